/*
 * Binds the lay_order_addfood_print_item layout, a RelativeLayout root with two required
 * TextViews. bind finds them either on a tree built by inflate or on one supplied by the caller,
 * and builds the binding only when both are present.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayOrderAddfoodPrintItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddfoodPrintInfo;

  @NonNull
  public final TextView tvAddfoodPrintTime;

  private LayOrderAddfoodPrintItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddfoodPrintInfo, @NonNull TextView tvAddfoodPrintTime) {
    this.rootView = rootView;
    this.tvAddfoodPrintInfo = tvAddfoodPrintInfo;
    this.tvAddfoodPrintTime = tvAddfoodPrintTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOrderAddfoodPrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOrderAddfoodPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root is returned; addView attaches only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_order_addfood_print_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOrderAddfoodPrintItemBinding bind(@NonNull View rootView) {
    String missingId;
    // If both TextViews are missing, only tvAddfoodPrintInfo is reported, because the break comes
    // at the first failed lookup.
    missingId: {
      missingId = "tvAddfoodPrintInfo";
      TextView tvAddfoodPrintInfo = (TextView) rootView.findViewById(R.id.tv_addfood_print_info);
      if (tvAddfoodPrintInfo == null) {
        break missingId;
      }

      missingId = "tvAddfoodPrintTime";
      TextView tvAddfoodPrintTime = (TextView) rootView.findViewById(R.id.tv_addfood_print_time);
      if (tvAddfoodPrintTime == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or the cast throws ClassCastException.
      return new LayOrderAddfoodPrintItemBinding((RelativeLayout) rootView, tvAddfoodPrintInfo,
          tvAddfoodPrintTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
