/*
 * Binds the dialog_live_call_phone layout, a FrameLayout root with a RecyclerView and a TextView,
 * to typed fields. The inflate overloads inflate the layout unattached, optionally add it to the
 * given parent, then hand the root to bind. bind looks up rv_phone and then tv_cancle, and throws
 * a NullPointerException naming the first one missing.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class DialogLiveCallPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A bare RecyclerView; nothing here gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvPhone;

  /**
   * The field name follows the ID tv_cancle as written in the layout.
   */
  @NonNull
  public final TextView tvCancle;

  private DialogLiveCallPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPhone, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.rvPhone = rvPhone;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the dialog layout's own root comes back, not the parent.
    View root = inflater.inflate(R.layout.dialog_live_call_phone, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveCallPhoneBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "rvPhone";
      RecyclerView rvPhone = rootView.findViewById(R.id.rv_phone);
      if (rvPhone == null) {
        break missingId;
      }

      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogLiveCallPhoneBinding((FrameLayout) rootView, rvPhone, tvCancle);
    }
    // Example: a layout lacking tv_cancle yields "Missing required view with ID: tvCancle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
