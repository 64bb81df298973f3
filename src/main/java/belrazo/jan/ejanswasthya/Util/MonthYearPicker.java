/*
 * Builds an AlertDialog holding two platform NumberPickers side by side: one over the indexes of
 * MONTHS and one over the recent years. build must run before show or either getter, since it
 * creates the dialog and both pickers. The getters read the pickers at the moment they are called,
 * so a positive listener that calls them gets the choice on screen.
 */
package belrazo.jan.ejanswasthya.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Dialog choosing a month and a year, starting at the current month. The month name is the short
 * English one ("Jan"), as sent in dates like 01-Jan-2019.
 */
public class MonthYearPicker {
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private final Activity activity;
    private AlertDialog dialog;
    private android.widget.NumberPicker monthPicker, yearPicker;

    public MonthYearPicker(Activity activity) {
        this.activity = activity;
    }

    public void build(DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        Calendar c = Calendar.getInstance();
        monthPicker = new android.widget.NumberPicker(activity);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(MONTHS);
        // Calendar.MONTH counts from 0, which matches the picker's 0 to 11 range and the MONTHS
        // indexes; index 0 shows and returns "Jan".
        monthPicker.setValue(c.get(Calendar.MONTH));
        yearPicker = new android.widget.NumberPicker(activity);
        // With the current year as the maximum, eleven years can be chosen: the current one and
        // the ten before it.
        yearPicker.setMinValue(c.get(Calendar.YEAR) - 10);
        yearPicker.setMaxValue(c.get(Calendar.YEAR));
        yearPicker.setValue(c.get(Calendar.YEAR));
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        dialog = new AlertDialog.Builder(activity).setTitle("माह और वर्ष चुनें").setView(layout)
                .setPositiveButton("OK", positive).setNegativeButton("Cancel", negative).create();
    }

    public void show() {
        dialog.show();
    }

    public String getSelectedMonthName() {
        return MONTHS[monthPicker.getValue()];
    }

    public int getSelectedYear() {
        return yearPicker.getValue();
    }
}
