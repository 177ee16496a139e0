/*
 * Wires dependency injection for the app's activities and fragments through the dagger-android
 * dispatch mechanism. initialize builds the shared providers once. inject(SyreTroApplication) then
 * gives the application several DispatchingAndroidInjector objects over a 76-entry table that maps
 * each screen class to a provider of a fresh subcomponent builder. For each screen the dispatcher
 * calls provider.get(), then AndroidInjector.Builder.create, which runs seedInstance followed by
 * build, and finally inject on the returned impl. Each inject rebuilds the table and writes
 * fragment injectors, plus, where the screen has one, a view-model factory made from the
 * Application and a new VokalRepository. The static Builder at the end must be given the
 * application before build.
 */
package com.qualafen.core.dagger;

import android.app.Application;
import android.content.Context;

import com.syretro.SyreTroApplication;
import com.syretro.data.viewmodel.DraftsViewModel;
import com.syretro.ui.activities.AnswerLeaderboardActivity;
import com.syretro.ui.activities.AskQuestionActivity;
import com.syretro.ui.activities.BaseActivity;
import com.syretro.ui.activities.BlockedListActivity;
import com.syretro.ui.activities.CameraParentActivity;
import com.syretro.ui.activities.CategoryBulkFollowActivity;
import com.syretro.ui.activities.CategorySelectionActivity;
import com.syretro.ui.activities.CommentListActivity;
import com.syretro.ui.activities.DraftsNDirectQuesActivity;
import com.syretro.ui.activities.EditProfileActivity;
import com.syretro.ui.activities.FollowersActivity;
import com.syretro.ui.activities.FullScreenPicActivity;
import com.syretro.ui.activities.FullScreenPlayerActivity;
import com.syretro.ui.activities.FullScreenTextActivity;
import com.syretro.ui.activities.GalleryAlbumActivity;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.InterestSelectionActivity;
import com.syretro.ui.activities.InviteTopicActivity;
import com.syretro.ui.activities.LanguageSelectionActivity;
import com.syretro.ui.activities.LeaderBoardActivity;
import com.syretro.ui.activities.LeaderBoardTutorialActivity;
import com.syretro.ui.activities.LikersActivity;
import com.syretro.ui.activities.MediaTrimActivity;
import com.syretro.ui.activities.NotificationsHistoryActivity;
import com.syretro.ui.activities.PlayerReactiveActivity;
import com.syretro.ui.activities.ProfileFieldEditActivity;
import com.syretro.ui.activities.PublicProfileActivity;
import com.syretro.ui.activities.QuestionDetailsActivity;
import com.syretro.ui.activities.QuestionEditActivity;
import com.syretro.ui.activities.QuestionPostedActivity;
import com.syretro.ui.activities.QuestionPostedFragment;
import com.syretro.ui.activities.RelatedQuestionActivity;
import com.syretro.ui.activities.ReportActivity;
import com.syretro.ui.activities.SearchActivity;
import com.syretro.ui.activities.SettingsActivity;
import com.syretro.ui.activities.ShareContainerActivity;
import com.syretro.ui.activities.SimilarQuestionsActivity;
import com.syretro.ui.activities.TagDetailsActivity;
import com.syretro.ui.activities.UserStatsActivity;
import com.syretro.ui.activities.WebViewActivity;
import com.syretro.ui.activities.YoutubePlayerActivity;
import com.syretro.ui.fragments.AllTimeLeaderboardFragment;
import com.syretro.ui.fragments.AnswerLeaderboardFragment;
import com.syretro.ui.fragments.AnswererTypeLeaderboardFragment;
import com.syretro.ui.fragments.AskQuestionFragment;
import com.syretro.ui.fragments.BaseFragment;
import com.syretro.ui.fragments.CameraCaptureFragment;
import com.syretro.ui.fragments.CameraPreviewFragment;
import com.syretro.ui.fragments.DirectQuestionFragment;
import com.syretro.ui.fragments.DispatchFeedFragment;
import com.syretro.ui.fragments.DraftsFragment;
import com.syretro.ui.fragments.FeedFragment;
import com.syretro.ui.fragments.FollowersFragment;
import com.syretro.ui.fragments.GalleryFragment;
import com.syretro.ui.fragments.HomeFragment;
import com.syretro.ui.fragments.LeaderBoardDetailsFragment;
import com.syretro.ui.fragments.MoreInfoFragment;
import com.syretro.ui.fragments.MyChannelEditorFragment;
import com.syretro.ui.fragments.PlayerReactiveBottomSheetFragment;
import com.syretro.ui.fragments.PlayerReactiveFragment;
import com.syretro.ui.fragments.ProfileFragment;
import com.syretro.ui.fragments.RecordAudioBottomSheetFragment;
import com.syretro.ui.fragments.RecordCommentBottomSheetFragment;
import com.syretro.ui.fragments.ShareDialogFragment;
import com.syretro.ui.fragments.ShareVideoFragment;
import com.syretro.ui.fragments.SimilarAnswerableQuestionFragment;
import com.syretro.ui.fragments.UserTopicsFragment;
import com.syretro.ui.fragments.UserVokesFragment;
import com.syretro.ui.fragments.YourPointsFragment;
import com.syretro.viewmodels.AnswerLeaderboardActivityViewModel;
import com.syretro.viewmodels.AnswerLeaderboardViewModel;
import com.syretro.viewmodels.AnswerRecordingViewModel;
import com.syretro.viewmodels.AnswererTypeLeaderboardViewModel;
import com.syretro.viewmodels.CategoryBulkFollowViewModel;
import com.syretro.viewmodels.ChannelEditorViewModel;
import com.syretro.viewmodels.CommentsViewModel;
import com.syretro.viewmodels.DirectQuesViewModel;
import com.syretro.viewmodels.DispatchFragmentViewModel;
import com.syretro.viewmodels.FollowFeedViewModel;
import com.syretro.viewmodels.FollowersViewModel;
import com.syretro.viewmodels.FullScreenPicViewModel;
import com.syretro.viewmodels.FullScreenPlayerViewModel;
import com.syretro.viewmodels.HomeActivityViewModel;
import com.syretro.viewmodels.HomeViewModel;
import com.syretro.viewmodels.InviteViewModel;
import com.syretro.viewmodels.LanguageViewModel;
import com.syretro.viewmodels.LikersViewModel;
import com.syretro.viewmodels.MainActivityViewModel;
import com.syretro.viewmodels.NotificationsViewModel;
import com.syretro.viewmodels.ProfileViewModel;
import com.syretro.viewmodels.QuestionCreationViewModel;
import com.syretro.viewmodels.QuestionEditViewModel;
import com.syretro.viewmodels.SearchViewModel;
import com.syretro.viewmodels.SimilarAnswerableQuestionsViewModel;
import com.syretro.viewmodels.SimilarQuestionViewModel;
import com.syretro.viewmodels.TagDetailsViewModel;
import com.syretro.viewmodels.TagFeedViewModel;
import com.syretro.viewmodels.TagViewModel;
import com.syretro.viewmodels.TopicDetailsViewModel;
import com.syretro.viewmodels.TopicsViewModel;
import com.syretro.viewmodels.UserContentsViewModel;
import com.qualafen.AnswerRecording.AnswerRecordingActivity;
import com.qualafen.AnswerRecording.AudioAnswerFragment;
import com.qualafen.AnswerRecording.TextAnswerFragment;
import com.qualafen.AnswerRecording.VideoAnswerFragment;
import com.qualafen.RelatedQuestions.RelatedQuestionsViewModel;
import com.qualafen.core.interceptor.AuthTokenRefreshInterceptor;
import com.qualafen.core.interceptor.AuthTokenRefreshInterceptor_Factory;
import com.qualafen.core.network.CoreAPIs;
import com.qualafen.core.network.CoreRetrofitManager;
import com.qualafen.core.network.CoreRetrofitManager_Factory;
import com.qualafen.core.network.NewFeedAPIs;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.onboarding.Otp.OTPActivity;
import com.qualafen.onboarding.Otp.OTPViewModel;
import com.qualafen.onboarding.activities.main.MainActivity;
import com.qualafen.onboarding.activities.welcome.WelcomeActivity;
import com.qualafen.onboarding.activities.welcome.WelcomeActivityViewModel;
import com.qualafen.tag.activities.SearchCreationTagsActivity;
import com.qualafen.tag.activities.SearchCreationTagsActivityViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import unnamed.AudioPlayer;
import unnamed.InjectingBottomSheetFragment;

/**
 * Raw Map types are used throughout, so the unchecked warnings are suppressed class-wide. Wrong
 * key or value types in the factory map are not caught at compile time.
 */
/**
 * Component holding the per-fragment subcomponents and builders; each builder takes one fragment
 * through seedInstance and returns an injector from build, and each injector fills that fragment's
 * fields in inject.
 */
/**
 * Holds one builder/implementation pair per activity or fragment type; each pair is the
 * per-instance injector that fills in that screen's fields.
 */
/**
 * Dagger component for the app: each activity type gets a SubcomponentBuilder that is seeded with
 * the instance and a SubcomponentImpl that fills that activity's injected fields from the
 * component's shared bindings.
 */
/**
 * Dagger component for the app: one nested Impl/Builder pair per activity, and each pair produces
 * that activity's member injector. Activities that are not listed here, or whose Impl is absent,
 * cannot be injected through this component.
 */
