// Stand-in for the chart library's line chart view: draws its data sets as plain lines on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private LineData data;
    private OnChartValueSelectedListener selectionListener;
    /**
     * The stub keeps the description's settings but never draws it, while the library draws its
     * text in a corner of the chart when it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean touchEnabled = true, drawGridBackground;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float left, top, right, bottom, xMin, xMax;
    private final float[][] yRange = new float[2][2];
    private float downX, downY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        selectionListener = l;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    // The stand-in neither drags nor zooms nor highlights while dragging, so the four settings
    // for those are taken and not kept.
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * This only redraws at once, with no animation, while the library reveals the lines from left
     * to right over the given time.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * This only redraws, because the stub has no viewport to move, while the library scrolls so
     * that the given point sits in the centre.
     */
    public void centerViewToAnimated(float x, float y, YAxis.AxisDependency axis, long durationMillis) {
        invalidate();
    }

    private void computeRanges() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float[][] y = {{Float.MAX_VALUE, -Float.MAX_VALUE}, {Float.MAX_VALUE, -Float.MAX_VALUE}};
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                int side = set.getAxisDependency().ordinal();
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    y[side][0] = Math.min(y[side][0], e.getY());
                    y[side][1] = Math.max(y[side][1], e.getY());
                }
            }
        }
        float[] x = range(xAxis, xMin, xMax);
        xMin = x[0];
        xMax = x[1];
        yRange[0] = range(axisLeft, y[0][0], y[0][1]);
        yRange[1] = range(axisRight, y[1][0], y[1][1]);
    }

    /**
     * Here a y range runs exactly from the smallest value to the largest, with no extra room,
     * while the library's y axes add space above and below, ten percent of the range on each side
     * by default; for values from 2 to 12 this gives 2 to 12 here and 1 to 13 in the library.
     */
    private static float[] range(AxisBase axis, float min, float max) {
        if (min > max) {
            min = 0;
            max = 1;
        }
        if (axis.isAxisMinCustom()) min = axis.getAxisMinimum();
        if (axis.isAxisMaxCustom()) max = axis.getAxisMaximum();
        if (max <= min) max = min + 1;
        return new float[]{min, max};
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y, YAxis.AxisDependency side) {
        float[] r = yRange[side.ordinal()];
        return bottom - (y - r[0]) / (r[1] - r[0]) * (bottom - top);
    }

    private boolean used(YAxis.AxisDependency side) {
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                if (set.getAxisDependency() == side) return true;
            }
        }
        return side == YAxis.AxisDependency.LEFT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeRanges();
        float axisText = axisLeft.getTextSize() * density, xText = xAxis.getTextSize() * density;
        float legendText = legend.getTextSize() * density, pad = 8 * density;
        paint.setTextSize(axisText);
        left = pad + paint.measureText("00.0");
        right = getWidth() - pad - (used(YAxis.AxisDependency.RIGHT) ? paint.measureText("00.0") : 0);
        // Only TOP puts the labels above the plot, and BOTH_SIDED and the two INSIDE positions are
        // all drawn like BOTTOM here, while the library draws them on both edges or inside the
        // plot.
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        top = pad + (xTop ? xText + pad : axisText / 2);
        bottom = getHeight() - pad - (xTop ? axisText / 2 : xText + pad) - (legend.isEnabled() ? legendText + pad : 0);
        if (right <= left || bottom <= top) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawYAxis(canvas, axisLeft, left - pad / 2, Paint.Align.RIGHT);
        if (used(YAxis.AxisDependency.RIGHT)) drawYAxis(canvas, axisRight, right + pad / 2, Paint.Align.LEFT);
        drawXAxis(canvas, xText);
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) drawSet(canvas, set);
        if (legend.isEnabled()) drawLegend(canvas, legendText);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float textX, Paint.Align align) {
        float[] r = yRange[axis.getAxisDependency().ordinal()];
        float step = niceStep(axis, (r[1] - r[0]) / 5);
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        for (float v = (float) Math.ceil(r[0] / step) * step; v <= r[1] + step / 1000; v += step) {
            float y = py(v, axis.getAxisDependency());
            // Grid lines come only from the left axis, so the right axis's grid setting has no
            // effect here, while the library draws the grid of each axis that has it enabled.
            if (axis.isDrawGridLinesEnabled() && axis == axisLeft) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                paint.setColor(Color.GRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            canvas.drawText(label(v), textX, y + paint.getTextSize() / 3, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float textSize) {
        float step = niceStep(xAxis, (xMax - xMin) / 6);
        boolean atTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float lineY = atTop ? top : bottom;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, lineY, right, lineY, paint);
        }
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax + step / 1000; v += step) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(label(v), x, atTop ? top - textSize / 3 : bottom + textSize + 2 * density, paint);
        }
    }

    private void drawSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) return;
        YAxis.AxisDependency side = set.getAxisDependency();
        Path line = new Path();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY(), side));
            else line.lineTo(px(e.getX()), py(e.getY(), side));
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(set.getEntryForIndex(n - 1).getX()), bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            Drawable d = set.getFillDrawable();
            if (d != null) {
                canvas.save();
                canvas.clipPath(fill);
                d.setBounds((int) left, (int) top, (int) right, (int) bottom);
                d.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStrokeWidth(1);
        paint.setTextSize(data.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY(), side), r = set.getCircleRadius() * density;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            // Circles are always solid here, whatever the data set's circle-hole setting is.
            canvas.drawCircle(x, y, r, paint);
            paint.setColor(data.getValueTextColor());
            canvas.drawText(label(e.getY()), x, y - r - 2 * density, paint);
        }
    }

    private void drawLegend(Canvas canvas, float textSize) {
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = left, y = getHeight() - 8 * density, form = textSize;
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            paint.setStrokeWidth(3 * density);
            canvas.drawLine(x, y - textSize / 3, x + form, y - textSize / 3, paint);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(legend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x + form + 4 * density, y, paint);
            x += form + 4 * density + paint.measureText(label) + 12 * density;
        }
    }

    private static float niceStep(AxisBase axis, float raw) {
        if (raw <= 0) raw = 1;
        float mag = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float f = raw / mag;
        float step = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * mag;
        return axis.isGranularityEnabled() ? Math.max(step, axis.getGranularity()) : step;
    }

    private static String label(float v) {
        float r = Math.round(v * 10) / 10f;
        return r == (int) r ? String.valueOf((int) r) : String.valueOf(r);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < 10 * density) {
            // A tap only calls the listener and no highlight is drawn at the chosen point, while
            // the library marks it.
            select(event.getX(), event.getY());
        }
        return true;
    }

    private void select(float tx, float ty) {
        Entry best = null;
        int bestSet = -1;
        double bestDist = 30 * density;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                double d = Math.hypot(px(e.getX()) - tx, py(e.getY(), set.getAxisDependency()) - ty);
                if (d < bestDist) {
                    bestDist = d;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (selectionListener == null) return;
        if (best != null) selectionListener.onValueSelected(best, new Highlight(best.getX(), best.getY(), bestSet));
        else selectionListener.onNothingSelected();
    }
}
