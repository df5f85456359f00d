/*
 * Holds a typed reference to the single ImageView of the item_day_control layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and hand its root to bind. bind looks up
 * the image, throws if it is absent and otherwise constructs the binding, so ivStoreDayControlPic
 * is never null.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemDayControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStoreDayControlPic;

  private ItemDayControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStoreDayControlPic) {
    this.rootView = rootView;
    this.ivStoreDayControlPic = ivStoreDayControlPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. If attachToParent is true,
    // the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_day_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayControlBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // With only one lookup, the only possible message is "Missing required view with ID:
    // ivStoreDayControlPic".
    missingId: {
      missingId = "ivStoreDayControlPic";
      ImageView ivStoreDayControlPic = (ImageView) rootView.findViewById(R.id.iv_store_day_control_pic);
      if (ivStoreDayControlPic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDayControlBinding((RelativeLayout) rootView, ivStoreDayControlPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
