/*
 * Shows a list of verification rows built from two database cursors, and opens a follow-up screen
 * for whichever row is tapped. onCreate reads the launching extras, binds the views and installs
 * the click handler. onResume closes any cursors still held, requeries both, merges them through
 * setVerificationData into VerifyModal items and sets a fresh VerifyAll adapter, so the list is
 * rebuilt each time the screen returns to view. The click handler uses the tapped item's status to
 * pick the target activity and copies that row's identifying fields into the intent as extras.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.adapter.VerifyAll;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;
import belrazo.jan.ejanswasthya.mainpages.Rch.Anc_visit;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;
import belrazo.jan.ejanswasthya.modal.Status;
import belrazo.jan.ejanswasthya.modal.VerifyModal;

public class VerifyAshaActivity extends AppCompatActivity {
    private String arep_id;
    private String asha_id;
    private String cnt;
    TextView txtCount;
    ListView list;
    private DBAdapter mydb;
    /**
     * Kept as fields so that onResume can close the pair opened earlier before it opens a new
     * pair.
     */
    Cursor c_ec;
    Cursor c_prg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_asha);
        Bundle extras = getIntent().getExtras();

        txtCount = (TextView)findViewById(R.id.txtCount);

        // When the activity is launched without extras, arep_id and asha_id stay null.
        if (extras != null) {
            arep_id = extras.getString("arep_id");
            asha_id = extras.getString("asha_id");
        }
        mydb = DBAdapter.getInstance(getApplicationContext());


        txtCount.setText(cnt);
        list = (ListView) findViewById(R.id.list);

         // onResume always runs after onCreate and replaces these cursors, so the list is built
         // from the pair opened there rather than from this one.
         c_ec=mydb.getAshaEc();
         c_prg=mydb.getAshaPrg();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapter set in onResume holds VerifyModal items, so the item returned for
                // the tapped position can be cast directly.
                VerifyModal vrm = (VerifyModal) parent.getAdapter().getItem(position);
                // The status selects the screen to open: 0 opens Ec_part2, 1 opens Anc_visit, 2
                // opens PncRagistor and 3 opens NewImnciReg. Any other value matches no case, so
                // the tap does nothing.
                switch(vrm.status){



                    case 0:
                        Intent intent = new Intent(VerifyAshaActivity.this, Ec_part2.class);
                        intent.putExtra("ec_no", vrm.ec_no);
                        intent.putExtra("asha_id", vrm.asha_id);
                        intent.putExtra("name", vrm.name);
                        intent.putExtra("hname", vrm.hname);
                        intent.putExtra("village", vrm.village);
                        intent.putExtra("chc", vrm.chc);
                        intent.putExtra("subcenter", vrm.subcenter);
                        intent.putExtra("block", vrm.block);
                        intent.putExtra("distt", vrm.distt);
                        // Every branch sends arep_id as the fixed string "2", not the value
                        // received in this activity's extras, and sets From_Rch to true.
                        intent.putExtra("arep_id", "2");
                        intent.putExtra("From_Rch", true);
                        intent.putExtra("is_new", "1");
                        // The ANM id is read from preferences as a long and concatenated with ""
                        // so that the target receives it as text.
                        intent.putExtra("anm_id", "" + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN),VerifyAshaActivity.this));

                        startActivity(intent);


                    break;

                    case 1:
                        Intent i_a = new Intent(VerifyAshaActivity.this, Anc_visit.class);
                        // This branch passes the record number under the key "ecs" and fetches the
                        // village from the database by ec number and ASHA id, instead of using the
                        // row's own village field.
                        i_a.putExtra("ecs", vrm.ec_no);
                        i_a.putExtra("asha_id", vrm.asha_id);
                        i_a.putExtra("village", mydb.getVillagebyEc_no(vrm.ec_no, vrm.asha_id));
                        i_a.putExtra("name", vrm.name);
                        i_a.putExtra("hname", vrm.hname);
                        i_a.putExtra("arep_id", "2");
                        i_a.putExtra("From_Rch", true);
                        i_a.putExtra("anm_id", "" + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN),VerifyAshaActivity.this));

                        startActivity(i_a);
                    break;

                    case 2:
                        Intent i_p = new Intent(VerifyAshaActivity.this, PncRagistor.class);
                        i_p.putExtra("ec_no", vrm.ec_no);
                        i_p.putExtra("asha_id", vrm.asha_id);
                        i_p.putExtra("name", vrm.name);
                        i_p.putExtra("hname", vrm.hname);
                        i_p.putExtra("arep_id", "2");
                        i_p.putExtra("From_Rch", true);
                        // checkup_status is sent as a string, under pnc_checkup here and under
                        // checkup_no in the IMNCI branch.
                        i_p.putExtra("pnc_checkup", "" + vrm.checkup_status);
                        i_p.putExtra("anm_id", "" + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN),VerifyAshaActivity.this));

                        startActivity(i_p);
                    break;
                    case 3:
                        Intent i = new Intent(VerifyAshaActivity.this, NewImnciReg.class);
                        i.putExtra("checkup_no", "" + vrm.checkup_status);
                        i.putExtra("ec_no", vrm.ec_no);
                        i.putExtra("asha_id", vrm.asha_id);
                        i.putExtra("name", vrm.name);
                        i.putExtra("hname", vrm.hname);
                        // No date of birth is available in the row, so an empty string is sent.
                        i.putExtra("dob", "");
                        i.putExtra("arep_id", "2");
                        i.putExtra("From_Rch", true);
                        i.putExtra("anm_id", "" + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN),VerifyAshaActivity.this));

                        startActivity(i);
                    break;
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cursors from the previous pass, or from onCreate, are closed first so that repeated
        // resumes do not leave earlier pairs open.
        if (c_ec != null) c_ec.close();
        if (c_prg != null) c_prg.close();
        c_ec=mydb.getAshaEc();
        c_prg=mydb.getAshaPrg();
        ArrayList<VerifyModal> vm=mydb.setVerificationData(c_ec,c_prg);
        // Each merged row is logged at error level with its ids and the text from Status.getStatus
        // for its status.
        for(VerifyModal v:vm){
            Log.e("values","asha_id ->"+v.asha_id+"  ec_no->"+v.ec_no+" asha_anm->"+v.asha_anm+" "+ Status.getStatus(v.status));
        }

        // A new adapter is created on every resume, so the rows reflect the freshly queried
        // cursors.
        list.setAdapter(new VerifyAll(VerifyAshaActivity.this, R.layout.verification_row, vm));
    }
}
