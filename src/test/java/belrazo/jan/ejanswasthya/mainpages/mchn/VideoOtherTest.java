/*
 * Runs the video menu and two video list screens against a real MYIJANVIDEO folder under /sdcard.
 * Empty files are created there, and the tests check which rows each screen lists and which path
 * the player intent carries. setUp refuses to run if the folder already exists. It records in made
 * the top directory the test will create, so tearDown removes only that: the folder itself when
 * /sdcard already existed, otherwise the whole /sdcard tree. play polls the looper until the grid
 * has an adapter, then finds a row by its text, taps its icon and returns the path extra.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.videodownload.ParamashVideoActivity;
import belrazo.jan.ejanswasthya.videodownload.ShamtaPRavadanVideo;
import belrazo.jan.ejanswasthya.videodownload.VIdeosDownloadACtivity;
import belrazo.jan.ejanswasthya.videodownload.VideoPlayOffline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The manifest's video screens over the phone's video folder (/sdcard/MYIJANVIDEO, as the screens name it). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoOtherTest {
    static final File SDCARD = new File("/sdcard"), ROOT = new File(SDCARD, "MYIJANVIDEO");
    /**
     * Top directory that tearDown deletes recursively; set in setUp before any file is written.
     */
    File made;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshDatabase();
        // Because the folder must be absent at the start, the recursive delete in tearDown can
        // never remove files this test did not create.
        assertFalse("left from elsewhere: " + ROOT, ROOT.exists());
        // For example, on a machine with no /sdcard, file() creates /sdcard as well, so made is
        // /sdcard rather than the video folder.
        made = SDCARD.exists() ? ROOT : SDCARD;
    }

    @After
    public void tearDown() throws Exception {
        delete(made);
    }

    /**
     * Depth-first delete: listFiles returns null for a plain file or a missing path, which ends
     * the recursion; the boolean from f.delete is not checked.
     */
    static void delete(File f) {
        File[] in = f.listFiles();
        if (in != null) for (File c : in) delete(c);
        f.delete();
    }

    /**
     * Writes four bytes at ROOT/path, creating the subfolder, ROOT and, when needed, /sdcard
     * through mkdirs.
     */
    static File file(String path) throws Exception {
        File f = new File(ROOT, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[]{0, 0, 0, 24});
        return f;
    }

    /** Waits for the grid's rows, then taps the icon of the row showing name and returns the player's path. */
    static String play(Activity a, int rows, String name) throws Exception {
        GridView g = (GridView) a.findViewById(R.id.listview);
        // Five-second deadline; if the adapter is still null afterwards, the getCount call below
        // throws instead of the assertion failing.
        long end = System.currentTimeMillis() + 5000;
        while (g.getAdapter() == null && System.currentTimeMillis() < end) {
            // Runs the work posted to the main looper so the screen can install its adapter.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(rows, g.getAdapter().getCount());
        // The on-screen texts serve only as the failure message when the row is not found.
        List<String> texts = AppTestSupport.screenshot(a, a.getClass().getSimpleName() + rows);
        // With zero rows the name is never read, so callers may pass null.
        if (rows == 0) return null;
        // Only laid-out child views are searched, so the wanted row must be on screen.
        for (int i = 0; i < g.getChildCount(); i++) {
            View r = g.getChildAt(i);
            if (name.equals(((android.widget.TextView) r.findViewById(R.id.tvName)).getText().toString())) {
                // A row for a file already on disk is expected to hide its download button.
                assertEquals(View.GONE, r.findViewById(R.id.btnDownload).getVisibility());
                r.findViewById(R.id.ivIcon).performClick();
                Intent p = AppTestSupport.awaitStartedActivity(2000);
                assertEquals(VideoPlayOffline.class.getName(), p.getComponent().getClassName());
                return p.getStringExtra("path");
            }
        }
        fail(name + " not shown in " + texts);
        return null;
    }

    @Test
    public void theMenuOpensBothScreensWhichListAndPlayTheStoredVideos() throws Exception {
        Activity menu = Robolectric.buildActivity(VideoOther.class).setup().get();
        menu.findViewById(R.id.btncapacity).performClick();
        assertEquals(VIdeosDownloadACtivity.class.getName(), AppTestSupport.awaitStartedActivity(2000).getComponent().getClassName());
        menu.findViewById(R.id.btnConsultation).performClick();
        Intent i = AppTestSupport.awaitStartedActivity(2000);
        assertEquals(ParamashVideoActivity.class.getName(), i.getComponent().getClassName());

        Activity empty = Robolectric.buildActivity(ParamashVideoActivity.class, i).setup().get();
        // No folder yet, so the screen must list zero rows.
        assertNull("no folder, no rows", play(empty, 0, null));
        File sehat = file("essentialvideo/sehat.mp4");
        File gallery = file("galleryVideo/prashikshan.mp4");
        // A text file beside sehat.mp4; the essential-video screen is still expected to show one
        // row, so it is left out of the list.
        file("essentialvideo/notes.txt");
        // A fresh activity is built from the same intent after the files exist, because the first
        // instance was loaded with an empty folder.
        assertEquals(sehat.getPath(), play(Robolectric.buildActivity(ParamashVideoActivity.class, i).setup().get(), 1, "sehat.mp4"));
        assertEquals(gallery.getPath(), play(Robolectric.buildActivity(ShamtaPRavadanVideo.class).setup().get(), 2, "prashikshan.mp4"));
    }
}
