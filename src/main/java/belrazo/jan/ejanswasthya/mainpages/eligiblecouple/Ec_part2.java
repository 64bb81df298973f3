/*
 * Collects one eligible-couple survey over three pages held in a single activity (LinearLayout1, 2
 * and 3), moving between them with the next/back buttons and checking each page's answers before
 * it moves on. Date pickers, radio groups and spinners write into shared fields such as strsurvey,
 * strlmp, strdelivery_date, dtsurvey and ds. The final button on page 3 reads those fields and
 * either inserts a new row (insertEcs) or updates an existing one (updateCompleteEcs). It then
 * hands a "%20"-joined copy of the record to mydb.sendGPRS. When the From_Rch extra or the update
 * dialog supplies an existing EC number, setvaluesForRch fills the form from the database first. A
 * photo path (selectImage, then onActivityResult) writes a JPEG named after the EC number and ASHA
 * id and passes a Base64 copy to sendGPRS.
 */
package belrazo.jan.ejanswasthya.mainpages.eligiblecouple;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivity;

/**
 * Pages are switched only by toggling the visibility of LinearLayout1 to LinearLayout3, so every
 * widget stays alive. That is why next2 on page 3 can still read fields from pages 1 and 2, and
 * why next1 and next_2 must have run before it.
 */
public class Ec_part2 extends AppCompatActivity {
    private Dialog myDialog;
    /**
     * Shared cursor used by the btnEcs and next1 handlers for EC-number lookups. Each handler
     * closes it right after its loop, so it never holds an open result between clicks.
     */
    private Cursor c;
    private DBAdapter mydb;
    private EditText mcts_id, bhamasha_no, adhar, wife_name, mobile, hname, account_no, ifc_code, h_account_no, h_ifc_code,
            hadhar, ec_no, address, family_no, marriage_year, dday;
    private EditText ayear, amonth, rashan_card_no;
    private NumberPickerInt h_marriage_age, m_marriage_age;
    /**
     * Filled only in next1. Since next1 is the only way from page 1 to page 2 and page 3 comes
     * after page 2, next2 always sees values taken at the moment page 1 was left, not later edits.
     */
    String str_bank_name, str_h_bank_name, str_ifc_code, str_h_ifc_code, str_account_no, str_h_account_no;
    private Button next1, back2, next2, back_2, next_2, date_survey, date_lmp, date3, date4, submit2, submit3;
    private Button btnEcs, btnmctsid, btn_w_aadar;
    private TextView village, delivery_date;
    private String asha_id, is_new, aganwari_name, village1, mobile1, wife_name1, block1, chc1, subcenter1, hname1,
            adhar1, hadhar1, bhamasha_no1, mcts_id1, ec_no1, distt1, address1, arep_id, _id, strwhen;
    TextView aganwari;
    RadioButton radiobutton;
    RadioGroup bpl, delivery, csex, pregnant, anc_checkup, cdeath, future_family_planning, jssy, baby, family_planning, sterile, r_rajshthani;
    RadioButton r_button;
    LinearLayout LinearLayout1, LinearLayout2, LinearLayout3, lay_sterile, lay_dyear, lay_msex, lay_lmp;
    Spinner delivery_man, delivery_place, delivery_result, why, current_family_planning, resources, dyear, dmonth, spinnerexpectedbaby;
    /**
     * Sum of the three "alive" pickers, assigned in next2 just before the save. For example son 2,
     * daughter 1 and the third picker 0 give 3.0, which String.valueOf writes as "3.0".
     */
    double total_alive_child = 0;
    /**
     * Parsed in next_2 only when marriage_year is non-empty. An empty field keeps the previous
     * value (0 at first), so the "marriage year must be after birth year" check then rejects it.
     */
    int marriage_year1;
    double total_birth_child = 0;
    Spinner h_bank_name, bank_name, weducation, heducation, caste, religion;
    private Context context;
    private static int TAKE_PICTURE = 0;
    /**
     * Static so the static CheckBabyCount can reach them. They point at the views of the most
     * recently created instance of this activity.
     */
    public static NumberPickerInt total_bson, total_bdaughter, total_btarnzendar;
    public static NumberPickerInt son, daughter, tarnzendar;
    public static LinearLayout childAge;
    TextView delivery_last_year3, when3, delivery_date3, delivery_place3, delivery_man3, anc_checkup3, jssy3, delivery_result3,
            delivery_death3;
    TextView family_planning3, when, why3, resources3, future_family_planning3, baby3;
    TextView survey, current_family_planning3, baby_death_age3, lmp, lmpdate, lmpdate3, boy3, current_family_planning3boy;
    private NumberPickerInt hage, wage;
    /**
     * One-letter codes ("Y"/"N", or "B"/"G" for csex1) set by the radio switches in next_2 and
     * next2 and written into the saved record. csex1 keeps "N/A" when no child sex is chosen.
     */
    private String bpl1 = "";
    private String delivery1 = "";
    private String csex1 = "N/A";
    private String pregnant1 = "";
    private String cdeath1 = "";
    /**
     * True when the record being edited already exists. It is set from the From_Rch extra at the
     * end of onCreate, or by the update button in showDialog. next1 then skips the duplicate EC,
     * PCTS and Aadhaar checks, which would otherwise find the record itself.
     */
    private Boolean IsFromRch = false;

    /**
     * Holds "yes" or "no" from the r_rajshthani listener. These are the same strings
     * setvaluesForRch compares against when restoring the radio choice, and they go into both the
     * DB call and newstr.
     */
    String rajasthan_niwasi = "";

