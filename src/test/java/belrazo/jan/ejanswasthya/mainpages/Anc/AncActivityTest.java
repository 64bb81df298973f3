/*
 * Tests the pregnancy form, AncActivity, page by page. setUp logs the ASHA in, keeps the stub
 * server's data folder in serverDir and inserts couple 101. The static helpers idle the main
 * looper after each UI step, read single values from the app database, drive spinners and date
 * dialogs, and read and close the latest alert. open enables GPS with a fixed location and looks
 * up couple 101, so each test starts on page one with names filled. The long test fills four
 * pages, saves, checks the local rows and the queued request, then uploads and compares the server
 * database; the others cover refusals, saving on page three, reopening, other entry points, the
 * camera photo and the video buttons.
 */
package belrazo.jan.ejanswasthya.mainpages.Anc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.NumberPicker;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc1;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc2;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc3;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc4;
import belrazo.jan.ejanswasthya.mainpages.video.VideoAnc7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pregnancy registration from the ASHA home screen through to the server, and the rules its pages check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AncActivityTest {
    static final String ASHA = "9000000011", VILLAGE = "रामपुरा";
    /**
     * Set in setUp and read after the upload to open the server's server.db.
     */
    static File serverDir;

    @Before
    public void setUp() throws Exception {
        serverDir = AppTestSupport.ashaLoggedIn(ASHA);
        // Every test looks up this couple through the form's lookup button.
        addCouple("101", "9876543210");
    }

    @After
    public void tearDown() throws Exception {
        // Upload pollers are stopped before the server they post to.
        AppTestSupport.stopUploadPollers();
        stubserver.StubServer.stop();
    }

    /** The device's media store, which answers the scan Android runs on a camera file Uri. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Returns a media Uri under EXTRA_STREAM, which is what the scan of the camera file reads.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle b = new Bundle();
            b.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return b;
        }
        /**
         * The remaining overrides return null or 0; only call gives a value.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A couple row as the eligible-couple survey leaves it (village, names, ages, children). */
    public static void addCouple(String ec, String mobile) {
        ContentValues v = new ContentValues();
        v.put("asha_id", ASHA);
        v.put("ec_no", ec);
        v.put("village", VILLAGE);
        v.put("name", "सीता");
        v.put("age", "24");
        v.put("hname", "राम");
        v.put("hage", "28");
        v.put("mobile", mobile);
        v.put("alive_son", "0");
        v.put("alive_daughter", "1");
        v.put("bank_name", "");
        v.put("h_bank_name", "");
        // activity_status starts at 0; a completed registration sets it to 1.
        v.put("activity_status", 0);
        db().insert("ecs", null, v);
    }

    static SQLiteDatabase db() {
        // This is the same DBAdapter instance the activity writes through, so the tests read what
        // the form saved.
        return DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB();
    }

    static String one(String sql, String... args) {
        Cursor c = db().rawQuery(sql, args);
        try {
            // Returns the first column of the first row, or null when the query finds no row.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            // The cursor is closed even when getString throws.
            c.close();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(NumberPicker p, String value) {
        ((EditText) p.getChildAt(1)).setText(value);
    }

    /** Chooses entry index of a MaterialSpinner from its drop-down list, as a tap does. */
    public static void pick(MaterialSpinner s, int index) {
        s.performClick();
        // Assumes the drop-down leaves out the selected entry, so entries after it shift up one
        // place: with entry 0 selected, index 1 is list position 0.
        int pos = index > s.getSelectedIndex() ? index - 1 : index;
        ListView lv = s.getListView();
        lv.performItemClick(null, pos, pos);
        idle();
    }

    /** Sets the date in the open date dialog and presses its OK button. */
    public static void chooseDate(Calendar day) {
        // Idles first so the dialog opened by the previous click exists.
        idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static Calendar daysAgo(int n) {
        Calendar c = Calendar.getInstance();
        // Calendar.add moves across month and year ends, so any n gives a valid date.
        c.add(Calendar.DAY_OF_MONTH, -n);
        return c;
    }

    static String alertText() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Joins message and title so contains() matches text in either; any other dialog type
        // gives an empty string.
        String s = d instanceof AlertDialog ? "" + shadowOf((AlertDialog) d).getMessage() + shadowOf((AlertDialog) d).getTitle() : "";
        // Dismisses the dialog so it does not stay over the form during later steps.
        d.dismiss();
        return s;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles so work the click posted runs before the next step.
        idle();
    }

    static void check(Activity a, int groupId, int childIndex) {
        ((RadioGroup) a.findViewById(groupId)).getChildAt(childIndex).performClick();
        idle();
    }

    static boolean shown(Activity a, int id) {
        // INVISIBLE and GONE both count as not shown.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Home "anc" button, then page one filled from the couple record. */
    AncActivity openFromHome() throws Exception {
        Home_asha home = Robolectric.buildActivity(Home_asha.class).setup().get();
        home.findViewById(R.id.anc).performClick();
        // The home's upload poller stops here, so that the test's own upload step sends the queued record.
        AppTestSupport.stopUploadPollers();
        // Waits up to 3000 ms for the home screen to start the next activity.
        Intent next = AppTestSupport.awaitStartedActivity(3000);
        assertEquals(AncActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ASHA, next.getStringExtra("asha_id"));
        return open(next);
    }

    /** The form as the home screen starts it (GPS on), with couple 101 looked up. */
    static AncActivity open(Intent next) {
        if (next == null) {
            // With no intent, builds the one the home screen would send: arep_id 0, a fixed ANM id
            // and the village.
            next = new Intent(RuntimeEnvironment.getApplication(), AncActivity.class).putExtra("asha_id", ASHA).putExtra("arep_id", "0")
                    .putExtra("anm_id", "9000000001").putExtra("village", VILLAGE);
        }
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(75.5);
        fix.setLatitude(26.25);
        // GPS is enabled and given a last known location before the activity is created.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        AncActivity a = Robolectric.buildActivity(AncActivity.class, next).setup().get();
        // The screen shows longitude and latitude on two lines.
        assertEquals("75.5\n26.25", ((TextView) a.findViewById(R.id.gps)).getText().toString());
        ((EditText) a.findViewById(R.id.ec_no)).setText("101");
        // Looks up couple 101, which fills the name fields checked in the long test.
        click(a, R.id.btnEcs);
        return a;
    }

    @Test
    public void registeringAPregnancySavesQueuesUploadsAndOpensTheVideo() throws Exception {
        AncActivity a = openFromHome();
        assertEquals("सीता", ((TextView) a.findViewById(R.id.name)).getText().toString());
        assertEquals("राम", ((TextView) a.findViewById(R.id.hname)).getText().toString());
        check(a, R.id.religion, 0);
        check(a, R.id.caste, 2);
        check(a, R.id.radio_gumtu, 1);
        check(a, R.id.radio_preg_tt, 0);
        click(a, R.id.select_date);
        // The first-page date is set 400 days back.
        chooseDate(daysAgo(400));
        click(a, R.id.next1);
        assertTrue(shown(a, R.id.LinearLayout2));
        click(a, R.id.next2);
        assertTrue(shown(a, R.id.LinearLayout3));

        click(a, R.id.date_last_lmp);
        // An LMP 100 days back fills the EDD and shows both supplement sections; at 60 days the
        // calcium section stays hidden.
        chooseDate(daysAgo(100));
        String edd = ((TextView) a.findViewById(R.id.edd)).getText().toString();
        assertTrue(edd, !edd.equals("DD/MM/YYYY"));
        assertTrue(shown(a, R.id.calciam_vitamin_ll) && shown(a, R.id.albandajol_ll));
        click(a, R.id.rb_anc0);
        click(a, R.id.miscarriagen);
        type((NumberPicker) a.findViewById(R.id.weight), "52");
        type((NumberPicker) a.findViewById(R.id.hemo), "10");
        click(a, R.id.btn_hemo);
        // The hemoglobin value is shown in the dialog title with one decimal: 10 becomes "10.0".
        assertEquals("हिमोग्लोबीन= 10.0", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        ShadowDialog.getLatestDialog().dismiss();
        click(a, R.id.ifay);
        click(a, R.id.date_ifa_btn);
        chooseDate(daysAgo(5));
        click(a, R.id.date_albendajol_btn);
        chooseDate(daysAgo(4));
        click(a, R.id.btn_calcisham);
        chooseDate(daysAgo(3));
        click(a, R.id.uriney);
        // Entry 1 of the urine spinner is stored as "+1 Nill" in both anc_visit and preg_reg.
        pick((MaterialSpinner) a.findViewById(R.id.matrial_spinner), 1);
        type((NumberPicker) a.findViewById(R.id.sys), "120");
        type((NumberPicker) a.findViewById(R.id.dia), "80");

        click(a, R.id.next3);
        assertTrue(shown(a, R.id.LinearLayout4));
        // lay35 is shown with an LMP 100 days back; in the page-check test, 60 days leaves it
        // hidden.
        assertTrue(shown(a, R.id.lay35));
        click(a, R.id.hivy);
        click(a, R.id.date_hiv_btn);
        chooseDate(daysAgo(2));
        check(a, R.id.hivsult, 1);
        click(a, R.id.vdrly);
        click(a, R.id.date_vdrl_btn);
        chooseDate(daysAgo(1));
        check(a, R.id.vdrl_radio_group, 1);
        check(a, R.id.radio_rti_sti, 1);
        // Entry 7 of the blood group spinner is stored on the server as "O+".
        pick((MaterialSpinner) a.findViewById(R.id.blood_group), 7);
        pick((MaterialSpinner) a.findViewById(R.id.place_anc_checkup), 2);
        AppTestSupport.screenshot(a, "anc_page4");
        a.findViewById(R.id.save4).performClick();
        // Read before anything idles the main looper: the save starts its own upload, whose reply deletes the row.
        assertEquals("insert_anc.php?msg=", one("select url from pend_web"));

        Intent video = AppTestSupport.awaitStartedActivity(2000);
        // Saving from page four opens VideoAnc4 and finishes the form.
        assertEquals(VideoAnc4.class.getName(), video.getComponent().getClassName());
        assertTrue(a.isFinishing());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String lmp = f.format(daysAgo(100).getTime());
        // The LMP is stored as yyyy-MM-dd, in the format f uses.
        assertEquals(lmp, one("select lmp from preg_reg where asha_id = ? and ec_no = ?", ASHA, "101"));
        // The weight of 52 is stored as "52.0".
        assertEquals("52.0|+1 Nill", one("select weight1 || '|' || urine1 from anc_visit where asha_id = ? and ec_no = ? and visit_no = 1", ASHA, "101"));
        assertEquals("+1 Nill", one("select urine from preg_reg where asha_id = ? and ec_no = ?", ASHA, "101"));
        // Registration sets both status columns of the couple row to 1.
        assertEquals("1|1", one("select activity_status || '|' || activity_checkup_status from ecs where ec_no = ?", "101"));

        // Sends the queue, waiting up to 10000 ms; afterwards the queue must be empty.
        AppTestSupport.uploadQueue(10000);
        assertEquals("0", one("select count(*) from pend_web"));
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(serverDir, "server.db"))) {
            // Joins the three server tables on asha_id and ec_no so one row holds the pregnancy,
            // the first visit and the couple's status.
            ResultSet r = c.createStatement().executeQuery("select p.lmp, p.gps, v.hiv_test_date_1, v.hiv_result_1, v.vdrl_result_1, v.blood_group, v.iaf_1, e.activity_status"
                    + " from preg_reg p join anc_visit v on v.asha_id = p.asha_id and v.ec_no = p.ec_no join ecs e on e.asha_id = p.asha_id and e.ec_no = p.ec_no where p.asha_id = " + ASHA + " and p.ec_no = 101");
            assertTrue(r.next());
            assertEquals(lmp, r.getString(1));
            // The server stores the location as longitude_latitude, while the screen shows it on
            // two lines.
            assertEquals("75.5_26.25", r.getString(2));
            assertEquals(f.format(daysAgo(2).getTime()), r.getString(3));
            // Radio index 1 of the HIV and VDRL result groups is stored as "Non-reactive".
            assertEquals("Non-reactive", r.getString(4));
            assertEquals("Non-reactive", r.getString(5));
            assertEquals("O+", r.getString(6));
            // iaf_1 holds the IFA date, 5 days back.
            assertEquals(f.format(daysAgo(5).getTime()), r.getString(7));
            assertEquals("1", r.getString(8));
        }
    }

    /** Legacy graphics: decoding a file under native graphics needs java.io opened to Robolectric. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void theCameraPhotoIsSavedUnderTheCoupleNumberAndShown() throws Exception {
        // Starts from the form as open builds it, so the photo is named after couple 101.
        AncActivity a = open(null);
        click(a, R.id.bimage);
        cameraPhotoIsShown(a);
    }

    /** Answers the camera the activity just opened with a JPEG where couple 101's photo goes, and checks bimage then shows that file. */
    public static void cameraPhotoIsShown(Activity a) throws Exception {
        // The photo is written where the activity expects couple 101's picture: under
        // EJAN_FOLDER_NAME, named by couple number.
        File photo = new File(Environment.getExternalStorageDirectory(), Connectivity.EJAN_FOLDER_NAME + "/101.jpg");
        photo.getParentFile().mkdirs();
        // Registers the provider under the "media" authority so the scan of the camera file gets
        // an answer.
        Robolectric.setupContentProvider(MediaScanner.class, "media");
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        FileOutputStream out = new FileOutputStream(photo);
        // Writes a small 40 by 30 JPEG at quality 90.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // The result carries no data intent, so the activity has to read the photo from the path
        // it chose.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.bimage)).getDrawable()).getBitmap();
        // Under legacy graphics the shadow records the file a bitmap was decoded from, which
        // proves the shown image is this photo.
        assertEquals(photo.getPath(), shadowOf(shown).getCreatedFromPath());
    }

    @Test
    public void pageChecksRefuseWrongEntries() throws Exception {
        AncActivity a = open(null);
        ((EditText) a.findViewById(R.id.mobile)).setText("123");
        click(a, R.id.next1);
        assertTrue(alertText().contains("सही मोबाइल नंबर डाले"));
        ((EditText) a.findViewById(R.id.mobile)).setText("9876543210");
        click(a, R.id.next1);
        assertTrue(alertText().contains("घुमंतु"));
        // With the TT answer at index 0, the TT date must be entered; index 1 lets the page
        // advance.
        check(a, R.id.radio_gumtu, 1);
        check(a, R.id.radio_preg_tt, 0);
        click(a, R.id.next1);
        assertTrue(alertText().contains("टीटी के टिके की तारीख भरे"));
        check(a, R.id.radio_preg_tt, 1);
        click(a, R.id.next1);
        assertTrue(shown(a, R.id.LinearLayout2));

        click(a, R.id.first_pregn);
        type((NumberPicker) a.findViewById(R.id.total_preg), "2");
        type((NumberPicker) a.findViewById(R.id.total_delivery), "1");
        type((NumberPicker) a.findViewById(R.id.live_birth), "1");
        type((NumberPicker) a.findViewById(R.id.death_birth), "1");
        // With 2 pregnancies, 1 delivery, 1 live and 1 dead birth, the page is refused; with 0
        // dead births it advances.
        click(a, R.id.next2);
        assertTrue(shown(a, R.id.LinearLayout2));
        type((NumberPicker) a.findViewById(R.id.death_birth), "0");
        click(a, R.id.next2);
        assertTrue(shown(a, R.id.LinearLayout3));

        click(a, R.id.date_anc1);
        // An ANC date cannot be chosen before an LMP is entered.
        assertTrue(alertText().contains("एल. एम. पी तिथि डाले"));
        click(a, R.id.date_last_lmp);
        chooseDate(daysAgo(10));
        // An LMP only 10 days back leaves the EDD unset, and the next page is refused with a
        // message that mentions 280.
        assertEquals("DD/MM/YYYY", ((TextView) a.findViewById(R.id.edd)).getText().toString());
        click(a, R.id.next3);
        assertTrue(alertText().contains("280"));
        click(a, R.id.date_last_lmp);
        chooseDate(daysAgo(60));
        // An LMP 60 days back hides the calcium section, yet the form still moves to page four.
        assertTrue(!shown(a, R.id.calciam_vitamin_ll));
        click(a, R.id.next3);
        assertTrue(shown(a, R.id.LinearLayout4));
        assertTrue(!shown(a, R.id.lay35));

        type((NumberPicker) a.findViewById(R.id.sys), "150");
        type((NumberPicker) a.findViewById(R.id.dia), "80");
        click(a, R.id.btn_bp);
        // 150 over 80 turns the blood pressure row opaque red.
        assertEquals(0xFFFF0000, ((android.graphics.drawable.ColorDrawable) a.findViewById(R.id.ll_bp).getBackground()).getColor());
    }

    @Test
    public void aMiscarriageSavedOnPageThreeKeepsItsBloodPressureOf150Over100() throws Exception {
        AncActivity a = open(null);
        check(a, R.id.radio_gumtu, 1);
        check(a, R.id.radio_preg_tt, 1);
        click(a, R.id.next1);
        click(a, R.id.next2);
        click(a, R.id.date_last_lmp);
        chooseDate(daysAgo(100));
        click(a, R.id.rb_anc0);
        type((NumberPicker) a.findViewById(R.id.sys), "150");
        type((NumberPicker) a.findViewById(R.id.dia), "100");
        click(a, R.id.miscarriagey);
        // A miscarriage lets the form save from page three and finish.
        click(a, R.id.save3);
        assertTrue(a.isFinishing());
        // Both blood pressure values are stored with one decimal, joined by "/".
        assertEquals("150.0/100.0", one("select bp1 from anc_visit where asha_id = ? and ec_no = ? and visit_no = 1", ASHA, "101"));
    }

    @Test
    public void complicationsYesReopensAsYesAndTheStoredLmpBoundsTheAncDate() throws Exception {
        AncActivity a = open(null);
        check(a, R.id.radio_gumtu, 1);
        check(a, R.id.radio_preg_tt, 1);
        click(a, R.id.next1);
        click(a, R.id.preg_comp_yes);
        // Confirms the complications dialog, then alertText closes the alert that follows it.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        alertText();
        click(a, R.id.next2);
        click(a, R.id.date_last_lmp);
        chooseDate(daysAgo(100));
        click(a, R.id.rb_anc0);
        click(a, R.id.miscarriagen);
        type((NumberPicker) a.findViewById(R.id.weight), "52");
        type((NumberPicker) a.findViewById(R.id.hemo), "10");
        click(a, R.id.ifan);
        click(a, R.id.urinen);
        click(a, R.id.next3);
        click(a, R.id.save4);
        assertEquals("Y", one("select preg_comp from preg_reg where asha_id = ? and ec_no = ?", ASHA, "101"));

        Intent fromRch = new Intent(RuntimeEnvironment.getApplication(), AncActivity.class).putExtra("asha_id", ASHA).putExtra("ecs", "101")
                .putExtra("village", VILLAGE).putExtra("arep_id", "2").putExtra("From_Rch", true);
        // Reopens the saved record with From_Rch and arep_id 2.
        a = Robolectric.buildActivity(AncActivity.class, fromRch).setup().get();
        assertTrue(((RadioButton) a.findViewById(R.id.preg_comp_yes)).isChecked());
        click(a, R.id.next1);
        click(a, R.id.next2);
        TextView anc1 = a.findViewById(R.id.anc1_date);
        String stored = anc1.getText().toString();
        click(a, R.id.date_anc1);
        chooseDate(daysAgo(120));
        // A date 120 days back, before the stored LMP of 100 days back, is refused and the stored
        // ANC date stays.
        assertEquals(stored, anc1.getText().toString());
        click(a, R.id.date_anc1);
        Calendar day = daysAgo(50);
        chooseDate(day);
        // An accepted date shows as day-month-year with the month taken from hmstr; the day is not
        // zero-padded.
        assertEquals(day.get(Calendar.DAY_OF_MONTH) + "-" + DBAdapter.hmstr[day.get(Calendar.MONTH)] + "-" + day.get(Calendar.YEAR), anc1.getText().toString());
    }

    @Test
    public void aCoupleAlreadyInAncIsRefusedAndUnknownCoupleIsReported() throws Exception {
        AncActivity a = open(null);
        ContentValues v = new ContentValues();
        v.put("asha_id", ASHA);
        v.put("ec_no", "101");
        v.put("anc_checkup", 1);
        // The preg_reg row is inserted after the lookup, so the refusal comes when page one is
        // submitted.
        db().insert("preg_reg", null, v);
        check(a, R.id.radio_gumtu, 1);
        check(a, R.id.radio_preg_tt, 1);
        click(a, R.id.next1);
        assertTrue(alertText().contains("महिला की प्रसव पूर्व देखभाल में प्रविष्टि है"));
        ((EditText) a.findViewById(R.id.ec_no)).setText("999");
        click(a, R.id.btnEcs);
        assertTrue(alertText().contains("कृपया पहले दंपत्ति सर्वे"));
    }

    @Test
    public void fromTheCoupleFormsTheFormArrivesFilled() throws Exception {
        // Extras are named as the couple forms send them, including "hmane" for the husband's
        // name.
        Intent fromEc = new Intent(RuntimeEnvironment.getApplication(), AncActivity.class).putExtra("name", "सीता").putExtra("hmane", "राम")
                .putExtra("mobile", "9876543210").putExtra("ecs", "101").putExtra("village", VILLAGE).putExtra("arep_id", "0").putExtra("asha_id", ASHA).putExtra("pregnant", "Y");
        AncActivity a = Robolectric.buildActivity(AncActivity.class, fromEc).setup().get();
        assertEquals("राम", ((TextView) a.findViewById(R.id.hname)).getText().toString());
        check(a, R.id.radio_gumtu, 1);
        check(a, R.id.radio_preg_tt, 1);
        click(a, R.id.next1);
        assertTrue(shown(a, R.id.LinearLayout2));
        Intent fromUpdate = new Intent(RuntimeEnvironment.getApplication(), AncActivity.class).putExtra("village", VILLAGE).putExtra("asha_id", ASHA)
                .putExtra("ecs", "101").putExtra("from", "update");
        a = Robolectric.buildActivity(AncActivity.class, fromUpdate).setup().get();
        assertEquals("सीता|राम|9876543210", ((TextView) a.findViewById(R.id.name)).getText() + "|" + ((TextView) a.findViewById(R.id.hname)).getText()
                + "|" + ((TextView) a.findViewById(R.id.mobile)).getText());
    }

    @Test
    public void counsellingButtonsOpenTheirVideos() throws Exception {
        AncActivity a = open(null);
        int[] ids = {R.id.v1, R.id.v2, R.id.v3, R.id.v4};
        // Button v4 opens VideoAnc7, not VideoAnc4.
        @SuppressWarnings("unchecked") Class<? extends Activity>[] videos = new Class[]{VideoAnc1.class, VideoAnc2.class, VideoAnc3.class, VideoAnc7.class};
        // Clears earlier starts so each getNextStartedActivity returns the video the latest click
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(videos[i].getName(), next.getComponent().getClassName());
            // Builds each video activity to show that the intent it is given lets it start.
            assertNotNull(Robolectric.buildActivity(videos[i], next).setup().get());
        }
        // No button opened more than one activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
