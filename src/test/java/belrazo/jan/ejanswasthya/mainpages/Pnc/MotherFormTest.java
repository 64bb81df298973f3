/*
 * Takes a PNC visit with Robolectric from registration through VisitDate to MotherForm. One test
 * covers the case with no live baby, where the flow skips the child pages, goes home and then to
 * SplashScreen. It then checks local and server rows and a single child_data field in the queued
 * message. The other test raises each mother-side advice dialog and uploads the mother's photo.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;
import belrazo.jan.ejanswasthya.mainpages.SplashScreen;

import static belrazo.jan.ejanswasthya.mainpages.Pnc.PncData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MotherFormTest {
    @Before
    public void setUp() throws Exception {
        PncData.setUp(7, 2);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void withNoLiveBabyTheVisitIsQueuedAndReachesTheServer() throws Exception {
        // The second argument 0 registers the delivery with no live baby, which sends MotherForm
        // straight to HomeActivity.
        PncRagistor reg = register("1", "0");
        VisitDate vd = visit(next(reg, VisitDate.class));
        Intent toMother = next(vd, MotherForm.class);
        // The ddate carried in main_UrlData is later expected as the stored birth date.
        HashMap<String, String> url = (HashMap<String, String>) toMother.getSerializableExtra("main_UrlData");
        MotherForm mf = mother(toMother);
        // Only create() is run, which is enough for home to start SplashScreen and finish.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next(mf, HomeActivity.class)).create().get();
        assertTrue(mf.isFinishing());
        assertTrue(reg.isFinishing());
        next(home, SplashScreen.class);
        assertTrue(home.isFinishing());
        assertEquals("0|" + url.get("ddate"), local("select total_alive_child || '|' || dob from preg_reg where ec_no = 7"));
        assertEquals("2", local("select activity_status from ecs where ec_no = 7"));
        assertEquals("1", local("select activity_checkup_status from ecs where ec_no = 7"));
        assertTrue(queue().get(0).startsWith("insertpnc.php?"));
        // Splitting with limit -1 gives two pieces only when child_data= occurs exactly once.
        assertEquals("the message carries child_data once", 2, queue().get(0).split("child_data=", -1).length);
        upload();
        // The server row must carry no live children, the delivery type and result, and
        // talk_normal Y.
        assertEquals("0|सामान्य|Fresh|Y", server("select total_alive_child || '|' || dtype || '|' || dresult || '|' || talk_normal from preg_reg where asha_id = ? and ec_no = 7", ASHA));
        assertEquals("2", server("select activity_status from ecs where asha_id = ? and ec_no = 7", ASHA));
    }

    @Test
    public void itsRulesRaiseTheirAdviceAndThePhotoIsUploaded() throws Exception {
        Intent i = next(visit(next(register("1", "1"), VisitDate.class)), MotherForm.class);
        ((HashMap<String, String>) i.getSerializableExtra("mapData")).put("d_edd", "समय पूर्व");
        MotherForm mf = Robolectric.buildActivity(MotherForm.class, i).setup().get();
        View r = mf.getWindow().getDecorView();
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_Injection).getVisibility());
        check(r, R.id.mInjection, "हाँ");
        assertTrue(latestDialog().contains(mf.getString(R.string.message1)));
        check(r, R.id.mSwelling_legs, "हाँ");
        assertTrue(latestDialog().contains(mf.getString(R.string.message4)));
        check(r, R.id.mSmelly, "हाँ");
        assertTrue(latestDialog().contains(mf.getString(R.string.message_mSmelly)));
        // Child 2 of edt_pede_change is the plus control. Five presses raise the count far enough
        // for message2 to appear.
        View plus = ((ViewGroup) r.findViewById(R.id.edt_pede_change)).getChildAt(2);
        for (int k = 0; k < 5; k++) plus.performClick();
        idle();
        assertTrue(latestDialog().contains(mf.getString(R.string.message2)));
        new File(Environment.getExternalStorageDirectory(), Connectivity.EJAN_FOLDER_NAME).mkdirs();
        click(r, R.id.text_camera);
        Intent camera = shadowOf(mf).getNextStartedActivityForResult().intent;
        Intent photo = new Intent();
        photo.putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        shadowOf(mf).receiveResult(camera, Activity.RESULT_OK, photo);
        // The mother's photo is queued with kind M, the ASHA id and couple 7.
        assertTrue(queue().get(0).startsWith("ancmahilaimageupload.php?M&" + ASHA + "&7&"));
        upload();
        assertEquals("1", server("select count(*) from photo where kind = 'M' and asha_id = ? and ec_no = 7", ASHA));
    }
}
