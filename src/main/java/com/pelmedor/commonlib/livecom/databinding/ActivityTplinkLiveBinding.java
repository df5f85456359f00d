/*
 * Binds the activity_tplink_live layout to typed fields. The inflate overloads inflate that
 * resource and pass the root to bind, which looks up each child id and hands the results to the
 * private constructor. Nine children are required and make bind throw when absent. The other
 * thirteen are looked up without a check and stored as null when not found, which their @Nullable
 * annotations mark. The root is stored as a plain View with no cast, so bind accepts a root of any
 * view type.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;
import com.jaltatia.smbcloudbizcommon.TitleBar;

/**
 * Implements ViewBinding. getRoot returns the root as a View, so callers that need a specific
 * container type must cast it themselves.
 */
public final class ActivityTplinkLiveBinding implements ViewBinding {
  /**
   * Stored exactly as passed to bind, with no cast.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final ImageView ivDeviceShout;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivVoice;

  @Nullable
  public final ImageView minePlayBack;

  @Nullable
  public final RelativeLayout previewBackBtn;

  @NonNull
  public final TextView previewFishEyeOsdTv;

  @Nullable
  public final FrameLayout previewOperationDetailLayout;

  @Nullable
  public final TableLayout previewOperationLayout;

  @NonNull
  public final TextView previewPlayerStatusFailTipsTv;

  @NonNull
  public final TextView previewPlayerStatusLoadingTv;

  @NonNull
  public final TextView previewPlayerStatusRetryBtn;

  @NonNull
  public final LinearLayout previewPlayerStatusRetryLayout;

  @Nullable
  public final TextView previewPlayerStatusWakeUpRemainTimeTv;

  @Nullable
  public final LinearLayout previewPlayerStatusWakeupLayout;

  @Nullable
  public final TextView previewPlayerStatusWakingTipsBtn;

  @Nullable
  public final RelativeLayout previewPtzMotorBtn;

  /**
   * Being optional covers only absence. If the id exists but is not an AppCompatImageView, the
   * assignment in bind throws ClassCastException.
   */
  @Nullable
  public final AppCompatImageView previewSnapshotRecordSrcIv;

  /**
   * Typed as the library TitleBar class. A preview_title_bar of another view type makes bind throw
   * ClassCastException even though the field is optional.
   */
  @Nullable
  public final TitleBar previewTitleBar;

  /**
   * Required, like previewVideoViewHolder below. bind fails rather than produce a binding without
   * either of them.
   */
  @NonNull
  public final FrameLayout previewVideoLayout;

  @NonNull
  public final FrameLayout previewVideoViewHolder;

  @Nullable
  public final RelativeLayout previewVoiceBtn;

  @Nullable
  public final ImageView storeYuntai;

