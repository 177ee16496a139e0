package com.qualafen.core.dagger;

import com.syretro.ui.fragments.CameraCaptureFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for CameraCaptureFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindCameraCaptureFragment$CameraCaptureFragmentSubcomponent
    extends AndroidFragmentInjector<CameraCaptureFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<CameraCaptureFragment> { }
}
