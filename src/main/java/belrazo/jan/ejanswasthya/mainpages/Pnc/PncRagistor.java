/*
 * Collects a delivery (post-natal) record for a woman identified by an eligible-couple number and
 * hands it on to VisitDate. In onCreate, Init reads the intent extras, looks up the village,
 * builds every spinner and radio listener, and then takes one of two paths. A follow-up checkup
 * (check_No > 0) loads and locks the stored record through GetOldData. A new entry wires the
 * pickers and spinner listeners and prefills the form through setValue. CheckupDateCount tells
 * onDateSet which TextView to fill, and the lists list2, list4, edd_list, list_total and
 * total_baby both feed the spinners and map stored values back to positions. The Next button
 * validates the fields in a fixed order, updates the couple record, flattens the answers into a
 * key=value string and starts VisitDate.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.GPSTracker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;

/**
 * Clicks, date picks and spinner selections all arrive at this one instance. onClick and
 * onItemSelected tell the sources apart by switching on the view id.
 */
public class PncRagistor extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener {
    /**
     * Set to this activity in onCreate, which exposes the most recently created instance through a
     * static field.
     */
    public static Activity pnc;
    private TextView bname;
    private TextView checkup_lable, ec_lable, village_lable;
    private LinearLayout labal_pnc;
    private RadioGroup rg_preg_y, rg_gumtu, rg_cotege_ward, rg_niwas, rg_pps;
    private EditText edt_rafer, edt_unitname;
    private EditText mobile_no, mName, hName, mAge, edt_ec_no, Mcts_id;
    private RadioGroup dtype, baby_sex, death_result;
    private RadioButton radiodtype, radiobaby_sex, radiodeath_result, surgery;
    private TextView age_lable, mob_lable, delivery_date, discharge_time, discharge_date;
    private Spinner delivery_edd;
    private Button next1, btnEcs, date_dob, date_discharge, btn_discharge_time;
    private Spinner delivery_man;
    private GPSTracker gpsTracker;
    /**
     * Parsed from the "pnc_checkup" extra. 0 means a new entry with editable pickers, and any
     * positive value means an earlier record is loaded read-only. It stays 0 when the intent has
     * no extras.
     */
    private int check_No;
    /**
     * gps1 keeps "0.0,0.0" unless getGps finds a provider enabled, and then it holds longitude
     * first. CheckupDateCount holds "delivery_date" or "discharge_date" and is set just before the
     * date dialog opens.
     */
    private String gps1 = "0.0,0.0", CheckupDateCount, ec_no, anm_id, asha_id, arep_id, _id, village1;
    private LocationManager locManager;
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    private TextView edd;
    private TextView delivery_time;
    private Button btn_time;
    private Spinner dplace;
    private Spinner total_live;
    private Spinner delivery_total_baby;
    /**
     * Backs both the boys and girls spinners over total_baby, so clearing and refilling total_baby
     * and then calling notifyDataSetChanged refreshes both. Init also declares a local of the same
     * name for delivery_edd, which is a separate adapter.
     */
    private ArrayAdapter dataAdapter_edd;
    /**
     * Extras bundle for VisitDate, filled with besicinfo, _id and check_No when Next passes
     * validation.
     */
    private HashMap<String, String> map = new HashMap<String, String>();
    private DBAdapter mydb;
    /**
     * Cursor shared by GetOldData and setValue. Each closes the previous cursor before assigning a
     * new one.
     */
    private Cursor c;
    private MaterialDialog mMaterialDialog;
    private int pncflag = 0;
    /**
     * list2 is replaced every time dplace changes, so a later indexOf on it searches whichever
     * delivery-person list is current.
     */
    private List<String> list2 = new ArrayList<String>(), list4 = new ArrayList<String>(), list_total = new ArrayList<String>(), list_total_live = new ArrayList<String>();
    private DatePickerDialog dpd;
    private List<String> edd_list = new ArrayList<String>();
    /**
     * Holds the strings "0" up to the selected live-birth count. Because the values start at "0",
     * a position in the boys or girls spinner equals the number it shows.
     */
    private List<String> total_baby = new ArrayList<String>();
    private Spinner s_total_boys, s_total_girls;
    /**
     * Both ints default to 0 and are not assigned in this class, so both time pickers open at
     * 00:00.
     */
    private int hour, min;
    private RadioGroup radio_group_problem;
    private LinearLayout ll_problem_unit, ll_problem_unit_name, ll_dtype, ll_death_result, ll_main_discharge;
    private NumberPickerInt number_picker;
    private View view_dtype;
    private MaterialSpinner garbhnirodhar_spinner;
    private List<String> garbhnirodhar_spinner_value = new ArrayList<>();
    /**
     * Each stays an empty string until its radio group is touched, and an untouched group is sent
     * to VisitDate as an empty value.
     */
    private String preg_condition = "", guntu_condition = "", cotege_ward_condition = "", living_place = "", pps_ppiuduic = "";
    private boolean From_Rch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before Init, because Init resolves every view with findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newpnc);

        Init();
        // gpsTracker is created before getGps because getGps reads the longitude and latitude from
        // it.
        pnc = PncRagistor.this;
        gpsTracker = new GPSTracker(PncRagistor.this);
        getGps();


    }

    @Override
    protected void onDestroy() {
        // Stops the tracker started in onCreate before the activity is torn down.
        gpsTracker.stopUsingGPS();
        super.onDestroy();
    }

    /**
     * Reads the launch extras, builds the whole form and picks either the follow-up path or the
     * new-entry path. The follow-up path (GetOldData) never registers the spinner item-selected
     * listeners, so it must rebuild the dependent spinners itself.
     */
    public void Init()
    {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ec_no = extras.getString("ec_no");
            asha_id = extras.getString("asha_id");
            _id = extras.getString("_id");
            arep_id = extras.getString("arep_id");
            village1 = extras.getString("village");
            // Callers must supply "pnc_checkup" as a numeric string, because Integer.parseInt
            // throws on a missing or non-numeric value.
            check_No = Integer.parseInt(extras.getString("pnc_checkup"));
            From_Rch = extras.getBoolean("From_Rch", false);

        }
        mydb = DBAdapter.getInstance(getApplicationContext());


        // sqlEscapeString wraps the id in single quotes and doubles any embedded quote. When
        // asha_id is null the clause becomes aid = null, which SQL never matches, so village1
        // keeps the value from the extras.
        String vilage_qry = "select village from asha_dets where aid = " + (asha_id == null ? "null" : DatabaseUtils.sqlEscapeString(asha_id));
        Cursor C_village = mydb.getWorkPlanListALL(vilage_qry);
        if (C_village.getCount() > 0) {
            C_village.moveToFirst();
            try {
                // When several rows match, the loop overwrites village1 each time, so the last
                // row's village wins.
                do {
                    village1 = C_village.getString(C_village.getColumnIndex("village"));
                } while (C_village.moveToNext());
            } catch (Exception e) {
                Log.e("FAILED", e.getMessage());
            }
        }


        C_village.close();

        final Calendar now = Calendar.getInstance();
        // Placeholder dialog defaulting to today. INITDate replaces it with a new one before each
        // showing.
        dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );


        bname = (TextView) findViewById(R.id.bname);

        edd = (TextView) findViewById(R.id.edd);
        mob_lable = (TextView) findViewById(R.id.mob_lable);
        age_lable = (TextView) findViewById(R.id.age_lable);
        view_dtype = (View) findViewById(R.id.view_dtype);
        ll_problem_unit_name = (LinearLayout) findViewById(R.id.ll_problem_unit_name);
        ll_problem_unit = (LinearLayout) findViewById(R.id.ll_problem_unit);
        ll_dtype = (LinearLayout) findViewById(R.id.ll_dtype);
        ll_main_discharge = (LinearLayout) findViewById(R.id.ll_main_discharge);
        ll_death_result = (LinearLayout) findViewById(R.id.ll_death_result);
        dplace = (Spinner) findViewById(R.id.dplace);
        total_live = (Spinner) findViewById(R.id.tatal_live);
        delivery_total_baby = (Spinner) findViewById(R.id.delivery_total_baby);
        delivery_edd = (Spinner) findViewById(R.id.delivery_edd);
        delivery_man = (Spinner) findViewById(R.id.delivery_man);
        s_total_boys = (Spinner) findViewById(R.id.s_total_boys);
        s_total_girls = (Spinner) findViewById(R.id.s_total_girls);


