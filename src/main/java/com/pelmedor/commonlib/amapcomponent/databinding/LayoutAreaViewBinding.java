/*
 * Holds typed references into the layout_area_view layout: two frames, two image views, an inner
 * linear layout and one text view under a LinearLayout top view. Both inflate overloads create the
 * tree and hand it to bind. bind resolves each child by id and constructs the holder only when
 * none is missing; otherwise it throws and names the first gap.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutAreaViewBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. llAreaRoot is a separate child found by id, unless the
   * top view itself carries ll_area_root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final FrameLayout flRadio;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llAreaRoot;

  @NonNull
  public final TextView tvCommunityNick;

  /**
   * Private, so the only route to an instance is bind, which has already null-checked every view
   * passed here.
   */
  private LayoutAreaViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGroup,
      @NonNull FrameLayout flRadio, @NonNull ImageView ivDirection, @NonNull ImageView ivRadio,
      @NonNull LinearLayout llAreaRoot, @NonNull TextView tvCommunityNick) {
    this.rootView = rootView;
    this.flGroup = flGroup;
    this.flRadio = flRadio;
    this.ivDirection = ivDirection;
    this.ivRadio = ivRadio;
    this.llAreaRoot = llAreaRoot;
    this.tvCommunityNick = tvCommunityNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by addView afterwards, so
    // root remains the inflated LinearLayout.
    View root = inflater.inflate(R.layout.layout_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds flGroup, flRadio, ivDirection, ivRadio, llAreaRoot and tvCommunityNick in that order and
   * stops at the first null. If iv_radio is absent, the message names "ivRadio" and the last two
   * ids are never searched.
   */
  @NonNull
  public static LayoutAreaViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "flGroup";
      FrameLayout flGroup = rootView.findViewById(R.id.fl_group);
      if (flGroup == null) {
        break missingId;
      }

      missingId = "flRadio";
      FrameLayout flRadio = rootView.findViewById(R.id.fl_radio);
      if (flRadio == null) {
        break missingId;
      }

      missingId = "ivDirection";
      ImageView ivDirection = rootView.findViewById(R.id.iv_direction);
      if (ivDirection == null) {
        break missingId;
      }

      missingId = "ivRadio";
      ImageView ivRadio = rootView.findViewById(R.id.iv_radio);
      if (ivRadio == null) {
        break missingId;
      }

      missingId = "llAreaRoot";
      LinearLayout llAreaRoot = rootView.findViewById(R.id.ll_area_root);
      if (llAreaRoot == null) {
        break missingId;
      }

      missingId = "tvCommunityNick";
      TextView tvCommunityNick = rootView.findViewById(R.id.tv_community_nick);
      if (tvCommunityNick == null) {
        break missingId;
      }

      // Every child was found by this point. The cast throws ClassCastException if the top element
      // is not a LinearLayout.
      return new LayoutAreaViewBinding((LinearLayout) rootView, flGroup, flRadio, ivDirection,
          ivRadio, llAreaRoot, tvCommunityNick);
    }
    // Only a break reaches here, so missingId names the view whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
