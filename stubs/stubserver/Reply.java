package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A status code and a JSON body (or a file's bytes).
 */
public final class Reply {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final JsonElement body;
    final Map<String, String> headers = new LinkedHashMap<>();
    private byte[] raw;

    private Reply(int status, JsonElement body) {
        this.status = status;
        this.body = body;
    }

    public static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /**
     * A body of one member, e.g. {"topics": [...]}.
     */
    public static Reply ok(String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
        return ok(body);
    }

    /**
     * The GenericResponse shape: status ("SUCCESS" or "FAILED"), statusCode and message.
     */
    public static Reply generic(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status < 400 ? "SUCCESS" : "FAILED");
        body.addProperty("statusCode", String.valueOf(status));
        body.addProperty("message", message);
        return new Reply(status, body);
    }

    public static Reply error(int status, String message) {
        return generic(status, message);
    }

    /**
     * 403 is what the app reads as a stale token (NetworkApi: auth_token_invalid).
     */
    public static Reply forbidden() {
        return error(403, "invalid token");
    }

    /**
     * The value; when there is none, the handler is answered with a 404 of the message.
     */
    public static <T> T found(T value, String message) {
        if (value == null) {
            throw new Refused(error(404, message));
        }
        return value;
    }

    /**
     * Thrown by a handler to answer at once with the reply (StubServer.dispatch sends it).
     */
    static final class Refused extends RuntimeException {
        final Reply reply;

        Refused(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    /**
     * A reply with no body (e.g. 201/204 of a tus upload, or a HEAD).
     */
    public static Reply empty(int status) {
        return new Reply(status, null);
    }

    /**
     * A reply whose body is the given bytes as they are (a served file).
     */
    public static Reply bytes(byte[] bytes, String contentType) {
        Reply reply = new Reply(200, null);
        reply.raw = bytes;
        return reply.header("Content-Type", contentType);
    }

    /**
     * Adds a response header.
     */
    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    void send(HttpExchange exchange) throws IOException {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (raw != null) {
            exchange.sendResponseHeaders(status, raw.length == 0 ? -1 : raw.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(raw);
            }
            return;
        }
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
