/*
 * Home screen for one logged-in worker. It reads the stored login id from preferences and offers
 * to restore the database from a backup file named after that id. It loads the worker's profile
 * row from the local database into labels and fields, then starts feature screens with those
 * fields as intent extras. A background HandlerThread posts a repeating task that moves to the UI
 * thread to push pending records and refresh the pending count on a button; onResume does the same
 * once and onDestroy stops the thread. The profile fields are set in onCreate or on spinner
 * selection and are read by onClick. Pressing back copies the database file to a per-id backup
 * before finishing.
 */
package belrazo.jan.ejanswasthya.mainpages;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivity;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;
import belrazo.jan.ejanswasthya.mainpages.Rch.Sdr;
import belrazo.jan.ejanswasthya.mainpages.Rch.WorkPlan_list;
import belrazo.jan.ejanswasthya.mainpages.a_grading.Agrading;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;
import belrazo.jan.ejanswasthya.mainpages.mchn.MchnDay;
import belrazo.jan.ejanswasthya.mainpages.video.Video_menu;

public class HomeAganwari extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Taken from the launching intent's extras and stays null when there are none; only the ANC
     * screen receives it.
     */
    private String cdate;
    private Intent i;
    private TextView awc, village, chc, phc, block, dist, anm, name, mobile;
    private TextView anc, pnc, imnci, anmGrading, sdr, video, form6, ecs, workplan, et_mobile;
    private TextView btnAnmUpdate;
    private Spinner agan;
    private boolean send_sms = false;
    private String subId;
    /**
     * Copied from the first profile row in onCreate and overwritten by onItemSelected; they stay
     * null when no row matches, and onClick forwards them as they are.
     */
    private String _id, label, chc1, village1, subcenter1, block1, distt1, anmID;
    private int pending = 0;
    /**
     * String form of the long id stored in preferences; used as the profile lookup key and as the
     * prefix of both backup file names.
     */
    private String aid;
    private DBAdapter mydb;
    /**
     * Cursor field shared by onCreate, getAllLabels and onItemSelected; each closes it after
     * reading, so it never stays open between calls.
     */
    private Cursor c;
    /**
     * Background looper that runs the repeating upload task; it is quit in onDestroy.
     */
    private HandlerThread hThread;
    private TextView login;
    private boolean isBound = false;
    private boolean gprs_enabled_fromapp = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_asha);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cdate = extras.getString("cdate");
        }
        // Appending "" turns the stored long into text, so a stored 42 becomes "42".
        aid = Fxn.getPrefsLongAganwari(getResources().getString(R.string.SPLASH_AGANWARI_LOGIN), HomeAganwari.this) + "";
        mydb = DBAdapter.getInstance(getApplicationContext());
        // Logs every pending row, one log line per row, with each column value preceded by " | ";
        // for example, a row with values x and y logs " | x | y".
        Cursor pendSms = mydb.getPdataList();
        if (pendSms.getCount() > 0) {
            // Moving to -1 makes the first moveToNext land on row 0, so the loop also covers the
            // first row.
            pendSms.moveToPosition(-1);
            Log.e("----------------", "---------------------------------------------------------------");
            while (pendSms.moveToNext()) {
                String val = "";
                for (String a : pendSms.getColumnNames()) {
                    val = val + " | " + pendSms.getString(pendSms.getColumnIndex(a));
                }
                Log.e("-------------------", "" + val);
            }
            Log.e("----------------", "---------------------------------------------------------------");
        }
        pendSms.close();
        // The restore prompt is only shown here, not awaited, so the profile below is read from
        // the current database before the user answers.
        restoreDb();
        name = (TextView) findViewById(R.id.name);
        mobile = (TextView) findViewById(R.id.mobile);

        awc = (TextView) findViewById(R.id.awc);
        village = (TextView) findViewById(R.id.village);
        chc = (TextView) findViewById(R.id.chc);
        phc = (TextView) findViewById(R.id.phc);
        block = (TextView) findViewById(R.id.block);
        dist = (TextView) findViewById(R.id.dist);

        anc = (TextView) findViewById(R.id.anc);
        imnci = (TextView) findViewById(R.id.imnci);
        anmGrading = (TextView) findViewById(R.id.anmGrading);
        form6 = (TextView) findViewById(R.id.form6);
        pnc = (TextView) findViewById(R.id.pnc);
        ecs = (TextView) findViewById(R.id.ecs);
        sdr = (TextView) findViewById(R.id.sdr);
        video = (TextView) findViewById(R.id.video);
        workplan = (TextView) findViewById(R.id.workplan);
        et_mobile = (TextView) findViewById(R.id.et_mobile);
        btnAnmUpdate = (TextView) findViewById(R.id.btnAnmUpdate);

        anm = (TextView) findViewById(R.id.anm);
        agan = (Spinner) findViewById(R.id.agan);
        mobile.setVisibility(View.VISIBLE);
        // The spinner is hidden, so this screen shows only the profile for aid.
        agan.setVisibility(View.GONE);
        c = mydb.getAshaDets(aid);
        // Only the first matching row is used; with no row the labels keep their layout text and
        // the id fields stay null.
        if (c.moveToFirst()) {
            mobile.setText("AWC: " + c.getString(c.getColumnIndex("aganwadi")));
            name.setText("आशा का नाम : " + c.getString(c.getColumnIndex("asha_name")));
            // The awc label shows the aid column, while the mobile label above shows the aganwadi
            // name.
            awc.setText("मोबाइल : " + c.getString(c.getColumnIndex("aid")));
            village.setText("गांव: " + c.getString(c.getColumnIndex("village")));
            chc.setText("CHC: " + c.getString(c.getColumnIndex("chc")));
            phc.setText("PHC: " + c.getString(c.getColumnIndex("phc")));
            block.setText("ब्लॉक: " + c.getString(c.getColumnIndex("block")));
            dist.setText("जिला: " + c.getString(c.getColumnIndex("distt")));
            anm.setText("नाम: " + c.getString(c.getColumnIndex("asha_name")));
            _id = c.getString(c.getColumnIndex("aid"));
            village1 = c.getString(c.getColumnIndex("village"));
            chc1 = c.getString(c.getColumnIndex("chc"));
            subcenter1 = c.getString(c.getColumnIndex("phc"));
            block1 = c.getString(c.getColumnIndex("block"));
            distt1 = c.getString(c.getColumnIndex("distt"));
            // anmID comes from the mobile_anm column; subId is what the IMNCI and MCHN screens
            // receive under the same anm_id key.
            anmID = c.getString(c.getColumnIndex("mobile_anm"));
            subId = c.getString(c.getColumnIndex("sub_id"));
            Log.e("Mobile_num", "" + _id);
            Log.e("Mobile_num", "" + village1);
            Log.e("Mobile_num", "" + chc1);
            Log.e("Mobile_num", "" + subcenter1);
            Log.e("Mobile_num", "" + block1);
            Log.e("Mobile_num", "" + distt1);
        }
        c.close();

        anc.setOnClickListener(this);
        imnci.setOnClickListener(this);
        ecs.setOnClickListener(this);
        anmGrading.setOnClickListener(this);
        form6.setOnClickListener(this);
        sdr.setOnClickListener(this);
        video.setOnClickListener(this);
        pnc.setOnClickListener(this);
        workplan.setOnClickListener(this);
        btnAnmUpdate.setOnClickListener(this);
        // Appends the count returned by getPendWeb in brackets, for example "( 3 )".
        btnAnmUpdate.setText(getResources().getString(R.string.SuchnaBaki) + " ( " + mydb.getPendWeb() + " )");


        hThread = new HandlerThread("HandlerThread");
        hThread.start();
        // The handler is bound to the background looper, so the runnable itself runs off the main
        // thread and only schedules work.
        final Handler handler1 = new Handler(hThread.getLooper());
        // Uploads pending data and refreshes the pending counter every 4 seconds
        Runnable eachMinute = new Runnable() {
            @Override
            public void run() {
                // Views may only be changed on the main thread, so both the upload call and the
                // label update are posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mydb = DBAdapter.getInstance(getApplicationContext());
                        Connectivity.upload_data(HomeAganwari.this);
                        btnAnmUpdate.setText(getResources().getString(R.string.SuchnaBaki) + " ( " + mydb.getPendWeb() + " )");
                    }
                });
                // The task reschedules itself each time it runs, so the cycle goes on until the
                // looper is quit; each run comes 4 seconds after the previous post, without
                // waiting for the UI work.
                handler1.postDelayed(this, 4 * 1000);
            }

        };
        // The first run comes after 4 seconds rather than at once; onResume gives the immediate
        // refresh.
        handler1.postDelayed(eachMinute, 4 * 1000);
    }

    @Override
    protected void onDestroy() {
        if (hThread != null) {
            // Quitting the looper discards the delayed post that is still pending, which ends the
            // repeating cycle; without it the task would keep calling into the destroyed activity.
            hThread.quit();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so records saved in the screens
        // launched from here are pushed and counted right away.
        Connectivity.upload_data(this);
        btnAnmUpdate.setText(getResources().getString(R.string.SuchnaBaki) + " ( " + mydb.getPendWeb() + " )");
    }

    @Override
    public void onClick(View butt) {
        // This local variable hides the field i inside this method.
        Intent i;
        // These are separate if checks rather than else-if; each clicked view is one object, so at
        // most one branch matches.
        if (butt == anc) {
            i = new Intent(getApplicationContext(), AncActivity.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "5");
            i.putExtra("anm_id", anmID);
            i.putExtra("village",
            village1);
            i.putExtra("cdate", cdate);
            startActivity(i);
        }
        if (butt == pnc) {
            Intent i2 = new Intent(getApplicationContext(), PncRagistor.class);
            // PNC starts with an empty ec_no, pnc_checkup "0", and the profile id passed under
            // both asha_id and _id.
            i2.putExtra("ec_no", "");
            i2.putExtra("asha_id", _id);
            i2.putExtra("_id", _id);
            i2.putExtra("arep_id", "5");
            i2.putExtra("village", village1);
            i2.putExtra("anm_id", anmID);
            i2.putExtra("pnc_checkup", "0");
            startActivity(i2);
        }
        if (butt == sdr) {
            Intent i8 = new Intent(getApplicationContext(), Sdr.class);
            i8.putExtra("asha_id", _id);
            i8.putExtra("arep_id", "5");
            i8.putExtra("anm_id", anmID);
            startActivity(i8);
        }
        if (butt == ecs) {
            Intent i6 = new Intent(getApplicationContext(), Ec_part2.class);
            i6.putExtra("asha_id", _id);
            i6.putExtra("arep_id", "5");
            i6.putExtra("anm_id", anmID);
            i6.putExtra("village", village1);
            i6.putExtra("chc", chc1);
            i6.putExtra("is_new", "0");
            i6.putExtra("subcenter", subcenter1);
            i6.putExtra("block", block1);
            i6.putExtra("distt", distt1);
            startActivity(i6);
        }
        if (butt == video) {
            Intent i6 = new Intent(getApplicationContext(), Video_menu.class);
            startActivity(i6);
        }
        if (butt == imnci) {
            Intent i1 = new Intent(getApplicationContext(), NewImnciReg.class);
            i1.putExtra("asha_id", _id);
            i1.putExtra("arep_id", "5");
            // IMNCI and MCHN receive subId as anm_id, whereas ANC, PNC, SDR, grading, eligible
            // couples and work plan receive anmID.
            i1.putExtra("anm_id", subId);
            i1.putExtra("baby_no", "1");
            i1.putExtra("dob", "");
            i1.putExtra("checkup_no", "0");
            i1.putExtra("id", 0);
            i1.putExtra("ec_no", "");
            startActivity(i1);
        }
        if (butt == anmGrading) {
            Intent i3 = new Intent(getApplicationContext(), Agrading.class);
            i3.putExtra("asha_id", _id);
            i3.putExtra("arep_id", "5");
            i3.putExtra("anm_id", anmID);
            startActivity(i3);
        }
        if (butt == form6) {
            // The form6 button opens MchnDay.
            i = new Intent(HomeAganwari.this, MchnDay.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "5");
            i.putExtra("anm_id", subId);

            startActivity(i);
        }

        if (butt == btnAnmUpdate) {
        }
        if (butt == login) {
            // When the typed text equals "12345" (case ignored), the labels are filled with fixed
            // values and the input and login views are hidden.
            if (et_mobile.getText().toString().equalsIgnoreCase("12345")) {
                name.setText("Text");
                awc.setText("Text");
                village.setText("Text");
                chc.setText("Text");
                phc.setText("Jasol");
                block.setText("Balotra");
                dist.setText("Barmer");
                mobile.setText(et_mobile.getText().toString());
                mobile.setVisibility(View.VISIBLE);
                et_mobile.setVisibility(View.GONE);
                form6.setVisibility(View.VISIBLE);
                login.setVisibility(View.GONE);

            }

        }
        if (butt == workplan) {
            Intent i8 = new Intent(getApplicationContext(), WorkPlan_list.class);
            i8.putExtra("asha_id", _id);
            i8.putExtra("arep_id", "5");
            i8.putExtra("anm_id", anmID);
            // Only the work plan screen receives the boolean IsRCH extra, set to true.
            i8.putExtra("IsRCH", true);
            startActivity(i8);
        }

    }

    /**
     * Shows msg in a dialog whose only button closes it.
     */
    public void showAlert(String msg) {
        new AlertDialog.Builder(HomeAganwari.this)
                .setTitle("Unicef")
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).show();

    }

    @Override
    public void onBackPressed() {
        try {
            File sd = getFilesDir();

            // The backup is made only when the app files directory is writable; otherwise back
            // just finishes.
            if (sd.canWrite()) {
                // Going up one level from the files directory reaches the app's databases
                // directory, where appejan.db is kept.
                File locDB = new File(getFilesDir(), "../databases/");
                // For aid "42" the copy is "42_back.db" in the files directory; restoreDb looks
                // for a different name, "42appanm_rest.db".
                String backupDBPath = aid + "_back.db";
                File currentDB = new File(locDB, "appejan.db");
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {
                    Fxn.copyFile(currentDB, backupDB);
                }
                Log.e("backup file", "Created" + sd.getAbsolutePath() + "---------" + aid + "_back.db");
            }
        } catch (Exception e) {

        }
        // Any exception during the copy is caught and ignored, so finish runs whether or not the
        // backup succeeded.
        finish();
    }

    /**
     * Collects the aganwadi column of each row from getSelectAgan in cursor order, keeping
     * duplicates; it returns an empty list when there are no rows.
     */
    public List<String> getAllLabels() {
        List<String> labels = new ArrayList<String>();
        c = mydb.getSelectAgan();
        if (c.moveToFirst()) {

            do {

                labels.add(c.getString(c.getColumnIndex("aganwadi")));
            } while (c.moveToNext());

        }
        c.close();
        return labels;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        String label = parent.getItemAtPosition(position).toString();
        // The lookup uses the selected label and the current village1; village1 is then
        // overwritten from the row, so the next selection searches in that row's village.
        c = mydb.getAshaDetails(label, village1);
        if (c.moveToFirst()) {

            name.setText("नाम: " + c.getString(c.getColumnIndex("asha_name")));
            awc.setText("Mo: " + c.getString(c.getColumnIndex("aid")));
            village.setText("गांव: " + c.getString(c.getColumnIndex("village")));
            chc.setText("CHC: " + c.getString(c.getColumnIndex("chc")));
            phc.setText("PHC: " + c.getString(c.getColumnIndex("phc")));
            block.setText("ब्लॉक: " + c.getString(c.getColumnIndex("block")));
            dist.setText("जिला: " + c.getString(c.getColumnIndex("distt")));
            // subId is not read from this row, so it still shows the value loaded in onCreate.
            anm.setText("ANM: " + c.getString(c.getColumnIndex("anm_name")) + "  सब सेंटर आई.डी.: " + subId);
            _id = c.getString(c.getColumnIndex("aid"));
            village1 = c.getString(c.getColumnIndex("village"));
            chc1 = c.getString(c.getColumnIndex("chc"));
            subcenter1 = c.getString(c.getColumnIndex("phc"));
            block1 = c.getString(c.getColumnIndex("block"));
            distt1 = c.getString(c.getColumnIndex("distt"));
        }
        c.close();

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    /**
     * Looks in the files directory for "<aid>appanm_rest.db", for example "42appanm_rest.db"; if
     * that file is absent or the directory is not writable, nothing happens.
     */
    public void restoreDb() {
        File sd = getFilesDir();
        String backupDBPath = aid + "appanm_rest.db";
        Log.e("Database name", backupDBPath);
        if (sd.canWrite()) {
            File locDB = new File(getFilesDir(), "../databases/");
            final File currentDB = new File(locDB, "appejan.db");
            final File backupDB = new File(sd, backupDBPath);
            if (backupDB.exists()) {
                AlertDialog.Builder messageEntery = new AlertDialog.Builder(HomeAganwari.this);
                messageEntery.setMessage("Do you want to restore ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    // The database is closed before its file is overwritten, and a
                                    // new instance is then taken from getInstance so later queries
                                    // read the restored file.
                                    mydb.myclose();
                                    Fxn.copyFile(backupDB, currentDB);
                                    mydb = DBAdapter.getInstance(getApplicationContext());
                                    // Deleting the backup after the copy stops the restore prompt
                                    // from showing again on the next launch.
                                    backupDB.delete();

                                    // Codes "0" to "3" passed to getTotalANCPNC give the counts
                                    // that the message labels as eligible couples, ANC, PNC and
                                    // IMNCI.
                                    String message = "आपके डेटाबेस में  " + mydb.getTotalANCPNC("0") + " योग्य दम्पती, " + mydb.getTotalANCPNC("1") +
                                            " anc , " + mydb.getTotalANCPNC("2") + " pnc और " + mydb.getTotalANCPNC("3") + " IMNCI डाउनलोड हुए हैं!";
                                    // show() returns the dialog, so the dismiss listener is
                                    // attached after it is shown; closing the summary finishes
                                    // this activity.
                                    DialogsClassTwo(message, "संदेश").show().setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        public void onDismiss(DialogInterface d) {
                                            finish();
                                        }
                                    });
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("No", null).show();
            }


        }
    }

    /**
     * Returns the builder without showing it, so callers can show it and then attach listeners;
     * its single button only dismisses the dialog.
     */
    public AlertDialog.Builder DialogsClassTwo(String message, String title) {
        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(this)
                .setTitle(title).setMessage(message)
                .setPositiveButton("ठीक", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogs, int which) {
                        dialogs.dismiss();
                    }
                });
        return builder;
    }

}
