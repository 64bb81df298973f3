/*
 * Starts SplashScreen on a fresh database and follows the intent it starts. With no stored login
 * it leads to MainActivity, whose three login buttons are checked. For each role with a stored
 * login it leads to that role's home, with the user's id and today's date as extras.
 */
package belrazo.jan.ejanswasthya.mainpages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start as Android does it: the launcher screen, then the screen it leads to (also the README's start command). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashScreenTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshDatabase();
    }

    @Test
    public void withNoLoginTheSplashLeadsToTheLoginScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(AppTestSupport.screenshot(splash, "splash").contains("Version 1.0"));
        // Waits up to 6000 ms for the splash to start its next screen.
        Intent next = AppTestSupport.awaitStartedActivity(6000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> texts = AppTestSupport.screenshot(main, "start");
        System.out.println("Screen " + main.getClass().getSimpleName() + " (target/screens/start.png): " + texts);
        assertNotNull(main.findViewById(R.id.ANMLogin));
        assertNotNull(main.findViewById(R.id.ASHALogin));
        assertNotNull(main.findViewById(R.id.aganwarilogin));
    }

    @Test
    public void aStoredLoginLeadsToThatRolesHome() throws Exception {
        // Each row holds the login key resource, stored number, expected home class, extra key and
        // expected extra value. The ANM value is a String and the others are Long, because
        // assertEquals compares with equals and the types must match.
        Object[][] roles = {{R.string.SPLASH_ANM_LOGIN, 1000000001L, HomeActivity.class, "subId", "1000000001"},
                {R.string.SPLASH_ASHA_LOGIN, 9000000011L, Home_asha.class, "aid", 9000000011L},
                {R.string.SPLASH_AGANWARI_LOGIN, 9000000021L, HomeAganwari.class, "aid", 9000000021L}};
        Context app = RuntimeEnvironment.getApplication();
        for (Object[] r : roles) {
            // setPrefsASHA stores every role's key here; only the key differs between rows.
            Fxn.setPrefsASHA(app.getString((Integer) r[0]), (Long) r[1], app);
            Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            Intent next = AppTestSupport.awaitStartedActivity(6000);
            assertEquals(((Class<?>) r[2]).getName(), next.getComponent().getClassName());
            assertEquals(r[4], next.getExtras().get((String) r[3]));
            assertTrue(next.getStringExtra("cdate").matches("\\d{4}-\\d{2}-\\d{2}"));
            // Resetting the key to 0 keeps the next row's splash from seeing this role's login.
            Fxn.setPrefsASHA(app.getString((Integer) r[0]), 0L, app);
        }
    }
}
