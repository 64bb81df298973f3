/*
 * Lists postnatal care records with a text search and a village filter, and opens PncRagistor for
 * a tapped row. Both the search box and the spinner re-query the database with the current text
 * and the selected village, where position 0 means all villages. Each re-query builds a new
 * LazyCursorAdapterPnc on the result, then closes the previous cursor held in the field c. A tap
 * reads the row under the adapter's cursor and passes its ids, village and checkup stage on as
 * extras.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.adapter.LazyCursorAdapterPnc;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;

public class Pnc_list extends ListActivity {
    private DBAdapter mydb;
    private EditText search_ec;
    private ListView lst;
    private TextView txtCount;
    private int asha_id=-1,rep_ind=-1;
    /**
     * Cursor behind the adapter that is currently set; each re-query replaces it and closes the
     * old one.
     */
    Cursor c;
    private String arep_id;
    private MaterialSpinner village_spinner;
    /**
     * Index 0 is the "Select Village" placeholder, so a spinner index reads the village name from
     * here directly.
     */
    private List<String> villageArray=new ArrayList<String>();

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
        village_spinner=(MaterialSpinner) findViewById(R.id.village_spinner);
        txtCount=(TextView)findViewById(R.id.txtCount);
        tvHead.setBackgroundColor(Color.parseColor("#d25400"));
        search_ec=(EditText)findViewById(R.id.search_ec);


        mydb = DBAdapter.getInstance(getApplicationContext());
        c= mydb.getAllPncList();
        getAllVillages();
        village_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The old cursor is closed only after the new adapter is set, so the list never
                // reads from a closed cursor.
                Cursor old=c;
                if (position != 0) {
                    String[] from = { "hname", "name", "_id"}; //database column name
                    int[] to = {R.id.name_entry, R.id.edd_entry,R.id.slno};//layout view ids
                    String village=villageArray.get(position);
                    // The village query still applies the current search text, so choosing a
                    // village keeps any typed filter.
                    c = mydb.getAllPncListSearchVillage(search_ec.getText().toString(),village);
                    LazyCursorAdapterPnc ca = new LazyCursorAdapterPnc(Pnc_list.this, R.layout.list_row, c, from, to);
                    setListAdapter(ca);
                } else {
                    String[] from = { "hname", "name", "_id"}; //database column name
                    int[] to = {R.id.name_entry, R.id.edd_entry,R.id.slno};//layout view ids
                    // With the placeholder chosen, only the search text narrows the list.
                    c = mydb.getAllPncListSearch(search_ec.getText().toString());
                    LazyCursorAdapterPnc ca = new LazyCursorAdapterPnc(Pnc_list.this, R.layout.list_row, c, from, to);
                    setListAdapter(ca);
                }
                if(old!=null)
                    old.close();
            }
        });
        String[] from = { "hname", "name", "_id"}; //database column name
        int[] to = {R.id.name_entry, R.id.edd_entry,R.id.slno};//layout view ids
        search_ec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Cursor old=c;
                // Index 0 means no village, so only the text is used; any other index adds that
                // village. Example: typing "ra" with the spinner at index 2 queries with "ra" and
                // villageArray.get(2).
                if(village_spinner.getSelectedIndex()!=0)
                    c=mydb.getAllPncListSearchVillage(charSequence.toString(),villageArray.get(village_spinner.getSelectedIndex()));
                else
                    c=mydb.getAllPncListSearch(charSequence.toString());

                LazyCursorAdapterPnc ca= new LazyCursorAdapterPnc(Pnc_list.this, R.layout.list_row, c, from, to);
                setListAdapter(ca);
                if(old!=null)
                    old.close();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The cursor opened before the listeners were registered is closed, and a fresh full list
        // is queried for the first adapter.
        if(c!=null)
            c.close();
        c=mydb.getAllPncList();
        LazyCursorAdapterPnc ca= new LazyCursorAdapterPnc(this, R.layout.list_row, c, from, to);
        setListAdapter(ca);
        lst=(ListView)findViewById(android.R.id.list);

        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Local cursor from the adapter, moved to the clicked row; it shadows the field c
                // and stays open because the list still reads from it.
                Cursor c = (Cursor) parent.getItemAtPosition(position);
                // A record with a dob sends its stored activity_checkup_status as pnc_checkup, and
                // one without a dob sends "0"; every other extra is built the same way in both
                // paths.
                if(!c.isNull(c.getColumnIndex("dob"))){
                    Intent i = new Intent(getApplicationContext(), PncRagistor.class);
                    String key_id=String.valueOf(c.getLong(c.getColumnIndex("_id")));
                    // ec_no and asha_id are read with getLong, so the extras carry their numeric
                    // form as text.
                    String ec= String.valueOf(c.getLong(c.getColumnIndex("ec_no")));
                    String asha_id= String.valueOf(c.getLong(c.getColumnIndex("asha_id")));
                    String pnc_checkup= String.valueOf(c.getLong(c.getColumnIndex("activity_checkup_status")));
                    String village_pnc=""+mydb.getVillagebyEc_no(""+ec,asha_id);
                    Toast.makeText(getApplicationContext(),key_id+" "+asha_id, Toast.LENGTH_SHORT).show();
                    i.putExtra("asha_id",asha_id);
                    i.putExtra("_id",key_id);
                    i.putExtra("ec_no",ec);
                    i.putExtra("village",village_pnc);
                    i.putExtra("pnc_checkup",pnc_checkup);
                    i.putExtra("arep_id",arep_id);
                    startActivity(i);
                }
                else{
                    Intent i = new Intent(getApplicationContext(), PncRagistor.class);
                    String key_id=String.valueOf(c.getLong(c.getColumnIndex("_id")));
                    String ec= String.valueOf(c.getLong(c.getColumnIndex("ec_no")));
                    String asha_id= String.valueOf(c.getLong(c.getColumnIndex("asha_id")));
                    String village_pnc=""+mydb.getVillagebyEc_no(""+ec,asha_id);
                    Toast.makeText(getApplicationContext(),key_id+" "+ec, Toast.LENGTH_SHORT).show();
                    i.putExtra("asha_id",asha_id);
                    i.putExtra("_id",key_id);
                    i.putExtra("ec_no",""+ec);
                    i.putExtra("village",village_pnc);
                    i.putExtra("pnc_checkup","0");
                    i.putExtra("arep_id",arep_id);
                    startActivity(i);
                }

            }
        });

    }

    /**
     * Puts the placeholder first and then each distinct village from asha_dets, and hands the list
     * to the spinner; errors are only logged, and the cursor is closed in every case.
     */
    private void getAllVillages() {
        Cursor c= mydb.rawQuery("select Distinct village from asha_dets");
        try {
            villageArray.add("Select Village");
            while (c.moveToNext()) {
                villageArray.add(c.getString(0));
            }
            village_spinner.setItems(villageArray);
        }catch( Exception e){
            Log.d("error",e.toString());
        }
        finally {
            c.close();

        }
    }

    /**
     * Releases the current adapter's cursor and the DBAdapter before the superclass teardown.
     */
    public void onDestroy() {
        if(c!=null)
            c.close();
        mydb.close();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        // asha_id is set back to -1 whenever the screen resumes.
        asha_id=-1;
        super.onResume();
    }


}
