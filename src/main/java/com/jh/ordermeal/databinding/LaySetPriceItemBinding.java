/*
 * Binds lay_set_price_item, whose LinearLayout root contains an ImageView ivIcon and a TextView
 * tvNum. inflate loads the layout without letting the inflater attach it, optionally adds it to
 * parent itself, and passes the root to bind. bind looks up ivIcon, then tvNum, and throws
 * NullPointerException naming whichever is missing first.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySetPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNum;

  private LaySetPriceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySetPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySetPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the LinearLayout root rather than parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.lay_set_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySetPriceItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // If both children are missing, only ivIcon is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.iv_icon;
      missingName = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any type other than LinearLayout.
      return new LaySetPriceItemBinding((LinearLayout) rootView, ivIcon, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
