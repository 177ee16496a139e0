package com.qualafen.core.network;

import com.qualafen.core.pojo.requests.UpdateExpertRequest;
import com.qualafen.core.pojo.responses.SearchTagsResponse;
import com.qualafen.core.pojo.responses.user_widget_more.MoreLatestExperts;
import com.qualafen.core.pojo.responses.user_widget_more.MoreTopVokers;

import unnamed.ApiResponse;
import unnamed.ApiSingle;
import unnamed.Body;
import unnamed.GET;
import unnamed.POST;
import unnamed.Path;
import unnamed.Query;
import unnamed.ResponseBody;

/**
 * Endpoint paths are relative to BASE_URL; limit and offset page the expert and voker lists.
 */
public interface CoreAPIs {

    @POST("/expert/in")
    ApiSingle<ApiResponse<ResponseBody>> updateUserAsExpert(@Body UpdateExpertRequest request);

    @GET("/users/{user_id}/tags")
    ApiSingle<ApiResponse<SearchTagsResponse>> getDirectAskTags(@Path("user_id") String user_id);

    /**
     * Offset counts items, not pages, so the next page starts at offset plus limit.
     */
    @GET("/ver6/user/{user_id}/latest_experts")
    ApiSingle<ApiResponse<MoreLatestExperts>> getMoreLatestExperts(@Path("user_id") String id, @Query("limit") int limit, @Query("offset") int offset);

    @GET("/ver6/user/{user_id}/handle/{handle}/topvokers")
    ApiSingle<ApiResponse<MoreTopVokers>> getMoreTopVokers(@Path("user_id") String user_id, @Path("handle") String handle,
                                                            @Query("limit") int limit, @Query("offset") int offset);

}
