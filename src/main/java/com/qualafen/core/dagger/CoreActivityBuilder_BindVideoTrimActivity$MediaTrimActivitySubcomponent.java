/*
 * Dagger Android injector for MediaTrimActivity; the Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.MediaTrimActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent extends AndroidInjector<MediaTrimActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<MediaTrimActivity> {}
}
