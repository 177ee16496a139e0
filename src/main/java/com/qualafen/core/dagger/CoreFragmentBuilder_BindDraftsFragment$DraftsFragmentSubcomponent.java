package com.qualafen.core.dagger;

import com.syretro.ui.fragments.DraftsFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for DraftsFragment. Its builder yields one injector for each instance.
 */
public interface CoreFragmentBuilder_BindDraftsFragment$DraftsFragmentSubcomponent
    extends AndroidFragmentInjector<DraftsFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<DraftsFragment> { }
}
