/*
 * Finds the four settings views by id in the activity layout and gives each one a listener that
 * calls the matching handler on the activity. A missing view stops binding with an error that
 * names the handler.
 */
package com.galdavan.arabictv.ui.phone.settings;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdavan.arabictv.R;

public class PhoneSettingsActivity_ViewBinding
  implements Unbinder
{
  @UiThread
  public PhoneSettingsActivity_ViewBinding(final PhoneSettingsActivity target, View source)
  {
    // Each listener keeps the activity, so a click goes straight to that handler.
    Utils.findRequiredView(source, R.id.phone_settings_activity_hide, "method 'onHideCategoryClicked'").setOnClickListener(new HideCategoryClickListener(this, target));
    Utils.findRequiredView(source, R.id.phone_settings_activity_reset, "method 'onResetLockClicked'").setOnClickListener(new ResetLockClickListener(this, target));
    Utils.findRequiredView(source, R.id.phone_settings_activity_info, "method 'onInfoClicked'").setOnClickListener(new InfoClickListener(this, target));
    Utils.findRequiredView(source, R.id.phone_settings_activity_log_out, "method 'onLogOutClicked'").setOnClickListener(new LogOutClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
  }
}
