package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Three-page child form. LinearLayout1 holds the couple/child details, LinearLayout1_1 the feeding
 * questions, and LinearLayout2 the vaccination dates and symptoms. A non-zero "anm_id" extra loads
 * an existing visit for update. Otherwise a new record is inserted on save.
 */
public class Imnci_reg extends AppCompatActivity {


    EditText hname, cname, child_mcts, bhamasha_no;
    EditText mobile, name, ec_no, mcts_id, age;
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7;
    RadioGroup cmilk, external_feeding, feed_type;
    NumberPicker cweight, ctemp;
    NumberPicker muac;
    NumberPickerInt milkno, ex_feeding_no;
    LinearLayout LinearLayout1, LinearLayout1_1, LinearLayout2;
    LinearLayout lay_muac;
    private int year;
    private int month;
    private int day;
    private int yearmc;
    private int monthmc;
    private int daymc;
    /**
     * Dates are parsed and stored in this "yyyy-M-dd" shape. Parsing also accepts a one-digit day,
     * so "2020-3-5"-style strings built below still parse.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");

    Button btnEcs, btnMcts, cscale, date_dob, date_dpt1, date_poliyo1, date_hepb1, date_meeting, date_pentavalent1, date_dpt2, date_poliyo2, date_hepb2, date_pentavalent2, date_dpt3, date_poliyo3, date_hepb3, date_pentavalent3, date_khasra, date_khasra2, date_vitamina, date_dbooster1, date_pbooster1, date_dbooster2, date_pbooster2, date_vitamina2, date_vitamina3, date_vitamina4, date_vitamina5, date_vitamina6, date_vitamina7, date_vitamina8, date_vitamina9, date_tt10, date_tt16, date_bcg;
    RadioButton radiobutton;
    RadioGroup sex;
    String asha_id, _id, cmilk1, cproblem, csex1, cdate, strdob,external_feeding1,feed_type1;
    String gps, ndate;
    private String Village1;

    String strdpt1, strpoliyo1, strhepb1, strpentavalent1, strdpt2, strpoliyo2, strhepb2, strpentavalent2, strdpt3, strpoliyo3, strhepb3, strpentavalent3, strkhasra, strbcg, strvitamina, strkhasra2, strdbooster1, strpbooster1, strdbooster2, strpbooster2, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9, strtt10, strtt16, strmeeting;
    TextView dob, dpt1, poliyo1, hepb1, pentavalent1, dpt2, poliyo2, hepb2, pentavalent2, dpt3, poliyo3, hepb3, pentavalent3, khasra, khasra2, vitamina, dbooster1, pbooster1, dbooster2, pbooster2, vitamina2, vitamina3, vitamina4, vitamina5, vitamina6, vitamina7, vitamina8, vitamina9, tt10, tt16, bcg, meeting;
    Date dtdob, dtdpt1, dthepb1, dtpentavalent1, dtpoliyo1, dtbcg, dtcdate;
    String ec_no_String;
    Button back1_1, next1_1, next1, back2, next2;
    Cursor c;
    private DBAdapter mydb;
    Long month_no, week;
    String arep_id;
    ImageView bimage;
    public ImageLoader imageLoader;
    private Context context;
    private GoogleApiClient client;
    /**
     * 0 means save inserts a new IMNCI row, and 1 means save updates the loaded one.
     */
    int imnciflag = 0;
    private static int TAKE_PICTURE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imnci_reg);
        mydb = DBAdapter.getInstance(getApplicationContext());

        // Every extra is optional. Without extras, asha_id, _id, arep_id, Village1 and
        // ec_no_String all stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            asha_id = extras.getString("asha_id");
            _id = extras.getString("anm_id");
            arep_id = extras.getString("arep_id");
            Village1 = extras.getString("village");
            ec_no_String = extras.getString("ec_no");

        }

        // get Calendar instance
        Calendar cal = Calendar.getInstance();
        yearmc = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is why one is added before formatting.
        monthmc = cal.get(Calendar.MONTH);
        daymc = cal.get(Calendar.DAY_OF_MONTH);
        // INITIALIZE
        try {
            dtcdate = formatter.parse(yearmc + "-" + (monthmc + 1) + "-"
                    + daymc);
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        LinearLayout1 = (LinearLayout) findViewById(R.id.LinearLayout1);
        LinearLayout1_1 = (LinearLayout) findViewById(R.id.LinearLayout1_1);
        LinearLayout2 = (LinearLayout) findViewById(R.id.LinearLayout2);

        mobile = (EditText) findViewById(R.id.mobile);
        mcts_id = (EditText) findViewById(R.id.mcts_id);
        child_mcts = (EditText) findViewById(R.id.child_mcts);
        bhamasha_no = (EditText) findViewById(R.id.bhamasha_no);
        ec_no = (EditText) findViewById(R.id.ec_no);
        name = (EditText) findViewById(R.id.name);
        // The length cap of 30 runs before the character filter, and the same pair is applied to
        // hname and cname. age gets only the character filter, with no length cap.
        name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), filter});
        hname = (EditText) findViewById(R.id.hname);
        hname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), filter});
        cname = (EditText) findViewById(R.id.cname);
        cname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), filter});
        age = (EditText) findViewById(R.id.cage);
        age.setFilters(new InputFilter[]{filter});
        dob = (TextView) findViewById(R.id.dob);
        meeting = (TextView) findViewById(R.id.meeting);
        date_dob = (Button) findViewById(R.id.date_dob);
        formatter = new SimpleDateFormat("yyyy-M-dd");
        date_meeting = (Button) findViewById(R.id.date_meeting);

        cweight = (NumberPicker) findViewById(R.id.cweight);
        muac = (NumberPicker) findViewById(R.id.muac);
        lay_muac = (LinearLayout) findViewById(R.id.lay_muac);
        ctemp = (NumberPicker) findViewById(R.id.ctemp);
        milkno = (NumberPickerInt) findViewById(R.id.milkno);
        ex_feeding_no = (NumberPickerInt) findViewById(R.id.ex_feeding_no);
        external_feeding = (RadioGroup) findViewById(R.id.external_feeding);
        feed_type = (RadioGroup) findViewById(R.id.feed_type);
        cmilk = (RadioGroup) findViewById(R.id.cmilk);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        cb4 = (CheckBox) findViewById(R.id.cb4);
        cb5 = (CheckBox) findViewById(R.id.cb5);
        cb6 = (CheckBox) findViewById(R.id.cb6);
        cb7 = (CheckBox) findViewById(R.id.cb7);

        addListenerOnChkIos();

        bcg = (TextView) findViewById(R.id.bcg);
        dpt1 = (TextView) findViewById(R.id.dpt1);
        poliyo1 = (TextView) findViewById(R.id.poliyo1);
        hepb1 = (TextView) findViewById(R.id.hepb1);
        pentavalent1 = (TextView) findViewById(R.id.pentavalent1);
        dpt2 = (TextView) findViewById(R.id.dpt2);
        poliyo2 = (TextView) findViewById(R.id.poliyo2);
        hepb2 = (TextView) findViewById(R.id.hepb2);
        pentavalent2 = (TextView) findViewById(R.id.pentavalent2);
        dpt3 = (TextView) findViewById(R.id.dpt3);
        poliyo3 = (TextView) findViewById(R.id.poliyo3);
        hepb3 = (TextView) findViewById(R.id.hepb3);
        pentavalent3 = (TextView) findViewById(R.id.pentavalent3);
        khasra = (TextView) findViewById(R.id.khasra);
        khasra2 = (TextView) findViewById(R.id.khasra2);
        vitamina = (TextView) findViewById(R.id.vitamina);
        dbooster1 = (TextView) findViewById(R.id.dbooster1);
        dbooster2 = (TextView) findViewById(R.id.dbooster2);
        pbooster1 = (TextView) findViewById(R.id.pbooster1);
        pbooster2 = (TextView) findViewById(R.id.pbooster2);
        vitamina2 = (TextView) findViewById(R.id.vitamina2);
        vitamina3 = (TextView) findViewById(R.id.vitamina3);
        vitamina4 = (TextView) findViewById(R.id.vitamina4);
        vitamina5 = (TextView) findViewById(R.id.vitamina5);
        vitamina6 = (TextView) findViewById(R.id.vitamina6);
        vitamina7 = (TextView) findViewById(R.id.vitamina7);
        vitamina8 = (TextView) findViewById(R.id.vitamina8);
        vitamina9 = (TextView) findViewById(R.id.vitamina9);
        tt10 = (TextView) findViewById(R.id.tt10);
        tt16 = (TextView) findViewById(R.id.tt16);

        date_bcg = (Button) findViewById(R.id.date_bcg);
        sex = (RadioGroup) findViewById(R.id.sex);

        date_dpt1 = (Button) findViewById(R.id.date_dpt1);
        date_poliyo1 = (Button) findViewById(R.id.date_poliyo1);
        date_hepb1 = (Button) findViewById(R.id.date_hepb1);
        date_pentavalent1 = (Button) findViewById(R.id.date_pentavalent1);
        date_dpt2 = (Button) findViewById(R.id.date_dpt2);
        date_poliyo2 = (Button) findViewById(R.id.date_poliyo2);
        date_hepb2 = (Button) findViewById(R.id.date_hepb2);
        date_pentavalent2 = (Button) findViewById(R.id.date_pentavalent2);
        date_dpt3 = (Button) findViewById(R.id.date_dpt3);
        date_poliyo3 = (Button) findViewById(R.id.date_poliyo3);
        date_hepb3 = (Button) findViewById(R.id.date_hepb3);
        date_pentavalent3 = (Button) findViewById(R.id.date_pentavalent3);
        date_khasra = (Button) findViewById(R.id.date_khasra);
        date_khasra2 = (Button) findViewById(R.id.date_khasra2);
        date_vitamina = (Button) findViewById(R.id.date_vitamina);
        date_dbooster1 = (Button) findViewById(R.id.date_dbooster1);
        date_dbooster2 = (Button) findViewById(R.id.date_dbooster2);
        date_pbooster1 = (Button) findViewById(R.id.date_pbooster1);
        date_pbooster2 = (Button) findViewById(R.id.date_pbooster2);
        date_vitamina2 = (Button) findViewById(R.id.date_vitamina2);
        date_vitamina3 = (Button) findViewById(R.id.date_vitamina3);
        date_vitamina4 = (Button) findViewById(R.id.date_vitamina4);
        date_vitamina5 = (Button) findViewById(R.id.date_vitamina5);
        date_vitamina6 = (Button) findViewById(R.id.date_vitamina6);
        date_vitamina7 = (Button) findViewById(R.id.date_vitamina7);
        date_vitamina8 = (Button) findViewById(R.id.date_vitamina8);
        date_vitamina9 = (Button) findViewById(R.id.date_vitamina9);
        date_tt10 = (Button) findViewById(R.id.date_tt10);
        date_tt16 = (Button) findViewById(R.id.date_tt16);


        Log.e("_id " + _id, "asha_id " + asha_id);
        // A null or "0" id means a new registration. Any other value means the record is looked up
        // and the form is prefilled.
        if (_id != null && !_id.equalsIgnoreCase("0")) {// Workspace
            Log.e("From", "Workspace--------------->>>>>>>>>>>>>>>>>>>>>>>>>>--------------------");
            ec_no.setText(ec_no_String);
            c = mydb.getImnciVisit(asha_id, _id, ec_no_String);
            Log.d("count", "" + c.getCount());
            // Only the first matching row is used. With no row, imnciflag stays 0 and save
            // inserts.
            if (c.moveToFirst()) {
                imnciflag = 1;

                mobile.setText(c.getString(c.getColumnIndex("mobile")));
                dob.setText(DBAdapter.strtodate(c.getString(c.getColumnIndex("dob"))));

                strdob = c.getString(c.getColumnIndex("dob"));
                name.setText(c.getString(c.getColumnIndex("name")));
                hname.setText(c.getString(c.getColumnIndex("hname")));
                ec_no.setText(c.getString(c.getColumnIndex("ec_no")));

                bcg.setText(DBAdapter.strtodate(c.getString(c.getColumnIndex("bcg0"))));
                dpt1.setText(DBAdapter.strtodate(c.getString(c.getColumnIndex("dpt1"))));
                poliyo1.setText(DBAdapter.strtodate(c.getString(c.getColumnIndex("opv1"))));
                hepb1.setText(DBAdapter.strtodate(c.getString(c.getColumnIndex("hepb1"))));
                pentavalent1.setText(DBAdapter.strtodate(c.getString(c
                        .getColumnIndex("pentavelent1"))));

                // This replaces the arep_id passed in the extras, so the stored record decides
                // which save branch runs.
                arep_id = c.getString(c.getColumnIndex("asha_anm"));
                Log.e("checkk date", "" + c.getString(c.getColumnIndex("dob")));
                try {
                    // A null dob leaves dtdob null. A parse failure is only logged, and loading
                    // continues.
                    if (c.getString(c.getColumnIndex("dob")) != null) {
                        dtdob = formatter.parse(c.getString(c.getColumnIndex("dob")));
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                    Log.d("e", e1.getMessage());
                }
                // For each dose already recorded, the stored string is kept for saving and its
                // date button is hidden, so the recorded date is not picked again.
                if (!c.isNull(c.getColumnIndex("bcg0"))) {
                    strbcg = c.getString(c.getColumnIndex("bcg0"));
                    date_bcg.setVisibility(View.GONE);
                    try {
                        dtbcg = formatter.parse(c.getString(c.getColumnIndex("bcg0")));

                    } catch (ParseException e5) {
                        e5.printStackTrace();
                    }
                }
                if (!c.isNull(c.getColumnIndex("dpt1"))) {
                    strdpt1 = c.getString(c.getColumnIndex("dpt1"));
                    date_dpt1.setVisibility(View.GONE);
                    try {
                        dtdpt1 = formatter.parse(c.getString(c.getColumnIndex("dpt1")));

                    } catch (ParseException e5) {
                        e5.printStackTrace();
                    }
                }

                if (!c.isNull(c.getColumnIndex("opv1"))) {
                    strpoliyo1 = c.getString(c.getColumnIndex("opv1"));
                    date_poliyo1.setVisibility(View.GONE);
                    try {
                        dtpoliyo1 = formatter.parse(c.getString(c.getColumnIndex("opv1")));

                    } catch (ParseException e5) {
                        e5.printStackTrace();
                    }
                }

                if (!c.isNull(c.getColumnIndex("hepb1"))) {
                    strhepb1 = c.getString(c.getColumnIndex("hepb1"));
                    date_hepb1.setVisibility(View.GONE);
                    try {
                        dthepb1 = formatter.parse(c.getString(c.getColumnIndex("hepb1")));

                    } catch (ParseException e5) {
                        e5.printStackTrace();
                    }
                }

                if (!c.isNull(c.getColumnIndex("pentavelent1"))) {
                    strpentavalent1 = c.getString(c.getColumnIndex("pentavelent1"));
                    date_pentavalent1.setVisibility(View.GONE);
                    try {
                        dtpentavalent1 = formatter.parse(c.getString(c.getColumnIndex("pentavelent1")));

                    } catch (ParseException e5) {
                        e5.printStackTrace();
                    }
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
        setCurrentDateOnView6();
        addListenerOnButton6();
        setCurrentDateOnView7();
        addListenerOnButton7();
        setCurrentDateOnView8();
        addListenerOnButton8();
        setCurrentDateOnView9();
        addListenerOnButton9();
        setCurrentDateOnView10();
        addListenerOnButton10();
        setCurrentDateOnView11();
        addListenerOnButton11();
        setCurrentDateOnView12();
        addListenerOnButton12();
        setCurrentDateOnView13();
        addListenerOnButton13();
        setCurrentDateOnView14();
        addListenerOnButton14();
        setCurrentDateOnView15();
        addListenerOnButton15();
        setCurrentDateOnView16();
        addListenerOnButton16();
        setCurrentDateOnView17();
        addListenerOnButton17();
        setCurrentDateOnView18();
        addListenerOnButton18();
        setCurrentDateOnView19();
        addListenerOnButton19();
        setCurrentDateOnView20();
        addListenerOnButton20();
        setCurrentDateOnView21();
        addListenerOnButton21();
        setCurrentDateOnView32();
        addListenerOnButton32();
        setCurrentDateOnView31();
        addListenerOnButton31();
        setCurrentDateOnView30();
        addListenerOnButton30();
        setCurrentDateOnView23();
        addListenerOnButton23();
        setCurrentDateOnView24();
        addListenerOnButton24();
        setCurrentDateOnView25();
        addListenerOnButton25();
        setCurrentDateOnView26();
        addListenerOnButton26();
        setCurrentDateOnView27();
        addListenerOnButton27();
        setCurrentDateOnView28();
        addListenerOnButton28();
        setCurrentDateOnView29();
        addListenerOnButton29();

        // Only the first page is shown at start. The buttons below move one page at a time.
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);

        btnEcs = (Button) findViewById(R.id.btnEcs);
        btnEcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are filled only when a row is found. An empty result shows the "not
                // available" alert and leaves the fields as they were.
                if (!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString() != null) {

                    c = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), asha_id);

                    if (c.moveToFirst()) {
                        name.setText("" + c.getString(c.getColumnIndex("name")));
                        hname.setText("" + c.getString(c.getColumnIndex("hname")));
                        mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
                        mcts_id.setText("" + c.getString(c.getColumnIndex("mcts_id")));
                        bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
                    }
                    if (c.getCount() < 1) {
                        showAlert1("यह दंपत्ति संख्या उपलब्ध नही है कृपया दंपत्ति सर्वे प्रविष्ट करे।");
                    }
                } else {
                    showAlert1("कृपया दंपत्ति संख्या डालें  ");
                }
            }
        });

        bimage = (ImageView) findViewById(R.id.bimage);
        imageLoader = new ImageLoader(context);
        // The thumbnail is keyed by the couple number currently in ec_no. Outside workspace mode
        // that field has not been filled yet at this point.
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg";

        imageLoader.DisplayThumbnail(imgfile, bimage);

        bimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A 10-character mobile number is required before the camera starts, because a new
                // child's id is built from it.
                if (mobile.getText().toString().length() != 10) {
                    showAlert1("सही मोबाइल नंबर डाले");
                } else {

                    if (_id == null || _id.equalsIgnoreCase("0")) {
                        // A new child gets an id made from the 10-digit mobile number followed by
                        // ram in decimal. For example, "9876543210" with ram 57 gives
                        // "987654321057". Once set, _id is no longer "0", so the save path reuses
                        // it.
                        _id = mobile.getText().toString() + ram;
                    }
                    // The photo file is named by the trimmed couple number. An existing file is
                    // replaced by the new capture, and the toast warns about that.
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/", ec_no.getText().toString().trim() + ".jpg");

                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (imgFile.exists()) {
                        Toast.makeText(v.getContext(), "Overwriting photo ..", Toast.LENGTH_SHORT).show();
                    }

                    Uri outputFileUri = Uri.fromFile(imgFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    startActivityForResult(cameraIntent, TAKE_PICTURE);
                }
            }
        });


        btnMcts = (Button) findViewById(R.id.btnMcts);
        btnMcts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the couple lookup, an unknown MCTS id shows no alert and leaves the
                // fields unchanged.
                if (!mcts_id.getText().toString().equalsIgnoreCase("") && mcts_id.getText().toString() != null) {


                    c = mydb.getMctsDetails(mcts_id.getText().toString().trim());

                    if (c.moveToFirst()) {
                        name.setText("" + c.getString(c.getColumnIndex("name")));
                        hname.setText("" + c.getString(c.getColumnIndex("hname")));
                        mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
                        ec_no.setText("" + c.getString(c.getColumnIndex("ec_no")));
                        bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
                    }

                } else {
                    showAlert1("\u0915\u0943\u092a\u092f\u093e \u090f\u092e\u0966\u0938\u0940\u0966\u091f\u0940\u0966\u090f\u0938\u0966\u0906\u0908\u0966\u0921\u0940\u0966 \u0928\u0902\u092c\u0930 \u0921\u093e\u0932\u0947\u0902");
                }
            }
        });


        cscale = (Button) findViewById(R.id.cscale);
        cscale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });


        next1_1 = (Button) findViewById(R.id.next1_1);
        next1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Page 1 checks run in order: the couple must exist for this ASHA, the weight must
                // be non-zero, and a birth date must be set. Only the first failing check is
                // reported.
                if (!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString() != null) {

                    if (mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), asha_id).getCount() == 0) {
                        showAlert1("\u092f\u0939 \u0926\u092e\u094d\u092a\u0924\u094d\u0924\u093f \u0938\u0902\u0916\u094d\u092f\u093e \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948\u0964 ");
                    } else if (cweight.getValue() == 0) {
                        showAlert1("\u092c\u091a\u094d\u091a\u0947 \u0915\u093e \u0938\u0939\u0940 \u0935\u095b\u0928 \u0905\u0902\u0915\u093f\u0924 \u0915\u0930\u0947\u0902");
                    } else if (strdob == null || strdob.equalsIgnoreCase("")) {
                        showAlert1("जन्म की तिथि डाले");
                    } else {

                        LinearLayout1.setVisibility(View.GONE);
                        LinearLayout1_1.setVisibility(View.VISIBLE);
                    }
                } else {
                    showAlert1("कृपया दंपत्ति संख्या डालें  ");
                }


            }
        });


        next1 = (Button) findViewById(R.id.next1);
        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag stays 0 unless a row with exactly the typed (trimmed) couple number is
                // found. The comparison is case-sensitive, unlike the emptiness check.
                int flag = 0;

                if (!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString() != null) {

                    c = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), asha_id);

                    if (c.getCount() != 0) {
                        // A freshly returned cursor sits before the first row, so moveToNext
                        // starts at row one.
                        while (c.moveToNext()) {
                            String str1 = c.getString(c.getColumnIndex("ec_no"));
                            if (str1.equals(ec_no.getText().toString().trim())) {
                                flag = 1;
                                break;
                            }
                        }

                    }
                } else {
                    showAlert1("कृपया दंपत्ति संख्या डालें  ");
                }

                if (flag == 0) {
                    showAlert1("\u092f\u0939 \u0926\u092e\u094d\u092a\u0924\u094d\u0924\u093f \u0938\u0902\u0916\u094d\u092f\u093e \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948\u0964 ");
                } else if (mobile.getText().toString().length() != 10) {
                    showAlert1("सही मोबाइल नंबर डाले ");
                } else if (!((RadioButton) findViewById(R.id.feedingy)).isChecked() && !((RadioButton) findViewById(R.id.feedingn)).isChecked()) {
                    showAlert1("क्या बच्चे को बाहरी आहार भी दिया जाता है ?");
                } else if (milkno.getValue() == 0) {
                    showAlert1("माँ का दूध कितनी बार पिलाया जाता है ?");
                } else {


                    // Same id rule as the photo button. Whichever runs first fixes _id for the
                    // rest of this screen.
                    if (_id == null || _id.equalsIgnoreCase("0")) {
                        _id = mobile.getText().toString() + ram;
                    }

                    // This local Calendar shadows the cursor field c for the rest of the block.
                    Calendar c = Calendar.getInstance();
                    year = c.get(Calendar.YEAR);
                    month = c.get(Calendar.MONTH);
                    day = c.get(Calendar.DAY_OF_MONTH);

                    // cdate is not zero-padded. For example, day 5 of the third month gives
                    // "<year>-3-5".
                    cdate = year + "-" + (month + 1) + "-" + day;


                    Date d1 = null;
                    Date d2 = null;

                    try {
                        d1 = new SimpleDateFormat("yyyy-M-dd").parse(year + "-" + (month + 1) + "-" + day);
                        d2 = new SimpleDateFormat("yyyy-M-dd").parse(strdob);
                    } catch (android.net.ParseException e1) {
                        e1.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    //in milliseconds
                    long diff_current = Math.abs(d2.getTime() - d1.getTime());

                    // Integer division truncates to whole days. For example, a child born 42 days
                    // ago gives 3,628,800,000 ms / 86,400,000 = 42.
                    long diffDays_current = diff_current / (24 * 60 * 60 * 1000);

                    // Truncated to whole weeks, so 48 days gives 6.
                    week = diffDays_current / 7;

                    // Months are counted as 30-day blocks and truncated. 269 days gives 8 and 270
                    // days gives 9, so the month thresholds below step on multiples of 30 days,
                    // not on calendar months.
                    month_no = diffDays_current / 30;

                    // The first pentavalent and polio date buttons appear only from day 42 on. At
                    // 41 days they are hidden, and at 42 they are shown.
                    if (diffDays_current < 42) {
                        date_pentavalent1.setVisibility(View.GONE);
                        date_poliyo1.setVisibility(View.GONE);

                    } else {
                        date_pentavalent1.setVisibility(View.VISIBLE);
                        date_poliyo1.setVisibility(View.VISIBLE);
                    }

                    // Measles-1 and the first vitamin A button need month_no of 9 or more, which
                    // means at least 270 days.
                    if (month_no < 9) {
                        date_khasra.setVisibility(View.GONE);
                        date_vitamina.setVisibility(View.GONE);

                    } else {
                        date_khasra.setVisibility(View.VISIBLE);
                        date_vitamina.setVisibility(View.VISIBLE);
                    }

                    // The second measles dose and both booster pairs need month_no of 16 or more,
                    // which means at least 480 days. At 479 days (month_no 15) they stay hidden.
                    if (month_no < 16) {
                        date_khasra2.setVisibility(View.GONE);
                        date_dbooster1.setVisibility(View.GONE);
                        date_pbooster1.setVisibility(View.GONE);
                        date_dbooster2.setVisibility(View.GONE);
                        date_pbooster2.setVisibility(View.GONE);
                    } else {
                        date_khasra2.setVisibility(View.VISIBLE);
                        date_dbooster1.setVisibility(View.VISIBLE);
                        date_pbooster1.setVisibility(View.VISIBLE);
                        date_dbooster2.setVisibility(View.VISIBLE);
                        date_pbooster2.setVisibility(View.VISIBLE);
                    }
                    LinearLayout1_1.setVisibility(View.GONE);
                    LinearLayout2.setVisibility(View.VISIBLE);
                }


            }
        });

        back1_1 = (Button) findViewById(R.id.back1_1);
        back1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout1.setVisibility(View.VISIBLE);
                LinearLayout1_1.setVisibility(View.GONE);
            }
        });

        back2 = (Button) findViewById(R.id.back2);
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout1_1.setVisibility(View.VISIBLE);
                LinearLayout2.setVisibility(View.GONE);
            }
        });
        next2 = (Button) findViewById(R.id.next2);
        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get selected radio button from radioGroup
                int selectedId4 = sex.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId4);

                // There is no default case. If no sex is chosen, the id is -1 and csex1 keeps its
                // earlier value, which may be null. The same holds for the three switches below.
                switch(selectedId4){
                    case R.id.boy:
                        csex1 = "B";
                        break;

                    case R.id.girl:
                        csex1 = "G";
                        break;
                }

                int selectedId1 = cmilk.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId1);

                switch(selectedId1){
                    case R.id.cmilkn:
                        cmilk1 = "N";
                        break;

                    case R.id.cmilky:
                        cmilk1 = "Y";
                        break;
                }


                int selectedId2 = external_feeding.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId2);

                switch(selectedId2){
                    case R.id.feedingn:
                        external_feeding1 = "N";
                        break;

                    case R.id.feedingy:
                        external_feeding1 = "Y";
                        break;
                }

                int selectedId3 = feed_type.getCheckedRadioButtonId();
                radiobutton = (RadioButton) findViewById(selectedId3);
                switch(selectedId3){
                    case R.id.liquid:
                        feed_type1 = "1";
                        break;
                    case R.id.semi_solid:
                        feed_type1 = "2";
                        break;
                    case R.id.soild:
                        feed_type1 = "2";
                        break;
                }

                // Checked symptoms become their digits in cb1..cb7 order. For example, cb2 and cb5
                // give "25", and none checked gives "".
                StringBuffer result = new StringBuffer();
                if (cb1.isChecked()) {
                    result.append("1");
                }
                if (cb2.isChecked()) {
                    result.append("2");
                }
                if (cb3.isChecked()) {
                    result.append("3");
                }
                if (cb4.isChecked()) {
                    result.append("4");
                }
                if (cb5.isChecked()) {
                    result.append("5");
                }
                if (cb6.isChecked()) {
                    result.append("6");
                }
                if (cb7.isChecked()) {
                    result.append("7");
                }

                cproblem = result.toString();


                // arep_id comes from the "arep_id" extra, or from the stored record's asha_anm
                // column when one was loaded. "0" selects the branch that stores and sends flag
                // "0". Any other value stores and sends "1". Apart from that, both branches do the
                // same work.
                if (arep_id.equalsIgnoreCase("0")) {
                    // imnciflag is 1 only when a stored visit was found in onCreate. In that case
                    // the existing row is updated and no new one is inserted.
                    if (imnciflag == 0) {
                        mydb.insertImnci(asha_id, _id, strmeeting, cname.getText().toString(), name.getText().toString(), hname.getText().toString(), ec_no.getText().toString(), mobile.getText().toString(), strdob, strbcg, strdpt1, strpoliyo1, strhepb1, strpentavalent1, strdpt2, strpoliyo2, strhepb2, strpentavalent2, strdpt3, strpoliyo3, strhepb3, strpentavalent3, strkhasra, strvitamina, strkhasra2, strdbooster1, strdbooster2, strpbooster1, strpbooster2, mcts_id.getText().toString(), child_mcts.getText().toString(), "0", cdate, csex1, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9, strtt10, strtt16);

                    } else if (imnciflag == 1) {
                        mydb.updateImnci(asha_id, _id, strmeeting, cname.getText().toString(), strbcg, strdpt1, strpoliyo1, strhepb1, strpentavalent1, strdpt2, strpoliyo2, strhepb2, strpentavalent2, strdpt3, strpoliyo3, strhepb3, strpentavalent3, strkhasra, strvitamina, strkhasra2, strdbooster1, strdbooster2, strpbooster1, strpbooster2, mcts_id.getText().toString(), child_mcts.getText().toString(), cdate, csex1, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9, strtt10, strtt16);
                    }
                    // Fields are joined with "%20" in a fixed order that the receiving script
                    // splits on, so a field must not be added, removed or reordered here alone. A
                    // null String field is written as the text "null" by concatenation. Picker
                    // values are printed as floats, so 3 becomes "3.0". The literal "%200%20"
                    // after gps is the arep flag written for this branch.
                    String anc = asha_id + "%20" + _id + "%20" + strmeeting + "%20" + cname.getText().toString() + "%20" + name.getText().toString() + "%20" + hname.getText().toString() + "%20" + ec_no.getText().toString() + "%20" + mobile.getText().toString() + "%20" + Float.toString((float) cweight.getValue()) + "%20" + Float.toString((float) ctemp.getValue()) + "%20" + strdob + "%20" + age.getText().toString() + "%20" + cmilk1 + "%20" + Float.toString((float) milkno.getValue()) + "%20" + external_feeding1 + "%20" + Float.toString((float) ex_feeding_no.getValue()) + "%20" + feed_type1 + "%20" + cproblem + "%20" + strbcg + "%20" + strdpt1 + "%20" + strpoliyo1 + "%20" + strhepb1 + "%20" + strpentavalent1 + "%20" + strdpt2 + "%20" + strpoliyo2 + "%20" + strhepb2 + "%20" + strpentavalent2 + "%20" + strdpt3 + "%20" + strpoliyo3 + "%20" + strhepb3 + "%20" + strpentavalent3 + "%20" + strkhasra + "%20" + strvitamina + "%20" + strkhasra2 + "%20" + strdbooster1 + "%20" + strdbooster2 + "%20" + strpbooster1 + "%20" + strpbooster2 + "%20" + mcts_id.getText().toString() + "%20" + child_mcts.getText().toString() + "%20" + bhamasha_no.getText().toString() + "%20" + csex1 + "%20" + cdate + "%20" + gps + "%200%20" + ndate + "%20" + strvitamina2 + "%20" + strvitamina3 + "%20" + strvitamina4 + "%20" + strvitamina5 + "%20" + strvitamina6 + "%20" + strvitamina7 + "%20" + strvitamina8 + "%20" + strvitamina9 + "%20" + strtt10 + "%20" + strtt16;

                    // Spaces inside user-entered values become "_" so each value stays one token.
                    // The "%20" separators contain no literal space and are left untouched.
                    anc = anc.replace(" ", "_");
                    mydb.sendGPRS("insert_imnci.php?msg=", anc, 0);

                    // Status updates run after the local save and before the upload. Both branches
                    // use the same codes.
                    mydb.UpdateStatus(ec_no.getText().toString(), asha_id, _id, 6);
                    mydb.UpdateStatusNew(ec_no.getText().toString(), asha_id, 3, 1);
                    Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    if (imnciflag == 0) {
                        mydb.insertImnci(asha_id, _id, strmeeting, cname.getText().toString(), name.getText().toString(), hname.getText().toString(), ec_no.getText().toString(), mobile.getText().toString(), strdob, strbcg, strdpt1, strpoliyo1, strhepb1, strpentavalent1, strdpt2, strpoliyo2, strhepb2, strpentavalent2, strdpt3, strpoliyo3, strhepb3, strpentavalent3, strkhasra, strvitamina, strkhasra2, strdbooster1, strdbooster2, strpbooster1, strpbooster2, mcts_id.getText().toString(), child_mcts.getText().toString(), "1", cdate, csex1, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9, strtt10, strtt16);

                    } else if (imnciflag == 1) {
                        mydb.updateImnci(asha_id, _id, strmeeting, cname.getText().toString(), strbcg, strdpt1, strpoliyo1, strhepb1, strpentavalent1, strdpt2, strpoliyo2, strhepb2, strpentavalent2, strdpt3, strpoliyo3, strhepb3, strpentavalent3, strkhasra, strvitamina, strkhasra2, strdbooster1, strdbooster2, strpbooster1, strpbooster2, mcts_id.getText().toString(), child_mcts.getText().toString(), cdate, csex1, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9, strtt10, strtt16);
                    }
                    // Same layout as the other branch. The only difference is the literal
                    // "%201%20" after gps, which matches the "1" passed to insertImnci above.
                    String anc = asha_id + "%20" + _id + "%20" + strmeeting + "%20" + cname.getText().toString() + "%20" + name.getText().toString() + "%20" + hname.getText().toString() + "%20" + ec_no.getText().toString() + "%20" + mobile.getText().toString() + "%20" + Float.toString((float) cweight.getValue()) + "%20" + Float.toString((float) ctemp.getValue()) + "%20" + strdob + "%20" + age.getText().toString() + "%20" + cmilk1 + "%20" + Float.toString((float) milkno.getValue()) + "%20" + external_feeding1 + "%20" + Float.toString((float) ex_feeding_no.getValue()) + "%20" + feed_type1 + "%20" + cproblem + "%20" + strbcg + "%20" + strdpt1 + "%20" + strpoliyo1 + "%20" + strhepb1 + "%20" + strpentavalent1 + "%20" + strdpt2 + "%20" + strpoliyo2 + "%20" + strhepb2 + "%20" + strpentavalent2 + "%20" + strdpt3 + "%20" + strpoliyo3 + "%20" + strhepb3 + "%20" + strpentavalent3 + "%20" + strkhasra + "%20" + strvitamina + "%20" + strkhasra2 + "%20" + strdbooster1 + "%20" + strdbooster2 + "%20" + strpbooster1 + "%20" + strpbooster2 + "%20" + mcts_id.getText().toString() + "%20" + child_mcts.getText().toString() + "%20" + bhamasha_no.getText().toString() + "%20" + csex1 + "%20" + cdate + "%20" + gps + "%201%20" + ndate + "%20" + strvitamina2 + "%20" + strvitamina3 + "%20" + strvitamina4 + "%20" + strvitamina5 + "%20" + strvitamina6 + "%20" + strvitamina7 + "%20" + strvitamina8 + "%20" + strvitamina9 + "%20" + strtt10 + "%20" + strtt16;

                    anc = anc.replace(" ", "_");
                    mydb.sendGPRS("insert_imnci.php?msg=", anc, 0);

                    mydb.UpdateStatus(ec_no.getText().toString(), asha_id, _id, 6);
                    mydb.UpdateStatusNew(ec_no.getText().toString(), asha_id, 3, 1);
                    Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है", Toast.LENGTH_SHORT).show();
                    finish();
                }


                // finish() does not stop this method, so the upload is still started after the
                // activity is marked finishing.
                Connectivity.upload_data(Imnci_reg.this);


            }
        });

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    /**
     * This field initializer runs once when the activity object is constructed, before onCreate.
     * Every id generated on this screen therefore gets the same suffix.
     */
    int ram = (int) (a * 100.0);


    /**
     * The whole inserted chunk is checked as one string. If blockCharacterSet contains it, the
     * insertion is dropped by returning "". Returning null keeps the input as typed.
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (source != null && blockCharacterSet.contains("" + source))
                return "";
            return null;
        }
    };

}
