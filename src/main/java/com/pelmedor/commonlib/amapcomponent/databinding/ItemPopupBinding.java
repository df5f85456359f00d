/*
 * Wraps the FrameLayout root of the item_popup layout and nine child views (buttons, frames, a
 * horizontal scroller, linear layouts and a RecyclerView) in final fields. Callers get an instance
 * either from inflate, which builds the tree from the layout, or from bind on a tree they already
 * hold. Every path runs through bind, which looks up each view once, in field order, and stops at
 * the first one it cannot find.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class ItemPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bnReset;

  @NonNull
  public final Button bnSure;

  @NonNull
  public final FrameLayout flChildItem;

  @NonNull
  public final FrameLayout flFliter;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final HorizontalScrollView hsvScroll;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvItem;

  private ItemPopupBinding(@NonNull FrameLayout rootView, @NonNull Button bnReset,
      @NonNull Button bnSure, @NonNull FrameLayout flChildItem, @NonNull FrameLayout flFliter,
      @NonNull FrameLayout flRoot, @NonNull HorizontalScrollView hsvScroll,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.bnReset = bnReset;
    this.bnSure = bnSure;
    this.flChildItem = flChildItem;
    this.flFliter = flFliter;
    this.flRoot = flRoot;
    this.hsvScroll = hsvScroll;
    this.llItem = llItem;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the parent only supplies layout params; when
    // attachToParent is true the root is added below, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // missingId is assigned before each lookup, so when a lookup returns null and breaks out, the
    // exception names that field; for example a tree missing hsv_scroll yields "Missing required
    // view with ID: hsvScroll". findViewById also matches rootView itself, so an ID placed on the
    // root satisfies its lookup.
    missingId: {
      missingId = "bnReset";
      Button bnReset = rootView.findViewById(R.id.bn_reset);
      if (bnReset == null) {
        break missingId;
      }

      missingId = "bnSure";
      Button bnSure = rootView.findViewById(R.id.bn_sure);
      if (bnSure == null) {
        break missingId;
      }

      missingId = "flChildItem";
      FrameLayout flChildItem = rootView.findViewById(R.id.fl_child_item);
      if (flChildItem == null) {
        break missingId;
      }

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

      missingId = "hsvScroll";
      HorizontalScrollView hsvScroll = rootView.findViewById(R.id.hsv_scroll);
      if (hsvScroll == null) {
        break missingId;
      }

      missingId = "llItem";
      LinearLayout llItem = rootView.findViewById(R.id.ll_item);
      if (llItem == null) {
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

      missingId = "rvItem";
      RecyclerView rvItem = rootView.findViewById(R.id.rv_item);
      if (rvItem == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemPopupBinding((FrameLayout) rootView, bnReset, bnSure, flChildItem, flFliter,
          flRoot, hsvScroll, llItem, llRoot, llTitle, rvItem);
    }
    // Uses NullPointerException rather than returning null, so no caller ever gets a binding with
    // a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
