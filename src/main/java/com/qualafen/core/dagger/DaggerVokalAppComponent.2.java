package com.qualafen.core.dagger;

import android.app.Application;
import com.syretro.data.viewmodel.DraftsViewModel;
import com.syretro.ui.fragments.AllTimeLeaderboardFragment;
import com.syretro.ui.fragments.AnswerLeaderboardFragment;
import com.syretro.ui.fragments.AnswererTypeLeaderboardFragment;
import com.syretro.ui.fragments.AskQuestionFragment;
import com.syretro.ui.fragments.DirectQuestionFragment;
import com.syretro.ui.fragments.DispatchFeedFragment;
import com.syretro.ui.fragments.DraftsFragment;
import com.syretro.ui.fragments.MoreInfoFragment;
import com.syretro.ui.fragments.ProfileFragment;
import com.syretro.ui.fragments.SimilarAnswerableQuestionFragment;
import com.syretro.ui.fragments.YourPointsFragment;
import com.syretro.viewmodels.AnswerLeaderboardViewModel;
import com.syretro.viewmodels.AnswererTypeLeaderboardViewModel;
import com.syretro.viewmodels.DirectQuesViewModel;
import com.syretro.viewmodels.DispatchFragmentViewModel;
import com.syretro.viewmodels.ProfileViewModel;
import com.syretro.viewmodels.QuestionCreationViewModel;
import com.qualafen.AnswerRecording.AudioAnswerFragment;
import com.qualafen.AnswerRecording.TextAnswerFragment;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;
import unnamed.AndroidFragmentInjector;
import unnamed.BaseFragment;
import unnamed.InjectionChecks;
import unnamed.InstanceProvider;

