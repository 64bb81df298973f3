/*
 * Drives the Imnci_reg activity through its pages with Robolectric, checking each refusal alert in
 * turn before filling the field it asks for. It ends by checking the rows saved locally and, after
 * upload, on the server. ashaWithCouple seeds the data before each test, and tearDown stops the
 * StubServer.
 */
package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.mainpages.disease.Cough;

import static belrazo.jan.ejanswasthya.mainpages.Imnci.ImnciSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Imnci_regTest {
    @Before
    public void setUp() throws Exception {
        ashaWithCouple();
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /**
     * Idles the main looper so the alert is showing, reads its message, then dismisses it so the
     * next call finds the next alert and not this one. The text is trimmed before it is compared.
     */
    private static String alert() {
        idle();
        String m = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return m.trim();
    }

    @Test
    public void legacyRegistrationChecksEachPageStoresTheChildAndQueuesIt() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Imnci_reg.class).putExtra("asha_id", ASHA).putExtra("arep_id", "0").putExtra("village", "रामपुरा");
        Imnci_reg r = Robolectric.buildActivity(Imnci_reg.class, i).setup().get();
        r.findViewById(R.id.next1_1).performClick();
        assertEquals("कृपया दंपत्ति संख्या डालें", alert());
        ((EditText) r.findViewById(R.id.ec_no)).setText(EC);
        r.findViewById(R.id.btnEcs).performClick();
        assertEquals("सुनीता", ((EditText) r.findViewById(R.id.name)).getText().toString());
        r.findViewById(R.id.next1_1).performClick();
        assertEquals("बच्चे का सही व\u095bन अंकित करें", alert());
        ((NumberPicker) r.findViewById(R.id.cweight)).setValue(4.2);
        r.findViewById(R.id.next1_1).performClick();
        assertEquals("जन्म की तिथि डाले", alert());
        r.findViewById(R.id.date_dob).performClick();
        idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The dash-separated parts of day(-100) are used as year, month and day. The month is
        // lowered by one because DatePickerDialog counts months from zero.
        String[] dob = day(-100).split("-");
        d.updateDate(Integer.parseInt(dob[0]), Integer.parseInt(dob[1]) - 1, Integer.parseInt(dob[2]));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A birth 100 days back is expected as 3 months: 100 days holds three whole 30-day months
        // with ten days left over.
        assertEquals("3 माह", ((EditText) r.findViewById(R.id.cage)).getText().toString());
        // a second dose waits for the first dose's date
        r.findViewById(R.id.date_poliyo2).performClick();
        assertEquals("पहले ऊपर की सूचना भरे", alert());
        r.findViewById(R.id.next1_1).performClick();
        assertEquals(View.VISIBLE, r.findViewById(R.id.LinearLayout1_1).getVisibility());
        r.findViewById(R.id.cmilky).performClick();
        r.findViewById(R.id.feedingn).performClick();
        r.findViewById(R.id.next1).performClick();
        assertEquals("माँ का दूध कितनी बार पिलाया जाता है ?", alert());
        ((NumberPicker) r.findViewById(R.id.milkno)).setValue(6);
        r.findViewById(R.id.next1).performClick();
        assertEquals(View.VISIBLE, r.findViewById(R.id.LinearLayout2).getVisibility());
        r.findViewById(R.id.cb3).performClick();
        // Ticking cb3 starts the Cough activity, and next() must take that start off the queue
        // before the sex is chosen.
        next(Cough.class);
        r.findViewById(R.id.girl).performClick();
        r.findViewById(R.id.next2).performClick();
        assertTrue(r.isFinishing());

        // The girl choice is stored as G beside the birth date. The couple row in ecs must move to
        // activity status 3 and checkup status 1.
        assertEquals(day(-100) + " G", one("select dob||' '||csex from preg_reg where asha_id=" + ASHA + " and ec_no=" + EC));
        assertEquals("3 1", one("select activity_status||' '||activity_checkup_status from ecs where ec_no=" + EC));
        assertEquals("insert_imnci.php?msg=", one("select url from pend_web"));
        // After upload the join requires the server to hold the same birth date, sex and status
        // for this couple.
        upload();
        assertEquals(day(-100) + " G 3", server("select p.dob||' '||p.csex||' '||e.activity_status from preg_reg p join ecs e on e.asha_id=p.asha_id and e.ec_no=p.ec_no where p.asha_id=" + ASHA + " and p.ec_no=" + EC));
    }
}
