/*
 * Wraps the layout_amap_title_subject layout: a FrameLayout top view holding a horizontal scroll
 * view, two linear layouts and two frames. bind fetches each child by id in order and builds the
 * holder only when all are present; otherwise it throws and names the first missing one. Both
 * inflate overloads end in bind.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutAmapTitleSubjectBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. It is distinct from the flRoot child field unless the
   * top view itself carries the fl_root id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFliter;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final HorizontalScrollView scrollview;

  private LayoutAmapTitleSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFliter, @NonNull FrameLayout flRoot, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTitle, @NonNull HorizontalScrollView scrollview) {
    this.rootView = rootView;
    this.flFliter = flFliter;
    this.flRoot = flRoot;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmapTitleSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmapTitleSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the inflated view layout params that fit it. Attachment is left to
    // addView, so root stays the inflated view.
    View root = inflater.inflate(R.layout.layout_amap_title_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from flFliter to scrollview and stop at the first failure. A tree missing only
   * ll_title throws with "llTitle", and scrollview is never searched.
   */
  @NonNull
  public static LayoutAmapTitleSubjectBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "flFliter";
      FrameLayout flFliter = rootView.findViewById(R.id.fl_fliter);
      if (flFliter == null) {
        break missingId;
      }

      missingId = "flRoot";
      FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "scrollview";
      HorizontalScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other type raises
      // ClassCastException here.
      return new LayoutAmapTitleSubjectBinding((FrameLayout) rootView, flFliter, flRoot, llRoot,
          llTitle, scrollview);
    }
    // Reached only by a break, so missingId still holds the name set just before the null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
