/*
 * Plays a live TV channel full screen with ExoPlayer and lets the user change channels by typed
 * number, by next and previous, or through a category side menu. onCreate reads the starting
 * channel and category from the launching intent and loads the unlocked categories and the current
 * category's channels from ObjectBox. Every channel change follows the same order: set
 * currentIndex and currentChannelNo, call releasePlayer, call playStream with the new stream URL,
 * then call showChannelInfo. releasePlayer saves position and play state, and the next playStream
 * restores them. showChannelInfo fills a banner, requests the short EPG and hides the banner after
 * five seconds.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import android.app.Fragment;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Format;
import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.remote.PanelUrls;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUiEntityInfo;
import com.galdavan.arabictv.data.uimodel.LiveUi;
import com.galdavan.arabictv.data.uimodel.LiveUiEntityInfo;

import io.objectbox.Box;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Receives state, error and video size callbacks from its own player, and channel clicks and long
 * presses from the side menu through ChannelActionListener.
 */
public class LivePlayerFragment extends Fragment implements Player.Listener,
        ChannelActionListener {

    private static final String TAG = "NewTvApp";
    static final com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder(null).build();
    /**
     * True while the category side menu is visible; showSubMenu, dismissSubMenu and the category
     * arrows check it.
     */
    public boolean subMenuShown;
    SubMenuRowsFragment subMenuFragment;
    /**
     * Zero-based position of the playing channel in lives; currentChannelNo is this value plus
     * one, and the banner shows that number.
     */
    Integer currentIndex;
    Integer currentChannelNo;
    /**
     * Digits typed so far; it is empty when no number is being entered.
     */
    String channelNumberInput;
    @BindView(R.id.channel_no_view)
    TextView channelNoView;
    @BindView(R.id.channel_info_pb)
    ProgressBar shortEpgLoading;
    @BindView(R.id.channel_info_rv)
    RecyclerView shortEpgRecyclerView;
    @BindView(R.id.channel_info_container)
    FrameLayout shortEpgContainer;
    @BindView(R.id.app_logo)
    ImageView channelShortInfoLogo;
    @BindView(R.id.channel_short_info_channel_no)
    TextView channelShortInfoNo;
    @BindView(R.id.channel_short_info_channel_name)
    TextView channelShortInfoName;
    @BindView(R.id.channel_short_info_current_time)
    TextView channelShortInfoCurrentTime;
    @BindView(R.id.channel_short_info_current_program)
    TextView channelShortInfoCurrentProName;
    @BindView(R.id.channel_short_info_current_program_start_time)
    TextView channelShortInfoStartTime;
    @BindView(R.id.channel_short_info_current_program_end_time)
    TextView channelShortInfoEndTime;
    @BindView(R.id.channels_framelayout)
    FrameLayout containerFrameLayout;
    @BindView(R.id.video_view)
    com.google.android.exoplayer2.ui.PlayerView playerView;
    @BindView(R.id.channel_short_info_root)
    ConstraintLayout channelshortInfoRoot;
    @BindView(R.id.category_left_arrow)
    ImageView subMenuCategoryLeftArrow;
    @BindView(R.id.category_right_arrow)
    ImageView subMenuCategoryRightArrow;
    @BindView(R.id.category_name)
    TextView subMenuCategoryName;
    @BindView(R.id.category_root)
    LinearLayout subMenuCategoryRoot;
    @BindView(R.id.player_root_view)
    ConstraintLayout rootView;
    @BindView(R.id.live_player_fragment_loading_pb)
    ProgressBar loadingProgressBar;
    /**
     * Subscription made by scheduleChannelSwitch; releasePlayer disposes it together with the
     * player.
     */
    io.reactivex.disposables.Disposable delayedSwitchDisposable;
    io.reactivex.subjects.PublishSubject<Integer> channelNumberSubject;
    /**
     * Channels of the playing category, numbered 1..n by loadLives; currentIndex indexes into this
     * list.
     */
    ArrayList<LiveUi> lives;
    private Handler handler;
    private Runnable hideInfoRunnable;
    /**
     * selectedCategoryIndex is the category the side menu shows, and currentCategoryIndex is the
     * one whose channels fill lives; they differ while the user browses other categories.
     */
    private int selectedCategoryIndex;
    private int currentCategoryIndex;
    private ArrayList<LiveCategoryUi> categories;
    private ExoPlayer player;
    private io.reactivex.disposables.Disposable eventDisposable;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Saved by releasePlayer and applied to the next player built by playStream, so playback
     * resumes where the last player stopped.
     */
    private boolean playWhenReady = true;
    private int playerWindow;
    private long playerPosition;
    private boolean hasStarted = false;
    private long currentLiveId;
    private long currentCategoryId;
    private LiveUi currentLive;
    private String currentLiveUrl;
    private Box<LiveUi> liveBox;
    private Box<LiveCategoryUi> categoryBox;

    /**
     * Fetches one category's channels and renumbers them 1..n in list order. Id 999999996 returns
     * every channel, 999999997 only those marked favorite, and any other id the channels whose
     * category key matches. With foundCurrent true it also finds currentLiveId in the list and
     * sets currentIndex and currentChannelNo from it: the id found at position 4 gives index 4 and
     * channel 5. If the id is absent, both keep their old values.
     */
    private List<LiveUi> loadLives(long categoryId, boolean foundCurrent) {
        List<LiveUi> lives;
        if (categoryId == 999999996L) {
            lives = liveBox.getAll();
        } else if (categoryId == 999999997L) {
            lives = liveBox.query()
                    .equal(LiveUiEntityInfo.inFavoriteProperty, true)
                    .build().find();
        } else {
            lives = liveBox.query().equal(LiveUiEntityInfo.categoryKeyProperty, categoryId).build().find();
        }
        if (foundCurrent) {
            for (int i = 0; i < lives.size(); i++) {
                LiveUi liveUi = lives.get(i);
                liveUi.setChannelNo(i + 1);
                if (liveUi.getId() == currentLiveId) {
                    currentIndex = i;
                    currentChannelNo = i + 1;
                }
            }
        } else {
            for (int i = 0; i < lives.size(); i++) {
                LiveUi liveUi = lives.get(i);
                liveUi.setChannelNo(i + 1);
            }
        }
        return lives;
    }

    /**
     * Plays the channel whose 1-based number was typed. The input is cleared and the number view
     * hidden before the range check, so an out-of-range number only clears. With 40 channels, 7
     * plays lives index 6, while 0 or 41 is ignored.
     */
    static void switchToChannelNumber(LivePlayerFragment fragment, Integer channelNo) {
        fragment.channelNumberInput = "";
        fragment.channelNoView.setVisibility(View.GONE);
        if (channelNo.intValue() > 0 && channelNo.intValue() <= fragment.lives.size()) {
            fragment.currentIndex = channelNo.intValue() - 1;
            fragment.currentChannelNo = channelNo;
            fragment.releasePlayer();
            fragment.playStream(PanelUrls.streamUrl(fragment.lives.get(fragment.currentIndex.intValue())));
            fragment.showChannelInfo(fragment.lives.get(fragment.currentIndex.intValue()));
        }
    }

    // Key codes 7..16 are the digit keys 0..9.
    static boolean appendChannelDigit(LivePlayerFragment fragment, int keyCode) {
        boolean handled = false;
        if (fragment.subMenuShown) {
            fragment.hideSubMenu();
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
                fragment.channelNumberInput = fragment.channelNumberInput + "0";
                break;
            case KeyEvent.KEYCODE_1:
                fragment.channelNumberInput = fragment.channelNumberInput + "1";
                break;
            case KeyEvent.KEYCODE_2:
                fragment.channelNumberInput = fragment.channelNumberInput + "2";
                break;
            case KeyEvent.KEYCODE_3:
                fragment.channelNumberInput = fragment.channelNumberInput + "3";
                break;
            case KeyEvent.KEYCODE_4:
                fragment.channelNumberInput = fragment.channelNumberInput + "4";
                break;
            case KeyEvent.KEYCODE_5:
                fragment.channelNumberInput = fragment.channelNumberInput + "5";
                break;
            case KeyEvent.KEYCODE_6:
                fragment.channelNumberInput = fragment.channelNumberInput + "6";
                break;
            case KeyEvent.KEYCODE_7:
                fragment.channelNumberInput = fragment.channelNumberInput + "7";
                break;
            case KeyEvent.KEYCODE_8:
                fragment.channelNumberInput = fragment.channelNumberInput + "8";
                break;
            case KeyEvent.KEYCODE_9:
                fragment.channelNumberInput = fragment.channelNumberInput + "9";
                break;
            // Other key codes add no digit, but the current input is still shown and true is
            // returned while it stays under five digits.
            default:
                break;
        }
        Log.i(TAG, fragment.channelNumberInput);
        // Returns true only while the input has fewer than five digits; the fifth digit returns
        // false and leaves the input as it is.
        if (fragment.channelNumberInput.length() < 5) {
            fragment.channelNoView.setVisibility(View.VISIBLE);
            fragment.channelNoView.setText(fragment.channelNumberInput);
            handled = true;
        }
        return handled;
    }

    /**
     * Drops the typed digits and hides the number view without switching channel.
     */
    static void discardChannelNumber(LivePlayerFragment fragment) {
        fragment.channelNumberInput = "";
        Log.i(TAG, "channel number is big");
        fragment.channelNoView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1; a currentIndex of -1 makes loadLives find the channel by its
        // id.
        currentLiveId = getActivity().getIntent().getLongExtra("currentLiveId", -1L);
        currentIndex = getActivity().getIntent().getIntExtra("currentLiveIndex", -1);
        currentChannelNo = currentIndex + 1;
        currentCategoryId = getActivity().getIntent().getLongExtra("currentCategoryId", -1L);
        // The intent's category index is shifted down by two before it indexes categories: an
        // extra of 5 gives index 3.
        currentCategoryIndex = getActivity().getIntent().getIntExtra("currentCategoryIndex", -1) - 2;
        selectedCategoryIndex = currentCategoryIndex;
        liveBox = NewTvAppApplication.getBoxStore().boxFor(LiveUi.class);
        categoryBox = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);
        currentLive = liveBox.get(currentLiveId);
        // The URL is computed once here, and onStart or onResume replays it whenever no other
        // channel has been chosen.
        currentLiveUrl = PanelUrls.streamUrl(currentLive);
        categories = new ArrayList<>();
        lives = new ArrayList<>();
        // Keeps only unlocked categories, excludes two fixed ids and sorts by the stored order;
        // every category index in this fragment refers to this list.
        categories.addAll(categoryBox.query()
                .equal(LiveCategoryUiEntityInfo.isLockedProperty, false)
                .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999999L)
                .notEqual(LiveCategoryUiEntityInfo.idProperty, 999999998L)
                .order(LiveCategoryUiEntityInfo.orderProperty)
                .build().find());
        // Passing true when no index came in lets loadLives set currentIndex from currentLiveId.
        lives.addAll(loadLives(currentCategoryId, currentIndex == -1));
        channelNumberInput = "";
        subMenuShown = false;
        // These are created in onCreate rather than onCreateView, so they outlive each view.
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        channelNumberSubject = io.reactivex.subjects.PublishSubject.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_player_fragment, container, false);
        ButterKnife.bind(this, view);
        loadingProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.progressbar_color), PorterDuff.Mode.MULTIPLY);
        shortEpgLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.progressbar_color), PorterDuff.Mode.MULTIPLY);
        rootView.setOnClickListener(new LivePlayerClickListener(this));
        subMenuFragment = new SubMenuRowsFragment();
        // The side menu fragment fills the channels frame, and showCategory later gives it its
        // adapter.
        getFragmentManager().beginTransaction()
                .replace(R.id.channels_framelayout, subMenuFragment, "SubMenuFragment")
                .commit();
        // The handler must exist before showChannelInfo runs, because showChannelInfo posts the
        // banner timeout to it.
        handler = new Handler();
        hideInfoRunnable = new HideShortInfoRunnable(this);
        showChannelInfo(currentLive);
        return view;
    }

    /**
     * Start and stop are paired by the value of Util.SDK_INT. Above 23 they follow onStart and onStop,
     * otherwise onResume and onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            playStream(currentLiveUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Also plays whenever no player exists, so a resume without a player builds one on any
        // SDK.
        if (Util.SDK_INT <= 23 || player == null) {
            playStream(currentLiveUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public void onDestroyView() {
        // The banner timer and the guide request touch these views; onCreateView starts both again.
        handler.removeCallbacks(hideInfoRunnable);
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Builds a player only when none exists, restores the saved window, position and play state,
     * and prepares a progressive source for the URL with MPEG-TS extractor flags and the
     * fragment's data source factory. If a player already exists, the URL is not used. In either
     * case it opens the key event and channel number subscriptions again, and releasePlayer
     * disposes both.
     */
    private void playStream(String url) {
        if (player == null) {
            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            player = new ExoPlayer.Builder(getActivity(), new DefaultRenderersFactory(getActivity()).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)).setTrackSelector(new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(getActivity(), trackSelectionFactory)).setLoadControl(new DefaultLoadControl()).build();
            player.addListener(this);
            playerView.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
            player.seekTo(playerWindow, playerPosition);
            Uri uri = Uri.parse(url);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            extractorsFactory.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS);
            extractorsFactory.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES);
            com.google.android.exoplayer2.source.MediaSource mediaSource = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(new LivePlayerDataSourceFactory(this), extractorsFactory).createMediaSource(MediaItem.fromUri(uri));
            player.prepare(mediaSource, true, false);
        }
        // Key events come from the application's data loader and reach KeyEventConsumer on the
        // main thread; errors go to IgnoringConsumer.
        eventDisposable = NewTvAppApplication.getDataLoader().keyEvents.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new KeyEventConsumer(this), new IgnoringConsumer(this));
        scheduleChannelSwitch();
        playerView.setUseController(false);
    }

    /**
     * Fills the side menu for one category: its name, its edge arrows and a new adapter of its
     * channels numbered 1..n. The left arrow is hidden at the first category and the right arrow
     * at the last. The selection lands on currentIndex when this is the playing category, and on
     * the first row otherwise.
     */
    private void showCategory(int position) {
        String categoryName = categories.get(position).getName();
        subMenuCategoryName.setText(categoryName);
        if (position == 0) {
            subMenuCategoryLeftArrow.setVisibility(View.INVISIBLE);
            subMenuCategoryRightArrow.setVisibility(View.VISIBLE);
        } else if (position == categories.size() - 1) {
            subMenuCategoryRightArrow.setVisibility(View.INVISIBLE);
            subMenuCategoryLeftArrow.setVisibility(View.VISIBLE);
        } else {
            subMenuCategoryLeftArrow.setVisibility(View.VISIBLE);
            subMenuCategoryRightArrow.setVisibility(View.VISIBLE);
        }
        SubMenuPresenter subMenuPresenter = new SubMenuPresenter(this);
        ArrayObjectAdapter subMenuObjectAdapter = new ArrayObjectAdapter(subMenuPresenter);
        // Passing false keeps currentIndex untouched while another category is browsed.
        subMenuObjectAdapter.addAll(0, loadLives(categories.get(position).getId(), false));
        subMenuFragment.setAdapter(subMenuObjectAdapter);
        if (position == currentCategoryIndex) {
            subMenuFragment.setSelectedPosition(currentIndex, false);
        } else {
            subMenuFragment.setSelectedPosition(0, false);
        }
    }

    private void hideLoading() {
        loadingProgressBar.setVisibility(View.GONE);
    }

    final void showChannelInfo(final LiveUi currentChannel) {
        // Drops any EPG request still running for the previous channel, so its result cannot land
        // on this banner.
        compositeDisposable.clear();
        Glide.with(getActivity())
                .load(currentChannel.getImageUrl())
                .into(channelShortInfoLogo);
        // Placeholders stay until the EPG request, made only while the network is connected,
        // delivers to ShortEpgConsumer.
        channelShortInfoCurrentProName.setText("Current program not available");
        channelShortInfoStartTime.setText("--:--:--");
        channelShortInfoEndTime.setText("--:--:--");
        if (NetworkUtils.isConnected()) {
            compositeDisposable.add(NewTvAppApplication.getApiService().getShortEpg(AppPreferences.getUsername(), AppPreferences.getPassword(), "get_short_epg", String.valueOf(currentChannel.getStreamId()), "1")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ShortEpgConsumer(this), new IgnoringResultConsumer(this)));
        }
        channelShortInfoNo.setText(String.valueOf(currentChannelNo));
        channelShortInfoName.setText(currentChannel.getName());
        channelShortInfoCurrentTime.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        channelshortInfoRoot.setVisibility(View.VISIBLE);
        // Removing the pending hide before posting restarts the 5000 ms timer, so quick zapping
        // keeps the banner up until five seconds after the last change.
        handler.removeCallbacks(hideInfoRunnable);
        handler.postDelayed(hideInfoRunnable, 5000);
    }

    /**
     * Reads window, position and play-when-ready from the player before releasing it, then
     * disposes the key and channel number subscriptions; both must already have been created by
     * playStream.
     */
    final void releasePlayer() {
        if (player != null) {
            playerPosition = player.getCurrentPosition();
            playerWindow = player.getCurrentMediaItemIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
        eventDisposable.dispose();
        delayedSwitchDisposable.dispose();
    }

    /**
     * Each number pushed to channelNumberSubject reaches IntegerConsumer on the main thread one
     * second after it is emitted.
     */
    final void scheduleChannelSwitch() {
        delayedSwitchDisposable = channelNumberSubject.delay(1, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IntegerConsumer(this), new IgnoringErrorConsumer(this));
    }

    /**
     * Clears the menu's focus as it hides it; resetting subMenuShown lets showSubMenu open it
     * again.
     */
    final void hideSubMenu() {
        subMenuCategoryRoot.setVisibility(View.GONE);
        containerFrameLayout.setVisibility(View.GONE);
        containerFrameLayout.clearFocus();
        subMenuShown = false;
    }

    public final void a(String s, long l, long l1) {

    }

    public final void b(com.google.android.exoplayer2.decoder.DecoderCounters e) {

    }

    public final void a() {

    }

    public final void b() {

    }

    public final void a(com.google.android.exoplayer2.decoder.DecoderCounters e) {

    }

    public final void a(Format s) {

    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {

    }

    public final void c() {

    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        Log.i(TAG, "isLoading:" + String.valueOf(isLoading));
    }

    public final void d() {

    }

    public final void a(int i, long l) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    /**
     * Errors are only logged; nothing here retries playback.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        if (error.getMessage() != null) {
            Log.i(TAG, "error:" + error.getMessage());
        } else {
            error.printStackTrace();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // The loading spinner shows while buffering and hides on ready or ended; idle leaves it
        // unchanged.
        switch (playbackState) {
            case Player.STATE_IDLE:
                Log.i(TAG, "playbackState:STATE_IDLE");
                break;
            case Player.STATE_BUFFERING:
                Log.i(TAG, "playbackState:STATE_BUFFERING");
                loadingProgressBar.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
                Log.i(TAG, "playbackState:STATE_READY");
                hideLoading();
                break;
            case Player.STATE_ENDED:
                Log.i(TAG, "playbackState:STATE_ENDED");
                hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Only logs the view and video sizes; nothing is resized here.
     */
    @Override
    public final void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {
        int screenWidth = getView().getWidth();
        int screenHeight = getView().getHeight();
        Log.i(TAG, "screenWidth:" + String.valueOf(screenWidth));
        Log.i(TAG, "screenHeight:" + String.valueOf(screenHeight));
        Log.i(TAG, "width:" + String.valueOf(videoSize.width));
        Log.i(TAG, "height:" + String.valueOf(videoSize.height));
        Log.i(TAG, "pixelWidthHeightRatio:" + String.valueOf(videoSize.pixelWidthHeightRatio));
    }

    public final void a(Surface surface) {

    }

    /**
     * Handles a click in the side menu. A channel's index is its number minus one, which holds
     * because loadLives numbered each list 1..n. In the playing category the stream restarts only
     * when a different channel is chosen. Choosing from another category makes that category
     * current, reloads lives and always restarts playback. Both paths refresh the banner and close
     * the menu.
     */
    @Override
    public final void onChannelSelected(LiveUi live) {
        if (currentCategoryIndex == selectedCategoryIndex) {
            if (currentIndex != live.getChannelNo() - 1) {
                currentIndex = live.getChannelNo() - 1;
                currentChannelNo = live.getChannelNo();
                releasePlayer();
                playStream(PanelUrls.streamUrl(lives.get(currentIndex)));
            }
            showChannelInfo(lives.get(currentIndex));
            hideSubMenu();
        } else {
            currentCategoryIndex = selectedCategoryIndex;
            currentIndex = live.getChannelNo() - 1;
            currentChannelNo = live.getChannelNo();
            lives.clear();
            // Reload before indexing, because currentIndex now refers to the new category's list.
            lives.addAll(loadLives(categories.get(currentCategoryIndex).getId(), false));
            releasePlayer();
            playStream(PanelUrls.streamUrl(lives.get(currentIndex)));
            showChannelInfo(lives.get(currentIndex));
            hideSubMenu();
        }
    }

    /**
     * Toggles the favorite flag and stores it. When the menu shows category id 999999997, which
     * loadLives fills with favorites, the row is removed; in other categories the row is replaced
     * in place so the adapter refreshes it.
     */
    @Override
    public final void onChannelLongPressed(LiveUi live) {
        live.setInFavorite(!live.isInFavorite());
        liveBox.put(live);
        if (categories.get(selectedCategoryIndex).getId() == 999999997L) {
            ((ArrayObjectAdapter) subMenuFragment.getAdapter()).remove(live);
        } else {
            ((ArrayObjectAdapter) subMenuFragment.getAdapter()).replace(((ArrayObjectAdapter) subMenuFragment.getAdapter()).indexOf(live), live);
        }
        if (live.isInFavorite()) {
            Toast.makeText(getActivity(), "Added to favorites", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "Removed From favorites", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Steps through lives without wrapping: with 10 channels, index 9 stays where it is.
     */
    public final void playNextChannel() {
        if (currentIndex < lives.size() - 1) {
            currentIndex++;
            currentChannelNo++;
            releasePlayer();
            playStream(PanelUrls.streamUrl(lives.get(currentIndex)));
            showChannelInfo(lives.get(currentIndex));
        }
    }

    /**
     * Also does not wrap: at index 0 nothing changes.
     */
    public final void playPreviousChannel() {
        if (currentIndex > 0) {
            currentIndex--;
            currentChannelNo--;
            releasePlayer();
            playStream(PanelUrls.streamUrl(lives.get(currentIndex)));
            showChannelInfo(lives.get(currentIndex));
        }
    }

    /**
     * Works only while the menu is open; at the first category the index stays and showCategory is
     * not run again.
     */
    public final void selectPreviousCategory() {
        if (subMenuShown) {
            int targetCategory = selectedCategoryIndex;
            if (targetCategory > 0) {
                targetCategory--;
            }
            if (targetCategory != selectedCategoryIndex) {
                selectedCategoryIndex = targetCategory;
                showCategory(selectedCategoryIndex);
            }
        }
    }

    /**
     * Mirrors selectPreviousCategory, stopping at the last category.
     */
    public final void selectNextCategory() {
        if (subMenuShown) {
            int targetCategory = selectedCategoryIndex;
            if (targetCategory < categories.size() - 1) {
                targetCategory++;
            }
            if (targetCategory != selectedCategoryIndex) {
                selectedCategoryIndex = targetCategory;
                showCategory(selectedCategoryIndex);
            }
        }
    }

    /**
     * Opens on selectedCategoryIndex, which keeps the last browsed category rather than going back
     * to the playing one.
     */
    public final void showSubMenu() {
        if (!subMenuShown) {
            subMenuCategoryRoot.setVisibility(View.VISIBLE);
            containerFrameLayout.setVisibility(View.VISIBLE);
            containerFrameLayout.requestFocus();
            subMenuShown = true;
            showCategory(selectedCategoryIndex);
        }
    }

    /**
     * Hides the menu only when it is showing.
     */
    public final void dismissSubMenu() {
        if (subMenuShown) {
            hideSubMenu();
        }
    }
}
