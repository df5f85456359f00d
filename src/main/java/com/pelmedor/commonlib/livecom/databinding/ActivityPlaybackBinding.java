/*
 * Binds the playback screen's layout to typed view references, so callers can reach its views
 * without looking them up again. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each view by id and hands them all to the private
 * constructor in one call. Eleven views must be present or bind throws. The other nine are stored
 * as null when the layout lacks them, so callers must null-check those before use. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.smbcloudbizcommon.TitleBar;

/**
 * Every field is final and set once in the constructor, so an instance reflects the view tree as
 * it was when bind ran. Views added to the tree afterwards are not picked up.
 */
public final class ActivityPlaybackBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, only cast, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A field marked Nullable here is null whenever the bound layout has no view with its id,
   * because bind stores the lookup result without checking it.
   */
  @Nullable
  public final TextView playbackFishEyeModeBtn;

  @Nullable
  public final FrameLayout playbackOperationDetailLayout;

  @Nullable
  public final LinearLayout playbackOperationLayout;

  /**
   * A field marked NonNull is never null in a constructed binding, because bind throws before
   * reaching the constructor if any of these views is missing.
   */
  @NonNull
  public final TextView playbackOrientaionBtn;

  @NonNull
  public final TextView playbackPlayerStatusFailTipsTv;

  @NonNull
  public final TextView playbackPlayerStatusLoadingTv;

  @NonNull
  public final TextView playbackPlayerStatusRetryBtn;

  @NonNull
  public final LinearLayout playbackPlayerStatusRetryLayout;

  @NonNull
  public final TextView playbackPlayerStatusWakeUpRemainTimeTv;

  @NonNull
  public final LinearLayout playbackPlayerStatusWakeupLayout;

  @NonNull
  public final TextView playbackPlayerStatusWakingTipsBtn;

  /**
   * These five button fields are optional in the same way as the first three, and may each be null
   * independently.
   */
  @Nullable
  public final TextView playbackPresetSnapshotBtn;

  @Nullable
  public final TextView playbackRecordBtn;

  @Nullable
  public final TextView playbackSetVolumeBtn;

  @Nullable
  public final TextView playbackSnapshotBtn;

  @Nullable
  public final TextView playbackSpeedBtn;

  @NonNull
  public final TitleBar playbackTitleBar;

  @Nullable
  public final TextView playbackToggleBtn;

  @NonNull
  public final FrameLayout playbackVideoLayout;

  @NonNull
  public final FrameLayout playbackVideoViewHolder;

  /**
   * The constructor is private, so bind (directly or through inflate) is the only way to get an
   * instance, and that is what enforces the required-view checks. The parameter order must match
   * the argument order at the single call in bind. Many parameters share the TextView type, so
   * swapping two of them would still compile but would wire the wrong views to the fields.
   */
  private ActivityPlaybackBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView playbackFishEyeModeBtn,
      @Nullable FrameLayout playbackOperationDetailLayout,
      @Nullable LinearLayout playbackOperationLayout, @NonNull TextView playbackOrientaionBtn,
      @NonNull TextView playbackPlayerStatusFailTipsTv,
      @NonNull TextView playbackPlayerStatusLoadingTv,
      @NonNull TextView playbackPlayerStatusRetryBtn,
      @NonNull LinearLayout playbackPlayerStatusRetryLayout,
      @NonNull TextView playbackPlayerStatusWakeUpRemainTimeTv,
      @NonNull LinearLayout playbackPlayerStatusWakeupLayout,
      @NonNull TextView playbackPlayerStatusWakingTipsBtn,
      @Nullable TextView playbackPresetSnapshotBtn, @Nullable TextView playbackRecordBtn,
      @Nullable TextView playbackSetVolumeBtn, @Nullable TextView playbackSnapshotBtn,
      @Nullable TextView playbackSpeedBtn, @NonNull TitleBar playbackTitleBar,
      @Nullable TextView playbackToggleBtn, @NonNull FrameLayout playbackVideoLayout,
      @NonNull FrameLayout playbackVideoViewHolder) {
    this.rootView = rootView;
    this.playbackFishEyeModeBtn = playbackFishEyeModeBtn;
    this.playbackOperationDetailLayout = playbackOperationDetailLayout;
    this.playbackOperationLayout = playbackOperationLayout;
    this.playbackOrientaionBtn = playbackOrientaionBtn;
    this.playbackPlayerStatusFailTipsTv = playbackPlayerStatusFailTipsTv;
    this.playbackPlayerStatusLoadingTv = playbackPlayerStatusLoadingTv;
    this.playbackPlayerStatusRetryBtn = playbackPlayerStatusRetryBtn;
    this.playbackPlayerStatusRetryLayout = playbackPlayerStatusRetryLayout;
    this.playbackPlayerStatusWakeUpRemainTimeTv = playbackPlayerStatusWakeUpRemainTimeTv;
    this.playbackPlayerStatusWakeupLayout = playbackPlayerStatusWakeupLayout;
    this.playbackPlayerStatusWakingTipsBtn = playbackPlayerStatusWakingTipsBtn;
    this.playbackPresetSnapshotBtn = playbackPresetSnapshotBtn;
    this.playbackRecordBtn = playbackRecordBtn;
    this.playbackSetVolumeBtn = playbackSetVolumeBtn;
    this.playbackSnapshotBtn = playbackSnapshotBtn;
    this.playbackSpeedBtn = playbackSpeedBtn;
    this.playbackTitleBar = playbackTitleBar;
    this.playbackToggleBtn = playbackToggleBtn;
    this.playbackVideoLayout = playbackVideoLayout;
    this.playbackVideoViewHolder = playbackVideoViewHolder;
  }

  /**
   * Returns the stored root, typed as ConstraintLayout. This is the view to pass to setContentView
   * or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached; the
   * caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout params, and
   * attaching is done separately by addView. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly. bind runs after the addView, so a missing required
   * view throws with the root already inside parent.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view under rootView by id, in field order. Inside the labeled block, each
   * failed required check records the field's name and breaks out. Only when all checks pass does
   * the block return a new binding. Example: if every view except playback_video_layout is
   * present, the lookups run past playback_title_bar. The playbackVideoLayout check then sets
   * missingId and breaks, and the method throws "Missing required view with ID:
   * playbackVideoLayout".
   */
  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // Optional views may be absent in some layout variants; only required ones are checked.
    int id;
    // The block never completes normally, because it ends in a return, so the throw below is
    // reachable only through a break. Each break is preceded by an assignment, which is why
    // missingId counts as definitely assigned at the concat.
    String missingId;
    missingId: {
      // The first three lookups are optional: with no check, an absent view simply leaves that
      // argument null.
      id = R.id.playback_fishEyeMode_btn;
      TextView playbackFishEyeModeBtn = rootView.findViewById(id);

      id = R.id.playback_operation_detail_layout;
      FrameLayout playbackOperationDetailLayout = rootView.findViewById(id);

      id = R.id.playback_operation_layout;
      LinearLayout playbackOperationLayout = rootView.findViewById(id);

      // This is the first required lookup. A failed check skips every later lookup, so only the
      // first missing required view in this order is reported, even when several are absent.
      id = R.id.playback_orientaion_btn;
      TextView playbackOrientaionBtn = rootView.findViewById(id);
      if (playbackOrientaionBtn == null) {
        missingId = "playbackOrientaionBtn";
        break missingId;
      }

      id = R.id.playback_playerStatus_failTips_tv;
      TextView playbackPlayerStatusFailTipsTv = rootView.findViewById(id);
      if (playbackPlayerStatusFailTipsTv == null) {
        missingId = "playbackPlayerStatusFailTipsTv";
        break missingId;
      }

      id = R.id.playback_playerStatus_loading_tv;
      TextView playbackPlayerStatusLoadingTv = rootView.findViewById(id);
      if (playbackPlayerStatusLoadingTv == null) {
        missingId = "playbackPlayerStatusLoadingTv";
        break missingId;
      }

      id = R.id.playback_playerStatus_retry_btn;
      TextView playbackPlayerStatusRetryBtn = rootView.findViewById(id);
      if (playbackPlayerStatusRetryBtn == null) {
        missingId = "playbackPlayerStatusRetryBtn";
        break missingId;
      }

      id = R.id.playback_playerStatus_retry_layout;
      LinearLayout playbackPlayerStatusRetryLayout = rootView.findViewById(id);
      if (playbackPlayerStatusRetryLayout == null) {
        missingId = "playbackPlayerStatusRetryLayout";
        break missingId;
      }

      id = R.id.playback_playerStatus_wakeUpRemainTime_tv;
      TextView playbackPlayerStatusWakeUpRemainTimeTv = rootView.findViewById(id);
      if (playbackPlayerStatusWakeUpRemainTimeTv == null) {
        missingId = "playbackPlayerStatusWakeUpRemainTimeTv";
        break missingId;
      }

      id = R.id.playback_playerStatus_wakeup_layout;
      LinearLayout playbackPlayerStatusWakeupLayout = rootView.findViewById(id);
      if (playbackPlayerStatusWakeupLayout == null) {
        missingId = "playbackPlayerStatusWakeupLayout";
        break missingId;
      }

      id = R.id.playback_playerStatus_wakingTips_btn;
      TextView playbackPlayerStatusWakingTipsBtn = rootView.findViewById(id);
      if (playbackPlayerStatusWakingTipsBtn == null) {
        missingId = "playbackPlayerStatusWakingTipsBtn";
        break missingId;
      }

      // These five button lookups are unchecked and may yield null.
      id = R.id.playback_preset_snapshot_btn;
      TextView playbackPresetSnapshotBtn = rootView.findViewById(id);

      id = R.id.playback_record_btn;
      TextView playbackRecordBtn = rootView.findViewById(id);

      id = R.id.playback_setVolume_btn;
      TextView playbackSetVolumeBtn = rootView.findViewById(id);

      id = R.id.playback_snapshot_btn;
      TextView playbackSnapshotBtn = rootView.findViewById(id);

      id = R.id.playback_speed_btn;
      TextView playbackSpeedBtn = rootView.findViewById(id);

      // This check sits between the optional lookups. If the title bar and the video layouts are
      // all missing, playbackTitleBar is the name that gets reported.
      id = R.id.playback_title_bar;
      TitleBar playbackTitleBar = rootView.findViewById(id);
      if (playbackTitleBar == null) {
        missingId = "playbackTitleBar";
        break missingId;
      }

      id = R.id.playback_toggle_btn;
      TextView playbackToggleBtn = rootView.findViewById(id);

      id = R.id.playback_video_layout;
      FrameLayout playbackVideoLayout = rootView.findViewById(id);
      if (playbackVideoLayout == null) {
        missingId = "playbackVideoLayout";
        break missingId;
      }

      id = R.id.playback_video_viewHolder;
      FrameLayout playbackVideoViewHolder = rootView.findViewById(id);
      if (playbackVideoViewHolder == null) {
        missingId = "playbackVideoViewHolder";
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityPlaybackBinding((ConstraintLayout) rootView, playbackFishEyeModeBtn,
          playbackOperationDetailLayout, playbackOperationLayout, playbackOrientaionBtn,
          playbackPlayerStatusFailTipsTv, playbackPlayerStatusLoadingTv, playbackPlayerStatusRetryBtn,
          playbackPlayerStatusRetryLayout, playbackPlayerStatusWakeUpRemainTimeTv,
          playbackPlayerStatusWakeupLayout, playbackPlayerStatusWakingTipsBtn,
          playbackPresetSnapshotBtn, playbackRecordBtn, playbackSetVolumeBtn, playbackSnapshotBtn,
          playbackSpeedBtn, playbackTitleBar, playbackToggleBtn, playbackVideoLayout,
          playbackVideoViewHolder);
    }
    // The message carries the binding's field name, such as playbackTitleBar, not the resource id
    // name, such as playback_title_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
