/*
 * Connects the view tree of the view_live_player_new2 layout to typed fields. inflate builds the
 * tree, then bind looks up each of nineteen child views by ID and passes them, with the root, to
 * the private constructor. A failed lookup stops bind at once with a NullPointerException that
 * names the field, so a binding object exists only when every view was found. All fields are final
 * and set once, so callers read them directly, and getRoot returns the RelativeLayout that was
 * bound.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ViewLivePlayerNew2Binding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the view it was given to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerStateError;

  @NonNull
  public final LinearLayout llWatermark;

  @NonNull
  public final ImageView lsdpDefaultImg;

  @NonNull
  public final ImageView lsdpIvFullScreen;

  @NonNull
  public final ImageView lsdpIvPlay;

  @NonNull
  public final ImageView lsdpIvPraise;

  @NonNull
  public final ImageView lsdpIvReport;

  @NonNull
  public final ImageView lsdpIvReturn;

  @NonNull
  public final ImageView lsdpIvShare;

  @NonNull
  public final LinearLayout lsdpLlLoadProgress;

  @NonNull
  public final ProgressBar lsdpPbLoadProgress;

  @NonNull
  public final ImageView lsdpPlayFailedImg;

  /**
   * Declared as a plain View, so bind looks it up without a cast and any view type at that ID is
   * accepted.
   */
  @NonNull
  public final View lsdpTopBg;

  @NonNull
  public final TextView lsdpTvLoadProgress;

  @NonNull
  public final TextView lsdpTvNofile;

  @NonNull
  public final TextView lsdpTvTopTitle;

  @NonNull
  public final RelativeLayout rlLsdpPlayer;

  @NonNull
  public final RelativeLayout rlLsdpPlayerRoot;

  @NonNull
  public final TextView tvLogoCompanyName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself only stores them.
   */
  private ViewLivePlayerNew2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerStateError, @NonNull LinearLayout llWatermark,
      @NonNull ImageView lsdpDefaultImg, @NonNull ImageView lsdpIvFullScreen,
      @NonNull ImageView lsdpIvPlay, @NonNull ImageView lsdpIvPraise, @NonNull ImageView lsdpIvReport,
      @NonNull ImageView lsdpIvReturn, @NonNull ImageView lsdpIvShare,
      @NonNull LinearLayout lsdpLlLoadProgress, @NonNull ProgressBar lsdpPbLoadProgress,
      @NonNull ImageView lsdpPlayFailedImg, @NonNull View lsdpTopBg,
      @NonNull TextView lsdpTvLoadProgress, @NonNull TextView lsdpTvNofile,
      @NonNull TextView lsdpTvTopTitle, @NonNull RelativeLayout rlLsdpPlayer,
      @NonNull RelativeLayout rlLsdpPlayerRoot, @NonNull TextView tvLogoCompanyName) {
    this.rootView = rootView;
    this.ivPlayerStateError = ivPlayerStateError;
    this.llWatermark = llWatermark;
    this.lsdpDefaultImg = lsdpDefaultImg;
    this.lsdpIvFullScreen = lsdpIvFullScreen;
    this.lsdpIvPlay = lsdpIvPlay;
    this.lsdpIvPraise = lsdpIvPraise;
    this.lsdpIvReport = lsdpIvReport;
    this.lsdpIvReturn = lsdpIvReturn;
    this.lsdpIvShare = lsdpIvShare;
    this.lsdpLlLoadProgress = lsdpLlLoadProgress;
    this.lsdpPbLoadProgress = lsdpPbLoadProgress;
    this.lsdpPlayFailedImg = lsdpPlayFailedImg;
    this.lsdpTopBg = lsdpTopBg;
    this.lsdpTvLoadProgress = lsdpTvLoadProgress;
    this.lsdpTvNofile = lsdpTvNofile;
    this.lsdpTvTopTitle = lsdpTvTopTitle;
    this.rlLsdpPlayer = rlLsdpPlayer;
    this.rlLsdpPlayerRoot = rlLsdpPlayerRoot;
    this.tvLogoCompanyName = tvLogoCompanyName;
  }

  /**
   * Returns the same RelativeLayout passed to bind, which is the inflated layout root when the
   * binding was created through inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ViewLivePlayerNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePlayerNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given. The parent only supplies layout
    // params for the root, and attaching is done by hand below, so the view that gets bound is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_live_player_new2, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePlayerNew2Binding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw after the block, while full
    // success returns from inside it, so the throw is reached only when a view is missing.
    missingId: {
      missingId = "ivPlayerStateError";
      ImageView ivPlayerStateError = (ImageView) rootView.findViewById(R.id.iv_player_state_error);
      if (ivPlayerStateError == null) {
        break missingId;
      }

      missingId = "llWatermark";
      LinearLayout llWatermark = (LinearLayout) rootView.findViewById(R.id.ll_watermark);
      if (llWatermark == null) {
        break missingId;
      }

      missingId = "lsdpDefaultImg";
      ImageView lsdpDefaultImg = (ImageView) rootView.findViewById(R.id.lsdp_default_img);
      if (lsdpDefaultImg == null) {
        break missingId;
      }

      missingId = "lsdpIvFullScreen";
      ImageView lsdpIvFullScreen = (ImageView) rootView.findViewById(R.id.lsdp_iv_full_screen);
      if (lsdpIvFullScreen == null) {
        break missingId;
      }

      missingId = "lsdpIvPlay";
      ImageView lsdpIvPlay = (ImageView) rootView.findViewById(R.id.lsdp_iv_play);
      if (lsdpIvPlay == null) {
        break missingId;
      }

      missingId = "lsdpIvPraise";
      ImageView lsdpIvPraise = (ImageView) rootView.findViewById(R.id.lsdp_iv_praise);
      if (lsdpIvPraise == null) {
        break missingId;
      }

      missingId = "lsdpIvReport";
      ImageView lsdpIvReport = (ImageView) rootView.findViewById(R.id.lsdp_iv_report);
      if (lsdpIvReport == null) {
        break missingId;
      }

      missingId = "lsdpIvReturn";
      ImageView lsdpIvReturn = (ImageView) rootView.findViewById(R.id.lsdp_iv_return);
      if (lsdpIvReturn == null) {
        break missingId;
      }

      missingId = "lsdpIvShare";
      ImageView lsdpIvShare = (ImageView) rootView.findViewById(R.id.lsdp_iv_share);
      if (lsdpIvShare == null) {
        break missingId;
      }

      missingId = "lsdpLlLoadProgress";
      LinearLayout lsdpLlLoadProgress = (LinearLayout) rootView.findViewById(R.id.lsdp_ll_load_progress);
      if (lsdpLlLoadProgress == null) {
        break missingId;
      }

      missingId = "lsdpPbLoadProgress";
      ProgressBar lsdpPbLoadProgress = (ProgressBar) rootView.findViewById(R.id.lsdp_pb_load_progress);
      if (lsdpPbLoadProgress == null) {
        break missingId;
      }

      missingId = "lsdpPlayFailedImg";
      ImageView lsdpPlayFailedImg = (ImageView) rootView.findViewById(R.id.lsdp_play_failed_img);
      if (lsdpPlayFailedImg == null) {
        break missingId;
      }

      missingId = "lsdpTopBg";
      View lsdpTopBg = rootView.findViewById(R.id.lsdp_top_bg);
      if (lsdpTopBg == null) {
        break missingId;
      }

      missingId = "lsdpTvLoadProgress";
      TextView lsdpTvLoadProgress = (TextView) rootView.findViewById(R.id.lsdp_tv_load_progress);
      if (lsdpTvLoadProgress == null) {
        break missingId;
      }

      missingId = "lsdpTvNofile";
      TextView lsdpTvNofile = (TextView) rootView.findViewById(R.id.lsdp_tv_nofile);
      if (lsdpTvNofile == null) {
        break missingId;
      }

      missingId = "lsdpTvTopTitle";
      TextView lsdpTvTopTitle = (TextView) rootView.findViewById(R.id.lsdp_tv_top_title);
      if (lsdpTvTopTitle == null) {
        break missingId;
      }

      missingId = "rlLsdpPlayer";
      RelativeLayout rlLsdpPlayer = (RelativeLayout) rootView.findViewById(R.id.rl_lsdp_player);
      if (rlLsdpPlayer == null) {
        break missingId;
      }

      missingId = "rlLsdpPlayerRoot";
      RelativeLayout rlLsdpPlayerRoot = (RelativeLayout) rootView.findViewById(R.id.rl_lsdp_player_root);
      if (rlLsdpPlayerRoot == null) {
        break missingId;
      }

      missingId = "tvLogoCompanyName";
      TextView tvLogoCompanyName = (TextView) rootView.findViewById(R.id.tv_logo_companyName);
      if (tvLogoCompanyName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind needs a RelativeLayout as rootView. Any other
      // view type fails with a ClassCastException here, after all lookups have succeeded.
      return new ViewLivePlayerNew2Binding((RelativeLayout) rootView, ivPlayerStateError,
          llWatermark, lsdpDefaultImg, lsdpIvFullScreen, lsdpIvPlay, lsdpIvPraise, lsdpIvReport,
          lsdpIvReturn, lsdpIvShare, lsdpLlLoadProgress, lsdpPbLoadProgress, lsdpPlayFailedImg,
          lsdpTopBg, lsdpTvLoadProgress, lsdpTvNofile, lsdpTvTopTitle, rlLsdpPlayer,
          rlLsdpPlayerRoot, tvLogoCompanyName);
    }
    // missingId holds the name of the first view not found. For example, if lsdp_iv_play is
    // absent, the message ends with lsdpIvPlay and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
