package com.qualafen.core.dagger;

import android.app.Application;
import com.syretro.ui.activities.BlockedListActivity;
import com.syretro.ui.activities.CameraParentActivity;
import com.syretro.ui.activities.CategorySelectionActivity;
import com.syretro.ui.activities.FullScreenPicActivity;
import com.syretro.ui.activities.GalleryAlbumActivity;
import com.syretro.ui.activities.InterestSelectionActivity;
import com.syretro.ui.activities.InviteTopicActivity;
import com.syretro.ui.activities.LanguageSelectionActivity;
import com.syretro.ui.activities.LeaderBoardActivity;
import com.syretro.ui.activities.LeaderBoardTutorialActivity;
import com.syretro.ui.activities.LikersActivity;
import com.syretro.viewmodels.FullScreenPicViewModel;
import com.syretro.viewmodels.InviteViewModel;
import com.syretro.viewmodels.LanguageViewModel;
import com.syretro.viewmodels.LikersViewModel;
import com.syretro.viewmodels.MainActivityViewModel;
import com.syretro.viewmodels.TagFeedViewModel;
import com.syretro.viewmodels.TagViewModel;
import com.qualafen.onboarding.activities.main.MainActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;

import javax.inject.Provider;
import unnamed.AndroidFragmentInjector;
import unnamed.AppUtils2;

/**
 * Dagger component that builds one subcomponent per activity; each builder/impl pair below follows
 * the same shape, so a change to one pair usually has to be repeated for every activity.
 */
public final class DaggerVokalAppComponent implements VokalAppComponent {
    /**
     * Read by every inject method when it builds a view model factory; it must be set before any
     * activity is injected, or the get() call fails on a null provider.
     */
    public Provider<Application> providesApplicationProvider;

    public final class LikersActivitySubcomponentBuilder extends CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent.Builder {
        public LikersActivity seedInstance;

        public LikersActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            // Fails when seedInstance was never called, so build() must come after seedInstance();
            // the check runs before the impl is constructed, so no half-built subcomponent is
            // returned.
            AppUtils2.checkBuilderRequirement(this.seedInstance, LikersActivity.class);
            return new LikersActivitySubcomponentImpl(this.seedInstance);
        }

