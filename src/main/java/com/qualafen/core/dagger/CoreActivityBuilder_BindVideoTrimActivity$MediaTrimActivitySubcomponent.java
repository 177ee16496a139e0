package com.qualafen.core.dagger;

import com.syretro.ui.activities.MediaTrimActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Bound under the name BindVideoTrimActivity, but it injects MediaTrimActivity, so one binding
 * covers that single type.
 */
public interface CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent extends AndroidFragmentInjector<MediaTrimActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<MediaTrimActivity> {}
}
