/*
 * Runs a three-page child visit form, stores one record locally and queues the same data as a
 * message for upload. Each date button opens a managed DatePickerDialog by numeric id. The
 * listener for that id parses the chosen day with the shared formatter and checks it against today
 * (dtcdate), the birth date (dtdob) or the previous dose. On success it writes both a display
 * label and a zero-padded str... field. next1_1 and next1 validate each page and compute the
 * child's age, which decides the age-dependent buttons, while next2 turns radios and checkboxes
 * into codes, inserts or updates the row, sends a %20-joined message and closes the screen. The
 * cursor field c is shared by the visit load and the couple and MCTS lookups, and each lookup
 * closes the previous cursor before querying.
 */
package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import belrazo.jan.ejanswasthya.Util.DataSetter;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import android.util.Log;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import com.google.android.gms.appindexing.AppIndex;
import java.io.File;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.view.ContextThemeWrapper;
import android.text.method.ScrollingMovementMethod;
import belrazo.jan.ejanswasthya.mainpages.disease.Cough;
import belrazo.jan.ejanswasthya.mainpages.disease.Dehydration;
import belrazo.jan.ejanswasthya.mainpages.disease.Malnutrition;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * IMNCI registration screen: date-picker listeners that set and validate the vaccination
 * dates (polio, hepatitis B, pentavalent and DPT).
 *
 * Date-picker listeners that parse, validate and display the vaccination and treatment dates.
 *
 * Registration screen where each date field has its own picker listener. Listener N writes only
 * yearN, monthN and dayN, so each number must stay paired with its target view and date fields.
 *
 * Three-page child form. LinearLayout1 holds the couple/child details, LinearLayout1_1 the feeding
 * questions, and LinearLayout2 the vaccination dates and symptoms. A non-zero "anm_id" extra loads
 * an existing visit for update. Otherwise a new record is inserted on save.
 *
 * Registration form with many date buttons. Each date button N opens picker id N through
 * showDialog(N). The picker is seeded from the fields yearN, monthN and dayN, which
 * setCurrentDateOnViewN fills with today.
 *
 * Registration form screen. Each date button opens a date dialog through showDialog(id). Most
 * buttons first require an earlier date to be entered; otherwise they show the "fill the
 * information above first" alert instead.
 */
public class Imnci_reg extends AppCompatActivity {
    /**
     * Each constant equals the numeric id its button passes to showDialog, but the handlers and
     * onCreateDialog use the literal numbers rather than these names. Renumbering a picker
     * therefore means changing the handler's literal and the matching case together. An id with no
     * case in onCreateDialog, such as 22, gets null.
     */
    static final int DATE_DIALOG_ID33 = 33;
    static final int DATE_DIALOG_ID19 = 19;
    static final int DATE_DIALOG_ID20 = 20;
    static final int DATE_DIALOG_ID21 = 21;
    static final int DATE_DIALOG_ID25 = 25;
    static final int DATE_DIALOG_ID27 = 27;
    /**
     * Holds the popup opened by the most recent check of cb1 or cb5; each check replaces it with a
     * new Dialog instead of reusing the old one.
     */
    Dialog myDialog;
    AlertDialog EnterDeathDetail;
    static final int DATE_DIALOG_ID = 0;
    static final int DATE_DIALOG_ID1 = 1;
    static final int DATE_DIALOG_ID2 = 2;
    static final int DATE_DIALOG_ID3 = 3;
    static final int DATE_DIALOG_ID4 = 4;
    static final int DATE_DIALOG_ID5 = 5;
    static final int DATE_DIALOG_ID7 = 7;
    static final int DATE_DIALOG_ID10 = 10;
    static final int DATE_DIALOG_ID11 = 11;
    static final int DATE_DIALOG_ID12 = 12;
    static final int DATE_DIALOG_ID13 = 13;
    static final int DATE_DIALOG_ID8 = 8;
    static final int DATE_DIALOG_ID6 = 6;
    static final int DATE_DIALOG_ID9 = 9;
    static final int DATE_DIALOG_ID14 = 14;
    static final int DATE_DIALOG_ID15 = 15;
    /**
     * Today's date, read once in onCreate and used only to build dtcdate, the upper bound every
     * range-checked picker compares against.
     */
    private int yearmc, monthmc, daymc;
    /**
     * Picker 0 (birth date) reads year, month and day. next1 also overwrites these three with
     * today, but that changes the picker's seed only if dialog 0 has not been created yet.
     */
    private int year, month, day, year1, month1, day1, year2, month2, day2, year3, month3, day3;
    private int year4, month4, day4, year5, month5, day5, year6, month6, day6, year7, month7, day7;
    private int year8, month8, day8, year9, month9, day9;

    static final int DATE_DIALOG_ID16 = 16;
    private int year10, month10, day10, year11, month11, day11, year12, month12, day12, year13, month13, day13;
    static final int DATE_DIALOG_ID17 = 17;
    static final int DATE_DIALOG_ID18 = 18;
    static final int DATE_DIALOG_ID22 = 22;
    private int year14, month14, day14, year15, month15, day15, year16, month16, day16, year17, month17, day17;
    private int year18, month18, day18, year19, month19, day19, year20, month20, day20, year21, month21, day21;
    static final int DATE_DIALOG_ID23 = 23;
    static final int DATE_DIALOG_ID24 = 24;
    static final int DATE_DIALOG_ID26 = 26;
    static final int DATE_DIALOG_ID28 = 28;
    static final int DATE_DIALOG_ID29 = 29;
    static final int DATE_DIALOG_ID30 = 30;
    static final int DATE_DIALOG_ID31 = 31;
    static final int DATE_DIALOG_ID32 = 32;

    /**
     * Declared public static, so every instance of this activity shares the same values, and they
     * persist after this screen finishes.
     */
    public static String mainutrition1, mainutrition2, mainutrition3, cough1, cough2, cough3, dehydration01, dehydration02, dehydration03, dehydration04, dehydration05, dehydration06, dehydration07, dehydration08, dehydration09;

    /**
     * Request code for the camera intent started from bimage; onActivityResult matches it to
     * decide whether to refresh the photo.
     */
    private static int TAKE_PICTURE = 0;
    /**
     * _id is the record key: the "anm_id" extra, or mobile number plus ram when that extra is
     * missing or "0". cdate is assigned only in next1, as today's unpadded date, so next2 depends
     * on next1 having run first.
     */
    String _id, cdate, ndate;
    /**
     * Shared cursor: the visit load, btnEcs, btnMcts and next1 each store their query result here,
     * and each lookup closes whatever cursor was held before querying.
     */
    Cursor c;
    private DBAdapter mydb;
    private GoogleApiClient client;
    DataSetter ds = new DataSetter();
    /**
     * 0 means next2 inserts a new row; it becomes 1 only when the visit query in onCreate returns
     * a row, and then next2 updates instead.
     */
    int imnciflag = 0;
    /**
     * Parsing ignores the pattern's field widths here, so the unpadded "year-(month+1)-day"
     * strings built in the listeners parse. For example, "2020-3-5" gives 5 March 2020.
     *
     * Parses strings built as year-(month+1)-day. The single M lets unpadded months such as
     * "2020-1-5" parse.
     *
     * Parses the unpadded strings built in the listeners. When parsing, "M" and "dd" accept one or
     * two digits, so "2019-3-5" reads as 5 March 2019.
     *
     * Dates are parsed and stored in this "yyyy-M-dd" shape. Parsing also accepts a one-digit day,
     * so "2020-3-5"-style strings built below still parse.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    double a = Math.random();
    /**
     * Drawn once per activity instance, so it lies between 0 and 99. For example, mobile
     * "9876543210" with ram 42 gives the key "987654321042".
     */
    int ram = (int) (a * 100);
    /**
     * Request code checked in onActivityResult; a RESULT_OK reply with this code carries the
     * child's weight as the "weight" string extra.
     */
    private int mRequestCode = 100;
    EditText age, mobile, cname, ec_no_c, ec_no, name, hname, bhamasha_no, child_mcts, mcts_id;
    TextView dob_c, dob;
    TextView tv0, tv1, tv2, tv3, tv01, tv02, tv03, vitamina, vitamina2, vitamina3, vitamina4, vitamina5, vitamina6, vitamina7, vitamina8, vitamina9, tv16, tv17, tv18, tv22;
    TextView bcg, pentavalent1, pentavalent2, pentavalent3;
    TextView dpt1, dpt2, dpt3, poliyo1, poliyo2, poliyo3, hepb1, hepb2, hepb3, pbooster1, pbooster2;
    TextView tt10, tt16, meeting, khasra, khasra2, dbooster1, dbooster2;
    RadioGroup cmilk, sex, external_feeding, feed_type;
    RadioButton radio36, radio47, radio48, radio49, radiobutton;
    RadioGroup rb1, rb2, rb3, rb13, rb14, rb18;
    EditText et4;
    String csex1, cmilk1, external_feeding1, feed_type1;
    Button date_dob, date_bcg, date_pentavalent1, date_pentavalent2, date_pentavalent3;
    Button date_dpt1, date_dpt2, date_dpt3, date_poliyo1, date_poliyo2, date_poliyo3, date_hepb1, date_hepb2, date_hepb3;
    Button date_khasra, date_khasra2, date_meeting, date_tt10, date_tt16, date_dbooster1, date_dbooster2, date_pbooster1, date_pbooster2;
    Button date_vitamina, date_vitamina2, date_vitamina3, date_vitamina4, date_vitamina5, date_vitamina6, date_vitamina7, date_vitamina8, date_vitamina9;
    /**
     * Parsed picker dates. dtcdate is the upper bound for every picker, while dtdob,
     * dtpentavalent2, dthepb2, dtpoliyo3 and dtdpt3 are lower references, so each must hold a date
     * before its picker closes.
     *
     * dtcdate: upper bound for every range-checked picker. It must be set before any of those listeners
     * fires, or the comparison throws.
     *
     * dtdob: lower bound for the same checks. It too must be non-null before a range-checked picker is
     * confirmed.
     *
     * For dtpoliyo3, dtdpt3, dtdbooster1, dtpbooster1 and dtcdate, the click handlers treat null as
     * "not entered yet" and use it to gate the later date buttons.
     */
    Date dtcdate, dtdob, dtbcg, dtdpt1, dtdpt2, dtdpt3, dtpoliyo1, dtpoliyo2, dtpoliyo3, dthepb1, dthepb2, dthepb3, dtkhasra, dtkhasra2, dttt10, dttt16, dttt17, dtdbooster1, dtdbooster2, dtpbooster1, dtpbooster2;
    Date dtpentavalent1, dtpentavalent2, dtpentavalent3, dtvitamina, dtvitamina2, dtvitamina3, dtvitamina4, dtvitamina5, dtvitamina6, dtvitamina7, dtvitamina8, dtvitamina9;
    Button button2, button5, btnEcs, btnMcts, button7, next2, next1, next1_1, back2, back1_1, cscale;
    /**
     * The str... date fields hold accepted dates as zero-padded yyyy-MM-dd strings. Each keeps its last accepted value when a
     * later pick is rejected.
     */
    String strdob, strbcg, strdpt1, strdpt2, strdpt3, strpoliyo1, strpoliyo2, strpoliyo3, strhepb1, strhepb2, strhepb3, strkhasra, strkhasra2, strtt10, strtt16, strmeeting, cproblem, strdbooster1, strdbooster2, strpbooster1, strpbooster2;
    String strvitamina, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9;
    String strpentavalent1, strpentavalent2, strpentavalent3;
    String asha_id, arep_id, gps, ec_no_String;
    ImageView bimage;
    /**
     * next1 fills week and month_no from the day count between the birth date and today; the dob
     * listener uses its own local month_no instead of this field.
     */
    Long days, month_no, week;
    private int year22, month22, day22;
    public ImageLoader imageLoader;
    private int year23, month23, day23, year24, month24, day24;
    private int year25, month25, day25, year26, month26, day26;
    private int year27, month27, day27, year28, month28, day28;
    private int year29, month29, day29;
    private int year30, month30, day30, year31, month31, day31;
    private int year32, month32, day32, year33, month33, day33;
    /**
     * The "village" extra; it is passed with the couple number to getAEcsDetailsByAsha, so couple
     * lookups are limited to that village.
     */
    private String Village1;
    LinearLayout LinearLayout1, LinearLayout2, LinearLayout1_1;
    /**
     * Symptom boxes; next2 turns them into cproblem by appending the digits 1 to 7 of the checked
     * boxes in box order.
     */
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7;
    /**
     * cweight is filled from the "weight" extra returned for mRequestCode.
     */
    NumberPicker cweight, ctemp, muac;
    /**
     * Integer pickers for feeding counts; next1 will not advance while milkno is 0, and next2
     * sends both values cast to float text.
     */
    NumberPickerInt milkno, ex_feeding_no;
    String pid;
    private Context context;
    LinearLayout lay_muac;

