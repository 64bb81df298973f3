package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.video.DangerSign;

/**
 * Activity for one child check-up form. On save it copies every field into has_main, writes a
 * local record, then sends the same pairs as a query string and opens DangerSign.
 */
public class child_form extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener {
    private HashMap<String, String> has_main;
    private RadioGroup baby_sex;
    private RadioGroup breastfed_after_delivery;
    private Spinner blood_group;
    private Spinner Baby_position;
    private RadioGroup child_tour;
    private NumberPicker cdeath_days;
    private NumberPicker num_birth_weight;
    private EditText edt_timer_first;
    private RadioGroup child_ribs;
    private RadioGroup child_Nthune;
    private RadioGroup child_groan;
    private RadioButton radio_button;
    private NumberPicker fever1;
    private RadioGroup is_daily_fever;
    private RadioGroup is_neck_Akdhaht;
    private RadioGroup is_10_pimple;
    private RadioGroup pus_coming_out;
    private NumberPickerInt child_diarrhea_day;
    private RadioGroup child_has_diarrhea;
    private RadioGroup child_irritable;
    private RadioGroup eye_inward_cavern;
    private Spinner Pinch_skin_fill;
    private NumberPickerInt day_of_fever;
    private RadioGroup stool_blood;
    private RadioGroup less_than_10_eruptions;
    private RadioGroup child_is_healthy;
    private RadioGroup child_is_cold;
    private RadioGroup is_c_breastfeeding;
    private RadioGroup c_otherfood;
    private Spinner s_upriaahar_name;
    private RadioGroup c_chintouchbreast;
    private RadioGroup difficulty_feeding;
    private RadioGroup c_mouthwhitepointr;
    private RadioGroup c_mouthopen;
    private RadioGroup c_lowelipoutersid;
    private RadioGroup c_areola_seems;
    private RadioGroup c_pbreastfeeding;
    private RadioGroup c_brest_interst;
    private Spinner cure_for_the_problem;
    private NumberPicker muac_tap;
    private RadioGroup c_dose;

    private TextView bcg0;
    private TextView hepb0;
    private TextView hepb1;
    private TextView opv0;
    private TextView opv1;
    private TextView OPV2;
    private TextView OPV3;
    private TextView VitaminA1;
    private TextView Measles1;
    private TextView Measles2;
    private TextView DPTBooster1;
    private TextView DPTBooster2;
    private TextView OPVBooster1;
    private TextView vitamina2;
    private TextView vitamina3;
    private TextView vitamina4;
    private TextView vitamina5;
    private TextView vitamina6;
    private TextView vitamina7;
    private TextView vitamina8;
    private TextView vitamina9;
    private TextView nxt_checkup;
    private TextView pentavalent;
    private TextView Pentavalant2;
    private TextView Pentavalant3;
    private TextView IPV2;
    private TextView rota_virus_1;
    private TextView rota_virus_2;
    private TextView rota_virus_3;
    private TextView pcv_1;
    private TextView pvc2;
    private TextView pvc_3;
    private DBAdapter mydb;
    private String delivery_date;

    private HashMap<String, String> hashMap;

    //for checking he have is main check up
    private int chaeckupnumber = 0;


