/*
 * Gives typed access to the views of the activity_mine_playback layout, so callers can reach each
 * one without their own findViewById calls. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up 21 child views by id, in a fixed order, and
 * stops at the first one that is missing. If all are present, it hands them with the root to the
 * private constructor, which stores them in final fields. The layout's root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.views.CustomCalendar;
import com.jh.live.views.PlaybackScaleBar;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityMinePlaybackBinding implements ViewBinding {
  /**
   * The view given to bind, which is the top of the tree that every field below was found in;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor, from a lookup in bind that has
   * already passed its null check, so none of them is null on a built instance.
   */
  @NonNull
  public final FrameLayout flHoolder;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivPlaybackBack;

  @NonNull
  public final ImageView ivPlaybackBlock;

  @NonNull
  public final ImageView ivPlaybackCatchScreen;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llPlaybackBlock;

  @NonNull
  public final LinearLayout llPlaybackCalnder;

  @NonNull
  public final ProgressBar lsdpPbLoadProgress;

  @NonNull
  public final CustomCalendar mineCustomCalendar;

  @NonNull
  public final JHTitleBar mineLiveTitle;

  @NonNull
  public final LinearLayout minePlaybackArea;

  @NonNull
  public final TextView minePlaybackData;

  @NonNull
  public final RelativeLayout minePlaybackLive;

  @NonNull
  public final TextView minePlaybackTime;

  @NonNull
  public final PlaybackScaleBar playbackScalerBar;

  @NonNull
  public final RelativeLayout rlPlaybackVideo;

  @NonNull
  public final RelativeLayout rlPlaybackVideoRoot;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvNetworkVelocity;

  /**
   * Private, and called only from bind, so no instance exists unless every one of the 21 lookups
   * succeeded.
   */
  private ActivityMinePlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHoolder, @NonNull ImageView ivHide, @NonNull ImageView ivPlaybackBack,
      @NonNull ImageView ivPlaybackBlock, @NonNull ImageView ivPlaybackCatchScreen,
      @NonNull ImageView ivScreen, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llPlaybackBlock, @NonNull LinearLayout llPlaybackCalnder,
      @NonNull ProgressBar lsdpPbLoadProgress, @NonNull CustomCalendar mineCustomCalendar,
      @NonNull JHTitleBar mineLiveTitle, @NonNull LinearLayout minePlaybackArea,
      @NonNull TextView minePlaybackData, @NonNull RelativeLayout minePlaybackLive,
      @NonNull TextView minePlaybackTime, @NonNull PlaybackScaleBar playbackScalerBar,
      @NonNull RelativeLayout rlPlaybackVideo, @NonNull RelativeLayout rlPlaybackVideoRoot,
      @NonNull TextView tvMultiple, @NonNull TextView tvNetworkVelocity) {
    this.rootView = rootView;
    this.flHoolder = flHoolder;
    this.ivHide = ivHide;
    this.ivPlaybackBack = ivPlaybackBack;
    this.ivPlaybackBlock = ivPlaybackBlock;
    this.ivPlaybackCatchScreen = ivPlaybackCatchScreen;
    this.ivScreen = ivScreen;
    this.ivVideoPlay = ivVideoPlay;
    this.llPlaybackBlock = llPlaybackBlock;
    this.llPlaybackCalnder = llPlaybackCalnder;
    this.lsdpPbLoadProgress = lsdpPbLoadProgress;
    this.mineCustomCalendar = mineCustomCalendar;
    this.mineLiveTitle = mineLiveTitle;
    this.minePlaybackArea = minePlaybackArea;
    this.minePlaybackData = minePlaybackData;
    this.minePlaybackLive = minePlaybackLive;
    this.minePlaybackTime = minePlaybackTime;
    this.playbackScalerBar = playbackScalerBar;
    this.rlPlaybackVideo = rlPlaybackVideo;
    this.rlPlaybackVideoRoot = rlPlaybackVideoRoot;
    this.tvMultiple = tvMultiple;
    this.tvNetworkVelocity = tvNetworkVelocity;
  }

  /**
   * Returns the same LinearLayout that bind received, not a new view, so changes made through it
   * show up in the fields' tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout_ attributes on the XML root, because
   * there is no parent type to build LayoutParams for.
   */
  @NonNull
  public static ActivityMinePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the root gets LayoutParams
    // of the parent's type, and inflate then returns the inflated root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_mine_playback, parent, false);
    if (attachToParent) {
      // The attach is done here instead, with the LayoutParams built during inflation.
      parent.addView(root);
    }
    // The binding is built only after the view is already in parent, so a failure inside bind
    // still leaves the view attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, not only on one from inflate. Because
   * findViewById also checks the view itself, the root can match an id.
   */
  @NonNull
  public static ActivityMinePlaybackBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every break jumps past the return to the throw at the end, so the throw runs only when a
    // lookup returned null, and missingId still holds that view's name.
    missingId: {
      // The message reports the field name, not the resource name: a missing R.id.fl_hoolder gives
      // "Missing required view with ID: flHoolder".
      missingId = "flHoolder";
      FrameLayout flHoolder = rootView.findViewById(R.id.fl_hoolder);
      if (flHoolder == null) {
        break missingId;
      }

      // Example of the order: if fl_hoolder is found but iv_hide is not, missingId is "ivHide"
      // when the break runs, and the 19 later ids are never searched.
      missingId = "ivHide";
      ImageView ivHide = rootView.findViewById(R.id.iv_hide);
      if (ivHide == null) {
        break missingId;
      }

      missingId = "ivPlaybackBack";
      ImageView ivPlaybackBack = rootView.findViewById(R.id.iv_playback_back);
      if (ivPlaybackBack == null) {
        break missingId;
      }

      missingId = "ivPlaybackBlock";
      ImageView ivPlaybackBlock = rootView.findViewById(R.id.iv_playback_block);
      if (ivPlaybackBlock == null) {
        break missingId;
      }

      missingId = "ivPlaybackCatchScreen";
      ImageView ivPlaybackCatchScreen = rootView.findViewById(R.id.iv_playback_catch_screen);
      if (ivPlaybackCatchScreen == null) {
        break missingId;
      }

      missingId = "ivScreen";
      ImageView ivScreen = rootView.findViewById(R.id.iv_screen);
      if (ivScreen == null) {
        break missingId;
      }

      missingId = "ivVideoPlay";
      ImageView ivVideoPlay = rootView.findViewById(R.id.iv_video_play);
      if (ivVideoPlay == null) {
        break missingId;
      }

      missingId = "llPlaybackBlock";
      LinearLayout llPlaybackBlock = rootView.findViewById(R.id.ll_playback_block);
      if (llPlaybackBlock == null) {
        break missingId;
      }

      missingId = "llPlaybackCalnder";
      LinearLayout llPlaybackCalnder = rootView.findViewById(R.id.ll_playback_calnder);
      if (llPlaybackCalnder == null) {
        break missingId;
      }

      missingId = "lsdpPbLoadProgress";
      ProgressBar lsdpPbLoadProgress = rootView.findViewById(R.id.lsdp_pb_load_progress);
      if (lsdpPbLoadProgress == null) {
        break missingId;
      }

      missingId = "mineCustomCalendar";
      CustomCalendar mineCustomCalendar = rootView.findViewById(R.id.mine_custom_calendar);
      if (mineCustomCalendar == null) {
        break missingId;
      }

      missingId = "mineLiveTitle";
      JHTitleBar mineLiveTitle = rootView.findViewById(R.id.mine_live_title);
      if (mineLiveTitle == null) {
        break missingId;
      }

      missingId = "minePlaybackArea";
      LinearLayout minePlaybackArea = rootView.findViewById(R.id.mine_playback_area);
      if (minePlaybackArea == null) {
        break missingId;
      }

      missingId = "minePlaybackData";
      TextView minePlaybackData = rootView.findViewById(R.id.mine_playback_data);
      if (minePlaybackData == null) {
        break missingId;
      }

      missingId = "minePlaybackLive";
      RelativeLayout minePlaybackLive = rootView.findViewById(R.id.mine_playback_live);
      if (minePlaybackLive == null) {
        break missingId;
      }

      missingId = "minePlaybackTime";
      TextView minePlaybackTime = rootView.findViewById(R.id.mine_playback_time);
      if (minePlaybackTime == null) {
        break missingId;
      }

      missingId = "playbackScalerBar";
      PlaybackScaleBar playbackScalerBar = rootView.findViewById(R.id.playback_scaler_bar);
      if (playbackScalerBar == null) {
        break missingId;
      }

      missingId = "rlPlaybackVideo";
      RelativeLayout rlPlaybackVideo = rootView.findViewById(R.id.rl_playback_video);
      if (rlPlaybackVideo == null) {
        break missingId;
      }

      missingId = "rlPlaybackVideoRoot";
      RelativeLayout rlPlaybackVideoRoot = rootView.findViewById(R.id.rl_playback_video_root);
      if (rlPlaybackVideoRoot == null) {
        break missingId;
      }

      missingId = "tvMultiple";
      TextView tvMultiple = rootView.findViewById(R.id.tv_multiple);
      if (tvMultiple == null) {
        break missingId;
      }

      missingId = "tvNetworkVelocity";
      TextView tvNetworkVelocity = rootView.findViewById(R.id.tv_network_velocity);
      if (tvNetworkVelocity == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned views. The cast throws ClassCastException if the
      // root is not a LinearLayout, even when every child is present.
      return new ActivityMinePlaybackBinding((LinearLayout) rootView, flHoolder, ivHide,
          ivPlaybackBack, ivPlaybackBlock, ivPlaybackCatchScreen, ivScreen, ivVideoPlay,
          llPlaybackBlock, llPlaybackCalnder, lsdpPbLoadProgress, mineCustomCalendar, mineLiveTitle,
          minePlaybackArea, minePlaybackData, minePlaybackLive, minePlaybackTime,
          playbackScalerBar, rlPlaybackVideo, rlPlaybackVideoRoot, tvMultiple, tvNetworkVelocity);
    }
    // A missing view is reported as NullPointerException rather than a checked exception, so
    // callers do not have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
