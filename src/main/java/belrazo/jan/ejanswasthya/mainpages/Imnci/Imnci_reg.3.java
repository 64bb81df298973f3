package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import belrazo.jan.ejanswasthya.database.DBAdapter;

// Date-picker listeners that parse, validate and display the vaccination and treatment dates.
public class Imnci_reg extends AppCompatActivity {

    TextView dbooster1,dbooster2,pentavalent3,hepb3,khasra,khasra2,vitamina,vitamina2,pbooster1,pbooster2;

    /**
     * Parses strings built as year-(month+1)-day. The single M lets unpadded months such as
     * "2020-1-5" parse.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");

    /**
     * Parsed picker dates. dtcdate is the upper bound for every picker, while dtdob,
     * dtpentavalent2, dthepb2, dtpoliyo3 and dtdpt3 are lower references, so each must hold a date
     * before its picker closes.
     */
    java.util.Date dtcdate,dtpentavalent3,dtpentavalent2,dtkhasra,dtkhasra2,dtvitamina,dtvitamina2,dtpoliyo3,dtpbooster1,dtpbooster2,dtdbooster1,dtdbooster2,dtdpt3,dthepb2,dthepb3,dtdob;


    /**
     * Accepted dates as zero-padded yyyy-MM-dd strings. Each keeps its last accepted value when a
     * later pick is rejected.
     */
    String strdbooster1, strdbooster2, strpentavalent3, strhepb3,strkhasra,strkhasra2,strvitamina,strvitamina2,strpbooster1,strpbooster2;


    /**
     * Last picked year, 0-based month and day for each picker. These are stored even when the pick
     * is rejected.
     */
    private int year13, month13, day13;
    private int year14, month14, day14;
    private int year15, month15, day15;
    private int year16, month16, day16;
    private int year17, month17, day17;
    private int year18, month18, day18;
    private int year19, month19, day19;
    private int year20, month20, day20;
    private int year21, month21, day21;
    private int year23, month23, day23;


    Cursor c;





