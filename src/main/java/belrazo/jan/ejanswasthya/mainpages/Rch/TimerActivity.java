/*
 * Shows a sixty-second countdown each time the button is tapped and sounds a one-second alarm beep
 * when it reaches zero. A tap while a countdown is running cancels it and starts again from sixty.
 * The timer and the tone generator are kept in fields, so a restart can cancel the old timer and
 * onDestroy can stop and free both.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import belrazo.jan.ejanswasthya.R;

/**
 * One-minute countdown run while the worker counts a child's breaths. It returns nothing: the
 * count is typed into the calling form by hand. A beep marks the end of the minute.
 */
public class TimerActivity extends AppCompatActivity implements View.OnClickListener {
    TextView msg, count;
    Button start;
    CountDownTimer timer;
    ToneGenerator tone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.breath_timer);
        msg = (TextView) findViewById(R.id.breath_timer_msg);
        count = (TextView) findViewById(R.id.breath_timer_count);
        start = (Button) findViewById(R.id.breath_timer_start);
        start.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancelling first stops two timers from writing to the same count text.
        if (timer != null) {
            timer.cancel();
        }
        msg.setText("सांसें गिनें");
        count.setText("60");
        start.setText("फिर से शुरू करें");
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds: (59,400 + 999) / 1000 =
                // 60 and (58,999 + 999) / 1000 = 59.
                count.setText("" + ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                count.setText("0");
                msg.setText("एक मिनट पूरा हुआ, गिनी गई सांसें फॉर्म में भरें");
                // The generator is made on the first finish and reused after later restarts; 100
                // is the top of its 0 to 100 volume range.
                if (tone == null) {
                    tone = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
                }
                tone.startTone(ToneGenerator.TONE_PROP_BEEP2, 1000);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from reaching the views of a destroyed screen, and release frees
        // the tone generator's audio resources.
        if (timer != null) {
            timer.cancel();
        }
        if (tone != null) {
            tone.release();
        }
        super.onDestroy();
    }
}
