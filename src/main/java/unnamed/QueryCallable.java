/*
 * Wraps one database query with three string arguments as a Callable, so it can be handed to an
 * executor and its result read from the returned Future.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final DataQueryService service;
    public final String first;
    public final String second;
    public final String third;

    public QueryCallable(final DataQueryService service, final String first, final String second, final String third) {
        this.service = service;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws Exception {
        // Initialization is requested on every call before getDatabase is reached.
        this.service.manager.ensureInitialized();
        return this.service.manager.getDatabase().query(this.first, this.second, this.third);
    }
}
