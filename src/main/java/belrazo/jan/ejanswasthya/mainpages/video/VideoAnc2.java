/*
 * Plays the clip file "ANC 2" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoAnc2 extends CounsellingClip {
    @Override
    protected String clipName() {
        return "ANC 2";
    }
}
