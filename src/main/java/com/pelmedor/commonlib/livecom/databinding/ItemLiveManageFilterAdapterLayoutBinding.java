/*
 * Binds the item_live_manage_filter_adapter_layout layout, a RelativeLayout root with one
 * ImageView and one TextView, found by ID in bind; both inflate overloads inflate the layout and
 * delegate to bind.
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

/**
 * Provides direct access to all the views for item_live_manage_filter_adapter_layout.xml.
 * <br><br>
 * Each field is a View with an ID defined in the XML layout file.
 */
public final class ItemLiveManageFilterAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAreaSelect;

  @NonNull
  public final TextView textReformValue;

  /**
   * Private, so only bind creates instances, after both views were found.
   */
  private ItemLiveManageFilterAdapterLayoutBinding(@NonNull RelativeLayout rootView,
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

  /**
   * A null parent means the root is inflated without parent LayoutParams and left detached.
   */
  @NonNull
  public static ItemLiveManageFilterAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only when asked, after inflating with attach false; attachToParent true
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemLiveManageFilterAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_manage_filter_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivAreaSelect, then textReformValue; the first that is null breaks out with its name
   * already in missingId. A wrong view class under either ID, or a non-RelativeLayout root, fails
   * with ClassCastException.
   */
  @NonNull
  public static ItemLiveManageFilterAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_area_select;
      missingId = "ivAreaSelect";
      ImageView ivAreaSelect = (ImageView) rootView.findViewById(id);
      if (ivAreaSelect == null) {
        break missingId;
      }

      id = R.id.text_reform_value;
      missingId = "textReformValue";
      TextView textReformValue = (TextView) rootView.findViewById(id);
      if (textReformValue == null) {
        break missingId;
      }

      return new ItemLiveManageFilterAdapterLayoutBinding((RelativeLayout) rootView, ivAreaSelect,
          textReformValue);
    }
    // Only reached through a break, naming the view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
