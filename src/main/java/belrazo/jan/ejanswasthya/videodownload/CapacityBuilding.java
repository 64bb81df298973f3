/*
 * Fetches a district-filtered gallery listing from the server and shows five fixed category labels
 * once the response has been parsed. The district name is read from the local database and
 * appended to the request URL. A successful response is stored as raw JSON in this activity's
 * preferences. When the request fails, or there is no connection, that stored copy is parsed
 * instead. The parsed result goes into the static modelObject1, which
 * CapacityBuildingVIdeoDownload reads directly, so parsing has to finish before a category is
 * tapped.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class CapacityBuilding extends Activity implements View.OnClickListener {
    /**
     * Stays null until showCategories parses a response; it is replaced on each parse and read by
     * CapacityBuildingVIdeoDownload.onCreate.
     */
    public static CategoryModel modelObject1;
    ImageView back_icon;
    SharedPreferences sharedPref;
    private DBAdapter mydb;
    /**
     * Set from the first database row only; if the cursor is empty it stays null.
     */
    String distt_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);

        back_icon = (ImageView) findViewById(R.id.back_icon);
        back_icon.setOnClickListener(this);
        // getPreferences gives a file private to this activity, so only this screen sees the
        // cached "CapacityResponse".
        sharedPref = getPreferences(MODE_PRIVATE);
        TextView tvtital = (TextView) findViewById(R.id.textvidewtitle);
        tvtital.setText("प्रशिक्षण विडियो");


        ListView listview = (ListView) findViewById(R.id.video_list);
        final ProgressBar prograsbar = (ProgressBar) findViewById(R.id.prograsbar);
        // Hidden until a load starts; showCategories hides it again after the list is filled.
        prograsbar.setVisibility(View.GONE);
        mydb = DBAdapter.getInstance(getApplicationContext());
        // Only the first row's "distt" column is used, even when the cursor holds several rows.
        Cursor pendSms = mydb.getAshaDistic();
        if (pendSms.moveToFirst()) {
            distt_name = pendSms.getString(pendSms.getColumnIndex("distt")) + "";
        }
        pendSms.close();
        if (Connectivity.isConnectingToInternet(CapacityBuilding.this)) {
            Log.d("url hye", DBAdapter.resturl + "galleryvideo.php?district=" + distt_name);
            prograsbar.setVisibility(View.VISIBLE);
            AndroidNetworking.get(DBAdapter.resturl + "galleryvideo.php?district=" + distt_name)
                    .setTag("test")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("REsponse", response.toString());
                            // commit writes synchronously before the list is built, so the cache
                            // holds the latest successful response by the time the user can tap a
                            // category.
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString("CapacityResponse", response);
                            editor.commit();
                            showCategories(response, listview, prograsbar);


                        }

                        @Override
                        public void onError(ANError ANError) {
                            prograsbar.setVisibility(View.GONE);
                            // No new response arrived, so the last cached one is shown; with
                            // nothing cached the list stays empty.
                            showCachedCategories(listview, prograsbar);
                        }
                    });

        } else {
            // Offline path: the cache is the only source of data here.
            prograsbar.setVisibility(View.VISIBLE);
            showCachedCategories(listview, prograsbar);

        }


    }

    /**
     * Lists the five categories from the cached response. The "" default means nothing has been
     * cached yet, and the list is then left without an adapter.
     */
    private void showCachedCategories(ListView listview, ProgressBar prograsbar) {
        if (!sharedPref.getString("CapacityResponse", "").equals("")) {
            showCategories(sharedPref.getString("CapacityResponse", ""), listview, prograsbar);
        }
    }

    /**
     * Parses the response into modelObject1, lists the five categories and hides the spinner.
     */
    private void showCategories(String response, ListView listview, ProgressBar prograsbar) {
        Gson gson = new Gson();
        modelObject1 = gson.fromJson(response, CategoryModel.class);

        // The order of these labels matters: the tapped position becomes
        // CategoryModel.indexfromarry, and CapacityBuildingVIdeoDownload maps 0 to formats, 1 to
        // guideline, 2 to iec_material, 3 to orders_circulars and 4 to video.
        ArrayList<String> list = new ArrayList<String>();
        list.add("प्रपत्र");
        list.add("मार्गदर्शिका");
        list.add("IEC सामग्री");
        list.add("आदेश/परिपत्र");
        list.add("विडियो");
        // The first label is not "परिवार नियोजन", so CategoryAdapter opens
        // CapacityBuildingVIdeoDownload for every row of this list.
        CategoryAdapter videoAdapter = new CategoryAdapter(CapacityBuilding.this, R.layout.video_list_child, list);
        listview.setAdapter(videoAdapter);
        prograsbar.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;
        }
    }


}
