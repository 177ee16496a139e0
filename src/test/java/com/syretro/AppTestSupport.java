package com.syretro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.data.state.HomeStates;
import com.syretro.data.state.QuestionDetailsState;
import com.syretro.jobs.WorkTestSupport;
import com.syretro.ui.activities.FullScreenTextActivity;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.QuestionDetailsActivity;
import com.syretro.viewmodels.HomeActivityViewModel;
import com.syretro.viewmodels.TopicDetailsViewModel;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.AppUtils;
import unnamed.NetworkApi;

/**
 * Runs the app as a signed-in user against the stub server and waits for what its screens do on
 * their own threads (Retrofit on io, Room on its executor, results posted to the main looper).
 */
public final class AppTestSupport {

    /**
     * The controllers the tests built, in build order; closeScreens closes them newest first.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    private static StubServer server;
    // the app's RxJava tasks running now (Retrofit calls, Room writes, results on the main thread)
    private static final AtomicInteger RUNNING = new AtomicInteger();

    private AppTestSupport() {
    }

    /**
     * Sets a test's run of the app up: a fresh database and network client for this test's
     * application, WorkManager (which the manifest's initializer sets up on a device), and the stub
     * server; returns the server's store.
     */
    public static Store startApp() throws IOException {
        // Closing the database and dropping the NetworkApi singleton makes this test's application
        // get its own fresh database and client, instead of the previous test's ones.
        DbTestSupport.closeDatabase();
        NetworkApi.instance = null;
        // Wraps every scheduled RxJava task so that RUNNING counts it while it runs. The decrement
        // sits in finally, so a task that throws is still counted out. This handler replaces any
        // handler set before it.
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            RUNNING.incrementAndGet();
            try {
                task.run();
            } finally {
                RUNNING.decrementAndGet();
            }
        });
        WorkTestSupport.ensureWorkManager(RuntimeEnvironment.getApplication());
        server = startStub();
        return server.store();
    }

    /** The requests the stub server of this run has served, oldest first ("METHOD /path?query -> status"). */
    public static List<String> requests() {
        return server.requests();
    }

    /**
     * Ends a test's run of the app: lets its RxJava tasks end (a database write still running at
     * the close has left a pool thread waiting for a connection for good, which stalled later
     * tests), closes its screens, stops the stub server, closes the database.
     */
    public static void stopApp() {
        // Waits until no task has run for 200 ms, for at most 10 s. The main looper is idled each
        // round, because results posted to it can start new tasks.
        long end = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 200 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (RUNNING.get() > 0) {
                quietSince = System.currentTimeMillis();
            }
            // Parks for 10 ms between checks, so the pool threads can progress without
            // busy-spinning.
            LockSupport.parkNanos(10_000_000L);
        }
        // The screens close first, then the server stops, then the database closes; a screen still
        // alive could otherwise query a closed database.
        closeScreens();
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    /** Robolectric.buildActivity for the screen, kept for closeScreens. */
    public static <T extends Activity> ActivityController<T> buildActivity(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        SCREENS.add(controller);
        return controller;
    }

    public static <T extends Activity> ActivityController<T> buildActivity(Class<T> screen) {
        return buildActivity(screen, null);
    }

    /**
     * The intent of the first screen of that class that Home, started with the intent, opens; Home
     * is destroyed then (a Home left alive would still hear the events of the next one the test
     * opens).
     */
    public static Intent openedByHome(Intent intent, Class<? extends Activity> screen) {
        ActivityController<HomeActivity> controller = buildActivity(HomeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity home = shadowOf(controller.get());
        Intent next = home.getNextStartedActivity();
        // Skips intents with no component (implicit ones) and those for other screens.
        while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(screen.getName()))) {
            next = home.getNextStartedActivity();
        }
        // Home is destroyed before the not-found error is thrown, so a failed lookup still leaves
        // no Home alive.
        controller.pause().stop().destroy();
        if (next == null) {
            throw new AssertionError(screen.getName() + " was not opened");
        }
        return next;
    }

    /**
     * Destroys the screens the test built that are still alive: the app's event channels
     * (LiveDataEventBus) are static and sticky, so a screen left open would hear the next test's
     * events.
     */
    public static void closeScreens() {
        try {
            // Closed newest first, so a screen opened from another is closed before the screen
            // that opened it.
            for (int i = SCREENS.size() - 1; i >= 0; i--) {
                SCREENS.get(i).close();
            }
        } finally {
            // Cleared in finally, so a close that throws still carries no controller into the next
            // test.
            SCREENS.clear();
        }
    }

    /** Starts the stub server on the port of the app's setting (the system property syretro.server). */
    public static StubServer startStub() throws IOException {
        // Only the port is taken from the property; the stub always listens locally.
        return StubServer.start(URI.create(System.getProperty("syretro.server")).getPort());
    }

    /** A user of the stub server, signed in on this device the way OTP verification leaves it. */
    public static Store.User signIn(Store store, String phone, String name, String handle) {
        // These are the prefs keys OTP verification leaves behind; the interceptors read the token
        // and MY_UID from them.
        Store.User user = store.newUser(phone);
        user.name = name;
        user.handle = handle;
        SharedPrefs.setParamSync("MY_UID", user.id);
        SharedPrefs.setParamSync("CHANNEL_HANDLE", handle);
        SharedPrefs.setParamSync("MY_NAME", name);
        SharedPrefs.setParamSync("token", store.issueToken(user));
        SharedPrefs.setBooleanParamSync("LOGIN_COMPLETE", true);
        return user;
    }

    /** Another user of the stub server. */
    public static Store.User otherUser(Store store, String name, String handle) {
        // Other users have no phone number; only the signed-in user needs one.
        Store.User user = store.newUser(null);
        user.name = name;
        user.handle = handle;
        user.title = name + "'s headline";
        return user;
    }

    /**
     * Creates the libraries' init providers that the app's manifest declares, as the system does
     * on a device before the app runs (Robolectric creates none). The androidx ones are left out:
     * the tests set WorkManager up themselves.
     */
    @SuppressWarnings("unchecked")
    public static void startLibraryProviders() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            // Only the androidx providers are skipped; every other provider in the manifest is
            // created, with its declared authority.
            if (!provider.name.startsWith("androidx.")) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name))
                        .create(provider.authority);
            }
        }
    }

    /**
     * A request of another user's device to the stub server (what that user does: a like, a
     * listen); returns the status code.
     */
    public static int asUser(Store store, Store.User user, String method, String path, String jsonBody) throws IOException {
        // A null body suits only methods OkHttp allows without one, such as GET; with POST or PUT
        // OkHttp throws.
        RequestBody body = jsonBody == null ? null : RequestBody.create(MediaType.parse("application/json"), jsonBody);
        // Each call issues a fresh token for that user and sends it in the bearer form.
        Request request = new Request.Builder().url(System.getProperty("syretro.server") + path)
                .header("Authorization", "Bearer " + store.issueToken(user)).method(method, body).build();
        // A plain client of its own, so none of the app's interceptors change this user's headers.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** Idles the main looper until the condition holds (at most 20 s). */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // Checks right after each idle, then sleeps 10 ms so background threads can post more
        // work.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for: " + what);
    }

    /**
     * The fragment of the screen, among its fragments and theirs at any depth, that meets the
     * condition, once there is one (at most 20 s).
     */
    public static Fragment awaitFragment(FragmentActivity screen, String what, Predicate<Fragment> wanted)
            throws InterruptedException {
        // A one-item array holds the result, because the lambda cannot assign a local variable.
        Fragment[] found = new Fragment[1];
        until(what, () -> (found[0] = find(screen.getSupportFragmentManager().getFragments(), wanted)) != null);
        return found[0];
    }

    private static Fragment find(List<Fragment> fragments, Predicate<Fragment> wanted) {
        for (Fragment fragment : fragments) {
            if (wanted.test(fragment)) {
                return fragment;
            }
            // Only added fragments are searched further: getChildFragmentManager throws on a
            // fragment that is not attached.
            Fragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), wanted) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Caches the signed-in user's own channel as Home does at its start (the profile fetch). */
    public static void cacheOwnChannel(Application app, Store.User me) throws InterruptedException {
        new HomeActivityViewModel(app, ((SyreTroApplication) app).getRepository())
                .fetchUserProfile(me.id, HomeStates.States.PROFILE_FIRST_FETCH);
        until("own channel cached", () -> {
            try {
                // The lookup runs through WorkTestSupport.onWorker. Its checked exception becomes
                // an AssertionError, because a BooleanSupplier cannot throw one.
                return WorkTestSupport.onWorker(() -> AppUtils.getChannelForOkId(app, me.id)) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * The microphone as the recorder reads it: a tone, ten times faster than real time, with the
     * position reports that the audio driver sends every read.
     */
    public static void speakIntoTheMicrophone() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    // A sine of amplitude 8000 and a period of about 25 samples (2π·4). At 16 kHz
                    // that is about 640 Hz. The phase starts again at each read.
                    audioData[offsetInShorts + i] = (short) (8000 * Math.sin(i / 4.0));
                }
                try {
                    // sizeInShorts·1000/16000 ms is the real time of the buffer at 16 kHz, and
                    // dividing by 10 runs ten times faster. For example, 1600 shorts are 100 ms of
                    // sound and sleep 10 ms. The sleep is at least 1 ms.
                    Thread.sleep(Math.max(1, sizeInShorts * 1000L / 16000 / 10));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // The record is passed in a WeakReference, the form postEventFromNative takes,
                // with event 3 as the position report named above.
                ReflectionHelpers.callStaticMethod(AudioRecord.class, "postEventFromNative",
                        ClassParameter.from(Object.class, new WeakReference<>(record)),
                        ClassParameter.from(int.class, 3), ClassParameter.from(int.class, 0),
                        ClassParameter.from(int.class, 0), ClassParameter.from(Object.class, null));
                // Reports every requested short as read, so the recorder never sees a short read.
                return sizeInShorts;
            }
        });
    }

    /** The question's screen opened by the question's id alone, as a link or a push opens it. */
    public static QuestionDetailsActivity openQuestion(Store.Question question) {
        Topic topic = new Topic();
        // Only the id is set, so the screen must fetch everything else itself.
        topic.setTopicId(question.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class)
                .putExtra("BUNDLE_TOPIC_OBJ", topic);
        return buildActivity(QuestionDetailsActivity.class, intent).setup().get();
    }

    /**
     * Fetches the question's answers as its page does, which keeps them on the device; returns the
     * page's view model once they are in.
     */
    public static TopicDetailsViewModel fetchAnswers(Store.Question question) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        TopicDetailsViewModel details = new TopicDetailsViewModel(app, topic, ((SyreTroApplication) app).getRepository());
        details.fetchAnswers(true);
        // Returns only after the answers are fetched, because callers then read them from the
        // device.
        DbTestSupport.await(details.getQuestionState(), state -> state == QuestionDetailsState.ANSWER_FETCH_SUCCESS);
        return details;
    }

    /**
     * The answer read full screen, opened from its question's page: the page's answers are fetched
     * first, which keeps them on the device.
     */
    public static FullScreenTextActivity openFullScreenText(Store.Question question, Store.Answer answer)
            throws InterruptedException {
        fetchAnswers(question);
        Bundle arguments = new Bundle();
        arguments.putString("BUNDLE_CONTENT_ID", answer.id);
        arguments.putString("topic_id", question.id);
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.openAnswerDetails(app, arguments);
        // Built from the intent openAnswerDetails started, so the screen gets the app's own
        // extras.
        return buildActivity(FullScreenTextActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view adds nothing, and neither do its children, whether GONE or INVISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Idles the main looper until the view shows all the texts (at most 20 s); returns what it shows. */
    public static List<String> awaitTexts(View view, String... expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        List<String> shown = texts(view);
        // containsAll ignores order and extra texts. An expected text listed twice needs only one
        // match.
        while (!shown.containsAll(Arrays.asList(expected))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("never shown: " + Arrays.asList(expected) + "; shown: " + shown);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            shown = texts(view);
        }
        return shown;
    }

    /** The shown TextView under the view with exactly that text, or null. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text exactly, not a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The texts the list's row at the position shows, once it shows all the expected ones (the
     * list is scrolled to the row; at most 20 s).
     */
    public static List<String> awaitRow(RecyclerView list, int position, String... expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Scrolled again each round, because a row the list has not bound returns no view
            // holder.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            List<String> shown = row == null ? new ArrayList<>() : texts(row.itemView);
            if (shown.containsAll(Arrays.asList(expected))) {
                return shown;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("row " + position + " never showed " + Arrays.asList(expected) + "; shown: " + shown);
            }
            Thread.sleep(10);
        }
    }
}