    private DatePickerDialog.OnDateSetListener datePickerListener13
            = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear13,
                              int selectedMonth13, int selectedDay13) {

            year13 = selectedYear13;
            month13 = selectedMonth13;
            day13 = selectedDay13;


            try {
                // DatePicker months are 0-based, hence the +1. For example, 5 Jan 2020 arrives as
                // (2020, 0, 5) and becomes "2020-1-5".
                dtpentavalent3 = formatter.parse(year13 + "-" + (month13 + 1) + "-" + day13);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Gap to the second dose in whole days, counted in either direction. For example,
            // 2,419,200,000 ms / 86,400,000 gives 28.
            long diff_current=Math.abs(dtpentavalent3.getTime()-dtpentavalent2.getTime());
            diff_current= diff_current/(24 * 60 * 60 * 1000);



            // Accepts a date not after dtcdate that is at least 28 days from dtpentavalent2. A
            // date equal to dtcdate passes, since only after() rejects.
            if(!dtpentavalent3.after(dtcdate)&&diff_current>=28)
            {

                // Show selected date
                pentavalent3.setText(String.format("%d-%s-%d", day13, DBAdapter.hmstr[month13], year13));

                // Stored form is zero-padded, e.g. 2020-01-05. The displayed text instead looks up
                // DBAdapter.hmstr with the 0-based month.
                strpentavalent3 = String.format("%04d-%02d-%02d", year13, month13+1, day13);

            }else

            {
                // A rejected pick only shows a toast, so the text field and stored string keep
                // their previous value. The dt field above has already been overwritten.
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }





        }

    };


    private DatePickerDialog.OnDateSetListener datePickerListener14
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.

        public void onDateSet(DatePicker view, int selectedYear14,
                              int selectedMonth14, int selectedDay14) {

            year14 = selectedYear14;
            month14 = selectedMonth14;
            day14 = selectedDay14;

            try {
                // dtkhasra is assigned before the check, so even a rejected pick becomes the lower
                // bound for the second khasra picker.
                dtkhasra = formatter.parse(year14 + "-" + (month14 + 1) + "-" + day14);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Valid range is dtdob through dtcdate, with both ends included.
            if(!dtkhasra.after(dtcdate) &&!dtkhasra.before(dtdob) )
            {


                // Show selected date
                khasra.setText(String.format("%d-%s-%d", day14, DBAdapter.hmstr[month14], year14));
                strkhasra = String.format("%04d-%02d-%02d", year14, month14+1, day14);

            }else
            {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }




        }

    };


    private DatePickerDialog.OnDateSetListener datePickerListener15
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.

        public void onDateSet(DatePicker view, int selectedYear15,
                              int selectedMonth15, int selectedDay15) {

            year15 = selectedYear15;
            month15 = selectedMonth15;
            day15 = selectedDay15;

            try {
                dtvitamina = formatter.parse(year15 + "-" + (month15 + 1) + "-" + day15);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Valid range is dtdob through dtcdate, with both ends included.
            if(!dtvitamina.after(dtcdate) &&!dtvitamina.before(dtdob) )
            {


                // Show selected date
                vitamina.setText(String.format("%d-%s-%d", day15, DBAdapter.hmstr[month15], year15));
                strvitamina = String.format("%04d-%02d-%02d", year15, month15+1, day15);

            }else
            {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }




        }

    };

    private DatePickerDialog.OnDateSetListener datePickerListener16
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.

        public void onDateSet(DatePicker view, int selectedYear16,
                              int selectedMonth16, int selectedDay16) {

            year16 = selectedYear16;
            month16 = selectedMonth16;
            day16 = selectedDay16;



            try {
                dtkhasra2 = formatter.parse(year16 + "-" + (month16 + 1) + "-" + day16);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The second dose must fall on or after dtkhasra and not after dtcdate. The same day
            // as the first dose passes.
            if(!dtkhasra2.after(dtcdate) &&!dtkhasra2.before(dtkhasra) )
            {

                // Show selected date
                khasra2.setText(String.format("%d-%s-%d", day16, DBAdapter.hmstr[month16], year16));

                strkhasra2 = String.format("%04d-%02d-%02d", year16, month16+1, day16);

            }else

            {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }

        }

    };


    private DatePickerDialog.OnDateSetListener datePickerListener17
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.

        public void onDateSet(DatePicker view, int selectedYear17,
                              int selectedMonth17, int selectedDay17) {

            year17 = selectedYear17;
            month17 = selectedMonth17;
            day17 = selectedDay17;

            try {
                // Assigned before validation, so the pbooster2 picker compares against this value
                // even if the pick is rejected.
                dtpbooster1 = formatter.parse(year17 + "-" + (month17 + 1) + "-" + day17);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Lower bound is dtpoliyo3 and upper bound is dtcdate, with both ends included.
            if(!dtpbooster1.after(dtcdate) &&!dtpbooster1.before(dtpoliyo3) )
            {


                // Show selected date
                pbooster1.setText(String.format("%d-%s-%d", day17, DBAdapter.hmstr[month17], year17));


                strpbooster1 = String.format("%04d-%02d-%02d", year17, month17+1, day17);

            }else
            {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }


        }

    };


    private DatePickerDialog.OnDateSetListener datePickerListener18
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.

        public void onDateSet(DatePicker view, int selectedYear18,
                              int selectedMonth18, int selectedDay18) {

            year18 = selectedYear18;
            month18 = selectedMonth18;
            day18 = selectedDay18;

            try {
                // Assigned before validation, so the dbooster2 picker compares against this value
                // even if the pick is rejected.
                dtdbooster1 = formatter.parse(year18 + "-" + (month18 + 1) + "-" + day18);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Lower bound is dtdpt3 and upper bound is dtcdate, with both ends included.
            if(!dtdbooster1.after(dtcdate) &&!dtdbooster1.before(dtdpt3) )
            {

                // Show selected date
                dbooster1.setText(String.format("%d-%s-%d", day18, DBAdapter.hmstr[month18], year18));

                strdbooster1 = String.format("%04d-%02d-%02d", year18, month18+1, day18);

            }else
            {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }




        }

    };

    private DatePickerDialog.OnDateSetListener datePickerListener19
            = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear19,
                              int selectedMonth19, int selectedDay19) {
            Calendar c= Calendar.getInstance();
            c.set(selectedYear19, selectedMonth19, selectedDay19);


            year19 = selectedYear19;
            month19 = selectedMonth19;
            day19 = selectedDay19;

            try {
                dtpbooster2 = formatter.parse(year19 + "-" + (month19 + 1) + "-" + day19);
            } catch (ParseException e) {
                e.printStackTrace();
            }




            // The second polio booster must be on or after dtpbooster1 and not after dtcdate.
            if(!dtpbooster2.after(dtcdate) &&!dtpbooster2.before(dtpbooster1) )
            {

                // Show selected date
                pbooster2.setText(String.format("%d-%s-%d", day19, DBAdapter.hmstr[month19], year19));

                strpbooster2 = String.format("%04d-%02d-%02d", year19, month19+1, day19);

            }else
            {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }




        }

    };


    private DatePickerDialog.OnDateSetListener datePickerListener20
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.

        public void onDateSet(DatePicker view, int selectedYear20,
                              int selectedMonth20, int selectedDay20) {

            Calendar c= Calendar.getInstance();
            c.set(selectedYear20, selectedMonth20, selectedDay20);


            year20 = selectedYear20;
            month20 = selectedMonth20;
            day20 = selectedDay20;

            try {
                dtdbooster2 = formatter.parse(year20 + "-" + (month20 + 1) + "-" + day20);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The second booster must be on or after dtdbooster1 and not after dtcdate.
            if( !dtdbooster2.after(dtcdate) &&!dtdbooster2.before(dtdbooster1) ){

                dbooster2.setText(String.format("%d-%s-%d", day20, DBAdapter.hmstr[month20], year20));
                strdbooster2 = String.format("%04d-%02d-%02d", year20, month20+1, day20);

            }else{
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }





        }

    };
    private DatePickerDialog.OnDateSetListener datePickerListener21
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.

        public void onDateSet(DatePicker view, int selectedYear21,
                              int selectedMonth21, int selectedDay21) {

            year21 = selectedYear21;
            month21 = selectedMonth21;
            day21 = selectedDay21;

            try {
                dthepb3 = formatter.parse(year21 + "-" + (month21 + 1) + "-" + day21);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Same whole-day gap as the pentavalent check, here measured against dthepb2 in either
            // direction.
            long diff_current=Math.abs(dthepb3.getTime()-dthepb2.getTime());
            diff_current= diff_current/(24 * 60 * 60 * 1000);


            // Needs at least 28 days from dthepb2 and a date not after dtcdate.
            if(!dthepb3.after(dtcdate) &&diff_current>=28 )
            {

                // Show selected date
                hepb3.setText(String.format("%d-%s-%d", day21, DBAdapter.hmstr[month21], year21));

                strhepb3 = String.format("%04d-%02d-%02d", year21, month21+1, day21);


            }else
            {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }

        }

    };


    private DatePickerDialog.OnDateSetListener datePickerListener23
            = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.

        public void onDateSet(DatePicker view, int selectedYear23,
                              int selectedMonth23, int selectedDay23) {

            year23 = selectedYear23;
            month23 = selectedMonth23;
            day23 = selectedDay23;

            try {
                dtvitamina2 = formatter.parse(year23 + "-" + (month23 + 1) + "-" + day23);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Valid range is dtdob through dtcdate, with both ends included.
            if(!dtvitamina2.after(dtcdate) &&!dtvitamina2.before(dtdob) )
            {


                // Show selected date
                vitamina2.setText(String.format("%d-%s-%d", day23, DBAdapter.hmstr[month23], year23));

                strvitamina2 = String.format("%04d-%02d-%02d", year23, month23+1, day23);

            }else
            {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }



        }

    };


}
