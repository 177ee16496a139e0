// Replacement for tus-android-client's TusPreferencesURLStore (not served here): keeps upload URLs by fingerprint in SharedPreferences.
package io.tus.android.client;

import android.content.SharedPreferences;

import java.net.MalformedURLException;
import java.net.URL;

import io.tus.java.client.TusURLStore;

/**
 * The upload URL the server gave for a file, stored under the upload's fingerprint so a later
 * run can resume it. Keys are prefixed so they do not mix with the app's own preferences.
 */
public class TusPreferencesURLStore implements TusURLStore {

    private static final String KEY_PREFIX = "tus_upload_url_";

    private final SharedPreferences preferences;

    public TusPreferencesURLStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public URL get(String fingerprint) {
        if (fingerprint == null) {
            return null;
        }
        String url = preferences.getString(KEY_PREFIX + fingerprint, null);
        if (url == null) {
            return null;
        }
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            remove(fingerprint);
            return null;
        }
    }

    @Override
    public void set(String fingerprint, URL url) {
        if (fingerprint == null || url == null) {
            return;
        }
        preferences.edit().putString(KEY_PREFIX + fingerprint, url.toString()).apply();
    }

    @Override
    public void remove(String fingerprint) {
        if (fingerprint == null) {
            return;
        }
        preferences.edit().remove(KEY_PREFIX + fingerprint).apply();
    }
}
