/*
 * Sets up the ANM home screen. It reads the sub-centre id and date, falling back to the stored
 * login and today, offers to restore a database backup, and shows the ANM details. It then fills
 * the aganwadi spinner, loads the profile photo and the summary tabs, and wires the buttons to
 * onClick. The spinner's selection sets the ASHA and place fields that onClick passes on as
 * extras. A HandlerThread ticks each second and asks the UI thread to send a queued upload and
 * refresh the pending count; onDestroy stops it. Back copies the database file to a backup before
 * finishing.
 */
package belrazo.jan.ejanswasthya.mainpages;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.adapter.PagerSlidingTabStrip;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivity;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;
import belrazo.jan.ejanswasthya.mainpages.Rch.Sdr;
import belrazo.jan.ejanswasthya.mainpages.Rch.WorkPlan_list;
import belrazo.jan.ejanswasthya.mainpages.a_grading.Agrading;
import belrazo.jan.ejanswasthya.mainpages.a_grading.DashBoardAcvtivity;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;
import belrazo.jan.ejanswasthya.mainpages.mchn.MchnDay;
import belrazo.jan.ejanswasthya.mainpages.mchn.SubCenterTab;
import belrazo.jan.ejanswasthya.mainpages.mchn.VerifyAshaActivity;
import belrazo.jan.ejanswasthya.mainpages.mchn.VillageTab;
import belrazo.jan.ejanswasthya.mainpages.video.Video_menu;

