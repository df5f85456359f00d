/*
 * Wraps the item_store_lot_and_check_info_list layout and exposes its five text views and one
 * divider as typed, final fields. Both inflate overloads create the layout and delegate to bind.
 * bind resolves each view by ID in declaration order and only then calls the private constructor.
 * A returned binding is therefore always complete, and a layout missing any of the six IDs fails
 * at creation rather than on first use. getRoot hands back the ConstraintLayout root for insertion
 * into a list or parent.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemStoreLotAndCheckInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeLotAndCheckListState;

  @NonNull
  public final TextView tvStoreLotCheckInfoDeviceName;

  @NonNull
  public final TextView tvStoreLotCheckInfoDeviceNumber;

  @NonNull
  public final View tvStoreLotCheckInfoDivider;

  @NonNull
  public final TextView tvStoreLotCheckInfoNotPass;

  @NonNull
  public final TextView tvStoreLotCheckInfoTotalVisit;

  private ItemStoreLotAndCheckInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeLotAndCheckListState,
      @NonNull TextView tvStoreLotCheckInfoDeviceName,
      @NonNull TextView tvStoreLotCheckInfoDeviceNumber, @NonNull View tvStoreLotCheckInfoDivider,
      @NonNull TextView tvStoreLotCheckInfoNotPass, @NonNull TextView tvStoreLotCheckInfoTotalVisit) {
    this.rootView = rootView;
    this.storeLotAndCheckListState = storeLotAndCheckListState;
    this.tvStoreLotCheckInfoDeviceName = tvStoreLotCheckInfoDeviceName;
    this.tvStoreLotCheckInfoDeviceNumber = tvStoreLotCheckInfoDeviceNumber;
    this.tvStoreLotCheckInfoDivider = tvStoreLotCheckInfoDivider;
    this.tvStoreLotCheckInfoNotPass = tvStoreLotCheckInfoNotPass;
    this.tvStoreLotCheckInfoTotalVisit = tvStoreLotCheckInfoTotalVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreLotAndCheckInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreLotAndCheckInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout parameters; false keeps inflate
    // returning the new root, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_store_lot_and_check_info_list, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreLotAndCheckInfoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is updated before each lookup, so breaking out names the first absent view. For
    // example, a layout lacking tv_store_lot_check_info_divider finds the first three views, then
    // throws with "tvStoreLotCheckInfoDivider" and never looks up the last two.
    missingId: {
      missingId = "storeLotAndCheckListState";
      TextView storeLotAndCheckListState = rootView.findViewById(R.id.store_lot_and_check_list_state);
      if (storeLotAndCheckListState == null) {
        break missingId;
      }

      missingId = "tvStoreLotCheckInfoDeviceName";
      TextView tvStoreLotCheckInfoDeviceName =
          rootView.findViewById(R.id.tv_store_lot_check_info_device_name);
      if (tvStoreLotCheckInfoDeviceName == null) {
        break missingId;
      }

      missingId = "tvStoreLotCheckInfoDeviceNumber";
      TextView tvStoreLotCheckInfoDeviceNumber =
          rootView.findViewById(R.id.tv_store_lot_check_info_device_number);
      if (tvStoreLotCheckInfoDeviceNumber == null) {
        break missingId;
      }

      missingId = "tvStoreLotCheckInfoDivider";
      // Looked up as a plain View, so any widget type placed under this ID is accepted; only its
      // presence is checked.
      View tvStoreLotCheckInfoDivider = rootView.findViewById(R.id.tv_store_lot_check_info_divider);
      if (tvStoreLotCheckInfoDivider == null) {
        break missingId;
      }

      missingId = "tvStoreLotCheckInfoNotPass";
      TextView tvStoreLotCheckInfoNotPass =
          rootView.findViewById(R.id.tv_store_lot_check_info_not_pass);
      if (tvStoreLotCheckInfoNotPass == null) {
        break missingId;
      }

      missingId = "tvStoreLotCheckInfoTotalVisit";
      TextView tvStoreLotCheckInfoTotalVisit =
          rootView.findViewById(R.id.tv_store_lot_check_info_total_visit);
      if (tvStoreLotCheckInfoTotalVisit == null) {
        break missingId;
      }

      // Casting assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException after all six views were found.
      return new ItemStoreLotAndCheckInfoListBinding((ConstraintLayout) rootView,
          storeLotAndCheckListState, tvStoreLotCheckInfoDeviceName, tvStoreLotCheckInfoDeviceNumber,
          tvStoreLotCheckInfoDivider, tvStoreLotCheckInfoNotPass, tvStoreLotCheckInfoTotalVisit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
