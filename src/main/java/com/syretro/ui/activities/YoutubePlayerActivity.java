package com.syretro.ui.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.qualafen.vokalytics.Vokalytics;

import dagger.android.AndroidInjection;
import unnamed.AppUtils;

/**
 * Plays a YouTube video (a how-to video card of the feed) full screen in a WebView showing the
 * video's embed page. The video comes as the card's content under "BUNDLE_CONTENT_DATA": its
 * video URL, else its content id, which for these cards is the YouTube link or id. It has no
 * members to inject.
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    public ChannelContentData contentData;
    public WebView webView;

    /**
     * The video id of a watch link (?v=id), a short link or an embed link (last path segment), or
     * the text itself when it is a bare id.
     */
    public static String getVideoId(String link) {
        // A null or blank link gives null, and onCreate then ends the screen.
        if (!AppUtils.isValidString(link)) {
            return null;
        }
        Uri uri = Uri.parse(link);
        // Text without a host, or an opaque URI, is taken as the bare id, so "abc123" stays
        // "abc123".
        if (uri.getHost() == null || !uri.isHierarchical()) {
            return link;
        }
        String videoId = uri.getQueryParameter("v");
        if (AppUtils.isValidString(videoId)) {
            return videoId;
        }
        return uri.getLastPathSegment();
    }

    public static String getEmbedUrl(String videoId) {
        // The id is encoded, so a "/" or "?" in it cannot change the path or query of the embed
        // URL.
        return "https://www.youtube.com/embed/" + Uri.encode(videoId) + "?autoplay=1&playsinline=1";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as dagger-android requires for activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        Vokalytics.track("activity_" + YoutubePlayerActivity.class.getSimpleName());

        // Saved state comes before the intent extras; onSaveInstanceState stores the content under
        // the same key.
        Bundle args = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (args != null) {
            contentData = args.getParcelable("BUNDLE_CONTENT_DATA");
        }
        String videoId = null;
        if (contentData != null) {
            // The video URL comes first; the content id is used only when the URL is blank.
            videoId = getVideoId(AppUtils.isValidString(contentData.videoUrl) ? contentData.videoUrl : contentData.contentId);
        }
        if (!AppUtils.isValidString(videoId)) {
            AppUtils.showToast(this, getString(R.string.youtube_video_unavailable));
            finish();
            return;
        }

        webView = findViewById(R.id.youtube_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the embed page autoplay without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getEmbedUrl(videoId));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored so a recreated screen can find the video without the intent extras.
        outState.putParcelable("BUNDLE_CONTENT_DATA", contentData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // webView is null when onCreate ended the screen early.
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loading a blank page first stops the video's sound before the WebView is destroyed.
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
