/*
 * Holds typed references to the thirteen child views of the item_co_governance_img_grid layout,
 * whose root is a RelativeLayout. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by ID, checks that it is present and hands them all to the
 * private constructor, so every public field is set once and is non-null afterwards. A caller may
 * also call bind directly on a root that was inflated some other way. Nothing is mutable after
 * construction, and the binding keeps no state beyond these views.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemCoGovernanceImgGridBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the twelve below are filled only by bind, in the same order as its lookups.
   * None can be null, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlParent2;

  @NonNull
  public final TextView storeLotAndCheckListDeviceName;

  @NonNull
  public final TextView storeLotAndCheckListDeviceNumber;

  @NonNull
  public final TextView storeLotAndCheckListState;

  @NonNull
  public final TextView storeLotAndCheckListState2;

  @NonNull
  public final TextView tvStoreLotCheckInfoNotPass;

  @NonNull
  public final TextView tvStoreLotCheckInfoNotPass2;

  @NonNull
  public final TextView tvStoreLotCheckInfoTotalVisit;

  @NonNull
  public final TextView tvStoreLotCheckInfoTotalVisit1;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that an instance can only come from bind, which guarantees the lookups and null
   * checks have already run.
   */
  private ItemCoGovernanceImgGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivPlayer, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlParent2, @NonNull TextView storeLotAndCheckListDeviceName,
      @NonNull TextView storeLotAndCheckListDeviceNumber,
      @NonNull TextView storeLotAndCheckListState, @NonNull TextView storeLotAndCheckListState2,
      @NonNull TextView tvStoreLotCheckInfoNotPass, @NonNull TextView tvStoreLotCheckInfoNotPass2,
      @NonNull TextView tvStoreLotCheckInfoTotalVisit,
      @NonNull TextView tvStoreLotCheckInfoTotalVisit1, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlayer = ivPlayer;
    this.rlParent = rlParent;
    this.rlParent2 = rlParent2;
    this.storeLotAndCheckListDeviceName = storeLotAndCheckListDeviceName;
    this.storeLotAndCheckListDeviceNumber = storeLotAndCheckListDeviceNumber;
    this.storeLotAndCheckListState = storeLotAndCheckListState;
    this.storeLotAndCheckListState2 = storeLotAndCheckListState2;
    this.tvStoreLotCheckInfoNotPass = tvStoreLotCheckInfoNotPass;
    this.tvStoreLotCheckInfoNotPass2 = tvStoreLotCheckInfoNotPass2;
    this.tvStoreLotCheckInfoTotalVisit = tvStoreLotCheckInfoTotalVisit;
    this.tvStoreLotCheckInfoTotalVisit1 = tvStoreLotCheckInfoTotalVisit1;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was passed to bind, not a copy. On the inflate path this
    // is the layout's outermost view.
    return rootView;
  }

  @NonNull
  public static ItemCoGovernanceImgGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied. Use the three-argument form when the view will live in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoGovernanceImgGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built from it, but with attachToRoot false.
    // When attachToRoot is true the inflater would return the parent instead of the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_co_governance_img_grid, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoGovernanceImgGridBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Any break leaves this labeled block, skips the return and falls through to the throw with
    // missingId naming the absent field. For example, if iv_pic and iv_player are found but
    // rl_parent is not, the third check breaks and the message ends in "rlParent". The message
    // gives the field name, not the resource ID name.
    missingId: {
      missingId = "ivPic";
      // If a view with this ID exists but is not an ImageView, this cast throws ClassCastException
      // instead of the missing-view exception.
      ImageView ivPic = (ImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "ivPlayer";
      ImageView ivPlayer = (ImageView) rootView.findViewById(R.id.iv_player);
      if (ivPlayer == null) {
        break missingId;
      }

      missingId = "rlParent";
      RelativeLayout rlParent = (RelativeLayout) rootView.findViewById(R.id.rl_parent);
      if (rlParent == null) {
        break missingId;
      }

      missingId = "rlParent2";
      RelativeLayout rlParent2 = (RelativeLayout) rootView.findViewById(R.id.rl_parent2);
      if (rlParent2 == null) {
        break missingId;
      }

      missingId = "storeLotAndCheckListDeviceName";
      TextView storeLotAndCheckListDeviceName = (TextView) rootView.findViewById(R.id.store_lot_and_check_list_device_name);
      if (storeLotAndCheckListDeviceName == null) {
        break missingId;
      }

      missingId = "storeLotAndCheckListDeviceNumber";
      TextView storeLotAndCheckListDeviceNumber = (TextView) rootView.findViewById(R.id.store_lot_and_check_list_device_number);
      if (storeLotAndCheckListDeviceNumber == null) {
        break missingId;
      }

      missingId = "storeLotAndCheckListState";
      TextView storeLotAndCheckListState = (TextView) rootView.findViewById(R.id.store_lot_and_check_list_state);
      if (storeLotAndCheckListState == null) {
        break missingId;
      }

      missingId = "storeLotAndCheckListState2";
      TextView storeLotAndCheckListState2 = (TextView) rootView.findViewById(R.id.store_lot_and_check_list_state2);
      if (storeLotAndCheckListState2 == null) {
        break missingId;
      }

      missingId = "tvStoreLotCheckInfoNotPass";
      TextView tvStoreLotCheckInfoNotPass = (TextView) rootView.findViewById(R.id.tv_store_lot_check_info_not_pass);
      if (tvStoreLotCheckInfoNotPass == null) {
        break missingId;
      }

      missingId = "tvStoreLotCheckInfoNotPass2";
      TextView tvStoreLotCheckInfoNotPass2 = (TextView) rootView.findViewById(R.id.tv_store_lot_check_info_not_pass2);
      if (tvStoreLotCheckInfoNotPass2 == null) {
        break missingId;
      }

      missingId = "tvStoreLotCheckInfoTotalVisit";
      TextView tvStoreLotCheckInfoTotalVisit = (TextView) rootView.findViewById(R.id.tv_store_lot_check_info_total_visit);
      if (tvStoreLotCheckInfoTotalVisit == null) {
        break missingId;
      }

      missingId = "tvStoreLotCheckInfoTotalVisit1";
      TextView tvStoreLotCheckInfoTotalVisit1 = (TextView) rootView.findViewById(R.id.tv_store_lot_check_info_total_visit1);
      if (tvStoreLotCheckInfoTotalVisit1 == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root itself must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new ItemCoGovernanceImgGridBinding((RelativeLayout) rootView, ivPic, ivPlayer, rlParent,
          rlParent2, storeLotAndCheckListDeviceName, storeLotAndCheckListDeviceNumber,
          storeLotAndCheckListState, storeLotAndCheckListState2, tvStoreLotCheckInfoNotPass,
          tvStoreLotCheckInfoNotPass2, tvStoreLotCheckInfoTotalVisit, tvStoreLotCheckInfoTotalVisit1,
          tvTips);
    }
    // Reachable only through a break, so missingId always holds the name assigned just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
