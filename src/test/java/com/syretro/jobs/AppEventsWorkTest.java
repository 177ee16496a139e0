/*
 * Checks the analytics upload path from recording to the server. The first test records events
 * through OTPViewModel and the app's EventSink session and captures the service intent that the
 * flush starts. It runs AppEventsService on a worker thread so the events reach Room, runs the
 * enqueued AppEventsWork, and then inspects what the Store received and what is left on the
 * device. The second test holds the Store's monitor to freeze an upload at the server and inserts
 * a new event meanwhile. It checks that only the events present before the upload are deleted
 * afterwards, with every database read going through WorkTestSupport.onWorker.
 */
package com.syretro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Parcel;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualafen.onboarding.Otp.OTPViewModel;
import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.data.dao.AppEventsDao;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.AppEvent;
import com.syretro.services.AppEventsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.EventRoutes;
import stubserver.Store;
import unnamed.EventSink;
import unnamed.NetworkApi;

@RunWith(RobolectricTestRunner.class)
public class AppEventsWorkTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void eventsRecordedByTheAppAreUploadedToTheServer() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000003", "Ravi", "ravi");
        // the session the app opened at its start
        EventSink session = SyreTroApplication.appSession;

        // OTPViewModel is built directly with a null second argument, and only its event-sending
        // methods are used.
        OTPViewModel viewModel = new OTPViewModel(app, null);
        viewModel.sendOTPScreenLoadedEvent();
        viewModel.sendOTPEnteredEvent("manual");
        // The later checks find this map among the impressions and not among the session events,
        // so a logged map takes a different path from the two OTP events.
        session.logEvent(Collections.singletonMap("event", "Feed_Card_Seen"));
        List<Intent> started = new ArrayList<>();
        // flush gets a wrapper Context whose startService records the intent instead of starting
        // anything, so the test can run the service itself with exactly what was sent.
        session.flush(new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                // the intent leaves the process as a parcel, as it does on a device
                Parcel parcel = Parcel.obtain();
                service.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                // Rebuilding the intent from the parcel sends its extras through a write and a
                // read, so anything that cannot make that round trip fails here.
                Intent copy = Intent.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                // Extras read from a parcel are unpacked with this class loader, so without the
                // app's loader the app's classes in the extras could not be resolved when the
                // service reads them.
                copy.setExtrasClassLoader(EventSink.class.getClassLoader());
                started.add(copy);
                return service.getComponent();
            }
        });

        // Only the first captured intent is used, and the assertion below requires it to target
        // AppEventsService.
        Intent stored = started.get(0);
        assertEquals(AppEventsService.class.getName(), stored.getComponent().getClassName());
        AppEventsService service = Robolectric.setupService(AppEventsService.class);
        // the service stores the events off the main thread and enqueues the upload
        WorkTestSupport.onWorker(() -> {
            // onHandleIntent is called directly inside onWorker, because the service writes to
            // Room and Room rejects queries on the main thread by default.
            service.onHandleIntent(stored);
            return null;
        });
        // runEnqueued finds the work by the unique name "AppEventsWork", so the check only passes
        // if the service enqueued the upload under that name.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, "AppEventsWork");

        assertEquals(ListenableWorker.Result.success(), result);
        List<JsonObject> sessions = EventRoutes.sessions(store);
        assertEquals(1, sessions.size());
        JsonObject received = sessions.get(0);
        assertEquals(user.id, received.get("user_id").getAsString());
        assertEquals(session.sessionId, received.get("session_id").getAsString());
        assertEquals("App", received.get("session_tag").getAsString());
        JsonArray events = received.getAsJsonArray("events");
        // Only the two OTP events are in the session, which shows the logged map went through the
        // separate impressions upload.
        assertEquals(2, events.size());
        assertEquals("OTP_Screen_Loaded", events.get(0).getAsJsonObject().get("event_tag").getAsString());
        JsonObject entered = events.get(1).getAsJsonObject();
        assertEquals("OTP_Entered", entered.get("event_tag").getAsString());
        // An event_order of 2 on the second event shows that the order count within the session
        // starts at 1 with the screen-loaded event.
        assertEquals(2, entered.get("event_order").getAsInt());
        assertEquals("manual", entered.getAsJsonObject("attrs").get("Input_Method").getAsString());
        // NetworkApi's own headers reached the server with the upload
        assertEquals(user.id, received.getAsJsonObject("headers").get("user_id").getAsString());
        assertEquals(NetworkApi.migrationVersion, received.getAsJsonObject("headers").get("migration_ver").getAsString());

        List<JsonObject> impressions = EventRoutes.impressions(store);
        assertEquals(1, impressions.size());
        assertEquals("Feed_Card_Seen", impressions.get(0).getAsJsonObject("attrs").get("event").getAsString());

        // what was sent is gone from the device
        assertTrue(WorkTestSupport.onWorker(() -> RoomDatabaseCreator.getInstance(app).getDatabase().appEventsDao().getEventsSync()).isEmpty());
        assertTrue(WorkTestSupport.onWorker(() -> RoomDatabaseCreator.getInstance(app).getDatabase().impressionEventsDao().getEventsSync()).isEmpty());
    }

    @Test
    public void anEventStoredWhileAnUploadIsUnderWayIsKeptForTheNextUpload() throws Exception {
        AppTestSupport.signIn(store, "9000000004", "Ravi", "ravi");
        AppEventsDao dao = RoomDatabaseCreator.getInstance(app).getDatabase().appEventsDao();
        WorkTestSupport.onWorker(() -> {
            dao.insertEvents(Collections.singletonList(sessionEvent("OTP_Screen_Loaded", 1)));
            return null;
        });

        // The upload runs as a FutureTask on its own thread, so the test thread can keep holding
        // the store's monitor and act while the request is held up.
        FutureTask<ListenableWorker.Result> upload = new FutureTask<>(() -> WorkTestSupport.run(app, AppEventsWork.class.getName(), Data.EMPTY));
        // Everything inside this block happens while the request is parked, and leaving the block
        // lets the server finish the upload.
        synchronized (store) {
            // the server waits for the store, so the upload stays under way meanwhile
            new Thread(upload).start();
            // The upload counts as under way once some thread's stack holds a frame named
            // postSessions, which needs no hook in the worker itself.
            AppTestSupport.until("the upload at the server", () -> Thread.getAllStackTraces().values().stream()
                    .anyMatch(stack -> Arrays.stream(stack).anyMatch(frame -> frame.getMethodName().equals("postSessions"))));
            // The late insert runs on another thread and is awaited with get(), so it is committed
            // before the monitor is released and the upload can complete.
            CompletableFuture.runAsync(() -> dao.insertEvents(Collections.singletonList(sessionEvent("OTP_Entered", 2)))).get();
        }

        assertEquals(ListenableWorker.Result.success(), upload.get());
        // The server received only the first event, so the batch was read before the late insert.
        assertEquals(1, EventRoutes.sessions(store).get(0).getAsJsonArray("events").size());
        List<AppEvent> left = WorkTestSupport.onWorker(dao::getEventsSync);
        assertEquals(1, left.size());
        // The one row left is the late event, so the cleanup after the upload removed only the
        // rows it sent, not the whole table.
        assertEquals("OTP_Entered", left.get(0).getEventTag());
    }

    /**
     * Builds an AppEvent from a tag and an order with a null third argument, bound to a fixed
     * session id and the "App" tag so both inserted events share one session.
     */
    private static AppEvent sessionEvent(String tag, int order) {
        AppEvent event = AppEvent.buildEvent(tag, order, null);
        event.setEventSessionId("session-1");
        event.setEventSessionTag("App");
        return event;
    }
}
