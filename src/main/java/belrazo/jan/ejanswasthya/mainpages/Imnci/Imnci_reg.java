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

public class Imnci_reg extends AppCompatActivity {
    static final int DATE_DIALOG_ID33 = 33;
    static final int DATE_DIALOG_ID19 = 19;
    static final int DATE_DIALOG_ID20 = 20;
    static final int DATE_DIALOG_ID21 = 21;
    static final int DATE_DIALOG_ID25 = 25;
    static final int DATE_DIALOG_ID27 = 27;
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
    private int yearmc, monthmc, daymc;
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

    public static String mainutrition1, mainutrition2, mainutrition3, cough1, cough2, cough3, dehydration01, dehydration02, dehydration03, dehydration04, dehydration05, dehydration06, dehydration07, dehydration08, dehydration09;

    private static int TAKE_PICTURE = 0;
    String _id, cdate, ndate;
    Cursor c;
    private DBAdapter mydb;
    private GoogleApiClient client;
    DataSetter ds = new DataSetter();
    int imnciflag = 0;
    /**
     * Parsing ignores the pattern's field widths here, so the unpadded "year-(month+1)-day"
     * strings built in the listeners parse. For example, "2020-3-5" gives 5 March 2020.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    /**
     * ram ends up in the range 0 to 99.
     */
    double a = Math.random();
    int ram = (int) (a * 100);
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
    Date dtcdate, dtdob, dtbcg, dtdpt1, dtdpt2, dtdpt3, dtpoliyo1, dtpoliyo2, dtpoliyo3, dthepb1, dthepb2, dthepb3, dtkhasra, dtkhasra2, dttt10, dttt16, dttt17, dtdbooster1, dtdbooster2, dtpbooster1, dtpbooster2;
    Date dtpentavalent1, dtpentavalent2, dtpentavalent3, dtvitamina, dtvitamina2, dtvitamina3, dtvitamina4, dtvitamina5, dtvitamina6, dtvitamina7, dtvitamina8, dtvitamina9;
    Button button2, button5, btnEcs, btnMcts, button7, next2, next1, next1_1, back2, back1_1, cscale;
    String strdob, strbcg, strdpt1, strdpt2, strdpt3, strpoliyo1, strpoliyo2, strpoliyo3, strhepb1, strhepb2, strhepb3, strkhasra, strkhasra2, strtt10, strtt16, strmeeting, cproblem, strdbooster1, strdbooster2, strpbooster1, strpbooster2;
    String strvitamina, strvitamina2, strvitamina3, strvitamina4, strvitamina5, strvitamina6, strvitamina7, strvitamina8, strvitamina9;
    String strpentavalent1, strpentavalent2, strpentavalent3;
    String asha_id, arep_id, gps, ec_no_String;
    ImageView bimage;
    Long days, month_no, week;
    private int year22, month22, day22;
    public ImageLoader imageLoader;
    private int year23, month23, day23, year24, month24, day24;
    private int year25, month25, day25, year26, month26, day26;
    private int year27, month27, day27, year28, month28, day28;
    private int year29, month29, day29;
    private int year30, month30, day30, year31, month31, day31;
    private int year32, month32, day32, year33, month33, day33;
    private String Village1;
    LinearLayout LinearLayout1, LinearLayout2, LinearLayout1_1;
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7;
    NumberPicker cweight, ctemp, muac;
    NumberPickerInt milkno, ex_feeding_no;
    String pid;
    private Context context;
    LinearLayout lay_muac;

    /**
     * Blocks ASCII digits, Devanagari digits (U+0966 to U+096F) and the rupee sign alongside the
     * punctuation. The _withNum set below leaves out the digits so that numbers can still be
     * typed.
     */
    private String blockCharacterSet = "~#^|$%&*!{}[]@%-+():;?,./\"'0123456789"
            + "\u20b9\u0967\u0968\u0969\u096a\u096b\u096c\u096d\u096e\u096f\u0966";
    private String blockCharacterSet_withNum = "~#^|$%&*!{}[]@%-+():;?,./\"'" + "\u20b9";


    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The test is whether the whole inserted text appears inside the block set, so one
            // blocked character typed alone is matched. Returning "" discards the insertion, and
            // returning null accepts it unchanged.
            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            }
            return null;
        }
    };

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            Calendar c = Calendar.getInstance();
            c.set(selectedYear, selectedMonth, selectedDay);
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            try {
                // DatePicker months are 0-based, hence month + 1 for parsing. DBAdapter.hmstr is
                // indexed with the 0-based month.
                dtdob = formatter.parse(year + "-" + (month + 1) + "-" + day);
            } catch (ParseException e) {
                e.printStackTrace();
                // On a parse failure the rest is skipped, so the date text, strdob and the age
                // stay as they were.
                return;
            }

            // dtcdate must already be set before this dialog can be confirmed. A birth date after
            // it is rejected, while today's date is accepted.
            if (dtdob.after(dtcdate)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // set selected date into textview
                dob.setText(String.format("%d-%s-%d", day, DBAdapter.hmstr[month], year));
                // Stored zero-padded as yyyy-MM-dd, for example 2020-03-05, unlike the unpadded
                // string that is parsed.
                strdob = String.format("%04d-%02d-%02d", year, (month + 1), day);
                // Whole days between birth and the current date, for example 100 days. Math.abs
                // makes the order of subtraction irrelevant.
                long diff_current = Math.abs(dtdob.getTime() - dtcdate.getTime()) / (24 * 60 * 60 * 1000L);
                // Uses 30-day months with integer division, so 100 days gives 3 and 59 days gives
                // 1. This local value shadows the month_no field.
                Long month_no = diff_current / 30;
                // For 45 days or less, only the post-delivery message is shown. The age field and
                // MUAC layout are left unchanged, although strdob has already been set above.
                if (diff_current <= 45) {
                    showAlert1("माता के प्रसव हुए 42 दिन पूर्ण नहीं हुए है, कृपया प्रसव पश्\u200dचात् देखभाल में प्रविष्टि करें");
                } else {
                    age.setText(month_no + " माह");

                    // MUAC is hidden up to month_no 6, which is up to 209 days. For example, 209
                    // days gives 6 and stays hidden, while 210 days gives 7 and is shown.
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
            year1 = selectedYear1;
            month1 = selectedMonth1;
            day1 = selectedDay1;
            // set selected date into textview
            meeting.setText(String.format("%d-%s-%d", day1, DBAdapter.hmstr[month1], year1));
            // The meeting date is stored without any check against the birth date or the current
            // date.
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
                dtbcg = formatter.parse(year2 + "-" + (month2 + 1) + "-" + day2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The BCG date must lie between the birth date and the current date, with both ends
            // allowed. dtdob must be set first, so the DOB has to be chosen before this date.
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
                dtdpt1 = formatter.parse(year3 + "-" + (month3 + 1) + "-" + day3);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Same rule as BCG: the DPT1 date must be no earlier than the birth date and no later
            // than the current date.
            if (dtdpt1.after(dtcdate) || dtdpt1.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();
            } else {
                // set selected date into textview
                dpt1.setText(String.format("%d-%s-%d", day3, DBAdapter.hmstr[month3], year3));
                strdpt1 = String.format("%04d-%02d-%02d", year3, (month3 + 1), day3);
            }

        }
    };

}
