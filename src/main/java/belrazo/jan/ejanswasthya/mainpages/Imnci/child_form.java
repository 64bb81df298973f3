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

/*
 * Child check-up form. Reads the intent data and works out the child's age in weeks and months.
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
    private String baby_refer_hospital;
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
     */
    private String delivery_date;
    private File destination;
    private RadioGroup difficulty_feeding;
    private String ec_no;
    private EditText edt_timer_first;
    private EditText edt_timer_secound;
    private String encodedString;
    private RadioGroup eye_inward_cavern;
    private NumberPicker fever1;
    private RadioButton girl;
    /**
     * Map passed in the starting intent under "has_main". It is stored as received.
     */
    private HashMap<String, String> has_main;
    /**
     * Map passed in the starting intent under "hashMap". Its "delivery_date" and "check_No"
     * entries are read in onCreate.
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
    /**
     * Age in completed 30-day blocks since delivery. It has the same null rules as week.
     */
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
    /**
     * Age in completed 7-day weeks since delivery. It is null until onCreate computes it, and
     * stays null when the delivery date is empty or unparsable.
     */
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
    private int REQUEST_CAMERA = 100;
    private ArrayList<String> categories_blood;
    /**
     * Starts at 0 and is replaced in onCreate by the parsed "check_No" value.
     */
    private int chaeckupnumber = 0;
    private int CheckupDateCount = 0;
    /**
     * Starts as an empty string rather than null, so it can be used as text before any value is
     * chosen.
     */
    private String baby_refer_bmediction = "";

    /**
     * Base64.DEFAULT breaks the output into lines of 76 characters with newline characters and
     * pads with '='. Any consumer must accept the embedded line breaks.
     */
    public static String encodeImage(byte[] imageByteArray) {
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
    }

    public child_form() {
        // The blood-group list is created at construction, so it exists before onCreate runs and
        // is never null.
        categories_blood = new ArrayList<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_form);
        // The adapter is obtained before the intent is read, using the application context rather
        // than this Activity.
        mydb = DBAdapter.getInstance(getApplicationContext());

        Intent intent = getIntent();
        // The caller must put a serializable HashMap under "hashMap" that contains "delivery_date"
        // and "check_No". If this extra is absent, hashMap is null and the next get call throws.
        hashMap = (HashMap<String, String>) intent.getSerializableExtra("hashMap");
        has_main = (HashMap<String, String>) intent.getSerializableExtra("has_main");
        delivery_date = hashMap.get("delivery_date");
        // check_No must be present and hold a whole number. Integer.parseInt throws
        // NumberFormatException on null, empty or non-numeric text, and that ends onCreate.
        chaeckupnumber = Integer.parseInt(hashMap.get("check_No"));

        // An empty delivery_date skips the age calculation, so week and month_no stay null. A
        // missing key makes delivery_date null, and this equals call then throws.
        if (!delivery_date.equals("")) {
            // delivery_date must follow day-month-year with dashes. SimpleDateFormat is lenient by
            // default, so an out-of-range day such as 32 rolls into the next month instead of
            // failing.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

            try {

                // age of the child in days since delivery, then in weeks and months
                Date mDate = format.parse(delivery_date);
                // Current time in the device's default time zone and locale, which is the same
                // zone the formatter uses.
                Calendar cal = Calendar.getInstance();

                // Today's time is formatted and parsed back with the same pattern so that it drops
                // to local midnight, just as the parsed delivery date is. Both ends are whole
                // days, and dividing by 86,400,000 ms counts full days. Math.abs makes a delivery
                // date in the future give a positive count instead of a negative one. For example,
                // a delivery 45 days before today gives diff_current = 45.
                long diff_current = Math.abs(mDate.getTime() - format.parse(format.format(cal.getTime())).getTime()) / (24 * 60 * 60 * 1000);
                // Integer division rounds down to completed weeks. For 45 days, 45 / 7 = 6 weeks,
                // and days 0 to 6 all give week 0.
                week = diff_current / 7;
                // A month is counted as a flat 30 days, not a calendar month. For 45 days, 45 / 30
                // = 1. A full year of 365 days gives 12, and 59 days still gives 1.
                month_no = diff_current / 30;

            } catch (ParseException e) {
                // On a parse failure, only the stack trace is printed and onCreate carries on with
                // week and month_no still null.
                e.printStackTrace();
            }


        }

        getIntent().getExtras();

        // This runs last, after hashMap, has_main, chaeckupnumber and, when the date parsed, week
        // and month_no have been assigned.
        initView();
    }

}
