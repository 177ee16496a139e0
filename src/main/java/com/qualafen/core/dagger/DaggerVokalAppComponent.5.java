package com.qualafen.core.dagger;

import android.app.Application;
import com.syretro.ui.activities.BaseActivity;
import com.syretro.ui.activities.EditProfileActivity;
import com.syretro.ui.activities.FollowersActivity;
import com.syretro.ui.activities.FullScreenPlayerActivity;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.PublicProfileActivity;
import com.syretro.ui.activities.QuestionDetailsActivity;
import com.syretro.ui.activities.RelatedQuestionActivity;
import com.syretro.ui.activities.SettingsActivity;
import com.syretro.viewmodels.AnswerRecordingViewModel;
import com.syretro.viewmodels.FullScreenPlayerViewModel;
import com.syretro.viewmodels.HomeActivityViewModel;
import com.syretro.viewmodels.LanguageViewModel;
import com.syretro.viewmodels.ProfileViewModel;
import com.syretro.viewmodels.TopicDetailsViewModel;
import com.syretro.viewmodels.UserContentsViewModel;
import com.qualafen.AnswerRecording.AnswerRecordingActivity;
import com.qualafen.onboarding.Otp.OTPActivity;
import com.qualafen.onboarding.Otp.OTPViewModel;
import com.qualafen.onboarding.activities.welcome.WelcomeActivity;
import com.qualafen.onboarding.activities.welcome.WelcomeActivityViewModel;
import com.qualafen.tag.activities.SearchCreationTagsActivity;
import com.qualafen.tag.activities.SearchCreationTagsActivityViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the app: each activity type gets a SubcomponentBuilder that is seeded with
 * the instance and a SubcomponentImpl that fills that activity's injected fields from the
 * component's shared bindings.
 */
public final class DaggerVokalAppComponent implements VokalAppComponent {
  /**
   * Read on every inject call that builds a view model factory, so it must be assigned before any
   * activity is injected; a null provider fails with a NullPointerException on the first inject.
   */
  public Provider<Application> providesApplicationProvider;

  /**
   * Injector for BaseActivity; it sets only the two fragment injectors, with no view model
   * factory.
   */
  public final class BaseActivitySubcomponentImpl implements CoreActivityBuilder_BindBaseActivity.BaseActivitySubcomponent {
    /**
     * The activity is accepted but not stored; inject receives the instance it fills as its own
     * argument.
     */
    public BaseActivitySubcomponentImpl(BaseActivity activity) {}