//     labal

        checkup_lable = (TextView) findViewById(R.id.checkup_lable);
        ec_lable = (TextView) findViewById(R.id.ec_lable);
        village_lable = (TextView) findViewById(R.id.village_lable);
        labal_pnc = (LinearLayout) findViewById(R.id.labal_pnc);

        rg_preg_y = (RadioGroup) findViewById(R.id.rg_preg_y);
        rg_gumtu = (RadioGroup) findViewById(R.id.rg_gumtu);
        rg_cotege_ward = (RadioGroup) findViewById(R.id.rg_cotege_ward);
        rg_niwas = (RadioGroup) findViewById(R.id.rg_niwas);
        rg_pps = (RadioGroup) findViewById(R.id.rg_pps);
        edt_rafer = (EditText) findViewById(R.id.edt_rafer);
        edt_unitname = (EditText) findViewById(R.id.edt_unitname);

        number_picker = (NumberPickerInt) findViewById(R.id.number_picker);
        radio_group_problem = (RadioGroup) findViewById(R.id.radio_group_problem);

        surgery = (RadioButton) findViewById(R.id.surgery);
        // Starting count for ifa_tab_count, sent as String.valueOf(number_picker.getValue()).
        number_picker.setValue(30.0);

        garbhnirodhar_spinner = (MaterialSpinner) findViewById(R.id.garbhnirodhar_spinner);
        // Index 0 is a placeholder. If it is still selected at save time, the placeholder text
        // itself is sent as preg_before_contraceptive.
        garbhnirodhar_spinner_value.add("Select One");
        garbhnirodhar_spinner_value.add("PPIUCD");
        garbhnirodhar_spinner_value.add("महिला नसबंदी");
        garbhnirodhar_spinner_value.add("पुरूष नसबंदी");
        garbhnirodhar_spinner_value.add("निरोध");
        garbhnirodhar_spinner_value.add("पारंपरिक तरीके");
        garbhnirodhar_spinner_value.add("अन्य");
        garbhnirodhar_spinner_value.add("अभी नही बता सकतें");
        garbhnirodhar_spinner_value.add("कोई नहीं");
        garbhnirodhar_spinner.setItems(garbhnirodhar_spinner_value);


        // The referral-unit fields appear only for the yes button. Their text is sent on save even
        // while they are hidden.
        radio_group_problem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.no_rb:
                        ll_problem_unit.setVisibility(View.GONE);
                        ll_problem_unit_name.setVisibility(View.GONE);
                        break;
                    case R.id.yes_rb:
                        ll_problem_unit.setVisibility(View.VISIBLE);
                        ll_problem_unit_name.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });


        dataAdapter_edd = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, total_baby);
        dataAdapter_edd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_total_boys.setAdapter(dataAdapter_edd);
        s_total_girls.setAdapter(dataAdapter_edd);


        // The stored codes "yes" and "no" are the same strings GetOldData compares against when it
        // restores and locks this group.
        rg_preg_y.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_preg_n:
                        preg_condition = "no";
                        break;
                    case R.id.rb_preg_y:
                        preg_condition = "yes";
                }
            }
        });
        rg_gumtu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_guntu_n:
                        guntu_condition = "no";
                        break;
                    case R.id.rb_guntu_y:
                        guntu_condition = "yes";
                }
            }
        });


        rg_cotege_ward.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_cotege_ward_n:
                        cotege_ward_condition = "no";
                        break;
                    case R.id.rb_cotege_ward_y:
                        cotege_ward_condition = "yes";
                }
            }
        });

        // Stores one of two Hindi labels. GetOldData matches the same two labels to reselect
        // rb_niws_y or rb_niwas_n.
        rg_niwas.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_niwas_n:
                        living_place = "शहरी";
                        break;
                    case R.id.rb_niws_y:
                        living_place = "ग्रामीण";
                        break;
                }
            }
        });
        // Maps the three buttons to the codes "PPS", "PPIUCD" and "N/A", which are sent as
        // pps_ppiucd.
        rg_pps.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_pps_n:
                        pps_ppiuduic = "PPS";
                        break;
                    case R.id.rb_pps_ppiucd:
                        pps_ppiuduic = "PPIUCD";
                        break;
                    case R.id.rb_pps_y:
                        pps_ppiuduic = "N/A";
                }
            }
        });

        // The checkup, couple and village label row is shown only for follow-up checkups.
        if (check_No == 0) {
            labal_pnc.setVisibility(View.GONE);
        } else {
            labal_pnc.setVisibility(View.VISIBLE);
        }
        checkup_lable.setText(String.valueOf(check_No));
        ec_lable.setText(ec_no);
        village_lable.setText(village1);

        // Only the placeholder exists until a total-births value is picked. onItemSelected then
        // swaps in a list with the numeric choices.
        list_total_live.add("सलेक्ट कुल जीवित जन्म");
        ArrayAdapter<String> dataAdapter_delivery_tatal_live = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list_total_live);
        dataAdapter_delivery_tatal_live.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        total_live.setAdapter(dataAdapter_delivery_tatal_live);
        total_live.setOnItemSelectedListener(this);
