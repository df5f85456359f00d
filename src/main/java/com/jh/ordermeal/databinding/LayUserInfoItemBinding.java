/*
 * Gives typed access to the name, phone and cancel views of the lay_user_info_item layout, whose
 * root is a RelativeLayout. Either inflate overload inflates the layout and calls bind. bind finds
 * tvCancel, tvName and tvPhone in that order, and either builds the binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayUserInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private LayUserInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayUserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching, when requested, happens in the next
    // step and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.lay_user_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayUserInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // For example, if tv_name is absent, tvCancel is found, the block exits at tvName, and the
      // message reads "Missing required view with ID: tvName".
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all three views were found. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new LayUserInfoItemBinding((RelativeLayout) rootView, tvCancel, tvName, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
