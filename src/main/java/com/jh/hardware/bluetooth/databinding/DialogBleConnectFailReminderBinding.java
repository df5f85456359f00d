/*
 * Binds the dialog_ble_connect_fail_reminder layout, a LinearLayout with two TextViews, to final
 * fields. Both inflate overloads inflate the layout and then call bind. bind looks up the two
 * views in order and either returns a binding holding both or throws, naming the first one
 * missing.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogBleConnectFailReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBleConnectFailClose;

  @NonNull
  public final TextView tvBleConnectFailRetry;

  /**
   * The constructor is private, so instances are built only by bind, with both views present.
   */
  private DialogBleConnectFailReminderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBleConnectFailClose, @NonNull TextView tvBleConnectFailRetry) {
    this.rootView = rootView;
    this.tvBleConnectFailClose = tvBleConnectFailClose;
    this.tvBleConnectFailRetry = tvBleConnectFailRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleConnectFailReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleConnectFailReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the LinearLayout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_ble_connect_fail_reminder, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleConnectFailReminderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_ble_connect_fail_close;
      missingId = "tvBleConnectFailClose";
      // The cast throws if the view with this ID is not a TextView.
      TextView tvBleConnectFailClose = (TextView) rootView.findViewById(id);
      if (tvBleConnectFailClose == null) {
        break missingId;
      }

      id = R.id.tv_ble_connect_fail_retry;
      missingId = "tvBleConnectFailRetry";
      TextView tvBleConnectFailRetry = (TextView) rootView.findViewById(id);
      if (tvBleConnectFailRetry == null) {
        // A null here names tvBleConnectFailRetry, since the close view was already found.
        break missingId;
      }

      // rootView must itself be a LinearLayout. The two TextViews are stored as found.
      return new DialogBleConnectFailReminderBinding((LinearLayout) rootView, tvBleConnectFailClose,
          tvBleConnectFailRetry);
    }
    // If the close view is missing, the message is "Missing required view with ID:
    // tvBleConnectFailClose", and the retry view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
