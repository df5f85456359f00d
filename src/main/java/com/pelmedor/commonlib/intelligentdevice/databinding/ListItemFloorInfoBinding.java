/*
 * Binds the list_item_floor_info layout to a btnDelete Button and a tvAddressInfo TextView; unlike
 * the other bindings, its root is a LinearLayout. inflate produces the root and defers to bind.
 * bind finds both views by ID and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

public final class ListItemFloorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView tvAddressInfo;

  private ListItemFloorInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull TextView tvAddressInfo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvAddressInfo = tvAddressInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFloorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFloorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_floor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFloorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_delete;
      missingId = "btnDelete";
      // The Button is looked up first, so if both views are missing the message reports
      // "btnDelete".
      Button btnDelete = (Button) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      missingId = "tvAddressInfo";
      TextView tvAddressInfo = (TextView) rootView.findViewById(id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemFloorInfoBinding((LinearLayout) rootView, btnDelete, tvAddressInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
