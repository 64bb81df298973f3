/*
 * Records one antenatal checkup for the woman named by the intent extras. onCreate reads her
 * pregnancy row and earlier visit readings through DBAdapter and fills the header and date labels.
 * It also sets anc_visit, the count of checkups already stored, which decides which checkup date
 * may be edited and which store call submit uses. Form sections stay hidden until the status
 * spinner shows them for "सामान्य"; other statuses hide them, and "गर्भपात" also opens a dialog
 * for place and dates. Buttons beside BP, Hb, IFA and weight compare the entries with fixed bands,
 * earlier readings and a week-by-week weight-gain table, and color the section red or yellow.
 * Submit either writes a status change and finishes, or validates the form, updates the visit row,
 * sends a positional percent-encoded message through sendGPRS and saves the readings into the
 * column set for this checkup.
 */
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
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import java.io.File;
import net.danlew.android.joda.JodaTimeAndroid;
import org.joda.time.DateTime;
import org.joda.time.Days;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.view.ContextThemeWrapper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import java.text.DateFormat;
import java.util.Locale;

/**
 * Form screen for an antenatal visit. It handles spinner selections and button clicks itself, and
 * keeps the values picked by each date dialog in its own fields.
 *
 * Screen setup in onCreate for the antenatal checkup form, with its listeners and checks.
 *
 * Each of the five date buttons has its own Calendar, so a pick for one test never changes
 * another. All dates are displayed as yyyy-MM-dd.
 */
public class Anc_visit extends AppCompatActivity implements AdapterView.OnItemSelectedListener , View.OnClickListener{


    private TextView age;
    private TextView ldate;
    private TextView tv1;
    /**
     * Shows the expected delivery date after DBAdapter.strtodate reformats it for display; the raw
     * stored string is kept separately in ndate on the fourth checkup.
     */
    private TextView edd;
    private TextView tt1;
    private TextView tt2;
    private Button date_tt1;
    private Button date_tt2;
    private NumberPicker weight;
    private NumberPicker hb;
    /**
     * Shows anc_visit+1, the number of the checkup being entered, not the number already done.
     */
    private TextView checkup_no;
    /**
     * Holds the checkup-1 date text, filled from the pregnancy row and by picker 0. Submit passes
     * this text unchanged to the local update and the message, so it has to stay in yyyy-MM-dd
     * form.
     */
    private TextView checkup_date1;
    private Button date_checkup1;
    private Button anc1_view;
    private TextView checkup_date2;
    private Button date_checkup2;
    private Button anc2_view;
    private TextView checkup_date3;
    private Button date_checkup3;
    private Button anc3_view;
   /**
    * Systolic picker, set in onCreate to start at 70 with a range of 50 to 200 in steps of 2. The
    * BP button and submit both refuse a systolic value lower than dia.
    */
   private NumberPickerInt sys;
    private Button btn_bp;
   private NumberPickerInt dia;
    /**
     * Plain Spinner whose selected text goes straight into the message; any space in it becomes an
     * underscore before sending.
     */
    private Spinner foteal_movement;
    private RadioGroup foteal_pos;
    private NumberPickerInt fundal_hieght;
   private NumberPickerInt foetal_heart_rate;
    /**
     * Yes/no urine test group. Its yes button also shows the albumin and sugar sections through
     * onRadioButtonClicked, and submit needs one button checked.
     */
    private RadioGroup urine_test;
    private RadioGroup albumin;
   /**
    * IFA tablet count. The IFA advice button only opens a dialog while this is under 200.
    */
   private NumberPickerInt ifa;
    /**
     * Calcium date label, written by updateLabelcalcicum. On submit an empty or placeholder value
     * is replaced with 0000-00-00.
     */
    TextView tv_calcisham;
	Button btn_calcisham;
	TextView txt_diablies;
    private RadioGroup drop;
    RadioGroup radio_rti_sti;
    private RadioButton radiobutton;
    private Spinner spinner_mahila_ki_jankari;
    private Button submit;
    /**
     * Shared adapter from DBAdapter.getInstance; every load, status change, save and sendGPRS call
     * in this screen goes through it.
     */
    private DBAdapter mydb;
    /**
     * Cursor field reused by onCreate, the three ANC view buttons and the weight button. Each user
     * reassigns and closes it, so no code may hold it across those calls.
     */
    private  Cursor c;
    /**
     * Ids 0 to 5 and 7 are the ones onCreateDialog answers. The button listeners pass the same
     * numbers as literals, so changing a value here alone does not change which picker opens.
     */
    static final int DATE_DIALOG_ID =0;
    static final int DATE_DIALOG_ID1=1;
    static final int DATE_DIALOG_ID2=2;
    static final int DATE_DIALOG_ID3=3;
    static final int DATE_DIALOG_ID4=4;
    static final int DATE_DIALOG_ID5=5;
    static final int DATE_DIALOG_ID6=6;
    static final int DATE_DIALOG_ID7=7;

    /**
     * Comes from the "anm_id" extra on the From_Rch path and from "_id" otherwise; it is passed to
     * getAncPreg and to UpdateStatus.
     */
    private String _id;
    private String asha_id;
    private String Village;
    private String HName;
    private String Name;
    //HB WEIGHT DATE
    // variable for selected date
    private int year;
    /**
     * year, month and day are the start date of the checkup-1 picker (dialog 0), with month
     * zero-based as Calendar gives it. setCurrentDateOnView sets them to today and
     * datePickerListener overwrites them on each pick.
     */
    private int month;
    private int day;
    /**
     * Today's date parts, read once at the top of onCreate to build cdate and dtcdate.
     */
    private int monthmc;
    private int yearmc;
    private int daymc;
    /**
     * Start date of the checkup-2 picker (dialog 1), zero-based month, set to today by
     * setCurrentDateOnView1.
     */
    private int year1;
    private int month1;
    private int day1;
    /**
     * LMP text from the pregnancy row. Every week count in this screen parses it as yyyy-MM-dd,
     * and each of them catches or survives a failed parse in its own way.
     */
    private String lmp_date;
    /**
     * hb1 to hb3 and weight1 to weight3 are readings from earlier checkups, loaded in onCreate.
     * They are null when no visit row exists.
     */
    private String weight1;
    private String hb1;
    /**
     * Text of the status spinner's selected item, set in onItemSelected. Submit compares it with
     * the exact category strings to choose its branch.
     */
    private String mothers_health;
    /**
     * Count of checkups already stored, read from activity_checkup_status. It stays 0 when no
     * pregnancy row is found.
     */
    private Integer anc_visit=0;
    /**
     * Sent as the drop-out flag in updateAncVisit and in the message; a normal submit resets it to
     * 0.
     */
    private String drop_out = "0";
    /**
     * Start date of the checkup-3 picker (dialog 2), zero-based month.
     */
    private int year2;
    private int month2;
    private int day2;
    /**
     * Set in onCreate to today plus a fixed number of days on the second and third checkups, or to
     * the stored EDD on the fourth.
     */
    private String ndate;
    private Date dtndate;
    private String ndate1;
    private Date dtndate1;
    /**
     * Read only on the From_Rch path, so it is null when the screen is opened the other way. It is
     * the first argument of every visit update and insert.
     */
    private String Arep_id;
    private TextView bname;
    /**
     * Title used by showAlert. Only the ANC view buttons set it, so alerts have no title until one
     * of them is pressed, and carry its "ANC n" text afterwards.
     */
    private String msg;
    /**
     * Title used by devDialog. Each caller sets it just before opening the dialog.
     */
    private String msg1;
    /**
     * hemo and weg: baseline Hb and weight from the previous checkup. Each is -1 when that reading was stored
     * empty.
     */
    private Float weg;
    private Float hemo;
    private  String weight2;
    private  String dt2;
    /**
     * weight2, weight3, hb2 and hb3 are the visit-2 and visit-3 baselines. dt3 holds today plus
     * the fixed offset. cdate is today as yyyy-MM-dd and goes to updateAncVisit and into the
     * message.
     */
    private String  weight3,dt3,dt4,hb2,hb3,cdate;
    /**
     * dtcdate is today at midnight, parsed through formatter, and is the reference for the
     * next-date gaps in onCreate.
     */
    private Date dtcdate,gps;
    public ImageLoader imageLoader;
    private Button hbMsg;
    private Button weightMsg;
    private int month3;
    private int year3;
    private int day3;
    private String strfoteal_pos;
    /**
     * From the "ecs" extra on the From_Rch path, "ec_no" otherwise. It also names the photo file
     * ec_no.jpg read and written by the image handlers.
     */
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
    /**
     * Shows the woman's photo. A tap opens it full size and a long press starts the camera to
     * replace it.
     */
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
    /**
     * Sent to updateAncVisit as a state flag. Submit resets it to "0" and sets it to "1" only when
     * anc_visit is 3.
     */
    private String dstate = "0";
    private Context context;
    /**
     * Listener built by openDialog1. Each call replaces it, so only the latest dialog's label is
     * written.
     */
    private DatePickerDialog.OnDateSetListener date;
    /**
     * The single "M" lets both padded and unpadded months be read, so "-3-" and "-03-" both parse.
     *
     * With this pattern, formatting writes month 4 as '4', while parsing accepts both '4' and
     * '04'.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");

    /**
     * These sections start hidden in onCreate and are shown or hidden together by mShowHide.
     */
    LinearLayout bloodgroup_ll;
    LinearLayout fbs_ll;
    LinearLayout ppbs_ll;
    LinearLayout highrisk_ll;
    LinearLayout anc_checkup_ll;
    LinearLayout calciam_vitamin_ll;
    LinearLayout calcicam_vitamin_qty_ll;



    /**
     * Date labels whose text is sent as-is in the message. Submit rewrites a blank or placeholder
     * label to 0000-00-00 first.
     */
    TextView vdrl_test_date,hiv_test_date,ifa_date1,albedajol_date1;

    /**
     * Carries urine sugar, albumin, the urine-test string and the abortion and death flags from
     * the listeners to submit.
     */
    private DataSetter ds = new  DataSetter();
    /**
     * Form sections toggled by mShowHide. lay12, lay13 and lay15 are also set by
     * ChildQuestionShowHide from the checkup week.
     */
    private LinearLayout lay1,lay2,lay4,lay5,lay8,lay9,lay10,lay11,lay12,lay13,lay14,lay15;

    /**
     * Request code for the camera intent started in onCreate.
     *
     * Request code 0. It must match the code the camera intent was started with.
     */
    private static int TAKE_PICTURE =0;
    private Dialog myDialog;
    /**
     * Their check listeners fill the result strings for the message, while submit reads the same
     * groups again through getVale for the local store.
     */
    RadioGroup hivsult,vdrl_radio_group;
    /**
     * Empty until a VDRL button is checked, then "Reactive" or "Non-reactive". It goes into the
     * message, while the local store gets getVale's Y or N.
     */
    private String vdrl_radio_result="";
    private String hivresult_string="";
    /**
     * Each spinner shows its own list, and submit reads the choice back by indexing that same list
     * with getSelectedIndex.
     */
    MaterialSpinner blood_group,matrial_spinner,urine_sugar;
    /**
     * Calcium quantity, range 0 to 180, starting at 180.
     */
    NumberPickerInt calciam_qty;
    /**
     * FBS and PPBS pickers share the range 10 to 1000; submit sends and stores their raw values.
     */
    NumberPickerInt fbs_picker;
    NumberPickerInt ppbs_picker;
    /**
     * Albendazole tablet quantity limited to 0 or 1.
     */
    NumberPickerInt albendajol_tablet_qty;
    MaterialSpinner upchar_code;
    LinearLayout mahila_rti_ll,ll_upchar,ll_urine_album, ll_urine_sugar ,ll_hiv_vdrl;
    LinearLayout ll_ifa_date,ll_albedajol_date,albendajol_tablet_ll;
    MaterialSpinner highrisk_code;
    LinearLayout institure_ll_refer;
    MaterialSpinner refear_phc;
    /**
     * Empty for the placeholder, otherwise the list text. Submit refuses to save while index 0 is
     * selected.
     */
    private String place_anc_checkup_result="";
    MaterialSpinner place_anc_checkup;

    Button date_hiv_btn,date_vdrl_btn;
    Button date_ifa,albedajol_btn;

