/*
 * Adapts an AppComponent to the ComponentHost contract by forwarding every accessor to the wrapped
 * component. Router, preferences and context are read straight from its fields, and the rest come
 * from its getters. The wrapper keeps no state besides that one reference.
 */
package unnamed;

import android.content.Context;

public class ComponentWrapper implements ComponentHost {
    public final AppComponent component;

    public ComponentWrapper(AppComponent component) {
        // Every method dereferences component, so a null one must be stopped here and not fail
        // later inside a getter.
        ParcelReader.checkNotNull(component);
        this.component = component;
    }

    @Override
    public Router getRouter() {
        return component.router;
    }

    @Override
    public Preferences getPreferences() {
        return component.preferences;
    }

    @Override
    public NetworkClient getNetworkClient() {
        return component.getNetworkClient();
    }

    /**
     * The queue is looked up anew on each call, so prepare and finish act on whatever queue the
     * component returns at that moment.
     */
    public void prepareQueue() {
        component.getRequestQueue().prepare();
    }

    public void finishQueue() {
        component.getRequestQueue().finish();
    }

    public Analytics getAnalytics() {
        return component.getAnalytics();
    }

    public AuthHelper getAuthHelper() {
        return component.getAuthHelper();
    }

    @Override
    public Context getContext() {
        return component.context;
    }

    public DataStore getDataStore() {
        return component.getDataStore();
    }

    public SyncManager getSyncManager() {
        return component.getSyncManager();
    }

    @Override
    public RequestQueue getRequestQueue() {
        return component.getRequestQueue();
    }
}
