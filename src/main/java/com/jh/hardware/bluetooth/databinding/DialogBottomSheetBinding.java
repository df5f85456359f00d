/*
 * Inflates dialog_bottom_sheet, or wraps an inflated view, and exposes its NestedScrollView root
 * with one ImageView and six TextViews for car details. Control flows from inflate to bind to the
 * private constructor, and bind either returns a fully populated binding or throws, so callers
 * never see a null field. getRoot returns the same root view that bind received.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final TextView tvCarCategory;

  @NonNull
  public final TextView tvCarDriver;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarReason;

  @NonNull
  public final TextView tvCarStatus;

  private DialogBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCarImage, @NonNull TextView tvCarCategory,
      @NonNull TextView tvCarDriver, @NonNull TextView tvCarName, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCarReason, @NonNull TextView tvCarStatus) {
    this.rootView = rootView;
    this.ivCarImage = ivCarImage;
    this.tvCarCategory = tvCarCategory;
    this.tvCarDriver = tvCarDriver;
    this.tvCarName = tvCarName;
    this.tvCarNumber = tvCarNumber;
    this.tvCarReason = tvCarReason;
    this.tvCarStatus = tvCarStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to compute layout params; the explicit addView then
    // attaches the root, and it fails when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up every required view; the exception names the first one that is missing.
    int id;
    String missingName;
    // Lookups run in field order and stop at the first null: if ivCarImage and tvCarCategory
    // resolve but tvCarDriver does not, missingName is still "tvCarDriver" at the break, so the
    // message reads Missing required view with ID: tvCarDriver and later views are never searched.
    missingId: {
      id = R.id.ivCarImage;
      missingName = "ivCarImage";
      // findViewById searches the root and its descendants, so these ids may sit at any depth
      // inside the scroll view.
      ImageView ivCarImage = rootView.findViewById(id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.tvCarCategory;
      missingName = "tvCarCategory";
      TextView tvCarCategory = rootView.findViewById(id);
      if (tvCarCategory == null) {
        break missingId;
      }

      id = R.id.tvCarDriver;
      missingName = "tvCarDriver";
      TextView tvCarDriver = rootView.findViewById(id);
      if (tvCarDriver == null) {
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

      id = R.id.tvCarReason;
      missingName = "tvCarReason";
      TextView tvCarReason = rootView.findViewById(id);
      if (tvCarReason == null) {
        break missingId;
      }

      id = R.id.tvCarStatus;
      missingName = "tvCarStatus";
      TextView tvCarStatus = rootView.findViewById(id);
      if (tvCarStatus == null) {
        break missingId;
      }

      // The NestedScrollView cast fails with ClassCastException if bind is handed a root of
      // another type, even when all seven children were found.
      return new DialogBottomSheetBinding((NestedScrollView) rootView, ivCarImage, tvCarCategory,
          tvCarDriver, tvCarName, tvCarNumber, tvCarReason, tvCarStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
