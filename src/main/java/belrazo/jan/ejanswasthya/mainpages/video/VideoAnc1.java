/*
 * Plays the clip file "ANC 1" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoAnc1 extends CounsellingClip {
    @Override
    protected String clipName() {
        return "ANC 1";
    }
}
