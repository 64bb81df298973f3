/*
 * Checks that a boot broadcast leaves a repeating alarm set for 07:00, and that what the alarm
 * fires depends on whether a micro-plan exists. bootAndGetDailyAlarm sends the boot broadcast,
 * drains the main looper so the receiver runs, and returns the newest scheduled alarm.
 * onlyNotification checks the single posted notification's title and tap target. The micro-plan
 * test restores server data, writes the MCHN day into the SQLite file over JDBC after closing the
 * app's handle, and runs the service the alarm names. The other test starts from an empty database
 * and fires the alarm's broadcast instead.
 */
package belrazo.jan.ejanswasthya.Util;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Calendar;
import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reminders: the boot receiver schedules the daily alarm, which notifies the MCHN day's centres or asks for the micro-plan. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRebootTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 is computed in int arithmetic, which fits below the int
     * limit, so nothing overflows before it is widened to long.
     */
    private static final long DAY = 1000 * 60 * 60 * 24;

    @Before
    public void setUp() throws Exception {
        // Runs before each test so rows left by one test cannot decide which alarm the next boot
        // schedules; DBAdapterTest shows the tables are empty after this call.
        AppTestSupport.freshDatabase();
    }

    @After
    public void tearDown() {
        // Runs after every test, including the one that never starts the server.
        stubserver.StubServer.stop();
    }

    private ShadowAlarmManager.ScheduledAlarm bootAndGetDailyAlarm() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are delivered through the main looper, so idling it runs the boot receiver
        // before the alarm list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Takes the most recently scheduled alarm, so the helper relies on the boot path setting
        // the daily alarm last.
        ShadowAlarmManager.ScheduledAlarm daily = alarms.get(alarms.size() - 1);
        assertEquals(DAY, daily.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.triggerAtTime);
        // The hour is read in the default time zone, the same one Calendar.getInstance uses in the
        // receiver's code path.
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        return daily;
    }

    private Notification onlyNotification() {
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("MCHN सूचना", shadowOf(n).getContentTitle().toString());
        // The notification's content intent must open HomeActivity when tapped.
        assertEquals(HomeActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        return n;
    }

    /** Today's MCHN-day label (e.g. तृतिय-गुरुवार on a third Thursday), or null when today is none. */
    private static String todaysLabel() {
        Calendar c = Calendar.getInstance();
        int dow = c.get(Calendar.DAY_OF_WEEK), day = c.get(Calendar.DAY_OF_MONTH);
        // Past day 28 the index (day - 1) / 7 would reach 4, beyond the four ordinal labels, so
        // any fifth weekday gives null.
        if ((dow != Calendar.THURSDAY && dow != Calendar.MONDAY) || day > 28) return null;
        // Worked example: Thursday the 17th gives (17 - 1) / 7 = 2, the third label, joined to the
        // Thursday word with a hyphen.
        return new String[]{"प्रथम", "द्वितिय", "तृतिय", "चतुर्थ"}[(day - 1) / 7] + "-" + (dow == Calendar.THURSDAY ? "गुरुवार" : "सोमवार");
    }

    @Test
    public void withAMicroPlanTheDailyServiceNotifiesTodaysCentreAndATapOpensTheAnmHome() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.restoreFromServer("1000000001");
        // Closes the app's handle before the file is edited over JDBC, so the app's next access
        // opens the file with the edit in it.
        DBAdapter.getInstance(app).myclose();
        String today = todaysLabel(), centre;
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + new File(AppTestSupport.DB_DIR, DBAdapter.DATABASE_NAME))) {
            // Only AID 9000000013 keeps an MCHN day and every other row is cleared, so the
            // notification can only name that row's centre.
            PreparedStatement s = c.prepareStatement("update asha_dets set anm_mchnday = case aid when 9000000013 then ? else null end");
            // On a day with no label, a fixed label is written so a micro-plan still exists, but
            // it cannot match today, since a matching day would have produced a non-null label.
            s.setString(1, today != null ? today : "प्रथम-सोमवार");
            s.execute();
            centre = c.createStatement().executeQuery("select aganwadi from asha_dets where aid = 9000000013").getString(1);
        }
        ShadowAlarmManager.ScheduledAlarm daily = bootAndGetDailyAlarm();
        // With a micro-plan, the alarm's PendingIntent starts a service rather than sending a
        // broadcast.
        assertTrue(shadowOf(daily.operation).isServiceIntent());
        Intent service = shadowOf(daily.operation).getSavedIntent();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());

        // Runs the service with the exact intent the alarm saved; startCommand passes flags 0 and
        // start id 1.
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        if (today == null) {
            assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        } else {
            // The centre name is placed between the two fixed parts of the message with no spaces
            // added.
            assertEquals("आज आपके उप स्वास्थ्य केंद्र के अन्तर्गत" + centre + "आंगनवा\u095cी केंद्र पर दिवस आयोजित होगा।", shadowOf(onlyNotification()).getContentText().toString());
        }
    }

    @Test
    public void withoutAMicroPlanTheDailyAlarmAsksForIt() throws Exception {
        ShadowAlarmManager.ScheduledAlarm daily = bootAndGetDailyAlarm();
        // Without a micro-plan, the same daily alarm targets AlarmReceiver as a broadcast.
        assertTrue(shadowOf(daily.operation).isBroadcastIntent());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(daily.operation).getSavedIntent().getComponent().getClassName());
        daily.operation.send();
        // send() only queues the broadcast, so the looper is idled before the notification is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("कृपया mchn माइक्रो प्लान भरे।", shadowOf(onlyNotification()).getContentText().toString());
    }
}
