/*
 * Plays a fixed list of videos one after another from the ejan folder on external storage, then
 * closes the screen. The caller picks the list with the int extra rep_ind, which can be 0, 1 or 2.
 * Any other value, including the -1 kept when no extras are sent, matches no case and leaves the
 * view empty. The first file starts in onCreate with a media controller, and a dialog shows how
 * many videos are in the list. A completion listener then steps through the rest using the shared
 * counter i.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import belrazo.jan.ejanswasthya.R;

public class Vcouncelling extends AppCompatActivity 
{
 VideoView videoview, video;
 ProgressDialog pDialog;
 /**
  * i is the index of the next video to play; it starts at 1 because index 0 is started directly in
  * onCreate.
  */
 int i=1,rep_ind=-1;
 
 @Override
 public void onCreate(Bundle savedInstanceState)
 {  
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_video_imnci);
  Button balan_shakti=(Button)findViewById(R.id.pause);
  // The pause button from the shared layout is hidden on this screen.
  balan_shakti.setVisibility(balan_shakti.GONE);
  videoview = (VideoView)findViewById(R.id.myvideoview);
     Bundle extras = getIntent().getExtras();
     if (extras != null) {
         rep_ind = extras.getInt("rep_ind");
     }
  switch(rep_ind) {
      case 0:
          final String[] videocacArray = {"ANC 1", "ANC 2", "ANC 3", "ANC 4", "ANC 5"};
          MediaController mediacontrollerA = new MediaController(this);
          mediacontrollerA.setAnchorView(videoview);
          // Paths come from the list name with no file extension added, for example the external
          // storage root followed by /ejan/ANC 1.
          Uri videoa = Uri.parse(Environment.getExternalStorageDirectory() + "/ejan/" + videocacArray[0]);
          videoview.setMediaController(mediacontrollerA);
          videoview.setVideoURI(videoa);
          videoview.requestFocus();
          videoview.start();
          // Shows the list length, 5 here, in the Unicef dialog as playback starts.
          showAlert(String.valueOf(videocacArray.length));
          videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

              @Override
              public void onCompletion(MediaPlayer mp) {

                  int a = videocacArray.length;
                  // Trace for the five ANC videos: completions with i from 1 to 4 play ANC 2
                  // through ANC 5 and raise i, so after ANC 5 ends i equals 5 and the activity
                  // finishes.
                  if (i < a)

                  {
                      Uri videoa = Uri.parse(Environment.getExternalStorageDirectory() + "/ejan/" + videocacArray[i]);
                      videoview.setVideoURI(videoa);
                      videoview.start();
                      i++;

                  } else if (i == a) {

                      finish();
                  }
              }
          });
          break;
      case 1:
          final String[] videocacArrayPnc = {"PNC 1", "PNC 2", "PNC 3"};
          MediaController mediacontrollerPnc = new MediaController(this);
          mediacontrollerPnc.setAnchorView(videoview);
          Uri videoPnc = Uri.parse(Environment.getExternalStorageDirectory() + "/ejan/" + videocacArrayPnc[0]);
          videoview.setMediaController(mediacontrollerPnc);
          videoview.setVideoURI(videoPnc);
          videoview.requestFocus();
          videoview.start();
          showAlert(String.valueOf(videocacArrayPnc.length));
          videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

              @Override
              public void onCompletion(MediaPlayer mp) {

                  int a = videocacArrayPnc.length;

                  // Same stepping as the ANC list: with three entries, PNC 2 and PNC 3 follow, and
                  // the third completion finishes the activity.
                  if (i < a)

                  {
                      Uri videoPnc = Uri.parse(Environment.getExternalStorageDirectory() + "/ejan/" + videocacArrayPnc[i]);
                      videoview.setVideoURI(videoPnc);
                      videoview.start();
                      i++;

                  } else if (i == (a)) {

                      finish();
                  }
              }
          });
          break;
          case 2:
              final String[] videocacArrayImnci = {"imnci", "imnci 1", "imnci 2", "imnci 3", "imnci 4"};
              MediaController mediacontrollerImnci = new MediaController(this);
              mediacontrollerImnci.setAnchorView(videoview);
              Uri videoImnci = Uri.parse(Environment.getExternalStorageDirectory() + "/ejan/" + videocacArrayImnci[0]);
              videoview.setMediaController(mediacontrollerImnci);
              videoview.setVideoURI(videoImnci);
              videoview.requestFocus();
              videoview.start();
              showAlert(String.valueOf(videocacArrayImnci.length));
              videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                  @Override
                  public void onCompletion(MediaPlayer mp) {

                      int a = videocacArrayImnci.length;

                      // The IMNCI list has five entries, so four completions advance it and the
                      // fifth finishes the activity.
                      if (i < a)

                      {
                          Uri videoImnci = Uri.parse(Environment.getExternalStorageDirectory() + "/ejan/" + videocacArrayImnci[i]);
                          videoview.setVideoURI(videoImnci);
                          videoview.start();
                          i++;

                      } else if (i == (a)) {

                          finish();
                      }
                  }
              });
              break;
      
     }
 }
    /**
     * Dialog titled Unicef; its OK button does nothing beyond closing the dialog.
     */
    public void showAlert(String msg){
        new AlertDialog.Builder(this)
                .setTitle("Unicef")
                .setMessage(msg)
                .setPositiveButton("OK", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0,int arg1)
                            {
                            }
                        }).show();
    }
   }
