/*
 * Binds the password-setting screen's layout to typed fields. The LinearLayout root holds two
 * password inputs, image views and labels for the length, letter and special-character hints, a
 * title bar and a submit text. Either inflate overload creates the view tree and passes it to
 * bind, which looks up each child by ID and calls the private constructor only when all fourteen
 * are found. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.pelmedor.commonlib.accountmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.accountmanager.R;

public final class ActivityAccountSetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordConfirm;

  @NonNull
  public final ImageView ivPasswordLength;

  @NonNull
  public final ImageView ivPasswordLetter;

  @NonNull
  public final ImageView ivPasswordSpecialChar;

  @NonNull
  public final JHTitleBar titleBar;

  @NonNull
  public final TextView tvPasswordLength;

  @NonNull
  public final TextView tvPasswordLetter;

  @NonNull
  public final TextView tvPasswordSpecialChar;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvPwdConfirm;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once it is
   * constructed.
   */
  private ActivityAccountSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull ImageView ivPassword, @NonNull ImageView ivPasswordConfirm,
      @NonNull ImageView ivPasswordLength, @NonNull ImageView ivPasswordLetter,
      @NonNull ImageView ivPasswordSpecialChar, @NonNull JHTitleBar titleBar,
      @NonNull TextView tvPasswordLength, @NonNull TextView tvPasswordLetter,
      @NonNull TextView tvPasswordSpecialChar, @NonNull TextView tvPwd, @NonNull TextView tvPwdConfirm,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivPassword = ivPassword;
    this.ivPasswordConfirm = ivPasswordConfirm;
    this.ivPasswordLength = ivPasswordLength;
    this.ivPasswordLetter = ivPasswordLetter;
    this.ivPasswordSpecialChar = ivPasswordSpecialChar;
    this.titleBar = titleBar;
    this.tvPasswordLength = tvPasswordLength;
    this.tvPasswordLetter = tvPasswordLetter;
    this.tvPasswordSpecialChar = tvPasswordSpecialChar;
    this.tvPwd = tvPwd;
    this.tvPwdConfirm = tvPwdConfirm;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same root view that was passed to bind, typed as LinearLayout to narrow the
   * ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent to build the
    // root's layout params; the attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_account_set_password, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // missingId is set to a view's name before each lookup, so breaking out of this labeled block
    // leaves the name of the first view not found. Lookups run in declaration order: for example,
    // if only tvPwd and tvSubmit are absent, the error names tvPwd.
    missingId: {
      missingId = "etPassword";
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "etPasswordConfirm";
      EditText etPasswordConfirm = rootView.findViewById(R.id.et_password_confirm);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      missingId = "ivPassword";
      ImageView ivPassword = rootView.findViewById(R.id.iv_password);
      if (ivPassword == null) {
        break missingId;
      }

      missingId = "ivPasswordConfirm";
      ImageView ivPasswordConfirm = rootView.findViewById(R.id.iv_password_confirm);
      if (ivPasswordConfirm == null) {
        break missingId;
      }

      missingId = "ivPasswordLength";
      ImageView ivPasswordLength = rootView.findViewById(R.id.iv_password_length);
      if (ivPasswordLength == null) {
        break missingId;
      }

      missingId = "ivPasswordLetter";
      ImageView ivPasswordLetter = rootView.findViewById(R.id.iv_password_letter);
      if (ivPasswordLetter == null) {
        break missingId;
      }

      missingId = "ivPasswordSpecialChar";
      ImageView ivPasswordSpecialChar = rootView.findViewById(R.id.iv_password_special_char);
      if (ivPasswordSpecialChar == null) {
        break missingId;
      }

      missingId = "titleBar";
      JHTitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvPasswordLength";
      TextView tvPasswordLength = rootView.findViewById(R.id.tv_password_length);
      if (tvPasswordLength == null) {
        break missingId;
      }

      missingId = "tvPasswordLetter";
      TextView tvPasswordLetter = rootView.findViewById(R.id.tv_password_letter);
      if (tvPasswordLetter == null) {
        break missingId;
      }

      missingId = "tvPasswordSpecialChar";
      TextView tvPasswordSpecialChar = rootView.findViewById(R.id.tv_password_special_char);
      if (tvPasswordSpecialChar == null) {
        break missingId;
      }

      missingId = "tvPwd";
      TextView tvPwd = rootView.findViewById(R.id.tv_pwd);
      if (tvPwd == null) {
        break missingId;
      }

      missingId = "tvPwdConfirm";
      TextView tvPwdConfirm = rootView.findViewById(R.id.tv_pwd_confirm);
      if (tvPwdConfirm == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here,
      // after all the lookups have succeeded.
      return new ActivityAccountSetPasswordBinding((LinearLayout) rootView, etPassword,
          etPasswordConfirm, ivPassword, ivPasswordConfirm, ivPasswordLength, ivPasswordLetter,
          ivPasswordSpecialChar, titleBar, tvPasswordLength, tvPasswordLetter, tvPasswordSpecialChar,
          tvPwd, tvPwdConfirm, tvSubmit);
    }
    // Reached only through a break, so missingId always holds the name of the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
