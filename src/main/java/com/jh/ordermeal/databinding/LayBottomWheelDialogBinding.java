/*
 * Binds the lay_bottom_wheel_dialog layout, whose root is a ConstraintLayout, to its cancel image,
 * two text views, a separator view and a WheelView. The inflate overloads create the view tree and
 * pass its root to bind, which resolves the five children once; the instance then only returns
 * those references.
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
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.publicintelligentsupersion.views.pickview.wheelview.view.WheelView;

public final class LayBottomWheelDialogBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so bind's cast at construction requires the layout root to be one, and
   * getRoot returns it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * WheelView comes from another package; bind only finds and casts it here and configures nothing
   * on it.
   */
  @NonNull
  public final WheelView wvList;

  private LayBottomWheelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull WheelView wvList) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.wvList = wvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayBottomWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayBottomWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attaching happens below only when the
    // flag is set, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_bottom_wheel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayBottomWheelDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        missingId = "ivCancel";
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        missingId = "tvSure";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      id = R.id.wv_list;
      WheelView wvList = rootView.findViewById(id);
      if (wvList == null) {
        missingId = "wvList";
        break missingId;
      }

      // tvSure and tvTitle are both TextViews passed by position, so their order here must match
      // the constructor or each field gets the other's view.
      return new LayBottomWheelDialogBinding((ConstraintLayout) rootView, ivCancel, tvSure, tvTitle,
          vLine, wvList);
    }
    // With wv_list absent, the four earlier lookups pass and the message is "Missing required view
    // with ID: wvList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
