package com.qualafen.core.dagger;

import com.syretro.ui.activities.InviteTopicActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for InviteTopicActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent extends AndroidFragmentInjector<InviteTopicActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<InviteTopicActivity> {}
}
