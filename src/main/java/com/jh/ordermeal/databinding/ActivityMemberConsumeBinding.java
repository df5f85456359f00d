/*
 * Gives typed access to the child views of the activity_member_consume layout. Both inflate
 * overloads end in bind. bind looks up sixteen views by ID in a fixed order and passes them with
 * the root to the private constructor, or throws naming the first view it cannot find. The binding
 * then hands out those views as public final fields and the root through getRoot; none of these
 * references are reassigned.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivityMemberConsumeBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind casts the incoming view to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClearPlatform;

  @NonNull
  public final ImageView ivSelectPrint;

  @NonNull
  public final JHTitleBar jhTitleBar;

  /**
   * Despite the ll prefix this is typed as ConstraintLayout, and bind casts the ll_bottom view to
   * that class. A LinearLayout with this ID would throw ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llMemberBottom;

  @NonNull
  public final LinearLayout llMemberTop;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMemberConsumeDate;

  @NonNull
  public final TextView tvMemberConsumeStore;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRoundDownAmount;

  @NonNull
  public final TextView tvRoundDownCancel;

  @NonNull
  public final TextView tvSelectRoundDown;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvText;

  /**
   * Reachable only from bind, after every argument has been checked for null; it does nothing but
   * store them.
   */
  private ActivityMemberConsumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClearPlatform, @NonNull ImageView ivSelectPrint,
      @NonNull JHTitleBar jhTitleBar, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llMemberBottom, @NonNull LinearLayout llMemberTop,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tv1,
      @NonNull TextView tvMemberConsumeDate, @NonNull TextView tvMemberConsumeStore,
      @NonNull TextView tvOperator, @NonNull TextView tvRoundDownAmount,
      @NonNull TextView tvRoundDownCancel, @NonNull TextView tvSelectRoundDown,
      @NonNull TextView tvSure, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivClearPlatform = ivClearPlatform;
    this.ivSelectPrint = ivSelectPrint;
    this.jhTitleBar = jhTitleBar;
    this.llBottom = llBottom;
    this.llMemberBottom = llMemberBottom;
    this.llMemberTop = llMemberTop;
    this.llUserInfo = llUserInfo;
    this.tv1 = tv1;
    this.tvMemberConsumeDate = tvMemberConsumeDate;
    this.tvMemberConsumeStore = tvMemberConsumeStore;
    this.tvOperator = tvOperator;
    this.tvRoundDownAmount = tvRoundDownAmount;
    this.tvRoundDownCancel = tvRoundDownCancel;
    this.tvSelectRoundDown = tvSelectRoundDown;
    this.tvSure = tvSure;
    this.tvText = tvText;
  }

  /**
   * The same object bind received, returned under its narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root carries no parent-built layout params until the
   * caller places it somewhere.
   */
  @NonNull
  public static ActivityMemberConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. It therefore returns the layout's root instead of
    // parent, and parent, when given, only determines the root's layout params.
    View root = inflater.inflate(R.layout.activity_member_consume, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through findViewById on rootView's whole subtree, which yields null for an ID no
   * descendant has. Any view containing these IDs can be bound this way.
   */
  @NonNull
  public static ActivityMemberConsumeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A failed lookup leaves this block with break, skipping the constructor call and landing on
    // the throw.
    missingId: {
      id = R.id.iv_clear_platform;
      missingId = "ivClearPlatform";
      ImageView ivClearPlatform = rootView.findViewById(id);
      if (ivClearPlatform == null) {
        break missingId;
      }

      id = R.id.iv_select_print;
      missingId = "ivSelectPrint";
      ImageView ivSelectPrint = rootView.findViewById(id);
      if (ivSelectPrint == null) {
        break missingId;
      }

      // The result is cast to JHTitleBar on assignment, so the view under jh_title_bar must be
      // that class or a subclass.
      id = R.id.jh_title_bar;
      missingId = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_member_bottom;
      missingId = "llMemberBottom";
      LinearLayout llMemberBottom = rootView.findViewById(id);
      if (llMemberBottom == null) {
        break missingId;
      }

      id = R.id.ll_member_top;
      missingId = "llMemberTop";
      LinearLayout llMemberTop = rootView.findViewById(id);
      if (llMemberTop == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      missingId = "llUserInfo";
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_member_consume_date;
      missingId = "tvMemberConsumeDate";
      TextView tvMemberConsumeDate = rootView.findViewById(id);
      if (tvMemberConsumeDate == null) {
        break missingId;
      }

      id = R.id.tv_member_consume_store;
      missingId = "tvMemberConsumeStore";
      TextView tvMemberConsumeStore = rootView.findViewById(id);
      if (tvMemberConsumeStore == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      missingId = "tvOperator";
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_round_down_amount;
      missingId = "tvRoundDownAmount";
      TextView tvRoundDownAmount = rootView.findViewById(id);
      if (tvRoundDownAmount == null) {
        break missingId;
      }

      id = R.id.tv_round_down_cancel;
      missingId = "tvRoundDownCancel";
      TextView tvRoundDownCancel = rootView.findViewById(id);
      if (tvRoundDownCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_round_down;
      missingId = "tvSelectRoundDown";
      TextView tvSelectRoundDown = rootView.findViewById(id);
      if (tvSelectRoundDown == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_text;
      missingId = "tvText";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast only at this point, after all sixteen children were found, so a root of
      // the wrong type fails after the lookups.
      return new ActivityMemberConsumeBinding((ConstraintLayout) rootView, ivClearPlatform,
          ivSelectPrint, jhTitleBar, llBottom, llMemberBottom, llMemberTop, llUserInfo, tv1,
          tvMemberConsumeDate, tvMemberConsumeStore, tvOperator, tvRoundDownAmount,
          tvRoundDownCancel, tvSelectRoundDown, tvSure, tvText);
    }
    // Example: with every view present up to tv_operator but tv_round_down_amount absent, the
    // message ends with tvRoundDownAmount. Only that first gap is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
