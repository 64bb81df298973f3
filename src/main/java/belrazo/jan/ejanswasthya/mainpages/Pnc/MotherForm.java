/*
 * Runs a postnatal check-up form for a mother in two panels: a details panel of yes/no questions,
 * pickers and spinners, and a summary panel that shows only the answers that need attention. Radio
 * answers go through onCheckedChanged, which colours each question's row and can open advice,
 * treatment or referral dialogs. The next3 button checks the required answers and fills the
 * summary. The next button copies every answer into main_UrlData, joins it as key=value pairs onto
 * the "besicinfo" prefix, and then either saves and sends the record or hands both maps to
 * FragmentActivity. Static fields (cxt, mother, besicinfo_url, Nreson and the referral values)
 * carry state between the static helpers, the dialogs and other screens, so onCreate must set them
 * and the two maps before Init runs.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;
import belrazo.jan.ejanswasthya.mainpages.MainActivity;

/**
 * Implements both listener interfaces itself, so every radio group in the form and the next-visit
 * date picker call back into this one instance rather than into separate listener objects.
 */
public class MotherForm extends Activity implements RadioGroup.OnCheckedChangeListener,
        DatePickerDialog.OnDateSetListener {
    /**
     * One group per yes/no question. Init registers each with this activity. Most only recolour
     * their row, while mrefar and c_dose also open the referral or treatment dialogs.
     */
    private RadioGroup mComplexity, mInjection, mSmelly, mSpeak, mLower_Pain, mDysuria, mSwelling_legs,
            mLump_breast, mTension_breasts, mNipple_swollen, mNipple_Dse, mBladder_trouble, mNutritious_food,
            mAdequate_rest, c_dose, mrefar;
    private RadioButton btn_mComplexity, btn_mSmelly, btn_mSpeak, btn_mLower_Pain, btn_mDysuria,
            btn_mSwelling_legs, btn_mLump_breast, btn_mTension_breasts, btn_mNipple_swollen, btn_mNipple_Dse,
            btn_mBladder_trouble, btn_mNutritious_food, btn_mAdequate_rest;
    private Button date_for_next_checkup, btn_mother_tem_msg;
    /**
     * Static so that the static CheckBabyCount can recolour the pad-change row. onDestroy clears
     * it only while this instance is still the current one.
     */
    public static LinearLayout ll_pede_change;
    private LinearLayout ll_Injection, ll_mComplexity, ll_smelly, ll_speak, ll_lower_pain,
            ll_dysuria, ll_swelling_legs, ll_lump_breast, ll_tension_breast, ll_nipple_swollen, ll_nipple_dse,
            ll_bladder_trouble, ll_nutritious_food, ll_adequate_rest, ll_for_next_checkup, ll_dose,
            ll_is_ragistor, ll_summry, ll_mothers_detail, ll_how_much, lls_speak,
            lls_lower_pain, lls_dysuria, lls_swelling_legs, lls_lump_breast, lls_tension_breast, lls_nipple_swollen,
            lls_nipple_dse, lls_bladder_trouble, ll_pad_change, ll_dose_injection, ll_dose_injection_border;
    private Spinner s_Dose_injection, cure_for_the_problem;
    private TextView nxt_checkup;
    /**
     * Static for the same reason as ll_pede_change. Its value is the number of pad changes a day,
     * and any value above 4 leads to a referral both in CheckBabyCount and on the summary panel.
     */
    public static NumberPickerInt edt_pede_change;
    private NumberPicker edt_how_much;
    /**
     * Replaced in onCreate by the "main_UrlData" intent extra. The next handler adds every answer
     * to it under its server key, then serialises it into the request query and passes it on to
     * FragmentActivity.
     */
    public static HashMap<String, String> main_UrlData = new HashMap<String, String>();
    /**
     * Replaced in onCreate by the "mapData" intent extra. Keys such as checkup_no, ddate,
     * checkup_date, besicinfo, d_edd, ec_no, asha_id and total_live are parsed or compared
     * directly, so the incoming map must hold every one of them.
     */
    public static HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * Outgoing map: the next handler fills it with identifiers for FragmentActivity, and
     * getdataForRefral fills it with the answers it writes to the local database for a referral.
     */
    private HashMap<String, String> hasMap = new HashMap<String, String>();
    private Button back, next;
    /**
     * Holds the live form so that static methods and dialog callbacks can build dialogs, show
     * toasts and start activities. onDestroy resets it only if it still refers to the instance
     * being destroyed.
     */
    public static Context cxt;
    private MaterialDialog mMaterialDialog;
    /**
     * Reason for not referring, set only when OpenrefralCancelDilog's Save is pressed with an
     * option checked. Until then it stays null, and it keeps its last value across later forms
     * because it is static.
     */
    static String Nreson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mother_from);
        cxt = this;
        mother = this;
        Intent intent = this.getIntent();
        @SuppressWarnings("unchecked")
        HashMap<String, String> mapobj = (HashMap<String, String>) intent.getSerializableExtra("mapData");
        hashMap = mapobj;
        @SuppressWarnings("unchecked")
        HashMap<String, String> maphosUrl = (HashMap<String, String>) intent.getSerializableExtra("main_UrlData");
        main_UrlData = maphosUrl;
        // total_live is kept as a string. Its value "0" decides later both the final button label
        // and whether next saves the record here or continues to FragmentActivity.
        total_live = hashMap.get("total_live");
        Log.v("total_live", hashMap.get("total_live"));
        Init();

    }

    private ImageView camera;
    private TextView text_camera;

    /**
     * Finds every view, sets the starting visibilities, fills both spinners and attaches all
     * click, check and selection listeners. All validation and saving happen later, inside the
     * handlers attached here.
     */
    private void Init() {

        LinearLayout ll_is_ragistor = null;
        ll_is_ragistor = (LinearLayout) findViewById(R.id.ll_is_ragistor);
        camera = (ImageView) findViewById(R.id.camera);
        text_camera = (TextView) findViewById(R.id.text_camera);

        // The photo is looked up at external storage / EJAN_FOLDER_NAME / ec_no followed directly
        // by asha_id, plus ".jpg". This is the same path onActivityResult writes to, so a photo
        // taken earlier appears when the form is opened again.
        Bitmap bmp1 = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
                + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + hashMap.get("ec_no") + hashMap.get("asha_id") + ".jpg");

        // A bitmap that decodes means a stored photo exists, so the image is shown. Otherwise the
        // text prompt takes its place as the tap target for taking one.
        if (bmp1 != null) {
            camera.setImageBitmap(bmp1);
            camera.setVisibility(View.VISIBLE);
            text_camera.setVisibility(View.GONE);
        } else {
            camera.setVisibility(View.GONE);
            text_camera.setVisibility(View.VISIBLE);
        }
        // Both the text prompt and the image start the camera with REQUEST_CAMERA, so retaking a
        // photo works the same as taking the first one. onActivityResult receives the picture.
        text_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        });
        // Builds the same file name again, this time from main_UrlData's ec_no and asha_id, and
        // lets ImageLoader put a thumbnail into the same ImageView on top of the bitmap set above.
        String imgfile = Environment.getExternalStorageDirectory()
                + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + main_UrlData.get("ec_no") + main_UrlData.get("asha_id") + ".jpg";
        ImageLoader imageLoader = new ImageLoader(this);

        imageLoader.DisplayThumbnail(imgfile, camera);


        // The section asking about complications at delivery appears only on the first check-up
        // (checkup_no 0 or below). That matches next and getdataForRefral, which record
        // dcomplexcity only in that case.
        if (Integer.parseInt(hashMap.get("checkup_no")) > 0) {
            ll_is_ragistor.setVisibility(View.GONE);
        } else {
            ll_is_ragistor.setVisibility(View.VISIBLE);
        }

        ll_mComplexity = (LinearLayout) findViewById(R.id.ll_mComplexity);
        ll_Injection = (LinearLayout) findViewById(R.id.ll_Injection);
        ll_pede_change = (LinearLayout) findViewById(R.id.ll_pede_change);
        ll_how_much = (LinearLayout) findViewById(R.id.ll_how_much);
        ll_smelly = (LinearLayout) findViewById(R.id.ll_smelly);
        ll_speak = (LinearLayout) findViewById(R.id.ll_speak);
        ll_lower_pain = (LinearLayout) findViewById(R.id.ll_lower_pain);
        ll_dysuria = (LinearLayout) findViewById(R.id.ll_dysuria);
        ll_swelling_legs = (LinearLayout) findViewById(R.id.ll_swelling_legs);
        ll_lump_breast = (LinearLayout) findViewById(R.id.ll_lump_breast);
        ll_tension_breast = (LinearLayout) findViewById(R.id.ll_tension_breast);
        ll_nipple_swollen = (LinearLayout) findViewById(R.id.ll_nipple_swollen);
        ll_nipple_dse = (LinearLayout) findViewById(R.id.ll_nipple_dse);
        ll_bladder_trouble = (LinearLayout) findViewById(R.id.ll_bladder_trouble);
        ll_nutritious_food = (LinearLayout) findViewById(R.id.ll_nutritious_food);
        ll_adequate_rest = (LinearLayout) findViewById(R.id.ll_adequate_rest);
        ll_dose = (LinearLayout) findViewById(R.id.ll_dose);
        ll_for_next_checkup = (LinearLayout) findViewById(R.id.ll_for_next_checkup);
        ll_summry = (LinearLayout) findViewById(R.id.ll_summry);
        ll_mothers_detail = (LinearLayout) findViewById(R.id.ll_mothers_detail);
        ll_dose_injection = (LinearLayout) findViewById(R.id.ll_dose_injection);
        ll_dose_injection_border = (LinearLayout) findViewById(R.id.ll_dose_injection_border);
        LinearLayout ll_mother_name = (LinearLayout) findViewById(R.id.ll_is_ragistor);
        nxt_checkup = (TextView) findViewById(R.id.nxt_checkup);
        edt_pede_change = (NumberPickerInt) findViewById(R.id.edt_pede_change);
        edt_how_much = (NumberPicker) findViewById(R.id.edt_how_much);
        date_for_next_checkup = (Button) findViewById(R.id.date_for_next_checkup);
        // Starts the temperature at 37.0, which is under the 37.5 threshold, so an untouched
        // picker never raises the fever warning.
        edt_how_much.setValue(37.0);

        mComplexity = (RadioGroup) findViewById(R.id.mComplexity);
        mInjection = (RadioGroup) findViewById(R.id.mInjection);
        c_dose = (RadioGroup) findViewById(R.id.c_dose);
        mrefar = (RadioGroup) findViewById(R.id.mrefar);
        mSmelly = (RadioGroup) findViewById(R.id.mSmelly);
        mSpeak = (RadioGroup) findViewById(R.id.mSpeak);
        mLower_Pain = (RadioGroup) findViewById(R.id.mLower_Pain);
        mDysuria = (RadioGroup) findViewById(R.id.mDysuria);
        mSwelling_legs = (RadioGroup) findViewById(R.id.mSwelling_legs);
        mLump_breast = (RadioGroup) findViewById(R.id.mLump_breast);
        mTension_breasts = (RadioGroup) findViewById(R.id.mTension_breasts);
        mNipple_swollen = (RadioGroup) findViewById(R.id.mNipple_swollen);
        mNipple_Dse = (RadioGroup) findViewById(R.id.mNipple_Dse);
        mBladder_trouble = (RadioGroup) findViewById(R.id.mBladder_trouble);
        mNutritious_food = (RadioGroup) findViewById(R.id.mNutritious_food);
        mAdequate_rest = (RadioGroup) findViewById(R.id.mAdequate_rest);
        btn_mother_tem_msg = (Button) findViewById(R.id.btn_mother_tem_msg);
        LinearLayout ll_Injection_border = (LinearLayout) findViewById(R.id.ll_Injection_border);
        LinearLayout ll_Injection = (LinearLayout) findViewById(R.id.ll_Injection);
        mrefar.setOnCheckedChangeListener(this);
        mComplexity.setOnCheckedChangeListener(this);
        mInjection.setOnCheckedChangeListener(this);
        mSmelly.setOnCheckedChangeListener(this);
        mSpeak.setOnCheckedChangeListener(this);
        mLower_Pain.setOnCheckedChangeListener(this);
        mDysuria.setOnCheckedChangeListener(this);
        mSwelling_legs.setOnCheckedChangeListener(this);
        mLump_breast.setOnCheckedChangeListener(this);
        mTension_breasts.setOnCheckedChangeListener(this);
        mNipple_swollen.setOnCheckedChangeListener(this);
        mNipple_Dse.setOnCheckedChangeListener(this);
        mBladder_trouble.setOnCheckedChangeListener(this);
        mNutritious_food.setOnCheckedChangeListener(this);
        mAdequate_rest.setOnCheckedChangeListener(this);
        c_dose.setOnCheckedChangeListener(this);
        // The comparison is strict: 37.5 leaves the row white, while 37.6 turns it yellow and
        // opens the fever advice dialog. The value is checked only when this button is pressed,
        // not as the picker changes.
        btn_mother_tem_msg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (edt_how_much.getValue() > 37.5) {
                    ll_how_much.setBackgroundColor(Color.parseColor("#DACD0E"));

                    MessageOpen.MessageOpen(MotherForm.this, "प्रसूता को बुखार है", "#FFFFFF", "#FF0000",
                            "प्रसूता को बुखार है, पैरासिटामोल (500 मिली ग्राम ) की गोली दिन में तीन बार दें ");
                } else {
                    ll_how_much.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        // The preterm injection question appears only when d_edd equals the literal label compared
        // here. Any other value, including an empty one, hides both the question and its border.
        if (hashMap.get("d_edd").equals("समय पूर्व")) {
            ll_Injection_border.setVisibility(View.VISIBLE);
            ll_Injection.setVisibility(View.VISIBLE);

        } else {
            ll_Injection_border.setVisibility(View.GONE);
            ll_Injection.setVisibility(View.GONE);


        }

        // The dose rows start hidden whatever d_edd holds. Only a yes on mInjection in
        // onCheckedChanged shows them.
        ll_dose_injection_border.setVisibility(View.GONE);
        ll_dose_injection.setVisibility(View.GONE);
        s_Dose_injection = (Spinner) findViewById(R.id.s_Dose_injection);
        ArrayList<String> categories = new ArrayList<String>();
        categories.add(0, "1");
        categories.add(1, "2");
        categories.add(2, "3");
        categories.add(3, "4");
        ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories);
        adapter_state.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_Dose_injection.setAdapter(adapter_state);


        // The three treatment choices sit at positions 0 to 2. The selected item's text, not its
        // position, is stored as mahila_prob_treatment.
        cure_for_the_problem = (Spinner) findViewById(R.id.cure_for_the_problem);
        ArrayList<String> categories2 = new ArrayList<String>();
        categories2.add(0, "जरूरत नहीं है");
        categories2.add(1, "सलाह एवं घरेलू देखभाल");
        categories2.add(2, "घरेलू उपचार");

        ArrayAdapter<String> adapter_state2 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories2);
        adapter_state2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cure_for_the_problem.setAdapter(adapter_state2);


        // The picker's lower limit is the visit date and its upper limit is the delivery date plus
        // 59 days, from getStrintoday. A year-first checkup_date is reformatted first, so the
        // split below always reads day, month and year in that order.
        date_for_next_checkup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String checkup_date = hashMap.get("checkup_date");
                String[] datedob = checkup_date.split("-");
                if (datedob[0].length() == 4) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
                        Date newDate = format.parse(checkup_date);

                        format = new SimpleDateFormat("dd-mm-yyyy");
                        checkup_date = format.format(newDate);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }
                // checkup_date is now day-month-year
                String[] parts = checkup_date.split("-");
                Calendar c_dob_date = Calendar.getInstance();
                c_dob_date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[0]));
                // Calendar months count from 0, so a month part of "03" becomes 2. Day and year
                // are set as they are.
                c_dob_date.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
                c_dob_date.set(Calendar.YEAR, Integer.parseInt(parts[2]));
                calender(c_dob_date, getStrintoday(59));
            }
        });


        back = (Button) findViewById(R.id.back);
        next = (Button) findViewById(R.id.next);

        // Only swaps the panels back. Every answer stays as entered, so pressing next3 again
        // rebuilds the summary from the same values.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ll_mothers_detail.setVisibility(View.VISIBLE);
                ll_summry.setVisibility(View.GONE);

            }
        });

        // Checks run in order: a chosen next-visit date (the placeholder text "DD/MM/YYYY" means
        // none), then nutrition, then rest. The first one that fails shows its alert and nothing
        // is saved.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (nxt_checkup.getText().toString().equals("DD/MM/YYYY")) {
                    showAlert("अगली विजिट की दिनांक डाले");
                } else if (mNutritious_food.getCheckedRadioButtonId() == -1) {
                    showAlert("पोस्टिक भोजन लिया जा रहा है डाले");
                } else if (mAdequate_rest.getCheckedRadioButtonId() == -1) {
                    showAlert("माता द्वारा पर्याप्त आराम किया जा रहा है डाले");
                } else if (mAdequate_rest.getCheckedRadioButtonId() == -1) {
                    showAlert("माता द्वारा पर्याप्त आराम किया जा रहा है डाले");
                } else {

                    // dcomplexcity goes into both maps only on the first check-up, matching the
                    // section Init shows only then. Later visits leave whatever value main_UrlData
                    // already had.
                    if (Integer.parseInt(hashMap.get("checkup_no")) <= 0) {
                        hasMap.put("dcomplexcity", getVale(mComplexity, btn_mComplexity));
                        main_UrlData.put("dcomplexcity", getVale(mComplexity, btn_mComplexity));
                    }
                    // Values are turned into strings by concatenation, so the temperature, a
                    // double, is stored as text such as "37.0".
                    main_UrlData.put("pad_no", edt_pede_change.getValue() + "");
                    main_UrlData.put("mahila_fever_temp", edt_how_much.getValue() + "");
                    // getVale returns "" for a question left unanswered, so optional questions are
                    // sent as empty values rather than being left out.
                    main_UrlData.put("mahila_v_smelly_dyharge", getVale(mSmelly, btn_mSmelly));
                    main_UrlData.put("talk_normal", getVale(mSpeak, btn_mSpeak));
                    main_UrlData.put("stomach_pain", getVale(mLower_Pain, btn_mLower_Pain));
                    main_UrlData.put("urine_prob", getVale(mDysuria, btn_mDysuria));
                    main_UrlData.put("leg_swelling", getVale(mSwelling_legs, btn_mSwelling_legs));
                    main_UrlData.put("breast_pain", getVale(mLump_breast, btn_mLump_breast));
                    main_UrlData.put("bswelling", getVale(mNipple_swollen, btn_mNipple_swollen));
                    main_UrlData.put("mtits", getVale(mNipple_Dse, btn_mNipple_Dse));
                    main_UrlData.put("urine_feces_prob", getVale(mBladder_trouble, btn_mBladder_trouble));
                    main_UrlData.put("mahila_healthy_food", getVale(mNutritious_food, btn_mNutritious_food));
                    main_UrlData.put("mahila_rest", getVale(mAdequate_rest, btn_mAdequate_rest));
                    main_UrlData.put("mahila_prob_treatment", cure_for_the_problem.getSelectedItem().toString());
                    main_UrlData.put("bexertion", getVale(mTension_breasts, btn_mTension_breasts));
                    // Stored as displayed. onDateSet writes it without zero padding, for example
                    // "5-3-" followed by the year.
                    main_UrlData.put("nxt_checkup", getDateData(nxt_checkup));
                    // These four come from static fields set by the dialogs. If a dialog was never
                    // saved the field is null, and the string join below writes the text null for
                    // that key.
                    main_UrlData.put("mahila_refer_nresion", Nreson);
                    main_UrlData.put("mahila_refer_hospital", refer_hospital);
                    main_UrlData.put("mahila_refer_bmedicion", mahila_refer_bmedicion);
                    main_UrlData.put("mahila_refer_bmedicion_name", mahila_refer_bmedicion_name);
                    String besicinfo = "";

                    // HashMap iteration order is not fixed, so the keys appear in no set order.
                    // Each pair ends with "&", for example {a=1, b=Y} gives "a=1&b=Y&", which
                    // leaves the string ready for child_data to be appended last.
                    Set set2 = main_UrlData.entrySet();
                    Iterator iterator2 = set2.iterator();
                    while (iterator2.hasNext()) {
                        Map.Entry me2 = (Map.Entry) iterator2.next();
                        String key = (String) me2.getKey();
                        String value = (String) me2.getValue();
                        besicinfo += key + "=" + value + "&";

                    }

                    Log.e("Result", besicinfo);
                    // besicinfo_url is static, so this value stays readable after the form closes.
                    // Each referral path also overwrites it with its own query.
                    besicinfo_url = hashMap.get("besicinfo") + besicinfo;
                    // hasMap collects what FragmentActivity needs: the live-birth count, record
                    // id, dates, check-up number and the full query built above.
                    hasMap.put("total_live", total_live);
                    hasMap.put("_id", hashMap.get("_id"));
                    hasMap.put("ddate", hashMap.get("ddate"));
                    hasMap.put("asha_id", main_UrlData.get("asha_id"));
                    hasMap.put("besicinfo", besicinfo_url);
                    hasMap.put("checkup_no", hashMap.get("checkup_no"));
                    hasMap.put("visit_date", hashMap.get("visit_date"));
                    hasMap.put("checkup_date", hashMap.get("checkup_date"));

                    Log.e("besicinfo_url", besicinfo_url);
                    // A total_live of "0" means the record is finished here. The first check-up is
                    // sent as an insert and later ones as updates, each with its own fixed
                    // child_data suffix appended after the "&" that ends besicinfo_url.
                    if (total_live.equals("0")) {
                        DBAdapter mydb = DBAdapter.getInstance(cxt);

                        if (Integer.parseInt(hashMap.get("checkup_no")) <= 0) {
                            String ch = "child_data=1,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,";

                            mydb.sendGPRS("insertpnc.php?", besicinfo_url + ch, 0);
                        } else {
                            String ch = "child_data=,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,0";
                            mydb.sendGPRS("updatepnc.php?", besicinfo_url + ch, 0);
                        }

                        // The mother's record is kept as FragmentActivity keeps it, so the next
                        // visit opens from it.
                        ContentValues motherValues = new ContentValues();
                        for (String key : main_UrlData.keySet()) {
                            motherValues.put(key, main_UrlData.get(key));
                        }
                        motherValues.put("dob", main_UrlData.get("ddate"));
                        // The local row is keyed by asha_id and ec_no: it is updated when a row
                        // with that pair already exists and inserted otherwise. The cursor is
                        // closed once only its count has been read.
                        Cursor c = mydb.getcountPreg_reg(main_UrlData.get("asha_id"), main_UrlData.get("ec_no"));
                        if (c.getCount() > 0) {
                            mydb.UpdatePncNew(motherValues, main_UrlData.get("asha_id"), main_UrlData.get("ec_no"));
                        } else {
                            mydb.insertPncNew(motherValues);
                        }
                        c.close();

                        // Moves the record's status forward to the next check-up number, so "0"
                        // becomes 1. The 2 is passed through exactly as UpdateStatusNew expects.
                        int check_up = Integer.parseInt(hashMap.get("checkup_no"));
                        mydb.UpdateStatusNew(main_UrlData.get("ec_no"),
                                main_UrlData.get("asha_id"), 2, check_up + 1);

                        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing HomeActivity. The
                        // PncRagistor activity held in its static pnc field is then finished,
                        // along with this form.
                        Intent intent = new Intent(cxt, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        cxt.startActivity(intent);

                        PncRagistor.pnc.finish();
                        ((Activity) cxt).finish();
                    } else {

                        // When total_live is not "0", nothing is sent or stored here. Both maps go
                        // to FragmentActivity, and this form stays on the back stack underneath
                        // it.
                        Intent i = new Intent(MotherForm.this, FragmentActivity.class);
                        i.putExtra("mapData", hasMap);
                        i.putExtra("main_UrlData", main_UrlData);
                        startActivity(i);
                    }
                }
            }
        });
        // The label only signals whether the flow ends here: a save label when total_live is "0",
        // a next label otherwise.
        Button next3 = (Button) findViewById(R.id.next3);
        if (total_live.equals("0")) {
            next3.setText("सेव");
        } else {
            next3.setText("आगे");
        }

        next3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The complication answer is required only when checkup_no is exactly the string
                // "0". Speaking, nutrition and rest are always required, and the other questions
                // may stay unanswered.
                if (mComplexity.getCheckedRadioButtonId() == -1 && hashMap.get("checkup_no").equals("0")) {
                    showAlert("प्रसव के समय माता को कोई जटिलता हुई थी डाले");
                } else if (mSpeak.getCheckedRadioButtonId() == -1) {
                    showAlert("क्या माता सामान्य रूप से बोल रही है");
                } else if (mNutritious_food.getCheckedRadioButtonId() == -1) {
                    showAlert("पोस्टिक भोजन लिया जा रहा है डाले");
                } else if (mAdequate_rest.getCheckedRadioButtonId() == -1) {
                    showAlert("माता द्वारा पर्याप्त आराम किया जा रहा है डाले");
                } else {
                    // The referral row is hidden first and shown again only by a trigger below:
                    // more than 4 pad changes, a yes at index 0 (smelly discharge) or a yes at
                    // index 4 (leg swelling).
                    ll_refar = (LinearLayout) findViewById(R.id.ll_refar);
                    ll_refar.setVisibility(View.GONE);
                    ll_mothers_detail.setVisibility(View.GONE);
                    ll_summry.setVisibility(View.VISIBLE);

                    // The four arrays are parallel and are read by the same index i, so a question
                    // added or moved must take the same position in grouparray, buttonarray,
                    // textId and linearId.
                    RadioGroup grouparray[] = {mSmelly, mSpeak, mLower_Pain, mDysuria,
                            mSwelling_legs, mLump_breast, mTension_breasts, mNipple_swollen, mNipple_Dse, mBladder_trouble};
                    RadioButton buttonarray[] = {btn_mSmelly, btn_mSpeak, btn_mLower_Pain, btn_mDysuria,
                            btn_mSwelling_legs, btn_mLump_breast, btn_mTension_breasts, btn_mNipple_swollen, btn_mNipple_Dse, btn_mBladder_trouble};
                    // These start from fields that may still be null. The loop overwrites each
                    // slot from textId and linearId before it is used, so the starting values do
                    // not matter.
                    TextView textArray[] = {txt_mSmelly, txt_speak, txt_lower_pain, txt_dysuria, txt_swelling_legs,
                            txt_lump_breast, txt_tension_breast, txt_nipple_swollen, txt_nipple_dse, txt_bladder_trouble};
                    LinearLayout linearArray[] = {ll_mSmelly, lls_speak, lls_lower_pain, lls_dysuria, lls_swelling_legs,
                            lls_lump_breast, lls_tension_breast, lls_nipple_swollen, lls_nipple_dse, lls_bladder_trouble};

                    int textId[] = {R.id.txt_mSmelly, R.id.txt_speak, R.id.txt_lower_pain, R.id.txt_dysuria, R.id.txt_swelling_legs,
                            R.id.txt_lump_breast, R.id.txt_tension_breast, R.id.txt_nipple_swollen, R.id.txt_nipple_dse, R.id.txt_bladder_trouble};
                    int linearId[] = {R.id.ll_mSmelly, R.id.lls_speak, R.id.lls_lower_pain, R.id.lls_dysuria, R.id.lls_swelling_legs,
                            R.id.lls_lump_breast, R.id.lls_tension_breast, R.id.lls_nipple_swollen, R.id.lls_nipple_dse, R.id.lls_bladder_trouble};
                    txt_mFever = (TextView) findViewById(R.id.txt_mFever);
                    ll_mFever = (LinearLayout) findViewById(R.id.ll_mFever);
                    txt_mFever.setText("माता के शरीर का तापमान " + edt_how_much.getValue() + " है");

                    txt_pad_change = (TextView) findViewById(R.id.txt_pad_change);
                    ll_pad_change = (LinearLayout) findViewById(R.id.ll_pad_change);
                    // A pad count of 0 hides the row. Any positive count shows it with the number.
                    // For example, 3 shows only the row, while 5 also shows the referral row.
                    if (edt_pede_change.getValue() > 0) {
                        if (edt_pede_change.getValue() > 4) {
                            ll_refar.setVisibility(View.VISIBLE);
                        } else {
                            ll_refar.setVisibility(View.GONE);
                        }
                        txt_pad_change.setVisibility(View.VISIBLE);
                        ll_pad_change.setVisibility(View.VISIBLE);
                        // Casting drops any fractional part, so the sentence shows a whole number
                        // of changes.
                        txt_pad_change.setText("दिन में " + (int) edt_pede_change.getValue() + " बार पैड बदलने की आवश्यकता \u092a\u095c\u0924\u0940 है");
                    } else {
                        txt_pad_change.setVisibility(View.GONE);
                        ll_pad_change.setVisibility(View.GONE);
                    }

                    // A "Y" shows that question's summary row. Index 1, the speaking question,
                    // works the other way: its row appears only on "N". An unanswered question
                    // gives "", which hides its row in every case.
                    for (int i = 0; i < grouparray.length; i++) {


                        textArray[i] = (TextView) findViewById(textId[i]);
                        linearArray[i] = (LinearLayout) findViewById(linearId[i]);
                        if (getVale(grouparray[i], buttonarray[i]).equals("Y")) {
                            if (i == 0)
                                ll_refar.setVisibility(View.VISIBLE);
                            if (i == 4)
                                ll_refar.setVisibility(View.VISIBLE);
                            if (i == 1)
                                HideShowSummryList(linearArray[i], textArray[i], false);
                            else
                                HideShowSummryList(linearArray[i], textArray[i], true);
                        } else {
                            if (i == 1 && getVale(grouparray[i], buttonarray[i]).equals("N"))
                                HideShowSummryList(linearArray[i], textArray[i], true);
                            else
                                HideShowSummryList(linearArray[i], textArray[i], false);
                        }
                    }
                }
            }
        });

        // A spinner reports its first selection when the adapter is set, so position 0 runs once
        // at start-up, showing the next-visit row and hiding the dose row. Position 2 shows both
        // rows.
        cure_for_the_problem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                if (position == 0) {
                    ll_for_next_checkup.setVisibility(View.VISIBLE);
                    ll_dose.setVisibility(View.GONE);
                } else if (position == 1) {
                    ll_for_next_checkup.setVisibility(View.VISIBLE);
                    ll_dose.setVisibility(View.GONE);
                } else if (position == 2) {
                    ll_for_next_checkup.setVisibility(View.VISIBLE);
                    ll_dose.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    // Hides the next-visit row and asks whether the mother is being referred
                    // today. Yes builds a fixed referral query and opens the treatment-medicine
                    // dialog, while No opens the reason dialog.
                    ll_for_next_checkup.setVisibility(View.GONE);
                    mMaterialDialog = new MaterialDialog(cxt).setTitle("Message..")
                            .setMessage("क्या प्रसूता को आज रेफर किया जा रहा है ?")
                            .setPositiveButton("हाँ", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                    // Every form key is empty except stomach_pain=Y, followed by a
                                    // child_data suffix. Only besicinfo_url is replaced, and
                                    // main_UrlData is left unchanged.
                                    String child_data = "mahila_rest=&urine_prob=&dcomplexcity=&breast_pain=&mahila_prob_treatment=&mahila_v_smelly_dyharge=&mahila_fever_temp=&mahila_refer_bmedicion=&nxt_checkup=&mtits=&pad_no=&mahila_refer_bmedicion_name=&leg_swelling=&mahila_refer_nresion=&talk_normal=&urine_feces_prob=&mahila_refer_hospital=&bswelling=&stomach_pain=Y&bexertion=&mahila_healthy_food=&child_data=,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,0";
                                    besicinfo_url = hashMap.get("besicinfo") + child_data;
                                    MessageOpenForMother(cxt, true, true);
                                }
                            })
                            .setNegativeButton("नहीं", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    OpenrefralCancelDilog();
                                    mMaterialDialog.dismiss();
                                }
                            });
                    mMaterialDialog.show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from 0, hence the +1. Day 5 with month index 2 becomes "5-3-" plus
        // the year. This replaces the placeholder, so next's date check then passes.
        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;


        nxt_checkup.setText(date);
    }

    /**
     * The picker opens on today's date. The limits restrict which days can be chosen, and the
     * selection comes back through onDateSet on this activity.
     */
    public void calender(Calendar min, Calendar max) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(MotherForm.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(max);
        dpd.setMinDate(min);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Returns "" when nothing is checked, "Y" when the checked button's text is the yes label
     * "हाँ", and "N" for any other label. The checked button is found by id, so the second
     * argument serves only as a local variable.
     */
    private String getVale(RadioGroup RButtonGripName, RadioButton rdbGripName) {
        String vale = "";
        int selectedId = RButtonGripName.getCheckedRadioButtonId();
        if (selectedId != -1) {
            rdbGripName = (RadioButton) findViewById(selectedId);
            if (rdbGripName.getText().toString().equals("हाँ")) {
                vale = "Y";
            } else {
                vale = "N";
            }
        }
        return vale;
    }

    /**
     * Static, so it depends on the static cxt, ll_pede_change, edt_pede_change, hashMap and
     * main_UrlData, and needs a live form. Above 4 pad changes it turns the row red, builds the
     * fixed referral query and opens the referral message along with the check-up number and
     * record ids. Otherwise it restores white.
     */
    public static void CheckBabyCount() {

        if (edt_pede_change.getValue() > 4) {

            ll_pede_change.setBackgroundColor(Color.parseColor("#FF0000"));
            String child_data = "mahila_rest=&urine_prob=&dcomplexcity=&breast_pain=&mahila_prob_treatment=&mahila_v_smelly_dyharge=&mahila_fever_temp=&mahila_refer_bmedicion=&nxt_checkup=&mtits=&pad_no=&mahila_refer_bmedicion_name=&leg_swelling=&mahila_refer_nresion=&talk_normal=&urine_feces_prob=&mahila_refer_hospital=&bswelling=&stomach_pain=Y&bexertion=&mahila_healthy_food=&child_data=,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,," +
                    "0";
            besicinfo_url = hashMap.get("besicinfo") + child_data;

            int check_up = Integer.parseInt(hashMap.get("checkup_no"));
            MessageOpen.MessageOpenForPads(cxt, "उच्च चिकित्सा संस्थान पर रेफर करें", "#FFFFFF",
                    "#FF0000", cxt.getResources().getString(R.string.message2),
                    false, besicinfo_url, check_up, main_UrlData.get("ec_no"), main_UrlData.get("asha_id"));
        } else {
            ll_pede_change.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


    }

    /**
     * Shows or hides a summary row and its text together, so a row never appears without its
     * sentence or the reverse.
     */
    private void HideShowSummryList(LinearLayout mLL, TextView txt_view, boolean set) {
        if (set) {
            mLL.setVisibility(View.VISIBLE);
            txt_view.setVisibility(View.VISIBLE);
        } else {
            mLL.setVisibility(View.GONE);
            txt_view.setVisibility(View.GONE);
        }

    }


    /**
     * Turns the unchanged placeholder into "", so a missing date is stored as empty rather than as
     * the placeholder text.
     */
    private String getDateData(TextView datePickerName) {
        String data = "";
        if (datePickerName.getText().toString().equals("DD/MM/YYYY")) {
            data = "";
        } else {
            data = datePickerName.getText().toString();
        }

        return data;
    }


    /**
     * Used for every validation failure. The OK button only closes the alert, leaving the form as
     * it was.
     */
    public void showAlert(String massage) {

        AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        adb.setTitle(getResources().getString(R.string.app_name)).setMessage
                (massage).setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();

    }

    /**
     * Summary views are looked up inside the next3 handler on each press, not in Init.
     */
    private TextView txt_mFever, txt_pad_change, txt_mSmelly, txt_speak, txt_lower_pain, txt_dysuria,
            txt_swelling_legs, txt_lump_breast, txt_tension_breast, txt_nipple_swollen, txt_nipple_dse, txt_bladder_trouble;
    private LinearLayout ll_mFever, ll_mSmelly, ll_refar;

    /**
     * The group is identified by comparing it with the view each id resolves to, which is the same
     * object the listener was registered on. mrefar and c_dose are handled by separate ifs, and
     * the else-if chain that follows sets each question's highlight colour.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String child_data;
        if (group == (RadioGroup) findViewById(R.id.mrefar)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);
            // A yes on the referral question sets besicinfo_url to the fixed referral query and
            // opens the dialog in referral mode, with its hospital choice and call section. Any
            // other answer asks for the reason instead.
            if (rb.getText().toString().equals("हाँ")) {
                child_data = "mahila_rest=&urine_prob=&dcomplexcity=&breast_pain=&mahila_prob_treatment=&mahila_v_smelly_dyharge=&mahila_fever_temp=&mahila_refer_bmedicion=&nxt_checkup=&mtits=&pad_no=&mahila_refer_bmedicion_name=&leg_swelling=&mahila_refer_nresion=&talk_normal=&urine_feces_prob=&mahila_refer_hospital=&bswelling=&stomach_pain=Y&bexertion=&mahila_healthy_food=&child_data=,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,0";
                besicinfo_url = hashMap.get("besicinfo") + child_data;
                MessageOpenForMother(cxt, true, false);
            } else {
                OpenrefralCancelDilog();
            }
        }


        // A yes opens the same dialog in home-treatment mode, where Save only records the
        // medicines and closes. A no does nothing here.
        if (group == (RadioGroup) findViewById(R.id.c_dose)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);
            if (rb.getText().toString().equals("हाँ")) {
                MessageOpenForMother(cxt, false, true);
            }
        }
        if (group == (RadioGroup) findViewById(R.id.mComplexity)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);
            if (rb.getText().toString().equals("हाँ")) {
                ll_mComplexity.setBackgroundColor(Color.parseColor("#FF0000"));

            } else {
                ll_mComplexity.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mInjection)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            // Both answers show the same preterm message. Only the row colour and whether the dose
            // rows are visible depend on the answer.
            if (rb.getText().toString().equals("हाँ")) {
                ll_Injection.setBackgroundColor(Color.parseColor("#FF0000"));
                ll_dose_injection_border.setVisibility(View.VISIBLE);
                ll_dose_injection.setVisibility(View.VISIBLE);
                MessageOpen.MessageOpen(this, "प्रसव समय-पूर्व है",
                        "#FFFFFF", "#FF0000", getResources().getString(R.
                                string.message1));
            } else {
                ll_Injection.setBackgroundColor(Color.parseColor("#FFFFFF"));
                ll_dose_injection_border.setVisibility(View.GONE);
                ll_dose_injection.setVisibility(View.GONE);
                MessageOpen.MessageOpen(this, "प्रसव समय-पूर्व है", "#FFFFFF",
                        "#FF0000", getResources().getString(R.string.
                                message1));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mSmelly)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            if (rb.getText().toString().equals("हाँ")) {
                ll_smelly.setBackgroundColor(Color.parseColor("#FF0000"));
                // Smelly discharge together with either lower pain or a temperature above 37.5
                // opens the message that asks about referral afterwards. For example, at 38.0 with
                // lower pain unanswered it still goes down the referral path. Smelly discharge
                // alone shows only advice.
                if (getVale(mLower_Pain, btn_mLower_Pain).equals("Y") || edt_how_much.getValue() > 37.5) {

                    MessageOpenForPad(this, "योनि से बदबूदार स्राव", "#FFFFFF", "#FF0000",
                            getResources().getString(R.string.message_mSmelly), true);

                } else {
                    MessageOpen.MessageOpen(this, "योनि से बदबूदार स्राव", "#FFFFFF", "#FF0000",
                            getResources().getString(R.string.message_mSmelly));
                }
            } else {
                if (getVale(mLower_Pain, btn_mLower_Pain).equals("Y") && edt_how_much.getValue() > 37.5) {
                    ll_smelly.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    ll_smelly.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

            }
        } else if (group == (RadioGroup) findViewById(R.id.mSpeak)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            // Unlike most questions, this one is flagged on the no answer. Nutritious food and
            // adequate rest below are also flagged on no.
            if (rb.getText().toString().equals("नहीं")) {
                ll_speak.setBackgroundColor(Color.parseColor("#DACD0E"));
            } else {
                ll_speak.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mLower_Pain)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            if (rb.getText().toString().equals("हाँ")) {
                ll_lower_pain.setBackgroundColor(Color.parseColor("#FF0000"));
            } else {
                ll_lower_pain.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mDysuria)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);
            if (rb.getText().toString().equals("हाँ")) {
                ll_dysuria.setBackgroundColor(Color.parseColor("#DACD0E"));
            } else {
                ll_dysuria.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mSwelling_legs)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            if (rb.getText().toString().equals("हाँ")) {
                ll_swelling_legs.setBackgroundColor(Color.parseColor("#FF0000"));
                MessageOpen.MessageOpen(this, "पैरो में सूजन",
                        "#FFFFFF", "#FF0000", getResources().getString(R.string.message4));
            } else {
                ll_swelling_legs.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mLump_breast)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            if (rb.getText().toString().equals("हाँ")) {
                ll_lump_breast.setBackgroundColor(Color.parseColor("#DACD0E"));

            } else {
                ll_lump_breast.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mTension_breasts)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            if (rb.getText().toString().equals("हाँ")) {
                ll_tension_breast.setBackgroundColor(Color.parseColor("#DACD0E"));

            } else {
                ll_tension_breast.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mNipple_swollen)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            if (rb.getText().toString().equals("हाँ")) {
                ll_nipple_swollen.setBackgroundColor(Color.parseColor("#DACD0E"));

            } else {
                ll_nipple_swollen.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mNipple_Dse)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            if (rb.getText().toString().equals("हाँ")) {
                ll_nipple_dse.setBackgroundColor(Color.parseColor("#DACD0E"));

            } else {
                ll_nipple_dse.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mBladder_trouble)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            if (rb.getText().toString().equals("हाँ")) {
                ll_bladder_trouble.setBackgroundColor(Color.parseColor("#DACD0E"));

            } else {
                ll_bladder_trouble.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (group == (RadioGroup) findViewById(R.id.mNutritious_food)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            // Both answers show the same advice. The dialog is red after a no and green after a
            // yes.
            if (rb.getText().toString().equals("नहीं")) {
                ll_nutritious_food.setBackgroundColor(Color.parseColor("#DACD0E"));
                MessageOpen.MessageOpen(this, "पोस्टिक भोजन", "#FFFFFF", "#FF0000",
                        "प्रसूता को खाने-पीने का विशेष ध्यान रखना है, क्योंकि उसे अपने साथ-साथ स्तनपान कर रहे शिशु को भी पोषण देना होता है, इसलिए प्रसूता सवाया भोजन करें, खाने-पीने में दूध एवं दूध से बने पदार्थ, हरी सब्जियां, फल एवं अन्य भोज्य सामग्री इत्यादि ले, कैल्शियम एवं आयरन जारी रखें!");
            } else {
                ll_nutritious_food.setBackgroundColor(Color.parseColor("#FFFFFF"));
                MessageOpen.MessageOpen(this, "पोस्टिक भोजन", "#FFFFFF", "#008000",
                        "प्रसूता को खाने-पीने का विशेष ध्यान रखना है, क्योंकि उसे अपने साथ-साथ स्तनपान कर रहे शिशु को भी पोषण देना होता है, इसलिए प्रसूता सवाया भोजन करें, खाने-पीने में दूध एवं दूध से बने पदार्थ, हरी सब्जियां, फल एवं अन्य भोज्य सामग्री इत्यादि ले, कैल्शियम एवं आयरन जारी रखें!");
            }
        } else if (group == (RadioGroup) findViewById(R.id.mAdequate_rest)) {
            RadioButton rb = (RadioButton) findViewById(checkedId);

            if (rb.getText().toString().equals("नहीं")) {
                ll_adequate_rest.setBackgroundColor(Color.parseColor("#DACD0E"));
                MessageOpen.MessageOpen(this, "आराम", "#FFFFFF", "#FF0000",
                        "गर्भवती महिला को दिन में कम से कम 2 घंटे एवं रात्री में 8 घंटे आराम करना चाहिए।");
            } else {
                ll_adequate_rest.setBackgroundColor(Color.parseColor("#FFFFFF"));
                MessageOpen.MessageOpen(this, "आराम", "#FFFFFF", "#008000",
                        "गर्भवती महिला को दिन में कम से कम 2 घंटे एवं रात्री में 8 घंटे आराम करना चाहिए।");
            }
        }
    }

    /**
     * Static and built on cxt, so it needs a live form. Save copies the checked option's label
     * into Nreson. If nothing is checked, Nreson keeps its earlier value, and the dialog closes in
     * either case.
     */
    public static void OpenrefralCancelDilog() {
        final Dialog dialog = new Dialog(cxt);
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
                int selectedId = radio_g_resion_of_cancel.getCheckedRadioButtonId();
                if (selectedId == family_not_intarested.getId()) {
                    Nreson = family_not_intarested.getText().toString();
                } else if (selectedId == No_one_in_family_to_handle.getId()) {
                    Nreson = No_one_in_family_to_handle.getText().toString();
                } else if (selectedId == dont_have_mony.getId()) {
                    Nreson = dont_have_mony.getText().toString();
                } else if (selectedId == outher_reason.getId()) {
                    Nreson = outher_reason.getText().toString();
                }
                dialog.dismiss();
            }
        });

        dialog.show();


    }

    /**
     * The request code startActivityForResult sends with the capture intent, and the one
     * onActivityResult matches against.
     */
    int REQUEST_CAMERA = 100;
    private Uri outputFileUri;
    private String IMAGE_PATH = "";
    private File destination;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the small bitmap the camera returns in the "data" extra, compresses it to JPEG at
        // quality 90 and writes it to the same path Init reads. Any exception in the rest of this
        // block is printed, and the steps after it are skipped.
        if (requestCode == REQUEST_CAMERA) {
            try {
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                String imgfile = Environment.getExternalStorageDirectory()
                        + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + hashMap.get("ec_no")
                        + hashMap.get("asha_id") + ".jpg";

                destination = new File(imgfile);
                try {
                    destination.createNewFile();
                    FileOutputStream fo = new FileOutputStream(
                            destination);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The preview is updated right after the file is written, so the photo appears
                // whether or not the upload steps below succeed.
                camera.setVisibility(View.VISIBLE);
                text_camera.setVisibility(View.GONE);
                camera.setImageBitmap(thumbnail);

                FileInputStream imageInFile = new FileInputStream(destination);
                // The buffer is sized to the file's length and filled in a single read. The
                // encoded copy of these bytes is only logged.
                byte imageData[] = new byte[(int) destination.length()];
                imageInFile.read(imageData);
                imageInFile.close();
                String imagess = encodeImage(imageData);
                Log.d("image==", imagess);
                String path = destination.getAbsolutePath();
                // The upload uses a separate encoding: the saved file decoded again at reduced
                // size and compressed to PNG in getImageBase64.
                String image = getImageBase64(path);
                // The request body is "M&" + asha_id + "&" + ec_no + "&" + base64 image, sent
                // through the same sendGPRS channel as the form data.
                String url = "M&" + hashMap.get("asha_id") + "&"
                        + hashMap.get("ec_no") + "&" + image;
                DBAdapter mydb = DBAdapter
                        .getInstance(getApplicationContext());
                mydb.sendGPRS("ancmahilaimageupload.php?", url, 0);

                camera.setImageBitmap(thumbnail);
            } catch (Exception es) {
                es.printStackTrace();
            }

        }

    }

    /**
     * Base64.DEFAULT breaks the output into lines, unlike the NO_WRAP output getImageBase64
     * produces for the upload.
     */
    public static String encodeImage(byte[] imageByteArray) {
        return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
    }

    private String encodedString;

    /**
     * Decodes the file with inSampleSize 3 to shrink it, then compresses it as PNG. PNG is
     * lossless, so the quality of 50 has no effect. Any failure, including a null bitmap, leaves
     * encodedString set to "", which is returned.
     */
    public String getImageBase64(String imgPath) {

        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 3;
            // bitmap image
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
            byte[] byte_arr = stream.toByteArray();

            encodedString = Base64.encodeToString(byte_arr, Base64.NO_WRAP);

            return encodedString;

        } catch (Exception e) {
            e.printStackTrace();
        }

        encodedString = "";
        return encodedString;
    }


    /**
     * is_home selects the treatment-medicine mode: it hides the hospital choice and call sections,
     * shows the dose section and only closes on Save. Otherwise is_show decides whether the
     * ll_is_show section appears, and Save stores the referral, sends it and returns to
     * MainActivity.
     */
    public void MessageOpenForMother(Context cxt, final boolean is_show, final boolean is_home) {
        final Dialog dialog = new Dialog(cxt);
        dialog.setContentView(R.layout.refarl_protocol);
        if (is_home) {
            dialog.setTitle("उपचार हेतु दवा");
        } else {
            dialog.setTitle("रेफरल प्रोटोकॉल");
        }
        Button btn_Save = (Button) dialog.findViewById(R.id.btn_Save);
        CheckBox check_ing_jenta = (CheckBox) dialog.findViewById(R.id.check_ing_jenta);
        CheckBox check_capsule_empisilin = (CheckBox) dialog.findViewById(R.id.check_capsule_empisilin);
        CheckBox check_tablet_metronidajol = (CheckBox) dialog.findViewById(R.id.check_tablet_metronidajol);
        CheckBox check_perasitamol = (CheckBox) dialog.findViewById(R.id.check_perasitamol);
        RadioGroup mifdose_for_refarl = (RadioGroup) dialog.findViewById(R.id.mifdose_for_refarl);
        Button btn_call108 = (Button) dialog.findViewById(R.id.btn_call108);
        LinearLayout ll_dose = (LinearLayout) dialog.findViewById(R.id.ll_dose);
        LinearLayout ll_mrefarl_dplace = (LinearLayout) dialog.findViewById(R.id.ll_mrefarl_dplace);
        LinearLayout ll_call108 = (LinearLayout) dialog.findViewById(R.id.ll_call108);
        LinearLayout ll_is_show = (LinearLayout) dialog.findViewById(R.id.ll_is_show);
        final MaterialSpinner spinner = (MaterialSpinner) dialog.findViewById(R.id.dplace);
        // The spinner items and arr are in the same order, so the selected index looks up the same
        // label. "DH" appears twice, so index 0 and index 1 both give "DH".
        spinner.setItems("DH", "DH", "CHC", "PHC", "Pvt. Hospital");
        final String[] arr = {"DH", "DH", "CHC", "PHC", "Pvt. Hospital"};

        if (is_show) {
            ll_is_show.setVisibility(View.VISIBLE);
        } else {
            ll_is_show.setVisibility(View.GONE);
        }
        if (is_home) {
            ll_mrefarl_dplace.setVisibility(View.GONE);
            ll_call108.setVisibility(View.GONE);
            ll_is_show.setVisibility(View.GONE);
            ll_call108.setVisibility(View.GONE);
            ll_is_show.setVisibility(View.GONE);
            ll_dose.setVisibility(View.VISIBLE);
            btn_Save.setVisibility(View.VISIBLE);
        }
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = spinner.getSelectedIndex();
                // The stored name is rebuilt on each save from the checked boxes, separated by
                // commas.
                mahila_refer_bmedicion_name = "";
                if (check_ing_jenta.isChecked()) {
                    mahila_refer_bmedicion_name = check_ing_jenta.getText().toString();
                }
                if (check_capsule_empisilin.isChecked()) {
                    mahila_refer_bmedicion_name = (mahila_refer_bmedicion_name.isEmpty() ? "" : mahila_refer_bmedicion_name + ",") + check_capsule_empisilin.getText().toString();
                }
                if (check_tablet_metronidajol.isChecked()) {
                    mahila_refer_bmedicion_name = (mahila_refer_bmedicion_name.isEmpty() ? "" : mahila_refer_bmedicion_name + ",") + check_tablet_metronidajol.getText().toString();
                }
                if (check_perasitamol.isChecked()) {
                    mahila_refer_bmedicion_name = (mahila_refer_bmedicion_name.isEmpty() ? "" : mahila_refer_bmedicion_name + ",") + check_perasitamol.getText().toString();
                }
                // In home mode the hospital is cleared to "". In referral mode it takes the label
                // at the spinner's index.
                refer_hospital = is_home ? "" : arr[i];
                if (is_home) {
                    dialog.dismiss();
                } else {
                    String message = "प्रसूता से सम्बन्धित जानकारी बदल दी गयी है";
                    String url = "";
                    Toast.makeText(cxt, message, Toast.LENGTH_SHORT).show();
                    url = getdataForRefral();
                    String notification_url = url;
                    DBAdapter mydb = DBAdapter.getInstance(cxt);
                    // Sends the query getdataForRefral built, with an insert suffix for the first
                    // check-up and an update suffix ending in 1 for later ones. That final 1 is
                    // where it differs from the next handler's update suffix.
                    if (Integer.parseInt(hashMap.get("checkup_no")) <= 0) {
                        String ch = "child_data=1,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,";
                        mydb.sendGPRS("insertpnc.php?", notification_url + ch, 0);
                    } else {
                        String ch = "child_data=,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,1";
                        mydb.sendGPRS("updatepnc.php?", notification_url + ch, 0);
                    }

                    // Status moves forward exactly as in the next handler, so a referral also
                    // counts as this check-up being done.
                    int check_up = Integer.parseInt(hashMap.get("checkup_no"));
                    mydb.UpdateStatusNew(main_UrlData.get("ec_no"), main_UrlData.get("asha_id"),
                            2, check_up + 1);

                    // FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity, and the form
                    // that cxt refers to is finished, so the referral ends the form without going
                    // through next.
                    Intent intent = new Intent(cxt, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    cxt.startActivity(intent);

                    ((Activity) cxt).finish();

                    dialog.dismiss();
                }
            }
        });

        // The yes button sets "Y" and shows the dose section. Any other checked id sets "N" and
        // hides it. If the group is never touched, the static value stays as it was from before.
        mifdose_for_refarl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yifdose_for_refarl) {
                    mahila_refer_bmedicion = "Y";
                    ll_dose.setVisibility(View.VISIBLE);
                } else {
                    mahila_refer_bmedicion = "N";
                    ll_dose.setVisibility(View.GONE);
                }
            }
        });
        // Starts a direct call to the number in the code. ACTION_CALL needs the CALL_PHONE
        // permission, and a refusal or failure is only printed.
        btn_call108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "108"));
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
     * Fills hasMap, not main_UrlData, with the same answer keys the next handler uses. Any keys
     * already put there by an earlier next press are serialised too. Each pair is also put into a
     * ContentValues row, and the static besicinfo_url is both set and returned.
     */
    public String getdataForRefral() {
        if (Integer.parseInt(hashMap.get("checkup_no")) <= 0) {
            hasMap.put("dcomplexcity", getVale(mComplexity, btn_mComplexity));
        }
        hasMap.put("pad_no", edt_pede_change.getValue() + "");
        hasMap.put("mahila_fever_temp", edt_how_much.getValue() + "");
        hasMap.put("mahila_v_smelly_dyharge", getVale(mSmelly, btn_mSmelly));
        hasMap.put("talk_normal", getVale(mSpeak, btn_mSpeak));
        hasMap.put("stomach_pain", getVale(mLower_Pain, btn_mLower_Pain));
        hasMap.put("urine_prob", getVale(mDysuria, btn_mDysuria));
        hasMap.put("leg_swelling", getVale(mSwelling_legs, btn_mSwelling_legs));
        hasMap.put("breast_pain", getVale(mLump_breast, btn_mLump_breast));
        hasMap.put("bswelling", getVale(mNipple_swollen, btn_mNipple_swollen));
        hasMap.put("mtits", getVale(mNipple_Dse, btn_mNipple_Dse));
        hasMap.put("urine_feces_prob", getVale(mBladder_trouble, btn_mBladder_trouble));
        hasMap.put("mahila_healthy_food", getVale(mNutritious_food, btn_mNutritious_food));
        hasMap.put("mahila_rest", getVale(mAdequate_rest, btn_mAdequate_rest));
        hasMap.put("mahila_prob_treatment", cure_for_the_problem.getSelectedItem().toString());
        hasMap.put("bexertion", getVale(mTension_breasts, btn_mTension_breasts));
        hasMap.put("nxt_checkup", getDateData(nxt_checkup));
        hasMap.put("mahila_refer_nresion", Nreson);
        hasMap.put("mahila_refer_hospital", refer_hospital);
        hasMap.put("mahila_refer_bmedicion", mahila_refer_bmedicion);
        hasMap.put("mahila_refer_bmedicion_name", mahila_refer_bmedicion_name);
        String besicinfo = "";

        final ContentValues initialValues = new ContentValues();
        int countdata = 0;
        Set set2 = hasMap.entrySet();
        Iterator iterator2 = set2.iterator();
        while (iterator2.hasNext()) {
            Map.Entry me2 = (Map.Entry) iterator2.next();
            String key = (String) me2.getKey();
            String value = (String) me2.getValue();
            // Built the same way as in the next handler: every pair ends with "&" and the key
            // order follows HashMap iteration.
            besicinfo += key + "=" + value + "&";
            initialValues.put(key, value);
            countdata++;
        }

        besicinfo_url = hashMap.get("besicinfo") + besicinfo;


        DBAdapter mydb = DBAdapter.getInstance(getApplicationContext());
        if (countdata > 0) {
            // Here insert or update depends on checkup_no alone, while the next handler checks
            // whether a row already exists for the asha_id and ec_no pair.
            if (Integer.parseInt(hashMap.get("checkup_no")) > 0) {
                mydb.UpdatePncNew(initialValues, main_UrlData.get("asha_id"), main_UrlData.get("ec_no"));
            } else {
                mydb.insertPncNew(initialValues);
            }
        }

        return besicinfo_url;

    }


    /**
     * Shows an animated message with the given title, colours and text. Pressing OK dismisses it
     * and asks whether the mother is referred today: yes opens the referral dialog with the given
     * is_show flag, and no opens the reason dialog. mMaterialDialog is shared with the spinner's
     * dialog, so the newest one replaces the old one.
     */
    public void MessageOpenForPad(Context cxt, String titale, String titale_color, String dilog_color, String message, final boolean is_show) {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(cxt);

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
                .setCustomView(R.layout.custem_message, cxt)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        mMaterialDialog = new MaterialDialog(cxt).setTitle("Message..")
                                .setMessage("क्या प्रसूता को आज रेफर किया जा रहा है ?")
                                .setPositiveButton("हाँ", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();
                                        MessageOpenForMother(cxt, is_show, false);
                                    }
                                })
                                .setNegativeButton("नहीं", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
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
     * Parses ddate as day-month-year into a Calendar. An empty ddate leaves today's date.
     */
    private Calendar getStrintoCal() {
        Calendar c_dob_date = Calendar.getInstance();
        if (!hashMap.get("ddate").equals("")) {
            String[] parts = hashMap.get("ddate").split("-");
            c_dob_date.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
        }
        return c_dob_date;
    }

    /**
     * Returns ddate plus the given number of days, first converting a year-first ddate to day
     * first. An empty ddate counts from today. For example, day 10 of month 1 plus 59 days gives
     * day 10 of month 3 when February has 28 days.
     */
    private Calendar getStrintoday(int day) {
        Calendar c_dob_date = Calendar.getInstance();
        if (!hashMap.get("ddate").equals("")) {
            String chaeck_date = hashMap.get("ddate");
            String[] datedob = chaeck_date.split("-");
            if (datedob[0].length() == 4) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd");
                    Date newDate = format.parse(chaeck_date);

                    format = new SimpleDateFormat("dd-mm-yyyy");
                    chaeck_date = format.format(newDate);
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
            String[] parts = chaeck_date.split("-");

            c_dob_date.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
        }
        // Calendar.add carries across the ends of months and years, so adding 59 days from late in
        // the year rolls into the next year.
        c_dob_date.add(Calendar.DATE, day);
        return c_dob_date;
    }

    /**
     * Asks for confirmation before closing the form, because leaving loses the unsaved answers.
     * The negative button has no listener, so it only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
                .setCancelable(false)
                .setPositiveButton("हां", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        MotherForm.this.finish();
                    }
                })
                .setNegativeButton("ना", null)
                .show();
    }

    /**
     * Clears the static handles only when they still point to this instance, so a newer form that
     * opened before this one was destroyed keeps its own. The referral statics and besicinfo_url
     * are not cleared and carry over to the next form.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cxt == this) {
            cxt = null;
            ll_pede_change = null;
            edt_pede_change = null;
        }
        if (mother == this) {
            mother = null;
        }
    }

    /**
     * Static handle to the live form, set in onCreate and cleared by onDestroy for the same
     * instance only.
     */
    public static Activity mother;
    /**
     * Set by the referral and treatment dialogs and read by next and getdataForRefral. Because
     * they are static, a value from an earlier form remains until a dialog overwrites it.
     */
    public static String refer_hospital, mahila_refer_bmedicion, mahila_refer_bmedicion_name;
    private String total_live;
    /**
     * The last query built by any path: the next handler, a referral branch, CheckBabyCount or
     * getdataForRefral. It is static, so code outside this instance reads whichever ran most
     * recently.
     */
    public static String besicinfo_url;

}
