package belrazo.jan.ejanswasthya.Util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.HomeActivity;

/**
 * Target of AlarmReboot's daily 07:00 alarm while no MCHN day is stored: posts the same kind of
 * "MCHN सूचना" notification as MyService, asking for the MCHN micro-plan to be filled.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager alarmNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, HomeActivity.class), 0);
        NotificationCompat.Builder alamNotificationBuilder = new NotificationCompat.Builder(context).setContentTitle("MCHN सूचना")
                .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentText("कृपया mchn माइक्रो प्लान भरे।");
        alamNotificationBuilder.setContentIntent(contentIntent);
        alarmNotificationManager.notify(1, alamNotificationBuilder.build());
    }
}