//      delivery_total_baby
        list_total = new ArrayList<String>();
        // Position 0 is the placeholder and positions 1 to 3 hold the counts. The Next validation
        // rejects position 0.
        list_total.add("सलेक्ट कुल जन्म");
        list_total.add("1");
        list_total.add("2");
        list_total.add("3");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter_delivery_total_baby = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list_total);
        dataAdapter_delivery_total_baby.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        delivery_total_baby.setAdapter(dataAdapter_delivery_total_baby);
        // Follow-ups preselect one birth and lock the spinner. GetOldData may then select the
        // stored count instead.
        if (check_No > 0) {
            delivery_total_baby.setSelection(1);
            delivery_total_baby.setEnabled(false);
        }
//      delivery_man

        delivery_man = (Spinner) findViewById(R.id.delivery_man);
        // Default delivery-person list. It stays in place on the follow-up path because dplace has
        // no listener there, and GetOldData looks up stored values in it.
        list2 = new ArrayList<String>();
        list2.add("NA");
        list2.add("Gyanecologist");
        list2.add("DOCTOR");
        list2.add("ANM");
        list2.add("SN");
        list2.add("LHV");
        list2.add("RMP");
        list2.add("NURSE KARMI");
        list2.add("other");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter_delivery_man = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
        dataAdapter_delivery_man.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        delivery_man.setAdapter(dataAdapter_delivery_man);

//      dplace


        list4 = new ArrayList<String>();
        // Position 0 is rejected by validation. GetOldData restores a stored place with
        // list4.indexOf.
        list4.add("Please Select");
        list4.add("Medical Collage");
        list4.add("DH");
        list4.add("SDH");
        list4.add("CHC");
        list4.add("PHC");
        list4.add("Pvt. Hospital");
        list4.add("Sub center");
        list4.add("Home");

        ArrayAdapter<String> dataAdapter_place = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list4);
        dataAdapter_place.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dplace.setAdapter(dataAdapter_place);
