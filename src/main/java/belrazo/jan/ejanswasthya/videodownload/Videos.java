/*
 * Shows a fixed list of four video categories once a video model for the user's district has
 * loaded, either from the server or from a cached copy. onCreate reads the district from the local
 * database. If there is a connection, it fetches essentialvideo.php for that district, caches the
 * raw reply in this activity's preferences, parses it with Gson into the static modelObject1 and
 * then binds CategoryAdapter to the list. Without a connection it parses the cached reply instead.
 * In both paths modelObject1 is assigned before the adapter is created.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class Videos extends AppCompatActivity implements View.OnClickListener {
    private DBAdapter mydb;

    ImageView back_icon;
    String distt_name;
    SharedPreferences sharedPref;
    /**
     * Holds the last successfully parsed reply. A failed parse leaves the earlier value in place,
     * and it stays null if nothing has ever parsed.
     */
    public static VideosModel modelObject1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);
        // getPreferences opens a file private to this activity, so the cached reply under
        // "CapacityResponse" is read and written only here.
        sharedPref = getPreferences(Context.MODE_PRIVATE);
        final ListView listview = (ListView) findViewById(R.id.video_list);
        TextView textvidewtitle = (TextView) findViewById(R.id.textvidewtitle);
        textvidewtitle.setText("परामर्श विडियो");
        back_icon = (ImageView) findViewById(R.id.back_icon);
        back_icon.setOnClickListener(this);
        final ProgressBar prograsbar = (ProgressBar) findViewById(R.id.prograsbar);
        prograsbar.setVisibility(View.GONE);
        mydb = DBAdapter.getInstance(getApplicationContext());
        Cursor pendSms = mydb.getAshaDistic();
        // If the cursor has no rows, distt_name stays null and the URL ends in "null". The "" +
        // concatenation also turns a null column value into the text "null".
        if (pendSms.moveToFirst()) {
            distt_name = "" + pendSms.getString(pendSms.getColumnIndex("distt"));
        }
        pendSms.close();

        if (Connectivity.isConnectingToInternet(Videos.this)) {
            try {
                Log.d("url", DBAdapter.resturl + "essentialvideo.php?district=" + distt_name);
                prograsbar.setVisibility(View.VISIBLE);
                AndroidNetworking.get(DBAdapter.resturl + "essentialvideo.php?district=" + distt_name)
                        .setTag("test")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsString(new StringRequestListener() {
                            // The raw text is saved before parsing, so the cache always holds the
                            // latest reply, even one that then fails to parse.
                            @Override
                            public void onResponse(String response) {
                                Log.e("REsponse", response);
                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putString("CapacityResponse", response);
                                editor.apply();
                                Gson gson = new Gson();
                                try {
                                    // On a syntax error the callback returns early: the list stays
                                    // unbound and the progress bar is hidden.
                                    modelObject1 = gson.fromJson(response, VideosModel.class);
                                } catch (JsonSyntaxException e) {
                                    Log.e("error", e.toString());
                                    prograsbar.setVisibility(View.GONE);
                                    return;
                                }
                                // The four labels are hard-coded and do not depend on the reply;
                                // only modelObject1 carries the fetched data.
                                ArrayList<String> orises_list = new ArrayList<String>();
                                orises_list.add("परिवार नियोजन");
                                orises_list.add("प्रसव पूर्व देखभाल");
                                orises_list.add("प्रसव पश्चात देखभाल  ");
                                orises_list.add("टीकाकरण");
                                CategoryAdapter videoAdapter = new CategoryAdapter(Videos.this, R.layout.video_list_child, orises_list);
                                listview.setAdapter(videoAdapter);
                                prograsbar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(ANError ANError) {
                                prograsbar.setVisibility(View.GONE);
                            }
                        });
            } catch (JsonSyntaxException e) {
                // The request runs asynchronously, so this catch sees only exceptions thrown while
                // the request is being built. Parse errors are handled inside the callback.
                Log.e("error", e.toString());
            } catch (IllegalStateException e) {
                Log.e("error", e.toString());
            }
        } else {
            prograsbar.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // An empty string means nothing has been cached yet, so nothing is parsed and the list
            // stays empty.
            if (!sharedPref.getString("CapacityResponse", "").equals("")) {
                try {
                    modelObject1 = gson.fromJson(sharedPref.getString("CapacityResponse", ""), VideosModel.class);
                } catch (JsonSyntaxException e) {
                    Log.e("error", e.toString());
                    prograsbar.setVisibility(View.GONE);
                    return;
                }
                ArrayList<String> orises_list = new ArrayList<String>();
                orises_list.add("परिवार नियोजन");
                orises_list.add("प्रसव पूर्व देखभाल");
                orises_list.add("प्रसव पश्चात देखभाल  ");
                orises_list.add("टीकाकरण");
                CategoryAdapter videoAdapter = new CategoryAdapter(this, R.layout.video_list_child, orises_list);
                listview.setAdapter(videoAdapter);
                prograsbar.setVisibility(View.GONE);
            }
            // Hides the progress bar in the case where there is no cache, and repeats the hide
            // when the cache was parsed.
            prograsbar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes the activity and returns to the previous screen. This is the only handled id,
            // so the missing break has no effect.
            case R.id.back_icon: {
                this.finish();
            }
        }
    }
}
