/*
 * Retrofit calls for activation and account lookup. authUser sends ip, uid and key to
 * activate.php, and getUserInfo repeats the credentials-only player_api.php request. Both return
 * RxJava Singles.
 */
package com.galdavan.arabictv.data.remote;

import com.galdavan.arabictv.data.model.AuthActivationResponse;
import com.galdavan.arabictv.data.model.AuthResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AuthServices {

    @GET("activate.php")
    Single<AuthActivationResponse> authUser(
            @Query("ip") String ip,
            @Query("uid") String uid,
            @Query("key") String key
    );

    @GET("player_api.php")
    Single<AuthResponse> getUserInfo(
            @Query("username") String username,
            @Query("password") String password
    );
}
