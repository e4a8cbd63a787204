/*
 * Pin code dialog with three modes chosen from intent extras: change the stored pin, verify it and
 * toggle a live category's lock in ObjectBox, or only verify it. OkClickListener holds the mode
 * choice and calls back into toggleCategoryLock. Outcomes go back through setResult, with back and
 * cancel both giving RESULT_CANCELED.
 */
package com.galdavan.arabictv.ui.tv.pincodedialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdavan.arabictv.NewTvAppApplication;
import com.galdavan.arabictv.R;
import com.galdavan.arabictv.data.AppPreferences;
import com.galdavan.arabictv.data.uimodel.LiveCategoryUi;

import io.objectbox.Box;

public class PinCodeActivity extends Activity {
  /**
   * Package-private so the listeners and PinCodeActivity_ViewBinding can reach these fields.
   */
  @BindView(R.id.old_pin_code_et)
  EditText oldPinCodeEditText;
  @BindView(R.id.new_pin_code_et)
  EditText newPinCodeEditText;
  @BindView(R.id.ok_btn)
  Button okBtn;
  @BindView(R.id.cancel_btn)
  Button cancelBtn;

  /**
   * Opened in onCreate; toggleCategoryLock relies on it being set.
   */
  private Box<LiveCategoryUi> liveCategoryBox;

  /**
   * Sets only type, so a screen started here reads categoryNo as -1 and never toggles a lock;
   * startActivity also delivers no result to the caller.
   */
  public static void start(Context context, int type) {
    Intent starter = new Intent(context, PinCodeActivity.class);
    starter.putExtra("type", type);
    context.startActivity(starter);
  }

  /**
   * Compares the typed pin with the stored one. On a match it loads the category by id, flips
   * locked, writes it back and finishes with RESULT_OK; for example, a locked category 5 becomes
   * unlocked. On a mismatch a toast shows and the dialog stays open.
   */
  public final void toggleCategoryLock(int categoryNo, String oldPinCode) {
    if (oldPinCode.equals(AppPreferences.getPinCode())) {
      LiveCategoryUi category = liveCategoryBox.get(categoryNo);
      category.setLocked(!category.isLocked());

      liveCategoryBox.put(category);
      setResult(RESULT_OK);
      finish();
    } else {
      Toast.makeText(PinCodeActivity.this, "Wrong Pin Code!", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onBackPressed() {
    setResult(RESULT_CANCELED);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing type reads as -1, which is not 0, so such a launch acts as a pin check.
    int type = getIntent().getIntExtra("type", -1);
    int categoryNo = getIntent().getIntExtra("categoryNo", -1);
    setContentView(R.layout.activity_pin_code_reset_password);
    ButterKnife.bind(this);
    new Intent();
    // Only the change-pin mode (type 0) asks for a new pin code
    if (type != 0) {
      newPinCodeEditText.setVisibility(View.GONE);
    }

    // Opened before the listeners are set, so a toggle always finds the box ready.
    liveCategoryBox = NewTvAppApplication.getBoxStore().boxFor(LiveCategoryUi.class);

    // The listener keeps type and categoryNo from here, so the mode is fixed for the dialog's
    // lifetime.
    okBtn.setOnClickListener(new OkClickListener(this, type, categoryNo));
    cancelBtn.setOnClickListener(new CancelClickListener(this));
  }
}
