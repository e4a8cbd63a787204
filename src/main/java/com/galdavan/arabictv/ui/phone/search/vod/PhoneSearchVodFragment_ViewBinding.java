/*
 * Assigns the fragment's search field and result list by id from its layout. A missing view or a
 * view of another type makes the lookup throw, with the field name in the message.
 */
package com.galdavan.arabictv.ui.phone.search.vod;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneSearchVodFragment_ViewBinding
    implements Unbinder {
  @UiThread
  public PhoneSearchVodFragment_ViewBinding(PhoneSearchVodFragment target, View source) {
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.phone_search_vod_et, "field 'searchEt'",
        EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.phone_search_vod_rv, "field 'searchRv'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
