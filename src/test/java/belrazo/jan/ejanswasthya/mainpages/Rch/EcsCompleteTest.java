/*
 * Robolectric tests for EcsComplete, the list of every surveyed couple, with two couples
 * registered through the survey by Ecs_updateTest.twoCouples. open() walks from the home screen
 * through Sdr's sec1 button. rows() reads each row's name text from the adapter. One test narrows
 * the list by village and by text, opens a row in Ec_part2 and saves a changed mobile both locally
 * and on the server. The other test deletes a couple after one cancelled attempt.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The couples list (Home_asha "sdr" → sec1): narrowing, editing a couple and deleting one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EcsCompleteTest {
    @Before
    public void setUp() throws Exception {
        Ecs_updateTest.twoCouples();
    }

    @After
    public void tearDown() {
        Ec_part2Test.stop();
    }

    /**
     * Opens the list as the Sdr menu does, checking that the started Intent carries arep_id "0".
     */
    static EcsComplete open() {
        Intent sdr = Ec_part2Test.fromHome(R.id.sdr);
        Sdr menu = Robolectric.buildActivity(Sdr.class, sdr).setup().get();
        menu.findViewById(R.id.sec1).performClick();
        Intent list = shadowOf(menu).getNextStartedActivity();
        assertEquals("0", list.getStringExtra("arep_id"));
        return Robolectric.buildActivity(EcsComplete.class, list).setup().get();
    }

    /**
     * Each row is built fresh through getView with a null view to reuse, so rows the list has not
     * laid out are read too.
     */
    static List<String> rows(ListView lst) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < lst.getAdapter().getCount(); i++) {
            TextView name = lst.getAdapter().getView(i, null, lst).findViewById(R.id.name_entry);
            r.add(name.getText().toString());
        }
        return r;
    }

    @Test
    public void listNarrowsByVillageAndTextAndARowOpensTheCoupleForEditing() throws Exception {
        EcsComplete list = open();
        ListView lst = list.findViewById(android.R.id.list);
        assertEquals("[सीता W/o मोहन, गीता W/o मोहन]", rows(lst).toString());
        assertTrue(AppTestSupport.screenshot(list, "ecs_complete").contains("एलिजिबल कपल सर्वे"));
        MaterialSpinner village = list.findViewById(R.id.village_spinner);
        village.performClick();
        village.getListView().performItemClick(null, 0, 0);
        assertEquals("रामपुरा", village.getText().toString());
        // From here on the list is read through the static EcsComplete.lst, the one the screen
        // updates when narrowing.
        assertEquals(2, rows(EcsComplete.lst).size());
        ((EditText) list.findViewById(R.id.search_ec)).setText("गीता");
        assertEquals("[गीता W/o मोहन]", rows(EcsComplete.lst).toString());
        ((EditText) list.findViewById(R.id.search_ec)).setText("41");
        assertEquals("[सीता W/o मोहन]", rows(EcsComplete.lst).toString());

        // the row opens Ec_part2 filled with the stored couple; a changed mobile is saved and sent
        EcsComplete.lst.performItemClick(null, 0, 0);
        // The row click starts Ec_part2 for the chosen couple.
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(Ec_part2.class.getName(), edit.getComponent().getClassName());
        // The stored LMP is read before the edit so the test can check the edit keeps it; a length
        // of 10 shows a full date is stored.
        String lmp = Ec_part2Test.local("select lmp from ecs where ec_no = 41");
        assertEquals(10, lmp.length());
        // the couple was surveyed on an earlier day, and an edit keeps that day
        belrazo.jan.ejanswasthya.database.DBAdapter.getInstance(list).getDB().execSQL("update ecs set survey_date = '2026-06-01' where ec_no = 41");
        Ec_part2 a = Robolectric.buildActivity(Ec_part2.class, edit).setup().get();
        assertEquals("सीता", ((EditText) a.findViewById(R.id.wife_name)).getText().toString());
        assertEquals("41", ((EditText) a.findViewById(R.id.ec_no)).getText().toString());
        // next1, next_2 and next2 step through the form's pages; pregnant and sterile are both
        // answered no.
        a.findViewById(R.id.next1).performClick();
        ((EditText) a.findViewById(R.id.mobile)).setText("8123456789");
        a.findViewById(R.id.next_2).performClick();
        a.findViewById(R.id.pregnantn).performClick();
        a.findViewById(R.id.sterilen).performClick();
        a.findViewById(R.id.next2).performClick();
        // A negative answer to the other-members question ends the save, so the screen finishes.
        Ec_part2Test.answerOtherMembers(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
        // Two couples are still stored, so the edit updated row 41 in place; only mobile changed,
        // and the contraceptive and LMP remain.
        assertEquals("2|8123456789|ओरल पिल्स|" + lmp, Ec_part2Test.local("select (select count(*) from ecs)||'|'||mobile||'|'||resources||'|'||lmp from ecs where ec_no = 41"));
        assertEquals("[8123456789|सीता|2026-06-01]", Ec_part2Test.uploadThenServer("select mobile, name, survey_date from ecs where asha_id = 9000000011 and ec_no = 41").toString());
    }

    /**
     * Uploads both registrations first, so the server starts with both couples. Cancelling the
     * delete keeps both locally; confirming it removes 42 from the list, the local table and the
     * server.
     */
    @Test
    public void deleteRemovesTheCoupleHereAndOnTheServer() throws Exception {
        // The query only triggers the upload of the pending registrations; its result is not
        // checked.
        Ec_part2Test.uploadThenServer("select 1");
        EcsComplete list = open();
        ListView lst = list.findViewById(android.R.id.list);
        // Row 1 is couple 42, the second couple registered.
        lst.getAdapter().getView(1, null, lst).findViewById(R.id.delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button keeps both couples.
        assertEquals("2", Ec_part2Test.local("select count(*) from ecs"));
        lst.getAdapter().getView(1, null, lst).findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[सीता W/o मोहन]", rows(EcsComplete.lst).toString());
        assertEquals("0", Ec_part2Test.local("select count(*) from ecs where ec_no = 42"));
        // After the delete's upload, only couple 41 is left on the server for this ASHA.
        assertEquals("[41]", Ec_part2Test.uploadThenServer("select ec_no from ecs where asha_id = 9000000011").toString());
    }
}
