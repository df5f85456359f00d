/*
 * Binds the lay_smart_dinner_name_dialog layout, whose root is a ConstraintLayout, holding an
 * ImageView, a RecyclerView and a TextView in final fields. Both inflate overloads create the tree
 * and pass its root to bind, which looks up the three views by id and builds the binding only when
 * none is missing.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LaySmartDinnerNameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private LaySmartDinnerNameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartDinnerNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartDinnerNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of parent because attach is false; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.lay_smart_dinner_name_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartDinnerNameDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // With rvList and tvTitle both absent, the first in this order, rvList, is the one reported.
      id = R.id.iv_cancel;
      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a ConstraintLayout.
      return new LaySmartDinnerNameDialogBinding((ConstraintLayout) rootView, ivCancel, rvList,
          tvTitle);
    }
    // Only reached by a break; a missing tv_title view yields "Missing required view with ID:
    // tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
