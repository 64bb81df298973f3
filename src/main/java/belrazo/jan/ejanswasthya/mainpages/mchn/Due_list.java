package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.adapter.LazyCursorAdapterDueList;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.modal.DueListModal;

/**
 * Shows, for one ASHA, how many children are due for each vaccine or supplement dose, with a
 * spinner of aganwadi names for switching between ASHAs.
 */
public class Due_list extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener {
    // view declarations
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.ItemDecoration dividerDecoration;

    // Database and cursor declarations
    private DBAdapter mydb;
    private Cursor currentCursor;

    // List Declarations
    private ArrayList<Integer> day_month = new ArrayList<>();
    private ArrayList<String> day_mchnday = new ArrayList<>();

    // spinner and selected ids
    private Spinner ashaSpinner;
    private String asha_id, arep_id;
    private List<String> lables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due_list_new);
        lables = new ArrayList<>();

        // Initialization
        mRecyclerView = (RecyclerView) findViewById(R.id.list);
        ashaSpinner = (Spinner) findViewById(R.id.Home_ashaSpinner);
        mydb = DBAdapter.getInstance(getApplicationContext());


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            asha_id = extras.getString("asha_id");
            arep_id = extras.getString("arep_id");
        }

        // This must be the same list the spinner adapter shows, because setSpinnerSelection turns
        // an aganwadi name into a position with lables.indexOf.
        lables = getAllLabels();

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lables);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ashaSpinner.setAdapter(dataAdapter);

        // Runs after the adapter is set, since the selection is a position within that adapter.
        setSpinnerSelection();
        ashaSpinner.setOnItemSelectedListener(this);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // This first list uses the asha_id from the intent extras. A spinner selection later
        // replaces it with the aid looked up for the chosen aganwadi.
        mAdapter = new LazyCursorAdapterDueList(this, AllDoseQry(), asha_id, arep_id);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        dividerDecoration = itemDecoration;
        ImageView back_icon = (ImageView) findViewById(R.id.back_icon);

        back_icon.setOnClickListener(this);
    }

    // Selects the aganwadi whose MCHN day is the next one on or after today in the current month
    private void setSpinnerSelection() {
        // day_month and day_mchnday are parallel lists with one entry per recognised anm_mchnday
        // row; rows matching none of the eight labels are skipped. Both are fields that are only
        // appended to, so this runs once per activity.
        try {
            String day;
            Cursor c;
            Cursor idd = mydb.rawQuery("select anm_mchnday from asha_dets");
            Log.v("Cursor Object", DatabaseUtils.dumpCursorToString(idd));
            while (idd.moveToNext()) {
                if (idd.getString(0) != null) {
                    if (idd.getString(0).equalsIgnoreCase("प्रथम-गुरुवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        // Calendar numbers Sunday as 1 through Saturday as 7, and 5 is
                        // Calendar.THURSDAY, so this is the number of days from the 1st to the
                        // first Thursday. A negative value means the 1st falls later in the week
                        // than Thursday. Example: a 1st on Saturday gives 5 - 7 = -2, plus 7 is 5,
                        // so the first Thursday is the 6th.
                        int dayOfWeek = 5 - calendar.get(Calendar.DAY_OF_WEEK);

                        if (dayOfWeek < 0) {

                            calendar.add(Calendar.DATE, dayOfWeek + 7);
                        } else {
                            calendar.add(Calendar.DATE, dayOfWeek);
                        }

                        Log.d("second", calendar.getTime().getDate() + "");
                        Log.d("hhhdd", calendar.get(Calendar.DAY_OF_WEEK) + "");
                        Log.d("fi", 5 + "");
                        day_month.add(calendar.getTime().getDate());
                        day_mchnday.add("प्रथम-गुरुवार");
                    } else if (idd.getString(0).equalsIgnoreCase("द्वितिय-गुरुवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int dayOfWeek = 5 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (dayOfWeek < 0) {
                            calendar.add(Calendar.DATE, dayOfWeek + 7);
                        } else {
                            calendar.add(Calendar.DATE, dayOfWeek);
                        }

                        Log.d("second", calendar.getTime().getDate() + "");
                        Log.d("hhhdd", calendar.get(Calendar.DAY_OF_WEEK) + "");
                        Log.d("fi", 5 + "");
                        // Later Thursdays add whole weeks to the first one's day number instead of
                        // going through Calendar. The value therefore never rolls into the next
                        // month and is at most 7 + 21 = 28, for the fourth Thursday.
                        day_month.add(calendar.getTime().getDate() + 7);
                        day_mchnday.add("द्वितिय-गुरुवार");
                    } else if (idd.getString(0).equalsIgnoreCase("तृतिय-गुरुवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int dayOfWeek = 5 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (dayOfWeek < 0) {
                            calendar.add(Calendar.DATE, dayOfWeek + 7);
                        } else {
                            calendar.add(Calendar.DATE, dayOfWeek);
                        }

                        day_month.add(calendar.getTime().getDate() + 14);
                        day_mchnday.add("तृतिय-गुरुवार");


                    } else if (idd.getString(0).equalsIgnoreCase("चतुर्थ-गुरुवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int dayOfWeek = 5 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (dayOfWeek < 0) {
                            calendar.add(Calendar.DATE, dayOfWeek + 7);
                        } else {
                            calendar.add(Calendar.DATE, dayOfWeek);
                        }

                        day_month.add(calendar.getTime().getDate() + 21);
                        day_mchnday.add("चतुर्थ-गुरुवार");

                    } else if (idd.getString(0).equalsIgnoreCase("प्रथम-सोमवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        // Same offset with 2, which is Calendar.MONDAY. Example: a 1st on Tuesday
                        // (3) gives -1, plus 7 is 6, so the first Monday is the 7th.
                        int dayOfWeek = 2 - calendar.get(Calendar.DAY_OF_WEEK);

                        if (dayOfWeek < 0) {

                            calendar.add(Calendar.DATE, dayOfWeek + 7);
                        } else {
                            calendar.add(Calendar.DATE, dayOfWeek);
                        }

                        day_month.add(calendar.getTime().getDate());
                        day_mchnday.add("प्रथम-सोमवार");
                    } else if (idd.getString(0).equalsIgnoreCase("द्वितिय-सोमवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int dayOfWeek = 2 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (dayOfWeek < 0) {

                            calendar.add(Calendar.DATE, dayOfWeek + 7);
                        } else {
                            calendar.add(Calendar.DATE, dayOfWeek);
                        }

                        day_month.add(calendar.getTime().getDate() + 7);
                        day_mchnday.add("द्वितिय-सोमवार");
                    } else if (idd.getString(0).equalsIgnoreCase("तृतिय-सोमवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int dayOfWeek = 2 - calendar.get(Calendar.DAY_OF_WEEK);
                        if (dayOfWeek < 0) {

                            calendar.add(Calendar.DATE, dayOfWeek + 7);
                        } else {
                            calendar.add(Calendar.DATE, dayOfWeek);
                        }

                        day_month.add(calendar.getTime().getDate() + 14);
                        day_mchnday.add("तृतिय-सोमवार");


                    } else if (idd.getString(0).equalsIgnoreCase("चतुर्थ-सोमवार")) {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                        calendar.set(Calendar.DATE, 1);
                        int dayOfWeek = 2 - calendar.get(Calendar.DAY_OF_WEEK);

                        if (dayOfWeek < 0) {
                            calendar.add(Calendar.DATE, dayOfWeek + 7);
                        } else {
                            calendar.add(Calendar.DATE, dayOfWeek);
                        }

                        day_month.add(calendar.getTime().getDate() + 21);
                        day_mchnday.add("चतुर्थ-सोमवार");

                    }
                }
            }
            int[] day_arrry = new int[day_month.size()];
            for (int i = 0; i < day_arrry.length; i++) {
                day_arrry[i] = day_month.get(i);
            }
            Calendar calendar = Calendar.getInstance();
            // Only the copy is sorted, so positions in day_month still line up with day_mchnday
            // for the lookup below.
            Arrays.sort(day_arrry);
            int presentDate = calendar.getTime().getDate();
            for (int i = 0; i < day_arrry.length; i++) {
                // Picks the earliest MCHN day on or after today's day of the month. If every day
                // has already passed, nothing is selected here and the spinner keeps its first
                // entry.
                if (day_arrry[i] >= presentDate) {
                    // indexOf returns the first match, so when two rows share a day number, the
                    // earlier row's label is used.
                    int pos = day_month.indexOf(day_arrry[i]);
                    day = day_mchnday.get(pos);
                    c = mydb.rawQuery("select aganwadi from asha_dets where anm_mchnday='" + day + "'");
                    // When several aganwadis share that MCHN day, only the first row returned is
                    // selected.
                    if (c.moveToFirst()) {
                        ashaSpinner.setSelection(lables.indexOf(c.getString(0)));
                    }
                    c.close();
                    break;
                }
            }
            idd.close();
        } catch (Exception e) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("संदेश")
                    .setMessage("कृपया पहले mchn माइक्रो प्लान भरे।")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }

                    }).show();


        }
    }

    /**
     * Shows msg in a dialog whose OK button only closes it.
     */
    public void showAlert(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder
                .setTitle("Alert")
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).show();
    }

    /**
     * Returns aganwadi names in the order getSelectAgan gives them; an empty cursor gives an empty
     * list. The cursor stays in currentCursor.
     */
    public List<String> getAllLabels() {
        List<String> labels = new ArrayList<>();
        currentCursor = mydb.getSelectAgan();
        if (currentCursor.moveToFirst()) {
            do {
                String aganwadi_Nmae = currentCursor.getString(currentCursor.getColumnIndex("aganwadi"));
                Log.e("aganwadi_Nmae==", aganwadi_Nmae);
                labels.add(currentCursor.getString(currentCursor.getColumnIndex("aganwadi")));
            } while (currentCursor.moveToNext());
        }
        return labels;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String label1 = parent.getItemAtPosition(position).toString();
        if (currentCursor != null) {
            currentCursor.close();
        }
        currentCursor = mydb.getAshaID(label1);
        if (currentCursor.moveToFirst()) {
            asha_id = currentCursor.getString(currentCursor.getColumnIndex("aid"));
            mRecyclerView.setHasFixedSize(true);

            mLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLayoutManager);

            //  specify an adapter
            mAdapter = new LazyCursorAdapterDueList(this, AllDoseQry(), asha_id, arep_id);
            mRecyclerView.setAdapter(mAdapter);
            if (dividerDecoration != null) {
                mRecyclerView.removeItemDecoration(dividerDecoration);
            }
            RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            mRecyclerView.addItemDecoration(itemDecoration);
            dividerDecoration = itemDecoration;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        String label1 = parent.getItemAtPosition(0).toString();
        currentCursor = mydb.getAshaID(label1);
        if (currentCursor.moveToFirst()) {
            asha_id = currentCursor.getString(currentCursor.getColumnIndex("aid"));
            mRecyclerView.setHasFixedSize(true);

            mLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLayoutManager);

            mAdapter = new LazyCursorAdapterDueList(this, AllDoseQry(), asha_id, arep_id);
            mRecyclerView.setAdapter(mAdapter);
            RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            mRecyclerView.addItemDecoration(itemDecoration);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, and it closes the activity.
        switch (v.getId()) {
            case R.id.back_icon:
                finish();

                break;
        }

    }

    /**
     * Runs one count query per dose for the current asha_id and returns an entry for each dose
     * with a nonzero count.
     */
    private ArrayList<DueListModal> AllDoseQry() {
        // Entry i names the count from qurys[i], so both arrays must keep the same length (33) and
        // the same order.
        String[] dose_name = {
                "BCG",
                "HB Birth dose",
                "OPV 0",
                "Pentavalent 1",
                "Rota virus 1",
                "PCV 1",
                "OPV 1",
                "IPV 1",
                "Pentavalent 2",
                "PCV 2",
                "Rota virus 2",
                "OPV 2",
                "Pentavalent 3",
                "PCV 3",
                "Rota virus 3",
                "OPV 3",
                "IPV 2",
                "Measles 1",
                "Vitamin A-1",
                "Measles 2",
                "DPT Booster 1",
                "OPV Booster",
                "Vitamin A-2",
                "Vitamin A-3",
                "Vitamin A-4",
                "Vitamin A-5",
                "Vitamin A-6",
                "Vitamin A-7",
                "Vitamin A-8",
                "Vitamin A-9",
                "DPT Booster 2",
                "TT 10",
                "TT 16"
        };

        DueListModal d;
        Cursor cursor;
        ArrayList<DueListModal> DueListModallist = new ArrayList<>();
        final String ashaIdSql = asSqlNumber(asha_id);
        // Each query counts children of this asha_id who have a dose pending, where '0000-00-00'
        // marks a dose not yet given and age is the number of days since dob through julianday.
        // For example, a child 50 days old with pentavalent still '0000-00-00' counts under
        // "Pentavalent 1" (over 42, under 365). Follow-up doses become due 28 days after the
        // previous dose's date while the child is under 1825 days. Vitamin use
        // back-to-back 180-day bands, so a child 700 days old falls only in the Vitamin A-3 band
        // (660 to 840).
        final String[] qurys =
                {"select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 0 and julianday('now') - julianday(dob) < 365 and bcg0 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where cast(julianday('now') - julianday(dob) as integer) == 1 and heb0 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 1 and julianday('now') - julianday(dob) < 365 and opv0 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 42 and julianday('now') - julianday(dob) < 365 and pentavalent ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 42 and julianday('now') - julianday(dob) < 365 and rota_virus_1 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 42 and julianday('now') - julianday(dob) < 365 and pcv_1 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 42 and julianday('now') - julianday(dob) < 365 and opv1 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 42 and julianday('now') - julianday(dob) < 365 and ipv1 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(pentavalent) > 28 and julianday('now') - julianday(dob) < 1825 and pentavalent !='0000-00-00'and pentavalent2 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(pcv_1) > 28 and julianday('now') - julianday(dob) < 1825 and pcv_1 !='0000-00-00'and pcv_2 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(rota_virus_1) > 28 and julianday('now') - julianday(dob) < 1825 and rota_virus_1 !='0000-00-00'and rota_virus_2 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(opv1) > 28 and julianday('now') - julianday(dob) < 1825 and opv1 !='0000-00-00'and opv2 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(pentavalent2) > 28 and julianday('now') - julianday(dob) < 1825 and pentavalent2 !='0000-00-00'and pentavalent3 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(pcv_2) > 28 and julianday('now') - julianday(dob) < 1825 and pcv_2 !='0000-00-00'and pcv_3 ='0000-00-00' and asha_id =" + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(rota_virus_2) > 28 and julianday('now') - julianday(dob) < 1825 and rota_virus_2 !='0000-00-00'and rota_virus_3 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(opv2) > 28 and julianday('now') - julianday(dob) < 1825 and opv2 !='0000-00-00'and opv3 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(ipv1) > 28 and julianday('now') - julianday(dob) < 1825 and ipv1 !='0000-00-00'and ipv2 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 270 and julianday('now') - julianday(dob) < 1825 and measles1 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 270 and julianday('now') - julianday(dob) < 1825 and vitamin_A1 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(measles1) > 270 and julianday('now') - julianday(dob) < 1825 and measles1 !='0000-00-00' and measles2 ='0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 480 and julianday('now') - julianday(dob) < 2555 and dpt_booster_1 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 480 and julianday('now') - julianday(dob) < 1825 and opv_booster_1 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 480 and julianday('now') - julianday(dob) < 660 and vitamin_A2 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 660 and julianday('now') - julianday(dob) < 840 and vitamin_A3 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 840 and julianday('now') - julianday(dob) < 1020 and vitamin_A4 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 1020 and julianday('now') - julianday(dob) < 1200 and vitamin_A5 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 1200 and julianday('now') - julianday(dob) < 1380 and vitamin_A6 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 1380 and julianday('now') - julianday(dob) < 1560 and vitamin_A7 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 1560 and julianday('now') - julianday(dob) < 1740 and vitamin_A8 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 1740 and julianday('now') - julianday(dob) < 1860 and vitamin_A9 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 1800 and julianday('now') - julianday(dob) < 2555 and dpt_booster_2 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 3600 and tt10 = '0000-00-00' and asha_id = " + ashaIdSql,
                        "select count(*) as cnt from tblchild where julianday('now') - julianday(dob) > 5760 and tt16 = '0000-00-00' and asha_id = " + ashaIdSql
                };
        mydb = DBAdapter.getInstance(getApplicationContext());

        // count(*) always yields one row, and doses whose count is "0" are left out. The list
        // therefore shows only doses with something due, in dose_name order.
        for (int i = 0; i < qurys.length; i++) {
            cursor = mydb.getWorkPlanListALL(qurys[i]);
            if (cursor != null && (cursor.getCount() > 0)) {
                Log.e("Count Of The Cursor", "--------------------------------------" + cursor.getCount());
                cursor.moveToFirst();
                try {
                    do {
                        if (!cursor.getString(cursor.getColumnIndex("cnt")).equals("0")) {
                            d = new DueListModal(dose_name[i], cursor.getString(cursor.getColumnIndex("cnt")));
                            DueListModallist.add(d);
                        }

                    } while (cursor.moveToNext());
                } catch (Exception h) {
                    Log.e("FAILED", cursor.getString(cursor.getColumnIndex("cnt")) + "  " + h.getMessage());
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        return DueListModallist;


    }

    /**
     * Builds the right-hand side of "asha_id = ...". The value is quoted by sqlEscapeString and
     * cast, so it compares as a number; for example, "12" becomes CAST('12' AS NUMERIC). A null id
     * gives NULL, and asha_id = NULL is never true in SQL, so every count is 0 and the list comes
     * out empty.
     */
    private static String asSqlNumber(String value) {
        if (value == null) {
            return "NULL";
        }
        return "CAST(" + DatabaseUtils.sqlEscapeString(value) + " AS NUMERIC)";
    }
}
