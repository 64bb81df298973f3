package belrazo.jan.ejanswasthya.mainpages.Anc;
import android.app.DatePickerDialog;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class AncActivity extends AppCompatActivity implements View.OnClickListener
{
    private TextView last_lmp, mis_date, edd, anc1, anc2, anc3, anc4, anc1_date, anc2_date, anc3_date, anc4_date,tt1_date, tt2_date;
    private LinearLayout albandajol_ll,albendajol_tablet_ll;
    private LinearLayout calciam_vitamin_ll,calcicam_vitamin_qty_ll;
    private Cursor c;
    private String dt1, dt11, dt111, dt1111, stredd;
    private String strlmp, strcheck1, strcheck2, strcheck3, strcheck4, strmis, strtt1, strtt2;
    private Date dtcheck1, dtcheck2, dtcheck3, dtcheck4, dtcdate, dtlmp, dtmis, dttt1, dttt2;
    private int year;
    private int month;
    private int day;
    private int year1;
    private int month1;
    private int day1;
    private int year2;
    private int month2;
    private int day2;
    private int year3;
    private int month3;
    private int day3;
    private int year4;
    private int month4;
    private int day4;
    private int year5;
    private int month5;
    private int day5;
    private int year6;
    private int month6;
    private int day6;
    private int year7;
    private int month7;
    private int day7;
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    private int yearmc;
    private int monthmc;
    private int daymc;
    /**
     * Handles the LMP pick. It checks the date against today, shows the ANC options that fit the
     * weeks elapsed, and derives the EDD and the four planned ANC dates.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
    {

        // curdate holds the picked date and dtdob holds today's date at midnight; the name dtdob
        // does not match what it stores.
        Date curdate, dtdob;
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
        {
            // c keeps the current time of day, because only year, month and day are replaced. The
            // range test at 127 and the EDD arithmetic below both use this calendar.
            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth, selectedDay);
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            try
            {
                // DatePicker months are 0-based, so selectedMonth 0 becomes "1" for the
                // "yyyy-M-dd" pattern. Parsing also drops the time of day, so the day difference
                // at 93 counts whole days.
                curdate = formatter.parse(year + "-" + (month + 1) + "-" + day);
            } catch (ParseException e)
            {
                Log.e("lmp date", e.getMessage());
            }

            Calendar mc = Calendar.getInstance();
            yearmc = mc.get(Calendar.YEAR);
            monthmc = mc.get(Calendar.MONTH);
            daymc = mc.get(Calendar.DAY_OF_MONTH);
            try
            {
                dtdob = formatter.parse(yearmc + "-" + (monthmc + 1) + "-" + daymc);
            } catch (ParseException e)
            {
                Log.e("lmp date", e.getMessage());
            }
            Calendar mc1 = Calendar.getInstance();
            // This sets the lower bound for the check at 127, which rejects dates more than 13
            // months before now.
            mc1.add(Calendar.MONTH, -13);

            // The difference is absolute and divided by 86,400,000 ms per day, then truncated to
            // weeks. For example, 75 days gives 10 weeks.
            long diff_current = Math.abs(curdate.getTime() - dtdob.getTime()) / (24 * 60 * 60 * 1000);
            int diff_week = (int) (diff_current / 7);
            Log.e("diff_week", "" + diff_week);

            // Under 12 weeks, rb_anc0 is checked and all four ANC options are hidden, including
            // the checked one.
            if (diff_week < 12) {
                ((RadioButton) findViewById(R.id.rb_anc0)).setChecked(true);
                findViewById(R.id.rb_anc0).setVisibility(View.GONE);
                findViewById(R.id.rb_anc1).setVisibility(View.GONE);
                findViewById(R.id.rb_anc2).setVisibility(View.GONE);
                findViewById(R.id.rb_anc3).setVisibility(View.GONE);
            }

            if (diff_week > 12 && diff_week < 20) {
                findViewById(R.id.rb_anc0).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc1).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc2).setVisibility(View.GONE);
                findViewById(R.id.rb_anc3).setVisibility(View.GONE);
            }

            if (diff_week > 20 && diff_week < 26) {
                findViewById(R.id.rb_anc0).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc1).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc2).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc3).setVisibility(View.GONE);
            }

            if (diff_week > 26) {
                findViewById(R.id.rb_anc0).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc1).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc2).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_anc3).setVisibility(View.VISIBLE);
            }

            Log.e("Current Days", "--------  " + diff_current);
            // This rejects a date after the current moment or earlier than 13 months back, before
            // the 31 to 280 day window is applied.
            if (c.after(mc) || c.before(mc1)) {
                Toast.makeText(getBaseContext(), "आज कि दिनांक से 31 दिन तथा 280 दिन के बीच की तारीख प्रविष्\u200dट करें", Toast.LENGTH_SHORT).show();
            } else {
                // The accepted window is 31 to 280 days inclusive. Both other branches show the
                // same message.
                if (diff_current >= 31 && diff_current <= 280) {
                    // hmstr is indexed by the 0-based month from the picker.
                    last_lmp.setText(String.format("%d-%s-%d", day, DBAdapter.hmstr[month], year));
                    // Show albendazole and calcium/vitamin fields once the LMP is at least 90 days back
                    if (!last_lmp.getText().toString().equals("")) {
                        Calendar today_cal = Calendar.getInstance();
                        Calendar that_day = Calendar.getInstance();
                        that_day.set(Calendar.DAY_OF_MONTH, day);
                        that_day.set(Calendar.MONTH, month);
                        that_day.set(Calendar.YEAR, year);
                        // Both calendars carry the current time of day, so this difference is
                        // close to whole days. Fields appear from day 90 onward.
                        long days = (today_cal.getTimeInMillis() - that_day.getTimeInMillis()) / (24 * 60 * 60 * 1000L);
                        if ((int) days >= 90) {
                            albandajol_ll.setVisibility(View.VISIBLE);
                            albendajol_tablet_ll.setVisibility(View.VISIBLE);
                            calciam_vitamin_ll.setVisibility(View.VISIBLE);
                            calcicam_vitamin_qty_ll.setVisibility(View.VISIBLE);
                        } else {
                            albandajol_ll.setVisibility(View.GONE);
                            albendajol_tablet_ll.setVisibility(View.GONE);
                            calciam_vitamin_ll.setVisibility(View.GONE);
                            calcicam_vitamin_qty_ll.setVisibility(View.GONE);
                        }
                    }


                    // The zero-padded form is parsed into dtlmp. dtlmp is then the lower bound for
                    // the ANC and mis date pickers.
                    strlmp = String.format("%04d-%02d-%02d", year, (month + 1), day);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        dtlmp = formatter.parse(strlmp);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // The steps below move c cumulatively, so their order matters. The EDD is LMP
                    // plus 9 months plus 7 days.
                    c.add(Calendar.MONTH, 9);
                    c.add(Calendar.DAY_OF_MONTH, 7);
                    String dt = sdf.format(c.getTime());
                    edd.setText(dt);
                    edd.setText(DBAdapter.strtodate(dt));
                    // stredd keeps the yyyy-MM-dd form, while the view shows the strtodate form.
                    stredd = dt;
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                    // Each ANC date is offset from the one before, so relative to the EDD they
                    // fall at -198, -142 (-198+56), -95 (+47) and -31 (+64) days.
                    c.add(Calendar.DAY_OF_MONTH, -198);
                    dt1 = sdf1.format(c.getTime());
                    anc1.setText(DBAdapter.strtodate(dt1));
                    SimpleDateFormat sdf11 = new SimpleDateFormat("yyyy-MM-dd");
                    c.add(Calendar.DAY_OF_MONTH, 56);
                    dt11 = sdf11.format(c.getTime());
                    anc2.setText(DBAdapter.strtodate(dt11));
                    SimpleDateFormat sdf111 = new SimpleDateFormat("yyyy-MM-dd");
                    c.add(Calendar.DAY_OF_MONTH, 47);
                    dt111 = sdf111.format(c.getTime());
                    anc3.setText(DBAdapter.strtodate(dt111));
                    SimpleDateFormat sdf1111 = new SimpleDateFormat("yyyy-MM-dd");
                    c.add(Calendar.DAY_OF_MONTH, 64);
                    dt1111 = sdf1111.format(c.getTime());
                    anc4.setText(DBAdapter.strtodate(dt1111));
                }else if (diff_current >= 280){
                    Toast.makeText(getBaseContext(), "आज कि दिनांक से 31 दिन तथा 280 दिन के बीच की तारीख प्रविष्\u200dट करें", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getBaseContext(), "आज कि दिनांक से 31 दिन तथा 280 दिन के बीच की तारीख प्रविष्\u200dट करें", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    // Handles dialogue for 1st ANC
    private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear1, int selectedMonth1, int selectedDay1) {
            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;
            // show selected date in textview


            try {
                // The shared "yyyy-M-dd" formatter gives midnight, so a date picked equal to dtlmp
                // or dtcdate is accepted. after and before are strict.
                dtcheck1 = formatter.parse(year1 + "-" + (month1 + 1) + "-" + day1);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // An ANC date must lie from the LMP through dtcdate, inclusive.
            if (dtcheck1.after(dtcdate) || dtcheck1.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                anc1_date.setText(String.format("%d-%s-%d", day1, DBAdapter.hmstr[month1], year1));
                // The zero-padded yyyy-MM-dd form is kept alongside the display text.
                strcheck1 = String.format("%04d-%02d-%02d", year1, (month1 + 1), day1);

            }

        }

    };
    // Handles dialogue for 2nd ANC
    private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear2, int selectedMonth2, int selectedDay2) {
            year2 = selectedYear2;
            month2 = selectedMonth2;
            day2 = selectedDay2;
            // show selected date in textview


            try {
                dtcheck2 = formatter.parse(year2 + "-" + (month2 + 1) + "-" + day2);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            if (dtcheck2.after(dtcdate) || dtcheck2.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                anc2_date.setText(String.format("%d-%s-%d", day2, DBAdapter.hmstr[month2], year2));
                strcheck2 = String.format("%04d-%02d-%02d", year2, (month2 + 1), day2);

            }

        }

    };
    // Handles dialogue for 3rd ANC
    private DatePickerDialog.OnDateSetListener datePickerListener3 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear3, int selectedMonth3, int selectedDay3) {
            year3 = selectedYear3;
            month3 = selectedMonth3;
            day3 = selectedDay3;
            // show selected date in textview


            try {
                dtcheck3 = formatter.parse(year3 + "-" + (month3 + 1) + "-" + day3);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            if (dtcheck3.after(dtcdate) || dtcheck3.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                anc3_date.setText(String.format("%d-%s-%d", day3, DBAdapter.hmstr[month3], year3));
                strcheck3 = String.format("%04d-%02d-%02d", year3, (month3 + 1), day3);

            }

        }

    };
    // Handles dialogue for 4th ANC
    private DatePickerDialog.OnDateSetListener datePickerListener4 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear4, int selectedMonth4, int selectedDay4) {
            year4 = selectedYear4;
            month4 = selectedMonth4;
            day4 = selectedDay4;
            // show selected date in textview


            try {
                dtcheck4 = formatter.parse(year4 + "-" + (month4 + 1) + "-" + day4);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            if (dtcheck4.after(dtcdate) || dtcheck4.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                anc4_date.setText(String.format("%d-%s-%d", day4, DBAdapter.hmstr[month4], year4));
                strcheck4 = String.format("%04d-%02d-%02d", year4, (month4 + 1), day4);

            }

        }

    };
    /**
     * TT1 accepts any date up to and including today. Both sides are parsed to midnight, so
     * picking today passes.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener5 = new DatePickerDialog.OnDateSetListener()
    {
        Date CurrentDate;

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear5, int selectedMonth5, int selectedDay5)
        {
            year5 = selectedYear5;
            month5 = selectedMonth5;
            day5 = selectedDay5;
            Calendar mc = Calendar.getInstance();
            try {
                CurrentDate = formatter.parse( mc.get(Calendar.YEAR) + "-" + (mc.get(Calendar.MONTH) + 1) + "-" + mc.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                Log.e("lmp date", e.getMessage());
            }
            // This local formatter hides the shared field and needs zero-padded input, which the
            // format on 341 supplies.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try
            {
                dttt1 = formatter.parse(String.format("%04d-%02d-%02d",year5,(month5+1),day5));
            } catch (ParseException e)
            {
                e.printStackTrace();
            }

            if(dttt1.after(CurrentDate)){
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }else{
                tt1_date.setText(String.format("%d-%s-%d",day5,DBAdapter.hmstr[month5], year5));
                strtt1 = String.format("%04d-%02d-%02d",year5,(month5+1),day5);
            }

        }

    };
    // TT2 must not be before TT1 and must be at least 28 days after it
    private DatePickerDialog.OnDateSetListener datePickerListener6 = new DatePickerDialog.OnDateSetListener()
    {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear6, int selectedMonth6, int selectedDay6)
        {
            year6 = selectedYear6;
            month6 = selectedMonth6;
            day6 = selectedDay6;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try
            {
                dttt2 = formatter.parse(String.format("%04d-%02d-%02d",year6,(month6+1),day6));
            } catch (ParseException e)
            {
                e.printStackTrace();
            }

            // The absolute gap alone would accept a TT2 placed 28 or more days before TT1, so the
            // before check is also required. For example, a TT2 27 days after TT1 is rejected and
            // one 28 days after is accepted.
            long diff_current = Math.abs(dttt2.getTime() - dttt1.getTime()) / (24 * 60 * 60 * 1000);
            if(dttt2.before(dttt1) || diff_current < 28){
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            }else{
                tt2_date.setText(String.format("%d-%s-%d",day6,DBAdapter.hmstr[month6], year6));
                strtt2 = String.format("%04d-%02d-%02d",year6,(month6+1),day6);
            }

        }

    };
    /**
     * The mis date uses the same bounds as the ANC dates, LMP through dtcdate inclusive.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener7 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear7, int selectedMonth7, int selectedDay7) {
            year7 = selectedYear7;
            month7 = selectedMonth7;
            day7 = selectedDay7;

            try {
                dtmis = formatter.parse(year7 + "-" + (month7 + 1) + "-" + day7);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            if (dtmis.after(dtcdate) || dtmis.before(dtlmp)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                mis_date.setText(String.format("%d-%s-%d", day7, DBAdapter.hmstr[month7], year7));
                strmis = String.format("%04d-%02d-%02d", year7, (month7 + 1), day7);

            }

        }

    };
    private String vdrl_radio_result = "";
    private String hivresult_string = "";
    private String place_anc_checkup_result = "";
}
