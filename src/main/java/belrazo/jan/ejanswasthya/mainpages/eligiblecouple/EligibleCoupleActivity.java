/*
 * An activity that opens a form for one couple. It receives a worker id and five location names as
 * intent extras, binds the form fields, and shows the village name in a label. A button opens
 * DatePickerFragment, and the date picked there is written back into this activity's date label.
 * The fragment reaches that label through getActivity(), so it only works while attached to an
 * EligibleCoupleActivity.
 */
package belrazo.jan.ejanswasthya.mainpages.eligiblecouple;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class EligibleCoupleActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These six fields are filled only from intent extras in onCreate. They stay null when the
     * intent carries no extras bundle.
     */
    private String asha_id, village1, chc1, subcenter1, block1, distt1;
    private TextView Couple_village, Couple_date_et;
    private EditText Couple_Family_num, Couple_num, maleAdhar, femaleAdhar, BhamashaNum, mctsit;
    private Button Couple_Next1, Couple_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole setup runs inside one try block. If any lookup or cast throws, the activity
        // stays open with whatever was bound before the failure, and the stack trace is printed.
        try {
            setContentView(R.layout.activity_eligible_couple);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                asha_id = extras.getString("asha_id");
                village1 = extras.getString("village");
                chc1 = extras.getString("chc");
                subcenter1 = extras.getString("subcenter");
                block1 = extras.getString("block");
                distt1 = extras.getString("distt");
            }
            // initialise must run before setvalues, because setvalues writes into Couple_village,
            // which initialise binds.
            initialise();
            setvalues();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setvalues() {
        Couple_village.setText(village1);
    }

    private void initialise() {
        Couple_village = (TextView) findViewById(R.id.Couple_village);
        Couple_date_et = (TextView) findViewById(R.id.Couple_date_et);
        Couple_Family_num = (EditText) findViewById(R.id.Couple_Family_num);
        Couple_num = (EditText) findViewById(R.id.Couple_num);
        mctsit = (EditText) findViewById(R.id.mctsit);
        maleAdhar = (EditText) findViewById(R.id.maleAdhar);
        BhamashaNum = (EditText) findViewById(R.id.BhamashaNum);
        Couple_Next1 = (Button) findViewById(R.id.Couple_Next1);
        Couple_Next1.setOnClickListener(this);

        Couple_date = (Button) findViewById(R.id.Couple_date);
        Couple_date.setOnClickListener(this);
    }

    /**
     * Drops an inserted chunk when the whole chunk appears as a run of characters in the listed
     * symbols and digits. For example, typing "5" returns "" and the 5 is removed, while pasting
     * "a5" returns null and is kept unchanged.
     */
    private InputFilter Textfilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && "~#^|$%&*!@%-+():;?,./0123456789".contains("" + source)) {
                return "";
            }
            return null;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_eligible_couple, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled without doing anything. Every other item
            // falls through to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Couple_date:
                // The fragment manager shows the picker under the tag "datePicker".
                DialogFragment d = new DatePickerFragment();
                d.show(getSupportFragmentManager(), "datePicker");
                break;
        }

    }

    /**
     * Suppresses the lint rule on fragment constructors. Public and static, as the fragment manager
     * requires; it writes into its activity's Couple_date_et.
     */
    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * Opens a DatePickerDialog on today's date from the default Calendar and passes this
         * fragment as the listener, so onDateSet receives the choice.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Calendar instance to get the current date, month and year
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR); // current year
            int month = c.get(Calendar.MONTH); // current month
            int day = c.get(Calendar.DAY_OF_MONTH); // current day
            // return the DatePickerDialog
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        /**
         * month comes in zero-based from DatePicker and is used directly as an index into
         * DBAdapter.hmstr. Picking day 5, month 0, year 2000 shows "5 / " + hmstr[0] + " / 2000",
         * so hmstr needs at least twelve entries.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            ((EligibleCoupleActivity) getActivity()).Couple_date_et.setText(day + " / " + DBAdapter.hmstr[month] + " / " + year);
        }

    }
}
