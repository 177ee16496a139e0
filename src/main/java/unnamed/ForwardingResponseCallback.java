/*
 * Listener that passes each network response unchanged to a NetworkResponseHandler: its name,
 * status, error, body bytes and header map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ForwardingResponseCallback implements NetworkResponseListener {
    public final NetworkResponseHandler delegate;

    public ForwardingResponseCallback(NetworkResponseHandler handler) {
        this.delegate = handler;
    }

    @Override
    public final void onResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.delegate.onResponse(name, status, error, body, headers);
    }
}
