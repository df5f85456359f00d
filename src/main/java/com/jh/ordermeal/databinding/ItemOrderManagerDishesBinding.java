/*
 * Holds typed references into the item_order_manager_dishes layout: three separator views and
 * three text views for name, number and price, under a LinearLayout root. The inflate overloads
 * create the views and pass the root to bind. bind is the only caller of the private constructor,
 * so every instance has all six children resolved and non-null.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class ItemOrderManagerDishesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDishesName;

  @NonNull
  public final TextView tvDishesNum;

  @NonNull
  public final TextView tvDishesPrice;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ItemOrderManagerDishesBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvDishesName,
      @NonNull TextView tvDishesNum, @NonNull TextView tvDishesPrice) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.tvDishesName = tvDishesName;
    this.tvDishesNum = tvDishesNum;
    this.tvDishesPrice = tvDishesPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManagerDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManagerDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; attaching then happens only when
    // the flag is set, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_manager_dishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManagerDishesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // The three separators are checked before the text views, so when several children are
      // missing, the message names whichever comes first in this order.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        missingId = "line1";
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        missingId = "line2";
        break missingId;
      }

      id = R.id.tv_dishes_name;
      TextView tvDishesName = rootView.findViewById(id);
      if (tvDishesName == null) {
        missingId = "tvDishesName";
        break missingId;
      }

      id = R.id.tv_dishes_num;
      TextView tvDishesNum = rootView.findViewById(id);
      if (tvDishesNum == null) {
        missingId = "tvDishesNum";
        break missingId;
      }

      id = R.id.tv_dishes_price;
      TextView tvDishesPrice = rootView.findViewById(id);
      if (tvDishesPrice == null) {
        missingId = "tvDishesPrice";
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping line1 and line2, or two
      // TextViews, would still compile but bind the wrong views.
      return new ItemOrderManagerDishesBinding((LinearLayout) rootView, line, line1, line2,
          tvDishesName, tvDishesNum, tvDishesPrice);
    }
    // For example, a layout lacking only tv_dishes_price passes five lookups and throws here with
    // "Missing required view with ID: tvDishesPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
