/*
 * Runs a multi-page postnatal entry form inside one activity. onCreate binds the views, seeds each
 * date picker's year, month and day fields with today, and wires the buttons; the next and back
 * handlers validate the current page and then choose which page is visible. Date buttons pass a
 * numeric id to showDialog, onCreateDialog turns that id into a DatePickerDialog for the matching
 * listener, and each listener writes the accepted date into a display TextView and a str...
 * string. Radio answers reach onRadioButtonClicked, which shows sections, colours rows and opens
 * advice dialogs, and saveData also calls it for dead1. saveData is reached from save4, or from
 * next2 when the child is not alive; it reads the remaining groups, writes the local row and
 * builds the message.
 */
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
import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.mainpages.Rch.TimerActivity;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci1;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci2;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci3;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc1;
import belrazo.jan.ejanswasthya.mainpages.video.VideoImnci5;
import android.graphics.Color;
import android.view.ViewGroup;
import belrazo.jan.ejanswasthya.mainpages.video.VideoPnc;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.v7.view.ContextThemeWrapper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;

/**
 * Postnatal care screens: constants, view and state fields, input filters and date-picker
 * listeners.
 *
 * PNC screen. The date picker listeners validate and display the dates for
 * the vaccination, discharge and death fields.
 *
 * Post-natal care entry form. It is split into pages LinearLayout1, LinearLayout1_2,
 * LinearLayout2, LinearLayout3 and LinearLayout4, and only one page is visible at a time. The
 * order is 1, then 1_2, then 2 if the mother is alive, then 3 if the child is alive, then 4, then
 * save.
 *
 * Screen for a postnatal care entry. Each RadioGroup answer is turned into a short code string and
 * kept in a field. saveData() then writes the record to the local database and builds one upload
 * message from those fields.
 *
 * Postnatal care screen. The radio button handler shows or hides the related
 * sections, colours the rows, opens the advice dialogs and stores the
 * selected mother death details.
 *
 * Form screen that looks up a couple record by ec_no and asha_id and fills the fields from it.
 * Each date button opens a DatePickerDialog through its own showDialog id.
 */
public class PncActivity extends AppCompatActivity {
    private Context context;
    /**
     * Request code that onActivityResult matches together with result -1 (Android's RESULT_OK);
     * that result must carry a "weight" string extra, which is parsed with Float.parseFloat into
     * the weight picker.
     */
    private int mRequestCode = 100;
    /**
     * Rows that onRadioButtonClicked colours. A warning answer paints the row, usually red
     * (#FF0000), and the matching safe answer resets it to colour 0, which is transparent. lay5 is
     * shown or hidden by the fever answer rather than coloured.
     */
    LinearLayout lay5, lay6, lay7, lay8, lay9, lay10, lay11, lay12, lay13, lay14, lay15, lay16, lay17, lay18, lay19, lay20, lay21, lay22, lay23, lay24, lay25, lay26, lay27, lay28, lay29,
            lay30, lay31, lay32;
    /**
     * Thumbnail of the photo stored as <external storage>/<EJAN_FOLDER_NAME>/<ec_no>.jpg. Tapping
     * it starts a camera capture into that same path.
     */
    ImageView bimage;
    private DBAdapter mydb;
    /**
     * Cursor shared by btnEcs, btnMcts, next1 and setData. The first three close the previous
     * cursor before replacing it, so only the latest lookup stays open.
     */
    Cursor c;
    /**
     * Request code of the camera intent started from bimage; onActivityResult checks it together
     * with RESULT_OK.
     */
    private static int TAKE_PICTURE = 0;

    /**
     * Bound only when cdeathn is checked. next1_2 reads them only in that same case, so they are
     * never read before they are bound. Each checked box adds its own digit to the reason string:
     * cb2 and cb5 checked give "25".
     */
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6;
    /**
     * arep_id decides which branch saveData() takes. Only the exact text "0" selects the first
     * branch; any other value selects the second.
     *
     * Fields ending in 1 (plus fever0 and cstate) hold the codes read from the radio groups. They
     * are instance fields, so a group left unchecked keeps whatever the field held before: null on
     * first use, or the value from an earlier save. A null concatenated into a string becomes the
     * text "null".
     *
     * msg holds the heading for the next Dialog call. It is never cleared, so a branch that does
     * not assign it leaves the previous branch's text in place.
     */
    String _id, msg, anm_id, asha_id, ncheckup, cdate, gps;
    /**
     * saveData sets this to whole weeks between strdob and today using integer division, so 20
     * days gives 20 / 7 = 2 and 13 days gives 1.
     */
    Long week;
    /**
     * These constants carry the same numbers that the click handlers pass to showDialog as plain
     * literals. onCreateDialog switches on the literals, so changing a constant here changes
     * nothing unless the literals change with it.
     */
    static final int DATE_DIALOG_ID1 = 1;
    static final int DATE_DIALOG_ID2 = 2;
    static final int DATE_DIALOG_ID6 = 6;
    static final int DATE_DIALOG_ID7 = 7;
    static final int DATE_DIALOG_ID3 = 3;
    static final int DATE_DIALOG_ID4 = 4;

    /**
     * mstate1 is "0", "1" or "2" for alive1, dead1 or ill. total_birth1 is "1" or "2", and only
     * next1_2 sets it, so a save made without passing through next1_2 sends whatever the field
     * already held.
     */
    String mstate1, fever0, total_birth1, feed_still1, talk_normal1, discharge1;

    /**
     * weight and bweight: picker values are cast to float and written with Float.toString. A whole value such as 3
     * therefore goes out as "3.0", and 2.5 goes out as "2.5".
     */
    NumberPicker weight, fever1;
    /**
     * pad's value goes into the message as float text, for example 4 becomes "4.0".
     */
    NumberPickerInt pad, milkfeeding;
    /**
     * Display fields. Each listener writes day-month-year with an unpadded day and the month taken
     * from DBAdapter.hmstr, and writes its own str... field separately in padded form.
     */
    TextView dob, discharge_date, cdeath_date;
    Button btnTimer, back1_2, next1_2, v1, v2, v3, v4, v6, date_dob, next1, next2, back2, next3, back31, back3, date_discharge, bt_vbirth, bt_mdeath, bt_cdeath, save2, next11, date_cdeath, save4, back4;
    Button date_pnc1, date_pnc2, date_pnc3, date_pnc4, date_pnc5, date_pnc6, date_pnc7, btnMcts, btnEcs, cscale;
    TextView tv1, pnc1_date, pnc2_date, pnc3_date, pnc4_date, pnc5_date, pnc6_date, pnc7_date;
    /**
     * Form pages. Every navigation handler sets the visibility of each page it names. Apart from
     * back3 and back4, which leave some pages untouched, exactly one page is visible after each
     * step.
     */
    LinearLayout LinearLayout2, LinearLayout3, LinearLayout4, LinearLayout1_2;
    /**
     * Shown cumulatively by the pnc_checkup spinner: position n (0 to 6) shows pnc_lay1 through
     * pnc_layn and hides the rest. pnc_lay7 is never looked up.
     */
    LinearLayout pnc_lay1, pnc_lay2, pnc_lay3, pnc_lay4, pnc_lay5, pnc_lay6, pnc_lay7;
    /**
     * blood_group, delivery_man and birth_defect go into the message as the selected item's
     * display text. dplace's text goes into both the row and the message.
     */
    Spinner blood_group, birth_defect, pnc_checkup, delivery_man, dplace;
    /**
     * The str... date fields (also strDischarge, strcdeath_date and strpnc6_date) hold zero-padded
     * yyyy-MM-dd strings. The listeners assign them only once a date passes its
     * checks.
     */
    String pnc_checkup1, dplace1, strbcg0, strhepb0, strpentavalent, strdpt1, stropv0, strhepb1, stropv1;
    /**
     * name and hname accept at most 30 characters and pass through filter. mobile must be exactly
     * 10 characters before next1 moves on and before a photo can be taken.
     */
    EditText mobile, hname, ec_no, bhamasha_no, bbreath, mcts_id, name;
    Dialog myDialog;
    /**
     * Both start true. onRadioButtonClicked sets MOTHER_ALIVE from alive1 or dead1; it decides
     * whether next1_2 opens page 2 or skips to page 3, and where back3 returns. next1 sets
     * CHILD_ALIVE from dresult; it decides whether next2 opens page 3 or saves at once.
     */
    boolean MOTHER_ALIVE = true, CHILD_ALIVE = true;
    /**
     * Text views that show the vaccine dates. Each is filled by its own listener, and only when
     * the chosen date passes that listener's range check.
     */
    TextView bcg0, hepb0, pentavalent, dpt1, opv0, hepb1, opv1;
    /**
     * hepb1_date, opv1_date and pentavalent_date start hidden. Each appears only after an accepted
     * hepb0, opv0 or bcg0 date, so its listener has a first-dose date to compare against.
     */
    Button bcg0_date, hepb0_date, pentavalent_date, dpt1_date, opv0_date, hepb1_date, opv1_date;
    DataSetter ds = new DataSetter();
    /**
     * The "yyyy-M-dd" pattern parses the unpadded year-(month+1)-day strings built across the
     * class. Numeric fields in a parse take any digit count, so month index 2 with day 5 ("…-3-5")
     * and the padded "…-03-05" both parse to the same midnight.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    /**
     * dtcdate is today at midnight, parsed in onCreate, and serves as the upper bound in every
     * checked listener. dtdob is the delivery date, the lower bound for the first vaccine doses,
     * the child death date and the discharge date. Each dt... vaccine date is stored before its
     * own check runs.
     */
    Date dtbcg0, dthepb0, dtpentavalent, dtdpt1, dtopv0, dthepb1, dtopv1, dtdob, dtcdate;
    /**
     * ram is a*100 truncated, so it lies between 0 and 99; a = 0.537 gives 53. When _id is null or
     * "0" it becomes the mobile text followed by ram, for example a ten-digit number followed by
     * "53".
     */
    double a = Math.random();
    int ram = (int) (a * 100);
    /**
     * pncflag: 0 makes saveData() insert a new local row and 1 makes it update one. Any other value skips
     * the local write, but the upload message is still built and sent.
     */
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
    /**
     * Characters that filter rejects: common ASCII punctuation and symbols, the ASCII digits, the
     * rupee sign and the Devanagari digits.
     */
    private String blockCharacterSet = "~#^|$%&*!{}[]@%-+():;?,./\"'0123456789₹१२३४५६७८९०";
    /**
     * The same set without any digits, for fields that may hold numbers.
     */
    private String blockCharacterSet_withNum = "~#^|$%&*!{}[]@%-+():;?,./\"'₹";
    /**
     * The strpnc..._date fields can take two shapes. The pnc_checkup spinner writes today unpadded
     * ("…-3-5") and a picker writes a padded date ("…-03-05"), and whichever runs last wins.
     * strpnc7_date has no picker, so only spinner position 6 sets it.
     */
    String strDischarge, strcdeath_date, strpnc1_date, strpnc2_date, strpnc3_date, strdob, strpnc4_date, strpnc5_date, strpnc6_date, strpnc7_date;
    String cstate;

    Integer anc_visit;
    String arep_id;
    LinearLayout LinearLayout1;
    /**
     * Loads the photo thumbnail for bimage, both in onCreate and in onActivityResult when the
     * captured file is missing.
     */
    public ImageLoader imageLoader;
    /**
     * Rejects an insertion as a whole. As soon as any character of source is in blockCharacterSet
     * it returns "", which drops the entire inserted chunk; returning null keeps the insertion as
     * typed. Pasting "Ram1" therefore inserts nothing, because '1' is blocked.
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            if (source != null && !(source).equals("")) {
                Log.e("source", "" + source);
                // Scans all of source, not only start to end. Each character is turned into a
                // one-character String so that String.contains can test it.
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
     * Same logic as filter, but checked against blockCharacterSet_withNum, so digits pass and
     * punctuation is still rejected.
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
    /**
     * Triple for the delivery date picker (dialog id 0). Month is zero-based as Calendar returns
     * it, and 1 is added only when building text. next1_2 and saveData also overwrite it with
     * today.
     */
    private int month, day, year;
    private String village1;
    /**
     * Each picker owns one triple. Its setCurrentDateOnView... method seeds the triple with today,
     * onCreateDialog reads it as the starting date when the dialog for that id is first created,
     * and the listener stores the chosen date back into it, whether or not the date passes the
     * checks.
     */
    private int day1, month1, year1, day2, month2, year2, year3, month3, day3, year4, month4, day4, day5, month5, year5, day_pnc5, day_pnc6, month_pnc5, month_pnc6, year_pnc5, year_pnc6, yearmc, monthmc, daymc, year6, month6, day6, year7, month7, day7;
    private int year8, month8, day8, year9, month9, day9, year10, month10, day10, year11, month11, day11, year12, month12, day12, year13, month13, day13, year14, month14, day14;
    static final int DATE_DIALOG_ID8 = 8;
    static final int DATE_DIALOG_ID9 = 9;
    static final int DATE_DIALOG_ID10 = 10;
    static final int DATE_DIALOG_ID11 = 11;
    static final int DATE_DIALOG_ID12 = 12;
    static final int DATE_DIALOG_ID13 = 13;
    static final int DATE_DIALOG_ID14 = 14;

    static final int DATE_DIALOG_ID_PNC5 = 15;
    static final int DATE_DIALOG_ID_PNC6 = 16;

    /**
     * Accepts a delivery date that is not after today and is at most 43 days back. dtdob is
     * assigned before either check, so a rejected choice still becomes the bound that the vaccine,
     * child death and discharge listeners compare against, while strdob and the dob text keep the
     * last accepted date.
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
                dtdob = formatter.parse(year + "-" + (month + 1)
                        + "-" + day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Dividing the millisecond gap by 86,400,000 truncates to whole days. Both values come
            // from the same formatter at midnight, so a delivery 10 days ago gives 10.
            int diff_current = (int) (Math.abs(dtcdate.getTime()
                    - dtdob.getTime()) / (24 * 60 * 60 * 1000));
            if (dtdob.after(dtcdate))
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT)
                        .show();
            else {

                // Worked bounds: a delivery 43 days before today is accepted, and 44 days gives
                // the alert and keeps the previous dob.
                if (diff_current > 43) {
                    showAlert("महिला के प्रसव हुए 42 से अधिक हो गये है, अत: केवल टीकाकरण हेतु बच्\u200dचे की देखभाल में पंजीकरण करें");
                } else {
                    dob.setText(String.format("%d-%s-%d", day, DBAdapter.hmstr[month], year));
                    // Zero-padded form for storage: month index 2, day 5 gives "…-03-05". The
                    // display above keeps the day unpadded.
                    strdob = String.format("%04d-%02d-%02d", year,
                            month + 1, day);
                }
            }
        }
    };
    /**
     * First-visit date. It is stored as chosen, with no range check, and overwrites any today
     * value the spinner put in strpnc1_date.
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
    /**
     * Second-visit date, stored without a range check. It replaces the spinner's unpadded today in
     * strpnc2_date.
     */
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
    /**
     * Third-visit date, stored without a range check.
     */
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
    /**
     * Fourth-visit date, stored without a range check.
     */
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
     * Fifth-visit date for dialog id 15, stored without a range check.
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

