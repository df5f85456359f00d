/*
 * Binds the lay_order_meal_text_item layout, a LinearLayout root with one required TextView.
 * inflate builds the tree and passes it to bind, which throws NullPointerException naming
 * tvOperationName if R.id.tv_operation_name is not found.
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

public final class LayOrderMealTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperationName;

  private LayOrderMealTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOperationName) {
    this.rootView = rootView;
    this.tvOperationName = tvOperationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOrderMealTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOrderMealTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout's root comes back for bind;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.lay_order_meal_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOrderMealTextItemBinding bind(@NonNull View rootView) {
    TextView tvOperationName = (TextView) rootView.findViewById(R.id.tv_operation_name);
    if (tvOperationName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvOperationName"));
    }

    // A root of any type other than LinearLayout fails the cast with ClassCastException.
    return new LayOrderMealTextItemBinding((LinearLayout) rootView, tvOperationName);
  }
}
