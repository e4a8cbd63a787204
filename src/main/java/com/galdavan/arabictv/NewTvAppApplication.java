/*
 * Keeps the process-wide services in static fields so any screen can reach them without a Context.
 * onCreate sets up the utility and preference singletons, opens the ObjectBox store, clears the
 * content loader and builds an API client on the configured panel URL. initSession later rebuilds
 * the client on the stored server URL and port and creates the loader once; logout clears the
 * login flag and returns to the launcher. Because the fields are static, the getters return null
 * until onCreate has run, and getDataLoader stays null until initSession.
 */
package com.galdavan.arabictv;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.catalog.ContentLoader;
import com.galdavan.arabictv.data.remote.ApiServices;
import com.galdavan.arabictv.data.uimodel.MyObjectBox;
import com.galdavan.arabictv.ui.launcher.LauncherActivity;

import io.objectbox.BoxStore;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app-wide services: the panel's Retrofit API, the ObjectBox store and the shared
 * content loader.
 */
public class NewTvAppApplication extends Application {

    private static ApiServices apiService;
    private static BoxStore boxStore;
    private static ContentLoader dataLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // AppPreferences must be initialised before initSession or any of its getters run, because
        // its SharedPreferences field is null until init is called.
        AppPreferences.init(this);
        // Only one store may be open per directory: a new Application replaces the old store.
        if (boxStore != null) {
            boxStore.close();
        }
        boxStore = MyObjectBox.builder().androidContext(this).build();
        // The static loader outlives an Application instance, like the store above; dropping it
        // here makes the next initSession build a new one for this instance.
        dataLoader = null;
        // Before a login the panel comes from the panel_base_url setting.
        apiService = createApiService(getString(R.string.panel_base_url));
    }

    /**
     * Each call builds a new Retrofit with Gson for bodies and RxJava2 adapters for the returned
     * calls. Retrofit rejects a base URL whose path does not end in '/', which is why initSession
     * appends one.
     */
    private static ApiServices createApiService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServices.class);
    }

    public static ApiServices getApiService() {
        return apiService;
    }

    public static BoxStore getBoxStore() {
        return boxStore;
    }

    public static ContentLoader getDataLoader() {
        return dataLoader;
    }

    /**
     * After a login, or at a logged-in start: the API on the stored server URL and port, and the
     * content loader.
     */
    public static void initSession() {
        apiService = createApiService(AppPreferences.getServerUrl() + ":" + AppPreferences.getServerPort() + "/");
        // Repeated calls replace only the API client and keep the existing loader; only onCreate
        // clears it.
        if (dataLoader == null) {
            dataLoader = new ContentLoader();
        }
    }

    public static void logout(Activity activity) {
        // Only the flag is cleared, so server, account and PIN stay stored; a relaunched launcher
        // then goes to the login screen, as SessionTest checks.
        AppPreferences.setLoggedIn(false);
        LauncherActivity.start(activity);
    }
}
