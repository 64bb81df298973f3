/*
 * Schedules a daily 07:00 alarm whose target depends on values stored in the database. On any
 * broadcast it reads every anm_mchnday value from asha_dets. Each value that equals one of eight
 * fixed labels yields the day of the current month on which some Monday or Thursday falls, stored
 * in two parallel lists. If nothing matched, a repeating broadcast to AlarmReceiver is set;
 * otherwise that broadcast is cancelled and a repeating start of MyService is set instead.
 */
package belrazo.jan.ejanswasthya.Util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Instance fields persist across calls on the same receiver; the two lists are appended in step,
 * so index i of each refers to the same matched row.
 */
public class AlarmReboot extends BroadcastReceiver {
    private PendingIntent pendingIntent;
    private DBAdapter mydb;
    /**
     * Day of month computed for each matched label, always between 1 and 28 since the first
     * occurrence is at most the 7th and the largest offset is 21.
     */
    private ArrayList<Integer> day_month = new ArrayList();
    /**
     * Matched label per entry, parallel to day_month; only its size decides which scheduling
     * branch runs below.
     */
    private ArrayList<String> day_mchnday = new ArrayList();

    /**
     * The intent's action and extras are not read, so every broadcast delivered here runs the same
     * lookup and rescheduling.
     */
    public void onReceive(Context context, Intent intent) {
        this.setSpinnerSelection(context);
    }

