/*
 * Plays the clip file "imnci 2" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoImnci2 extends CounsellingClip {
    @Override
    protected String clipName() {
        return "imnci 2";
    }
}
