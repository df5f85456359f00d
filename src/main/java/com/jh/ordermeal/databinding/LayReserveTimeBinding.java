/*
 * Binds the lay_reserve_time layout to typed fields: a ConstraintLayout root holding ImageView
 * ivCancel, two RecyclerViews and two TextViews. Both inflate overloads end in bind, and callers
 * may also call bind on a view they already inflated. bind looks up each child by resource ID. It
 * either returns a binding with all five children or throws a NullPointerException naming the
 * first child it could not find. The object does not change once built, and getRoot returns the
 * same root view each time.
 */
package com.jh.ordermeal.databinding;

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

import com.jh.ordermeal.R;

public final class LayReserveTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private LayReserveTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RecyclerView rvList1, @NonNull RecyclerView rvList2, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the root in XML are not applied and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns this layout's own root rather than
    // parent. parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.lay_reserve_time, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReserveTimeBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records the ID and field name before its lookup. A break therefore leaves
    // missingName holding the first view not found. For example, a layout lacking tv_sure fails
    // with a message ending in tvSure, after ivCancel and both lists were found.
    missingId: {
      id = R.id.iv_cancel;
      missingName = "ivCancel";
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_list1;
      missingName = "rvList1";
      RecyclerView rvList1 = rootView.findViewById(id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rv_list2;
      missingName = "rvList2";
      RecyclerView rvList2 = rootView.findViewById(id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingName = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all five lookups succeeded.
      return new LayReserveTimeBinding((ConstraintLayout) rootView, ivCancel, rvList1, rvList2,
          tvSure, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
