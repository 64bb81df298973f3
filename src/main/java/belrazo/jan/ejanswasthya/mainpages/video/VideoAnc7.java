/*
 * Plays the clip file "ANC 5" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoAnc7 extends CounsellingClip {
    @Override
    protected String clipName() {
        return "ANC 5";
    }
}
