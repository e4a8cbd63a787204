package com.galdavan.arabictv.ui.phone.settings;

/**
 * Calls onInfoClicked on the activity when its row is clicked. The binding argument is not kept.
 */
final class InfoClickListener
  extends butterknife.internal.DebouncingOnClickListener
{
  private PhoneSettingsActivity activity;
  
  InfoClickListener(PhoneSettingsActivity_ViewBinding paramPhoneSettingsActivity_ViewBinding, PhoneSettingsActivity paramPhoneSettingsActivity)
  {
    activity = paramPhoneSettingsActivity;
  }
  
  @Override
  public final void doClick(android.view.View v)
  {
    activity.onInfoClicked();
  }
}
