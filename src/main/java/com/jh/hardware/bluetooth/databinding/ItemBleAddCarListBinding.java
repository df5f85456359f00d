/*
 * Gives typed access to the six child views of the item_ble_add_car_list layout, whose root is a
 * ConstraintLayout holding five TextViews and one ImageView. Both inflate methods end in bind, and
 * bind is also public for a root that was inflated elsewhere. bind looks up the children by
 * resource ID in a fixed order and calls the private constructor only when every lookup returned a
 * view, so the final fields are set once and hold no null. If a child is missing, bind throws a
 * NullPointerException naming the first field whose view was not found.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

/**
 * View binding for the item_ble_add_car_list layout.
 */
public final class ItemBleAddCarListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bleAddCarListBindingArea;

  @NonNull
  public final TextView bleAddCarListBindingAreaReminder;

  @NonNull
  public final TextView bleAddCarListCarNumber;

  @NonNull
  public final TextView bleAddCarListCarNumberReminder;

  @NonNull
  public final TextView bleAddCarListCarType;

  @NonNull
  public final ImageView bleAddCarListDelete;

  private ItemBleAddCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bleAddCarListBindingArea,
      @NonNull TextView bleAddCarListBindingAreaReminder, @NonNull TextView bleAddCarListCarNumber,
      @NonNull TextView bleAddCarListCarNumberReminder, @NonNull TextView bleAddCarListCarType,
      @NonNull ImageView bleAddCarListDelete) {
    this.rootView = rootView;
    this.bleAddCarListBindingArea = bleAddCarListBindingArea;
    this.bleAddCarListBindingAreaReminder = bleAddCarListBindingAreaReminder;
    this.bleAddCarListCarNumber = bleAddCarListCarNumber;
    this.bleAddCarListCarNumberReminder = bleAddCarListCarNumberReminder;
    this.bleAddCarListCarType = bleAddCarListCarType;
    this.bleAddCarListDelete = bleAddCarListDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleAddCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleAddCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false lets it build the root's layout
    // params from that parent without adding the root; the explicit addView below does the
    // attaching. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ble_add_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleAddCarListBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingId;
    // Each step records its field name before the lookup, and a null result breaks out of this
    // labelled block straight to the throw. For example, if both binding-area views are found but
    // ble_add_car_list_car_number is absent, the message reads "Missing required view with ID:
    // bleAddCarListCarNumber", and the later three IDs are not searched.
    missingView: {
      missingId = "bleAddCarListBindingArea";
      TextView bleAddCarListBindingArea = rootView.findViewById(R.id.ble_add_car_list_binding_area);
      if (bleAddCarListBindingArea == null) {
        break missingView;
      }

      missingId = "bleAddCarListBindingAreaReminder";
      TextView bleAddCarListBindingAreaReminder = rootView.findViewById(R.id.ble_add_car_list_binding_area_reminder);
      if (bleAddCarListBindingAreaReminder == null) {
        break missingView;
      }

      missingId = "bleAddCarListCarNumber";
      TextView bleAddCarListCarNumber = rootView.findViewById(R.id.ble_add_car_list_car_number);
      if (bleAddCarListCarNumber == null) {
        break missingView;
      }

      missingId = "bleAddCarListCarNumberReminder";
      TextView bleAddCarListCarNumberReminder = rootView.findViewById(R.id.ble_add_car_list_car_number_reminder);
      if (bleAddCarListCarNumberReminder == null) {
        break missingView;
      }

      missingId = "bleAddCarListCarType";
      TextView bleAddCarListCarType = rootView.findViewById(R.id.ble_add_car_list_car_type);
      if (bleAddCarListCarType == null) {
        break missingView;
      }

      missingId = "bleAddCarListDelete";
      ImageView bleAddCarListDelete = rootView.findViewById(R.id.ble_add_car_list_delete);
      if (bleAddCarListDelete == null) {
        break missingView;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemBleAddCarListBinding((ConstraintLayout) rootView,
          bleAddCarListBindingArea, bleAddCarListBindingAreaReminder, bleAddCarListCarNumber,
          bleAddCarListCarNumberReminder, bleAddCarListCarType, bleAddCarListDelete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
