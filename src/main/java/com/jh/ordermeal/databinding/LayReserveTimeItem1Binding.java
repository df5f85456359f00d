/*
 * Binds lay_reserve_time_item_1, a ConstraintLayout root with a single TextView tvTime1, so
 * callers get that child as a typed field. Both inflate overloads inflate the layout and hand its
 * root to bind. bind returns the binding, or throws NullPointerException naming tvTime1 when that
 * child is absent.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayReserveTimeItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime1;

  private LayReserveTimeItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReserveTimeItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReserveTimeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.lay_reserve_time_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReserveTimeItem1Binding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_time1;
      missingName = "tvTime1";
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayReserveTimeItem1Binding((ConstraintLayout) rootView, tvTime1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
