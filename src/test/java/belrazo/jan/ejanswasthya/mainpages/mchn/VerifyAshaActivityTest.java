/*
 * Seeds eligible-couple rows and one pregnancy row for a single ASHA id with the ANM logged in,
 * then opens the verification list from the home screen. It checks the list's size and row texts,
 * and the screen and extras that a tap on a row starts. setUp inserts every row before any
 * activity is built, and tearDown stops the stub server after each test.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Rch.Anc_visit;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;

import static belrazo.jan.ejanswasthya.mainpages.mchn.MchnSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VerifyAshaActivityTest {
    @Before
    public void setUp() throws Exception {
        anmLoggedIn();
        // ec_no 3 is the couple expected in row 0; its phc value comes back later as the "chc"
        // extra of the Ec_part2 intent.
        enter("ecs", "asha_id", 9000000013L, "ec_no", 3, "name", "मीरा", "hname", "गोपाल", "village", "खेड़ा", "phc", "प्रा. स्वा. केन्द्र निवाई", "asha_anm", 0, "activity_status", 0);
        enter("ecs", "asha_id", 9000000013L, "ec_no", 4, "name", "लक्ष्मी", "hname", "हरि", "village", "खेड़ा", "asha_anm", 0, "activity_status", 1);
        enter("preg_reg", "asha_id", 9000000013L, "ec_no", 4, "name", "लक्ष्मी", "asha_anm", 0);
        // This insert differs from the others in asha_anm 1; the list is still expected to hold
        // exactly three rows, so changing any row's asha_anm or activity_status can change the
        // count asserted below.
        enter("ecs", "asha_id", 9000000013L, "ec_no", 9, "name", "ANM की", "hname", "x", "village", "खेड़ा", "asha_anm", 1, "activity_status", 0);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void recordsTheAshaEnteredAreListedAndOpenForVerification() throws Exception {
        Intent i = fromHome(R.id.anm_verify);
        assertEquals(VerifyAshaActivity.class.getName(), i.getComponent().getClassName());
        VerifyAshaActivity v = Robolectric.buildActivity(VerifyAshaActivity.class, i).setup().get();
        ListView list = (ListView) v.findViewById(R.id.list);
        assertEquals(3, list.getCount());
        // The row name is built as name + " W/o " + hname, so मीरा and गोपाल from setUp give "मीरा
        // W/o गोपाल".
        assertEquals("मीरा W/o गोपाल", ((TextView) rowOf(list, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("ANC", ((TextView) rowOf(list, 2).findViewById(R.id.stage)).getText().toString());
        list.performItemClick(rowOf(list, 0), 0, 0);
        Intent ec = AppTestSupport.awaitStartedActivity(1000);
        assertEquals(Ec_part2.class.getName(), ec.getComponent().getClassName());
        // Joining the four extras with "|" lets one assertion report them all; "3" and the phc
        // text come from setUp, while "2" and "1" are the values the screen passes.
        assertEquals("3|2|1|प्रा. स्वा. केन्द्र निवाई", ec.getStringExtra("ec_no") + "|" + ec.getStringExtra("arep_id") + "|" + ec.getStringExtra("is_new") + "|" + ec.getStringExtra("chc"));
        // The ANC row opens Anc_visit with ec_no 4 under the "ecs" key and the village of that
        // couple.
        list.performItemClick(rowOf(list, 2), 2, 2);
        Intent anc = AppTestSupport.awaitStartedActivity(1000);
        assertEquals(Anc_visit.class.getName(), anc.getComponent().getClassName());
        assertEquals("4|2|खेड़ा", anc.getStringExtra("ecs") + "|" + anc.getStringExtra("arep_id") + "|" + anc.getStringExtra("village"));
    }
}
