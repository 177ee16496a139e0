package com.qualafen.core.network;

import com.syretro.data.entities.SocialProfile;
import com.qualafen.core.pojo.requests.CommentsRequest;
import com.qualafen.core.pojo.requests.ContentPlayedRequest;
import com.qualafen.core.pojo.requests.DeleteRequest;
import com.qualafen.core.pojo.requests.IgnoreDirectRequest;
import com.qualafen.core.pojo.requests.NotifBtIdDTO;
import com.qualafen.core.pojo.requests.PostAnswerRequest;
import com.qualafen.core.pojo.requests.PostQuestionRequest;
import com.qualafen.core.pojo.requests.RaiseIssueRequest;
import com.qualafen.core.pojo.requests.RegisterUserRequest;
import com.qualafen.core.pojo.requests.SeenQuestionRequest;
import com.qualafen.core.pojo.requests.SimilarQuestionFeedRequest;
import com.qualafen.core.pojo.requests.SimilarQuestionRequest;
import com.qualafen.core.pojo.requests.UpdatePushTokenRequest;
import com.qualafen.core.pojo.requests.UpdateTagsRequest;
import com.qualafen.core.pojo.requests.VerifyUserRequest;
import com.qualafen.core.pojo.responses.AnswerLeaderboardResponse;
import com.qualafen.core.pojo.responses.Answers.LikeDislikeResponse;
import com.qualafen.core.pojo.responses.Comments.CommentParentItem;
import com.qualafen.core.pojo.responses.CreationTagsParentResponse;
import com.qualafen.core.pojo.responses.CreationTagsResponse;
import com.qualafen.core.pojo.responses.DispatchTabs;
import com.qualafen.core.pojo.responses.EmojisResponse;
import com.qualafen.core.pojo.responses.FollowTagsResponse;
import com.qualafen.core.pojo.responses.FollowUnfollowResponse;
import com.qualafen.core.pojo.responses.GenericResponse;
import com.qualafen.core.pojo.responses.LeaderBoardParent;
import com.qualafen.core.pojo.responses.LeaderProfileBulkFollow;
import com.qualafen.core.pojo.responses.LeaderboardTypesResponse;
import com.qualafen.core.pojo.responses.LikersParentItem;
import com.qualafen.core.pojo.responses.LocationSuggestion;
import com.qualafen.core.pojo.responses.NextQuestionListResponse;
import com.qualafen.core.pojo.responses.NotificationPanelResponse;
import com.qualafen.core.pojo.responses.PostAnswerResponse;
import com.qualafen.core.pojo.responses.PostCommentResponse;
import com.qualafen.core.pojo.responses.PostQuestionResponse;
import com.qualafen.core.pojo.responses.RegisterUserResponse;
import com.qualafen.core.pojo.responses.SearchResponse;
import com.qualafen.core.pojo.responses.SearchTagsResponse;
import com.qualafen.core.pojo.responses.SimilarQuestionResponse;
import com.qualafen.core.pojo.responses.Tags.CreationTagFollowRequest;
import com.qualafen.core.pojo.responses.Tags.CreationTagFollowResponse;
import com.qualafen.core.pojo.responses.ThankYouResponse;
import com.qualafen.core.pojo.responses.TopicIdResponse;
import com.qualafen.core.pojo.responses.UpdateLanguageResponse;
import com.qualafen.core.pojo.responses.UpdateTokenResponse;
import com.qualafen.core.pojo.responses.UserFeed;
import com.qualafen.core.pojo.responses.VerifyUserResponse;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswerItem;
import com.qualafen.core.pojo.responses.new_explore.LoadMoreQuestionsResponse;
import com.qualafen.core.pojo.responses.profile.FollowerItem;
import com.qualafen.core.pojo.responses.profile.ProfileResponse;
import com.qualafen.core.pojo.responses.profile.UpdateProfileResponse;
import com.qualafen.core.pojo.responses.profile.VisibilityPrefs;
import com.qualafen.core.pojo.responses.questions.QuestionsResponse;
import com.qualafen.core.pojo.responses.questions.TopicDetailsResponse;

import java.util.List;
import java.util.Map;

import unnamed.Put;
import unnamed.Post;
import unnamed.JsonObject;
import unnamed.Patch;
import unnamed.Path;
import unnamed.Query;
import unnamed.ApiResponse;
import unnamed.Url;
import unnamed.Body;
import unnamed.Delete;
import unnamed.ApiSingle;
import unnamed.Get;
import unnamed.HTTP;

