/*
 * Declares a Retrofit API in which every call is a GET to player_api.php, and the username and
 * password are repeated as query parameters on each request. The methods differ only in the extra
 * parameters they add (action, stream_id, category_id, limit) and in the type the response body is
 * parsed into. Each returns an RxJava Single, so nothing is sent until something subscribes. The
 * Single then emits one parsed body or one error.
 */
package com.galdavan.arabictv.data.remote;

import com.galdavan.arabictv.data.model.AuthResponse;
import com.galdavan.arabictv.data.model.Category;
import com.galdavan.arabictv.data.model.Live;
import com.galdavan.arabictv.data.model.LongEpgList;
import com.galdavan.arabictv.data.model.ShortEpgList;
import com.galdavan.arabictv.data.model.Vod;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiServices {

    /**
     * Without an action parameter the request carries only the credentials, and the reply is read
     * as an AuthResponse.
     */
    @GET("player_api.php")
    Single<AuthResponse> getUserInfo(
            @Query("username") String username,
            @Query("password") String password
    );

    @GET("player_api.php")
    Single<LongEpgList> getLongEpg(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("stream_id") String streamId
    );

    /**
     * This is the same request as getLongEpg plus a limit. The limit is a String, so the caller
     * formats the number.
     */
    @GET("player_api.php")
    Single<ShortEpgList> getShortEpg(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("stream_id") String streamId,
            @Query("limit") String limit
    );

    @GET("player_api.php")
    Single<List<Category>> getCategories(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action
    );

    @GET("player_api.php")
    Single<List<Live>> getCategoryChannels(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("category_id") String categoryId
    );


    /**
     * The parameter list is identical to getCategoryChannels. Nothing here ties the action value
     * to the declared element type, so the caller must pass an action whose reply fits List of
     * Vod.
     */
    @GET("player_api.php")
    Single<List<Vod>> getCategoryVod(
            @Query("username") String username,
            @Query("password") String password,
            @Query("action") String action,
            @Query("category_id") String categoryId
    );

}
