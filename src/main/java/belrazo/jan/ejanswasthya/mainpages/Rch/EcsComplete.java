/*
 * Shows the completed eligible-couple records as a list that can be narrowed by village and by
 * typed search text, and opens the detail form for a tapped record. onCreate fills the village
 * spinner, loads every record into ecs and binds it to the list through EcAdapterAll. The spinner
 * listener, the search listener and onResume each build a new adapter from the current data. The
 * search filter reads ecs, so it only searches within whatever list the spinner or onResume last
 * loaded.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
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

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.adapter.EcAdapterAll;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.eligiblecouple.Ec_part2;
import belrazo.jan.ejanswasthya.modal.Ecs_Table;

public class EcsComplete extends ListActivity {

    private DBAdapter mydb;
    /**
     * Records behind the unfiltered list; replaced on each village choice and in onResume, and the
     * source that the search filter scans.
     */
    private ArrayList<Ecs_Table> ecs;
    private Cursor c;

    /**
     * Static field assigned in onCreate and used by every listener that swaps the adapter.
     */
    public static ListView lst;
    private TextView txtCount;
    private int ec_no = -1;
    private String arep_id;
    private EcAdapterAll adapterAll;
    private EditText search_ec;
    private MaterialSpinner village_spinner;
    /**
     * Index 0 holds the "Select Village" placeholder, so spinner position n maps to
     * villageArray.get(n).
     */
    private ArrayList<String> villageArray = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_ecs_complete);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            arep_id = extras.getString("arep_id");

        }
        village_spinner = (MaterialSpinner) findViewById(R.id.village_spinner);
        TextView tvHead = (TextView) findViewById(R.id.tvHead);
        search_ec = (EditText) findViewById(R.id.search_ec);


        tvHead.setText("एलिजिबल कपल सर्वे");
        txtCount = (TextView) findViewById(R.id.txtCount);
        mydb = DBAdapter.getInstance(this.getApplicationContext());
        // Fills villageArray before the spinner listener or onResume read it by spinner index.
        getVillagList();


        village_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Position 0 is the placeholder and reloads every village. Any other position
                // loads only that village's records. Either way any search text is not reapplied
                // until it changes.
                if (!(position == 0)) {
                    String village = villageArray.get(position);
                    ecs.clear();
                    ecs = mydb.Eligible_CoupleList(mydb.getAllEcCompleteListVillage(village));

                    adapterAll = new EcAdapterAll(EcsComplete.this,
                            R.layout.list_row, ecs, true);
                    lst.setAdapter(adapterAll);
                } else {
                    ecs.clear();
                    ecs = mydb.Eligible_CoupleList(mydb.getAllEcCompleteList());

                    adapterAll = new EcAdapterAll(EcsComplete.this,
                            R.layout.list_row, ecs, true);
                    lst.setAdapter(adapterAll);
                }
            }
        });
        lst = (ListView) findViewById(android.R.id.list);
        ecs = this.mydb.Eligible_CoupleList(mydb.getAllEcCompleteList());

        adapterAll = new EcAdapterAll(this,
                R.layout.list_row, ecs, true);
        this.lst.setAdapter(adapterAll);


        this.search_ec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stays "-1" unless the text is a prefix of one of the activity keywords below.
                String status="-1";
                ArrayList<Ecs_Table> ecsTable = new ArrayList<Ecs_Table>();
                for (Ecs_Table et : ecs) {

                    // Prefixes of "ec", "anc", "pnc" and "imnci" filter by activity status
                    if (s.toString().equals("e")||s.toString().equals("ec")){
                        status="0";

                    }
                    else if (s.toString().equals("a")|| s.toString().equals("an")||s.toString().equals("anc")){
                        status="1";

                    }
                    else if (s.toString().equals("p")|| s.toString().equals("pn")||s.toString().equals("pnc")){
                        status="2";

                    }
                    else if (s.toString().equals("i")|| s.toString().equals("im")||s.toString().equals("imn")||s.toString().equals("imnc")||s.toString().equals("imnci")){
                        status="3";

                    }

                    // Records with a null activity_status never appear in search results, even if
                    // their name or number matches.
                    if (!(et.activity_status==null)) {
                        // A record is kept if its status contains the keyword code, or its mobile,
                        // ec_no or lower-cased name contains the text. For example, "pn" gives
                        // status "2": a record with status "2" is kept whatever its name, while
                        // one with status "0" is kept only if its mobile, ec_no or name contains
                        // "pn".
                        if (!et.activity_status.toString().contains(status)) {
                            if (!et.mobile.toString().contains(s.toString())) {
                                if (!et.ec_no.toString().contains(s.toString())) {
                                    if (!et.name.toString().toLowerCase().contains(s.toString().toLowerCase())) {
                                        continue;
                                    } else {
                                        Log.d("name==", s.toString());
                                    }
                                } else {
                                    Log.d("ec_no==", s.toString());
                                }
                            } else {
                                Log.d("mobile==", s.toString());

                            }

                        } else {
                            Log.d("Status==", status);

                        }

                        ecsTable.add(et);

                    }
                }

                // The filtered list gets its own adapter, so ecs and adapterAll still hold the
                // unfiltered records.
                lst.setAdapter(new EcAdapterAll(EcsComplete.this,
                        R.layout.list_row, ecsTable, true));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long arg3) {
                // The item comes from the adapter currently set, so taps work the same on filtered
                // and unfiltered lists.
                Ecs_Table ectable = (Ecs_Table) adapterView.getItemAtPosition(position);
                Intent intent = new Intent(getApplicationContext(), Ec_part2.class);
                try {
                    intent.putExtra("ec_no", ectable.getEc_no());
                    intent.putExtra("asha_id", ectable.getAsha_id());
                    intent.putExtra("name", ectable.getName());
                    intent.putExtra("hname", ectable.getHname());
                    intent.putExtra("mcts_id", ectable.getMcts_id());
                    intent.putExtra("mobile", ectable.getMobile());
                    intent.putExtra("address", ectable.getAddress());
                    intent.putExtra("adhar", ectable.getAdhar());
                    intent.putExtra("hadhar", ectable.getHadhar());
                    intent.putExtra("bamashah", ectable.getBamashah());
                    intent.putExtra("village", ectable.getVillage());
                    intent.putExtra("distt", ectable.getDistt());
                    intent.putExtra("chc", ectable.getPhc());
                    intent.putExtra("subcenter", ectable.getSubcenter());
                    intent.putExtra("block", ectable.getBlock());
                    // Marks the record for Ec_part2 as opened from this RCH list, and carries
                    // arep_id from this screen's own extras.
                    intent.putExtra("is_new", "1");
                    intent.putExtra("From_Rch", true);
                    intent.putExtra("arep_id",arep_id);


                    startActivity(intent);


                } catch (Exception e) {
                    Log.d("error", e.getMessage());
                }
            }
        });
    }


    /**
     * Reads the distinct villages from asha_dets after the placeholder entry, hands them to the
     * spinner, and closes the cursor even if reading fails.
     */
    private void getVillagList() {
        Cursor cursor = mydb.rawQuery("select Distinct village from asha_dets");
        villageArray.add("Select Village");
        try {

            while (cursor.moveToNext()) {
                villageArray.add(cursor.getString(0));

            }

            village_spinner.setItems(villageArray);

        } catch (Exception e) {
            Log.d("error", e.toString());
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onDestroy() {
        // c is only closed when it holds a cursor.
        if (c != null)
            c.close();
        mydb.close();
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // This runs after onCreate and on every return from Ec_part2. ecs is reloaded for the
        // selected village, and any search text is applied again to the reloaded list.
        int pos = village_spinner.getSelectedIndex();
        ecs = mydb.Eligible_CoupleList(pos > 0
                ? mydb.getAllEcCompleteListVillage(villageArray.get(pos))
                : mydb.getAllEcCompleteList());
        adapterAll = new EcAdapterAll(this,
                R.layout.list_row, ecs, true);
        lst.setAdapter(adapterAll);
        if (search_ec.length() > 0) {
            search_ec.setText(search_ec.getText().toString());
            // Moves the caret back to the end of the text that was just set again.
            search_ec.setSelection(search_ec.length());
        }
    }

}
