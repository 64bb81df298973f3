/*
 * Builds VideoAnc1 without extras and checks that its VideoView gets the "ANC 1" file of the ejan
 * folder on external storage, is started, and that firing the completion listener finishes the
 * activity.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

import android.app.Activity;
import android.os.Environment;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import belrazo.jan.ejanswasthya.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoAnc1Test {
    @Test
    public void theClipScreenPlaysItsNamedFileAndClosesWhenItEnds() {
        Activity clip = Robolectric.buildActivity(VideoAnc1.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) clip.findViewById(R.id.myvideoview));
        assertEquals(Environment.getExternalStorageDirectory() + "/ejan/ANC 1", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The listener is called with a null player, so this passes only while the listener
        // ignores its argument.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(clip.isFinishing());
    }
}
