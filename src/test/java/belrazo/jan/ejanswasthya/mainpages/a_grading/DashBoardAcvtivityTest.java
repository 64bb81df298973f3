/*
 * Checks the ANM dashboard opened from HomeActivity against an https stub server, and shares its
 * helpers with AgradingTest. setUp resets the stub server's database, points DBAdapter.resturl at
 * it, restores the ANM's data and stores the ANM login. openDashboard waits for the home photo
 * before tapping the dashboard tile, pickDate answers the date dialogs, and fetchAgain re-picks
 * the end date and waits for the EC figure. serverRow writes rows straight into the server's
 * database, so a test can set the figures the server returns, and fetch reads a page as text.
 */
package belrazo.jan.ejanswasthya.mainpages.a_grading;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;
import belrazo.jan.ejanswasthya.mainpages.mchn.MchnDay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ANM's dashboard from HomeActivity: details, pending uploads, the server's figures for the picked dates, the graph tiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashBoardAcvtivityTest {
    static final String SUB = "1000000001";

    /** The server with https on 443 for the report hosts; one certificate folder for the whole JVM, as the app's TLS context is made once. */
    public static void startHttpsServer() throws Exception {
        // Only server.db is deleted, so each test starts with an empty server database while the
        // certificate folder is kept.
        File dir = new File(System.getProperty("java.io.tmpdir"), "stubserver-https");
        new File(dir, "server.db").delete();
        stubserver.StubServer.start(0, 443, dir);
        // App requests then go to the stub server.
        DBAdapter.resturl = stubserver.StubServer.url();
    }

    /** Idles the main looper until the view shows something other than the given text. */
    public static String awaitChange(TextView v, String old, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // The loop also stops at the deadline and returns the text as it is, which may still be
        // the old one.
        while (System.currentTimeMillis() < end && v.getText().toString().equals(old)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return v.getText().toString();
    }

    /** Sets the latest shown date picker and presses its OK button, as the user does. */
    public static void pickDate(Calendar c) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as DatePickerDialog.updateDate expects, and idling after
        // the OK click runs the dialog's listener.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole body one token.
            return s.useDelimiter("\\A").next();
        }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshDatabase();
        startHttpsServer();
        AppTestSupport.restoreFromServer(SUB);
        Application app = RuntimeEnvironment.getApplication();
        Fxn.setPrefsANM(app.getString(R.string.SPLASH_ANM_LOGIN), Long.parseLong(SUB), app);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /** From the ANM home, as the user opens the dashboard (the photo loaded first). */
    static DashBoardAcvtivity openDashboard() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ImageView photo = (ImageView) home.findViewById(R.id.anm_photo);
        // Allows up to 8000 ms for the ANM photo to load before the dashboard tile is tapped.
        long end = System.currentTimeMillis() + 8000;
        while (photo.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        home.findViewById(R.id.anm_dashboard).performClick();
        Intent next = AppTestSupport.awaitStartedActivity(2000);
        assertEquals(DashBoardAcvtivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DashBoardAcvtivity.class, next).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the end date again (the start stays) and waits for the server's answer in the EC total. */
    static String fetchAgain(DashBoardAcvtivity dash) throws Exception {
        TextView ec = (TextView) dash.findViewById(R.id.txt_ec);
        // Writing ? first makes any server answer count as a change, even one equal to the
        // previous figure.
        ec.setText("?");
        dash.findViewById(R.id.end_date).performClick();
        pickDate(Calendar.getInstance());
        return awaitChange(ec, "?", 8000);
    }

    static void serverRow(String sql, Object... args) throws Exception {
        // This is the same file that startHttpsServer clears.
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(System.getProperty("java.io.tmpdir"), "stubserver-https/server.db"));
             PreparedStatement s = c.prepareStatement(sql)) {
            // JDBC parameters are 1-based, hence i + 1.
            for (int i = 0; i < args.length; i++) s.setObject(i + 1, args[i]);
            s.executeUpdate();
        }
    }

    @Test
    public void theDashboardShowsTheAnmThePendingUploadsAndTheServerFiguresForThePickedDates() throws Exception {
        DBAdapter mydb = DBAdapter.getInstance(RuntimeEnvironment.getApplication());
        // Four queued uploads give the pending figures below: EC 0, ANC 1, PNC 2 (insertpnc and
        // updatepnc both count) and IMNCI 1.
        for (String url : new String[]{"insertpnc.php?", "updatepnc.php?", "insertimnci.php?", "insert_new_ancv.php?msg="}) mydb.sendGPRS(url, "x", 0);
        // Of the two server couples, only the one surveyed today falls in the last-month range, so
        // the EC figure becomes 1.
        serverRow("insert into ecs (asha_id, ec_no, name, survey_date, activity_status) values (?,?,?,date('now'),0)", 9000000012L, 7, "राधा");
        serverRow("insert into ecs (asha_id, ec_no, name, survey_date, activity_status) values (?,?,?,date('now','-2 years'),0)", 9000000012L, 8, "पुरानी");
        DashBoardAcvtivity dash = openDashboard();
        List<String> texts = AppTestSupport.screenshot(dash, "dashboard");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("सुनीता शर्मा", SUB, "9000000001", "EC", "ANC", "Indicator", "IMNCI", "PNC")));
        assertNotNull(((ImageView) dash.findViewById(R.id.profile_pic)).getDrawable());
        assertEquals(Arrays.asList("0", "1", "2", "1"), Arrays.asList(text(dash, R.id.txt_panding_ec), text(dash, R.id.txt_panding_anc),
                text(dash, R.id.txt_pending_pnc), text(dash, R.id.txt_pending_imci)));

        dash.findViewById(R.id.end_date).performClick();
        // The end date needs a start date first.
        assertEquals("Please Select Start Date", ShadowToast.getTextOfLatestToast());
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -1);
        dash.findViewById(R.id.select_date).performClick();
        pickDate(from);
        // The start button shows the picked date as yyyy/MM/dd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(from.getTime()), text(dash, R.id.select_date));
        assertEquals("1", fetchAgain(dash));
        assertEquals("1", text(dash, R.id.txt_current_ec));
        assertEquals("0", text(dash, R.id.txt_anc));
        AppTestSupport.screenshot(dash, "dashboard-figures");
    }

    @Test
    public void theDashboardCountsChangeWithTheStoredRecords() throws Exception {
        DashBoardAcvtivity dash = openDashboard();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -7);
        dash.findViewById(R.id.select_date).performClick();
        pickDate(from);
        // No server couple is in the last week yet, so the figure starts at 0.
        assertEquals("0", fetchAgain(dash));

        SQLiteDatabase db = DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB();
        // This couple is stored only on the device and surveyed today; it reaches the server
        // through the MchnDay upload below.
        db.execSQL("insert into ecs (asha_id, ec_no, name, hname, village, survey_date, activity_status, activity_checkup_status) values (?,?,?,?,?,date('now'),0,0)",
                new Object[]{9000000011L, 301, "कमली", "रामू", "रामपुरा"});
        Intent upload = new Intent(RuntimeEnvironment.getApplication(), MchnDay.class);
        upload.putExtra("asha_id", SUB).putExtra("arep_id", "1").putExtra("anm_id", SUB);
        Activity mchn = Robolectric.buildActivity(MchnDay.class, upload).setup().get();
        mchn.findViewById(R.id.data_upload_help).performClick();
        // uploadQueue is given 10000 ms. An empty pend_web (0) shows the queue went out, and the
        // server's EC figure then becomes 1.
        AppTestSupport.uploadQueue(10000);
        assertEquals("0", DBAdapter.getInstance(mchn).getPendWeb());
        assertEquals("1", fetchAgain(dash));
        assertEquals("1", text(dash, R.id.txt_current_ec));
    }

    @Test
    public void theTilesOpenTheServersGraphPages() throws Exception {
        serverRow("insert into ecs (asha_id, ec_no, name, survey_date, activity_status) values (?,?,?,date('now'),0)", 9000000013L, 9, "रेखा");
        DashBoardAcvtivity dash = openDashboard();
        dash.findViewById(R.id.criticial_prge).performClick();
        // This tile starts no activity within 300 ms.
        assertEquals(null, AppTestSupport.awaitStartedActivity(300));
        int[] tiles = {R.id.ec_image, R.id.sub_setting, R.id.high_risk, R.id.imci, R.id.pnc};
        String[] pages = {"ec", "anc", "indicator", "imnci", "pnc"};
        // tiles and pages pair by index; each tile opens WebViewClass on resturl +
        // browser-graph/<page>.php with the ANM id and l_type=1.
        for (int i = 0; i < tiles.length; i++) {
            dash.findViewById(tiles[i]).performClick();
            Intent next = AppTestSupport.awaitStartedActivity(2000);
            WebViewClass page = Robolectric.buildActivity(WebViewClass.class, next).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.web_view_page)).getLastLoadedUrl();
            assertEquals(DBAdapter.resturl + "browser-graph/" + pages[i] + ".php?id=" + SUB + "&l_type=1", url);
            String html = fetch(url);
            assertTrue(html, html.contains("सरोज मीणा"));
        }
        // (?s) lets . cross line breaks; the ec page lists सरोज मीणा with खेड़ा and 1 in the next
        // two cells.
        assertTrue(fetch(DBAdapter.resturl + "browser-graph/ec.php?id=" + SUB + "&l_type=1").matches("(?s).*सरोज मीणा</td><td>खेड़ा</td><td>1<.*"));
    }
}
