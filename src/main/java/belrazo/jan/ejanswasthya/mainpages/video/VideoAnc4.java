/*
 * Plays the clip file "ANC 4" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoAnc4 extends CounsellingClip {
    @Override
    protected String clipName() {
        return "ANC 4";
    }
}
