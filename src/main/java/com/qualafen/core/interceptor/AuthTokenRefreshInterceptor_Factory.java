/*
 * Dagger factory whose get() builds a new AuthTokenRefreshInterceptor on every call, passing
 * whatever Context the provider returns at that moment.
 */
package com.qualafen.core.interceptor;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthTokenRefreshInterceptor_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public AuthTokenRefreshInterceptor_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new AuthTokenRefreshInterceptor(contextProvider.get());
    }
}
