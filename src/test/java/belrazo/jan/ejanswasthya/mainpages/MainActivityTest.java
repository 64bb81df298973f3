/*
 * Tests the login screen with Robolectric on a fresh database and a started server. One test
 * covers the start-up clip download and each role's number dialog. It also checks the saved
 * preference, the per-number SQLite file, and the home activity each login button then opens. The
 * other covers the date prompt, refused numbers and the last-login line on a second launch. enter
 * and awaitDownload are used together: a confirmed number starts a download that awaitDownload
 * waits out.
 */
package belrazo.jan.ejanswasthya.mainpages;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Calendar;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen: each role's button downloads that number's database from the server and stores the login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set inside each test, because the second test builds two instances.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshDatabase();
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /** Taps the button, types the number into its dialog and confirms. */
    private void enter(int button, int field, String number) {
        main.findViewById(button).performClick();
        // The dialog opened by the button is the latest one, and the number is typed into its
        // field found by the given id.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(field)).setText(number);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posts before anything checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitDownload() throws InterruptedException {
        // Polls while the progress bar pbr1 is visible, idling the looper and sleeping 50 ms each
        // round, for at most 10 seconds. A final idle delivers anything posted as the bar hides.
        long end = System.currentTimeMillis() + 10000;
        while (main.findViewById(R.id.pbr1).getVisibility() == android.view.View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRoleLogsInWithItsNumberAndItsButtonOpensItsHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The worker allows storage at the start's permission prompt.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered by calling onRequestPermissionsResult directly with request code
        // 1, and that starts the clip download.
        main.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        awaitDownload();
        // Each of the 13 clips must exist in the ejan folder with non-zero length.
        for (String clip : new String[]{"ANC 1", "ANC 2", "ANC 3", "ANC 4", "ANC 5", "PNC 1", "PNC 2", "PNC 3", "imnci", "imnci 1", "imnci 2", "imnci 3", "imnci 4"})
            assertTrue(clip, new File(Environment.getExternalStorageDirectory(), "ejan/" + clip).length() > 0);
        // Each row gives the login button, the dialog's field id, the number, the preference key's
        // string id, the expected home class and the extra that must carry the number.
        Object[][] roles = {
                {R.id.ANMLogin, 99991, "1000000001", R.string.SPLASH_ANM_LOGIN, HomeActivity.class, "subId"},
                {R.id.ASHALogin, 99992, "9000000011", R.string.SPLASH_ASHA_LOGIN, Home_asha.class, "aid"},
                {R.id.aganwarilogin, 99993, "9000000021", R.string.SPLASH_AGANWARI_LOGIN, HomeAganwari.class, "aid"}};
        for (Object[] r : roles) {
            String number = (String) r[2];
            enter((Integer) r[0], (Integer) r[1], number);
            awaitDownload();
            // After a login the button's label shows the number in the form ( number ).
            assertTrue(text((Integer) r[0]), text((Integer) r[0]).contains("( " + number + " )"));
            assertEquals(Long.parseLong(number), (long) Fxn.getPrefsLongANM(main.getString((Integer) r[3]), main));
            // The downloaded database is named after the number. It is opened over JDBC SQLite and
            // must hold at least one asha_dets row.
            File db = new File(main.getFilesDir(), number + "appanm_rest.db");
            try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db.getAbsolutePath());
                 ResultSet rs = c.createStatement().executeQuery("select count(*) from asha_dets")) {
                assertTrue(number, rs.getInt(1) > 0);
            }
            // Clearing earlier starts makes the next started activity the one this click opens.
            shadowOf(main.getApplication()).clearNextStartedActivities();
            main.findViewById((Integer) r[0]).performClick();
            Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) r[4]).getName(), next.getComponent().getClassName());
            // The extra is compared as a string whatever its stored type.
            assertEquals(number, "" + next.getExtras().get((String) r[5]));
        }
    }

    @Test
    public void theDateIsAskedAndWrongOrUnknownNumbersAreRefused() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        main = first.get();
        awaitDownload();
        Calendar c = Calendar.getInstance();
        TextView date = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The start-up dialog shows day-monthname-year. For example, day 5 in month index 0 gives
        // 5, then hmstr[0], then the year.
        assertEquals(String.format("%d-%s-%d", c.get(Calendar.DAY_OF_MONTH), DBAdapter.hmstr[c.get(Calendar.MONTH)], c.get(Calendar.YEAR)), date.getText().toString());
        assertTrue(text(R.id.SPLASH_currentLogin).startsWith("वर्तमान लॉग इन  :"));
        assertEquals("", text(R.id.SPLASH_lastLogin));

        // A five-digit number is refused in a dialog before any download starts.
        enter(R.id.ASHALogin, 99992, "90000");
        TextView refusal = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("सही नंबर डाले", refusal.getText().toString());

        // A ten-digit number the server does not know gives a toast. The preference stays 0 and
        // the label never shows the number.
        enter(R.id.ANMLogin, 99991, "1234567890");
        awaitDownload();
        assertEquals("सब सेंटर आई डी सही नही है।", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, (long) Fxn.getPrefsLongANM(main.getString(R.string.SPLASH_ANM_LOGIN), main));
        assertFalse(text(R.id.ANMLogin).contains("1234567890"));

        // A second instance, built after the first is destroyed, shows a last-login line.
        first.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(text(R.id.SPLASH_lastLogin).startsWith("आखरी लॉग इन  : "));
    }
}
