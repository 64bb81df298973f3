/*
 * Static helpers that the PNC tests, including those in faregment, call to seed data, drive
 * screens and read results. setUp logs the ASHA in and records the data directory that server()
 * reads, so it must run before server(). register, visit and mother each start one activity from
 * the intent the previous screen sent and fill it in, so tests chain them in that order. click,
 * check and select idle the main looper after acting, so listeners and posted work finish before
 * the next assertion. queue, local and server read pend_web, the app's database and the server
 * database.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

import static org.robolectric.Shadows.shadowOf;

/** Test steps shared by the PNC screens' tests: the ASHA's restored database with a pregnant woman, form filling, upload. */
public final class PncData {
    /**
     * Every seeded row uses these two values, and tests compare intent extras and server rows
     * against ASHA.
     */
    public static final String ASHA = "9000000011", VILLAGE = "रामपुरा";
    /**
     * Set by setUp and read by server(); it stays null until setUp has run.
     */
    private static File dataDir;

    private PncData() {
    }

    /** Login and restore of ASHA 9000000011, plus couple ec_no in ecs (given activity status) and preg_reg. */
    public static SQLiteDatabase setUp(int ecNo, int status) throws Exception {
        // ashaLoggedIn returns the directory that holds server.db, kept here for server().
        dataDir = AppTestSupport.ashaLoggedIn(ASHA);
        // Rows go in through the app's own DBAdapter instance, so the activities under test read
        // this same database.
        SQLiteDatabase db = DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB();
        ContentValues e = new ContentValues();
        e.put("asha_id", ASHA);
        e.put("ec_no", ecNo);
        e.put("village", VILLAGE);
        e.put("name", "सीता");
        e.put("hname", "राम");
        e.put("mobile", "9876543210");
        e.put("age", "24");
        e.put("alive_son", "1");
        e.put("alive_daughter", "0");
        // The caller chooses the status. Tests pass 2, and PncRagistorTest later sets it to 1 to
        // get the refusal for a woman still in antenatal care.
        e.put("activity_status", status);
        e.put("activity_checkup_status", 0);
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, so a failed seed only
        // shows up later as a missing row.
        db.insert("ecs", null, e);
        ContentValues p = new ContentValues();
        p.put("asha_id", ASHA);
        p.put("ec_no", ecNo);
        p.put("name", "सीता");
        p.put("hname", "राम");
        p.put("mobile", "9876543210");
        p.put("asha_anm", 1);
        // No delivery columns are set here, so the screens under test must supply date, time and
        // outcome themselves.
        db.insert("preg_reg", null, p);
        return db;
    }

    /** PncRagistor for couple 7 as the home "pnc" button opens it, filled for a delivery 3 days ago, then next1. */
    public static PncRagistor register(String total, String live) {
        // Uses homeIntent, so the form opens blank as for a first checkup.
        return register(homeIntent(), total, live);
    }

