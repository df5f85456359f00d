/*
 * Binds the car_ble_use_record_detail_pic layout, a ConstraintLayout with two ImageViews, to final
 * fields. Inflation through either inflate overload ends in bind, which looks up both images in
 * order. bind either returns a binding with both fields set or throws, naming the first missing
 * one.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class CarBleUseRecordDetailPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCarUseRecordDetail;

  @NonNull
  public final ImageView imgCarUseRecordDetailDelete;

  /**
   * The constructor is private, so instances come only from bind after both images are found.
   */
  private CarBleUseRecordDetailPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCarUseRecordDetail, @NonNull ImageView imgCarUseRecordDetailDelete) {
    this.rootView = rootView;
    this.imgCarUseRecordDetail = imgCarUseRecordDetail;
    this.imgCarUseRecordDetailDelete = imgCarUseRecordDetailDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBleUseRecordDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBleUseRecordDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself, which is what
    // bind casts and stores.
    View root = inflater.inflate(R.layout.car_ble_use_record_detail_pic, parent, false);
    // Attaching calls addView on parent, so parent must not be null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBleUseRecordDetailPicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_car_use_record_detail;
      missingId = "imgCarUseRecordDetail";
      // The cast throws if the view with this ID is not an ImageView.
      ImageView imgCarUseRecordDetail = (ImageView) rootView.findViewById(id);
      if (imgCarUseRecordDetail == null) {
        break missingId;
      }

      id = R.id.img_car_use_record_detail_delete;
      missingId = "imgCarUseRecordDetailDelete";
      ImageView imgCarUseRecordDetailDelete = (ImageView) rootView.findViewById(id);
      if (imgCarUseRecordDetailDelete == null) {
        // A null here means the first image was found but the delete image was not, so the message
        // names imgCarUseRecordDetailDelete.
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast to succeed.
      return new CarBleUseRecordDetailPicBinding((ConstraintLayout) rootView, imgCarUseRecordDetail,
          imgCarUseRecordDetailDelete);
    }
    // missingId holds the name set just before the failed lookup, such as "imgCarUseRecordDetail"
    // when the first image is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
