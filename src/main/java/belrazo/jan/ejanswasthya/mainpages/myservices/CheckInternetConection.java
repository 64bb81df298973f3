/*
 * Reports network state by asking the system ConnectivityManager about the Wi-Fi and mobile
 * network types. isInternetConnection needs a type to be both available and connected, while
 * isWifi and isOtherNetwork check availability alone, so they can return true for a network with
 * no connection yet. Each method looks up the service again from the given Context and keeps no
 * state.
 */
package belrazo.jan.ejanswasthya.mainpages.myservices;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

public class CheckInternetConection {
 public static boolean isInternetConnection(Context mContext) {
	boolean Monile = false, Wifi = false;
	ConnectivityManager connMgr =(ConnectivityManager) mContext
			.getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo networkInfoWifi = connMgr
			.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

	NetworkInfo networkInfoMobile = connMgr
			.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	// getNetworkInfo can return null when the device lacks that network type, so each is checked for
	// null; the checks sit in a try and any exception reports no connection.
	try {
		// Wi-Fi is tried first, and mobile is looked at only when Wi-Fi is not connected; either
		// one being connected makes the result true.
		if ((networkInfoWifi != null && networkInfoWifi.isAvailable() && networkInfoWifi.getState() == State.CONNECTED)) {
			Wifi = true;
		} else if ((networkInfoMobile != null && networkInfoMobile.isAvailable() && networkInfoMobile
				.getState() == State.CONNECTED)) {
			Monile = true;
		} else {
			Wifi = false;
			Monile = false;
		}
	}catch (Exception e){
		Wifi = false;
		Monile = false;
	}
	return Wifi || Monile;

}

	public static boolean isWifi(Context mContext) {

		ConnectivityManager connMgr = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfoWifi = connMgr
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Availability alone passes here, so a Wi-Fi type that exists but is disconnected still
		// gives true.
		return networkInfoWifi != null && networkInfoWifi.isAvailable();
	}

	public static boolean isOtherNetwork(Context mContext) {

		ConnectivityManager connMgr = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfoMobile = connMgr
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return networkInfoMobile != null && networkInfoMobile.isAvailable();
	}
}
