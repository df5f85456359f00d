/*
 * Wraps the activity_easy_settle_choose_label layout, rooted in a ConstraintLayout, in typed
 * references to a second ConstraintLayout, a PbStateView, a RecyclerView, a JHTitleBar and a
 * TextView. Inflation and binding follow one path: inflate builds the tree and optionally adds it
 * to a parent. Then bind finds the five views by ID or throws naming the first absent one.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.views.PbStateView;

/**
 * Both rootView and clConfirm are ConstraintLayouts; getRoot returns the former, which is the view
 * bind received.
 */
public final class ActivityEasySettleChooseLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final PbStateView noData;

  @NonNull
  public final RecyclerView rcvLabel;

  @NonNull
  public final JHTitleBar titlebar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityEasySettleChooseLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfirm, @NonNull PbStateView noData,
      @NonNull RecyclerView rcvLabel, @NonNull JHTitleBar titlebar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.noData = noData;
    this.rcvLabel = rcvLabel;
    this.titlebar = titlebar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasySettleChooseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasySettleChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_easy_settle_choose_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasySettleChooseLabelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one names the error.
    String missingId;
    missingId: {
      missingId = "clConfirm";
      ConstraintLayout clConfirm = rootView.findViewById(R.id.cl_confirm);
      if (clConfirm == null) {
        break missingId;
      }

      missingId = "noData";
      // PbStateView is looked up like any platform view; a layout without no_data fails here even
      // if the list and title bar exist.
      PbStateView noData = rootView.findViewById(R.id.no_data);
      if (noData == null) {
        break missingId;
      }

      missingId = "rcvLabel";
      RecyclerView rcvLabel = rootView.findViewById(R.id.rcv_label);
      if (rcvLabel == null) {
        break missingId;
      }

      missingId = "titlebar";
      // The resource ID titlebar matches the field name, unlike the other IDs, which are snake
      // case versions of their fields.
      JHTitleBar titlebar = rootView.findViewById(R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new ActivityEasySettleChooseLabelBinding((ConstraintLayout) rootView, clConfirm,
          noData, rcvLabel, titlebar, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
