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

/**
 * Activity for recording an ANC (antenatal care) visit.
 */
public class AncActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Dialog ids 0 to 7 must stay distinct, or one date dialog would be shown in place of another.
     */
    static final int DATE_DIALOG_ID = 0;
    static final int DATE_DIALOG_ID1 = 1;
    static final int DATE_DIALOG_ID2 = 2;
    static final int DATE_DIALOG_ID3 = 3;
    static final int DATE_DIALOG_ID4 = 4;
    static final int DATE_DIALOG_ID5 = 5;
    static final int DATE_DIALOG_ID6 = 6;
    static final int DATE_DIALOG_ID7 = 7;
    private static int TAKE_PICTURE = 0;
    private boolean IsFromRch;
    private LinearLayout LinearLayout1, LinearLayout2, LinearLayout3, LinearLayout4;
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
    private String bp;
    private RadioGroup bpl;
    private String bpl1;
    private Button btnEcs, btnMcts, btn_bmi, btn_bp, btn_calcisham, btn_height, btn_hemo;
    private Cursor c;
    private NumberPickerInt calciam_qty;
    private LinearLayout calciam_vitamin_ll, calcicam_vitamin_qty_ll;
    private RadioGroup caste;
    private String caste1, cdate;
    private Context context;
    private Button date_albendajol_btn, date_anc1, date_anc2, date_anc3, date_anc4, date_hiv_btn, date_ifa_btn,
            date_last_lmp, date_mis, date_tt1, date_tt2, date_vdrl_btn;
    private int day, day1, day2, day3, day4, day5, day6, day7, daymc;
    private NumberPickerInt death_birth, dia;
    private RadioGroup dib;
    private String dib1;
    private RadioGroup discharge;
    private String discharge1;
    private String dt1, dt11, dt111, dt1111;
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
    private String msg;
    private Dialog myDialog;
    private DBAdapter mydb;
    private EditText name;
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
    private DataSetter ds = new DataSetter();
    private int dstate = 0;
    /**
     * The month is not zero-padded but the day is. Month 3, day 5 formats as "-3-05". Any text
     * parsed with this formatter must use the same pattern. Strings in this form do not sort by
     * date as text, because "-10-" sorts before "-9-".
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    private double a = Math.random();
    /**
     * Math.random() is in [0, 1), so ram is an int from 0 to 99. It is fixed once per activity
     * instance.
     */
    private int ram = (int) (a * 100.0);
    private int mRequestCode = 100;
    /**
     * Both flags stay false until a location provider check sets them.
     */
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    /**
     * Each typed character is matched by substring search against this set. It blocks ASCII
     * punctuation, ASCII digits 0-9, the rupee sign and the Devanagari digits U+0966 to U+096F. A
     * listed character with a special regex meaning is still only a literal here, so any character
     * can be added without escaping.
     */
    private String blockCharacterSet = "~#^|$%&*!{}[]@%-+():;?,./\"'0123456789\u20b9\u0967\u0968\u0969\u096a\u096b\u096c\u096d\u096e\u096f\u0966";
    /**
     * This is the same set without either group of digits, so both Latin and Devanagari digits
     * pass through this filter.
     */
    private String blockCharacterSet_withNum = "~#^|$%&*!{}[]@%-+():;?,./\"'\u20b9";
    /**
     * All spinner lists start empty and are filled elsewhere. A spinner bound before filling shows
     * no choices.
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
            // Deletions arrive with an empty source and skip the scan, so removing text is never
            // blocked.
            if (source != null && !source.equals("")) {
                Log.e("source", "" + source);
                // The whole source is scanned, not only the start..end range, so one blocked
                // character anywhere in the chunk rejects all of it.
                for (int i = 0; i <= source.toString().length() - 1; i++) {
                    char a_char = source.toString().charAt(i);
                    // Returning an empty string drops the whole inserted chunk, not just the
                    // blocked character, so pasting "ab1" inserts nothing at all.
                    if (blockCharacterSet.contains("" + a_char)) {
                        return "";
                    }
                }
            }
            // Null tells the framework to keep the typed text unchanged. Only text without any
            // blocked character gets here.
            return null;
        }
    };

    // Same as filter, but digits are allowed
    private InputFilter filterwithNum = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && !source.equals("")) {
                Log.e("source", "" + source);
                for (int i = 0; i <= source.toString().length() - 1; i++) {
                    char a_char = source.toString().charAt(i);
                    // This differs from filter only in which set it checks. Keep the two loops the
                    // same when editing either.
                    if (blockCharacterSet_withNum.contains("" + a_char)) {
                        return "";
                    }
                }
            }
            return null;
        }
    };

    /**
     * Each date picker has its own Calendar, so choosing one date never overwrites another. Fields
     * the listener does not set, such as the time of day, keep the moment this Calendar was
     * created.
     */
    Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker gives monthOfYear zero-based (January = 0), which matches Calendar.MONTH.
            // It must not be shifted by one here. All three fields are set before the label update
            // so it reads a complete date.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    /**
     * IFA dates are kept apart from the date above. The same pattern holds for the albendazole,
     * calcium, HIV and VDRL calendars below.
     */
    Calendar myCalendarIfa = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener dateIfa = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Same rule as above: monthOfYear goes in unchanged because both sides count from 0.
            myCalendarIfa.set(Calendar.YEAR, year);
            myCalendarIfa.set(Calendar.MONTH, monthOfYear);
            myCalendarIfa.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabelIfa();
        }

    };


    Calendar myCalendaralbendajol = Calendar.getInstance();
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
    DatePickerDialog.OnDateSetListener datehivdate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralhivdate.set(Calendar.YEAR, year);
            myCalendaralhivdate.set(Calendar.MONTH, monthOfYear);
            myCalendaralhivdate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The HIV test date gets its own Calendar, so later picks for other tests leave it
            // intact.
            updateHiveResult();
        }

    };
    Calendar myCalendaralvdlrdate = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener datevdlr = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendaralvdlrdate.set(Calendar.YEAR, year);
            myCalendaralvdlrdate.set(Calendar.MONTH, monthOfYear);
            myCalendaralvdlrdate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The VDRL date is set in full before updateVdrlResult runs, so that method sees the
            // chosen day and not the creation time.
            updateVdrlResult();
        }

    };

}
