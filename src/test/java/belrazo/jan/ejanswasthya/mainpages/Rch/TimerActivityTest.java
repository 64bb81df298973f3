/*
 * Checks TimerActivity's breath counter on Robolectric's main looper: after start it shows 60,
 * after 30 s of idled time it shows 30, and after 31 s more it shows 0 with the closing message.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import belrazo.jan.ejanswasthya.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theBreathTimerCountsAMinuteDownAndEnds() {
        Activity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        timer.findViewById(R.id.breath_timer_start).performClick();
        assertEquals("60", text(timer, R.id.breath_timer_count));
        // idleFor moves the looper's clock and runs the ticks due in that time without real
        // waiting; 30 + 31 = 61 s passes the full minute by one second, so the last tick has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30", text(timer, R.id.breath_timer_count));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("0", text(timer, R.id.breath_timer_count));
        assertEquals("एक मिनट पूरा हुआ, गिनी गई सांसें फॉर्म में भरें", text(timer, R.id.breath_timer_msg));
    }
}
