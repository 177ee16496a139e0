/*
 * Uploads a local image file to the files endpoint with the tus resumable protocol, then sets the
 * returned file URL as the signed-in user's profile image. doWork reads the image path from the
 * input data and hands it to uploadImage. uploadImage drives the chunked upload and reports a
 * Triplet of WorkManager Result, uploaded URL and error text. Only a successful upload leads on to
 * updateProfileImage, whose blocking profile update and handleProfileResponse decide the worker's
 * final Result.
 */
package com.syretro.async;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;

import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.jobs.BaseWorker;
import com.syretro.jobs.ContentUploadWork;
import com.qualafen.core.pojo.responses.profile.ProfileResponse;
import com.qualafen.core.pojo.responses.profile.UpdateProfileResponse;
import com.qualafen.core.repository.VokalRepository;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.javatuples.Triplet;

import io.reactivex.schedulers.Schedulers;
import unnamed.AppUtils;
import unnamed.NetworkApi;
import unnamed.ApiEndpoints;
import io.tus.android.client.TusPreferencesURLStore;
import io.tus.android.client.TusAndroidClient;
import io.tus.java.client.TusUpload;
import unnamed.ActionHelper;
import com.crashlytics.android.Crashlytics;
import io.tus.java.client.TusUploader;

/**
 * Worker that uploads an image and sets the uploaded file's URL as the user's profile image.
 */

public class UploadImageWork extends BaseWorker {

  /**
   * Read/write buffer size passed to setChunkSize: 4 × 1024 = 4096 bytes.
   */
  private static final int BUFFER_SIZE_IMAGE = 4 * 1024;
  /**
   * Local path read from the BUNDLE_IMAGE_URI input in doWork.
   */
  public String imageUri;
  /**
   * URL reported by the tus server; set only after a successful upload and then sent as
   * profileImage.
   */
  public String imageUrl;

  public UploadImageWork(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
  }

  /**
   * Returns (Result, uploaded URL, error text). Problems that another run can't fix, a malformed
   * endpoint URL or a missing file, give failure. A failed upload creation or an unusable final
   * response gives retry. chunkSize bounds the bytes sent in each HTTP request, and
   * bufferSizeImage bounds each read and write within it.
   */
  public static Triplet<Result, String, String> uploadImage(Context context,
      String fileUploadUrl, String fileUrl, int chunkSize, int bufferSizeImage, String utag) {

    AppUtils.logError("UploadImageWork", String.format("RESTART CONTENT UPLOAD---------------"));
    TusAndroidClient client = new TusAndroidClient(context);
    try {
      client.setUploadCreationURL(new URL(ApiEndpoints.filesUrl));
    } catch (MalformedURLException e) {
      AppUtils.logError("UploadImageWork", String.format("Error forming the URL for upload: %s", e.getMessage()));
      e.printStackTrace();
      ApiEndpoints.getBaseUrl();
      return new Triplet<>(Result.failure(), "",
          String.format("Malformed upload URL: %s", "https://api.voiceapp.example" + "/files"));
    }
    SharedPreferences preferences = SharedPrefs.getPrefs();
    // Keeps upload URLs in the shared preferences so that a later run for the same file can resume
    // from the server's offset instead of sending everything again.
    TusPreferencesURLStore urlStore = new TusPreferencesURLStore(preferences);
    client.enableResuming(urlStore);

    client.setHeaders(NetworkApi.getUploadHeaders(fileUploadUrl));
    client.uploadId = UUID.randomUUID().toString();
    TusUpload tusUpload;
    try {
      // A file that isn't there can't succeed on a later attempt, so this path returns failure
      // rather than retry.
      tusUpload = new TusUpload(new File(fileUrl));
    } catch (FileNotFoundException e) {
      AppUtils.logError("UploadImageWork", String.format("ERROR CREATING TUS UPLOAD, FILE NOT FOUND: %s",
          e.getMessage()));
      e.printStackTrace();
      return new Triplet<>(Result.failure(), "",
          String.format("TUS UPLOAD CREATION FAILURE: %s", e.getMessage()));
    }
    TusUploader tusUploader;
    try {
      // Resumes a stored upload at the server's offset or creates a new one; any exception here,
      // network errors included, ends in retry so WorkManager runs the work again.
      tusUploader = client.resumeOrCreateUpload(tusUpload);
    } catch (Exception e) {
      AppUtils.logError("UploadImageWork", String.format("ERROR CREATING/RESUMING TUS UPLOADER: %s", e.getMessage()));
      e.printStackTrace();
      return new Triplet<>(Result.retry(), "",
          String.format("TUS UPLOADER FAILURE: %s", e.getMessage()));
    }
    tusUploader.setRequestPayloadSize(chunkSize);
    tusUploader.setChunkSize(bufferSizeImage);

    while (true) {
      // Upload chunk by chunk while the network is available; the loop exits once the upload is done,
      // paused or failed
      String error = "";
      try {
        if (AppUtils.isNetworkAvailable(context)) {
          long totalSize = tusUpload.getSize();
          // Logs the percentage done; for example, offset 524288 of 2097152 bytes gives 25.0.
          AppUtils.logDebug(utag, "UPLOAD PROGRESS " + (double) tusUploader.getOffset() / totalSize * 100.0
              + " Upload Offset: " + tusUploader.getOffset());
          // uploadChunk returns -1 once every byte is sent, and any other value loops for the next
          // chunk. So the code below runs only after completion, a lost network or an exception.
          if (tusUploader.uploadChunk() > -1) {
            continue;
          }
        } else {
          AppUtils.logDebug(utag, "UPLOADER PAUSED, WILL RESUME LATER");
          // After pausing, control falls through to inspect the last connection just like a
          // finished or failed upload.
          ContentUploadWork.finishUploader(tusUploader);
        }
      } catch (Exception e) {
        AppUtils.logError("UploadImageWork", String.format("Error in Content Upload Chunk: %s", e.getMessage()));
        error = e.getMessage();
        e.printStackTrace();
      }
      // The URL header of the last server response is taken as the uploaded file's address.
      String fileUrlValue = client.getLastConnection().getHeaderField("URL");
      int code = -1;
      try {
        code = client.getLastConnection().getResponseCode();
        client.getLastConnection().getResponseMessage();
      } catch (IOException e1) {
        AppUtils.logError("UploadImageWork", "Error fetching tus response code and message");
        e1.printStackTrace();
      }

      // Success needs both a success status and a non-empty URL header; code stays -1 if reading
      // it threw. Anything else retries and carries the chunk error text, if any.
      if (!AppUtils.isSuccessCode(code) || TextUtils.isEmpty(fileUrlValue)) {
        return new Triplet<>(Result.retry(), fileUrlValue,
            String.format("Retrying on empty content url:%s", error));
      } else {
        return new Triplet<>(Result.success(), fileUrlValue, "");
      }
    }
  }

