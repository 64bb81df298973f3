/*
 * Shows a profile screen backed by the local SQLite table asha_dets and lets the user edit and
 * save one centre's row at a time. onCreate stores the intent's identity extras in static fields
 * and sets read-only mode from arep_id. initView then binds views, listeners and the day and place
 * lists, and fillData loads the header and the centre spinner. Choosing a centre clears the form,
 * fills it from that centre's row, hides days already held by other centres, and derives monthly
 * estimates from population and the CBR value. Submit validates the form, updates the row, sends a
 * query string through DBAdapter.sendGPRS and moves to MchnDay, as the back key also does.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.adapter.SpinnerArrayAdapter;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.mchn.MchnDay;
import belrazo.jan.ejanswasthya.modal.SpinnerModal;

/**
 * Acts as its own listener for clicks, editor Done actions, radio-group changes and the place
 * spinner's selections, each switching on the view id; the centre spinner gets a separate
 * anonymous listener in fillData.
 */
public class AnmProfile extends AppCompatActivity
        implements View.OnClickListener, TextView.OnEditorActionListener,RadioGroup.OnCheckedChangeListener
        , AdapterView.OnItemSelectedListener{
    /**
     * The unlock and lock icons below each enable a matching field for typing when clicked.
     */
    private ImageView population_unlock;
    private ImageView social_marbaal_name_unlock;
    private ImageView veccnation_depo_km_unlock;
    private ImageView lock_mobile;
    private ImageView lock;
    private ImageView img_edt_dis_name;
    private ImageView btn_minus_distance;
    private ImageView btn_plus_distance;
    private ImageView other_vaccination_palace_unlock;
    private Button submit_btn;
    private EditText edt_txt_population;
    private EditText veccnation_depo_km;
    private ImageView profile_img;
    private EditText social_marbaal_name;
    /**
     * Shared static flag: set true when a field is unlocked, when the free-text place opens or
     * when back is pressed, and false on onCreate and on each Done; this class only writes it.
     */
    public static Boolean mkt=false;
    private RadioButton radiobuttonighriskareayes;
    private RadioButton radiobuttonighriskareano;
    private RadioButton radiobuttonvaccinationyes;
    private RadioButton radiobuttonvaccinationno;
    private RadioGroup radiogroupvaccination;
    private RadioGroup radiogrouphighriskarea;
    private TextView textView_Question_ifapildepending;
    /**
     * Entries for the centre spinner: index 0 is a placeholder, then one entry per asha_dets row
     * in query order, so spinner positions index straight into this list.
     */
    private ArrayList<SpinnerModal> aanganwari_kendra;
    private TextView txt_anc_1;
    private TextView txt_anc_2;
    private TextView txt_anc_3;
    private TextView txt_anc_4;
    private TextView txt_penta1;
    private TextView txt_txt_penta2;
    private TextView txt_txt_penta3;
    private TextView txt_txt_penta4;
    private TextView vaccination_day;
    private TextView vaccination_palace;
    private TextView txt_bcg;
    private TextView edt_anr_name;
    private TextView edt_anr_mobile;
    private TextView dis_name;
    private TextView txt_cbr;
    private TextView aaganwari_centdra_name;
    /**
     * Set to this activity in initView and used for the toasts and the MchnDay intent.
     */
    private Context context;
    private Spinner aaganwari_centdra_name_spinner;
    private Spinner vaccination_day_spinner;
    private Spinner vaccination_palace_spinner;
    private EditText other_vaccination_palace;
    private Spinner spinner;
    /**
     * Place choices backing vaccination_palace_spinner; index 0 is the placeholder and index 6 is
     * the entry that opens the free-text place field, an order relied on by submit, save and the
     * place listener.
     */
    private ArrayList<String> vaccination_palace_array;
    /**
     * Identity values from the launching intent; being static they outlive this instance, so when
     * onCreate gets no extras the values from an earlier launch stay and are forwarded to MchnDay.
     */
    static String arep_id;
    static String anm_id;
    static String anm_name;
    static String anm_mobile;
    static String asha_id;
    private DBAdapter dbManager;
    private SQLiteDatabase sqLiteDatabase;
    private String district_name;
    private PendingIntent pendingIntent;
    /**
     * Shared by fillData and the centre spinner listener; each reassignment replaces the cursor
     * the other last used.
     */
    private Cursor cursor;
    private SpinnerArrayAdapter adapter_aanganwari_kendra;
    /**
     * Day choices backing vaccination_day_spinner; the centre listener removes days held by other
     * centres and clearAllData restores all nine entries.
     */
    private ArrayList<String> vaccination_time;
    private ArrayAdapter<String> adapter_vaccination_time;
    private ArrayAdapter<String> adapter_vaccination_palace;
    private LinearLayout other_vaccnation_palace_linear;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBarLayout;
    /**
     * Bitmap taken from the launching intent and handed on to MchnDay unchanged.
     */
    static Bitmap bitmap;
    /**
     * True puts the screen in read-only mode: three unlock icons are hidden and submit shows a
     * refusal instead of saving.
     */
    private boolean loginwho=false;
    /**
     * Holds yes, no or the nothing_selected sentinel, kept in step with the high-risk radio group
     * by onCheckedChanged; submit refuses while it holds the sentinel.
     */
    private String high_risk_area="nothing_selected";
    /**
     * Same scheme for the vaccination radio group; the value is saved to the vaccin_avd column.
     */
    private String vaccination_distribution_type="nothing_selected";
    private List<String> list=new ArrayList<>();
    /**
     * Reads identity extras, sets read-only mode, binds views and loads data, then wires the
     * collapsing-toolbar title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        // Each fresh start resets the shared editing flag.
        mkt=false;
        Bundle extras=getIntent().getExtras();
        // Without extras the static identity fields keep their earlier values.
        if (extras!=null){
            arep_id=getIntent().getStringExtra("arep_id");
            asha_id=getIntent().getStringExtra("asha_id");
            anm_id=getIntent().getStringExtra("anm_id");
            anm_name=getIntent().getStringExtra("anm_name");
            anm_mobile=getIntent().getStringExtra("anm_mobile");
            bitmap=getIntent().getParcelableExtra("BitmapImage");
        }
        // An arep_id of 1, in any case, leaves the screen editable and any other value makes it
        // read-only; a null arep_id throws inside the try, the error is logged and loginwho stays
        // false.
        try {
            if(arep_id.equalsIgnoreCase("1")){
                loginwho=false;
            }else{
                loginwho=true;
            }
        }catch (Exception exception){
            Log.d("error",exception.toString());
        }
        // initView must run first: it binds the views, opens the database and builds the lists
        // that fillData and its listener use, and it reads loginwho, which is why that flag is set
        // above.
        initView();
        fillData();
        // Shows the district name as the toolbar title only while the app bar is fully collapsed,
        // and clears it once on expanding.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and cached; -1 marks it as
                // not yet known.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range, so with a
                // range of 300 an offset of -300 sums to 0 and means fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle("District Name - "+dis_name.getText().toString());
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle("");
                    isShow = false;
                }
            }
        });

    }


    /**
     * Loads the header from asha_dets, builds the centre list with a completeness flag per row,
     * and attaches the listener that fills the form when a centre is chosen.
     */
    private void fillData() {
        try{
            // Header fields come from the first asha_dets row only, and an empty table leaves them
            // as they were; the CBR value set into txt_cbr here is an input to both estimate
            // methods.
            cursor =sqLiteDatabase.rawQuery("select distt,anm_name,mobile_anm,CBR from asha_dets",null);
            if(cursor.moveToFirst()){
                dis_name.setText(cursor.getString(0));
                edt_anr_name.setText(cursor.getString(1));
                edt_anr_mobile.setText(cursor.getString(2));
                txt_cbr.setText(cursor.getString(3));
            }
            cursor.close();
            cursor = sqLiteDatabase.rawQuery("select * from  asha_dets", null);
            // Placeholder at position 0, so real centres start at position 1 and the listener
            // ignores index 0.
            aanganwari_kendra.add(new SpinnerModal("Select Aanganwari kendra",0));
            while (cursor.moveToNext()){
                // Flag 1 when all fifteen listed columns of the row are non-null, 0 otherwise;
                // high_risk_area is not among them, and how the flag is drawn is up to
                // SpinnerArrayAdapter.
                if(cursor.getString(cursor.getColumnIndex("aid"))!=null && cursor.getString(cursor.getColumnIndex("sub_id"))!=null &&
                        cursor.getString(cursor.getColumnIndex("anm_name"))!=null && cursor.getString(cursor.getColumnIndex("asha_name"))!=null &&
                        cursor.getString(cursor.getColumnIndex("phc"))!=null && cursor.getString(cursor.getColumnIndex("chc"))!=null &&
                        cursor.getString(cursor.getColumnIndex("block"))!=null && cursor.getString(cursor.getColumnIndex("distt"))!=null &&
                        cursor.getString(cursor.getColumnIndex("village"))!=null && cursor.getString(cursor.getColumnIndex("mobile_anm"))!=null &&
                        cursor.getString(cursor.getColumnIndex("population"))!=null && cursor.getString(cursor.getColumnIndex("anm_mchnday"))!=null &&
                        cursor.getString(cursor.getColumnIndex("vaccination_place"))!=null && cursor.getString(cursor.getColumnIndex("vaccin_depo_distance"))!=null &&
                        cursor.getString(cursor.getColumnIndex("vaccin_avd"))!= null )
                {
                    aanganwari_kendra.add(new SpinnerModal(cursor.getString(cursor.getColumnIndex("aganwadi")),1));
                }else{
                    aanganwari_kendra.add(new SpinnerModal(cursor.getString(cursor.getColumnIndex("aganwadi")),0));

                }

            }
            adapter_aanganwari_kendra = new SpinnerArrayAdapter(this,R.layout.row,R.id.weekofday, aanganwari_kendra);
            adapter_aanganwari_kendra.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            aaganwari_centdra_name_spinner.setAdapter(adapter_aanganwari_kendra);
            // Setting the adapter makes the spinner report its initial position 0, which only
            // clears the form.
            aaganwari_centdra_name_spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                    try {
                        // Clearing first resets every form field and restores the full day and
                        // place lists, so days removed for a previously chosen centre come back
                        // before this centre's filtering.
                        clearAllData();
                        if(index!=0) {
                            int pos = aaganwari_centdra_name_spinner.getSelectedItemPosition();
                            String data = aanganwari_kendra.get(pos).getText();
                            // Looks the centre up by its display name, and if several rows share
                            // the name only the first is used; column positions below follow this
                            // select list: 0 population, 1 asha_name, 2 anm_mchnday, 3
                            // vaccination_place, 4 vaccin_depo_distance, 5 vaccin_avd, 6
                            // high_risk_area.
                            cursor = sqLiteDatabase.rawQuery("select population, asha_name," +
                                    "anm_mchnday,vaccination_place," +
                                    "vaccin_depo_distance,vaccin_avd," +
                                    "high_risk_area from asha_dets where aganwadi=?", new String[]{data});

                            if (cursor.moveToFirst()) {

                                Log.d("cursor", cursor.getString(0));

                                edt_txt_population.setText(cursor.getString(0));
                                social_marbaal_name.setText(cursor.getString(1));
                                veccnation_depo_km.setText(cursor.getString(4));
                                // Checking a radio button fires onCheckedChanged, which is what
                                // sets high_risk_area; a stored yes in any case picks yes, any
                                // other non-null text picks no, and null leaves both unchecked.
                                if(cursor.getString(6)!=null){
                                    //high risk values
                                    if(cursor.getString(6).equalsIgnoreCase("yes")){
                                        radiobuttonighriskareayes.setChecked(true);
                                    }else{
                                        radiobuttonighriskareano.setChecked(true);
                                    }
                                }
                                // Same mapping for vaccin_avd, which sets
                                // vaccination_distribution_type through onCheckedChanged.
                                if(cursor.getString(5)!=null){
                                    if(cursor.getString(5).equalsIgnoreCase("yes")){
                                        radiobuttonvaccinationyes.setChecked(true);
                                    }else{
                                        radiobuttonvaccinationno.setChecked(true);
                                    }
                                }
                                String day_spinner;
                                // days already taken by other centres are removed from the list
                                Cursor cursor1=sqLiteDatabase.rawQuery("select anm_mchnday from asha_dets",null);
                                // With a day of its own, this centre keeps that day even if
                                // another row shares it while every other held day is removed;
                                // with no day, all held days are removed. Example: if this centre
                                // holds day X and another holds Y, the list keeps X and loses Y.
                                // The keep test ignores case, but ArrayList.remove only matches
                                // exact text.
                                if(cursor.getString(2)!=null){
                                    day_spinner=cursor.getString(2);
                                    while (cursor1.moveToNext()){
                                        if(cursor1.getString(0)!=null){
                                            String second=cursor1.getString(0);
                                            if(!day_spinner.equalsIgnoreCase(second)){
                                                vaccination_time.remove(second);
                                            }
                                        }
                                    }
                                }else{
                                    while (cursor1.moveToNext()){
                                        if(cursor1.getString(0)!=null){
                                            String second=cursor1.getString(0);
                                            vaccination_time.remove(second);
                                        }
                                    }
                                }
                                cursor1.close();
                                // The adapter wraps vaccination_time itself, so this refresh is
                                // what makes the spinner show the shortened list.
                                adapter_vaccination_time.notifyDataSetChanged();
                                // Selects the saved day by its position in the filtered list; a
                                // null or absent day gives indexOf -1 and falls back to the
                                // placeholder.
                                if(!(vaccination_time.indexOf(cursor.getString(2)) == -1)){
                                    vaccination_day_spinner.setSelection(vaccination_time.indexOf(cursor.getString(2)));
                                }else{
                                    vaccination_day_spinner.setSelection(0);
                                    adapter_vaccination_time.notifyDataSetChanged();
                                }
                                // A stored place matching a list entry is selected directly; any
                                // other non-null text counts as a custom place, so position 6 is
                                // chosen and the text shown in the free-text field, while null
                                // selects the placeholder and hides that field.
                                if(!(vaccination_palace_array.indexOf(cursor.getString(3)) == -1)){
                                    vaccination_palace_spinner.setSelection(vaccination_palace_array.indexOf(cursor.getString(3)));
                                }else{
                                    if(cursor.getString(3)!=null){
                                        vaccination_palace_spinner.setSelection(6);
                                        other_vaccnation_palace_linear.setVisibility(View.VISIBLE);
                                        other_vaccination_palace.setText(cursor.getString(3));
                                    }else{
                                        vaccination_palace_spinner.setSelection(0);
                                        other_vaccnation_palace_linear.setVisibility(View.GONE);
                                        other_vaccination_palace.setText(null);
                                    }
                                }

                                // Estimates are recomputed only when a population was loaded,
                                // since an empty value would make parseDouble throw.
                                if (!edt_txt_population.getText().toString().trim().equals("")) {
                                    calculateANCData();
                                    calculateZeroToOneChildData();
                                }

                            }
                        }

                    }catch (Exception exception){
                        // Any failure above, including a non-numeric population or CBR in the
                        // estimate methods, is logged and the rest of the fill is skipped.
                        Log.e("error",exception.getMessage());
                    }finally {
                        cursor.close();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });



        }finally {
            // Closes the query cursor once the list and listener are set up; the listener later
            // assigns its own cursors to the same field.
            cursor.close();
        }
    }

    /**
     * Binds every view, opens the readable database, registers this activity as listener and
     * builds the two choice lists with their adapters; onCreate relies on all of this before
     * fillData.
     */
    private void initView() {
        context=this;
        profile_img=(ImageView)findViewById(R.id.profile_img);
        btn_minus_distance=(ImageView)findViewById(R.id.btn_minus_distance);
        btn_plus_distance=(ImageView)findViewById(R.id.btn_plus_distance);
        aanganwari_kendra=new ArrayList<>();
        vaccination_time=new ArrayList<String>();
        vaccination_palace_array=new ArrayList<String>();
        spinner=(Spinner)findViewById(R.id.include).findViewById(R.id.aaganwari_centdra_name_spinner);
        collapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.toolbar_layout);
        appBarLayout =(AppBarLayout) findViewById(R.id.app_bar);
        lock=(ImageView)findViewById(R.id.lock);
        other_vaccination_palace=(EditText)findViewById(R.id.other_vaccination_palace);
        txt_cbr =(TextView) findViewById(R.id.txt_cbr);
        dis_name =(TextView)findViewById(R.id.dis_name);
        img_edt_dis_name =(ImageView)findViewById(R.id.img_edt_dis_name);
        lock_mobile =(ImageView)findViewById(R.id.lock_mobile);
        txt_bcg =(TextView)findViewById(R.id.txt_bcg);
        txt_penta1 =(TextView)findViewById(R.id.txt_penta1);
        txt_txt_penta2 =(TextView)findViewById(R.id.txt_txt_penta2);
        txt_txt_penta3 =(TextView)findViewById(R.id.txt_txt_penta3);
        txt_txt_penta4 =(TextView)findViewById(R.id.txt_txt_penta4);
        edt_anr_name =(TextView)findViewById(R.id.edt_anr_name);
        other_vaccination_palace_unlock=(ImageView)findViewById(R.id.other_vaccination_palace_unlock);
        edt_anr_mobile =(TextView)findViewById(R.id.edt_anr_mobile);
        aaganwari_centdra_name= (TextView)findViewById(R.id.aaganwari_centdra_name);
        radiobuttonighriskareayes=(RadioButton)findViewById(R.id.radiobuttonighriskareayes);
        radiobuttonighriskareano=(RadioButton)findViewById(R.id.radiobuttonighriskareano);
        radiogrouphighriskarea=(RadioGroup)findViewById(R.id.radiogrouphighriskarea);
        textView_Question_ifapildepending=(TextView) findViewById(R.id.textView_Question_ifapildepending);
        edt_txt_population=(EditText)findViewById(R.id.edt_txt_population);
        population_unlock=(ImageView)findViewById(R.id.population_unlock);
        vaccination_day= (TextView)findViewById(R.id.vaccination_day);
        vaccination_day_spinner= (Spinner)findViewById(R.id.vaccination_day_spinner);
        vaccination_palace= (TextView)findViewById(R.id.vaccination_palace);
        vaccination_palace_spinner= (Spinner)findViewById(R.id.vaccination_palace_spinner);
        social_marbaal_name= (EditText)findViewById(R.id.social_marbaal_name);
        social_marbaal_name_unlock=(ImageView)findViewById(R.id.social_marbaal_name_unlock);
        radiobuttonvaccinationyes= (RadioButton)findViewById(R.id.radiobuttonvaccinationyes);
        radiobuttonvaccinationno=(RadioButton)findViewById(R.id.radiobuttonvaccinationno);
        radiogroupvaccination=(RadioGroup)findViewById(R.id.radiogroupvaccination);
        veccnation_depo_km= (EditText)findViewById(R.id.veccnation_depo_km);
        veccnation_depo_km_unlock=(ImageView)findViewById(R.id.veccnation_depo_km_unlock);
        aaganwari_centdra_name_spinner=(Spinner) findViewById(R.id.aaganwari_centdra_name_spinner);
        other_vaccnation_palace_linear=(LinearLayout)findViewById(R.id.other_vaccnation_palace_linear);
        submit_btn=(Button)findViewById(R.id.submit_btn);
        txt_anc_1=(TextView)findViewById(R.id.txt_anc_1);
        txt_anc_2=(TextView)findViewById(R.id.txt_anc_2);
        txt_anc_3=(TextView)findViewById(R.id.txt_anc_3);
        txt_anc_4=(TextView)findViewById(R.id.txt_anc_4);

        // The readable database kept here serves every query on this screen except the save, which
        // asks for a writable one.
        dbManager=DBAdapter.getInstance(getApplicationContext());
        sqLiteDatabase=dbManager.getReadableDatabase();
        // Click, editor-action, checked-change and item-selected listeners all route to this
        // activity's own methods.
        population_unlock.setOnClickListener(this);
        veccnation_depo_km_unlock.setOnClickListener(this);
        social_marbaal_name_unlock.setOnClickListener(this);
        submit_btn.setOnClickListener(this);
        lock_mobile.setOnClickListener(this);
        lock.setOnClickListener(this);
        img_edt_dis_name.setOnClickListener(this);
        btn_minus_distance.setOnClickListener(this);
        btn_plus_distance.setOnClickListener(this);
        veccnation_depo_km.setOnClickListener(this);
        other_vaccination_palace_unlock.setOnClickListener(this);

        edt_txt_population.setOnEditorActionListener(this);
        social_marbaal_name.setOnEditorActionListener(this);
        veccnation_depo_km.setOnEditorActionListener(this);
        edt_anr_name.setOnEditorActionListener(this);
        dis_name.setOnEditorActionListener(this);
        edt_anr_mobile.setOnEditorActionListener(this);
        other_vaccination_palace.setOnEditorActionListener(this);
        radiogrouphighriskarea.setOnCheckedChangeListener(this);
        radiogroupvaccination.setOnCheckedChangeListener(this);
        vaccination_palace_spinner.setOnItemSelectedListener(this);
        // The image URL joins DBAdapter.resturl, a fixed path prefix, the value
        // Fxn.getPrefsLongANM returns for the SPLASH_ANM_LOGIN string key, and a .png suffix; Ion
        // shows the placeholder drawable while loading and again if loading fails.
        String imageUrl = DBAdapter.resturl + "img/user_an" + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), getApplicationContext()) + ".png";
        Log.e("hello ", "imega string"+imageUrl);
        Ion.with(profile_img)
                .placeholder(R.drawable.placeholder_photo)
                .error(R.drawable.placeholder_photo)
                .load(imageUrl);
        // loginwho is already set by onCreate here; read-only mode hides only the population,
        // social_marbaal_name and depot-distance unlock icons.
        if(loginwho){
            stopEditing();
        }
        // Index 0 of each list is a placeholder that submit rejects; the day list holds eight days
        // after it and the place list six places, the last at index 6 being the free-text choice.
        // clearAllData rebuilds the same entries, so both orders must stay in step.
        vaccination_time.add("Select Vaccination Time");
        vaccination_time.add("प्रथम-गुरुवार");
        vaccination_time.add("द्वितिय-गुरुवार");
        vaccination_time.add("तृतिय-गुरुवार");
        vaccination_time.add("चतुर्थ-गुरुवार");
        vaccination_time.add("प्रथम-सोमवार");
        vaccination_time.add("द्वितिय-सोमवार");
        vaccination_time.add("तृतिय-सोमवार");
        vaccination_time.add("चतुर्थ-सोमवार");
        vaccination_palace_array.add("Select Vaccination Palace");
        vaccination_palace_array.add("आंगनबाडी केन्द्र");
        vaccination_palace_array.add("उपकेन्द्र");
        vaccination_palace_array.add("प्राथमिक स्वास्थ्य केन्द्र");
        vaccination_palace_array.add("सा. स्वास्थ्य केन्द्र");
        vaccination_palace_array.add("स्कुल");
        vaccination_palace_array.add("अन्य");

        // Both adapters hold the live lists, so later edits to vaccination_time or
        // vaccination_palace_array reach the spinners after notifyDataSetChanged.
        adapter_vaccination_time = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,vaccination_time);
        adapter_vaccination_time.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vaccination_day_spinner.setAdapter(adapter_vaccination_time);
        adapter_vaccination_palace = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,vaccination_palace_array);
        adapter_vaccination_palace.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vaccination_palace_spinner.setAdapter(adapter_vaccination_palace);

    }

    /**
     * Hiding these three icons removes the click path that enables their fields.
     */
    private void stopEditing() {
        population_unlock.setVisibility(View.GONE);
        social_marbaal_name_unlock.setVisibility(View.GONE);
        veccnation_depo_km_unlock.setVisibility(View.GONE);
    }

    private void fillVaccinationDetails() {
        vaccination_time.add("Select Vaccination Time");
        vaccination_time.add("प्रथम-गुरुवार");
        vaccination_time.add("द्वितिय-गुरुवार");
        vaccination_time.add("तृतिय-गुरुवार");
        vaccination_time.add("चतुर्थ-गुरुवार");
        vaccination_time.add("प्रथम-सोमवार");
        vaccination_time.add("द्वितिय-सोमवार");
        vaccination_time.add("तृतिय-सोमवार");
        vaccination_time.add("चतुर्थ-सोमवार");
        vaccination_palace_array.add("Select Vaccination Palace");
        vaccination_palace_array.add("आंगनबाडी केन्द्र");
        vaccination_palace_array.add("उपकेन्द्र");
        vaccination_palace_array.add("प्राथमिक स्वास्थ्य केन्द्र");
        vaccination_palace_array.add("सा. स्वास्थ्य केन्द्र");
        vaccination_palace_array.add("स्कुल");
        vaccination_palace_array.add("अन्य");

    }

    /**
     * Unlock cases enable a field, place the cursor and raise the keyboard; submit validates the
     * form before saving.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_minus_distance:
                // Minus works only while the distance field is enabled, expects whole-number text
                // and stops at 0: 3 becomes 2, 0 stays 0, and empty text is left alone.
                if(veccnation_depo_km.isEnabled()){
                    if(!veccnation_depo_km.getText().toString().equals("")){
                        int oldValue = Integer.parseInt(veccnation_depo_km.getText().toString());
                        if(oldValue > 0) {
                            oldValue -= 1;
                            veccnation_depo_km.setText(String.valueOf(oldValue));
                        }
                    }


                }

                break;
            case R.id.btn_plus_distance:
                // Plus also needs the field enabled; empty text starts at 1, otherwise the whole
                // number grows by one, so 4 becomes 5.
                if(veccnation_depo_km.isEnabled()){
                    if(!veccnation_depo_km.getText().toString().trim().equals("")){
                        int oldValue = Integer.parseInt(veccnation_depo_km.getText().toString());
                        oldValue += 1;
                        veccnation_depo_km.setText(String.valueOf(oldValue));
                    }else{
                        veccnation_depo_km.setText(String.valueOf(1));
                    }


                }
                break;
            // The district, ANM name and mobile cases re-enable their fields for typing and
            // onEditorAction disables them again on Done; submit saves none of these three values.
            case R.id.img_edt_dis_name:{
                dis_name.setEnabled(true);
                dis_name.setCursorVisible(true);
                dis_name.requestFocus();
                InputMethodManager imm3=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.showSoftInput(dis_name,1);
            }break;
            case R.id.lock:{
                edt_anr_name.setEnabled(true);
                edt_anr_name.setCursorVisible(true);
                edt_anr_name.requestFocus();
                InputMethodManager imm4=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm4.showSoftInput(edt_anr_name,1);
            }break;
            case R.id.lock_mobile:{
                edt_anr_mobile.setEnabled(true);
                edt_anr_mobile.setCursorVisible(true);
                edt_anr_mobile.requestFocus();
                InputMethodManager imm9=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm9.showSoftInput(edt_anr_mobile,1);
            }break;
            // Unlock cases set mkt and put the cursor after any existing text so typing appends;
            // an empty field puts it at 0.
            case R.id.other_vaccination_palace_unlock:
                mkt=true;
                other_vaccination_palace.setEnabled(true);
                if(other_vaccination_palace.getText().toString().trim().length()!=0){
                    other_vaccination_palace.setSelection(other_vaccination_palace.getText().toString().length());
                }else{
                    other_vaccination_palace.setSelection(0);
                }
                other_vaccination_palace.setCursorVisible(true);
                other_vaccination_palace.requestFocus();
                InputMethodManager imm5=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm5.showSoftInput(other_vaccination_palace,1);
                break;
            case R.id.population_unlock:
                mkt=true;
                edt_txt_population.setEnabled(true);
                edt_txt_population.setSelection(edt_txt_population.getText().toString().length());
                edt_txt_population.setCursorVisible(true);
                edt_txt_population.requestFocus();

                InputMethodManager imm=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt_txt_population,1);
                break;
            case R.id.social_marbaal_name_unlock:
                mkt=true;
                social_marbaal_name.setEnabled(true);
                if(social_marbaal_name.getText().toString().trim().length()!=0){
                    social_marbaal_name.setSelection(social_marbaal_name.getText().toString().length());

                }else{
                    social_marbaal_name.setSelection(0);
                }
                social_marbaal_name.setCursorVisible(true);
                social_marbaal_name.requestFocus();

                InputMethodManager imm1=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.showSoftInput(social_marbaal_name,1);
                break;
            // Checks run in this order and stop at the first gap with the same toast: centre,
            // high-risk choice, population, day, place, social_marbaal_name, vaccination choice,
            // depot distance, then the free-text place when position 6 is chosen.
            case R.id.submit_btn:{

                if(aaganwari_centdra_name_spinner.getSelectedItemPosition()==0){
                    Toast.makeText(context,"कृपया सम्पूर्ण जानकारी भरे ",Toast.LENGTH_LONG).show();
                    return;
                }

                if(high_risk_area.equalsIgnoreCase("nothing_selected")) {
                    Toast.makeText(context, "कृपया सम्पूर्ण जानकारी भरे ", Toast.LENGTH_LONG).show();
                    return;
                }
                if(edt_txt_population.getText().toString().trim().equals("")){
                    Toast.makeText(context,"कृपया सम्पूर्ण जानकारी भरे ",Toast.LENGTH_LONG).show();
                    return;
                }
                if (vaccination_day_spinner.getSelectedItemPosition()==0){
                    Toast.makeText(context,"कृपया सम्पूर्ण जानकारी भरे ",Toast.LENGTH_LONG).show();
                    return;
                }
                if(vaccination_palace_spinner.getSelectedItemPosition()==0){
                    Toast.makeText(context,"कृपया सम्पूर्ण जानकारी भरे ",Toast.LENGTH_LONG).show();
                    return;
                }
                if(social_marbaal_name.getText().toString().trim().equals("")){
                    Toast.makeText(context,"कृपया सम्पूर्ण जानकारी भरे ",Toast.LENGTH_LONG).show();
                    return;
                }
                if(vaccination_distribution_type.equalsIgnoreCase("nothing_selected")) {
                    Toast.makeText(context, "कृपया सम्पूर्ण जानकारी भरे ", Toast.LENGTH_LONG).show();
                    return;
                }
                if(veccnation_depo_km.getText().toString().trim().equals("")){
                    Toast.makeText(context,"कृपया सम्पूर्ण जानकारी भरे ",Toast.LENGTH_LONG).show();
                    return;
                }
                if(vaccination_palace_spinner.getSelectedItemPosition()==6 && (other_vaccination_palace.getText().toString().trim().equals(""))){
                    Toast.makeText(context,"कृपया सम्पूर्ण जानकारी भरे ",Toast.LENGTH_LONG).show();
                    return;
                }
                // Read-only mode refuses only after validation passes, so a read-only user still
                // sees the missing-field toasts first.
                if(loginwho){
                    Toast.makeText(this,"You Can't Edit this details",Toast.LENGTH_SHORT).show();
                }else{
                    submitDetailsInDatabase();
                }

            }
            break;
            // Tapping the distance field moves the cursor to its end; veccnation_depo_km_unlock
            // only enables the field, without focus or keyboard.
            case R.id.veccnation_depo_km:
                veccnation_depo_km.setSelection(veccnation_depo_km.getText().toString().length());
                veccnation_depo_km.setCursorVisible(true);
                veccnation_depo_km.requestFocus();
                break;
            case R.id.veccnation_depo_km_unlock:
                veccnation_depo_km.setEnabled(true);
                break;
        }
    }

    private void submitDetailsWeb() {
                Ion.with(context)
                .load("")
                .setBodyParameter(" ","")
                .setBodyParameter("","")
                .setBodyParameter("","")
                .setBodyParameter("","")
                .setBodyParameter("","")
                .setBodyParameter("","")
                .setBodyParameter("","")
                .setBodyParameter("","")
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                    }
                });

    }


    /**
     * Handles only IME_ACTION_DONE: it clears mkt, disables the field and hides its cursor, and
     * returns true so the action is consumed; other actions return false and keep default
     * handling.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handred=false;
        switch (textView.getId()){
            case R.id.edt_txt_population:
                if(i== EditorInfo.IME_ACTION_DONE){
                    handred=true;
                    mkt=false;
                    edt_txt_population.setEnabled(false);
                    edt_txt_population.setCursorVisible(false);
                    // Population is recomputed into both estimate rows as soon as editing ends
                    // with a non-empty value.
                    if (!edt_txt_population.getText().toString().trim().equals("")) {
                        calculateANCData();
                        calculateZeroToOneChildData();
                    }


                }
                break;
            case R.id.other_vaccination_palace:
                if(i== EditorInfo.IME_ACTION_DONE){
                    handred=true;
                    mkt=false;
                    other_vaccination_palace.setEnabled(false);
                    other_vaccination_palace.setCursorVisible(false);
                    // The free-text place also hides the keyboard using the focused view's window
                    // token.
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                }
                break;
            case R.id.social_marbaal_name:
                if(i== EditorInfo.IME_ACTION_DONE){
                    handred=true;
                    mkt=false;
                    social_marbaal_name.setEnabled(false);
                    social_marbaal_name.setCursorVisible(false);

                }
                break;
            case R.id.veccnation_depo_km:
                if(i== EditorInfo.IME_ACTION_DONE){
                    handred=true;
                    mkt=false;
                    veccnation_depo_km.setEnabled(false);
                    veccnation_depo_km.setCursorVisible(false);

                }
                break;
            case R.id.dis_name:
                if(i== EditorInfo.IME_ACTION_DONE){
                    handred=true;
                    mkt=false;
                    dis_name.setEnabled(false);
                    dis_name.setCursorVisible(false);

                }
                break;
            case R.id.edt_anr_name:
                if(i== EditorInfo.IME_ACTION_DONE){
                    handred=true;
                    mkt=false;
                    edt_anr_name.setEnabled(false);
                    edt_anr_name.setCursorVisible(false);

                }
                break;
            case R.id.edt_anr_mobile:
                if(i== EditorInfo.IME_ACTION_DONE){
                    handred=true;
                    mkt=false;
                    edt_anr_mobile.setEnabled(false);
                    edt_anr_mobile.setCursorVisible(false);

                }
                break;
        }
        return handred;
    }

    /**
     * Monthly estimate: population times CBR per thousand, times 1.1, over 12 months, rounded with
     * Math.round. Example: population 1200 and CBR 25 give 1200*25/1000 = 30, times 1.1 = 33, over
     * 12 = 2.75, shown as 3 in all four ANC fields. Both texts must parse as numbers or
     * parseDouble throws NumberFormatException.
     */
    private void calculateANCData() {
        String pop=edt_txt_population.getText().toString();
        String cbr=txt_cbr.getText().toString();
        double pregnwomenData=(Double.parseDouble(pop)*Double.parseDouble(cbr)/1000*1.1)/12;
        String round_preg=String.valueOf(Math.round(pregnwomenData));
        txt_anc_1.setText(round_preg);
        txt_anc_2.setText(round_preg);
        txt_anc_3.setText(round_preg);
        txt_anc_4.setText(round_preg);
    }

    /**
     * Same base without the 1.1 factor: population 1200 and CBR 25 give 30/12 = 2.5, which
     * Math.round turns into 3 for the five BCG and penta fields.
     */
    private void calculateZeroToOneChildData() {
        String pop=edt_txt_population.getText().toString();
        String cbr=txt_cbr.getText().toString();
        double zerotooneData=(Double.parseDouble(pop)*Double.parseDouble(cbr)/1000)/12;
        String round_data=String.valueOf(Math.round(zerotooneData));
        txt_bcg.setText(round_data);
        txt_penta1.setText(round_data);
        txt_txt_penta2.setText(round_data);
        txt_txt_penta3.setText(round_data);
        txt_txt_penta4.setText(round_data);


    }

    /**
     * Keeps the two string fields in step with their radio groups; clearCheck reports -1, which
     * maps to the nothing_selected sentinel that submit rejects.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
               switch (radioGroup.getId()){
            case R.id.radiogrouphighriskarea:
                if (radiogrouphighriskarea.getCheckedRadioButtonId() == R.id.radiobuttonighriskareayes) {
                    high_risk_area = "yes";
                }else if (radiogrouphighriskarea.getCheckedRadioButtonId() == R.id.radiobuttonighriskareano) {
                    high_risk_area = "no";
                }else {
                    high_risk_area = "nothing_selected";
                }
                break;
            case R.id.radiogroupvaccination:
                if (radiogroupvaccination.getCheckedRadioButtonId() == R.id.radiobuttonvaccinationyes) {
                    vaccination_distribution_type = "yes";
                }else if (radiogroupvaccination.getCheckedRadioButtonId() == R.id.radiobuttonvaccinationno) {
                    vaccination_distribution_type = "no";
                }else {
                    vaccination_distribution_type = "nothing_selected";
                }
                break;

        }

    }

    /**
     * Writes seven columns to every asha_dets row whose aganwadi equals the chosen centre's text,
     * then sends the same values as a query string and moves on to MchnDay; an exception before
     * startActivity is logged and leaves the user on this screen.
     */
    private void submitDetailsInDatabase() {
        try {
            SQLiteDatabase sqLiteDatabase = dbManager.getWritableDatabase();
            SQLiteDatabase sqLiteDatabaseReader = dbManager.getReadableDatabase();
            // The spinner position indexes aanganwari_kendra, whose text is the aganwadi key used
            // in both the update and the lookup below.
            int pos = aaganwari_centdra_name_spinner.getSelectedItemPosition();
            String aangannwari=aanganwari_kendra.get(pos).getText();
            String anm_mchnday,vaccination_palce;
            anm_mchnday=vaccination_day_spinner.getSelectedItem().toString();
            // Position 6 stores the typed place text instead of the list label.
            if(vaccination_palace_spinner.getSelectedItemPosition()==6){
                vaccination_palce=other_vaccination_palace.getText().toString();
            }else{
                vaccination_palce=vaccination_palace_spinner.getSelectedItem().toString();
            }
            String strSTQ1 = "UPDATE asha_dets SET " + "high_risk_area = ?" +
                    ",population = ?" +
                    ",anm_mchnday = ?" +
                    " ,vaccination_place = ?" +
                    " ,asha_name = ?" +
                    ",vaccin_avd = ?" +
                    ",vaccin_depo_distance = ?" +
                    " WHERE aganwadi = ?";
            // The values are bound as arguments rather than joined into the SQL, and their order
            // must match the placeholders above.
            sqLiteDatabase.execSQL(strSTQ1, new Object[]{high_risk_area,
                    edt_txt_population.getText().toString(),
                    anm_mchnday,
                    vaccination_palce,
                    social_marbaal_name.getText().toString(),
                    vaccination_distribution_type,
                    veccnation_depo_km.getText().toString(),
                    aangannwari});
            // The success toast shows once the local update returns, before the send is attempted.
            Toast.makeText(AnmProfile.this, "Successfully updated", Toast.LENGTH_SHORT).show();
            // Spaces become %20 only in the social name, the vaccination value and the centre
            // name; day, place, population and distance go into the query string as typed.
            String social=social_marbaal_name.getText().toString().replace(" ","%20");
            vaccination_distribution_type=vaccination_distribution_type.replace(" ", "%20");
            String aid = null;
            String sub_id = "";
            // aid and sub_id come from the first row for the centre; with no match aid stays null
            // and the concatenation below writes it as the text null, while sub_id stays empty.
            Cursor cur = sqLiteDatabaseReader.rawQuery("select aid, sub_id from asha_dets where aganwadi= ?", new String[]{aangannwari});
            if (cur.moveToFirst()) {
                aid = cur.getString(0);
                sub_id = cur.getString(1);
            }
            Log.d("airdd", String.valueOf(aid));
            cur.close();
            aangannwari=aangannwari.replace(" ","%20");
            // Shape: sub_id=<sub_id>&data= followed by nine values joined with @_ in this order:
            // aid, centre, high_risk_area, population, day, place, social name, vaccination value,
            // depot distance. Example with sub_id 3, aid 7 and centre A:
            // sub_id=3&data=7@_A@_yes@_1200@_ and so on.
            String url = "sub_id=" + sub_id + "&data=" + aid + "@_" + aangannwari +
                    "@_" + high_risk_area + "@_" + edt_txt_population.getText().toString() +
                    "@_" + anm_mchnday + "@_" + vaccination_palce + "@_" + social +
                    "@_" + vaccination_distribution_type + "@_" + veccnation_depo_km.getText().toString();
            // The endpoint prefix, the query string and a 0 argument go to DBAdapter.sendGPRS.
            dbManager.sendGPRS("mchnday.php?", url, 0);
            // Forwards the same identity extras and bitmap to MchnDay, then finishes so back does
            // not return to this form.
            Intent intent=new Intent(context,MchnDay.class);
            intent.putExtra("asha_id", asha_id);
            intent.putExtra("arep_id", arep_id);
            intent.putExtra("anm_id", anm_id);
            intent.putExtra("anm_name", anm_name);
            intent.putExtra("anm_mobile", anm_mobile);
            intent.putExtra("BitmapImage", bitmap);

            startActivity(intent);
            finish();
        } catch (Exception e) {
            Log.d("error", e.getMessage());
        }

    }
    //to clear all data in AnmProfile fields
    private void clearAllData() {
        // Clearing the radio groups fires onCheckedChanged with -1, resetting both string fields
        // to nothing_selected. Both lists are emptied and refilled with the entries initView uses,
        // in the same order, and the adapters notified so the spinners show the full lists again.
        radiogrouphighriskarea.clearCheck();
        edt_txt_population.setText(null);
        txt_anc_1.setText(null);
        txt_anc_2.setText(null);
        txt_anc_3.setText(null);
        txt_anc_4.setText(null);
        txt_bcg.setText(null);
        txt_penta1.setText(null);
        txt_txt_penta2.setText(null);
        txt_txt_penta3.setText(null);
        txt_txt_penta4.setText(null);
        vaccination_time.clear();
        vaccination_palace_array.clear();
        vaccination_time.add("Select Vaccination Time");
        vaccination_time.add("प्रथम-गुरुवार");
        vaccination_time.add("द्वितिय-गुरुवार");
        vaccination_time.add("तृतिय-गुरुवार");
        vaccination_time.add("चतुर्थ-गुरुवार");
        vaccination_time.add("प्रथम-सोमवार");
        vaccination_time.add("द्वितिय-सोमवार");
        vaccination_time.add("तृतिय-सोमवार");
        vaccination_time.add("चतुर्थ-सोमवार");
        adapter_vaccination_time.notifyDataSetChanged();
        vaccination_palace_array.add("Select Vaccination Palace");
        vaccination_palace_array.add("आंगनबाडी केन्द्र");
        vaccination_palace_array.add("उपकेन्द्र");
        vaccination_palace_array.add("प्राथमिक स्वास्थ्य केन्द्र");
        vaccination_palace_array.add("सा. स्वास्थ्य केन्द्र");
        vaccination_palace_array.add("स्कुल");
        vaccination_palace_array.add("अन्य");
        adapter_vaccination_palace.notifyDataSetChanged();
        social_marbaal_name.setText(null);
        radiogroupvaccination.clearCheck();
        veccnation_depo_km.setText(null);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity by default; mkt is then set true and MchnDay
        // started with the same extras and bitmap.
        super.onBackPressed();
        mkt=true;
        Intent intent=new Intent(this,MchnDay.class);
        intent.putExtra("asha_id", asha_id);
        intent.putExtra("arep_id", arep_id);
        intent.putExtra("anm_id", anm_id);
        intent.putExtra("anm_name", anm_name);
        intent.putExtra("anm_mobile", anm_mobile);
        intent.putExtra("BitmapImage", bitmap);

        startActivity(intent);
        finish();
    }

    /**
     * Only the place spinner is registered here. Position 6 shows the free-text field and opens it
     * for typing only when it was hidden, so re-selecting it keeps the current focus; any other
     * position hides and empties it.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()){

            case R.id.vaccination_palace_spinner:
                if(position==6){
                    if(other_vaccnation_palace_linear.getVisibility()!=View.VISIBLE){
                        other_vaccnation_palace_linear.setVisibility(View.VISIBLE);
                        mkt=true;
                        other_vaccination_palace.setEnabled(true);
                        other_vaccination_palace.setSelection(other_vaccination_palace.getText().toString().length());
                        other_vaccination_palace.setCursorVisible(true);
                        other_vaccination_palace.requestFocus();

                        InputMethodManager imm=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(other_vaccination_palace,1);
                    }

                }else{
                    // Hiding the field also drops any typed place, so returning to position 6
                    // starts empty; the keyboard is hidden with the selected row's window token,
                    // and any failure there is only logged.
                    other_vaccnation_palace_linear.setVisibility(View.GONE);
                    other_vaccination_palace.setText(null);
                    try{
                        View view1 = this.getCurrentFocus();
                        if (view1 != null) {
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }catch (Exception e){
                        Log.d("error",e.getMessage());
                    }

                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
