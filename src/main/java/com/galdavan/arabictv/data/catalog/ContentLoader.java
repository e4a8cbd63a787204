package com.galdavan.arabictv.data.catalog;

import android.util.Log;
import android.view.KeyEvent;

import com.blankj.utilcode.util.DeviceUtils;
import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.data.model.Category;
import com.galdavan.arabictv.data.model.Live;
import com.galdavan.arabictv.data.model.LoadingState;
import com.galdavan.arabictv.data.model.Vod;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveEpgUi;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.LiveUiEntityInfo;
import com.galdavan.arabictv.data.uimodel.VodCategoryLock;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodFavorite;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.data.uimodel.VodUiEntityInfo;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;

/**
 * Orchestrator de carga inicial.
 *
 * Flujo reactivo:
 *  1. Fetch live streams (get_live_streams) → filter → map a LiveUi → persist en ObjectBox
 *  2. Fetch live categories (get_live_categories) → filter → map a LiveCategoryUi → persist
 *  3. Fetches VOD streams + categorías igualmente
 */
public final class ContentLoader {

    io.objectbox.a_2<LiveCategoryUi> liveCategoryBox;
    io.objectbox.a_2<LiveUi> liveBox;
    io.objectbox.a_2<VodCategoryUi> vodCategoryBox;
    io.objectbox.a_2<VodUi> vodBox;
    io.objectbox.a_2<VodCategoryLock> vodCategoryLockBox;
    io.objectbox.a_2<VodFavorite> vodFavoriteBox;

    String password;

    private boolean initialized = false;

    public io.a.j.c<KeyEvent> keyEvents;

    String username;
    LoadingState loadingState;
    public io.a.j.a_2<LoadingState> loadingStates;

    io.a.b.a_2 disposables;
    public boolean autoPlay;
    public boolean enabled;

    int liveCategoryIndex = 5;
    int vodCategoryIndex = 1;
    public boolean retryEnabled;

    public ContentLoader() {
        this.autoPlay = true;
        this.enabled = true;
        this.retryEnabled = true;
        this.disposables = new io.a.b.a_2();
    }

    private void fetchVodStreams() {
        loadingStates.onNext(loadingState);
        disposables.a(NewTvAppApplication.getApiService().getCategoryVod(username, password, "get_vod_streams", "0")
                .g_()
                .flatMapIterable(vods -> (List<Vod>) vods)
                .filter(vod -> vod.getNum() != null && vod.getCategoryId() != null && Integer.valueOf(vod.getCategoryId()) != null
                        && vod.getName() != null && vod.getStreamType() != null && vod.getStreamId() != null)
                .map(vod -> {
                    VodUi it = new VodUi();
                    it.setId(vod.getNum());
                    it.setCategoryKey(Integer.valueOf(vod.getCategoryId()));
                    it.setName(vod.getName());
                    if (vod.getStreamIcon() != null) {
                        it.setImageUrl(vod.getStreamIcon());
                    } else {
                        it.setImageUrl("");
                    }
                    it.setStreamType(vod.getStreamType());
                    it.setStreamId(vod.getStreamId());
                    it.setContainerExtension(vod.getContainerExtension());
                    boolean isInFavorite = vodFavoriteBox.a(it.getId()) != null;
                    it.setInFavorite(isInFavorite);
                    return it;
                })
                .toList()
                .b(io.a.i.a_2.b())
                .a(io.a.a.b.a_2.a())
                .a(vodUis -> {
                    vodBox.d();
                    vodBox.a(vodUis);
                    loadingState.setLivesLoading(false);
                    loadingStates.onNext(loadingState);

                    disposables.a(NewTvAppApplication.getApiService().getCategories(username, password, "get_vod_categories")
                            .g_()
                            .flatMapIterable(cats -> (List<Category>) cats)
                            .filter(category -> category.getCategoryId() != null
                                    && Long.valueOf(category.getCategoryId()) != null
                                    && category.getCategoryName() != null)
                            .filter(category -> vodBox.e()
                                    .a(VodUiEntityInfo.categoryKeyProperty,
                                            Long.valueOf(category.getCategoryId()).longValue()).a().b() > 0)
                            .map(category -> {
                                VodCategoryUi it = new VodCategoryUi();
                                it.setId(Long.valueOf(category.getCategoryId()));
                                it.setName(category.getCategoryName());
                                VodCategoryLock locked = vodCategoryLockBox.a(it.getId());
                                it.setLocked(locked != null);
                                it.setOrder(vodCategoryIndex);
                                vodCategoryIndex++;
                                return it;
                            })
                            .toList()
                            .b(io.a.i.a_2.b())
                            .a(io.a.a.b.a_2.a())
                            .a(vodCategoryUis -> {
                                vodCategoryBox.d();
                                vodCategoryBox.a(vodCategoryUis);
                                loadingState.setCategoryLoading(false);
                                loadingStates.onNext(loadingState);
                                vodCategoryIndex = 1;
                            }, throwable -> {
                                loadingState.setCategoryLoading(false);
                                if (throwable instanceof HttpException) {
                                    loadingState.setNetworkError(true);
                                } else if (throwable instanceof IOException) {
                                    loadingState.setNetworkError(true);
                                } else {
                                    loadingState.setCategoryLoadingError(true);
                                }
                                loadingStates.onNext(loadingState);
                                if (throwable != null && throwable.getMessage() != null) {
                                    Log.i("ArabicTv", throwable.getMessage());
                                }
                            }));
                }, throwable -> {
                    loadingState.setLivesLoading(false);
                    loadingState.setCategoryLoading(false);
                    if (throwable instanceof HttpException) {
                        loadingState.setNetworkError(true);
                    } else if (throwable instanceof IOException) {
                        loadingState.setNetworkError(true);
                    } else {
                        loadingState.setLivesLoadingError(true);
                    }
                    loadingStates.onNext(loadingState);
                    if (throwable != null && throwable.getMessage() != null) {
                        Log.i("ArabicTv", throwable.getMessage());
                    }
                }));
    }

