/*
 * Binds the four child views of the item_intelligent_lot_list layout, three TextViews and one
 * ImageView, to typed final fields. The inflate overloads produce the root and delegate to bind.
 * bind searches the root for each ID in field order and stops at the first absent view, throwing a
 * NullPointerException that names it. When every view is found, it builds the instance around a
 * ConstraintLayout root.
 */
package com.pelmedor.commonlib.intelligentdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.intelligentdevice.R;

public final class ItemIntelligentLotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imgIntelligentLotDeviceName;

  @NonNull
  public final ImageView imgIntelligentLotSetting;

  @NonNull
  public final TextView imgIntelligentLotState;

  @NonNull
  public final TextView tvIntelligentLotType;

  private ItemIntelligentLotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imgIntelligentLotDeviceName,
      @NonNull ImageView imgIntelligentLotSetting, @NonNull TextView imgIntelligentLotState,
      @NonNull TextView tvIntelligentLotType) {
    this.rootView = rootView;
    this.imgIntelligentLotDeviceName = imgIntelligentLotDeviceName;
    this.imgIntelligentLotSetting = imgIntelligentLotSetting;
    this.imgIntelligentLotState = imgIntelligentLotState;
    this.tvIntelligentLotType = tvIntelligentLotType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentLotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentLotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here; attaching is left to the explicit
    // addView so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_intelligent_lot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentLotListBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_intelligent_lot_device_name;
      missingId = "imgIntelligentLotDeviceName";
      // The cast follows the declared field type, so the view under this ID must be a TextView;
      // otherwise the cast throws ClassCastException instead of the missing-view error.
      TextView imgIntelligentLotDeviceName = (TextView) rootView.findViewById(id);
      if (imgIntelligentLotDeviceName == null) {
        break missingId;
      }

      id = R.id.img_intelligent_lot_setting;
      missingId = "imgIntelligentLotSetting";
      ImageView imgIntelligentLotSetting = (ImageView) rootView.findViewById(id);
      if (imgIntelligentLotSetting == null) {
        break missingId;
      }

      id = R.id.img_intelligent_lot_state;
      missingId = "imgIntelligentLotState";
      TextView imgIntelligentLotState = (TextView) rootView.findViewById(id);
      if (imgIntelligentLotState == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_lot_type;
      missingId = "tvIntelligentLotType";
      TextView tvIntelligentLotType = (TextView) rootView.findViewById(id);
      if (tvIntelligentLotType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. For example, if img_intelligent_lot_state
      // were absent, the block breaks at the third check with missingId "imgIntelligentLotState",
      // and the last lookup never runs.
      return new ItemIntelligentLotListBinding((ConstraintLayout) rootView,
          imgIntelligentLotDeviceName, imgIntelligentLotSetting, imgIntelligentLotState,
          tvIntelligentLotType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
