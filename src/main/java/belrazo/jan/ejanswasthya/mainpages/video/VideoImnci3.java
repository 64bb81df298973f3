/*
 * Plays the clip file "imnci 3" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoImnci3 extends CounsellingClip {
    @Override
    protected String clipName() {
        return "imnci 3";
    }
}
