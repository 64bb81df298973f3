/*
 * Opens EligibleCoupleActivity with asha_id and village extras and checks the village label. It
 * then picks a date through the platform DatePickerDialog and checks the text that results.
 */
package belrazo.jan.ejanswasthya.mainpages.eligiblecouple;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** EligibleCoupleActivity, declared in the manifest but started by no screen: shows the village and takes a date. */
@RunWith(RobolectricTestRunner.class)
public class EligibleCoupleActivityTest {
    @Test
    public void showsTheVillageAndThePickedDate() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EligibleCoupleActivity.class).putExtra("asha_id", "9000000011").putExtra("village", "रामपुरा");
        EligibleCoupleActivity a = Robolectric.buildActivity(EligibleCoupleActivity.class, i).setup().get();
        assertEquals("रामपुरा", ((TextView) a.findViewById(R.id.Couple_village)).getText().toString());
        a.findViewById(R.id.Couple_date).performClick();
        // Idling the main looper runs the work posted by the click, so the picker dialog exists
        // before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, and the expected text uses the same index into
        // DBAdapter.hmstr. So updateDate(2020, 5, 9) must show as "9 / " + hmstr[5] + " / 2020",
        // with the day first and the year last.
        d.updateDate(2020, 5, 9);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9 / " + DBAdapter.hmstr[5] + " / 2020", ((TextView) a.findViewById(R.id.Couple_date_et)).getText().toString());
    }
}
