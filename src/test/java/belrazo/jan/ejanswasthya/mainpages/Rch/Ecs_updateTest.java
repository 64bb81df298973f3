/*
 * Robolectric tests for EcsList, the couples to serve, and for Ecs_update, which a row opens.
 * twoCouples seeds two surveyed couples for both this class and EcsCompleteTest. openList walks
 * from home through Sdr's sec2, and openRow clicks a row view and builds the screen it starts.
 * pick() answers the date dialog a button opens. One test answers pregnant yes and follows it to
 * AncActivity; the other steps through the save refusals and then saves a no answer.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivity;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Couples to serve (Home_asha "sdr" → sec2, EcsList) and the status update a row opens (Ecs_update). */
@RunWith(RobolectricTestRunner.class)
public class Ecs_updateTest {
    @Before
    public void setUp() throws Exception {
        twoCouples();
    }

    /** ASHA 9000000011 logged in, with couples 41 सीता and 42 गीता registered through the survey. */
    static void twoCouples() throws Exception {
        // Logs in first; each couple is then registered through the survey and closed with a
        // negative other-members answer.
        Ec_part2Test.loggedIn();
        for (String[] c : new String[][]{{"41", "सीता"}, {"42", "गीता"}}) {
            Ec_part2Test.register(c[0], c[1]);
            Ec_part2Test.answerOtherMembers(DialogInterface.BUTTON_NEGATIVE);
        }
    }

    @After
    public void tearDown() {
        Ec_part2Test.stop();
    }

    /**
     * The Sdr sec2 button starts EcsList, which is built from the Intent it starts.
     */
    static EcsList openList() {
        Sdr menu = Robolectric.buildActivity(Sdr.class, Ec_part2Test.fromHome(R.id.sdr)).setup().get();
        menu.findViewById(R.id.sec2).performClick();
        return Robolectric.buildActivity(EcsList.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /**
     * Row names, each followed by ";", so an empty list gives "" and two rows give "a;b;".
     */
    static String names(ListView lst) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lst.getAdapter().getCount(); i++) {
            b.append(((TextView) lst.getAdapter().getView(i, null, lst).findViewById(R.id.name_entry)).getText()).append(";");
        }
        return b.toString();
    }

    /** Picks a date days ago in the date dialog the button opens. */
    static void pick(Ecs_update a, int button, int daysAgo) {
        // A negative daysAgo gives a future date: for example −3 is three days ahead, which the
        // refusal test uses.
        a.findViewById(button).performClick();
        Calendar d = Calendar.getInstance();
        d.add(Calendar.DATE, -daysAgo);
        DatePickerDialog dlg = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, as DatePickerDialog expects, so the fields pass through
        // unchanged.
        dlg.updateDate(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH));
        // The positive button delivers the date to the screen's listener; idling then lets toasts
        // and views update.
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Ecs_update openRow(EcsList list, int row) {
        ListView lst = list.findViewById(android.R.id.list);
        // The click goes to the row view itself, so the started Intent is read from the list's
        // shadow.
        lst.getAdapter().getView(row, null, lst).performClick();
        Intent i = shadowOf(list).getNextStartedActivity();
        assertEquals(Ecs_update.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(Ecs_update.class, i).setup().get();
    }

    @Test
    public void listNarrowsAndAPregnantAnswerSavesAndOpensAncRegistration() {
        EcsList list = openList();
        ListView lst = list.findViewById(android.R.id.list);
        assertEquals("सीता W/o मोहन;गीता W/o मोहन;", names(lst));
        MaterialSpinner village = list.findViewById(R.id.village_spinner);
        village.performClick();
        village.getListView().performItemClick(null, 0, 0);
        // Village entry 0 keeps both couples.
        assertEquals("सीता W/o मोहन;गीता W/o मोहन;", names(lst));
        ((EditText) list.findViewById(R.id.search_ec)).setText("42");
        assertEquals("गीता W/o मोहन;", names(lst));

        Ecs_update a = openRow(list, 0);
        assertEquals("42", ((TextView) a.findViewById(R.id.ec_no)).getText().toString());
        // The contraceptive chosen at survey is preselected.
        assertEquals("ओरल पिल्स", ((android.widget.Spinner) a.findViewById(R.id.resources1)).getSelectedItem());
        pick(a, R.id.date_meeting, 0);
        // With a visit date today and an LMP 40 days back, the pregnant question is shown.
        pick(a, R.id.btn_lmp, 40);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pregnant).getVisibility());
        RadioGroup pregnant = a.findViewById(R.id.pregnant);
        // A yes answer saves and starts ANC registration at once, with no save click.
        pregnant.getChildAt(0).performClick();
        Intent anc = shadowOf(a).getNextStartedActivity();
        assertEquals(AncActivity.class.getName(), anc.getComponent().getClassName());
        // ANC registration receives the couple number, ASHA id, arep_id "0", the source "update"
        // and the couple's village.
        assertEquals("42|9000000011|0|update|रामपुरा", anc.getStringExtra("ecs") + "|" + anc.getStringExtra("asha_id") + "|" + anc.getStringExtra("arep_id") + "|" + anc.getStringExtra("from") + "|" + anc.getStringExtra("village"));
        assertTrue(a.isFinishing());
        Calendar lmp = Calendar.getInstance();
        lmp.add(Calendar.DATE, -40);
        // The stored LMP has no zero padding and a month number counted from 1. For example, month
        // index 2 and day 5 give "-3-5", not "-03-05".
        assertEquals("Y|ओरल पिल्स|" + lmp.get(Calendar.YEAR) + "-" + (lmp.get(Calendar.MONTH) + 1) + "-" + lmp.get(Calendar.DAY_OF_MONTH),
                Ec_part2Test.local("select pregnant||'|'||resources||'|'||lmp from ecs where ec_no = 42"));
    }

    @Test
    public void saveNeedsTheVisitDateBeforeTheLmpAndKeepsANoAnswer() {
        // With no narrowing, row 0 is couple 41.
        Ecs_update a = openRow(openList(), 0);
        a.findViewById(R.id.save).performClick();
        assertEquals("विजिट दिनांक सलेक्ट करें ", ShadowToast.getTextOfLatestToast());
        // An LMP picked before any visit date is refused and the field keeps its placeholder text.
        pick(a, R.id.btn_lmp, 40);
        assertEquals("पहले विजिट दिनांक सलेक्ट करें ", ShadowToast.getTextOfLatestToast());
        assertEquals("DD/MM/YYYY", ((TextView) a.findViewById(R.id.lmp_date)).getText().toString());
        // −3 means three days ahead, which is refused as a wrong date.
        pick(a, R.id.date_meeting, -3);
        assertEquals("गलत तारीख", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.date_meeting, 0);
        a.findViewById(R.id.save).performClick();
        assertEquals("आखिरी माहवारी तारीख. सलेक्ट करें ", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.btn_lmp, 40);
        ((RadioGroup) a.findViewById(R.id.pregnant)).getChildAt(1).performClick();
        a.findViewById(R.id.rb_use_resorcen).performClick();
        a.findViewById(R.id.save).performClick();
        assertEquals("जानकारी बदल गयी", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // A no answer finishes the screen without starting ANC registration.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals("N|कोई नहीं", Ec_part2Test.local("select pregnant||'|'||resources from ecs where ec_no = 41"));
    }
}