  /**
   * Private, so only bind creates instances. Nullable arguments are stored as given, so a null
   * here stays null in the final field for the binding's whole lifetime.
   */
  private ActivityTplinkLiveBinding(@NonNull View rootView, @Nullable ImageView ivDeviceShout,
      @NonNull ImageView ivScreen, @NonNull ImageView ivVoice, @Nullable ImageView minePlayBack,
      @Nullable RelativeLayout previewBackBtn, @NonNull TextView previewFishEyeOsdTv,
      @Nullable FrameLayout previewOperationDetailLayout, @Nullable TableLayout previewOperationLayout,
      @NonNull TextView previewPlayerStatusFailTipsTv,
      @NonNull TextView previewPlayerStatusLoadingTv,
      @NonNull TextView previewPlayerStatusRetryBtn,
      @NonNull LinearLayout previewPlayerStatusRetryLayout,
      @Nullable TextView previewPlayerStatusWakeUpRemainTimeTv,
      @Nullable LinearLayout previewPlayerStatusWakeupLayout,
      @Nullable TextView previewPlayerStatusWakingTipsBtn,
      @Nullable RelativeLayout previewPtzMotorBtn,
      @Nullable AppCompatImageView previewSnapshotRecordSrcIv, @Nullable TitleBar previewTitleBar,
      @NonNull FrameLayout previewVideoLayout, @NonNull FrameLayout previewVideoViewHolder,
      @Nullable RelativeLayout previewVoiceBtn, @Nullable ImageView storeYuntai) {
    this.rootView = rootView;
    this.ivDeviceShout = ivDeviceShout;
    this.ivScreen = ivScreen;
    this.ivVoice = ivVoice;
    this.minePlayBack = minePlayBack;
    this.previewBackBtn = previewBackBtn;
    this.previewFishEyeOsdTv = previewFishEyeOsdTv;
    this.previewOperationDetailLayout = previewOperationDetailLayout;
    this.previewOperationLayout = previewOperationLayout;
    this.previewPlayerStatusFailTipsTv = previewPlayerStatusFailTipsTv;
    this.previewPlayerStatusLoadingTv = previewPlayerStatusLoadingTv;
    this.previewPlayerStatusRetryBtn = previewPlayerStatusRetryBtn;
    this.previewPlayerStatusRetryLayout = previewPlayerStatusRetryLayout;
    this.previewPlayerStatusWakeUpRemainTimeTv = previewPlayerStatusWakeUpRemainTimeTv;
    this.previewPlayerStatusWakeupLayout = previewPlayerStatusWakeupLayout;
    this.previewPlayerStatusWakingTipsBtn = previewPlayerStatusWakingTipsBtn;
    this.previewPtzMotorBtn = previewPtzMotorBtn;
    this.previewSnapshotRecordSrcIv = previewSnapshotRecordSrcIv;
    this.previewTitleBar = previewTitleBar;
    this.previewVideoLayout = previewVideoLayout;
    this.previewVideoViewHolder = previewVideoViewHolder;
    this.previewVoiceBtn = previewVoiceBtn;
    this.storeYuntai = storeYuntai;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root receives no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTplinkLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it directly.
   */
  @NonNull
  public static ActivityTplinkLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, with parent used only
    // to build layout params.
    View root = inflater.inflate(R.layout.activity_tplink_live, parent, false);
    // The root is added before bind runs. If a required view is missing, the exception is thrown
    // after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree of any root type. It throws NullPointerException naming the
   * first of the nine required views, in field order, that is absent.
   */
  @NonNull
  public static ActivityTplinkLiveBinding bind(@NonNull View rootView) {
    // Holds the field name of the required view being looked up, reported if it is missing.
    // Views that only exist in some layout variants are optional and not checked.
    String missingId;
    missingId: {
      // Optional lookup: there is no missingId assignment and no break, so a missing view leaves
      // the local null and the lookups continue.
      ImageView ivDeviceShout = rootView.findViewById(R.id.iv_device_shout);

      // missingId is set only before required lookups. Example: if iv_device_shout and iv_screen
      // are both absent, the first is kept as null and bind fails here with a message ending in
      // ivScreen.
      missingId = "ivScreen";
      ImageView ivScreen = rootView.findViewById(R.id.iv_screen);
      if (ivScreen == null) {
        break missingId;
      }

      missingId = "ivVoice";
      ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        break missingId;
      }

      ImageView minePlayBack = rootView.findViewById(R.id.mine_play_back);

      RelativeLayout previewBackBtn = rootView.findViewById(R.id.preview_back_btn);

      missingId = "previewFishEyeOsdTv";
      TextView previewFishEyeOsdTv = rootView.findViewById(R.id.preview_fishEye_osd_tv);
      if (previewFishEyeOsdTv == null) {
        break missingId;
      }

      FrameLayout previewOperationDetailLayout =
          rootView.findViewById(R.id.preview_operation_detail_layout);

      TableLayout previewOperationLayout = rootView.findViewById(R.id.preview_operation_layout);

      missingId = "previewPlayerStatusFailTipsTv";
      TextView previewPlayerStatusFailTipsTv =
          rootView.findViewById(R.id.preview_playerStatus_failTips_tv);
      if (previewPlayerStatusFailTipsTv == null) {
        break missingId;
      }

      missingId = "previewPlayerStatusLoadingTv";
      TextView previewPlayerStatusLoadingTv =
          rootView.findViewById(R.id.preview_playerStatus_loading_tv);
      if (previewPlayerStatusLoadingTv == null) {
        break missingId;
      }

      missingId = "previewPlayerStatusRetryBtn";
      TextView previewPlayerStatusRetryBtn =
          rootView.findViewById(R.id.preview_playerStatus_retry_btn);
      if (previewPlayerStatusRetryBtn == null) {
        break missingId;
      }

      missingId = "previewPlayerStatusRetryLayout";
      LinearLayout previewPlayerStatusRetryLayout =
          rootView.findViewById(R.id.preview_playerStatus_retry_layout);
      if (previewPlayerStatusRetryLayout == null) {
        break missingId;
      }

      TextView previewPlayerStatusWakeUpRemainTimeTv =
          rootView.findViewById(R.id.preview_playerStatus_wakeUpRemainTime_tv);

      LinearLayout previewPlayerStatusWakeupLayout =
          rootView.findViewById(R.id.preview_playerStatus_wakeup_layout);

      TextView previewPlayerStatusWakingTipsBtn =
          rootView.findViewById(R.id.preview_playerStatus_wakingTips_btn);

      RelativeLayout previewPtzMotorBtn = rootView.findViewById(R.id.preview_ptzMotor_btn);

      AppCompatImageView previewSnapshotRecordSrcIv =
          rootView.findViewById(R.id.preview_snapshotRecord_src_iv);

      // If preview_title_bar is absent the local is null. missingId still holds
      // previewPlayerStatusRetryLayout at this point, but it is never reported because no break
      // follows an optional lookup.
      TitleBar previewTitleBar = rootView.findViewById(R.id.preview_title_bar);

      // Example: if every view is present except preview_video_layout, all earlier lookups succeed
      // and this check breaks with previewVideoLayout. previewVideoViewHolder and the two optional
      // views after it are then never searched.
      missingId = "previewVideoLayout";
      FrameLayout previewVideoLayout = rootView.findViewById(R.id.preview_video_layout);
      if (previewVideoLayout == null) {
        break missingId;
      }

      missingId = "previewVideoViewHolder";
      FrameLayout previewVideoViewHolder = rootView.findViewById(R.id.preview_video_viewHolder);
      if (previewVideoViewHolder == null) {
        break missingId;
      }

      RelativeLayout previewVoiceBtn = rootView.findViewById(R.id.preview_voice_btn);

      ImageView storeYuntai = rootView.findViewById(R.id.store_yuntai);

      // Reached only after all nine required lookups succeed. The root is passed on uncast, and
      // any optional locals still null become null fields.
      return new ActivityTplinkLiveBinding(rootView, ivDeviceShout, ivScreen, ivVoice,
          minePlayBack, previewBackBtn, previewFishEyeOsdTv, previewOperationDetailLayout,
          previewOperationLayout, previewPlayerStatusFailTipsTv, previewPlayerStatusLoadingTv,
          previewPlayerStatusRetryBtn, previewPlayerStatusRetryLayout,
          previewPlayerStatusWakeUpRemainTimeTv, previewPlayerStatusWakeupLayout,
          previewPlayerStatusWakingTipsBtn, previewPtzMotorBtn, previewSnapshotRecordSrcIv,
          previewTitleBar, previewVideoLayout, previewVideoViewHolder, previewVoiceBtn,
          storeYuntai);
    }
    // Reached only through a break. Each break directly follows an assignment to missingId, so the
    // message names the Java field of the first required view that was absent, such as ivVoice for
    // a missing iv_voice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
