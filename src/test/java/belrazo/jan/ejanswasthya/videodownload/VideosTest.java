/*
 * Logs in as an ASHA, which sets the stub server's directory, and reaches the MCHN day video
 * categories from the home screen. The tests check the category list, a download into the ejan
 * folder, offline playback, and the cached list shown without a network. They also check that an
 * offline first visit, a refused title and a failed transfer leave no file behind. The static
 * helpers wrap waits on the main looper and on started intents, and CapacityBuildingTest reuses
 * them along with serverDir.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;
import belrazo.jan.ejanswasthya.mainpages.mchn.MchnDay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** MCHN-day "video": the district's counselling videos, their download into the ejan folder and offline play. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideosTest {
    /**
     * Static so the static helpers and the other test class can reach server.db; reassigned by
     * every setUp.
     */
    static File serverDir;

    @Before
    public void setUp() throws Exception {
        serverDir = AppTestSupport.ashaLoggedIn("9000000011");
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /**
     * A condition that may throw checked exceptions, which the polling loop passes on.
     */
    interface Cond {
        boolean ok() throws Exception;
    }

    /**
     * Idles the main looper and checks first, then the deadline, so the condition is always tried
     * at least once; past the deadline the assertion fails.
     */
    static void idleUntil(long ms, Cond c) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.ok()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    static Intent next(Class<?> expected) throws Exception {
        // Waits up to three seconds; a null intent fails here instead of throwing on getComponent.
        Intent i = AppTestSupport.awaitStartedActivity(3000);
        assertNotNull(i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Home "form6" button, then the given MCHN-day card. */
    static Intent fromMchnDay(int card, Class<?> expected) throws Exception {
        Home_asha home = Robolectric.buildActivity(Home_asha.class).setup().get();
        home.findViewById(R.id.form6).performClick();
        MchnDay m = Robolectric.buildActivity(MchnDay.class, next(MchnDay.class)).setup().get();
        m.findViewById(card).performClick();
        return next(expected);
    }

    /** Waits for the list's rows, lays the screen out and returns the row texts. */
    static List<String> rows(final Activity a, int list, final int count, String shot) throws Exception {
        final AbsListView l = (AbsListView) a.findViewById(list);
        // Ready only when the adapter exists and holds exactly count rows; a list with more or
        // fewer rows times out after ten seconds.
        idleUntil(10000, new Cond() {
            public boolean ok() {
                return l.getAdapter() != null && l.getAdapter().getCount() == count;
            }
        });
        return AppTestSupport.screenshot(a, shot);
    }

    static View row(Activity a, int list, int pos) {
        // getChildAt indexes the visible children, so pos matches the adapter position only while
        // the list is not scrolled.
        return ((AbsListView) a.findViewById(list)).getChildAt(pos);
    }

    static byte[] serverBody(String titlename) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(serverDir, "server.db"))) {
            // The title is placed directly in the query text.
            ResultSet r = c.createStatement().executeQuery("select body from media where titlename = '" + titlename + "'");
            assertTrue(r.next());
            return r.getBytes(1);
        }
    }

    /** Taps a not yet downloaded row's button and waits for the screen to reopen itself with the file in place. */
    static Intent download(Activity a, int list, int pos, File expectedFile) throws Exception {
        // Requires a visible download button and no file yet; a successful download finishes this
        // screen and starts the same class again.
        View r = row(a, list, pos);
        assertEquals(View.VISIBLE, r.findViewById(R.id.btnDownload).getVisibility());
        assertFalse(expectedFile.exists());
        r.findViewById(R.id.btnDownload).performClick();
        Intent again = next(a.getClass());
        assertTrue(a.isFinishing());
        // The old row view is read after the screen finished and is expected to show the completed
        // progress.
        assertEquals("100%", ((TextView) r.findViewById(R.id.txt_download)).getText().toString());
        return again;
    }

    @Test
    public void aCategoryVideoDownloadsIntoTheEjanFolderAndPlaysOffline() throws Exception {
        Intent i = fromMchnDay(R.id.ralative_video, Videos.class);
        Videos v = Robolectric.buildActivity(Videos.class, i).setup().get();
        List<String> shown = rows(v, R.id.video_list, 4, "videos");
        assertTrue(shown.containsAll(Arrays.asList("परामर्श विडियो", "परिवार नियोजन", "प्रसव पूर्व देखभाल", "टीकाकरण")));
        row(v, R.id.video_list, 1).performClick();
        Intent list = next(VIdeosDownloadACtivity.class);
        // The extra key "tital" is read as the screen writes it.
        assertEquals("प्रसव पूर्व देखभाल", list.getStringExtra("tital"));

        VIdeosDownloadACtivity d = Robolectric.buildActivity(VIdeosDownloadACtivity.class, list).setup().get();
        assertTrue(rows(d, R.id.grid_view_video_downlaod, 1, "videos_anc").contains("garbhavastha_janch.mp4"));
        File f = new File(Environment.getExternalStorageDirectory(), "ejan/garbhavastha_janch.mp4");
        Intent again = download(d, R.id.grid_view_video_downlaod, 0, f);
        assertArrayEquals(serverBody("garbhavastha_janch.mp4"), Files.readAllBytes(f.toPath()));

        VIdeosDownloadACtivity d2 = Robolectric.buildActivity(VIdeosDownloadACtivity.class, again).setup().get();
        rows(d2, R.id.grid_view_video_downlaod, 1, "videos_anc_downloaded");
        View r = row(d2, R.id.grid_view_video_downlaod, 0);
        // Once the file exists the row hides its download button.
        assertEquals(View.GONE, r.findViewById(R.id.btnDownload).getVisibility());
        r.findViewById(R.id.ivIcon).performClick();
        Intent play = next(VideoPlayOffline.class);
        assertEquals(f.getPath(), play.getStringExtra("path"));
        VideoPlayOffline p = Robolectric.buildActivity(VideoPlayOffline.class, play).setup().get();
        assertEquals(f.getPath(), shadowOf((VideoView) p.findViewById(R.id.myvideoview)).getVideoURIString());
        // The pause button on the player is expected to finish the activity.
        p.findViewById(R.id.pause).performClick();
        assertTrue(p.isFinishing());

        // Offline, the screen shows the cached list of the last reply.
        shadowOf((ConnectivityManager) v.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Clearing this static field means the offline rows below cannot come from the data kept
        // by the first screen.
        Videos.modelObject1 = null;
        Videos off = Robolectric.buildActivity(Videos.class, i).setup().get();
        rows(off, R.id.video_list, 4, "videos_offline");
        row(off, R.id.video_list, 0).performClick();
        // Row 0 opens the family-planning category, whose single file is listed without a network.
        VIdeosDownloadACtivity fw = Robolectric.buildActivity(VIdeosDownloadACtivity.class, next(VIdeosDownloadACtivity.class)).setup().get();
        assertTrue(rows(fw, R.id.grid_view_video_downlaod, 1, "videos_fw").contains("parivar_niyojan.mp4"));
    }

    @Test
    public void nothingCachedOfflineAndRefusedOrFailedDownloadsLeaveNoFile() throws Exception {
        Intent i = fromMchnDay(R.id.ralative_video, Videos.class);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline check.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Videos off = Robolectric.buildActivity(Videos.class, i).setup().get();
        // Offline before any list was ever received, the screen installs no adapter.
        assertNull(((AbsListView) off.findViewById(R.id.video_list)).getAdapter());
        shadowOf(cm).setActiveNetworkInfo(online);
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(serverDir, "server.db"))) {
            // A PNC row whose title starts with ../, with a one-byte body.
            c.createStatement().executeUpdate("insert into media (category, titlename, body) values ('PNC', '../bahar.mp4', x'00')");
        }
        Videos v = Robolectric.buildActivity(Videos.class, i).setup().get();
        rows(v, R.id.video_list, 4, "videos");
        row(v, R.id.video_list, 2).performClick();
        VIdeosDownloadACtivity d = Robolectric.buildActivity(VIdeosDownloadACtivity.class, next(VIdeosDownloadACtivity.class)).setup().get();
        // The PNC category now lists two rows, the inserted title among them.
        assertTrue(rows(d, R.id.grid_view_video_downlaod, 2, "videos_pnc").contains("../bahar.mp4"));
        View outside = row(d, R.id.grid_view_video_downlaod, 1);
        outside.findViewById(R.id.btnDownload).performClick();
        assertEquals("Can't download video", ShadowToast.getTextOfLatestToast());
        // Nothing may appear at the storage root, where ../ from the ejan folder would lead, and
        // the progress bar must stay hidden.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "bahar.mp4").exists());
        assertEquals(View.GONE, outside.findViewById(R.id.progressBar).getVisibility());

        // Cleared so the wait below sees only a toast from the next download.
        ShadowToast.reset();
        // With the server stopped, the download of row 0 has to fail.
        stubserver.StubServer.stop();
        final View r = row(d, R.id.grid_view_video_downlaod, 0);
        r.findViewById(R.id.btnDownload).performClick();
        idleUntil(10000, new Cond() {
            public boolean ok() {
                return "Can't download video".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(new File(Environment.getExternalStorageDirectory(), "ejan/prasav_ke_baad.mp4").exists());
        assertEquals(View.GONE, r.findViewById(R.id.progressBar).getVisibility());
        // Unlike a successful download, a failed one leaves the screen open and writes no file.
        assertFalse(d.isFinishing());
    }
}
