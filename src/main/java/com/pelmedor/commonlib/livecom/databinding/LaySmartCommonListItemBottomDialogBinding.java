/*
 * Binds the lay_smart_common_list_item_bottom_dialog layout, whose root is a ConstraintLayout,
 * keeping an ImageView, a MaxHeightRecycleView and a TextView as final fields. inflate builds the
 * tree, and bind finds the three views by id and constructs the binding only when all exist, so no
 * field is ever null.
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
import androidx.viewbinding.ViewBinding;

import com.jh.qgp.view.MaxHeightRecycleView;
import com.pelmedor.commonlib.livecom.R;

public final class LaySmartCommonListItemBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecycleView rvCommon;

  @NonNull
  public final TextView tvAllComment;

  private LaySmartCommonListItemBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull MaxHeightRecycleView rvCommon,
      @NonNull TextView tvAllComment) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCommon = rvCommon;
    this.tvAllComment = tvAllComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCommonListItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCommonListItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root rather than parent, which bind
    // requires; attaching follows only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.lay_smart_common_list_item_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCommonListItemBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Checked in the order ivClose, rvCommon, tvAllComment; if ivClose and tvAllComment are both
      // absent the message names ivClose.
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_common;
      missingId = "rvCommon";
      // A view under rv_common that is not a MaxHeightRecycleView fails this assignment with
      // ClassCastException.
      MaxHeightRecycleView rvCommon = rootView.findViewById(id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      missingId = "tvAllComment";
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new LaySmartCommonListItemBottomDialogBinding((ConstraintLayout) rootView, ivClose,
          rvCommon, tvAllComment);
    }
    // Reached only by a break, e.g. "Missing required view with ID: rvCommon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