/**
 * Dagger component that builds one subcomponent per activity; each builder/impl pair below follows
 * the same shape, so a change to one pair usually has to be repeated for every activity.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerVokalAppComponent
        implements VokalAppComponent {
    // Each provider hands out a fresh subcomponent builder for its activity.
    public Provider<CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent.Builder>() {
                // The first provider field is stored under the MainActivity key, even though its
                // builder type is declared under CoreActivityBuilder_BindSplashActivity. get() is
                // what the dispatcher calls each time that class is looked up.
                @Override
                public CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent.Builder get() {
                    // A new builder is returned on every call so that seeds stay apart. Builders
                    // keep the seeded activity in a mutable field, so a single shared builder
                    // would still hold the previous activity when the next build ran.
                    return new MainActivitySubcomponentBuilder();
                }
            };
    // Looked up for BlockedListActivity. The injector it leads to writes only the support and
    // framework fragment injectors, with no view-model factory.
    public Provider<CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent.Builder> blockedListActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent.Builder get() {
                    return new BlockedListActivitySubcomponentBuilder();
                }
            };
    // Looked up for CameraParentActivity. Like the blocked list, its injector writes the two
    // fragment injectors and nothing else.
    public Provider<CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent.Builder> cameraParentActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent.Builder get() {
                    return new CameraParentActivitySubcomponentBuilder();
                }
            };
    // Looked up for CategorySelectionActivity. Its injector sets a TagViewModel.Factory, the same
    // factory type that TagDetailsActivity receives in tagViewModelFactory.
    public Provider<CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent.Builder> categorySelectionActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent.Builder get() {
                    return new CategorySelectionActivitySubcomponentBuilder();
                }
            };
    // Looked up for FullScreenPicActivity. Its injector adds a FullScreenPicViewModel.Factory
    // built from the application and a newly created repository.
    public Provider<CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent.Builder> fullScreenPicActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent.Builder get() {
                    return new FullScreenPicActivitySubcomponentBuilder();
                }
            };
    // Looked up for GalleryAlbumActivity, which receives only fragment injectors. GalleryFragment
    // has its own provider among the fragment entries.
    public Provider<CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent.Builder> galleryAlbumActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent.Builder get() {
                    return new GalleryAlbumActivitySubcomponentBuilder();
                }
            };
    // Looked up for InterestSelectionActivity. Its injector supplies a TagFeedViewModel.Factory
    // rather than a factory named after the activity.
    public Provider<CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent.Builder> interestSelectionActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent.Builder get() {
                    return new InterestSelectionActivitySubcomponentBuilder();
                }
            };
    // Looked up for InviteTopicActivity. Its injector stores an InviteViewModel.Factory in
    // viewModelFactory next to the two fragment injectors.
    public Provider<CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent.Builder> inviteTopicActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent.Builder get() {
                    return new InviteTopicActivitySubcomponentBuilder();
                }
            };
    // Looked up for LanguageSelectionActivity. It receives a LanguageViewModel.Factory, the same
    // factory type that SettingsActivity is given.
    public Provider<CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Builder> languageSelectionActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Builder get() {
                    return new LanguageSelectionActivitySubcomponentBuilder();
                }
            };
    // Looked up for LeaderBoardActivity, which gets only fragment injectors. The leaderboard
    // view-model factories go to the leaderboard fragments instead.
    public Provider<CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent.Builder> leaderBoardActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent.Builder get() {
                    return new LeaderBoardActivitySubcomponentBuilder();
                }
            };
    // Looked up for LeaderBoardTutorialActivity. Its injector writes the two fragment injectors
    // and no factory.
    public Provider<CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent.Builder> leaderBoardTutorialActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent.Builder get() {
                    return new LeaderBoardTutorialActivitySubcomponentBuilder();
                }
            };
    // Looked up for LikersActivity. Its injector sets a LikersViewModel.Factory in
    // viewModelFactory.
    public Provider<CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent.Builder> likersActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent.Builder get() {
                    return new LikersActivitySubcomponentBuilder();
                }
            };
    // Looked up for NotificationsHistoryActivity. Its injector adds a
    // NotificationsViewModel.Factory after the two fragment injectors.
    public Provider<CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent.Builder> notificationsHistoryActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent.Builder get() {
                    return new NotificationsHistoryActivitySubcomponentBuilder();
                }
            };
    // Looked up for PlayerReactiveActivity, which gets only fragment injectors.
    // PlayerReactiveFragment and its bottom sheet have separate providers among the fragment
    // entries.
    public Provider<CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent.Builder> playerReactiveActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent.Builder get() {
                    return new PlayerReactiveActivitySubcomponentBuilder();
                }
            };
    // Looked up for ReportActivity. Its injector sets no view-model factory.
    public Provider<CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent.Builder> reportActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent.Builder get() {
                    return new ReportActivitySubcomponentBuilder();
                }
            };
    // Looked up for SearchActivity. It receives a SearchViewModel.Factory.
    public Provider<CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent.Builder get() {
                    return new SearchActivitySubcomponentBuilder();
                }
            };
    // Looked up for ShareContainerActivity, which gets fragment injectors only.
    // ShareDialogFragment and ShareVideoFragment are keyed separately and their injectors write
    // nothing.
    public Provider<CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent.Builder> shareContainerActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent.Builder get() {
                    return new ShareContainerActivitySubcomponentBuilder();
                }
            };
    // Looked up for TagDetailsActivity. It is the one activity whose injector fills two factory
    // fields, detailsViewModelFactory and tagViewModelFactory.
    public Provider<CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent.Builder> tagDetailsActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent.Builder get() {
                    return new TagDetailsActivitySubcomponentBuilder();
                }
            };
    // The builder type is declared under CoreActivityBuilder_BindTitleSelectionActivity, but the
    // table stores this provider under SimilarQuestionsActivity. Its injector sets a
    // SimilarQuestionViewModel.Factory.
    public Provider<CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent.Builder> similarQuestionsActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent.Builder get() {
                    return new SimilarQuestionsActivitySubcomponentBuilder();
                }
            };
    // Looked up for UserStatsActivity. Only the two fragment injectors are written.
    public Provider<CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent.Builder> userStatsActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent.Builder get() {
                    return new UserStatsActivitySubcomponentBuilder();
                }
            };
    // Declared under CoreActivityBuilder_BindVideoTrimActivity but stored under MediaTrimActivity.
    // Its injector writes fragment injectors only.
    public Provider<CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent.Builder> mediaTrimActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent.Builder get() {
                    return new MediaTrimActivitySubcomponentBuilder();
                }
            };
    // Looked up for WebViewActivity. Its injector writes fragment injectors only.
    public Provider<CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent.Builder get() {
                    return new WebViewActivitySubcomponentBuilder();
                }
            };
    // Declared under CoreActivityBuilder_BindYourOpinionActivity but keyed by AskQuestionActivity.
    // The QuestionCreationViewModel factory goes to AskQuestionFragment, which is keyed
    // separately, not to this activity.
    public Provider<CoreActivityBuilder_BindYourOpinionActivity$AskQuestionActivitySubcomponent.Builder> askQuestionActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindYourOpinionActivity$AskQuestionActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindYourOpinionActivity$AskQuestionActivitySubcomponent.Builder get() {
                    return new AskQuestionActivitySubcomponentBuilder();
                }
            };
    // Looked up for YoutubePlayerActivity. The builder still requires a seed, even though the
    // resulting inject writes no field.
    public Provider<CoreActivityBuilder_BindYoutubePlayerActivity$YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindYoutubePlayerActivity$YoutubePlayerActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindYoutubePlayerActivity$YoutubePlayerActivitySubcomponent.Builder get() {
                    return new YoutubePlayerActivitySubcomponentBuilder();
                }
            };
    // Looked up for EditProfileActivity. Its injector writes a ProfileViewModel.Factory into
    // profileViewModelFactory rather than viewModelFactory.
    public Provider<CoreActivityBuilder_BindEditProfileActivity$EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindEditProfileActivity$EditProfileActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindEditProfileActivity$EditProfileActivitySubcomponent.Builder get() {
                    return new EditProfileActivitySubcomponentBuilder();
                }
            };
    // Looked up for FollowersActivity, which gets only fragment injectors. FollowersFragment has
    // its own provider that supplies a FollowersViewModel factory.
    public Provider<CoreActivityBuilder_BindFollowersActivity$FollowersActivitySubcomponent.Builder> followersActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindFollowersActivity$FollowersActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindFollowersActivity$FollowersActivitySubcomponent.Builder get() {
                    return new FollowersActivitySubcomponentBuilder();
                }
            };
    // Looked up for FullScreenPlayerActivity. Its injector adds a
    // FullScreenPlayerViewModel.Factory.
    public Provider<CoreActivityBuilder_BindFullScreenPlayerActivity$FullScreenPlayerActivitySubcomponent.Builder> fullScreenPlayerActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindFullScreenPlayerActivity$FullScreenPlayerActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindFullScreenPlayerActivity$FullScreenPlayerActivitySubcomponent.Builder get() {
                    return new FullScreenPlayerActivitySubcomponentBuilder();
                }
            };
    // Looked up for HomeActivity. Its factory is HomeActivityViewModel.Factory, a different type
    // from the HomeViewModel.Factory that HomeFragment receives.
    public Provider<CoreActivityBuilder_BindHomeActivity$HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindHomeActivity$HomeActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindHomeActivity$HomeActivitySubcomponent.Builder get() {
                    return new HomeActivitySubcomponentBuilder();
                }
            };
    // Looked up for OTPActivity. Its injector writes an OTPViewModel.Factory into the field
    // mFactory.
    public Provider<CoreActivityBuilder_BindOTPActivity$OTPActivitySubcomponent.Builder> oTPActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindOTPActivity$OTPActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindOTPActivity$OTPActivitySubcomponent.Builder get() {
                    return new OTPActivitySubcomponentBuilder();
                }
            };
    // Looked up for PublicProfileActivity. Its injector supplies a UserContentsViewModel.Factory,
    // the type UserVokesFragment also receives.
    public Provider<CoreActivityBuilder_BindPublicProfileActivity$PublicProfileActivitySubcomponent.Builder> publicProfileActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindPublicProfileActivity$PublicProfileActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindPublicProfileActivity$PublicProfileActivitySubcomponent.Builder get() {
                    return new PublicProfileActivitySubcomponentBuilder();
                }
            };
    // Looked up for QuestionDetailsActivity. It receives a TopicDetailsViewModel.Factory.
    public Provider<CoreActivityBuilder_BindQuestionDetailsActivity$QuestionDetailsActivitySubcomponent.Builder> questionDetailsActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindQuestionDetailsActivity$QuestionDetailsActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindQuestionDetailsActivity$QuestionDetailsActivitySubcomponent.Builder get() {
                    return new QuestionDetailsActivitySubcomponentBuilder();
                }
            };
    // Looked up for SettingsActivity. Its injector uses LanguageViewModel.Factory, like the
    // language selection screen.
    public Provider<CoreActivityBuilder_BindSettingsActivity$SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindSettingsActivity$SettingsActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindSettingsActivity$SettingsActivitySubcomponent.Builder get() {
                    return new SettingsActivitySubcomponentBuilder();
                }
            };
    // Keyed by BaseActivity itself. The dispatcher matches the runtime class of the instance it is
    // given, so a subclass of BaseActivity never resolves to this entry and needs its own key.
    public Provider<CoreActivityBuilder_BindBaseActivity$BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindBaseActivity$BaseActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindBaseActivity$BaseActivitySubcomponent.Builder get() {
                    return new BaseActivitySubcomponentBuilder();
                }
            };
    // Looked up for WelcomeActivity. Its factory field is named factory and receives a
    // WelcomeActivityViewModel.Factory.
    public Provider<CoreActivityBuilder_BindWelcomeActivity$WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindWelcomeActivity$WelcomeActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindWelcomeActivity$WelcomeActivitySubcomponent.Builder get() {
                    return new WelcomeActivitySubcomponentBuilder();
                }
            };
    // Looked up for SearchCreationTagsActivity. A SearchCreationTagsActivityViewModel.Factory goes
    // into its factory field.
    public Provider<CoreActivityBuilder_SearchCreationTagsActivity$SearchCreationTagsActivitySubcomponent.Builder> searchCreationTagsActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_SearchCreationTagsActivity$SearchCreationTagsActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_SearchCreationTagsActivity$SearchCreationTagsActivitySubcomponent.Builder get() {
                    return new SearchCreationTagsActivitySubcomponentBuilder();
                }
            };
    // Looked up for AnswerRecordingActivity. It gets an AnswerRecordingViewModel.Factory, the same
    // type VideoAnswerFragment receives in mVMFactory.
    public Provider<CoreActivityBuilder_AnswerRecordingActivity$AnswerRecordingActivitySubcomponent.Builder> answerRecordingActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_AnswerRecordingActivity$AnswerRecordingActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_AnswerRecordingActivity$AnswerRecordingActivitySubcomponent.Builder get() {
                    return new AnswerRecordingActivitySubcomponentBuilder();
                }
            };
    // Looked up for RelatedQuestionActivity. Its factory type comes from the RelatedQuestions
    // package, not from the shared viewmodels package.
    public Provider<CoreActivityBuilder_RelatedQuestionActivity$RelatedQuestionActivitySubcomponent.Builder> relatedQuestionActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_RelatedQuestionActivity$RelatedQuestionActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_RelatedQuestionActivity$RelatedQuestionActivitySubcomponent.Builder get() {
                    return new RelatedQuestionActivitySubcomponentBuilder();
                }
            };
    // Looked up for CommentListActivity. The injector writes a CommentsViewModel.Factory to
    // mViewModelFactory.
    public Provider<CoreActivityBuilder_BindCommentListActivity$CommentListActivitySubcomponent.Builder> commentListActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindCommentListActivity$CommentListActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindCommentListActivity$CommentListActivitySubcomponent.Builder get() {
                    return new CommentListActivitySubcomponentBuilder();
                }
            };
    // Looked up for AnswerLeaderboardActivity. Its factory is
    // AnswerLeaderboardActivityViewModel.Factory, not the AnswerLeaderboardViewModel.Factory used
    // by the leaderboard fragments.
    public Provider<CoreActivityBuilder_AnswerLeaderboardActivity$AnswerLeaderboardActivitySubcomponent.Builder> answerLeaderboardActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_AnswerLeaderboardActivity$AnswerLeaderboardActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_AnswerLeaderboardActivity$AnswerLeaderboardActivitySubcomponent.Builder get() {
                    return new AnswerLeaderboardActivitySubcomponentBuilder();
                }
            };
    // Looked up for FullScreenTextActivity. Its injector writes fragment injectors only.
    public Provider<CoreActivityBuilder_BindFullScreenTextActivity$FullScreenTextActivitySubcomponent.Builder> fullScreenTextActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindFullScreenTextActivity$FullScreenTextActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindFullScreenTextActivity$FullScreenTextActivitySubcomponent.Builder get() {
                    return new FullScreenTextActivitySubcomponentBuilder();
                }
            };
    // Looked up for ProfileFieldEditActivity. Its injector uses ProfileViewModel.Factory again.
    public Provider<CoreActivityBuilder_BindProfileFieldEditActivity$ProfileFieldEditActivitySubcomponent.Builder> profileFieldEditActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindProfileFieldEditActivity$ProfileFieldEditActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindProfileFieldEditActivity$ProfileFieldEditActivitySubcomponent.Builder get() {
                    return new ProfileFieldEditActivitySubcomponentBuilder();
                }
            };
    // Looked up for DraftsNDirectQuesActivity, which gets no factory. DraftsFragment and
    // DirectQuestionFragment each get one through their own providers.
    public Provider<CoreActivityBuilder_BindDraftsNDirectQuestionActivity$DraftsNDirectQuesActivitySubcomponent.Builder> draftsNDirectQuesActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindDraftsNDirectQuestionActivity$DraftsNDirectQuesActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindDraftsNDirectQuestionActivity$DraftsNDirectQuesActivitySubcomponent.Builder get() {
                    return new DraftsNDirectQuesActivitySubcomponentBuilder();
                }
            };
    // Looked up for CategoryBulkFollowActivity. Its injector adds a
    // CategoryBulkFollowViewModel.Factory.
    public Provider<CoreActivityBuilder_BindCategoryBulkFollowActivity$CategoryBulkFollowActivitySubcomponent.Builder> categoryBulkFollowActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindCategoryBulkFollowActivity$CategoryBulkFollowActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindCategoryBulkFollowActivity$CategoryBulkFollowActivitySubcomponent.Builder get() {
                    return new CategoryBulkFollowActivitySubcomponentBuilder();
                }
            };
    // Looked up for QuestionEditActivity. Its injector adds a QuestionEditViewModel.Factory.
    public Provider<CoreActivityBuilder_BindQuestionEditActivity$QuestionEditActivitySubcomponent.Builder> questionEditActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindQuestionEditActivity$QuestionEditActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindQuestionEditActivity$QuestionEditActivitySubcomponent.Builder get() {
                    return new QuestionEditActivitySubcomponentBuilder();
                }
            };
    // Last of the 45 activity providers. QuestionPostedActivity gets fragment injectors only.
    public Provider<CoreActivityBuilder_BindQuestionPostedActivity$QuestionPostedActivitySubcomponent.Builder> questionPostedActivitySubcomponentBuilderProvider =
            new Provider<CoreActivityBuilder_BindQuestionPostedActivity$QuestionPostedActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindQuestionPostedActivity$QuestionPostedActivitySubcomponent.Builder get() {
                    return new QuestionPostedActivitySubcomponentBuilder();
                }
            };
    // First of the 31 fragment providers. CameraCaptureFragment receives only a child fragment
    // injector.
    public Provider<CoreFragmentBuilder_BindCameraCaptureFragment$CameraCaptureFragmentSubcomponent.Builder> cameraCaptureFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindCameraCaptureFragment$CameraCaptureFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindCameraCaptureFragment$CameraCaptureFragmentSubcomponent.Builder get() {
                    return new CameraCaptureFragmentSubcomponentBuilder();
                }
            };
    // Looked up for CameraPreviewFragment. Its injector sets the child fragment injector only.
    public Provider<CoreFragmentBuilder_BindCameraPreviewFragment$CameraPreviewFragmentSubcomponent.Builder> cameraPreviewFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindCameraPreviewFragment$CameraPreviewFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindCameraPreviewFragment$CameraPreviewFragmentSubcomponent.Builder get() {
                    return new CameraPreviewFragmentSubcomponentBuilder();
                }
            };
    // Looked up for GalleryFragment. Its injector sets the child fragment injector only.
    public Provider<CoreFragmentBuilder_BindGalleryFragment$GalleryFragmentSubcomponent.Builder> galleryFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindGalleryFragment$GalleryFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindGalleryFragment$GalleryFragmentSubcomponent.Builder get() {
                    return new GalleryFragmentSubcomponentBuilder();
                }
            };
    // Looked up for PlayerReactiveBottomSheetFragment, whose injector writes nothing. The entry
    // still lets a lookup for that class succeed instead of finding no factory.
    public Provider<CoreFragmentBuilder_BindPlayerReactiveBottomSheetFragment$PlayerReactiveBottomSheetFragmentSubcomponent.Builder> playerReactiveBottomSheetFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindPlayerReactiveBottomSheetFragment$PlayerReactiveBottomSheetFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindPlayerReactiveBottomSheetFragment$PlayerReactiveBottomSheetFragmentSubcomponent.Builder get() {
                    return new PlayerReactiveBottomSheetFragmentSubcomponentBuilder();
                }
            };
    // Looked up for PlayerReactiveFragment. Its injector sets the child fragment injector only.
    public Provider<CoreFragmentBuilder_BindPlayerReactiveFragment$PlayerReactiveFragmentSubcomponent.Builder> playerReactiveFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindPlayerReactiveFragment$PlayerReactiveFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindPlayerReactiveFragment$PlayerReactiveFragmentSubcomponent.Builder get() {
                    return new PlayerReactiveFragmentSubcomponentBuilder();
                }
            };
    // Looked up for RecordAudioBottomSheetFragment. Its inject method has an empty body.
    public Provider<CoreFragmentBuilder_BindRecordAudioBottomSheetFragment$RecordAudioBottomSheetFragmentSubcomponent.Builder> recordAudioBottomSheetFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindRecordAudioBottomSheetFragment$RecordAudioBottomSheetFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindRecordAudioBottomSheetFragment$RecordAudioBottomSheetFragmentSubcomponent.Builder get() {
                    return new RecordAudioBottomSheetFragmentSubcomponentBuilder();
                }
            };
    // Looked up for RecordCommentBottomSheetFragment. Its inject method has an empty body.
    public Provider<CoreFragmentBuilder_BindRecordCommentBottomSheetFragment$RecordCommentBottomSheetFragmentSubcomponent.Builder> recordCommentBottomSheetFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindRecordCommentBottomSheetFragment$RecordCommentBottomSheetFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindRecordCommentBottomSheetFragment$RecordCommentBottomSheetFragmentSubcomponent.Builder get() {
                    return new RecordCommentBottomSheetFragmentSubcomponentBuilder();
                }
            };
    // Looked up for ShareDialogFragment. Its inject method has an empty body.
    public Provider<CoreFragmentBuilder_BindShareDialogFragment$ShareDialogFragmentSubcomponent.Builder> shareDialogFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindShareDialogFragment$ShareDialogFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindShareDialogFragment$ShareDialogFragmentSubcomponent.Builder get() {
                    return new ShareDialogFragmentSubcomponentBuilder();
                }
            };
    // Looked up for ShareVideoFragment. Its inject method has an empty body.
    public Provider<CoreFragmentBuilder_BindShareVideoFragment$ShareVideoFragmentSubcomponent.Builder> shareVideoFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindShareVideoFragment$ShareVideoFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindShareVideoFragment$ShareVideoFragmentSubcomponent.Builder get() {
                    return new ShareVideoFragmentSubcomponentBuilder();
                }
            };
    // Looked up for UserTopicsFragment. It receives a TopicsViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindUserTopicsFragment$UserTopicsFragmentSubcomponent.Builder> userTopicsFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindUserTopicsFragment$UserTopicsFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindUserTopicsFragment$UserTopicsFragmentSubcomponent.Builder get() {
                    return new UserTopicsFragmentSubcomponentBuilder();
                }
            };
    // Looked up for UserVokesFragment. It receives a UserContentsViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindUserVokesFragment$UserVokesFragmentSubcomponent.Builder> userVokesFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindUserVokesFragment$UserVokesFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindUserVokesFragment$UserVokesFragmentSubcomponent.Builder get() {
                    return new UserVokesFragmentSubcomponentBuilder();
                }
            };
    // Looked up for FeedFragment. Its factory is FollowFeedViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindFeedFragment$FeedFragmentSubcomponent.Builder> feedFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindFeedFragment$FeedFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindFeedFragment$FeedFragmentSubcomponent.Builder get() {
                    return new FeedFragmentSubcomponentBuilder();
                }
            };
    // Looked up for HomeFragment. Its injector supplies a HomeViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindHomeFragment$HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindHomeFragment$HomeFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindHomeFragment$HomeFragmentSubcomponent.Builder get() {
                    return new HomeFragmentSubcomponentBuilder();
                }
            };
    // Looked up for LeaderBoardDetailsFragment. It is the one fragment given a VokalRepository
    // directly instead of a factory.
    public Provider<CoreFragmentBuilder_BindLeaderBoardDetailsFragment$LeaderBoardDetailsFragmentSubcomponent.Builder> leaderBoardDetailsFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindLeaderBoardDetailsFragment$LeaderBoardDetailsFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindLeaderBoardDetailsFragment$LeaderBoardDetailsFragmentSubcomponent.Builder get() {
                    return new LeaderBoardDetailsFragmentSubcomponentBuilder();
                }
            };
    // Looked up for MyChannelEditorFragment. Its child injector is set through the dialog-fragment
    // members injector, followed by a ChannelEditorViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindMyChannelEditorFragment$MyChannelEditorFragmentSubcomponent.Builder> myChannelEditorFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindMyChannelEditorFragment$MyChannelEditorFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindMyChannelEditorFragment$MyChannelEditorFragmentSubcomponent.Builder get() {
                    return new MyChannelEditorFragmentSubcomponentBuilder();
                }
            };
    // Looked up for FollowersFragment. Its injector supplies a FollowersViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindFollowersFragment$FollowersFragmentSubcomponent.Builder> followersFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindFollowersFragment$FollowersFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindFollowersFragment$FollowersFragmentSubcomponent.Builder get() {
                    return new FollowersFragmentSubcomponentBuilder();
                }
            };
    // Looked up for VideoAnswerFragment. Its factory is stored in the field mVMFactory.
    public Provider<CoreFragmentBuilder_VideoAnswerFragment$VideoAnswerFragmentSubcomponent.Builder> videoAnswerFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_VideoAnswerFragment$VideoAnswerFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_VideoAnswerFragment$VideoAnswerFragmentSubcomponent.Builder get() {
                    return new VideoAnswerFragmentSubcomponentBuilder();
                }
            };
    // Looked up for AnswerLeaderboardFragment. It gets an AnswerLeaderboardViewModel.Factory, the
    // same factory type as AllTimeLeaderboardFragment.
    public Provider<CoreFragmentBuilder_AnswerLeaderboardFragment$AnswerLeaderboardFragmentSubcomponent.Builder> answerLeaderboardFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_AnswerLeaderboardFragment$AnswerLeaderboardFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_AnswerLeaderboardFragment$AnswerLeaderboardFragmentSubcomponent.Builder get() {
                    return new AnswerLeaderboardFragmentSubcomponentBuilder();
                }
            };
    // The outer type is named AnswerTypeLeaderboardFragment, while the key and the fragment are
    // AnswererTypeLeaderboardFragment. Its injector supplies an
    // AnswererTypeLeaderboardViewModel.Factory.
    public Provider<CoreFragmentBuilder_AnswerTypeLeaderboardFragment$AnswererTypeLeaderboardFragmentSubcomponent.Builder> answererTypeLeaderboardFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_AnswerTypeLeaderboardFragment$AnswererTypeLeaderboardFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_AnswerTypeLeaderboardFragment$AnswererTypeLeaderboardFragmentSubcomponent.Builder get() {
                    return new AnswererTypeLeaderboardFragmentSubcomponentBuilder();
                }
            };
    // Looked up for AudioAnswerFragment. Its injector sets the child fragment injector only.
    public Provider<CoreFragmentBuilder_AudioAnswerFragment$AudioAnswerFragmentSubcomponent.Builder> audioAnswerFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_AudioAnswerFragment$AudioAnswerFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_AudioAnswerFragment$AudioAnswerFragmentSubcomponent.Builder get() {
                    return new AudioAnswerFragmentSubcomponentBuilder();
                }
            };
    // Looked up for TextAnswerFragment. Its injector sets the child fragment injector only.
    public Provider<CoreFragmentBuilder_TextAnswerFragment$TextAnswerFragmentSubcomponent.Builder> textAnswerFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_TextAnswerFragment$TextAnswerFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_TextAnswerFragment$TextAnswerFragmentSubcomponent.Builder get() {
                    return new TextAnswerFragmentSubcomponentBuilder();
                }
            };
    // Looked up for DraftsFragment. Its factory is DraftsViewModel.Factory, imported from the
    // data.viewmodel package rather than from viewmodels.
    public Provider<CoreFragmentBuilder_BindDraftsFragment$DraftsFragmentSubcomponent.Builder> draftsFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindDraftsFragment$DraftsFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindDraftsFragment$DraftsFragmentSubcomponent.Builder get() {
                    return new DraftsFragmentSubcomponentBuilder();
                }
            };
    // Looked up for AskQuestionFragment. Its injector supplies a
    // QuestionCreationViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindAskQuestionFragment$AskQuestionFragmentSubcomponent.Builder> askQuestionFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindAskQuestionFragment$AskQuestionFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindAskQuestionFragment$AskQuestionFragmentSubcomponent.Builder get() {
                    return new AskQuestionFragmentSubcomponentBuilder();
                }
            };
    // Looked up for ProfileFragment. Its injector supplies a ProfileViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindProfileFragment$ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindProfileFragment$ProfileFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindProfileFragment$ProfileFragmentSubcomponent.Builder get() {
                    return new ProfileFragmentSubcomponentBuilder();
                }
            };
    // Looked up for DispatchFeedFragment. Its injector supplies a
    // DispatchFragmentViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindDispatchFeedFragment$DispatchFeedFragmentSubcomponent.Builder> dispatchFeedFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindDispatchFeedFragment$DispatchFeedFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindDispatchFeedFragment$DispatchFeedFragmentSubcomponent.Builder get() {
                    return new DispatchFeedFragmentSubcomponentBuilder();
                }
            };
    // Looked up for MoreInfoFragment. Its injector supplies a ProfileViewModel.Factory as well.
    public Provider<CoreFragmentBuilder_BindMoreInfoFragment$MoreInfoFragmentSubcomponent.Builder> moreInfoFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindMoreInfoFragment$MoreInfoFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindMoreInfoFragment$MoreInfoFragmentSubcomponent.Builder get() {
                    return new MoreInfoFragmentSubcomponentBuilder();
                }
            };
    // Looked up for DirectQuestionFragment. Its injector supplies a DirectQuesViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindDirectQuestionFragment$DirectQuestionFragmentSubcomponent.Builder> directQuestionFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindDirectQuestionFragment$DirectQuestionFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindDirectQuestionFragment$DirectQuestionFragmentSubcomponent.Builder get() {
                    return new DirectQuestionFragmentSubcomponentBuilder();
                }
            };
    // Looked up for AllTimeLeaderboardFragment. Its injector supplies an
    // AnswerLeaderboardViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindAllTimeLeaderboardFragment$AllTimeLeaderboardFragmentSubcomponent.Builder> allTimeLeaderboardFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindAllTimeLeaderboardFragment$AllTimeLeaderboardFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindAllTimeLeaderboardFragment$AllTimeLeaderboardFragmentSubcomponent.Builder get() {
                    return new AllTimeLeaderboardFragmentSubcomponentBuilder();
                }
            };
    // Looked up for YourPointsFragment. Its injector supplies a ProfileViewModel.Factory.
    public Provider<CoreFragmentBuilder_BindYourPointsFragment$YourPointsFragmentSubcomponent.Builder> yourPointsFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindYourPointsFragment$YourPointsFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindYourPointsFragment$YourPointsFragmentSubcomponent.Builder get() {
                    return new YourPointsFragmentSubcomponentBuilder();
                }
            };
    // Looked up for SimilarAnswerableQuestionFragment. Its impl, placed near the top of the nested
    // classes, sets the child injector through the dialog-fragment members injector.
    public Provider<CoreFragmentBuilder_BindSimilarAnswerableQuestionFragment$SimilarAnswerableQuestionFragmentSubcomponent.Builder> similarAnswerableQuestionFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindSimilarAnswerableQuestionFragment$SimilarAnswerableQuestionFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindSimilarAnswerableQuestionFragment$SimilarAnswerableQuestionFragmentSubcomponent.Builder get() {
                    return new SimilarAnswerableQuestionFragmentSubcomponentBuilder();
                }
            };
    // Last of the 76 providers. QuestionPostedFragment is imported from the ui.activities package
    // but is bound through the fragment builder types.
    public Provider<CoreFragmentBuilder_BindQuestionPostedFragment$QuestionPostedFragmentSubcomponent.Builder> questionPostedFragmentSubcomponentBuilderProvider =
            new Provider<CoreFragmentBuilder_BindQuestionPostedFragment$QuestionPostedFragmentSubcomponent.Builder>() {
                @Override
                public CoreFragmentBuilder_BindQuestionPostedFragment$QuestionPostedFragmentSubcomponent.Builder get() {
                    return new QuestionPostedFragmentSubcomponentBuilder();
                }
            };

    // Backed by InstanceFactory, so get() always returns the exact application passed to the
    // constructor. The application, context and audio-player factories all read from it.
    public Provider<SyreTroApplication> seedInstanceProvider;
    // Not wrapped in DoubleCheck, so every get() goes back through
    // CoreAppModule_ProvideContextFactory. This component keeps no cached Context.
    public Provider<Context> provideContextProvider;
    // Also uncached. The cached retrofit manager is its only consumer in this class, so on that
    // path it is asked for at most once per component.
    public Provider<AuthTokenRefreshInterceptor> authTokenRefreshInterceptorProvider;
    // Wrapped in DoubleCheck. The first get() builds the manager from the context and interceptor
    // providers, and every later get() returns that same object.
    public Provider<CoreRetrofitManager> coreRetrofitManagerProvider;
    // Cached like the retrofit manager. Every VokalRepository that getVokalRepository builds
    // receives this one CoreAPIs object.
    public Provider<CoreAPIs> providesApisProvider;
    // Cached NewFeedAPIs, paired with providesApisProvider in every VokalRepository this component
    // creates.
    public Provider<NewFeedAPIs> providesNewStackApisProvider;
    // Cached AudioPlayer. inject(SyreTroApplication) stores it in the application's sessionTracker
    // field, and no screen injector reads it.
    public Provider<AudioPlayer> providesExoPlayerWrapperProvider;

    // Builder.build passes a module it creates when needed and a seed it has already null-checked.
    // Calling this public constructor directly skips those checks, although InstanceFactory.create
    // still throws NullPointerException for a null application.
    public DaggerVokalAppComponent(CoreAppModule coreAppModuleParam, SyreTroApplication seedInstanceParam) {
        // The builder-provider fields are assigned by their initializers before this body runs.
        // The seven shared providers and providesApplicationProvider stay null until initialize
        // returns.
        initialize(coreAppModuleParam, seedInstanceParam);
    }

    // Entry point for building the component: call seedInstance on the returned builder, then
    // build.
    public static VokalAppComponent.Builder builder() {
        return new Builder();
    }

    // Builds a new dispatcher on every call and stores none. The application and each activity
    // therefore receive separate dispatcher objects over equal but separately built tables.
    public final DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The empty map needs an explicit type witness to match the generic parameter. The
        // class-keyed table is rebuilt by the call inside this expression.
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    // The application, its context and the network stack are wired once here; the retrofit manager,
    // both API interfaces and the audio player are kept as one instance each for the component.
    public void initialize(CoreAppModule coreAppModuleParam, SyreTroApplication seedInstanceParam) {
        // Must run first. The application, context and audio-player factories below read
        // seedInstanceProvider when they are constructed, so assigning it later would hand them
        // null.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // Left uncached, so every providesApplicationProvider.get() in the inject methods calls
        // the module's application factory again rather than reading a stored value.
        this.providesApplicationProvider = new CoreAppModule_ProvidesApplicationFactory(coreAppModuleParam, seedInstanceProvider);
        // Assigned before the interceptor factory on the next line, which reads this provider
        // field when it is created.
        this.provideContextProvider = new CoreAppModule_ProvideContextFactory(coreAppModuleParam, seedInstanceProvider);
        // Wraps the context provider without calling it. The interceptor itself is not created
        // until the retrofit manager is first requested.
        this.authTokenRefreshInterceptorProvider = new AuthTokenRefreshInterceptor_Factory(provideContextProvider);
        // No get() is called during initialize. The manager, and through it the interceptor and
        // context, are built lazily when getVokalRepository is first called, which
        // inject(SyreTroApplication) does.
        this.coreRetrofitManagerProvider = DoubleCheck.provider(CoreRetrofitManager_Factory.create(provideContextProvider, authTokenRefreshInterceptorProvider));
        // Both API providers wrap the same cached retrofit manager, so CoreAPIs and NewFeedAPIs
        // come from one manager instance per component.
        this.providesApisProvider = DoubleCheck.provider(new CoreAppModule_ProvidesApisFactory(coreAppModuleParam, coreRetrofitManagerProvider));
        // DoubleCheck caches per provider object, so each component has its own copies. Two
        // components from two build() calls would hold two managers, two CoreAPIs and two
        // NewFeedAPIs.
        this.providesNewStackApisProvider = DoubleCheck.provider(new CoreAppModule_ProvidesNewStackApisFactory(coreAppModuleParam, coreRetrofitManagerProvider));
        // The audio player is built from the application seed, not from the context provider. It
        // is first created when inject(SyreTroApplication) calls get() on it.
        this.providesExoPlayerWrapperProvider = DoubleCheck.provider(new CoreAppModule_ProvidesExoPlayerWrapperFactory(coreAppModuleParam, seedInstanceProvider));
    }

    // Builds the lookup table every dispatcher uses: 45 activity keys followed by 31 fragment
    // keys, 76 in all. Each key maps to a provider of a fresh subcomponent builder. A new map is
    // allocated on every call, so each dispatcher an inject method creates costs 76 puts.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // The expected size of 76 equals the number of puts below, so the map is sized once and
        // does not resize. Adding a screen without raising the number costs only one resize.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(76);
        // Raw puts skip generic checks. A value whose builder does not match its key class would
        // still compile and would only fail when that class is injected. A repeated key would
        // silently replace the earlier provider.
        map.put(MainActivity.class, mainActivitySubcomponentBuilderProvider);
        map.put(BlockedListActivity.class, blockedListActivitySubcomponentBuilderProvider);
        map.put(CameraParentActivity.class, cameraParentActivitySubcomponentBuilderProvider);
        map.put(CategorySelectionActivity.class, categorySelectionActivitySubcomponentBuilderProvider);
        map.put(FullScreenPicActivity.class, fullScreenPicActivitySubcomponentBuilderProvider);
        map.put(GalleryAlbumActivity.class, galleryAlbumActivitySubcomponentBuilderProvider);
        map.put(InterestSelectionActivity.class, interestSelectionActivitySubcomponentBuilderProvider);
        map.put(InviteTopicActivity.class, inviteTopicActivitySubcomponentBuilderProvider);
        map.put(LanguageSelectionActivity.class, languageSelectionActivitySubcomponentBuilderProvider);
        map.put(LeaderBoardActivity.class, leaderBoardActivitySubcomponentBuilderProvider);
        map.put(LeaderBoardTutorialActivity.class, leaderBoardTutorialActivitySubcomponentBuilderProvider);
        map.put(LikersActivity.class, likersActivitySubcomponentBuilderProvider);
        map.put(NotificationsHistoryActivity.class, notificationsHistoryActivitySubcomponentBuilderProvider);
        map.put(PlayerReactiveActivity.class, playerReactiveActivitySubcomponentBuilderProvider);
        map.put(ReportActivity.class, reportActivitySubcomponentBuilderProvider);
        map.put(SearchActivity.class, searchActivitySubcomponentBuilderProvider);
        map.put(ShareContainerActivity.class, shareContainerActivitySubcomponentBuilderProvider);
        map.put(TagDetailsActivity.class, tagDetailsActivitySubcomponentBuilderProvider);
        map.put(SimilarQuestionsActivity.class, similarQuestionsActivitySubcomponentBuilderProvider);
        map.put(UserStatsActivity.class, userStatsActivitySubcomponentBuilderProvider);
        map.put(MediaTrimActivity.class, mediaTrimActivitySubcomponentBuilderProvider);
        map.put(WebViewActivity.class, webViewActivitySubcomponentBuilderProvider);
        map.put(AskQuestionActivity.class, askQuestionActivitySubcomponentBuilderProvider);
        map.put(YoutubePlayerActivity.class, youtubePlayerActivitySubcomponentBuilderProvider);
        map.put(EditProfileActivity.class, editProfileActivitySubcomponentBuilderProvider);
        map.put(FollowersActivity.class, followersActivitySubcomponentBuilderProvider);
        map.put(FullScreenPlayerActivity.class, fullScreenPlayerActivitySubcomponentBuilderProvider);
        map.put(HomeActivity.class, homeActivitySubcomponentBuilderProvider);
        map.put(OTPActivity.class, oTPActivitySubcomponentBuilderProvider);
        map.put(PublicProfileActivity.class, publicProfileActivitySubcomponentBuilderProvider);
        map.put(QuestionDetailsActivity.class, questionDetailsActivitySubcomponentBuilderProvider);
        map.put(SettingsActivity.class, settingsActivitySubcomponentBuilderProvider);
        // This key matches only instances whose runtime class is exactly BaseActivity. The
        // dispatcher looks up the concrete class, so a subclass is found only under its own key.
        map.put(BaseActivity.class, baseActivitySubcomponentBuilderProvider);
        map.put(WelcomeActivity.class, welcomeActivitySubcomponentBuilderProvider);
        map.put(SearchCreationTagsActivity.class, searchCreationTagsActivitySubcomponentBuilderProvider);
        map.put(AnswerRecordingActivity.class, answerRecordingActivitySubcomponentBuilderProvider);
        map.put(RelatedQuestionActivity.class, relatedQuestionActivitySubcomponentBuilderProvider);
        map.put(CommentListActivity.class, commentListActivitySubcomponentBuilderProvider);
        map.put(AnswerLeaderboardActivity.class, answerLeaderboardActivitySubcomponentBuilderProvider);
        map.put(FullScreenTextActivity.class, fullScreenTextActivitySubcomponentBuilderProvider);
        map.put(ProfileFieldEditActivity.class, profileFieldEditActivitySubcomponentBuilderProvider);
        map.put(DraftsNDirectQuesActivity.class, draftsNDirectQuesActivitySubcomponentBuilderProvider);
        map.put(CategoryBulkFollowActivity.class, categoryBulkFollowActivitySubcomponentBuilderProvider);
        map.put(QuestionEditActivity.class, questionEditActivitySubcomponentBuilderProvider);
        map.put(QuestionPostedActivity.class, questionPostedActivitySubcomponentBuilderProvider);
        // Fragment keys start here. They share one table with the activities, so every dispatcher
        // built from it accepts both kinds of class.
        map.put(CameraCaptureFragment.class, cameraCaptureFragmentSubcomponentBuilderProvider);
        map.put(CameraPreviewFragment.class, cameraPreviewFragmentSubcomponentBuilderProvider);
        map.put(GalleryFragment.class, galleryFragmentSubcomponentBuilderProvider);
        map.put(PlayerReactiveBottomSheetFragment.class, playerReactiveBottomSheetFragmentSubcomponentBuilderProvider);
        map.put(PlayerReactiveFragment.class, playerReactiveFragmentSubcomponentBuilderProvider);
        map.put(RecordAudioBottomSheetFragment.class, recordAudioBottomSheetFragmentSubcomponentBuilderProvider);
        map.put(RecordCommentBottomSheetFragment.class, recordCommentBottomSheetFragmentSubcomponentBuilderProvider);
        map.put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider);
        map.put(ShareVideoFragment.class, shareVideoFragmentSubcomponentBuilderProvider);
        map.put(UserTopicsFragment.class, userTopicsFragmentSubcomponentBuilderProvider);
        map.put(UserVokesFragment.class, userVokesFragmentSubcomponentBuilderProvider);
        map.put(FeedFragment.class, feedFragmentSubcomponentBuilderProvider);
        map.put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider);
        map.put(LeaderBoardDetailsFragment.class, leaderBoardDetailsFragmentSubcomponentBuilderProvider);
        map.put(MyChannelEditorFragment.class, myChannelEditorFragmentSubcomponentBuilderProvider);
        map.put(FollowersFragment.class, followersFragmentSubcomponentBuilderProvider);
        map.put(VideoAnswerFragment.class, videoAnswerFragmentSubcomponentBuilderProvider);
        map.put(AnswerLeaderboardFragment.class, answerLeaderboardFragmentSubcomponentBuilderProvider);
        map.put(AnswererTypeLeaderboardFragment.class, answererTypeLeaderboardFragmentSubcomponentBuilderProvider);
        map.put(AudioAnswerFragment.class, audioAnswerFragmentSubcomponentBuilderProvider);
        map.put(TextAnswerFragment.class, textAnswerFragmentSubcomponentBuilderProvider);
        map.put(DraftsFragment.class, draftsFragmentSubcomponentBuilderProvider);
        map.put(AskQuestionFragment.class, askQuestionFragmentSubcomponentBuilderProvider);
        map.put(ProfileFragment.class, profileFragmentSubcomponentBuilderProvider);
        map.put(DispatchFeedFragment.class, dispatchFeedFragmentSubcomponentBuilderProvider);
        map.put(MoreInfoFragment.class, moreInfoFragmentSubcomponentBuilderProvider);
        map.put(DirectQuestionFragment.class, directQuestionFragmentSubcomponentBuilderProvider);
        map.put(AllTimeLeaderboardFragment.class, allTimeLeaderboardFragmentSubcomponentBuilderProvider);
        map.put(YourPointsFragment.class, yourPointsFragmentSubcomponentBuilderProvider);
        map.put(SimilarAnswerableQuestionFragment.class, similarAnswerableQuestionFragmentSubcomponentBuilderProvider);
        // Final entry, the 76th. QuestionPostedFragment comes from the ui.activities package but
        // is bound through the fragment builder types.
        map.put(QuestionPostedFragment.class, questionPostedFragmentSubcomponentBuilderProvider);
        // With 76 entries the size test always takes the unmodifiable-wrapper branch. The
        // empty-map branch would apply only if every put above were removed.
        return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    // Returns a new VokalRepository on every call. The two API objects inside come from cached
    // providers, so separate repositories share one CoreAPIs and one NewFeedAPIs. For example,
    // TagDetailsActivity's two factories receive two different repositories over the same pair of
    // APIs.
    public final VokalRepository getVokalRepository() {
        // The first call anywhere triggers creation of the retrofit manager and both API objects
        // through their DoubleCheck providers.
        return new VokalRepository(providesApisProvider.get(), providesNewStackApisProvider.get());
    }

    // Filling the application creates five dispatchers, each over its own freshly built 76-entry
    // table, and then assigns the repository and the audio player.
    @Override
    public void inject(SyreTroApplication application) {
        // Four tables are built directly in this method and a fifth inside
        // getDispatchingAndroidInjectorOfFragment, so application injection runs 5 × 76 = 380
        // puts.
        Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
        Map emptyMap = Collections.emptyMap();
        // Activities are resolved through this dispatcher by their concrete class, using the 45
        // activity keys.
        application.activityInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, emptyMap);

        Map mapOfClassOfAndProviderOfFactoryOf1 = getMapOfClassOfAndProviderOfFactoryOf();
        Map emptyMap1 = Collections.emptyMap();
        // Support fragments use an equal table. A fragment whose runtime class has no key cannot
        // be injected through this dispatcher.
        application.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf1, emptyMap1);

        // Unlike the others, this dispatcher is typed for framework android.app.Fragment. It is
        // still backed by the same activity and fragment keys.
        application.fragmentInjector = getDispatchingAndroidInjectorOfFragment();

        Map mapOfClassOfAndProviderOfFactoryOf2 = getMapOfClassOfAndProviderOfFactoryOf();
        Map emptyMap2 = Collections.emptyMap();
        // None of the 76 keys names a service, so the service dispatcher is built over a table
        // that holds only activity and fragment entries.
        application.serviceInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf2, emptyMap2);

        Map mapOfClassOfAndProviderOfFactoryOf3 = getMapOfClassOfAndProviderOfFactoryOf();
        Map emptyMap3 = Collections.emptyMap();
        // The broadcast-receiver dispatcher is built the same way and has the same keys, none of
        // which is a receiver.
        application.broadcastReceiverInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf3, emptyMap3);

        // initDependencies runs after all five dispatchers are assigned but before this method
        // sets repository and sessionTracker, so it cannot see the values written on the next two
        // lines.
        application.initDependencies();
        // The application's repository is its own instance, separate from the ones each screen's
        // factory receives, although all of them share the cached APIs.
        application.repository = getVokalRepository();
        // The first get() builds the AudioPlayer from the application seed. Any later get()
        // returns that same object.
        application.sessionTracker = providesExoPlayerWrapperProvider.get();
    }

    // Injector for SimilarAnswerableQuestionFragment. The dispatcher runs it right after its
    // builder's build, and it sets the child injector and a view-model factory.
    public final class SimilarAnswerableQuestionFragmentSubcomponentImpl
            implements CoreFragmentBuilder_BindSimilarAnswerableQuestionFragment$SimilarAnswerableQuestionFragmentSubcomponent {
        /**
         * The fragment is discarded. AndroidInjector.Builder.create seeds, builds and then passes
         * the same instance to this object's inject, so nothing needs to be stored.
         */
        public SimilarAnswerableQuestionFragmentSubcomponentImpl(SimilarAnswerableQuestionFragment similarAnswerableQuestionFragment) {
        }

        @Override
        public void inject(SimilarAnswerableQuestionFragment similarAnswerableQuestionFragment) {
            // A fresh table is built on each injection, 76 puts, because nothing in this class
            // caches it between calls.
            Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
            Map emptyMap = Collections.emptyMap();
            // This call uses DaggerDialogFragment_MembersInjector, which type-checks only because
            // the fragment is a DaggerDialogFragment. If its base class became DaggerFragment,
            // this line would have to use the plain fragment members injector used elsewhere.
            DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(similarAnswerableQuestionFragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, emptyMap));

            // The factory takes the application and a new repository at this moment. Injecting the
            // same fragment again replaces it with another factory around another repository.
            similarAnswerableQuestionFragment.viewModelFactory = new SimilarAnswerableQuestionsViewModel.Factory(
                    DaggerVokalAppComponent.this.providesApplicationProvider.get(),
                    DaggerVokalAppComponent.this.getVokalRepository()
            );
        }
    }
    // Injector for QuestionPostedFragment. It sets only the child fragment injector.
    public final class QuestionPostedFragmentSubcomponentImpl implements CoreFragmentBuilder_BindQuestionPostedFragment$QuestionPostedFragmentSubcomponent {
        public QuestionPostedFragmentSubcomponentImpl(QuestionPostedFragment questionPostedFragment) {
        }

        @Override
        public void inject(QuestionPostedFragment obj) {
            // The cast changes nothing at runtime. Holding the fragment as
            // InjectingBottomSheetFragment exposes the childFragmentInjector field written below,
            // which is assigned directly rather than through a members-injector helper.
            InjectingBottomSheetFragment question_posted_bottom_sheet_fragment = (QuestionPostedFragment) obj;
            // The class-keyed table is fetched first and the empty string-keyed map second; both
            // feed the single dispatcher created two lines down.
            Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
            Map emptyMap = Collections.emptyMap();
            // After this assignment the bottom sheet's child fragments resolve against the same 76
            // keys as every other dispatcher. No view-model factory is written for this fragment.
            question_posted_bottom_sheet_fragment.childFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, emptyMap);
        }
    }

    // Builder for QuestionPostedFragment. Its provider hands out a new one on every lookup, so no
    // seed carries over between fragments.
    public final class QuestionPostedFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindQuestionPostedFragment$QuestionPostedFragmentSubcomponent.Builder {
        /**
         * Null until seedInstance succeeds; build reads it exactly once.
         */
        public QuestionPostedFragment seedInstance;

        public QuestionPostedFragmentSubcomponentBuilder() {
        }

        @Override
        public AndroidInjector build() {
            // Dagger's checkBuilderRequirement throws IllegalStateException, with a message naming
            // QuestionPostedFragment, when the seed is still null.
            Preconditions.checkBuilderRequirement(this.seedInstance, QuestionPostedFragment.class);
            // The impl ignores its argument, so the seed passed here only satisfies the
            // constructor signature and the check above.
            return new QuestionPostedFragmentSubcomponentImpl(this.seedInstance);
        }

        @Override
        public void seedInstance(QuestionPostedFragment questionPostedFragment) {
            // The explicit test throws before the assignment, so a failed call leaves any earlier
            // seed in place.
            if (questionPostedFragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = questionPostedFragment;
        }
    }


  // Shared by every subcomponent below. Each inject call reads it through get() at injection time,
  // not when the builder is created, so replacing it affects later injections only.
  public Provider<Application> providesApplicationProvider;

  // Builder for the answer leaderboard subcomponent. It holds the seeded fragment until build()
  // turns it into an injector.
  public final class AnswerLeaderboardFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_AnswerLeaderboardFragment$AnswerLeaderboardFragmentSubcomponent
          .Builder {
    /**
     * Holds the seed between seedInstance and build. It is null on a fresh builder, which is the
     * case build rejects.
     */
    public AnswerLeaderboardFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // Fails build() if seedInstance(Object) was never called. The fragment must be seeded before
      // the subcomponent is created.
      Preconditions.checkBuilderRequirement(seedInstance, AnswerLeaderboardFragment.class);
      // A new impl is created per build. Since each lookup also gets a fresh builder, every
      // injected fragment has its own impl object.
      return new AnswerLeaderboardFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AnswerLeaderboardFragment fragment) {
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

    /**
     * The dispatcher calls this immediately after build with the very fragment that was seeded, so
     * on that path the argument and the seed are the same object.
     */
    @Override
    public void inject(AnswerLeaderboardFragment fragment) {
      // A fresh map and injector are built on every inject call. Each fragment instance gets its
      // own child injector, even though all fragments draw from the same set of factories.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      // The second map given to DispatchingAndroidInjector is always empty here. Child fragments
      // are resolved only through the class-keyed factory map, not through any string-keyed
      // entries.
      Map map = Collections.emptyMap();
      // childFragmentInjector is assigned before viewModelFactory. If the view-model factory's
      // construction throws, the child injector is already in place.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // providesApplicationProvider must be set before any inject call. It is a plain public field
      // with no null check, so an unset provider fails here with a NullPointerException.
      fragment.viewModelFactory =
          new AnswerLeaderboardViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  // Builder for AnswererTypeLeaderboardFragment. Its parent Builder is declared under
  // CoreFragmentBuilder_AnswerTypeLeaderboardFragment, so a rename must keep both spellings in
  // step.
  public final class AnswererTypeLeaderboardFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_AnswerTypeLeaderboardFragment$AnswererTypeLeaderboardFragmentSubcomponent
          .Builder {
    /**
     * Null until seeded; build checks it before constructing the impl.
     */
    public AnswererTypeLeaderboardFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // Throws IllegalStateException naming AnswererTypeLeaderboardFragment if build runs before
      // seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, AnswererTypeLeaderboardFragment.class);
      return new AnswererTypeLeaderboardFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AnswererTypeLeaderboardFragment fragment) {
      // A null fragment is refused before the field is written, so a stored seed is never replaced
      // by null.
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
    /**
     * The fragment passed in is discarded; inject receives it again from the dispatcher.
     */
    public AnswererTypeLeaderboardFragmentSubcomponentImpl(AnswererTypeLeaderboardFragment fragment) {
    }

    @Override
    public void inject(AnswererTypeLeaderboardFragment fragment) {
      // Costs 76 puts per injection of this fragment, the same as every other fragment injector
      // here.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // Writes the childFragmentInjector declared on DaggerFragment, so this fragment must extend
      // that class for the call to compile.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // AnswererTypeLeaderboardViewModel.Factory is a different type from the
      // AnswerLeaderboardViewModel.Factory that AnswerLeaderboardFragment and
      // AllTimeLeaderboardFragment receive.
      fragment.viewModelFactory =
          new AnswererTypeLeaderboardViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  // Builder for AudioAnswerFragment, one of the three answer fragments along with the text and
  // video ones.
  public final class AudioAnswerFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_AudioAnswerFragment$AudioAnswerFragmentSubcomponent.Builder {
    /**
     * Null until seedInstance runs; build rejects it in that state.
     */
    public AudioAnswerFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // An unseeded build stops here with IllegalStateException, before any impl is created.
      Preconditions.checkBuilderRequirement(seedInstance, AudioAnswerFragment.class);
      return new AudioAnswerFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AudioAnswerFragment fragment) {
      // A null fragment throws NullPointerException here, so this method never sets the field to
      // null.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Audio answer injection sets only the child-fragment injector.
  public final class AudioAnswerFragmentSubcomponentImpl
      implements CoreFragmentBuilder_AudioAnswerFragment$AudioAnswerFragmentSubcomponent {
    /**
     * The constructor argument is ignored; this injector keeps no state at all.
     */
    public AudioAnswerFragmentSubcomponentImpl(AudioAnswerFragment fragment) {
    }

    @Override
    public void inject(AudioAnswerFragment instance) {
      // Only the BaseFragment part of the fragment is filled in here. No viewModelFactory is
      // assigned, so any view-model setup in AudioAnswerFragment must not rely on injection.
      BaseFragment fragment = (AudioAnswerFragment) instance;
      // The class-keyed table is the only input that can resolve this fragment's children, because
      // the string-keyed map is empty.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // Passing a BaseFragment-typed variable here shows that BaseFragment is a DaggerFragment
      // subtype, which the members injector requires.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
    }
  }

  // Builder for TextAnswerFragment, paired with the impl that follows it.
  public final class TextAnswerFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_TextAnswerFragment$TextAnswerFragmentSubcomponent.Builder {
    /**
     * Seed slot for the text answer fragment; null until set.
     */
    public TextAnswerFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // Same precondition as the audio builder: seed first, or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, TextAnswerFragment.class);
      return new TextAnswerFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(TextAnswerFragment fragment) {
      // A null argument throws NullPointerException without touching the stored seed.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Text answer injection sets only the child-fragment injector.
  public final class TextAnswerFragmentSubcomponentImpl
      implements CoreFragmentBuilder_TextAnswerFragment$TextAnswerFragmentSubcomponent {
    /**
     * The fragment argument is dropped; inject works on its own parameter.
     */
    public TextAnswerFragmentSubcomponentImpl(TextAnswerFragment fragment) {
    }

    @Override
    public void inject(TextAnswerFragment instance) {
      // Same as the audio answer fragment: only childFragmentInjector is set, and viewModelFactory
      // stays untouched.
      BaseFragment fragment = (TextAnswerFragment) instance;
      // The table is rebuilt on each call, so the child injector reflects the bindings present at
      // injection time.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // Sets only childFragmentInjector. Like the audio fragment, this one gets no view-model
      // factory and no repository from this component.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
    }
  }

  // Builder for DraftsFragment, returned fresh by draftsFragmentSubcomponentBuilderProvider.
  public final class DraftsFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindDraftsFragment$DraftsFragmentSubcomponent.Builder {
    /**
     * Seed slot; null on a new builder.
     */
    public DraftsFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // Throws IllegalStateException naming DraftsFragment when the builder was never seeded.
      Preconditions.checkBuilderRequirement(seedInstance, DraftsFragment.class);
      return new DraftsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DraftsFragment fragment) {
      // Null guard ahead of the assignment; only a non-null fragment is ever stored.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Drafts injection pairs the child injector with a DraftsViewModel factory.
  public final class DraftsFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindDraftsFragment$DraftsFragmentSubcomponent {
    /**
     * The constructor argument is not kept.
     */
    public DraftsFragmentSubcomponentImpl(DraftsFragment fragment) {
    }

    @Override
    public void inject(DraftsFragment fragment) {
      // A fresh 76-entry table is built for this injection.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // The child injector is written before the factory, so if building the factory throws, the
      // child injector is already set.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // DraftsViewModel comes from the data.viewmodel package, unlike most factories here, which
      // come from viewmodels.
      fragment.viewModelFactory =
          new DraftsViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  // Builder for AskQuestionFragment. It is keyed separately from AskQuestionActivity, which has
  // its own builder.
  public final class AskQuestionFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindAskQuestionFragment$AskQuestionFragmentSubcomponent.Builder {
    /**
     * Seed slot for the fragment; null until seedInstance.
     */
    public AskQuestionFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // An unseeded build fails with IllegalStateException naming AskQuestionFragment.
      Preconditions.checkBuilderRequirement(seedInstance, AskQuestionFragment.class);
      return new AskQuestionFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AskQuestionFragment fragment) {
      // Null throws before the store, so the seed stays either unset or non-null.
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
    /**
     * Ignores the fragment it is constructed with.
     */
    public AskQuestionFragmentSubcomponentImpl(AskQuestionFragment fragment) {
    }

    @Override
    public void inject(AskQuestionFragment fragment) {
      // The table is rebuilt per call; two injections allocate two separate maps.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // Uses the plain DaggerFragment members injector, the path most fragments here take.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // QuestionCreationViewModel.Factory goes only to this fragment; AskQuestionActivity itself
      // receives no factory.
      fragment.viewModelFactory =
          new QuestionCreationViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  // Builder for ProfileFragment.
  public final class ProfileFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindProfileFragment$ProfileFragmentSubcomponent.Builder {
    /**
     * Seed slot; a fresh builder starts with null.
     */
    public ProfileFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming ProfileFragment when build comes before seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ProfileFragment fragment) {
      // Null check before storing the fragment.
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
    /**
     * The fragment argument is not stored.
     */
    public ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
    }

    @Override
    public void inject(ProfileFragment fragment) {
      // A new 76-entry table is built for each injection.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // One of five places that create a ProfileViewModel.Factory: ProfileFragment,
      // MoreInfoFragment, YourPointsFragment, ProfileFieldEditActivity and EditProfileActivity. A
      // change to that factory's constructor touches all five.
      fragment.viewModelFactory =
          new ProfileViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  // Builder for DispatchFeedFragment.
  public final class DispatchFeedFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindDispatchFeedFragment$DispatchFeedFragmentSubcomponent.Builder {
    /**
     * Seed slot; null until seeded.
     */
    public DispatchFeedFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // Fails with IllegalStateException naming DispatchFeedFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, DispatchFeedFragment.class);
      return new DispatchFeedFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DispatchFeedFragment fragment) {
      // Null fragments are refused here with NullPointerException.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // DispatchFeedFragment is paired with DispatchFragmentViewModel.Factory.
  public final class DispatchFeedFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindDispatchFeedFragment$DispatchFeedFragmentSubcomponent {
    /**
     * The fragment argument is dropped.
     */
    public DispatchFeedFragmentSubcomponentImpl(DispatchFeedFragment fragment) {
    }

    @Override
    public void inject(DispatchFeedFragment fragment) {
      // A fresh table for every injection of the dispatch feed fragment.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // The child injector is assigned first, then the factory.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // DispatchFragmentViewModel.Factory takes the application and a new repository, like every
      // factory in this component.
      fragment.viewModelFactory =
          new DispatchFragmentViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  // Builder for MoreInfoFragment.
  public final class MoreInfoFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindMoreInfoFragment$MoreInfoFragmentSubcomponent.Builder {
    /**
     * Seed slot; null on a new builder.
     */
    public MoreInfoFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming MoreInfoFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, MoreInfoFragment.class);
      return new MoreInfoFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(MoreInfoFragment fragment) {
      // Null is rejected with NullPointerException before the assignment.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Injector for MoreInfoFragment: a child injector plus a ProfileViewModel.Factory.
  public final class MoreInfoFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindMoreInfoFragment$MoreInfoFragmentSubcomponent {
    /**
     * The fragment is not kept by the injector.
     */
    public MoreInfoFragmentSubcomponentImpl(MoreInfoFragment fragment) {
    }

    @Override
    public void inject(MoreInfoFragment fragment) {
      // The table is rebuilt per injection.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // MoreInfoFragment gets a ProfileViewModel factory, not one of its own, so it shares the
      // view-model type and its Application and repository inputs with ProfileFragment.
      fragment.viewModelFactory =
          new ProfileViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  // Builder for DirectQuestionFragment.
  public final class DirectQuestionFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindDirectQuestionFragment$DirectQuestionFragmentSubcomponent
          .Builder {
    /**
     * Seed slot; null until seedInstance.
     */
    public DirectQuestionFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming DirectQuestionFragment when build runs first.
      Preconditions.checkBuilderRequirement(seedInstance, DirectQuestionFragment.class);
      return new DirectQuestionFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(DirectQuestionFragment fragment) {
      // Null fragment throws before the store.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // DirectQuestionFragment is paired with DirectQuesViewModel.Factory.
  public final class DirectQuestionFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindDirectQuestionFragment$DirectQuestionFragmentSubcomponent {
    /**
     * The constructor ignores its argument.
     */
    public DirectQuestionFragmentSubcomponentImpl(DirectQuestionFragment fragment) {
    }

    @Override
    public void inject(DirectQuestionFragment fragment) {
      // A fresh 76-entry table per call.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // Child injector first, through the plain fragment members injector.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // DirectQuesViewModel.Factory, built from the current application and a new repository.
      fragment.viewModelFactory =
          new DirectQuesViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

  // Builder for YourPointsFragment.
  public final class YourPointsFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindYourPointsFragment$YourPointsFragmentSubcomponent.Builder {
    /**
     * Seed slot; null on a new builder.
     */
    public YourPointsFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming YourPointsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, YourPointsFragment.class);
      return new YourPointsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(YourPointsFragment fragment) {
      // Null check ahead of the store.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Injector for YourPointsFragment: a child injector plus a ProfileViewModel.Factory.
  public final class YourPointsFragmentSubcomponentImpl
      implements CoreFragmentBuilder_BindYourPointsFragment$YourPointsFragmentSubcomponent {
    /**
     * The fragment passed in is not stored.
     */
    public YourPointsFragmentSubcomponentImpl(YourPointsFragment fragment) {
    }

    @Override
    public void inject(YourPointsFragment fragment) {
      // A new table each time this fragment is injected.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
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
    /**
     * Seed slot for SimilarAnswerableQuestionFragment; null until seeded.
     */
    public SimilarAnswerableQuestionFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // As with every builder here, build() fails if the fragment was never seeded.
      Preconditions.checkBuilderRequirement(seedInstance, SimilarAnswerableQuestionFragment.class);
      // Constructs the impl declared near the top of the nested classes, whose inject uses the
      // dialog-fragment members injector.
      return new SimilarAnswerableQuestionFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SimilarAnswerableQuestionFragment fragment) {
      // A null fragment throws NullPointerException; a stored seed is left unchanged.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  // Builder for AllTimeLeaderboardFragment.
  public final class AllTimeLeaderboardFragmentSubcomponentBuilder
      extends CoreFragmentBuilder_BindAllTimeLeaderboardFragment$AllTimeLeaderboardFragmentSubcomponent
          .Builder {
    /**
     * Seed slot; null until seedInstance.
     */
    public AllTimeLeaderboardFragment seedInstance;

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming AllTimeLeaderboardFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, AllTimeLeaderboardFragment.class);
      return new AllTimeLeaderboardFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AllTimeLeaderboardFragment fragment) {
      // Null is refused before assignment.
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
    /**
     * The fragment argument is dropped.
     */
    public AllTimeLeaderboardFragmentSubcomponentImpl(AllTimeLeaderboardFragment fragment) {
    }

    @Override
    public void inject(AllTimeLeaderboardFragment fragment) {
      // A fresh table on each injection.
      Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // The child injector is written before the view-model factory.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // AllTimeLeaderboardFragment reuses AnswerLeaderboardViewModel.Factory, the same factory
      // type AnswerLeaderboardFragment gets.
      fragment.viewModelFactory =
          new AnswerLeaderboardViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
    }
  }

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

    /**
     * Reached through VideoAnswerFragmentSubcomponentBuilder. The dispatcher's create call seeds
     * and builds, and then invokes this method with the same fragment.
     */
    @Override
    public void inject(VideoAnswerFragment fragment) {
      // The class-keyed map is fetched again on every inject call, so each fragment gets its own
      // DispatchingAndroidInjector over the component's current set of fragment factories.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      // The second map given to DispatchingAndroidInjector is the one keyed by class name strings;
      // leaving it empty means child fragments are matched only by their Class key from the first
      // map.
      Map map = Collections.emptyMap();
      // The child injector is written before the view-model factory, so by the time the fragment
      // reads either field both are set by this one call.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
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
    /**
     * Seed slot for the video answer fragment; null on a new builder.
     */
    public VideoAnswerFragment seedInstance;

    /**
     * The no-argument constructor is what the provider calls on each lookup.
     */
    public VideoAnswerFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // build must run only after seedInstance has been given a fragment, because this check
      // receives the seeded field together with the expected class.
      Preconditions.checkBuilderRequirement(seedInstance, VideoAnswerFragment.class);
      // Returns the impl declared just above; the seed is passed in but not kept.
      return new VideoAnswerFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(VideoAnswerFragment fragment) {
      // Rejecting null here keeps the seed field either unset or non-null, which is the state
      // build checks.
      if (fragment == null) {
        // Throws a NullPointerException without a message for a null fragment.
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
    /**
     * The followers fragment passed in is not stored.
     */
    public FollowersFragmentSubcomponentImpl(FollowersFragment arg0) {
    }

    @Override
    public void inject(FollowersFragment fragment) {
      // The table is fetched fresh for each injection, 76 puts.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // Child injector first, then the factory on the next statement.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // A new factory is created per injection from the Application provider and the repository.
      fragment.viewModelFactory = new FollowersViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the FollowersFragment injector; the seed must be non-null and set before build.
   */
  public final class FollowersFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindFollowersFragment$FollowersFragmentSubcomponent.Builder {
    /**
     * Seed slot for FollowersFragment; null until set.
     */
    public FollowersFragment seedInstance;

    /**
     * Created by the provider on every lookup, so each builder sees exactly one seed.
     */
    public FollowersFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming FollowersFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, FollowersFragment.class);
      // Returns the impl defined above, which ignores the seed it is given.
      return new FollowersFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FollowersFragment fragment) {
      // A null fragment throws; the field is written only for a non-null one.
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
    /**
     * The argument is dropped, like every impl constructor in this class.
     */
    public MyChannelEditorFragmentSubcomponentImpl(MyChannelEditorFragment arg0) {
    }

    @Override
    public void inject(MyChannelEditorFragment fragment) {
      // A fresh 76-entry table for the dialog fragment's child injector. The dispatcher below is
      // typed explicitly for androidx fragments.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // This fragment's child injector is set through AppUtils2.injectChildFragmentInjector and
      // not by direct field assignment as in the other subcomponents, so a change to how child
      // injectors are stored must also cover this path.
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(fragment,
          DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newInstance(mapOfClassOfAndProviderOfFactoryOf,
          map));
      // ChannelEditorViewModel.Factory, created on each injection from the application and a new
      // repository.
      fragment.viewModelFactory = new ChannelEditorViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  // Builder for MyChannelEditorFragment.
  public final class MyChannelEditorFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindMyChannelEditorFragment$MyChannelEditorFragmentSubcomponent.Builder {
    /**
     * Seed slot; null until seedInstance.
     */
    public MyChannelEditorFragment seedInstance;

    public MyChannelEditorFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming MyChannelEditorFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, MyChannelEditorFragment.class);
      // Returns the impl that sets the dialog-fragment child injector and the channel editor
      // factory.
      return new MyChannelEditorFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(MyChannelEditorFragment fragment) {
      // Null check before the store.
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
    /**
     * LeaderBoardDetailsFragment receives its repository in inject; the constructor keeps nothing.
     */
    public LeaderBoardDetailsFragmentSubcomponentImpl(LeaderBoardDetailsFragment arg0) {
    }

    @Override
    public void inject(LeaderBoardDetailsFragment fragment) {
      // A fresh table per injection.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // The child injector is set before the repository, through the plain fragment members
      // injector.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // The fragment receives whatever getVokalRepository returns at injection time.
      fragment.repository = DaggerVokalAppComponent.this.getVokalRepository();
    }
  }

  // Builder for LeaderBoardDetailsFragment.
  public final class LeaderBoardDetailsFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindLeaderBoardDetailsFragment$LeaderBoardDetailsFragmentSubcomponent.Builder {
    /**
     * Seed slot; null until set.
     */
    public LeaderBoardDetailsFragment seedInstance;

    public LeaderBoardDetailsFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming LeaderBoardDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, LeaderBoardDetailsFragment.class);
      return new LeaderBoardDetailsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(LeaderBoardDetailsFragment fragment) {
      // A null fragment throws NullPointerException.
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
    /**
     * The home fragment argument is not kept.
     */
    public HomeFragmentSubcomponentImpl(HomeFragment arg0) {
    }

    @Override
    public void inject(HomeFragment fragment) {
      // A new table for every injection.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // The child injector is assigned first.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // HomeViewModel.Factory for the fragment, a different type from the
      // HomeActivityViewModel.Factory given to HomeActivity.
      fragment.viewModelFactory = new HomeViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  // Builder for HomeFragment.
  public final class HomeFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindHomeFragment$HomeFragmentSubcomponent.Builder {
    /**
     * Seed slot; null on a new builder.
     */
    public HomeFragment seedInstance;

    public HomeFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming HomeFragment if build runs first.
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      // Null check ahead of the assignment.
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
    /**
     * The feed fragment argument is dropped.
     */
    public FeedFragmentSubcomponentImpl(FeedFragment arg0) {
    }

    @Override
    public void inject(FeedFragment fragment) {
      // The table is rebuilt per call.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // Child injector first, then the factory.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // FollowFeedViewModel.Factory, built from the application and a new repository.
      fragment.viewModelFactory = new FollowFeedViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  // Builder for FeedFragment.
  public final class FeedFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindFeedFragment$FeedFragmentSubcomponent.Builder {
    /**
     * Seed slot; null until seeded.
     */
    public FeedFragment seedInstance;

    public FeedFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming FeedFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, FeedFragment.class);
      return new FeedFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FeedFragment fragment) {
      // Null is refused with NullPointerException.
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
    /**
     * The constructor ignores its argument.
     */
    public UserVokesFragmentSubcomponentImpl(UserVokesFragment arg0) {
    }

    @Override
    public void inject(UserVokesFragment fragment) {
      // A fresh 76-entry table per injection.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // UserContentsViewModel.Factory, the same type PublicProfileActivity receives.
      fragment.viewModelFactory = new UserContentsViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  // Builder for UserVokesFragment.
  public final class UserVokesFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindUserVokesFragment$UserVokesFragmentSubcomponent.Builder {
    /**
     * Seed slot; null until seedInstance.
     */
    public UserVokesFragment seedInstance;

    public UserVokesFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming UserVokesFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, UserVokesFragment.class);
      return new UserVokesFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(UserVokesFragment fragment) {
      // Null check before the store.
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
    /**
     * The fragment argument is not kept.
     */
    public UserTopicsFragmentSubcomponentImpl(UserTopicsFragment arg0) {
    }

    @Override
    public void inject(UserTopicsFragment fragment) {
      // A new table per call.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
      // TopicsViewModel.Factory, a different type from the TopicDetailsViewModel.Factory used by
      // QuestionDetailsActivity.
      fragment.viewModelFactory = new TopicsViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(),
          DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  // Builder for UserTopicsFragment.
  public final class UserTopicsFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindUserTopicsFragment$UserTopicsFragmentSubcomponent.Builder {
    /**
     * Seed slot; null on a new builder.
     */
    public UserTopicsFragment seedInstance;

    public UserTopicsFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming UserTopicsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, UserTopicsFragment.class);
      return new UserTopicsFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(UserTopicsFragment fragment) {
      // A null fragment throws before assignment.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for ShareVideoFragment; inject sets no fields.
   */
  public final class ShareVideoFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindShareVideoFragment$ShareVideoFragmentSubcomponent {
    /**
     * The share video fragment is neither stored nor written to.
     */
    public ShareVideoFragmentSubcomponentImpl(ShareVideoFragment arg0) {
    }

    /**
     * Empty body: the fragment's fields are untouched. The dispatcher still finds and runs this
     * injector, so injecting the fragment completes without writing anything.
     */
    @Override
    public void inject(ShareVideoFragment fragment) {
    }
  }

  // Builder for ShareVideoFragment. It still enforces the seed even though inject writes nothing.
  public final class ShareVideoFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindShareVideoFragment$ShareVideoFragmentSubcomponent.Builder {
    /**
     * Seed slot; null until seeded.
     */
    public ShareVideoFragment seedInstance;

    public ShareVideoFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming ShareVideoFragment if build runs before seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, ShareVideoFragment.class);
      return new ShareVideoFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ShareVideoFragment fragment) {
      // Null is refused before the store.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for ShareDialogFragment; inject sets no fields.
   */
  public final class ShareDialogFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindShareDialogFragment$ShareDialogFragmentSubcomponent {
    /**
     * The share dialog fragment argument is ignored.
     */
    public ShareDialogFragmentSubcomponentImpl(ShareDialogFragment arg0) {
    }

    /**
     * Empty body, so injection leaves every field of the dialog at its default.
     */
    @Override
    public void inject(ShareDialogFragment fragment) {
    }
  }

  // Builder for ShareDialogFragment.
  public final class ShareDialogFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindShareDialogFragment$ShareDialogFragmentSubcomponent.Builder {
    /**
     * Seed slot; null until set.
     */
    public ShareDialogFragment seedInstance;

    public ShareDialogFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming ShareDialogFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ShareDialogFragment.class);
      return new ShareDialogFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ShareDialogFragment fragment) {
      // A null fragment throws NullPointerException.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for RecordCommentBottomSheetFragment; inject sets no fields.
   */
  public final class RecordCommentBottomSheetFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindRecordCommentBottomSheetFragment$RecordCommentBottomSheetFragmentSubcomponent {
    /**
     * The argument is dropped.
     */
    public RecordCommentBottomSheetFragmentSubcomponentImpl(RecordCommentBottomSheetFragment arg0) {
    }

    /**
     * Empty body: the comment bottom sheet gets no child injector, unlike QuestionPostedFragment,
     * which also extends a bottom-sheet base class.
     */
    @Override
    public void inject(RecordCommentBottomSheetFragment fragment) {
    }
  }

  // Builder for RecordCommentBottomSheetFragment.
  public final class RecordCommentBottomSheetFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindRecordCommentBottomSheetFragment$RecordCommentBottomSheetFragmentSubcomponent.Builder {
    /**
     * Seed slot; null until seeded.
     */
    public RecordCommentBottomSheetFragment seedInstance;

    public RecordCommentBottomSheetFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming RecordCommentBottomSheetFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, RecordCommentBottomSheetFragment.class);
      return new RecordCommentBottomSheetFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(RecordCommentBottomSheetFragment fragment) {
      // Null check before the store.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for RecordAudioBottomSheetFragment; inject sets no fields.
   */
  public final class RecordAudioBottomSheetFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindRecordAudioBottomSheetFragment$RecordAudioBottomSheetFragmentSubcomponent {
    /**
     * The argument is dropped.
     */
    public RecordAudioBottomSheetFragmentSubcomponentImpl(RecordAudioBottomSheetFragment arg0) {
    }

    /**
     * Empty body; the audio bottom sheet's fields stay as they were.
     */
    @Override
    public void inject(RecordAudioBottomSheetFragment fragment) {
    }
  }

  // Builder for RecordAudioBottomSheetFragment.
  public final class RecordAudioBottomSheetFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindRecordAudioBottomSheetFragment$RecordAudioBottomSheetFragmentSubcomponent.Builder {
    /**
     * Seed slot; null on a new builder.
     */
    public RecordAudioBottomSheetFragment seedInstance;

    public RecordAudioBottomSheetFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // IllegalStateException naming RecordAudioBottomSheetFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, RecordAudioBottomSheetFragment.class);
      return new RecordAudioBottomSheetFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(RecordAudioBottomSheetFragment fragment) {
      // A null fragment throws before the field is written.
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
    /**
     * The player fragment argument is not kept.
     */
    public PlayerReactiveFragmentSubcomponentImpl(PlayerReactiveFragment arg0) {
    }

    @Override
    public void inject(PlayerReactiveFragment instance) {
      // The fragment is held as DaggerFragment here, so the childFragmentInjector written
      // below is the field declared on that type; this subcomponent sets nothing else, unlike the
      // ones that also set a view-model factory.
      DaggerFragment fragment = (PlayerReactiveFragment) instance;
      // A fresh 76-entry table per injection.
      Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map map = Collections.emptyMap();
      // Writes only the DaggerFragment child injector; no factory or repository follows.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map));
    }
  }

  // Builder for PlayerReactiveFragment.
  public final class PlayerReactiveFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindPlayerReactiveFragment$PlayerReactiveFragmentSubcomponent.Builder {
    /**
     * Seed slot; null until seedInstance.
     */
    public PlayerReactiveFragment seedInstance;

    public PlayerReactiveFragmentSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector build() {
      // Same rule as the other builders: build needs a seeded fragment, and seedInstance refuses
      // null.
      Preconditions.checkBuilderRequirement(seedInstance, PlayerReactiveFragment.class);
      // Returns the impl that sets only the child injector.
      return new PlayerReactiveFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PlayerReactiveFragment fragment) {
      // Null is refused with NullPointerException.
      if (fragment == null) {
        throw new NullPointerException();
      }
      this.seedInstance = fragment;
    }
  }

  /**
   * Injector for PlayerReactiveBottomSheetFragment; inject sets no fields.
   */
  public final class PlayerReactiveBottomSheetFragmentSubcomponentImpl implements
      CoreFragmentBuilder_BindPlayerReactiveBottomSheetFragment$PlayerReactiveBottomSheetFragmentSubcomponent {
    /**
     * The bottom-sheet argument is ignored.
     */
    public PlayerReactiveBottomSheetFragmentSubcomponentImpl(PlayerReactiveBottomSheetFragment arg0
        ) {
    }

    /**
     * Empty body; this bottom sheet receives no child injector from this component.
     */
    @Override
    public void inject(PlayerReactiveBottomSheetFragment fragment) {
    }
  }

    /**
     * Builder for the bottom sheet's injector: seedInstance must be called with the fragment
     * before build.
     */
    public final class PlayerReactiveBottomSheetFragmentSubcomponentBuilder
            extends CoreFragmentBuilder_BindPlayerReactiveBottomSheetFragment$PlayerReactiveBottomSheetFragmentSubcomponent.Builder {

        /**
         * Seed slot; null until seedInstance runs.
         */
        public PlayerReactiveBottomSheetFragment seedInstance;

        /**
         * Created on every provider lookup.
         */
        public PlayerReactiveBottomSheetFragmentSubcomponentBuilder() {
        }

        /**
         * The seed is passed to checkBuilderRequirement before the implementation is constructed,
         * so build is not meant to be called on an unseeded builder.
         */
        @Override
        public AndroidInjector build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, PlayerReactiveBottomSheetFragment.class);
            // Returns the impl whose inject has an empty body.
            return new PlayerReactiveBottomSheetFragmentSubcomponentImpl(this.seedInstance);
        }

        /**
         * A null fails with NullPointerException, and the stored seed is left unchanged.
         */
        @Override
        public void seedInstance(PlayerReactiveBottomSheetFragment fragment) {
            // The only check before the store.
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = fragment;
        }
    }

    /**
     * Builder for the gallery fragment's injector; it follows the same seeding rule as the other
     * builders.
     */
    public final class GalleryFragmentSubcomponentBuilder
            extends CoreFragmentBuilder_BindGalleryFragment$GalleryFragmentSubcomponent.Builder {

        /**
         * Seed slot for GalleryFragment; null on a new builder.
         */
        public GalleryFragment seedInstance;

        /**
         * Called by galleryFragmentSubcomponentBuilderProvider on each lookup.
         */
        public GalleryFragmentSubcomponentBuilder() {
        }

        /**
         * The seed has to be present here, because the check comes before the implementation is
         * built.
         */
        @Override
        public AndroidInjector build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, GalleryFragment.class);
            // Returns the gallery injector defined below.
            return new GalleryFragmentSubcomponentImpl(this.seedInstance);
        }

        /**
         * A null argument throws before the field is written, so an earlier valid seed survives a
         * failed call.
         */
        @Override
        public void seedInstance(GalleryFragment fragment) {
            // A null fragment throws NullPointerException.
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = fragment;
        }
    }

    /**
     * Injector for the gallery fragment.
     */
    public final class GalleryFragmentSubcomponentImpl implements CoreFragmentBuilder_BindGalleryFragment$GalleryFragmentSubcomponent {
        /**
         * The gallery fragment argument is not stored.
         */
        public GalleryFragmentSubcomponentImpl(GalleryFragment instance) {
        }

        /**
         * A new child injector is created on every call, so injecting the same fragment twice
         * replaces the earlier instance.
         */
        @Override
        public void inject(GalleryFragment fragment) {
            // The first map comes from getMapOfClassOfAndProviderOfFactoryOf, and the second map
            // is empty. Child fragments can therefore only be injected for classes the first map
            // lists.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap()));
        }
    }

    /**
     * Builder for the camera preview fragment's injector.
     */
    public final class CameraPreviewFragmentSubcomponentBuilder
            extends CoreFragmentBuilder_BindCameraPreviewFragment$CameraPreviewFragmentSubcomponent.Builder {

        /**
         * Seed slot for CameraPreviewFragment; null until set.
         */
        public CameraPreviewFragment seedInstance;

        /**
         * A new builder per lookup.
         */
        public CameraPreviewFragmentSubcomponentBuilder() {
        }

        /**
         * The seed is checked before use, the same as in every other builder here.
         */
        @Override
        public AndroidInjector build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, CameraPreviewFragment.class);
            // Returns the preview injector that follows.
            return new CameraPreviewFragmentSubcomponentImpl(this.seedInstance);
        }

        /**
         * The null check comes first, then the store.
         */
        @Override
        public void seedInstance(CameraPreviewFragment fragment) {
            // Null throws before the field is changed.
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = fragment;
        }
    }

    /**
     * Injector for the camera preview fragment.
     */
    public final class CameraPreviewFragmentSubcomponentImpl implements CoreFragmentBuilder_BindCameraPreviewFragment$CameraPreviewFragmentSubcomponent {
        /**
         * The constructor argument is ignored.
         */
        public CameraPreviewFragmentSubcomponentImpl(CameraPreviewFragment instance) {
        }

        /**
         * This sets only the child fragment injector, the same as the gallery and capture
         * fragments.
         */
        @Override
        public void inject(CameraPreviewFragment fragment) {
            // The table and the empty map are created inline as arguments, so a fresh 76-entry
            // table is built on each call.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap()));
        }
    }

    /**
     * Builder for the camera capture fragment's injector.
     */
    public final class CameraCaptureFragmentSubcomponentBuilder
            extends CoreFragmentBuilder_BindCameraCaptureFragment$CameraCaptureFragmentSubcomponent.Builder {

        /**
         * Seed slot for CameraCaptureFragment; null until set.
         */
        public CameraCaptureFragment seedInstance;

        /**
         * Created by the provider for every lookup.
         */
        public CameraCaptureFragmentSubcomponentBuilder() {
        }

        /**
         * seedInstance must already have been called with a non-null fragment.
         */
        @Override
        public AndroidInjector build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, CameraCaptureFragment.class);
            // Returns the capture injector that follows.
            return new CameraCaptureFragmentSubcomponentImpl(this.seedInstance);
        }

        /**
         * A null argument throws NullPointerException, and the previous seed is kept.
         */
        @Override
        public void seedInstance(CameraCaptureFragment fragment) {
            // Null check ahead of the store.
            if (fragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = fragment;
        }
    }

    /**
     * Injector for the camera capture fragment.
     */
    public final class CameraCaptureFragmentSubcomponentImpl implements CoreFragmentBuilder_BindCameraCaptureFragment$CameraCaptureFragmentSubcomponent {
        /**
         * The argument is dropped.
         */
        public CameraCaptureFragmentSubcomponentImpl(CameraCaptureFragment instance) {
        }

        /**
         * A fresh DispatchingAndroidInjector is built on each call, and the two maps are combined
         * the same way as for the other fragments.
         */
        @Override
        public void inject(CameraCaptureFragment fragment) {
            // Writes only childFragmentInjector, through the plain DaggerFragment members
            // injector.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap()));
        }
    }

    /**
     * Builder for the injector of the screen shown after a question is posted.
     */
    public final class QuestionPostedActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindQuestionPostedActivity$QuestionPostedActivitySubcomponent.Builder {

        /**
         * Seed slot for QuestionPostedActivity; null until seedInstance.
         */
        public QuestionPostedActivity seedInstance;

        /**
         * Created fresh by questionPostedActivitySubcomponentBuilderProvider.
         */
        public QuestionPostedActivitySubcomponentBuilder() {
        }

        /**
         * This returns an activity injector through the same AndroidInjector type that the
         * fragment builders use.
         */
        @Override
        public AndroidInjector build() {
            // IllegalStateException naming QuestionPostedActivity when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, QuestionPostedActivity.class);
            // Returns an impl that ignores the seed.
            return new QuestionPostedActivitySubcomponentImpl(seedInstance);
        }

        /**
         * Null seeds are rejected here rather than at build time.
         */
        @Override
        public void seedInstance(QuestionPostedActivity activity) {
            // A null activity throws before the assignment.
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the question posted activity; it sets no view model factory.
     */
    public final class QuestionPostedActivitySubcomponentImpl implements CoreActivityBuilder_BindQuestionPostedActivity$QuestionPostedActivitySubcomponent {
        /**
         * The activity argument is not kept.
         */
        public QuestionPostedActivitySubcomponentImpl(QuestionPostedActivity instance) {
        }

        /**
         * Two fields are set: the support-library fragment injector and the framework fragment
         * injector.
         */
        @Override
        public void inject(QuestionPostedActivity activity) {
            // This creates a new dispatcher per injection, while the framework injector on the
            // next step comes from a shared helper.
            activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // Fragments from the platform fragment API are routed through
            // getDispatchingAndroidInjectorOfFragment, and support fragments use the field above.
            activity.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();
        }
    }

    /**
     * Builder for the question edit activity's injector.
     */
    public final class QuestionEditActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindQuestionEditActivity$QuestionEditActivitySubcomponent.Builder {

        /**
         * Seed slot for QuestionEditActivity; null until set.
         */
        public QuestionEditActivity seedInstance;

        /**
         * A new builder per lookup.
         */
        public QuestionEditActivitySubcomponentBuilder() {
        }

        @Override
        public AndroidInjector build() {
            // IllegalStateException naming QuestionEditActivity if build runs before seedInstance.
            Preconditions.checkBuilderRequirement(seedInstance, QuestionEditActivity.class);
            // Returns the impl that also sets a QuestionEditViewModel factory.
            return new QuestionEditActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(QuestionEditActivity activity) {
            // A null activity is refused with NullPointerException.
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the question edit activity.
     */
    public final class QuestionEditActivitySubcomponentImpl implements CoreActivityBuilder_BindQuestionEditActivity$QuestionEditActivitySubcomponent {
        /**
         * The constructor ignores its argument.
         */
        public QuestionEditActivitySubcomponentImpl(QuestionEditActivity instance) {
        }

        /**
         * The order of the three assignments does not matter here, but the factory needs
         * providesApplicationProvider to be set first.
         */
        @Override
        public void inject(QuestionEditActivity activity) {
            // Each activity injection allocates its own table here, and another inside
            // getDispatchingAndroidInjectorOfFragment, so 2 × 76 = 152 puts per activity.
            activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // getDispatchingAndroidInjectorOfFragment also builds a new dispatcher on each call,
            // so this framework injector is as new per activity as the support one above.
            activity.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // Each call builds a new factory from the current Application and getVokalRepository,
            // so activities never share one factory object.
            activity.viewModelFactory = new QuestionEditViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Builder for the bulk category follow activity's injector.
     */
    public final class CategoryBulkFollowActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindCategoryBulkFollowActivity$CategoryBulkFollowActivitySubcomponent.Builder {

        /**
         * Seed slot for CategoryBulkFollowActivity; null until seeded.
         */
        public CategoryBulkFollowActivity seedInstance;

        /**
         * Called by the provider for each lookup.
         */
        public CategoryBulkFollowActivitySubcomponentBuilder() {
        }

        @Override
        public AndroidInjector build() {
            // IllegalStateException naming CategoryBulkFollowActivity when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, CategoryBulkFollowActivity.class);
            // Returns the impl that follows.
            return new CategoryBulkFollowActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(CategoryBulkFollowActivity activity) {
            // Null check before the store.
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the bulk category follow activity.
     */
    public final class CategoryBulkFollowActivitySubcomponentImpl implements CoreActivityBuilder_BindCategoryBulkFollowActivity$CategoryBulkFollowActivitySubcomponent {
        /**
         * The argument is dropped.
         */
        public CategoryBulkFollowActivitySubcomponentImpl(CategoryBulkFollowActivity instance) {
        }

        @Override
        public void inject(CategoryBulkFollowActivity activity) {
            // A new support-fragment dispatcher over a freshly built table.
            activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // A separate framework dispatcher, also new for this call.
            activity.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The factory takes the same two arguments as every other view model factory in this
            // component: the Application and the repository.
            activity.viewModelFactory = new CategoryBulkFollowViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Builder for the drafts and direct questions activity's injector.
     */
    public final class DraftsNDirectQuesActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindDraftsNDirectQuestionActivity$DraftsNDirectQuesActivitySubcomponent.Builder {

        /**
         * Seed slot for DraftsNDirectQuesActivity; null until set.
         */
        public DraftsNDirectQuesActivity seedInstance;

        /**
         * Created fresh per lookup.
         */
        public DraftsNDirectQuesActivitySubcomponentBuilder() {
        }

        @Override
        public AndroidInjector build() {
            // IllegalStateException naming DraftsNDirectQuesActivity when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, DraftsNDirectQuesActivity.class);
            // Returns an impl that sets only the two fragment injectors.
            return new DraftsNDirectQuesActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(DraftsNDirectQuesActivity activity) {
            // A null activity throws NullPointerException.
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
    public final class DraftsNDirectQuesActivitySubcomponentImpl implements CoreActivityBuilder_BindDraftsNDirectQuestionActivity$DraftsNDirectQuesActivitySubcomponent {
        /**
         * The activity argument is not kept.
         */
        public DraftsNDirectQuesActivitySubcomponentImpl(DraftsNDirectQuesActivity instance) {
        }

        /**
         * The two fragments hosted by this activity, DraftsFragment and DirectQuestionFragment,
         * get their factories through the support dispatcher set here.
         */
        @Override
        public void inject(DraftsNDirectQuesActivity activity) {
            // The support dispatcher resolves the hosted fragments by their concrete classes.
            activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // The framework dispatcher over an equal table, created on this call.
            activity.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();
        }
    }

    /**
     * Builder for the profile field edit activity's injector.
     */
    public final class ProfileFieldEditActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindProfileFieldEditActivity$ProfileFieldEditActivitySubcomponent.Builder {

        /**
         * Seed slot for ProfileFieldEditActivity; null until seeded.
         */
        public ProfileFieldEditActivity seedInstance;

        /**
         * A new builder per lookup.
         */
        public ProfileFieldEditActivitySubcomponentBuilder() {
        }

        @Override
        public AndroidInjector build() {
            // IllegalStateException naming ProfileFieldEditActivity when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, ProfileFieldEditActivity.class);
            // Returns the impl that follows.
            return new ProfileFieldEditActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ProfileFieldEditActivity activity) {
            // Null check ahead of the store.
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the profile field edit activity.
     */
    public final class ProfileFieldEditActivitySubcomponentImpl implements CoreActivityBuilder_BindProfileFieldEditActivity$ProfileFieldEditActivitySubcomponent {
        /**
         * The constructor ignores its argument.
         */
        public ProfileFieldEditActivitySubcomponentImpl(ProfileFieldEditActivity instance) {
        }

        @Override
        public void inject(ProfileFieldEditActivity activity) {
            // A support dispatcher over a fresh table.
            activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // A framework dispatcher, also new per call.
            activity.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The profile view model factory is used for this field editing screen as well.
            activity.viewModelFactory = new ProfileViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Builder for the full screen text activity's injector.
     */
    public final class FullScreenTextActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindFullScreenTextActivity$FullScreenTextActivitySubcomponent.Builder {

        /**
         * Seed slot for FullScreenTextActivity; null until set.
         */
        public FullScreenTextActivity seedInstance;

        /**
         * Created fresh per lookup.
         */
        public FullScreenTextActivitySubcomponentBuilder() {
        }

        @Override
        public AndroidInjector build() {
            // IllegalStateException naming FullScreenTextActivity when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, FullScreenTextActivity.class);
            // Returns an impl that writes only fragment injectors.
            return new FullScreenTextActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(FullScreenTextActivity activity) {
            // A null activity is refused.
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the full screen text activity; it has no view model factory.
     */
    public final class FullScreenTextActivitySubcomponentImpl implements CoreActivityBuilder_BindFullScreenTextActivity$FullScreenTextActivitySubcomponent {
        /**
         * The argument is not kept.
         */
        public FullScreenTextActivitySubcomponentImpl(FullScreenTextActivity instance) {
        }

        @Override
        public void inject(FullScreenTextActivity activity) {
            // A support dispatcher over a fresh 76-entry table.
            activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // A framework dispatcher; no factory follows for this activity.
            activity.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();
        }
    }

    /**
     * Builder for the answer leaderboard activity's injector.
     */
    public final class AnswerLeaderboardActivitySubcomponentBuilder
            extends CoreActivityBuilder_AnswerLeaderboardActivity$AnswerLeaderboardActivitySubcomponent.Builder {

        /**
         * Seed slot for AnswerLeaderboardActivity; null until seeded.
         */
        public AnswerLeaderboardActivity seedInstance;

        /**
         * A new builder per provider call.
         */
        public AnswerLeaderboardActivitySubcomponentBuilder() {
        }

        @Override
        public AndroidInjector build() {
            // IllegalStateException naming AnswerLeaderboardActivity when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, AnswerLeaderboardActivity.class);
            // Returns the impl that also supplies an AnswerLeaderboardActivityViewModel factory.
            return new AnswerLeaderboardActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(AnswerLeaderboardActivity activity) {
            // Null check before the store.
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the answer leaderboard activity.
     */
    public final class AnswerLeaderboardActivitySubcomponentImpl implements CoreActivityBuilder_AnswerLeaderboardActivity$AnswerLeaderboardActivitySubcomponent {
        /**
         * The activity argument is dropped.
         */
        public AnswerLeaderboardActivitySubcomponentImpl(AnswerLeaderboardActivity instance) {
        }

        @Override
        public void inject(AnswerLeaderboardActivity activity) {
            // A support dispatcher, so the leaderboard fragments hosted here can be resolved and
            // injected.
            activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // A new framework dispatcher on each call.
            activity.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The Application is read from the provider again on every injection instead of being
            // kept in a field.
            activity.viewModelFactory = new AnswerLeaderboardActivityViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Builder for the comment list activity's injector.
     */
    public final class CommentListActivitySubcomponentBuilder
            extends CoreActivityBuilder_BindCommentListActivity$CommentListActivitySubcomponent.Builder {

        /**
         * Seed slot for CommentListActivity; null until set.
         */
        public CommentListActivity seedInstance;

        /**
         * Created fresh per lookup.
         */
        public CommentListActivitySubcomponentBuilder() {
        }

        @Override
        public AndroidInjector build() {
            // IllegalStateException naming CommentListActivity when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, CommentListActivity.class);
            // Returns the impl that follows.
            return new CommentListActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(CommentListActivity activity) {
            // A null activity throws NullPointerException.
            if (activity == null) {
                throw new NullPointerException();
            }
            seedInstance = activity;
        }
    }

    /**
     * Injector for the comment list activity.
     */
    public final class CommentListActivitySubcomponentImpl implements CoreActivityBuilder_BindCommentListActivity$CommentListActivitySubcomponent {
        /**
         * The constructor argument is ignored.
         */
        public CommentListActivitySubcomponentImpl(CommentListActivity instance) {
        }

        @Override
        public void inject(CommentListActivity activity) {
            // A support dispatcher over a fresh table.
            activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // A framework dispatcher; the factory that follows goes into mViewModelFactory.
            activity.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The factory here is CommentsViewModel.Factory, and it is built with the same
            // arguments as the others.
            activity.mViewModelFactory = new CommentsViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

    /**
     * Injector for the related question activity; unlike the other screens, no builder for it
     * appears in this class.
     */
    public final class RelatedQuestionActivitySubcomponentImpl implements CoreActivityBuilder_RelatedQuestionActivity$RelatedQuestionActivitySubcomponent {
        /**
         * The activity argument is not kept.
         */
        public RelatedQuestionActivitySubcomponentImpl(RelatedQuestionActivity instance) {
        }

        @Override
        public void inject(RelatedQuestionActivity activity) {
            // A support dispatcher over a freshly built table.
            activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());

            // A framework dispatcher, new per call.
            activity.frameworkFragmentInjector = getDispatchingAndroidInjectorOfFragment();

            // The view model factory here comes from the RelatedQuestions package rather than the
            // shared viewmodels package.
            activity.viewModelFactory = new RelatedQuestionsViewModel.Factory(providesApplicationProvider.get(), getVokalRepository());
        }
    }

  /**
   * Injector for BaseActivity; it sets only the two fragment injectors, with no view model
   * factory.
   */
  public final class BaseActivitySubcomponentImpl implements CoreActivityBuilder_BindBaseActivity$BaseActivitySubcomponent {
    /**
     * The activity is accepted but not stored; inject receives the instance it fills as its own
     * argument.
     */
    public BaseActivitySubcomponentImpl(BaseActivity activity) {}

    /**
     * The dispatcher reaches this only for an instance whose runtime class is exactly
     * BaseActivity, because lookup uses the concrete class.
     */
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
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // Framework fragments use the component's own dispatcher, which is separate from the
      // support-fragment one built above.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Builder that pairs with BaseActivitySubcomponentImpl; seedInstance must be called before
   * build.
   */
  public final class BaseActivitySubcomponentBuilder extends CoreActivityBuilder_BindBaseActivity$BaseActivitySubcomponent.Builder {
    /**
     * Seed slot; null until seedInstance. Unlike the older builders, this one stores the seed
     * through Preconditions.checkNotNull.
     */
    public BaseActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public BaseActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<BaseActivity> build() {
      // Throws IllegalStateException naming BaseActivity when build runs before seedInstance,
      // instead of building an impl around null.
      Preconditions.checkBuilderRequirement(seedInstance, BaseActivity.class);
      // Returns the BaseActivity impl defined just above.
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
  public final class WelcomeActivitySubcomponentImpl implements CoreActivityBuilder_BindWelcomeActivity$WelcomeActivitySubcomponent {
    /**
     * The constructor ignores the welcome activity.
     */
    public WelcomeActivitySubcomponentImpl(WelcomeActivity activity) {}

    @Override
    public void inject(WelcomeActivity activity) {
      // A fresh table for this injection.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A new support-fragment dispatcher.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A new framework dispatcher, built with another table of its own.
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
  public final class WelcomeActivitySubcomponentBuilder extends CoreActivityBuilder_BindWelcomeActivity$WelcomeActivitySubcomponent.Builder {
    /**
     * Seed slot for WelcomeActivity; null until seeded.
     */
    public WelcomeActivity seedInstance;

    /**
     * Created by the provider per lookup.
     */
    public WelcomeActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<WelcomeActivity> build() {
      // IllegalStateException naming WelcomeActivity when build runs before seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, WelcomeActivity.class);
      // Returns the impl that also fills the factory field.
      return new WelcomeActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(WelcomeActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException for null, so the field only ever
      // holds a non-null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for SearchCreationTagsActivity: fragment injectors plus its view model factory.
   */
  public final class SearchCreationTagsActivitySubcomponentImpl implements CoreActivityBuilder_SearchCreationTagsActivity$SearchCreationTagsActivitySubcomponent {
    /**
     * The argument is dropped.
     */
    public SearchCreationTagsActivitySubcomponentImpl(SearchCreationTagsActivity activity) {}

    @Override
    public void inject(SearchCreationTagsActivity activity) {
      // A fresh 76-entry table per injection.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A support dispatcher over that table.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A separate framework dispatcher, also newly built.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // Same constructor shape as every other factory here, application first and repository
      // second; keep that order if the factory's signature changes.
      activity.factory = new SearchCreationTagsActivityViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the SearchCreationTagsActivity injector.
   */
  public final class SearchCreationTagsActivitySubcomponentBuilder extends CoreActivityBuilder_SearchCreationTagsActivity$SearchCreationTagsActivitySubcomponent.Builder {
    /**
     * Seed slot for SearchCreationTagsActivity; null until set.
     */
    public SearchCreationTagsActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public SearchCreationTagsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<SearchCreationTagsActivity> build() {
      // IllegalStateException naming SearchCreationTagsActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SearchCreationTagsActivity.class);
      // Returns the impl above.
      return new SearchCreationTagsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SearchCreationTagsActivity instance) {
      // Null is rejected by checkNotNull before assignment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for AnswerRecordingActivity: fragment injectors plus its view model factory.
   */
  public final class AnswerRecordingActivitySubcomponentImpl implements CoreActivityBuilder_AnswerRecordingActivity$AnswerRecordingActivitySubcomponent {
    /**
     * The constructor ignores its argument.
     */
    public AnswerRecordingActivitySubcomponentImpl(AnswerRecordingActivity activity) {}

    @Override
    public void inject(AnswerRecordingActivity activity) {
      // A fresh table per injection.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // The support dispatcher, through which the answer fragments hosted by this activity would
      // be resolved.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A framework dispatcher over an equal, separately built table.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // AnswerRecordingViewModel.Factory is stored in factory here, while VideoAnswerFragment
      // receives its own instance of the same type in mVMFactory. The two are separate objects
      // with separate repositories.
      activity.factory = new AnswerRecordingViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the AnswerRecordingActivity injector.
   */
  public final class AnswerRecordingActivitySubcomponentBuilder extends CoreActivityBuilder_AnswerRecordingActivity$AnswerRecordingActivitySubcomponent.Builder {
    /**
     * Seed slot for AnswerRecordingActivity; null until seeded.
     */
    public AnswerRecordingActivity seedInstance;

    /**
     * Created fresh per lookup.
     */
    public AnswerRecordingActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<AnswerRecordingActivity> build() {
      // IllegalStateException naming AnswerRecordingActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, AnswerRecordingActivity.class);
      // Returns the impl above.
      return new AnswerRecordingActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AnswerRecordingActivity instance) {
      // checkNotNull turns a null argument into NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for HomeActivity: fragment injectors plus its view model factory.
   */
  public final class HomeActivitySubcomponentImpl implements CoreActivityBuilder_BindHomeActivity$HomeActivitySubcomponent {
    /**
     * The home activity argument is not kept.
     */
    public HomeActivitySubcomponentImpl(HomeActivity activity) {}

    @Override
    public void inject(HomeActivity activity) {
      // A fresh table per call.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A support dispatcher, which resolves HomeFragment and the other fragments hosted here.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A framework dispatcher, also new.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // HomeActivityViewModel.Factory, built from the current application and a new repository.
      activity.viewModelFactory = new HomeActivityViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the HomeActivity injector.
   */
  public final class HomeActivitySubcomponentBuilder extends CoreActivityBuilder_BindHomeActivity$HomeActivitySubcomponent.Builder {
    /**
     * Seed slot for HomeActivity; null until set.
     */
    public HomeActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public HomeActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<HomeActivity> build() {
      // IllegalStateException naming HomeActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      // Returns the impl above.
      return new HomeActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      // A null activity fails in checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for OTPActivity; the factory goes into a field named mFactory, not factory.
   */
  public final class OTPActivitySubcomponentImpl implements CoreActivityBuilder_BindOTPActivity$OTPActivitySubcomponent {
    /**
     * The argument is dropped.
     */
    public OTPActivitySubcomponentImpl(OTPActivity activity) {}

    @Override
    public void inject(OTPActivity activity) {
      // A fresh 76-entry table.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A support dispatcher over that table.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A new framework dispatcher.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // The target field name differs per activity (mFactory here), so renaming it in OTPActivity
      // requires changing this line too.
      activity.mFactory = new OTPViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the OTPActivity injector.
   */
  public final class OTPActivitySubcomponentBuilder extends CoreActivityBuilder_BindOTPActivity$OTPActivitySubcomponent.Builder {
    /**
     * Seed slot for OTPActivity; null until seeded.
     */
    public OTPActivity seedInstance;

    /**
     * Created per lookup.
     */
    public OTPActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<OTPActivity> build() {
      // IllegalStateException naming OTPActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, OTPActivity.class);
      // Returns the impl above.
      return new OTPActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(OTPActivity instance) {
      // checkNotNull rejects null before the store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for PublicProfileActivity; its factory creates UserContentsViewModel instances, not a
   * profile-named model.
   */
  public final class PublicProfileActivitySubcomponentImpl implements CoreActivityBuilder_BindPublicProfileActivity$PublicProfileActivitySubcomponent {
    /**
     * The public profile activity is not stored.
     */
    public PublicProfileActivitySubcomponentImpl(PublicProfileActivity activity) {}

    @Override
    public void inject(PublicProfileActivity activity) {
      // A fresh table per injection.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A support dispatcher over that table.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A framework dispatcher, built with its own table.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // Factory type is UserContentsViewModel.Factory; the activity's factory field must accept
      // this type.
      activity.viewModelFactory = new UserContentsViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the PublicProfileActivity injector.
   */
  public final class PublicProfileActivitySubcomponentBuilder extends CoreActivityBuilder_BindPublicProfileActivity$PublicProfileActivitySubcomponent.Builder {
    /**
     * Seed slot for PublicProfileActivity; null until set.
     */
    public PublicProfileActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public PublicProfileActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<PublicProfileActivity> build() {
      // IllegalStateException naming PublicProfileActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, PublicProfileActivity.class);
      // Returns the impl above.
      return new PublicProfileActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PublicProfileActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for QuestionDetailsActivity; its factory creates TopicDetailsViewModel instances.
   */
  public final class QuestionDetailsActivitySubcomponentImpl implements CoreActivityBuilder_BindQuestionDetailsActivity$QuestionDetailsActivitySubcomponent {
    /**
     * The argument is ignored.
     */
    public QuestionDetailsActivitySubcomponentImpl(QuestionDetailsActivity activity) {}

    @Override
    public void inject(QuestionDetailsActivity activity) {
      // A fresh table per injection.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A support dispatcher over that table.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A new framework dispatcher.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // Factory type is TopicDetailsViewModel.Factory, which must match the activity's factory
      // field type.
      activity.viewModelFactory = new TopicDetailsViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the QuestionDetailsActivity injector.
   */
  public final class QuestionDetailsActivitySubcomponentBuilder extends CoreActivityBuilder_BindQuestionDetailsActivity$QuestionDetailsActivitySubcomponent.Builder {
    /**
     * Seed slot for QuestionDetailsActivity; null until seeded.
     */
    public QuestionDetailsActivity seedInstance;

    /**
     * Created fresh per lookup.
     */
    public QuestionDetailsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<QuestionDetailsActivity> build() {
      // IllegalStateException naming QuestionDetailsActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, QuestionDetailsActivity.class);
      // Returns the impl above.
      return new QuestionDetailsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(QuestionDetailsActivity instance) {
      // checkNotNull rejects a null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for SettingsActivity; the factory is a LanguageViewModel.Factory stored in
   * viewModelFactory.
   */
  public final class SettingsActivitySubcomponentImpl implements CoreActivityBuilder_BindSettingsActivity$SettingsActivitySubcomponent {
    /**
     * The settings activity argument is dropped.
     */
    public SettingsActivitySubcomponentImpl(SettingsActivity activity) {}

    @Override
    public void inject(SettingsActivity activity) {
      // A fresh 76-entry table.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A support dispatcher over that table.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A framework dispatcher, new per call.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // Field is viewModelFactory here; each activity names its factory field differently.
      activity.viewModelFactory = new LanguageViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the SettingsActivity injector.
   */
  public final class SettingsActivitySubcomponentBuilder extends CoreActivityBuilder_BindSettingsActivity$SettingsActivitySubcomponent.Builder {
    /**
     * Seed slot for SettingsActivity; null until set.
     */
    public SettingsActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public SettingsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<SettingsActivity> build() {
      // IllegalStateException naming SettingsActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
      // Returns the impl above.
      return new SettingsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      // A null activity throws in checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for EditProfileActivity; the factory is a ProfileViewModel.Factory stored in
   * profileViewModelFactory.
   */
  public final class EditProfileActivitySubcomponentImpl implements CoreActivityBuilder_BindEditProfileActivity$EditProfileActivitySubcomponent {
    /**
     * The argument is not kept.
     */
    public EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {}

    @Override
    public void inject(EditProfileActivity activity) {
      // A fresh table per injection.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A support dispatcher over that table.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A framework dispatcher built with a separate table.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // The factory goes into profileViewModelFactory, a field name no other screen here uses.
      activity.profileViewModelFactory = new ProfileViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Injector for FollowersActivity; like BaseActivity it receives only the fragment injectors,
   * with no view model factory.
   */
  public final class FollowersActivitySubcomponentImpl implements CoreActivityBuilder_BindFollowersActivity$FollowersActivitySubcomponent {
    /**
     * The followers activity argument is ignored.
     */
    public FollowersActivitySubcomponentImpl(FollowersActivity activity) {}

    @Override
    public void inject(FollowersActivity activity) {
      // A fresh table per injection.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // The support dispatcher, through which FollowersFragment, keyed separately, would receive
      // its FollowersViewModel factory.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A new framework dispatcher; nothing else is written.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Builder for the FollowersActivity injector.
   */
  public final class FollowersActivitySubcomponentBuilder extends CoreActivityBuilder_BindFollowersActivity$FollowersActivitySubcomponent.Builder {
    /**
     * Seed slot for FollowersActivity; null until seeded.
     */
    public FollowersActivity seedInstance;

    /**
     * Created per lookup.
     */
    public FollowersActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<FollowersActivity> build() {
      // IllegalStateException naming FollowersActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, FollowersActivity.class);
      // Returns the impl above.
      return new FollowersActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FollowersActivity instance) {
      // checkNotNull rejects null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for FullScreenPlayerActivity: fragment injectors plus its view model factory.
   */
  public final class FullScreenPlayerActivitySubcomponentImpl implements CoreActivityBuilder_BindFullScreenPlayerActivity$FullScreenPlayerActivitySubcomponent {
    /**
     * The argument is dropped.
     */
    public FullScreenPlayerActivitySubcomponentImpl(FullScreenPlayerActivity activity) {}

    @Override
    public void inject(FullScreenPlayerActivity activity) {
      // A fresh table per injection.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
      Map<String, Provider<AndroidInjector.Factory<?>>> map = Collections.emptyMap();
      // A support dispatcher over that table.
      activity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf, map);
      // A framework dispatcher, new per call.
      activity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // FullScreenPlayerViewModel.Factory, built from the application and a new repository.
      activity.viewModelFactory = new FullScreenPlayerViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
    }
  }

  /**
   * Builder for the FullScreenPlayerActivity injector.
   */
  public final class FullScreenPlayerActivitySubcomponentBuilder extends CoreActivityBuilder_BindFullScreenPlayerActivity$FullScreenPlayerActivitySubcomponent.Builder {
    /**
     * Seed slot for FullScreenPlayerActivity; null until set.
     */
    public FullScreenPlayerActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public FullScreenPlayerActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<FullScreenPlayerActivity> build() {
      // IllegalStateException naming FullScreenPlayerActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, FullScreenPlayerActivity.class);
      // Returns the impl above.
      return new FullScreenPlayerActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(FullScreenPlayerActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the RelatedQuestionActivity injector; build requires a prior seedInstance call
   * like the others.
   */
  public final class RelatedQuestionActivitySubcomponentBuilder extends CoreActivityBuilder_RelatedQuestionActivity$RelatedQuestionActivitySubcomponent.Builder {
    /**
     * Seed slot for RelatedQuestionActivity; null until seeded.
     */
    public RelatedQuestionActivity seedInstance;

    /**
     * Created fresh per lookup.
     */
    public RelatedQuestionActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<RelatedQuestionActivity> build() {
      Preconditions.checkBuilderRequirement(seedInstance, RelatedQuestionActivity.class);
      // The returned injector type comes from RelatedQuestionActivitySubcomponentImpl, which must
      // accept the seeded activity in its constructor.
      return new RelatedQuestionActivitySubcomponentImpl(seedInstance);
    }

    /**
     * checkNotNull rejects null before the seed is stored.
     */
    @Override
    public void seedInstance(RelatedQuestionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects NotificationsHistoryActivity: both fragment injectors plus a NotificationsViewModel
   * factory.
   */
  public final class NotificationsHistoryActivitySubcomponentImpl
      implements CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent {
    /**
     * The activity argument is not kept.
     */
    public NotificationsHistoryActivitySubcomponentImpl(NotificationsHistoryActivity activity) {}

    @Override
    public void inject(NotificationsHistoryActivity activity) {
      // A support dispatcher over a table built inline for this call.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A framework dispatcher, also over a table built for this call.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // NotificationsViewModel.Factory, the last of the three assignments.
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
      extends CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent.Builder {
    /**
     * Seed slot for NotificationsHistoryActivity; null on a new builder.
     */
    public NotificationsHistoryActivity seedInstance;

    /**
     * The parameter is not used; it only selects this constructor.
     */
    public NotificationsHistoryActivitySubcomponentBuilder() {}

    /**
     * Returns the typed AndroidInjector<NotificationsHistoryActivity>, as the checkNotNull-style
     * builders do, while the older builders return the raw type.
     */
    @Override
    public AndroidInjector<NotificationsHistoryActivity> build() {
      // Throws IllegalStateException if seedInstance was never called, so build() must come after
      // seedInstance().
      Preconditions.checkBuilderRequirement(seedInstance, NotificationsHistoryActivity.class);
      // The Impl constructor ignores the activity, so the seed only satisfies the requirement
      // check above.
      return new NotificationsHistoryActivitySubcomponentImpl(seedInstance);
    }

    /**
     * Overrides the Builder's seedInstance; the dispatcher's create call invokes it before build.
     */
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
      implements CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent {
    /**
     * The constructor ignores its argument.
     */
    public PlayerReactiveActivitySubcomponentImpl(PlayerReactiveActivity activity) {}

    @Override
    public void inject(PlayerReactiveActivity activity) {
      // A support dispatcher, so PlayerReactiveFragment and its bottom sheet hosted here can be
      // resolved.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A new framework dispatcher; nothing else is written for this activity.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class PlayerReactiveActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent.Builder {
    /**
     * Seed slot for PlayerReactiveActivity; null until set.
     */
    public PlayerReactiveActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public PlayerReactiveActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<PlayerReactiveActivity> build() {
      // IllegalStateException naming PlayerReactiveActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, PlayerReactiveActivity.class);
      // Returns the impl above.
      return new PlayerReactiveActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(PlayerReactiveActivity instance) {
      // checkNotNull rejects null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the fragment injectors; ReportActivity gets no view-model factory here.
   */
  public final class ReportActivitySubcomponentImpl
      implements CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent {
    /**
     * The report activity argument is dropped.
     */
    public ReportActivitySubcomponentImpl(ReportActivity activity) {}

    @Override
    public void inject(ReportActivity activity) {
      // A support dispatcher over a freshly built table.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A framework dispatcher; no factory follows.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class ReportActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent.Builder {
    /**
     * Seed slot for ReportActivity; null until seeded.
     */
    public ReportActivity seedInstance;

    /**
     * Created per lookup.
     */
    public ReportActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<ReportActivity> build() {
      // IllegalStateException naming ReportActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ReportActivity.class);
      // Returns the impl above.
      return new ReportActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ReportActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Besides the fragment injectors, SearchActivity receives a SearchViewModel factory.
   */
  public final class SearchActivitySubcomponentImpl
      implements CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent {
    /**
     * The argument is ignored.
     */
    public SearchActivitySubcomponentImpl(SearchActivity activity) {}

    @Override
    public void inject(SearchActivity activity) {
      // A support dispatcher over a fresh table.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A new framework dispatcher.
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
      extends CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent.Builder {
    /**
     * Seed slot for SearchActivity; null until set.
     */
    public SearchActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public SearchActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<SearchActivity> build() {
      // IllegalStateException naming SearchActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      // Returns the impl above.
      return new SearchActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      // checkNotNull rejects null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the fragment injectors; ShareContainerActivity gets no view-model factory here.
   */
  public final class ShareContainerActivitySubcomponentImpl
      implements CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent {
    /**
     * The argument is not kept.
     */
    public ShareContainerActivitySubcomponentImpl(ShareContainerActivity activity) {}

    @Override
    public void inject(ShareContainerActivity activity) {
      // A support dispatcher, so ShareDialogFragment and ShareVideoFragment hosted here find their
      // empty injectors.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A framework dispatcher; nothing else is written.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class ShareContainerActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent.Builder {
    /**
     * Seed slot for ShareContainerActivity; null until seeded.
     */
    public ShareContainerActivity seedInstance;

    /**
     * Created fresh per lookup.
     */
    public ShareContainerActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<ShareContainerActivity> build() {
      // IllegalStateException naming ShareContainerActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ShareContainerActivity.class);
      // Returns the impl above.
      return new ShareContainerActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ShareContainerActivity instance) {
      // A null activity throws in checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * TagDetailsActivity is the only activity here that gets two view-model factories.
   */
  public final class TagDetailsActivitySubcomponentImpl
      implements CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent {
    /**
     * The tag details activity argument is dropped.
     */
    public TagDetailsActivitySubcomponentImpl(TagDetailsActivity activity) {}

    @Override
    public void inject(TagDetailsActivity activity) {
      // A support dispatcher over a fresh table.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A new framework dispatcher.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // The two factories are built separately and each calls providesApplicationProvider.get()
      // and getVokalRepository() on its own. Whether they share one repository instance depends on
      // what getVokalRepository returns.
      activity.detailsViewModelFactory =
          new TagDetailsViewModel.Factory(
              DaggerVokalAppComponent.this.providesApplicationProvider.get(),
              DaggerVokalAppComponent.this.getVokalRepository());
      // This second getVokalRepository call returns a repository separate from the one given to
      // detailsViewModelFactory. Both wrap the same cached CoreAPIs and NewFeedAPIs, and the
      // application provider is read a second time.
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
      extends CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent.Builder {
    /**
     * Seed slot for TagDetailsActivity; null until set.
     */
    public TagDetailsActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public TagDetailsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<TagDetailsActivity> build() {
      // IllegalStateException naming TagDetailsActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, TagDetailsActivity.class);
      // Returns the impl above, which fills two factory fields.
      return new TagDetailsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(TagDetailsActivity instance) {
      // checkNotNull rejects null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Implements the subcomponent declared under CoreActivityBuilder_BindTitleSelectionActivity,
   * although it injects SimilarQuestionsActivity. Keep both names when renaming either one.
   */
  public final class SimilarQuestionsActivitySubcomponentImpl
      implements CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent {
    /**
     * The constructor ignores its argument.
     */
    public SimilarQuestionsActivitySubcomponentImpl(SimilarQuestionsActivity activity) {}

    @Override
    public void inject(SimilarQuestionsActivity activity) {
      // A support dispatcher over a fresh table.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A new framework dispatcher.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
      // SimilarQuestionViewModel.Factory, distinct from the SimilarAnswerableQuestionsViewModel
      // factory used by SimilarAnswerableQuestionFragment.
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
      extends CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent.Builder {
    /**
     * Seed slot for SimilarQuestionsActivity; null until seeded.
     */
    public SimilarQuestionsActivity seedInstance;

    /**
     * Created per lookup.
     */
    public SimilarQuestionsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<SimilarQuestionsActivity> build() {
      // IllegalStateException naming SimilarQuestionsActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SimilarQuestionsActivity.class);
      // Returns the impl above.
      return new SimilarQuestionsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SimilarQuestionsActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the fragment injectors; UserStatsActivity gets no view-model factory here.
   */
  public final class UserStatsActivitySubcomponentImpl
      implements CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent {
    /**
     * The argument is dropped.
     */
    public UserStatsActivitySubcomponentImpl(UserStatsActivity activity) {}

    @Override
    public void inject(UserStatsActivity activity) {
      // A support dispatcher over a fresh table.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A framework dispatcher; nothing else follows.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class UserStatsActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent.Builder {
    /**
     * Seed slot for UserStatsActivity; null until set.
     */
    public UserStatsActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public UserStatsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<UserStatsActivity> build() {
      // IllegalStateException naming UserStatsActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, UserStatsActivity.class);
      // Returns the impl above.
      return new UserStatsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(UserStatsActivity instance) {
      // checkNotNull rejects null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Bound through CoreActivityBuilder_BindVideoTrimActivity but injects MediaTrimActivity. Sets
   * only the fragment injectors.
   */
  public final class MediaTrimActivitySubcomponentImpl
      implements CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent {
    /**
     * The media trim activity argument is not kept.
     */
    public MediaTrimActivitySubcomponentImpl(MediaTrimActivity activity) {}

    @Override
    public void inject(MediaTrimActivity activity) {
      // A support dispatcher over a fresh table.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A new framework dispatcher.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Extends the Builder from CoreActivityBuilder_BindVideoTrimActivity, matching the Impl above.
   */
  public final class MediaTrimActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent.Builder {
    /**
     * Seed slot for MediaTrimActivity; null until seeded.
     */
    public MediaTrimActivity seedInstance;

    /**
     * Created per lookup.
     */
    public MediaTrimActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<MediaTrimActivity> build() {
      // IllegalStateException naming MediaTrimActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, MediaTrimActivity.class);
      // Returns the impl above.
      return new MediaTrimActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(MediaTrimActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets only the fragment injectors; WebViewActivity gets no view-model factory here.
   */
  public final class WebViewActivitySubcomponentImpl
      implements CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent {
    /**
     * The argument is ignored.
     */
    public WebViewActivitySubcomponentImpl(WebViewActivity activity) {}

    @Override
    public void inject(WebViewActivity activity) {
      // A support dispatcher over a fresh table.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A framework dispatcher; no factory follows.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Same contract as the other builders: seedInstance() with a non-null activity, then build().
   */
  public final class WebViewActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent.Builder {
    /**
     * Seed slot for WebViewActivity; null until set.
     */
    public WebViewActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public WebViewActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<WebViewActivity> build() {
      // IllegalStateException naming WebViewActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, WebViewActivity.class);
      // Returns the impl above.
      return new WebViewActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(WebViewActivity instance) {
      // checkNotNull rejects null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * inject does nothing, so YoutubePlayerActivity fields stay at their defaults after injection.
   */
  public final class YoutubePlayerActivitySubcomponentImpl
      implements CoreActivityBuilder_BindYoutubePlayerActivity$YoutubePlayerActivitySubcomponent {
    /**
     * The activity argument is dropped, and inject below has nothing to write.
     */
    public YoutubePlayerActivitySubcomponentImpl(YoutubePlayerActivity activity) {}

    // This activity has no injected members.
    @Override
    public void inject(YoutubePlayerActivity youtubePlayerActivity) {}
  }

  /**
   * The seed is still required even though injection sets nothing; build() throws without it.
   */
  public final class YoutubePlayerActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindYoutubePlayerActivity$YoutubePlayerActivitySubcomponent.Builder {
    /**
     * Seed slot for YoutubePlayerActivity; null until seeded.
     */
    public YoutubePlayerActivity seedInstance;

    /**
     * Created per lookup.
     */
    public YoutubePlayerActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<YoutubePlayerActivity> build() {
      // IllegalStateException naming YoutubePlayerActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, YoutubePlayerActivity.class);
      // Returns the no-op impl above.
      return new YoutubePlayerActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(YoutubePlayerActivity instance) {
      // A null activity throws in checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Bound through CoreActivityBuilder_BindYourOpinionActivity but injects AskQuestionActivity.
   * Sets only the fragment injectors.
   */
  public final class AskQuestionActivitySubcomponentImpl
      implements CoreActivityBuilder_BindYourOpinionActivity$AskQuestionActivitySubcomponent {
    /**
     * The constructor ignores its argument.
     */
    public AskQuestionActivitySubcomponentImpl(AskQuestionActivity activity) {}

    @Override
    public void inject(AskQuestionActivity activity) {
      // A support dispatcher, so the AskQuestionFragment hosted here can receive its
      // QuestionCreationViewModel factory.
      activity.supportFragmentInjector =
          DispatchingAndroidInjector_Factory.newInstance(
              DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
              Collections.emptyMap());
      // A new framework dispatcher; nothing else is written.
      activity.frameworkFragmentInjector =
          DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
    }
  }

  /**
   * Extends the Builder from CoreActivityBuilder_BindYourOpinionActivity, matching the Impl above.
   */
  public final class AskQuestionActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindYourOpinionActivity$AskQuestionActivitySubcomponent.Builder {
    /**
     * Seed slot for AskQuestionActivity; null until set.
     */
    public AskQuestionActivity seedInstance;

    /**
     * A new builder per lookup.
     */
    public AskQuestionActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<AskQuestionActivity> build() {
      // IllegalStateException naming AskQuestionActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, AskQuestionActivity.class);
      // Returns the impl above.
      return new AskQuestionActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AskQuestionActivity instance) {
      // checkNotNull rejects null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * build() returns EditProfileActivitySubcomponentImpl, a class not declared among the nested
   * types in this file. Like the other builders, it needs seedInstance() with a non-null activity
   * first.
   */
  public final class EditProfileActivitySubcomponentBuilder
      extends CoreActivityBuilder_BindEditProfileActivity$EditProfileActivitySubcomponent.Builder {
    /**
     * Seed slot for EditProfileActivity; null until seeded.
     */
    public EditProfileActivity seedInstance;

    /**
     * Created fresh per lookup.
     */
    public EditProfileActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector<EditProfileActivity> build() {
      // IllegalStateException naming EditProfileActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
      // Constructs the EditProfileActivitySubcomponentImpl nested earlier, which writes
      // profileViewModelFactory.
      return new EditProfileActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(EditProfileActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    // Builder for LikersActivity. Its build and seedInstance carry no @Override, but they still
    // implement the Builder's abstract methods, because this final class must define both to
    // compile.
    public final class LikersActivitySubcomponentBuilder extends CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent.Builder {
        /**
         * Seed slot; null until seedInstance.
         */
        public LikersActivity seedInstance;

        /**
         * Created by likersActivitySubcomponentBuilderProvider on each lookup.
         */
        public LikersActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // Fails when seedInstance was never called, so build() must come after seedInstance();
            // the check runs before the impl is constructed, so no half-built subcomponent is
            // returned.
            Preconditions.checkBuilderRequirement(this.seedInstance, LikersActivity.class);
            // Returns the likers impl that follows.
            return new LikersActivitySubcomponentImpl(this.seedInstance);
        }

        /**
         * A null instance throws NullPointerException and leaves any earlier seed untouched.
         */
        public void seedInstance(LikersActivity instance) {
            // This reverses the usual null check: a non-null activity is stored and the method
            // returns, so only null reaches the throw.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Reached only for a null argument; the field keeps whatever it held before.
            throw new NullPointerException();
        }
    }

    // Injector for LikersActivity: two fragment injectors and a LikersViewModel factory.
    public final class LikersActivitySubcomponentImpl implements CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent {
        /**
         * The activity is accepted but not stored; inject() works on the object passed to it, not
         * on this constructor argument.
         */
        public LikersActivitySubcomponentImpl(LikersActivity likersActivity) {
        }

        /**
         * Fields are overwritten on every call, so injecting twice replaces the earlier injectors and factory.
         */
        public void inject(LikersActivity likersActivity) {
            // Each injection gets a fresh DispatchingAndroidInjector built from the component's
            // factory map and an empty string-keyed map, so only class-keyed fragment bindings can
            // be dispatched to this activity's support fragments.
            likersActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // Framework fragments share the component-level injector instead of a per-activity one
            // like the support fragments get on the line above.
            likersActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // The factory captures the application and repository at injection time; each
            // injection builds a new factory rather than reusing one across activity instances.
            likersActivity.viewModelFactory = new LikersViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    // Builder for LeaderBoardTutorialActivity, written in the same style as the likers builder.
    public final class LeaderBoardTutorialActivitySubcomponentBuilder extends CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent.Builder {
        /**
         * Seed slot; null until set.
         */
        public LeaderBoardTutorialActivity seedInstance;

        /**
         * A new builder per lookup.
         */
        public LeaderBoardTutorialActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming LeaderBoardTutorialActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, LeaderBoardTutorialActivity.class);
            // Returns the tutorial impl that follows.
            return new LeaderBoardTutorialActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(LeaderBoardTutorialActivity instance) {
            // A non-null activity is stored and the method returns early.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only a null argument reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for LeaderBoardTutorialActivity.
    public final class LeaderBoardTutorialActivitySubcomponentImpl implements CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent {
        /**
         * The argument is not kept.
         */
        public LeaderBoardTutorialActivitySubcomponentImpl(LeaderBoardTutorialActivity leaderBoardTutorialActivity) {
        }

        public void inject(LeaderBoardTutorialActivity leaderBoardTutorialActivity) {
            // This activity gets only the two fragment injectors; it has no view model factory
            // assigned here.
            leaderBoardTutorialActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A framework dispatcher, new per call.
            leaderBoardTutorialActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    // Builder for LeaderBoardActivity.
    public final class LeaderBoardActivitySubcomponentBuilder extends CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent.Builder {
        /**
         * Seed slot; null until seeded.
         */
        public LeaderBoardActivity seedInstance;

        /**
         * Created per lookup.
         */
        public LeaderBoardActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming LeaderBoardActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, LeaderBoardActivity.class);
            // Returns the impl that follows.
            return new LeaderBoardActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(LeaderBoardActivity instance) {
            // The store-and-return path for a non-null activity.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for LeaderBoardActivity; it writes only fragment injectors.
    public final class LeaderBoardActivitySubcomponentImpl implements CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent {
        /**
         * The argument is dropped.
         */
        public LeaderBoardActivitySubcomponentImpl(LeaderBoardActivity leaderBoardActivity) {
        }

        public void inject(LeaderBoardActivity leaderBoardActivity) {
            // Like the tutorial screen, this activity receives the fragment injectors but no view
            // model factory.
            leaderBoardActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A new framework dispatcher.
            leaderBoardActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    // Builder for LanguageSelectionActivity.
    public final class LanguageSelectionActivitySubcomponentBuilder extends CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Builder {
        /**
         * Seed slot; null until set.
         */
        public LanguageSelectionActivity seedInstance;

        /**
         * A new builder per lookup.
         */
        public LanguageSelectionActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming LanguageSelectionActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, LanguageSelectionActivity.class);
            // Returns the impl that follows.
            return new LanguageSelectionActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(LanguageSelectionActivity instance) {
            // A non-null activity is stored, then the method returns.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for LanguageSelectionActivity: fragment injectors plus a LanguageViewModel factory.
    public final class LanguageSelectionActivitySubcomponentImpl implements CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent {
        /**
         * The argument is ignored.
         */
        public LanguageSelectionActivitySubcomponentImpl(LanguageSelectionActivity languageSelectionActivity) {
        }

        public void inject(LanguageSelectionActivity languageSelectionActivity) {
            // A support dispatcher over a fresh table.
            languageSelectionActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A new framework dispatcher.
            languageSelectionActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // Same pattern as the likers screen, with a language view model factory built from the
            // application and repository.
            languageSelectionActivity.viewModelFactory = new LanguageViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    // Builder for InviteTopicActivity.
    public final class InviteTopicActivitySubcomponentBuilder extends CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent.Builder {
        /**
         * Seed slot; null until seeded.
         */
        public InviteTopicActivity seedInstance;

        /**
         * Created per lookup.
         */
        public InviteTopicActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming InviteTopicActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, InviteTopicActivity.class);
            // Returns the impl that follows.
            return new InviteTopicActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(InviteTopicActivity instance) {
            // Stores and returns early for a non-null activity.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for InviteTopicActivity.
    public final class InviteTopicActivitySubcomponentImpl implements CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent {
        /**
         * The argument is not kept.
         */
        public InviteTopicActivitySubcomponentImpl(InviteTopicActivity inviteTopicActivity) {
        }

        public void inject(InviteTopicActivity inviteTopicActivity) {
            // A support dispatcher over a fresh table.
            inviteTopicActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A new framework dispatcher.
            inviteTopicActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // The invite screen receives an invite view model factory alongside the two fragment
            // injectors.
            inviteTopicActivity.viewModelFactory = new InviteViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    // Builder for InterestSelectionActivity.
    public final class InterestSelectionActivitySubcomponentBuilder extends CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent.Builder {
        /**
         * Seed slot; null until set.
         */
        public InterestSelectionActivity seedInstance;

        /**
         * A new builder per lookup.
         */
        public InterestSelectionActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming InterestSelectionActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, InterestSelectionActivity.class);
            // Returns the impl that follows.
            return new InterestSelectionActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(InterestSelectionActivity instance) {
            // A non-null activity is stored, then the method returns.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for InterestSelectionActivity: fragment injectors plus a TagFeedViewModel factory.
    public final class InterestSelectionActivitySubcomponentImpl implements CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent {
        /**
         * The argument is dropped.
         */
        public InterestSelectionActivitySubcomponentImpl(InterestSelectionActivity interestSelectionActivity) {
        }

        public void inject(InterestSelectionActivity interestSelectionActivity) {
            // A support dispatcher over a fresh table.
            interestSelectionActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A new framework dispatcher.
            interestSelectionActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // This activity is given a TagFeedViewModel factory, not a factory named after the
            // activity; changing the view model type here changes what the activity receives.
            interestSelectionActivity.viewModelFactory = new TagFeedViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    // Builder for GalleryAlbumActivity.
    public final class GalleryAlbumActivitySubcomponentBuilder extends CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent.Builder {
        /**
         * Seed slot; null until seeded.
         */
        public GalleryAlbumActivity seedInstance;

        /**
         * Created per lookup.
         */
        public GalleryAlbumActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming GalleryAlbumActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, GalleryAlbumActivity.class);
            // Returns the impl that follows.
            return new GalleryAlbumActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(GalleryAlbumActivity instance) {
            // Stores and returns early for a non-null activity.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for GalleryAlbumActivity.
    public final class GalleryAlbumActivitySubcomponentImpl implements CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent {
        /**
         * The argument is ignored.
         */
        public GalleryAlbumActivitySubcomponentImpl(GalleryAlbumActivity galleryAlbumActivity) {
        }

        public void inject(GalleryAlbumActivity galleryAlbumActivity) {
            // Injects only the fragment injectors; no view model factory is set for this activity.
            galleryAlbumActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A framework dispatcher over its own freshly built table.
            galleryAlbumActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    // Builder for FullScreenPicActivity.
    public final class FullScreenPicActivitySubcomponentBuilder extends CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent.Builder {
        /**
         * Seed slot; null until set.
         */
        public FullScreenPicActivity seedInstance;

        /**
         * A new builder per lookup.
         */
        public FullScreenPicActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming FullScreenPicActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, FullScreenPicActivity.class);
            // Returns the impl that follows.
            return new FullScreenPicActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(FullScreenPicActivity instance) {
            // A non-null activity is stored, then the method returns.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for FullScreenPicActivity.
    public final class FullScreenPicActivitySubcomponentImpl implements CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent {
        /**
         * The argument is not kept.
         */
        public FullScreenPicActivitySubcomponentImpl(FullScreenPicActivity fullScreenPicActivity) {
        }

        public void inject(FullScreenPicActivity fullScreenPicActivity) {
            // A support dispatcher over a fresh table.
            fullScreenPicActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A new framework dispatcher.
            fullScreenPicActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // The full-screen picture screen receives its own view model factory, built the same
            // way as the others.
            fullScreenPicActivity.viewModelFactory = new FullScreenPicViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    // Builder for CategorySelectionActivity.
    public final class CategorySelectionActivitySubcomponentBuilder extends CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent.Builder {
        /**
         * Seed slot; null until seeded.
         */
        public CategorySelectionActivity seedInstance;

        /**
         * Created per lookup.
         */
        public CategorySelectionActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming CategorySelectionActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, CategorySelectionActivity.class);
            // Returns the impl that follows.
            return new CategorySelectionActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(CategorySelectionActivity instance) {
            // Stores and returns early for a non-null activity.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for CategorySelectionActivity: fragment injectors plus a TagViewModel factory.
    public final class CategorySelectionActivitySubcomponentImpl implements CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent {
        /**
         * The argument is dropped.
         */
        public CategorySelectionActivitySubcomponentImpl(CategorySelectionActivity categorySelectionActivity) {
        }

        public void inject(CategorySelectionActivity categorySelectionActivity) {
            // A support dispatcher over a fresh table.
            categorySelectionActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A new framework dispatcher.
            categorySelectionActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // The category screen is given a TagViewModel factory rather than one named after the
            // activity.
            categorySelectionActivity.viewModelFactory = new TagViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    // Builder for CameraParentActivity.
    public final class CameraParentActivitySubcomponentBuilder extends CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent.Builder {
        /**
         * Seed slot; null until set.
         */
        public CameraParentActivity seedInstance;

        /**
         * A new builder per lookup.
         */
        public CameraParentActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming CameraParentActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, CameraParentActivity.class);
            // Returns the impl that follows.
            return new CameraParentActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(CameraParentActivity instance) {
            // A non-null activity is stored, then the method returns.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for CameraParentActivity. The camera fragments it hosts are resolved through the
    // support dispatcher it receives.
    public final class CameraParentActivitySubcomponentImpl implements CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent {
        /**
         * The argument is ignored.
         */
        public CameraParentActivitySubcomponentImpl(CameraParentActivity cameraParentActivity) {
        }

        public void inject(CameraParentActivity cameraParentActivity) {
            // Only fragment injectors are assigned; the camera parent gets no view model factory
            // here.
            cameraParentActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A new framework dispatcher.
            cameraParentActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    // Builder for BlockedListActivity.
    public final class BlockedListActivitySubcomponentBuilder extends CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent.Builder {
        /**
         * Seed slot; null until seeded.
         */
        public BlockedListActivity seedInstance;

        /**
         * Created per lookup.
         */
        public BlockedListActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming BlockedListActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, BlockedListActivity.class);
            // Returns the impl that follows.
            return new BlockedListActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(BlockedListActivity instance) {
            // Stores and returns early for a non-null activity.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for BlockedListActivity.
    public final class BlockedListActivitySubcomponentImpl implements CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent {
        /**
         * The argument is not kept.
         */
        public BlockedListActivitySubcomponentImpl(BlockedListActivity blockedListActivity) {
        }

        public void inject(BlockedListActivity blockedListActivity) {
            // Only fragment injectors are assigned; the blocked list gets no view model factory
            // here.
            blockedListActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A framework dispatcher over its own freshly built table.
            blockedListActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
        }
    }

    /**
     * The builder's parent is named after a splash binding while it seeds a MainActivity; both
     * names have to stay matched to the subcomponent the binding declares.
     */
    public final class MainActivitySubcomponentBuilder extends CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent.Builder {
        /**
         * Seed slot for MainActivity; null until set.
         */
        public MainActivity seedInstance;

        /**
         * Created by the first provider field on each lookup.
         */
        public MainActivitySubcomponentBuilder() {
        }

        public AndroidInjector build() {
            // IllegalStateException naming MainActivity when unseeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, MainActivity.class);
            // Returns the main activity impl that follows.
            return new MainActivitySubcomponentImpl(this.seedInstance);
        }

        public void seedInstance(MainActivity instance) {
            // A non-null activity is stored, then the method returns.
            if (instance != null) {
                this.seedInstance = instance;
                return;
            }
            // Only null reaches this throw.
            throw new NullPointerException();
        }
    }

    // Injector for MainActivity: fragment injectors plus a MainActivityViewModel factory.
    public final class MainActivitySubcomponentImpl implements CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent {
        /**
         * The argument is dropped.
         */
        public MainActivitySubcomponentImpl(MainActivity mainActivity) {
        }

        public void inject(MainActivity mainActivity) {
            // A support dispatcher over a fresh table.
            mainActivity.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            // A new framework dispatcher built with a separate table.
            mainActivity.frameworkFragmentInjector = DaggerVokalAppComponent.this.getDispatchingAndroidInjectorOfFragment();
            // Unlike the other activities, this one stores its factory in mViewModelFactory, so
            // renaming the activity's field means updating this assignment as well.
            mainActivity.mViewModelFactory = new MainActivityViewModel.Factory(DaggerVokalAppComponent.this.providesApplicationProvider.get(), DaggerVokalAppComponent.this.getVokalRepository());
        }
    }

    // Top-level builder, reached through the static builder() method. Call seedInstance with the
    // application, then build. Each build yields a separate component with its own cached retrofit
    // manager, APIs and audio player.
    public static final class Builder extends VokalAppComponent.Builder {
        /**
         * Public and never set by any method here; build fills it with a new CoreAppModule when it
         * is still null.
         */
        public CoreAppModule coreAppModule;

        /**
         * The application seed; null until seedInstance is called.
         */
        public SyreTroApplication seedInstance;

        @Override
        public void seedInstance(SyreTroApplication arg0) {
            // checkNotNull throws NullPointerException for a null application, so null never
            // reaches the field.
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public VokalAppComponent build() {
            // A module the caller assigned is kept; otherwise a default one is created, even if
            // the seed check that follows then throws.
            if (coreAppModule == null) {
                this.coreAppModule = new CoreAppModule();
            }
            // Throws IllegalStateException naming SyreTroApplication when seedInstance was never
            // called.
            Preconditions.checkBuilderRequirement(seedInstance, SyreTroApplication.class);
            // The module and application go to the constructor, which runs initialize immediately,
            // so the providers exist as soon as build returns.
            return new DaggerVokalAppComponent(coreAppModule, seedInstance);
        }
    }

}
