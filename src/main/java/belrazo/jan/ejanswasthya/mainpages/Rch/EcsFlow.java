/*
 * Menu screen with two buttons. One opens the completed eligible-couple list (EcsComplete). The
 * other opens the pending service list (EcsList) with rep_ind set to 0.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import belrazo.jan.ejanswasthya.R;

public class EcsFlow extends AppCompatActivity implements View.OnClickListener {
    Button eca;
    Button ecb;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecs_flow);
        eca=(Button)findViewById(R.id.eca);
        ecb=(Button)findViewById(R.id.ecb);
        eca.setOnClickListener(this);
        ecb.setOnClickListener(this);
    }

    @Override
    public void onClick(View butt) {
        // Each button is matched by reference, and each opens its own activity.
        if(butt==eca){
            Intent i = new Intent(getApplicationContext(), EcsComplete.class);
            startActivity(i);
        }
        if(butt==ecb){
            Intent i = new Intent(getApplicationContext(), EcsList.class);
            i.putExtra("rep_ind",0);

            startActivity(i);
        }
    }

}
