/*
 * Wraps the settle_audit_screen_label layout in a holder for its RelativeLayout root and nine
 * child views: two numbered sets of title, state image, FilterGridView and RelativeLayout, plus
 * tvLabelTip. Both inflate overloads inflate the layout and pass the resulting tree to bind. bind
 * finds each child by ID in declaration order and throws on the first one that is missing, so an
 * instance only exists with all nine fields set.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.amapcomponent.supermap.filter.view.FilterGridView;
import com.jh.einfo.R;

public final class SettleAuditScreenLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The digit in each field name matches the digit in its resource ID, for example gvLabelContent2
   * is gv_label_content2.
   */
  @NonNull
  public final FilterGridView gvLabelContent1;

  @NonNull
  public final FilterGridView gvLabelContent2;

  @NonNull
  public final ImageView ivLabelState1;

  @NonNull
  public final ImageView ivLabelState2;

  @NonNull
  public final RelativeLayout rlLabel1;

  @NonNull
  public final RelativeLayout rlLabel2;

  @NonNull
  public final TextView tvLabelTip;

  @NonNull
  public final TextView tvLabelTitle1;

  @NonNull
  public final TextView tvLabelTitle2;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private SettleAuditScreenLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterGridView gvLabelContent1, @NonNull FilterGridView gvLabelContent2,
      @NonNull ImageView ivLabelState1, @NonNull ImageView ivLabelState2,
      @NonNull RelativeLayout rlLabel1, @NonNull RelativeLayout rlLabel2,
      @NonNull TextView tvLabelTip, @NonNull TextView tvLabelTitle1, @NonNull TextView tvLabelTitle2) {
    this.rootView = rootView;
    this.gvLabelContent1 = gvLabelContent1;
    this.gvLabelContent2 = gvLabelContent2;
    this.ivLabelState1 = ivLabelState1;
    this.ivLabelState2 = ivLabelState2;
    this.rlLabel1 = rlLabel1;
    this.rlLabel2 = rlLabel2;
    this.tvLabelTip = tvLabelTip;
    this.tvLabelTitle1 = tvLabelTitle1;
    this.tvLabelTitle2 = tvLabelTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, typed as RelativeLayout because of the cast in bind.
    return rootView;
  }

  @NonNull
  public static SettleAuditScreenLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given LayoutParams by a parent
    // nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettleAuditScreenLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout's own root
    // with the parent's LayoutParams. Attaching happens next, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.settle_audit_screen_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettleAuditScreenLabelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    // A null lookup breaks to the throw with missingName naming the field just tried; reaching the
    // return means all nine views were found.
    missingId: {
      missingName = "gvLabelContent1";
      FilterGridView gvLabelContent1 = rootView.findViewById(R.id.gv_label_content1);
      if (gvLabelContent1 == null) {
        break missingId;
      }

      missingName = "gvLabelContent2";
      FilterGridView gvLabelContent2 = rootView.findViewById(R.id.gv_label_content2);
      if (gvLabelContent2 == null) {
        break missingId;
      }

      missingName = "ivLabelState1";
      ImageView ivLabelState1 = rootView.findViewById(R.id.iv_label_state1);
      if (ivLabelState1 == null) {
        break missingId;
      }

      missingName = "ivLabelState2";
      ImageView ivLabelState2 = rootView.findViewById(R.id.iv_label_state2);
      if (ivLabelState2 == null) {
        break missingId;
      }

      missingName = "rlLabel1";
      RelativeLayout rlLabel1 = rootView.findViewById(R.id.rl_label1);
      if (rlLabel1 == null) {
        break missingId;
      }

      missingName = "rlLabel2";
      RelativeLayout rlLabel2 = rootView.findViewById(R.id.rl_label2);
      if (rlLabel2 == null) {
        break missingId;
      }

      // If both numbered sets are present but tv_label_tip is not, the message ends in
      // "tvLabelTip", the field name and not the resource ID.
      missingName = "tvLabelTip";
      TextView tvLabelTip = rootView.findViewById(R.id.tv_label_tip);
      if (tvLabelTip == null) {
        break missingId;
      }

      missingName = "tvLabelTitle1";
      TextView tvLabelTitle1 = rootView.findViewById(R.id.tv_label_title1);
      if (tvLabelTitle1 == null) {
        break missingId;
      }

      missingName = "tvLabelTitle2";
      TextView tvLabelTitle2 = rootView.findViewById(R.id.tv_label_title2);
      if (tvLabelTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; this is checked
      // only after all nine lookups have succeeded.
      return new SettleAuditScreenLabelBinding((RelativeLayout) rootView, gvLabelContent1,
          gvLabelContent2, ivLabelState1, ivLabelState2, rlLabel1, rlLabel2, tvLabelTip,
          tvLabelTitle1, tvLabelTitle2);
    }
    // Reached only by a break, so missingName always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
