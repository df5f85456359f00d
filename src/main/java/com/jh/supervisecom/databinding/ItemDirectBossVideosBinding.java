/*
 * Wraps the item_direct_boss_videos layout: a FrameLayout root with a FrameLayout and two
 * ImageViews, matching the image item binding plus ivPlay. Callers either inflate, which builds
 * the tree and calls bind, or call bind on an existing view. Bind checks flDelImg, ivImg and
 * ivPlay in that order and throws on the first one that is absent.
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

public final class ItemDirectBossVideosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDelImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  private ItemDirectBossVideosBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDelImg, @NonNull ImageView ivImg, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.flDelImg = flDelImg;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectBossVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectBossVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attachment happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_direct_boss_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectBossVideosBinding bind(@NonNull View rootView) {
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

      // ivPlay is looked up last, so a layout lacking both ivImg and ivPlay reports only ivImg.
      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws ClassCastException.
      return new ItemDirectBossVideosBinding((FrameLayout) rootView, flDelImg, ivImg, ivPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
