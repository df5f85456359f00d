/*
 * Inflates dialog_bottom_sheet_new, or wraps an existing view, and exposes its NestedScrollView
 * root with ten child views: four ImageViews, a nested ConstraintLayout and five TextViews. Both
 * inflate overloads end in bind, and bind builds the binding through the private constructor only
 * after every child id resolves under the root; otherwise it throws. getRoot hands back that same
 * root instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogBottomSheetNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bleMapDialogImg1;

  @NonNull
  public final ImageView bleMapDialogImg2;

  @NonNull
  public final ImageView bleMapDialogImg3;

  /**
   * Typed as ConstraintLayout, so the element with id csl_ble_car_pic must be one; the assignment
   * from findViewById casts implicitly and throws ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout cslBleCarPic;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final TextView tvBleCarPicTip;

  @NonNull
  public final TextView tvCarCategory;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarStatus;

  private DialogBottomSheetNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bleMapDialogImg1, @NonNull ImageView bleMapDialogImg2,
      @NonNull ImageView bleMapDialogImg3, @NonNull ConstraintLayout cslBleCarPic,
      @NonNull ImageView ivCarImage, @NonNull TextView tvBleCarPicTip,
      @NonNull TextView tvCarCategory, @NonNull TextView tvCarName, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCarStatus) {
    this.rootView = rootView;
    this.bleMapDialogImg1 = bleMapDialogImg1;
    this.bleMapDialogImg2 = bleMapDialogImg2;
    this.bleMapDialogImg3 = bleMapDialogImg3;
    this.cslBleCarPic = cslBleCarPic;
    this.ivCarImage = ivCarImage;
    this.tvBleCarPicTip = tvBleCarPicTip;
    this.tvCarCategory = tvCarCategory;
    this.tvCarName = tvCarName;
    this.tvCarNumber = tvCarNumber;
    this.tvCarStatus = tvCarStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attachment is done by the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetNewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the exception names the first one that is missing.
    int id;
    String missingName;
    // Searches follow field order and stop at the first null; for example, if the three
    // ble_map_dialog images resolve but csl_ble_car_pic does not, missingName is "cslBleCarPic" at
    // the break, and ivCarImage onward are never searched.
    missingId: {
      id = R.id.ble_map_dialog_img_1;
      missingName = "bleMapDialogImg1";
      ImageView bleMapDialogImg1 = rootView.findViewById(id);
      if (bleMapDialogImg1 == null) {
        break missingId;
      }

      id = R.id.ble_map_dialog_img_2;
      missingName = "bleMapDialogImg2";
      ImageView bleMapDialogImg2 = rootView.findViewById(id);
      if (bleMapDialogImg2 == null) {
        break missingId;
      }

      id = R.id.ble_map_dialog_img_3;
      missingName = "bleMapDialogImg3";
      ImageView bleMapDialogImg3 = rootView.findViewById(id);
      if (bleMapDialogImg3 == null) {
        break missingId;
      }

      id = R.id.csl_ble_car_pic;
      missingName = "cslBleCarPic";
      // Since findViewById searches descendants at any depth, the later ids resolve whether or not
      // they sit inside this ConstraintLayout.
      ConstraintLayout cslBleCarPic = rootView.findViewById(id);
      if (cslBleCarPic == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      missingName = "ivCarImage";
      ImageView ivCarImage = rootView.findViewById(id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.tv_ble_car_pic_tip;
      missingName = "tvBleCarPicTip";
      TextView tvBleCarPicTip = rootView.findViewById(id);
      if (tvBleCarPicTip == null) {
        break missingId;
      }

      id = R.id.tvCarCategory;
      missingName = "tvCarCategory";
      TextView tvCarCategory = rootView.findViewById(id);
      if (tvCarCategory == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      missingName = "tvCarName";
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarNumber;
      missingName = "tvCarNumber";
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tvCarStatus;
      missingName = "tvCarStatus";
      TextView tvCarStatus = rootView.findViewById(id);
      if (tvCarStatus == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens only after all ten lookups pass, and it throws
      // ClassCastException for a root of another type.
      return new DialogBottomSheetNewBinding((NestedScrollView) rootView, bleMapDialogImg1,
          bleMapDialogImg2, bleMapDialogImg3, cslBleCarPic, ivCarImage, tvBleCarPicTip,
          tvCarCategory, tvCarName, tvCarNumber, tvCarStatus);
    }
    // Reached only through a break, so missingName is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
