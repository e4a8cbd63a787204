/*
 * Fills InfoActivity's three text view fields by looking up each id in the source view and casting
 * it to TextView. A missing or mistyped view makes the lookup throw, and the message names the
 * field.
 */
package com.galdavan.arabictv.ui.tv.info;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class InfoActivity_ViewBinding implements Unbinder {
  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    target.username = Utils.findRequiredViewAsType(source, R.id.info_username, "field 'username'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.info_password, "field 'password'", TextView.class);
    target.expireDays = Utils.findRequiredViewAsType(source, R.id.info_expire_days, "field 'expireDays'", TextView.class);
  }

  public void unbind() {
  }
}
