package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.concurrent.Callable;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the ANM's MCHN-day jobs: the stored ANM login with its restored database, the home screen's buttons, the server's records. */
public final class MchnSteps {
    public static final String SUB = "1000000001";
    static File serverDir;

    private MchnSteps() {
    }

    /** Fresh database, the server on free ports (its records in serverDir), the ANM's restore and stored login. */
    public static void anmLoggedIn() throws Exception {
        AppTestSupport.freshDatabase();
        serverDir = AppTestSupport.startServer();
        AppTestSupport.restoreFromServer(SUB);
        Fxn.setPrefsANM(RuntimeEnvironment.getApplication().getString(R.string.SPLASH_ANM_LOGIN), Long.parseLong(SUB), RuntimeEnvironment.getApplication());
    }

    /** The text a TextView of the activity shows. */
    public static String t(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, failing after ms. */
    public static void idleUntil(long ms, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            idle();
            if (done.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** Clicks a button of the ANM home screen (HomeActivity, first centre selected) and returns the intent it starts. */
    public static Intent fromHome(int button) throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            idle();
            home.get().findViewById(button).performClick();
            Intent next = AppTestSupport.awaitStartedActivity(2000);
            assertNotNull(next);
            return next;
        } finally {
            home.pause().stop().destroy();
        }
    }

    /** The MCHN-day screen as the home screen's form6 button opens it. */
    public static ActivityController<MchnDay> openMchnDay() throws Exception {
        Intent i = fromHome(R.id.form6);
        assertEquals(MchnDay.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(MchnDay.class, i).setup();
    }

    /** Clicks a view and returns the next started activity's intent, checking its class. */
    public static Intent click(Activity a, int id, Class<?> expected) throws Exception {
        a.findViewById(id).performClick();
        Intent next = AppTestSupport.awaitStartedActivity(2000);
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Sends the pend_web queue as the home screens do, until it is empty. */
    public static void uploadQueue() throws Exception {
        AppTestSupport.uploadQueue(20000);
        assertTrue("timed out", DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getPendWeb().equals("0"));
    }

    /** First column of the first row of a query on the server's records ("" when none). */
    public static String server(String sql, Object... args) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(serverDir, "server.db"))) {
            java.sql.PreparedStatement s = c.prepareStatement(sql);
            for (int i = 0; i < args.length; i++) s.setObject(i + 1, args[i]);
            ResultSet r = s.executeQuery();
            return r.next() ? String.valueOf(r.getObject(1)) : "";
        }
    }

    public static String app(String sql, String... args) {
        android.database.Cursor c = DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, args);
        try {
            return c.moveToFirst() ? c.getString(0) : "";
        } finally {
            c.close();
        }
    }

    /** Picks an entry of a MaterialSpinner as a tap in its drop-down does (the list leaves out the selected entry). */
    public static void pick(com.jaredrummler.materialspinner.MaterialSpinner s, int index) {
        if (s.getSelectedIndex() == index) return;
        android.widget.ListView lv = s.getListView();
        int row = index > s.getSelectedIndex() ? index - 1 : index;
        lv.performItemClick(lv, row, row);
        idle();
    }

    /** Puts a record into the app's database as the entry screens leave it; a null value is stored as NULL. */
    public static void enter(String table, Object... kv) {
        android.content.ContentValues v = new android.content.ContentValues();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] == null) v.putNull((String) kv[i]);
            else v.put((String) kv[i], String.valueOf(kv[i + 1]));
        }
        assertTrue(DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase().insert(table, null, v) > 0);
    }

    /** The date n days ago as yyyy-MM-dd. */
    public static String daysAgo(int n) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, -n);
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(c.getTime());
    }

    /** The row view at a position of a list, laid out as on a tall screen. */
    public static android.view.View rowOf(android.widget.ListView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