    private void setSpinnerSelection(Context context) {
        try {
            mydb = DBAdapter.getInstance(context);
            // One row per asha_dets record; rows whose anm_mchnday is null are skipped inside the
            // loop.
            Cursor cur1 = mydb.rawQuery("select anm_mchnday from asha_dets");

            Log.v("Cursor Object", DatabaseUtils.dumpCursorToString(cur1));
            while (cur1.moveToNext()) {
                if (cur1.getString(0) != null) {
                    // Case is ignored, but otherwise the text must equal one of the eight literals
                    // exactly; any other value falls through every branch and adds nothing to
                    // either list.
                    if (cur1.getString(0).equalsIgnoreCase(
                            "\u092a्र\u0925\u092e-\u0917ु\u0930ु\u0935\u093e\u0930")) {
                        Calendar mycal = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd");
                        mycal.set(Calendar.MONTH, mycal.get(Calendar.MONTH));
                        // Moves to the 1st of the current month, keeping the current time of day,
                        // as the starting point for finding the first Thursday.
                        mycal.set(Calendar.DAY_OF_MONTH, 1);
                        // Days forward from the 1st to the first Thursday, with Calendar numbering
                        // Sunday 1 through Saturday 7: if the 1st is a Saturday, 5 - 7 = -2 and
                        // adding 7 + (-2) = 5 lands on the 6th; if the 1st is a Thursday the value
                        // is 0 and the date stays on the 1st.
                        int dayCount1 =
                                Calendar.THURSDAY - mycal.get(Calendar.DAY_OF_WEEK);
                        if (dayCount1 < 0) {
                            mycal.add(Calendar.DAY_OF_MONTH, (7 + dayCount1));
                        } else
                            mycal.add(Calendar.DAY_OF_MONTH, dayCount1);
                        // getDate returns the day of month, here 1 to 7, which is the first
                        // Thursday itself.
                        day_month.add(mycal.getTime().getDate());
                        day_mchnday.add("\u092a्र\u0925\u092e-\u0917ु\u0930ु\u0935\u093e\u0930");

                    } else if (cur1.getString(0).equalsIgnoreCase(
                            "\u0926्\u0935ित\u093f\u092f-\u0917ुर\u0941वा\u0930")) {
                        Calendar mycal = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd");
                        mycal.set(Calendar.MONTH, mycal.get(Calendar.MONTH));
                        mycal.set(Calendar.DAY_OF_MONTH, 1);
                        int dayCount1 =
                                Calendar.THURSDAY - mycal.get(Calendar.DAY_OF_WEEK);

                        if (dayCount1 < 0) {
                            mycal.add(Calendar.DAY_OF_MONTH, (7 + dayCount1));
                        } else
                            mycal.add(Calendar.DAY_OF_MONTH, dayCount1);
                        // Adding 7 to the int day number gives the Thursday one week later,
                        // between the 8th and 14th, so it never spills into the next month.
                        day_month.add(mycal.getTime().getDate() + 7);
                        day_mchnday.add("\u0926्\u0935ित\u093f\u092f-\u0917ुर\u0941वा\u0930");

                    } else if (cur1.getString(0).equalsIgnoreCase(
                            "\u0924ृत\u093f\u092f-\u0917ुर\u0941वा\u0930")) {
                        Calendar mycal = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd");
                        mycal.set(Calendar.MONTH, mycal.get(Calendar.MONTH));
                        mycal.set(Calendar.DAY_OF_MONTH, 1);
                        int dayCount1 =
                                Calendar.THURSDAY - mycal.get(Calendar.DAY_OF_WEEK);

                        if (dayCount1 < 0) {
                            mycal.add(Calendar.DAY_OF_MONTH, (7 + dayCount1));
                        } else
                            mycal.add(Calendar.DAY_OF_MONTH, dayCount1);

                        day_month.add(mycal.getTime().getDate() + 14);
                        day_mchnday.add("\u0924ृत\u093f\u092f-\u0917ुर\u0941वा\u0930");

                    } else if (cur1.getString(0).equalsIgnoreCase(
                            "\u091a\u0924ु\u0930्\u0925-\u0917ुर\u0941वा\u0930")) {
                        Calendar mycal = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd");
                        mycal.set(Calendar.MONTH, mycal.get(Calendar.MONTH));
                        mycal.set(Calendar.DAY_OF_MONTH, 1);
                        int dayCount1 =
                                Calendar.THURSDAY - mycal.get(Calendar.DAY_OF_WEEK);

                        if (dayCount1 < 0) {
                            mycal.add(Calendar.DAY_OF_MONTH, (7 + dayCount1));
                        } else
                            mycal.add(Calendar.DAY_OF_MONTH, dayCount1);

                        // Offset 21 gives a day of at most 7 + 21 = 28, which exists in every
                        // month.
                        day_month.add(mycal.getTime().getDate() + 21);
                        day_mchnday.add("\u091a\u0924ु\u0930्\u0925-\u0917ुर\u0941वा\u0930");

                    } else if (cur1.getString(0).equalsIgnoreCase(
                            "\u092a्र\u0925\u092e-\u0938ोम\u0935ा\u0930")) {
                        Calendar mycal = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd");
                        mycal.set(Calendar.MONTH, mycal.get(Calendar.MONTH));
                        mycal.set(Calendar.DAY_OF_MONTH, 1);
                        // Same search as the Thursday branches but with Calendar.MONDAY (2): if
                        // the 1st is a Saturday, 2 - 7 = -5 and adding 7 + (-5) = 2 lands on the
                        // 3rd, a Monday.
                        int dayCount1 =
                                Calendar.MONDAY - mycal.get(Calendar.DAY_OF_WEEK);
                        if (dayCount1 < 0) {
                            mycal.add(Calendar.DAY_OF_MONTH, (7 + dayCount1));
                        } else
                            mycal.add(Calendar.DAY_OF_MONTH, dayCount1);
                        // The four Monday branches use offsets 0, 7, 14 and 21 days, just as the
                        // Thursday branches do.
                        day_month.add(mycal.getTime().getDate());
                        day_mchnday.add("\u092a्र\u0925\u092e-\u0938ोम\u0935ा\u0930");

                    } else if (cur1.getString(0).equalsIgnoreCase(
                            "\u0926्\u0935ित\u093f\u092f-\u0938ोम\u0935ा\u0930")) {
                        Calendar mycal = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd");
                        mycal.set(Calendar.MONTH, mycal.get(Calendar.MONTH));
                        mycal.set(Calendar.DAY_OF_MONTH, 1);
                        int dayCount1 =
                                Calendar.MONDAY - mycal.get(Calendar.DAY_OF_WEEK);
                        if (dayCount1 < 0) {
                            mycal.add(Calendar.DAY_OF_MONTH, (7 + dayCount1));
                        } else
                            mycal.add(Calendar.DAY_OF_MONTH, dayCount1);
                        day_month.add(mycal.getTime().getDate() + 7);
                        day_mchnday.add("\u0926्\u0935ित\u093f\u092f-\u0938ोम\u0935ा\u0930");

                    } else if (cur1.getString(0).equalsIgnoreCase(
                            "\u0924ृत\u093f\u092f-\u0938ोम\u0935ा\u0930")) {
                        Calendar mycal = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd");
                        mycal.set(Calendar.MONTH, mycal.get(Calendar.MONTH));
                        mycal.set(Calendar.DAY_OF_MONTH, 1);
                        int dayCount1 =
                                Calendar.MONDAY - mycal.get(Calendar.DAY_OF_WEEK);
                        if (dayCount1 < 0) {
                            mycal.add(Calendar.DAY_OF_MONTH, (7 + dayCount1));
                        } else
                            mycal.add(Calendar.DAY_OF_MONTH, dayCount1);
                        day_month.add(mycal.getTime().getDate() + 14);
                        day_mchnday.add("\u0924ृत\u093f\u092f-\u0938ोम\u0935ा\u0930");

                    } else if (cur1.getString(0).equalsIgnoreCase(
                            "\u091a\u0924ु\u0930्\u0925-\u0938ोम\u0935ा\u0930")) {
                        Calendar mycal = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("yyyy-MM-dd");
                        mycal.set(Calendar.MONTH, mycal.get(Calendar.MONTH));
                        mycal.set(Calendar.DAY_OF_MONTH, 1);
                        int dayCount1 =
                                Calendar.MONDAY - mycal.get(Calendar.DAY_OF_WEEK);
                        if (dayCount1 < 0) {
                            mycal.add(Calendar.DAY_OF_MONTH, (7 + dayCount1));
                        } else
                            mycal.add(Calendar.DAY_OF_MONTH, dayCount1);

                        day_month.add(mycal.getTime().getDate() + 21);
                        day_mchnday.add("\u091a\u0924ु\u0930्\u0925-\u0938ोम\u0935ा\u0930");

                    }
                }
            }

            // Size zero means the table was empty, every value was null, or no value matched a
            // label.
            if (day_mchnday.size() == 0) {
                AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                Calendar calendar = Calendar.getInstance();
                // Targets 07:00 today with seconds and milliseconds left at their current values;
                // AlarmManager treats a trigger time already passed as due and fires it soon
                // after.
                calendar.set(Calendar.HOUR_OF_DAY, 7);
                calendar.set(Calendar.MINUTE, 0);

                Intent intent = new Intent(context, AlarmReceiver.class);
                // Request code 0 with an intent for AlarmReceiver; the other branch builds an
                // equal intent with the same code, so its cancel call matches this PendingIntent.
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
                alarmMgr.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
                // 1000 * 60 * 60 * 24 = 86,400,000 ms fits in an int. Registering the same
                // PendingIntent again replaces the one-shot alarm set on the previous line.
                alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 1000 * 60 * 60 * 24, pendingIntent);

            } else {
                Intent intent = new Intent(context, AlarmReceiver.class);
                PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
                // Removes any alarm registered for the AlarmReceiver broadcast so that only the
                // service schedule remains.
                alarmManager.cancel(sender);

                Intent i = new Intent(context, MyService.class);
                AlarmManager myAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Request code 1 with getService: the alarm starts MyService directly rather than
                // sending a broadcast.
                pendingIntent = PendingIntent.getService(context, 1, i, 0);

                Calendar nextAlarmTime = Calendar.getInstance();
                nextAlarmTime.set(Calendar.HOUR_OF_DAY, 7);
                nextAlarmTime.set(Calendar.MINUTE, 0);
                // Seconds are zeroed, so the service trigger falls at 07:00:00 today; milliseconds
                // keep their current value.
                nextAlarmTime.set(Calendar.SECOND, 0);

                myAlarm.setRepeating(AlarmManager.RTC_WAKEUP, nextAlarmTime.getTimeInMillis(), 1000 * 60 * 60 * 24, pendingIntent);
            }

            cur1.close();
        } catch (Exception ex) {
            // Logs under the tag "exception" and returns, so onReceive never throws; a failure
            // before the AlarmManager calls leaves earlier alarms as they were.
            Log.d("exception", ex.toString());
        }
    }
}
