/*
 * Wraps the view tree of the fragment_cert_card_check_screen layout, whose root is a
 * RelativeLayout, in an object whose final fields hold the children callers work with, so those
 * views are found once rather than on every use. Both inflate overloads end in bind, which looks
 * up each child by ID in a fixed order, wraps four sub-layouts in their own binding types, and
 * either builds the object or throws on the first absent view. All fields are set once in the
 * private constructor, so one instance stays tied to the single tree it was bound from.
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

public final class FragmentCertCardCheckScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView choiceScrollview;

  @NonNull
  public final LinearLayout llChoiceBottom;

  /**
   * Holds a binding for an included layout rather than a raw view; it is built by
   * HealthCertCheckScreenAreaBinding.bind, so every child that bind checks was present when this
   * object was created.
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

  private FragmentCertCardCheckScreenBinding(@NonNull RelativeLayout rootView,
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
   * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertCardCheckScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertCardCheckScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the inflated root that bind needs; passing parent still gives the root
    // layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_cert_card_check_screen, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertCardCheckScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingName;
    // Each step records the field name before its lookup, so a break reports the step that failed;
    // findViewById searches the whole subtree under rootView, not only direct children.
    missingId: {
      id = R.id.choice_scrollview;
      missingName = "choiceScrollview";
      // findViewById takes its return type from this variable, so a view with this ID but another
      // class throws ClassCastException here instead of reaching the null check.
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
      // Binding the sub-layout right after its lookup means a child missing inside it throws from
      // that bind before the later views of this layout are checked.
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

      // Reached only when every lookup succeeded; the views are passed in the constructor's
      // parameter order.
      return new FragmentCertCardCheckScreenBinding((RelativeLayout) rootView, choiceScrollview,
          llChoiceBottom, binding_rlHealthCertChoiceArea, binding_rlHealthCertChoiceCommunity,
          binding_rlHealthCertChoiceOper, binding_rlHealthCertDataRange,
          tvHealthCertChoiceBottomReset, tvHealthCertChoiceBottomSure, viewHealthCertScreenBg);
    }
    // Example: if ll_choice_bottom is absent, choiceScrollview is found, missingName becomes
    // llChoiceBottom, the break lands here and the message reads Missing required view with ID:
    // llChoiceBottom, naming the field and not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