    /**
     * Characters rejected by filter: punctuation, ASCII digits and a set of escaped characters.
     * Because ASCII digits are included, name fields cannot take typed numbers.
     */
    private String blockCharacterSet = "~#^|$%&*!{}[]@%-+():;?,./\"'0123456789"
            + "\u20b9\u0967\u0968\u0969\u096a\u096b\u096c\u096d\u096e\u096f\u0966";
    /**
     * Same punctuation as blockCharacterSet plus one escaped character, but without either digit
     * set.
     */
    private String blockCharacterSet_withNum = "~#^|$%&*!{}[]@%-+():;?,./\"'" + "\u20b9";


    /**
     * Keystroke filter used on the name fields and the age field; it drops a typed character that
     * appears in blockCharacterSet.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The test asks whether the whole inserted text occurs inside blockCharacterSet. One
            // blocked character such as "5" is dropped, while a multi-character insert such as
            // "ab5" is kept because it is not a substring of the set.
            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            }
            // Returning null tells the framework to accept the inserted text unchanged, whereas
            // returning "" at the line above replaces it with nothing.
            return null;
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth, selectedDay);
            // The picked fields are stored before any check, so even a rejected date becomes the
            // remembered picker state.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            try {
                // Unlike the other listeners, this one returns on a parse failure, so none of the
                // checks below run with a stale dtdob.
                dtdob = formatter.parse(year + "-" + (month + 1) + "-" + day);
            } catch (ParseException e) {
                e.printStackTrace();
                return;
            }

            // after() is strict, so choosing today is accepted while tomorrow is rejected with the
            // toast and leaves dob and strdob unchanged.
            if (dtdob.after(dtcdate)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // set selected date into textview
                dob.setText(String.format("%d-%s-%d", day, DBAdapter.hmstr[month], year));
                // The stored form is zero-padded: 5 March 2020 (month 2 from the picker) becomes
                // "2020-03-05", which the "yyyy-M-dd" formatter still parses when a saved visit is
                // reloaded.
                strdob = String.format("%04d-%02d-%02d", year, (month + 1), day);
                // Whole days between birth and today, where both dates sit at local midnight after
                // parsing. For example, 1 Jan 2020 to 1 Apr 2020 is 31+29+31 = 91 days.
                long diff_current = Math.abs(dtdob.getTime() - dtcdate.getTime()) / (24 * 60 * 60 * 1000L);
                // Months are counted as 30-day blocks with integer division, so 91 days gives 3
                // and 59 days gives 1.
                Long month_no = diff_current / 30;
                // A child 45 days old or younger gets the alert instead of an age, but strdob was
                // already stored above, so next1_1 still sees a birth date; 40 days takes this
                // branch, 46 does not.
                if (diff_current <= 45) {
                    showAlert1("माता के प्रसव हुए 42 दिन पूर्ण नहीं हुए है, कृपया प्रसव पश्\u200dचात् देखभाल में प्रविष्टि करें");
                } else {
                    age.setText(month_no + " माह");

                    // The MUAC row is shown only from the seventh 30-day block on: 200 days gives
                    // 6 and hides it, while 210 days gives 7 and shows it.
                    if (month_no <= 6) {
                        lay_muac.setVisibility(View.GONE);
                    } else {

                        lay_muac.setVisibility(View.VISIBLE);
                    }
                }


            }
        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear1, int selectedMonth1,
                              int selectedDay1) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear1, selectedMonth1, selectedDay1);
            // The meeting date has no range check: any picked day is shown and stored as
            // strmeeting, which is the value sent first after the ids in next2.
            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;
            // set selected date into textview
            meeting.setText(String.format("%d-%s-%d", day1, DBAdapter.hmstr[month1], year1));
            strmeeting = String.format("%04d-%02d-%02d", year1, (month1 + 1), day1);

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear2, int selectedMonth2,
                              int selectedDay2) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear2, selectedMonth2, selectedDay2);
            year2 = selectedYear2;
            month2 = selectedMonth2;
            day2 = selectedDay2;
            try {
                // Parse errors are only printed, so the checks below then use whatever dtbcg held
                // before, or null if nothing was picked yet.
                dtbcg = formatter.parse(year2 + "-" + (month2 + 1) + "-" + day2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The accepted range runs from the birth date through today inclusive, because both
            // after() and before() are strict; a date equal to either bound passes.
            if (dtbcg.after(dtcdate) || dtbcg.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                // set selected date into textview
                bcg.setText(String.format("%d-%s-%d", day2, DBAdapter.hmstr[month2], year2));
                strbcg = String.format("%04d-%02d-%02d", year2, (month2 + 1), day2);
            }

        }
    };
    private DatePickerDialog.OnDateSetListener datePickerListener3 = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear3, int selectedMonth3,
                              int selectedDay3) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear3, selectedMonth3, selectedDay3);
            year3 = selectedYear3;
            month3 = selectedMonth3;
            day3 = selectedDay3;
            try {
                // dtdpt1 is also the reference for picker 7, so the first DPT pick must be kept
                // before the second DPT button will open.
                dtdpt1 = formatter.parse(year3 + "-" + (month3 + 1) + "-" + day3);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Same inclusive window from birth through today as the BCG check; a rejected date
            // still overwrites dtdpt1, so the second-dose gap is measured from the last pick.
            if (dtdpt1.after(dtcdate) || dtdpt1.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                // set selected date into textview
                dpt1.setText(String.format("%d-%s-%d", day3, DBAdapter.hmstr[month3], year3));
                strdpt1 = String.format("%04d-%02d-%02d", year3, (month3 + 1), day3);
            }

        }
    };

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
                // dtpoliyo1 is assigned even when the date is rejected below, so picker 8's gate
                // and 28-day check use this last pick, accepted or not.
                dtpoliyo1 = formatter.parse(year4 + "-" + (month4 + 1) + "-" + day4);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The two bounds are tested in separate nested branches, but the result is the same
            // inclusive window from birth through today as in the BCG listener.
            if(dtpoliyo1.after(dtcdate)){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else {
                if (dtpoliyo1.before(dtdob)) {
                    Toast.makeText(getBaseContext(), "गलत तारीख",
                            Toast.LENGTH_SHORT).show();
                }else{
                    poliyo1.setText(String.format("%d-%s-%d", day4, DBAdapter.hmstr[month4], year4));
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
                // dthepb1 is the reference that picker 9 measures its 28-day gap from, and its
                // button only opens once this field is non-null.
                dthepb1 = formatter.parse(year5 + "-" + (month5 + 1) + "-" + day5);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Same split check: first the upper bound today, then the lower bound birth date, each
            // rejection showing the same toast.
            if(dthepb1.after(dtcdate)){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else {
                if (dthepb1.before(dtdob)) {
                    Toast.makeText(getBaseContext(), "गलत तारीख",
                            Toast.LENGTH_SHORT).show();
                }else{
                    hepb1.setText(String.format("%d-%s-%d", day5, DBAdapter.hmstr[month5], year5));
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
                // dtpentavalent1 gates button 10 and is the base for picker 10's 28-day gap;
                // reloaded visits fill it from the pentavelent1 column.
                dtpentavalent1 = formatter.parse(year6 + "-" + (month6 + 1) + "-" + day6);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Inclusive window from birth through today, tested upper bound first.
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
        @Override
        public void onDateSet(DatePicker view, int selectedYear7 , int selectedMonth7, int selectedDay7) {

            Calendar c = Calendar.getInstance();
            c.set(selectedYear7,selectedMonth7,selectedDay7);

            year7 = selectedYear7;
            month7 = selectedMonth7;
            day7   = selectedDay7;

            try {
                // There is no birth-date bound here; the second DPT date is judged only against
                // today and the first DPT date.
                dtdpt2 = formatter.parse(year7 + "-" + (month7 + 1) + "-" + day7);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Whole days between the two DPT doses. The difference is absolute, so the 28-day rule
            // is measured in either direction from dtdpt1. For example, 1 Jan to 20 Jan is 19
            // days.
            long diff_current =  Math.abs(dtdpt2.getTime() - dtdpt1.getTime())/(24*60*60*1000);
            // Rejected when later than today or fewer than 28 days from the first dose: with DPT1
            // on 1 Mar 2020, 28 Mar (27 days) is rejected and 29 Mar (28 days) is accepted.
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
                // dtpoliyo2 gates button 12 and is the base for picker 12's gap; like the other
                // doses it is overwritten even by a rejected pick.
                dtpoliyo2 = formatter.parse(year8 + "-" + (month8 + 1) + "-" + day8);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Absolute whole-day gap to the first polio date; button 8 opens only once dtpoliyo1
            // is set, so the subtraction has both operands.
            long diff_current =  Math.abs(dtpoliyo2.getTime() - dtpoliyo1.getTime())/(24*60*60*1000);

            // Same acceptance rule as the second DPT dose: not after today and at least 28 days
            // from the previous dose.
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
                // The second hepatitis B date, checked only against today and dthepb1.
                dthepb2 = formatter.parse(year9 + "-" + (month9 + 1) + "-" + day9);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Whole days from the first hepatitis B date, absolute, using a 86,400,000 ms day that
            // fits in an int.
            long diff_current =  Math.abs(dthepb2.getTime() - dthepb1.getTime())/(24*60*60*1000);

            // A gap of exactly 28 days passes; 27 days or a future date shows the toast and leaves
            // hepb2 and strhepb2 unchanged.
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
                // dtpentavalent2 becomes the gate for button 13 and the base for picker 13's gap.
                dtpentavalent2 = formatter.parse(year10 + "-" + (month10 + 1) + "-" + day10);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Absolute day gap to the first pentavalent date; 1 Mar to 29 Mar gives 28.
            long diff_current =  Math.abs(dtpentavalent2.getTime() - dtpentavalent1.getTime())/(24*60*60*1000);

            // Same rule as the other second doses: rejected if future or under 28 days from dose
            // one.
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
                // Third DPT date; it later gates button 18 and is the lower bound of picker 18.
                dtdpt3 = formatter.parse(year11 + "-" + (month11 + 1)+"-" + day11);
                // Writes the parsed Date to the error log on every pick, including ones the check
                // below rejects.
                Log.e("dtdpt3>>",dtdpt3.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Gap measured from the second DPT date, not the first, so each dose is spaced from
            // its immediate predecessor.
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
                // Third polio date; it gates button 17 and is the lower bound for picker 17.
                dtpoliyo3 = formatter.parse(year12 + "-" + (month12 + 1) + "-" + day12);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Whole days from the second polio date, absolute as in the other dose listeners.
            long diff_current =  Math.abs(dtpoliyo3.getTime() - dtpoliyo2.getTime())/(24*60*60*1000);

            // Future dates and gaps under 28 days are rejected; on rejection strpoliyo3 keeps its
            // previous value.
            if(dtpoliyo3.after(dtcdate)||diff_current<28){
                Toast.makeText(getBaseContext(), "गलत तारीख",
                        Toast.LENGTH_SHORT).show();
            }else{
                poliyo3.setText(String.format("%d-%s-%d", day12, DBAdapter.hmstr[month12], year12));
                strpoliyo3 = String.format("%04d-%02d-%02d",year12,(month12+1),day12);
            }

        }
    };





    private DatePickerDialog.OnDateSetListener datePickerListener13
            = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear13,
                              int selectedMonth13, int selectedDay13) {

            year13 = selectedYear13;
            month13 = selectedMonth13;
            day13 = selectedDay13;


            try {
                // Third pentavalent date; picker 13 opens only after dtpentavalent2 is set.
                dtpentavalent3 = formatter.parse(year13 + "-" + (month13 + 1) + "-" + day13);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long diff_current=Math.abs(dtpentavalent3.getTime()-dtpentavalent2.getTime());
            // Converts the millisecond gap to whole days in a second step; the result matches the
            // one-line form used by the other dose listeners.
            diff_current= diff_current/(24 * 60 * 60 * 1000);



            // Written as the accept condition rather than the reject one: not after today and 28
            // or more days from dose two. For example, 1 Mar then 28 Mar is 27 days and shows the
            // toast.
            if(!dtpentavalent3.after(dtcdate)&&diff_current>=28)
            {

                // Show selected date
                pentavalent3.setText(String.format("%d-%s-%d", day13, DBAdapter.hmstr[month13], year13));

                strpentavalent3 = String.format("%04d-%02d-%02d", year13, month13+1, day13);

            }else

            {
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
                // First khasra date; it becomes the lower bound of picker 16.
                dtkhasra = formatter.parse(year14 + "-" + (month14 + 1) + "-" + day14);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Accepted from the birth date through today inclusive; a date equal to either bound
            // passes because the negated tests are strict.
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
                // Vitamin A date one, bounded by birth and today like the other vitamina pickers.
                dtvitamina = formatter.parse(year15 + "-" + (month15 + 1) + "-" + day15);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Accept condition for the inclusive birth-to-today window.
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
                // Second khasra date; its lower bound is the first khasra date, not the birth
                // date.
                dtkhasra2 = formatter.parse(year16 + "-" + (month16 + 1) + "-" + day16);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Accepted on or after the first khasra date and not after today: with khasra on 10
            // Jan, 9 Jan is rejected and 10 Jan is accepted.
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
                // First polio booster; button 17 opens only when both dtcdate and dtpoliyo3 are
                // set.
                dtpbooster1 = formatter.parse(year17 + "-" + (month17 + 1) + "-" + day17);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Lower bound is the third polio date, and there is no minimum gap; a booster on the
            // same day as dose three is accepted.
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
                // First DPT booster; it becomes the lower bound and gate for picker 20.
                dtdbooster1 = formatter.parse(year18 + "-" + (month18 + 1) + "-" + day18);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Accepted from the third DPT date through today inclusive, with no minimum spacing.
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
                // Second polio booster, opened only once dtpbooster1 is set.
                dtpbooster2 = formatter.parse(year19 + "-" + (month19 + 1) + "-" + day19);
            } catch (ParseException e) {
                e.printStackTrace();
            }




            // Accepted from the first polio booster date through today inclusive.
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
                // Second DPT booster, opened only once dtdbooster1 is set.
                dtdbooster2 = formatter.parse(year20 + "-" + (month20 + 1) + "-" + day20);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Accepted from the first DPT booster through today inclusive.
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
                // Third hepatitis B date; button 21 opens only with dtcdate and dthepb2 both set.
                dthepb3 = formatter.parse(year21 + "-" + (month21 + 1) + "-" + day21);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Absolute gap to the second hepatitis B date in milliseconds; the next line converts
            // it to whole days.
            long diff_current=Math.abs(dthepb3.getTime()-dthepb2.getTime());
            diff_current= diff_current/(24 * 60 * 60 * 1000);


            // Accept rule: not after today and at least 28 days from dose two, so 28 days passes
            // and 27 does not.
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
                // Vitamin A date two; its bounds are birth and today, independent of the earlier
                // vitamin A dates.
                dtvitamina2 = formatter.parse(year23 + "-" + (month23 + 1) + "-" + day23);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Inclusive window check; only today and the birth date are compared, not the order of
            // the vitamin A doses.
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

    private DatePickerDialog.OnDateSetListener datePickerListener24 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear24, int selectedMonth24, int selectedDay24) {
            year24 = selectedYear24;
            month24 = selectedMonth24;
            day24 = selectedDay24;
            try {
                // Vitamin A date three, picked through dialog 24.
                dtvitamina3 = formatter.parse(year24 + "-" + (month24 + 1) + "-" + day24);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Reject form of the same inclusive birth-to-today window used by pickers 15 and 23.
            if (dtvitamina3.after(dtcdate) || dtvitamina3.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                // Show selected date
                vitamina3.setText(String.format("%d-%s-%d", day24, DBAdapter.hmstr[month24], year24));
                strvitamina3 = String.format("%04d-%02d-%02d", year24, (month24 + 1), day24);
            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener25 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear25, int selectedMonth25, int selectedDay25) {
            year25 = selectedYear25;
            month25 = selectedMonth25;
            day25 = selectedDay25;
            try {
                // Vitamin A date four, picked through dialog 25.
                dtvitamina4 = formatter.parse(year25 + "-" + (month25 + 1) + "-" + day25);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Rejected if later than today or earlier than birth; equal dates pass.
            if (dtvitamina4.after(dtcdate) || dtvitamina4.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                vitamina4.setText(String.format("%d-%s-%d", day25, DBAdapter.hmstr[month25], year25));
                strvitamina4 = String.format("%04d-%02d-%02d", year25, (month25 + 1), day25);
            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener26 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear26, int selectedMonth26, int selectedDay26) {
            year26 = selectedYear26;
            month26 = selectedMonth26;
            day26 = selectedDay26;
            try {
                // Vitamin A date five, picked through dialog 26.
                dtvitamina5 = formatter.parse(year26 + "-" + (month26 + 1) + "-" + day26);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Same birth-to-today window as the other vitamina pickers.
            if (dtvitamina5.after(dtcdate) || dtvitamina5.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                vitamina5.setText(String.format("%d-%s-%d", day26, DBAdapter.hmstr[month26], year26));
                strvitamina5 = String.format("%04d-%02d-%02d", year26, (month26 + 1), day26);

            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener27 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear27, int selectedMonth27, int selectedDay27) {
            year27 = selectedYear27;
            month27 = selectedMonth27;
            day27 = selectedDay27;
            try {
                // Vitamin A date six, picked through dialog 27.
                dtvitamina6 = formatter.parse(year27 + "-" + (month27 + 1) + "-" + day27);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dtvitamina6.after(dtcdate) || dtvitamina6.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                vitamina6.setText(String.format("%d-%s-%d", day27, DBAdapter.hmstr[month27], year27));
                strvitamina6 = String.format("%04d-%02d-%02d", year27, (month27 + 1), day27);

            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener28 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear28, int selectedMonth28, int selectedDay28) {
            year28 = selectedYear28;
            month28 = selectedMonth28;
            day28 = selectedDay28;
            try {
                // Vitamin A date seven, picked through dialog 28.
                dtvitamina7 = formatter.parse(year28 + "-" + (month28 + 1) + "-" + day28);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dtvitamina7.after(dtcdate) || dtvitamina7.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                vitamina7.setText(String.format("%d-%s-%d", day28, DBAdapter.hmstr[month28], year28));
                strvitamina7 = String.format("%04d-%02d-%02d", year28, (month28 + 1), day28);

            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener29 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear29, int selectedMonth29, int selectedDay29) {

            year29 = selectedYear29;
            month29 = selectedMonth29;
            day29 = selectedDay29;
            try {
                // Vitamin A date eight, picked through dialog 29.
                dtvitamina8 = formatter.parse(year29 + "-" + (month29 + 1) + "-" + day29);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dtvitamina8.after(dtcdate) || dtvitamina8.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                vitamina8.setText(String.format("%d-%s-%d", day29, DBAdapter.hmstr[month29], year29));
                strvitamina8 = String.format("%04d-%02d-%02d", year29, (month29 + 1), day29);

            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener30 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear30, int selectedMonth30, int selectedDay30) {
            year30 = selectedYear30;
            month30 = selectedMonth30;
            day30 = selectedDay30;
            try {
                // Vitamin A date nine, picked through dialog 30.
                dtvitamina9 = formatter.parse(year30 + "-" + (month30 + 1) + "-" + day30);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dtvitamina9.after(dtcdate) || dtvitamina9.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                vitamina9.setText(String.format("%d-%s-%d", day30, DBAdapter.hmstr[month30], year30));
                strvitamina9 = String.format("%04d-%02d-%02d", year30, (month30 + 1), day30);

            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener31 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear31, int selectedMonth31, int selectedDay31) {
            year31 = selectedYear31;
            month31 = selectedMonth31;
            day31 = selectedDay31;
            try {
                // The tt10 date, picked through dialog 31 and bounded by birth and today.
                dttt10 = formatter.parse(year31 + "-" + (month31 + 1) + "-" + day31);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dttt10.after(dtcdate) || dttt10.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                tt10.setText(String.format("%d-%s-%d", day31, DBAdapter.hmstr[month31], year31));
                strtt10 = String.format("%04d-%02d-%02d", year31, (month31 + 1), day31);

            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener32 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear32, int selectedMonth32, int selectedDay32) {
            year32 = selectedYear32;
            month32 = selectedMonth32;
            day32 = selectedDay32;
            try {
                // The tt16 date, picked through dialog 32; its button opens without checking
                // dtcdate.
                dttt16 = formatter.parse(year32 + "-" + (month32 + 1) + "-" + day32);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Same inclusive birth-to-today window as tt10.
            if (dttt16.after(dtcdate) || dttt16.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                tt16.setText(String.format("%d-%s-%d", day32, DBAdapter.hmstr[month32], year32));

                strtt16 = String.format("%04d-%02d-%02d", year32, (month32 + 1), day32);

            }
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener33 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear32, int selectedMonth32, int selectedDay32) {
            // Dialog 33's listener stores into the year33 fields, but case 33 seeds its picker
            // from the year32 fields.
            year33 = selectedYear32;
            month33 = selectedMonth32;
            day33 = selectedDay32;
            try {
                // The date is parsed into dttt17 but not range-checked, and no str... field is
                // set, so this pick is only displayed in dob_c.
                dttt17 = formatter.parse(year33 + "-" + (month33 + 1) + "-" + day33);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Show selected date
            dob_c.setText(String.format("%d-%s-%d", day33, DBAdapter.hmstr[month33], year33));

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imnci_reg);
        // One DBAdapter instance from getInstance, built on the application context, serves every
        // query and write in this screen.
        mydb = DBAdapter.getInstance(getApplicationContext());

        // All five extras are read only when the intent carries extras; without them asha_id, _id,
        // arep_id, Village1 and ec_no_String stay null.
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
        // Month is zero-based here, which is why the next statement adds one before parsing.
        yearmc = cal.get(Calendar.YEAR);
        monthmc = cal.get(Calendar.MONTH);
        daymc = cal.get(Calendar.DAY_OF_MONTH);
        // INITIALIZE
        try {
            // Today at local midnight. Every range-checked listener compares against this, and
            // most date buttons check it for null before opening.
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
        // The length limit runs first and the character filter second, so a name holds at most 30
        // characters with no blocked ones.
        name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), filter});
        hname = (EditText) findViewById(R.id.hname);
        hname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), filter});
        cname = (EditText) findViewById(R.id.cname);
        cname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), filter});
        age = (EditText) findViewById(R.id.cage);
        // Age gets only the character filter. Its text is normally set by the dob listener as a
        // month count followed by a word, for example "3 माह".
        age.setFilters(new InputFilter[]{filter});
        dob = (TextView) findViewById(R.id.dob);
        meeting = (TextView) findViewById(R.id.meeting);
        date_dob = (Button) findViewById(R.id.date_dob);
        // Replaces the field's formatter with another of the same pattern, so parsing behaves
        // exactly as before.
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

        // Must run after cb1 to cb7 are looked up above, since it attaches click listeners to each
        // of them.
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
        // A non-null id other than "0" means an existing visit; this branch fills the form from it
        // and marks the save as an update.
        if (_id != null && !_id.equalsIgnoreCase("0")) {// Workspace
            Log.e("From", "Workspace--------------->>>>>>>>>>>>>>>>>>>>>>>>>>--------------------");
            ec_no.setText(ec_no_String);
            // The visit is found by ASHA id, record id and couple number together; the cursor is
            // kept in c until a later lookup closes it.
            c = mydb.getImnciVisit(asha_id, _id, ec_no_String);
            Log.d("count", "" + c.getCount());
            // Only the first row is used; with no row, imnciflag stays 0 and next2 inserts a new
            // record under this _id.
            if (c.moveToFirst()) {
                imnciflag = 1;

                mobile.setText(c.getString(c.getColumnIndex("mobile")));
                // The label shows the stored date through DBAdapter.strtodate, while strdob below
                // keeps the raw stored text that next1 parses.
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

                // Replaces the arep_id extra with the row's asha_anm value, which then decides the
                // "0" or "1" flag in next2.
                arep_id = c.getString(c.getColumnIndex("asha_anm"));
                Log.e("checkk date", "" + c.getString(c.getColumnIndex("dob")));
                try {
                    // dtdob is parsed only for a non-null stored birth date; otherwise it stays
                    // null.
                    if (c.getString(c.getColumnIndex("dob")) != null) {
                        dtdob = formatter.parse(c.getString(c.getColumnIndex("dob")));
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                    Log.d("e", e1.getMessage());
                }
                // For each first-dose column that holds a date, the stored string, the parsed Date
                // and a hidden button are set together. The date is then both kept for saving and
                // available as the base for the second dose.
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


        // Each pair seeds a picker's fields with today and attaches its button; the numbers do not
        // match one to one, since setCurrentDateOnView12 seeds picker 12 while
        // addListenerOnButton11 attaches the dpt3 button to picker 11.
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
        // The order after 21 is not numeric, but each pair touches only its own fields, so the
        // sequence does not change the result.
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

        // Starts on page one; LinearLayout1_1 keeps whatever visibility the layout gives it until
        // next1_1 shows it.
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);

        // Fills couple details from the survey table for the typed couple number within Village1.
        btnEcs = (Button) findViewById(R.id.btnEcs);
        btnEcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString() != null) {

                    // Closes whichever cursor c held, possibly the visit cursor from onCreate,
                    // before replacing it.
                    if (c != null) c.close();
                    c = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), Village1);

                    // Only the first matching row fills the fields; each value is prefixed with ""
                    // so a null column shows as the text null.
                    if (c.moveToFirst()) {
                        name.setText("" + c.getString(c.getColumnIndex("name")));
                        hname.setText("" + c.getString(c.getColumnIndex("hname")));
                        mobile.setText("" + c.getString(c.getColumnIndex("mobile")));
                        mcts_id.setText("" + c.getString(c.getColumnIndex("mcts_id")));
                        bhamasha_no.setText("" + c.getString(c.getColumnIndex("bamashah")));
                    }
                    // An empty result leaves the fields untouched and shows the alert asking for a
                    // couple survey entry.
                    if (c.getCount() < 1) {
                        showAlert1("यह दंपत्ति संख्या उपलब्ध नही है कृपया दंपत्ति सर्वे प्रविष्ट करे।");
                    }
                } else {
                    showAlert1("कृपया दंपत्ति संख्या डालें  ");
                }
            }
        });

        // Photo preview; the image file is keyed by the couple number, not by _id.
        bimage = (ImageView) findViewById(R.id.bimage);
        imageLoader = new ImageLoader(context);
        // The path is built from the couple number typed at this moment, which holds text here
        // only when a visit was loaded above. For example, couple "123" gives .../123.jpg under
        // the app folder.
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + ec_no.getText().toString().trim() + ".jpg";

        imageLoader.DisplayThumbnail(imgfile, bimage);

        bimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A 10-character mobile number is required first, because the record key may be
                // built from it just below.
                if (mobile.getText().toString().length() != 10) {
                    showAlert1("सही मोबाइल नंबर डाले");
                } else {

                    // Builds the key here if none exists, so next1 later sees it set and keeps the
                    // same key instead of building a second one.
                    if (_id == null || _id.equalsIgnoreCase("0")) {
                        _id = mobile.getText().toString() + ram;
                    }
                    // Same folder and file name as the preview path, so the captured photo
                    // replaces the previewed one.
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/", ec_no.getText().toString().trim() + ".jpg");

                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // An existing file is only announced with a toast; the camera output is still
                    // written to the same path.
                    if (imgFile.exists()) {
                        Toast.makeText(v.getContext(), "Overwriting photo ..", Toast.LENGTH_SHORT).show();
                    }

                    // EXTRA_OUTPUT makes the camera app write the full image to this file, which
                    // onActivityResult reads back for request code TAKE_PICTURE.
                    Uri outputFileUri = Uri.fromFile(imgFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    startActivityForResult(cameraIntent, TAKE_PICTURE);
                }
            }
        });


        // Fills couple details from the MCTS table by the typed MCTS id, including the couple
        // number itself.
        btnMcts = (Button) findViewById(R.id.btnMcts);
        btnMcts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mcts_id.getText().toString().equalsIgnoreCase("") && mcts_id.getText().toString() != null) {


                    if (c != null) c.close();
                    // Like btnEcs, only the first row is used, but an empty result shows no alert
                    // here.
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


        // Clicking this button does nothing: its handler body is empty.
        cscale = (Button) findViewById(R.id.cscale);
        cscale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });


        // Moves from the details page to the feeding page after four checks, in this order.
        next1_1 = (Button) findViewById(R.id.next1_1);
        next1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString() != null) {

                    // Uses a local cursor closed right after counting, so the shared cursor c is
                    // left alone.
                    Cursor ecCursor = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), Village1);
                    int ecCount = ecCursor.getCount();
                    ecCursor.close();
                    if (ecCount == 0) {
                        showAlert1("\u092f\u0939 \u0926\u092e\u094d\u092a\u0924\u094d\u0924\u093f \u0938\u0902\u0916\u094d\u092f\u093e \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948\u0964 ");
                    } else if (cweight.getValue() == 0) {
                        showAlert1("\u092c\u091a\u094d\u091a\u0947 \u0915\u093e \u0938\u0939\u0940 \u0935\u095b\u0928 \u0905\u0902\u0915\u093f\u0924 \u0915\u0930\u0947\u0902");
                    } else if (strdob == null || strdob.equalsIgnoreCase("")) {
                        showAlert1("जन्म की तिथि डाले");
                    } else {

                        // Hides page one and shows the feeding page; back1_1 reverses exactly
                        // these two changes.
                        LinearLayout1.setVisibility(View.GONE);
                        LinearLayout1_1.setVisibility(View.VISIBLE);
                    }
                } else {
                    showAlert1("कृपया दंपत्ति संख्या डालें  ");
                }


            }
        });


        // Moves from the feeding page to the vaccination page, validating again and computing the
        // age-dependent buttons.
        next1 = (Button) findViewById(R.id.next1);
        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Becomes 1 only when a couple row exactly matches the trimmed couple number;
                // every other path leads to the "not available" alert.
                int flag = 0;

                if (!ec_no.getText().toString().equalsIgnoreCase("") && ec_no.getText().toString() != null) {

                    if (c != null) c.close();
                    c = mydb.getAEcsDetailsByAsha(ec_no.getText().toString().trim(), Village1);

                    // The cursor is fresh, so moveToNext starts before the first row and visits
                    // every row until an exact, case-sensitive ec_no match.
                    if (c.getCount() != 0) {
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


                    // Same key rule as the photo click; an id from the extras or from an earlier
                    // photo is kept.
                    if (_id == null || _id.equalsIgnoreCase("0")) {
                        _id = mobile.getText().toString() + ram;
                    }

                    // This local Calendar shadows the cursor field c inside this block; the year,
                    // month and day fields written next are the ones picker 0 reads.
                    Calendar c = Calendar.getInstance();
                    year = c.get(Calendar.YEAR);
                    month = c.get(Calendar.MONTH);
                    day = c.get(Calendar.DAY_OF_MONTH);

                    // Unpadded date, for example "2020-3-5"; it is saved as cdate in both the
                    // local row and the message.
                    cdate = year + "-" + (month + 1) + "-" + day;


                    Date d1 = null;
                    Date d2 = null;

                    try {
                        // A new formatter each time; strdob, either the padded picker form or the
                        // stored column text, parses with the same pattern.
                        d1 = new SimpleDateFormat("yyyy-M-dd").parse(year + "-" + (month + 1) + "-" + day);
                        d2 = new SimpleDateFormat("yyyy-M-dd").parse(strdob);
                    } catch (android.net.ParseException e1) {
                        e1.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    //in milliseconds
                    long diff_current = Math.abs(d2.getTime() - d1.getTime());

                    // Whole days of age: a child born 1 Jan 2020 has 91 days on 1 Apr 2020.
                    long diffDays_current = diff_current / (24 * 60 * 60 * 1000);

                    // Seven-day blocks by integer division, so 91 days gives week 13; the field is
                    // only stored here.
                    week = diffDays_current / 7;

                    // 30-day blocks as in the dob listener: 91 days gives 3, 300 days gives 10.
                    month_no = diffDays_current / 30;

                    // Under 42 days both first-dose buttons are hidden. At 42 or more they are
                    // shown, even if the visit load hid them because a date was already stored.
                    if (diffDays_current < 42) {
                        date_pentavalent1.setVisibility(View.GONE);
                        date_poliyo1.setVisibility(View.GONE);

                    } else {
                        date_pentavalent1.setVisibility(View.VISIBLE);
                        date_poliyo1.setVisibility(View.VISIBLE);
                    }

                    // From the ninth 30-day block on (270 days or more), khasra and vitamin A one
                    // become pickable.
                    if (month_no < 9) {
                        date_khasra.setVisibility(View.GONE);
                        date_vitamina.setVisibility(View.GONE);

                    } else {
                        date_khasra.setVisibility(View.VISIBLE);
                        date_vitamina.setVisibility(View.VISIBLE);
                    }

                    // From the sixteenth block (480 days or more), khasra two and all four booster
                    // buttons show. A 300-day-old child therefore sees khasra and vitamin A one
                    // but no boosters.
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
                    // Shows the vaccination page; back2 returns to the feeding page without
                    // undoing the visibility changes above.
                    LinearLayout1_1.setVisibility(View.GONE);
                    LinearLayout2.setVisibility(View.VISIBLE);
                }


            }
        });

        // Returns from the feeding page to page one; entered values stay in their views.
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
        // Saves the visit: builds codes, writes the local row, queues the message, updates status
        // and closes.
        next2 = (Button) findViewById(R.id.next2);
        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get selected radio button from radioGroup
                int selectedId4 = sex.getCheckedRadioButtonId();
                // radiobutton is reassigned for each group, but the codes come from the switch on
                // the id; with nothing checked the id is -1 and the code keeps its earlier value,
                // null at first.
                radiobutton = (RadioButton) findViewById(selectedId4);

                // Sex becomes "B" or "G"; it is passed to insertImnci or updateImnci and also sent
                // in the message.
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
                // Liquid maps to "1", while both the semi-solid and the solid buttons map to "2".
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

                // Digits are appended in box order, so checking cb4 and cb1 gives "14" and
                // checking none gives an empty string.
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


                // Only the extra or stored arep_id decides the branch: "0", in any case, sends
                // flag "0", any other value sends "1". The two branches differ only in that flag.
                if (arep_id.equalsIgnoreCase("0")) {
                    // imnciflag is 0 or 1 in every shown path, so exactly one of insert or update
                    // runs.
                    if (imnciflag == 0) {
                        mydb.insertImnci(asha_id, _id, strmeeting, cname.getText().toString(), name.getText().toString(), hname.getText().toString(), ec_no.getText().toString(), mobile.getText().toString(), strdob, strbcg, strdpt1, strpoliyo1, strhepb1, strpentavalent1, strdpt2, strpoliyo2, strhepb2, strpentavalent2, strdpt3, strpoliyo3, strhepb3, strpentavalent3, strkhasra, strvitamina, strkhasra2, strdbooster1, strdbooster2, strpbooster1, strpbooster2, mcts_id.getText().toString(), child_mcts.getText().toString(), "0", cdate, csex1, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9, strtt10, strtt16);

                    } else if (imnciflag == 1) {
                        // The update call passes neither name, hname, couple number, mobile nor
                        // birth date, so those stay as stored in the existing row.
                        mydb.updateImnci(asha_id, _id, strmeeting, cname.getText().toString(), strbcg, strdpt1, strpoliyo1, strhepb1, strpentavalent1, strdpt2, strpoliyo2, strhepb2, strpentavalent2, strdpt3, strpoliyo3, strhepb3, strpentavalent3, strkhasra, strvitamina, strkhasra2, strdbooster1, strdbooster2, strpbooster1, strpbooster2, mcts_id.getText().toString(), child_mcts.getText().toString(), cdate, csex1, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9, strtt10, strtt16);
                    }
                    // Fields are joined with "%20". A null String field concatenates as the text
                    // null, so an unset dose date or gps reaches the message as "null". Picker
                    // values are cast to float, so a count of 8 becomes "8.0".
                    String anc = asha_id + "%20" + _id + "%20" + strmeeting + "%20" + cname.getText().toString() + "%20" + name.getText().toString() + "%20" + hname.getText().toString() + "%20" + ec_no.getText().toString() + "%20" + mobile.getText().toString() + "%20" + Float.toString((float) cweight.getValue()) + "%20" + Float.toString((float) ctemp.getValue()) + "%20" + strdob + "%20" + age.getText().toString() + "%20" + cmilk1 + "%20" + Float.toString((float) milkno.getValue()) + "%20" + external_feeding1 + "%20" + Float.toString((float) ex_feeding_no.getValue()) + "%20" + feed_type1 + "%20" + cproblem + "%20" + strbcg + "%20" + strdpt1 + "%20" + strpoliyo1 + "%20" + strhepb1 + "%20" + strpentavalent1 + "%20" + strdpt2 + "%20" + strpoliyo2 + "%20" + strhepb2 + "%20" + strpentavalent2 + "%20" + strdpt3 + "%20" + strpoliyo3 + "%20" + strhepb3 + "%20" + strpentavalent3 + "%20" + strkhasra + "%20" + strvitamina + "%20" + strkhasra2 + "%20" + strdbooster1 + "%20" + strdbooster2 + "%20" + strpbooster1 + "%20" + strpbooster2 + "%20" + mcts_id.getText().toString() + "%20" + child_mcts.getText().toString() + "%20" + bhamasha_no.getText().toString() + "%20" + csex1 + "%20" + cdate + "%20" + gps + "%200%20" + ndate + "%20" + strvitamina2 + "%20" + strvitamina3 + "%20" + strvitamina4 + "%20" + strvitamina5 + "%20" + strvitamina6 + "%20" + strvitamina7 + "%20" + strvitamina8 + "%20" + strvitamina9 + "%20" + strtt10 + "%20" + strtt16;

                    // Spaces inside field values become underscores, for example a name "Ram Lal"
                    // becomes "Ram_Lal", so they cannot be taken for separators.
                    anc = anc.replace(" ", "_");
                    // Passes the script name and the message to DBAdapter.sendGPRS with 0 as its
                    // third argument; that method handles the sending.
                    mydb.sendGPRS("insert_imnci.php?msg=", anc, 0);

                    // Both status updates run after every save, insert or update, for this couple
                    // number and ASHA id.
                    mydb.UpdateStatus(ec_no.getText().toString(), asha_id, _id, 6);
                    mydb.UpdateStatusNew(ec_no.getText().toString(), asha_id, 3, 1);
                    Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है", Toast.LENGTH_SHORT).show();
                    // finish() only schedules the activity to close; the rest of this click,
                    // including the upload call below, still runs.
                    finish();
                } else {
                    // Same save sequence as above, with "1" instead of "0" for the flag.
                    if (imnciflag == 0) {
                        mydb.insertImnci(asha_id, _id, strmeeting, cname.getText().toString(), name.getText().toString(), hname.getText().toString(), ec_no.getText().toString(), mobile.getText().toString(), strdob, strbcg, strdpt1, strpoliyo1, strhepb1, strpentavalent1, strdpt2, strpoliyo2, strhepb2, strpentavalent2, strdpt3, strpoliyo3, strhepb3, strpentavalent3, strkhasra, strvitamina, strkhasra2, strdbooster1, strdbooster2, strpbooster1, strpbooster2, mcts_id.getText().toString(), child_mcts.getText().toString(), "1", cdate, csex1, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9, strtt10, strtt16);

                    } else if (imnciflag == 1) {
                        mydb.updateImnci(asha_id, _id, strmeeting, cname.getText().toString(), strbcg, strdpt1, strpoliyo1, strhepb1, strpentavalent1, strdpt2, strpoliyo2, strhepb2, strpentavalent2, strdpt3, strpoliyo3, strhepb3, strpentavalent3, strkhasra, strvitamina, strkhasra2, strdbooster1, strdbooster2, strpbooster1, strpbooster2, mcts_id.getText().toString(), child_mcts.getText().toString(), cdate, csex1, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9, strtt10, strtt16);
                    }
                    // Identical layout to the other message except the flag after gps, "%201%20"
                    // here.
                    String anc = asha_id + "%20" + _id + "%20" + strmeeting + "%20" + cname.getText().toString() + "%20" + name.getText().toString() + "%20" + hname.getText().toString() + "%20" + ec_no.getText().toString() + "%20" + mobile.getText().toString() + "%20" + Float.toString((float) cweight.getValue()) + "%20" + Float.toString((float) ctemp.getValue()) + "%20" + strdob + "%20" + age.getText().toString() + "%20" + cmilk1 + "%20" + Float.toString((float) milkno.getValue()) + "%20" + external_feeding1 + "%20" + Float.toString((float) ex_feeding_no.getValue()) + "%20" + feed_type1 + "%20" + cproblem + "%20" + strbcg + "%20" + strdpt1 + "%20" + strpoliyo1 + "%20" + strhepb1 + "%20" + strpentavalent1 + "%20" + strdpt2 + "%20" + strpoliyo2 + "%20" + strhepb2 + "%20" + strpentavalent2 + "%20" + strdpt3 + "%20" + strpoliyo3 + "%20" + strhepb3 + "%20" + strpentavalent3 + "%20" + strkhasra + "%20" + strvitamina + "%20" + strkhasra2 + "%20" + strdbooster1 + "%20" + strdbooster2 + "%20" + strpbooster1 + "%20" + strpbooster2 + "%20" + mcts_id.getText().toString() + "%20" + child_mcts.getText().toString() + "%20" + bhamasha_no.getText().toString() + "%20" + csex1 + "%20" + cdate + "%20" + gps + "%201%20" + ndate + "%20" + strvitamina2 + "%20" + strvitamina3 + "%20" + strvitamina4 + "%20" + strvitamina5 + "%20" + strvitamina6 + "%20" + strvitamina7 + "%20" + strvitamina8 + "%20" + strvitamina9 + "%20" + strtt10 + "%20" + strtt16;

                    anc = anc.replace(" ", "_");
                    mydb.sendGPRS("insert_imnci.php?msg=", anc, 0);

                    mydb.UpdateStatus(ec_no.getText().toString(), asha_id, _id, 6);
                    mydb.UpdateStatusNew(ec_no.getText().toString(), asha_id, 3, 1);
                    Toast.makeText(getApplicationContext(), "अगली जाँच की प्रविष्टि सुरक्षित हो गयी है", Toast.LENGTH_SHORT).show();
                    finish();
                }


                // Runs after either branch, so each save triggers an upload attempt.
                Connectivity.upload_data(Imnci_reg.this);


            }
        });

        // Builds a client for the App Indexing API; build() only creates it, and onStart and
        // onStop here just call super.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    /**
     * Shows the outside-food count and type rows only when "yes" is chosen. next1 does not check
     * them, but next2 sends ex_feeding_no and feed_type1 either way.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch(view.getId()) {
            case R.id.feedingn:
                findViewById(R.id.bahariaaharcount).setVisibility(View.GONE);
                findViewById(R.id.bahariaahartype).setVisibility(View.GONE);
                break;
            case R.id.feedingy:
                findViewById(R.id.bahariaaharcount).setVisibility(View.VISIBLE);
                findViewById(R.id.bahariaahartype).setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Attaches the symptom-box handlers: cb1 and cb5 open popups, while cb3, cb4 and cb6 start
     * screens from the disease package.
     */
    public void addListenerOnChkIos() {


        // Only a click that leaves the box checked opens the popup; unchecking just clears it, and
        // next2 reads the final state.
        cb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {

                    // The popup uses the fits layout; button2 and rb1 to rb3 are looked up in the
                    // dialog, not in the activity.
                    myDialog = new Dialog(Imnci_reg.this);
                    myDialog.setContentView(R.layout.fits);
                    myDialog.setCancelable(true);

                    button2 = (Button) myDialog.findViewById(R.id.button2);

                    rb1 = (RadioGroup) myDialog.findViewById(R.id.rb1);
                    rb2 = (RadioGroup) myDialog.findViewById(R.id.rb2);
                    rb3 = (RadioGroup) myDialog.findViewById(R.id.rb3);

                    // These two calls reset picker 2's seed to today and reattach the BCG button's
                    // handler in the activity, not in the popup.
                    setCurrentDateOnView2();
                    addListenerOnButton2();
                    myDialog.show();
                }
            }
        });

        // Built with the activity context and given fixed text; it is not added to any layout in
        // this method.
        tv0 = new TextView(this);
        tv0.setText("cgqr xEHkhj cq[kkj jksx  \uf0d8\tdksfV\u00aaeksDlkt+ksy dh igyh [kqjkdnsaA \uf0d8\teysfj;k izksxzke funsZ'kkuqlkj [kwu dh LykbM ysus ds ckn eysfj;k   dh nok dh igyh [kqjkdnsaA \uf0d8\trst+ cq[kkj gksus ij iSjklhVkeksy dh ,d [kqjkdnsaA \uf0d8\trqjar vLirky jsQj djsaA ");
        // Same popup pattern as cb1, using the fever layout and its own views.
        cb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {

                    myDialog = new Dialog(Imnci_reg.this);
                    myDialog.setContentView(R.layout.fever);
                    myDialog.setCancelable(true);

                    button5 = (Button) myDialog.findViewById(R.id.button5);
                    et4 = (EditText) myDialog.findViewById(R.id.et4);
                    rb13 = (RadioGroup) myDialog.findViewById(R.id.rb13);
                    rb14 = (RadioGroup) myDialog.findViewById(R.id.rb14);
                    radio36 = (RadioButton) myDialog.findViewById(R.id.radio36);

                    // As with cb1, this reseeds picker 2 and reattaches the BCG button rather than
                    // anything in the fever popup.
                    setCurrentDateOnView2();
                    addListenerOnButton2();
                    myDialog.show();
                }
            }
        });

        // Three more free-standing views holding fixed text, created each time this method runs.
        tv01 = new TextView(this);
        tv01.setText("\txEHkhj ,uhfe;k\uf0d8\tvLirky jsQj djsa");
        tv02 = new TextView(this);
        tv02.setText("\t,uhfe;k \uf0d8\t14 fnu ds fy, vk;ju Qksfyd ,flM xksfy;kWa nsaA \uf0d8\tVkdyu dj [kkuiku ds ckjs esa lykg nsaA ");
        tv03 = new TextView(this);
        tv03.setText("\t,uhfe;k ugha \uf0d8\tchekjh ls Bhd gksus ij] 6 ekg ls cM+s cPps dks cPpksa dh vkbZ-,Q-,- dh 1 xksyh jkstkuk lky Hkj esa 100 fnu rd nsa( vxj fiNys ,d lky esa 100 fnu vkbZ-,Q-,- dh xksfy;ka ugha yh gSa ");
        // Clicking cb7 does nothing beyond toggling it; its checked state becomes code 7 in next2.
        cb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        // Each check starts a new Cough screen on top of this one; the form stays as entered
        // underneath.
        cb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    Intent i1 = new Intent(getApplicationContext(), Cough.class);
                    startActivity(i1);
                }
            }
        });


        // Checking cb4 starts the Dehydration screen, with no result expected back.
        cb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    Intent i1 = new Intent(getApplicationContext(), Dehydration.class);
                    startActivity(i1);
                }
            }
        });


        // Checking cb6 starts the Malnutrition screen in the same way.
        cb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    Intent i1 = new Intent(getApplicationContext(), Malnutrition.class);
                    startActivity(i1);
                }
            }
        });

    }

    /**
     * Shows the given TextView in a themed alert using a font from assets. The view must not
     * already have a parent, because addView throws for a child that is already attached.
     */
    public void Dialog(TextView tv2) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        // The typeface is loaded from assets on every call and set on the passed view before it is
        // shown.
        Typeface face9 = Typeface.createFromAsset(getAssets(), "fonts/Kruti Dev 714 Normal.ttf");
        tv2.setTypeface(face9);
        // This local LinearLayout1 shadows the page-one field of the same name; only the local one
        // is used here.
        LinearLayout LinearLayout1 = new LinearLayout(this);
        LinearLayout1.addView(tv2);
        // Lets long text scroll inside its own view within the dialog.
        tv2.setMovementMethod(new ScrollingMovementMethod());
        alertDialog.setView(LinearLayout1);
        // The title is the app folder constant; the single button closes the dialog and does
        // nothing else.
        alertDialog.setTitle(Connectivity.EJAN_FOLDER_NAME).setPositiveButton("ठीक है",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });


        alertDialog.show();
    }
    /**
     * Alert titled with the app_name string; the null button listener means a tap only closes it.
     */
    public void showAlert1(String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        alertDialog.setTitle(getResources().getString(R.string.app_name)).setMessage(msg).setPositiveButton("ठीक है", null).show();
    }

    /**
     * Seeds picker 0 with today; because showDialog caches each dialog by id, this seed counts
     * only until dialog 0 is first created.
     */
    public void setCurrentDateOnView() {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The button is looked up again here, so this method works even if onCreate's lookup order
     * changes.
     */
    public void addListenerOnButton() {
        date_dob = (Button) findViewById(R.id.date_dob);
        date_dob.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the birth-date picker with no precondition; the listener itself checks
                // against today.
                showDialog(0);

            }

        });

    }

    // Each id matches the showDialog(id) call of one date button.
    @Override
    protected Dialog onCreateDialog(int id) {
        // Called only the first time showDialog sees an id; later opens reuse the same
        // DatePickerDialog, which keeps its last picked date.
        switch (id) {
            case 0:
                return new DatePickerDialog(this, datePickerListener, year, month,
                        day);
            case 1:
                return new DatePickerDialog(this, datePickerListener1, year1, month1,
                        day1);
            case 2:
                return new DatePickerDialog(this, datePickerListener2, year2, month2,
                        day2);
            case 3:
                return new DatePickerDialog(this, datePickerListener3, year3, month3,
                        day3);
            case 4:
                return new DatePickerDialog(this, datePickerListener4, year4, month4,
                        day4);
            case 5:
                return new DatePickerDialog(this, datePickerListener5, year5, month5,
                        day5);
            case 6:
                return new DatePickerDialog(this, datePickerListener6, year6, month6,
                        day6);
            case 7:
                return new DatePickerDialog(this, datePickerListener7, year7, month7,
                        day7);
            case 8:
                return new DatePickerDialog(this, datePickerListener8, year8, month8,
                        day8);
            case 9:
                return new DatePickerDialog(this, datePickerListener9, year9, month9,
                        day9);
            case 10:
                return new DatePickerDialog(this, datePickerListener10, year10, month10,
                        day10);
            case 11:
                return new DatePickerDialog(this, datePickerListener11, year11, month11,
                        day11);
            case 12:
                return new DatePickerDialog(this, datePickerListener12, year12, month12,
                        day12);
            case 13:
                return new DatePickerDialog(this, datePickerListener13, year13, month13,
                        day13);
            case 14:
                return new DatePickerDialog(this, datePickerListener14, year14, month14,
                        day14);
            case 15:
                return new DatePickerDialog(this, datePickerListener15, year15, month15,
                        day15);
            case 16:
                return new DatePickerDialog(this, datePickerListener16, year16, month16,
                        day16);
            case 17:
                return new DatePickerDialog(this, datePickerListener17, year17, month17,
                        day17);
            case 18:
                return new DatePickerDialog(this, datePickerListener18, year18, month18,
                        day18);
            case 19:
                return new DatePickerDialog(this, datePickerListener19, year19, month19,
                        day19);
            case 20:
                return new DatePickerDialog(this, datePickerListener20, year20, month20,
                        day20);
            case 21:
                return new DatePickerDialog(this, datePickerListener21, year21, month21,
                        day21);
            case 23:
                return new DatePickerDialog(this, datePickerListener23, year23, month23,
                        day23);
            case 24:
                return new DatePickerDialog(this, datePickerListener24, year24, month24,
                        day24);
            case 25:
                return new DatePickerDialog(this, datePickerListener25, year25, month25,
                        day25);
            case 26:
                return new DatePickerDialog(this, datePickerListener26, year26, month26,
                        day26);
            case 27:
                return new DatePickerDialog(this, datePickerListener27, year27, month27,
                        day27);
            case 28:
                return new DatePickerDialog(this, datePickerListener28, year28, month28,
                        day28);
            case 29:
                return new DatePickerDialog(this, datePickerListener29, year29, month29,
                        day29);
            case 30:
                return new DatePickerDialog(this, datePickerListener30, year30, month30,
                        day30);
            case 31:
                return new DatePickerDialog(this, datePickerListener31, year31, month31,
                        day31);
            case 32:
                return new DatePickerDialog(this, datePickerListener32, year32, month32,
                        day32);

            // Picker 33 gets listener 33 but is seeded from the year32, month32 and day32 fields,
            // so it first opens on picker 32's seed or its last pick.
            case 33:
                return new DatePickerDialog(this, datePickerListener33, year32, month32,
                        day32);




        }
        // Any id without a case, such as 22, gets null.
        return null;
    }

    /**
     * Seeds the meeting picker with today.
     */
    public void setCurrentDateOnView1() {
        final Calendar c = Calendar.getInstance();
        year1 = c.get(Calendar.YEAR);
        month1 = c.get(Calendar.MONTH);
        day1 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Opens the meeting picker with no precondition and no range check in its listener.
     */
    public void addListenerOnButton1() {
        date_meeting = (Button) findViewById(R.id.date_meeting);
        date_meeting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(1);

            }

        });

    }

    /**
     * Called from onCreate and again on each cb1 or cb5 check; the reseed matters only before
     * dialog 2 is first created.
     */
    public void setCurrentDateOnView2() {
        final Calendar c = Calendar.getInstance();
        year2 = c.get(Calendar.YEAR);
        month2 = c.get(Calendar.MONTH);
        day2 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Called from onCreate and again from the cb1 and cb5 handlers, each time replacing the BCG
     * button's handler with an equivalent one.
     */
    public void addListenerOnButton2() {
        date_bcg = (Button) findViewById(R.id.date_bcg);
        date_bcg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(2);

            }

        });

    }

    /**
     * Seeds the first DPT picker with today.
     */
    public void setCurrentDateOnView3() {
        final Calendar c = Calendar.getInstance();
        year3 = c.get(Calendar.YEAR);
        month3 = c.get(Calendar.MONTH);
        day3 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Opens the first DPT picker with no precondition; its listener requires a birth date.
     */
    public void addListenerOnButton3() {
        date_dpt1 = (Button) findViewById(R.id.date_dpt1);
        date_dpt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(3);

            }

        });

    }

    /**
     * Seeds the first polio picker with today.
     */
    public void setCurrentDateOnView4() {
        final Calendar c = Calendar.getInstance();
        year4 = c.get(Calendar.YEAR);
        month4 = c.get(Calendar.MONTH);
        day4 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Opens the first polio picker with no precondition; next1 may hide this button by age.
     */
    public void addListenerOnButton4() {
        date_poliyo1 = (Button) findViewById(R.id.date_poliyo1);
        date_poliyo1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(4);

            }

        });

    }

    /**
     * Seeds the first hepatitis B picker with today.
     */
    public void setCurrentDateOnView5() {
        final Calendar c = Calendar.getInstance();
        year5 = c.get(Calendar.YEAR);
        month5 = c.get(Calendar.MONTH);
        day5 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Opens the first hepatitis B picker with no precondition.
     */
    public void addListenerOnButton5() {
        date_hepb1 = (Button) findViewById(R.id.date_hepb1);
        date_hepb1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(5);

            }

        });

    }

    /**
     * Seeds the first pentavalent picker with today.
     */
    public void setCurrentDateOnView6() {
        final Calendar c = Calendar.getInstance();
        year6 = c.get(Calendar.YEAR);
        month6 = c.get(Calendar.MONTH);
        day6 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Opens the first pentavalent picker with no precondition; next1 hides it under 42 days of
     * age.
     */
    public void addListenerOnButton6() {
        date_pentavalent1 = (Button) findViewById(R.id.date_pentavalent1);
        date_pentavalent1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(6);

            }

        });

    }

    /**
     * Seeds the second DPT picker with today.
     */
    public void setCurrentDateOnView7() {
        final Calendar c = Calendar.getInstance();
        year7 = c.get(Calendar.YEAR);
        month7 = c.get(Calendar.MONTH);
        day7 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Picker 7 opens only once dtdpt1 holds a date, because listener 7 measures its gap from it.
     */
    public void addListenerOnButton7() {
        date_dpt2 = (Button) findViewById(R.id.date_dpt2);
        date_dpt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dtdpt1 != null)
                    showDialog(7);
                else
                    showAlert("पहले ऊपर की सूचना भरे");
            }

        });

    }

    /**
     * Seeds the second polio picker with today.
     */
    public void setCurrentDateOnView8() {
        final Calendar c = Calendar.getInstance();
        year8 = c.get(Calendar.YEAR);
        month8 = c.get(Calendar.MONTH);
        day8 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton8() {
        date_poliyo2 = (Button) findViewById(R.id.date_poliyo2);
        date_poliyo2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Picker 8 opens only once dtpoliyo1 holds a date.
                if (dtpoliyo1 != null)
                    showDialog(8);
                else
                    showAlert("पहले ऊपर की सूचना भरे");
            }

        });

    }

    /**
     * Seeds the second hepatitis B picker with today.
     */
    public void setCurrentDateOnView9() {
        final Calendar c = Calendar.getInstance();
        year9 = c.get(Calendar.YEAR);
        month9 = c.get(Calendar.MONTH);
        day9 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton9() {
        date_hepb2 = (Button) findViewById(R.id.date_hepb2);
        date_hepb2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same rule as above: picker 9 opens only once dthepb1 holds a date.
                if (dthepb1 != null)
                    showDialog(9);
                else
                    showAlert("पहले ऊपर की सूचना भरे");
            }

        });

    }

    /**
     * Seeds the second pentavalent picker with today.
     */
    public void setCurrentDateOnView10() {
        final Calendar c = Calendar.getInstance();
        year10 = c.get(Calendar.YEAR);
        month10 = c.get(Calendar.MONTH);
        day10 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void addListenerOnButton10() {
        date_pentavalent2 = (Button) findViewById(R.id.date_pentavalent2);
        date_pentavalent2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Picker 10 opens only once dtpentavalent1 holds a date.
                if (dtpentavalent1 != null)
                    showDialog(10);
                else
                    showAlert("पहले ऊपर की सूचना भरे");
            }

        });

    }

    /**
     * Seeds the third DPT picker with today.
     */
    public void setCurrentDateOnView11() {
        final Calendar c = Calendar.getInstance();
        year11 = c.get(Calendar.YEAR);
        month11 = c.get(Calendar.MONTH);
        day11 = c.get(Calendar.DAY_OF_MONTH);
    }

	/**
	 * Seeds the third polio picker, id 12; onCreate calls it just before attaching the polio
	 * button through addListenerOnButton12.
	 */
	public void setCurrentDateOnView12() {
		 Calendar c = Calendar.getInstance(); year12 = c.get(Calendar.YEAR);
		 month12 = c.get(Calendar.MONTH); day12 =
		 c.get(Calendar.DAY_OF_MONTH);
		 
	}

	/**
	 * Attaches the third DPT button to picker 11, the one seeded by setCurrentDateOnView11.
	 */
	public void addListenerOnButton11() {
		date_dpt3 = (Button) findViewById(R.id.date_dpt3);
		date_dpt3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The alert branch runs while no second DPT date has been picked.
				if (dtdpt2 != null) {
					Imnci_reg.this.showDialog(11);

				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the third pentavalent picker, id 13.
	 */
	public void setCurrentDateOnView13() {
		 Calendar c = Calendar.getInstance(); year13 = c.get(Calendar.YEAR);
		 month13 = c.get(Calendar.MONTH); day13 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches the third polio button to picker 12.
	 */
	public void addListenerOnButton12() {
		date_poliyo3 = (Button) findViewById(R.id.date_poliyo3);
		date_poliyo3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same pattern as above: this gates on dtpoliyo2 holding a date.
				if (dtpoliyo2 != null) {
					Imnci_reg.this.showDialog(12);

				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	public void setCurrentDateOnView14() {
		 Calendar c = Calendar.getInstance(); year14 = c.get(Calendar.YEAR);
		 month14 = c.get(Calendar.MONTH); day14 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches the third pentavalent button to picker 13.
	 */
	public void addListenerOnButton13() {
		date_pentavalent3 = (Button) findViewById(R.id.date_pentavalent3);
		date_pentavalent3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Listener 13 measures its gap from dtpentavalent2, so the button waits until that
				// date is set.
				if (dtpentavalent2 != null) {
					Imnci_reg.this
							.showDialog(13);

				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the khasra picker, id 14.
	 */
	public void setCurrentDateOnView15() {
		 Calendar c = Calendar.getInstance(); year15 = c.get(Calendar.YEAR);
		 month15 = c.get(Calendar.MONTH); day15 =
		 c.get(Calendar.DAY_OF_MONTH);
		 
	}

	/**
	 * Attaches the first khasra button; next1 hides it until 270 days of age.
	 */
	public void addListenerOnButton14() {
		date_khasra = (Button) findViewById(R.id.date_khasra);
		date_khasra.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Opens picker 14 with no null check; its listener bounds the date by birth and
				// today.
				Imnci_reg.this.showDialog(14);

			}

		});

	}

	/**
	 * Seeds the vitamin A one picker, id 15.
	 */
	public void setCurrentDateOnView16() {
	 Calendar c = Calendar.getInstance();
	year16 = c.get(Calendar.YEAR);
	 month16 = c.get(Calendar.MONTH); day16 =
	 c.get(Calendar.DAY_OF_MONTH);
	 
	}

	/**
	 * Attaches vitamin A one; next1 shows it only from 270 days of age, like khasra.
	 */
	public void addListenerOnButton15() {
		date_vitamina = (Button) findViewById(R.id.date_vitamina);
		date_vitamina.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens picker 15 without checking dtcdate.
				Imnci_reg.this.showDialog(15);
				
			}

		});

	}

	/**
	 * Seeds the first polio booster picker, id 17.
	 */
	public void setCurrentDateOnView17() {
		 Calendar c = Calendar.getInstance(); year17 = c.get(Calendar.YEAR);
		 month17 = c.get(Calendar.MONTH); day17 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches the second khasra button to picker 16, whose listener uses the first khasra date as
	 * its lower bound.
	 */
	public void addListenerOnButton16() {
		date_khasra2 = (Button) findViewById(R.id.date_khasra2);
		date_khasra2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This button is only gated on dtcdate, unlike the booster buttons, which also
				// need their previous-dose date.
				if (dtcdate!=null) {
					Imnci_reg.this.showDialog(16);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}
				

			}

		});

	}

	/**
	 * Seeds the first DPT booster picker, id 18.
	 */
	public void setCurrentDateOnView18() {
		 Calendar c = Calendar.getInstance(); year18 = c.get(Calendar.YEAR);
		 month18 = c.get(Calendar.MONTH); day18 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches the first polio booster button to picker 17.
	 */
	public void addListenerOnButton17() {
		date_pbooster1 = (Button) findViewById(R.id.date_pbooster1);
		date_pbooster1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Both dtcdate and dtpoliyo3 must be set to open the dialog.
				if (dtcdate!=null && dtpoliyo3!=null) {
					Imnci_reg.this.showDialog(17);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the second polio booster picker, id 19.
	 */
	public void setCurrentDateOnView19() {
		 Calendar c = Calendar.getInstance(); year19 = c.get(Calendar.YEAR);
		 month19 = c.get(Calendar.MONTH); day19 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches the first DPT booster button to picker 18.
	 */
	public void addListenerOnButton18() {
		date_dbooster1 = (Button) findViewById(R.id.date_dbooster1);
		date_dbooster1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Both dtcdate and dtdpt3 must be set.
				if (dtcdate!=null && dtdpt3!=null) {
					Imnci_reg.this.showDialog(18);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the second DPT booster picker, id 20.
	 */
	public void setCurrentDateOnView20() {
		 Calendar c = Calendar.getInstance(); year20 = c.get(Calendar.YEAR);
		 month20 = c.get(Calendar.MONTH); day20 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches the second polio booster button to picker 19.
	 */
	public void addListenerOnButton19() {
		date_pbooster2 = (Button) findViewById(R.id.date_pbooster2);
		date_pbooster2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Both dtcdate and dtpbooster1 must be set.
				if (dtcdate!=null && dtpbooster1!=null) {
					Imnci_reg.this.showDialog(19);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the third hepatitis B picker, id 21.
	 */
	public void setCurrentDateOnView21() {
		 Calendar c = Calendar.getInstance(); year21 = c.get(Calendar.YEAR);
		 month21 = c.get(Calendar.MONTH); day21 =
		 c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches the second DPT booster button to picker 20.
	 */
	public void addListenerOnButton20() {
		date_dbooster2 = (Button) findViewById(R.id.date_dbooster2);
		date_dbooster2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Both dtcdate and dtdbooster1 must be set.
				if (dtcdate!=null && dtdbooster1!=null) {
					Imnci_reg.this.showDialog(20);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Attaches the third hepatitis B button to picker 21.
	 */
	public void addListenerOnButton21() {
		date_hepb3 = (Button) findViewById(R.id.date_hepb3);
		date_hepb3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Listener 21 measures its 28-day gap from dthepb2, so both it and today must be
				// set.
				if (dtcdate!=null && dthepb2!=null) {
					Imnci_reg.this.showDialog(21);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}
				

			}

		});

	}

	/**
	 * Seeds the vitamin A two picker, id 23.
	 */
	public void setCurrentDateOnView23() {
		final Calendar c = Calendar.getInstance();
		 year23 = c.get(Calendar.YEAR);
		 month23 = c.get(Calendar.MONTH);
		 day23 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches vitamin A two to picker 23; like pickers 24 to 30 it needs only dtcdate.
	 */
	public void addListenerOnButton23() {
		date_vitamina2 = (Button) findViewById(R.id.date_vitamina2);
		date_vitamina2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 
				// dtcdate is null only if today's date failed to parse in onCreate, which is the
				// only case that shows the alert here.
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(23);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}
				

			}

		});

	}

	/**
	 * Seeds the vitamin A three picker, id 24.
	 */
	public void setCurrentDateOnView24() {
		final Calendar c = Calendar.getInstance();
		 year24 = c.get(Calendar.YEAR);
		 month24 = c.get(Calendar.MONTH);
		 day24 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches vitamin A three to picker 24.
	 */
	public void addListenerOnButton24() {
		date_vitamina3 = (Button) findViewById(R.id.date_vitamina3);
		date_vitamina3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(24);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}
				

			}

		});

	}

	/**
	 * Seeds the vitamin A four picker, id 25.
	 */
	public void setCurrentDateOnView25() {
		final Calendar c = Calendar.getInstance();
		year25 = c.get(Calendar.YEAR);
		month25 = c.get(Calendar.MONTH);
		day25 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches vitamin A four to picker 25.
	 */
	public void addListenerOnButton25() {
		date_vitamina4 = (Button) findViewById(R.id.date_vitamina4);
		date_vitamina4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(25);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the vitamin A five picker, id 26.
	 */
	public void setCurrentDateOnView26() {
		final Calendar c = Calendar.getInstance();
		year26 = c.get(Calendar.YEAR);
		month26 = c.get(Calendar.MONTH);
		day26 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches vitamin A five to picker 26.
	 */
	public void addListenerOnButton26() {
		date_vitamina5 = (Button) findViewById(R.id.date_vitamina5);
		date_vitamina5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(26);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the vitamin A six picker, id 27.
	 */
	public void setCurrentDateOnView27() {
		final Calendar c = Calendar.getInstance();
		year27 = c.get(Calendar.YEAR);
		month27 = c.get(Calendar.MONTH);
		day27 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches vitamin A six to picker 27.
	 */
	public void addListenerOnButton27() {
		date_vitamina6 = (Button) findViewById(R.id.date_vitamina6);
		date_vitamina6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(27);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the vitamin A seven picker, id 28.
	 */
	public void setCurrentDateOnView28() {
		final Calendar c = Calendar.getInstance();
		year28 = c.get(Calendar.YEAR);
		month28 = c.get(Calendar.MONTH);
		day28 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches vitamin A seven to picker 28.
	 */
	public void addListenerOnButton28() {
		date_vitamina7 = (Button) findViewById(R.id.date_vitamina7);
		date_vitamina7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(28);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the vitamin A eight picker, id 29.
	 */
	public void setCurrentDateOnView29() {
		final Calendar c = Calendar.getInstance();
		year29 = c.get(Calendar.YEAR);
		month29 = c.get(Calendar.MONTH);
		day29 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches vitamin A eight to picker 29.
	 */
	public void addListenerOnButton29() {
		date_vitamina8 = (Button) findViewById(R.id.date_vitamina8);
		date_vitamina8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(29);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the vitamin A nine picker, id 30.
	 */
	public void setCurrentDateOnView30() {
		final Calendar c = Calendar.getInstance();
		year30 = c.get(Calendar.YEAR);
		month30 = c.get(Calendar.MONTH);
		day30 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches vitamin A nine to picker 30.
	 */
	public void addListenerOnButton30() {
		date_vitamina9 = (Button) findViewById(R.id.date_vitamina9);
		date_vitamina9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				Imnci_reg.this.showDialog(30);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the tt10 picker, id 31.
	 */
	public void setCurrentDateOnView31() {
		final Calendar c = Calendar.getInstance();
		year31 = c.get(Calendar.YEAR);
		month31 = c.get(Calendar.MONTH);
		day31 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches the tt10 button, gated on dtcdate like the vitamin A buttons.
	 */
	public void addListenerOnButton31() {
		date_tt10 = (Button) findViewById(R.id.date_tt10);
		date_tt10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dtcdate!=null) {
				// This handler passes dialog id 31, the picker that fills tt10.
				Imnci_reg.this.showDialog(31);
				} else {
					showAlert("पहले ऊपर की सूचना भरे");
				}

			}

		});

	}

	/**
	 * Seeds the tt16 picker, id 32, whose fields also seed picker 33.
	 */
	public void setCurrentDateOnView32() {
		final Calendar c = Calendar.getInstance();
		year32 = c.get(Calendar.YEAR);
		month32 = c.get(Calendar.MONTH);
		day32 = c.get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Attaches the tt16 button to picker 32.
	 */
	public void addListenerOnButton32() {
		date_tt16 = (Button) findViewById(R.id.date_tt16);
		date_tt16.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Opens picker 32 with no precondition.
				Imnci_reg.this.showDialog(32);

			}

		});

	}

	/**
	 * Handles the two request codes: 100 sets the weight, and TAKE_PICTURE refreshes the photo.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == mRequestCode) {
			if (resultCode == RESULT_OK) {
				// Float.parseFloat throws on a missing or non-numeric "weight" extra, so a
				// successful reply must carry a number as text.
				cweight.setValue(Float.parseFloat(data
						.getStringExtra("weight")));
			}
		}
		if (requestCode == TAKE_PICTURE) {
			if (resultCode == RESULT_OK) {
				// Rebuilds the path from the current couple number; if that text changed since the
				// photo click, this reads a different file.
				String imgfile = (Environment.getExternalStorageDirectory()
						+ "/" + Connectivity.EJAN_FOLDER_NAME + "/"  + ec_no.getText().toString().trim() + ".jpg");
				File file = new File(imgfile);
				// When the camera wrote the file, the full bitmap is decoded and shown; otherwise
				// the ImageLoader thumbnail path is tried, as in onCreate.
				if (file.exists()) {
					Bitmap bmp = BitmapFactory.decodeFile(imgfile);
					bimage.setImageBitmap(bmp);
				} else {
					imageLoader.DisplayThumbnail(imgfile, bimage);
				}

			}
		}
	}

	/**
	 * Back asks for confirmation first; the dialog cannot be cancelled by touching outside, so one
	 * of its two buttons must be chosen.
	 */
	@Override
	public void onBackPressed() {
		// "Yes" finishes without saving, and "no" has a null listener, so it only closes the
		// dialog.
		new AlertDialog.Builder(this)
				.setMessage("सोच लीजिए! क्या आपको बाहर निकलना है?")
				.setCancelable(false)
				.setPositiveButton("हां",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								Imnci_reg.this.finish();
							}
						}).setNegativeButton("ना", null).show();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Used by the date-button gates; unlike showAlert1, its title is a fixed string and its button
	 * has an empty listener, and a tap only closes it.
	 */
	public void showAlert(String msg) {
		new AlertDialog.Builder(new ContextThemeWrapper(this,
				R.style.AlertDialogCustom)).setTitle("ई जन स्वास्थ्य")
				.setMessage(msg)
				.setPositiveButton("ठीक है।", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {

					}
				}).show();
	}

}
