package belrazo.jan.ejanswasthya.mainpages.Anc;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * This form uses two separate date mechanisms: numbered showDialog ids backed by year/month/day
 * sets, and directly built pickers handled in onClick. Fields are filled from the couple record in
 * setData.
 */
public class AncActivity extends AppCompatActivity implements View.OnClickListener {
    private Button date_last_lmp,date_anc1, date_anc2, date_anc3, date_tt1, date_tt2, date_mis;
    private EditText name, mobile, ec_no, hname,mcts_id, adhar, hadhar;
    private EditText account_no, ifc_code;
    private EditText h_account_no, h_ifc_code;
    List<String> bank_list;
    private TextView last_lmp, gps, edd, tv1, mis_date, anc1_date, anc2_date, anc3_date, anc4_date, tt1_date, tt2_date;
    private TextView select_date, ifa_date, albendajol_date, tv_calcisham, hiv_test_date, vdrl_test_date;
    private NumberPickerInt age, hage;
    private RadioButton first_pregn;
    private String ecs1, strtt1, str_bank_name, str_h_bank_name, village1;
    private NumberPicker weight;
    private String msg, gps1;
    private Cursor c;
    private DBAdapter mydb;
    private LinearLayout lay14;
    private int mRequestCode = 100;
    private EditText bhamasha_no;
    private static int TAKE_PICTURE = 0;
    private ImageView bimage;
    private Spinner bank_name, h_bank_name;
    public ImageLoader imageLoader;
    /**
     * These eight year/month/day sets are indexed 0 to 7 to match the dialog ids in
     * onCreateDialog.
     */
    private int year, month, day;
    private int year1, month1, day1;
    private int year2, month2, day2;
    private int year3, month3, day3;
    private int year4, month4, day4;
    private int year5, month5, day5;
    private int year6, month6, day6;
    private int year7, month7, day7;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // mRequestCode (100) and TAKE_PICTURE (0) must stay distinct, because each branch below
        // matches on the request code alone.
        if (requestCode == mRequestCode && resultCode == RESULT_OK) {
            weight.setValue(Float.parseFloat(data.getStringExtra("weight")));

            // Weight within the normal range clears the warning, otherwise the warning is shown
            if (!((float) weight.getValue() <= 40) && !((float) weight.getValue() > 60)) {
                lay14.setBackgroundColor(Color.parseColor("#00000000"));
            } else {
                tv1.setText("vkids otu ds vuqlkj ;g laHkkouk gS fd vkidks bl izlo esa dfBukbZ mRiUu gks ldrh gSA "
                        + "blfy, ;g vko’;d gS fd vki viuk izlo fpfdRlk laLFkku ij gh djok;sA fdlh Hkh izdkj dh "
                        + "ijs’kkuh gksus ij rqjUr fpfdRld ls lEidZ djs] fnu esa de ls de nks ?k.Vs ,oa "
                        + "jkr esa vkB ?k.Vs dk vkjke vo’; djsa] le;&le; ij viuh iw.kZ tkWp fpfdRld ds }kjk "
                        + "djok;sa] Vh-Vh-ds Vhds yxok;sa] fnu esa de ls de rhu ckj Hkkstu djs ,oa Hkkstu esa gjs iRrsnkj lfCt;kWa T;knk ysA");

                tv1.setTextColor(Color.parseColor("#DF013A"));
                tv1.setTextSize(30);


                // A view can have only one parent, and devDialog adds tv1 to a new LinearLayout.
                // Detaching it here first keeps addView from throwing when the warning is shown a
                // second time.
                ViewGroup parent = (ViewGroup) tv1.getParent();
                if (parent != null)
                    parent.removeView(tv1);
                // devDialog uses this field as the dialog title, so it must be set before the
                // call.
                msg = "गर्भवती की वजन " + Float.toString((float) weight.getValue()) + " है";
                devDialog(tv1);
                lay14.setBackgroundColor(Color.parseColor("#DF013A"));
            }
        }

        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {

            // The photo is looked up by the trimmed EC number. For example, "123" maps to 123.jpg
            // inside Connectivity.EJAN_FOLDER_NAME on external storage. If ec_no changes after the
            // camera returns, a different file is looked up.
            String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg";

            File file = new File(imgfile);
            // The bitmap is decoded directly when the file exists; otherwise the path is handed to
            // imageLoader.
            if (file.exists()) {
                Bitmap bmp = BitmapFactory.decodeFile(imgfile);
                bimage.setImageBitmap(bmp);
            } else {
                imageLoader.DisplayThumbnail(imgfile, bimage);
            }
        }

    }

    /**
     * Shows tv2 inside a scrollable dialog titled with the msg field, using the bundled
     * mfdev010.ttf font. tv2 must have no parent when passed in.
     */
    public void devDialog(TextView tv2) {
        final AlertDialog.Builder a_builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        Typeface face9 = Typeface.createFromAsset(getAssets(), "fonts/mfdev010.ttf");
        tv2.setTypeface(face9);
        final LinearLayout LinearLayout1 = new LinearLayout(this);
        LinearLayout1.addView(tv2);
        tv2.setMovementMethod(new ScrollingMovementMethod());
        a_builder.setView(LinearLayout1);
        // The positive button has no action of its own; the dialog closes itself when it is
        // pressed.
        a_builder.setTitle(msg).setPositiveButton("हाँ", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        final AlertDialog alert = a_builder.create();
        alert.show();
    }

    /**
     * The msg parameter hides the field of the same name, so the field is left unchanged.
     */
    public void showAlert(String msg) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Message");
        alertDialog.setMessage(msg);
        alertDialog.setButton("ठीक है।", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    // display current date
    public void setCurrentDateOnView() {

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // set current date into textview

        last_lmp.setText(new StringBuilder().append(day).append("-")
                .append(month + 1).append("-").append(year));

    }

    public void addListenerOnButton() {
        date_last_lmp = (Button) findViewById(R.id.date_last_lmp);
        date_last_lmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(0);
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Each id from 0 to 7 pairs a listener with its own year/month/day set.
        // Activity.showDialog caches the dialog per id, so the starting date is read only when a
        // dialog is first created. Any id outside 0 to 7 yields null.
        switch (id) {
            case 0:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener, year,
                        month, day);
            case 1:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener1, year1,
                        month1, day1);
            case 2:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener2, year2,
                        month2, day2);
            case 3:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener3, year3,
                        month3, day3);
            case 4:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener4, year4,
                        month4, day4);
            case 5:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener5, year5,
                        month5, day5);
            case 6:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener6, year6,
                        month6, day6);
            case 7:
                // set date picker as current date
                return new DatePickerDialog(this, datePickerListener7, year7,
                        month7, day7);
        }
        return null;
    }

    /**
     * This seeds dialog 1 with today's date when it is first created.
     */
    public void setCurrentDateOnView1() {

        anc1_date = (TextView) findViewById(R.id.anc1_date);


        final Calendar c = Calendar.getInstance();
        year1 = c.get(Calendar.YEAR);
        month1 = c.get(Calendar.MONTH);
        day1 = c.get(Calendar.DAY_OF_MONTH);

    }

    public void addListenerOnButton1() {
        date_anc1 = (Button) findViewById(R.id.date_anc1);
        date_anc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ANC picker opens only once EDD holds something other than the "DD/MM/YYYY"
                // placeholder, compared ignoring case.
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(1);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    public void setCurrentDateOnView2() {

        anc2_date = (TextView) findViewById(R.id.anc2_date);


        final Calendar c = Calendar.getInstance();
        year2 = c.get(Calendar.YEAR);
        month2 = c.get(Calendar.MONTH);
        day2 = c.get(Calendar.DAY_OF_MONTH);

    }

    public void addListenerOnButton2() {
        date_anc2 = (Button) findViewById(R.id.date_anc2);
        date_anc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(2);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    public void setCurrentDateOnView3() {

        anc3_date = (TextView) findViewById(R.id.anc3_date);


        final Calendar c = Calendar.getInstance();
        year3 = c.get(Calendar.YEAR);
        month3 = c.get(Calendar.MONTH);
        day3 = c.get(Calendar.DAY_OF_MONTH);

    }

    public void addListenerOnButton3() {
        date_anc3 = (Button) findViewById(R.id.date_anc3);
        date_anc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(3);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    public void setCurrentDateOnView4() {

        anc4_date = (TextView) findViewById(R.id.anc4_date);


        final Calendar c = Calendar.getInstance();
        year4 = c.get(Calendar.YEAR);
        month4 = c.get(Calendar.MONTH);
        day4 = c.get(Calendar.DAY_OF_MONTH);

    }

    public void setCurrentDateOnView5() {

        tt1_date = (TextView) findViewById(R.id.tt1_date);


        final Calendar c = Calendar.getInstance();
        year5 = c.get(Calendar.YEAR);
        month5 = c.get(Calendar.MONTH);
        day5 = c.get(Calendar.DAY_OF_MONTH);

    }

    public void addListenerOnButton5() {
        date_tt1 = (Button) findViewById(R.id.date_tt1);
        date_tt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TT1 follows the same EDD gate as the ANC buttons.
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(5);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    public void setCurrentDateOnView6() {

        tt2_date = (TextView) findViewById(R.id.tt2_date);


        final Calendar c = Calendar.getInstance();
        year6 = c.get(Calendar.YEAR);
        month6 = c.get(Calendar.MONTH);
        day6 = c.get(Calendar.DAY_OF_MONTH);

    }

    public void addListenerOnButton6() {
        date_tt2 = (Button) findViewById(R.id.date_tt2);
        date_tt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TT2 can be picked only after strtt1 holds a non-empty TT1 date.
                if (strtt1 != null && !strtt1.equalsIgnoreCase("")) {
                    showDialog(6);
                } else {
                    showAlert("TT 1 तिथि डाले ");
                }
            }
        });
    }

    public void setCurrentDateOnView7() {

        mis_date = (TextView) findViewById(R.id.mis_date);


        final Calendar c = Calendar.getInstance();
        year7 = c.get(Calendar.YEAR);
        month7 = c.get(Calendar.MONTH);
        day7 = c.get(Calendar.DAY_OF_MONTH);

    }

    public void addListenerOnButton7() {
        date_mis = (Button) findViewById(R.id.date_mis);
        date_mis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mis date follows the same EDD gate.
                if (edd.getText().toString() != null && !edd.getText().toString().equalsIgnoreCase("DD/MM/YYYY")) {
                    showDialog(7);
                } else {
                    showAlert("एल. एम. पी तिथि डाले");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be dismissed by tapping outside it. The activity finishes only on the
        // positive button, and the negative button just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
                .setCancelable(false)
                .setPositiveButton("हां",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        })
                .setNegativeButton("ना", null)
                .show();
    }

    class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {
            // A null fix leaves both the displayed text and gps1 as they were.
            if (loc != null) {
                String longitude = "Longitude: " + loc.getLongitude();
                String latitude = "Latitude: " + loc.getLatitude();
                String altitiude = "Altitiude: " + loc.getAltitude();
                String accuracy = "Accuracy: " + loc.getAccuracy();
                String time = "Time: " + loc.getTime();

                gps.setText(longitude + "\n" + latitude + "\n" + altitiude + "\n" + accuracy + "\n" + time);

                // gps1 keeps longitude first, then latitude, separated by one space, for example
                // "75.8 26.9".
                gps1 = loc.getLongitude() + " " + loc.getLatitude();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    @Override
    public void onClick(View v) {
        // Each button opens a picker seeded from its own Calendar. Those Calendars start at the
        // activity's creation time and are independent of the numbered year/month/day sets.
        if (v.getId() == R.id.select_date) {
            new DatePickerDialog(this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.date_ifa_btn) {
            new DatePickerDialog(this, dateIfa, myCalendarIfa
                    .get(Calendar.YEAR), myCalendarIfa.get(Calendar.MONTH),
                    myCalendarIfa.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.date_albendajol_btn) {
            new DatePickerDialog(this, datealbendajol, myCalendaralbendajol
                    .get(Calendar.YEAR), myCalendaralbendajol.get(Calendar.MONTH),
                    myCalendaralbendajol.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.btn_calcisham) {
            new DatePickerDialog(this, datecalcicam, myCalendaralcalcicam
                    .get(Calendar.YEAR), myCalendaralcalcicam.get(Calendar.MONTH),
                    myCalendaralcalcicam.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.date_hiv_btn) {
            new DatePickerDialog(this, datehivdate, myCalendaralhivdate
                    .get(Calendar.YEAR), myCalendaralhivdate.get(Calendar.MONTH),
                    myCalendaralhivdate.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.date_vdrl_btn) {
            new DatePickerDialog(this, datevdlr, myCalendaralvdlrdate
                    .get(Calendar.YEAR), myCalendaralvdlrdate.get(Calendar.MONTH),
                    myCalendaralvdlrdate.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    /**
     * Fields are initialised when the activity object is constructed, so these hold the creation
     * time until a picker listener changes them.
     */
    Calendar myCalendar = Calendar.getInstance();
    Calendar myCalendarIfa = Calendar.getInstance();
    Calendar myCalendaralbendajol = Calendar.getInstance();
    Calendar myCalendaralcalcicam = Calendar.getInstance();
    Calendar myCalendaralhivdate = Calendar.getInstance();
    Calendar myCalendaralvdlrdate = Calendar.getInstance();

    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        // Locale.US fixes the output format so that it does not follow the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        select_date.setText(sdf.format(myCalendar.getTime()));
    }

    private void updateLabelIfa() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        ifa_date.setText(sdf.format(myCalendarIfa.getTime()));
    }

    private void updateLabelalbendajol() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        albendajol_date.setText(sdf.format(myCalendaralbendajol.getTime()));
    }

    private void updateLabelcalcicum() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        tv_calcisham.setText(sdf.format(myCalendaralcalcicam.getTime()));
    }

    private void updateHiveResult() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        hiv_test_date.setText(sdf.format(myCalendaralhivdate.getTime()));
    }

    private void updateVdrlResult() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        vdrl_test_date.setText(sdf.format(myCalendaralvdlrdate.getTime()));
    }

    /**
     * Returns "" when nothing is checked, "Y" when the checked button's text is exactly "हाँ", and
     * "N" for any other checked button. Renaming that label changes the result.
     */
    private String getVale(RadioGroup radioGroup) {
        String v = "";
        int id = radioGroup.getCheckedRadioButtonId();
        if (id != -1) {
            RadioButton rb = (RadioButton) findViewById(id);
            if (rb.getText().toString().equals("हाँ")) {
                v = "Y";
            } else {
                v = "N";
            }
        }
        return v;
    }

    private void setData() {
        ecs1 = ec_no.getText().toString().trim();
        // The record is matched on both the EC number and village1, so the same EC number in
        // another village is not found.
        c = mydb.getAEcsDetailsByvillage(ec_no.getText().toString().trim(), village1);

        // A non-empty result fills the form from the first row only.
        if (c.moveToFirst()) {
            name.setText("" + c.getString(c.getColumnIndex("name")));
            hname.setText("" + c.getString(c.getColumnIndex("hname")));
            mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
            mcts_id.setText("" + c.getString(c.getColumnIndex("mcts_id")));
            adhar.setText("" + c.getString(c.getColumnIndex("adhar")));
            hadhar.setText("" + c.getString(c.getColumnIndex("hadhar")));

            bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
            str_bank_name = c.getString(c.getColumnIndex("bank_name"));
            account_no.setText("" + c.getString(c.getColumnIndex("account_no")));
            ifc_code.setText("" + c.getString(c.getColumnIndex("ifc_code")));
            // Unlike str_bank_name, this value is concatenated with "", so it is always a String.
            str_h_bank_name = "" + c.getString(c.getColumnIndex("h_bank_name"));
            h_account_no.setText("" + c.getString(c.getColumnIndex("h_account_no")));
            h_ifc_code.setText("" + c.getString(c.getColumnIndex("h_ifc_code")));

            Log.d("liveson", c.getString(c.getColumnIndex("alive_son")));
            Log.d("livedaugther", c.getString(c.getColumnIndex("alive_daughter")));
            String liveson = c.getString(c.getColumnIndex("alive_son"));
            String livedaugther = c.getString(c.getColumnIndex("alive_daughter"));
            Log.d("libe", livedaugther + " " + liveson);
            // First pregnancy is ticked when either alive_son or alive_daughter is "0", not only
            // when both are.
            if(liveson.equalsIgnoreCase("0") || livedaugther.equalsIgnoreCase("0")){
                first_pregn.setChecked(true);
            }

            // One index walks both spinners over bank_list's length, so each adapter needs at
            // least that many items. Matching is by substring, and a later match overrides an
            // earlier one.
            int i = 0;
            for (String s : bank_list) {
                if (bank_name.getAdapter().getItem(i).toString().contains(str_bank_name)) {
                    bank_name.setSelection(i);
                }
                if (h_bank_name.getAdapter().getItem(i).toString().contains(str_h_bank_name)) {
                    h_bank_name.setSelection(i);
                }
                i++;
            }
            try {
                // If either value fails to parse, both fall back to 18 and 20. This resets age
                // even when only hage was bad.
                age.setValue(Double.parseDouble(c.getString(c.getColumnIndex("age"))));
                hage.setValue(Double.parseDouble(c.getString(c.getColumnIndex("hage"))));
            } catch (Exception e) {
                Log.e("Exception on age", e.getMessage());
                age.setValue(18);
                hage.setValue(20);
            }


        }
        // The count is checked after the moveToFirst block, so a missing couple record leaves the
        // fields untouched and only raises this alert.
        if (c.getCount() < 1) {
            showAlert("जानकारी उपलब्‍ध नहीं है, कृपया पहले दंपत्ति सर्वे प्रविष्‍ट करें");
        }


    }
}
