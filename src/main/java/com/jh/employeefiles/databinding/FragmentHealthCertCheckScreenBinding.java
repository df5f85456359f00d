/*
 * Binds the fragment_health_cert_check_screen layout to an object with the same root type, fields,
 * lookup order and error handling as FragmentCertCardCheckScreenBinding, differing only in the
 * layout resource that inflate loads. Callers either inflate through one of the two inflate
 * overloads or hand an existing tree to bind; both routes end in bind, which resolves every listed
 * child by ID, nests four sub-layout bindings, and returns a fully filled instance or throws. No
 * field changes after construction, so each instance describes one tree for its whole life.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class FragmentHealthCertCheckScreenBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, whose type matches the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView choiceScrollview;

  @NonNull
  public final LinearLayout llChoiceBottom;

  /**
   * Built by HealthCertCheckScreenAreaBinding.bind from the view with ID
   * rl_health_cert_choice_area, so its own children were all checked before this field was set.
   */
  @NonNull
  public final HealthCertCheckScreenAreaBinding rlHealthCertChoiceArea;

  @NonNull
  public final HealthCertCheckScreenCommunity111Binding rlHealthCertChoiceCommunity;

  @NonNull
  public final HealthCertScreenOperBinding rlHealthCertChoiceOper;

  @NonNull
  public final HealthCertCheckScreenDataRangeBinding rlHealthCertDataRange;

  @NonNull
  public final TextView tvHealthCertChoiceBottomReset;

  @NonNull
  public final TextView tvHealthCertChoiceBottomSure;

  @NonNull
  public final View viewHealthCertScreenBg;

  private FragmentHealthCertCheckScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView choiceScrollview, @NonNull LinearLayout llChoiceBottom,
      @NonNull HealthCertCheckScreenAreaBinding rlHealthCertChoiceArea,
      @NonNull HealthCertCheckScreenCommunity111Binding rlHealthCertChoiceCommunity,
      @NonNull HealthCertScreenOperBinding rlHealthCertChoiceOper,
      @NonNull HealthCertCheckScreenDataRangeBinding rlHealthCertDataRange,
      @NonNull TextView tvHealthCertChoiceBottomReset, @NonNull TextView tvHealthCertChoiceBottomSure,
      @NonNull View viewHealthCertScreenBg) {
    this.rootView = rootView;
    this.choiceScrollview = choiceScrollview;
    this.llChoiceBottom = llChoiceBottom;
    this.rlHealthCertChoiceArea = rlHealthCertChoiceArea;
    this.rlHealthCertChoiceCommunity = rlHealthCertChoiceCommunity;
    this.rlHealthCertChoiceOper = rlHealthCertChoiceOper;
    this.rlHealthCertDataRange = rlHealthCertDataRange;
    this.tvHealthCertChoiceBottomReset = tvHealthCertChoiceBottomReset;
    this.tvHealthCertChoiceBottomSure = tvHealthCertChoiceBottomSure;
    this.viewHealthCertScreenBg = viewHealthCertScreenBg;
  }

  /**
   * Returns the same RelativeLayout instance on every call; no new view is created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCertCheckScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthCertCheckScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false so it returns the inflated root itself; the
    // parent argument only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_health_cert_check_screen, parent, false);
    // Passing true with a null parent fails on this addView call, so a parent is required whenever
    // the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthCertCheckScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingName;
    // Lookups run in a fixed order and stop at the first null, so only one missing view is ever
    // reported even when several are absent.
    missingId: {
      id = R.id.choice_scrollview;
      missingName = "choiceScrollview";
      NestedScrollView choiceScrollview = rootView.findViewById(id);
      if (choiceScrollview == null) {
        break missingId;
      }

      id = R.id.ll_choice_bottom;
      missingName = "llChoiceBottom";
      LinearLayout llChoiceBottom = rootView.findViewById(id);
      if (llChoiceBottom == null) {
        break missingId;
      }

      id = R.id.rl_health_cert_choice_area;
      missingName = "rlHealthCertChoiceArea";
      View rlHealthCertChoiceArea = rootView.findViewById(id);
      if (rlHealthCertChoiceArea == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing child inside the area
      // layout surfaces as that layout's exception rather than one from this method.
      HealthCertCheckScreenAreaBinding binding_rlHealthCertChoiceArea = HealthCertCheckScreenAreaBinding.bind(rlHealthCertChoiceArea);

      id = R.id.rl_health_cert_choice_community;
      missingName = "rlHealthCertChoiceCommunity";
      View rlHealthCertChoiceCommunity = rootView.findViewById(id);
      if (rlHealthCertChoiceCommunity == null) {
        break missingId;
      }
      HealthCertCheckScreenCommunity111Binding binding_rlHealthCertChoiceCommunity = HealthCertCheckScreenCommunity111Binding.bind(rlHealthCertChoiceCommunity);

      id = R.id.rl_health_cert_choice_oper;
      missingName = "rlHealthCertChoiceOper";
      View rlHealthCertChoiceOper = rootView.findViewById(id);
      if (rlHealthCertChoiceOper == null) {
        break missingId;
      }
      HealthCertScreenOperBinding binding_rlHealthCertChoiceOper = HealthCertScreenOperBinding.bind(rlHealthCertChoiceOper);

      id = R.id.rl_health_cert_data_range;
      missingName = "rlHealthCertDataRange";
      View rlHealthCertDataRange = rootView.findViewById(id);
      if (rlHealthCertDataRange == null) {
        break missingId;
      }
      HealthCertCheckScreenDataRangeBinding binding_rlHealthCertDataRange = HealthCertCheckScreenDataRangeBinding.bind(rlHealthCertDataRange);

      id = R.id.tv_health_cert_choice_bottom_reset;
      missingName = "tvHealthCertChoiceBottomReset";
      TextView tvHealthCertChoiceBottomReset = rootView.findViewById(id);
      if (tvHealthCertChoiceBottomReset == null) {
        break missingId;
      }

      id = R.id.tv_health_cert_choice_bottom_sure;
      missingName = "tvHealthCertChoiceBottomSure";
      TextView tvHealthCertChoiceBottomSure = rootView.findViewById(id);
      if (tvHealthCertChoiceBottomSure == null) {
        break missingId;
      }

      id = R.id.view_health_cert_screen_bg;
      missingName = "viewHealthCertScreenBg";
      View viewHealthCertScreenBg = rootView.findViewById(id);
      if (viewHealthCertScreenBg == null) {
        break missingId;
      }

      // All nine children were found and non-null by this point, which is what lets every field
      // carry @NonNull.
      return new FragmentHealthCertCheckScreenBinding((RelativeLayout) rootView, choiceScrollview,
          llChoiceBottom, binding_rlHealthCertChoiceArea, binding_rlHealthCertChoiceCommunity,
          binding_rlHealthCertChoiceOper, binding_rlHealthCertDataRange,
          tvHealthCertChoiceBottomReset, tvHealthCertChoiceBottomSure, viewHealthCertScreenBg);
    }
    // Example: with choice_scrollview and ll_choice_bottom present but rl_health_cert_choice_area
    // absent, missingName holds rlHealthCertChoiceArea when the break fires, so the message ends
    // with rlHealthCertChoiceArea; NullPointerException is thrown even though no null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
