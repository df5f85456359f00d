/*
 * Wraps lay_search_hang_account_item, a ConstraintLayout root with a LinearLayout llLay1, three
 * TextViews and a plain View vLine, as typed fields. inflate loads the layout and passes its root
 * to bind. bind checks the five children in declaration order and stops at the first missing one,
 * throwing NullPointerException with that field's name. Otherwise it builds the binding, whose
 * fields never change afterwards.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySearchHangAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed only as View, so whatever widget carries v_line in the layout is accepted.
   */
  @NonNull
  public final View vLine;

  private LaySearchHangAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLay1, @NonNull TextView tvName, @NonNull TextView tvSubName,
      @NonNull TextView tvTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.llLay1 = llLay1;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySearchHangAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySearchHangAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_search_hang_account_item, parent, false);
    // parent must not be null when attachToParent is true. The root is added after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySearchHangAccountItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // If tv_subName is missing, the lookups of tv_tip and v_line never run. The message then ends
    // in tvSubName, because missingName was set just before the failed search.
    missingId: {
      id = R.id.ll_lay1;
      missingName = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subName;
      missingName = "tvSubName";
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingName = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingName = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LaySearchHangAccountItemBinding((ConstraintLayout) rootView, llLay1, tvName,
          tvSubName, tvTip, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
