/*
 * Shows eleven child checkup rows with due dates counted from the birth date. Only the next
 * pending visit date can be recorded, and the child's condition is chosen from a spinner, with
 * death details when its last entry is picked. onCreate reads two maps from the intent and, for a
 * stored record, sets chaeckupnumber from the highest filled visit column; initView, OpendateWise
 * and the next2 handler all use it as the zero-based index of the row being filled. Tapping a row
 * or the death-date button sets CheckupDateCount and opens a date picker, and onDateSet writes the
 * result back to that target. On next2 the form is validated and written into has_main, then
 * either saved through mydb with a return to HomeActivity or passed on to child_form.
 */
package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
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

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import me.drakeet.materialdialog.MaterialDialog;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;

/**
 * Acts as its own listener for the condition spinner, for clicks on the visit rows, the death-date
 * button and next2, and for picker results, so each callback switches on the view id or on
 * CheckupDateCount to tell sources apart.
 */
public class ImnciVisitDate extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener, DatePickerDialog.OnDateSetListener  {
    /**
     * Static reference assigned to the running instance at the end of onCreate.
     */
    public static Activity imnciVisit;
    private TextView check_up_1,actual_date_1,visit_date_1,check_up_2,actual_date_2,visit_date_2,check_up_3,actual_date_3,visit_date_3;
    private TextView check_up_4,actual_date_4,visit_date_4,check_up_5,actual_date_5,visit_date_5,check_up_6,actual_date_6,visit_date_6,check_up_7,actual_date_7,visit_date_7,check_up_8,actual_date_8,visit_date_8;
    private TextView check_up_9,actual_date_9,visit_date_9,check_up_10,actual_date_10,visit_date_10,check_up_11,actual_date_11,visit_date_11,tv_c_conditions;
    private Spinner sp_c_conditions;
    private LinearLayout ll_baby_conditions;
    private TextView c_dath_date,cdeath_date;
    private Button date_cdeath;
    private TextView textView12;
    private RadioButton hospital1,home1,on_road;
    private RadioGroup cdeath_place;
    private RadioButton btn;
    private TextView textView13;
    /**
     * Days from birth to death, capped at 60 in initView and filled in from the chosen death date.
     */
    private NumberPickerInt cdeath_days;
    private TextView textView14;
    private CheckBox cb1,cb2,cb3,cb4,cb5,cb6,cb7;
    private EditText death_reson;
    /**
     * Death detail section, shown only while the last spinner entry is selected.
     */
    private LinearLayout child_d;
    private Button next2;
    private DBAdapter mydb;
    /**
     * hashMap comes from the mapData extra and supplies dob, check_No, id, anm_id and child_id;
     * has_main comes from the has_main extra, supplies ec_no, asha_id and baby_no, and collects
     * every value written on save.
     */
    private HashMap<String, String> hashMap,has_main;
    /**
     * Zero-based index of the visit row the user may fill now, equal to the number of the highest
     * recorded visit; 0 means the first row.
     */
    private int chaeckupnumber=0;
    /**
     * Birth date text; initView rewrites a year-first value into day-first form, and later code
     * splits it on hyphens expecting day, month, year.
     */
    private String delivery_date;
    /**
     * Target of the next picker result: 1 to 11 select a visit row, 12 selects the death date.
     */
    private int CheckupDateCount=0;
    private MaterialDialog mMaterialDialog;
    /**
     * Keys handed to child_form when the chosen condition does not save here; filled in the next2
     * handler.
     */
    private   HashMap<String, String> has=new HashMap<String, String>();
    /**
     * Codes of the ticked cause checkboxes, "1" to "7", kept in the order they were ticked.
     */
    private ArrayList<String> arrCheck = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imnci_visit_date);
        mydb=DBAdapter.getInstance(getApplicationContext());

        Intent intent=getIntent();
        // Both extras are cast without checks; hashMap must hold dob, check_No and id, or the
        // parsing below throws.
        hashMap= (HashMap<String, String>) intent.getSerializableExtra("mapData");
        has_main= (HashMap<String, String>) intent.getSerializableExtra("has_main");
        delivery_date=hashMap.get("dob");
        // Kept only when there is no stored row or the stored row has no filled visit column.
        chaeckupnumber=Integer.parseInt(hashMap.get("check_No"));

        mydb = DBAdapter.getInstance(getApplicationContext());
            // A positive id means a stored visit row exists to read; otherwise no visits are
            // counted.
            if(Integer.parseInt(hashMap.get("id"))>0)
            {
                Cursor cursor=mydb.getIMNCIvisit_date(has_main.get("ec_no"),has_main.get("asha_id"),hashMap.get("id"));
                if(cursor.moveToFirst())
                {   // the last filled visit date gives the current checkup number
                    // Scanning from 11 down stops at the highest filled column, so gaps below it
                    // are ignored; dates in columns 1 and 2 give 2, which makes row 3 the one to
                    // fill.
                    for (int i=11;i>0;i--)
                {
                    // A column counts as filled only if it is non-null, not the zero date and not
                    // empty.
                    if(cursor.getString(cursor.getColumnIndex("imnci"+i+"_date"))!=null&&!cursor.getString(cursor.getColumnIndex("imnci"+i+"_date")).equals("0000-00-00")&&!cursor.getString(cursor.getColumnIndex("imnci"+i+"_date")).equals(""))
                    {
                        chaeckupnumber=i;
                        break;
                    }
                }


                }
                cursor.close();
            }
        else {
                chaeckupnumber=0;
            }
        Log.d("chaeckupnumber>>",chaeckupnumber+"");
        // initView must run after chaeckupnumber is settled, because OpendateWise and the row
        // filling inside it both read that value.
        initView();
        imnciVisit =this;

    }

    /**
     * Binds the views, wires listeners, fills the spinner, normalises delivery_date, computes the
     * due dates of the eleven checkups and shows the stored visit dates.
     */
    private void initView() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");

        Calendar.getInstance();

        check_up_1=(TextView)findViewById(R.id.check_up_1);
        actual_date_1=(TextView)findViewById(R.id.actual_date_1);
        visit_date_1=(TextView)findViewById(R.id.visit_date_1);
        check_up_2=(TextView)findViewById(R.id.check_up_2);
        actual_date_2=(TextView)findViewById(R.id.actual_date_2);
        visit_date_2=(TextView)findViewById(R.id.visit_date_2);
        check_up_3=(TextView)findViewById(R.id.check_up_3);
        actual_date_3=(TextView)findViewById(R.id.actual_date_3);
        visit_date_3=(TextView)findViewById(R.id.visit_date_3);

        check_up_4=(TextView)findViewById(R.id.check_up_4);
        actual_date_4=(TextView)findViewById(R.id.actual_date_4);
        visit_date_4=(TextView)findViewById(R.id.visit_date_4);
        check_up_5=(TextView)findViewById(R.id.check_up_5);
        actual_date_5=(TextView)findViewById(R.id.actual_date_5);
        visit_date_5=(TextView)findViewById(R.id.visit_date_5);
        check_up_6=(TextView)findViewById(R.id.check_up_6);
        actual_date_6=(TextView)findViewById(R.id.actual_date_6);
        visit_date_6=(TextView)findViewById(R.id.visit_date_6);

        check_up_7=(TextView)findViewById(R.id.check_up_7);
        actual_date_7=(TextView)findViewById(R.id.actual_date_7);
        visit_date_7=(TextView)findViewById(R.id.visit_date_7);
        check_up_8=(TextView)findViewById(R.id.check_up_8);
        actual_date_8=(TextView)findViewById(R.id.actual_date_8);
        visit_date_8=(TextView)findViewById(R.id.visit_date_8);
        check_up_9=(TextView)findViewById(R.id.check_up_9);
        actual_date_9=(TextView)findViewById(R.id.actual_date_9);
        visit_date_9=(TextView)findViewById(R.id.visit_date_9);

        check_up_10=(TextView)findViewById(R.id.check_up_10);
        actual_date_10=(TextView)findViewById(R.id.actual_date_10);
        visit_date_10=(TextView)findViewById(R.id.visit_date_10);
        check_up_11=(TextView)findViewById(R.id.check_up_11);
        actual_date_11=(TextView)findViewById(R.id.actual_date_11);
        visit_date_11=(TextView)findViewById(R.id.visit_date_11);
        tv_c_conditions=(TextView)findViewById(R.id.tv_c_conditions);
        sp_c_conditions=(Spinner)findViewById(R.id.sp_c_conditions);
        ll_baby_conditions=(LinearLayout)findViewById(R.id.ll_baby_conditions);
        c_dath_date=(TextView)findViewById(R.id.c_dath_date);
        cdeath_date=(TextView)findViewById(R.id.cdeath_date);
        date_cdeath=(Button)findViewById(R.id.date_cdeath);
        textView12=(TextView)findViewById(R.id.textView12);
        hospital1=(RadioButton)findViewById(R.id.hospital1);
        home1=(RadioButton)findViewById(R.id.home1);
        on_road=(RadioButton)findViewById(R.id.on_road);
        cdeath_place=(RadioGroup)findViewById(R.id.cdeath_place);
        textView13=(TextView) findViewById(R.id.textView13);
        cdeath_days=(NumberPickerInt)findViewById(R.id.cdeath_days);
        textView14=(TextView) findViewById(R.id.textView14);
        cb1 = (CheckBox)findViewById(R.id.cb1);
        cb2 = (CheckBox)findViewById(R.id.cb2);
        cb3 = (CheckBox)findViewById(R.id.cb3);
        cb4 = (CheckBox)findViewById(R.id.cb4);
        cb5 = (CheckBox)findViewById(R.id.cb5);
        cb6= (CheckBox)findViewById(R.id.cb6);
        cb7= (CheckBox)findViewById(R.id.cb7);
        death_reson= (EditText)findViewById(R.id.death_reson);
        // Hidden until the seventh cause checkbox is ticked.
        death_reson.setVisibility(View.GONE);
        child_d=(LinearLayout)findViewById(R.id.child_d);
        next2=(Button)findViewById(R.id.next2);
        date_cdeath.setOnClickListener(this);
        next2.setOnClickListener(this);
        sp_c_conditions.setOnItemSelectedListener(this);

        // Limits the days-after-birth value to 60; onDateSet sets it from the chosen death date.
        cdeath_days.SetMaximum(60);


        // Spinner Drop down elements
        ArrayList<String> categories = new ArrayList<String>();
        // Index 0 acts as no choice: next2 refuses to continue while it is selected.
        categories.add(0, "शिशु की स्तिथी");
        categories.add(1, "जीवित");
        categories.add(2, "बीमार");
        categories.add(3, "माइग्रेट");
        categories.add(4, "मृत");


        // Creating adapter for spinner
        ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        adapter_state.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_c_conditions.setAdapter(adapter_state);
        // Needs only the visit rows and chaeckupnumber, both ready at this point.
        OpendateWise();


        // set delivery_date in dd-mm-yyyy format
        try {
            DateFormat df1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            df1.parse(delivery_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A year-first birth date is reordered to day-first, so 2020-01-01 becomes 01-01-2020; the
        // zero date is left alone so the schedule below skips it.
        if(delivery_date.split("-")[0].length()==4&&!delivery_date.equals("0000-00-00"))
        {
            try {
                SimpleDateFormat srcDf = new SimpleDateFormat("yyyy-mm-dd");

                Date date = srcDf.parse(delivery_date);


                SimpleDateFormat destDf = new SimpleDateFormat("dd-mm-yyyy");

                delivery_date = destDf.format(date);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Each checkbox adds its code when ticked and removes matching entries when unticked, so
        // arrCheck follows the ticks in click order.
        cb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb1.isChecked())
                    arrCheck.add("1");
                else
                {
                    int po=0;
                    for(po=0;po<arrCheck.size();po++)
                    {
                        if(arrCheck.get(po).equals("1"))
                            arrCheck.remove(po);
                    }
                }
            }
        });
        cb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb2.isChecked())
                    arrCheck.add("2");
                else
                {    int po=0;
                    for(po=0;po<arrCheck.size();po++)
                    {
                        if(arrCheck.get(po).equals("2"))
                            arrCheck.remove(po);
                    }
                }
            }
        });
        cb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb3.isChecked())
                    arrCheck.add("3");
                else
                {    int po=0;
                    for(po=0;po<arrCheck.size();po++)
                    {
                        if(arrCheck.get(po).equals("3"))
                            arrCheck.remove(po);
                    }
                }

            }
        });
        cb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb4.isChecked())
                    arrCheck.add("4");
                else
                {   int po=0;
                    for(po=0;po<arrCheck.size();po++)
                    {
                        if(arrCheck.get(po).equals("4"))
                            arrCheck.remove(po);
                    }
                }
            }
        });
        cb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cb5.isChecked())
                    arrCheck.add("5");
                else
                {   int po=0;
                    for(po=0;po<arrCheck.size();po++)
                    {
                        if(arrCheck.get(po).equals("5"))
                            arrCheck.remove(po);
                    }
                }
            }
        });
        cb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb6.isChecked())
                    arrCheck.add("6");
                else
                {    int po=0;
                    for(po=0;po<arrCheck.size();po++)
                    {
                        if(arrCheck.get(po).equals("6"))
                            arrCheck.remove(po);
                    }
                }
            }
        });
        // The seventh box also shows or hides death_reson; next2 writes that typed text in place
        // of code 7.
        cb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb7.isChecked()) {
                    death_reson.setVisibility(View.VISIBLE);
                    arrCheck.add("7");
                }
                else
                {
                    death_reson.setVisibility(View.GONE);
                    int po=0;
                    for(po=0;po<arrCheck.size();po++)
                    {
                        if(arrCheck.get(po).equals("7"))
                            arrCheck.remove(po);
                    }
                }
            }
        });
        // Skipped when delivery_date is the text null or the zero date. Each due date is counted
        // from the previous one, so the offsets from birth are 70, 98, 270 and 480 days, then
        // every further 180 days up to 1740. A birth date of 01-01-2020 gives 11-03-2020 for the
        // first due date.
        if(!delivery_date.equals("null")&&!delivery_date.equals("0000-00-00")) {
            String[] dates = delivery_date.split("-");
            Calendar cal1 = new GregorianCalendar(Integer.parseInt(dates[2]), Integer.parseInt(dates[1]) - 1,
                    Integer.parseInt(dates[0]));
            cal1.add(Calendar.DATE, 70);

            actual_date_1.setText(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 28);
            actual_date_2.setText(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 172);
            actual_date_3.setText(df.format(cal1.getTime()));

            cal1.add(Calendar.DATE, 210);
            actual_date_4.setText(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 180);
            actual_date_5.setText(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 180);
            actual_date_6.setText(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 180);
            actual_date_7.setText(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 180);
            actual_date_8.setText(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 180);
            actual_date_9.setText(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 180);
            actual_date_10.setText(df.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 180);
            actual_date_11.setText(df.format(cal1.getTime()));
        }
        // For a stored record, the first chaeckupnumber rows are filled from the stored columns,
        // so recorded visits show their saved dates while later rows keep their layout text.
        if(chaeckupnumber>0) {
            mydb = DBAdapter.getInstance(getApplicationContext());
            Cursor cursor = mydb.getIMNCIvisit_date(has_main.get("ec_no"), has_main.get("asha_id"), hashMap.get("id"));
            if (cursor.moveToFirst()) {
                TextView txtarry[] = {visit_date_1, visit_date_2, visit_date_3, visit_date_4, visit_date_5, visit_date_6, visit_date_7, visit_date_8, visit_date_9, visit_date_10, visit_date_11};
                // Keeps the loop inside the eleven rows.
                if (chaeckupnumber <= txtarry.length) {
                    for (int i = 0; i < chaeckupnumber; i++) {
                        if (i <= chaeckupnumber) {
                            String imnci_date = cursor.getString(cursor.getColumnIndex("imnci" + (i + 1) + "_date"));
                            txtarry[i].setText(imnci_date + "");
                        }

                    }
                }
            }
            cursor.close();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Only the last spinner entry reveals the child_d death section and switches next2 to its
        // save label; every other entry hides the section and restores the default label.
        switch (arg0.getId()) {
            case  R.id.sp_c_conditions:
                if(sp_c_conditions.getSelectedItem().toString().equals("जीवित"))
                {
                    next2.setText("आगे");
                    child_d.setVisibility(View.GONE);
                }else if(sp_c_conditions.getSelectedItem().toString().equals("मृत"))
                {
                    next2.setText("सेव");
                    child_d.setVisibility(View.VISIBLE);
                }
                else
                {
                    next2.setText("आगे");
                    child_d.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }



    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case   R.id.date_cdeath:
                // 12 routes the picked date to cdeath_date; here the earliest allowed date is the
                // birth date itself, not the 60-day offset used for visits.
                CheckupDateCount=12;
                String[] arr = delivery_date.split("-");
                // Skips the picker when delivery_date does not split into three parts.
                if(arr.length<3) break;
                Calendar c_dob_date = Calendar.getInstance();
                c_dob_date.set(Integer.parseInt(arr[2]),
                        Integer.parseInt(arr[1]) - 1,
                        Integer.parseInt(arr[0]));
                calender(c_dob_date);
                break;
            // Each visit row sets its own target number and asks for confirmation based on its due
            // date; only the row made clickable by OpendateWise can reach these cases.
            case R.id.visit_date_1:
                CheckupDateCount=1;
                try {
                    PreperVisitDilog(actual_date_1.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.visit_date_2:
                CheckupDateCount=2;
                try {
                    PreperVisitDilog(actual_date_2.getText().toString());
                }catch (Exception e){e.printStackTrace();}

                break;
            case R.id.visit_date_3:
                CheckupDateCount=3;
                try {
                    PreperVisitDilog(actual_date_3.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.visit_date_4:
                CheckupDateCount=4;
                try {
                    PreperVisitDilog(actual_date_4.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.visit_date_5:
                CheckupDateCount=5;
                try {
                    PreperVisitDilog(actual_date_5.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.visit_date_6:
                CheckupDateCount=6;
                try {
                    PreperVisitDilog(actual_date_6.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.visit_date_7:
                CheckupDateCount=7;
                try {
                    PreperVisitDilog(actual_date_7.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.visit_date_8:
                CheckupDateCount=8;
                try {
                    PreperVisitDilog(actual_date_8.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.visit_date_9:
                CheckupDateCount=9;
                try {
                    PreperVisitDilog(actual_date_9.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.visit_date_10:
                CheckupDateCount=10;
                try {
                    PreperVisitDilog(actual_date_10.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.visit_date_11:
                CheckupDateCount=11;
                try {
                    PreperVisitDilog(actual_date_11.getText().toString());
                }catch (Exception e){e.printStackTrace();}
                break;
            case R.id.next2://Button
                // Picks the row at index chaeckupnumber; it stays null when chaeckupnumber is 11
                // or more, which the first validation step turns into an alert.
                TextView txtarry=null;
                TextView txtarry1[] = {visit_date_1, visit_date_2, visit_date_3, visit_date_4, visit_date_5, visit_date_6, visit_date_7, visit_date_8, visit_date_9, visit_date_10, visit_date_11};
                for (int i=0;i<txtarry1.length;i++)
                {
                    if(i==chaeckupnumber)
                        txtarry=txtarry1[i];
                }
                String strcheck="";
                int j=0;
                // Joins the cause codes with commas, writing the death_reson text in place of code
                // 7; ticking 2 then 7 with abc typed gives 2,abc.
                for(j=0;j<arrCheck.size();j++)
                {
                    if(j==arrCheck.size()-1)
                    {
                        if(arrCheck.get(j).equals("7"))
                            strcheck=strcheck+death_reson.getText().toString();
                        else
                            strcheck=strcheck + arrCheck.get(j);
                    }else{
                        if(arrCheck.get(j).equals("7"))
                            strcheck=strcheck+death_reson.getText().toString()+",";
                        else
                            strcheck=strcheck + arrCheck.get(j) +",";}
                }

                // Checks run in order and stop at the first failure: visit date, spinner choice,
                // then, for the last spinner entry only, death date, place, days and at least one
                // cause. The layout text DD/MM/YYYY marks a date not yet picked.
                if(txtarry==null||txtarry.getText().toString().equals("DD/MM/YYYY")) {
                    showAlert("विजिट की दिनांक डाले");
                }
                else if(sp_c_conditions.getSelectedItem().toString().equals("शिशु की स्तिथी"))
                    showAlert("शिशु की स्तिथी का चयन करे");
                else if (sp_c_conditions.getSelectedItem().toString().equals("मृत") && cdeath_date.getText().toString().equals("DD/MM/YYYY"))
                    showAlert("मृत्\u200dयु की दिनांक डाले");
                else if (sp_c_conditions.getSelectedItem().toString().equals("मृत") && cdeath_place.getCheckedRadioButtonId() == -1)
                    showAlert("मृत्यु के स्थान का चयन करे");
                else if (sp_c_conditions.getSelectedItem().toString().equals("मृत") && cdeath_days.getValue() == 0)
                    showAlert("मृत्यु जन्म के कितने दिन बाद हुई डाले");
                else if (sp_c_conditions.getSelectedItem().toString().equals("मृत") && strcheck.equals(""))
                    showAlert("मृत्यु के कारण का चयन करे");
                else{
                    String dathday="";
                    if(cdeath_days.getValue()==0)
                        dathday="0";
                    else
                        dathday=""+cdeath_days.getValue();

                    // All eleven rows are written, with unpicked ones stored as the zero date
                    // through getDateData; dates picked on this screen are year-first.
                    has_main.put("imnci1_date", getDateData(visit_date_1));
                    has_main.put("imnci2_date", getDateData(visit_date_2));
                    has_main.put("imnci3_date", getDateData(visit_date_3));
                    has_main.put("imnci4_date", getDateData(visit_date_4));
                    has_main.put("imnci5_date", getDateData(visit_date_5));
                    has_main.put("imnci6_date", getDateData(visit_date_6));
                    has_main.put("imnci7_date", getDateData(visit_date_7));
                    has_main.put("imnci8_date", getDateData(visit_date_8));
                    has_main.put("imnci9_date", getDateData(visit_date_9));
                    has_main.put("imnci10_date", getDateData(visit_date_10));
                    has_main.put("imnci11_date", getDateData(visit_date_11));
                    has_main.put("baby_condition", sp_c_conditions.getSelectedItem().toString());
                    has_main.put("baby_death_date",getDateData(cdeath_date));
                    // Empty when no place radio button is checked.
                    has_main.put("baby_death_place", getVale(cdeath_place,btn));
                    has_main.put("baby_death_days",dathday);
                    has_main.put("baby_death_reason", strcheck);
                    Intent i;
                    String besicinfo = "";
                    ContentValues initialValues = new ContentValues();
                    // Every has_main entry goes both into the ContentValues for the local update
                    // and into a URL-encoded key=value& string, so the string ends with & before
                    // the fixed block is appended.
                    Iterator<String> myVeryOwnIterator = has_main.keySet()
                            .iterator();
                    while (myVeryOwnIterator.hasNext()) {
                        String key = (String) myVeryOwnIterator.next();
                        String value = (String) has_main.get(key);
                        initialValues.put(key, value);
                        besicinfo += key + "=" + encodeValue(value) + "&";
                    }
                    // has gathers what child_form needs; it is filled on every successful save,
                    // though only the last branch passes it on.
                    has.put("check_No",hashMap.get("check_No"));
                    has.put("baby_no",has_main.get("baby_no"));
                    has.put("id",hashMap.get("id"));
                    has.put("asha_id",has_main.get("asha_id"));
                    has.put("ec_no",has_main.get("ec_no"));
                    has.put("delivery_date",delivery_date);
                    has.put("anm_id",hashMap.get("anm_id"));
                    has.put("child_id",hashMap.get("child_id"));
                    has.put("checkup_date",txtarry.getText().toString());
                    // The last and the fourth spinner entries both finish here: the query string
                    // goes to sendGPRS, the row is updated locally, the status is updated, and
                    // HomeActivity is opened with CLEAR_TOP.
                    if(sp_c_conditions.getSelectedItem().toString().equals("मृत"))
                    {
                        // A fixed block of default key=value pairs is appended after the collected
                        // fields.
                        String your_string = "baby_feeding_other_type=सलेक्ट%20आहार&baby_condition1=&baby_sex=&pentavalent3=0000-00-00&baby_fever_days=0&pentavalent2=0000-00-00&baby_cry=&baby_effective_breast_feeding=&pentavalent=0000-00-00&baby_breath_per_minute=&vitamin_A2=0000-00-00&baby_chin=&vitamin_A3=0000-00-00&vitamin_A1=0000-00-00&baby_upper_areola=&muac_tap=0.0&baby_breast_feeding_prob=&baby_feeding_other=&baby_nose_blossom=&baby_temp=37.0&baby_birth_weight=2.5&baby_lower_lip_fold=&bcg0=0000-00-00&baby_eyes_inside=&baby_neck_lug=&heb0=0000-00-00&opv0=0000-00-00&baby_breast_feeding_imme=&baby_cough=&opv3=0000-00-00&baby_nervours=&baby_breast_feeding=&opv1=0000-00-00&baby_cold=&opv2=0000-00-00&baby_refer=&ipv2=0000-00-00&nxt_checkup=0000-00-00&ipv1=0000-00-00&baby_weight=0.0&baby_blood_group=N/A&baby_diarrhea_days=0.0&baby_diarrhea=&baby_boil_less_10=&baby_bribs=&baby_breast_attechment=&vitamin_A8=0000-00-00&vitamin_A9=0000-00-00&baby_red_belly=&pcv_3=0000-00-00&vitamin_A4=0000-00-00&opv_booster_1=0000-00-00&pcv_2=0000-00-00&vitamin_A5=0000-00-00&pcv_1=0000-00-00&vitamin_A6=0000-00-00&vitamin_A7=0000-00-00&baby_attack=&dpt_booster_2=0000-00-00&baby_mouth_open=&baby_bolis=&rota_virus_3=0000-00-00&rota_virus_2=0000-00-00&rota_virus_1=0000-00-00&dpt_booster_1=0000-00-00&measles1=0000-00-00&measles2=0000-00-00&baby_mouth_blisler=&baby_shit_blood=&baby_daily_fever_daily=&baby_pinch=&baby_treatment=";
                        besicinfo += your_string;
                        // Spaces left in the string become %20 before it is handed to sendGPRS.
                        besicinfo=besicinfo.replace(" ", "%20");
                        mydb.sendGPRS("insertimnci.php?", besicinfo, 0);
                        mydb.UpdatePncNewChild(initialValues, has_main.get("asha_id"),
                                has_main.get("ec_no"), hashMap.get("id"));
                        // The status argument is built by string concatenation, not addition:
                        // check_No 3 becomes the text 31 and then the number 31.
                        mydb.UpdateStatusNew(has_main.get("ec_no"), has_main.get("asha_id"), 3, (Integer.parseInt(hashMap.get("check_No") + "" + 1)));
                        i = new Intent(this, HomeActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }else if(sp_c_conditions.getSelectedItem().toString().equals("माइग्रेट"))
                    {
                        // Same defaults and calls as the branch above.
                        String your_string = "baby_feeding_other_type=सलेक्ट%20आहार&baby_condition1=&baby_sex=&pentavalent3=0000-00-00&baby_fever_days=0&pentavalent2=0000-00-00&baby_cry=&baby_effective_breast_feeding=&pentavalent=0000-00-00&baby_breath_per_minute=&vitamin_A2=0000-00-00&baby_chin=&vitamin_A3=0000-00-00&vitamin_A1=0000-00-00&baby_upper_areola=&muac_tap=0.0&baby_breast_feeding_prob=&baby_feeding_other=&baby_nose_blossom=&baby_temp=37.0&baby_birth_weight=2.5&baby_lower_lip_fold=&bcg0=0000-00-00&baby_eyes_inside=&baby_neck_lug=&heb0=0000-00-00&opv0=0000-00-00&baby_breast_feeding_imme=&baby_cough=&opv3=0000-00-00&baby_nervours=&baby_breast_feeding=&opv1=0000-00-00&baby_cold=&opv2=0000-00-00&baby_refer=&ipv2=0000-00-00&nxt_checkup=0000-00-00&ipv1=0000-00-00&baby_weight=0.0&baby_blood_group=N/A&baby_diarrhea_days=0.0&baby_diarrhea=&baby_boil_less_10=&baby_bribs=&baby_breast_attechment=&vitamin_A8=0000-00-00&vitamin_A9=0000-00-00&baby_red_belly=&pcv_3=0000-00-00&vitamin_A4=0000-00-00&opv_booster_1=0000-00-00&pcv_2=0000-00-00&vitamin_A5=0000-00-00&pcv_1=0000-00-00&vitamin_A6=0000-00-00&vitamin_A7=0000-00-00&baby_attack=&dpt_booster_2=0000-00-00&baby_mouth_open=&baby_bolis=&rota_virus_3=0000-00-00&rota_virus_2=0000-00-00&rota_virus_1=0000-00-00&dpt_booster_1=0000-00-00&measles1=0000-00-00&measles2=0000-00-00&baby_mouth_blisler=&baby_shit_blood=&baby_daily_fever_daily=&baby_pinch=&baby_treatment=";
                        besicinfo += your_string;
                        besicinfo=besicinfo.replace(" ", "%20");
                        mydb.sendGPRS("insertimnci.php?", besicinfo, 0);
                        mydb.UpdatePncNewChild(initialValues, has_main.get("asha_id"),
                                has_main.get("ec_no"), hashMap.get("id"));
                        mydb.UpdateStatusNew(has_main.get("ec_no"), has_main.get("asha_id"), 3, (Integer.parseInt(hashMap.get("check_No") + "" + 1)));
                        i = new Intent(this, HomeActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    else
                    {
                        // Any other condition saves nothing here and passes both maps on to
                        // child_form.
                        i=new Intent(this,child_form.class);
                        i.putExtra("hashMap", has);
                        i.putExtra("has_main", has_main);
                    }
                    // The activity stays on the back stack after starting the next screen; it is
                    // not finished here.
                    startActivity(i);

                }

                break;
        }
    }
    /**
     * btn is not read; the result comes from the checked id, looked up in this activity's layout.
     */
    public String getVale(RadioGroup radioGroup,RadioButton btn)
    {
        String value="";
        int id=radioGroup.getCheckedRadioButtonId();
        if(id!=-1)
        { RadioButton radioButton=(RadioButton)findViewById(id);
             value=radioButton.getText().toString();
        }
        return value;
    }
    /**
     * Rows other than the pending index are greyed and get no listener, so visits can only be
     * recorded one after another; when chaeckupnumber is 11 or more, no row can be tapped.
     */
    private void OpendateWise() {
        TextView txtarry[] = {visit_date_1, visit_date_2, visit_date_3, visit_date_4, visit_date_5, visit_date_6, visit_date_7, visit_date_8, visit_date_9, visit_date_10, visit_date_11};
        int i =0;
        // only the next pending visit date is clickable
        for (i=0;i<txtarry.length;i++)
        {
            if(i==chaeckupnumber)
            {
                txtarry[i].setTextColor(Color.parseColor("#000000"));
                txtarry[i].setOnClickListener(this);

            }
            else
            {
                txtarry[i].setTextColor(Color.parseColor("#BDBDBD"));

            }
        }
    }
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String day,month;
        if(dayOfMonth<10)
            day="0"+dayOfMonth;
        else
            day=""+dayOfMonth;
        if((monthOfYear+1)<10)
            month="0"+(monthOfYear+1);
        else
            month=""+(monthOfYear+1);
        String date = year + "-"+ month + "-"+day;
        if(CheckupDateCount==1)
            visit_date_1.setText(date);
        else if(CheckupDateCount==2)
            visit_date_2.setText(date);
        else if(CheckupDateCount==3)
            visit_date_3.setText(date);
        else if(CheckupDateCount==4)
            visit_date_4.setText(date);
        else if(CheckupDateCount==5)
            visit_date_5.setText(date);
        else if(CheckupDateCount==6)
            visit_date_6.setText(date);
        else if(CheckupDateCount==7)
            visit_date_7.setText(date);
        else if(CheckupDateCount==8)
            visit_date_8.setText(date);
        else if(CheckupDateCount==9)
            visit_date_9.setText(date);
        else if(CheckupDateCount==10)
            visit_date_10.setText(date);
        else if(CheckupDateCount==11)
            visit_date_11.setText(date);
        else if(CheckupDateCount==12) {
            cdeath_date.setText(date);
            // The death date also sets the days-since-birth picker through getMonthfromDob.
            cdeath_days.setValue(getMonthfromDob(date));
        }
    }
    /**
     * Parses the row's day-first due date. If the current moment is already past it, including
     * later on the due day itself, one message is shown, otherwise the other, and both lead to the
     * same dialog. An unparsable due date, such as an empty one, is only logged.
     */
    private void PreperVisitDilog(String date) {
        try
        {

            Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date strDate = sdf.parse(date);
            if(new Date().after(strDate))
                confirmationDilog("क्या जाँच क. 1 विजिट की गई?");
            else
                confirmationDilog("क्या आज विजिट की जा रही है?");

        }catch (ParseException e){e.printStackTrace();}

    }
    /**
     * OK opens the date picker with its earliest date 60 days after birth; the picked date then
     * reaches onDateSet with the CheckupDateCount set by the caller.
     */
    private void confirmationDilog(String msg) {
        mMaterialDialog = new MaterialDialog(this)
                .setTitle("Message..")
                .setMessage(msg)
                .setPositiveButton("OK",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(!delivery_date.equals(""))
                                {   String[] arr = delivery_date.split("-");
                                    Calendar c_dob_date = Calendar.getInstance();
                                    c_dob_date.set(Integer.parseInt(arr[2]),
                                            Integer.parseInt(arr[1]) - 1,
                                            Integer.parseInt(arr[0]));
                                    // Reads delivery_date as day, month, year; a birth date of
                                    // 01-01-2020 gives 01-03-2020 as the earliest visit date.
                                    c_dob_date.add(Calendar.DATE,60);
                                    calender(c_dob_date);
                                }
                                // The field keeps the dialog so both button handlers can close it.
                                mMaterialDialog.dismiss();
                            }
                        })
                .setNegativeButton("CANCEL",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        });
        mMaterialDialog.show();

    }
    /**
     * The picker opens on today, and today is also the latest allowed date, so future dates cannot
     * be picked; the earliest is the calendar passed in.
     */
    public void calender(Calendar dob_calendar)
    {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog
                .newInstance(this, now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));
        dpd.setMinDate(dob_calendar);
        dpd.setMaxDate(now);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }
    /**
     * Single-button alert used for every validation failure; the button only closes it.
     */
    public void showAlert(String msg) {
        AlertDialog.Builder adb = new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        adb.setTitle(getResources().getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).show();
    }
    /**
     * Returns null unchanged, which concatenation later writes as the text null; otherwise the +
     * that URLEncoder uses for spaces is replaced, so a b becomes a%20b.
     */
    private static String encodeValue(String value)
    {
        if(value==null)
            return value;
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * The layout text DD/MM/YYYY means no date was picked and maps to the zero date.
     */
    private String getDateData(TextView date)
    {
        if(date.getText().toString().equals("DD/MM/YYYY"))
            return "0000-00-00";
        else
            return date.getText().toString();

    }
    /**
     * Returns whole days between the birth date and check_date. Both are first reordered to
     * day-first if year-first, then set into calendars that keep the current time of day, so the
     * millisecond difference divided by one day gives 30 for 01-01-2020 and 2020-01-31.
     */
    private long getMonthfromDob(String check_date) {
        if(delivery_date.split("-")[0].length()==4)
        {
            try {
                SimpleDateFormat srcDf = new SimpleDateFormat("yyyy-mm-dd");

                Date date = srcDf.parse(delivery_date);


                SimpleDateFormat destDf = new SimpleDateFormat("dd-mm-yyyy");

                // Rewrites the delivery_date field itself, so later code also sees the day-first
                // form.
                delivery_date = destDf.format(date);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if(check_date.split("-")[0].length()==4)
        {
            try {
                SimpleDateFormat srcDf = new SimpleDateFormat("yyyy-mm-dd");

                Date date = srcDf.parse(check_date);


                SimpleDateFormat destDf = new SimpleDateFormat("dd-mm-yyyy");

                check_date = destDf.format(date);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        String[] dob_date = delivery_date.split("-");
        Calendar dobDay = Calendar.getInstance();
        // Day, month and year are taken in this order because of the reordering above.
        dobDay.set(Calendar.DATE, Integer.parseInt(dob_date[0]));
        dobDay.set(Calendar.MONTH, Integer.parseInt(dob_date[1]) - 1);
        dobDay.set(Calendar.YEAR, Integer.parseInt(dob_date[2]));
        String[] arr_checkup_date = check_date.split("-");
        Calendar check_up_date = Calendar.getInstance();
        check_up_date.set(Calendar.DATE, Integer.parseInt(arr_checkup_date[0]));
        check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]) - 1);
        check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));
        long diff = check_up_date.getTimeInMillis() - dobDay.getTimeInMillis();
        return  diff / (24 * 60 * 60 * 1000);
    }
}
