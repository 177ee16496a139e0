/*
 * Dagger Android injector for ReportActivity; the Builder takes that activity instance and builds
 * its members injector.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.ReportActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent extends AndroidInjector<ReportActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<ReportActivity> {}
}
