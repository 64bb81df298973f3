/*
 * Seeds two children of one ASHA and one child of another, then walks the MCHN-day due list: the
 * dose row, the ASHA's child list, and the register that each child's row opens. setUp fills the
 * app database after the ANM login and restore. The test reaches Due_list by clicking through
 * MchnDay, and it builds each next screen from the intent the previous click started. The stub
 * server started in setUp is stopped after the test.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;

import static belrazo.jan.ejanswasthya.mainpages.mchn.MchnSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Due_listTest {
    @Before
    public void setUp() throws Exception {
        anmLoggedIn();
        // ec_no 5 and ec_no 6 belong to ASHA 9000000011. The child of ec_no 5 is 50 days old with
        // bcg0 filled, the child of ec_no 6 is 200 days old, and both have pentavalent left as
        // 0000-00-00.
        enter("ecs", "asha_id", 9000000011L, "ec_no", 5, "name", "सीता", "hname", "रामलाल", "village", "रामपुरा", "activity_status", 3, "activity_checkup_status", 1);
        enter("tblchild", "asha_id", 9000000011L, "ec_no", 5, "baby_no", 1, "dob", daysAgo(50), "bcg0", "2026-01-01", "pentavalent", "0000-00-00");
        enter("ecs", "asha_id", 9000000011L, "ec_no", 6, "name", "गीता", "hname", "मोहन", "village", "रामपुरा", "activity_status", 3, "activity_checkup_status", 2);
        enter("tblchild", "asha_id", 9000000011L, "ec_no", 6, "baby_no", 1, "dob", daysAgo(200), "pentavalent", "0000-00-00");
        // This child belongs to another ASHA and also has pentavalent unset. The dose count
        // asserted below matches only the two children of 9000000011.
        enter("tblchild", "asha_id", 9000000012L, "ec_no", 1, "baby_no", 1, "dob", daysAgo(60), "pentavalent", "0000-00-00");
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /**
     * Lays the RecyclerView out at 480 by 800 so that its layout manager binds rows. Before
     * layout, findViewByPosition has no child to return.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void dosesDueForTheAshaLeadToHerChildren() throws Exception {
        ActivityController<MchnDay> mchn = openMchnDay();
        Intent i = click(mchn.get(), R.id.due_list_raliative, Due_list.class);
        // Only the captured intent is needed from here, so the MCHN-day screen is closed before
        // the next screen is built.
        mchn.pause().stop().destroy();
        Due_list d = Robolectric.buildActivity(Due_list.class, i).setup().get();
        ((Spinner) d.findViewById(R.id.Home_ashaSpinner)).setSelection(0);
        // Runs the selection callback and any work it posted, so the dose list is filled before it
        // is read.
        idle();
        RecyclerView list = (RecyclerView) d.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        View dose = row(list, 0);
        assertEquals("Pentavalent 1", ((TextView) dose.findViewById(R.id.name_entry)).getText().toString());
        // The count column reads 2, one for each child of this ASHA.
        assertEquals("2", ((TextView) dose.findViewById(R.id.edd_entry)).getText().toString());
        Intent b = click(d, R.id.ll_main, Blist.class);
        assertEquals("9000000011", b.getStringExtra("asha_id"));
        Blist bl = Robolectric.buildActivity(Blist.class, b).setup().get();
        RecyclerView kids = (RecyclerView) bl.findViewById(R.id.list);
        assertEquals(2, kids.getAdapter().getItemCount());
        View first = row(kids, 0), second = row(kids, 1);
        // The test does not rely on the order of the child list. The row whose name starts with
        // सीता (ec_no 5, 50 days old) is taken as the younger child.
        View young = ((TextView) first.findViewById(R.id.name_entry)).getText().toString().startsWith("सीता") ? first : second;
        young.findViewById(R.id.ll_main).performClick();
        Intent pnc = belrazo.jan.ejanswasthya.AppTestSupport.awaitStartedActivity(1000);
        assertEquals(PncRagistor.class.getName(), pnc.getComponent().getClassName());
        assertEquals("5", pnc.getStringExtra("ec_no"));
        (young == first ? second : first).findViewById(R.id.ll_main).performClick();
        Intent imnci = belrazo.jan.ejanswasthya.AppTestSupport.awaitStartedActivity(1000);
        assertEquals(NewImnciReg.class.getName(), imnci.getComponent().getClassName());
        assertEquals("6", imnci.getStringExtra("ec_no"));
        assertEquals("2", imnci.getStringExtra("checkup_no"));
    }
}
