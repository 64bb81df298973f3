package belrazo.jan.ejanswasthya.mainpages;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;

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
}
