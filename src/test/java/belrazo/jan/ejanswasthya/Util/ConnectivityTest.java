/*
 * Tests the pend_web queue: each queued row is an upload request, and a row is removed only once
 * the server answers it. setUp starts the stub server, restores data for ASHA 9000000011 and takes
 * a fresh DBAdapter that the helpers share. queueProfile enqueues mchnday.php requests that each
 * carry one profile with its population, and pending reads the queue size. online sets or clears
 * the active network. awaitAnswers counts "update Service" log lines to learn when replies have
 * arrived, and serverPopulation downloads the server's SQLite file to read what it stored. The
 * tests cover the home screen's polling, offline and then online, direct upload_data calls, and
 * the connectivity receiver.
 */
package belrazo.jan.ejanswasthya.Util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.time.Duration;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;
import belrazo.jan.ejanswasthya.mainpages.Home_ashaTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pend_web upload queue: sent to the server replacement, each row deleted once the server confirms it, kept offline. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DBAdapter db;

    @Before
    public void setUp() throws Exception {
        Home_ashaTest.start();
        AppTestSupport.restoreFromServer("9000000011");
        // Closes the instance used during the restore and takes a new one, which every helper
        // below uses through db.
        DBAdapter.getInstance(app).myclose();
        db = DBAdapter.getInstance(app);
    }

    @After
    public void tearDown() {
        Home_ashaTest.stop();
    }

    private void queueProfile(String aid, String population) {
        // Fields are joined with "@_" and spaces are sent as %20; the AID comes first and the
        // population fourth, so queueProfile("9000000011", "1500") sends a profile whose
        // population is 1500.
        db.sendGPRS("mchnday.php?", "sub_id=1000000001&data=" + aid + "@_रामपुरा-1@_no@_" + population + "@_प्रथम-गुरुवार@_आंगनबाडी%20केन्द्र@_कमला%20देवी@_yes@_12", 0);
    }

    private int pending() {
        // getPendWeb returns the row count as text, which is parsed here.
        return Integer.parseInt(db.getPendWeb());
    }

    private void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo means online; null means no active network.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Idles the main looper (the clock going on, so the home screen polls) until the server has answered `answers` more requests (the callback logs each answer). */
    private void awaitAnswers(int answers) throws InterruptedException {
        // The target counts from the lines already logged, so earlier answers are not counted
        // again: with 3 lines logged and 2 answers expected, the loop waits for 5.
        int target = ShadowLog.getLogsForTag("update Service").size() + answers;
        long end = System.currentTimeMillis() + 15000;
        while (ShadowLog.getLogsForTag("update Service").size() < target && System.currentTimeMillis() < end) {
            // Each pass moves the looper 200 ms of fake time so the home screen's timer fires,
            // then sleeps 50 ms of real time so the server thread can reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // If the 15-second real-time limit ran out first, this assertion fails.
        assertEquals(target, ShadowLog.getLogsForTag("update Service").size());
    }

    private String serverPopulation(String aid) throws Exception {
        File f = File.createTempFile("server", ".db");
        // createTempFile creates the file, and Files.copy without REPLACE_EXISTING refuses an
        // existing target, so it is deleted first.
        f.delete();
        java.nio.file.Files.copy(new java.net.URL(DBAdapter.resturl + "pdo_sqlite.php?asha=1000000001").openStream(), f.toPath());
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + f.getAbsolutePath());
             ResultSet rs = c.createStatement().executeQuery("select population from asha_dets where aid = " + aid)) {
            return rs.getString(1);
        } finally {
            // Removes the downloaded copy even when the query fails.
            f.delete();
        }
    }

    @Test
    public void queuedRecordsWaitOfflineThenTheAshaHomeSendsThemAndItsCountFallsToZero() throws Exception {
        // Stores the ASHA login so the home screen opens as this ASHA.
        Fxn.setPrefsASHA(app.getString(R.string.SPLASH_ASHA_LOGIN), 9000000011L, app);
        queueProfile("9000000011", "1500");
        queueProfile("9000000012", "1600");
        // Goes offline before the activity is built, so its first upload attempts find no network.
        online(false);
        ActivityController<Home_asha> c = Robolectric.buildActivity(Home_asha.class,
                new Intent(app, Home_asha.class).putExtra("aid", 9000000011L).putExtra("cdate", "2026-12-17")).setup();
        Activity home = c.get();
        // 30 passes give the home screen 6 seconds of looper time to poll while offline.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals(2, pending());
        // The upload button's label ends with the queue size in parentheses.
        assertTrue(Home_ashaTest.text(home, R.id.btnAnmUpdate).endsWith("( 2 )"));

        online(true);
        // One answer is awaited per queued row.
        awaitAnswers(2);
        // The label may update after the rows are deleted, so it is polled for up to 5 more
        // seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!Home_ashaTest.text(home, R.id.btnAnmUpdate).endsWith("( 0 )") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertTrue(Home_ashaTest.text(home, R.id.btnAnmUpdate).endsWith("( 0 )"));
        assertEquals(0, pending());
        assertEquals("1500", serverPopulation("9000000011"));
        assertEquals("1600", serverPopulation("9000000012"));
        // Takes the activity through its remaining lifecycle at the end of the test.
        c.pause().stop().destroy();
    }

    @Test
    public void onlyRowsTheServerConfirmsAreDeletedAndTheNetworkReceiverSendsToo() throws Exception {
        queueProfile("9000000013", "1700");
        // AID 1234 is a row the server does not confirm, so it stays queued.
        queueProfile("1234", "1800");
        Connectivity.upload_data(app);
        awaitAnswers(1);
        // Only the confirmed 9000000013 row was deleted.
        assertEquals(1, pending());
        assertEquals("1700", serverPopulation("9000000013"));
        Connectivity.upload_data(app);
        awaitAnswers(1);
        // A second pass still leaves the unconfirmed row in the queue.
        assertEquals(1, pending());

        // Empties the queue so the receiver part starts with exactly one row.
        db.ClearPendingData();
        queueProfile("9000000012", "1900");
        online(false);
        // While offline, the connectivity broadcast only shows a toast and sends nothing.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not connected to Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pending());
        online(true);
        // Once back online, the same broadcast sends the queue.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        awaitAnswers(1);
        assertEquals("Wifi enabled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pending());
        assertEquals("1900", serverPopulation("9000000012"));
    }
}
