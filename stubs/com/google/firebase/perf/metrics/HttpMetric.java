// Stand-in for Firebase Performance's HttpMetric (not served here): measures and sends nothing.
package com.google.firebase.perf.metrics;

/**
 * Timing and sizes of one HTTP request, as the app reports them; dropped here.
 */
public class HttpMetric {

    public HttpMetric(String url, String httpMethod) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(String attribute, String value) {
    }

    public void setHttpResponseCode(int responseCode) {
    }

    public void setRequestPayloadSize(long bytes) {
    }

    public void setResponsePayloadSize(long bytes) {
    }

    public void setResponseContentType(String contentType) {
    }
}
