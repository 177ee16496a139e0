package com.qualafen.core.dagger;

import com.syretro.ui.activities.CommentListActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for CommentListActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindCommentListActivity$CommentListActivitySubcomponent extends AndroidFragmentInjector<CommentListActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<CommentListActivity> {}
}
