/*
 * Drives the ANM home screen against a restored sub-centre database. Home_ashaTest.restore stores
 * the login under the ANM key, seeds and restores the download, and opens the screen again. The
 * test then checks the header and the centre spinner, selects a centre, and clicks each menu to
 * check which activity starts and which extras it gets. Each test runs between Home_ashaTest.start
 * and stop, and going back at the end must leave a non-empty backup named after the sub-centre id.
 */
package belrazo.jan.ejanswasthya.mainpages;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivity;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;
import belrazo.jan.ejanswasthya.mainpages.Rch.Sdr;
import belrazo.jan.ejanswasthya.mainpages.Rch.WorkPlan_list;
import belrazo.jan.ejanswasthya.mainpages.a_grading.Agrading;
import belrazo.jan.ejanswasthya.mainpages.a_grading.DashBoardAcvtivity;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;
import belrazo.jan.ejanswasthya.mainpages.mchn.MchnDay;
import belrazo.jan.ejanswasthya.mainpages.mchn.VerifyAshaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ANM home on a restored sub-centre database: its centres in the spinner, each menu for the chosen centre. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void setUp() throws Exception {
        // Reuses the database reset and stub server start of the ASHA home tests, so the download
        // URL used by restore has a server to answer it.
        Home_ashaTest.start();
    }

    @After
    public void tearDown() {
        // Stops the upload pollers as well as the server, so no background work from this test
        // carries into the next one.
        Home_ashaTest.stop();
    }

    @Test
    public void anAnmHomeListsItsCentresAndOpensEachMenuForTheChosenOne() throws Exception {
        // The sub-centre id is the login number here, and the second id becomes the asha_id of the
        // seeded couple rows and the mobile shown for the chosen centre.
        ActivityController<? extends Activity> c = Home_ashaTest.restore(HomeActivity.class, R.string.SPLASH_ANM_LOGIN, "1000000001", "9000000012");
        Activity h = c.get();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("ANM: सुनीता शर्मा  सब सेंटर आई.डी.: 1000000001", Home_ashaTest.text(h, R.id.anm));
        Spinner agan = (Spinner) h.findViewById(R.id.agan);
        // The spinner must hold three entries, and the centre at position 1 is the one selected
        // next.
        assertEquals(3, agan.getCount());
        assertEquals("रामपुरा-2", agan.getItemAtPosition(1));
        agan.setSelection(1);
        // The selection listener runs through the main looper, so it is idled before the chosen
        // centre's mobile text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mo: 9000000012", Home_ashaTest.text(h, R.id.awc));

        // Each row pairs a menu view id with the activity its click must start.
        Object[][] menus = {{R.id.anc, AncActivity.class}, {R.id.pnc, PncRagistor.class}, {R.id.sdr, Sdr.class}, {R.id.ecs, Ec_part2.class},
                {R.id.imnci, NewImnciReg.class}, {R.id.anmGrading, Agrading.class}, {R.id.form6, MchnDay.class}, {R.id.workplan, WorkPlan_list.class},
                {R.id.anm_verify, VerifyAshaActivity.class}, {R.id.anm_dashboard, DashBoardAcvtivity.class}};
        // getNextStartedActivity takes one intent off the queue per click, so each pass checks
        // only the menu just clicked.
        for (Object[] m : menus) {
            h.findViewById((Integer) m[0]).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) m[1]).getName(), next.getComponent().getClassName());
            assertEquals("1", next.getStringExtra("arep_id"));
            // The dashboard gets the centre's number under _id, and every other menu gets it under
            // asha_id.
            assertEquals("9000000012", next.getStringExtra(m[1] == DashBoardAcvtivity.class ? "_id" : "asha_id"));
            // The verification screen is the only menu not checked for anm_id.
            if (m[1] != VerifyAshaActivity.class) assertEquals("1000000001", next.getStringExtra("anm_id"));
        }
        h.onBackPressed();
        // Back writes the copy named after the sub-centre id, and only its being non-empty is
        // checked here.
        assertTrue(new File(app.getFilesDir(), "1000000001_back.db").length() > 0);
        c.pause().stop().destroy();
    }
}
