package com.qualafen.core.dagger;

import com.syretro.ui.fragments.RecordCommentBottomSheetFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for RecordCommentBottomSheetFragment. It is distinct from the
 * audio-recording sheet's injector and is bound separately.
 */
public interface CoreFragmentBuilder_BindRecordCommentBottomSheetFragment$RecordCommentBottomSheetFragmentSubcomponent
    extends AndroidFragmentInjector<RecordCommentBottomSheetFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<RecordCommentBottomSheetFragment> { }
}
