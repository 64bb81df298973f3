/*
 * Lists eligible couples who still need family-welfare services, with a village spinner and a
 * search box to narrow the list. Records come from getAllEcsList, or getAllEcsListVillage for one
 * village. ECoupleList turns them into Ec_list_table items, which are shown through
 * LazyCursorAdapterEcs. Search filters the ecs list that is currently loaded, and onResume reloads
 * the full list each time the screen is shown.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.ListActivity;
import android.database.Cursor;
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
import belrazo.jan.ejanswasthya.adapter.LazyCursorAdapterEcs;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.modal.Ec_list_table;

public class EcsList extends ListActivity {

        private DBAdapter mydb;
        private ArrayList<Ec_list_table> ecs;
        /**
         * Cursor opened in onCreate and held until onDestroy closes it.
         */
        private Cursor c;

        private ListView lst;
        private TextView txtCount;
        private int ec_no = -1;
        private EditText search_ec;
        private MaterialSpinner village_spinner;
        /**
         * Position 0 is the "Select Village" placeholder, so spinner positions index straight into
         * this list.
         */
        private ArrayList<String > village_array=new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);

                setContentView(R.layout.activity_anc_list);
                TextView tvHead = (TextView) findViewById(R.id.tvHead);
                village_spinner = (MaterialSpinner) findViewById(R.id.village_spinner);
                tvHead.setText("योग्य दम्पत्ति जिन्हें परिवार कल्याण सेवाएं देनी है");
                txtCount = (TextView) findViewById(R.id.txtCount);
                search_ec = (EditText) findViewById(R.id.search_ec);
                mydb = DBAdapter.getInstance(this.getApplicationContext());
                c = mydb.getAllEcsList();
                getAllvillageList();
                village_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                        // Any real village replaces ecs with that village's records. The
                        // placeholder restores all records.
                        if(!(position==0)){
                                String village=village_array.get(position);
                                ecs.clear();
                                ecs=mydb.ECoupleList(mydb.getAllEcsListVillage(village));
                                lst.setAdapter(new LazyCursorAdapterEcs(EcsList.this, R.layout.list_row, ecs, true));
                        }
                        else
                        {
                                ecs.clear();
                                ecs=mydb.ECoupleList(mydb.getAllEcsList());
                                lst.setAdapter(new LazyCursorAdapterEcs(EcsList.this, R.layout.list_row, ecs, true));

                        }
                    }
                });
                // ecs must be loaded before the search listener can run, because the filter loops
                // over it.
                ecs = this.mydb.ECoupleList(mydb.getAllEcsList());
                String[] texfetch = new String[]{"name", "child", "_id", "resources" };
                int[] viewsto = new int[]{ R.id.name_entry, R.id.edd_entry, R.id.slno, R.id.dob_entry };


                this.search_ec.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                ArrayList<Ec_list_table> ecsTable = new ArrayList<Ec_list_table>();
                                for (Ec_list_table et : ecs) {

                                        // A row is kept when its ec_no, lower-cased name or mobile
                                        // contains the text. For example, typing "12" keeps a row
                                        // with ec_no "112". Empty text keeps every row, because
                                        // contains("") is true.
                                        if (!et.ec_no.toString().contains(s.toString())) {

                                                if(!et.name.toString().toLowerCase().contains(s.toString().toLowerCase())){
                                                        if(!et.mobile.toString().contains(s.toString())){
                                                              continue;
                                                        }

                                                }
                                        }


                                        ecsTable.add(et);
                                }

                                // The filtered rows get a fresh adapter, and ecs keeps the full
                                // set for the next keystroke.
                                lst.setAdapter(new LazyCursorAdapterEcs(EcsList.this, R.layout.list_row, ecsTable, true));
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                });

                lst = (ListView) findViewById(android.R.id.list);
                lst.setAdapter(new LazyCursorAdapterEcs(this, R.layout.list_row, ecs, true));

        }
    /**
     * Loads the distinct villages from asha_dets after the placeholder, hands them to the spinner,
     * and closes the cursor in every case.
     */
    private void getAllvillageList(){
        Cursor cursor=mydb.rawQuery("select Distinct village from asha_dets");
        village_array.add("Select Village");
        try{

            while (cursor.moveToNext()){
                village_array.add(cursor.getString(0));

            }

            village_spinner.setItems(village_array);

        }
        catch (Exception e){
            Log.d("error",e.toString());
        }
        finally {
            cursor.close();
        }
    }


        @Override
        public void onDestroy() {
                if (c != null)
                        c.close();
                mydb.close();
                super.onDestroy();
        }

        @Override
        protected void onResume() {
                // Runs after onCreate and on every return to the screen. It rebuilds ecs from
                // getAllEcsList whatever the spinner position or search text, so the list shows
                // every village again.
                ec_no = -1;
                mydb = DBAdapter.getInstance(this.getApplicationContext());
                ecs = this.mydb.ECoupleList(mydb.getAllEcsList());



                lst = (ListView) findViewById(android.R.id.list);
                lst.setAdapter(new LazyCursorAdapterEcs(this, R.layout.list_row, ecs, true));

                super.onResume();
        }
}
