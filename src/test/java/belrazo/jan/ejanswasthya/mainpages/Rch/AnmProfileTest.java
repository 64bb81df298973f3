/*
 * Robolectric tests for the ANM profile screen, which is reached from the MCHN day screen's
 * plan-help button. The MchnSteps helpers, imported statically, do the login, clicking, idling,
 * waiting, the local and server queries and the upload. open() builds MchnDay and clicks the
 * button, then tears MchnDay down and builds AnmProfile from the Intent that was started. One test
 * edits a centre's plan, saves it and follows it to the server; the other shows that a plan with
 * an empty field is refused and nothing is saved or queued.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.mchn.MchnDay;
import belrazo.jan.ejanswasthya.mainpages.mchn.MchnSteps;

import static belrazo.jan.ejanswasthya.mainpages.mchn.MchnSteps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnmProfileTest {
    @Before
    public void setUp() throws Exception {
        // Logs in through the MchnSteps helper before each test.
        anmLoggedIn();
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    private AnmProfile open() throws Exception {
        // AnmProfile is built from the Intent that MchnDay's plan-help click starts. MchnDay is
        // paused, stopped and destroyed before that, as leaving it would do.
        ActivityController<MchnDay> mchn = openMchnDay();
        Intent i = click(mchn.get(), R.id.mchn_plan_help, AnmProfile.class);
        mchn.pause().stop().destroy();
        return Robolectric.buildActivity(AnmProfile.class, i).setup().get();
    }

    /** Draws the view (the image library loads on drawing) and tells whether the server's photo is in it. */
    static boolean photoShown(ImageView v) {
        // Measure and a 200×200 layout give the view a size, so the draw onto an offscreen bitmap
        // can run.
        v.measure(0, 0);
        v.layout(0, 0, 200, 200);
        v.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888)));
        // The photo counts as shown only when a drawable with positive intrinsic width is set.
        return v.getDrawable() != null && v.getDrawable().getIntrinsicWidth() > 0;
    }

    /**
     * Waits up to 5000 ms for the profile photo, then checks the plan: entry 1 of the four centres
     * fills population 1200 and ANC 3. After unlocking, a population of 2400 gives BCG 5. The test
     * then sets day, place and high-risk area, saves, and checks that the same row appears locally
     * and on the server.
     */
    @Test
    public void planOfACentreIsSavedAndReachesTheServer() throws Exception {
        final AnmProfile p = open();
        idleUntil(5000, new Callable<Boolean>() {
            public Boolean call() {
                return photoShown((ImageView) p.findViewById(R.id.profile_img));
            }
        });
        Spinner centres = (Spinner) p.findViewById(R.id.aaganwari_centdra_name_spinner);
        assertEquals(4, centres.getCount());
        centres.setSelection(1);
        idle();
        EditText pop = (EditText) p.findViewById(R.id.edt_txt_population);
        assertEquals("1200", pop.getText().toString());
        assertEquals("3", ((TextView) p.findViewById(R.id.txt_anc_1)).getText().toString());
        // The population field is typed into only after the unlock button is clicked.
        p.findViewById(R.id.population_unlock).performClick();
        pop.setText("2400");
        // The done action makes the screen recompute the targets; the BCG value of 5 follows from
        // the new 2400.
        pop.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("5", ((TextView) p.findViewById(R.id.txt_bcg)).getText().toString());
        Spinner day = (Spinner) p.findViewById(R.id.vaccination_day_spinner);
        assertEquals(7, day.getCount());
        day.setSelection(2);
        ((Spinner) p.findViewById(R.id.vaccination_palace_spinner)).setSelection(4);
        p.findViewById(R.id.radiobuttonighriskareayes).performClick();
        idle();
        // The drawn screen's text holds the typed 2400.
        assertTrue(AppTestSupport.screenshot(p, "anm_profile").contains("2400"));
        p.findViewById(R.id.submit_btn).performClick();
        // Saving returns to MchnDay with the logged-in ASHA's id, within 2000 ms.
        Intent back = AppTestSupport.awaitStartedActivity(2000);
        assertEquals(MchnDay.class.getName(), back.getComponent().getClassName());
        assertEquals("9000000011", back.getStringExtra("asha_id"));
        // The local row for the centre at entry 1 holds the typed population, the chosen day and
        // place, and "yes" from the high-risk radio. The server row is then compared with the same
        // string.
        assertEquals("2400|तृतिय-गुरुवार|सा. स्वास्थ्य केन्द्र|yes", app("select population||'|'||anm_mchnday||'|'||vaccination_place||'|'||high_risk_area from asha_dets where aganwadi='रामपुरा-1'"));
        uploadQueue();
        assertEquals("2400|तृतिय-गुरुवार|सा. स्वास्थ्य केन्द्र|yes", server("select population||'|'||anm_mchnday||'|'||vaccination_place||'|'||high_risk_area from asha_dets where aid=9000000011"));
    }

    /**
     * Short accessor for the application; the test below declares a local p of type AnmProfile
     * after calling it.
     */
    private static android.app.Application p() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /**
     * A centre with vaccin_avd set to null is listed in red, while a complete one is green.
     * Picking the red centre, clearing one more field and saving gives a toast, starts no screen
     * within 300 ms, and leaves the row and the queue unchanged.
     */
    @Test
    public void aPlanWithAFieldLeftEmptyIsRefused() throws Exception {
        belrazo.jan.ejanswasthya.database.DBAdapter.getInstance(p()).getReadableDatabase().execSQL("update asha_dets set vaccin_avd = null where aganwadi = 'खेड़ा'");
        AnmProfile p = open();
        Spinner centres = (Spinner) p.findViewById(R.id.aaganwari_centdra_name_spinner);
        // Drop-down colour of entry 1 is opaque green, and entry 3, the centre nulled above, is
        // red.
        assertEquals(0xFF008000, ((TextView) centres.getAdapter().getDropDownView(1, null, centres)).getCurrentTextColor());
        assertEquals(android.graphics.Color.RED, ((TextView) centres.getAdapter().getDropDownView(3, null, centres)).getCurrentTextColor());
        centres.setSelection(3);
        idle();
        ((EditText) p.findViewById(R.id.social_marbaal_name)).setText("");
        p.findViewById(R.id.submit_btn).performClick();
        assertEquals("कृपया सम्पूर्ण जानकारी भरे ", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started within 300 ms of the refused save.
        assertNull(AppTestSupport.awaitStartedActivity(300));
        assertEquals("सरोज मीणा", app("select asha_name from asha_dets where aganwadi='खेड़ा'"));
        assertEquals("0", app("select count(*) from pend_web"));
    }
}
