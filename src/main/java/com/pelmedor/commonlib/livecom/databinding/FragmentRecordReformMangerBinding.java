/*
 * Wraps the fragment_record_reform_manger layout and exposes its root RelativeLayout and 25 child
 * views. These include three RelativeLayout/TextView groups named Checked, Checking and Reforming,
 * four plain View fields, and a ViewPager. The two inflate overloads differ only in whether a
 * parent container is supplied, and both finish in bind. bind resolves each child by ID in
 * declaration order and returns a fully populated instance, or throws a NullPointerException
 * naming the first absent view. Nothing is shared between instances; each call to inflate creates
 * new views and a new binding.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelmedor.commonlib.livecom.R;

public final class FragmentRecordReformMangerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flScreen;

  @NonNull
  public final ImageView ivReformManagerReturn;

  @NonNull
  public final ImageView ivReformManagerRight;

  @NonNull
  public final ImageView ivReformManagerSearch;

  @NonNull
  public final LinearLayout llReformTb1;

  @NonNull
  public final LinearLayout llReformTb2;

  @NonNull
  public final LinearLayout llReformTb3;

  @NonNull
  public final RelativeLayout rlChecked;

  @NonNull
  public final RelativeLayout rlChecking;

  @NonNull
  public final RelativeLayout rlReforming;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final TextView tvCheckedCount;

  @NonNull
  public final TextView tvCheckedNums;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvCheckingCount;

  @NonNull
  public final TextView tvCheckingNums;

  @NonNull
  public final TextView tvReformSearchResult;

  @NonNull
  public final TextView tvReforming;

  @NonNull
  public final TextView tvReformingCount;

  @NonNull
  public final TextView tvReformingNums;

  @NonNull
  public final View viewChecked;

  @NonNull
  public final View viewChecking;

  @NonNull
  public final View viewReforming;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final ViewPager vpReform;

  /**
   * Private, so every instance comes from bind with all 25 children already confirmed non-null.
   */
  private FragmentRecordReformMangerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flScreen, @NonNull ImageView ivReformManagerReturn,
      @NonNull ImageView ivReformManagerRight, @NonNull ImageView ivReformManagerSearch,
      @NonNull LinearLayout llReformTb1, @NonNull LinearLayout llReformTb2,
      @NonNull LinearLayout llReformTb3, @NonNull RelativeLayout rlChecked,
      @NonNull RelativeLayout rlChecking, @NonNull RelativeLayout rlReforming,
      @NonNull TextView tvChecked, @NonNull TextView tvCheckedCount,
      @NonNull TextView tvCheckedNums, @NonNull TextView tvChecking,
      @NonNull TextView tvCheckingCount, @NonNull TextView tvCheckingNums,
      @NonNull TextView tvReformSearchResult, @NonNull TextView tvReforming,
      @NonNull TextView tvReformingCount, @NonNull TextView tvReformingNums,
      @NonNull View viewChecked, @NonNull View viewChecking, @NonNull View viewReforming,
      @NonNull View viewShadow, @NonNull ViewPager vpReform) {
    this.rootView = rootView;
    this.flScreen = flScreen;
    this.ivReformManagerReturn = ivReformManagerReturn;
    this.ivReformManagerRight = ivReformManagerRight;
    this.ivReformManagerSearch = ivReformManagerSearch;
    this.llReformTb1 = llReformTb1;
    this.llReformTb2 = llReformTb2;
    this.llReformTb3 = llReformTb3;
    this.rlChecked = rlChecked;
    this.rlChecking = rlChecking;
    this.rlReforming = rlReforming;
    this.tvChecked = tvChecked;
    this.tvCheckedCount = tvCheckedCount;
    this.tvCheckedNums = tvCheckedNums;
    this.tvChecking = tvChecking;
    this.tvCheckingCount = tvCheckingCount;
    this.tvCheckingNums = tvCheckingNums;
    this.tvReformSearchResult = tvReformSearchResult;
    this.tvReforming = tvReforming;
    this.tvReformingCount = tvReformingCount;
    this.tvReformingNums = tvReformingNums;
    this.viewChecked = viewChecked;
    this.viewChecking = viewChecking;
    this.viewReforming = viewReforming;
    this.viewShadow = viewShadow;
    this.vpReform = vpReform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view handed to bind. A fragment would typically return this from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentRecordReformMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater applies no layout params from the XML root element and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordReformMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, not the parent,
    // while parent-specific layout params are still generated when a parent is present.
    View root = inflater.inflate(R.layout.fragment_record_reform_manger, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordReformMangerBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up so a missing one can be reported.
    String missingId;
    // The labeled block lets each null check jump straight to the throw below, with missingId
    // already set to the name of the lookup that failed. The order of assignments therefore
    // decides which view is reported when several are missing.
    missingId: {
      missingId = "flScreen";
      // findViewById checks rootView itself and then its descendants for the ID.
      FrameLayout flScreen = rootView.findViewById(R.id.fl_screen);
      if (flScreen == null) {
        break missingId;
      }

      missingId = "ivReformManagerReturn";
      ImageView ivReformManagerReturn = rootView.findViewById(R.id.iv_reform_manager_return);
      if (ivReformManagerReturn == null) {
        break missingId;
      }

      missingId = "ivReformManagerRight";
      ImageView ivReformManagerRight = rootView.findViewById(R.id.iv_reform_manager_right);
      if (ivReformManagerRight == null) {
        break missingId;
      }

      missingId = "ivReformManagerSearch";
      ImageView ivReformManagerSearch = rootView.findViewById(R.id.iv_reform_manager_search);
      if (ivReformManagerSearch == null) {
        break missingId;
      }

      missingId = "llReformTb1";
      LinearLayout llReformTb1 = rootView.findViewById(R.id.ll_reform_tb1);
      if (llReformTb1 == null) {
        break missingId;
      }

      missingId = "llReformTb2";
      LinearLayout llReformTb2 = rootView.findViewById(R.id.ll_reform_tb2);
      if (llReformTb2 == null) {
        break missingId;
      }

      missingId = "llReformTb3";
      LinearLayout llReformTb3 = rootView.findViewById(R.id.ll_reform_tb3);
      if (llReformTb3 == null) {
        break missingId;
      }

      missingId = "rlChecked";
      RelativeLayout rlChecked = rootView.findViewById(R.id.rl_checked);
      if (rlChecked == null) {
        break missingId;
      }

      missingId = "rlChecking";
      RelativeLayout rlChecking = rootView.findViewById(R.id.rl_checking);
      if (rlChecking == null) {
        break missingId;
      }

      missingId = "rlReforming";
      RelativeLayout rlReforming = rootView.findViewById(R.id.rl_reforming);
      if (rlReforming == null) {
        break missingId;
      }

      missingId = "tvChecked";
      TextView tvChecked = rootView.findViewById(R.id.tv_checked);
      if (tvChecked == null) {
        break missingId;
      }

      missingId = "tvCheckedCount";
      TextView tvCheckedCount = rootView.findViewById(R.id.tv_checked_count);
      if (tvCheckedCount == null) {
        break missingId;
      }

      missingId = "tvCheckedNums";
      TextView tvCheckedNums = rootView.findViewById(R.id.tv_checked_nums);
      if (tvCheckedNums == null) {
        break missingId;
      }

      missingId = "tvChecking";
      TextView tvChecking = rootView.findViewById(R.id.tv_checking);
      if (tvChecking == null) {
        break missingId;
      }

      missingId = "tvCheckingCount";
      TextView tvCheckingCount = rootView.findViewById(R.id.tv_checking_count);
      if (tvCheckingCount == null) {
        break missingId;
      }

      missingId = "tvCheckingNums";
      TextView tvCheckingNums = rootView.findViewById(R.id.tv_checking_nums);
      if (tvCheckingNums == null) {
        break missingId;
      }

      missingId = "tvReformSearchResult";
      TextView tvReformSearchResult = rootView.findViewById(R.id.tv_reform_search_result);
      if (tvReformSearchResult == null) {
        break missingId;
      }

      missingId = "tvReforming";
      TextView tvReforming = rootView.findViewById(R.id.tv_reforming);
      if (tvReforming == null) {
        break missingId;
      }

      missingId = "tvReformingCount";
      TextView tvReformingCount = rootView.findViewById(R.id.tv_reforming_count);
      if (tvReformingCount == null) {
        break missingId;
      }

      missingId = "tvReformingNums";
      TextView tvReformingNums = rootView.findViewById(R.id.tv_reforming_nums);
      if (tvReformingNums == null) {
        break missingId;
      }

      missingId = "viewChecked";
      // Declared as plain View, so any widget type with this ID is accepted and only a missing ID
      // fails here.
      View viewChecked = rootView.findViewById(R.id.view_checked);
      if (viewChecked == null) {
        break missingId;
      }

      missingId = "viewChecking";
      View viewChecking = rootView.findViewById(R.id.view_checking);
      if (viewChecking == null) {
        break missingId;
      }

      missingId = "viewReforming";
      View viewReforming = rootView.findViewById(R.id.view_reforming);
      if (viewReforming == null) {
        break missingId;
      }

      // Twenty-fourth of the 25 lookups. If only view_shadow is absent, 23 lookups succeed, this
      // check breaks, and the message ends with "viewShadow".
      missingId = "viewShadow";
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        break missingId;
      }

      missingId = "vpReform";
      // If the view with vp_reform is not a ViewPager, the assignment throws ClassCastException
      // rather than the missing-view NullPointerException.
      ViewPager vpReform = rootView.findViewById(R.id.vp_reform);
      if (vpReform == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Arguments follow the
      // constructor's parameter order, so adding a view means changing the fields, the constructor
      // and this call together.
      return new FragmentRecordReformMangerBinding((RelativeLayout) rootView, flScreen,
          ivReformManagerReturn, ivReformManagerRight, ivReformManagerSearch, llReformTb1,
          llReformTb2, llReformTb3, rlChecked, rlChecking, rlReforming, tvChecked, tvCheckedCount,
          tvCheckedNums, tvChecking, tvCheckingCount, tvCheckingNums, tvReformSearchResult,
          tvReforming, tvReformingCount, tvReformingNums, viewChecked, viewChecking, viewReforming,
          viewShadow, vpReform);
    }
    // Only reachable through a break, so missingId is never the value of a lookup that succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
