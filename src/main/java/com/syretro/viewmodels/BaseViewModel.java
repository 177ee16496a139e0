/*
 * Base for these view models. It holds the Room database creator, LiveData telling whether the
 * database exists, and one CompositeDisposable that subclasses add their subscriptions to and that
 * onCleared clears.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syretro.data.db.RoomDatabaseCreator;

import androidx.lifecycle.Transformations;
import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel {
    /**
     * A shared LiveData whose value is null, returned while the database is not yet created.
     */
    public static final MutableLiveData ABSENT = new MutableLiveData();

    static {
        ABSENT.setValue(null);
    }

    public LiveData<Boolean> databaseCreated;
    public final CompositeDisposable disposable = new CompositeDisposable();
    public RoomDatabaseCreator databaseCreator;

    public BaseViewModel(@NonNull Application application) {
        super(application);

        databaseCreator = RoomDatabaseCreator.getInstance(getApplication());

        this.databaseCreated = databaseCreator.isDatabaseCreated();
    }

    /**
     * Emits ABSENT's null until databaseCreated is true, then forwards returnValue.
     */
    public <T> LiveData checkForDbValueAndReturn(LiveData<T> returnValue) {
       return Transformations.switchMap(databaseCreated, created -> !Boolean.TRUE.equals(created) ? ABSENT : returnValue);
    }

    @CallSuper
    @Override
    public void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
