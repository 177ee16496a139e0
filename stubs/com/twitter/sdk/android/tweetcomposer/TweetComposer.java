// Replacement for Twitter Kit's tweet-composer (not served here): opens the Twitter app's share screen, or the web tweet page, with the text.
package com.twitter.sdk.android.tweetcomposer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class TweetComposer {

    private static final String TWITTER_PACKAGE = "com.twitter.android";
    private static final String WEB_INTENT_URL = "https://twitter.com/intent/tweet?text=";

    /**
     * Prefilled tweet: set its text, then show() it.
     */
    public static class Builder {
        private final Context context;
        private String text;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder text(String text) {
            if (text == null) {
                throw new IllegalArgumentException("text must not be null.");
            }
            if (this.text != null) {
                throw new IllegalStateException("text already set.");
            }
            this.text = text;
            return this;
        }

        /**
         * The Twitter app's share screen if it is installed, else the web compose page.
         */
        public Intent createIntent() {
            Intent appIntent = new Intent(Intent.ACTION_SEND);
            appIntent.setType("text/plain");
            appIntent.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> handlers = packageManager.queryIntentActivities(appIntent, 0);
            for (ResolveInfo info : handlers) {
                if (info.activityInfo != null && info.activityInfo.packageName.startsWith(TWITTER_PACKAGE)) {
                    appIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    return appIntent;
                }
            }
            return new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_INTENT_URL + Uri.encode(text == null ? "" : text)));
        }

        public void show() {
            Intent intent = createIntent();
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can share or browse: nothing to show
            }
        }
    }
}
