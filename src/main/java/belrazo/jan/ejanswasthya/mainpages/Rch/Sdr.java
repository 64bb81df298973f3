/*
 * Reads arep_id and asha_id from the starting intent and registers itself as the click listener
 * for all four buttons. In onClick it matches the clicked view by identity to pick EcsComplete,
 * EcsList, Workplan or Imnci_list as the next screen.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import belrazo.jan.ejanswasthya.R;

/**
 * Menu with four sections; each forwards arep_id.
 */
public class Sdr extends AppCompatActivity implements View.OnClickListener{
    Button sec1,sec2,sec3,sec4;
    String arep_id,asha_id;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdr);
        sec1=(Button)findViewById(R.id.sec1);
        sec2=(Button)findViewById(R.id.sec2);
        sec3=(Button)findViewById(R.id.sec3);
        sec4=(Button)findViewById(R.id.sec4);
        Bundle extras = getIntent().getExtras();
        // Without extras both ids stay null, and arep_id is forwarded as null.
        if (extras != null) {
            asha_id=extras.getString("asha_id");
            arep_id=extras.getString("arep_id");
        }
        sec1.setOnClickListener(this);
        sec2.setOnClickListener(this);
        sec3.setOnClickListener(this);
        sec4.setOnClickListener(this);
    }

    @Override
    public void onClick(View butt) {
        // Independent checks compare view references, so exactly one branch matches a given
        // button.
        if(butt==sec1){
            Intent i=new Intent(getApplicationContext(),EcsComplete.class);
            i.putExtra("arep_id",arep_id);
            startActivity(i);
        }
        if(butt==sec2){
            Intent i=new Intent(getApplicationContext(),EcsList.class);
            i.putExtra("arep_id",arep_id);
            startActivity(i);
        }
        if(butt==sec3){
            Intent i=new Intent(getApplicationContext(),Workplan.class);
            // Passing rep_ind 0 makes Workplan read 0 instead of keeping its -1 default.
            i.putExtra("rep_ind",0);
            i.putExtra("arep_id",arep_id);
            startActivity(i);
        }
        if(butt==sec4){
            Intent i=new Intent(getApplicationContext(),Imnci_list.class);
            i.putExtra("arep_id",arep_id);
            startActivity(i);
        }
    }
}
