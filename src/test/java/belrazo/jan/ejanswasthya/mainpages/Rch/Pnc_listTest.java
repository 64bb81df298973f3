/*
 * Checks the PNC list opened with arep_id "1". setUp takes couple 7 from PncData.setUp and moves
 * its delivery and birth to three days ago. It then adds couple 8 (गीता, खेड़ा) with its own
 * preg_reg row, so the unfiltered list has two rows. The test narrows by search text and by the
 * village spinner, checks each tapped row's PncRagistor intent and finally builds PncRagistor from
 * the last one.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncData;
import belrazo.jan.ejanswasthya.mainpages.Pnc.PncRagistor;

import static belrazo.jan.ejanswasthya.mainpages.Pnc.PncData.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class Pnc_listTest {
    @Before
    public void setUp() throws Exception {
        SQLiteDatabase db = PncData.setUp(7, 2);
        db.execSQL("update ecs set activity_checkup_status = 1 where ec_no = 7");
        db.execSQL("update preg_reg set ddate = date('now', '-3 day'), dob = date('now', '-3 day') where ec_no = 7");
        ContentValues e = new ContentValues();
        e.put("asha_id", ASHA);
        e.put("ec_no", 8);
        e.put("village", "खेड़ा");
        e.put("name", "गीता");
        e.put("hname", "श्याम");
        e.put("activity_status", 2);
        e.put("activity_checkup_status", 2);
        db.insert("ecs", null, e);
        ContentValues p = new ContentValues();
        p.put("asha_id", ASHA);
        p.put("ec_no", 8);
        p.put("name", "गीता");
        p.put("hname", "श्याम");
        p.put("asha_anm", 1);
        db.insert("preg_reg", null, p);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    @Test
    public void villageAndSearchNarrowTheListAndARowOpensItsDelivery() throws Exception {
        Intent i = new Intent();
        i.putExtra("arep_id", "1");
        Pnc_list a = Robolectric.buildActivity(Pnc_list.class, i).setup().get();
        ListView list = a.getListView();
        // Both couples are listed before any filter, and the first row opens its delivery with
        // pnc_checkup "1".
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("1", next(a, PncRagistor.class).getStringExtra("pnc_checkup"));
        ((EditText) a.findViewById(R.id.search_ec)).setText("सीता");
        idle();
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("1", next(a, PncRagistor.class).getStringExtra("pnc_checkup"));
        ((EditText) a.findViewById(R.id.search_ec)).setText("");
        MaterialSpinner villages = (MaterialSpinner) a.findViewById(R.id.village_spinner);
        villages.performClick();
        // MaterialSpinner keeps its popup list in a private listView field, read here by
        // reflection after performClick has opened the popup.
        java.lang.reflect.Field f = MaterialSpinner.class.getDeclaredField("listView");
        f.setAccessible(true);
        ListView popup = (ListView) f.get(villages);
        // Popup position 0 selects रामपुरा, which leaves couple 7 only; its intent carries the
        // VILLAGE constant from PncData.
        popup.performItemClick(null, 0, 0);
        idle();
        assertEquals("रामपुरा", villages.getText().toString());
        list = a.getListView();
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent open = next(a, PncRagistor.class);
        assertEquals("7", open.getStringExtra("ec_no"));
        assertEquals("1", open.getStringExtra("pnc_checkup"));
        assertEquals(VILLAGE, open.getStringExtra("village"));
        PncRagistor reg = Robolectric.buildActivity(PncRagistor.class, open).setup().get();
        assertEquals("सीता", text(reg.getWindow().getDecorView(), R.id.name));
    }
}
