/*
 * Binds the views of the livestore_social_governance_video_list layout to typed final fields, so
 * callers reach its tip row, two containers, RecyclerView, title view and placeholder without
 * their own lookups. Callers either inflate the layout, which then calls bind on the new root, or
 * pass an already inflated root straight to bind. bind looks up all five child ids in a fixed
 * order and throws on the first one it cannot find, so a returned binding never holds a null
 * field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreSocialGovernanceVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNearbyVideoTip;

  @NonNull
  public final RelativeLayout lsdKitchenRl;

  @NonNull
  public final RecyclerView lsdSocialRecyclerview;

  @NonNull
  public final LiveStoreDetailBaseTitle ltSocial;

  @NonNull
  public final View viewPlaceholder;

  private LivestoreSocialGovernanceVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNearbyVideoTip, @NonNull RelativeLayout lsdKitchenRl,
      @NonNull RecyclerView lsdSocialRecyclerview, @NonNull LiveStoreDetailBaseTitle ltSocial,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.llNearbyVideoTip = llNearbyVideoTip;
    this.lsdKitchenRl = lsdKitchenRl;
    this.lsdSocialRecyclerview = lsdSocialRecyclerview;
    this.ltSocial = ltSocial;
    this.viewPlaceholder = viewPlaceholder;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreSocialGovernanceVideoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching. With a null parent, the root's own layout_*
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreSocialGovernanceVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type from the root's
    // attributes, while false keeps the root detached. The addView below then attaches it, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.livestore_social_governance_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreSocialGovernanceVideoListBinding bind(@NonNull View rootView) {
    // Each step records the field name so a missing view can be reported.
    int id;
    String missingName;
    // Any break below jumps past the return to the throw, with missingName still holding the name
    // set just before the failed lookup.
    missingId: {
      id = R.id.ll_nearby_video_tip;
      missingName = "llNearbyVideoTip";
      LinearLayout llNearbyVideoTip = rootView.findViewById(id);
      if (llNearbyVideoTip == null) {
        break missingId;
      }

      id = R.id.lsd_kitchen_rl;
      missingName = "lsdKitchenRl";
      RelativeLayout lsdKitchenRl = rootView.findViewById(id);
      if (lsdKitchenRl == null) {
        break missingId;
      }

      id = R.id.lsd_social_recyclerview;
      missingName = "lsdSocialRecyclerview";
      RecyclerView lsdSocialRecyclerview = rootView.findViewById(id);
      if (lsdSocialRecyclerview == null) {
        break missingId;
      }

      id = R.id.lt_social;
      missingName = "ltSocial";
      LiveStoreDetailBaseTitle ltSocial = rootView.findViewById(id);
      if (ltSocial == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      missingName = "viewPlaceholder";
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new LivestoreSocialGovernanceVideoListBinding((RelativeLayout) rootView,
          llNearbyVideoTip, lsdKitchenRl, lsdSocialRecyclerview, ltSocial, viewPlaceholder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
