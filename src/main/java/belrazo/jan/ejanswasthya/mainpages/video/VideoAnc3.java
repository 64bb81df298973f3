/*
 * Plays the clip file "ANC 3" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoAnc3 extends CounsellingClip {
    @Override
    protected String clipName() {
        return "ANC 3";
    }
}
