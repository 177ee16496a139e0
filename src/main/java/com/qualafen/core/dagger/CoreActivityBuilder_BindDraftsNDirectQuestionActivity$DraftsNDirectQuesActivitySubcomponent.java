package com.qualafen.core.dagger;

import com.syretro.ui.activities.DraftsNDirectQuesActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent for DraftsNDirectQuesActivity; the class name uses the
 * BindDraftsNDirectQuestionActivity binding name, which differs from the activity's name.
 */
public interface CoreActivityBuilder_BindDraftsNDirectQuestionActivity$DraftsNDirectQuesActivitySubcomponent extends AndroidFragmentInjector<DraftsNDirectQuesActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<DraftsNDirectQuesActivity> {}
}
