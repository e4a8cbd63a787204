/*
 * Fills the header view holder's icon and label fields from the inflated header layout.
 * ButterKnife.bind in IconHeaderItemPresenter.ViewHolder finds this class by the holder's class
 * name and runs this constructor.
 */
package com.galdavan.arabictv.ui.tv.vod.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class IconHeaderItemPresenter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public IconHeaderItemPresenter$ViewHolder_ViewBinding(IconHeaderItemPresenter.ViewHolder target,
      View source) {
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view is of another type.
    target.headerIcon = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'headerIcon'", ImageView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_label, "field 'headerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
