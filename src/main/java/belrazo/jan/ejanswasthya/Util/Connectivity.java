package belrazo.jan.ejanswasthya.Util;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Network check and the sender of the pend_web queue that DBAdapter.sendGPRS fills.
 */
public class Connectivity {
    /** The app's folder under external storage (photos, videos, downloads). */
    public static final String EJAN_FOLDER_NAME = "ejan";
    /** True while a queued row is on its way, so callers polling every second start one request at a time. */
    private static volatile boolean sending = false;

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Sends the first queued row as GET DBAdapter.resturl + url + msg, as NetworkChangeReceiver does,
     * and deletes it once the reply holds "table created on server". Otherwise the row stays queued
     * for the next call. Offline it does nothing.
     */
    public static void upload_data(Context context) {
        if (sending || !isConnectingToInternet(context)) {
            return;
        }
        // The application context keeps the callback alive after the calling screen is finished.
        final Context app = context.getApplicationContext();
        Cursor pendSms = DBAdapter.getInstance(app).getPdataList();
        if (pendSms.moveToFirst()) {
            final int msgid = pendSms.getInt(pendSms.getColumnIndex("_id"));
            String msg = pendSms.getString(pendSms.getColumnIndex("msg"));
            String url = pendSms.getString(pendSms.getColumnIndex("url"));
            Log.e("url", DBAdapter.resturl + url + msg);
            sending = true;
            Ion.with(app).load(DBAdapter.resturl + url + msg).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    Log.d("update Service", "" + result);
                    if (("" + result).contains("table created on server")) {
                        DBAdapter.getInstance(app).deleteWeb(msgid);
                    }
                    sending = false;
                }
            });
        }
        pendSms.close();
    }
}
