/*
 * Handles a finished result for a holder. When connectionResult.A() is true, it sets the holder's
 * e flag and asks the z11 client for the service, passing either the stored j21 value and scopes
 * or null and an empty set. Otherwise, or when that request throws SecurityException, it reports a
 * result to the entry found in the outer object's i map under the holder's b key.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class BrokerConnectTask implements Runnable
{
    public final zx0.c connectionHolder;
    public final fx0 connectionResult;
    
    public BrokerConnectTask(final zx0.c connectionHolder, final fx0 connectionResult) {
        this.connectionHolder = connectionHolder;
        this.connectionResult = connectionResult;
    }
    
    @Override
    public final void run() {
        if (this.connectionResult.A()) {
            final zx0.c connectionHolder = this.connectionHolder;
            connectionHolder.e = true;
            // When a.e() is true, the request needs a stored j21 value. Without one nothing is
            // requested, and the method still returns.
            if (connectionHolder.a.e()) {
                final zx0.c connectionHolder2 = this.connectionHolder;
                if (connectionHolder2.e) {
                    final j21 c = connectionHolder2.c;
                    if (c != null) {
                        final ox0.f a = connectionHolder2.a;
                        final Set<Scope> d = connectionHolder2.d;
                        ((z11)a).a(c, d);
                    }
                }
                return;
            }
            try {
                final ox0.f a2 = this.connectionHolder.a;
                final Set<Scope> emptySet = Collections.emptySet();
                final z11 z11 = (z11)a2;
                z11.a(null, emptySet);
            }
            catch (SecurityException ex) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", ex);
                final zx0.c connectionHolder3 = this.connectionHolder;
                final zx0 this$0 = connectionHolder3.this$0;
                // Code 10 is reported in place of the result that was passed in.
                this$0.i.get(connectionHolder3.b).a(new fx0(10, null, null));
            }
        }
        else {
            final zx0.c connectionHolder4 = this.connectionHolder;
            connectionHolder4.this$0.i.get(connectionHolder4.b).a(this.connectionResult);
        }
    }
}
