/*
 * Seeds three eligible couples in two villages and two child rows, opens the ANM home screen, and
 * checks the header names. It then checks each village's figures after the village is chosen in
 * the spinner.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;


import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;

import static belrazo.jan.ejanswasthya.mainpages.mchn.MchnSteps.*;
import static org.junit.Assert.assertEquals;

/** The sub-centre and village tabs of the ANM home screen. */
@RunWith(RobolectricTestRunner.class)
public class VillageTabTest {
    @Before
    public void setUp() throws Exception {
        anmLoggedIn();
        // Both रामपुरा couples share family_no 4, and the family count is later expected to be 1
        // for them.
        enter("ecs", "asha_id", 9000000011L, "ec_no", 1, "village", "रामपुरा", "family_no", 4, "activity_status", 1);
        enter("ecs", "asha_id", 9000000012L, "ec_no", 2, "village", "रामपुरा", "family_no", 4, "activity_status", 2);
        enter("ecs", "asha_id", 9000000013L, "ec_no", 3, "village", "खेड़ा", "family_no", 9, "activity_status", 0);
        // A child born 30 days ago falls in the 0–1 year count; the one born 500 days ago below
        // falls in the 1–2 year count, giving one of each for रामपुरा.
        enter("tblchild", "asha_id", 9000000012L, "ec_no", 2, "dob", daysAgo(30), "baby_breast_feeding", "Y");
        enter("tblchild", "asha_id", 9000000011L, "ec_no", 1, "dob", daysAgo(500));
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void theTabsShowTheSubCentreAndEachVillagesFigures() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        HomeActivity h = home.get();
        assertEquals("सुनीता शर्मा", t(h, R.id.ANM_name));
        assertEquals("निवाई", t(h, R.id.block_name));
        MaterialSpinner villages = (MaterialSpinner) h.findViewById(R.id.spinner_village);
        // The index is looked up by text so the test does not depend on the spinner's order.
        int rampura = villages.getItems().indexOf("रामपुरा");
        pick(villages, rampura);
        assertEquals("2150", t(h, R.id.village_population));
        // Six counts are joined with "|" so one assertion shows them all.
        assertEquals("2|1|1|1|1|1", t(h, R.id.total_ec) + "|" + t(h, R.id.total_family) + "|" + t(h, R.id.p_woman) + "|"
                + t(h, R.id.count_of_0_1_year_child) + "|" + t(h, R.id.count_of_1_2_year_child) + "|" + t(h, R.id.total_dhatri_mailaye));
        // With the two villages at indexes 0 and 1, 1 - rampura picks the other one: 0 gives 1 and
        // 1 gives 0.
        pick(villages, 1 - rampura);
        // खेड़ा has one couple and no child rows, so its infant count is expected to be 0.
        assertEquals("700|1|0", t(h, R.id.village_population) + "|" + t(h, R.id.total_ec) + "|" + t(h, R.id.count_of_0_1_year_child));
        home.pause().stop().destroy();
    }
}
