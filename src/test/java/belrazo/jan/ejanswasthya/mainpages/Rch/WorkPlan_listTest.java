/*
 * Each test calls login first, which restores the number's server data, stores it as an ASHA or
 * ANM login and sets db; couple and ashaRecords then write rows into that database. open taps a
 * home button and builds the plan from the started intent. rows reads the shown names in order,
 * pick chooses a spinner entry through its popup, and tap clicks a named row and returns the
 * intent it started. The tests cover the ASHA's plan with search and opening, its filters and
 * sorts, and the ANM's plan across several ASHAs.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;
import belrazo.jan.ejanswasthya.modal.WorkPlanList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work plan: pregnancies, children and couples due in one list, filtered, searched, sorted, opened. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkPlan_listTest {
    /**
     * The ASHA number as a long, matching the login string "9000000011"; rows written with it
     * belong to the logged-in ASHA.
     */
    static final long ASHA = 9000000011L;
    /**
     * Set only by login, so couple and ashaRecords must run after it.
     */
    SQLiteDatabase db;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshDatabase();
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    void login(String number) throws Exception {
        AppTestSupport.restoreFromServer(number);
        Application app = RuntimeEnvironment.getApplication();
        // A ten-digit number starting with 9 is stored as an ASHA login and any other number as an
        // ANM login: "9000000011" goes to setPrefsASHA, "1000000001" to setPrefsANM.
        if (number.length() == 10 && number.startsWith("9")) Fxn.setPrefsASHA(app.getString(R.string.SPLASH_ASHA_LOGIN), Long.parseLong(number), app);
        else Fxn.setPrefsANM(app.getString(R.string.SPLASH_ANM_LOGIN), Long.parseLong(number), app);
        db = DBAdapter.getInstance(app).getDB();
    }

    /**
     * The husband name is always पति and the mobile is "98" followed by the EC number, so couple
     * 101 gets 98101, the text the first test looks for.
     */
    void couple(long asha, int ec, String name, String village, int status, int checkup) {
        db.execSQL("insert into ecs (asha_id, ec_no, name, hname, mobile, village, activity_status, activity_checkup_status) values (?,?,?,?,?,?,?,?)",
                new Object[]{asha, ec, name, "पति", "98" + ec, village, status, checkup});
    }

    /** Rani is pregnant (ANC, 100 days), Sita delivered 10 days ago (PNC 2), Meena's couple is in the IMNCI stage with no child record. */
    void ashaRecords() {
        couple(ASHA, 101, "रानी", "रामपुरा", 1, 1);
        // Dates use SQLite date('now', …) so they stay relative to the run day: Rani's next
        // checkup is tomorrow and Sita's is in five days, the values the sort test relies on.
        db.execSQL("insert into preg_reg (asha_id, ec_no, _id, lmp, nxt_checkup) values (?,?,1,date('now','-100 days'),date('now','+1 days'))", new Object[]{ASHA, 101});
        couple(ASHA, 102, "सीता", "रामपुरा", 2, 2);
        db.execSQL("insert into preg_reg (asha_id, ec_no, _id, ddate, dob, nxt_checkup) values (?,?,1,date('now','-10 days'),date('now','-10 days'),date('now','+5 days'))", new Object[]{ASHA, 102});
        couple(ASHA, 103, "मीना", "रामपुरा", 3, 0);
    }

    static WorkPlan_list open(Activity home, int button) throws Exception {
        home.findViewById(button).performClick();
        // Waits up to 2000 ms for the activity the click started and checks it is the plan before
        // building it.
        Intent next = AppTestSupport.awaitStartedActivity(2000);
        assertEquals(WorkPlan_list.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WorkPlan_list.class, next).setup().get();
    }

    static List<String> rows(Activity plan) {
        ListView lst = (ListView) plan.findViewById(android.R.id.list);
        List<String> r = new ArrayList<>();
        for (int i = 0; i < lst.getAdapter().getCount(); i++) r.add(((WorkPlanList) lst.getAdapter().getItem(i)).name);
        return r;
    }

    /** Opens the spinner and taps the entry at this index of its items, as the user does. */
    static void pick(Activity plan, int spinner, int index) {
        MaterialSpinner s = (MaterialSpinner) plan.findViewById(spinner);
        s.expand();
        // Popup positions are taken to skip the selected entry: with entry 0 selected, index 3 is
        // tapped at position 2, while an index not above the selected one keeps its position.
        int p = index > s.getSelectedIndex() ? index - 1 : index;
        s.getListView().performItemClick(null, p, p);
    }

    static Intent tap(Activity plan, String name) throws Exception {
        ListView lst = (ListView) plan.findViewById(android.R.id.list);
        // The name must be among the shown rows; its index in rows is the list position clicked.
        shadowOf(lst).performItemClick(rows(plan).indexOf(name));
        return AppTestSupport.awaitStartedActivity(1000);
    }

    @Test
    public void fromTheAshaHomeThePlanListsAllThatAreDueAndOpensTheirVisit() throws Exception {
        login("9000000011");
        ashaRecords();
        WorkPlan_list plan = open(Robolectric.buildActivity(Home_asha.class).setup().get(), R.id.workplan);
        List<String> texts = AppTestSupport.screenshot(plan, "workplan");
        // With no filter or sort, these three couples come in the order PNC, ANC, IMNCI.
        assertEquals(Arrays.asList("सीता", "रानी", "मीना"), rows(plan));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("ANC", "PNC", "IMNCI", "एलिजिबल कपल नंबर: 103", "मोबाईल नम्बर : 98101")));

        EditText search = (EditText) plan.findViewById(R.id.search_ec);
        // Search matches names, as "सी" keeps Sita, and EC numbers, as "103" keeps Meena.
        search.setText("सी");
        assertEquals(Arrays.asList("सीता"), rows(plan));
        Intent pnc = tap(plan, "सीता");
        assertEquals(PncRagistor.class.getName(), pnc.getComponent().getClassName());
        assertEquals("102", pnc.getStringExtra("ec_no"));
        // pnc_checkup "2" is Sita's activity_checkup_status from ashaRecords.
        assertEquals("2", pnc.getStringExtra("pnc_checkup"));
        assertEquals("रामपुरा", pnc.getStringExtra("village"));
        search.setText("103");
        assertEquals(Arrays.asList("मीना"), rows(plan));
        assertEquals(NewImnciReg.class.getName(), tap(plan, "मीना").getComponent().getClassName());
        search.setText("");
        Intent anc = tap(plan, "रानी");
        assertEquals(Anc_visit.class.getName(), anc.getComponent().getClassName());
        assertEquals("9000000011", anc.getStringExtra("asha_id"));
        assertEquals("101", anc.getStringExtra("ec_no"));
    }

    @Test
    public void theAshasFiltersAndSortsKeepTheMatchingRows() throws Exception {
        login("9000000011");
        ashaRecords();
        // A second ASHA, 9000000014, has an anganwadi in the same village and a pregnant couple
        // लता; no expected row below includes लता under any filter tried.
        db.execSQL("insert into asha_dets (aid, aganwadi, village) values (9000000014, 'रामपुरा-1', 'रामपुरा')");
        couple(9000000014L, 401, "लता", "रामपुरा", 1, 1);
        db.execSQL("insert into preg_reg (asha_id, ec_no, _id, lmp) values (9000000014, 401, 1, date('now','-90 days'))");
        WorkPlan_list plan = open(Robolectric.buildActivity(Home_asha.class).setup().get(), R.id.workplan);
        pick(plan, R.id.village_wise, 1);
        assertEquals(Arrays.asList("सीता", "रानी", "मीना"), rows(plan));
        // Here stage entries 1, 2 and 3 keep Rani (ANC), Sita (PNC) and Meena (IMNCI)
        // respectively.
        pick(plan, R.id.othetrs_wise, 1);
        assertEquals(Arrays.asList("रानी"), rows(plan));
        pick(plan, R.id.othetrs_wise, 3);
        assertEquals(Arrays.asList("मीना"), rows(plan));
        pick(plan, R.id.village_wise, 0);
        pick(plan, R.id.awc_wise, 1);
        pick(plan, R.id.othetrs_wise, 2);
        assertEquals(Arrays.asList("सीता"), rows(plan));

        // Sort item 1 puts the later next checkup first: Sita (+5 days) before Rani (+1 day), and
        // after the update below Rani (+9) before Sita. Meena, with no checkup date, stays last,
        // and item 0 restores the first order.
        plan.findViewById(R.id.sort).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(Arrays.asList("सीता", "रानी", "मीना"), rows(plan));
        // The date changes in the database after the plan is open, and the next sort pick already
        // shows it.
        db.execSQL("update preg_reg set nxt_checkup = date('now','+9 days') where ec_no = 101");
        plan.findViewById(R.id.sort).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(Arrays.asList("रानी", "सीता", "मीना"), rows(plan));
        plan.findViewById(R.id.sort).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(Arrays.asList("सीता", "रानी", "मीना"), rows(plan));
        pick(plan, R.id.village_wise, 1);
        pick(plan, R.id.awc_wise, 1);
        pick(plan, R.id.othetrs_wise, 1);
        assertEquals(Arrays.asList("रानी"), rows(plan));
    }

    @Test
    public void theAnmsPlanHoldsEveryAshasRecordsAndFiltersByAnganwadi() throws Exception {
        // The ANM login also sees rows of other ASHAs: गुड्डी's couple under 9000000012 has a
        // tblchild row, and पूजा's couple under 9000000013 has a delivery three days back.
        login("1000000001");
        ashaRecords();
        couple(9000000012L, 201, "गुड्डी", "रामपुरा", 3, 0);
        db.execSQL("insert into tblchild (asha_id, ec_no, dob, baby_condition) values (?,?,date('now','-100 days'),'स्वस्थ')", new Object[]{9000000012L, 201});
        couple(9000000013L, 301, "पूजा", "खेड़ा", 2, 0);
        db.execSQL("insert into preg_reg (asha_id, ec_no, _id, ddate, dob) values (?,?,1,date('now','-3 days'),date('now','-3 days'))", new Object[]{9000000013L, 301});
        WorkPlan_list plan = open(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.workplan);
        assertEquals(Arrays.asList("पूजा", "सीता", "रानी", "गुड्डी", "मीना"), rows(plan));
        // Anganwadi entry 3 leaves only पूजा, entry 2 with stage entry 3 leaves only गुड्डी, and
        // entry 0 with stage entry 0 brings all five back.
        pick(plan, R.id.awc_wise, 3);
        assertEquals(Arrays.asList("पूजा"), rows(plan));
        pick(plan, R.id.othetrs_wise, 2);
        assertEquals(Arrays.asList("पूजा"), rows(plan));
        pick(plan, R.id.awc_wise, 2);
        pick(plan, R.id.othetrs_wise, 3);
        assertEquals(Arrays.asList("गुड्डी"), rows(plan));
        pick(plan, R.id.awc_wise, 0);
        pick(plan, R.id.othetrs_wise, 0);
        assertEquals(Arrays.asList("पूजा", "सीता", "रानी", "गुड्डी", "मीना"), rows(plan));
    }
}
