/*
 * Holds the ASHA home test and the shared steps that the ANM and Anganwadi home tests call. start
 * and stop reset the database, run the stub server and stop the upload pollers. download fetches a
 * login's database from that server and adds five couples. restore accepts the restore offer on a
 * first launch and reopens the screen on the restored data. menusAndBack clicks each menu, checks
 * the extras, then goes back and compares the backup with the app database. Callers must run start
 * before restore, and restore before menusAndBack.
 */
package belrazo.jan.ejanswasthya.mainpages;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivity;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;
import belrazo.jan.ejanswasthya.mainpages.Rch.Sdr;
import belrazo.jan.ejanswasthya.mainpages.Rch.WorkPlan_list;
import belrazo.jan.ejanswasthya.mainpages.a_grading.Agrading;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;
import belrazo.jan.ejanswasthya.mainpages.mchn.MchnDay;
import belrazo.jan.ejanswasthya.mainpages.video.Video_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ASHA home (and, through the same steps, the Anganwadi home): restore the login's download, profile, menus, backup. */
@RunWith(RobolectricTestRunner.class)
public class Home_ashaTest {
    /** Server start and the home screens' never-ending upload pollers stopped afterwards. */
    public static void start() throws Exception {
        // The database is reset before the server starts, and download below depends on the server
        // being up.
        AppTestSupport.freshDatabase();
        AppTestSupport.startServer();
    }

    public static void stop() {
        AppTestSupport.stopUploadPollers();
        stubserver.StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    /** The login's download where MainActivity leaves it, with one couple, two ANC, one PNC and one IMNCI record added. */
    static File download(String number, String ashaId) throws Exception {
        // Saved as the number plus appanm_rest.db in the app's files directory, and restore later
        // asserts the file is gone.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), number + "appanm_rest.db");
        // Files.copy without a replace option throws if the file already exists, so the files
        // directory must not hold it yet.
        try (InputStream in = new URL(DBAdapter.resturl + "pdo_sqlite.php?asha=" + number).openStream()) {
            Files.copy(in, f.toPath());
        }
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + f.getAbsolutePath())) {
            // Five couples with statuses 0, 1, 1, 2 and 3, matching the restore summary's one
            // couple, two ANC, one PNC and one IMNCI.
            int[] status = {0, 1, 1, 2, 3};
            for (int i = 0; i < status.length; i++) {
                // ashaId is written into the SQL without quotes, so it must be numeric; ec_no runs
                // from 1 to 5.
                c.createStatement().execute("insert into ecs (asha_id, ec_no, name, resources, activity_status, activity_checkup_status) values ("
                        + ashaId + ", " + (i + 1) + ", 'महिला " + (i + 1) + "', '', " + status[i] + ", 0)");
            }
        }
        return f;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Confirms the restore offered on the first start; returns the screen opened again on the restored database. */
    static ActivityController<? extends Activity> restore(Class<? extends Activity> home, int loginKey, String number, String ashaId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores the number under the string the login key resolves to, which is where the home
        // screens look for the role's login.
        Fxn.setPrefsASHA(app.getString(loginKey), Long.parseLong(number), app);
        File dl = download(number, ashaId);
        // The same intent starts both launches, so the second one sees the same number, sub-centre
        // and date extras.
        Intent start = new Intent(app, home).putExtra("aid", Long.parseLong(number)).putExtra("subId", number).putExtra("cdate", "2026-12-17");
        ActivityController<? extends Activity> first = Robolectric.buildActivity(home, start).setup();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // With the download present, the first start asks to restore, and confirming runs it on
        // the main looper.
        assertEquals("Do you want to restore ?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dl.exists());
        AlertDialog summary = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("आपके डेटाबेस में  1 योग्य दम्पती, 2 anc , 1 pnc और 1 IMNCI डाउनलोड हुए हैं!",
                shadowOf(summary).getMessage().toString());
        // The summary dialog keeps the first activity open, and confirming it finishes that
        // activity.
        assertFalse(first.get().isFinishing());
        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();
        // A second launch with the same intent, now running on the restored database.
        return Robolectric.buildActivity(home, start).setup();
    }

    /** Opens every menu (checking the ids and extras passed on), then goes back, which leaves the backup. */
    static void menusAndBack(ActivityController<? extends Activity> c, String number, String ashaId, String arep) {
        Application app = RuntimeEnvironment.getApplication();
        Activity h = c.get();
        // Both the ASHA and Anganwadi homes show the given ashaId as the mobile in the awc view.
        assertEquals("मोबाइल : " + ashaId, text(h, R.id.awc));
        // The update button's text must end with a zero count in brackets.
        assertTrue(text(h, R.id.btnAnmUpdate).endsWith("( 0 )"));
        // Each row holds a menu id, the activity it must start, and one extra key whose presence
        // alone is checked.
        Object[][] menus = {{R.id.anc, AncActivity.class, "anm_id"}, {R.id.pnc, PncRagistor.class, "village"}, {R.id.sdr, Sdr.class, "anm_id"},
                {R.id.ecs, Ec_part2.class, "distt"}, {R.id.imnci, NewImnciReg.class, "checkup_no"}, {R.id.anmGrading, Agrading.class, "anm_id"},
                {R.id.form6, MchnDay.class, "anm_id"}, {R.id.workplan, WorkPlan_list.class, "IsRCH"}};
        for (Object[] m : menus) {
            h.findViewById((Integer) m[0]).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) m[1]).getName(), next.getComponent().getClassName());
            assertEquals(ashaId, next.getStringExtra("asha_id"));
            assertEquals(arep, next.getStringExtra("arep_id"));
            assertTrue(next.hasExtra((String) m[2]));
            // Only these two menus are also checked for anm_id, against the same sub-centre id the
            // ANM test logs in with.
            if (m[1] == MchnDay.class || m[1] == NewImnciReg.class) assertEquals("1000000001", next.getStringExtra("anm_id"));
        }
        h.findViewById(R.id.video).performClick();
        assertEquals(Video_menu.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        h.onBackPressed();
        File back = new File(app.getFilesDir(), number + "_back.db");
        // Equal length with the app database file is taken to show that back wrote a full copy to
        // number_back.db.
        assertEquals(new File(AppTestSupport.DB_DIR, DBAdapter.DATABASE_NAME).length(), back.length());
        // Going back also finishes the home screen.
        assertTrue(h.isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void anAshaRestoresHerDatabaseAndHerHomeOpensEveryMenu() throws Exception {
        // The ASHA's own number serves as both login and ashaId; the expected arep_id is 0, where
        // the Anganwadi test expects 5.
        ActivityController<? extends Activity> c = restore(Home_asha.class, R.string.SPLASH_ASHA_LOGIN, "9000000011", "9000000011");
        assertEquals("आशा का नाम : कमला देवी", text(c.get(), R.id.name));
        assertEquals("AWC: रामपुरा-1", text(c.get(), R.id.mobile));
        assertEquals("गांव: रामपुरा", text(c.get(), R.id.village));
        assertEquals("जिला: टोंक", text(c.get(), R.id.dist));
        menusAndBack(c, "9000000011", "9000000011", "0");
    }
}
