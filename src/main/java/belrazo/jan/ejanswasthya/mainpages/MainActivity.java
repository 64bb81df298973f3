/*
 * Launch screen that asks for permissions, fetches the video zip on first start, and then either
 * forwards a remembered ANM, ASHA or Aganwari user to that role's home screen or offers login
 * buttons for all three. Login works through dialogs that take a 10-character id, download a
 * per-id database file into the app's private files folder, and save the id in preferences only if
 * that file is larger than 5 bytes. The three dialogs share the fields number, pbr and loaddata,
 * and the video download shares tmp_fname between its background and UI steps. initialise must run
 * before SetUpAlert, because the dialogs wrap the EditTexts and progress bar that initialise
 * creates.
 */
package belrazo.jan.ejanswasthya.mainpages;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.Decompress;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;

import static android.Manifest.permission.*;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private Dialog dialog;
    private Button ANMLogin, ASHALogin, aganwarilogin;
    private EditText ANM_ET, ASHA_ET, AGANWARI_ET;
    private TextView SPLASH_currentLogin, SPLASH_lastLogin;
    private AlertDialog MyANMDialog, MyASHADialog,MyAganwariDialog;
    private ProgressBar pbr, pb;
    private TextView cur_val;
    private Dialog myDialog;
    /**
     * Name of the video archive. It is appended to the server base URL for the download, and it is
     * the name the finished file gets at the external storage root, where decompress_vzip reads
     * it.
     */
    private String vfname = "v3gp_hindi.zip";
    /**
     * Temporary name for the archive while it is being written. DownloadFile.doInBackground
     * overwrites it before use, and onPostExecute reads it to find the partial file.
     */
    private String tmp_fname = "tmp_mnbc_video.zip";
    private int downloadedSize = 0;
    private int totalSize = 0;
    private ProgressDialog mProgressDialog;
    /**
     * Base URL for the login database. The entered id is appended, so 1234567890 gives
     * "...pdo_sqlite.php?asha=1234567890" for all three roles.
     */
    private String dwnload_file_path = DBAdapter.resturl + "pdo_sqlite.php?asha=";
    /**
     * Id from the most recent login dialog. The download callbacks read this field when they
     * finish, not the value it had when the button was pressed.
     */
    private long number;
    /**
     * Date passed as "cdate" to the home screens. onCreate first sets it to yyyy-MM-dd, initialise
     * then rewrites it as dd-MM-yyyy hh:mm:ss, and the end of onCreate's login branch sets it back
     * to yyyy-MM-dd, so button clicks send the yyyy-MM-dd form.
     */
    private String cdate;
    private SharedPreferences loginPreferences;
    /**
     * Every permission the app asks for, requested together under request code 1 in onCreate.
     */
    String[] permission_aray = {ACCESS_NETWORK_STATE, BLUETOOTH, BLUETOOTH_ADMIN, ACCESS_WIFI_STATE, CHANGE_WIFI_MULTICAST_STATE, CHANGE_WIFI_STATE, WAKE_LOCK, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO, SEND_SMS, VIBRATE, CAMERA, RECEIVE_SMS, READ_SMS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_PHONE_STATE, CHANGE_NETWORK_STATE, CALL_PHONE, RECEIVE_BOOT_COMPLETED};
    private int year,month, day, yearmc,monthmc, daymc;
    /**
     * Byte count of the latest login download. Progress callbacks write to it, and on completion
     * it is replaced by the saved file's length for the validity check.
     */
    long loaddata;

    @Override
    public void onBackPressed() {
        // Back closes this screen instead of relying on default back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The returned token is not kept here.
        FirebaseInstanceId.getInstance().getToken();
        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        ((TextView) findViewById(R.id.AppName_Version)).setText(getResources().getString(R.string.app_name) + " " + getResources().getString(R.string.app_version) + " " + Fxn.getVersion(getApplicationContext()));

        // With storage access already granted the folder is prepared at once; otherwise it is
        // prepared later from onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            prepareVideoFolder();
        }
         // Permissions are requested on every start, even when granted; the answer comes back in
         // onRequestPermissionsResult with code 1.
         ActivityCompat.requestPermissions(this, permission_aray, 1);
        cdate = DateFormat.format("yyyy-MM-dd", new java.util.Date()).toString();

        // A stored id of 0 means that role is not logged in. The roles are checked in the fixed
        // order ANM, ASHA, Aganwari, and the first nonzero id decides which home screen opens.
        if (Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), MainActivity.this) != 0) {
            Intent i = new Intent(MainActivity.this, HomeActivity.class);
            // The ANM id is sent as a String extra under "subId", while the ASHA and Aganwari
            // screens get a long extra under "aid".
            i.putExtra("subId", "" + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), MainActivity.this));
            i.putExtra("cdate", cdate);
            startActivity(i);
        } else if (Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN), MainActivity.this) != 0) {
            Intent i = new Intent(MainActivity.this, Home_asha.class);
            i.putExtra("aid", Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN), MainActivity.this));
            i.putExtra("cdate", cdate);
            startActivity(i);
        }else if (Fxn.getPrefsLongAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN), MainActivity.this) != 0) {
            Intent i = new Intent(MainActivity.this, HomeAganwari.class);
            i.putExtra("aid", Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN), MainActivity.this));
            i.putExtra("cdate", cdate);
            startActivity(i);
        } else {
            // Order matters: initialise creates pbr, the buttons and the EditTexts, and SetUpAlert
            // puts those EditTexts into the dialogs.
            initialise();
            SetUpAlert();
            // Asks the user to confirm the device date before any work that records dates.
            restoreDate();
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, so one is added. On day 5 of the third month, month is
            // 2 and the result ends in "-03-05".
            cdate = String.format("%04d-%02d-%02d", year, month + 1, day);
            // Calls the static uploader in Connectivity, not this class's private upload_data.
            Connectivity.upload_data(MainActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 covers both the full request from onCreate and the storage-only re-request below.
        switch (requestCode) {
            case 1: {
                // If onCreate already prepared the folder, this second call finds it existing and
                // starts no second download.
                if (ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    prepareVideoFolder();
                }
                // Only the first result is checked. In the full request that is
                // ACCESS_NETWORK_STATE, and in the re-request it is READ_EXTERNAL_STORAGE. A
                // denial asks again for the two storage permissions with the same code, so this
                // callback repeats until they are granted or the system stops showing the prompt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                return;
            }
        }
    }

    /**
     * Creates the app folder on external storage, downloads the video archive the first time, and
     * ensures the "counsel" subfolder exists.
     */
    private void prepareVideoFolder() {
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME);
        String path = folder.getPath();
        Log.e("path", path);
        // A missing folder marks the first start. If the download fails, onPostExecute removes the
        // folder again so the next start retries.
        if (!folder.exists()) {
            folder.mkdirs();
            // The clips that the video screens play come as one zip on the first start.
            pbr = (ProgressBar) findViewById(R.id.pbr1);
            new DownloadFile().execute(DBAdapter.resturl + vfname);
        }
        // Runs on every call, so the subfolder is recreated even when the folder already existed.
        Fxn.createDirIfNotExists(Connectivity.EJAN_FOLDER_NAME + "/counsel");
    }
    /**
     * Shows today's date in a dialog that cannot be cancelled. Confirming keeps the screen;
     * changing the date opens the system date settings and closes this activity, so the app starts
     * again with the corrected clock.
     */
    public  void restoreDate() {
        Calendar mcurrentDate = Calendar.getInstance();
        yearmc = mcurrentDate.get(Calendar.YEAR);
         monthmc = mcurrentDate.get(Calendar.MONTH);
        daymc = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        Calendar.getInstance();
        new AlertDialog.Builder(this)
                .setTitle("आज की दिनांक  ?")
                .setMessage(String.format("%d-%s-%d",   daymc,DBAdapter.hmstr[monthmc],   yearmc))
                .setCancelable(false)
                .setPositiveButton("बदले ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // The activity is finished right after opening the settings, so no
                            // result is ever delivered back here.
                            startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .setNegativeButton("सही है", null)
                .show();
    }

    /**
     * Builds the ANM, ASHA and Aganwari login dialogs once. The buttons show them later, only
     * while that role's stored id is 0.
     */
    private void SetUpAlert() {
        MyANMDialog = new AlertDialog.Builder(this).setView(ANM_ET).setTitle("कृपया सबसेंटर आईडी प्रविष्ट करे").setPositiveButton("ठीक है ।", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                // The LengthFilter from InitialiseEditText caps input at 10 characters, so this
                // test accepts only a full 10-character entry.
                if (ANM_ET.getText().length() == 10) {
                    number = Long.parseLong(ANM_ET.getText().toString().trim());
                    dialog.dismiss();
                    Log.e("my url", dwnload_file_path + number);
                    pbr.setVisibility(View.VISIBLE);
                    String url = dwnload_file_path + number;
                    // The database goes into the app's private files folder as
                    // "<id>appanm_rest.db", for example 1234567890appanm_rest.db.
                    final String path = getFilesDir().getAbsolutePath() + "/";
                    final String fileName = number + "appanm_rest.db";
                    Log.e("path","" +path);

                    new OkHttpClient();
                    // Each of the connect, write and read timeouts is set to 6000 seconds, so a
                    // slow server is waited on for a long time before onError runs.
                    OkHttpClient trustAllSslClient = new OkHttpClient.Builder()
                            .connectTimeout(6000, TimeUnit.SECONDS)
                            .writeTimeout(6000, TimeUnit.SECONDS)
                            .readTimeout(6000, TimeUnit.SECONDS)
                            .build();

                    // The download writes straight to path/fileName, and the listeners report
                    // progress, completion or error.
                    AndroidNetworking.download(url,path,fileName)
                            .setTag("downloadTest")
                            .setPriority(Priority.MEDIUM)
                            .setOkHttpClient(trustAllSslClient)
                            .build()
                            .setDownloadProgressListener(new DownloadProgressListener() {
                                @Override
                                public void onProgress(long bytesDownloaded, long totalBytes) {
                                    // download progress
                                    loaddata=bytesDownloaded;
                                    Log.e("Total download", totalBytes+" - "+bytesDownloaded);
                                }
                            })
                            .startDownload(new DownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    pbr.setVisibility(View.GONE);
                                    // Success is judged by the saved file's size, not by the HTTP
                                    // reply. A reply of 5 bytes or fewer counts as an unknown id
                                    // and only shows a message, while a 20 KB file stores the id.
                                    loaddata = new File(path, fileName).length();
                                    if(loaddata>5) {
                                        // Once saved, the id is nonzero, so the ANM button opens
                                        // the home screen and the next start skips this screen.
                                        Fxn.setPrefsANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), number, MainActivity.this);
                                        SharedPreferences.Editor editor = loginPreferences.edit();
                                        // The ANM branch stores "Yes" for these two flags, while
                                        // the ASHA and Aganwari branches store "1".
                                        editor.putString("updateapp", "Yes");
                                        editor.putString("senddbfile", "Yes");
                                        editor.apply();
                                        ANMLogin.setText("ए. एन. एम लॉग इन  ( " + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), MainActivity.this) + " )");

                                    }else {
                                        Toast.makeText(MainActivity.this, "सब सेंटर आई डी सही नही है।", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                @Override
                                public void onError(ANError anError) {
                                    // handle error
                                    pbr.setVisibility(View.GONE);
                                    Log.e("error","" +anError.getMessage());
                                }
                            });
                } else {
                    // The same EditText is reused, so the rejected text is still there when the
                    // dialog is reopened.
                    dialog.dismiss();
                    new AlertDialog.Builder(MainActivity.this).setMessage("सही नंबर डाले").setPositiveButton("ठीक है ।", null).show();

                }

            }
        }).create();
        // Same flow as the ANM dialog, but it stores the ASHA id. The button press still closes
        // the dialog, because AlertDialog buttons dismiss it by default.
        MyASHADialog = new AlertDialog.Builder(this).setView(ASHA_ET).setTitle("आशा का पंजीकृत मोबाइल नंबर प्रविष्ट करे").setPositiveButton("ठीक है ।", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                if (ASHA_ET.getText().length() == 10) {
                    number = Long.parseLong(ASHA_ET.getText().toString().trim());
                    pbr.setVisibility(View.VISIBLE);
                    Log.e("my url", dwnload_file_path + number);
                    String url = dwnload_file_path + number;
                    final String path = getFilesDir().getAbsolutePath() + "/";
                    // Every role uses the same file name pattern, so one id used for two roles
                    // writes to the same file.
                    final String fileName = number + "appanm_rest.db";
                    Log.e("path","" +path);

                    new OkHttpClient();

                    OkHttpClient trustAllSslClient = new OkHttpClient.Builder()
                            .connectTimeout(6000, TimeUnit.SECONDS)
                            .writeTimeout(6000, TimeUnit.SECONDS)
                            .readTimeout(6000, TimeUnit.SECONDS)
                            .build();
                    AndroidNetworking.download(url,path,fileName)
                            .setTag("downloadTest")
                            .setPriority(Priority.MEDIUM)
                            .setOkHttpClient(trustAllSslClient)
                            .build()
                            .setDownloadProgressListener(new DownloadProgressListener() {
                                @Override
                                public void onProgress(long bytesDownloaded, long totalBytes) {
                                    // download progress
                                    Log.e("Total download", totalBytes+" - "+bytesDownloaded);
                                    loaddata=bytesDownloaded;
                                }
                            })
                            .startDownload(new DownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                     pbr.setVisibility(View.GONE);
                                    loaddata = new File(path, fileName).length();
                                    if(loaddata>5) {
                                        Fxn.setPrefsASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN), number, MainActivity.this);
                                        SharedPreferences.Editor editor = loginPreferences.edit();
                                        editor.putString("updateapp", "1");
                                        editor.putString("senddbfile", "1");
                                        editor.apply();
                                        ASHALogin.setText("आशा लॉग इन  ( " + Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN), MainActivity.this) + " )");
                                    }else {
                                        Toast.makeText(MainActivity.this, "आशा  आई डी सही नही है।", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                @Override
                                public void onError(ANError anError) {
                                    // handle error
                                    pbr.setVisibility(View.GONE);
                                    Log.e("error","" +anError.getMessage());
                                }
                            });

                } else {
                    dialog.dismiss();
                    new AlertDialog.Builder(MainActivity.this).setMessage("सही नंबर डाले").setPositiveButton("ठीक है ।", null).show();

                }

            }
        }).create();
        MyAganwariDialog = new AlertDialog.Builder(this).setView(AGANWARI_ET).setTitle("आंगनबाड़ी का पंजीकृत मोबाइल नंबर प्रविष्ट करे").setPositiveButton("ठीक है ।", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                // The Aganwari field accepts text input (id 99993), so the digits-only test stops
                // Long.parseLong from receiving letters.
                if (AGANWARI_ET.getText().length() == 10 && AGANWARI_ET.getText().toString().trim().length() > 0 && TextUtils.isDigitsOnly(AGANWARI_ET.getText().toString().trim())) {
                    number = Long.parseLong(AGANWARI_ET.getText().toString().trim());
                    pbr.setVisibility(View.VISIBLE);
                    Log.e("my url", dwnload_file_path + number);
                    String url = dwnload_file_path + number;
                    final String path = getFilesDir().getAbsolutePath() + "/";
                    final String fileName = number + "appanm_rest.db";
                    Log.e("path","" +path);

                    new OkHttpClient();

                    OkHttpClient trustAllSslClient = new OkHttpClient.Builder()
                            .connectTimeout(6000, TimeUnit.SECONDS)
                            .writeTimeout(6000, TimeUnit.SECONDS)
                            .readTimeout(6000, TimeUnit.SECONDS)
                            .build();

                    AndroidNetworking.download(url,path,fileName)
                            .setTag("downloadTest")
                            .setPriority(Priority.MEDIUM)
                            .setOkHttpClient(trustAllSslClient)
                            .build()
                            .setDownloadProgressListener(new DownloadProgressListener() {
                                @Override
                                public void onProgress(long bytesDownloaded, long totalBytes) {
                                    // download progress
                                    Log.e("Total download", totalBytes+" - "+bytesDownloaded);
                                    loaddata=bytesDownloaded;
                                }
                            })
                            .startDownload(new DownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    pbr.setVisibility(View.GONE);
                                    loaddata = new File(path, fileName).length();
                                    if(loaddata>5) {
                                        // Saves under the Aganwari key, which onCreate and onClick
                                        // read to skip this dialog next time.
                                        Fxn.setPrefsAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN), number, MainActivity.this);
                                        SharedPreferences.Editor editor = loginPreferences.edit();
                                        editor.putString("updateapp", "1");
                                        editor.putString("senddbfile", "1");
                                        editor.apply();
                                        aganwarilogin.setText("आंगनबाड़ी लॉग इन  ( " + Fxn.getPrefsLongAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN), MainActivity.this) + " )");
                                    }else {
                                        Toast.makeText(MainActivity.this, "आंगनबाड़ी  आई डी सही नही है।", Toast.LENGTH_SHORT).show();
                                    }
                                 }

                                @Override
                                public void onError(ANError anError) {
                                    // handle error
                                    pbr.setVisibility(View.GONE);
                                    Log.e("error","" +anError.getMessage());
                                }
                            });
                } else {
                    dialog.dismiss();
                    new AlertDialog.Builder(MainActivity.this).setMessage("सही नंबर डाले").setPositiveButton("ठीक है ।", null).show();
                }
            }
        }).create();
    }

    /**
     * Finds the views, shows stored ids on the login buttons, builds the three input fields and
     * shows the current and last login times.
     */
    private void initialise() {
        pbr = (ProgressBar) findViewById(R.id.pbr1);
        // Tints the spinner orange by multiplying its drawable with 0xffd35400.
        pbr.getIndeterminateDrawable().setColorFilter(0xffd35400, PorterDuff.Mode.MULTIPLY);
        ANMLogin = (Button) findViewById(R.id.ANMLogin);
        ASHALogin = (Button) findViewById(R.id.ASHALogin);
        aganwarilogin = (Button) findViewById(R.id.aganwarilogin);
        // The Aganwari button goes through the activity's own onClick, while the ANM and ASHA
        // buttons use inline listeners.
        aganwarilogin.setOnClickListener(this);

        if (Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), MainActivity.this) != 0) {
            ANMLogin.setText("ए. एन. एम लॉग इन  ( " + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), MainActivity.this) + " )");
        }
        if (Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN), MainActivity.this) != 0) {
            ASHALogin.setText("आशा लॉग इन ( " + Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN), MainActivity.this) + " )");
        }
        if (Fxn.getPrefsLongAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN), MainActivity.this) != 0) {
            aganwarilogin.setText("आंगनबाड़ी लॉग इन ( " + Fxn.getPrefsLongAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN), MainActivity.this) + " )");
        }

        SPLASH_currentLogin = (TextView) findViewById(R.id.SPLASH_currentLogin);
        SPLASH_lastLogin = (TextView) findViewById(R.id.SPLASH_lastLogin);
        // These fixed ids let InitialiseEditText tell the fields apart; 99993 gets text input and
        // the others get number input.
        ANM_ET = InitialiseEditText(99991);
        ASHA_ET = InitialiseEditText(99992);
        AGANWARI_ET = InitialiseEditText(99993);

        // Opens the login dialog when no ANM id is stored; otherwise goes straight to the ANM home
        // screen with the stored id.
        ANMLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), MainActivity.this) == 0) {
                    MyANMDialog.show();
                } else {
                    Intent i = new Intent(MainActivity.this, HomeActivity.class);
                    i.putExtra("subId", "" + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), MainActivity.this));
                    i.putExtra("cdate", cdate);
                    startActivity(i);
                }
            }
        });

        ASHALogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN), MainActivity.this) == 0) {

                    MyASHADialog.show();
                } else {
                    Intent i = new Intent(MainActivity.this, Home_asha.class);
                    i.putExtra("aid", Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN), MainActivity.this));
                    i.putExtra("cdate", cdate);
                    startActivity(i);
                }
            }
        });

        // Temporary value; onCreate replaces it with the yyyy-MM-dd form after this method
        // returns.
        cdate = DateFormat.format("dd-MM-yyyy hh:mm:ss", new java.util.Date()).toString();

        SPLASH_currentLogin.setText("वर्तमान लॉग इन  :" + DateFormat.format("dd/MM/yyyy hh:mm a", new java.util.Date()).toString());
        // The last login time is what onDestroy saved. An empty preference leaves the label blank
        // instead of showing just the prefix.
        SPLASH_lastLogin.setText(Fxn.getPrefs(getResources().getString(R.string.LASTLOGIN), MainActivity.this).equals("") ? "" : ("आखरी लॉग इन  : " + Fxn.getPrefs(getResources().getString(R.string.LASTLOGIN), MainActivity.this)));

        mProgressDialog = new ProgressDialog(MainActivity.this);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

    }

    /**
     * Builds a one-line input field, 100 px wide with 25 px margins and padding, limited to 10
     * characters. ID 99993 uses a text keyboard and every other id a number keyboard.
     */
    private EditText InitialiseEditText(int ID) {
        EditText et;
        et = new EditText(this);
        et.setId(ID);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(25, 25, 25, 25);
        et.setTextSize((float) 25);
        et.setMaxLines(1);
        if (ID == 99993) {
            et.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        et.setPadding(25, 25, 25, 25);
        et.setGravity(4);
        et.setLayoutParams(params);
        InputFilter[] FilterArray = new InputFilter[1];
        // The 10-character cap here matches the exact length the login dialogs require.
        FilterArray[0] = new InputFilter.LengthFilter(10);
        et.setFilters(FilterArray);
        return et;
    }

    /**
     * Unzips the archive that onPostExecute renamed to vfname at the storage root into the app
     * folder.
     */
    public void decompress_vzip() {
        String zipFilename = Environment.getExternalStorageDirectory() + "/" + "" + vfname;
        String unzipLocation = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/";

        Decompress d = new Decompress(zipFilename, unzipLocation);
        d.unzip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records when this screen was destroyed; initialise shows the value as the last login on
        // the next launch.
        Fxn.setPrefs(getResources().getString(R.string.LASTLOGIN), DateFormat.format("dd/MM/yyyy hh:mm a", new java.util.Date()).toString(), MainActivity.this);
    }

    /**
     * When online, sends the first pending row from getPdataList as a GET to resturl + url + msg
     * through Ion and only logs the JSON reply. Each call handles at most one row.
     */
    private void upload_data() {
        int idle = 0;

        if (Connectivity.isConnectingToInternet(MainActivity.this)) {
            Log.d("SmsService", "Internet is working");
            DBAdapter mydb = DBAdapter.getInstance(MainActivity.this);

            Cursor pendSms = mydb.getPdataList();
            pendSms.getCount();

            // Only the first row is read; the other columns are fetched but not used.
            if (pendSms.moveToFirst()) {
                pendSms.getInt(pendSms.getColumnIndex("_id"));
                pendSms.getInt(pendSms.getColumnIndex("retry"));
                String msg = pendSms.getString(pendSms.getColumnIndex("msg"));
                String url = pendSms.getString(pendSms.getColumnIndex("url"));
                pendSms.getInt(pendSms.getColumnIndex("rtype"));
                Log.e("url", DBAdapter.resturl + url + msg);
                Ion.with(MainActivity.this).load(DBAdapter.resturl + url + msg).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        Log.d("update Service", "" + result);
                    }
                });

            } else {
                Log.d("SmsService", "No pending sms " + idle);
                if (++idle > 20) {
                    mydb.myclose();
                }
            }
            pendSms.close();
        } else {
            Log.d("DataService", "No dataservice");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the Aganwari button is routed here; the same 0-means-not-logged-in rule as the
        // other buttons applies.
        switch(v.getId())
        {
            case R.id.aganwarilogin:
                if (Fxn.getPrefsLongAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN), MainActivity.this) == 0) {

                    MyAganwariDialog.show();
                } else {
                    Intent i = new Intent(MainActivity.this, HomeAganwari.class);
                    i.putExtra("aid", Fxn.getPrefsLongAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN), MainActivity.this));
                    i.putExtra("cdate", cdate);
                    startActivity(i);
                }
                break;
        }
    }

    /**
     * Downloads one URL to a temporary file on external storage. doInBackground returns null on
     * success or the exception text on failure, and onPostExecute treats any non-null result as
     * failure.
     */
    private class DownloadFile extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... sUrl) {

            try {
                // The connection opened here is used only to read the content length; the data is
                // read through a second stream below.
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();
                Log.d("dnld", "" + fileLength);
                File sd = Environment.getExternalStorageDirectory();
                // The temporary name depends on whether the URL path contains "v3gp"; for vfname
                // this gives tmp_v3gp.zip.
                if (url.getFile().contains("v3gp")) {
                    tmp_fname = "tmp_v3gp.zip";
                } else {
                    tmp_fname = "tmp_mnbc.zip";
                }

                File dest = new File(sd, tmp_fname);
                // Removes a partial file left by an earlier failed attempt so writing starts from
                // empty.
                if (dest.exists()) {
                    dest.delete();
                }
                //---downlload the file---
                InputStream input = new BufferedInputStream(url.openStream());
                try {
                    OutputStream output = new FileOutputStream(dest);
                    try {
                        byte data[] = new byte[1024];

                        long total = 0;
                        int count;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // Percent done from bytes so far; 512 of 2048 bytes gives 25.
                            publishProgress((int) (total * 100 / fileLength));
                            output.write(data, 0, count);
                        }
                        //Close the FileOutputStream
                        output.flush();
                    } finally {
                        output.close();
                    }
                } finally {
                    input.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return String.valueOf(e);
            }

            return null;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pbr.setVisibility(View.VISIBLE);

        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Nothing is drawn from the percentages; the indeterminate pbr stays visible until
            // onPostExecute.
            super.onProgressUpdate(progress);

        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            //---decompress it---
            pbr.setVisibility(View.GONE);

            File sd = Environment.getExternalStorageDirectory();

            File from = new File(sd, tmp_fname);
            // On failure the partial file, the "counsel" folder and the app folder are removed.
            // File.delete removes only empty folders, which is enough here because only "counsel"
            // was created, and a missing folder makes the next start download again.
            if (result != null) {
                from.delete();
                File folder = new File(sd, Connectivity.EJAN_FOLDER_NAME);
                new File(folder, "counsel").delete();
                folder.delete();
                return;
            }
            String t_vfname = vfname;
            File to = new File(sd, t_vfname);
            // Moves the finished temporary file to vfname at the storage root, where
            // decompress_vzip expects it.
            from.renameTo(to);

            decompress_vzip();

        }
    }
}
