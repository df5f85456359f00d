/*
 * Wraps an inflated row layout holding a selection image and two text labels, and exposes those
 * three views as final fields so callers need no further lookups. Both inflate overloads end in
 * bind. bind searches the root's hierarchy for each child and throws before building anything if
 * one is absent, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

/**
 * Immutable: each field is assigned once, in the private constructor.
 */
public final class LayOrdermealSelectPrintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final TextView tvAddfoodClassname;

  @NonNull
  public final TextView tvAddfoodPrintinfo;

  private LayOrdermealSelectPrintItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectImg, @NonNull TextView tvAddfoodClassname,
      @NonNull TextView tvAddfoodPrintinfo) {
    this.rootView = rootView;
    this.ivSelectImg = ivSelectImg;
    this.tvAddfoodClassname = tvAddfoodClassname;
    this.tvAddfoodPrintinfo = tvAddfoodPrintinfo;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static LayOrdermealSelectPrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOrdermealSelectPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so parent only supplies layout params
    // here. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.lay_ordermeal_select_print_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOrdermealSelectPrintItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_select_img;
      missingId = "ivSelectImg";
      ImageView ivSelectImg = rootView.findViewById(id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.tv_addfood_classname;
      missingId = "tvAddfoodClassname";
      TextView tvAddfoodClassname = rootView.findViewById(id);
      if (tvAddfoodClassname == null) {
        break missingId;
      }

      id = R.id.tv_addfood_printinfo;
      missingId = "tvAddfoodPrintinfo";
      TextView tvAddfoodPrintinfo = rootView.findViewById(id);
      if (tvAddfoodPrintinfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even after
      // all three children were found.
      return new LayOrdermealSelectPrintItemBinding((LinearLayout) rootView, ivSelectImg,
          tvAddfoodClassname, tvAddfoodPrintinfo);
    }
    // Example: if iv_select_img is present but tv_addfood_classname is absent, the message ends in
    // tvAddfoodClassname and tv_addfood_printinfo is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
