/*
 * Binds the activity_ble_enter layout, a LinearLayout root with three Buttons and one TextView,
 * each exposed as a final field. Either inflate overload builds the tree and passes its root to
 * bind. bind finds the four children by ID and constructs the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing field.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class ActivityBleEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button carEnsure;

  @NonNull
  public final TextView result;

  @NonNull
  public final Button returnA;

  @NonNull
  public final Button use;

  private ActivityBleEnterBinding(@NonNull LinearLayout rootView, @NonNull Button carEnsure,
      @NonNull TextView result, @NonNull Button returnA, @NonNull Button use) {
    this.rootView = rootView;
    this.carEnsure = carEnsure;
    this.result = result;
    this.returnA = returnA;
    this.use = use;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the inflated layout instead of at parent; attaching happens by
    // hand below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleEnterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its field name recorded for the error message.
    int id;
    String missingId;
    missingId: {
      // Lookups run carEnsure, result, returnA, then use; if result and use are both absent, the
      // message names only result.
      id = R.id.car_ensure;
      Button carEnsure = rootView.findViewById(id);
      if (carEnsure == null) {
        missingId = "carEnsure";
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        missingId = "result";
        break missingId;
      }

      id = R.id.return_a;
      Button returnA = rootView.findViewById(id);
      if (returnA == null) {
        missingId = "returnA";
        break missingId;
      }

      id = R.id.use;
      Button use = rootView.findViewById(id);
      if (use == null) {
        missingId = "use";
        break missingId;
      }

      // The view given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBleEnterBinding((LinearLayout) rootView, carEnsure, result, returnA, use);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
