/*
 * Fills one list row per Ecs_Table record and, when the adapter is built with the delete flag,
 * shows a delete icon and a status label on each row. getView binds the fields, stores the row
 * position as the delete icon's tag and routes its clicks to this adapter's onClick. onClick reads
 * that tag back to find the record and asks for confirmation. On yes, it removes the record
 * through DBAdapter, queues a server request, starts an upload and puts a freshly queried adapter
 * on EcsComplete.lst. The fields msg, val and Asha pass values from onClick to the dialog
 * listener, so they hold the record of the last icon tapped.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Rch.EcsComplete;
import belrazo.jan.ejanswasthya.modal.Ecs_Table;

public class EcAdapterAll extends ArrayAdapter<Ecs_Table> implements View.OnClickListener {

    private ArrayList<Ecs_Table> objects;
    private Context context;
    private int resource;
    private DBAdapter mydb;
    /**
     * Boxed flag that stays null when the three-argument constructor is used; getView treats null
     * the same as false.
     */
    private Boolean WITH_DELETE;
    /**
     * Written in onClick and read later by the dialog's positive button, so a second tap before
     * answering replaces the values the first dialog will use.
     */
    private String msg, val, Asha;
    public ImageLoader imageLoader;
    String activity_status = "", activity_checkup_status;

    /**
     * Leaves WITH_DELETE and mydb null, so getView keeps the delete icon and status label at their
     * layout visibility.
     */
    public EcAdapterAll(Context context, int R_textViewResourceId,
                        ArrayList<Ecs_Table> objects) {
        super(context, R_textViewResourceId, objects);
        this.context = context;
        this.resource = R_textViewResourceId;
        this.objects = objects;
    }

    /**
     * Also fetches the shared DBAdapter instance that the delete confirmation uses.
     */
    public EcAdapterAll(Context context, int R_textViewResourceId,
                        ArrayList<Ecs_Table> objects, boolean WITH_DELETE) {
        super(context, R_textViewResourceId, objects);
        this.context = context;
        this.resource = R_textViewResourceId;
        this.objects = objects;
        this.WITH_DELETE = WITH_DELETE;
        mydb = DBAdapter.getInstance(context);
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // A new holder is made on every call and is not attached to the view, so each bind looks
        // up the child views again, even for a recycled v.
        ViewHolder vH = new ViewHolder();
        if (v == null) {
            v = LayoutInflater.from(context).inflate(this.resource, parent, false);
        }

        vH.tvName = (TextView) v.findViewById(R.id.name_entry);
        vH.tvChild = (TextView) v.findViewById(R.id.edd_entry);
        vH.tvResources = (TextView)v.findViewById(R.id.dob_entry);
        vH.tvEcs = (TextView)v.findViewById(R.id.slno);
        vH.delete = (ImageView) v.findViewById(R.id.delete);
        // The position is kept as a string tag so onClick can parse it back into an index into
        // objects.
        vH.delete.setTag(""+position);
        vH.delete.setOnClickListener(this);
        vH.status=(TextView)v.findViewById(R.id.status);
        vH.thumb_image = (ImageView) v.findViewById(R.id.list_image);
        imageLoader = new ImageLoader(context);

        if (objects.get(position).name.equals(null)){
        }
        vH.tvName.setText(objects.get(position).name + " W/o " + objects.get(position).hname);
        // String concatenation turns a null value into "null". A value of exactly "0" is shown
        // blank.
        String res = ""+ objects.get(position).resources;
        if (res.equals("0")) {
            res="";
        }
        // Boolean.TRUE.equals accepts the null flag left by the three-argument constructor without
        // unboxing it.
        if (Boolean.TRUE.equals(WITH_DELETE)) {
            vH.delete.setVisibility(View.VISIBLE);
            vH.status.setVisibility(View.VISIBLE);
        }
        vH.tvResources.setText("उपयोग में लिया जा रहा साधन : " + res);
        vH.tvChild.setText("क्या महिला बच्चा चाहती है: " +objects.get(position).child);
        String ec_no = objects.get(position).ec_no;
        vH.tvEcs.setText(objects.get(position).ec_no);
        // The path is the external storage root, then the app folder, then ec_no and asha_id
        // joined with no separator; e.g. ec_no "12" and asha_id "5" give .../125.jpg. The parsed
        // tag here equals position.
        String imgfile = Environment.getExternalStorageDirectory() + "/" + Connectivity.EJAN_FOLDER_NAME + "/" + objects.get(position).ec_no + objects.get(Integer.parseInt(vH.delete.getTag().toString())).asha_id + ".jpg";
        Log.e("Image", imgfile);

        // Maps activity_status to a label: null or "0" gives EC, "1" gives ANC, "2" gives PNC and
        // "3" gives EC. Any other value leaves whatever text the view already held.
        if (objects.get(position).activity_status==null){
            vH.status.setText("EC");
            Log.e("EC","EC");
        }
        else if (objects.get(position).activity_status.equals("0")){
            vH.status.setText("EC");
            Log.e("EC","EC");
        }
        else if (objects.get(position).activity_status.equals("1")){
            vH.status.setText("ANC");
            Log.e("ANC","ANC");
        }
        else if (objects.get(position).activity_status.equals("2")){
            vH.status.setText("PNC");
            Log.e("PNC","PNC");
        }
        else if (objects.get(position).activity_status.equals("3")){
            vH.status.setText("EC");
            Log.e("IMNCI","IMNCI");
        }
        imageLoader.DisplayThumbnail(imgfile, vH.thumb_image);
        return v;
    }

    @Override
    public void onClick(View view) {
        // Only ImageView sources act; this listener is registered only on the delete icon.
        ImageView v = null;
        if (view instanceof ImageView) {
            v = (ImageView) view;
        }
        if (v != null) {

            val = objects.get(Integer.parseInt(v.getTag().toString())).ec_no;
            Asha = objects.get(Integer.parseInt(v.getTag().toString())).asha_id;
            // Builds the query tail that is appended after deleteuser.php?asha=, e.g. Asha "5" and
            // val "12" give asha=5&ec=12.
            msg = Asha + "&ec=" + val;

            new AlertDialog.Builder(context)
                    .setMessage("क्या इस दंपत्ति को  मिटाना हैं ?")
                    .setPositiveButton("हाँ ",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // The order is: local delete, queue the server delete, trigger
                                    // the upload, then rebuild EcsComplete.lst from a fresh query
                                    // so the removed couple no longer appears.
                                    mydb.DeleteFromAll(Asha, val);
                                    mydb.sendGPRS("deleteuser.php?asha=","" + msg,0);
                                    Connectivity.upload_data(context);
                                    EcsComplete.lst.setAdapter(new EcAdapterAll(context,R.layout.list_row,
                                            mydb.Eligible_CoupleList(mydb.getAllEcCompleteList()),true));
                                    notifyDataSetInvalidated();
                                    Toast.makeText(context, "Deleted ec =  " + val, Toast.LENGTH_LONG)
                                            .show();
                                }
                            }).setNegativeButton("नहीं", null).show();

        }
    }

    private class ViewHolder {
        TextView tvName;
        TextView tvChild;
        TextView tvResources;
        TextView tvEcs;
        TextView status;
        ImageView delete;
        ImageView thumb_image;
    }
}
