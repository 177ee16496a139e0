/*
 * Hosts a transparent activity that shares a clip or the app itself through Facebook, WhatsApp,
 * Twitter, the clipboard or the device's Pictures folder, then finishes. onCreate reads the launch
 * arguments. Launch modes 206 and 215 run the requested shares at once, while every other mode
 * shows ShareDialogFragment, whose choices come back through the overridden share methods. Video
 * shares first download the file with DownloadVideoFromURL, and its onPostExecute picks the target
 * from the shareOnWhatsapp, shareOnFacebook and savingToCameraRoll flags, checked in that order.
 * Shares report analytics through trackShare, and Facebook results reach their callbacks only
 * because onActivityResult forwards them to callbackManager.
 */
package com.syretro.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.widget.ShareDialog;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.ui.fragments.ShareDialogFragment;
import com.syretro.ui.fragments.ShareVideoFragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.NetworkApi;
import unnamed.AppUtils;
import unnamed.AnalyticsEventBuilder;
import unnamed.PermissionUtils;
import androidx.fragment.app.FragmentManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import androidx.appcompat.app.AlertDialog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.internal.FacebookDialogBase;

/**
 * Creates share dialog and manages sharing to different platforms.
 */
public class ShareContainerActivity extends BaseActivity implements ShareVideoFragment.shareActivityVideoInterface {

    /**
     * Created afresh by each Facebook share and kept so onActivityResult can hand it the dialog's
     * result; null until a Facebook share starts.
     */
    public CallbackManager callbackManager;
    public String shareTitle;
    public ProgressBar progressBar;
    public AlertDialog processingDialog;
    public AppCompatTextView processingVideoTextView, hashtagCopyTextView, percentProgressTextView;
    /**
     * Replaced in onCreate by the SHARE_LAUNCH_MODE argument, which is 0 when that argument is
     * absent; 222 selects app sharing, and 206 or 215 share immediately without the dialog.
     */
    public int shareLaunchMode = -11111;
    /**
     * Tab count handed to ShareDialogFragment; app share mode sets it to 1, the same as the
     * default.
     */
    public int numberOfTabs = 1;
    /**
     * Launch mode actually passed to ShareDialogFragment: it stays 223 unless onCreate sees mode
     * 222 and copies it here, so the fragment only ever receives 222 or 223.
     */
    public int shareLaunchModeCopy = 223;
    public String creatorHandle;
    public String topic;
    public String contentId = "-1";
    /**
     * These three flags plus savingToCameraRoll decide, in onPostExecute, what a finished download
     * is used for; WhatsApp wins over Facebook, which wins over saving.
     */
    public boolean shareOnFacebook = false;
    public boolean shareOnWhatsapp = false;
    public boolean shareOnTwitter = false;
    public boolean savingToCameraRoll = false;
    public String videoUrl;
    public ShareDialog facebookShareDialog;
    public ShareDialogFragment shareDialogFragment;
    public String shareUrl;
    /**
     * Analytics type reported for link shares, while mediaLabel below is reported for shares and
     * saves of the downloaded video.
     */
    public String sourceType = "URL";
    public String mediaLabel = "Media";

