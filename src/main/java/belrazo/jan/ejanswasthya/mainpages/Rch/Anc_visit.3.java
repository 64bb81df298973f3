package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;

public class Anc_visit extends AppCompatActivity implements AdapterView.OnItemSelectedListener,View.OnClickListener {
    private String msg1;private String msg;
    private String _id,lmp_date;
    private  String mothers_health;
    private ImageView bimage;
    private Button submit;
    LinearLayout ll_urine_album,ll_urine_sugar;
    LinearLayout albendajol_tablet_ll,calciam_vitamin_ll,calcicam_vitamin_qty_ll,mahila_rti_ll,bloodgroup_ll,highrisk_ll,ll_upchar,institure_ll_refer,anc_checkup_ll,ll_ifa_date,ll_albedajol_date,ppbs_ll,fbs_ll,ll_hiv_vdrl;
    private LinearLayout layHb,layWeight,lay1,lay2,lay4,lay5,ll_bp,lay8,lay9,lay10,lay11,lay12,lay13,lay14,lay15;
    TextView txt_diablies;
    /**
     * Shared by every abortion dialog as the picker's starting date and as the text written on
     * click.
     */
    Calendar myCalendar = Calendar.getInstance();
    Calendar myCalendar_discaharge = Calendar.getInstance();
    /**
     * Filled only by the abortion dialog. These fields stay empty until its submit button is
     * pressed.
     */
    String abortion_place_result = "";
    String abortion_result = "";
    String abortion_date_result = "";
    String discharge_date_result = "";

