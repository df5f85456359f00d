/*
 * Holds the two text views of a payment row layout, found once under its root so callers set them
 * through fields. Both inflate overloads pass the new root to bind. bind checks the views in field
 * order and builds an instance only when both exist.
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

public final class LayPayInfoItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayName;

  private LayPayInfoItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.tvPayAmount = tvPayAmount;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPayInfoItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards only on request. With
   * attachToParent true and a null parent, addView throws.
   */
  @NonNull
  public static LayPayInfoItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_pay_info_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPayInfoItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // tv_pay_amount is checked before tv_pay_name, so if both are absent the message names only
      // tvPayAmount.
      id = R.id.tv_pay_amount;
      missingId = "tvPayAmount";
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      missingId = "tvPayName";
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new LayPayInfoItem1Binding((LinearLayout) rootView, tvPayAmount, tvPayName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
