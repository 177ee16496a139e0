/*
 * Injects CameraPreviewFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.CameraPreviewFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindCameraPreviewFragment$CameraPreviewFragmentSubcomponent
    extends AndroidInjector<CameraPreviewFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<CameraPreviewFragment> { }
}
