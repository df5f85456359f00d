/*
 * Binds the layout_area_view_item layout with the same ids and field types as
 * LayoutAreaViewBinding: two frames, two image views, an inner linear layout and one text view
 * under a LinearLayout top view. inflate builds the tree and bind resolves each child by id. The
 * holder is constructed only when every lookup succeeds; otherwise bind throws with the first
 * missing name.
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

public final class LayoutAreaViewItemBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. It is a different field from the llAreaRoot child,
   * though the two coincide if the top view itself has the ll_area_root id.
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
   * Reached only from bind after each view passed its null check, so no checks are repeated here.
   */
  private LayoutAreaViewItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGroup,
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
  public static LayoutAreaViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated view matching layout params. addView below does the attaching,
    // so the value bound is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.layout_area_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view. With only tv_community_nick
   * absent, every earlier view is found and the error reads "Missing required view with ID:
   * tvCommunityNick".
   */
  @NonNull
  public static LayoutAreaViewItemBinding bind(@NonNull View rootView) {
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

      // All six lookups succeeded. The cast requires the top element to be a LinearLayout;
      // otherwise it throws ClassCastException.
      return new LayoutAreaViewItemBinding((LinearLayout) rootView, flGroup, flRadio, ivDirection,
          ivRadio, llAreaRoot, tvCommunityNick);
    }
    // Only a break leads here, so missingId holds the name set before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
