/*
 * Wraps the item_direct_boss_imgs layout in an object with direct references to its views: a
 * FrameLayout root holding a FrameLayout and an ImageView. Both inflate overloads lead into bind.
 * Bind looks up each child by ID and either builds the binding or throws, so a returned binding
 * always holds non-null views.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemDirectBossImgsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDelImg;

  @NonNull
  public final ImageView ivImg;

  private ItemDirectBossImgsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDelImg,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.flDelImg = flDelImg;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectBossImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectBossImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from parent
    // while the root itself is still returned. Attaching is done by addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_direct_boss_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectBossImgsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the field name of the first one not found.
    String missingId;
    missingId: {
      missingId = "flDelImg";
      FrameLayout flDelImg = rootView.findViewById(R.id.fl_del_img);
      if (flDelImg == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      // The cast requires the given view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemDirectBossImgsBinding((FrameLayout) rootView, flDelImg, ivImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
