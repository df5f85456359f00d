/*
 * Holds typed references to the ImageView and TextView of the item_filter_video layout, whose root
 * is a RelativeLayout. The inflate overloads create the tree and hand its root to bind. bind finds
 * both children by ID, throws on the first one that is absent and otherwise constructs the
 * binding. Because the constructor is private, both public fields are always non-null.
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

public final class ItemFilterVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final TextView textItemValue;

  private ItemFilterVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemSelect, @NonNull TextView textItemValue) {
    this.rootView = rootView;
    this.ivItemSelect = ivItemSelect;
    this.textItemValue = textItemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as the RelativeLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ItemFilterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of the parent. A
    // parent is required whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_filter_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The first absent view breaks out with its field name. For example, if iv_item_select exists
    // but text_item_value does not, the message ends in "textItemValue".
    missingId: {
      missingId = "ivItemSelect";
      ImageView ivItemSelect = (ImageView) rootView.findViewById(R.id.iv_item_select);
      if (ivItemSelect == null) {
        break missingId;
      }

      missingId = "textItemValue";
      TextView textItemValue = (TextView) rootView.findViewById(R.id.text_item_value);
      if (textItemValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemFilterVideoBinding((RelativeLayout) rootView, ivItemSelect, textItemValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
