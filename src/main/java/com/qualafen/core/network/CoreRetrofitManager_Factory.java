/*
 * Dagger factory for CoreRetrofitManager. get() asks both providers for their current values and
 * builds a manager from them, while the static create and newCoreRetrofitManager methods let a
 * component make the factory or the manager directly.
 */
package com.qualafen.core.network;

import android.content.Context;

import com.qualafen.core.interceptor.AuthTokenRefreshInterceptor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreRetrofitManager_Factory implements Factory<CoreRetrofitManager> {
    
    /**
     * Providers are held instead of their values, so the Context and interceptor are fetched anew
     * on every get().
     */
    public final Provider<Context> contextProvider;

    public final Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider;

    public CoreRetrofitManager_Factory(Provider<Context> contextProvider, Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider) {
        this.contextProvider = contextProvider;
        this.authTokenRefreshInterceptorProvider = authTokenRefreshInterceptorProvider;
    }

    @Override
    public CoreRetrofitManager get() {
        // Each call yields a separate manager with its own client, cache and Retrofit fields; only
        // the static Gson is shared between them.
        return newCoreRetrofitManager(contextProvider.get(), authTokenRefreshInterceptorProvider.get());
    }

    
    public static CoreRetrofitManager_Factory create(Provider<Context>contextProvider, Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider) {
        return new CoreRetrofitManager_Factory(contextProvider, authTokenRefreshInterceptorProvider);
    }

    public static CoreRetrofitManager newCoreRetrofitManager(Context context, AuthTokenRefreshInterceptor authTokenRefreshInterceptor) {
        return new CoreRetrofitManager(context, authTokenRefreshInterceptor);
    }
}
