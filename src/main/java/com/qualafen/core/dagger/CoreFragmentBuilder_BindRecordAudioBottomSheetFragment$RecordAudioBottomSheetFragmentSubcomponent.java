package com.qualafen.core.dagger;

import com.syretro.ui.fragments.RecordAudioBottomSheetFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for RecordAudioBottomSheetFragment. It is distinct from the
 * comment-recording sheet's injector and is bound separately.
 */
public interface CoreFragmentBuilder_BindRecordAudioBottomSheetFragment$RecordAudioBottomSheetFragmentSubcomponent
    extends AndroidFragmentInjector<RecordAudioBottomSheetFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<RecordAudioBottomSheetFragment> { }
}
