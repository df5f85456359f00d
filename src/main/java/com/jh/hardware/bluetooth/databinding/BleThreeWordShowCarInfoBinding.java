/*
 * Binds the ble_three_word_show_car_info layout, a LinearLayout holding one EditText and three
 * TextViews, to final fields. The two inflate overloads inflate the layout and pass its root to
 * bind. bind checks the four IDs in a fixed order and builds the binding only when all are
 * present, so no field is ever null. getRoot hands back the same LinearLayout.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class BleThreeWordShowCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bleThreeWordInput;

  @NonNull
  public final TextView bleThreeWordPoint;

  @NonNull
  public final TextView bleThreeWordReminder;

  @NonNull
  public final TextView bleThreeWordShow;

  /**
   * The constructor is only reached from bind, once every lookup has returned a view.
   */
  private BleThreeWordShowCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bleThreeWordInput, @NonNull TextView bleThreeWordPoint,
      @NonNull TextView bleThreeWordReminder, @NonNull TextView bleThreeWordShow) {
    this.rootView = rootView;
    this.bleThreeWordInput = bleThreeWordInput;
    this.bleThreeWordPoint = bleThreeWordPoint;
    this.bleThreeWordReminder = bleThreeWordReminder;
    this.bleThreeWordShow = bleThreeWordShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleThreeWordShowCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields an unattached tree with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleThreeWordShowCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind casts to
    // LinearLayout. parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.ble_three_word_show_car_info, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleThreeWordShowCarInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.ble_three_word_input;
      missingId = "bleThreeWordInput";
      // The cast requires the view with this ID to be an EditText. A TextView here would make the
      // cast throw instead of reaching the null check.
      EditText bleThreeWordInput = (EditText) rootView.findViewById(id);
      if (bleThreeWordInput == null) {
        break missingId;
      }

      id = R.id.ble_three_word_point;
      missingId = "bleThreeWordPoint";
      TextView bleThreeWordPoint = (TextView) rootView.findViewById(id);
      if (bleThreeWordPoint == null) {
        break missingId;
      }

      id = R.id.ble_three_word_reminder;
      missingId = "bleThreeWordReminder";
      TextView bleThreeWordReminder = (TextView) rootView.findViewById(id);
      if (bleThreeWordReminder == null) {
        break missingId;
      }

      id = R.id.ble_three_word_show;
      missingId = "bleThreeWordShow";
      TextView bleThreeWordShow = (TextView) rootView.findViewById(id);
      if (bleThreeWordShow == null) {
        // The break is taken only when the last of the four lookups misses, leaving missingId as
        // "bleThreeWordShow".
        break missingId;
      }

      // The root must be a LinearLayout. The child views are stored exactly as found.
      return new BleThreeWordShowCarInfoBinding((LinearLayout) rootView, bleThreeWordInput,
          bleThreeWordPoint, bleThreeWordReminder, bleThreeWordShow);
    }
    // If the first lookup fails, the message is "Missing required view with ID:
    // bleThreeWordInput", and no later IDs are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
