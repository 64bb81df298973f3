/*
 * Sends queued records to the server when a connectivity broadcast arrives. Each broadcast shows
 * the status text as a toast. If Connectivity reports internet, it reads the pending rows from
 * DBAdapter, sends only the first through Ion, and deletes that row once the reply confirms it.
 * Later rows wait for later broadcasts.
 */
package belrazo.jan.ejanswasthya.mainpages.myservices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class NetworkChangeReceiver extends BroadcastReceiver {
    DBAdapter mydb;
    boolean radio_on;
    /**
     * pending holds the row count from the last read; idle counts broadcasts in a row on this
     * receiver object that found no pending rows; msgid is the row the callback deletes on
     * success.
     */
    int pending, idle, msgid;
    /**
     * Once idle goes past this many empty checks, the database is closed.
     */
    public static final int mxidle=20;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        String status = NetworkUtil.getConnectivityStatusString(context);
        Toast.makeText(context, status, Toast.LENGTH_LONG).show();
        mydb= DBAdapter.getInstance(context);
        Log.d("SmsService","SmsServices is working");
        radio_on =Connectivity.isConnectingToInternet(context);
        if (Connectivity.isConnectingToInternet(context)){
            Log.d("SmsService","Internet is working");
        Cursor pendSms = mydb.getPdataList();
        pending = pendSms.getCount();
        int rtype;
        String msg;
        if(pendSms.moveToFirst()) {
            idle=0;
            msgid = pendSms.getInt(pendSms.getColumnIndex("_id"));
            int retries = pendSms.getInt(pendSms.getColumnIndex("retry")) + 1;
            msg = pendSms.getString(pendSms.getColumnIndex("msg"));
            String url = pendSms.getString(pendSms.getColumnIndex("url"));
            rtype = pendSms.getInt(pendSms.getColumnIndex("rtype"));
            // The request URL is DBAdapter.resturl followed by the row's url and msg columns, with
            // no separator added between them.
            Log.e("url",DBAdapter.resturl+url+msg);
            Ion.with(context)
                    .load(DBAdapter.resturl+url +msg)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e,JsonObject result) {
                            Log.d("update Service", "" + result);
                            // When the request fails, result is null and jObj becomes the text
                            // "null", so the check fails and the row stays queued for the next
                            // broadcast.
                            String jObj = "" + result;
                            if (jObj.contains("table created on server")){
                                mydb.deleteWeb(msgid);
                                Log.d("SmsService", "Success");
                            }
                        }
                    });

        }
        else{
            Log.d("SmsService", "No pending sms "+String.valueOf(idle));
            idle++;
            if(idle>mxidle){
                mydb.myclose();
                }
            }
        pendSms.close();
      }
        else{
            Log.d("DataService","No dataservice");
       }
    }
}
