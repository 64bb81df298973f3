/*
 * Menu screen that launches the counselling videos. The ANC, PNC and IMNCI buttons each open
 * Vcouncelling and differ only in the rep_ind extra they pass (0, 1 or 2), which picks the
 * playlist there. The Sehat, Patang and Tution buttons each open their own activity on a tap. A
 * long press on one of them sets the field msg and shows a dialog describing the programme, with
 * msg as the title.
 */
package belrazo.jan.ejanswasthya.mainpages.video;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import belrazo.jan.ejanswasthya.R;

public class Video_menu extends AppCompatActivity {
    Button ancVideo, pncVideo, imnciVideo, Sehat, Patang, Tution;
    /**
     * Title for the next dialog; a long-press handler sets it just before calling showAlert.
     */
    String msg;

    public @Override
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_menu);
        ancVideo = (Button) findViewById(R.id.ancVideo);
        pncVideo = (Button) findViewById(R.id.pncVideo);
        imnciVideo = (Button) findViewById(R.id.imnciVideo);
        Sehat = (Button) findViewById(R.id.Sehat);
        Patang = (Button) findViewById(R.id.Patang);
        Tution = (Button) findViewById(R.id.Tution);
        ancVideo.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // The intent is built from the application context, and rep_ind 0 selects the ANC
                // list.
                Intent intent01 = new Intent(Video_menu.this.getApplicationContext(), Vcouncelling.class);
                intent01.putExtra("rep_ind", 0);
                startActivity(intent01);
            }
        });
       pncVideo.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                Intent intent01 = new Intent(Video_menu.this.getApplicationContext(), Vcouncelling.class);
                intent01.putExtra("rep_ind", 1);
                startActivity(intent01);
            }
        });

        imnciVideo.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                Intent intent01 = new Intent(Video_menu.this.getApplicationContext(), Vcouncelling.class);
                intent01.putExtra("rep_ind", 2);
                startActivity(intent01);
            }
        });
	

	Sehat.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                

		// Sehat opens VideoImnci2 rather than Vcouncelling, so it passes no rep_ind.
		Intent intent02 = new Intent(Video_menu.this.getApplicationContext(), VideoImnci2.class);
                startActivity(intent02);
               
            }
        });
        // Returning true marks the long press as handled, so Android does not also deliver a click
        // and start the video.
        Sehat.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                msg = "Sehat";
                // The body puts programme, running time and source on separate lines, joined with
                // newline characters.
                String abt = "Programme:-  5 Prg. NRC, MMU, RSBY, Urban Health, Mahtari\n" +
                        "Duration :- 14 Min 24 Second \n" + "Production From :- State";
                showAlert(abt);
                return true;
            }
        });
        Patang.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                  
		// Patang opens VideoImnci3 directly, again with no extras.
		Intent intent03 = new Intent(Video_menu.this.getApplicationContext(), VideoImnci3.class);
                startActivity(intent03);
                
            }
        });
	Patang.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                msg = "Patang / Kite ";
                String abt = "Programme:-  Adolscent Health \n" +
                        "Duration :- 50 Second  \n" + "Production From :- GOI ";
                showAlert(abt);
                return true;
            }
        });

	// Tution opens VideoImnci5; its long-press text matches Patang's, and only the title differs.
	Tution.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                

		Intent intent05 = new Intent(Video_menu.this.getApplicationContext(), VideoImnci5.class);
                startActivity(intent05);
               
            }
        });

	Tution.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                msg = "Tution";
       String abt = "Programme:-  Adolscent Health \n" +
                        "Duration :- 50 Second  \n" + "Production From :- GOI ";
                showAlert(abt);
                return true;
            }
        });
	
}
 /**
  * Builds the description dialog, with msg as the title and tmp as the body, so callers set msg
  * first; the OK button only closes it.
  */
 public void showAlert(String tmp){
        AlertDialog.Builder adb=new AlertDialog.Builder(this);
        adb.setTitle(msg);
        adb.setMessage(tmp);
        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        adb.show();
    }
}
