package com.qualafen.core.dagger;

import android.app.Application;
import com.syretro.ui.activities.AnswerLeaderboardActivity;
import com.syretro.ui.activities.CategoryBulkFollowActivity;
import com.syretro.ui.activities.CommentListActivity;
import com.syretro.ui.activities.DraftsNDirectQuesActivity;
import com.syretro.ui.activities.FullScreenTextActivity;
import com.syretro.ui.activities.ProfileFieldEditActivity;
import com.syretro.ui.activities.QuestionEditActivity;
import com.syretro.ui.activities.QuestionPostedActivity;
import com.syretro.ui.activities.RelatedQuestionActivity;
import com.syretro.ui.fragments.CameraCaptureFragment;
import com.syretro.ui.fragments.CameraPreviewFragment;
import com.syretro.ui.fragments.GalleryFragment;
import com.syretro.ui.fragments.PlayerReactiveBottomSheetFragment;
import com.syretro.viewmodels.AnswerLeaderboardActivityViewModel;
import com.syretro.viewmodels.CategoryBulkFollowViewModel;
import com.syretro.viewmodels.CommentsViewModel;
import com.syretro.viewmodels.ProfileViewModel;
import com.syretro.viewmodels.QuestionEditViewModel;
import com.qualafen.RelatedQuestions.RelatedQuestionsViewModel;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;

import unnamed.AppUtils2;
import unnamed.Provider;
import unnamed.AndroidFragmentInjector;

/**
 * Holds one builder/implementation pair per activity or fragment type; each pair is the
 * per-instance injector that fills in that screen's fields.
 */
public final class DaggerVokalAppComponent implements VokalAppComponent {

    /**
     * Read in each inject call that builds a view model factory, so it must be set before any of
     * those activities are injected.
     */
    public Provider<Application> providesApplicationProvider;

