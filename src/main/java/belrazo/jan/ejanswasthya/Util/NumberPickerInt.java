package belrazo.jan.ejanswasthya.Util;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Whole-number picker: the same - value + row, stepping by 1 (or setIncrVal). getValue still
 * returns a float, so callers that print it store "3.0".
 */
public class NumberPickerInt extends NumberPicker {
    /** Set once the user has changed the value. */
    public boolean changed;

    public NumberPickerInt(Context context, AttributeSet attrs) {
        super(context, attrs);
        step = 1;
        text.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected void userChanged() {
        changed = true;
        // MotherForm's pad count raises its advice as it changes.
        if (getId() == belrazo.jan.ejanswasthya.R.id.edt_pede_change && getContext() instanceof belrazo.jan.ejanswasthya.mainpages.Pnc.MotherForm) {
            belrazo.jan.ejanswasthya.mainpages.Pnc.MotherForm.CheckBabyCount();
        }
    }

    @Override
    protected String format(float v) {
        return String.valueOf(Math.round(v));
    }

    @Override
    public void setValue(double v) {
        super.setValue(Math.round(v));
    }

    public int getValueInt() {
        return Math.round(value);
    }

    public void SetMinimum(int min) {
        this.min = min;
    }

    public void setIncrVal(int step) {
        this.step = step;
    }
}
