/*
 * View binding for activity_layout_family_dynamics_message: both inflate overloads end in bind,
 * which fetches eight required views (a TwinklingRefreshLayout, an ImageView, two TextViews, a
 * nested ConstraintLayout, a JHTitleBar, a RecyclerView and a plain View) in declaration order. It
 * returns a holder of final fields around the ConstraintLayout root, or throws
 * NullPointerException naming the first field whose view is absent.
 */
package com.jh.autoconfigcomponent.databinding;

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

import com.jh.autoconfigcomponent.R;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityLayoutFamilyDynamicsMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout freshFamilyDynamicsTitleIcon;

  @NonNull
  public final ImageView imgFamilyDynamicsTitleIcon;

  /**
   * Typed as a TextView, looked up from img_family_dynamics_title_text.
   */
  @NonNull
  public final TextView imgFamilyDynamicsTitleText;

  @NonNull
  public final ConstraintLayout jtFamilyDynamicsTimeChoose;

  @NonNull
  public final JHTitleBar jtFamilyDynamicsTitleBar;

  @NonNull
  public final RecyclerView rvFamilyDynamicsTitleMessages;

  @NonNull
  public final TextView tvFamilyDynamicsChooseTime;

  @NonNull
  public final View vFamilyDynamicsTitleDivider;

  private ActivityLayoutFamilyDynamicsMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TwinklingRefreshLayout freshFamilyDynamicsTitleIcon,
      @NonNull ImageView imgFamilyDynamicsTitleIcon, @NonNull TextView imgFamilyDynamicsTitleText,
      @NonNull ConstraintLayout jtFamilyDynamicsTimeChoose,
      @NonNull JHTitleBar jtFamilyDynamicsTitleBar,
      @NonNull RecyclerView rvFamilyDynamicsTitleMessages,
      @NonNull TextView tvFamilyDynamicsChooseTime, @NonNull View vFamilyDynamicsTitleDivider) {
    this.rootView = rootView;
    this.freshFamilyDynamicsTitleIcon = freshFamilyDynamicsTitleIcon;
    this.imgFamilyDynamicsTitleIcon = imgFamilyDynamicsTitleIcon;
    this.imgFamilyDynamicsTitleText = imgFamilyDynamicsTitleText;
    this.jtFamilyDynamicsTimeChoose = jtFamilyDynamicsTimeChoose;
    this.jtFamilyDynamicsTitleBar = jtFamilyDynamicsTitleBar;
    this.rvFamilyDynamicsTitleMessages = rvFamilyDynamicsTitleMessages;
    this.tvFamilyDynamicsChooseTime = tvFamilyDynamicsChooseTime;
    this.vFamilyDynamicsTitleDivider = vFamilyDynamicsTitleDivider;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutFamilyDynamicsMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutFamilyDynamicsMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); a non-null parent only supplies layout params, and the
    // addView below does the attaching, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_layout_family_dynamics_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child fails the same way in
    // both cases; when attached, the root stays in parent even if bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutFamilyDynamicsMessageBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    // Each check assigns the field name first and breaks out on null, so only the earliest absent
    // view is reported even if several are missing.
    missingId: {
      missingId = "freshFamilyDynamicsTitleIcon";
      TwinklingRefreshLayout freshFamilyDynamicsTitleIcon = rootView.findViewById(R.id.fresh_family_dynamics_title_icon);
      if (freshFamilyDynamicsTitleIcon == null) {
        break missingId;
      }

      missingId = "imgFamilyDynamicsTitleIcon";
      ImageView imgFamilyDynamicsTitleIcon = rootView.findViewById(R.id.img_family_dynamics_title_icon);
      if (imgFamilyDynamicsTitleIcon == null) {
        break missingId;
      }

      missingId = "imgFamilyDynamicsTitleText";
      TextView imgFamilyDynamicsTitleText = rootView.findViewById(R.id.img_family_dynamics_title_text);
      if (imgFamilyDynamicsTitleText == null) {
        break missingId;
      }

      missingId = "jtFamilyDynamicsTimeChoose";
      ConstraintLayout jtFamilyDynamicsTimeChoose = rootView.findViewById(R.id.jt_family_dynamics_time_choose);
      if (jtFamilyDynamicsTimeChoose == null) {
        break missingId;
      }

      missingId = "jtFamilyDynamicsTitleBar";
      JHTitleBar jtFamilyDynamicsTitleBar = rootView.findViewById(R.id.jt_family_dynamics_title_bar);
      if (jtFamilyDynamicsTitleBar == null) {
        break missingId;
      }

      missingId = "rvFamilyDynamicsTitleMessages";
      // Example: if the first five views resolve but rv_family_dynamics_title_messages does not,
      // the break leaves missingId as rvFamilyDynamicsTitleMessages and the last two views are
      // never looked up.
      RecyclerView rvFamilyDynamicsTitleMessages = rootView.findViewById(R.id.rv_family_dynamics_title_messages);
      if (rvFamilyDynamicsTitleMessages == null) {
        break missingId;
      }

      missingId = "tvFamilyDynamicsChooseTime";
      TextView tvFamilyDynamicsChooseTime = rootView.findViewById(R.id.tv_family_dynamics_choose_time);
      if (tvFamilyDynamicsChooseTime == null) {
        break missingId;
      }

      missingId = "vFamilyDynamicsTitleDivider";
      View vFamilyDynamicsTitleDivider = rootView.findViewById(R.id.v_family_dynamics_title_divider);
      if (vFamilyDynamicsTitleDivider == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of the NullPointerException below.
      return new ActivityLayoutFamilyDynamicsMessageBinding((ConstraintLayout) rootView,
          freshFamilyDynamicsTitleIcon, imgFamilyDynamicsTitleIcon, imgFamilyDynamicsTitleText,
          jtFamilyDynamicsTimeChoose, jtFamilyDynamicsTitleBar, rvFamilyDynamicsTitleMessages,
          tvFamilyDynamicsChooseTime, vFamilyDynamicsTitleDivider);
    }
    // Reached only through a break; the message is the fixed prefix joined with the field name,
    // e.g. Missing required view with ID: jtFamilyDynamicsTitleBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
