/*
 * Drives the MCHN-day screen's upload, help and clear buttons and checks both the app database and
 * the stub server's records. setUp logs the ANM in and adds one eligible-couple record (ec_no 7).
 * Data upload fills the pend_web queue, uploadQueue sends it, and server() then reads what
 * arrived. The help dialog sends a grievance with the reason text and a copy of the app database,
 * and it is refused when the reason is empty or there is no network.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import belrazo.jan.ejanswasthya.R;

import static belrazo.jan.ejanswasthya.mainpages.mchn.MchnSteps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MchnDayTest {
    @Before
    public void setUp() throws Exception {
        anmLoggedIn();
        enter("ecs", "asha_id", 9000000012L, "ec_no", 7, "name", "राधा बाई", "hname", "श्याम", "village", "रामपुरा", "family_no", 12,
                "survey_date", "2026-11-02", "mobile", "9876500007", "asha_anm", 1, "activity_status", 0, "activity_checkup_status", 0);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void dataUploadQueuesTheRecordsAndTheyReachTheServer() throws Exception {
        ActivityController<MchnDay> mchn = openMchnDay();
        mchn.get().findViewById(R.id.data_upload_help).performClick();
        // The upload button only queues requests; nothing has been sent yet, and the first queued
        // url is the eligible-couple insert.
        assertEquals("insert_ecs.php?msg=", app("select url from pend_web"));
        uploadQueue();
        // The space in the name arrives as an underscore, while the husband's name, mobile and
        // survey date arrive as entered.
        assertEquals("राधा_बाई|श्याम|9876500007|2026-11-02", server("select name||'|'||hname||'|'||mobile||'|'||survey_date from ecs where asha_id = 9000000012 and ec_no = 7"));
        mchn.pause().stop().destroy();
    }

    @Test
    public void helpSendsTheDatabaseWithTheReasonAndClearEmptiesTheQueue() throws Exception {
        ActivityController<MchnDay> mchn = openMchnDay();
        mchn.get().findViewById(R.id.ralative_help).performClick();
        final Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.btn_submit).performClick();
        // An empty reason is refused with this alert before anything is sent.
        assertEquals("कृपया अपनी समस्या लिखे!", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ((EditText) help.findViewById(R.id.edt_reson)).setText("फॉर्म नहीं खुल रहा");
        help.findViewById(R.id.btn_submit).performClick();
        // The grievance is sent off the main thread, so the main looper is idled and the server
        // polled for up to 10 seconds.
        idleUntil(10000, new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return !server("select count(*) from grievance").equals("0");
            }
        });
        assertEquals(SUB + "|फॉर्म नहीं खुल रहा", server("select sub_id||'|'||reason from grievance"));
        // The grievance's db column holds a whole SQLite file. It is written to a temp file and
        // opened to confirm that it holds ec_no 7, whose name keeps its space there.
        java.io.File copy = java.io.File.createTempFile("grievance", ".db");
        try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:sqlite:" + new java.io.File(serverDir, "server.db"))) {
            java.nio.file.Files.write(copy.toPath(), c.createStatement().executeQuery("select db from grievance").getBytes(1));
        }
        try (java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:sqlite:" + copy)) {
            assertEquals("राधा बाई", c.createStatement().executeQuery("select name from ecs where ec_no = 7").getString(1));
        }
        // After one upload click the queue holds one request, and confirming the clear dialog
        // empties it.
        mchn.get().findViewById(R.id.data_upload_help).performClick();
        assertEquals("1", app("select count(*) from pend_web"));
        mchn.get().findViewById(R.id.data_clear_help).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("0", app("select count(*) from pend_web"));
        mchn.pause().stop().destroy();
    }

    @Test
    public void helpWithoutInternetSaysSoAndSendsNothing() throws Exception {
        ActivityController<MchnDay> mchn = openMchnDay();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) mchn.get().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, the help dialog must refuse to send.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        mchn.get().findViewById(R.id.ralative_help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        ((EditText) help.findViewById(R.id.edt_reson)).setText("नेट नहीं");
        help.findViewById(R.id.btn_submit).performClick();
        assertEquals("आपके डिवाईस में इन्टनरनेट बंद है, कृपया पहले चालू करें!", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Gives any background send time to land, so that the zero count below is not simply read
        // too early.
        Thread.sleep(500);
        idle();
        assertEquals("0", server("select count(*) from grievance"));
        mchn.pause().stop().destroy();
    }

    @Test
    public void dataUploadSendsEveryPregnancyWithItsVisitValuesAsStored() throws Exception {
        // activity_checkup_status is stored as NULL here, and this pregnancy must still reach the
        // server.
        enter("ecs", "asha_id", 9000000012L, "ec_no", 8, "name", "सीता", "activity_status", 1, "activity_checkup_status", null);
        enter("preg_reg", "asha_id", 9000000012L, "ec_no", 8, "name", "सीता", "anc_checkup", 1);
        enter("ecs", "asha_id", 9000000012L, "ec_no", 9, "name", "गीता", "activity_status", 1, "activity_checkup_status", 1);
        enter("preg_reg", "asha_id", 9000000012L, "ec_no", 9, "name", "गीता", "anc_checkup", 1);
        // iaf_1 is entered day first and expected on the server year first (05-05-2019 becomes
        // 2019-05-05). The other visit values arrive unchanged.
        enter("anc_visit", "asha_id", 9000000012L, "ec_no", 9, "visit_no", 1, "rti_sti", "Y", "blood_group", "B-", "iaf_1", "05-05-2019",
                "fbs_1", 95, "calcium_vitamin_qty_d3_1", 30, "place_anc_checkup_1", "SC", "hiv_result_1", "N");
        ActivityController<MchnDay> mchn = openMchnDay();
        mchn.get().findViewById(R.id.data_upload_help).performClick();
        uploadQueue();
        assertEquals("सीता", server("select name from preg_reg where ec_no = 8"));
        assertEquals("Y|B-|2019-05-05|95|30|SC|N", server("select rti_sti||'|'||blood_group||'|'||iaf_1||'|'||fbs_1||'|'||calcium_vitamin_qty_d3_1||'|'"
                + "||place_anc_checkup_1||'|'||hiv_result_1 from anc_visit where ec_no = 9"));
        mchn.pause().stop().destroy();
    }

    @Test
    public void dataUploadSendsThePncFieldsFromTheirOwnColumns() throws Exception {
        enter("ecs", "asha_id", 9000000012L, "ec_no", 10, "name", "मीना", "activity_status", 2, "activity_checkup_status", 1);
        enter("preg_reg", "asha_id", 9000000012L, "ec_no", 10, "name", "मीना", "pnc_checkup", 1, "feed_imme", "Y",
                "ifa_tab_count", 30, "preg_before_contraceptive", "N");
        ActivityController<MchnDay> mchn = openMchnDay();
        mchn.get().findViewById(R.id.data_upload_help).performClick();
        // Fields of the queued PNC message are separated by %20. The -1 limit keeps empty trailing
        // fields so the indexes stay fixed. Field 18 must be Y and field 19 empty.
        String[] pnc = app("select msg from pend_web where url = 'insert_pnc_12.php?msg='").split("%20", -1);
        assertEquals("Y|", pnc[18] + "|" + pnc[19]);
        uploadQueue();
        // ifa_tab_count and preg_before_contraceptive still reach the server's columns of the same
        // names.
        assertEquals("30|N", server("select ifa_tab_count||'|'||preg_before_contraceptive from preg_reg where ec_no = 10"));
        mchn.pause().stop().destroy();
    }
}
