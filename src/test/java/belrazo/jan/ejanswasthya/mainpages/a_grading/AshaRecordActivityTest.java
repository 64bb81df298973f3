/*
 * Checks that AshaRecordActivity totals the couples stored in ecs, overall and per activity_status
 * stage.
 */
package belrazo.jan.ejanswasthya.mainpages.a_grading;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AshaRecordActivityTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshDatabase();
    }

    @Test
    public void theScreenCountsTheStoredCouplesByStage() {
        SQLiteDatabase db = DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB();
        int ec = 1;
        // Seven couples get EC numbers 1 to 7. Status 1 twice, 2 once and 3 three times give ANC
        // 2, PNC 1 and IMNCI 3, while status 0 counts only in the total of 7.
        for (int status : new int[]{0, 1, 1, 2, 3, 3, 3}) {
            db.execSQL("insert into ecs (asha_id, ec_no, name, activity_status) values (?,?,?,?)", new Object[]{9000000011L, ec++, "नाम", status});
        }
        Activity screen = Robolectric.buildActivity(AshaRecordActivity.class).setup().get();
        String[] shown = new String[4];
        int[] ids = {R.id.total_ec, R.id.total_anc, R.id.total_pnc, R.id.total_imnci};
        for (int i = 0; i < 4; i++) shown[i] = ((android.widget.TextView) screen.findViewById(ids[i])).getText().toString();
        assertEquals(Arrays.asList("TOTAL EC(7)", "TOTAL ANC(2)", "TOTAL PNC(1)", "TOTAL IMNCI(3)"), Arrays.asList(shown));
    }
}
