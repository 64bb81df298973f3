package belrazo.jan.ejanswasthya.modal;

/**
 * One aganwadi centre in AnmProfile's spinner. flag is 1 when the centre's MCHN profile is
 * complete, 0 when not.
 */
public class SpinnerModal {
    private String text;
    private int flag;

    public SpinnerModal(String text, int flag) {
        this.text = text;
        this.flag = flag;
    }

    public String getText() {
        return text;
    }

    public int getFlag() {
        return flag;
    }
}