    /** The extras Home_asha's "pnc" button passes. */
    public static Intent homeIntent() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PncRagistor.class);
        // An empty ec_no and pnc_checkup "0" open the form blank;
        // aLaterCheckupIsPrefilledAndLocked overrides both to get a prefilled form.
        i.putExtra("ec_no", "");
        i.putExtra("asha_id", ASHA);
        i.putExtra("_id", ASHA);
        i.putExtra("arep_id", "0");
        i.putExtra("village", VILLAGE);
        i.putExtra("pnc_checkup", "0");
        return i;
    }

    /**
     * total and live are spinner labels. When they differ, a stillbirth type is also needed, so
     * Fresh is checked. Returns the activity after next1, which either has started VisitDate or
     * shows a refusal dialog.
     */
    public static PncRagistor register(Intent i, String total, String live) {
        PncRagistor a = Robolectric.buildActivity(PncRagistor.class, i).setup().get();
        View r = a.getWindow().getDecorView();
        ((EditText) r.findViewById(R.id.ec_no)).setText("7");
        click(r, R.id.btnEcs);
        check(r, R.id.rg_preg_y, "हाँ");
        click(r, R.id.date_dob);
        Calendar d = daysAgo(3);
        // onDateSet is called directly with a null picker. The year, zero-based month and day come
        // from a date 3 days back.
        a.onDateSet(null, d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH));
        click(r, R.id.btn_time);
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 9 and 5 come back later in main_UrlData as dtime 09:05.
        t.updateTime(9, 5);
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        select(r, R.id.delivery_total_baby, total);
        select(r, R.id.tatal_live, live);
        select(r, R.id.dplace, "Home");
        check(r, R.id.dtype, "सामान्य");
        select(r, R.id.delivery_man, "ANM");
        check(r, R.id.rg_niwas, "ग्रामीण");
        // A missing stillbirth type is refused, as missingOrUnfitEntriesAreRefused shows by
        // clearing this group.
        if (!total.equals(live)) check(r, R.id.death_result, "Fresh");
        click(r, R.id.next1);
        return a;
    }

    /** VisitDate as PncRagistor opens it: first visit yesterday, mother alive, then next2. */
    public static VisitDate visit(Intent fromRegister) {
        // fromRegister is the intent PncRagistor started, so VisitDate receives the maps the form
        // built.
        VisitDate vd = Robolectric.buildActivity(VisitDate.class, fromRegister).setup().get();
        View r = vd.getWindow().getDecorView();
        click(r, R.id.visit_date_1);
        Calendar d = daysAgo(1);
        // Yesterday; VisitDateTest expects it back in checkup_date as d-M-yyyy without zero
        // padding.
        vd.onDateSet(null, d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH));
        select(r, R.id.sp_m_conditions, "जीवित");
        click(r, R.id.next2);
        return vd;
    }

    /** MotherForm as VisitDate opens it, answered with a healthy mother and next visit in 5 days, then next. */
    public static MotherForm mother(Intent fromVisit) {
        MotherForm mf = Robolectric.buildActivity(MotherForm.class, fromVisit).setup().get();
        View r = mf.getWindow().getDecorView();
        check(r, R.id.mComplexity, "नहीं");
        check(r, R.id.mSpeak, "हाँ");
        check(r, R.id.mNutritious_food, "हाँ");
        check(r, R.id.mAdequate_rest, "हाँ");
        click(r, R.id.next3);
        click(r, R.id.date_for_next_checkup);
        // A negative count moves forward: daysAgo(-5) adds 5 days, giving a next checkup in the
        // future.
        Calendar n = daysAgo(-5);
        mf.onDateSet(null, n.get(Calendar.YEAR), n.get(Calendar.MONTH), n.get(Calendar.DAY_OF_MONTH));
        click(r, R.id.next);
        return mf;
    }

    public static void idle() {
        // Runs the tasks posted to the main looper, so their effects are visible before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the button of the group that shows this label, as a tap does. */
    public static void check(View root, int groupId, String label) {
        // Only direct RadioButton children are searched, matched by shown text. A button nested in
        // another layout is not found, and the call then fails with AssertionError.
        RadioGroup g = (RadioGroup) root.findViewById(groupId);
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof RadioButton && ((RadioButton) v).getText().toString().equals(label)) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    public static void select(View root, int spinnerId, String item) {
        Spinner s = (Spinner) root.findViewById(spinnerId);
        // Compares each item's toString with item; the first match is selected, and no match
        // throws.
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(item)) {
                s.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item + " in spinner");
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Calendar of today minus the given days. */
    public static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        // Only the date moves; the time of day stays the current one.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    /** The texts the latest dialog shows. */
    public static List<String> latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        // With no dialog yet the list is empty, so a contains() check fails rather than throwing.
        if (d == null) return texts;
        collect(d.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // Walks the tree depth first, keeping every non-empty TextView text; buttons are TextViews
        // too, so their labels are included.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }

    public static Intent nextStarted() {
        idle();
        // getNextStartedActivity removes the intent it returns, so repeated calls walk the started
        // intents and give null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Intent next(Activity from, Class<?> expected) throws InterruptedException {
        // 3000 is passed as the wait limit, so an activity started from background work is still
        // caught.
        Intent i = AppTestSupport.awaitStartedActivity(3000);
        // On a mismatch the message names what started instead, plus the latest dialog's texts,
        // which is where these screens show a refused entry.
        if (i == null || !i.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError(from.getClass().getSimpleName() + " started " + (i == null ? "nothing" : i.getComponent().getClassName()) + ", dialog " + latestDialog());
        return i;
    }

    /** Sends the pend_web queue to the server replacement until it is empty. */
    public static void upload() throws Exception {
        DBAdapter db = DBAdapter.getInstance(RuntimeEnvironment.getApplication());
        // 15000 is passed as the wait limit; afterwards anything but the string "0" from
        // getPendWeb fails and lists the rows still queued.
        AppTestSupport.uploadQueue(15000);
        if (!db.getPendWeb().equals("0")) throw new AssertionError("queue not sent: " + queue());
    }

    public static List<String> queue() {
        Cursor c = DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB().rawQuery("select url, msg from pend_web", null);
        List<String> r = new ArrayList<>();
        while (c.moveToNext()) r.add(c.getString(0) + c.getString(1));
        c.close();
        return r;
    }

    /** One value from the server's database. */
    public static String server(String sql, String... args) throws Exception {
        File f = new File(dataDir, "server.db");
        // Reads server.db over JDBC. Arguments bind as strings in order, and only the first column
        // of the first row comes back, or null when nothing matches; try-with-resources closes the
        // connection.
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + f)) {
            java.sql.PreparedStatement s = c.prepareStatement(sql);
            for (int i = 0; i < args.length; i++) s.setString(i + 1, args[i]);
            ResultSet rs = s.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        }
    }

    public static String local(String sql, String... args) {
        // Same single-value read against the app's database; the cursor is closed even if
        // getString throws.
        Cursor c = DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB().rawQuery(sql, args);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }
}
