/*
 * Logs in as an ASHA and reaches Video_menu from Home_asha. Each Vcouncelling sequence is played
 * by firing the completion callback until the activity finishes, and every file path the VideoView
 * received is collected. The first test checks the ANC, PNC and IMNCI sequences, and that the
 * three programme buttons open their clip screens on a tap and show an info dialog on a long
 * press. The second test gathers the clips of rep_ind 0 to 2 and checks that each single-clip
 * screen plays one of them and finishes at its end.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home "video" menu, the clip sequences of Vcouncelling and the clip screens of the forms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Video_menuTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.ashaLoggedIn("9000000011");
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    static String clip(String name) {
        // Builds external storage / EJAN_FOLDER_NAME / name, the form of path the screens hand to
        // their VideoView.
        return Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + name;
    }

    static ShadowVideoView player(Activity a) {
        return shadowOf((VideoView) a.findViewById(R.id.myvideoview));
    }

    /**
     * Taps the view, waits up to two seconds for the started intent and checks its target class.
     */
    static Intent click(Activity a, int id, Class<?> expected) throws Exception {
        a.findViewById(id).performClick();
        Intent next = AppTestSupport.awaitStartedActivity(2000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Plays a Vcouncelling sequence to its end and returns the files it asked for. */
    static List<String> playAll(Intent i) {
        // A dialog is expected to be showing as soon as the sequence starts.
        Vcouncelling v = Robolectric.buildActivity(Vcouncelling.class, i).setup().get();
        List<String> played = new ArrayList<>();
        ShadowVideoView p = player(v);
        assertEquals(ShadowVideoView.START, p.getCurrentVideoState());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Each completion call either loads the next clip or finishes the activity; if the screen
        // never finishes, this loop does not end.
        while (!v.isFinishing()) {
            played.add(p.getVideoURIString());
            p.getOnCompletionListener().onCompletion(null);
        }
        // The latest dialog's message is expected to equal the number of clips played, for example
        // "5" after the five ANC clips.
        assertEquals("" + played.size(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        return played;
    }

    static Video_menu openMenu() throws Exception {
        Home_asha home = Robolectric.buildActivity(Home_asha.class).setup().get();
        Intent i = click(home, R.id.video, Video_menu.class);
        return Robolectric.buildActivity(Video_menu.class, i).setup().get();
    }

    @Test
    public void menuPlaysTheSequencesAndOpensTheProgrammes() throws Exception {
        Video_menu m = openMenu();
        // The list is compared in order, so the sequence must play its clips in this order.
        assertEquals(Arrays.asList(clip("ANC 1"), clip("ANC 2"), clip("ANC 3"), clip("ANC 4"), clip("ANC 5")),
                playAll(click(m, R.id.ancVideo, Vcouncelling.class)));
        assertEquals(Arrays.asList(clip("PNC 1"), clip("PNC 2"), clip("PNC 3")), playAll(click(m, R.id.pncVideo, Vcouncelling.class)));
        assertEquals(Arrays.asList(clip("imnci"), clip("imnci 1"), clip("imnci 2"), clip("imnci 3"), clip("imnci 4")),
                playAll(click(m, R.id.imnciVideo, Vcouncelling.class)));
        int[] ids = {R.id.Sehat, R.id.Patang, R.id.Tution};
        Class<?>[] screens = {VideoImnci2.class, VideoImnci3.class, VideoImnci5.class};
        // The second title keeps its trailing space, as the dialog shows it.
        String[] titles = {"Sehat", "Patang / Kite ", "Tution"};
        for (int k = 0; k < ids.length; k++) {
            click(m, ids[k], screens[k]);
            // performLongClick returns true only when a long-click listener handled the press.
            assertTrue(m.findViewById(ids[k]).performLongClick());
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(titles[k], shadowOf(d).getTitle().toString());
            assertTrue(shadowOf(d).getMessage().toString().startsWith("Programme:-"));
            // No new activity may be queued after the long press, as it only shows the dialog.
            assertNull("a long press starts no video", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        System.out.println("Video_menu: " + AppTestSupport.screenshot(m, "video_menu"));
    }

    @Test
    public void everyClipScreenPlaysAClipOfTheEjanFolderAndClosesAtItsEnd() throws Exception {
        List<String> stored = new ArrayList<>();
        for (int rep = 0; rep < 3; rep++) {
            // rep_ind values 0, 1 and 2 are each played through, pooling every path that any
            // sequence uses.
            stored.addAll(playAll(new Intent(RuntimeEnvironment.getApplication(), Vcouncelling.class).putExtra("rep_ind", rep)));
        }
        Class<?>[] clips = {VideoAnc1.class, VideoAnc2.class, VideoAnc3.class, VideoAnc4.class, VideoAnc7.class, VideoPnc.class,
                VideoPnc1.class, VideoImnci.class, VideoImnci1.class, VideoImnci2.class, VideoImnci3.class, VideoImnci5.class,
                DangerSign.class, ECNB.class};
        for (Class<?> c : clips) {
            // The cast is unchecked but holds because every entry in clips is an activity class.
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) c).setup().get();
            ShadowVideoView p = player(a);
            // Each single-clip screen must play a path already seen in one of the sequences.
            assertTrue(c.getSimpleName() + " plays " + p.getVideoURIString(), stored.contains(p.getVideoURIString()));
            assertEquals(ShadowVideoView.START, p.getCurrentVideoState());
            p.getOnCompletionListener().onCompletion(null);
            assertTrue(a.isFinishing());
        }
        // Built without rep_ind, the screen is expected to give the player no path at all.
        Vcouncelling none = Robolectric.buildActivity(Vcouncelling.class).setup().get();
        assertNull("without rep_ind nothing plays", player(none).getVideoURIString());
    }
}
