/*
 * Tests VisitDate, the visit screen after PncRagistor, each time starting from the intent register
 * sends for one live birth. The first test checks the planned dates shown, the refusal when no
 * visit date is set, and the mapData MotherForm receives. The second checks that a mother's death
 * reveals extra required questions and then leads straight to FragmentActivity.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import belrazo.jan.ejanswasthya.R;

import static belrazo.jan.ejanswasthya.mainpages.Pnc.PncData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VisitDateTest {
    @Before
    public void setUp() throws Exception {
        PncData.setUp(7, 2);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void thePlannedVisitGetsItsDateAndOpensMotherForm() throws Exception {
        // next checks that VisitDate was started and returns its intent, which is reused to build
        // VisitDate twice.
        Intent fromRegister = next(register("1", "1"), VisitDate.class);
        VisitDate vd = Robolectric.buildActivity(VisitDate.class, fromRegister).setup().get();
        View r = vd.getWindow().getDecorView();
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
        // Planned dates show as dd-MM-yyyy: the first matches the delivery 3 days back, the second
        // yesterday.
        assertEquals(f.format(daysAgo(3).getTime()), text(r, R.id.actual_date_1));
        assertEquals(f.format(daysAgo(1).getTime()), text(r, R.id.actual_date_2));
        select(r, R.id.sp_m_conditions, "जीवित");
        click(r, R.id.next2);
        // The mother is marked alive but no visit date was picked, so the screen refuses.
        assertTrue(latestDialog().contains("विजिट की दिनांक डाले"));
        vd = visit(fromRegister);
        HashMap<String, String> map = (HashMap<String, String>) next(vd, MotherForm.class).getSerializableExtra("mapData");
        Calendar d = daysAgo(1);
        // checkup_date puts the day first, without zero padding, as d-M-yyyy.
        String day = d.get(Calendar.DAY_OF_MONTH) + "-" + (d.get(Calendar.MONTH) + 1) + "-" + d.get(Calendar.YEAR);
        assertEquals(day, map.get("checkup_date"));
        assertEquals("0", map.get("checkup_no"));
        assertEquals("1", map.get("total_live"));
        // The trailing & ends the field, so a longer value would not match.
        assertTrue(map.get("besicinfo").contains("pnc1_date=" + day + "&"));
        // mstate 0 goes with a living mother; the death test expects 1.
        assertTrue(map.get("besicinfo").contains("mstate=0&"));
    }

    @Test
    public void aMothersDeathNeedsItsDetailsAndSkipsMotherForm() throws Exception {
        VisitDate vd = Robolectric.buildActivity(VisitDate.class, next(register("1", "1"), VisitDate.class)).setup().get();
        View r = vd.getWindow().getDecorView();
        click(r, R.id.visit_date_1);
        Calendar d = daysAgo(1);
        vd.onDateSet(null, d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH));
        // Picking the death condition reveals mstate_all with the death questions.
        select(r, R.id.sp_m_conditions, "मृत");
        assertEquals(View.VISIBLE, r.findViewById(R.id.mstate_all).getVisibility());
        click(r, R.id.next2);
        // No death time is set yet, so the screen refuses with the death-time prompt.
        assertTrue(latestDialog().contains("माता की मृत्यु का समय सलेक्ट करे"));
        check(r, R.id.mother_death_time, "प्रसव के बाद");
        check(r, R.id.mdeath_place, "घर");
        check(r, R.id.mdeath_reg, "Yes");
        click(r, R.id.next2);
        Intent i = next(vd, FragmentActivity.class);
        HashMap<String, String> url = (HashMap<String, String>) i.getSerializableExtra("main_UrlData");
        assertEquals("1", url.get("mstate"));
        // The Yes button becomes Y in mdeath_register, while the place keeps its label text.
        assertEquals("Y", url.get("mdeath_register"));
        assertEquals("घर", url.get("mdeath_place"));
        // With the mother dead there is no next checkup, and nxt_checkup carries the all-zero
        // date.
        assertEquals("0000-00-00", url.get("nxt_checkup"));
    }
}
