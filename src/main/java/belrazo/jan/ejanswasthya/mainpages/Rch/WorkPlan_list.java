/*
 * Builds a work list of registered records from three SQL result sets and lets the user search,
 * filter, sort and open them. One set joins ecs with preg_reg, one joins ecs with tblchild for
 * children more than 60 days past dob, and one takes ecs rows with activity_status 3 that have no
 * tblchild match. DBAdapter.WorkPlan merges the three cursors into WorkPlanList items, which
 * WorkPlanAdapter shows. The extra arep_id picks the scope: "1" queries every record, and "0"
 * limits each query to the extra asha_id. onCreate and onResume load the default list, the
 * spinners call getDataList, the sort button reloads through setAdapter, and the search box
 * narrows workPlanList into ecsTable in memory; a tap opens an ANC, PNC or IMNCI screen chosen
 * from activity_status and activity_checkup_status.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.adapter.WorkPlanAdapter;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;
import belrazo.jan.ejanswasthya.modal.WorkPlanList;

/**
 * As a ListActivity, the screen's layout must contain a ListView with the id android.R.id.list.
 * The class itself receives spinner selections through onItemSelected and sort button clicks
 * through onClick.
 */
public class WorkPlan_list extends ListActivity implements MaterialSpinner.OnItemSelectedListener, View.OnClickListener {
    ListView lst;
    /**
     * Cursor kept open by the "Next Checkup" sort. It is closed before each replacement there and
     * once more in onDestroy.
     */
    Cursor c;
    int check_no;
    /**
     * The list last loaded from the database. Every query path reassigns it, and taps and long
     * presses index into it while the search box is empty.
     */
    ArrayList<WorkPlanList> workPlanList;
    EditText search_ec;
    FloatingActionButton sort;
    /**
     * Replaced by a new adapter on each reload or search keystroke rather than updated in place.
     */
    WorkPlanAdapter workPlanAdapter;
    /**
     * Shared instance from DBAdapter.getInstance. It is fetched in onCreate and again in onResume.
     */
    private DBAdapter mydb;
    /**
     * Both stay "-1" when no extras arrive, so neither the "1" nor the "0" branch runs and the
     * list cursors stay null. Integer.parseInt accepts "-1", and getDataList then treats it like
     * the per-asha case. When extras exist, getString returns null for a missing key, so callers
     * must supply arep_id because the later equals calls depend on it.
     */
    String asha_id = "-1", arep_id = "-1";
    int rep_ind = -1;
    /**
     * Read from the extras and passed only to get_preg_reg, whose rows onCreate writes to the log.
     */
    private Boolean IsRCH = true;
    /**
     * Subset of workPlanList produced by the search box. While the box has text, tap and long
     * press positions index into this list, so they match the rows on screen.
     */
    ArrayList<WorkPlanList> ecsTable = new ArrayList<WorkPlanList>();
    MaterialSpinner village_wise, awc_wise, othetrs_wise;
    /**
     * Backing lists for the three spinners. Index 0 of each holds a placeholder, so a selected
     * index of 0 means that field is not filtered.
     */
    ArrayList<String> village_list = new ArrayList<>();
    ArrayList<String> aganwadi = new ArrayList<>();
    ArrayList<String> anc_pnc_imnci = new ArrayList<>();
    String cnt;
    int day;
    /**
     * Index of the last sort choice, checked in advance when the sort dialog opens again. 0 is "EC
     * No" and 1 is "Next Checkup".
     */
    int inputSelection = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_work_plan_list);
        search_ec = (EditText) findViewById(R.id.search_ec);
        sort = (FloatingActionButton) findViewById(R.id.sort);
        sort.setOnClickListener(this);
        // When no extras arrive, arep_id and asha_id keep their "-1" defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            arep_id = extras.getString("arep_id");
            asha_id = extras.getString("asha_id");
            IsRCH = extras.getBoolean("IsRCH");
        }

        // The watcher is registered before mydb and workPlanList are set. This works because it
        // fires only on later user edits, after onCreate has loaded the list.
        search_ec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilt from workPlanList on every change. A row stays if its ec_no contains the
                // typed text exactly as written, or its name contains it ignoring case. Typing
                // "12" keeps ec_no "1203" and "3120"; typing "SITA" keeps the name "Sita". Empty
                // text keeps every row.
                ecsTable = new ArrayList<WorkPlanList>();
                for (WorkPlanList et : workPlanList) {
                    if (et.ec_no.toString().contains(s.toString()) || et.name.toString().toLowerCase().contains(s.toString().toLowerCase())) {
                        ecsTable.add(et);
                    }
                }
                // The new adapter wraps only the filtered list. workPlanList is untouched, so
                // clearing the text brings every row back.
                workPlanAdapter = new WorkPlanAdapter(WorkPlan_list.this, R.layout.list_row,
                        ecsTable, mydb);
                lst.setAdapter(workPlanAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // mydb must be assigned before the queries below run.
        mydb = DBAdapter.getInstance(getApplicationContext());


        // Writes the row count and the rows of get_preg_reg(IsRCH) to the log, with each column
        // value joined by " | ". The cursor serves only this log and is closed right after.
        Cursor pendSms = mydb.get_preg_reg(IsRCH);
        Log.e("IsRCH", "------------------------------------------" + IsRCH + "  Count : " + pendSms.getCount());
        if (pendSms.getCount() > 0) {
            pendSms.moveToFirst();
            Log.e("----------------", "---------------------------------------------------------------");
            while (pendSms.moveToNext()) {
                String val = "";
                for (String cn : pendSms.getColumnNames()) {
                    val = val + " | " + pendSms.getString(pendSms.getColumnIndex(cn));
                }

                Log.e("-------------------", val + "");
            }
            Log.e("----------------", "---------------------------------------------------------------");
        }
        pendSms.close();

        // All three stay null when arep_id is neither "1" nor "0", and they are passed to WorkPlan
        // as they are.
        Cursor C_preg = null, C_child = null, C_NotIn = null;
        if (arep_id.equals("1")) {
            // Scope "1" pregnancy rows: all records with activity_status other than 0, one row per
            // mobile because of group by. day and lmpday are julianday differences and keep a
            // fractional part, since 'now' includes the time of day. An lmp 100 days back gives
            // lmpday of about 100.5 at noon UTC.
            String qry = "select e.mobile,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.ddate)) as day," +
                    "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                    "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                    "where e.activity_status !=0  group by e.mobile order by e.ec_no desc";

            // Child rows need julianday('now') minus julianday(c.dob) to exceed 60, and two
            // baby_condition values are excluded. A date-only dob parses as midnight, so a child
            // born exactly 60 days ago gives about 60.5 at noon UTC and already qualifies. _id and
            // lmp come back empty.
            String qury_imnci = "select e.mobile,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob))" +
                    " as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on e.asha_id = c.asha_id" +
                    " and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 and (c.baby_condition  != 'मृत' AND " +
                    " c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";

            // Records with activity_status 3 whose ec_no and whose asha_id both appear nowhere in
            // tblchild. A record is kept only when asha_dets has a row whose aid equals its
            // asha_id. activity_status is returned as the fixed text '3'.
            String NotIn = "select e.mobile,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00'))" +
                    " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                    "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  order by e.ec_no desc";
            // All three queries select the same twelve columns in the same order, and each one
            // runs through getWorkPlanListALL.
            C_preg = mydb.getWorkPlanListALL(qry);
            C_child = mydb.getWorkPlanListALL(qury_imnci);
            C_NotIn = mydb.getWorkPlanListALL(NotIn);

        } else if (arep_id.equals("0")) {
            // Scope "0" uses the same three query shapes, each limited to asha_id, and this
            // pregnancy query keeps only activity_status 1 or 2. sqlId leaves a numeric id
            // unquoted and quotes anything else.
            String qury = "select e.mobile,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.ddate)) as day," +
                    "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                    "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                    "where e.activity_status IN (1,2) and p.asha_id = " + sqlId(asha_id) + " group by e.mobile order by e.ec_no desc";

            String qury_child = "select e.mobile,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob))" +
                    " as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on e.asha_id = c.asha_id " +
                    "and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 Where c.asha_id = " + sqlId(asha_id) + " and (c.baby_condition" +
                    "  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";

            String NotIn = "select e.mobile,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00'))" +
                    " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on e.asha_id =" +
                    " asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and e.asha_id NOT IN (select asha_id from tblchild) and asha_id = " + sqlId(asha_id) +
                    " and e.activity_status = 3  order by e.ec_no desc";

            C_preg = mydb.getWorkPlanListALL(qury);
            C_child = mydb.getWorkPlanListALL(qury_child);
            C_NotIn = mydb.getWorkPlanListALL(NotIn);
        }
        // ListActivity looks up its list under this framework id.
        lst = (ListView) findViewById(android.R.id.list);
        village_wise = (MaterialSpinner) findViewById(R.id.village_wise);
        awc_wise = (MaterialSpinner) findViewById(R.id.awc_wise);
        othetrs_wise = (MaterialSpinner) findViewById(R.id.othetrs_wise);
        // All three spinners report to onItemSelected, which tells them apart by view id.
        village_wise.setOnItemSelectedListener(this);
        awc_wise.setOnItemSelectedListener(this);
        othetrs_wise.setOnItemSelectedListener(this);
        // Fills the spinners before the list is loaded. fillDropDown appends items without
        // clearing, so it runs only here, once per activity.
        fillDropDown();

        // WorkPlan merges the three cursors into the single list the adapter shows.
        workPlanList = mydb.WorkPlan(C_preg, C_child, C_NotIn);
        workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                workPlanList, mydb);

        lst.setAdapter(workPlanAdapter);
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Resolves the tapped position against the list the adapter currently shows: the full
            // list when the search box is empty, ecsTable otherwise.
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                if (search_ec.getText().toString().equals("")) {
                    OpenClassFrom(workPlanList, position);
                } else {
                    OpenClassFrom(ecsTable, position);
                }
            }
        });
        // Long press shows the photo stored as <ec_no>.jpg under the app folder on external
        // storage, with the row found by position in the list the adapter currently shows.
        lst.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View v, int position, long rowId) {
                String key_id = (search_ec.getText().toString().equals("") ? workPlanList : ecsTable).get(position).ec_no;
                ImageView img = new ImageView(getApplicationContext());
                String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + key_id + ".jpg";
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded. In that case the dialog opens without a picture.
                Bitmap bmp = BitmapFactory.decodeFile(imgfile);
                img.setImageBitmap(bmp);
                loadPhoto(img, 100, 100);
                return true;
            }
        });
    }

    /**
     * Builds the items for the three spinners from asha_dets. Village names are deduplicated with
     * contains and aganwadi names are not: rows (A,x), (A,y) and (B,x) give villages [Select
     * Village, A, B] and aganwadi [Select Aganwadi, x, y, x]. The status list is fixed, so the
     * indices 1, 2 and 3 of ANC, PNC and IMNCI become the status that onItemSelected passes to
     * getDataList.
     */
    private void fillDropDown() {
        Cursor cur = null;
        try {

            cur = mydb.rawQuery("select village,aganwadi from asha_dets");
            village_list.add("Select Village");
            aganwadi.add("Select Aganwadi");
            anc_pnc_imnci.add("Select All");
            while (cur.moveToNext()) {

                if (!village_list.contains(cur.getString(0))) {
                    village_list.add(cur.getString(0));

                }
                aganwadi.add(cur.getString(1));
            }
            anc_pnc_imnci.add("ANC");
            anc_pnc_imnci.add("PNC");
            anc_pnc_imnci.add("IMNCI");
            village_wise.setItems(village_list);
            awc_wise.setItems(aganwadi);
            othetrs_wise.setItems(anc_pnc_imnci);
        } catch (Exception e) {
            Log.e("error", e.toString());
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }

    @Override
    public void onDestroy() {

        // Closes the cursor left by the "Next Checkup" sort, then the shared database adapter.
        if (c != null) {
            c.close();
        }

        mydb.close();
        super.onDestroy();
    }

    /**
     * Reloads the default list on every return to the screen, including the first time, right
     * after onCreate. It replaces whatever a spinner filter, sort or search showed, and it does
     * not reapply the spinner selections. These queries add an id column in second place, taken
     * from tblchild.id for children and empty otherwise.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mydb = DBAdapter.getInstance(getApplicationContext());
        Cursor C_preg = null, C_child = null, C_NotIn = null;
        if (arep_id.equals("1")) {
            // In scope "1" this pregnancy query keeps activity_status 1 or 2 and does not group by
            // mobile, unlike the one in onCreate.
            String qry = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.ddate)) as day," +
                    "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                    "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                    "where e.activity_status IN (1,2) order by e.ec_no desc";
            String qury_imnci = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob))" +
                    " as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on e.asha_id = c.asha_id" +
                    " and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 and (c.baby_condition  != 'मृत' AND " +
                    " c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";
            String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00'))" +
                    " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                    "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  order by e.ec_no desc";
            C_preg = mydb.getWorkPlanListALL(qry);
            C_child = mydb.getWorkPlanListALL(qury_imnci);
            C_NotIn = mydb.getWorkPlanListALL(NotIn);

        } else if (arep_id.equals("0")) {
            // Scope "0" versions, each limited to asha_id through sqlId.
            String qury = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.ddate)) as day," +
                    "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                    "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                    "where e.activity_status IN (1,2) and p.asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

            String qury_child = "select e.mobile, c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob))" +
                    " as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on e.asha_id = c.asha_id " +
                    "and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 Where c.asha_id = " + sqlId(asha_id) + " and (c.baby_condition" +
                    "  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";
            String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00'))" +
                    " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                    "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

            C_preg = mydb.getWorkPlanListALL(qury);
            C_child = mydb.getWorkPlanListALL(qury_child);
            C_NotIn = mydb.getWorkPlanListALL(NotIn);
        }
        // The same merge and adapter swap that setAdapter performs, written out inline.
        workPlanList = mydb.WorkPlan(C_preg, C_child, C_NotIn);
        workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                workPlanList, mydb);
        lst.setAdapter(workPlanAdapter);
    }

    /**
     * Copies the drawable from the given view into the inflated custom_fullimage_dialog layout. It
     * then shows the layout in a dialog whose OK button dismisses it.
     */
    private void loadPhoto(ImageView tempImageView, int width, int height) {
        AlertDialog.Builder imageDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.custom_fullimage_dialog, (ViewGroup) findViewById(R.id.layout_root));
        ImageView image = (ImageView) layout.findViewById(R.id.fullimage);
        image.setImageDrawable(tempImageView.getDrawable());
        imageDialog.setView(layout);

        imageDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        imageDialog.create();
        imageDialog.show();
    }

    /**
     * Shows msg in a dialog titled "e-Jan". The OK handler is empty because an AlertDialog closes
     * itself when a button is pressed.
     */
    public void showAlert(String msg) {
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom))
                .setTitle("e-Jan")
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                }).show();
    }

    /**
     * Opens the follow-up screen for one row, chosen first by activity_status and then by
     * activity_checkup_status; a status outside 0 to 3 does nothing. The caller must pass the list
     * the adapter currently shows, so that position picks the tapped row.
     */
    private void OpenClassFrom(ArrayList<WorkPlanList> ecsTables, int position) {
        switch (ecsTables.get(position).getActivity_status()) {
            // Status 0 opens IMNCI registration with checkup_no set to the current checkup status
            // and WORKPLAN_to_IMNCI set to true.
            case 0:
                Intent intent = new Intent(this.getApplicationContext(),
                        NewImnciReg.class);
                intent.putExtra("asha_id", ecsTables.get(position).getAsha_id());
                intent.putExtra("ec_no", ecsTables.get(position).getEc_no());
                intent.putExtra("dob", ecsTables.get(position).getDob());
                intent.putExtra("arep_id", arep_id);
                intent.putExtra("id",ecsTables.get(position).getid());
                intent.putExtra("baby_no", "1");
                intent.putExtra("checkup_no", ecsTables.get(position).getActivity_checkup_status() + "");
                intent.putExtra("WORKPLAN_to_IMNCI", true);
                startActivity(intent);

                break;
            case 1:
                // For status 1, a checkup status above 3 opens PNC at checkup "0"; anything else
                // opens the ANC visit screen, which receives only asha_id and ec_no. So checkup 4
                // opens PNC and checkup 3 opens ANC.
                if (ecsTables.get(position).getActivity_checkup_status() > 3) {
                    Intent pnc = new Intent(this.getApplicationContext(), PncRagistor.class);
                    // Appending "" turns a null village into the text "null" instead of leaving
                    // the extra empty.
                    String village_pnc = mydb.getVillagebyEc_no(ecsTables.get(position).getEc_no(), ecsTables.get(position).getAsha_id()) + "";
                    pnc.putExtra("asha_id", ecsTables.get(position).getAsha_id());
                    pnc.putExtra("ec_no", ecsTables.get(position).getEc_no());
                    pnc.putExtra("village", village_pnc);
                    pnc.putExtra("pnc_checkup", "0");
                    pnc.putExtra("baby_no", "1");
                    pnc.putExtra("arep_id", arep_id);
                    startActivity(pnc);
                } else {
                    Intent anc = new Intent(this.getApplicationContext(), Anc_visit.class);

                    anc.putExtra("asha_id", ecsTables.get(position).getAsha_id());
                    anc.putExtra("ec_no", ecsTables.get(position).getEc_no());
                    startActivity(anc);
                }
                break;
            case 2:
                // Status 2 has three routes: checkup status 0 opens PNC at "0", above 6 opens
                // IMNCI registration at checkup "0", and every other value opens PNC at that
                // checkup. So checkup 7 goes to IMNCI, checkup 6 goes to PNC with pnc_checkup "6",
                // and negative values also take the last route.
                if (ecsTables.get(position).getActivity_checkup_status() == 0) {
                    Intent pnc = new Intent(this.getApplicationContext(), PncRagistor.class);
                    String village_pnc = mydb.getVillagebyEc_no(ecsTables.get(position).getEc_no(), ecsTables.get(position).getAsha_id()) + "";
                    pnc.putExtra("asha_id", ecsTables.get(position).getAsha_id());
                    pnc.putExtra("ec_no", ecsTables.get(position).getEc_no());
                    pnc.putExtra("village", village_pnc);
                    pnc.putExtra("pnc_checkup", ecsTables.get(position).getActivity_checkup_status() + "");
                    pnc.putExtra("arep_id", arep_id);
                    pnc.putExtra("baby_no", "1");
                    startActivity(pnc);
                } else if (ecsTables.get(position).getActivity_checkup_status() > 6) {


                    Intent intent1 = new Intent(this.getApplicationContext(),
                            NewImnciReg.class);
                    intent1.putExtra("asha_id", ecsTables.get(position).getAsha_id());
                    intent1.putExtra("arep_id", arep_id);
                    intent1.putExtra("id",ecsTables.get(position).getid());
                    intent1.putExtra("dob", ecsTables.get(position).getDob());
                    intent1.putExtra("ec_no", ecsTables.get(position).getEc_no());
                    String village = mydb.getVillagebyEc_no(ecsTables.get(position).getEc_no(), ecsTables.get(position).getAsha_id()) + "";
                    intent1.putExtra("village", village);
                    intent1.putExtra("checkup_no", "0");
                    intent1.putExtra("baby_no", "1");
                    intent1.putExtra("WORKPLAN_to_IMNCI", true);
                    startActivity(intent1);
                } else {
                    String village = mydb.getVillagebyEc_no(ecsTables.get(position).getEc_no(), ecsTables.get(position).getAsha_id()) + "";
                    Intent pnc = new Intent(this.getApplicationContext(), PncRagistor.class);
                    pnc.putExtra("asha_id", ecsTables.get(position).getAsha_id());
                    pnc.putExtra("ec_no", ecsTables.get(position).getEc_no());
                    pnc.putExtra("baby_no", "1");
                    pnc.putExtra("village", village);
                    pnc.putExtra("pnc_checkup", ecsTables.get(position).getActivity_checkup_status() + "");
                    pnc.putExtra("arep_id", arep_id);
                    startActivity(pnc);
                }
                break;
            // Status 3 opens IMNCI registration like status 0, but without the WORKPLAN_to_IMNCI
            // flag.
            case 3:
                Intent intent1 = new Intent(this.getApplicationContext(),
                        NewImnciReg.class);
                intent1.putExtra("asha_id", ecsTables.get(position).getAsha_id());
                intent1.putExtra("ec_no", ecsTables.get(position).getEc_no());
                intent1.putExtra("dob", ecsTables.get(position).getDob());
                intent1.putExtra("arep_id", arep_id);
                intent1.putExtra("baby_no", "1");
                intent1.putExtra("id",ecsTables.get(position).getid());
                intent1.putExtra("checkup_no", ecsTables.get(position).getActivity_checkup_status() + "");
                startActivity(intent1);
                break;
            default:

        }
    }

    /**
     * Each spinner change reloads the list through getDataList from all three current selections.
     * A spinner left on its placeholder contributes an empty string, and the status spinner's
     * index is passed as status. arep_id is parsed to the int that getDataList compares with 1.
     */
    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        String awc_name, village_name;
        switch (view.getId()) {
            case R.id.village_wise:
                // Clearing the village puts every aganwadi name back in the list, duplicates
                // included.
                if (position == 0) {
                    aganwadi.clear();
                    aganwadi.add("Select Aganwadi");
                    Cursor cur = mydb.rawQuery("select aganwadi from asha_dets");
                    while (cur.moveToNext()) {
                        aganwadi.add(cur.getString(0));
                    }
                    cur.close();
                    awc_wise.setItems(aganwadi);
                    // The aganwadi spinner has just been reset to index 0, so posawc below reads 0
                    // and awc stays empty. The call then filters by status alone.
                    awc_wise.setSelectedIndex(0);

                    int anc_pnc_imnci_pos = othetrs_wise.getSelectedIndex();
                    int posawc = awc_wise.getSelectedIndex();
                    String awc = "";
                    if (posawc != 0) {
                        awc = village_list.get(posawc);
                    }
                    getDataList("", awc, anc_pnc_imnci_pos + "", Integer.parseInt(arep_id));
                } else {
                    aganwadi.clear();
                    aganwadi.add("Select Aganwadi");
                    // Narrows the aganwadi names to the chosen village. sqlValue escapes the name,
                    // so Old'Town is sent as 'Old''Town'.
                    Cursor cur = mydb.rawQuery("select aganwadi from asha_dets where village=" + sqlValue(village_list.get(village_wise.getSelectedIndex())));
                    while (cur.moveToNext()) {
                        aganwadi.add(cur.getString(0));
                    }
                    cur.close();
                    awc_wise.setItems(aganwadi);
                    awc_wise.setSelectedIndex(0);
                    String awc = "";
                    int pos = othetrs_wise.getSelectedIndex();
                    switch (pos) {
                        case 0:
                            break;
                    }
                    int posawc = awc_wise.getSelectedIndex();
                    if (posawc != 0) {
                        awc = aganwadi.get(posawc);
                    }
                    // The aganwadi is back on its placeholder, so this filters by the chosen
                    // village and status only. Picking village "A" while the status spinner shows
                    // PNC calls getDataList("A", "", "2", ...).
                    getDataList(village_list.get(position), awc, othetrs_wise.getSelectedIndex() + "", Integer.parseInt(arep_id));

                }
                break;
            case R.id.awc_wise:
                // With the aganwadi placeholder selected, only the village, if one is chosen, and
                // the status filter the list.
                if (position == 0) {
                    int posvillage = village_wise.getSelectedIndex();
                    village_name = "";
                    if (posvillage != 0) {
                        village_name = village_list.get(posvillage);
                    }
                    int anc_pnc_imnci_pos = othetrs_wise.getSelectedIndex();
                    getDataList(village_name, "", anc_pnc_imnci_pos + "", Integer.parseInt(arep_id));
                } else {
                    int anc_pnc_imnci_pos = othetrs_wise.getSelectedIndex();
                    int posvillage = village_wise.getSelectedIndex();
                    village_name = "";
                    if (posvillage != 0) {
                        village_name = village_list.get(posvillage);
                    }
                    // position indexes aganwadi directly, because the spinner items and the list
                    // share the placeholder at index 0.
                    getDataList(village_name, aganwadi.get(position), anc_pnc_imnci_pos + "", Integer.parseInt(arep_id));
                }
                break;
            case R.id.othetrs_wise:
                // "Select All" maps to status "0", which getDataList reads as no status filter.
                if (position == 0) {
                    int posvillage = village_wise.getSelectedIndex();
                    village_name = "";
                    if (posvillage != 0) {
                        village_name = village_list.get(posvillage);
                    }
                    int posawc = awc_wise.getSelectedIndex();
                    awc_name = "";
                    if (posawc != 0) {
                        awc_name = aganwadi.get(posawc);
                    }
                    getDataList(village_name, awc_name, "0", Integer.parseInt(arep_id));
                } else {
                    int posvillage = village_wise.getSelectedIndex();
                    village_name = "";
                    if (posvillage != 0) {
                        village_name = village_list.get(posvillage);
                    }
                    int posawc = awc_wise.getSelectedIndex();
                    awc_name = "";
                    if (posawc != 0) {
                        awc_name = aganwadi.get(posawc);
                    }
                    // The position itself is the status: ANC is 1, PNC is 2, IMNCI is 3.
                    getDataList(village_name, awc_name, position + "", Integer.parseInt(arep_id));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sort:
                // Sort dialog. The choice reruns the default queries in a new order and reloads
                // the full scoped list, regardless of spinner filters or search text.
                final CharSequence[] items = {"EC No", "Next Checkup"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Select Sort Type");
                builder.setSingleChoiceItems(items, inputSelection, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Stored so that the dialog opens on this choice next time.
                        inputSelection = item;
                        Cursor C_preg = null, C_child = null, C_NotIn = null;
                        switch (item) {
                            // "EC No" uses the onResume queries, ordered by ec_no descending. In
                            // scope "0" the pregnancy query here still groups by mobile.
                            case 0:
                                if (arep_id.equals("1")) {
                                    String qry = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday(p.ddate)) as day," +
                                            "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status" +
                                            ", e.activity_status from ecs as e " +
                                            "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                                            "where e.activity_status IN (1,2) order by e.ec_no desc";

                                    String qury_imnci = "select e.mobile,c.id ,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday(c.dob))" +
                                            " as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on " +
                                            "e.asha_id = c.asha_id" +
                                            " and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 and (c.baby_condition  != 'मृत' AND " +
                                            " c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";

                                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday('0000-00-00'))" +
                                            " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  order by e.ec_no desc";
                                    C_preg = mydb.getWorkPlanListALL(qry);
                                    C_child = mydb.getWorkPlanListALL(qury_imnci);
                                    C_NotIn = mydb.getWorkPlanListALL(NotIn);

                                } else if (arep_id.equals("0")) {
                                    String qury = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday(p.ddate)) as day," +
                                            "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                                            "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                                            "where e.activity_status IN (1,2) and p.asha_id = " + sqlId(asha_id) + " group by e.mobile order by e.ec_no desc";

                                    String qury_child = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday(c.dob))" +
                                            " as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on " +
                                            "e.asha_id = c.asha_id and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 " +
                                            "Where c.asha_id = " + sqlId(asha_id) + " and" +
                                            " (c.baby_condition  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";

                                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday('0000-00-00'))" +
                                            " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

                                    C_preg = mydb.getWorkPlanListALL(qury);
                                    C_child = mydb.getWorkPlanListALL(qury_child);
                                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                                }
                                setAdapter(C_preg, C_child, C_NotIn);
                                break;
                            // "Next Checkup" orders pregnancy and child rows by their own
                            // nxt_checkup column in descending order. The activity_status 3 rows
                            // keep ec_no order.
                            case 1:

                                if (arep_id.equals("1")) {
                                    String qry = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday(p.ddate)) as day," +
                                            "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                                            "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                                            "where e.activity_status IN (1,2)  group by e.mobile order by p.nxt_checkup desc";

                                    String qury_imnci = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday(c.dob))" +
                                            " as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on " +
                                            "e.asha_id = c.asha_id" +
                                            " and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 and (c.baby_condition  != 'मृत' AND " +
                                            " c.baby_condition  != 'माइग्रेट') order by c.nxt_checkup desc";

                                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday('0000-00-00'))" +
                                            " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  order by e.ec_no desc";
                                    C_preg = mydb.getWorkPlanListALL(qry);
                                    C_child = mydb.getWorkPlanListALL(qury_imnci);
                                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                                    // The cursor previously held in c is closed before it is
                                    // replaced, and onDestroy closes the last one.
                                    if (c != null) {
                                        c.close();
                                    }
                                    c = mydb.getWorkPlanListCheckupDate();

                                } else if (arep_id.equals("0")) {
                                    String qury = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday(p.ddate)) as day," +
                                            "(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                                            "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                                            "where e.activity_status IN (1,2) and p.asha_id = " + sqlId(asha_id) + " group by e.mobile order by p.nxt_checkup desc";

                                    String qury_child = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday(c.dob))" +
                                            " as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on " +
                                            "e.asha_id = c.asha_id and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 " +
                                            "Where c.asha_id = " + sqlId(asha_id) + " and" +
                                            " (c.baby_condition  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') order by c.nxt_checkup desc";

                                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                                            "(julianday('now') - julianday('0000-00-00'))" +
                                            " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";
                                    C_preg = mydb.getWorkPlanListALL(qury);
                                    C_child = mydb.getWorkPlanListALL(qury_child);
                                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                                    workPlanList = mydb.WorkPlan(C_preg, C_child, C_NotIn);
                                    if (c != null) {
                                        c.close();
                                    }
                                    c = mydb.getWorkPlanListAshaNextCheckup(asha_id);
                                }
                                setAdapter(C_preg, C_child, C_NotIn);

                                break;
                        }
                        // Closes the dialog once the list has been reloaded.
                        dialog.dismiss();
                    }
                });

                builder.show();
                break;
        }
    }

    /**
     * Turns a value into an SQL literal. Null becomes the unquoted keyword null, and anything else
     * goes through DatabaseUtils.sqlEscapeString, which wraps it in single quotes and doubles
     * inner quotes. A comparison with null is never true in SQL, so a null value makes its
     * condition match no rows.
     */
    private static String sqlValue(String value) {
        return value == null ? "null" : DatabaseUtils.sqlEscapeString(value);
    }

    /**
     * Ids that look like integers, with an optional leading minus, go in unquoted so they compare
     * as numbers; anything else is quoted through sqlValue. "42" gives 42, "-1" gives -1, and "A7"
     * gives 'A7'.
     */
    private static String sqlId(String value) {
        if (value != null && value.matches("-?\\d+")) {
            return value;
        }
        return sqlValue(value);
    }

    /**
     * Rebuilds workPlanList from the three cursors and swaps in a new adapter. ecsTable is left as
     * it was.
     */
    public void setAdapter(Cursor C_preg, Cursor C_child, Cursor C_NotIn) {
        workPlanList = mydb.WorkPlan(C_preg, C_child, C_NotIn);
        workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                workPlanList, mydb);

        lst.setAdapter(workPlanAdapter);
    }

    /**
     * Picks queries by which filters are set: village and awc count as active when non-empty,
     * status when it is not "0", giving eight cases. Each case splits on asha_anm: 1 means all
     * records, and any other value limits rows to asha_id. For statuses 1 and 2, DBAdapter helpers
     * supply the rows and null child and NotIn cursors are passed; status 3 builds a child query
     * and a NotIn query. Some branches compare Integer.parseInt(status) with 3 and others the
     * status spinner index, which agree because callers pass that index as status.
     */
    private void getDataList(String village, String awc, String status, int asha_anm) {
        // Village only, any status: the pregnancy and child rows must match e.village exactly.
        if (!village.equals("") && awc.equals("") && status.equals("0")) {
            if (asha_anm == 1) {
                String qurt = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(p.ddate)) as day,(julianday('now') - julianday(p.lmp)) as lmpday" +
                        ", e.activity_checkup_status, e.activity_status from ecs as e inner join preg_reg as p on " +
                        "p.ec_no = e.ec_no  and p.asha_id = e.asha_id where e.activity_status IN (1,2) AND  e.village = " + sqlValue(village) + " order by e.ec_no desc";

                String qury_child = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                        "Inner Join tblchild as c on e.asha_id = c.asha_id and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 " +
                        "AND e.village =" + sqlValue(village) + " and (c.baby_condition!= 'मृत' AND  c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";

                String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                        " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                        "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                        "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  order by e.ec_no desc";

                Cursor C_preg = mydb.getWorkPlanListALL(qurt);
                Cursor C_child = mydb.getWorkPlanListALL(qury_child);
                Cursor C_NotIn = mydb.getWorkPlanListALL(NotIn);
                setAdapter(C_preg, C_child, C_NotIn);
            } else {
                String qurt = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(p.ddate)) as day,(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                        "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                        "where e.activity_status IN (1,2) AND e.asha_id = " + sqlId(asha_id) + " AND e.village = " + sqlValue(village) + " order by e.ec_no desc";

                String qury_child = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                        "Inner Join tblchild as c on e.asha_id = c.asha_id and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 " +
                        "where e.village =" + sqlValue(village) + " and (c.baby_condition!= 'मृत' AND  c.baby_condition  != 'माइग्रेट') and e.asha_id = " + sqlId(asha_id) + "  order by e.ec_no desc";

                String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                        " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                        "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                        "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and e.village = " + sqlValue(village) + " and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

                Cursor C_preg = mydb.getWorkPlanListALL(qurt);
                Cursor C_child = mydb.getWorkPlanListALL(qury_child);
                Cursor C_NotIn = mydb.getWorkPlanListALL(NotIn);
                setAdapter(C_preg, C_child, C_NotIn);
            }
        } else if (village.equals("") && !awc.equals("") && status.equals("0")) {
            if (asha_anm == 1) {
                String qury = "SELECT e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.ddate)) as day,(julianday('now') - julianday(p.lmp)) as lmpday," +
                        " e.activity_checkup_status, e.activity_status from ecs as e " +
                        "inner join preg_reg as p on p.ec_no = e.ec_no and p.asha_id = e.asha_id " +
                        "LEFT join asha_dets as asha_de on asha_de.aid = e.asha_id where e.activity_status IN (1,2)  AND asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";

                String qury_child = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e " +
                        "Inner Join tblchild as c on e.asha_id = c.asha_id and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60" +
                        " LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where " +
                        " asha_de.aganwadi = " + sqlValue(awc) + " and (c.baby_condition  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";

                String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                        " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                        "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                        "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";

                Cursor C_preg = mydb.getWorkPlanListALL(qury);
                Cursor C_child = mydb.getWorkPlanListALL(qury_child);
                Cursor C_NotIn = mydb.getWorkPlanListALL(NotIn);
                setAdapter(C_preg, C_child, C_NotIn);
            } else {
                String qury = "SELECT e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(p.ddate)) as day,(julianday('now') - julianday(p.lmp)) as lmpday," +
                        " e.activity_checkup_status, e.activity_status from ecs as e " +
                        "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                        "LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where e.activity_status IN (1,2) AND e.asha_id = " + sqlId(asha_id) + "" +
                        " AND asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";

                String qury_child = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e " +
                        "Inner Join tblchild as c on e.asha_id = c.asha_id and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60" +
                        " LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where " +
                        " asha_de.aganwadi = " + sqlValue(awc) + " and (c.baby_condition  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') AND e.asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

                String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                        " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                        "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                        "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_de.aganwadi = " + sqlValue(awc) + " and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

                Cursor C_preg = mydb.getWorkPlanListALL(qury);
                Cursor C_child = mydb.getWorkPlanListALL(qury_child);
                Cursor C_NotIn = mydb.getWorkPlanListALL(NotIn);
                setAdapter(C_preg, C_child, C_NotIn);
            }

        } else if (village.equals("") && awc.equals("") && !status.equals("0")) {
            if (asha_anm == 1) {
                Cursor cc = null, C_NotIn = null;
                if (Integer.parseInt(status) != 3) {
                    workPlanList = mydb.WorkPlan(mydb.getWorkPlanListStaus(Integer.parseInt(status)), cc, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                } else {
                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                            " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  order by e.ec_no desc";

                    // IMNCI rows for all records: children more than 60 days past dob, with two
                    // baby_condition values excluded. The join to asha_dets keeps only rows with a
                    // matching aid, and activity_status is returned as '3'.
                    String qury = "select e.mobile,c.id,c.dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                            "(julianday('now') - julianday(c.dob)) as day,'' as lmpday,e.activity_checkup_status, '3' as activity_status from ecs as e " +
                            "inner join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no " +
                            "inner join asha_dets as asha_de on asha_de.aid = e.asha_id where  (julianday('now') - julianday(c.dob))>60 " +
                            "and (c.baby_condition  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";
                    Cursor C_child = mydb.getWorkPlanListALL(qury);
                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                    workPlanList = mydb.WorkPlan(cc, C_child, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                }
            } else {
                // Per asha_id, with the same split, where getWorkPlanListStausAsha supplies ANC
                // and PNC. This local c hides the cursor field c, so the field is not touched
                // here.
                Cursor c = null, C_NotIn = null;
                if (othetrs_wise.getSelectedIndex() != 3) {
                    workPlanList = mydb.WorkPlan(mydb.getWorkPlanListStausAsha(Integer.parseInt(status), asha_id), c, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);
                    lst.setAdapter(workPlanAdapter);
                } else {
                    String qury = "select e.mobile,c.id,c.dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                            "(julianday('now') - julianday(c.dob)) as day,'' as lmpday,e.activity_checkup_status, '3' as activity_status from ecs as e " +
                            "inner join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no" +
                            " inner join asha_dets as asha_de on e.asha_id = asha_de.aid where e.asha_id = " + sqlId(asha_id) + " and  (julianday('now') - julianday(c.dob))>60" +
                            " and (c.baby_condition  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";
                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                            " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3 and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";
                    Cursor C_child = mydb.getWorkPlanListALL(qury);
                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                    workPlanList = mydb.WorkPlan(c, C_child, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);
                    lst.setAdapter(workPlanAdapter);
                }

            }

        } else if (!village.equals("") && !awc.equals("") && status.equals("0")) {
            if (asha_anm == 1) {
                String qury = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(p.ddate)) as day,(julianday('now') - julianday(p.lmp)) as lmpday," +
                        " e.activity_checkup_status, e.activity_status from ecs as e inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                        "inner join asha_dets as asha_de on e.asha_id = asha_de.aid " +
                        "where e.activity_status IN (1,2) AND e.village = " + sqlValue(village) + " AND asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";

                String qury_child = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(c.dob)) as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                        "Inner Join tblchild as c on e.asha_id = c.asha_id and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 " +
                        "and (c.baby_condition  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') AND e.village = " + sqlValue(village) + " AND asha_de.aganwadi = " + sqlValue(awc) + " LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid order by e.ec_no desc";

                String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                        " e.activity_checkup_status, '3' as activity_status from ecs as e " +
                        "inner join asha_dets as asha_de on e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild)" +
                        " and  e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3 and  e.village = " + sqlValue(village) + " and asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";
                Cursor C_preg = mydb.getWorkPlanListALL(qury);
                Cursor C_child = mydb.getWorkPlanListALL(qury_child);
                Cursor C_NotIn = mydb.getWorkPlanListALL(NotIn);
                setAdapter(C_preg, C_child, C_NotIn);
            } else {
                String qury = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(p.ddate)) as day,(julianday('now') - julianday(p.lmp)) as lmpday," +
                        " e.activity_checkup_status, e.activity_status from ecs as e inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                        "inner join asha_dets as asha_de on e.asha_id = asha_de.aid where e.activity_status IN (1,2) and e.asha_id = " + sqlId(asha_id) + " AND e.village = " + sqlValue(village) + " AND asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";

                String qury_child = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(c.dob)) as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e " +
                        "Inner Join tblchild as c on e.asha_id = c.asha_id and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 " +
                        "inner join asha_dets as asha_de on e.asha_id = asha_de.aid where e.village = " + sqlValue(village) + " AND asha_de.aganwadi = " + sqlValue(awc) + " and  (c.baby_condition" +
                        " != 'मृत' AND  c.baby_condition  != 'माइग्रेट') and e.asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";
                String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                        " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                        "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                        "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_de.aganwadi = " + sqlValue(awc) + " AND e.village = " + sqlValue(village) + " and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";
                Cursor C_preg = mydb.getWorkPlanListALL(qury);
                Cursor C_child = mydb.getWorkPlanListALL(qury_child);
                Cursor C_NotIn = mydb.getWorkPlanListALL(NotIn);
                setAdapter(C_preg, C_child, C_NotIn);
            }

        } else if (!village.equals("") && awc.equals("") && !status.equals("0")) {
            if (asha_anm == 1) {
                Cursor cc = null, C_NotIn = null;
                if (othetrs_wise.getSelectedIndex() != 3) {
                    // Village with ANC or PNC, all records: ecs rows with that activity_status in
                    // the village are left-joined to tblchild, preg_reg and asha_dets and grouped
                    // by mobile. A record without child or pregnancy rows therefore still appears
                    // once, and day is counted from the child's dob.
                    String qury = "select e.mobile,'' as id,c.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                            "(julianday('now') - julianday(c.dob)) as day,(julianday('now') - julianday(p.lmp)) as lmpday," +
                            " e.activity_checkup_status, e.activity_status from ecs as e " +
                            "LEFT join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no " +
                            "LEFT join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                            "LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where  e.activity_status = " + status + "  AND e.village = " + sqlValue(village) + " group by e.mobile order by e.ec_no desc";
                    Cursor c = mydb.getWorkPlanListALL(qury);
                    workPlanList = mydb.WorkPlan(c, cc, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                } else {
                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                            " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and e.village = " + sqlValue(village) + " order by e.ec_no desc";

                    // The IMNCI child query matches the village with like and % on both sides,
                    // which makes it a substring match: "Ram" also matches "Rampur". The NotIn
                    // query above needs an exact e.village match. Any % or _ inside the village
                    // name also acts as a wildcard, because escaping covers only quotes.
                    String qury = "select e.mobile,c.id,c.dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                            "(julianday('now') - julianday(c.dob)) as day,'' as lmpday,e.activity_checkup_status, '3' as activity_status from ecs as e " +
                            "inner join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no" +
                            " inner join asha_dets as asha_de on e.asha_id = asha_de.aid where e.village like " + sqlValue("%" + village + "%") + " order by e.ec_no desc";
                    Cursor C_child = mydb.getWorkPlanListALL(qury);
                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                    workPlanList = mydb.WorkPlan(cc, C_child, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                }
            } else {
                Cursor c = null, C_NotIn = null;
                if (othetrs_wise.getSelectedIndex() != 3) {

                    // Per asha_id: getWorkPlanListVillageAsha(village, status, asha_id) supplies
                    // the ANC and PNC rows.
                    workPlanList = mydb.WorkPlan(mydb.getWorkPlanListVillageAsha(village, Integer.parseInt(status), asha_id), c, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);
                    lst.setAdapter(workPlanAdapter);
                } else {
                    String qury = "select e.mobile,c.id,c.dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                            "(julianday('now') - julianday(c.dob)) as day,'' as lmpday,e.activity_checkup_status, '3' as activity_status from ecs as e " +
                            "inner join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no " +
                            "LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where e.asha_id = " + sqlId(asha_id) + " and e.village like " + sqlValue("%" + village + "%") + " order by e.ec_no desc";

                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                            " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  AND e.village = " + sqlValue(village) + " and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

                    Cursor C_child = mydb.getWorkPlanListALL(qury);
                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                    workPlanList = mydb.WorkPlan(c, C_child, C_NotIn);

                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                }
            }

        } else if (!village.equals("") && !awc.equals("") && !status.equals("0")) {
            // All three filters set: getWorkPlanListVillage(village, awc, status) serves all
            // records, and the four-argument getWorkPlanListVillageAsha serves one asha_id. The
            // IMNCI queries again match the village with like.
            if (asha_anm == 1) {
                Cursor c = null, C_NotIn = null;
                if (Integer.parseInt(status) != 3) {
                    workPlanList = mydb.WorkPlan(mydb.getWorkPlanListVillage(village, awc, Integer.parseInt(status)), c, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                } else {
                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                            " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and e.village = " + sqlValue(village) + " and asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";

                    String qury = "select e.mobile,c.id,c.dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                            "(julianday('now') - julianday(c.dob)) as day,'' as lmpday,e.activity_checkup_status, '3' as activity_status from ecs as e " +
                            "inner join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no" +
                            " inner join asha_dets as asha_de on e.asha_id = asha_de.aid where e.village like " + sqlValue("%" + village + "%") + " and asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";
                    Cursor C_child = mydb.getWorkPlanListALL(qury);
                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                    workPlanList = mydb.WorkPlan(c, C_child, C_NotIn);

                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                }
            } else {
                Cursor c = null, C_NotIn = null;
                if (othetrs_wise.getSelectedIndex() != 3) {
                    workPlanList = mydb.WorkPlan(mydb.getWorkPlanListVillageAsha(village, awc, Integer.parseInt(status), asha_id), c, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                } else {
                    String qury = "select e.mobile,c.id,c.dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                            "(julianday('now') - julianday(c.dob)) as day,'' as lmpday,e.activity_checkup_status, '3' as activity_status from ecs as e " +
                            "inner join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no " +
                            "LEFT join asha_dets as asha_de on e.asha_id = asha_de.aid where e.village like " + sqlValue("%" + village + "%") + " and asha_de.aganwadi = " + sqlValue(awc) + " and e.asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                            " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_de.aganwadi = " + sqlValue(awc) + " AND e.village = " + sqlValue(village) + " and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

                    Cursor C_child = mydb.getWorkPlanListALL(qury);
                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                    workPlanList = mydb.WorkPlan(c, C_child, C_NotIn);

                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                }
            }
        } else if (village.equals("") && !awc.equals("") && !status.equals("0")) {
            // Aganwadi with a status: getWorkPlanListAganwari, or getWorkPlanListAganwariAsha for
            // one asha_id, supplies ANC and PNC. IMNCI rows are matched on asha_dets.aganwadi.
            if (asha_anm == 1) {
                Cursor cc = null, C_NotIn = null;
                if (Integer.parseInt(status) != 3) {
                    workPlanList = mydb.WorkPlan(mydb.getWorkPlanListAganwari(awc, Integer.parseInt(status)), cc, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                } else {
                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                            " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";
                    String qury = "select e.mobile,c.id,c.dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                            "(julianday('now') - julianday(c.dob)) as day,'' as lmpday,e.activity_checkup_status, '3' as activity_status from ecs as e " +
                            "inner join tblchild as c on c.asha_id = e.asha_id and c.ec_no = e.ec_no" +
                            " inner join asha_dets as asha_de on e.asha_id = asha_de.aid where asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";
                    Cursor C_child = mydb.getWorkPlanListALL(qury);
                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                    workPlanList = mydb.WorkPlan(cc, C_child, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);

                }
            } else {
                Cursor cc = null, C_NotIn = null;
                if (othetrs_wise.getSelectedIndex() != 3) {
                    workPlanList = mydb.WorkPlan(mydb.getWorkPlanListAganwariAsha(awc, Integer.parseInt(status), asha_id), cc, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                } else {
                    String qury = "select e.mobile,c.id,c.dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday(c.dob)) as day," +
                            "'' as lmpday,e.activity_checkup_status, '3' as activity_status from ecs as e inner join tblchild as c on " +
                            "c.asha_id = e.asha_id and c.ec_no = e.ec_no inner join asha_dets as asha_de on e.asha_id = asha_de.aid " +
                            "where e.asha_id = " + sqlId(asha_id) + " and asha_de.aganwadi = " + sqlValue(awc) + " order by e.ec_no desc";

                    String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname,(julianday('now') - julianday('0000-00-00')) as day,'' as lmpday," +
                            " e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                            "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                            "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_de.aganwadi = " + sqlValue(awc) + " and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

                    Cursor C_child = mydb.getWorkPlanListALL(qury);
                    C_NotIn = mydb.getWorkPlanListALL(NotIn);
                    workPlanList = mydb.WorkPlan(cc, C_child, C_NotIn);
                    workPlanAdapter = new WorkPlanAdapter(this, R.layout.list_row,
                            workPlanList, mydb);

                    lst.setAdapter(workPlanAdapter);
                }
            }
        } else {
            // The remaining case, with village and awc empty and status "0", reloads the default
            // lists with the same queries onResume uses for the current scope.
            if (asha_anm == 1) {
                String qry = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(p.ddate)) as day,(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                        "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                        "where e.activity_status IN (1,2) order by e.ec_no desc";

                String qury_imnci = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(c.dob))" +
                        " as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on " +
                        "e.asha_id = c.asha_id" +
                        " and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 and (c.baby_condition  != 'मृत' AND " +
                        " c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";

                String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday('0000-00-00'))" +
                        " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                        "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                        "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  order by e.ec_no desc";
                Cursor C_preg = mydb.getWorkPlanListALL(qry);
                Cursor C_child = mydb.getWorkPlanListALL(qury_imnci);
                Cursor C_NotIn = mydb.getWorkPlanListALL(NotIn);
                setAdapter(C_preg, C_child, C_NotIn);
            } else {
                // Any asha_anm other than 1, including -1 from the default arep_id, runs the
                // queries limited to asha_id.
                String qury = "select e.mobile,'' as id,p.dob, p._id, e.ec_no, p.lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(p.ddate)) as day,(julianday('now') - julianday(p.lmp)) as lmpday, e.activity_checkup_status, e.activity_status from ecs as e " +
                        "inner join preg_reg as p on e.ec_no = p.ec_no and e.asha_id = p.asha_id " +
                        "where e.activity_status IN (1,2) and p.asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";

                String qury_child = "select e.mobile,c.id,c.dob, ''as _id, e.ec_no, '' as lmp, e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday(c.dob)) as day,'' as lmpday, e.activity_checkup_status, e.activity_status from ecs as e Inner Join tblchild as c on e.asha_id = c.asha_id and e.ec_no = c.ec_no and (julianday('now') - julianday(c.dob))>60 " +
                        "Where c.asha_id = " + sqlId(asha_id) + " and" +
                        " (c.baby_condition  != 'मृत' AND  c.baby_condition  != 'माइग्रेट') order by e.ec_no desc";
                String NotIn = "select e.mobile,'' as id,'' as dob, '' as _id, e.ec_no, '' as lmp , e.asha_id, e.name,e.hname," +
                        "(julianday('now') - julianday('0000-00-00'))" +
                        " as day,'' as lmpday, e.activity_checkup_status, '3' as activity_status from ecs as e inner join asha_dets as asha_de on " +
                        "e.asha_id = asha_de.aid where e.ec_no NOT IN (select ec_no from tblchild) and " +
                        "e.asha_id NOT IN (select asha_id from tblchild) and  e.activity_status = 3  and asha_id = " + sqlId(asha_id) + " order by e.ec_no desc";
                Cursor C_preg = mydb.getWorkPlanListALL(qury);
                Cursor C_child = mydb.getWorkPlanListALL(qury_child);
                Cursor C_NotIn = mydb.getWorkPlanListALL(NotIn);
                setAdapter(C_preg, C_child, C_NotIn);
            }

        }
    }
}
