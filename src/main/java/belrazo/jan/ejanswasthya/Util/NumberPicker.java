package belrazo.jan.ejanswasthya.Util;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Decimal picker for layouts: a - button, the value and a + button. The value starts at 0, which
 * callers read as "not filled"; the buttons move it by 0.1 within the bounds, and it can be typed.
 */
public class NumberPicker extends LinearLayout {
    protected float value = 0, min = 0, max = 999, step = 0.1f;
    protected final EditText text;
    private boolean fromCode;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        text = new EditText(context);
        text.setGravity(Gravity.CENTER);
        text.setMinEms(3);
        text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        text.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                if (fromCode) return;
                try {
                    value = Float.parseFloat(s.toString());
                } catch (NumberFormatException e) {
                    value = 0;
                }
                userChanged();
            }
        });
        addView(button("-", -1));
        addView(text);
        addView(button("+", 1));
        setValue(0);
    }

    private Button button(String label, final int sign) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float v1 = Math.round((value + sign * step) * 100) / 100f;
                setValue(v1 < min ? min : v1 > max ? max : v1);
                userChanged();
            }
        });
        return b;
    }

    /** Called after the user changed the value with a button or by typing. */
    protected void userChanged() {}

    protected String format(float v) {
        return String.valueOf(v);
    }

    public float getValue() {
        return value;
    }

    public void setValue(double v) {
        value = (float) v;
        fromCode = true;
        text.setText(format(value));
        fromCode = false;
    }

    public void SetMaximum(int max) {
        this.max = max;
    }

    /** Gives the buttons and the field the enabled state set on the picker, e.g. locked after setEnabled(false). */
    public void setenabal() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(isEnabled());
        }
    }
}
