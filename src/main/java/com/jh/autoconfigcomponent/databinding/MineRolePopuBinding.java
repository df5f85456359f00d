/*
 * Gives typed access to the role popup layout: fourteen child views, among them a RecyclerView,
 * three group layouts and five TextViews, are looked up by resource ID and held in final fields
 * with a FrameLayout root. Inflating always goes through bind, which is the only caller of the
 * private constructor, so an instance exists only when every one of the fourteen views was found.
 * Nothing is static beyond the factory methods, so each instance holds only the views of its own
 * tree.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class MineRolePopuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClientRadio;

  @NonNull
  public final ImageView ivGovernmentRadio;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View line;

  /**
   * bind only finds this RecyclerView; any adapter or layout manager has to be set by whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView listview;

  /**
   * Typed FrameLayout while llCGroup and llGGroup are LinearLayouts, so code that handles the
   * three groups alike has to use their common ViewGroup type.
   */
  @NonNull
  public final FrameLayout llBGroup;

  @NonNull
  public final LinearLayout llCGroup;

  @NonNull
  public final LinearLayout llGGroup;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvGovernment;

  @NonNull
  public final TextView tvSelectIdentity;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreConfig;

  private MineRolePopuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivClientRadio, @NonNull ImageView ivGovernmentRadio,
      @NonNull LinearLayout layoutContent, @NonNull View line, @NonNull RecyclerView listview,
      @NonNull FrameLayout llBGroup, @NonNull LinearLayout llCGroup, @NonNull LinearLayout llGGroup,
      @NonNull TextView tvClient, @NonNull TextView tvGovernment,
      @NonNull TextView tvSelectIdentity, @NonNull TextView tvStore, @NonNull TextView tvStoreConfig) {
    this.rootView = rootView;
    this.container = container;
    this.ivClientRadio = ivClientRadio;
    this.ivGovernmentRadio = ivGovernmentRadio;
    this.layoutContent = layoutContent;
    this.line = line;
    this.listview = listview;
    this.llBGroup = llBGroup;
    this.llCGroup = llCGroup;
    this.llGGroup = llGGroup;
    this.tvClient = tvClient;
    this.tvGovernment = tvGovernment;
    this.tvSelectIdentity = tvSelectIdentity;
    this.tvStore = tvStore;
    this.tvStoreConfig = tvStoreConfig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind. On the inflate path this is the inflated layout's top
    // view, even when it was also added to a parent.
    return rootView;
  }

  @NonNull
  public static MineRolePopuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters declared on the layout's root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRolePopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root needs attachToRoot false here. A true attachToParent then
    // adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_role_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRolePopuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // With fourteen lookups, a layout lacking only tv_store_config still does thirteen successful
    // searches before breaking, and the message then ends in tvStoreConfig.
    missingId: {
      missingId = "container";
      // findViewById also matches rootView itself, so if the root carries the container ID, the
      // same view ends up in both fields.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "ivClientRadio";
      ImageView ivClientRadio = rootView.findViewById(R.id.iv_client_radio);
      if (ivClientRadio == null) {
        break missingId;
      }

      missingId = "ivGovernmentRadio";
      ImageView ivGovernmentRadio = rootView.findViewById(R.id.iv_government_radio);
      if (ivGovernmentRadio == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "listview";
      RecyclerView listview = rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      missingId = "llBGroup";
      FrameLayout llBGroup = rootView.findViewById(R.id.ll_b_group);
      if (llBGroup == null) {
        break missingId;
      }

      missingId = "llCGroup";
      LinearLayout llCGroup = rootView.findViewById(R.id.ll_c_group);
      if (llCGroup == null) {
        break missingId;
      }

      missingId = "llGGroup";
      LinearLayout llGGroup = rootView.findViewById(R.id.ll_g_group);
      if (llGGroup == null) {
        break missingId;
      }

      missingId = "tvClient";
      TextView tvClient = rootView.findViewById(R.id.tv_client);
      if (tvClient == null) {
        break missingId;
      }

      missingId = "tvGovernment";
      TextView tvGovernment = rootView.findViewById(R.id.tv_government);
      if (tvGovernment == null) {
        break missingId;
      }

      missingId = "tvSelectIdentity";
      TextView tvSelectIdentity = rootView.findViewById(R.id.tv_select_identity);
      if (tvSelectIdentity == null) {
        break missingId;
      }

      missingId = "tvStore";
      TextView tvStore = rootView.findViewById(R.id.tv_store);
      if (tvStore == null) {
        break missingId;
      }

      missingId = "tvStoreConfig";
      TextView tvStoreConfig = rootView.findViewById(R.id.tv_store_config);
      if (tvStoreConfig == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. A layout with another root type throws
      // ClassCastException here, after all lookups pass.
      return new MineRolePopuBinding((FrameLayout) rootView, container, ivClientRadio,
          ivGovernmentRadio, layoutContent, line, listview, llBGroup, llCGroup, llGGroup, tvClient,
          tvGovernment, tvSelectIdentity, tvStore, tvStoreConfig);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
