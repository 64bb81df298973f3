/*
 * Checks the IMNCI child list the way a user reaches it. setUp seeds an ASHA, three more couples
 * and four child rows through the shared ImnciSteps helpers. The test opens Sdr, taps its section
 * button and builds Imnci_list from the intent that tap started. It narrows the rows by the
 * village spinner and by search text, reads them back through names and listed, and taps the first
 * row to check the extras sent to NewImnciReg. tearDown stops the stub server after each test.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Imnci.NewImnciReg;

import static belrazo.jan.ejanswasthya.mainpages.Imnci.ImnciSteps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class Imnci_listTest {
    @Before
    public void setUp() throws Exception {
        ashaWithCouple();
        couple("42", "गीता", "खेड़ा", 3);
        couple("43", "दीपा", "रामपुरा", 2);
        couple("44", "मीना", "रामपुरा", 3);
        // Of these four child rows only EC's and couple 42's are expected in the list below
        // (सुनीता and गीता); couple 43's child, with a null last argument, and couple 44's child,
        // marked मृत, stay out.
        child(EC, day(-100), "जीवित", day(-30));
        child("42", day(-200), "जीवित", day(-120));
        child("43", day(-30), "जीवित", null);
        child("44", day(-300), "मृत", day(-200));
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    /**
     * Joins the name column of every adapter item with single spaces, in adapter order; an empty
     * list gives an empty string.
     */
    private static String names(ListView l) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            b.append(((ImnciModel) l.getAdapter().getItem(i)).getNameCol()).append(' ');
        }
        return b.toString().trim();
    }

    /** The filter answers on a worker thread: waits (up to 3 s) for the expected rows. */
    private static String listed(Imnci_list list, String expected) throws InterruptedException {
        // On timeout the current names are still returned, so the failing assertion shows the rows
        // actually listed.
        for (int n = 0; n < 60 && !expected.equals(names(list.getListView())); n++) {
            idle();
            Thread.sleep(50);
        }
        return names(list.getListView());
    }

    @Test
    public void listNarrowsByVillageAndSearchTextAndOpensTheChild() throws Exception {
        Sdr sdr = Robolectric.buildActivity(Sdr.class, new Intent().putExtra("asha_id", ASHA).putExtra("arep_id", "0")).setup().get();
        sdr.findViewById(R.id.sec4).performClick();
        Imnci_list list = Robolectric.buildActivity(Imnci_list.class, next(Imnci_list.class)).setup().get();
        ListView lv = list.getListView();
        assertEquals("सुनीता गीता", names(lv));
        MaterialSpinner villages = (MaterialSpinner) list.findViewById(R.id.village_spinner);
        assertEquals(2, villages.getItems().size());
        // The same popup position 0 is clicked twice: first it picks रामपुरा and leaves only
        // सुनीता, then, with that entry selected, it brings back both rows.
        villages.getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals("रामपुरा", villages.getText().toString());
        assertEquals("सुनीता", names(list.getListView()));
        villages.getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals("सुनीता गीता", names(list.getListView()));
        ((EditText) list.findViewById(R.id.search_ec)).setText("गी");
        assertEquals("गीता", listed(list, "गीता"));
        ((EditText) list.findViewById(R.id.search_ec)).setText("");
        assertEquals("सुनीता गीता", listed(list, "सुनीता गीता"));

        android.view.View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("1", ((TextView) row.findViewById(R.id.slno)).getText().toString());
        row.performClick();
        Intent i = next(NewImnciReg.class);
        assertEquals(EC, i.getStringExtra("ec_no"));
        // day(-100) is the birth date given to EC's child in setUp, so the first row is that
        // child.
        assertEquals(day(-100), i.getStringExtra("dob"));
        assertEquals("1", i.getStringExtra("checkup_no"));
        assertTrue(i.getIntExtra("id", 0) > 0);
    }
}
