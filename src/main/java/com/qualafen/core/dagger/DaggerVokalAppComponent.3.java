package com.qualafen.core.dagger;

import android.app.Application;
import com.syretro.ui.fragments.FeedFragment;
import com.syretro.ui.fragments.FollowersFragment;
import com.syretro.ui.fragments.HomeFragment;
import com.syretro.ui.fragments.LeaderBoardDetailsFragment;
import com.syretro.ui.fragments.MyChannelEditorFragment;
import com.syretro.ui.fragments.PlayerReactiveBottomSheetFragment;
import com.syretro.ui.fragments.PlayerReactiveFragment;
import com.syretro.ui.fragments.RecordAudioBottomSheetFragment;
import com.syretro.ui.fragments.RecordCommentBottomSheetFragment;
import com.syretro.ui.fragments.ShareDialogFragment;
import com.syretro.ui.fragments.ShareVideoFragment;
import com.syretro.ui.fragments.UserTopicsFragment;
import com.syretro.ui.fragments.UserVokesFragment;
import com.syretro.viewmodels.AnswerRecordingViewModel;
import com.syretro.viewmodels.ChannelEditorViewModel;
import com.syretro.viewmodels.FollowFeedViewModel;
import com.syretro.viewmodels.FollowersViewModel;
import com.syretro.viewmodels.HomeViewModel;
import com.syretro.viewmodels.TopicsViewModel;
import com.syretro.viewmodels.UserContentsViewModel;
import com.qualafen.AnswerRecording.VideoAnswerFragment;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;
import unnamed.AndroidFragmentInjector;
import unnamed.AppUtils2;
import unnamed.InjectableFragment;
import unnamed.InstanceProvider;

/**
 * Component holding the per-fragment subcomponents and builders; each builder takes one fragment
 * through seedInstance and returns an injector from build, and each injector fills that fragment's
 * fields in inject.
 */
public final class DaggerVokalAppComponent implements VokalAppComponent {
  /**
   * Shared by every subcomponent that builds a view-model factory, so all of them get the
   * Application from this one provider.
   */
  public InstanceProvider<Application> providesApplicationProvider;