    public final void reloadVodStreams() {
        loadingState = new LoadingState();
        fetchVodStreams();
    }

    public final void initialize(int initiataterType) {
        this.username = io.objectbox.android.a_2.d();
        this.password = io.objectbox.android.a_2.e();
        io.a.j.e.a();
        io.a.j.e.a();
        this.keyEvents = io.a.j.c.a();

        this.liveCategoryBox = NewTvAppApplication.getBoxStore().d(LiveCategoryUi.class);
        this.liveBox = NewTvAppApplication.getBoxStore().d(LiveUi.class);
        NewTvAppApplication.getBoxStore().d(LiveEpgUi.class);
        this.vodCategoryBox = NewTvAppApplication.getBoxStore().d(VodCategoryUi.class);
        this.vodBox = NewTvAppApplication.getBoxStore().d(VodUi.class);
        this.vodCategoryLockBox = NewTvAppApplication.getBoxStore().d(VodCategoryLock.class);
        this.vodFavoriteBox = NewTvAppApplication.getBoxStore().d(VodFavorite.class);

        this.loadingState = new LoadingState();
        this.loadingStates = io.a.j.a_2.a();

        // 0: canales en vivo; cualquier otro valor: VOD
        if (initiataterType == 0) {
            fetchLiveStreams();
        } else {
            fetchVodStreams();
        }
    }

    public final void authenticate() {
        NewTvAppApplication.getApiService()
                .getUserInfo(io.objectbox.android.a_2.d(), io.objectbox.android.a_2.e())
                .b(io.a.i.a_2.b())
                .a(io.a.a.b.a_2.a())
                .a(authResponse -> {
                    String deviceId = DeviceUtils.getAndroidID();
                    String hostUrl = "http://" + authResponse.getServerInfo().getUrl();
                    Integer hostPort = Integer.valueOf(authResponse.getServerInfo().getPort());
                    String username = io.objectbox.android.a_2.d();
                    String password = io.objectbox.android.a_2.e();
                    String expDate = authResponse.getUserInfo().getExpDate();

                    io.objectbox.android.a_2.c(deviceId);
                    io.objectbox.android.a_2.b(hostUrl);
                    io.objectbox.android.a_2.a(hostPort);
                    io.objectbox.android.a_2.d(username);
                    io.objectbox.android.a_2.e(password);
                    io.objectbox.android.a_2.f(expDate);
                    io.objectbox.android.a_2.a(true);
                }, something -> {
                });
    }

    // =====================================================================
    // LIVE
    // =====================================================================

