/*
 * Dagger Android injector for NotificationsHistoryActivity; its Builder takes the activity
 * instance and builds the injector that fills that activity's injected fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.NotificationsHistoryActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent extends AndroidInjector<NotificationsHistoryActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<NotificationsHistoryActivity> {}
}
