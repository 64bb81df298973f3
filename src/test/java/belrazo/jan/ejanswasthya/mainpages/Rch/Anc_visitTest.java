/*
 * Robolectric tests that drive the follow-up ANC visit screen against the app database and a stub
 * server, whose SQLite file is read back over JDBC. setUp logs the ASHA in and stores couple 101
 * with the first checkup already done, so the form opens on checkup 2. The static helpers do
 * single steps: type into NumberPicker fields, set the status spinner, drain the main looper and
 * read the latest alert. Tests chain these steps to fill and submit the form, then check preg_reg,
 * anc_visit, ecs and the pend_web queue. After a click, idle() must run before any dialog or
 * stored row is read.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivityTest;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Follow-up ANC visits: from Sdr → Workplan → ANC list, the checks of the visit form, the abortion dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Anc_visitTest {
    /**
     * ASHA id used for the login, written into every seeded row, and used as the server query's
     * asha_id.
     */
    static final String ASHA = "9000000011";
    /**
     * Pattern and fixed locale used to build expected dates, which are compared with the strings
     * the screen shows and stores.
     */
    static final SimpleDateFormat F = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Directory returned by the login helper; the first test opens server.db in it to see what the
     * upload delivered.
     */
    File serverDir;

    @Before
    public void setUp() throws Exception {
        serverDir = AppTestSupport.ashaLoggedIn(ASHA);
        // LMP 100 days back is earlier in pregnancy than the 150 days used by the test whose
        // spinner offers delivery.
        registered("101", "9876543210", 100);
    }

    @After
    public void tearDown() {
        // Upload pollers and the stub server are both stopped, so the next test starts with
        // neither running.
        AppTestSupport.stopUploadPollers();
        stubserver.StubServer.stop();
    }

    /** A couple registered for ANC as AncActivity leaves it: first checkup done, LMP so many days back. */
    static void registered(String ec, String mobile, int lmpDaysAgo) {
        // The couple goes into ecs first; the preg_reg and anc_visit rows below refer to it by
        // ec_no and the same asha_id.
        AncActivityTest.addCouple(ec, mobile);
        ContentValues p = new ContentValues();
        p.put("asha_id", ASHA);
        p.put("_id", "9000000001");
        p.put("ec_no", ec);
        p.put("name", "सीता");
        p.put("hname", "राम");
        p.put("age", "24.0");
        p.put("mobile", mobile);
        // lmp and edd come from the same offset, so edd is always lmp plus 280 days; for example
        // lmpDaysAgo 100 gives lmp = day(-100) and edd = day(180).
        p.put("lmp", day(-lmpDaysAgo));
        p.put("edd", day(280 - lmpDaysAgo));
        // anc_checkup 1 with anc1_date 20 days back marks the first checkup as done; this is why
        // the screen shows "checkup_no: 2" and the first test expects anc_checkup 2 after a save.
        p.put("anc_checkup", 1);
        p.put("anc1_date", day(-20));
        p.put("weight", "50.0");
        DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB().insert("preg_reg", null, p);
        // The visit_no 1 row holds the previous weight and Hb; its hb1 of 12.0 is the value the Hb
        // message quotes when a lower Hb is typed.
        ContentValues v = new ContentValues();
        v.put("asha_id", ASHA);
        v.put("ec_no", ec);
        v.put("visit_no", 1);
        v.put("weight1", "50.0");
        v.put("hb1", "12.0");
        DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB().insert("anc_visit", null, v);
        // Sets the couple's ecs status through the adapter; tests read activity_status and
        // activity_checkup_status from ecs afterwards to see what a visit changed.
        DBAdapter.getInstance(RuntimeEnvironment.getApplication()).UpdateStatusNew(ec, ASHA, 1, 1);
    }

    /**
     * Today shifted by offset days and formatted yyyy-MM-dd; Calendar carries over month and year,
     * so day(-20) is always twenty days back even across a month start.
     */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return F.format(c.getTime());
    }

    /**
     * Returns the first column of the first row as a string, or null when the query has no row;
     * the cursor is closed in finally even if reading throws. Aggregates such as count(*) always
     * give a row, so an empty table yields "0", not null.
     */
    static String one(String sql, String... args) {
        android.database.Cursor c = DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB().rawQuery(sql, args);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /**
     * Runs all tasks queued on the main looper, so dialogs, toasts and saves caused by a click are
     * in place before an assertion.
     */
    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Click followed by idle(), so callers can check results on the next line.
     */
    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Takes child 1 of the NumberPicker as its EditText; setText does not idle, so the value takes
     * effect when the next click or submit reads it.
     */
    static void type(android.app.Activity a, int id, String value) {
        ((EditText) ((NumberPicker) a.findViewById(id)).getChildAt(1)).setText(value);
    }

    /**
     * Idles, joins the newest dialog's title and message with "|" and dismisses the dialog, so the
     * next alert becomes the latest one. Callers split on "|" and take [0] to compare only the
     * title. The cast throws if the newest dialog is not an AlertDialog.
     */
    static String lastAlert() {
        idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        String s = shadowOf(d).getTitle() + "|" + shadowOf(d).getMessage();
        d.dismiss();
        return s;
    }

    /** The status spinner set to the given entry, as a tap on it does. */
    static void status(Anc_visit a, String label) {
        // Entries are matched by their label text, not by index, because the offered entries
        // depend on the pregnancy stage.
        Spinner s = (Spinner) a.findViewById(R.id.spinner_mahila_ki_jankari);
        // An absent label leaves the selection unchanged; if a label occurs twice, the last match
        // is selected.
        for (int i = 0; i < s.getCount(); i++) if (s.getItemAtPosition(i).equals(label)) s.setSelection(i);
        idle();
    }

    /**
     * Opens the visit screen directly with asha_id and ec_no extras, skipping the Home_asha → Sdr
     * → Workplan → Anc_list chain that the first test walks.
     */
    static Anc_visit fromWorkPlan(String ec) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Anc_visit.class).putExtra("asha_id", ASHA).putExtra("ec_no", ec);
        return Robolectric.buildActivity(Anc_visit.class, i).setup().get();
    }

    /** Fills the required rows of a normal visit (date today, BP, RTI/STI, place, weight, Hb, urine). */
    static void fillNormalVisit(Anc_visit a) {
        // Status is set first because the form refuses a submit with no status chosen, as the
        // refusal test shows.
        status(a, "सामान्य");
        click(a, R.id.date_checkup2);
        // Picks today in the date dialog opened by the click above; the first test expects
        // anc2_date to equal day(0).
        AncActivityTest.chooseDate(Calendar.getInstance());
        type(a, R.id.sys, "120");
        type(a, R.id.dia, "80");
        ((android.widget.RadioGroup) a.findViewById(R.id.radio_rti_sti)).getChildAt(1).performClick();
        // Place entry 1 is the one the server stores as "SC" in place_anc_checkup_2.
        AncActivityTest.pick((MaterialSpinner) a.findViewById(R.id.place_anc_checkup), 1);
        type(a, R.id.weight, "53");
        // Weight 53 and Hb 9 come back as "53.0" and "9.0" in weight2 and hb2, both locally and on
        // the server.
        type(a, R.id.hb, "9");
        // A "no" urine answer; the refusal test shows that a "yes" answer also needs an albumin
        // choice.
        click(a, R.id.urine_testn);
    }

    /**
     * Each started Intent is taken from the shadow application and built into its activity by
     * hand, following Home_asha → Sdr → Workplan → Anc_list → Anc_visit. The test then fills the
     * visit, checks the Hb alerts and submits. Finally it checks the local rows, the upload queue
     * and the joined server row.
     */
    @Test
    public void aVisitFromTheAncListIsTheNextCheckupAndReachesTheServer() throws Exception {
        Home_asha home = Robolectric.buildActivity(Home_asha.class).setup().get();
        home.findViewById(R.id.sdr).performClick();
        // The Sdr start is awaited for up to 3000 ms; each later step reads its next Intent
        // directly.
        Intent next = AppTestSupport.awaitStartedActivity(3000);
        Sdr sdr = Robolectric.buildActivity(Sdr.class, next).setup().get();
        click(sdr, R.id.sec3);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Workplan plan = Robolectric.buildActivity(Workplan.class, next).setup().get();
        click(plan, R.id.btnanc);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Anc_list list = Robolectric.buildActivity(Anc_list.class, next).setup().get();
        ListView lv = (ListView) list.findViewById(android.R.id.list);
        // One row, because setUp registered only couple 101.
        assertEquals(1, lv.getAdapter().getCount());
        // Lays out the list rows so getChildAt(0) is not null when the item click is performed.
        shadowOf(lv).populateItems();
        lv.performItemClick(lv.getChildAt(0), 0, lv.getAdapter().getItemId(0));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Anc_visit.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("ec_no"));

        Anc_visit a = Robolectric.buildActivity(Anc_visit.class, next).setup().get();
        assertEquals("checkup_no: 2", ((TextView) a.findViewById(R.id.checkup_no)).getText().toString());
        assertEquals("सीता W/o राम", ((TextView) a.findViewById(R.id.bname)).getText().toString());
        fillNormalVisit(a);
        // 11.5 is below the stored hb1 of 12.0 and brings the title that names the earlier 12.0.
        // The 9 typed next brings the plain value title instead, and layHb is shown.
        type(a, R.id.hb, "11.5");
        click(a, R.id.hbMsg);
        assertEquals("हीमोग्लोबिन पिछली बार(12.0) से कम हो गया है", lastAlert().split("\\|")[0]);
        type(a, R.id.hb, "9");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layHb).getVisibility());
        click(a, R.id.hbMsg);
        assertEquals("हिमोग्लोबीन= 9.0", lastAlert().split("\\|")[0]);
        // HIV test dated 3 days back with a non-reactive answer; the server row is expected to
        // hold day(-3) and "Non-reactive".
        click(a, R.id.date_hiv_btn);
        Calendar hiv = Calendar.getInstance();
        hiv.add(Calendar.DAY_OF_MONTH, -3);
        AncActivityTest.chooseDate(hiv);
        click(a, R.id.hivresultn);
        AppTestSupport.screenshot(a, "anc_visit");
        click(a, R.id.submit);
        // The screen finishes only when the save passed every check.
        assertTrue(a.isFinishing());

        // Second checkup saved: anc_checkup goes from 1 to 2, and anc2_date is today.
        assertEquals("2|" + day(0), one("select anc_checkup || '|' || anc2_date from preg_reg where ec_no = ?", "101"));
        assertEquals("53.0|9.0|" + day(-3), one("select weight2 || '|' || hb2 || '|' || hiv_test_date_2 from anc_visit where ec_no = ?", "101"));
        assertEquals("1|2", one("select activity_status || '|' || activity_checkup_status from ecs where ec_no = ?", "101"));
        // Exactly one upload is queued, with this url; the query has no where clause and reads the
        // first pend_web row.
        assertEquals("insert_new_ancv.php?msg=", one("select url from pend_web"));
        // Sends the queued uploads to the stub server within 10000 ms; the count of 0 that follows
        // shows the queue emptied.
        AppTestSupport.uploadQueue(10000);
        assertEquals("0", one("select count(*) from pend_web"));
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(serverDir, "server.db"))) {
            // Joins preg_reg, anc_visit and ecs on asha_id and ec_no, so a single row proves that
            // all three tables reached the server.
            ResultSet r = c.createStatement().executeQuery("select p.anc2_date, v.weight2, v.hb2, v.hiv_test_date_2, v.hiv_result_2, v.place_anc_checkup_2, e.activity_checkup_status"
                    + " from preg_reg p join anc_visit v on v.asha_id = p.asha_id and v.ec_no = p.ec_no join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where p.asha_id = " + ASHA + " and p.ec_no = 101");
            assertTrue(r.next());
            assertEquals(day(0), r.getString(1));
            assertEquals("53.0", r.getString(2));
            assertEquals("9.0", r.getString(3));
            assertEquals(day(-3), r.getString(4));
            assertEquals("Non-reactive", r.getString(5));
            assertEquals("SC", r.getString(6));
            // The server's activity_checkup_status of 2 matches the local ecs value checked
            // earlier.
            assertEquals("2", r.getString(7));
        }
    }

    /**
     * With anc_checkup reset to 0, the first checkup date field is used. A date one day ahead
     * leaves its text unchanged, and a date two days back is shown.
     */
    @Test
    public void aFirstCheckupTakesADayAlreadyPastAndRefusesATomorrow() throws Exception {
        DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB().execSQL("update preg_reg set anc_checkup = 0 where ec_no = 101");
        Anc_visit a = fromWorkPlan("101");
        TextView date = a.findViewById(R.id.checkup_date1);
        // Whatever the field shows before any pick; the rejected date must leave this text
        // unchanged.
        String unset = date.getText().toString();
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, 1);
        click(a, R.id.date_checkup1);
        AncActivityTest.chooseDate(picked);
        assertEquals(unset, date.getText().toString());
        // picked was today + 1, so subtracting 3 gives day(-2), the value checked below.
        picked.add(Calendar.DAY_OF_MONTH, -3);
        click(a, R.id.date_checkup1);
        AncActivityTest.chooseDate(picked);
        assertEquals(day(-2), date.getText().toString());
    }

    /**
     * Runs under LEGACY graphics; a long press on the photo view starts the camera path, and the
     * shared helper checks the photo is then shown.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void aPhotoTakenOnTheVisitIsShownFromTheCoupleNumber() throws Exception {
        Anc_visit a = fromWorkPlan("101");
        a.findViewById(R.id.bimage).performLongClick();
        AncActivityTest.cameraPhotoIsShown(a);
    }

    /**
     * Checks the submit refusals in the order they appear: status, visit date, BP, urine albumin.
     * Afterwards anc_checkup is still 1 and pend_web is empty, so nothing was saved or queued.
     */
    @Test
    public void theFormRefusesAMissingDateOrStatusAndWrongBp() throws Exception {
        Anc_visit a = fromWorkPlan("101");
        click(a, R.id.submit);
        idle();
        // This refusal is read without lastAlert; only its message is checked, and the dialog is
        // then dismissed by hand.
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("महिला की स्थति को चुनें"));
        ShadowDialog.getLatestDialog().dismiss();
        status(a, "सामान्य");
        click(a, R.id.submit);
        assertTrue(lastAlert().contains("विजिट दिनांक भरे!"));
        fillNormalVisit(a);
        type(a, R.id.hb, "7");
        click(a, R.id.hbMsg);
        assertEquals("हिमोग्लोबीन= 7.0", lastAlert().split("\\|")[0]);
        // Systolic 70 with diastolic 90 is refused as a wrong BP. Raising the systolic to 120,
        // with the diastolic still 90, passes that check and reaches the urine check.
        type(a, R.id.sys, "70");
        type(a, R.id.dia, "90");
        click(a, R.id.submit);
        assertTrue(lastAlert().contains("BP की अंकित की गई संख्या गलत है!"));
        type(a, R.id.sys, "120");
        // A "yes" urine answer without an albumin choice blocks the submit.
        click(a, R.id.urine_testy);
        click(a, R.id.submit);
        assertTrue(lastAlert().contains("Urine Albumin चयन करे!"));
        assertEquals("1", one("select anc_checkup from preg_reg where ec_no = ?", "101"));
        assertEquals("0", one("select count(*) from pend_web"));
    }

    /**
     * Choosing abortion opens a dialog: place entry 2, abortion date 4 days back, discharge date 2
     * days back. After that dialog closes, a submit ends the pregnancy for this ASHA's couple.
     */
    @Test
    public void anAbortionIsTakenThroughItsDialogAndEndsThePregnancy() throws Exception {
        Anc_visit a = fromWorkPlan("101");
        status(a, "गर्भपात");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        AncActivityTest.pick((MaterialSpinner) d.findViewById(R.id.spiiner_abortion_place), 2);
        d.findViewById(R.id.abortion_date).performClick();
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, -4);
        AncActivityTest.chooseDate(picked);
        assertEquals(day(-4), ((TextView) d.findViewById(R.id.abortion_date)).getText().toString());
        d.findViewById(R.id.discharge_date).performClick();
        // picked is still at day −4, so adding 2 gives day(-2) for the discharge date.
        picked.add(Calendar.DAY_OF_MONTH, 2);
        AncActivityTest.chooseDate(picked);
        assertEquals(day(-2), ((TextView) d.findViewById(R.id.discharge_date)).getText().toString());
        d.findViewById(R.id.submit).performClick();
        idle();
        assertTrue(!d.isShowing());
        // After the dialog is submitted, the Hb layout is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.layHb).getVisibility());
        // Adds a preg_reg row for another ASHA with the same ec_no before the submit. Only that
        // row remains afterwards, so the save removed just the logged-in ASHA's row.
        DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB().execSQL("insert into preg_reg (asha_id, ec_no, _id) values (9000000012, 101, 1)");
        click(a, R.id.submit);
        assertTrue(a.isFinishing());
        assertEquals("9000000012", one("select group_concat(asha_id) from preg_reg where ec_no = ?", "101"));
        // The couple's ecs status falls back to 0|0 once the pregnancy has ended.
        assertEquals("0|0", one("select activity_status || '|' || activity_checkup_status from ecs where ec_no = ?", "101"));
    }

    /**
     * Couple 102 has its LMP 150 days back, and its status spinner has delivery at entry 3.
     * Submitting with only that status finishes the screen, sets ecs to 2|0 and sets preg_reg
     * status to 3.
     */
    @Test
    public void laterInPregnancyTheStatusOffersDeliveryInstead() throws Exception {
        // A second couple with its own ec_no and mobile, since setUp already stored 101.
        registered("102", "9876543211", 150);
        Anc_visit a = fromWorkPlan("102");
        Spinner s = (Spinner) a.findViewById(R.id.spinner_mahila_ki_jankari);
        assertEquals("डिलीवरी", s.getItemAtPosition(3));
        status(a, "डिलीवरी");
        click(a, R.id.submit);
        assertTrue(a.isFinishing());
        assertEquals("2|0", one("select activity_status || '|' || activity_checkup_status from ecs where ec_no = ?", "102"));
        assertEquals("3", one("select status from preg_reg where ec_no = ?", "102"));
    }
}