        /**
         * A null instance throws NullPointerException and leaves any earlier seed untouched; a
         * non-null instance of the wrong type fails the cast with ClassCastException.
         */
        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (LikersActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class LikersActivitySubcomponentImpl implements CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent {
        /**
         * The activity is accepted but not stored; inject() works on the object passed to it, not
         * on this constructor argument.
         */
        public LikersActivitySubcomponentImpl(LikersActivity likersActivity) {
        }

        /**
         * The argument must be a LikersActivity, or the cast throws; fields are overwritten on
         * every call, so injecting twice replaces the earlier injectors and factory.
         */
        public void inject(Object obj) {
            LikersActivity likersActivity = (LikersActivity) obj;
            // Each injection gets a fresh DispatchingAndroidInjector built from the component's
            // factory map and an empty string-keyed map, so only class-keyed fragment bindings can
            // be dispatched to this activity's support fragments.
            likersActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // Framework fragments share the component-level injector instead of a per-activity one
            // like the support fragments get on the line above.
            likersActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // The factory captures the application and repository at injection time; each
            // injection builds a new factory rather than reusing one across activity instances.
            likersActivity.viewModelFactory = new LikersViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    public final class LeaderBoardTutorialActivitySubcomponentBuilder extends CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent.Builder {
        public LeaderBoardTutorialActivity seedInstance;

        public LeaderBoardTutorialActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, LeaderBoardTutorialActivity.class);
            return new LeaderBoardTutorialActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (LeaderBoardTutorialActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class LeaderBoardTutorialActivitySubcomponentImpl implements CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent {
        public LeaderBoardTutorialActivitySubcomponentImpl(LeaderBoardTutorialActivity leaderBoardTutorialActivity) {
        }

        public void inject(Object obj) {
            // This activity gets only the two fragment injectors; it has no view model factory
            // assigned here.
            LeaderBoardTutorialActivity leaderBoardTutorialActivity = (LeaderBoardTutorialActivity) obj;
            leaderBoardTutorialActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            leaderBoardTutorialActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    public final class LeaderBoardActivitySubcomponentBuilder extends CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent.Builder {
        public LeaderBoardActivity seedInstance;

        public LeaderBoardActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, LeaderBoardActivity.class);
            return new LeaderBoardActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (LeaderBoardActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class LeaderBoardActivitySubcomponentImpl implements CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent {
        public LeaderBoardActivitySubcomponentImpl(LeaderBoardActivity leaderBoardActivity) {
        }

        public void inject(Object obj) {
            // Like the tutorial screen, this activity receives the fragment injectors but no view
            // model factory.
            LeaderBoardActivity leaderBoardActivity = (LeaderBoardActivity) obj;
            leaderBoardActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            leaderBoardActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    public final class LanguageSelectionActivitySubcomponentBuilder extends CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Builder {
        public LanguageSelectionActivity seedInstance;

        public LanguageSelectionActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, LanguageSelectionActivity.class);
            return new LanguageSelectionActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (LanguageSelectionActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class LanguageSelectionActivitySubcomponentImpl implements CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent {
        public LanguageSelectionActivitySubcomponentImpl(LanguageSelectionActivity languageSelectionActivity) {
        }

        public void inject(Object obj) {
            LanguageSelectionActivity languageSelectionActivity = (LanguageSelectionActivity) obj;
            languageSelectionActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            languageSelectionActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // Same pattern as the likers screen, with a language view model factory built from the
            // application and repository.
            languageSelectionActivity.viewModelFactory = new LanguageViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    public final class InviteTopicActivitySubcomponentBuilder extends CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent.Builder {
        public InviteTopicActivity seedInstance;

        public InviteTopicActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, InviteTopicActivity.class);
            return new InviteTopicActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (InviteTopicActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class InviteTopicActivitySubcomponentImpl implements CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent {
        public InviteTopicActivitySubcomponentImpl(InviteTopicActivity inviteTopicActivity) {
        }

        public void inject(Object obj) {
            InviteTopicActivity inviteTopicActivity = (InviteTopicActivity) obj;
            inviteTopicActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            inviteTopicActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // The invite screen receives an invite view model factory alongside the two fragment
            // injectors.
            inviteTopicActivity.viewModelFactory = new InviteViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    public final class InterestSelectionActivitySubcomponentBuilder extends CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent.Builder {
        public InterestSelectionActivity seedInstance;

        public InterestSelectionActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, InterestSelectionActivity.class);
            return new InterestSelectionActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (InterestSelectionActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class InterestSelectionActivitySubcomponentImpl implements CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent {
        public InterestSelectionActivitySubcomponentImpl(InterestSelectionActivity interestSelectionActivity) {
        }

        public void inject(Object obj) {
            InterestSelectionActivity interestSelectionActivity = (InterestSelectionActivity) obj;
            interestSelectionActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            interestSelectionActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // This activity is given a TagFeedViewModel factory, not a factory named after the
            // activity; changing the view model type here changes what the activity receives.
            interestSelectionActivity.viewModelFactory = new TagFeedViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    public final class GalleryAlbumActivitySubcomponentBuilder extends CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent.Builder {
        public GalleryAlbumActivity seedInstance;

        public GalleryAlbumActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, GalleryAlbumActivity.class);
            return new GalleryAlbumActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (GalleryAlbumActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class GalleryAlbumActivitySubcomponentImpl implements CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent {
        public GalleryAlbumActivitySubcomponentImpl(GalleryAlbumActivity galleryAlbumActivity) {
        }

        public void inject(Object obj) {
            // Injects only the fragment injectors; no view model factory is set for this activity.
            GalleryAlbumActivity galleryAlbumActivity = (GalleryAlbumActivity) obj;
            galleryAlbumActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            galleryAlbumActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    public final class FullScreenPicActivitySubcomponentBuilder extends CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent.Builder {
        public FullScreenPicActivity seedInstance;

        public FullScreenPicActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, FullScreenPicActivity.class);
            return new FullScreenPicActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (FullScreenPicActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class FullScreenPicActivitySubcomponentImpl implements CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent {
        public FullScreenPicActivitySubcomponentImpl(FullScreenPicActivity fullScreenPicActivity) {
        }

        public void inject(Object obj) {
            FullScreenPicActivity fullScreenPicActivity = (FullScreenPicActivity) obj;
            fullScreenPicActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            fullScreenPicActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // The full-screen picture screen receives its own view model factory, built the same
            // way as the others.
            fullScreenPicActivity.viewModelFactory = new FullScreenPicViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    public final class CategorySelectionActivitySubcomponentBuilder extends CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent.Builder {
        public CategorySelectionActivity seedInstance;

        public CategorySelectionActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, CategorySelectionActivity.class);
            return new CategorySelectionActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (CategorySelectionActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class CategorySelectionActivitySubcomponentImpl implements CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent {
        public CategorySelectionActivitySubcomponentImpl(CategorySelectionActivity categorySelectionActivity) {
        }

        public void inject(Object obj) {
            CategorySelectionActivity categorySelectionActivity = (CategorySelectionActivity) obj;
            categorySelectionActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            categorySelectionActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // The category screen is given a TagViewModel factory rather than one named after the
            // activity.
            categorySelectionActivity.viewModelFactory = new TagViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    public final class CameraParentActivitySubcomponentBuilder extends CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent.Builder {
        public CameraParentActivity seedInstance;

        public CameraParentActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, CameraParentActivity.class);
            return new CameraParentActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (CameraParentActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class CameraParentActivitySubcomponentImpl implements CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent {
        public CameraParentActivitySubcomponentImpl(CameraParentActivity cameraParentActivity) {
        }

        public void inject(Object obj) {
            // Only fragment injectors are assigned; the camera parent gets no view model factory
            // here.
            CameraParentActivity cameraParentActivity = (CameraParentActivity) obj;
            cameraParentActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            cameraParentActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    public final class BlockedListActivitySubcomponentBuilder extends CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent.Builder {
        public BlockedListActivity seedInstance;

        public BlockedListActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, BlockedListActivity.class);
            return new BlockedListActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                this.seedInstance = (BlockedListActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class BlockedListActivitySubcomponentImpl implements CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent {
        public BlockedListActivitySubcomponentImpl(BlockedListActivity blockedListActivity) {
        }

        public void inject(Object obj) {
            // Only fragment injectors are assigned; the blocked list gets no view model factory
            // here.
            BlockedListActivity blockedListActivity = (BlockedListActivity) obj;
            blockedListActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            blockedListActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    /**
     * The builder's parent is named after a splash binding while it seeds a MainActivity; both
     * names have to stay matched to the subcomponent the binding declares.
     */
    public final class MainActivitySubcomponentBuilder extends CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent.Builder {
        public MainActivity seedInstance;

        public MainActivitySubcomponentBuilder() {
        }

        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, MainActivity.class);
            return new MainActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(Object instance) {
            if (instance != null) {
                // The cast pins the seed to MainActivity; passing any other activity type fails
                // here, before build() is reached.
                this.seedInstance = (MainActivity) instance;
                return;
            }
            throw new NullPointerException();
        }
    }

    public final class MainActivitySubcomponentImpl implements CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent {
        public MainActivitySubcomponentImpl(MainActivity mainActivity) {
        }

        public void inject(Object obj) {
            MainActivity mainActivity = (MainActivity) obj;
            mainActivity.supportFragmentInjector = new DispatchingAndroidInjector(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            mainActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // Unlike the other activities, this one stores its factory in mViewModelFactory, so
            // renaming the activity's field means updating this assignment as well.
            mainActivity.mViewModelFactory = new MainActivityViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

}