/**
 * Request contract for the feed, answer, profile, tag and registration endpoints. Each method
 * returns an ApiSingle wrapping the ApiResponse, so callers see the status and body of one call.
 * Paths with a leading slash and paths without one (feed/following, dispatch/topics,
 * question/{topic_id}/details) sit side by side, so a base URL with its own path segment can
 * resolve the two forms differently; match the existing form when moving an endpoint.
 */
public interface NewFeedAPIs {
    @Get("/answers/{answerId}")
    ApiSingle<ApiResponse<QuestionAndAnswerItem>> getAnswerDetails(@Path("answerId") String answerId);

    /**
     * Adding and removing a dislike share this path and differ only by method: PATCH adds here,
     * DELETE in removeDislikeStatus removes. The same pairing applies to likes.
     */
    @Patch("/events/dislike/answer/{answerId}")
    ApiSingle<ApiResponse<LikeDislikeResponse>> addDislikeStatus(@Path("answerId") String answerId);

    @Patch("/events/like/answer/{answerId}")
    ApiSingle<ApiResponse<LikeDislikeResponse>> addLikeStatus(@Path("answerId") String answerId);

    @Patch("/users/followSegmentLeaders")
    ApiSingle<ApiResponse<JsonObject>> categoryTagFollow(@Query("segment") String segment);

    @Post("/comments/answer/{answerId}")
    ApiSingle<ApiResponse<PostCommentResponse>> commentUserPost(@Path("answerId") String answerId, @Body CommentsRequest commentsRequest);

    @Post("/registration")
    ApiSingle<ApiResponse<RegisterUserResponse>> createAccount(@Body RegisterUserRequest registerUserRequest);

    @HTTP(method = "DELETE", path = "/answers/{answerId}", hasBody = true)
    ApiSingle<ApiResponse<GenericResponse>> deleteAnswer(@Path("answerId") String answerId, @Body DeleteRequest deleteRequest);

    @Delete("/comments/{commentId}/answer/{answerId}")
    ApiSingle<ApiResponse<GenericResponse>> deleteComment(@Path("commentId") String commentId, @Path("answerId") String answerId);

    /**
     * DELETE with a body, for the same reason as deleteAnswer. The body comes before the path
     * parameter here; the parameter order does not affect the URL, but callers pass the request
     * first.
     */
    @HTTP(method = "DELETE", path = "/user/tag/consumption/{user_id}", hasBody = true)
    ApiSingle<ApiResponse<JsonObject>> deleteOnboardingTags(@Body UpdateTagsRequest updateTagsRequest, @Path("user_id") String userId);

    /**
     * DELETE with a DeleteRequest body, on a path ending in /delete, unlike the answer delete
     * path.
     */
    @HTTP(method = "DELETE", path = "/question/{topicId}/delete", hasBody = true)
    ApiSingle<ApiResponse<GenericResponse>> deleteQuestion(@Path("topicId") String topicId, @Body DeleteRequest deleteRequest);

    /**
     * Follow and unfollow of creation tags share /creation/{userId}; PATCH follows, and
     * unfollowCreationTag sends the same body type with DELETE.
     */
    @Patch("/creation/{userId}")
    ApiSingle<ApiResponse<CreationTagFollowResponse>> followCreationTag(@Path("userId") String userId, @Body CreationTagFollowRequest creationTagFollowRequest);

    /**
     * Follow and unfollow share this path; POST follows and DELETE in unfollowUser removes the
     * follow.
     */
    @Post("/events/follow/user/{userId}")
    ApiSingle<ApiResponse<FollowUnfollowResponse>> followUser(@Path("userId") String userId);

    @Get("/leaderboard")
    ApiSingle<ApiResponse<AnswerLeaderboardResponse>> getAnswerLeaderboard(@Query("page") int page, @Query("view_type") String viewType, @Query("answerer_type") String answererType, @Query("limit") int limit);

    /**
     * showAll is a boxed Boolean, so null can be passed for it, unlike the primitive flags in the
     * other methods.
     */
    @Get("/leaderboard/tabs")
    ApiSingle<ApiResponse<LeaderboardTypesResponse>> getAvailableViewTypes(@Query("answerer_type") String answererType, @Query("show_all") Boolean showAll);

    @Get("/users/segmentLeaders")
    ApiSingle<ApiResponse<LeaderProfileBulkFollow>> getCategoryUsersList(@Query("segment") String segment);

    @Get("/comments/{user_id}/emojis")
    ApiSingle<ApiResponse<EmojisResponse>> getCommentEmojis(@Path("user_id") String userId);

    @Get("/comments/{answer_id}")
    ApiSingle<ApiResponse<CommentParentItem>> getComments(@Path("answer_id") String answerId, @Query("limit") int limit, @Query("offset") int offset);

