package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * PNC screen. The date picker listeners validate and display the dates for
 * the vaccination, discharge and death fields.
 */
public class PncActivity extends AppCompatActivity {
    /**
     * Each triple holds the last picked year, zero-based month and day. These are written before
     * validation, so they keep a rejected pick too.
     */
    private int year_pnc6, month_pnc6, day_pnc6;
    private int year5, month5, day5;
    private int year6, month6, day6;
    private int year7, month7, day7;
    private int year8, month8, day8;
    private int year9, month9, day9;
    private int year10, month10, day10;
    private int year11, month11, day11;
    private int year12, month12, day12;
    private int year13, month13, day13;

    /**
     * Zero-padded yyyy-MM-dd strings. The listeners assign them only once a date passes its
     * checks.
     */
    String strDischarge, strcdeath_date, strbcg0, strhepb0, strhepb1, stropv0, stropv1, strdpt1, strpentavalent,strpnc6_date;

    Cursor c;

    TextView cdeath_date, bcg0, hepb0, hepb1, opv0, opv1, dpt1, pentavalent, discharge_date,pnc6_date;

    NumberPickerInt cdeath_days;
    Button hepb1_date, opv1_date, pentavalent_date;

    /**
     * dtdob and dtcdate are the lower and upper bounds shared by the date listeners.
     */
    Date dtdob;
    Date dtcdate;
    Date dthepb0;
    Date dtbcg0;
    Date dtopv0;
    Date dtdpt1;
    Date dthepb1;
    Date dtopv1;
    Date dtpentavalent;
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");

