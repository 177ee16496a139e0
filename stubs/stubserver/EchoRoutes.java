package stubserver;

import com.google.gson.JsonObject;

/**
 * GET /echo/headers answers with the headers the server saw on the request: the ones the app's
 * clients add (token forms, version, migration and user), so a test can check its interceptors at
 * the receiving end.
 */
final class EchoRoutes {

    static final String[] HEADERS = {"Authorization", "token", "version", "migration_ver", "user_id", "app_version_code"};

    private EchoRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/echo/headers", EchoRoutes::headers);
    }

    /**
     * An absent header is a JSON null.
     */
    static Reply headers(Call call) {
        JsonObject body = new JsonObject();
        for (String name : HEADERS) {
            body.addProperty(name, call.header(name));
        }
        return Reply.ok(body);
    }
}
