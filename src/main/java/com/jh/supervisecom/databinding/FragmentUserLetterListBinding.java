/*
 * Binds the fragment_user_letter_list layout: a RelativeLayout root holding a shadow ImageView, a
 * PbStateView, a RecyclerView and a TwinklingRefreshLayout. The inflate overloads inflate the
 * layout without attaching and hand it to bind. bind looks up the four children in order, stops at
 * the first absent one with a NullPointerException, and otherwise returns a holder with final,
 * non-null fields.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.supervisecom.R;

public final class FragmentUserLetterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final PbStateView stateview;

  @NonNull
  public final RecyclerView userLetterRecycleView;

  @NonNull
  public final TwinklingRefreshLayout userLetterRefresh;

  /**
   * Private: only bind supplies the arguments, each already checked for null.
   */
  private FragmentUserLetterListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShadow, @NonNull PbStateView stateview,
      @NonNull RecyclerView userLetterRecycleView,
      @NonNull TwinklingRefreshLayout userLetterRefresh) {
    this.rootView = rootView;
    this.ivShadow = ivShadow;
    this.stateview = stateview;
    this.userLetterRecycleView = userLetterRecycleView;
    this.userLetterRefresh = userLetterRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and its
    // layout_ parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. When attachToParent is true,
    // addView does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLetterListBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "ivShadow";
      // ivShadow is checked first, so if it is missing the message names it even when other IDs
      // are missing too.
      ImageView ivShadow = rootView.findViewById(R.id.iv_shadow);
      if (ivShadow == null) {
        break missingId;
      }

      missingName = "stateview";
      PbStateView stateview = rootView.findViewById(R.id.stateview);
      if (stateview == null) {
        break missingId;
      }

      missingName = "userLetterRecycleView";
      RecyclerView userLetterRecycleView = rootView.findViewById(R.id.userLetterRecycleView);
      if (userLetterRecycleView == null) {
        break missingId;
      }

      missingName = "userLetterRefresh";
      TwinklingRefreshLayout userLetterRefresh = rootView.findViewById(R.id.userLetterRefresh);
      if (userLetterRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new FragmentUserLetterListBinding((RelativeLayout) rootView, ivShadow, stateview,
          userLetterRecycleView, userLetterRefresh);
    }
    // If userLetterRefresh alone is absent, the message ends with userLetterRefresh after the
    // three earlier lookups have passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