  @Override
  public Result doWork() {
    imageUri = getInputData().getString("BUNDLE_IMAGE_URI");
    if (isStopped()) {
      return Result.failure();
    }
    AppUtils.logDebug("UploadImageWork", "Image Path: " + imageUri);
    Triplet triplet;
    try {
      // The same path is used both to build the upload headers and as the local file; each request
      // carries 1048576 bytes (1 MiB), moved through a 4 KiB buffer.
      triplet = uploadImage(getApplicationContext(), imageUri, imageUri, 1048576,
          BUFFER_SIZE_IMAGE, "UploadImageWork");
    } catch (Exception e) {
      AppUtils.logError("UploadImageWork", "Error uploading Image: " + e.getMessage());
      e.printStackTrace();
      Crashlytics.logException(e);
      // Any unexpected exception from the upload ends the work as failure, not retry.
      triplet = new Triplet<>(Result.failure(), "", 1220);
    }
    // Only a successful upload goes on to the profile update, whose Result then replaces the
    // upload's.
    if (((Result) triplet.getValue0()).equals(Result.success())) {
      AppUtils.logDebug("UploadImageWork", "Image URL: " + triplet.getValue1());
      imageUrl = (String) triplet.getValue1();
      triplet = updateProfileImage();
    }
    return (Result) triplet.getValue0();
  }

  /**
   * Sends the uploaded URL as profileImage for the MY_UID user and waits for the reply on the
   * worker's own thread; blockingGet rethrows any error from the request.
   */
  public Triplet<Result, String, String> updateProfileImage() {

    VokalRepository vokalRepository = repository;

    Map<String, String> params = new HashMap<>();
    params.put("profileImage", imageUrl);

    UpdateProfileResponse response = vokalRepository
        .updateProfile(SharedPrefs.getParam("MY_UID"), params)
        .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).blockingGet();

    return handleProfileResponse(response);
  }

  /**
   * A null inner response gives failure with "RESPONSE IS NULL" in the second slot. Otherwise the
   * profile is stored as a Channel, the picture preference is written synchronously, and the saved
   * profile and user channel are updated when the ids match.
   */
  public Triplet<Result, String, String> handleProfileResponse(UpdateProfileResponse response) {
    ProfileResponse res = response.getResponse();
    if (res != null) {
      res.setUserId(SharedPrefs.getParam("MY_UID"));
      Channel channel = ProfileResponse.buildChannel(res);
      AppUtils.logDebug("UploadImageWork", "Channel: " + channel.toString());

      AppUtils.saveChannel(getApplicationContext(), channel);
      SharedPrefs.setParamSync("MY_PROFILE_PIC", res.getProfileImage());
      if (SharedPrefs.getParam("MY_UID").equals(res.getUserId())) {
        AppUtils.saveProfileResponse(res);
        ActionHelper.updateUserProfile(getApplicationContext(), channel);
      }
      return new Triplet<>(Result.success(), "", "");
    }

    return new Triplet<>(Result.failure(), "RESPONSE IS NULL", "");
  }
}
