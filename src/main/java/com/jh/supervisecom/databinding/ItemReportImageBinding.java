/*
 * Binds the item_report_image layout: a ConstraintLayout root holding a FrameLayout and an image
 * view, both of which bind requires before it will construct the object. inflate creates the tree
 * and returns the result of bind on it.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemReportImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when both views are absent the error names flDelImg.
   */
  @NonNull
  public final FrameLayout flDelImg;

  @NonNull
  public final ImageView ivImg;

  private ItemReportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDelImg, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.flDelImg = flDelImg;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so the returned binding wraps the row itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_del_img;
      missingId = "flDelImg";
      FrameLayout flDelImg = rootView.findViewById(id);
      if (flDelImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemReportImageBinding((ConstraintLayout) rootView, flDelImg, ivImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
