/*
 * Shows each category label as a list row and opens a download screen when a row is tapped. The
 * label is passed as the "tital" extra, and the tapped position goes through the static
 * CategoryModel.indexfromarry. The screen is chosen from the list's first label: "परिवार नियोजन"
 * opens VIdeosDownloadACtivity, any other label opens CapacityBuildingVIdeoDownload. Recycled row
 * views keep their ViewHolder in the view tag.
 */
package belrazo.jan.ejanswasthya.videodownload;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import belrazo.jan.ejanswasthya.R;

public class CategoryAdapter extends ArrayAdapter<String> implements View.OnClickListener {


    /**
     * Reassigned on every getView call, so it is only meaningful within one call.
     */
    CategoryAdapter.ViewHolder vH;
    private Activity context;
    private int resource;
    private List<String> objects;

    public CategoryAdapter(Activity context, int resource, List<String> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.objects = objects;

    }


    @Override
    public void onClick(View v) {


    }


    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        if (v == null) {
            vH = new CategoryAdapter.ViewHolder();
            v = LayoutInflater.from(context).inflate(resource, parent, false);

            vH.name = (TextView) v.findViewById(R.id.categoryname);


            v.setTag(vH);
        } else {
            vH = (CategoryAdapter.ViewHolder) v.getTag();
        }
        // Set on every bind, because a recycled view still carries the previous row's text.
        vH.name.setText(objects.get(position));
        // The listener is replaced on every bind, so the captured position always belongs to the
        // row currently shown.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;
                // The check uses the first label, not the tapped one, so every row of a given list
                // opens the same screen.
                if(!objects.get(0).equals("परिवार नियोजन")) {
                    intent = new Intent(context, CapacityBuildingVIdeoDownload.class);
                }else {
                    intent = new Intent(context, VIdeosDownloadACtivity.class);
                }
                // Set before startActivity because the target screen reads it in its onCreate.
                CategoryModel.indexfromarry = position;
                intent.putExtra("tital", objects.get(position));
                context.startActivity(intent);
            }
        });


        return v;
    }

    /**
     * Only name is filled by this adapter.
     */
    private class ViewHolder {

        public ImageView imageView;
        public TextView name;
        public TextView ec;
        public Button btnDownload;
        public TextView tvStatus;
        public ProgressBar progressBar;
        LinearLayout backColor;

    }


}
