/*
 * RecyclerView adapter that lists BListModal records as name w/o husband name, date of birth and a
 * 1-based row number. Tapping a row chooses the next screen from getDay(): above 60 opens
 * NewImnciReg, otherwise PncRagistor. Both paths pass the asha and arep ids given to the
 * constructor and a _id read from preferences. addItem and deleteItem change the shared list and
 * notify the RecyclerView of the single changed position.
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
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;
import belrazo.jan.ejanswasthya.modal.BListModal;

public class LazyCursorAdapterDue extends RecyclerView.Adapter<LazyCursorAdapterDue.DataObjectHolder> {

    private ArrayList<BListModal> mDataset;
    private String asha_id, arep_id, _id;
    private Context cxt;

    /**
     * Holds one row's views; card_view1 keeps the whole item view.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView label;
        TextView dateTime, row_count;
        LinearLayout linearLayout;
        View card_view1;

        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.name_entry);
            dateTime = (TextView) itemView.findViewById(R.id.edd_entry);
            row_count = (TextView) itemView.findViewById(R.id.slno);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_main);
            card_view1 = itemView;
        }
    }

    public LazyCursorAdapterDue(Context context, ArrayList<BListModal> myDataset, String Asha_id, String Arep_id) {
        // An arep_id of "1" reads the ANM login preference and any other value reads the ASHA
        // login preference; a null Arep_id throws here.
        if (Arep_id.equals("1")) {
            // The long preference value becomes a string through concatenation.
            _id = "" + Fxn.getPrefsLongANM(context.getResources().getString(R.string.SPLASH_ANM_LOGIN), context);
        } else {
            _id = "" + Fxn.getPrefsLongANM(context.getResources().getString(R.string.SPLASH_ASHA_LOGIN), context);
        }
        mDataset = myDataset;
        asha_id= Asha_id;
        arep_id = Arep_id;
        cxt = context;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.blist_child, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        holder.label.setText(mDataset.get(position).getName() + " w/o " + mDataset.get(position).getHname());
        holder.dateTime.setText(mDataset.get(position).getDob());
        // Row numbers start at 1, so position 0 shows "1".
        holder.row_count.setText("" + (position + 1));

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the adapter position at click time because items may have moved since
                // binding; NO_POSITION means the holder is no longer in the list, so the click is
                // dropped.
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // getDay() is parsed as a double, so 61 goes to the IMNCI screen and 60 or less
                // goes to PNC. A null or non-numeric value throws.
                if (Double.valueOf(mDataset.get(position).getDay()) > 60) {
                    Intent intent = new Intent(cxt, NewImnciReg.class);
                    intent.putExtra("_id", _id);
                    intent.putExtra("asha_id", asha_id);
                    intent.putExtra("ec_no", mDataset.get(position).getEc_no());
                    intent.putExtra("arep_id", arep_id);
                    intent.putExtra("baby_no", mDataset.get(position).getBaby_no());
                    intent.putExtra("dob", mDataset.get(position).getDob());
                    intent.putExtra("id", mDataset.get(position).getid());
                    // The same checkup value is sent as checkup_no on this path and as pnc_checkup
                    // on the PNC path.
                    intent.putExtra("checkup_no", mDataset.get(position).getActivity_checkup_status());
                    cxt.startActivity(intent);

                } else {
                    Intent intent = new Intent(cxt,
                            PncRagistor.class);
                    intent.putExtra("_id", _id);
                    intent.putExtra("asha_id", asha_id);
                    intent.putExtra("ec_no", mDataset.get(position).getEc_no());
                    intent.putExtra("village", mDataset.get(position).getVillage());
                    intent.putExtra("pnc_checkup", mDataset.get(position).getActivity_checkup_status());
                    intent.putExtra("From_Rch", false);
                    intent.putExtra("arep_id", arep_id);
                    cxt.startActivity(intent);
                }
            };
        });
    }

    public void addItem(BListModal dataObj, int index) {
        // The item is always appended at the end, and index is used only for the notification;
        // e.g. on a list of 3 items, pass 3.
        mDataset.add(dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        // Removes and notifies at the same index; an index outside the list throws
        // IndexOutOfBoundsException.
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
