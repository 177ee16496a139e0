package com.qualafen.core.dagger;

import com.syretro.ui.activities.BaseActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Injector bound to BaseActivity itself, so it injects only the fields BaseActivity declares.
 */
public interface CoreActivityBuilder_BindBaseActivity$BaseActivitySubcomponent extends AndroidFragmentInjector<BaseActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<BaseActivity> {}
}
