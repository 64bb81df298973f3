/*
 * Runs the PNC child pages held by FragmentActivity's pager with Robolectric. It reaches them
 * through registration, visit date and the mother form using the PncData helpers. One test saves
 * two children and checks local and server rows. The other checks one page's weight and breathing
 * advice, video buttons and photo queueing. Pages are reached through the static viewPager, and
 * each page's fragment is taken from the support fragment manager by index.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.mainpages.Pnc.faregment.OneFragment;
import belrazo.jan.ejanswasthya.mainpages.Rch.TimerActivity;
import belrazo.jan.ejanswasthya.mainpages.video.DangerSign;
import belrazo.jan.ejanswasthya.mainpages.video.ECNB;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc1;

import static belrazo.jan.ejanswasthya.mainpages.Pnc.PncData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragmentActivityTest {
    @Before
    public void setUp() throws Exception {
        // Seeds the data for couple 7, the ec_no every query here uses.
        PncData.setUp(7, 2);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /**
     * Registers with the given baby count, then takes each started Intent into the next screen.
     * The chain runs from VisitDate through MotherForm to FragmentActivity, and idling lets the
     * pager lay out its pages.
     */
    private FragmentActivity open(String babies) throws Exception {
        MotherForm mf = mother(next(visit(next(register(babies, babies), VisitDate.class)), MotherForm.class));
        FragmentActivity fa = Robolectric.buildActivity(FragmentActivity.class, next(mf, FragmentActivity.class)).setup().get();
        idle();
        return fa;
    }

    /** Fills one child's page: alive, sex, breastfeeding, weights 2.8 / 3.0, next visit in 5 days, then next1. */
    private void child(FragmentActivity fa, int page, int sexId) {
        // getChildAt(page) assumes the pager's child views sit in page order.
        View p = FragmentActivity.viewPager.getChildAt(page);
        select(p, R.id.sp_c_conditions, "जीवित");
        click(p, sexId);
        check(p, R.id.breastfed_after_delivery, "हाँ");
        ((NumberPicker) p.findViewById(R.id.num_birth_weight)).setValue(2.8);
        check(p, R.id.is_c_breastfeeding, "हाँ");
        ((NumberPicker) p.findViewById(R.id.how_many_times_24_hours)).setValue(10);
        check(p, R.id.c_otherfood, "नहीं");
        ((NumberPicker) p.findViewById(R.id.cdeath_days)).setValue(3.0);
        click(p, R.id.btn_summary);
        click(p, R.id.next);
        click(p, R.id.date_for_next_checkup);
        Calendar n = daysAgo(-5);
        ((OneFragment) fa.getSupportFragmentManager().getFragments().get(page)).onDateSet(null, n.get(Calendar.YEAR), n.get(Calendar.MONTH), n.get(Calendar.DAY_OF_MONTH));
        click(p, R.id.next1);
    }

    @Test
    public void twoChildPagesAreSavedWithTheMotherAndReachTheServer() throws Exception {
        FragmentActivity fa = open("2");
        List<String> texts = AppTestSupport.screenshot(fa, "pnc_children");
        assertTrue(texts.contains("Child 1") && texts.contains("Child 2"));
        child(fa, 0, R.id.girl);
        // Finishing the first page with next1 moves the pager to the second page.
        assertEquals(1, FragmentActivity.viewPager.getCurrentItem());
        child(fa, 1, R.id.boy);
        next(fa, DangerSign.class);
        // Ordering by baby_no before group_concat fixes the order as baby 1 then baby 2, each with
        // sex, birth weight and current weight.
        assertEquals("1:G|2.8|3.0,2:B|2.8|3.0", local("select group_concat(baby_no || ':' || baby_sex || '|' || baby_birth_weight || '|' || baby_weight) from (select * from tblchild where ec_no = 7 order by baby_no)"));
        // The preg_reg row that now has a birth date must carry status 4.
        assertEquals("4", local("select status from preg_reg where ec_no = 7 and dob is not null"));
        assertEquals("1", local("select activity_checkup_status from ecs where ec_no = 7"));
        assertTrue(queue().get(0).startsWith("insertpnc.php?"));
        upload();
        // The server query binds ASHA to its ? placeholder.
        assertEquals("1:G,2:B", server("select group_concat(baby_no || ':' || baby_sex) from (select * from tblchild where asha_id = ? and ec_no = 7 order by baby_no)", ASHA));
        assertEquals("2", server("select total_alive_child from preg_reg where asha_id = ? and ec_no = 7", ASHA));
    }

    @Test
    public void aPageGivesWeightBreathAndVideoAdviceAndUploadsThePhoto() throws Exception {
        FragmentActivity fa = open("1");
        View p = FragmentActivity.viewPager.getChildAt(0);
        NumberPicker birth = (NumberPicker) p.findViewById(R.id.num_birth_weight);
        // A birth weight of 1.5 gives the R message, 2.0 the Y message and 2.5 the G message.
        birth.setValue(1.5);
        click(p, R.id.btn_birth_msg);
        assertTrue(latestDialog().contains(fa.getString(R.string.message7R)));
        birth.setValue(2.0);
        click(p, R.id.btn_birth_msg);
        assertTrue(latestDialog().contains(fa.getString(R.string.message7Y)));
        birth.setValue(2.5);
        click(p, R.id.btn_birth_msg);
        assertTrue(latestDialog().contains(fa.getString(R.string.message7G)));
        click(p, R.id.txt_timer_first);
        assertEquals(TimerActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((EditText) p.findViewById(R.id.edt_timer_secound)).setText("65");
        assertTrue(latestDialog().contains("शिशु की सांस की गति बहुत तेज है!"));
        click(p, R.id.btn_breastfed_after_delivery);
        assertEquals(VideoPnc1.class.getName(), nextStarted().getComponent().getClassName());
        click(p, R.id.btn_video);
        assertEquals(ECNB.class.getName(), nextStarted().getComponent().getClassName());
        new File(Environment.getExternalStorageDirectory(), Connectivity.EJAN_FOLDER_NAME).mkdirs();
        Fragment page = fa.getSupportFragmentManager().getFragments().get(0);
        click(p, R.id.text_camera);
        Intent photo = new Intent();
        photo.putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        // The fragment gets the camera result directly with request code 100, without going
        // through the activity.
        page.onActivityResult(100, Activity.RESULT_OK, photo);
        // The queued upload starts with baby 1, the ASHA id and couple 7.
        assertTrue(queue().get(0).startsWith("childimageupload.php?1&" + ASHA + "&7&"));
        upload();
        assertEquals("1", server("select count(*) from photo where kind = 'C1' and asha_id = ? and ec_no = 7", ASHA));
    }
}