    /**
     * Shared by every abortion dialog as the picker's starting date and as the text written once
     * a date is picked.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Stores the pick in myCalendar only; pickDate's wrapper writes the label afterwards from that
     * calendar.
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
    /**
     * Discharge-date counterpart of myCalendar, read and written the same way through pickDate.
     */
    Calendar myCalendar_discaharge = Calendar.getInstance();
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
        // The fields take the picked values before the future-date check, so they change even when
        // the date is refused.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // store the values selected into a Calendar instance
            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth, selectedDay);
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            // set selected date into textview
            Calendar mc = Calendar.getInstance();
            // As for the later checkups below, today is accepted and any later day is refused.
            if (c.after(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                // Month is shifted from zero-based and both parts are padded: month index 2 and
                // day 5 give year-03-05.
                checkup_date1.setText(new StringBuilder().append(year).append("-")
                        .append(new DecimalFormat("00").format(month+1)).append("-").append(new DecimalFormat("00").format(day)));
            }

        }
    };
    /**
     * Checkup-2 picker: same rule against future dates as checkup 1, and on success it also
     * updates the week-based sections.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear1,
                              int selectedMonth1, int selectedDay1) {
            // store the values selected into a Calendar instance
            Calendar c = Calendar.getInstance();
            c.set(selectedYear1, selectedMonth1, selectedDay1);
            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;
            // set selected date into textview
            Calendar mc = Calendar.getInstance();
            if (c.after(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                checkup_date2.setText(new StringBuilder().append(year1).append("-")
                        .append(new DecimalFormat("00").format(month1+1)).append("-").append(new DecimalFormat("00").format(day1)));
                // Re-derives which week-based sections (lay12, lay13, lay15) are visible from the
                // date just written.
                ChildQuestionShowHide(checkup_date2.getText().toString());

            }
        }
    };

    /**
     * Checkup-3 picker: refuses a day after today and, once accepted, writes the padded date and
     * updates the week-based sections.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear2,
                              int selectedMonth2, int selectedDay2) {
            // store the values selected into a Calendar instance
            Calendar c = Calendar.getInstance();
            c.set(selectedYear2, selectedMonth2, selectedDay2);
            year2 = selectedYear2;
            month2 = selectedMonth2;
            day2 = selectedDay2;
            // set selected date into textview
            Calendar mc = Calendar.getInstance();
            if (c.after(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                checkup_date3.setText(new StringBuilder().append(year2).append("-")
                        .append(new DecimalFormat("00").format(month2+1)).append("-").append(new DecimalFormat("00").format(day2)));
                ChildQuestionShowHide(checkup_date3.getText().toString());

            }
        }
    };

    /**
     * Checkup-4 picker with the same rules as checkups 2 and 3, writing to checkup_date4.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener3 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear3,
                              int selectedMonth3, int selectedDay3) {
            // store the values selected into a Calendar instance
            Calendar c = Calendar.getInstance();
            c.set(selectedYear3, selectedMonth3, selectedDay3);
            year3 = selectedYear3;
            month3 = selectedMonth3;
            day3 = selectedDay3;
            // set selected date into textview
            Calendar mc = Calendar.getInstance();
            if (c.after(mc)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                checkup_date4.setText(new StringBuilder().append(year3).append("-")
                        .append(new DecimalFormat("00").format(month3+1)).append("-").append(new DecimalFormat("00").format(day3)));
                ChildQuestionShowHide(checkup_date4.getText().toString());

            }
        }
    };
    /**
     * TT1 picker. It has no check against today; any day is written padded as yyyy-MM-dd into tt1.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener4 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear4,
                              int selectedMonth4, int selectedDay4) {
            year4 = selectedYear4;
            month4 = selectedMonth4;
            day4 = selectedDay4;

            {

                // the picker's month is zero-based
                month4 = month4 + 1;
                if (day4 < 10)
                    day4 = Integer.parseInt(String.valueOf(day4));

                // Written padded because datePickerListener5 parses this label with yyyy-MM-dd to
                // compare TT2 against it.
                tt1.setText(new StringBuilder().append(year4).append("-")
                        .append(new DecimalFormat("00").format(month4)).append("-").append(new DecimalFormat("00").format(day4)));

            }

        }
    };
    /**
     * TT2 picker: refuses a day before TT1 when TT1 holds a readable date.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener5 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear5,
                              int selectedMonth5, int selectedDay5) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear5, selectedMonth5, selectedDay5);
            year5 = selectedYear5;
            month5 = selectedMonth5;
            day5 = selectedDay5;

            // Stays null when tt1 holds no yyyy-MM-dd date, for example when empty, and then any
            // TT2 day is accepted.
            Date ttd1 = null;

            try {
                ttd1 = new SimpleDateFormat("yyyy-MM-dd")
                        .parse(tt1.getText().toString());
                        } catch (ParseException e) {
                e.printStackTrace();
            }
            // c carries the current time of day while ttd1 is midnight, so a TT2 on the same day
            // as TT1 is not before it and is accepted. A day five days before TT1 is refused with
            // a toast.
            if (ttd1 != null && c.getTime().before(ttd1)) {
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
     * Abortion-date picker. The month is shifted from zero-based but neither part is padded: month
     * index 2 and day 5 give year-3-5, unlike the padded checkup labels.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener7 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear7,
                              int selectedMonth7, int selectedDay7) {
            year7 = selectedYear7;
            month7 = selectedMonth7;
            day7 = selectedDay7;

            abortation_date.setText(new StringBuilder().append(year7).append("-")
                    .append((month7 + 1)).append("-").append(day7));

        }
    };
    /**
     * Starts at activity creation time and afterwards always holds the last date picked for
     * calcium.
     *
     * Each calendar starts at the current time, so its picker first opens on today.
     */
    Calendar myCalendaralcalcicam = Calendar.getInstance();
    /**
     * Stores the pick in the calcium calendar, then rewrites tv_calcisham from it; the other four
     * test listeners below follow the same two steps.
     */
    DatePickerDialog.OnDateSetListener datecalcicam = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralcalcicam.set(Calendar.YEAR, year);
            myCalendaralcalcicam.set(Calendar.MONTH, monthOfYear);
            myCalendaralcalcicam.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelcalcicum();
        }

    };

    Calendar myCalendaralifa = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datecalifa = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralifa.set(Calendar.YEAR, year);
            myCalendaralifa.set(Calendar.MONTH, monthOfYear);
            myCalendaralifa.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelifa();
        }

    };
    Calendar myCalendaralalbojenia = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datecalalbojenia = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralalbojenia.set(Calendar.YEAR, year);
            myCalendaralalbojenia.set(Calendar.MONTH, monthOfYear);
            myCalendaralalbojenia.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelalbojenia();
        }

    };
    Calendar myCalendaralhiv = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datecalhiv = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralhiv.set(Calendar.YEAR, year);
            myCalendaralhiv.set(Calendar.MONTH, monthOfYear);
            myCalendaralhiv.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelhiv();
        }

    };
    Calendar myCalendaralvdrl = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datecalvdrl = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralvdrl.set(Calendar.YEAR, year);
            myCalendaralvdrl.set(Calendar.MONTH, monthOfYear);
            myCalendaralvdrl.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelvdrl();
        }

    };

    /**
     * These start as empty strings rather than null, so they can be read before any choice is
     * made.
     *
     * Filled only by the abortion dialog. These fields stay empty until its submit button is
     * pressed.
     */
    String abortion_place_result="";
    String abortion_result="";
    String abortion_date_result="";
    String discharge_date_result="";
    /**
     * Each list starts empty and is created with the activity, so it is never null.
     *
     * Spinner items are looked up here by selected index, so each list must keep the same order as
     * its spinner.
     */
    private List<String> blood_group_list = new ArrayList<String>();
    private List<String> urine_album_list = new ArrayList<String>();
    private List<String> urine_sugar_list = new ArrayList<String>();
    private List<String> upchar_code_list = new ArrayList<String>();
    private List<String> highrisk_list = new ArrayList<String>();
    private List<String> refer_institute = new ArrayList<String>();
    private List<String> place_anc_checkup_list = new ArrayList<String>();


    /**
     * Reads ids from the extras, builds the lists and pickers, loads the pregnancy and visit rows,
     * then binds all buttons. The database queries use asha_id, _id and ec_no, so the extras must
     * be read first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anc_visit);
        Bundle extras = getIntent().getExtras();
        // getBoolean gives false when the key is absent, so an intent without "From_Rch" takes the
        // second set of keys.
        Boolean from_Rch = false;
        if (extras != null) {
            from_Rch = extras.getBoolean("From_Rch");

            // The two callers name the same ids with different extra keys; only the From_Rch path
            // supplies Arep_id, village and names.
            if (from_Rch)
            {
                asha_id = extras.getString("asha_id");
                Log.d("asha",asha_id);
                _id = (extras.getString("anm_id"));
                ec_no = (extras.getString("ecs"));
                Arep_id = (extras.getString("arep_id"));
                Village = extras.getString("village");
                HName = extras.getString("hname");
                Name = extras.getString("name");

            }


            else
            {
                asha_id = (extras.getString("asha_id"));
                _id = (extras.getString("_id"));
                ec_no = (extras.getString("ec_no"));
            }

            Log.e("check in visit", _id+" ------- "+ec_no+" ------- "+asha_id );
        }

        // Today's date, kept both as parts and as the calendar that the next-checkup planning
        // below moves forward.
        Calendar mcurrentDate = Calendar.getInstance();
        yearmc = mcurrentDate.get(Calendar.YEAR);
        monthmc = mcurrentDate.get(Calendar.MONTH);
        daymc = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        // Zero-padded today: month index 2 and day 5 give year-03-05. This string is stored as
        // cdate.
        cdate = yearmc + "-"
                + (new DecimalFormat("00").format(monthmc + 1)) + "-"
                + (new DecimalFormat("00").format(daymc));
        try {
            // formatter's single M also accepts the padded month built here, so dtcdate is today
            // at midnight.
            dtcdate = formatter.parse(yearmc + "-"
                    + (new DecimalFormat("00").format(monthmc + 1)) + "-"
                    + (new DecimalFormat("00").format(daymc)));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        spinner_mahila_ki_jankari = (Spinner) findViewById(R.id.spinner_mahila_ki_jankari);
        ll_urine_sugar=(LinearLayout)findViewById(R.id.ll_urine_sugar);
        ll_urine_album=(LinearLayout)findViewById(R.id.ll_urine_album);
        ll_ifa_date=(LinearLayout) findViewById(R.id.ll_ifa_date);
        ll_albedajol_date=(LinearLayout) findViewById(R.id.ll_albedajol_date);
        albendajol_tablet_ll = (LinearLayout) findViewById(R.id.albendajol_tablet_ll);
        calciam_vitamin_ll = (LinearLayout) findViewById(R.id.calciam_vitamin_ll);
        calcicam_vitamin_qty_ll = (LinearLayout) findViewById(R.id.calcicam_vitamin_qty_ll);
        mahila_rti_ll = (LinearLayout) findViewById(R.id.mahila_rti_ll);
        bloodgroup_ll=(LinearLayout)findViewById(R.id.bloodgroup_ll);
        ll_upchar=(LinearLayout)findViewById(R.id.ll_upchar);
        highrisk_ll=(LinearLayout)findViewById(R.id.highrisk_ll);
        institure_ll_refer=(LinearLayout)findViewById(R.id.institure_ll_refer);
        anc_checkup_ll=(LinearLayout)findViewById(R.id.anc_checkup_ll);

        // The activity itself handles status selections; the spinner's adapter is attached near
        // the end of onCreate.
        spinner_mahila_ki_jankari.setOnItemSelectedListener(this);

        layHb = (LinearLayout) findViewById(R.id.layHb);
        layWeight = (LinearLayout) findViewById(R.id.layWeight);
        fbs_ll=(LinearLayout)findViewById(R.id.fbs_ll);
        ppbs_ll=(LinearLayout)findViewById(R.id.ppbs_ll);
        ll_hiv_vdrl=(LinearLayout)findViewById(R.id.ll_hiv_vdrl);
        txt_diablies=(TextView)findViewById(R.id.txt_diablies);
        lay1 = (LinearLayout) findViewById(R.id.lay1);
        lay2 = (LinearLayout) findViewById(R.id.lay2);
        lay4 = (LinearLayout) findViewById(R.id.lay4);
        lay5 = (LinearLayout) findViewById(R.id.lay5);
        ll_bp = (LinearLayout) findViewById(R.id.ll_bp);
        lay8 = (LinearLayout) findViewById(R.id.lay8);
        lay9 = (LinearLayout) findViewById(R.id.lay9);
        lay10 = (LinearLayout) findViewById(R.id.lay10);
        lay11 = (LinearLayout) findViewById(R.id.lay11);
        lay12 = (LinearLayout) findViewById(R.id.lay12);
        lay13 = (LinearLayout) findViewById(R.id.lay13);
        lay14 = (LinearLayout) findViewById(R.id.lay14);
        lay15 = (LinearLayout) findViewById(R.id.lay15);

        // Every form section starts hidden; only choosing "सामान्य" shows them through mShowHide.
        layHb.setVisibility(View.GONE);
        layWeight.setVisibility(View.GONE);
        lay1.setVisibility(View.GONE);
        lay2.setVisibility(View.GONE);
        lay4.setVisibility(View.GONE);
        lay5.setVisibility(View.GONE);
        ll_bp.setVisibility(View.GONE);
        lay8.setVisibility(View.GONE);
        lay9.setVisibility(View.GONE);
        lay10.setVisibility(View.GONE);
        lay11.setVisibility(View.GONE);
        lay12.setVisibility(View.GONE);
        lay13.setVisibility(View.GONE);
        lay14.setVisibility(View.GONE);
        lay15.setVisibility(View.GONE);
        ll_ifa_date.setVisibility(View.GONE);
        ll_albedajol_date.setVisibility(View.GONE);
        calciam_vitamin_ll.setVisibility(View.GONE);
        albendajol_tablet_ll.setVisibility(View.GONE);
        calcicam_vitamin_qty_ll.setVisibility(View.GONE);
        mahila_rti_ll.setVisibility(View.GONE);
        bloodgroup_ll.setVisibility(View.GONE);
        ll_urine_album.setVisibility(View.GONE);
        ll_urine_sugar.setVisibility(View.GONE);
        ll_upchar.setVisibility(View.GONE);
        highrisk_ll.setVisibility(View.GONE);
        institure_ll_refer.setVisibility(View.GONE);
        anc_checkup_ll.setVisibility(View.GONE);
        fbs_ll.setVisibility(View.GONE);
        ppbs_ll.setVisibility(View.GONE);
        ll_hiv_vdrl.setVisibility(View.GONE);
        txt_diablies.setVisibility(View.GONE);
        mydb = DBAdapter.getInstance(getApplicationContext());
        bname = (TextView) findViewById(R.id.bname);
        age = (TextView) findViewById(R.id.age);
        edd = (TextView) findViewById(R.id.edd);
        checkup_no=(TextView)findViewById(R.id.checkup_no);
        // sys and dia start at 70 and 50 and step by 2; their minimum of 50 keeps the zero check
        // on submit from being met through the picker.
        sys = (NumberPickerInt) findViewById(R.id.sys);
        sys.setValue(70);
        sys.SetMinimum(50);
        sys.SetMaximum(200);
        sys.setIncrVal(2);
        dia = (NumberPickerInt) findViewById(R.id.dia);
        dia.setValue(50);
        dia.SetMinimum(50);
        dia.SetMaximum(140);
        dia.setIncrVal(2);

        date_hiv_btn=(Button)findViewById(R.id.date_hiv_btn);
        date_vdrl_btn=(Button)findViewById(R.id.date_vdrl_btn);
        date_hiv_btn.setOnClickListener(this);
        date_vdrl_btn.setOnClickListener(this);

        checkup_date1 = (TextView) findViewById(R.id.checkup_date1);
        hiv_test_date=(TextView)findViewById(R.id.hiv_test_date);
        vdrl_test_date=(TextView)findViewById(R.id.vdrl_test_date);
        ifa_date1=(TextView)findViewById(R.id.ifa_date1);
        albedajol_date1=(TextView)findViewById(R.id.albedajol_date1);
        tv_calcisham=(TextView)findViewById(R.id.tv_calcisham);
        checkup_date2 = (TextView) findViewById(R.id.checkup_date2);
        checkup_date3 = (TextView) findViewById(R.id.checkup_date3);
        checkup_date4 = (TextView) findViewById(R.id.checkup_date4);
        radio_rti_sti=(RadioGroup)findViewById(R.id.radio_rti_sti);
        hivsult=(RadioGroup)findViewById(R.id.hivsult);
        vdrl_radio_group=(RadioGroup)findViewById(R.id.vdrl_radio_group);

        date_ifa=(Button)findViewById(R.id.date_ifa);
        albedajol_btn=(Button)findViewById(R.id.albedajol_btn);
        btn_calcisham=(Button)findViewById(R.id.btn_calcisham);
        blood_group=(MaterialSpinner)findViewById(R.id.blood_group);
        matrial_spinner=(MaterialSpinner)findViewById(R.id.matrial_spinner);
        urine_sugar=(MaterialSpinner)findViewById(R.id.urine_sugar);
        upchar_code=(MaterialSpinner)findViewById(R.id.upchar_code);
        highrisk_code=(MaterialSpinner)findViewById(R.id.highrisk_code);
        refear_phc=(MaterialSpinner)findViewById(R.id.refear_phc);
        place_anc_checkup=(MaterialSpinner)findViewById(R.id.place_anc_checkup);


        // Index 0 "Nill" is stored as N/A by the listener and sent as an empty field, and submit
        // rejects index 0 while the urine test is yes.
        urine_album_list.add("Nill");
        urine_album_list.add("+1");
        urine_album_list.add("+2");
        urine_album_list.add("+3");
        urine_album_list.add("+4");

        // Index 0 is the placeholder; submit sends it as N/A and stores the plain list text for
        // the others.
        blood_group_list.add("Please Select");
        blood_group_list.add("A+");
        blood_group_list.add("A-");
        blood_group_list.add("B+");
        blood_group_list.add("B-");
        blood_group_list.add("AB+");
        blood_group_list.add("AB-");
        blood_group_list.add("O+");
        blood_group_list.add("O-");
        urine_sugar_list.add("Nill");
        urine_sugar_list.add("+1");
        urine_sugar_list.add("+2");
        urine_sugar_list.add("+3");
        urine_sugar_list.add("+4");

        // The selected text is sent in the message and stored locally; entries with spaces go out
        // with underscores.
        upchar_code_list.add("Please Select");
        upchar_code_list.add("आईवी आईरन सुक्रोज");
        upchar_code_list.add("ब्लड ट्रांसफ्यूजन");
        upchar_code_list.add("एंटी हाइपरटेंसिव");
        upchar_code_list.add("अन्य");

        // Order here is the order shown, and submit reads the choice back by index, so inserting
        // an entry shifts later ones.
        highrisk_list.add("Please Select");
        highrisk_list.add("गंभीर एनीमिया");
        highrisk_list.add("उच्च रक्तचाप");
        highrisk_list.add("आयु 18 से कम या 35 से अधिक");
        highrisk_list.add("छोटा कद");
        highrisk_list.add("पूर्व जटिल प्रसूति");
        highrisk_list.add("\u090f\u092a\u0940\u090f\u091a");
        highrisk_list.add("Transverse lie/breech");
        highrisk_list.add("मधुमेह");
        highrisk_list.add("हृदय रोग");
        highrisk_list.add("गुर्दा रोग");
        highrisk_list.add("अन्य");
        highrisk_list.add("मलेरिया");

        // Only "CHC" can be chosen besides the placeholder; the placeholder text is sent when
        // nothing is picked.
        refer_institute.add("Please Select");
        refer_institute.add("CHC");

        // Submit requires an index other than 0 here, so a place must be picked for every normal
        // visit.
        place_anc_checkup_list.add("Please Select");
        place_anc_checkup_list.add("SC");
        place_anc_checkup_list.add("AWC");
        place_anc_checkup_list.add("School");
        place_anc_checkup_list.add("Other");


        // Each list is filled above before being handed to its spinner, since the spinner shows
        // what it holds at this call.
        blood_group.setItems(blood_group_list);
        matrial_spinner.setItems(urine_album_list);
        urine_sugar.setItems(urine_sugar_list);
        upchar_code.setItems(upchar_code_list);
        highrisk_code.setItems(highrisk_list);
        refear_phc.setItems(refer_institute);
        place_anc_checkup.setItems(place_anc_checkup_list);



        date_ifa.setOnClickListener(this);
        albedajol_btn.setOnClickListener(this);
        btn_calcisham.setOnClickListener(this);
        tt1 = (TextView) findViewById(R.id.tt1);
        tt2 = (TextView) findViewById(R.id.tt2);
        urine_test = (RadioGroup) findViewById(R.id.urine_test);
        calciam_qty = (NumberPickerInt) findViewById(R.id.calciam_qty);
        fbs_picker = (NumberPickerInt) findViewById(R.id.fbs_picker);
        ppbs_picker=(NumberPickerInt) findViewById(R.id.ppbs_picker);

        albendajol_tablet_qty = (NumberPickerInt) findViewById(R.id.albendajol_tablet_qty);
        // Albendazole quantity can only be 0 or 1.
        albendajol_tablet_qty.SetMaximum(1);
        albendajol_tablet_qty.SetMinimum(0);

        // FBS and PPBS accept 10 to 1000; calcium below accepts 0 to 180 and starts at its
        // maximum.
        fbs_picker.SetMaximum(1000);
        fbs_picker.SetMinimum(10);
        ppbs_picker.SetMaximum(1000);
        ppbs_picker.SetMinimum(10);
        calciam_qty.SetMaximum(180);
        calciam_qty.SetMinimum(0);
        calciam_qty.setValue(180);
        // Keeps place_anc_checkup_result as the selected text, or empty for the placeholder.
        place_anc_checkup.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                if (i==0){
                    place_anc_checkup_result="";
                }
                else {
                    place_anc_checkup_result=place_anc_checkup_list.get(i);
                }
            }
        });
        // Only the two VDRL buttons set a value; the string stays empty until one is checked.
        vdrl_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch(i){
                    case R.id.vdrl_radio_n:
                        vdrl_radio_result="Non-reactive";
                        break;
                    case R.id.vdrl_radio_y:
                        vdrl_radio_result="Reactive";
                        break;


                }
            }
        });
        // Same pattern for HIV: empty until a button is checked, then "Reactive" or
        // "Non-reactive".
        hivsult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch(i){
                    case R.id.hivresultn:
                        hivresult_string="Non-reactive";
                        break;
                    case R.id.hivresulty:
                        hivresult_string="Reactive";
                        break;




                }
            }
        });

/*spinner item selected listeners*/
        urine_sugar.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Index 0 ("Nill") is stored as N/A; any other choice stores the list text in ds.
                if (position == 0) {
                    ds.setSugar("N/A");
                }
                else{
                    ds.setSugar((String)urine_sugar_list.get(position));
                }
            }
        });
        matrial_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The albumin text saved here is what submit turns into the percent-encoded
                // urine-test string.
                if (position == 0) {
                    ds.setAlbumin("N/A");
                }
                else{
                    ds.setAlbumin((String)urine_album_list.get(position));
                }
            }
        });


        btn_bp = (Button) findViewById(R.id.btn_bp);
        ll_bp = (LinearLayout) findViewById(R.id.ll_bp);

        btn_bp.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Advisory only; submit repeats the systolic-below-diastolic check. Example: 120
                // over 130 gives the wrong-number alert before the range test is reached.
                if (sys.getValue() < dia.getValue())

                    showAlert("अंकित की गई संख्या गलत है");

                else if(sys.getValue()>140.0||dia.getValue()>90.0){
                    // Either reading over its limit is enough: 136/92 turns red because 92 exceeds
                    // 90, while 140/90 stays white because both tests are strict.
                    ll_bp.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(Anc_visit.this, "\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0930\u0915\u094d\u200d\u0924\u091a\u093e\u092a \u0905\u0927\u093f\u0915 \u0939\u0948",
                            "#FFFFFF", "#FF0000", "\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0930\u0915\u094d\u200d\u0924\u091a\u093e\u092a \u0905\u0927\u093f\u0915 \u0939\u0948, \u0905\u0917\u0930 \u092a\u0948\u0930\u094b \u092e\u0947\u0902 \u0938\u0942\u091c\u0928, \u0927\u0941\u0902\u0927\u0932\u093e \u0926\u093f\u0916\u093e\u0908 \u0926\u0947\u0928\u093e, \u091a\u0915\u094d\u200d\u0915\u0930 \u0906\u0928\u093e \u0906\u0926\u093f \u0939\u094b \u0924\u094b \u0909\u0938\u0947 \u090f\u0915\u094d\u200d\u0932\u0947\u092e\u094d\u200d\u092a\u094d\u200d\u0936\u093f\u092f\u093e \u0915\u093e \u0916\u0924\u0930\u093e \u0939\u094b \u0938\u0915\u0924\u093e \u0939\u0948, \u0910\u0938\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u092e\u0947\u0902 \u091a\u093f\u0915\u093f\u0924\u094d\u200d\u0938\u0915 \u0938\u0947 \u091c\u093e\u0902\u091a \u0905\u0935\u0936\u094d\u200d\u092f \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 \u090f\u0935\u0902 \u092e\u0939\u093f\u0932\u093e \u0915\u0947 \u092e\u0942\u0924\u094d\u0930 \u092e\u0947\u0902 \u090f\u0932\u094d\u200d\u092c\u094d\u200d\u092f\u0942\u092e\u093f\u0928 \u092a\u094d\u0930\u094b\u091f\u093f\u0928 \u0915\u0940 \u091c\u093e\u0902\u091a \u0905\u0935\u0936\u094d\u200d\u092f \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 ");
                }
                else {
                    // Readings inside both limits clear any red left by an earlier press.
                    ll_bp.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

            }
        });

        // Weight starts at 30, below the 40 limit that the weight button treats as low.
        weight = (NumberPicker) findViewById(R.id.weight);
        weight.setValue(Float.parseFloat("30"));


        hb = (NumberPicker) findViewById(R.id.hb);

        ifa = (NumberPickerInt) findViewById(R.id.ifa);

        foetal_heart_rate = (NumberPickerInt) findViewById(R.id.foetal_heart_rate);

        fundal_hieght = (NumberPickerInt) findViewById(R.id.fundal_hieght);

        foteal_pos = (RadioGroup) findViewById(R.id.foteal_pos);
        foteal_movement = (Spinner) findViewById(R.id.foteal_movement);
        // Foetal movement options; the selected text goes into the message unchanged, apart from
        // spaces becoming underscores.
        List<String> list1 = new ArrayList<String>();
        list1.add("सामान्य");
        list1.add("\u092c\u0922\u093c\u093e \u0939\u0941\u0906");
        list1.add("कम");
        list1.add("अनु.");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list1);
        dataAdapter1
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        foteal_movement.setAdapter(dataAdapter1);
        bimage = (ImageView) findViewById(R.id.bimage);
      imageLoader = new ImageLoader(context);
        // Same path the camera handler writes and onActivityResult reads, so the three must stay
        // in step.
        String imgfile= Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME +"/"+ec_no+".jpg";
        imageLoader.DisplayThumbnail(imgfile, bimage);

        // A long press starts the camera with EXTRA_OUTPUT set to the photo path, so the new
        // picture replaces the old file.
        bimage.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // create an intent to take a picture and return control to
                // the calling application
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);

                File file = new File(Environment.getExternalStorageDirectory() +"/"+Connectivity.EJAN_FOLDER_NAME + "/", ec_no + ".jpg");
                // Only warns; the existing photo is still overwritten.
                if(file.exists()) Toast.makeText(v.getContext(), "Overwriting photo ..", Toast.LENGTH_SHORT).show();

                // create a Uri from file to pass into extra
                Uri outputFileUri = Uri.fromFile(file);

                // set the image file name
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(intent, TAKE_PICTURE);
                return true;
            }
        });


        // A tap shows the stored photo full size through loadPhoto.
        bimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageView img = new ImageView(getApplicationContext());

                String imgfile=
                        Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME +"/"+ec_no+".jpg";

                // decodeFile returns null when the file is missing or unreadable, and the dialog
                // then shows an empty image.
                Bitmap bmp = BitmapFactory.decodeFile(imgfile);

                img.setImageBitmap(bmp);

                loadPhoto(img, 100,100);
            }
        });

        date_checkup1 = (Button) findViewById(R.id.date_checkup1);
        date_checkup2 = (Button) findViewById(R.id.date_checkup2);

        date_checkup3 = (Button) findViewById(R.id.date_checkup3);
        date_checkup4 = (Button) findViewById(R.id.date_checkup4);
        date_tt1 = (Button) findViewById(R.id.date_tt1);
        date_tt2 = (Button) findViewById(R.id.date_tt2);

        anc1_view = (Button) findViewById(R.id.anc1_view);
        anc2_view = (Button) findViewById(R.id.anc2_view);
        anc3_view = (Button) findViewById(R.id.anc3_view);
        anc4_view = (Button) findViewById(R.id.anc4_view);

        weightMsg = (Button) findViewById(R.id.weightMsg);
        hbMsg = (Button) findViewById(R.id.hbMsg);
        ifaMsg = (Button) findViewById(R.id.ifaMsg);

        // Earlier visit readings are kept as strings; with no visit row they stay null.
        c = mydb.getAncVisit(asha_id,ec_no);
        if (c.moveToFirst()) {
            weight2 = c.getString(c.getColumnIndex("weight2"));
            hb2 = c.getString(c.getColumnIndex("hb2"));
            weight1 = c.getString(c.getColumnIndex("weight1"));
            hb1 = c.getString(c.getColumnIndex("hb1"));
            weight3 = c.getString(c.getColumnIndex("weight3"));
            hb3 = c.getString(c.getColumnIndex("hb3"));

        }
        // Closed before the field is reused for the pregnancy row.
        c.close();
        // Without a pregnancy row the header stays empty, anc_visit stays 0 and lmp_date stays
        // null.
        c = mydb.getAncPreg(asha_id,_id,ec_no);
        if (c.moveToFirst()) {

            bname.setText(c.getString(c.getColumnIndex("name"))+" W/o "+c.getString(c.getColumnIndex("hname")));
            edd.setText("\u0938\u092e\u094d\u092d\u093e\u0935\u093f\u0924: " + DBAdapter.strtodate(c.getString(c.getColumnIndex("edd"))));
            age.setText("age: " + c.getString(c.getColumnIndex("age")));
            lmp_date = c.getString(c.getColumnIndex("lmp"));

            // Stored dates are shown as they are; submit later replaces the text "null" with
            // 0000-00-00.
            checkup_date1.setText(c.getString(c.getColumnIndex("anc1_date")));
            checkup_date2.setText(c.getString(c.getColumnIndex("anc2_date")));
            checkup_date3.setText(c.getString(c.getColumnIndex("anc3_date")));
            checkup_date4.setText(c.getString(c.getColumnIndex("anc4_date")));
            tt1.setText(c.getString(c.getColumnIndex("tt1_date")));
            tt2.setText(c.getString(c.getColumnIndex("tt2_date")));
            // The screen is for checkup anc_visit+1. Values 0 to 3 each have a branch below; any
            // other value leaves all pickers enabled.
            anc_visit = c.getInt(c.getColumnIndex("activity_checkup_status"));
            checkup_no.setText("checkup_no: "+String.valueOf(anc_visit+1));
            // First checkup: only the checkup-1 date can be picked.
            if (anc_visit == 0) {

                date_checkup2.setEnabled(false);
                checkup_date2.setEnabled(false);
                date_checkup3.setEnabled(false);
                checkup_date3.setEnabled(false);
                date_checkup4.setEnabled(false);
                checkup_date4.setEnabled(false);
            }
            // One checkup stored: checkup 1's picker is replaced by a view button, checkups 3 and
            // 4 stay locked, and visit-1 Hb and weight become the baselines.
            if (anc_visit == 1) {
                date_checkup3.setEnabled(false);
                checkup_date3.setEnabled(false);
                date_checkup4.setEnabled(false);
                checkup_date4.setEnabled(false);
                date_checkup1.setVisibility(View.GONE);

                anc1_view.setVisibility(View.VISIBLE);
                try{
                    // An empty stored reading becomes -1, so the later "lower than last time"
                    // checks would need a reading below -1. A null hb1 or weight1 throws, and the
                    // catch leaves that baseline null, which the Hb and weight buttons treat as no
                    // earlier reading.
                    hemo = Float
                            .parseFloat(hb1.equalsIgnoreCase("") ? "-1" : hb1);

                    weg = Float
                            .parseFloat(weight1.equalsIgnoreCase("") ? "-1"
                                    : weight1);
                }
                catch(Exception ex){
                    Log.e("Exception", " occured------------------------------------------------------------------------------------------>ANC VISIT Line 338");
                }


                // mcurrentDate still holds today. Adding 47 days and measuring back to dtcdate
                // gives 47 whole days, not under 30, so ndate becomes today plus 47 days.
                mcurrentDate.add(Calendar.DATE, 47);
                dt3 = (formatter.format(mcurrentDate.getTime()));
                ndate1 = dt3;
                try {
                    dtndate1 = formatter.parse(ndate1);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                // Both dates are at midnight, so the division gives whole days.
                long diffx = Math.abs(dtndate1.getTime() - dtcdate.getTime());
                long diffDaysx = diffx / (24 * 60 * 60 * 1000);

                // Under 30 days the same calendar is moved 30 more days before formatting.
                if (diffDaysx < 30) {
                    mcurrentDate.add(Calendar.DATE, 30);
                    ndate = (formatter.format(mcurrentDate.getTime()));
                } else {
                    ndate = ndate1;
                }
            }
            // Two checkups stored: checkups 1 and 2 show stored readings, checkup 4 stays locked,
            // and visit-2 readings become the baselines.
            if (anc_visit == 2) {
                date_checkup4.setEnabled(false);
                checkup_date4.setEnabled(false);

                date_checkup1.setVisibility(View.GONE);

                anc1_view.setVisibility(View.VISIBLE);
                date_checkup2.setVisibility(View.GONE);

                anc2_view.setVisibility(View.VISIBLE);
                // Same planning with 64 days: the gap is 64, not under 30, so ndate becomes today
                // plus 64 days.
                mcurrentDate.add(Calendar.DATE, 64);
                dt3 = (formatter.format(mcurrentDate.getTime()));
                ndate1 = dt3;
                try {
                    // One try covers both parses and the date math, so a null hb2 or weight2 also
                    // leaves ndate unset.
                    hemo = Float.parseFloat(hb2.equalsIgnoreCase("") ? "-1"
                            : hb2);

                    weg = Float
                            .parseFloat(weight2.equalsIgnoreCase("") ? "-1"
                                    : weight2);

                    dtndate1 = formatter.parse(ndate1);

                    long diffx = Math.abs(dtndate1.getTime() - dtcdate.getTime());
                    long diffDaysx = diffx / (24 * 60 * 60 * 1000);
                    if (diffDaysx < 30) {

                        mcurrentDate.add(Calendar.DATE, 30);
                        ndate = (formatter.format(mcurrentDate.getTime()));
                    } else {
                        ndate = ndate1;
                    }
                } catch (Exception e1) {
                }
            }
            // Three checkups stored: every earlier picker is replaced by a view button, dstate
            // becomes 1 and ndate is the stored EDD string.
            if (anc_visit == 3) {

                try {
                    date_checkup1.setVisibility(View.GONE);

                    anc1_view.setVisibility(View.VISIBLE);
                    date_checkup2.setVisibility(View.GONE);

                    anc2_view.setVisibility(View.VISIBLE);
                    date_checkup3.setVisibility(View.GONE);

                    anc3_view.setVisibility(View.VISIBLE);
                    dstate="1";
                    hemo = Float.parseFloat(hb3.equalsIgnoreCase("") ? "-1"
                            : hb3);
                    weg = Float
                            .parseFloat(weight3.equalsIgnoreCase("") ? "-1"
                                    : weight3);

                    ndate = c.getString(c.getColumnIndex("edd"));
                } catch (Exception e1) {
                }
            }

        }


        // The pregnancy cursor is closed here; the weight button queries again when it needs the
        // dates.
        c.close();
        // Each pair sets a picker's start date to today and binds its button to a dialog id:
        // checkups 1 to 4 use ids 0 to 3, TT1 and TT2 use 4 and 5.
        setCurrentDateOnView();
        addListenerOnButton();
        setCurrentDateOnView1();
        addListenerOnButton1();
        setCurrentDateOnView2();
        addListenerOnButton2();
        setCurrentDateOnView3();
        addListenerOnButton3();
        setCurrentDateOnView4();
        addListenerOnButton4();
        setCurrentDateOnView5();
        addListenerOnButton5();
        // One TextView shared by the Hb, IFA and weight dialogs; each caller removes it from its
        // previous parent before devDialog adds it again.
        tv1 = new TextView(this);

        int days = 0;

        try

        {
            // Loads Joda's time-zone data before the first DateTime is built.
            JodaTimeAndroid.init(this);
            Calendar calendar = Calendar.getInstance();
            System.out.println("Current time => " + calendar.getTime());
            Date today = Calendar.getInstance().getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String folderName = formatter.format(today);
            // If lmp_date is null or not yyyy-MM-dd, parse throws and days stays 0, which counts
            // as under 20 weeks below.
            Date date_lmp = formatter.parse(lmp_date);
            Log.e("folderName",folderName);

            DateTime dt2 = new DateTime(date_lmp);
            DateTime dt1 = new DateTime(today);
            // daysBetween counts whole days from LMP to today; for example 140 days is week 20.
            days = Days.daysBetween(dt2, dt1).getDays();
            Log.e("days",days+"");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The placeholder comes first so no real status is chosen by default. Submit and
        // onItemSelected compare these exact strings, so a label changed here must change there
        // too.
        List<String> categories = new ArrayList<String>();
        categories.add("महिला की स्थति");// default item
        categories.add("सामान्य");
        categories.add("माइग्रेट");

        // Whole weeks decide which end-of-pregnancy status is offered: 139 days gives 19 weeks and
        // the abortion item, 140 days gives 20 and the delivery item.
        if (days / 7 < 20) {
            categories.add("गर्भपात");
        } else {
            categories.add("डिलीवरी");
        }

        categories.add("मृत्यु");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner_mahila_ki_jankari.setAdapter(dataAdapter);
        submit = (Button) findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The placeholder blocks submit with both a dialog and a toast, and nothing is
                // written.
                if (mothers_health.equals("महिला की स्थति")) {
                    new AlertDialog.Builder(Anc_visit.this)
                            .setMessage("महिला की स्थति को चुनें").setCancelable(false)
                            .setPositiveButton("ठीक", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }).show();

                    Toast.makeText(getApplicationContext(),
                            "महिला की स्थति को चुनें", Toast.LENGTH_SHORT).show();
                } else if (mothers_health.equals("माइग्रेट")) {
                    // Migration marks the visit dropped and resets the status pair to 0,0 before
                    // closing; no form values are saved.
                    mydb.updateAncVisitDrop(asha_id,_id,ec_no);
                    mydb.UpdateStatusNew(ec_no,asha_id,0,0);

                    finish();
                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी",
                            Toast.LENGTH_SHORT).show();
                } else if (mothers_health.equals("गर्भपात")) {

                    // Abortion and death both call DeleteAncVisitDrop and reset the status pair to
                    // 0,0. The abortion dialog's place, type and dates stay only in the activity
                    // fields.
                    mydb.DeleteAncVisitDrop(ec_no, asha_id);
                    mydb.UpdateStatusNew(ec_no,asha_id,0,0);
                    finish();
                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी",
                            Toast.LENGTH_SHORT).show();

                } else if (mothers_health.equals("डिलीवरी")) {

                    // Delivery sets the status pair to 2,0 and UpdateStatus to 3; no readings are
                    // saved.
                    mydb.UpdateStatusNew(ec_no,asha_id,2,0);
                    mydb.UpdateStatus(ec_no,asha_id,_id,3);

                    finish();
                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी",
                            Toast.LENGTH_SHORT).show();
                } else if (mothers_health.equals("मृत्यु")) {
                    mydb.DeleteAncVisitDrop(ec_no, asha_id);
                    mydb.UpdateStatusNew(ec_no,asha_id,0,0);
                    finish();
                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी",
                            Toast.LENGTH_SHORT).show();

                } else {

                    boolean IsCheckupDateFill=true;

                    try {

                        // Only the date for the checkup now being entered is checked: anc_visit 1
                        // means checkup 2, so only checkup_date2 must hold a real date. The
                        // placeholder, empty text and 0000-00-00 all count as missing.
                        if ((anc_visit+1)==1 && (checkup_date1.getText().equals("DD/MM/YYYY")
                                    ||checkup_date1.getText().equals("")||checkup_date1.getText().equals("0000-00-00")))
                            {
                                IsCheckupDateFill=false;
                            }
                        else if ((anc_visit+1)==2 && (checkup_date2.getText().equals("DD/MM/YYYY")
                                ||checkup_date2.getText().equals("")||checkup_date2.getText().equals("0000-00-00")))
                            {
                                IsCheckupDateFill=false;
                            }
                        else if ((anc_visit+1)==3 && (checkup_date3.getText().equals("DD/MM/YYYY")
                                ||checkup_date3.getText().equals("")||checkup_date3.getText().equals("0000-00-00")))
                            {
                                IsCheckupDateFill=false;
                            }
                        else if ((anc_visit+1)==4 && (checkup_date4.getText().equals("DD/MM/YYYY")
                                ||checkup_date4.getText().equals("")||checkup_date4.getText().equals("0000-00-00")))
                            {
                                IsCheckupDateFill=false;
                            }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RadioButton urine_testyy=(RadioButton)findViewById(R.id.urine_testy);

                    // Checks run in this order, the first failure shows its alert, and nothing is
                    // written until all pass.
                    if (!IsCheckupDateFill)
                    {
                        showAlert("विजिट दिनांक भरे!");
                    }
                   else if (sys.getValue() < dia.getValue()) {
                       showAlert("BP की अंकित की गई संख्या गलत है!");

                    } else if (radio_rti_sti.getCheckedRadioButtonId() == -1) {
                            showAlert("क्या महिला RTI/STI ग्रसित है चयन करे");

                    } else if (place_anc_checkup.getSelectedIndex() == 0) {
                        showAlert("Pleace select Place of ANC checkup");

                    } else if (weight.getValue() == 0) {
                            showAlert("गर्भवती महिला का वजन डाले");

                    } else if (sys.getValue() == 0 || dia.getValue() == 0) {
                            showAlert("BP की अंकित की गई संख्या गलत है!");

                    } else if (hb.getValue() == 0) {
                            showAlert("गर्भवती का हीमोग्लोबिन भरे!");

                    }
                        else  if (urine_test.getCheckedRadioButtonId() == -1) {
                        showAlert("गर्भवती का यूरीन टेस्ट किया गया है या नहीं, चयन करे!");
                    }

                    else if (urine_test.getCheckedRadioButtonId() != -1 && urine_testyy.isChecked() && matrial_spinner.getSelectedIndex() == 0) {
                        // Albumin and sugar are required only while the yes urine button is
                        // checked.
                        showAlert("Urine Albumin चयन करे!");
                    }
                    else if (urine_test.getCheckedRadioButtonId() != -1 && urine_testyy.isChecked() && urine_sugar.getSelectedIndex() == 0) {
                        showAlert("Urine Sugar चयन करे!");
                    }


                    else {

                        // A normal visit sends 0 for abortion, death and drop-out, and dstate is
                        // reset so only the fourth-checkup rule below can set it to 1.
                        ds.setAbortion("0");
                        ds.setDeath("0");
                        dstate="0";
                        drop_out="0";
                        // Validation above guarantees a checked button: no stores N, yes stores
                        // the albumin code.
                        final int selectedId2 = urine_test
                                .getCheckedRadioButtonId();

                        radiobutton = (RadioButton) findViewById(selectedId2);
                        switch (selectedId2) {

                            case R.id.urine_testn: {

                                ds.setUrine_test("N");
                                break;
                            }
                            case R.id.urine_testy: {
                                String value = "";
                                // Plus signs are percent-encoded for the URL message: a picked
                                // "+2" becomes "A=2%2B". When getAlbumin is null or "N/A" the
                                // value stays empty and the result is "A=".
                                if (ds.getAlbumin() != null) {
                                    if (ds.getAlbumin().equalsIgnoreCase("+1"))
                                        value = "1%2B";
                                    else if (ds.getAlbumin().equalsIgnoreCase("+2"))
                                        value = "2%2B";
                                    else if (ds.getAlbumin().equalsIgnoreCase("+3"))
                                        value = "3%2B";
                                    else if (ds.getAlbumin().equalsIgnoreCase("+4"))
                                        value = "4%2B";
                                }

                                ds.setUrine_test("A=" + value);

                                break;
                            }


                        }
                        // Foetal position is optional; with neither button checked, strfoteal_pos
                        // keeps its earlier value, null on a first submit, and goes into the
                        // message as text.
                        final int selectedId3 = foteal_pos
                                .getCheckedRadioButtonId();

                        radiobutton = (RadioButton) findViewById(selectedId3);
                        switch (selectedId3) {

                            case R.id.posn: {

                                strfoteal_pos = "N";
                                break;
                            }
                            case R.id.posy: {
                                strfoteal_pos = "Y";

                                break;
                            }


                        }


                        // Systolic and diastolic joined by a slash, stored and sent in that order.
                        StringBuffer bp = new StringBuffer();

                        bp = bp.append(sys.getValue()).append("/").append(dia.getValue());

                        if(anc_visit==3){
                            dstate="1";
                        }
                        // A missing stored date shows as the text "null"; it is rewritten in the
                        // view so both stores and the message get 0000-00-00.
                        if ( checkup_date1.getText().toString().equals("null")) {
                            checkup_date1.setText("0000-00-00");
                        } if ( checkup_date2.getText().toString().equals("null")) {
                            checkup_date2.setText("0000-00-00");
                        } if ( checkup_date3.getText().toString().equals("null")) {
                            checkup_date3.setText("0000-00-00");

                        } if ( checkup_date4.getText().toString().equals("null")) {
                            checkup_date4.setText("0000-00-00");
                        }
                        if ( tt1.getText().toString().equals("null")) {
                            tt1.setText("0000-00-00");
                        }
                        if ( tt2.getText().toString().equals("null")) {
                            tt2.setText("0000-00-00");
                        }

                        // These local copies map an empty label to 0000-00-00 for the local store.
                        // They are read before the views are rewritten below, so a label still
                        // showing the placeholder is copied as that text.
                        String ifa_date1_text =   ifa_date1.getText().toString();
                        if (ifa_date1_text.equals("")) {
                            ifa_date1_text="0000-00-00";
                        }
                        else {
                            ifa_date1_text=ifa_date1.getText().toString();
                        }

                        String albedajol_date1_text =   albedajol_date1.getText().toString();
                        if (albedajol_date1_text.equals("")) {
                            albedajol_date1_text="0000-00-00";
                        }
                        else {
                            albedajol_date1_text=albedajol_date1.getText().toString();
                        }
                        String tv_calcisham_text =   tv_calcisham.getText().toString();
                        if (tv_calcisham_text.equals("")) {
                            tv_calcisham_text="0000-00-00";
                        }
                        else {
                            tv_calcisham_text=tv_calcisham.getText().toString();
                        }

                        String vdrl_test_date_text =   vdrl_test_date.getText().toString();
                        if (vdrl_test_date_text.equals("")) {
                            vdrl_test_date_text="0000-00-00";
                        }
                        else {
                            vdrl_test_date_text=vdrl_test_date.getText().toString();
                        }
                        String hiv_test_date_txt =   hiv_test_date.getText().toString();
                        if (hiv_test_date_txt.equals("")) {
                            hiv_test_date_txt="0000-00-00";
                        }
                        else {
                            hiv_test_date_txt=hiv_test_date.getText().toString();
                        }
                        // The message reads these views directly, so a placeholder or blank label
                        // is rewritten to 0000-00-00 here.
                        if(vdrl_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || vdrl_test_date.getText().toString().trim().isEmpty()){
                            vdrl_test_date.setText("0000-00-00");
                        }
                        if(hiv_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || hiv_test_date.getText().toString().trim().isEmpty()){
                            hiv_test_date.setText("0000-00-00");
                        }
                        if(ifa_date1.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || ifa_date1.getText().toString().trim().isEmpty()){
                            ifa_date1.setText("0000-00-00");
                        }
                        if(albedajol_date1.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || albedajol_date1.getText().toString().trim().isEmpty()){
                            albedajol_date1.setText("0000-00-00");
                        }
                        if(tv_calcisham.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || tv_calcisham.getText().toString().trim().isEmpty()){
                            tv_calcisham.setText("0000-00-00");
                        }

                        // Plus and minus are percent-encoded for the message, so AB+ becomes AB%2B
                        // and O- becomes O%2D; the placeholder becomes N/A. The local store gets
                        // the plain list text.
                        String blood_group_txt="";
                        if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A+")){
                            blood_group_txt="A%2B";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B+")){
                            blood_group_txt="B%2B";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB+")){
                            blood_group_txt="AB%2B";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O+")){
                            blood_group_txt="O%2B";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A-")){
                            blood_group_txt="A%2D";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B-")){
                            blood_group_txt="B%2D";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB-")){
                            blood_group_txt="AB%2D";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O-")){
                            blood_group_txt="O%2D";
                        }
                    else {
                            blood_group_txt="N/A";
                        }



                        // Only +1 to +4 are encoded, with the sign before the digit, so +3 becomes
                        // %2B3; "Nill" leaves an empty string and an empty field in the message.
                        String urine_album="";
                        String urine_sugar_value="";

                        if (urine_album_list.get(matrial_spinner.getSelectedIndex()).equals("+1")){
                            urine_album="%2B1";
                        }
                        else if (urine_album_list.get(matrial_spinner.getSelectedIndex()).equals("+2")){
                            urine_album="%2B2";
                        }
                        else if (urine_album_list.get(matrial_spinner.getSelectedIndex()).equals("+3")){
                            urine_album="%2B3";
                        }
                        else if (urine_album_list.get(matrial_spinner.getSelectedIndex()).equals("+4")){
                            urine_album="%2B4";
                        }




                        if (urine_sugar_list.get(urine_sugar.getSelectedIndex()).equals("+1")){
                            urine_sugar_value="%2B1";
                        }
                        else if (urine_sugar_list.get(urine_sugar.getSelectedIndex()).equals("+2")){
                            urine_sugar_value="%2B2";
                        }
                        else if (urine_sugar_list.get(urine_sugar.getSelectedIndex()).equals("+3")){
                            urine_sugar_value="%2B3";
                        }
                        else if (urine_sugar_list.get(urine_sugar.getSelectedIndex()).equals("+4")){
                            urine_sugar_value="%2B4";
                        }



                        // Dates and flags are updated before the message and the per-checkup
                        // readings, with anc_visit+1 as the checkup number and cdate as today.
                        mydb.updateAncVisit(Arep_id,ec_no, asha_id,_id,
                                checkup_date1.getText().toString(),
                                checkup_date2.getText().toString(),
                                checkup_date3.getText().toString(),
                                checkup_date4.getText().toString(), ds.getAbortion(), tt1.getText().toString(),
                                tt2.getText().toString(), drop_out,
                                ds.getDeath(), String.valueOf(anc_visit + 1),
                                dstate, cdate);


                        // Any failure while building or sending the message is only logged and
                        // toasted; the per-checkup save below still runs.
                        try{




                            // Fields are joined by %20 and told apart only by position, so adding,
                            // removing or reordering one shifts every later field. The checkup
                            // number appears twice, a fixed 0000-00-00 follows the GPS value, and
                            // albumin and sugar are each followed by an empty field.
                            String anc = String.valueOf(anc_visit + 1) + "%20" + asha_id + "%20"
                                    + ec_no + "%20" + Float.toString((float) weight.getValue()) + "%20"
                                    + bp.toString() + "%20" + Float.toString((float) hb.getValue())
                                    + "%20" + ds.getUrine_test() + "%20"
                                    + Float.toString((float) ifa.getValue()) + "%20"
                                    + String.valueOf(anc_visit + 1) + "%20"
                                    + checkup_date1.getText().toString() + "%20"
                                    + checkup_date2.getText().toString() + "%20"
                                    + checkup_date3.getText().toString() + "%20"
                                    + checkup_date4.getText().toString() + "%20"
                                    + tt1.getText().toString() + "%20"
                                    + tt2.getText().toString() + "%20" + drop_out
                                    + "%20" + ds.getAbortion() + "%20"
                                    + Float.toString((float) fundal_hieght.getValue()) + "%20"
                                    + Float.toString((float) foetal_heart_rate.getValue()) + "%20"
                                    + strfoteal_pos + "%20"
                                    + (String) foteal_movement.getSelectedItem() + "%20" + cdate + "%20" + gps + "%200000-00-00%20"
                                    + ifa_date1.getText().toString() + "%20"+albedajol_date1.getText().toString()+"%20"
                                    + tv_calcisham.getText().toString() + "%20"+ getVale(radio_rti_sti) + "%20"
                                    +blood_group_txt+ "%20"+fbs_picker.getValue()+"%20"+ppbs_picker.getValue()+"%20"
                                    +urine_album+"%20%20"+urine_sugar_value+"%20%20"
                                    +upchar_code_list.get(upchar_code.getSelectedIndex())+"%20"
                                    +highrisk_list.get(highrisk_code.getSelectedIndex())+"%20"
                                    +refer_institute.get(refear_phc.getSelectedIndex())+"%20"
                                    +vdrl_test_date.getText().toString()+"%20"
                                    +vdrl_radio_result+"%20"
                                    +hiv_test_date.getText().toString()+"%20"
                                    +hivresult_string+"%20"
                                    +place_anc_checkup_result+"%20"
                                    +calciam_qty.getValue()+"%20"+albendajol_tablet_qty.getValue();


                            // Real spaces inside values, such as "Please Select", become
                            // underscores, so only the %20 markers separate fields.
                            anc=anc.replace(" ","_");

                            mydb.sendGPRS("insert_new_ancv.php?msg=", anc, 0);


                        }

                        catch (Exception ex){

                            Log.d("error",ex.getMessage());
                            Toast.makeText(getApplicationContext(),ex.getMessage(),Toast.LENGTH_SHORT).show();
                        }

                        // The first checkup inserts its readings; checkups 2 to 4 update their own
                        // column set. Each branch sets the status pair to 1 and the new count,
                        // then finishes. An anc_visit above 3 matches no branch, so nothing more
                        // is stored and the screen stays open.
                        if (anc_visit == 0) {

                            mydb.insertAncVisit1AfterUpdateColumn1(Arep_id,asha_id,ec_no,
                                    Float.toString((float) weight.getValue()),
                                    bp.toString(),Float.toString((float) hb.getValue()),ds.getUrine_test(),Float.toString((float) ifa.getValue()),
                                    ifa_date1_text,albedajol_date1_text,tv_calcisham_text,
                                    getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()),String.valueOf(fbs_picker.getValue()),
                                    String.valueOf(ppbs_picker.getValue()), urine_album_list.get(matrial_spinner.getSelectedIndex()),
                                    urine_sugar_list.get(urine_sugar.getSelectedIndex()), upchar_code_list.get(upchar_code.getSelectedIndex()),
                                    highrisk_list.get(highrisk_code.getSelectedIndex()), refer_institute.get(refear_phc.getSelectedIndex()),
                                    vdrl_test_date_text,getVale(vdrl_radio_group),
                                    hiv_test_date_txt, getVale(hivsult), place_anc_checkup_list.get(place_anc_checkup.getSelectedIndex()));
                            mydb.UpdateStatusNew(ec_no,asha_id,1,1);
                            mydb.UpdateStatus(ec_no,asha_id,_id,2);
                            Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है",
                                    Toast.LENGTH_SHORT).show();
                            finish();

                        }

                        // Second checkup: readings go to the column-2 set and the status count
                        // becomes 2.
                        if (anc_visit == 1) {

                            mydb.updateAncVisit1AfterUpdateColumn2(Arep_id,asha_id,ec_no,
                                    Float.toString((float) weight.getValue()),
                                    bp.toString(),Float.toString((float) hb.getValue())
                                            ,ds.getUrine_test(),Float.toString((float) ifa.getValue()),
                                    ifa_date1_text,albedajol_date1_text,
                                    tv_calcisham_text,getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()),
                                    String.valueOf(fbs_picker.getValue()), String.valueOf(ppbs_picker.getValue()),
                                    urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()),
                                    upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()),
                                    refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date_text,getVale(vdrl_radio_group), hiv_test_date_txt,
                                    getVale(hivsult), place_anc_checkup_list.get(place_anc_checkup.getSelectedIndex()));
                            mydb.UpdateStatusNew(ec_no,asha_id,1,2);
                            mydb.UpdateStatus(ec_no,asha_id,_id,2);
                            Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है",
                                    Toast.LENGTH_SHORT).show();
                            finish();

                        }


                        // Third checkup: readings go to the column-3 set and the status count
                        // becomes 3.
                        if (anc_visit == 2) {

                            mydb.updateAncVisit1AfterUpdateColumn3(Arep_id,asha_id,
                                    ec_no, Float.toString((float) weight.getValue()),
                                    bp.toString(),Float.toString((float) hb.getValue()),ds.getUrine_test(),
                                    Float.toString((float) ifa.getValue()),ifa_date1_text
                                    ,albedajol_date1_text,tv_calcisham_text,
                                    getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()),
                                    String.valueOf(fbs_picker.getValue()), String.valueOf(ppbs_picker.getValue()),
                                    urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()),
                                    upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()),
                                    refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date_text,getVale(vdrl_radio_group), hiv_test_date_txt,
                                    getVale(hivsult), place_anc_checkup_list.get(place_anc_checkup.getSelectedIndex()));
                            mydb.UpdateStatusNew(ec_no,asha_id,1,3);
                            mydb.UpdateStatus(ec_no,asha_id,_id,2);
                            Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है",
                                    Toast.LENGTH_SHORT).show();
                            finish();

                        }


                        // Fourth checkup: readings go to the column-4 set and the status count
                        // becomes 4.
                        if (anc_visit == 3) {

                            mydb.updateAncVisit1AfterUpdateColumn4(Arep_id,asha_id, ec_no,
                                    Float.toString((float) weight.getValue()),
                                    bp.toString(),Float.toString((float) hb.getValue()),ds.getUrine_test(),
                                    Float.toString((float) ifa.getValue()),ifa_date1_text,
                                    albedajol_date1_text,tv_calcisham_text,
                                    getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()),
                                    String.valueOf(fbs_picker.getValue()), String.valueOf(ppbs_picker.getValue()),
                                    urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()),
                                    upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()),
                                    refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date_text,getVale(vdrl_radio_group), hiv_test_date_txt,
                                    getVale(hivsult), place_anc_checkup_list.get(place_anc_checkup.getSelectedIndex()));
                            mydb.UpdateStatusNew(ec_no,asha_id,1,4);
                            // After the fourth checkup UpdateStatus gets 3, the value the delivery
                            // status also sets, while the first three checkups set 2.
                            mydb.UpdateStatus(ec_no,asha_id,_id,3);
                            Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है",
                                    Toast.LENGTH_SHORT).show();
                            finish();

                        }
                    }

                }
            }
        });


        // Reads the visit row fresh and shows checkup 1's stored weight, BP, Hb, urine and IFA
        // values; nothing appears without a row.
        anc1_view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                c = mydb.getAncVisit(asha_id,ec_no);
                if (c.moveToFirst()) {
                    // Set first because showAlert takes its title from msg; it stays set for every
                    // later alert.
                    msg = "ANC 1";

                    showAlert("\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u0915\u093e \u0935\u095b\u0928:-  " + c.getString(c.getColumnIndex("weight1")) + "\n"
                            + "बी.पी:- " + c.getString(c.getColumnIndex("bp1")) + "\n"
                            + "एच.बी (ग्राम%):- " + c.getString(c.getColumnIndex("hb1")) + "\n"
                            + "मूत्र शुगर:- " + c.getString(c.getColumnIndex("urine1")) + "\n"
                            + "आयरन फोलिक एसिड (गोलियां):- " + c.getString(c.getColumnIndex("ifa1")));

                }
                c.close();
            }
        });

        anc2_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                c = mydb.getAncVisit(asha_id,ec_no);
                if (c.moveToFirst()) {
                    msg = "ANC 2";

                    showAlert("\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u0915\u093e \u0935\u095b\u0928:-  " + c.getString(c.getColumnIndex("weight2")) + "\n"
                            + "बी.पी:- " + c.getString(c.getColumnIndex("bp2")) + "\n"
                            + "एच.बी (ग्राम%):- " + c.getString(c.getColumnIndex("hb2")) + "\n"
                            + "मूत्र शुगर:- " + c.getString(c.getColumnIndex("urine2")) + "\n"
                            + "आयरन फोलिक एसिड (गोलियां):- " + c.getString(c.getColumnIndex("ifa2")));

                }
                c.close();
            }
        });

        anc3_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                c = mydb.getAncVisit(asha_id,ec_no);
                if (c.moveToFirst()) {
                    msg = "ANC 3";

                    showAlert("\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u0915\u093e \u0935\u095b\u0928:-  " + c.getString(c.getColumnIndex("weight3")) + "\n"
                            + "बी.पी:- " + c.getString(c.getColumnIndex("bp3")) + "\n"
                            + "एच.बी (ग्राम%):- " + c.getString(c.getColumnIndex("hb3")) + "\n"
                            + "मूत्र शुगर:- " + c.getString(c.getColumnIndex("urine3")) + "\n"
                            + "आयरन फोलिक एसिड (गोलियां):- " + c.getString(c.getColumnIndex("ifa3")));

                }
                c.close();
            }
        });

        // IFA advice opens only when the tablet count is under 200; Hb above 11, or a count of 200
        // or more, opens nothing.
        ifaMsg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Example: Hb 9 with 150 tablets opens the yellow dialog, while Hb 9 with 200
                // tablets opens nothing.
                if ((float) hb.getValue() <= 11 && (float) hb.getValue() > 7
                        && (float) ifa.getValue() < 200) {
                    tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                    tv1.setTextColor(Color.parseColor("#FFFF00"));
                    tv1.setTextSize(30);
                    // A view can have only one parent, so tv1 is detached from the layout of any
                    // earlier dialog before devDialog adds it to a new one.
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }


                    msg1="हिमोग्लोबीन("+ Float.toString((float) hb.getValue()) + " के अनुसार गोलिया नहीं है";

                    devDialog(tv1);

                }
                else if ((float) hb.getValue() <= 7 && (float) ifa.getValue() < 200) {
                    // Hb of 7 or less with under 200 tablets gets the same text in red.
                    tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);

                    }


                    msg1="हिमोग्लोबीन("+ Float.toString((float) hb.getValue()) + " के अनुसार गोलिया नहीं है";

                    devDialog(tv1);
                }
            }


        });

        hbMsg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Bands: above 7 up to 11 is yellow and 7 or less is red. They come before the
                // comparison with the earlier reading, so a low Hb shows its band message even
                // when it also fell. Example: 9.5 and 11 are yellow, 7 is red, 11.5 goes on.
                if ((float) hb.getValue() <= 11 && (float) hb.getValue() > 7) {
                    tv1.setText("laLFkkxr izlo gsrq dkmUlfyax djuh gSA ");
                    tv1.setTextColor(Color.parseColor("#FFFF00"));
                    tv1.setTextSize(30.0f);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }


                    msg1="हिमोग्लोबीन= "+ Float.toString((float) hb.getValue());

                    devDialog(tv1);
                    layHb.setBackgroundColor(Color.parseColor("#FFFF00"));
                } else if ((float) hb.getValue() <= 7) {
                    tv1.setText("rqjUr fpfdRld ls lEidZ djs ,oa tfVy izlo gsrq dkmUlfyax] laLFkkxr izlo gsrq dkmUlfyax djuh gSA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }
                    msg1="हिमोग्लोबीन= "+Float.toString((float) hb.getValue());
                    devDialog(tv1);
                    layHb.setBackgroundColor(Color.parseColor("#DF013A"));
                } else if (hemo != null && (float) hb.getValue() < hemo) {
                    // Only Hb above 11 gets here; it turns red when below hemo. Example: 12 after
                    // an earlier 12.5 turns red with a title naming 12.5. A hemo of -1 never
                    // matches, and null skips the check.
                    tv1.setText("rqjUr fpfdRld ls lEidZ djs ,oa tfVy izlo gsrq dkmUlfyax] laLFkkxr izlo gsrq dkmUlfyax djuh gSA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }
                    msg1="हीमोग्लोबिन पिछली बार("+ Float.toString(hemo) + ") से कम हो गया है";
                    devDialog(tv1);
                    layHb.setBackgroundColor(Color.parseColor("#DF013A"));
                }



                else if ((float) hb.getValue() > 11 && (float) hb.getValue() < 15) {
                    // Above 11 and below 15 with no drop clears the color. Above 15 falls into the
                    // empty branch and exactly 15 matches none, so the color from an earlier press
                    // stays.
                    layHb.setBackgroundColor(Color.TRANSPARENT);
                } else if ((float) hb.getValue() > 15) {

                }

            }
        });
        // The baseline weight comes from getAncWeight. A stored 0 falls back to the visit-1, then
        // the visit-2, then the visit-3 weight, each adjusted by getlmpWeight for its checkup date.
        // If no row is found, wight stays 0 and the gain table is skipped.
        weightMsg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // wight is the baseline used in the gain table; getwight is the value as it is
                // looked up and adjusted.
                float wight = 0;
                double getwight = 0;
                try {
                    Cursor cursor = mydb.getAncWeight(asha_id,ec_no);
                    if (cursor.moveToFirst()) {
                        getwight = cursor.getDouble(cursor
                                .getColumnIndex("weight"));


                        // A stored 0 starts the fallback: the cursor switches to the visit row and
                        // c to the pregnancy row for checkup dates.
                        if (getwight == 0) {
                            cursor.close();
                            cursor = mydb.getAncVisit(asha_id,ec_no);
                            c = mydb.getAncPreg(asha_id,_id,ec_no);
                            if (cursor.moveToFirst()) {
                                getwight = cursor.getDouble(cursor
                                        .getColumnIndex("weight1"));
                            }

                            if (getwight != 0) {
                                if (c.moveToFirst()) {
                                    String date = c.getString(c
                                            .getColumnIndex("anc1_date"));
                                    // Turns the visit-1 weight into an estimated weight at LMP
                                    // using that visit's date, so the gain below is measured from
                                    // LMP.
                                    getwight = getlmpWeight(getwight, date);
                                }
                            }

                        }
                        // Runs only after the block above, so cursor is already the visit cursor
                        // and c the pregnancy cursor; the visit-2 weight is tried and projected
                        // with anc2_date.
                        if(getwight==0 && cursor.moveToFirst()) {

                            getwight = cursor.getDouble(cursor
                                    .getColumnIndex("weight2"));

                            if (getwight != 0 && c.moveToFirst()) {
                                String date = c.getString(c
                                        .getColumnIndex("anc2_date"));
                                getwight = getlmpWeight(getwight, date);
                            }

                        }
                        if(getwight==0 && cursor.moveToFirst()) {

                            getwight = cursor.getDouble(cursor
                                    .getColumnIndex("weight3"));

                            if (getwight != 0 && c.moveToFirst()) {
                                String date = c.getString(c
                                        .getColumnIndex("anc3_date"));
                                getwight = getlmpWeight(getwight, date);
                            }

                        }
                        // The baseline is narrowed to float to match the picker value it is
                        // subtracted from.
                        wight = (float) getwight;
                        c.close();
                    }
                    cursor.close();
                } catch (Exception e) {
                    Log.d("wight>>", "" + wight);
                    Log.d("weightget>>>", "" + weight.getValue());
                    e.printStackTrace();
                }
                try {
                    // A zero baseline, from no row or every stored weight being zero, skips the
                    // gain table; only the range check below runs.
                    if (getwight == 0);
                    else {
                        JodaTimeAndroid.init(Anc_visit.this);
                        Calendar calendar = Calendar.getInstance();
                        System.out.println("Current time => " + calendar.getTime());

                        SimpleDateFormat formatter = new SimpleDateFormat(
                                "yyyy-MM-dd");
                        String dateString = formatter.format(calendar.getTime());
                        Date today = formatter.parse(dateString);
                        Date date_lmp = convertStringToDate(lmp_date);
                        DateTime dateTime1 = new DateTime(date_lmp);
                        DateTime dateTime2 = new DateTime(today);
                        // Whole weeks from LMP to today pick the band below.
                        int Week = Days.daysBetween(dateTime1, dateTime2).getDays() / 7;
                        // Each two-week band has an expected gain, passed first to the dialogs,
                        // and a lower red limit. Below the limit opens red, from the limit up to
                        // the expected gain opens yellow, at or above it opens nothing. Before
                        // week 2 no band applies.
                        if (Week >= 2 && Week <= 3) {
                            // Example for week 2 or 3: baseline 50 and entry 50.1 give 0.1, under
                            // 0.14, so the red dialog opens with 0.16 expected.
                            if (((float) weight.getValue() - wight) < 0.14) {
                                OpenRedDilog("0.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= 0.14
                                    && ((float) weight.getValue() - wight) < 0.16) {
                                OpenYellowDilog("0.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 4 && Week <= 5) {
                            if (((float) weight.getValue() - wight) < 0.28) {
                                OpenRedDilog("0.32",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= 0.28
                                    && ((float) weight.getValue() - wight) < 0.32) {
                                OpenYellowDilog("0.32",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 6 && Week <= 7) {
                            if (((float) weight.getValue() - wight) < 0.42) {
                                OpenRedDilog("0.48",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= 0.42
                                    && ((float) weight.getValue() - wight) < 0.48) {
                                OpenYellowDilog("0.48",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 8 && Week <= 9) {
                            if (((float) weight.getValue() - wight) < (0.56)) {
                                OpenRedDilog("0.64",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= (0.56)
                                    && ((float) weight.getValue() - wight) < (0.64)) {
                                OpenYellowDilog("0.64",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 10 && Week <= 11) {
                            // Example: baseline 50 and entry 50.75 in week 10 give 0.75, at least
                            // 0.70 and under 0.80, so the yellow dialog opens with 0.8 expected.
                            if (((float) weight.getValue() - wight) < 0.70) {
                                OpenRedDilog("0.8",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= (0.70)
                                    && ((float) weight.getValue() - wight) < (0.80)) {
                                OpenYellowDilog("0.8",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 12 && Week <= 13) {
                            if (((float) weight.getValue() - wight) < (0.84)) {
                                OpenRedDilog("0.96",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= (0.84)
                                    && ((float) weight.getValue() - wight) < (0.96)) {
                                OpenYellowDilog("0.96",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 14 && Week <= 15) {
                            if (((float) weight.getValue() - wight) < 1.34) {
                                OpenRedDilog("1.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= 1.34
                                    && ((float) weight.getValue() - wight) < 1.56) {
                                OpenYellowDilog("1.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= 16 && Week <= 17) {
                            // Week 16, 17
                            if (((float) weight.getValue() - wight) < 1.84) {
                                OpenRedDilog("2.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if ((float) weight.getValue() - wight >= 1.84
                                    && ((float) weight.getValue() - wight) < 2.16) {

                                OpenYellowDilog("2.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= 18 && Week <= 19) {
                            // Week 18, 19
                            if (((float) weight.getValue() - wight) < 2.34) {
                                OpenRedDilog("2.76",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= 2.34
                                    && ((float) weight.getValue() - wight) < 2.76) {
                                OpenYellowDilog("2.76",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= 20 && Week <= 21) {
                            // Week 20, 21
                            if (((float) weight.getValue() - wight) < 3.04) {
                                OpenRedDilog("3.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= 3.04
                                    && ((float) weight.getValue() - wight) < 3.56) {
                                OpenYellowDilog("3.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (22) && Week <= 23) {
                            // Week 22, 23
                            if (((float) weight.getValue() - wight) < (3.74)) {
                                OpenRedDilog("4.36",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (3.74)
                                    && ((float) weight.getValue() - wight) < (4.36)) {
                                OpenYellowDilog("4.36",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (24) && Week <= 25) {
                            // Week 24, 25
                            if (((float) weight.getValue() - wight) < (4.44)) {
                                OpenRedDilog("5.26",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (4.44)
                                    && ((float) weight.getValue() - wight) < (5.26)) {
                                OpenYellowDilog("5.26",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (26) && Week <= 27) {
                            // Week 26, 27
                            if (((float) weight.getValue() - wight) < (5.14)) {
                                OpenRedDilog("6.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (5.14)
                                    && ((float) weight.getValue() - wight) < (6.16)) {
                                OpenYellowDilog("6.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (28) && Week <= 29) {
                            // Week 28, 29
                            if (((float) weight.getValue() - wight) < (5.84)) {
                                OpenRedDilog("7.06",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (5.84)
                                    && ((float) weight.getValue() - wight) < (7.06)) {
                                OpenYellowDilog("7.06",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (30) && Week <= 31) {
                            // Week 30, 31
                            if (((float) weight.getValue() - wight) < (6.54)) {
                                OpenRedDilog("7.96",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (6.54)
                                    && ((float) weight.getValue() - wight) < (7.96)) {
                                OpenYellowDilog("7.96",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (32) && Week <= 33) {
                            // Week 32, 33
                            if (((float) weight.getValue() - wight) < (7.24)) {
                                OpenRedDilog("8.86",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (7.24)
                                    && ((float) weight.getValue() - wight) < (8.86)) {
                                OpenYellowDilog("8.86",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (34) && Week <= 35) {
                            // Week 34, 35
                            if (((float) weight.getValue() - wight) < (7.94)) {
                                OpenRedDilog("9.76",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (7.94)
                                    && ((float) weight.getValue() - wight) < (9.76)) {
                                OpenYellowDilog("9.76",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (36) && Week <= 37) {
                            // Week 36, 37
                            if (((float) weight.getValue() - wight) < (8.64)) {
                                OpenRedDilog("10.66",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (8.64)
                                    && ((float) weight.getValue() - wight) < (10.66)) {
                                OpenYellowDilog("10.66",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (38) && Week <= 39) {
                            // Week 38, 39
                            if (((float) weight.getValue() - wight) < (9.34)) {
                                OpenRedDilog("11.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (9.34)
                                    && ((float) weight.getValue() - wight) < (11.56)) {
                                OpenYellowDilog("11.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (40)) {
                            // Week 40 and later
                            if (((float) weight.getValue() - wight) < (10.04)) {
                                OpenRedDilog("12.46",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (10.04)
                                    && ((float) weight.getValue() - wight) < (12.46)) {
                                OpenYellowDilog("12.46",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        }
                    }

                }catch(Exception e){
                    e.printStackTrace();
                    Log.d("error",e.toString());

                }
                // Runs after the gain table whatever its outcome, and each branch sets layWeight's
                // color, replacing any red or yellow from the gain dialogs. Example: 38 and 61
                // both open the red counsel dialog; 50 goes on to the comparison with weg.
                if (((float) weight.getValue() <= 40) || ((float) weight.getValue() > 60)) {
                    tv1.setText("vkids otu ds vuqlkj ;g laHkkouk gS fd vkidks bl izlo esa dfBukbZ mRiUu gks ldrh gSA blfy, ;g vko\u2019;d gS fd vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de nks ?k.Vs ,oa jkr esa vkB ?k.Vs dk vkjke vo\u2019; djsa] le;&le; ij viuh iw.kZ tkWp fpfdRld ds }kjk djok;sa] Vh-Vh-ds Vhds yxok;sa] fnu esa de ls de rhu ckj Hkkstu djs ,oa Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }

                    msg1="गर्भवती की वजन "+ Float.toString((float) weight.getValue()) +" है";
                    devDialog(tv1);
                    layWeight.setBackgroundColor(Color.parseColor("#DF013A"));


                } else if (weg != null && (float) weight.getValue() < weg) {
                    // Reached for weights above 40 up to 60. weg is the previous checkup's weight;
                    // -1 from an empty reading never matches, and null skips the check.
                    tv1.setText("vkids otu ds vuqlkj ;g laHkkouk gS fd vkidks bl izlo esa dfBukbZ mRiUu gks ldrh gSA blfy, ;g vko\u2019;d gS fd vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de nks ?k.Vs ,oa jkr esa vkB ?k.Vs dk vkjke vo\u2019; djsa] le;&le; ij viuh iw.kZ tkWp fpfdRld ds }kjk djok;sa] Vh-Vh-ds Vhds yxok;sa] fnu esa de ls de rhu ckj Hkkstu djs ,oa Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }

                    msg1="वजन पिछली बार("
                            + Float.toString(weg) + ") से कम हो गया है";
                    devDialog(tv1);
                    layWeight.setBackgroundColor(Color.parseColor("#DF013A"));

                } else {
                    // Inside the range with no drop, the section loses any highlight.
                    layWeight.setBackgroundColor(Color.TRANSPARENT);
                }
            }

        });


    }

    /**
     * Projects a weight recorded at a checkup back to LMP by subtracting the expected gain for the
     * whole weeks from lmp_date to that checkup. The amounts are the expected gains the weight
     * button passes to its dialogs. Example: 52 recorded 73 days after LMP is week 10, so 51.2 is
     * returned.
     */
    public Double getlmpWeight(double weight_result,String checkup_dates){
        double weight_result_lmp=0.0;
        weight_result_lmp = weight_result;

        Date ld_date =  convertStringToDate(lmp_date);

        Date checkup_date =  convertStringToDate(checkup_dates);

       int Week = Days.daysBetween(new DateTime(ld_date), new DateTime(checkup_date)).getDays() / 7;

        // Weeks below 2, above 40, or from an unreadable date match no case, and the weight is
        // returned unchanged.
        switch(Week){
            case 2:
                weight_result_lmp = weight_result - 0.16;
                break;
            case 3:
                weight_result_lmp = weight_result - 0.16;
                break;

            case 4:
                weight_result_lmp = weight_result - 0.32;
                break;
            case 5:
                weight_result_lmp = weight_result - 0.32;
                break;

           case 6:
                weight_result_lmp = weight_result - 0.48;
                break;
            case 7:
                weight_result_lmp = weight_result - 0.48;
                break;

            case 8:
                weight_result_lmp = weight_result - 0.64;
                break;
            case 9:
                weight_result_lmp = weight_result - 0.64;
                break;

            case 10:
                weight_result_lmp = weight_result - 0.80;
                break;
            case 11:
                weight_result_lmp = weight_result - 0.80;
                break;

            case 12:
                weight_result_lmp = weight_result - 0.96;
                break;
            case 13:
                weight_result_lmp = weight_result - 0.96;
                break;

            case 14:
                weight_result_lmp = weight_result - 1.56;
                break;
            case 15:
                weight_result_lmp = weight_result - 1.56;
                break;

            case 16:
                weight_result_lmp = weight_result - 2.16;
                break;
            case 17:
                weight_result_lmp = weight_result - 2.16;
                break;

            case 18:
                weight_result_lmp = weight_result - 2.76;
                break;
            case 19:
                weight_result_lmp = weight_result - 2.76;
                break;

            case 20:
                weight_result_lmp = weight_result - 3.56;
                break;
            case 21:
                weight_result_lmp = weight_result - 3.56;
                break;

            case 22:
                weight_result_lmp = weight_result - 4.36;
                break;
            case 23:
                weight_result_lmp = weight_result - 4.36;
                break;

            case 24:
                weight_result_lmp = weight_result - 5.26;
                break;
            case 25:
                weight_result_lmp = weight_result - 5.26;
                break;

            case 26:
                weight_result_lmp = weight_result - 6.16;
                break;
            case 27:
                weight_result_lmp = weight_result - 6.16;
                break;

            case 28:
                weight_result_lmp = weight_result - 7.06;
                break;
            case 29:
                weight_result_lmp = weight_result - 7.06;
                break;

            case 30:
                weight_result_lmp = weight_result - 7.96;
                break;
            case 31:
                weight_result_lmp = weight_result - 7.96;
                break;

            case 32:
                weight_result_lmp = weight_result - 8.86;
                break;
            case 33:
                weight_result_lmp = weight_result - 8.86;
                break;

            case 34:
                weight_result_lmp = weight_result - 9.76;
                break;
            case 35:
                weight_result_lmp = weight_result - 9.76;
                break;

            case 36:
                weight_result_lmp = weight_result - 10.66;
                break;
            case 37:
                weight_result_lmp = weight_result - 10.66;
                break;

            case 38:
                weight_result_lmp = weight_result - 11.56;
                break;
            case 39:
                weight_result_lmp = weight_result - 11.56;
                break;

           case 40:
                weight_result_lmp = weight_result - 12.46;
                break;

        }
        return weight_result_lmp;
    }
    /**
     * Parses yyyy-MM-dd and returns null when the text is null or does not parse; the exception is
     * only printed.
     */
    public Date convertStringToDate(String dateString) {
        Date date=null;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = df.parse(dateString);
        } catch (Exception ex) {
            System.out.println(ex);
        }
        return date;
    }

    /**
     * Shows or hides every form section together. lay12, lay13 and lay15 are also set by
     * ChildQuestionShowHide, so whichever of the two runs last decides them.
     */
    private void mShowHide(boolean isShow) {
        if(isShow) {
            layHb.setVisibility(View.VISIBLE);
            layWeight.setVisibility(View.VISIBLE);
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.VISIBLE);
            lay4.setVisibility(View.VISIBLE);
            lay5.setVisibility(View.VISIBLE);
            ll_bp.setVisibility(View.VISIBLE);
            lay8.setVisibility(View.VISIBLE);
            lay9.setVisibility(View.VISIBLE);
            lay10.setVisibility(View.VISIBLE);
            lay11.setVisibility(View.VISIBLE);
            lay12.setVisibility(View.VISIBLE);
            lay13.setVisibility(View.VISIBLE);
            lay14.setVisibility(View.VISIBLE);
            lay15.setVisibility(View.VISIBLE);
            ll_ifa_date.setVisibility(View.VISIBLE);
            ll_albedajol_date.setVisibility(View.VISIBLE);
            albendajol_tablet_ll.setVisibility(View.VISIBLE);
            calciam_vitamin_ll.setVisibility(View.VISIBLE);
            calcicam_vitamin_qty_ll.setVisibility(View.VISIBLE);
            mahila_rti_ll.setVisibility(View.VISIBLE);
            bloodgroup_ll.setVisibility(View.VISIBLE);
            ll_upchar.setVisibility(View.VISIBLE);
            highrisk_ll.setVisibility(View.VISIBLE);
            institure_ll_refer.setVisibility(View.VISIBLE);
            anc_checkup_ll.setVisibility(View.VISIBLE);
            fbs_ll.setVisibility(View.VISIBLE);
            ppbs_ll.setVisibility(View.VISIBLE);
            ll_hiv_vdrl.setVisibility(View.VISIBLE);
            txt_diablies.setVisibility(View.VISIBLE);
            ll_urine_album.setVisibility(View.VISIBLE);
            ll_urine_sugar.setVisibility(View.VISIBLE);

        }
        else {
            ll_urine_album.setVisibility(View.GONE);
            ll_urine_sugar.setVisibility(View.GONE);
            layHb.setVisibility(View.GONE);
            layWeight.setVisibility(View.GONE);
            lay1.setVisibility(View.GONE);
            lay2.setVisibility(View.GONE);
            lay4.setVisibility(View.GONE);
            lay5.setVisibility(View.GONE);
            ll_bp.setVisibility(View.GONE);
            lay8.setVisibility(View.GONE);
            lay9.setVisibility(View.GONE);
            lay10.setVisibility(View.GONE);
            lay11.setVisibility(View.GONE);
            lay12.setVisibility(View.GONE);
            lay13.setVisibility(View.GONE);
            lay14.setVisibility(View.GONE);
            lay15.setVisibility(View.GONE);
            ll_ifa_date.setVisibility(View.GONE);
            ll_albedajol_date.setVisibility(View.GONE);
            albendajol_tablet_ll.setVisibility(View.GONE);
            calciam_vitamin_ll.setVisibility(View.GONE);
            calcicam_vitamin_qty_ll.setVisibility(View.GONE);
            mahila_rti_ll.setVisibility(View.GONE);
            bloodgroup_ll.setVisibility(View.GONE);
            ll_upchar.setVisibility(View.GONE);
            highrisk_ll.setVisibility(View.GONE);
            institure_ll_refer.setVisibility(View.GONE);
            anc_checkup_ll.setVisibility(View.GONE);
            fbs_ll.setVisibility(View.GONE);
            ppbs_ll.setVisibility(View.GONE);
            ll_hiv_vdrl.setVisibility(View.GONE);
            txt_diablies.setVisibility(View.GONE);
        }
    }
    /**
     * Stores the chosen text in mothers_health for submit. Only "सामान्य" shows the form sections;
     * every other item, placeholder included, hides them, and "गर्भपात" also opens the abortion
     * dialog each time it is chosen.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
        String item = parent.getItemAtPosition(position).toString();
        mothers_health=item;
        if (item.equals("सामान्य")) {
            mShowHide(true);
        }else if (item.equals("माईग्रेट")) {
            mShowHide(false);

        }
        else if (item.equals("गर्भपात")) {
            mShowHide(false);
            // The dialog's views are built fresh on each opening, while picked values go into
            // activity fields that keep their last value across openings.
            final AlertDialog.Builder dialog = new AlertDialog.Builder(Anc_visit.this);
            final View dialogView = getLayoutInflater().inflate(R.layout.abortion_dialog, null);
            dialog.setView(dialogView);
            final MaterialSpinner spiiner_abortion_place=(MaterialSpinner)dialogView.findViewById(R.id.spiiner_abortion_place);
            final MaterialSpinner spiiner_abortion=(MaterialSpinner)dialogView.findViewById(R.id.spiiner_abortion);
            final TextView  abortion_date=(TextView )dialogView.findViewById(R.id.abortion_date);
            final TextView  discharge_date=(TextView )dialogView.findViewById(R.id.discharge_date);
            final Button submit=(Button)dialogView.findViewById(R.id.submit);
            abortion_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // myCalendar lives on the activity, so its value carries over between dialogs.
                    pickDate(abortion_date, myCalendar, abortion_datepicker);
                }
            });

            discharge_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickDate(discharge_date, myCalendar_discaharge, discharge_datepicker);
                }
            });

            // Index 0 is a placeholder that leaves abortion_place_result empty.
            final List<String> abortion_place_list = new ArrayList<>();
            abortion_place_list.add("Select Place");
            abortion_place_list.add("SC");
            abortion_place_list.add("PHC");
            abortion_place_list.add("CHC");
            abortion_place_list.add("SDH");
            abortion_place_list.add("DH");
            abortion_place_list.add("Private hospital");
            abortion_place_list.add("MCH");
            abortion_place_list.add("Settelite");
            abortion_place_list.add("UCHC");
            abortion_place_list.add("Disp");
            abortion_place_list.add("State owned hospital");
            abortion_place_list.add("Home");
            abortion_place_list.add("Other");
            spiiner_abortion_place.setItems(abortion_place_list);
            spiiner_abortion_place.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                    if(position==0){
                        abortion_place_result="";
                    }else {
                        abortion_place_result = abortion_place_list.get(position);
                    }
                }
            });

            // This list has no placeholder, so index 0 is a real choice.
            final List<String> abortion_list = new ArrayList<>();
            abortion_list.add("MTP <12, MTP >12");
            abortion_list.add("स्वतः");
            spiiner_abortion.setItems(abortion_list);
            // Created before the submit listener so that listener can dismiss this instance.
            final  AlertDialog alertDialog = dialog.create();
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Blank dates become 0000-00-00. Closing the dialog without this button leaves
                    // all four fields as they were.
                    abortion_result= abortion_list.get(spiiner_abortion.getSelectedIndex());
                    if(abortion_date.getText().toString().trim().equals("")){
                        abortion_date_result = "0000-00-00";
                    }else{
                        abortion_date_result = abortion_date.getText().toString();
                    }

                    if(discharge_date.getText().toString().trim().equals("")){
                        discharge_date_result = "0000-00-00";
                    }else{
                        discharge_date_result = discharge_date.getText().toString();
                    }
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
        else if (item.equals("डिलीवरी")) {
            mShowHide(false);

        }
        else if (item.equals("मृत्यु")) {
            mShowHide(false);
        }
        else{
            mShowHide(false);
        }
    }
    /**
     * With nothing selected, mothers_health keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
    /** Opens a picker at cal; once a date is picked, keep stores it in cal and label shows it. */
    private void pickDate(final TextView label, final Calendar cal, final DatePickerDialog.OnDateSetListener keep) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // keep runs first so cal already holds the pick when the label is formatted from
                // it.
                keep.onDateSet(view, year, monthOfYear, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                label.setText(sdf.format(cal.getTime()));
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The title comes from the field msg, not the argument, so it is empty until an ANC view
     * button sets msg.
     */
    public void showAlert(String msg1) {
        AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(Anc_visit.this,R.style.AlertDialogCustom));
        adb.setTitle(msg).setMessage(msg1)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {}
                }).show();
    }
    /**
     * tv2 is added to a new LinearLayout, so the caller must first remove it from any earlier
     * parent. The custom font from assets is applied to the text view, and msg1, set by the
     * caller, is the title.
     */
    public void devDialog(TextView tv2) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(Anc_visit.this,R.style.AlertDialogCustom));
        Typeface face9 = Typeface.createFromAsset(getAssets(), "fonts/mfdev010.ttf");
        tv2.setTypeface(face9);
        LinearLayout LinearLayout1 = new LinearLayout(Anc_visit.this);
        LinearLayout1.addView(tv2);
        tv2.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(LinearLayout1);
        alertDialog.setTitle(msg1).setPositiveButton("OK",new DialogInterface.OnClickListener() {public void onClick(DialogInterface arg0, int arg1) {}}).show();
    }

    /**
     * Only the two urine-test buttons act here: yes shows the albumin and sugar sections, no hides
     * them.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch(view.getId()) {
            case R.id.urine_testn:
                if (checked) {
                    ll_urine_album.setVisibility(View.GONE);
                    ll_urine_sugar.setVisibility(View.GONE);
                }
                break;
            case R.id.urine_testy:
                if (checked) {
                    ll_urine_album.setVisibility(View.VISIBLE);
                    ll_urine_sugar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Sets the checkup-1 picker start to today, month zero-based, for when dialog 0 is first made.
     */
    public void setCurrentDateOnView() {

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * Looks the button up again and binds it to dialog id 0.
     */
    public void addListenerOnButton() {
        date_checkup1 = (Button) findViewById(R.id.date_checkup1);
        date_checkup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(0);
            }
        });
    }
    /**
     * Called through showDialog. The activity keeps the dialog made for an id and reuses it, so
     * the start fields are read only the first time each picker opens.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id ) {
            case 0:
                return new DatePickerDialog(this, datePickerListener,
                        year, month,day);
            case 1:
                return new DatePickerDialog(this, datePickerListener1,
                        year1, month1,day1);
            case  2:
                return new DatePickerDialog(this, datePickerListener2,
                        year2, month2,day2);
            case  3:
                return new DatePickerDialog(this, datePickerListener3,
                        year3, month3,day3);
            case  4:
                return new DatePickerDialog(this, datePickerListener4,
                        year4, month4,day4);
            case  5:
                return new DatePickerDialog(this, datePickerListener5,
                        year5, month5,day5);
            // Id 7 is the abortion-date picker; any other id, 6 included, returns null.
            case  7:
                return new DatePickerDialog(this, datePickerListener7,
                        year7, month7,day7);
        }
        return null;
    }
// HB and Weight last_checkup2 date
    public void setCurrentDateOnView1() {

        final Calendar c = Calendar.getInstance();
        year1 = c.get(Calendar.YEAR);
        month1 = c.get(Calendar.MONTH);
        day1 = c.get(Calendar.DAY_OF_MONTH);

    }
    /**
     * Binds the checkup-2 button to dialog id 1; the next three pairs do the same for ids 2 to 5.
     */
    public void addListenerOnButton1() {
        date_checkup2 = (Button) findViewById(R.id.date_checkup2);
        date_checkup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(1);
            }
        });
    }
    // last_checkup3 date
    public void setCurrentDateOnView2() {
        final Calendar c = Calendar.getInstance();
        year2 = c.get(Calendar.YEAR);
        month2 = c.get(Calendar.MONTH);
        day2 = c.get(Calendar.DAY_OF_MONTH);

    }
    public void addListenerOnButton2() {
        date_checkup3 = (Button) findViewById(R.id.date_checkup3);
        date_checkup3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(2);
            }
        });
    }
    // last_checkup4 date
    public void setCurrentDateOnView3() {
        final Calendar c = Calendar.getInstance();
        year3 = c.get(Calendar.YEAR);
        month3= c.get(Calendar.MONTH);
        day3 = c.get(Calendar.DAY_OF_MONTH);
    }
    public void addListenerOnButton3() {
        date_checkup4 = (Button) findViewById(R.id.date_checkup4);
        date_checkup4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(3);
            }
        });
    }
    // first TT date
    public void setCurrentDateOnView4() {
        final Calendar c = Calendar.getInstance();
        year4 = c.get(Calendar.YEAR);
        month4= c.get(Calendar.MONTH);
        day4 = c.get(Calendar.DAY_OF_MONTH);
    }
    public void addListenerOnButton4() {
        date_tt1 = (Button) findViewById(R.id.date_tt1);
        date_tt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(4);
            }
        });
    }

    // second TT date
    public void setCurrentDateOnView5() {
        final Calendar c = Calendar.getInstance();
        year5 = c.get(Calendar.YEAR);
        month5= c.get(Calendar.MONTH);
        day5 = c.get(Calendar.DAY_OF_MONTH);


    }
    public void addListenerOnButton5() {
        date_tt2 = (Button) findViewById(R.id.date_tt2);
        date_tt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(5);
            }
        });
    }

    public void setCurrentDateOnView6() {
        final Calendar c = Calendar.getInstance();
        year6 = c.get(Calendar.YEAR);
        month6= c.get(Calendar.MONTH);
        day6 = c.get(Calendar.DAY_OF_MONTH);


    }

    /**
     * Shows the given ImageView's drawable in a full-size dialog; the tap handler passes a view
     * made only to carry the decoded bitmap.
     */
    private void  loadPhoto(ImageView imageView,int img_height,int img_width) {
        ImageView tempImageView = imageView;

        AlertDialog.Builder imageDialog = new AlertDialog.Builder(new ContextThemeWrapper(Anc_visit.this,R.style.AlertDialogCustom));
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_fullimage_dialog,(ViewGroup) findViewById(R.id.layout_root));

        ImageView image = (ImageView) layout.findViewById(R.id.fullimage);
        // The drawable is shared with the source view rather than decoded again.
        image.setImageDrawable(tempImageView.getDrawable());
        imageDialog.setView(layout);
        imageDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which){

                dialog.dismiss();

            }
        });

        imageDialog.create();
        imageDialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned Intent is not read. The photo is looked up by path instead, so ec_no must be
        // set before the result arrives.
        if (requestCode == TAKE_PICTURE) {
            if (resultCode == Activity.RESULT_OK) {

                // Path is external storage, then EJAN_FOLDER_NAME, then ec_no with a .jpg suffix.
                String imgfile=Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME+"/" + ec_no + ".jpg";
                File file=new File(imgfile);
                if(file.exists()){
                    Bitmap bmp= BitmapFactory.decodeFile(imgfile);
                    bimage.setImageBitmap(bmp);

                }

            }
        }

    }

    /**
     * The dialog cannot be cancelled by the back key or an outside tap, so the user must answer;
     * "ना" closes it and stays.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
                .setCancelable(false)
                .setPositiveButton("हां", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("ना", null)
                .show();
    }

    /**
     * Opens a small dialog whose label starts a date picker; the picked date is written yyyy-MM-dd
     * into that label, and the submit button only closes the dialog.
     */
    public void openDialog1(View view, String tital) {
        // A local calendar, separate from the field of the same name, so picks here never move the
        // abortion dialog's date.
        final Calendar myCalendar = Calendar.getInstance();
        final Dialog dialog = new Dialog(Anc_visit.this);

        dialog.setContentView(R.layout.dialog_for_date);
        dialog.setTitle(tital);

        final TextView textViewUser = (TextView) dialog.findViewById(R.id.edt_select_date);
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                textViewUser.setText(sdf.format(myCalendar.getTime()));

            }
        };
        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
        textViewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(Anc_visit.this, date,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * s is the expected gain for the week, and weightText is the actual gain formatted with up to
     * two decimals.
     */
    private void OpenRedDilog(String s, String weightText) {
        final TextView text = new TextView(this);

        // The caller formats weightText with DecimalFormat, so it holds a plain number such as
        // 0.75 or -0.5.
        double weigth = Double.parseDouble(weightText);
        Log.d("weigth", weigth + "");
        // Any gain below 1, including positive ones such as 0.5, takes the first text with its
        // minus sign removed, so -0.5 shows as 0.5; 1 or more takes the second text with the
        // number as given.
        if (weigth < 1) {
            String newWeigth = weightText.replace("-", "");
            text.setText("\u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0935\u091c\u0928 LMP \u0938\u0947 \u0906\u091c \u0924\u0915 " + newWeigth + " \u0915\u093f\u0917\u094d\u0930\u093e \u0918\u091f \u0917\u092f\u093e \u0939\u0948, \u091c\u092c\u0915\u093f " + s + " \u0915\u093f\u0917\u094d\u0930\u093e \u092c\u0922\u0928\u093e \u0925\u093e\u0964 \u092f\u0939 \u0938\u093e\u092e\u093e\u0928\u094d\u092f\u093e \u0935\u091c\u0928 \u0938\u0947 \u092c\u0939\u0941\u0924 \u0915\u092e \u0939\u0948\u0964" +
                    " \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0926\u094b \u0918\u0923\u094d\u091f\u0947 \u090f\u0935\u0902 \u0930\u093e\u0924 \u092e\u0947\u0902 \u0906\u0920 \u0918\u0923\u094d\u091f\u0947 \u0915\u093e \u0906\u0930\u093e\u092e \u0905\u0935\u0936\u094d\u092f\u0922 \u0915\u0930\u0947\u0902, \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0924\u0940\u0928 \u092c\u093e\u0930 \u092d\u094b\u091c\u0928 \u0915\u0930\u0947\u0902 \u090f\u0935\u0902 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902" +
                    " \u0939\u0930\u0947 \u092a\u0924\u094d\u0924\u0947\u0926\u093e\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902 \u091c\u094d\u092f\u093e\u0926\u093e \u0932\u0947\u0964 \u0938\u092e\u092f-\u0938\u092e\u092f \u092a\u0930 \u0905\u092a\u0928\u0940 \u091c\u093e\u0902\u091a \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0938\u0947 \u0915\u0930\u0935\u093e\u092f\u0947, \u091f\u0940.\u091f\u0940. \u0915\u0947 \u091f\u0940\u0915\u0947 \u0932\u0917\u0935\u093e\u092f\u0947\u0964 \u092f\u0939 \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948 \u0915\u093f \u0906\u092a \u0905\u092a\u0928\u093e \u092a\u094d\u0930\u0938\u0935 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u093e \u0938\u0902\u0938\u094d\u0925\u093e\u0928 \u092a\u0930 \u0939\u0940 \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 " +
                    "\u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u092a\u0930\u0947\u0936\u093e\u0928\u0940 \u0939\u094b\u0928\u0947 \u092a\u0930 \u0924\u0941\u0930\u0928\u094d\u0924 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0938\u0947 \u0938\u092e\u094d\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\u0964");

        } else {

            text.setText("\u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0935\u091c\u0928 LMP \u0938\u0947 \u0906\u091c \u0924\u0915 " + weightText + " \u0915\u093f\u0917\u094d\u0930\u093e \u0939\u0940 \u092c\u0922\u093e \u0939\u0948, \u091c\u092c\u0915\u093f " + s + " \u0915\u093f\u0917\u094d\u0930\u093e \u092c\u0922\u0928\u093e \u0925\u093e\u0964 \u092f\u0939 \u0938\u093e\u092e\u093e\u0928\u094d\u092f\u093e \u0935\u091c\u0928 \u0938\u0947 \u092c\u0939\u0941\u0924 \u0915\u092e \u0939\u0948\u0964" +
                    " \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0926\u094b \u0918\u0923\u094d\u091f\u0947 \u090f\u0935\u0902 \u0930\u093e\u0924 \u092e\u0947\u0902 \u0906\u0920 \u0918\u0923\u094d\u091f\u0947 \u0915\u093e \u0906\u0930\u093e\u092e \u0905\u0935\u0936\u094d\u092f\u0922 \u0915\u0930\u0947\u0902, \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0924\u0940\u0928 \u092c\u093e\u0930 \u092d\u094b\u091c\u0928 \u0915\u0930\u0947\u0902 \u090f\u0935\u0902 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902" +
                    " \u0939\u0930\u0947 \u092a\u0924\u094d\u0924\u0947\u0926\u093e\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902 \u091c\u094d\u092f\u093e\u0926\u093e \u0932\u0947\u0964 \u0938\u092e\u092f-\u0938\u092e\u092f \u092a\u0930 \u0905\u092a\u0928\u0940 \u091c\u093e\u0902\u091a \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0938\u0947 \u0915\u0930\u0935\u093e\u092f\u0947, \u091f\u0940.\u091f\u0940. \u0915\u0947 \u091f\u0940\u0915\u0947 \u0932\u0917\u0935\u093e\u092f\u0947\u0964 \u092f\u0939 \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948 \u0915\u093f \u0906\u092a \u0905\u092a\u0928\u093e \u092a\u094d\u0930\u0938\u0935 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u093e " +
                    "\u0938\u0902\u0938\u094d\u0925\u093e\u0928 \u092a\u0930 \u0939\u0940 \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u092a\u0930\u0947\u0936\u093e\u0928\u0940 \u0939\u094b\u0928\u0947 \u092a\u0930 \u0924\u0941\u0930\u0928\u094d\u0924 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0938\u0947 \u0938\u092e\u094d\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\u0964");

        }
        text.setTextColor(Color.parseColor("#DF013A"));
        text.setPadding(5, 2, 5, 2);
        text.setTextSize(25);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        LinearLayout Linear_layout = new LinearLayout(this);
        Linear_layout.addView(text);
        text.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(Linear_layout);
        alertDialog.setTitle("").setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertDialog.show();
        // Colors the section red; the range check in the weight button runs afterwards and sets
        // the color again.
        layWeight.setBackgroundColor(Color.parseColor("#DF013A"));

    }

    /**
     * Same split on 1 as the red dialog, with yellow text and background.
     */
    private void OpenYellowDilog(String s, String weightText) {

        final TextView text = new TextView(this);

        double weigth = Double.parseDouble(weightText);
        Log.d("weigth", weigth + "");
        if (weigth < 1) {
            String newWeigth = weightText.replace("-", "");
            text.setText("\u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0935\u091c\u0928 LMP \u0938\u0947 \u0906\u091c \u0924\u0915 " + newWeigth + " \u0915\u093f\u0917\u094d\u0930\u093e \u0918\u091f \u0917\u092f\u093e \u0939\u0948, \u091c\u092c\u0915\u093f " + s + " \u0915\u093f\u0917\u094d\u0930\u093e \u092c\u0922\u0928\u093e \u0925\u093e\u0964 \u092f\u0939 \u0938\u093e\u092e\u093e\u0928\u094d\u092f \u0938\u0947 \u0925\u094b\u0921\u093e \u0915\u092e \u0939\u0948\u0964" +
                    " \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0926\u094b \u0918\u0923\u094d\u091f\u0947  \u090f\u0935\u0902 \u0930\u093e\u0924 \u092e\u0947\u0902 \u0906\u0920 \u0918\u0923\u094d\u091f\u0947 \u0915\u093e \u0906\u0930\u093e\u092e \u0905\u0935\u0936\u094d\u092f\u093f \u0915\u0930\u0947\u0902, \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0924\u0940\u0928 \u092c\u093e\u0930 \u092d\u094b\u091c\u0928 \u0915\u0930\u0947\u0902 \u090f\u0935\u0902 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902" +
                    " \u0939\u0930\u0947 \u092a\u0924\u094d\u0924\u0947\u0926\u093e\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902 \u091c\u094d\u092f\u093e\u0926\u093e \u0932\u0947\u0964 \u0938\u092e\u092f-\u0938\u092e\u092f \u092a\u0930 \u0905\u092a\u0928\u0940 \u091c\u093e\u0902\u091a \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0915\u0947 \u0938\u0947 \u0915\u0930\u0935\u093e\u092f\u0947, \u091f\u0940.\u091f\u0940. \u0915\u0947 \u091f\u0940\u0915\u0947 \u0932\u0917\u0935\u093e\u092f\u0947\u0964");

        } else {

            text.setText("\u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0935\u091c\u0928 LMP \u0938\u0947 \u0906\u091c \u0924\u0915 " + weightText + " \u0915\u093f\u0917\u094d\u0930\u093e \u0939\u0940 \u092c\u0922\u093e \u0939\u0948, \u091c\u092c\u0915\u093f " + s + " \u0915\u093f\u0917\u094d\u0930\u093e \u092c\u0922\u0928\u093e \u0925\u093e\u0964 \u092f\u0939 \u0938\u093e\u092e\u093e\u0928\u094d\u092f \u0938\u0947 \u0925\u094b\u0921\u093e \u0915\u092e \u0939\u0948\u0964 " +
                    "\u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0926\u094b \u0918\u0923\u094d\u091f\u0947  \u090f\u0935\u0902 \u0930\u093e\u0924 \u092e\u0947\u0902 \u0906\u0920 \u0918\u0923\u094d\u091f\u0947 \u0915\u093e \u0906\u0930\u093e\u092e \u0905\u0935\u0936\u094d\u092f\u093f \u0915\u0930\u0947\u0902, \u0926\u093f\u0928 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u0924\u0940\u0928 \u092c\u093e\u0930 \u092d\u094b\u091c\u0928 \u0915\u0930\u0947\u0902 \u090f\u0935\u0902 \u092d\u094b\u091c\u0928 \u092e\u0947\u0902" +
                    " \u0939\u0930\u0947 \u092a\u0924\u094d\u0924\u0947\u0926\u093e\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902 \u091c\u094d\u092f\u093e\u0926\u093e \u0932\u0947\u0964 \u0938\u092e\u092f-\u0938\u092e\u092f \u092a\u0930 \u0905\u092a\u0928\u0940 \u091c\u093e\u0902\u091a \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915 \u0915\u0947 \u0938\u0947 \u0915\u0930\u0935\u093e\u092f\u0947, \u091f\u0940.\u091f\u0940. \u0915\u0947 \u091f\u0940\u0915\u0947 \u0932\u0917\u0935\u093e\u092f\u0947\u0964");

        }
        text.setTextColor(Color.parseColor("#EAE726"));
        text.setTextSize(30);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        LinearLayout Linear_layout = new LinearLayout(this);
        Linear_layout.addView(text);
        text.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(Linear_layout);
        alertDialog.setTitle("").setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        alertDialog.show();
        layWeight.setBackgroundColor(Color.parseColor("#EAE726"));
    }

    /**
     * Dispatches by id for the five test-date buttons registered in onCreate; any other id does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_calcisham:
                new DatePickerDialog(this, datecalcicam, myCalendaralcalcicam.get(Calendar.YEAR), myCalendaralcalcicam.get(Calendar.MONTH),
                        myCalendaralcalcicam.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.date_ifa:
                new DatePickerDialog(this, datecalifa, myCalendaralifa.get(Calendar.YEAR), myCalendaralifa.get(Calendar.MONTH),
                        myCalendaralifa.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.albedajol_btn:
                new DatePickerDialog(this, datecalalbojenia, myCalendaralalbojenia.get(Calendar.YEAR), myCalendaralalbojenia.get(Calendar.MONTH),
                        myCalendaralalbojenia.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.date_hiv_btn:
                new DatePickerDialog(this, datecalhiv, myCalendaralhiv.get(Calendar.YEAR), myCalendaralhiv.get(Calendar.MONTH),
                        myCalendaralhiv.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.date_vdrl_btn:
                new DatePickerDialog(this, datecalvdrl, myCalendaralvdrl.get(Calendar.YEAR), myCalendaralvdrl.get(Calendar.MONTH),
                        myCalendaralvdrl.get(Calendar.DAY_OF_MONTH)).show();

                break;
        }
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale, so submit stores a plain
     * yyyy-MM-dd.
     */
    private void updateLabelcalcicum() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        tv_calcisham.setText(sdf.format(myCalendaralcalcicam.getTime()));
    }


    private void updateLabelifa() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        ifa_date1.setText(sdf.format(myCalendaralifa.getTime()));
    }

    private void updateLabelalbojenia() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        albedajol_date1.setText(sdf.format(myCalendaralalbojenia.getTime()));
    }

    private void updateLabelhiv() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        hiv_test_date.setText(sdf.format(myCalendaralhiv.getTime()));
    }


    private void updateLabelvdrl() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        vdrl_test_date.setText(sdf.format(myCalendaralvdrl.getTime()));
    }


    /**
     * Turns a yes/no group into Y or N: Y when the checked button's label equals the fixed text
     * here, N otherwise, and empty when nothing is checked. A changed button label in the layout
     * changes the answer.
     */
    private String getVale(RadioGroup radioGroup) {
        String s = "";
        int id = radioGroup.getCheckedRadioButtonId();
        if (id != -1) {
            RadioButton radioButton = findViewById(id);
            s = radioButton.getText().toString().equals("\u0939\u093e\u0901") ? "Y" : "N";
        }
        return s;
    }


    /**
     * Called by the checkup 2 to 4 pickers after a date is written; a bad lmp_date or date string
     * throws, and the catch leaves the sections as they were.
     */
    private void ChildQuestionShowHide(String checkup_date) {
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date lmpdate = format.parse(lmp_date);

            DateFormat formats = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date dtcdates = formats.parse(checkup_date);

            // Absolute difference, so the order of the two dates does not matter. Example: 100
            // days gives 14 weeks, showing lay12 only; 140 days gives 20 and shows all three
            // sections.
            Long week = Math.abs(lmpdate.getTime() - dtcdates.getTime()) / 86_400_000 / 7;
            if (week < 12) {
                lay12.setVisibility(View.GONE);
                lay13.setVisibility(View.GONE);
                lay15.setVisibility(View.GONE);

            } else if (week < 16) {
                lay12.setVisibility(View.VISIBLE);
                lay13.setVisibility(View.GONE);
                lay15.setVisibility(View.GONE);
            } else if (week < 20) {
                lay12.setVisibility(View.VISIBLE);
                lay13.setVisibility(View.VISIBLE);
                lay15.setVisibility(View.GONE);
            } else {
                lay12.setVisibility(View.VISIBLE);
                lay13.setVisibility(View.VISIBLE);
                lay15.setVisibility(View.VISIBLE);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

}
