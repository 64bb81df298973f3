/*
 * Attaches a 1 to 12 range filter to an EditText and checks that an edit survives only when the
 * resulting text is a whole number within the range.
 */
package belrazo.jan.ejanswasthya.Util;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InputFilterMinMaxTest {
    @Test
    public void onlyEditsLeavingAWholeNumberInTheRangeAreKept() {
        EditText month = new EditText(RuntimeEnvironment.getApplication());
        month.setFilters(new InputFilter[]{new InputFilterMinMax("1", "12")});
        month.getText().append("1");
        // "13" is above 12, so the appended digit is dropped.
        month.getText().append("3");
        assertEquals("1", month.getText().toString());
        month.getText().append("2");
        assertEquals("12", month.getText().toString());
        // "x12" is not a number and "912" is above 12, so both inserts are refused.
        month.getText().insert(0, "x");
        month.getText().insert(0, "9");
        assertEquals("12", month.getText().toString());
        // Deleting the "2" leaves "1", which is in range, so the deletion is kept.
        month.getText().delete(1, 2);
        assertEquals("1", month.getText().toString());
    }
}
