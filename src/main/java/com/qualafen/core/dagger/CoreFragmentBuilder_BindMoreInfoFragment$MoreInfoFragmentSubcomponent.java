package com.qualafen.core.dagger;

import com.syretro.ui.fragments.MoreInfoFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for MoreInfoFragment. Its builder yields one injector for each instance.
 */
public interface CoreFragmentBuilder_BindMoreInfoFragment$MoreInfoFragmentSubcomponent
    extends AndroidFragmentInjector<MoreInfoFragment> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<MoreInfoFragment> { }
}
