/*
 * Declares the Retrofit service that the network layer turns into HTTP calls, where each
 * annotation fixes the verb and path template and places each argument as a path segment, query
 * parameter or JSON body. A returned Single sends nothing until it is subscribed, and each new
 * subscription sends the request again. Several endpoints form pairs on one path, where one verb
 * sets a state and another clears it, so the method a caller picks decides which change is made.
 * No state is kept here; ids, paging values and bodies all come from the caller.
 */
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

import retrofit2.http.PUT;
import retrofit2.http.POST;
import com.google.gson.JsonObject;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;
import retrofit2.http.Url;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.HTTP;

/**
 * Request contract for the feed, answer, profile, tag and registration endpoints. Each method
 * returns a Single wrapping the Response, so callers see the status and body of one call.
 * Paths with a leading slash and paths without one (feed/following, dispatch/topics,
 * question/{topic_id}/details) sit side by side, so a base URL with its own path segment can
 * resolve the two forms differently; match the existing form when moving an endpoint.
 */
public interface NewFeedAPIs {
    /**
     * Because the Single wraps a Response, an HTTP error status such as 404 arrives as a Response
     * whose isSuccessful() is false rather than as an error; only transport or body conversion
     * failures reach onError.
     */
    @GET("/answers/{answerId}")
    Single<Response<QuestionAndAnswerItem>> getAnswerDetails(@Path("answerId") String answerId);

    /**
     * PATCH sets the dislike and removeDislikeStatus sends DELETE to this same path to clear it,
     * so the verb alone decides the direction.
     */
    @PATCH("/events/dislike/answer/{answerId}")
    Single<Response<LikeDislikeResponse>> addDislikeStatus(@Path("answerId") String answerId);

    /**
     * Same pairing as the dislike call: PATCH here sets the like, and removeLikeStatus sends
     * DELETE to this path to undo it.
     */
    @PATCH("/events/like/answer/{answerId}")
    Single<Response<LikeDislikeResponse>> addLikeStatus(@Path("answerId") String answerId);

    /**
     * No body is sent; the segment travels only as a query parameter, and Retrofit drops a query
     * parameter whose value is null.
     */
    @PATCH("/users/followSegmentLeaders")
    Single<Response<JsonObject>> categoryTagFollow(@Query("segment") String segment);

    /**
     * The answer id fills the path, while the CommentsRequest is serialized by the converter into
     * the JSON request body.
     */
    @POST("/comments/answer/{answerId}")
    Single<Response<PostCommentResponse>> commentUserPost(@Path("answerId") String answerId, @Body CommentsRequest commentsRequest);

    /**
     * createAccount and registerUserAuto both take a RegisterUserRequest but post to different
     * paths and decode different response types.
     */
    @POST("/registration")
    Single<Response<RegisterUserResponse>> createAccount(@Body RegisterUserRequest registerUserRequest);

    @HTTP(method = "DELETE", path = "/answers/{answerId}", hasBody = true)
    Single<Response<GenericResponse>> deleteAnswer(@Path("answerId") String answerId, @Body DeleteRequest deleteRequest);

    /**
     * Both ids are path segments, filled by name rather than by position, so a caller that swaps
     * the two arguments builds a different URL without any error.
     */
    @DELETE("/comments/{commentId}/answer/{answerId}")
    Single<Response<GenericResponse>> deleteComment(@Path("commentId") String commentId, @Path("answerId") String answerId);

    /**
     * Unlike most methods here, the body comes before the user id; updateOnboardingTags uses the
     * same path and argument order with PATCH.
     */
    @HTTP(method = "DELETE", path = "/user/tag/consumption/{user_id}", hasBody = true)
    Single<Response<JsonObject>> deleteOnboardingTags(@Body UpdateTagsRequest updateTagsRequest, @Path("user_id") String userId);

    @HTTP(method = "DELETE", path = "/question/{topicId}/delete", hasBody = true)
    Single<Response<GenericResponse>> deleteQuestion(@Path("topicId") String topicId, @Body DeleteRequest deleteRequest);

