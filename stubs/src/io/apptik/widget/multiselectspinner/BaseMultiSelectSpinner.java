// Stand-in for the multi-select spinner library's base view: ticks items in a dialog and reports them.
package io.apptik.widget.multiselectspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Keeps item labels and a parallel tick array, and rebuilds the shown text whenever labels or
 * ticks change: a one-item adapter holding the ticked labels joined by commas, allUncheckedText
 * when none are ticked (also with no items), or allCheckedText when all are. New items start
 * ticked or not per selectAll. A tap opens a dialog that edits the ticks in place and keeps a
 * snapshot of them. On OK the snapshot comes back if fewer than minSelectedItems are ticked, then
 * the text is rebuilt and the listener is called. Cancelling restores the snapshot without calling
 * the listener.
 */
public abstract class BaseMultiSelectSpinner extends Spinner {
    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    protected CharSequence[] items = new CharSequence[0];
    protected boolean[] selected = new boolean[0];
    private MultiSpinnerListener listener;
    private String allCheckedText = "", allUncheckedText = "", title;
    private boolean selectAll;
    private int minSelectedItems;
    private String spinnerText = "";

    public BaseMultiSelectSpinner(Context context) {
        this(context, null);
    }

    public BaseMultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DIALOG);
        refreshSpinner();
    }

    public BaseMultiSelectSpinner setListener(MultiSpinnerListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseMultiSelectSpinner setAllCheckedText(String text) {
        allCheckedText = text;
        refreshSpinner();
        return this;
    }

    public BaseMultiSelectSpinner setAllUncheckedText(String text) {
        allUncheckedText = text;
        refreshSpinner();
        return this;
    }

    public BaseMultiSelectSpinner setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        for (int i = 0; i < selected.length; i++) {
            selected[i] = selectAll;
        }
        refreshSpinner();
        return this;
    }

    public BaseMultiSelectSpinner setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseMultiSelectSpinner setMinSelectedItems(int min) {
        minSelectedItems = min;
        return this;
    }

    public BaseMultiSelectSpinner selectItem(int item, boolean value) {
        selected[item] = value;
        refreshSpinner();
        return this;
    }

    public String getSpinnerText() {
        return spinnerText;
    }

    protected void setItemsInternal(CharSequence[] newItems) {
        items = newItems;
        selected = new boolean[newItems.length];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = selectAll;
        }
        refreshSpinner();
    }

    @Override
    public boolean performClick() {
        final boolean[] before = selected.clone();
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMultiChoiceItems(items, selected, new DialogInterface.OnMultiChoiceClickListener() {
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        selected[which] = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        int count = 0;
                        for (boolean b : selected) {
                            if (b) count++;
                        }
                        if (count < minSelectedItems) {
                            System.arraycopy(before, 0, selected, 0, before.length);
                        }
                        refreshSpinner();
                        if (listener != null) {
                            listener.onItemsSelected(selected);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        System.arraycopy(before, 0, selected, 0, before.length);
                    }
                })
                .show();
        return true;
    }

    private void refreshSpinner() {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (int i = 0; i < items.length; i++) {
            if (selected[i]) {
                if (count++ > 0) sb.append(", ");
                sb.append(items[i]);
            }
        }
        if (count == 0) {
            spinnerText = allUncheckedText;
        } else if (count == items.length) {
            spinnerText = allCheckedText;
        } else {
            spinnerText = sb.toString();
        }
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item,
                new String[]{spinnerText}));
    }
}
