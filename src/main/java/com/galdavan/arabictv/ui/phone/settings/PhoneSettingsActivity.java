/*
 * Shows the settings screen, with actions to hide categories, reset the lock, show information and
 * log out. It reads an int stored under "type_key" in its start intent, keeps it in type and
 * passes it to the PIN code dialog. Clicks reach the handlers through the listeners set in
 * PhoneSettingsActivity_ViewBinding, and the up button closes the screen.
 */
package com.galdavan.arabictv.ui.phone.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.ui.phone.settings.info.PhoneInformationActivity;
import com.galdavan.arabictv.ui.phone.settings.pincodedialog.PhonePinCodeDialogActivity;
import com.galdavan.arabictv.ui.phone.settings.resetlock.PhoneResetLockDialogActivity;

public class PhoneSettingsActivity
  extends AppCompatActivity
{
  private int type;
  
  /**
   * Stores the type under "type_key", the key that onCreate reads back.
   */
  public static void start(Context context, int type)
  {
    Intent intent = new Intent(context, PhoneSettingsActivity.class);
    intent.putExtra("type_key", type);
    context.startActivity(intent);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.phone_settings_activity);
    ButterKnife.bind(this);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null)
    {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle("Settings");
    }
    // With no extras at all the screen closes at once; if there are extras but no "type_key", type
    // becomes -1.
    if (getIntent().getExtras() != null) {
      type = getIntent().getExtras().getInt("type_key", -1);
    } else {
      finish();
    }
  }
  
  @OnClick
  public void onHideCategoryClicked()
  {
    // Opens the PIN code dialog and passes on the type read in onCreate.
    PhonePinCodeDialogActivity.start(this, type, 0);
  }
  
  @OnClick
  public void onInfoClicked()
  {
    PhoneInformationActivity.start(this);
  }
  
  @OnClick
  public void onLogOutClicked()
  {
    NewTvAppApplication.logout(this);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
    default: 
      return super.onOptionsItemSelected(item);
    // The action bar's up arrow arrives as android.R.id.home and closes this screen.
    case android.R.id.home: 
      finish();
      return true;
    }
  }
  
  @OnClick
  public void onResetLockClicked()
  {
    PhoneResetLockDialogActivity.start(this);
  }
}
