package belrazo.jan.ejanswasthya.mainpages.Anc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Antenatal care form. Fills the form fields from a stored pregnancy record, shows or
 * hides the albendazole and calcium/vitamin rows by days since the last LMP, looks up
 * spinner positions, and asks the user to enable location services.
 */
public class AncActivity extends AppCompatActivity implements View.OnClickListener {
    private String ecs1, asha_id;
    private TextView last_lmp, edd, anc1_date, anc2_date, anc3_date, anc4_date, mis_date;
    private EditText ec_no, mcts_id, name, hname, mobile, adhar, hadhar, bhamasha_no, ifc_code;
    private EditText account_no, h_account_no;
    private NumberPickerInt age, hage, miscarriage_no, fundal_hieght;
    private NumberPicker weight, hemo;

    private DBAdapter mydb;
    private LinearLayout albandajol_ll, albendajol_tablet_ll, calciam_vitamin_ll, calcicam_vitamin_qty_ll;


    /**
     * Fills the form from the stored pregnancy record for the current ecs1 and asha_id, then sets
     * row visibility from the LMP.
     */
    private void setvaluesForVerify(Context context) {

        Cursor c = mydb.getAllPregReg(ecs1, asha_id);
        Log.e("-----------------", "----------------------" + ecs1 + "------" + asha_id);


        Log.e("-----------", "------------------" + c.getCount());
        // Only the first matching row fills the form; with no rows the fields are left as they
        // are, and the cursor is closed either way.
        if (c.getCount() > 0) {
            c.moveToFirst();
            ec_no.setText(c.getString(c.getColumnIndex("ec_no")));
            Log.e("", "----------------------------------------------------------------------" + ec_no.getText().toString());
            mcts_id.setText(c.getString(c.getColumnIndex("mcts_id")));
            name.setText(c.getString(c.getColumnIndex("name")));
            hname.setText(c.getString(c.getColumnIndex("hname")));
            mobile.setText(c.getString(c.getColumnIndex("mobile")));
            adhar.setText(c.getString(c.getColumnIndex("aadhar")));
            hadhar.setText(c.getString(c.getColumnIndex("haadhar")));
            bhamasha_no.setText(c.getString(c.getColumnIndex("bamashah")));
            ifc_code.setText(c.getString(c.getColumnIndex("ifc_code")));
            account_no.setText(c.getString(c.getColumnIndex("account_no")));
            h_account_no.setText(c.getString(c.getColumnIndex("h_account_no")));

            last_lmp.setText(c.getString(c.getColumnIndex("lmp")));
            edd.setText(c.getString(c.getColumnIndex("edd")));

            anc1_date.setText(c.getString(c.getColumnIndex("anc1_date")));
            anc2_date.setText(c.getString(c.getColumnIndex("anc2_date")));
            anc3_date.setText(c.getString(c.getColumnIndex("anc3_date")));
            anc4_date.setText(c.getString(c.getColumnIndex("anc4_date")));
            mis_date.setText(c.getString(c.getColumnIndex("mis_date")));

            // With a blank LMP the four rows keep whatever visibility they already had.
            if (!last_lmp.getText().toString().trim().equals("")) {
                Calendar Taoday_caladar = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                df.format(Taoday_caladar.getTime());
                SimpleDateFormat formatter;
                // Stored LMP values may use either dashes or slashes, so the parse pattern follows
                // the separator found in the text.
                if (last_lmp.getText().toString().contains("-")) {
                    formatter = new SimpleDateFormat("yyyy-MM-dd");
                } else {
                    formatter = new SimpleDateFormat("yyyy/MM/dd");
                }
                Date d = null;
                try {

                    d = formatter.parse(last_lmp.getText().toString());

                } catch (ParseException e3) {
                    e3.printStackTrace();
                }
                Calendar thatDay = Calendar.getInstance();

                thatDay.setTime(d);

                // The LMP parses to midnight, while today carries the current time of day, so the
                // difference includes the hours already passed today.
                long diff = Taoday_caladar.getTimeInMillis() - thatDay.getTimeInMillis();
                // Whole days, truncated toward zero: 90 days is 7,776,000,000 ms, so an LMP 89
                // days and 23 hours ago still counts as 89 and keeps the rows hidden.
                long days = diff / (24 * 60 * 60 * 1000);
                // The albendazole and calcium/vitamin rows are shown only from day 90 after the
                // LMP onward; before that all four are hidden together.
                if ((int) (days) >= 90) {
                    albandajol_ll.setVisibility(View.VISIBLE);
                    albendajol_tablet_ll.setVisibility(View.VISIBLE);
                    calciam_vitamin_ll.setVisibility(View.VISIBLE);
                    calcicam_vitamin_qty_ll.setVisibility(View.VISIBLE);
                } else {
                    albandajol_ll.setVisibility(View.GONE);
                    albendajol_tablet_ll.setVisibility(View.GONE);
                    calciam_vitamin_ll.setVisibility(View.GONE);
                    calcicam_vitamin_qty_ll.setVisibility(View.GONE);
                }

                Log.d("daya", "" + days);

            }
            // One try covers all six pickers, so the first value that fails to parse stops the
            // rest, and those pickers keep their current values.
            try {


                age.setValue(Double.parseDouble(c.getString(c.getColumnIndex("age"))));

                hage.setValue(Double.parseDouble(c.getString(c.getColumnIndex("hage"))));
                miscarriage_no.setValue(Double.parseDouble(c.getString(c.getColumnIndex("miscarriage"))));
                fundal_hieght.setValue(Double.parseDouble(c.getString(c.getColumnIndex("height"))));
                weight.setValue(Double.parseDouble(c.getString(c.getColumnIndex("weight"))));
                hemo.setValue(Double.parseDouble(c.getString(c.getColumnIndex("hb"))));
            } catch (Exception e) {
            }
            // A radio button is checked only for an exact "Y" or "N"; any other stored value
            // leaves both unchecked.
            if (c.getString(c.getColumnIndex("preg_comp")).equals("Y"))
                ((RadioButton) findViewById(R.id.preg_comp_yes)).setChecked(true);
            else if (c.getString(c.getColumnIndex("preg_comp")).equals("N"))
                ((RadioButton) findViewById(R.id.preg_comp_no)).setChecked(true);

            if (c.getString(c.getColumnIndex("urine")).equals("Y"))
                ((RadioButton) findViewById(R.id.uriney)).setChecked(true);
            else if (c.getString(c.getColumnIndex("urine")).equals("N"))
                ((RadioButton) findViewById(R.id.urinen)).setChecked(true);

            if (c.getString(c.getColumnIndex("ifa")).equals("Y"))
                ((RadioButton) findViewById(R.id.ifay)).setChecked(true);
            else if (c.getString(c.getColumnIndex("ifa")).equals("N"))
                ((RadioButton) findViewById(R.id.ifan)).setChecked(true);

            if (c.getString(c.getColumnIndex("miscarriage")).equals("Y"))
                ((RadioButton) findViewById(R.id.miscarriagey)).setChecked(true);
            else if (c.getString(c.getColumnIndex("miscarriage")).equals("N"))
                ((RadioButton) findViewById(R.id.miscarriagen)).setChecked(true);

            // Only "0" to "4" map to a checkup button; other values select none.
            if (c.getString(c.getColumnIndex("anc_checkup")).equals("0"))
                ((RadioButton) findViewById(R.id.rb_anc0)).setChecked(true);
            else if (c.getString(c.getColumnIndex("anc_checkup")).equals("1"))
                ((RadioButton) findViewById(R.id.rb_anc1)).setChecked(true);
            else if (c.getString(c.getColumnIndex("anc_checkup")).equals("2"))
                ((RadioButton) findViewById(R.id.rb_anc2)).setChecked(true);
            else if (c.getString(c.getColumnIndex("anc_checkup")).equals("3"))
                ((RadioButton) findViewById(R.id.rb_anc3)).setChecked(true);
            else if (c.getString(c.getColumnIndex("anc_checkup")).equals("4"))
                ((RadioButton) findViewById(R.id.rb_anc4)).setChecked(true);

        }
        c.close();
    }

    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");

    /**
     * Returns the position of the first adapter item equal to arr. It returns 0 when nothing
     * matches, which looks the same as a match at position 0. Items must be Strings for equals to
     * match.
     */
    public int getSppinerVal(Spinner s, String arr) {
        int index = 0;

        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            if (arr.equals(s.getAdapter().getItem(i))) {
                index = i;
                break; // terminate loop
            }
        }

        return index;

    }

    /**
     * Shows a dialog that cannot be dismissed by back or an outside tap. The positive button opens
     * the system location settings, and the negative one only closes the dialog.
     */
    private void buildAlertMessageNoGps() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("ध्यान दें")
                .setMessage("आप की लोकेशन नहीं मिल रही है| कृपया लोकेशन प्रदाता को  चालू करे ")
                .setCancelable(false)
                .setPositiveButton("चालू", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, final int id) {

                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                    }

                })
                .setNegativeButton("रद्द", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, final int id) {

                        dialog.cancel();

                    }

                });
        final AlertDialog alert = builder.create();

        alert.show();

    }
}
