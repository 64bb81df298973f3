/*
 * Plays one video from the path in the "path" extra, which both list adapters set. The activity
 * closes itself when playback completes or when the button with id pause is tapped.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import belrazo.jan.ejanswasthya.R;

public class VideoPlayOffline extends AppCompatActivity {
   VideoView video;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_imnci);

       VideoView video=(VideoView)findViewById(R.id.myvideoview);
        // The plain file path is parsed as a URI as it stands, with no scheme added.
        String paht=getIntent().getStringExtra("path");
      video.setVideoURI(Uri.parse(paht));
        video.start();

        //Close activity after video completion
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });

        // This button ends the activity in the same way completion does.
        Button pause=(Button)findViewById(R.id.pause);

        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



}
