package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.danlew.android.joda.JodaTimeAndroid;

import org.joda.time.DateTime;
import org.joda.time.Days;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.MessageOpen;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;

// Screen setup in onCreate for the antenatal checkup form, with its listeners and checks.
// Members of the class used here and declared elsewhere in it:
//   private List<String> place_anc_checkup_list
//   public Double getlmpWeight(double weights, String str_date)
//   public Date convertStringToDate(String dateString)
//   public void showAlert(String msg1)
//   public void devDialog(TextView tv2)
//   public void setCurrentDateOnView()
//   public void addListenerOnButton()
//   public void setCurrentDateOnView1()
//   public void addListenerOnButton1()
//   public void setCurrentDateOnView2()
//   public void addListenerOnButton2()
//   public void setCurrentDateOnView3()
//   public void addListenerOnButton3()
//   public void setCurrentDateOnView4()
//   public void addListenerOnButton4()
//   public void setCurrentDateOnView5()
//   public void addListenerOnButton5()
//   private void loadPhoto(ImageView imageView, int width, int height)
//   private void OpenRedDilog(String a, String b)
//   private void OpenYellowDilog(String a, String b)
//   private String getVale(RadioGroup radioGroup)
public class Anc_visit extends AppCompatActivity implements
        AdapterView.OnItemSelectedListener,View.OnClickListener {

    private NumberPickerInt dia, sys;
    NumberPickerInt calciam_qty;
    private NumberPicker weight;
    private NumberPicker hb;
    private NumberPickerInt foetal_heart_rate, fundal_hieght;
    NumberPickerInt fbs_picker;
    NumberPickerInt ppbs_picker;
    private Spinner foteal_movement,spinner_mahila_ki_jankari;
    private RadioButton radiobutton;

    private String mothers_health;
    private RadioGroup foteal_pos;
    private RadioGroup urine_test;
    RadioGroup vdrl_radio_group;
    RadioGroup radio_rti_sti;
    RadioGroup hivsult;

    public  ImageLoader imageLoader;
    private NumberPickerInt ifa;
    private ImageView bimage;

    /**
     * These are readings from earlier checkups, loaded at 627. They are null when no visit row
     * exists.
     */
    private String hb1, hb2, hb3, weight1, weight2, weight3;

    private Cursor c;
    private String msg1, msg;
    private TextView tv1;
    /**
     * Baseline Hb and weight from the previous checkup. Each is -1 when that reading was stored
     * empty.
     */
    private Float hemo, weg;
    /**
     * With this pattern, formatting writes month 4 as '4', while parsing accepts both '4' and
     * '04'.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    private String dt3,strfoteal_pos,_id,Arep_id;
    private String Village, HName, Name;
    private Context context;

    private String lmp_date;
    private TextView checkup_no;
    /**
     * ndate1 is the candidate next-checkup date and ndate the chosen one. After checkup 3, ndate
     * is the edd string.
     */
    private String ndate,ec_no;
    private String ndate1;


    private Button date_checkup1, date_checkup2, date_checkup3,
            date_checkup4, submit, date_tt1, date_tt2, anc1_view, anc2_view,
            anc3_view, anc4_view, weightMsg, hbMsg, ifaMsg;
    private LinearLayout lay1, lay2, lay4, lay5, ll_bp, lay8,
            lay9, lay10, lay11, lay12, lay13, lay14, lay15, layHb;
    LinearLayout anc_checkup_ll;
    LinearLayout ll_upchar;
    LinearLayout highrisk_ll;
    LinearLayout institure_ll_refer;
    private LinearLayout layWeight;
    private DatePickerDialog.OnDateSetListener date;
    /**
     * Today's date parts. monthmc is 0-based, as Calendar returns it.
     */
    private int yearmc, monthmc, daymc;

    private String cdate;
    /**
     * The number of completed checkups, read from activity_checkup_status. It is 0 when no
     * pregnancy row is found.
     */
    private Integer anc_visit = 0;
    private Date gps, dtcdate, dtndate1;
    private DBAdapter mydb;
    private TextView bname, age, edd;
    private TextView tt1, tt2;
    private TextView checkup_date1, checkup_date2, checkup_date3,
            checkup_date4;
    /**
     * dstate becomes '1' for the fourth checkup. drop_out is only ever '0' on the checkup save
     * path.
     */
    private String dstate = "0";
    private String drop_out = "0";
    Button albedajol_btn;
    TextView albedajol_date1;


    TextView tv_calcisham;
    Button btn_calcisham;
    private Button btn_bp;
    NumberPickerInt albendajol_tablet_qty;


    /**
     * Request code for the camera intent at 587.
     */
    private static int TAKE_PICTURE = 0;

    MaterialSpinner blood_group;


    LinearLayout fbs_ll;
    LinearLayout ppbs_ll;
    LinearLayout ll_ifa_date;
    LinearLayout ll_albedajol_date;
    LinearLayout bloodgroup_ll;
    LinearLayout ll_urine_album;
    LinearLayout ll_urine_sugar;
    LinearLayout calciam_vitamin_ll;
    LinearLayout calcicam_vitamin_qty_ll;
    LinearLayout albendajol_tablet_ll;
    LinearLayout ll_hiv_vdrl;
    LinearLayout mahila_rti_ll;

    TextView txt_diablies;
    TextView hiv_test_date;
    TextView vdrl_test_date;
    TextView ifa_date1;
    Button date_hiv_btn;
    Button date_vdrl_btn;
    Button date_ifa;
    MaterialSpinner matrial_spinner;
    MaterialSpinner urine_sugar;
    MaterialSpinner upchar_code;
    MaterialSpinner highrisk_code;
    MaterialSpinner refear_phc;
    MaterialSpinner place_anc_checkup;
    private DataSetter ds = new DataSetter();
    /**
     * Each stays empty until its radio or spinner listener sets it.
     */
    private String vdrl_radio_result="";
    private String hivresult_string="";
    private String place_anc_checkup_result="";

    /**
     * Spinner items are looked up here by selected index, so each list must keep the same order as
     * its spinner.
     */
    private List<String> blood_group_list = new ArrayList<>();
    private List<String> urine_album_list=new ArrayList<>();
    private List<String> urine_sugar_list=new ArrayList<>();
    private List<String> upchar_code_list=new ArrayList<>();
    private List<String> highrisk_list=new ArrayList<>();
    private List<String> refer_institute=new ArrayList<>();

    private String asha_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anc_visit);
        // When From_Rch is true the ids arrive under 'anm_id' and 'ecs'; otherwise they arrive
        // under '_id' and 'ec_no'. arep_id, village, hname and name are read only on the From_Rch
        // path, so Arep_id stays null otherwise. Without extras all ids stay null.
        Bundle extras = getIntent().getExtras();
        Boolean from_Rch = false;
        if (extras != null) {
            from_Rch = extras.getBoolean("From_Rch");

            if (from_Rch)
            {
                asha_id = extras.getString("asha_id");
                Log.d("asha",asha_id);
                _id = (extras.getString("anm_id"));
                ec_no = (extras.getString("ecs"));
                Arep_id = (extras.getString("arep_id"));
                Village = extras.getString("village");
                HName = extras.getString("hname");
                Name = extras.getString("name");

            }


            else
            {
                asha_id = (extras.getString("asha_id"));
                _id = (extras.getString("_id"));
                ec_no = (extras.getString("ec_no"));
            }

            Log.e("check in visit", _id+" ------- "+ec_no+" ------- "+asha_id );
        }

        Calendar mcurrentDate = Calendar.getInstance();
        yearmc = mcurrentDate.get(Calendar.YEAR);
        monthmc = mcurrentDate.get(Calendar.MONTH);
        daymc = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        // cdate is today as zero-padded yyyy-MM-dd. Calendar months start at 0, hence the +1, so
        // March gives '03'.
        cdate = yearmc + "-"
                + (new DecimalFormat("00").format(monthmc + 1)) + "-"
                + (new DecimalFormat("00").format(daymc));
        try {
            // dtcdate is today at midnight, the base for the day gaps at 692 and 725. The pattern
            // 'yyyy-M-dd' still parses the padded month.
            dtcdate = formatter.parse(yearmc + "-"
                    + (new DecimalFormat("00").format(monthmc + 1)) + "-"
                    + (new DecimalFormat("00").format(daymc)));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        spinner_mahila_ki_jankari = (Spinner) findViewById(R.id.spinner_mahila_ki_jankari);
        ll_urine_sugar=(LinearLayout)findViewById(R.id.ll_urine_sugar);
        ll_urine_album=(LinearLayout)findViewById(R.id.ll_urine_album);
        ll_ifa_date=(LinearLayout) findViewById(R.id.ll_ifa_date);
        ll_albedajol_date=(LinearLayout) findViewById(R.id.ll_albedajol_date);
        albendajol_tablet_ll = (LinearLayout) findViewById(R.id.albendajol_tablet_ll);
        calciam_vitamin_ll = (LinearLayout) findViewById(R.id.calciam_vitamin_ll);
        calcicam_vitamin_qty_ll = (LinearLayout) findViewById(R.id.calcicam_vitamin_qty_ll);
        mahila_rti_ll = (LinearLayout) findViewById(R.id.mahila_rti_ll);
        bloodgroup_ll=(LinearLayout)findViewById(R.id.bloodgroup_ll);
        ll_upchar=(LinearLayout)findViewById(R.id.ll_upchar);
        highrisk_ll=(LinearLayout)findViewById(R.id.highrisk_ll);
        institure_ll_refer=(LinearLayout)findViewById(R.id.institure_ll_refer);
        anc_checkup_ll=(LinearLayout)findViewById(R.id.anc_checkup_ll);

        // The status spinner reports to this activity. Its adapter is attached only at 820, after
        // the list that decides the fourth option has been built.
        spinner_mahila_ki_jankari.setOnItemSelectedListener(this);

        layHb = (LinearLayout) findViewById(R.id.layHb);
        layWeight = (LinearLayout) findViewById(R.id.layWeight);
        fbs_ll=(LinearLayout)findViewById(R.id.fbs_ll);
        ppbs_ll=(LinearLayout)findViewById(R.id.ppbs_ll);
        ll_hiv_vdrl=(LinearLayout)findViewById(R.id.ll_hiv_vdrl);
        txt_diablies=(TextView)findViewById(R.id.txt_diablies);
        lay1 = (LinearLayout) findViewById(R.id.lay1);
        lay2 = (LinearLayout) findViewById(R.id.lay2);
        lay4 = (LinearLayout) findViewById(R.id.lay4);
        lay5 = (LinearLayout) findViewById(R.id.lay5);
        ll_bp = (LinearLayout) findViewById(R.id.ll_bp);
        lay8 = (LinearLayout) findViewById(R.id.lay8);
        lay9 = (LinearLayout) findViewById(R.id.lay9);
        lay10 = (LinearLayout) findViewById(R.id.lay10);
        lay11 = (LinearLayout) findViewById(R.id.lay11);
        lay12 = (LinearLayout) findViewById(R.id.lay12);
        lay13 = (LinearLayout) findViewById(R.id.lay13);
        lay14 = (LinearLayout) findViewById(R.id.lay14);
        lay15 = (LinearLayout) findViewById(R.id.lay15);

        // Every optional section starts hidden, and onCreate itself never shows them again.
        layHb.setVisibility(View.GONE);
        layWeight.setVisibility(View.GONE);
        lay1.setVisibility(View.GONE);
        lay2.setVisibility(View.GONE);
        lay4.setVisibility(View.GONE);
        lay5.setVisibility(View.GONE);
        ll_bp.setVisibility(View.GONE);
        lay8.setVisibility(View.GONE);
        lay9.setVisibility(View.GONE);
        lay10.setVisibility(View.GONE);
        lay11.setVisibility(View.GONE);
        lay12.setVisibility(View.GONE);
        lay13.setVisibility(View.GONE);
        lay14.setVisibility(View.GONE);
        lay15.setVisibility(View.GONE);
        ll_ifa_date.setVisibility(View.GONE);
        ll_albedajol_date.setVisibility(View.GONE);
        calciam_vitamin_ll.setVisibility(View.GONE);
        albendajol_tablet_ll.setVisibility(View.GONE);
        calcicam_vitamin_qty_ll.setVisibility(View.GONE);
        mahila_rti_ll.setVisibility(View.GONE);
        bloodgroup_ll.setVisibility(View.GONE);
        ll_urine_album.setVisibility(View.GONE);
        ll_urine_sugar.setVisibility(View.GONE);
        ll_upchar.setVisibility(View.GONE);
        highrisk_ll.setVisibility(View.GONE);
        institure_ll_refer.setVisibility(View.GONE);
        anc_checkup_ll.setVisibility(View.GONE);
        fbs_ll.setVisibility(View.GONE);
        ppbs_ll.setVisibility(View.GONE);
        ll_hiv_vdrl.setVisibility(View.GONE);
        txt_diablies.setVisibility(View.GONE);
        mydb = DBAdapter.getInstance(getApplicationContext());
        bname = (TextView) findViewById(R.id.bname);
        age = (TextView) findViewById(R.id.age);
        edd = (TextView) findViewById(R.id.edd);
        checkup_no=(TextView)findViewById(R.id.checkup_no);
        // The systolic picker starts at 70, ranges from 50 to 200 and moves in steps of 2.
        sys = (NumberPickerInt) findViewById(R.id.sys);
        sys.setValue(70);
        sys.SetMinimum(50);
        sys.SetMaximum(200);
        sys.setIncrVal(2);
        // The diastolic picker starts at 50, ranges from 50 to 140 and moves in steps of 2.
        dia = (NumberPickerInt) findViewById(R.id.dia);
        dia.setValue(50);
        dia.SetMinimum(50);
        dia.SetMaximum(140);
        dia.setIncrVal(2);

        date_hiv_btn=(Button)findViewById(R.id.date_hiv_btn);
        date_vdrl_btn=(Button)findViewById(R.id.date_vdrl_btn);
        date_hiv_btn.setOnClickListener(this);
        date_vdrl_btn.setOnClickListener(this);

        checkup_date1 = (TextView) findViewById(R.id.checkup_date1);
        hiv_test_date=(TextView)findViewById(R.id.hiv_test_date);
        vdrl_test_date=(TextView)findViewById(R.id.vdrl_test_date);
        ifa_date1=(TextView)findViewById(R.id.ifa_date1);
        albedajol_date1=(TextView)findViewById(R.id.albedajol_date1);
        tv_calcisham=(TextView)findViewById(R.id.tv_calcisham);
        checkup_date2 = (TextView) findViewById(R.id.checkup_date2);
        checkup_date3 = (TextView) findViewById(R.id.checkup_date3);
        checkup_date4 = (TextView) findViewById(R.id.checkup_date4);
        radio_rti_sti=(RadioGroup)findViewById(R.id.radio_rti_sti);
        hivsult=(RadioGroup)findViewById(R.id.hivsult);
        vdrl_radio_group=(RadioGroup)findViewById(R.id.vdrl_radio_group);

        date_ifa=(Button)findViewById(R.id.date_ifa);
        albedajol_btn=(Button)findViewById(R.id.albedajol_btn);
        btn_calcisham=(Button)findViewById(R.id.btn_calcisham);
        blood_group=(MaterialSpinner)findViewById(R.id.blood_group);
        matrial_spinner=(MaterialSpinner)findViewById(R.id.matrial_spinner);
        urine_sugar=(MaterialSpinner)findViewById(R.id.urine_sugar);
        upchar_code=(MaterialSpinner)findViewById(R.id.upchar_code);
        highrisk_code=(MaterialSpinner)findViewById(R.id.highrisk_code);
        refear_phc=(MaterialSpinner)findViewById(R.id.refear_phc);
        place_anc_checkup=(MaterialSpinner)findViewById(R.id.place_anc_checkup);


        // Index 0 is 'Nill' and is handled as no choice. The listeners at 497 and 508 store 'N/A'
        // for it, and the check at 928 rejects it.
        urine_album_list.add("Nill");
        urine_album_list.add("+1");
        urine_album_list.add("+2");
        urine_album_list.add("+3");
        urine_album_list.add("+4");

        // Index 0 is a prompt. Lists are read back by getSelectedIndex() at submit, so each list's
        // order must match what its spinner gets at 414 to 420.
        blood_group_list.add("Please Select");
        blood_group_list.add("A+");
        blood_group_list.add("A-");
        blood_group_list.add("B+");
        blood_group_list.add("B-");
        blood_group_list.add("AB+");
        blood_group_list.add("AB-");
        blood_group_list.add("O+");
        blood_group_list.add("O-");
        urine_sugar_list.add("Nill");
        urine_sugar_list.add("+1");
        urine_sugar_list.add("+2");
        urine_sugar_list.add("+3");
        urine_sugar_list.add("+4");

        upchar_code_list.add("Please Select");
        upchar_code_list.add("आईवी आईरन सुक्रोज");
        upchar_code_list.add("ब्लड ट्रांसफ्यूजन");
        upchar_code_list.add("एंटी हाइपरटेंसिव");
        upchar_code_list.add("अन्य");

        highrisk_list.add("Please Select");
        highrisk_list.add("गंभीर एनीमिया");
        highrisk_list.add("उच्च रक्तचाप");
        highrisk_list.add("आयु 18 से कम या 35 से अधिक");
        highrisk_list.add("छोटा कद");
        highrisk_list.add("पूर्व जटिल प्रसूति");
        highrisk_list.add("\u090f\u092a\u0940\u090f\u091a");
        highrisk_list.add("Transverse lie/breech");
        highrisk_list.add("मधुमेह");
        highrisk_list.add("हृदय रोग");
        highrisk_list.add("गुर्दा रोग");
        highrisk_list.add("अन्य");
        highrisk_list.add("मलेरिया");

        refer_institute.add("Please Select");
        refer_institute.add("CHC");

        // place_anc_checkup_list is declared elsewhere in the class and must already hold a list
        // before onCreate reaches this line.
        place_anc_checkup_list.add("Please Select");
        place_anc_checkup_list.add("SC");
        place_anc_checkup_list.add("AWC");
        place_anc_checkup_list.add("School");
        place_anc_checkup_list.add("Other");


        blood_group.setItems(blood_group_list);
        matrial_spinner.setItems(urine_album_list);
        urine_sugar.setItems(urine_sugar_list);
        upchar_code.setItems(upchar_code_list);
        highrisk_code.setItems(highrisk_list);
        refear_phc.setItems(refer_institute);
        place_anc_checkup.setItems(place_anc_checkup_list);



        date_ifa.setOnClickListener(this);
        albedajol_btn.setOnClickListener(this);
        btn_calcisham.setOnClickListener(this);
        tt1 = (TextView) findViewById(R.id.tt1);
        tt2 = (TextView) findViewById(R.id.tt2);
        urine_test = (RadioGroup) findViewById(R.id.urine_test);
        calciam_qty = (NumberPickerInt) findViewById(R.id.calciam_qty);
        fbs_picker = (NumberPickerInt) findViewById(R.id.fbs_picker);
        ppbs_picker=(NumberPickerInt) findViewById(R.id.ppbs_picker);

        albendajol_tablet_qty = (NumberPickerInt) findViewById(R.id.albendajol_tablet_qty);
        // The albendajol quantity is limited to 0 or 1.
        albendajol_tablet_qty.SetMaximum(1);
        albendajol_tablet_qty.SetMinimum(0);

        // fbs and ppbs accept 10 to 1000.
        fbs_picker.SetMaximum(1000);
        fbs_picker.SetMinimum(10);
        ppbs_picker.SetMaximum(1000);
        ppbs_picker.SetMinimum(10);
        // The calciam quantity ranges from 0 to 180 and starts at the maximum.
        calciam_qty.SetMaximum(180);
        calciam_qty.SetMinimum(0);
        calciam_qty.setValue(180);
        // The chosen place is kept as text for the message. The prompt at index 0 gives an empty
        // string, and submit also rejects index 0 at 911.
        place_anc_checkup.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                if (i==0){
                    place_anc_checkup_result="";
                }
                else {
                    place_anc_checkup_result=place_anc_checkup_list.get(i);
                }
            }
        });
        // vdrl_radio_result stays empty until a choice is made. Empty, it is sent as an empty
        // message field.
        vdrl_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch(i){
                    case R.id.vdrl_radio_n:
                        vdrl_radio_result="Non-reactive";
                        break;
                    case R.id.vdrl_radio_y:
                        vdrl_radio_result="Reactive";
                        break;


                }
            }
        });
        // hivresult_string follows the same rule and stays empty until a choice is made.
        hivsult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch(i){
                    case R.id.hivresultn:
                        hivresult_string="Non-reactive";
                        break;
                    case R.id.hivresulty:
                        hivresult_string="Reactive";
                        break;




                }
            }
        });

