/*
 * Checks that WebViewClass loads a graph page into its WebView: the "url" extra is appended to
 * DBAdapter.resturl, and when there is no "url" extra nothing loads and a toast says so. The open
 * helper builds the activity from an intent and returns its WebView so Robolectric's shadow can
 * read what was loaded.
 */
package belrazo.jan.ejanswasthya.mainpages.a_grading;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewClassTest {
    /**
     * setup() runs the whole start-up sequence, through resume and making the activity visible,
     * before the view is looked up, so any load started at start-up has already happened.
     */
    private WebView open(Intent extras) {
        Activity page = Robolectric.buildActivity(WebViewClass.class, extras).setup().get();
        return (WebView) page.findViewById(R.id.web_view_page);
    }

    @Test
    public void theGraphPageLoadsItsUrlFromTheServerAndWithoutOneNothingLoads() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewClass.class).putExtra("arep_id", "1")
                .putExtra("url", "browser-graph/anc.php?id=1000000001&l_type=1");
        assertEquals(DBAdapter.resturl + "browser-graph/anc.php?id=1000000001&l_type=1", shadowOf(open(i)).getLastLoadedUrl());
        // Only arep_id is given here, so getLastLoadedUrl stays null and the toast is the only
        // visible result.
        WebView none = open(new Intent(RuntimeEnvironment.getApplication(), WebViewClass.class).putExtra("arep_id", "0"));
        assertNull(shadowOf(none).getLastLoadedUrl());
        assertEquals("पेज उपलब्ध नहीं है", ShadowToast.getTextOfLatestToast());
    }
}