  /**
   * Injector for VideoAnswerFragment: sets the child fragment injector and the recording
   * view-model factory.
   */
  public final class VideoAnswerFragmentSubcomponentImpl implements
      CoreFragmentBuilder_VideoAnswerFragment$VideoAnswerFragmentSubcomponent {
    /**
     * The seeded fragment is accepted but not stored; inject works only from the instance passed
     * to it.
     */
    public VideoAnswerFragmentSubcomponentImpl(VideoAnswerFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException if this injector is handed any object other than a
      // VideoAnswerFragment; the builder's seedInstance cast enforces the same type earlier.
      VideoAnswerFragment fragment = (VideoAnswerFragment) instance;
      // The class-keyed map is fetched again on every inject call, so each fragment gets its own
      // DispatchingAndroidInjector over the component's current set of fragment factories.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      // The second map given to DispatchingAndroidInjector is the one keyed by class name strings;
      // leaving it empty means child fragments are matched only by their Class key from the first
      // map.
      Map map = Collections.emptyMap();
      // The child injector is written before the view-model factory, so by the time the fragment
      // reads either field both are set by this one call.
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      // A new AnswerRecordingViewModel.Factory is built on every injection; it takes the
      // Application from the component's provider and the repository from getVokalRepository, so
      // two injections of the same fragment get two factory objects.
      fragment.mVMFactory = new AnswerRecordingViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the VideoAnswerFragment injector; seedInstance must be called with a non-null
   * fragment before build.
   */
  public final class VideoAnswerFragmentSubcomponentBuilder extends CoreFragmentBuilder_VideoAnswerFragment$VideoAnswerFragmentSubcomponent.Builder {
    public VideoAnswerFragment seedInstance;

    public VideoAnswerFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      // build must run only after seedInstance has been given a fragment, because this check
      // receives the seeded field together with the expected class.
      AppUtils2.checkBuilderRequirement(seedInstance, VideoAnswerFragment.class);
      return new VideoAnswerFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      // The cast runs before the null test, so a wrong type fails with ClassCastException, while a
      // null passes the cast and then fails with NullPointerException below.
      VideoAnswerFragment fragment = (VideoAnswerFragment) instance;
      // Rejecting null here keeps the seed field either unset or non-null, which is the state
      // build checks.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for FollowersFragment: sets the child fragment injector and a FollowersViewModel
   * factory.
   */
  public final class FollowersFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindFollowersFragment$FollowersFragmentSubcomponent {
    public FollowersFragmentSubcomponentImpl(FollowersFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      FollowersFragment fragment = (FollowersFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      // A new factory is created per injection from the Application provider and the repository.
      fragment.viewModelFactory = new FollowersViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the FollowersFragment injector; the seed must be non-null and set before build.
   */
  public final class FollowersFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindFollowersFragment$FollowersFragmentSubcomponent.Builder {
    public FollowersFragment seedInstance;

    public FollowersFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, FollowersFragment.class);
      return new FollowersFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      FollowersFragment fragment = (FollowersFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for MyChannelEditorFragment: sets the child injector through AppUtils2 and a
   * ChannelEditorViewModel factory.
   */
  public final class MyChannelEditorFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindMyChannelEditorFragment$MyChannelEditorFragmentSubcomponent {
    public MyChannelEditorFragmentSubcomponentImpl(MyChannelEditorFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      MyChannelEditorFragment fragment = (MyChannelEditorFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // This fragment's child injector is set through AppUtils2.injectChildFragmentInjector and
      // not by direct field assignment as in the other subcomponents, so a change to how child
      // injectors are stored must also cover this path.
      AppUtils2.injectChildFragmentInjector(fragment,
          new DispatchingAndroidInjector<androidx.fragment.app.Fragment>(mapOfClassOfAndProviderOfFactoryOf,
          map));
      fragment.viewModelFactory = new ChannelEditorViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  public final class MyChannelEditorFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindMyChannelEditorFragment$MyChannelEditorFragmentSubcomponent.Builder {
    public MyChannelEditorFragment seedInstance;

    public MyChannelEditorFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, MyChannelEditorFragment.class);
      return new MyChannelEditorFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      MyChannelEditorFragment fragment = (MyChannelEditorFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for LeaderBoardDetailsFragment: sets the child injector and hands the repository to
   * the fragment directly instead of through a view-model factory.
   */
  public final class LeaderBoardDetailsFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindLeaderBoardDetailsFragment$LeaderBoardDetailsFragmentSubcomponent {
    public LeaderBoardDetailsFragmentSubcomponentImpl(LeaderBoardDetailsFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      LeaderBoardDetailsFragment fragment = (LeaderBoardDetailsFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      // The fragment receives whatever getVokalRepository returns at injection time.
      fragment.repository = DaggerVokalAppComponent.this.getVokalRepository();
    }
  }

  public final class LeaderBoardDetailsFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindLeaderBoardDetailsFragment$LeaderBoardDetailsFragmentSubcomponent.Builder {
    public LeaderBoardDetailsFragment seedInstance;

    public LeaderBoardDetailsFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, LeaderBoardDetailsFragment.class);
      return new LeaderBoardDetailsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      LeaderBoardDetailsFragment fragment = (LeaderBoardDetailsFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for HomeFragment: sets the child injector and a HomeViewModel factory.
   */
  public final class HomeFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindHomeFragment$HomeFragmentSubcomponent {
    public HomeFragmentSubcomponentImpl(HomeFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory = new HomeViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  public final class HomeFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindHomeFragment$HomeFragmentSubcomponent.Builder {
    public HomeFragment seedInstance;

    public HomeFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for FeedFragment: sets the child injector and a FollowFeedViewModel factory.
   */
  public final class FeedFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindFeedFragment$FeedFragmentSubcomponent {
    public FeedFragmentSubcomponentImpl(FeedFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      FeedFragment fragment = (FeedFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory = new FollowFeedViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  public final class FeedFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindFeedFragment$FeedFragmentSubcomponent.Builder {
    public FeedFragment seedInstance;

    public FeedFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, FeedFragment.class);
      return new FeedFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      FeedFragment fragment = (FeedFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for UserVokesFragment: sets the child injector and a UserContentsViewModel factory.
   */
  public final class UserVokesFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindUserVokesFragment$UserVokesFragmentSubcomponent {
    public UserVokesFragmentSubcomponentImpl(UserVokesFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      UserVokesFragment fragment = (UserVokesFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory = new UserContentsViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  public final class UserVokesFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindUserVokesFragment$UserVokesFragmentSubcomponent.Builder {
    public UserVokesFragment seedInstance;

    public UserVokesFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, UserVokesFragment.class);
      return new UserVokesFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      UserVokesFragment fragment = (UserVokesFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for UserTopicsFragment: sets the child injector and a TopicsViewModel factory.
   */
  public final class UserTopicsFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindUserTopicsFragment$UserTopicsFragmentSubcomponent {
    public UserTopicsFragmentSubcomponentImpl(UserTopicsFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      UserTopicsFragment fragment = (UserTopicsFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      fragment.viewModelFactory = new TopicsViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  public final class UserTopicsFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindUserTopicsFragment$UserTopicsFragmentSubcomponent.Builder {
    public UserTopicsFragment seedInstance;

    public UserTopicsFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, UserTopicsFragment.class);
      return new UserTopicsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      UserTopicsFragment fragment = (UserTopicsFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for ShareVideoFragment; inject only casts the instance, so it sets no fields but
   * still rejects an object of another type.
   */
  public final class ShareVideoFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindShareVideoFragment$ShareVideoFragmentSubcomponent {
    public ShareVideoFragmentSubcomponentImpl(ShareVideoFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      ShareVideoFragment fragment = (ShareVideoFragment) instance;
    }
  }

  public final class ShareVideoFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindShareVideoFragment$ShareVideoFragmentSubcomponent.Builder {
    public ShareVideoFragment seedInstance;

    public ShareVideoFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, ShareVideoFragment.class);
      return new ShareVideoFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      ShareVideoFragment fragment = (ShareVideoFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for ShareDialogFragment; inject only casts the instance and sets no fields.
   */
  public final class ShareDialogFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindShareDialogFragment$ShareDialogFragmentSubcomponent {
    public ShareDialogFragmentSubcomponentImpl(ShareDialogFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      ShareDialogFragment fragment = (ShareDialogFragment) instance;
    }
  }

  public final class ShareDialogFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindShareDialogFragment$ShareDialogFragmentSubcomponent.Builder {
    public ShareDialogFragment seedInstance;

    public ShareDialogFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, ShareDialogFragment.class);
      return new ShareDialogFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      ShareDialogFragment fragment = (ShareDialogFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for RecordCommentBottomSheetFragment; inject only casts the instance and sets no
   * fields.
   */
  public final class RecordCommentBottomSheetFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindRecordCommentBottomSheetFragment$RecordCommentBottomSheetFragmentSubcomponent {
    public RecordCommentBottomSheetFragmentSubcomponentImpl(RecordCommentBottomSheetFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      RecordCommentBottomSheetFragment fragment = (RecordCommentBottomSheetFragment) instance;
    }
  }

  public final class RecordCommentBottomSheetFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindRecordCommentBottomSheetFragment$RecordCommentBottomSheetFragmentSubcomponent.Builder {
    public RecordCommentBottomSheetFragment seedInstance;

    public RecordCommentBottomSheetFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, RecordCommentBottomSheetFragment.class);
      return new RecordCommentBottomSheetFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      RecordCommentBottomSheetFragment fragment = (RecordCommentBottomSheetFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for RecordAudioBottomSheetFragment; inject only casts the instance and sets no
   * fields.
   */
  public final class RecordAudioBottomSheetFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindRecordAudioBottomSheetFragment$RecordAudioBottomSheetFragmentSubcomponent {
    public RecordAudioBottomSheetFragmentSubcomponentImpl(RecordAudioBottomSheetFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      RecordAudioBottomSheetFragment fragment = (RecordAudioBottomSheetFragment) instance;
    }
  }

  public final class RecordAudioBottomSheetFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindRecordAudioBottomSheetFragment$RecordAudioBottomSheetFragmentSubcomponent.Builder {
    public RecordAudioBottomSheetFragment seedInstance;

    public RecordAudioBottomSheetFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      AppUtils2.checkBuilderRequirement(seedInstance, RecordAudioBottomSheetFragment.class);
      return new RecordAudioBottomSheetFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      RecordAudioBottomSheetFragment fragment = (RecordAudioBottomSheetFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for PlayerReactiveFragment: sets only the child fragment injector.
   */
  public final class PlayerReactiveFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindPlayerReactiveFragment$PlayerReactiveFragmentSubcomponent {
    public PlayerReactiveFragmentSubcomponentImpl(PlayerReactiveFragment arg0) {
    }

    @Override
    public void inject(Object instance) {
      // The fragment is held as InjectableFragment here, so the childFragmentInjector written
      // below is the field declared on that type; this subcomponent sets nothing else, unlike the
      // ones that also set a view-model factory.
      InjectableFragment fragment = (PlayerReactiveFragment) instance;
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      fragment.childFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
    }
  }

  public final class PlayerReactiveFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindPlayerReactiveFragment$PlayerReactiveFragmentSubcomponent.Builder {
    public PlayerReactiveFragment seedInstance;

    public PlayerReactiveFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidFragmentInjector build() {
      // Same rule as the other builders: build needs a seeded fragment, and seedInstance refuses
      // null.
      AppUtils2.checkBuilderRequirement(seedInstance, PlayerReactiveFragment.class);
      return new PlayerReactiveFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(Object instance) {
      PlayerReactiveFragment fragment = (PlayerReactiveFragment) instance;
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for PlayerReactiveBottomSheetFragment; inject only casts the instance and sets no
   * fields.
   */
  public final class PlayerReactiveBottomSheetFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindPlayerReactiveBottomSheetFragment$PlayerReactiveBottomSheetFragmentSubcomponent {
    public PlayerReactiveBottomSheetFragmentSubcomponentImpl(PlayerReactiveBottomSheetFragment arg0
        ) {
    }

    @Override
    public void inject(Object instance) {
      PlayerReactiveBottomSheetFragment fragment = (PlayerReactiveBottomSheetFragment) instance;
    }
  }

}
