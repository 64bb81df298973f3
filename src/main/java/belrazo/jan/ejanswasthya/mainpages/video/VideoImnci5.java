/*
 * Plays the clip file "imnci 4" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoImnci5 extends CounsellingClip {
    @Override
    protected String clipName() {
        return "imnci 4";
    }
}
