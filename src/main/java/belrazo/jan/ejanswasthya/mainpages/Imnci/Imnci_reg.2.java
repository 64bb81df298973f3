package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/*
 * IMNCI registration screen: date-picker listeners that set and validate the vaccination
 * dates (polio, hepatitis B, pentavalent and DPT).
 */
public class Imnci_reg extends AppCompatActivity {
    TextView poliyo1,poliyo2,poliyo3,dpt2,dpt3,hepb1,hepb2,pentavalent1,pentavalent2;
    String strdpt2,strdpt3,strhepb1,strhepb2,strpentavalent1,strpentavalent2,strpoliyo1,strpoliyo2,strpoliyo3;
    private int year;
    private int month;
    private int day;
    private int year4;
    private int month4;
    private int day4,day5,month5,year5,day6,month6,year6,day8,month8,year8,day9,month9,year9,day10,month10,year10,
            day11,month11,year11,day12,month12,year12;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    Date dtcdate,dtdob=null,dtdpt1,dtdpt2,dtdpt3,dthepb1,dthepb2,dtpoliyo1,dtpoliyo2,dtpoliyo3,dtpentavalent1,dtpentavalent2;
    Cursor c;
    /**
     * Each first-dose listener accepts a date only if it falls between the date of birth and
     * dtcdate. A rejected pick shows a toast and leaves both the TextView and its stored string as
     * they were.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener4  = new DatePickerDialog.OnDateSetListener()
    {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear4 , int selectedMonth4, int selectedDay4) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear4,selectedMonth4,selectedDay4);

            year4  = selectedYear4;
            month4 = selectedMonth4;
            day4   = selectedDay4;
            try {
                // DatePicker months are zero-based, so one is added before parsing. For example,
                // picking 5 March 2021 arrives as (2021, 2, 5) and is parsed from "2021-3-5".
                dtpoliyo1 = formatter.parse(year4 + "-" + (month4 + 1) + "-" + day4);
            } catch (ParseException e) {
                // On a ParseException the field keeps its previous value, which may be null, and
                // the checks below run on that.
                e.printStackTrace();
            }
            // after() is strict, so a date equal to dtcdate is accepted. dtcdate must be assigned
            // before any listener fires, or this call throws.
            if(dtpoliyo1.after(dtcdate)){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else {
                // dtdob starts as null and must be assigned before this listener runs, since
                // before(null) throws a NullPointerException.
                if (dtpoliyo1.before(dtdob)) {
                    Toast.makeText(getBaseContext(), "गलत तारीख",
                            Toast.LENGTH_SHORT).show();
                }else{
                    // The zero-based month indexes DBAdapter.hmstr directly, so there is no +1
                    // here, unlike the parsed and stored forms.
                    poliyo1.setText(String.format("%d-%s-%d", day4, DBAdapter.hmstr[month4], year4));
                    // The stored value is zero-padded year-month-day. For example, (2021, 2, 5)
                    // gives "2021-03-05".
                    strpoliyo1 = String.format("%04d-%02d-%02d", year4, (month4 + 1), day4);
                }
            }


        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener5  = new DatePickerDialog.OnDateSetListener()
    {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear5 , int selectedMonth5, int selectedDay5) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear5,selectedMonth5,selectedDay5);

            year5  = selectedYear5;
            month5 = selectedMonth5;
            day5   = selectedDay5;
            try {
                dthepb1 = formatter.parse(year5 + "-" + (month5 + 1) + "-" + day5);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(dthepb1.after(dtcdate)){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else {
                if (dthepb1.before(dtdob)) {
                    Toast.makeText(getBaseContext(), "गलत तारीख",
                            Toast.LENGTH_SHORT).show();
                }else{
                    hepb1.setText(String.format("%d-%s-%d", day5, DBAdapter.hmstr[month5], year5));
                    // Same stored format as the other doses, which the later gap checks and saved
                    // values rely on.
                    strhepb1 = String.format("%04d-%02d-%02d", year5, (month5 + 1), day5);
                }
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener6  = new DatePickerDialog.OnDateSetListener()
    {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear6 , int selectedMonth6, int selectedDay6) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear6,selectedMonth6,selectedDay6);

            year6  = selectedYear6;
            month6 = selectedMonth6;
            day6  = selectedDay6;

            try {
                dtpentavalent1 = formatter.parse(year6 + "-" + (month6 + 1) + "-" + day6);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(dtpentavalent1.after(dtcdate)){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else {
                if (dtpentavalent1.before(dtdob)) {
                    Toast.makeText(getBaseContext(), "गलत तारीख",
                            Toast.LENGTH_SHORT).show();
                }else{
                    pentavalent1.setText(String.format("%d-%s-%d", day6, DBAdapter.hmstr[month6], year6));
                    strpentavalent1 = String.format("%04d-%02d-%02d", year6, (month6 + 1), day6);
                }
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener7  = new DatePickerDialog.OnDateSetListener()
    {
        // Each later-dose listener checks only two things: the date is not after dtcdate, and it
        // is at least 28 days from the previous dose. It does not compare against the date of
        // birth.
        @Override
        public void onDateSet(DatePicker view, int selectedYear7 , int selectedMonth7, int selectedDay7) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear7,selectedMonth7,selectedDay7);

            year7 = selectedYear7;
            month7 = selectedMonth7;
            day7   = selectedDay7;

            try {
                dtdpt2 = formatter.parse(year7 + "-" + (month7 + 1) + "-" + day7);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The gap in whole days is the absolute millisecond difference divided by 86,400,000,
            // truncated. For example, 27 days and 23 hours counts as 27 and is rejected. Because
            // of Math.abs, the 28-day minimum applies whichever of the two dates is earlier.
            // dtdpt1 must be non-null here.
            long diff_current =  Math.abs(dtdpt2.getTime() - dtdpt1.getTime())/(24*60*60*1000);
            // A rejected date leaves dpt2 and strdpt2 unchanged, so the third-dose check still
            // compares against the last accepted or picked dtdpt2.
            if(dtdpt2.after(dtcdate)||diff_current<28){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else{
                dpt2.setText(String.format("%d-%s-%d", day7, DBAdapter.hmstr[month7], year7));
                strdpt2 = String.format("%04d-%02d-%02d",year7,(month7+1),day7);
            }
        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener8  = new DatePickerDialog.OnDateSetListener()
    {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear8 , int selectedMonth8, int selectedDay8) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear8,selectedMonth8,selectedDay8);

            year8 = selectedYear8;
            month8 = selectedMonth8;
            day8   = selectedDay8;

            try {
                dtpoliyo2 = formatter.parse(year8 + "-" + (month8 + 1) + "-" + day8);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // dtpoliyo1 must already be set by the first polio listener, otherwise getTime()
            // throws.
            long diff_current =  Math.abs(dtpoliyo2.getTime() - dtpoliyo1.getTime())/(24*60*60*1000);

            if(dtpoliyo2.after(dtcdate)||diff_current<28){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else{
                poliyo2.setText(String.format("%d-%s-%d", day8, DBAdapter.hmstr[month8], year8));
                strpoliyo2 = String.format("%04d-%02d-%02d",year8,(month8+1),day8);
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener9  = new DatePickerDialog.OnDateSetListener()
    {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear9 , int selectedMonth9, int selectedDay9) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear9,selectedMonth9,selectedDay9);

            year9 = selectedYear9;
            month9 = selectedMonth9;
            day9   = selectedDay9;

            try {
                dthepb2 = formatter.parse(year9 + "-" + (month9 + 1) + "-" + day9);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Needs dthepb1 from the first hepatitis B listener. The same 28-day, truncated,
            // absolute-difference rule applies.
            long diff_current =  Math.abs(dthepb2.getTime() - dthepb1.getTime())/(24*60*60*1000);

            if(dthepb2.after(dtcdate)||diff_current<28){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else{
                hepb2.setText(String.format("%d-%s-%d", day9, DBAdapter.hmstr[month9], year9));
                strhepb2 = String.format("%04d-%02d-%02d",year9,(month9+1),day9);
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener10  = new DatePickerDialog.OnDateSetListener()
    {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear10 , int selectedMonth10, int selectedDay10) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear10,selectedMonth10,selectedDay10);

            year10= selectedYear10;
            month10 = selectedMonth10;
            day10  = selectedDay10;
            try {
                dtpentavalent2 = formatter.parse(year10 + "-" + (month10 + 1) + "-" + day10);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Needs dtpentavalent1 from the first pentavalent listener. The same 28-day rule
            // applies.
            long diff_current =  Math.abs(dtpentavalent2.getTime() - dtpentavalent1.getTime())/(24*60*60*1000);

            if(dtpentavalent2.after(dtcdate)||diff_current<28){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else{
                pentavalent2.setText(String.format("%d-%s-%d", day10, DBAdapter.hmstr[month10], year10));
                strpentavalent2 = String.format("%04d-%02d-%02d",year10,(month10+1),day10);
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener11  = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int selectedYear11 , int selectedMonth11, int selectedDay11) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear11,selectedMonth11,selectedDay11);

            year11= selectedYear11;
            month11 = selectedMonth11;
            day11   = selectedDay11;
            try {
                dtdpt3 = formatter.parse(year11 + "-" + (month11 + 1)+"-" + day11);
                Log.e("dtdpt3>>",dtdpt3.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // dtdpt2 is assigned even when the second-dose date was rejected, so this gap is
            // measured from the last picked date, not only an accepted one.
            long diff_current =  Math.abs(dtdpt3.getTime() - dtdpt2.getTime())/(24*60*60*1000);
            if(dtdpt3.after(dtcdate)||diff_current<28){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else{
                dpt3.setText(String.format("%d-%s-%d", day11, DBAdapter.hmstr[month11], year11));
                strdpt3 = String.format("%04d-%02d-%02d",year11,(month11+1),day11);
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener12  = new DatePickerDialog.OnDateSetListener()
    {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear12 , int selectedMonth12, int selectedDay12) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear12,selectedMonth12,selectedDay12);

            year12= selectedYear12;
            month12 = selectedMonth12;
            day12   = selectedDay12;
            try {
                dtpoliyo3 = formatter.parse(year12 + "-" + (month12 + 1) + "-" + day12);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // dtpoliyo2 is assigned even when that pick was rejected, so this gap uses the last
            // picked second-dose date.
            long diff_current =  Math.abs(dtpoliyo3.getTime() - dtpoliyo2.getTime())/(24*60*60*1000);

            if(dtpoliyo3.after(dtcdate)||diff_current<28){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else{
                poliyo3.setText(String.format("%d-%s-%d", day12, DBAdapter.hmstr[month12], year12));
                strpoliyo3 = String.format("%04d-%02d-%02d",year12,(month12+1),day12);
            }

        }
    };
}
