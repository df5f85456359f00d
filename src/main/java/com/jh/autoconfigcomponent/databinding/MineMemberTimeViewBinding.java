/*
 * Gives typed access to the member-time layout: four child views are looked up by resource ID and
 * kept in final fields next to the root. Both inflate overloads end in bind, which is the only
 * caller of the private constructor, so every instance holds four non-null views and a
 * ConstraintLayout root.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class MineMemberTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMemberRenewRoot;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvRenewNow;

  private MineMemberTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMemberRenewRoot, @NonNull TextView tvMemberTime,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvRenewNow) {
    this.rootView = rootView;
    this.clMemberRenewRoot = clMemberRenewRoot;
    this.tvMemberTime = tvMemberTime;
    this.tvMemberTitle = tvMemberTitle;
    this.tvRenewNow = tvRenewNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMemberTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMemberTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view rather than the parent,
    // while the parent still supplies layout parameters. Attaching is then done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_member_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMemberTimeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // For example, a layout without tv_member_time breaks out at the second lookup, and the
    // message ends in tvMemberTime.
    missingId: {
      missingId = "clMemberRenewRoot";
      ConstraintLayout clMemberRenewRoot = rootView.findViewById(R.id.cl_member_renew_root);
      if (clMemberRenewRoot == null) {
        break missingId;
      }

      missingId = "tvMemberTime";
      TextView tvMemberTime = rootView.findViewById(R.id.tv_member_time);
      if (tvMemberTime == null) {
        break missingId;
      }

      missingId = "tvMemberTitle";
      TextView tvMemberTitle = rootView.findViewById(R.id.tv_member_title);
      if (tvMemberTitle == null) {
        break missingId;
      }

      missingId = "tvRenewNow";
      TextView tvRenewNow = rootView.findViewById(R.id.tv_renew_now);
      if (tvRenewNow == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MineMemberTimeViewBinding((ConstraintLayout) rootView, clMemberRenewRoot,
          tvMemberTime, tvMemberTitle, tvRenewNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
