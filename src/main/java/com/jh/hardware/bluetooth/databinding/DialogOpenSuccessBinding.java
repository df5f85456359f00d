/*
 * Inflates dialog_open_success, or binds an existing view, and exposes its LinearLayout root with
 * two TextViews, tvContent and tvUseCarOk. Both inflate overloads route through bind, which checks
 * both ids before the private constructor runs, so a returned binding never has a null field.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogOpenSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUseCarOk;

  private DialogOpenSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvUseCarOk) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvUseCarOk = tvUseCarOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root; the explicit
    // addView attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required view; the exception names the first one that is missing.
    int id;
    String missingName;
    // tv_content is searched first, so when both views are absent the exception names tvContent;
    // tvUseCarOk is reported only when tvContent was found.
    missingId: {
      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_use_car_ok;
      missingName = "tvUseCarOk";
      TextView tvUseCarOk = rootView.findViewById(id);
      if (tvUseCarOk == null) {
        break missingId;
      }

      return new DialogOpenSuccessBinding((LinearLayout) rootView, tvContent, tvUseCarOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