    /**
     * has_main must already hold "asha_id", "ec_no" and "baby_no", and hashMap must hold "id",
     * before this runs, because both are read below but not filled here.
     */
    private void SaveData() {


        // Splitting date
        if (delivery_date.split("-")[0].length() == 2) {
            // Only a day-first date, whose first dash-separated part is two characters, is
            // rewritten; "05-03-2020" becomes "2020-03-05", while "2020-03-05" has a
            // four-character first part and passes unchanged. If parsing throws, the exception is
            // only printed and delivery_date keeps its old text.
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
        // An unanswered radio group is stored as an empty string, not left out.
        has_main.put("baby_sex", getRVale(baby_sex, radio_button));
        has_main.put("baby_birth_weight", "" + num_birth_weight.getValue());
        has_main.put("baby_breast_feeding_imme", getRVale(breastfed_after_delivery, radio_button));
        // Each spinner needs a selected item here; getSelectedItem() on an empty spinner returns
        // null and toString() then throws.
        has_main.put("baby_blood_group", blood_group.getSelectedItem().toString());
        has_main.put("baby_condition1", Baby_position.getSelectedItem().toString());
        has_main.put("baby_attack", getRVale(child_tour, radio_button));
        // The same picker value is passed to insertWeight in both branches below.
        has_main.put("baby_weight", "" + cdeath_days.getValue());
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

        has_main.put("baby_refer", cure_for_the_problem.getSelectedItem().toString());
        has_main.put("baby_treatment", getRVale(c_dose, radio_button));
        has_main.put("muac_tap", "" + muac_tap.getValue());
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

        // Pairs follow HashMap iteration order, not the order of the put calls above.
        String besicinfo = "";
        int countdata = 0;
        Iterator myVeryOwnIterator = has_main.keySet().iterator();
        while (myVeryOwnIterator.hasNext()) {
            String key = (String) myVeryOwnIterator.next();
            String value = (String) has_main.get(key);
            // The local row keeps the raw blood-group text; only the query string below gets the
            // getBlodgroupForUrl() value.
            initialValues.put(key, value);

            if (key.equals("baby_blood_group"))
                value = getBlodgroupForUrl();

            besicinfo += key + "=" + value + "&";
            countdata++;
        }

        // Today's date as dd-MM-yyyy, used as the date argument of insertWeight in both branches.
        Calendar c_dob_date = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strDate = sdf.format(c_dob_date.getTime());
        System.out.println(strDate);

        //check he have is main visite or not
        mydb.getcountChild(has_main.get("asha_id"), has_main.get("ec_no"));

        // hashMap "id" must parse as an int, or NumberFormatException stops the save. A positive
        // id updates the existing row and bumps the check-up number to chaeckupnumber + 1.
        if (Integer.parseInt(hashMap.get("id")) > 0) {
            Toast.makeText(child_form.this, "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है", Toast.LENGTH_SHORT).show();
            initialValues.put("asha_anm", hashMap.get("arep_id"));

            boolean is_save = mydb.UpdatePncNewChild(initialValues, has_main.get("asha_id"), has_main.get("ec_no"), hashMap.get("id"));

            Log.d("is_save boo", "" + is_save);

            // The weight is recorded before the status update in the update branch.
            mydb.insertWeight(has_main.get("asha_id"), "" + cdeath_days.getValue(), has_main.get("ec_no"), String.valueOf(sdf.format(c_dob_date.getTime())), has_main.get("baby_no"), hashMap.get("checkup_date"));
            mydb.UpdateStatusNew(has_main.get("ec_no"), has_main.get("asha_id"), 3, chaeckupnumber + 1);
        } else {
            // A zero or negative id inserts a new row with childid set, and the check-up number
            // starts at 1.
            Toast.makeText(child_form.this, "टीकाकरण हेतु पंजीकरण हो गया है!", Toast.LENGTH_SHORT).show();
            initialValues.put("childid", hashMap.get("child_id"));
            initialValues.put("asha_anm", hashMap.get("arep_id"));

            mydb.insertWeight(has_main.get("asha_id"), "" + cdeath_days.getValue(), has_main.get("ec_no"), String.valueOf(sdf.format(c_dob_date.getTime())), has_main.get("baby_no"), hashMap.get("checkup_date"));
            long is_save = mydb.insertPncNewChild(initialValues);
            mydb.UpdateStatusNew(has_main.get("ec_no"), has_main.get("asha_id"), 3, 1);

            Log.d("is_save long", "" + is_save);
        }

        // Drops the trailing '&'. The string is never empty at this point, because every key put
        // above adds at least "key=&".
        besicinfo = besicinfo.substring(0, besicinfo.length() - 1);
        // Only spaces are escaped; all other characters go out as they are.
        besicinfo = besicinfo.replace(" ", "%20");
        mydb.sendGPRS("insertimnci.php?", besicinfo, 0);


        Intent intent = new Intent(child_form.this, DangerSign.class);
        startActivity(intent);
        // Both static references must point to live activities, or this line throws before this
        // screen is finished.
        NewImnciReg.NewImnci.finish();
        ImnciVisitDate.imnciVisit.finish();
        child_form.this.finish();
    }


    //get radio button string return
    public String getRVale(RadioGroup radioGroup, RadioButton radioButton) {

        // Returns "" when no button is checked (id -1). The radioButton argument is only reused as
        // a local, so the caller's value never matters.
        String return_data = "";
        int id = radioGroup.getCheckedRadioButtonId();

        if (id != -1) {
            radioButton = (RadioButton) findViewById(id);

            // The mapping goes by the button's visible text, so a relabelled button changes the
            // stored code. "हाँ" gives "Y", "नहीं" gives "N", and the escaped label below gives
            // "B".
            if (radioButton.getText().toString().equals("हाँ")) {
                return_data = "Y";
            } else if (radioButton.getText().toString().equals("नहीं")) {
                return_data = "N";
            } else if (radioButton.getText().toString().equals("\u0932\u095c\u0915\u093e")) {
                return_data = "B";
            } else {
                // Any other text falls through to "G", including a label that matches none of the
                // three above.
                return_data = "G";
            }


        }

        return return_data;
    }

}
