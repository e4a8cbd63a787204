/*
 * Transport-control glue for VOD. It adds rewind and fast-forward buttons that jump 10 seconds
 * each and keeps a repeat action whose index decides whether playback restarts at the end. It
 * shows no secondary actions. The controls-row adapters exist only once the row is built, so the
 * helpers that fetch them return null before that.
 */
package com.galdavan.arabictv.ui.tv.vod.player;

import android.app.Activity;
import android.os.Handler;
import androidx.leanback.media.PlaybackTransportControlGlue;
import androidx.leanback.media.PlayerAdapter;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.PlaybackControlsRow.ClosedCaptioningAction;
import androidx.leanback.widget.PlaybackControlsRow.FastForwardAction;
import androidx.leanback.widget.PlaybackControlsRow.PictureInPictureAction;
import androidx.leanback.widget.PlaybackControlsRow.RepeatAction;
import androidx.leanback.widget.PlaybackControlsRow.RewindAction;
import androidx.leanback.widget.PlaybackControlsRow.ThumbsDownAction;
import androidx.leanback.widget.PlaybackControlsRow.ThumbsUpAction;

public final class VodPlaybackGlue<T extends PlayerAdapter> extends PlaybackTransportControlGlue<T> {

    private Handler handler = new Handler();
    /**
     * Package-visible so that RestartPlaybackRunnable can read its index.
     */
    RepeatAction repeatAction;
    private ThumbsDownAction thumbsDownAction;
    private ThumbsUpAction thumbsUpAction;
    private FastForwardAction fastForwardAction;
    private RewindAction rewindAction;

    public VodPlaybackGlue(Activity activity, T playbackAdapter) {
        super(activity, playbackAdapter);

        new ClosedCaptioningAction(activity);
        thumbsUpAction = new ThumbsUpAction(activity);
        thumbsUpAction.setIndex(ThumbsUpAction.OUTLINE);
        thumbsDownAction = new ThumbsDownAction(activity);
        thumbsDownAction.setIndex(ThumbsDownAction.OUTLINE);
        repeatAction = new RepeatAction(activity);
        new PictureInPictureAction(activity);
        this.fastForwardAction = new FastForwardAction(activity);
        this.rewindAction = new RewindAction(activity);
    }

    private ArrayObjectAdapter primaryActions() {
        return getControlsRow() == null ? null : (ArrayObjectAdapter) getControlsRow().getPrimaryActionsAdapter();
    }

    private ArrayObjectAdapter secondaryActions() {
        return getControlsRow() == null ? null : (ArrayObjectAdapter) getControlsRow().getSecondaryActionsAdapter();
    }

    @Override
    protected final void onCreatePrimaryActions(ArrayObjectAdapter adapter) {
        // Added around the default actions, giving the order rewind, then the defaults such as
        // play/pause, then fast-forward.
        adapter.add(rewindAction);
        super.onCreatePrimaryActions(adapter);
        adapter.add(fastForwardAction);
    }

    /**
     * Left empty, so the secondary row holds no actions.
     */
    @Override
    protected final void onCreateSecondaryActions(ArrayObjectAdapter adapter) {
    }

    public final void setRepeatIndex(int repeat) {
        // The index changes even when no row exists yet, as when VodPlaybackFragment sets it
        // during onCreate; only the row refresh below needs the adapters.
        repeatAction.setIndex(repeat);

        if (primaryActions() != null) {
            final Action action = repeatAction;
            int indexOf = -1;
            if (primaryActions() != null) {
                indexOf = primaryActions().indexOf(action);
            }
            // Refreshes just the one slot holding the action, checking the primary row first and
            // then the secondary row; if neither holds it, nothing is redrawn.
            if (indexOf >= 0) {
                primaryActions().notifyArrayItemRangeChanged(indexOf, 1);
            } else if (secondaryActions() != null) {
                indexOf = secondaryActions().indexOf(action);
                if (indexOf >= 0) {
                    secondaryActions().notifyArrayItemRangeChanged(indexOf, 1);
                }
            }
        }
    }

    @Override
    public final void onActionClicked(final Action action) {
        if (action == rewindAction) {
            // Steps are 10000 ms, so from 45000 a rewind seeks to 35000 and a fast-forward to
            // 55000.
            seekTo(getCurrentPosition() - 10000);
        } else if (action == fastForwardAction){
            seekTo(getCurrentPosition() + 10000);
        }
        // Every action still goes to super, so the default buttons keep working.
        super.onActionClicked(action);
    }

    @Override
    protected final void onPlayCompleted() {
        super.onPlayCompleted();
        // Posting runs the restart check after the completion callbacks return, not inside them.
        handler.post(new RestartPlaybackRunnable(this));
    }
}
