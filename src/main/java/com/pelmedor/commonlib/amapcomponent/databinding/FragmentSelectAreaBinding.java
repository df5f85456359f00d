/*
 * Holds the root LinearLayout of the fragment_select_area layout plus four of its child views (two
 * buttons, an image and an inner LinearLayout) in final fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which resolves every view once and throws
 * if any is absent; bind can also wrap a tree that already exists.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class FragmentSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnReset;

  @NonNull
  public final Button bnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  private FragmentSelectAreaBinding(@NonNull LinearLayout rootView, @NonNull Button bnReset,
      @NonNull Button bnSure, @NonNull ImageView ivClose, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.bnReset = bnReset;
    this.bnSure = bnSure;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so a given parent still supplies layout params and the
    // view is added by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAreaBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the failing name; if only
    // bn_sure is absent, the message ends in "bnSure", the field name rather than the resource ID.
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

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or ClassCastException follows even after every
      // lookup succeeded.
      return new FragmentSelectAreaBinding((LinearLayout) rootView, bnReset, bnSure, ivClose,
          llRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
