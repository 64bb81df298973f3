/*
 * Draws a child's weight-for-age chart by reading recorded visit weights from the database and
 * turning each date into whole months since delivery. Each weight is plotted against three
 * reference weight curves, looked up by month. onCreate places the birth weight, the visit weights
 * and the current checkup weight in parallel arrays, then reduces them to one point per month in
 * the list fields. setData turns those lists into four chart data sets. getMonthfromDob reads and
 * rewrites the shared delivery_date field, and chart taps recentre the view on the chosen point.
 */
package belrazo.jan.ejanswasthya.mainpages.disease;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.androidplot.xy.XYPlot;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

public class LineChartActivity2 extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener,
        OnChartValueSelectedListener {
    private TextView tvX, tvY;
    private DBAdapter mydb;
    private LineChart mChart;
    private XYPlot xyPlot;

    final String[] mMonths = new String[]{
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30",
            "31", "32", "33", "34", "35", "36", "37", "38", "39", "40"
    };

    /**
     * Filled from the intent extras. getMonthfromDob overwrites delivery_date with a day-first
     * copy on its first call.
     */
    String asha_id, ec_no, delivery_date, checkup_date;

    /**
     * These two weights become the first and last candidate points: birth at month 0 and the
     * current checkup at its computed month.
     */
    double birth_weight, current_wight;

    /**
     * Holds the child's weight rows from the database. It is read and closed within onCreate.
     */
    Cursor c;
    /**
     * baby_weight and newmMonths are parallel: slot 0 is birth, the next slots are kept visits,
     * then the current checkup. Unused trailing slots stay 0.0 and null.
     */
    double[] baby_weight;
    String newmMonths[];
    ArrayList<Integer> list = new ArrayList<>();

    long[] monthOfDob;
    /**
     * These five lists are parallel, with one element per distinct month. setData reads them with
     * a shared index, so they must always grow together.
     */
    ArrayList<Integer> array_month = new ArrayList<>();
    ArrayList<Float> array_baby_weigth = new ArrayList<>();
    ArrayList<Float> array_danger = new ArrayList<>();
    ArrayList<Float> array_high_danger = new ArrayList<>();
    ArrayList<Float> array_normal = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_linechart);

        Bundle extras = getIntent().getExtras();

        // Without extras the string fields stay null. The delivery_date split below needs that
        // value to be present.
        if (extras != null) {
            asha_id = extras.getString("asha_id");
            ec_no = extras.getString("ec_no");
            delivery_date = extras.getString("delivery_date");
            birth_weight = extras.getDouble("birth_weight");
            current_wight = extras.getDouble("current_weight");
            checkup_date = extras.getString("checkup_date");

        }
        // Needs three dash-separated integers, read here with the year first.
        String[] strings = delivery_date.split("-");
        Calendar dobDay = Calendar.getInstance();
        dobDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(strings[2]));
        dobDay.set(Calendar.MONTH, Integer.parseInt(strings[1]));
        dobDay.set(Calendar.YEAR, Integer.parseInt(strings[0]));

        mydb = DBAdapter.getInstance(getApplicationContext());
        c = mydb.getchildWeight(asha_id, ec_no);

        // Two slots more than the row count: one for the birth weight at index 0 and one for the
        // current checkup. For example, 4 rows give 6 slots.
        baby_weight = new double[c.getCount() + 2];
        // Has no slot for the current checkup, so it holds one more entry than the row count.
        // Index 0 is never written.
        monthOfDob = new long[c.getCount() + 1];
        newmMonths = new String[c.getCount() + 2];

        baby_weight[0] = birth_weight;
        newmMonths[0] = 0 + "";


        // Reference weights by month, from month 0 to month 36. Each of the three tables has 37
        // entries, and the month number is used directly as the index.
        double[] danger = new double[]{2.5, 3.5, 4.5, 5, 5.5,
                6,
                6.4,
                6.8, 6.9,
                7.2,
                7.3,
                7.5,
                7.7, 7.9, 8.1,
                8.3,
                8.5, 8.6, 8.8,
                9, 9.1, 9.3, 9.4, 9.5, 9.7,
                9.8, 10, 10.2, 10.4, 10.4, 10.5, 10.6,
                10.7, 10.8, 11, 11.2, 11.4};

        double[] high_danger = new double[]{2, 3, 3.7, 4.5, 5, 5.3,
                5.8,
                6, 6.2,
                6.4,
                6.7,
                6.8,
                7, 7.1, 7.2,
                7.3,
                7.5, 7.6, 7.8,
                8, 8.1, 8.2, 8.3, 8.4, 8.6,
                8.7, 8.8, 9, 9.2, 9.3, 9.4, 9.5,
                9.6, 9.7, 9.8, 9.9, 10};

        double[] good = new double[]{2.8, 4, 4.7, 6, 6.5,
                6.8,
                7.3,
                7.5, 7.8,
                8.1,
                8.5,
                8.7,
                8.9, 9.1, 9.2,
                9.3,
                9.5, 9.6, 9.8,
                10.1, 10.3, 10.4, 10.6, 10.8, 11.1,
                11.2, 11.3, 11.4, 11.6, 12, 12.2, 12.4,
                12.5, 12.6, 12.8, 12.9, 12.9};


        // k counts only the visits that are kept, so the placeholder date rows leave no gaps. For
        // example, 4 rows with one placeholder give k = 3, and the current checkup lands at index
        // 4 while index 5 stays null.
        int k = 0;
        if (c.moveToFirst()) {
            do {
                // Rows whose visit_date is the all-zero placeholder are skipped.
                if (!(c.getString(
                        c.getColumnIndex("visit_date"))).equalsIgnoreCase("0000-00-00")) {
                    baby_weight[k + 1] = c.getDouble
                            (c.getColumnIndex("baby_weight"));
                    monthOfDob[k + 1] = getMonthfromDob(c.getString(
                            c.getColumnIndex("visit_date")));
                    newmMonths[k + 1] = getMonthfromDob(c.getString(
                            c.getColumnIndex("visit_date")))+"";

                    k++;

                }
            } while (c.moveToNext());

        }

        // The current checkup goes right after the last kept visit, not at the end of the array.
        baby_weight[k + 1] = current_wight;
        newmMonths[k + 1] = getMonthfromDob(checkup_date) + "";


        Log.d("monthof", baby_weight.length + "");
        Log.d("newMonth", newmMonths.length + "");


        array_month = new ArrayList<>();
        array_baby_weigth = new ArrayList<>();
        array_danger = new ArrayList<>();
        array_high_danger = new ArrayList<>();
        array_normal = new ArrayList<>();


        // one point per distinct month, with the reference weights for that month
        for (int i = 0; i < newmMonths.length; i++) {
            // Null labels are the slots left unfilled when placeholder rows were skipped.
            if (newmMonths[i] != null) {
                // Only the first weight seen for a month is kept. Because index 0 is month 0, the
                // birth weight beats any visit in month 0, and a visit beats a current checkup
                // that falls in the same month.
                if (!array_month.contains(Integer.parseInt(newmMonths[i]))) {
                    array_month.add(Integer.parseInt(newmMonths[i]));
                    array_baby_weigth.add((float) baby_weight[i]);
                    // The month number indexes the reference tables, so it must lie between 0 and
                    // 36.
                    array_danger.add((float) danger[Integer.parseInt(newmMonths[i])]);
                    array_high_danger.add((float) high_danger[Integer.parseInt(newmMonths[i])]);
                    array_normal.add((float) good[Integer.parseInt(newmMonths[i])]);
                }
                Log.d("new de", newmMonths[i]);


            }
        }


        // Registering this activity as the listener sends chart taps to onValueSelected and
        // onNothingSelected.
        mChart = (LineChart) findViewById(R.id.chart1);
        mChart.setOnChartValueSelectedListener(this);

        // no description text
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(false);

        // set an alternative background color
        mChart.setBackgroundColor(Color.BLACK);

        // Must come after the lists are built, because setData reads them. It must also come
        // before the legend, axis and fill steps, which need data already on the chart.
        setData(20, 30);


        // animate calls invalidate()...
        mChart.animateX(2500);

        // get the legend (only possible after setting data)
        Legend l = mChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        Log.d("rail", array_month.get(array_month.size() - 1) + 3 + "");
        Log.d("railsss", array_month.get(0) + "");
        // The range runs from the first inserted month to three past the last inserted month.
        // These are the smallest and largest months only when the cursor returns visits in date
        // order.
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(18f);
        xAxis.setAxisMinimum(array_month.get(0));
        xAxis.setAxisMaximum(array_month.get(array_month.size() - 1) + 3);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        // Sorting happens only after the plotted lists were copied out, so the chart points keep
        // their visit order. Afterwards index 0 holds the lowest value and the last index the
        // highest. Any unfilled 0.0 slot becomes that lowest value.
        Arrays.sort(baby_weight);
        Log.d("baby_weigth", baby_weight[0] + "");
        Log.d("baby_weigth1", baby_weight[baby_weight.length - 1] + "");


        // Every data set is bound to the right axis, so this axis sets the vertical scale. Its
        // bounds come only from the child's weights, not from the reference curves.
        YAxis leftAxis = mChart.getAxisRight();
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setAxisMaximum((float) baby_weight[baby_weight.length - 1]);
        leftAxis.setAxisMinimum((float) baby_weight[0]);
        leftAxis.setTextSize(24f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        // Line data sets start with filling off, so this pass turns filling on for all four.
        List<ILineDataSet> sets = mChart.getData()
                .getDataSets();

        for (ILineDataSet iSet : sets) {

            LineDataSet set = (LineDataSet) iSet;
            if (set.isDrawFilledEnabled())
                set.setDrawFilled(false);
            else
                set.setDrawFilled(true);
        }
        mChart.invalidate();

        // Closed only after every row has been read above.
        c.close();

    }


    // Whole 30-day months between the delivery date and the given date; yyyy-mm-dd input is turned into dd-mm-yyyy first
    private int getMonthfromDob(String check_date) {

        if ((delivery_date.split("-")[0]).length() == 4) {

            SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-mm-dd");
            Date newDate = null;
            try {
                newDate = yyyyMMdd.parse(delivery_date);

                SimpleDateFormat spf = new SimpleDateFormat("dd-mm-yyyy");
                delivery_date = spf.format(newDate);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        if ((check_date.split("-")[0]).length() == 4) {

            SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-mm-dd");
            Date newDate = null;
            try {
                newDate = yyyyMMdd.parse(check_date);

                SimpleDateFormat spf = new SimpleDateFormat("dd-mm-yyyy");
                check_date = spf.format(newDate);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        String[] strings = delivery_date.split("-");
        // Both Calendars start from the current instant and only have day, month and year
        // replaced. Their time of day therefore nearly cancels in the subtraction.
        Calendar dobDay = Calendar.getInstance();
        dobDay.set(Calendar.DAY_OF_MONTH, Integer.parseInt(strings[0]));
        // Subtract 1 because Calendar months count from zero.
        dobDay.set(Calendar.MONTH, Integer.parseInt(strings[1]) - 1);
        dobDay.set(Calendar.YEAR, Integer.parseInt(strings[2]));


        String[] arr_checkup_date = check_date.split("-");
        Calendar check_up_date = Calendar.getInstance();
        check_up_date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr_checkup_date[0]));
        check_up_date.set(Calendar.MONTH, Integer.parseInt(arr_checkup_date[1]) - 1);
        check_up_date.set(Calendar.YEAR, Integer.parseInt(arr_checkup_date[2]));

        long difference = (check_up_date.getTimeInMillis() - dobDay.getTimeInMillis());

        // Milliseconds divided by 86,400,000 give whole days, and integer division by 30 gives
        // whole months. For example, a delivery on 01-01-2020 and a checkup on 15-03-2020 are 74
        // days apart, giving month 2. A checkup before delivery gives 0 or a negative number.
        return Integer.parseInt((difference / (1000 * 60 * 60 * 24) / 30) + "");

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mChart.invalidate();
    }

    /**
     * Builds four entry lists from the month list and the danger, high-danger, good and actual
     * weight lists, all sharing one index. The first call on a chart with no data creates the
     * styled data sets. Later calls replace their values by position.
     */
    private void setData(int count, float range) {

        float[] danger_arr = new float[]{2.5f, 3.5f, 4.5f, 5f, 5.5f, 6f, 6.4f,
                6.8f, 6.9f,
                7.2f,
                7.3f,
                7.5f,
                7.7f,
                7.9f,
                8.1f,
                8.3f,
                8.5f,
                8.6f,
                8.8f,
                9f,
                9.1f,
                9.3f,
                9.4f,
                9.5f,
                9.7f,
                9.8f,
                10f,
                10.2f,
                10.4f,
                10.4f,
                10.5f,
                10.6f,
                10.7f,
                10.8f,
                11f,
                11.2f,
                11.4f};

        float[] high_danger_arr = new float[]{2f, 3f, 3.7f, 4.5f, 5f, 5.3f,
                5.8f,
                6f, 6.2f,
                6.4f,
                6.7f,
                6.8f,
                7f,
                7.1f,
                7.2f,
                7.3f,
                7.5f,
                7.6f,
                7.8f,
                8f,
                8.1f,
                8.2f,
                8.3f,
                8.4f,
                8.6f,
                8.7f,
                8.8f,
                9f,
                9.2f,
                9.3f, 9.4f,
                9.5f,
                9.6f,
                9.7f,
                9.8f,
                9.9f,
                10f};

        float[] good_arr = new float[]{2.8f, 4f, 4.7f, 6f, 6.5f, 6.8f,
                7.3f,
                7.5f,
                7.8f,
                8.1f,
                8.5f,
                8.7f,
                8.9f,
                9.1f,
                9.2f,
                9.3f,
                9.5f,
                9.6f,
                9.8f,
                10.1f,
                10.3f,
                10.4f,
                10.6f,
                10.8f,
                11.1f,
                11.2f,
                11.3f,
                11.4f,
                11.6f,
                12f,
                12.2f,
                12.4f,
                12.5f,
                12.6f,
                12.8f,
                12.9f,
                12.9f};


        // Logs the sizes of the three float tables, which have 37 entries each.
        Log.d("length", danger_arr.length + " " + high_danger_arr.length + " " + good_arr.length);

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < array_danger.size(); i++) {
            yVals1.add(new Entry(array_month.get(i), array_danger.get(i)));
        }


        ArrayList<Entry> yVals2 = new ArrayList<Entry>();

        for (int i = 0; i < array_high_danger.size(); i++) {
            yVals2.add(new Entry(array_month.get(i), array_high_danger.get(i)));
        }


        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        for (int i = 0; i < array_normal.size(); i++) {
            yVals3.add(new Entry(array_month.get(i), array_normal.get(i)));
        }

        // Loops over array_month, which has the same length as array_baby_weigth because both grow
        // in the same step.
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();
        for (int i = 0; i < array_month.size(); i++) {
            yVals4.add(new Entry(array_month.get(i), array_baby_weigth.get(i)));
        }


        // When the chart already holds data, the existing sets at positions 0 to 3 get new values.
        // Both the data object and the chart are then told to recompute their bounds.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) mChart.getData().getDataSetByIndex(2);
            LineDataSet set4 = (LineDataSet) mChart.getData().getDataSetByIndex(3);
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            set3.setValues(yVals3);
            set4.setValues(yVals4);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals1, "Danger");
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setColor(Color.YELLOW);
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(3f);
            set1.setCircleRadius(5f);
            // Fill alpha is on a 0 to 255 scale, so 80 gives a partly transparent gradient fill.
            set1.setFillAlpha(80);
            set1.setFillDrawable(getResources().getDrawable(R.drawable.a_converted));

            LineDataSet set2 = new LineDataSet(yVals2, "High Danger");
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(Color.RED);
            set2.setCircleColor(Color.WHITE);
            set2.setLineWidth(2f);
            set2.setCircleRadius(5f);
            set2.setFillAlpha(80);
            set2.setFillDrawable(getResources().getDrawable(R.drawable.red));

            LineDataSet set3 = new LineDataSet(yVals3, "Good");
            set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set3.setColor(Color.GREEN);
            set3.setCircleColor(Color.WHITE);
            set3.setLineWidth(2f);
            set3.setCircleRadius(5f);
            set3.setFillColor(Color.GREEN);


            LineDataSet set4 = new LineDataSet(yVals4, "Actual");
            set4.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set4.setColor(Color.BLUE);
            set4.setCircleColor(Color.WHITE);
            set4.setLineWidth(2f);
            set4.setCircleRadius(5f);

            // A transparent fill keeps the actual-weight line free of a shaded area when filling
            // is switched on.
            set4.setFillAlpha(0);
            set4.setFillColor(Color.TRANSPARENT);
            set4.setDrawCircleHole(false);


            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

            // The order of adding sets fixes their index positions and their legend order: Good is
            // 0, Danger is 1, High Danger is 2 and Actual is 3.
            dataSets.add(set3);
            dataSets.add(set1);
            dataSets.add(set2);

            dataSets.add(set4);

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(14f);

            // set data
            mChart.setData(data);
        }


    }

    /**
     * Flips filling on every data set, so each call turns shading on or off together. It takes a
     * View, the signature used by layout click handlers.
     */
    public void fillColor(View v) {

        List<ILineDataSet> sets = mChart.getData()
                .getDataSets();

        for (ILineDataSet iSet : sets) {

            LineDataSet set = (LineDataSet) iSet;
            if (set.isDrawFilledEnabled())
                set.setDrawFilled(false);
            else
                set.setDrawFilled(true);
        }
        mChart.invalidate();
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());

        // Centres on the tapped point over 500 ms, using the axis of the data set that owns the
        // point.
        mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

    /**
     * Touch start and stop need no action here. Only progress changes trigger a redraw.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
