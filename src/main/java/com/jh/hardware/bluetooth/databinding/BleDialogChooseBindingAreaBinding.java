/*
 * Binds the ble_dialog_choose_binding_area layout, a ConstraintLayout root holding a title, cancel
 * and ensure text views and a RecyclerView. The static inflate methods create the view tree and
 * hand it to bind. bind resolves each id in turn and builds the binding only when all four are
 * present; otherwise it throws NullPointerException with the missing field's name.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class BleDialogChooseBindingAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and id are spelled bleChooseAreCancel and ble_choose_are_cancel, unlike the other
   * fields here; code and layout must keep that exact spelling for the lookup to match.
   */
  @NonNull
  public final TextView bleChooseAreCancel;

  @NonNull
  public final TextView bleChooseAreaEnsure;

  /**
   * Only the view is bound; this class sets no adapter or layout manager, and a RecyclerView shows
   * no items until it has both.
   */
  @NonNull
  public final RecyclerView bleChooseAreaRvList;

  @NonNull
  public final TextView bleChooseAreaTitle;

  private BleDialogChooseBindingAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bleChooseAreCancel, @NonNull TextView bleChooseAreaEnsure,
      @NonNull RecyclerView bleChooseAreaRvList, @NonNull TextView bleChooseAreaTitle) {
    this.rootView = rootView;
    this.bleChooseAreCancel = bleChooseAreCancel;
    this.bleChooseAreaEnsure = bleChooseAreaEnsure;
    this.bleChooseAreaRvList = bleChooseAreaRvList;
    this.bleChooseAreaTitle = bleChooseAreaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleDialogChooseBindingAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleDialogChooseBindingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back; a non-null parent still gives it
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.ble_dialog_choose_binding_area, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleDialogChooseBindingAreaBinding bind(@NonNull View rootView) {
    String missingView;
    missingId: {
      missingView = "bleChooseAreCancel";
      TextView bleChooseAreCancel = rootView.findViewById(R.id.ble_choose_are_cancel);
      if (bleChooseAreCancel == null) {
        break missingId;
      }

      missingView = "bleChooseAreaEnsure";
      TextView bleChooseAreaEnsure = rootView.findViewById(R.id.ble_choose_area_ensure);
      if (bleChooseAreaEnsure == null) {
        break missingId;
      }

      missingView = "bleChooseAreaRvList";
      RecyclerView bleChooseAreaRvList = rootView.findViewById(R.id.ble_choose_area_rv_list);
      if (bleChooseAreaRvList == null) {
        break missingId;
      }

      // Last of four lookups, done in field order; the first one that returns null decides the
      // name in the exception.
      missingView = "bleChooseAreaTitle";
      TextView bleChooseAreaTitle = rootView.findViewById(R.id.ble_choose_area_title);
      if (bleChooseAreaTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and raises ClassCastException for any other
      // class.
      return new BleDialogChooseBindingAreaBinding((ConstraintLayout) rootView, bleChooseAreCancel,
          bleChooseAreaEnsure, bleChooseAreaRvList, bleChooseAreaTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
