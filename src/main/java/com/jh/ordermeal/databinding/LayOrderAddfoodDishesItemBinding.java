/*
 * Binds the lay_order_addfood_dishes_item layout: inflate creates the view tree and hands it to
 * bind, which resolves a plain View and three TextViews by ID and wraps them with the LinearLayout
 * root. Lookups run in declared order and stop at the first missing one, which is named in the
 * exception.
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

public final class LayOrderAddfoodDishesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddfoodName;

  @NonNull
  public final TextView tvAddfoodNum;

  @NonNull
  public final TextView tvAddfoodPrice;

  private LayOrderAddfoodDishesItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvAddfoodName, @NonNull TextView tvAddfoodNum,
      @NonNull TextView tvAddfoodPrice) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddfoodName = tvAddfoodName;
    this.tvAddfoodNum = tvAddfoodNum;
    this.tvAddfoodPrice = tvAddfoodPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOrderAddfoodDishesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOrderAddfoodDishesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; addView does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_order_addfood_dishes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOrderAddfoodDishesItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup; if R.id.line is missing the break happens at once and
    // the message names line, even when the other three views would also be absent.
    missingId: {
      missingId = "line";
      // Kept as a plain View with no cast, so any widget type with this ID is accepted.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvAddfoodName";
      TextView tvAddfoodName = (TextView) rootView.findViewById(R.id.tv_addfood_name);
      if (tvAddfoodName == null) {
        break missingId;
      }

      missingId = "tvAddfoodNum";
      TextView tvAddfoodNum = (TextView) rootView.findViewById(R.id.tv_addfood_num);
      if (tvAddfoodNum == null) {
        break missingId;
      }

      missingId = "tvAddfoodPrice";
      TextView tvAddfoodPrice = (TextView) rootView.findViewById(R.id.tv_addfood_price);
      if (tvAddfoodPrice == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LayOrderAddfoodDishesItemBinding((LinearLayout) rootView, line, tvAddfoodName,
          tvAddfoodNum, tvAddfoodPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
