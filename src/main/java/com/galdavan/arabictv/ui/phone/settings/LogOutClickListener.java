/*
 * Routes a click on the log-out view to the activity's onLogOutClicked, dropping a repeat click
 * that arrives before the first is handled.
 */
package com.galdavan.arabictv.ui.phone.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LogOutClickListener
  extends DebouncingOnClickListener
{
  private PhoneSettingsActivity activity;
  
  LogOutClickListener(PhoneSettingsActivity_ViewBinding binding, PhoneSettingsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View v)
  {
    activity.onLogOutClicked();
  }
}
