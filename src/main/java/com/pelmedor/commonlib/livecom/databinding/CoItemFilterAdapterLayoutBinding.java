/*
 * Binds the co_item_filter_adapter_layout tree, with its RelativeLayout root, to two typed fields.
 * Creation goes through inflate into bind, which fails with a NullPointerException naming the
 * missing view if either lookup returns null.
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

public final class CoItemFilterAdapterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAreaSelect;

  @NonNull
  public final TextView textReformValue;

  private CoItemFilterAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAreaSelect, @NonNull TextView textReformValue) {
    this.rootView = rootView;
    this.ivAreaSelect = ivAreaSelect;
    this.textReformValue = textReformValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoItemFilterAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, because addView is called on it otherwise.
   */
  @NonNull
  public static CoItemFilterAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, not parent, and that is the
    // view bind needs.
    View root = inflater.inflate(R.layout.co_item_filter_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoItemFilterAdapterLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name recorded.
    String missingView;
    // If R.id.iv_area_select is found but R.id.text_reform_value is not, missingView is
    // "textReformValue" at the break.
    missingId: {
      missingView = "ivAreaSelect";
      ImageView ivAreaSelect = rootView.findViewById(R.id.iv_area_select);
      if (ivAreaSelect == null) {
        break missingId;
      }

      missingView = "textReformValue";
      TextView textReformValue = rootView.findViewById(R.id.text_reform_value);
      if (textReformValue == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new CoItemFilterAdapterLayoutBinding((RelativeLayout) rootView, ivAreaSelect,
          textReformValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
