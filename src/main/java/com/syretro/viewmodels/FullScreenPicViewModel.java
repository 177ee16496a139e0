/*
 * Holds an image URI and exposes the channel read from the database under that URI once the
 * database exists. It also schedules a background upload of a local image through WorkManager.
 * enqueueImageUpload builds a one-time UploadImageWork request with exponential retry backoff and
 * the default worker constraints, then enqueues it under a unique name derived from the local URI.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;

import com.syretro.async.UploadImageWork;
import com.syretro.data.entities.Channel;
import com.syretro.jobs.BaseWorker;
import com.qualafen.core.repository.VokalRepository;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.LogMessageBuilder;
import androidx.work.OneTimeWorkRequest;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.WorkManager;

public class FullScreenPicViewModel extends BaseViewModel {

    public String imageUri;
    public LiveData<Channel> channelLiveData;

    public FullScreenPicViewModel(Application application, VokalRepository repository, String imageUri) {
        super(application);
        this.imageUri = imageUri;
    }

    public LiveData<Channel> getChannelLiveData() {
        channelLiveData = Transformations.switchMap(databaseCreated,
                isDatabaseCreated -> {
                    // ABSENT is returned until databaseCreated holds TRUE; after that, the channel
                    // query is keyed by imageUri.
                    if (!Boolean.TRUE.equals(isDatabaseCreated)) {
                        return ABSENT;
                    } else {
                        return databaseCreator.getDatabase().channelsDao().getChannelAsync(imageUri);
                    }
                });
        return channelLiveData;
    }

    public void enqueueImageUpload(String localUri) {
        Map<String, Object> map = new HashMap<>();
        // The local URI travels to the worker as input data under this key.
        map.put("BUNDLE_IMAGE_URI", localUri);

        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(UploadImageWork.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS);

        OneTimeWorkRequest.Builder taggedBuilder =
                LogMessageBuilder.withTag("FullScreenPicViewModel", localUri, requestBuilder)
                        .setConstraints(BaseWorker.defaultConstraints());
        Data inputData = new Data.Builder().putAll(map).build();
        Data.toByteArray(inputData);
        taggedBuilder.setInputData(inputData);
        OneTimeWorkRequest workRequest = taggedBuilder.build();
        // REPLACE cancels any pending or running work with the same name. Enqueuing the same local
        // URI twice therefore keeps only the newest request.
        WorkManager.getInstance(getApplication()).enqueueUniqueWork(LogMessageBuilder.buildWorkName("FullScreenPicViewModel", localUri), ExistingWorkPolicy.REPLACE, workRequest);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public String imageUri;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> aClass) {
            //noinspection unchecked
            return (T) new FullScreenPicViewModel(application, repository, imageUri);
        }
    }
}
