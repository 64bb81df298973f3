/*
 * Collects health details for up to fifteen further members of a household, one member per page,
 * and hands them all on at the end. A spinner fixes the page count. Each page records a name and
 * gender, and a birth date that is either picked from a calendar or derived from an age typed into
 * CustomDialogClass. It also records diseases from a list chosen by age and gender, weight,
 * height, and a given/date pair for each vaccine. Moving forward or back packs the page into a
 * 38-slot string array in memberData, keyed by page number, then clears or refills the form. The
 * final save turns every stored array into a query string for DBAdapter.sendGPRS. All pickers
 * report to one onDateSet, so CheckupDateCount must be set just before a picker opens, and
 * dobMember must hold the birth date before any vaccine picker opens.
 */
package belrazo.jan.ejanswasthya.mainpages.eligiblecouple;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.InputFilterMinMax;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivity;

/**
 * The activity is its own listener for the member-count spinner, for every date picker it opens
 * and for every dose checkbox, dose date label and the save and back buttons, so onClick and
 * onDateSet dispatch on view id and on CheckupDateCount respectively.
 */
public class OtherFamilyMember extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DatePickerDialog.OnDateSetListener, View.OnClickListener {

    /**
     * Its item list is replaced by setDisease whenever a birth date or age puts the member in an
     * age band, and emptied by calerData when a new page starts.
     */
    MultiSelectSpinner multiselectSpinner_disease;
    /**
     * The five lists hold disease labels for the age bands used by setDisease; diseaseOptions
     * points at whichever list is currently bound to the spinner, and GetData walks it by index to
     * restore ticked items.
     */
    ArrayList<String> child_under10, options, kisoravasta, oldMan, optionsHusband, diseaseOptions = new ArrayList<>();
    Spinner spinner_member;
    /**
     * Date labels for the 31 doses; each starts hidden, becomes visible when its paired checkbox
     * is ticked, and opens a date picker bounded relative to the birth date when tapped.
     */
    TextView txt_Dob, edt_age_year, edt_age_moth, bcg0, hepb0, opv0, pentavalent, rota_virus_1, pcv_1, opv1, hepb1, Pentavalant2,
            OPV2, Pentavalant3, OPV3, IPV2, Measles1, OPVBooster1, DPTBooster1, pvc2, rota_virus_2, rota_virus_3, pvc_3, Measles2, VitaminA1, vitamina2, vitamina3, vitamina4, vitamina5, vitamina6, vitamina7, vitamina8, vitamina9, DPTBooster2;
    /**
     * Given/not-given checkboxes paired one-to-one with the dose labels above; their checked state
     * is stored as "Y" or "N" in front of the dose date.
     */
    CheckBox bcg0_date, hepb0_date, opv0_date, pentavalent_date, rota_virus_1_date, pcv_1_date, opv1_date, hepb1_date, Pentavalant2_date,
            OPV2_date, Pentavalant3_date, OPV3_date, IPV2_date, Measles1_date, OPVBooster1_date, DPTBooster1_date, pvc2_date, rota_virus_2_date, rota_virus_3_date, pvc_3_date, Measles2_date, VitaminA1_date, date_vitamina2, date_vitamina3, date_vitamina4, date_vitamina5,
            date_vitamina6, date_vitamina7, date_vitamina8, date_vitamina9, DPTBooster2_date;
    /**
     * edt_outher is the free-text box inside ll_discussed_outher, shown only while the last
     * disease option is ticked and cleared when it is not.
     */
    EditText edt_name, edt_outher;
    /**
     * linear_layout_tike is shown only when the computed age is ten years or less; ll_age and
     * ll_dob swap depending on whether the birth date is known.
     */
    LinearLayout linear_layout_tike, ll_discussed_outher, ll_age, ll_dob;
    Button btn_dob, btn_save, btn_back;
    /**
     * Weight picker limited to 0–50 in onCreate; its value is stored as text and read back with
     * Double.parseDouble.
     */
    NumberPicker edt_weight;
    /**
     * Height is split into feet (1–7) and inches (0–11) and stored as "feet.inch", for example
     * "5.10" for 5 ft 10 in.
     */
    NumberPickerInt feet, inch;
    /**
     * r_g_remember records whether the birth date is known; its choice decides whether a picked
     * date or a typed age is saved in slot 3.
     */
    RadioGroup r_g_gender, r_g_remember;
    /**
     * CheckupDateCount tells onDateSet which field gets the picked date: 1 for the birth date,
     * 2–32 for the doses. currentPageCount is the 1-based page being edited.
     */
    int homeMemberCount = 0, CheckupDateCount = 0, currentPageCount = 0;
    /**
     * dobMember holds the current page's birth date as dd-MM-yyyy and is the base for every
     * vaccine picker's bounds.
     */
    String dobMember, arep_id;
    /**
     * Index 0 is a placeholder prompt; indices 1–15 are the member counts, so a spinner position
     * parses straight to its count.
     */
    String[] memberList;
    /**
     * Maps a page number written as a string, such as "2", to that page's 38-slot snapshot built
     * by SaveData(int).
     */
    HashMap<String, String[]> memberData = new HashMap<>();
    /**
     * Identity values copied from the launching intent. Only some of them are used, in the final
     * save: family_no and asha_id go into every query string, and the rest are forwarded to
     * AncActivity.
     */
    String bhamasha_no1, village1, ecs1, mcts_id1, adhar1, mobile1,
            name1, hname1, hadhar1, family_no, asha_id, anm_ID, cdate, pregnant;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_family_member);

        // Missing extras leave these fields null; the final save calls pregnant.equals, so the
        // launching intent is expected to carry a "pregnant" value.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            village1 = extras.getString("village");
            asha_id = extras.getString("asha_id");
            cdate = extras.getString("cdate");
            arep_id = extras.getString("arep_id");
            anm_ID = extras.getString("anm_id");
            name1 = extras.getString("name");
            hname1 = extras.getString("hname");
            mobile1 = extras.getString("mobile");
            mcts_id1 = extras.getString("mcts_id");
            ecs1 = extras.getString("ecs");
            adhar1 = extras.getString("adhar");
            hadhar1 = extras.getString("hadhar");
            bhamasha_no1 = extras.getString("bhamasha_no");
            pregnant = extras.getString("pregnant");
            family_no = extras.getString("family_no");
        }
        // The first entry doubles as the "nothing chosen" marker that the save validation compares
        // against.
        memberList = new String[]{"सदस्य सलेक्ट करें", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"};
        r_g_gender = (RadioGroup) findViewById(R.id.r_g_gender);
        r_g_remember = (RadioGroup) findViewById(R.id.r_g_remember);
        linear_layout_tike = (LinearLayout) findViewById(R.id.linear_layout_tike);
        btn_dob = (Button) findViewById(R.id.btn_dob);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_back = (Button) findViewById(R.id.btn_back);
        edt_age_year = (TextView) findViewById(R.id.edt_age_year);
        edt_age_moth = (TextView) findViewById(R.id.edt_age_moth);
        txt_Dob = (TextView) findViewById(R.id.txt_Dob);
        edt_outher = (EditText) findViewById(R.id.edt_outher);
        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_weight = (NumberPicker) findViewById(R.id.edt_weight);
        ll_age = (LinearLayout) findViewById(R.id.ll_age);
        ll_dob = (LinearLayout) findViewById(R.id.ll_dob);
        // Weight starts at zero with a ceiling of 50, and the height pickers are bounded to 1–7
        // feet and 0–11 inches; calerData resets them to these starting values for each new page.
        edt_weight.setValue(0.0);
        edt_weight.SetMaximum(50);
        feet = (NumberPickerInt) findViewById(R.id.feet);
        inch = (NumberPickerInt) findViewById(R.id.inch);
        inch.SetMaximum(11);
        inch.SetMinimum(0);
        feet.SetMinimum(1);
        feet.SetMaximum(7);
        bcg0_date = (CheckBox) findViewById(R.id.bcg0_date);
        hepb0_date = (CheckBox) findViewById(R.id.hepb0_date);
        opv0_date = (CheckBox) findViewById(R.id.opv0_date);
        pentavalent_date = (CheckBox) findViewById(R.id.pentavalent_date);
        rota_virus_1_date = (CheckBox) findViewById(R.id.rota_virus_1_date);
        pcv_1_date = (CheckBox) findViewById(R.id.pcv_1_date);
        opv1_date = (CheckBox) findViewById(R.id.opv1_date);
        hepb1_date = (CheckBox) findViewById(R.id.hepb1_date);
        Pentavalant2_date = (CheckBox) findViewById(R.id.Pentavalant2_date);
        pvc2_date = (CheckBox) findViewById(R.id.pvc2_date);
        rota_virus_2_date = (CheckBox) findViewById(R.id.rota_virus_2_date);
        OPV2_date = (CheckBox) findViewById(R.id.OPV2_date);
        Pentavalant3_date = (CheckBox) findViewById(R.id.Pentavalant3_date);
        rota_virus_3_date = (CheckBox) findViewById(R.id.rota_virus_3_date);
        pvc_3_date = (CheckBox) findViewById(R.id.pvc_3_date);
        OPV3_date = (CheckBox) findViewById(R.id.OPV3_date);
        IPV2_date = (CheckBox) findViewById(R.id.IPV2_date);
        Measles1_date = (CheckBox) findViewById(R.id.Measles1_date);
        VitaminA1_date = (CheckBox) findViewById(R.id.VitaminA1_date);
        Measles2_date = (CheckBox) findViewById(R.id.Measles2_date);
        DPTBooster1_date = (CheckBox) findViewById(R.id.DPTBooster1_date);
        OPVBooster1_date = (CheckBox) findViewById(R.id.OPVBooster1_date);
        date_vitamina2 = (CheckBox) findViewById(R.id.date_vitamina2);
        date_vitamina3 = (CheckBox) findViewById(R.id.date_vitamina3);
        date_vitamina4 = (CheckBox) findViewById(R.id.date_vitamina4);
        date_vitamina5 = (CheckBox) findViewById(R.id.date_vitamina5);
        date_vitamina6 = (CheckBox) findViewById(R.id.date_vitamina6);
        date_vitamina7 = (CheckBox) findViewById(R.id.date_vitamina7);
        date_vitamina8 = (CheckBox) findViewById(R.id.date_vitamina8);
        date_vitamina9 = (CheckBox) findViewById(R.id.date_vitamina9);
        DPTBooster2_date = (CheckBox) findViewById(R.id.DPTBooster2_date);

        bcg0 = (TextView) findViewById(R.id.bcg0);
        hepb0 = (TextView) findViewById(R.id.hepb0);
        opv0 = (TextView) findViewById(R.id.opv0);
        pentavalent = (TextView) findViewById(R.id.pentavalent);
        rota_virus_1 = (TextView) findViewById(R.id.rota_virus_1);
        pcv_1 = (TextView) findViewById(R.id.pcv_1);
        opv1 = (TextView) findViewById(R.id.opv1);
        hepb1 = (TextView) findViewById(R.id.hepb1);
        Pentavalant2 = (TextView) findViewById(R.id.Pentavalant2);
        pvc2 = (TextView) findViewById(R.id.pvc2);
        rota_virus_2 = (TextView) findViewById(R.id.rota_virus_2);
        OPV2 = (TextView) findViewById(R.id.OPV2);
        Pentavalant3 = (TextView) findViewById(R.id.Pentavalant3);
        rota_virus_3 = (TextView) findViewById(R.id.rota_virus_3);
        pvc_3 = (TextView) findViewById(R.id.pvc_3);
        OPV3 = (TextView) findViewById(R.id.OPV3);
        IPV2 = (TextView) findViewById(R.id.IPV2);
        Measles1 = (TextView) findViewById(R.id.Measles1);
        VitaminA1 = (TextView) findViewById(R.id.VitaminA1);
        Measles2 = (TextView) findViewById(R.id.Measles2);
        DPTBooster1 = (TextView) findViewById(R.id.DPTBooster1);
        OPVBooster1 = (TextView) findViewById(R.id.OPVBooster1);

        vitamina2 = (TextView) findViewById(R.id.vitamina2);
        vitamina3 = (TextView) findViewById(R.id.vitamina3);
        vitamina4 = (TextView) findViewById(R.id.vitamina4);
        vitamina5 = (TextView) findViewById(R.id.vitamina5);
        vitamina6 = (TextView) findViewById(R.id.vitamina6);
        vitamina7 = (TextView) findViewById(R.id.vitamina7);
        vitamina8 = (TextView) findViewById(R.id.vitamina8);
        vitamina9 = (TextView) findViewById(R.id.vitamina9);
        DPTBooster2 = (TextView) findViewById(R.id.DPTBooster2);

        // Both arrays list the 31 doses in the same order, so index i pairs a checkbox with its
        // date label; the loop below relies on that pairing.
        CheckBox[] txtCheckBox = new CheckBox[]{bcg0_date, hepb0_date, opv0_date, pentavalent_date, rota_virus_1_date, pcv_1_date,
                opv1_date, hepb1_date, Pentavalant2_date, pvc2_date, rota_virus_2_date, OPV2_date,
                Pentavalant3_date, rota_virus_3_date, pvc_3_date, OPV3_date, IPV2_date, Measles1_date,
                VitaminA1_date, Measles2_date, DPTBooster1_date, OPVBooster1_date, date_vitamina2, date_vitamina3, date_vitamina4,
                date_vitamina5, date_vitamina6, date_vitamina7, date_vitamina8, date_vitamina9, DPTBooster2_date};

        int[] check_arr = new int[]{R.id.bcg0_date, R.id.hepb0_date, R.id.opv0_date, R.id.pentavalent_date, R.id.rota_virus_1_date, R.id.pcv_1_date,
                R.id.opv1_date, R.id.hepb1_date, R.id.Pentavalant2_date, R.id.pvc2_date, R.id.rota_virus_2_date, R.id.OPV2_date,
                R.id.Pentavalant3_date, R.id.rota_virus_3_date, R.id.pvc_3_date, R.id.OPV3_date, R.id.IPV2_date, R.id.Measles1_date,
                R.id.VitaminA1_date, R.id.Measles2_date, R.id.DPTBooster1_date, R.id.OPVBooster1_date, R.id.date_vitamina2, R.id.date_vitamina3, R.id.date_vitamina4,
                R.id.date_vitamina5, R.id.date_vitamina6, R.id.date_vitamina7, R.id.date_vitamina8, R.id.date_vitamina9, R.id.DPTBooster2_date};

        int[] text_arr = new int[]{R.id.bcg0, R.id.hepb0, R.id.opv0, R.id.pentavalent, R.id.rota_virus_1, R.id.pcv_1,
                R.id.opv1, R.id.hepb1, R.id.Pentavalant2, R.id.pvc2, R.id.rota_virus_2, R.id.OPV2,
                R.id.Pentavalant3, R.id.rota_virus_3, R.id.pvc_3, R.id.OPV3, R.id.IPV2, R.id.Measles1,
                R.id.VitaminA1, R.id.Measles2, R.id.DPTBooster1, R.id.OPVBooster1, R.id.vitamina2, R.id.vitamina3, R.id.vitamina4,
                R.id.vitamina5, R.id.vitamina6, R.id.vitamina7, R.id.vitamina8, R.id.vitamina9, R.id.DPTBooster2};

        // Same dose order as the checkbox array and as slots 7–37 of the saved snapshot.
        TextView[] dosearr = new TextView[]{bcg0, hepb0, opv0, pentavalent, rota_virus_1, pcv_1, opv1, hepb1, Pentavalant2,
                pvc2, rota_virus_2, OPV2, Pentavalant3, rota_virus_3, pvc_3, OPV3, IPV2, Measles1,
                VitaminA1, Measles2, DPTBooster1, OPVBooster1, vitamina2, vitamina3, vitamina4,
                vitamina5, vitamina6, vitamina7, vitamina8, vitamina9, DPTBooster2};

        // Every dose label starts hidden until its checkbox is ticked, and every checkbox and
        // label routes its clicks to onClick, which tells them apart by id.
        for (int i = 0; i < text_arr.length; i++) {
            dosearr[i].setVisibility(View.GONE);
            dosearr[i].setOnClickListener(this);
            txtCheckBox[i].setVisibility(View.VISIBLE);
            txtCheckBox[i].setOnClickListener(this);

        }


        btn_save.setOnClickListener(this);
        btn_back.setOnClickListener(this);

        ll_discussed_outher = (LinearLayout) findViewById(R.id.ll_discussed_outher);
        multiselectSpinner_disease = (MultiSelectSpinner) findViewById(R.id.multiselectSpinner_disease);

        spinner_member = (Spinner) findViewById(R.id.spinner_member);
        // Selecting a member count resets paging to page one and picks the save button label.
        spinner_member.setOnItemSelectedListener(this);


        // Disease list for members aged ten or less. Like every list here it ends with "अन्य",
        // which the setDisease listener treats as the trigger for the free-text box.
        child_under10 = new ArrayList<>();
        child_under10.add("कुपोषण");
        child_under10.add("जन्मजात विकृति (होंठ अथवा तालवे का कटा होना)");
        child_under10.add("क्लब फीट");
        child_under10.add("शरीर में गांठ होना");
        child_under10.add("डाईबीटीज (मधुमेय)");
        child_under10.add("मिर्गी");
        child_under10.add("एनीमिया");
        child_under10.add("विकलांगता (मानसिक)");
        child_under10.add("विकलांगता (शारीरिक)");
        child_under10.add("आँखों से संबन्धित समस्या");
        child_under10.add("सुनने से संबन्धित समस्या");
        child_under10.add("बोलने से संबन्धित समस्या");
        child_under10.add("जन्मजात हृदय रोग");
        child_under10.add("त्वचा संबन्धित रोग");
        child_under10.add("दाँतो से संबन्धित समस्या");
        child_under10.add("फ़्लोरोसिस");
        child_under10.add("क्षय (टीबी)");
        child_under10.add("मंदबुद्धि");
        child_under10.add("कैंसर");
        child_under10.add("कोई बीमारी नहीं");
        child_under10.add("अन्य");

        // Disease list offered for men aged 19 to 45.
        optionsHusband = new ArrayList<>();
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
        optionsHusband.add("मसूड़ों से संबन्धित समस्या");
        optionsHusband.add("फ़्लोरोसिस");
        optionsHusband.add("क्षय (टीबी)");
        optionsHusband.add("मंदबुद्धि");
        optionsHusband.add("कैंसर");
        optionsHusband.add("नशे की आदत (धूम्रपान)");
        optionsHusband.add("नशे की आदत (मदिरा)");
        optionsHusband.add("हर्निया");
        optionsHusband.add("प्रोस्टेट का बढ़ना");
        optionsHusband.add("गुर्दे संबन्धित रोग");
        optionsHusband.add("लिवर संबन्धित रोग");
        optionsHusband.add("उच्च रक्तचाप (High बीपी)");
        optionsHusband.add("कुष्ठ रोग");
        optionsHusband.add("कोई बीमारी नहीं");
        optionsHusband.add("अन्य");


        // Disease list offered for women aged 19 to 45.
        options = new ArrayList<>();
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
        options.add("मसूड़ों से संबन्धित समस्या");
        options.add("फ़्लोरोसिस");

        options.add("क्षय (टीबी)");
        options.add("मंदबुद्धि");
        options.add("कैंसर");
        options.add("नशे की आदत (धूम्रपान)");
        options.add("नशे की आदत (मदिरा)");
        options.add("मासिक चक्र से संबन्धित समस्या");
        options.add("जनन तंत्र संबन्धित रोग अथवा संक्रमण (RTI/STI)");
        options.add("ल्युकोरिया (सफ़ेद पानी)");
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


        // Disease list offered for ages 11 to 18.
        kisoravasta = new ArrayList<>();
        kisoravasta.add("जन्मजात विकृति (होंठ अथवा तालवे का कटा होना)");
        kisoravasta.add("क्लब फीट");
        kisoravasta.add("शरीर में गांठ होना");
        kisoravasta.add("डाईबीटीज (मधुमेय)");
        kisoravasta.add("मिर्गी");
        kisoravasta.add("एनीमिया");
        kisoravasta.add("विकलांगता (मानसिक)");
        kisoravasta.add("विकलांगता (शारीरिक)");
        kisoravasta.add("आँखों से संबन्धित / देखने समस्या");
        kisoravasta.add("सुनने से संबन्धित समस्या");
        kisoravasta.add("बोलने से संबन्धित समस्या");
        kisoravasta.add("जन्मजात हृदय रोग");
        kisoravasta.add("त्वचा संबन्धित रोग");
        kisoravasta.add("दाँतो से संबन्धित समस्या");
        kisoravasta.add("फ़्लोरोसिस");
        kisoravasta.add("क्षय (टीबी)");
        kisoravasta.add("मंदबुद्धि");
        kisoravasta.add("कैंसर");
        kisoravasta.add("नशे की आदत (धूम्रपान)");
        kisoravasta.add("नशे की आदत (मदिरा)");
        kisoravasta.add("मासिक चक्र से संबन्धित समस्या (केवल लड़की हेतु)");
        kisoravasta.add("जनन तंत्र संबन्धित रोग अथवा संक्रमण (RTI/STI)");
        kisoravasta.add("कोई बीमारी नहीं");
        kisoravasta.add("अन्य");


        // Disease list offered above 45 years, for either gender.
        oldMan = new ArrayList<>();
        oldMan.add("डाईबीटीज (मधुमेय)");
        oldMan.add("अस्थमा / दमा");
        oldMan.add("शरीर में गांठ होना");
        oldMan.add("मिर्गी");
        oldMan.add("विकलांगता (मानसिक)");
        oldMan.add("विकलांगता (शारीरिक)");
        oldMan.add("आँखों से संबन्धित / देखने समस्या");
        oldMan.add("रतोन्धी");
        oldMan.add("मोतियाबिन्द");
        oldMan.add("सुनने से संबन्धित समस्या");
        oldMan.add("बोलने से संबन्धित समस्या");
        oldMan.add("हृदय रोग");
        oldMan.add("त्वचा संबन्धित रोग");
        oldMan.add("दाँतो से संबन्धित समस्या");
        oldMan.add("मसूड़ों से संबन्धित समस्या");
        oldMan.add("मसूड़ों से संबन्धित समस्या");
        oldMan.add("फ़्लोरोसिस");
        oldMan.add("क्षय (टीबी)");
        oldMan.add("मंदबुद्धि");
        oldMan.add("कैंसर");
        oldMan.add("नशे की आदत (धूम्रपान)");
        oldMan.add("नशे की आदत (मदिरा)");
        oldMan.add("हर्निया");
        oldMan.add("प्रोस्टेट का बढ़ना (पुरुष)");
        oldMan.add("गुर्दे संबन्धित रोग");
        oldMan.add("लिवर संबन्धित रोग");
        oldMan.add("सांस संबन्धित रोग");
        oldMan.add("हड्डियों में दर्द (आर्थराईटीज)");
        oldMan.add("उच्च रक्तचाप (High बीपी)");
        oldMan.add("कुष्ठ रोग");
        oldMan.add("कोई बीमारी नहीं");
        oldMan.add("अन्य");


        r_g_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
            }
        });
        // Switches between the birth-date row and the typed-age row as the "known birth date"
        // answer changes.
        r_g_remember.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // clearCheck in calerData fires this listener with -1, and findViewById(-1) would
                // give no button to read, so that case is skipped.
                if (i != -1) {

                    RadioButton radioButton = (RadioButton) findViewById(i);
                    // Choosing "हाँ" (yes) resets the birth-date label to its placeholder and
                    // shows the picker row; any other answer resets both age labels to their
                    // "वर्ष"/"माह" placeholders, which the save validation treats as empty.
                    if (radioButton.getText().toString().equals("हाँ")) {
                        txt_Dob.setText("DD/MM/YYYY");
                        ll_dob.setVisibility(View.VISIBLE);
                        ll_age.setVisibility(View.GONE);
                    } else {
                        edt_age_year.setText("वर्ष");
                        edt_age_moth.setText("माह");
                        ll_age.setVisibility(View.VISIBLE);
                        ll_dob.setVisibility(View.GONE);
                    }
                }
            }
        });

        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, memberList);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_member.setAdapter(aa);


        // Tapping either age label opens the same years/months dialog, which fills both labels and
        // derives a birth date from them.
        edt_age_moth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogClass cdd = new CustomDialogClass(OtherFamilyMember.this);
                cdd.show();
            }
        });
        edt_age_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogClass cdd = new CustomDialogClass(OtherFamilyMember.this);
                cdd.show();
            }
        });

        // The flag must be 1 before the picker opens so onDateSet treats the chosen date as the
        // birth date rather than a dose date.
        btn_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckupDateCount = 1;
                calender();
            }
        });
    }

    /**
     * Position 0 is the prompt and changes nothing. For example, position 3 maps to memberList[3]
     * = "3": paging restarts at page 1 and the button reads "आगे" (next), because more pages
     * follow. Position 1 means a single page, so the button reads "सेव" (save) at once.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            currentPageCount = 1;
            this.homeMemberCount = Integer.parseInt(memberList[position]);
            if (position > 1) {

                btn_save.setText("आगे");
            } else {
                btn_save.setText("सेव");
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shared callback for every picker opened by calender(); CheckupDateCount, set by the caller
     * just before opening, chooses which field receives the date.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // Builds a zero-padded dd-MM-yyyy string by hand; monthOfYear is 0-based, so 5 March 2015
        // arrives as (2015, 2, 5) and becomes "05-03-2015".
        String day;
        if (dayOfMonth < 10)
            day = "0" + dayOfMonth;
        else
            day = "" + dayOfMonth;
        String month;
        if ((monthOfYear + 1) < 10)
            month = "0" + (monthOfYear + 1);
        else
            month = "" + (monthOfYear + 1);
        String date = day + "-" + month + "-" + year;
        switch (CheckupDateCount) {
            case 1:
                // Hides the under-ten section first so that only the age branch below can show it
                // again.
                linear_layout_tike.setVisibility(View.GONE);
                txt_Dob.setText(date);
                // Parsing the date just built cannot fail in practice, but ParseException must
                // still be caught.
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                java.util.Date date_formate = null;
                try {
                    // Stored before any age logic so that vaccine pickers opened later use this
                    // date for their bounds.
                    dobMember = date;
                    date_formate = format.parse(date);
                    Calendar cal = Calendar.getInstance();
                    // Today is formatted and parsed again to drop the time of day, so the
                    // difference is whole days, and integer division by 365 gives completed years.
                    // For example, 4,400 days gives 12, which falls in the 11–18 band.
                    int numOfYear = (int) (Math.abs(date_formate.getTime() - format.parse(format.format(cal.getTime())).getTime()) / (24 * 60 * 60 * 1000) / 365);

                    // Diseases can be chosen only once an age is known; calerData disables the
                    // spinner for a fresh page.
                    multiselectSpinner_disease.setClickable(true);
                    // Age bands: up to 10 shows the child list plus the under-ten section, 11–18
                    // the adolescent list, 19–45 a list chosen by gender, and over 45 the
                    // older-age list.
                    if (numOfYear <= 10) {
                        setDisease(child_under10, "बच्चों में होने वाले रोग");
                        linear_layout_tike.setVisibility(View.VISIBLE);
                    } else if (numOfYear <= 18) {
                        linear_layout_tike.setVisibility(View.GONE);
                        setDisease(kisoravasta, "रोग");
                    } else if (numOfYear <= 45) {
                        linear_layout_tike.setVisibility(View.GONE);
                        // With no gender ticked yet, r_btn is null and neither list is bound, so
                        // the spinner keeps its previous items.
                        RadioButton r_btn = (RadioButton) findViewById(r_g_gender.getCheckedRadioButtonId());
                        if (r_btn != null && r_btn.getText().equals("पुरुष")) {
                            setDisease(optionsHusband, "पुरुष में होने वाले रोग");
                        } else if (r_btn != null && r_btn.getText().equals("महिला")) {
                            setDisease(options, "महिलाओं में होने वाले रोग");
                        }
                    } else if (numOfYear > 45) {
                        linear_layout_tike.setVisibility(View.GONE);
                        setDisease(oldMan, "45 वर्ष के बाद वाले रोग");
                    }
                    // Recomputes which dose rows apply for this birth date.
                    ShowHideDate(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Cases 2–32 copy the date into the dose label whose click set that value in onClick.
            case 2:
                bcg0.setText(date);
                break;
            case 3:
                hepb0.setText(date);
                break;
            case 4:
                opv0.setText(date);
                break;
            case 5:
                pentavalent.setText(date);
                break;
            case 6:
                rota_virus_1.setText(date);
                break;
            case 7:
                pcv_1.setText(date);
                break;
            case 8:
                opv1.setText(date);
                break;
            case 9:
                hepb1.setText(date);
                break;
            case 10:
                Pentavalant2.setText(date);
                break;
            case 11:
                pvc2.setText(date);
                break;
            case 12:
                rota_virus_2.setText(date);
                break;
            case 13:
                OPV2.setText(date);
                break;
            case 14:
                Pentavalant3.setText(date);
                break;
            case 15:
                rota_virus_3.setText(date);
                break;
            case 16:
                pvc_3.setText(date);
                break;
            case 17:
                OPV3.setText(date);
                break;
            case 18:
                IPV2.setText(date);
                break;
            case 19:
                Measles1.setText(date);
                break;
            case 20:
                VitaminA1.setText(date);
                break;
            case 21:
                Measles2.setText(date);
                break;
            case 22:
                DPTBooster1.setText(date);
                break;
            case 23:
                OPVBooster1.setText(date);
                break;
            case 24:
                vitamina2.setText(date);
                break;
            case 25:
                vitamina3.setText(date);
                break;
            case 26:
                vitamina4.setText(date);
                break;
            case 27:
                vitamina5.setText(date);
                break;
            case 28:
                vitamina6.setText(date);
                break;
            case 29:
                vitamina7.setText(date);
                break;
            case 30:
                vitamina8.setText(date);
                break;
            case 31:
                vitamina9.setText(date);
                break;
            case 32:
                DPTBooster2.setText(date);
                break;
            default:
                break;
        }
    }

    /**
     * Checkbox ids toggle their paired date label, dose-label ids open a bounded picker, and the
     * two buttons drive paging and saving.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bcg0_date:
                visi_unvisi(bcg0_date, bcg0);
                break;
            case R.id.hepb0_date:
                visi_unvisi(hepb0_date, hepb0);
                break;
            case R.id.opv0_date:
                visi_unvisi(opv0_date, opv0);
                break;
            case R.id.pentavalent_date:
                visi_unvisi(pentavalent_date, pentavalent);
                break;
            case R.id.rota_virus_1_date:
                visi_unvisi(rota_virus_1_date, rota_virus_1);
                break;
            case R.id.pcv_1_date:
                visi_unvisi(pcv_1_date, pcv_1);
                break;
            case R.id.opv1_date:
                visi_unvisi(opv1_date, opv1);
                break;
            case R.id.hepb1_date:
                visi_unvisi(hepb1_date, hepb1);
                break;
            case R.id.Pentavalant2_date:
                visi_unvisi(Pentavalant2_date, Pentavalant2);
                break;
            case R.id.pvc2_date:
                visi_unvisi(pvc2_date, pvc2);
                break;
            case R.id.rota_virus_2_date:
                visi_unvisi(rota_virus_2_date, rota_virus_2);
                break;
            case R.id.OPV2_date:
                visi_unvisi(OPV2_date, OPV2);
                break;
            case R.id.Pentavalant3_date:
                visi_unvisi(Pentavalant3_date, Pentavalant3);
                break;
            case R.id.rota_virus_3_date:
                visi_unvisi(rota_virus_3_date, rota_virus_3);
                break;
            case R.id.pvc_3_date:
                visi_unvisi(pvc_3_date, pvc_3);
                break;
            case R.id.OPV3_date:
                visi_unvisi(OPV3_date, OPV3);
                break;
            case R.id.IPV2_date:
                visi_unvisi(IPV2_date, IPV2);
                break;
            case R.id.Measles1_date:
                visi_unvisi(Measles1_date, Measles1);
                break;
            case R.id.VitaminA1_date:
                visi_unvisi(VitaminA1_date, VitaminA1);
                break;
            case R.id.Measles2_date:
                visi_unvisi(Measles2_date, Measles2);
                break;
            case R.id.DPTBooster1_date:
                visi_unvisi(DPTBooster1_date, DPTBooster1);
                break;
            case R.id.OPVBooster1_date:
                visi_unvisi(OPVBooster1_date, OPVBooster1);
                break;
            case R.id.DPTBooster2_date:
                visi_unvisi(DPTBooster2_date, DPTBooster2);
                break;
            // Each dose label sets its CheckupDateCount and opens a picker bounded by offsets in
            // days from the birth date. For example, BCG allows from the birth date itself up to
            // 355 days after it.
            case R.id.bcg0:
                CheckupDateCount = 2;
                calender(getStrintoCal(), getStrintoday(355));
                break;
            case R.id.hepb0:
                CheckupDateCount = 3;
                calender(getStrintoCal(), getStrintoday(1));
                break;
            case R.id.opv0:
                CheckupDateCount = 4;
                calender(getStrintoCal(), getStrintoday(14));
                break;
            // The first-round doses allow birth plus 41 days up to birth plus 364, except opv1,
            // which runs to 1,824 days.
            case R.id.pentavalent:
                CheckupDateCount = 5;
                calender(getStrintoday(41), getStrintoday(364));
                break;
            case R.id.rota_virus_1:
                CheckupDateCount = 6;
                calender(getStrintoday(41), getStrintoday(364));
                break;
            case R.id.pcv_1:
                CheckupDateCount = 7;
                calender(getStrintoday(41), getStrintoday(364));
                break;
            case R.id.opv1:
                CheckupDateCount = 8;
                calender(getStrintoday(41), getStrintoday(1824));
                break;
            case R.id.hepb1:
                CheckupDateCount = 9;
                calender(getStrintoday(41), getStrintoday(364));
                break;
            // Second-round doses start at birth plus 69 days; third-round doses and IPV2 start at
            // birth plus 83 days.
            case R.id.Pentavalant2:
                CheckupDateCount = 10;
                calender(getStrintoday(69), getStrintoday(394));
                break;
            case R.id.pvc2:
                CheckupDateCount = 11;
                calender(getStrintoday(69), getStrintoday(394));
                break;
            case R.id.rota_virus_2:
                CheckupDateCount = 12;
                calender(getStrintoday(69), getStrintoday(394));
                break;
            case R.id.OPV2:
                CheckupDateCount = 13;
                calender(getStrintoday(69), getStrintoday(394));
                break;
            case R.id.Pentavalant3:
                CheckupDateCount = 14;
                calender(getStrintoday(83), getStrintoday(424));
                break;
            case R.id.rota_virus_3:
                CheckupDateCount = 15;
                calender(getStrintoday(83), getStrintoday(424));
                break;
            case R.id.pvc_3:
                CheckupDateCount = 16;
                calender(getStrintoday(83), getStrintoday(424));
                break;
            case R.id.OPV3:
                CheckupDateCount = 17;
                calender(getStrintoday(83), getStrintoday(1884));
                break;
            case R.id.IPV2:
                CheckupDateCount = 18;
                calender(getStrintoday(83), getStrintoday(394));
                break;
            // Later doses start at 269 days (measles and vitamin A first dose), 479 days (second
            // measles, boosters, second vitamin A) and 1,824 days (second DPT booster).
            case R.id.Measles1:
                CheckupDateCount = 19;
                calender(getStrintoday(269), getStrintoday(1824));
                break;
            case R.id.VitaminA1:
                CheckupDateCount = 20;
                calender(getStrintoday(269), getStrintoday(1824));
                break;
            case R.id.Measles2:
                CheckupDateCount = 21;
                calender(getStrintoday(479), getStrintoday(1854));
                break;
            case R.id.DPTBooster1:
                CheckupDateCount = 22;
                calender(getStrintoday(479), getStrintoday(2189));
                break;
            case R.id.OPVBooster1:
                CheckupDateCount = 23;
                calender(getStrintoday(479), getStrintoday(1914));
                break;
            // The values 24–31 go to vitamin A doses 2–9 below; each starts 180 days after the one
            // before, from 479 to 1,739, and all close at 1,824.
            case R.id.DPTBooster2:
                CheckupDateCount = 32;
                calender(getStrintoday(1824), getStrintoday(2189));
                break;
            case R.id.vitamina2:
                CheckupDateCount = 24;
                calender(getStrintoday(479), getStrintoday(1824));
                break;
            case R.id.vitamina3:
                CheckupDateCount = 25;
                calender(getStrintoday(659), getStrintoday(1824));
                break;
            case R.id.vitamina4:
                CheckupDateCount = 26;
                calender(getStrintoday(839), getStrintoday(1824));
                break;
            case R.id.vitamina5:
                CheckupDateCount = 27;
                calender(getStrintoday(1019), getStrintoday(1824));
                break;
            case R.id.vitamina6:
                CheckupDateCount = 28;
                calender(getStrintoday(1199), getStrintoday(1824));
                break;
            case R.id.vitamina7:
                CheckupDateCount = 29;
                calender(getStrintoday(1379), getStrintoday(1824));
                break;
            case R.id.vitamina8:
                CheckupDateCount = 30;
                calender(getStrintoday(1559), getStrintoday(1824));
                break;
            case R.id.vitamina9:
                CheckupDateCount = 31;
                calender(getStrintoday(1739), getStrintoday(1824));
                break;
            case R.id.date_vitamina2:
                visi_unvisi(date_vitamina2, vitamina2);
                break;
            case R.id.date_vitamina3:
                visi_unvisi(date_vitamina3, vitamina3);
                break;
            case R.id.date_vitamina4:
                visi_unvisi(date_vitamina4, vitamina4);
                break;
            case R.id.date_vitamina5:
                visi_unvisi(date_vitamina5, vitamina5);
                break;
            case R.id.date_vitamina6:
                visi_unvisi(date_vitamina6, vitamina6);
                break;
            case R.id.date_vitamina7:
                visi_unvisi(date_vitamina7, vitamina7);
                break;
            case R.id.date_vitamina8:
                visi_unvisi(date_vitamina8, vitamina8);
                break;
            case R.id.date_vitamina9:
                visi_unvisi(date_vitamina9, vitamina9);
                break;

            // Validation runs in a fixed order and stops at the first gap. Passing it guarantees
            // that both radio groups have a checked button, which SaveData(int) casts and reads
            // without a null check.
            case R.id.btn_save:

                if (spinner_member.getSelectedItem().equals("सदस्य सलेक्ट करें")) {
                    Toast.makeText(this, "Please select Member number", Toast.LENGTH_LONG).show();
                } else if (edt_name.getText().toString().equals("")) {
                    Toast.makeText(this, "Please enter member name", Toast.LENGTH_LONG).show();
                } else if (r_g_gender.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select member gender", Toast.LENGTH_LONG).show();
                } else if (r_g_remember.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select member Dob know or not", Toast.LENGTH_LONG).show();
                } else if (txt_Dob.getText().toString().equals("DD/MM/YYYY") && (edt_age_year.getText().toString().equals("") || edt_age_year.getText().toString().equals("वर्ष") || edt_age_moth.getText().toString().equals("") || edt_age_moth.getText().toString().equals("माह"))) {
                    Toast.makeText(this, "Please enter member dob", Toast.LENGTH_LONG).show();
                } else {
                    // The current page is always stored first, so the final save, or a later
                    // GetData for this page, sees its latest values.
                    SaveData(currentPageCount);
                    // The label, not a counter, decides whether this is the last page;
                    // onItemSelected and the branch below keep it in step with the member count.
                    if (btn_save.getText().toString().equals("सेव")) {
                        SaveData();
                    } else {
                        // The form is wiped before moving on, so a page with no stored snapshot
                        // starts empty. GetData then refills it if the user is returning to a page
                        // already visited.
                        calerData();
                        btn_back.setVisibility(View.VISIBLE);
                        currentPageCount = currentPageCount + 1;
                        // Compares the new page number as text with the chosen count. For example,
                        // with "3" selected, moving from page 2 to page 3 matches and the button
                        // becomes "सेव".
                        if (spinner_member.getSelectedItem().equals("" + currentPageCount)) {
                            btn_save.setText("सेव");
                        } else {
                            btn_save.setText("आगे");
                        }

                        GetData(currentPageCount);
                    }
                }
                break;
            case R.id.btn_back:
                // The page is stored only when both radio groups have an answer, because
                // SaveData(int) reads the checked buttons directly; otherwise edits on this page
                // are dropped.
                if (r_g_gender.getCheckedRadioButtonId() != -1 && r_g_remember.getCheckedRadioButtonId() != -1)
                    SaveData(currentPageCount);
                // The back button is hidden on page 1, so the page number never drops below 1
                // here; forward navigation is always resumed with "आगे".
                currentPageCount = currentPageCount - 1;
                if (currentPageCount == 1)
                    btn_back.setVisibility(View.GONE);
                btn_save.setText("आगे");
                GetData(currentPageCount);
                break;
            default:
                break;
        }
    }

    /**
     * Birth-date picker: opens on today and cannot go past it, which keeps the age arithmetic in
     * onDateSet non-negative.
     */
    public void calender() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(OtherFamilyMember.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(now);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }


    /**
     * Binds a disease list to the multi-select spinner and records it in diseaseOptions for
     * GetData, with the given dialog title and no minimum selection.
     */
    private void setDisease(ArrayList<String> optionsList, String tital) {
        diseaseOptions = optionsList;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(OtherFamilyMember.this, android.R.layout.simple_list_item_multiple_choice, optionsList);
        multiselectSpinner_disease.setListAdapter(adapter).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                // Only the last flag is checked, and every list passed in ends with "अन्य", so the
                // free-text row is shown exactly when that entry is ticked. When it is unticked,
                // the row is hidden and its text cleared.
                for (int i = 0; i < selected.length; i++) {
                    if (selected[selected.length - 1]) {
                        ll_discussed_outher.setVisibility(View.VISIBLE);
                    } else {
                        ll_discussed_outher.setVisibility(View.GONE);
                        edt_outher.setText("");
                    }
                }
            }
        }).setAllCheckedText("All types")
                .setAllUncheckedText("none selected")
                .setSelectAll(false)
                .setTitle(tital)
                .setMinSelectedItems(0);

    }

    /**
     * Shows a dose's date label only while its checkbox is ticked; the typed date stays in the
     * label even while hidden.
     */
    private void visi_unvisi(CheckBox checkBox, TextView textView) {
        if (checkBox.isChecked()) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);

        }
    }

    /**
     * Packs the visible page into a 38-slot array stored under the page number, replacing any
     * earlier snapshot. Slot 0 holds the name, 1 the gender text, 2 the known-DOB answer, 3 the
     * DOB or age labels, 4 the disease text, 5 the weight and 6 the height. Slots 7–37 hold
     * "Y/N,date" for each dose in the fixed dose order.
     */
    private void SaveData(int memberNo) {

        ArrayList<String> arrDisease = new ArrayList<>();
        String test[] = new String[38];

        test[0] = edt_name.getText().toString();
        // Both casts assume a checked button; the callers make sure of that first.
        test[1] = ((RadioButton) findViewById(r_g_gender.getCheckedRadioButtonId())).getText().toString();
        test[2] = ((RadioButton) findViewById(r_g_remember.getCheckedRadioButtonId())).getText().toString();

        // A known birth date is stored as the dd-MM-yyyy label. Otherwise both age labels are
        // joined with a comma, such as "वर्ष -5,माह -3", and the final save parses that pair.
        if (((RadioButton) findViewById(r_g_remember.getCheckedRadioButtonId())).getText().toString().equals("हाँ"))
            test[3] = txt_Dob.getText().toString();
        else
            test[3] = edt_age_year.getText().toString() + "," + edt_age_moth.getText().toString();
        // The spinner's display text lists the ticked items separated by commas; GetData splits it
        // on commas to restore them.
        test[4] = multiselectSpinner_disease.getSpinnerText().toString();
        test[5] = "" + edt_weight.getValue();
        // Built as text so inches stay separate. For example, 5 ft 10 in is saved as "5.10", not
        // as a decimal number.
        test[6] = (int) feet.getValue() + "." + (int) inch.getValue();
        // Each dose slot is the check flag and the label text joined by a comma, for example
        // "Y,05-03-2015" or "N,DD/MM/YYYY". Dates contain dashes, not commas, so the split in
        // GetData yields exactly two parts.
        test[7] = isCheckOrNot(bcg0_date) + "," + bcg0.getText().toString();
        test[8] = isCheckOrNot(hepb0_date) + "," + hepb0.getText().toString();
        test[9] = isCheckOrNot(opv0_date) + "," + opv0.getText().toString();
        test[10] = isCheckOrNot(pentavalent_date) + "," + pentavalent.getText().toString();
        test[11] = isCheckOrNot(rota_virus_1_date) + "," + rota_virus_1.getText().toString();
        test[12] = isCheckOrNot(pcv_1_date) + "," + pcv_1.getText().toString();
        test[13] = isCheckOrNot(opv1_date) + "," + opv1.getText().toString();
        test[14] = isCheckOrNot(hepb1_date) + "," + hepb1.getText().toString();
        test[15] = isCheckOrNot(Pentavalant2_date) + "," + Pentavalant2.getText().toString();
        test[16] = isCheckOrNot(pvc2_date) + "," + pvc2.getText().toString();
        test[17] = isCheckOrNot(rota_virus_2_date) + "," + rota_virus_2.getText().toString();
        test[18] = isCheckOrNot(OPV2_date) + "," + OPV2.getText().toString();
        test[19] = isCheckOrNot(Pentavalant3_date) + "," + Pentavalant3.getText().toString();
        test[20] = isCheckOrNot(rota_virus_3_date) + "," + rota_virus_3.getText().toString();
        test[21] = isCheckOrNot(pvc_3_date) + "," + pvc_3.getText().toString();
        test[22] = isCheckOrNot(OPV3_date) + "," + OPV3.getText().toString();
        test[23] = isCheckOrNot(IPV2_date) + "," + IPV2.getText().toString();
        test[24] = isCheckOrNot(Measles1_date) + "," + Measles1.getText().toString();
        test[25] = isCheckOrNot(VitaminA1_date) + "," + VitaminA1.getText().toString();
        test[26] = isCheckOrNot(Measles2_date) + "," + Measles2.getText().toString();
        test[27] = isCheckOrNot(DPTBooster1_date) + "," + DPTBooster1.getText().toString();
        test[28] = isCheckOrNot(OPVBooster1_date) + "," + OPVBooster1.getText().toString();
        test[29] = isCheckOrNot(date_vitamina2) + "," + vitamina2.getText().toString();
        test[30] = isCheckOrNot(date_vitamina3) + "," + vitamina3.getText().toString();
        test[31] = isCheckOrNot(date_vitamina4) + "," + vitamina4.getText().toString();
        test[32] = isCheckOrNot(date_vitamina5) + "," + vitamina5.getText().toString();
        test[33] = isCheckOrNot(date_vitamina6) + "," + vitamina6.getText().toString();
        test[34] = isCheckOrNot(date_vitamina7) + "," + vitamina7.getText().toString();
        test[35] = isCheckOrNot(date_vitamina8) + "," + vitamina8.getText().toString();
        test[36] = isCheckOrNot(date_vitamina9) + "," + vitamina9.getText().toString();
        test[37] = isCheckOrNot(DPTBooster2_date) + "," + DPTBooster2.getText().toString();
        memberData.put("" + memberNo, test);


    }

    /**
     * Refills the form from a stored snapshot; when the page has none, the form is left as it is.
     */
    private void GetData(int memberNo) {
        String test[] = memberData.get("" + memberNo);
        if (test != null) {
            edt_name.setText(test[0]);
            // Any stored gender text other than "महिला" restores the male button.
            if (test[1].equals("महिला")) {
                r_g_gender.check(R.id.r_female);
            } else
                r_g_gender.check(R.id.r_male);
            // For a known birth date the age band, disease list, under-ten section and dose rows
            // are rebuilt exactly as in onDateSet, before the ticked diseases are restored below.
            if (test[2].equals("हाँ")) {
                r_g_remember.check(R.id.r_yes);
                txt_Dob.setText(test[3]);
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                java.util.Date date_formate = null;
                try {
                    dobMember = test[3];
                    date_formate = format.parse(test[3]);
                    Calendar cal = Calendar.getInstance();
                    // Same whole-day, completed-year arithmetic as onDateSet.
                    int numOfYear = (int) (Math.abs(date_formate.getTime() - format.parse(format.format(cal.getTime())).getTime()) / (24 * 60 * 60 * 1000) / 365);

                    multiselectSpinner_disease.setClickable(true);
                    if (numOfYear <= 10) {
                        setDisease(child_under10, "बच्चों में होने वाले रोग");
                        linear_layout_tike.setVisibility(View.VISIBLE);
                    } else if (numOfYear <= 18) {
                        linear_layout_tike.setVisibility(View.GONE);
                        setDisease(kisoravasta, "रोग");
                    } else if (numOfYear <= 45) {
                        linear_layout_tike.setVisibility(View.GONE);
                        RadioButton r_btn = (RadioButton) findViewById(r_g_gender.getCheckedRadioButtonId());
                        if (r_btn.getText().equals("पुरुष")) {
                            setDisease(optionsHusband, "पुरुष में होने वाले रोग");
                        } else if (r_btn.getText().equals("महिला")) {
                            setDisease(options, "महिलाओं में होने वाले रोग");
                        }
                    } else if (numOfYear > 45) {
                        linear_layout_tike.setVisibility(View.GONE);
                        setDisease(oldMan, "45 वर्ष के बाद वाले रोग");
                    }
                    ShowHideDate(test[3]);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                r_g_remember.check(R.id.r_no);
                // Splits the stored "year label,month label" pair back into the two age labels;
                // here no disease list is chosen, so the restore below uses whatever
                // diseaseOptions already holds.
                String age[] = test[3].split(",");
                edt_age_year.setText(age[0]);
                edt_age_moth.setText(age[1]);
            }
            String multiDisease[] = test[4].split(",");
            ArrayList<String> arrDisease = new ArrayList<>();

            multiselectSpinner_disease.setClickable(true);
            for (int i = 0; i < multiDisease.length; i++) {
                arrDisease.add(multiDisease[i].trim());
            }
            // Each option is ticked when its label appears among the trimmed comma-separated names
            // stored in slot 4.
            for (int i = 0; i < diseaseOptions.size(); i++) {
                multiselectSpinner_disease.selectItem(i, arrDisease.contains(diseaseOptions.get(i)));
            }

            edt_weight.setValue(Double.parseDouble(test[5]));
            // Height is split on the literal dot; the backslashes are needed because split takes a
            // regular expression. "5.10" restores 5 feet and 10 inches.
            feet.setValue(Double.parseDouble(test[6].split("\\.")[0]));
            inch.setValue(Double.parseDouble(test[6].split("\\.")[1]));

            // For each dose, part 0 of the slot is the Y/N flag and part 1 the date label text.
            setCheckOrNot(bcg0_date, test[7].split(",")[0], bcg0, test[7].split(",")[1]);
            setCheckOrNot(hepb0_date, test[8].split(",")[0], hepb0, test[8].split(",")[1]);
            setCheckOrNot(opv0_date, test[9].split(",")[0], opv0, test[9].split(",")[1]);
            setCheckOrNot(pentavalent_date, test[10].split(",")[0], pentavalent, test[10].split(",")[1]);
            setCheckOrNot(rota_virus_1_date, test[11].split(",")[0], rota_virus_1, test[11].split(",")[1]);
            setCheckOrNot(pcv_1_date, test[12].split(",")[0], pcv_1, test[12].split(",")[1]);
            setCheckOrNot(opv1_date, test[13].split(",")[0], opv1, test[13].split(",")[1]);
            setCheckOrNot(hepb1_date, test[14].split(",")[0], hepb1, test[14].split(",")[1]);
            setCheckOrNot(Pentavalant2_date, test[15].split(",")[0], Pentavalant2, test[15].split(",")[1]);
            setCheckOrNot(pvc2_date, test[16].split(",")[0], pvc2, test[16].split(",")[1]);
            setCheckOrNot(rota_virus_2_date, test[17].split(",")[0], rota_virus_2, test[17].split(",")[1]);
            setCheckOrNot(OPV2_date, test[18].split(",")[0], OPV2, test[18].split(",")[1]);
            setCheckOrNot(Pentavalant3_date, test[19].split(",")[0], Pentavalant3, test[19].split(",")[1]);
            setCheckOrNot(rota_virus_3_date, test[20].split(",")[0], rota_virus_3, test[20].split(",")[1]);
            setCheckOrNot(pvc_3_date, test[21].split(",")[0], pvc_3, test[21].split(",")[1]);
            setCheckOrNot(OPV3_date, test[22].split(",")[0], OPV3, test[22].split(",")[1]);
            setCheckOrNot(IPV2_date, test[23].split(",")[0], IPV2, test[23].split(",")[1]);
            setCheckOrNot(Measles1_date, test[24].split(",")[0], Measles1, test[24].split(",")[1]);
            setCheckOrNot(VitaminA1_date, test[25].split(",")[0], VitaminA1, test[25].split(",")[1]);
            setCheckOrNot(Measles2_date, test[26].split(",")[0], Measles2, test[26].split(",")[1]);
            setCheckOrNot(DPTBooster1_date, test[27].split(",")[0], DPTBooster1, test[27].split(",")[1]);
            setCheckOrNot(OPVBooster1_date, test[28].split(",")[0], OPVBooster1, test[28].split(",")[1]);
            setCheckOrNot(date_vitamina2, test[29].split(",")[0], vitamina2, test[29].split(",")[1]);
            setCheckOrNot(date_vitamina3, test[30].split(",")[0], vitamina3, test[30].split(",")[1]);
            setCheckOrNot(date_vitamina4, test[31].split(",")[0], vitamina4, test[31].split(",")[1]);
            setCheckOrNot(date_vitamina5, test[32].split(",")[0], vitamina5, test[32].split(",")[1]);
            setCheckOrNot(date_vitamina6, test[33].split(",")[0], vitamina6, test[33].split(",")[1]);
            setCheckOrNot(date_vitamina7, test[34].split(",")[0], vitamina7, test[34].split(",")[1]);
            setCheckOrNot(date_vitamina8, test[35].split(",")[0], vitamina8, test[35].split(",")[1]);
            setCheckOrNot(date_vitamina9, test[36].split(",")[0], vitamina9, test[36].split(",")[1]);
            setCheckOrNot(DPTBooster2_date, test[37].split(",")[0], DPTBooster2, test[37].split(",")[1]);
        }

    }

    /**
     * Resets the form to a blank page before moving forward; clearing both radio groups also fires
     * the remember listener with -1, which is ignored.
     */
    private void calerData() {
        linear_layout_tike.setVisibility(View.GONE);
        edt_name.setText("");
        r_g_gender.clearCheck();
        r_g_remember.clearCheck();
        txt_Dob.setText("DD/MM/YYYY");
        ArrayList<String> arrDisease = new ArrayList<>();
        // The spinner is emptied and disabled until a birth date or age picks a new list.
        multiselectSpinner_disease.setItems(arrDisease);
        diseaseOptions = arrDisease;
        multiselectSpinner_disease.setClickable(false);

        edt_weight.setValue(0.0);
        // Feet reset to 1, the picker's minimum, rather than 0.
        feet.setValue(1.0);
        inch.setValue(0.0);
        celarCheckOrNot(bcg0_date, bcg0);
        celarCheckOrNot(hepb0_date, hepb0);
        celarCheckOrNot(opv0_date, opv0);
        celarCheckOrNot(pentavalent_date, pentavalent);
        celarCheckOrNot(rota_virus_1_date, rota_virus_1);
        celarCheckOrNot(pcv_1_date, pcv_1);
        celarCheckOrNot(opv1_date, opv1);
        celarCheckOrNot(hepb1_date, hepb1);
        celarCheckOrNot(Pentavalant2_date, Pentavalant2);
        celarCheckOrNot(pvc2_date, pvc2);
        celarCheckOrNot(rota_virus_2_date, rota_virus_2);
        celarCheckOrNot(OPV2_date, OPV2);
        celarCheckOrNot(Pentavalant3_date, Pentavalant3);
        celarCheckOrNot(rota_virus_3_date, rota_virus_3);
        celarCheckOrNot(pvc_3_date, pvc_3);
        celarCheckOrNot(OPV3_date, OPV3);
        celarCheckOrNot(IPV2_date, IPV2);
        celarCheckOrNot(Measles1_date, Measles1);
        celarCheckOrNot(VitaminA1_date, VitaminA1);
        celarCheckOrNot(Measles2_date, Measles2);
        celarCheckOrNot(DPTBooster1_date, DPTBooster1);
        celarCheckOrNot(OPVBooster1_date, OPVBooster1);
        celarCheckOrNot(date_vitamina2, vitamina2);
        celarCheckOrNot(date_vitamina3, vitamina3);
        celarCheckOrNot(date_vitamina4, vitamina4);
        celarCheckOrNot(date_vitamina5, vitamina5);
        celarCheckOrNot(date_vitamina6, vitamina6);
        celarCheckOrNot(date_vitamina7, vitamina7);
        celarCheckOrNot(date_vitamina8, vitamina8);
        celarCheckOrNot(date_vitamina9, vitamina9);
        celarCheckOrNot(DPTBooster2_date, DPTBooster2);

    }

    /**
     * The single-letter flag stored before each dose date and sent as-is in the final upload.
     */
    private String isCheckOrNot(CheckBox checkBox) {
        return checkBox.isChecked() ? "Y" : "N";
    }

    /**
     * The label text is always restored. A "Y" flag ticks the checkbox and shows the label; any
     * other flag only unticks it and leaves the label's visibility as it was.
     */
    private void setCheckOrNot(CheckBox checkBox, String isOrNot, TextView textView, String text) {
        textView.setText(text);
        if (isOrNot.equals("Y")) {
            checkBox.setChecked(true);
            textView.setVisibility(View.VISIBLE);
        } else checkBox.setChecked(false);
    }

    /**
     * Puts a dose back to its unticked, hidden, placeholder state.
     */
    private void celarCheckOrNot(CheckBox checkBox, TextView textView) {
        textView.setText("DD/MM/YYYY");
        textView.setVisibility(View.GONE);
        checkBox.setChecked(false);
    }

    /**
     * Shows the dose rows and vitamin A rows that suit the member's age in days on today's date.
     * Rows are first hidden, then the age bracket reopens the ones that apply. If the date cannot
     * be parsed, the exception is caught and the rows already hidden stay hidden.
     */
    private void ShowHideDate(String dob) {

        try {
            LinearLayout bcg0_date_layout = (LinearLayout) findViewById(R.id.ll_bcg0_date);
            LinearLayout hepb0_date_layout = (LinearLayout) findViewById(R.id.ll_hepb0_date);
            LinearLayout opv0_date_layout = (LinearLayout) findViewById(R.id.ll_opv0_date);
            LinearLayout ll_pentavalent_date = (LinearLayout) findViewById(R.id.ll_pentavalent_date);

            LinearLayout ll_rota_virus_1_date = (LinearLayout) findViewById(R.id.ll_rota_virus_1_date);
            LinearLayout ll_pcv_1_date = (LinearLayout) findViewById(R.id.ll_pcv_1_date);
            LinearLayout ll_opv1_date = (LinearLayout) findViewById(R.id.ll_opv1_date);
            LinearLayout ll_hepb1_date = (LinearLayout) findViewById(R.id.ll_hepb1_date);

            LinearLayout ll_Pentavalant2_date = (LinearLayout) findViewById(R.id.ll_Pentavalant2_date);
            LinearLayout ll_pvc2_date = (LinearLayout) findViewById(R.id.ll_pvc2_date);
            LinearLayout ll_rota_virus_2_date = (LinearLayout) findViewById(R.id.ll_rota_virus_2_date);
            LinearLayout ll_OPV2_date = (LinearLayout) findViewById(R.id.ll_OPV2_date);

            LinearLayout ll_Pentavalant3_date = (LinearLayout) findViewById(R.id.ll_Pentavalant3_date);
            LinearLayout ll_rota_virus_3_date = (LinearLayout) findViewById(R.id.ll_rota_virus_3_date);
            LinearLayout ll_pvc_3_date = (LinearLayout) findViewById(R.id.ll_pvc_3_date);
            LinearLayout ll_OPV3_date = (LinearLayout) findViewById(R.id.ll_OPV3_date);

            LinearLayout ll_IPV2_date = (LinearLayout) findViewById(R.id.ll_IPV2_date);
            LinearLayout ll_Measles1_date = (LinearLayout) findViewById(R.id.ll_Measles1_date);
            LinearLayout ll_VitaminA1_date = (LinearLayout) findViewById(R.id.ll_VitaminA1_date);
            LinearLayout ll_Measles2_date = (LinearLayout) findViewById(R.id.ll_Measles2_date);

            LinearLayout ll_DPTBooster1_date = (LinearLayout) findViewById(R.id.ll_DPTBooster1_date);
            LinearLayout ll_OPVBooster1_date = (LinearLayout) findViewById(R.id.ll_OPVBooster1_date);
            LinearLayout ll_date_vitamina2 = (LinearLayout) findViewById(R.id.ll_date_vitamina2);
            LinearLayout ll_date_vitamina3 = (LinearLayout) findViewById(R.id.ll_date_vitamina3);

            LinearLayout ll_date_vitamina4 = (LinearLayout) findViewById(R.id.ll_date_vitamina4);
            LinearLayout ll_date_vitamina5 = (LinearLayout) findViewById(R.id.ll_date_vitamina5);
            LinearLayout ll_date_vitamina6 = (LinearLayout) findViewById(R.id.ll_date_vitamina6);
            LinearLayout ll_date_vitamina7 = (LinearLayout) findViewById(R.id.ll_date_vitamina7);

            LinearLayout ll_date_vitamina8 = (LinearLayout) findViewById(R.id.ll_date_vitamina8);
            LinearLayout ll_date_vitamina9 = (LinearLayout) findViewById(R.id.ll_date_vitamina9);
            LinearLayout ll_DPTBooster2_date = (LinearLayout) findViewById(R.id.ll_DPTBooster2_date);
            // All vitamin A rows are hidden before the bracket test, so a younger birth date
            // picked later does not leave rows from an older one showing.
            ll_date_vitamina9.setVisibility(View.GONE);
            ll_date_vitamina8.setVisibility(View.GONE);
            ll_date_vitamina7.setVisibility(View.GONE);
            ll_date_vitamina6.setVisibility(View.GONE);
            ll_date_vitamina5.setVisibility(View.GONE);
            ll_date_vitamina4.setVisibility(View.GONE);
            ll_date_vitamina3.setVisibility(View.GONE);
            ll_date_vitamina2.setVisibility(View.GONE);

            // The dob argument is expected as dd-MM-yyyy; only the date fields are set, so both
            // calendars keep the current time of day and their difference is close to a whole
            // number of days.
            String[] parts = dob.split("-");
            Calendar dobDay = Calendar.getInstance();
            dobDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[0]));
            dobDay.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
            dobDay.set(Calendar.YEAR, Integer.parseInt(parts[2]));

            // Today's date is formatted and split the same way as the birth date, so both
            // calendars are built alike.
            String checkup_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            String[] arr_checkup_date = checkup_date.split("-");
            Calendar check_up_date = Calendar.getInstance();
            check_up_date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[0]));
            check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]) - 1);
            check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));

            // difference in days
            long day = (check_up_date.getTimeInMillis() - dobDay.getTimeInMillis()) / (24 * 60 * 60 * 1000);

            // The vitamin A rows build up in 180-day steps, with both bounds exclusive. For
            // example, 700 days shows rows 2 and 3, and 1,900 days shows rows 2 to 9.
            if (day > 480 && day < 660) {
                ll_date_vitamina2.setVisibility(View.VISIBLE);
            } else if (day > 660 && day < 840) {
                ll_date_vitamina3.setVisibility(View.VISIBLE);
                ll_date_vitamina2.setVisibility(View.VISIBLE);
            } else if (day > 840 && day < 1020) {
                ll_date_vitamina4.setVisibility(View.VISIBLE);
                ll_date_vitamina3.setVisibility(View.VISIBLE);
                ll_date_vitamina2.setVisibility(View.VISIBLE);
            } else if (day > 1020 && day < 1200) {
                ll_date_vitamina5.setVisibility(View.VISIBLE);
                ll_date_vitamina4.setVisibility(View.VISIBLE);
                ll_date_vitamina3.setVisibility(View.VISIBLE);
                ll_date_vitamina2.setVisibility(View.VISIBLE);
            } else if (day > 1200 && day < 1380) {
                ll_date_vitamina6.setVisibility(View.VISIBLE);
                ll_date_vitamina5.setVisibility(View.VISIBLE);
                ll_date_vitamina4.setVisibility(View.VISIBLE);
                ll_date_vitamina3.setVisibility(View.VISIBLE);
                ll_date_vitamina2.setVisibility(View.VISIBLE);
            } else if (day > 1380 && day < 1560) {
                ll_date_vitamina7.setVisibility(View.VISIBLE);
                ll_date_vitamina6.setVisibility(View.VISIBLE);
                ll_date_vitamina5.setVisibility(View.VISIBLE);
                ll_date_vitamina4.setVisibility(View.VISIBLE);
                ll_date_vitamina3.setVisibility(View.VISIBLE);
                ll_date_vitamina2.setVisibility(View.VISIBLE);
            } else if (day > 1560 && day < 1800) {
                ll_date_vitamina8.setVisibility(View.VISIBLE);
                ll_date_vitamina7.setVisibility(View.VISIBLE);
                ll_date_vitamina6.setVisibility(View.VISIBLE);
                ll_date_vitamina5.setVisibility(View.VISIBLE);
                ll_date_vitamina4.setVisibility(View.VISIBLE);
                ll_date_vitamina3.setVisibility(View.VISIBLE);
                ll_date_vitamina2.setVisibility(View.VISIBLE);
            } else if (day > 1800) {
                ll_date_vitamina9.setVisibility(View.VISIBLE);
                ll_date_vitamina8.setVisibility(View.VISIBLE);
                ll_date_vitamina7.setVisibility(View.VISIBLE);
                ll_date_vitamina6.setVisibility(View.VISIBLE);
                ll_date_vitamina5.setVisibility(View.VISIBLE);
                ll_date_vitamina4.setVisibility(View.VISIBLE);
                ll_date_vitamina3.setVisibility(View.VISIBLE);
                ll_date_vitamina2.setVisibility(View.VISIBLE);
            }


            // The birth-dose rows are never changed here; every other dose row is hidden and then
            // reopened by the bracket below.
            ll_pentavalent_date.setVisibility(View.GONE);
            ll_pcv_1_date.setVisibility(View.GONE);
            ll_rota_virus_1_date.setVisibility(View.GONE);
            ll_opv1_date.setVisibility(View.GONE);
            ll_hepb1_date.setVisibility(View.GONE);

            ll_Pentavalant2_date.setVisibility(View.GONE);
            ll_rota_virus_2_date.setVisibility(View.GONE);
            ll_pvc2_date.setVisibility(View.GONE);
            ll_OPV2_date.setVisibility(View.GONE);

            ll_rota_virus_3_date.setVisibility(View.GONE);
            ll_pvc_3_date.setVisibility(View.GONE);
            ll_Pentavalant3_date.setVisibility(View.GONE);
            ll_OPV3_date.setVisibility(View.GONE);

            ll_IPV2_date.setVisibility(View.GONE);
            ll_Measles1_date.setVisibility(View.GONE);
            ll_VitaminA1_date.setVisibility(View.GONE);

            ll_Measles2_date.setVisibility(View.GONE);
            ll_DPTBooster1_date.setVisibility(View.GONE);
            ll_OPVBooster1_date.setVisibility(View.GONE);
            ll_DPTBooster2_date.setVisibility(View.GONE);

            // The dose brackets are cumulative. For example, at 100 days old the 98–269 branch
            // shows the first, second and third rounds plus IPV2. At 300 days it also shows
            // measles 1 and the first vitamin A dose. From 480 days the second measles dose and
            // first boosters appear, and from 1,800 days the second DPT booster does too.
            if (day > 41 && day < 70) {
                ll_rota_virus_1_date.setVisibility(View.VISIBLE);
                ll_pcv_1_date.setVisibility(View.VISIBLE);
                ll_opv1_date.setVisibility(View.VISIBLE);
                ll_hepb1_date.setVisibility(View.VISIBLE);
                ll_pentavalent_date.setVisibility(View.VISIBLE);
            } else if (day >= 70 && day < 98) {
                ll_rota_virus_1_date.setVisibility(View.VISIBLE);
                ll_pcv_1_date.setVisibility(View.VISIBLE);
                ll_rota_virus_2_date.setVisibility(View.VISIBLE);
                ll_pvc2_date.setVisibility(View.VISIBLE);

                ll_pentavalent_date.setVisibility(View.VISIBLE);
                ll_opv1_date.setVisibility(View.VISIBLE);
                ll_hepb1_date.setVisibility(View.VISIBLE);

                ll_Pentavalant2_date.setVisibility(View.VISIBLE);
                ll_OPV2_date.setVisibility(View.VISIBLE);

            } else if (day >= 98 && day < 270) {
                ll_rota_virus_1_date.setVisibility(View.VISIBLE);
                ll_pcv_1_date.setVisibility(View.VISIBLE);
                ll_rota_virus_2_date.setVisibility(View.VISIBLE);
                ll_pvc2_date.setVisibility(View.VISIBLE);
                ll_rota_virus_3_date.setVisibility(View.VISIBLE);
                ll_pvc_3_date.setVisibility(View.VISIBLE);

                ll_pentavalent_date.setVisibility(View.VISIBLE);
                ll_opv1_date.setVisibility(View.VISIBLE);
                ll_hepb1_date.setVisibility(View.VISIBLE);

                ll_Pentavalant2_date.setVisibility(View.VISIBLE);
                ll_OPV2_date.setVisibility(View.VISIBLE);
                ll_Pentavalant3_date.setVisibility(View.VISIBLE);
                ll_OPV3_date.setVisibility(View.VISIBLE);

                ll_IPV2_date.setVisibility(View.VISIBLE);

            } else if (day >= 270 && day < 480) {
                ll_rota_virus_1_date.setVisibility(View.VISIBLE);
                ll_pcv_1_date.setVisibility(View.VISIBLE);
                ll_rota_virus_2_date.setVisibility(View.VISIBLE);
                ll_pvc2_date.setVisibility(View.VISIBLE);
                ll_rota_virus_3_date.setVisibility(View.VISIBLE);
                ll_pvc_3_date.setVisibility(View.VISIBLE);

                ll_pentavalent_date.setVisibility(View.VISIBLE);
                ll_opv1_date.setVisibility(View.VISIBLE);
                ll_hepb1_date.setVisibility(View.VISIBLE);

                ll_Pentavalant2_date.setVisibility(View.VISIBLE);
                ll_OPV2_date.setVisibility(View.VISIBLE);
                ll_Pentavalant3_date.setVisibility(View.VISIBLE);
                ll_OPV3_date.setVisibility(View.VISIBLE);

                ll_IPV2_date.setVisibility(View.VISIBLE);
                ll_Measles1_date.setVisibility(View.VISIBLE);
                ll_VitaminA1_date.setVisibility(View.VISIBLE);

            } else if (day >= 480 && day < 1800) {
                ll_rota_virus_1_date.setVisibility(View.VISIBLE);
                ll_pcv_1_date.setVisibility(View.VISIBLE);
                ll_rota_virus_2_date.setVisibility(View.VISIBLE);
                ll_pvc2_date.setVisibility(View.VISIBLE);
                ll_rota_virus_3_date.setVisibility(View.VISIBLE);
                ll_pvc_3_date.setVisibility(View.VISIBLE);

                ll_pentavalent_date.setVisibility(View.VISIBLE);
                ll_opv1_date.setVisibility(View.VISIBLE);
                ll_hepb1_date.setVisibility(View.VISIBLE);

                ll_Pentavalant2_date.setVisibility(View.VISIBLE);
                ll_OPV2_date.setVisibility(View.VISIBLE);
                ll_Pentavalant3_date.setVisibility(View.VISIBLE);
                ll_OPV3_date.setVisibility(View.VISIBLE);

                ll_IPV2_date.setVisibility(View.VISIBLE);
                ll_Measles1_date.setVisibility(View.VISIBLE);
                ll_VitaminA1_date.setVisibility(View.VISIBLE);

                ll_Measles2_date.setVisibility(View.VISIBLE);
                ll_DPTBooster1_date.setVisibility(View.VISIBLE);
                ll_OPVBooster1_date.setVisibility(View.VISIBLE);

            } else if (day >= 1800) {
                ll_rota_virus_1_date.setVisibility(View.VISIBLE);
                ll_pcv_1_date.setVisibility(View.VISIBLE);
                ll_rota_virus_2_date.setVisibility(View.VISIBLE);
                ll_pvc2_date.setVisibility(View.VISIBLE);
                ll_rota_virus_3_date.setVisibility(View.VISIBLE);
                ll_pvc_3_date.setVisibility(View.VISIBLE);

                ll_pentavalent_date.setVisibility(View.VISIBLE);
                ll_opv1_date.setVisibility(View.VISIBLE);
                ll_hepb1_date.setVisibility(View.VISIBLE);

                ll_Pentavalant2_date.setVisibility(View.VISIBLE);
                ll_OPV2_date.setVisibility(View.VISIBLE);
                ll_Pentavalant3_date.setVisibility(View.VISIBLE);
                ll_OPV3_date.setVisibility(View.VISIBLE);

                ll_IPV2_date.setVisibility(View.VISIBLE);
                ll_Measles1_date.setVisibility(View.VISIBLE);
                ll_VitaminA1_date.setVisibility(View.VISIBLE);

                ll_Measles2_date.setVisibility(View.VISIBLE);
                ll_DPTBooster1_date.setVisibility(View.VISIBLE);
                ll_OPVBooster1_date.setVisibility(View.VISIBLE);
                ll_DPTBooster2_date.setVisibility(View.VISIBLE);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getDateData(TextView text) {

        return text.getText().toString().equals("DD/MM/YYYY") ? "0000-00-00" : text.getText().toString();
    }

    /**
     * Age-entry dialog used when the birth date is unknown. It writes the typed years and months
     * into the activity's age labels and derives an approximate birth date from them by counting
     * back from today.
     */
    public class CustomDialogClass extends Dialog implements
            android.view.View.OnClickListener {

        public Activity c;
        public Dialog d;
        public Button yes;
        public EditText edt_year, edt_month;

        /**
         * The activity is kept to show toasts; the dialog also reaches the enclosing activity's
         * fields directly as an inner class.
         */
        public CustomDialogClass(Activity a) {
            super(a);
            this.c = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The window feature must be requested before setContentView, or the framework rejects
            // it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.custom_dialog_main);
            yes = (Button) findViewById(R.id.btn_yes);
            edt_year = (EditText) findViewById(R.id.edt_year);
            edt_month = (EditText) findViewById(R.id.edt_month);
            // Months are limited to 0–11 and years to 0–120 by InputFilterMinMax as text is typed.
            edt_month.setFilters(new InputFilter[]{new InputFilterMinMax("0", "11")});
            edt_year.setFilters(new InputFilter[]{new InputFilterMinMax("0", "120")});
            edt_year.setText("");
            edt_month.setText("");

            yes.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_yes:
                    // The age is rejected only when both boxes are empty; one filled box is
                    // enough.
                    if (edt_month.getText().toString().equals("") && edt_year.getText().toString().equals("")) {

                        Toast.makeText(c, "Please select age", Toast.LENGTH_SHORT).show();
                    } else {
                        // The labels take the form "वर्ष -5" and "माह -3". The final save later
                        // splits them on the dash to recover the numbers, so this prefix format
                        // must stay in step with it.
                        edt_age_year.setText("वर्ष -" + edt_year.getText().toString());
                        edt_age_moth.setText("माह -" + edt_month.getText().toString());
                        String Dob = "";
                        try {
                            // Counts back from today. For example, 5 years and 3 months typed on
                            // 10-06-2020 gives 10-03-2015. Zero or empty parts are skipped.
                            Calendar cal = GregorianCalendar.getInstance();
                            cal.setTime(new Date());
                            if (!edt_year.getText().toString().equals("") && !edt_year.getText().toString().equals("0"))
                                cal.add(Calendar.YEAR, -(Integer.parseInt(edt_year.getText().toString())));
                            if (!edt_month.getText().toString().equals("") && !edt_month.getText().toString().equals("0"))
                                cal.add(Calendar.MONTH, -(Integer.parseInt(edt_month.getText().toString())));

                            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                            Dob = format.format(cal.getTime());

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        try {

                            // The derived date becomes the base for vaccine picker bounds, just
                            // like a picked birth date.
                            dobMember = Dob;
                            if (!Dob.equals("")) {
                                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                                java.util.Date date_formate = null;
                                date_formate = format.parse(Dob);
                                Calendar cal = Calendar.getInstance();
                                // Same completed-year arithmetic as onDateSet. For example, 10
                                // years and 11 months is about 3,985 days, which gives 10, so the
                                // child list and under-ten section are used.
                                int numOfYear = (int) (Math.abs(date_formate.getTime() - format.parse(format.format(cal.getTime())).getTime()) / (24 * 60 * 60 * 1000) / 365);

                                multiselectSpinner_disease.setClickable(true);
                                if (numOfYear <= 10) {
                                    setDisease(child_under10, "बच्चों में होने वाले रोग");
                                    linear_layout_tike.setVisibility(View.VISIBLE);
                                } else if (numOfYear <= 18) {
                                    linear_layout_tike.setVisibility(View.GONE);
                                    setDisease(kisoravasta, "रोग");
                                } else if (numOfYear <= 45) {
                                    linear_layout_tike.setVisibility(View.GONE);
                                    // In the 19–45 band no list is bound until a gender is chosen;
                                    // a null check is needed because findViewById(-1) finds
                                    // nothing.
                                    if (r_g_gender.getCheckedRadioButtonId() != -1) {
                                        RadioButton r_btn = (RadioButton) OtherFamilyMember.this.findViewById(r_g_gender.getCheckedRadioButtonId());
                                        if (r_btn.getText().equals("पुरुष")) {
                                            setDisease(optionsHusband, "पुरुष में होने वाले रोग");
                                        } else if (r_btn.getText().equals("महिला")) {
                                            setDisease(options, "महिलाओं में होने वाले रोग");
                                        }
                                    }
                                } else if (numOfYear > 45) {
                                    linear_layout_tike.setVisibility(View.GONE);
                                    setDisease(oldMan, "45 वर्ष के बाद वाले रोग");
                                }
                                ShowHideDate(Dob);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }


                // The yes case falls through to default, and dismiss below runs after every click,
                // so the dialog also closes after the empty-age toast.
                default:
                    break;
            }
            dismiss();
        }
    }

    /**
     * Returns the birth date moved forward by the given number of days, or today plus that many
     * days when dobMember is empty. For example, "01-01-2020" plus 41 gives 11 Feb 2020.
     */
    private Calendar getStrintoday(int day) {
        Calendar c_dob_date=Calendar.getInstance();
        // Calls equals on dobMember, so the birth date must already have been set by onDateSet,
        // GetData or the age dialog before any dose picker opens.
        if(!dobMember.equals("")) {
            String[] parts = dobMember.split("-");
            // Calendar.set takes year, 0-based month and day, so the dd-MM-yyyy parts are reversed
            // and the month reduced by one. The current time of day is kept.
            c_dob_date.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[1]) - 1,Integer.parseInt(parts[0]));
        }
        c_dob_date.add(Calendar.DATE, day);
        return c_dob_date;
    }
    /**
     * Dose-date picker: opens on today, limited to the window computed from the birth date by the
     * caller.
     */
    public void calender(Calendar min , Calendar max) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(OtherFamilyMember.this,now.get(Calendar.YEAR),now.get(Calendar.MONTH),now.get(Calendar.DAY_OF_MONTH));
        dpd.setMinDate(min);
        dpd.setMaxDate(max);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }
    /**
     * Same parsing as getStrintoday with no offset; used as the earliest allowed date for the
     * birth doses.
     */
    private Calendar getStrintoCal() {
        Calendar c_dob_date=Calendar.getInstance();
        if(!dobMember.equals("")) {
            String[] parts = dobMember.split("-");
            c_dob_date.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[1]) - 1,Integer.parseInt(parts[0]));
        }
        return c_dob_date;
    }
    /**
     * Final step: turns every stored page into one query string and passes it to
     * DBAdapter.sendGPRS, one call per page, then confirms and leaves the screen. Pages are
     * visited in HashMap key order, which is not the page order.
     */
    private void SaveData() {
        String besicinfo = "";
        Iterator<String> myVeryOwnIterator = memberData.keySet().iterator();
        while (myVeryOwnIterator.hasNext()) {
            String key = (String) myVeryOwnIterator.next();
            String[] value = memberData.get(key);
            if (value != null) {
                String Dob = "";
                // A known birth date is sent as stored; otherwise the birth date is rebuilt from
                // the age labels, the same way the dialog does it.
                if (value[2].equals("हाँ")) {
                    Dob = value[3];
                } else {
                    try {
                        String monthYear = value[3];
                        // Recovers the numbers from labels such as "वर्ष -5,माह -3": split on the
                        // comma, then on the dash, taking part 1. The -1 limit keeps a trailing
                        // empty string, so an untyped part such as "माह -" gives "" and is skipped
                        // rather than failing.
                        String year = monthYear.split(",")[0].split("-", -1)[1];
                        String month = monthYear.split(",")[1].split("-", -1)[1];
                        Calendar cal = GregorianCalendar.getInstance();
                        cal.setTime(new Date());
                        if (!year.equals("") && !year.equals("0"))
                            cal.add(Calendar.YEAR, -(Integer.parseInt(year)));
                        if (!month.equals("") && !month.equals("0"))
                            cal.add(Calendar.MONTH, -(Integer.parseInt(month)));

                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                        Dob = format.format(cal.getTime());

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                // Fields are joined as name=value pairs in a fixed order, ending with
                // data_vaccination, to which the dose entries are appended.
                besicinfo = "family_no=" + family_no + "&asha_id=" + asha_id + "&name=" + value[0] + "&gender=" +
                        value[1] + "&dob=" + Dob + "&diseases=" + value[4] + "&weight=" + value[5] +
                        "&height=" + value[6] + "&data_vaccination=";
                // Server-side names for slots 7–37, in the same order as the dose arrays; slot
                // count - 7 picks the name, so both lists must stay the same length and order.
                String[] dose_name = new String[]{"bcg0", "hepb0", "opv0", "pentavalent", "rota_virus_1", "pcv1",
                        "opv1", "hepb1", "pentavalant2", "pvc2", "rota_virus_2", "opv2",
                        "pentavalant3", "rota_virus_3", "pvc3", "opv3", "ipv2", "measles1", "vitaminA1",
                        "measles2", "dptbooster1", "opvbooster1", "vitaminA2", "vitaminA3", "vitaminA4", "vitaminA5"
                        , "vitaminA6", "vitaminA7", "vitaminA8", "vitaminA9", "dptbooster2"};

                String data_vaccination = "";
                // Each dose becomes "name,flag,date", with "@_" between entries and none after the
                // last. For example: "bcg0,Y,05-03-2015@_hepb0,N,@_...". An unset date label is
                // sent as an empty date.
                for (int count = 7; count < value.length; count++) {
                    String[] data = value[count].split(",");
                    String commonData = data[1];
                    if (value[count].split(",")[1].equals("DD/MM/YYYY")) {
                        commonData = "";
                    }
                    String strData = "";
                    if ((value.length - 1) != count)
                        strData = dose_name[count - 7] + "," + data[0] + "," + commonData + "@_";
                    else
                        strData = dose_name[count - 7] + "," + data[0] + "," + commonData;
                    data_vaccination = data_vaccination + strData;
                }
                besicinfo = besicinfo + data_vaccination;
            }

            // Sent once for each stored page, after that page's string is built.
            DBAdapter mydb = DBAdapter.getInstance(getApplicationContext());
            mydb.sendGPRS("insert-other-member.php?", besicinfo, 0);

        }
        Toast.makeText(OtherFamilyMember.this, "Saved successfully!", Toast.LENGTH_LONG).show();
        // When the launching intent marked the woman as pregnant, the identity values it carried
        // are forwarded to AncActivity and this screen closes; otherwise it simply closes.
        if (pregnant.equals("Y")) {
            Intent i = new Intent(getApplicationContext(), AncActivity.class);
            i.putExtra("name", name1);
            i.putExtra("hmane", hname1);
            i.putExtra("mobile", mobile1);
            i.putExtra("ecs", ecs1);
            i.putExtra("village", village1);
            i.putExtra("mcts_id", mcts_id1);
            i.putExtra("adhar", adhar1);
            i.putExtra("hadhar", hadhar1);
            i.putExtra("bhamasha_no", bhamasha_no1);
            i.putExtra("arep_id", "" + arep_id);
            i.putExtra("asha_id", asha_id);
            startActivity(i);
            finish();
        } else finish();
    }


}