    /**
     * Returns the checkup weight minus an amount that grows with gestational week. It reads the
     * lmp_date field, which must already hold a yyyy-MM-dd string when this is called.
     */
    public Double getlmpWeight(double weight_result,String checkup_dates){
        double weight_result_lmp=0.0;
        weight_result_lmp = weight_result;

        Date ld_date =  convertStringToDate(lmp_date);

        Date checkup_date =  convertStringToDate(checkup_dates);

       // Whole weeks from lmp_date to the checkup date. Integer division truncates, so 13 days
       // gives week 1, and a checkup before the LMP gives week zero or a negative week. If either
       // string fails to parse, the null Date reaches Joda's DateTime constructor, which reads
       // null as the current instant.
       int Week = Days.daysBetween(new DateTime(ld_date), new DateTime(checkup_date)).getDays() / 7;

        // Weeks come in pairs that share one deduction. Through week 13 each pair adds 0.16 kg,
        // weeks 14–19 add 0.60 per pair, 20–23 add 0.80, and from 24 each pair adds 0.90, ending
        // at 12.46 for week 40 alone. Weeks 0–1, negative weeks and anything past 40 fall through
        // and return the weight unchanged. Example: 100 days is week 14, so 70.0 kg becomes 68.44
        // kg.
        switch(Week){
            case 2:
                weight_result_lmp = weight_result - 0.16;
                break;
            case 3:
                weight_result_lmp = weight_result - 0.16;
                break;

            case 4:
                weight_result_lmp = weight_result - 0.32;
                break;
            case 5:
                weight_result_lmp = weight_result - 0.32;
                break;

           case 6:
                weight_result_lmp = weight_result - 0.48;
                break;
            case 7:
                weight_result_lmp = weight_result - 0.48;
                break;

            case 8:
                weight_result_lmp = weight_result - 0.64;
                break;
            case 9:
                weight_result_lmp = weight_result - 0.64;
                break;

            case 10:
                weight_result_lmp = weight_result - 0.80;
                break;
            case 11:
                weight_result_lmp = weight_result - 0.80;
                break;

            case 12:
                weight_result_lmp = weight_result - 0.96;
                break;
            case 13:
                weight_result_lmp = weight_result - 0.96;
                break;

            case 14:
                weight_result_lmp = weight_result - 1.56;
                break;
            case 15:
                weight_result_lmp = weight_result - 1.56;
                break;

            case 16:
                weight_result_lmp = weight_result - 2.16;
                break;
            case 17:
                weight_result_lmp = weight_result - 2.16;
                break;

            case 18:
                weight_result_lmp = weight_result - 2.76;
                break;
            case 19:
                weight_result_lmp = weight_result - 2.76;
                break;

            case 20:
                weight_result_lmp = weight_result - 3.56;
                break;
            case 21:
                weight_result_lmp = weight_result - 3.56;
                break;

            case 22:
                weight_result_lmp = weight_result - 4.36;
                break;
            case 23:
                weight_result_lmp = weight_result - 4.36;
                break;

            case 24:
                weight_result_lmp = weight_result - 5.26;
                break;
            case 25:
                weight_result_lmp = weight_result - 5.26;
                break;

            case 26:
                weight_result_lmp = weight_result - 6.16;
                break;
            case 27:
                weight_result_lmp = weight_result - 6.16;
                break;

            case 28:
                weight_result_lmp = weight_result - 7.06;
                break;
            case 29:
                weight_result_lmp = weight_result - 7.06;
                break;

            case 30:
                weight_result_lmp = weight_result - 7.96;
                break;
            case 31:
                weight_result_lmp = weight_result - 7.96;
                break;

            case 32:
                weight_result_lmp = weight_result - 8.86;
                break;
            case 33:
                weight_result_lmp = weight_result - 8.86;
                break;

            case 34:
                weight_result_lmp = weight_result - 9.76;
                break;
            case 35:
                weight_result_lmp = weight_result - 9.76;
                break;

            case 36:
                weight_result_lmp = weight_result - 10.66;
                break;
            case 37:
                weight_result_lmp = weight_result - 10.66;
                break;

            case 38:
                weight_result_lmp = weight_result - 11.56;
                break;
            case 39:
                weight_result_lmp = weight_result - 11.56;
                break;

           case 40:
                weight_result_lmp = weight_result - 12.46;
                break;

        }
        return weight_result_lmp;
    }
    /**
     * Parses yyyy-MM-dd with a default, lenient SimpleDateFormat, so out-of-range fields roll over
     * instead of failing. Any parse failure, including a null string, is printed and yields null
     * instead of throwing.
     */
    public Date convertStringToDate(String dateString) {
        Date date=null;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = df.parse(dateString);
        } catch (Exception ex) {
            System.out.println(ex);
        }
        return date;
    }

    /**
     * Shows or hides every visit-detail section as one block. Showing also makes the two urine
     * sections visible whatever state the urine test radio buttons are in.
     */
    private void mShowHide(boolean isShow) {
        if(isShow) {
            layHb.setVisibility(View.VISIBLE);
            layWeight.setVisibility(View.VISIBLE);
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.VISIBLE);
            lay4.setVisibility(View.VISIBLE);
            lay5.setVisibility(View.VISIBLE);
            ll_bp.setVisibility(View.VISIBLE);
            lay8.setVisibility(View.VISIBLE);
            lay9.setVisibility(View.VISIBLE);
            lay10.setVisibility(View.VISIBLE);
            lay11.setVisibility(View.VISIBLE);
            lay12.setVisibility(View.VISIBLE);
            lay13.setVisibility(View.VISIBLE);
            lay14.setVisibility(View.VISIBLE);
            lay15.setVisibility(View.VISIBLE);
            ll_ifa_date.setVisibility(View.VISIBLE);
            ll_albedajol_date.setVisibility(View.VISIBLE);
            albendajol_tablet_ll.setVisibility(View.VISIBLE);
            calciam_vitamin_ll.setVisibility(View.VISIBLE);
            calcicam_vitamin_qty_ll.setVisibility(View.VISIBLE);
            mahila_rti_ll.setVisibility(View.VISIBLE);
            bloodgroup_ll.setVisibility(View.VISIBLE);
            ll_upchar.setVisibility(View.VISIBLE);
            highrisk_ll.setVisibility(View.VISIBLE);
            institure_ll_refer.setVisibility(View.VISIBLE);
            anc_checkup_ll.setVisibility(View.VISIBLE);
            fbs_ll.setVisibility(View.VISIBLE);
            ppbs_ll.setVisibility(View.VISIBLE);
            ll_hiv_vdrl.setVisibility(View.VISIBLE);
            txt_diablies.setVisibility(View.VISIBLE);
            ll_urine_album.setVisibility(View.VISIBLE);
            ll_urine_sugar.setVisibility(View.VISIBLE);

        }
        else {
            ll_urine_album.setVisibility(View.GONE);
            ll_urine_sugar.setVisibility(View.GONE);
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
            albendajol_tablet_ll.setVisibility(View.GONE);
            calciam_vitamin_ll.setVisibility(View.GONE);
            calcicam_vitamin_qty_ll.setVisibility(View.GONE);
            mahila_rti_ll.setVisibility(View.GONE);
            bloodgroup_ll.setVisibility(View.GONE);
            ll_upchar.setVisibility(View.GONE);
            highrisk_ll.setVisibility(View.GONE);
            institure_ll_refer.setVisibility(View.GONE);
            anc_checkup_ll.setVisibility(View.GONE);
            fbs_ll.setVisibility(View.GONE);
            ppbs_ll.setVisibility(View.GONE);
            ll_hiv_vdrl.setVisibility(View.GONE);
            txt_diablies.setVisibility(View.GONE);
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
        // Dispatch compares the displayed label text, so the spinner's labels must match these
        // literals exactly. Any unmatched item hides the sections.
        String item = parent.getItemAtPosition(position).toString();
        mothers_health=item;
        if (item.equals("सामान्य")) {
            mShowHide(true);
        }else if (item.equals("माईग्रेट")) {
            mShowHide(false);

        }
        else if (item.equals("गर्भपात")) {
            // Each selection of this item builds a fresh dialog, fresh lists and fresh listeners.
            // The answers survive only in the abortion_* and discharge_date_result fields.
            mShowHide(false);
            final AlertDialog.Builder dialog = new AlertDialog.Builder(Anc_visit.this);
            final View dialogView = getLayoutInflater().inflate(R.layout.abortion_dialog, null);
            dialog.setView(dialogView);
            final MaterialSpinner spiiner_abortion_place=(MaterialSpinner)dialogView.findViewById(R.id.spiiner_abortion_place);
            final MaterialSpinner spiiner_abortion=(MaterialSpinner)dialogView.findViewById(R.id.spiiner_abortion);
            final TextView  abortion_date=(TextView )dialogView.findViewById(R.id.abortion_date);
            final TextView  discharge_date=(TextView )dialogView.findViewById(R.id.discharge_date);
            final Button submit=(Button)dialogView.findViewById(R.id.submit);
            abortion_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // show() returns at once, so the text set below is whatever myCalendar holds
                    // at click time, not the date about to be picked. myCalendar lives on the
                    // activity, so its value carries over between dialogs.
                    new DatePickerDialog(Anc_visit.this, abortion_datepicker, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    String myFormat = "yyyy-MM-dd";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    abortion_date.setText(sdf.format(myCalendar.getTime()));
                }
            });

            discharge_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as above, using myCalendar_discaharge.
                    new DatePickerDialog(Anc_visit.this, discharge_datepicker, myCalendar_discaharge
                            .get(Calendar.YEAR), myCalendar_discaharge.get(Calendar.MONTH),
                            myCalendar_discaharge.get(Calendar.DAY_OF_MONTH)).show();
                    String myFormat = "yyyy-MM-dd";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    discharge_date.setText(sdf.format(myCalendar_discaharge.getTime()));
                }
            });

            final List<String> abortion_place_list = new ArrayList<>();
            abortion_place_list.add("Select Place");
            abortion_place_list.add("SC");
            abortion_place_list.add("PHC");
            abortion_place_list.add("CHC");
            abortion_place_list.add("SDH");
            abortion_place_list.add("DH");
            abortion_place_list.add("Private hospital");
            abortion_place_list.add("MCH");
            abortion_place_list.add("Settelite");
            abortion_place_list.add("UCHC");
            abortion_place_list.add("Disp");
            abortion_place_list.add("State owned hospital");
            abortion_place_list.add("Home");
            abortion_place_list.add("Other");
            spiiner_abortion_place.setItems(abortion_place_list);
            spiiner_abortion_place.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                    // Index 0 is the "Select Place" prompt and maps to an empty result.
                    if(position==0){
                        abortion_place_result="";
                    }else {
                        abortion_place_result = abortion_place_list.get(position);
                    }
                }
            });

            final List<String> abortion_list = new ArrayList<>();
            // This is one entry holding both labels, so the list has two choices and index 0 is a
            // real answer, not a prompt.
            abortion_list.add("MTP <12, MTP >12");
            abortion_list.add("स्वतः");
            spiiner_abortion.setItems(abortion_list);
            final  AlertDialog alertDialog = dialog.create();
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Read at submit time, so the spinner's current index decides the value. No
                    // listener is set on this spinner.
                    abortion_result= abortion_list.get(spiiner_abortion.getSelectedIndex());
                    // An empty date field is stored as the literal "0000-00-00". The same applies
                    // to the discharge date below.
                    if(abortion_date.getText().toString().trim().equals("")){
                        abortion_date_result = "0000-00-00";
                    }else{
                        abortion_date_result = abortion_date.getText().toString();
                    }

                    if(discharge_date.getText().toString().trim().equals("")){
                        discharge_date_result = "0000-00-00";
                    }else{
                        discharge_date_result = discharge_date.getText().toString();
                    }
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
        else if (item.equals("डिलीवरी")) {
            mShowHide(false);

        }
        else if (item.equals("मृत्यु")) {
            mShowHide(false);
        }
        else{
            mShowHide(false);
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
    public void showAlert(String msg1) {
        AlertDialog.Builder adb = new AlertDialog.Builder(new ContextThemeWrapper(Anc_visit.this,R.style.AlertDialogCustom));
        // The title comes from the msg field. The parameter msg1 hides the field of the same name
        // and supplies the message.
        adb.setTitle(msg).setMessage(msg1)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {}
                }).show();
    }
    public void devDialog(TextView tv2) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(Anc_visit.this,R.style.AlertDialogCustom));
        // Loads the font from assets on every call. The asset path must exist, or createFromAsset
        // throws.
        Typeface face9 = Typeface.createFromAsset(getAssets(), "fonts/mfdev010.ttf");
        tv2.setTypeface(face9);
        LinearLayout LinearLayout1 = new LinearLayout(Anc_visit.this);
        LinearLayout1.addView(tv2);
        tv2.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(LinearLayout1);
        // The title is the msg1 field, independent of the text already in tv2.
        alertDialog.setTitle(msg1).setPositiveButton("OK",new DialogInterface.OnClickListener() {public void onClick(DialogInterface arg0, int arg1) {}}).show();
    }

    public void onRadioButtonClicked(View view) {
        // Assumes the view is a RadioButton. The cast fails for any other view.
        boolean checked = ((RadioButton) view).isChecked();

        // Only a checked event acts. Ids other than the two urine buttons are ignored.
        switch(view.getId()) {
            case R.id.urine_testn:
                if (checked) {
                    ll_urine_album.setVisibility(View.GONE);
                    ll_urine_sugar.setVisibility(View.GONE);
                }
                break;
            case R.id.urine_testy:
                if (checked) {
                    ll_urine_album.setVisibility(View.VISIBLE);
                    ll_urine_sugar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //HB WEIGHT DATE
    // variable for selected date
    private   int year;
    private  int month;
    private int day;
    private  Button date_checkup1;
    private int year1;
    private  int month1;
    private int day1;
    private  Button date_checkup2;
    private int year2;
    private  int month2;
    private int day2;
    private  Button date_checkup3;
    private int year3;
    private  int month3;
    private int day3;
    private  Button date_checkup4;
    private int year4;
    private  int month4;
    private int day4;
    private  Button date_tt1;
    private int year5;
    private  int month5;
    private int day5;
    private  Button date_tt2;
    private int year6;
    private  int month6;
    private int day6;
    private int year7;
    private  int month7;
    private int day7;

    /**
     * Must run before showDialog(0) first builds its picker. Otherwise the picker opens at year 0,
     * month 0, day 0. Each numbered setCurrentDateOnView has the same role for its own id.
     */
    public void setCurrentDateOnView() {

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * Pairs with setCurrentDateOnView. The button must exist in the current layout, or the lookup
     * returns null.
     */
    public void addListenerOnButton() {
        date_checkup1 = (Button) findViewById(R.id.date_checkup1);
        date_checkup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(0);
            }
        });
    }
    /**
     * Managed dialogs are built once per id and then reused by showDialog, so each picker keeps
     * the start date it had when first created. Ids without a case return null. Months are
     * zero-based, matching what Calendar.MONTH supplies.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id ) {
            case 0:
                return new DatePickerDialog(this, datePickerListener,
                        year, month,day);
            case 1:
                return new DatePickerDialog(this, datePickerListener1,
                        year1, month1,day1);
            case  2:
                return new DatePickerDialog(this, datePickerListener2,
                        year2, month2,day2);
            case  3:
                return new DatePickerDialog(this, datePickerListener3,
                        year3, month3,day3);
            case  4:
                return new DatePickerDialog(this, datePickerListener4,
                        year4, month4,day4);
            case  5:
                return new DatePickerDialog(this, datePickerListener5,
                        year5, month5,day5);
            case  7:
                return new DatePickerDialog(this, datePickerListener7,
                        year7, month7,day7);
        }
        return null;
    }
// HB and Weight last_checkup2 date
    public void setCurrentDateOnView1() {

        final Calendar c = Calendar.getInstance();
        year1 = c.get(Calendar.YEAR);
        month1 = c.get(Calendar.MONTH);
        day1 = c.get(Calendar.DAY_OF_MONTH);

    }
    /**
     * Opens dialog id 1. Ids 2–5 follow the same pattern in the methods below.
     */
    public void addListenerOnButton1() {
        date_checkup2 = (Button) findViewById(R.id.date_checkup2);
        date_checkup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(1);
            }
        });
    }
    // last_checkup3 date
    public void setCurrentDateOnView2() {
        final Calendar c = Calendar.getInstance();
        year2 = c.get(Calendar.YEAR);
        month2 = c.get(Calendar.MONTH);
        day2 = c.get(Calendar.DAY_OF_MONTH);

    }
    public void addListenerOnButton2() {
        date_checkup3 = (Button) findViewById(R.id.date_checkup3);
        date_checkup3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(2);
            }
        });
    }
    // last_checkup4 date
    public void setCurrentDateOnView3() {
        final Calendar c = Calendar.getInstance();
        year3 = c.get(Calendar.YEAR);
        month3= c.get(Calendar.MONTH);
        day3 = c.get(Calendar.DAY_OF_MONTH);
    }
    public void addListenerOnButton3() {
        date_checkup4 = (Button) findViewById(R.id.date_checkup4);
        date_checkup4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(3);
            }
        });
    }
    // first TT date
    public void setCurrentDateOnView4() {
        final Calendar c = Calendar.getInstance();
        year4 = c.get(Calendar.YEAR);
        month4= c.get(Calendar.MONTH);
        day4 = c.get(Calendar.DAY_OF_MONTH);
    }
    public void addListenerOnButton4() {
        date_tt1 = (Button) findViewById(R.id.date_tt1);
        date_tt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(4);
            }
        });
    }

    // second TT date
    public void setCurrentDateOnView5() {
        final Calendar c = Calendar.getInstance();
        year5 = c.get(Calendar.YEAR);
        month5= c.get(Calendar.MONTH);
        day5 = c.get(Calendar.DAY_OF_MONTH);


    }
    public void addListenerOnButton5() {
        date_tt2 = (Button) findViewById(R.id.date_tt2);
        date_tt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(5);
            }
        });
    }

    public void setCurrentDateOnView6() {
        final Calendar c = Calendar.getInstance();
        year6 = c.get(Calendar.YEAR);
        month6= c.get(Calendar.MONTH);
        day6 = c.get(Calendar.DAY_OF_MONTH);


    }

    /**
     * Shows the drawable currently on the given view inside a dialog.
     */
    private void  loadPhoto(ImageView imageView,int img_height,int img_width) {
        ImageView tempImageView = imageView;

        AlertDialog.Builder imageDialog = new AlertDialog.Builder(new ContextThemeWrapper(Anc_visit.this,R.style.AlertDialogCustom));
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_fullimage_dialog,(ViewGroup) findViewById(R.id.layout_root));

        ImageView image = (ImageView) layout.findViewById(R.id.fullimage);
        image.setImageDrawable(tempImageView.getDrawable());
        imageDialog.setView(layout);
        imageDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which){

                dialog.dismiss();

            }
        });

        imageDialog.create();
        imageDialog.show();
    }
    /**
     * Request code 0. It must match the code the camera intent was started with.
     */
    private static int TAKE_PICTURE = 0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned Intent is not read. The photo is looked up by path instead, so _id must be
        // set before the result arrives.
        if (requestCode == TAKE_PICTURE) {
            if (resultCode == Activity.RESULT_OK) {

                // Path is external storage, then EJAN_FOLDER_NAME, then _id with a .jpg suffix.
                String imgfile=Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME+"/" + _id + ".jpg";
                File file=new File(imgfile);
                // A missing file leaves the current image as it was. decodeFile loads the image at
                // full resolution.
                if(file.exists()){
                    Bitmap bmp= BitmapFactory.decodeFile(imgfile);
                    bimage.setImageBitmap(bmp);

                }

            }
        }

    }
}
