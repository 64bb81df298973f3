/*
 * Opens the MCHN plan screen from the MCHN day screen and checks the CBR it shows. It then checks
 * the population, vaccination day and monthly targets that follow when an anganwadi centre is
 * picked in the spinner. The expected targets come from the arithmetic in the existing comment,
 * and the MCHN day controller is torn down at the end.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.content.Intent;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import belrazo.jan.ejanswasthya.R;

import static belrazo.jan.ejanswasthya.mainpages.mchn.MchnSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ViewMchnPlanTest {
    @Before
    public void setUp() throws Exception {
        anmLoggedIn();
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void aCentresPlanShowsWithTargetsFromPopulationAndCbr() throws Exception {
        ActivityController<MchnDay> mchn = openMchnDay();
        Intent i = click(mchn.get(), R.id.mchn_plan_view_help, ViewMchnPlan.class);
        ViewMchnPlan v = Robolectric.buildActivity(ViewMchnPlan.class, i).setup().get();
        // The CBR is shown before any centre is picked.
        assertEquals("24.5", ((TextView) v.findViewById(R.id.txt_cbr)).getText().toString());
        // Spinner index 2 selects the centre whose stored population is 950 and whose day is the
        // second Thursday.
        pick((MaterialSpinner) v.findViewById(R.id.aaganwari_centdra_name_spinner), 2);
        assertEquals("950", ((TextView) v.findViewById(R.id.edt_txt_population)).getText().toString());
        assertEquals("द्वितिय-गुरुवार", ((TextView) v.findViewById(R.id.vaccination_day_spinner)).getText().toString());
        // 950 * 24.5 / 1000 = 23.275 births a year: ANC 23.275 * 1.1 / 12 = 2.13, infants 23.275 / 12 = 1.94
        assertEquals("2", ((TextView) v.findViewById(R.id.txt_anc_4)).getText().toString());
        // The infant target of 1.94 is expected to show as "2", so the screen rounds to the
        // nearest whole number rather than truncating.
        assertEquals("2", ((TextView) v.findViewById(R.id.txt_txt_penta4)).getText().toString());
        // Picking index 1 recomputes every target from that centre's population, giving different
        // ANC and BCG figures.
        pick((MaterialSpinner) v.findViewById(R.id.aaganwari_centdra_name_spinner), 1);
        assertEquals("3", ((TextView) v.findViewById(R.id.txt_anc_1)).getText().toString());
        assertEquals("2", ((TextView) v.findViewById(R.id.txt_bcg)).getText().toString());
        // The MCHN day activity started by openMchnDay is driven through the rest of its
        // lifecycle.
        mchn.pause().stop().destroy();
    }
}
