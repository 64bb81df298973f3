/*
 * Lets a worker update one couple record whose details arrive in the launching intent. The screen
 * shows those details and collects a family-planning method, a visit date, a start date and an LMP
 * date, then writes them with DBAdapter.updateEcs keyed by asha_id and the passed ec_no. The three
 * date buttons open managed DatePickerDialogs. Their listeners store each accepted date twice: as
 * display text and as an unpadded year-month-day string in strMeeting, strStart or str_lmp_date.
 * The LMP listener needs the visit date first, and it reveals the pregnancy question when the two
 * dates are 31 or more days apart. Saving happens either from the save button, which then closes
 * the screen, or from a yes pregnancy answer, which also saves and then opens AncActivity for the
 * same couple.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivity;

public class Ecs_update extends AppCompatActivity {

    private DataSetter ds = new DataSetter();
    private LinearLayout ll_pregnant, lay1, lay2;
    private TextView name, hname, ec_no, mobile, mcts_id, family_planning;
    private RadioGroup r_pregnant;
    private String pregnant1;
    private RadioButton b_pregnant;


    private Button date_start, date_meeting, save, btn_lmp;


    private Spinner resources1;
    private TextView resources;
    private EditText dia, sys;

    private String name1;
    private String hname1;
    private String ec_no1;
    private String mobile1;
    private String mcts_id1;
    private String asha_id, arep_id;
    private String res;
    private TextView start_date, meeting_date, lmp_date;
    private String resources2, when;
    RadioGroup rg_use_resorce;
    RadioButton rg_use_resorcey;

    private String family_planning1;
    /**
     * Last date handled by the visit-date dialog, seeded with today; month is 0-based as in
     * Calendar.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Ids passed to showDialog and matched in onCreateDialog, one per date button.
     */
    static final int DATE_DIALOG_ID = 0;

    /**
     * Shared by the start-date and LMP dialogs: both are seeded from these fields and both
     * overwrite them on every pick.
     */
    private int year1;
    private int month1;
    private int day1;
    static final int DATE_DIALOG_ID1 = 1;

    static final int DATE_DIALOG_ID2 = 2;

    /**
     * Dates in the form the database receives them. For example, day 5 of month index 2 in year Y
     * becomes "Y-3-5" with no zero padding. Each stays null until its date is accepted.
     */
    private String strStart, strMeeting, str_lmp_date;
    private DBAdapter mydb;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecs_update);
        // Without extras every passed value stays null, so the detail TextViews get null text and
        // no radio or spinner preset is found.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            asha_id = extras.getString("asha_id");
            arep_id = extras.getString("arep_id");
            ec_no1 = extras.getString("ec_no");
            name1 = extras.getString("name");
            hname1 = extras.getString("hname");
            mobile1 = extras.getString("mobile");
            mcts_id1 = extras.getString("mcts_id");
            resources2 = extras.getString("resources");
            when = extras.getString("when");
            family_planning1 = extras.getString("family_planning");


        }

        mydb = DBAdapter.getInstance(getApplicationContext());

        rg_use_resorce = (RadioGroup) findViewById(R.id.rg_use_resorce);
        rg_use_resorcey = (RadioButton) findViewById(R.id.rb_use_resorcey);
        r_pregnant = (RadioGroup) findViewById(R.id.pregnant);
        ll_pregnant = (LinearLayout) findViewById(R.id.ll_pregnant);

        lay1 = (LinearLayout) findViewById(R.id.lay1);
        lay2 = (LinearLayout) findViewById(R.id.lay2);
        name = (TextView) findViewById(R.id.name);
        name.setText(name1);
        hname = (TextView) findViewById(R.id.hname);
        hname.setText(hname1);
        ec_no = (TextView) findViewById(R.id.ec_no);
        ec_no.setText(ec_no1);
        mobile = (TextView) findViewById(R.id.mobile);
        mobile.setText(mobile1);
        mcts_id = (TextView) findViewById(R.id.mcts_id);
        mcts_id.setText(mcts_id1);

        // check() runs here before the listener is attached further down, so the listener does not
        // fire and lay1 visibility is set by hand. Any value other than yes or no leaves the group
        // unchecked and lay1 as the layout sets it.
        if (family_planning1 != null) {
            if (family_planning1.equalsIgnoreCase("yes")) {
                rg_use_resorce.check(R.id.rb_use_resorcey);
                lay1.setVisibility(View.VISIBLE);
            } else if (family_planning1.equalsIgnoreCase("no")) {
                rg_use_resorce.check(R.id.rb_use_resorcen);
                lay1.setVisibility(View.GONE);
            }
        }


        meeting_date = (TextView) findViewById(R.id.meeting_date);
        start_date = (TextView) findViewById(R.id.start_date);
        lmp_date = (TextView) findViewById(R.id.lmp_date);
        save = (Button) findViewById(R.id.save);
        resources1 = (Spinner) findViewById(R.id.resources1);
        List<String> list1 = new ArrayList<String>();
        list1.add("कोई नहीं");
        list1.add("आई.यू.डी");
        list1.add("ओरल पिल्स");
        list1.add("निरोध");
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list1);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resources1.setAdapter(dataAdapter1);
        // Finds the spinner position of the passed method by exact string equality; the loop stops
        // at the first match.
        int index = -1;
        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).equals(resources2)) {
                index = i;
                break;
            }
        }
        resources1.setSelection(index);
        date_start = (Button) findViewById(R.id.date_start);
        date_meeting = (Button) findViewById(R.id.date_meeting);
        btn_lmp = (Button) findViewById(R.id.btn_lmp);

        // Seeds both sets of picker fields with today before the buttons can open their dialogs.
        setCurrentDateOnView();
        addListenerOnButton();
        setCurrentDateOnView1();
        addListenerOnButton1();
        addListenerOnButton2();
        save = (Button) findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The literal placeholder text counts as "no date chosen", because only the date
                // listeners replace it. Visit and LMP dates are required; the start date is not
                // checked, so strStart may be saved as null.
                if (meeting_date.getText().toString().equals("DD/MM/YYYY")) {
                    Toast.makeText(getApplicationContext(), "विजिट दिनांक सलेक्ट करें ", Toast.LENGTH_SHORT).show();
                } else if (lmp_date.getText().toString().equals("DD/MM/YYYY")) {
                    Toast.makeText(getApplicationContext(), "आखिरी माहवारी तारीख. सलेक्ट करें ", Toast.LENGTH_SHORT).show();
                } else {
                    // pregnant1 is still null here if no pregnancy answer was ever picked.
                    res = (String) resources1.getSelectedItem();
                    mydb.updateEcs(asha_id, ec_no1, res, pregnant1, strMeeting, strStart, str_lmp_date);
                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी", Toast.LENGTH_SHORT).show();
                    finish();

                }
            }

        });
        rg_use_resorce.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) findViewById(checkedId);

                // The checked button's label decides the branch; only the two exact yes and no
                // labels have an effect.
                if (radioButton.getText().toString().equals("हां")) {
                    lay1.setVisibility(View.VISIBLE);
                }

                else if (radioButton.getText().toString().equals("ना")) {
                    lay1.setVisibility(View.GONE);
                    // A no answer resets the spinner to its first entry so the saved method
                    // matches the hidden section.
                    resources1.setSelection(0);
                }
            }
        });
        // The answer is kept in pregnant1 ("Y"/"N", as Ec_part2 saves it). Only a yes answer acts
        // further: it repeats the save checks, saves, and moves to ANC registration.
        r_pregnant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                // Any checked button whose label is not the yes label yields "N".
                pregnant1 = radioButton.getText().toString().equals("हां") ? "Y" : "N";

                if (radioButton.getText().toString().equals("हां")) {
                    if (meeting_date.getText().toString().equals("DD/MM/YYYY")) {
                        Toast.makeText(getApplicationContext(), "विजिट दिनांक सलेक्ट करें ", Toast.LENGTH_SHORT).show();
                    } else if (lmp_date.getText().toString().equals("DD/MM/YYYY")) {
                        Toast.makeText(getApplicationContext(), "आखिरी माहवारी तारीख. सलेक्ट करें ", Toast.LENGTH_SHORT).show();
                    } else {
                        res = (String) resources1.getSelectedItem();
                        mydb.updateEcs(asha_id, ec_no1, res, pregnant1, strMeeting, strStart, str_lmp_date);
                        Toast.makeText(getApplicationContext(), "जानकारी बदल गयी", Toast.LENGTH_SHORT).show();
                        mydb = DBAdapter.getInstance(getApplicationContext());
                        // look up the ASHA's village to pass on to the ANC registration
                        String vilage_qry = "select village from asha_dets where aid = " + DatabaseUtils.sqlEscapeString(String.valueOf(asha_id));
                        Cursor C_village = mydb.getWorkPlanListALL(vilage_qry);
                        String village1 = "";
                        // The loop keeps the village of the last row returned; with no rows
                        // village1 stays an empty string.
                        if (C_village.getCount() > 0) {
                            C_village.moveToFirst();
                            try {
                                do {
                                    village1 = C_village.getString(C_village.getColumnIndex("village"));
                                } while (C_village.moveToNext());

                            } catch (Exception h) {
                                Log.e("FAILED", C_village.getString(C_village.getColumnIndex("village")) + "  " + h.getMessage());
                            }

                        }
                        C_village.close();
                        // Starts ANC registration for the same couple; finish() then removes this
                        // screen from the back stack.
                        Intent i = new Intent(Ecs_update.this, AncActivity.class);
                        i.putExtra("village", village1);
                        i.putExtra("asha_id", asha_id);
                        i.putExtra("arep_id", arep_id);
                        i.putExtra("ecs", ec_no1);
                        i.putExtra("from", "update");
                        startActivity(i);

                        finish();
                    }


                }

            }
        });

    }


    /**
     * Plain message dialog whose OK button only dismisses it, titled with
     * Connectivity.EJAN_FOLDER_NAME.
     */
    public void showAlert(String msg) {
        AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(Ecs_update.this, R.style.AlertDialogCustom));
        adb.setTitle(Connectivity.EJAN_FOLDER_NAME).setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        }).show();
    }


    public void setCurrentDateOnView() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton() {

        date_meeting = (Button) findViewById(R.id.date_meeting);
        date_meeting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With showDialog, onCreateDialog runs only the first time an id is shown and the
                // dialog is reused afterwards. The seeded date therefore applies only to the first
                // opening.
                showDialog(DATE_DIALOG_ID);

            }

        });

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // DATE_DIALOG_ID1 and DATE_DIALOG_ID2 both start from the shared year1/month1/day1 fields;
        // any other id gets null.
        switch (id) {

            case DATE_DIALOG_ID:
                return new DatePickerDialog(this, datePickerListener,
                        year, month, day);
            case DATE_DIALOG_ID1:
                return new DatePickerDialog(this, datePickerListener1,
                        year1, month1, day1);
            case DATE_DIALOG_ID2:
                return new DatePickerDialog(this, datePickerListener2,
                        year1, month1, day1);

        }
        return null;
    }

    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {


            Calendar c = Calendar.getInstance();

            // set() keeps the current time of day, and mc is read afterwards. Picking today is
            // therefore not after mc and is accepted, while any later day is rejected.
            c.set(selectedYear, selectedMonth, selectedDay);

            // The fields take the picked date even when it is rejected as a future date.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;


            Calendar mc = Calendar.getInstance();


            if (c.after(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Stored unpadded with the month shifted to 1-based, e.g. month index 11 becomes
                // "12". The display text uses DBAdapter.hmstr indexed by the 0-based month.
                strMeeting = year + "-" + (month + 1) + "-" + day;
                meeting_date.setText(String.format("%d-%s-%d", day, DBAdapter.hmstr[month], year));
            }

        }
    };

    public void setCurrentDateOnView1() {
        final Calendar c1 = Calendar.getInstance();
        year1 = c1.get(Calendar.YEAR);
        month1 = c1.get(Calendar.MONTH);
        day1 = c1.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton1() {

        date_start = (Button) findViewById(R.id.date_start);
        date_start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID1);

            }

        });

    }

    public void addListenerOnButton2() {

        btn_lmp = (Button) findViewById(R.id.btn_lmp);
        btn_lmp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID2);

            }

        });

    }


    private DatePickerDialog.OnDateSetListener datePickerListener1
            = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view1, int selectedYear1,
                              int selectedMonth1, int selectedDay1) {


            Calendar c = Calendar.getInstance();

            c.set(selectedYear1, selectedMonth1, selectedDay1);

            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;


            Calendar mc = Calendar.getInstance();


            if (c.after(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Same future-date rule and formats as the visit date, written to the start-date
                // fields.
                strStart = year1 + "-" + (month1 + 1) + "-" + day1;
                start_date.setText(String.format("%d-%s-%d", day1, DBAdapter.hmstr[month1], year1));
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener2
            = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view1, int selectedYear1,
                              int selectedMonth1, int selectedDay1) {

            Calendar c = Calendar.getInstance();
            // SimpleDateFormat with "yyyy-MM-dd" also reads the unpadded "Y-3-5" form, so both
            // dates can be parsed back for comparison.
            DateFormat format_dtdob = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            c.set(selectedYear1, selectedMonth1, selectedDay1);

            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;


            Calendar mc = Calendar.getInstance();

            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;

            try {
                String dte = (year1 + "-" + (month1 + 1) + "-" + day1);
                Date dtdob = (Date) format_dtdob.parse(dte);
                // The visit date must be picked first, since the gap below is measured against
                // strMeeting.
                if (meeting_date.getText().toString().equals("DD/MM/YYYY")) {
                    Toast.makeText(getBaseContext(), "पहले विजिट दिनांक सलेक्ट करें ", Toast.LENGTH_SHORT).show();

                } else {
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Date dtsurvey = (Date) format.parse(strMeeting);

                    // A future LMP is rejected first. Otherwise the gap is the absolute
                    // millisecond difference integer-divided by 86,400,000, so direction does not
                    // matter and partial days are dropped. For example, 30 days and 23 hours gives
                    // 30 and hides the question, while 40 days gives 40 and shows it.
                    if (c.after(mc)) {
                        Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
                    } else if (((Math.abs(dtdob.getTime() - dtsurvey.getTime()) / (1000 * 60 * 60 * 24)) >= 31)) {
                        // LMP at least 31 days from the visit: ask for a pregnancy test
                        str_lmp_date = year1 + "-" + (month1 + 1) + "-" + day1;
                        lmp_date.setText(String.format("%d-%s-%d", day1, DBAdapter.hmstr[month1], year1));
                        showAlert("चूंकि महिला की LMP 31 दिन से अधिक है, अत: गर्भावस्\u200dथा की जांच हेतु मूत्र की जांच करें ");
                        // Showing this section exposes r_pregnant, whose yes answer saves the
                        // record and moves on to ANC registration.
                        ll_pregnant.setVisibility(View.VISIBLE);
                    }
                    else{
                        str_lmp_date = year1 + "-" + (month1 + 1) + "-" + day1;
                        lmp_date.setText(String.format("%d-%s-%d", day1, DBAdapter.hmstr[month1], year1));
                        // Hiding the section does not clear pregnant1, so an earlier answer is
                        // still saved.
                        ll_pregnant.setVisibility(View.GONE);
                    }
                }
            }
            catch (Exception e) {
                // A parse failure is only printed; the LMP fields and text stay as they were.
                e.printStackTrace();
            }

        }
    };
}
