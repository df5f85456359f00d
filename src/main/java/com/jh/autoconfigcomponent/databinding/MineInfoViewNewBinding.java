/*
 * Wraps the mine_info_view_new layout, the user info area of the mine page. It resolves 29 child
 * views by ID, among them containers, text and image views, a TabLayout and a WordWrapView, and
 * holds them with the root ConstraintLayout in public final fields. Callers either inflate through
 * one of the two inflate overloads or pass an existing root to bind, and both paths end in bind.
 * bind checks each lookup in alphabetical order of field name and stops at the first ID it cannot
 * find. Because each lookup result is assigned to a typed local, a view of the wrong class under a
 * known ID fails with ClassCastException rather than NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.viewcontainer.view.WordWrapView;

/**
 * 我的新界面~我的页面的信息布局
 */
public final class MineInfoViewNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the layout's top view to be a ConstraintLayout, because it
   * casts to that type only after all child lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found under R.id.constraintlayout, held apart from rootView even
   * though the two share a type.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ConstraintLayout cslTop;

  @NonNull
  public final LinearLayout defaultStoreContainer;

  @NonNull
  public final ImageView identityChangeView;

  @NonNull
  public final LinearLayout identityContainer;

  @NonNull
  public final TextView identityView;

  @NonNull
  public final ImageView imgSettingWorkBeach;

  @NonNull
  public final LinearLayout integralContainer;

  @NonNull
  public final TextView integralView;

  @NonNull
  public final ImageView ivIdentityStatus;

  @NonNull
  public final ImageView ivIntegralLevel;

  @NonNull
  public final TextView levelView;

  @NonNull
  public final LinearLayout llStatusGroud;

  @NonNull
  public final LinearLayout llStatusIdentity;

  @NonNull
  public final FrameLayout storeContainer;

  @NonNull
  public final TextView storeIndexView;

  @NonNull
  public final TextView storeIntegralView;

  /**
   * A Material Components TabLayout. The view under R.id.tab_home_work_beach_list must be this
   * class or the typed assignment in bind fails.
   */
  @NonNull
  public final TabLayout tabHomeWorkBeachList;

  /**
   * This component's own WordWrapView class; bind requires the view under R.id.tag_view to be of
   * this type.
   */
  @NonNull
  public final WordWrapView tagView;

  @NonNull
  public final TextView tvDivider1;

  @NonNull
  public final TextView tvHomeWorkStationReminder;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentityStatus;

  @NonNull
  public final TextView tvStatusIdentity;

  @NonNull
  public final ImageView userIconView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView userNameView2;

  /**
   * Typed as plain View, so any widget under R.id.v_divide satisfies the lookup.
   */
  @NonNull
  public final View vDivide;

  /**
   * Also a plain View, found under R.id.view; it is the last lookup bind makes before building the
   * binding.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are positional and many share a type, such as the twelve TextViews. The constructor
   * call in bind must list them in this exact order, or views land in the wrong fields with no
   * compile error.
   */
  private MineInfoViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ConstraintLayout cslTop,
      @NonNull LinearLayout defaultStoreContainer, @NonNull ImageView identityChangeView,
      @NonNull LinearLayout identityContainer, @NonNull TextView identityView,
      @NonNull ImageView imgSettingWorkBeach, @NonNull LinearLayout integralContainer,
      @NonNull TextView integralView, @NonNull ImageView ivIdentityStatus,
      @NonNull ImageView ivIntegralLevel, @NonNull TextView levelView,
      @NonNull LinearLayout llStatusGroud, @NonNull LinearLayout llStatusIdentity,
      @NonNull FrameLayout storeContainer, @NonNull TextView storeIndexView,
      @NonNull TextView storeIntegralView, @NonNull TabLayout tabHomeWorkBeachList,
      @NonNull WordWrapView tagView, @NonNull TextView tvDivider1,
      @NonNull TextView tvHomeWorkStationReminder, @NonNull TextView tvIdentity,
      @NonNull TextView tvIdentityStatus, @NonNull TextView tvStatusIdentity,
      @NonNull ImageView userIconView, @NonNull TextView userNameView,
      @NonNull TextView userNameView2, @NonNull View vDivide, @NonNull View view) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.cslTop = cslTop;
    this.defaultStoreContainer = defaultStoreContainer;
    this.identityChangeView = identityChangeView;
    this.identityContainer = identityContainer;
    this.identityView = identityView;
    this.imgSettingWorkBeach = imgSettingWorkBeach;
    this.integralContainer = integralContainer;
    this.integralView = integralView;
    this.ivIdentityStatus = ivIdentityStatus;
    this.ivIntegralLevel = ivIntegralLevel;
    this.levelView = levelView;
    this.llStatusGroud = llStatusGroud;
    this.llStatusIdentity = llStatusIdentity;
    this.storeContainer = storeContainer;
    this.storeIndexView = storeIndexView;
    this.storeIntegralView = storeIntegralView;
    this.tabHomeWorkBeachList = tabHomeWorkBeachList;
    this.tagView = tagView;
    this.tvDivider1 = tvDivider1;
    this.tvHomeWorkStationReminder = tvHomeWorkStationReminder;
    this.tvIdentity = tvIdentity;
    this.tvIdentityStatus = tvIdentityStatus;
    this.tvStatusIdentity = tvStatusIdentity;
    this.userIconView = userIconView;
    this.userNameView = userNameView;
    this.userNameView2 = userNameView2;
    this.vDivide = vDivide;
    this.view = view;
  }

  /**
   * Returns the same root that was handed to bind, which is what satisfies the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineInfoViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineInfoViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself instead of parent, so bind receives the
    // right view; parent is used only to build layout params.
    View root = inflater.inflate(R.layout.mine_info_view_new, parent, false);
    // Attaching happens here by hand, so calling with attachToParent true and a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineInfoViewNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so it names the resource that lookup is checking.
    int id;
    String missingId;
    // The labeled block lets any failed lookup break straight to the throw after it; only a run
    // where all 29 lookups succeed reaches the return inside.
    missingId: {
      // Only the first missing ID is reported. If both csl_top and view were absent, the message
      // would name cslTop, since lookups stop at the first null.
      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = rootView.findViewById(id);
      if (constraintlayout == null) {
        missingId = "constraintlayout";
        break missingId;
      }

      id = R.id.csl_top;
      ConstraintLayout cslTop = rootView.findViewById(id);
      if (cslTop == null) {
        missingId = "cslTop";
        break missingId;
      }

      id = R.id.default_store_container;
      LinearLayout defaultStoreContainer = rootView.findViewById(id);
      if (defaultStoreContainer == null) {
        missingId = "defaultStoreContainer";
        break missingId;
      }

      id = R.id.identity_change_view;
      ImageView identityChangeView = rootView.findViewById(id);
      if (identityChangeView == null) {
        missingId = "identityChangeView";
        break missingId;
      }

      id = R.id.identity_container;
      LinearLayout identityContainer = rootView.findViewById(id);
      if (identityContainer == null) {
        missingId = "identityContainer";
        break missingId;
      }

      id = R.id.identity_view;
      TextView identityView = rootView.findViewById(id);
      if (identityView == null) {
        missingId = "identityView";
        break missingId;
      }

      id = R.id.img_setting_work_beach;
      ImageView imgSettingWorkBeach = rootView.findViewById(id);
      if (imgSettingWorkBeach == null) {
        missingId = "imgSettingWorkBeach";
        break missingId;
      }

      id = R.id.integral_container;
      LinearLayout integralContainer = rootView.findViewById(id);
      if (integralContainer == null) {
        missingId = "integralContainer";
        break missingId;
      }

      id = R.id.integral_view;
      TextView integralView = rootView.findViewById(id);
      if (integralView == null) {
        missingId = "integralView";
        break missingId;
      }

      id = R.id.iv_identity_status;
      ImageView ivIdentityStatus = rootView.findViewById(id);
      if (ivIdentityStatus == null) {
        missingId = "ivIdentityStatus";
        break missingId;
      }

      id = R.id.iv_integral_level;
      ImageView ivIntegralLevel = rootView.findViewById(id);
      if (ivIntegralLevel == null) {
        missingId = "ivIntegralLevel";
        break missingId;
      }

      id = R.id.level_view;
      TextView levelView = rootView.findViewById(id);
      if (levelView == null) {
        missingId = "levelView";
        break missingId;
      }

      id = R.id.ll_status_groud;
      LinearLayout llStatusGroud = rootView.findViewById(id);
      if (llStatusGroud == null) {
        missingId = "llStatusGroud";
        break missingId;
      }

      id = R.id.ll_status_identity;
      LinearLayout llStatusIdentity = rootView.findViewById(id);
      if (llStatusIdentity == null) {
        missingId = "llStatusIdentity";
        break missingId;
      }

      id = R.id.store_container;
      FrameLayout storeContainer = rootView.findViewById(id);
      if (storeContainer == null) {
        missingId = "storeContainer";
        break missingId;
      }

      id = R.id.store_index_view;
      TextView storeIndexView = rootView.findViewById(id);
      if (storeIndexView == null) {
        missingId = "storeIndexView";
        break missingId;
      }

      id = R.id.store_integral_view;
      TextView storeIntegralView = rootView.findViewById(id);
      if (storeIntegralView == null) {
        missingId = "storeIntegralView";
        break missingId;
      }

      id = R.id.tab_home_work_beach_list;
      // A TabLayout is needed here. A different widget class under this ID throws
      // ClassCastException at this assignment instead of reaching the null check.
      TabLayout tabHomeWorkBeachList = rootView.findViewById(id);
      if (tabHomeWorkBeachList == null) {
        missingId = "tabHomeWorkBeachList";
        break missingId;
      }

      id = R.id.tag_view;
      WordWrapView tagView = rootView.findViewById(id);
      if (tagView == null) {
        missingId = "tagView";
        break missingId;
      }

      id = R.id.tv_divider_1;
      TextView tvDivider1 = rootView.findViewById(id);
      if (tvDivider1 == null) {
        missingId = "tvDivider1";
        break missingId;
      }

      id = R.id.tv_home_work_station_reminder;
      TextView tvHomeWorkStationReminder = rootView.findViewById(id);
      if (tvHomeWorkStationReminder == null) {
        missingId = "tvHomeWorkStationReminder";
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        missingId = "tvIdentity";
        break missingId;
      }

      id = R.id.tv_identity_status;
      TextView tvIdentityStatus = rootView.findViewById(id);
      if (tvIdentityStatus == null) {
        missingId = "tvIdentityStatus";
        break missingId;
      }

      id = R.id.tv_status_identity;
      TextView tvStatusIdentity = rootView.findViewById(id);
      if (tvStatusIdentity == null) {
        missingId = "tvStatusIdentity";
        break missingId;
      }

      id = R.id.user_icon_view;
      ImageView userIconView = rootView.findViewById(id);
      if (userIconView == null) {
        missingId = "userIconView";
        break missingId;
      }

      id = R.id.user_name_view;
      TextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        missingId = "userNameView";
        break missingId;
      }

      id = R.id.user_name_view_2;
      TextView userNameView2 = rootView.findViewById(id);
      if (userNameView2 == null) {
        missingId = "userNameView2";
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        missingId = "vDivide";
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // This cast runs after every lookup, so a root that is not a ConstraintLayout is reported
      // only once all children have been found.
      return new MineInfoViewNewBinding((ConstraintLayout) rootView, constraintlayout, cslTop,
          defaultStoreContainer, identityChangeView, identityContainer, identityView,
          imgSettingWorkBeach, integralContainer, integralView, ivIdentityStatus, ivIntegralLevel,
          levelView, llStatusGroud, llStatusIdentity, storeContainer, storeIndexView,
          storeIntegralView, tabHomeWorkBeachList, tagView, tvDivider1, tvHomeWorkStationReminder,
          tvIdentity, tvIdentityStatus, tvStatusIdentity, userIconView, userNameView, userNameView2,
          vDivide, view);
    }
    // Reached only through a break. For example, if R.id.tv_identity were missing, the message
    // would read "Missing required view with ID: tvIdentity", using the field name and not the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
