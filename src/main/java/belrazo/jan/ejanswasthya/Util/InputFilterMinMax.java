package belrazo.jan.ejanswasthya.Util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only while the whole field still reads as a whole number from min to max.
 */
public class InputFilterMinMax implements InputFilter {
    private final int min, max;

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
        }
        return "";
    }
}
