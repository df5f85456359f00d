/*
 * Exposes the child views of the fragment_settle_audit_screen layout as typed final fields, so
 * callers do not repeat id lookups. Callers either call inflate, which inflates the layout and
 * passes its root to bind, or call bind on a view they already inflated. bind resolves each child
 * by id in a fixed order and wraps the three included sub-layouts in their own binding classes. It
 * constructs the object only after every lookup succeeds, and it casts the root to RelativeLayout,
 * so the layout's top-level element must be one.
 */
package com.jh.einfo.databinding;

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

import com.jh.einfo.R;

/**
 * Every field is final and set once by the private constructor, so an instance always reflects the
 * view tree it was bound to.
 */
public final class FragmentSettleAuditScreenBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView choiceScrollview;

  @NonNull
  public final LinearLayout llChoiceBottom;

  /**
   * This holds a nested binding, not a raw view; bind builds it by calling
   * SettleAuditScreenAreaBinding.bind on the included root.
   */
  @NonNull
  public final SettleAuditScreenAreaBinding rlSettleAuditChoiceArea;

  @NonNull
  public final SettleAuditScreenOperBinding rlSettleAuditChoiceOper;

  @NonNull
  public final SettleAuditScreenLabelBinding rlSettleAuditLabel;

  @NonNull
  public final TextView tvSettleAuditChoiceBottomReset;

  @NonNull
  public final TextView tvSettleAuditChoiceBottomSure;

  @NonNull
  public final View viewSettleAuditScreenBg;

  /**
   * The constructor is private, so bind is the only way to obtain an instance and every instance
   * has passed its null checks.
   */
  private FragmentSettleAuditScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView choiceScrollview, @NonNull LinearLayout llChoiceBottom,
      @NonNull SettleAuditScreenAreaBinding rlSettleAuditChoiceArea,
      @NonNull SettleAuditScreenOperBinding rlSettleAuditChoiceOper,
      @NonNull SettleAuditScreenLabelBinding rlSettleAuditLabel,
      @NonNull TextView tvSettleAuditChoiceBottomReset,
      @NonNull TextView tvSettleAuditChoiceBottomSure, @NonNull View viewSettleAuditScreenBg) {
    this.rootView = rootView;
    this.choiceScrollview = choiceScrollview;
    this.llChoiceBottom = llChoiceBottom;
    this.rlSettleAuditChoiceArea = rlSettleAuditChoiceArea;
    this.rlSettleAuditChoiceOper = rlSettleAuditChoiceOper;
    this.rlSettleAuditLabel = rlSettleAuditLabel;
    this.tvSettleAuditChoiceBottomReset = tvSettleAuditChoiceBottomReset;
    this.tvSettleAuditChoiceBottomSure = tvSettleAuditChoiceBottomSure;
    this.viewSettleAuditScreenBg = viewSettleAuditScreenBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettleAuditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettleAuditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching makes it return the parent
    // rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_settle_audit_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettleAuditScreenBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Any break leaves this block and skips the return, so control reaches the throw only when a
    // lookup failed; missingId then holds that view's field name.
    missingId: {
      missingId = "choiceScrollview";
      NestedScrollView choiceScrollview = rootView.findViewById(R.id.choice_scrollview);
      if (choiceScrollview == null) {
        break missingId;
      }

      missingId = "llChoiceBottom";
      LinearLayout llChoiceBottom = rootView.findViewById(R.id.ll_choice_bottom);
      if (llChoiceBottom == null) {
        break missingId;
      }

      missingId = "rlSettleAuditChoiceArea";
      // Included layouts are fetched as plain View and null-checked before their binding's bind
      // runs, so a missing include is reported here under its own name.
      View rlSettleAuditChoiceArea = rootView.findViewById(R.id.rl_settle_audit_choice_area);
      if (rlSettleAuditChoiceArea == null) {
        break missingId;
      }
      SettleAuditScreenAreaBinding binding_rlSettleAuditChoiceArea = SettleAuditScreenAreaBinding.bind(rlSettleAuditChoiceArea);

      missingId = "rlSettleAuditChoiceOper";
      View rlSettleAuditChoiceOper = rootView.findViewById(R.id.rl_settle_audit_choice_oper);
      if (rlSettleAuditChoiceOper == null) {
        break missingId;
      }
      SettleAuditScreenOperBinding binding_rlSettleAuditChoiceOper = SettleAuditScreenOperBinding.bind(rlSettleAuditChoiceOper);

      missingId = "rlSettleAuditLabel";
      View rlSettleAuditLabel = rootView.findViewById(R.id.rl_settle_audit_label);
      if (rlSettleAuditLabel == null) {
        break missingId;
      }
      SettleAuditScreenLabelBinding binding_rlSettleAuditLabel = SettleAuditScreenLabelBinding.bind(rlSettleAuditLabel);

      missingId = "tvSettleAuditChoiceBottomReset";
      TextView tvSettleAuditChoiceBottomReset = rootView.findViewById(R.id.tv_settle_audit_choice_bottom_reset);
      if (tvSettleAuditChoiceBottomReset == null) {
        break missingId;
      }

      missingId = "tvSettleAuditChoiceBottomSure";
      TextView tvSettleAuditChoiceBottomSure = rootView.findViewById(R.id.tv_settle_audit_choice_bottom_sure);
      if (tvSettleAuditChoiceBottomSure == null) {
        break missingId;
      }

      missingId = "viewSettleAuditScreenBg";
      View viewSettleAuditScreenBg = rootView.findViewById(R.id.view_settle_audit_screen_bg);
      if (viewSettleAuditScreenBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentSettleAuditScreenBinding((RelativeLayout) rootView, choiceScrollview,
          llChoiceBottom, binding_rlSettleAuditChoiceArea, binding_rlSettleAuditChoiceOper,
          binding_rlSettleAuditLabel, tvSettleAuditChoiceBottomReset, tvSettleAuditChoiceBottomSure,
          viewSettleAuditScreenBg);
    }
    // For example, if ll_choice_bottom is absent, the message ends in "llChoiceBottom". The
    // message carries the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
