/*
 * Wraps the social video item layout, keeping five of its child views, three ImageViews and two
 * plain Views, as public final fields. bind resolves them by id one after another and aborts with
 * the first absent view's name; the inflate overloads create the tree and then call bind. The root
 * must be a LinearLayout, since bind casts it before constructing.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LiveStoreSocialVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSocialPlay;

  @NonNull
  public final View lsdkLeftview;

  @NonNull
  public final ImageView lsllBgImg;

  @NonNull
  public final View viewMengban;

  @NonNull
  public final ImageView viewNoShebei;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private LiveStoreSocialVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSocialPlay, @NonNull View lsdkLeftview, @NonNull ImageView lsllBgImg,
      @NonNull View viewMengban, @NonNull ImageView viewNoShebei) {
    this.rootView = rootView;
    this.ivSocialPlay = ivSocialPlay;
    this.lsdkLeftview = lsdkLeftview;
    this.lsllBgImg = lsllBgImg;
    this.viewMengban = viewMengban;
    this.viewNoShebei = viewNoShebei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStoreSocialVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the item root is inflated without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStoreSocialVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the item's own root, which is what bind casts.
    View root = inflater.inflate(R.layout.live_store_social_video_item, parent, false);
    if (attachToParent) {
      // parent cannot be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStoreSocialVideoItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Order matters only for the error: if both lsll_bg_img and view_no_shebei are missing, the
    // third lookup breaks first and the message names "lsllBgImg".
    missingId: {
      id = R.id.iv_social_play;
      missingId = "ivSocialPlay";
      ImageView ivSocialPlay = rootView.findViewById(id);
      if (ivSocialPlay == null) {
        break missingId;
      }

      id = R.id.lsdk_leftview;
      missingId = "lsdkLeftview";
      View lsdkLeftview = rootView.findViewById(id);
      if (lsdkLeftview == null) {
        break missingId;
      }

      id = R.id.lsll_bg_img;
      missingId = "lsllBgImg";
      ImageView lsllBgImg = rootView.findViewById(id);
      if (lsllBgImg == null) {
        break missingId;
      }

      id = R.id.view_mengban;
      missingId = "viewMengban";
      View viewMengban = rootView.findViewById(id);
      if (viewMengban == null) {
        break missingId;
      }

      id = R.id.view_no_shebei;
      missingId = "viewNoShebei";
      ImageView viewNoShebei = rootView.findViewById(id);
      if (viewNoShebei == null) {
        break missingId;
      }

      return new LiveStoreSocialVideoItemBinding((LinearLayout) rootView, ivSocialPlay,
          lsdkLeftview, lsllBgImg, viewMengban, viewNoShebei);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