    /**
     * Pairs with unfollowCreationTag, which sends the same request type to the same path with
     * DELETE instead of PATCH.
     */
    @PATCH("/creation/{userId}")
    Single<Response<CreationTagFollowResponse>> followCreationTag(@Path("userId") String userId, @Body CreationTagFollowRequest creationTagFollowRequest);

    /**
     * POST sets the follow and unfollowUser sends DELETE to the same path; neither call sends a
     * body.
     */
    @POST("/events/follow/user/{userId}")
    Single<Response<FollowUnfollowResponse>> followUser(@Path("userId") String userId);

    /**
     * page and limit are primitive ints, so they are always written to the URL even when zero,
     * while the two String filters are left out when null.
     */
    @GET("/leaderboard")
    Single<Response<AnswerLeaderboardResponse>> getAnswerLeaderboard(@Query("page") int page, @Query("view_type") String viewType, @Query("answerer_type") String answererType, @Query("limit") int limit);

    /**
     * showAll is a boxed Boolean, so passing null omits show_all from the query, while true or
     * false is sent as text.
     */
    @GET("/leaderboard/tabs")
    Single<Response<LeaderboardTypesResponse>> getAvailableViewTypes(@Query("answerer_type") String answererType, @Query("show_all") Boolean showAll);

    /**
     * Takes the same segment query value as categoryTagFollow and returns the matching leader
     * profiles.
     */
    @GET("/users/segmentLeaders")
    Single<Response<LeaderProfileBulkFollow>> getCategoryUsersList(@Query("segment") String segment);

    @GET("/comments/{user_id}/emojis")
    Single<Response<EmojisResponse>> getCommentEmojis(@Path("user_id") String userId);