    private DatePickerDialog.OnDateSetListener datePickerListener16 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear4,
                              int selectedMonth4, int selectedDay4) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear4, selectedMonth4, selectedDay4);
            // The PNC6 date is taken as chosen, with no comparison against the other dates.
            year_pnc6 = selectedYear4;
            month_pnc6 = selectedMonth4;
            day_pnc6 = selectedDay4;
            pnc6_date
                    .setText(String.format("%d-%s-%d", day_pnc6,
                            DBAdapter.hmstr[month_pnc6], year_pnc6));
            strpnc6_date = String.format("%04d-%02d-%02d", year_pnc6,
                    month_pnc6 + 1, day_pnc6);
        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener5 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear5,
                              int selectedMonth5, int selectedDay5) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear5, selectedMonth5, selectedDay5);
            year5 = selectedYear5;
            month5 = selectedMonth5;
            day5 = selectedDay5;

            try {
                // The field formatter uses "yyyy-M-dd", which matches the unpadded month built by
                // concatenation. For example, 5 March 2021 becomes "2021-3-5".
                dtbcg0 = formatter.parse(year5 + "-" + (month5 + 1) + "-" + day5);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Date.after and before are strict, so a date equal to dtdob or dtcdate is accepted.
            // Only dates strictly outside that range are rejected.
            if (dtbcg0.after(dtcdate) || dtbcg0.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // DatePicker months are zero-based. hmstr is indexed directly with that month,
                // while the stored string adds 1. Picking 5 March 2021 gives month 2, stored as
                // "2021-03-05".
                bcg0.setText(String.format("%d-%s-%d", day5,
                        DBAdapter.hmstr[month5], year5));
                strbcg0 = String.format("%04d-%02d-%02d", year5, month5 + 1,
                        day5);
                // The pentavalent button appears only after a valid BCG date, because listener 11
                // uses dtbcg0 as the pentavalent lower bound.
                pentavalent_date.setVisibility(View.VISIBLE);

            }
        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener6 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear6,
                              int selectedMonth6, int selectedDay6) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear6, selectedMonth6, selectedDay6);
            year6 = selectedYear6;
            month6 = selectedMonth6;
            day6 = selectedDay6;

            try {
                dthepb0 = formatter.parse(year6 + "-" + (month6 + 1) + "-" + day6);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dthepb0.after(dtcdate) || dthepb0.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                hepb0.setText(String.format("%d-%s-%d", day6,
                        DBAdapter.hmstr[month6], year6));

                strhepb0 = String.format("%04d-%02d-%02d", year6, month6 + 1,
                        day6);
                // The second hepatitis B button appears only after a valid first dose, because
                // listener 9 uses dthepb0 as its lower bound.
                hepb1_date.setVisibility(View.VISIBLE);
            }
        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener7 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear7,
                              int selectedMonth7, int selectedDay7) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear7, selectedMonth7, selectedDay7);
            year7 = selectedYear7;
            month7 = selectedMonth7;
            day7 = selectedDay7;

            try {
                dtopv0 = formatter.parse(year7 + "-" + (month7 + 1) + "-" + day7);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dtopv0.after(dtcdate) || dtopv0.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                opv0.setText(String.format("%d-%s-%d", day7,
                        DBAdapter.hmstr[month7], year7));

                stropv0 = String.format("%04d-%02d-%02d", year7, month7 + 1,
                        day7);
                // The second OPV button appears only after a valid first dose, because listener 10
                // uses dtopv0 as its lower bound.
                opv1_date.setVisibility(View.VISIBLE);

            }
        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener8 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear8,
                              int selectedMonth8, int selectedDay8) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear8, selectedMonth8, selectedDay8);
            year8 = selectedYear8;
            month8 = selectedMonth8;
            day8 = selectedDay8;

            try {
                dtdpt1 = formatter.parse(year8 + "-" + (month8 + 1) + "-" + day8);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dtdpt1.after(dtcdate) || dtdpt1.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                dpt1.setText(String.format("%d-%s-%d", day8,
                        DBAdapter.hmstr[month8], year8));

                strdpt1 = String.format("%04d-%02d-%02d", year8, month8 + 1,
                        day8);
            }
        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener9 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear9,
                              int selectedMonth9, int selectedDay9) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear9, selectedMonth9, selectedDay9);
            year9 = selectedYear9;
            month9 = selectedMonth9;
            day9 = selectedDay9;

            try {
                dthepb1 = formatter.parse(year9 + "-" + (month9 + 1) + "-" + day9);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The lower bound is the first hepatitis B dose, not dtdob. The second dose may fall
            // on the same day as the first, but not before it.
            if (dthepb1.after(dtcdate) || dthepb1.before(dthepb0)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                hepb1.setText(String.format("%d-%s-%d", day9,
                        DBAdapter.hmstr[month9], year9));

                strhepb1 = String.format("%04d-%02d-%02d", year9, month9 + 1,
                        day9);
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener10 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear10,
                              int selectedMonth10, int selectedDay10) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear10, selectedMonth10, selectedDay10);
            year10 = selectedYear10;
            month10 = selectedMonth10;
            day10 = selectedDay10;

            try {
                dtopv1 = formatter.parse(year10 + "-" + (month10 + 1) + "-" + day10);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The lower bound is the first OPV dose, not dtdob. The two doses may fall on the same
            // day.
            if (dtopv1.after(dtcdate) || dtopv1.before(dtopv0)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                opv1.setText(String.format("%d-%s-%d", day10,
                        DBAdapter.hmstr[month10], year10));

                stropv1 = String.format("%04d-%02d-%02d", year10, month10 + 1,
                        day10);
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener11 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear11,
                              int selectedMonth11, int selectedDay11) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear11, selectedMonth11, selectedDay11);
            year11 = selectedYear11;
            month11 = selectedMonth11;
            day11 = selectedDay11;

            try {
                dtpentavalent = formatter.parse(year11 + "-" + (month11 + 1) + "-" + day11);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The lower bound is the BCG date, not dtdob.
            if (dtpentavalent.after(dtcdate) || dtpentavalent.before(dtbcg0)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                pentavalent.setText(String.format("%d-%s-%d", day11,
                        DBAdapter.hmstr[month11], year11));

                strpentavalent = String.format("%04d-%02d-%02d", year11,
                        month11 + 1, day11);
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener12 = new DatePickerDialog.OnDateSetListener() {
        // Kept on the listener instance rather than the activity, so it is reused across picks.
        Date d_day;

        @Override
        public void onDateSet(DatePicker view, int selectedYear12,
                              int selectedMonth12, int selectedDay12) {
            Calendar c1 = Calendar.getInstance();
            c1.set(selectedYear12, selectedMonth12, selectedDay12);
            year12 = selectedYear12;
            month12 = selectedMonth12;
            day12 = selectedDay12;

            try {
                d_day = formatter.parse(year12 + "-" + (month12 + 1) + "-" + day12);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Without a delivery date there is nothing to measure from, so the listener only shows
            // a prompt.
            if (dtdob == null) {
                Toast.makeText(getBaseContext(),
                        "प्रसव की दिनांक अंकित करें", Toast.LENGTH_SHORT)
                        .show();
            } else {
                // The death date must lie between delivery and dtcdate. On success, the day count
                // is also pushed into the cdeath_days picker.
                if (dtdob.after(d_day) || d_day.after(dtcdate)) {
                    Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
                } else {
                    // Days between delivery and death
                    int diff_current = (int) (Math.abs(d_day.getTime() - dtdob.getTime()) / (24 * 60 * 60 * 1000));
                    // Integer division truncates to whole days. A delivery on 2021-03-01 and a
                    // death on 2021-03-04, both at midnight, give 3.
                    cdeath_days.setValue(diff_current);
                    cdeath_date.setText(String.format("%d-%s-%d", day12,
                            DBAdapter.hmstr[month12], year12));
                    strcdeath_date = String.format("%04d-%02d-%02d", year12,
                            month12 + 1, day12);
                }
            }
        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener13 = new DatePickerDialog.OnDateSetListener() {
        Date Release_Date;

        @Override
        public void onDateSet(DatePicker view, int selectedYear13,
                              int selectedMonth13, int selectedDay13) {
            Calendar c1 = Calendar.getInstance();
            c1.set(selectedYear13, selectedMonth13, selectedDay13);
            year13 = selectedYear13;
            month13 = selectedMonth13;
            day13 = selectedDay13;
            // This local formatter shadows the field and expects a zero-padded month. That is why
            // the string is built with %02d here, unlike the other listeners.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Release_Date = formatter.parse(String.format("%04d-%02d-%02d",
                        year13, month13 + 1, day13));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dtdob == null) {
                Toast.makeText(getBaseContext(),
                        "प्रसव की दिनांक अंकित करें", Toast.LENGTH_SHORT)
                        .show();
            } else {
                // Discharge must be at least two days after delivery
                int diff_current = (int) (Math.abs(Release_Date.getTime() - dtdob.getTime()) / (24 * 60 * 60 * 1000));
                // Math.abs hides the order of the two dates, so the before check is still needed
                // to reject a discharge before delivery. With delivery on day 1, a discharge on
                // day 2 gives 1 and is rejected, while day 3 gives 2 and is accepted.
                if (Release_Date.before(dtdob) || diff_current < 2) {
                    Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
                } else {
                    // The upper bound is checked only after the delivery and two-day rules have
                    // passed.
                    if (Release_Date.after(dtcdate)) {
                        Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

                    } else {
                        discharge_date.setText(String.format("%d-%s-%d",
                                day13, DBAdapter.hmstr[month13], year13));

                        strDischarge = String.format("%04d-%02d-%02d", year13,
                                month13 + 1, day13);
                    }
                }
            }
        }
    };

}
