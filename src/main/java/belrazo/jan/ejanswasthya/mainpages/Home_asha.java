/*
 * Home screen for a logged-in ASHA worker. It loads her profile row from the local database using
 * the id kept in preferences and shows it in the header. It keeps the profile values in fields
 * that onClick copies into intent extras for each register or report screen. On create it logs
 * every pending-data row, may offer to restore a backup database, and starts a background looper.
 * Each second that looper posts an upload pass and a refresh of the pending-count label to the UI
 * thread. Going back copies the live database to a per-user backup file before finishing.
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

/**
 * Handles its own button clicks and anganwadi spinner selections; both paths read or replace the
 * same profile fields.
 */
public class Home_asha extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    boolean send_sms = false;
    int pending = 0;

    private DBAdapter mydb;
    TextView name, mobile, awc, village, chc, phc, block, dist, anc, pnc, form6, ecs, sdr, imnci, login, anm, video, anmGrading;
    TextView btnAnmUpdate;
    TextView et_mobile;
    Spinner agan;
    /**
     * Shared cursor field reused by onCreate, getAllLabels and onItemSelected; each of these calls
     * replaces the previous cursor held here.
     */
    Cursor c;
    Intent i;
    HandlerThread hThread;

    boolean isBound = false;
    boolean gprs_enabled_fromapp = false;
    /**
     * aid is the ASHA id from preferences as text and names the backup and restore files; subId
     * comes from the profile's sub_id column.
     */
    String label, subId, aid;
    ArrayList<String> village_list = new ArrayList<String>();
    TextView workplan;
    /**
     * Taken from the mobile_anm column and sent as anm_id to most screens, while IMNCI and MCHN
     * day receive subId instead.
     */
    String anmID;
    /**
     * _id and the fields below hold the current profile row; onCreate sets them, onItemSelected
     * can replace them, and onClick reads them into extras.
     */
    String _id;
    String village1;
    String chc1;
    String subcenter1;
    String block1;
    String distt1;
    /**
     * Filled only from the launching intent's extras and stays null when none are given; only the
     * ANC screen receives it.
     */
    String cdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_asha);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {

        } else {
            cdate = extras.getString("cdate");

        }


        // Concatenating with "" turns the stored long into its decimal text, which is the key for
        // getAshaDets and the file names below.
        aid = "" + Fxn.getPrefsLongASHA(getResources().getString(R.string.SPLASH_ASHA_LOGIN), Home_asha.this);
        mydb = DBAdapter.getInstance(getApplicationContext());

        // Dumps each pending-data row to the log as its column values joined with " | ", framed by
        // separator lines; the cursor is closed afterwards.
        Cursor p = mydb.getPdataList();
        if (p.getCount() > 0) {
            p.moveToFirst();
            Log.e("----------------", "---------------------------------------------------------------");
            do {
                String val = "";
                for (String a : p.getColumnNames()) {
                    val += " | " + p.getString(p.getColumnIndex(a));
                }


                Log.e("-------------------", val);
            } while (p.moveToNext());
            Log.e("----------------", "---------------------------------------------------------------");
        }
        p.close();
        // restoreDb uses mydb, so it must run after getInstance has set it.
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
        agan.setVisibility(View.GONE);

        // Only the first matching row is used; if none matches, the header keeps its layout text
        // and the id fields stay null, so intents carry null extras.
        c = mydb.getAshaDets(aid);
        if (c.moveToFirst()) {
            // The view named mobile shows the anganwadi, the view named awc shows the aid, and the
            // anm view shows the ASHA name.
            mobile.setText("AWC: " + c.getString(c.getColumnIndex("aganwadi")));
            name.setText("आशा का नाम : " + c.getString(c.getColumnIndex("asha_name")));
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


            anmID = c.getString(c.getColumnIndex("mobile_anm"));
            subId = c.getString(c.getColumnIndex("sub_id"));

            Log.e("Mobile_num", "" + _id);
            Log.e("Mobile_num", "" + village1);
            Log.e("Mobile_num", "" + chc1);
            Log.e("Mobile_num", "" + subcenter1);
            Log.e("Mobile_num", "" + block1);
            Log.e("Mobile_num", "" + distt1);
        }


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
        // Label is the SuchnaBaki string followed by the getPendWeb count in parentheses; a count
        // of 4 gives "... ( 4 )".
        btnAnmUpdate.setText(getResources().getString(R.string.SuchnaBaki) + " ( " + mydb.getPendWeb() + " )");

        //Every second upload data to webserver

        hThread = new HandlerThread("HandlerThread");
        // The thread's looper only schedules; the upload and label update run on the UI thread
        // through runOnUiThread, since views may only be touched there.
        hThread.start();

//Create a new handler to post messages to the handler thread.
        final Handler handler1 = new Handler(hThread.getLooper());

