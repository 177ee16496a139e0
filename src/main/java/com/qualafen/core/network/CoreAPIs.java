/*
 * Retrofit endpoints that CoreRetrofitManager.getApis turns into RxJava Single calls. Each emits
 * the whole retrofit Response, so an HTTP error status arrives as a normal emission the caller
 * must check, while transport failures arrive as onError.
 */
package com.qualafen.core.network;

import com.qualafen.core.pojo.requests.UpdateExpertRequest;
import com.qualafen.core.pojo.responses.SearchTagsResponse;
import com.qualafen.core.pojo.responses.user_widget_more.MoreLatestExperts;
import com.qualafen.core.pojo.responses.user_widget_more.MoreTopVokers;

import retrofit2.Response;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import okhttp3.ResponseBody;

public interface CoreAPIs {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, so any path segments
     * in the base URL are replaced rather than appended to.
     */
    @POST("/expert/in")
    Single<Response<ResponseBody>> updateUserAsExpert(@Body UpdateExpertRequest request);

    @GET("/users/{user_id}/tags")
    Single<Response<SearchTagsResponse>> getDirectAskTags(@Path("user_id") String user_id);

    /**
     * limit and offset are appended as query parameters in declaration order, for example
     * ?limit=20&offset=40.
     */
    @GET("/ver6/user/{user_id}/latest_experts")
    Single<Response<MoreLatestExperts>> getMoreLatestExperts(@Path("user_id") String id, @Query("limit") int limit, @Query("offset") int offset);

    @GET("/ver6/user/{user_id}/handle/{handle}/topvokers")
    Single<Response<MoreTopVokers>> getMoreTopVokers(@Path("user_id") String user_id, @Path("handle") String handle,
                                                            @Query("limit") int limit, @Query("offset") int offset);

}
