/*
 * Binds the lay_select_date_view layout: inflate builds the tree, and bind looks up its seven
 * named views, including two WheelView instances, and stores them in final fields. Instances come
 * only from bind, so every field is non-null, and getRoot returns the LinearLayout that bind was
 * given.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.pickview.wheelview.view.WheelView;
import com.pelmedor.commonlib.livecom.R;

public final class LaySelectDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the descendant found under the id matching its name, e.g. wvYear from
   * R.id.wv_year.
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTv1;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private LaySelectDateViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull TextView tvTime,
      @NonNull TextView tvTv1, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvTime = tvTime;
    this.tvTv1 = tvTv1;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySelectDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySelectDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the call returns the inflated root, not parent, while parent still
    // shapes its layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.lay_select_date_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySelectDateViewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Order here decides the reported name: with wvMonth and wvYear both absent, the message
      // says wvMonth.
      id = R.id.iv_cancel;
      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      missingId = "tvComplete";
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tv1;
      missingId = "tvTv1";
      TextView tvTv1 = rootView.findViewById(id);
      if (tvTv1 == null) {
        break missingId;
      }

      id = R.id.wv_month;
      missingId = "wvMonth";
      // A view under wv_month that is not a WheelView fails this typed assignment with
      // ClassCastException.
      WheelView wvMonth = rootView.findViewById(id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      missingId = "wvYear";
      WheelView wvYear = rootView.findViewById(id);
      if (wvYear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new LaySelectDateViewBinding((LinearLayout) rootView, ivCancel, tvCancel, tvComplete,
          tvTime, tvTv1, wvMonth, wvYear);
    }
    // Reached only by a break; for a missing tvTime the message reads "Missing required view with
    // ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
