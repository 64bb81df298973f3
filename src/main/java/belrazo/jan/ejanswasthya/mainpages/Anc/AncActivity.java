/*
 * Collects one antenatal record over four pages for a woman found by her couple (EC) number or
 * MCTS id, then stores it and sends it. onCreate binds the views, sets picker ranges and spinner
 * lists, and attaches the handlers. next1, next2 and next3 each check their page before showing
 * the next one. save3 (after a miscarriage) or save4 (otherwise) then read the widgets into local
 * rows and an outgoing message. The last-period date picker drives the date logic: it yields the
 * expected delivery date, four suggested visit dates and the lower bound that the visit and
 * miscarriage pickers enforce. Radio answers are copied into String fields only when a save runs,
 * so both save paths share those fields, and a last-period date must exist before the visit, TT1
 * and miscarriage pickers open.
 */
package belrazo.jan.ejanswasthya.mainpages.Anc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.location.LocationManager;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.Util.GPSTracker;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import android.widget.Toast;
import java.text.ParseException;
import belrazo.jan.ejanswasthya.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import java.io.File;
import java.util.Locale;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc1;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc2;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc3;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc4;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc7;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.CheckBox;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.support.v7.view.ContextThemeWrapper;
import android.text.method.ScrollingMovementMethod;

/**
 * Activity for recording an ANC (antenatal care) visit.
 *
 * A four-page entry form for one pregnancy record. Only one of LinearLayout1–4 is visible at a
 * time. save3 and save4 write locally through DBAdapter, send a "%20"-delimited message through
 * mydb.sendGPRS, start the upload and close. Much of the state is held in fields filled by
 * listeners and earlier pages, so the order in which pages are passed matters.
 *
 * Antenatal care form. Fills the form fields from a stored pregnancy record, shows or
 * hides the albendazole and calcium/vitamin rows by days since the last LMP, looks up
 * spinner positions, and asks the user to enable location services.
 *
 * Screen for an antenatal form. Each yes/no radio answer shows or hides the rows that depend on
 * it, and some answers also open an alert through devDialog. An alert pairs the text in tv1 with
 * the heading in msg.
 *
 * This form uses two separate date mechanisms: numbered showDialog ids backed by year/month/day
 * sets, and directly built pickers handled in onClick. Fields are filled from the couple record in
 * setData.
 */
