/*
 * After a fresh database, the first getInstance gives a database in which each of eight listed
 * tables answers count(*) with 0; a missing table would make rawQuery throw.
 */
package belrazo.jan.ejanswasthya.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belrazo.jan.ejanswasthya.AppTestSupport;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshDatabase();
    }

    @Test
    public void getInstanceCopiesTheAssetAndEveryTableAnswers() {
        SQLiteDatabase db = DBAdapter.getInstance(RuntimeEnvironment.getApplication()).getDB();
        for (String table : new String[]{"asha_dets", "ecs", "preg_reg", "anc_visit", "tblchild", "imnci_weight", "pend_web", "ec_no"}) {
            Cursor c = db.rawQuery("select count(*) from " + table, null);
            c.moveToFirst();
            // The table name is the assertion message, so a failure shows which table was not
            // empty.
            assertEquals(table, 0, c.getInt(0));
            c.close();
        }
    }
}
