/*
 * Plays the clip file "PNC 1" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class VideoPnc extends CounsellingClip {
    @Override
    protected String clipName() {
        return "PNC 1";
    }
}
