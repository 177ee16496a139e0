package unnamed;

import okhttp3.MediaType;

/**
 * Base URLs of the backend stacks and the media types of the request bodies. Setting the system
 * property "syretro.server" (for example -Dsyretro.server=http://localhost:8080) sends every stack
 * to that one server instead; without it the app talks to its own hosts.
 */
public class ApiEndpoints {

    public static final String SERVER_PROPERTY = "syretro.server";

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType PLAIN_MEDIA_TYPE = MediaType.parse("text/plain; charset=utf-8");

    /**
     * Read once, when the class loads, so a server property set later does not change this URL as
     * it does the getters.
     */
    public static final String filesUrl = base("https://api.voiceapp.example") + "/files";

    /**
     * Read on every call, so NetworkApi follows a change at once; the Retrofit stacks read it
     * once, when CoreRetrofitManager is loaded.
     */
    public static String getServer() {
        return System.getProperty(SERVER_PROPERTY);
    }

    /**
     * The configured server when there is one, else the given host; trailing slashes are dropped
     * so the paths can be appended as written.
     */
    public static String base(String defaultUrl) {
        return hasServer() ? getServer().trim().replaceAll("/+$", "") : defaultUrl;
    }

    public static boolean hasServer() {
        String server = getServer();
        // A blank property counts as no server.
        return server != null && !server.trim().isEmpty();
    }

    // Retrofit stacks
    public static String getBaseUrl() {
        return base("https://api.mainstack.example");
    }

    public static String getBaseNewUrl() {
        return base("https://api.feedstack.example");
    }

    // Hand-built client (NetworkApi)
    public static String getCoreBaseUrl() {
        // These four getters all point at the same host unless a server is set.
        return base("https://api.primary.example");
    }

    public static String getPrimaryBaseUrl() {
        return base("https://api.primary.example");
    }

    public static String getUserBaseUrl() {
        return base("https://api.primary.example");
    }

    public static String getModerationBaseUrl() {
        return base("https://api.primary.example");
    }

    public static String getEventsBaseUrl() {
        return base("https://dispatchprod.secondary.example");
    }

    public static String getSecondaryBaseUrl() {
        return base("https://api.secondary.example");
    }

    public static String getTranscriptionBaseUrl() {
        return base("https://audio-api.secondary.example");
    }

    /**
     * The scheme that media and image URLs from the server are completed with.
     */
    public static String getValidScheme() {
        return "https://";
    }

    public static String ensureBaseUrl() {
        return getValidScheme();
    }

    /**
     * The host allowlist and TLS spec hold the app's own hosts only, so they are off while the
     * stacks point at another server.
     */
    public static boolean isStrictTlsEnabled() {
        // True only when no server property is set.
        return !hasServer();
    }

    public static boolean isDebug() {
        // Debug only in a debug build with no server override.
        return AppUtils.isDebugBuild() && !hasServer();
    }
}
