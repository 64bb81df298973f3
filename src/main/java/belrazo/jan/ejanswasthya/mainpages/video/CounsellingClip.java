/*
 * Each subclass supplies only a file name. onCreate builds the path under external storage and
 * plays it with a media controller anchored to the video. The screen closes itself when playback
 * ends.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;

/**
 * Plays one counselling clip from the ejan folder on external storage and finishes when it ends.
 * Each screen names one of the clip files Vcouncelling plays (no extension) through clipName().
 */
public abstract class CounsellingClip extends AppCompatActivity {
    VideoView videoview;

    protected abstract String clipName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_imnci);
        Button pause = (Button) findViewById(R.id.pause);
        // The shared layout's own pause button is hidden because the media controller offers
        // pause.
        pause.setVisibility(View.GONE);
        videoview = (VideoView) findViewById(R.id.myvideoview);
        MediaController mediacontroller = new MediaController(this);
        mediacontroller.setAnchorView(videoview);
        // The name is used exactly as given. For example, "ANC 1" becomes the external storage
        // directory, then EJAN_FOLDER_NAME, then "ANC 1", with the space kept.
        Uri video = Uri.parse(Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + clipName());
        videoview.setMediaController(mediacontroller);
        videoview.setVideoURI(video);
        videoview.requestFocus();
        videoview.start();
        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Finishing on completion returns the user to the previous screen without a tap.
                finish();
            }
        });
    }
}