    @Get("user/tag/creation/tagscombo/suggestions")
    ApiSingle<ApiResponse<CreationTagsParentResponse>> getCreationSuggestedTags(@Query("user_id") String userId, @Query("tag") String tag, @Query("followed") boolean followed);

    @Get("/user/tag/creation/tagscombo")
    ApiSingle<ApiResponse<CreationTagsParentResponse>> getCreationTags(@Query("user_id") String userId);

    /**
     * ad_status is an int query value, passed through as given.
     */
    @Get("/directask")
    ApiSingle<ApiResponse<UserFeed>> getDirectQuestions(@Query("limit") int limit, @Query("offset") int offset, @Query("ad_status") int adStatus);

    @Get("/dispatch/dispatch_tabs")
    ApiSingle<ApiResponse<DispatchTabs>> getDispatchSections();

    /**
     * Paged by page number, while the following feed below takes limit, offset and page together.
     */
    @Get("/feed")
    ApiSingle<ApiResponse<UserFeed>> getFeed(@Query("categories") String categories, @Query("page") int page, @Query("charcha") boolean charcha, @Query("bulk_follow") boolean bulkFollow, @Query("isMultiAnswerFeed") boolean isMultiAnswerFeed);

    @Get("feed/following")
    ApiSingle<ApiResponse<UserFeed>> getFollowersFeed(@Query("categories") String categories, @Query("limit") int limit, @Query("offset") int offset, @Query("page") int page, @Query("isMultiAnswerFeed") boolean isMultiAnswerFeed);

    @Get("/knowledgepoints")
    ApiSingle<ApiResponse<LeaderBoardParent>> getKnowledgePointsLeaderboard(@Query("limit") int limit, @Query("page") int page, @Query("view_type") int viewType);

