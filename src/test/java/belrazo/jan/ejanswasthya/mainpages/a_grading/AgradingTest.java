/*
 * Checks ANM grading opened from the ASHA home. setUp starts the https stub server shared with
 * DashBoardAcvtivityTest, restores the ASHA's data and stores her login. The test tries to go on
 * without dates, then picks a refused future start, a start two months back and today as the end.
 * It checks that the WebView loads the grading page for that month range, follows a link inside
 * it, walks back through its history and returns to the date page.
 */
package belrazo.jan.ejanswasthya.mainpages.a_grading;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Calendar;

import belrazo.jan.ejanswasthya.AppTestSupport;
import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.Util.Fxn;
import belrazo.jan.ejanswasthya.database.DBAdapter;
import belrazo.jan.ejanswasthya.mainpages.Home_asha;

import static belrazo.jan.ejanswasthya.mainpages.a_grading.DashBoardAcvtivityTest.fetch;
import static belrazo.jan.ejanswasthya.mainpages.a_grading.DashBoardAcvtivityTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ANM grading from the ASHA home: the months picked, the server's grading page in the WebView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgradingTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshDatabase();
        DashBoardAcvtivityTest.startHttpsServer();
        AppTestSupport.restoreFromServer("9000000011");
        Application app = RuntimeEnvironment.getApplication();
        Fxn.setPrefsASHA(app.getString(R.string.SPLASH_ASHA_LOGIN), 9000000011L, app);
    }

    @After
    public void tearDown() {
        stubserver.StubServer.stop();
    }

    static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void thePickedMonthsShowTheServersGradingPageAndBackWalksItsHistory() throws Exception {
        Home_asha home = Robolectric.buildActivity(Home_asha.class).setup().get();
        home.findViewById(R.id.anmGrading).performClick();
        Intent next = AppTestSupport.awaitStartedActivity(2000);
        Agrading grading = Robolectric.buildActivity(Agrading.class, next).setup().get();
        Button from = (Button) grading.findViewById(R.id.from), to = (Button) grading.findViewById(R.id.to);
        View nextButton = grading.findViewById(R.id.next1);

        nextButton.performClick();
        assertEquals("आरंभ तिथि दर्ज करें", alert());
        Calendar future = Calendar.getInstance();
        future.add(Calendar.MONTH, 1);
        from.performClick();
        pickDate(future);
        // A start one month ahead is refused with a toast, and the button keeps its placeholder
        // text.
        assertEquals("गलत तारीख", ShadowToast.getTextOfLatestToast());
        assertEquals("आरंभ तिथि", from.getText().toString());
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -2);
        from.performClick();
        pickDate(start);
        // An accepted start shows as day-month-year, with the month taken from DBAdapter.hmstr by
        // the zero-based Calendar month.
        assertEquals(start.get(Calendar.DAY_OF_MONTH) + "-" + DBAdapter.hmstr[start.get(Calendar.MONTH)] + "-" + start.get(Calendar.YEAR), from.getText().toString());
        nextButton.performClick();
        assertEquals("अंत की तारीख दर्ज करें", alert());
        Calendar end = Calendar.getInstance();
        to.performClick();
        pickDate(end);
        nextButton.performClick();

        assertEquals(View.VISIBLE, grading.findViewById(R.id.LinearLayout2).getVisibility());
        assertEquals(View.GONE, grading.findViewById(R.id.LinearLayout1).getVisibility());
        WebView web = (WebView) grading.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        // %tY and %<tm give the year and month of the same date, and %%20 gives a literal %20, so
        // the value reads YYYY-MM%20YYYY-MM for start and end.
        String months = String.format("%tY-%<tm%%20%tY-%<tm", start, end);
        String url = shadow.getLastLoadedUrl();
        // The page asked for carries 9000000001 rather than the logged-in ASHA's number.
        assertEquals("https://reports.example/android/aGrade.php?val=9000000001%20" + months, url);
        String html = fetch(url);
        assertTrue(html, html.contains("कमला देवी") && html.contains("गीता बैरवा") && html.contains("सरोज मीणा") && html.contains("<th>ग्रेड</th>"));

        // Robolectric's WebView fetches nothing, so the test adds the history entry and calls
        // onPageFinished itself; after that the progress bar is gone.
        shadow.pushEntryToHistory(url);
        shadow.getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, grading.findViewById(R.id.webview_progressbar).getVisibility());
        String link = "https://reports.example/android/aGrade.php?val=9000000011%20" + months;
        // A link inside the page returns true from shouldOverrideUrlLoading and is loaded in the
        // same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory(link);
        // Back with history goes back a page in the WebView instead of closing the screen.
        assertTrue(grading.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(url, web.getUrl());
        assertFalse(grading.isFinishing());

        // The back button returns from the page view to the date view.
        grading.findViewById(R.id.back).performClick();
        assertEquals(View.VISIBLE, grading.findViewById(R.id.LinearLayout1).getVisibility());
        assertEquals(View.GONE, grading.findViewById(R.id.LinearLayout2).getVisibility());
    }
}
