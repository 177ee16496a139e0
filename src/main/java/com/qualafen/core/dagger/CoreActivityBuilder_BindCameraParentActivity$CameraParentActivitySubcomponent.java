package com.qualafen.core.dagger;

import com.syretro.ui.activities.CameraParentActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for CameraParentActivity; the nested Builder is how
 * the binding creates it.
 */
public interface CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent extends AndroidFragmentInjector<CameraParentActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<CameraParentActivity> {}
}
