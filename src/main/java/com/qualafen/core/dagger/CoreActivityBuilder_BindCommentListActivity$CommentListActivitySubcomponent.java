/*
 * Dagger Android injector for CommentListActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.CommentListActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindCommentListActivity$CommentListActivitySubcomponent extends AndroidInjector<CommentListActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<CommentListActivity> {}
}
