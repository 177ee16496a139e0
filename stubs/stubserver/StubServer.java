package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/**
 * A small stand-in for the app's backend: one HTTP server for all stacks (CoreAPIs, NewFeedAPIs,
 * the hand-built NetworkApi), doing the work on an in-memory {@link Store}. Point the app at it
 * with -Dsyretro.server=http://localhost:PORT (see unnamed.ApiEndpoints).
 *
 * Run it alone with {@code java -cp target/classes:<gson jar> stubserver.StubServer 8080} (the
 * one-time passwords appear in its log), or in a test with {@code StubServer.start(0)} and
 * {@code StubServer.stop()}.
 *
 * Routes are registered per area by the *Routes classes; to add endpoints, write a handler per
 * route and register it in {@link #registerRoutes()}.
 */
public final class StubServer {

    static final Logger LOG = Logger.getLogger("stubserver");

    private static StubServer running;

    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        LOG.info("stub server listening on http://localhost:" + running.port());
    }

    /**
     * Starts the server on the given port (0 picks a free one) with an empty store; stops any
     * server started before. Returns it, so a test can read {@link #port()} and {@link #store()}.
     */
    public static synchronized StubServer start(int port) throws IOException {
        stop();
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.http.createContext("/", server::dispatch);
        server.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stubserver");
            thread.setDaemon(true);
            return thread;
        });
        server.http.setExecutor(server.executor);
        server.registerRoutes();
        server.http.start();
        running = server;
        return server;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /**
     * The requests served so far, oldest first, each as "METHOD /path?query -> status".
     */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void record(HttpExchange exchange, int status) {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status;
        LOG.info(request);
        synchronized (requests) {
            requests.add(request);
        }
    }

    private void registerRoutes() {
        RegistrationRoutes.register(this);
        // before UserRoutes: /users/{user_id} would take /users/segmentLeaders
        PeopleRoutes.register(this);
        UserRoutes.register(this);
        TagRoutes.register(this);
        UploadRoutes.register(this);
        ContentRoutes.register(this);
        EventRoutes.register(this);
        SocialRoutes.register(this);
        FeedRoutes.register(this);
        QuestionRoutes.register(this);
        AnswerRoutes.register(this);
        DispatchRoutes.register(this);
        NotificationRoutes.register(this);
        LeaderboardRoutes.register(this);
        SearchRoutes.register(this);
    }

    /**
     * Adds a route; {name} segments of the pattern are path parameters, read with
     * {@link Call#path(String)}.
     */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = route.match(path);
                if (params != null) {
                    pathKnown = true;
                    if (route.method.equals(method)) {
                        try {
                            reply = route.handler.handle(new Call(exchange, params, store));
                        } catch (Reply.Refused refused) {
                            reply = refused.reply;
                        }
                        record(exchange, reply.status);
                        reply.send(exchange);
                        return;
                    }
                }
            }
            reply = pathKnown ? Reply.error(405, "method not allowed") : Reply.error(404, "no route for " + path);
            record(exchange, reply.status);
        } catch (Exception e) {
            LOG.warning("handler failed: " + e);
            reply = Reply.error(500, String.valueOf(e.getMessage()));
            record(exchange, reply.status);
        }
        reply.send(exchange);
    }

    /**
     * One endpoint's work: reads the call, changes the store, returns the reply.
     */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }
}
