/*
 * Runs one child health checkup screen from opening to save: it reads two maps from the starting
 * intent and measures the child's age in days from the delivery date to the checkup date. That age
 * decides which questions, food choices and vaccine date buttons appear. The screen is three pages
 * swapped by visibility: the question form, a summary of flagged answers, and the vaccine dates.
 * btn_summary, next, back, back1 and next1 move between these pages in that order. Answers colour
 * their rows white, yellow (#DACD0E) or red and open advice dialogs, and several red findings lead
 * through MessageOpenForchild to a referral question, MessageOpenForChild's referral or medicine
 * dialog, or OpenrefralCancelDilog. When check_No and id are both above zero, stored birth weight,
 * sex, first-feed answer and blood group are loaded and locked, and setDateOnText fills any
 * vaccine dates already recorded.
 */
package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.mainpages.Rch.TimerActivity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;
import com.jaredrummler.materialspinner.MaterialSpinner;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import android.content.ContentValues;
import android.util.Log;
import java.util.Iterator;
import belrazo.jan.ejanswasthya.mainpages.video.DangerSign;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import belrazo.jan.ejanswasthya.Util.ZoomImage;
import belrazo.jan.ejanswasthya.mainpages.disease.LineChartActivity2;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc1;

/**
 * Child check-up form. Reads the intent data and works out the child's age in weeks and months.
 *
 * Child checkup form screen. The activity is itself the click listener for its buttons, the
 * check-change listener for its radio groups and the date-set listener for the date picker, so
 * every shared handler must tell its sources apart by view id.
 *
 * Child form screen. Its radio-button handler changes background colours and visibility
 * of the related rows and shows the advice dialogs.
 *
 * Builds and shows a referral and medication dialog for a child,
 * choosing which dose buttons and messages to display from the child's weight
 * and saving the chosen referral place and medication answer.
 *
 * Child immunisation form. Each dose has a text view for its date and a button that opens a date
 * picker, and onDateSet routes the picked date by CheckupDateCount.
 *
 * Activity for one child check-up form. On save it copies every field into has_main, writes a
 * local record, then sends the same pairs as a query string and opens DangerSign.
 */
public class child_form extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener {

    private Spinner Baby_position;
    private TextView DPTBooster1;
    private Button DPTBooster1_date;
    private TextView DPTBooster2;
    private Button DPTBooster2_date;
    private TextView IPV2;
    private Button IPV2_date;
    private LinearLayout LinearLayout_tike;
    private TextView Measles1;
    private Button Measles1_date;
    private TextView Measles2;
    private Button Measles2_date;
    private TextView OPV2;
    private Button OPV2_date;
    private TextView OPV3;
    private Button OPV3_date;
    private TextView OPVBooster1;
    private Button OPVBooster1_date;
    private TextView Pentavalant2;
    private Button Pentavalant2_date;
    private TextView Pentavalant3;
    private Button Pentavalant3_date;
    private Spinner Pinch_skin_fill;
    private RadioButton Rc_mouthwhitepointr;
    private RadioButton Rc_otherfood;
    private RadioButton Rchild_Nthune;
    private RadioButton Rchild_groan;
    private RadioButton Rchild_has_diarrhea;
    private RadioButton Rchild_irritable;
    private RadioButton Rchild_is_cold;
    private RadioButton Rchild_is_healthy;
    private RadioButton Rchild_ribs;
    private RadioButton Rchild_tour;
    private RadioButton Rdifficulty_feeding;
    private RadioButton Reye_inward_cavern;
    private RadioButton Ris_10_pimple;
    private RadioButton Ris_c_breastfeeding;
    private RadioButton Ris_daily_fever;
    private RadioButton Ris_neck_Akdhaht;
    private RadioButton Rless_than_10_eruptions;
    private RadioButton Rpus_coming_out;
    private RadioButton Rstool_blood;
    private TextView VitaminA1;
    private Button VitaminA1_date;
    private String _id;
    private String asha_id;
    /**
     * Set only by the Save button of MessageOpenForChild in referral mode, from the text the place
     * spinner shows at that moment.
     */
    private String baby_refer_hospital;
    /**
     * Set by OpenrefralCancelDilog's Save button to the label of the checked reason; it keeps its
     * previous value when Save is pressed with no reason checked.
     */
    private String baby_refer_nresion;
    private RadioGroup baby_sex;
    private Button back;
    private Button back1;
    private TextView bcg0;
    private Button bcg0_date;
    private Spinner blood_group;
    private RadioButton boy;
    private RadioGroup breastfed_after_delivery;
    private Button btn_birth_msg;
    private Button btn_breastfed_after_delivery;
    private Button btn_child_diarrhea_day_msg;
    private Button btn_childweight_garoth_chart;
    private Button btn_childweight_msg;
    private Button btn_day_fever_msg;
    private Button btn_fever_msg;
    private Button btn_img;
    private Button btn_muac_msg;
    private Button btn_summary;
    /**
     * Shared cursor used by getLastWeight, which opens it, walks every row and closes it within
     * the one call; no other method in this class reads it.
     */
    private Cursor c;
    private RadioGroup c_areola_seems;
    private TextView c_breastfeeding;
    private RadioGroup c_brest_interst;
    private RadioGroup c_chintouchbreast;
    private TextView c_dath_date;
    private NumberPickerInt c_death_days;
    private RadioGroup c_dose;
    private RadioGroup c_lowelipoutersid;
    private RadioGroup c_mouthopen;
    private RadioGroup c_mouthwhitepointr;
    private RadioGroup c_otherfood;
    private RadioGroup c_pbreastfeeding;
    private ImageView camera;
    private ImageView capture_pic;
    private CheckBox cb1;
    private CheckBox cb2;
    private CheckBox cb3;
    private CheckBox cb4;
    private CheckBox cb5;
    private CheckBox cb6;
    private TextView cdeath_date;
    /**
     * Its value is read as the child's current weight everywhere: SaveData stores it as
     * baby_weight, btn_childweight_msg compares it with the growth tables, showSummary demands it
     * be non-zero, and the dose dialogs receive it as their weight string.
     */
    private NumberPicker cdeath_days;
    private RadioGroup cdeath_place;
    private RadioGroup child_Nthune;
    private LinearLayout child_d;
    private NumberPickerInt child_diarrhea_day;
    private RadioGroup child_groan;
    private RadioGroup child_has_diarrhea;
    private RadioGroup child_irritable;
    private RadioGroup child_is_cold;
    private RadioGroup child_is_healthy;
    private RadioGroup child_ribs;
    private RadioGroup child_tour;
    private TextView childbreastfeedingproblm;
    private TextView childtapmasure;
    private TextView childweight;
    private Spinner cure_for_the_problem;
    private Button date_cdeath;
    private Button date_for_next_checkup;
    private Button date_vitamina2;
    private Button date_vitamina3;
    private Button date_vitamina4;
    private Button date_vitamina5;
    private Button date_vitamina6;
    private Button date_vitamina7;
    private Button date_vitamina8;
    private Button date_vitamina9;
    private NumberPickerInt day_of_fever;
    /**
     * Delivery date text taken from hashMap, expected as dd-MM-yyyy. An empty string means no date
     * is known.
     *
     * Birth date as a dash-separated string. Every parse below reads it as day, month, year, in
     * that order.
     *
     * This is split on "-" into day, month and year. The c_otherfood branch also accepts a
     * year-first order.
     */
    private String delivery_date;
    private File destination;
    private RadioGroup difficulty_feeding;
    private String ec_no;
    private EditText edt_timer_first;
    private EditText edt_timer_secound;
    /**
     * Holds the last Base64 text made by getImageBase64, or an empty string after that method
     * fails.
     */
    private String encodedString;
    private RadioGroup eye_inward_cavern;
    private NumberPicker fever1;
    private RadioButton girl;
    /**
     * Map passed in the starting intent under "has_main". It is stored as received.
     *
     * Holds the mother-level keys this form reads: "ec_no" and "asha_id". Together they key the
     * stored child row and name the photo file.
     */
    private HashMap<String, String> has_main;
    /**
     * Map passed in the starting intent under "hashMap". Its "delivery_date" and "check_No"
     * entries are read in onCreate.
     *
     * Holds this checkup's "id" and "checkup_date". The date is split on dashes below, and "id"
     * must parse as an integer whenever chaeckupnumber is above zero.
     *
     * This must contain "checkup_date" before either age-based branch runs.
     */
    private HashMap<String, String> hashMap;
    private TextView hepb0;
    private Button hepb0_date;
    private TextView hepb1;
    private Button hepb1_date;
    private RadioButton home1;
    private RadioButton hospital1;
    private NumberPickerInt how_many_times_24_hours;
    private RadioGroup is_10_pimple;
    private RadioGroup is_c_breastfeeding;
    private RadioGroup is_daily_fever;
    private RadioGroup is_neck_Akdhaht;
    private TextView last_weight;
    private RadioGroup less_than_10_eruptions;
    private LinearLayout ll_Mmuac;
    private LinearLayout ll_Pinch_skin_fill;
    private LinearLayout ll_baby_candition;
    private LinearLayout ll_baby_sex;
    private LinearLayout ll_birth_wight;
    private LinearLayout ll_c_areola_seems;
    private LinearLayout ll_c_chintouchbreast;
    private LinearLayout ll_c_lowelipoutersid;
    private LinearLayout ll_c_mouthopen;
    private LinearLayout ll_c_mouthwhitepointr;
    private LinearLayout ll_c_otherfood;
    private LinearLayout ll_c_pbreastfeeding;
    private LinearLayout ll_child_Nthune;
    /**
     * ll_hide_for_has_not_diarrhea, ll_child_diarrhea_day, ll_how_many_times_24_hours and their
     * borders are shown or hidden as a group by the diarrhoea and breastfeeding answers; each
     * border is toggled with its row.
     */
    private LinearLayout ll_child_diarrhea_day;
    private LinearLayout ll_child_diarrhea_day_border;
    private LinearLayout ll_child_form;
    private LinearLayout ll_child_groan;
    private LinearLayout ll_child_has_diarrhea;
    private LinearLayout ll_child_irritable;
    private LinearLayout ll_child_is_cold;
    private LinearLayout ll_child_is_healthy;
    private LinearLayout ll_child_ribs;
    private LinearLayout ll_child_tour;
    private LinearLayout ll_childweight;
    private LinearLayout ll_congenital_deformities_border;
    private LinearLayout ll_cure_for_the_problem;
    private LinearLayout ll_day_of_fever;
    private LinearLayout ll_day_of_fever_border;
    private LinearLayout ll_difficulty_feeding;
    private LinearLayout ll_dose;
    private LinearLayout ll_eye_inward_cavern;
    private LinearLayout ll_fever1;
    private LinearLayout ll_hide_breast;
    private LinearLayout ll_hide_dose;
    private LinearLayout ll_hide_for_has_not_diarrhea;
    private LinearLayout ll_how_many_times_24_hours;
    private LinearLayout ll_how_many_times_24_hours_border;
    private LinearLayout ll_is_10_pimple;
    private LinearLayout ll_is_c_breastfeeding;
    private LinearLayout ll_is_daily_fever;
    private LinearLayout ll_is_daily_fever_border;
    private LinearLayout ll_is_first;
    private LinearLayout ll_is_first_checkup;
    private LinearLayout ll_less_than_10_eruptions;
    private LinearLayout ll_main_chaild_data;
    private LinearLayout ll_out_of_60;
    private LinearLayout ll_out_of_60_border;
    private LinearLayout ll_pus_coming_out;
    private LinearLayout ll_refar;
    private LinearLayout ll_refar_border;
    private LinearLayout ll_stool_blood;
    private LinearLayout ll_summry;
    private LinearLayout ll_tv_is_neck_Akdhaht;
    private LinearLayout ll_tv_is_neck_Akdhaht_border;
    private LinearLayout ll_upriaahar_name;
    private LinearLayout ll_upriaahar_name_border;
    private LinearLayout lll_child_Nthune;
    private LinearLayout lll_child_groan;
    private LinearLayout llm_child_ribs;
    private LinearLayout llm_out_of_60;
    private LinearLayout lls_Pinch_skin_fill;
    private LinearLayout lls_c_mouthwhitepointr;
    private LinearLayout lls_child_has_diarrhea;
    private LinearLayout lls_child_irritable;
    private LinearLayout lls_child_tour;
    private LinearLayout lls_child_unconcious;
    private LinearLayout lls_child_upriaahar;
    private LinearLayout lls_childbreastfeedingproblm;
    private LinearLayout lls_cold;
    private LinearLayout lls_cough;
    private LinearLayout lls_eye_inward_cavern;
    private LinearLayout lls_fever_out_of_14_diarrhea;
    private LinearLayout lls_fever_out_of_37;
    private LinearLayout lls_is_10_pimple;
    private LinearLayout lls_is_neck_Akdhaht;
    private LinearLayout lls_isfever;
    private LinearLayout lls_isfever_daily;
    private LinearLayout lls_less_than_10_eruptions;
    private LinearLayout lls_not_childbreastfeeding;
    private LinearLayout lls_pus_coming_out;
    private LinearLayout lls_stool_blood;
    private MaterialDialog mMaterialDialog;
    private Long month_no;
    private RadioGroup mrefar;
    private NumberPicker muac_tap;
    private DBAdapter mydb;
    private RadioButton n_breastfed_after_delivery;
    private RadioButton n_breastfeeding;
    private RadioButton n_c_areola_seems;
    private RadioButton n_c_brest_interst;
    private RadioButton n_c_chintouchbreast;
    private RadioButton n_c_lowelipoutersid;
    private RadioButton n_c_mouthopen;
    private RadioButton n_c_mouthwhitepointr;
    private RadioButton n_c_otherfood;
    private RadioButton n_c_pbreastfeeding;
    private RadioButton n_child_Nthune;
    private RadioButton n_child_groan;
    private RadioButton n_child_has_diarrhea;
    private RadioButton n_child_irritable;
    private RadioButton n_child_is_cold;
    private RadioButton n_child_is_healthy;
    private RadioButton n_child_ribs;
    private RadioButton n_child_tour;
    private RadioButton n_difficulty_feeding;
    private RadioButton n_eye_inward_cavern;
    private RadioButton n_is_10_pimple;
    private RadioButton n_is_daily_fever;
    private RadioButton n_less_than_10_eruptions;
    private RadioButton n_pus_coming_out;
    private RadioButton n_stool_blood;
    private Button next;
    private Button next1;
    private RadioButton nis_neck_Akdhaht;
    private RadioButton nrefar;
    private NumberPicker num_birth_weight;
    private TextView nxt_checkup;
    private RadioButton on_road;
    private TextView opv0;
    private Button opv0_date;
    private TextView opv1;
    private Button opv1_date;
    private TextView pcv_1;
    private Button pcv_1_date;
    private TextView pentavalent;
    private Button pentavalent_date;
    private RadioGroup pus_coming_out;
    private TextView pvc2;
    private Button pvc2_date;
    private TextView pvc_3;
    private Button pvc_3_date;
    private RadioButton radio_button;
    private TextView rota_virus_1;
    private Button rota_virus_1_date;
    private TextView rota_virus_2;
    private Button rota_virus_2_date;
    private TextView rota_virus_3;
    private Button rota_virus_3_date;
    private Spinner s_upriaahar_name;
    private RadioGroup stool_blood;
    private TextView textView12;
    private TextView textView13;
    private TextView textView14;
    private TextView text_camera;
    private TextView tv_birth_weight;
    private TextView tv_breastfed_after_delivery;
    private TextView tv_c_areola_seems;
    private TextView tv_c_brest_interst;
    private TextView tv_c_chintouchbreast;
    private TextView tv_c_mouthopen;
    private TextView tv_c_otherfood;
    private TextView tv_c_pbreastfeeding;
    private TextView tv_child_Nthune;
    private TextView tv_child_diarrhea_day;
    private TextView tv_child_groan;
    private TextView tv_child_has_diarrhea;
    private TextView tv_child_irritable;
    private TextView tv_child_is_cold;
    private TextView tv_child_is_healthy;
    private TextView tv_child_ribs;
    private TextView tv_child_tour;
    private TextView tv_eye_inward_cavern;
    private TextView tv_how_many_times_24_hours;
    private TextView tv_is_10_pimple;
    private TextView tv_is_daily_fever;
    private TextView tv_is_neck_Akdhaht;
    private TextView tv_less_than_10_eruptions;
    private TextView tv_pus_coming_out;
    private TextView tv_stool_blood;
    private TextView tvs_child_tour;
    private TextView tvs_child_unconcious;
    private TextView txt_Pinch_skin_fill;
    private TextView txt_c_mouthwhitepointr;
    private TextView txt_child_Nthune;
    private TextView txt_child_groan;
    private TextView txt_child_has_diarrhea;
    private TextView txt_child_irritable;
    private TextView txt_child_ribs;
    private TextView txt_child_upriaahar;
    private TextView txt_childbreastfeedingproblm;
    private TextView txt_cold;
    private TextView txt_cough;
    private TextView txt_eye_inward_cavern;
    private TextView txt_fever_out_of_14_diarrhea;
    private TextView txt_is_neck_Akdhaht;
    private TextView txt_less_than_10_eruptions;
    private TextView txt_not_childbreastfeeding;
    private TextView txt_pus_coming_out;
    private TextView txt_stool_blood;
    private TextView txt_timer_first;
    private TextView txt_timer_secount;
    private TextView txtm_out_of_60;
    private TextView txts_fever_out_of_37;
    private TextView txts_is_10_pimple;
    private TextView txts_isfever;
    private TextView txts_isfever_daily;
    private TextView vitamina2;
    private TextView vitamina3;
    private TextView vitamina4;
    private TextView vitamina5;
    private TextView vitamina6;
    private TextView vitamina7;
    private TextView vitamina8;
    private TextView vitamina9;
    private Long week;
    private RadioButton y_breastfed_after_delivery;
    private RadioButton y_c_areola_seems;
    private RadioButton y_c_breastfeeding;
    private RadioButton y_c_brest_interst;
    private RadioButton y_c_chintouchbreast;
    private RadioButton y_c_lowelipoutersid;
    private RadioButton y_c_mouthopen;
    private RadioButton y_c_mouthwhitepointr;
    private RadioButton y_c_otherfood;
    private RadioButton y_c_pbreastfeeding;
    private RadioButton y_child_Nthune;
    private RadioButton y_child_groan;
    private RadioButton y_child_has_diarrhea;
    private RadioButton y_child_irritable;
    private RadioButton y_child_is_cold;
    private RadioButton y_child_is_healthy;
    private RadioButton y_child_ribs;
    private RadioButton y_child_tour;
    private RadioButton y_difficulty_feeding;
    private RadioButton y_eye_inward_cavern;
    private RadioButton y_is_10_pimple;
    private RadioButton y_is_daily_fever;
    private RadioButton y_is_neck_Akdhaht;
    private RadioButton y_less_than_10_eruptions;
    private RadioButton y_pus_coming_out;
    private RadioButton y_stool_blood;
    private RadioButton yrefar;
    /**
     * Request code sent with the camera intent; onActivityResult ignores results that carry any
     * other code.
     */
    private int REQUEST_CAMERA = 100;
    /**
     * Blood-group labels in spinner order. Position 0 is the unknown choice. The prefill in
     * initView selects by indexOf into this list, so the list order must stay the same as the
     * adapter built from it.
     */
    private ArrayList<String> categories_blood;
    /**
     * Starts at 0 and is replaced in onCreate by the parsed "check_No" value.
     */
    //for checking he have is main check up
    private int chaeckupnumber = 0;
    /**
     * Case number for onDateSet. The picker callback does not say which button opened it, so
     * onClick stores the number here before opening the picker; 0 matches no case, so a date set
     * before any button press writes nothing.
     */
    private int CheckupDateCount = 0;
    /**
     * Y or N from the medicine question, written by the referral-mode Save button in
     * MessageOpenForChild; it stays empty until that button is pressed.
     */
    private String baby_refer_bmediction = "";

    /**
     * Base64 with the DEFAULT flag, which breaks the output into lines; getImageBase64 uses
     * NO_WRAP for the text it hands on.
     */
    public static String encodeImage(byte[] imageByteArray) {
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
    }

    /**
     * initView replaces categories_blood with a fresh list before filling it, so the list made
     * here only gives the field a non-null starting value.
     */
    public child_form() {
        categories_blood = new ArrayList<>();

    }

