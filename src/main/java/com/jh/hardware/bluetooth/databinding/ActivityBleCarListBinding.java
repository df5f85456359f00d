/*
 * Binds the car list layout to six typed fields over a ConstraintLayout root: an add button, a
 * state view, a refresh layout, a relative layout, a recycler view and a title bar. inflate builds
 * the tree and delegates to bind. bind looks each view up by ID in a fixed order and throws on the
 * first missing one rather than returning a holder with gaps. The fields are final and public, so
 * callers reach the views straight from the holder.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;

public final class ActivityBleCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bleAddCarListBtnAdd;

  @NonNull
  public final PbStateView bleAddCarListError;

  @NonNull
  public final TwinklingRefreshLayout bleAddCarListFresh;

  @NonNull
  public final RelativeLayout bleAddCarListLrAdd;

  @NonNull
  public final RecyclerView bleAddCarListRv;

  @NonNull
  public final JHTitleBar bleAddCarListTitle;

  private ActivityBleCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bleAddCarListBtnAdd, @NonNull PbStateView bleAddCarListError,
      @NonNull TwinklingRefreshLayout bleAddCarListFresh,
      @NonNull RelativeLayout bleAddCarListLrAdd, @NonNull RecyclerView bleAddCarListRv,
      @NonNull JHTitleBar bleAddCarListTitle) {
    this.rootView = rootView;
    this.bleAddCarListBtnAdd = bleAddCarListBtnAdd;
    this.bleAddCarListError = bleAddCarListError;
    this.bleAddCarListFresh = bleAddCarListFresh;
    this.bleAddCarListLrAdd = bleAddCarListLrAdd;
    this.bleAddCarListRv = bleAddCarListRv;
    this.bleAddCarListTitle = bleAddCarListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout's root; parent only contributes
    // layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ble_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleCarListBinding bind(@NonNull View rootView) {
    // Before each lookup, id and missingId are set for that view, so a break leaves them
    // describing the failure.
    int id;
    String missingId;
    missingId: {
      id = R.id.ble_add_car_list_btn_add;
      missingId = "bleAddCarListBtnAdd";
      Button bleAddCarListBtnAdd = rootView.findViewById(id);
      if (bleAddCarListBtnAdd == null) {
        break missingId;
      }

      id = R.id.ble_add_car_list_error;
      missingId = "bleAddCarListError";
      PbStateView bleAddCarListError = rootView.findViewById(id);
      if (bleAddCarListError == null) {
        break missingId;
      }

      id = R.id.ble_add_car_list_fresh;
      missingId = "bleAddCarListFresh";
      // The lookup's declared type is TwinklingRefreshLayout. A view with this ID of another type
      // throws ClassCastException on assignment.
      TwinklingRefreshLayout bleAddCarListFresh = rootView.findViewById(id);
      if (bleAddCarListFresh == null) {
        break missingId;
      }

      id = R.id.ble_add_car_list_lr_add;
      missingId = "bleAddCarListLrAdd";
      RelativeLayout bleAddCarListLrAdd = rootView.findViewById(id);
      if (bleAddCarListLrAdd == null) {
        break missingId;
      }

      id = R.id.ble_add_car_list_rv;
      missingId = "bleAddCarListRv";
      RecyclerView bleAddCarListRv = rootView.findViewById(id);
      if (bleAddCarListRv == null) {
        break missingId;
      }

      id = R.id.ble_add_car_list_title;
      missingId = "bleAddCarListTitle";
      JHTitleBar bleAddCarListTitle = rootView.findViewById(id);
      if (bleAddCarListTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast needs a ConstraintLayout root.
      return new ActivityBleCarListBinding((ConstraintLayout) rootView, bleAddCarListBtnAdd,
          bleAddCarListError, bleAddCarListFresh, bleAddCarListLrAdd, bleAddCarListRv,
          bleAddCarListTitle);
    }
    // Example: a layout without ble_add_car_list_rv passes four lookups and reports
    // bleAddCarListRv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
