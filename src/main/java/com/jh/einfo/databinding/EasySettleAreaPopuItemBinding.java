/*
 * Binds the two child views of the easy_settle_area_popu_item layout, an ImageView and a TextView
 * under a LinearLayout root, to final fields. Inflate creates the layout and passes its root to
 * bind. Bind looks both views up by id and builds the object, or throws naming the first one
 * absent.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class EasySettleAreaPopuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView roleView;

  /**
   * Private, so instances come only from bind after both lookups return non-null.
   */
  private EasySettleAreaPopuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView roleView) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.roleView = roleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasySettleAreaPopuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasySettleAreaPopuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, while attach false keeps the return
    // value as the new root instead of the parent.
    View root = inflater.inflate(R.layout.easy_settle_area_popu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasySettleAreaPopuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Example: if iv_selected is present but role_view is not, missingId is "roleView" at the
    // break, and the exception message names roleView.
    missingId: {
      missingId = "ivSelected";
      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      missingId = "roleView";
      TextView roleView = rootView.findViewById(R.id.role_view);
      if (roleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails at this cast after both lookups
      // succeed.
      return new EasySettleAreaPopuItemBinding((LinearLayout) rootView, ivSelected, roleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
