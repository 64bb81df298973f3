package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jaredrummler.materialspinner.MaterialSpinner;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Form screen for an antenatal visit. It handles spinner selections and button clicks itself, and
 * keeps the values picked by each date dialog in its own fields.
 */
public class Anc_visit extends AppCompatActivity implements AdapterView.OnItemSelectedListener , View.OnClickListener{


    private TextView age;
    private TextView ldate;
    private TextView tv1;
    private TextView edd;
    private TextView tt1;
    private TextView tt2;
    private Button date_tt1;
    private Button date_tt2;
    private NumberPicker weight;
    private NumberPicker hb;
    private TextView checkup_no;
    private TextView checkup_date1;
    private Button date_checkup1;
    private Button anc1_view;
    private TextView checkup_date2;
    private Button date_checkup2;
    private Button anc2_view;
    private TextView checkup_date3;
    private Button date_checkup3;
    private Button anc3_view;
   private NumberPickerInt sys;
    private Button btn_bp;
   private NumberPickerInt dia;
    private Spinner foteal_movement;
    private RadioGroup foteal_pos;
    private NumberPickerInt fundal_hieght;
   private NumberPickerInt foetal_heart_rate;
    private RadioGroup urine_test;
    private RadioGroup albumin;
   private NumberPickerInt ifa;
    TextView tv_calcisham;
	Button btn_calcisham;
	TextView txt_diablies;
    private RadioGroup drop;
    RadioGroup radio_rti_sti;
    private RadioButton radiobutton;
    private Spinner spinner_mahila_ki_jankari;
    private Button submit;
    private DBAdapter mydb;
    private  Cursor c;
    static final int DATE_DIALOG_ID =0;
    static final int DATE_DIALOG_ID1=1;
    static final int DATE_DIALOG_ID2=2;
    static final int DATE_DIALOG_ID3=3;
    static final int DATE_DIALOG_ID4=4;
    static final int DATE_DIALOG_ID5=5;
    static final int DATE_DIALOG_ID6=6;
    static final int DATE_DIALOG_ID7=7;