    private void fetchLiveStreams() {
        loadingStates.onNext(loadingState);
        disposables.a(NewTvAppApplication.getApiService().getCategoryChannels(username, password, "get_live_streams", "0")
                .g_()
                .flatMapIterable(lives -> (List<Live>) lives)
                .filter(live -> live.getNum() != null && live.getCategoryId() != null && Integer.valueOf(live.getCategoryId()) != null
                        && live.getName() != null && live.getStreamType() != null && live.getStreamId() != null)
                .map(live -> {
                    LiveUi it = new LiveUi();
                    it.setId((long) live.getNum());
                    it.setCategoryKey(Integer.valueOf(live.getCategoryId()));
                    it.setName(live.getName());
                    if (live.getStreamIcon() != null) {
                        it.setImageUrl(live.getStreamIcon());
                    } else {
                        it.setImageUrl("");
                    }
                    it.setStreamType(live.getStreamType());
                    it.setStreamId(live.getStreamId());
                    if (live.getEpgChannelId() != null) {
                        it.setEgpId(live.getEpgChannelId());
                    } else {
                        it.setEgpId("");
                    }
                    // preserva estado de favorito existente en DB
                    if (liveBox.a(it.getId()) != null) {
                        it.setInFavorite(liveBox.a(it.getId()).isInFavorite());
                    }
                    return it;
                })
                .toList()
                .b(io.a.i.a_2.b())
                .a(io.a.a.b.a_2.a())
                .a(liveUis -> {
                    liveBox.a(liveUis);
                    loadingState.setLivesLoading(false);
                    loadingStates.onNext(loadingState);
                    
                    // Segunda llamada: categorías en vivo
                    disposables.a(NewTvAppApplication.getApiService().getCategories(username, password,
                            "get_live_categories")
                            .g_()
                            .flatMapIterable(cats -> (List<Category>) cats)
                            .filter(category -> category.getCategoryId() != null
                                    && Long.valueOf(category.getCategoryId()) != null
                                    && category.getCategoryName() != null)
                            .filter(category -> liveBox.e()
                                    .a(LiveUiEntityInfo.categoryKeyProperty,
                                            Long.valueOf(category.getCategoryId()).longValue()).a().b() > 0)
                            .map(category -> {
                                LiveCategoryUi it = new LiveCategoryUi();
                                it.setId(Long.valueOf(category.getCategoryId()));
                                it.setName(category.getCategoryName());
                                LiveCategoryUi locked = liveCategoryBox.a(it.getId());
                                if (locked != null) {
                                    it.setLocked(locked.isLocked());
                                }
                                it.setOrder(liveCategoryIndex);
                                liveCategoryIndex++;
                                return it;
                            })
                            .toList()
                            .b(io.a.i.a_2.b())
                            .a(io.a.a.b.a_2.a())
                            .a(cats -> {
                                LiveCategoryUi settings = new LiveCategoryUi();
                                settings.setId(999999999L);
                                settings.setName("Settings");
                                settings.setOrder(1);

                                LiveCategoryUi search = new LiveCategoryUi();
                                search.setId(999999998L);
                                search.setName("Search");
                                search.setOrder(2);

                                LiveCategoryUi favorites = new LiveCategoryUi();
                                favorites.setId(999999997L);
                                favorites.setName("Favorites");
                                favorites.setOrder(3);

                                LiveCategoryUi allChannels = new LiveCategoryUi();
                                allChannels.setId(999999996L);
                                allChannels.setName("All Channels");
                                allChannels.setOrder(4);

                                liveCategoryBox.a(settings);
                                liveCategoryBox.a(search);
                                liveCategoryBox.a(favorites);
                                liveCategoryBox.a(allChannels);
                                liveCategoryBox.a(cats);
                                loadingState.setCategoryLoading(false);
                                loadingStates.onNext(loadingState);
                                liveCategoryIndex = 5;
                            }, throwable -> {
                                loadingState.setCategoryLoading(false);
                                if (throwable instanceof HttpException) {
                                    loadingState.setNetworkError(true);
                                } else if (throwable instanceof IOException) {
                                    loadingState.setNetworkError(true);
                                } else {
                                    loadingState.setCategoryLoadingError(true);
                                }
                                loadingStates.onNext(loadingState);
                                if (throwable != null && throwable.getMessage() != null) {
                                    Log.i("ArabicTv", throwable.getMessage());
                                }
                            }));
                }, throwable -> {
                    loadingState.setLivesLoading(false);
                    loadingState.setCategoryLoading(false);
                    if (throwable instanceof HttpException) {
                        loadingState.setNetworkError(true);
                    } else if (throwable instanceof IOException) {
                        loadingState.setNetworkError(true);
                    } else {
                        loadingState.setLivesLoadingError(true);
                    }
                    loadingStates.onNext(loadingState);
                    if (throwable != null && throwable.getMessage() != null) {
                        Log.i("ArabicTv", throwable.getMessage());
                    }
                }));
    }

    public final void reloadLiveStreams() {
        loadingState = new LoadingState();
        fetchLiveStreams();
    }

    public final void dispose() {
        disposables.dispose();
    }

    public final void clearSubscriptions() {
        disposables.b();
    }
}
