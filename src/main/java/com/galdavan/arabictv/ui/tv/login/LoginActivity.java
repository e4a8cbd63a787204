/*
 * Login screen: it binds its views, wires the button to LoginClickListener and plays the entry
 * animations. The listener classes in this package read and animate the bound fields directly, and
 * the chain runs slide-in, keyboard, click, request, then slide-out and the next screen.
 */
package com.galdavan.arabictv.ui.tv.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.galdavan.arabictv.R;

public class LoginActivity extends Activity {
  /**
   * Package-private so the binding class and the listeners can assign and read these fields.
   */
  @BindView(R.id.login_activity_info_container_cl) ConstraintLayout infoContainerLayout;
  @BindView(R.id.login_activity_login_image_psiv) PorterShapeImageView loginImage;
  @BindView(R.id.login_activity_logo_imgv) ImageView appLogo;
  @BindView(R.id.login_activity_activation_code_et) EditText activationCodeEditText;
  /**
   * Despite the names, the first field holds the username and this one the password, as
   * LoginClickListener reads them.
   */
  @BindView(R.id.login_activity_activation_code_et2) EditText activationCodeEditText2;
  @BindView(R.id.login_activity_activate_btn) Button loginBtn;

  /**
   * Launches with no extras; the screen reads none.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, LoginActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_activity);
    // Must follow setContentView so the bound ids exist in the view tree; binding fails if any is
    // missing.
    ButterKnife.bind(this);
    // Keeps the keyboard hidden at start; KeyboardShowListener shows it once the slide-in ends.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    loginBtn.setOnClickListener(new LoginClickListener(this));

    Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
    slide.setAnimationListener(new KeyboardShowListener(this));
    // The slide-in and the fade-in start together; only the slide-in has a listener.
    loginImage.startAnimation(slide);

    Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    infoContainerLayout.startAnimation(fadeIn);
  }
}
