package com.qualafen.core.dagger;

import com.syretro.ui.activities.WebViewActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for WebViewActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent extends AndroidFragmentInjector<WebViewActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<WebViewActivity> {}
}
