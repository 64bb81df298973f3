/*
 * Follows a new child from the ASHA home screen through NewImnciReg, ImnciVisitDate and
 * child_form, passing the Intent each screen starts on to the next. It then checks the tblchild,
 * imnci_weight, ecs and pend_web rows and, after upload, the server copies. Each screen is built
 * from the Intent that next() took from the previous one, so the screens must run in this order.
 * Screenshots are taken along the way through AppTestSupport.
 */
package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;
import belrazo.jan.ejanswasthya.mainpages.Rch.TimerActivity;
import belrazo.jan.ejanswasthya.mainpages.disease.LineChartActivity2;
import belrazo.jan.ejanswasthya.mainpages.video.DangerSign;

import static belrazo.jan.ejanswasthya.mainpages.Imnci.ImnciSteps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewImnciRegTest {
    @Before
    public void setUp() throws Exception {
        ashaWithCouple();
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /**
     * Sets the text of an EditText found by id, for short field fills.
     */
    private static void text(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Reads any TextView by id as a plain string.
     */
    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeButtonRegistersAChildWhoseFirstVisitIsStoredAndReachesTheServer() throws Exception {
        ActivityController<Home_asha> home = Robolectric.buildActivity(Home_asha.class).setup();
        home.get().findViewById(R.id.imnci).performClick();
        // The imnci button must start NewImnciReg. Its Intent is kept, and home is torn down
        // before the registration screen is built from it.
        Intent i = next(NewImnciReg.class);
        home.pause().stop().destroy();

        NewImnciReg reg = Robolectric.buildActivity(NewImnciReg.class, i).setup().get();
        text(reg, R.id.ec_no, EC);
        // btnEcs looks up the typed couple number and fills the mother's name and mobile.
        reg.findViewById(R.id.btnEcs).performClick();
        assertEquals("सुनीता", ((EditText) reg.findViewById(R.id.name)).getText().toString());
        assertEquals("9812345678", ((EditText) reg.findViewById(R.id.mobile)).getText().toString());
        reg.findViewById(R.id.next1).performClick();
        // Pressing next without a birth date must be refused with this English message.
        assertEquals("please select date of birth", shownAlert());
        String dob = day(-100);
        reg.findViewById(R.id.date_dob).performClick();
        pick(reg, dob);
        assertEquals(dob, shown(reg, R.id.dob));
        AppTestSupport.screenshot(reg, "imnci_new_reg");
        reg.findViewById(R.id.next1).performClick();
        i = next(ImnciVisitDate.class);

        ImnciVisitDate visit = Robolectric.buildActivity(ImnciVisitDate.class, i).setup().get();
        String[] d = dob.split("-");
        // The parts of dob are year, month and day. The planned first visit is dob plus 70 days,
        // shown as dd-MM-yyyy in actual_date_1.
        java.util.Calendar planned = new java.util.GregorianCalendar(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
        planned.add(java.util.Calendar.DATE, 70);
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(planned.getTime()), shown(visit, R.id.actual_date_1));
        // Adding 1670 more days puts the eleventh planned visit 1740 days after birth, in
        // actual_date_11.
        planned.add(java.util.Calendar.DATE, 1670);
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(planned.getTime()), shown(visit, R.id.actual_date_11));
        visit.findViewById(R.id.visit_date_1).performClick();
        // Tapping visit_date_1 first raises a confirm dialog. OK must be pressed before the date
        // picker takes today's date.
        dialogButton("OK");
        pick(visit, day(0));
        ((Spinner) visit.findViewById(R.id.sp_c_conditions)).setSelection(1);
        // Idling lets the spinner's selection listener run before the screenshot and next2.
        idle();
        AppTestSupport.screenshot(visit, "imnci_visit_date");
        visit.findViewById(R.id.next2).performClick();
        i = next(child_form.class);

        child_form form = Robolectric.buildActivity(child_form.class, i).setup().get();
        form.findViewById(R.id.boy).performClick();
        form.findViewById(R.id.y_breastfed_after_delivery).performClick();
        ((NumberPicker) form.findViewById(R.id.num_birth_weight)).setValue(2.8);
        ((NumberPicker) form.findViewById(R.id.cdeath_days)).setValue(5.5);
        form.findViewById(R.id.txt_timer_first).performClick();
        next(TimerActivity.class);
        // A count of 45 keeps ll_out_of_60 hidden, and the summary's llm_out_of_60 stays hidden to
        // match.
        text(form, R.id.edt_timer_first, "45");
        assertEquals(View.GONE, form.findViewById(R.id.ll_out_of_60).getVisibility());
        form.findViewById(R.id.y_c_breastfeeding).performClick();
        ((NumberPicker) form.findViewById(R.id.how_many_times_24_hours)).setValue(8);
        form.findViewById(R.id.n_c_otherfood).performClick();
        idle();
        AppTestSupport.screenshot(form, "imnci_child_form");
        form.findViewById(R.id.btn_summary).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_summry).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.llm_out_of_60).getVisibility());
        form.findViewById(R.id.next).performClick();
        // Next after the summary opens the dose page. There the BCG date is set to the birth date
        // and the next checkup to 30 days ahead.
        assertEquals(View.VISIBLE, form.findViewById(R.id.LinearLayout_tike).getVisibility());
        form.findViewById(R.id.bcg0_date).performClick();
        pick(form, dob);
        form.findViewById(R.id.date_for_next_checkup).performClick();
        pick(form, day(30));
        AppTestSupport.screenshot(form, "imnci_child_form_doses");
        form.findViewById(R.id.next1).performClick();
        // next1 must open DangerSign and finish the form.
        next(DangerSign.class);
        assertTrue(form.isFinishing());

        // The boy choice is stored as B. imnci1_date takes the visit date picked on
        // ImnciVisitDate.
        assertEquals("B", one("select baby_sex from tblchild where asha_id=" + ASHA + " and ec_no=" + EC));
        assertEquals(dob, one("select dob from tblchild where ec_no=" + EC));
        assertEquals(dob, one("select bcg0 from tblchild where ec_no=" + EC));
        assertEquals(day(0), one("select imnci1_date from tblchild where ec_no=" + EC));
        assertEquals(day(30), one("select nxt_checkup from tblchild where ec_no=" + EC));
        assertEquals("5.5", one("select baby_weight from imnci_weight where eligible_couple_no=" + EC));
        assertEquals("3 1", one("select activity_status||' '||activity_checkup_status from ecs where ec_no=" + EC));
        // Exactly this URL must sit in pend_web before upload() sends it.
        assertEquals("insertimnci.php?", one("select url from pend_web"));
        upload();
        // After upload, the server's tblchild row must carry the same sex, BCG date and first
        // visit date.
        assertEquals("B " + dob + " " + day(0), server("select baby_sex||' '||bcg0||' '||imnci1_date from tblchild where asha_id=" + ASHA + " and ec_no=" + EC));
        assertEquals("3", server("select activity_status from ecs where asha_id=" + ASHA + " and ec_no=" + EC));
    }

    /**
     * Unlike the alert helpers in the other tests, this one neither dismisses the dialog nor trims
     * the message.
     */
    private static String shownAlert() {
        idle();
        return org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
