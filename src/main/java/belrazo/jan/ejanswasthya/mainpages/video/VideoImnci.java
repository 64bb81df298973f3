/*
 * Plays the clip file "imnci" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoImnci extends CounsellingClip {
    @Override
    protected String clipName() {
        return "imnci";
    }
}
