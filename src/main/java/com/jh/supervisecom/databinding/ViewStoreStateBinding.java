/*
 * Binds a state view whose RelativeLayout root holds two parallel groups, one for no data and one
 * for no network. Each group has a LinearLayout, a background ImageView and a TextView, and
 * rlStateRoot is a further RelativeLayout. Both inflate methods end in bind, which resolves all
 * seven ids in field order and throws on the first one missing. Which group shows, and with what
 * text, is left to callers through the public fields.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ViewStoreStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 无数据背景
   */
  @NonNull
  public final ImageView ivNoDataBg;

  /**
   * 无网络背景
   */
  @NonNull
  public final ImageView ivNoNetworkBg;

  /**
   * 无数据布局
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * 无网络布局
   */
  @NonNull
  public final LinearLayout llNoNetwork;

  /**
   * 状态根布局
   */
  @NonNull
  public final RelativeLayout rlStateRoot;

  /**
   * 无数据的文字
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * 无网络的文字
   */
  @NonNull
  public final TextView tvNoNetwork;

  private ViewStoreStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoDataBg,
      @NonNull ImageView ivNoNetworkBg, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llNoNetwork, @NonNull RelativeLayout rlStateRoot,
      @NonNull TextView tvNoData, @NonNull TextView tvNoNetwork) {
    this.rootView = rootView;
    this.ivNoDataBg = ivNoDataBg;
    this.ivNoNetworkBg = ivNoNetworkBg;
    this.llNoData = llNoData;
    this.llNoNetwork = llNoNetwork;
    this.rlStateRoot = rlStateRoot;
    this.tvNoData = tvNoData;
    this.tvNoNetwork = tvNoNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the state view gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; attaching happens just through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_store_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivNoDataBg";
      // Lookups run in field order: the two images, the two layouts, rl_state_root, then the two
      // texts.
      ImageView ivNoDataBg = rootView.findViewById(R.id.iv_no_data_bg);
      if (ivNoDataBg == null) {
        break missingId;
      }

      missingId = "ivNoNetworkBg";
      ImageView ivNoNetworkBg = rootView.findViewById(R.id.iv_no_network_bg);
      if (ivNoNetworkBg == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "llNoNetwork";
      LinearLayout llNoNetwork = rootView.findViewById(R.id.ll_no_network);
      if (llNoNetwork == null) {
        break missingId;
      }

      missingId = "rlStateRoot";
      // findViewById also matches the view it is called on, so if the root itself carries
      // rl_state_root, this returns the root and rlStateRoot is the same object as the root.
      RelativeLayout rlStateRoot = rootView.findViewById(R.id.rl_state_root);
      if (rlStateRoot == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvNoNetwork";
      TextView tvNoNetwork = rootView.findViewById(R.id.tv_no_network);
      if (tvNoNetwork == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException; the arguments
      // follow the same order as the lookups.
      return new ViewStoreStateBinding((RelativeLayout) rootView, ivNoDataBg, ivNoNetworkBg,
          llNoData, llNoNetwork, rlStateRoot, tvNoData, tvNoNetwork);
    }
    // For example, a layout lacking tv_no_data reports "tvNoData" even if tv_no_network is also
    // absent, because that last lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
