/*
 * Binds the lay_space_item layout to a typed object with a TagFlowLayout and a TextView. inflate
 * builds the tree and calls bind, which checks both children by ID before the private constructor
 * stores them.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.view.flowlayout.TagFlowLayout;

/**
 * Every field is set once, by bind, and is non-null from then on.
 */
public final class LaySpaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tflSelectSpace;

  @NonNull
  public final TextView tvSelectSpace;

  private LaySpaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tflSelectSpace, @NonNull TextView tvSelectSpace) {
    this.rootView = rootView;
    this.tflSelectSpace = tflSelectSpace;
    this.tvSelectSpace = tvSelectSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching is done separately, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySpaceItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String id;
    // Breaking out of this block skips construction and leaves id naming the view that was not
    // found.
    missingId: {
      id = "tflSelectSpace";
      TagFlowLayout tflSelectSpace = rootView.findViewById(R.id.tfl_select_space);
      if (tflSelectSpace == null) {
        break missingId;
      }

      id = "tvSelectSpace";
      TextView tvSelectSpace = rootView.findViewById(R.id.tv_select_space);
      if (tvSelectSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LaySpaceItemBinding((LinearLayout) rootView, tflSelectSpace, tvSelectSpace);
    }
    // Example: a tree without tv_select_space produces "Missing required view with ID:
    // tvSelectSpace".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
