/*
 * Shows a web page in a WebView with JavaScript on and a loading dialog, and closes when either
 * the back or the accept button is pressed. onCreate finds the views and sets the button
 * listeners, then loadPage installs a client that shows the dialog on the first resource load,
 * dismisses it when the page finishes, and keeps each followed link inside the same WebView.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;

import unnamed.BaseActivity;

import talvaro.solution.vs.pipcamera.R;

public class PrivacyActivity extends BaseActivity {
    WebView webView;
    ImageButton backButton;
    Button acceptButton;

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(String url) {
        webView.setWebViewClient(new WebViewClient() {
            // Shared by the callbacks below; null means no dialog is open for the current page.
            ProgressDialog progressDialog;

            @Override
            public void onLoadResource(WebView view, String url) {
                // A page loads many resources, so only the first one creates and shows a dialog.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(PrivacyActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Cleared even when the dialog was cancelled, so the next page shows one again.
                    progressDialog = null;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    /**
     * Back closes the screen at once rather than stepping back through the WebView's history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_activity);
        webView = (WebView) findViewById(R.id.myWebView);
        webView.getSettings().setJavaScriptEnabled(true);

        backButton = (ImageButton) findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        acceptButton = (Button) findViewById(R.id.btn_accept);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        acceptButton = (Button) findViewById(R.id.btn_accept);
        loadPage("http://privacy-policy.example/p/blog-page.html");

        // This listener replaces the one set above; both finish the activity.
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