/**
 * Raw Map types are used throughout, so the unchecked warnings are suppressed class-wide. Wrong
 * key or value types in the factory map are not caught at compile time.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerVokalAppComponent implements VokalAppComponent {

  // Shared by every subcomponent below. Each inject call reads it through get() at injection time,
  // not when the builder is created, so replacing it affects later injections only.
  public InstanceProvider<Application> providesApplicationProvider;

  // Builder for the answer leaderboard subcomponent. It holds the seeded fragment until build()
  // turns it into an injector.
  public final class AnswerLeaderboardFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_AnswerLeaderboardFragment$AnswerLeaderboardFragmentSubcomponent
          .Builder {
    public AnswerLeaderboardFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      // Fails build() if seedInstance(Object) was never called. The fragment must be seeded before
      // the subcomponent is created.
      InjectionChecks.checkBuilderRequirement(seedInstance, AnswerLeaderboardFragment.class);
      return new AnswerLeaderboardFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      // The cast runs before the null check, so a non-null object of another type fails with
      // ClassCastException, and null falls through to the explicit NullPointerException below.
      AnswerLeaderboardFragment fragment = (AnswerLeaderboardFragment) instance;
      // seedInstance rejects null right away, so build() can report a missing seed only when
      // seedInstance was never called.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Injects AnswerLeaderboardFragment with a child-fragment injector and an
  // AnswerLeaderboardViewModel factory built from the Application and the shared repository.
  public final class AnswerLeaderboardFragmentSubcomponentImpl
      implements CoreFragmentBuilder_AnswerLeaderboardFragment$AnswerLeaderboardFragmentSubcomponent {
    /**
     * The fragment passed in is not stored. Injection works only on the instance handed to
     * inject(), which may differ from the seeded one.
     */
    public AnswerLeaderboardFragmentSubcomponentImpl(AnswerLeaderboardFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      // inject casts without a null or type check. Passing any other fragment type throws
      // ClassCastException before any field is assigned.
      AnswerLeaderboardFragment fragment = (AnswerLeaderboardFragment) instance;
      // A fresh map and injector are built on every inject call. Each fragment instance gets its
      // own child injector, even though all fragments draw from the same set of factories.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      // The second map given to DispatchingAndroidInjector is always empty here. Child fragments
      // are resolved only through the class-keyed factory map, not through any string-keyed
      // entries.
      Map map = Collections.emptyMap();
      // childFragmentInjector is assigned before viewModelFactory. If the view-model factory's
      // construction throws, the child injector is already in place.
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      // providesApplicationProvider must be set before any inject call. It is a plain public field
      // with no null check, so an unset provider fails here with a NullPointerException.
      fragment.viewModelFactory =
          new AnswerLeaderboardViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  public final class AnswererTypeLeaderboardFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_AnswerTypeLeaderboardFragment$AnswererTypeLeaderboardFragmentSubcomponent
          .Builder {
    public AnswererTypeLeaderboardFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, AnswererTypeLeaderboardFragment.class);
      return new AnswererTypeLeaderboardFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      AnswererTypeLeaderboardFragment fragment = (AnswererTypeLeaderboardFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Injects AnswererTypeLeaderboardFragment with a child injector and its own leaderboard
  // view-model factory.
  public final class AnswererTypeLeaderboardFragmentSubcomponentImpl
      implements CoreFragmentBuilder_AnswerTypeLeaderboardFragment$AnswererTypeLeaderboardFragmentSubcomponent {
    public AnswererTypeLeaderboardFragmentSubcomponentImpl(AnswererTypeLeaderboardFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      AnswererTypeLeaderboardFragment fragment = (AnswererTypeLeaderboardFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory =
          new AnswererTypeLeaderboardViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  public final class AudioAnswerFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_AudioAnswerFragment$AudioAnswerFragmentSubcomponent.Builder {
    public AudioAnswerFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, AudioAnswerFragment.class);
      return new AudioAnswerFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      AudioAnswerFragment fragment = (AudioAnswerFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Audio answer injection sets only the child-fragment injector.
  public final class AudioAnswerFragmentSubcomponentImpl
      implements CoreFragmentBuilder_AudioAnswerFragment$AudioAnswerFragmentSubcomponent {
    public AudioAnswerFragmentSubcomponentImpl(AudioAnswerFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      // Only the BaseFragment part of the fragment is filled in here. No viewModelFactory is
      // assigned, so any view-model setup in AudioAnswerFragment must not rely on injection.
      BaseFragment fragment = (AudioAnswerFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
    }
  }

  public final class TextAnswerFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_TextAnswerFragment$TextAnswerFragmentSubcomponent.Builder {
    public TextAnswerFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, TextAnswerFragment.class);
      return new TextAnswerFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      TextAnswerFragment fragment = (TextAnswerFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Text answer injection sets only the child-fragment injector.
  public final class TextAnswerFragmentSubcomponentImpl
      implements CoreFragmentBuilder_TextAnswerFragment$TextAnswerFragmentSubcomponent {
    public TextAnswerFragmentSubcomponentImpl(TextAnswerFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      // Same as the audio answer fragment: only childFragmentInjector is set, and viewModelFactory
      // stays untouched.
      BaseFragment fragment = (TextAnswerFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
    }
  }

  public final class DraftsFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindDraftsFragment$DraftsFragmentSubcomponent.Builder {
    public DraftsFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, DraftsFragment.class);
      return new DraftsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      DraftsFragment fragment = (DraftsFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Drafts injection pairs the child injector with a DraftsViewModel factory.
  public final class DraftsFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindDraftsFragment$DraftsFragmentSubcomponent {
    public DraftsFragmentSubcomponentImpl(DraftsFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      DraftsFragment fragment = (DraftsFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory =
          new DraftsViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  public final class AskQuestionFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindAskQuestionFragment$AskQuestionFragmentSubcomponent.Builder {
    public AskQuestionFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, AskQuestionFragment.class);
      return new AskQuestionFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      AskQuestionFragment fragment = (AskQuestionFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // AskQuestionFragment is injected with a QuestionCreationViewModel factory. The view-model name
  // does not follow the fragment name.
  public final class AskQuestionFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindAskQuestionFragment$AskQuestionFragmentSubcomponent {
    public AskQuestionFragmentSubcomponentImpl(AskQuestionFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      AskQuestionFragment fragment = (AskQuestionFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory =
          new QuestionCreationViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  public final class ProfileFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindProfileFragment$ProfileFragmentSubcomponent.Builder {
    public ProfileFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      ProfileFragment fragment = (ProfileFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Profile injection uses ProfileViewModel.Factory, the same factory type given to
  // MoreInfoFragment and YourPointsFragment.
  public final class ProfileFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindProfileFragment$ProfileFragmentSubcomponent {
    public ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      ProfileFragment fragment = (ProfileFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory =
          new ProfileViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  public final class DispatchFeedFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindDispatchFeedFragment$DispatchFeedFragmentSubcomponent.Builder {
    public DispatchFeedFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, DispatchFeedFragment.class);
      return new DispatchFeedFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      DispatchFeedFragment fragment = (DispatchFeedFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // DispatchFeedFragment is paired with DispatchFragmentViewModel.Factory.
  public final class DispatchFeedFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindDispatchFeedFragment$DispatchFeedFragmentSubcomponent {
    public DispatchFeedFragmentSubcomponentImpl(DispatchFeedFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      DispatchFeedFragment fragment = (DispatchFeedFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory =
          new DispatchFragmentViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  public final class MoreInfoFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindMoreInfoFragment$MoreInfoFragmentSubcomponent.Builder {
    public MoreInfoFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, MoreInfoFragment.class);
      return new MoreInfoFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      MoreInfoFragment fragment = (MoreInfoFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  public final class MoreInfoFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindMoreInfoFragment$MoreInfoFragmentSubcomponent {
    public MoreInfoFragmentSubcomponentImpl(MoreInfoFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      MoreInfoFragment fragment = (MoreInfoFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      // MoreInfoFragment gets a ProfileViewModel factory, not one of its own, so it shares the
      // view-model type and its Application and repository inputs with ProfileFragment.
      fragment.viewModelFactory =
          new ProfileViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  public final class DirectQuestionFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindDirectQuestionFragment$DirectQuestionFragmentSubcomponent
          .Builder {
    public DirectQuestionFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, DirectQuestionFragment.class);
      return new DirectQuestionFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      DirectQuestionFragment fragment = (DirectQuestionFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // DirectQuestionFragment is paired with DirectQuesViewModel.Factory.
  public final class DirectQuestionFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindDirectQuestionFragment$DirectQuestionFragmentSubcomponent {
    public DirectQuestionFragmentSubcomponentImpl(DirectQuestionFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      DirectQuestionFragment fragment = (DirectQuestionFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory =
          new DirectQuesViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  public final class YourPointsFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindYourPointsFragment$YourPointsFragmentSubcomponent.Builder {
    public YourPointsFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, YourPointsFragment.class);
      return new YourPointsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      YourPointsFragment fragment = (YourPointsFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  public final class YourPointsFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindYourPointsFragment$YourPointsFragmentSubcomponent {
    public YourPointsFragmentSubcomponentImpl(YourPointsFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      YourPointsFragment fragment = (YourPointsFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      // YourPointsFragment also gets a ProfileViewModel factory; changing
      // ProfileViewModel.Factory's constructor affects ProfileFragment, MoreInfoFragment and this
      // fragment together.
      fragment.viewModelFactory =
          new ProfileViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  // Builder for the similar answerable question subcomponent. It follows the same seed-then-build
  // rule as the other builders.
  public final class SimilarAnswerableQuestionFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindSimilarAnswerableQuestionFragment$SimilarAnswerableQuestionFragmentSubcomponent
          .Builder {
    public SimilarAnswerableQuestionFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      // As with every builder here, build() fails if the fragment was never seeded.
      InjectionChecks.checkBuilderRequirement(seedInstance, SimilarAnswerableQuestionFragment.class);
      return new SimilarAnswerableQuestionFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      SimilarAnswerableQuestionFragment fragment = (SimilarAnswerableQuestionFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  public final class AllTimeLeaderboardFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindAllTimeLeaderboardFragment$AllTimeLeaderboardFragmentSubcomponent
          .Builder {
    public AllTimeLeaderboardFragment seedInstance;

    @Override
    public AndroidFragmentInjector build() {
      InjectionChecks.checkBuilderRequirement(seedInstance, AllTimeLeaderboardFragment.class);
      return new AllTimeLeaderboardFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      AllTimeLeaderboardFragment fragment = (AllTimeLeaderboardFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // AllTimeLeaderboardFragment is injected the same way as AnswerLeaderboardFragment, including
  // the view-model factory type.
  public final class AllTimeLeaderboardFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindAllTimeLeaderboardFragment$AllTimeLeaderboardFragmentSubcomponent {
    public AllTimeLeaderboardFragmentSubcomponentImpl(AllTimeLeaderboardFragment fragment) {
    }

    @Override
    public void inject(Object instance) {
      AllTimeLeaderboardFragment fragment = (AllTimeLeaderboardFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      // AllTimeLeaderboardFragment reuses AnswerLeaderboardViewModel.Factory, the same factory
      // type AnswerLeaderboardFragment gets.
      fragment.viewModelFactory =
          new AnswerLeaderboardViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }
}
