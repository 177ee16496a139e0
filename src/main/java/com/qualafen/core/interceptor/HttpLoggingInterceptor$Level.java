/*
 * Verbosity levels for HTTP logging, ordered from NONE up to BODY.
 */
package com.qualafen.core.interceptor;

public enum HttpLoggingInterceptor$Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
