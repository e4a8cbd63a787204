/*
 * Plays one stream in the shared player fragment. newInstance packs the media type, URL and two
 * positions into arguments, and onCreate reads the type and URL back. Each onStart hands them to
 * startPlayback after the base class has set full-screen flags. A playback error opens the error
 * screen for a result, and any return from it closes the host activity.
 */
package com.galdavan.arabictv.ui.phone.player;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.galdavan.arabictv.ui.phone.error.PhoneErrorActivity;

public final class ChannelPlayerFragment extends PlayerFragment {

    private int mediaType;
    private String mediaUrl;

    /**
     * The argument keys here must match the ones onCreate reads. PhonePlayerActivity uses the same
     * keys for its intent extras and forwards them here.
     */
    public static ChannelPlayerFragment newInstance(int mediaType, String mediaUrl, int categoryPosition, int itemPosition) {

        ChannelPlayerFragment fragment = new ChannelPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", mediaType);
        bundle.putString("media_url", mediaUrl);
        bundle.putInt("category_position", categoryPosition);
        bundle.putInt("channel_position", itemPosition);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public final void showPlaybackError() {
        Intent intent = new Intent(getActivity(), PhoneErrorActivity.class);
        intent.putExtra("error_msg_key", "Something wen wrong playing this channel. Please try again later.");
        intent.putExtra("error_first_btn_key", "ok");
        startActivityForResult(intent, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked, so any return from the error screen finishes
        // the activity, as long as the fragment is still attached.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mediaType = getArguments().getInt("type");
            mediaUrl = getArguments().getString("media_url");
            int categoryPosition = getArguments().getInt("category_position");
            int channelPosition = getArguments().getInt("channel_position");
        }
    }

    @Override
    public final void onStart() {
        // This runs on every start. Because onStop released the player, playback is rebuilt from
        // the position the base class saved at release.
        super.onStart();
        // playback controls are shown for type 1 (VOD) only
        startPlayback(mediaUrl, mediaType == 1);
    }

}
