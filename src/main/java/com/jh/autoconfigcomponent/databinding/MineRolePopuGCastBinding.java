/*
 * Binds the mine_role_popu_g_cast layout: twenty-one child views, among them two RecyclerViews and
 * seven TextViews, are found by resource ID and kept in final fields beside a FrameLayout root.
 * Both inflate overloads pass the inflated root to bind, the only caller of the private
 * constructor, so every instance has all twenty-one views. Many IDs match those of
 * MineRolePopuBinding, but that binding has a single listview field where this one has listviewB
 * and listviewG. The two bindings also give the ivGovernmentRadio field different types.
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

public final class MineRolePopuGCastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgGPersonIcon;

  /**
   * Looked up under img_government_radio_1, a different ID from the iv_government_radio used for
   * the ivGovernmentRadio field.
   */
  @NonNull
  public final ImageView imgGovernmentRadio1;

  @NonNull
  public final ImageView ivClientPerson;

  @NonNull
  public final ImageView ivClientRadio;

  /**
   * Typed TextView, unlike the ImageView of the same name in MineRolePopuBinding. The view under
   * iv_government_radio in this layout must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivGovernmentRadio;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContentG;

  @NonNull
  public final View line;

  @NonNull
  public final View lineUnderG;

  /**
   * Two separate RecyclerViews are bound here. bind only finds them, so each needs its own adapter
   * and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView listviewB;

  @NonNull
  public final RecyclerView listviewG;

  @NonNull
  public final FrameLayout llBGroup;

  @NonNull
  public final LinearLayout llCGroup;

  @NonNull
  public final LinearLayout llGGroup;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvGClientReminder;

  @NonNull
  public final TextView tvGovernment;

  @NonNull
  public final TextView tvSelectIdentity;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreConfig;

  /**
   * Stores the views as given without checks; bind has already ensured none is null before calling
   * it.
   */
  private MineRolePopuGCastBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgGPersonIcon, @NonNull ImageView imgGovernmentRadio1,
      @NonNull ImageView ivClientPerson, @NonNull ImageView ivClientRadio,
      @NonNull TextView ivGovernmentRadio, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutContentG, @NonNull View line, @NonNull View lineUnderG,
      @NonNull RecyclerView listviewB, @NonNull RecyclerView listviewG, @NonNull FrameLayout llBGroup,
      @NonNull LinearLayout llCGroup, @NonNull LinearLayout llGGroup, @NonNull TextView tvClient,
      @NonNull TextView tvGClientReminder, @NonNull TextView tvGovernment,
      @NonNull TextView tvSelectIdentity, @NonNull TextView tvStore, @NonNull TextView tvStoreConfig) {
    this.rootView = rootView;
    this.container = container;
    this.imgGPersonIcon = imgGPersonIcon;
    this.imgGovernmentRadio1 = imgGovernmentRadio1;
    this.ivClientPerson = ivClientPerson;
    this.ivClientRadio = ivClientRadio;
    this.ivGovernmentRadio = ivGovernmentRadio;
    this.layoutContent = layoutContent;
    this.layoutContentG = layoutContentG;
    this.line = line;
    this.lineUnderG = lineUnderG;
    this.listviewB = listviewB;
    this.listviewG = listviewG;
    this.llBGroup = llBGroup;
    this.llCGroup = llCGroup;
    this.llGGroup = llGGroup;
    this.tvClient = tvClient;
    this.tvGClientReminder = tvGClientReminder;
    this.tvGovernment = tvGovernment;
    this.tvSelectIdentity = tvSelectIdentity;
    this.tvStore = tvStore;
    this.tvStoreConfig = tvStoreConfig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, even when inflate also added it to a parent.
    return rootView;
  }

  @NonNull
  public static MineRolePopuGCastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's declared layout parameters are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRolePopuGCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, as bind expects. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_role_popu_g_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRolePopuGCastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Checks follow field order. For example, if both listview_g and tv_store are absent, the
    // message names listviewG because it is checked first.
    missingId: {
      missingId = "container";
      // findViewById matches rootView itself too, so a root carrying the container ID would be
      // stored in both fields.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "imgGPersonIcon";
      ImageView imgGPersonIcon = rootView.findViewById(R.id.img_g_person_icon);
      if (imgGPersonIcon == null) {
        break missingId;
      }

      missingId = "imgGovernmentRadio1";
      ImageView imgGovernmentRadio1 = rootView.findViewById(R.id.img_government_radio_1);
      if (imgGovernmentRadio1 == null) {
        break missingId;
      }

      missingId = "ivClientPerson";
      ImageView ivClientPerson = rootView.findViewById(R.id.iv_client_person);
      if (ivClientPerson == null) {
        break missingId;
      }

      missingId = "ivClientRadio";
      ImageView ivClientRadio = rootView.findViewById(R.id.iv_client_radio);
      if (ivClientRadio == null) {
        break missingId;
      }

      missingId = "ivGovernmentRadio";
      // Assigning the generic findViewById result to a TextView casts it, so a non-TextView under
      // this ID throws ClassCastException instead of taking the missing-view path.
      TextView ivGovernmentRadio = rootView.findViewById(R.id.iv_government_radio);
      if (ivGovernmentRadio == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutContentG";
      LinearLayout layoutContentG = rootView.findViewById(R.id.layout_content_g);
      if (layoutContentG == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "lineUnderG";
      View lineUnderG = rootView.findViewById(R.id.line_under_g);
      if (lineUnderG == null) {
        break missingId;
      }

      missingId = "listviewB";
      RecyclerView listviewB = rootView.findViewById(R.id.listview_b);
      if (listviewB == null) {
        break missingId;
      }

      missingId = "listviewG";
      RecyclerView listviewG = rootView.findViewById(R.id.listview_g);
      if (listviewG == null) {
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

      missingId = "tvGClientReminder";
      TextView tvGClientReminder = rootView.findViewById(R.id.tv_g_client_reminder);
      if (tvGClientReminder == null) {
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

      // The FrameLayout cast on the root is the last check. A root of another type throws
      // ClassCastException only after all twenty-one lookups succeed.
      return new MineRolePopuGCastBinding((FrameLayout) rootView, container, imgGPersonIcon,
          imgGovernmentRadio1, ivClientPerson, ivClientRadio, ivGovernmentRadio, layoutContent,
          layoutContentG, line, lineUnderG, listviewB, listviewG, llBGroup, llCGroup, llGGroup,
          tvClient, tvGClientReminder, tvGovernment, tvSelectIdentity, tvStore, tvStoreConfig);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
