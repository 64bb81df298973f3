package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Rch.TimerActivity;

/**
 * Child checkup form screen. The activity is itself the click listener for its buttons, the
 * check-change listener for its radio groups and the date-set listener for the date picker, so
 * every shared handler must tell its sources apart by view id.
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
    private TextView VitaminA1;
    private Button VitaminA1_date;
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
     * Birth date as a dash-separated string. Every parse below reads it as day, month, year, in
     * that order.
     */
    private String delivery_date;
    private RadioGroup difficulty_feeding;
    private EditText edt_timer_first;
    private EditText edt_timer_secound;
    private RadioGroup eye_inward_cavern;
    private NumberPicker fever1;
    private RadioButton girl;
    /**
     * Holds the mother-level keys this form reads: "ec_no" and "asha_id". Together they key the
     * stored child row and name the photo file.
     */
    private HashMap<String, String> has_main;
    /**
     * Holds this checkup's "id" and "checkup_date". The date is split on dashes below, and "id"
     * must parse as an integer whenever chaeckupnumber is above zero.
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
    private Button next;


    /**
     * Looks up every view and fills the spinners. For a repeat checkup it also loads and locks the
     * birth details recorded earlier. It then wires the listeners and sets age-dependent
     * visibility. The order of these steps matters: see the notes on listener registration and the
     * age checks.
     */
    private void initView() {
        last_weight = (TextView) findViewById(R.id.last_weight);

        // "0.0" means no earlier weight is on record. In that case the hint line is hidden rather
        // than showing a zero weight.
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

        // The rota virus and PCV date buttons go through the same onClick as the other vaccine
        // date buttons. Their ids must be handled there too.
        rota_virus_1_date.setOnClickListener(this);
        rota_virus_2_date.setOnClickListener(this);
        pcv_1_date.setOnClickListener(this);
        pvc2_date.setOnClickListener(this);
        rota_virus_3_date.setOnClickListener(this);
        pvc_3_date.setOnClickListener(this);


        back = (Button) findViewById(R.id.back);
        next = (Button) findViewById(R.id.next);
        // The temperature picker starts at 37.0, so an untouched picker reads as a normal
        // temperature, not zero.
        fever1.setValue(37.0);
        // Caps the feeds-per-24-hours count at 99, two digits.
        how_many_times_24_hours.SetMaximum(99);

        ll_summry = (LinearLayout) findViewById(R.id.ll_summry);


        ShowHideDate();
        setDateOnText();

        // The placeholder text and the image both start the same capture intent with
        // REQUEST_CAMERA. The result cannot tell which one was tapped.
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
        // Both timer labels only open TimerActivity and expect nothing back. The breath counts are
        // typed into the edit texts by hand.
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


        // Entry 0 is the "unknown" choice. The stored value is matched against this list by index
        // further down, so inserting or reordering entries shifts the selection picked for saved
        // records.
        categories_blood.add("नही पता");
        categories_blood.add("A+");
        categories_blood.add("B+");
        categories_blood.add("AB+");
        categories_blood.add("O+");
        categories_blood.add("A-");
        categories_blood.add("B-");
        categories_blood.add("AB-");
        categories_blood.add("O-");


        // Position 1 here triggers a referral alert in the Baby_position listener, and position 2
        // is marked red. Keep this order in step with that listener.
        categories_C_condition.add("सामान्य");
        categories_C_condition.add("बेहोश");
        categories_C_condition.add("सुस्त");
        // Positions 1 and 2 drive the yellow and red dehydration alerts in the Pinch_skin_fill
        // listener. Keep this order in step with it.
        categories_pinch_skin_fill.add("सामान्य");
        categories_pinch_skin_fill.add("धीरे जाती है");
        categories_pinch_skin_fill.add("बहुत धीरे जाती है");
        setSpinnerAdepter(categories_blood, blood_group);
        setSpinnerAdepter(categories_C_condition, Baby_position);
        setSpinnerAdepter(categories_pinch_skin_fill, Pinch_skin_fill);
        ArrayList<String> categories2 = new ArrayList<String>();
        // Only three entries, positions 0 to 2. The cure_for_the_problem listener shows the dose
        // section for position 2 alone.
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


        // chaeckupnumber is tested first, so "id" is parsed only for repeat checkups. A first
        // checkup never touches it. Only this branch shows the stored photo and locks birth
        // details taken at an earlier visit.
        if (chaeckupnumber > 0 && !(Integer.parseInt(hashMap.get("id")) <= 0)) {
            camera.setVisibility(View.VISIBLE);
            text_camera.setVisibility(View.GONE);

            // The photo file name is ec_no and asha_id joined with no separator, plus ".jpg",
            // inside the app folder on external storage.
            String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" +
                    has_main.get("ec_no") + has_main.get("asha_id") + ".jpg";
            ImageLoader imageLoader = new ImageLoader(this);
            imageLoader.DisplayThumbnail(imgfile, camera);
            mydb = DBAdapter.getInstance(getApplicationContext());
            Cursor cursor = mydb.getChild_update_data(has_main.get("ec_no"), has_main.get("asha_id"), hashMap.get("id"));
            if (cursor.moveToFirst()) {
                // Prefixing with "" turns a null column into the text "null". That is why the
                // checks below compare against "null" as well as "".
                String baby_breast_feeding_imme = "" + cursor.getString(cursor.getColumnIndex("baby_breast_feeding_imme"));
                String baby_prob_imme = "" + cursor.getString(cursor.getColumnIndex("baby_prob_imme"));
                String baby_treat_imme = "" + cursor.getString(cursor.getColumnIndex("baby_treat_imme"));
                String baby_refer = "" + cursor.getString(cursor.getColumnIndex("baby_refer"));
                String str_baby_sex = "" + cursor.getString(cursor.getColumnIndex("baby_sex"));
                String baby_blood_group = "" + cursor.getString(cursor.getColumnIndex("baby_blood_group"));
                String baby_attack = "" + cursor.getString(cursor.getColumnIndex("baby_attack"));
                String baby_birth_weight = "" + cursor.getString(cursor.getColumnIndex("baby_birth_weight"));
                // Empty, "null" and "0" all mean no birth weight is recorded, and the picker stays
                // editable. Any other value is shown and locked, and must parse as a double.
                if (!baby_birth_weight.equals("") && !baby_birth_weight.equals("null") && !baby_birth_weight.equals("0")) {
                    num_birth_weight.setValue(Double.parseDouble(baby_birth_weight));
                    num_birth_weight.setEnabled(false);
                    num_birth_weight.setenabal();
                }


                // Only "B" or "G" lock the sex choice. Any other stored code leaves the group
                // unchecked and editable.
                if (str_baby_sex.equals("B")) {
                    baby_sex.check(R.id.boy);
                    // Each radio button is disabled one by one, so the recorded answer cannot be
                    // changed on this visit.
                    for (int i = 0; i < baby_sex.getChildCount(); i++) {
                        baby_sex.getChildAt(i).setEnabled(false);
                    }
                } else if (str_baby_sex.equals("G")) {
                    baby_sex.check(R.id.girl);
                    for (int i = 0; i < baby_sex.getChildCount(); i++) {
                        baby_sex.getChildAt(i).setEnabled(false);
                    }
                }

                // Same rule as sex: only "Y" or "N" pre-check and lock the answer. Anything else
                // leaves it open.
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

                // Converts the stored blood group code to the label used in categories_blood
                // before matching.
                baby_blood_group = getBlodgroupForapp(baby_blood_group);
                // The contains check keeps indexOf from returning -1. Unknown values ("नही पता" or
                // "N/A") are not locked, so they can still be filled in on a later visit.
                if (categories_blood.contains(baby_blood_group) && (!baby_blood_group.equals("नही पता") && !baby_blood_group.equals("N/A"))) {
                    blood_group.setSelection(categories_blood.indexOf(baby_blood_group));
                    blood_group.setEnabled(false);
                }

            }
            // Closed whether or not a row was found.
            cursor.close();

        }


        // Radio listeners are attached only after the pre-fill above. This keeps the check() calls
        // for stored answers from firing onCheckedChanged and its alerts. Registering them earlier
        // would replay those handlers on load.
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

        // Day, month and year come from positions 0, 1 and 2 of the birth date. The time of day is
        // left at the moment getInstance ran.
        String[] parts = delivery_date.split("-");
        Calendar dobDay = Calendar.getInstance();
        dobDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[0]));
        dobDay.set(Calendar.MONTH, Integer.parseInt(parts[1]));
        dobDay.set(Calendar.YEAR, Integer.parseInt(parts[2]));

        // The checkup date is read in the opposite order: index 2 is the day and index 0 the year.
        String checkup_date = hashMap.get("checkup_date");
        String[] arr_checkup_date = checkup_date.split("-");
        Calendar check_up_date = Calendar.getInstance();
        check_up_date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[2]));
        check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
        check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[0]));
        // Both calendars are created almost at the same instant, so their time-of-day parts
        // cancel. The division below floors the difference to whole days. Example: 59 days and a
        // few hours gives 59.
        long diff_checkup_date = check_up_date.getTimeInMillis() - dobDay.getTimeInMillis(); //result in millis


        // Under 180 days the MUAC section is hidden. At exactly 180 days MUAC is shown, and the
        // test below (strictly over 180) keeps the breastfeeding sections visible as well, so both
        // appear on that single day.
        if ((diff_checkup_date / (24 * 60 * 60 * 1000)) < 180) {
            ll_Mmuac.setVisibility(View.GONE);
        } else {
            ll_Mmuac.setVisibility(View.VISIBLE);
        }

        // Over 180 days the breastfeeding and pus sections are hidden, and the food list offers
        // solid, semi-solid and liquid food. Otherwise it offers kinds of milk. Both lists start
        // with the "select" placeholder at position 0.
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


        ArrayAdapter<String> adapter_upriaahar = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, upriaahar);
        adapter_upriaahar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_upriaahar_name.setAdapter(adapter_upriaahar);
        // Position 0 resets the background to white. Position 1 colours it yellow and shows the
        // slow-return message. Position 2 colours it red and shows the very-slow message. A
        // message opens each time the selection lands on 1 or 2.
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
                // Positions 0 and 1 hide the dose section. Only home treatment at position 2 shows
                // it.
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
                // Position 1 colours the section red and opens a referral message. Position 2
                // colours it red with no message. Position 0 goes back to white.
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
        // Shows the second breath-count section when the first count is above the age limit.
        edt_timer_first.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str_s = "" + s;
                // The limit stays 0 for children under 60 days. At that age any count above zero
                // shows the section. Example: a 30-day-old with a first count of 1 opens it.
                int Shans_speed = 0;
                //region difference between checkup date and birth date in milliseconds
                String[] date_aary = delivery_date.split("-");
                Calendar thatDay = Calendar.getInstance();
                thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
                thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
                thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));

                // These lines take the checkup date from the map each time the text changes, so
                // the age band follows the checkup date, not the current date.
                String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
                Calendar today = Calendar.getInstance();
                today.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[0]));
                today.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
                today.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));

                long diff = today.getTimeInMillis() - thatDay.getTimeInMillis(); //result in millis
                //endregion

                long days = diff / (24 * 60 * 60 * 1000);
                // From 60 to 365 days the limit is 49. Past 365 it is 39. Example: at 200 days a
                // count of 50 shows the section and 49 hides it.
                if (days >= 60 && days <= 365) {
                    Shans_speed = 49;
                } else if (days > 365) {
                    Shans_speed = 39;

                }

                // An empty field hides the section, so clearing the first count also clears the
                // follow-up.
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
        // Colours the second breath-count section red, with a message, when the count is too high
        // for the child's age. Bands: up to 60 days the limit is 59. From 61 to 365 days it is 49.
        // Over 365 days it is 39. Example: at 400 days, 40 turns it red and 39 keeps it white.
        edt_timer_secound.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any parse failure in the dates or the count is only logged. The background then
                // keeps whatever colour it had before.
                try {
                    String[] date_aary = delivery_date.split("-");
                    Calendar thatDay = Calendar.getInstance();
                    thatDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date_aary[0]));
                    thatDay.set(Calendar.MONTH, Integer.parseInt(date_aary[1]));
                    thatDay.set(Calendar.YEAR, Integer.parseInt(date_aary[2]));
                    String[] arr_checkup_date = hashMap.get("checkup_date").split("-");
                    Calendar today = Calendar.getInstance();
                    today.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[0]));
                    today.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]));
                    today.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));
                    //result in millis
                    long diff = today.getTimeInMillis() - thatDay.getTimeInMillis();
                    if ((diff / (24 * 60 * 60 * 1000)) <= 60) {
                        String str_s = "" + s;
                        if (!str_s.equals("")) {
                            // This check runs on every text change. The message therefore opens
                            // again for each keystroke that leaves the value above the limit.
                            // Example: typing "65" stays quiet at "6" and alerts at "65".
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
                    // The exception is swallowed here, so a bad value never closes the screen.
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
}
