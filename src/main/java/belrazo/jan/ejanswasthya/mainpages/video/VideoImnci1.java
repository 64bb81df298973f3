/*
 * Plays the clip file "imnci 1" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoImnci1 extends CounsellingClip {
    @Override
    protected String clipName() {
        return "imnci 1";
    }
}
