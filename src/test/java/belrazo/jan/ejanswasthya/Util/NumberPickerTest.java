/*
 * Child 0 of each picker is the minus button, child 1 the text field and child 2 the plus button;
 * tap clicks one child a number of times. The decimal picker is checked at its lower bound, in
 * steps of 0.1, clamped at a set maximum, and on typed or empty text. The integer picker is
 * checked with a minimum, a maximum, a changed step size, the changed flag and the disabled state.
 */
package belrazo.jan.ejanswasthya.Util;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The - value + pickers: steps, bounds, typed values and the locked state. */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerTest {
    private static void tap(NumberPicker p, int child, int times) {
        for (int i = 0; i < times; i++) p.getChildAt(child).performClick();
    }

    @Test
    public void decimalAndWholeNumberPickersStepWithinTheirBounds() {
        NumberPicker d = new NumberPicker(RuntimeEnvironment.getApplication(), null);
        // Minus at 0 leaves 0, so 0 is the default lower bound.
        tap(d, 0, 1);
        assertEquals(0f, d.getValue(), 0);
        // Three steps of 0.1 show as "0.3".
        tap(d, 2, 3);
        assertEquals("0.3", ((EditText) d.getChildAt(1)).getText().toString());
        d.SetMaximum(1);
        d.setValue(0.95);
        // 0.95 + 0.1 = 1.05 is clamped to the maximum of 1.
        tap(d, 2, 1);
        assertEquals(1f, d.getValue(), 0);
        ((EditText) d.getChildAt(1)).setText("12.5");
        // Typed text is read back as it stands, above the maximum of 1.
        assertEquals(12.5f, d.getValue(), 0);
        ((EditText) d.getChildAt(1)).setText("");
        // Empty text reads as 0.
        assertEquals(0f, d.getValue(), 0);

        NumberPickerInt n = new NumberPickerInt(RuntimeEnvironment.getApplication(), null);
        n.SetMinimum(2);
        n.SetMaximum(10);
        n.setValue(2);
        // Minus at the minimum of 2 stays at 2.
        tap(n, 0, 1);
        assertEquals(2, n.getValueInt());
        tap(n, 2, 1);
        assertEquals(3, n.getValueInt());
        // A step made through the buttons sets changed.
        assertTrue(n.changed);
        n.setIncrVal(5);
        // With a step of 5, 3 becomes 8 and then 13, which is clamped to 10.
        tap(n, 2, 2);
        assertEquals("10", ((EditText) n.getChildAt(1)).getText().toString());
        n.setEnabled(false);
        n.setenabal();
        // After these two calls, none of the three children accepts input.
        assertFalse(n.getChildAt(0).isEnabled() || n.getChildAt(1).isEnabled() || n.getChildAt(2).isEnabled());
    }
}