    @Get("/answers/{answer_id}/likers")
    ApiSingle<ApiResponse<LikersParentItem>> getLikers(@Path("answer_id") String answerId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * A POST whose only input is the query string; no body is sent.
     */
    @Post("suggestions/cities")
    ApiSingle<ApiResponse<LocationSuggestion>> getLocationList(@Query("query") String query);

    @Get("/dispatch/topics/{section_type}")
    ApiSingle<ApiResponse<LoadMoreQuestionsResponse>> getMoreQuestionsForDispatch(@Path("section_type") String sectionType, @Query("category") String category, @Query("limit") int limit, @Query("offset") int offset);

    @Get("/dispatch/answer/carousel")
    ApiSingle<ApiResponse<NextQuestionListResponse>> getMoreQuestionsForTopic(@Query("topicId") String topicId, @Query("sectionType") String sectionType, @Query("limit") int limit, @Query("offset") int offset);

    @Get("dispatch/topics")
    ApiSingle<ApiResponse<UserFeed>> getNewExploreFeed(@Query("category") String category, @Query("limit") int limit, @Query("offset") int offset, @Query("allowBanner") boolean allowBanner, @Query("charcha") boolean charcha, @Query("multipleBanner") boolean multipleBanner);

    @Get("/notifications/notification_panel/{userId}")
    ApiSingle<ApiResponse<NotificationPanelResponse>> getNotificationPanel(@Path("userId") String userId, @Query("limit") int limit, @Query("offset") int offset);

    @Get("/user/tag/onboarding")
    ApiSingle<ApiResponse<FollowTagsResponse>> getOnboardingTags(@Query("user_id") String userId, @Query("ref_id") String refId);

    @Get("/vokers")
    ApiSingle<ApiResponse<UserFeed>> getPeopleData(@Query("categories") String categories, @Query("limit") int limit, @Query("offset") int offset);

    @Get("/users/{userId}/answers")
    ApiSingle<ApiResponse<UserFeed>> getProfileAnswers(@Path("userId") String userId, @Query("limit") int limit, @Query("offset") int offset, @Query("showRejected") boolean showRejected);

    @Get("/users/{user_id}")
    ApiSingle<ApiResponse<ProfileResponse>> getProfileData(@Path("user_id") String userId);

    @Get("/users/handle/{user_handle}")
    ApiSingle<ApiResponse<ProfileResponse>> getProfileDataByHandle(@Path("user_handle") String userHandle);

    @Get("/users/{userId}/questions")
    ApiSingle<ApiResponse<UserFeed>> getProfileQuestions(@Path("userId") String userId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The query key is spelled showRejetedAnswers. The server matches on this exact string, so
     * correcting the spelling changes which parameter the server receives.
     */
    @Get("question/{topic_id}/details")
    ApiSingle<ApiResponse<TopicDetailsResponse>> getQuestionAnswers(@Path("topic_id") String topicId, @Query("limit") int limit, @Query("offset") int offset, @Query("showRejetedAnswers") boolean showRejectedAnswers);

    @Post("/question/similar_questions_feed")
    ApiSingle<ApiResponse<UserFeed>> getRelatedQuestionsFeed(@Body SimilarQuestionRequest similarQuestionRequest, @Query("limit") int limit, @Query("offset") int offset, @Query("isMultiAnswerFeed") boolean isMultiAnswerFeed);

    @Get("/suggestions/search")
    ApiSingle<ApiResponse<SearchResponse>> getSearchResults(@Query("query") String query);

    @Get("question/{answerId}/get_topic_list")
    ApiSingle<ApiResponse<QuestionsResponse>> getSimilarAnswerableQuestions(@Path("answerId") String answerId);

    @Post("/question/user/{user_id}/similar_questions")
    ApiSingle<ApiResponse<SimilarQuestionResponse>> getSimilarQuestions(@Path("user_id") String userId, @Body SimilarQuestionRequest similarQuestionRequest);

    @Post("/suggestions/similar")
    ApiSingle<ApiResponse<UserFeed>> getSimilarQuestionsFeed(@Body SimilarQuestionFeedRequest similarQuestionFeedRequest, @Query("limit") int limit, @Query("offset") int offset);

    @Get("/user/tag/{parent_tag}/subtags")
    ApiSingle<ApiResponse<CreationTagsResponse>> getSubtagsForParentTag(@Path("parent_tag") String parentTag, @Query("user_id") String userId, @Query("limit") int limit, @Query("offset") int offset);

    @Get("/question/{topic_url}/get_topic_id_for_app")
    ApiSingle<ApiResponse<TopicIdResponse>> getTopicFromSlug(@Path("topic_url") String topicUrl);

    @Get
    ApiSingle<ApiResponse<JsonObject>> getTranslationsFromGoogle(@Url String url);

    @Get("/suggestions/trending")
    ApiSingle<ApiResponse<QuestionsResponse>> getTrendingQuestions();

    @Get("/user/getTrophies/{userId}")
    ApiSingle<ApiResponse<JsonObject>> getTrophyList(@Path("userId") String userId);

    @Get("/users/{user_id}/followers")
    ApiSingle<ApiResponse<List<FollowerItem>>> getUserFollowersAPI(@Path("user_id") String userId, @Query("limit") int limit, @Query("offset") int offset);

    @Get("/users/{user_id}/following")
    ApiSingle<ApiResponse<List<FollowerItem>>> getUserFollowingAPI(@Path("user_id") String userId, @Query("limit") int limit, @Query("offset") int offset);

    @Get("/user/tag/{type}")
    ApiSingle<ApiResponse<FollowTagsResponse>> getUserFollowingTags(@Path("type") String type, @Query("user_id") String userId);

    @Post("/directask/ignore")
    ApiSingle<ApiResponse<JsonObject>> ignoreDirectQuestion(@Body IgnoreDirectRequest ignoreDirectRequest);

    @Get("/users/handle/{handle}/valid")
    ApiSingle<ApiResponse<GenericResponse>> isHandleAvailable(@Path("handle") String handle);

    /**
     * Same path as getPeopleData, with an extra sectionType query value to load one section at a
     * time.
     */
    @Get("/vokers")
    ApiSingle<ApiResponse<UserFeed>> loadMoreSuperExpertsBySection(@Query("categories") String categories, @Query("limit") int limit, @Query("offset") int offset, @Query("sectionType") String sectionType);

    @Post("/answers/create")
    ApiSingle<ApiResponse<PostAnswerResponse>> postAnswer(@Body PostAnswerRequest postAnswerRequest);

    @Post("/question/create")
    ApiSingle<ApiResponse<PostQuestionResponse>> postQuestion(@Body PostQuestionRequest postQuestionRequest);

    /**
     * Both notification click calls expect a plain String as the response data.
     */
    @Patch("/notifications/record_click")
    ApiSingle<ApiResponse<String>> putBTNotifRecord(@Body NotifBtIdDTO notifBtIdDTO);

    @Patch("/notifications/notification_panel/{notif_id}/clicked")
    ApiSingle<ApiResponse<String>> putNotificationPanelClicked(@Path("notif_id") String notifId);

    @Post("/feedback")
    ApiSingle<ApiResponse<JsonObject>> raiseIssue(@Body RaiseIssueRequest raiseIssueRequest);

    /**
     * Shares RegisterUserRequest with createAccount but answers with VerifyUserResponse, the same
     * type verifyUser returns.
     */
    @Post("/registration/auto")
    ApiSingle<ApiResponse<VerifyUserResponse>> registerUserAuto(@Body RegisterUserRequest registerUserRequest);

    @Delete("/events/dislike/answer/{answerId}")
    ApiSingle<ApiResponse<LikeDislikeResponse>> removeDislikeStatus(@Path("answerId") String answerId);

    @Delete("/events/like/answer/{answerId}")
    ApiSingle<ApiResponse<LikeDislikeResponse>> removeLikeStatus(@Path("answerId") String answerId);

    /**
     * Phone number and installation id travel as query values on a GET.
     */
    @Get("/registration/request_call")
    ApiSingle<ApiResponse<JsonObject>> requestOTPWithCall(@Query("countryCode") String countryCode, @Query("phoneNumber") String phoneNumber, @Query("userInstallationId") String userInstallationId);

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @Get("/user/tag/tag-like/")
    ApiSingle<ApiResponse<SearchTagsResponse>> searchCreationTags(@Query("q") String query);

    @Post("/events/listen/answer/{answerId}")
    ApiSingle<ApiResponse<GenericResponse>> sendAnswerPlayed(@Path("answerId") String answerId, @Body ContentPlayedRequest contentPlayedRequest);

    @Patch("/events/thank/answer/{answerId}")
    ApiSingle<ApiResponse<ThankYouResponse>> thankAnswerer(@Path("answerId") String answerId);

    @HTTP(method = "DELETE", path = "/creation/{userId}", hasBody = true)
    ApiSingle<ApiResponse<CreationTagFollowResponse>> unfollowCreationTag(@Path("userId") String userId, @Body CreationTagFollowRequest creationTagFollowRequest);

    @Delete("/events/follow/user/{userId}")
    ApiSingle<ApiResponse<FollowUnfollowResponse>> unfollowUser(@Path("userId") String userId);

    /**
     * The app version is a path segment, so it must not contain a slash or it adds an extra path
     * level.
     */
    @Put("/users/{user_id}/app/{app_version}")
    ApiSingle<ApiResponse<UpdateTokenResponse>> updateAppToken(@Path("user_id") String userId, @Path("app_version") String appVersion);

    @Put("/users/lang/{lang}")
    ApiSingle<ApiResponse<UpdateLanguageResponse>> updateLanguage(@Path("lang") String lang);

    @Patch("/user/tag/consumption/{user_id}")
    ApiSingle<ApiResponse<JsonObject>> updateOnboardingTags(@Body UpdateTagsRequest updateTagsRequest, @Path("user_id") String userId);

    /**
     * Three methods PATCH this same edit path with different map value types: plain strings,
     * VisibilityPrefs, and SocialProfile in updateSocialProfile. The value type decides how each
     * entry is serialized, so pick the overload that matches the fields being edited.
     */
    @Patch("/users/{user_id}/edit")
    ApiSingle<ApiResponse<UpdateProfileResponse>> updateProfile(@Path("user_id") String userId, @Body Map<String, String> map);

    @Patch("/users/{user_id}/edit")
    ApiSingle<ApiResponse<UpdateProfileResponse>> updateProfileFields(@Path("user_id") String userId, @Body Map<String, VisibilityPrefs> map);

    @Put("/users/push_token/{user_id}")
    ApiSingle<ApiResponse<GenericResponse>> updatePushToken(@Path("user_id") String userId, @Body UpdatePushTokenRequest updatePushTokenRequest);

    @Post("/events/ignore/add")
    ApiSingle<ApiResponse<JsonObject>> updateSeenQuestion(@Body SeenQuestionRequest seenQuestionRequest);

    @Patch("/users/{user_id}/edit")
    ApiSingle<ApiResponse<UpdateProfileResponse>> updateSocialProfile(@Path("user_id") String userId, @Body Map<String, SocialProfile> map);

    /**
     * A GET despite the name; it sends no body and only names the user.
     */
    @Get("/users/token/{user_id}")
    ApiSingle<ApiResponse<UpdateTokenResponse>> updateToken(@Path("user_id") String userId);

    /**
     * Handle changes go to their own /edit/handle path rather than the general edit path.
     * isHandleAvailable can check a handle first.
     */
    @Patch("/users/{user_id}/edit/handle")
    ApiSingle<ApiResponse<UpdateProfileResponse>> updateUserHandle(@Path("user_id") String userId, @Body Map<String, String> map);

    @Patch("/registration/verify")
    ApiSingle<ApiResponse<VerifyUserResponse>> verifyUser(@Body VerifyUserRequest verifyUserRequest);
}