    /**
     * Builder for the bottom sheet's injector: seedInstance must be called with the fragment
     * before build.
     */
    public final class PlayerReactiveBottomSheetFragmentSubcomponentBuilder
            extends CoreFragmentBuilder_BindPlayerReactiveBottomSheetFragment.PlayerReactiveBottomSheetFragmentSubcomponent.Builder {

        public PlayerReactiveBottomSheetFragment seedInstance;

        public PlayerReactiveBottomSheetFragmentSubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        /**
         * The seed is passed to checkBuilderRequirement before the implementation is constructed,
         * so build is not meant to be called on an unseeded builder.
         */
        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, PlayerReactiveBottomSheetFragment.class);
            return new PlayerReactiveBottomSheetFragmentSubcomponentImpl(this.seedInstance);
        }

        /**
         * The cast runs before the null check, so a wrong type fails with ClassCastException and a
         * null fails with NullPointerException; in both cases the stored seed is left unchanged.
         */
        @Override
        public void seedInstance(Object o) {
            PlayerReactiveBottomSheetFragment fragment = (PlayerReactiveBottomSheetFragment) o;
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = fragment;
        }
    }

    /**
     * Injector for the bottom sheet fragment.
     */
    public final class PlayerReactiveBottomSheetFragmentSubcomponentImpl implements CoreFragmentBuilder_BindPlayerReactiveBottomSheetFragment.PlayerReactiveBottomSheetFragmentSubcomponent {
        public PlayerReactiveBottomSheetFragmentSubcomponentImpl(PlayerReactiveBottomSheetFragment instance) {
        }

        /**
         * Only casts the argument, so passing anything other than this fragment type throws
         * ClassCastException and no fields are written.
         */
        @Override
        public void inject(Object object) {
            PlayerReactiveBottomSheetFragment fragment = (PlayerReactiveBottomSheetFragment) object;
        }
    }

    /**
     * Builder for the gallery fragment's injector; it follows the same seeding rule as the other
     * builders.
     */
    public final class GalleryFragmentSubcomponentBuilder
            extends CoreFragmentBuilder_BindGalleryFragment.GalleryFragmentSubcomponent.Builder {

        public GalleryFragment seedInstance;

        public GalleryFragmentSubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        /**
         * The seed has to be present here, because the check comes before the implementation is
         * built.
         */
        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, GalleryFragment.class);
            return new GalleryFragmentSubcomponentImpl(this.seedInstance);
        }

        /**
         * A null argument throws before the field is written, so an earlier valid seed survives a
         * failed call.
         */
        @Override
        public void seedInstance(Object o) {
            GalleryFragment fragment = (GalleryFragment) o;
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = fragment;
        }
    }

    /**
     * Injector for the gallery fragment.
     */
    public final class GalleryFragmentSubcomponentImpl implements CoreFragmentBuilder_BindGalleryFragment.GalleryFragmentSubcomponent {
        public GalleryFragmentSubcomponentImpl(GalleryFragment instance) {
        }

        /**
         * A new child injector is created on every call, so injecting the same fragment twice
         * replaces the earlier instance.
         */
        @Override
        public void inject(Object object) {
            GalleryFragment fragment = (GalleryFragment) object;

            // The first map comes from getMapOfClassOfAndProviderOfFactoryOf, and the second map
            // is empty. Child fragments can therefore only be injected for classes the first map
            // lists.
            fragment.childFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }
    }

    /**
     * Builder for the camera preview fragment's injector.
     */
    public final class CameraPreviewFragmentSubcomponentBuilder
            extends CoreFragmentBuilder_BindCameraPreviewFragment.CameraPreviewFragmentSubcomponent.Builder {

        public CameraPreviewFragment seedInstance;

        public CameraPreviewFragmentSubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        /**
         * The seed is checked before use, the same as in every other builder here.
         */
        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, CameraPreviewFragment.class);
            return new CameraPreviewFragmentSubcomponentImpl(this.seedInstance);
        }

        /**
         * The cast comes first, then the null check, then the store.
         */
        @Override
        public void seedInstance(Object o) {
            CameraPreviewFragment fragment = (CameraPreviewFragment) o;
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = fragment;
        }
    }

    /**
     * Injector for the camera preview fragment.
     */
    public final class CameraPreviewFragmentSubcomponentImpl implements CoreFragmentBuilder_BindCameraPreviewFragment.CameraPreviewFragmentSubcomponent {
        public CameraPreviewFragmentSubcomponentImpl(CameraPreviewFragment instance) {
        }

        /**
         * This sets only the child fragment injector, the same as the gallery and capture
         * fragments.
         */
        @Override
        public void inject(Object object) {
            CameraPreviewFragment fragment = (CameraPreviewFragment) object;

            fragment.childFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }
    }

    /**
     * Builder for the camera capture fragment's injector.
     */
    public final class CameraCaptureFragmentSubcomponentBuilder
            extends CoreFragmentBuilder_BindCameraCaptureFragment.CameraCaptureFragmentSubcomponent.Builder {

        public CameraCaptureFragment seedInstance;

        public CameraCaptureFragmentSubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        /**
         * seedInstance must already have been called with a non-null fragment.
         */
        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, CameraCaptureFragment.class);
            return new CameraCaptureFragmentSubcomponentImpl(this.seedInstance);
        }

        /**
         * A null argument throws NullPointerException, and the previous seed is kept.
         */
        @Override
        public void seedInstance(Object o) {
            CameraCaptureFragment fragment = (CameraCaptureFragment) o;
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = fragment;
        }
    }

    /**
     * Injector for the camera capture fragment.
     */
    public final class CameraCaptureFragmentSubcomponentImpl implements CoreFragmentBuilder_BindCameraCaptureFragment.CameraCaptureFragmentSubcomponent {
        public CameraCaptureFragmentSubcomponentImpl(CameraCaptureFragment instance) {
        }

        /**
         * A fresh DispatchingAndroidInjector is built on each call, and the two maps are combined
         * the same way as for the other fragments.
         */
        @Override
        public void inject(Object object) {
            CameraCaptureFragment fragment = (CameraCaptureFragment) object;

            fragment.childFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
        }
    }

    /**
     * Builder for the injector of the screen shown after a question is posted.
     */
    public final class QuestionPostedActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindQuestionPostedActivity.QuestionPostedActivitySubcomponent.Builder {

        public QuestionPostedActivity seedInstance;

        public QuestionPostedActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        /**
         * This returns an activity injector through the same AndroidFragmentInjector type that the
         * fragment builders use.
         */
        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(seedInstance, QuestionPostedActivity.class);
            return new QuestionPostedActivitySubcomponentImpl(seedInstance);
        }

        /**
         * Null seeds are rejected here rather than at build time.
         */
        @Override
        public void seedInstance(Object o) {
            QuestionPostedActivity activity = (QuestionPostedActivity) o;
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the question posted activity; it sets no view model factory.
     */
    public final class QuestionPostedActivitySubcomponentImpl implements CoreActivityBuilder_BindQuestionPostedActivity.QuestionPostedActivitySubcomponent {
        public QuestionPostedActivitySubcomponentImpl(QuestionPostedActivity instance) {
        }

        /**
         * Two fields are set: the support-library fragment injector and the framework fragment
         * injector.
         */
        @Override
        public void inject(Object object) {
            QuestionPostedActivity fragment = (QuestionPostedActivity) object;

            // This creates a new dispatcher per injection, while the framework injector on the
            // next step comes from a shared helper.
            fragment.supportFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // Fragments from the platform fragment API are routed through
            // getDispatchingAndroidInjectorOfFragment, and support fragments use the field above.
            fragment.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();
        }
    }

    /**
     * Builder for the question edit activity's injector.
     */
    public final class QuestionEditActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindQuestionEditActivity.QuestionEditActivitySubcomponent.Builder {

        public QuestionEditActivity seedInstance;

        public QuestionEditActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(seedInstance, QuestionEditActivity.class);
            return new QuestionEditActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(Object o) {
            QuestionEditActivity activity = (QuestionEditActivity) o;
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the question edit activity.
     */
    public final class QuestionEditActivitySubcomponentImpl implements CoreActivityBuilder_BindQuestionEditActivity.QuestionEditActivitySubcomponent {
        public QuestionEditActivitySubcomponentImpl(QuestionEditActivity instance) {
        }

        /**
         * The order of the three assignments does not matter here, but the factory needs
         * providesApplicationProvider to be set first.
         */
        @Override
        public void inject(Object object) {
            QuestionEditActivity fragment = (QuestionEditActivity) object;

            fragment.supportFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            fragment.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // Each call builds a new factory from the current Application and getVokalRepository,
            // so activities never share one factory object.
            fragment.viewModelFactory = new QuestionEditViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Builder for the bulk category follow activity's injector.
     */
    public final class CategoryBulkFollowActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindCategoryBulkFollowActivity.CategoryBulkFollowActivitySubcomponent.Builder {

        public CategoryBulkFollowActivity seedInstance;

        public CategoryBulkFollowActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(seedInstance, CategoryBulkFollowActivity.class);
            return new CategoryBulkFollowActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(Object o) {
            CategoryBulkFollowActivity activity = (CategoryBulkFollowActivity) o;
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the bulk category follow activity.
     */
    public final class CategoryBulkFollowActivitySubcomponentImpl implements CoreActivityBuilder_BindCategoryBulkFollowActivity.CategoryBulkFollowActivitySubcomponent {
        public CategoryBulkFollowActivitySubcomponentImpl(CategoryBulkFollowActivity instance) {
        }

        @Override
        public void inject(Object object) {
            CategoryBulkFollowActivity fragment = (CategoryBulkFollowActivity) object;

            fragment.supportFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            fragment.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The factory takes the same two arguments as every other view model factory in this
            // component: the Application and the repository.
            fragment.viewModelFactory = new CategoryBulkFollowViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Builder for the drafts and direct questions activity's injector.
     */
    public final class DraftsNDirectQuesActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindDraftsNDirectQuestionActivity.DraftsNDirectQuesActivitySubcomponent.Builder {

        public DraftsNDirectQuesActivity seedInstance;

        public DraftsNDirectQuesActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(seedInstance, DraftsNDirectQuesActivity.class);
            return new DraftsNDirectQuesActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(Object o) {
            DraftsNDirectQuesActivity activity = (DraftsNDirectQuesActivity) o;
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the drafts and direct questions activity; only the two fragment injectors are
     * set.
     */
    public final class DraftsNDirectQuesActivitySubcomponentImpl implements CoreActivityBuilder_BindDraftsNDirectQuestionActivity.DraftsNDirectQuesActivitySubcomponent {
        public DraftsNDirectQuesActivitySubcomponentImpl(DraftsNDirectQuesActivity instance) {
        }

        @Override
        public void inject(Object object) {
            DraftsNDirectQuesActivity fragment = (DraftsNDirectQuesActivity) object;

            fragment.supportFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            fragment.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();
        }
    }

    /**
     * Builder for the profile field edit activity's injector.
     */
    public final class ProfileFieldEditActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindProfileFieldEditActivity.ProfileFieldEditActivitySubcomponent.Builder {

        public ProfileFieldEditActivity seedInstance;

        public ProfileFieldEditActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(seedInstance, ProfileFieldEditActivity.class);
            return new ProfileFieldEditActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(Object o) {
            ProfileFieldEditActivity activity = (ProfileFieldEditActivity) o;
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the profile field edit activity.
     */
    public final class ProfileFieldEditActivitySubcomponentImpl implements CoreActivityBuilder_BindProfileFieldEditActivity.ProfileFieldEditActivitySubcomponent {
        public ProfileFieldEditActivitySubcomponentImpl(ProfileFieldEditActivity instance) {
        }

        @Override
        public void inject(Object object) {
            ProfileFieldEditActivity fragment = (ProfileFieldEditActivity) object;

            fragment.supportFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            fragment.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The profile view model factory is used for this field editing screen as well.
            fragment.viewModelFactory = new ProfileViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Builder for the full screen text activity's injector.
     */
    public final class FullScreenTextActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindFullScreenTextActivity.FullScreenTextActivitySubcomponent.Builder {

        public FullScreenTextActivity seedInstance;

        public FullScreenTextActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(seedInstance, FullScreenTextActivity.class);
            return new FullScreenTextActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(Object o) {
            FullScreenTextActivity activity = (FullScreenTextActivity) o;
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the full screen text activity; it has no view model factory.
     */
    public final class FullScreenTextActivitySubcomponentImpl implements CoreActivityBuilder_BindFullScreenTextActivity.FullScreenTextActivitySubcomponent {
        public FullScreenTextActivitySubcomponentImpl(FullScreenTextActivity instance) {
        }

        @Override
        public void inject(Object object) {
            FullScreenTextActivity fragment = (FullScreenTextActivity) object;

            fragment.supportFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            fragment.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();
        }
    }

    /**
     * Builder for the answer leaderboard activity's injector.
     */
    public final class AnswerLeaderboardActivitySubcomponentBuilder
            extends CoreActivityBuilder_AnswerLeaderboardActivity.AnswerLeaderboardActivitySubcomponent.Builder {

        public AnswerLeaderboardActivity seedInstance;

        public AnswerLeaderboardActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(seedInstance, AnswerLeaderboardActivity.class);
            return new AnswerLeaderboardActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(Object o) {
            AnswerLeaderboardActivity activity = (AnswerLeaderboardActivity) o;
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the answer leaderboard activity.
     */
    public final class AnswerLeaderboardActivitySubcomponentImpl implements CoreActivityBuilder_AnswerLeaderboardActivity.AnswerLeaderboardActivitySubcomponent {
        public AnswerLeaderboardActivitySubcomponentImpl(AnswerLeaderboardActivity instance) {
        }

        @Override
        public void inject(Object object) {
            AnswerLeaderboardActivity fragment = (AnswerLeaderboardActivity) object;

            fragment.supportFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            fragment.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The Application is read from the provider again on every injection instead of being
            // kept in a field.
            fragment.viewModelFactory = new AnswerLeaderboardActivityViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Builder for the comment list activity's injector.
     */
    public final class CommentListActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindCommentListActivity.CommentListActivitySubcomponent.Builder {

        public CommentListActivity seedInstance;

        public CommentListActivitySubcomponentBuilder(DaggerVokalAppComponent$1 o) {
        }

        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(seedInstance, CommentListActivity.class);
            return new CommentListActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(Object o) {
            CommentListActivity activity = (CommentListActivity) o;
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the comment list activity.
     */
    public final class CommentListActivitySubcomponentImpl implements CoreActivityBuilder_BindCommentListActivity.CommentListActivitySubcomponent {
        public CommentListActivitySubcomponentImpl(CommentListActivity instance) {
        }

        @Override
        public void inject(Object object) {
            CommentListActivity fragment = (CommentListActivity) object;

            fragment.supportFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            fragment.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The factory here is CommentsViewModel.Factory, and it is built with the same
            // arguments as the others.
            fragment.viewModelFactory = new CommentsViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Injector for the related question activity; unlike the other screens, no builder for it
     * appears in this class.
     */
    public final class RelatedQuestionActivitySubcomponentImpl implements CoreActivityBuilder_RelatedQuestionActivity.RelatedQuestionActivitySubcomponent {
        public RelatedQuestionActivitySubcomponentImpl(RelatedQuestionActivity instance) {
        }

        @Override
        public void inject(Object object) {
            RelatedQuestionActivity fragment = (RelatedQuestionActivity) object;

            fragment.supportFragmentInjector = new DispatchingAndroidInjector<>(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            fragment.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The view model factory here comes from the RelatedQuestions package rather than the
            // shared viewmodels package.
            fragment.viewModelFactory = new RelatedQuestionsViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }
}
