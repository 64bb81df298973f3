// Stand-in for the multi-select spinner library's view that takes its items from a list or an adapter.
package io.apptik.widget.multiselectspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import java.util.List;

/**
 * Turns a string list, or String.valueOf of each adapter item, into the labels, resetting every
 * tick to the selectAll setting.
 */
public class MultiSelectSpinner extends BaseMultiSelectSpinner {
    public MultiSelectSpinner(Context context) {
        super(context);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMultiSelectSpinner setListAdapter(ListAdapter adapter) {
        CharSequence[] labels = new CharSequence[adapter.getCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(adapter.getItem(i));
        }
        setItemsInternal(labels);
        return this;
    }

    public MultiSelectSpinner setItems(List<String> list) {
        setItemsInternal(list.toArray(new CharSequence[list.size()]));
        return this;
    }
}
