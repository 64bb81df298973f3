/*
 * Shows VerifyModal records as rows with the name and husband's name, a stage label and the ec_no.
 * When a row view is first inflated, its child views are stored in a ViewHolder kept in the view's
 * tag, and a recycled view reads them back from that tag. The status values 0 to 3 each choose a
 * label and a background colour.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.modal.VerifyModal;

/**
 * Custom Adapter For the List of Beneficiaries
 */
public class VerifyAll extends ArrayAdapter<VerifyModal> implements View.OnClickListener {


    //---------- Variable Declaration ----------//
    private int resource;
    private Context context;
    /**
     * The holder is a shared field that is reassigned on every getView call, so it only refers to
     * the current row during that call.
     */
    ViewHolder vH;
    /**
     * This is the same list handed to super, and getView reads items from it directly by position.
     */
    private ArrayList<VerifyModal> objects;

    DBAdapter mydb;

    //---------- Adapter ----------//
    public VerifyAll(Context context, int resource, ArrayList<VerifyModal> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        if (v == null) {
            vH = new ViewHolder();


            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(resource, parent, false);
            //---------- Initialization ----------//
            vH.name = (TextView) v.findViewById(R.id.name);
            vH.stage = (TextView) v.findViewById(R.id.stage);
            vH.ec = (TextView) v.findViewById(R.id.ec);
            vH.backColor = (LinearLayout) v.findViewById(R.id.backColor);

            // Storing the holder in the tag lets a recycled view skip the findViewById lookups.
            v.setTag(vH);
        } else {
            vH = (ViewHolder) v.getTag();
        }

        //---------- Setting of Data ----------//
        vH.name.setText(objects.get(position).name+" W/o "+objects.get(position).hname);
        String MyStatus = "status";
        // For example, status 2 shows "PNC". Any value outside 0 to 3 shows "status" and keeps
        // whatever background the recycled view had.
        switch (objects.get(position).status) {
            case 0:
                MyStatus = "Eligible Couple";
                vH.backColor.setBackgroundColor(Color.parseColor("#A9A9F5"));
                break;

            case 1:
                MyStatus = "ANC";
                vH.backColor.setBackgroundColor(Color.parseColor("#ffffff"));
                break;

            case 2:
                MyStatus = "PNC";
                vH.backColor.setBackgroundColor(Color.parseColor("#F7BE81"));

                break;

            case 3:
                MyStatus = "IMNCI";
                vH.backColor.setBackgroundColor(Color.parseColor("#75CAF4"));

                break;

        }
        vH.stage.setText("" + MyStatus);
        vH.ec.setText(objects.get(position).ec_no);

        return v;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Class for holding the Elements of The List
     */

    private class ViewHolder {
        /**
         * These are the row's child views, looked up once when the row is inflated.
         */
        public TextView name,stage,ec;
        LinearLayout backColor;


    }


}
