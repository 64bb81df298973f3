/*
 * Shows the subcenter header and a village to anganwadi to ASHA drill-down, all read from the
 * local asha_dets table. onCreateView opens one readable database held in a field, fills the
 * village spinner with distinct villages and fills the header labels through getDataFromDB.
 * Choosing a village reloads awc_list and the anganwadi spinner, and init then looks up ASHA rows
 * for the anganwadi at that spinner's selected index, so awc_list and the spinner's items must
 * stay in the same order. The same sequence runs once at creation, so the screen is filled before
 * any selection.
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

public class SubCenterTab extends Fragment {

    private DBAdapter mydb;
    /**
     * Readable handle opened once in onCreateView and reused by both spinner listeners and init.
     */
    private SQLiteDatabase sqLiteDatabase;
    private MaterialSpinner spinner_awv_name, spinner_village_name;
    /**
     * Anganwadi names shown in spinner_awv_name; init indexes this list with that spinner's
     * selected index.
     */
    private List<String> awc_list = new ArrayList<String>();
    private List<String> village_list = new ArrayList<String>();
    private TextView asha_name_mobile, chnd_day;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sub_center_tab, container, false);
        mydb = DBAdapter.getInstance(getActivity());
        sqLiteDatabase = mydb.getReadableDatabase();

        spinner_awv_name = view.findViewById(R.id.spinner_awv_name);
        spinner_village_name = view.findViewById(R.id.spinner_village_name);

        asha_name_mobile = view.findViewById(R.id.asha_name_mobile);
        chnd_day = view.findViewById(R.id.chnd_day);


        // group by makes each village appear once.
        Cursor cursor = getdata("select village from asha_dets group by village");
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            try {
                while (cursor.isAfterLast() == false) {

                    // An exception while reading is logged and ends the loop, keeping the villages
                    // read so far.
                    village_list.add(cursor.getString(cursor.getColumnIndex("village")));

                    cursor.moveToNext();

                }
            } catch (Exception e) {
                Log.e("FAILED", e.getMessage());
            }

        }
        cursor.close();
        spinner_village_name.setItems(village_list);


        spinner_village_name.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Position indexes village_list, the same list given to this spinner, so it maps
                // to the chosen village name, which is passed as a query argument.
                Cursor c = sqLiteDatabase.rawQuery("select aganwadi from asha_dets where village = ? group by aganwadi",
                        new String[]{village_list.get(position).toString()});
                if (c != null && c.getCount() > 0) {
                    // A new list is built only when rows come back; with no rows the previous
                    // awc_list is set on the spinner again.
                    awc_list = new ArrayList<String>();
                    c.moveToFirst();

                    try {
                        while (c.isAfterLast() == false) {

                            awc_list.add(c.getString(c.getColumnIndex("aganwadi")));

                            c.moveToNext();

                        }
                    } catch (Exception e) {
                        Log.e("FAILED", e.getMessage());
                    }
                }
                spinner_awv_name.setItems(awc_list);
                c.close();
                init();


            }
        });

        spinner_awv_name.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                int ashaLength = awc_list.size();
                init();


            }
        });


        TextView text_sub_name = view.findViewById(R.id.text_sub_name);
        // Each header value comes from a grouped query, and getDataFromDB keeps only the last row,
        // so when the table holds several distinct values only one is shown.
        String sub_name_id = getDataFromDB("select chc from asha_dets group by chc");
        text_sub_name.setText(sub_name_id);

        TextView ANM_name = view.findViewById(R.id.ANM_name);
        String ANM_Nm = getDataFromDB("select anm_name from asha_dets group by anm_name");
        ANM_name.setText(ANM_Nm);

        TextView sector_name = view.findViewById(R.id.sector_name);
        String phc_nm = getDataFromDB("select phc from asha_dets group by phc");
        sector_name.setText(phc_nm);

        TextView block_name = view.findViewById(R.id.block_name);
        String block_nm = getDataFromDB("select block from asha_dets group by block");
        block_name.setText(block_nm);


        // Runs only when villages exist; it repeats the listener's work for the initially selected
        // village so the anganwadi list and ASHA line are filled on first display.
        if (village_list.size() > 0) {
            Cursor c = sqLiteDatabase.rawQuery("select aganwadi from asha_dets where village = ? group by aganwadi",
                    new String[]{village_list.get(spinner_village_name.getSelectedIndex()).toString()});
            if (c != null && c.getCount() > 0) {
                awc_list = new ArrayList<String>();
                c.moveToFirst();

                try {
                    while (c.isAfterLast() == false) {

                        awc_list.add(c.getString(c.getColumnIndex("aganwadi")));

                        c.moveToNext();

                    }
                } catch (Exception e) {
                    Log.e("FAILED", e.getMessage());
                }
                spinner_awv_name.setItems(awc_list);

            }

            init();
            c.close();
        }


        return view;
    }

    /**
     * Looks up the ASHA rows for the selected anganwadi and writes "name , aid" to the label.
     */
    private void init() {
        Cursor c = sqLiteDatabase.rawQuery("select asha_name , aid from asha_dets where aganwadi = ?",
                new String[]{String.valueOf(awc_list.get(spinner_awv_name.getSelectedIndex()))});
        String name_phone = "";
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();

            try {
                while (c.isAfterLast() == false) {

                    // Each row overwrites name_phone, so rows (A, 1) then (B, 2) leave "B , 2";
                    // with no rows the label is set empty.
                    name_phone = c.getString(c.getColumnIndex("asha_name"));
                    name_phone = name_phone + " , " + c.getString(c.getColumnIndex("aid"));

                    c.moveToNext();

                }
            } catch (Exception e) {
                Log.e("FAILED", e.getMessage());
            }

        }
        asha_name_mobile.setText(name_phone);
        c.close();

    }

    /**
     * Returns the first column of the last row, or an empty string when there are no rows or the
     * query throws, since the exception is printed and not rethrown.
     */
    public String getDataFromDB(String qury) {
        String value = "";
        try {
            Cursor c = sqLiteDatabase.rawQuery(qury, null);
            while (c.moveToNext()) {
                value = c.getString(0);
            }
            c.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;

    }

    /**
     * Runs the raw query with no arguments; the caller must close the returned cursor.
     */
    public Cursor getdata(String qury) {
        return sqLiteDatabase.rawQuery(qury, null);
    }
}
