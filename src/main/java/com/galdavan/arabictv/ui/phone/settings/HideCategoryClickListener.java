package com.galdavan.arabictv.ui.phone.settings;

/**
 * Calls onHideCategoryClicked on the activity when its row is clicked. The binding argument is not
 * kept.
 */
final class HideCategoryClickListener
  extends butterknife.a.a_2
{
  private PhoneSettingsActivity activity;
  
  HideCategoryClickListener(PhoneSettingsActivity_ViewBinding paramPhoneSettingsActivity_ViewBinding, PhoneSettingsActivity paramPhoneSettingsActivity)
  {
    activity = paramPhoneSettingsActivity;
  }
  
  @Override
  public final void a()
  {
    activity.onHideCategoryClicked();
  }
}
