/*
 * Injects RecordCommentBottomSheetFragment through Dagger Android; its abstract Builder receives
 * the bottom sheet fragment instance and builds this subcomponent for it.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.RecordCommentBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindRecordCommentBottomSheetFragment$RecordCommentBottomSheetFragmentSubcomponent
    extends AndroidInjector<RecordCommentBottomSheetFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<RecordCommentBottomSheetFragment> { }
}
