/*
 * Wraps one inflated item_order_details_dishes layout whose root is a LinearLayout. It exposes
 * typed references to a separator view, the dish name text and two AutoAdjustTextView fields for
 * number and price. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere; bind resolves each child once, and the instance afterwards only returns
 * those stored references.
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
import com.jh.ordermeal.view.AutoAdjustTextView;

public final class ItemOrderDetailsDishesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDishesName;

  /**
   * Typed as AutoAdjustTextView, so bind's lookup of tv_dishes_num throws ClassCastException if
   * the layout holds a different view class under that ID.
   */
  @NonNull
  public final AutoAdjustTextView tvDishesNum;

  @NonNull
  public final AutoAdjustTextView tvDishesPrice;

  private ItemOrderDetailsDishesBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvDishesName, @NonNull AutoAdjustTextView tvDishesNum,
      @NonNull AutoAdjustTextView tvDishesPrice) {
    this.rootView = rootView;
    this.line = line;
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
  public static ItemOrderDetailsDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind expects; passing the parent still lets layout params be built
    // for it.
    View root = inflater.inflate(R.layout.item_order_details_dishes, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDishesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.tv_dishes_name;
      TextView tvDishesName = rootView.findViewById(id);
      if (tvDishesName == null) {
        missingId = "tvDishesName";
        break missingId;
      }

      id = R.id.tv_dishes_num;
      AutoAdjustTextView tvDishesNum = rootView.findViewById(id);
      if (tvDishesNum == null) {
        missingId = "tvDishesNum";
        break missingId;
      }

      id = R.id.tv_dishes_price;
      AutoAdjustTextView tvDishesPrice = rootView.findViewById(id);
      if (tvDishesPrice == null) {
        missingId = "tvDishesPrice";
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new ItemOrderDetailsDishesBinding((LinearLayout) rootView, line, tvDishesName,
          tvDishesNum, tvDishesPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
