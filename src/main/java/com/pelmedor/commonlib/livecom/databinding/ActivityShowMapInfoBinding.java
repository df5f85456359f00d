/*
 * Binds eleven child views of a ConstraintLayout-rooted layout: a nested ConstraintLayout, a
 * FrameLayout, three ImageViews, a title bar and five TextViews. inflate creates the tree from the
 * layout resource and passes the root to bind. bind looks up every child by id in a fixed sequence
 * and stops at the first one that is absent. A returned binding therefore holds all eleven views,
 * and callers reach them through the public fields after showing getRoot.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityShowMapInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLay;

  @NonNull
  public final FrameLayout flAddFragment;

  @NonNull
  public final ImageView ivImg;

  /**
   * ivImg, ivImg1 and ivImg2 use three separate ids, each checked on its own; if any one is
   * missing, bind stops.
   */
  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMapTip;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Private; instances exist only through bind, so all eleven fields hold views found under one
   * root.
   */
  private ActivityShowMapInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLay, @NonNull FrameLayout flAddFragment,
      @NonNull ImageView ivImg, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull JHTitleBar jhTitleBar, @NonNull TextView tvEndAddress, @NonNull TextView tvMapTip,
      @NonNull TextView tvNavigation, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.clLay = clLay;
    this.flAddFragment = flAddFragment;
    this.ivImg = ivImg;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.jhTitleBar = jhTitleBar;
    this.tvEndAddress = tvEndAddress;
    this.tvMapTip = tvMapTip;
    this.tvNavigation = tvNavigation;
    this.tvStartAddress = tvStartAddress;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the result has no parent until the
    // caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout-param creation, and false prevents the inflater from
    // attaching, so the addView below is the sole attach step and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMapInfoBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by field name.
    int id;
    String name;
    // Example: if the first six lookups succeed and tv_end_address is missing, name holds
    // "tvEndAddress" at the break and the remaining four ids are skipped.
    missingId: {
      id = R.id.cl_lay;
      name = "clLay";
      ConstraintLayout clLay = rootView.findViewById(id);
      if (clLay == null) {
        break missingId;
      }

      id = R.id.fl_add_fragment;
      name = "flAddFragment";
      FrameLayout flAddFragment = rootView.findViewById(id);
      if (flAddFragment == null) {
        break missingId;
      }

      id = R.id.iv_img;
      name = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      name = "ivImg1";
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      name = "ivImg2";
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.jh_title_bar;
      name = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      name = "tvEndAddress";
      TextView tvEndAddress = rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_map_tip;
      name = "tvMapTip";
      TextView tvMapTip = rootView.findViewById(id);
      if (tvMapTip == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      name = "tvNavigation";
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      name = "tvStartAddress";
      TextView tvStartAddress = rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      name = "tvTimeRange";
      TextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityShowMapInfoBinding((ConstraintLayout) rootView, clLay, flAddFragment, ivImg,
          ivImg1, ivImg2, jhTitleBar, tvEndAddress, tvMapTip, tvNavigation, tvStartAddress,
          tvTimeRange);
    }
    // This is an unchecked NullPointerException, so a layout without one of these ids fails at
    // runtime and the field name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
