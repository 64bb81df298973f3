/*
 * Exercises OtherFamilyMember as it is reached from a saved couple. setUp logs in, registers
 * couple 41 through Ec_part2Test.register, answers Yes to the other-members question and builds
 * the activity from the intent that this starts. The age, born and save helpers enter an unknown
 * age, compute the expected date of birth and press save. Saved members are finally uploaded and
 * read back from the stub server.
 */
package belrazo.jan.ejanswasthya.mainpages.eligiblecouple;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import belrazo.jan.ejanswasthya.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Other family members, offered after a couple is saved (Ec_part2 → "Yes"). */
@RunWith(RobolectricTestRunner.class)
public class OtherFamilyMemberTest {
    /**
     * The activity under test. It is rebuilt before each test from the couple form's intent, so it
     * carries the couple's extras.
     */
    OtherFamilyMember a;

    @Before
    public void setUp() throws Exception {
        Ec_part2Test.loggedIn();
        Ec_part2 couple = Ec_part2Test.register("41", "सीता");
        Ec_part2Test.answerOtherMembers(DialogInterface.BUTTON_POSITIVE);
        Intent i = shadowOf(couple).getNextStartedActivity();
        // Fails early if answering Yes started any screen other than OtherFamilyMember.
        assertEquals(OtherFamilyMember.class.getName(), i.getComponent().getClassName());
        a = Robolectric.buildActivity(OtherFamilyMember.class, i).setup().get();
    }

    @After
    public void tearDown() {
        Ec_part2Test.stop();
    }

    /** Age not known: years and months typed in the age dialog. */
    void age(String years, String months) {
        // r_no marks the date of birth as unknown, which makes the age field open the
        // years-and-months dialog.
        a.findViewById(R.id.r_no).performClick();
        a.findViewById(R.id.edt_age_year).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_year)).setText(years);
        ((EditText) d.findViewById(R.id.edt_month)).setText(months);
        d.findViewById(R.id.btn_yes).performClick();
    }

    /**
     * Expected date of birth, worked out as today minus the years and then minus the months, in
     * dd-MM-yyyy. For born(3, 2) that is today moved back 3 years and then 2 months. Calendar.add
     * keeps the day inside the target month, so a 31st moved back into a 30-day month becomes the
     * 30th.
     */
    static String born(int years, int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.MONTH, -months);
        return new SimpleDateFormat("dd-MM-yyyy").format(c.getTime());
    }

    String save() {
        a.findViewById(R.id.btn_save).performClick();
        // Returns the latest toast ever shown, so a save that shows no toast returns the text of
        // an earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aMemberPageGoneBackToKeepsItsDiseaseChoices() {
        ((Spinner) a.findViewById(R.id.spinner_member)).setSelection(2);
        ((EditText) a.findViewById(R.id.edt_name)).setText("पिंकी");
        a.findViewById(R.id.r_female).performClick();
        a.findViewById(R.id.r_yes).performClick();
        a.findViewById(R.id.btn_dob).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -3);
        // onDateSet is called directly with a date three years back, instead of working the
        // picker.
        a.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        MultiSelectSpinner diseases = (MultiSelectSpinner) a.findViewById(R.id.multiselectSpinner_disease);
        diseases.performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the disease list is the one whose text is क्लब फीट.
        shadowOf(list).clickOnItem(2);
        list.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("क्लब फीट", diseases.getSpinnerText());
        save();
        // The first save moved on to the second member's page, and going back must still show the
        // disease chosen before.
        a.findViewById(R.id.btn_back).performClick();
        assertEquals("क्लब फीट", diseases.getSpinnerText());
    }

    @Test
    public void twoMembersAreQueuedWithTheChildsVaccinationAndReachTheServer() throws Exception {
        ((Spinner) a.findViewById(R.id.spinner_member)).setSelection(2);
        // Two members are selected, so the button reads आगे on the first page and, as checked
        // after the first save, सेव on the last page.
        assertEquals("आगे", ((Button) a.findViewById(R.id.btn_save)).getText().toString());
        ((EditText) a.findViewById(R.id.edt_name)).setText("पिंकी");
        a.findViewById(R.id.r_female).performClick();
        age("3", "2");
        // 3 years and 2 months typed into the dialog show as वर्ष -3, and the stored date of birth
        // is born(3, 2).
        assertEquals("वर्ष -3", ((TextView) a.findViewById(R.id.edt_age_year)).getText().toString());
        a.findViewById(R.id.multiselectSpinner_disease).performClick();
        AlertDialog diseases = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(diseases).clickOnItem(0);
        diseases.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.bcg0_date).performClick();
        a.findViewById(R.id.bcg0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a library fragment found by its tag. onDateSet is called on the activity
        // with that picker, and the picker is then dismissed.
        DatePickerDialog picker = (DatePickerDialog) a.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -3);
        a.onDateSet(picker, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.dismiss();
        String bcg = new SimpleDateFormat("dd-MM-yyyy").format(day.getTime());
        assertEquals(bcg, ((TextView) a.findViewById(R.id.bcg0)).getText().toString());
        save();
        assertEquals("", ((EditText) a.findViewById(R.id.edt_name)).getText().toString());
        assertEquals("सेव", ((Button) a.findViewById(R.id.btn_save)).getText().toString());

        ((EditText) a.findViewById(R.id.edt_name)).setText("रामलाल");
        a.findViewById(R.id.r_male).performClick();
        age("60", "0");
        assertEquals("Saved successfully!", save());
        assertTrue(a.isFinishing());
        // The first vaccination entry is the text before the first @_. Removing every
        // two-character @_ shortens the text by twice the number of separators, so half the lost
        // length plus one gives the number of entries; 30 separators mean 31 entries.
        List<String> rows = Ec_part2Test.uploadThenServer("select name, gender, family_no, dob, diseases, substr(vaccination, 1, instr(vaccination, '@_') - 1), (length(vaccination) - length(replace(vaccination, '@_', ''))) / 2 + 1 from other_member where asha_id = 9000000011 order by name");
        // Both members get family number 7 from the couple. The man, who has no disease choice, is
        // stored as none selected, and his BCG entry as bcg0,N with an empty date.
        assertEquals("[पिंकी|महिला|7|" + born(3, 2) + "|कुपोषण|bcg0,Y," + bcg + "|31, रामलाल|पुरुष|7|" + born(60, 0) + "|none selected|bcg0,N,|31]", rows.toString());
    }

    @Test
    public void saveAsksForTheMemberNumberNameGenderAndWhetherTheDateOfBirthIsKnown() {
        // Each save reports only the first missing answer, in this order: member number, name,
        // gender, then whether the date of birth is known.
        assertEquals("Please select Member number", save());
        ((Spinner) a.findViewById(R.id.spinner_member)).setSelection(1);
        assertEquals("Please enter member name", save());
        ((EditText) a.findViewById(R.id.edt_name)).setText("मीना");
        assertEquals("Please select member gender", save());
        a.findViewById(R.id.r_female).performClick();
        assertEquals("Please select member Dob know or not", save());
        // While any of these answers is missing, no member row is queued and the activity stays
        // open.
        assertEquals("0", Ec_part2Test.local("select count(*) from pend_web where url like 'insert-other%'"));
        assertTrue(!a.isFinishing());
    }
}
