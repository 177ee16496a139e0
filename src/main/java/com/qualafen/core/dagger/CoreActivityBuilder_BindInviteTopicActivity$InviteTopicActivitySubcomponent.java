/*
 * Dagger Android injector for InviteTopicActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.InviteTopicActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent extends AndroidInjector<InviteTopicActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<InviteTopicActivity> {}
}
