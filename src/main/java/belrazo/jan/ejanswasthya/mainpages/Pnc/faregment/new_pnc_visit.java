/*
 * Collects the mother and couple details for a new visit and hands them to VisitDate. Init reads
 * the intent extras, prefills the form through setValue from the database row for the EC number
 * and village, and wires the next button. On a valid tap, onClick copies the fields into map,
 * flattens them into a key=value& string stored back under besicinfo, adds _id and check_No, and
 * starts VisitDate with the whole map as the mapData extra.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc.faregment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Iterator;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Pnc.VisitDate;

public class new_pnc_visit extends Activity implements View.OnClickListener {
    Button next1;
    EditText mobile_no, mName, hName, mAge, ec_no, Mcts_id;
    View view_dtype;
    LinearLayout ll_dtype;

    /**
     * Passed whole to VisitDate as a Serializable extra, so every key here, including besicinfo,
     * reaches the next screen.
     */
    HashMap<String, String> map = new HashMap<String, String>();
    int pncflag = 0, check_No = 0;

    String  asha_id,_id;
    String anm_id, arep_id, village1,strec_no;

    private DBAdapter mydb;
    Cursor c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newpnc);
        Init();

    }

    public void Init() {

        View ll_m_age_border = findViewById(R.id.ll_m_age_border);
        LinearLayout ll_m_age = (LinearLayout) findViewById(R.id.ll_m_age);
        // The age row is hidden, yet mAge is still read into mahila_age, so whatever text the
        // hidden field holds is sent.
        ll_m_age_border.setVisibility(View.GONE);
        ll_m_age.setVisibility(View.GONE);
        mName = (EditText) findViewById(R.id.name);
        hName = (EditText) findViewById(R.id.hname);
        mobile_no = (EditText) findViewById(R.id.mobile);
        ec_no = (EditText) findViewById(R.id.ec_no);
        mAge = (EditText) findViewById(R.id.age);
        Mcts_id = (EditText) findViewById(R.id.mcts_id);


        next1 = (Button) findViewById(R.id.next1);
        next1.setOnClickListener(this);


        // The views above must be bound before this block, because setValue writes into them.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            asha_id = extras.getString("asha_id");
            // A missing _id reads as 0L and becomes "0"; a missing pncflag or check_No likewise
            // reads as 0.
            _id= String.valueOf(extras.getLong("_id"));
            arep_id = extras.getString("arep_id");
            anm_id = extras.getString("anm_id");
            village1 = extras.getString("village");
            pncflag = extras.getInt("pncflag");
            check_No = extras.getInt("check_No");
            strec_no = extras.getString("workplan_to_ec_no");

            setValue(strec_no,asha_id);

        }

        // setValue assigns mydb itself, so the prefill works even though it runs before this line.
        mydb = DBAdapter.getInstance(getApplicationContext());

        LinearLayout ll_isragistor = (LinearLayout) findViewById(R.id.ll_isragistor);
        ll_isragistor.setVisibility(View.GONE);



        view_dtype = findViewById(R.id.view_dtype);
        ll_dtype = (LinearLayout) findViewById(R.id.ll_dtype);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnEcs:{
                // Reloads from the EC number in the extras, not from the typed text; the empty
                // check only decides whether the reload runs.
                if (ec_no.getText().toString().equals("")) {
                    showAlert("कृपया दंपत्ति संख्या डालें");
                }else{
                    setValue(strec_no,asha_id);
                }
            }
            break;
            case R.id.next1: {
                // Checks run in order and stop at the first failure: an EC number must be present,
                // then the mobile must be exactly 10 characters, so "98765" or an 11-digit number
                // shows an alert and nothing is sent.
                if (ec_no.getText().toString().equals(""))
                    showAlert("योग्य दम्पत्ति क्रमांक डाले");
                else if (mobile_no.getText().toString().length() != 10)
                    showAlert("सही मोबाइल नंबर डाले");
                else {
                    String strMcts_id = null;
                    // A blank Mcts_id is sent as "0".
                    if (Mcts_id.getText().toString().equals("")) {
                        strMcts_id = "0";
                    } else {
                        strMcts_id = Mcts_id.getText().toString();
                    }

                    map.put("asha_anm", "0");
                    map.put("gps", "0.0,0.0");
                    map.put("asha_id", asha_id);
                    map.put("name", mName.getText().toString());
                    map.put("hname", hName.getText().toString());
                    map.put("mobile", mobile_no.getText().toString());
                    map.put("ec_no", ec_no.getText().toString());
                    map.put("mahila_age", mAge.getText().toString());
                    map.put("mcts_id", strMcts_id);
                    map.remove("besicinfo");
                    map.remove("_id");
                    map.remove("check_No");
                    String besicinfo = "";
                    // HashMap order is unspecified, so the key order in besicinfo can vary; each
                    // pair ends with "&", as in "gps=0.0,0.0&asha_anm=0&...&". A null asha_id
                    // appears as "asha_id=null".
                    for (Iterator myVeryOwnIterator = map.keySet().iterator(); myVeryOwnIterator
                            .hasNext(); ) {
                        String key = (String) myVeryOwnIterator.next();
                        String value = (String) map.get(key);
                        besicinfo += key + "=" + value + "&";

                    }


                    Log.e("result", besicinfo);
                   // _id and check_No are added after the string is built, so each tap sends
                   // them only as map entries. map is a field reused across taps, so the earlier
                   // besicinfo, _id and check_No are removed before the string is built.
                   map.put("besicinfo", besicinfo);
                    map.put("_id", _id);

                    map.put("check_No", ""+check_No);

                    Intent i = new Intent(new_pnc_visit.this, VisitDate.class);
                    i.putExtra("mapData", map);
                    startActivity(i);

                }

            }
            break;
        }
    }

    /**
     * Shows msg in a themed dialog with the app name as title and one button that only closes it.
     */
    public void showAlert(String msg) {

        AlertDialog.Builder adb = new AlertDialog.Builder(
                new ContextThemeWrapper(new_pnc_visit.this, R.style.AlertDialogCustom));
        adb.setTitle(getResources().getString(R.string.app_name)).setMessage(msg)
                .setPositiveButton("ठीक है", new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).show();
    }


    /**
     * Fills the form from the first matching row for this EC number in village1. If no row matches,
     * the fields keep their contents. The "" + prefix turns a null column into the text "null".
     */
    private void setValue(String strec_no, String asha_id) {
        mydb = DBAdapter.getInstance(getApplicationContext());
        // Only the first row is used; village1 must already hold the extras value, which Init sets
        // before calling here.
        c = mydb.getAEcsDetailsByAsha(strec_no,village1);
        if (c.moveToFirst()){
            mName.setText(""+c.getString(c.getColumnIndex("name")));
            hName.setText(""+c.getString(c.getColumnIndex("hname")));
            mobile_no.setText(""+c.getString(c.getColumnIndex("mobile")));
            Mcts_id.setText(""+c.getString(c.getColumnIndex("mcts_id")));
            ec_no.setText(strec_no);
        }
        c.close();
    }


}