/**
 * Home of the ANM (sub-centre login). The aganwadi spinner picks the centre and ASHA that every
 * button acts for; records are entered with arep_id "1" and anm_id = subId.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Shared database handle; restoreDb fetches it again after copying a backup over the database
     * file.
     */
    private DBAdapter mydb;
    TextView name, mobile, awc, village, chc, phc, block, dist, anc, pnc, form6, ecs, sdr, imnci, anm, video, anmGrading;
    TextView btnAnmUpdate, workplan, dashboard, verify;
    ImageView profileImage;
    Spinner agan;
    /**
     * One cursor reused in turn by the ANM query, the aganwadi list and each spinner selection;
     * each later query closes the previous cursor first.
     */
    Cursor c;
    HandlerThread hThread;

    String subId, cdate, anm_name, anm_mobile;
    /**
     * The village of each aganwadi, in the same order as the spinner labels, because
     * getAshaDetails needs both the name and the village.
     */
    ArrayList<String> village_list = new ArrayList<String>();
    /**
     * Taken from the selected centre's aid column and sent as asha_id by the buttons; it stays
     * null until the spinner reports a selection.
     */
    String _id;
    String village1;
    String chc1;
    String subcenter1;
    String block1;
    String distt1;
    Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_anm);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            subId = extras.getString("subId");
            cdate = extras.getString("cdate");
        }
        // MyService, AlarmReceiver, MotherForm and ImnciVisitDate start this screen without extras:
        // with no ANM login stored, SplashScreen opens the home of the login that is stored.
        if (subId == null) {
            subId = "" + Fxn.getPrefsLongANM(getResources().getString(R.string.SPLASH_ANM_LOGIN), HomeActivity.this);
            if (subId.equals("0")) {
                startActivity(new Intent(HomeActivity.this, SplashScreen.class));
                finish();
                return;
            }
        }
        if (cdate == null) {
            Calendar cal = Calendar.getInstance();
            // Builds a zero-padded year-month-day date; Calendar.MONTH counts from 0, hence the
            // +1, so month index 0 becomes "01".
            cdate = String.format("%04d-%02d-%02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
        }
        mydb = DBAdapter.getInstance(getApplicationContext());
        // Runs before the views are found; it only shows a question dialog, and the Yes handler
        // does its work later on the UI thread.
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
        btnAnmUpdate = (TextView) findViewById(R.id.btnAnmUpdate);
        anm = (TextView) findViewById(R.id.anm);
        agan = (Spinner) findViewById(R.id.agan);
        dashboard = (TextView) findViewById(R.id.anm_dashboard);
        verify = (TextView) findViewById(R.id.anm_verify);
        profileImage = (ImageView) findViewById(R.id.anm_photo);

        mobile.setVisibility(View.VISIBLE);
        agan.setVisibility(View.VISIBLE);

        // The ANM and sub-centre details repeat on every asha_dets row of the sub-centre.
        c = mydb.getAnmData();
        // With no asha_dets row, the header texts keep their layout values.
        if (c.moveToFirst()) {
            anm_name = c.getString(c.getColumnIndex("anm_name"));
            anm_mobile = c.getString(c.getColumnIndex("mobile_anm"));
            name.setText("ANM का नाम : " + anm_name);
            mobile.setText("मोबाइल : " + anm_mobile);
            chc.setText("CHC: " + c.getString(c.getColumnIndex("chc")));
            phc.setText("PHC: " + c.getString(c.getColumnIndex("phc")));
            block.setText("ब्लॉक: " + c.getString(c.getColumnIndex("block")));
            dist.setText("जिला: " + c.getString(c.getColumnIndex("distt")));
        }
        anm.setText("ANM: " + anm_name + "  सब सेंटर आई.डी.: " + subId);

        // getAllLabels runs once here and fills village_list before the empty check on it below.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getAllLabels());
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        agan.setAdapter(dataAdapter);
        agan.setOnItemSelectedListener(this);

        // For subId 12 this loads resturl + "img/user_an12.png". bitmap stays null until the
        // download succeeds, and a failure leaves the layout's image in place.
        String imageUrl = DBAdapter.resturl + "img/user_an" + subId + ".png";
        Ion.with(this).load(imageUrl).asBitmap().setCallback(new FutureCallback<Bitmap>() {
            @Override
            public void onCompleted(Exception e, Bitmap result) {
                if (result != null) {
                    bitmap = result;
                    profileImage.setImageBitmap(result);
                }
            }
        });
        ViewCompat.setTransitionName(profileImage, getString(R.string.image_animation));

        // The summary pages need at least one village (VillageTab reads the first one at once).
        ViewPager viewPager = (ViewPager) findViewById(R.id.anm_pager);
        PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) findViewById(R.id.anm_tabs);
        // With no aganwadi centre, both the pager and its tabs are hidden and no adapter is set.
        if (village_list.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            tabsStrip.setVisibility(View.GONE);
        } else {
            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Two fixed pages: the sub-centre summary first, the village summary second.
                    return position == 0 ? new SubCenterTab() : new VillageTab();
                }

                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return position == 0 ? "सब सेंटर" : "गांव";
                }
            });
            tabsStrip.setViewPager(viewPager);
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
        dashboard.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        verify.setOnClickListener(this);
        btnAnmUpdate.setOnClickListener(this);
        // The button label carries the number of rows still queued for upload, as counted by
        // getPendWeb.
        btnAnmUpdate.setText(getResources().getString(R.string.SuchnaBaki) + " ( " + mydb.getPendWeb() + " )");

        //Every second upload data to webserver
        hThread = new HandlerThread("HandlerThread");
        hThread.start();
        // The handler runs on hThread's looper, so the wait between ticks stays off the UI thread.
        // The work itself goes back through runOnUiThread because it touches views.
        final Handler handler1 = new Handler(hThread.getLooper());
        Runnable eachMinute = new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // upload_data starts at most one request at a time and sends the first
                        // queued row. A row leaves the queue only when its reply confirms it, and
                        // the next tick refreshes the count shown.
                        mydb = DBAdapter.getInstance(getApplicationContext());
                        Connectivity.upload_data(HomeActivity.this);
                        btnAnmUpdate.setText(getResources().getString(R.string.SuchnaBaki)
                                + " ( " + mydb.getPendWeb() + " )");
                    }
                });
                // Reposting from inside run repeats the tick each second until hThread.quit in
                // onDestroy stops its looper.
                handler1.postDelayed(this, 1 * 1000);
            }
        };
        handler1.postDelayed(eachMinute, 1 * 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends at once when the screen comes back, so rows queued by other screens start going
        // out and show in the count without waiting for a tick.
        Connectivity.upload_data(this);
        btnAnmUpdate.setText(getResources().getString(R.string.SuchnaBaki) + " ( " + mydb.getPendWeb() + " )");
    }

    @Override
    protected void onDestroy() {
        // hThread is still null when onCreate returned early to SplashScreen.
        if (hThread != null) {
            hThread.quit();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View butt) {

        // The checks are separate ifs, but each compares against a different view, so one branch
        // runs per tap.
        if (butt == anc) {
            Intent i = new Intent(getApplicationContext(), AncActivity.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "1");
            i.putExtra("anm_id", subId);
            i.putExtra("village", village1);
            i.putExtra("cdate", cdate);
            startActivity(i);
        }

        if (butt == pnc) {
            Intent i3 = new Intent(getApplicationContext(), PncRagistor.class);
            i3.putExtra("ec_no", "");
            // The selected ASHA id is sent under both asha_id and _id.
            i3.putExtra("asha_id", _id);
            i3.putExtra("_id", _id);
            i3.putExtra("arep_id", "1");
            i3.putExtra("village", village1);
            i3.putExtra("anm_id", subId);
            i3.putExtra("pnc_checkup", "0");
            startActivity(i3);
        }

        if (butt == sdr) {
            Intent i13 = new Intent(getApplicationContext(), Sdr.class);
            i13.putExtra("asha_id", _id);
            i13.putExtra("arep_id", "1");
            i13.putExtra("anm_id", subId);
            startActivity(i13);
        }

        if (butt == ecs) {
            Intent i = new Intent(getApplicationContext(), Ec_part2.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "1");
            i.putExtra("anm_id", subId);
            i.putExtra("village", village1);
            // The ECS form also gets the place names saved from the selected centre.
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
            Intent i1 = new Intent(getApplicationContext(), NewImnciReg.class);
            i1.putExtra("asha_id", _id);
            i1.putExtra("arep_id", "1");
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
            i.putExtra("arep_id", "1");
            i.putExtra("anm_id", subId);
            startActivity(i);
        }

        if (butt == form6) {
            Intent i = new Intent(this, MchnDay.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "1");
            i.putExtra("anm_id", subId);
            i.putExtra("anm_name", anm_name);
            i.putExtra("anm_mobile", anm_mobile);
            // bitmap is the downloaded photo, or null if it has not arrived yet, in which case the
            // extra is null.
            i.putExtra("BitmapImage", bitmap);
            startActivity(i);
        }

        if (butt == workplan) {
            Intent i = new Intent(getApplicationContext(), WorkPlan_list.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "1");
            i.putExtra("anm_id", subId);
            i.putExtra("IsRCH", true);
            startActivity(i);
        }

        if (butt == verify) {
            Intent i = new Intent(getApplicationContext(), VerifyAshaActivity.class);
            i.putExtra("asha_id", _id);
            i.putExtra("arep_id", "1");
            startActivity(i);
        }

        // Both the dashboard button and the photo open the dashboard, with the photo carried
        // across by the scene transition.
        if (butt == dashboard || butt == profileImage) {
            Intent i = new Intent(this, DashBoardAcvtivity.class);
            i.putExtra("anm_id", subId);
            i.putExtra("_id", _id);
            i.putExtra("arep_id", "1");
            i.putExtra("anm_name", anm_name);
            i.putExtra("anm_mobile", anm_mobile);
            i.putExtra("BitmapImage", bitmap);
            // The photo is shared with DashBoardAcvtivity's profile_pic under the same transition name.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    profileImage, getString(R.string.image_animation));
            ActivityCompat.startActivity(this, i, options.toBundle());
        }
    }

    @Override
    public void onBackPressed() {
        try {
            File sd = getFilesDir();
            // The databases folder sits beside the files folder and is reached through "..". The
            // copy lands in the files folder as subId + "_back.db", e.g. "12_back.db". Any
            // exception is swallowed.
            if (sd.canWrite()) {
                File locDB = new File(HomeActivity.this.getFilesDir(), "../databases/");
                String backupDBPath = subId + "_back.db";
                File currentDB = new File(locDB, "appejan.db");
                File backupDB = new File(sd, backupDBPath);
                if (currentDB.exists()) {
                    Fxn.copyFile(currentDB, backupDB);
                }
                Log.e("backup file", "Created" + sd.getAbsolutePath() + "---------" + subId + "_back.db");
            }
        } catch (Exception e) {

        }
        // Runs whether or not the copy worked.
        finish();
    }

    // Fills village_list in step with the labels, so a position gives the centre's village.
    public List<String> getAllLabels() {
        // The cursor still holding the ANM row from onCreate is closed here before c is reused.
        List<String> labels = new ArrayList<String>();
        if (c != null) {
            c.close();
        }
        c = mydb.getSelectAgan();
        if (c.moveToFirst()) {
            do {
                labels.add(c.getString(c.getColumnIndex("aganwadi")));
                village_list.add(c.getString(c.getColumnIndex("village")));
            } while (c.moveToNext());
        }
        return labels;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String label = parent.getItemAtPosition(position).toString();
        if (c != null) {
            c.close();
        }
        // The centre is looked up by its label together with the village at the same position in
        // village_list.
        c = mydb.getAshaDetails(label, village_list.get(position));
        if (c.moveToFirst()) {
            name.setText("नाम: " + c.getString(c.getColumnIndex("asha_name")));
            awc.setText("Mo: " + c.getString(c.getColumnIndex("aid")));
            village.setText("गांव: " + c.getString(c.getColumnIndex("village")));
            chc.setText("CHC: " + c.getString(c.getColumnIndex("chc")));
            phc.setText("PHC: " + c.getString(c.getColumnIndex("phc")));
            block.setText("ब्लॉक: " + c.getString(c.getColumnIndex("block")));
            dist.setText("जिला: " + c.getString(c.getColumnIndex("distt")));
            anm.setText("ANM: " + c.getString(c.getColumnIndex("anm_name"))
                    + "  सब सेंटर आई.डी.: " + subId);

            // These fields feed onClick's extras; with no matching row they keep the previous
            // selection's values.
            _id = c.getString(c.getColumnIndex("aid"));
            village1 = c.getString(c.getColumnIndex("village"));
            chc1 = c.getString(c.getColumnIndex("chc"));
            // subcenter1 takes the phc column.
            subcenter1 = c.getString(c.getColumnIndex("phc"));
            block1 = c.getString(c.getColumnIndex("block"));
            distt1 = c.getString(c.getColumnIndex("distt"));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    /**
     * Looks in the files folder for subId + "appanm_rest.db", e.g. "12appanm_rest.db" for subId
     * 12; without that file nothing happens. On Yes, the database is closed and the file copied
     * over appejan.db. The adapter is then fetched again and the backup deleted, so the question
     * is not asked again.
     */
    public void restoreDb() {
        File sd = getFilesDir();
        String backupDBPath = subId + "appanm_rest.db";
        Log.e("Database name", backupDBPath);
        if (sd.canWrite()) {
            File locDB = new File(HomeActivity.this.getFilesDir(), "../databases/");
            final File currentDB = new File(locDB, "appejan.db");
            final File backupDB = new File(sd, backupDBPath);
            if (backupDB.exists()) {
                new AlertDialog.Builder(this)
                        .setMessage("Do you want to restore ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            // The open database is closed before its file is
                                            // overwritten, and the adapter is fetched again before
                                            // the counts below are read.
                                            mydb.myclose();
                                            Fxn.copyFile(backupDB, currentDB);
                                            mydb = DBAdapter.getInstance(getApplicationContext());

                                            backupDB.delete();

                                            // getTotalANCPNC with "0" to "3" fills the message's
                                            // eligible couples, ANC, PNC and IMNCI counts, in that
                                            // order.
                                            String message = "आपके डेटाबेस में  " + mydb.getTotalANCPNC("0") + " योग्य दम्पती, " + mydb.getTotalANCPNC("1")
                                                    + " anc , " + mydb.getTotalANCPNC("2") + " pnc और " + mydb.getTotalANCPNC("3") + " IMNCI डाउनलोड हुए हैं!";
                                            // Dismissing the message finishes this screen; an
                                            // exception anywhere in the restore is only printed.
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
                                }).setNegativeButton("No", null).show();
            }
        }
    }

    /**
     * Returns the builder rather than a dialog, so callers show it and can attach listeners to the
     * AlertDialog that show returns; its "ठीक" button only dismisses.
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
