/*
 * Work plan menu that opens the ANC list or the PNC list from two clickable layouts, forwarding
 * the received arep_id only to the PNC list.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import belrazo.jan.ejanswasthya.R;

public class Workplan extends AppCompatActivity implements View.OnClickListener {
    LinearLayout btnanc,btnpnc,btnimnci,miscarriage;
    /**
     * Stays -1 unless the intent has extras; with extras but no rep_ind key, getInt returns 0.
     */
    int rep_ind=-1;
    String arep_id;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workplan);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            rep_ind=extras.getInt("rep_ind");
            arep_id=extras.getString("arep_id");
        }
        btnanc=(LinearLayout)findViewById(R.id.btnanc);
        btnpnc=(LinearLayout)findViewById(R.id.btnpnc);
        btnanc.setOnClickListener(this);
        btnpnc.setOnClickListener(this);
    }

    @Override
    public void onClick(View butt) {
        // The clicked view is matched by reference against the two layouts that have listeners.
        if (butt == btnanc) {
            Intent i = new Intent(getApplicationContext(), Anc_list.class);
            startActivity(i);
        }
        if (butt == btnpnc) {
            Intent i = new Intent(getApplicationContext(), Pnc_list.class);
            i.putExtra("arep_id",arep_id);
            startActivity(i);
        }
    }
}
