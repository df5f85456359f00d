/*
 * Binds the lay_map_recommend_good_item layout: a LinearLayout root with an image and a title
 * text. inflate creates the tree and hands its root to bind. bind finds ivImg, then tvTitle, and
 * throws on the first one missing; otherwise it returns a binding whose fields are never null.
 */
package com.jh.smartecommercehomecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.smartecommercehomecomponent.R;

public final class LayMapRecommendGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private LayMapRecommendGoodItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMapRecommendGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMapRecommendGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the new root is returned. parent only shapes the
    // root's layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_map_recommend_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMapRecommendGoodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported by name.
    String missingId;
    // A break skips the return and reaches the throw; if iv_img is absent, the message names
    // "ivImg" and tv_title is never searched.
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so binding a view of another root class throws
      // ClassCastException.
      return new LayMapRecommendGoodItemBinding((LinearLayout) rootView, ivImg, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
