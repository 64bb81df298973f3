/*
 * Tests Anc_list against a database restored for Anc_visitTest's ASHA, with couples 101 and 102
 * registered and 102 moved to another village. The village spinner and the search box filter the
 * list together, and spinner index 0 lifts the village limit. A long press opens a dialog that
 * loads the couple's photo, named after its ec_no, from the external app folder.
 */
package belrazo.jan.ejanswasthya.mainpages.Rch;

import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Connectivity;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Anc.AncActivityTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ANC list narrows by village and search text; a long press shows the stored photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class Anc_listTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshDatabase();
        // The server is started before restoreFromServer, which reads from it into the fresh
        // database.
        AppTestSupport.startServer();
        AppTestSupport.restoreFromServer(Anc_visitTest.ASHA);
        Anc_visitTest.registered("101", "9876543210", 100);
        Anc_visitTest.registered("102", "9876543211", 60);
        ContentValues v = new ContentValues();
        v.put("village", "खेड़ा");
        // Moving 102 to another village gives the spinner two villages to tell apart.
        DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB().update("ecs", v, "ec_no = ?", new String[]{"102"});
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    static String[] ecs(ListView lv) {
        String[] r = new String[lv.getAdapter().getCount()];
        // Reads column 3 of each adapter cursor row; the assertions compare it with couple
        // numbers.
        for (int i = 0; i < r.length; i++) r[i] = ((android.database.Cursor) lv.getAdapter().getItem(i)).getString(3);
        return r;
    }

    @Test
    public void villageAndSearchNarrowTheListAndALongPressShowsThePhoto() throws Exception {
        Anc_list list = Robolectric.buildActivity(Anc_list.class).setup().get();
        ListView lv = (ListView) list.findViewById(android.R.id.list);
        // With no filter both couples are listed.
        assertEquals(2, lv.getAdapter().getCount());
        MaterialSpinner villages = (MaterialSpinner) list.findViewById(R.id.village_spinner);
        AncActivityTest.pick(villages, villages.getItems().indexOf("रामपुरा"));
        assertEquals("[101]", Arrays.toString(ecs(lv)));
        ((EditText) list.findViewById(R.id.search_ec)).setText("9876543211");
        // 102's mobile plus 101's village leaves nothing, which shows both filters apply at once.
        assertEquals("[]", Arrays.toString(ecs(lv)));
        AncActivityTest.pick(villages, 0);
        // Index 0 drops the village limit while the search text stays, so only 102 matches.
        assertEquals("[102]", Arrays.toString(ecs(lv)));
        ((EditText) list.findViewById(R.id.search_ec)).setText("सी");
        // The name fragment matches both rows, so search covers names as well as mobiles.
        assertEquals(2, lv.getAdapter().getCount());
        AncActivityTest.pick(villages, 1);
        assertEquals("[101]", Arrays.toString(ecs(lv)));
        // populateItems creates the ListView's child rows, which the test otherwise lacks, so
        // getChildAt(0) returns a view.
        shadowOf(lv).populateItems();
        assertEquals("सीता", ((TextView) lv.getChildAt(0).findViewById(R.id.name_entry)).getText().toString());

        File photo = new File(Environment.getExternalStorageDirectory(), Connectivity.EJAN_FOLDER_NAME + "/101.jpg");
        photo.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(photo);
        // A 40 by 30 JPEG is written to the path under EJAN_FOLDER_NAME named after 101 before the
        // long press.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Calls the listener directly with the first row's view, position and id, as a long press
        // would.
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(0), 0, lv.getAdapter().getItemId(0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        Bitmap shown = ((BitmapDrawable) ((ImageView) d.findViewById(R.id.fullimage)).getDrawable()).getBitmap();
        // Robolectric's legacy graphics records the file a Bitmap was decoded from, so this proves
        // the dialog loaded that photo.
        assertEquals(photo.getPath(), shadowOf(shown).getCreatedFromPath());
    }
}
