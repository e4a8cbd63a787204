/*
 * Downloads the live-channel or VOD catalogue from the API, keeps only entries whose fields are
 * present and whose category ids are all digits, and saves them into ObjectBox, replacing what was
 * stored before. Each load runs in two steps. Streams are fetched, mapped and stored first. Then
 * categories are fetched and kept only if at least one stored stream points to them. Progress and
 * failures are reported by changing one shared LoadingState and pushing it through loadingStates.
 * All subscriptions go into a single CompositeDisposable, which dispose and clearSubscriptions act
 * on.
 */
package com.galdavan.arabictv.data.catalog;

import android.util.Log;
import android.view.KeyEvent;

import com.blankj.utilcode.util.DeviceUtils;
import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.model.LoadingState;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveEpgUi;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.LiveUiEntityInfo;
import com.galdavan.arabictv.data.uimodel.VodCategoryLock;
import com.galdavan.arabictv.data.uimodel.VodCategoryUi;
import com.galdavan.arabictv.data.uimodel.VodFavorite;
import com.galdavan.arabictv.data.uimodel.VodUi;
import com.galdavan.arabictv.data.uimodel.VodUiEntityInfo;

import io.objectbox.Box;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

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

    /**
     * The boxes stay null until initialize assigns them, so no fetch or reload may run before it.
     */
    Box<LiveCategoryUi> liveCategoryBox;
    Box<LiveUi> liveBox;
    Box<VodCategoryUi> vodCategoryBox;
    Box<VodUi> vodBox;
    Box<VodCategoryLock> vodCategoryLockBox;
    Box<VodFavorite> vodFavoriteBox;

    /**
     * The credentials are read once in initialize and reused by every later fetch and reload.
     */
    String password;

    private boolean initialized = false;

    public PublishSubject<KeyEvent> keyEvents;

    String username;
    /**
     * The same mutable instance is sent on every emission, so a subscriber sees its current flags
     * rather than a snapshot.
     */
    LoadingState loadingState;
    /**
     * Being a BehaviorSubject, it replays the latest state to a subscriber that arrives after
     * loading has started.
     */
    public BehaviorSubject<LoadingState> loadingStates;

    CompositeDisposable disposables;
    public boolean needsRefresh;
    public boolean entranceTransitionPending;

    /**
     * Orders 1 to 4 belong to the four built-in live rows, so fetched categories start at 5. Three
     * categories get 5, 6 and 7, and the counter is then reset to 5 after the save.
     */
    int liveCategoryIndex = 5;
    /**
     * The VOD category order starts at 1 because VOD has no built-in rows.
     */
    int vodCategoryIndex = 1;
    public boolean firstLoad;

    /**
     * The constructor only sets flags and the container; boxes, credentials and subjects come from
     * initialize.
     */
    public ContentLoader() {
        this.needsRefresh = true;
        this.entranceTransitionPending = true;
        this.firstLoad = true;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The category request is issued only from inside the success handler of the stream request.
     */
    private void fetchVodStreams() {
        // Emitting before the request lets observers show loading as soon as the call starts.
        loadingStates.onNext(loadingState);
        disposables.add(NewTvAppApplication.getApiService().getCategoryVod(username, password, "get_vod_streams", "0")
                .toObservable()
                .flatMapIterable(vods -> vods)
                .filter(vod -> vod.getNum() != null && vod.getCategoryId() != null && vod.getCategoryId().matches("\\d+")
                        && vod.getName() != null && vod.getStreamType() != null && vod.getStreamId() != null)
                .map(vod -> {
                    VodUi it = new VodUi();
                    it.setId(vod.getNum());
                    // The digit-only filter keeps Integer.valueOf from failing on letters. A digit
                    // string beyond int range still throws, and that ends the stream in the error
                    // handler.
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
                    // The favourite flag is the presence of a VodFavorite row with the same id as
                    // the stream's num.
                    it.setInFavorite(vodFavoriteBox.get(it.getId()) != null);
                    return it;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vodUis -> {
                    // The whole table is swapped, so streams the server no longer returns are
                    // dropped. This runs on the main thread after the full list has been
                    // collected.
                    vodBox.removeAll();
                    vodBox.put(vodUis);
                    loadingState.setLivesLoading(false);
                    loadingStates.onNext(loadingState);

                    // This request waits until vodBox is filled because the second filter counts
                    // stored streams per category. A category "7" with no stream whose categoryKey
                    // is 7 is discarded.
                    disposables.add(NewTvAppApplication.getApiService().getCategories(username, password, "get_vod_categories")
                            .toObservable()
                            .flatMapIterable(categories -> categories)
                            .filter(category -> category.getCategoryId() != null
                                    && category.getCategoryId().matches("\\d+")
                                    && category.getCategoryName() != null)
                            .filter(category -> vodBox.query()
                                    .equal(VodUiEntityInfo.categoryKeyProperty,
                                            Long.parseLong(category.getCategoryId())).build().count() > 0)
                            .map(category -> {
                                VodCategoryUi it = new VodCategoryUi();
                                it.setId(Long.parseLong(category.getCategoryId()));
                                it.setName(category.getCategoryName());
                                // A category counts as locked when a VodCategoryLock row exists
                                // under its id.
                                VodCategoryLock lock = vodCategoryLockBox.get(it.getId());
                                it.setLocked(lock != null);
                                // Order follows arrival order from the server among the categories
                                // that were kept.
                                it.setOrder(vodCategoryIndex);
                                vodCategoryIndex++;
                                return it;
                            })
                            .toList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(vodCategoryUis -> {
                                vodCategoryBox.removeAll();
                                vodCategoryBox.put(vodCategoryUis);
                                loadingState.setCategoryLoading(false);
                                loadingStates.onNext(loadingState);
                                // The counter is reset so the next reload numbers categories from
                                // 1 again.
                                vodCategoryIndex = 1;
                            }, throwable -> {
                                loadingState.setCategoryLoading(false);
                                // HTTP and I/O failures both count as network errors. Any other
                                // failure marks only the category step as failed.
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
                    // If the stream step fails, the category request never starts, so both loading
                    // flags are cleared here.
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
        // A fresh state keeps error flags from an earlier failed run from showing again.
        loadingState = new LoadingState();
        fetchVodStreams();
    }

    /**
     * contentType chooses which catalogue to load. Calling initialize again replaces the subjects,
     * so anyone still subscribed to the old loadingStates stops getting updates.
     */
    public final void initialize(int contentType) {
        this.username = AppPreferences.getUsername();
        this.password = AppPreferences.getPassword();
        this.keyEvents = PublishSubject.create();

        this.liveCategoryBox = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);
        this.liveBox = NewTvAppApplication.getBoxStore().boxFor(LiveUi.class);
        NewTvAppApplication.getBoxStore().boxFor(LiveEpgUi.class);
        this.vodCategoryBox = NewTvAppApplication.getBoxStore().boxFor(VodCategoryUi.class);
        this.vodBox = NewTvAppApplication.getBoxStore().boxFor(VodUi.class);
        this.vodCategoryLockBox = NewTvAppApplication.getBoxStore().boxFor(VodCategoryLock.class);
        this.vodFavoriteBox = NewTvAppApplication.getBoxStore().boxFor(VodFavorite.class);

        this.loadingState = new LoadingState();
        // This must exist before the fetch below, because fetching emits on it straight away.
        this.loadingStates = BehaviorSubject.create();

        // 0: canales en vivo; cualquier otro valor: VOD
        if (contentType == 0) {
            fetchLiveStreams();
        } else {
            fetchVodStreams();
        }
    }

    /**
     * This runs apart from the catalogue loads, and its subscription is not put in disposables. A
     * failure leaves the preferences untouched.
     */
    public final void authenticate() {
        NewTvAppApplication.getApiService()
                .getUserInfo(AppPreferences.getUsername(), AppPreferences.getPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authResponse -> {
                    String deviceId = DeviceUtils.getAndroidID();
                    // The server info holds only the host, so the scheme is added before it is
                    // stored.
                    String hostUrl = "http://" + authResponse.getServerInfo().getUrl();
                    // If the port string is not numeric, Integer.valueOf throws inside this
                    // handler and nothing below it is saved.
                    Integer hostPort = Integer.valueOf(authResponse.getServerInfo().getPort());
                    String username = AppPreferences.getUsername();
                    String password = AppPreferences.getPassword();
                    String expDate = authResponse.getUserInfo().getExpDate();

                    // LoggedIn is written last, after the device id, server, credentials and
                    // expiry date are all stored.
                    AppPreferences.setDeviceId(deviceId);
                    AppPreferences.setServerUrl(hostUrl);
                    AppPreferences.setServerPort(hostPort);
                    AppPreferences.setUsername(username);
                    AppPreferences.setPassword(password);
                    AppPreferences.setExpDate(expDate);
                    AppPreferences.setLoggedIn(true);
                }, throwable -> {
                });
    }

    // =====================================================================
    // LIVE
    // =====================================================================

    private void fetchLiveStreams() {
        // The same pattern as fetchVodStreams follows, but the categories also carry built-in
        // rows.
        loadingStates.onNext(loadingState);
        disposables.add(NewTvAppApplication.getApiService().getCategoryChannels(username, password, "get_live_streams", "0")
                .toObservable()
                .flatMapIterable(lives -> lives)
                .filter(live -> live.getNum() != null && live.getCategoryId() != null && live.getCategoryId().matches("\\d+")
                        && live.getName() != null && live.getStreamType() != null && live.getStreamId() != null)
                .map(live -> {
                    LiveUi it = new LiveUi();
                    it.setId(live.getNum());
                    // The all-digits filter above makes this conversion safe for ordinary ids.
                    it.setCategoryKey(Integer.valueOf(live.getCategoryId()));
                    it.setName(live.getName());
                    if (live.getStreamIcon() != null) {
                        it.setImageUrl(live.getStreamIcon());
                    } else {
                        it.setImageUrl("");
                    }
                    it.setStreamType(live.getStreamType());
                    it.setStreamId(live.getStreamId());
                    // A missing EPG channel id is stored as an empty string rather than null.
                    if (live.getEpgChannelId() != null) {
                        it.setEgpId(live.getEpgChannelId());
                    } else {
                        it.setEgpId("");
                    }
                    // preserva estado de favorito existente en DB
                    if (liveBox.get(it.getId()) != null) {
                        // This still finds the old row because map runs before the subscriber's
                        // removeAll. A channel seen for the first time keeps the LiveUi default.
                        it.setInFavorite(liveBox.get(it.getId()).isInFavorite());
                    }
                    return it;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveUis -> {
                    // Replacing the table here is what the category filter below relies on when it
                    // counts channels per category.
                    liveBox.removeAll();
                    liveBox.put(liveUis);
                    loadingState.setLivesLoading(false);
                    loadingStates.onNext(loadingState);
                    
                    // Segunda llamada: categorías en vivo
                    disposables.add(NewTvAppApplication.getApiService().getCategories(username, password,
                            "get_live_categories")
                            .toObservable()
                            .flatMapIterable(categories -> categories)
                            .filter(category -> category.getCategoryId() != null
                                    && category.getCategoryId().matches("\\d+")
                                    && category.getCategoryName() != null)
                            .filter(category -> liveBox.query()
                                    .equal(LiveUiEntityInfo.categoryKeyProperty,
                                            Long.parseLong(category.getCategoryId())).build().count() > 0)
                            .map(category -> {
                                // Only categories with a digit id, a name and at least one stored
                                // channel reach this point.
                                LiveCategoryUi it = new LiveCategoryUi();
                                it.setId(Long.parseLong(category.getCategoryId()));
                                it.setName(category.getCategoryName());
                                // The lock flag is carried over from the stored row, which is read
                                // before liveCategoryBox.removeAll clears it.
                                LiveCategoryUi stored = liveCategoryBox.get(it.getId());
                                if (stored != null) {
                                    it.setLocked(stored.isLocked());
                                }
                                it.setOrder(liveCategoryIndex);
                                liveCategoryIndex++;
                                return it;
                            })
                            .toList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(liveCategoryUis -> {
                                // The built-in rows are rebuilt on every load with fixed ids and
                                // orders 1 to 4, because removeAll below deletes them along with
                                // the fetched categories.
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

                                // The table is cleared first, then the built-in rows are written,
                                // then the fetched categories.
                                liveCategoryBox.removeAll();
                                liveCategoryBox.put(settings);
                                liveCategoryBox.put(search);
                                liveCategoryBox.put(favorites);
                                liveCategoryBox.put(allChannels);
                                liveCategoryBox.put(liveCategoryUis);
                                loadingState.setCategoryLoading(false);
                                loadingStates.onNext(loadingState);
                                // The counter goes back to 5 so the next load numbers fetched
                                // categories after the built-in rows.
                                liveCategoryIndex = 5;
                            }, throwable -> {
                                // Errors are classified the same way as in the VOD category step.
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
                    // A failure here means neither channels nor categories were replaced, so the
                    // stored data from the last good load remains.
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
        // The new state replaces the old one, but loadingStates stays the same subject, so
        // existing subscribers keep receiving.
        loadingState = new LoadingState();
        fetchLiveStreams();
    }

    /**
     * After a dispose, any request still running is cancelled and never updates the boxes or the
     * loading state.
     */
    public final void dispose() {
        disposables.dispose();
        // The shared loader outlives the screen that released it: later loads need a live container.
        disposables = new CompositeDisposable();
    }

    /**
     * Unlike dispose, clear keeps the same container usable for later additions.
     */
    public final void clearSubscriptions() {
        disposables.clear();
    }
}
