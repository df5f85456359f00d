/*
 * Binds lay_reserve_time_item_2, whose ConstraintLayout root holds one TextView, tvTime2, exposed
 * as a public final field. Callers inflate through either overload or pass an existing view to
 * bind. bind searches for tv_time2 and builds the binding only if it is found; otherwise it throws
 * NullPointerException with tvTime2 in the message.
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

public final class LayReserveTimeItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime2;

  private LayReserveTimeItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReserveTimeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReserveTimeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the item root rather than parent, which
    // is what bind casts.
    View root = inflater.inflate(R.layout.lay_reserve_time_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReserveTimeItem2Binding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_time2;
      missingName = "tvTime2";
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayReserveTimeItem2Binding((ConstraintLayout) rootView, tvTime2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