    @Override
    public void shareFacebookApp() {
        // Runs only when the Facebook SDK can present link content and a share URL exists;
        // otherwise it just logs, and the activity is not finished here.
        if (ShareDialog.canShow(ShareLinkContent.class) && AppUtils.isValidString(shareUrl)) {
            AppUtils.logDebug("ShareContainerActivity", " Can show FB share dialog");
            facebookShareDialog = new ShareDialog(this);
            // A fresh callback manager per share replaces any earlier one, so onActivityResult
            // feeds results to this dialog's callback.
            callbackManager = new CallbackManagerImpl();

            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            Log.w("f80$b", "This method does nothing. ContentDescription is deprecated in Graph API 2.9.");
            Uri shareLink = Uri.parse(this.shareUrl);
            builder.setContentUrl(shareLink);
            ShareHashtag.Builder shareHashtagBuilder = new ShareHashtag.Builder();
            // Every Facebook share carries the same fixed hashtag.
            shareHashtagBuilder.setHashtag("#echoly");
            builder.setShareHashtag(shareHashtagBuilder.build());

            // The title arrives URL-encoded. Decoding throws on a malformed escape such as a
            // trailing "100%", and then the trimmed raw title is used instead. With no valid
            // title, the app name is used.
            if (AppUtils.isValidString(shareTitle)) {
                try {
                    builder.setContentTitle(URLDecoder.decode(shareTitle.trim(), "UTF-8"));
                } catch (Exception e) {
                    builder.setContentTitle(shareTitle.trim());
                }
            } else {
                builder.setContentTitle(getString(R.string.app_name));
            }

            facebookShareDialog.show(builder.build());
            // The callback is registered after show(), but the result is still delivered later,
            // when onActivityResult passes it to callbackManager. Only success is tracked, while
            // cancel, error and success all close the activity.
            facebookShareDialog.registerCallback(callbackManager, new FacebookCallback() {
                @Override
                public void onCancel() {
                    dismissAndFinish();
                }

                @Override
                public void onSuccess(Object shareResult) {
                    trackShare(getString(R.string.facebook_label), sourceType);
                    dismissAndFinish();
                }

                @Override
                public void onError(FacebookException error) {
                    dismissAndFinish();
                }
            });
        } else {
            AppUtils.logDebug("ShareContainerActivity", " Can't show FB share dialog");
        }
    }

    /**
     * Sends up to two independent analytics events: a SHARE_APP event in launch mode 222, and a
     * clip-share event plus a server share record whenever a creator handle is present. Both fire
     * when mode 222 comes with a creator handle. medium fills the platform property, and label
     * fills the clip event's Type.
     */
    public final void trackShare(String medium, String label) {
        // app share mode
        if (shareLaunchMode == 222) {
            AnalyticsEventBuilder appShareEvent = new AnalyticsEventBuilder("SHARE_APP");
            appShareEvent.addProperty("User", SharedPrefs.getParam("MY_UID"));
            appShareEvent.addProperty("Source", "Feed");
            appShareEvent.addProperty("Platform", medium);
            ActionHelper.addAppVersion(appShareEvent, this);
            ActionHelper event = appShareEvent.build();
            AnalyticsSender.sendEvent(this, event);
            AnalyticsSender.trackEvent(event);
        }

        if (AppUtils.isValidString(creatorHandle)) {
            AnalyticsEventBuilder clipShareEvent = new AnalyticsEventBuilder("Clip_Action_Share_Clip");
            clipShareEvent.addProperty("Medium", medium);
            clipShareEvent.addProperty("Type", label);
            clipShareEvent.addProperty("Voke_Name", shareTitle);
            clipShareEvent.addProperty("Source", topic);
            AppUtils.logDebug("Tag", "Source: " + topic);
            // When the signed-in user's stored channel handle equals the creator handle, the event
            // reports My_Voke instead of the handle.
            if (SharedPrefs.getParam("CHANNEL_HANDLE").equals(creatorHandle)) {
                clipShareEvent.addProperty("Creator", "My_Voke");
            } else {
                clipShareEvent.addProperty("Creator", creatorHandle);
            }
            ActionHelper.addAppVersion(clipShareEvent, this);
            ActionHelper event = clipShareEvent.build();
            AnalyticsSender.sendEvent(this, event);
            AnalyticsSender.trackEvent(event);
            // Records the share on the server with the current user id, creator handle, content id
            // ("-1" when none was passed), medium and type; null is passed as the last argument.
            NetworkApi.getInstance(getApplicationContext()).shareContentAsync(SharedPrefs.getParam("MY_UID"), creatorHandle, contentId, medium, label, null);
        }
    }

