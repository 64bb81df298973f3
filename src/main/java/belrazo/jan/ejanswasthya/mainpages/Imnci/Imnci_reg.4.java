package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.DatePickerDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Registration screen where each date field has its own picker listener. Listener N writes only
 * yearN, monthN and dayN, so each number must stay paired with its target view and date fields.
 */
public class Imnci_reg extends AppCompatActivity {
    private int day24;
    private int day25;
    private int day26;
    private int day27;
    private int day28;
    private int day29;
    private int day30;
    private int day31;
    private int day32;
    private int day33;
    TextView dob_c;
    /**
     * Upper bound for every range-checked picker. It must be set before any of those listeners
     * fires, or the comparison throws.
     */
    Date dtcdate;
    /**
     * Lower bound for the same checks. It too must be non-null before a range-checked picker is
     * confirmed.
     */
    Date dtdob;
    Date dttt10;
    Date dttt16;
    Date dttt17;
    Date dtvitamina3;
    Date dtvitamina4;
    Date dtvitamina5;
    Date dtvitamina6;
    Date dtvitamina7;
    Date dtvitamina8;
    Date dtvitamina9;
    private int month24;
    private int month25;
    private int month26;
    private int month27;
    private int month28;
    private int month29;
    private int month30;
    private int month31;
    private int month32;
    private int month33;
    String strtt10;
    String strtt16;
    String strvitamina3;
    String strvitamina4;
    String strvitamina5;
    String strvitamina6;
    String strvitamina7;
    String strvitamina8;
    String strvitamina9;
    TextView tt10;
    TextView tt16;
    TextView vitamina3;
    TextView vitamina4;
    TextView vitamina5;
    TextView vitamina6;
    TextView vitamina7;
    TextView vitamina8;
    TextView vitamina9;
    private int year24;
    private int year25;
    private int year26;
    private int year27;
    private int year28;
    private int year29;
    private int year30;
    private int year31;
    private int year32;
    private int year33;
    /**
     * Parses the unpadded strings built in the listeners. When parsing, "M" and "dd" accept one or
     * two digits, so "2019-3-5" reads as 5 March 2019.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd");
    /**
     * Listener 24 fills the vitamina3 fields; listeners 25 to 32 follow the same steps for their
     * own fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener24 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear24, int selectedMonth24, int selectedDay24) {
            // DatePicker months are zero-based, hence the +1 before parsing and storing. hmstr is
            // indexed by the raw month instead.
            year24 = selectedYear24;
            month24 = selectedMonth24;
            day24 = selectedDay24;
            try {
                // The year, month, day and date fields are overwritten before validation, so they
                // keep the last pick even when it is rejected.
                dtvitamina3 = formatter.parse(year24 + "-" + (month24 + 1) + "-" + day24);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // before and after are strict, so a date equal to the birth date or to dtcdate is
            // accepted. A date outside that window only shows a toast and leaves the text and
            // stored string unchanged.
            if (dtvitamina3.after(dtcdate) || dtvitamina3.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {

                // Show selected date
                vitamina3.setText(String.format("%d-%s-%d", day24, DBAdapter.hmstr[month24], year24));
                // Zero-padded form for storage. For example, year 2019, month 2 and day 5 give
                // "2019-03-05", while the text above shows "5-" + hmstr[2] + "-2019".
                strvitamina3 = String.format("%04d-%02d-%02d", year24, (month24 + 1), day24);
            }
        }
    };

    /**
     * Same steps as listener 24, writing the vitamina4 fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener25 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear25, int selectedMonth25, int selectedDay25) {
            year25 = selectedYear25;
            month25 = selectedMonth25;
            day25 = selectedDay25;
            try {
                dtvitamina4 = formatter.parse(year25 + "-" + (month25 + 1) + "-" + day25);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (dtvitamina4.after(dtcdate) || dtvitamina4.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                vitamina4.setText(String.format("%d-%s-%d", day25, DBAdapter.hmstr[month25], year25));
                strvitamina4 = String.format("%04d-%02d-%02d", year25, (month25 + 1), day25);
            }
        }
    };

    /**
     * Same steps as listener 24, writing the vitamina5 fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener26 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear26, int selectedMonth26, int selectedDay26) {
            year26 = selectedYear26;
            month26 = selectedMonth26;
            day26 = selectedDay26;
            try {
                dtvitamina5 = formatter.parse(year26 + "-" + (month26 + 1) + "-" + day26);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dtvitamina5.after(dtcdate) || dtvitamina5.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                vitamina5.setText(String.format("%d-%s-%d", day26, DBAdapter.hmstr[month26], year26));
                strvitamina5 = String.format("%04d-%02d-%02d", year26, (month26 + 1), day26);

            }
        }
    };

    /**
     * Same steps as listener 24, writing the vitamina6 fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener27 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear27, int selectedMonth27, int selectedDay27) {
            year27 = selectedYear27;
            month27 = selectedMonth27;
            day27 = selectedDay27;
            try {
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

    /**
     * Same steps as listener 24, writing the vitamina7 fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener28 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear28, int selectedMonth28, int selectedDay28) {
            year28 = selectedYear28;
            month28 = selectedMonth28;
            day28 = selectedDay28;
            try {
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

    /**
     * Same steps as listener 24, writing the vitamina8 fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener29 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear29, int selectedMonth29, int selectedDay29) {

            year29 = selectedYear29;
            month29 = selectedMonth29;
            day29 = selectedDay29;
            try {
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

    /**
     * Same steps as listener 24, writing the vitamina9 fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener30 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear30, int selectedMonth30, int selectedDay30) {
            year30 = selectedYear30;
            month30 = selectedMonth30;
            day30 = selectedDay30;
            try {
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

    /**
     * Same steps as listener 24, writing the tt10 fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener31 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear31, int selectedMonth31, int selectedDay31) {
            year31 = selectedYear31;
            month31 = selectedMonth31;
            day31 = selectedDay31;
            try {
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

    /**
     * Same steps as listener 24, writing the tt16 fields.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener32 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear32, int selectedMonth32, int selectedDay32) {
            year32 = selectedYear32;
            month32 = selectedMonth32;
            day32 = selectedDay32;
            try {
                dttt16 = formatter.parse(year32 + "-" + (month32 + 1) + "-" + day32);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dttt16.after(dtcdate) || dttt16.before(dtdob)) {
                Toast.makeText(getBaseContext(), "गलत तारीख", Toast.LENGTH_SHORT).show();

            } else {
                // Show selected date
                tt16.setText(String.format("%d-%s-%d", day32, DBAdapter.hmstr[month32], year32));

                strtt16 = String.format("%04d-%02d-%02d", year32, (month32 + 1), day32);

            }
        }
    };

    /**
     * This listener does no range check, so any picked date is shown in dob_c. Its parsed date
     * goes to dttt17, and no string field is set.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener33 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear32, int selectedMonth32, int selectedDay32) {
            // The parameter names repeat those of listener 32, but the values go into the 33
            // fields.
            year33 = selectedYear32;
            month33 = selectedMonth32;
            day33 = selectedDay32;
            try {
                dttt17 = formatter.parse(year33 + "-" + (month33 + 1) + "-" + day33);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Show selected date
            dob_c.setText(String.format("%d-%s-%d", day33, DBAdapter.hmstr[month33], year33));

        }
    };


}
