/*
 * Shows summary counts for a village picked from a spinner. onCreateView loads the distinct
 * village names from asha_dets into the spinner. init fills each count view with a query bound to
 * the selected village. It runs once at start when at least one village exists, and again on every
 * selection. getDataFromDB runs a query and returns the first column of the last row as text, or
 * "" when the query returns no rows.
 */
package belrazo.jan.ejanswasthya.mainpages.mchn;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class VillageTab extends Fragment {
    private DBAdapter mydb;
    View mainview;
    private MaterialSpinner spinner_village;
    private List<String> village_list = new ArrayList<String>();
    private SQLiteDatabase sqLiteDatabase;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mydb = DBAdapter.getInstance(getActivity());
    }


    /**
     * init database, cursor, and global variables
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        /*** initalize db manager **/
        mydb = DBAdapter.getInstance(getActivity());
        mainview = inflater.inflate(R.layout.village_tab, container, false);
        spinner_village = (MaterialSpinner) mainview.findViewById(R.id.spinner_village);
        /** get readable database and cursor **/
        sqLiteDatabase = mydb.getReadableDatabase();
        // Grouping by village yields one row for each distinct village name.
        Cursor cursor = getVillages("select village from asha_dets group by village");

        // Rows are read only when some exist. If reading fails partway, the error is logged and
        // the names collected so far are kept.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            try {
                do {
                    village_list.add(cursor.getString(cursor.getColumnIndex("village")));
                } while (cursor.moveToNext());
            } catch (Exception e) {
                Log.e("FAILED", e.getMessage());
            }
        }
        cursor.close();
        spinner_village.setItems(village_list);

        // init indexes village_list by the spinner's selected index, so it is skipped when no
        // village was loaded.
        if (!village_list.isEmpty()) {
            init();
        }
        /** setup the listener to enable on select action */
        spinner_village.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                init();
            }
        });


        return mainview;
    }

    /**
     * @param qury Query string
     * @return cursor for passed query
     */
    public Cursor getVillages(String qury) {
        return sqLiteDatabase.rawQuery(qury, null);
    }


    /**
     * @param qury Query string
     * @return string type value for passed query
     */
    public String getDataFromDB(String qury) {
        return getDataFromDB(qury, null);
    }

    /**
     * @param qury Query string with placeholders
     * @param args values bound to the placeholders
     * @return string type value of the last row for passed query
     */
    private String getDataFromDB(String qury, String[] args) {
        // result stays "" when the query returns no rows, and when it returns several rows the
        // last one wins. Each aggregate query in init returns a single row.
        String result = "";
        Cursor cursor = sqLiteDatabase.rawQuery(qury, args);
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    /**
     * @return query arguments holding the selected village
     */
    private String[] selectedVillageArgs() {
        // The spinner was filled from village_list with no prompt entry, so its selected index
        // points directly into this list.
        return new String[]{String.valueOf(village_list.get(spinner_village.getSelectedIndex()))};
    }

    /**
     * fill the counts for the selected village
     */
    private void init() {
        TextView village_population = (TextView) mainview.findViewById(R.id.village_population);
        village_population.setText(getDataFromDB("select SUM(population) as 'population'  from asha_dets where village = ?", selectedVillageArgs()));

        TextView total_woman = (TextView) mainview.findViewById(R.id.total_woman);
        total_woman.setText(getDataFromDB("select count(*) from ecs where village = ?", selectedVillageArgs()));

        TextView total_man = (TextView) mainview.findViewById(R.id.total_man);
        total_man.setText(getDataFromDB("select count(*) from ecs where village = ?", selectedVillageArgs()));

        TextView total_family = (TextView) mainview.findViewById(R.id.total_family);
        total_family.setText(getDataFromDB("select count(DISTINCT family_no) as 'count' from ecs where village = ?", selectedVillageArgs()));

        TextView total_ec = (TextView) mainview.findViewById(R.id.total_ec);
        total_ec.setText(getDataFromDB("select count(*) from ecs where village = ?", selectedVillageArgs()));

        TextView p_woman = (TextView) mainview.findViewById(R.id.p_woman);
        p_woman.setText(getDataFromDB("select count(*) from ecs where activity_status = 2 and village = ?", selectedVillageArgs()));

        TextView count_of_0_1_year_child = (TextView) mainview.findViewById(R.id.count_of_0_1_year_child);
        // date() returns text in YYYY-MM-DD form and is compared with dob as text, so the age
        // ranges hold only for dob values stored in that form. Children are matched to the village
        // through the aid values of that village's asha_dets rows.
        count_of_0_1_year_child.setText(getDataFromDB("SELECT count(*) from tblchild WHERE dob >= date('now','localtime', '-365 day') and asha_id IN (select aid from asha_dets where village = ?)", selectedVillageArgs()));

        TextView count_of_1_2_year_child = (TextView) mainview.findViewById(R.id.count_of_1_2_year_child);
        // Both ends are excluded, so a dob exactly 365 or 730 days ago is counted only in the
        // adjacent 0-1 or 2-3 figure.
        count_of_1_2_year_child.setText(getDataFromDB("SELECT count(*) from tblchild WHERE dob > date('now','localtime', '-730 day') AND dob < date('now','localtime', '-365 day') and asha_id IN (select aid from asha_dets where village = ?)", selectedVillageArgs()));

        TextView count_of_2_3_year_child = (TextView)mainview.findViewById(R.id.count_of_2_3_year_child);
        // BETWEEN includes both ends, so a dob exactly 730 or 1095 days ago is counted here.
        count_of_2_3_year_child.setText(getDataFromDB("SELECT count(*) from tblchild WHERE dob  BETWEEN date('now','localtime', '-1095 day') AND date('now','localtime', '-730 day') and asha_id IN (select aid from asha_dets where village = ?)", selectedVillageArgs()));

        TextView total_dhatri_mailaye = (TextView)mainview.findViewById(R.id.total_dhatri_mailaye);
        // julianday('now') uses UTC without 'localtime', and a difference under 180 counts
        // children born less than 180 days ago whose breast-feeding flag is 'Y'.
        total_dhatri_mailaye.setText(getDataFromDB("select count(*) from tblchild where baby_breast_feeding = 'Y' and julianday('now') - julianday(dob) < 180 and asha_id IN (select aid from asha_dets where village = ?)", selectedVillageArgs()));
    }
}
