/*
 * Binds the dialog_ble_system_will_close layout, a LinearLayout with two TextViews, to final
 * fields. The inflate overloads inflate the layout and delegate to bind. bind checks the two IDs
 * in order and throws, naming the first absent one, so a returned binding never has a null field.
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

public final class DialogBleSystemWillCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSystemCloseEnsure;

  @NonNull
  public final TextView tvSystemCloseTime;

  /**
   * The constructor is only reachable from bind, after both lookups succeed.
   */
  private DialogBleSystemWillCloseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSystemCloseEnsure, @NonNull TextView tvSystemCloseTime) {
    this.rootView = rootView;
    this.tvSystemCloseEnsure = tvSystemCloseEnsure;
    this.tvSystemCloseTime = tvSystemCloseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleSystemWillCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleSystemWillCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false. When attachToParent is true, the
    // root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_ble_system_will_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleSystemWillCloseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    int id;
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants. The cast fails if this ID is not a
      // TextView.
      id = R.id.tv_system_close_ensure;
      missingId = "tvSystemCloseEnsure";
      TextView tvSystemCloseEnsure = (TextView) rootView.findViewById(id);
      if (tvSystemCloseEnsure == null) {
        break missingId;
      }

      id = R.id.tv_system_close_time;
      missingId = "tvSystemCloseTime";
      TextView tvSystemCloseTime = (TextView) rootView.findViewById(id);
      if (tvSystemCloseTime == null) {
        // A miss here means the ensure view was found, so the exception names tvSystemCloseTime.
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new DialogBleSystemWillCloseBinding((LinearLayout) rootView, tvSystemCloseEnsure,
          tvSystemCloseTime);
    }
    // For example, an absent ensure view gives "Missing required view with ID:
    // tvSystemCloseEnsure".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
