package stubserver;

import java.util.HashMap;
import java.util.Map;

/**
 * A method and a path pattern such as /users/{user_id}/edit, with the handler that serves it.
 */
final class Route {

    final String method;
    final String[] segments;
    final StubServer.Handler handler;

    Route(String method, String pattern, StubServer.Handler handler) {
        this.method = method;
        this.segments = split(pattern);
        this.handler = handler;
    }

    /**
     * The path parameters when the path fits the pattern, else null.
     */
    Map<String, String> match(String path) {
        String[] parts = split(path);
        if (parts.length != segments.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String segment = segments[i];
            if (segment.startsWith("{") && segment.endsWith("}")) {
                params.put(segment.substring(1, segment.length() - 1), parts[i]);
            } else if (!segment.equals(parts[i])) {
                return null;
            }
        }
        return params;
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+", "").replaceAll("/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
