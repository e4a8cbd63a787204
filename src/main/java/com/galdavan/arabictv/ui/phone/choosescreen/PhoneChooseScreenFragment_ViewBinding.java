/*
 * Connects PhoneChooseScreenFragment to its inflated view. It fills the two image fields and gives
 * each card a debouncing click listener that calls back into the fragment.
 */
package com.galdavan.arabictv.ui.phone.choosescreen;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneChooseScreenFragment_ViewBinding implements Unbinder {
  @UiThread
  public PhoneChooseScreenFragment_ViewBinding(final PhoneChooseScreenFragment target, View source) {
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, and the
    // quoted text names the field in the error.
    target.liveImage = Utils.findRequiredViewAsType(source, R.id.phone_choose_screen_live_image, "field 'liveImage'", ImageView.class);
    target.vodImage = Utils.findRequiredViewAsType(source, R.id.phone_choose_screen_vod_image, "field 'vodImage'", ImageView.class);
    View view;
    // The cards are only clicked, so they are looked up as plain Views and never stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.phone_choose_screen_live_card, "method 'onLiveCardClicked'");
    view.setOnClickListener(new LiveCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.phone_choose_screen_vod_card, "method 'onVodCardClicked'");
    view.setOnClickListener(new VodCardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {}
}
