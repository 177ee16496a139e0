/*
 * Service that reports its lifecycle events to a ServiceLifecycleHelper so it can serve as a
 * LifecycleSource. onCreate, onBind, onStart and onDestroy each notify the helper before calling
 * super. getLifecycle returns the helper's lifecycle object.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;

public class LifecycleService extends Service implements LifecycleSource {
    public final ServiceLifecycleHelper lifecycleRegistry = new ServiceLifecycleHelper(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry.lifecycle;
    }

    @Override
    public IBinder onBind(Intent intent) {
        lifecycleRegistry.onBind();
        // Records the bind with the helper but returns no binder.
        return null;
    }

    @Override
    public void onCreate() {
        lifecycleRegistry.onCreate();
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        lifecycleRegistry.onStart();
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Passes straight through; the Service base implementation calls onStart, which is where
        // the start reaches the helper.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.onDestroy();
        super.onDestroy();
    }
}
