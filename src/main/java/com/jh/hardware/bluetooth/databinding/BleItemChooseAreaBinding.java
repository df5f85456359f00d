/*
 * Binds the ble_item_choose_area layout, a ConstraintLayout root with one TextView and one
 * ImageView, to final fields. inflate creates the tree and calls bind. bind finds
 * ble_choose_area_name and then ble_img_right, and throws NullPointerException naming the first
 * one that is absent.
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

public final class BleItemChooseAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bleChooseAreaName;

  @NonNull
  public final ImageView bleImgRight;

  private BleItemChooseAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bleChooseAreaName, @NonNull ImageView bleImgRight) {
    this.rootView = rootView;
    this.bleChooseAreaName = bleChooseAreaName;
    this.bleImgRight = bleImgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the item root LayoutParams of the parent's
   * type without adding it. A RecyclerView adapter needs exactly that, because the RecyclerView
   * adds item views itself.
   */
  @NonNull
  public static BleItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ble_item_choose_area, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleItemChooseAreaBinding bind(@NonNull View rootView) {
    String missingView;
    missingId: {
      missingView = "bleChooseAreaName";
      TextView bleChooseAreaName = rootView.findViewById(R.id.ble_choose_area_name);
      if (bleChooseAreaName == null) {
        break missingId;
      }

      // If the name view is found but this image is not, missingView stays "bleImgRight" and that
      // name is reported.
      missingView = "bleImgRight";
      ImageView bleImgRight = rootView.findViewById(R.id.ble_img_right);
      if (bleImgRight == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class raises ClassCastException.
      return new BleItemChooseAreaBinding((ConstraintLayout) rootView, bleChooseAreaName,
          bleImgRight);
    }
    // Reached only after a break from the labelled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
