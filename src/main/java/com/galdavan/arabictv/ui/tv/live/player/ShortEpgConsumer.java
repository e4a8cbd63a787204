/*
 * Fills the fragment's short-info panel from a programme-guide list. Only the first entry is
 * shown: its title, start time and end time.
 */
package com.galdavan.arabictv.ui.tv.live.player;

import com.blankj.utilcode.util.EncodeUtils;
import com.galdavan.arabictv.data.model.ShortEpg;
import com.galdavan.arabictv.data.model.ShortEpgList;

import io.reactivex.functions.Consumer;

final class ShortEpgConsumer implements Consumer<ShortEpgList> {

    private LivePlayerFragment fragment;

    ShortEpgConsumer(LivePlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ShortEpgList shortEpgList) throws Exception {
        // An empty list leaves the panel's existing texts unchanged.
        if (shortEpgList.getShortEpgs().size() > 0) {
            ShortEpg epg = shortEpgList.getShortEpgs().get(0);
            // The title arrives base64-encoded, and the decoded bytes are turned into text using
            // the platform default charset.
            fragment.channelShortInfoCurrentProName.setText(new String(EncodeUtils.base64Decode(epg.getTitle())));
            // The text starts at the first space and keeps that space, so "abc 20:00" shows as "
            // 20:00". A value with no space makes indexOf return -1, and substring then throws.
            fragment.channelShortInfoStartTime.setText(epg.getStart().substring(epg.getStart().indexOf(" ")));
            fragment.channelShortInfoEndTime.setText(epg.getEnd().substring(epg.getEnd().indexOf(" ")));
        }
    }
}
