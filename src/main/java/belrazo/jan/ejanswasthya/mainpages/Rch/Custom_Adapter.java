/*
 * Turns a list of strings into rows of an editable text field and a day spinner, reusing row views
 * through ViewHolder tags.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;

public class Custom_Adapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> list = new ArrayList<String>();
    public Custom_Adapter(Context con, ArrayList<String> list) {
        this.context=con;
        this.list=list;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }
    @Override
    public long getItemId(int arg0) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is given; otherwise the holder stored
        // in its tag supplies the two views.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_inflater, null);
            holder.poplation = (EditText) convertView.findViewById(R.id.population_ed);
            holder.spinner  = (Spinner) convertView.findViewById(R.id.poplation_sp);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each bind rewrites the text from list and gives the spinner a fresh adapter over
        // Days_Item.strings, so text typed into a row or a day picked there is not kept by this
        // adapter when the row is rebound.
        holder.poplation.setText(list.get(position).toString());
       holder.spinner.setAdapter(new Spinner_adapter(context, R.layout.spinner_row, Days_Item.strings));

        return convertView;
    }
    public class ViewHolder {
        EditText poplation;
        Spinner spinner;
    }
}
