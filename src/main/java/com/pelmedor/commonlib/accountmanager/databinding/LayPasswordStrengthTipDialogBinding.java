/*
 * Binds the password-strength tip dialog layout, whose LinearLayout root holds a single required
 * TextView, tvSure. Both inflate overloads end in bind, which checks that one view and builds the
 * binding.
 */
package com.pelmedor.commonlib.accountmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.accountmanager.R;

public final class LayPasswordStrengthTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSure;

  private LayPasswordStrengthTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPasswordStrengthTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPasswordStrengthTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_password_strength_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPasswordStrengthTipDialogBinding bind(@NonNull View rootView) {
    TextView tvSure = rootView.findViewById(R.id.tv_sure);
    if (tvSure == null) {
      // With only one view to check, the error names tvSure directly instead of tracking a
      // missing-ID variable.
      throw new NullPointerException("Missing required view with ID: ".concat("tvSure"));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayPasswordStrengthTipDialogBinding((LinearLayout) rootView, tvSure);
  }
}
