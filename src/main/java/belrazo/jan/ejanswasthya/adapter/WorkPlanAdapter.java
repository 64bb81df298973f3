/*
 * Binds work-plan records to list rows. Each row gets a stage label (ANC, PNC or IMNCI), a colour
 * and an optional visit count, chosen from the record's activity status and checkup status. While
 * binding, some rows are also moved to the next stage. The adapter replaces the list element with
 * a new WorkPlanList carrying the new status pair, writes that pair through DBAdapter, and calls
 * notifyDataSetChanged so the list redraws with the new stage. Every row also gets a thumbnail,
 * read from external storage under a file name built from the EC number and ASHA id.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.Util.ImageLoader;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.modal.WorkPlanList;

public class WorkPlanAdapter extends ArrayAdapter<WorkPlanList> {

    private Context context;
    private int resource;
    /**
     * The same list is handed to ArrayAdapter, so objects.set in getView changes the rows the base
     * adapter reports as well.
     */
    private ArrayList<WorkPlanList> objects;
    /**
     * Holds the holder of whichever row was bound last; it is reassigned on every getView call and
     * carries no per-row state between calls.
     */
    private ViewHolder vH;
    private ImageLoader imageLoader;
    /**
     * Receives the status writes that getView makes when a record moves from one stage to the
     * next.
     */
    private DBAdapter mydb;

    public WorkPlanAdapter(Context context, int resource, ArrayList<WorkPlanList> objects,DBAdapter mydb) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;
        this.mydb=mydb;
        // getView creates a new ImageLoader on each call as well, so this instance is replaced on
        // the first bind.
        imageLoader = new ImageLoader(context);

    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        Log.e("Get color","Status"+objects.get(position).getStatus());
        // A fresh row is inflated and its child views are looked up once, then stored as the
        // view's tag so a recycled row can skip findViewById.
        if (convertView == null) {

            vH = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    resource, null);


            vH.txt_ec_no = (TextView) convertView.findViewById(R.id.txt_ec_no);
            vH.name_entry = (TextView) convertView.findViewById(R.id.name_entry);
            vH.edd_entry = (TextView) convertView.findViewById(R.id.edd_entry);
            vH.dob_entry = (TextView) convertView.findViewById(R.id.dob_entry);
            vH.slno = (TextView) convertView.findViewById(R.id.slno);
            vH.list_image=(ImageView) convertView.findViewById(R.id.list_image);
            vH.ll_count = (LinearLayout) convertView.findViewById(R.id.ll_count);
            vH.status = (TextView) convertView.findViewById(R.id.status);

            convertView.setTag(vH);

        } else {

            // A recycled row still shows the previous record's text, colours and visibility until
            // the branches below overwrite them.
            vH = (ViewHolder) convertView.getTag();
        }
        // Activity 1 with checkup below 4 stays ANC and shows the checkup number. With checkup 4
        // or more it is shown as PNC and moved to activity 2.
        if (objects.get(position).getActivity_status() == 1) //ANC
        {
            // Example: checkup 2 shows "2" in slno, with the LMP date in the date line.
            if(objects.get(position).getActivity_checkup_status()<4)//When Checup status<4 then ANC
            {
                    vH.slno.setVisibility(View.VISIBLE);
                    vH.status.setText("ANC");
                    vH.dob_entry.setText("LMP की दिनांक: " + objects.get(position).getLmp());
                    vH.slno.setText("" + objects.get(position).getActivity_checkup_status());
                    vH.ll_count.setBackgroundColor(Color.parseColor("#9a54b6"));
                    vH.status.setTextColor(Color.parseColor("#9a54b6"));
                    Log.e("getAnc_checkup", "" + objects.get(position).getActivity_checkup_status());

                // Once lmp_day passes 270 (for example 271), the record is rewritten to activity
                // 2, checkup 0. This row still shows ANC for this bind; the redraw triggered by
                // notifyDataSetChanged shows it as PNC without a count.
                if(objects.get(position).getlmp_day()>270)
                {
                    objects.set(position,new WorkPlanList(objects.get(position).getid(),objects.get(position).getAsha_id(),objects.get(position).get_id(), objects.get(position).getEc_no(), objects.get(position).getName(), objects.get(position).getDob(),
                            objects.get(position).getMobile(), objects.get(position).getlmp_day(), objects.get(position).getLmp(), objects.get(position).getlmp_day(), 2,0));
                    mydb.UpdateStatusNew(objects.get(position).getEc_no(),objects.get(position).getAsha_id(),2,0);
                    notifyDataSetChanged();
                }

            }
            else //PNC
            {
                    // Checkup 4 or more is drawn as PNC straight away. The record is also
                    // rewritten to activity 2, checkup 0, so the next bind takes the checkup-0 PNC
                    // branch.
                    vH.slno.setVisibility(View.GONE);
                    vH.status.setText("PNC");
                    vH.dob_entry.setText("जन्म की दिनांक: " + objects.get(position).getDob());
                    vH.ll_count.setBackgroundColor(Color.parseColor("#d35400"));
                    vH.status.setTextColor(Color.parseColor("#d35400"));
                // Saves activity 2, checkup 0 for this record, both in the list item and in the
                // database.
                objects.set(position,new WorkPlanList(objects.get(position).getid(),objects.get(position).getAsha_id(),objects.get(position).get_id(), objects.get(position).getEc_no(), objects.get(position).getName(), objects.get(position).getDob(),
                        objects.get(position).getMobile(), objects.get(position).getlmp_day(), objects.get(position).getLmp(), objects.get(position).getlmp_day(), 2,0));
                mydb.UpdateStatusNew(objects.get(position).getEc_no(),objects.get(position).getAsha_id(),2,0);
                notifyDataSetChanged();
            }
        }
        else if (objects.get(position).getActivity_status() == 2) //PNC,IMNCI
        {
            // Checkup 0 in activity 2 is plain PNC: the count is hidden and the birth date is
            // shown.
            if(objects.get(position).getActivity_checkup_status()==0)
            {
                vH.slno.setVisibility(View.GONE);
                vH.status.setText("PNC");
                vH.dob_entry.setText("जन्म की दिनांक: " + objects.get(position).getDob());
                vH.ll_count.setBackgroundColor(Color.parseColor("#d35400"));
                  vH.status.setTextColor(Color.parseColor("#d35400"));
            }
                else if(objects.get(position).getActivity_checkup_status()==7)//Make IMNCI Active
                {
                    // Checkup 7 marks the end of PNC. The row is drawn as IMNCI and the record
                    // becomes activity 3, checkup 0 in the list and the database. UpdateStatus is
                    // also called with 5 for this record's _id.
                    vH.status.setText("IMNCI");
                    vH.slno.setVisibility(View.GONE);
                    vH.dob_entry.setText("जन्म की दिनांक: " + objects.get(position).getDob());
                    vH.ll_count.setBackgroundColor(Color.parseColor("#e8a532"));
                    vH.status.setTextColor(Color.parseColor("#e8a532"));
                    objects.set(position,new WorkPlanList(objects.get(position).getid(),objects.get(position).getAsha_id(),objects.get(position).get_id(), objects.get(position).getEc_no(), objects.get(position).getName(), objects.get(position).getDob(),
                            objects.get(position).getMobile(), objects.get(position).getlmp_day(), objects.get(position).getLmp(), objects.get(position).getlmp_day(), 3,0));
                    mydb.UpdateStatusNew(objects.get(position).getEc_no(),objects.get(position).getAsha_id(),3,0);
                    mydb.UpdateStatus(objects.get(position).getEc_no(),objects.get(position).getAsha_id(),objects.get(position).get_id(),5);
                    notifyDataSetChanged();
                }
            else {

                // Any other checkup value stays PNC with its number shown. Example: checkup 3
                // shows "3".
                vH.slno.setText("" + objects.get(position).getActivity_checkup_status());
                vH.ll_count.setBackgroundColor(Color.parseColor("#d35400"));
                vH.status.setTextColor(Color.parseColor("#d35400"));
                vH.status.setText("PNC");
                vH.dob_entry.setText("जन्म की दिनांक: " + objects.get(position).getDob());
                vH.slno.setVisibility(View.VISIBLE);

                // Once day passes 60 (for example 61), the record moves to activity 3, checkup 0
                // like the checkup-7 case. UpdateStatusDob is called first, with the date of birth
                // the rebuilt record still carries.
                if(objects.get(position).getday()>60 )
                {
                    objects.set(position,new WorkPlanList(objects.get(position).getid(),objects.get(position).getAsha_id(),objects.get(position).get_id(), objects.get(position).getEc_no(), objects.get(position).getName(), objects.get(position).getDob(),
                            objects.get(position).getMobile(), objects.get(position).getlmp_day(), objects.get(position).getLmp(), objects.get(position).getlmp_day(), 3,0));
                    mydb.UpdateStatusDob(objects.get(position).getEc_no(),objects.get(position).getAsha_id(),objects.get(position).get_id(),objects.get(position).getDob());
                    mydb.UpdateStatusNew(objects.get(position).getEc_no(),objects.get(position).getAsha_id(),3,0);
                    mydb.UpdateStatus(objects.get(position).getEc_no(),objects.get(position).getAsha_id(),objects.get(position).get_id(),5);
                    notifyDataSetChanged();

                }
            }

        }
        else if (objects.get(position).getActivity_status() == 3) //IMNCI
        {

            // Activity 3 is always labelled IMNCI. The count is shown only when checkup is
            // non-zero, and no status change is made here.
            if(objects.get(position).getActivity_checkup_status()==0)
            {
                vH.status.setText("IMNCI");
                vH.status.setTextColor(Color.parseColor("#e8a532"));
                vH.slno.setVisibility(View.GONE);
                vH.dob_entry.setText("जन्म की दिनांक: " + objects.get(position).getDob());
                vH.ll_count.setBackgroundColor(Color.parseColor("#e8a532"));

            }
            else {
                vH.status.setText("IMNCI");
                vH.status.setTextColor(Color.parseColor("#e8a532"));
                vH.slno.setVisibility(View.VISIBLE);
                vH.dob_entry.setText("जन्म की दिनांक: " + objects.get(position).getDob());
                vH.slno.setText("" + objects.get(position).getActivity_checkup_status());
                vH.ll_count.setBackgroundColor(Color.parseColor("#e8a532"));

            }
        }
        // For an activity value other than 1, 2 or 3, no branch runs. The label, colours and count
        // then keep what the recycled row last showed, or the layout defaults on a fresh row; only
        // visibility is forced here.
        vH.status.setVisibility(View.VISIBLE);

        imageLoader = new ImageLoader(context);
        // The file name is the EC number followed directly by the ASHA id, with no separator.
        // Example: EC "12" and ASHA id "5" give "125.jpg" inside the app folder.
        String imgfile=Environment.getExternalStorageDirectory()+"/"+ Connectivity.EJAN_FOLDER_NAME+"/"+objects.get(position).getEc_no()+objects.get(position).getAsha_id()+".jpg";
        imageLoader.DisplayThumbnail(imgfile, vH.list_image);
        // Mobile number, name and EC number are set for every record, whatever branch ran above.
        vH.edd_entry.setText("मोबाईल नम्बर : " + objects.get(position).getMobile());
        vH.name_entry.setText(objects.get(position).getName());
        vH.txt_ec_no.setText("एलिजिबल कपल नंबर: " + objects.get(position).getEc_no());

        return convertView;
    }

    /**
     * Caches the child views of one inflated row; a single instance is stored as that row's tag.
     */
    private class ViewHolder {
        TextView name_entry, edd_entry, dob_entry,slno, txt_ec_no,status;
        ImageView list_image;
        LinearLayout ll_count;
    }
}
