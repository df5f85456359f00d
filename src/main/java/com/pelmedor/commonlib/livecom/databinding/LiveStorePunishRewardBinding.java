/*
 * Binds the punish-reward layout's four child views, a LinearLayout, a title, a RecyclerView and a
 * placeholder, to public final fields. The inflate overloads create the tree and delegate to bind,
 * which finds each view by id in a fixed order, throws naming the first one not found, and
 * otherwise wraps the root, cast to ConstraintLayout, together with the four views.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LiveStorePunishRewardBinding implements ViewBinding {
  /**
   * The inflated top view, exposed through getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNearbyTip;

  @NonNull
  public final LiveStoreDetailBaseTitle ltPunishRewardTitle;

  @NonNull
  public final RecyclerView rcyPunishReward;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Only bind calls this, after null-checking every view it passes.
   */
  private LiveStorePunishRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNearbyTip, @NonNull LiveStoreDetailBaseTitle ltPunishRewardTitle,
      @NonNull RecyclerView rcyPunishReward, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.llNearbyTip = llNearbyTip;
    this.ltPunishRewardTitle = ltPunishRewardTitle;
    this.rcyPunishReward = rcyPunishReward;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStorePunishRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStorePunishRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout's own root; parent, if given, still
    // sets its layout parameters.
    View root = inflater.inflate(R.layout.live_store_punish_reward, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStorePunishRewardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each findViewById, so breaking out leaves the failing view's name;
    // with ll_nearby_tip absent the first step already breaks and reports "llNearbyTip" regardless
    // of the rest.
    missingId: {
      id = R.id.ll_nearby_tip;
      missingId = "llNearbyTip";
      LinearLayout llNearbyTip = rootView.findViewById(id);
      if (llNearbyTip == null) {
        break missingId;
      }

      id = R.id.lt_punish_reward_title;
      missingId = "ltPunishRewardTitle";
      LiveStoreDetailBaseTitle ltPunishRewardTitle = rootView.findViewById(id);
      if (ltPunishRewardTitle == null) {
        break missingId;
      }

      id = R.id.rcy_punish_reward;
      missingId = "rcyPunishReward";
      RecyclerView rcyPunishReward = rootView.findViewById(id);
      if (rcyPunishReward == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      missingId = "viewPlaceholder";
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new LiveStorePunishRewardBinding((ConstraintLayout) rootView, llNearbyTip,
          ltPunishRewardTitle, rcyPunishReward, viewPlaceholder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
