/*
 * Fills list rows from a database cursor with a name, a mobile number, a date line, a count box
 * and a background chosen by the row's stage columns. The column indexes are looked up once, from
 * the cursor given to the constructor, so any later cursor must have the same columns. newView
 * saves each new row's layout defaults in view tags and fills the row. bindView restores those
 * defaults and then applies the same four-way branch. The branch has to start from clean defaults
 * because some cases change the background or the visibility and others leave them alone. The day
 * and check_no fields are scratch values that are overwritten for each row.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class LazyCursorAdapterPlan extends SimpleCursorAdapter {

    private LayoutInflater inflater = null;
    public ImageLoader imageLoader;
    private int layout;
    /**
     * day and check_no hold per-row values, not column indexes, even though they are declared with
     * the indexes. getColumnIndex gives -1 for a column the cursor lacks.
     */
    int nameCol, hnameCol, slCol, aCol, dobCol, mobCol, pCol, dCol, iCol, eddCol, day, check_no, ec_no, mstate, dayCol;

    public LazyCursorAdapterPlan(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.layout = layout;
        inflater = LayoutInflater.from(context);

        imageLoader = new ImageLoader(context);

        nameCol = c.getColumnIndex("name");
        hnameCol = c.getColumnIndex("hname");
        eddCol = c.getColumnIndex("edd");
        mobCol = c.getColumnIndex("mobile");
        slCol = c.getColumnIndex("_id");
        aCol = c.getColumnIndex("anc_checkup");
        dobCol = c.getColumnIndex("dob");
        pCol = c.getColumnIndex("pnc_checkup");
        dCol = c.getColumnIndex("dstate");
        iCol = c.getColumnIndex("istate");
        dayCol = c.getColumnIndex("day");
        ec_no = c.getColumnIndex("ec_no");
        mstate = c.getColumnIndex("mstate");
    }

    @Override
    public View newView(Context context, final Cursor cursor, final ViewGroup parent) {
        final View v;
        v = inflater.inflate(layout, parent, false);

        // c and cursor are read here as the row being shown.
        Cursor c = getCursor();

        cursor.getPosition();

        if (c.isNull(c.getColumnIndex("day"))) {
            day = 0;
        } else {
            // day is stored as text and rounded. For example, "45.6" becomes 46, which fails the
            // day < 46 test below.
            day = Math.round(Float.valueOf(c.getString(dayCol)));
        }

        if (c.isNull(c.getColumnIndex("anc_checkup"))) {
            check_no = 0;
        } else {
            // anc_checkup must hold integer text, because Integer.valueOf throws on anything else.
            check_no = Integer.valueOf(c.getString(aCol));
        }

        TextView tvName = (TextView) v.findViewById(R.id.name_entry);
        TextView tvEdd = (TextView) v.findViewById(R.id.edd_entry);
        TextView tvDob = (TextView) v.findViewById(R.id.dob_entry);
        TextView tvSlno = (TextView) v.findViewById(R.id.slno);
        RelativeLayout lay = (RelativeLayout) v.findViewById(R.id.lay);
        // The layout's original background, date text and count text are stored as tags so
        // bindView can put them back before it applies the branch. Storing the ConstantState lets
        // bindView make a fresh drawable each time.
        lay.setTag(lay.getBackground() == null ? null : lay.getBackground().getConstantState());
        tvEdd.setTag(tvEdd.getText());
        tvSlno.setTag(tvSlno.getText());

        ImageView thumb_image = (ImageView) v.findViewById(R.id.list_image);

        tvName.setText(c.getString(nameCol));
        tvDob.setText("मोबाईल नम्बर" + " " + ":" + " " + c.getString(mobCol));

        // The first match wins. For example, dstate 0, anc_checkup 2 and a null dob show the
        // expected date with the ANC count in the box.
        if (Integer.valueOf(c.getString(dCol)) == 0 && check_no < 4 && c.isNull(dobCol)) {
            tvEdd.setText("सम्भावित" + ": " + DBAdapter.strtodate(c.getString(eddCol)));
            tvSlno.setText(c.getString(aCol));
        } else if (Integer.valueOf(c.getString(dCol)) == 1 && day < 46) {
            tvEdd.setText("DOB" + ": " + DBAdapter.strtodate(c.getString(dobCol)));
            tvSlno.setText(c.getString(pCol));

            lay.setBackgroundColor(Color.parseColor("#F7BE81"));
        } else if ((day <= 45 && (cursor.getInt(cursor.getColumnIndex("pnc_checkup")) < 7)) || c.getInt(mstate) == 1) {
            if (Integer.valueOf(c.getString(iCol)) == 1) {
                tvEdd.setText("DOB" + ": " + DBAdapter.strtodate(c.getString(dobCol)));
                tvSlno.setVisibility(View.GONE);
                lay.setBackgroundColor(Color.parseColor("#A9A9F5"));
            }
        } else {
            tvEdd.setText("DOB" + ": " + DBAdapter.strtodate(c.getString(dobCol)));
            tvSlno.setVisibility(View.GONE);
            lay.setBackgroundColor(Color.parseColor("#75CAF4"));
        }
        // The thumbnail file is named by the ec_no column alone.
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + c.getString(ec_no) + ".jpg";

        Log.e("image", imgfile + "  ----- " + tvName.getText().toString());
        imageLoader.DisplayThumbnail(imgfile, thumb_image);

        return v;
    }

    @Override
    public void bindView(View v, Context context, Cursor c) {
        c.getPosition();

        if (c.isNull(c.getColumnIndex("day"))) {
            day = 0;
        } else {
            day = Math.round(Float.valueOf(c.getString(dayCol)));
        }

        if (c.isNull(c.getColumnIndex("anc_checkup"))) {
            check_no = 0;
        } else {
            check_no = Integer.valueOf(c.getString(aCol));
        }

        TextView tvName = (TextView) v.findViewById(R.id.name_entry);
        TextView tvEdd = (TextView) v.findViewById(R.id.edd_entry);
        TextView tvDob = (TextView) v.findViewById(R.id.dob_entry);
        TextView tvSlno = (TextView) v.findViewById(R.id.slno);
        ImageView thumb_image = (ImageView) v.findViewById(R.id.list_image);
        RelativeLayout lay = (RelativeLayout) v.findViewById(R.id.lay);
        Drawable.ConstantState bg = (Drawable.ConstantState) lay.getTag();
        // This undoes any background that a previous row's branch set on this recycled view.
        lay.setBackgroundDrawable(bg == null ? null : bg.newDrawable());
        tvEdd.setText((CharSequence) tvEdd.getTag());
        tvSlno.setText((CharSequence) tvSlno.getTag());
        // The count box is made visible again because the third and fourth cases hide it.
        tvSlno.setVisibility(View.VISIBLE);

        // Setting all values in listview

        tvName.setText(c.getString(nameCol));
        tvDob.setText("मोबाईल नम्बर" + " " + ":" + " " + c.getString(mobCol));

        if (Integer.valueOf(c.getString(dCol)) == 0 && check_no < 4 && c.isNull(dobCol)) {
            tvEdd.setText("सम्भावित" + ": " + DBAdapter.strtodate(c.getString(eddCol)));
            tvSlno.setText(c.getString(aCol));
        } else if (Integer.valueOf(c.getString(dCol)) == 1 && day < 46) {
            tvEdd.setText("DOB" + ": " + DBAdapter.strtodate(c.getString(dobCol)));
            tvSlno.setText(c.getString(pCol));
            lay.setBackgroundColor(Color.parseColor("#F7BE81"));
        } else if ((day <= 45 && (c.getInt(c.getColumnIndex("pnc_checkup")) < 7)) || c.getInt(mstate) == 1) {
            if (Integer.valueOf(c.getString(iCol)) == 1) {
                tvEdd.setText("DOB" + ": " + DBAdapter.strtodate(c.getString(dobCol)));
                tvSlno.setVisibility(View.GONE);
                lay.setBackgroundColor(Color.parseColor("#A9A9F5"));
            }
        } else {
            tvEdd.setText("DOB" + ": " + DBAdapter.strtodate(c.getString(dobCol)));
            tvSlno.setVisibility(View.GONE);
            lay.setBackgroundColor(Color.parseColor("#75CAF4"));
        }
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + c.getString(ec_no) + ".jpg";
        imageLoader.DisplayThumbnail(imgfile, thumb_image);
    }

}
