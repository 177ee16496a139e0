/*
 * Dagger Android injector for WebViewActivity; the Builder takes the activity instance and builds
 * the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.WebViewActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<WebViewActivity> {}
}
