package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;

// This file shows one part of the PncActivity class: its constants, view and state fields,
// input filters and date-picker listeners for the postnatal care screens.
// Members used here but declared elsewhere in the class:
//   public void showAlert(String msg)
public class PncActivity extends AppCompatActivity {
    private Context context;
    private int mRequestCode = 100;
    LinearLayout lay5, lay6, lay7, lay8, lay9, lay10, lay11, lay12, lay13, lay14, lay15, lay16, lay17, lay18, lay19, lay20, lay21, lay22, lay23, lay24, lay25, lay26, lay27, lay28, lay29,
            lay30, lay31, lay32;
    ImageView bimage;
    private DBAdapter mydb;
    Cursor c;
    private static int TAKE_PICTURE = 0;

    CheckBox cb1, cb2, cb3, cb4, cb5, cb6;
    String _id, msg, anm_id, asha_id, ncheckup, cdate, gps;
    Long week;
    static final int DATE_DIALOG_ID1 = 1;
    static final int DATE_DIALOG_ID2 = 2;
    static final int DATE_DIALOG_ID6 = 6;
    static final int DATE_DIALOG_ID7 = 7;
    static final int DATE_DIALOG_ID3 = 3;
    static final int DATE_DIALOG_ID4 = 4;

    String mstate1, fever0, total_birth1, feed_still1, talk_normal1, discharge1;

