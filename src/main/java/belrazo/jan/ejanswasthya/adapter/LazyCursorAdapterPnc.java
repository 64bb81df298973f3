/*
 * Fills PNC list rows from a cursor with the name and husband's name, a date taken from the ddate
 * column, the activity checkup status in a count box, and a thumbnail. The column indexes are
 * looked up once in the constructor, so any cursor swapped in later must have the same columns.
 * newView and bindView write the same fields. Because CursorAdapter binds each row after creating
 * it, bindView decides the final content.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class LazyCursorAdapterPnc extends SimpleCursorAdapter {

    private LayoutInflater inflater = null;
    public ImageLoader imageLoader;
    private int layout;
    /**
     * These are column indexes into the cursor, and each is -1 if the column is missing.
     */
    int nameCol, hnameCol,dobCol,mnCol, slCol, eddCol, asha_id,activity_status,activity_checkup_status;

    public LazyCursorAdapterPnc(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.layout = layout;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);

        nameCol = c.getColumnIndex("name");
        hnameCol = c.getColumnIndex("hname");
        // The text labelled "DOB" is read from the ddate column.
        dobCol = c.getColumnIndex("ddate");
        mnCol = c.getColumnIndex("pnc_checkup");
        slCol = c.getColumnIndex("ec_no");
        asha_id = c.getColumnIndex("asha_id");
        activity_status = c.getColumnIndex("activity_status");
        activity_checkup_status=c.getColumnIndex("activity_checkup_status");
    }

    @Override
    public View newView(Context context, final Cursor cursor, final ViewGroup parent) {
        final View v;
        v = inflater.inflate(layout, parent, false);

        Cursor c = getCursor();

        cursor.getPosition();
        LinearLayout ll_count= (LinearLayout)v.findViewById(R.id.ll_count);
        // The count box colour is fixed and set on every row, so recycled views never carry
        // another colour.
        ll_count.setBackgroundColor(Color.parseColor("#d35400"));
        TextView tvName = (TextView) v.findViewById(R.id.name_entry);
        TextView tvDob = (TextView) v.findViewById(R.id.edd_entry);
        TextView tvSlno = (TextView) v.findViewById(R.id.slno);

        ImageView thumb_image = (ImageView) v.findViewById(R.id.list_image);

        tvName.setText(c.getString(nameCol)+ " W/O " + c.getString(hnameCol));

        tvDob.setText("DOB: " + DBAdapter.strtodate(c.getString(dobCol)));

        c.getString(activity_checkup_status);
        tvSlno.setText(c.getString(activity_checkup_status));

        // Setting all values in listview
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + c.getString(slCol)+c.getString(asha_id) + ".jpg";
        imageLoader.DisplayThumbnail(imgfile, thumb_image);




        return v;
    }

    @Override
    public void bindView(View v, Context context, Cursor c) {

        c.getPosition();

        TextView tvName = (TextView) v.findViewById(R.id.name_entry);
        TextView tvDob = (TextView) v.findViewById(R.id.edd_entry);
        TextView tvSlno = (TextView) v.findViewById(R.id.slno);
        LinearLayout ll_count= (LinearLayout)v.findViewById(R.id.ll_count);
        // The colour is set again on each bind, so it holds even if something else changed a
        // recycled view.
        ll_count.setBackgroundColor(Color.parseColor("#d35400"));
        ImageView thumb_image = (ImageView) v.findViewById(R.id.list_image);

        tvName.setText(c.getString(nameCol)+ " W/O " + c.getString(hnameCol));

        tvDob.setText("DOB: " + DBAdapter.strtodate(c.getString(dobCol)));

        c.getString(activity_checkup_status);
        tvSlno.setText(c.getString(activity_checkup_status));

        // Setting all values in listview
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + c.getString(slCol)+c.getString(asha_id) + ".jpg";
        imageLoader.DisplayThumbnail(imgfile, thumb_image);

    }

}
