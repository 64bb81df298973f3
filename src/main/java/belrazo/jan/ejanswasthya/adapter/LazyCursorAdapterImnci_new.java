/*
 * Shows a list of ImnciModel records and lets the user narrow it by name. Tapping a row opens
 * NewImnciReg with that record's details. getCount, getItem and getView all read listArray. The
 * ValueFilter always searches mStringFilterList, which keeps the list passed to the constructor,
 * and then swaps in either a new list of matching copies or that full list. The cursor field is
 * stored but never read here, and arep_id is only forwarded to the next screen.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Rch.ImnciModel;

public class LazyCursorAdapterImnci_new extends BaseAdapter implements Filterable {
    ValueFilter valueFilter;
    private static final String TAG = LazyCursorAdapterImnci_new.class.getSimpleName();
    int i =0;
    public Context _context;
    public Activity _activity;
    public ImageLoader imageLoader;
    Cursor cursor;
    /**
     * This is the list the user currently sees. publishResults replaces it, so getCount, getItem
     * and getView follow the latest filter result.
     */
    ArrayList<ImnciModel> listArray;
    String arep_id;
    /**
     * Each filter pass starts from this full list, not from the previous result, so shortening the
     * search text widens the list again.
     */
    ArrayList<ImnciModel> mStringFilterList;
    ImageView imageViewBadge;

    public LazyCursorAdapterImnci_new(ArrayList<ImnciModel> arrayProducts, Context context,
                                      Activity activity, Cursor cursor, String arep_id) {
        super();
        this.listArray = arrayProducts;
        // _context and _activity belong to this adapter instance only.
        this._context = context;
        this._activity = activity;
        this.arep_id = arep_id;
        // Both fields point to the same list object until the first filter result replaces
        // listArray.
        this.mStringFilterList=arrayProducts;

        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        return listArray.size();
    }

    @Override
    public Object getItem(int i) {
        return listArray.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position in the current list, so an item's id changes whenever the filter
        // changes what comes before it.
        return i;
    }

    @Override
    public View getView(int index, View v, ViewGroup parent) {
        // A recycled row is reused as it is, and every field below is rewritten, so nothing from
        // the previous item remains.
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);

        }
        ImnciModel adsproductItem = listArray.get(index);

        LinearLayout ll_count = (LinearLayout) v.findViewById(R.id.ll_count);
        ll_count.setBackgroundColor(Color.parseColor("#e8a532"));

        TextView tvName = (TextView) v.findViewById(R.id.name_entry);
        TextView tvDob = (TextView) v.findViewById(R.id.edd_entry);
        TextView tvSlno = (TextView) v.findViewById(R.id.slno);

        // The small count box shows the checkup status instead of a serial number.
        tvSlno.setText(adsproductItem.get_activity_checkup_status());
        ImageView thumb_image = (ImageView) v.findViewById(R.id.list_image);

        tvName.setText(adsproductItem.getNameCol() + " W/O " + adsproductItem.getHnameCol());
        tvDob.setText("DOB: " + DBAdapter.strtodate(adsproductItem.get_dob()));

        // A new ImageLoader is built on every getView call and replaces the field.
        imageLoader = new ImageLoader(_context);

        // Setting all values in listview
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + adsproductItem.getEc_no()+adsproductItem.getAsha_id() + ".jpg";
        imageLoader.DisplayThumbnail(imgfile, thumb_image);

        // The listener is set again on every bind so that it captures this row's item rather than
        // the item a recycled view last showed.
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(_context.getApplicationContext(),
                        NewImnciReg.class);
                String ec = String.valueOf(adsproductItem.getEc_no());
                String asha_id = String.valueOf(adsproductItem.getAsha_id());

                Toast.makeText(_context.getApplicationContext()," "+ asha_id, Toast.LENGTH_SHORT).show();
                // Every extra except id is converted with String.valueOf, so the receiving screen
                // reads them as strings.
                intent.putExtra("asha_id", asha_id);
                intent.putExtra("ec_no", ec);
                intent.putExtra("id", adsproductItem.getid());
                intent.putExtra("arep_id", arep_id);
                intent.putExtra("dob", String.valueOf(adsproductItem.get_dob()));
                intent.putExtra("baby_no", String.valueOf(adsproductItem.get_baby_no()));
                intent.putExtra("checkup_no", String.valueOf(adsproductItem.get_activity_checkup_status()));




                _context.startActivity(intent);
            }
        });

        return v;
    }


    @Override
    public Filter getFilter() {
        // The filter is created on first request and the same instance is reused afterwards.
        if(valueFilter==null) {

            valueFilter=new ValueFilter();
        }

        return valueFilter;
    }
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            // A null or empty search text restores the full list.
            if (constraint != null && constraint.length()>0) {
                ArrayList<ImnciModel> filterList=new ArrayList<ImnciModel>();
                for (int i=0;i<mStringFilterList.size();i++) {
                    // The match is a case-insensitive substring test on the name only. For
                    // example, "ram" matches "Sitaram", but the husband's name is never searched.
                    if ( (mStringFilterList.get(i).getNameCol().toUpperCase() )
                            .contains(constraint.toString().toUpperCase()))    {

                        // Each match is copied into a new ImnciModel with the same nine fields, so
                        // the filtered list does not share element objects with the full list.
                        ImnciModel country = new ImnciModel(mStringFilterList.get(i).getid(), mStringFilterList.get(i).getNameCol(), mStringFilterList.get(i).getHnameCol(), mStringFilterList.get(i).getEc_no(), mStringFilterList.get(i).getAsha_id(), mStringFilterList.get(i).get_activity_status(), mStringFilterList.get(i).get_activity_checkup_status(), mStringFilterList.get(i).get_baby_no(), mStringFilterList.get(i).get_dob());

                        filterList.add(country);
                    }
                }
                results.count=filterList.size();
                results.values=filterList;
            }else {
                results.count=mStringFilterList.size();
                results.values=mStringFilterList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the UI thread. Replacing listArray before notifyDataSetChanged makes
            // the list redraw from the new contents.
            listArray=(ArrayList<ImnciModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
