/*
 * Sets up the process before any screen runs. Preferences, the worker context, Paper storage and
 * remote-config defaults come first. The Dagger graph is then built once; it fills the injector,
 * repository and audio player fields, which the framework and the screens read back through the
 * getters. Next come the Room database, the version check, the connectivity callback and the
 * per-session flags, and the app analytics session is opened. Last, a saved forced re-login is
 * posted again and loginStatus is set true. The order matters because the later steps read the
 * preferences and the worker context set at the start.
 */
package com.syretro;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.qualafen.core.dagger.DaggerVokalAppComponent;
import com.qualafen.core.repository.VokalRepository;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.jobs.BaseWorker;
import com.syretro.jobs.UpdateAuthTokenWork;
import com.syretro.services.NetworkStateReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.paperdb.Paper;
import unnamed.AppUtils;
import unnamed.AudioPlayer;
import unnamed.EventSink;

/**
 * The application: loads the preferences, builds the Dagger graph (which hands back the injectors
 * of the activities, fragments, services and receivers, the repository and the shared audio
 * player), opens the app's analytics session and then reports through loginStatus that the app
 * is ready, which lets the splash route.
 */
public class SyreTroApplication extends Application implements HasActivityInjector, HasFragmentInjector,
        HasSupportFragmentInjector, HasServiceInjector, HasBroadcastReceiverInjector {

    /**
     * Google Analytics property of the app.
     */
    public static final String GA_TRACKING_ID = "UA-00000000-0";

    /**
     * Becomes true once onCreate has set the app up; MainActivity routes only after that.
     */
    public static final MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();

    /**
     * The analytics session of this run of the app: impressions and events of the screens that
     * have no session of their own are logged into it, and it is flushed when the app goes to the
     * background.
     */
    public static EventSink appSession;

    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    public DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;

    @Inject
    public VokalRepository repository;
    /**
     * The one ExoPlayer wrapper of the app, shared by the voice message and comment players.
     */
    @Inject
    public AudioPlayer sessionTracker;

    /**
     * Null until getTracker first runs, so read it through that method and not directly.
     */
    public Tracker tracker;

    /**
     * Watches connectivity for the whole app and posts it on LiveDataEventBus channel 0, where the
     * screens switch their no-internet layouts.
     */
    public NetworkStateReceiver networkStateReceiver;

    /**
     * Cleared by the component once the injectors are set, so the graph is built only once.
     */
    public volatile boolean needToInject = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences load first because checkAppUpgrade, the session flags and the re-login check
        // below all read SharedPrefs.
        SharedPrefs.loadAppPrefs(this);
        // Static context that workers read, for example saveUniqueKey in ContentUploadWork; it is
        // set before any work can be enqueued from this process.
        BaseWorker.appContext = this;
        Paper.init(this);
        initRemoteConfig();

        if (needToInject) {
            // Builds the component and injects the @Inject fields. Dagger then runs the @Inject
            // method initDependencies, which clears needToInject.
            DaggerVokalAppComponent.builder().create(this).inject(this);
        }
        RoomDatabaseCreator.getInstance(this);
        checkAppUpgrade();
        registerNetworkStateReceiver();

        // The "landed" events are sent once a session; AppUtils reads these flags with default true.
        SharedPrefs.setBooleanParamSync(SharedPrefs.DISPATCH_LANDED_EVENT_FOR_SESSION_ENABLED, true);
        SharedPrefs.setBooleanParamSync(SharedPrefs.FEED_LANDED_EVENT_FOR_SESSION_ENABLED, true);
        SharedPrefs.setBooleanParamSync(SharedPrefs.NEW_QUESTION_LANDED_EVENT_FOR_SESSION_ENABLED, true);

        startAppSession();

        // A forced re-login pushed while Home was not open was only saved; Home resets the sign-in on
        // this value when it opens.
        if (SharedPrefs.getBooleanParam(SharedPrefs.AUTH_RESET_STATE, false)) {
            LiveDataEventBus.postToChannel(11, true);
        }

        // setValue is legal because onCreate runs on the main thread. LiveData also hands this
        // latest value to observers that subscribe later, so the splash still sees true.
        loginStatus.setValue(true);
    }

    /**
     * Called by the component right after it has set the injectors.
     */
    @Inject
    public void initDependencies() {
        needToInject = false;
    }

    /**
     * In-app values of the remote-config keys whose absence the code can't take: the start tabs
     * are parsed as numbers (0 = the feed).
     */
    public void initRemoteConfig() {
        Map<String, Object> defaults = new HashMap<>();
        // The three redirection keys share one default, so users in every group start on the same
        // tab until fetched values take over.
        defaults.put("approved_user_redirection", "0");
        defaults.put("d0_user_redirection", "0");
        defaults.put("d1_user_redirection", "0");
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);
    }

    /**
     * Opens the session of this run and sends what it holds each time the app leaves the
     * foreground.
     */
    public void startAppSession() {
        EventSink session = new EventSink();
        // A new random UUID on each process start, so events from separate runs never share a
        // session id.
        session.setSessionId(UUID.randomUUID().toString());
        session.setSessionTag("App");
        appSession = session;

        // ProcessLifecycleOwner sends ON_STOP after the last activity stops, with a short delay
        // that rides out configuration changes. So the flush runs once per trip to the background,
        // not once per screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onAppBackgrounded() {
                // appSession is a public static that other code can reassign, so the field is read
                // and null-checked at flush time instead of capturing the local session.
                if (appSession != null) {
                    appSession.flush(SyreTroApplication.this);
                }
            }
        });
    }

    /**
     * Stores the installed version code, which the request headers carry. When the code stored by
     * the previous run differs, the app was upgraded: a signed-in user's token is renewed for the
     * new version.
     */
    public void checkAppUpgrade() {
        String versionCode;
        try {
            // The manifest's integer versionCode, kept as a string so it can be compared with the
            // value stored by the previous run.
            versionCode = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info nothing is stored or compared, so the upgrade check is skipped
            // for this run.
            return;
        }
        String previousCode = SharedPrefs.getParam("APP_VERSION_CODE");
        // The new code is saved before the comparison, so the token renewal is queued only on the
        // first start after a version change.
        SharedPrefs.setParamSync("APP_VERSION_CODE", versionCode);
        // All three must hold: a stored code exists, it differs, and sign-in finished. E.g. stored
        // 41 and installed 42 with LOGIN_COMPLETE true queues the work; stored 42 and installed 42
        // does not.
        if (AppUtils.isValidString(previousCode) && !previousCode.equals(versionCode)
                && SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false)) {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateAuthTokenWork.class)
                    .setConstraints(BaseWorker.defaultConstraints())
                    .addTag("UpdateAuthTokenWork")
                    .build();
            // Unique work with REPLACE cancels a renewal still pending from an earlier start
            // instead of queuing a second one; BaseWorker's default constraints decide when it may
            // run.
            WorkManager.getInstance(this).enqueueUniqueWork("UpdateAuthTokenWork", ExistingWorkPolicy.REPLACE, request);
        }
    }

    public void registerNetworkStateReceiver() {
        // The lambda forwards every connectivity change to channel 0, so screens learn the state
        // without holding the receiver.
        networkStateReceiver = new NetworkStateReceiver(this,
                isConnected -> LiveDataEventBus.postToChannel(0, isConnected));
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        // Registered for the life of the process; only networks that offer the INTERNET capability
        // reach the callback.
        connectivityManager.registerNetworkCallback(request, networkStateReceiver.networkCallback);
        networkStateReceiver.isRegistered = true;
    }

    public VokalRepository getRepository() {
        return repository;
    }

    public AudioPlayer getSessionTracker() {
        return sessionTracker;
    }

    /**
     * The app's Google Analytics tracker, made on first use.
     */
    public synchronized Tracker getTracker() {
        // synchronized stops two threads from each building a tracker on the first call; later
        // calls return the cached one.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(GA_TRACKING_ID);
        }
        return tracker;
    }

    /**
     * Dagger-Android asks the application for these injectors whenever an activity, fragment,
     * service or receiver injects itself. Each returns the field the component filled in onCreate,
     * so all are null before injection.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }
}