    NumberPicker weight, fever1;
    NumberPickerInt pad, milkfeeding;
    TextView dob, discharge_date, cdeath_date;
    Button btnTimer, back1_2, next1_2, v1, v2, v3, v4, v6, date_dob, next1, next2, back2, next3, back31, back3, date_discharge, bt_vbirth, bt_mdeath, bt_cdeath, save2, next11, date_cdeath, save4, back4;
    Button date_pnc1, date_pnc2, date_pnc3, date_pnc4, date_pnc5, date_pnc6, date_pnc7, btnMcts, btnEcs, cscale;
    TextView tv1, pnc1_date, pnc2_date, pnc3_date, pnc4_date, pnc5_date, pnc6_date, pnc7_date;
    LinearLayout LinearLayout2, LinearLayout3, LinearLayout4, LinearLayout1_2;
    LinearLayout pnc_lay1, pnc_lay2, pnc_lay3, pnc_lay4, pnc_lay5, pnc_lay6, pnc_lay7;
    Spinner blood_group, birth_defect, pnc_checkup, delivery_man, dplace;
    String pnc_checkup1, dplace1, strbcg0, strhepb0, strpentavalent, strdpt1, stropv0, strhepb1, stropv1;
    EditText mobile, hname, ec_no, bhamasha_no, bbreath, mcts_id, name;
    Dialog myDialog;
    boolean MOTHER_ALIVE = true, CHILD_ALIVE = true;
    TextView bcg0, hepb0, pentavalent, dpt1, opv0, hepb1, opv1;
    Button bcg0_date, hepb0_date, pentavalent_date, dpt1_date, opv0_date, hepb1_date, opv1_date;
    DataSetter ds = new DataSetter();
    /**
     * A single M matches the unpadded month built in datePickerListener, such as "3" for month
     * index 2.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    Date dtbcg0, dthepb0, dtpentavalent, dtdpt1, dtopv0, dthepb1, dtopv1, dtdob, dtcdate;
    double a = Math.random();
    int ram = (int) (a * 100);
    int pncflag, total_num_of_kids = 0;
    RadioGroup mother_death_time, cdeath, cdeath_place, blips, dtype, dresult, leg_swelling, mdeath_reg, mdeath_place, bunconscious, mtits,
            fplanning, feed_imme, first_baby, red_belly, discharge, mstate, total_birth, bfeeding, bboils, bfits, mproblem, bproblem, stomach_pain, eyes_pus, fever, talk_normal, feed_still, cry, bswelling, bmilk, bpinch, breast_pain, breast_tens, sex,
            bbreast, bchin, bmouth, bdiarrhea, bvomit, bnervous, bribs;

    String dtype1, dresult1, leg_swelling1, mtits1, bunconscious1, first_baby1, red_belly1, mproblem1, bproblem1, bmilk1, bpinch1, cry1, bfits1, bboils1, bbreast1, bchin1, bmouth1, breast_pain1, breast_tens1, stomach_pain1, eyes_pus1, bdiarrhea1, bvomit1, bfeeding1, blips1, bnervous1, bribs1, bswelling1, sex1, fplanning1, feed_imme1;
    NumberPickerInt mdeath_days, cdeath_days;
    RadioButton radiobutton, boy, girl, boyboy, boygirl, girlgirl, dead1, cdeathn;
    RadioGroup hfood, rest, referred, preterm, urine;
    String hfood1, rest1, referred1, preterm1, urine1;
    NumberPicker bfever, bweight;
    private String blockCharacterSet = "~#^|$%&*!{}[]@%-+():;?,./\"'0123456789₹१२३४५६७८९०";
    private String blockCharacterSet_withNum = "~#^|$%&*!{}[]@%-+():;?,./\"'₹";
    String strDischarge, strcdeath_date, strpnc1_date, strpnc2_date, strpnc3_date, strdob, strpnc4_date, strpnc5_date, strpnc6_date, strpnc7_date;
    String cstate;

    Integer anc_visit;
    String arep_id;
    LinearLayout LinearLayout1;
    public ImageLoader imageLoader;
    /**
     * Rejects any typed or pasted chunk that contains a character from blockCharacterSet, which
     * includes both ASCII and Devanagari digits. Returning "" drops the whole chunk, not just the
     * blocked character; returning null keeps the input as typed.
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // Deletions arrive as an empty source, so they skip the check and are always allowed.
            if (source != null && !(source).equals("")) {
                Log.e("source", "" + source);
                for (int i = 0; i <= source.toString().length() - 1; i++) {
                    char a_char = source.toString().charAt(i);
                    if (blockCharacterSet.contains(a_char + "")) {
                        return "";
                    }
                }
            }
            return null;
        }


    };
    /**
     * Same rule as filter, but blockCharacterSet_withNum leaves digits out of the blocked set, so
     * numbers are accepted while the listed symbols are still rejected.
     */
    private InputFilter filterwithNum = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            if (source != null && !(source).equals("")) {
                Log.e("source", "" + source);
                for (int i = 0; i <= source.toString().length() - 1; i++) {
                    char a_char = source.toString().charAt(i);
                    if (blockCharacterSet_withNum.contains(a_char + "")) {
                        return "";
                    }
                }
            }
            return null;
        }


    };

    static final int DATE_DIALOG_ID = 0;
    static final int DATE_DIALOG_ID5 = 5;
    private int month, day, year;
    private String village1;
    private int day1, month1, year1, day2, month2, year2, year3, month3, day3, year4, month4, day4, day5, month5, year5, day_pnc5, day_pnc6, month_pnc5, month_pnc6, year_pnc5, year_pnc6, yearmc, monthmc, daymc, year6, month6, day6, year7, month7, day7;
    private int year8, month8, day8, year9, month9, day9, year10, month10, day10, year11, month11, day11, year12, month12, day12, year13, month13, day13, year14, month14, day14;
    static final int DATE_DIALOG_ID8 = 8;
    static final int DATE_DIALOG_ID9 = 9;
    static final int DATE_DIALOG_ID10 = 10;
    static final int DATE_DIALOG_ID11 = 11;
    static final int DATE_DIALOG_ID12 = 12;
    static final int DATE_DIALOG_ID13 = 13;
    static final int DATE_DIALOG_ID14 = 14;

    /**
     * PNC5 and PNC6 take 15 and 16 so that every dialog ID from 0 to 16 stays distinct; a repeated
     * value would make two dialogs share one ID.
     */
    static final int DATE_DIALOG_ID_PNC5 = 15;
    static final int DATE_DIALOG_ID_PNC6 = 16;

    /**
     * Handles the date-of-birth pick. dtcdate must already hold the reference date before this
     * fires, since both the day gap and the future check read it.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth, selectedDay);
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            try {
                // DatePicker months are 0-based, so month + 1 is needed for the parse; month index
                // 2 becomes "3".
                dtdob = formatter.parse(year + "-" + (month + 1)
                        + "-" + day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Whole days between the two dates, with any partial day dropped. A day is 86,400,000
            // ms, so a gap of 10.5 days gives 10. Math.abs hides the direction, which is why the
            // after() test below separately catches a date later than dtcdate.
            int diff_current = (int) (Math.abs(dtcdate.getTime()
                    - dtdob.getTime()) / (24 * 60 * 60 * 1000));
            // A date after dtcdate only shows a toast and leaves dob and strdob unchanged.
            if (dtdob.after(dtcdate))
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT)
                        .show();
            else {

                // A gap of 44 days or more shows the alert and leaves dob and strdob unchanged; 43
                // days or fewer is accepted.
                if (diff_current > 43) {
                    showAlert("महिला के प्रसव हुए 42 से अधिक हो गये है, अत: केवल टीकाकरण हेतु बच्\u200dचे की देखभाल में पंजीकरण करें");
                } else {
                    // hmstr is indexed by the 0-based month, so it needs an entry for each of the
                    // 12 indexes. The stored value below uses the 1-based month instead.
                    dob.setText(String.format("%d-%s-%d", day, DBAdapter.hmstr[month], year));
                    // Zero-padded year-month-day for storage; month index 2 and day 5 give
                    // "-03-05" after the year.
                    strdob = String.format("%04d-%02d-%02d", year,
                            month + 1, day);
                }
            }
        }
    };
    /**
     * This listener and the ones after it each keep the picked year, month and day in their own
     * fields. Each fills one PNC visit date both as display text and as a padded string, with no
     * range check.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear1,
                              int selectedMonth1, int selectedDay1) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear1, selectedMonth1, selectedDay1);
            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;
            pnc1_date.setText(String.format("%d-%s-%d", day1, DBAdapter.hmstr[month1],
                    year1));
            strpnc1_date = String.format("%04d-%02d-%02d", year1,
                    month1 + 1, day1);

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear2,
                              int selectedMonth2, int selectedDay2) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear2, selectedMonth2, selectedDay2);
            year2 = selectedYear2;
            month2 = selectedMonth2;
            day2 = selectedDay2;
            pnc2_date.setText(String.format("%d-%s-%d", day2, DBAdapter.hmstr[month2],
                    year2));
            strpnc2_date = String.format("%04d-%02d-%02d", year2,
                    month2 + 1, day2);

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener3 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear3,
                              int selectedMonth3, int selectedDay3) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear3, selectedMonth3, selectedDay3);
            year3 = selectedYear3;
            month3 = selectedMonth3;
            day3 = selectedDay3;
            pnc3_date.setText(String.format("%d-%s-%d", day3, DBAdapter.hmstr[month3],
                    year3));
            strpnc3_date = String.format("%04d-%02d-%02d", year3,
                    month3 + 1, day3);

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener4 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear4,
                              int selectedMonth4, int selectedDay4) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear4, selectedMonth4, selectedDay4);
            year4 = selectedYear4;
            month4 = selectedMonth4;
            day4 = selectedDay4;
            pnc4_date.setText(String.format("%d-%s-%d", day4, DBAdapter.hmstr[month4],
                    year4));
            strpnc4_date = String.format("%04d-%02d-%02d", year4,
                    month4 + 1, day4);

        }
    };
    /**
     * Despite its number, this listener fills the fifth PNC visit date and its year_pnc5,
     * month_pnc5 and day_pnc5 fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener15 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear4,
                              int selectedMonth4, int selectedDay4) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear4, selectedMonth4, selectedDay4);
            year_pnc5 = selectedYear4;
            month_pnc5 = selectedMonth4;
            day_pnc5 = selectedDay4;
            pnc5_date.setText(String.format("%d-%s-%d", day_pnc5, DBAdapter.hmstr[month_pnc5],
                    year_pnc5));
            strpnc5_date = String.format("%04d-%02d-%02d", year_pnc5,
                    month_pnc5 + 1, day_pnc5);

        }
    };
}
