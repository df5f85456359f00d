/*
 * Binds the record_reform_item_filter_adapter_layout resource: a RelativeLayout root holding an
 * ImageView and a TextView. inflate parses the layout and forwards its root to bind. bind finds
 * iv_area_select and then text_reform_value, builds the binding only if both exist, and otherwise
 * throws a NullPointerException naming the first missing field.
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

public final class RecordReformItemFilterAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAreaSelect;

  @NonNull
  public final TextView textReformValue;

  private RecordReformItemFilterAdapterLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static RecordReformItemFilterAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordReformItemFilterAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params, and the add
    // below happens only on request.
    View root = inflater.inflate(R.layout.record_reform_item_filter_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordReformItemFilterAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivAreaSelect";
      ImageView ivAreaSelect = rootView.findViewById(R.id.iv_area_select);
      if (ivAreaSelect == null) {
        break missingId;
      }

      missingId = "textReformValue";
      TextView textReformValue = rootView.findViewById(R.id.text_reform_value);
      if (textReformValue == null) {
        break missingId;
      }

      // Both children are non-null here; the cast requires the root to be a RelativeLayout, as
      // getRoot declares.
      return new RecordReformItemFilterAdapterLayoutBinding((RelativeLayout) rootView, ivAreaSelect,
          textReformValue);
    }
    // For example, a layout lacking text_reform_value yields "Missing required view with ID:
    // textReformValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
