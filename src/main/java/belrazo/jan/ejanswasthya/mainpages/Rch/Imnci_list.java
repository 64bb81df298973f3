/*
 * Shows a searchable list of child care records, each tagged with the latest visit that has a real
 * date, and lets the user narrow it by village. onCreate queries every record and has
 * fillImnciArray turn each row into an ImnciModel in the shared imnciModelArrayList. It then hands
 * both that list and the cursor to LazyCursorAdapterImnci_new. Picking a village re-queries,
 * refills the same list and swaps in a new adapter, while typing in the search box runs the
 * current adapter's filter. The field c holds the cursor of the adapter in use and is closed when
 * replaced or when the screen is destroyed.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.ListActivity;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.adapter.LazyCursorAdapterImnci_new;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class Imnci_list extends ListActivity {
    private DBAdapter mydb;
    private ListView lst;
    private TextView txtCount;
    private int asha_id=-1,rep_ind=-1;
    private Cursor c;
    private String arep_id;
    private MaterialSpinner village_spinner;
    /**
     * Spinner entries in order, with the "Select Village" placeholder at index 0, so a spinner
     * position reads the village name straight from this list.
     */
    private ArrayList <String> village_array=new ArrayList<String>();
    private LazyCursorAdapterImnci_new ca;
    /**
     * Shared by fillImnciArray and every adapter built here; callers clear it before each refill.
     */
    private ArrayList<ImnciModel> imnciModelArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_anc_list);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            arep_id=extras.getString("arep_id");
        }
        TextView tvHead=(TextView)findViewById(R.id.tvHead);
        tvHead.setText("बच्चे का टीकाकरण एवं देखभाल");
        tvHead.setBackgroundColor(Color.parseColor("#785f0a"));
        txtCount=(TextView)findViewById(R.id.txtCount);
        village_spinner=(MaterialSpinner) findViewById(R.id.village_spinner);
        mydb = DBAdapter.getInstance(getApplicationContext());
        c= mydb.getAllImnciList();
        fillImnciArray(c);

        getAllvillageList();
        village_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Position 0 is the placeholder, so choosing it restores the unfiltered list
                // instead of filtering by village.
                if (position != 0) {
                    String village= village_array.get(position);
                    imnciModelArrayList.clear();
                    // The previous cursor is kept until the new adapter is set and only then
                    // closed, so the list is never bound to a closed cursor.
                    Cursor old = c;
                    c = mydb.getAllImnciListVillage(village);
                    fillImnciArray(c);
                    ca = new LazyCursorAdapterImnci_new(imnciModelArrayList, Imnci_list.this,Imnci_list.this, c, arep_id);
                    setListAdapter(ca);
                    if (old != null)
                        old.close();
                } else {
                    imnciModelArrayList.clear();
                    Cursor old = c;
                    c = mydb.getAllImnciList();
                    fillImnciArray(c);
                    ca = new LazyCursorAdapterImnci_new(imnciModelArrayList, Imnci_list.this,Imnci_list.this, c, arep_id);
                    setListAdapter(ca);
                    if (old != null)
                        old.close();
                }
            }
        });

        String[] from = { "hname", "name", "_id"}; //database column name
        int[] to = {R.id.name_entry, R.id.edd_entry,R.id.slno};//layout view ids
        ca= new LazyCursorAdapterImnci_new(imnciModelArrayList, this,this, c, arep_id);

        setListAdapter(ca);
        lst=(ListView)findViewById(android.R.id.list);
        EditText search_ec=(EditText)findViewById(R.id.search_ec);

        search_ec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field on each keystroke, so after a village change the filter runs on
                // the newest adapter.
                ca.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }
    /**
     * Builds one model per row of c, running a second query per record for its visit dates and
     * storing the highest visit number that has a date. An empty cursor leaves the list untouched,
     * which is why both spinner branches clear it first.
     */
    private void fillImnciArray(Cursor c) {

        if (c.moveToFirst()) {
            imnciModelArrayList.clear();
            do{
                int activity_checkup_status = 0;
                mydb = DBAdapter.getInstance(getApplicationContext());
                Cursor cursor = mydb.getIMNCIvisit_date(c.getString(c.getColumnIndex("ec_no")), c.getString(c.getColumnIndex("asha_id")), c.getString(c.getColumnIndex("id")));
                if (cursor.moveToFirst()) {
                    // latest visit with a filled date
                    for (int j = 11; j > 0; j--) {
                        // Scans imnci11_date down to imnci1_date, and a date counts only if it is
                        // not null, not "0000-00-00" and not empty. Example: with imnci3_date
                        // filled and imnci4 to imnci11 blank, the status becomes 3; with none
                        // filled it stays 0.
                        if (cursor.getString(cursor.getColumnIndex("imnci" + j + "_date")) != null && !cursor.getString(cursor.getColumnIndex("imnci" + j + "_date")).equals("0000-00-00") && !cursor.getString(cursor.getColumnIndex("imnci" + j + "_date")).equals("")) {
                            activity_checkup_status=j;
                            break;
                        }
                    }
                }
                // Closed once per row, so only one visit cursor is open at a time.
                cursor.close();

                ImnciModel imnciModel = new ImnciModel(c.getInt(c.getColumnIndex("id")), c.getString(c.getColumnIndex("name")), c.getString(c.getColumnIndex("hname")),
                        c.getString(c.getColumnIndex("ec_no")), c.getString(c.getColumnIndex("asha_id")),c.getString(c.getColumnIndex("activity_status")),c.getString(c.getColumnIndex("activity_checkup_status")) ,c.getString(c.getColumnIndex("baby_no")),c.getString(c.getColumnIndex("dob")));
                imnciModel.setNameCol(c.getString(c.getColumnIndex("name")));
                imnciModel.set_baby_no(c.getString(c.getColumnIndex("baby_no")));
                imnciModel.setHnameCol(c.getString(c.getColumnIndex("hname")));
                imnciModel.setDobCol(c.getString(c.getColumnIndex("dob")));
                imnciModel.setEc_no(c.getString(c.getColumnIndex("ec_no")));
                imnciModel.setAsha_id(c.getString(c.getColumnIndex("asha_id")));
                // Sets the status to the computed visit number as text, after the constructor was
                // given the row's stored activity_checkup_status column.
                imnciModel.set_activity_checkup_status(""+activity_checkup_status);
                imnciModel.set_activity_status(c.getString(c.getColumnIndex("activity_status")));
                imnciModelArrayList.add(imnciModel);
            } while (c.moveToNext());
        }
    }

    /**
     * Adds the placeholder, then each distinct village from asha_dets, and gives the list to the
     * spinner; an exception is only logged, and the cursor is closed in every case.
     */
    private void getAllvillageList() {
        Cursor c= mydb.rawQuery("select Distinct village from asha_dets");
        village_array.add("Select Village");
        try {
            while (c.moveToNext()) {
                village_array.add(c.getString(0));
            }
            village_spinner.setItems(village_array);
        }catch( Exception e){
            Log.d("error",e.toString());
        }
        finally {
            c.close();

        }
    }

    /**
     * Closes the current adapter's cursor and the DBAdapter before the superclass teardown.
     */
    public void onDestroy() {
        if(c!=null)
            c.close();
        mydb.close();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        // asha_id goes back to -1 each time the screen returns to the foreground.
        asha_id=-1;
        super.onResume();
    }
}
