/*
 * Binds cursor rows to a list layout that shows a name, a mobile number, a formatted expected date
 * from edd, a count value and a thumbnail from external storage. The constructor resolves every
 * column index once from the cursor it is given, so any later cursor must keep the same columns.
 * newView inflates and fills a row the first time it is needed, and bindView refills recycled
 * rows. Both write into the single vH field, which holds the holder made by the most recent
 * newView call.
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

public class LazyCursorAdapterAnc extends SimpleCursorAdapter
{
    public ImageLoader imageLoader;
    private ViewHolder vH;
    int nameCol;
    int eddCol;
    int dobCol;
    int slCol;
    int mnCol;
    int asha_id;
    int activity_checkup_status;
    int activity_status;
    private LayoutInflater inflater = null;
    private int layout;

    public LazyCursorAdapterAnc(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.layout = layout;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        // getColumnIndex returns -1 for a missing column, and reading index -1 later in newView or
        // bindView then fails.
        nameCol = c.getColumnIndex("name");
        eddCol = c.getColumnIndex("edd");
        // Reads the mobile column, which the row shows in its dob_entry view.
        dobCol = c.getColumnIndex("mobile");
        slCol = c.getColumnIndex("ec_no");
        mnCol = c.getColumnIndex("anc_checkup");
        asha_id = c.getColumnIndex("asha_id");
        activity_checkup_status = c.getColumnIndex("activity_checkup_status");
        activity_status = c.getColumnIndex("activity_status");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View v = inflater.inflate(layout, parent, false);
        vH = new ViewHolder();
        // getCursor() returns the adapter's own cursor, which CursorAdapter moves to this row
        // before calling newView.
        Cursor c = getCursor();
        cursor.getPosition();

        LinearLayout ll_count = (LinearLayout) v.findViewById(R.id.ll_count);
        ll_count.setBackgroundColor(Color.parseColor("#9a54b6"));

        vH.tvName = (TextView) v.findViewById(R.id.name_entry);
        vH.tvEdd = (TextView) v.findViewById(R.id.edd_entry);
        vH.tvDob = (TextView) v.findViewById(R.id.dob_entry);
        vH.tvSlno = (TextView) v.findViewById(R.id.slno);
        vH.thumb_image = (ImageView) v.findViewById(R.id.list_image);
        vH.tvName.setText(c.getString(nameCol));
        vH.tvDob.setText("मोबाईल नम्बर : " + c.getString(dobCol));
        // DBAdapter.strtodate reformats the raw edd string before it is appended to the label.
        vH.tvEdd.setText("सम्भावित: " +DBAdapter.strtodate(c.getString(eddCol)) );
        vH.tvSlno.setText(c.getString(activity_checkup_status));
        // The image file name is ec_no followed directly by asha_id, the same naming the other
        // adapters use.
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + c.getString(slCol) +c.getString(asha_id)+ ".jpg";
        imageLoader.DisplayThumbnail(imgfile, vH.thumb_image);

        return v;
    }

    @Override
    public void bindView(View v, Context context, Cursor c){

        c.getPosition();
        vH.tvName = (TextView) v.findViewById(R.id.name_entry);
        vH.tvEdd = (TextView) v.findViewById(R.id.edd_entry);
        vH.tvDob = (TextView) v.findViewById(R.id.dob_entry);
        vH.tvSlno = (TextView) v.findViewById(R.id.slno);
        vH.thumb_image = (ImageView) v.findViewById(R.id.list_image);
        LinearLayout ll_count = (LinearLayout) v.findViewById(R.id.ll_count);
        ll_count.setBackgroundColor(Color.parseColor("#9a54b6"));
        vH.tvName.setText(c.getString(nameCol));

        vH.tvDob.setText("मोबाईल नम्बर : " + c.getString(dobCol));
        vH.tvEdd.setText( "सम्भावित: " +DBAdapter.strtodate(c.getString(eddCol)));
        // The anc_checkup value fills the slno view.
        vH.tvSlno.setText(c.getString(mnCol));
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + c.getString(slCol) + c.getString(asha_id) + ".jpg";
        imageLoader.DisplayThumbnail(imgfile, vH.thumb_image);
    }
    private class ViewHolder {
        TextView tvName, tvEdd, tvDob, tvSlno;
        LinearLayout ll_count;
        ImageView thumb_image;
    }
}
