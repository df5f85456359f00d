/*
 * Gives typed access to the image and text views of one layout whose root is a RelativeLayout.
 * Either inflate builds the layout and passes its root to bind, or a caller passes an existing
 * root to bind, which looks up both children by ID and throws if one is absent.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class HealthCertItemFilterAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHealthCertSelect;

  @NonNull
  public final TextView textHealthCertValue;

  private HealthCertItemFilterAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHealthCertSelect, @NonNull TextView textHealthCertValue) {
    this.rootView = rootView;
    this.ivHealthCertSelect = ivHealthCertSelect;
    this.textHealthCertValue = textHealthCertValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCertItemFilterAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCertItemFilterAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.health_cert_item_filter_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCertItemFilterAdapterLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its field name in missingId before searching, so a break leaves the name
    // of the view that was not found.
    missingId: {
      missingId = "ivHealthCertSelect";
      ImageView ivHealthCertSelect = (ImageView) rootView.findViewById(R.id.iv_health_cert_select);
      if (ivHealthCertSelect == null) {
        break missingId;
      }

      missingId = "textHealthCertValue";
      TextView textHealthCertValue = (TextView) rootView.findViewById(R.id.text_health_cert_value);
      if (textHealthCertValue == null) {
        break missingId;
      }

      return new HealthCertItemFilterAdapterLayoutBinding((RelativeLayout) rootView,
          ivHealthCertSelect, textHealthCertValue);
    }
    // For example, a root lacking iv_health_cert_select ends up here with ivHealthCertSelect in
    // the message, and the text view is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
