package com.qualafen.core.dagger;

import com.syretro.SyreTroApplication;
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
import com.syretro.viewmodels.SimilarAnswerableQuestionsViewModel;
import com.qualafen.AnswerRecording.AnswerRecordingActivity;
import com.qualafen.AnswerRecording.AudioAnswerFragment;
import com.qualafen.AnswerRecording.TextAnswerFragment;
import com.qualafen.AnswerRecording.VideoAnswerFragment;
import com.qualafen.core.repository.VokalRepository;
import com.qualafen.onboarding.Otp.OTPActivity;
import com.qualafen.onboarding.activities.main.MainActivity;
import com.qualafen.onboarding.activities.welcome.WelcomeActivity;
import com.qualafen.tag.activities.SearchCreationTagsActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;
import unnamed.AndroidFragmentInjector;
import unnamed.AppUtils2;
import unnamed.InjectingBottomSheetFragment;
import unnamed.InstanceProvider;

public final class DaggerVokalAppComponent
        implements VokalAppComponent {
    // Each provider hands out a fresh subcomponent builder for its activity.
    public InstanceProvider<CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent.Builder get() {
                    return new MainActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent.Builder> blockedListActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent.Builder get() {
                    return new BlockedListActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent.Builder> cameraParentActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindCameraParentActivity$CameraParentActivitySubcomponent.Builder get() {
                    return new CameraParentActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent.Builder> categorySelectionActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent.Builder get() {
                    return new CategorySelectionActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent.Builder> fullScreenPicActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent.Builder get() {
                    return new FullScreenPicActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent.Builder> galleryAlbumActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent.Builder get() {
                    return new GalleryAlbumActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent.Builder> interestSelectionActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent.Builder get() {
                    return new InterestSelectionActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent.Builder> inviteTopicActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindInviteTopicActivity$InviteTopicActivitySubcomponent.Builder get() {
                    return new InviteTopicActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Builder> languageSelectionActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent.Builder get() {
                    return new LanguageSelectionActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent.Builder> leaderBoardActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent.Builder get() {
                    return new LeaderBoardActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent.Builder> leaderBoardTutorialActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent.Builder get() {
                    return new LeaderBoardTutorialActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent.Builder> likersActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent.Builder get() {
                    return new LikersActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent.Builder> notificationsHistoryActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindNotificationsHistoryActivity$NotificationsHistoryActivitySubcomponent.Builder get() {
                    return new NotificationsHistoryActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent.Builder> playerReactiveActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent.Builder get() {
                    return new PlayerReactiveActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent.Builder> reportActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindReportActivity$ReportActivitySubcomponent.Builder get() {
                    return new ReportActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent.Builder get() {
                    return new SearchActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent.Builder> shareContainerActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent.Builder get() {
                    return new ShareContainerActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent.Builder> tagDetailsActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent.Builder get() {
                    return new TagDetailsActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent.Builder> similarQuestionsActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent.Builder get() {
                    return new SimilarQuestionsActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent.Builder> userStatsActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent.Builder get() {
                    return new UserStatsActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent.Builder> mediaTrimActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindVideoTrimActivity$MediaTrimActivitySubcomponent.Builder get() {
                    return new MediaTrimActivitySubcomponentBuilder();
                }
            };
    public InstanceProvider<CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider =
            new InstanceProvider<CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent.Builder>() {
                @Override
                public CoreActivityBuilder_BindWebViewActivity$WebViewActivitySubcomponent.Builder get() {
                    return new WebViewActivitySubcomponentBuilder();
                }
            };

    public final Map<Class<?>, InstanceProvider<AndroidFragmentInjector.InjectorFactory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        Map map = AppUtils2.newMapWithExpectedSize(76);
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
        map.put(QuestionPostedFragment.class, questionPostedFragmentSubcomponentBuilderProvider);
        return map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
    }

    public final VokalRepository getVokalRepository() {
        return new VokalRepository(providesApisProvider.get(), providesNewStackApisProvider.get());
    }

    @Override
    public void inject(Object obj) {
        SyreTroApplication application = (SyreTroApplication) obj;

        Map mapOfClassOfAndProviderOfFactoryOf = getMapOfClassOfAndProviderOfFactoryOf();
        Map emptyMap = Collections.emptyMap();
        application.activityInjector = new DispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf, emptyMap);

        Map mapOfClassOfAndProviderOfFactoryOf1 = getMapOfClassOfAndProviderOfFactoryOf();
        Map emptyMap1 = Collections.emptyMap();
        application.supportFragmentInjector = new DispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf1, emptyMap1);

        application.fragmentInjector = getDispatchingAndroidInjectorOfFragment();

        Map mapOfClassOfAndProviderOfFactoryOf2 = getMapOfClassOfAndProviderOfFactoryOf();
        Map emptyMap2 = Collections.emptyMap();
        application.serviceInjector = new DispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf2, emptyMap2);

        Map mapOfClassOfAndProviderOfFactoryOf3 = getMapOfClassOfAndProviderOfFactoryOf();
        Map emptyMap3 = Collections.emptyMap();
        application.broadcastReceiverInjector = new DispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf3, emptyMap3);

        application.initDependencies();
        application.repository = getVokalRepository();
        application.sessionTracker = providesExoPlayerWrapperProvider.get();
    }

    public final class SimilarAnswerableQuestionFragmentSubcomponentImpl
            implements CoreFragmentBuilder_BindSimilarAnswerableQuestionFragment$SimilarAnswerableQuestionFragmentSubcomponent {
        public SimilarAnswerableQuestionFragmentSubcomponentImpl(SimilarAnswerableQuestionFragment similarAnswerableQuestionFragment) {
        }

        @Override
        public void inject(Object obj) {
            SimilarAnswerableQuestionFragment similarAnswerableQuestionFragment = (SimilarAnswerableQuestionFragment) obj;

            Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
            Map emptyMap = Collections.emptyMap();
            AppUtils2.injectChildFragmentInjector(similarAnswerableQuestionFragment, new DispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf, emptyMap));

            similarAnswerableQuestionFragment.viewModelFactory = new SimilarAnswerableQuestionsViewModel.Factory(
                    DaggerVokalAppComponent.this.providesApplicationProvider.get(),
                    DaggerVokalAppComponent.this.getVokalRepository()
            );
        }
    }
    public final class QuestionPostedFragmentSubcomponentImpl implements CoreFragmentBuilder_BindQuestionPostedFragment$QuestionPostedFragmentSubcomponent {
        public QuestionPostedFragmentSubcomponentImpl(QuestionPostedFragment questionPostedFragment) {
        }

        @Override
        public void inject(Object obj) {
            InjectingBottomSheetFragment question_posted_bottom_sheet_fragment = (QuestionPostedFragment) obj;
            Map mapOfClassOfAndProviderOfFactoryOf = DaggerVokalAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf();
            Map emptyMap = Collections.emptyMap();
            question_posted_bottom_sheet_fragment.childFragmentInjector = new DispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf, emptyMap);
        }
    }

    public final class QuestionPostedFragmentSubcomponentBuilder extends CoreFragmentBuilder_BindQuestionPostedFragment$QuestionPostedFragmentSubcomponent.Builder {
        public QuestionPostedFragment seedInstance;

        public QuestionPostedFragmentSubcomponentBuilder() {
        }

        @Override
        public AndroidFragmentInjector build() {
            AppUtils2.checkBuilderRequirement(this.seedInstance, QuestionPostedFragment.class);
            return new QuestionPostedFragmentSubcomponentImpl(this.seedInstance);
        }

        @Override
        public void seedInstance(Object obj) {
            QuestionPostedFragment questionPostedFragment = (QuestionPostedFragment) obj;
            if (questionPostedFragment == null) {
                throw new NullPointerException();
            }
            this.seedInstance = questionPostedFragment;
        }
    }

}
