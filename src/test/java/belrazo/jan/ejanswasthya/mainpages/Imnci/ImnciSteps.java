/*
 * Static steps shared by the IMNCI tests. ashaWithCouple logs an ASHA in through AppTestSupport,
 * keeps the server directory and registers one couple. couple, child and weight insert rows
 * straight into the app database, while pick, dialogButton and next drive the screens the way a
 * user would. one and server read the first column of the first row from the app's and the stub
 * server's database, upload drains the pending queue, and day builds dates relative to today.
 * ashaWithCouple must run first, since server reads the directory it stores.
 */
package belrazo.jan.ejanswasthya.mainpages.Imnci;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Calendar;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.database.DBAdapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** IMNCI test steps: ASHA 9000000011 logged in and restored, a registered couple, the date picker, the queue. */
public final class ImnciSteps {
    /**
     * Every row inserted here uses this ASHA id, and EC is the couple number that ashaWithCouple
     * registers.
     */
    public static final String ASHA = "9000000011", EC = "41";
    /**
     * Set by ashaWithCouple and read by server.
     */
    static java.io.File serverDir;

    private ImnciSteps() {
    }

    public static void ashaWithCouple() throws Exception {
        serverDir = AppTestSupport.ashaLoggedIn(ASHA);
        // Status 0 also gives checkup status 0.
        couple(EC, "सुनीता", "रामपुरा", 0);
    }

    /** A couple registered earlier (EC survey), with activity_status as given. */
    public static void couple(String ec, String name, String village, int status) {
        ContentValues e = new ContentValues();
        e.put("asha_id", ASHA);
        e.put("ec_no", ec);
        e.put("name", name);
        e.put("hname", "रमेश");
        e.put("mobile", "9812345678");
        e.put("mcts_id", "1234");
        e.put("village", village);
        e.put("activity_status", status);
        // Checkup status is 1 only for status 3: a status of 3 gives 1, and 0, 1 or 2 give 0.
        e.put("activity_checkup_status", status == 3 ? 1 : 0);
        db().insert("ecs", null, e);
    }

    /** A child of that couple (as the first IMNCI visit or the PNC child pages store it); returns its id. */
    public static long child(String ec, String dob, String condition, String imnci1) {
        ContentValues c = new ContentValues();
        c.put("asha_id", ASHA);
        c.put("ec_no", ec);
        // baby_no is fixed at 1, the same number weight writes, so both rows refer to the couple's
        // first child.
        c.put("baby_no", 1);
        c.put("dob", dob);
        c.put("baby_condition", condition);
        c.put("imnci1_date", imnci1);
        c.put("baby_sex", "G");
        c.put("baby_birth_weight", "2.6");
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        return db().insert("tblchild", null, c);
    }

    public static void weight(String ec, String kg, String date) {
        ContentValues w = new ContentValues();
        w.put("asha_id", ASHA);
        w.put("eligible_couple_no", ec);
        w.put("baby_no", 1);
        w.put("baby_weight", kg);
        w.put("visit_date", date);
        db().insert("imnci_weight", null, w);
    }

    public static SQLiteDatabase db() {
        // Rows go through the DBAdapter instance for the application context, not through a
        // separate connection.
        return DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB();
    }

    public static String one(String sql) {
        Cursor c = db().rawQuery(sql, null);
        // Returns null when the query yields no row.
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return v;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** yyyy-MM-dd of today plus the given days. */
    public static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plus);
        // Calendar months start at 0, hence the +1, and each part is zero-padded to a fixed width.
        return String.format("%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** The picker the screen shows, answered as a user picking that yyyy-MM-dd date. */
    public static com.wdullaer.materialdatetimepicker.date.DatePickerDialog pick(Activity a, String ymd) {
        // Idling first lets the screen add its picker fragment before it is looked up by tag.
        idle();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog d = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog)
                a.getFragmentManager().findFragmentByTag("Datepickerdialog");
        assertNotNull("no date picker", d);
        String[] p = ymd.split("-");
        ((com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener) a).onDateSet(d, Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        d.dismiss();
        // Runs the dismiss transaction at once, so the fragment is gone before the test continues.
        a.getFragmentManager().executePendingTransactions();
        return d;
    }

    /** Clicks the button with this text in the latest dialog. */
    public static void dialogButton(String text) {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        // Searched by visible text, ignoring case, across the dialog's whole view tree.
        View b = find(d.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, b);
        b.performClick();
        idle();
    }

    static View find(View v, String text) {
        // Depth-first, so the first match in child order wins.
        if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    public static Intent next(Class<?> expected) throws InterruptedException {
        Intent i = AppTestSupport.awaitStartedActivity(1000);
        assertNotNull("nothing started, expected " + expected.getSimpleName(), i);
        // Fails when nothing starts or the class differs, and a mismatch reports the started class
        // name.
        assertTrue(i.getComponent().getClassName(), i.getComponent().getClassName().equals(expected.getName()));
        return i;
    }

    /** Sends the queue as the app does until it is empty. */
    public static void upload() throws Exception {
        // A pend_web count of 0 afterwards is the check that the queue was sent.
        AppTestSupport.uploadQueue(15000);
        assertTrue("queue not sent", "0".equals(one("select count(*) from pend_web")));
    }

    /** First column of the first row of a query on the server's database. */
    public static String server(String sql) throws Exception {
        // Opens server.db under serverDir over JDBC and closes the connection after each query.
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new java.io.File(serverDir, "server.db"))) {
            ResultSet r = c.createStatement().executeQuery(sql);
            // Returns null when no row matches.
            return r.next() ? r.getString(1) : null;
        }
    }
}
