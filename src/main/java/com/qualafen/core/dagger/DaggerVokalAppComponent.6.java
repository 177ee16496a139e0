package com.qualafen.core.dagger;

import android.app.Application;
import com.syretro.ui.activities.AskQuestionActivity;
import com.syretro.ui.activities.EditProfileActivity;
import com.syretro.ui.activities.LikersActivity;
import com.syretro.ui.activities.MediaTrimActivity;
import com.syretro.ui.activities.NotificationsHistoryActivity;
import com.syretro.ui.activities.PlayerReactiveActivity;
import com.syretro.ui.activities.ReportActivity;
import com.syretro.ui.activities.SearchActivity;
import com.syretro.ui.activities.ShareContainerActivity;
import com.syretro.ui.activities.SimilarQuestionsActivity;
import com.syretro.ui.activities.TagDetailsActivity;
import com.syretro.ui.activities.UserStatsActivity;
import com.syretro.ui.activities.WebViewActivity;
import com.syretro.ui.activities.YoutubePlayerActivity;
import com.syretro.viewmodels.LikersViewModel;
import com.syretro.viewmodels.NotificationsViewModel;
import com.syretro.viewmodels.SearchViewModel;
import com.syretro.viewmodels.SimilarQuestionViewModel;
import com.syretro.viewmodels.TagDetailsViewModel;
import com.syretro.viewmodels.TagViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Dagger component for the app: one nested Impl/Builder pair per activity, and each pair produces
 * that activity's member injector. Activities that are not listed here, or whose Impl is absent,
 * cannot be injected through this component.
 */
public final class DaggerVokalAppComponent implements VokalAppComponent {
  /**
   * Read with get() each time an activity is injected. Every view-model factory below takes the
   * Application from this provider, so it must be set before any activity is injected.
   */
  public Provider<Application> providesApplicationProvider;

