/*
 * Dagger Android injector for CameraParentActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.CameraParentActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent extends AndroidInjector<CameraParentActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<CameraParentActivity> {}
}
