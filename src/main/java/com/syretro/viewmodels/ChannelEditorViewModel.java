/*
 * Sends a new display name for the current user to the backend. Once the call succeeds, it copies
 * the name into local preferences, the user identity helper and the saved profile value. The
 * Factory passes the application and repository to the constructor. The screen calls updateProfile
 * and watches stateLiveData for SUCCESS or ERROR. Both the request and the local writes run off
 * the main thread, so results are posted rather than set.
 */
package com.syretro.viewmodels;

import android.app.Application;
import android.util.Log;

import com.syretro.data.db.SharedPrefs;
import com.qualafen.core.data.ProfileFieldState;
import com.qualafen.core.repository.VokalRepository;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionHelper;
import unnamed.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ChannelEditorViewModel extends BaseViewModel {

    public VokalRepository repository;
    /**
     * Gets one value for each updateProfile call, posted from a background thread. It stays empty
     * until the first call finishes.
     */
    public MutableLiveData<ProfileFieldState> stateLiveData = new MutableLiveData<>();

    public ChannelEditorViewModel(final Application application,
                           final VokalRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Lets a ViewModelProvider build this model with its constructor arguments, because
     * NewInstanceFactory on its own can only call a no-argument constructor.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;
        public VokalRepository repository;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ChannelEditorViewModel(application, repository);
        }
    }

    public MutableLiveData<ProfileFieldState> getStateLiveData() {
        return stateLiveData;
    }

    public void updateProfile(final String updatedName) {
        Log.d("ChannelEditorViewModel", "updateProfile: " + updatedName);

        // The user id is read once and used both in the request and in the identity update on
        // success, so both refer to the same account.
        final String myUid = SharedPrefs.getParam("MY_UID");
        final Map<String, String> body = new HashMap<>();
        body.put("name", updatedName);
        // Keeping the subscription in disposable groups it with the model's other subscriptions,
        // so they can be disposed together.
        disposable.add(
                AppUtils.handleApiResponse(repository.newFeedAPIs
                        .updateUserHandle(
                                myUid, body
                        ))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(response -> {
                            // Local copies change only after the server accepts the name, so on
                            // error they keep the old value. The is_channel_handle_autoset flag is
                            // also turned off here.
                            SharedPrefs.setParamSync("MY_NAME", updatedName);
                            SharedPrefs.setBooleanParamSync(
                                    "is_channel_handle_autoset",
                                    false
                            );
                            ActionHelper.setUserIdentity(
                                    getApplication(),
                                    myUid,
                                    updatedName
                            );
                            AppUtils.saveProfileValue(
                                    getApplication(),
                                    updatedName,
                                    "name"
                            );
                            // postValue is required because this callback runs on an io thread,
                            // not the main thread.
                            stateLiveData.postValue(ProfileFieldState.SUCCESS);
                        }, error -> {
                            error.printStackTrace();
                            stateLiveData.postValue(ProfileFieldState.ERROR);
                        })
        );
    }
}
