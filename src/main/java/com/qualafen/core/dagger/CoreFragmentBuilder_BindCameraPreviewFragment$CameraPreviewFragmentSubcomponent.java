package com.qualafen.core.dagger;

import com.syretro.ui.fragments.CameraPreviewFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for CameraPreviewFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindCameraPreviewFragment$CameraPreviewFragmentSubcomponent
    extends AndroidFragmentInjector<CameraPreviewFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<CameraPreviewFragment> { }
}