    /**
     * Pages with limit and offset; for example, limit 20 and offset 40 yield ?limit=20&offset=40
     * after the answer id segment.
     */
    @GET("/comments/{answer_id}")
    Single<Response<CommentParentItem>> getComments(@Path("answer_id") String answerId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The primitive boolean followed is always sent, as the text true or false.
     */
    @GET("user/tag/creation/tagscombo/suggestions")
    Single<Response<CreationTagsParentResponse>> getCreationSuggestedTags(@Query("user_id") String userId, @Query("tag") String tag, @Query("followed") boolean followed);

    @GET("/user/tag/creation/tagscombo")
    Single<Response<CreationTagsParentResponse>> getCreationTags(@Query("user_id") String userId);

    /**
     * All three parameters are primitive ints, so every one of them is always present in the
     * query.
     */
    @GET("/directask")
    Single<Response<UserFeed>> getDirectQuestions(@Query("limit") int limit, @Query("offset") int offset, @Query("ad_status") int adStatus);

    @GET("/dispatch/dispatch_tabs")
    Single<Response<DispatchTabs>> getDispatchSections();

    /**
     * Pages by page number rather than by offset; the three boolean flags are primitives and are
     * always sent.
     */
    @GET("/feed")
    Single<Response<UserFeed>> getFeed(@Query("categories") String categories, @Query("page") int page, @Query("charcha") boolean charcha, @Query("bulk_follow") boolean bulkFollow, @Query("isMultiAnswerFeed") boolean isMultiAnswerFeed);

    /**
     * Sends limit, offset and page together in one query.
     */
    @GET("feed/following")
    Single<Response<UserFeed>> getFollowersFeed(@Query("categories") String categories, @Query("limit") int limit, @Query("offset") int offset, @Query("page") int page, @Query("isMultiAnswerFeed") boolean isMultiAnswerFeed);

    /**
     * view_type is an int here but a String in getAnswerLeaderboard, so the two leaderboard calls
     * build that query value from different types.
     */
    @GET("/knowledgepoints")
    Single<Response<LeaderBoardParent>> getKnowledgePointsLeaderboard(@Query("limit") int limit, @Query("page") int page, @Query("view_type") int viewType);

    @GET("/answers/{answer_id}/likers")
    Single<Response<LikersParentItem>> getLikers(@Path("answer_id") String answerId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Uses POST but carries the search text only as a query parameter; no body is declared.
     */
    @POST("suggestions/cities")
    Single<Response<LocationSuggestion>> getLocationList(@Query("query") String query);

    /**
     * The section type is a percent-encoded path segment while the category goes to the query, and
     * both calls page with limit and offset.
     */
    @GET("/dispatch/topics/{section_type}")
    Single<Response<LoadMoreQuestionsResponse>> getMoreQuestionsForDispatch(@Path("section_type") String sectionType, @Query("category") String category, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Carries topicId and sectionType as query parameters rather than path segments, unlike the
     * neighbouring dispatch calls.
     */
    @GET("/dispatch/answer/carousel")
    Single<Response<NextQuestionListResponse>> getMoreQuestionsForTopic(@Query("topicId") String topicId, @Query("sectionType") String sectionType, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Three primitive boolean flags are always appended to the query along with limit and offset.
     */
    @GET("dispatch/topics")
    Single<Response<UserFeed>> getNewExploreFeed(@Query("category") String category, @Query("limit") int limit, @Query("offset") int offset, @Query("allowBanner") boolean allowBanner, @Query("charcha") boolean charcha, @Query("multipleBanner") boolean multipleBanner);

    @GET("/notifications/notification_panel/{userId}")
    Single<Response<NotificationPanelResponse>> getNotificationPanel(@Path("userId") String userId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * A null refId drops ref_id from the query, while user_id is sent whenever it is non-null.
     */
    @GET("/user/tag/onboarding")
    Single<Response<FollowTagsResponse>> getOnboardingTags(@Query("user_id") String userId, @Query("ref_id") String refId);

    /**
     * getPeopleData and loadMoreSuperExpertsBySection share this path; the latter only adds
     * sectionType, so with a null sectionType the two requests are identical.
     */
    @GET("/vokers")
    Single<Response<UserFeed>> getPeopleData(@Query("categories") String categories, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * showRejected is a primitive boolean, so the server always receives an explicit true or
     * false.
     */
    @GET("/users/{userId}/answers")
    Single<Response<UserFeed>> getProfileAnswers(@Path("userId") String userId, @Query("limit") int limit, @Query("offset") int offset, @Query("showRejected") boolean showRejected);

    @GET("/users/{user_id}")
    Single<Response<ProfileResponse>> getProfileData(@Path("user_id") String userId);

    /**
     * The handle is placed as a path segment and percent-encoded by Retrofit, so characters such
     * as spaces or slashes do not split the path.
     */
    @GET("/users/handle/{user_handle}")
    Single<Response<ProfileResponse>> getProfileDataByHandle(@Path("user_handle") String userHandle);

    @GET("/users/{userId}/questions")
    Single<Response<UserFeed>> getProfileQuestions(@Path("userId") String userId, @Query("limit") int limit, @Query("offset") int offset);

    @GET("question/{topic_id}/details")
    Single<Response<TopicDetailsResponse>> getQuestionAnswers(@Path("topic_id") String topicId, @Query("limit") int limit, @Query("offset") int offset, @Query("showRejetedAnswers") boolean showRejectedAnswers);

    /**
     * Sends a JSON body and also appends limit, offset and isMultiAnswerFeed to the URL, so both
     * parts travel in one POST.
     */
    @POST("/question/similar_questions_feed")
    Single<Response<UserFeed>> getRelatedQuestionsFeed(@Body SimilarQuestionRequest similarQuestionRequest, @Query("limit") int limit, @Query("offset") int offset, @Query("isMultiAnswerFeed") boolean isMultiAnswerFeed);

    @GET("/suggestions/search")
    Single<Response<SearchResponse>> getSearchResults(@Query("query") String query);

    @GET("question/{answerId}/get_topic_list")
    Single<Response<QuestionsResponse>> getSimilarAnswerableQuestions(@Path("answerId") String answerId);

    /**
     * The user id selects the path and the SimilarQuestionRequest is the body;
     * getRelatedQuestionsFeed takes the same request type but returns a paged feed.
     */
    @POST("/question/user/{user_id}/similar_questions")
    Single<Response<SimilarQuestionResponse>> getSimilarQuestions(@Path("user_id") String userId, @Body SimilarQuestionRequest similarQuestionRequest);

    /**
     * The body carries the search input while paging stays in the query string.
     */
    @POST("/suggestions/similar")
    Single<Response<UserFeed>> getSimilarQuestionsFeed(@Body SimilarQuestionFeedRequest similarQuestionFeedRequest, @Query("limit") int limit, @Query("offset") int offset);

    @GET("/user/tag/{parent_tag}/subtags")
    Single<Response<CreationTagsResponse>> getSubtagsForParentTag(@Path("parent_tag") String parentTag, @Query("user_id") String userId, @Query("limit") int limit, @Query("offset") int offset);

    @GET("/question/{topic_url}/get_topic_id_for_app")
    Single<Response<TopicIdResponse>> getTopicFromSlug(@Path("topic_url") String topicUrl);

    @GET
    Single<Response<JsonObject>> getTranslationsFromGoogle(@Url String url);

    @GET("/suggestions/trending")
    Single<Response<QuestionsResponse>> getTrendingQuestions();

    /**
     * Returns a raw JsonObject, so callers read fields by name with no typed model to check them.
     */
    @GET("/user/getTrophies/{userId}")
    Single<Response<JsonObject>> getTrophyList(@Path("userId") String userId);

    /**
     * The response body must be a bare JSON array, decoded straight into List<FollowerItem>;
     * getUserFollowingAPI uses the same shape.
     */
    @GET("/users/{user_id}/followers")
    Single<Response<List<FollowerItem>>> getUserFollowersAPI(@Path("user_id") String userId, @Query("limit") int limit, @Query("offset") int offset);

    @GET("/users/{user_id}/following")
    Single<Response<List<FollowerItem>>> getUserFollowingAPI(@Path("user_id") String userId, @Query("limit") int limit, @Query("offset") int offset);

    @GET("/user/tag/{type}")
    Single<Response<FollowTagsResponse>> getUserFollowingTags(@Path("type") String type, @Query("user_id") String userId);

    /**
     * The IgnoreDirectRequest body alone identifies what to ignore; no path or query values are
     * sent.
     */
    @POST("/directask/ignore")
    Single<Response<JsonObject>> ignoreDirectQuestion(@Body IgnoreDirectRequest ignoreDirectRequest);

    /**
     * The handle goes into the path, and the result comes back as a GenericResponse wrapped in the
     * Response.
     */
    @GET("/users/handle/{handle}/valid")
    Single<Response<GenericResponse>> isHandleAvailable(@Path("handle") String handle);

    @GET("/vokers")
    Single<Response<UserFeed>> loadMoreSuperExpertsBySection(@Query("categories") String categories, @Query("limit") int limit, @Query("offset") int offset, @Query("sectionType") String sectionType);

    @POST("/answers/create")
    Single<Response<PostAnswerResponse>> postAnswer(@Body PostAnswerRequest postAnswerRequest);

    @POST("/question/create")
    Single<Response<PostQuestionResponse>> postQuestion(@Body PostQuestionRequest postQuestionRequest);

    /**
     * The body is decoded as a String, so the converter setup must be able to produce a String
     * result.
     */
    @PATCH("/notifications/record_click")
    Single<Response<String>> putBTNotifRecord(@Body NotifBtIdDTO notifBtIdDTO);

    /**
     * PATCH with no body; the notification id in the path is the only input.
     */
    @PATCH("/notifications/notification_panel/{notif_id}/clicked")
    Single<Response<String>> putNotificationPanelClicked(@Path("notif_id") String notifId);

    @POST("/feedback")
    Single<Response<JsonObject>> raiseIssue(@Body RaiseIssueRequest raiseIssueRequest);

    /**
     * Posts the same request type as createAccount but decodes a VerifyUserResponse, the type
     * verifyUser also returns.
     */
    @POST("/registration/auto")
    Single<Response<VerifyUserResponse>> registerUserAuto(@Body RegisterUserRequest registerUserRequest);

    @DELETE("/events/dislike/answer/{answerId}")
    Single<Response<LikeDislikeResponse>> removeDislikeStatus(@Path("answerId") String answerId);

    @DELETE("/events/like/answer/{answerId}")
    Single<Response<LikeDislikeResponse>> removeLikeStatus(@Path("answerId") String answerId);

    /**
     * Country code, phone number and installation id are query parameters, so all three appear in
     * the request URL of this GET.
     */
    @GET("/registration/request_call")
    Single<Response<JsonObject>> requestOTPWithCall(@Query("countryCode") String countryCode, @Query("phoneNumber") String phoneNumber, @Query("userInstallationId") String userInstallationId);

    /**
     * The trailing slash in the path is kept as written, and the search text goes in the q
     * parameter.
     */
    @GET("/user/tag/tag-like/")
    Single<Response<SearchTagsResponse>> searchCreationTags(@Query("q") String query);

    /**
     * Reports playback with a ContentPlayedRequest body, addressed by the answer id in the path.
     */
    @POST("/events/listen/answer/{answerId}")
    Single<Response<GenericResponse>> sendAnswerPlayed(@Path("answerId") String answerId, @Body ContentPlayedRequest contentPlayedRequest);

    @PATCH("/events/thank/answer/{answerId}")
    Single<Response<ThankYouResponse>> thankAnswerer(@Path("answerId") String answerId);

    @HTTP(method = "DELETE", path = "/creation/{userId}", hasBody = true)
    Single<Response<CreationTagFollowResponse>> unfollowCreationTag(@Path("userId") String userId, @Body CreationTagFollowRequest creationTagFollowRequest);

    @DELETE("/events/follow/user/{userId}")
    Single<Response<FollowUnfollowResponse>> unfollowUser(@Path("userId") String userId);

    /**
     * PUT with no body; both the user id and the app version are placed as percent-encoded path
     * segments.
     */
    @PUT("/users/{user_id}/app/{app_version}")
    Single<Response<UpdateTokenResponse>> updateAppToken(@Path("user_id") String userId, @Path("app_version") String appVersion);

    @PUT("/users/lang/{lang}")
    Single<Response<UpdateLanguageResponse>> updateLanguage(@Path("lang") String lang);

    @PATCH("/user/tag/consumption/{user_id}")
    Single<Response<JsonObject>> updateOnboardingTags(@Body UpdateTagsRequest updateTagsRequest, @Path("user_id") String userId);

    /**
     * updateProfile, updateProfileFields and updateSocialProfile all PATCH this same path and
     * differ only in the map value type; the converter writes each entry as a JSON field named by
     * its key.
     */
    @PATCH("/users/{user_id}/edit")
    Single<Response<UpdateProfileResponse>> updateProfile(@Path("user_id") String userId, @Body Map<String, String> map);

    /**
     * Each VisibilityPrefs value is serialized as a nested JSON object under its map key.
     */
    @PATCH("/users/{user_id}/edit")
    Single<Response<UpdateProfileResponse>> updateProfileFields(@Path("user_id") String userId, @Body Map<String, VisibilityPrefs> map);

    /**
     * The user id selects the path and the UpdatePushTokenRequest supplies the body.
     */
    @PUT("/users/push_token/{user_id}")
    Single<Response<GenericResponse>> updatePushToken(@Path("user_id") String userId, @Body UpdatePushTokenRequest updatePushTokenRequest);

    @POST("/events/ignore/add")
    Single<Response<JsonObject>> updateSeenQuestion(@Body SeenQuestionRequest seenQuestionRequest);

    /**
     * Each SocialProfile value is serialized as a nested JSON object under its map key.
     */
    @PATCH("/users/{user_id}/edit")
    Single<Response<UpdateProfileResponse>> updateSocialProfile(@Path("user_id") String userId, @Body Map<String, SocialProfile> map);

    /**
     * Uses GET with only the user id, unlike updateAppToken, which uses PUT and adds the app
     * version yet decodes the same response type.
     */
    @GET("/users/token/{user_id}")
    Single<Response<UpdateTokenResponse>> updateToken(@Path("user_id") String userId);

    /**
     * Edits the handle on its own sub-path of the edit endpoint, with the map serialized as a flat
     * JSON object.
     */
    @PATCH("/users/{user_id}/edit/handle")
    Single<Response<UpdateProfileResponse>> updateUserHandle(@Path("user_id") String userId, @Body Map<String, String> map);

    /**
     * Sends the VerifyUserRequest as a PATCH body, and the reply decodes to the same
     * VerifyUserResponse type as registerUserAuto.
     */
    @PATCH("/registration/verify")
    Single<Response<VerifyUserResponse>> verifyUser(@Body VerifyUserRequest verifyUserRequest);
}
