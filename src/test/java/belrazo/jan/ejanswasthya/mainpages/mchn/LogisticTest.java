/*
 * Checks the vaccine supply figures that the Logistic screen shows when it is opened from the
 * MCHN-day screen. The data is one child record and two pregnancy records with unset vaccine
 * dates.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.Activity;
import android.content.Intent;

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
public class LogisticTest {
    @Before
    public void setUp() throws Exception {
        anmLoggedIn();
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void suppliesFollowTheDosesTheAshasChildrenAreDue() throws Exception {
        // A 50-day-old child with bcg0 unset; bcgdose below is expected to read 1.
        enter("tblchild", "asha_id", 9000000011L, "ec_no", 5, "baby_no", 1, "dob", daysAgo(50), "bcg0", "0000-00-00");
        // 80 days old: due Pentavalent 1 and 2, not yet 3
        enter("preg_reg", "asha_id", 9000000011L, "ec_no", 5, "dob", daysAgo(80), "pentavelent1", "0000-00-00", "pentavalent2", "0000-00-00",
                "pentavalent3", "0000-00-00", "opv1", "0000-00-00", "opv2", "0000-00-00", "opv3", "0000-00-00", "opv0", "0000-00-00");
        // A pregnancy record under a different ASHA, with only pentavelent1 unset.
        enter("preg_reg", "asha_id", 9000000012L, "ec_no", 1, "dob", daysAgo(80), "pentavelent1", "0000-00-00");
        ActivityController<MchnDay> mchn = openMchnDay();
        Intent i = click(mchn.get(), R.id.ralative_logistic, Logistic.class);
        mchn.pause().stop().destroy();
        Activity l = Robolectric.buildActivity(Logistic.class, i).setup().get();
        assertEquals("1", t(l, R.id.bcgdose));
        // Each required figure reads one more than its dose count and is printed as a double: 1
        // gives 2.0, 2 gives 3.0, and 3 gives 4.0 for the OPV syringes.
        assertEquals("2.0", t(l, R.id.bcgreq));
        assertEquals("1.0", t(l, R.id.bcgvials));
        assertEquals("2", t(l, R.id.pentadose));
        assertEquals("3.0", t(l, R.id.pentareq));
        assertEquals("1.0", t(l, R.id.pentavials));
        assertEquals("3", t(l, R.id.opvdose));
        assertEquals("4.0", t(l, R.id.opvsyringereq));
    }
}
