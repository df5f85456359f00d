/*
 * Turns the live_view_store_info_by_scan layout into an object whose final fields point at ten of
 * its child views, found once by id so callers need not search the tree again. Both inflate
 * overloads funnel into bind, which resolves each id in a fixed order and only then calls the
 * private constructor, so an instance exists only when every view was found. If any lookup fails,
 * bind throws a NullPointerException naming the field instead of returning a partly filled
 * binding.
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

import com.pelmedor.commonlib.livecom.R;

public final class LiveViewStoreInfoByScanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivZcbLogo;

  @NonNull
  public final TextView tvGotoDetail;

  @NonNull
  public final TextView tvUnZcbStoreTip;

  @NonNull
  public final TextView tvZcbStoreAddress;

  @NonNull
  public final TextView tvZcbStoreDistance;

  @NonNull
  public final TextView tvZcbStoreIndex;

  @NonNull
  public final TextView tvZcbStoreName;

  @NonNull
  public final TextView tvZcbStoreStatus;

  @NonNull
  public final View viewDistanceAddress;

  /**
   * Private so that bind is the only way in; it stores the references as given, without checks,
   * because bind has already rejected nulls.
   */
  private LiveViewStoreInfoByScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStoreLogo, @NonNull ImageView ivZcbLogo, @NonNull TextView tvGotoDetail,
      @NonNull TextView tvUnZcbStoreTip, @NonNull TextView tvZcbStoreAddress,
      @NonNull TextView tvZcbStoreDistance, @NonNull TextView tvZcbStoreIndex,
      @NonNull TextView tvZcbStoreName, @NonNull TextView tvZcbStoreStatus,
      @NonNull View viewDistanceAddress) {
    this.rootView = rootView;
    this.ivStoreLogo = ivStoreLogo;
    this.ivZcbLogo = ivZcbLogo;
    this.tvGotoDetail = tvGotoDetail;
    this.tvUnZcbStoreTip = tvUnZcbStoreTip;
    this.tvZcbStoreAddress = tvZcbStoreAddress;
    this.tvZcbStoreDistance = tvZcbStoreDistance;
    this.tvZcbStoreIndex = tvZcbStoreIndex;
    this.tvZcbStoreName = tvZcbStoreName;
    this.tvZcbStoreStatus = tvZcbStoreStatus;
    this.viewDistanceAddress = viewDistanceAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewStoreInfoByScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against, so
    // the caller sets layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewStoreInfoByScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater returns the
    // parent rather than the new root when it attaches, and bind needs the root; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.live_view_store_info_by_scan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewStoreInfoByScanBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Every failed lookup breaks out of this labelled block to the throw below; falling through to
    // the return is the only exit that builds a binding.
    missingId: {
      missingId = "ivStoreLogo";
      ImageView ivStoreLogo = rootView.findViewById(R.id.iv_store_logo);
      if (ivStoreLogo == null) {
        break missingId;
      }

      missingId = "ivZcbLogo";
      ImageView ivZcbLogo = rootView.findViewById(R.id.iv_zcb_logo);
      if (ivZcbLogo == null) {
        break missingId;
      }

      missingId = "tvGotoDetail";
      TextView tvGotoDetail = rootView.findViewById(R.id.tv_goto_detail);
      if (tvGotoDetail == null) {
        break missingId;
      }

      missingId = "tvUnZcbStoreTip";
      TextView tvUnZcbStoreTip = rootView.findViewById(R.id.tv_un_zcb_store_tip);
      if (tvUnZcbStoreTip == null) {
        break missingId;
      }

      missingId = "tvZcbStoreAddress";
      TextView tvZcbStoreAddress = rootView.findViewById(R.id.tv_zcb_store_address);
      if (tvZcbStoreAddress == null) {
        break missingId;
      }

      missingId = "tvZcbStoreDistance";
      TextView tvZcbStoreDistance = rootView.findViewById(R.id.tv_zcb_store_distance);
      if (tvZcbStoreDistance == null) {
        break missingId;
      }

      missingId = "tvZcbStoreIndex";
      TextView tvZcbStoreIndex = rootView.findViewById(R.id.tv_zcb_store_index);
      if (tvZcbStoreIndex == null) {
        break missingId;
      }

      missingId = "tvZcbStoreName";
      TextView tvZcbStoreName = rootView.findViewById(R.id.tv_zcb_store_name);
      if (tvZcbStoreName == null) {
        break missingId;
      }

      missingId = "tvZcbStoreStatus";
      TextView tvZcbStoreStatus = rootView.findViewById(R.id.tv_zcb_store_status);
      if (tvZcbStoreStatus == null) {
        break missingId;
      }

      missingId = "viewDistanceAddress";
      View viewDistanceAddress = rootView.findViewById(R.id.view_distance_address);
      if (viewDistanceAddress == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LiveViewStoreInfoByScanBinding((ConstraintLayout) rootView, ivStoreLogo,
          ivZcbLogo, tvGotoDetail, tvUnZcbStoreTip, tvZcbStoreAddress, tvZcbStoreDistance,
          tvZcbStoreIndex, tvZcbStoreName, tvZcbStoreStatus, viewDistanceAddress);
    }
    // For example, if tv_goto_detail is absent the message reads "Missing required view with ID:
    // tvGotoDetail", naming the field rather than the resource id; with several absent, only the
    // first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