//Create a runnable
        Runnable eachMinute = new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mydb=DBAdapter.getInstance(getApplicationContext());;
                        Connectivity.upload_data(Home_asha.this);
                        btnAnmUpdate.setText(getResources().getString(R.string.SuchnaBaki)
                                + " ( " + mydb.getPendWeb() + " )");
                    }
                });


                //Execute runnable again after one second
                handler1.postDelayed(this, 1 * 1000);
            }
        };

//Add task to the handler
        handler1.postDelayed(eachMinute, 1 * 1000);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs one upload pass as soon as the screen returns instead of waiting for the next tick,
        // then refreshes the pending count.
        Connectivity.upload_data(this);
        btnAnmUpdate.setText(getResources().getString(R.string.SuchnaBaki) + " ( " + mydb.getPendWeb() + " )");
    }

    @Override
    protected void onDestroy() {
        if (hThread != null) {
            // Quitting the looper drops the queued repost, so the upload loop stops with the
            // activity.
            hThread.quit();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View butt) {

        // Each branch compares the clicked view by identity and launches one screen; where arep_id
        // is set it is always "0".
        if (butt == anc) {

            Intent i = new Intent(getApplicationContext(), AncActivity.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "0");
            i.putExtra("anm_id", anmID);
            i.putExtra("village", village1);
            i.putExtra("cdate", cdate);
            startActivity(i);
        }

        // PNC gets the aid as both asha_id and _id, an empty ec_no and pnc_checkup "0".
        if (butt == pnc) {
            Intent i3 = new Intent(getApplicationContext(), PncRagistor.class);
            i3.putExtra("ec_no", "");
            i3.putExtra("asha_id", _id);
            i3.putExtra("_id", _id);
            i3.putExtra("arep_id", "0");
            i3.putExtra("village", village1);
            i3.putExtra("anm_id", anmID);
            i3.putExtra("pnc_checkup", "0");
            startActivity(i3);

        }

        if (butt == sdr) {


            Intent i13 = new Intent(getApplicationContext(), Sdr.class);
            i13.putExtra("asha_id", _id);
            i13.putExtra("arep_id", "0");
            i13.putExtra("anm_id", anmID);
            startActivity(i13);


        }

        // Only the eligible-couple screen receives the full location set (chc, subcenter, block,
        // distt), plus is_new "0".
        if (butt == ecs) {
            Intent i = new Intent(getApplicationContext(), Ec_part2.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "0");
            i.putExtra("anm_id", anmID);
            i.putExtra("village", village1);
            i.putExtra("chc", chc1);
            i.putExtra("is_new", "0");
            i.putExtra("subcenter", subcenter1);
            i.putExtra("block", block1);
            i.putExtra("distt", distt1);
            startActivity(i);
        }


        if (butt == video) {
            Intent i11 = new Intent(getApplicationContext(), Video_menu.class);
            startActivity(i11);


        }
        if (butt == imnci) {


            // IMNCI gets subId as anm_id rather than anmID, with baby_no "1", checkup_no "0" and
            // an int id of 0 while the other ids are strings.
            Intent i1 = new Intent(getApplicationContext(), NewImnciReg.class);
            i1.putExtra("asha_id", _id);
            i1.putExtra("arep_id", "0");
            i1.putExtra("anm_id", subId);
            i1.putExtra("dob", "");
            i1.putExtra("baby_no", "1");
            i1.putExtra("checkup_no", "0");
            i1.putExtra("id", 0);
            i1.putExtra("ec_no", "");
            startActivity(i1);


        }

        if (butt == anmGrading) {
            Intent i = new Intent(getApplicationContext(), Agrading.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "0");
            i.putExtra("anm_id", anmID);
            startActivity(i);

        }
        if (butt == form6) {
            // Built with the activity rather than the application context; like IMNCI, it sends
            // subId as anm_id.
            Intent i = new Intent(this, MchnDay.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "0");
            i.putExtra("anm_id", subId);
            startActivity(i);
        }


        if (butt == btnAnmUpdate) {
        }
        if (butt == login) {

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

            Intent i = new Intent(getApplicationContext(), WorkPlan_list.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "0");
            i.putExtra("anm_id", anmID);
            // Only the work plan screen receives the boolean IsRCH flag.
            i.putExtra("IsRCH", true);
            startActivity(i);

        }

    }


    /**
     * Shows a dialog titled Unicef with the given message; its OK button does nothing beyond
     * closing it.
     */
    public void showAlert(String msg) {
        new AlertDialog.Builder(this).setTitle("Unicef").setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                }).show();
    }

    /**
     * Copies appejan.db from the databases directory beside the files directory into the files
     * directory as aid followed by "_back.db"; aid 98 gives 98_back.db. Any exception is swallowed
     * and finish still runs, so leaving the screen never waits on a backup error.
     */
    @Override
    public void onBackPressed() {

        try {
            File sd = getFilesDir();

            // The copy happens only if the files directory is writable and the database file
            // exists; the log line is written even when the database is absent.
            if (sd.canWrite()) {
                File locDB = new File(Home_asha.this.getFilesDir(),
                        "../databases/");

                String backupDBPath = aid + "_back.db";
                File currentDB = new File(locDB, "appejan.db");
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {
                    Fxn.copyFile(currentDB, backupDB);
                }

                Log.e("backup file", "Created" + sd.getAbsolutePath()
                        + "---------" + aid + "_back.db");
            }
        } catch (Exception e) {

        }
        finish();
    }

    /**
     * Collects the aganwadi column of every row from getSelectAgan in cursor order; an empty
     * result gives an empty list. The cursor is stored in the shared field c.
     */
    public List<String> getAllLabels() {
        List<String> labels = new ArrayList<String>();

        c = mydb.getSelectAgan();

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                labels.add(c.getString(c.getColumnIndex("aganwadi")));
            } while (c.moveToNext());
        }

        return labels;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        // Looks up the profile by the selected label and the current village1, then replaces
        // header text and identity fields so later clicks send the chosen row's values. village1
        // is then overwritten by that row's village. With no match, nothing changes.
        String label = parent.getItemAtPosition(position).toString();
        c = mydb.getAshaDetails(label, village1);
        if (c.moveToFirst()) {
            name.setText("नाम: " + c.getString(c.getColumnIndex("asha_name")));
            awc.setText("Mo: " + c.getString(c.getColumnIndex("aid")));
            village.setText("गांव: " + c.getString(c.getColumnIndex("village")));
            chc.setText("CHC: " + c.getString(c.getColumnIndex("chc")));
            phc.setText("PHC: " + c.getString(c.getColumnIndex("phc")));
            block.setText("ब्लॉक: " + c.getString(c.getColumnIndex("block")));
            dist.setText("जिला: " + c.getString(c.getColumnIndex("distt")));
            // Unlike onCreate, the anm view here shows the anm_name column followed by subId.
            anm.setText("ANM: " + c.getString(c.getColumnIndex("anm_name"))
                    + "  सब सेंटर आई.डी.: " + subId);

            _id = c.getString(c.getColumnIndex("aid"));
            village1 = c.getString(c.getColumnIndex("village"));
            chc1 = c.getString(c.getColumnIndex("chc"));
            subcenter1 = c.getString(c.getColumnIndex("phc"));
            block1 = c.getString(c.getColumnIndex("block"));
            distt1 = c.getString(c.getColumnIndex("distt"));
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {


    }

    /**
     * Looks for aid followed by "appanm_rest.db" in the files directory; aid 98 gives
     * 98appanm_rest.db. If it is present, it asks whether to restore. Nothing happens when the
     * file is absent or the directory is not writable.
     */
    public void restoreDb() {
        File sd = getFilesDir();


        String backupDBPath = aid + "appanm_rest.db";
        Log.e("Database name", backupDBPath);

        if (sd.canWrite()) {
            File locDB = new File(Home_asha.this.getFilesDir(),

                    "../databases/");

            final File currentDB = new File(locDB, "appejan.db");
            final File backupDB = new File(sd, backupDBPath);

            if (backupDB.exists()) {


                new AlertDialog.Builder(this)
                        .setMessage("Do you want to restore ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        try {
                                            // The adapter is closed before its file is overwritten
                                            // and fetched again after. The backup is deleted only
                                            // after the copy succeeds, so the prompt is not
                                            // offered again at the next start.
                                            mydb.myclose();
                                            Fxn.copyFile(backupDB, currentDB);
                                            mydb = DBAdapter.getInstance(getApplicationContext());

                                            backupDB.delete();


                                            // Codes "0" to "3" passed to getTotalANCPNC are
                                            // reported as eligible couples, ANC, PNC and IMNCI
                                            // counts respectively.
                                            String message = "आपके डेटाबेस में  " + mydb.getTotalANCPNC("0") + " योग्य दम्पती, " + mydb.getTotalANCPNC("1")
                                                    + " anc , " + mydb.getTotalANCPNC("2") + " pnc और " + mydb.getTotalANCPNC("3") + " IMNCI डाउनलोड हुए हैं!";
                                            AlertDialog summary = DialogsClassTwo(message, "संदेश").show();
                                            // Dismissing the summary finishes this activity, so
                                            // the user leaves the home screen after a restore.
                                            summary.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                public void onDismiss(DialogInterface d) {
                                                    finish();
                                                }
                                            });
                                            dialog.dismiss();

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }


                                }).setNegativeButton("No", null).show();

            }
        }
    }

    /**
     * Builds, without showing, a dialog with the given title and message and one button that
     * dismisses it; callers must call show().
     */
    public AlertDialog.Builder DialogsClassTwo(String message, String title) {


        return new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("ठीक", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogs, int which) {
                        dialogs.dismiss();
                    }
                });

    }


}
