/*
 * Exposes the four child views of the item_easy_settle_list layout as final fields; inflate
 * creates the tree and defers to bind, which requires a LinearLayout root and stops at the first
 * missing id.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ItemEasySettleListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyItemName;

  @NonNull
  public final TextView applyItemState;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivRightArrow;

  private ItemEasySettleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyItemName, @NonNull TextView applyItemState, @NonNull View bottomView,
      @NonNull ImageView ivRightArrow) {
    this.rootView = rootView;
    this.applyItemName = applyItemName;
    this.applyItemState = applyItemState;
    this.bottomView = bottomView;
    this.ivRightArrow = ivRightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEasySettleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasySettleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root itself; parent only
    // shapes the layout params here.
    View root = inflater.inflate(R.layout.item_easy_settle_list, parent, false);
    // A true attachToParent with a null parent is a precondition breach, because addView is then
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasySettleListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order, and the first null ends the block. If both bottom_view and
    // iv_right_arrow are missing, only "bottomView" is reported.
    missingId: {
      missingId = "applyItemName";
      TextView applyItemName = rootView.findViewById(R.id.apply_item_name);
      if (applyItemName == null) {
        break missingId;
      }

      missingId = "applyItemState";
      TextView applyItemState = rootView.findViewById(R.id.apply_item_state);
      if (applyItemState == null) {
        break missingId;
      }

      missingId = "bottomView";
      View bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      missingId = "ivRightArrow";
      ImageView ivRightArrow = rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is another type.
      return new ItemEasySettleListBinding((LinearLayout) rootView, applyItemName, applyItemState,
          bottomView, ivRightArrow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
