/*
 * Adds the path from the launching intent to DBAdapter.resturl and loads the result into an in-app
 * WebView with JavaScript enabled. The progress bar is hidden once a page finishes. Links open in
 * the same view, and the back key steps back through its history before it leaves the screen.
 */
package belrazo.jan.ejanswasthya.mainpages.a_grading;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import belrazo.jan.ejanswasthya.R;
import belrazo.jan.ejanswasthya.database.DBAdapter;

/**
 * Shows the graph page DashBoardAcvtivity names in the "url" extra, relative to the server base.
 * Without a url (any arep_id other than "1") nothing is loaded.
 */
public class WebViewClass extends AppCompatActivity {
    private WebView webView;
    private ProgressBar progressBar;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("url");
        }
        webView = (WebView) findViewById(R.id.web_view_page);
        progressBar = (ProgressBar) findViewById(R.id.web_view_progress);
        // With no extras or no "url" key, the view stays blank and a toast shows instead. No
        // client is set in that case, so the progress bar has to be hidden here.
        if (url == null) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "पेज उपलब्ध नहीं है", Toast.LENGTH_SHORT).show();
            return;
        }
        webView.setWebViewClient(new myWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(DBAdapter.resturl + url);
    }

    public class myWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in this view and returning true keeps navigation inside the app
            // rather than handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs after every finished page, including links followed later; hiding a bar
            // that is already gone changes nothing.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the pages visited here and closes the screen only when there is no
        // history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