    /**
     * Called from onPostExecute with the downloaded file's path, which is turned into a file Uri
     * and sent as the photo of a SharePhotoContent with the fixed hashtag. If the SDK cannot show
     * that content, a not-installed toast is shown and the activity closes.
     */
    public void shareVideoToFacebook(String videoFile) {
        if (ShareDialog.canShow(SharePhotoContent.class) && AppUtils.isValidString(videoFile)) {
            AppUtils.logDebug("ShareContainerActivity", " Can show FB share dialog");
            facebookShareDialog = new ShareDialog(this);
            callbackManager = new CallbackManagerImpl();

            Uri videoFileUri = Uri.fromFile(new File(videoFile));
            SharePhoto.Builder builder = new SharePhoto.Builder();
            builder.setImageUrl(videoFileUri);
            SharePhoto photo = builder.build();
            // build the content to share
            SharePhotoContent.Builder photoContentBuilder = new SharePhotoContent.Builder();
            photoContentBuilder.addPhoto(photo);
            ShareHashtag.Builder shareHashtagBuilder = new ShareHashtag.Builder();
            shareHashtagBuilder.setHashtag("#echoly");
            photoContentBuilder.setShareHashtag(shareHashtagBuilder.build());
            SharePhotoContent content = photoContentBuilder.build();
            // AUTOMATIC lets the SDK choose how to present the dialog; as with links, the result
            // reaches the callback through onActivityResult.
            facebookShareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
            facebookShareDialog.registerCallback(callbackManager, new FacebookCallback() {
                @Override
                public void onCancel() {
                    dismissAndFinish();
                }

                @Override
                public void onSuccess(Object shareResult) {
                    // Video shares report mediaLabel ("Media") as the type instead of sourceType.
                    trackShare(getString(R.string.facebook_label), mediaLabel);
                    dismissAndFinish();
                }

                @Override
                public void onError(FacebookException error) {
                    Log.d("ShareContainerActivity", error.toString());
                    dismissAndFinish();
                }
            });
        } else {
            AppUtils.logDebug("ShareContainerActivity", " Can't show FB share dialog");
            AppUtils.showToast(this, getString(R.string.fb_not_installed));
            dismissAndFinish();
        }
    }

