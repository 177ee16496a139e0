package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as a handler sees it: path parameters, query values, JSON body and the signed-in
 * user.
 */
public final class Call {

    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final Store store;
    private JsonObject body;
    private byte[] raw;

    Call(HttpExchange exchange, Map<String, String> pathParams, Store store) throws IOException {
        this.exchange = exchange;
        this.pathParams = pathParams;
        this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        this.store = store;
        this.raw = readAll(exchange.getRequestBody());
        this.body = parseBody(raw);
    }

    /**
     * The body's bytes as sent (e.g. a chunk of an uploaded file).
     */
    public byte[] raw() {
        return raw;
    }

    public Store store() {
        return store;
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    /**
     * The body as a JSON object; an empty or non-object body reads as an empty object.
     */
    public JsonObject body() {
        return body;
    }

    public String bodyString(String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * The strings of the body's list under the key; empty when there is no list.
     */
    public List<String> bodyStrings(String key) {
        List<String> strings = new ArrayList<>();
        JsonElement list = body.get(key);
        if (list != null && list.isJsonArray()) {
            for (JsonElement value : list.getAsJsonArray()) {
                strings.add(value.getAsString());
            }
        }
        return strings;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The user whose token came with the request. Null when there is none, or it is unknown or
     * expired.
     */
    public Store.User user() {
        String token = token();
        return token == null ? null : store.userByToken(token);
    }

    /**
     * The user whose token came with the request; without one the handler is answered with a 403.
     */
    public Store.User viewer() {
        Store.User user = user();
        if (user == null) {
            throw new Reply.Refused(Reply.forbidden());
        }
        return user;
    }

    /**
     * The viewer when they are the user the path names (user_id); else the handler is answered
     * with a 403.
     */
    public Store.User owner() {
        Store.User user = viewer();
        if (!user.id.equals(path("user_id"))) {
            throw new Reply.Refused(Reply.forbidden());
        }
        return user;
    }

    /**
     * The token that came with the request: "Authorization: Bearer <token>" (feed stack) or
     * "token: <token>" (main stack and NetworkApi); null when there is none.
     */
    public String token() {
        String token = null;
        String authorization = header("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            token = authorization.substring("Bearer ".length()).trim();
        }
        if (token == null || token.isEmpty()) {
            token = header("token");
        }
        return token;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement element = new JsonParser().parse(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return values;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return values;
    }
}
