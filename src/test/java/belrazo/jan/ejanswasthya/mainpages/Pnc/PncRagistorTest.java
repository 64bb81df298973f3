/*
 * Tests PncRagistor, the delivery form, with PncData seeding couple 7 and filling the form. The
 * first test starts from the home screen's pnc button with a GPS fix set on the shadow
 * LocationManager. It checks the main_UrlData map handed to VisitDate and that the location
 * listener is removed on destroy. The second checks the refusals for a missing couple number, a
 * missing stillbirth type and a woman still in antenatal care. The third checks that a later
 * checkup opens prefilled with its answers locked.
 */
package belrazo.jan.ejanswasthya.mainpages.Pnc;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;

import static belrazo.jan.ejanswasthya.mainpages.Pnc.PncData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PncRagistorTest {
    /**
     * Kept from setUp so tests can change the seeded rows before opening the screen.
     */
    private SQLiteDatabase db;

    @Before
    public void setUp() throws Exception {
        db = PncData.setUp(7, 2);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void homePncButtonRecordsTheDeliveryWithItsGpsAndGoesOnToVisitDate() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a last known fix before Home_asha starts, so the form
        // has a location to read.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(26.1);
        l.setLongitude(75.8);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        Home_asha home = Robolectric.buildActivity(Home_asha.class).setup().get();
        click(home.getWindow().getDecorView(), R.id.pnc);
        Intent open = next(home, PncRagistor.class);
        assertEquals("0", open.getStringExtra("pnc_checkup"));
        PncRagistor a = register(open, "2", "2");
        HashMap<String, String> url = (HashMap<String, String>) next(a, VisitDate.class).getSerializableExtra("main_UrlData");
        // Longitude comes first in the gps value: 75.8, then 26.1.
        assertEquals("75.8,26.1", url.get("gps"));
        assertEquals("7", url.get("ec_no"));
        assertEquals(ASHA, url.get("asha_id"));
        assertEquals("2", url.get("total_alive_child"));
        assertEquals("सामान्य", url.get("dtype"));
        assertEquals("09:05", url.get("dtime"));
        java.util.Calendar d = daysAgo(3);
        // ddate uses the month plus one and no zero padding, so the 5th of March gives year-3-5.
        assertEquals(d.get(java.util.Calendar.YEAR) + "-" + (d.get(java.util.Calendar.MONTH) + 1) + "-" + d.get(java.util.Calendar.DAY_OF_MONTH), url.get("ddate"));
        // One listener is registered while the form is open, and destroying the activity must
        // leave none.
        assertEquals(1, shadowOf(lm).getLocationUpdateListeners().size());
        // Runs onDestroy directly, without going through the rest of the lifecycle.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void missingOrUnfitEntriesAreRefused() throws Exception {
        PncRagistor a = Robolectric.buildActivity(PncRagistor.class, homeIntent()).setup().get();
        // next1 on a blank form is refused with the prompt for the couple number.
        click(a.getWindow().getDecorView(), R.id.next1);
        assertTrue(latestDialog().contains("योग्य दम्पत्ति क्रमांक डाले"));
        a = register(homeIntent(), "2", "1");
        // This run had 2 babies and 1 live, so register checked Fresh and VisitDate started;
        // draining that intent keeps it out of the final check.
        nextStarted();
        ((android.widget.RadioGroup) a.findViewById(R.id.death_result)).clearCheck();
        click(a.getWindow().getDecorView(), R.id.next1);
        assertTrue(latestDialog().contains("मृत जन्म का प्रकार सलेक्ट करे"));
        // Status 1 marks the couple as still in antenatal care, which the form refuses with the
        // matching dialog.
        db.execSQL("update ecs set activity_status = 1 where ec_no = 7");
        register(homeIntent(), "1", "1");
        assertTrue(latestDialog().contains("महिला की प्रसव पूर्व देखभाल में प्रविष्टि है ।"));
        // The refusal started nothing, so no intent is left.
        assertEquals(null, nextStarted());
    }

    @Test
    public void aLaterCheckupIsPrefilledAndLocked() throws Exception {
        // A checkup status of 1 plus filled delivery columns make the form load the stored
        // delivery rather than a blank one.
        db.execSQL("update ecs set activity_checkup_status = 1 where ec_no = 7");
        db.execSQL("update preg_reg set ddate = '2026-12-01', dtime = '09:05', dtype = 'सामान्य', dplace = 'Home', deliv_by = 'ANM', total_deliver_child = '1', total_alive_child = '1', mahila_come_preg = 'yes', living_place = 'ग्रामीण', mahila_age = '24' where ec_no = 7");
        Intent i = homeIntent();
        i.putExtra("ec_no", "7");
        i.putExtra("pnc_checkup", "1");
        PncRagistor a = Robolectric.buildActivity(PncRagistor.class, i).setup().get();
        View r = a.getWindow().getDecorView();
        assertEquals("सीता", text(r, R.id.name));
        // ddate stored as yyyy-MM-dd is shown as dd-MM-yyyy, and the date button is hidden so the
        // date cannot change.
        assertEquals("01-12-2026", text(r, R.id.dob));
        assertEquals(View.GONE, r.findViewById(R.id.date_dob).getVisibility());
        assertTrue(((android.widget.RadioButton) r.findViewById(R.id.normal)).isChecked());
        // Loaded answers stay checked but are disabled.
        assertFalse(r.findViewById(R.id.normal).isEnabled());
        assertFalse(r.findViewById(R.id.rb_preg_y).isEnabled());
        assertEquals("Home", ((android.widget.Spinner) r.findViewById(R.id.dplace)).getSelectedItem());
        click(r, R.id.next1);
        HashMap<String, String> map = (HashMap<String, String>) next(a, VisitDate.class).getSerializableExtra("mapData");
        // pnc_checkup "1" from the intent reaches VisitDate as check_No in mapData.
        assertEquals("1", map.get("check_No"));
    }
}
