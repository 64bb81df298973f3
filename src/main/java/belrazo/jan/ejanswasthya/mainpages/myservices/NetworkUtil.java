/*
 * Maps the active network to one of three fixed messages: not connected when there is no manager,
 * no active network or no live connection; otherwise Wi-Fi or mobile data.
 */
package belrazo.jan.ejanswasthya.mainpages.myservices;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Describes the active connection for the status toast of NetworkChangeReceiver.
 */
public class NetworkUtil {
    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "Not connected to Internet";
        }
        // Every non-Wi-Fi connection type is reported as mobile data.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "Wifi enabled" : "Mobile data enabled";
    }
}
