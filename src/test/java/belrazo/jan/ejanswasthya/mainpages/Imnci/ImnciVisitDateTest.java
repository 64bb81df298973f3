/*
 * Walks ImnciVisitDate for a child recorded as dead and checks what it saves and queues. Each test
 * starts from an ASHA with a registered couple and a child born 100 days ago, whose first IMNCI
 * visit was 30 days ago. open starts NewImnciReg as a list row would and follows its next button
 * to the visit-date screen. The test fills the form one field at a time, checking the warning each
 * missing field raises. Last it reads the child row, the pending queue and, after upload, the
 * server's copy.
 */
package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;

import static belrazo.jan.ejanswasthya.mainpages.Imnci.ImnciSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImnciVisitDateTest {
    /**
     * Row id of the child inserted in setUp, passed to the screens as an int.
     */
    long id;

    @Before
    public void setUp() throws Exception {
        ashaWithCouple();
        id = child(EC, day(-100), "जीवित", day(-30));
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    private static String alert() {
        // Idles first so that an alert raised by the last click is showing before its message is
        // read.
        idle();
        String m = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return m;
    }

    /** NewImnciReg opened as the IMNCI list's row does, on to the visit dates. */
    private ImnciVisitDate open() throws Exception {
        Intent row = new Intent().putExtra("asha_id", ASHA).putExtra("ec_no", EC).putExtra("id", (int) id).putExtra("arep_id", "0")
                .putExtra("dob", day(-100)).putExtra("baby_no", "1").putExtra("checkup_no", "1");
        NewImnciReg reg = Robolectric.buildActivity(NewImnciReg.class, row.setClass(org.robolectric.RuntimeEnvironment.getApplication(), NewImnciReg.class)).setup().get();
        String[] d = day(-100).split("-");
        // The screen shows dob as dd-MM-yyyy, so the yyyy-MM-dd parts are reversed to compare.
        assertEquals(d[2] + "-" + d[1] + "-" + d[0], ((TextView) reg.findViewById(R.id.dob)).getText().toString());
        reg.findViewById(R.id.next1).performClick();
        return Robolectric.buildActivity(ImnciVisitDate.class, next(ImnciVisitDate.class)).setup().get();
    }

    @Test
    public void deadChildIsSavedQueuedAndTheAppGoesHome() throws Exception {
        ImnciVisitDate v = open();
        // The first visit date shows as stored, in yyyy-MM-dd.
        assertEquals(day(-30), ((TextView) v.findViewById(R.id.visit_date_1)).getText().toString());
        v.findViewById(R.id.next2).performClick();
        assertEquals("विजिट की दिनांक डाले", alert());
        v.findViewById(R.id.visit_date_2).performClick();
        // An OK dialog comes before the picker opens.
        dialogButton("OK");
        pick(v, day(0));
        v.findViewById(R.id.next2).performClick();
        assertEquals("शिशु की स्तिथी का चयन करे", alert());
        ((Spinner) v.findViewById(R.id.sp_c_conditions)).setSelection(4);
        idle();
        assertEquals(android.view.View.VISIBLE, v.findViewById(R.id.child_d).getVisibility());
        v.findViewById(R.id.next2).performClick();
        assertEquals("मृत्\u200dयु की दिनांक डाले", alert());
        v.findViewById(R.id.date_cdeath).performClick();
        pick(v, day(-50));
        // home1 picks the place of death stored in baby_death_place.
        v.findViewById(R.id.home1).performClick();
        v.findViewById(R.id.next2).performClick();
        assertEquals("मृत्यु के कारण का चयन करे", alert());
        // cb4 is the reason saved as 4 in baby_death_reason.
        v.findViewById(R.id.cb4).performClick();
        v.findViewById(R.id.next2).performClick();
        Intent home = next(HomeActivity.class);
        // Home is started with CLEAR_TOP set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        assertEquals("मृत " + day(-50) + " घर 4 " + day(0), one("select baby_condition||' '||baby_death_date||' '||baby_death_place||' '||baby_death_reason||' '||imnci2_date from tblchild where id=" + id));
        // Death at day -50 against birth at day -100 gives 100 - 50 = 50 days, stored as a real
        // number, hence 50.0.
        assertEquals("50.0", one("select baby_death_days from tblchild where id=" + id));
        // The first queued row must point at insertimnci.php.
        assertEquals("insertimnci.php?", one("select url from pend_web"));
        upload();
        // After upload, the server's row carries the same condition, death date and day count.
        assertEquals("मृत " + day(-50) + " 50.0", server("select baby_condition||' '||baby_death_date||' '||baby_death_days from tblchild where asha_id=" + ASHA + " and ec_no=" + EC));
    }
}
