/*
 * Binds the item_direct_boss_detail_imgs layout: a FrameLayout root holding one ImageView. Both
 * inflate overloads inflate the layout and delegate to bind. bind returns the holder when iv_img
 * is found under the root, and otherwise throws a NullPointerException naming ivImg.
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

public final class ItemDirectBossDetailImgsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Private, so a holder exists only once bind has found the image view.
   */
  private ItemDirectBossDetailImgsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectBossDetailImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectBossDetailImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added explicitly, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_direct_boss_detail_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectBossDetailImgsBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      // The cast expects the passed view to be the FrameLayout root; any other type throws
      // ClassCastException.
      return new ItemDirectBossDetailImgsBinding((FrameLayout) rootView, ivImg);
    }
    // With one lookup, the message always ends with ivImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
