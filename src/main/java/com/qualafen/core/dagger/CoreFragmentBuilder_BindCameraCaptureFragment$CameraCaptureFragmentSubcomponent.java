/*
 * Injects CameraCaptureFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.CameraCaptureFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindCameraCaptureFragment$CameraCaptureFragmentSubcomponent
    extends AndroidInjector<CameraCaptureFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<CameraCaptureFragment> { }
}
