/*
 * Inflates or binds the activity_bluetooth_check layout and holds its LinearLayout root plus a
 * RecyclerView, a LottieAnimationView and a nested LinearLayout as final fields. Inflation always
 * goes through bind, which looks up the three views in order by id and throws, naming the first
 * one it cannot find.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jh.hardware.bluetooth.R;

public final class ActivityBluetoothCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bluetoothCheckRecycleView;

  @NonNull
  public final LottieAnimationView imgOrder;

  @NonNull
  public final LinearLayout llSearch;

  private ActivityBluetoothCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bluetoothCheckRecycleView, @NonNull LottieAnimationView imgOrder,
      @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.bluetoothCheckRecycleView = bluetoothCheckRecycleView;
    this.imgOrder = imgOrder;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bluetooth_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // Lookups run in field order, so with both img_order and ll_search absent the message names
      // only imgOrder.
      missingId = "bluetoothCheckRecycleView";
      RecyclerView bluetoothCheckRecycleView =
          rootView.findViewById(R.id.bluetooth_check_recycleView);
      if (bluetoothCheckRecycleView == null) {
        break missingId;
      }

      missingId = "imgOrder";
      LottieAnimationView imgOrder = rootView.findViewById(R.id.img_order);
      if (imgOrder == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; llSearch is a separate LinearLayout found by its
      // own id.
      return new ActivityBluetoothCheckBinding((LinearLayout) rootView, bluetoothCheckRecycleView,
          imgOrder, llSearch);
    }
    // missingId here is always the name assigned just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