    /**
     * Sends the downloaded file to the WhatsApp package as a video stream. onPostExecute has
     * already tracked this share before calling here, and the activity finishes whether or not
     * WhatsApp could be started.
     */
    public void shareVideoToWhatsapp(String videoFile) {
        Intent whatsApp = new Intent();
        whatsApp.setAction(Intent.ACTION_SEND);
        whatsApp.setPackage("com.whatsapp");
        whatsApp.setType("video/*");
        whatsApp.putExtra(Intent.EXTRA_STREAM, Uri.parse(videoFile));
        whatsApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(whatsApp);
            dismissAndFinish();
        } catch (android.content.ActivityNotFoundException ex) {
            AppUtils.showToast(this, getString(R.string.whatsapp_not_installed));
            dismissAndFinish();
        }
    }

    @Override
    public void copyLink() {
        // With no share URL nothing happens and the activity stays open; otherwise the URL goes to
        // the clipboard, is tracked as a copy-link share, and the activity closes.
        if (AppUtils.isValidString(shareUrl)                                                                                                                                                                                                                                                            ) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", shareUrl);
            clipboard.setPrimaryClip(clip);
            trackShare(getString(R.string.copy_link_label), sourceType);
            AppUtils.showToast(this, "Copied Url");
            dismissAndFinish();
        }
    }

    @Override
    public void saveToCameraRoll() {
        // With write permission, the video downloads into a subfolder of the public Pictures
        // directory, created on first use. Without it, the permission is requested, and
        // runOnPermissionResult calls back here once it is granted.
        if (PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Echoly");
            if (!folder.exists()) folder.mkdirs();

            // The current time in milliseconds makes each file name distinct, so earlier saves are
            // not overwritten.
            String fileName = "Echoly-" + System.currentTimeMillis() + ".mp4";
            String destinationPath = folder.getAbsolutePath() + File.separator + fileName;
            // Must be set before the download starts, since onPostExecute reads it to choose the
            // save branch; that branch runs only when neither the WhatsApp nor the Facebook flag
            // is set.
            savingToCameraRoll = true;
            new DownloadVideoFromURL().execute(videoUrl, destinationPath);
        } else {
            String requiredPermissions[] = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            checkPermissions(requiredPermissions);
        }
    }

    @Override
    public void shareTwitter() {
        shareTextToTwitter();
    }

    @Override
    public void shareWhatsappApp() {
        // Needs a share URL, and without one nothing happens. Clip shares fill the
        // whatsapp_share_msg format with creator handle, decoded title and URL, in that order,
        // while app shares send the app message, a space and the URL.
        if (AppUtils.isValidString(shareUrl)) {
            Intent whatsApp = new Intent();
            whatsApp.setAction(Intent.ACTION_SEND);
            whatsApp.setPackage("com.whatsapp");
            // 222 is the app share mode
            if (shareLaunchMode != 222) {
                whatsApp.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.whatsapp_share_msg), creatorHandle, AppUtils.urlDecode(shareTitle), shareUrl));
            } else {
                whatsApp.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share_msg) + " " + shareUrl);
            }
            whatsApp.setType("text/plain");
            try {
                // Tracking happens only after startActivity succeeds. If WhatsApp is missing,
                // ActivityNotFoundException skips it, shows a toast and still closes.
                startActivity(whatsApp);
                trackShare(getString(R.string.whatsapp_label), sourceType);
                dismissAndFinish();
            } catch (android.content.ActivityNotFoundException ex) {
                AppUtils.showToast(this, getString(R.string.whatsapp_not_installed));
                dismissAndFinish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook dialogs return their result here, and forwarding it to the SDK's callback
        // manager is what triggers the FacebookCallback registered by the share methods. The cast
        // holds because callbackManager is only ever created as CallbackManagerImpl.
        if (callbackManager != null) {
            CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
            callbackManagerImpl.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the share dialog and finishes with RESULT_OK, like the other exits.
        dismissAndFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.Theme_AppCompat_Transparent);

        // GET INTENT PARAMS FROM BUNDLE
        if (mArgs.containsKey("CONTENT_UPLOAD_CONTENT_ID")) {
            contentId = mArgs.getString("CONTENT_UPLOAD_CONTENT_ID");
        }
        if (mArgs.containsKey("BUNDLE_TOPIC_OBJ")) {
            topic = mArgs.getString("BUNDLE_TOPIC_OBJ");
        }
        shareTitle = mArgs.getString("CONTENT_UPLOAD_TITLE");
        shareLaunchMode = mArgs.getInt("SHARE_LAUNCH_MODE");
        videoUrl = mArgs.getString("INTENT_PARAM_VIDEO_URL");
        creatorHandle = mArgs.getString("CONTENT_CREATOR_HANDLE");
        // 206 and 215 share straight away without the dialog
        if (shareLaunchMode != 206 && shareLaunchMode != 215) {
            shareUrl = mArgs.getString("INTENT_PARAM_DEEP_LINK_URL");
        } else {
            shareUrl = mArgs.getString("CONTENT_UPLOAD_SHARABLE_URI");
        }

        // app share mode
        if (shareLaunchMode == 222) {
            // App share mode overrides the URL and title. A missing or invalid BUNDLE_SHARE_URL
            // falls back to the fixed app link, and all three platforms are enabled.
            final String shareUrlApp = mArgs.getString("BUNDLE_SHARE_URL", null);
            shareLaunchModeCopy = this.shareLaunchMode;
            numberOfTabs = 1;
            shareOnFacebook = true;
            shareOnWhatsapp = true;
            shareOnTwitter = true;

            shareUrl = !AppUtils.isValidString(shareUrlApp) ?
                    "https://app-link.example/share" : shareUrlApp;
            shareTitle = getString(R.string.app_share_msg);
        }

        // Immediate modes share on every platform whose flag is set, one after another in the
        // order Facebook, WhatsApp, Twitter. With a video URL, Facebook and WhatsApp download the
        // video first; without one, they share the link.
        if (shareLaunchMode == 206 ||
                shareLaunchMode == 215) {
            // Each flag defaults to false, so a platform is skipped unless its argument enables
            // it.
            shareOnFacebook = mArgs.getBoolean("CONTENT_UPLOAD_SHARE_ON_FB", false);
            shareOnWhatsapp = mArgs.getBoolean("CONTEN_UPLOAD_SHARE_ON_WHATSAPP", false);
            shareOnTwitter = mArgs.getBoolean("CONTENT_UPLOAD_SHARE_ON_TWITTER", false);

            if (shareOnFacebook) {
                if (AppUtils.isValidString(videoUrl)) {
                    shareFacebookLink();
                } else {
                    shareFacebookApp();
                }
            }


            if (shareOnWhatsapp) {
                if (AppUtils.isValidString(videoUrl)) {
                    shareWhatsappLink();
                } else {
                    shareWhatsappApp();
                }
            }

            if (shareOnTwitter) {
                shareTwitter();
            }
        }

        // All other modes show the tabbed dialog. The fragment receives numberOfTabs and
        // shareLaunchModeCopy, so mode 222 passes 1 and 222, and any other mode passes 1 and 223.
        if (shareLaunchMode != 206 && shareLaunchMode != 215) {
            FragmentManager fm = getSupportFragmentManager();
            final int shareDialogTabValue = numberOfTabs;
            // This local hides the field of the same name; the value sent is the copy, not the
            // mode read from the arguments.
            int shareLaunchMode = this.shareLaunchModeCopy;
            ShareDialogFragment fragment = new ShareDialogFragment();
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putInt("NUMBER_OF_TABS", shareDialogTabValue);
            fragmentArgs.putInt("SHARE_LAUNCH_MODE", shareLaunchMode);
            fragment.setArguments(fragmentArgs);
            shareDialogFragment = fragment;
            shareDialogFragment.show(fm, "ShareDialog");
        }

        // Portrait is locked only on versions before O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies all launch arguments into the saved state before super adds the framework's own
        // entries.
        outState.putAll(mArgs);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shared exit point. While the activity is still valid, it dismisses the dialog fragment only
     * when that fragment is attached, shown and laid out in a window. An IllegalStateException
     * from dismiss is logged instead of thrown. It then sets RESULT_OK whatever the share outcome
     * and finishes.
     */
    public void dismissAndFinish() {
        if (AppUtils.isActivityValid(this)) {
            if (shareDialogFragment != null) {
                boolean is_visible = (shareDialogFragment.isAdded() &&
                        !shareDialogFragment.isHidden() && shareDialogFragment.getView() != null &&
                        shareDialogFragment.getView().getWindowToken() != null &&
                        shareDialogFragment.getView().getVisibility() == View.VISIBLE);
                if (is_visible) {
                    try {
                        shareDialogFragment.dismiss();
                    } catch (IllegalStateException e) {
                        AppUtils.logError("ShareContainerActivity", "Error dismissing Share dialog: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Decodes shareTitle in place and copies it, followed by the fixed hashtag, to the clipboard,
     * as the processing dialog tells the user. Any exception is only logged, and then nothing is
     * copied. After a successful call, later users of shareTitle see the decoded text.
     */
    public void decodeTitle() {
        try {
            shareTitle = URLDecoder.decode(shareTitle, "UTF-8");
            String hashTag = " #echoly";
            String titleWithHashTag = shareTitle + hashTag;
            if (AppUtils.isValidString(titleWithHashTag)) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", titleWithHashTag);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {
            AppUtils.logDebug("ShareContainerActivity", "Decoding title error occurred: " + e.toString());
        }
    }

    @Override
    public void runOnPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // permissions and grantResults are parallel arrays. Only a granted write-storage
        // permission is acted on, by retrying saveToCameraRoll; a denial does nothing.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int grantResult = grantResults[i];
            switch (permission) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        saveToCameraRoll();
                    }
                    break;
            }
        }
    }

    /**
     * Requires a share URL. The title is decoded in place when possible and otherwise kept raw.
     * The tweet text is the title, a space, the fixed hashtag, a space, then the URL, so a title
     * "My%20clip" becomes "My clip" followed by the hashtag and the URL. Tracking and closing
     * follow straight after show(), not after the tweet is posted.
     */
    public void shareTextToTwitter() {
        if (AppUtils.isValidString(shareUrl)) {
            String appHashTag = " #echoly";

            try {
                shareTitle = URLDecoder.decode(shareTitle, "UTF-8");
            } catch (Exception e) {
                AppUtils.logDebug("ShareContainerActivity", "Share on Twitter Exception occurred: " + e.toString());
            }

            String title = shareTitle;
            title += appHashTag + " ";
            TweetComposer.Builder builder = new TweetComposer.Builder(this);
            builder.text(title + shareUrl);
            builder.show();
            trackShare(getString(R.string.twitter_label), sourceType);
            dismissAndFinish();
        }
    }

    /**
     * Downloads into the app-specific external Music directory under one fixed file name, so each
     * download replaces the previous file, and onPostExecute then picks the target. An invalid
     * video URL shows a toast and closes instead.
     */
    public void downloadForInstagram() {
        if (AppUtils.isValidString(videoUrl)) {
            String destinationPath = String.format("%s/%s", getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath(), "instagramshare.mp4");
            new DownloadVideoFromURL().execute(videoUrl, destinationPath);
        } else {
            AppUtils.showToast(this, getString(R.string.invalid_url));
            dismissAndFinish();
        }
    }

    /**
     * Does the same download as the method above; the WhatsApp path calls this one and the
     * Facebook path calls the other.
     */
    public void downloadForInstagramShare() {
        if (AppUtils.isValidString(videoUrl)) {
            String destinationPath = String.format("%s/%s", getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath(), "instagramshare.mp4");
            new DownloadVideoFromURL().execute(videoUrl, destinationPath);
        } else {
            AppUtils.showToast(this, getString(R.string.invalid_url));
            dismissAndFinish();
        }
    }

    /**
     * Runs the download off the main thread, while the pre-, progress and post-steps run on it.
     * doInBackground takes the URL and the destination path, progress travels as percent strings,
     * and the result is the path or null.
     */
    public class DownloadVideoFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread Show Progress Bar Dialog
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // UI work happens only while the activity is valid. decodeTitle also puts the title
            // and hashtag on the clipboard, which the dialog text announces.
            if (AppUtils.isActivityValid(ShareContainerActivity.this)) {
                showProcessingDialog();
                decodeTitle();
            }
        }

        /**
         * Downloading Data in background thread
         */
        @Override
        public String doInBackground(String... args) {
            int count = 0;
            try {
                URL url = new URL(args[0]);
                long startTime = System.currentTimeMillis();
                AppUtils.logDebug("ShareContainerActivity", " Download beginning");
                AppUtils.logDebug("ShareContainerActivity", " Download url:" + url);
                // This connection is used only to read the content length. The bytes come from a
                // separate url.openStream() request, read through an 8 KB buffer in 1 KB chunks.
                URLConnection connection = url.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(args[1]);
                long total = 0;
                byte data[] = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    total += count;
                    /*publishing the progress.... After this onProgressUpdate will be called*/
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    output.write(data, 0, count);
                }
                output.flush();

                AppUtils.logDebug("ShareContainerActivity", " Download was ready in" + ((System.currentTimeMillis() - startTime) / 1000) + " sec");
                output.close();
                input.close();
            } catch (Exception e) {
                AppUtils.logDebug("ShareContainerActivity", " Error: " + e);
                return null;
            }
            // The destination path is returned only when the download completed. A failed
            // download returns null.
            return args[1];
        }

        /**
         * Updating progress bar
         */
        @Override
        public void onProgressUpdate(String... progress) {
            AppUtils.logDebug("ShareContainerActivity", " Progress: " + progress[0]);
            // Once the user dismisses the dialog by touching outside it, updates stop changing the
            // views while the download carries on.
            if (processingDialog.isShowing()) {
                progressBar.setProgress(Integer.parseInt(progress[0]));
                percentProgressTextView.setText(String.format(getString(R.string.percent_progress), progress[0]));
            }
        }

        /**
         * After completing background task Dismiss the progress dialog
         **/
        @Override
        public void onPostExecute(String value) {
            // The dialog is dismissed first. A null result means the download failed, which shows
            // a toast and closes without sharing.
            if (AppUtils.isActivityValid(ShareContainerActivity.this)) {
                if (processingDialog != null && processingDialog.isShowing())
                    processingDialog.dismiss();

                if (value == null) {
                    AppUtils.showToast(ShareContainerActivity.this, "Download failed");
                    dismissAndFinish();
                    return;
                }

                // The flags are checked in order, so a download for WhatsApp never reaches the
                // Facebook or save branches. WhatsApp is tracked here before the send, while
                // Facebook is tracked only on the SDK's success callback. If no flag is set,
                // nothing further happens and the activity stays open.
                if (shareOnWhatsapp) {
                    trackShare(getString(R.string.whatsapp_label), mediaLabel);
                    shareVideoToWhatsapp(value);
                } else if (shareOnFacebook) {
                    shareVideoToFacebook(value);
                } else if (savingToCameraRoll) {
                    AppUtils.showToast(ShareContainerActivity.this, getString(R.string.saved_successfully));
                    // Broadcasting the new file to the media scanner makes it appear in gallery
                    // apps, and the flag is then cleared for later downloads.
                    scanMediaFile(value);
                    trackShare(getString(R.string.camera_roll_label), mediaLabel);
                    savingToCameraRoll = false;
                    dismissAndFinish();
                }
            }
        }
    }

    /**
     * Creates a fresh dialog on each call and rebinds the progress views that onProgressUpdate
     * writes to.
     */
    public void showProcessingDialog() {

        processingDialog = new AlertDialog.Builder(ShareContainerActivity.this, R.style.AppTheme_OkFullScreenDarkDialogStyle).create();

        // LAYOUT AND VIEW INITS
        LayoutInflater inflater = LayoutInflater.from(ShareContainerActivity.this);
        View dialogView = inflater.inflate(R.layout.processing_dialog, null);
        progressBar = (ProgressBar) dialogView.findViewById(R.id.progress_bar);
        hashtagCopyTextView = (AppCompatTextView) dialogView.findViewById(R.id.hashtag_copy_textview);
        processingVideoTextView = (AppCompatTextView) dialogView.findViewById(R.id.processing_video_textview);
        percentProgressTextView = (AppCompatTextView) dialogView.findViewById(R.id.percent_progress_textview);
        processingVideoTextView.setText(getString(R.string.preparing_audio));
        hashtagCopyTextView.setText(Html.fromHtml(getString(R.string.hashtag_copied_clipboard)));
        // set the custom view on the dialog
        // Sets the inflated layout as the dialog's custom view before show(), so the dialog
        // displays it instead of default content.
        processingDialog.setView(dialogView);
        // Touching outside closes only the dialog; the download itself keeps running.
        processingDialog.setCanceledOnTouchOutside(true);
        processingDialog.show();
        // Once shown, the window's current attributes are copied and overridden to fill the
        // screen, centred.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(processingDialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        processingDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Share link to whatsApp
     */
    @Override
    public void shareWhatsappLink() {
        // The flag must be set before downloading so onPostExecute sends the file to WhatsApp.
        this.shareOnWhatsapp = true;
        downloadForInstagramShare();
    }

    /**
     * Takes the saved file's absolute path and asks the media scanner to index it through a
     * broadcast.
     */
    public final void scanMediaFile(String value) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(value);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Share link to facebook
     */
    @Override
    public void shareFacebookLink() {
        // Sets the Facebook flag before downloading so onPostExecute routes the file to
        // shareVideoToFacebook. If the WhatsApp flag is also set, WhatsApp takes the file instead.
        this.shareOnFacebook = true;
        downloadForInstagram();
    }
}