//    delivery_edd

        edd_list = new ArrayList<>();
        // GetOldData restores d_edd by looking up the stored text in this list.
        edd_list.add("Please Select");
        edd_list.add("समय पर");
        edd_list.add("समय पूर्व");
        edd_list.add("समय के बाद");
        ArrayAdapter<String> dataAdapter_edd = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, edd_list);
        dataAdapter_edd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        delivery_edd.setAdapter(dataAdapter_edd);


        // Find view
        baby_sex = (RadioGroup) findViewById(R.id.baby_sex);
        dtype = (RadioGroup) findViewById(R.id.dtype);
        death_result = (RadioGroup) findViewById(R.id.death_result);
        mName = (EditText) findViewById(R.id.name);
        hName = (EditText) findViewById(R.id.hname);
        mobile_no = (EditText) findViewById(R.id.mobile);
        edt_ec_no = (EditText) findViewById(R.id.ec_no);
        mAge = (EditText) findViewById(R.id.age);
        Mcts_id = (EditText) findViewById(R.id.mcts_id);

        // Starts at 12, the lower bound of the accepted age range.
        mAge.setText("12");


        edt_ec_no.setText(ec_no);

        // Flags any age outside 12 to 49 inclusive and clears the flag for an empty field. For
        // example, "50" and "11" show the error and "30" clears it. The flag is only visual,
        // because Next rejects only an empty age.
        mAge.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (!mAge.equals("")) {
                    if (!mAge.getText().toString().equals("")) {
                        if (Integer.parseInt(mAge.getText().toString()) <= 49 && Integer.parseInt(mAge.getText().toString()) >= 12) {
                            mAge.setError(null);
                        } else {
                            mAge.setError("Select 12 to 49");
                        }
                    } else {
                        mAge.setError(null);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        // date
        delivery_date = (TextView) findViewById(R.id.dob);
        delivery_time = (TextView) findViewById(R.id.time);
        discharge_date = (TextView) findViewById(R.id.discharge_date);
        discharge_time = (TextView) findViewById(R.id.discharge_time);

        btn_time = (Button) findViewById(R.id.btn_time);
        date_dob = (Button) findViewById(R.id.date_dob);
        btnEcs = (Button) findViewById(R.id.btnEcs);
        date_discharge = (Button) findViewById(R.id.date_discharge);
        btn_discharge_time = (Button) findViewById(R.id.btn_discharge_time);

        // button
        next1 = (Button) findViewById(R.id.next1);
        btnEcs.setOnClickListener(this);

        next1.setOnClickListener(this);
        // The follow-up path leaves the picker buttons without listeners here. GetOldData wires
        // only the ones whose stored value is missing.
        if(check_No>0)
        {
            GetOldData(ec_no);
        }
        else
        {
            delivery_edd.setOnItemSelectedListener(this);
            dplace.setOnItemSelectedListener(this);
            delivery_total_baby.setOnItemSelectedListener(this);
            delivery_man.setOnItemSelectedListener(this);
            s_total_boys.setOnItemSelectedListener(this);
            s_total_girls.setOnItemSelectedListener(this);
            btn_time.setOnClickListener(this);
            date_dob.setOnClickListener(this);
            date_discharge.setOnClickListener(this);
            btn_discharge_time.setOnClickListener(this);
            // The literal string "null" is skipped as well as null and empty, since extras can
            // carry it.
            if (ec_no != null && !ec_no.equals("") && !ec_no.equals("null")) {
                setValue(ec_no);
            }

        }



    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnEcs:
                // Loads the couple typed by hand. setValue sends the user to couple registration
                // if the number is not found in this village.
                if (edt_ec_no.getText().toString().equals("")) {
                    showAlert("कृपया दंपत्ति संख्या डालें");
                } else {
                    setValue(edt_ec_no.getText().toString());
                }
                break;
            case R.id.btn_discharge_time:

                // The dialog shows a 12-hour clock (is24HourView false), but the result is written
                // as zero-padded 24-hour text. For example, hour 9 and minute 5 give "09:05".
                TimePickerDialog Tpd = new TimePickerDialog(PncRagistor.this, android.R.style.Theme_Holo_Light_Dialog, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        discharge_time.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute));
                    }
                }, hour, min, false);
                Tpd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Tpd.show();
                break;
            case R.id.btn_time:

                TimePickerDialog Tp = new TimePickerDialog(PncRagistor.this, android.R.style.Theme_Holo_Light_Dialog, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        delivery_time.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute));
                    }
                }, hour, min, false);
                Tp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Tp.show();
                break;

            case R.id.date_discharge:
                // Set before the dialog opens so onDateSet writes into discharge_date.
                CheckupDateCount = "discharge_date";
                if (!delivery_date.getText().equals("DD/MM/YYYY")) {
                    // Accepts both layouts seen in this class. A first part of up to two
                    // characters is read as day-month-year, and a longer one as year-month-day.
                    // The month has 1 subtracted because Calendar months are zero-based.
                    String[] parts = delivery_date.getText().toString().split("-");
                    Calendar c_dob_date = Calendar.getInstance();
                    if (parts[0].length() <= 2) {
                        c_dob_date.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
                    } else {
                        c_dob_date.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
                    }

                    // Passing false makes INITDate set the delivery date as the minimum, so the
                    // discharge date cannot be earlier than it.
                    INITDate(false, c_dob_date);

                } else {
                    showAlert("please first select Dob");
                }
                break;
            case R.id.date_dob:
                CheckupDateCount = "delivery_date";
                final Calendar c = Calendar.getInstance();

                // Passing true means no minimum date is set; the maximum is today.
                INITDate(true, c);
                break;

            case R.id.next1:

                // The checks run in order and stop at the first failure. The couple lookup runs
                // first because its cursor decides whether the woman must be registered, and the
                // record saves only when every check passes.
                mydb = DBAdapter.getInstance(getApplicationContext());
                Cursor c_check = null;
                if (!edt_ec_no.getText().toString().trim().equals("")) {
                    c_check = mydb.getAEcsDetailsByvillage(edt_ec_no.getText().toString(), village1);
                }

                if (edt_ec_no.getText().toString().trim().equals("")) {
                    showAlert("योग्य दम्पत्ति क्रमांक डाले");
                } else if (c_check.getCount() == 0) {
                    showAlert2("महिला को पहले EC मे रजिस्टर करें।");

                } else if (rg_preg_y.getCheckedRadioButtonId() == -1) {
                    showAlert("क्या महिला प्रसव के लिए आई है सलेक्ट करे ");
                } else if (mName.getText().toString().equals("")) {
                    showAlert("महिला का नाम भरे ");
                } else if (hName.getText().toString().equals("")) {
                    showAlert("महिला के पति का नाम भरे ");
                } else if (!mobile_no.getText().toString().startsWith("7") && !mobile_no.getText().toString().startsWith("8") && !mobile_no.getText().toString().startsWith("9")) {
                    showAlert("सही मोबाइल नंबर डाले");

                } else if (mobile_no.getText().toString().length() != 10) {
                    showAlert("सही मोबाइल नंबर डाले");
                } else if (mAge.getText().toString().equals("")) {
                    showAlert("महिला की उम्र डाले");
                } else if (delivery_date.getText().toString().equals("DD/MM/YYYY")) {
                    showAlert("Please Enter Date of Birth");
                } else if (delivery_time.getText().equals("HH:mm")) {
                    showAlert("प्रसव का समय डाले");
                } else if (total_live.getSelectedItem().toString().equals("सलेक्ट कुल जीवित जन्म")) {
                    showAlert("कुल जीवित जन्म सलेक्ट करें।");
                } else if (mydb.ec_in_anc1("" + edt_ec_no.getText().toString().trim(), village1)) {
                    showAlert("महिला की प्रसव पूर्व देखभाल में प्रविष्टि है ।");
                } else if (dplace.getSelectedItemPosition() == 0) {
                    showAlert("प्रसव का स्थान सलेक्ट करे ");
                } else if (dtype.getCheckedRadioButtonId() == -1) {
                    showAlert("प्रसव का प्रकार सलेक्ट करे ");
                } else if (delivery_man.getSelectedItemPosition() == 0) {
                    showAlert("प्रसव किसने कराया सलेक्ट करे ");
                } else if (delivery_total_baby.getSelectedItemPosition() == 0) {
                    showAlert("प्रसव का परिणाम (कुल जन्म)");
                } else if (rg_niwas.getCheckedRadioButtonId() == -1) {
                    showAlert("प्रसूता का निवास क्षैत्र सलेक्ट करे");
                } else if (!total_live.getSelectedItem().equals(delivery_total_baby.getSelectedItem()) && death_result.getCheckedRadioButtonId() == -1) {
                    showAlert("मृत जन्म का प्रकार सलेक्ट करे");

                } else {
                    // Writes the edited contact details back to the couple record before moving
                    // on. The returned flag is only logged and does not stop navigation.
                    ContentValues initialValues = new ContentValues();
                    initialValues.put("mobile", mobile_no.getText().toString().trim());
                    initialValues.put("age", mAge.getText().toString().trim());
                    initialValues.put("name", mName.getText().toString().trim());
                    initialValues.put("hname", hName.getText().toString().trim());
                    boolean is_save = mydb.Updatemobile(initialValues, asha_id, edt_ec_no.getText().toString());
                    Log.e("is_save", "" + is_save);
                    String strMcts_id;
                    // An empty MCTS id is sent as "0".
                    if (Mcts_id.getText().toString().equals(""))
                        strMcts_id = "0";
                    else
                        strMcts_id = Mcts_id.getText().toString();


                    String preg_before_contraceptive;
                    if(garbhnirodhar_spinner.getSelectedIndex()==0)
                    {
                        preg_before_contraceptive = garbhnirodhar_spinner_value.get(0);
                    }
                    else
                    {
                        preg_before_contraceptive = garbhnirodhar_spinner_value.get(garbhnirodhar_spinner.getSelectedIndex());
                    }


                    // Field map for VisitDate. Unpicked dates and times are replaced by fixed
                    // placeholder values through getDateData and get_time.
                    HashMap<String, String> main_UrlData = new HashMap<>();
                    main_UrlData.put("asha_anm", arep_id);
                    main_UrlData.put("gps", gps1);
                    main_UrlData.put("asha_id", asha_id);
                    main_UrlData.put("name", mName.getText().toString());
                    main_UrlData.put("hname", hName.getText().toString());
                    main_UrlData.put("mobile", mobile_no.getText().toString().trim());
                    main_UrlData.put("ec_no", edt_ec_no.getText().toString());
                    main_UrlData.put("mahila_age", mAge.getText().toString());
                    main_UrlData.put("mcts_id", strMcts_id);
                    main_UrlData.put("ddate", getDateData(delivery_date));
                    main_UrlData.put("dtime", get_time(delivery_time));
                    main_UrlData.put("discharge_date", getDateData(discharge_date));
                    main_UrlData.put("discharge_time", get_time(discharge_time));

                    main_UrlData.put("dplace", dplace.getSelectedItem().toString());
                    main_UrlData.put("deliv_by", delivery_man.getSelectedItem().toString());
                    main_UrlData.put("d_edd", delivery_edd.getSelectedItem().toString());
                    main_UrlData.put("total_deliver_child", delivery_total_baby.getSelectedItem().toString());
                    main_UrlData.put("total_alive_child", total_live.getSelectedItem().toString());
                    // getVale returns an empty string when no button in the group is checked.
                    main_UrlData.put("dtype", getVale(dtype, radiodtype));
                    main_UrlData.put("dresult", getVale(death_result, radiodeath_result));
                    main_UrlData.put("total_boys", s_total_boys.getSelectedItem().toString());
                    main_UrlData.put("total_girls", s_total_girls.getSelectedItem().toString());
                    main_UrlData.put("mahila_come_preg", preg_condition);
                    main_UrlData.put("mahila_migratory_category", guntu_condition);
                    main_UrlData.put("complexity_preg_refer_inst_name", edt_rafer.getText().toString());
                    main_UrlData.put("unit_name", edt_unitname.getText().toString());
                    main_UrlData.put("cottage_ward", cotege_ward_condition);
                    main_UrlData.put("living_place", living_place);
                    main_UrlData.put("pps_ppiucd", pps_ppiuduic);
                    main_UrlData.put("ifa_tab_count", String.valueOf(number_picker.getValue()));
                    main_UrlData.put("preg_before_contraceptive", preg_before_contraceptive);

                    // Pairs follow HashMap iteration order, which is unspecified, and values are
                    // appended as they are. Each pair ends with an ampersand, so two entries give
                    // a=1&b=2&.
                    String besicinfo = "";
                    for (String key : main_UrlData.keySet()) {
                        String value = main_UrlData.get(key);
                        besicinfo = besicinfo + key + "=" + value + "&";
                    }
                    Log.e("result", besicinfo);

                    map.put("besicinfo", besicinfo);
                    map.put("_id", _id);
                    map.put("check_No", "" + check_No);

                    // Both HashMaps travel as Serializable extras. VisitDate gets the joined
                    // string in map and the separate fields in main_UrlData.
                    Intent i = new Intent(PncRagistor.this, VisitDate.class);
                    i.putExtra("mapData", map);
                    i.putExtra("main_UrlData", main_UrlData);


                    startActivity(i);
                }
                // Runs after every branch, so the lookup cursor is closed whether validation
                // failed or VisitDate was started.
                if (c_check != null) {
                    c_check.close();
                }
                break;
            default:

                break;
        }

    }


    /**
     * Shows whatever dialog INITDate last built.
     */
    public void calender_for_date() {
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds the date as year-month-day without zero padding. For example, monthOfYear 2 and
        // dayOfMonth 5 give y-3-5, and the discharge-date parser in onClick reads it back through
        // its year-first branch.
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        // The date dialog is opened only through INITDate, which is called only from the two date
        // buttons, and each button sets CheckupDateCount first.
        if (CheckupDateCount.equals("delivery_date")) {
            delivery_date.setText(date);
        } else if (CheckupDateCount.equals("discharge_date")) {
            discharge_date.setText(date);
        }
    }

    /**
     * Message-only dialog whose OK button does nothing beyond closing it.
     */
    public void showAlert(String msg) {
        AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(
                PncRagistor.this, R.style.AlertDialogCustom));

        adb.setTitle(
                getResources().getString(
                        R.string.app_name))
                .setMessage(msg)
                .setPositiveButton("ठीक है",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        })
                .show();
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        switch (parent.getId()) {
            // Rebuilds the live-birth choices as the placeholder followed by "0" up to the total,
            // then selects position 2, which is "1". For example, 2 births give a placeholder,
            // "0", "1" and "2". The new adapter and selection lead to the tatal_live case, which
            // refills total_baby.
            case R.id.delivery_total_baby:
                if (!delivery_total_baby.getSelectedItem().toString().equals("सलेक्ट कुल जन्म")) {
                    List<String> list_total_live = new ArrayList<String>();
                    list_total_live.add("सलेक्ट कुल जीवित जन्म");
                    for (int i = 0; i <= Integer.parseInt(delivery_total_baby.getSelectedItem().toString()); i++) {
                        list_total_live.add("" + i);

                    }
                    ArrayAdapter<String> dataAdapter_delivery_tatal_live = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list_total_live);
                    dataAdapter_delivery_tatal_live.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    total_live.setAdapter(dataAdapter_delivery_tatal_live);
                    total_live.setSelection(2);
                }
                break;

            // The chosen place decides which delivery-person list is offered and whether the
            // surgery option and the discharge section are shown. Home hides the discharge
            // section. The final else covers the placeholder and every facility not named above.
            case R.id.dplace:
                if (dplace.getSelectedItem().toString().equals("Sub center")) {
                    surgery.setVisibility(View.GONE);
                    ll_main_discharge.setVisibility(View.VISIBLE);
// Creating adapter for spinner
                    list2 = new ArrayList<String>();
                    list2.add("NA");
                    list2.add("ANM");
                    list2.add("SN");
                    list2.add("LHV");
                    list2.add("NURSE KARMI");
                    list2.add("other");
                    ArrayAdapter<String> dataAdapter_delivery_man = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
                    dataAdapter_delivery_man.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    delivery_man.setAdapter(dataAdapter_delivery_man);
                } else if (dplace.getSelectedItem().toString().equals("Home")) {
                    surgery.setVisibility(View.GONE);
                    ll_main_discharge.setVisibility(View.GONE);
                    list2 = new ArrayList<String>();
                    list2.add("NA");
                    list2.add("Doctor");
                    list2.add("ANM");
                    list2.add("RMP");
                    list2.add("SN");
                    list2.add("LHV");
                    list2.add("NURSE KARMI");
                    list2.add("other");
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter_delivery_man = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
                    dataAdapter_delivery_man.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    delivery_man.setAdapter(dataAdapter_delivery_man);
                } else if (dplace.getSelectedItem().toString().equals("Pvt. Hospital")) {
                    surgery.setVisibility(View.VISIBLE);
                    ll_main_discharge.setVisibility(View.VISIBLE);
                    list2 = new ArrayList<String>();
                    list2.add("NA");
                    list2.add("Gyanecologist");
                    list2.add("Doctor");
                    list2.add("RMP");
                    list2.add("NURSE KARMI");
                    list2.add("other");
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter_delivery_man = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
                    dataAdapter_delivery_man.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    delivery_man.setAdapter(dataAdapter_delivery_man);
                } else if (dplace.getSelectedItem().toString().equals("PHC")) {
                    surgery.setVisibility(View.GONE);
                    ll_main_discharge.setVisibility(View.VISIBLE);
                    list2 = new ArrayList<String>();
                    list2.add("NA");
                    list2.add("Doctor");
                    list2.add("ANM");
                    list2.add("SN");
                    list2.add("LHV");
                    list2.add("NURSE KARMI");
                    list2.add("other");
                    ArrayAdapter<String> dataAdapter_delivery_man = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
                    dataAdapter_delivery_man.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    delivery_man.setAdapter(dataAdapter_delivery_man);
                } else {
//                delivery_man

                    list2 = new ArrayList<String>();
                    ll_main_discharge.setVisibility(View.VISIBLE);
                    list2.add("NA");
                    list2.add("Gyanecologist");
                    list2.add("DOCTOR");
                    list2.add("ANM");
                    list2.add("SN");
                    list2.add("LHV");
                    list2.add("NURSE KARMI");
                    list2.add("other");
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter_delivery_man = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2);
                    dataAdapter_delivery_man.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    delivery_man.setAdapter(dataAdapter_delivery_man);


                    if (dplace.getSelectedItem().toString().equals("PHC")) {
                        surgery.setVisibility(View.GONE);
                    } else {
                        surgery.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Fills girls as total minus boys, which works as a position because total_baby starts
            // at "0". For example, 3 live and 1 boy selects position 2, which is "2". Choosing "0"
            // leaves the other spinner unchanged. The girls listener then sets boys to 3 minus 2,
            // which is the same value, so the pair settles.
            case R.id.s_total_boys:
                if (!s_total_boys.getSelectedItem().toString().equals("0")) {


                    int total = Integer.parseInt(total_live.getSelectedItem().toString());
                    int boy = Integer.parseInt(s_total_boys.getSelectedItem().toString());
                    s_total_girls.setSelection(total - boy);
                }
                break;
            case R.id.s_total_girls:
                if (!s_total_girls.getSelectedItem().toString().equals("0")) {


                    int total = Integer.parseInt(total_live.getSelectedItem().toString());
                    int gilr = Integer.parseInt(s_total_girls.getSelectedItem().toString());
                    s_total_boys.setSelection(total - gilr);
                }
                break;

            // Refills total_baby with "0" up to the live count and shows the stillbirth-type
            // section whenever the live count differs from the total births.
            case R.id.tatal_live:
                total_live.getSelectedItem().toString();
                if (!total_live.getSelectedItem().toString().equals("सलेक्ट कुल जीवित जन्म")) {
                    total_baby.clear();
                    if (!delivery_total_baby.getSelectedItem().toString().equals(total_live.getSelectedItem().toString())) {
                        ll_death_result.setVisibility(View.VISIBLE);
                    } else {
                        ll_death_result.setVisibility(View.GONE);
                    }
                    for (int i = 0; i <= Integer.parseInt(total_live.getSelectedItem().toString()); i++) {
                        total_baby.add("" + i);

                    }
                    dataAdapter_edd.notifyDataSetChanged();

                }
                break;
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    /**
     * Returns the label of the checked button. The radioButton parameter is reassigned only
     * locally, so the caller's field is not changed.
     */
    private String getVale(RadioGroup radioGroup, RadioButton radioButton) {
        String str = "";
        int id = radioGroup.getCheckedRadioButtonId();
        if (id != -1) {
            radioButton = (RadioButton) findViewById(id);
            str = radioButton.getText().toString();
        } else {
            str = "";
        }
        return str;
    }

    /**
     * A new dialog is built each time with today as both the default and the maximum. dob_calendar
     * is used only as the minimum for the discharge date and is ignored when isdob is true.
     */
    public void INITDate(boolean isdob, Calendar dob_calendar) {


        final Calendar now = Calendar.getInstance();
        dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setMaxDate(now);
        if (!isdob) {
            dpd.setMinDate(dob_calendar);
        }


        calender_for_date();
    }

    /**
     * An untouched date field is sent as "0000-00-00" instead of the placeholder text.
     */
    private String getDateData(TextView text) {
        return text.getText().toString().equals("DD/MM/YYYY") ? "0000-00-00" : text.getText().toString();
    }

    /**
     * An untouched time field is sent as "00:00".
     */
    private String get_time(TextView text) {
        return text.getText().toString().equals("HH:mm") ? "00:00" : text.getText().toString();
    }


    /**
     * Restores the stored visit for this couple and ASHA worker, then locks the answers already
     * recorded. Any exception is caught and printed, which can leave the form partly filled.
     */
    private void GetOldData(String strec_no) {
        try {
            mydb = DBAdapter.getInstance(getApplicationContext());
            if (c != null) {
                c.close();
            }
            c = mydb.getvisitByAsha(strec_no, asha_id);
            if (c.moveToFirst()) {


                bname.setText("" + c.getString(c.getColumnIndex("name")));

                mName.setText("" + c.getString(c.getColumnIndex("name")));
                hName.setText("" + c.getString(c.getColumnIndex("hname")));
                Mcts_id.setText("" + c.getString(c.getColumnIndex("mcts_id")));
                String come_for_preg = "" + c.getString(c.getColumnIndex("mahila_come_preg"));
                String mahila_migratory_category = "" + c.getString(c.getColumnIndex("mahila_migratory_category"));
                String living_place = "" + c.getString(c.getColumnIndex("living_place"));

                // The group is checked and locked only when the stored value is "yes" or "no". Any
                // other value leaves it unset and editable.
                if (come_for_preg.equals("yes")) {
                    rg_preg_y.check(R.id.rb_preg_y);
                    for (int i = 0; i < rg_preg_y.getChildCount(); i++) {
                        rg_preg_y.getChildAt(i).setEnabled(false);
                    }
                } else if (come_for_preg.equals("no")) {
                    rg_preg_y.check(R.id.rb_preg_n);
                    for (int i = 0; i < rg_preg_y.getChildCount(); i++) {
                        rg_preg_y.getChildAt(i).setEnabled(false);
                    }
                }

                if (living_place.equals("ग्रामीण")) {
                    rg_niwas.check(R.id.rb_niws_y);
                    for (int i = 0; i < rg_niwas.getChildCount(); i++) {
                        rg_niwas.getChildAt(i).setEnabled(false);
                    }
                } else if (living_place.equals("शहरी")) {
                    rg_niwas.check(R.id.rb_niwas_n);
                    for (int i = 0; i < rg_niwas.getChildCount(); i++) {
                        rg_niwas.getChildAt(i).setEnabled(false);
                    }
                }

                if (mahila_migratory_category.equals("yes")) {
                    rg_gumtu.check(R.id.rb_guntu_y);
                    for (int i = 0; i < rg_gumtu.getChildCount(); i++) {
                        rg_gumtu.getChildAt(i).setEnabled(false);
                    }
                } else if (mahila_migratory_category.equals("no")) {
                    rg_gumtu.check(R.id.rb_guntu_n);
                    for (int i = 0; i < rg_gumtu.getChildCount(); i++) {
                        rg_gumtu.getChildAt(i).setEnabled(false);
                    }
                }

                // Concatenating "" with a null column gives the text "null", so that string is the
                // test for a missing value.
                if (("" + c.getString(c.getColumnIndex("mobile"))).equals("null")) {
                    mobile_no.setText("");
                    mob_lable.setText("");
                } else {
                    mobile_no.setText("" + c.getString(c.getColumnIndex("mobile")));
                    mob_lable.setText("" + c.getString(c.getColumnIndex("mobile")));
                }
                if (("" + c.getString(c.getColumnIndex("mahila_age"))).equals("null")) {
                    mAge.setText("");
                    age_lable.setText("");
                } else {
                    mAge.setText("" + c.getString(c.getColumnIndex("mahila_age")));
                    age_lable.setText("" + c.getString(c.getColumnIndex("mahila_age")));
                }


                // A four-character first part is treated as year-first and reformatted through
                // SimpleDateFormat. Any other shape is shown as stored.
                String dobdate = "" + c.getString(c.getColumnIndex("ddate"));
                if (dobdate.split("-")[0].length() == 4) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
                    Date newDate = format.parse(dobdate);

                    format = new SimpleDateFormat("dd-mm-yyyy");
                    String date = format.format(newDate);
                    delivery_date.setText(date);
                } else {
                    delivery_date.setText("" + c.getString(c.getColumnIndex("ddate")));
                }
                delivery_time.setText("" + c.getString(c.getColumnIndex("dtime")));

                discharge_date.setText("" + c.getString(c.getColumnIndex("discharge_date")));
                discharge_time.setText("" + c.getString(c.getColumnIndex("discharge_time")));

                // A picker button is hidden when its value is already stored. Otherwise it is
                // shown and given its click listener here, since this path skipped that wiring in
                // Init.
                if (delivery_date.getText().toString() != null && !delivery_date.getText().toString().equals("0000-00-00") && !delivery_date.getText().toString().equals("") && !delivery_date.getText().toString().equals("DD/MM/YYYY")) {
                    date_dob.setVisibility(View.GONE);
                } else {
                    date_dob.setVisibility(View.VISIBLE);
                    date_dob.setOnClickListener(this);
                }
                if (delivery_time.getText().toString() != null && !delivery_time.getText().toString().equals("") && !delivery_time.getText().toString().equals("HH:mm")) {

                    btn_time.setVisibility(View.GONE);

                } else {
                    btn_time.setVisibility(View.VISIBLE);
                }
                if (discharge_date.getText().toString() != null && !discharge_date.getText().toString().equals("0000-00-00") && !discharge_date.getText().toString().equals("") && !discharge_date.getText().toString().equals("DD/MM/YYYY")) {
                    date_discharge.setVisibility(View.GONE);
                } else {
                    date_discharge.setVisibility(View.VISIBLE);
                    date_discharge.setOnClickListener(this);
                }
                if (discharge_time.getText().toString() != null && !discharge_time.getText().toString().equals("") && !discharge_time.getText().toString().equals("HH:mm")) {

                    btn_discharge_time.setVisibility(View.GONE);

                } else {
                    btn_discharge_time.setVisibility(View.VISIBLE);
                    btn_discharge_time.setOnClickListener(this);
                }
                // dplace has no item-selected listener on this path, so this selection does not
                // replace list2 with a place-specific list.
                dplace.setSelection(list4.indexOf("" + c.getString(c.getColumnIndex("dplace"))));
                if (("" + c.getString(c.getColumnIndex("dtype"))).equals("सर्जरी से")) {
                    dtype.check(R.id.surgery);
                } else if (("" + c.getString(c.getColumnIndex("dtype"))).equals("सामान्य")) {
                    dtype.check(R.id.normal);
                }
                // Both delivery-type buttons are locked whether or not a stored type matched.
                RadioButton surgery = (RadioButton) findViewById(R.id.surgery);
                RadioButton normal = (RadioButton) findViewById(R.id.normal);
                normal.setEnabled(false);
                surgery.setEnabled(false);


                if (("" + c.getString(c.getColumnIndex("dresult"))).equals("Fresh")) {
                    death_result.check(R.id.Fresh);
                } else if (("" + c.getString(c.getColumnIndex("dresult"))).equals("Macerated")) {
                    death_result.check(R.id.Macerated);
                }

                RadioButton Fresh = (RadioButton) findViewById(R.id.Fresh);
                RadioButton Macerated = (RadioButton) findViewById(R.id.Macerated);
                Fresh.setEnabled(false);
                Macerated.setEnabled(false);


                // Looks up the stored text in the default list2, which is still in place because
                // dplace has no listener on this path.
                delivery_man.setSelection(list2.indexOf("" + c.getString(c.getColumnIndex("deliv_by"))));
                delivery_edd.setSelection(edd_list.indexOf("" + c.getString(c.getColumnIndex("d_edd"))));


                if (list_total.contains("" + c.getString(c.getColumnIndex("total_deliver_child")))) {

                    delivery_total_baby.setSelection(list_total.indexOf("" + c.getString(c.getColumnIndex("total_deliver_child"))));
                    delivery_total_baby.setEnabled(false);
                }

                // Rebuilt by hand because delivery_total_baby has no listener on this path. The
                // last position is selected first, then the stored live count is looked up.
                List<String> list_total_live = new ArrayList<String>();
                list_total_live.add("सलेक्ट कुल जीवित जन्म");
                for (int i = 0; i <= Integer.parseInt(delivery_total_baby.getSelectedItem().toString()); i++) {
                    list_total_live.add("" + i);

                }
                ArrayAdapter<String> dataAdapter_delivery_tatal_live = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list_total_live);
                dataAdapter_delivery_tatal_live.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                total_live.setAdapter(dataAdapter_delivery_tatal_live);
                total_live.setSelection(list_total_live.size() - 1);
                total_live.setSelection(list_total_live.indexOf(c.getString(c.getColumnIndex("total_alive_child"))));

                // Refills total_baby directly from the restored live count. Boys and girls are
                // then restored by value-as-position, and the shared adapter is notified.
                total_baby.clear();
                for (int i = 0; i <= Integer.parseInt(total_live.getSelectedItem().toString()); i++) {
                    total_baby.add("" + i);

                }
                s_total_boys.setSelection(total_baby.indexOf("" + c.getString(c.getColumnIndex("total_boys"))));
                s_total_girls.setSelection(total_baby.indexOf("" + c.getString(c.getColumnIndex("total_girls"))));
                dataAdapter_edd.notifyDataSetChanged();

            }


            // Falls back to a second lookup when neither cursor supplied a mobile number.
            if (mobile_no.getText().toString().equals("")) {
                mydb = DBAdapter.getInstance(getApplicationContext());
                if (c != null) {
                    c.close();
                }
                c = mydb.getmobile_no(strec_no, asha_id);

                if (c.moveToFirst()) {
                    mobile_no.setText("" + c.getString(c.getColumnIndex("mobile")));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the form from the couple record found for this number in village1. asha_id is replaced
     * by the record's own value. A record whose activity_status is "2" and whose checkup status is
     * above 0 also loads its earlier visit through GetOldData.
     */
    private void setValue(String strec_no) {
        mydb = DBAdapter.getInstance(getApplicationContext());
        if (c != null) {
            c.close();
        }
        c = mydb.getAEcsDetailsByvillage(strec_no, village1);
        if (c.getCount() == 0) {
            // An unknown couple goes through showAlert2, which moves the user to couple
            // registration.
            showAlert2("महिला को पहले EC मे रजिस्टर करें।");
        } else if (c.moveToFirst()) {

            asha_id = "" + c.getString(c.getColumnIndex("asha_id"));
            mName.setText("" + c.getString(c.getColumnIndex("name")));
            bname.setText("" + c.getString(c.getColumnIndex("name")));
            hName.setText("" + c.getString(c.getColumnIndex("hname")));
            mobile_no.setText("" + c.getString(c.getColumnIndex("mobile")));
            mob_lable.setText("" + c.getString(c.getColumnIndex("mobile")));
            Mcts_id.setText("" + c.getString(c.getColumnIndex("mcts_id")));
            mAge.setText("" + c.getString(c.getColumnIndex("age")));

            if (c.getString(c.getColumnIndex("activity_status")).equals("2")) {
                int check_no = Integer.parseInt(c.getString(c.getColumnIndex("activity_checkup_status")));
                if (check_no > 0 && !edt_ec_no.getText().toString().trim().equals("")) {
                    GetOldData(edt_ec_no.getText().toString().trim());
                }
            }
        }
    }

    /**
     * Unlike showAlert, its OK button opens Ec_part2 for the typed couple number with is_new "0"
     * and finishes this activity.
     */
    public void showAlert2(String msg) {
        AlertDialog.Builder adb = new AlertDialog.Builder(
                new ContextThemeWrapper(PncRagistor.this,
                        R.style.AlertDialogCustom));

        adb.setTitle(
                getResources().getString(
                        R.string.app_name))
                .setMessage(msg)
                .setPositiveButton("ठीक है",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                final Intent i = new Intent(PncRagistor.this, Ec_part2.class);
                                i.putExtra("arep_id", arep_id);
                                i.putExtra("ec_no", edt_ec_no.getText().toString().trim());
                                i.putExtra("asha_id", asha_id);
                                i.putExtra("is_new", "0");
                                startActivity(i);
                                finish();

                            }
                        })
                .show();
    }


    /**
     * Each provider check has its own try, so a failure in one does not skip the other. With both
     * providers off, an alert is shown and gps1 keeps "0.0,0.0". Otherwise it stores longitude
     * then latitude. The GPS-only check below runs either way, so with only network location on, a
     * position is stored and the settings prompt still appears.
     */
    private void getGps() {
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        try {
            gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (!gps_enabled && !network_enabled) {
            showAlert("Please turn on your GPS");
        } else {
            gps1 = (gpsTracker.getLongitude() + "," + gpsTracker.getLatitude());

        }

        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        }

    }

    /**
     * Non-cancelable prompt whose positive button opens the system location settings and whose
     * negative button just closes it.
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