    /**
     * Reads the two intent maps, works out the age fields from the delivery date, then builds the
     * screen through initView, which needs hashMap, has_main and delivery_date to be set already.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_form);
        mydb = DBAdapter.getInstance(getApplicationContext());

        Intent intent = getIntent();
        // Both maps come from the starting intent; hashMap is read from at once, so starting this
        // screen without it fails on the next lines.
        hashMap = (HashMap<String, String>) intent.getSerializableExtra("hashMap");
        has_main = (HashMap<String, String>) intent.getSerializableExtra("has_main");
        // The delivery date is the reference point for every age rule on the screen: question
        // visibility, breath limits, feeding advice and which vaccine buttons show.
        delivery_date = hashMap.get("delivery_date");
        // parseInt throws when "check_No" is missing or not a whole number, so the intent must
        // carry it as digits.
        chaeckupnumber = Integer.parseInt(hashMap.get("check_No"));

        // An empty delivery date skips only this calculation; week and month_no then stay null.
        if (!delivery_date.equals("")) {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

            try {

                // age of the child in days since delivery, then in weeks and months
                Date mDate = format.parse(delivery_date);
                Calendar cal = Calendar.getInstance();

                // Today is formatted and parsed back so its time of day becomes midnight, like the
                // parsed delivery date; the absolute difference is then divided by the
                // milliseconds in a day. For a birth 75 days ago diff_current is 75, week is 10
                // and month_no is 2, both by integer division.
                long diff_current = Math.abs(mDate.getTime() - format.parse(format.format(cal.getTime())).getTime()) / (24 * 60 * 60 * 1000);
                week = diff_current / 7;
                month_no = diff_current / 30;

            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        getIntent().getExtras();

        // Must run after the fields above are set, because initView reads delivery_date, hashMap
        // and has_main while it wires the views.
        initView();
    }


    /**
     * Finds every view, fills the spinners, registers this activity as click and check listener,
     * loads stored data for a follow-up checkup and applies the visibility rules that depend on
     * the child's age at the checkup date.
     */
    private void initView() {
        last_weight = (TextView) findViewById(R.id.last_weight);

        // getLastWeight turns a double into text, so no stored weight comes back as "0.0" and
        // hides the line, while a stored 4.2 shows as "4.2".
        String last = getLastWeight();
        if (!"0.0".equals(last)) {
            last_weight.setVisibility(View.VISIBLE);
            last_weight.setText("पिछली जाँच में शिशु का वजन " + last + " था");
        } else {
            last_weight.setVisibility(View.GONE);
        }

        nxt_checkup = (TextView) findViewById(R.id.nxt_checkup);
        c_dath_date = (TextView) findViewById(R.id.c_dath_date);
        cdeath_date = (TextView) findViewById(R.id.cdeath_date);
        date_cdeath = (Button) findViewById(R.id.date_cdeath);
        date_for_next_checkup = (Button) findViewById(R.id.date_for_next_checkup);
        btn_childweight_msg = (Button) findViewById(R.id.btn_childweight_msg);
        btn_childweight_garoth_chart = (Button) findViewById(R.id.btn_childweight_garoth_chart);
        btn_muac_msg = (Button) findViewById(R.id.btn_muac_msg);
        textView12 = (TextView) findViewById(R.id.textView12);
        hospital1 = (RadioButton) findViewById(R.id.hospital1);
        home1 = (RadioButton) findViewById(R.id.home1);
        on_road = (RadioButton) findViewById(R.id.on_road);


        cdeath_place = (RadioGroup) findViewById(R.id.cdeath_place);
        c_dose = (RadioGroup) findViewById(R.id.c_dose);
        textView13 = (TextView) findViewById(R.id.textView13);
        c_death_days = (NumberPickerInt) findViewById(R.id.c_death_days);
        textView14 = (TextView) findViewById(R.id.textView14);
        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        cb4 = (CheckBox) findViewById(R.id.cb4);
        cb5 = (CheckBox) findViewById(R.id.cb5);
        cb6 = (CheckBox) findViewById(R.id.cb6);


        child_d = (LinearLayout) findViewById(R.id.child_d);
        text_camera = (TextView) findViewById(R.id.text_camera);
        camera = (ImageView) findViewById(R.id.camera);

        boy = (RadioButton) findViewById(R.id.boy);
        girl = (RadioButton) findViewById(R.id.girl);
        baby_sex = (RadioGroup) findViewById(R.id.baby_sex);

        ll_dose = (LinearLayout) findViewById(R.id.ll_dose);
        ll_hide_breast = (LinearLayout) findViewById(R.id.ll_hide_breast);

        ll_baby_sex = (LinearLayout) findViewById(R.id.ll_baby_sex);
        ll_congenital_deformities_border = (LinearLayout) findViewById(R.id.ll_congenital_deformities_border);


        tv_birth_weight = (TextView) findViewById(R.id.tv_birth_weight);
        num_birth_weight = (NumberPicker) findViewById(R.id.num_birth_weight);
        btn_birth_msg = (Button) findViewById(R.id.btn_birth_msg);
        ll_birth_wight = (LinearLayout) findViewById(R.id.ll_birth_wight);

        tv_breastfed_after_delivery = (TextView) findViewById(R.id.tv_breastfed_after_delivery);
        y_breastfed_after_delivery = (RadioButton) findViewById(R.id.y_breastfed_after_delivery);
        n_breastfed_after_delivery = (RadioButton) findViewById(R.id.n_breastfed_after_delivery);
        breastfed_after_delivery = (RadioGroup) findViewById(R.id.breastfed_after_delivery);
        btn_breastfed_after_delivery = (Button) findViewById(R.id.btn_breastfed_after_delivery);

        ll_is_first = (LinearLayout) findViewById(R.id.ll_is_first);
        blood_group = (Spinner) findViewById(R.id.blood_group);
        ll_is_first_checkup = (LinearLayout) findViewById(R.id.ll_is_first_checkup);
        Baby_position = (Spinner) findViewById(R.id.Baby_position);

        ll_baby_candition = (LinearLayout) findViewById(R.id.ll_baby_candition);


        tv_child_tour = (TextView) findViewById(R.id.tv_child_tour);
        y_child_tour = (RadioButton) findViewById(R.id.y_child_tour);
        n_child_tour = (RadioButton) findViewById(R.id.n_child_tour);
        child_tour = (RadioGroup) findViewById(R.id.child_tour);
        ll_child_tour = (LinearLayout) findViewById(R.id.ll_child_tour);


        childweight = (TextView) findViewById(R.id.childweight);
        cdeath_days = (NumberPicker) findViewById(R.id.cdeath_days);
        ll_childweight = (LinearLayout) findViewById(R.id.ll_childweight);

        childtapmasure = (TextView) findViewById(R.id.childtapmasure);
        muac_tap = (NumberPicker) findViewById(R.id.muac_tap);

        edt_timer_first = (EditText) findViewById(R.id.edt_timer_first);
        txt_timer_first = (TextView) findViewById(R.id.txt_timer_first);
        edt_timer_secound = (EditText) findViewById(R.id.edt_timer_secound);
        txt_timer_secount = (TextView) findViewById(R.id.txt_timer_secount);

        ll_Mmuac = (LinearLayout) findViewById(R.id.ll_Mmuac);
        ll_out_of_60 = (LinearLayout) findViewById(R.id.ll_out_of_60);
        ll_out_of_60_border = (LinearLayout) findViewById(R.id.ll_out_of_60_border);

        tv_child_ribs = (TextView) findViewById(R.id.tv_child_ribs);
        y_child_ribs = (RadioButton) findViewById(R.id.y_child_ribs);
        n_child_ribs = (RadioButton) findViewById(R.id.n_child_ribs);
        child_ribs = (RadioGroup) findViewById(R.id.child_ribs);
        ll_child_ribs = (LinearLayout) findViewById(R.id.ll_child_ribs);


        tv_child_Nthune = (TextView) findViewById(R.id.tv_child_Nthune);
        y_child_Nthune = (RadioButton) findViewById(R.id.y_child_Nthune);
        n_child_Nthune = (RadioButton) findViewById(R.id.n_child_Nthune);
        child_Nthune = (RadioGroup) findViewById(R.id.child_Nthune);
        lll_child_Nthune = (LinearLayout) findViewById(R.id.lll_child_Nthune);


        tv_child_groan = (TextView) findViewById(R.id.tv_child_groan);
        y_child_groan = (RadioButton) findViewById(R.id.y_child_groan);
        n_child_groan = (RadioButton) findViewById(R.id.n_child_groan);
        child_groan = (RadioGroup) findViewById(R.id.child_groan);
        lll_child_groan = (LinearLayout) findViewById(R.id.lll_child_groan);


        fever1 = (NumberPicker) findViewById(R.id.fever1);
        btn_fever_msg = (Button) findViewById(R.id.btn_fever_msg);
        ll_fever1 = (LinearLayout) findViewById(R.id.ll_fever1);

        day_of_fever = (NumberPickerInt) findViewById(R.id.day_of_fever);
        btn_day_fever_msg = (Button) findViewById(R.id.btn_day_fever_msg);
        ll_day_of_fever = (LinearLayout) findViewById(R.id.ll_day_of_fever);
        ll_day_of_fever_border = (LinearLayout) findViewById(R.id.ll_day_of_fever_border);


        tv_is_daily_fever = (TextView) findViewById(R.id.tv_is_daily_fever);
        y_is_daily_fever = (RadioButton) findViewById(R.id.y_is_daily_fever);
        n_is_daily_fever = (RadioButton) findViewById(R.id.n_is_daily_fever);
        is_daily_fever = (RadioGroup) findViewById(R.id.is_daily_fever);
        ll_is_daily_fever = (LinearLayout) findViewById(R.id.ll_is_daily_fever);
        ll_is_daily_fever_border = (LinearLayout) findViewById(R.id.ll_is_daily_fever_border);


        tv_is_neck_Akdhaht = (TextView) findViewById(R.id.tv_is_neck_Akdhaht);
        y_is_neck_Akdhaht = (RadioButton) findViewById(R.id.y_is_neck_Akdhaht);
        nis_neck_Akdhaht = (RadioButton) findViewById(R.id.nis_neck_Akdhaht);
        is_neck_Akdhaht = (RadioGroup) findViewById(R.id.is_neck_Akdhaht);
        ll_tv_is_neck_Akdhaht = (LinearLayout) findViewById(R.id.ll_tv_is_neck_Akdhaht);
        ll_tv_is_neck_Akdhaht_border = (LinearLayout) findViewById(R.id.ll_tv_is_neck_Akdhaht_border);


        tv_is_10_pimple = (TextView) findViewById(R.id.tv_is_10_pimple);
        y_is_10_pimple = (RadioButton) findViewById(R.id.y_is_10_pimple);
        n_is_10_pimple = (RadioButton) findViewById(R.id.n_is_10_pimple);
        is_10_pimple = (RadioGroup) findViewById(R.id.is_10_pimple);
        ll_is_10_pimple = (LinearLayout) findViewById(R.id.ll_is_10_pimple);


        tv_child_has_diarrhea = (TextView) findViewById(R.id.tv_child_has_diarrhea);
        y_child_has_diarrhea = (RadioButton) findViewById(R.id.y_child_has_diarrhea);
        n_child_has_diarrhea = (RadioButton) findViewById(R.id.n_child_has_diarrhea);
        child_has_diarrhea = (RadioGroup) findViewById(R.id.child_has_diarrhea);
        ll_child_has_diarrhea = (LinearLayout) findViewById(R.id.ll_child_has_diarrhea);


        tv_child_diarrhea_day = (TextView) findViewById(R.id.tv_child_diarrhea_day);
        child_diarrhea_day = (NumberPickerInt) findViewById(R.id.child_diarrhea_day);
        btn_child_diarrhea_day_msg = (Button) findViewById(R.id.btn_child_diarrhea_day_msg);
        ll_child_diarrhea_day = (LinearLayout) findViewById(R.id.ll_child_diarrhea_day);
        ll_child_diarrhea_day_border = (LinearLayout) findViewById(R.id.ll_child_diarrhea_day_border);


        tv_child_irritable = (TextView) findViewById(R.id.tv_child_irritable);
        y_child_irritable = (RadioButton) findViewById(R.id.y_child_irritable);
        n_child_irritable = (RadioButton) findViewById(R.id.n_child_irritable);
        child_irritable = (RadioGroup) findViewById(R.id.child_irritable);
        ll_child_irritable = (LinearLayout) findViewById(R.id.ll_child_irritable);


        tv_eye_inward_cavern = (TextView) findViewById(R.id.tv_eye_inward_cavern);
        y_eye_inward_cavern = (RadioButton) findViewById(R.id.y_eye_inward_cavern);
        n_eye_inward_cavern = (RadioButton) findViewById(R.id.n_eye_inward_cavern);
        eye_inward_cavern = (RadioGroup) findViewById(R.id.eye_inward_cavern);
        ll_eye_inward_cavern = (LinearLayout) findViewById(R.id.ll_eye_inward_cavern);


        Pinch_skin_fill = (Spinner) findViewById(R.id.Pinch_skin_fill);
        ll_Pinch_skin_fill = (LinearLayout) findViewById(R.id.ll_Pinch_skin_fill);


        tv_stool_blood = (TextView) findViewById(R.id.tv_stool_blood);
        y_stool_blood = (RadioButton) findViewById(R.id.y_stool_blood);
        n_stool_blood = (RadioButton) findViewById(R.id.n_stool_blood);
        stool_blood = (RadioGroup) findViewById(R.id.stool_blood);
        ll_stool_blood = (LinearLayout) findViewById(R.id.ll_stool_blood);

        ll_hide_for_has_not_diarrhea = (LinearLayout) findViewById(R.id.ll_hide_for_has_not_diarrhea);


        tv_less_than_10_eruptions = (TextView) findViewById(R.id.tv_less_than_10_eruptions);
        y_less_than_10_eruptions = (RadioButton) findViewById(R.id.y_less_than_10_eruptions);
        n_less_than_10_eruptions = (RadioButton) findViewById(R.id.n_less_than_10_eruptions);
        less_than_10_eruptions = (RadioGroup) findViewById(R.id.less_than_10_eruptions);
        ll_less_than_10_eruptions = (LinearLayout) findViewById(R.id.ll_less_than_10_eruptions);


        tv_pus_coming_out = (TextView) findViewById(R.id.tv_pus_coming_out);
        y_pus_coming_out = (RadioButton) findViewById(R.id.y_pus_coming_out);
        n_pus_coming_out = (RadioButton) findViewById(R.id.n_pus_coming_out);
        pus_coming_out = (RadioGroup) findViewById(R.id.pus_coming_out);
        ll_pus_coming_out = (LinearLayout) findViewById(R.id.ll_pus_coming_out);


        tv_child_is_healthy = (TextView) findViewById(R.id.tv_child_is_healthy);
        y_child_is_healthy = (RadioButton) findViewById(R.id.y_child_is_healthy);
        n_child_is_healthy = (RadioButton) findViewById(R.id.n_child_is_healthy);
        child_is_healthy = (RadioGroup) findViewById(R.id.child_is_healthy);
        ll_child_is_healthy = (LinearLayout) findViewById(R.id.ll_child_is_healthy);


        tv_child_is_cold = (TextView) findViewById(R.id.tv_child_is_cold);
        y_child_is_cold = (RadioButton) findViewById(R.id.y_child_is_cold);
        n_child_is_cold = (RadioButton) findViewById(R.id.n_child_is_cold);
        child_is_cold = (RadioGroup) findViewById(R.id.child_is_cold);
        ll_child_is_cold = (LinearLayout) findViewById(R.id.ll_child_is_cold);


        c_breastfeeding = (TextView) findViewById(R.id.c_breastfeeding);
        y_c_breastfeeding = (RadioButton) findViewById(R.id.y_c_breastfeeding);
        n_breastfeeding = (RadioButton) findViewById(R.id.n_breastfeeding);
        is_c_breastfeeding = (RadioGroup) findViewById(R.id.is_c_breastfeeding);
        ll_is_c_breastfeeding = (LinearLayout) findViewById(R.id.ll_is_c_breastfeeding);


        tv_how_many_times_24_hours = (TextView) findViewById(R.id.tv_how_many_times_24_hours);
        how_many_times_24_hours = (NumberPickerInt) findViewById(R.id.how_many_times_24_hours);
        ll_how_many_times_24_hours = (LinearLayout) findViewById(R.id.ll_how_many_times_24_hours);
        ll_how_many_times_24_hours_border = (LinearLayout) findViewById(R.id.ll_how_many_times_24_hours_border);


        tv_c_otherfood = (TextView) findViewById(R.id.tv_c_otherfood);
        y_c_otherfood = (RadioButton) findViewById(R.id.y_c_otherfood);
        n_c_otherfood = (RadioButton) findViewById(R.id.n_c_otherfood);
        c_otherfood = (RadioGroup) findViewById(R.id.c_otherfood);
        ll_c_otherfood = (LinearLayout) findViewById(R.id.ll_c_otherfood);


        s_upriaahar_name = (Spinner) findViewById(R.id.s_upriaahar_name);
        ll_upriaahar_name = (LinearLayout) findViewById(R.id.ll_upriaahar_name);
        ll_upriaahar_name_border = (LinearLayout) findViewById(R.id.ll_upriaahar_name_border);


        childbreastfeedingproblm = (TextView) findViewById(R.id.childbreastfeedingproblm);
        y_difficulty_feeding = (RadioButton) findViewById(R.id.y_difficulty_feeding);
        n_difficulty_feeding = (RadioButton) findViewById(R.id.n_difficulty_feeding);
        difficulty_feeding = (RadioGroup) findViewById(R.id.difficulty_feeding);
        ll_difficulty_feeding = (LinearLayout) findViewById(R.id.ll_difficulty_feeding);


        y_c_mouthwhitepointr = (RadioButton) findViewById(R.id.y_c_mouthwhitepointr);
        n_c_mouthwhitepointr = (RadioButton) findViewById(R.id.n_c_mouthwhitepointr);
        c_mouthwhitepointr = (RadioGroup) findViewById(R.id.c_mouthwhitepointr);
        ll_c_mouthwhitepointr = (LinearLayout) findViewById(R.id.ll_c_mouthwhitepointr);


        tv_c_chintouchbreast = (TextView) findViewById(R.id.tv_c_chintouchbreast);
        y_c_chintouchbreast = (RadioButton) findViewById(R.id.y_c_chintouchbreast);
        n_c_chintouchbreast = (RadioButton) findViewById(R.id.n_c_chintouchbreast);
        c_chintouchbreast = (RadioGroup) findViewById(R.id.c_chintouchbreast);
        ll_c_chintouchbreast = (LinearLayout) findViewById(R.id.ll_c_chintouchbreast);


        tv_c_mouthopen = (TextView) findViewById(R.id.tv_c_mouthopen);
        y_c_mouthopen = (RadioButton) findViewById(R.id.y_c_mouthopen);
        n_c_mouthopen = (RadioButton) findViewById(R.id.n_c_mouthopen);
        c_mouthopen = (RadioGroup) findViewById(R.id.c_mouthopen);
        ll_c_mouthopen = (LinearLayout) findViewById(R.id.ll_c_mouthopen);


        y_c_lowelipoutersid = (RadioButton) findViewById(R.id.y_c_lowelipoutersid);
        n_c_lowelipoutersid = (RadioButton) findViewById(R.id.n_c_lowelipoutersid);
        c_lowelipoutersid = (RadioGroup) findViewById(R.id.c_lowelipoutersid);
        ll_c_lowelipoutersid = (LinearLayout) findViewById(R.id.ll_c_lowelipoutersid);


        tv_c_areola_seems = (TextView) findViewById(R.id.tv_c_areola_seems);
        y_c_areola_seems = (RadioButton) findViewById(R.id.y_c_areola_seems);
        n_c_areola_seems = (RadioButton) findViewById(R.id.n_c_areola_seems);
        c_areola_seems = (RadioGroup) findViewById(R.id.c_areola_seems);
        ll_c_areola_seems = (LinearLayout) findViewById(R.id.ll_c_areola_seems);


        tv_c_pbreastfeeding = (TextView) findViewById(R.id.tv_c_pbreastfeeding);
        y_c_pbreastfeeding = (RadioButton) findViewById(R.id.y_c_pbreastfeeding);
        n_c_pbreastfeeding = (RadioButton) findViewById(R.id.n_c_pbreastfeeding);
        c_pbreastfeeding = (RadioGroup) findViewById(R.id.c_pbreastfeeding);
        ll_c_pbreastfeeding = (LinearLayout) findViewById(R.id.ll_c_pbreastfeeding);


        tv_c_brest_interst = (TextView) findViewById(R.id.tv_c_brest_interst);
        y_c_brest_interst = (RadioButton) findViewById(R.id.y_c_brest_interst);
        n_c_brest_interst = (RadioButton) findViewById(R.id.n_c_brest_interst);

        c_brest_interst = (RadioGroup) findViewById(R.id.c_brest_interst);


        btn_img = (Button) findViewById(R.id.btn_img);
        btn_summary = (Button) findViewById(R.id.btn_summary);


        ll_child_form = (LinearLayout) findViewById(R.id.ll_child_form);
        ll_main_chaild_data = (LinearLayout) findViewById(R.id.ll_main_chaild_data);

        bcg0 = (TextView) findViewById(R.id.bcg0);
        bcg0_date = (Button) findViewById(R.id.bcg0_date);
        hepb0 = (TextView) findViewById(R.id.hepb0);
        hepb0_date = (Button) findViewById(R.id.hepb0_date);
        opv0 = (TextView) findViewById(R.id.opv0);
        opv0_date = (Button) findViewById(R.id.opv0_date);
        pentavalent = (TextView) findViewById(R.id.pentavalent);
        pentavalent_date = (Button) findViewById(R.id.pentavalent_date);
        opv1 = (TextView) findViewById(R.id.opv1);
        opv1_date = (Button) findViewById(R.id.opv1_date);
        hepb1 = (TextView) findViewById(R.id.hepb1);
        hepb1_date = (Button) findViewById(R.id.hepb1_date);
        Pentavalant2 = (TextView) findViewById(R.id.Pentavalant2);
        Pentavalant2_date = (Button) findViewById(R.id.Pentavalant2_date);
        OPV2 = (TextView) findViewById(R.id.OPV2);
        OPV2_date = (Button) findViewById(R.id.OPV2_date);
        Pentavalant3 = (TextView) findViewById(R.id.Pentavalant3);
        Pentavalant3_date = (Button) findViewById(R.id.Pentavalant3_date);
        OPV3 = (TextView) findViewById(R.id.OPV3);
        OPV3_date = (Button) findViewById(R.id.OPV3_date);
        IPV2 = (TextView) findViewById(R.id.IPV2);
        IPV2_date = (Button) findViewById(R.id.IPV2_date);
        Measles1 = (TextView) findViewById(R.id.Measles1);
        Measles1_date = (Button) findViewById(R.id.Measles1_date);
        VitaminA1 = (TextView) findViewById(R.id.VitaminA1);
        VitaminA1_date = (Button) findViewById(R.id.VitaminA1_date);
        Measles2 = (TextView) findViewById(R.id.Measles2);
        Measles2_date = (Button) findViewById(R.id.Measles2_date);
        DPTBooster1 = (TextView) findViewById(R.id.DPTBooster1);
        DPTBooster1_date = (Button) findViewById(R.id.DPTBooster1_date);
        OPVBooster1 = (TextView) findViewById(R.id.OPVBooster1);
        OPVBooster1_date = (Button) findViewById(R.id.OPVBooster1_date);
        vitamina2 = (TextView) findViewById(R.id.vitamina2);
        date_vitamina2 = (Button) findViewById(R.id.date_vitamina2);
        vitamina3 = (TextView) findViewById(R.id.vitamina3);
        date_vitamina3 = (Button) findViewById(R.id.date_vitamina3);
        vitamina4 = (TextView) findViewById(R.id.vitamina4);
        date_vitamina4 = (Button) findViewById(R.id.date_vitamina4);
        vitamina5 = (TextView) findViewById(R.id.vitamina5);
        date_vitamina5 = (Button) findViewById(R.id.date_vitamina5);
        vitamina6 = (TextView) findViewById(R.id.vitamina6);
        date_vitamina6 = (Button) findViewById(R.id.date_vitamina6);
        vitamina7 = (TextView) findViewById(R.id.vitamina7);
        date_vitamina7 = (Button) findViewById(R.id.date_vitamina7);
        vitamina8 = (TextView) findViewById(R.id.vitamina8);
        date_vitamina8 = (Button) findViewById(R.id.date_vitamina8);
        vitamina9 = (TextView) findViewById(R.id.vitamina9);
        date_vitamina9 = (Button) findViewById(R.id.date_vitamina9);
        DPTBooster2 = (TextView) findViewById(R.id.DPTBooster2);
        DPTBooster2_date = (Button) findViewById(R.id.DPTBooster2_date);
        ll_hide_dose = (LinearLayout) findViewById(R.id.ll_hide_dose);


        back1 = (Button) findViewById(R.id.back1);
        next1 = (Button) findViewById(R.id.next1);

        LinearLayout_tike = (LinearLayout) findViewById(R.id.LinearLayout_tike);

        tvs_child_unconcious = (TextView) findViewById(R.id.tvs_child_unconcious);
        lls_child_unconcious = (LinearLayout) findViewById(R.id.lls_child_unconcious);

        tvs_child_tour = (TextView) findViewById(R.id.tvs_child_tour);
        lls_child_tour = (LinearLayout) findViewById(R.id.lls_child_tour);

        txtm_out_of_60 = (TextView) findViewById(R.id.txtm_out_of_60);
        llm_out_of_60 = (LinearLayout) findViewById(R.id.llm_out_of_60);

        txt_child_ribs = (TextView) findViewById(R.id.txt_child_ribs);
        llm_child_ribs = (LinearLayout) findViewById(R.id.llm_child_ribs);

        txts_is_10_pimple = (TextView) findViewById(R.id.txts_is_10_pimple);
        lls_is_10_pimple = (LinearLayout) findViewById(R.id.lls_is_10_pimple);

        txts_fever_out_of_37 = (TextView) findViewById(R.id.txts_fever_out_of_37);
        lls_fever_out_of_37 = (LinearLayout) findViewById(R.id.lls_fever_out_of_37);

        txt_fever_out_of_14_diarrhea = (TextView) findViewById(R.id.txt_fever_out_of_14_diarrhea);
        lls_fever_out_of_14_diarrhea = (LinearLayout) findViewById(R.id.lls_fever_out_of_14_diarrhea);

        txt_stool_blood = (TextView) findViewById(R.id.txt_stool_blood);
        lls_stool_blood = (LinearLayout) findViewById(R.id.lls_stool_blood);

        yrefar = (RadioButton) findViewById(R.id.yrefar);
        nrefar = (RadioButton) findViewById(R.id.nrefar);
        mrefar = (RadioGroup) findViewById(R.id.mrefar);
        ll_refar = (LinearLayout) findViewById(R.id.ll_refar);
        ll_refar_border = (LinearLayout) findViewById(R.id.ll_refar_border);

        txt_child_Nthune = (TextView) findViewById(R.id.txt_child_Nthune);
        ll_child_Nthune = (LinearLayout) findViewById(R.id.ll_child_Nthune);

        txt_child_groan = (TextView) findViewById(R.id.txt_child_groan);
        ll_child_groan = (LinearLayout) findViewById(R.id.ll_child_groan);

        txt_is_neck_Akdhaht = (TextView) findViewById(R.id.txt_is_neck_Akdhaht);
        lls_is_neck_Akdhaht = (LinearLayout) findViewById(R.id.lls_is_neck_Akdhaht);

        txts_isfever = (TextView) findViewById(R.id.txts_isfever);
        lls_isfever = (LinearLayout) findViewById(R.id.lls_isfever);

        txts_isfever_daily = (TextView) findViewById(R.id.txts_isfever_daily);
        lls_isfever_daily = (LinearLayout) findViewById(R.id.lls_isfever_daily);

        txt_child_has_diarrhea = (TextView) findViewById(R.id.txt_child_has_diarrhea);
        lls_child_has_diarrhea = (LinearLayout) findViewById(R.id.lls_child_has_diarrhea);

        txt_child_irritable = (TextView) findViewById(R.id.txt_child_irritable);
        lls_child_irritable = (LinearLayout) findViewById(R.id.lls_child_irritable);

        txt_eye_inward_cavern = (TextView) findViewById(R.id.txt_eye_inward_cavern);
        lls_eye_inward_cavern = (LinearLayout) findViewById(R.id.lls_eye_inward_cavern);

        txt_Pinch_skin_fill = (TextView) findViewById(R.id.txt_Pinch_skin_fill);
        lls_Pinch_skin_fill = (LinearLayout) findViewById(R.id.lls_Pinch_skin_fill);

        txt_cough = (TextView) findViewById(R.id.txt_cough);
        lls_cough = (LinearLayout) findViewById(R.id.lls_cough);

        txt_cold = (TextView) findViewById(R.id.txt_cold);
        lls_cold = (LinearLayout) findViewById(R.id.lls_cold);

        txt_pus_coming_out = (TextView) findViewById(R.id.txt_pus_coming_out);
        lls_pus_coming_out = (LinearLayout) findViewById(R.id.lls_pus_coming_out);

        txt_less_than_10_eruptions = (TextView) findViewById(R.id.txt_less_than_10_eruptions);
        lls_less_than_10_eruptions = (LinearLayout) findViewById(R.id.lls_less_than_10_eruptions);

        txt_not_childbreastfeeding = (TextView) findViewById(R.id.txt_not_childbreastfeeding);
        lls_not_childbreastfeeding = (LinearLayout) findViewById(R.id.lls_not_childbreastfeeding);

        txt_child_upriaahar = (TextView) findViewById(R.id.txt_child_upriaahar);
        lls_child_upriaahar = (LinearLayout) findViewById(R.id.lls_child_upriaahar);

        txt_childbreastfeedingproblm = (TextView) findViewById(R.id.txt_childbreastfeedingproblm);
        lls_childbreastfeedingproblm = (LinearLayout) findViewById(R.id.lls_childbreastfeedingproblm);

        txt_c_mouthwhitepointr = (TextView) findViewById(R.id.txt_c_mouthwhitepointr);
        lls_c_mouthwhitepointr = (LinearLayout) findViewById(R.id.lls_c_mouthwhitepointr);

        cure_for_the_problem = (Spinner) findViewById(R.id.cure_for_the_problem);
        ll_cure_for_the_problem = (LinearLayout) findViewById(R.id.ll_cure_for_the_problem);

        rota_virus_1_date = (Button) findViewById(R.id.rota_virus_1_date);
        rota_virus_1 = (TextView) findViewById(R.id.rota_virus_1);
        pcv_1 = (TextView) findViewById(R.id.pcv_1);
        pcv_1_date = (Button) findViewById(R.id.pcv_1_date);
        rota_virus_2 = (TextView) findViewById(R.id.rota_virus_2);
        rota_virus_2_date = (Button) findViewById(R.id.rota_virus_2_date);
        pvc2 = (TextView) findViewById(R.id.pvc2);
        pvc_3 = (TextView) findViewById(R.id.pvc_3);
        rota_virus_3 = (TextView) findViewById(R.id.rota_virus_3);
        pvc2_date = (Button) findViewById(R.id.pvc2_date);
        pvc_3_date = (Button) findViewById(R.id.pvc_3_date);
        rota_virus_3_date = (Button) findViewById(R.id.rota_virus_3_date);

        // The rotavirus and PCV date buttons are registered here and the other date buttons
        // further down; all of them reach onClick, which maps each to its onDateSet case.
        rota_virus_1_date.setOnClickListener(this);
        rota_virus_2_date.setOnClickListener(this);
        pcv_1_date.setOnClickListener(this);
        pvc2_date.setOnClickListener(this);
        rota_virus_3_date.setOnClickListener(this);
        pvc_3_date.setOnClickListener(this);


        back = (Button) findViewById(R.id.back);
        next = (Button) findViewById(R.id.next);
        // 37.0 sits inside the 36.5 to 37.5 band used by btn_fever_msg and showSummary, so an
        // untouched temperature is neither flagged nor stopped by showSummary's zero check.
        fever1.setValue(37.0);
        // Caps the feeds-per-day picker at 99.
        how_many_times_24_hours.SetMaximum(99);

        ll_summry = (LinearLayout) findViewById(R.id.ll_summry);


        // Order matters: ShowHideDate first shows the date buttons due for the child's age, then
        // setDateOnText hides those whose dose is already stored. Swapping the calls would let
        // ShowHideDate make a recorded dose's button visible again.
        ShowHideDate();
        setDateOnText();

        // The text prompt and the image both start the same capture request; onActivityResult
        // receives the photo under REQUEST_CAMERA.
        text_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        });
        // Both timer labels open TimerActivity; the counts themselves are typed into
        // edt_timer_first and edt_timer_secound, whose watchers are set at the end of this method.
        txt_timer_first.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i5 = new Intent(getApplicationContext(), TimerActivity.class);
                startActivity(i5);
            }
        });
        txt_timer_secount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i5 = new Intent(getApplicationContext(), TimerActivity.class);
                startActivity(i5);
            }
        });

        //region Spinner lists
        categories_blood = new ArrayList<>();
        ArrayList<String> categories_C_condition = new ArrayList<>();
        ArrayList<String> categories_pinch_skin_fill = new ArrayList<>();


        // Index 0 is the unknown choice; getBlodgroupForUrl sends it as "N/A", and the prefill
        // below never locks the spinner on it.
        categories_blood.add("नही पता");
        categories_blood.add("A+");
        categories_blood.add("B+");
        categories_blood.add("AB+");
        categories_blood.add("O+");
        categories_blood.add("A-");
        categories_blood.add("B-");
        categories_blood.add("AB-");
        categories_blood.add("O-");


        categories_C_condition.add("सामान्य");
        categories_C_condition.add("बेहोश");
        categories_C_condition.add("सुस्त");
        // The three pinch entries line up with positions 0, 1 and 2 in the Pinch_skin_fill
        // listener below: white, yellow with a dialog, red with a dialog.
        categories_pinch_skin_fill.add("सामान्य");
        categories_pinch_skin_fill.add("धीरे जाती है");
        categories_pinch_skin_fill.add("बहुत धीरे जाती है");
        setSpinnerAdepter(categories_blood, blood_group);
        setSpinnerAdepter(categories_C_condition, Baby_position);
        setSpinnerAdepter(categories_pinch_skin_fill, Pinch_skin_fill);
        // Positions 0 to 2 of this list are the ones the cure_for_the_problem listener acts on;
        // only position 2 shows ll_dose.
        ArrayList<String> categories2 = new ArrayList<String>();
        categories2.add(0, "जरूरत नहीं है");
        categories2.add(1, "सलाह एवं घरेलू देखभाल");
        categories2.add(2, "घरेलू उपचार");
        ArrayAdapter<String> adapter_state2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories2);
        adapter_state2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cure_for_the_problem.setAdapter(adapter_state2);


        //endregion


        date_for_next_checkup.setOnClickListener(this);
        btn_muac_msg.setOnClickListener(this);
        date_cdeath.setOnClickListener(this);
        btn_birth_msg.setOnClickListener(this);
        btn_breastfed_after_delivery.setOnClickListener(this);
        btn_fever_msg.setOnClickListener(this);
        btn_day_fever_msg.setOnClickListener(this);
        btn_child_diarrhea_day_msg.setOnClickListener(this);
        btn_img.setOnClickListener(this);
        btn_summary.setOnClickListener(this);


        bcg0_date.setOnClickListener(this);
        hepb0_date.setOnClickListener(this);
        opv0_date.setOnClickListener(this);
        pentavalent_date.setOnClickListener(this);
        opv1_date.setOnClickListener(this);
        hepb1_date.setOnClickListener(this);
        Pentavalant2_date.setOnClickListener(this);
        OPV2_date.setOnClickListener(this);
        Pentavalant3_date.setOnClickListener(this);
        OPV3_date.setOnClickListener(this);
        IPV2_date.setOnClickListener(this);
        Measles1_date.setOnClickListener(this);
        VitaminA1_date.setOnClickListener(this);
        Measles2_date.setOnClickListener(this);
        DPTBooster1_date.setOnClickListener(this);
        OPVBooster1_date.setOnClickListener(this);
        date_vitamina2.setOnClickListener(this);
        date_vitamina3.setOnClickListener(this);
        date_vitamina4.setOnClickListener(this);
        date_vitamina5.setOnClickListener(this);
        date_vitamina6.setOnClickListener(this);
        date_vitamina7.setOnClickListener(this);
        date_vitamina8.setOnClickListener(this);
        date_vitamina9.setOnClickListener(this);
        DPTBooster2_date.setOnClickListener(this);

        back1.setOnClickListener(this);
        next1.setOnClickListener(this);

        back.setOnClickListener(this);
        next.setOnClickListener(this);
        btn_childweight_garoth_chart.setOnClickListener(this);
        btn_childweight_msg.setOnClickListener(this);


        // A follow-up checkup needs check_No above zero and a stored id above zero; parseInt on
        // "id" runs only when the first test passes, because && stops at the first false.
        if (chaeckupnumber > 0 && !(Integer.parseInt(hashMap.get("id")) <= 0)) {
            camera.setVisibility(View.VISIBLE);
            text_camera.setVisibility(View.GONE);

            // Same path that onActivityResult writes, ec_no followed by asha_id, so the photo
            // saved on an earlier visit is shown here.
            String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" +
                    has_main.get("ec_no") + has_main.get("asha_id") + ".jpg";
            ImageLoader imageLoader = new ImageLoader(this);
            imageLoader.DisplayThumbnail(imgfile, camera);
            mydb = DBAdapter.getInstance(getApplicationContext());
            // Loads the stored row for this mother and checkup id; only the first row is read.
            Cursor cursor = mydb.getChild_update_data(has_main.get("ec_no"), has_main.get("asha_id"), hashMap.get("id"));
            if (cursor.moveToFirst()) {
                // Prefixing "" turns a null column into the text "null", which is why the checks
                // below test for "null" as well as empty.
                String baby_breast_feeding_imme = "" + cursor.getString(cursor.getColumnIndex("baby_breast_feeding_imme"));
                String baby_prob_imme = "" + cursor.getString(cursor.getColumnIndex("baby_prob_imme"));
                String baby_treat_imme = "" + cursor.getString(cursor.getColumnIndex("baby_treat_imme"));
                String baby_refer = "" + cursor.getString(cursor.getColumnIndex("baby_refer"));
                String str_baby_sex = "" + cursor.getString(cursor.getColumnIndex("baby_sex"));
                String baby_blood_group = "" + cursor.getString(cursor.getColumnIndex("baby_blood_group"));
                String baby_attack = "" + cursor.getString(cursor.getColumnIndex("baby_attack"));
                String baby_birth_weight = "" + cursor.getString(cursor.getColumnIndex("baby_birth_weight"));
                // A known birth weight is shown and locked so later visits cannot change it;
                // empty, "null" or "0" leave the picker editable.
                if (!baby_birth_weight.equals("") && !baby_birth_weight.equals("null") && !baby_birth_weight.equals("0")) {
                    num_birth_weight.setValue(Double.parseDouble(baby_birth_weight));
                    num_birth_weight.setEnabled(false);
                    num_birth_weight.setenabal();
                }


                // B and G are the codes getRVale writes for the sex buttons; any other stored
                // value leaves the group as the layout set it and editable.
                if (str_baby_sex.equals("B")) {
                    baby_sex.check(R.id.boy);
                    for (int i = 0; i < baby_sex.getChildCount(); i++) {
                        baby_sex.getChildAt(i).setEnabled(false);
                    }
                } else if (str_baby_sex.equals("G")) {
                    baby_sex.check(R.id.girl);
                    for (int i = 0; i < baby_sex.getChildCount(); i++) {
                        baby_sex.getChildAt(i).setEnabled(false);
                    }
                }

                // Y and N are getRVale's codes for the two answers; the group is locked once a
                // stored answer is restored.
                if (baby_breast_feeding_imme.equals("Y")) {
                    breastfed_after_delivery.check(R.id.y_breastfed_after_delivery);
                    for (int i = 0; i < breastfed_after_delivery.getChildCount(); i++) {
                        breastfed_after_delivery.getChildAt(i).setEnabled(false);
                    }
                } else if (baby_breast_feeding_imme.equals("N")) {
                    breastfed_after_delivery.check(R.id.n_breastfed_after_delivery);
                    for (int i = 0; i < breastfed_after_delivery.getChildCount(); i++) {
                        breastfed_after_delivery.getChildAt(i).setEnabled(false);
                    }
                }

                // The stored value may be in the encoded form made by getBlodgroupForUrl, such as
                // "A%2B"; it is turned back into a spinner label before the lookup.
                baby_blood_group = getBlodgroupForapp(baby_blood_group);
                // The spinner is locked only for a real group found in the list; the unknown entry
                // and "N/A" leave it editable for the next visit.
                if (categories_blood.contains(baby_blood_group) && (!baby_blood_group.equals("नही पता") && !baby_blood_group.equals("N/A"))) {
                    blood_group.setSelection(categories_blood.indexOf(baby_blood_group));
                    blood_group.setEnabled(false);
                }

            }
            cursor.close();

        }


        // The check listeners are registered only after the prefill above, so restoring
        // breastfed_after_delivery with check() does not open its advice dialog. baby_sex gets no
        // listener here.
        cdeath_place.setOnCheckedChangeListener(this);

        breastfed_after_delivery.setOnCheckedChangeListener(this);
        child_tour.setOnCheckedChangeListener(this);
        child_ribs.setOnCheckedChangeListener(this);
        child_Nthune.setOnCheckedChangeListener(this);
        child_groan.setOnCheckedChangeListener(this);
        is_daily_fever.setOnCheckedChangeListener(this);
        pus_coming_out.setOnCheckedChangeListener(this);
        child_is_healthy.setOnCheckedChangeListener(this);
        child_is_cold.setOnCheckedChangeListener(this);

        c_otherfood.setOnCheckedChangeListener(this);
        difficulty_feeding.setOnCheckedChangeListener(this);
        c_mouthwhitepointr.setOnCheckedChangeListener(this);
        c_chintouchbreast.setOnCheckedChangeListener(this);

        c_brest_interst.setOnCheckedChangeListener(this);
        c_mouthopen.setOnCheckedChangeListener(this);
        c_lowelipoutersid.setOnCheckedChangeListener(this);
        c_areola_seems.setOnCheckedChangeListener(this);
        c_pbreastfeeding.setOnCheckedChangeListener(this);


        mrefar.setOnCheckedChangeListener(this);

        is_neck_Akdhaht.setOnCheckedChangeListener(this);
        is_10_pimple.setOnCheckedChangeListener(this);
        child_irritable.setOnCheckedChangeListener(this);
        child_has_diarrhea.setOnCheckedChangeListener(this);
        eye_inward_cavern.setOnCheckedChangeListener(this);

        stool_blood.setOnCheckedChangeListener(this);
        less_than_10_eruptions.setOnCheckedChangeListener(this);


        c_dose.setOnCheckedChangeListener(this);
        is_c_breastfeeding.setOnCheckedChangeListener(this);


        //region difference between current date and birth date in milliseconds
        String[] date_aary = delivery_date.split("-");
        Calendar thatDay = Calendar.getInstance();
        thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
        thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
        thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));
        Calendar today = Calendar.getInstance();
        long diff = today.getTimeInMillis() - thatDay.getTimeInMillis(); //result in millis
        //endregion

        ArrayList<String> upriaahar = new ArrayList<>();

        // The age used for the MUAC row and the food list below is measured to the checkup date,
        // not today; delivery_date is split day-first and checkup_date year-first, the same order
        // each is read in by the watchers and check handlers.
        String[] parts = delivery_date.split("-");
        Calendar dobDay = Calendar.getInstance();
        dobDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[0]));
        dobDay.set(Calendar.MONTH, Integer.parseInt(parts[1]));
        dobDay.set(Calendar.YEAR, Integer.parseInt(parts[2]));

        String checkup_date = hashMap.get("checkup_date");
        String[] arr_checkup_date = checkup_date.split("-");
        Calendar check_up_date = Calendar.getInstance();
        check_up_date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[2]));
        check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
        check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[0]));
        long diff_checkup_date = check_up_date.getTimeInMillis() - dobDay.getTimeInMillis(); //result in millis


        // Under 180 days hides the MUAC row, 180 and above shows it. At exactly 180 days the child
        // gets the MUAC row and, because the next test is a strict greater-than, also keeps the
        // breastfeeding rows and the milk list.
        if ((diff_checkup_date / (24 * 60 * 60 * 1000)) < 180) {
            ll_Mmuac.setVisibility(View.GONE);
        } else {
            ll_Mmuac.setVisibility(View.VISIBLE);
        }

        // Over 180 days hides the breastfeeding-problem rows and offers solid, semi-solid and
        // liquid foods; up to 180 days offers the milk choices. Position 0 of either list is the
        // placeholder that showSummary treats as no choice.
        if ((diff_checkup_date / (24 * 60 * 60 * 1000)) > 180) {
            ll_difficulty_feeding.setVisibility(View.GONE);
            ll_hide_breast.setVisibility(View.GONE);
            ll_pus_coming_out.setVisibility(View.GONE);
            upriaahar.add("सलेक्ट आहार");
            upriaahar.add("ठोस");
            upriaahar.add("अर्धठोस");
            upriaahar.add("तरल");
        } else
        {
            upriaahar.add("सलेक्ट आहार");
            upriaahar.add("बकरी का दूध");
            upriaahar.add("गाय का दूध");
            upriaahar.add("भैंस का दूध");
            upriaahar.add("डिब्बा बंद दूध");
        }


        // Both food lists share this adapter set-up, so the spinner's positions follow whichever
        // list the age test filled.
        ArrayAdapter<String> adapter_upriaahar = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, upriaahar);
        adapter_upriaahar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_upriaahar_name.setAdapter(adapter_upriaahar);
        // Colours the pinch row by severity; position 0 resets it to white, so changing back to
        // normal clears an earlier colour.
        Pinch_skin_fill.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    ll_Pinch_skin_fill.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else if (position == 1) {
                    MessageOpen.MessageOpen(child_form.this, "त्वचा का धीरे वापस जाना", "#FFFFFF", "#DACD0E", "त्वचा पर चिकोटी भरने पर त्वचा का धीरे वापस जाना कुछ निर्जलीकरण का लक्षण है");
                    ll_Pinch_skin_fill.setBackgroundColor(Color.parseColor("#DACD0E"));
                } else if (position == 2) {
                    ll_Pinch_skin_fill.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(child_form.this, "चिकोटी भरने पर त्वचा का बहुत धीरे", "#FFFFFF", "#FF0000", "त्वचा पर चिकोटी भरने पर त्वचा का बहुत धीरे वापस जाना गंभीर निर्जलीकरण का लक्षण है");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cure_for_the_problem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only position 2 shows ll_dose; positions 0 and 1 hide it again, so switching
                // away from home treatment removes the dose rows.
                if (position == 0) {

                    ll_dose.setVisibility(View.GONE);
                } else if (position == 1) {

                    ll_dose.setVisibility(View.GONE);
                } else if (position == 2) {
                    ll_dose.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    mMaterialDialog = new MaterialDialog(child_form.this).setTitle("Message..")
                            .setMessage("क्या शिशु को आज रेफर किया जा रहा है ?")
                            .setPositiveButton("हाँ", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                    MessageOpenForChild(child_form.this, true, true, true, true, true, "" + cdeath_days.getValue(), false);
                                }
                            })
                            .setNegativeButton("नहीं", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                }
                            });
                    mMaterialDialog.show();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        Baby_position.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 colours the row red and opens the referral chain through
                // MessageOpenForchild with the current weight; position 2 only colours it red;
                // position 0 resets it to white.
                if (position == 1) {
                    ll_baby_candition.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpenForchild(child_form.this, "रेफर करें", "#FFFFFF", "#FF0000", "उच्च चिकित्सा संस्थान पर रेफर करें", false, false, false, false, false, "" + cdeath_days.getValue());
                } else if (position == 2) {
                    ll_baby_candition.setBackgroundColor(Color.parseColor("#FF0000"));
                } else {
                    ll_baby_candition.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Shows or hides the second breath-count row from the first count. The limit is 49 from 60
        // to 365 days of age, 39 above 365 and 0 under 60, where any count above zero shows the
        // row. At 200 days a count of 45 hides it and 52 shows it; at 30 days 45 shows it.
        edt_timer_first.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str_s = "" + s;
                int Shans_speed = 0;
                //region difference between checkup date and birth date in milliseconds
                String[] date_aary = delivery_date.split("-");
                Calendar thatDay = Calendar.getInstance();
                thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
                thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
                thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));

                String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
                Calendar today = Calendar.getInstance();
                today.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[2]));
                today.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
                today.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[0]));

                long diff = today.getTimeInMillis() - thatDay.getTimeInMillis(); //result in millis
                //endregion

                long days = diff / (24 * 60 * 60 * 1000);
                // Day 60 exactly already uses 49, and day 59 uses the starting value 0.
                if (days >= 60 && days <= 365) {
                    Shans_speed = 49;
                } else if (days > 365) {
                    Shans_speed = 39;

                }

                // Clearing the field hides the row again.
                if (!str_s.equals("")) {
                    if (Integer.parseInt(str_s) > Shans_speed) {
                        ll_out_of_60.setVisibility(View.VISIBLE);

                    } else {
                        ll_out_of_60.setVisibility(View.GONE);


                    }
                } else {
                    ll_out_of_60.setVisibility(View.GONE);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // Checks the second breath count on every edit against 59 up to 60 days, 49 from 61 to 365
        // days and 39 above that. Each edit that leaves the number over the limit opens the dialog
        // again: at 45 days typing 6 then 5 passes at 6 and alerts at 65.
        edt_timer_secound.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    String[] date_aary = delivery_date.split("-");
                    Calendar thatDay = Calendar.getInstance();
                    thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
                    thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
                    thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));
                    String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
                    Calendar today = Calendar.getInstance();
                    today.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[2]));
                    today.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
                    today.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[0]));
                    //result in millis
                    long diff = today.getTimeInMillis() - thatDay.getTimeInMillis();
                    // At exactly 60 days the limit is 59; at 61 days it is 49.
                    if ((diff / (24 * 60 * 60 * 1000)) <= 60) {
                        String str_s = "" + s;
                        if (!str_s.equals("")) {
                            if (Integer.parseInt(str_s) > 59) {
                                MessageOpen.MessageOpen(child_form.this, "सांस की गति", "#FFFFFF", "#FF0000", "शिशु की सांस की गति बहुत तेज है!");
                                ll_out_of_60.setBackgroundColor(Color.parseColor("#FF0000"));
                            } else {
                                ll_out_of_60.setBackgroundColor(Color.parseColor("#FFFFFF"));

                            }
                        } else {
                            ll_out_of_60.setBackgroundColor(Color.parseColor("#FFFFFF"));

                        }
                    } else if ((diff / (24 * 60 * 60 * 1000)) > 60 && (diff / (24 * 60 * 60 * 1000)) <= 365) {
                        String str_s = "" + s;
                        if (!str_s.equals("")) {
                            if (Integer.parseInt(str_s) > 49) {
                                MessageOpen.MessageOpen(child_form.this, "सांस की गति", "#FFFFFF", "#FF0000", "शिशु की सांस की गति बहुत तेज है!");
                                ll_out_of_60.setBackgroundColor(Color.parseColor("#FF0000"));
                            } else {
                                ll_out_of_60.setBackgroundColor(Color.parseColor("#FFFFFF"));

                            }
                        } else {
                            ll_out_of_60.setBackgroundColor(Color.parseColor("#FFFFFF"));

                        }
                    } else {
                        String str_s = "" + s;
                        if (!str_s.equals("")) {
                            if (Integer.parseInt(str_s) > 39) {
                                MessageOpen.MessageOpen(child_form.this, "सांस की गति", "#FFFFFF", "#FF0000", "शिशु की सांस की गति बहुत तेज है!");
                                ll_out_of_60.setBackgroundColor(Color.parseColor("#FF0000"));
                            } else {
                                ll_out_of_60.setBackgroundColor(Color.parseColor("#FFFFFF"));

                            }
                        } else {
                            ll_out_of_60.setBackgroundColor(Color.parseColor("#FFFFFF"));

                        }
                    }
                } catch (Exception e) {
                    // Any failure in the date parts or the count, such as text that is not a whole
                    // number, is printed here and the row keeps its current colour.
                    e.printStackTrace();
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

    }

    /**
     * Handles every view that initView registers with setOnClickListener(this). A date button
     * sets CheckupDateCount to the case onDateSet writes, then opens the picker.
     */
    @Override
    public void onClick(View v) {
        // index + 1 is the CheckupDateCount case of onDateSet
        View[] dateButtons = {bcg0_date, hepb0_date, opv0_date, pentavalent_date, opv1_date, hepb1_date,
                Pentavalant2_date, OPV2_date, Pentavalant3_date, OPV3_date, IPV2_date, Measles1_date,
                VitaminA1_date, Measles2_date, DPTBooster1_date, OPVBooster1_date, date_vitamina2,
                date_vitamina3, date_vitamina4, date_vitamina5, date_vitamina6, date_vitamina7,
                date_vitamina8, date_vitamina9, DPTBooster2_date, date_cdeath, date_for_next_checkup,
                rota_virus_1_date, pcv_1_date, rota_virus_2_date, pvc2_date, rota_virus_3_date, pvc_3_date};
        for (int i = 0; i < dateButtons.length; i++) {
            if (v == dateButtons[i]) {
                // Worked: bcg0_date at index 0 sets case 1, date_cdeath at index 25 sets case 26,
                // date_for_next_checkup at index 26 sets case 27, and pvc_3_date at index 32 sets
                // case 33.
                CheckupDateCount = i + 1;
                // With getStrintoday(5 * 365) the upper bound is the birth date plus 1825 days.
                if (v == date_for_next_checkup) {
                    // the next visit lies between today and the child's fifth birthday
                    calender(Calendar.getInstance(), getStrintoday(5 * 365));
                } else {
                    // doses and the death date lie between birth and today
                    calender(getStrintoCal(), Calendar.getInstance());
                }
                // Returns so a date button never also falls into the page and message branches
                // below.
                return;
            }
        }

        // btn_summary validates the form and, when every required answer is there, switches to the
        // summary page; see showSummary.
        if (v == btn_summary) {
            showSummary();
        } else if (v == next) {
            ll_summry.setVisibility(View.GONE);
            ll_child_form.setVisibility(View.GONE);
            ll_main_chaild_data.setVisibility(View.GONE);
            LinearLayout_tike.setVisibility(View.VISIBLE);
        } else if (v == back) {
            LinearLayout_tike.setVisibility(View.GONE);
            ll_summry.setVisibility(View.GONE);
            ll_child_form.setVisibility(View.VISIBLE);
            ll_main_chaild_data.setVisibility(View.VISIBLE);
        } else if (v == back1) {
            ll_summry.setVisibility(View.VISIBLE);
            ll_child_form.setVisibility(View.GONE);
            ll_main_chaild_data.setVisibility(View.GONE);
            LinearLayout_tike.setVisibility(View.GONE);
        } else if (v == next1) {
            // the placeholder text means no next-visit date was picked
            if (nxt_checkup.getText().toString().equals("DD/MM/YYYY")) {
                // Saving stays blocked until onDateSet case 27 has replaced the placeholder text
                // in nxt_checkup.
                showAlert("अगली विजिट की दिनांक डाले");
            } else {
                SaveData();
            }
        } else if (v == btn_img) {
            // Shows a bundled image in a zoomable dialog.
            Bitmap IMG_Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_feeding_the_beast);
            new ZoomImage(child_form.this, IMG_Bitmap).show();
        } else if (v == btn_breastfed_after_delivery) {
            // Opens the video screen for the first-feed question.
            startActivity(new Intent(child_form.this, VideoPnc1.class));
        } else if (v == btn_childweight_garoth_chart) {
            // Passes the mother keys, the delivery date, and both weights as doubles; the current
            // weight is the value of cdeath_days.
            Intent intent = new Intent(child_form.this, LineChartActivity2.class);
            intent.putExtra("asha_id", has_main.get("asha_id"));
            intent.putExtra("ec_no", has_main.get("ec_no"));
            intent.putExtra("delivery_date", delivery_date);
            intent.putExtra("birth_weight", (double) num_birth_weight.getValue());
            intent.putExtra("current_weight", (double) cdeath_days.getValue());
            intent.putExtra("checkup_date", hashMap.get("checkup_date"));
            startActivity(intent);
        } else if (v == btn_birth_msg) {
            // 2.5 kg and above is green, 1.8 up to 2.5 yellow, below 1.8 red
            float birth = num_birth_weight.getValue();
            // For 2.2 kg the colour is yellow, for 1.7 kg red, for exactly 2.5 kg green. The same
            // colour goes to the row and the dialog, whose text is picked from message7G,
            // message7Y or message7R by the same tests.
            String color = birth >= 2.5 ? "#008000" : birth >= 1.8 ? "#ebc30c" : "#FF0000";
            int msg = birth >= 2.5 ? R.string.message7G : birth >= 1.8 ? R.string.message7Y : R.string.message7R;
            ll_birth_wight.setBackgroundColor(Color.parseColor(color));
            MessageOpen.MessageOpen(child_form.this, "उच्च चिकित्सा संस्थान पर रेफर करें", "#FFFFFF", color, getResources().getString(msg));
        } else if (v == btn_childweight_msg) {
            // weight-for-age lines of the growth chart (LineChartActivity2), by whole month 0 to 36
            double[] danger = {2.5, 3.5, 4.5, 5, 5.5, 6, 6.4, 6.8, 6.9, 7.2, 7.3, 7.5, 7.7, 7.9, 8.1, 8.3, 8.5, 8.6, 8.8,
                    9, 9.1, 9.3, 9.4, 9.5, 9.7, 9.8, 10, 10.2, 10.4, 10.4, 10.5, 10.6, 10.7, 10.8, 11, 11.2, 11.4};
            double[] high_danger = {2, 3, 3.7, 4.5, 5, 5.3, 5.8, 6, 6.2, 6.4, 6.7, 6.8, 7, 7.1, 7.2, 7.3, 7.5, 7.6, 7.8,
                    8, 8.1, 8.2, 8.3, 8.4, 8.6, 8.7, 8.8, 9, 9.2, 9.3, 9.4, 9.5, 9.6, 9.7, 9.8, 9.9, 10};
            // Both tables hold 37 values, one per month from 0 to 36, so the age is clamped into
            // that range before indexing; a negative or over-36 age reads the first or last value.
            // getMonthfromDob may rewrite delivery_date to day-first as a side effect.
            int m = Math.max(0, Math.min(36, getMonthfromDob(hashMap.get("checkup_date"))));
            float weight = cdeath_days.getValue();
            // Worked at 4 months: under 5 kg is red with the referral chain, 5 kg to under 5.5 kg
            // yellow, and 5.5 kg and above white with a green dialog.
            if (weight < high_danger[m]) {
                ll_childweight.setBackgroundColor(Color.parseColor("#FF0000"));
                MessageOpenForchild(child_form.this, "शिशु का वजन", "#FFFFFF", "#FF0000", "शिशु की उम्र " + m + " माह है, शिशु का वजन उम्र के अनुसार बहुत कम है। शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!", false, false, false, false, false, "" + weight);
            } else if (weight < danger[m]) {
                ll_childweight.setBackgroundColor(Color.parseColor("#DACD0E"));
                MessageOpen.MessageOpen(child_form.this, "शिशु का वजन", "#FFFFFF", "#DACD0E", "शिशु की उम्र " + m + " माह है, शिशु का वजन उम्र के अनुसार कम है। शिशु के आहार पर ध्यान दें एवं प्रत्येक विजिट पर शिशु का वजन करवाएँ।");
            } else {
                ll_childweight.setBackgroundColor(Color.parseColor("#FFFFFF"));
                MessageOpen.MessageOpen(child_form.this, "शिशु का वजन", "#FFFFFF", "#008000", "शिशु की उम्र " + m + " माह है, शिशु का वजन उम्र अनुसार ठीक है। प्रत्येक विजिट पर शिशु का वजन करवाएँ।");
            }
        } else if (v == btn_muac_msg) {
            // MUAC below 11.5 cm is severe, below 12.5 cm moderate malnutrition
            float muac = muac_tap.getValue();
            // At 11.0 cm the row turns red and the referral chain opens; at 12.0 cm it turns
            // yellow; at 12.5 cm and above it is white with a green dialog.
            if (muac < 11.5) {
                ll_Mmuac.setBackgroundColor(Color.parseColor("#FF0000"));
                MessageOpenForchild(child_form.this, "गंभीर कुपोषण", "#FFFFFF", "#FF0000", "शिशु की बांह की माप 11.5 से.मी. से कम है, यह गंभीर कुपोषण का लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!", false, false, false, false, false, "" + cdeath_days.getValue());
            } else if (muac < 12.5) {
                ll_Mmuac.setBackgroundColor(Color.parseColor("#DACD0E"));
                MessageOpen.MessageOpen(child_form.this, "कुपोषण", "#FFFFFF", "#DACD0E", "शिशु की बांह की माप 12.5 से.मी. से कम है, यह कुपोषण का लक्षण है, शिशु के आहार पर ध्यान दें!");
            } else {
                ll_Mmuac.setBackgroundColor(Color.parseColor("#FFFFFF"));
                MessageOpen.MessageOpen(child_form.this, "बांह की माप", "#FFFFFF", "#008000", "शिशु की बांह की माप सामान्य है।");
            }
        } else if (v == btn_fever_msg) {
            // above 37.5 is fever and shows the fever questions, below 36.5 a cold body
            boolean fever = fever1.getValue() > 37.5;
            // 38.0 turns the row red, shows the fever rows and opens the fever dialog; 36.0 turns
            // it red, hides those rows and opens the cold-body dialog; 37.0 turns it white and
            // hides the rows.
            ll_fever1.setBackgroundColor(Color.parseColor(fever || fever1.getValue() < 36.5 ? "#FF0000" : "#FFFFFF"));
            int show = fever ? View.VISIBLE : View.GONE;
            ll_day_of_fever.setVisibility(show);
            ll_day_of_fever_border.setVisibility(show);
            ll_is_daily_fever.setVisibility(show);
            ll_is_daily_fever_border.setVisibility(show);
            ll_tv_is_neck_Akdhaht.setVisibility(show);
            ll_tv_is_neck_Akdhaht_border.setVisibility(show);
            if (fever) {
                MessageOpen.MessageOpen(child_form.this, "शिशु को बुखार है", "#FFFFFF", "#FF0000", "शिशु को बुखार है, शिशु को पैरासीटामोल की खुराक वजन अनुसार दें!");
            } else if (fever1.getValue() < 36.5) {
                MessageOpen.MessageOpen(child_form.this, "शिशु का शरीर ठंडा पड़ रहा है", "#FFFFFF", "#FF0000", "शिशु का शरीर ठंडा पड़ रहा है, शिशु को गर्म रखने के लिए शिशु को कंगारू मदर केयर दें, अथवा गर्म कपड़ों में लपेट कर रखें!");
            }
        } else if (v == btn_day_fever_msg) {
            // 7 days or more of fever calls for referral
            if (day_of_fever.getValue() > 6) {
                // At 7 days the row turns red and the referral chain opens with the current
                // weight; at 6 or fewer the row is reset to white.
                ll_day_of_fever.setBackgroundColor(Color.parseColor("#FF0000"));
                MessageOpenForchild(child_form.this, "शिशु को बुखार", "#FFFFFF", "#FF0000", "शिशु को बुखार के साथ - साथ अन्य गंभीर बीमारी के लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर  करें, शिशु के रक्त की स्लाइड भी बनाएं!", false, false, false, false, false, "" + cdeath_days.getValue());
            } else {
                ll_day_of_fever.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (v == btn_child_diarrhea_day_msg) {
            // 14 days or more of diarrhoea calls for referral
            if (child_diarrhea_day.getValue() > 13) {
                // At 14 days the row turns red with a dialog; at 13 or fewer it is reset to white.
                ll_child_diarrhea_day.setBackgroundColor(Color.parseColor("#FF0000"));
                MessageOpen.MessageOpen(child_form.this, "शिशु को दस्त है", "#FFFFFF", "#FF0000", "शिशु को 14 दिन या अधिक समय से दस्त है, यह खतरे का लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!");
            } else {
                ll_child_diarrhea_day.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Alerts the first required answer still missing (only questions on screen count); otherwise
     * lists the flagged answers, shows ll_refar when one of them calls for referral, and switches
     * to the summary page.
     */
    private void showSummary() {
        // Checks run in this order and only the first failure is alerted, so each press of
        // btn_summary reports one gap.
        if (baby_sex.getCheckedRadioButtonId() == -1) {
            showAlert("शिशु का लिंग सेलेक्ट करे");
        } else if (breastfed_after_delivery.getCheckedRadioButtonId() == -1) {
            showAlert("क्या शिशु को प्रसव के तुरन्त बाद स्तनपान कराया गया");
        } else if (num_birth_weight.getValue() == 0) {
            showAlert("जन्म के समय शिशु का वजन डाले");
        } else if (fever1.getValue() == 0) {
            showAlert("शिशु के शरीर का तापमान डाले");
        } else if (is_c_breastfeeding.isShown() && is_c_breastfeeding.getCheckedRadioButtonId() == -1) {
            showAlert("क्या शिशु स्तनपान करता है");
        } else if (how_many_times_24_hours.isShown() && y_c_breastfeeding.isChecked() && how_many_times_24_hours.getValue() == 0) {
            showAlert("शिशु 24 घंटे में कितनी बार स्तनपान करता है");
        } else if (c_otherfood.isShown() && c_otherfood.getCheckedRadioButtonId() == -1) {
            showAlert("क्या शिशु को स्तनपान के अलावा कोई उपरी आहार दिया जाता है");
        } else if (y_c_otherfood.isChecked() && s_upriaahar_name.getSelectedItemPosition() <= 0) {
            showAlert("आहार सलेक्ट करे");
        } else if (cdeath_days.getValue() == 0) {
            showAlert("शिशु का वजन डाले");
        } else {
            // breath count: the second count when given, against the age limits of the timer fields
            long days = getDayfromDob();
            // The second count wins; the first is used only when the second field is empty.
            String breaths = edt_timer_secound.getText().toString().trim();
            if (breaths.equals("")) {
                breaths = edt_timer_first.getText().toString().trim();
            }
            // Worked: at 30 days the limit is 59, so 62 is fast; at 400 days it is 39, so 42 is
            // fast; an empty count is never fast.
            boolean fast = !breaths.equals("") && Integer.parseInt(breaths) > (days <= 60 ? 59 : days <= 365 ? 49 : 39);
            txtm_out_of_60.setText("शिशु एक मिनट में " + breaths + " सांस ले रहा है");
            HideShowSummryList(llm_out_of_60, txtm_out_of_60, fast);

            // Only values outside 36.5 to 37.5 are flagged, so 36.5 and 37.5 themselves are not.
            boolean temp = fever1.getValue() > 37.5 || fever1.getValue() < 36.5;
            txts_fever_out_of_37.setText("शिशु का तापमान " + fever1.getValue() + " है");
            HideShowSummryList(lls_fever_out_of_37, txts_fever_out_of_37, temp);

            txt_fever_out_of_14_diarrhea.setText("दस्त " + child_diarrhea_day.getValueInt() + " दिन से है");
            // Only 14 or more days of diarrhoea list this row.
            HideShowSummryList(lls_fever_out_of_14_diarrhea, txt_fever_out_of_14_diarrhea, child_diarrhea_day.getValue() > 13);

            txt_Pinch_skin_fill.setText("त्वचा पर चिकोटी भरने पर त्वचा " + Pinch_skin_fill.getSelectedItem());
            // Any pinch answer past the first, normal, entry is listed.
            HideShowSummryList(lls_Pinch_skin_fill, txt_Pinch_skin_fill, Pinch_skin_fill.getSelectedItemPosition() > 0);

            // Either non-normal condition entry is listed and also forces the referral row on.
            boolean unconscious = Baby_position.getSelectedItemPosition() > 0;
            tvs_child_unconcious.setText("शिशु " + Baby_position.getSelectedItem() + " है");
            HideShowSummryList(lls_child_unconcious, tvs_child_unconcious, unconscious);

            txts_isfever.setText("शिशु को बुखार " + day_of_fever.getValueInt() + " दिन से  है");
            // Any fever day above zero lists this row; it does not by itself call for referral.
            HideShowSummryList(lls_isfever, txts_isfever, day_of_fever.getValue() > 0);

            // Referral starts from fast breathing, abnormal temperature or a non-normal condition,
            // and the loop below can only add to it.
            boolean refer = fast || temp || unconscious;
            // entry i of the three arrays is one question, listed for "हाँ" (for breastfeeding, 1, for "नहीं");
            // a "हाँ" at 5, 7, 10, 11 or 14 also calls for referral
            RadioGroup[] groups = {c_otherfood, is_c_breastfeeding, is_daily_fever, child_is_healthy, child_is_cold,
                    child_tour, child_ribs, child_Nthune, child_groan, is_neck_Akdhaht, is_10_pimple, child_has_diarrhea,
                    child_irritable, eye_inward_cavern, stool_blood, pus_coming_out, less_than_10_eruptions,
                    difficulty_feeding, c_mouthwhitepointr};
            TextView[] texts = {txt_child_upriaahar, txt_not_childbreastfeeding, txts_isfever_daily, txt_cough, txt_cold,
                    tvs_child_tour, txt_child_ribs, txt_child_Nthune, txt_child_groan, txt_is_neck_Akdhaht, txts_is_10_pimple,
                    txt_child_has_diarrhea, txt_child_irritable, txt_eye_inward_cavern, txt_stool_blood, txt_pus_coming_out,
                    txt_less_than_10_eruptions, txt_childbreastfeedingproblm, txt_c_mouthwhitepointr};
            LinearLayout[] rows = {lls_child_upriaahar, lls_not_childbreastfeeding, lls_isfever_daily, lls_cough, lls_cold,
                    lls_child_tour, llm_child_ribs, ll_child_Nthune, ll_child_groan, lls_is_neck_Akdhaht, lls_is_10_pimple,
                    lls_child_has_diarrhea, lls_child_irritable, lls_eye_inward_cavern, lls_stool_blood, lls_pus_coming_out,
                    lls_less_than_10_eruptions, lls_childbreastfeedingproblm, lls_c_mouthwhitepointr};
            // The three arrays are parallel by index; a question added to one must go into the
            // other two at the same position.
            for (int i = 0; i < groups.length; i++) {
                // An unanswered group gives "" and never matches. Index 1 is is_c_breastfeeding,
                // where the "नहीं" answer is the flagged one.
                boolean yes = getVale(groups[i], radio_button).equals(i == 1 ? "नहीं" : "हाँ");
                // Indices 5, 7, 10, 11 and 14 are child_tour, child_Nthune, is_10_pimple,
                // child_has_diarrhea and stool_blood.
                if (yes && (i == 5 || i == 7 || i == 10 || i == 11 || i == 14)) {
                    refer = true;
                }
                HideShowSummryList(rows[i], texts[i], yes);
            }
            // The referral row appears only when one of the findings above set refer, and is
            // hidden again on a later press when none does.
            ll_refar.setVisibility(refer ? View.VISIBLE : View.GONE);

            // The summary replaces the form; the vaccine page stays hidden until next is pressed.
            ll_summry.setVisibility(View.VISIBLE);
            ll_child_form.setVisibility(View.GONE);
            ll_main_chaild_data.setVisibility(View.GONE);
            LinearLayout_tike.setVisibility(View.GONE);
        }
    }




	/**
	 * One handler for every radio group registered in initView, chosen by group identity. Each
	 * branch looks up the checked button and compares its label with "हाँ" or "नहीं", so an
	 * answer's meaning rests on the button text, and a label matching neither lands in the
	 * branch's else.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// No action for these groups; cdeath_place is registered in initView only to reach this
		// empty branch.
		if (group == cdeath_place || group == baby_sex) {

		} else if (group == c_dose) {

			// A yes opens MessageOpenForChild in home mode: the dose section shows at once, Save
			// only closes, and the current weight is passed as text.
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("हाँ")) {

				MessageOpenForChild(child_form.this, true,true,true,true,true, cdeath_days.getValue()+"",true);

			}
		} else if (group == breastfed_after_delivery) {

			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			// Both answers show the same advice text; only the dialog and row colours differ,
			// yellow for no and green for yes.
			if (radioButton.getText().toString().equals("नहीं")) {

				MessageOpen.MessageOpen(child_form.this, "माँ का दूध", "#FFFFFF", "#DACD0E", "माँ का पहला गाढ़ा पीला दूध प्रसव के तुरंत बाद जितना जल्दी हो सके एक घंटे में पिलाना है,ये शिशु के लिए बहुत गुणकारी है एवं शिशु के अंदर रोग प्रतिरोधक क्षमता पैदा करता है   ");
				ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#DACD0E"));
			} else {
				MessageOpen.MessageOpen(child_form.this, "माँ का दूध", "#FFFFFF", "#008000", "माँ का पहला गाढ़ा पीला दूध प्रसव के तुरंत बाद जितना जल्दी हो सके एक घंटे में पिलाना है,ये शिशु के लिए बहुत गुणकारी है एवं शिशु के अंदर रोग प्रतिरोधक क्षमता पैदा करता है   ");
				ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == child_tour) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			// A yes colours the row red and opens the referral chain with the current weight; a no
			// resets it to white.
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_child_tour.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				ll_child_tour.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpenForchild(child_form.this, "रेफर करें", "#FFFFFF", "#FF0000", "उच्च चिकित्सा संस्थान पर रेफर करें", false,false,false,false,false, cdeath_days.getValue()+"");

			}

		} else if (group == child_ribs) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_child_ribs.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				// The pneumonia warning needs a yes here and a second breath count over 59 at
				// once; at 65 breaths with a yes both the warning and the red row appear, while a
				// yes alone only colours the row.
				if (!edt_timer_secound.getText().toString().equals("")) {
					if (Integer.parseInt(edt_timer_secound.getText().toString()) > 59) {
						MessageOpen.MessageOpen(child_form.this, "सांस की गति बहुत तेज है", "#FFFFFF", "#FF0000", "शिशु की सांस की गति बहुत तेज है, साथ ही पसलियों में भी धंसाव  है,शिशु गंभीर जीवाणु संक्रमण (निमोनिया) से ग्रसित हो सकता है, शिशु को उच्च चिकित्सा संस्थान पर रेफर करें");
					}
				}

				ll_child_ribs.setBackgroundColor(Color.parseColor("#FF0000"));
			}
		} else if (group == child_Nthune) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				lll_child_Nthune.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				lll_child_Nthune.setBackgroundColor(Color.parseColor("#FF0000"));

			}
		} else if (group == child_groan) {
			// The first change on child_groan swaps in a new listener, because a RadioGroup
			// keeps a single listener and this one replaces the activity. That new listener is
			// also run for the first change, so lll_child_groan is coloured from the first answer
			// onward, and later changes on this group never reach this handler again.
			RadioGroup.OnCheckedChangeListener groanListener = new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					RadioButton radioButton = (RadioButton) findViewById(checkedId);
					if (radioButton.getText().toString().equals("नहीं")) {

						lll_child_groan.setBackgroundColor(Color.parseColor("#FFFFFF"));
					} else {
						lll_child_groan.setBackgroundColor(Color.parseColor("#FF0000"));
					}
				}
			};
			child_groan.setOnCheckedChangeListener(groanListener);
			groanListener.onCheckedChanged(group, checkedId);

		} else if (group == is_daily_fever) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_is_daily_fever.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				ll_is_daily_fever.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु को बुखार", "#FFFFFF", "#FF0000", "शिशु को बुखार के साथ - साथ अन्य गंभीर बीमारी के लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर  करें, शिशु के रक्त की स्लाइड भी बनाएं!");
			}
		} else if (group == is_neck_Akdhaht) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_tv_is_neck_Akdhaht.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				ll_tv_is_neck_Akdhaht.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु को बुखार", "#FFFFFF", "#FF0000", "शिशु को बुखार के साथ - साथ अन्य गंभीर बीमारी के लक्षण है, शिशु को उच्च चिकित्सा संस्थान पर रेफर  करें, शिशु के रक्त की स्लाइड भी बनाएं!");
			}
		} else if (group == is_10_pimple) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_is_10_pimple.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				ll_is_10_pimple.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु को शरीर पर एक बड़ा फोड़ा है", "#FFFFFF", "#FF0000", "शरीर पर एक बड़ा फोड़ा अथवा 10 से अधिक फुंसी का होना गंभीर जीवाणु संक्रमण का लक्षण है. शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!");
			}
		} else if (group == child_irritable) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_child_irritable.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				// A yes colours the row yellow while the dialog itself is drawn in red.
				ll_child_irritable.setBackgroundColor(Color.parseColor("#DACD0E"));

				MessageOpen.MessageOpen(child_form.this, "शिशु का बेचैन अथवा चिढ़चिड़ा है", "#FFFFFF", "#FF0000", "शिशु का बेचैन अथवा चिढ़चिड़ा होना कुछ निर्जलीकरण का लक्षण है!");
			}
		} else if (group == child_has_diarrhea) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			// No hides the diarrhoea follow-up rows with their border and resets the row; yes
			// shows them again, colours the row red and opens the advice dialog.
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_hide_for_has_not_diarrhea.setVisibility(View.GONE);

				ll_child_diarrhea_day.setVisibility(View.GONE);
				ll_child_diarrhea_day_border.setVisibility(View.GONE);

				ll_child_has_diarrhea.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				ll_hide_for_has_not_diarrhea.setVisibility(View.VISIBLE);

				ll_child_diarrhea_day.setVisibility(View.VISIBLE);
				ll_child_diarrhea_day_border.setVisibility(View.VISIBLE);

				ll_child_has_diarrhea.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु को दस्त है", "#FFFFFF", "#FF0000", "शिशु को दस्त है, 6  माह से छोटे शिशु को केवल स्तनपान करवाएं, 6 माह से बड़े शिशु को ORS का घोल एवं 14 दिन तक जिंक की गोली उम्र के अनुसार (2  माह से  6 माह तक के शिशु को 10 मिग्रा की एक गोली एवं 6 माह से बड़े शिशु को 10 मिग्रा की 2 गोली 14 दिन तक दें!");
			}
		} else if (group == eye_inward_cavern) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_eye_inward_cavern.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				ll_eye_inward_cavern.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "शिशु की आँखें", "#FFFFFF", "#FF0000", "शिशु की आँखें धंसना निर्जलीकरण का लक्षण है");
			}
		} else if (group == stool_blood) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_stool_blood.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				ll_stool_blood.setBackgroundColor(Color.parseColor("#FF0000"));

				MessageOpen.MessageOpen(child_form.this, "मल के साथ खून", "#FFFFFF", "#FF0000", "मल के साथ खून का आना गंभीर पेचिस का लक्षण है. शिशु को उच्च चिकित्सा संस्थान पर रेफर करें!");
			}
		} else if (group == less_than_10_eruptions) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_less_than_10_eruptions.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				ll_less_than_10_eruptions.setBackgroundColor(Color.parseColor("#DACD0E"));

				MessageOpen.MessageOpen(child_form.this, "शरीर की फुंसी", "#FFFFFF", "#DACD0E", "शरीर की फुंसी अथवा नाभी नाल के संक्रमण के इलाज हेतु-\n" +
						"ü सबसे पहले अपने हाथ धोये\n" +
						"ü सावधानी से साबुन एवं पानी की सहायता से पस अथवा जमी हुई पपड़ी/छाल हटाएँ।\n" +
						"ü कुछ देर तक इसे सूखने दे\n" +
						"ü अब इस पर 0.5% सान्द्रता युक्त  जेन्सन वायोलेट पेंट लगाये");
			}
		} else if (group == pus_coming_out) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_pus_coming_out.setBackgroundColor(Color.parseColor("#FFFFFF"));
				MessageOpen.MessageOpen(child_form.this, "शिशु की नाभि का रंग लाल", "#FFFFFF", "#008000", "नाल के सिरे को शिशु जन्मच के बाद कम से कम 24 घंटे तक चिमटी लगाकर कसकर बांध देना चाहिये। जब नाल सुख जाये और उसका मुह बंद हो जाये तो चिमटी को खोला जा सकता है। नाभी नाल को हमेशा साफ और सूखा रखना चाहिये। उस पर कुछ भी(तेल, घी, हल्दी इत्यादि) नहीं लगायें।");

			} else {
				ll_pus_coming_out.setBackgroundColor(Color.parseColor("#DACD0E"));
				MessageOpen.MessageOpen(child_form.this, "शिशु की नाभि का रंग लाल", "#FFFFFF", "#DACD0E", "शरीर की फुंसी अथवा नाभी नाल के संक्रमण के इलाज हेतु-\n" +
						"ü सबसे पहले अपने हाथ धोये\n" +
						"ü सावधानी से साबुन एवं पानी की सहायता से पस अथवा जमी हुई पपड़ी/छाल हटाएँ।\n" +
						"ü कुछ देर तक इसे सूखने दे\n" +
						"ü अब इस पर 0.5% सान्द्रता युक्त  जेन्सन वायोलेट पेंट लगाये");
			}
		} else if (group == is_c_breastfeeding) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);

			// This branch reads delivery_date day-first, taking day from part 0 and year from part
			// 2, and checkup_date year-first. Each must split on "-" into at least three numeric parts, or
			// the index or parseInt throws.
			String[] date_aary = delivery_date.split("-");
			Calendar thatDay = Calendar.getInstance();
			thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
			thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
			thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));


			String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
			Calendar today = Calendar.getInstance();
			today.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[2]));
			today.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
			today.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[0]));

			// Whole days from birth to the checkup date, by integer division of the millisecond
			// difference.
			long days = (today.getTimeInMillis() - thatDay.getTimeInMillis()) / (86400000);


			// No always hides the feed-count row; the red row and dialog are added only up to 180
			// days. At 100 days a no gives both; at 300 days only the rows hide and the row keeps
			// its colour.
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_how_many_times_24_hours_border.setVisibility(View.GONE);
				ll_how_many_times_24_hours.setVisibility(View.GONE);

				if (days <= 180) {
					ll_is_c_breastfeeding.setBackgroundColor(Color.parseColor("#FF0000"));

					MessageOpen.MessageOpen(child_form.this, "शिशु को स्तनपान", "#FFFFFF", "#FF0000", "स्तनपान नहीं कर पाने के कारणों की जांच करें, देखें की शिशु के मूँह में छाले तो नहीं है, साथ ही स्तनपान का आंकलन करें!");
				}
			} else {

				// Yes shows the feed-count row at any age and resets the colour; the
				// exclusive-breastfeeding dialog appears only up to 180 days.
				if (days <= 180) {

					MessageOpen.MessageOpen(child_form.this, "शिशु को स्तनपान", "#FFFFFF", "#008000", "शिशु को केवल स्तनपान करवाना है, 24  घंटे में कम से कम 10-12 बार स्तनपान करवाना है, स्तनपान के अलावा कुछ भी शिशु को नहीं देना  है, पानी भी नहीं देना है!");
				}
				ll_is_c_breastfeeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
				ll_how_many_times_24_hours_border.setVisibility(View.VISIBLE);
				ll_how_many_times_24_hours.setVisibility(View.VISIBLE);
			}
		} else if (group == child_is_healthy) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_child_is_healthy.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				MessageOpen.MessageOpen(child_form.this, "शिशु को खांसी है", "#FFFFFF", "#DACD0E", "30  दिन से अधिक समय से खांसी होने की स्थिति में शिशु को उच्च चिकित्सा संस्थान पर रेफर करें");
				ll_child_is_healthy.setBackgroundColor(Color.parseColor("#DACD0E"));
			}
		} else if (group == child_is_cold) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_child_is_cold.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				MessageOpen.MessageOpen(child_form.this, "शिशु को जुखाम है", "#FFFFFF", "#DACD0E", "शिशु को गरम रखें एवं हवा से बचाएँ, यदि शिशु की नाक बंद हो एवं दूध पीने में तकलीफ हो रही हो तो शिशु  की नाक में नमक के पानी की बूंदे  डाले एवं एक साफ़ बत्ती से नाक साफ़ करें");
				ll_child_is_cold.setBackgroundColor(Color.parseColor("#DACD0E"));
			}
		} else if (group == c_otherfood) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);

			// delivery_date may be stored either year-first or day-first
			String[] date_aary = delivery_date.split("-");
			Calendar thatDay = Calendar.getInstance();
			// A first part longer than two characters is taken as the year, so both orders give
			// the same day, month and year parts.
			if (date_aary[0].length() > 2) {
				thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[2]));
				thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
				thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[0]));
			} else {
				thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
				thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
				thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));
			}

			// Like the is_c_breastfeeding branch, this branch always reads checkup_date
			// year-first: year from part 0 and day from part 2.
			String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
			Calendar today = Calendar.getInstance();
			today.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[2]));
			today.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
			today.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[0]));

			// Whole days from birth to the checkup date, which picks the advice band below.
			long diff = (today.getTimeInMillis() - thatDay.getTimeInMillis()) / (86400000);


			// A no under 180 days gets the green dialog and a white row; at 200 days it gets the
			// red dialog and a red row. The food-type row is hidden after any no.
			if (radioButton.getText().toString().equals("नहीं")) {

				// The age bands are under 180 days, 180 to 365, and 366 to 730. Any other value
				// falls to the last branch.
				if (diff < 180) {

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र 6 माह से कम है, शिशु को स्तनपान कराना जारी रखें, दूसरा कुछ (पानी भी) नहीं दें, 24 घंटे में कम से कम 8-10 बार (शिशु जितनी बार मांगे उतनी बार) स्तनपान कराएँ।");
				} else if (diff >= 180 && diff <= 365) {
					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#FF0000", "शिशु की उम्र 6 माह से एक वर्ष के बीच है , थोड़ी थोड़ी मात्रा मे नरम, मसले हुए अनाज / दाल, सब्जियाँ और फल खिलाना जारी रखें। धीरे धीरे उसकी आहार की मात्रा, बारम्बारता, विविधता एवम गाड़ापन बढ़ाये। बच्चे को रोज 4-5 बार आहार दे एवम स्तनपान जारी रखें। शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये।");

				} else if (diff > 365 && diff <= 730) {

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#FF0000", "शिशु की उम्र एक वर्ष से 2 वर्ष के बीच है, जितनी बार भी बच्चा चाहे स्तनपान कराएँ,  हर बार निम्न में से 1½ कटोरी भोज्य पदार्थ घी अथवा तेल मिलाकर खिलाएं\n" +
							"रोटी / चावल  आदि मीठे दूध में मिला कर,\n" +
							"रोटी / चावल / खिचड़ी दाल या दही में मिला कर साथ स्नेह पदार्थ डालते हुए खिलायें\n" +
							"सेवैयाँ / हलुआ / खीर अथवा दूध से बना भोजन\n" +
							"उबले आलू व सब्जियां, केला / फल, \n" +
							"दिन में 5 बार उक्त वस्तुओं में से कुछ अवश्य खिलाएं।\n" +
							"शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये। साल में 2 बार कृमिनाशक दवा एल्बेण्डाजोल 1-2 साल के बच्चे को आधी गोली देनी है।\n" +
							"शिशु को 9 माह के बाद प्रत्येक 6 माह के अंतराल में विटामिन ए की खुराक देनी है");

				} else {

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र 2 वर्ष से अधिक है बच्चे को घर में जो बना हो वह खिलाएं, ज्यादा मिर्च मसाला न हो, दिन में 5 बार एक कटोरी भोजन खिलाएं। \n" +
							"शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये। साल में 2 बार कृमिनाशक दवा एल्बेण्डाजोल 2 साल से बड़े बच्चे को एक गोली देनी है।\n" +
							"शिशु को 9 माह के बाद प्रत्येक 6 माह के अंतराल में विटामिन ए की खुराक देनी है.");

				}


				// The row colour uses only the 180-day split, not the finer advice bands above.
				if (diff < 180) {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FFFFFF"));
				} else {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				ll_upriaahar_name.setVisibility(View.GONE);
				ll_upriaahar_name_border.setVisibility(View.GONE);
			} else {

				// A yes under 180 days turns the row red with the breastfeeding-only advice; from
				// 180 to 730 days the row is reset to white and that band's feeding advice appears
				// in green.
				if (diff < 180) {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FF0000"));

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#FF0000", "शिशु की उम्र 6 माह से कम है, शिशु को स्तनपान कराना जारी रखें, दूसरा कुछ (पानी भी) नहीं दें, 24 घंटे में कम से कम 8-10 बार (शिशु जितनी बार मांगे उतनी बार) स्तनपान कराएँ।");
				}
				else if (diff >= 180 && diff <= 365) {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FFFFFF"));
					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र 6 माह से एक वर्ष के बीच है , थोड़ी थोड़ी मात्रा मे नरम, मसले हुए अनाज / दाल, सब्जियाँ और फल खिलाना जारी रखें। धीरे धीरे उसकी आहार की मात्रा, बारम्बारता, विविधता एवम गाड़ापन बढ़ाये। बच्चे को रोज 4-5 बार आहार दे एवम स्तनपान जारी रखें। शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये।");

				} else if (diff > 365 && diff <= 730) {
					ll_c_otherfood.setBackgroundColor(Color.parseColor("#FFFFFF"));

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र एक वर्ष से 2 वर्ष के बीच है, जितनी बार भी बच्चा चाहे स्तनपान कराएँ,  हर बार निम्न में से 1½ कटोरी भोज्य पदार्थ घी अथवा तेल मिलाकर खिलाएं\n" +
							"रोटी / चावल  आदि मीठे दूध में मिला कर,\n" +
							"रोटी / चावल / खिचड़ी दाल या दही में मिला कर साथ स्नेह पदार्थ डालते हुए खिलायें\n" +
							"सेवैयाँ / हलुआ / खीर अथवा दूध से बना भोजन\n" +
							"उबले आलू व सब्जियां, केला / फल, \n" +
							"दिन में 5 बार उक्त वस्तुओं में से कुछ अवश्य खिलाएं।\n" +
							"शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये। साल में 2 बार कृमिनाशक दवा एल्बेण्डाजोल 1-2 साल के बच्चे को आधी गोली देनी है।\n" +
							"शिशु को 9 माह के बाद प्रत्येक 6 माह के अंतराल में विटामिन ए की खुराक देनी है");

				} else {

					MessageOpen.MessageOpen(child_form.this, "शिशु को केवल स्तनपान करवाना है", "#FFFFFF", "#008000", "शिशु की उम्र 2 वर्ष से अधिक है बच्चे को घर में जो बना हो वह खिलाएं, ज्यादा मिर्च मसाला न हो, दिन में 5 बार एक कटोरी भोजन खिलाएं। \n" +
							"शिशु को आंगनवाड़ी पर ले जाएँ एवं 100 दिन तक सप्ताह में 2 बार, 1 मिली आइएफए सीरप पिलाये। साल में 2 बार कृमिनाशक दवा एल्बेण्डाजोल 2 साल से बड़े बच्चे को एक गोली देनी है।\n" +
							"शिशु को 9 माह के बाद प्रत्येक 6 माह के अंतराल में विटामिन ए की खुराक देनी है.");

				}
				// The food-type row is shown after any yes, so showSummary can then demand a real
				// food choice.
				ll_upriaahar_name.setVisibility(View.VISIBLE);
				ll_upriaahar_name_border.setVisibility(View.VISIBLE);

			}
		} else if (group == difficulty_feeding) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			// Yes gives a yellow row and dialog; no resets the row to white.
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_difficulty_feeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				MessageOpen.MessageOpen(child_form.this, "स्तनपान नहीं कर रहा है", "#FFFFFF", "#DACD0E", "स्तनपान नहीं कर पाने के कारणों की जांच करें, देखें की शिशु के मूँह में छाले तो नहीं है, साथ ही स्तनपान का आंकलन करें!");
				ll_difficulty_feeding.setBackgroundColor(Color.parseColor("#DACD0E"));
			}
		} else if (group == c_mouthwhitepointr) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {

				ll_c_mouthwhitepointr.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {

				MessageOpen.MessageOpen(child_form.this, "मुँह मे छाले", "#FFFFFF", "#DACD0E", "मुँह मे छाले के इलाज हेतु-\n" +
						"ü सबसे पहले अपने हाथ धोये\n" +
						"ü अपनी उंगली मे एक साफ, मुलायम कपड़ा लपेट ले\n" +
						"ü अब उंगली को नमक के पानी मे भिगोकर, धीरे धीरे शिशु का मुँह साफ करें\n" +
						"ü अब इस पर 0.25% सान्द्रता युक्त  जेन्सन वायोलेट पेंट लगाये!");
				ll_c_mouthwhitepointr.setBackgroundColor(Color.parseColor("#DACD0E"));
			}
		} else if (group == c_chintouchbreast) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			// For the attachment questions in these branches the expected answer is yes, so a no
			// is the one coloured red.
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_chintouchbreast.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_chintouchbreast.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == c_brest_interst) {


		} else if (group == c_mouthopen) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_mouthopen.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_mouthopen.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == c_lowelipoutersid) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_lowelipoutersid.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_lowelipoutersid.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == c_areola_seems) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_areola_seems.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_areola_seems.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == c_pbreastfeeding) {
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#FF0000"));
			} else {
				ll_c_pbreastfeeding.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		} else if (group == mrefar) {
			// A no asks why the child is not referred; a yes opens the referral dialog with every
			// section flag set and the current weight.
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			if (radioButton.getText().toString().equals("नहीं")) {
				OpenrefralCancelDilog();

			} else {

				MessageOpenForChild(child_form.this, true,true,true,true,true, cdeath_days.getValue()+"",false);


			}
		}

	}

    /**
     * Builds the referral or medicine dialog from child_refral_protocol. With is_home true it is a
     * medicine list; otherwise Save keeps the spinner text in baby_refer_hospital and Y or N in
     * baby_refer_bmediction. is_first, is_secound and is_third choose which of btn_perasitamol,
     * btn_metronidajol and btn_eng_jentamayisin appear once the yes radio is picked, and
     * baby_wight picks each button's dose text.
     */
    public void MessageOpenForChild(final Context cxt, boolean isopen, boolean is_first, boolean is_secound, boolean is_third, boolean is_message, final String baby_wight, final boolean is_home) {
        final Dialog dialog = new Dialog(cxt);
        dialog.setContentView(R.layout.child_refral_protocol);
        if (is_home) {
            dialog.setTitle("उपचार हेतु दवा");
        } else {
            dialog.setTitle("रेफरल प्रोटोकॉल");
        }

        final Button btn_Save = (Button) dialog.findViewById(R.id.btn_Save);
        final Button btn_metronidajol = (Button) dialog.findViewById(R.id.btn_metronidajol);
        final Button btn_eng_jentamayisin = (Button) dialog.findViewById(R.id.btn_eng_jentamayisin);
        final Button btn_perasitamol = (Button) dialog.findViewById(R.id.btn_perasitamol);

        final TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_msg);
        final RadioGroup mifdose_for_refarl = (RadioGroup) dialog.findViewById(R.id.mifdose_for_refarl);
        final RadioButton yifdose_for_refarl = (RadioButton) dialog.findViewById(R.id.yifdose_for_refarl);
        final RadioButton nifdose_for_refarl = dialog.findViewById(R.id.nifdose_for_refarl);

        Button btn_call108 = (Button) dialog.findViewById(R.id.btn_call108);
        // This local ll_dose is the dose section inside the dialog; within this method it hides
        // the activity field of the same name.
        final LinearLayout ll_dose = dialog.findViewById(R.id.ll_dose);
        final LinearLayout ll_refarl_dplace = dialog.findViewById(R.id.ll_refarl_dplace);
        final LinearLayout ll_call108 = dialog.findViewById(R.id.ll_call108);
        final LinearLayout ll_is_show = dialog.findViewById(R.id.ll_is_show);
        final MaterialSpinner spinner = (MaterialSpinner) dialog.findViewById(R.id.dplace);
        // Both buttons are relabelled here, so their on-screen names differ from their field
        // names; their click handlers below show the matching dose advice.
        btn_eng_jentamayisin.setText("कोट्रीमोक्साजोल");
        btn_metronidajol.setText("ओआरएस एवं \u091c\u093c\u093f\u0902\u0915");
        spinner.setItems("DH", "DH", "CHC", "PHC", "Pvt. Hospital");

        // is_message and isopen set the starting visibility of txt_msg and ll_is_show; home mode
        // below hides both whatever the flags say.
        if (is_message == true) {
            txt_msg.setVisibility(View.VISIBLE);
        } else {
            txt_msg.setVisibility(View.GONE);
        }
        if (isopen == true) {
            ll_is_show.setVisibility(View.VISIBLE);
        } else {
            ll_is_show.setVisibility(View.GONE);
        }

        // Home mode overrides the flags above: the place, call and question sections are hidden,
        // and only the dose section and Save are made visible.
        if (is_home) {
            ll_refarl_dplace.setVisibility(View.GONE);
            ll_call108.setVisibility(View.GONE);
            ll_is_show.setVisibility(View.GONE);
            ll_dose.setVisibility(View.VISIBLE);
            txt_msg.setVisibility(View.GONE);
            btn_Save.setVisibility(View.VISIBLE);
        }

        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In home mode Save records nothing and only closes.
                if (is_home) {
                    dialog.dismiss();
                } else {
                    // The spinner text is read as shown, so the saved place is whatever label is
                    // on screen when Save is pressed.
                    baby_refer_hospital = spinner.getText().toString();
                    // Anything but the yes radio, including no choice at all (-1), records N.
                    int id = mifdose_for_refarl.getCheckedRadioButtonId();
                    if (id == yifdose_for_refarl.getId()) {
                        baby_refer_bmediction = "Y";
                    } else {
                        baby_refer_bmediction = "N";
                    }
                    Toast.makeText(cxt, "प्रसूता से सम्बन्धित जानकारी बदल दी गयी है", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });
        // Yes shows the dose section with only the buttons whose flag is true; any other choice
        // hides the whole section.
        mifdose_for_refarl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yifdose_for_refarl) {
                    ll_dose.setVisibility(View.VISIBLE);
                    if (is_first == true) {
                        btn_perasitamol.setVisibility(View.VISIBLE);
                    } else {
                        btn_perasitamol.setVisibility(View.GONE);
                    }
                    if (is_secound == true) {
                        btn_metronidajol.setVisibility(View.VISIBLE);
                    } else {
                        btn_metronidajol.setVisibility(View.GONE);
                    }
                    if (is_third == true) {
                        btn_eng_jentamayisin.setVisibility(View.VISIBLE);
                    } else {
                        btn_eng_jentamayisin.setVisibility(View.GONE);
                    }
                } else {
                    ll_dose.setVisibility(View.GONE);
                }

            }
        });


        btn_metronidajol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weight bands below 6, 6 to under 10, 10 to under 12, and 12 and above each have
                // their own ORS text; 7.5 falls in the second. A weight string equal to "0" shows
                // nothing, and text that is not a number makes parseDouble throw.
                if (!baby_wight.equals("0")) {
                    if (Double.parseDouble(baby_wight) < 6) {
                        MessageOpen.MessageOpen(cxt,
                                "ओआरएस एवं \u091c\u093c\u093f\u0902\u0915", "#FFFFFF", "#FF0000", "शिशु को दस्त के साथ कुछ निर्जलीकरण हुआ है। 6 माह से छोटे ( 6 किग्रा वजन तक ) शिशु को सिर्फ स्तनपान करवाने की सलाह देंगे। साथ ही गरम रखने की सलाह देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 6 && Double.parseDouble(baby_wight) < 10) {
                        MessageOpen.MessageOpen(cxt,
                                "ओआरएस एवं \u091c\u093c\u093f\u0902\u0915", "#FFFFFF", "#FF0000", "शिशु को दस्त के साथ कुछ निर्जलीकरण हुआ है। 6 किग्रा से 10 किग्रा तक के शिशु को पहले 4 घंटे में 400-700 मिली (3 कप) ओआरएस एवं 20 मिग्रा वाली \u091c\u093c\u093f\u0902\u0915 की एक गोली प्रतिदिन 14 दिन तक देने की सलाह देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 10 && Double.parseDouble(baby_wight) < 12) {
                        MessageOpen.MessageOpen(cxt,
                                "ओआरएस एवं \u091c\u093c\u093f\u0902\u0915", "#FFFFFF", "#FF0000", "शिशु को दस्त के साथ कुछ निर्जलीकरण हुआ है। 10 किग्रा से 12 किग्रा तक के शिशु को पहले 4 घंटे में 700-900 मिली (5 कप) ओआरएस एवं 20 मिग्रा वाली \u091c\u093c\u093f\u0902\u0915 की एक गोली प्रतिदिन 14 दिन तक देने की सलाह देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 12) {
                        MessageOpen.MessageOpen(cxt,
                                "ओआरएस एवं \u091c\u093c\u093f\u0902\u0915", "#FFFFFF", "#FF0000", "शिशु को दस्त के साथ कुछ निर्जलीकरण हुआ है। 12 किग्रा से अधिक वजन वाले शिशु को पहले 4 घंटे में 900-1400 मिली (7 कप) ओआरएस एवं 20 मिग्रा वाली \u091c\u093c\u093f\u0902\u0915 की एक गोली प्रतिदिन 14 दिन तक देने की सलाह देंगे।"
                        );
                    }
                }
            }
        });
        btn_eng_jentamayisin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baby_wight.equals("0")) {
                    // Bands: under 3, 3 to under 4, 4 to under 10, and 10 to under 19. A weight of
                    // 19 or more matches none and shows no dialog; 5.0 gets the third text.
                    if (Double.parseDouble(baby_wight) < 3) {
                        MessageOpen.MessageOpen(cxt,
                                "कोट्रीमोक्साजोल", "#FFFFFF", "#FF0000", "शिशु को संक्रमण से ग्रसित है। शिशु का वजन 3 किग्रा से कम है। इसलिए शिशु को एक चोथाई चम्मच (1.25 मिली) कोट्रीमोक्साजोल सीरप ( सल्फामेथाक्साजोल 100 मिग्रा + ट्राईमिथोप्रिम 20 मिग्रा ) की खुराक दिन में अधिकतम 2 बार, 5 दिन के लिए देंगे"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 3 && Double.parseDouble(baby_wight) < 4) {
                        MessageOpen.MessageOpen(cxt,
                                "कोट्रीमोक्साजोल", "#FFFFFF", "#FF0000", "शिशु को संक्रमण से ग्रसित है। शिशु का वजन 4 किग्रा है। इसलिए शिशु को एक आधा चम्मच (2.5 मिली) कोट्रीमोक्साजोल सीरप ( सल्फामेथाक्साजोल 100 मिग्रा + ट्राईमिथोप्रिम 20 मिग्रा ) अथवा कोट्रीमोक्साजोल की एक गोली दिन में अधिकतम 2 बार, 5 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 4 && Double.parseDouble(baby_wight) < 10) {
                        MessageOpen.MessageOpen(cxt,
                                "कोट्रीमोक्साजोल", "#FFFFFF", "#FF0000", "शिशु को संक्रमण से ग्रसित है। शिशु का वजन 4 से 10 किग्रा है। इसलिए शिशु को एक चम्मच (5 मिली) कोट्रीमोक्साजोल सीरप ( सल्फामेथाक्साजोल 100 मिग्रा + ट्राईमिथोप्रिम 20 मिग्रा ) अथवा कोट्रीमोक्साजोल की दो गोली दिन में अधिकतम 2 बार, 5 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) >= 10 && Double.parseDouble(baby_wight) < 19) {
                        MessageOpen.MessageOpen(cxt,
                                "कोट्रीमोक्साजोल", "#FFFFFF", "#FF0000", "शिशु को संक्रमण से ग्रसित है। शिशु का वजन 10 से 19 किग्रा है। इसलिए शिशु को ढेड चम्मच (7.5 मिली) कोट्रीमोक्साजोल सीरप ( सल्फामेथाक्साजोल 100 मिग्रा + ट्राईमिथोप्रिम 20 मिग्रा ) अथवा कोट्रीमोक्साजोल की तीन गोली दिन में अधिकतम 2 बार, 5 दिन के लिए देंगे।"
                        );
                    }
                }
            }
        });
        btn_perasitamol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!baby_wight.equals("0")) {
                    // Bands: up to 3, over 3 up to 8, over 8 up to 14, and over 14. The tops are
                    // inclusive, so exactly 8.0 falls in the second band and 14.0 in the third.
                    if (Double.parseDouble(baby_wight) <= 3) {
                        MessageOpen.MessageOpen(cxt,
                                "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 3 किग्रा से कम है। इसलिए शिशु को एक चोथाई चम्मच (1.25 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की खुराक दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) > 3 && Double.parseDouble(baby_wight) <= 8) {
                        MessageOpen.MessageOpen(cxt,
                                "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 4 से 8 किग्रा से कम है। इसलिए शिशु को आधा चम्मच (2.5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा एक चोथाई गोली ( 500 मिग्रा) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) > 8 && Double.parseDouble(baby_wight) <= 14) {
                        MessageOpen.MessageOpen(cxt,
                                "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 9 से 14 किग्रा से कम है। इसलिए शिशु को एक चम्मच (5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा एक चोथाई गोली ( 500 मिग्रा वाली) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।"
                        );
                    } else if (Double.parseDouble(baby_wight) > 14) {
                        MessageOpen.MessageOpen(cxt,
                                "पपैरासिटामोल", "#FFFFFF", "#FF0000", "शिशु को बुखार है। शिशु का वजन 15 किग्रा या अधिक है। इसलिए शिशु को ढेड चम्मच (7.5 मिली) पैरासिटामोल सीरप (125 मिग्रा/5 मिली) की अथवा आधी गोली ( 500 मिग्रा वाली) दिन में अधिकतम 4 बार, 3 दिन के लिए देंगे।"
                        );
                    }
                }
            }
        });

        btn_call108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_CALL dials the tel: number directly; any exception from starting it, such
                // as a missing call permission, is caught and printed.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:108"));
                try {
                    cxt.startActivity(callIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

	/**
	 * Shows an animated message dialog in the given colours; its OK button closes it and asks
	 * whether the child is referred today. Yes opens MessageOpenForChild in referral mode with the
	 * same flags and weight, no opens OpenrefralCancelDilog. Every call in this class passes false
	 * for all five flags, so that referral dialog opens with txt_msg and ll_is_show hidden.
	 */
	public void MessageOpenForchild(final Context cxt, final String titale, final String titale_color, final String dilog_color, final String message, final boolean isopen, final boolean is_first, final boolean is_secound, final boolean is_third, final boolean is_message, final String child_wight){
 	
		final NiftyDialogBuilder dialogBuilder=NiftyDialogBuilder.getInstance(cxt);
 	
		dialogBuilder
		.withTitle(titale)
		.withTitleColor(titale_color)
		.withDividerColor("#11000000")
		.withMessage(message)
		.withMessageColor("#FFFFFFFF")
		.withDialogColor(dilog_color)
		.withDuration(700)
		.withEffect(Effectstype.Newspager)
		.withButton1Text("OK")
		.isCancelableOnTouchOutside(false) 
		.setCustomView(R.layout.custem_message,cxt)
		.setButton1Click(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogBuilder.dismiss();
 			
				// ask whether the child is being referred today
				mMaterialDialog = new MaterialDialog(cxt)
		        .setTitle("Message..")
		        .setMessage("क्या शिशु को आज रेफर किया जा रहा है ?")
		        .setPositiveButton("हाँ", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mMaterialDialog.dismiss();
						// is_home is false here, so this always opens the referral form, never the
						// medicine list.
						MessageOpenForChild(cxt,isopen,is_first,is_secound,is_third,is_message,child_wight,false);
					}
				})
		        .setNegativeButton("नहीं", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The reason dialog is opened before the question dialog closes; they are
						// separate dialogs.
						OpenrefralCancelDilog();
						mMaterialDialog.dismiss();
					}
				});
				mMaterialDialog.show();
			}
		})
		.show();
	}
  
	/**
	 * Asks why the child is not referred and, on Save, stores the checked reason's label in
	 * baby_refer_nresion; Save with nothing checked only closes and keeps the previous value.
	 */
	public void OpenrefralCancelDilog() {

		final Dialog dialog = new Dialog(child_form.this);
		dialog.setContentView(R.layout.refral_cancel_dilog);
		dialog.setTitle("रैफर नहीं किये जाने का कारण");

		Button btn_Save = (Button) dialog.findViewById(R.id.btn_Save);
		final RadioGroup radio_g_resion_of_cancel = (RadioGroup) dialog.findViewById(R.id.radio_g_resion_of_cancel); 
		final RadioButton family_not_intarested = (RadioButton) dialog.findViewById(R.id.family_not_intarested);
		final RadioButton No_one_in_family_to_handle = (RadioButton) dialog.findViewById(R.id.No_one_in_family_to_handle);
		final RadioButton dont_have_mony = (RadioButton) dialog.findViewById(R.id.dont_have_mony);
		final RadioButton outher_reason = (RadioButton) dialog.findViewById(R.id.outher_reason);

		btn_Save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Matching is by the ids of the four buttons found in this dialog's layout; an id
				// outside them writes nothing.
				int id = radio_g_resion_of_cancel.getCheckedRadioButtonId();
				if(id == family_not_intarested.getId()){
					baby_refer_nresion=family_not_intarested.getText().toString();
				}
				else if(id == No_one_in_family_to_handle.getId()){
					baby_refer_nresion=No_one_in_family_to_handle.getText().toString();
				}
				else if(id == dont_have_mony.getId()){
					baby_refer_nresion=dont_have_mony.getText().toString();
				}
				else if(id == outher_reason.getId()){
					baby_refer_nresion=outher_reason.getText().toString();
				}
				dialog.dismiss();

			}
		});
		dialog.show();
	}

	/**
	 * Attaches a plain adapter over the given list, so spinner positions equal list indices.
	 */
	private void setSpinnerAdepter(ArrayList<String> categories,Spinner spinner){
		// Creating adapter for spinner
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

		// Drop down layout style - list view with radio button
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner.setAdapter(adapter);
	}

	/**
	 * Returns the label of the checked button, or "" when none is checked.
	 */
	private String getVale(RadioGroup RadioGroup_id,RadioButton RadioButton_id){
		int selectedId = RadioGroup_id.getCheckedRadioButtonId();
		String value = "";
		if (selectedId != -1){

			// fetch the checked RadioButton by its ID
			RadioButton radioButton = (RadioButton) findViewById(selectedId);

			// now we got the selected RadioButton
			value = radioButton.getText().toString();
		}
		return value;
	}

	/**
	 * Shows or hides a summary row and its text together.
	 */
	private void HideShowSummryList(LinearLayout lin_layout,TextView textView,boolean isshow){
		if(isshow){
			lin_layout.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);
		}else{
			lin_layout.setVisibility(View.GONE);
			textView.setVisibility(View.GONE);
		}
	}

	public void calender() {
		Calendar now = Calendar.getInstance();
		com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(child_form.this,now.get(Calendar.YEAR),now.get(Calendar.MONTH),now.get(Calendar.DAY_OF_MONTH));
		dpd.show(getFragmentManager(), "Datepickerdialog");

	}

	/**
	 * Opens the picker on today's date with selection limited to the given range.
	 */
	public void calender(Calendar mindate, Calendar maxdate) {
		Calendar now = Calendar.getInstance();
		com.wdullaer.materialdatetimepicker.date.DatePickerDialog dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(child_form.this,now.get(Calendar.YEAR),now.get(Calendar.MONTH),now.get(Calendar.DAY_OF_MONTH));
		dpd.setMinDate(mindate);
		dpd.setMaxDate(maxdate);
		dpd.show(getFragmentManager(), "Datepickerdialog");

	}

	/**
	 * Fills each dose text view from the stored row and hides its date button. The three arrays
	 * are parallel: index i pairs a button, its text view and its column name, so an entry added
	 * to one must go into all three at the same index.
	 */
	private void setDateOnText(){
		Cursor c=null;
		mydb= DBAdapter.getInstance(getApplicationContext());
		c =mydb.getchildall_data(has_main.get("asha_id"),has_main.get("ec_no"),hashMap.get("id"));

		Button[] buttonrr={bcg0_date,hepb0_date,opv0_date,pentavalent_date,rota_virus_1_date,pcv_1_date,
				opv1_date,hepb1_date,
				Pentavalant2_date,pvc2_date,rota_virus_2_date,
				OPV2_date,
				Pentavalant3_date,rota_virus_3_date,pvc_3_date,
				OPV3_date,
				IPV2_date,
				Measles1_date,VitaminA1_date,Measles2_date,
				DPTBooster1_date,OPVBooster1_date,date_vitamina2,date_vitamina3,
				date_vitamina4,date_vitamina5,date_vitamina6,date_vitamina7,
				date_vitamina8,date_vitamina9,DPTBooster2_date};

		TextView[] dosearr={bcg0,hepb0,opv0,pentavalent,rota_virus_1,pcv_1,
				opv1,hepb1,
				Pentavalant2,pvc2,rota_virus_2,
				OPV2,
				Pentavalant3,rota_virus_3,pvc_3,
				OPV3,
				IPV2,
				Measles1,VitaminA1,Measles2,
				DPTBooster1,OPVBooster1,vitamina2,vitamina3,
				vitamina4,vitamina5,vitamina6,vitamina7,
				vitamina8,vitamina9,DPTBooster2};

		// Column names match the keys SaveData writes, including "heb0" for hepb0 and "ipv1" for
		// hepb1.
		String[] dose_name={ "bcg0","heb0","opv0","pentavalent","rota_virus_1","pcv_1",
				"opv1","ipv1",
				"pentavalent2","pcv_2","rota_virus_2",
				"opv2",
				"pentavalent3","rota_virus_3","pcv_3",
				"opv3",
				"ipv2",
				"measles1","vitamin_A1","measles2",
				"dpt_booster_1","opv_booster_1","vitamin_A2","vitamin_A3",
				"vitamin_A4","vitamin_A5","vitamin_A6","vitamin_A7",
				"vitamin_A8","vitamin_A9","dpt_booster_2"};

		// show stored dose dates and hide the date buttons of doses already given
		for(int count=0;count<dosearr.length;count++){
			// moveToFirst runs on every pass, so each column is read from the first row; an empty
			// cursor leaves every button as ShowHideDate set it.
			if(c.moveToFirst()){
				String baby_dose=""+c.getString(c.getColumnIndex(dose_name[count]));
				// "0000-00-00" is what getDateData stores for an unpicked date, so it counts as
				// not given.
				if(!baby_dose.equals("") && !baby_dose.equals("null") && !baby_dose.equals("0000-00-00")){
					dosearr[count].setText(baby_dose);
					buttonrr[count].setVisibility(View.GONE);
				}
			}
		}
		// Closed here, after the last column is read; the cursor is local and not kept.
		c.close();

	}

	/**
	 * Writes the picked date, zero-padded and year-first, into the text view chosen by
	 * CheckupDateCount. monthOfYear counts from 0, so it is shifted by one: day 5 of monthOfYear 2
	 * becomes "-03-05" after the year.
	 */
	@Override
	public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
		String value="";

		String day="";
		if(dayOfMonth < 10){
			day="0"+dayOfMonth;
		}else{
			day=""+dayOfMonth;
		}
				
		String month="";
		if((monthOfYear+1) < 10){
			month="0"+(monthOfYear+1);
		}else{
			month=""+(monthOfYear+1);
		}

		value=""+year+"-"+month+"-"+day;
		// Case numbers are onClick's array index plus one; 0 or any number above 33 writes
		// nothing.
		switch (CheckupDateCount) {
		case 1:
			bcg0.setText(value);
			break;
		case 2:
			hepb0.setText(value);
			break;
		case 3:
			opv0.setText(value);
			break;
		case 4:
			pentavalent.setText(value);
			break;
		case 5:
			opv1.setText(value);
			break;
		case 6:
			hepb1.setText(value);
			break;
		case 7:
			Pentavalant2.setText(value);
			break;
		case 8:
			OPV2.setText(value);
			break;
		case 9:
			Pentavalant3.setText(value);
			break;
		case 10:
			OPV3.setText(value);
			break;
		case 11:
			IPV2.setText(value);
			break;
		case 12:
			Measles1.setText(value);
			break;
		case 13:
			VitaminA1.setText(value);
			break;
		case 14:
			Measles2.setText(value);
			break;
		case 15:
			DPTBooster1.setText(value);
			break;
		case 16:
			OPVBooster1.setText(value);
			break;
		case 17:
			vitamina2.setText(value);
			break;
		case 18:
			vitamina3.setText(value);
			break;
		case 19:
			vitamina4.setText(value);
			break;
		case 20:
			vitamina5.setText(value);
			break;
		case 21:
			vitamina6.setText(value);
			break;
		case 22:
			vitamina7.setText(value);
			break;
		case 23:
			vitamina8.setText(value);
			break;
		case 24:
			vitamina9.setText(value);
			break;
		case 25:
			DPTBooster2.setText(value);
			break;
		case 26:
			cdeath_date.setText(value);
			break;
		// Writing nxt_checkup removes the placeholder text that next1 checks before saving.
		case 27:
			nxt_checkup.setText(value);
			break;

		case 28:
			rota_virus_1.setText(value);
			break;
		case 29:
			pcv_1.setText(value);
			break;
		case 30:
			rota_virus_2.setText(value);
			break;
		case 31:
			pvc2.setText(value);
			break;
		case 32:
			rota_virus_3.setText(value);
			break;
		case 33:
			pvc_3.setText(value);
			break;

		}
	}
	
	/**
	 * Shows a one-button alert titled with the app name; the button only closes it.
	 */
	public void showAlert(String msg) {

	    AlertDialog.Builder adb=new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
	    adb.setTitle(getResources().getString(R.string.app_name)).setMessage(msg)
	    .setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {
	      @Override
	      public void onClick(DialogInterface arg0, int arg1) {
	      }
	    }).
	    show();
	}


    /**
     * Update or insert is chosen by hashMap "id" above zero. Both paths record the weight and set
     * a status count, and both then hand the joined pairs to sendGPRS before leaving the screen.
     */
    private void SaveData() {


        // Splitting date
        if (delivery_date.split("-")[0].length() == 2) {
            // Only a day-first date, whose first part has two digits, is rewritten; it comes out
            // year-first with the same digits reordered, while a year-first value is stored as it
            // is and a parse failure is printed and leaves it unchanged.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-mm-yyyy");
                Date d = null;
                d = sdf.parse(delivery_date);
                // changeing date to mysql string
                sdf.applyPattern("yyyy-mm-dd");
                delivery_date = sdf.format(d);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        // --------save data ----------

        has_main.put("dob", delivery_date);
        // getRVale turns each answer into Y, N, B or G, and an unanswered group into "".
        has_main.put("baby_sex", getRVale(baby_sex, radio_button));
        has_main.put("baby_birth_weight", "" + num_birth_weight.getValue());
        has_main.put("baby_breast_feeding_imme", getRVale(breastfed_after_delivery, radio_button));
        has_main.put("baby_blood_group", blood_group.getSelectedItem().toString());
        has_main.put("baby_condition1", Baby_position.getSelectedItem().toString());
        has_main.put("baby_attack", getRVale(child_tour, radio_button));
        // The current weight comes from cdeath_days.
        has_main.put("baby_weight", "" + cdeath_days.getValue());
        // Only the first timer count is stored, even when showSummary judged the second one.
        has_main.put("baby_breath_per_minute", edt_timer_first.getText().toString());
        has_main.put("baby_bribs", getRVale(child_ribs, radio_button));
        has_main.put("baby_nose_blossom", getRVale(child_Nthune, radio_button));
        has_main.put("baby_cry", getRVale(child_groan, radio_button));
        has_main.put("baby_temp", "" + fever1.getValue());
        has_main.put("baby_fever_days", "" + day_of_fever.getValueInt());

        has_main.put("baby_daily_fever_daily", getRVale(is_daily_fever, radio_button));
        has_main.put("baby_neck_lug", getRVale(is_neck_Akdhaht, radio_button));
        has_main.put("baby_bolis", getRVale(is_10_pimple, radio_button));
        has_main.put("baby_diarrhea", getRVale(child_has_diarrhea, radio_button));
        has_main.put("baby_diarrhea_days", "" + child_diarrhea_day.getValue());
        has_main.put("baby_nervours", getRVale(child_irritable, radio_button));
        has_main.put("baby_eyes_inside", getRVale(eye_inward_cavern, radio_button));
        has_main.put("baby_pinch", Pinch_skin_fill.getSelectedItem().toString());
        has_main.put("baby_shit_blood", getRVale(stool_blood, radio_button));
        has_main.put("baby_boil_less_10", getRVale(less_than_10_eruptions, radio_button));
        has_main.put("baby_red_belly", getRVale(pus_coming_out, radio_button));
        has_main.put("baby_cough", getRVale(child_is_healthy, radio_button));
        has_main.put("baby_cold", getRVale(child_is_cold, radio_button));
        has_main.put("baby_breast_feeding", getRVale(is_c_breastfeeding, radio_button));
        has_main.put("baby_feeding_other", getRVale(c_otherfood, radio_button));
        has_main.put("baby_feeding_other_type", s_upriaahar_name.getSelectedItem().toString());
        has_main.put("baby_chin", getRVale(c_chintouchbreast, radio_button));
        has_main.put("baby_breast_feeding_prob", getRVale(difficulty_feeding, radio_button));
        has_main.put("baby_mouth_blisler", getRVale(c_mouthwhitepointr, radio_button));
        has_main.put("baby_mouth_open", getRVale(c_mouthopen, radio_button));
        has_main.put("baby_lower_lip_fold", getRVale(c_lowelipoutersid, radio_button));
        has_main.put("baby_upper_areola", getRVale(c_areola_seems, radio_button));
        has_main.put("baby_effective_breast_feeding", getRVale(c_pbreastfeeding, radio_button));
        has_main.put("baby_breast_attechment", getRVale(c_brest_interst, radio_button));

        // baby_refer holds the treatment label chosen in cure_for_the_problem, and baby_treatment
        // the Y or N answer of c_dose.
        has_main.put("baby_refer", cure_for_the_problem.getSelectedItem().toString());
        has_main.put("baby_treatment", getRVale(c_dose, radio_button));
        has_main.put("muac_tap", "" + muac_tap.getValue());
        // Each vaccine key gets the picked date, or "0000-00-00" when its text still shows the
        // placeholder; key names follow dose_name in setDateOnText, so hepb0 goes to "heb0" and
        // hepb1 to "ipv1".
        has_main.put("bcg0", getDateData(bcg0));
        has_main.put("heb0", getDateData(hepb0));
        has_main.put("opv0", getDateData(opv0));
        has_main.put("pentavalent", getDateData(pentavalent));
        has_main.put("opv1", getDateData(opv1));
        has_main.put("ipv1", getDateData(hepb1));
        has_main.put("pentavalent2", getDateData(Pentavalant2));
        has_main.put("opv2", getDateData(OPV2));
        has_main.put("pentavalent3", getDateData(Pentavalant3));
        has_main.put("opv3", getDateData(OPV3));
        has_main.put("ipv2", getDateData(IPV2));
        has_main.put("measles1", getDateData(Measles1));
        has_main.put("vitamin_A1", getDateData(VitaminA1));
        has_main.put("measles2", getDateData(Measles2));
        has_main.put("dpt_booster_1", getDateData(DPTBooster1));
        has_main.put("opv_booster_1", getDateData(OPVBooster1));
        has_main.put("vitamin_A2", getDateData(vitamina2));
        has_main.put("vitamin_A3", getDateData(vitamina3));
        has_main.put("vitamin_A4", getDateData(vitamina4));
        has_main.put("vitamin_A5", getDateData(vitamina5));
        has_main.put("vitamin_A6", getDateData(vitamina6));
        has_main.put("vitamin_A7", getDateData(vitamina7));
        has_main.put("vitamin_A8", getDateData(vitamina8));
        has_main.put("vitamin_A9", getDateData(vitamina9));
        has_main.put("dpt_booster_2", getDateData(DPTBooster2));
        has_main.put("nxt_checkup", getDateData(nxt_checkup));
        has_main.put("rota_virus_1", getDateData(rota_virus_1));
        has_main.put("rota_virus_2", getDateData(rota_virus_2));
        has_main.put("rota_virus_3", getDateData(rota_virus_3));
        has_main.put("pcv_1", getDateData(pcv_1));
        has_main.put("pcv_2", getDateData(pvc2));
        has_main.put("pcv_3", getDateData(pvc_3));


        //insert data into database
        ContentValues initialValues = new ContentValues();

        // besicinfo collects key=value pairs, each followed by "&".
        String besicinfo = "";
        int countdata = 0;
        // Every key in has_main goes to both the local row and the query string, including the
        // keys that came with the intent; HashMap iteration order is unspecified, so the pair
        // order is too.
        Iterator myVeryOwnIterator = has_main.keySet().iterator();
        while (myVeryOwnIterator.hasNext()) {
            String key = (String) myVeryOwnIterator.next();
            String value = (String) has_main.get(key);
            initialValues.put(key, value);

            if (key.equals("baby_blood_group"))
                value = getBlodgroupForUrl();

            // Only the blood group is encoded for the query string; the local row keeps the plain
            // label, so "A+" is stored but sent as "A%2B".
            besicinfo += key + "=" + value + "&";
            countdata++;
        }

        // Today's date, day-first, is the date passed to insertWeight below; the checkup date is
        // passed as a separate argument.
        Calendar c_dob_date = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(c_dob_date.getTime());
        System.out.println(strDate);

        //check he have is main visite or not
        mydb.getcountChild(has_main.get("asha_id"), has_main.get("ec_no"));

        // An id above zero updates the stored checkup row and moves the status count to check_No
        // plus one; otherwise a new child row is inserted with the childid from the intent and
        // status count 1.
        if (Integer.parseInt(hashMap.get("id")) > 0) {
            Toast.makeText(child_form.this, "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है", Toast.LENGTH_SHORT).show();
            initialValues.put("asha_anm", hashMap.get("arep_id"));

            boolean is_save = mydb.UpdatePncNewChild(initialValues, has_main.get("asha_id"), has_main.get("ec_no"), hashMap.get("id"));

            Log.d("is_save boo", "" + is_save);

            // Arguments in order: asha_id, the current weight, ec_no, today's date, has_main's
            // baby_no and the checkup date.
            mydb.insertWeight(has_main.get("asha_id"), "" + cdeath_days.getValue(), has_main.get("ec_no"), String.valueOf(sdf.format(c_dob_date.getTime())), has_main.get("baby_no"), hashMap.get("checkup_date"));
            mydb.UpdateStatusNew(has_main.get("ec_no"), has_main.get("asha_id"), 3, chaeckupnumber + 1);
        } else {
            Toast.makeText(child_form.this, "टीकाकरण हेतु पंजीकरण हो गया है!", Toast.LENGTH_SHORT).show();
            initialValues.put("childid", hashMap.get("child_id"));
            initialValues.put("asha_anm", hashMap.get("arep_id"));

            mydb.insertWeight(has_main.get("asha_id"), "" + cdeath_days.getValue(), has_main.get("ec_no"), String.valueOf(sdf.format(c_dob_date.getTime())), has_main.get("baby_no"), hashMap.get("checkup_date"));
            // In the new-child path the weight is written before the child row is inserted.
            long is_save = mydb.insertPncNewChild(initialValues);
            mydb.UpdateStatusNew(has_main.get("ec_no"), has_main.get("asha_id"), 3, 1);

            Log.d("is_save long", "" + is_save);
        }

        // Drops the trailing "&"; the puts above ensure at least one pair, so the string is not
        // empty here.
        besicinfo = besicinfo.substring(0, besicinfo.length() - 1);
        // Spaces are the only characters replaced; other characters in values go into the string
        // unchanged.
        besicinfo = besicinfo.replace(" ", "%20");
        mydb.sendGPRS("insertimnci.php?", besicinfo, 0);


        // Opens the next screen, closes the two earlier IMNCI screens through their static
        // references, then closes this one.
        Intent intent = new Intent(child_form.this, DangerSign.class);
        startActivity(intent);
        NewImnciReg.NewImnci.finish();
        ImnciVisitDate.imnciVisit.finish();
        child_form.this.finish();
    }


    //get radio button string return
    public String getRVale(RadioGroup radioGroup, RadioButton radioButton) {

        // Maps the checked button's label to a code: "हाँ" gives Y, "नहीं" gives N, the escaped
        // label gives B, and any other label gives G; no checked button gives "". The passed
        // button is replaced by the checked one before use.
        String return_data = "";
        int id = radioGroup.getCheckedRadioButtonId();

        if (id != -1) {
            radioButton = (RadioButton) findViewById(id);

            if (radioButton.getText().toString().equals("हाँ")) {
                return_data = "Y";
            } else if (radioButton.getText().toString().equals("नहीं")) {
                return_data = "N";
            } else if (radioButton.getText().toString().equals("\u0932\u095c\u0915\u093e")) {
                return_data = "B";
            } else {
                return_data = "G";
            }


        }

        return return_data;
    }

	/**
	 * Shows only the date buttons for doses due by the child's age at the checkup, in whole days
	 * from birth. Vitamin A buttons 2 to 9 and the later dose buttons are hidden first and then
	 * shown cumulatively by age band. The bcg0, hepb0 and opv0 buttons are not touched here. Any
	 * failure is printed and leaves whatever visibility was reached.
	 */
	private void ShowHideDate() {
		try {
			date_vitamina9.setVisibility(View.GONE);
			date_vitamina8.setVisibility(View.GONE);
			date_vitamina7.setVisibility(View.GONE);
			date_vitamina6.setVisibility(View.GONE);
			date_vitamina5.setVisibility(View.GONE);
			date_vitamina4.setVisibility(View.GONE);
			date_vitamina3.setVisibility(View.GONE);
			date_vitamina2.setVisibility(View.GONE);

			String[] parts = delivery_date.split("-");
			Calendar dobDay = Calendar.getInstance();
			// Month parts are shifted by one because Calendar months start at 0.
			dobDay.set(Calendar.DATE, Integer.parseInt(parts[0]));
			dobDay.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
			dobDay.set(Calendar.YEAR, Integer.parseInt(parts[2]));

			String check_date = hashMap.get("checkup_date");

			// A four-digit first part means the checkup date is year-first; it is reordered to
			// day-first so the split below reads day, month and year in the same positions as the
			// birth date.
			if (check_date.split("-")[0].length() == 4) {

				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
					Date newDate = format.parse(check_date);

					SimpleDateFormat format1 = new SimpleDateFormat("dd-mm-yyyy");
					check_date = format1.format(newDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			String checkup_date = check_date;

			String[] arr_checkup_date = checkup_date.split("-");
			Calendar check_up_date = Calendar.getInstance();
			check_up_date.set(Calendar.DATE, Integer.parseInt(arr_checkup_date[0]));
			check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]) - 1);
			check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));

			long diff = check_up_date.getTimeInMillis() - dobDay.getTimeInMillis();

			// Whole days between the two dates; for example, 100 days falls in the band that shows
			// all three rota, PCV, pentavalent and OPV buttons along with hepb1 and IPV2.
			long day = diff / (1000 * 60 * 60 * 24);

			// Vitamin A doses shown cumulatively, one more every 180 days after 480 days
			if (day > 480 && day <= 660) {
				// At 500 days only date_vitamina2 is shown; at 700 days date_vitamina2 and
				// date_vitamina3.
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 660 && day <= 840) {
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 840 && day <= 1020) {
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1020 && day <= 1200) {
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1200 && day <= 1380) {
				date_vitamina6.setVisibility(View.VISIBLE);
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1380 && day <= 1560) {
				date_vitamina7.setVisibility(View.VISIBLE);
				date_vitamina6.setVisibility(View.VISIBLE);
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1560 && day < 1800) {
				date_vitamina8.setVisibility(View.VISIBLE);
				date_vitamina7.setVisibility(View.VISIBLE);
				date_vitamina6.setVisibility(View.VISIBLE);
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			} else if (day > 1800) {
				date_vitamina9.setVisibility(View.VISIBLE);
				date_vitamina8.setVisibility(View.VISIBLE);
				date_vitamina7.setVisibility(View.VISIBLE);
				date_vitamina6.setVisibility(View.VISIBLE);
				date_vitamina5.setVisibility(View.VISIBLE);
				date_vitamina4.setVisibility(View.VISIBLE);
				date_vitamina3.setVisibility(View.VISIBLE);
				date_vitamina2.setVisibility(View.VISIBLE);
			}

			pentavalent_date.setVisibility(View.GONE);
			pcv_1_date.setVisibility(View.GONE);
			rota_virus_1_date.setVisibility(View.GONE);
			opv1_date.setVisibility(View.GONE);
			hepb1_date.setVisibility(View.GONE);

			Pentavalant2_date.setVisibility(View.GONE);
			rota_virus_2_date.setVisibility(View.GONE);
			pvc2_date.setVisibility(View.GONE);
			OPV2_date.setVisibility(View.GONE);

			rota_virus_3_date.setVisibility(View.GONE);
			pvc_3_date.setVisibility(View.GONE);
			Pentavalant3_date.setVisibility(View.GONE);
			OPV3_date.setVisibility(View.GONE);
			IPV2_date.setVisibility(View.GONE);

			Measles1_date.setVisibility(View.GONE);
			VitaminA1_date.setVisibility(View.GONE);

			Measles2_date.setVisibility(View.GONE);

			DPTBooster1_date.setVisibility(View.GONE);
			OPVBooster1_date.setVisibility(View.GONE);
			DPTBooster2_date.setVisibility(View.GONE);

			// Under 42 days none of these later buttons shows. From 42 to 69 days the first round
			// appears; from 70 the second round is added, from 98 the third round and IPV2, from
			// 270 measles 1 and vitamin A1, from 480 measles 2 and the first boosters, and from
			// 1800 DPT booster 2.
			if (day > 41 && day < 70) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);
				pentavalent_date.setVisibility(View.VISIBLE);
			} else if (day >= 70 && day < 98) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
			} else if (day >= 98 && day < 270) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				rota_virus_3_date.setVisibility(View.VISIBLE);
				pvc_3_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
				Pentavalant3_date.setVisibility(View.VISIBLE);
				OPV3_date.setVisibility(View.VISIBLE);
				IPV2_date.setVisibility(View.VISIBLE);

			} else if (day >= 270 && day < 480) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				rota_virus_3_date.setVisibility(View.VISIBLE);
				pvc_3_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
				Pentavalant3_date.setVisibility(View.VISIBLE);
				OPV3_date.setVisibility(View.VISIBLE);
				IPV2_date.setVisibility(View.VISIBLE);

				Measles1_date.setVisibility(View.VISIBLE);
				VitaminA1_date.setVisibility(View.VISIBLE);

			} else if (day >= 480 && day < 1800) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				rota_virus_3_date.setVisibility(View.VISIBLE);
				pvc_3_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
				Pentavalant3_date.setVisibility(View.VISIBLE);
				OPV3_date.setVisibility(View.VISIBLE);
				IPV2_date.setVisibility(View.VISIBLE);

				Measles1_date.setVisibility(View.VISIBLE);
				VitaminA1_date.setVisibility(View.VISIBLE);

				Measles2_date.setVisibility(View.VISIBLE);

				DPTBooster1_date.setVisibility(View.VISIBLE);
				OPVBooster1_date.setVisibility(View.VISIBLE);

			} else if (day >= 1800) {
				rota_virus_1_date.setVisibility(View.VISIBLE);
				pcv_1_date.setVisibility(View.VISIBLE);

				rota_virus_2_date.setVisibility(View.VISIBLE);
				pvc2_date.setVisibility(View.VISIBLE);

				rota_virus_3_date.setVisibility(View.VISIBLE);
				pvc_3_date.setVisibility(View.VISIBLE);

				pentavalent_date.setVisibility(View.VISIBLE);
				opv1_date.setVisibility(View.VISIBLE);
				hepb1_date.setVisibility(View.VISIBLE);

				Pentavalant2_date.setVisibility(View.VISIBLE);
				OPV2_date.setVisibility(View.VISIBLE);
				Pentavalant3_date.setVisibility(View.VISIBLE);
				OPV3_date.setVisibility(View.VISIBLE);
				IPV2_date.setVisibility(View.VISIBLE);

				Measles1_date.setVisibility(View.VISIBLE);
				VitaminA1_date.setVisibility(View.VISIBLE);

				Measles2_date.setVisibility(View.VISIBLE);

				DPTBooster1_date.setVisibility(View.VISIBLE);
				OPVBooster1_date.setVisibility(View.VISIBLE);

				DPTBooster2_date.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the shown date, or "0000-00-00" while the text is still the placeholder.
	 */
	private String getDateData(TextView text) {
		return text.getText().toString().equals("DD/MM/YYYY") ? "0000-00-00" : text.getText().toString();
	}

	/**
	 * Handles the camera result: saves the thumbnail as JPEG at the photo path, shows it, and
	 * passes a re-encoded copy to sendGPRS with asha_id and ec_no. Every step sits in one try, so
	 * any failure is printed and later steps are skipped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		try {
			if (requestCode == REQUEST_CAMERA) {
				// A cancelled capture leaves the photo and the views unchanged.
				if (resultCode == Activity.RESULT_OK) {
					// With no output file given, the capture intent returns its picture as a small
					// bitmap in the "data" extra.
					Bitmap photo = (Bitmap) data.getExtras().get("data");
					camera.setVisibility(View.VISIBLE);
					camera.setImageBitmap(photo);

					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// Compressed as JPEG at quality 90 into memory before being written to the
					// file.
					photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

					String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME
							+ "/" + has_main.get("ec_no") + has_main.get("asha_id") + ".jpg";

					destination = new File(imgfile);
					FileOutputStream fo;
					try {
						// createNewFile does nothing when the file exists; the stream then
						// overwrites it, so each new photo replaces the earlier one for this
						// mother.
						destination.createNewFile();
						fo = new FileOutputStream(destination);
						fo.write(bytes.toByteArray());
						fo.close();
					} catch (FileNotFoundException e) {
						Log.e("Exception", e.getMessage());
					} catch (IOException e) {
						Log.e("Exception", e.getMessage());
					}

					camera.setVisibility(View.VISIBLE);
					text_camera.setVisibility(View.GONE);
					camera.setImageBitmap(photo);

					// Reads the saved file back whole; its length fixes the buffer size.
					FileInputStream imageInFile = new FileInputStream(destination);
					byte imageData[] = new byte[(int) destination.length()];
					imageInFile.read(imageData);
					imageInFile.close();

					// This copy is only logged; the text handed on below comes from
					// getImageBase64.
					String imagess = encodeImage(imageData);
					Log.d("image==", imagess);

					String path = destination.getAbsolutePath();
					// The image handed on is decoded again from the file at reduced size and
					// encoded as PNG without line breaks.
					String image = getImageBase64(path);

					// The payload is "1", asha_id, ec_no and the image text joined by "&".
					String url = "1&" + has_main.get("asha_id") + "&" + has_main.get("ec_no") + "&" + image;

					DBAdapter mydb = DBAdapter.getInstance(getApplicationContext());
					mydb.sendGPRS("childimageupload.php?", url, 0);

					camera.setImageBitmap(photo);
				}
			}
		} catch (Exception es) {
			es.printStackTrace();
		}
	}

	/**
	 * Decodes the file at reduced size (inSampleSize 3), compresses it as PNG, where the quality
	 * number has no effect because PNG is lossless, and returns Base64 without line breaks. Any
	 * failure returns "" and stores it in encodedString.
	 */
	public String getImageBase64(String imgPath) {

		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 3;
			Bitmap bitmap1 = BitmapFactory.decodeFile(imgPath, options);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			bitmap1.compress(Bitmap.CompressFormat.PNG, 50, baos);
			byte[] byteArrayImage = baos.toByteArray();

			encodedString = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
			return encodedString;
		} catch (Exception e) {
			e.printStackTrace();
			encodedString = "";
			return encodedString;
		}
	}

	/**
	 * Birth date from the day-first delivery_date, or now when it is empty; onClick uses it as the
	 * lower bound for dose and death dates.
	 */
	private Calendar getStrintoCal() {
		Calendar c_dob_date = Calendar.getInstance();

		if (!delivery_date.equals("")) {
			String arr_dob_date[] = delivery_date.split("-");
			// Calendar.set takes year, zero-based month and day, hence the minus one on the month
			// part.
			c_dob_date.set(Integer.parseInt(arr_dob_date[2]), Integer.parseInt(arr_dob_date[1]) - 1,
					Integer.parseInt(arr_dob_date[0]));
		}

		return c_dob_date;
	}

	/**
	 * Birth date plus the given days; with 1825 it is the latest next-visit date. An empty
	 * delivery_date counts from now instead.
	 */
	private Calendar getStrintoday(int day) {
		Calendar c_dob_date = Calendar.getInstance();

		if (!delivery_date.equals("")) {
			String arr_dob_date[] = delivery_date.split("-");
			c_dob_date.set(Integer.parseInt(arr_dob_date[2]), Integer.parseInt(arr_dob_date[1]) - 1,
					Integer.parseInt(arr_dob_date[0]));
		}

		c_dob_date.add(Calendar.DATE, day);

		return c_dob_date;
	}

	/**
	 * Days from the day-first delivery_date to the year-first checkup_date.
	 */
	private long getDayfromDob() {
		long day = 0;

		String[] parts = delivery_date.split("-");
		Calendar dobDay = Calendar.getInstance();
		dobDay.set(Calendar.DATE, Integer.parseInt(parts[0]));
		dobDay.set(Calendar.MONTH, Integer.parseInt(parts[1]));
		dobDay.set(Calendar.YEAR, Integer.parseInt(parts[2]));

		String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
		Calendar check_up_date = Calendar.getInstance();
		check_up_date.set(Calendar.DATE, Integer.parseInt(arr_checkup_date[2]));
		check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
		check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[0]));

		long diff = check_up_date.getTimeInMillis() - dobDay.getTimeInMillis();

		// Whole days; showSummary uses them for the breath limits of 59 up to 60 days, 49 up to
		// 365 and 39 above.
		day = diff / (1000 * 60 * 60 * 24);

		return day;
	}

	/**
	 * Whole months, as days divided by 30, from birth to check_date. Either date may arrive
	 * year-first; a year-first delivery_date is reordered and written back into the field, so
	 * later callers see it day-first.
	 */
	private int getMonthfromDob(String check_date) {
		if (delivery_date.split("-")[0].length() == 4) {

			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
				Date newDate = format.parse(delivery_date);

				SimpleDateFormat format1 = new SimpleDateFormat("dd-mm-yyyy");
				delivery_date = format1.format(newDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (check_date.split("-")[0].length() == 4) {

			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
				Date newDate = format.parse(check_date);

				SimpleDateFormat format1 = new SimpleDateFormat("dd-mm-yyyy");
				check_date = format1.format(newDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		String[] parts = delivery_date.split("-");
		Calendar dobDay = Calendar.getInstance();
		dobDay.set(Calendar.DATE, Integer.parseInt(parts[0]));
		dobDay.set(Calendar.MONTH, Integer.parseInt(parts[1]));
		dobDay.set(Calendar.YEAR, Integer.parseInt(parts[2]));

		String[] arr_checkup_date = check_date.split("-");
		Calendar check_up_date = Calendar.getInstance();
		check_up_date.set(Calendar.DATE, Integer.parseInt(arr_checkup_date[0]));
		check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
		check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));

		long diff = check_up_date.getTimeInMillis() - dobDay.getTimeInMillis();

		// Integer division: 95 days gives 3 months and 29 days gives 0.
		String month = (diff / (1000 * 60 * 60 * 24) / 30) + "";

		return Integer.parseInt(month);
	}

	/**
	 * Returns the weight from the last row of getchildWeight as text, or "0.0" when there are
	 * none. Each row's visit_date also goes through getMonthfromDob, which throws on a date
	 * without three dash-separated parts and may rewrite delivery_date.
	 */
	private String getLastWeight() {
		double[] baby_weight;
		int[] baby_month;
		double last = 0;

		mydb = DBAdapter.getInstance(getApplicationContext());
		c = mydb.getchildWeight(has_main.get("asha_id"), has_main.get("ec_no"));

		int i = 0;

		// The arrays are sized to the row count, so an empty result gives zero-length arrays and
		// the "0.0" result.
		baby_weight = new double[c.getCount()];
		baby_month = new int[c.getCount()];

		if (c.moveToFirst()) {
			do {
				baby_weight[i] = c.getDouble(c.getColumnIndex("baby_weight"));
				baby_month[i] = getMonthfromDob(c.getString(c.getColumnIndex("visit_date")));

				i++;
			} while (c.moveToNext());
		}

		c.close();

		if (baby_weight.length > 0) {
			last = baby_weight[baby_weight.length - 1];
		}

		return last + "";
	}

	@Override
	public void onBackPressed() {
		// Leaving asks for confirmation; only the positive answer finishes the screen, and nothing
		// entered is saved.
		new AlertDialog.Builder(this).setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?").setCancelable(false)
				.setPositiveButton("हां", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						child_form.this.finish();
					}
				}).setNegativeButton("ना", null).show();
	}

	/**
	 * Encodes the plus groups as %2B forms and the minus groups as %2D forms for the query string;
	 * the unknown entry, or any other label, becomes "N/A".
	 */
	private String getBlodgroupForUrl() {
		String value;

		if (blood_group.getSelectedItem().toString().equals("A+")) {
			value = "A%2B";
		} else if (blood_group.getSelectedItem().toString().equals("B+")) {
			value = "B%2B";
		} else if (blood_group.getSelectedItem().toString().equals("AB+")) {
			value = "AB%2B";
		} else if (blood_group.getSelectedItem().toString().equals("O+")) {
			value = "O%2B";

		} else if (blood_group.getSelectedItem().toString().equals("A-")) {
			value = "A%2D";
		} else if (blood_group.getSelectedItem().toString().equals("B-")) {
			value = "B%2D";
		} else if (blood_group.getSelectedItem().toString().equals("AB-")) {
			value = "AB%2D";
		} else if (blood_group.getSelectedItem().toString().equals("O-")) {
			value = "O%2D";
		} else {
			value = "N/A";
		}

		return value;
	}

	/**
	 * Reverses getBlodgroupForUrl for its eight encoded forms; any other text, including a plain
	 * label such as "A+", comes back unchanged.
	 */
	private String getBlodgroupForapp(String value_blood_group) {
		String value = value_blood_group;

		if (value_blood_group.equals("A%2B")) {
			value = "A+";
		} else if (value_blood_group.equals("B%2B")) {
			value = "B+";
		} else if (value_blood_group.equals("AB%2B")) {
			value = "AB+";
		} else if (value_blood_group.equals("O%2B")) {
			value = "O+";

		} else if (value_blood_group.equals("A%2D")) {
			value = "A-";
		} else if (value_blood_group.equals("B%2D")) {
			value = "B-";
		} else if (value_blood_group.equals("AB%2D")) {
			value = "AB-";
		} else if (value_blood_group.equals("O%2D")) {
			value = "O-";
		}

		return value;
	}

}
