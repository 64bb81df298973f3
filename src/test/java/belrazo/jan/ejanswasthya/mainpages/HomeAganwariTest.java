package belrazo.jan.ejanswasthya.mainpages;

import android.app.Activity;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import belrazo.jan.ejanswasthya.R;

import static org.junit.Assert.assertTrue;

/** The Anganwadi home finds its download, shows its centre and opens its menus for the login MainActivity stored for the Anganwadi button. */
@RunWith(RobolectricTestRunner.class)
public class HomeAganwariTest {
    @Before
    public void setUp() throws Exception {
        Home_ashaTest.start();
    }

    @After
    public void tearDown() {
        Home_ashaTest.stop();
    }

    @Test
    public void anAnganwadiLoginRestoresItsCentreOpensItsMenusAndBacksUp() throws Exception {
        ActivityController<? extends Activity> c = Home_ashaTest.restore(HomeAganwari.class, R.string.SPLASH_AGANWARI_LOGIN, "9000000021", "9000000011");
        Home_ashaTest.menusAndBack(c, "9000000021", "9000000021", "5");
    }
}