public class AncActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Ids 0 to 7 match the literal cases in onCreateDialog. 0 is the last-period picker, 1 to 4
     * are the visit dates, 5 and 6 are the TT dates and 7 is the miscarriage date, each served by
     * the datePickerListener with the same number (0 uses datePickerListener).
     */
    static final int DATE_DIALOG_ID = 0;
    static final int DATE_DIALOG_ID1 = 1;
    static final int DATE_DIALOG_ID2 = 2;
    static final int DATE_DIALOG_ID3 = 3;
    static final int DATE_DIALOG_ID4 = 4;
    static final int DATE_DIALOG_ID5 = 5;
    static final int DATE_DIALOG_ID6 = 6;
    static final int DATE_DIALOG_ID7 = 7;
    /**
     * Request code for the camera intent started by tapping bimage; onActivityResult compares
     * resultCode and this value before reloading the photo. Because it is static, every instance
     * of the activity shares it.
     */
    private static int TAKE_PICTURE = 0;
    /**
     * Set from the "From_Rch" extra near the end of onCreate. When true, setvaluesForVerify
     * prefills the form from a stored pregnancy row, and next1 moves to page two without running
     * any of its page-one checks.
     */
    private boolean IsFromRch;
    private LinearLayout LinearLayout1, LinearLayout2, LinearLayout3, LinearLayout4;
    /**
     * Takes anm_ID in onCreate, so it is null when the activity starts without extras. save3
     * replaces a null or empty value with "0" before storing and sending. save4's first branch
     * puts anm_ID itself into insertPreg and the message, while its second branch uses _id for
     * insertPreg.
     */
    private String _id;
    private EditText account_no;
    private EditText adhar;
    private String adhar1;
    private NumberPickerInt age;
    private LinearLayout albandajol_ll;
    private TextView albendajol_date;
    private LinearLayout albendajol_tablet_ll;
    private NumberPickerInt albendajol_tablet_qty;
    private RadioGroup albumin;
    private TextView anc1, anc1_date, anc2, anc2_date, anc3, anc3_date, anc4, anc4_date;
    private RadioGroup anc_checkup;
    /**
     * Visit number as text, set from the anc_checkup group by next3 or save3: rb_anc0 to rb_anc4
     * give "1" to "5". save3 uses "0" when nothing is checked. save4 parses this value without
     * setting it, so it relies on next3 having run first.
     */
    private String anc_checkup1;
    private Integer anc_visit;
    private String anm_ID, arep_id, asha_id;
    private Button back2, back3, back4;
    List<String> bank_list;
    private Spinner bank_name;
    private EditText bhamasha_no;
    private String bhamasha_no1;
    private ImageView bimage;
    private MaterialSpinner blood_group;
    private TextView bmi;
    /**
     * Rebuilt at save time by joining the systolic and diastolic picker values with "/". It goes
     * into the visit row and twice into the outgoing message.
     */
    private String bp;
    private RadioGroup bpl;
    private String bpl1;
    private Button btnEcs, btnMcts, btn_bmi, btn_bp, btn_calcisham, btn_height, btn_hemo;
    /**
     * Cursor shared by btnEcs, btnMcts, next1 and setData; each of those queries replaces the
     * previous cursor in this field before its rows are read.
     */
    private Cursor c;
    private NumberPickerInt calciam_qty;
    private LinearLayout calciam_vitamin_ll, calcicam_vitamin_qty_ll;
    private RadioGroup caste;
    /**
     * Any "cdate" extra is read into this field and then overwritten in onCreate with today's date
     * as year-month-day, with month and day unpadded. next3 parses it with a yyyy-MM-dd pattern,
     * and the message sends it as is.
     */
    private String caste1, cdate;
    private Context context;
    private Button date_albendajol_btn, date_anc1, date_anc2, date_anc3, date_anc4, date_hiv_btn, date_ifa_btn,
            date_last_lmp, date_mis, date_tt1, date_tt2, date_vdrl_btn;
    /**
     * Picker state for the numbered dialogs: index n belongs to dialog id n, and the plain names
     * belong to the last-period dialog. setCurrentDateOnViewN seeds them with today and listener N
     * overwrites them with the last choice. next3 and save3 later reset year/month/day to today.
     * Months are 0-based Calendar values throughout.
     */
    private int day, day1, day2, day3, day4, day5, day6, day7, daymc;
    private NumberPickerInt death_birth, dia;
    private RadioGroup dib;
    private String dib1;
    private RadioGroup discharge;
    private String discharge1;
    /**
     * Suggested dates for visits 1 to 4 as yyyy-MM-dd, written by the last-period listener. save4
     * takes one of them, chosen by the visit number, as the base for the next due date.
     */
    private String dt1, dt11, dt111, dt1111;
    /**
     * dtcdate is today at midnight and dtlmp the last-period date. These two bound what the visit
     * and miscarriage listeners accept. dtlmp is written only by the last-period listener and by
     * setvaluesForVerify. dtndate1 holds the parsed suggested date that save4 measures against
     * today.
     */
    private Date dtanc1, dtanc2, dtanc3, dtanc4, dtcdate, dtcheck1, dtcheck2, dtcheck3, dtcheck4, dtlmp, dtmis,
            dtndate, dtndate1, dttt1, dttt2;
    private EditText ec_no;
    private String ecs1;
    private TextView edd;
    private NumberPickerInt fbs_picker, feet;
    private RadioGroup fetel;
    private String fetel1;
    private NumberPickerInt fetel_days;
    private RadioGroup fever;
    private String fever0;
    private RadioGroup fever1;
    private String fever11;
    private RadioGroup first_preg;
    private String first_preg1;
    private RadioButton first_pregn;
    private NumberPickerInt foetal_heart_rate;
    private Spinner foteal_movement;
    private RadioGroup foteal_pos;
    private NumberPickerInt fundal_hieght;
    private TextView gps;
    private String gps1;
    private GPSTracker gpsTracker;
    private EditText h_account_no;
    private Spinner h_bank_name;
    private EditText h_ifc_code;
    private EditText hadhar;
    private String hadhar1;
    private NumberPickerInt hage;
    /**
     * Height as feet and inches joined by a dot. For example, 5 ft 3 in gives "5.3" and 5 ft 11 in
     * gives "5.11", which btn_height parses back as the float 5.11.
     */
    private String height;
    private NumberPicker hemo;
    private RadioGroup hifa;
    private String hifa1;
    private MaterialSpinner highrisk_code;
    private RadioGroup hiv;
    private TextView hiv_test_date;
    private RadioGroup hivsult;
    private EditText hname;
    private String hname1;
    private RadioGroup ifa;
    private String ifa1;
    private TextView ifa_date;
    private NumberPickerInt ifano;
    private EditText ifc_code;
    public ImageLoader imageLoader;
    private NumberPickerInt inch;
    private RadioGroup jsy;
    private String jsy1;
    private EditText jsyno;
    private TextView last_lmp;
    private RadioButton last_preg_tt_n, last_preg_tt_y;
    private LinearLayout lay1, lay10, lay11, lay12, lay13, lay14, lay15, lay16, lay17, lay18, lay19, lay2, lay20,
            lay21, lay22, lay23, lay24, lay25, lay26, lay27, lay28, lay29, lay3, lay30, lay31, lay32, lay33, lay34,
            lay35, lay36, lay37, lay38, lay4, lay5, lay6, lay7, lay8, lay9, lay_ifa, lay_miscarriage;
    private NumberPickerInt live_birth;
    private LinearLayout ljsy, ll_bp;
    LinearLayout ll_diablies_empty, ll_diablies_fill, ll_hive_test_date, ll_hive_test_date_result;
    private LinearLayout ll_tt_lastpreg;
    LinearLayout ll_urine_album_ll, ll_urine_sugar_ll, ll_vdrl_test_date, ll_vdrl_test_date_result;
    private LocationManager locManager;
    private MaterialSpinner matrial_spinner;
    private EditText mcts_id;
    private String mcts_id1;
    private TextView mis_date;
    private RadioGroup mis_place;
    private String mis_place1;
    private RadioGroup miscarriage;
    private String miscarriage1;
    private NumberPickerInt miscarriage_no;
    private RadioButton miscarriagey;
    private EditText mobile;
    private String mobile1;
    private int month, month1, month2, month3, month4, month5, month6, month7, monthmc;
    /**
     * Title for the next devDialog. It is a field rather than a parameter, so every caller assigns
     * it just before calling devDialog; otherwise the previous alert's title would be shown.
     */
    private String msg;
    private Dialog myDialog;
    private DBAdapter mydb;
    private EditText name;
    /**
     * ndate1 is the suggested visit date that save4 picks by visit number. ndate is the next due
     * date it sends, forced to at least 30 days from today when the suggestion is closer than
     * that.
     */
    private String name1, ncheckup, ndate, ndate1;
    private Button next1, next2, next3;
    private MaterialSpinner place_anc_checkup;
    private NumberPickerInt ppbs_picker;
    private RadioGroup preg_comp;
    private String preg_comp1;
    private RadioGroup radio_gumtu, radio_preg_tt, radio_rti_sti;
    private RadioButton radiobutton;
    private MaterialSpinner refear_phc;
    private RadioGroup religion;
    private String religion1;
    private Button save3, save4, scale;
    private TextView select_date;
    private String str_account_no, str_bank_name, str_h_account_no, str_h_bank_name, str_h_ifc_code, str_ifc_code;
    private String strcheck1, strcheck2, strcheck3, strcheck4, stredd, strfoteal_pos, strhiv, strlmp, strmis,
            strtt1, strtt2, strvdrl;
    private RadioGroup sugar, swelling;
    private String swelling1;
    private NumberPickerInt sys, total_delivery, total_preg;
    private RadioGroup tt;
    private String tt1;
    private TextView tt1_date, tt2_date;
    private RadioGroup tt_no;
    private String tt_no1;
    private TextView tv1, tv_anc1_date, tv_anc2_date, tv_anc3_date, tv_anc4_date, tv_calcisham, tv_death_birth,
            tv_discharge, tv_fetel_days, tv_hifa, tv_ifano, tv_jsyno, tv_live_birth, tv_mis_date, tv_mis_place,
            tv_miscarriage_no, tv_preg_comp, tv_total_delivery, tv_total_preg, tv_tt1_date, tv_tt2_date, tv_tt_no;
    private RadioGroup type;
    private String type1;
    private MaterialSpinner upchar_code;
    private RadioGroup urine;
    private String urine1;
    private MaterialSpinner urine_sugar;
    private Button v1, v2, v3, v4;
    private RadioGroup vdrl, vdrl_radio_group;
    private TextView vdrl_test_date;
    private View view_ifa_date, view_tt_lastpreg;
    private TextView village;
    private String village1;
    private RadioGroup vomit;
    private String vomit1;
    private NumberPicker weight;
    private Button whtMsg;
    private int year, year1, year2, year3, year4, year5, year6, year7, yearmc;
    /**
     * Holds the four visit dates and the complications code. next3 and save3 fill the visit dates
     * from the anc_checkup choice, the complications dialog fills the code, and insertPreg and the
     * save4 message read the visit dates back.
     */
    private DataSetter ds = new DataSetter();
    /**
     * Becomes 1 when save3 sees visit number 4 or save4 reaches its last visit branch, and it is
     * sent as a flag with the row and the message. Nothing resets it to 0, so once set it stays 1
     * for the life of this activity.
     */
    private int dstate = 0;
    /**
     * Parses strings built as year-(month+1)-day with unpadded parts. A lenient SimpleDateFormat
     * reads one- or two-digit numbers for M and dd, so both a single-digit month and a padded
     * yyyy-MM-dd string parse. When it formats, as save4 does for ndate, the month comes out
     * unpadded and the day as two digits.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    private double a = Math.random();
    /**
     * Math.random() lies in [0, 1), so multiplying by 100 and truncating gives a whole number from
     * 0 to 99. It is fixed once when the activity object is built.
     */
    private int ram = (int) (a * 100.0);
    /**
     * Request code that onActivityResult treats as a weight reading returned in a "weight" string
     * extra.
     */
    private int mRequestCode = 100;
    /**
     * Provider states sampled once in onCreate. If both are false, the coordinates are not read
     * and gps1 stays null, which then appears as "null" in the saved row and the message.
     */
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    /**
     * filter tests membership one character at a time with contains, so the order of this string
     * and repeated characters such as the two "%" make no difference.
     */
    private String blockCharacterSet = "~#^|$%&*!{}[]@%-+():;?,./\"'0123456789\u20b9\u0967\u0968\u0969\u096a\u096b\u096c\u096d\u096e\u096f\u0966";
    /**
     * The same symbols with the digits left out, checked by filterwithNum.
     */
    private String blockCharacterSet_withNum = "~#^|$%&*!{}[]@%-+():;?,./\"'\u20b9";
    /**
     * Option lists for the MaterialSpinners. At save time each list is indexed with
     * getSelectedIndex of its spinner, so list order must match the items given in onCreate. Five
     * of these lists start with "Please Select", and that text is what is stored when the user
     * chooses nothing.
     */
    private List<String> blood_group_list = new ArrayList<String>(),
            urine_album_list = new ArrayList<String>(),
            urine_sugar_list = new ArrayList<String>(),
            upchar_code_list = new ArrayList<String>(),
            highrisk_list = new ArrayList<String>(), refer_institute = new ArrayList<String>(), place_anc_checkup_list = new ArrayList<String>();

    // Rejects typed text containing symbols or digits (Latin or Devanagari) or the rupee sign
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The comparison with "" is true only when source is itself an empty String; any other
            // source goes through the loop.
            if (source != null && !source.equals("")) {
                Log.e("source", "" + source);
                // The loop scans the whole source rather than just start to end, and one blocked
                // character rejects the entire inserted chunk. Pasting "ab1" into a filtered field
                // therefore inserts nothing, not "ab".
                for (int i = 0; i <= source.toString().length() - 1; i++) {
                    char a_char = source.toString().charAt(i);
                    if (blockCharacterSet.contains("" + a_char)) {
                        // Returning an empty string replaces the proposed insertion with nothing,
                        // which rejects it.
                        return "";
                    }
                }
            }
            // Returning null tells the framework to keep the proposed text unchanged.
            return null;
        }
    };

    // Same as filter, but digits are allowed
    private InputFilter filterwithNum = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Same rule as filter, checked against blockCharacterSet_withNum: "ab1" is accepted
            // while "ab@" is dropped whole.
            if (source != null && !source.equals("")) {
                Log.e("source", "" + source);
                for (int i = 0; i <= source.toString().length() - 1; i++) {
                    char a_char = source.toString().charAt(i);
                    if (blockCharacterSet_withNum.contains("" + a_char)) {
                        return "";
                    }
                }
            }
            // null keeps the input as typed.
            return null;
        }
    };

    /**
     * Each date picker has its own Calendar, so choosing one date never overwrites another. Fields
     * the listener does not set, such as the time of day, keep the moment this Calendar was
     * created.
     *
     * myCalendar and the other myCalendar... fields are initialised when the activity object is
     * constructed, so they hold the creation time until a picker listener changes them.
     */
    Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Only year, month and day change. updateLabel then writes the date as yyyy-MM-dd into
            // select_date, whose text next1 compares with "select date" and the saves compare with
            // "DD/MM/YYYY".
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    Calendar myCalendarIfa = Calendar.getInstance();
    /**
     * Writes the picked IFA date into ifa_date through updateLabelIfa. It applies no range check,
     * unlike the numbered visit listeners.
     */
    DatePickerDialog.OnDateSetListener dateIfa = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendarIfa.set(Calendar.YEAR, year);
            myCalendarIfa.set(Calendar.MONTH, monthOfYear);
            myCalendarIfa.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelIfa();
        }

    };


    Calendar myCalendaralbendajol = Calendar.getInstance();
    /**
     * Albendazole date, written as yyyy-MM-dd into albendajol_date. It is accepted as picked, and
     * the saves send it as label text.
     */
    DatePickerDialog.OnDateSetListener datealbendajol = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralbendajol.set(Calendar.YEAR, year);
            myCalendaralbendajol.set(Calendar.MONTH, monthOfYear);
            myCalendaralbendajol.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelalbendajol();
        }

    };


    Calendar myCalendaralcalcicam = Calendar.getInstance();
    /**
     * Calcium date, written into tv_calcisham. The label text itself is what gets stored and sent,
     * with "0000-00-00" put in if the placeholder is still showing.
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


    Calendar myCalendaralhivdate = Calendar.getInstance();
    /**
     * HIV test date for hiv_test_date; like the other directly built pickers, it keeps the last
     * choice in its own Calendar.
     */
    DatePickerDialog.OnDateSetListener datehivdate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralhivdate.set(Calendar.YEAR, year);
            myCalendaralhivdate.set(Calendar.MONTH, monthOfYear);
            myCalendaralhivdate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateHiveResult();
        }

    };
    Calendar myCalendaralvdlrdate = Calendar.getInstance();
    /**
     * VDRL test date for vdrl_test_date; it stores the date only, and the result comes from
     * vdrl_radio_group.
     */
    DatePickerDialog.OnDateSetListener datevdlr = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralvdlrdate.set(Calendar.YEAR, year);
            myCalendaralvdlrdate.set(Calendar.MONTH, monthOfYear);
            myCalendaralvdlrdate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateVdrlResult();
        }

    };

    /**
     * Last-period (LMP) listener for dialog 0. It limits the visit-number buttons to what the
     * weeks of pregnancy allow and rejects dates outside 31 to 280 days before today. For a valid
     * date it fills last_lmp, strlmp, dtlmp, the expected delivery date and the four suggested
     * visit dates.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
    {

        // curdate is the picked day and dtdob is today, both at midnight because they are parsed
        // back from year-month-day strings.
        Date curdate, dtdob;
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
        {
            // c holds the picked date with the current time of day. It is compared with mc for the
            // range check and later becomes the base for the delivery and visit arithmetic.
            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth, selectedDay);
            // Saved into the shared year/month/day fields; next3 and save3 later overwrite these
            // with today's date.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            try
            {
                // Parsing a string built from the same numbers drops the time of day, so the
                // difference below counts whole days.
                curdate = formatter.parse(year + "-" + (month + 1) + "-" + day);
            } catch (ParseException e)
            {
                Log.e("lmp date", e.getMessage());
            }

            // mc is now and mc1 is now minus 13 months. Dates after mc or before mc1 get the range
            // toast straight away.
            Calendar mc = Calendar.getInstance();
            yearmc = mc.get(Calendar.YEAR);
            monthmc = mc.get(Calendar.MONTH);
            daymc = mc.get(Calendar.DAY_OF_MONTH);
            try
            {
                dtdob = formatter.parse(yearmc + "-" + (monthmc + 1) + "-" + daymc);
            } catch (ParseException e)
            {
                Log.e("lmp date", e.getMessage());
            }
            Calendar mc1 = Calendar.getInstance();
            mc1.add(Calendar.MONTH, -13);

            // Absolute difference in whole days. For example, a date 100 days back gives
            // diff_current 100 and diff_week 14 after integer division.
            long diff_current = Math.abs(curdate.getTime() - dtdob.getTime()) / (24 * 60 * 60 * 1000);
            int diff_week = (int) (diff_current / 7);
            Log.e("diff_week", "" + diff_week);

            // Visit choices by completed weeks: under 12 checks rb_anc0 and hides rb_anc0 to
            // rb_anc3; 13 to 19 shows rb_anc0 and rb_anc1; 21 to 25 adds rb_anc2; over 26 shows
            // all four. Exactly 12, 20 or 26 weeks match none of these tests, so visibility stays
            // as it was, and rb_anc4 is never changed here.
            if (diff_week < 12) {
                ((RadioButton) findViewById(R.id.rb_anc0)).setChecked(true);
                findViewById(R.id.rb_anc0).setVisibility(View.GONE);
                findViewById(R.id.rb_anc1).setVisibility(View.GONE);
                findViewById(R.id.rb_anc2).setVisibility(View.GONE);
                findViewById(R.id.rb_anc3).setVisibility(View.GONE);
            }

            if (diff_week > 12 && diff_week < 20) {
                findViewById(R.id.rb_anc0).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc1).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc2).setVisibility(View.GONE);
                findViewById(R.id.rb_anc3).setVisibility(View.GONE);
            }

            if (diff_week > 20 && diff_week < 26) {
                findViewById(R.id.rb_anc0).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc1).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc2).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc3).setVisibility(View.GONE);
            }

            if (diff_week > 26) {
                findViewById(R.id.rb_anc0).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc1).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc2).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc3).setVisibility(View.VISIBLE);
            }

            Log.e("Current Days", "--------  " + diff_current);
            // This test catches future dates and dates more than 13 months back. Inside the
            // accepted window, the day count below narrows the accepted range further.
            if (c.after(mc) || c.before(mc1)) {
                Toast.makeText(getBaseContext(), "आज कि दिनांक से 31 दिन तथा 280 दिन के बीच की तारीख प्रविष्\u200dट करें", Toast.LENGTH_SHORT).show();
            } else {
                // Accepted only from 31 days back (about 4 weeks) to 280 days back (40 weeks).
                // Anything shorter or longer shows the same toast and leaves the fields untouched.
                if (diff_current >= 31 && diff_current <= 280) {
                    // Displayed as day-monthname-year, with DBAdapter.hmstr indexed by the 0-based
                    // month.
                    last_lmp.setText(String.format("%d-%s-%d", day, DBAdapter.hmstr[month], year));
                    // Show albendazole and calcium/vitamin fields once the LMP is at least 90 days back
                    if (!last_lmp.getText().toString().equals("")) {
                        // Recomputes the age in days against the current moment instead of reusing
                        // diff_current. Integer division drops the part-day.
                        Calendar today_cal = Calendar.getInstance();
                        Calendar that_day = Calendar.getInstance();
                        that_day.set(Calendar.DAY_OF_MONTH, day);
                        that_day.set(Calendar.MONTH, month);
                        that_day.set(Calendar.YEAR, year);
                        long days = (today_cal.getTimeInMillis() - that_day.getTimeInMillis()) / (24 * 60 * 60 * 1000L);
                        if ((int) days >= 90) {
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
                    }


                    // Zero-padded yyyy-MM-dd. This is the form insertPreg and the message receive
                    // and the form next3 parses again.
                    strlmp = String.format("%04d-%02d-%02d", year, (month + 1), day);
                    // This local yyyy-MM-dd formatter shadows the field formatter within this
                    // block.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        dtlmp = formatter.parse(strlmp);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // The expected delivery date is the picked date plus 9 months plus 7 days,
                    // about 280 days after the LMP. Calendar clamps a short target month, so an
                    // LMP on the 31st can land on the month's last day before the 7 days are
                    // added.
                    c.add(Calendar.MONTH, 9);
                    c.add(Calendar.DAY_OF_MONTH, 7);
                    String dt = sdf.format(c.getTime());
                    // The first setText is replaced at once. edd finally shows
                    // DBAdapter.strtodate(dt), while stredd keeps the raw yyyy-MM-dd for storage.
                    edd.setText(dt);
                    edd.setText(DBAdapter.strtodate(dt));
                    stredd = dt;
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                    // Visit dates are chained offsets on the same Calendar: visit 1 is EDD − 198
                    // days, visit 2 is visit 1 + 56, visit 3 is + 47 and visit 4 is + 64. With the
                    // EDD near day 280, they fall near days 82, 138, 185 and 249, so visit 4 is 31
                    // days before the EDD.
                    c.add(Calendar.DAY_OF_MONTH, -198);
                    dt1 = sdf1.format(c.getTime());
                    anc1.setText(DBAdapter.strtodate(dt1));
                    SimpleDateFormat sdf11 = new SimpleDateFormat("yyyy-MM-dd");
                    c.add(Calendar.DAY_OF_MONTH, 56);
                    dt11 = sdf11.format(c.getTime());
                    anc2.setText(DBAdapter.strtodate(dt11));
                    SimpleDateFormat sdf111 = new SimpleDateFormat("yyyy-MM-dd");
                    c.add(Calendar.DAY_OF_MONTH, 47);
                    dt111 = sdf111.format(c.getTime());
                    anc3.setText(DBAdapter.strtodate(dt111));
                    SimpleDateFormat sdf1111 = new SimpleDateFormat("yyyy-MM-dd");
                    c.add(Calendar.DAY_OF_MONTH, 64);
                    dt1111 = sdf1111.format(c.getTime());
                    anc4.setText(DBAdapter.strtodate(dt1111));
                }else if (diff_current >= 280){
                    Toast.makeText(getBaseContext(), "आज कि दिनांक से 31 दिन तथा 280 दिन के बीच की तारीख प्रविष्\u200dट करें", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getBaseContext(), "आज कि दिनांक से 31 दिन तथा 280 दिन के बीच की तारीख प्रविष्\u200dट करें", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    // Handles dialogue for 1st ANC
    private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear1, int selectedMonth1, int selectedDay1) {
            // Kept in year1/month1/day1, the dialog's start values.
            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;
            // show selected date in textview


            try {
                // Midnight of the picked day, so picking today is equal to dtcdate and not after
                // it.
                dtcheck1 = formatter.parse(year1 + "-" + (month1 + 1) + "-" + day1);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Accepted only from the LMP day through today, both days included. dtlmp comes from
            // the last-period listener or setvaluesForVerify, which is why the button asks for an
            // EDD before opening this picker.
            if (dtcheck1.after(dtcdate) || dtcheck1.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                anc1_date.setText(String.format("%d-%s-%d", day1, DBAdapter.hmstr[month1], year1));
                // Padded yyyy-MM-dd. next3 and save3 copy it into ds as the first visit date
                // whenever a later visit number is chosen.
                strcheck1 = String.format("%04d-%02d-%02d", year1, (month1 + 1), day1);

            }

        }

    };
    // Handles dialogue for 2nd ANC
    private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear2, int selectedMonth2, int selectedDay2) {
            // Second visit picker; it keeps its own year2/month2/day2 so it does not disturb the
            // other dialogs.
            year2 = selectedYear2;
            month2 = selectedMonth2;
            day2 = selectedDay2;
            // show selected date in textview


            try {
                dtcheck2 = formatter.parse(year2 + "-" + (month2 + 1) + "-" + day2);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Bounded only by the LMP and today, like the first visit. Its order relative to the
            // first visit date is not compared here.
            if (dtcheck2.after(dtcdate) || dtcheck2.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                anc2_date.setText(String.format("%d-%s-%d", day2, DBAdapter.hmstr[month2], year2));
                // next3 and save3 read this as the second visit date for rb_anc2 and later
                // choices.
                strcheck2 = String.format("%04d-%02d-%02d", year2, (month2 + 1), day2);

            }

        }

    };
    // Handles dialogue for 3rd ANC
    private DatePickerDialog.OnDateSetListener datePickerListener3 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear3, int selectedMonth3, int selectedDay3) {
            year3 = selectedYear3;
            month3 = selectedMonth3;
            day3 = selectedDay3;
            // show selected date in textview


            try {
                dtcheck3 = formatter.parse(year3 + "-" + (month3 + 1) + "-" + day3);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Same LMP-to-today window as the other visit pickers.
            if (dtcheck3.after(dtcdate) || dtcheck3.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                anc3_date.setText(String.format("%d-%s-%d", day3, DBAdapter.hmstr[month3], year3));
                // Used as the third visit date for rb_anc3 and rb_anc4.
                strcheck3 = String.format("%04d-%02d-%02d", year3, (month3 + 1), day3);

            }

        }

    };
    // Handles dialogue for 4th ANC
    private DatePickerDialog.OnDateSetListener datePickerListener4 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear4, int selectedMonth4, int selectedDay4) {
            year4 = selectedYear4;
            month4 = selectedMonth4;
            day4 = selectedDay4;
            // show selected date in textview


            try {
                dtcheck4 = formatter.parse(year4 + "-" + (month4 + 1) + "-" + day4);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Fourth visit date, held to the same window. Only dialog id 4 reaches it, and no
            // button in this class opens that id.
            if (dtcheck4.after(dtcdate) || dtcheck4.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                anc4_date.setText(String.format("%d-%s-%d", day4, DBAdapter.hmstr[month4], year4));
                // Read only by the rb_anc4 branch, which puts all four picked dates into ds.
                strcheck4 = String.format("%04d-%02d-%02d", year4, (month4 + 1), day4);

            }

        }

    };
    /**
     * TT1 date picker. It refuses only dates after today, with no lower bound, and on acceptance
     * sets tt1_date and strtt1.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener5 = new DatePickerDialog.OnDateSetListener()
    {
        Date CurrentDate;

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear5, int selectedMonth5, int selectedDay5)
        {
            year5 = selectedYear5;
            month5 = selectedMonth5;
            day5 = selectedDay5;
            Calendar mc = Calendar.getInstance();
            try {
                // Today at midnight, so picking today is not after it and passes.
                CurrentDate = formatter.parse( mc.get(Calendar.YEAR) + "-" + (mc.get(Calendar.MONTH) + 1) + "-" + mc.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                Log.e("lmp date", e.getMessage());
            }
            // A local yyyy-MM-dd formatter shadows the field here; the padded string below matches
            // it exactly.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try
            {
                // dttt1 is assigned before the check, so even a refused TT1 date becomes the base
                // that the TT2 listener measures from.
                dttt1 = formatter.parse(String.format("%04d-%02d-%02d",year5,(month5+1),day5));
            } catch (ParseException e)
            {
                e.printStackTrace();
            }

            if(dttt1.after(CurrentDate)){
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }else{
                tt1_date.setText(String.format("%d-%s-%d",day5,DBAdapter.hmstr[month5], year5));
                // Setting strtt1 is what unlocks the TT2 button in addListenerOnButton6.
                strtt1 = String.format("%04d-%02d-%02d",year5,(month5+1),day5);
            }

        }

    };
    // TT2 must not be before TT1 and must be at least 28 days after it
    private DatePickerDialog.OnDateSetListener datePickerListener6 = new DatePickerDialog.OnDateSetListener()
    {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear6, int selectedMonth6, int selectedDay6)
        {
            year6 = selectedYear6;
            month6 = selectedMonth6;
            day6 = selectedDay6;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try
            {
                dttt2 = formatter.parse(String.format("%04d-%02d-%02d",year6,(month6+1),day6));
            } catch (ParseException e)
            {
                e.printStackTrace();
            }

            // Absolute whole days between the two TT dates, both parsed at midnight. A TT2 picked
            // 27 days after TT1 is refused and one 28 days after is accepted.
            long diff_current = Math.abs(dttt2.getTime() - dttt1.getTime()) / (24 * 60 * 60 * 1000);
            if(dttt2.before(dttt1) || diff_current < 28){
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }else{
                tt2_date.setText(String.format("%d-%s-%d",day6,DBAdapter.hmstr[month6], year6));
                // strtt2 goes into insertPreg and the message; if no TT2 date was accepted, the
                // saves send "0000-00-00".
                strtt2 = String.format("%04d-%02d-%02d",year6,(month6+1),day6);
            }

        }

    };
    /**
     * Miscarriage date picker, bounded by the LMP and today like the visit dates; it fills
     * mis_date and strmis.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener7 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear7, int selectedMonth7, int selectedDay7) {
            year7 = selectedYear7;
            month7 = selectedMonth7;
            day7 = selectedDay7;

            try {
                dtmis = formatter.parse(year7 + "-" + (month7 + 1) + "-" + day7);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            if (dtmis.after(dtcdate) || dtmis.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                mis_date.setText(String.format("%d-%s-%d", day7, DBAdapter.hmstr[month7], year7));
                strmis = String.format("%04d-%02d-%02d", year7, (month7 + 1), day7);

            }

        }

    };
    /**
     * Result strings set by listeners in onCreate. They stay "" when their group or spinner is
     * never used, and "" is then sent as an empty message field.
     */
    private String vdrl_radio_result = "";
    private String hivresult_string = "";
    private String place_anc_checkup_result = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anc);

        // The tracker is created before the provider check below reads its coordinates, and
        // onDestroy stops it.
        gpsTracker = new GPSTracker(AncActivity.this);

        Bundle extras = getIntent().getExtras();
		// The field list is used by btnEcs, btnMcts and setData as an index guide when selecting
		// bank spinner items. A second, local list with the same entries is built later for the
		// adapters, so the two must stay in the same order.
		bank_list = new ArrayList<>();
		bank_list.add("N/A");
		bank_list.add("एस.बी.बी.जे.");
		bank_list.add("एस.बी.आई");
		bank_list.add("सेंट्रल बैंक");
		bank_list.add("पी.एन.बी");
		bank_list.add("\u090f\u091a.\u0921\u0940.\u090d\u095e.\u0938\u0940");
		bank_list.add("आई.सी.आई.सी.आई");
		bank_list.add("सीओ-ऑपरेटिव बैंक");
		bank_list.add("अलाहाबाद बैंक");
		bank_list.add("\u092c\u0948\u0902\u0915 \u0911\u095e \u092c\u0930\u094b\u0921\u093e");
		bank_list.add("सिटीबैंक");
		bank_list.add("मरुधरा ग्रामीण बैंक ");
		bank_list.add("केनरा बैंक ");
		bank_list.add("देना बैंक ");
		bank_list.add("सिंडिकेट बैंक ");
		bank_list.add("\u092d\u093e\u0930\u0924\u0940\u092f \u0913\u0935\u0930\u0938\u0940\u095b \u092c\u0948\u0902\u0915 ");
		bank_list.add("इंडियन बैंक ");
		bank_list.add("इंडस्इंड बैंक ");
		bank_list.add("\u0913\u0930\u093f\u090f\u0902\u091f\u0932 \u092c\u0948\u0902\u0915 \u0911\u095e \u0915\u0949\u092e\u0930\u094d\u0938 ");
		bank_list.add("यस बैंक ");
		bank_list.add("\u092c\u0921\u093c\u094c\u0926\u093e \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u0917\u094d\u0930\u093e\u092e\u0940\u0923 \u092c\u0948\u0902\u0915 ");

		// These values prefill the first page. village1 is also the key that every EC lookup in
		// this class filters on.
		if (extras != null) {
            village1 = extras.getString("village");
            asha_id = extras.getString("asha_id");
            cdate = extras.getString("cdate");
            arep_id = extras.getString("arep_id");
            anm_ID = extras.getString("anm_id");
            name1 = extras.getString("name");
            hname1 = extras.getString("hmane");
            mobile1 = extras.getString("mobile");
            mcts_id1 = extras.getString("mcts_id");
            ecs1 = extras.getString("ecs");
            adhar1 = extras.getString("adhar");
            hadhar1 = extras.getString("hadhar");
            bhamasha_no1 = extras.getString("bhamasha_no");
        }
        // _id starts as the ANM id. It stays null if the activity was opened without extras, until
        // save3 replaces it with "0".
        _id = anm_ID;

        Calendar cal = Calendar.getInstance();
        yearmc = cal.get(Calendar.YEAR);
        monthmc = cal.get(Calendar.MONTH);
        daymc = cal.get(Calendar.DAY_OF_MONTH);
        // Today replaces any cdate extra, with month and day unpadded. dtcdate below is the same
        // day at midnight.
        cdate = yearmc + "-" + (monthmc + 1) + "-" + daymc;
        try {
            dtcdate = formatter.parse(yearmc + "-" + (monthmc + 1) + "-" + daymc);

        } catch (ParseException e) {

            e.printStackTrace();
        }
        gps = (TextView) findViewById(R.id.gps);
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // isProviderEnabled can throw for an absent provider; the empty catch leaves the flag
        // false in that case.
        try {
            gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }


        // With both providers off, only an alert appears and gps1 stays unset. Otherwise gps1
        // holds longitude and latitude separated by a space, which becomes "_" in the message.
        if (!gps_enabled && !network_enabled) {
            showAlert("Please turn on your GPS");
        } else {
            gps.setText(gpsTracker.getLongitude() + "\n" + gpsTracker.getLatitude());
            gps1 = gpsTracker.getLongitude() + " " + gpsTracker.getLatitude();

        }
        // A second check covers the GPS provider alone, so network location being on does not stop
        // the settings prompt when GPS itself is off.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            buildAlertMessageNoGps();

        }
        LinearLayout1 = (LinearLayout) findViewById(R.id.LinearLayout1);
        LinearLayout2 = (LinearLayout) findViewById(R.id.LinearLayout2);
        LinearLayout3 = (LinearLayout) findViewById(R.id.LinearLayout3);
        LinearLayout4 = (LinearLayout) findViewById(R.id.LinearLayout4);
		ll_urine_sugar_ll = (LinearLayout)findViewById(R.id.ll_urine_sugar_ll);
		ll_urine_album_ll = (LinearLayout)findViewById(R.id.ll_urine_album_ll);
		ll_hive_test_date = (LinearLayout)findViewById(R.id.ll_hive_test_date);
		ll_hive_test_date_result = (LinearLayout)findViewById(R.id.ll_hive_test_date_result);
		ll_vdrl_test_date_result = (LinearLayout)findViewById(R.id.ll_vdrl_test_date_result);
		ll_vdrl_test_date = (LinearLayout)findViewById(R.id.ll_vdrl_test_date);
		ll_diablies_fill = (LinearLayout) findViewById(R.id. ll_diablies_fill);
		ll_diablies_empty = (LinearLayout) findViewById(R.id. ll_diablies_empty);
		lay_ifa = (LinearLayout) findViewById(R.id.lay_ifa);

		radio_preg_tt = (RadioGroup) findViewById(R.id.radio_preg_tt);
		radio_gumtu = (RadioGroup) findViewById(R.id.radio_gumtu);
		vdrl_radio_group = (RadioGroup) findViewById(R.id.vdrl_radio_group);
		hivsult = (RadioGroup) findViewById(R.id.hivsult);
		radio_rti_sti = (RadioGroup) findViewById(R.id.radio_rti_sti);

		tv_calcisham = (TextView) findViewById(R.id.tv_calcisham);
		btn_calcisham = (Button) findViewById(R.id.btn_calcisham);

		fbs_picker = (NumberPickerInt) findViewById(R.id.fbs_picker);
		ppbs_picker = (NumberPickerInt) findViewById(R.id.ppbs_picker);

		matrial_spinner = (MaterialSpinner) findViewById(R.id.matrial_spinner);
		urine_sugar = (MaterialSpinner) findViewById(R.id.urine_sugar);
		upchar_code = (MaterialSpinner) findViewById(R.id.upchar_code);
		highrisk_code = (MaterialSpinner) findViewById(R.id.highrisk_code);
		refear_phc = (MaterialSpinner) findViewById(R.id.refear_phc);
		place_anc_checkup = (MaterialSpinner) findViewById(R.id.place_anc_checkup);
		blood_group = (MaterialSpinner) findViewById(R.id.blood_group);
		hiv_test_date = (TextView) findViewById(R.id.hiv_test_date);
		vdrl_test_date = (TextView) findViewById(R.id.vdrl_test_date);

		date_hiv_btn = (Button) findViewById(R.id.date_hiv_btn);
		date_vdrl_btn = (Button) findViewById(R.id.date_vdrl_btn);


		albendajol_tablet_qty  = (NumberPickerInt) findViewById(R.id.albendajol_tablet_qty);
		calciam_qty  = (NumberPickerInt) findViewById(R.id.calciam_qty);
		// Calcium tablet quantity from 0 to 180, starting at the maximum.
		calciam_qty.SetMaximum(180);
		calciam_qty.SetMinimum(0);
		calciam_qty.setValue(180);

		// Albendazole tablet count limited to 0 or 1.
		albendajol_tablet_qty.SetMaximum(1);
		albendajol_tablet_qty.SetMinimum(0);

		// Both sugar readings allow 10 to 1000; their values are saved as text.
		fbs_picker.SetMaximum(1000);
		fbs_picker.SetMinimum(10);

		ppbs_picker.SetMaximum(1000);
		ppbs_picker.SetMinimum(10);
		// Both urine lists start with "Nill", so an untouched spinner saves "Nill", not a
		// placeholder.
		urine_album_list.add("Nill");
		urine_album_list.add("+1");
		urine_album_list.add("+2");
		urine_album_list.add("+3");
		urine_album_list.add("+4");

		urine_sugar_list.add("Nill");
		urine_sugar_list.add("+1");
		urine_sugar_list.add("+2");
		urine_sugar_list.add("+3");
		urine_sugar_list.add("+4");


		upchar_code_list.add("Please Select");
		upchar_code_list.add("आईवी आईरन सुक्रोज");
		upchar_code_list.add("ब्लड ट्रांसफ्यूजन");
		upchar_code_list.add("एंटी हाईपरटेंसिव");
		upchar_code_list.add("अन्य");

		highrisk_list.add("Please Select");
		highrisk_list.add("गंभीर एनीमिया");
		highrisk_list.add("उच्च रक्तचापए");
		highrisk_list.add("गआयु 18 से कम या 35 से अधिक");
		highrisk_list.add("छोटा कद");
		highrisk_list.add("पूर्व जटिल प्रसूति");
		highrisk_list.add("एपीएच");
		highrisk_list.add("Transverse lie/breech");
		highrisk_list.add("मधुमेह");
		highrisk_list.add("हृदय रोग");
		highrisk_list.add("गुर्दा रोग");
		highrisk_list.add("अन्य");
		highrisk_list.add("मलेरिया");

		refer_institute.add("Please Select");
		refer_institute.add("CHC");

		place_anc_checkup_list.add("Please Select");
		place_anc_checkup_list.add("SC");
		place_anc_checkup_list.add("AWC");
		place_anc_checkup_list.add("School");
		place_anc_checkup_list.add("Other");

		blood_group_list.add("Please Select");
		blood_group_list.add("A+");
		blood_group_list.add("A-");
		blood_group_list.add("B+");
		blood_group_list.add("B-");
		blood_group_list.add("AB+");
		blood_group_list.add("AB-");
		blood_group_list.add("O+");
		blood_group_list.add("O-");


		// Items come from the lists so that getSelectedIndex maps straight back into the same list
		// at save time.
		matrial_spinner.setItems(urine_album_list);
		urine_sugar.setItems(urine_sugar_list);
		upchar_code.setItems(upchar_code_list);
		highrisk_code.setItems(highrisk_list);
		refear_phc.setItems(refer_institute);
		place_anc_checkup.setItems(place_anc_checkup_list);
		blood_group.setItems(blood_group_list);

		albandajol_ll = (LinearLayout)findViewById(R.id.albandajol_ll);
		albendajol_tablet_ll = (LinearLayout)findViewById(R.id.albendajol_tablet_ll);
		calciam_vitamin_ll = (LinearLayout)findViewById(R.id.calciam_vitamin_ll);
		calcicam_vitamin_qty_ll = (LinearLayout)findViewById(R.id.calcicam_vitamin_qty_ll);
		view_ifa_date =  findViewById(R.id.view_ifa_date);

		select_date = (TextView) findViewById(R.id.select_date);
		ifa_date = (TextView) findViewById(R.id.ifa_date);
		date_ifa_btn = (Button) findViewById(R.id.date_ifa_btn);
		albendajol_date = (TextView) findViewById(R.id.albendajol_date);
		date_albendajol_btn = (Button) findViewById(R.id.date_albendajol_btn);


		// These views send clicks to this activity's onClick, which opens a directly built picker
		// for each of them.
		date_ifa_btn.setOnClickListener(this);
		select_date.setOnClickListener(this);
		btn_calcisham.setOnClickListener(this);
		date_albendajol_btn.setOnClickListener(this);

		date_hiv_btn.setOnClickListener(this);
		date_vdrl_btn.setOnClickListener(this);


		first_pregn = (RadioButton)findViewById(R.id.first_pregn);

        ljsy = (LinearLayout) findViewById(R.id.ljsy);
        lay1 = (LinearLayout) findViewById(R.id.lay1);
        lay2 = (LinearLayout) findViewById(R.id.lay2);
        lay3 = (LinearLayout) findViewById(R.id.lay3);
        lay4 = (LinearLayout) findViewById(R.id.lay4);
        lay5 = (LinearLayout) findViewById(R.id.lay5);
        lay6 = (LinearLayout) findViewById(R.id.lay6);
        lay7 = (LinearLayout) findViewById(R.id.lay7);
        lay8 = (LinearLayout) findViewById(R.id.lay8);
        lay9 = (LinearLayout) findViewById(R.id.lay9);
        lay10 = (LinearLayout) findViewById(R.id.lay10);
        lay11 = (LinearLayout) findViewById(R.id.lay11);
        lay12 = (LinearLayout) findViewById(R.id.lay12);
        lay13 = (LinearLayout) findViewById(R.id.lay13);
        lay14 = (LinearLayout) findViewById(R.id.lay14);
        lay15 = (LinearLayout) findViewById(R.id.lay15);
        lay16 = (LinearLayout) findViewById(R.id.lay16);
        lay17 = (LinearLayout) findViewById(R.id.lay17);
        lay18 = (LinearLayout) findViewById(R.id.lay18);
        lay19 = (LinearLayout) findViewById(R.id.lay19);
        lay20 = (LinearLayout) findViewById(R.id.lay20);
        lay21 = (LinearLayout) findViewById(R.id.lay21);
        lay22 = (LinearLayout) findViewById(R.id.lay22);
        lay23 = (LinearLayout) findViewById(R.id.lay23);
		lay31 = (LinearLayout) findViewById(R.id.lay31);
		lay32 = (LinearLayout) findViewById(R.id.lay32);

		lay24 = (LinearLayout) findViewById(R.id.lay24);
        lay25 = (LinearLayout) findViewById(R.id.lay25);
        lay26 = (LinearLayout) findViewById(R.id.lay26);
        lay27 = (LinearLayout) findViewById(R.id.lay27);
        lay28 = (LinearLayout) findViewById(R.id.lay28);
        lay29 = (LinearLayout) findViewById(R.id.lay29);
        lay30 = (LinearLayout) findViewById(R.id.lay30);
		lay33 = (LinearLayout) findViewById(R.id.lay33);
		lay34 = (LinearLayout) findViewById(R.id.lay34);
		lay35 = (LinearLayout) findViewById(R.id.lay35);
		lay36 = (LinearLayout) findViewById(R.id.lay36);
		lay37 = (LinearLayout) findViewById(R.id.lay37);
		lay38 = (LinearLayout) findViewById(R.id.lay38);

		ll_tt_lastpreg = (LinearLayout) findViewById(R.id.ll_tt_lastpreg);
		view_tt_lastpreg = 	findViewById(R.id.view_tt_lastpreg);


		radio_preg_tt = (RadioGroup) findViewById(R.id.radio_preg_tt);
		last_preg_tt_y = (RadioButton)findViewById(R.id.last_preg_tt_y);
		last_preg_tt_n = (RadioButton)findViewById(R.id.last_preg_tt_n);


		lay_miscarriage = (LinearLayout) findViewById(R.id.lay_miscarriage);
        miscarriagey = (RadioButton) findViewById(R.id.miscarriagey);
        // Starting layout: the miscarriage "yes" button is checked in code, while lay_miscarriage,
        // lay11, lay12, lay1 to lay6 and lay34 start hidden.
        miscarriagey.setChecked(true);
        lay_miscarriage.setVisibility(View.GONE);
        lay11.setVisibility(View.GONE);
        lay12.setVisibility(View.GONE);
        lay1.setVisibility(View.GONE);
        lay2.setVisibility(View.GONE);
        lay3.setVisibility(View.GONE);
        lay4.setVisibility(View.GONE);
        lay5.setVisibility(View.GONE);
        lay6.setVisibility(View.GONE);
		lay34.setVisibility(View.GONE);


        // Index 0 is the placeholder, so it maps to an empty result instead of the text "Please
        // Select".
        place_anc_checkup.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {

			@Override
			public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
				if (position == 0){
					place_anc_checkup_result = "";
				}else {
					place_anc_checkup_result = place_anc_checkup_list.get(position);
				}
			}

		});



		// Maps the VDRL result buttons to fixed English words. Any other id, including -1 after a
		// clearCheck, leaves the previous text.
		vdrl_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{

				switch (checkedId)
				{
					case R.id.vdrl_radio_n:
						vdrl_radio_result = "Non-reactive";

						break;
					case R.id.vdrl_radio_y:
						vdrl_radio_result = "Reactive";

						break;
					default:

						break;
				}
			}
		});

		// Same mapping for the HIV result, kept in hivresult_string for both save paths.
		hivsult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{

				switch (checkedId)
				{

					case R.id.hivresultn:
						hivresult_string = "Non-reactive";

						break;

					case R.id.hivresulty:
						hivresult_string = "Reactive";

						break;

					default:

						break;
				}
			}
		});

        // A "yes" shows the row with select_date, which next1 then requires to be filled; a "no"
        // hides it again.
        radio_preg_tt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {

                switch (checkedId)
                {
                    case R.id.last_preg_tt_n:

						ll_tt_lastpreg.setVisibility(View.GONE );
						view_tt_lastpreg.setVisibility(View.GONE );

						break;
                    case R.id.last_preg_tt_y:
						ll_tt_lastpreg.setVisibility(View.VISIBLE );
						view_tt_lastpreg.setVisibility(View.VISIBLE );

						break;

                    default:

                        break;
                }
            }
        });

        btn_height = (Button) findViewById(R.id.btn_height);
        btn_bmi = (Button) findViewById(R.id.btn_bmi);
        scale = (Button) findViewById(R.id.scale);
        btn_hemo = (Button) findViewById(R.id.btn_hemo);


        foteal_movement = (Spinner) findViewById(R.id.foteal_movement);
        // Spinner Drop down elements
        List<String> list1 = new ArrayList<String>();
        // Fetal movement options. The saves send the selected item's text, not its index, so the
        // wording is part of the stored value.
        list1.add("सामान्य");
        list1.add("\u092c\u0922\u093c\u093e \u0939\u0941\u0906");
        list1.add("कम");
        list1.add("अनु.");


        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list1);
        // Drop down layout style - list view with radio button
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        foteal_movement.setAdapter(dataAdapter1);
        tv_discharge = (TextView) findViewById(R.id.tv_discharge);
        tv_fetel_days = (TextView) findViewById(R.id.tv_fetel_days);
        last_lmp = (TextView) findViewById(R.id.last_lmp);
        edd = (TextView) findViewById(R.id.edd);
        tv_anc1_date = (TextView) findViewById(R.id.tv_anc1_date);
        anc1_date = (TextView) findViewById(R.id.anc1_date);
        tv_anc2_date = (TextView) findViewById(R.id.tv_anc2_date);
        anc2_date = (TextView) findViewById(R.id.anc2_date);
        tv_anc3_date = (TextView) findViewById(R.id.tv_anc3_date);
        anc3_date = (TextView) findViewById(R.id.anc3_date);
        tv_anc4_date = (TextView) findViewById(R.id.tv_anc4_date);
        anc4_date = (TextView) findViewById(R.id.anc4_date);
        tv_mis_place = (TextView) findViewById(R.id.tv_mis_place);
        tv_mis_date = (TextView) findViewById(R.id.tv_mis_date);
        mis_date = (TextView) findViewById(R.id.mis_date);
        tv_hifa = (TextView) findViewById(R.id.tv_hifa);
        tv_ifano = (TextView) findViewById(R.id.tv_ifano);
        tv_tt_no = (TextView) findViewById(R.id.tv_tt_no);
        tv_tt1_date = (TextView) findViewById(R.id.tv_tt1_date);
        tt1_date = (TextView) findViewById(R.id.tt1_date);
        tv_tt2_date = (TextView) findViewById(R.id.tv_tt2_date);
        tt2_date = (TextView) findViewById(R.id.tt2_date);
        tv_jsyno = (TextView) findViewById(R.id.tv_jsyno);
        tv_total_preg = (TextView) findViewById(R.id.tv_total_preg);
        tv_total_delivery = (TextView) findViewById(R.id.tv_total_delivery);
        tv_live_birth = (TextView) findViewById(R.id.tv_live_birth);
        tv_miscarriage_no = (TextView) findViewById(R.id.tv_miscarriage_no);
        tv_death_birth = (TextView) findViewById(R.id.tv_death_birth);
        tv_preg_comp = (TextView) findViewById(R.id.tv_preg_comp);
        bmi = (TextView) findViewById(R.id.bmi);
        anc1 = (TextView) findViewById(R.id.anc1);
        anc2 = (TextView) findViewById(R.id.anc2);
        anc3 = (TextView) findViewById(R.id.anc3);
        anc4 = (TextView) findViewById(R.id.anc4);

		swelling = (RadioGroup) findViewById(R.id.swelling);
        dib = (RadioGroup) findViewById(R.id.dib);
        fever = (RadioGroup) findViewById(R.id.fever);
        fever1 = (RadioGroup) findViewById(R.id.fever1);
        vomit = (RadioGroup) findViewById(R.id.vomit);
        discharge = (RadioGroup) findViewById(R.id.discharge);
        type = (RadioGroup) findViewById(R.id.type);
        fetel = (RadioGroup) findViewById(R.id.fetel);
        anc_checkup = (RadioGroup) findViewById(R.id.anc_checkup);
        miscarriage = (RadioGroup) findViewById(R.id.miscarriage);
        mis_place = (RadioGroup) findViewById(R.id.mis_place);
        ifa = (RadioGroup) findViewById(R.id.ifa);
        hifa = (RadioGroup) findViewById(R.id.hifa);
        urine = (RadioGroup) findViewById(R.id.urine);
        tt = (RadioGroup) findViewById(R.id.tt);
        tt_no = (RadioGroup) findViewById(R.id.tt_no);
        religion = (RadioGroup) findViewById(R.id.religion);
        caste = (RadioGroup) findViewById(R.id.caste);
        jsy = (RadioGroup) findViewById(R.id.jsy);
        first_preg = (RadioGroup) findViewById(R.id.first_preg);
        preg_comp = (RadioGroup) findViewById(R.id.preg_comp);
        foetal_heart_rate = (NumberPickerInt) findViewById(R.id.foetal_heart_rate);
        fundal_hieght = (NumberPickerInt) findViewById(R.id.fundal_hieght);
        foteal_pos = (RadioGroup) findViewById(R.id.foteal_pos);
        vdrl = (RadioGroup) findViewById(R.id.vdrl);
        hiv = (RadioGroup) findViewById(R.id.hiv);
        fetel_days = (NumberPickerInt) findViewById(R.id.fetel_days);
        feet = (NumberPickerInt) findViewById(R.id.feet);
        inch = (NumberPickerInt) findViewById(R.id.inch);
        // Feet from 3 to 7 starting at 4, and inches from 0 to 11. btn_height and save4 round both
        // to whole numbers.
        inch.SetMaximum(11);
        inch.SetMinimum(0);
        feet.setValue(Float.parseFloat("4"));
        feet.SetMinimum(3);
        feet.SetMaximum(7);
        weight = (NumberPicker) findViewById(R.id.weight);

        weight.setValue(Float.parseFloat("40"));
        hemo = (NumberPicker) findViewById(R.id.hemo);

        hemo.setValue(Float.parseFloat("5.0"));
        ifano = (NumberPickerInt) findViewById(R.id.ifano);
        // IFA tablet count starts at 30 and moves in steps of 10. The hifa handlers warn only
        // while it is below 200.
        ifano.setValue(Float.parseFloat("30"));
        ifano.setIncrVal(10);
        age = (NumberPickerInt) findViewById(R.id.age);
        // Woman's age from 12 to 49, starting at 12. next1 rechecks the range as 10 to 49.
        age.SetMinimum(12);
        age.SetMaximum(49);
        age.setValue(12);
        hage = (NumberPickerInt) findViewById(R.id.hage);
        // Husband's age from 10 to 80, starting at 21, matching the range next1 enforces.
        hage.SetMaximum(80);
        hage.SetMinimum(10);
        hage.setValue(Float.parseFloat("21"));
        total_preg = (NumberPickerInt) findViewById(R.id.total_preg);
        total_delivery = (NumberPickerInt) findViewById(R.id.total_delivery);

        live_birth = (NumberPickerInt) findViewById(R.id.live_birth);

        miscarriage_no = (NumberPickerInt) findViewById(R.id.miscarriage_no);
        death_birth = (NumberPickerInt) findViewById(R.id.death_birth);
        date_last_lmp = (Button) findViewById(R.id.date_last_lmp);
        date_anc1 = (Button) findViewById(R.id.date_anc1);
        date_anc2 = (Button) findViewById(R.id.date_anc2);
        date_anc3 = (Button) findViewById(R.id.date_anc3);
        date_mis = (Button) findViewById(R.id.date_mis);
        date_tt1 = (Button) findViewById(R.id.date_tt1);
        date_tt2 = (Button) findViewById(R.id.date_tt2);
        name = (EditText) findViewById(R.id.name);

        // Caps the name at 30 characters and adds filter. setFilters replaces any filters the
        // layout declared.
        name.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(30),
                filter
        });

        // setText also runs the filters, so a name from the extras that contains a digit or symbol
        // is refused whole and the field ends up empty.
        name.setText(name1);
        village = (TextView) findViewById(R.id.village);
        village.setText(village1 + "");
        ec_no = (EditText) findViewById(R.id.ec_no);
        ec_no.setText(ecs1);
        mcts_id = (EditText) findViewById(R.id.mcts_id);
        mcts_id.setText(mcts_id1);
        hname = (EditText) findViewById(R.id.hname);

        hname.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(30) ,
                filter
        });
        hname.setText(hname1);
        mobile = (EditText) findViewById(R.id.mobile);

        mobile.setText(mobile1);
        jsyno = (EditText) findViewById(R.id.jsyno);
        adhar = (EditText) findViewById(R.id.adhar);
		adhar.setText(adhar1);
		hadhar = (EditText) findViewById(R.id.hadhar);
        hadhar.setText(hadhar1);
		bhamasha_no = (EditText) findViewById(R.id.bhamasha_no);
        account_no = (EditText) findViewById(R.id.account_no);
        ifc_code = (EditText) findViewById(R.id.ifc_code);
        h_account_no = (EditText) findViewById(R.id.h_account_no);
        h_ifc_code = (EditText) findViewById(R.id.h_ifc_code);

        bank_name = (Spinner)findViewById(R.id.bank_name);
        h_bank_name = (Spinner)findViewById(R.id.h_bank_name);

        // This local list shadows the field of the same name. The adapters hold this one, while
        // the lookup loops walk the field, so both lists must hold the same entries in the same
        // order.
        List<String> bank_list = new ArrayList<>();
		bank_list.add("N/A");
		bank_list.add("एस.बी.बी.जे.");
		bank_list.add("एस.बी.आई");
		bank_list.add("सेंट्रल बैंक");
		bank_list.add("पी.एन.बी");
		bank_list.add("\u090f\u091a.\u0921\u0940.\u090d\u095e.\u0938\u0940");
		bank_list.add("आई.सी.आई.सी.आई");
		bank_list.add("सीओ-ऑपरेटिव बैंक");
		bank_list.add("अलाहाबाद बैंक");
		bank_list.add("\u092c\u0948\u0902\u0915 \u0911\u095e \u092c\u0930\u094b\u0921\u093e");
		bank_list.add("सिटीबैंक");
		bank_list.add("मरुधरा ग्रामीण बैंक ");
		bank_list.add("केनरा बैंक ");
		bank_list.add("देना बैंक ");
		bank_list.add("सिंडिकेट बैंक ");
		bank_list.add("\u092d\u093e\u0930\u0924\u0940\u092f \u0913\u0935\u0930\u0938\u0940\u095b \u092c\u0948\u0902\u0915 ");
		bank_list.add("इंडियन बैंक ");
		bank_list.add("इंडस्इंड बैंक ");
		bank_list.add("\u0913\u0930\u093f\u090f\u0902\u091f\u0932 \u092c\u0948\u0902\u0915 \u0911\u095e \u0915\u0949\u092e\u0930\u094d\u0938 ");
		bank_list.add("यस बैंक ");
		bank_list.add("\u092c\u0921\u093c\u094c\u0926\u093e \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \u0917\u094d\u0930\u093e\u092e\u0940\u0923 \u092c\u0948\u0902\u0915 ");

        bank_name.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, bank_list));
        h_bank_name.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, bank_list));
        // Systolic pressure from 50 to 200 in steps of 2, starting at 70.
        sys = (NumberPickerInt) findViewById(R.id.sys);
        sys.setValue(70);
        sys.SetMinimum(50);
        sys.SetMaximum(200);
        sys.setIncrVal(2);
        // Diastolic pressure from 50 to 140 in steps of 2, starting at 50.
        dia = (NumberPickerInt) findViewById(R.id.dia);
        dia.setValue(50);
        dia.SetMinimum(50);
        dia.SetMaximum(140);
        dia.setIncrVal(2);
        Log.d("live_birth",live_birth.getValue()+"");

        // Seeds each numbered picker with today and attaches its button. setCurrentDateOnView also
        // writes today's date into last_lmp.
        setCurrentDateOnView();
        addListenerOnButton();
        setCurrentDateOnView1();
        addListenerOnButton1();
        setCurrentDateOnView2();
        addListenerOnButton2();

        setCurrentDateOnView3();
        addListenerOnButton3();
        setCurrentDateOnView4();
        setCurrentDateOnView5();
        addListenerOnButton5();
        setCurrentDateOnView6();
        addListenerOnButton6();
        setCurrentDateOnView7();
        addListenerOnButton7();

        // The form opens on page one.
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        LinearLayout3.setVisibility(View.GONE);
        LinearLayout4.setVisibility(View.GONE);

        // Shared database helper used by every lookup and save below.
        mydb = DBAdapter.getInstance(getApplicationContext());

        btnEcs = (Button) findViewById(R.id.btnEcs);

        // Looks up the couple by EC number within village1. setData runs the same query and fills
        // the same fields first, and this handler then queries again into c.
        btnEcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString() != null) {
                    setData();
                    ecs1 = ec_no.getText().toString().trim();
                    c = mydb.getAEcsDetailsByvillage(ec_no.getText().toString().trim(), village1);
                    if (c.moveToFirst()) {
                        name.setText("" + c.getString(c.getColumnIndex("name")));
                        hname.setText("" + c.getString(c.getColumnIndex("hname")));
                        mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
                        mcts_id.setText("" + c.getString(c.getColumnIndex("mcts_id")));
                        adhar.setText("" + c.getString(c.getColumnIndex("adhar")));
						hadhar.setText("" + c.getString(c.getColumnIndex("hadhar")));
						bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));

						// Bank names are stored as strings and matched against adapter items
						// below, not set directly.
						str_bank_name = (c.getString(c.getColumnIndex("bank_name")));
                        account_no.setText("" + c.getString(c.getColumnIndex("account_no")));
                        ifc_code.setText("" + c.getString(c.getColumnIndex("ifc_code")));
						str_h_bank_name = ("" + c.getString(c.getColumnIndex("h_bank_name")));
                        h_account_no.setText("" + c.getString(c.getColumnIndex("h_account_no")));
                        h_ifc_code.setText("" + c.getString(c.getColumnIndex("h_ifc_code")));
                        Log.d("liveson",c.getString(c.getColumnIndex("alive_son")));
                        Log.d("livedaugther",c.getString(c.getColumnIndex("alive_daughter")));
                        String liveson = c.getString(c.getColumnIndex("alive_son"));
                        String livedaugther = c.getString(c.getColumnIndex("alive_daughter"));
                        Log.d("libe",livedaugther+" "+liveson);
                        // If either the living-son or living-daughter count is "0", first_pregn is
                        // checked.
                        if(liveson.equalsIgnoreCase("0") || livedaugther.equalsIgnoreCase("0"))
                        {
                             first_pregn.setChecked(true);
                        }
                        // Selects every adapter item whose text contains the stored name, so the
                        // last match wins. A stored string that several items share ends on the
                        // last of them, and an empty stored name matches every item and selects
                        // the final entry.
                        int i = 0;
                        for (String bankName : bank_list) {

                            if (bank_name.getAdapter().getItem(i).toString().contains(str_bank_name))
                            {

                                bank_name.setSelection(i);
                            }

                            if (h_bank_name.getAdapter().getItem(i).toString().contains(str_h_bank_name))
                            {
                                h_bank_name.setSelection(i);
                            }

                            i++;
                        }
                        // Ages arrive as text. A value that is empty or not a number makes the
                        // catch set 18 and 20 instead.
                        try {
                            age.setValue(Double.parseDouble(c.getString(c.getColumnIndex("age"))));
                            hage.setValue(Double.parseDouble((c.getString(c.getColumnIndex("hage")))));
                        }catch (Exception e)
                        {
                            Log.e("Exception on age", e.getMessage());
                            age.setValue(18);
                            hage.setValue(20);
                        }
                    }
                    // No matching couple in this village: the user is told to enter the couple
                    // survey first.
                    if (c.getCount() < 1) {
                        showAlert("\u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0909\u092a\u0932\u092c\u094d\u200d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948, \u0915\u0943\u092a\u092f\u093e \u092a\u0939\u0932\u0947 \u0926\u0902\u092a\u0924\u094d\u0924\u093f \u0938\u0930\u094d\u0935\u0947 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u200d\u091f \u0915\u0930\u0947\u0902");
                    }
                } else {
                    showAlert("कृपया दंपत्ति संख्या डालें  ");
                }

            }

        });


        btnMcts = (Button) findViewById(R.id.btnMcts);

        // Fills the same fields by MCTS id and also writes ec_no from the row. Unlike btnEcs, it
        // does not fill hadhar or check living children. It matches bank names by walking the list
        // with trimmed names.
        btnMcts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mcts_id.getText().toString().equalsIgnoreCase("") && mcts_id.getText().toString() != null) {

                    c = mydb.getMctsDetails(mcts_id.getText().toString().trim());
                    if (c.moveToFirst()) {
                        name.setText("" + c.getString(c.getColumnIndex("name")));
                        hname.setText("" + c.getString(c.getColumnIndex("hname")));
                        mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
                        ec_no.setText("" + c.getString(c.getColumnIndex("ec_no")));
                        adhar.setText("" + c.getString(c.getColumnIndex("adhar")));
                        bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
                        str_bank_name = (c.getString(c.getColumnIndex("bank_name")));
                        account_no.setText("" + c.getString(c.getColumnIndex("account_no")));
                        ifc_code.setText("" + c.getString(c.getColumnIndex("ifc_code")));

                        str_h_bank_name = ("" + c.getString(c.getColumnIndex("h_bank_name")));
                        h_account_no.setText("" + c.getString(c.getColumnIndex("h_account_no")));
                        h_ifc_code.setText("" + c.getString(c.getColumnIndex("h_ifc_code")));
                        Log.e(str_h_bank_name, str_bank_name);

                        int i = 0;
                        // Contains-matching on trimmed names, so the last list entry containing
                        // the stored text is selected for each spinner.
                        for (String bankName : bank_list) {

                            if(bankName.contains(str_bank_name.trim())) {

                                bank_name.setSelection(i);

                            }

                            if (bankName.contains(str_h_bank_name.trim())) {
                                Log.e("val",h_bank_name.getAdapter().getItem(i).toString());
                                h_bank_name.setSelection(i);

                            }

                            i++;
                        }
                        // Same fallback as btnEcs: an unparseable age sets 18 and 20.
                        try {
                            age.setValue(Double.parseDouble(c.getString(c.getColumnIndex("age"))));
                            hage.setValue(Double.parseDouble((c.getString(c.getColumnIndex("hage")))));
                        }catch (Exception e)
                        {
                            age.setValue(18);
                            hage.setValue(20);
                            Log.e("Exception on age", e.getMessage());
                        }
                    }

                } else {
                    showAlert("कृपया एम०सी०टी०एस०आई०डी० नंबर डालें");
                }
            }

        });

        v1 = (Button) findViewById(R.id.v1);

        // v1, v2 and v3 open VideoAnc1 to VideoAnc3, and v4 opens VideoAnc7.
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(getApplicationContext(), VideoAnc1.class);
                startActivity(i1);

            }
        });


        v2 = (Button) findViewById(R.id.v2);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(getApplicationContext(), VideoAnc2.class);
                startActivity(i1);

            }
        });
        v3 = (Button) findViewById(R.id.v3);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(getApplicationContext(), VideoAnc3.class);
                startActivity(i1);

            }
        });

        v4 = (Button) findViewById(R.id.v4);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i1 = new Intent(getApplicationContext(), VideoAnc7.class);
                startActivity(i1);

            }
        });


        btn_bp = (Button) findViewById(R.id.btn_bp);
        ll_bp = (LinearLayout) findViewById(R.id.ll_bp);
        // Rejects a systolic value below the diastolic. Above 140 systolic or 90 diastolic tints
        // ll_bp red and opens a MessageOpen alert, so 150/80 and 130/95 both trigger it; any other
        // valid pair resets the row to white.
        btn_bp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sys.getValue() < dia.getValue()) {
                    showAlert("अंकित की गई संख्या गलत है");

                } else if (sys.getValue() > 140 || dia.getValue() > 90) {
                    ll_bp.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(AncActivity.this, "\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0930\u0915\u094d\u200d\u0924\u091a\u093e\u092a \u0905\u0927\u093f\u0915 \u0939\u0948", "#FFFFFF", "#FF0000", "\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0930\u0915\u094d\u200d\u0924\u091a\u093e\u092a \u0905\u0927\u093f\u0915 \u0939\u0948, \u0905\u0917\u0930 \u092a\u0948\u0930\u094b \u092e\u0947\u0902 \u0938\u0942\u091c\u0928, \u0927\u0941\u0902\u0927\u0932\u093e \u0926\u093f\u0916\u093e\u0908 \u0926\u0947\u0928\u093e, \u091a\u0915\u094d\u200d\u0915\u0930 \u0906\u0928\u093e \u0906\u0926\u093f \u0939\u094b \u0924\u094b \u0909\u0938\u0947 \u090f\u0915\u094d\u200d\u0932\u0947\u092e\u094d\u200d\u092a\u094d\u200d\u0936\u093f\u092f\u093e \u0915\u093e \u0916\u0924\u0930\u093e \u0939\u094b \u0938\u0915\u0924\u093e \u0939\u0948, \u0910\u0938\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u092e\u0947\u0902 \u091a\u093f\u0915\u093f\u0924\u094d\u200d\u0938\u0915 \u0938\u0947 \u091c\u093e\u0902\u091a \u0905\u0935\u0936\u094d\u200d\u092f \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 \u090f\u0935\u0902 \u092e\u0939\u093f\u0932\u093e \u0915\u0947 \u092e\u0942\u0924\u094d\u0930 \u092e\u0947\u0902 \u090f\u0932\u094d\u200d\u092c\u094d\u200d\u092f\u0942\u092e\u093f\u0928 \u092a\u094d\u0930\u094b\u091f\u093f\u0928 \u0915\u0940 \u091c\u093e\u0902\u091a \u0905\u0935\u0936\u094d\u200d\u092f \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 ");
                } else {
                    ll_bp.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        next1 = (Button) findViewById(R.id.next1);

        // Page one to page two. On the verify path it moves on unchecked. Otherwise the EC number
        // must exist in village1 and pass the checks below in order, and only the first failing
        // check shows its alert.
        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFromRch) {
                    LinearLayout1.setVisibility(View.GONE);
                    LinearLayout2.setVisibility(View.VISIBLE);
                    LinearLayout3.setVisibility(View.GONE);
                    LinearLayout4.setVisibility(View.GONE);
                } else if (!ec_no.getText().toString().trim().equals("")) {
                    c = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), village1);
                    if (c.getCount() < 1) {
                        showAlert("\u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0909\u092a\u0932\u092c\u094d\u200d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948, \u0915\u0943\u092a\u092f\u093e \u092a\u0939\u0932\u0947 \u0926\u0902\u092a\u0924\u094d\u0924\u093f \u0938\u0930\u094d\u0935\u0947 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u200d\u091f \u0915\u0930\u0947\u0902");
                    } else if ((int) hage.getValue() > 80 ||(int) hage.getValue() < 10 ) {
                        showAlert("पति की उम्र सही अंकित करें");
                    } else if (name.getText().toString().equals("")) {
                        showAlert("महिला का नाम भरे");
                    } else if (hname.getText().toString().equals("")) {
                        showAlert("पति का नाम भरे");

                    } else if ((int) age.getValue() > 49 || (int) age.getValue() < 10) {
                        showAlert("महिला की उम्र सही अंकित करें");
                    } else if ((int) age.getValue() > 49 ||(int) age.getValue() < 10) {
                        showAlert("महिला की उम्र सही अंकित करें");

                    }else if (mydb.ec_in_Pnc("" + ec_no.getText().toString().trim(),village1)) {
                        showAlert("महिला की प्रसवोत्तर देखभाल में प्रविष्टि है ।");
                    } else if (!mobile.getText().toString().startsWith("7") && !mobile.getText().toString().startsWith("8") && !mobile.getText().toString().startsWith("9")) {
                        showAlert("सही मोबाइल नंबर डाले");
                    } else if (mobile.getText().toString().length() != 10) {
                        showAlert("सही मोबाइल नंबर डाले");
                    } else if (mydb.ec_in_Anc("" + ec_no.getText().toString().trim(),village1)) {
                        showAlert("महिला की प्रसव पूर्व देखभाल में प्रविष्टि है ।");
                    }else if( radio_gumtu.getCheckedRadioButtonId() == -1 ){
						showAlert("महिला घुमंतु श्रेणी की है या नहीं सलेक्ट करे।");
					}else if( radio_preg_tt.getCheckedRadioButtonId()==R.id.last_preg_tt_y && last_preg_tt_y.isChecked() && select_date.getText().toString().equals("select date")){
						showAlert("टीटी के टिके की तारीख भरे ।");
					}else if( radio_preg_tt.getCheckedRadioButtonId() == -1 ){
						showAlert("पिछली गर्भावस्था में टीटी लगाया या नहीं सलेक्ट करे।");
					}
					else {
                        LinearLayout1.setVisibility(View.GONE);
                        LinearLayout2.setVisibility(View.VISIBLE);
                        LinearLayout3.setVisibility(View.GONE);
                        LinearLayout4.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(AncActivity.this, "Enter EC No", Toast.LENGTH_SHORT).show();
                }
            }
        });

        try {
            bimage = (ImageView) findViewById(R.id.bimage);

             imageLoader  = new ImageLoader(context);
            // The photo path is external storage, then EJAN_FOLDER_NAME, then the EC number with
            // ".jpg". Here ec_no holds only the extras value, so the click handler rebuilds the
            // path from whatever number is typed at that time.
            String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg";
			Log.e("ImagePath", ""+imgfile);
            imageLoader.DisplayThumbnail(imgfile, bimage);
            bimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.e("ImagePath", Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg");
                    // The camera app writes the full-size picture to that file. The result returns
                    // to onActivityResult under TAKE_PICTURE, which reloads it.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File file = new File(Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg");
                    if (file.exists()) {
                        Toast.makeText(v.getContext(), "Overwriting photo ..", Toast.LENGTH_SHORT).show();
                    }
                    Uri outputFileUri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    startActivityForResult(intent, TAKE_PICTURE);
                }
            });
             // The shared TextView for the alerts that reuse tv1 is created here, after the image
             // setup.
             tv1 = new TextView(this);
        } catch (Exception e) {
            Log.e("Exceoption", ""+e.getMessage());
        }


        next2 = (Button) findViewById(R.id.next2);

        // Page two to page three. The counts must fit together: pregnancies at least deliveries,
        // pregnancies at least deliveries plus miscarriages, and deliveries at least live births
        // plus deaths. For example, 3 pregnancies with 2 deliveries and 2 miscarriages fails the
        // second check, since 3 < 4.
        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double preg = (double) total_preg.getValue();
                double delivery = (double) total_delivery.getValue();
                double live = (double) live_birth.getValue();
                double misc = (double) miscarriage_no.getValue();
                double death = (double) death_birth.getValue();
                if (preg < delivery) {
                    new AlertDialog.Builder(AncActivity.this).setTitle("गर्भधारण संख्या, प्रसव संख्या से अधिक नही हो सकती।  ").setPositiveButton("ठीक है। ", null).show();
                } else if (preg < (delivery + misc)) {
                    new AlertDialog.Builder(AncActivity.this).setTitle("गर्भधारण संख्या, प्रसव और गर्भपात संख्या के योग से अधिक नही हो सकती। ").setPositiveButton("ठीक है। ", null).show();
                } else if (delivery < (live + death)) {
                    new AlertDialog.Builder(AncActivity.this).setTitle("प्रसव संख्या, बच्चे के जन्म और मृत्यु की संख्या के योग से अधिक नही हो सकती।").setPositiveButton("ठीक है। ", null).show();
                } else {
                    // Three to five pregnancies opens a yellow advisory and six to ten a red one.
                    // In either case the page still advances, because the alert does not block the
                    // move.
                    if (  (float) total_preg.getValue() >= 3 &&  (float) total_preg.getValue() <= 5) {
                        tv1.setText("\u092f\u0926\u093f \u0906\u092a\u0915\u0947 3 \u0938\u0947 \u0905\u0927\u093f\u0915 \u0938\u0902\u0924\u093e\u0928 \u0939\u0948 \u0905\u0925\u0935\u093e \u0906\u092a 3 \u092c\u093e\u0930 \u0938\u0947 \u0905\u0927\u093f\u0915 \u092c\u093e\u0930 \u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u0939\u094b \u091a\u0941\u0915\u0940 \u0939\u0948 \u0924\u094b \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u092a\u094d\u0930\u0938\u0935 \u092e\u0947\u0902 \u091c\u091f\u093f\u0932\u0924\u093e \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948 \u0907\u0938\u0915\u0947 \u0932\u093f\u090f \u092a\u094d\u0930\u093e\u0930\u092e\u094d\u092d\u0948 \u0938\u0947 \u0939\u0940 \u0906\u092a\u0915\u094b \u0924\u0948\u092f\u093e\u0930\u0940 \u0915\u0930\u0915\u0947 \u0930\u0916\u0928\u0940 \u0939\u0948\u0964 \u0905\u092a\u0928\u0947 \u0915\u094d\u0937\u0948\u0924\u094d\u0930 \u0915\u093e \u0928\u091c\u0926\u0940\u0915\u093f \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u093e\u0947\u0932\u092f \u091c\u0939\u093e\u0902 \u0930\u0915\u094d\u0924  \u091a\u0922\u093e\u0928\u0947 \u0915\u0940 \u0938\u0941\u0935\u093f\u0927\u093e \u0909\u092a\u0932\u092c\u094d\u0927\u200d \u0939\u094b, \u0909\u0938\u0947 \u091a\u093f\u0928\u094d\u0939\u093f\u0924 \u0915\u0930\u0915\u0947 \u0930\u0916\u0928\u093e \u0939\u0948\u0964 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u093e\u0915\u0932\u092f \u0924\u0915 \u091c\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092f\u093e\u0924\u093e\u092f\u093e\u0924 \u0915\u0940 \u0935\u094d\u092f\u0902\u0935\u0938\u094d\u0925\u093e\u091a \u092a\u0939\u0932\u0947 \u0938\u0947 \u0939\u0940 \u0915\u0930\u0915\u0947 \u0930\u0916\u0928\u0940 \u0939\u0948\u0964 \u092a\u094c\u0937\u094d\u091f\u093f\u0915 \u092d\u094b\u091c\u0928 \u0915\u0930\u0928\u093e \u0939\u0948\u0964 ");
                        tv1.setTextColor(Color.parseColor("#FFFF00"));
                        tv1.setTextSize(20);
                        tv1.setPadding(5, 5, 5, 5);

                        // tv1 is reused across alerts and may still sit in the layout an earlier
                        // devDialog built. Adding a view that already has a parent throws, so it
                        // is detached first.
                        ViewGroup parent = (ViewGroup) tv1.getParent();
                        if (parent != null)
                            parent.removeView(tv1);
                        msg = "गर्भधारण= " + Float.toString((float) total_preg.getValue());
                        devDialog(tv1);
                    } else if ((float) total_preg.getValue() > 5 && (float) total_preg.getValue() < 11) {
                        tv1.setText(";fn vkids 5 ls vf/kd lUrku gS vFkok vki 5 ckj ls vf/kd xHkZorh gks pqdh gS rks orZeku izlo tfVy izlo gks ldrh gS blds fy, vkidks izkjEHk ls gh rS;kjh dj ds j[kuh gSA  vius {ks= dk utnhdh fpfdRlky; tgkW jDr p<+kus dh lqfo/kk miyC/k gks dks fpfUgr dj ds j[kuk gSA fpfdRlky; rd tkus ds fy, ;krk;kr dh O;oLFkk dj ds j[kuh gSA  ;fn vkidks iwoZ esa dksbZ vkuqokf\u2019kad chekjh tSls Mk;cVht gS rks vkids izlo esa tfVyrk vk ldrh gSA");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup parent = (ViewGroup) tv1.getParent();
                        if (parent != null)
                            parent.removeView(tv1);
                        // The title shows the pregnancy count as a float, for example "4.0".
                        msg = "गर्भधारण= " + Float.toString((float) total_preg.getValue());
                        devDialog(tv1);
                    }
                    LinearLayout1.setVisibility(View.GONE);
                    LinearLayout2.setVisibility(View.GONE);
                    LinearLayout3.setVisibility(View.VISIBLE);
                    LinearLayout4.setVisibility(View.GONE);
                }
            }
        });


        back2 = (Button) findViewById(R.id.back2);

        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout1.setVisibility(View.VISIBLE);
                LinearLayout2.setVisibility(View.GONE);
                LinearLayout3.setVisibility(View.GONE);
                LinearLayout4.setVisibility(View.GONE);
            }
        });


        // Builds height from the pickers, warns when it is under 4.8, and writes a BMI estimate
        // into bmi from weight and total inches.
        btn_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lay34.setVisibility(View.VISIBLE);
                StringBuffer height1 = new StringBuffer();
                height = height1.append(Long.toString(Math.round(feet.getValue()))).append(".").append(Long.toString(Math.round(inch.getValue()))).toString();
                // Compared as a float of the "feet.inches" text: 4 ft 7 in gives 4.7 and warns,
                // and 4 ft 10 in gives "4.10", read as 4.1, which also warns. 4 ft 9 in gives 4.9
                // and does not warn.
                Float heightValue = Float.parseFloat((height.equalsIgnoreCase("")? "-1" :height));
                if (heightValue < 4.8) {
                    tv1.setText("vki dh yEckbZ de gS blfy;s laHkkouk gS fd vkidks bl izlo esa dfBukbZ mRiUu gks ldrh gSA blfy, ;g vko\u2019;d gS fd vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de nks ?k.Vs ,oa jkr esa vkB ?k.Vs dk vkjke vo\u2019; djsa] le;&le; ij viuh iw.kZ tkWp fpfdRld ds }kjk djok;sa] Vh-Vh-ds Vhds yxok;sa] fnu esa de ls de rhu ckj Hkkstu djs ,,oa Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null)
                        parent.removeView(tv1);
                    msg = "गर्भवती की ऊंचाई कम है";
                    devDialog(tv1);
                    lay13.setBackgroundColor(Color.parseColor("#DF013A"));
                } else {
                    lay13.setBackgroundColor(Color.TRANSPARENT);

                }
                // BMI = 1548.9 × weight ÷ (total inches)². For a weight of 50 at 5 ft 0 in (60
                // in), that is 77445 ÷ 3600 ≈ 21.5.
                double totalInches = ((float) feet.getValue() * 12 + (float) inch.getValue());
                double BMI = ((1548.9 * (float) weight.getValue()) / (totalInches * totalInches));
                bmi.setText(Float.toString((float) BMI));

            }
        });


        btn_bmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text btn_height wrote. It flags values at or below 18.5 or above 28,
                // so 21.5 passes and 18.5 is flagged.
                double BMI = Double.parseDouble(bmi.getText().toString().trim());
                if (BMI <= 18.5 || BMI > 28) {
                    showAlert("\u0915\u094d\u200d\u092f\u094b\u0902\u0915\u093f \u0906\u092a\u0915\u0947 \u0936\u0930\u0940\u0930 \u092e\u0947\u0902 \u0915\u092e\u091c\u094b\u0930\u0940 \u0939\u0948 \u0905\u0924: \u0907\u0938 \u092a\u094d\u0930\u0938\u0935 \u0915\u0947 \u0926\u094c\u0930\u093e\u0928 \u0906\u092a\u0915\u094b \u0935\u093f\u0936\u0947\u0937 \u0927\u094d\u200d\u092f\u093e\u0928 \u0926\u0947\u0928\u093e \u0939\u0948\u0964 \u0938\u0935\u093e\u092f\u093e \u092d\u094b\u091c\u0928, \u0939\u0930\u093f \u092a\u0924\u094d\u200d\u0924\u0947\u0926\u093e\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902, \u0915\u092e \u0938\u0947 \u0915\u092e 1.5 \u0915\u091f\u094b\u0930\u0940 \u0926\u093e\u0932, \u0926\u0939\u0940 \u090f\u0935\u0902 \u090f\u0915 \u0917\u093f\u0932\u093e\u0938 \u0926\u0942\u0927 \u0905\u0935\u0936\u094d\u200d\u092f \u0932\u0947\u0935\u0947\u0902\u0964 \u0926\u093f\u0928 \u092e\u0947\u0902 2 \u0918\u0902\u091f\u0947 \u090f\u0935\u0902 \u0930\u093e\u0924\u094d\u0930\u0940 \u092e\u0947\u0902 8 \u0918\u0902\u091f\u0947 \u0915\u0940 \u0928\u0940\u0902\u0926 \u0905\u0935\u0936\u094d\u200d\u092f \u0932\u0947\u0902\u0964 \u092a\u094d\u0930\u0924\u094d\u200d\u092f\u0947\u0915 \u092e\u093e\u0939 \u0905\u092a\u0928\u093e \u0935\u091c\u0928 \u091a\u0947\u0915 \u0915\u0930\u093e\u0935\u0947\u0902\u0964 \u0907\u0938\u0938\u0947 \u0906\u092a\u0915\u0947 \u0935 \u0906\u092a\u0915\u0947 \u0936\u093f\u0936\u0941 \u0915\u093e \u0935\u093f\u0915\u093e\u0938 \u0909\u092a\u092f\u0941\u0915\u094d\u200d\u0924 \u0939\u094b\u0917\u093e\u0964 \u092a\u094d\u0930\u0938\u0935 \u0938\u0902\u0938\u094d\u200d\u0925\u093e \u092e\u0947\u0902 \u0939\u0940 \u0915\u0930\u093e\u0935\u0947\u0902\u0964");
                    lay13.setBackgroundColor(Color.parseColor("#DF013A"));
                } else {
                    lay13.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
        scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A weight of 0 skips the check. At or below 40, or above 60, lay14 turns red and
                // the alert opens, so 40 warns and 40.5 does not.
                if ((float) weight.getValue() != 0.0f) {
                    if ((float) weight.getValue() <= 40 || (float) weight.getValue() > 60) {

                        tv1.setText("vkids otu ds vuqlkj ;g laHkkouk gS fd vkidks bl izlo esa dfBukbZ mRiUu gks ldrh gSA blfy, ;g vko\u2019;d gS fd vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de nks ?k.Vs ,oa jkr esa vkB ?k.Vs dk vkjke vo\u2019; djsa] le;&le; ij viuh iw.kZ tkWp fpfdRld ds }kjk djok;sa] Vh-Vh-ds Vhds yxok;sa] fnu esa de ls de rhu ckj Hkkstu djs ,oa Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup parent = (ViewGroup) tv1.getParent();
                        if (parent != null)
                            parent.removeView(tv1);
                        msg = "गर्भवती की वजन " + Float.toString((float) weight.getValue()) + " है";

                        devDialog(tv1);

                        lay14.setBackgroundColor(Color.parseColor("#DF013A"));

                    } else {
                        lay14.setBackgroundColor(Color.TRANSPARENT);
                    }
                }

            }
        });
        btn_hemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hemoglobin bands: above 7 up to 11 gives yellow, 7 or below gives red, and above
                // 11 but below 15 clears lay15. Exactly 15 or more leaves the row as it was.
                if ((float) hemo.getValue() <= 11 && (float) hemo.getValue() > 7) {
                    tv1.setText("laLFkkxr izlo gsrq dkmUlfyax djuh gSA ");
                    tv1.setTextColor(Color.parseColor("#FFFF00"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null)
                        parent.removeView(tv1);
                    msg = "हिमोग्लोबीन= " + Float.toString((float) hemo.getValue());
                    devDialog(tv1);
                    lay15.setBackgroundColor(Color.parseColor("#FFFF00"));
                } else if ((float) hemo.getValue() <= 7) {
                    tv1.setText("rqjUr fpfdRld ls lEidZ djs ,oa tfVy izlo gsrq dkmUlfyax] laLFkkxr izlo gsrq dkmUlfyax djuh gSA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null)
                        parent.removeView(tv1);
                    msg = "हिमोग्लोबीन= " + Float.toString((float) hemo.getValue());
                    devDialog(tv1);
                    lay15.setBackgroundColor(Color.parseColor("#DF013A"));
                } else if ((float) hemo.getValue() > 11 && (float) hemo.getValue() < 15) {
                    lay15.setBackgroundColor(Color.TRANSPARENT);
                } else if ((float) hemo.getValue() > 15) {

                }


            }
        });
        next3 = (Button) findViewById(R.id.next3);

        // Page three to page four. The checked visit-number button sets anc_checkup1 and the visit
        // dates in ds: the current visit gets today's date and earlier ones take strcheck1 to
        // strcheck4. For example, rb_anc2 gives "3", with visits one and two from the pickers and
        // visit three today.
        next3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
                int selectedId7 = anc_checkup.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId7);
                // With nothing checked, no case matches and anc_checkup1 keeps its previous value
                // (null at first), which the checks below catch.
                switch (selectedId7) {
                    case R.id.rb_anc0:
                        anc_checkup1 = "1";
                        ds.setAnc1_date(year + "-" + (month + 1) + "-" + day);
                        break;
                    case R.id.rb_anc1:
                        anc_checkup1 = "2";
                        ds.setAnc1_date(strcheck1);
                        ds.setAnc2_date(year + "-" + (month + 1) + "-" + day);
                        break;
                    case R.id.rb_anc2:
                        anc_checkup1 = "3";
                        ds.setAnc1_date(strcheck1);
                        ds.setAnc2_date(strcheck2);
                        ds.setAnc3_date(year + "-" + (month + 1) + "-" + day);
                        break;
                    case R.id.rb_anc3:
                        anc_checkup1 = "4";
                        ds.setAnc1_date(strcheck1);
                        ds.setAnc2_date(strcheck2);
                        ds.setAnc3_date(strcheck3);
                        ds.setAnc4_date(year + "-" + (month + 1) + "-" + day);
                        break;
                    case R.id.rb_anc4:
                        anc_checkup1 = "5";
                        ds.setAnc1_date(strcheck1);
                        ds.setAnc2_date(strcheck2);
                        ds.setAnc3_date(strcheck3);
                        ds.setAnc4_date(strcheck4);
                        break;
                }
                double min_bp = sys.getValue();
                double max_bp = dia.getValue();
                // last_lmp already holds today's date from setCurrentDateOnView, so a missing
                // last-period date is detected by the edd test against "DD/MM/YYYY" rather than by
                // this one.
                if (last_lmp.getText().toString().equals("")) {
                    showAlert("आखिरी माहवारी की दिनांक भरे!");
                } else if (anc_checkup1 == null || anc_checkup1.equalsIgnoreCase("")) {
                    showAlert("चेकअप संख्या अंकित करें");
                }

                else if(hemo.getValue()== 0.0)
				{
                    showAlert("गर्भवती का हिमोग्लोबीन डाले");
                } else if (edd.getText()
                        .toString() == null || edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showAlert("\u0906\u091c \u0915\u093f \u0926\u093f\u0928\u093e\u0902\u0915 \u0938\u0947 31 \u0926\u093f\u0928 \u0924\u0925\u093e 280 \u0926\u093f\u0928 \u0915\u0947 \u092c\u0940\u091a \u0915\u0940 \u0924\u093e\u0930\u0940\u0916 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u200d\u091f \u0915\u0930\u0947\u0902");
                } else if (min_bp > 200 && min_bp < 70) {
                    showAlert("बीपी सही अंकित करें");
                } else if (weight.getValue() < 5) {
                    showAlert("गर्भवती महिला का वजन सही अंकित करें");
                } else if (max_bp < 50 && max_bp > 140) {
                    showAlert("बीपी सही अंकित करें");
                } else {
                    // Show the later sections according to the weeks passed since the last period
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date lmpdate = sdf.parse(strlmp);
                        SimpleDateFormat formatters = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date dtcdates = formatters.parse(cdate);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-dd");
                        format.parse(strlmp);

                        // Whole days between strlmp and today, then weeks by integer division. 100
                        // days gives 14 weeks and shows lay35 only, 119 days gives 17 and adds
                        // lay36, and 140 days gives 20 and shows all three.
                        long timeDiff = Math.abs(lmpdate.getTime() - dtcdates.getTime());
                        long differenceDates = timeDiff / (24 * 60 * 60 * 1000);

                        Long week_completed = differenceDates/7;
                        if(week_completed < 12){
                            lay35.setVisibility(View.GONE);
                            lay36.setVisibility(View.GONE);
							lay38.setVisibility(View.GONE);
						}
                        else if(week_completed < 16){
                            lay35.setVisibility(View.VISIBLE);
                            lay36.setVisibility(View.GONE);
							lay38.setVisibility(View.GONE);
						}
                        else if(week_completed < 20) {
                            lay35.setVisibility(View.VISIBLE);
                            lay36.setVisibility(View.VISIBLE);
							lay38.setVisibility(View.GONE);
						}
                        else {
                            lay35.setVisibility(View.VISIBLE);
                            lay36.setVisibility(View.VISIBLE);
							lay38.setVisibility(View.VISIBLE);

						}

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    LinearLayout1.setVisibility(View.GONE);
                    LinearLayout2.setVisibility(View.GONE);
                    LinearLayout3.setVisibility(View.GONE);
                    LinearLayout4.setVisibility(View.VISIBLE);
                }


            }
        });


        save3 = (Button) findViewById(R.id.save3);

        // Save button shown when miscarriage is "yes", where it replaces next3 on page three. It
        // checks the BP pickers, resolves the page one to three radio groups into their fields,
        // and stores the visit and pregnancy rows. It then sends the message, starts the upload
        // and finishes.
        save3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
					double min_bp = sys.getValue();
					double max_bp = dia.getValue();
					if(sys.getValue() < dia.getValue()){
						showAlert("BP की अंकित की गई संख्या गलत है");
					} else if (min_bp > 200 && min_bp < 70) {
						showAlert("बीपी सही अंकित करें");
					} else if (max_bp < 50 && max_bp > 140) {
						showAlert("बीपी सही अंकित करें");
					} else if (("" + min_bp).length() > 5 || ("" + max_bp).length() > 5) {
						showAlert("बीपी सही अंकित करें");

					} else if (sys.getValue() == 0 || dia.getValue() == 0) {
						showAlert("BP की अंकित की गई संख्या गलत है");

					} else {
						Calendar c = Calendar.getInstance();
						year = c.get(Calendar.YEAR);
						month = c.get(Calendar.MONTH);
						day = c.get(Calendar.DAY_OF_MONTH);
						int selectedId7 = anc_checkup.getCheckedRadioButtonId();
						radiobutton = (RadioButton) findViewById(selectedId7);
						switch (selectedId7) {
							case R.id.rb_anc0:
								anc_checkup1 = "1";
								ds.setAnc1_date(year + "-" + (month + 1) + "-" + day);
								break;
							case R.id.rb_anc1:
								anc_checkup1 = "2";
								ds.setAnc1_date(strcheck1);
								ds.setAnc2_date(year + "-" + (month + 1) + "-" + day);
								break;
							case R.id.rb_anc2:
								anc_checkup1 = "3";
								ds.setAnc1_date(strcheck1);
								ds.setAnc2_date(strcheck2);
								ds.setAnc3_date(year + "-" + (month + 1) + "-" + day);
								break;
							case R.id.rb_anc3:
								anc_checkup1 = "4";
								ds.setAnc1_date(strcheck1);
								ds.setAnc2_date(strcheck2);
								ds.setAnc3_date(strcheck3);
								ds.setAnc4_date(year + "-" + (month + 1) + "-" + day);

								break;
							case R.id.rb_anc4:
								anc_checkup1 = "5";
								ds.setAnc1_date(strcheck1);
								ds.setAnc2_date(strcheck2);
								ds.setAnc3_date(strcheck3);
								ds.setAnc4_date(strcheck4);

								break;
							// Unlike next3, an unchecked group gives "0" here, so Integer.parseInt
							// below always receives a number.
							default:
								anc_checkup1 = "0";
						}
						int selectedId1 = religion.getCheckedRadioButtonId();
						radiobutton = (RadioButton) findViewById(selectedId1);

						switch (selectedId1) {
							case R.id.hindu:
								religion1 = "Hindu";
								break;
							case R.id.muslim:
								religion1 = "Muslim";
								break;
							case R.id.sikh:
								religion1 = "Sikh";
								break;
							case R.id.other:
								religion1 = "Other";
								break;
						}
						int selectedId2 = caste.getCheckedRadioButtonId();
						radiobutton = (RadioButton) findViewById(selectedId2);

						switch (selectedId2) {
							case R.id.sc:
								caste1 = "SC";
								break;
							case R.id.st:
								caste1 = "ST";
								break;
							case R.id.obc:
								caste1 = "OBC";
								break;
							case R.id.other1:
								caste1 = "Other";
								break;
						}

						int selectedId4 = jsy.getCheckedRadioButtonId();
						radiobutton = (RadioButton) findViewById(selectedId4);

						switch (selectedId4) {
							case R.id.jsyy:
								jsy1 = "Y";
								break;
							case R.id.jsyn:
								jsy1 = "N";
								break;
						}

						int selectedId5 = first_preg.getCheckedRadioButtonId();
						radiobutton = (RadioButton) findViewById(selectedId5);

						switch (selectedId5) {
							case R.id.first_pregy:
								first_preg1 = "Y";
								break;
							case R.id.first_pregn:
								first_preg1 = "N";
								break;
						}

						int selectedId6 = preg_comp.getCheckedRadioButtonId();
						radiobutton = (RadioButton) findViewById(selectedId6);
						switch (selectedId6) {
							case R.id.preg_comp_yes:
								preg_comp1 = "Y";
								break;
							case R.id.preg_comp_no:
								preg_comp1 = "N";
								break;
						}
						int selectedId8 = miscarriage.getCheckedRadioButtonId();
						radiobutton = (RadioButton) findViewById(selectedId8);
						switch (selectedId8) {
							case R.id.miscarriagen:
								miscarriage1 = "0";
								break;
							case R.id.miscarriagey:
								miscarriage1 = "1";
								break;

						}
						int selectedId9 = mis_place.getCheckedRadioButtonId();
						radiobutton = (RadioButton) findViewById(selectedId9);
						switch (selectedId9) {
							case R.id.mis_hospital:
								mis_place1 = "1";
								break;
							case R.id.mis_home:
								mis_place1 = "2";
								break;

						}
						bp = new StringBuffer().append(sys.getValue() + "").append("/").append(dia.getValue() + "").toString();
						// This local shadows the field. A value of 4 comes from rb_anc3 and sets
						// dstate.
						int anc_visit = Integer.parseInt(anc_checkup1);

						if (anc_visit == 4) {
							dstate = 1;
						}

						// deatg_bith holds the death count as text, and the else-branch message
						// uses it in place of the picker value.
						String deatg_bith = null;
						if(Float.toString((float) death_birth.getValue()) != null) {
							deatg_bith = Float.toString((float) death_birth.getValue());
						}else {
							deatg_bith = "0000-00-00";
						}
						// Null dates become "0000-00-00", so the message carries a placeholder
						// instead of "null" for them.
						if(anc_checkup1 == null) {
							anc_checkup1 = "0000-00-00";
						}
						if(strcheck1 == null) {
							strcheck1 = "0000-00-00";
						}
						if(strcheck2 == null) {
							strcheck2 = "0000-00-00";
						}
						if(strcheck3 == null) {
							strcheck3 = "0000-00-00";
						}
						if(strcheck4 == null) {
							strcheck4 = "0000-00-00";
						}
						if(stredd == null) {
							stredd = "0000-00-00";
						}
						if(strtt1 == null) {
							strtt1 = "0000-00-00";
						}
						if(strtt2 == null) {
							strtt2 = "0000-00-00";
						}
						if(cdate == null) {
							cdate = "0000-00-00";
						}
						if(ndate == null) {
							ndate = "0000-00-00";
						}
						if(strmis == null) {
							strmis = "0000-00-00";
						}
						if(strlmp == null) {
							strlmp = "0000-00-00";
						}

						// Labels still showing the placeholder or blank are overwritten on screen
						// with "0000-00-00", because the label text itself is what gets stored and
						// sent.
						if(vdrl_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || vdrl_test_date.getText().toString().trim().isEmpty()) {
							vdrl_test_date.setText("0000-00-00");
						}
						if(hiv_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || hiv_test_date.getText().toString().trim().isEmpty()) {
							hiv_test_date.setText("0000-00-00");
						}


						if(select_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || select_date.getText().toString().trim().isEmpty()) {
							select_date.setText("0000-00-00");
						}

						if(ifa_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || ifa_date.getText().toString().trim().isEmpty()) {
							ifa_date.setText("0000-00-00");
						}

						if(albendajol_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || albendajol_date.getText().toString().trim().isEmpty()) {
							albendajol_date.setText("0000-00-00");
						}

						if(tv_calcisham.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || tv_calcisham.getText().toString().trim().isEmpty()) {
							tv_calcisham.setText("0000-00-00");
						}
						// The message carries the blood group percent-encoded, "+" as %2B and "-"
						// as %2D, and "N/A" when nothing is chosen. The local row gets the plain
						// list text, including "Please Select".
						String blood_group_txt = "N/A";

						if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A+")) {
							blood_group_txt = "A%2B";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B+")) {
							blood_group_txt = "B%2B";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB+")) {
							blood_group_txt = "AB%2B";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O+")) {
							blood_group_txt = "O%2B";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A-")) {
							blood_group_txt = "A%2D";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B-")) {
							blood_group_txt = "B%2D";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB-")) {
							blood_group_txt = "AB%2D";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O-")) {
							blood_group_txt = "O%2D";
						}

						if(_id == null || _id.equals(""))
						{
							_id = "0";
						}

						// Both branches store the same rows, send the same message and update
						// status the same way. The only difference is the message's death-count
						// field: the picker value here, and deatg_bith, holding the same text, in
						// the else branch.
						if (!arep_id.equalsIgnoreCase("0") && !arep_id.equalsIgnoreCase("5"))
						{

							// The two inserts sit outside the try, so an exception from them is
							// not caught by the handler below.
							mydb.insertAncVisit(asha_id, ec_no.getText().toString(), Float.toString((float) weight.getValue()), bp.toString(), Float.toString((float) hemo.getValue()), urine1, Float.toString((float) ifano.getValue()), String.valueOf(anc_visit));
							mydb.insertPreg(asha_id, _id, name.getText().toString(), Float.toString((float) age.getValue()), ec_no.getText().toString(), hname.getText().toString(), Float.toString((float) hage.getValue()), mobile.getText().toString(), preg_comp1, strlmp, String.valueOf(anc_visit), ds.getAnc1_date(), ds.getAnc2_date(), ds.getAnc3_date(), ds.getAnc4_date(), miscarriage1, mis_place1, strmis, height, Float.toString((float) weight.getValue()), Float.toString((float) hemo.getValue()), ifa1, Float.toString((float) ifano.getValue()), urine1, strtt1, strtt2, "" + sys.getValue(), stredd, mcts_id.getText().toString(), arep_id, cdate, gps1, dstate + "", ndate, "", getVale(radio_gumtu), getVale(radio_preg_tt), select_date.getText().toString(), "", "", "", "0000-00-00"
									, "0000-00-00", ifa_date.getText().toString(), albendajol_date.getText().toString(), ""+albendajol_tablet_qty.getValue()+"", tv_calcisham.getText().toString(), ""+calciam_qty.getValue()+"", getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()), fbs_picker.getValue()+"", ppbs_picker.getValue()+""
									, urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()), upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()), refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date.getText().toString(), vdrl_radio_result,
									hiv_test_date.getText().toString(), hivresult_string, place_anc_checkup_result);
							Toast.makeText(getApplicationContext(), "जानकारी बदल गयी", Toast.LENGTH_SHORT).show();

							try {
								// Fields are joined by "%20" in a fixed order that the receiving
								// side must match. Empty fields still take a slot, as in "%20%20",
								// and an unset radio field contributes the text "null".
								String anc = asha_id + "%20" + _id + "%20" + name.getText().toString() + "%20" + Float.toString((float) age.getValue()) + "%20" + ec_no.getText().toString() + "%20" + hname.getText().toString() + "%20" + Float.toString((float) hage.getValue()) + "%20" + religion1 + "%20" + caste1 + "%20" + mobile.getText().toString() + "%20" + bpl1 + "%20" + jsy1 + "%20" + jsyno.getText().toString() + "%20" + adhar.getText().toString() + "%20" + first_preg1 + "%20" + Float.toString((float) total_preg.getValue()) + "%20" + Float.toString((float) total_delivery.getValue()) + "%20" + Float.toString((float) live_birth.getValue()) + "%20" + Float.toString((float) miscarriage_no.getValue()) + "%20" + Float.toString((float) death_birth.getValue()) + "%20" + preg_comp1 + "%20" + strlmp + "%20" + stredd + "%20" + anc_checkup1 + "%20" + strcheck1 + "%20" + strcheck2 + "%20" + strcheck3 + "%20" + strcheck4 + "%20" + miscarriage1 + "%20" + mis_place1 + "%20" + strmis + "%20" + height + "%20" + Float.toString((float) weight.getValue()) + "%20" + Float.toString((float) hemo.getValue()) + "%20" + ifa1 + "%20" + Float.toString((float) ifano.getValue()) + "%20" + hifa1 + "%20" + urine1 + "%20" + tt1 + "%20" + tt_no1 + "%20" + strtt1 + "%20" + strtt2 + "%20" + bp + "%20" + swelling1 + "%20" + dib1 + "%20" + fever0 + "%20" + fever11 + "%20" + vomit1 + "%20" + discharge1 + "%20" + type1 + "%20" + fetel1 + "%20" + Float.toString((float) fetel_days.getValue()) + "%200%20" + Float.toString((float) weight.getValue()) + "%20" + bp.toString() + "%20" + Float.toString((float) hemo.getValue()) + "%20" + urine1 + "%20" + Float.toString((float) ifano.getValue()) + "%20" + mcts_id.getText().toString() + "%20" + Float.toString((float) fundal_hieght.getValue()) + "%20" + Float.toString((float) foetal_heart_rate.getValue()) + "%20" + strfoteal_pos + "%20" + foteal_movement.getSelectedItem() + "%20" + strvdrl + "%20" + strhiv + "%20" + bhamasha_no.getText().toString() + "%20" + hadhar.getText().toString() + "%20" + bank_name.getSelectedItem() + "%20" + account_no.getText().toString() + "%20" + ifc_code.getText().toString() + "%20" + h_bank_name.getSelectedItem() + "%20" + h_account_no.getText().toString() + "%20" + h_ifc_code.getText().toString() + "%20" + cdate + "%20" + gps1 + "%20" + arep_id + "%20" + ndate + "%20%20" + getVale(radio_gumtu) + "%20" + getVale(radio_preg_tt) + "%20" + select_date.getText().toString() + "%20%20%20%200000-00-00%200000-00-00%20" + ifa_date.getText().toString() + "%20" + albendajol_date.getText().toString() + "%20" + tv_calcisham.getText().toString() + "%20" + getVale(radio_rti_sti) + "%20" + blood_group_txt + "%20" + fbs_picker.getValue() + "%20" + ppbs_picker.getValue() + "%20"
										+ urine_album_list.get(matrial_spinner.getSelectedIndex())+"%20%20"+ urine_sugar_list.get(urine_sugar.getSelectedIndex())+ "%20%20"+ upchar_code_list.get(upchar_code.getSelectedIndex()) + "%20" + highrisk_list.get(highrisk_code.getSelectedIndex()) + "%20" + refer_institute.get(refear_phc.getSelectedIndex()) + "%20" +
										vdrl_test_date.getText().toString()+ "%20"+ vdrl_radio_result+ "%20" + hiv_test_date.getText().toString()+ "%20"+ hivresult_string+ "%20"+ place_anc_checkup_result + "%20" + calciam_qty.getValue() + "%20"+ albendajol_tablet_qty.getValue();

								// Spaces inside values, such as names, the urine text or two-word
								// items, become "_" so the message holds no raw spaces.
								anc = anc.replace(" ", "_");
								// Handed to DBAdapter.sendGPRS under the insert_anc.php?msg= path.
								mydb.sendGPRS("insert_anc.php?msg=", anc, 0);

								// Records the visit number with UpdateStatusNew and sets status 2
								// with UpdateStatus.
								mydb.UpdateStatusNew(ec_no.getText().toString(), asha_id, 1, Integer.parseInt(anc_checkup1));

								mydb.UpdateStatus(ec_no.getText().toString(), asha_id, _id, 2);

								Toast.makeText(getApplicationContext(), "पंजीकरण हो गया", Toast.LENGTH_SHORT).show();
							} catch (Exception e) {
								Log.d("error", e.getMessage());
								Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
						else
						{

							mydb.insertAncVisit(asha_id, ec_no.getText().toString(), Float.toString((float) weight.getValue()), bp.toString(), Float.toString((float) hemo.getValue()), urine1, Float.toString((float) ifano.getValue()), String.valueOf(anc_visit));
							mydb.insertPreg(asha_id, _id, name.getText().toString(), Float.toString((float) age.getValue()), ec_no.getText().toString(), hname.getText().toString(), Float.toString((float) hage.getValue()), mobile.getText().toString(), preg_comp1, strlmp, String.valueOf(anc_visit), ds.getAnc1_date(), ds.getAnc2_date(), ds.getAnc3_date(), ds.getAnc4_date(), miscarriage1, mis_place1, strmis, height, Float.toString((float) weight.getValue()), Float.toString((float) hemo.getValue()), ifa1, Float.toString((float) ifano.getValue()), urine1, strtt1, strtt2, "" + sys.getValue(), stredd, mcts_id.getText().toString(), arep_id, cdate, gps1, dstate + "", ndate, "", getVale(radio_gumtu), getVale(radio_preg_tt), select_date.getText().toString(), "", "", "", "0000-00-00"
									, "0000-00-00", ifa_date.getText().toString(), albendajol_date.getText().toString(), ""+albendajol_tablet_qty.getValue()+"", tv_calcisham.getText().toString(), ""+calciam_qty.getValue()+"", getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()), fbs_picker.getValue()+"", ppbs_picker.getValue()+""
									, urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()), upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()), refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date.getText().toString(), vdrl_radio_result,
									hiv_test_date.getText().toString(), hivresult_string, place_anc_checkup_result);
							Toast.makeText(getApplicationContext(), "जानकारी बदल गयी", Toast.LENGTH_SHORT).show();
							try {
								String anc = asha_id + "%20" + _id + "%20" + name.getText().toString() + "%20" + Float.toString((float) age.getValue()) + "%20" + ec_no.getText().toString() + "%20" + hname.getText().toString() + "%20" + Float.toString((float) hage.getValue()) + "%20" + religion1 + "%20" + caste1 + "%20" + mobile.getText().toString() + "%20" + bpl1 + "%20" + jsy1 + "%20" + jsyno.getText().toString() + "%20" + adhar.getText().toString() + "%20" + first_preg1 + "%20" + Float.toString((float) total_preg.getValue()) + "%20" + Float.toString((float) total_delivery.getValue()) + "%20" + Float.toString((float) live_birth.getValue()) + "%20" + Float.toString((float) miscarriage_no.getValue()) + "%20" + deatg_bith + "%20" + preg_comp1 + "%20" + strlmp + "%20" + stredd + "%20" + anc_checkup1 + "%20" + strcheck1 + "%20" + strcheck2 + "%20" + strcheck3 + "%20" + strcheck4 + "%20" + miscarriage1 + "%20" + mis_place1 + "%20" + strmis + "%20" + height + "%20" + Float.toString((float) weight.getValue()) + "%20" + Float.toString((float) hemo.getValue()) + "%20" + ifa1 + "%20" + Float.toString((float) ifano.getValue()) + "%20" + hifa1 + "%20" + urine1 + "%20" + tt1 + "%20" + tt_no1 + "%20" + strtt1 + "%20" + strtt2 + "%20" + bp + "%20" + swelling1 + "%20" + dib1 + "%20" + fever0 + "%20" + fever11 + "%20" + vomit1 + "%20" + discharge1 + "%20" + type1 + "%20" + fetel1 + "%20" + Float.toString((float) fetel_days.getValue()) + "%200%20" + Float.toString((float) weight.getValue()) + "%20" + bp.toString() + "%20" + Float.toString((float) hemo.getValue()) + "%20" + urine1 + "%20" + Float.toString((float) ifano.getValue()) + "%20" + mcts_id.getText().toString() + "%20" + Float.toString((float) fundal_hieght.getValue()) + "%20" + Float.toString((float) foetal_heart_rate.getValue()) + "%20" + strfoteal_pos + "%20" + foteal_movement.getSelectedItem() + "%20" + strvdrl + "%20" + strhiv + "%20" + bhamasha_no.getText().toString() + "%20" + hadhar.getText().toString() + "%20" + bank_name.getSelectedItem() + "%20" + account_no.getText().toString() + "%20" + ifc_code.getText().toString() + "%20" + h_bank_name.getSelectedItem() + "%20" + h_account_no.getText().toString() + "%20" + h_ifc_code.getText().toString() + "%20" + cdate + "%20" + gps1 + "%20" + arep_id + "%20" + ndate + "%20%20" + getVale(radio_gumtu) + "%20" + getVale(radio_preg_tt) + "%20" + select_date.getText().toString() + "%20%20%20%200000-00-00%200000-00-00%20" + ifa_date.getText().toString() + "%20" + albendajol_date.getText().toString() + "%20" + tv_calcisham.getText().toString() + "%20" + getVale(radio_rti_sti) + "%20" + blood_group_txt + "%20" + fbs_picker.getValue() + "%20" + ppbs_picker.getValue() + "%20"
										+ urine_album_list.get(matrial_spinner.getSelectedIndex())+"%20%20"+ urine_sugar_list.get(urine_sugar.getSelectedIndex())+ "%20%20"+ upchar_code_list.get(upchar_code.getSelectedIndex()) + "%20" + highrisk_list.get(highrisk_code.getSelectedIndex()) + "%20" + refer_institute.get(refear_phc.getSelectedIndex()) + "%20" + vdrl_test_date.getText().toString()+ "%20"+ vdrl_radio_result+ "%20" + hiv_test_date.getText().toString()+ "%20"+ hivresult_string+ "%20"+ place_anc_checkup_result + "%20" + calciam_qty.getValue() + "%20"+ albendajol_tablet_qty.getValue();
								anc = anc.replace(" ", "_");

								mydb.sendGPRS("insert_anc.php?msg=", anc, 0);

								mydb.UpdateStatusNew(ec_no.getText().toString(), asha_id, 1, Integer.parseInt(anc_checkup1));

								mydb.UpdateStatus(ec_no.getText().toString(), asha_id, _id, 2);

								Toast.makeText(getApplicationContext(), "पंजीकरण हो गया", Toast.LENGTH_SHORT).show();
							} catch (Exception e) {
								Log.d("error", e.getMessage());
								Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
						// Runs after either branch, then closes the activity.
						Connectivity.upload_data(AncActivity.this);
						finish();
					}

            }
        });

        back3 = (Button) findViewById(R.id.back3);
        back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout1.setVisibility(View.GONE);
                LinearLayout2.setVisibility(View.VISIBLE);
                LinearLayout3.setVisibility(View.GONE);
                LinearLayout4.setVisibility(View.GONE);
            }
        });
        back4 = (Button) findViewById(R.id.back4);
        back4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout1.setVisibility(View.GONE);
                LinearLayout2.setVisibility(View.GONE);
                LinearLayout3.setVisibility(View.VISIBLE);
                LinearLayout4.setVisibility(View.GONE);
            }
        });
        save4 = (Button) findViewById(R.id.save4);
        // Final save from page four. It resolves the radio groups into their fields, works out the
        // next due date, and stores the pregnancy and visit rows. It then sends the message, opens
        // VideoAnc4 and closes. It parses anc_checkup1, which only next3 or save3 set.
        save4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId1 = religion.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId1);
                switch (selectedId1) {
                    case R.id.hindu:
                        religion1 = "Hindu";
                        break;
                    case R.id.muslim:
                        religion1 = "Muslim";
                        break;
                    case R.id.sikh:
                        religion1 = "Sikh";
                        break;
                    case R.id.other:
                        religion1 = "Other";
                        break;
                }
                int selectedId2 = caste.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId2);

                switch (selectedId2) {
                    case R.id.sc:
                        caste1 = "SC";
                        break;
                    case R.id.st:
                        caste1 = "ST";
                        break;
                    case R.id.obc:
                        caste1 = "OBC";
                        break;
                    case R.id.other1:
                        caste1 = "Other";
                        break;
                }


                int selectedId4 = jsy.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId4);

                switch (selectedId4) {
                    case R.id.jsyy:
                        jsy1 = "Y";
                        break;
                    case R.id.jsyn:
                        jsy1 = "N";
                        break;
                }


                int selectedId5 = first_preg.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId5);

                switch (selectedId5) {
                    case R.id.first_pregy:
                        first_preg1 = "Y";
                        break;
                    case R.id.first_pregn:
                        first_preg1 = "N";
                        break;

                }


                int selectedId6 = preg_comp.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId6);
                switch (selectedId6) {
                    case R.id.preg_comp_yes:
                        preg_comp1 = "Y";

                        break;
                    case R.id.preg_comp_no:
                        preg_comp1 = "N";
                        break;
                }

                int selectedId8 = miscarriage.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId8);
                switch (selectedId8) {
                    case R.id.miscarriagen:
                        miscarriage1 = "0";
                        break;
                    case R.id.miscarriagey:
                        miscarriage1 = "1";
                        break;

                }
                int selectedId9 = mis_place.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId9);
                switch (selectedId9) {
                    case R.id.mis_hospital:
                        mis_place1 = "1";
                        break;
                    case R.id.mis_home:
                        mis_place1 = "2";
                        break;

                }
                int selectedId10 = ifa.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId10);
                switch (selectedId10) {
                    case R.id.ifan:
                        ifa1 = "N";
                        break;
                    case R.id.ifay:
                        ifa1 = "Y";
                        break;
                }

                int selectedId11 = hifa.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId11);
                switch (selectedId11) {
                    case R.id.hifa1:
                        hifa1 = "1";
                        break;
                    case R.id.hifa2:
                        hifa1 = "2";
                        break;
                    case R.id.hifa3:
                        hifa1 = "3";
                        break;
                    case R.id.hifa4:
                        hifa1 = "4";
                        break;

                }
                int selectedId12 = urine.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId12);
                switch (selectedId12) {
                    case R.id.uriney:
                        // A "yes" for urine joins the picked albumin and sugar with a space,
                        // which becomes "_" in the message.
                        urine1 = urine_album_list.get(matrial_spinner.getSelectedIndex())+" "+urine_sugar_list.get(urine_sugar.getSelectedIndex());
                        break;
                    case R.id.urinen:
                        urine1 = "N";
                        break;

                }
                int selectedId13 = tt.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId13);
                switch (selectedId13) {
                    case R.id.tty:
                        tt1 = "Y";
                        break;
                    case R.id.ttn:
                        tt1 = "N";
                        break;

                }
                int selectedId14 = tt_no.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId14);
                switch (selectedId14) {
                    case R.id.tt_no1:
                        tt_no1 = "1";
                        break;
                    case R.id.tt_no2:
                        tt_no1 = "2";
                        break;


                }
                int selectedId15 = swelling.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId15);
                switch (selectedId15) {
                    case R.id.swellingy:
                        swelling1 = "Y";
                        break;
                    case R.id.swellingn:
                        swelling1 = "N";
                        break;


                }
                int selectedId16 = dib.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId16);
                switch (selectedId16) {
                    case R.id.diby:
                        dib1 = "Y";
                        break;
                    case R.id.dibn:
                        dib1 = "N";
                        break;

                }
                int selectedId17 = fever.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId17);
                switch (selectedId17) {
                    case R.id.fevery:
                        fever0 = "Y";
                        break;
                    case R.id.fevern:
                        fever0 = "N";
                        break;


                }
                int selectedId18 = fever1.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId18);
                switch (selectedId18) {
                    case R.id.fever1y:
                        fever11 = "Y";
                        break;
                    case R.id.fever1n:
                        fever11 = "N";
                        break;


                }
                int selectedId19 = vomit.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId19);
                switch (selectedId19) {
                    case R.id.vomity:
                        vomit1 = "Y";
                        break;
                    case R.id.vomitn:
                        vomit1 = "N";
                        break;


                }
                int selectedId20 = discharge.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId20);
                switch (selectedId20) {
                    case R.id.dischargey:
                        discharge1 = "Y";
                        break;
                    case R.id.dischargen:
                        discharge1 = "N";
                        break;

                }
                int selectedId21 = type.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId21);
                switch (selectedId21) {
                    case R.id.typey:
                        // The second value ends with a space, which becomes "_" in the message.
                        type1 = "सामान्य";
                        break;
                    case R.id.typen:
                        type1 = "बदबूदार ";
                        break;


                }
                int selectedId22 = fetel.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId22);
                switch (selectedId22) {
                    case R.id.fetely:
                        fetel1 = "Y";
                        break;
                    case R.id.feteln:
                        fetel1 = "N";
                        break;


                }
                int selectedId23 = foteal_pos.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId23);
                switch (selectedId23) {
                    case R.id.posy:
                        strfoteal_pos = "Y";
                        break;
                    case R.id.posn:
                        strfoteal_pos = "N";
                        break;


                }
                int selectedId24 = vdrl.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId24);
                switch (selectedId24) {
                    case R.id.vdrly:
                        strvdrl = "Y";
                        break;
                    case R.id.vdrln:
                        strvdrl = "N";
                        break;


                }
                int selectedId25 = hiv.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId25);
                switch (selectedId25) {
                    case R.id.hivy:
                        strhiv = "Y";
                        break;
                    case R.id.hivn:
                        strhiv = "N";
                        break;


                }
                // Both values are rebuilt from the pickers here, so edits made after btn_height
                // was pressed are included.
                bp = new StringBuffer().append(sys.getValue() + "").append("/").append(dia.getValue() + "").toString();
                StringBuffer height1 = new StringBuffer();
                height = height1.append(Long.toString(Math.round(feet.getValue()))).append(".").append(Long.toString(Math.round(inch.getValue()))).toString();

                // Chooses the base for the next due date by visit number: 1 takes dt11 (the second
                // suggestion), 2 takes dt111, 3 takes dt1111, and anything else takes dt1111 and
                // sets dstate. next3 produces 1 to 5, so the 0 case does not arise from it.
                int anc_visit = Integer.parseInt(anc_checkup1);
                if (anc_visit == 0) {
                    ndate1 = dt1;
                } else if (anc_visit == 1) {
                    ndate1 = dt11;
                } else if (anc_visit == 2) {
                    ndate1 = dt111;
                } else if (anc_visit == 3) {
                    ndate1 = dt1111;
                } else {
                    ndate1 = dt1111;
                    dstate = 1;
                }

                try {

                    // ndate1 is yyyy-MM-dd, which the field formatter also accepts. A suggestion
                    // within 30 days of today in either direction is replaced by today + 30: for
                    // example, 10 days ahead or 5 days past both become today + 30, while 45 days
                    // ahead is kept.
                    dtndate1 = formatter.parse(ndate1);
                    long timeDiff = (Math.abs(dtndate1.getTime() - dtcdate.getTime())) / (24 * 60 * 60 * 1000);
                    if (timeDiff < 30) {
                        Calendar cu = Calendar.getInstance();
                        yearmc = cu.get(Calendar.YEAR);
                        monthmc = cu.get(Calendar.MONTH);
                        daymc = cu.get(Calendar.DAY_OF_MONTH);
                        cu.add(Calendar.DAY_OF_MONTH, +30);
                        // Formatted with yyyy-M-dd, so the month is unpadded and the day has two
                        // digits.
                        ndate = formatter.format(cu.getTime());
                    } else {
                        ndate = ndate1;
                    }
                } catch (Exception e) {

                    // If no last-period date was picked, ndate1 is null and parse throws. ndate
                    // keeps its earlier value and is then replaced by "0000-00-00".
                    e.printStackTrace();
                }
                // Both branches store the same rows and the same message. This branch passes
                // anm_ID to insertPreg, starts the upload before sending, and always sets status
                // 2. The else branch passes _id, uploads last, and sets status 3 for visit number
                // 4.
                if (!arep_id.equalsIgnoreCase("0") && !arep_id.equalsIgnoreCase("5")) {
                    if(anc_checkup1 == null) {
                        anc_checkup1 = "0000-00-00";
                    }
                    if(strcheck1 == null) {
                        strcheck1 = "0000-00-00";
                    }
                    if(strcheck2 == null) {
                        strcheck2 = "0000-00-00";
                    }
                    if(strcheck3 == null) {
                        strcheck3 = "0000-00-00";
                    }
                    if(strcheck4 == null) {
                        strcheck4 = "0000-00-00";
                    }
                    if(stredd == null) {
                        stredd = "0000-00-00";
                    }
                    if(strtt1 == null) {
                        strtt1 = "0000-00-00";
                    }
                    if(strtt2 == null) {
                        strtt2 = "0000-00-00";
                    }
                    if(cdate == null) {
                        cdate = "0000-00-00";
                    }
                    if(ndate == null) {
                        ndate = "0000-00-00";
                    }
                    // Visits not reached leave ds dates null. The message uses these placeholders
                    // instead, while insertPreg receives ""+ds.getAnc1_date() and so on, which
                    // stores the text "null".
                    String an1_date = null;
                    String an2_date = null;
                    String an3_date = null;
                    String an4_date = null;
                    if(ds.getAnc1_date() == null) {
                        an1_date = "0000-00-00";
                    }else {
                        an1_date = ds.getAnc1_date();
                    }
                    if(ds.getAnc2_date() == null) {
                        an2_date = "0000-00-00";
                    }else {
                        an2_date = ds.getAnc2_date();
                    }
                    if(ds.getAnc3_date() == null) {
                        an3_date = "0000-00-00";
                    }else {
                        an3_date = ds.getAnc3_date();
                    }
                    if(ds.getAnc4_date() == null) {
                        an4_date = "0000-00-00";
                    }else {
                        an4_date = ds.getAnc4_date();
                    }
                    if(strmis == null) {
                        strmis = "0000-00-00";
                    }
                    if(strlmp == null) {
                        strlmp = "0000-00-00";
                    }

                    if(vdrl_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || vdrl_test_date.getText().toString().trim().isEmpty()) {
                        vdrl_test_date.setText("0000-00-00");
                    }
                    if(hiv_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || hiv_test_date.getText().toString().trim().isEmpty()) {
                        hiv_test_date.setText("0000-00-00");
                    }


                    if(select_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || select_date.getText().toString().trim().isEmpty()) {
                        select_date.setText("0000-00-00");
                    }

                    if(ifa_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || ifa_date.getText().toString().trim().isEmpty()) {
                        ifa_date.setText("0000-00-00");
                    }

                    if(albendajol_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || albendajol_date.getText().toString().trim().isEmpty()) {
                        albendajol_date.setText("0000-00-00");
                    }

                    if(tv_calcisham.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || tv_calcisham.getText().toString().trim().isEmpty()) {
                        tv_calcisham.setText("0000-00-00");
                    }
					String blood_group_txt = "N/A";

					if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A+")) {
						blood_group_txt = "A%2B";
					}
					else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B+")) {
						blood_group_txt = "B%2B";
					}
					else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB+")) {
						blood_group_txt = "AB%2B";
					}
					else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O+")) {
						blood_group_txt = "O%2B";
					}
					else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A-")) {
						blood_group_txt = "A%2D";
					}
					else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B-")) {
						blood_group_txt = "B%2D";
					}
					else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB-")) {
						blood_group_txt = "AB%2D";
					}
					else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O-")) {
						blood_group_txt = "O%2D";
					}

                    // check is the row id that insertPreg returns; it is only logged.
                    long check = mydb.insertPreg("" + asha_id, "" + anm_ID, "" + name.getText().toString(), "" + Float.toString((float) age.getValue
                            ()), "" + ec_no.getText().toString(), "" + hname.getText().toString(), "" + Float.toString((float) hage
                            .getValue()), "" + mobile
                            .getText()
                            .toString(), "" + preg_comp1, "" + strlmp, "" + String.valueOf(anc_visit), "" + ds.getAnc1_date(), "" + ds.getAnc2_date(), "" + ds.getAnc3_date(), "" + ds.getAnc4_date(), "" + miscarriage1, "" + mis_place1, "" + strmis, "" + height, "" + Float.toString
                            ((float) weight.getValue()), "" + Float
                            .toString((float) hemo.getValue()), "" + ifa1, Float
                            .toString((float) ifano.getValue()), "" + urine1, "" + strtt1, "" + strtt2, "" + bp
                            .toString(
                            ), "" + stredd, "" + mcts_id.getText()
                            .toString(), arep_id, "" + cdate, "" + gps1, "" + dstate, ndate, "", getVale(radio_gumtu), getVale(radio_preg_tt), select_date.getText().toString(), "", "", "", "0000-00-00"
							, "0000-00-00", ifa_date.getText().toString(), albendajol_date.getText().toString(), ""+albendajol_tablet_qty.getValue()+"", tv_calcisham.getText().toString(), ""+calciam_qty.getValue()+"", getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()), fbs_picker.getValue()+"", ppbs_picker.getValue()+""
							, urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()), upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()), refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date.getText().toString(), vdrl_radio_result,
							hiv_test_date.getText().toString(), hivresult_string, place_anc_checkup_result);
                    Log.e("-------------", "------------check-------------" + check);

                    mydb.insertAncVisit(asha_id,
							ec_no.getText().toString(),
							Float.toString((float) weight.getValue()),
							bp.toString(),
                            Float.toString((float) hemo.getValue()),
							urine1,
							Float.toString((float) ifano.getValue()),
							String.valueOf(anc_visit));

                    // Starts the upload before the message is queued below.
                    Connectivity.upload_data(AncActivity.this);

                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी", Toast.LENGTH_SHORT).show();
                    try {
                        // Same field order as save3's message, except that the visit dates come
                        // from an1_date to an4_date and the second field is anm_ID.
                        String anc = asha_id + "%20" + anm_ID + "%20" + name.getText()
                                .toString() +
                                "%20" + Float.toString((float) age.getValue()) + "%20" + ec_no
                                .getText()
                                .toString() + "%20" +
                                hname.getText()
                                        .toString() + "%20" + Float.toString((float) hage
                                .getValue()) + "%20" + religion1 +
                                "%20" + caste1 + "%20" + mobile
                                .getText()
                                .toString() + "%20" + bpl1 + "%20" + jsy1 +
                                "%20" + jsyno.getText()
                                .toString() + "%20" + adhar.getText()
                                .toString() + "%20" + first_preg1 +
                                "%20" + Float.toString((float) total_preg
                                .getValue()) + "%20" + Float.toString((float) total_delivery
                                .getValue()) +
                                "%20" + Float.toString((float) live_birth.getValue
                                ()) + "%20" + Float.toString((float) miscarriage_no
                                .getValue()) + "%20" + Float.toString((float) death_birth
                                .getValue()) +
                                "%20" + preg_comp1 + "%20" + strlmp + "%20" + stredd + "%20" + anc_checkup1 + "%20" + an1_date + "%20" + an2_date + "%20" + an3_date + "%20" + an4_date + "%20" + miscarriage1 + "%20" + mis_place1 + "%20" + strmis + "%20" + height + "%20" + Float.toString((float) weight
                                .getValue()) +
                                "%20" + Float.toString((float) hemo
                                .getValue()) + "%20" + ifa1 + "%20" + Float.toString((float) ifano
                                .getValue()) +
                                "%20" + hifa1 + "%20" + urine1 + "%20" + tt1 + "%20" + tt_no1 + "%20" + strtt1 + "%20" + strtt2 + "%20" + bp + "%20" + swelling1 + "%20" + dib1 + "%20" + fever0 + "%20" + fever11 + "%20" + vomit1 + "%20" + discharge1 + "%20" + type1 + "%20" + fetel1 + "%20" + Float.toString((float) fetel_days
                                .getValue()) +
                                "%200%20" + Float.toString((float) weight.getValue()) + "%20" + bp.toString() + "%20" + Float.toString((float) hemo.getValue()) + "%20" + urine1 + "%20" + Float.toString((float) ifano.getValue()) + "%20" + mcts_id
                                .getText()
                                .toString() + "%20" +
                                Float.toString((float) fundal_hieght
                                        .getValue
                                                ()) + "%20" + Float.toString((float) foetal_heart_rate
                                .getValue()) + "%20" + strfoteal_pos +
                                "%20" + foteal_movement
                                .getSelectedItem() + "%20" + strvdrl +
                                "%20" + strhiv + "%20" + bhamasha_no.getText()
                                .toString() +
                                "%20" + hadhar.getText()
                                .toString() + "%20" +
                                bank_name.getSelectedItem() + "%20" + account_no
                                .getText()
                                .toString() + "%20" + ifc_code.getText().toString() + "%20" + h_bank_name.getSelectedItem() + "%20" + h_account_no.getText().toString() + "%20" + h_ifc_code.getText().toString() + "%20" + cdate + "%20" + gps1 + "%20" + arep_id + "%20" + ndate + "%20%20" + getVale(radio_gumtu) + "%20" + getVale(radio_preg_tt) + "%20" + select_date.getText().toString() + "%20%20%20%200000-00-00%200000-00-00%20" + ifa_date.getText().toString() + "%20" + albendajol_date.getText().toString() + "%20" + tv_calcisham.getText().toString() + "%20" + getVale(radio_rti_sti) + "%20" + blood_group_txt + "%20" + fbs_picker.getValue() + "%20" + ppbs_picker.getValue() + "%20"
								+ urine_album_list.get(matrial_spinner.getSelectedIndex())+"%20%20"+ urine_sugar_list.get(urine_sugar.getSelectedIndex())+ "%20%20"+ upchar_code_list.get(upchar_code.getSelectedIndex()) + "%20" + highrisk_list.get(highrisk_code.getSelectedIndex()) + "%20" + refer_institute.get(refear_phc.getSelectedIndex()) + "%20" +
								vdrl_test_date.getText().toString()+ "%20"+ vdrl_radio_result+ "%20" + hiv_test_date.getText().toString()+ "%20"+ hivresult_string+ "%20"+ place_anc_checkup_result + "%20" + calciam_qty.getValue() + "%20"+ albendajol_tablet_qty.getValue();
                        anc = anc.replace(" ", "_");

                        mydb.sendGPRS("insert_anc.php?msg=", anc, 0);
                        mydb.UpdateStatusNew(ec_no.getText().toString(), asha_id, 1, anc_visit);
                        mydb.UpdateStatus(ec_no.getText().toString(), asha_id, _id, 2);
                        Toast.makeText(getApplicationContext(), "गर्भवती महिला का पंजीकरण कर लिया गया है", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.d("error", e.getMessage());
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Opens the VideoAnc4 screen and closes this form.
                    Intent i1 = new Intent(getApplicationContext(), VideoAnc4.class);
                    startActivity(i1);
                    finish();

                } else {
                    // Here the id argument is _id and the visit dates go in straight from ds. The
                    // placeholders below affect only the message.
                    mydb.insertPreg("" + asha_id, "" + _id, name.getText().toString
                                    (), Float.toString((float) age.getValue()),
                            ec_no.getText()
                                    .toString(), hname.getText()
                                    .toString(), Float.toString((float) hage.getValue()),
                            mobile.getText()
                                    .toString(), preg_comp1, strlmp, String.valueOf(anc_visit), ds.getAnc1_date()
                            , ds.getAnc2_date()
                            , ds.getAnc3_date(), ds.getAnc4_date(), miscarriage1, mis_place1, strmis, height
                            , Float.toString((float) weight.getValue()), Float
                            .toString((float) hemo.getValue()), ifa1, Float
                            .toString((float) ifano.getValue()), urine1, strtt1, strtt2, bp.toString(), stredd
                            , mcts_id.getText()
                            .toString(), arep_id, cdate, gps1, dstate + ""
                            , ndate, "", getVale(radio_gumtu), getVale(radio_preg_tt), select_date.getText().toString(), "", "", "", "0000-00-00"
							, "0000-00-00", ifa_date.getText().toString(), albendajol_date.getText().toString(), ""+albendajol_tablet_qty.getValue()+"", tv_calcisham.getText().toString(), ""+calciam_qty.getValue()+"", getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()), fbs_picker.getValue()+"", ppbs_picker.getValue()+""
							, urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()), upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()), refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date.getText().toString(), vdrl_radio_result,
							hiv_test_date.getText().toString(), hivresult_string, place_anc_checkup_result);

                    mydb.insertAncVisit(asha_id, ec_no.getText()
                            .toString(), Float
                            .toString((float) weight.getValue()), bp.toString(), Float
                            .toString((float) hemo.getValue())
                            , urine1, Float.toString((float) ifano
                            .getValue()), String.valueOf(anc_visit));

                    try {


                        if(anc_checkup1 == null) {
                            anc_checkup1 = "0000-00-00";
                        }
                        if(strcheck1 == null) {
                            strcheck1 = "0000-00-00";
                        }
                        if(strcheck2 == null) {
                            strcheck2 = "0000-00-00";
                        }
                        if(strcheck3 == null) {
                            strcheck3 = "0000-00-00";
                        }
                        if(strcheck4 == null) {
                            strcheck4 = "0000-00-00";
                        }
                        if(stredd == null) {
                            stredd = "0000-00-00";
                        }
                        if(strtt1 == null) {
                            strtt1 = "0000-00-00";
                        }
                        if(strtt2 == null) {
                            strtt2 = "0000-00-00";
                        }
                        if(cdate == null) {
                            cdate = "0000-00-00";
                        }
                        if(ndate == null) {
                            ndate = "0000-00-00";
                        }
                        String an1_date = null;
                        String an2_date = null;
                        String an3_date = null;
                        String an4_date = null;
                        if(ds.getAnc1_date() == null) {
                            an1_date = "0000-00-00";
                        }else {
                            an1_date = ds.getAnc1_date();
                        }
                        if(ds.getAnc2_date() == null) {
                            an2_date = "0000-00-00";
                        }else {
                            an2_date = ds.getAnc2_date();
                        }
                        if(ds.getAnc3_date() == null) {
                            an3_date = "0000-00-00";
                        }else {
                            an3_date = ds.getAnc3_date();
                        }
                        if(ds.getAnc4_date() == null) {
                            an4_date = "0000-00-00";
                        }else {
                            an4_date = ds.getAnc4_date();
                        }
                        if(strmis == null) {
                            strmis = "0000-00-00";
                        }
                        if(strlmp == null) {
                            strlmp = "0000-00-00";
                        }
						if(vdrl_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || vdrl_test_date.getText().toString().trim().isEmpty()) {
							vdrl_test_date.setText("0000-00-00");
						}
						if(hiv_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || hiv_test_date.getText().toString().trim().isEmpty()) {
							hiv_test_date.setText("0000-00-00");
						}


						if(select_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || select_date.getText().toString().trim().isEmpty()) {
							select_date.setText("0000-00-00");
						}

						if(ifa_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || ifa_date.getText().toString().trim().isEmpty()) {
							ifa_date.setText("0000-00-00");
						}

						if(albendajol_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || albendajol_date.getText().toString().trim().isEmpty()) {
							albendajol_date.setText("0000-00-00");
						}

						if(tv_calcisham.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || tv_calcisham.getText().toString().trim().isEmpty()) {
							tv_calcisham.setText("0000-00-00");
						}
						String blood_group_txt = "N/A";

						if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A+")) {
							blood_group_txt = "A%2B";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B+")) {
							blood_group_txt = "B%2B";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB+")) {
							blood_group_txt = "AB%2B";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O+")) {
							blood_group_txt = "O%2B";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A-")) {
							blood_group_txt = "A%2D";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B-")) {
							blood_group_txt = "B%2D";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB-")) {
							blood_group_txt = "AB%2D";
						}
						else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O-")) {
							blood_group_txt = "O%2D";
						}

                        String anc = asha_id + "%20" + anm_ID + "%20" + name.getText()
                                .toString() +
                                "%20" + Float.toString((float) age.getValue()) + "%20" + ec_no
                                .getText()
                                .toString() + "%20" +
                                hname.getText()
                                        .toString() + "%20" + Float.toString((float) hage
                                .getValue()) + "%20" + religion1 +
                                "%20" + caste1 + "%20" + mobile
                                .getText()
                                .toString() + "%20" + bpl1 + "%20" + jsy1 +
                                "%20" + jsyno.getText()
                                .toString() + "%20" + adhar.getText()
                                .toString() + "%20" + first_preg1 +
                                "%20" + Float.toString((float) total_preg
                                .getValue()) + "%20" + Float.toString((float) total_delivery
                                .getValue()) +
                                "%20" + Float.toString((float) live_birth.getValue
                                ()) + "%20" + Float.toString((float) miscarriage_no
                                .getValue()) + "%20" + Float.toString((float) death_birth
                                .getValue()) +
                                "%20" + preg_comp1 + "%20" + strlmp + "%20" + stredd + "%20" + anc_checkup1 + "%20" + an1_date + "%20" + an2_date + "%20" + an3_date + "%20" + an4_date + "%20" + miscarriage1 + "%20" + mis_place1 + "%20" + strmis + "%20" + height + "%20" + Float.toString((float) weight
                                .getValue()) +
                                "%20" + Float.toString((float) hemo
                                .getValue()) + "%20" + ifa1 + "%20" + Float.toString((float) ifano
                                .getValue()) +
                                "%20" + hifa1 + "%20" + urine1 + "%20" + tt1 + "%20" + tt_no1 + "%20" + strtt1 + "%20" + strtt2 + "%20" + bp + "%20" + swelling1 + "%20" + dib1 + "%20" + fever0 + "%20" + fever11 + "%20" + vomit1 + "%20" + discharge1 + "%20" + type1 + "%20" + fetel1 + "%20" + Float.toString((float) fetel_days
                                .getValue()) +
                                "%200%20" + Float.toString((float) weight.getValue()) + "%20" + bp.toString() + "%20" + Float.toString((float) hemo.getValue()) + "%20" + urine1 + "%20" + Float.toString((float) ifano.getValue()) + "%20" + mcts_id
                                .getText()
                                .toString() + "%20" +
                                Float.toString((float) fundal_hieght
                                        .getValue
                                                ()) + "%20" + Float.toString((float) foetal_heart_rate
                                .getValue()) + "%20" + strfoteal_pos +
                                "%20" + foteal_movement
                                .getSelectedItem() + "%20" + strvdrl +
                                "%20" + strhiv + "%20" + bhamasha_no.getText()
                                .toString() +
                                "%20" + hadhar.getText()
                                .toString() + "%20" +
                                bank_name.getSelectedItem() + "%20" + account_no
                                .getText()
                                .toString() + "%20" + ifc_code.getText().toString() + "%20" + h_bank_name.getSelectedItem() + "%20" + h_account_no.getText().toString() + "%20" + h_ifc_code.getText().toString() + "%20" + cdate + "%20" + gps1 + "%20" + arep_id + "%20" + ndate + "%20%20" + getVale(radio_gumtu) + "%20" + getVale(radio_preg_tt) + "%20" + select_date.getText().toString() + "%20%20%20%200000-00-00%200000-00-00%20" + ifa_date.getText().toString() + "%20" + albendajol_date.getText().toString() + "%20" + tv_calcisham.getText().toString() + "%20" + getVale(radio_rti_sti) + "%20" + blood_group_txt + "%20" + fbs_picker.getValue() + "%20" + ppbs_picker.getValue() + "%20"
								+ urine_album_list.get(matrial_spinner.getSelectedIndex())+"%20%20"+ urine_sugar_list.get(urine_sugar.getSelectedIndex())+ "%20%20"+ upchar_code_list.get(upchar_code.getSelectedIndex()) + "%20" + highrisk_list.get(highrisk_code.getSelectedIndex()) + "%20" + refer_institute.get(refear_phc.getSelectedIndex()) + "%20" +
								vdrl_test_date.getText().toString()+ "%20"+ vdrl_radio_result+ "%20" + hiv_test_date.getText().toString()+ "%20"+ hivresult_string+ "%20"+ place_anc_checkup_result + "%20" + calciam_qty.getValue() + "%20"+ albendajol_tablet_qty.getValue();
                        anc = anc.replace(" ", "_");

                        mydb.sendGPRS("insert_anc.php?msg=", anc, 0);

                        // Visit number 4 (rb_anc3) sets status 3; every other number sets status
                        // 2.
                        if (anc_visit == 4) {
                            mydb.UpdateStatusNew(ec_no.getText().toString(), asha_id, 1, anc_visit);
                            mydb.UpdateStatus(ec_no.getText().toString(), asha_id, _id, 3);
                        } else {
                            mydb.UpdateStatusNew(ec_no.getText().toString(), asha_id, 1, anc_visit);
                            mydb.UpdateStatus(ec_no.getText().toString(), asha_id, _id, 2);

                        }
                        Toast.makeText(getApplicationContext(), "गर्भवती महिला का पंजीकरण कर लिया गया है ", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.d("error", e.getMessage());
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    Intent i1 = new Intent(getApplicationContext(), VideoAnc4.class);
                    startActivity(i1);
                    // In this branch the upload starts after VideoAnc4 is launched.
                    Connectivity.upload_data(AncActivity.this);
                    finish();
                }
            }
        });


        // Runs after every handler is attached. The verify path prefills from the stored record,
        // and a "from" extra reloads the couple by EC number through setData.
        if (extras != null) {
            IsFromRch = extras.getBoolean("From_Rch");
            if (IsFromRch) {
                setvaluesForVerify(this);
            }
        }
        if (extras != null && extras.getString("from") != null) {

            ecs1 = extras.getString("ecs");
            ec_no.setText(ecs1);
            village.setText(extras.getString("village"));
            setData();
        }

    }


    /**
     * Prefills the form from the stored pregnancy row for ecs1 and asha_id: text fields, the
     * stored last-period and visit dates, the supplement rows by days since the LMP, numeric
     * pickers, and radio buttons from stored codes. Only visible text is set here, so strlmp,
     * stredd and strcheck1 to strcheck4 stay unset unless the pickers are used again.
     */
    private void setvaluesForVerify(Context context) {

        Cursor c = mydb.getAllPregReg(ecs1, asha_id);
        Log.e("-----------------", "----------------------" + ecs1 + "------" + asha_id);


        Log.e("-----------", "------------------" + c.getCount());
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

            // The stored LMP may use "-" or "/" separators, so the parsing pattern is chosen to
            // match the text.
            if (!last_lmp.getText().toString().trim().equals("")) {
                Calendar Taoday_caladar = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                df.format(Taoday_caladar.getTime());
                SimpleDateFormat formatter;
                if (last_lmp.getText().toString().contains("-")) {
                    formatter = new SimpleDateFormat("yyyy-MM-dd");
                } else {
                    formatter = new SimpleDateFormat("yyyy/MM/dd");
                }
                Date d = null;
                try {

                    d = formatter.parse(last_lmp.getText().toString());
                    // dtlmp is set here too, so the visit and miscarriage pickers get their lower
                    // bound on the verify path.
                    dtlmp = d;

                } catch (ParseException e3) {
                    e3.printStackTrace();
                }
                Calendar thatDay = Calendar.getInstance();

                thatDay.setTime(d);

                // Days from the parsed midnight to the current moment, rounded down. For example,
                // 89 days keeps the supplement rows hidden and 90 shows them.
                long diff = Taoday_caladar.getTimeInMillis() - thatDay.getTimeInMillis();
                long days = diff / (24 * 60 * 60 * 1000);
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
            // All six parses share one try, so the first bad value stops the rest: an unparseable
            // "hage" leaves the miscarriage, fundal-height, weight and hemoglobin pickers
            // untouched.
            try {


                age.setValue(Double.parseDouble(c.getString(c.getColumnIndex("age"))));

                hage.setValue(Double.parseDouble(c.getString(c.getColumnIndex("hage"))));
                miscarriage_no.setValue(Double.parseDouble(c.getString(c.getColumnIndex("miscarriage"))));
                // fundal_hieght receives the stored "height" column.
                fundal_hieght.setValue(Double.parseDouble(c.getString(c.getColumnIndex("height"))));
                weight.setValue(Double.parseDouble(c.getString(c.getColumnIndex("weight"))));
                hemo.setValue(Double.parseDouble(c.getString(c.getColumnIndex("hb"))));
            } catch (Exception e) {
            }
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

            // Stored codes "0" to "4" check rb_anc0 to rb_anc4; any other value leaves the group
            // as it was.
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
        // The cursor is closed whether or not a row was found.
        c.close();
    }

    /**
     * Returns the position of the first adapter item equal to arr, or 0 if none matches. A miss
     * therefore looks the same as a match at position 0.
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
     * Dialog that the user cannot dismiss by touching outside or pressing back. The positive
     * button opens the system location settings and the negative one cancels. The provider is not
     * checked again when the user comes back.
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



    /**
     * The View argument is cast to RadioButton without a check, so only radio buttons may call
     * this. Each case acts only when the tapped button is now checked, except the two discharge
     * cases, which assign discharge1 before that test.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch(view.getId()) {
        // Choosing first_pregn shows the history rows lay1 to lay6, and first_pregy hides them.
        case R.id.first_pregn:

            if (checked)
            {
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.VISIBLE);
                lay6.setVisibility(View.VISIBLE);
            }
                break;
            case R.id.first_pregy:
                if (checked)
                {
                    lay1.setVisibility(View.GONE);
                    lay2.setVisibility(View.GONE);
                    lay3.setVisibility(View.GONE);
                    lay4.setVisibility(View.GONE);
                    lay5.setVisibility(View.GONE);
                    lay6.setVisibility(View.GONE);

                }

                break;
            // Opens a checklist dialog. OK appends the number of each ticked box in order, so
            // boxes 2 and 5 give "25", stores it through ds.setPreg_comp and advises seeing a
            // doctor. With no boxes ticked it stores "".
            case R.id.preg_comp_yes:
                if (checked)
                {
                    myDialog = new Dialog(this);
                    myDialog.setContentView(R.layout.preg_comp);
                    myDialog.setTitle(null);
                    myDialog.setCancelable(true);
                    final CheckBox check1 = (CheckBox) myDialog.findViewById(R.id.check1);
                    final CheckBox check2 = (CheckBox) myDialog.findViewById(R.id.check2);
                    final CheckBox check3 = (CheckBox) myDialog.findViewById(R.id.check3);
                    final CheckBox check4 = (CheckBox) myDialog.findViewById(R.id.check4);
                    final CheckBox check5 = (CheckBox) myDialog.findViewById(R.id.check5);
                    final CheckBox check6 = (CheckBox) myDialog.findViewById(R.id.check6);

                    Button ok = (Button) myDialog.findViewById(R.id.ok);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StringBuffer result = new StringBuffer();
                            if (check1.isChecked()) {
                                result = result.append("1");
                            }
                            if (check2.isChecked()) {
                                result = result.append("2");
                            }
                            if (check3.isChecked()) {
                                result = result.append("3");
                            }
                            if (check4.isChecked()) {
                                result = result.append("4");
                            }
                            if (check5.isChecked()) {
                                result = result.append("5");
                            }if (check6.isChecked()) {
                                result = result.append("6");
                            }
                            ds.setPreg_comp(result.toString());
                            showAlert("तुरंत चिकित्सक से संपर्क करे ");
                            myDialog.dismiss();

                        }
                    });

                    myDialog.show();

                }
                break;
            // A new TextView is built for this alert, so no detach is needed. The colour and size
            // are applied after devDialog has shown it and still take effect on the visible view.
            case R.id.diby:
                if (checked)
                {
                    tv1=new TextView(this);
                    tv1.setText(";fn vkidks iwoZ esa dksbZ vkuqokf\u2019kad chekjh tSls 'kqxj dh chekjh gS rks vkids izlo esa tfVyrk vk ldrh gSA");
                    msg="आपको डायबटिज है";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    lay25.setBackgroundColor(Color.parseColor("#FF0000"));
                    // A diabetes "yes" reveals both sugar-reading rows, which hold fbs_picker and
                    // ppbs_picker.
                    ll_diablies_empty.setVisibility(View.VISIBLE);
                    ll_diablies_fill.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dibn:
                if (checked)
                {
                    lay25.setBackgroundColor(Color.TRANSPARENT);
                    ll_diablies_empty.setVisibility(View.GONE);
                    ll_diablies_fill.setVisibility(View.GONE);
                }
                break;
            case R.id.tty:
                if (checked)
                {
                    // A TT "yes" shows the count row and both date rows, and a "no" hides all
                    // three.
                    lay21.setVisibility(View.VISIBLE);
                    lay22.setVisibility(View.VISIBLE);
                    lay23.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ttn:
                if (checked)
                {
                    lay21.setVisibility(View.GONE);
                    lay22.setVisibility(View.GONE);
                    lay23.setVisibility(View.GONE);
                }
                break;
            case R.id.tt_no1:
                if (checked)
                {
                    // One TT dose shows the first date row only, and two doses show both.
                    lay22.setVisibility(View.VISIBLE);
                    lay23.setVisibility(View.GONE);

                }
                break;
            case R.id.tt_no2:
                if (checked)
                {
                    lay22.setVisibility(View.VISIBLE);
                    lay23.setVisibility(View.VISIBLE);
                }
                break;




            // No miscarriage: shows the examination rows and next3 and hides save3, so the form
            // continues to page four and save4.
            case R.id.miscarriagen:
                if (checked)
                {
                    lay11.setVisibility(View.GONE);
                    lay12.setVisibility(View.GONE);
                    lay13.setVisibility(View.VISIBLE);
                    lay14.setVisibility(View.VISIBLE);
                    lay15.setVisibility(View.VISIBLE);
                    lay16.setVisibility(View.VISIBLE);
                    lay17.setVisibility(View.VISIBLE);
                    lay18.setVisibility(View.VISIBLE);
                    lay19.setVisibility(View.VISIBLE);
                    lay20.setVisibility(View.VISIBLE);
                    lay21.setVisibility(View.VISIBLE);
                    lay22.setVisibility(View.VISIBLE);
                    lay23.setVisibility(View.VISIBLE);
                    lay34.setVisibility(View.VISIBLE);
                    lay33.setVisibility(View.VISIBLE);
                    save3.setVisibility(View.GONE);
                    next3.setVisibility(View.VISIBLE);
                }
                break;
            // Miscarriage: hides the examination rows and next3 and shows save3, so the record is
            // saved from page three without page four.
            case R.id.miscarriagey:
                {
                    {
                        if (checked)
                        {
                            lay11.setVisibility(View.VISIBLE);
                            lay12.setVisibility(View.VISIBLE);
                            lay13.setVisibility(View.GONE);
                            lay14.setVisibility(View.GONE);
                            lay15.setVisibility(View.GONE);
                            lay16.setVisibility(View.GONE);
                            lay17.setVisibility(View.GONE);
                            lay18.setVisibility(View.GONE);
                            lay19.setVisibility(View.GONE);
                            lay20.setVisibility(View.GONE);
                            lay21.setVisibility(View.GONE);
                            lay22.setVisibility(View.GONE);
                            lay23.setVisibility(View.GONE);
                            save3.setVisibility(View.VISIBLE);
                            next3.setVisibility(View.GONE);
                            lay34.setVisibility(View.GONE);
                            lay33.setVisibility(View.GONE);

                        }
                    }

                }
                break;

            case R.id.fevery:
                if (checked)
                {
                    // New TextView per alert, shown with the fever title, and lay26 is revealed
                    // beside it.
                    tv1=new TextView(this);
                    tv1.setText("eysfj;k dh tkWp dj mipkj djuk gSA");
                    msg="आपको बुखार है";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    lay32.setBackgroundColor(Color.parseColor("#FF0000"));
                    lay26.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fevern:
                if (checked)
                {
                    lay32.setBackgroundColor(Color.TRANSPARENT);
                    lay26.setVisibility(View.GONE);
                }
                break;
            // Shared rule for all four choices: while ifano is below 200, hemoglobin above 7 up to
            // 11 gives a yellow alert and 7 or below a red one. With hemoglobin 9 and ifano 30 it
            // warns in yellow, and with ifano 200 nothing appears. These cases reuse tv1, so it is
            // detached first.
            case R.id.hifa1:
                if (checked){
                    if ((float)hemo.getValue()<=11 && (float)hemo.getValue()>7 && (float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#FFFF00"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }
                    else if ((float)hemo.getValue()<=7 && (float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }

                }break;
            // Same rule and text as the first choice.
            case R.id.hifa2:
                if (checked){
                    if ((float)hemo.getValue()<=11 && (float)hemo.getValue()>7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#FFFF00"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }
                    else if ((float)hemo.getValue()<=7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }

                }break;
            // Same rule as the first choice.
            case R.id.hifa3:
                if (checked){
                    if ((float)hemo.getValue()<=11 && (float)hemo.getValue()>7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#FFFF00"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }
                    else if ((float)hemo.getValue()<=7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }

                }break;
            // Same rule as the first choice.
            case R.id.hifa4:
                if (checked){
                    if ((float)hemo.getValue()<=11 && (float)hemo.getValue()>7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#FFFF00"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }
                    else if ((float)hemo.getValue()<=7&&(float)ifano.getValue()<200){
                        tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                        tv1.setTextColor(Color.parseColor("#DF013A"));
                        tv1.setTextSize(30);
                        ViewGroup viewGroup = (ViewGroup) tv1.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(tv1);
                        }


                        msg="हिमोग्लोबीन= "+Float.toString((float)hemo.getValue());
                        devDialog(tv1);
                    }

                }break;



            // "Yes" hides lay31 and "no" shows it.
            case R.id.fetely:
                if (checked) {
                    lay31.setVisibility(View.GONE);
                }
                break;
            case R.id.feteln:
                if (checked) {
                    lay31.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fever1y:
                if (checked){
                    // New TextView per alert. lay26 is tinted red behind it.
                    tv1=new TextView(this);
                    tv1.setText("xHkkZoLFkk esa rst cq[kkj xHkZLFk f’k’kq ds fy;s gkfudkjd gS xHkZ esa f’k’kq dh e`R;q Hkh gks ldrh gS vr% fcuk fdlh foyEc ds utnhdh fpfdRlky; esa lEidZ djsaA  xHkkZoLFkk ds nkSjku lkal ysus esa dfBukbZ ds lkFk ;k mlds fcuk 'kjhj esa jDr dh xEHkhj deh gksus ij rqjUr vLirky ys tk,A   nkSjs iM+uk] /kqa/kyk fn[kkbZ nsuk] fljnnZ] mYVh iwjs 'kjhj esa lwtu gksus ij rqjUr vLirky ys tk,A;fn vkids 'kjhj esa lnhZ yx dj cq[kkj vkrk gS] fljnnZ] ,Bu ,oa detksjh yxrh gS rks vkidks eysfj;k gks ldrk gSA  eysfj;k esa [kqu dh deh gksus dh laHkkouk jgrh gSA  xHkZorh efgyk esa eysfj;k ls efLr d Toj gksus ds dkj.k e`R;q Hkh gks ldrh gSA  cq[kkj gksrs gh rqjUr utnhdh LokLF; dsUnz ij lEidZ djsA  xHkZorh dks ePNjnkuh esa lqyk,A  ?kj ds vkl&ikl ikuh bdVBk uk gksus ns] lIrkg esa de ls de ,d ckj dqyj ,oa Vafd;k lkQ djsA tgkW ls ikuh ugh fudkyk tk ldrh ogk x<<ksa esa feVVh dk rsy MkysA");
                    msg="शरीर में दर्द है एवं पेशाब में जलन";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    lay26.setBackgroundColor(Color.parseColor("#FF0000"));}
                break;
            case R.id.fever1n:
                if (checked) {
                    lay26.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            // JSY "yes" reveals ljsy, which holds the JSY number field sent as jsyno.
            case R.id.jsyy:
                if (checked)
                    ljsy.setVisibility(View.VISIBLE);
                break;
            case R.id.jsyn:
                if (checked)
                    ljsy.setVisibility(View.GONE);
                break;
            // IFA "yes" shows the count rows and the IFA date row, and "no" hides them; ifa1
            // itself is set only at save time.
            case R.id.ifay:
                if (checked) {
                    lay17.setVisibility(View.VISIBLE);
                    lay18.setVisibility(View.VISIBLE);
                    lay_ifa.setVisibility(View.VISIBLE);
                    view_ifa_date.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.ifan:
                if (checked) {
                    lay17.setVisibility(View.GONE);
                    lay18.setVisibility(View.GONE);
                    lay_ifa.setVisibility(View.GONE);
                    view_ifa_date.setVisibility(View.GONE);

                }
                break;
            // The albumin and sugar spinners are shown only for a urine "yes", the only case in
            // which save4 reads them into urine1.
            case R.id.urinen:
                if (checked) {
                    ll_urine_album_ll.setVisibility(View.GONE);
                    ll_urine_sugar_ll.setVisibility(View.GONE);
                }
                break;
            case R.id.uriney:
                if (checked) {
                    ll_urine_album_ll.setVisibility(View.VISIBLE);
                    ll_urine_sugar_ll.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dischargey:
                // The assignment runs before the checked test, so discharge1 changes even on an
                // uncheck event; save4 sets it again from the group anyway.
                discharge1="Y";
                if (checked){
                    lay29.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dischargen:
                discharge1="N";
                if (checked){
                    lay29.setVisibility(View.GONE);
                }
                break;
            case R.id.typey:
                if (checked) {
                    lay29.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            // A foul-smelling discharge answer opens the alert and tints lay29 red, and typey
            // clears the tint.
            case R.id.typen:
                if (checked) {
                    tv1=new TextView(this);
                    tv1.setText(";g ,d l\u00d8e.k dk y{k.k gS ;fn vkidks cq[kkj Hkh gS rks rqjUr fpfdRld ls lEidZ djus dks dgsA");
                    msg="योनि से बदबूदार स्त्राव हो रहा है";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    lay29.setBackgroundColor(Color.parseColor("#FF0000"));

                }
                break;
            case R.id.vomity:
                // A vomiting "yes" gives a yellow advisory and tints lay27, and vomitn clears it.
                if (checked) {
                    tv1=new TextView(this);
                    tv1.setText("\u0915\u093e\u0909\u0928\u094d\u200d\u0938\u0932\u093f\u0902\u0917 \u0915\u0930\u0947\u0902");
                    msg="मतली अथवा उल्टी हो रही है";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#FFFF00"));
                    tv1.setTextSize(30);
                    lay27.setBackgroundColor(Color.parseColor("#FFFF00"));

                }
                break;
            case R.id.vomitn:
                if (checked){
                    lay27.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            // The VDRL date and result rows show only for a "yes".
            case R.id.vdrln:
                if (checked) {
                    ll_vdrl_test_date.setVisibility(View.GONE);
                    ll_vdrl_test_date_result.setVisibility(View.GONE);
                }
                break;
            case R.id.vdrly:
                if (checked) {
                    ll_vdrl_test_date.setVisibility(View.VISIBLE);
                    ll_vdrl_test_date_result.setVisibility(View.VISIBLE);
                }
                break;
            // The HIV date and result rows likewise show only for a "yes".
            case R.id.hivn:
                if (checked) {
                    ll_hive_test_date.setVisibility(View.GONE);
                    ll_hive_test_date_result.setVisibility(View.GONE);
                }
                break;
            case R.id.hivy:
                if (checked) {
                    ll_hive_test_date.setVisibility(View.VISIBLE);
                    ll_hive_test_date_result.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.swellingy:
                // Swelling "yes" opens the red alert and tints lay24, and swellingn clears it.
                if (checked) {
                    tv1=new TextView(this);
                    tv1.setText("xHkZorh efgyk ds gkFk iSjks esa lqtu gks] flj nnZ gks] /kqa/kyk fn[kkbZ ns] nkSjk iM+s rks rqjUr fpfdRld ls lEidZ djsA   ftu efgykvksa dk jDr pki xHkkZoLFkk esa c<+ tkrk gS gkFk iSj esa lwtu vk tkrh gS mUgs nkSjs iM+us dh vR;f/kd laHkkouk gksrh gSA ;s lHkh fLFkfr;k tkuysok gks ldrh gSa bl fLFkfr esa rqjUr fpfdRld ls lEidZ djsA");
                    msg="आपको शरीर में सुजन है";
                    devDialog(tv1);
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    lay24.setBackgroundColor(Color.parseColor("#FF0000"));}
                break;
            case R.id.swellingn:
                if (checked) {
                    lay24.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            // Visit-number buttons decide which earlier-visit pickers are visible: rb_anc0 none,
            // rb_anc1 the first, rb_anc2 two, and rb_anc3 and rb_anc4 three. Only rb_anc3 writes
            // cdate into anc4_date; the others reset it to the placeholder.
            case R.id.rb_anc0:
                if(checked) {
                    anc4_date.setText("DD/MM/YYYY");
                    date_anc1.setVisibility(View.GONE);
                    date_anc2.setVisibility(View.GONE);
                    date_anc3.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_anc1:
                if(checked) {
                    anc4_date.setText("DD/MM/YYYY");
                    date_anc1.setVisibility(View.VISIBLE);
                    date_anc2.setVisibility(View.GONE);
                    date_anc3.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_anc2:
                if(checked){
                    anc4_date.setText("DD/MM/YYYY");
                    date_anc1.setVisibility(View.VISIBLE);
                    date_anc2.setVisibility(View.VISIBLE);
                    date_anc3.setVisibility(View.GONE);
                }
                break;
            case R.id.rb_anc3:
                if(checked){
                    anc4_date.setText(""+cdate);
                    date_anc1.setVisibility(View.VISIBLE);
                    date_anc2.setVisibility(View.VISIBLE);
                    date_anc3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rb_anc4:
                if(checked){
                    anc4_date.setText("DD/MM/YYYY");
                    date_anc1.setVisibility(View.VISIBLE);
                    date_anc2.setVisibility(View.VISIBLE);
                    date_anc3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Handles two kinds of result. Code 100 brings a weight as a string extra and reruns the
     * weight rule from scale. TAKE_PICTURE reloads the photo the camera wrote.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == mRequestCode && resultCode == RESULT_OK) {
            // The weight arrives as text and is parsed with Float.parseFloat before it is set.
            weight.setValue(Float.parseFloat(data.getStringExtra("weight")));

            // Weight within the normal range clears the warning, otherwise the warning is shown
            if (!((float) weight.getValue() <= 40) && !((float) weight.getValue() > 60)) {
                lay14.setBackgroundColor(Color.parseColor("#00000000"));
            } else {
                tv1.setText("vkids otu ds vuqlkj ;g laHkkouk gS fd vkidks bl izlo esa dfBukbZ mRiUu gks ldrh gSA "
                        + "blfy, ;g vko’;d gS fd vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh "
                        + "ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de nks ?k.Vs ,oa "
                        + "jkr esa vkB ?k.Vs dk vkjke vo’; djsa] le;&le; ij viuh iw.kZ tkWp fpfdRld ds }kjk "
                        + "djok;sa] Vh-Vh-ds Vhds yxok;sa] fnu esa de ls de rhu ckj Hkkstu djs ,oa Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA");

                tv1.setTextColor(Color.parseColor("#DF013A"));
                tv1.setTextSize(30);


                ViewGroup parent = (ViewGroup) tv1.getParent();
                if (parent != null)
                    parent.removeView(tv1);
                msg = "गर्भवती की वजन " + Float.toString((float) weight.getValue()) + " है";
                devDialog(tv1);
                lay14.setBackgroundColor(Color.parseColor("#DF013A"));
            }
        }

        // TAKE_PICTURE is 0, the code bimage passes to startActivityForResult.
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {

            String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg";

            File file = new File(imgfile);
            if (file.exists()) {
                // The full-size file is decoded straight into bimage. If the file is absent, the
                // loader's thumbnail path is tried instead.
                Bitmap bmp = BitmapFactory.decodeFile(imgfile);
                bimage.setImageBitmap(bmp);
            } else {
                imageLoader.DisplayThumbnail(imgfile, bimage);
            }
        }

    }

    /**
     * Wraps tv2 in a new LinearLayout and shows it as the body of a themed AlertDialog. Applying
     * the typeface from assets means the text given to tv1 is drawn in that font. tv2 must have no
     * parent, since addView throws otherwise, which is why callers that reuse tv1 detach it first.
     */
    public void devDialog(TextView tv2) {
        final AlertDialog.Builder a_builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        // The font is loaded from assets again on every call.
        Typeface face9 = Typeface.createFromAsset(getAssets(), "fonts/mfdev010.ttf");
        tv2.setTypeface(face9);
        final LinearLayout LinearLayout1 = new LinearLayout(this);
        LinearLayout1.addView(tv2);
        tv2.setMovementMethod(new ScrollingMovementMethod());
        a_builder.setView(LinearLayout1);
        a_builder.setTitle(msg).setPositiveButton("हाँ", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        final AlertDialog alert = a_builder.create();
        alert.show();
    }

    /**
     * Plain alert titled "Message" with one button that dismisses it. The parameter shadows the
     * msg field, which stays unchanged.
     */
    public void showAlert(String msg) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Message");
        alertDialog.setMessage(msg);
        alertDialog.setButton("ठीक है।", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    // display current date
    public void setCurrentDateOnView() {

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // set current date into textview

        last_lmp.setText(new StringBuilder().append(day).append("-")
                .append(month + 1).append("-").append(year));

    }

    /**
     * The button opens dialog 0, the last-period picker served by datePickerListener.
     */
    public void addListenerOnButton() {
        date_last_lmp = (Button) findViewById(R.id.date_last_lmp);
        date_last_lmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(0);
            }
        });
    }

    /**
     * showDialog calls this the first time an id is used, and the Activity keeps that dialog.
     * Later calls reuse it, so the seed year/month/day fields matter only when the dialog is first
     * built.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener, year,
                        month, day);
            case 1:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener1, year1,
                        month1, day1);
            case 2:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener2, year2,
                        month2, day2);
            case 3:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener3, year3,
                        month3, day3);
            case 4:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener4, year4,
                        month4, day4);
            case 5:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener5, year5,
                        month5, day5);
            case 6:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener6, year6,
                        month6, day6);
            case 7:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener7, year7,
                        month7, day7);
        }
        // An id outside 0 to 7 yields no dialog.
        return null;
    }

    /**
     * Rebinds anc1_date and seeds the first-visit picker with today.
     */
    public void setCurrentDateOnView1() {

        anc1_date = (TextView) findViewById(R.id.anc1_date);


        final Calendar c = Calendar.getInstance();
        year1 = c.get(Calendar.YEAR);
        month1 = c.get(Calendar.MONTH);
        day1 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * The picker opens only once edd has left its placeholder, that is, after a valid last-period
     * date has set dtlmp, which the listener checks against.
     */
    public void addListenerOnButton1() {
        date_anc1 = (Button) findViewById(R.id.date_anc1);
        date_anc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(1);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    /**
     * Seeds the second-visit picker with today.
     */
    public void setCurrentDateOnView2() {

        anc2_date = (TextView) findViewById(R.id.anc2_date);


        final Calendar c = Calendar.getInstance();
        year2 = c.get(Calendar.YEAR);
        month2 = c.get(Calendar.MONTH);
        day2 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Same EDD condition before dialog 2 opens.
     */
    public void addListenerOnButton2() {
        date_anc2 = (Button) findViewById(R.id.date_anc2);
        date_anc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(2);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    /**
     * Seeds the third-visit picker with today.
     */
    public void setCurrentDateOnView3() {

        anc3_date = (TextView) findViewById(R.id.anc3_date);


        final Calendar c = Calendar.getInstance();
        year3 = c.get(Calendar.YEAR);
        month3 = c.get(Calendar.MONTH);
        day3 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Same EDD condition before dialog 3 opens.
     */
    public void addListenerOnButton3() {
        date_anc3 = (Button) findViewById(R.id.date_anc3);
        date_anc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(3);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    /**
     * Seeds dialog 4's fields with today; no button in this class opens that dialog.
     */
    public void setCurrentDateOnView4() {

        anc4_date = (TextView) findViewById(R.id.anc4_date);


        final Calendar c = Calendar.getInstance();
        year4 = c.get(Calendar.YEAR);
        month4 = c.get(Calendar.MONTH);
        day4 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Seeds the TT1 picker with today.
     */
    public void setCurrentDateOnView5() {

        tt1_date = (TextView) findViewById(R.id.tt1_date);


        final Calendar c = Calendar.getInstance();
        year5 = c.get(Calendar.YEAR);
        month5 = c.get(Calendar.MONTH);
        day5 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * TT1 also waits for an EDD, although listener 5 itself checks only against today.
     */
    public void addListenerOnButton5() {
        date_tt1 = (Button) findViewById(R.id.date_tt1);
        date_tt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(5);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    /**
     * Seeds the TT2 picker with today.
     */
    public void setCurrentDateOnView6() {

        tt2_date = (TextView) findViewById(R.id.tt2_date);


        final Calendar c = Calendar.getInstance();
        year6 = c.get(Calendar.YEAR);
        month6 = c.get(Calendar.MONTH);
        day6 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * TT2 needs strtt1, which is set only when a TT1 date passed its check, because listener 6
     * measures the gap from dttt1.
     */
    public void addListenerOnButton6() {
        date_tt2 = (Button) findViewById(R.id.date_tt2);
        date_tt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strtt1 != null && !strtt1.equalsIgnoreCase("")) {
                    showDialog(6);
                } else {
                    showAlert("TT 1 तिथि डाले ");
                }
            }
        });
    }

    /**
     * Seeds the miscarriage picker with today.
     */
    public void setCurrentDateOnView7() {

        mis_date = (TextView) findViewById(R.id.mis_date);


        final Calendar c = Calendar.getInstance();
        year7 = c.get(Calendar.YEAR);
        month7 = c.get(Calendar.MONTH);
        day7 = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Requires an EDD because listener 7 checks the date against dtlmp.
     */
    public void addListenerOnButton7() {
        date_mis = (Button) findViewById(R.id.date_mis);
        date_mis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(7);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    /**
     * Back asks for confirmation and finishes only on "yes". Because of setCancelable(false), back
     * or an outside touch cannot dismiss the question.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
                .setCancelable(false)
                .setPositiveButton("हां",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        })
                .setNegativeButton("ना", null)
                .show();
    }

    /**
     * Stops the tracker created in onCreate before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        gpsTracker.stopUsingGPS();
        super.onDestroy();
    }

    /**
     * Writes longitude, latitude, altitude, accuracy and fix time into gps, and refreshes gps1 as
     * longitude and latitude separated by a space.
     */
    class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {
            if (loc != null) {
                String longitude = "Longitude: " + loc.getLongitude();
                String latitude = "Latitude: " + loc.getLatitude();
                String altitiude = "Altitiude: " + loc.getAltitude();
                String accuracy = "Accuracy: " + loc.getAccuracy();
                String time = "Time: " + loc.getTime();

                gps.setText(longitude + "\n" + latitude + "\n" + altitiude + "\n" + accuracy + "\n" + time);

                gps1 = loc.getLongitude() + " " + loc.getLatitude();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    /**
     * Opens the directly built picker for the tapped view. Each picker starts from its own
     * Calendar, so it reopens on the last date chosen for that field.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.select_date) {
            new DatePickerDialog(this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.date_ifa_btn) {
            new DatePickerDialog(this, dateIfa, myCalendarIfa
                    .get(Calendar.YEAR), myCalendarIfa.get(Calendar.MONTH),
                    myCalendarIfa.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.date_albendajol_btn) {
            new DatePickerDialog(this, datealbendajol, myCalendaralbendajol
                    .get(Calendar.YEAR), myCalendaralbendajol.get(Calendar.MONTH),
                    myCalendaralbendajol.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.btn_calcisham) {
            new DatePickerDialog(this, datecalcicam, myCalendaralcalcicam
                    .get(Calendar.YEAR), myCalendaralcalcicam.get(Calendar.MONTH),
                    myCalendaralcalcicam.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.date_hiv_btn) {
            new DatePickerDialog(this, datehivdate, myCalendaralhivdate
                    .get(Calendar.YEAR), myCalendaralhivdate.get(Calendar.MONTH),
                    myCalendaralhivdate.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.date_vdrl_btn) {
            new DatePickerDialog(this, datevdlr, myCalendaralvdlrdate
                    .get(Calendar.YEAR), myCalendaralvdlrdate.get(Calendar.MONTH),
                    myCalendaralvdlrdate.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    /**
     * Each label writer formats its Calendar as yyyy-MM-dd with Locale.US, so the output does not
     * depend on the device locale; the saves send this text as is.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        select_date.setText(sdf.format(myCalendar.getTime()));
    }

    private void updateLabelIfa() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        ifa_date.setText(sdf.format(myCalendarIfa.getTime()));
    }

    private void updateLabelalbendajol() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        albendajol_date.setText(sdf.format(myCalendaralbendajol.getTime()));
    }

    private void updateLabelcalcicum() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        tv_calcisham.setText(sdf.format(myCalendaralcalcicam.getTime()));
    }

    private void updateHiveResult() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        hiv_test_date.setText(sdf.format(myCalendaralhivdate.getTime()));
    }

    private void updateVdrlResult() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        vdrl_test_date.setText(sdf.format(myCalendaralvdlrdate.getTime()));
    }

    /**
     * Returns "Y" when the checked button's label is exactly "हाँ", "N" for any other label, and
     * "" when nothing is checked. A label that differs in any way, such as a trailing space, reads
     * as "N".
     */
    private String getVale(RadioGroup radioGroup) {
        String v = "";
        int id = radioGroup.getCheckedRadioButtonId();
        if (id != -1) {
            RadioButton rb = (RadioButton) findViewById(id);
            if (rb.getText().toString().equals("हाँ")) {
                v = "Y";
            } else {
                v = "N";
            }
        }
        return v;
    }

    /**
     * Fills the couple fields from the EC lookup in village1 into the shared cursor c. btnEcs and
     * the "from" extra path in onCreate both call it, and it shows the not-found alert when no row
     * matches.
     */
    private void setData() {
        ecs1 = ec_no.getText().toString().trim();
        c = mydb.getAEcsDetailsByvillage(ec_no.getText().toString().trim(), village1);

        if (c.moveToFirst()) {
            name.setText("" + c.getString(c.getColumnIndex("name")));
            hname.setText("" + c.getString(c.getColumnIndex("hname")));
            mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
            mcts_id.setText("" + c.getString(c.getColumnIndex("mcts_id")));
            adhar.setText("" + c.getString(c.getColumnIndex("adhar")));
            hadhar.setText("" + c.getString(c.getColumnIndex("hadhar")));

            bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
            str_bank_name = c.getString(c.getColumnIndex("bank_name"));
            account_no.setText("" + c.getString(c.getColumnIndex("account_no")));
            ifc_code.setText("" + c.getString(c.getColumnIndex("ifc_code")));
            str_h_bank_name = "" + c.getString(c.getColumnIndex("h_bank_name"));
            h_account_no.setText("" + c.getString(c.getColumnIndex("h_account_no")));
            h_ifc_code.setText("" + c.getString(c.getColumnIndex("h_ifc_code")));

            Log.d("liveson", c.getString(c.getColumnIndex("alive_son")));
            Log.d("livedaugther", c.getString(c.getColumnIndex("alive_daughter")));
            String liveson = c.getString(c.getColumnIndex("alive_son"));
            String livedaugther = c.getString(c.getColumnIndex("alive_daughter"));
            Log.d("libe", livedaugther + " " + liveson);
            if(liveson.equalsIgnoreCase("0") || livedaugther.equalsIgnoreCase("0")){
                first_pregn.setChecked(true);
            }

            // Walks the field list for positions while reading item text from the adapters. Every
            // adapter item that contains the stored name is selected in turn, so the last match
            // wins.
            int i = 0;
            for (String s : bank_list) {
                if (bank_name.getAdapter().getItem(i).toString().contains(str_bank_name)) {
                    bank_name.setSelection(i);
                }
                if (h_bank_name.getAdapter().getItem(i).toString().contains(str_h_bank_name)) {
                    h_bank_name.setSelection(i);
                }
                i++;
            }
            // Ages arrive as text. A value that cannot be parsed falls back to 18 for the woman
            // and 20 for the husband.
            try {
                age.setValue(Double.parseDouble(c.getString(c.getColumnIndex("age"))));
                hage.setValue(Double.parseDouble(c.getString(c.getColumnIndex("hage"))));
            } catch (Exception e) {
                Log.e("Exception on age", e.getMessage());
                age.setValue(18);
                hage.setValue(20);
            }


        }
        if (c.getCount() < 1) {
            showAlert("जानकारी उपलब्‍ध नहीं है, कृपया पहले दंपत्ति सर्वे प्रविष्‍ट करें");
        }


    }

}
