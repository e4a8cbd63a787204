/*
 * Shows two image cards, loads their pictures from PanelUrls with Glide, and sends each tap to the
 * categories screen with a mode number: 0 for the live card, 1 for the VOD card. The view binding
 * wires the click handlers, so the ids there must match the @OnClick annotations here.
 */
package com.galdavan.arabictv.ui.phone.choosescreen;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.remote.PanelUrls;
import com.galdavan.arabictv.ui.phone.categories.PhoneCategoriesActivity;

public class PhoneChooseScreenFragment extends Fragment {

    @BindView(R.id.phone_choose_screen_live_image)
    ImageView liveImage;

    @BindView(R.id.phone_choose_screen_vod_image)
    ImageView vodImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phone_choose_screen_fragment, container, false);
        // Binding must happen before Glide uses liveImage and vodImage, because those fields are
        // unset until then.
        ButterKnife.bind(this, view);

        // Glide.with(this) ties each load to the fragment's lifecycle, so a pending request stops
        // when the fragment is destroyed.
        Glide.with(this)
                .load(PanelUrls.imageUrl("magiclive"))
                .into(liveImage);

        Glide.with(this)
                .load(PanelUrls.imageUrl("magicvod"))
                .into(vodImage);
        return view;
    }

    @OnClick(R.id.phone_choose_screen_live_card)
    public void onLiveCardClicked() {
        // The integer argument is the only difference between the two card handlers.
        PhoneCategoriesActivity.launch(getActivity(), 0);
    }

    @OnClick(R.id.phone_choose_screen_vod_card)
    public void onVodCardClicked() {
        PhoneCategoriesActivity.launch(getActivity(), 1);
    }
}
