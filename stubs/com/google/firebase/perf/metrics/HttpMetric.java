// Stand-in for Firebase Performance's HttpMetric (not served here): keeps one request's figures in memory only.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Timing and sizes of one HTTP request: set between start and stop, read by nobody here.
 */
public class HttpMetric {

    private final String url;
    private final String httpMethod;
    private final Map<String, String> attributes = new HashMap<>();
    private long startTimeMs = -1L;
    private long endTimeMs = -1L;
    private int httpResponseCode;
    private long requestPayloadSize = -1L;
    private long responsePayloadSize = -1L;
    private String responseContentType;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() {
        if (startTimeMs < 0L) {
            startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        if (startTimeMs >= 0L && endTimeMs < 0L) {
            endTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public void putAttribute(String attribute, String value) {
        if (attribute != null && value != null) {
            attributes.put(attribute, value);
        }
    }

    public void setHttpResponseCode(int responseCode) {
        this.httpResponseCode = responseCode;
    }

    public void setRequestPayloadSize(long bytes) {
        this.requestPayloadSize = bytes;
    }

    public void setResponsePayloadSize(long bytes) {
        this.responsePayloadSize = bytes;
    }

    public void setResponseContentType(String contentType) {
        this.responseContentType = contentType;
    }
}
