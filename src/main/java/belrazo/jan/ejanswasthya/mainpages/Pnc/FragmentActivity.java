/*
 * Saves a postnatal checkup for one mother and each of her newborns, with one tab per child.
 * onCreate reads two maps from the launching Intent and builds one ViewPager page per live child.
 * The static savedata then walks every page, reads its widgets and writes a row per child and one
 * mother row to the local database. It also builds a URL query string from the mother fields and
 * all children, sends it to one of two endpoints chosen by the checkup number, and closes the
 * registration screens. State moves between the instance and the static methods through static
 * fields, so onCreate must run before savedata.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.adapter.PagerSlidingTabStrip;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Pnc.faregment.SampleFragmentPagerAdapter;
import belrazo.jan.ejanswasthya.mainpages.video.DangerSign;

/**
 * Screen that holds the per-child pages. Nearly all of its state is static so that the static
 * helpers below can reach the pager and the intent data without an instance.
 */
public class FragmentActivity extends AppCompatActivity {
    /**
     * Shared database helper, taken from DBAdapter.getInstance in onCreate and used by every write
     * in savedata.
     */
    public static DBAdapter mydb;
    /**
     * Static so that savedata and getVale can look up each page's views by child index.
     */
    public static ViewPager viewPager;
    /**
     * child_data holds one child's comma-joined record while savedata builds it. main_child_data
     * collects every child's record. The three baby_refer_ values are read as they stand when
     * savedata runs; a null one goes into the string and the map as the text "null" or as null.
     */
    public static String child_data,checkup_no, main_child_data = "", baby_refer_nresion, baby_refer_hospital, baby_refer_bmediction;
    /**
     * dob and checkup_date come from the intent's mapData. besicinfo_url receives the finished
     * query string that savedata sends.
     */
    public static String dob, checkup_date, besicinfo_url = "";
    /**
     * main_UrlData holds the mother-level fields, such as asha_id, ec_no, ddate and _id. hashMap
     * holds the visit fields, such as checkup_no, total_live and visit_date. Both are replaced
     * from the Intent in onCreate.
     */
    public static HashMap<String, String> main_UrlData = new HashMap<>();
    public static HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Death-reason checkboxes. savedata rebinds them to each page in turn, so after the loop they
     * point at the last page's boxes.
     */
    public static CheckBox cb1, cb2, cb3, cb4, cb5, cb6;
    /**
     * Holds the numbers "1" to "6" of the checked death-reason boxes. It is shared by all children
     * and joined with "#" for each record.
     */
    public static ArrayList<String> arrCheck = new ArrayList<>();
    /**
     * The current instance, kept so that the static savedata can show its Toasts on it.
     */
    public static Activity fragment_ac;
    /**
     * These RadioButton fields are passed to getVale as its second argument, but getVale reads the
     * answer from the group's checked id instead.
     */
    public static RadioButton R_baby_sex, R_breastfed_after_delivery, R_cdeath_place, Rc_on_dob, Rproblum_dob, Rcongenital_deformities, Rchild_is_cold, Rchild_tour;
    public static RadioButton Rchild_ribs, Rchild_Nthune, Rchild_groan, Ris_daily_fever, Ris_neck_Akdhaht, Ris_10_pimple, Rchild_has_diarrhea, Rchild_irritable, Reye_inward_cavern, Rstool_blood, Rless_than_10_eruptions;
    public static RadioButton Rpus_coming_out, Rdifficulty_feeding, Ris_c_breastfeeding, Rc_otherfood, Rc_brest_interst, Rc_chintouchbreast, Rc_mouthopen, Rc_lowelipoutersid;
    public static RadioButton Rc_areola_seems, Rc_pbreastfeeding, Rc_mouthwhitepointr, RDiarrhea_14_days, R_isfever, Rhow_many_times_24_hours, Rmuac_tap,Rchild_is_healthy;
    /**
     * Sets up the pager from the Intent. The statics are reset first because they outlive any
     * single instance, and savedata appends to main_child_data, which must start empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faregment_activity);
        // Clears the record buffers left by an earlier visit so that the new run does not carry
        // old children into this one.
        main_child_data = "";
        child_data = "";
        besicinfo_url = "";
        arrCheck=new ArrayList<>();
        // Publishes this instance and the database helper for the static methods.
        fragment_ac = this;
        mydb = DBAdapter.getInstance(getApplicationContext());
        Intent intent = getIntent();
        // mapData must be present: every later line reads from hashMap, so a missing extra stops
        // onCreate with a NullPointerException.
        hashMap = (HashMap<String, String>) intent.getSerializableExtra("mapData");
        main_UrlData = (HashMap<String, String>) intent.getSerializableExtra("main_UrlData");
        checkup_date = hashMap.get("checkup_date");
        dob = hashMap.get("ddate");
        checkup_no=hashMap.get("checkup_no");
        String total_live = hashMap.get("total_live");
        Log.v("total_live", hashMap.get("total_live"));
        Log.v("besicinfo", hashMap.get("besicinfo"));
        // A missing, empty or zero child count falls back to one page. For example, total_live "0"
        // gives a single tab, and "2" gives two tabs.
        if (total_live.equals("null") || total_live.equals("") || total_live.equals("0")) {
            total_live = "1";
        }
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter is given the child count, so the page count equals total_live. savedata
        // loops over getCount, which therefore gives one pass per child.
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(), Integer.parseInt(total_live)));
        // Keep every child page alive so savedata can read each page's view.
        viewPager.setOffscreenPageLimit(Integer.parseInt(total_live));
        // The tab strip takes its titles from the adapter's page titles, the same titles that
        // savedata logs as tag.
        PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabsStrip.setViewPager(viewPager);
        tabsStrip.setTextColor(Color.WHITE);
    }



    // Maps the checked option's label to Y/N for yes/no and B/G for boy/girl; empty if nothing is checked
    public static String getVale(RadioGroup radioGroup, RadioButton radioButton, int pos) {
        // When nothing is checked, getCheckedRadioButtonId returns -1 and the answer stays empty.
        int id = radioGroup.getCheckedRadioButtonId();
        String s = "";
        if (id != -1) {
            // The checked id is looked up inside page pos. The same layout ids repeat on every
            // child page, so a pager-wide lookup could return another child's button.
            RadioButton radioButton1 = (RadioButton) viewPager.getChildAt(pos).findViewById(id);
            // Compares the visible label against fixed texts. Any label other than the first
            // three, including an edited one, falls through to "G".
            if (radioButton1.getText().toString().equals("\u0939\u093e\u0901"))
                s = "Y";
            else if (radioButton1.getText().toString().equals("\u0928\u0939\u0940\u0902"))
                s = "N";
            else if (radioButton1.getText().toString().equals("\u0932\u095c\u0915\u093e"))
                s = "B";
            else
                s = "G";
        }
        return s;
    }

    /**
     * Saves every child page and the mother record, then sends the data and leaves. cxt must be an
     * Activity, because it is cast to one and finished at the end. Every page must still hold its
     * view, which is why onCreate keeps all pages alive. For each child it builds a positional
     * string and a named map, upserts the child row and logs a weight entry. After the loop it
     * upserts the mother row, assembles the query, sends it and switches to the DangerSign screen.
     */
    public static void savedata(Context cxt) {
        // Runs once per child: i is the zero-based page, and i+1 is the child number stored in
        // every record.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            // Every widget below is read from page i by id. The pages share one layout, so the ids
            // only differ by page.
            TextView bcg0 = (TextView) viewPager.getChildAt(i).findViewById(R.id.bcg0);
            TextView hepb0 = (TextView) viewPager.getChildAt(i).findViewById(R.id.hepb0);
            TextView opv0 = (TextView) viewPager.getChildAt(i).findViewById(R.id.opv0);
            TextView hepb1 = (TextView) viewPager.getChildAt(i).findViewById(R.id.hepb1);
            TextView opv1 = (TextView) viewPager.getChildAt(i).findViewById(R.id.opv1);
            cb1 = (CheckBox) viewPager.getChildAt(i).findViewById(R.id.cb1);
            cb2 = (CheckBox) viewPager.getChildAt(i).findViewById(R.id.cb2);
            cb3 = (CheckBox) viewPager.getChildAt(i).findViewById(R.id.cb3);
            cb4 = (CheckBox) viewPager.getChildAt(i).findViewById(R.id.cb4);
            cb5 = (CheckBox) viewPager.getChildAt(i).findViewById(R.id.cb5);
            cb6 = (CheckBox) viewPager.getChildAt(i).findViewById(R.id.cb6);
            TextView nxt_checkup = (TextView) viewPager.getChildAt(i).findViewById(R.id.nxt_checkup);
            // Each of the six listeners follows the same rule: checking box n appends "n" to
            // arrCheck, and unchecking it removes entries equal to "n". The numbers 1 to 6 are
            // what reach baby_death_reason.
            cb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cb1.isChecked()){
                        arrCheck.add("1");
                    }else{
                        for(int po=0;po<arrCheck.size();po++)
                            if(arrCheck.get(po).equals("1"))
                                arrCheck.remove(po);}
                }
            });  cb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cb2.isChecked()){
                        arrCheck.add("2");
                    }else{
                        for(int po=0;po<arrCheck.size();po++)
                            if(arrCheck.get(po).equals("2"))
                                arrCheck.remove(po);}
                }
            });  cb3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cb3.isChecked()){
                        arrCheck.add("3");
                    }else{
                        for(int po=0;po<arrCheck.size();po++)
                            if(arrCheck.get(po).equals("3"))
                                arrCheck.remove(po);}
                }
            });  cb4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cb4.isChecked()){
                        arrCheck.add("4");
                    }else{
                        for(int po=0;po<arrCheck.size();po++)
                            if(arrCheck.get(po).equals("4"))
                                arrCheck.remove(po);}
                }
            });  cb5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cb5.isChecked()){
                        arrCheck.add("5");
                    }else{
                        for(int po=0;po<arrCheck.size();po++)
                            if(arrCheck.get(po).equals("5"))
                                arrCheck.remove(po);}
                }
            });  cb6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cb6.isChecked()){
                        arrCheck.add("6");
                    }else{
                        for(int po=0;po<arrCheck.size();po++)
                            if(arrCheck.get(po).equals("6"))
                                arrCheck.remove(po);}
                }
            });
            TextView pentavalent = (TextView) viewPager.getChildAt(i).findViewById(R.id.pentavalent);
            TextView cdeath_date = (TextView) viewPager.getChildAt(i).findViewById(R.id.cdeath_date);
            // Used only for the log line at the end of the loop.
            String tag = viewPager.getAdapter().getPageTitle(i).toString();
            Spinner cure_for_the_problem = (Spinner) viewPager.getChildAt(i).findViewById(R.id.cure_for_the_problem);
            Spinner treat_place = (Spinner) viewPager.getChildAt(i).findViewById(R.id.treat_place);
            Spinner treat_place_big = (Spinner) viewPager.getChildAt(i).findViewById(R.id.treat_place_big);
            Spinner blood_group = (Spinner) viewPager.getChildAt(i).findViewById(R.id.blood_group);
            Spinner Baby_position = (Spinner) viewPager.getChildAt(i).findViewById(R.id.Baby_position);
            Spinner Pinch_skin_fill = (Spinner) viewPager.getChildAt(i).findViewById(R.id.Pinch_skin_fill);
            RadioGroup baby_sex = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.baby_sex);
            RadioGroup breastfed_after_delivery = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.breastfed_after_delivery);
            RadioGroup cdeath_place = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.cdeath_place);
            RadioGroup c_on_dob = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.c_on_dob);
            RadioGroup problum_dob = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.problum_dob);
            RadioGroup congenital_deformities = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.congenital_deformities);
            RadioGroup child_is_cold = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.child_is_cold);
            RadioGroup child_tour = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.child_tour);
            RadioGroup child_ribs = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.child_ribs);
            RadioGroup child_Nthune = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.child_Nthune);
            RadioGroup child_groan = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.child_groan);
            RadioGroup is_daily_fever = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.is_daily_fever);
            RadioGroup is_neck_Akdhaht = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.is_neck_Akdhaht);
            RadioGroup is_10_pimple = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.is_10_pimple);
            RadioGroup child_has_diarrhea = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.child_has_diarrhea);
            RadioGroup child_irritable = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.child_irritable);
            RadioGroup eye_inward_cavern = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.eye_inward_cavern);
            RadioGroup stool_blood = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.stool_blood);
            RadioGroup less_than_10_eruptions = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.less_than_10_eruptions);
            RadioGroup pus_coming_out = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.pus_coming_out);
            Spinner sWitch_congenital_deformities = (Spinner) viewPager.getChildAt(i).findViewById(R.id.sWitch_congenital_deformities);
            Spinner sp_c_conditions = (Spinner) viewPager.getChildAt(i).findViewById(R.id.sp_c_conditions);
            NumberPicker num_birth_weight = (NumberPicker) viewPager.getChildAt(i).findViewById(R.id.num_birth_weight);
            NumberPickerInt child_diarrhea_day = (NumberPickerInt) viewPager.getChildAt(i).findViewById(R.id.child_diarrhea_day);
            NumberPickerInt day_of_fever = (NumberPickerInt) viewPager.getChildAt(i).findViewById(R.id.day_of_fever);
            NumberPicker fever1 = (NumberPicker) viewPager.getChildAt(i).findViewById(R.id.fever1);
            EditText edt_timer_first = (EditText) viewPager.getChildAt(i).findViewById(R.id.edt_timer_first);
            EditText edt_timer_secound = (EditText) viewPager.getChildAt(i).findViewById(R.id.edt_timer_secound);
            NumberPickerInt c_death_days = (NumberPickerInt) viewPager.getChildAt(i).findViewById(R.id.c_death_days);
            NumberPickerInt how_many_times_24_hours = (NumberPickerInt) viewPager.getChildAt(i).findViewById(R.id.how_many_times_24_hours);
            NumberPicker cdeath_days = (NumberPicker) viewPager.getChildAt(i).findViewById(R.id.cdeath_days);
            RadioGroup difficulty_feeding = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.difficulty_feeding);
            RadioGroup child_is_healthy = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.child_is_healthy);
            RadioGroup is_c_breastfeeding = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.is_c_breastfeeding);
            RadioGroup c_otherfood = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.c_otherfood);
            RadioGroup c_brest_interst = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.c_brest_interst);
            RadioGroup c_chintouchbreast = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.c_chintouchbreast);
            RadioGroup c_mouthopen = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.c_mouthopen);
            RadioGroup c_lowelipoutersid = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.c_lowelipoutersid);
            RadioGroup c_areola_seems = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.c_areola_seems);
            RadioGroup c_pbreastfeeding = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.c_pbreastfeeding);
            RadioGroup c_mouthwhitepointr = (RadioGroup) viewPager.getChildAt(i).findViewById(R.id.c_mouthwhitepointr);
            // Holds column name to value for this child's database row. It is new for each page,
            // so no value carries over between children.
            HashMap<String, String> map = new HashMap<>();
            String strcheck="";
            // Joins arrCheck with "#" and adds no trailing separator. For example, ["1","3"] gives
            // "1#3", ["4"] gives "4", and an empty list gives "".
            for(int j=0;j<arrCheck.size();j++){
                if(j==arrCheck.size()-1){
                    strcheck=strcheck+arrCheck.get(j);
                }
                else
                {
                    strcheck=strcheck+arrCheck.get(j)+"#";
                }
            }

            // checkup_no must parse as an integer, or a NumberFormatException ends the save. Zero
            // selects the birth layout in the else branch, and any later checkup selects this one.
            if (Integer.parseInt(hashMap.get("checkup_no"))>0){

                // Checkup record. It starts with the child number and ends with the next-checkup
                // date. The fields are positional with no names, so inserting, removing or moving
                // one shifts every later field for whoever splits the string on commas.
                child_data = (i+1) + "," +
                        Baby_position.getSelectedItem().toString() + ',' +
                        getVale(child_tour, Rchild_tour, i) + "," +
                        edt_timer_first.getText().toString() + ',' +
                        edt_timer_secound.getText().toString() + "," +
                        getVale(child_ribs, Rchild_ribs, i) + "," +
                        getVale(child_Nthune, Rchild_Nthune, i) + "," +
                        getVale(child_groan, Rchild_groan, i) + ',' +
                        fever1.getValue() + "," +
                        day_of_fever.getValue() + "," +
                        getVale(is_daily_fever, Ris_daily_fever, i) + "," +
                        getVale(is_neck_Akdhaht, Ris_neck_Akdhaht, i) + "," +
                        getVale(is_10_pimple, Ris_10_pimple, i) + "," +
                        getVale(child_has_diarrhea, Rchild_has_diarrhea, i) + "," +
                        child_diarrhea_day.getValue() + "," +
                        getVale(child_irritable, Rchild_irritable, i) + "," +
                        getVale(eye_inward_cavern, Reye_inward_cavern, i) + "," +
                        Pinch_skin_fill.getSelectedItem().toString() + "," +
                        getVale(stool_blood, Rstool_blood, i) + "," +
                        getVale(less_than_10_eruptions, Rless_than_10_eruptions, i) + "," +
                        getVale(pus_coming_out, Rpus_coming_out, i) + "," +
                        cdeath_days.getValue() + "," +
                        getVale(difficulty_feeding, Rdifficulty_feeding, i) + "," +
                        getVale(is_c_breastfeeding, Ris_c_breastfeeding, i) + "," +
                        how_many_times_24_hours.getValue() + "," +

                        getVale(c_otherfood, Rc_otherfood, i) + "," +
                        getVale(c_brest_interst, Rc_brest_interst, i) + "," +
                        getVale(c_chintouchbreast, Rc_chintouchbreast, i) + "," +
                        getVale(c_mouthopen, Rc_mouthopen, i) + "," +
                        getVale(c_lowelipoutersid, Rc_lowelipoutersid, i) + "," +
                        getVale(c_areola_seems, Rc_areola_seems, i) + "," +
                        getVale(c_pbreastfeeding, Rc_pbreastfeeding, i) + "," +
                        getVale(c_mouthwhitepointr, Rc_mouthwhitepointr, i) + "," + getDateData(cdeath_date) +
                        "," + getVale(cdeath_place, R_cdeath_place, i) + "," + c_death_days.getValue() +
                        "," + strcheck + "," + getVale(baby_sex, R_baby_sex, i) + "," +
                        getVale(child_is_healthy, Rchild_is_healthy, i) +
                        "," +
                        getVale(child_is_cold, Rchild_is_cold, i) + "," + getDateData(bcg0) + "," +
                        getDateData(hepb0) + "," + getDateData(opv0) + "," + getDateData(hepb1) + "," +
                        getDateData(opv1) + "," + getDateData(pentavalent) + "," + sp_c_conditions.getSelectedItem().toString() +
                        "," + cure_for_the_problem.getSelectedItem() + "," + baby_refer_nresion + "," + baby_refer_hospital + "," + baby_refer_bmediction + "," + getDateData(nxt_checkup);
            }
            else {
                // Birth record. It opens with the birth answers, such as cry, problem, treatment
                // place, defects, weight and blood group. Here the child number comes near the
                // end, followed by the next-checkup date and the mother's ddate. Values are not
                // escaped, so a comma inside any text would add an extra field.
                child_data = getVale(c_on_dob, Rc_on_dob, i) + "," + getVale(problum_dob, Rproblum_dob, i) + "," +
                        treat_place.getSelectedItem().toString() + "," + treat_place_big.getSelectedItem().toString() +
                        "," + getVale(congenital_deformities, Rcongenital_deformities, i) + "," + sWitch_congenital_deformities.getSelectedItem().toString() + "," +
                        num_birth_weight.getValue() + "," + blood_group.getSelectedItem().toString() + "," + Baby_position.getSelectedItem().toString() + "," +
                        getVale(child_tour, Rchild_tour, i) + "," + edt_timer_first.getText().toString() + "," + edt_timer_secound.getText().toString() + "," +
                        getVale(child_ribs, Rchild_ribs, i) + "," + getVale(child_Nthune, Rchild_Nthune, i) + "," + getVale(child_groan, Rchild_groan, i) + "," +
                        fever1.getValue() + "," + day_of_fever.getValue() + "," + getVale(is_daily_fever, Ris_daily_fever, i) + "," + getVale(is_neck_Akdhaht, Ris_neck_Akdhaht, i) + "," +
                        getVale(is_10_pimple, Ris_10_pimple, i) + "," + getVale(child_has_diarrhea, Rchild_has_diarrhea, i) + "," + child_diarrhea_day.getValue() + "," +
                        getVale(child_irritable, Rchild_irritable, i) + "," + getVale(eye_inward_cavern, Reye_inward_cavern, i) + "," + Pinch_skin_fill.getSelectedItem().toString() + "," +
                        getVale(stool_blood, Rstool_blood, i) + "," + getVale(less_than_10_eruptions, Rless_than_10_eruptions, i) + "," + getVale(pus_coming_out, Rpus_coming_out, i) + "," +
                        getVale(child_is_healthy, Rchild_is_healthy, i) + "," + getVale(child_is_cold, Rchild_is_cold, i) + "," + cdeath_days.getValue() + "," +
                        getVale(difficulty_feeding, Rdifficulty_feeding, i) + "," + getVale(is_c_breastfeeding, Ris_c_breastfeeding, i) + "," + how_many_times_24_hours.getValue() + "," +
                        getVale(c_otherfood, Rc_otherfood, i) + "," + getVale(c_brest_interst, Rc_brest_interst, i) + "," + getVale(c_chintouchbreast, Rc_chintouchbreast, i) + "," +
                        getVale(c_mouthopen, Rc_mouthopen, i) + "," + getVale(c_lowelipoutersid, Rc_lowelipoutersid, i) + "," + getVale(c_areola_seems, Rc_areola_seems, i) + "," +
                        getVale(c_pbreastfeeding, Rc_pbreastfeeding, i) + "," + getVale(c_mouthwhitepointr, Rc_mouthwhitepointr, i) + "," + getDateData(cdeath_date) + "," + getVale(cdeath_place, R_cdeath_place, i) +
                        "," + c_death_days.getValue() + "," + strcheck + "," + getVale(baby_sex, R_baby_sex, i) + "," +
                        getVale(breastfed_after_delivery, R_breastfed_after_delivery, i) + "," + cure_for_the_problem.getSelectedItem() + "," + baby_refer_nresion + "," + baby_refer_hospital + "," + baby_refer_bmediction
                        + "," + getDateData(bcg0) + "," + getDateData(hepb0) + "," + getDateData(opv0) + "," + getDateData(hepb1) + "," + getDateData(opv1) + "," + getDateData(pentavalent)
                        + "," + sp_c_conditions.getSelectedItem().toString() + "," + (i+1) + "," + getDateData(nxt_checkup)+ "," +  main_UrlData.get("ddate");
            }
            // Joins the children with "@_" and adds none after the last one. For example, two
            // children give "rec1@_rec2", and one child gives "rec1".
            if (i != viewPager.getAdapter().getCount() - 1)
                main_child_data = main_child_data + child_data + "@_";
            else
                main_child_data = main_child_data + child_data;


            // Same checkup-number test as above. The keys chosen here are column names that go
            // straight into ContentValues for the child table.
            if (Integer.parseInt(hashMap.get("checkup_no"))>0){
                map.put("asha_id", main_UrlData.get("asha_id"));
                map.put("ec_no", main_UrlData.get("ec_no"));
                // Unlike the checkup string above, the checkup map also stores blood group and
                // birth-defect answers.
                map.put("baby_blood_group", blood_group.getSelectedItem().toString());
                map.put("baby_condition", sp_c_conditions.getSelectedItem().toString());
                map.put("baby_attack", getVale(child_tour, Rchild_tour, i));
                map.put("baby_breath_per_minute", edt_timer_first.getText().toString());
                map.put("baby_breath_speed", edt_timer_secound.getText().toString());
                map.put("baby_bribs", getVale(child_ribs, Rchild_ribs, i));
                map.put("baby_nose_blossom", getVale(child_Nthune, Rchild_Nthune, i));
                map.put("baby_cry", getVale(child_groan, Rchild_groan, i));
                map.put("baby_temp", fever1.getValue()+"");
                map.put("baby_fever_days", day_of_fever.getValue()+"");
                map.put("baby_daily_fever_daily", getVale(is_daily_fever, Ris_daily_fever, i));
                map.put("baby_neck_lug", getVale(is_neck_Akdhaht, Ris_neck_Akdhaht, i));
                map.put("baby_bolis", getVale(is_10_pimple, Ris_10_pimple, i));
                map.put("baby_diarrhea", getVale(child_has_diarrhea, Rchild_has_diarrhea, i));
                map.put("baby_diarrhea_days", child_diarrhea_day.getValue()+"");
                map.put("baby_nervours", getVale(child_irritable, Rchild_irritable, i));
                map.put("baby_eyes_inside",getVale(eye_inward_cavern, Reye_inward_cavern, i));
                map.put("baby_pinch", Pinch_skin_fill.getSelectedItem().toString());
                map.put("baby_shit_blood", getVale(stool_blood, Rstool_blood, i));
                map.put("baby_boil_less_10", getVale(less_than_10_eruptions, Rless_than_10_eruptions, i));
                map.put("baby_red_belly", getVale(pus_coming_out, Rpus_coming_out, i));
                map.put("baby_cough", getVale(child_is_healthy, Rchild_is_healthy, i));
                map.put("baby_cold", getVale(child_is_cold, Rchild_is_cold, i));
                // The cdeath_days picker feeds baby_weight here and also the weight log after the
                // upsert.
                map.put("baby_weight", cdeath_days.getValue()+"");
                map.put("baby_breast_feeding_prob", getVale(difficulty_feeding, Rdifficulty_feeding, i));
                map.put("baby_breast_feeding", getVale(is_c_breastfeeding, Ris_c_breastfeeding, i));
                map.put("baby_breast_feeding_24", how_many_times_24_hours.getValue()+"");
                map.put("baby_feeding_other", getVale(c_otherfood, Rc_otherfood, i));
                map.put("baby_breast_attechment", getVale(c_brest_interst, Rc_brest_interst, i));
                map.put("baby_chin", getVale(c_chintouchbreast, Rc_chintouchbreast, i));
                map.put("baby_mouth_open", getVale(c_mouthopen, Rc_mouthopen, i));
                map.put("baby_lower_lip_fold", getVale(c_lowelipoutersid, Rc_lowelipoutersid, i));
                map.put("baby_upper_areola", getVale(c_areola_seems, Rc_areola_seems, i));
                map.put("baby_effective_breast_feeding",getVale(c_pbreastfeeding, Rc_pbreastfeeding, i));
                map.put("baby_mouth_blisler", getVale(c_mouthwhitepointr, Rc_mouthwhitepointr, i));
                map.put("baby_condition1", Baby_position.getSelectedItem().toString());
                map.put("baby_death_date", getDateData(cdeath_date));
                map.put("baby_death_place", getVale(cdeath_place, R_cdeath_place, i));
                map.put("baby_death_days", c_death_days.getValue()+"");
                // The same "#"-joined death-reason numbers as in the string record.
                map.put("baby_death_reason", strcheck);
                map.put("baby_sex", getVale(baby_sex, R_baby_sex, i));
                map.put("baby_breast_feeding_imme", getVale(breastfed_after_delivery, R_breastfed_after_delivery, i));
                map.put("baby_treatment", cure_for_the_problem.getSelectedItem().toString());
                map.put("baby_refer_nresion", baby_refer_nresion);
                map.put("baby_refer_hospital", baby_refer_hospital);
                map.put("baby_refer_bmediction", baby_refer_bmediction);
                map.put("bcg0", getDateData(bcg0));
                map.put("heb0",getDateData(hepb0));
                map.put("opv0", getDateData(opv0));
                // The hepb1 field is stored under the key ipv1, in both branches and in the same
                // position in the string.
                map.put("ipv1", getDateData(hepb1));
                map.put("opv1", getDateData(opv1));
                map.put("pentavalent", getDateData(pentavalent));
                map.put("baby_condition1", Baby_position.getSelectedItem().toString());
                // The child number joins asha_id and ec_no to form the key the upsert below
                // matches on.
                map.put("baby_no", (i+1)+"");
                map.put("nxt_checkup",getDateData(nxt_checkup));
                map.put("dob",main_UrlData.get("ddate"));
                map.put("baby_defect_by_birth", getVale(congenital_deformities, Rcongenital_deformities, i));
                map.put("baby_defect_name", sWitch_congenital_deformities.getSelectedItem().toString());}
                else {
                // Birth branch: it adds the immediate-after-birth answers and birth weight, which
                // the checkup branch leaves out.
                map.put("asha_id", main_UrlData.get("asha_id"));
                map.put("ec_no", main_UrlData.get("ec_no"));
                map.put("baby_cry_imme", getVale(c_on_dob,  Rc_on_dob, i));
                map.put("baby_prob_imme",getVale(problum_dob,  Rproblum_dob, i));
                map.put("baby_treat_imme", treat_place.getSelectedItem().toString());
                map.put("baby_refer", treat_place_big.getSelectedItem().toString());
                map.put("baby_defect_by_birth", getVale(congenital_deformities, Rcongenital_deformities, i));
                map.put("baby_defect_name", sWitch_congenital_deformities.getSelectedItem().toString());
                // NumberPicker.getValue is turned into text with +"" because every ContentValues
                // entry here is a String.
                map.put("baby_birth_weight", num_birth_weight.getValue()+"");
                map.put("baby_blood_group", blood_group.getSelectedItem().toString());
                map.put("baby_condition", sp_c_conditions.getSelectedItem().toString());
                map.put("baby_attack", getVale(child_tour, Rchild_tour, i));
                map.put("baby_breath_per_minute", edt_timer_first.getText().toString());
                map.put("baby_breath_speed", edt_timer_secound.getText().toString());
                map.put("baby_bribs", getVale(child_ribs, Rchild_ribs, i));
                map.put("baby_nose_blossom", getVale(child_Nthune, Rchild_Nthune, i));
                map.put("baby_cry", getVale(child_groan, Rchild_groan, i));
                map.put("baby_temp", fever1.getValue()+"");
                map.put("baby_fever_days", day_of_fever.getValue()+"");
                map.put("baby_daily_fever_daily", getVale(is_daily_fever, Ris_daily_fever, i));
                map.put("baby_neck_lug", getVale(is_neck_Akdhaht, Ris_neck_Akdhaht, i));
                map.put("baby_bolis", getVale(is_10_pimple, Ris_10_pimple, i));
                map.put("baby_diarrhea", getVale(child_has_diarrhea, Rchild_has_diarrhea, i));
                map.put("baby_diarrhea_days", child_diarrhea_day.getValue()+"");
                map.put("baby_nervours", getVale(child_irritable, Rchild_irritable, i));
                map.put("baby_eyes_inside",getVale(eye_inward_cavern, Reye_inward_cavern, i));
                map.put("baby_pinch", Pinch_skin_fill.getSelectedItem().toString());
                map.put("baby_shit_blood", getVale(stool_blood, Rstool_blood, i));
                map.put("baby_boil_less_10", getVale(less_than_10_eruptions, Rless_than_10_eruptions, i));
                map.put("baby_red_belly", getVale(pus_coming_out, Rpus_coming_out, i));
                map.put("baby_cough", getVale(child_is_healthy, Rchild_is_healthy, i));
                map.put("baby_cold", getVale(child_is_cold, Rchild_is_cold, i));
                map.put("baby_weight", cdeath_days.getValue()+"");
                map.put("baby_breast_feeding_prob", getVale(difficulty_feeding, Rdifficulty_feeding, i));
                map.put("baby_breast_feeding", getVale(is_c_breastfeeding, Ris_c_breastfeeding, i));
                map.put("baby_breast_feeding_24", how_many_times_24_hours.getValue()+"");
                map.put("baby_feeding_other", getVale(c_otherfood, Rc_otherfood, i));
                map.put("baby_breast_attechment", getVale(c_brest_interst, Rc_brest_interst, i));
                map.put("baby_chin", getVale(c_chintouchbreast, Rc_chintouchbreast, i));
                map.put("baby_mouth_open", getVale(c_mouthopen, Rc_mouthopen, i));
                map.put("baby_lower_lip_fold", getVale(c_lowelipoutersid, Rc_lowelipoutersid, i));
                map.put("baby_upper_areola", getVale(c_areola_seems, Rc_areola_seems, i));
                map.put("baby_effective_breast_feeding",getVale(c_pbreastfeeding, Rc_pbreastfeeding, i));
                map.put("baby_mouth_blisler", getVale(c_mouthwhitepointr, Rc_mouthwhitepointr, i));
                map.put("baby_condition1", Baby_position.getSelectedItem().toString());
                map.put("baby_death_date", getDateData(cdeath_date));
                map.put("baby_death_place", getVale(cdeath_place, R_cdeath_place, i));
                map.put("baby_death_days", c_death_days.getValue()+"");
                map.put("baby_death_reason", strcheck);
                map.put("baby_sex", getVale(baby_sex, R_baby_sex, i));
                map.put("baby_breast_feeding_imme", getVale(breastfed_after_delivery, R_breastfed_after_delivery, i));
                map.put("baby_treatment", cure_for_the_problem.getSelectedItem().toString());
                map.put("baby_refer_nresion", baby_refer_nresion);
                map.put("baby_refer_hospital", baby_refer_hospital);
                map.put("baby_refer_bmediction", baby_refer_bmediction);
                map.put("bcg0", getDateData(bcg0));
                map.put("heb0",getDateData(hepb0));
                map.put("opv0", getDateData(opv0));
                map.put("ipv1", getDateData(hepb1));
                map.put("opv1", getDateData(opv1));
                map.put("pentavalent", getDateData(pentavalent));
                map.put("baby_condition1", Baby_position.getSelectedItem().toString());
                map.put("baby_no", (i+1)+"");
                map.put("nxt_checkup",getDateData(nxt_checkup));
                map.put("dob",main_UrlData.get("ddate"));
            }

            // Copies every map entry into ContentValues as a String, so each key must name a
            // column of the child table.
            ContentValues initialValues = new ContentValues();
            Iterator myVeryOwnIterator = map.keySet().iterator();
            String key = "";
            String value = "";
            int countdata = 0;
            while (myVeryOwnIterator.hasNext()) {
                key = (String) myVeryOwnIterator.next();
                value = (String) map.get(key);
                initialValues.put(key, value);
                countdata++;

            }
            // Keyed on asha_id, ec_no and the child's number: an existing row is updated, otherwise
            // a new one is inserted. The cursor only gives that row's id and is closed straight after.
            Cursor c = mydb.getcountChild(main_UrlData.get("asha_id"), main_UrlData.get("ec_no"), (i+1)+"");
            if (c.moveToFirst()) {
                mydb.UpdatePncNewChild(initialValues, main_UrlData.get("asha_id"), main_UrlData.get("ec_no"), c.getString(0));
            } else {
                mydb.insertPncNewChild(initialValues);
            }
            c.close();
            // The weight entry is dated with today's date as day-month-year, while the visit date
            // passed beside it comes from hashMap.
            Calendar c_dob_date = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            System.out.println(format.format(c_dob_date.getTime()));
            // Adds a weight entry for child i+1 on each save, using the same picker value stored
            // as baby_weight.
            mydb.insertWeight(main_UrlData.get("asha_id"), cdeath_days.getValue() + "", main_UrlData.get("ec_no"), format.format(c_dob_date.getTime()), (i+1)+"", hashMap.get("visit_date"));
            Log.e("Submit", tag);
        }
            // After the loop: every mother field goes both into the mother row and into the query
            // string.
            ContentValues initialValues = new ContentValues();
            Iterator myVeryOwnIterator = main_UrlData.keySet().iterator();
            String key = "";
            String value = "";
            String besicinfo="";
            int countMdata = 0;
            while (myVeryOwnIterator.hasNext()) {
                key = (String) myVeryOwnIterator.next();
                value = (String) main_UrlData.get(key);
                initialValues.put(key, value);
                // Builds the query string as "key=value&" for each mother field. The trailing "&"
                // lets "child_data=" be appended directly, for example {ec_no=5} gives
                // "ec_no=5&child_data=...". Values are URL-encoded.
                besicinfo=besicinfo+key+"="+encodeValue(value)+"&";
                countMdata++;
            }
            // The mother row is keyed on asha_id and ec_no. A count above zero means it exists and
            // is updated; otherwise it is inserted. In both cases dob is set from ddate.
            Cursor c=mydb.getcountPreg_reg(main_UrlData.get("asha_id"),main_UrlData.get("ec_no"));
            if (c.getCount() > 0) {
                initialValues.put("dob", main_UrlData.get("ddate"));
                boolean is_save=mydb.UpdatePncNew(initialValues, main_UrlData.get("asha_id"), main_UrlData.get("ec_no"));
                Log.d("result",""+is_save);
            } else {
                initialValues.put("dob", main_UrlData.get("ddate"));
                long save_id=mydb.insertPncNew(initialValues);
                Log.d("result",""+save_id);
            }
            c.close();

             // The whole children block goes into one parameter, so "@_", "," and "#" arrive
             // percent-encoded inside child_data.
             besicinfo_url =besicinfo+ "child_data=" + encodeValue(main_child_data);
             Log.e("besicinfo_url",besicinfo_url);
            // Values are already encoded by encodeValue, so this only changes spaces in the
            // unencoded keys to %20.
            besicinfo_url = besicinfo_url.replace(" ", "%20");
        // The checkup number picks the endpoint: updatepnc.php for later checkups and
        // insertpnc.php for the birth form. Both get the same query string.
        if (Integer.parseInt(hashMap.get("checkup_no"))>0){
            Toast.makeText(fragment_ac,"प्रसूता का पंजीकरण हो गया है!",Toast.LENGTH_SHORT).show();
            mydb.sendGPRS("updatepnc.php?", besicinfo_url, 0);
        }
        else {
            Toast.makeText(fragment_ac,"अगली जाँच की प्रविष्टि सुरक्षित हो गयी है",Toast.LENGTH_SHORT).show();
            mydb.sendGPRS("insertpnc.php?", besicinfo_url, 0);
        }

        // Stores the next expected checkup number, which is the current one plus one. For example,
        // checkup_no "0" stores 1.
        mydb.UpdateStatusNew(main_UrlData.get("ec_no"), main_UrlData.get("asha_id"), 2,Integer.parseInt(hashMap.get("checkup_no"))+1);
        mydb.UpdateStatus(main_UrlData.get("ec_no"), main_UrlData.get("asha_id"),main_UrlData.get("_id"),4);
        // DangerSign is started before the finish calls so that a screen is already on its way
        // once the registration screens close.
        Intent intent = new Intent(cxt, DangerSign.class);
        cxt.startActivity(intent);
        // PncRagistor.pnc and VisitDate.visit are finished without a null check, so both screens
        // must still be open when savedata runs.
        PncRagistor.pnc.finish();
        VisitDate.visit.finish();
        // MotherForm clears this when it is destroyed.
        if (MotherForm.mother != null) MotherForm.mother.finish();
        ((Activity) cxt).finish();
    }

    /**
     * URL-encodes one value as UTF-8. URLEncoder writes spaces as "+", which is turned into "%20",
     * so "a b" becomes "a%20b". A literal "+" is already "%2B" and is left unchanged. A null value
     * goes through String.valueOf and becomes "null". UTF-8 is a standard charset, so the fallback
     * that returns the raw value is not expected to run.
     */
    private static String encodeValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * A date TextView still showing the "DD/MM/YYYY" placeholder gives "0000-00-00". Any other
     * text, picked date or not, is returned exactly as shown.
     */
    public static String getDateData(TextView text) {
        if (text.getText().toString().equals("DD/MM/YYYY") || text.getText().toString().equals("DD/MM/YYYY"))
            return "0000-00-00";
        else
            return text.getText().toString();
    }

    /**
     * Back does not leave at once. A confirmation dialog that cannot be dismissed by tapping
     * outside asks first, and only the positive button finishes the screen.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
                .setCancelable(false)
                .setPositiveButton("\u0939\u093e\u0902", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Finishes only this screen and saves nothing. The negative button has no
                        // listener, so it just closes the dialog.
                        FragmentActivity.this.finish();
                    }
                })
                .setNegativeButton("ना", null)
                .show();
    }
}
