/*
 * Task that, if the analytics client is still connected, logs the inactivity and disconnects it.
 */
package unnamed;

public final class InactivityDisconnectTask extends ComponentTask {
    public final AnalyticsService client;

    public InactivityDisconnectTask(AnalyticsService client, ComponentHost env) {
        super(env);
        this.client = client;
    }

    @Override
    public final void run() {
        // Checked first so connection state is only read on the client's worker thread.
        client.assertWorkerThread();
        if (client.isConnected()) {
            client.getLogger().infoLogger.log("Inactivity, disconnecting from the service");
            client.disconnect();
        }
    }
}
