/*
 * Injects RecordAudioBottomSheetFragment through Dagger Android; its abstract Builder receives the
 * fragment instance and builds this subcomponent for that fragment.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.RecordAudioBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindRecordAudioBottomSheetFragment$RecordAudioBottomSheetFragmentSubcomponent
    extends AndroidInjector<RecordAudioBottomSheetFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<RecordAudioBottomSheetFragment> { }
}
