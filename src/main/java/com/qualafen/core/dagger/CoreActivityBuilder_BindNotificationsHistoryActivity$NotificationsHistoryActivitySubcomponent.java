package com.qualafen.core.dagger;

import com.syretro.ui.activities.NotificationsHistoryActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for NotificationsHistoryActivity; the Builder type
 * argument must match the injector's type.
 */
public interface CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent extends AndroidFragmentInjector<NotificationsHistoryActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<NotificationsHistoryActivity> {}
}
