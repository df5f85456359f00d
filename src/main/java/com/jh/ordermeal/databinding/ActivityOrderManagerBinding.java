/*
 * Gives typed access to the activity_order_manager layout, whose root is a LinearLayout holding
 * one FrameLayout found by ID. Both inflate overloads route through bind, which throws if that
 * child is absent and otherwise builds the binding.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class ActivityOrderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddFragment;

  private ActivityOrderManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddFragment) {
    this.rootView = rootView;
    this.flAddFragment = flAddFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single lookup covers rootView and its descendants. findViewById returns null when the ID
   * is absent, which leads to the throw.
   */
  @NonNull
  public static ActivityOrderManagerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_add_fragment;
      missingId = "flAddFragment";
      FrameLayout flAddFragment = rootView.findViewById(id);
      if (flAddFragment == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityOrderManagerBinding((LinearLayout) rootView, flAddFragment);
    }
    // Reached only when fl_add_fragment is missing, so the message always ends with flAddFragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
