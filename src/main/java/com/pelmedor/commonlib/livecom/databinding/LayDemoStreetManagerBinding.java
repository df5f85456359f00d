/*
 * Gives typed access to the five child views of the lay_demo_street_manager layout under its
 * ConstraintLayout root, so callers read ivSelect, tvName and the rest without looking them up
 * again. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * either builds the holder or throws, naming the first view it could not find. The holder keeps
 * nothing but final references, all set once in the private constructor. A layout edit that drops
 * or retypes one of these ids therefore fails at bind time, not later when the view is used.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayDemoStreetManagerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvName;

  private LayDemoStreetManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull View line, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.line = line;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressName = tvAddressName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDemoStreetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDemoStreetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it still supplies layout params, while the
    // inflater returns the layout's own root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.lay_demo_street_manager, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDemoStreetManagerBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing one breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvAddressLabel";
      TextView tvAddressLabel = rootView.findViewById(R.id.tv_address_label);
      if (tvAddressLabel == null) {
        break missingId;
      }

      missingId = "tvAddressName";
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all five ids are found, and throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayDemoStreetManagerBinding((ConstraintLayout) rootView, ivSelect, line,
          tvAddressLabel, tvAddressName, tvName);
    }
    // For example, if tv_address_label is absent, the message ends in tvAddressLabel and
    // tv_address_name and tv_name are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
