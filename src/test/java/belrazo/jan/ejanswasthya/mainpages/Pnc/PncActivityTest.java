/*
 * Drives PncActivity through Robolectric the way a user would, using PncData's shared steps on a
 * database seeded with couple 7. The first test records a stillbirth across the form's three
 * sections. It then checks, in order, the pend_web row the save queues, the video activity that
 * follows, the local preg_reg row, and the server's copy after upload. The second test taps each
 * counselling control and checks which video activity it starts.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci1;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci2;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci3;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci5;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc1;

import static belrazo.jan.ejanswasthya.mainpages.Pnc.PncData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PncActivityTest {
    @Before
    public void setUp() throws Exception {
        // Seeds couple 7 with activity status 2 in ecs and preg_reg, so the ec_no typed in the
        // tests must be 7 for the lookup to find the mother.
        PncData.setUp(7, 2);
    }

    @After
    public void tearDown() {
        // Stops the server used by this test's login and restore, so each test begins with a new
        // one.
        stubserver.StubServer.stop();
    }

    /**
     * Passes ASHA and VILLAGE, which match the seeded rows. setup() runs create, start and resume,
     * so every view exists when this returns.
     */
    private PncActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PncActivity.class);
        i.putExtra("asha_id", ASHA);
        i.putExtra("_id", 0L);
        i.putExtra("arep_id", "0");
        i.putExtra("anm_id", "9000000001");
        i.putExtra("village", VILLAGE);
        i.putExtra("pncflag", 0);
        return Robolectric.buildActivity(PncActivity.class, i).setup().get();
    }

    @Test
    public void aStillbirthIsSavedQueuedToInsertPncAndReachesTheServer() throws Exception {
        PncActivity a = open();
        View r = a.getWindow().getDecorView();
        ((EditText) r.findViewById(R.id.ec_no)).setText("7");
        // btnEcs looks up the typed ec_no and fills the name from the seeded ecs row, which the
        // next line checks.
        click(r, R.id.btnEcs);
        assertEquals("सीता", text(r, R.id.name));
        click(r, R.id.date_dob);
        // Goes through the real DatePickerDialog, so its positive button delivers the date to the
        // activity's own listener; idle() then runs whatever that posted.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar dob = daysAgo(3);
        d.updateDate(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        check(r, R.id.dresult, "मृत");
        click(r, R.id.next1);
        // next1 shows the second section only after the first section's checks pass, so this
        // visibility proves the entries were accepted.
        assertEquals(View.VISIBLE, r.findViewById(R.id.LinearLayout1_2).getVisibility());
        select(r, R.id.dplace, "Home");
        click(r, R.id.boy);
        click(r, R.id.next1_2);
        assertEquals(View.VISIBLE, r.findViewById(R.id.LinearLayout2).getVisibility());
        click(r, R.id.alive1);
        r.findViewById(R.id.next2).performClick();
        // Read before anything idles the main looper: the save starts its own upload, whose reply deletes the row.
        assertTrue(queue().get(0).startsWith("insert_pnc.php?msg=" + ASHA + "%209000000001%20सीता%207%20राम%20"));
        // next fails with the latest dialog's texts if the save was refused rather than opening
        // VideoImnci5.
        next(a, VideoImnci5.class);
        assertTrue(a.isFinishing());
        // The expected dob is built in yyyy-MM-dd from the same day picked above, 3 days before
        // today.
        String born = new java.text.SimpleDateFormat("yyyy-MM-dd").format(dob.getTime());
        // Joining the columns with '|' lets local's single-column read check sex, checkup number
        // and result in one query.
        assertEquals(born + "|B|1|मृत", local("select dob || '|' || csex || '|' || pnc_checkup || '|' || dresult from preg_reg where ec_no = 7 and dob is not null"));
        // upload throws unless pend_web ends empty, so the server query below sees the posted row.
        upload();
        assertEquals(born + "|मृत|B", server("select dob || '|' || dresult || '|' || csex from preg_reg where asha_id = ? and ec_no = 7", ASHA));
    }

    @Test
    public void counsellingButtonsOpenTheirVideos() throws Exception {
        PncActivity a = open();
        View r = a.getWindow().getDecorView();
        // Each id pairs with the class at the same index in videos. v6 and feed_stilly both lead
        // to VideoPnc1.
        int[] ids = {R.id.v1, R.id.v2, R.id.v3, R.id.v4, R.id.v6, R.id.radio19, R.id.feed_stilly};
        Class<?>[] videos = {VideoImnci.class, VideoImnci1.class, VideoImnci2.class, VideoImnci3.class, VideoPnc1.class, VideoPnc.class, VideoPnc1.class};
        for (int k = 0; k < ids.length; k++) {
            click(r, ids[k]);
            // nextStarted removes the intent it returns, so each click is matched only against its
            // own start.
            assertEquals(videos[k].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
