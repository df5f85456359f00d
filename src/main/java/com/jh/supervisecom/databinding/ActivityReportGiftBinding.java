/*
 * Binds the gift report screen, a ConstraintLayout containing a title bar, a RecyclerView, a
 * RelativeLayout and two text views, into a holder of typed final fields. Both inflate overloads
 * create the tree and forward it to bind. bind looks up the five children in the order rlLayout,
 * rlReward, titleBar, tvTotalGift, yuan, and constructs the holder only after every one is found.
 * If one is missing it throws with that child's field name.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.supervisecom.R;

public final class ActivityReportGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rlReward;

  @NonNull
  public final JHTitleBar titleBar;

  @NonNull
  public final TextView tvTotalGift;

  @NonNull
  public final TextView yuan;

  private ActivityReportGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rlReward,
      @NonNull JHTitleBar titleBar, @NonNull TextView tvTotalGift, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.rlReward = rlReward;
    this.titleBar = titleBar;
    this.tvTotalGift = tvTotalGift;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching happens in the
    // addView step when requested.
    View root = inflater.inflate(R.layout.activity_report_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportGiftBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    missingId: {
      // The order of these lookups decides which name is reported when several children are
      // missing at once.
      RelativeLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        missingId = "rlLayout";
        break missingId;
      }

      RecyclerView rlReward = rootView.findViewById(R.id.rl_reward);
      if (rlReward == null) {
        missingId = "rlReward";
        break missingId;
      }

      JHTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      TextView tvTotalGift = rootView.findViewById(R.id.tv_total_gift);
      if (tvTotalGift == null) {
        missingId = "tvTotalGift";
        break missingId;
      }

      TextView yuan = rootView.findViewById(R.id.yuan);
      if (yuan == null) {
        missingId = "yuan";
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityReportGiftBinding((ConstraintLayout) rootView, rlLayout, rlReward,
          titleBar, tvTotalGift, yuan);
    }
    // Example: a tree lacking both title_bar and yuan reports "titleBar", the earlier of the two
    // in lookup order, and yuan is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
