/*
 * Wraps one inflated credit-level layout and holds direct references to five of its child views,
 * so callers read fields instead of searching the tree. Both inflate overloads funnel into bind,
 * which looks up each view by id in a fixed order and either builds the instance or throws, naming
 * the first absent view. Instances come only from bind, so every field is non-null once
 * constructed.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LiveStoreCreditLevelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreditLevelRoot;

  @NonNull
  public final ImageView ivCreditBg;

  @NonNull
  public final ImageView ivCreditLevel;

  @NonNull
  public final LiveStoreDetailBaseTitle ltCreditTitle;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way to create
   * an instance.
   */
  private LiveStoreCreditLevelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreditLevelRoot, @NonNull ImageView ivCreditBg,
      @NonNull ImageView ivCreditLevel, @NonNull LiveStoreDetailBaseTitle ltCreditTitle,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.clCreditLevelRoot = clCreditLevelRoot;
    this.ivCreditBg = ivCreditBg;
    this.ivCreditLevel = ivCreditLevel;
    this.ltCreditTitle = ltCreditTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStoreCreditLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStoreCreditLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view rather than parent, which
    // bind needs; a non-null parent still supplies layout parameters for that view.
    View root = inflater.inflate(R.layout.live_store_credit_level_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStoreCreditLevelViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the absent view;
    // e.g. if only view_placeholder is missing, four lookups pass and the message ends in
    // "viewPlaceholder".
    missingId: {
      id = R.id.cl_credit_level_root;
      missingId = "clCreditLevelRoot";
      ConstraintLayout clCreditLevelRoot = rootView.findViewById(id);
      if (clCreditLevelRoot == null) {
        break missingId;
      }

      id = R.id.iv_credit_bg;
      missingId = "ivCreditBg";
      ImageView ivCreditBg = rootView.findViewById(id);
      if (ivCreditBg == null) {
        break missingId;
      }

      id = R.id.iv_credit_level;
      missingId = "ivCreditLevel";
      ImageView ivCreditLevel = rootView.findViewById(id);
      if (ivCreditLevel == null) {
        break missingId;
      }

      id = R.id.lt_credit_title;
      missingId = "ltCreditTitle";
      LiveStoreDetailBaseTitle ltCreditTitle = rootView.findViewById(id);
      if (ltCreditTitle == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      missingId = "viewPlaceholder";
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new LiveStoreCreditLevelViewBinding((ConstraintLayout) rootView, clCreditLevelRoot,
          ivCreditBg, ivCreditLevel, ltCreditTitle, viewPlaceholder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
