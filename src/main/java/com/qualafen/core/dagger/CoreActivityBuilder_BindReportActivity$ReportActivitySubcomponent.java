package com.qualafen.core.dagger;

import com.syretro.ui.activities.ReportActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Injector for ReportActivity through the shared injector contract.
 */
public interface CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent extends AndroidFragmentInjector<ReportActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<ReportActivity> {}
}