    private String _id;
    private String asha_id;
    private String Village;
    private String HName;
    private String Name;
    private int year;
    private int month;
    private int day;
    private int monthmc;
    private int yearmc;
    private int daymc;
    private int year1;
    private int month1;
    private int day1;
    private String lmp_date;
    private String weight1;
    private String hb1;
    private String mothers_health;
    private Integer anc_visit=0;
    private String drop_out = "0";
    private int year2;
    private int month2;
    private int day2;
    private String ndate;
    private Date dtndate;
    private String ndate1;
    private Date dtndate1;
    private String Arep_id;
    private TextView bname;
    private String msg;
    private String msg1;
    private Float weg;
    private Float hemo;
    private  String weight2;
    private  String dt2;
    private String  weight3,dt3,dt4,hb2,hb3,cdate;
    private Date dtcdate,gps;
    public ImageLoader imageLoader;
    private Button hbMsg;
    private Button weightMsg;
    private int month3;
    private int year3;
    private int day3;
    private String strfoteal_pos;
    private String ec_no;
    private TextView checkup_date4;
    private Button date_checkup4;
    private Button anc4_view;
    private int day4;
    private int month4;
    private int year4;
    private Button ifaMsg;
    private int day5;
    private int month5;
    private int year5;
    private ImageView bimage;
    private LinearLayout layWeight,layHb,ll_bp;
    private int month6;
    private int year6;
    private int day6;
    private Button date_abortation;
    private TextView abortation_date;
    private int month7;
    private int year7;
    private int day7;
    private String dstate = "0";
    private Context context;
    private DatePickerDialog.OnDateSetListener date;
    /**
     * The single "M" lets both padded and unpadded months be read, so "-3-" and "-03-" both parse.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");

    LinearLayout bloodgroup_ll;
    LinearLayout fbs_ll;
    LinearLayout ppbs_ll;
    LinearLayout highrisk_ll;
    LinearLayout anc_checkup_ll;
    LinearLayout calciam_vitamin_ll;
    LinearLayout calcicam_vitamin_qty_ll;



    TextView vdrl_test_date,hiv_test_date,ifa_date1,albedajol_date1;

    private DataSetter ds = new  DataSetter();
    private LinearLayout lay1,lay2,lay4,lay5,lay8,lay9,lay10,lay11,lay12,lay13,lay14,lay15;

    private static int TAKE_PICTURE =0;
    private Dialog myDialog;
    RadioGroup hivsult,vdrl_radio_group;
    private String vdrl_radio_result="";
    private String hivresult_string="";
    MaterialSpinner blood_group,matrial_spinner,urine_sugar;
    NumberPickerInt calciam_qty;
    NumberPickerInt fbs_picker;
    NumberPickerInt ppbs_picker;
    NumberPickerInt albendajol_tablet_qty;
    MaterialSpinner upchar_code;
    LinearLayout mahila_rti_ll,ll_upchar,ll_urine_album, ll_urine_sugar ,ll_hiv_vdrl;
    LinearLayout ll_ifa_date,ll_albedajol_date,albendajol_tablet_ll;
    MaterialSpinner highrisk_code;
    LinearLayout institure_ll_refer;
    MaterialSpinner refear_phc;
    private String place_anc_checkup_result="";
    MaterialSpinner place_anc_checkup;

    Button date_hiv_btn,date_vdrl_btn;
    Button date_ifa,albedajol_btn;

    Calendar myCalendar = Calendar.getInstance();
    /**
     * Only stores the picked date in myCalendar and updates no label. Until a date is picked,
     * myCalendar holds the moment the activity was created.
     */
    DatePickerDialog.OnDateSetListener abortion_datepicker = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

    };
    Calendar myCalendar_discaharge = Calendar.getInstance();
    /**
     * Same pattern as the abortion picker: the picked date is only kept in myCalendar_discaharge,
     * and no view is refreshed here.
     */
    DatePickerDialog.OnDateSetListener discharge_datepicker = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar_discaharge.set(Calendar.YEAR, year);
            myCalendar_discaharge.set(Calendar.MONTH, monthOfYear);
            myCalendar_discaharge.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

    };

    // define an anonymous OnDateSetListener that is called when the user sets the date in the dialog.
    // update the date picker text view with the selected date.
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // store the values selected into a Calendar instance
            Calendar c = Calendar.getInstance();
            // set(y, m, d) keeps the current hour, minute and second, so c is the picked day at
            // about the current time of day.
            c.set(selectedYear, selectedMonth, selectedDay);
            // These fields are assigned before the range check, so after a refused pick they still
            // hold the refused date while checkup_date1 keeps its old text.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            // set selected date into textview
            Calendar mc = Calendar.getInstance();
            // For the first checkup, any date earlier than the current moment is refused. The
            // later checkups below refuse dates after now instead.
            if (c.before(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                // Written as yyyy-MM-dd. The picker month is zero-based and both parts are padded,
                // so month index 2 and day 5 give "-03-05".
                checkup_date1.setText(new StringBuilder().append(year).append("-")
                        .append(new DecimalFormat("00").format(month+1)).append("-").append(new DecimalFormat("00").format(day)));
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear1,
                              int selectedMonth1, int selectedDay1) {
            // store the values selected into a Calendar instance
            Calendar c = Calendar.getInstance();
            // As with the first checkup, year1/month1/day1 are set even when the date is then
            // refused.
            c.set(selectedYear1, selectedMonth1, selectedDay1);
            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;
            // set selected date into textview
            Calendar mc = Calendar.getInstance();
            // c is built before mc and keeps the time of day, so picking today is not after now
            // and is accepted. Only later days are refused.
            if (c.after(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                checkup_date2.setText(new StringBuilder().append(year1).append("-")
                        .append(new DecimalFormat("00").format(month1+1)).append("-").append(new DecimalFormat("00").format(day1)));
                // Runs only for an accepted date, and receives the formatted yyyy-MM-dd text.
                ChildQuestionShowHide(checkup_date2.getText().toString());

            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear2,
                              int selectedMonth2, int selectedDay2) {
            // store the values selected into a Calendar instance
            Calendar c = Calendar.getInstance();
            // year2/month2/day2 keep the pick even when it is refused below.
            c.set(selectedYear2, selectedMonth2, selectedDay2);
            year2 = selectedYear2;
            month2 = selectedMonth2;
            day2 = selectedDay2;
            // set selected date into textview
            Calendar mc = Calendar.getInstance();
            // Today is accepted and any later day is refused, the same rule as the second checkup.
            if (c.after(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                checkup_date3.setText(new StringBuilder().append(year2).append("-")
                        .append(new DecimalFormat("00").format(month2+1)).append("-").append(new DecimalFormat("00").format(day2)));
                // Called with the text just written, so it always sees the accepted date.
                ChildQuestionShowHide(checkup_date3.getText().toString());

            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener3 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear3,
                              int selectedMonth3, int selectedDay3) {
            // store the values selected into a Calendar instance
            Calendar c = Calendar.getInstance();
            // year3/month3/day3 keep the pick even when it is refused below.
            c.set(selectedYear3, selectedMonth3, selectedDay3);
            year3 = selectedYear3;
            month3 = selectedMonth3;
            day3 = selectedDay3;
            // set selected date into textview
            Calendar mc = Calendar.getInstance();
            // Today is accepted and any later day is refused, the same rule as the second checkup.
            if (c.after(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                checkup_date4.setText(new StringBuilder().append(year3).append("-")
                        .append(new DecimalFormat("00").format(month3+1)).append("-").append(new DecimalFormat("00").format(day3)));
                // Called with the text just written, so it always sees the accepted date.
                ChildQuestionShowHide(checkup_date4.getText().toString());

            }
        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener4 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear4,
                              int selectedMonth4, int selectedDay4) {
            // No range check here: any day picked is written to tt1.
            year4 = selectedYear4;
            month4 = selectedMonth4;
            day4 = selectedDay4;

            {

                // the picker's month is zero-based
                month4 = month4 + 1;
                if (day4 < 10)
                    day4 = Integer.parseInt(String.valueOf(day4));

                // month4 is already one-based at this point, so it is padded without another +1.
                // Month index 0 shows as "01".
                tt1.setText(new StringBuilder().append(year4).append("-")
                        .append(new DecimalFormat("00").format(month4)).append("-").append(new DecimalFormat("00").format(day4)));

            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener5 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear5,
                              int selectedMonth5, int selectedDay5) {

            // c gets the picked day at the current time of day, as in the checkup pickers.
            Calendar c = Calendar.getInstance();
            c.set(selectedYear5, selectedMonth5, selectedDay5);
            year5 = selectedYear5;
            month5 = selectedMonth5;
            day5 = selectedDay5;

            Date ttd1 = null;

            try {
                ttd1 = new SimpleDateFormat("dd-M-yyyy")
                        .parse(tt1.getText().toString());
                        } catch (ParseException e) {
                e.printStackTrace();
            }
            if (c.before(ttd1)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();}
            else {
                // the picker's month is zero-based
                month5 = month5 + 1;
                if (day5 < 10)
                    day5 = Integer.parseInt(String.valueOf(day5));

                // set selected date into textview
                tt2.setText(new StringBuilder().append(year5).append("-")
                        .append(new DecimalFormat("00").format(month5)).append("-").append(new DecimalFormat("00").format(day5)));


            }

        }
    };

    /**
     * Unlike the other date fields, month and day are not padded.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener7 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear7,
                              int selectedMonth7, int selectedDay7) {
            year7 = selectedYear7;
            month7 = selectedMonth7;
            day7 = selectedDay7;

            // Month index 2 and day 5 give "-3-5". The result still fits the "yyyy-M-dd"
            // formatter, which accepts one-digit days when parsing.
            abortation_date.setText(new StringBuilder().append(year7).append("-")
                    .append((month7 + 1)).append("-").append(day7));

        }
    };
    /**
     * Starts at activity creation time and afterwards always holds the last date picked for
     * calcium.
     */
    Calendar myCalendaralcalcicam = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datecalcicam = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // The calendar is updated before the label refresh so updateLabelcalcicum reads the
            // new date.
            myCalendaralcalcicam.set(Calendar.YEAR, year);
            myCalendaralcalcicam.set(Calendar.MONTH, monthOfYear);
            myCalendaralcalcicam.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelcalcicum();
        }

    };

    /**
     * Starts at activity creation time and keeps the last IFA date picked.
     */
    Calendar myCalendaralifa = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datecalifa = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Set first so updateLabelifa reads the new date.
            myCalendaralifa.set(Calendar.YEAR, year);
            myCalendaralifa.set(Calendar.MONTH, monthOfYear);
            myCalendaralifa.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelifa();
        }

    };
    /**
     * Starts at activity creation time and keeps the last albendazole date picked.
     */
    Calendar myCalendaralalbojenia = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datecalalbojenia = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Set first so updateLabelalbojenia reads the new date.
            myCalendaralalbojenia.set(Calendar.YEAR, year);
            myCalendaralalbojenia.set(Calendar.MONTH, monthOfYear);
            myCalendaralalbojenia.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelalbojenia();
        }

    };
    /**
     * Starts at activity creation time and keeps the last HIV test date picked.
     */
    Calendar myCalendaralhiv = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datecalhiv = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Set first so updateLabelhiv reads the new date.
            myCalendaralhiv.set(Calendar.YEAR, year);
            myCalendaralhiv.set(Calendar.MONTH, monthOfYear);
            myCalendaralhiv.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelhiv();
        }

    };
    /**
     * Starts at activity creation time and keeps the last VDRL test date picked.
     */
    Calendar myCalendaralvdrl = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datecalvdrl = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Set first so updateLabelvdrl reads the new date.
            myCalendaralvdrl.set(Calendar.YEAR, year);
            myCalendaralvdrl.set(Calendar.MONTH, monthOfYear);
            myCalendaralvdrl.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelvdrl();
        }

    };

    /**
     * These start as empty strings rather than null, so they can be read before any choice is
     * made.
     */
    String abortion_place_result="";
    String abortion_result="";
    String abortion_date_result="";
    String discharge_date_result="";
    /**
     * Each list starts empty and is created with the activity, so it is never null.
     */
    private List<String> blood_group_list = new ArrayList<String>();
    private List<String> urine_album_list = new ArrayList<String>();
    private List<String> urine_sugar_list = new ArrayList<String>();
    private List<String> upchar_code_list = new ArrayList<String>();
    private List<String> highrisk_list = new ArrayList<String>();
    private List<String> refer_institute = new ArrayList<String>();
    private List<String> place_anc_checkup_list = new ArrayList<String>();

}