    @Override
    public void inject(BaseActivity activity) {
      // Fragment factories come from the component on each call, so every injected activity
      // dispatches over the same class-keyed bindings.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      // No string-keyed bindings exist, so lookups by class name always miss and only the
      // class-keyed map can resolve a fragment.
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A new dispatcher is built per injected activity rather than shared, because it wraps the
      // map fetched just above.
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      // Framework fragments use the component's own dispatcher, which is separate from the
      // support-fragment one built above.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Builder that pairs with BaseActivitySubcomponentImpl; seedInstance must be called before
   * build.
   */
  public final class BaseActivitySubcomponentBuilder extends CoreActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Builder {
    public BaseActivity seedInstance;

    public BaseActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<BaseActivity> build() {
      // Throws IllegalStateException naming BaseActivity when build runs before seedInstance,
      // instead of building an impl around null.
      Preconditions.checkBuilderRequirement(seedInstance, BaseActivity.class);
      return new BaseActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(BaseActivity instance) {
      // A null activity is rejected here with a NullPointerException, so build never sees a null
      // seed once this has been called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for WelcomeActivity; it also supplies the activity's view model factory.
   */
  public final class WelcomeActivitySubcomponentImpl implements CoreActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent {
    public WelcomeActivitySubcomponentImpl(WelcomeActivity activity) {}

    @Override
    public void inject(WelcomeActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // Application and repository are fetched on each inject, so each activity instance receives
      // a new Factory wrapping them.
      activity.factory = new WelcomeActivityViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the WelcomeActivity injector; the same seed-then-build order applies as for every
   * builder here.
   */
  public final class WelcomeActivitySubcomponentBuilder extends CoreActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder {
    public WelcomeActivity seedInstance;

    public WelcomeActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<WelcomeActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, WelcomeActivity.class);
      return new WelcomeActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(WelcomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for SearchCreationTagsActivity: fragment injectors plus its view model factory.
   */
  public final class SearchCreationTagsActivitySubcomponentImpl implements CoreActivityBuilder_SearchCreationTagsActivity.SearchCreationTagsActivitySubcomponent {
    public SearchCreationTagsActivitySubcomponentImpl(SearchCreationTagsActivity activity) {}

    @Override
    public void inject(SearchCreationTagsActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // Same constructor shape as every other factory here, application first and repository
      // second; keep that order if the factory's signature changes.
      activity.factory = new SearchCreationTagsActivityViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the SearchCreationTagsActivity injector.
   */
  public final class SearchCreationTagsActivitySubcomponentBuilder extends CoreActivityBuilder_SearchCreationTagsActivity.SearchCreationTagsActivitySubcomponent.Builder {
    public SearchCreationTagsActivity seedInstance;

    public SearchCreationTagsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<SearchCreationTagsActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchCreationTagsActivity.class);
      return new SearchCreationTagsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SearchCreationTagsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for AnswerRecordingActivity: fragment injectors plus its view model factory.
   */
  public final class AnswerRecordingActivitySubcomponentImpl implements CoreActivityBuilder_AnswerRecordingActivity.AnswerRecordingActivitySubcomponent {
    public AnswerRecordingActivitySubcomponentImpl(AnswerRecordingActivity activity) {}

    @Override
    public void inject(AnswerRecordingActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      activity.factory = new AnswerRecordingViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the AnswerRecordingActivity injector.
   */
  public final class AnswerRecordingActivitySubcomponentBuilder extends CoreActivityBuilder_AnswerRecordingActivity.AnswerRecordingActivitySubcomponent.Builder {
    public AnswerRecordingActivity seedInstance;

    public AnswerRecordingActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<AnswerRecordingActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, AnswerRecordingActivity.class);
      return new AnswerRecordingActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AnswerRecordingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for HomeActivity: fragment injectors plus its view model factory.
   */
  public final class HomeActivitySubcomponentImpl implements CoreActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    public HomeActivitySubcomponentImpl(HomeActivity activity) {}

    @Override
    public void inject(HomeActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      activity.factory = new HomeActivityViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the HomeActivity injector.
   */
  public final class HomeActivitySubcomponentBuilder extends CoreActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder {
    public HomeActivity seedInstance;

    public HomeActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<HomeActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      return new HomeActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for OTPActivity; the factory goes into a field named mFactory, not factory.
   */
  public final class OTPActivitySubcomponentImpl implements CoreActivityBuilder_BindOTPActivity.OTPActivitySubcomponent {
    public OTPActivitySubcomponentImpl(OTPActivity activity) {}

    @Override
    public void inject(OTPActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // The target field name differs per activity (mFactory here), so renaming it in OTPActivity
      // requires changing this line too.
      activity.mFactory = new OTPViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the OTPActivity injector.
   */
  public final class OTPActivitySubcomponentBuilder extends CoreActivityBuilder_BindOTPActivity.OTPActivitySubcomponent.Builder {
    public OTPActivity seedInstance;

    public OTPActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<OTPActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, OTPActivity.class);
      return new OTPActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(OTPActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for PublicProfileActivity; its factory creates UserContentsViewModel instances, not a
   * profile-named model.
   */
  public final class PublicProfileActivitySubcomponentImpl implements CoreActivityBuilder_BindPublicProfileActivity.PublicProfileActivitySubcomponent {
    public PublicProfileActivitySubcomponentImpl(PublicProfileActivity activity) {}

    @Override
    public void inject(PublicProfileActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // Factory type is UserContentsViewModel.Factory; the activity's factory field must accept
      // this type.
      activity.factory = new UserContentsViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the PublicProfileActivity injector.
   */
  public final class PublicProfileActivitySubcomponentBuilder extends CoreActivityBuilder_BindPublicProfileActivity.PublicProfileActivitySubcomponent.Builder {
    public PublicProfileActivity seedInstance;

    public PublicProfileActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<PublicProfileActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, PublicProfileActivity.class);
      return new PublicProfileActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PublicProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for QuestionDetailsActivity; its factory creates TopicDetailsViewModel instances.
   */
  public final class QuestionDetailsActivitySubcomponentImpl implements CoreActivityBuilder_BindQuestionDetailsActivity.QuestionDetailsActivitySubcomponent {
    public QuestionDetailsActivitySubcomponentImpl(QuestionDetailsActivity activity) {}

    @Override
    public void inject(QuestionDetailsActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // Factory type is TopicDetailsViewModel.Factory, which must match the activity's factory
      // field type.
      activity.factory = new TopicDetailsViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the QuestionDetailsActivity injector.
   */
  public final class QuestionDetailsActivitySubcomponentBuilder extends CoreActivityBuilder_BindQuestionDetailsActivity.QuestionDetailsActivitySubcomponent.Builder {
    public QuestionDetailsActivity seedInstance;

    public QuestionDetailsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<QuestionDetailsActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuestionDetailsActivity.class);
      return new QuestionDetailsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(QuestionDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for SettingsActivity; the factory is a LanguageViewModel.Factory stored in
   * viewModelFactory.
   */
  public final class SettingsActivitySubcomponentImpl implements CoreActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent {
    public SettingsActivitySubcomponentImpl(SettingsActivity activity) {}

    @Override
    public void inject(SettingsActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // Field is viewModelFactory here; each activity names its factory field differently.
      activity.viewModelFactory = new LanguageViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the SettingsActivity injector.
   */
  public final class SettingsActivitySubcomponentBuilder extends CoreActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder {
    public SettingsActivity seedInstance;

    public SettingsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<SettingsActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      return new SettingsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for EditProfileActivity; the factory is a ProfileViewModel.Factory stored in
   * profileViewModelFactory.
   */
  public final class EditProfileActivitySubcomponentImpl implements CoreActivityBuilder_BindEditProfileActivity.EditProfileActivitySubcomponent {
    public EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {}

    @Override
    public void inject(EditProfileActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      activity.profileViewModelFactory = new ProfileViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Injector for FollowersActivity; like BaseActivity it receives only the fragment injectors,
   * with no view model factory.
   */
  public final class FollowersActivitySubcomponentImpl implements CoreActivityBuilder_BindFollowersActivity.FollowersActivitySubcomponent {
    public FollowersActivitySubcomponentImpl(FollowersActivity activity) {}

    @Override
    public void inject(FollowersActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Builder for the FollowersActivity injector.
   */
  public final class FollowersActivitySubcomponentBuilder extends CoreActivityBuilder_BindFollowersActivity.FollowersActivitySubcomponent.Builder {
    public FollowersActivity seedInstance;

    public FollowersActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<FollowersActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, FollowersActivity.class);
      return new FollowersActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FollowersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for FullScreenPlayerActivity: fragment injectors plus its view model factory.
   */
  public final class FullScreenPlayerActivitySubcomponentImpl implements CoreActivityBuilder_BindFullScreenPlayerActivity.FullScreenPlayerActivitySubcomponent {
    public FullScreenPlayerActivitySubcomponentImpl(FullScreenPlayerActivity activity) {}

    @Override
    public void inject(FullScreenPlayerActivity activity) {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      activity.supportFragmentInjector = new DispatchingAndroidInjector<>(mapOfClassOfAndProviderOfFactoryOf, map);
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      activity.factory = new FullScreenPlayerViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the FullScreenPlayerActivity injector.
   */
  public final class FullScreenPlayerActivitySubcomponentBuilder extends CoreActivityBuilder_BindFullScreenPlayerActivity.FullScreenPlayerActivitySubcomponent.Builder {
    public FullScreenPlayerActivity seedInstance;

    public FullScreenPlayerActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<FullScreenPlayerActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, FullScreenPlayerActivity.class);
      return new FullScreenPlayerActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FullScreenPlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the RelatedQuestionActivity injector; build requires a prior seedInstance call
   * like the others.
   */
  public final class RelatedQuestionActivitySubcomponentBuilder extends CoreActivityBuilder_RelatedQuestionActivity.RelatedQuestionActivitySubcomponent.Builder {
    public RelatedQuestionActivity seedInstance;

    public RelatedQuestionActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<RelatedQuestionActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, RelatedQuestionActivity.class);
      // The returned injector type comes from RelatedQuestionActivitySubcomponentImpl, which must
      // accept the seeded activity in its constructor.
      return new RelatedQuestionActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(RelatedQuestionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
