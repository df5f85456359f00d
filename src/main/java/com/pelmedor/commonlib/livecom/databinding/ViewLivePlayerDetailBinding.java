/*
 * Binds R.layout.view_live_player_detail, whose root is a RelativeLayout, to sixteen typed final
 * fields covering image, text, progress and layout views. The inflate methods produce a root view
 * and pass it to bind. bind finds every ID under that root and fails fast with a
 * NullPointerException naming the first missing field. Only when all sixteen views are found does
 * it call the private constructor. The resulting object holds no other state and never reassigns a
 * reference.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ViewLivePlayerDetailBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot as a RelativeLayout, and bind's cast requires the
   * layout root to be one.
   */
  private final RelativeLayout rootView;

  public final ImageView imgLogo;

  public final ImageView imgLogoThird;

  public final ImageView ivPlayerStateError;

  public final LinearLayout llMark;

  public final LinearLayout llWatermark;

  public final ImageView lsdpDefaultImg;

  public final ImageView lsdpIvPlay;

  public final LinearLayout lsdpLlLoadProgress;

  public final ProgressBar lsdpPbLoadProgress;

  public final ImageView lsdpPlayFailedImg;

  public final TextView lsdpTvLoadProgress;

  public final RelativeLayout rlLsdpPlayer;

  /**
   * Found by ID under rootView. findViewById also matches rootView itself, so this may be the same
   * object as getRoot() if the root carries the rl_lsdp_player_root ID.
   */
  public final RelativeLayout rlLsdpPlayerRoot;

  public final TextView tvLogo;

  public final TextView tvLogoCompanyName;

  public final TextView tvLogoThird;

  private ViewLivePlayerDetailBinding(RelativeLayout rootView, ImageView imgLogo,
      ImageView imgLogoThird, ImageView ivPlayerStateError, LinearLayout llMark,
      LinearLayout llWatermark, ImageView lsdpDefaultImg, ImageView lsdpIvPlay,
      LinearLayout lsdpLlLoadProgress, ProgressBar lsdpPbLoadProgress, ImageView lsdpPlayFailedImg,
      TextView lsdpTvLoadProgress, RelativeLayout rlLsdpPlayer, RelativeLayout rlLsdpPlayerRoot,
      TextView tvLogo, TextView tvLogoCompanyName, TextView tvLogoThird) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgLogoThird = imgLogoThird;
    this.ivPlayerStateError = ivPlayerStateError;
    this.llMark = llMark;
    this.llWatermark = llWatermark;
    this.lsdpDefaultImg = lsdpDefaultImg;
    this.lsdpIvPlay = lsdpIvPlay;
    this.lsdpLlLoadProgress = lsdpLlLoadProgress;
    this.lsdpPbLoadProgress = lsdpPbLoadProgress;
    this.lsdpPlayFailedImg = lsdpPlayFailedImg;
    this.lsdpTvLoadProgress = lsdpTvLoadProgress;
    this.rlLsdpPlayer = rlLsdpPlayer;
    this.rlLsdpPlayerRoot = rlLsdpPlayerRoot;
    this.tvLogo = tvLogo;
    this.tvLogoCompanyName = tvLogoCompanyName;
    this.tvLogoThird = tvLogoThird;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller is responsible for adding getRoot() to a
   * container.
   */
  public static ViewLivePlayerDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLivePlayerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, not parent. A given parent
    // only supplies LayoutParams for that root. The manual addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLivePlayerDetailBinding bind(View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    int id;
    String name;
    // Lookups follow field-name alphabetical order. That order decides which ID is reported when
    // several are absent, because only the first one triggers the throw.
    missingId: {
      id = R.id.img_logo;
      name = "imgLogo";
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_third;
      name = "imgLogoThird";
      ImageView imgLogoThird = rootView.findViewById(id);
      if (imgLogoThird == null) {
        break missingId;
      }

      id = R.id.iv_player_state_error;
      name = "ivPlayerStateError";
      ImageView ivPlayerStateError = rootView.findViewById(id);
      if (ivPlayerStateError == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      name = "llMark";
      LinearLayout llMark = rootView.findViewById(id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.ll_watermark;
      name = "llWatermark";
      LinearLayout llWatermark = rootView.findViewById(id);
      if (llWatermark == null) {
        break missingId;
      }

      id = R.id.lsdp_default_img;
      name = "lsdpDefaultImg";
      ImageView lsdpDefaultImg = rootView.findViewById(id);
      if (lsdpDefaultImg == null) {
        break missingId;
      }

      id = R.id.lsdp_iv_play;
      name = "lsdpIvPlay";
      ImageView lsdpIvPlay = rootView.findViewById(id);
      if (lsdpIvPlay == null) {
        break missingId;
      }

      id = R.id.lsdp_ll_load_progress;
      name = "lsdpLlLoadProgress";
      LinearLayout lsdpLlLoadProgress = rootView.findViewById(id);
      if (lsdpLlLoadProgress == null) {
        break missingId;
      }

      id = R.id.lsdp_pb_load_progress;
      name = "lsdpPbLoadProgress";
      // The lookup's generic result is cast to ProgressBar here. A view with this ID of another
      // class throws ClassCastException rather than NullPointerException.
      ProgressBar lsdpPbLoadProgress = rootView.findViewById(id);
      if (lsdpPbLoadProgress == null) {
        break missingId;
      }

      id = R.id.lsdp_play_failed_img;
      name = "lsdpPlayFailedImg";
      ImageView lsdpPlayFailedImg = rootView.findViewById(id);
      if (lsdpPlayFailedImg == null) {
        break missingId;
      }

      id = R.id.lsdp_tv_load_progress;
      name = "lsdpTvLoadProgress";
      TextView lsdpTvLoadProgress = rootView.findViewById(id);
      if (lsdpTvLoadProgress == null) {
        break missingId;
      }

      id = R.id.rl_lsdp_player;
      name = "rlLsdpPlayer";
      RelativeLayout rlLsdpPlayer = rootView.findViewById(id);
      if (rlLsdpPlayer == null) {
        break missingId;
      }

      id = R.id.rl_lsdp_player_root;
      name = "rlLsdpPlayerRoot";
      RelativeLayout rlLsdpPlayerRoot = rootView.findViewById(id);
      if (rlLsdpPlayerRoot == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      name = "tvLogo";
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      // The resource name tv_logo_companyName must match the layout's android:id exactly,
      // including its capital letter, or this lookup returns null and binding fails.
      id = R.id.tv_logo_companyName;
      name = "tvLogoCompanyName";
      TextView tvLogoCompanyName = rootView.findViewById(id);
      if (tvLogoCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_logo_third;
      name = "tvLogoThird";
      TextView tvLogoThird = rootView.findViewById(id);
      if (tvLogoThird == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The cast throws ClassCastException unless the
      // layout root is a RelativeLayout.
      return new ViewLivePlayerDetailBinding((RelativeLayout) rootView, imgLogo, imgLogoThird,
          ivPlayerStateError, llMark, llWatermark, lsdpDefaultImg, lsdpIvPlay, lsdpLlLoadProgress,
          lsdpPbLoadProgress, lsdpPlayFailedImg, lsdpTvLoadProgress, rlLsdpPlayer, rlLsdpPlayerRoot,
          tvLogo, tvLogoCompanyName, tvLogoThird);
    }
    // Example: if the tree has every view except lsdp_pb_load_progress, the eight earlier lookups
    // succeed and name becomes "lsdpPbLoadProgress". The thrown message is then "Missing required
    // view with ID: lsdpPbLoadProgress".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
