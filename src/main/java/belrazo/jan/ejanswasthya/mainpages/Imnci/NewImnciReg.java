/*
 * Registers a child for IMNCI follow-up visits. The screen takes the worker, couple and child
 * context from the launching intent and looks up the worker's village. It fills the mother's
 * details from the couple record and lets the user pick a birth date. It then checks the entries
 * and the gap from earlier births before handing two maps to ImnciVisitDate. setValue shares the
 * cursor field `c` and can overwrite `asha_id` and `checkup_no`. The validation in onClick
 * therefore depends on the state that initView and the "btnEcs" lookup leave behind.
 */
package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.joda.time.DateTime;
import org.joda.time.Days;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;

public class NewImnciReg extends Activity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

	private TextView tv_ec_no, tv_name, tv_hname, tv_mobile, tv_mcts_id, dob, tv_dob;
    private Button next1, btnEcs, date_dob;
    private EditText edt_ec_no, name, hname, mobile, mcts_id;
    private LinearLayout ll_isragistor;
    private String ec_no,arep_id;
    private String village1;
    /**
     * Static reference to the current instance, assigned in onCreate after initView, so other
     * screens can reach this activity.
     */
    public static Activity NewImnci;
    private String asha_id,strec_no,anm_id;
    private String baby_no;
    private Cursor c;
    private DBAdapter mydb;
    /**
     * Record id of an existing child, read from the "id" extra; when above zero, setValue loads
     * the stored birth date for that record.
     */
    private int pncflag = 0;

    DatePickerDialog dpd;
    int checkup_no = 0;
    int child_id = 1;
    private String _id;
    String child_dob;

    int id=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_imnci_reg);
        initView();
        NewImnci=this;
    }

    private void initView() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            asha_id = extras.getString("asha_id");
            // The checkup number arrives as a string extra; Integer.parseInt throws
            // NumberFormatException if it is missing or not numeric.
            checkup_no = Integer.parseInt(extras.getString("checkup_no"));
            anm_id = extras.getString("anm_id");
            arep_id = extras.getString("arep_id");
            ec_no = extras.getString("ec_no");
            child_dob = extras.getString("dob");
            baby_no = extras.getString("baby_no");
            id = extras.getInt("id",0);
        }

        mydb = DBAdapter.getInstance(getApplicationContext());
        // The worker id is concatenated straight into the SQL; if several rows match, the loop
        // below keeps the village of the last row.
        String vilage_qry = "select village from asha_dets where aid = "+asha_id;
        Cursor C_village = mydb.getWorkPlanListALL(vilage_qry);
        if(C_village.getCount()> 0) {
            C_village.moveToFirst();
            try {
                do {
                    village1 = C_village.getString(C_village.getColumnIndex("village"));
                } while (C_village.moveToNext());
            }catch (Exception h){
                Log.e("FAILED",C_village.getString(C_village.getColumnIndex("village"))+"  "+h.getMessage());
            }
        }
        C_village.close();

        tv_ec_no = (TextView) findViewById(R.id.tv_ec_no);
        edt_ec_no = (EditText) findViewById(R.id.ec_no);
        btnEcs = (Button) findViewById(R.id.btnEcs);

        tv_name = (TextView) findViewById(R.id.tv_name);
        name = (EditText) findViewById(R.id.name);
        tv_hname = (TextView) findViewById(R.id.tv_hname);
        hname = (EditText) findViewById(R.id.hname);
        tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        mobile = (EditText) findViewById(R.id.mobile);
        tv_mcts_id = (TextView) findViewById(R.id.tv_mcts_id);
        mcts_id = (EditText) findViewById(R.id.mcts_id);
        tv_dob = (TextView) findViewById(R.id.tv_dob);
        dob = (TextView) findViewById(R.id.dob);
        date_dob = (Button) findViewById(R.id.date_dob);
        ll_isragistor = (LinearLayout) findViewById(R.id.ll_isragistor);

        next1 = (Button) findViewById(R.id.next1);

        // "DD-MM-YYYY" is the marker for "no date chosen yet"; the checks in initView, onClick and
        // getDateData compare the text against this exact string.
        dob.setText("DD-MM-YYYY");

        btnEcs.setOnClickListener(this);
        date_dob.setOnClickListener(this);
        next1.setOnClickListener(this);

        // When a couple number and worker id were passed in, the mother's data is prefilled and
        // the picker is hidden until setValue decides whether a stored birth date exists.
        if(!ec_no.equals("") && !asha_id.equals("")){
            edt_ec_no.setText(ec_no);
            date_dob.setEnabled(false);
            date_dob.setVisibility(View.GONE);
            setValue(ec_no, village1, false);
        }

        // A positive checkup number repeats the prefill, so setValue can run twice when both
        // conditions hold.
        if(checkup_no>0){
            edt_ec_no.setText(ec_no);
            date_dob.setEnabled(false);
            date_dob.setVisibility(View.GONE);
            setValue(ec_no, village1, false);
        }

        // If no stored birth date was loaded, the picker is shown again so the user can enter one.
        if(dob.getText().equals("DD-MM-YYYY")){
            date_dob.setVisibility(View.VISIBLE);
            date_dob.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnEcs:
                if (edt_ec_no.getText().toString().equals("")) {
                    showAlert("कृपया दंपत्ति संख्या डालें");
                } else {

                    setValue(edt_ec_no.getText().toString(), village1, true);

                }
                break;
            case R.id.date_dob:
                // The picker's latest selectable date is 60 days before today, so a child born 59
                // days ago cannot be chosen.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, -60);
                INITDate(false, c);
                break;

            case R.id.next1:

                String no = edt_ec_no.getText().toString().trim();
                String mobileString = mobile.getText().toString().trim();

                if (TextUtils.isEmpty(no)) {
                    showAlert("कृपया दंपत्ति संख्या डालें");
                }
                else {
                    mydb = DBAdapter.getInstance(getApplicationContext());
                    // The couple must exist for this village; otherwise showAlert2 offers to send
                    // the user to couple registration and the switch is left.
                    Cursor c_check_up = mydb.getIMNCIDetailsByvillage(edt_ec_no.getText().toString(), village1);
                    if (c_check_up.getCount() == 0) {
                        showAlert2("महिला को पहले EC मे रजिस्टर करें।");
                        c_check_up.close();
                        break;
                    }
                    c_check_up.close();

                    // The checks run in a fixed order: mobile, birth date, mother's name,
                    // husband's name. Only the first failing one is reported.
                    if (TextUtils.isEmpty(mobileString)) {
                        showAlert("कृपया मोबाईल नम्बर डालें");
                    }
                    else {
                        if (dob.getText().toString().equals("DD-MM-YYYY")) {
                            showAlert("please select date of birth");
                        } else {
                            if (name.getText().toString().equals("")) {
                                showAlert("महिला का नाम डालें");
                            } else {
                                if (hname.getText().toString().equals("")) {
                                    showAlert("पति का नाम डालें ");
                                }
                                else {
                                    // Fetches the birth dates of children already recorded for the
                                    // same worker and couple number.
                                    String qr = "select dob from tblchild where asha_id = "+asha_id+" and ec_no = "+edt_ec_no.getText().toString();
                                    Cursor cursor = mydb.rawQuery(qr);
                                    // Starts at Integer.MAX_VALUE so that taking the minimum over
                                    // the rows yields the smallest gap; with no rows it stays at
                                    // that value.
                                    int days = Integer.MAX_VALUE;
                                    try {
                                        // compare the entered birth date with each earlier child's birth date
                                        while (cursor.moveToNext()) {
                                            try {
                                            DateFormat dt = new SimpleDateFormat("dd-MM-yyyy");
                                            // The date text is "yyyy-MM-dd" when it comes from the
                                            // picker and may be "dd-MM-yyyy" when setValue
                                            // converts it. A four-digit first segment selects the
                                            // year-first pattern.
                                            if (dob.getText().toString().split("-")[0].length() == 4) {
                                                dt = new SimpleDateFormat("yyyy-MM-dd");
                                            }
                                            Date date = dt.parse(dob.getText().toString());
                                            DateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd");
                                            System.out.println(dt1.format(date));
                                            String d = dt1.format(date);

                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                            Date date2 = format.parse(d);

                                            String old_dob = cursor.getString(0);
                                            Date date1 = format.parse(old_dob);
                                            // The gap is taken as an absolute number of days in
                                            // either direction. Example: an earlier child born 100
                                            // days before the entered date gives days = 100. An
                                            // identical date leaves days unchanged.
                                            if (date1.compareTo(date2) > 0) {
                                                days = Math.min(days, Days.daysBetween(new DateTime(date2), new DateTime(date1)).getDays());
                                                System.out.println("Date1 is after Date2");
                                            } else if (date1.compareTo(date2) < 0) {
                                                days = Math.min(days, Days.daysBetween(new DateTime(date1), new DateTime(date2)).getDays());
                                                System.out.println("Date1 is before Date2");
                                            } else if (date1.compareTo(date2) == 0) {
                                                System.out.println("Date1 is equal to Date2");
                                            }
                                            } catch (Exception e) {
                                                // A row whose date cannot be parsed is logged and
                                                // skipped, so it does not affect the minimum gap.
                                                Log.d("error", e.toString());
                                            }
                                        }

                                    } catch (Exception e) {
                                        Log.d("error", e.toString());
                                    } finally {
                                        cursor.close();
                                    }
                                    // Registration is refused when any recorded sibling was born
                                    // fewer than 240 days from the entered date. Example: a gap of
                                    // 239 blocks it, while 240 passes.
                                    if((cursor.getCount()>0) && (days<240)){
                                        String msg = "महिला के दोनों  बच्चों की जन्म तिथि मे 240 दिन का अन्तर नहीं है !";
                                        showAlert(msg);
                                    }else {
                                        // has_main carries the child registration fields and `has`
                                        // carries the visit context. Both are passed on as
                                        // separate extras.
                                        HashMap<String, String> has = new HashMap<>();
                                        HashMap<String, String> has_main = new HashMap<>();

                                        has_main.put("asha_id", asha_id);
                                        has_main.put("baby_no", baby_no);
                                        has_main.put("ec_no", edt_ec_no.getText().toString());
                                        has_main.put("baby_mcts_id",mcts_id.getText().toString());
                                        has_main.put("dob", dob.getText().toString());

                                        String besicinfo = "";
                                        Iterator myVeryOwnIterator = has.keySet().iterator();
                                        while (myVeryOwnIterator.hasNext()) {
                                            String key = (String) myVeryOwnIterator.next();
                                            String value = (String) has.get(key);
                                            besicinfo += key + "=" + value + "&";
                                        }
                                        cursor.close();
                                        has.put("anm_id", anm_id);
                                        has.put("baby_no",baby_no);
                                        has.put("dob", dob.getText().toString());
                                        // The checkup number travels as a string; it may have been
                                        // replaced by setValue from the couple record's checkup
                                        // status.
                                        has.put("check_No",""+checkup_no);
                                        has.put("arep_id",arep_id);
                                        has.put("id",""+id);
                                        Intent i = new Intent(this, ImnciVisitDate.class);
                                        i.putExtra("mapData", has);
                                        i.putExtra("has_main", has_main);
                                        startActivity(i);

                                    }
                                    // Ends the switch after the sibling check, whether the alert
                                    // was shown or the next screen was started.
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
    private void submit() {
        String no = edt_ec_no.getText().toString().trim();
        if (TextUtils.isEmpty(no)) {
            showAlert("कृपया दंपत्ति संख्या डालें");
        } else {
            String mobileString = mobile.getText().toString().trim();
            if (TextUtils.isEmpty(mobileString)) {
                showAlert("मोबाईल नम्बर डालें");
            }
            }
    }


    /**
     * Creates the library date picker opened on today's date and limited to dates up to
     * dob_calendar, then shows it through calender_for_date.
     */
    public void INITDate(boolean isdob, Calendar dob_calendar) {
        Calendar now = Calendar.getInstance();
        dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(dob_calendar);
        calender_for_date();
    }
    public void calender_for_date() {
        // Shown with the activity's fragment manager under a fixed tag; onDateSet receives the
        // chosen date.
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds "yyyy-MM-dd" with zero-padded day and month. monthOfYear is zero-based, so month
        // index 2 with day 7 in year Y gives "Y-03-07".
        String day;
        if (dayOfMonth < 10) {
            day = 0 + "" + dayOfMonth;
        } else {
            day = dayOfMonth + "";
        }
        String month;
        if ((monthOfYear + 1) < 10) {
            month = 0 + "" + (monthOfYear + 1);
        } else {
            month = (monthOfYear + 1) + "";
        }
        String date = year + "-" + month + "-" + day;

            dob.setText(date);
    }

    /**
     * Message dialog whose single OK button only dismisses it, leaving the user on this screen.
     */
    public void showAlert(String msg) {
        AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        adb.setTitle(getResources().getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).show();

    }

    /**
     * Looks up the couple by number and village and fills the name, husband's name, mobile and
     * MCTS fields. It also replaces `asha_id` with the record's value. When activity_status is
     * "3", checkup_no is taken from activity_checkup_status.
     */
    private void setValue(String strec_no, String village1,boolean is_new) {
        mydb = DBAdapter.getInstance(getApplicationContext());
        c = mydb.getIMNCIDetailsByvillage(strec_no,village1);
        // An empty result shows the redirect dialog but does not return; moveToFirst then fails,
        // so no fields are filled.
        if (c.getCount() == 0) {
            showAlert2("महिला को पहले EC मे रजिस्टर करें।");
        }

        if (c.moveToFirst()) {
            name.setText("" + c.getString(c
                    .getColumnIndex("name")));
            hname.setText("" + c.getString(c
                    .getColumnIndex("hname")));

            mobile.setText("" + c.getString(c
                    .getColumnIndex("mobile")));
            mcts_id.setText("" + c.getString(c
                    .getColumnIndex("mcts_id")));
            asha_id = c.getString(c
                    .getColumnIndex("asha_id"));
            if(c.getString(c.getColumnIndex("activity_status")).equals("3")) {
                checkup_no = Integer.parseInt(c.getString(c.getColumnIndex("activity_checkup_status")));
            }
        }

        // For an existing child record the birth date comes from the row found by id rather than
        // from the couple lookup.
        if(id>0){
            c.close();
            c = mydb.getIMNCIDetailsByvillage_and_id(id);
            if (c.moveToFirst()) {
                // The stored date is copied raw only when no birth date was passed in the "dob"
                // extra.
                if(child_dob.equals("")){
                    dob.setText("" + c.getString(c
                            .getColumnIndex("dob")));
                }
                // A stored date counts as usable unless it is null, the text "null", empty or
                // "0000-00-00". It is applied only during a prefill, not after a "btnEcs" lookup.
                if ((!is_new) && (c.getString(c.getColumnIndex("dob"))!=null) && (!c.getString(c.getColumnIndex("dob")).equals("null")) && (!c.getString(c.getColumnIndex("dob")).equals(""))&& (!c.getString(c.getColumnIndex("dob")).equals("0000-00-00"))) {
                    String[] datedob = c.getString(c
                            .getColumnIndex("dob")).split("-");
                    // The stored value is converted between year-first and day-first order
                    // depending on which order it was saved in. Once a usable date is shown, the
                    // picker button is hidden.
                    if(datedob[0].length()==4) {
                        try {
                            String dob_date = c.getString(c.getColumnIndex("dob"));
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
                            Date newDate = format.parse(dob_date);
                            format = new SimpleDateFormat("dd-mm-yyyy");
                            dob_date = format.format(newDate);
                            dob.setText(dob_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else{
                        try {
                        String dob_date = c.getString(c.getColumnIndex("dob"));
                        SimpleDateFormat format = new SimpleDateFormat("dd-mm-yyyy");
                        Date newDate = format.parse(dob_date);
                        format = new SimpleDateFormat("yyyy-mm-dd");
                        dob_date = format.format(newDate);
                        dob.setText(dob_date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    date_dob.setVisibility(View.GONE);
                }else {
                    if(is_new){
                        checkup_no=0;
                    }
                    date_dob.setEnabled(true);
                    date_dob.setVisibility(View.VISIBLE);
                    dob.setText("DD-MM-YYYY");
                }
            }
        }
        // Closes whichever cursor `c` holds last, either the couple lookup or the child record
        // lookup.
        c.close();
    }

    /**
     * Dialog used when the couple is not registered. Pressing OK opens Ec_part2 with the entered
     * couple number, worker id, arep_id and is_new "0", then finishes this activity.
     */
    public void showAlert2(String msg) {
        AlertDialog.Builder adb = new AlertDialog.Builder(new android.view.ContextThemeWrapper(this, R.style.AlertDialogCustom));
        adb.setTitle(getResources().getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent i = new Intent(NewImnciReg.this, Ec_part2.class);
                        i.putExtra("arep_id",arep_id);
                        i.putExtra("ec_no", edt_ec_no.getText().toString().trim());
                        i.putExtra("asha_id", asha_id);
                        i.putExtra("is_new","0");
                        startActivity(i);
                        finish();
                    }
                }).show();
    }

    /**
     * Returns an empty string while the view still shows the placeholder, otherwise the date text
     * as displayed.
     */
    private String getDateData(TextView text) {
        return text.getText().toString().equals("DD-MM-YYYY") ? "" : text
                .getText().toString();
    }
}
