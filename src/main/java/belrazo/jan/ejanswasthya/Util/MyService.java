/*
 * Runs as a started Android service that, on each start command, reads every row's schedule label
 * and second column from the asha_dets table and posts a notification for each row whose scheduled
 * day falls today. The first loop turns a label naming the first to fourth Thursday or Monday of a
 * month into a day of the current month, and appends that day, the label and the row's second
 * column to three parallel list fields. The second loop walks those lists by index and, when the
 * stored day equals today's day of month, builds a notification that opens HomeActivity and names
 * the row's second-column value. Nothing is scheduled here, so a notification appears only if a
 * start command runs on the matching day. getFirstMonday is a separate helper that walks the
 * calendar to a given weekday within the first seven days of a month.
 */
package belrazo.jan.ejanswasthya.Util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;

/**
 * Only started use is supported. All work happens synchronously inside onStartCommand, on the
 * service's main thread, so the database query and both loops block that thread until they finish.
 */
public class MyService extends Service {
    /**
     * Assigned from the system each time a matching entry is found, so it stays null until the
     * first notification of the process is posted.
     */
    private NotificationManager alarmNotificationManager;
	/**
	 * Reassigned from DBAdapter.getInstance at the start of every pass.
	 */
	private DBAdapter mydb;
    /**
     * These three lists run in parallel. Every match appends to all three together, so index i
     * names the same row in each. They are fields, and each pass clears them before it fills them.
     */
    private ArrayList<Integer> day_month = new ArrayList<>();
    /**
     * Holds the matched label for index i, and the second loop dispatches on it.
     */
    private ArrayList<String> day_mchnday = new ArrayList<>();
    /**
     * Holds column 1 of the same row as returned by the cursor, including null, and is spliced
     * into the notification text.
     */
    private ArrayList<String> aganwari_list = new ArrayList<>();
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through start
        // commands.
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The incoming intent, flags and startId are ignored. Every start request, including a
        // sticky restart that may deliver a null intent, runs the same full pass.
        setSpinnerSelection();
        // START_STICKY asks the system to recreate the service after it is killed, and the
        // recreated service runs another pass when onStartCommand is called again.
        return START_STICKY;
    }
    @Override
    public void onDestroy() {
        // The service keeps no resources of its own to release here; each pass closes its cursor
        // when it completes.
        super.onDestroy();

    }


    /**
     * Performs one complete pass: it clears the three lists, fills them from the asha_dets rows,
     * then posts a notification for each entry whose day is today. It takes no arguments and
     * returns nothing, so its whole effect is the list contents and the notifications posted. It
     * depends on the current date in the default time zone through Calendar.getInstance.
     */
    private void setSpinnerSelection() {
        try{
            // Clearing first keeps entries from an earlier pass, which may belong to another
            // month, out of the index range the second loop walks.
            day_month.clear();
            day_mchnday.clear();
            aganwari_list.clear();
            mydb = DBAdapter.getInstance(getApplicationContext());
            // Column 0 holds the schedule label and column 1 the text shown in the notification. A
            // table with no rows leaves all lists empty, and nothing is posted.
            Cursor cursor = mydb.rawQuery("select anm_mchnday, aganwadi from asha_dets");
            // dumpCursorToString walks the whole cursor for the log but restores its starting
            // position, so the while loop below still begins before the first row.
            Log.v("Cursor Object", DatabaseUtils.dumpCursorToString(cursor));
            while (cursor.moveToNext()) {
                Calendar cal;
                SimpleDateFormat sdf;
                // A fresh Calendar per row is needed because each branch moves it to another day.
                // Reusing one would start the next row from that moved date instead of from today.
                cal = Calendar.getInstance();
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                int dayofweek, thurday;
                // Rows with a null label are skipped, and a label matching none of the eight
                // strings also adds nothing, so the lists may hold fewer entries than the cursor
                // has rows.
                if(cursor.getString(0)!=null) {
                    int time;
                    // Work out the day of month of the first Thursday/Monday, then offset by whole weeks
                    if (cursor.getString(0).equalsIgnoreCase("प्रथम-गुरुवार")) {

                        // 5 is Calendar.THURSDAY in Calendar's numbering, where Sunday is 1 and
                        // Saturday is 7.
                        thurday = 5;
                        // Setting MONTH to its own value leaves the calendar in the current month;
                        // only the day changes below.
                        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                        // Moving to the 1st makes DAY_OF_WEEK below the weekday that starts this
                        // month.
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        // Example: the 1st is a Saturday (7), so 5 - 7 = -2, and adding 7 gives 5
                        // days, landing on the 6th, the first Thursday. If the 1st is a Thursday
                        // the gap is 0 and the date stays on the 1st.
                        dayofweek = thurday - cal.get(Calendar.DAY_OF_WEEK);
                        // A negative gap means Thursday is already past in the first week, so the
                        // next one lies a week minus that gap ahead. Either branch moves 0 to 6
                        // days, which keeps the date within days 1 to 7.
                        if (dayofweek < 0) {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek + 7);
                        } else {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek);
                        }
                        // Date.getDate gives the day of month in the default time zone, here the
                        // first Thursday itself, from 1 to 7.
                        day_month.add(cal.getTime().getDate());
                        day_mchnday.add("प्रथम-गुरुवार");
                        aganwari_list.add(cursor.getString(1));
                    } else if (cursor.getString(0).equalsIgnoreCase("द्वितिय-गुरुवार")) {
                        thurday = 5;
                        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        dayofweek = thurday - cal.get(Calendar.DAY_OF_WEEK);
                        if (dayofweek < 0) {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek + 7);
                        } else {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek);
                        }
                        // Adding 7 gives the second Thursday. With a first Thursday of 1 to 7, the
                        // result stays within 8 to 14.
                        day_month.add(cal.getTime().getDate() + 7);
                        day_mchnday.add("द्वितिय-गुरुवार");
                        aganwari_list.add(cursor.getString(1));
                    } else if (cursor.getString(0).equalsIgnoreCase("तृतिय-गुरुवार")) {
                        thurday = 5;
                        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        dayofweek = thurday - cal.get(Calendar.DAY_OF_WEEK);
                        if (dayofweek < 0) {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek + 7);
                        } else {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek);
                        }
                        // Adding 14 gives the third Thursday, from 15 to 21.
                        day_month.add(cal.getTime().getDate() + 14);
                        day_mchnday.add("तृतिय-गुरुवार");
                        aganwari_list.add(cursor.getString(1));
                    } else if (cursor.getString(0).equalsIgnoreCase("चतुर्थ-गुरुवार")) {
                        thurday = 5;
                        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        dayofweek = thurday - cal.get(Calendar.DAY_OF_WEEK);
                        if (dayofweek < 0) {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek + 7);
                        } else {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek);
                        }
                        // Adding 21 gives the fourth Thursday, from 22 to 28, so even the largest
                        // stored value exists in every month, February included.
                        day_month.add(cal.getTime().getDate() + 21);
                        day_mchnday.add("चतुर्थ-गुरुवार");
                        aganwari_list.add(cursor.getString(1));
                    } else if (cursor.getString(0).equalsIgnoreCase("प्रथम-सोमवार")) {
                        // 2 is Calendar.MONDAY, and the steps below repeat the Thursday
                        // calculation for Monday.
                        time = 2;
                        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        // Example: if the 1st is a Wednesday (4), 2 - 4 = -2, and adding 7 moves 5
                        // days to the 6th, the first Monday.
                        dayofweek = time - cal.get(Calendar.DAY_OF_WEEK);
                        if (dayofweek < 0) {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek + 7);
                        } else {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek);
                        }
                        // Stores the first Monday unchanged, between 1 and 7.
                        day_month.add(cal.getTime().getDate());
                        day_mchnday.add("प्रथम-सोमवार");
                        aganwari_list.add(cursor.getString(1));
                    } else if (cursor.getString(0).equalsIgnoreCase("द्वितिय-सोमवार")) {
                        time = 2;
                        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        dayofweek = time - cal.get(Calendar.DAY_OF_WEEK);
                        if (dayofweek < 0) {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek + 7);
                        } else {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek);
                        }
                        // The Monday offsets mirror the Thursday ones: +7, +14 and +21 give the
                        // second to fourth Monday, and the fourth never exceeds 28.
                        day_month.add(cal.getTime().getDate() + 7);
                        day_mchnday.add("द्वितिय-सोमवार");
                        aganwari_list.add(cursor.getString(1));
                    } else if (cursor.getString(0).equalsIgnoreCase("तृतिय-सोमवार")) {
                        time = 2;
                        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        dayofweek = time - cal.get(Calendar.DAY_OF_WEEK);
                        if (dayofweek < 0) {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek + 7);
                        } else {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek);
                        }
                        day_month.add(cal.getTime().getDate() + 14);
                        day_mchnday.add("तृतिय-सोमवार");
                        aganwari_list.add(cursor.getString(1));
                    } else if (cursor.getString(0).equalsIgnoreCase("चतुर्थ-सोमवार")) {
                        time = 2;
                        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        dayofweek = time - cal.get(Calendar.DAY_OF_WEEK);
                        if (dayofweek < 0) {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek + 7);
                        } else {
                            cal.add(Calendar.DAY_OF_MONTH, dayofweek);
                        }
                        day_month.add(cal.getTime().getDate() + 21);
                        day_mchnday.add("चतुर्थ-सोमवार");
                        aganwari_list.add(cursor.getString(1));
                    }
                }
            }
            // Logs how many rows matched a label in this pass.
            Log.d("helloservice",day_mchnday.size()+"");
            if(day_mchnday.size()!=0){
                // Index i is shared with day_month and aganwari_list, so each notification uses
                // the day and column 1 value from the same row.
                for (int i = 0; i < day_mchnday.size(); i++) {
                    // All eight branches perform the same day comparison and build the same
                    // notification. The only difference is that the fourth Thursday branch also
                    // shows a Toast.
                    if (day_mchnday.get(i).equalsIgnoreCase("प्रथम-गुरुवार")) {

                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat(
                                "dd-MMM-yyyy");

                        String formattedDate = df.format(c.getTime());
                        int day = 0;
                        day = day_month.get(i);
                        // Example: a first Thursday stored as 6 matches only when this runs on the
                        // 6th.
                        int old= c.get(Calendar.DAY_OF_MONTH);
                        // This fires only when the stored day equals today's day of month. The
                        // month is never compared; the lists hold only entries from this pass.
                        if(old==day) {

                            // The manager is looked up again for every match and kept in the
                            // field.
                            alarmNotificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);
                            Intent notificationIntent = new Intent(this, HomeActivity.class);
                            // Every row uses request code 0, flags 0 and an equal HomeActivity
                            // intent, so all notifications get an equivalent PendingIntent and a
                            // tap on any of them opens HomeActivity the same way.
                            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                                    notificationIntent, 0);
                            // Auto-cancel removes the notification when the user taps it, and the
                            // timestamp is the moment of posting. The body embeds this row's
                            // column 1 value, which Java string concatenation prints as "null" if
                            // that column was null.
                            NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(
                                    this).setContentTitle("MCHN सूचना")
                                    .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                                    .setWhen(System.currentTimeMillis())
                                    .setContentText("आज आपके उप स्वास्थ्य केंद्र के अन्तर्गत"+aganwari_list.get(i)+"आंगनवा\u095cी केंद्र पर दिवस आयोजित होगा।");
                            // Attaching the PendingIntent is what makes a tap on the notification
                            // start HomeActivity.
                            alamNotificationBuilder.setContentIntent(contentIntent);
                            // Every branch posts with the row index as id, so rows matching on one
                            // day each keep their own notification.
                            alarmNotificationManager.notify(i, alamNotificationBuilder.build());
                        }

                    } else if (day_mchnday.get(i).equalsIgnoreCase("द्वितिय-गुरुवार")) {

                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat(
                                "dd-MMM-yyyy");

                        String formattedDate = df.format(c.getTime());
                        int day=0;
                        day = day_month.get(i);
                        int old= c.get(Calendar.DAY_OF_MONTH);
                        if(day==old){

                            alarmNotificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);
                            Intent notificationIntent = new Intent(this, HomeActivity.class);
                            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                                    notificationIntent, 0);
                            NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(
                                    this).setContentTitle("MCHN सूचना")
                                    .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                                    .setWhen(System.currentTimeMillis())
                                    .setContentText("आज आपके उप स्वास्थ्य केंद्र के अन्तर्गत"+aganwari_list.get(i)+"आंगनवा\u095cी केंद्र पर दिवस आयोजित होगा।");
                            alamNotificationBuilder.setContentIntent(contentIntent);
                            alarmNotificationManager.notify(i, alamNotificationBuilder.build());
                        }

                    }else if(day_mchnday.get(i).equalsIgnoreCase("तृतिय-गुरुवार")){
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat(
                                "dd-MMM-yyyy");

                        String formattedDate = df.format(c.getTime());

                        int day=0;

                        day = day_month.get(i);
                        int old= c.get(Calendar.DAY_OF_MONTH);
                        if(day==old){

                            alarmNotificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);
                            Intent notificationIntent = new Intent(this, HomeActivity.class);
                            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                                    notificationIntent, 0);
                            NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(
                                    this).setContentTitle("MCHN सूचना")
                                    .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                                    .setWhen(System.currentTimeMillis())
                                    .setContentText("आज आपके उप स्वास्थ्य केंद्र के अन्तर्गत"+aganwari_list.get(i)+"आंगनवा\u095cी केंद्र पर दिवस आयोजित होगा।");
                            alamNotificationBuilder.setContentIntent(contentIntent);
                            alarmNotificationManager.notify(i, alamNotificationBuilder.build());
                        }


                    }else if(day_mchnday.get(i).equalsIgnoreCase("चतुर्थ-गुरुवार")){
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat(
                                "dd-MMM-yyyy");

                        String formattedDate = df.format(c.getTime());
                        int  day,old;

                        day = day_month.get(i);
                        old= c.get(Calendar.DAY_OF_MONTH);
                        if(day==old){

                            alarmNotificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);
                            Intent notificationIntent = new Intent(this, HomeActivity.class);
                            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                                    notificationIntent, 0);
                            NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(
                                    this).setContentTitle("MCHN सूचना")
                                    .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                                    .setWhen(System.currentTimeMillis())
                                    .setContentText("आज आपके उप स्वास्थ्य केंद्र के अन्तर्गत"+aganwari_list.get(i)+"आंगनवा\u095cी केंद्र पर दिवस आयोजित होगा।");
                            alamNotificationBuilder.setContentIntent(contentIntent);
                            alarmNotificationManager.notify(i, alamNotificationBuilder.build());
                            // Only this branch also shows a short Toast, and only when the fourth
                            // Thursday is today.
                            Toast.makeText(getApplicationContext(),"notification",Toast.LENGTH_SHORT).show();
                        }
                    }else if(day_mchnday.get(i).equalsIgnoreCase("प्रथम-सोमवार")){
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat(
                                "dd-MMM-yyyy");

                        String formattedDate = df.format(c.getTime());
                        int day=0;
                        day = day_month.get(i);
                        int old= c.get(Calendar.DAY_OF_MONTH);
                        if(day==old){

                            alarmNotificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);
                            Intent notificationIntent = new Intent(this, HomeActivity.class);
                            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                                    notificationIntent, 0);
                            NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(
                                    this).setContentTitle("MCHN सूचना")
                                    .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                                    .setWhen(System.currentTimeMillis())
                                    .setContentText("आज आपके उप स्वास्थ्य केंद्र के अन्तर्गत"+aganwari_list.get(i)+"आंगनवा\u095cी केंद्र पर दिवस आयोजित होगा।");
                            alamNotificationBuilder.setContentIntent(contentIntent);
                            alarmNotificationManager.notify(i, alamNotificationBuilder.build());
                        }

                    }else if(day_mchnday.get(i).equalsIgnoreCase("द्वितिय-सोमवार")){
                        Calendar c = Calendar.getInstance();SimpleDateFormat df = new SimpleDateFormat(
                                "dd-MMM-yyyy");

                        String formattedDate = df.format(c.getTime());
                        int day=0;
                        day = day_month.get(i);
                        int old= c.get(Calendar.DAY_OF_MONTH);
                        if(day==old){

                            alarmNotificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);
                            Intent notificationIntent = new Intent(this, HomeActivity.class);
                            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                                    notificationIntent, 0);
                            NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(
                                    this).setContentTitle("MCHN सूचना")
                                    .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                                    .setWhen(System.currentTimeMillis())
                                    .setContentText("आज आपके उप स्वास्थ्य केंद्र के अन्तर्गत"+aganwari_list.get(i)+"आंगनवा\u095cी केंद्र पर दिवस आयोजित होगा।");
                            alamNotificationBuilder.setContentIntent(contentIntent);
                            alarmNotificationManager.notify(i, alamNotificationBuilder.build());
                        }

                    }else if(day_mchnday.get(i).equalsIgnoreCase("तृतिय-सोमवार")){
                        Calendar c = Calendar.getInstance();SimpleDateFormat df = new SimpleDateFormat(
                                "dd-MMM-yyyy");

                        String formattedDate = df.format(c.getTime());
                        int day=0;
                        day = day_month.get(i);
                        int old= c.get(Calendar.DAY_OF_MONTH);
                        if(day==old){

                            alarmNotificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);
                            Intent notificationIntent = new Intent(this, HomeActivity.class);
                            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                                    notificationIntent, 0);
                            NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(
                                    this).setContentTitle("MCHN सूचना")
                                    .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                                    .setWhen(System.currentTimeMillis())
                                    .setContentText("आज आपके उप स्वास्थ्य केंद्र के अन्तर्गत"+aganwari_list.get(i)+"आंगनवा\u095cी केंद्र पर दिवस आयोजित होगा।");
                            alamNotificationBuilder.setContentIntent(contentIntent);
                            alarmNotificationManager.notify(i, alamNotificationBuilder.build());
                        }

                    }else {
                        Calendar c = Calendar.getInstance();SimpleDateFormat df = new SimpleDateFormat(
                                "dd-MMM-yyyy");

                        String formattedDate = df.format(c.getTime());
                        int day=0;
                        day = day_month.get(i);
                        int old= c.get(Calendar.DAY_OF_MONTH);
                        if(day==old){

                            alarmNotificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);
                            Intent notificationIntent = new Intent(this, HomeActivity.class);
                            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                                    notificationIntent, 0);
                            NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(
                                    this).setContentTitle("MCHN सूचना")
                                    .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                                    .setWhen(System.currentTimeMillis())
                                    .setContentText("आज आपके उप स्वास्थ्य केंद्र के अन्तर्गत"+aganwari_list.get(i)+"आंगनवा\u095cी केंद्र पर दिवस आयोजित होगा।");
                            alamNotificationBuilder.setContentIntent(contentIntent);
                            alarmNotificationManager.notify(i, alamNotificationBuilder.build());
                        }

                    }
                }
            }
        // The cursor is closed after both loops, once no further reads from it are made.
        cursor.close();
        }catch (Exception e){
            Log.d("exception",e.toString());
        }
    }
    /**
     * Steps the calendar from now, time days at a go, until it reaches a date that is within days
     * 1 to 7 and falls on weekday day, in Calendar's numbering with Sunday as 1. It returns that
     * date as dd-MMM-yyyy. With time 1 it finds the next such date, and with -1 the most recent
     * one.
     */
    public String getFirstMonday(int day, int time) {
        Calendar cal = Calendar.getInstance();
        // Example: on Wednesday the 10th, with day 2 and time 1, the loop advances through the
        // rest of this month until a Monday falls within days 1 to 7 of the next month. A step of
        // 0, or any multiple of 7, never changes the weekday, so the loop ends only if today
        // already qualifies.
        while (cal.get(Calendar.DAY_OF_MONTH) > 7 || cal.get(Calendar.DAY_OF_WEEK) != day) {
            cal.add(Calendar.DAY_OF_MONTH, time);
        }
        SimpleDateFormat gm = new SimpleDateFormat(
                "dd-MMM-yyyy");
        // The same formatted string is logged, printed to standard output and returned, and the
        // month abbreviation follows the default locale.
        Log.d("system",gm.format(new Date(cal.getTimeInMillis())));
        System.out.println(gm.format(new Date(cal.getTimeInMillis())));
        return gm.format(new Date(cal.getTimeInMillis()));
    }

}
