/*
 * Reads the URL and optional title from the arguments, closing at once without a valid URL. It
 * then sets up a WebView whose client shows the progress bar around each page load. On recreation,
 * the WebView's saved state replaces a fresh load, and back walks the WebView's history before
 * leaving the screen. The WebView is destroyed with the activity.
 */
package com.syretro.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.syretro.app.R;

import unnamed.AppUtils;

/**
 * Shows a web page (extra "INTENT_PARAM_URL", optional title "INTENT_PARAM_TITLE") inside the app,
 * such as the privacy policy, terms, about and FAQ pages. Links on the page open here too; back
 * goes back through the pages first.
 */
public class WebViewActivity extends BaseActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public String url;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // mArgs is null-checked here. Once the URL is found valid, mArgs is known to be non-null
        // for the title read below.
        url = mArgs != null ? mArgs.getString("INTENT_PARAM_URL") : null;
        if (!AppUtils.isValidString(url)) {
            finish();
            return;
        }
        Toolbar toolbar = findViewById(R.id.web_view_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_grey);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        title = mArgs.getString("INTENT_PARAM_TITLE");
        if (AppUtils.isValidString(title)) {
            toolbar.setTitle(title);
        }
        progressBar = findViewById(R.id.web_view_progressbar);
        webView = findViewById(R.id.web_view);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The client's callbacks show the progress bar from a page's start until it finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // Restoring brings back the page history saved in onSaveInstanceState instead of loading
        // the start URL again.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(AppUtils.toHttps(url));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // webView is still null when onCreate returned early for a missing URL.
        if (webView != null) {
            webView.saveState(outState);
        }
        outState.putString("INTENT_PARAM_URL", url);
        outState.putString("INTENT_PARAM_TITLE", title);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
