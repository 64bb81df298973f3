/*
 * Checks Imnci_visit opened directly with an ASHA, a child _id and EC. setUp stores the child in
 * preg_reg with a birth weight and adds one later weight. The test answers the opening dialog,
 * opens Graph for the same _id, walks the two form pages and reads the queued upload from
 * pend_web.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.androidplot.xy.XYPlot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.disease.Graph;

import static belrazo.jan.ejanswasthya.mainpages.Imnci.ImnciSteps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class Imnci_visitTest {
    @Before
    public void setUp() throws Exception {
        ashaWithCouple();
        ContentValues p = new ContentValues();
        p.put("asha_id", ASHA);
        p.put("_id", "981234567857");
        p.put("ec_no", EC);
        p.put("name", "सुनीता");
        p.put("hname", "रमेश");
        p.put("mobile", "9812345678");
        p.put("dob", day(-100));
        p.put("weight", "3.1");
        p.put("asha_anm", "0");
        // The birth weight at day(-100) and the weight at day(-10) give the graph the two points
        // asserted below as the first series' size.
        db().insert("preg_reg", null, p);
        weight(EC, "5.2", day(-10));
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void legacyVisitShowsTheChildOpensTheGraphAndQueuesTheVisit() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Imnci_visit.class).putExtra("asha_id", ASHA).putExtra("_id", "981234567857").putExtra("ec_no", EC);
        Imnci_visit v = Robolectric.buildActivity(Imnci_visit.class, i).setup().get();
        dialogButton("हाँ");
        assertEquals("सुनीता", ((TextView) v.findViewById(R.id.name)).getText().toString());
        v.findViewById(R.id.graph).performClick();
        Intent g = next(Graph.class);
        assertEquals("981234567857", g.getStringExtra("_id"));
        Graph graph = Robolectric.buildActivity(Graph.class, g).setup().get();
        // Graph's plot is the first child of the content view, so it is looked up there rather
        // than by id.
        View plot = ((android.view.ViewGroup) graph.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(plot instanceof XYPlot);
        assertEquals(2, ((XYPlot) plot).getRegistry().getSeriesList().get(0).size());
        v.findViewById(R.id.next1).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.LinearLayout2).getVisibility());
        v.findViewById(R.id.next2).performClick();
        assertTrue(v.isFinishing());
        // one returns a single value; %20 is an encoded space, so the message starts with the ASHA
        // id and then the child _id, each followed by a space.
        String msg = one("select msg from pend_web where url='insert_imnci.php?msg='");
        assertTrue(msg, msg.startsWith(ASHA + "%20981234567857%20"));
    }
}
