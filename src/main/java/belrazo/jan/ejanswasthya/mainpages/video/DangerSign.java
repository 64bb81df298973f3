/*
 * Plays the clip file "PNC 3" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class DangerSign extends CounsellingClip {
    @Override
    protected String clipName() {
        return "PNC 3";
    }
}
