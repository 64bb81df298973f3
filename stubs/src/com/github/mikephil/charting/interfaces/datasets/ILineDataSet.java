// Stand-in for the chart library's line data set interface.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * Getters for a line set's axis, label, entries, colours, sizes and fill.
 */
public interface ILineDataSet {
    YAxis.AxisDependency getAxisDependency();

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int i);

    int getColor();

    int getCircleColor();

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    Drawable getFillDrawable();
}