    /**
     * Sixth-visit date for dialog id 16, stored without a range check. strpnc6_date is the
     * second-to-last field of the message.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener16 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear4,
                              int selectedMonth4, int selectedDay4) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear4, selectedMonth4, selectedDay4);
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
    /**
     * BCG date. It is accepted only from the delivery date through today, both ends included,
     * because only a date strictly after today or strictly before dtdob is rejected.
     */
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
                dtbcg0 = formatter.parse(year5 + "-" + (month5 + 1) + "-" + day5);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dtbcg0.after(dtcdate) || dtbcg0.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                bcg0.setText(String.format("%d-%s-%d", day5,
                        DBAdapter.hmstr[month5], year5));
                strbcg0 = String.format("%04d-%02d-%02d", year5, month5 + 1,
                        day5);
                // Revealing the pentavalent button only after an accepted BCG date means
                // datePickerListener11 always has dtbcg0 to compare with.
                pentavalent_date.setVisibility(View.VISIBLE);

            }
        }
    };
    /**
     * Birth-dose hepatitis B date, accepted from the delivery date through today.
     */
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
                // Unlocks the second hepatitis B dose, which datePickerListener9 checks against
                // dthepb0.
                hepb1_date.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Birth-dose OPV date, accepted from the delivery date through today.
     */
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
                // Unlocks the next OPV dose, which datePickerListener10 checks against dtopv0.
                opv1_date.setVisibility(View.VISIBLE);

            }
        }
    };
    /**
     * DPT date, accepted from the delivery date through today. No later button depends on it.
     */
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
    /**
     * Second hepatitis B date. Its lower bound is the first dose, dthepb0, not the delivery date,
     * so a date on the same day as the first dose is accepted.
     */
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
    /**
     * Next OPV date, bounded below by dtopv0 and above by today.
     */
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
    /**
     * Pentavalent date, bounded below by the BCG date dtbcg0 and above by today.
     */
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
    /**
     * Child death date. It needs a delivery date first and must fall from the delivery date
     * through today. On success the day gap goes into cdeath_days: a death 3 days after delivery
     * sets the picker to 3.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener12 = new DatePickerDialog.OnDateSetListener() {
        // Kept on the listener object, so it holds the last chosen date between calls.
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
            if (dtdob == null) {
                Toast.makeText(getBaseContext(),
                        "प्रसव की दिनांक अंकित करें", Toast.LENGTH_SHORT)
                        .show();
            } else {
                if (dtdob.after(d_day) || d_day.after(dtcdate)) {
                    Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
                } else {
                    // Days between delivery and death
                    int diff_current = (int) (Math.abs(d_day.getTime() - dtdob.getTime()) / (24 * 60 * 60 * 1000));
                    // The same picker is read by next1_2 when cdeathn is checked, so the derived
                    // day count reaches the reason and place data without being entered by hand.
                    cdeath_days.setValue(diff_current);
                    cdeath_date.setText(String.format("%d-%s-%d", day12,
                            DBAdapter.hmstr[month12], year12));
                    strcdeath_date = String.format("%04d-%02d-%02d", year12,
                            month12 + 1, day12);
                }
            }
        }
    };
    /**
     * Discharge date. It must be at least 2 whole days after delivery and not after today. A
     * delivery on day d with discharge on d+1 gives 1 and is rejected; d+2 is accepted.
     */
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
            // A local zero-padded "yyyy-MM-dd" formatter that hides the field formatter. It parses
            // the padded string built just below, so both give the same midnight.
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
                // The before() test rejects any date earlier than delivery. The second test uses
                // the absolute gap, so it catches discharge on the delivery day (0) or the next
                // day (1).
                if (Release_Date.before(dtdob) || diff_current < 2) {
                    Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
                } else {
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

	
	/**
	 * Binds the views, reads the extras, fills the spinners, computes today's date, wires every
	 * button, then shows page 1. The workplan branch at the end runs last, so its lookup sees
	 * fully bound views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_pnc);
	 // _id comes from a long extra turned into text, so a missing extra gives "0", which bimage
	 // and next1 treat as a request to build a new id. A missing pncflag gives 0, which makes
	 // saveData insert.
	 Bundle extras = getIntent().getExtras(); 
	 if(extras !=null){
	 asha_id = extras.getString("asha_id");
	 _id = String.valueOf(extras.getLong("_id"));
	 arep_id = extras.getString("arep_id");
	 anm_id = extras.getString("anm_id");
	 village1= extras.getString("village");
	 pncflag = extras.getInt("pncflag");
	 }
	 // The same getInstance call is made again after the pages are set up; both assign the same
	 // mydb field.
	 mydb=DBAdapter.getInstance(getApplicationContext());
	 LinearLayout1=(LinearLayout)findViewById(R.id.LinearLayout1);
	 LinearLayout1_2=(LinearLayout)findViewById(R.id.LinearLayout1_2);	
	 LinearLayout2=(LinearLayout)findViewById(R.id.LinearLayout2);
	 LinearLayout3=(LinearLayout)findViewById(R.id.LinearLayout3);
	 LinearLayout4=(LinearLayout)findViewById(R.id.LinearLayout4);
	 pnc_lay1=(LinearLayout)findViewById(R.id.pnc_lay1);
	 pnc_lay2=(LinearLayout)findViewById(R.id.pnc_lay2);
     pnc_lay3=(LinearLayout)findViewById(R.id.pnc_lay3);
	 pnc_lay4=(LinearLayout)findViewById(R.id.pnc_lay4);
	 pnc_lay5=(LinearLayout)findViewById(R.id.pnc_lay5);
	 pnc_lay6=(LinearLayout)findViewById(R.id.pnc_lay6);
	 
	 lay5=(LinearLayout)findViewById(R.id.lay5);
	 lay6=(LinearLayout)findViewById(R.id.lay6);
	 lay7=(LinearLayout)findViewById(R.id.lay7);
	 lay8=(LinearLayout)findViewById(R.id.lay8);
	 lay9=(LinearLayout)findViewById(R.id.lay9);
	 lay10=(LinearLayout)findViewById(R.id.lay10);
	 lay11=(LinearLayout)findViewById(R.id.lay11);
	 lay12=(LinearLayout)findViewById(R.id.lay12);
	 lay13=(LinearLayout)findViewById(R.id.lay13);
	 lay14=(LinearLayout)findViewById(R.id.lay14);
	 lay15=(LinearLayout)findViewById(R.id.lay15);
	 lay16=(LinearLayout)findViewById(R.id.lay16);
	 lay17=(LinearLayout)findViewById(R.id.lay17);
	 lay18=(LinearLayout)findViewById(R.id.lay18);
	 lay19=(LinearLayout)findViewById(R.id.lay19);
	 lay20=(LinearLayout)findViewById(R.id.lay20);
     lay21=(LinearLayout)findViewById(R.id.lay21); 
	 lay22=(LinearLayout)findViewById(R.id.lay22);
	 lay23=(LinearLayout)findViewById(R.id.lay23);
	 lay31=(LinearLayout)findViewById(R.id.lay31);
	 lay32=(LinearLayout)findViewById(R.id.lay32);
     lay24=(LinearLayout)findViewById(R.id.lay24);
	 lay25=(LinearLayout)findViewById(R.id.lay25);
	 lay26=(LinearLayout)findViewById(R.id.lay26);
	 lay27=(LinearLayout)findViewById(R.id.lay27);
	 lay28=(LinearLayout)findViewById(R.id.lay28);    
	 lay29=(LinearLayout)findViewById(R.id.lay29);
	 lay30=(LinearLayout)findViewById(R.id.lay30);

	 //radio
	 cdeathn=(RadioButton)findViewById(R.id.cdeathn) ;
	 dead1=(RadioButton)findViewById(R.id.dead1);

	 mobile=(EditText)findViewById(R.id.mobile);

	 
	 //text
	 ec_no=(EditText)findViewById(R.id.ec_no);
	 // Used only at the end of onCreate, where a non-null value prefills ec_no and triggers
	 // setData.
	 String workplan_to_ec_no = extras.getString("workplan_to_ec_no");

	 
	 name=(EditText)findViewById(R.id.name);
     // Filters run in array order: LengthFilter(30) trims first, then filter can drop what is left
     // of the insertion.
     name.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30), filter });
	 bbreath=(EditText)findViewById(R.id.bbreath);
	 bhamasha_no=(EditText)findViewById(R.id.bhamasha_no);
	 hname=(EditText)findViewById(R.id.hname);
	 hname.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30), filter });
     
	 //date
	 dob=(TextView) findViewById(R.id.dob);
	 pnc1_date=(TextView) findViewById(R.id.pnc1_date);
	 pnc2_date=(TextView) findViewById(R.id.pnc2_date);
	 pnc3_date=(TextView) findViewById(R.id.pnc3_date);
	 pnc4_date=(TextView) findViewById(R.id.pnc4_date);
	 pnc5_date=(TextView) findViewById(R.id.pnc5_date);
	 pnc6_date=(TextView) findViewById(R.id.pnc6_date);


     //radio button
	first_baby= (RadioGroup)findViewById(R.id.first_baby);
	dresult= (RadioGroup)findViewById(R.id.dresult);
	total_birth= (RadioGroup)findViewById(R.id.total_birth);
	sex= (RadioGroup)findViewById(R.id.sex);
	dtype= (RadioGroup)findViewById(R.id.dtype);
	mstate= (RadioGroup)findViewById(R.id.mstate);
	 feed_still = (RadioGroup) findViewById(R.id.feed_still);
	 fever = (RadioGroup) findViewById(R.id.fever);
	 discharge = (RadioGroup) findViewById(R.id.discharge);
	talk_normal= (RadioGroup)findViewById(R.id.talk_normal);
	stomach_pain= (RadioGroup)findViewById(R.id.stomach_pain);
	urine= (RadioGroup)findViewById(R.id.urine);
	leg_swelling= (RadioGroup)findViewById(R.id.leg_swelling);
	feed_imme= (RadioGroup)findViewById(R.id.feed_imme);
    breast_tens= (RadioGroup)findViewById(R.id.breast_tens);
    mproblem= (RadioGroup)findViewById(R.id.mproblem);
    hfood= (RadioGroup)findViewById(R.id.hfood);
    rest= (RadioGroup)findViewById(R.id.rest);
    fplanning= (RadioGroup)findViewById(R.id.fplanning);
    bfits= (RadioGroup)findViewById(R.id.bfits);
    bribs= (RadioGroup)findViewById(R.id.bribs);
    bboils= (RadioGroup)findViewById(R.id.bboils);
    red_belly= (RadioGroup)findViewById(R.id.red_belly);
    bunconscious= (RadioGroup)findViewById(R.id.bunconscious);
    bvomit= (RadioGroup)findViewById(R.id.bvomit);
    bnervous= (RadioGroup)findViewById(R.id.bnervous);
    bdiarrhea= (RadioGroup)findViewById(R.id.bdiarrhea);
    eyes_pus= (RadioGroup)findViewById(R.id.eyes_pus);
    bpinch= (RadioGroup)findViewById(R.id.bpinch);
    cdeath= (RadioGroup)findViewById(R.id.cdeath);
    bmilk= (RadioGroup)findViewById(R.id.bmilk);
    bswelling= (RadioGroup)findViewById(R.id.bswelling);
    mtits= (RadioGroup)findViewById(R.id.mtits);
    breast_pain= (RadioGroup)findViewById(R.id.breast_pain);
    bproblem= (RadioGroup)findViewById(R.id.bproblem);
    bfeeding= (RadioGroup)findViewById(R.id.bfeeding);
    bbreast= (RadioGroup)findViewById(R.id.bbreast);
    
    //spinner
	pnc_checkup= (Spinner)findViewById(R.id.pnc_checkup);
	 bchin= (RadioGroup)findViewById(R.id.bchin);
	 blips= (RadioGroup)findViewById(R.id.blips);
	 bmouth= (RadioGroup)findViewById(R.id.bmouth);

	 //picker
	 pad= (NumberPickerInt)findViewById(R.id.pad);
	 milkfeeding= (NumberPickerInt)findViewById(R.id.milkfeeding);
	 fever1= (NumberPicker)findViewById(R.id.fever1);
	 bweight= (NumberPicker)findViewById(R.id.bweight);
	 weight= (NumberPicker)findViewById(R.id.weight);
	 bfever= (NumberPicker)findViewById(R.id.bfever);
	 mcts_id= (EditText)findViewById(R.id.mcts_id);

	 cscale = (Button) findViewById(R.id.cscale);
	 preterm= (RadioGroup)findViewById(R.id.preterm);
	 referred= (RadioGroup)findViewById(R.id.referred);
	 cry= (RadioGroup)findViewById(R.id.cry);
	 boy = (RadioButton) findViewById(R.id.boy);
     girl = (RadioButton) findViewById(R.id.girl);
     boygirl = (RadioButton) findViewById(R.id.boygirl);
     boyboy = (RadioButton) findViewById(R.id.boyboy);
     girlgirl = (RadioButton) findViewById(R.id.girlgirl);

     discharge_date = (TextView) findViewById(R.id.discharge_date);
     date_discharge = (Button) findViewById(R.id.date_discharge);

     // Starts in the single-birth state; onRadioButtonClicked swaps these five buttons when
     // total_birth1 or total_birth2 is checked.
     boyboy.setVisibility(View.GONE);
     girlgirl.setVisibility(View.GONE);
     boygirl.setVisibility(View.GONE);
     boy.setVisibility(View.VISIBLE);
     girl.setVisibility(View.VISIBLE);
    
    //spinner dropdown
    blood_group= (Spinner)findViewById(R.id.blood_group);
		// The first entry "NA" is the default selection. The selected text goes into the message
		// unchanged.
		List<String> list1 = new ArrayList<String>();
		list1.add("NA");
        list1.add("A-");
		list1.add("A+");
		list1.add("B+");
		list1.add("B-");
		list1.add("o+");
		list1.add("o-");
		list1.add("AB+");
		list1.add("AB-");
		ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list1);
		dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		blood_group.setAdapter(dataAdapter1);	

		
		   // Spaces in the chosen text, such as "NURSE KARMI", become underscores when saveData
		   // replaces spaces in the message.
		   delivery_man= (Spinner)findViewById(R.id.delivery_man);

			List<String> list2 = new ArrayList<String>();
			list2.add("NA");
			list2.add("MO");
			list2.add("ANM");
			list2.add("SN");
			list2.add("LHV");
					list2.add("RMA");
					list2.add("NURSE KARMI");
			list2.add("other");
			
					
			ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list2);
			dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			delivery_man.setAdapter(dataAdapter2);	
			
			
			//birth_defect
			   birth_defect= (Spinner)findViewById(R.id.birth_defect);

				// The chosen label goes into the message as display text, so it is sent in
				// Devanagari, not as a code.
				List<String> list3 = new ArrayList<String>();
				list3.add("कुछ नहीं");
				list3.add("कटे ओट");
				list3.add("न्यूरल टूयूब डिफेक्ट");
				list3.add("टे\u0922\u093cा पैर");
				list3.add("ब\u0922\u093cा सिर");
				list3.add("बंद मल द्वार");
				list3.add("अन्य");
		
						
				ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item, list3);
				dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				
				birth_defect.setAdapter(dataAdapter3);

    
    //Dropdown
    dplace= (Spinner)findViewById(R.id.dplace);

	// dplace1 takes the selected item's text. None of these entries is empty, so next1_2's
	// delivery place check passes once this adapter is set. "Pvt. Hospital" is sent as
	// "Pvt._Hospital".
	List<String> list4 = new ArrayList<String>();
	list4.add("DH");
	list4.add("SDH");
			list4.add("CHC");
		list4.add("PHC");
		list4.add("Maternity Home");
		list4.add("Pvt. Hospital");
		list4.add("Sub center");
		list4.add("Home");
			
	ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, list4);
	dataAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	dplace.setAdapter(dataAdapter4);	
	// Position n maps to pnc_checkup1 = n + 1 and to today's date in strpnc(n+1)_date. Choosing
	// "2" (position 2) gives pnc_checkup1 "3", shows pnc_lay1 and pnc_lay2, and sets strpnc3_date.
	pnc_checkup.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[] { "एक भी नही", "1", "2", "3", "4", "5", "6"}));
	pnc_checkup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	// Android reports the initial position 0 once the spinner is laid out, so pnc_checkup1 is
	// normally "1" even if the spinner is never touched.
	switch (position)
	{
	case 0:
		pnc_lay1.setVisibility(View.GONE);
		pnc_lay2.setVisibility(View.GONE);
		pnc_lay3.setVisibility(View.GONE);
		pnc_lay4.setVisibility(View.GONE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="1";
		// yearmc, monthmc and daymc are set further down in onCreate. The callback runs only after
		// onCreate returns, so they already hold today. The unpadded result looks like "…-3-5".
		strpnc1_date = yearmc+"-"+(monthmc+1)+"-"+daymc;
	break;

	case 1:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.GONE);
		pnc_lay3.setVisibility(View.GONE);
		pnc_lay4.setVisibility(View.GONE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="2";
		strpnc2_date = yearmc+"-"+(monthmc+1)+"-"+daymc;
	break;

	case 2:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.GONE);
		pnc_lay4.setVisibility(View.GONE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="3";
		strpnc3_date = yearmc+"-"+(monthmc+1)+"-"+daymc;
	break;
	case 3:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.VISIBLE);
		pnc_lay4.setVisibility(View.GONE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="4";
		strpnc4_date = yearmc+"-"+(monthmc+1)+"-"+daymc;
	break;
	
	case 4:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.VISIBLE);
		pnc_lay4.setVisibility(View.VISIBLE);
		pnc_lay5.setVisibility(View.GONE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="5";
		strpnc5_date = yearmc+"-"+(monthmc+1)+"-"+daymc;
	break;

	case 5:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.VISIBLE);
		pnc_lay4.setVisibility(View.VISIBLE);
		pnc_lay5.setVisibility(View.VISIBLE);
		pnc_lay6.setVisibility(View.GONE);
		pnc_checkup1="6";
		strpnc6_date = yearmc+"-"+(monthmc+1)+"-"+daymc;
	break;
	
	case 6:
		pnc_lay1.setVisibility(View.VISIBLE);
		pnc_lay2.setVisibility(View.VISIBLE);
		pnc_lay3.setVisibility(View.VISIBLE);
		pnc_lay4.setVisibility(View.VISIBLE);
		pnc_lay5.setVisibility(View.VISIBLE);
		pnc_lay6.setVisibility(View.VISIBLE);
		pnc_checkup1="7";
		strpnc7_date = yearmc+"-"+(monthmc+1)+"-"+daymc;
	break;

	}
	} 

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	} 

	});

	
	// The first-dose buttons start visible and the follow-up dose buttons start hidden; the
	// first-dose listeners reveal the follow-ups.
	bcg0 = (TextView) findViewById(R.id.bcg0);
	hepb0 = (TextView) findViewById(R.id.hepb0);
	opv0 = (TextView) findViewById(R.id.opv0);
	dpt1 = (TextView) findViewById(R.id.dpt1);
	hepb1 = (TextView) findViewById(R.id.hepb1);
	opv1 = (TextView) findViewById(R.id.opv1);
	pentavalent = (TextView) findViewById(R.id.pentavalent);
	bcg0_date = (Button) findViewById(R.id.bcg0_date);
	hepb0_date = (Button) findViewById(R.id.hepb0_date);
	opv0_date = (Button) findViewById(R.id.opv0_date);
	dpt1_date = (Button) findViewById(R.id.dpt1_date);
	hepb1_date = (Button) findViewById(R.id.hepb1_date);
	opv1_date = (Button) findViewById(R.id.opv1_date);
	pentavalent_date = (Button) findViewById(R.id.pentavalent_date);
	bcg0_date.setVisibility(View.VISIBLE);
	hepb0_date.setVisibility(View.VISIBLE);
	opv0_date.setVisibility(View.VISIBLE);
	dpt1_date.setVisibility(View.VISIBLE);
	hepb1_date.setVisibility(View.GONE);
	opv1_date.setVisibility(View.GONE);
	pentavalent_date.setVisibility(View.GONE);
	
	// Today's date. cdate is unpadded text and dtcdate is today at midnight. It must be set before
	// any checked date listener runs, because each one compares against dtcdate.
	Calendar cal=Calendar.getInstance();
	yearmc = cal.get(Calendar.YEAR);
	monthmc = cal.get(Calendar.MONTH);
	daymc = cal.get(Calendar.DAY_OF_MONTH);
	cdate = yearmc + "-" + (monthmc + 1) + "-" + daymc;
	try {
		dtcdate = formatter.parse(yearmc + "-" + (monthmc + 1) + "-" + daymc);
	} catch (ParseException e) {

		e.printStackTrace();
	}
	// Each pair seeds a picker's triple with today and attaches its button. The child death picker
	// (id 12) is seeded and wired only when cdeathn is checked.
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
	setCurrentDateOnViewPnc5();
	addListenerOnButtonPnc5();
	setCurrentDateOnViewPnc6();
	addListenerOnButtonPnc6();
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
	setCurrentDateOnView13();
	addListenerOnButton13();
	
	
	// Entry state: only page 1 is visible.
	LinearLayout1.setVisibility(View.VISIBLE);
	LinearLayout1_2.setVisibility(View.GONE);
	LinearLayout2.setVisibility(View.GONE);
	LinearLayout3.setVisibility(View.GONE);
	LinearLayout4.setVisibility(View.GONE);
	mydb = DBAdapter.getInstance(getApplicationContext());
	btnEcs = (Button) findViewById(R.id.btnEcs);

	// Looks up the couple by ec_no and village1, fills the identity fields from the first row, and
	// presets the first-baby answer from the living son and daughter counts.
	btnEcs.setOnClickListener(new View.OnClickListener() {

	@Override
	public void onClick(View v) {

	if(!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString()!=null)
	{
	// Reset before each lookup so that a second tap does not add the same children again.
	total_num_of_kids = 0;
	if (c != null) c.close();
	// The trimmed ec_no is the key, scoped by village1 from the intent extras.
	c = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), village1);
	if (c.moveToFirst()) {
				 name.setText(""+ c.getString(c.getColumnIndex("name"))); 
				 hname.setText("" + c.getString(c.getColumnIndex("hname")));
				 mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
                 mcts_id.setText(""+ c.getString(c.getColumnIndex("mcts_id")));
                 bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
                 // Empty count text is skipped. Any other text must be an integer: "2" sons and
                 // "1" daughter give 3, which checks first_babyn.
                 if(!c.getString(c.getColumnIndex("alive_son")).isEmpty()) {
                	 total_num_of_kids +=  Integer.parseInt(c.getString(c.getColumnIndex("alive_son")));
                 }
                 if(!c.getString(c.getColumnIndex("alive_daughter")).isEmpty()) {
                	 total_num_of_kids += Integer.parseInt(c.getString(c.getColumnIndex("alive_daughter")));
                 }
			}
		// Tested after moveToFirst; an empty cursor leaves the fields as they were and shows the
		// not-found alert.
		if (c.getCount() < 1) {
			showAlert("यह दंपत्ति संख्या उपलब्ध नही है कृपया दंपत्ति सर्वे प्रविष्ट करे।");
		// say no ec found
		} 
		}
		else
		{
			showAlert("कृपया दंपत्ति संख्या डालें  ");
		}
		// total_num_of_kids is set back to zero before each lookup, so it counts only this
		// couple's children.
		Log.e("num of kids" , ""+total_num_of_kids);
		// Any living son or daughter on record marks this delivery as not the first baby. When the
		// lookup found nothing, the total is 0 and the delivery counts as the first baby.
		if(total_num_of_kids > 0)
		{
			((RadioButton) findViewById(R.id.first_babyn)).setChecked(true);
		}
		else{
			((RadioButton) findViewById(R.id.first_babyy)).setChecked(true);
		}
	}

	});
	
	btnMcts = (Button) findViewById(R.id.btnMcts);

	// Same lookup keyed by mcts_id. It fills ec_no from the row instead of mcts_id and has no
	// not-found alert. When mcts_id is empty the count is not reset, so the first-baby answer
	// follows the count from the previous lookup.
	btnMcts.setOnClickListener(new View.OnClickListener() {

	@Override
	public void onClick(View v) {

	if(!mcts_id.getText().toString().equalsIgnoreCase("") && mcts_id.getText().toString()!=null)
	{
	total_num_of_kids = 0;
	if (c != null) c.close();
	c = mydb.getMctsDetails(mcts_id.getText().toString().trim());
	if (c.moveToFirst()) {
			 name.setText("" + c.getString(c.getColumnIndex("name"))); 
			 hname.setText("" + c.getString(c.getColumnIndex("hname")));
			 mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
             ec_no.setText(""+ c.getString(c.getColumnIndex("ec_no")));
             bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
             if(!c.getString(c.getColumnIndex("alive_son")).isEmpty()) {
            	 total_num_of_kids +=  Integer.parseInt(c.getString(c.getColumnIndex("alive_son")));
             }
             if(!c.getString(c.getColumnIndex("alive_daughter")).isEmpty()) {
            	 total_num_of_kids += Integer.parseInt(c.getString(c.getColumnIndex("alive_daughter")));
             }
				}
		 }
		else
		{
			showAlert("कृपया एम०सी०टी०एस०आई०डी० नंबर डालें");
		}
	if(total_num_of_kids > 0) {
		((RadioButton) findViewById(R.id.first_babyn)).setChecked(true);
	}
	 else{
		((RadioButton) findViewById(R.id.first_babyy)).setChecked(true);
	}
	}
	});
	
	// The video buttons v1 to v4 and v6 each start one video screen; nothing is read back from
	// them.
	v1 = (Button) findViewById(R.id.v1);

	v1.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
		Intent i1 = new Intent(getApplicationContext(), VideoImnci.class);
	startActivity(i1);

	}
	});

	v2 = (Button) findViewById(R.id.v2);

	v2.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
		Intent i1 = new Intent(getApplicationContext(), VideoImnci1.class);
	startActivity(i1);

	}
	});


	v3 = (Button) findViewById(R.id.v3);

	v3.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
	Intent i1 = new Intent(getApplicationContext(), VideoImnci2.class);
	startActivity(i1);

	}
	});


	v4 = (Button) findViewById(R.id.v4);

	v4.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
		Intent i1 = new Intent(getApplicationContext(), VideoImnci3.class);
	startActivity(i1);

	}
	});
	
	v6 = (Button) findViewById(R.id.v6);

	v6.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) { 
	Intent i1 = new Intent(getApplicationContext(), VideoPnc1.class);
	startActivity(i1);

	}
	});


	// At this point ec_no is still empty, so the path ends in "/.jpg"; the workplan branch at the
	// end of onCreate loads the thumbnail again with the filled number.
	bimage = (ImageView) findViewById(R.id.bimage);
	imageLoader = new ImageLoader(context);
	String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg";
	imageLoader.DisplayThumbnail(imgfile, bimage);
	bimage.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		// The mobile number must be exactly 10 characters, because the id built below is the
		// mobile text plus ram.
		if (mobile.getText().toString().length() != 10) 
		{
			showAlert("सही मोबाइल नंबर डाले");
		} 
		    else
		    {
			if(_id ==null || _id.equalsIgnoreCase("0")){
				_id = mobile.getText().toString() + ram;
				}
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);	 
			// The photo is named after the trimmed ec_no, so a second capture for the same couple
			// replaces the first one after a toast.
			File file = new File(Environment.getExternalStorageDirectory()+ "/" + Connectivity.EJAN_FOLDER_NAME + "/", ec_no.getText().toString().trim()+ ".jpg");	
			if(file.exists()){
				Toast.makeText(v.getContext(), "Overwriting photo ..", Toast.LENGTH_SHORT).show();
			}
			Uri outputFileUri = Uri.fromFile(file);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
			// The camera writes to outputFileUri. onActivityResult then reloads bimage from the
			// same path when requestCode is TAKE_PICTURE.
			startActivityForResult(intent, TAKE_PICTURE);
		}
	}
	});

		
	next1_2 = (Button) findViewById(R.id.next1_2);

	// Page 1_2 to the next page: reads the birth count and sex, collects the child death details
	// when cdeathn is checked, then requires the checkup number, the delivery place and the sex in
	// that order.
	next1_2.setOnClickListener(new View.OnClickListener() {
	@Override

	public void onClick(View v) {
			Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
		

	// When no button is checked the id is -1, which matches no case, so total_birth1 keeps its
	// earlier value.
	int selectedId3 = total_birth.getCheckedRadioButtonId();
	radiobutton = (RadioButton) findViewById(selectedId3);
	switch (selectedId3) {
	case R.id.total_birth1:
	total_birth1 = "1";
	break;
	case R.id.total_birth2:
	total_birth1 = "2";
	break;

	}
	
	// Maps the checked sex button to B, BB, BG, G or GG. Only the buttons visible for the chosen
	// birth count can be checked through the screen.
	int selectedId4 = sex.getCheckedRadioButtonId();
	radiobutton = (RadioButton) findViewById(selectedId4);
	switch (selectedId4) {
	case R.id.boy:
	sex1 = "B";
	break;
	case R.id.boyboy:
	sex1 = "BB";
	break;
	case R.id.boygirl:
	  sex1 = "BG";
	  break;
	  case R.id.girl:
		sex1 = "G";
	    break;
	    case R.id.girlgirl:
		sex1 = "GG";
	    break;

	}
	
	//for Death day case and place
	if ((((RadioButton) findViewById(R.id.cdeathn)).isChecked())) {
	// The picker value is widened to float before it becomes text, so 3 is stored as "3.0".
	ds.setCdeath_days(Float.toString(cdeath_days.getValue()));
	 
	// Digits are appended in box order, so the reason string lists the checked boxes in ascending
	// order whatever order they were ticked in; no boxes gives "".
	StringBuffer result1 = new StringBuffer();
		
		if(cb1.isChecked()){
		    result1 = result1.append("1");
		}
		if(cb2.isChecked()){
		    result1 = result1.append("2");
		}
		if(cb3.isChecked()){
		    result1 = result1.append("3");
		}
		if(cb4.isChecked()){
		    result1 = result1.append("4");
		}
		if(cb5.isChecked()){
		    result1 = result1.append("5");
		}
		if(cb6.isChecked()){
		    result1 = result1.append("6");
		}
	ds.setCreason(result1.toString());
	
	
	// An unchecked group gives -1 and no setter runs, so an earlier place value stays.
	int selectedId111 = cdeath_place.getCheckedRadioButtonId();
	radiobutton = (RadioButton) findViewById(selectedId111);
	switch (selectedId111) {
	case R.id.home1:
		ds.setCdeath_place("home");
	break;
	case R.id.hospital1:
		ds.setCdeath_place("Hospital");
	break;
	case R.id.on_road:
		ds.setCdeath_place("On Road");
	break;
	}
	}
			//delivery-place
			dplace1= (String)dplace.getSelectedItem();
	
		// Checks run in the order checkup, place, sex, and only the first failure is reported.
		// When all pass, a living mother leads to page 2 and a dead mother skips straight to the
		// child page.
		if (pnc_checkup1!=null && !pnc_checkup1.equalsIgnoreCase("") ) {
		if (dplace1!=null && !dplace1.equalsIgnoreCase("")) {
		if (sex1!=null && !sex1.equalsIgnoreCase("")) {
		if (MOTHER_ALIVE) {
		LinearLayout1.setVisibility(View.GONE);
		LinearLayout1_2.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.VISIBLE);
		LinearLayout3.setVisibility(View.GONE);
		LinearLayout4.setVisibility(View.GONE);
		}
		else
		{
		LinearLayout1.setVisibility(View.GONE);
		LinearLayout1_2.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.GONE);
		LinearLayout3.setVisibility(View.VISIBLE);
		LinearLayout4.setVisibility(View.GONE);
		}
		} else {
		showAlert("Please Enter Child sex");
		}
		 
		} else {
		showAlert("Please Enter Delivery Place");
		}
		} else {
		showAlert("Please Enter Checkup Number");
		}
	}
		});
		// Back to page 1; no field is cleared.
		back1_2 = (Button) findViewById(R.id.back1_2);
		back1_2.setOnClickListener(new View.OnClickListener() {
		@Override

		public void onClick(View v) {

		LinearLayout1.setVisibility(View.VISIBLE);
		LinearLayout1_2.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.GONE);
		LinearLayout3.setVisibility(View.GONE);
		LinearLayout4.setVisibility(View.GONE);
		}
	});

	next1 = (Button) findViewById(R.id.next1);

	// Page 1 to page 1_2. It sets CHILD_ALIVE from the delivery outcome, then requires, in order:
	// an ec_no, a matching couple record, a delivery date, no ANC entry for the couple, an outcome
	// and a 10-character mobile.
	next1.setOnClickListener(new View.OnClickListener() {
	@Override

	public void onClick(View v) {
			
		    // CHILD_ALIVE is set before any check, so it follows the outcome button even when a
		    // later check stops the move.
		    int selectedId2 = dresult.getCheckedRadioButtonId();
			radiobutton = (RadioButton) findViewById(selectedId2);
			switch (selectedId2) {
				case R.id.alive:
					 CHILD_ALIVE=true;
					 dresult1 = "जीवित";

				break;
				
				case R.id.dead:
					 CHILD_ALIVE=false;
					 dresult1 = "मृत";
				break;

			}
		
			
			//delivery
			 if (c != null) c.close();
			 // The query runs before the empty ec_no test below; with an empty field that test
			 // fails and the not-found branch is never reached.
			 c = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), village1);
				if(!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString()!=null)
				{
					 if(c.getCount()<1){
						showAlert("जानकारी उपलब्\u200dध नहीं है, कृपया पहले दंपत्ति सर्वे प्रविष्\u200dट करें");// say no ec found
					 } else
					 	{
						 // The delivery date counts as entered once the dob text differs from the
						 // literal DD/MM/YYYY. The text changes only when datePickerListener
						 // accepts a date, so this depends on the layout starting with exactly
						 // that text.
						 if (!dob.getText().toString().equalsIgnoreCase("DD/MM/YYYY") && dob.getText().toString()!=null) {
						 // A true result from ec_in_Anc blocks the move with an alert, so a couple
						 // with an ANC entry cannot continue past page 1.
						 if(mydb.ec_in_Anc(""+ ec_no.getText().toString().trim(), village1)){
						 showAlert("महिला की प्रसव पूर्व देखभाल में प्रविष्टि है ।");
						 } else {
							 if (dresult1!=null && !dresult1.equalsIgnoreCase("")) {
							 if ( mobile.getText().toString().length() != 10) 
							 {
								 showAlert("सही मोबाइल नंबर डाले");
							 } else 
							    {
								 // Only a missing or "0" id is replaced, so an id passed in
								 // through the extras is kept.
								 if(_id ==null || _id.equalsIgnoreCase("0")){
								 _id = mobile.getText().toString() + ram;
								 }
						
						 int selectedId212 = dresult.getCheckedRadioButtonId();
						 radiobutton = (RadioButton) findViewById(selectedId212);
						 switch (selectedId212) {
							case R.id.alive:
								 dresult1 = "जीवित";
							break;
							
							case R.id.dead:
								 dresult1 = "मृत";
						    break;
						 }
						 LinearLayout1_2.setVisibility(View.VISIBLE);
						 LinearLayout1.setVisibility(View.GONE);
						 LinearLayout2.setVisibility(View.GONE);
						 LinearLayout3.setVisibility(View.GONE);
						 LinearLayout4.setVisibility(View.GONE);
                   } 
							 } else 
							   {
								 showAlert("प्रसव का परिणाम क्\u200dया रहा");
						       }
						 } 
						} else {
							 showAlert("Please Enter Date of Birth");
					 }
					} 
				} else
					{
					showAlert("कृपया दंपत्ति संख्या डालें  ");
				}
				

			}
	
		});
			
			
		next2 = (Button) findViewById(R.id.next2);
		// Page 2 to the next step. With a living child it requires the immediate-feeding answer
		// and opens page 3; otherwise it saves straight away. onRadioButtonClicked changes this
		// button's label when cdeathy or cdeathn is checked.
		next2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (CHILD_ALIVE) {
				
				// Tests both buttons directly, because the group being unanswered is what matters
				// here.
				if (((RadioButton) findViewById(R.id.feed_immen)).isChecked() == false && ((RadioButton) findViewById(R.id.feed_immey)).isChecked() == false)
				{
					showAlert("क्\u200dया मां ने प्रसव के तुरन्\u200dत बाद बच्\u200dचे को दूध पिलाया ?");
				}
				else{
							LinearLayout1.setVisibility(View.GONE);
							LinearLayout2.setVisibility(View.GONE);
							LinearLayout1_2.setVisibility(View.GONE);
							LinearLayout3.setVisibility(View.VISIBLE);
							LinearLayout4.setVisibility(View.GONE);
						}
			} else {
									saveData();
								}
						
				}
		});
					
			
		back2 = (Button) findViewById(R.id.back2);

		// From page 2 back to page 1_2.
		back2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		LinearLayout1.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.GONE);
		LinearLayout3.setVisibility(View.GONE);
		LinearLayout1_2.setVisibility(View.VISIBLE);
		LinearLayout4.setVisibility(View.GONE);
		}
		});
			
			
			
		next3 = (Button) findViewById(R.id.next3);

		// Page 3 to page 4, which holds the save button. A weight below 0.2 counts as not entered:
		// 0.0 gives the alert and 2.5 moves on.
		next3.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {

		            if (weight.getValue() < 0.2) 
		            {
		            showAlert("बच्चे का व\u095bन अंकित करे");
		            } 
		            else
		            {
		            LinearLayout1.setVisibility(View.GONE);
		            LinearLayout2.setVisibility(View.GONE);
		            LinearLayout1_2.setVisibility(View.GONE);
		            LinearLayout3.setVisibility(View.GONE);
		            LinearLayout4.setVisibility(View.VISIBLE);
		            }

		}
		});
		back3 = (Button) findViewById(R.id.back3);

		// Returns to whichever page led to page 3: page 2 when the mother is alive, page 1_2 when
		// she is not.
		back3.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			if(MOTHER_ALIVE){
				LinearLayout1.setVisibility(View.GONE);
				LinearLayout2.setVisibility(View.VISIBLE);
				LinearLayout3.setVisibility(View.GONE);
				LinearLayout4.setVisibility(View.GONE);
			}
			else{
			LinearLayout1_2.setVisibility(View.VISIBLE);
			LinearLayout1.setVisibility(View.GONE);
			LinearLayout2.setVisibility(View.GONE);
			LinearLayout3.setVisibility(View.GONE);
			LinearLayout4.setVisibility(View.GONE);
		}
		}
		});
		
		// Opens the timer screen; nothing comes back from it.
		btnTimer = (Button) findViewById(R.id.btnTimer);

		btnTimer.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent i5 = new Intent(getApplicationContext(), TimerActivity.class);
			startActivity(i5);
		}
		});
		// From page 4 back to page 3.
		back4 = (Button) findViewById(R.id.back4);

		back4.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		LinearLayout1.setVisibility(View.GONE);
		LinearLayout2.setVisibility(View.GONE);
		LinearLayout3.setVisibility(View.VISIBLE);
		LinearLayout4.setVisibility(View.GONE);
		}
		});
		save4 = (Button) findViewById(R.id.save4);

		// The normal save path, from page 4. next2 also calls saveData when the child is not
		// alive.
		save4.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			saveData();
		}
		});

		// When a work plan supplied an ec_no, prefill it, show that couple's photo, and run the
		// lookup without a button tap.
		if(workplan_to_ec_no != null && extras!=null){
			ec_no.setText("" + workplan_to_ec_no);
			imageLoader.DisplayThumbnail(Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg", bimage);
			setData();
		}

}

    /**
     * Reads the selected answers from the radio groups, stores the postnatal care
     * record in the local database, and queues the summary for upload to the server.
     */
    private void saveData() {


        // Works in a fixed order: today's date and the week count, then every group read into its
        // field, then the local row write, then the message, the status updates, the video screen
        // and finish.
        Log.e("clicked","pnc clicked");
        // Overwrites year, month and day, the triple that the delivery date picker also uses.
        // cdate becomes today in unpadded form.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        cdate=year+"-"+(month + 1)+"-"+day;

        Date d1 = null;
        Date d2 = null;

        try {
            // d1 is today and d2 is the delivery date. strdob is padded but still parses with
            // "yyyy-M-dd". A parse failure is only logged.
            d1 = new SimpleDateFormat("yyyy-M-dd").parse(year+"-"+(month + 1)+"-"+day);
            d2 = new SimpleDateFormat("yyyy-M-dd").parse(strdob);
        } catch (ParseException e) {
            Log.e("Exception",""+e.getMessage());
        }

        //in milliseconds
        long diff = Math.abs(d2.getTime() - d1.getTime());

        // Milliseconds to days, then days to weeks, with both divisions truncating: 20 days gives
        // 2.
        week = diff / (24 * 60 * 60 * 1000)/7;


        // Normally already checked by a lookup from the living children count, but it is read here
        // in case it was changed by hand.
        int selectedId = first_baby.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.first_babyy:
                first_baby1="Y";
                break;
            case R.id.first_babyn:
                first_baby1="N";
                break;
        }

        // dtype1 and dresult1 hold Devanagari labels, not codes, and reach both the row and the
        // message as they are.
        selectedId = dtype.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.normal:
                dtype1="सामान्य";
                break;
            case R.id.surgery:
                dtype1="सर्जरी से";
                break;
        }

        selectedId = mstate.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.alive1:
                mstate1="0";
                break;
            case R.id.dead1:
                mstate1="1";
                break;
            case R.id.ill:
                mstate1="2";
                break;
        }
        // Reads the mother death answers as they stand now.
        if (dead1.isChecked()) onRadioButtonClicked(dead1);

        selectedId = feed_imme.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.feed_immey:
                feed_imme1="Y";
                break;
            case R.id.feed_immen:
                feed_imme1="N";
                break;
        }

        // The groups from here to bmouth use one scheme in which the odd-numbered button maps to
        // "Y" and the next even one to "N": radio1/radio2 for fever up to radio59/radio60 for
        // bmouth, except bbreast. onRadioButtonClicked reacts to the same odd ids with warnings.
        selectedId = feed_still.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.feed_stilly:
                feed_still1="Y";
                break;
            case R.id.feed_stilln:
                feed_still1="N";
                break;
        }

        selectedId = fever.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio1:
                fever0="Y";
                break;
            case R.id.radio2:
                fever0="N";
                break;
        }

        selectedId = discharge.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio3:
                discharge1="Y";
                break;
            case R.id.radio4:
                discharge1="N";
                break;
        }
        selectedId = talk_normal.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio5:
                talk_normal1="Y";
                break;
            case R.id.radio6:
                talk_normal1="N";
                break;
        }

        selectedId = stomach_pain.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio7:
                stomach_pain1="Y";
                break;
            case R.id.radio8:
                stomach_pain1="N";
                break;
        }

        selectedId = urine.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio9:
                urine1="Y";
                break;
            case R.id.radio10:
                urine1="N";
                break;
        }

        selectedId = leg_swelling.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio11:
                leg_swelling1="Y";
                break;
            case R.id.radio12:
                leg_swelling1="N";
                break;
        }

        selectedId = breast_tens.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio13:
                breast_tens1="Y";
                break;
            case R.id.radio14:
                breast_tens1="N";
                break;
        }

        selectedId = mproblem.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio15:
                mproblem1="Y";
                break;
            case R.id.radio16:
                mproblem1="N";
                break;
        }

        selectedId = hfood.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio17:
                hfood1="Y";
                break;
            case R.id.radio18:
                hfood1="N";
                break;
        }
        selectedId = rest.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio19:
                rest1="Y";
                break;
            case R.id.radio20:
                rest1="N";
                break;
        }
        selectedId = fplanning.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio21:
                fplanning1="Y";
                break;
            case R.id.radio22:
                fplanning1="N";
                break;
        }


        selectedId = bfits.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio23:
                bfits1="Y";
                break;
            case R.id.radio24:
                bfits1="N";
                break;
        }
        selectedId = bribs.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio25:
                bribs1="Y";
                break;
            case R.id.radio26:
                bribs1="N";
                break;
        }

        selectedId = bboils.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio27:
                bboils1="Y";
                break;
            case R.id.radio28:
                bboils1="N";
                break;
        }
        selectedId = red_belly.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio29:
                red_belly1="Y";
                break;
            case R.id.radio30:
                red_belly1="N";
                break;
        }

        selectedId = bunconscious.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio31:
                bunconscious1="Y";
                break;
            case R.id.radio32:
                bunconscious1="N";
                break;
        }

        selectedId = bvomit.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio33:
                bvomit1="Y";
                break;
            case R.id.radio34:
                bvomit1="N";
                break;
        }

        selectedId = bnervous.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio35:
                bnervous1="Y";
                break;
            case R.id.radio36:
                bnervous1="N";
                break;
        }

        selectedId = bdiarrhea.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio37:
                bdiarrhea1="Y";
                break;
            case R.id.radio38:
                bdiarrhea1="N";
                break;
        }
        selectedId = eyes_pus.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio39:
                eyes_pus1="Y";
                break;
            case R.id.radio40:
                eyes_pus1="N";
                break;
        }
        selectedId = bpinch.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio41:
                bpinch1="Y";
                break;
            case R.id.radio42:
                bpinch1="N";
                break;
        }

        selectedId = bmilk.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio43:
                bmilk1="Y";
                break;
            case R.id.radio44:
                bmilk1="N";
                break;
        }
        selectedId = bswelling.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio45:
                bswelling1="Y";
                break;
            case R.id.radio46:
                bswelling1="N";
                break;
        }

        selectedId = mtits.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio47:
                mtits1="Y";
                break;
            case R.id.radio48:
                mtits1="N";
                break;
        }
        selectedId = breast_pain.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio49:
                breast_pain1="Y";
                break;
            case R.id.radio50:
                breast_pain1="N";
                break;
        }
        selectedId = bproblem.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio51:
                bproblem1="Y";
                break;
            case R.id.radio52:
                bproblem1="N";
                break;
        }
        selectedId = bfeeding.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio53:
                bfeeding1="Y";
                break;
            case R.id.radio54:
                bfeeding1="N";
                break;
        }
        // The only three-way group in this run: High, Normal or No.
        selectedId = bbreast.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.bhigh:
                bbreast1="High";
                break;
            case R.id.bnormal:
                bbreast1="Normal";
                break;
            case R.id.bno:
                bbreast1="No";
                break;
        }

        selectedId = bchin.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio55:
                bchin1="Y";
                break;
            case R.id.radio56:
                bchin1="N";
                break;
        }
        selectedId = blips.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio57:
                blips1="Y";
                break;
            case R.id.radio58:
                blips1="N";
                break;
        }
        selectedId = bmouth.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.radio59:
                bmouth1="Y";
                break;
            case R.id.radio60:
                bmouth1="N";
                break;
        }

        // cdeathn maps to "0" and cdeathy to "1". onRadioButtonClicked shows the child_d section
        // for cdeathn and hides it for cdeathy.
        selectedId = cdeath.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.cdeathn:
                cstate="0";
                break;
            case R.id.cdeathy:
                cstate="1";
                break;
        }
        selectedId = preterm.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.pretermy:
                preterm1="Y";
                break;
            case R.id.pretermn:
                preterm1="N";
                break;
        }
        // Here the N button is listed first; the mapping is by id, so the order of the cases does
        // not matter.
        selectedId = cry.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.cryn:
                cry1="N";
                break;
            case R.id.cryy:
                cry1="Y";
                break;
        }
        selectedId = referred.getCheckedRadioButtonId();
        radiobutton = findViewById(selectedId);
        switch (selectedId) {
            case R.id.refferedn:
                referred1="N";
                break;
            case R.id.refferedy:
                referred1="Y";
                break;
        }



        // The two branches differ only in the flag passed to insertPnc ("0" here, "1" below) and
        // in the flag three fields from the end of the message (0 or 1).
        if (arep_id.equalsIgnoreCase("0")) {
            if (pncflag==0){
                // insertPnc takes the flag "0" and cdate as its last two arguments. Every value is
                // prefixed with "", so each argument is a String.
                mydb.insertPnc(""+asha_id,""+anm_id, ""+mobile.getText().toString(),"" +ec_no.getText().toString(),
                        "" +name.getText().toString(),
                        "" +hname.getText().toString(),
                        "" +strdob, "" +sex1,
                        "" +strpnc1_date,"" +strpnc2_date,"" +strpnc3_date,
                        "" +strpnc4_date,"" +strpnc5_date,"" +strpnc6_date,"" +strpnc7_date,
                        "" +mstate1,"" +cstate, "" +Float.toString((float) weight.getValue()),""+strbcg0,""+strhepb0,""+stropv0,""+strdpt1,
                        ""+strhepb1,""+stropv1,""+strpentavalent,""+pnc_checkup1,
                        ""+dplace1,""+dtype1,""+dresult1,""+mcts_id.getText().toString(),"0",""+cdate);
            }else  if (pncflag==1){
                // updatePnc1 takes the same values as insertPnc but without the flag.
                mydb.updatePnc1(""+asha_id,""+anm_id, ""+mobile.getText().toString(),"" +ec_no.getText().toString(),
                        "" +name.getText().toString(),
                        "" +hname.getText().toString(),
                        "" +strdob, "" +sex1,
                        "" +strpnc1_date,"" +strpnc2_date,"" +strpnc3_date,
                        "" +strpnc4_date,"" +strpnc5_date,"" +strpnc6_date,"" +strpnc7_date,
                        "" +mstate1,"" +cstate, "" +Float.toString((float) weight.getValue()),""+strbcg0,""+strhepb0,""+stropv0,""+strdpt1,
                        ""+strhepb1,""+stropv1,""+strpentavalent,""+pnc_checkup1,
                        ""+dplace1,""+dtype1,""+dresult1,""+mcts_id.getText().toString(),""+cdate);
            }

            // Fields are joined by the literal text %20 in a fixed order, so a field is known only
            // by its position; adding, removing or moving one shifts every field after it. Weight
            // appears twice, once as bweight's value and once as weight's.
            String pnc= asha_id + "%20" + anm_id +
                    "%20" +name.getText().toString() +
                    "%20" +ec_no.getText().toString() +
                    "%20" +hname.getText().toString() +
                    "%20" +strdob+
                    "%20" +dresult1 +
                    "%20" +total_birth1 +
                    "%20" +sex1 +
                    "%20" +pnc_checkup1 +
                    "%20" +strpnc1_date +
                    "%20" +strpnc2_date +
                    "%20" +strpnc3_date +
                    "%20" +strpnc4_date +
                    "%20" +strpnc5_date +
                    "%20" +dplace1 +
                    "%20" +dtype1 +
                    "%20" +mstate1 +
                    "%20" +feed_imme1 +
                    "%20" +feed_still1 +
                    "%20" +discharge1 +
                    "%20" +Float.toString((float) pad.getValue()) +
                    "%20" +talk_normal1 +
                    "%20" +stomach_pain1 +
                    "%20" +urine1 +
                    "%20" +leg_swelling1 +
                    "%20" +breast_tens1 +
                    "%20" +mproblem1 +
                    "%20" +hfood1 +
                    "%20" +fplanning1 +
                    "%20" +cstate +
                    "%20" +strcdeath_date +
                    "%20" +ds.getCdeath_place() +
                    "%20" +ds.getCreason() +
                    "%20" +Float.toString((float) bweight.getValue()) +
                    "%20" +(String) blood_group.getSelectedItem() +
                    "%20" +Float.toString((float) weight.getValue()) +
                    "%20" +bfits1 +
                    "%20" +bribs1 +
                    "%20" +bboils1 +
                    "%20" +red_belly1 +
                    "%20" +bunconscious1 +
                    "%20" +bvomit1 +
                    "%20" +bbreath.getText().toString() +
                    "%20" +bnervous1 +
                    "%20" +bdiarrhea1 +
                    "%20" +eyes_pus1 +
                    "%20" +bpinch1 +
                    "%20" +bmilk1 +
                    "%20" +bswelling1 +
                    "%20" +mtits1 +
                    "%20" +breast_pain1 +
                    "%20" +bproblem1 +
                    "%20" +bfeeding1 +
                    "%20" +bbreast1 +
                    "%20" +bchin1 +
                    "%20" +bmouth1 +
                    "%20" +blips1 +
                    "%20" +strbcg0 +
                    "%20" +strhepb0 +
                    "%20" +stropv0 +
                    "%20" +strdpt1 +
                    "%20" +strhepb1 +
                    "%20" +stropv1 +
                    "%20" +strpentavalent +
                    "%20" +mcts_id.getText().toString() +
                    "%20" +ds.getMother_death_time() +
                    "%20" +ds.getMdeath_place() +
                    "%20" +ds.getMdeath_days() +
                    "%20" +ds.getMdeath_reg() +
                    "%20" +bhamasha_no.getText().toString() +
                    "%20" +(String) delivery_man.getSelectedItem() +
                    "%20" +strDischarge +
                    "%20" +preterm1 +
                    "%20" +cry1 +
                    "%20" +referred1 +
                    "%20" +(String) birth_defect.getSelectedItem() +
                    "%20" +mobile.getText().toString() +
                    "%20" + cdate+
                    "%20" + gps+
                    "%20" +0+
                    "%20" +ncheckup+
                    "%20"+strpnc6_date+
                    "%20"+strpnc7_date;

            // Any space left inside a field becomes "_", so "Maternity Home" is sent as
            // "Maternity_Home" and a two-word name keeps its words joined by an underscore.
            pnc=pnc.replace(" ","_");
            mydb.sendGPRS("insert_pnc.php?msg=",pnc,0);
            // pnc_checkup1 is the text "1" to "7" set by the spinner, parsed back into a number
            // for the status call.
            mydb.UpdateStatusNew(ec_no.getText().toString(),asha_id,2, Integer.parseInt(pnc_checkup1));
            mydb.UpdateStatus(ec_no.getText().toString(),asha_id,anm_id,4);



            Log.e("Pnc entered", ""+pnc);
            // startActivity returns at once, so finish below closes only this form and the video
            // screen stays on top.
            Intent i5 = new Intent(getApplicationContext(), VideoImnci5.class);
            startActivity(i5);


            Toast.makeText(getApplicationContext(), "प्रसूता का पंजीकरण हो गया", Toast.LENGTH_SHORT).show();
            // Called with this activity before finish, after the local writes and the sendGPRS
            // call.
            Connectivity.upload_data(this);
            finish();
        } else {

            // The arep_id "0" path and this path make the same insert-or-update choice on pncflag;
            // only the flag differs.
            if (pncflag==0){
                mydb.insertPnc(asha_id,""+anm_id, ""+mobile.getText().toString(),"" +ec_no.getText().toString(),
                        "" +name.getText().toString(),
                        "" +hname.getText().toString(),
                        "" +strdob, "" +sex1,
                        "" +strpnc1_date,"" +strpnc2_date,"" +strpnc3_date,
                        "" +strpnc4_date,"" +strpnc5_date,"" +strpnc6_date,"" +strpnc7_date,
                        "" +mstate1,"" +cstate, "" +Float.toString((float) weight.getValue()),""+strbcg0,""+strhepb0,""+stropv0,""+strdpt1,
                        ""+strhepb1,""+stropv1,""+strpentavalent,""+pnc_checkup1,
                        ""+dplace1,""+dtype1,""+dresult1,""+mcts_id.getText().toString(),"1",""+cdate);
            }else  if (pncflag==1){
                mydb.updatePnc1(""+asha_id,""+anm_id, ""+mobile.getText().toString(),"" +ec_no.getText().toString(),
                        "" +name.getText().toString(),
                        "" +hname.getText().toString(),
                        "" +strdob, "" +sex1,
                        "" +strpnc1_date,"" +strpnc2_date,"" +strpnc3_date,
                        "" +strpnc4_date,"" +strpnc5_date,"" +strpnc6_date,"" +strpnc7_date,
                        "" +mstate1,"" +cstate, "" +Float.toString((float) weight.getValue()),""+strbcg0,""+strhepb0,""+stropv0,""+strdpt1,
                        ""+strhepb1,""+stropv1,""+strpentavalent,""+pnc_checkup1,
                        ""+dplace1,""+dtype1,""+dresult1,""+mcts_id.getText().toString(),""+cdate);
            }


            // Same field order as the message in the other branch, with 1 in the flag position.
            String pnc= asha_id + "%20" + anm_id +
                    "%20" +name.getText().toString() +
                    "%20" +ec_no.getText().toString() +
                    "%20" +hname.getText().toString() +
                    "%20" +strdob+
                    "%20" +dresult1 +
                    "%20" +total_birth1 +
                    "%20" +sex1 +
                    "%20" +pnc_checkup1 +
                    "%20" +strpnc1_date +
                    "%20" +strpnc2_date +
                    "%20" +strpnc3_date +
                    "%20" +strpnc4_date +
                    "%20" +strpnc5_date +
                    "%20" +dplace1 +
                    "%20" +dtype1 +
                    "%20" +mstate1 +
                    "%20" +feed_imme1 +
                    "%20" +feed_still1 +
                    "%20" +discharge1 +
                    "%20" +Float.toString((float) pad.getValue()) +
                    "%20" +talk_normal1 +
                    "%20" +stomach_pain1 +
                    "%20" +urine1 +
                    "%20" +leg_swelling1 +
                    "%20" +breast_tens1 +
                    "%20" +mproblem1 +
                    "%20" +hfood1 +
                    "%20" +fplanning1 +
                    "%20" +cstate +
                    "%20" +strcdeath_date +
                    "%20" +ds.getCdeath_place() +
                    "%20" +ds.getCreason() +
                    "%20" +Float.toString((float) bweight.getValue()) +
                    "%20" +(String) blood_group.getSelectedItem() +
                    "%20" +Float.toString((float) weight.getValue()) +
                    "%20" +bfits1 +
                    "%20" +bribs1 +
                    "%20" +bboils1 +
                    "%20" +red_belly1 +
                    "%20" +bunconscious1 +
                    "%20" +bvomit1 +
                    "%20" +bbreath.getText().toString() +
                    "%20" +bnervous1 +
                    "%20" +bdiarrhea1 +
                    "%20" +eyes_pus1 +
                    "%20" +bpinch1 +
                    "%20" +bmilk1 +
                    "%20" +bswelling1 +
                    "%20" +mtits1 +
                    "%20" +breast_pain1 +
                    "%20" +bproblem1 +
                    "%20" +bfeeding1 +
                    "%20" +bbreast1 +
                    "%20" +bchin1 +
                    "%20" +bmouth1 +
                    "%20" +blips1 +
                    "%20" +strbcg0 +
                    "%20" +strhepb0 +
                    "%20" +stropv0 +
                    "%20" +strdpt1 +
                    "%20" +strhepb1 +
                    "%20" +stropv1 +
                    "%20" +strpentavalent +
                    "%20" +mcts_id.getText().toString() +
                    "%20" +ds.getMother_death_time() +
                    "%20" +ds.getMdeath_place() +
                    "%20" +ds.getMdeath_days() +
                    "%20" +ds.getMdeath_reg() +
                    "%20" +bhamasha_no.getText().toString() +
                    "%20" +(String) delivery_man.getSelectedItem() +
                    "%20" +strDischarge +
                    "%20" +preterm1 +
                    "%20" +cry1 +
                    "%20" +referred1 +
                    "%20" +(String) birth_defect.getSelectedItem() +
                    "%20" +mobile.getText().toString() +
                    "%20" + cdate+
                    "%20" + gps+
                    "%20" +1+
                    "%20" +ncheckup+
                    "%20"+strpnc6_date+
                    "%20"+strpnc7_date;


            // Same space-to-underscore step as the other branch, then the same sendGPRS prefix.
            pnc=pnc.replace(" ","_");
            mydb.sendGPRS("insert_pnc.php?msg=",pnc,0);


            mydb.UpdateStatusNew(ec_no.getText().toString(),asha_id,2, Integer.parseInt(pnc_checkup1));
            mydb.UpdateStatus(ec_no.getText().toString(),asha_id,anm_id,4);

            Log.e("Pnc entered", ""+pnc);
            Intent i5 = new Intent(getApplicationContext(), VideoImnci5.class);
            startActivity(i5);


            Toast.makeText(getApplicationContext(), "प्रसूता का पंजीकरण हो गया", Toast.LENGTH_SHORT).show();
            Connectivity.upload_data(this);
            finish();
        }

     Log.e("Pnc entered", "-----------------------------------------------------------------------------");
    }

	/**
	 * Acts on the clicked button's id and only when that button is now checked. Besides taps,
	 * saveData calls it with dead1 so that the mother death answers are read again at save time.
	 */
	public void onRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();
		// Check which radio button was clicked

		switch (view.getId()) {

			// Hides the mother death section; next1_2 then goes to page 2.
			case R.id.alive1:
				if (checked) {
					MOTHER_ALIVE = true;
					findViewById(R.id.mstate_all).setVisibility(View.GONE);
				}

				break;
			// Shows the mother death section and clears MOTHER_ALIVE, so next1_2 skips the mother
			// page.
			case R.id.dead1:
				if (checked) {

					findViewById(R.id.mstate_all).setVisibility(View.VISIBLE);
					MOTHER_ALIVE = false;
					// These views are looked up here rather than in onCreate, so the fields stay
					// null until dead1 has been checked at least once.
					mother_death_time = (RadioGroup) findViewById(R.id.mother_death_time);
					mdeath_place = (RadioGroup) findViewById(R.id.mdeath_place);
					mdeath_reg = (RadioGroup) findViewById(R.id.mdeath_reg);
					mdeath_days = (NumberPickerInt) findViewById(R.id.mdeath_days);

					// Stored as the text of a float, so a picker value of 3 is saved as "3.0". The
					// picker is read when dead1 is checked and again when saveData runs, so the
					// value at save time is stored.
					ds.setMdeath_days(Float.toString((float) mdeath_days.getValue()));

					// getCheckedRadioButtonId returns -1 when nothing in the group is chosen. -1
					// matches no case, so whatever ds already held stays unchanged. Like the
					// picker, the three groups are read when dead1 is checked and again at save.
					int selectedId_mother_death_time = mother_death_time
							.getCheckedRadioButtonId();
					radiobutton = (RadioButton) findViewById(selectedId_mother_death_time);

					switch (selectedId_mother_death_time) {
						case R.id.during_del:
							ds.setMother_death_time("During Delivery");
							break;
						case R.id.after_del:
							ds.setMother_death_time("After Delivery");
							break;

						default:
							break;

					}
					int selectedId_mdeath_place = mdeath_place
							.getCheckedRadioButtonId();
					radiobutton = (RadioButton) findViewById(selectedId_mdeath_place);

					switch (selectedId_mdeath_place) {
						case R.id.hospital1:
							ds.setMdeath_place("Hospital");
							break;
						case R.id.home1:
							ds.setMdeath_place("home");
							break;
						case R.id.on_road:
							ds.setMdeath_place("On Road");
							break;
						default:
							break;

					}

					int selectedId_mdeath_reg = mdeath_reg
							.getCheckedRadioButtonId();
					radiobutton = (RadioButton) findViewById(selectedId_mdeath_reg);

					switch (selectedId_mdeath_reg) {

						case R.id.mdeath_regy:
							ds.setMdeath_reg("Y");
							break;
						case R.id.mdeath_regn:
							ds.setMdeath_reg("N");
							break;
						default:
							break;

					}
				}
				break;
			// A single birth shows only boy and girl; previously chosen twin buttons are hidden
			// but not unchecked.
			case R.id.total_birth1:
				if (checked) {
					boyboy.setVisibility(View.GONE);
					girlgirl.setVisibility(View.GONE);
					boygirl.setVisibility(View.GONE);
					boy.setVisibility(View.VISIBLE);
					girl.setVisibility(View.VISIBLE);
				}
				break;
			// Twins show only the three pair options and hide boy and girl.
			case R.id.total_birth2:
				if (checked) {
					boyboy.setVisibility(View.VISIBLE);
					girlgirl.setVisibility(View.VISIBLE);
					boygirl.setVisibility(View.VISIBLE);
					boy.setVisibility(View.GONE);
					girl.setVisibility(View.GONE);
				}
				break;
			// Hides the child death details and relabels next2.
			case R.id.cdeathy:
				if (checked) {
					next2.setText("सेव ");
					findViewById(R.id.child_d).setVisibility(View.GONE);

				}
				break;
			// Shows the child death details and binds their views. The date button opens dialog
			// 12, and the day picker, reason boxes and place group are bound here so that next1_2
			// can read them.
			case R.id.cdeathn:
				if (checked) {
					next2.setText("आगे ");
					findViewById(R.id.child_d).setVisibility(View.VISIBLE);
					cdeath_place = (RadioGroup) findViewById(R.id.cdeath_place);
					cdeath_date = (TextView) findViewById(R.id.cdeath_date);
					date_cdeath = (Button) findViewById(R.id.date_cdeath);

					date_cdeath.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// On button click show the date dialog
							PncActivity.this.showDialog(12);

						}

					});
					// show the current date
					setCurrentDateOnView12();
					cdeath_days = (NumberPickerInt) findViewById(R.id.cdeath_days);
					cb1 = (CheckBox) findViewById(R.id.cb1);
					cb2 = (CheckBox) findViewById(R.id.cb2);
					cb3 = (CheckBox) findViewById(R.id.cb3);
					cb4 = (CheckBox) findViewById(R.id.cb4);
					cb5 = (CheckBox) findViewById(R.id.cb5);
					cb6 = (CheckBox) findViewById(R.id.cb6);

					bt_cdeath = (Button) findViewById(R.id.bt_cdeath);
				}
				break;

			// A yes answer to the fever question shows lay5; no hides it again.
			case R.id.radio1:
				if (checked) {

					lay5.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.radio2:
				if (checked) {

					lay5.setVisibility(View.GONE);

				}
				break;
			case R.id.radio5:
				if (checked) {

					// Colour 0 is fully transparent, which removes any warning colour set by
					// radio6.
					lay12.setBackgroundColor(0);

				}
				break;

			// Warning pattern used by most cases below: a fresh TextView gets the advice text, msg
			// is set because Dialog reads it as the title, Dialog shows it, and the row turns red.
			// Size and colour set after Dialog still apply, because tv1 is the view placed inside
			// the dialog.
			case R.id.radio6:
				if (checked) {

					tv1 = new TextView(this);

					tv1.setText(";fn ugh rks rqjUr fpfdRlky; jSQj djs");
					msg = "माता सामान्य रुप से नहीं बोल रही है";
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay12.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;

			// Lower abdominal pain: advice dialog and a red lay6; radio8 clears it.
			case R.id.radio7:
				if (checked) {
					tv1 = new TextView(this);
					msg = "पेट के निचले हिस्से में दर्द हो रहा है";
					tv1.setText("rqjUr izlqrk dks ,Q-vkj-;w jsQj djs");
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay6.setBackgroundColor(Color.parseColor("#FF0000"));
				}
				break;

			case R.id.radio8:
				if (checked) {
					lay6.setBackgroundColor(0);

				}
				break;
			// Yes for red_belly: advice dialog and a red lay15. No case resets lay15.
			case R.id.radio29:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText("uky ds fljs dks f'k'kq tUe ds ckn de&ls&de 24 ?kaVs rd fpeVh yxkdj dldj cka/k nsuk pkfg,A tc uky lw[k tk, vkSj mldk eqag can gks tk, rks fpeVh dks [kksyk tk ldrk gSA  ukfHk uky dks ges'kk lkQ vkSj lw[kk j[kuk pkfg,A ml ij dqN Hkh\u00bcrsy]?kh] gYnh bR;kfn\u00bd dqN Hkh ugh yxk;saA  ");
					msg = "नाभी का रंग लाल अथवा पीप तो नही है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay15.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;
			// Urine question: advice dialog and a red lay7; radio10 clears it.
			case R.id.radio9:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText("rqjUr izlqrk dks ,Q-vkj-;w jsQj djs");
					msg = "पेशाब में जलन हो रही है";
					Dialog(tv1);

					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay7.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;

			case R.id.radio10:
				if (checked) {
					lay7.setBackgroundColor(0);

				}
				break;
			// Leg swelling: advice dialog and a red lay8; radio12 clears it.
			case R.id.radio11:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText("rqjUr fpfdRld ls lEidZ djsA");
					msg = "पाव में सूजन है";
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay8.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;
			case R.id.radio12:
				if (checked) {
					lay8.setBackgroundColor(0);

				}
				break;
			// Breast tension: advice dialog and a red lay9; radio14 clears it.
			case R.id.radio13:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText("rqjUr izlqrk dks ,Q-vkj-;w jsQj djs");
					msg = "स्तनो में तनाव है";
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#FF0000"));

					lay9.setBackgroundColor(Color.parseColor("#FF0000"));

				}
				break;
			case R.id.radio14:
				if (checked) {
					lay9.setBackgroundColor(0);

				}
				break;
			// Both answers show the same food advice and differ only in colour: green #04B404 for
			// radio17 and yellow #D7DF01 for radio18, on the text and on lay11.
			case R.id.radio17:
				if (checked) {

					tv1 = new TextView(this);

					tv1.setText(
							"fofHkUu izdkj ds [kk| inkFkksZ dk lsou djsaA vf/kd ek=k esa Hkkstu djsa&yxHkx lkekU; vkgkj ls ,d pkSFkkbZ T;knkA vkaxuokM+h dsUnz ls feys iwjd iks\u2019kkgkj dks fu;fer #i ls [kka,A fnu esa de ls de 2 ?k.Vsa vkjke djsaA jkr esa de ls de 8 ?k.Vsa dh iwjh uhna ysosA Hkkstu esa vk;ksfM+u ued dk iz;ksx djsA Hkkstu esa gjs ifRrnkj lfCt;k] vukt] czsM] leqnzh Hkkstu] v.Mk] ekl nw/k ,oa nw/k ls cus lHkh inkFkksZ dks lsou djsaA "
					);
					tv1.setText(
							"fofHkUu izdkj ds [kk| inkFkksZ dk lsou djsaA vf/kd ek=k esa Hkkstu djsa&yxHkx lkekU; vkgkj ls ,d pkSFkkbZ T;knkA vkaxuokM+h dsUnz ls feys iwjd iks\u2019kkgkj dks fu;fer #i ls [kka,A fnu esa de ls de 2 ?k.Vsa vkjke djsaA jkr esa de ls de 8 ?k.Vsa dh iwjh uhna ysosA Hkkstu esa vk;ksfM+u ued dk iz;ksx djsA Hkkstu esa gjs ifRrnkj lfCt;k] vukt] czsM] leqnzh Hkkstu] v.Mk] ekl nw/k ,oa nw/k ls cus lHkh inkFkksZ dks lsou djsaA "
					);
					msg = "पोष्टिक भोजन";
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#04B404"));

					lay11.setBackgroundColor(Color.parseColor("#04B404"));

				}
				break;
			case R.id.radio18:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"fofHkUu izdkj ds [kk| inkFkksZ dk lsou djsaA vf/kd ek=k esa Hkkstu djsa&yxHkx lkekU; vkgkj ls ,d pkSFkkbZ T;knkA vkaxuokM+h dsUnz ls feys iwjd iks\u2019kkgkj dks fu;fer #i ls [kka,A fnu esa de ls de 2 ?k.Vsa vkjke djsaA jkr esa de ls de 8 ?k.Vsa dh iwjh uhna ysosA Hkkstu esa vk;ksfM+u ued dk iz;ksx djsA Hkkstu esa gjs ifRrnkj lfCt;k] vukt] czsM] leqnzh Hkkstu] v.Mk] ekl nw/k ,oa nw/k ls cus lHkh inkFkksZ dks lsou djsaA "
					);
					tv1.setText(
							"fofHkUu izdkj ds [kk| inkFkksZ dk lsou djsaA vf/kd ek=k esa Hkkstu djsa&yxHkx lkekU; vkgkj ls ,d pkSFkkbZ T;knkA vkaxuokM+h dsUnz ls feys iwjd iks\u2019kkgkj dks fu;fer #i ls [kka,A fnu esa de ls de 2 ?k.Vsa vkjke djsaA jkr esa de ls de 8 ?k.Vsa dh iwjh uhna ysosA Hkkstu esa vk;ksfM+u ued dk iz;ksx djsA Hkkstu esa gjs ifRrnkj lfCt;k] vukt] czsM] leqnzh Hkkstu] v.Mk] ekl nw/k ,oa nw/k ls cus lHkh inkFkksZ dks lsou djsaA "
					);
					msg = "पोष्टिक भोजन";
					Dialog(tv1);
					tv1.setTextSize(30);
					tv1.setTextColor(Color.parseColor("#D7DF01"));

					lay11.setBackgroundColor(Color.parseColor("#D7DF01"));

				}
				break;

			// Both answers to the rest question open the same VideoPnc screen, so the video plays
			// whatever is chosen.
			case R.id.radio19:
				if (checked) {
					Intent i2 = new Intent(getApplicationContext(),
							VideoPnc.class);
					startActivity(i2);
				}
				break;
			case R.id.radio20:
				if (checked) {
					Intent i2 = new Intent(getApplicationContext(),
							VideoPnc.class);
					startActivity(i2);
				}
				break;
			// Both answers to feed_still open VideoPnc1.
			case R.id.feed_stilly:
				if (checked) {
					Intent i2 = new Intent(getApplicationContext(),
							VideoPnc1.class);
					startActivity(i2);
				}
				break;
			case R.id.feed_stilln:
				if (checked) {
					Intent i2 = new Intent(getApplicationContext(),
							VideoPnc1.class);
					startActivity(i2);
				}
				break;
			// Fits answer yes. First it checks the temperature: above 0 and below 36.5 gives one
			// advice dialog, above 37.5 gives another, and anything else, 0.0 included, clears
			// lay18. It then always shows the fits dialog and reds lay13, so 36.0 stacks two
			// dialogs and 37.0 shows one.
			case R.id.radio23:
				if (checked) {

					if (((float) bfever.getValue() < 36.5)
							&& ((float) bfever.getValue() > (float) 0.0)) {

						tv1 = new TextView(this);

						tv1.setText(
								"izlo ds ckn f\u2019k\u2019kq dks iksN dj lq[kk;saA f\u2019k\u2019kq ds flj ij  Vksih iguk ns D;ksfd mlds flj ls dkQh xekZgV fudy ldrh gSaA   mls ekrk ds 'kjhj ls fpidk ds j[ksA    f\u2019k\u2019kq dks lkQ diMs ls <d vFkok diMs iguk dj j[ks ,oa ek ds ikl fyVk nsA   gj nks ?kaVs esa f\u2019k\u2019kq dks Lruiku djok;sA  ;fn blds ckn Hkh f\u2019k\u2019kq ds rkieku esa c<+ksrjh ugh gksrh gs rks mls rqjUr fpfdRlky; Hkst dj cseh okeZj ij xehZ fnyok;sA f'k\u2019kq dk rkieku lgh voLFkk esa cuk;s j[kus ds fy, ijke\u2019kZ nsosA "
						);
						tv1.setTextColor(Color.parseColor("#FF0000"));
						tv1.setTextSize(30);
						ViewGroup viewGroup1 = (ViewGroup) tv1.getParent();
						if (viewGroup1 != null) {
							viewGroup1.removeView(tv1);

						}

						// The temperature is part of the heading as float text, for example 38.2.
						msg = "बच्चे को " + (float) bfever.getValue()
								+ " बुखार है";
						Dialog(tv1);
						lay18.setBackgroundColor(Color.parseColor("#FF0000"));
					} else if ((float) bfever.getValue() > 37.5) {
						tv1 = new TextView(this);

						tv1.setText(
								"f\u2019k\u2019kq dks [kksys ,oa mldh Vksih mrkjsA   dejs ds f[kM+dh njokts [kksy ns rkfd f\u2019k\u2019kq dks BMd fey ldsA  ekrk las Lruiku djkus dks dgsaA  ;fn dejs esa xehZ QSykus okyk dksbZ L=ksr \u00bctSls vkx] ghVj bR;kfn\u00bd gks rks mls cUn dj nsaA  Lruiku ds ckn 30 feuV rd bartkj djs ,oa f\u2019k\u2019kq dk rkieku iqu ukisA  ;fn rkieku lkekU; gks tk;s rks ek dks le>k;s fd xehZ esa f\u2019k\u2019kq dks xeZ diMs ls <dus vFkok xeZ diMs igukus dh vko\u2019;drk ugh gksrhA  ;fn blds ckn Hkh cPps dk rkieku de ugh gks rks mls izkFkfedh mipkj nsos ,oa vko\u2019;drk iM+us ij fpfdRld ls lEidZ djsA "
						);
						tv1.setTextColor(Color.parseColor("#FF0000"));
						tv1.setTextSize(30);
						ViewGroup viewGroup1 = (ViewGroup) tv1.getParent();
						if (viewGroup1 != null) {
							viewGroup1.removeView(tv1);

						}

						msg = "बच्चे को " + (float) bfever.getValue()
								+ " बुखार है";
						Dialog(tv1);
						lay18.setBackgroundColor(Color.parseColor("#FF0000"));
					} else {

						lay18.setBackgroundColor(0);

					}
					// Runs after the temperature checks for every yes, so the fits dialog is
					// created last and appears above any temperature dialog.
					tv1 = new TextView(this);
					tv1.setText(
							"la\u00d8e.k dk y{k.k gks ldrk gS la\u00d8e.k gsrq vxj eqag ls ys ldrk gS rks dksV\u00aakbZeksDlktksy dh igyh [kqjkd \u00bc,d efgus dh mez rd ds f\u2019k\u2019kq dks cPps okyh vk/kh xksyh izfrfnu vkSj 1 ls 2 eghus rd ds f\u2019k\u2019kq dks cPpksa dh 1 xkyh izfrfnu\u00bd nsa] xksyh eka ds nq/k esa ?kksy nsa Lruiku tkjh j[kus dh lykg nsaA  vxj Nwus ij BaMk yxrk gS rks f\u2019k\u2019kq dks dks Ropk ls Ropk \u00bcdaxk: enj dsvj\u00bd yxk dj xje j[ksaA rqjUr vLirky jsQj djsA"
					);

					msg = "\u0936\u093f\u0936\u0941 \u0915\u094b \u0926\u094c\u0930\u0947 \u092a\u0921\u093c \u0930\u0939\u0947 \u0939\u0948";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay13.setBackgroundColor(Color.parseColor("#FF0000"));

				} else {
					// Reached only for an unchecked radio23; it paints lay13 opaque white rather
					// than transparent.
					lay13.setBackgroundColor(Color
							.parseColor("#FFFFFF"));
				}
				break;
			// Clears lay14, which radio25 paints red.
			case R.id.radio26:
				if (checked) {
					lay14.setBackgroundColor(0);

				}
				break;

			// Clears lay18, the row that radio23's temperature checks paint.
			case R.id.radio24:
				if (checked) {
					lay18.setBackgroundColor(0);

				}
				break;
			// Chest indrawing (radio25): advice dialog and a red lay14.
			case R.id.radio25:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"la\u00d8e.k dk y{k.k gks ldrk gS la\u00d8e.k gsrq vxj eqag ls ys ldrk gS rks dksV\u00aakbZeksDlktksy dh igyh [kqjkd \u00bc,d efgus dh mez rd ds f\u2019k\u2019kq dks cPps okyh vk/kh xksyh izfrfnu vkSj 1 ls 2 eghus rd ds f\u2019k\u2019kq dks cPpksa dh 1 xkyh izfrfnu\u00bd nsa] xksyh eka ds nq/k esa ?kksy nsa Lruiku tkjh j[kus dh lykg nsaA  vxj Nwus ij BaMk yxrk gS rks f\u2019k\u2019kq dks dks Ropk ls Ropk \u00bcdaxk: enj dsvj\u00bd yxk dj xje j[ksaA rqjUr vLirky jsQj djsA");
					msg = "बच्चे की पसलिया अन्दर की तरफ धस रही है ";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay14.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;

			// Inverted nipples (radio47): advice dialog and a red lay25; radio48 clears it.
			case R.id.radio47:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							";fn f'k'kq pwpd dks Bhd ls idM+ ugha ik jgk gks] rks Lruksa dh xeZ fladkbZ djsa vkSj Lruksa dh /khjs&/khjs ckgj ls fuIiy dh vksj ekfy'k djds FkksM+k nw/k fudkysa tc rd fd Lru dk vxz Hkkx uje u gks tk,A blds ckn f'k'kq dks nksckjk Lru ls yxk,\u00a1 vkSj lqfuf'pr djsa fd mldh fLFkfr Bhd gks vkSj mlds eqag esa Lru Bhd <ax ls gksA"
					);
					msg = "प्रसूता के चूचक भीतर धसे हुए है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay25.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;

			case R.id.radio48:
				if (checked) {
					lay25.setBackgroundColor(0);

				}
				break;


			// Breast pain (radio49): advice dialog and a red lay26; radio50 clears it.
			case R.id.radio49:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"Lru esa xkaB ;k Lruksa esa ihM+k dk eq[; dkj.k Lruiku nsj ls vkjaHk djuk] Lru dks Bhd <ax ls f'k'kq ds eqag esa u nsuk] Lruksa dks iwjk [kkyh u gksus nsuk] de le; rd nw/k fiykuk gksrk gSA   izlo ds ckn uotkr f'k'kq dks rRdky ekrk dk nw/k fiykuk 'kq: dj nsuk pkfg, vkSj tYnh&tYnh Lruiku djkuk pkfg,A"
					);
					msg = "प्रसूता के स्तनों में दर्द है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay26.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			// Nipple swelling (radio45): advice dialog and a red lay24; radio46 clears it.
			case R.id.radio45:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							";fn gk rks mldk bykt djs ,oa lykg nso");
					msg = "प्रसूता के चूचक में सूजन है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay24.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio46:
				if (checked) {
					lay24.setBackgroundColor(0);

				}
				break;
			// Pus in the eyes (radio39): advice dialog and a red lay21; radio40 clears it.
			case R.id.radio39:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							";fn gk rks vki f'k'kq dh vk\u00a1[kksa esa ,.Vhck;ksfVd eyge ;k dSIlwy ls nokbZ Mky ldrh gSa");
					msg = "आखों में मवाद है ";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay21.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio40:
				if (checked) {

					lay21.setBackgroundColor(0);

				}

				break;
			// Slow skin pinch (radio41): advice dialog and a red lay22; radio42 clears it.
			case R.id.radio41:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"vxj eqag ls ys ldrk gS rks dksV\u00aakbZeksDlktksy igyh [kqjkd \u00bc,d eghus dh mez rd ds f\u2019k\u2019kq dks cPps okyh vk/kh xksyh vkSj 1 ls 2 eghus rd ds f\u2019k\u2019kq dks cPpksa dh 1 xksyh \u00bd nsA rqjUr vLirky jsQj djsa o jkLrs esa f\u2019k\u2019kq dks vks-vkj-,l- nsrs jgsaA ek\u00a1 dks Lruiku tkjh j[kus dh lykg nsaA f\u2019k\u2019kq dks xeZ j[kus dh lykg nsaA ;fn f\u2019k\u2019kq BaMk gks rks Ropk ls Ropk yxk dj xeZ j[ksa");
					msg = "चुटकी लेने पर बच्चे की त्वचा धीरे वापस जा रही है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay22.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio42:
				if (checked) {

					lay22.setBackgroundColor(0);

				}

				break;
			// Sluggish or unconscious baby (radio31): advice dialog only; this case colours no
			// row.
			case R.id.radio31:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"ldzae.k gks ldrk gSA ldzae.k gsrq lykg nsosA");
					msg = "बच्चा सुस्त अथवा बेहोष है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);
				}

				break;
			// Restless baby (radio35): advice dialog and a red lay19; radio36 clears it.
			case R.id.radio35:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"l\u00d8ae.k dh laHkkouk gSa ldzae.k gsrq lykg nso");
					msg = "\u092c\u091a\u094d\u091a\u0947 \u092e\u0947 \u092c\u0948\u091a\u0947\u0928\u0940 \u0905\u0925\u0935\u093e \u091a\u093f\u0921\u091a\u093f\u0921\u093c\u093e\u092a\u0928 \u0939\u0948";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay19.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio36:
				if (checked) {

					lay19.setBackgroundColor(0);

				}

				break;
			// Diarrhoea (radio37): advice dialog and a red lay20; radio38 clears it.
			case R.id.radio37:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"vxj eqag ls ys ldrk gS rks dksV\u00aakbZeksDlktksy igyh [kqjkd \u00bc,d eghus dh mez rd ds f\u2019k\u2019kq dks cPps okyh vk/kh xksyh vkSj 1 ls 2 eghus rd ds f\u2019k\u2019kq dks cPpksa dh 1 xksyh \u00bd nsA rqjUr vLirky jsQj djsa o jkLrs esa f\u2019k\u2019kq dks vks-vkj-,l- nsrs jgsaA ek\u00a1 dks Lruiku tkjh j[kus dh lykg nsaA f\u2019k\u2019kq dks xeZ j[kus dh lykg nsaA ;fn f\u2019k\u2019kq BaMk gks rks Ropk ls Ropk yxk dj xeZ j[ksa");
					msg = "बच्चे को दस्त है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay20.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			case R.id.radio38:
				if (checked) {

					lay20.setBackgroundColor(0);

				}

				break;

			case R.id.radio50:
				if (checked) {
					lay26.setBackgroundColor(0);

				}
				break;
			case R.id.radio54:
				if (checked) {
					lay29.setBackgroundColor(0);

				}
				break;

			// Feeding other than milk (radio53): advice dialog and a red lay29; radio54 clears it.
			case R.id.radio53:
				if (checked) {
					tv1 = new TextView(this);
					tv1.setText(
							"rks le>k;s fd 6 ekg rd ds cPps dks ek ds nw/k ds vykok dqN vkSj ugh fn;k tkuk gS blls mlds LokLF; ij cqjk izHkko iMsaxk");
					msg = "बच्चे को दूध के अलावा भी कुछ दिया जाता है";
					Dialog(tv1);
					tv1.setTextColor(Color.parseColor("#FF0000"));
					tv1.setTextSize(30);

					lay29.setBackgroundColor(Color.parseColor("#FF0000"));
				}

				break;
			// Ids without a case, such as radio27 or radio43, change nothing.
			default:
				break;
		}
	}

	/**
	 * Shows tv2 in a themed AlertDialog titled with the current msg field, so callers must set msg
	 * first. tv2 must have no parent yet, because adding a view that already has a parent throws
	 * an IllegalStateException; that is why each caller creates a new TextView.
	 */
	public void Dialog(TextView tv2) {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				new ContextThemeWrapper(this,
						R.style.AlertDialogCustom));

		// The font is loaded from the assets on every call and applied to the advice text only;
		// the title keeps the theme font.
		Typeface face9 = Typeface.createFromAsset(getAssets(),
				"fonts/K010.ttf");
		tv2.setTypeface(face9);

		// The local LinearLayout1 hides the page field of the same name, so the page layout is
		// untouched.
		LinearLayout LinearLayout1 = new LinearLayout(this);

		LinearLayout1.addView(tv2);
		// Lets long advice text scroll inside the dialog.
		tv2.setMovementMethod(new ScrollingMovementMethod());
		alertDialog.setView(LinearLayout1);
		// The OK button's listener is empty; tapping it simply closes the dialog.
		alertDialog.setTitle(msg).setPositiveButton(
				"ठीक है", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		alertDialog.show();
	}

	/**
	 * Its msg parameter hides the msg field, so the field-based title used by Dialog is not
	 * affected. The title is always the app name and msg becomes the body.
	 */
	public void showAlert(String msg) {
		AlertDialog.Builder adb = new AlertDialog.Builder(
				new ContextThemeWrapper(
				this, R.style.AlertDialogCustom));
		adb.setTitle(getResources().getString(R.string.app_name)).setMessage(msg).setPositiveButton("ठीक है",
				new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog, int which) {
					}
				}).show();
	}

	/**
	 * Seeds the delivery date picker with today before it is first opened.
	 */
	public void setCurrentDateOnView() {
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Opens dialog id 0, which onCreateDialog pairs with datePickerListener.
	 */
	public void addListenerOnButton() {
		date_dob = (Button) findViewById(R.id.date_dob);
		date_dob.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(0);
			}
		});
	}

	/**
	 * Called by the framework the first time showDialog is used with a given id; after that the
	 * same dialog is reused, so each triple is read only once. Ids 15 and 16 belong to the fifth
	 * and sixth visits, and any id without a case, such as 14, gives null.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
			case 0:
				dialog = new DatePickerDialog(this, datePickerListener, year,
						month, day);
				break;
			case 1:
				dialog = new DatePickerDialog(this, datePickerListener1, year1,
						month1, day1);
				break;
			case 2:
				dialog = new DatePickerDialog(this, datePickerListener2, year2,
						month2, day2);
				break;
			case 3:
				dialog = new DatePickerDialog(this, datePickerListener3, year3,
						month3, day3);
				break;
			case 4:
				dialog = new DatePickerDialog(this, datePickerListener4, year4,
						month4, day4);
				break;
			case 5:
				dialog = new DatePickerDialog(this, datePickerListener5, year5,
						month5, day5);
				break;
			case 6:
				dialog = new DatePickerDialog(this, datePickerListener6, year6,
						month6, day6);
				break;
			case 7:
				dialog = new DatePickerDialog(this, datePickerListener7, year7,
						month7, day7);
				break;
			case 8:
				dialog = new DatePickerDialog(this, datePickerListener8, year8,
						month8, day8);
				break;
			case 9:
				dialog = new DatePickerDialog(this, datePickerListener9, year9,
						month9, day9);
				break;
			case 10:
				dialog = new DatePickerDialog(this, datePickerListener10, year10,
						month10, day10);
				break;
			case 11:
				dialog = new DatePickerDialog(this, datePickerListener11, year11,
						month11, day11);
				break;
			case 12:
				dialog = new DatePickerDialog(this, datePickerListener12, year12,
						month12, day12);
				break;
			case 13:
				dialog = new DatePickerDialog(this, datePickerListener13, year13,
						month13, day13);
				break;
			case 15:
				dialog = new DatePickerDialog(this, datePickerListener15, year_pnc5,
						month_pnc5, day_pnc5);
				break;
			case 16:
				dialog = new DatePickerDialog(this, datePickerListener16, year_pnc6,
						month_pnc6, day_pnc6);
				break;
		}
		return dialog;
	}

	/**
	 * Seeds the first-visit picker with today.
	 */
	public void setCurrentDateOnView1() {
		final Calendar calendar1 = Calendar.getInstance();
		year1 = calendar1.get(Calendar.YEAR);
		month1 = calendar1.get(Calendar.MONTH);
		day1 = calendar1.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Each addListenerOnButton... method looks its button up again before attaching the click
	 * listener, so it does not depend on the same button already being bound in onCreate.
	 */
	public void addListenerOnButton1() {
		date_pnc1 = (Button) findViewById(R.id.date_pnc1);
		date_pnc1.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(1);
			}
		});
	}

	public void setCurrentDateOnView2() {
		final Calendar calendar2 = Calendar.getInstance();
		year2 = calendar2.get(Calendar.YEAR);
		month2 = calendar2.get(Calendar.MONTH);
		day2 = calendar2.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton2() {
		date_pnc2 = (Button) findViewById(R.id.date_pnc2);
		date_pnc2.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(2);
			}
		});
	}

	public void setCurrentDateOnView3() {
		final Calendar calendar3 = Calendar.getInstance();
		year3 = calendar3.get(Calendar.YEAR);
		month3 = calendar3.get(Calendar.MONTH);
		day3 = calendar3.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton3() {
		date_pnc3 = (Button) findViewById(R.id.date_pnc3);
		date_pnc3.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(3);
			}
		});
	}

	public void setCurrentDateOnView4() {
		final Calendar calendar4 = Calendar.getInstance();
		year4 = calendar4.get(Calendar.YEAR);
		month4 = calendar4.get(Calendar.MONTH);
		day4 = calendar4.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton4() {
		date_pnc4 = (Button) findViewById(R.id.date_pnc4);
		date_pnc4.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(4);
			}
		});
	}
	/**
	 * Seeds the fifth-visit picker, which uses its own year_pnc5, month_pnc5 and day_pnc5 triple
	 * rather than a numbered one.
	 */
	public void setCurrentDateOnViewPnc5() {
		final Calendar cPnc5 = Calendar.getInstance();
		year_pnc5 = cPnc5.get(Calendar.YEAR);
		month_pnc5 = cPnc5.get(Calendar.MONTH);
		day_pnc5 = cPnc5.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Opens dialog id 15, the value of DATE_DIALOG_ID_PNC5.
	 */
	public void addListenerOnButtonPnc5() {
		date_pnc5 = (Button) findViewById(R.id.date_pnc5);
		date_pnc5.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(15);
			}
		});
	}
	public void setCurrentDateOnViewPnc6() {
		final Calendar cPnc6 = Calendar.getInstance();
		year_pnc6 = cPnc6.get(Calendar.YEAR);
		month_pnc6 = cPnc6.get(Calendar.MONTH);
		day_pnc6 = cPnc6.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Opens dialog id 16, the value of DATE_DIALOG_ID_PNC6.
	 */
	public void addListenerOnButtonPnc6() {
		date_pnc6 = (Button) findViewById(R.id.date_pnc6);
		date_pnc6.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(16);
			}
		});
	}

	/**
	 * Seeds the BCG picker; its listener compares the chosen date with dtdob and dtcdate, not with
	 * this seed.
	 */
	public void setCurrentDateOnView5() {
		final Calendar calendar5 = Calendar.getInstance();
		year5 = calendar5.get(Calendar.YEAR);
		month5 = calendar5.get(Calendar.MONTH);
		day5 = calendar5.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Opens dialog 5, the BCG picker.
	 */
	public void addListenerOnButton5() {
		bcg0_date = (Button) findViewById(R.id.bcg0_date);
		bcg0_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(5);
			}
		});
	}

	public void setCurrentDateOnView6() {
		final Calendar calendar6 = Calendar.getInstance();
		year6 = calendar6.get(Calendar.YEAR);
		month6 = calendar6.get(Calendar.MONTH);
		day6 = calendar6.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton6() {
		hepb0_date = (Button) findViewById(R.id.hepb0_date);
		hepb0_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(6);
			}
		});
	}

	public void setCurrentDateOnView7() {
		final Calendar calendar7 = Calendar.getInstance();
		year7 = calendar7.get(Calendar.YEAR);
		month7 = calendar7.get(Calendar.MONTH);
		day7 = calendar7.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton7() {
		opv0_date = (Button) findViewById(R.id.opv0_date);
		opv0_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(7);
			}
		});
	}

	public void setCurrentDateOnView8() {
		final Calendar calendar8 = Calendar.getInstance();
		year8 = calendar8.get(Calendar.YEAR);
		month8 = calendar8.get(Calendar.MONTH);
		day8 = calendar8.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton8() {
		dpt1_date = (Button) findViewById(R.id.dpt1_date);
		dpt1_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(8);
			}
		});
	}

	public void setCurrentDateOnView9() {
		final Calendar calendar9 = Calendar.getInstance();
		year9 = calendar9.get(Calendar.YEAR);
		month9 = calendar9.get(Calendar.MONTH);
		day9 = calendar9.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * The second hepatitis B button starts hidden, so this listener can fire only after
	 * datePickerListener6 accepts a first-dose date.
	 */
	public void addListenerOnButton9() {
		hepb1_date = (Button) findViewById(R.id.hepb1_date);
		hepb1_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(9);
			}
		});
	}

	public void setCurrentDateOnView10() {
		final Calendar calendar10 = Calendar.getInstance();
		year10 = calendar10.get(Calendar.YEAR);
		month10 = calendar10.get(Calendar.MONTH);
		day10 = calendar10.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton10() {
		opv1_date = (Button) findViewById(R.id.opv1_date);
		opv1_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(10);
			}
		});
	}

	public void setCurrentDateOnView11() {
		final Calendar calendar11 = Calendar.getInstance();
		year11 = calendar11.get(Calendar.YEAR);
		month11 = calendar11.get(Calendar.MONTH);
		day11 = calendar11.get(Calendar.DAY_OF_MONTH);
	}

	public void addListenerOnButton11() {
		pentavalent_date = (Button) findViewById(R.id.pentavalent_date);
		pentavalent_date.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(11);
			}
		});
	}

	public void setCurrentDateOnView12() {
		final Calendar calendar12 = Calendar.getInstance();
		year12 = calendar12.get(Calendar.YEAR);
		month12 = calendar12.get(Calendar.MONTH);
		day12 = calendar12.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Setting the time to System.currentTimeMillis gives the same instant that getInstance already
	 * returns, so the discharge picker starts at today like the others.
	 */
	public void setCurrentDateOnView13() {
		final Calendar calendar13 = Calendar.getInstance();
		calendar13.setTimeInMillis(System.currentTimeMillis());
		year13 = calendar13.get(Calendar.YEAR);
		month13 = calendar13.get(Calendar.MONTH);
		day13 = calendar13.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Opens dialog 13, whose listener requires a delivery date first.
	 */
	public void addListenerOnButton13() {
		date_discharge = (Button) findViewById(R.id.date_discharge);
		date_discharge.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				showDialog(13);
			}
		});
	}

	/**
	 * Shows the current drawable of imageView in a full-size dialog built from
	 * custom_fullimage_dialog; the OK button dismisses it.
	 */
	private void loadPhoto(ImageView imageView, int width, int height) {
		final ImageView tempImageView = imageView;
		AlertDialog.Builder imageDialog = new AlertDialog.Builder(this);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		final View layout = inflater.inflate(R.layout.custom_fullimage_dialog,
				(ViewGroup) findViewById(R.id.layout_root));
		ImageView image = (ImageView) layout.findViewById(R.id.fullimage);
		image.setImageDrawable(tempImageView.getDrawable());
		imageDialog.setView(layout);
		imageDialog.setPositiveButton("ठीक है", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		imageDialog.create();
		imageDialog.show();

	}

	/**
	 * The two checks are independent, so each result code is handled on its own.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == mRequestCode && resultCode == -1) {
			// The extra arrives as text and is parsed with Float.parseFloat before it is set on
			// the weight picker.
			weight.setValue(Float.parseFloat(data.getStringExtra("weight")));
		}
		// The camera does not return the bitmap here, so the image is read back from the file path
		// built from ec_no, the same path the capture intent wrote to.
		if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
			String imgfile = Environment.getExternalStorageDirectory() + "/"
					+ Connectivity.EJAN_FOLDER_NAME + "/"
					+ ec_no.getText().toString().trim() + ".jpg";
			File file = new File(imgfile);
			// A file that exists is decoded in full with BitmapFactory; otherwise ImageLoader is
			// asked for the thumbnail at that path.
			if (file.exists()) {
				Bitmap bmp = BitmapFactory.decodeFile(imgfile);
				bimage.setImageBitmap(bmp);

			} else {
				imageLoader.DisplayThumbnail(imgfile, bimage);
			}
		}
	}

	/**
	 * The back key does not step between pages. It always asks for confirmation before finishing,
	 * the dialog cannot be cancelled by tapping outside, and the no button only closes it.
	 */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
				.setCancelable(false)
				.setPositiveButton("हां",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int id) {
								PncActivity.this.finish();
							}
						}).setNegativeButton("ना", null).show();
	}

	/**
	 * The ec_no lookup used by the workplan branch. Unlike btnEcs it neither resets
	 * total_num_of_kids nor closes an earlier cursor; from onCreate the count is still 0, so the
	 * sum covers this couple only. Null counts are skipped, and any exception is printed and
	 * ignored.
	 */
	private void setData() {
		try {
			if (!ec_no.getText().toString().equalsIgnoreCase("")
					&& ec_no.getText().toString() != null) {
				c = mydb.getAEcsDetailsByAsha(ec_no.getText()
						.toString().trim(), village1);
				if (c.moveToFirst()) {
					name.setText("" + c.getString(c.getColumnIndex("name")));
					hname.setText("" + c.getString(c.getColumnIndex("hname")));
					mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
					mcts_id.setText("" + c.getString(c.getColumnIndex("mcts_id")));
					bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));

					if (c.getString(c.getColumnIndex("alive_son")) != null
							&& !c.getString(c.getColumnIndex("alive_son"))
							.isEmpty())
						total_num_of_kids += Integer.parseInt(c.getString(c
								.getColumnIndex("alive_son")));
					if (c.getString(c.getColumnIndex("alive_daughter")) != null
							&& !c.getString(c.getColumnIndex("alive_daughter"))
							.isEmpty())
						total_num_of_kids += Integer.parseInt(c.getString(c
								.getColumnIndex("alive_daughter")));

				}

				// Tested after moveToFirst, so an unknown ec_no leaves the fields empty and shows
				// the not-found alert.
				if (c.getCount() < 1) {
					showAlert("यह दंपत्ति संख्या उपलब्ध नही है कृपया दंपत्ति सर्वे प्रविष्ट करे।");

				}
			} else {
				showAlert("कृपया दंपत्ति संख्या डालें  ");

			}
			Log.e("num of kids", "" + total_num_of_kids);

			// With no living children found, first_babyy is checked, as it is after a failed
			// lookup.
			if (total_num_of_kids > 0)
				((RadioButton) findViewById(R.id.first_babyn)).setChecked(true);
			else
				((RadioButton) findViewById(R.id.first_babyy)).setChecked(true);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
