/*
 * Drives the eligible-couple form Ec_part2 end to end against a local stub server. loggedIn
 * prepares the server and the app's login state, and fromHome opens the form the way Home_asha's
 * button does. register fills the form's three pages and saves, and uploadThenServer pushes the
 * app's pending-upload queue and then reads rows back from the server's SQLite file. local reads
 * the app's own database for checks made before any upload. OtherFamilyMemberTest uses these
 * static helpers as well, and it must call loggedIn before them and stop afterwards, as setUp and
 * tearDown do here.
 */
package belrazo.jan.ejanswasthya.mainpages.eligiblecouple;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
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
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.NumberPickerInt;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering and editing an eligible couple (Home_asha "ecs" button, Sdr → EcsComplete row). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Ec_part2Test {
    /**
     * Server working folder returned by ashaLoggedIn. uploadThenServer opens server.db inside it,
     * so that helper cannot work until loggedIn has set this field.
     */
    static File serverDir;

    /** The state after an ASHA login and restore: server running, its database for 9000000011, login stored. */
    public static void loggedIn() throws Exception {
        serverDir = AppTestSupport.ashaLoggedIn("9000000011");
        // Creates the app's folder on external storage, so the photo saved in the first test has a
        // folder to go into.
        new File(Environment.getExternalStorageDirectory(), Connectivity.EJAN_FOLDER_NAME).mkdirs();
    }

    /** Stops the server and the upload loop Home_asha starts. */
    public static void stop() {
        AppTestSupport.stopUploadPollers();
        StubServer.stop();
    }

    /** Opens Home_asha, clicks the button and returns the intent it starts. */
    public static Intent fromHome(int button) {
        Activity home = Robolectric.buildActivity(Home_asha.class).setup().get();
        home.findViewById(button).performClick();
        // The returned intent carries whatever Home_asha put into it and is passed straight to
        // buildActivity, so the form starts with the same extras it gets in the app.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Sends the queue as the app does until it is empty, then returns the rows of the server's query. */
    public static List<String> uploadThenServer(String sql) throws Exception {
        DBAdapter db = DBAdapter.getInstance(RuntimeEnvironment.getApplication());
        // Runs the app's upload with the given argument. The assertion after it fails with "queue
        // sent" if any row is still pending, so server rows are read only after everything has
        // been sent.
        AppTestSupport.uploadQueue(20000);
        assertEquals("queue sent", "0", db.getPendWeb());
        List<String> rows = new ArrayList<>();
        // Reads the server's database directly through the SQLite JDBC driver; try-with-resources
        // closes the connection even when the query throws.
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(serverDir, "server.db"))) {
            ResultSet rs = c.createStatement().executeQuery(sql);
            while (rs.next()) {
                StringBuilder b = new StringBuilder();
                // Joins a row's columns with "|" and puts no separator before the first column, so
                // kind E and bytes 89504E47 become "E|89504E47". A SQL NULL is appended as the
                // text "null".
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) b.append(i > 1 ? "|" : "").append(rs.getString(i));
                rows.add(b.toString());
            }
        }
        return rows;
    }

    /** One-column answer of the app's database. */
    public static String local(String sql) {
        android.database.Cursor c = DBAdapter.getInstance(RuntimeEnvironment.getApplication()).rawQuery(sql);
        // Returns only the first column of the first row, or null when there is no row. The
        // validation test relies on this, using a having clause to show that nothing was saved.
        String s = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return s;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String s = d == null ? null : String.valueOf(shadowOf(d).getMessage());
        if (d != null) d.dismiss();
        // Reset clears the record of shown dialogs, so when no new alert appears, a later call
        // returns null instead of this message again.
        ShadowAlertDialog.reset();
        return s;
    }

    static boolean shown(Activity a, int id) {
        // isShown is true only if the view and all its ancestors are visible and the view is
        // attached to a window, which tells which page of the form is showing.
        return a.findViewById(id).isShown();
    }

    /** Fills the three pages of a new couple as a user does (not pregnant, pills, LMP 10 days ago) and saves. */
    public static Ec_part2 register(String ec, String name) {
        // Page 1 takes the couple and family numbers plus the Rajasthan-resident answer, and next1
        // needs all three before page 2 appears.
        Ec_part2 a = Robolectric.buildActivity(Ec_part2.class, fromHome(R.id.ecs)).setup().get();
        type(a, R.id.ec_no, ec);
        type(a, R.id.family_no, "7");
        a.findViewById(R.id.y_rajshthani).performClick();
        a.findViewById(R.id.next1).performClick();
        type(a, R.id.wife_name, name);
        type(a, R.id.hname, "मोहन");
        type(a, R.id.mobile, "9876543210");
        // Marriage year 2015 with a wife's age of 25 passes the age check, which rejects 1999 in
        // the validation test.
        type(a, R.id.marriage_year, "2015");
        ((NumberPickerInt) a.findViewById(R.id.wage)).setValue(25);
        ((NumberPickerInt) a.findViewById(R.id.hage)).setValue(30);
        for (int id : new int[]{R.id.weducation, R.id.heducation, R.id.religion, R.id.scst}) ((Spinner) a.findViewById(id)).setSelection(2);
        a.findViewById(R.id.bpln).performClick();
        a.findViewById(R.id.next_2).performClick();
        a.findViewById(R.id.pregnantn).performClick();
        // Page 3: the woman is marked not pregnant, and the last period date is set through the
        // platform date picker to ten days before today.
        a.findViewById(R.id.date_lmp).performClick();
        Calendar lmp = Calendar.getInstance();
        lmp.add(Calendar.DATE, -10);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(lmp.get(Calendar.YEAR), lmp.get(Calendar.MONTH), lmp.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper, so the picked date is applied before the
        // remaining answers are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.radio40).performClick();
        a.findViewById(R.id.radio41).performClick();
        ((Spinner) a.findViewById(R.id.spinner8)).setSelection(4);
        a.findViewById(R.id.sterilen).performClick();
        // next2 saves the couple, queues its upload and shows the "Message" alert; register leaves
        // that alert open for answerOtherMembers to answer.
        a.findViewById(R.id.next2).performClick();
        return a;
    }

    /** Answers the "other family members?" question after a save. */
    public static void answerOtherMembers(int button) {
        // BUTTON_POSITIVE leads to OtherFamilyMember, as OtherFamilyMemberTest checks, and
        // BUTTON_NEGATIVE finishes the form. The looper is idled so the resulting work runs before
        // the caller goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        loggedIn();
    }

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void newCoupleIsSavedQueuedAndStoredOnTheServerWithHerPhoto() throws Exception {
        Ec_part2 a = register("41", "सीता");
        // Saving alone only queues the upload: a pend_web row with the url insert_ecs.php?msg=
        // already exists before anything is sent.
        assertEquals("insert_ecs.php?msg=", local("select url from pend_web"));
        assertEquals("Message", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        answerOtherMembers(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
        // The village रामपुरा was never typed into the form; it comes from the logged-in state.
        // The wife's age is stored as 25.0.
        assertEquals("सीता|मोहन|9876543210|N|ओरल पिल्स|25.0|रामपुरा", local("select name||'|'||hname||'|'||mobile||'|'||pregnant||'|'||resources||'|'||age||'|'||village from ecs where ec_no = 41 and asha_id = 9000000011"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        // On the server, the space in the resources value becomes an underscore and survey_date is
        // today's date; Locale.US keeps the formatted digits ASCII.
        assertEquals("[सीता|मोहन|9876543210|ओरल_पिल्स|रामपुरा|" + today + "]", uploadThenServer("select name, hname, mobile, resources, village, survey_date from ecs where asha_id = 9000000011 and ec_no = 41").toString());

        // the next login's restore carries ec 41, so a new couple form suggests 42
        DBAdapter.getInstance(RuntimeEnvironment.getApplication()).myclose();
        // The app's database is closed just before this restore runs, as it would be at a fresh
        // login.
        AppTestSupport.restoreFromServer("9000000011");
        Ec_part2 next = Robolectric.buildActivity(Ec_part2.class, fromHome(R.id.ecs)).setup().get();
        // With couple 41 restored, the new form proposes the next number, 42.
        assertEquals("42", ((EditText) next.findViewById(R.id.ec_no)).getText().toString());
        assertTrue(AppTestSupport.screenshot(next, "ec_part2_new").contains("रामपुरा"));

        // her photo: camera result saved under ejan/<ec><asha>.jpg and queued for the server
        next.findViewById(R.id.text_camera).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(next).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff336699);
        // A 60 by 80 bitmap in a single colour is returned in the "data" extra, the way a camera
        // thumbnail result arrives.
        shadowOf(next).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The photo's file name is the ec number followed by the ASHA id, so 42 and 9000000011
        // give 429000000011.jpg.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "ejan/429000000011.jpg").exists());
        // The queued photo message starts with the kind E, the ASHA id and the ec number,
        // separated by &.
        assertTrue(local("select msg from pend_web where url = 'ancmahilaimageupload.php?'").startsWith("E&9000000011&42&"));
        List<String> png = uploadThenServer("select kind, hex(substr(png, 1, 4)) from photo where asha_id = 9000000011 and ec_no = 42");
        // 89504E47 are the first four bytes of the PNG signature, so the server stored PNG data.
        assertEquals("[E|89504E47]", png.toString());
    }

    @Test
    public void eachPageRefusesToMoveOnUntilItsAnswersAreGiven() {
        Ec_part2 a = Robolectric.buildActivity(Ec_part2.class, fromHome(R.id.ecs)).setup().get();
        // No number is proposed here, unlike the 42 the form proposed after a restore in the first
        // test.
        assertEquals("", ((EditText) a.findViewById(R.id.ec_no)).getText().toString());
        a.findViewById(R.id.next1).performClick();
        // Each click of next1 reports only the first missing answer, so filling in the fields one
        // at a time steps through the messages in order.
        assertEquals("कृपया दंपत्ति संख्या डालें  ", alert());
        type(a, R.id.ec_no, "5");
        a.findViewById(R.id.next1).performClick();
        assertEquals("फेमिली नंबर डालें", alert());
        type(a, R.id.family_no, "3");
        a.findViewById(R.id.next1).performClick();
        assertEquals("राजस्थान का मूल निवासी सलेक्ट करे", alert());
        assertFalse(shown(a, R.id.LinearLayout2));
        a.findViewById(R.id.n_rajshthani).performClick();
        a.findViewById(R.id.next1).performClick();
        assertTrue(shown(a, R.id.LinearLayout2));

        type(a, R.id.wife_name, "राधा");
        type(a, R.id.hname, "श्याम");
        for (int id : new int[]{R.id.weducation, R.id.heducation, R.id.religion, R.id.scst}) ((Spinner) a.findViewById(id)).setSelection(1);
        a.findViewById(R.id.bply).performClick();
        type(a, R.id.mobile, "98765");
        a.findViewById(R.id.next_2).performClick();
        // At this point the mobile number has five digits and neither the marriage year nor the
        // wife's age is set, so only the alert's opening word is checked.
        assertTrue(alert().startsWith("कृपया "));
        type(a, R.id.mobile, "6876543210");
        type(a, R.id.marriage_year, "2015");
        ((NumberPickerInt) a.findViewById(R.id.wage)).setValue(25);
        a.findViewById(R.id.next_2).performClick();
        // 6876543210 has ten digits but is refused as a mobile number, while 7876543210 here and
        // 9876543210 in register both get past this check.
        assertEquals("सही मोबाइल नंबर प्रविष्ट करे  ।  ", alert());
        type(a, R.id.mobile, "7876543210");
        type(a, R.id.marriage_year, "1999");
        a.findViewById(R.id.next_2).performClick();
        // Marriage year 1999 with a wife's age of 25 is refused by a check on her age; 2015 is
        // accepted on the next click.
        assertTrue(alert().startsWith("महिला की उम्र के अनुसार"));
        type(a, R.id.marriage_year, "2015");
        a.findViewById(R.id.next_2).performClick();
        assertTrue(shown(a, R.id.LinearLayout3));

        a.findViewById(R.id.next2).performClick();
        assertEquals("क्या महिला गर्भवती है,सलेक्ट करे", alert());
        a.findViewById(R.id.pregnantn).performClick();
        a.findViewById(R.id.next2).performClick();
        assertEquals("आखिरी महावारी की तारीख भरे", alert());
        // The having clause turns a zero count into no row, so null means no couple 5 was saved,
        // and the queue count of 0 means nothing was queued either.
        assertEquals(null, local("select count(*) from ecs where ec_no = 5 having count(*) > 0"));
        assertEquals("0", DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getPendWeb());

        // a number already taken in the village is refused on page 1 of another new couple
        Ec_part2 first = register("5", "राधा");
        answerOtherMembers(DialogInterface.BUTTON_NEGATIVE);
        Ec_part2 again = Robolectric.buildActivity(Ec_part2.class, fromHome(R.id.ecs)).setup().get();
        type(again, R.id.ec_no, "5");
        type(again, R.id.family_no, "9");
        again.findViewById(R.id.y_rajshthani).performClick();
        again.findViewById(R.id.next1).performClick();
        assertEquals("यह दम्पत्ति संख्या उपलब्ध नहीं है। ", alert());
        assertFalse(shown(again, R.id.LinearLayout2));
        // The first form finished once its other-members question was answered with No.
        assertTrue(first.isFinishing());
    }
}
