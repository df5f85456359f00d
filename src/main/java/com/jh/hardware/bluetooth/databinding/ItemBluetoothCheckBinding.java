/*
 * Gives typed access to the six TextViews of the item_bluetooth_check layout under a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind,
 * which can also wrap a root inflated elsewhere. bind finds the children in field order and builds
 * the instance only when all six exist; otherwise it throws a NullPointerException naming the
 * first field whose view is absent.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

/**
 * View binding for the item_bluetooth_check layout.
 */
public final class ItemBluetoothCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceClose;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOpen;

  @NonNull
  public final TextView tvDeviceRemainingCount;

  @NonNull
  public final TextView tvDeviceRssi;

  @NonNull
  public final TextView tvDeviceScan;

  private ItemBluetoothCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceClose, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceOpen,
      @NonNull TextView tvDeviceRemainingCount, @NonNull TextView tvDeviceRssi,
      @NonNull TextView tvDeviceScan) {
    this.rootView = rootView;
    this.tvDeviceClose = tvDeviceClose;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOpen = tvDeviceOpen;
    this.tvDeviceRemainingCount = tvDeviceRemainingCount;
    this.tvDeviceRssi = tvDeviceRssi;
    this.tvDeviceScan = tvDeviceScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater derive the root's layout
    // params from it; the addView below does the attaching. A null parent with attachToParent true
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_bluetooth_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothCheckBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingId;
    // Each lookup updates missingId before searching and breaks to the throw on null; for example,
    // if the close, name and open views are found but tv_device_remainingCount is not, the message
    // names tvDeviceRemainingCount.
    missingView: {
      missingId = "tvDeviceClose";
      TextView tvDeviceClose = rootView.findViewById(R.id.tv_device_close);
      if (tvDeviceClose == null) {
        break missingView;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingView;
      }

      missingId = "tvDeviceOpen";
      TextView tvDeviceOpen = rootView.findViewById(R.id.tv_device_open);
      if (tvDeviceOpen == null) {
        break missingView;
      }

      missingId = "tvDeviceRemainingCount";
      // The ID mixes camel case into an otherwise underscore-separated name, and the lookup must
      // match that spelling in the layout exactly.
      TextView tvDeviceRemainingCount = rootView.findViewById(R.id.tv_device_remainingCount);
      if (tvDeviceRemainingCount == null) {
        break missingView;
      }

      missingId = "tvDeviceRssi";
      TextView tvDeviceRssi = rootView.findViewById(R.id.tv_device_rssi);
      if (tvDeviceRssi == null) {
        break missingView;
      }

      missingId = "tvDeviceScan";
      TextView tvDeviceScan = rootView.findViewById(R.id.tv_device_scan);
      if (tvDeviceScan == null) {
        break missingView;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemBluetoothCheckBinding((ConstraintLayout) rootView,
          tvDeviceClose, tvDeviceName, tvDeviceOpen, tvDeviceRemainingCount, tvDeviceRssi,
          tvDeviceScan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
