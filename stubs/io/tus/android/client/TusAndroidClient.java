// Replacement for tus-android-client's TusAndroidClient (not served here): a tus-java-client TusClient for Android, resuming through TusPreferencesURLStore.
package io.tus.android.client;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

/**
 * TusClient that, unless told otherwise with enableResuming, resumes uploads through the URLs it
 * keeps in the context's default SharedPreferences. The metadata and uploadId set on it go onto
 * each upload it creates or resumes: the metadata is sent with the creation request, the upload id
 * is the fingerprint its URL is stored under. The last connection it opened (creation or the last
 * PATCH) stays readable, for the server's response headers after the upload.
 */
public class TusAndroidClient extends TusClient {

    /** Upload-Metadata for the uploads started by this client; null leaves each upload's own. */
    public Map<String, String> metadata;
    /** Fingerprint for the uploads of this client; null keeps the one the upload has. */
    public String uploadId;

    private HttpURLConnection lastConnection;

    public TusAndroidClient(Context context) {
        super();
        enableResuming(new TusPreferencesURLStore(PreferenceManager.getDefaultSharedPreferences(context)));
    }

    @Override
    public TusUploader resumeOrCreateUpload(TusUpload upload) throws ProtocolException, IOException {
        applyToUpload(upload);
        return super.resumeOrCreateUpload(upload);
    }

    @Override
    public TusUploader createUpload(TusUpload upload) throws ProtocolException, IOException {
        applyToUpload(upload);
        return super.createUpload(upload);
    }

    @Override
    public void prepareConnection(HttpURLConnection connection) {
        super.prepareConnection(connection);
        lastConnection = connection;
    }

    /**
     * The connection of the last request this client or its uploaders sent; null before the first.
     */
    public HttpURLConnection getLastConnection() {
        return lastConnection;
    }

    private void applyToUpload(TusUpload upload) {
        if (upload == null) {
            return;
        }
        if (metadata != null) {
            upload.setMetadata(metadata);
        }
        if (uploadId != null) {
            upload.setFingerprint(uploadId);
        }
    }
}