  /**
   * Injects LikersActivity: both fragment injectors plus a LikersViewModel factory.
   */
  public final class LikersActivitySubcomponentImpl
      implements CoreActivityBuilder_BindLikersActivity.LikersActivitySubcomponent {
    public LikersActivitySubcomponentImpl(LikersActivity activity) {}

    @Override
    public void inject(LikersActivity activity) {
      // A new DispatchingAndroidInjector is built on every inject call, so each activity instance
      // gets its own support-fragment injector. The first argument maps fragment classes to
      // factory providers. The second is an empty string-keyed map, so no support fragment is
      // resolved by class name.
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // The framework-fragment injector is fetched from the component rather than built here. This
      // differs from the support-fragment injector created on the line above.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // The factory captures the Application and the repository when the activity is injected.
      // View models created from it share that repository instead of looking one up again.
      activity.viewModelFactory =
          new LikersViewModel.Factory(
              DaggerVokalAppComponent.this.providesApplicationProvider.get(),
              DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Injects NotificationsHistoryActivity: both fragment injectors plus a NotificationsViewModel
   * factory.
   */
  public final class NotificationsHistoryActivitySubcomponentImpl
      implements CoreActivityBuilder_BindNotificationsHistoryActivity
          .NotificationsHistoryActivitySubcomponent {
    public NotificationsHistoryActivitySubcomponentImpl(NotificationsHistoryActivity activity) {}

    @Override
    public void inject(NotificationsHistoryActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory =
          new NotificationsViewModel.Factory(
              DaggerVokalAppComponent.this.providesApplicationProvider.get(),
              DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Collects the activity instance for NotificationsHistoryActivitySubcomponentImpl. The
   * constructor argument is ignored.
   */
  public final class NotificationsHistoryActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindNotificationsHistoryActivity
          .NotificationsHistoryActivitySubcomponent.Builder {
    public NotificationsHistoryActivity seedInstance;

    /**
     * The parameter is not used; it only selects this constructor.
     */
    public NotificationsHistoryActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<NotificationsHistoryActivity> build() {
      // Throws IllegalStateException if seedInstance was never called, so build() must come after
      // seedInstance().
      Preconditions.checkBuilderRequirement(seedInstance, NotificationsHistoryActivity.class);
      // The Impl constructor ignores the activity, so the seed only satisfies the requirement
      // check above.
      return new NotificationsHistoryActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(NotificationsHistoryActivity instance) {
      // A null activity fails here with NullPointerException rather than later in build(). Calling
      // this again replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the two fragment injectors; PlayerReactiveActivity receives no view-model factory
   * from this component.
   */
  public final class PlayerReactiveActivitySubcomponentImpl
      implements CoreActivityBuilder_BindPlayerReactiveActivity
          .PlayerReactiveActivitySubcomponent {
    public PlayerReactiveActivitySubcomponentImpl(PlayerReactiveActivity activity) {}

    @Override
    public void inject(PlayerReactiveActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class PlayerReactiveActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindPlayerReactiveActivity
          .PlayerReactiveActivitySubcomponent.Builder {
    public PlayerReactiveActivity seedInstance;

    public PlayerReactiveActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<PlayerReactiveActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, PlayerReactiveActivity.class);
      return new PlayerReactiveActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PlayerReactiveActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the fragment injectors; ReportActivity gets no view-model factory here.
   */
  public final class ReportActivitySubcomponentImpl
      implements CoreActivityBuilder_BindReportActivity.ReportActivitySubcomponent {
    public ReportActivitySubcomponentImpl(ReportActivity activity) {}

    @Override
    public void inject(ReportActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class ReportActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindReportActivity.ReportActivitySubcomponent.Builder {
    public ReportActivity seedInstance;

    public ReportActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<ReportActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReportActivity.class);
      return new ReportActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ReportActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Besides the fragment injectors, SearchActivity receives a SearchViewModel factory.
   */
  public final class SearchActivitySubcomponentImpl
      implements CoreActivityBuilder_BindSearchActivity.SearchActivitySubcomponent {
    public SearchActivitySubcomponentImpl(SearchActivity activity) {}

    @Override
    public void inject(SearchActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // The Application and repository are taken at injection time, so a later change to the
      // provider affects only activities injected after that change.
      activity.viewModelFactory =
          new SearchViewModel.Factory(
              DaggerVokalAppComponent.this.providesApplicationProvider.get(),
              DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class SearchActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Builder {
    public SearchActivity seedInstance;

    public SearchActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<SearchActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the fragment injectors; ShareContainerActivity gets no view-model factory here.
   */
  public final class ShareContainerActivitySubcomponentImpl
      implements CoreActivityBuilder_BindShareContainerActivity
          .ShareContainerActivitySubcomponent {
    public ShareContainerActivitySubcomponentImpl(ShareContainerActivity activity) {}

    @Override
    public void inject(ShareContainerActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class ShareContainerActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindShareContainerActivity
          .ShareContainerActivitySubcomponent.Builder {
    public ShareContainerActivity seedInstance;

    public ShareContainerActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<ShareContainerActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShareContainerActivity.class);
      return new ShareContainerActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ShareContainerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * TagDetailsActivity is the only activity here that gets two view-model factories.
   */
  public final class TagDetailsActivitySubcomponentImpl
      implements CoreActivityBuilder_BindTagDetailsActivity.TagDetailsActivitySubcomponent {
    public TagDetailsActivitySubcomponentImpl(TagDetailsActivity activity) {}

    @Override
    public void inject(TagDetailsActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // The two factories are built separately and each calls providesApplicationProvider.get()
      // and getVokalRepository() on its own. Whether they share one repository instance depends on
      // what getVokalRepository returns.
      activity.detailsViewModelFactory =
          new TagDetailsViewModel.Factory(
              DaggerVokalAppComponent.this.providesApplicationProvider.get(),
              DaggerVokalAppComponent.this.getVokalRepository());
      activity.tagViewModelFactory =
          new TagViewModel.Factory(
              DaggerVokalAppComponent.this.providesApplicationProvider.get(),
              DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class TagDetailsActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindTagDetailsActivity.TagDetailsActivitySubcomponent.Builder {
    public TagDetailsActivity seedInstance;

    public TagDetailsActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<TagDetailsActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, TagDetailsActivity.class);
      return new TagDetailsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(TagDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Implements the subcomponent declared under CoreActivityBuilder_BindTitleSelectionActivity,
   * although it injects SimilarQuestionsActivity. Keep both names when renaming either one.
   */
  public final class SimilarQuestionsActivitySubcomponentImpl
      implements CoreActivityBuilder_BindTitleSelectionActivity
          .SimilarQuestionsActivitySubcomponent {
    public SimilarQuestionsActivitySubcomponentImpl(SimilarQuestionsActivity activity) {}

    @Override
    public void inject(SimilarQuestionsActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      activity.viewModelFactory =
          new SimilarQuestionViewModel.Factory(
              DaggerVokalAppComponent.this.providesApplicationProvider.get(),
              DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Extends the Builder from CoreActivityBuilder_BindTitleSelectionActivity, matching the Impl
   * above.
   */
  public final class SimilarQuestionsActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindTitleSelectionActivity
          .SimilarQuestionsActivitySubcomponent.Builder {
    public SimilarQuestionsActivity seedInstance;

    public SimilarQuestionsActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<SimilarQuestionsActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, SimilarQuestionsActivity.class);
      return new SimilarQuestionsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SimilarQuestionsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the fragment injectors; UserStatsActivity gets no view-model factory here.
   */
  public final class UserStatsActivitySubcomponentImpl
      implements CoreActivityBuilder_BindUserStatsActivity.UserStatsActivitySubcomponent {
    public UserStatsActivitySubcomponentImpl(UserStatsActivity activity) {}

    @Override
    public void inject(UserStatsActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class UserStatsActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindUserStatsActivity.UserStatsActivitySubcomponent.Builder {
    public UserStatsActivity seedInstance;

    public UserStatsActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<UserStatsActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, UserStatsActivity.class);
      return new UserStatsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(UserStatsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Bound through CoreActivityBuilder_BindVideoTrimActivity but injects MediaTrimActivity. Sets
   * only the fragment injectors.
   */
  public final class MediaTrimActivitySubcomponentImpl
      implements CoreActivityBuilder_BindVideoTrimActivity.MediaTrimActivitySubcomponent {
    public MediaTrimActivitySubcomponentImpl(MediaTrimActivity activity) {}

    @Override
    public void inject(MediaTrimActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Extends the Builder from CoreActivityBuilder_BindVideoTrimActivity, matching the Impl above.
   */
  public final class MediaTrimActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindVideoTrimActivity.MediaTrimActivitySubcomponent.Builder {
    public MediaTrimActivity seedInstance;

    public MediaTrimActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<MediaTrimActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, MediaTrimActivity.class);
      return new MediaTrimActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(MediaTrimActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the fragment injectors; WebViewActivity gets no view-model factory here.
   */
  public final class WebViewActivitySubcomponentImpl
      implements CoreActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent {
    public WebViewActivitySubcomponentImpl(WebViewActivity activity) {}

    @Override
    public void inject(WebViewActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class WebViewActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Builder {
    public WebViewActivity seedInstance;

    public WebViewActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<WebViewActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, WebViewActivity.class);
      return new WebViewActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(WebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * inject does nothing, so YoutubePlayerActivity fields stay at their defaults after injection.
   */
  public final class YoutubePlayerActivitySubcomponentImpl
      implements CoreActivityBuilder_BindYoutubePlayerActivity
          .YoutubePlayerActivitySubcomponent {
    public YoutubePlayerActivitySubcomponentImpl(YoutubePlayerActivity activity) {}

    // This activity has no injected members.
    @Override
    public void inject(YoutubePlayerActivity youtubePlayerActivity) {}
  }

  /**
   * The seed is still required even though injection sets nothing; build() throws without it.
   */
  public final class YoutubePlayerActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindYoutubePlayerActivity
          .YoutubePlayerActivitySubcomponent.Builder {
    public YoutubePlayerActivity seedInstance;

    public YoutubePlayerActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<YoutubePlayerActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, YoutubePlayerActivity.class);
      return new YoutubePlayerActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(YoutubePlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Bound through CoreActivityBuilder_BindYourOpinionActivity but injects AskQuestionActivity.
   * Sets only the fragment injectors.
   */
  public final class AskQuestionActivitySubcomponentImpl
      implements CoreActivityBuilder_BindYourOpinionActivity.AskQuestionActivitySubcomponent {
    public AskQuestionActivitySubcomponentImpl(AskQuestionActivity activity) {}

    @Override
    public void inject(AskQuestionActivity activity) {
      activity.supportFragmentInjector =
          new DispatchingAndroidInjector(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Extends the Builder from CoreActivityBuilder_BindYourOpinionActivity, matching the Impl above.
   */
  public final class AskQuestionActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindYourOpinionActivity.AskQuestionActivitySubcomponent.Builder {
    public AskQuestionActivity seedInstance;

    public AskQuestionActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<AskQuestionActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, AskQuestionActivity.class);
      return new AskQuestionActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AskQuestionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * build() returns EditProfileActivitySubcomponentImpl, a class not declared among the nested
   * types in this file. Like the other builders, it needs seedInstance() with a non-null activity
   * first.
   */
  public final class EditProfileActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent.Builder {
    public EditProfileActivity seedInstance;

    public EditProfileActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {}

    @Override
    public AndroidInjector<EditProfileActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
      return new EditProfileActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(EditProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
