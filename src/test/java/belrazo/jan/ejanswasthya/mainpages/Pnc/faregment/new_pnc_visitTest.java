/*
 * Tests new_pnc_visit, opened from a work plan, which loads couple 7 from workplan_to_ec_no and
 * fills name and mobile from the seeded rows. A short mobile number is refused with a dialog. Once
 * it is corrected, next1 starts VisitDate with mapData carrying check_No, asha_id and a besicinfo
 * string of field=value& pairs.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc.faregment;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncData;
import belrazo.jan.ejanswasthya.mainpages.Pnc.VisitDate;

import static belrazo.jan.ejanswasthya.mainpages.Pnc.PncData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class new_pnc_visitTest {
    @Before
    public void setUp() throws Exception {
        PncData.setUp(7, 2);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void theWorkPlanCoupleIsFilledAndPassedToVisitDate() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), new_pnc_visit.class);
        i.putExtra("asha_id", ASHA);
        i.putExtra("_id", 0L);
        i.putExtra("arep_id", "0");
        i.putExtra("anm_id", "9000000001");
        i.putExtra("village", VILLAGE);
        // Passed as an int but read back from mapData as the string "1".
        i.putExtra("check_No", 1);
        i.putExtra("workplan_to_ec_no", "7");
        new_pnc_visit a = Robolectric.buildActivity(new_pnc_visit.class, i).setup().get();
        View r = a.getWindow().getDecorView();
        assertEquals("सीता", text(r, R.id.name));
        assertEquals("9876543210", text(r, R.id.mobile));
        ((android.widget.EditText) r.findViewById(R.id.mobile)).setText("98765");
        click(r, R.id.next1);
        assertTrue(latestDialog().contains("सही मोबाइल नंबर डाले"));
        ((android.widget.EditText) r.findViewById(R.id.mobile)).setText("9876543210");
        click(r, R.id.next1);
        HashMap<String, String> map = (HashMap<String, String>) next(a, VisitDate.class).getSerializableExtra("mapData");
        assertEquals("1", map.get("check_No"));
        assertEquals(ASHA, map.get("asha_id"));
        // Each field ends with &, so ec_no=7& cannot match a longer couple number such as 70.
        assertTrue(map.get("besicinfo").contains("ec_no=7&"));
        assertTrue(map.get("besicinfo").contains("name=सीता&"));
    }
}