    private ArrayList<ContentValues> postParameters1 = new ArrayList<ContentValues>();
    /**
     * Zero-padded "yyyy-MM-dd" copies of the picked dates. They stay empty until a picker accepts
     * a date, and an empty value still takes its slot in newstr and in the DB call.
     */
    private String strlmp = "";
    private String strsurvey = "";
    private String strdelivery_date = "";
    /**
     * Parses the unpadded "year-month-day" strings the listeners build. Numeric fields accept one
     * or two digits, so "Y-6-5" and "Y-06-05" both parse.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    /**
     * Set when dyear chooses 5 years. The next choice of any other year then restores the 0 to 11
     * month list and unlocks dday, and clears the flag so this happens only once per visit to 5.
     */
    private Boolean checkReccurence = false;
    /**
     * Date parts: plain year/month/day for the survey picker; suffix 1 for the LMP picker; 2 for
     * delivery; 3 for the "when" picker; and mc for today as read in onCreate. month is also read
     * by next_2 when presetting the delivery answer.
     */
    private int month = 0, year, day, year1, month1, day1, year2, month2, day2, year3, month3, day3, yearmc, monthmc, daymc;
    private String cdate;
    /**
     * dtcdate is today at midnight, parsed in onCreate. dtsurvey is the survey date that the LMP,
     * delivery and second LMP pickers measure against. c_dobdate is the last delivery date picked.
     */
    private Date dtsurvey, dtcdate, c_dobdate;
    /**
     * Characters that make the filter below reject typed input. The set covers punctuation plus
     * ASCII and Devanagari digits, so names cannot contain digits in either script.
     */
    private String blockCharacterSet = "~#^|$%&*!{}[]@%-+():;?,./\"'0123456789₹१२३४५६७८९०";
    private String blockCharacterSet_withNum = "~#^|$%&*!{}[]@%-+():;?,./\"'₹";
    /**
     * Ids passed to showDialog(int) and mapped to a picker in onCreateDialog: 0 survey, 1 LMP, 2
     * delivery date, 3 "when", 4 the second LMP listener.
     */
    static final int DATE_DIALOG_ID = 0;
    static final int DATE_DIALOG_ID1 = 1;
    static final int DATE_DIALOG_ID2 = 2;
    static final int DATE_DIALOG_ID3 = 3;
    static final int DATE_DIALOG_ID4 = 4;
    /**
     * Holder for the page-3 answers. next2 fills it through setters and reads the same values back
     * when building both newstr and the database call, so the two stay consistent.
     */
    DataSetter ds = new DataSetter();
    /**
     * If any character of the inserted text is in blockCharacterSet, the whole insertion is
     * dropped (return ""); returning null keeps it unchanged. Pasting "Ram1" therefore inserts
     * nothing, not "Ram". It is attached to wife_name and hname together with a 30-character
     * LengthFilter.
     */
    private InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && !source.equals("")) {
                Log.e("source", "" + source);
                for (int i = 0; i <= source.toString().length() - 1; i++) {
                    char a_char = source.toString().charAt(i);
                    // Tests one character at a time by turning it into a one-character String for
                    // contains().
                    if (blockCharacterSet.contains(a_char + "")) {
                        return "";
                    }
                }
            }
            return null;
        }
    };
    private InputFilter filterwithNum = new InputFilter() { //special char filter that lets numbers through
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && !source.equals("")) {
                Log.e("source", "" + source);
                for (int i = 0; i <= source.toString().length() - 1; i++) {
                    char a_char = source.toString().charAt(i);
                    if (blockCharacterSet_withNum.contains(a_char + "")) {
                        return "";
                    }
                }
            }
            return null;
        }
    };
    /**
     * Called when the survey date is picked; future dates are rejected.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth, selectedDay);
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            try {
                // DatePicker months are 0-based, hence month + 1. If parsing fails, dtsurvey keeps
                // its earlier value, which onCreate set from today's date.
                dtsurvey=formatter.parse(year + "-"
                        + (month + 1) + "-" + day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Log.e("survey date"+String.valueOf(dtsurvey),"After current date"+String.valueOf(dtcdate));
            // A survey date after today only shows a toast. The year, month and day fields have
            // already taken the rejected values, but survey and strsurvey keep the last accepted
            // date.
            if (dtsurvey.after(dtcdate)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {

                // The visible text is unpadded ("2020-6-5") while strsurvey is zero-padded
                // ("2020-06-05"). strsurvey is the survey date newstr carries; onCreate fills it
                // with the default date.
                survey.setText(String.format("%d-%s-%d", year, month + 1, day));
                strsurvey = String.format("%04d-%02d-%02d", year, month + 1, day);
            }

        }
    };
    /**
     * LMP picker. It rejects dates after today, then stores the date whether or not the gap to the
     * survey reaches 31 days; the only difference is the extra alert at 31 days or more.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {
        Date dtdob;
        DateFormat format_dtdob = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        public void onDateSet(DatePicker view, int selectedYear1, int selectedMonth1, int selectedDay1) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear1, selectedMonth1, selectedDay1);
            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;

            String dte;
            try {
                dte = (year1 + "-"
                        + (month1 + 1) + "-" + day1);
                dtdob = format_dtdob.parse(dte);
                // Re-reads the survey date from the TextView rather than using dtsurvey. This way
                // a survey date loaded by setvaluesForRch or picked later is used. The unpadded
                // "Y-6-5" text still parses with "yyyy-MM-dd".
                String dtsrvey1 = survey.getText().toString();
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                dtsurvey = format.parse(dtsrvey1);
                if (dtdob.after(dtcdate)) {

                    Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

                } else if (Math.abs(dtdob.getTime() - dtsurvey.getTime())
                        / (24 * 60 * 60 * 1000) >= 31) {

                    lmp.setText(String.format("%d-%s-%d", year1, month1 + 1, day1));
                    strlmp = String.format("%04d-%02d-%02d", year1, month1 + 1, day1);
                    showAlert("चूंकि महिला की LMP 31 दिन से अधिक है, अत: गर्भावस्था की जांच हेतु मूत्र की जांच करें " );
                } else {

                    lmp.setText(String.format("%d-%s-%d", year1, month1 + 1, day1));
                    strlmp = String.format("%04d-%02d-%02d", year1, month1 + 1, day1);
                }
            } catch (Exception e) {
                // Any parse failure, such as a survey text that is not a date, lands here, and
                // then nothing is stored.
                e.printStackTrace();
            }
        }
    };
    /**
     * Delivery-date picker. The date may not be after the survey. When the youngest child's age is
     * filled in, the whole months between delivery and survey (days / 30) must equal that age
     * exactly.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear2, int selectedMonth2, int selectedDay2) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear2, selectedMonth2, selectedDay2);
            year2 = selectedYear2;
            month2 = selectedMonth2;
            day2 = selectedDay2;

            try {
                c_dobdate=formatter.parse(year2 + "-"
                        + (month2 + 1) + "-" + day2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Day count between delivery and survey, then whole 30-day months. For example 425
            // days gives 14 months.
            long diff_current = Math.abs(c_dobdate.getTime() - dtsurvey.getTime())
                    / (24 * 60 * 60 * 1000);
            Long dayschild1 = diff_current / 7;
            Long monthchild1 = diff_current / 30;
               int madhyam_month=0;
            // Youngest child's age in months from ayear and amonth. ayear 1 and amonth 2 give 14,
            // so the 425-day delivery above is accepted and a 419-day one (13 months) gets the
            // toast. A non-numeric entry stops the sum where the exception occurred.
            try {


                if (!ayear.getText().toString().trim().equals("")) // years of the youngest child
                {
                    madhyam_month = Integer.parseInt(ayear.getText().toString().trim()) * 12;
                }
                if (!amonth.getText().toString().trim().equals("")) // months of the youngest child
                    madhyam_month =madhyam_month + Integer.parseInt(amonth.getText().toString().trim());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // With no child age entered (0 months) the else branch applies and only the "not after
            // survey" rule holds.
            if(madhyam_month!=0) {
                if (c_dobdate.after(dtsurvey) || monthchild1 != madhyam_month) {

                    Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

                } else {

                    delivery_date.setText(String.format("%d-%s-%d", year2, month2 + 1, day2));
                    strdelivery_date = String.format("%04d-%02d-%02d", year2, month2 + 1, day2);
                }
            }
            else
            {
                if (c_dobdate.after(dtsurvey) ) {

                    Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();


                } else {

                    delivery_date.setText(String.format("%d-%s-%d", year2, month2 + 1, day2));
                    strdelivery_date = String.format("%04d-%02d-%02d", year2, month2 + 1, day2);
                }
            }

        }
    };
    /**
     * "When" picker. It stores the date with no checks, as display text plus zero-padded strwhen.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener3 = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear3, int selectedMonth3, int selectedDay3) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear3, selectedMonth3, selectedDay3);
            year3 = selectedYear3;
            month3 = selectedMonth3;
            day3 = selectedDay3;
            when.setText(String.format("%d-%s-%d", year3, month3 + 1, day3));
            strwhen = String.format("%04d-%02d-%02d", year3, month3 + 1, day3);
        }
    };
    /**
     * Second LMP listener. Unlike datePickerListener1 it refuses an LMP less than 31 days before
     * the survey (toast) as well as one after the survey, and it never shows the urine-test alert.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener4 = new DatePickerDialog.OnDateSetListener() {
        Date dtdob;
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth, selectedDay);
            int year4 = selectedYear;
            int month4 = selectedMonth;
            int day4 = selectedDay;
            try {
                dtdob = formatter.parse(year4 + "-"
                        + (month4 + 1) + "-" + day4);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // dtdob stays at its previous value if parsing fails, because the catch only logs.
            if (dtdob.after(dtsurvey)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {

                long diff_current = Math.abs(dtdob.getTime() - dtsurvey.getTime())
                        / (24 * 60 * 60 * 1000);
                Long dayschild1 = diff_current / 7;
                Long monthchild1 = diff_current / 30;
                // Worked case: an LMP 30 days before the survey is rejected; 31 days is accepted
                // and stored.
                if (diff_current >= 31) {
                    lmp.setText(String.format("%d-%s-%d", year4, month4 + 1, day4));
                    strlmp = String.format("%04d-%02d-%02d", year4, month4 + 1, day4);
                } else {
                    Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
                }
            }

        }
    };
    /**
     * Request codes that onActivityResult uses to tell a camera capture (1) from a gallery pick
     * (99).
     */
    private int REQUEST_CAMERA=1,RESULT_LOAD_IMAGE=99;
    private EditText edt_husband_outher, edt_wife_outher;
    private MultiSelectSpinner multiSelectSpinner, multiselectSpinner_husband;
    /**
     * Last Base64 string produced by getImageBase64, or "" after a failed encode.
     */
    private String encodedString;

    /**
     * Order matters: the extras and the ASHA row are read first, then views are bound, default
     * dates set, and listeners added. setvaluesForRch runs last, because it writes into widgets
     * that must already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ec_part2);
        // With no extras, asha_id, village1 and the other ASHA fields stay null. They are then
        // written as the text "null" wherever they are string-concatenated into newstr.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            aganwari_name = extras.getString("aganwari_name");
            asha_id = extras.getString("asha_id");

            is_new = extras.getString("is_new");
            arep_id = extras.getString("arep_id");
            // A caller that passes extras must include is_new. Any value other than "0" means an
            // existing couple, whose EC number comes from the ec_no extra and later selects update
            // rather than insert in next2.
            if (!is_new.equals("0")) {
                ec_no1 = extras.getString("ec_no");
            }
            mydb = DBAdapter.getInstance(getApplicationContext());
            // Only the first matching row is used. Its village, chc, phc (kept in subcenter1),
            // block and distt fill every saved record, and village1 also scopes all duplicate
            // checks.
            Cursor cursor = mydb.getAshaDetailsUSAsha_id(asha_id);
            if (cursor.moveToFirst()) {
                _id = "" + cursor.getString(cursor.getColumnIndex("aid"));

                village1 = cursor.getString(cursor.getColumnIndex("village"));
                chc1 = cursor.getString(cursor.getColumnIndex("chc"));
                subcenter1 = cursor.getString(cursor.getColumnIndex("phc"));
                block1 = cursor.getString(cursor.getColumnIndex("block"));
                distt1 = cursor.getString(cursor.getColumnIndex("distt"));

            }
            if (cursor != null) {
                cursor.close();
            }

        }

        // Assigned here too, so mydb is set even when no extras arrived and the block above was
        // skipped.
        mydb = DBAdapter.getInstance(getApplicationContext());
        LinearLayout1 = (LinearLayout) findViewById(R.id.LinearLayout1);
        LinearLayout2 = (LinearLayout) findViewById(R.id.LinearLayout2);
        LinearLayout3 = (LinearLayout) findViewById(R.id.LinearLayout3);
        lay_lmp = (LinearLayout) findViewById(R.id.lay_lmp);
        capture_pic = (ImageView) findViewById(R.id.camera);
        lay_sterile = (LinearLayout) findViewById(R.id.lay_sterile);
        lay_dyear = (LinearLayout) findViewById(R.id.lay_dyear);
        lay_msex = (LinearLayout) findViewById(R.id.lay_msex);
        text_camera = (TextView) findViewById(R.id.text_camera);

        capture_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        text_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        // Today at midnight, parsed with the shared formatter into dtcdate, which the survey and
        // first LMP pickers use to reject future dates.
        Calendar cal = Calendar.getInstance();
        yearmc = cal.get(Calendar.YEAR);
        monthmc = cal.get(Calendar.MONTH);
        daymc = cal.get(Calendar.DAY_OF_MONTH);
        cdate = (yearmc + "-" + (monthmc + 1) + "-" + daymc);
        try {
           dtcdate = formatter.parse(yearmc + "-" + (monthmc + 1) + "-" + daymc);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        mobile = (EditText) findViewById(R.id.mobile);
        mobile.setText(mobile1);
        wife_name = (EditText) findViewById(R.id.wife_name);
        wife_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), filter});
        wife_name.setText(wife_name1);
        village = (TextView) findViewById(R.id.village);
        aganwari = (TextView) findViewById(R.id.aganwari);
        village.setText(village1);
        aganwari.setText(aganwari_name);
        family_no = (EditText) findViewById(R.id.family_no);
        ec_no = (EditText) findViewById(R.id.ec_no);
        // Existing couple: if a photo file exists at the same path onActivityResult writes (EC
        // number followed directly by asha_id, ".jpg"), it is shown in place of the camera prompt.
        // EC "42" with ASHA "7" looks for "427.jpg".
        if (!(ec_no1 == null || ec_no1.equals(""))) {
            ec_no.setText(ec_no1);
            File imgFile = new  File(Environment.getExternalStorageDirectory()+"/"+ Connectivity.EJAN_FOLDER_NAME+"/"+ec_no.getText().toString().trim()+asha_id+".jpg");
            if(imgFile.exists()){

                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                capture_pic.setImageBitmap(myBitmap);
                capture_pic.setVisibility(View.VISIBLE);
                text_camera.setVisibility(View.GONE);

            }
        } else {
            // new couple: suggest the next EC number after the highest one of this ASHA
            Cursor c1 = mydb.getmaxec(asha_id);
            // MAX(ec_no) is the query's only column; with no earlier record it is null and ec_no
            // stays empty. The stored value must parse as a long; "41" gives "42".
            if (c1.moveToFirst() && c1.getString(0) != null) {
                Long ec = Long.parseLong(c1.getString(0));
                ec++;
                ec_no.setText("" + ec);
            }
            if (c1 != null) {
                c1.close();
            }
        }
        rashan_card_no = (EditText) findViewById(R.id.rashan_card_no);
        hname = (EditText) findViewById(R.id.hname);
        hname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), filter});
        hname.setText(hname1);

        address = (EditText) findViewById(R.id.address);
        address.setText(address1);
        marriage_year = (EditText) findViewById(R.id.marriage_year);
        ayear = (EditText) findViewById(R.id.ayear);
        amonth = (EditText) findViewById(R.id.amonth);
        dyear = (Spinner) findViewById(R.id.dyear);
        // Years since a child's death, 0 to 5. dmonth below offers months 0 to 11.
        dyear.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"0", "1", "2", "3", "4", "5"}));
        dyear.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    // dday and dmonth are assigned a few lines below. The callback relies on them
                    // being set before the first selection event arrives.
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // at 5 years only "0" months remain and the day field is locked
                        if (position == 5) {
                            checkReccurence = true;
                            dday.setEnabled(false);
                            dday.setInputType(InputType.TYPE_NULL);
                            dmonth.setAdapter(new ArrayAdapter(Ec_part2.this, android.R.layout.simple_list_item_1, new String[]{"0"}));
                        } else if (checkReccurence) {
                            dmonth.setAdapter(new ArrayAdapter(Ec_part2.this, android.R.layout.simple_list_item_1, new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"}));
                            dday.setEnabled(true);
                            dday.setInputType(InputType.TYPE_CLASS_NUMBER);

                            checkReccurence = false;

                        }
                    }


                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
        dmonth = (Spinner) findViewById(R.id.dmonth);
        dmonth.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"}));
        dday = (EditText) findViewById(R.id.dday);
        survey = (TextView) findViewById(R.id.survey);
        mcts_id = (EditText) findViewById(R.id.mcts_id);

        bank_name = (Spinner) findViewById(R.id.bank_name);
        account_no = (EditText) findViewById(R.id.account_no);
        ifc_code = (EditText) findViewById(R.id.ifc_code);
        h_bank_name = (Spinner) findViewById(R.id.h_bank_name);

        /********** Bank Name Select Spinner **********/
        bank_name = (Spinner) findViewById(R.id.bank_name);
        // The survey date defaults to today. survey shows it, strsurvey holds it for newstr, and
        // dtsurvey gets a parsed copy so the delivery and LMP pickers have a base before the
        // survey picker is ever used.
        Date dobDay = Calendar.getInstance().getTime();
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(dobDay);
        survey.setText(formattedDate);
        strsurvey = formattedDate;

        try {
            dtsurvey = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(formattedDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Entry 0 is "N/A". The same list backs both the wife's and the husband's bank spinner.
        // setvaluesForRch matches stored names with equals, so an entry's text, trailing spaces
        // included, must match the stored name exactly for it to be restored.
        List<String> bank_klist = new ArrayList<>();
        bank_klist.add("N/A");
        bank_klist.add("एस.बी.बी.जे.");
        bank_klist.add("एस.बी.आई");
        bank_klist.add("सेंट्रल बैंक");
        bank_klist.add("पी.एन.बी");
        bank_klist.add("\u090f\u091a.\u0921\u0940.\u090d\u095e.\u0938\u0940");
        bank_klist.add("आई.सी.आई.सी.आई");
        bank_klist.add("सीओ-ऑपरेटिव बैंक");
        bank_klist.add("अलाहाबाद बैंक");
        bank_klist.add("\u092c\u0948\u0902\u0915 \u0911\u095e \u092c\u0930\u094b\u0921\u093e");
        bank_klist.add("सिटीबैंक");
        bank_klist.add("मरुधरा ग्रामीण बैंक ");
        bank_klist.add("केनरा बैंक ");
        bank_klist.add("देना बैंक ");
        bank_klist.add("सिंडिकेट बैंक ");
        bank_klist.add("\u092d\u093e\u0930\u0924\u0940\u092f \u0913\u0935\u0930\u0938\u0940\u095b \u092c\u0948\u0902\u0915 ");
        bank_klist.add("इंडियन बैंक ");
        bank_klist.add("इंडस्इंड बैंक ");
        bank_klist.add("\u0913\u0930\u093f\u090f\u0902\u091f\u0932 \u092c\u0948\u0902\u0915 \u0911\u095e \u0915\u0949\u092e\u0930\u094d\u0938 ");
        bank_klist.add("यस बैंक ");
        bank_klist.add("\u092c\u0921\u093c\u094c\u0926\u093e \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u0917\u094d\u0930\u093e\u092e\u0940\u0923 \u092c\u0948\u0902\u0915 ");
        bank_klist.add("कोटक महिंद्रा बैंक");
        bank_klist.add("महाराष्ट्र  बैंक");
        bank_klist.add("पोस्ट ऑफिस");

        ArrayAdapter<String> adapterBank = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, bank_klist);
        bank_name.setAdapter(adapterBank);
        h_bank_name.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, bank_klist));


        h_account_no = (EditText) findViewById(R.id.h_account_no);
        h_ifc_code = (EditText) findViewById(R.id.h_ifc_code);

        mcts_id.setText(mcts_id1);
        date_survey = (Button) findViewById(R.id.date_survey);


        adhar = (EditText) findViewById(R.id.adhar);
        adhar.setText(adhar1);
        hadhar = (EditText) findViewById(R.id.hadhar);
        hadhar.setText(hadhar1);
        bhamasha_no = (EditText) findViewById(R.id.bhamasha_no);
        bhamasha_no.setText(bhamasha_no1);
        lmp = (TextView) findViewById(R.id.lmp);
        date_lmp = (Button) findViewById(R.id.date_lmp);

        // Marriage-age pickers run from 10 to 40 and start at 10. Their values go into the saved
        // record unvalidated.
        h_marriage_age = (NumberPickerInt) findViewById(R.id.h_marriage_age);
        h_marriage_age.SetMaximum(40);
        h_marriage_age.SetMinimum(10);
        h_marriage_age.setValue(10);
        m_marriage_age = (NumberPickerInt) findViewById(R.id.m_marriage_age);
        m_marriage_age.SetMaximum(40);
        m_marriage_age.SetMinimum(10);
        m_marriage_age.setValue(10);
        // Husband 10 to 100 (start 15), wife 15 to 49 (start 15). The upper bounds are the same
        // limits next_2 checks with hage > 100 and wage > 49.
        hage = (NumberPickerInt) findViewById(R.id.hage);
        hage.SetMinimum(10);
        hage.SetMaximum(100);
        hage.setValue(15);
        wage = (NumberPickerInt) findViewById(R.id.wage);
        wage.SetMinimum(15);
        wage.SetMaximum(49);
        wage.setValue(15);

        // Each children picker is limited to 0 to 9.
        total_bson = (NumberPickerInt) findViewById(R.id.total_bson);
        total_bson.SetMaximum(9);
        total_bson.SetMinimum(0);


        total_bdaughter = (NumberPickerInt) findViewById(R.id.total_bdaughter);
        total_bdaughter.SetMaximum(9);
        total_bdaughter.SetMinimum(0);
        total_btarnzendar = (NumberPickerInt) findViewById(R.id.total_btarnzendar);
        total_btarnzendar.SetMaximum(9);
        total_btarnzendar.SetMinimum(0);
        tarnzendar = (NumberPickerInt) findViewById(R.id.tarnzendar);
        tarnzendar.SetMaximum(9);
        tarnzendar.SetMinimum(0);
        son = (NumberPickerInt) findViewById(R.id.son);
        son.SetMaximum(9);
        son.SetMinimum(0);
        daughter = (NumberPickerInt) findViewById(R.id.daughter);
        daughter.SetMaximum(9);
        daughter.SetMinimum(0);
        bpl = (RadioGroup) findViewById(R.id.bpl);
        r_rajshthani = (RadioGroup) findViewById(R.id.r_rajshthani);
        delivery = (RadioGroup) findViewById(R.id.delivery);
        csex = (RadioGroup) findViewById(R.id.csex);
        pregnant = (RadioGroup) findViewById(R.id.pregnant);
        cdeath = (RadioGroup) findViewById(R.id.cdeath);
        sterile = (RadioGroup) findViewById(R.id.sterile);
        weducation = (Spinner) findViewById(R.id.weducation);

        // Maps the two radio ids to "yes"/"no". No branch is taken for any other id, so the value
        // stays as it was.
        r_rajshthani.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.n_rajshthani:
                        rajasthan_niwasi = "no";
                        break;
                    case R.id.y_rajshthani:
                        rajasthan_niwasi = "yes";
                        break;
                }
            }
        });


        childAge = (LinearLayout) findViewById(R.id.childAge);
        if (daughter.changed) {
            if (!Float.toString((float) daughter.getValue()).equals("0.0")) {
                childAge.setVisibility(View.VISIBLE);
            }
            if (!Float.toString((float) son.getValue()).equals("0.0")) {
                childAge.setVisibility(View.VISIBLE);
            } else {
                childAge.setVisibility(View.GONE);
            }
        }
        // This decides the visibility at creation: the child-age block shows only when alive sons
        // plus daughters is above zero. CheckBabyCount and setvaluesForRch apply the same rule
        // later.
        if (son.getValue() + daughter.getValue() > 0) {
            childAge.setVisibility(View.VISIBLE);
        } else {
            childAge.setVisibility(View.GONE);
        }
        // One education list for both spouses. Entry 0 "N/A" is what next_2 treats as "not
        // chosen".
        List<String> list99 = new ArrayList<String>();
        list99.add("N/A");
        list99.add("अशिक्षित");
        list99.add("कक्षा 1 से 5");
        list99.add("कक्षा 6 से 8");
        list99.add("कक्षा 9 से 12");
        list99.add("कॉलेज स्तर");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list99);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        weducation.setAdapter(dataAdapter);

        heducation = (Spinner) findViewById(R.id.heducation);
        caste = (Spinner) findViewById(R.id.scst);
        religion = (Spinner) findViewById(R.id.religion);

        // Entry 0 "N/A" counts as unanswered. next2 requires another choice only when the woman
        // wants another child and is not pregnant.
        spinnerexpectedbaby = (Spinner) findViewById(R.id.spinnerexpectedbaby);
        spinnerexpectedbaby.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"N/A", "6 माह", "1 साल ", "2 साल "}));

        heducation.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, list99));
        List<String> list2 = new ArrayList<String>();
        list2.add("N/A");
        list2.add("अन्य");
        list2.add("हिन्दू");
        list2.add("मुसलमान");
        list2.add("सिख");
        list2.add("ईसाई");

        religion.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, list2));
        List<String> list3 = new ArrayList<String>();
        list3.add("N/A");
        list3.add("अन्य");
        list3.add("SC");
        list3.add("ST");
        list3.add("OBC");

        caste.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, list3));


        // The three delivery spinners start with "N/A". next2 rejects "N/A" only when the
        // last-year delivery radio reads "हाँ".
        delivery_place = (Spinner) findViewById(R.id.spinner5);
        delivery_place.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"N/A", "सरकारी अस्पताल / प्राथमिक स्वास्थ्य केन्द्र, उपकेन",
                "प्राइवेट अस्पताल या नर्सिंग होम में", "घर पर", "अन्य"}));
        delivery_man = (Spinner) findViewById(R.id.spinner6);
        delivery_man.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"N/A", "डॉक्टर", "एएनएम / एलएचवी", "प्रशिक्षित दाई", "अन्य"}));
        delivery_result = (Spinner) findViewById(R.id.spinner7);
        delivery_result.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"N/A", "जीवित बच्चा", "मृत बच्चा", "गर्भपात"}));
        anc_checkup = (RadioGroup) findViewById(R.id.radioGroup18);
        jssy = (RadioGroup) findViewById(R.id.radioGroup19);
        delivery_date = (TextView) findViewById(R.id.tv10);
        resources = (Spinner) findViewById(R.id.spinner8);
        // Entry 0 "चयन करे" acts as the prompt. next2 rejects it only when the family-planning
        // answer is "हाँ " and the woman is not pregnant.
        resources.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"चयन करे", "महिला नसबंदी ", "पुरुष नसबंदी", "आई.यू.डी", "ओरल पिल्स", "निरोध"}));
        resources.setSelection(0);
        why = (Spinner) findViewById(R.id.spinner9);
        why.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"N/A", "बच्चा चाहिये", "माहवारी बंद हो गई", "प्राकृतिक निरोधन", "माहवारी रुक गई", "बाद में सोचेंगे", "दुष्प्रभाव का भय", "वर्तमान में उपलब्ध साधन पसंद नहीं", "परिवार के सदस्यों द्वारा विरोध", "धर्म के विरुद्ध है", "सेवाओं की अनुपलब्धता", "स्वास्थ्य इसके योग्य नहीं", "बच्चेदानी निकलवाली", "अन्य कारण "}));
        current_family_planning = (Spinner) findViewById(R.id.spinner10);
        current_family_planning.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"N/A", "समय पर साधन उपलब्ध नहीं", "सुविधाओं तक पहुंचना कठिन", "साधन महंगा", "दुष्प्रभाव होते है", "उचित देखभाल का अभाव", "अन्य कारण"}));
        future_family_planning = (RadioGroup) findViewById(R.id.radioGroup22);
        baby = (RadioGroup) findViewById(R.id.radioGroup20);
        family_planning = (RadioGroup) findViewById(R.id.radioGroup21);
        when = (TextView) findViewById(R.id.tv11);


        // The form always opens on page 1. Pages 2 and 3 are reached only through next1 and
        // next_2.
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        LinearLayout3.setVisibility(View.GONE);
        // Seeds the survey, LMP and delivery pickers with today and wires their buttons. The
        // "when" fields (year3 etc.) are not seeded here, so they start at 0.
        setCurrentDateOnView();
        addListenerOnButton();
        setCurrentDateOnView1();
        addListenerOnButton1();
        setCurrentDateOnView2();
        addListenerOnButton2();
        btnEcs = (Button) findViewById(R.id.btnEcs);
        // Availability check for the EC number within village1. A match offers to update the
        // existing record through showDialog(); no match shows an "available" alert.
        btnEcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean ecno = false;
                if (!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString() != null) {
                    // The loop also compares the returned ec_no column exactly with the trimmed
                    // input. A row counts only on an exact string match, not merely on being
                    // returned.
                    c = mydb.getAEcsDetailsByvillage(ec_no.getText().toString().trim(), village1);
                    if (c.getCount() != 0) {
                        while (c.moveToNext()) {
                            String phone = c.getString(c.getColumnIndex("ec_no"));
                            if (phone.equals(ec_no.getText().toString().trim())) {
                                ecno = true;
                                break;
                            }
                        }
                    }
                    c.close();

                    // A found number leads to the update offer, not to an error. Saving still
                    // needs next1, which blocks a duplicate unless the update turned IsFromRch on.
                    if (ecno) {

                        showDialog();
                    } else {
                        showAlert("यह दम्पत्ति संख्या उपलब्ध है। ");
                    }
                } else {
                    showAlert("कृपया दंपत्ति संख्या डालें  ");
                }


            }
        });
        btn_w_aadar = (Button) findViewById(R.id.btn_w_aadar);
        // Aadhaar availability in village1. Any matching row (count > 0) means the number is
        // already used, and the alert shown is the "not available" one.
        btn_w_aadar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!adhar.getText().toString().equalsIgnoreCase("")
                        && adhar.getText().toString() != null) {
                    Boolean AdharPresent = false;
                    // The count is taken and the cursor closed in one step, so no cursor stays
                    // open whichever branch runs.
                    if (adhar.getText().toString().trim().length() > 0
                            && countAndClose(mydb.getAdharDetailsByVillage(adhar.getText().toString(), village1)) > 0) {
                        AdharPresent = true;
                    }
                    if (AdharPresent) {
                        showAlert("आधार नंबर उपलब्ध नहीं है।");
                    } else {
                        showAlert("आधार नंबर उपलब्ध है।");
                    }
                } else {
                    showAlert("कृपया आधार नंबर डालें");
                }
            }
        });
        btnmctsid = (Button) findViewById(R.id.btnmctsid);
        // Same scheme for the PCTS/MCTS id. Here the id is trimmed before the lookup, while next1
        // passes it untrimmed.
        btnmctsid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mcts_id.getText().toString().equalsIgnoreCase("")
                        && mcts_id.getText().toString() != null) {
                    Boolean PctsrPresent = false;
                    if (mcts_id.getText().toString().trim().length() > 0
                            && countAndClose(mydb.getPCTSIDDetailsByVillage(mcts_id.getText().toString().trim(), village1)) > 0) {
                        PctsrPresent = true;
                    }
                    if (PctsrPresent) {
                        showAlert("पीसीटीएस आईडी उपलब्ध नही है। ");
                    } else {
                        showAlert("पीसीटीएस आईडी उपलब्ध है। ");
                    }
                } else {
                    showAlert("कृपया एम.सी.टी.एस. आई. डी. डाले");
                }
            }
        });
        next1 = (Button) findViewById(R.id.next1);
        // Page-1 check. Duplicate flags are computed first, bank fields captured, then the else-if
        // chain shows the first failing check. Order: EC empty, survey placeholder, family number,
        // Rajasthan choice. Then, only when not IsFromRch: duplicate EC, PCTS, Aadhaar, and equal
        // wife and husband Aadhaar.
        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                boolean ecno = false;
                boolean AdharPresent = false;
                boolean PctsPresent = false;
                // An empty EC number skips the lookup, so ecno stays false. The chain below
                // reports the empty number again.
                if (!ec_no.getText().toString().equalsIgnoreCase("")
                        && ec_no.getText().toString() != null) {
                    c = mydb.getAEcsDetailsByvillage(ec_no.getText().toString().trim(), village1);
                    if (c.getCount() != 0) {
                        while (c.moveToNext()) {
                            String phone = c.getString(c.getColumnIndex("ec_no"));
                            if (phone.equals(ec_no.getText().toString().trim())) {
                                ecno = true;
                                break;
                            }
                        }
                    }
                    c.close();
                } else {
                    showAlert("कृपया दंपत्ति संख्या डालें  ");
                }
                // An empty Aadhaar or PCTS id is never checked, so leaving it blank never blocks
                // page 1.
                if (adhar.getText().toString().trim().length() > 0
                        && countAndClose(mydb.getAdharDetailsByVillage(adhar.getText().toString(), village1)) > 0) {
                    AdharPresent = true;
                }
                if (mcts_id.getText().toString().trim().length() > 0
                        && countAndClose(mydb.getPCTSIDDetailsByVillage(mcts_id.getText().toString(), village1)) > 0) {
                    PctsPresent = true;
                }

                // The "" + prefix turns each value into a String. These fields are reused on page
                // 3 for both newstr and the database call.
                str_bank_name = "" + bank_name.getSelectedItem().toString();
                str_account_no = "" + account_no.getText().toString().trim();
                str_ifc_code = "" + ifc_code.getText().toString().trim();
                str_h_bank_name = "" + h_bank_name.getSelectedItem().toString();
                str_h_account_no = "" + h_account_no.getText().toString().trim();
                str_h_ifc_code = "" + h_ifc_code.getText().toString().trim();
                Log.e("str_bank_name", " " + str_bank_name + " ||  str_h_bank_name: " + str_h_bank_name);

                // "DD/MM/YYYY" and "0000-00-00" are treated as "no survey date", like an empty
                // text.
                if (ec_no.getText().toString().isEmpty()) {
                    showAlert("कृपया दंपत्ति संख्या डालें  ");
                } else if (survey.getText().toString().trim().equals("DD/MM/YYYY") || survey.getText().toString().trim().equals("0000-00-00") || survey.getText().toString().trim().equals("")) {
                    showAlert("सर्वे दिनांक अंकित करें ");
                } else if (family_no.getText().toString().equals("")) {
                    showAlert("फेमिली नंबर डालें");
                } else if (r_rajshthani.getCheckedRadioButtonId() == -1) {
                    showAlert("राजस्थान का मूल निवासी सलेक्ट करे");
                } else if (IsFromRch) {
                    try {
                        String dtsrvey = survey.getText().toString();
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        dtsurvey = format.parse(dtsrvey);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LinearLayout1.setVisibility(View.GONE);
                    LinearLayout2.setVisibility(View.VISIBLE);
                } else if (ecno) {
                    showAlert("यह दम्पत्ति संख्या उपलब्ध नहीं है। ");
                } else if (PctsPresent) {
                    showAlert("यह पीसीटीएस आईडी उपलब्ध नहीं है। ");
                } else if (AdharPresent) {
                    showAlert(" यह आधार कार्ड संख्या उपलब्ध नही है। ");
                } else if (adhar.getText().toString().trim().equals(hadhar.getText().toString().trim()) && !adhar.getText().toString().isEmpty()) {
                    new AlertDialog.Builder(Ec_part2.this).setTitle("आधार कार्ड संख्या जाँचे").show();
                } else {
                    LinearLayout1.setVisibility(View.GONE);
                    LinearLayout2.setVisibility(View.VISIBLE);
                }
            }

        });
        // Page 3 back to page 2. LinearLayout1 is not touched because it is already hidden.
        back2 = (Button) findViewById(R.id.back2);
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout2.setVisibility(View.VISIBLE);
                LinearLayout3.setVisibility(View.GONE);

            }
        });
        // Page 2 back to page 1. Values already entered stay in their widgets.
        back_2 = (Button) findViewById(R.id.back_2);
        back_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout1.setVisibility(View.VISIBLE);
                LinearLayout2.setVisibility(View.GONE);
            }
        });
        // Page-2 check. It reads BPL and child-sex codes, works out the wife's birth year, then
        // runs the else-if chain. When all pass it presets the delivery and sterility answers,
        // shows or hides the children sections, and opens page 3.
        next_2 = (Button) findViewById(R.id.next_2);
        next_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The codes are taken before validation. If validation later fails, bpl1 and csex1
                // may already hold the new choice; with no choice, neither case matches and the
                // old value stays.
                int selectedId1 = bpl.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId1);
                switch (selectedId1) {
                    case R.id.bpln:
                        bpl1 = "N";
                        break;
                    case R.id.bply:
                        bpl1 = "Y";
                        break;
                }

                int selectedId3 = csex.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId3);
                switch (selectedId3) {
                    case R.id.boy:
                        csex1 = "B";
                        break;
                    case R.id.girl:
                        csex1 = "G";
                        break;

                }
                // A non-numeric marriage year throws NumberFormatException here, before any alert.
                if (!marriage_year.getText().toString().trim().isEmpty()) {
                    marriage_year1 = Integer.parseInt(marriage_year.getText().toString().trim());
                }
                DateFormat dateFormat = new SimpleDateFormat("yyyy");
                Date date = new Date();
                System.out.println(dateFormat.format(date));


                // Birth year = current year minus wife's age. With wage 25 and current year Y,
                // dob_year is Y − 25.
                String s = Float.toString((float) wage.getValue());
                Float f = Float.parseFloat(s);
                Float dob_year = Float.parseFloat(dateFormat.format(date)) - f;

                // Checks run in order and only the first failure is shown: names, both education
                // levels, religion, caste, BPL, mobile (empty or under 10 characters), ages, then
                // marriage year.
                if (wife_name.getText().toString().equals("")) {
                    showAlert("कृपया महिला का नाम भरे");
                } else if (hname.getText().toString().equals("")) {
                    showAlert("कृपया पति का नाम भरे");
                } else if (weducation.getSelectedItem().toString().equals("N/A")) {
                    showAlert("कृपया महिला का शैक्षणिक स्तर सलेक्ट करे ");
                } else if (heducation.getSelectedItem().toString().equals("N/A")) {
                    showAlert("कृपया पति का शैक्षणिक स्तर सलेक्ट करे");
                } else if (religion.getSelectedItem().toString().equals("N/A")) {
                    showAlert("धर्म सलेक्ट करे");

                } else if (caste.getSelectedItem().toString().equals("N/A")) {
                    showAlert("सामाजिक समूह सलेक्ट करे");
                } else if (bpl.getCheckedRadioButtonId() == -1) {
                    showAlert("क्या दम्पत्ति बी.पी.एल. चयनित है,सलेक्ट करे");
                } else if (mobile.getText().toString().trim().equals("") || mobile.getText().toString().trim().length() < 10) {
                    showAlert("\u0915\u0943\u092a\u092f\u093e \u095e\u094b\u0928 \u0928\u0902\u092c\u0930 \u0921\u093e\u0932\u0947 ");
                } else if ((int) hage.getValue() > 100) {
                    showAlert("पति की उम्र सही अंकित करें");
                } else if ((int) wage.getValue() > 49) {
                    showAlert("महिला की उम्र सही अंकित करें");
                } else if (marriage_year1 <= dob_year) {
                    showAlert("महिला की उम्र के अनुसार प्रविष्ट किया गया विवाह का वर्ष गलत है! कृपया उम्र अथवा विवाह का वर्ष सही अंकित करें!");
                } else if (marriage_year1 > 1970 && !(marriage_year1 > (Float.parseFloat(dateFormat.format(date))))) {

                    // With at least one alive son or daughter, at least one of the youngest-child
                    // age fields must be filled.
                    if (((son.getValue() + daughter.getValue()) > 0 && ayear.getText().toString().equals("") && amonth.getText().toString().equals(""))) {
                        showAlert("सबसे छोटे बच्चे की आयु अंकित करें");
                    } else {

                        // The length check above guarantees at least 10 characters, so
                        // substring(0, 1) always has a character to read. Only numbers starting
                        // with 7, 8 or 9 pass.
                        if (!(mobile.getText().toString().substring(0, 1).equals("7")
                                || mobile.getText().toString().substring(0, 1).equals("8")
                                || mobile.getText().toString().substring(0, 1).equals("9"))) {
                            showAlert("सही मोबाइल नंबर प्रविष्ट करे  ।  ");

                        } else {

                            // preset the delivery and sterility answers from the youngest child's age
                            String My_Small_Year = ayear.getText().toString().trim();
                            String My_Small_month = amonth.getText().toString().trim();
                            int year_, month_;
                            // Runs only when some youngest-child age is given. Sterility is preset
                            // to "no" and the delivery answer is chosen from the age comparison
                            // below. Both remain editable on page 3.
                            if (!My_Small_Year.equals("") || !My_Small_month.equals("")) {

                                sterile.check(R.id.sterilen);
                                if (My_Small_Year.equals("")) {
                                    year_ = 0;
                                } else {
                                    year_ = Integer.parseInt(My_Small_Year);
                                }
                                if (My_Small_month.equals("")) {
                                    month_ = 0;
                                } else {
                                    month_ = Integer.parseInt(My_Small_month);
                                }
                                int selectedId2 = delivery.getCheckedRadioButtonId();
                                radiobutton = (RadioButton) findViewById(selectedId2);
                                // Youngest child's age in months. For example 1 year 4 months
                                // gives 16.
                                int age_Smallest = (year_ * 12) + month_;
                                // month is the 0-based survey month from setCurrentDateOnView or
                                // the survey picker. For June it is 5, giving 18, so a youngest
                                // child of 17 months or less presets delivery to "yes" and shows
                                // ecs2; 18 months or more presets "no".
                                int CurrentMonth = month + 13;

                                if (CurrentMonth > age_Smallest) {
                                    delivery.check(R.id.deliveryy);
                                    findViewById(R.id.ecs2).setVisibility(View.VISIBLE);
                                } else {
                                    findViewById(R.id.ecs2).setVisibility(View.GONE);
                                    delivery.check(R.id.deliveryn);
                                }

                            }

                            // The two child-related sections on page 3 show only when there is at
                            // least one alive son or daughter.
                            LinearLayout ll_sekm = (LinearLayout) findViewById(R.id.ll_se_kam);
                            LinearLayout ll_prasaw_huaa = (LinearLayout) findViewById(R.id.ll_prasaw_huaa);
                            if ((son.getValue() + daughter.getValue()) > 0) {
                                ll_sekm.setVisibility(View.VISIBLE);

                                ll_prasaw_huaa.setVisibility(View.VISIBLE);
                            } else {
                                ll_sekm.setVisibility(View.GONE);
                                ll_prasaw_huaa.setVisibility(View.GONE);

                            }


                            LinearLayout3.setVisibility(View.VISIBLE);
                            LinearLayout2.setVisibility(View.GONE);

                        }
                    }
                } else {
                    showAlert("कृपया विवाह का सही वर्ष टाइप करें");
                }

            }

        });
        // ===================multi check box=======================

        ArrayList<String> options = new ArrayList<>();
        // Wife's disease list. The listener below treats the last entry as the "other" choice, so
        // "अन्य" must stay last.
        options.add("डाईबीटीज (मधुमेय)");
        options.add("अस्थमा / दमा");
        options.add("शरीर में गांठ होना");
        options.add("मिर्गी");
        options.add("एनीमिया");
        options.add("विकलांगता (मानसिक)");
        options.add("विकलांगता (शारीरिक)");
        options.add("आँखों से संबन्धित / देखने समस्या");
        options.add("रतोन्धी");
        options.add("रतोन्धी");
        options.add("मोतियाबिन्द");
        options.add("सुनने से संबन्धित समस्या");
        options.add("बोलने से संबन्धित समस्या");
        options.add("हृदय रोग");
        options.add("त्वचा संबन्धित रोग");
        options.add("दाँतो से संबन्धित समस्या");
        options.add("\u092e\u0938\u0942\u095c\u094b\u0902 \u0938\u0947 \u0938\u0902\u092c\u0928\u094d\u0927\u093f\u0924 \u0938\u092e\u0938\u094d\u092f\u093e");
        options.add("\u095e\u094d\u0932\u094b\u0930\u094b\u0938\u093f\u0938");
        options.add("क्षय (टीबी)");
        options.add("मंदबुद्धि");
        options.add("कैंसर");
        options.add("नशे की आदत (धूम्रपान)");
        options.add("नशे की आदत (मदिरा)");
        options.add("मासिक चक्र से संबन्धित समस्या");
        options.add("जनन तंत्र संबन्धित रोग अथवा संक्रमण (RTI/STI)");
        options.add("\u0932\u094d\u092f\u0941\u0915\u094b\u0930\u093f\u092f\u093e (\u0938\u095e\u0947\u0926 \u092a\u093e\u0928\u0940)");
        options.add("बांझपन");
        options.add("हर्निया");
        options.add("थाइराइड संबन्धित रोग");
        options.add("गुर्दे संबन्धित रोग");
        options.add("लिवर संबन्धित रोग");
        options.add("उच्च रक्तचाप (High बीपी)");
        options.add("कुष्ठ रोग");
        options.add("मिर्गी");
        options.add("कोई बीमारी नहीं");
        options.add("अन्य");
        ArrayList<String> optionsHusband = new ArrayList<>();
        optionsHusband.add("डाईबीटीज (मधुमेय)");
        optionsHusband.add("अस्थमा / दमा");
        optionsHusband.add("शरीर में गांठ होना");
        optionsHusband.add("मिर्गी");
        optionsHusband.add("एनीमिया");
        optionsHusband.add("विकलांगता (मानसिक)");
        optionsHusband.add("विकलांगता (शारीरिक)");
        optionsHusband.add("आँखों से संबन्धित / देखने समस्या");
        optionsHusband.add("रतोन्धी");
        optionsHusband.add("मोतियाबिन्द");
        optionsHusband.add("सुनने से संबन्धित समस्या");
        optionsHusband.add("बोलने से संबन्धित समस्या");
        optionsHusband.add("हृदय रोग");
        optionsHusband.add("त्वचा संबन्धित रोग");
        optionsHusband.add("दाँतो से संबन्धित समस्या");
        optionsHusband.add("\u092e\u0938\u0942\u095c\u094b\u0902 \u0938\u0947 \u0938\u0902\u092c\u0928\u094d\u0927\u093f\u0924 \u0938\u092e\u0938\u094d\u092f\u093e");
        optionsHusband.add("\u095e\u094d\u0932\u094b\u0930\u094b\u0938\u093f\u0938");
        optionsHusband.add("क्षय (टीबी)");
        optionsHusband.add("मंदबुद्धि");
        optionsHusband.add("कैंसर");
        optionsHusband.add("नशे की आदत (धूम्रपान)");
        optionsHusband.add("नशे की आदत (मदिरा)");
        optionsHusband.add("हर्निया");
        optionsHusband.add("\u092a\u094d\u0930\u094b\u0938\u094d\u091f\u0947\u091f \u0915\u093e \u092c\u095d\u0928\u093e");
        optionsHusband.add("गुर्दे संबन्धित रोग");
        optionsHusband.add("लिवर संबन्धित रोग");
        optionsHusband.add("उच्च रक्तचाप (High बीपी)");
        optionsHusband.add("कुष्ठ रोग");
        optionsHusband.add("कोई बीमारी नहीं");
        optionsHusband.add("अन्य");


        // Both multi-select spinners start with nothing chosen. next2 reads their display text and
        // not index flags.
        multiSelectSpinner = (MultiSelectSpinner) findViewById(R.id.multiselectSpinner);
        multiselectSpinner_husband = (MultiSelectSpinner) findViewById(R.id.multiselectSpinner_husband);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, options);
        ArrayAdapter<String> adapterHusband = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, optionsHusband);

        LinearLayout ll_mother_discussed_outher = (LinearLayout) findViewById(R.id.ll_mother_discussed_outher);
        LinearLayout ll_husband_outher = (LinearLayout) findViewById(R.id.ll_husband_outher);
        edt_husband_outher = (EditText) findViewById(R.id.edt_husband_outher);
        edt_wife_outher = (EditText) findViewById(R.id.edt_wife_outher);


        // Choosing the last entry shows the free-text box. Unchecking it hides the box and clears
        // edt_wife_outher, so text typed for a dropped "other" choice is not saved. With zero
        // items allowed, the display text becomes "none selected", which next2 maps to "".
        multiSelectSpinner.setListAdapter(adapter)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        // the last option ("other") shows the free text field
                        for (int i = 0; i < selected.length; i++) {

                            if (selected[selected.length - 1])
                                ll_mother_discussed_outher.setVisibility(View.VISIBLE);
                            else {
                                ll_mother_discussed_outher.setVisibility(View.GONE);
                                edt_wife_outher.setText("");
                            }


                        }
                    }
                })
                .setAllCheckedText("All types")
                .setAllUncheckedText("none selected")
                .setSelectAll(false)
                .setTitle("महिलाओं में होने वाले रोग")
                .setMinSelectedItems(0);


        // Same behaviour for the husband's list and edt_husband_outher. It relies on "अन्य" being
        // the last item of optionsHusband.
        multiselectSpinner_husband.setListAdapter(adapterHusband)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        // the last option ("other") shows the free text field
                        for (int i = 0; i < selected.length; i++) {

                            if (selected[selected.length - 1])
                                ll_husband_outher.setVisibility(View.VISIBLE);
                            else {
                                ll_husband_outher.setVisibility(View.GONE);
                                edt_husband_outher.setText("");
                            }


                        }
                    }
                })
                .setAllCheckedText("All types")
                .setAllUncheckedText("none selected")
                .setSelectAll(false)
                .setTitle("पुरुष में होने वाले रोग")
                .setMinSelectedItems(0);


        //==========================================================================
        next2 = (Button) findViewById(R.id.next2);
        // Page-3 check and save. It validates, converts radio choices to codes and ds values,
        // builds the outgoing newstr, writes the local row, hands newstr to sendGPRS, then asks
        // whether to add more family members.
        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Youngest child's age in months, the same sum as in datePickerListener2, used for
                // the LMP gate below.
                int Ychild_month=0;
                try {

                    if (!ayear.getText().toString().trim().equals("")) // years of the youngest child
                    {
                        Ychild_month = Integer.parseInt(ayear.getText().toString().trim()) * 12;
                    }
                    if (!amonth.getText().toString().trim().equals("")) // months of the youngest child
                        Ychild_month =Ychild_month + Integer.parseInt(amonth.getText().toString().trim());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Delivery details are required only when the delivery radio's label is exactly
                // "हाँ". The date counts as missing while its TextView still shows "दिनांक". After
                // these come the pregnancy question and an LMP gate, which passes when an LMP is
                // shown, or the pregnancy label is "हाँ " (trailing space), or the youngest child
                // is 1 to 12 months old.
                if (delivery.getCheckedRadioButtonId() != -1
                        && ((RadioButton) findViewById(delivery.getCheckedRadioButtonId())).getText().toString().equals("हाँ")
                        && delivery_date.getText().toString().equals("दिनांक")) {
                    showAlert("\u092a\u094d\u0930\u0938\u0935 \u0958\u0940 \u0926\u093f\u0928\u093e\u0902\u0915,\u0938\u0932\u0947\u0915\u094d\u091f \u0915\u0930\u0947");
                } else if (delivery.getCheckedRadioButtonId() != -1
                        && ((RadioButton) findViewById(delivery.getCheckedRadioButtonId())).getText().toString().equals("हाँ")
                        && delivery_place.getSelectedItem().toString().equals("N/A")) {
                    showAlert("प्रसव कहां हुआ,सलेक्ट करे");
                } else if (delivery.getCheckedRadioButtonId() != -1
                        && ((RadioButton) findViewById(delivery.getCheckedRadioButtonId())).getText().toString().equals("हाँ")
                        && delivery_man.getSelectedItem().toString().equals("N/A")) {
                    showAlert("प्रसव किसने कराया,सलेक्ट करे");
                } else if (delivery.getCheckedRadioButtonId() != -1
                        && ((RadioButton) findViewById(delivery.getCheckedRadioButtonId())).getText().toString().equals("हाँ")
                        && anc_checkup.getCheckedRadioButtonId() == -1) {
                    showAlert("प्रसव पूर्व जाँच हुई थी,सलेक्ट करे");
                } else if (delivery.getCheckedRadioButtonId() != -1
                        && ((RadioButton) findViewById(delivery.getCheckedRadioButtonId())).getText().toString().equals("हाँ")
                        && delivery_result.getSelectedItem().toString().equals("N/A")) {
                    showAlert("प्रसव का परिणाम,सलेक्ट करे");
                } else if (pregnant.getCheckedRadioButtonId() == -1) {
                    showAlert("क्या महिला गर्भवती है,सलेक्ट करे");
                } else if ((!lmp.getText().toString().equals("DD/MM/YYYY") && !lmp.getText().toString().equals("0000-00-00"))
                        || ((RadioButton) findViewById(pregnant.getCheckedRadioButtonId())).getText().toString().equals("हाँ ")
                        || (Ychild_month <= 12 && Ychild_month != 0)) {
                    // the family planning questions are skipped for a pregnant woman
                    boolean isPregnant = ((RadioButton) findViewById(pregnant.getCheckedRadioButtonId())).getText().toString().equals("हाँ ");
                    // The pregnant label is compared with a trailing space ("हाँ "), as are the
                    // baby and family-planning labels below, while delivery uses "हाँ". Each
                    // string must match its layout label exactly.
                    if (baby.getCheckedRadioButtonId() == -1 && !isPregnant) {
                        showAlert("क्या महिला और बच्चा चाहती है ");
                    } else if (baby.getCheckedRadioButtonId() != -1
                            && ((RadioButton) findViewById(baby.getCheckedRadioButtonId())).getText().toString().equals("हाँ ")
                            && spinnerexpectedbaby.getSelectedItem().equals("N/A") && !isPregnant) {
                        showAlert("महिला और बच्चा कितने समय में चाहती है");
                    } else if (family_planning.getCheckedRadioButtonId() == -1 && !isPregnant) {
                        showAlert("क्या दम्पति ने परिवार नियोजन का कोई साधन अपना रखा है");
                    } else if (family_planning.getCheckedRadioButtonId() != -1
                            && ((RadioButton) findViewById(family_planning.getCheckedRadioButtonId())).getText().toString().equals("हाँ ")
                            && resources.getSelectedItem().equals("चयन करे") && !isPregnant) {
                        showAlert("परिवार नियोजन के साधन बताईए");
                    } else if (family_planning.getCheckedRadioButtonId() != -1
                            && ((RadioButton) findViewById(family_planning.getCheckedRadioButtonId())).getText().toString().equals("नहीं")
                            && why.getSelectedItem().equals("N/A") && !isPregnant) {
                        showAlert("परिवार नियोजन के साधन नहीं अपनाने का कारण");
                    } else if (family_planning.getCheckedRadioButtonId() != -1
                            && ((RadioButton) findViewById(family_planning.getCheckedRadioButtonId())).getText().toString().equals("नहीं")
                            && future_family_planning.getCheckedRadioButtonId() == -1 && !isPregnant) {
                        showAlert("दंपत्ति निकट भविष्य मे परिवार नियोजन का कोई साधन अपनाने के इच्छुक है।");
                    } else if (sterile.getCheckedRadioButtonId() == -1 && !isPregnant) {
                        showAlert("क्या योग्य दम्पति नि:संतान है");
                    } else {
                        // A group with no choice matches no case, so its code keeps the value from
                        // an earlier attempt, or its initial value.
                        int selectedId2 = delivery.getCheckedRadioButtonId();
                        radiobutton = (RadioButton) findViewById(selectedId2);
                        switch (selectedId2) {
                            case R.id.deliveryn:
                                delivery1 = "N";
                                break;
                            case R.id.deliveryy:
                                delivery1 = "Y";
                                break;
                        }
                        int selectedId4 = pregnant.getCheckedRadioButtonId();
                        radiobutton = (RadioButton) findViewById(selectedId4);
                        switch (selectedId4) {
                            case R.id.pregnantn:
                                pregnant1 = "N";
                                break;
                            case R.id.pregnanty:
                                pregnant1 = "Y";
                                break;
                        }
                        int selectedId5 = cdeath.getCheckedRadioButtonId();
                        radiobutton = (RadioButton) findViewById(selectedId5);
                        switch (selectedId5) {
                            case R.id.cdeathn:
                                cdeath1 = "N";
                                break;
                            case R.id.cdeathy:
                                cdeath1 = "Y";
                                break;
                        }
                        // The casts are valid because every adapter on these spinners holds
                        // Strings.
                        ds.setDelivery_place((String) delivery_place.getSelectedItem());
                        ds.setDelivery_man((String) delivery_man.getSelectedItem());
                        ds.setDelivery_result((String) delivery_result.getSelectedItem());
                        ds.setDelivery_date("" + strdelivery_date);
                        int selectedId11 = anc_checkup.getCheckedRadioButtonId();
                        radiobutton = (RadioButton) findViewById(selectedId11);

                        switch (selectedId11) {
                            case R.id.radio35:
                                ds.setAnc_checkup("Yes");
                                break;
                            case R.id.radio36:
                                ds.setAnc_checkup("No");
                                break;
                        }
                        int selectedId12 = jssy.getCheckedRadioButtonId();
                        radiobutton = (RadioButton) findViewById(selectedId12);

                        switch (selectedId12) {

                            case R.id.radio37:
                                ds.setJssy("Yes");
                                break;
                            case R.id.radio38:
                                ds.setJssy("No");
                                break;
                        }
                        ds.setWhy((String) why.getSelectedItem());

                        ds.setWhen(spinnerexpectedbaby.getSelectedItem().toString());
                        Log.e("spinner when", spinnerexpectedbaby.getSelectedItem().toString());

                        ds.setCurrent_family_planning((String) current_family_planning.getSelectedItem());
                        int selectedId111 = baby.getCheckedRadioButtonId();
                        radiobutton = (RadioButton) findViewById(selectedId11);
                        switch (selectedId111) {
                            case R.id.radio39:
                                ds.setBaby("Yes");
                                break;
                            case R.id.radio40:
                                ds.setBaby("No");
                                break;
                        }
                        int selectedId122 = family_planning.getCheckedRadioButtonId();
                        radiobutton = (RadioButton) findViewById(selectedId12);
                        switch (selectedId122) {
                            case R.id.radio41:
                                ds.setFamily_planning("Yes");
                                break;
                            case R.id.radio42:
                                ds.setFamily_planning("No");
                                break;
                        }
                        int selectedId13 = future_family_planning.getCheckedRadioButtonId();
                        radiobutton = (RadioButton) findViewById(selectedId13);
                        switch (selectedId13) {
                            case R.id.radio43:
                                ds.setFuture_family_planning("Yes");
                                break;
                            case R.id.radio44:
                                ds.setFuture_family_planning("No");
                                break;
                        }


                        // The "ever born" total uses the total_b* pickers and the "alive" total
                        // uses son, daughter and the third picker. For example 2 + 1 + 0 gives
                        // 3.0.
                        total_birth_child = total_bson.getValue() + total_bdaughter.getValue() + total_btarnzendar.getValue();

                        total_alive_child = son.getValue() + daughter.getValue() + tarnzendar.getValue();
                        // Its return value is not kept here; the sterility code is taken again
                        // inside newstr.
                        getVale(sterile, r_button);

                        // No choice gives "". A list including "अन्य" gives the spinner text,
                        // followed by a comma and the typed text when that box is not empty. Any
                        // other choice gives the spinner text as is.
                        String woman_disease = "";
                        if (multiSelectSpinner.getSpinnerText().toString().contains("none selected")) {
                            woman_disease = "";

                        } else if (multiSelectSpinner.getSpinnerText().toString().contains("अन्य")) {
                            if (edt_wife_outher.getText().toString().equals(""))
                                woman_disease = multiSelectSpinner.getSpinnerText().toString();
                            else
                                woman_disease = multiSelectSpinner.getSpinnerText().toString() + "," + edt_wife_outher.getText().toString();
                        } else {
                            woman_disease = multiSelectSpinner.getSpinnerText().toString();
                        }
                        String husband_disease = "";
                        if (multiselectSpinner_husband.getSpinnerText().toString().contains("none selected")) {
                            husband_disease = "";

                        } else if (multiselectSpinner_husband.getSpinnerText().toString().contains("अन्य")) {
                            if (edt_husband_outher.getText().toString().equals(""))
                                husband_disease = multiselectSpinner_husband.getSpinnerText().toString();
                            else
                                husband_disease = multiselectSpinner_husband.getSpinnerText().toString() + "," + edt_husband_outher.getText().toString();
                        } else {
                            husband_disease = multiselectSpinner_husband.getSpinnerText().toString();
                        }


                        // The fields are joined by "%20" in a fixed order. An empty value still
                        // leaves its slot between separators, so positions never shift; null
                        // fields become "null". Fixed literal slots ("", two "0" pairs) and picker
                        // values written as floats, such as wage 25 as "25.0", are part of the
                        // layout.
                        String newstr = ec_no.getText().toString() + "%20" + distt1 + "%20" + block1 + "%20" + chc1 + "%20" + subcenter1 + "%20" +
                                village1 + "%20" + strsurvey + "%20" + family_no.getText().toString() + "%20" + wife_name.getText().toString() + "%20" + Float.toString((float) wage.getValue()) + "%20" + weducation.getSelectedItem() + "%20" + hname.getText().
                                toString() + "%20" + Float.toString((float) hage.getValue()) + "%20" + heducation.getSelectedItem() + "%20" + address.getText().toString() + "%20" + mobile.getText().toString() + "%20" + caste.getSelectedItem() + "%20" + religion.getSelectedItem() + "%20" +
                                marriage_year.getText().toString() + "%20" + bpl1 + "%20" + Float.toString((float) son.getValue()) + "%20" + Float.toString((float) daughter.getValue()) + "%20" +
                                ayear.getText().toString() + "%20" + amonth.getText().toString() + "%20" + delivery1 + "%20" + ds.getDelivery_date() + "%20" + ds.getDelivery_place() + "%20" + ds.getDelivery_man() + "%20" +
                                ds.getAnc_checkup() + "%20" + ds.getJssy() + "%20" + ds.getDelivery_result() + "%20" + cdeath1 + "%20" + dyear.getSelectedItem().toString() + "%20" + dmonth.getSelectedItem().toString() + "%20" +
                                dday.getText().toString() + "%20" + csex1 + "%20" + pregnant1 + "%20" + ds.getBaby() + "%20" + ds.getWhen() + "%20" + ds.getFamily_planning() + "%20" + resources.getSelectedItem()
                                + "%20" + ds.getWhy() + "%20" + ds.getFuture_family_planning() + "%20" + strlmp + "%20" + mcts_id.getText().toString() + "%20" + bhamasha_no.getText().toString() + "%20" + adhar.getText().toString() + "%20" + hadhar.getText().toString() + "%20" + asha_id + "%20"
                                + str_bank_name + "%20" + str_account_no + "%20" + str_ifc_code + "%20" + str_h_bank_name + "%20" + str_h_account_no + "%20" + str_h_ifc_code + "%20" +
                                new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "%20" + "" + "%20" + arep_id + "%200%200%20" + rashan_card_no.getText().toString()
                                + "%20" + m_marriage_age.getValue() + "%20" + h_marriage_age.getValue() + "%20" + total_birth_child + "%20" + total_alive_child + "%20" + rajasthan_niwasi + "%200%200%20" + ds.getCurrent_family_planning() + "%20" + getVale(sterile, r_button) + "%20" + woman_disease + "%20" + husband_disease;
                        Log.e("*-*-*-*-*-*", "" + newstr);

                        long id = 0;
                        // ec_no1 is non-null when the couple came in with is_new other than "0",
                        // or after the update button in showDialog. Then the existing row is
                        // updated; otherwise a new row is inserted. Both calls receive the survey
                        // TextView text and two literal "null" strings.
                        if (ec_no1 == null) {
                            id = mydb.insertEcs(ec_no.getText().toString(), distt1, block1, chc1,
                                    subcenter1, village1, survey.getText().toString(), family_no.getText().toString(),
                                    wife_name.getText().toString(), Float.toString((float) wage.getValue()),
                                    (String) weducation.getSelectedItem(), hname.getText().toString(),
                                    Float.toString((float) hage.getValue()), (String) heducation.getSelectedItem(),
                                    address.getText().toString(), mobile.getText().toString(),
                                    (String) caste.getSelectedItem(), (String) religion.getSelectedItem(),
                                    marriage_year.getText().toString(), bpl1, Float.toString((float) son.getValue()),
                                    Float.toString((float) daughter.getValue()), ayear.getText().toString(), amonth.getText().toString(),
                                    delivery1, ds.getDelivery_date(), ds.getDelivery_place(), ds.getDelivery_man(),
                                    ds.getAnc_checkup(), ds.getJssy(), ds.getDelivery_result(), cdeath1, dyear.getSelectedItem().toString(),
                                    dmonth.getSelectedItem().toString(), dday.getText().toString(), csex1, pregnant1, ds.getBaby(),
                                    ds.getWhen(), ds.getFamily_planning(), resources.getSelectedItem().toString(),
                                    ds.getWhy(), ds.getFuture_family_planning(), strlmp, mcts_id.getText().toString(),
                                    adhar.getText().toString(), hadhar.getText().toString(),
                                    bhamasha_no.getText().toString(), str_bank_name, str_account_no, str_ifc_code,
                                    str_h_bank_name, str_h_account_no, str_h_ifc_code,asha_id, "null", "null", arep_id,
                                    rashan_card_no.getText().toString(),String.valueOf(m_marriage_age.getValue()),
                                    String.valueOf(h_marriage_age.getValue()),String.valueOf(total_birth_child),
                                    String.valueOf(total_alive_child),rajasthan_niwasi,woman_disease,husband_disease);

                            Log.e("asha_id", "" + asha_id + "-" + id);

                        } else {


                            // The update is keyed by asha_id and the EC number now in the field,
                            // and takes the same values as the insert apart from argument order.
                            mydb.updateCompleteEcs(asha_id,ec_no.getText().toString(), distt1, block1, chc1,
                                    subcenter1, village1, survey.getText().toString(), family_no.getText().toString(),
                                    wife_name.getText().toString(), Float.toString((float) wage.getValue()), "" + weducation.getSelectedItem(), hname.getText().toString(),
                                    Float.toString((float) hage.getValue()), "" + heducation.getSelectedItem(), address.getText().toString(),
                                    mobile.getText().toString(), "" + caste.getSelectedItem(), (String) religion.getSelectedItem(),
                                    marriage_year.getText().toString(), bpl1, Float.toString((float) son.getValue()),
                                    Float.toString((float) daughter.getValue()), ayear.getText().toString(), amonth.getText().toString(),
                                    delivery1, ds.getDelivery_date(), ds.getDelivery_place(), ds.getDelivery_man(), "" + ds.getAnc_checkup()
                                    , ds.getJssy(), ds.getDelivery_result(), cdeath1, dyear.getSelectedItem().toString(),
                                    dmonth.getSelectedItem().toString(), dday.getText().toString(), csex1, pregnant1,
                                    ds.getBaby(), ds.getWhen(), ds.getFamily_planning(), ""+resources.getSelectedItem().toString(),
                                    ds.getWhy(), ds.getFuture_family_planning(), strlmp, mcts_id.getText().toString(),
                                    adhar.getText().toString(), hadhar.getText().toString(),
                                    bhamasha_no.getText().toString(), str_bank_name, str_account_no, str_ifc_code,
                                    str_h_bank_name, str_h_account_no, str_h_ifc_code, "null", "null",
                                    arep_id, rashan_card_no.getText().toString(),String.valueOf(m_marriage_age.getValue()),String.valueOf(h_marriage_age.getValue()),
                                    String.valueOf(total_birth_child),String.valueOf(total_alive_child),rajasthan_niwasi,woman_disease,husband_disease);
                        }
                        // Called only after the local insert or update has returned. Spaces inside
                        // values become "_" (as in MchnDay), so they are not read as separators.
                        mydb.sendGPRS("insert_ecs.php?msg=", newstr.replace(" ", "_"), 0);
                        // The toast appears whatever insertEcs returned; id is only logged.
                        Toast.makeText(getApplicationContext(), "पंजीकरण हो गया", Toast.LENGTH_SHORT).show();

                        // Asks whether to add other family members. Either answer closes this
                        // activity, and "Yes" hands the couple's identifiers to OtherFamilyMember.
                        AlertDialog.Builder builder = new AlertDialog.Builder(Ec_part2.this);
                        builder.setTitle("Message");
                        builder.setMessage("\u0915\u094d\u092f\u093e \u092a\u0930\u093f\u0935\u093e\u0930 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f\u0947 \u091c\u094b\u095c\u0928\u0947 \u0939\u0948 ?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The keys here ("hmane", "ecs" and so on) are the ones the next
                                // screen reads, so they must keep this exact spelling.
                                Intent i = new Intent(getApplicationContext(), OtherFamilyMember.class);
                                i.putExtra("family_no", family_no.getText().toString());
                                i.putExtra("name", wife_name.getText().toString());
                                i.putExtra("hmane", hname.getText().toString());
                                i.putExtra("mobile", mobile.getText().toString());
                                i.putExtra("ecs", ec_no.getText().toString());
                                i.putExtra("village", village1);
                                i.putExtra("mcts_id", mcts_id.getText().toString());
                                i.putExtra("adhar", adhar.getText().toString());
                                i.putExtra("hadhar", hadhar.getText().toString());
                                i.putExtra("bhamasha_no", bhamasha_no.getText().toString());
                                i.putExtra("arep_id", "" + arep_id);
                                i.putExtra("asha_id", asha_id);
                                i.putExtra("pregnant", pregnant1);
                                startActivity(i);
                                finish();
                            }

                        });

                        // On "No" a pregnant woman (pregnant1 "Y") goes on to AncActivity with the
                        // same identifiers; anyone else just closes the form.
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // pregnant1 was set from the radio switch above, so it reflects
                                // the answer given on this save.
                                if (pregnant1.equals("Y")) {
                                    Intent i = new Intent(getApplicationContext(), AncActivity.class);
                                    i.putExtra("name", wife_name.getText().toString());
                                    i.putExtra("hmane", hname.getText().toString());
                                    i.putExtra("mobile", mobile.getText().toString());
                                    i.putExtra("ecs", ec_no.getText().toString());
                                    i.putExtra("village", village1);
                                    i.putExtra("mcts_id", mcts_id.getText().toString());
                                    i.putExtra("adhar", adhar.getText().toString());
                                    i.putExtra("hadhar", hadhar.getText().toString());
                                    i.putExtra("bhamasha_no", bhamasha_no.getText().toString());
                                    i.putExtra("arep_id", "" + arep_id);
                                    i.putExtra("asha_id", asha_id);
                                    i.putExtra("pregnant", pregnant1);
                                    startActivity(i);


                                }
                                finish();
                            }

                        });
                        builder.show();

                        // builder.show() does not wait for an answer, so upload_data runs at once,
                        // before the user picks Yes or No.
                        Connectivity.upload_data(Ec_part2.this);
                    }
                } else {

                    showAlert("आखिरी महावारी की तारीख भरे");
                }

            }

        });
        // getBoolean returns false when From_Rch is absent. When true, the stored record is loaded
        // into the widgets, which all exist by this point.
        if (extras != null) {
            IsFromRch = extras.getBoolean("From_Rch");
            if(IsFromRch) setvaluesForRch(this);
        }

    }

    /**
     * Returns the row count and always closes the cursor, so callers can use the count inline
     * without holding the cursor.
     */
    private int countAndClose(Cursor cursor) {
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    //=========================Function with spinners======================================
    public int getSppinerVal(Spinner s, String _name) {
        if (_name != null) {

            for (int i = 0; i < s.getAdapter().getCount(); i++) {

                if (_name.equals(s.getAdapter().getItem(i))) {
                    return i;
                }
            }
        }
        return 0;
    }
//==========================End===============================================================

    private void setvaluesForRch(Context context) {
        // Everything runs inside one try. An exception, for example a missing column, stops the
        // filling at that point, and the fields after it keep their defaults.
        try {

            mydb = DBAdapter.getInstance(getApplicationContext());
            // The query string is built by concatenating asha_id. It reads the ASHA's aganwadi
            // name; with several rows the loop leaves the last one shown.
            String vilage_qry = "select aganwadi from asha_dets where aid = " + asha_id;
            Cursor C_aganwadi = mydb.getWorkPlanListALL(vilage_qry);
            // The loop rewrites aganwari on each row, so only the final row's value remains.
            if (C_aganwadi.getCount() > 0) {
                C_aganwadi.moveToFirst();
                try {
                    do {
                        aganwari_name = C_aganwadi.getString(C_aganwadi.getColumnIndex("aganwadi"));
                        aganwari.setText(aganwari_name);
                    } while (C_aganwadi.moveToNext());
                } catch (Exception h) {
                    Log.e("FAILED", C_aganwadi.getString(C_aganwadi.getColumnIndex("aganwadi")) + "  " + h.getMessage());
                }
            }
            if (C_aganwadi != null) {
                C_aganwadi.close();
            }

            // The couple's stored row, looked up by ec_no1 and asha_id. Only the first row is
            // used, and when none is found the form keeps what was already entered.
            Cursor c = mydb.getAllEcsDetails(ec_no1, asha_id);
            if (c.getCount() > 0) {
                c.moveToFirst();

                family_no.setText(c.getString(c.getColumnIndex("family_no")));
                survey.setText(c.getString(c.getColumnIndex("survey_date")));
                // strsurvey is replaced only by a non-null stored date, so the newstr survey slot
                // never becomes "null" here.
                if (c.getString(c.getColumnIndex("survey_date")) != null) strsurvey = c.getString(c.getColumnIndex("survey_date"));
                wife_name.setText(c.getString(c.getColumnIndex("name")));

                try {
                    // The ages and child counts are stored as text and parsed with
                    // Double.parseDouble. A null or non-numeric value stops the remaining three
                    // inside this inner try.
                    wage.setValue(Double.parseDouble(c.getString(c.getColumnIndex("age"))));
                    hage.setValue(Double.parseDouble(c.getString(c.getColumnIndex("hage"))));
                    son.setValue(Double.parseDouble(c.getString(c.getColumnIndex("alive_son"))));
                    daughter.setValue(Double.parseDouble(c.getString(c.getColumnIndex("alive_daughter"))));
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // The child-age block is re-evaluated after loading the counts, using the same
                // rule as onCreate.
                if (son.getValue() + daughter.getValue() > 0) {
                    childAge.setVisibility(View.VISIBLE);
                } else {
                    childAge.setVisibility(View.GONE);
                }

                // Spinner values are restored by exact text match through getSppinerVal, so a
                // stored text absent from the current list falls back to position 0.
                weducation.setSelection(getSppinerVal(weducation, c.getString(c.getColumnIndex("education"))));
                heducation.setSelection(getSppinerVal(heducation, c.getString(c.getColumnIndex("heducation"))));
                caste.setSelection(getSppinerVal(caste, c.getString(c.getColumnIndex("caste"))));

                religion.setSelection(getSppinerVal(religion, c.getString(c.getColumnIndex("religion"))));
                delivery_place.setSelection(getSppinerVal(delivery_place, c.getString(c.getColumnIndex("dplace"))));
                delivery_man.setSelection(getSppinerVal(delivery_man, c.getString(c.getColumnIndex("dman"))));

                delivery_result.setSelection(getSppinerVal(delivery_result, c.getString(c.getColumnIndex("dresult"))));

                dyear.setSelection(getSppinerVal(dyear, c.getString(c.getColumnIndex("death_year"))));
                dmonth.setSelection(getSppinerVal(dmonth, c.getString(c.getColumnIndex("death_month"))));
                spinnerexpectedbaby.setSelection(getSppinerVal(spinnerexpectedbaby, c.getString(c.getColumnIndex("when_"))));
                resources.setSelection(getSppinerVal(resources, c.getString(c.getColumnIndex("resources"))));
                why.setSelection(getSppinerVal(why, c.getString(c.getColumnIndex("reason"))));
                bank_name.setSelection(getSppinerVal(bank_name, c.getString(c.getColumnIndex("bank_name"))));
                h_bank_name.setSelection(getSppinerVal(h_bank_name, c.getString(c.getColumnIndex("h_bank_name"))));
                //=========================
                hname.setText(c.getString(c.getColumnIndex("hname")));

                address.setText(c.getString(c.getColumnIndex("address")));
                mobile.setText(c.getString(c.getColumnIndex("mobile")));
                marriage_year.setText(c.getString(c.getColumnIndex("marriage_year")));
                account_no.setText(c.getString(c.getColumnIndex("account_no")));
                ifc_code.setText(c.getString(c.getColumnIndex("ifc_code")));
                h_account_no.setText(c.getString(c.getColumnIndex("h_account_no")));
                h_ifc_code.setText(c.getString(c.getColumnIndex("h_ifc_code")));

                // Each radio group is restored only from the exact codes next_2 and next2 save
                // ("Y"/"N", "B"/"G", "yes"/"no", "Yes"/"No"). Any other stored value leaves the
                // group unchecked.
                if (c.getString(c.getColumnIndex("bpl")) != null) {
                    if (c.getString(c.getColumnIndex("bpl")).equals("Y")) {
                        ((RadioButton) findViewById(R.id.bply)).setChecked(true);
                    } else if (c.getString(c.getColumnIndex("bpl")).equals("N")) {
                        ((RadioButton) findViewById(R.id.bpln)).setChecked(true);
                    }
                }
                // lyear_delivery
                if (c.getString(c.getColumnIndex("lyear_delivery")) != null) {
                    if (c.getString(c.getColumnIndex("lyear_delivery")).equals("Y")) {
                        ((RadioButton) findViewById(R.id.deliveryy)).setChecked(true);
                    } else if (c.getString(c.getColumnIndex("lyear_delivery")).equals("N")) {
                        ((RadioButton) findViewById(R.id.deliveryn)).setChecked(true);
                    }
                }
                //lyear_death
                if (c.getString(c.getColumnIndex("lyear_death")) != null) {
                    if (c.getString(c.getColumnIndex("lyear_death")).equals("Y")) {
                        ((RadioButton) findViewById(R.id.cdeathy)).setChecked(true);
                    } else if (c.getString(c.getColumnIndex("lyear_death")).equals("N")) {
                        ((RadioButton) findViewById(R.id.cdeathn)).setChecked(true);
                    }
                }
                // csex
                if (c.getString(c.getColumnIndex("csex")) != null) {
                    if (c.getString(c.getColumnIndex("csex")).equals("B")) {
                        ((RadioButton) findViewById(R.id.boy)).setChecked(true);
                    } else if (c.getString(c.getColumnIndex("csex")).equals("G")) {
                        ((RadioButton) findViewById(R.id.girl)).setChecked(true);
                    }
                }

                //from_rajasthan
                if (c.getString(c.getColumnIndex("from_rajasthan")) != null) {
                    if (c.getString(c.getColumnIndex("from_rajasthan")).equals("yes")) {
                        ((RadioButton) findViewById(R.id.y_rajshthani)).setChecked(true);
                    } else if (c.getString(c.getColumnIndex("from_rajasthan")).equals("no")) {
                        ((RadioButton) findViewById(R.id.n_rajshthani)).setChecked(true);
                    }
                }
                // pregnant
                if (c.getString(c.getColumnIndex("pregnant")) != null) {
                    if (c.getString(c.getColumnIndex("pregnant")).equals("Y")) {
                        ((RadioButton) findViewById(R.id.pregnanty)).setChecked(true);
                    } else if (c.getString(c.getColumnIndex("pregnant")).equals("N")) {
                        ((RadioButton) findViewById(R.id.pregnantn)).setChecked(true);
                    }
                }
                // child
                if (c.getString(c.getColumnIndex("child")) != null) {
                    // The child column holds the Yes/No written through ds.setBaby, restored here
                    // to radio39 or radio40.
                    if (c.getString(c.getColumnIndex("child")).equals("Yes")) {
                        ((RadioButton) findViewById(R.id.radio39)).setChecked(true);
                    } else if (c.getString(c.getColumnIndex("child")).equals("No")) {
                        ((RadioButton) findViewById(R.id.radio40)).setChecked(true);
                    }
                }
                // family_planning
                if (c.getString(c.getColumnIndex("family_planning")) != null) {
                    if (c.getString(c.getColumnIndex("family_planning")).equals("Yes")) {
                        ((RadioButton) findViewById(R.id.radio41)).setChecked(true);
                    } else if (c.getString(c.getColumnIndex("family_planning")).equals("No")) {
                        ((RadioButton) findViewById(R.id.radio42)).setChecked(true);
                    }
                }
                // future_planning
                try {
                    // Here the null check is left to the try: a null future_planning throws on
                    // equals and only this group stays unset.
                    if (c.getString(c.getColumnIndex("future_planning")).equals("Yes")) {
                        ((RadioButton) findViewById(R.id.radio43)).setChecked(true);
                    } else if (c.getString(c.getColumnIndex("future_planning")).equals("No")) {
                        ((RadioButton) findViewById(R.id.radio44)).setChecked(true);
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

                // The youngest-child age fields feed the LMP gate and the delivery-date check, so
                // loading them changes what next2 and datePickerListener2 accept.
                ayear.setText(c.getString(c.getColumnIndex("ychild_year")));
                amonth.setText(c.getString(c.getColumnIndex("ychild_month")));

                // strdelivery_date takes the stored date only when it is non-null, so a later save
                // without a new pick re-sends the stored value.
                delivery_date.setText(c.getString(c.getColumnIndex("ddate")));
                if (c.getString(c.getColumnIndex("ddate")) != null) strdelivery_date = c.getString(c.getColumnIndex("ddate"));

                dday.setText(c.getString(c.getColumnIndex("death_day")));

                // A stored LMP makes the LMP condition in next2 pass, since the text is then no
                // longer DD/MM/YYYY; strlmp keeps it for the save.
                lmp.setText(strlmp = c.getString(c.getColumnIndex("lmp")));



                // The ids are restored last. A failure earlier in the try leaves these fields as
                // they were.
                mcts_id.setText(c.getString(c.getColumnIndex("mcts_id")));
                adhar.setText(c.getString(c.getColumnIndex("adhar")));
                hadhar.setText(c.getString(c.getColumnIndex("hadhar")));
                bhamasha_no.setText(c.getString(c.getColumnIndex("bamashah")));


            }

            // The couple cursor is closed only when no exception occurred before this point.
            if (c != null) {
                c.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }
//=======================================================================================

    /*==============    Radio Button ============================*/
    public void onRadioButtonClicked(View view) {


        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();


        // Each case acts only when its button is now checked. It shows or hides the section tied
        // to that answer and never changes the stored codes, which next_2 and next2 read later.
        switch (view.getId()) {
            // Choosing "sterile yes" only shows an advisory alert; the answer itself is saved
            // through getVale.
            case R.id.steriley:
                if (checked) {
                    showAlert("तो एफ. आर. यू/ जिला चिकित्सालय भेजे");
                }
                break;

            // Hides the death-age and child-sex rows when no child death is reported. Values
            // already chosen in them stay and are still saved.
            case R.id.cdeathn:
                if (checked) {
                    lay_msex.setVisibility(View.GONE);
                    lay_dyear.setVisibility(View.GONE);
                }
                break;

            case R.id.cdeathy:
                if (checked) {
                    lay_msex.setVisibility(View.VISIBLE);
                    lay_dyear.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.deliveryn:
                if (checked) {
                    findViewById(R.id.ecs2).setVisibility(View.GONE);
                }
                break;

            case R.id.deliveryy:
                if (checked) {
                    findViewById(R.id.ecs2).setVisibility(View.VISIBLE);
                }
                break;

            // "Not pregnant" shows the sterility question and also shows the method-chosen section
            // that radio41 shows.
            case R.id.pregnantn:
                if (checked) {
                    lay_sterile.setVisibility(View.VISIBLE);
                }
                // falls through: also shows the method section

            case R.id.radio41:
                if (checked) {
                    findViewById(R.id.Why_not_saadhan).setVisibility(View.GONE);
                    findViewById(R.id.tell_saadhan).setVisibility(View.VISIBLE);
                }
                break;

            // "Pregnant" hides the sterility question, matching next2, which skips sterility for a
            // pregnant woman.
            case R.id.pregnanty:
                if (checked) {
                    lay_sterile.setVisibility(View.GONE);
                }
                break;

            // ANC "yes" shows the checkup-count section and "no" (radio36) hides it.
            case R.id.radio35:
                if (checked) {
                    findViewById(R.id.anc_checkiup_num).setVisibility(View.VISIBLE);
                }
                break;

            case R.id.radio36:
                if (checked) {
                    findViewById(R.id.anc_checkiup_num).setVisibility(View.GONE);
                }
                break;

            case R.id.radio39:
                if (checked) {
                    findViewById(R.id.ExpectingBaby).setVisibility(View.VISIBLE);
                }
                break;

            case R.id.radio40:
                if (checked) {
                    findViewById(R.id.ExpectingBaby).setVisibility(View.GONE);
                }
                break;

            case R.id.radio42:
                if (checked) {
                    findViewById(R.id.tell_saadhan).setVisibility(View.GONE);
                    findViewById(R.id.Why_not_saadhan).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Shows the given TextView inside a scrolling dialog. The TextView gets a typeface loaded from
     * the fonts folder in assets; createFromAsset throws if that file is missing.
     */
    public void Dialog(TextView tv2) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // The font is loaded from assets on every call, not cached.
        Typeface face9 = Typeface.createFromAsset(getAssets(), "fonts/Kruti Dev 714 Normal.ttf");
        tv2.setTypeface(face9);

        LinearLayout LinearLayout1 = new LinearLayout(this);
        LinearLayout1.addView(tv2);
        tv2.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(LinearLayout1);
        alertDialog.setTitle("ई जन स्वास्थ्य")
                .setPositiveButton("ठीक है।", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
        alertDialog.show();
    }

    /**
     * Every call builds a new dialog, so several calls within one click stack up several alerts.
     */
    public void showAlert(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("संदेश");
        alertDialog.setMessage(msg);
        // The single button only dismisses. Callers continue straight after show(), since the
        // alert does not block.
        alertDialog.setButton("ठीक है।", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Seeds year, month and day with today. They are the survey picker's starting date, and month
     * is also read by next_2's delivery preset.
     */
    public void setCurrentDateOnView() {

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Binds the survey button to picker id 0, which onCreateDialog maps to datePickerListener.
     */
    public void addListenerOnButton() {

        date_survey = (Button) findViewById(R.id.date_survey);
        date_survey.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // showDialog(int) is the activity's managed-dialog call, distinct from the
                // no-argument showDialog() defined below.
                showDialog(DATE_DIALOG_ID);

            }

        });

    }

    /**
     * For managed dialogs, Android calls this only the first time each id is shown and then reuses
     * the dialog. Each picker therefore opens on the date in its fields at that first show, not on
     * later values.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        DatePickerDialog xxx = null;
        // An unknown id matches no case and returns null.
        switch (id) {

            case DATE_DIALOG_ID:
                xxx = new DatePickerDialog(this, datePickerListener, year, month, day);
                break;
            case DATE_DIALOG_ID1:
                xxx = new DatePickerDialog(this, datePickerListener1, year1, month1, day1);
                break;
            case DATE_DIALOG_ID2:
                xxx = new DatePickerDialog(this, datePickerListener2, year2, month2, day2);
                break;
            case DATE_DIALOG_ID3:
                xxx = new DatePickerDialog(this, datePickerListener3, year3, month3, day3);
                break;
            case DATE_DIALOG_ID4:
                // The fourth picker starts from the year3, month3 and day3 fields, the same fields
                // the "when" picker uses.
                xxx = new DatePickerDialog(this, datePickerListener4, year3, month3, day3);
                break;


        }
        // Each case creates a new DatePickerDialog bound to its listener; this method does not
        // show it.
        return xxx;
    }

    /**
     * Seeds the LMP picker's starting date with today.
     */
    public void setCurrentDateOnView1() {

        final Calendar c = Calendar.getInstance();
        year1 = c.get(Calendar.YEAR);
        month1 = c.get(Calendar.MONTH);
        day1 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Binds the LMP button to picker id 1, handled by datePickerListener1.
     */
    public void addListenerOnButton1() {

        date_lmp = (Button) findViewById(R.id.date_lmp);
        date_lmp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showDialog(DATE_DIALOG_ID1);

            }

        });

    }

    /**
     * Seeds the delivery-date picker's starting date with today.
     */
    public void setCurrentDateOnView2() {

        final Calendar c = Calendar.getInstance();
        year2 = c.get(Calendar.YEAR);
        month2 = c.get(Calendar.MONTH);
        day2 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Binds date3 to picker id 2, handled by datePickerListener2.
     */
    public void addListenerOnButton2() {

        date3 = (Button) findViewById(R.id.date3);
        date3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showDialog(DATE_DIALOG_ID2);

            }

        });

    }

    /**
     * Sets the year3, month3 and day3 fields, which both the "when" picker and the fourth picker
     * start from, to today.
     */
    public void setCurrentDateOnView3() {

        final Calendar c = Calendar.getInstance();
        year3 = c.get(Calendar.YEAR);
        month3 = c.get(Calendar.MONTH);
        day3 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**========================================Onbackpressed start=========================================*/
    @Override
    public void onBackPressed() {
        // The dialog cannot be cancelled, so only its two buttons close it. The positive button
        // ("ना") does nothing and the negative one ("हां") finishes the activity without saving.
        new AlertDialog.Builder(this)
                .setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
                .setCancelable(false)
                .setPositiveButton("ना", null)
                .setNegativeButton("हां", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Ec_part2.this.finish();
                    }
                }).show();
    }

    /**
     * Static counterpart of the visibility rule in onCreate. It acts on whichever views the static
     * fields hold, from the last activity instance created.
     */
    public static void CheckBabyCount() {

        if ((son.getValue() + daughter.getValue()) > 0) {
            childAge.setVisibility(View.VISIBLE);
        } else {
            childAge.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the couple's photo. onCreate loads it from the saved file and onActivityResult sets a
     * new capture; the text_camera prompt is hidden once a photo is shown.
     */
    private ImageView capture_pic;
    private TextView text_camera;
    /**
     * Last file written or read for the photo. Both result branches point it at the EC-named JPEG
     * before reading it back.
     */
    private File destination;
    /*===========Camera Code Start===========*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. A cancelled capture or pick arrives with null data, the
        // exception is caught by the branch's catch, and nothing is saved or sent.
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: save the thumbnail as JPEG at the EC path, show it, then encode a
        // downscaled copy and pass it to sendGPRS with the ASHA id and EC number.
        if (requestCode ==REQUEST_CAMERA) {
            try{
                    // With no output URI requested, the camera app returns only a small bitmap in
                    // the "data" extra, and that bitmap is what gets saved.
                    Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                    String imgfile = Environment.getExternalStorageDirectory()  + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim()+asha_id+".jpg";
                    // Same path as onCreate reads: the external storage root, the app folder, then
                    // EC number and asha_id joined without a separator, plus ".jpg".
                    destination = new File(imgfile);

                    try {
                        // If the folder does not exist the write fails with an IOException that is
                        // only logged. The FileInputStream below then throws, and the rest of the
                        // branch is skipped.
                        destination.createNewFile();
                        FileOutputStream fo = new FileOutputStream(destination);
                        fo.write(bytes.toByteArray());
                        fo.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    capture_pic.setVisibility(View.VISIBLE);
                    text_camera.setVisibility(View.GONE);
                    capture_pic.setImageBitmap(thumbnail);

                    //Convert image to byte array and then encode to 64 String - Start
                    FileInputStream imageInFile=new FileInputStream(destination);
                    // Reads the whole file into an array sized from its length. The result is only
                    // Base64-logged, not sent.
                    byte[] imageData = new byte[(int) destination.length()];
                    imageInFile.read(imageData);
                    imageInFile.close();

                    // encodeImage uses Base64.DEFAULT, which inserts line breaks. That is
                    // acceptable here because this string only goes to the log.
                    String imagess=encodeImage(imageData);
                    Log.d("image==", imagess);

                    //Convert image to byte array and then encode to 64 String - END

                    String path =destination.getAbsolutePath();
                    // getImageBase64 decodes the file again at reduced size and returns PNG
                    // Base64, or "" on failure. An empty image still gets sent with its prefix.
                    String image = getImageBase64(path);
                    // Message layout: "E&", asha_id, "&", the trimmed EC number, "&", then the
                    // Base64 data.
                    String url =  "E&"+asha_id + "&" +ec_no.getText().toString().trim()+"&"+ image;
                    DBAdapter mydb = DBAdapter.getInstance(getApplicationContext());
                    mydb.sendGPRS("ancmahilaimageupload.php?", url, 0);

            }catch (Exception ex){
                ex.printStackTrace();
            }

        } else if(requestCode ==RESULT_LOAD_IMAGE){
            // Gallery result: look up the file path, decode at a reduced size, re-save as JPEG at
            // the EC path, then send it the same way as the camera branch.
            try{
                    Uri selectedImageUri = data.getData();
                    Log.e("Url",""+selectedImageUri);
                    // Only the DATA column (the file path) is requested. A picked item without a
                    // file path gives a null path and the decode below fails.
                    String[] projection = {MediaStore.Images.Media.DATA};
                    CursorLoader cursorLoader = new CursorLoader(this, selectedImageUri, projection, null, null, null);
                    Cursor cursor = cursorLoader.loadInBackground();
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String selectedImagePath = cursor.getString(column_index);
                    cursor.close();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The bounds-only decode fills outWidth and outHeight without allocating the
                    // bitmap.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(selectedImagePath, options);
                    final int REQUIRED_SIZE = 200;
                    int scale = 1;
                    // Doubles the scale while both halves stay at least 200 px. For example
                    // 1600×1200: scale 2 (800,600), then 4 (400,300); at 4 the height half is 150
                    // < 200, so it stops, and the image decodes at about 400×300.
                    while (options.outWidth / scale / 2 >= REQUIRED_SIZE && options.outHeight / scale / 2 >= REQUIRED_SIZE) {
                        scale *= 2;
                    }
                    options.inSampleSize = scale;
                    options.inJustDecodeBounds = false;
                    // Points at the source file briefly. It is replaced by the EC path below
                    // before any read, so the copy that is re-read and sent is the saved JPEG.
                    destination = new File(selectedImagePath);
                    Bitmap bm = BitmapFactory.decodeFile(selectedImagePath, options);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                    // Overwrites any earlier photo for this EC number and ASHA, so the file always
                    // holds the latest capture or pick.
                    String imgfile = Environment.getExternalStorageDirectory()  + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim()+asha_id+".jpg";
                    destination = new File(imgfile);
                    try {
                        destination.createNewFile();
                        FileOutputStream fo = new FileOutputStream(destination);
                        fo.write(bytes.toByteArray());
                        fo.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    capture_pic.setVisibility(View.VISIBLE);
                    text_camera.setVisibility(View.GONE);
                    capture_pic.setImageBitmap(bm);
                    //Convert image to byte array and then encode to 64 String - Start
                    FileInputStream imageInFile=new FileInputStream(destination);
                    byte[] imageData = new byte[(int) destination.length()];

                    imageInFile.read(imageData);
                    imageInFile.close();

                    String imagess=encodeImage(imageData);
                    Log.d("image==", imagess);
                    //Convert image to byte array and then encode to 64 String - END

                    String path =destination.getAbsolutePath();
                    String image = getImageBase64(path);
                    String url =  "E&"+asha_id + "&" +ec_no.getText().toString().trim()+"&"+ image;
                    DBAdapter mydb = DBAdapter.getInstance(getApplicationContext());
                    mydb.sendGPRS("ancmahilaimageupload.php?", url, 0);
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }
    }

    /**
     * Base64.DEFAULT wraps lines, so the result suits logging rather than the single-line message,
     * which getImageBase64 builds with NO_WRAP.
     */
    public static String encodeImage(byte[] imageByteArray) {
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
    }

    /**
     * Decodes the image at reduced size and returns PNG data as single-line Base64, also storing
     * it in encodedString.
     */
    public String getImageBase64(String imgPath) {

        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();

            // The decoder rounds inSampleSize down to a power of two, so 3 acts as 2. A 400×300
            // file decodes to about 200×150.
            options.inSampleSize = 3;
            Bitmap bitmap =BitmapFactory.decodeFile(imgPath, options);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 50 has no effect. Any failure returns "",
            // which also leaves encodedString as "". NO_WRAP keeps line breaks out of the GET line.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
            encodedString = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
            return encodedString ;

        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Reached only after an exception, so encodedString is "" rather than a partial result.
        encodedString="";
        return encodedString;
    }

    /*===========Camera Code  End===========*/
    private String getVale(RadioGroup radioGroup, RadioButton radioButton) {
        // The passed radioButton is only a spare variable and is overwritten. The result is "Y"
        // for the exact label "हाँ" (no trailing space), "N" for any other checked label, and ""
        // when nothing is checked.
        int selectedId;
        String valuea = "";

        selectedId = radioGroup.getCheckedRadioButtonId();
        if (selectedId != -1) { // -1 = No item selected
            radioButton = (RadioButton) findViewById(selectedId);
            // The label compare means the sterility group's yes button must read exactly "हाँ" for
            // "Y" to be saved.
            if (radioButton.getText().toString().equals("हाँ")) {

                valuea = "Y";
            } else {
                valuea = "N";
            }
        }
        return valuea;

    }

    /**
     * Offers capture, gallery pick or cancel. The first two start activities whose results return
     * to onActivityResult under REQUEST_CAMERA or RESULT_LOAD_IMAGE.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Items are told apart by their label text, so renaming an entry in items must be
                // matched here.
                if (items[item].equals("Take Photo")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, REQUEST_CAMERA);
                } else if (items[item].equals("Choose from Library")) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Select File"), RESULT_LOAD_IMAGE);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * No-argument overload, distinct from the activity's showDialog(int). Shown by btnEcs when the
     * EC number already exists in village1, it offers to load that record for editing.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("संदेश");
        builder.setMessage("यह दम्पत्ति संख्या पहले से ही दर्ज है।, क्या आप इसको अपडेट करना चाहते है ?");
        builder.setPositiveButton("अपडेट", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // load the existing record and switch to update mode
                ec_no1 = ec_no.getText().toString();
                // ec_no1 must be set first, because setvaluesForRch looks the record up by ec_no1.
                setvaluesForRch(Ec_part2.this);
                // From here next1 skips the duplicate checks, and next2 updates because ec_no1 is
                // no longer null.
                IsFromRch = true;
            }
        });
        // Declining leaves the form and ec_no1 unchanged, so next1 will still report the EC number
        // as taken.
        builder.setNegativeButton("नहीं ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
