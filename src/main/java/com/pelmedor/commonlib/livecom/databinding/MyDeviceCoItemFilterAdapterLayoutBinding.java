/*
 * Binds the two children of the my_device_co_item_filter_adapter_layout layout, an ImageView and a
 * TextView, under a RelativeLayout root. inflate creates the tree and passes it to bind, which
 * finds both views by id. bind returns a binding only if both are present and otherwise throws
 * NullPointerException naming the first one missing.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class MyDeviceCoItemFilterAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAreaSelect;

  @NonNull
  public final TextView textReformValue;

  private MyDeviceCoItemFilterAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAreaSelect, @NonNull TextView textReformValue) {
    this.rootView = rootView;
    this.ivAreaSelect = ivAreaSelect;
    this.textReformValue = textReformValue;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDeviceCoItemFilterAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached, with no parent to derive LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeviceCoItemFilterAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_device_co_item_filter_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDeviceCoItemFilterAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name so a missing view can be reported.
    int id;
    String missingName;
    missingId: {
      // With only two lookups, if iv_area_select is absent the exception names ivAreaSelect and
      // text_reform_value is never searched.
      id = R.id.iv_area_select;
      missingName = "ivAreaSelect";
      ImageView ivAreaSelect = rootView.findViewById(id);
      if (ivAreaSelect == null) {
        break missingId;
      }

      id = R.id.text_reform_value;
      missingName = "textReformValue";
      TextView textReformValue = rootView.findViewById(id);
      if (textReformValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new MyDeviceCoItemFilterAdapterLayoutBinding((RelativeLayout) rootView, ivAreaSelect,
          textReformValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
