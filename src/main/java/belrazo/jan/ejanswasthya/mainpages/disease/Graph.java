/*
 * Reads the preg_reg row for the _id extra and plots its dob weight as the first point. It then
 * adds each weighing that DBAdapter.getchildWeight returns for that row's asha_id and ec_no.
 * Points are keyed in a TreeMap by age in months, rounded to one decimal, so they come out sorted
 * by age. A later weighing at the same rounded age replaces the earlier one. The map is split into
 * parallel month and weight lists that form one androidplot series.
 */
package belrazo.jan.ejanswasthya.mainpages.disease;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.XYPlot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Growth graph of the child of the preg_reg record named by the "_id" extra: the weight saved on
 * that record (preg_reg.weight, at its dob) and the child's imnci_weight rows, by age in months.
 */
public class Graph extends AppCompatActivity {
    private DBAdapter mydb;
    String _id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            _id = extras.getString("_id");
        }
        mydb = DBAdapter.getInstance(getApplicationContext());
        TreeMap<Float, Float> points = new TreeMap<Float, Float>();
        // Without an _id extra the argument becomes the text "null", which matches no row, so the
        // graph stays empty.
        Cursor c = mydb.getReadableDatabase().rawQuery("select asha_id, ec_no, dob, weight from preg_reg where _id = ?",
                new String[]{"" + _id});
        if (c.moveToFirst()) {
            Calendar dob = toCalendar(c.getString(c.getColumnIndex("dob")));
            // Passing dob as both the start and the day puts the birth weight at age 0.
            addPoint(points, dob, dob, c.getString(c.getColumnIndex("weight")));
            Cursor w = mydb.getchildWeight(c.getString(c.getColumnIndex("asha_id")), c.getString(c.getColumnIndex("ec_no")));
            while (w.moveToNext()) {
                addPoint(points, dob, toCalendar(w.getString(w.getColumnIndex("visit_date"))),
                        w.getString(w.getColumnIndex("baby_weight")));
            }
            w.close();
        }
        c.close();

        XYPlot plot = new XYPlot(this, "बच्चे का विकास ग्राफ");
        plot.setDomainLabel("आयु (माह)");
        plot.setRangeLabel("वजन (कि.ग्रा.)");
        ArrayList<Number> months = new ArrayList<Number>();
        ArrayList<Number> weights = new ArrayList<Number>();
        // A TreeMap iterates in ascending key order, so the months list ascends and each weight
        // stays paired with its own month.
        for (Map.Entry<Float, Float> p : points.entrySet()) {
            months.add(p.getKey());
            weights.add(p.getValue());
        }
        if (points.isEmpty()) {
            Toast.makeText(getApplicationContext(), "बच्चे का वजन दर्ज नहीं है", Toast.LENGTH_SHORT).show();
        } else {
            plot.addSeries(new SimpleXYSeries(months, weights, "वजन"),
                    new LineAndPointFormatter(Color.BLUE, Color.RED, null, null));
        }
        setContentView(plot);
    }

    // Dates are stored as YYYY-M-D (dob) or dd-MM-yyyy (weighing dates).
    private Calendar toCalendar(String date) {
        try {
            // A four-digit first part means year first; otherwise the parts are day, month and
            // year. The month is lowered by one because Calendar months start at 0.
            String[] s = date.trim().split("-");
            Calendar cal = Calendar.getInstance();
            if (s[0].length() == 4) {
                cal.set(Integer.parseInt(s[0]), Integer.parseInt(s[1]) - 1, Integer.parseInt(s[2]));
            } else {
                cal.set(Integer.parseInt(s[2]), Integer.parseInt(s[1]) - 1, Integer.parseInt(s[0]));
            }
            return cal;
        } catch (Exception e) {
            return null;
        }
    }

    private void addPoint(TreeMap<Float, Float> points, Calendar dob, Calendar day, String weight) {
        try {
            // A null or non-numeric weight throws here and the empty catch drops it, as it drops a
            // weight of zero or below.
            float kg = Float.parseFloat(weight);
            if (dob != null && day != null && kg > 0) {
                // Divides the day gap by an average month of 30.44 days. For example, 91 days
                // gives 2.9895, and rounding 29.895 tenths gives 3.0.
                float month = (day.getTimeInMillis() - dob.getTimeInMillis()) / (1000f * 60 * 60 * 24 * 30.44f);
                // Math.max moves a weighing dated before dob to age 0, where it replaces any point
                // already at that age.
                points.put(Math.max(0f, Math.round(month * 10) / 10f), kg);
            }
        } catch (Exception e) {
        }
    }
}
