/*
 * ArrayAdapter over SpinnerModal items in which the closed spinner and its drop-down share one
 * bind routine and differ only in the layout they inflate. Each bind sets the item's text and
 * picks its colour from the position and the item's flag. The text view's tag remembers the view's
 * original colours.
 */
package belrazo.jan.ejanswasthya.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import belrazo.jan.ejanswasthya.modal.SpinnerModal;

/**
 * Spinner of aganwadi centres: shows each centre's name, green when its profile is complete (flag
 * 1) and red when not. The placeholder at position 0 keeps the default colour.
 */
public class SpinnerArrayAdapter extends ArrayAdapter<SpinnerModal> {
    private final int resource, textViewResourceId;
    /**
     * Tracked here so bind can inflate the drop-down layout; it starts as the row layout until
     * setDropDownViewResource changes it.
     */
    private int dropDownResource;

    public SpinnerArrayAdapter(Context context, int resource, int textViewResourceId, ArrayList<SpinnerModal> objects) {
        super(context, resource, textViewResourceId, objects);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        dropDownResource = resource;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        dropDownResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(resource, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(dropDownResource, position, convertView, parent);
    }

    private View bind(int layout, int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        // The drop-down layout is a bare TextView; the row layout holds it as weekofday.
        TextView text = v instanceof TextView ? (TextView) v : (TextView) v.findViewById(textViewResourceId);
        // The first bind of a view stores its default colours in the tag before any green or red
        // is set. A recycled view that lands on position 0 then gets those colours back instead of
        // the last item's.
        if (text.getTag() == null) {
            text.setTag(text.getTextColors());
        }
        text.setText(getItem(position).getText());
        if (position > 0) {
            text.setTextColor(getItem(position).getFlag() == 1 ? Color.parseColor("#008000") : Color.RED);
        } else {
            text.setTextColor((ColorStateList) text.getTag());
        }
        return v;
    }
}
