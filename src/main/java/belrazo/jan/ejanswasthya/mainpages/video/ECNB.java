/*
 * Plays the clip file "PNC 2" through the shared counselling screen.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

public class ECNB extends CounsellingClip {
    @Override
    protected String clipName() {
        return "PNC 2";
    }
}
