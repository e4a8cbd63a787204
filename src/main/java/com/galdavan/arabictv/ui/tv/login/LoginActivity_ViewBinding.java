/*
 * Fills the LoginActivity view fields from the inflated layout, one lookup by id per field, each
 * checked against the expected widget class.
 */
package com.galdavan.arabictv.ui.tv.login;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.galdavan.arabictv.R;

public class LoginActivity_ViewBinding implements Unbinder {
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // findRequiredViewAsType throws with a message naming the quoted field when the id is missing
    // from source or the view has another class, so a layout mismatch shows at bind time instead
    // of as a later null field.
    target.infoContainerLayout = Utils.findRequiredViewAsType(source, R.id.login_activity_info_container_cl, "field 'infoContainerLayout'", ConstraintLayout.class);
    target.loginImage = Utils.findRequiredViewAsType(source, R.id.login_activity_login_image_psiv, "field 'loginImage'", PorterShapeImageView.class);
    target.appLogo = Utils.findRequiredViewAsType(source, R.id.login_activity_logo_imgv, "field 'appLogo'", ImageView.class);
    target.activationCodeEditText = Utils.findRequiredViewAsType(source, R.id.login_activity_activation_code_et, "field 'activationCodeEditText'", EditText.class);
    target.activationCodeEditText2 = Utils.findRequiredViewAsType(source, R.id.login_activity_activation_code_et2, "field 'activationCodeEditText2'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_activity_activate_btn, "field 'loginBtn'", Button.class);
  }

  @Override
  public void unbind() {}
}
