/*
 * Wraps the lay_comfirm_order_tip_2 layout so callers reach its root LinearLayout, the goSure
 * button and the tvMessage text without doing their own lookups. Both inflate overloads end in
 * bind, which finds both child views and builds the holder only when both exist. The private
 * constructor leaves bind as the single way to get an instance.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayComfirmOrderTip2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed LinearLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goSure;

  @NonNull
  public final TextView tvMessage;

  private LayComfirmOrderTip2Binding(@NonNull LinearLayout rootView, @NonNull Button goSure,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.goSure = goSure;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayComfirmOrderTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached to nor given layout params by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayComfirmOrderTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, while
    // attaching stays under the flag below. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_comfirm_order_tip_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayComfirmOrderTip2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.go_sure;
      missingId = "goSure";
      Button goSure = rootView.findViewById(id);
      if (goSure == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LayComfirmOrderTip2Binding((LinearLayout) rootView, goSure, tvMessage);
    }
    // Example: a root that has go_sure but lacks tv_message throws with a message ending in
    // tvMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