/*spinner item selected listeners*/
        urine_sugar.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Position 0 is stored as 'N/A'. Other positions store the grade text, e.g. '+2'.
                if (position == 0) {
                    ds.setSugar("N/A");
                }
                else{
                    ds.setSugar((String)urine_sugar_list.get(position));
                }
            }
        });
        matrial_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // An 'N/A' albumin makes the urine code at 953 fall through to a bare 'A='.
                if (position == 0) {
                    ds.setAlbumin("N/A");
                }
                else{
                    ds.setAlbumin((String)urine_album_list.get(position));
                }
            }
        });


        btn_bp = (Button) findViewById(R.id.btn_bp);
        ll_bp = (LinearLayout) findViewById(R.id.ll_bp);

        btn_bp.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The order check comes first, so 130/150 is reported as invalid rather than as
                // high BP. Otherwise systolic above 140 or diastolic above 90 turns the row red,
                // e.g. 150/80 or 120/95. Exactly 140/90 stays white.
                if (sys.getValue() < dia.getValue())

                    showAlert("अंकित की गई संख्या गलत है");

                else if(sys.getValue()>140.0||dia.getValue()>90.0){
                    ll_bp.setBackgroundColor(Color.parseColor("#FF0000"));
                    MessageOpen.MessageOpen(Anc_visit.this, "\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0930\u0915\u094d\u200d\u0924\u091a\u093e\u092a \u0905\u0927\u093f\u0915 \u0939\u0948",
                            "#FFFFFF", "#FF0000", "\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u092e\u0939\u093f\u0932\u093e \u0915\u093e \u0930\u0915\u094d\u200d\u0924\u091a\u093e\u092a \u0905\u0927\u093f\u0915 \u0939\u0948, \u0905\u0917\u0930 \u092a\u0948\u0930\u094b \u092e\u0947\u0902 \u0938\u0942\u091c\u0928, \u0927\u0941\u0902\u0927\u0932\u093e \u0926\u093f\u0916\u093e\u0908 \u0926\u0947\u0928\u093e, \u091a\u0915\u094d\u200d\u0915\u0930 \u0906\u0928\u093e \u0906\u0926\u093f \u0939\u094b \u0924\u094b \u0909\u0938\u0947 \u090f\u0915\u094d\u200d\u0932\u0947\u092e\u094d\u200d\u092a\u094d\u200d\u0936\u093f\u092f\u093e \u0915\u093e \u0916\u0924\u0930\u093e \u0939\u094b \u0938\u0915\u0924\u093e \u0939\u0948, \u0910\u0938\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u092e\u0947\u0902 \u091a\u093f\u0915\u093f\u0924\u094d\u200d\u0938\u0915 \u0938\u0947 \u091c\u093e\u0902\u091a \u0905\u0935\u0936\u094d\u200d\u092f \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 \u090f\u0935\u0902 \u092e\u0939\u093f\u0932\u093e \u0915\u0947 \u092e\u0942\u0924\u094d\u0930 \u092e\u0947\u0902 \u090f\u0932\u094d\u200d\u092c\u094d\u200d\u092f\u0942\u092e\u093f\u0928 \u092a\u094d\u0930\u094b\u091f\u093f\u0928 \u0915\u0940 \u091c\u093e\u0902\u091a \u0905\u0935\u0936\u094d\u200d\u092f \u0915\u0930\u0935\u093e\u092f\u0947\u0902\u0964 ");
                }
                else {
                    ll_bp.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

            }
        });

        weight = (NumberPicker) findViewById(R.id.weight);
        // Weight starts at 30, which the absolute check at 1691 flags if left unchanged.
        weight.setValue(Float.parseFloat("30"));


        hb = (NumberPicker) findViewById(R.id.hb);

        ifa = (NumberPickerInt) findViewById(R.id.ifa);

        foetal_heart_rate = (NumberPickerInt) findViewById(R.id.foetal_heart_rate);

        fundal_hieght = (NumberPickerInt) findViewById(R.id.fundal_hieght);

        foteal_pos = (RadioGroup) findViewById(R.id.foteal_pos);
        foteal_movement = (Spinner) findViewById(R.id.foteal_movement);
        List<String> list1 = new ArrayList<String>();
        list1.add("सामान्य");
        list1.add("\u092c\u0922\u093c\u093e \u0939\u0941\u0906");
        list1.add("कम");
        list1.add("अनु.");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list1);
        dataAdapter1
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        foteal_movement.setAdapter(dataAdapter1);
        bimage = (ImageView) findViewById(R.id.bimage);
      imageLoader = new ImageLoader(context);
        // The photo path is external storage, the app folder, then ec_no plus '.jpg'. The capture
        // at 579 and the viewer at 599 build the same path, so all three must change together.
        String imgfile= Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME +"/"+ec_no+".jpg";
        imageLoader.DisplayThumbnail(imgfile, bimage);

        bimage.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // create an intent to take a picture and return control to
                // the calling application
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);

                // The capture writes to the same file and replaces any existing photo; the toast
                // only warns. The result returns with request code TAKE_PICTURE (0).
                File file = new File(Environment.getExternalStorageDirectory() +"/"+Connectivity.EJAN_FOLDER_NAME + "/", ec_no + ".jpg");
                if(file.exists()) Toast.makeText(v.getContext(), "Overwriting photo ..", Toast.LENGTH_SHORT).show();

                // create a Uri from file to pass into extra
                Uri outputFileUri = Uri.fromFile(file);

                // set the image file name
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(intent, TAKE_PICTURE);
                return true;
            }
        });


        bimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageView img = new ImageView(getApplicationContext());

                String imgfile=
                        Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME +"/"+ec_no+".jpg";

                // decodeFile returns null when no readable photo exists, which leaves the new
                // ImageView empty.
                Bitmap bmp = BitmapFactory.decodeFile(imgfile);

                img.setImageBitmap(bmp);

                loadPhoto(img, 100,100);
            }
        });

        date_checkup1 = (Button) findViewById(R.id.date_checkup1);
        date_checkup2 = (Button) findViewById(R.id.date_checkup2);

        date_checkup3 = (Button) findViewById(R.id.date_checkup3);
        date_checkup4 = (Button) findViewById(R.id.date_checkup4);
        date_tt1 = (Button) findViewById(R.id.date_tt1);
        date_tt2 = (Button) findViewById(R.id.date_tt2);

        anc1_view = (Button) findViewById(R.id.anc1_view);
        anc2_view = (Button) findViewById(R.id.anc2_view);
        anc3_view = (Button) findViewById(R.id.anc3_view);
        anc4_view = (Button) findViewById(R.id.anc4_view);

        weightMsg = (Button) findViewById(R.id.weightMsg);
        hbMsg = (Button) findViewById(R.id.hbMsg);
        ifaMsg = (Button) findViewById(R.id.ifaMsg);

        // These are previous readings for the drop comparisons. With no visit row they stay null.
        c = mydb.getAncVisit(asha_id,ec_no);
        if (c.moveToFirst()) {
            weight2 = c.getString(c.getColumnIndex("weight2"));
            hb2 = c.getString(c.getColumnIndex("hb2"));
            weight1 = c.getString(c.getColumnIndex("weight1"));
            hb1 = c.getString(c.getColumnIndex("hb1"));
            weight3 = c.getString(c.getColumnIndex("weight3"));
            hb3 = c.getString(c.getColumnIndex("hb3"));

        }
        // The pregnancy row supplies the header, LMP, stored dates and checkup count. With no row,
        // anc_visit stays 0 and lmp_date stays null.
        c = mydb.getAncPreg(asha_id,_id,ec_no);
        if (c.moveToFirst()) {

            bname.setText(c.getString(c.getColumnIndex("name"))+" W/o "+c.getString(c.getColumnIndex("hname")));
            edd.setText("\u0938\u092e\u094d\u092d\u093e\u0935\u093f\u0924: " + DBAdapter.strtodate(c.getString(c.getColumnIndex("edd"))));
            age.setText("age: " + c.getString(c.getColumnIndex("age")));
            lmp_date = c.getString(c.getColumnIndex("lmp"));

            checkup_date1.setText(c.getString(c.getColumnIndex("anc1_date")));
            checkup_date2.setText(c.getString(c.getColumnIndex("anc2_date")));
            checkup_date3.setText(c.getString(c.getColumnIndex("anc3_date")));
            checkup_date4.setText(c.getString(c.getColumnIndex("anc4_date")));
            tt1.setText(c.getString(c.getColumnIndex("tt1_date")));
            tt2.setText(c.getString(c.getColumnIndex("tt2_date")));
            // activity_checkup_status counts completed checkups, with 0 to 3 handled below. This
            // screen records checkup number anc_visit + 1, so status 2 shows and saves checkup 3.
            anc_visit = c.getInt(c.getColumnIndex("activity_checkup_status"));
            checkup_no.setText("checkup_no: "+String.valueOf(anc_visit+1));
            // Before the first checkup only the first date row can be edited.
            if (anc_visit == 0) {

                date_checkup2.setEnabled(false);
                checkup_date2.setEnabled(false);
                date_checkup3.setEnabled(false);
                checkup_date3.setEnabled(false);
                date_checkup4.setEnabled(false);
                checkup_date4.setEnabled(false);
            }
            // After checkup 1 its date button is swapped for a view button, and rows 3 and 4 stay
            // disabled. The comparison baseline comes from visit 1.
            if (anc_visit == 1) {
                date_checkup3.setEnabled(false);
                checkup_date3.setEnabled(false);
                date_checkup4.setEnabled(false);
                checkup_date4.setEnabled(false);
                date_checkup1.setVisibility(View.GONE);

                anc1_view.setVisibility(View.VISIBLE);
                try{
                    // An empty stored reading becomes -1, so a current Hb or weight above -1 is
                    // never flagged as a drop at 1405 or 1705. A null reading throws and is only
                    // logged, which leaves hemo and weg unset.
                    hemo = Float
                            .parseFloat(hb1.equalsIgnoreCase("") ? "-1" : hb1);

                    weg = Float
                            .parseFloat(weight1.equalsIgnoreCase("") ? "-1"
                                    : weight1);
                }
                catch(Exception ex){
                    Log.e("Exception", " occured------------------------------------------------------------------------------------------>ANC VISIT Line 338");
                }


                // The candidate due date for checkup 2 is today plus 47 days. mcurrentDate is
                // shifted in place, so the add at 696 builds on this offset. The field formatter
                // writes the month without a leading zero, e.g. month 4 as "4".
                mcurrentDate.add(Calendar.DATE, 47);
                dt3 = (formatter.format(mcurrentDate.getTime()));
                ndate1 = dt3;
                try {
                    dtndate1 = formatter.parse(ndate1);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                // This is the day gap between the candidate date and today, in milliseconds
                // divided by 86,400,000. With the 47-day offset the gap is 47, which is not below
                // 30, so ndate takes ndate1.
                long diffx = Math.abs(dtndate1.getTime() - dtcdate.getTime());
                long diffDaysx = diffx / (24 * 60 * 60 * 1000);

                if (diffDaysx < 30) {
                    // mcurrentDate already carries +47 days, so this gives 47 + 30 = 77 days from
                    // today.
                    mcurrentDate.add(Calendar.DATE, 30);
                    ndate = (formatter.format(mcurrentDate.getTime()));
                } else {
                    ndate = ndate1;
                }
            }
            // After checkup 2 rows 1 and 2 are read-only and row 4 is disabled. The baseline comes
            // from visit 2.
            if (anc_visit == 2) {
                date_checkup4.setEnabled(false);
                checkup_date4.setEnabled(false);

                date_checkup1.setVisibility(View.GONE);

                anc1_view.setVisibility(View.VISIBLE);
                date_checkup2.setVisibility(View.GONE);

                anc2_view.setVisibility(View.VISIBLE);
                // For checkup 3 the candidate is today plus 64 days. The same 30-day rule follows
                // inside the try, where a further add would give 64 + 30 = 94 days.
                mcurrentDate.add(Calendar.DATE, 64);
                dt3 = (formatter.format(mcurrentDate.getTime()));
                ndate1 = dt3;
                // Any exception in this block is swallowed and leaves hemo, weg, dtndate1 and
                // ndate as they were. One example is a null hb2 or weight2 when no visit row
                // exists.
                try {
                    hemo = Float.parseFloat(hb2.equalsIgnoreCase("") ? "-1"
                            : hb2);

                    weg = Float
                            .parseFloat(weight2.equalsIgnoreCase("") ? "-1"
                                    : weight2);

                    dtndate1 = formatter.parse(ndate1);

                    long diffx = Math.abs(dtndate1.getTime() - dtcdate.getTime());
                    long diffDaysx = diffx / (24 * 60 * 60 * 1000);
                    if (diffDaysx < 30) {

                        mcurrentDate.add(Calendar.DATE, 30);
                        ndate = (formatter.format(mcurrentDate.getTime()));
                    } else {
                        ndate = ndate1;
                    }
                } catch (Exception e1) {
                }
            }
            // After checkup 3 all earlier rows are read-only. dstate '1' marks the fourth checkup.
            if (anc_visit == 3) {

                try {
                    date_checkup1.setVisibility(View.GONE);

                    anc1_view.setVisibility(View.VISIBLE);
                    date_checkup2.setVisibility(View.GONE);

                    anc2_view.setVisibility(View.VISIBLE);
                    date_checkup3.setVisibility(View.GONE);

                    anc3_view.setVisibility(View.VISIBLE);
                    dstate="1";
                    hemo = Float.parseFloat(hb3.equalsIgnoreCase("") ? "-1"
                            : hb3);
                    weg = Float
                            .parseFloat(weight3.equalsIgnoreCase("") ? "-1"
                                    : weight3);

                    // The next due date here is the stored edd string, taken as it is.
                    ndate = c.getString(c.getColumnIndex("edd"));
                } catch (Exception e1) {
                }
            }

        }


        setCurrentDateOnView();
        addListenerOnButton();
        setCurrentDateOnView1();
        addListenerOnButton1();
        setCurrentDateOnView2();
        addListenerOnButton2();
        setCurrentDateOnView3();
        addListenerOnButton3();
        setCurrentDateOnView4();
        addListenerOnButton4();
        setCurrentDateOnView5();
        addListenerOnButton5();
        // A single TextView shared by the Hb, IFA and weight advice dialogs.
        tv1 = new TextView(this);

        int days = 0;

        // lmp_date must be yyyy-MM-dd for the local formatter below, which shadows the field
        // formatter. A null or unreadable lmp_date is caught and leaves days at 0.
        try

        {
            JodaTimeAndroid.init(this);
            Calendar calendar = Calendar.getInstance();
            System.out.println("Current time => " + calendar.getTime());
            Date today = Calendar.getInstance().getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String folderName = formatter.format(today);
            Date date_lmp = formatter.parse(lmp_date);
            Log.e("folderName",folderName);

            DateTime dt2 = new DateTime(date_lmp);
            DateTime dt1 = new DateTime(today);
            days = Days.daysBetween(dt2, dt1).getDays();
            Log.e("days",days+"");

        } catch (Exception e) {
            e.printStackTrace();
        }

        List<String> categories = new ArrayList<String>();
        // These labels are matched by exact text in the submit handler, from 826 to 860. A label
        // changed here without changing its check there falls into the full checkup save instead.
        // The first entry is a prompt that submit rejects.
        categories.add("महिला की स्थति");// default item
        categories.add("सामान्य");
        categories.add("माइग्रेट");

        // days / 7 is whole weeks since LMP, using integer division. 139 days gives 19 weeks and
        // the first option. 140 days gives 20 weeks and the second. If LMP could not be read, days
        // stays 0 and the first option is offered.
        if (days / 7 < 20) {
            categories.add("गर्भपात");
        } else {
            categories.add("डिलीवरी");
        }

        categories.add("मृत्यु");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner_mahila_ki_jankari.setAdapter(dataAdapter);
        submit = (Button) findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // mothers_health holds the chosen status label. The prompt blocks saving. The four
                // exit statuses run their status calls and finish without validating the checkup
                // form.
                if (mothers_health.equals("महिला की स्थति")) {
                    new AlertDialog.Builder(Anc_visit.this)
                            .setMessage("महिला की स्थति को चुनें").setCancelable(false)
                            .setPositiveButton("ठीक", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }).show();

                    Toast.makeText(getApplicationContext(),
                            "महिला की स्थति को चुनें", Toast.LENGTH_SHORT).show();
                } else if (mothers_health.equals("माइग्रेट")) {
                    // Migration calls updateAncVisitDrop, whereas the statuses at 846 and 861 call
                    // DeleteAncVisitDrop. All three then set UpdateStatusNew to 0, 0.
                    mydb.updateAncVisitDrop(asha_id,_id,ec_no);
                    mydb.UpdateStatusNew(ec_no,asha_id,0,0);

                    finish();
                    // The toast uses the application context, so it still shows after finish().
                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी",
                            Toast.LENGTH_SHORT).show();
                } else if (mothers_health.equals("गर्भपात")) {

                    mydb.DeleteAncVisitDrop(ec_no);
                    mydb.UpdateStatusNew(ec_no,asha_id,0,0);
                    finish();
                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी",
                            Toast.LENGTH_SHORT).show();

                } else if (mothers_health.equals("डिलीवरी")) {

                    // Delivery sets UpdateStatusNew to 2, 0 and UpdateStatus to 3, the same
                    // UpdateStatus value the fourth checkup sets at 1274.
                    mydb.UpdateStatusNew(ec_no,asha_id,2,0);
                    mydb.UpdateStatus(ec_no,asha_id,_id,3);

                    finish();
                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी",
                            Toast.LENGTH_SHORT).show();
                } else if (mothers_health.equals("मृत्यु")) {
                    mydb.DeleteAncVisitDrop(ec_no);
                    mydb.UpdateStatusNew(ec_no,asha_id,0,0);
                    finish();
                    Toast.makeText(getApplicationContext(), "जानकारी बदल गयी",
                            Toast.LENGTH_SHORT).show();

                } else {

                    // Only the date row for the checkup being recorded is required. The
                    // 'DD/MM/YYYY' placeholder, empty text or the 0000-00-00 sentinel counts as
                    // not filled. For anc_visit 4 or more no row is checked.
                    boolean IsCheckupDateFill=true;

                    try {

                        if ((anc_visit+1)==1 && (checkup_date1.getText().equals("DD/MM/YYYY")
                                    ||checkup_date1.getText().equals("")||checkup_date1.getText().equals("0000-00-00")))
                            {
                                IsCheckupDateFill=false;
                            }
                        else if ((anc_visit+1)==2 && (checkup_date2.getText().equals("DD/MM/YYYY")
                                ||checkup_date2.getText().equals("")||checkup_date2.getText().equals("0000-00-00")))
                            {
                                IsCheckupDateFill=false;
                            }
                        else if ((anc_visit+1)==3 && (checkup_date3.getText().equals("DD/MM/YYYY")
                                ||checkup_date3.getText().equals("")||checkup_date3.getText().equals("0000-00-00")))
                            {
                                IsCheckupDateFill=false;
                            }
                        else if ((anc_visit+1)==4 && (checkup_date4.getText().equals("DD/MM/YYYY")
                                ||checkup_date4.getText().equals("")||checkup_date4.getText().equals("0000-00-00")))
                            {
                                IsCheckupDateFill=false;
                            }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RadioButton urine_testyy=(RadioButton)findViewById(R.id.urine_testy);

                    // Checks run in this order and only the first failure is shown. The date, BP
                    // order, RTI/STI choice and place come before the numeric readings.
                    if (!IsCheckupDateFill)
                    {
                        showAlert("विजिट दिनांक भरे!");
                    }
                   else if (sys.getValue() < dia.getValue()) {
                       showAlert("BP की अंकित की गई संख्या गलत है!");

                    } else if (radio_rti_sti.getCheckedRadioButtonId() == -1) {
                            showAlert("क्या महिला RTI/STI ग्रसित है चयन करे");

                    } else if (place_anc_checkup.getSelectedIndex() == 0) {
                        showAlert("Pleace select Place of ANC checkup");

                    } else if (weight.getValue() == 0) {
                            showAlert("गर्भवती महिला का वजन डाले");

                    } else if (sys.getValue() == 0 || dia.getValue() == 0) {
                            showAlert("BP की अंकित की गई संख्या गलत है!");

                    } else if (hb.getValue() == 0) {
                            showAlert("गर्भवती का हीमोग्लोबिन भरे!");

                    }
                        else  if (urine_test.getCheckedRadioButtonId() == -1) {
                        showAlert("गर्भवती का यूरीन टेस्ट किया गया है या नहीं, चयन करे!");
                    }

                    else if (urine_test.getCheckedRadioButtonId() != -1 && urine_testyy.isChecked() && matrial_spinner.getSelectedIndex() == 0) {
                        showAlert("Urine Albumin चयन करे!");
                    }
                    else if (urine_test.getCheckedRadioButtonId() != -1 && urine_testyy.isChecked() && urine_sugar.getSelectedIndex() == 0) {
                        showAlert("Urine Sugar चयन करे!");
                    }


                    else {

                        // A normal checkup clears the abortion, death and drop-out flags and
                        // dstate before they are written.
                        ds.setAbortion("0");
                        ds.setDeath("0");
                        dstate="0";
                        drop_out="0";
                        final int selectedId2 = urine_test
                                .getCheckedRadioButtonId();

                        radiobutton = (RadioButton) findViewById(selectedId2);
                        switch (selectedId2) {

                            case R.id.urine_testn: {

                                ds.setUrine_test("N");
                                break;
                            }
                            // A done urine test is coded as "A=" plus the albumin grade, with the
                            // sign moved last and URL-encoded: albumin "+2" gives "A=2%2B". An
                            // albumin of "N/A" or one never chosen gives just "A=". %2B is the
                            // encoded '+', since a bare '+' in a query string is read as a space.
                            case R.id.urine_testy: {
                                String value = "";
                                if (ds.getAlbumin() != null) {
                                    if (ds.getAlbumin().equalsIgnoreCase("+1"))
                                        value = "1%2B";
                                    else if (ds.getAlbumin().equalsIgnoreCase("+2"))
                                        value = "2%2B";
                                    else if (ds.getAlbumin().equalsIgnoreCase("+3"))
                                        value = "3%2B";
                                    else if (ds.getAlbumin().equalsIgnoreCase("+4"))
                                        value = "4%2B";
                                }

                                ds.setUrine_test("A=" + value);

                                break;
                            }


                        }
                        // If no foetal position is checked, neither case matches and strfoteal_pos
                        // keeps its earlier value. On the first save that is null, which the
                        // message carries as the text 'null'.
                        final int selectedId3 = foteal_pos
                                .getCheckedRadioButtonId();

                        radiobutton = (RadioButton) findViewById(selectedId3);
                        switch (selectedId3) {

                            case R.id.posn: {

                                strfoteal_pos = "N";
                                break;
                            }
                            case R.id.posy: {
                                strfoteal_pos = "Y";

                                break;
                            }


                        }


                        StringBuffer bp = new StringBuffer();

                        // BP is written as systolic, a slash, then diastolic.
                        bp = bp.append(sys.getValue()).append("/").append(dia.getValue());

                        // dstate was reset to '0' at 940, so it is raised again here for the
                        // fourth checkup (anc_visit 3).
                        if(anc_visit==3){
                            dstate="1";
                        }
                        // A date read back as the text 'null' is replaced by the 0000-00-00
                        // sentinel before the local update and the message read these views.
                        if ( checkup_date1.getText().toString().equals("null")) {
                            checkup_date1.setText("0000-00-00");
                        } if ( checkup_date2.getText().toString().equals("null")) {
                            checkup_date2.setText("0000-00-00");
                        } if ( checkup_date3.getText().toString().equals("null")) {
                            checkup_date3.setText("0000-00-00");

                        } if ( checkup_date4.getText().toString().equals("null")) {
                            checkup_date4.setText("0000-00-00");
                        }
                        if ( tt1.getText().toString().equals("null")) {
                            tt1.setText("0000-00-00");
                        }
                        if ( tt2.getText().toString().equals("null")) {
                            tt2.setText("0000-00-00");
                        }

                        // These copies feed the local per-visit save from 1196 onward. They are
                        // taken before the views are rewritten at 1055, so only an empty value
                        // becomes 0000-00-00 here. The message reads the rewritten views.
                        String ifa_date1_text =   ifa_date1.getText().toString();
                        if (ifa_date1_text.equals("")) {
                            ifa_date1_text="0000-00-00";
                        }
                        else {
                            ifa_date1_text=ifa_date1.getText().toString();
                        }

                        String albedajol_date1_text =   albedajol_date1.getText().toString();
                        if (albedajol_date1_text.equals("")) {
                            albedajol_date1_text="0000-00-00";
                        }
                        else {
                            albedajol_date1_text=albedajol_date1.getText().toString();
                        }
                        String tv_calcisham_text =   tv_calcisham.getText().toString();
                        if (tv_calcisham_text.equals("")) {
                            tv_calcisham_text="0000-00-00";
                        }
                        else {
                            tv_calcisham_text=tv_calcisham.getText().toString();
                        }

                        String vdrl_test_date_text =   vdrl_test_date.getText().toString();
                        if (vdrl_test_date_text.equals("")) {
                            vdrl_test_date_text="0000-00-00";
                        }
                        else {
                            vdrl_test_date_text=vdrl_test_date.getText().toString();
                        }
                        String hiv_test_date_txt =   hiv_test_date.getText().toString();
                        if (hiv_test_date_txt.equals("")) {
                            hiv_test_date_txt="0000-00-00";
                        }
                        else {
                            hiv_test_date_txt=hiv_test_date.getText().toString();
                        }
                        // The views themselves are normalised for the message: the 'DD/MM/YYYY'
                        // placeholder or blank text becomes 0000-00-00.
                        if(vdrl_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || vdrl_test_date.getText().toString().trim().isEmpty()){
                            vdrl_test_date.setText("0000-00-00");
                        }
                        if(hiv_test_date.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || hiv_test_date.getText().toString().trim().isEmpty()){
                            hiv_test_date.setText("0000-00-00");
                        }
                        if(ifa_date1.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || ifa_date1.getText().toString().trim().isEmpty()){
                            ifa_date1.setText("0000-00-00");
                        }
                        if(albedajol_date1.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || albedajol_date1.getText().toString().trim().isEmpty()){
                            albedajol_date1.setText("0000-00-00");
                        }
                        if(tv_calcisham.getText().toString().equalsIgnoreCase("DD/MM/YYYY") || tv_calcisham.getText().toString().trim().isEmpty()){
                            tv_calcisham.setText("0000-00-00");
                        }

                        // Blood group signs are percent-encoded for the message: "AB+" becomes
                        // "AB%2B" and "O-" becomes "O%2D". The prompt at index 0 is sent as "N/A".
                        // The local saves below store the raw list text instead, e.g. "A+" or
                        // "Please Select".
                        String blood_group_txt="";
                        if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A+")){
                            blood_group_txt="A%2B";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B+")){
                            blood_group_txt="B%2B";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB+")){
                            blood_group_txt="AB%2B";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O+")){
                            blood_group_txt="O%2B";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("A-")){
                            blood_group_txt="A%2D";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("B-")){
                            blood_group_txt="B%2D";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("AB-")){
                            blood_group_txt="AB%2D";
                        }
                    else if (blood_group_list.get(blood_group.getSelectedIndex()).equals("O-")){
                            blood_group_txt="O%2D";
                        }
                    else {
                            blood_group_txt="N/A";
                        }



                        String urine_album="";
                        String urine_sugar_value="";

                        // Here the sign stays first, unlike the urine code at 953, so "+3" becomes
                        // "%2B3". "Nill" at index 0 leaves the field empty. The doubled separator
                        // after each urine value in the message puts an empty field after albumin
                        // and after sugar.
                        if (urine_album_list.get(matrial_spinner.getSelectedIndex()).equals("+1")){
                            urine_album="%2B1";
                        }
                        else if (urine_album_list.get(matrial_spinner.getSelectedIndex()).equals("+2")){
                            urine_album="%2B2";
                        }
                        else if (urine_album_list.get(matrial_spinner.getSelectedIndex()).equals("+3")){
                            urine_album="%2B3";
                        }
                        else if (urine_album_list.get(matrial_spinner.getSelectedIndex()).equals("+4")){
                            urine_album="%2B4";
                        }




                        if (urine_sugar_list.get(urine_sugar.getSelectedIndex()).equals("+1")){
                            urine_sugar_value="%2B1";
                        }
                        else if (urine_sugar_list.get(urine_sugar.getSelectedIndex()).equals("+2")){
                            urine_sugar_value="%2B2";
                        }
                        else if (urine_sugar_list.get(urine_sugar.getSelectedIndex()).equals("+3")){
                            urine_sugar_value="%2B3";
                        }
                        else if (urine_sugar_list.get(urine_sugar.getSelectedIndex()).equals("+4")){
                            urine_sugar_value="%2B4";
                        }



                        // The visit summary is updated locally before the message is built, so a
                        // failure while building or sending the message does not undo it. It
                        // carries checkup number anc_visit + 1 and dstate.
                        mydb.updateAncVisit(Arep_id,ec_no, asha_id,_id,
                                checkup_date1.getText().toString(),
                                checkup_date2.getText().toString(),
                                checkup_date3.getText().toString(),
                                checkup_date4.getText().toString(), ds.getAbortion(), tt1.getText().toString(),
                                tt2.getText().toString(), drop_out,
                                ds.getDeath(), String.valueOf(anc_visit + 1),
                                dstate, cdate);


                        try{




                            // The server message is one positional string: visit number, asha_id,
                            // ec_no, weight, BP, Hb, urine code, IFA, the visit number again, the
                            // four checkup dates, both TT dates, drop-out, abortion flag, fundal
                            // height, foetal heart rate, position, movement, cdate, gps and a
                            // fixed 0000-00-00, then the newer fields. Fields are separated by
                            // %20, so adding or reordering a value moves every field after it.
                            String anc = String.valueOf(anc_visit + 1) + "%20" + asha_id + "%20"
                                    + ec_no + "%20" + Float.toString((float) weight.getValue()) + "%20"
                                    + bp.toString() + "%20" + Float.toString((float) hb.getValue())
                                    + "%20" + ds.getUrine_test() + "%20"
                                    + Float.toString((float) ifa.getValue()) + "%20"
                                    + String.valueOf(anc_visit + 1) + "%20"
                                    + checkup_date1.getText().toString() + "%20"
                                    + checkup_date2.getText().toString() + "%20"
                                    + checkup_date3.getText().toString() + "%20"
                                    + checkup_date4.getText().toString() + "%20"
                                    + tt1.getText().toString() + "%20"
                                    + tt2.getText().toString() + "%20" + drop_out
                                    + "%20" + ds.getAbortion() + "%20"
                                    + Float.toString((float) fundal_hieght.getValue()) + "%20"
                                    + Float.toString((float) foetal_heart_rate.getValue()) + "%20"
                                    + strfoteal_pos + "%20"
                                    + (String) foteal_movement.getSelectedItem() + "%20" + cdate + "%20" + gps + "%200000-00-00%20"
                                    + ifa_date1.getText().toString() + "%20"+albedajol_date1.getText().toString()+"%20"
                                    + tv_calcisham.getText().toString() + "%20"+ getVale(radio_rti_sti) + "%20"
                                    +blood_group_txt+ "%20"+fbs_picker.getValue()+"%20"+ppbs_picker.getValue()+"%20"
                                    +urine_album+"%20%20"+urine_sugar_value+"%20%20"
                                    +upchar_code_list.get(upchar_code.getSelectedIndex())+"%20"
                                    +highrisk_list.get(highrisk_code.getSelectedIndex())+"%20"
                                    +refer_institute.get(refear_phc.getSelectedIndex())+"%20"
                                    +vdrl_test_date.getText().toString()+"%20"
                                    +vdrl_radio_result+"%20"
                                    +hiv_test_date.getText().toString()+"%20"
                                    +hivresult_string+"%20"
                                    +place_anc_checkup_result+"%20"
                                    +calciam_qty.getValue()+"%20"+albendajol_tablet_qty.getValue();


                            // Literal spaces inside values become '_' so that each value stays one
                            // token. For example, 'Please Select' from an unchosen list is sent as
                            // 'Please_Select'. The %20 separators contain no literal space and
                            // pass through unchanged.
                            anc=anc.replace(" ","_");

                            // An error while building or sending is caught below and shown as a
                            // toast. The per-visit save that follows still runs.
                            mydb.sendGPRS("insert_new_ancv.php?msg=", anc, 0);


                        }

                        catch (Exception ex){

                            Log.d("error",ex.getMessage());
                            Toast.makeText(getApplicationContext(),ex.getMessage(),Toast.LENGTH_SHORT).show();
                        }

                        // Only one of these blocks runs, chosen by anc_visit. Checkup 1 inserts
                        // the per-visit columns and checkups 2 to 4 update columns 2 to 4. Each
                        // sets UpdateStatusNew to 1 and the new checkup number. The local store
                        // gets raw list text, not the encoded values sent above. For anc_visit 4
                        // or more none runs, and the screen stays open.
                        if (anc_visit == 0) {

                            mydb.insertAncVisit1AfterUpdateColumn1(Arep_id,asha_id,ec_no,
                                    Float.toString((float) weight.getValue()),
                                    bp.toString(),Float.toString((float) hb.getValue()),ds.getUrine_test(),Float.toString((float) ifa.getValue()),
                                    ifa_date1_text,albedajol_date1_text,tv_calcisham_text,
                                    getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()),String.valueOf(fbs_picker.getValue()),
                                    String.valueOf(ppbs_picker.getValue()), urine_album_list.get(matrial_spinner.getSelectedIndex()),
                                    urine_sugar_list.get(urine_sugar.getSelectedIndex()), upchar_code_list.get(upchar_code.getSelectedIndex()),
                                    highrisk_list.get(highrisk_code.getSelectedIndex()), refer_institute.get(refear_phc.getSelectedIndex()),
                                    vdrl_test_date_text,getVale(vdrl_radio_group),
                                    hiv_test_date_txt, getVale(hivsult), place_anc_checkup_list.get(place_anc_checkup.getSelectedIndex()));
                            mydb.UpdateStatusNew(ec_no,asha_id,1,1);
                            mydb.UpdateStatus(ec_no,asha_id,_id,2);
                            Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है",
                                    Toast.LENGTH_SHORT).show();
                            finish();

                        }

                        if (anc_visit == 1) {

                            mydb.updateAncVisit1AfterUpdateColumn2(Arep_id,asha_id,ec_no,
                                    Float.toString((float) weight.getValue()),
                                    bp.toString(),Float.toString((float) hb.getValue())
                                            ,ds.getUrine_test(),Float.toString((float) ifa.getValue()),
                                    ifa_date1_text,albedajol_date1_text,
                                    tv_calcisham_text,getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()),
                                    String.valueOf(fbs_picker.getValue()), String.valueOf(ppbs_picker.getValue()),
                                    urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()),
                                    upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()),
                                    refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date_text,getVale(vdrl_radio_group), hiv_test_date_txt,
                                    getVale(hivsult), place_anc_checkup_list.get(place_anc_checkup.getSelectedIndex()));
                            mydb.UpdateStatusNew(ec_no,asha_id,1,2);
                            mydb.UpdateStatus(ec_no,asha_id,_id,2);
                            Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है",
                                    Toast.LENGTH_SHORT).show();
                            finish();

                        }


                        if (anc_visit == 2) {

                            mydb.updateAncVisit1AfterUpdateColumn3(Arep_id,asha_id,
                                    ec_no, Float.toString((float) weight.getValue()),
                                    bp.toString(),Float.toString((float) hb.getValue()),ds.getUrine_test(),
                                    Float.toString((float) ifa.getValue()),ifa_date1_text
                                    ,albedajol_date1_text,tv_calcisham_text,
                                    getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()),
                                    String.valueOf(fbs_picker.getValue()), String.valueOf(ppbs_picker.getValue()),
                                    urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()),
                                    upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()),
                                    refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date_text,getVale(vdrl_radio_group), hiv_test_date_txt,
                                    getVale(hivsult), place_anc_checkup_list.get(place_anc_checkup.getSelectedIndex()));
                            mydb.UpdateStatusNew(ec_no,asha_id,1,3);
                            mydb.UpdateStatus(ec_no,asha_id,_id,2);
                            Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है",
                                    Toast.LENGTH_SHORT).show();
                            finish();

                        }


                        if (anc_visit == 3) {

                            mydb.updateAncVisit1AfterUpdateColumn4(Arep_id,asha_id, ec_no,
                                    Float.toString((float) weight.getValue()),
                                    bp.toString(),Float.toString((float) hb.getValue()),ds.getUrine_test(),
                                    Float.toString((float) ifa.getValue()),ifa_date1_text,
                                    albedajol_date1_text,tv_calcisham_text,
                                    getVale(radio_rti_sti), blood_group_list.get(blood_group.getSelectedIndex()),
                                    String.valueOf(fbs_picker.getValue()), String.valueOf(ppbs_picker.getValue()),
                                    urine_album_list.get(matrial_spinner.getSelectedIndex()), urine_sugar_list.get(urine_sugar.getSelectedIndex()),
                                    upchar_code_list.get(upchar_code.getSelectedIndex()), highrisk_list.get(highrisk_code.getSelectedIndex()),
                                    refer_institute.get(refear_phc.getSelectedIndex()), vdrl_test_date_text,getVale(vdrl_radio_group), hiv_test_date_txt,
                                    getVale(hivsult), place_anc_checkup_list.get(place_anc_checkup.getSelectedIndex()));
                            mydb.UpdateStatusNew(ec_no,asha_id,1,4);
                            // After the fourth checkup UpdateStatus becomes 3, where the first
                            // three checkups set 2.
                            mydb.UpdateStatus(ec_no,asha_id,_id,3);
                            Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है",
                                    Toast.LENGTH_SHORT).show();
                            finish();

                        }
                    }

                }
            }
        });


        // Each view button reads the visit row again when tapped and shows that checkup's weight,
        // BP, Hb, urine and IFA columns. It reassigns the shared cursor field c.
        anc1_view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                c = mydb.getAncVisit(asha_id,ec_no);
                if (c.moveToFirst()) {
                    msg = "ANC 1";

                    showAlert("\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u0915\u093e \u0935\u095b\u0928:-  " + c.getString(c.getColumnIndex("weight1")) + "\n"
                            + "बी.पी:- " + c.getString(c.getColumnIndex("bp1")) + "\n"
                            + "एच.बी (ग्राम%):- " + c.getString(c.getColumnIndex("hb1")) + "\n"
                            + "मूत्र शुगर:- " + c.getString(c.getColumnIndex("urine1")) + "\n"
                            + "आयरन फोलिक एसिड (गोलियां):- " + c.getString(c.getColumnIndex("ifa1")));

                }
            }
        });

        anc2_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                c = mydb.getAncVisit(asha_id,ec_no);
                if (c.moveToFirst()) {
                    msg = "ANC 2";

                    showAlert("\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u0915\u093e \u0935\u095b\u0928:-  " + c.getString(c.getColumnIndex("weight2")) + "\n"
                            + "बी.पी:- " + c.getString(c.getColumnIndex("bp2")) + "\n"
                            + "एच.बी (ग्राम%):- " + c.getString(c.getColumnIndex("hb2")) + "\n"
                            + "मूत्र शुगर:- " + c.getString(c.getColumnIndex("urine2")) + "\n"
                            + "आयरन फोलिक एसिड (गोलियां):- " + c.getString(c.getColumnIndex("ifa2")));

                }
            }
        });

        anc3_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                c = mydb.getAncVisit(asha_id,ec_no);
                if (c.moveToFirst()) {
                    msg = "ANC 3";

                    showAlert("\u0917\u0930\u094d\u092d\u0935\u0924\u0940 \u0915\u093e \u0935\u095b\u0928:-  " + c.getString(c.getColumnIndex("weight3")) + "\n"
                            + "बी.पी:- " + c.getString(c.getColumnIndex("bp3")) + "\n"
                            + "एच.बी (ग्राम%):- " + c.getString(c.getColumnIndex("hb3")) + "\n"
                            + "मूत्र शुगर:- " + c.getString(c.getColumnIndex("urine3")) + "\n"
                            + "आयरन फोलिक एसिड (गोलियां):- " + c.getString(c.getColumnIndex("ifa3")));

                }
            }
        });

        ifaMsg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // IFA advice shows only while fewer than 200 tablets are recorded. Hb above 7 up
                // to 11 gives the yellow version and 7 or below the red one. Hb 9.5 with 120
                // tablets is yellow, Hb 6.8 is red, and any Hb with 200 tablets shows nothing.
                if ((float) hb.getValue() <= 11 && (float) hb.getValue() > 7
                        && (float) ifa.getValue() < 200) {
                    tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                    tv1.setTextColor(Color.parseColor("#FFFF00"));
                    tv1.setTextSize(30);
                    // tv1 is one view reused by every advice dialog. A View that still has a
                    // parent cannot be added to another, so it is detached before being handed to
                    // devDialog again.
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }


                    msg1="हिमोग्लोबीन("+ Float.toString((float) hb.getValue()) + " के अनुसार गोलिया नहीं है";

                    devDialog(tv1);

                }
                else if ((float) hb.getValue() <= 7 && (float) ifa.getValue() < 200) {
                    tv1.setText("vkids 'kjhj esa [kqu dh deh gS blfy, vki jkst vkbZ-,Q-, dh 2 xksyh 100 fnu rd jkr esa lksus ls igys ikuh ds lkFk t#j ysosaA ;g xksyh [kkyh isV ugh ysuh gS bl xksyh dks ysus ds ckn vkidks dqN dfBukbZ;k vk ldrh gS tSls th fepykuk] dCt vFkok nLr gksuk fdUrq ;g y{k.k dqN fnu ckn Lor% gh feV tk,xsA vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de rhu ckj Hkkstu djs Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA ");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);

                    }


                    msg1="हिमोग्लोबीन("+ Float.toString((float) hb.getValue()) + " के अनुसार गोलिया नहीं है";

                    devDialog(tv1);
                }
            }


        });

        hbMsg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hb bands are tested in order. Above 7 up to 11 is yellow, 7 or below is red, and
                // the drop against the previous checkup is only reached when Hb is above 11.
                // Previous 13 and now 12 is red, but previous 10 and now 9 stays yellow. Between
                // 11 and 15 clears the colour, and 15 or above leaves it as it was.
                if ((float) hb.getValue() <= 11 && (float) hb.getValue() > 7) {
                    tv1.setText("laLFkkxr izlo gsrq dkmUlfyax djuh gSA ");
                    tv1.setTextColor(Color.parseColor("#FFFF00"));
                    tv1.setTextSize(30.0f);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }


                    msg1="हिमोग्लोबीन= "+ Float.toString((float) hb.getValue());

                    devDialog(tv1);
                    layHb.setBackgroundColor(Color.parseColor("#FFFF00"));
                } else if ((float) hb.getValue() <= 7) {
                    tv1.setText("rqjUr fpfdRld ls lEidZ djs ,oa tfVy izlo gsrq dkmUlfyax] laLFkkxr izlo gsrq dkmUlfyax djuh gSA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);




                        msg1="हिमोग्लोबीन= "+Float.toString((float) hb.getValue());
                    }
                    devDialog(tv1);
                    layHb.setBackgroundColor(Color.parseColor("#DF013A"));
                } else if ((float) hb.getValue() < hemo) {
                    tv1.setText("rqjUr fpfdRld ls lEidZ djs ,oa tfVy izlo gsrq dkmUlfyax] laLFkkxr izlo gsrq dkmUlfyax djuh gSA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);


                        msg1="हीमोग्लोबिन पिछली बार("+ Float.toString(hemo) + ") से कम हो गया है";
                    }
                    devDialog(tv1);
                    layHb.setBackgroundColor(Color.parseColor("#DF013A"));
                }



                else if ((float) hb.getValue() > 11 && (float) hb.getValue() < 15) {
                    layHb.setBackgroundColor(Color.TRANSPARENT);
                } else if ((float) hb.getValue() > 15) {

                }

            }
        });
        // The baseline weight comes from getAncWeight. A stored 0 falls back to the visit-1
        // weight, adjusted by getlmpWeight for the checkup-1 date. If no row is found, wight stays
        // 0 and the gain table is skipped.
        weightMsg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                float wight = 0;
                double getwight = 0;
                try {
                    Cursor cursor = mydb.getAncWeight(asha_id,ec_no);
                    if (cursor.moveToFirst()) {
                        getwight = cursor.getDouble(cursor
                                .getColumnIndex("weight"));


                        if (getwight == 0) {
                            cursor = mydb.getAncVisit(asha_id,_id);
                            getwight = cursor.getDouble(cursor
                                    .getColumnIndex("weight1"));

                            if (getwight != 0) {
                                c = mydb.getAncPreg(asha_id,_id,ec_no);
                                if (c.moveToFirst()) {
                                    String date = c.getString(c
                                            .getColumnIndex("anc1_date"));
                                    getwight = getlmpWeight(getwight, date);
                                }
                            }

                        } else if(getwight==0) {

                            getwight = cursor.getDouble(cursor
                                    .getColumnIndex("weight2"));

                            if (c.moveToFirst()) {
                                String date = c.getString(c
                                        .getColumnIndex("anc2_date"));
                                getwight = getlmpWeight(getwight, date);
                            }

                        }
                        else if(getwight==0) {

                            getwight = cursor.getDouble(cursor
                                    .getColumnIndex("weight3"));

                            if (c.moveToFirst()) {
                                String date = c.getString(c
                                        .getColumnIndex("anc3_date"));
                                getwight = getlmpWeight(getwight, date);
                            }

                        }
                        wight = (float) getwight;
                    }
                } catch (Exception e) {
                    Log.d("wight>>", "" + wight);
                    Log.d("weightget>>>", "" + weight.getValue());
                    e.printStackTrace();
                }
                try {
                    // This is an empty statement: with no baseline weight the gain table is
                    // skipped.
                    if (getwight == 0);
                    else {
                        JodaTimeAndroid.init(Anc_visit.this);
                        Calendar calendar = Calendar.getInstance();
                        System.out.println("Current time => " + calendar.getTime());

                        SimpleDateFormat formatter = new SimpleDateFormat(
                                "yyyy-MM-dd");
                        String dateString = formatter.format(calendar.getTime());
                        Date today = formatter.parse(dateString);
                        Date date_lmp = convertStringToDate(lmp_date);
                        DateTime dateTime1 = new DateTime(date_lmp);
                        DateTime dateTime2 = new DateTime(today);
                        // Whole weeks since LMP, e.g. 146 days gives week 20.
                        int Week = Days.daysBetween(dateTime1, dateTime2).getDays() / 7;
                        // Gain is the current weight minus the baseline, checked against two-week
                        // bands. Below the lower bound opens the red dialog, between the bounds
                        // the yellow one, and at or above the upper bound nothing. Both dialogs
                        // get the band's upper figure and the actual gain. For example, in week 20
                        // or 21 a gain of 2.5 is red, 3.2 is yellow and 3.6 shows nothing. Weeks 0
                        // and 1 are not checked, and week 40 onward uses the last band.
                        if (Week >= 2 && Week <= 3) {
                            if (((float) weight.getValue() - wight) < 0.14) {
                                // The '##.##' format keeps at most two decimals, e.g. a gain of
                                // 2.5 shows as '2.5' and 1.0 as '1'.
                                OpenRedDilog("0.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= 0.14
                                    && ((float) weight.getValue() - wight) < 0.16) {
                                OpenYellowDilog("0.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 4 && Week <= 5) {
                            if (((float) weight.getValue() - wight) < 0.28) {
                                OpenRedDilog("0.32",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= 0.28
                                    && ((float) weight.getValue() - wight) < 0.32) {
                                OpenYellowDilog("0.32",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 6 && Week <= 7) {
                            if (((float) weight.getValue() - wight) < 0.42) {
                                OpenRedDilog("0.48",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= 0.42
                                    && ((float) weight.getValue() - wight) < 0.48) {
                                OpenYellowDilog("0.48",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 8 && Week <= 9) {
                            if (((float) weight.getValue() - wight) < (0.56)) {
                                OpenRedDilog("0.64",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= (0.56)
                                    && ((float) weight.getValue() - wight) < (0.64)) {
                                OpenYellowDilog("0.64",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 10 && Week <= 11) {
                            if (((float) weight.getValue() - wight) < 0.70) {
                                OpenRedDilog("0.8",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= (0.70)
                                    && ((float) weight.getValue() - wight) < (0.80)) {
                                OpenYellowDilog("0.8",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 12 && Week <= 13) {
                            if (((float) weight.getValue() - wight) < (0.84)) {
                                OpenRedDilog("0.96",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            } else if (((float) weight.getValue() - wight) >= (0.84)
                                    && ((float) weight.getValue() - wight) < (0.96)) {
                                OpenYellowDilog("0.96",new DecimalFormat("##.##").format((float) weight.getValue() - wight));
                            }
                        } else if (Week >= 14 && Week <= 15) {
                            if (((float) weight.getValue() - wight) < 1.34) {
                                OpenRedDilog("1.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= 1.34
                                    && ((float) weight.getValue() - wight) < 1.56) {
                                OpenYellowDilog("1.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= 16 && Week <= 17) {
                            // Week 16, 17
                            if (((float) weight.getValue() - wight) < 1.84) {
                                OpenRedDilog("2.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if ((float) weight.getValue() - wight >= 1.84
                                    && ((float) weight.getValue() - wight) < 2.16) {

                                OpenYellowDilog("2.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= 18 && Week <= 19) {
                            // Week 18, 19
                            if (((float) weight.getValue() - wight) < 2.34) {
                                OpenRedDilog("2.76",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= 2.34
                                    && ((float) weight.getValue() - wight) < 2.76) {
                                OpenYellowDilog("2.76",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= 20 && Week <= 21) {
                            // Week 20, 21
                            if (((float) weight.getValue() - wight) < 3.04) {
                                OpenRedDilog("3.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= 3.04
                                    && ((float) weight.getValue() - wight) < 3.56) {
                                OpenYellowDilog("3.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (22) && Week <= 23) {
                            // Week 22, 23
                            if (((float) weight.getValue() - wight) < (3.74)) {
                                OpenRedDilog("4.36",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (3.74)
                                    && ((float) weight.getValue() - wight) < (4.36)) {
                                OpenYellowDilog("4.36",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (24) && Week <= 25) {
                            // Week 24, 25
                            if (((float) weight.getValue() - wight) < (4.44)) {
                                OpenRedDilog("5.26",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (4.44)
                                    && ((float) weight.getValue() - wight) < (5.26)) {
                                OpenYellowDilog("5.26",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (26) && Week <= 27) {
                            // Week 26, 27
                            if (((float) weight.getValue() - wight) < (5.14)) {
                                OpenRedDilog("6.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (5.14)
                                    && ((float) weight.getValue() - wight) < (6.16)) {
                                OpenYellowDilog("6.16",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (28) && Week <= 29) {
                            // Week 28, 29
                            if (((float) weight.getValue() - wight) < (5.84)) {
                                OpenRedDilog("7.06",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (5.84)
                                    && ((float) weight.getValue() - wight) < (7.06)) {
                                OpenYellowDilog("7.06",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (30) && Week <= 31) {
                            // Week 30, 31
                            if (((float) weight.getValue() - wight) < (6.54)) {
                                OpenRedDilog("7.96",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (6.54)
                                    && ((float) weight.getValue() - wight) < (7.96)) {
                                OpenYellowDilog("7.96",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (32) && Week <= 33) {
                            // Week 32, 33
                            if (((float) weight.getValue() - wight) < (7.24)) {
                                OpenRedDilog("8.86",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (7.24)
                                    && ((float) weight.getValue() - wight) < (8.86)) {
                                OpenYellowDilog("8.86",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (34) && Week <= 35) {
                            // Week 34, 35
                            if (((float) weight.getValue() - wight) < (7.94)) {
                                OpenRedDilog("9.76",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (7.94)
                                    && ((float) weight.getValue() - wight) < (9.76)) {
                                OpenYellowDilog("9.76",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (36) && Week <= 37) {
                            // Week 36, 37
                            if (((float) weight.getValue() - wight) < (8.64)) {
                                OpenRedDilog("10.66",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (8.64)
                                    && ((float) weight.getValue() - wight) < (10.66)) {
                                OpenYellowDilog("10.66",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (38) && Week <= 39) {
                            // Week 38, 39
                            if (((float) weight.getValue() - wight) < (9.34)) {
                                OpenRedDilog("11.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (9.34)
                                    && ((float) weight.getValue() - wight) < (11.56)) {
                                OpenYellowDilog("11.56",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        } else if (Week >= (40)) {
                            // Week 40 and later
                            if (((float) weight.getValue() - wight) < (10.04)) {
                                OpenRedDilog("12.46",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            } else if (((float) weight.getValue() - wight) >= (10.04)
                                    && ((float) weight.getValue() - wight) < (12.46)) {
                                OpenYellowDilog("12.46",new DecimalFormat("##.##").format((float) weight.getValue() - wight));

                            }
                        }
                    }

                }catch(Exception e){
                    e.printStackTrace();
                    Log.d("error",e.toString());

                }
                // This absolute check runs after, and independently of, the gain dialogs, so both
                // can appear. A weight of 40 or below, or above 60, is red: the untouched default
                // of 30 from 541 is flagged, 60 is not, 60.5 is. Otherwise a weight below the
                // previous checkup's weg is red, and a weg of -1 never triggers.
                if (((float) weight.getValue() <= 40) || ((float) weight.getValue() > 60)) {
                    tv1.setText("vkids otu ds vuqlkj ;g laHkkouk gS fd vkidks bl izlo esa dfBukbZ mRiUu gks ldrh gSA blfy, ;g vko\u2019;d gS fd vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de nks ?k.Vs ,oa jkr esa vkB ?k.Vs dk vkjke vo\u2019; djsa] le;&le; ij viuh iw.kZ tkWp fpfdRld ds }kjk djok;sa] Vh-Vh-ds Vhds yxok;sa] fnu esa de ls de rhu ckj Hkkstu djs ,oa Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }

                    msg1="गर्भवती की वजन "+ Float.toString((float) weight.getValue()) +" है";
                    devDialog(tv1);
                    layWeight.setBackgroundColor(Color.parseColor("#DF013A"));


                } else if ((float) weight.getValue() < weg) {
                    tv1.setText("vkids otu ds vuqlkj ;g laHkkouk gS fd vkidks bl izlo esa dfBukbZ mRiUu gks ldrh gSA blfy, ;g vko\u2019;d gS fd vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh ijs\u2019kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de nks ?k.Vs ,oa jkr esa vkB ?k.Vs dk vkjke vo\u2019; djsa] le;&le; ij viuh iw.kZ tkWp fpfdRld ds }kjk djok;sa] Vh-Vh-ds Vhds yxok;sa] fnu esa de ls de rhu ckj Hkkstu djs ,oa Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA");
                    tv1.setTextColor(Color.parseColor("#DF013A"));
                    tv1.setTextSize(30);
                    ViewGroup parent = (ViewGroup) tv1.getParent();
                    if (parent != null) {
                        parent.removeView(tv1);
                    }

                    msg1="वजन पिछली बार("
                            + Float.toString(weg) + ") से कम हो गया है";
                    devDialog(tv1);
                    layWeight.setBackgroundColor(Color.parseColor("#DF013A"));

                } else {
                    layWeight.setBackgroundColor(Color.TRANSPARENT);
                }
            }

        });


    }

}
