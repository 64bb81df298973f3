/*
 * RecyclerView adapter over a list of DueListModal rows, each inflated from blist_child and
 * showing a 1-based serial number, the dose name and the count from its model. The ASHA and arep
 * ids given to the constructor are the same for every row. They are passed on, with the tapped
 * row's dose name, when Blist is opened through the given context.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.mchn.Blist;
import belrazo.jan.ejanswasthya.modal.DueListModal;

/**
 * Due list adapter: one row per dose with the number of children due. Tapping a row opens Blist,
 * the children due for that dose under this ASHA.
 */
public class LazyCursorAdapterDueList extends RecyclerView.Adapter<LazyCursorAdapterDueList.DataObjectHolder> {

    private ArrayList<DueListModal> mDataset;
    private String asha_id, arep_id;
    private Context cxt;

    /**
     * Finds the row's views once per inflated row, so rebinding a recycled row only sets its texts
     * and its listener.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView label, count, row_count;
        LinearLayout linearLayout;

        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.name_entry);
            count = (TextView) itemView.findViewById(R.id.edd_entry);
            row_count = (TextView) itemView.findViewById(R.id.slno);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }

    public LazyCursorAdapterDueList(Context context, ArrayList<DueListModal> myDataset, String Asha_id, String Arep_id) {
        mDataset = myDataset;
        asha_id = Asha_id;
        arep_id = Arep_id;
        cxt = context;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blist_child, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {
        holder.label.setText(mDataset.get(position).getDose_name());
        holder.count.setText(mDataset.get(position).getCount());
        // The serial number follows the adapter position, so position 0 shows 1.
        holder.row_count.setText("" + (position + 1));
        // A new listener is set on each bind, so a recycled row opens the dose it now shows and
        // not the one it was first bound to.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blist reads these three extras; rep_ind is the dose name it lists children for.
                Intent intent = new Intent(cxt, Blist.class);
                intent.putExtra("asha_id", asha_id);
                intent.putExtra("rep_ind", mDataset.get(position).getDose_name());
                intent.putExtra("arep_id", arep_id);
                cxt.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; the list passed in must not be null.
        return mDataset.size();
    }
}
