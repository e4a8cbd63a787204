/*
 * Wires PhoneErrorActivity to its view. The title and message text views become fields, and each
 * button is stored on a field and given a debouncing listener that calls the matching click
 * method.
 */
package com.galdavan.arabictv.ui.phone.error;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneErrorActivity_ViewBinding implements Unbinder {
  @UiThread
  public PhoneErrorActivity_ViewBinding(final PhoneErrorActivity target, View source) {
    // Each lookup throws as soon as an id is missing from the layout or has the wrong type, so the
    // layout must contain all four ids.
    target.errorTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_error_activity_error_title, "field 'errorTitleTv'", TextView.class);
    target.errorMsgTv = Utils.findRequiredViewAsType(source, R.id.phone_error_activity_error_msg, "field 'errorMsgTv'", TextView.class);
    View view;
    // The button is found once as a plain View. castView then checks that it is a Button before
    // assigning it, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.phone_error_activity_error_first_btn, "field 'errorFirstBtn' and method 'onFirstBtnClicked'");
    target.errorFirstBtn = Utils.castView(view, R.id.phone_error_activity_error_first_btn, "field 'errorFirstBtn'", Button.class);
    view.setOnClickListener(new FirstButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.phone_error_activity_error_second_btn, "field 'errorSecondBtn' and method 'onSecondBtnClicked'");
    target.errorSecondBtn = Utils.castView(view, R.id.phone_error_activity_error_second_btn, "field 'errorSecondBtn'", Button.class);
    view.setOnClickListener(new SecondButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {}
}
