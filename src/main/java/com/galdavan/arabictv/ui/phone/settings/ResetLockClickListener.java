package com.galdavan.arabictv.ui.phone.settings;

/**
 * Calls onResetLockClicked on the activity when its row is clicked. The binding argument is not
 * kept.
 */
final class ResetLockClickListener
  extends butterknife.internal.DebouncingOnClickListener
{
  private PhoneSettingsActivity activity;
  
  ResetLockClickListener(PhoneSettingsActivity_ViewBinding paramPhoneSettingsActivity_ViewBinding, PhoneSettingsActivity paramPhoneSettingsActivity)
  {
    activity = paramPhoneSettingsActivity;
  }
  
  @Override
  public final void doClick(android.view.View v)
  {
    activity.onResetLockClicked();
  }
}
