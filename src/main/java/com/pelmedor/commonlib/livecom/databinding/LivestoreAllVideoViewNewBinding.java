/*
 * Binds the livestore_all_video_view_new layout, whose root is a RelativeLayout, to twenty-one
 * final fields that hold its child views, including two NoScrollViewPager instances and one
 * MaxRecyclerView. Callers go through one of the inflate overloads or through bind on an already
 * inflated view; each path ends in bind, which looks up the ids in field order and passes the
 * results to the private constructor. A missing id aborts binding with a NullPointerException that
 * names the field, so no instance ever holds a null view. The binding keeps only these references
 * and holds no other state.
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

import com.jh.live.views.MaxRecyclerView;
import com.jh.live.views.NoScrollViewPager;
import com.pelmedor.commonlib.livecom.R;

public final class LivestoreAllVideoViewNewBinding implements ViewBinding {
  /**
   * Private root reference, returned as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adCenterText;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView ivLeftScroll;

  @NonNull
  public final ImageView liveImgAd;

  @NonNull
  public final ImageView liveImgAdCharge;

  @NonNull
  public final RelativeLayout liveRlAd;

  @NonNull
  public final RelativeLayout liveRlAdCharge;

  @NonNull
  public final TextView liveTvAd;

  @NonNull
  public final LinearLayout llLeftScroll;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout lsdpLlLoadProgress;

  @NonNull
  public final ProgressBar lsdpPbLoadProgress;

  @NonNull
  public final TextView lsdpTvLoadProgress;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView storeTvVrName;

  /**
   * Typed as plain View, so any view class carrying the store_vr id satisfies the lookup.
   */
  @NonNull
  public final View storeVr;

  @NonNull
  public final TextView tvLiveStoreImg;

  @NonNull
  public final NoScrollViewPager viewpager;

  @NonNull
  public final NoScrollViewPager viewpagerlist;

  /**
   * Only bind calls this constructor, after checking each argument for null, so it assigns the
   * fields without further checks.
   */
  private LivestoreAllVideoViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adCenterText, @NonNull ImageView imgList, @NonNull ImageView ivLeftScroll,
      @NonNull ImageView liveImgAd, @NonNull ImageView liveImgAdCharge,
      @NonNull RelativeLayout liveRlAd, @NonNull RelativeLayout liveRlAdCharge,
      @NonNull TextView liveTvAd, @NonNull LinearLayout llLeftScroll,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout lsdpLlLoadProgress,
      @NonNull ProgressBar lsdpPbLoadProgress, @NonNull TextView lsdpTvLoadProgress,
      @NonNull MaxRecyclerView recyclerView, @NonNull RelativeLayout rlList,
      @NonNull RelativeLayout rlRoot, @NonNull TextView storeTvVrName, @NonNull View storeVr,
      @NonNull TextView tvLiveStoreImg, @NonNull NoScrollViewPager viewpager,
      @NonNull NoScrollViewPager viewpagerlist) {
    this.rootView = rootView;
    this.adCenterText = adCenterText;
    this.imgList = imgList;
    this.ivLeftScroll = ivLeftScroll;
    this.liveImgAd = liveImgAd;
    this.liveImgAdCharge = liveImgAdCharge;
    this.liveRlAd = liveRlAd;
    this.liveRlAdCharge = liveRlAdCharge;
    this.liveTvAd = liveTvAd;
    this.llLeftScroll = llLeftScroll;
    this.llTitle = llTitle;
    this.lsdpLlLoadProgress = lsdpLlLoadProgress;
    this.lsdpPbLoadProgress = lsdpPbLoadProgress;
    this.lsdpTvLoadProgress = lsdpTvLoadProgress;
    this.recyclerView = recyclerView;
    this.rlList = rlList;
    this.rlRoot = rlRoot;
    this.storeTvVrName = storeTvVrName;
    this.storeVr = storeVr;
    this.tvLiveStoreImg = tvLiveStoreImg;
    this.viewpager = viewpager;
    this.viewpagerlist = viewpagerlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreAllVideoViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned detached and its layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreAllVideoViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the inflated root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.livestore_all_video_view_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestoreAllVideoViewNewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // A break from this labelled block jumps straight to the throw after it, skipping the
    // remaining lookups and the constructor.
    missingId: {
      missingId = "adCenterText";
      // findViewById checks rootView and its descendants and returns null when none of them has
      // the id, which is the case each null check catches.
      TextView adCenterText = rootView.findViewById(R.id.ad_center_text);
      if (adCenterText == null) {
        break missingId;
      }

      missingId = "imgList";
      ImageView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      missingId = "ivLeftScroll";
      ImageView ivLeftScroll = rootView.findViewById(R.id.iv_left_scroll);
      if (ivLeftScroll == null) {
        break missingId;
      }

      missingId = "liveImgAd";
      ImageView liveImgAd = rootView.findViewById(R.id.live_img_ad);
      if (liveImgAd == null) {
        break missingId;
      }

      missingId = "liveImgAdCharge";
      ImageView liveImgAdCharge = rootView.findViewById(R.id.live_img_ad_charge);
      if (liveImgAdCharge == null) {
        break missingId;
      }

      missingId = "liveRlAd";
      RelativeLayout liveRlAd = rootView.findViewById(R.id.live_rl_ad);
      if (liveRlAd == null) {
        break missingId;
      }

      missingId = "liveRlAdCharge";
      RelativeLayout liveRlAdCharge = rootView.findViewById(R.id.live_rl_ad_charge);
      if (liveRlAdCharge == null) {
        break missingId;
      }

      missingId = "liveTvAd";
      TextView liveTvAd = rootView.findViewById(R.id.live_tv_ad);
      if (liveTvAd == null) {
        break missingId;
      }

      missingId = "llLeftScroll";
      LinearLayout llLeftScroll = rootView.findViewById(R.id.ll_left_scroll);
      if (llLeftScroll == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "lsdpLlLoadProgress";
      LinearLayout lsdpLlLoadProgress = rootView.findViewById(R.id.lsdp_ll_load_progress);
      if (lsdpLlLoadProgress == null) {
        break missingId;
      }

      missingId = "lsdpPbLoadProgress";
      ProgressBar lsdpPbLoadProgress = rootView.findViewById(R.id.lsdp_pb_load_progress);
      if (lsdpPbLoadProgress == null) {
        break missingId;
      }

      missingId = "lsdpTvLoadProgress";
      TextView lsdpTvLoadProgress = rootView.findViewById(R.id.lsdp_tv_load_progress);
      if (lsdpTvLoadProgress == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The generic findViewById casts its result to the declared type, so a view with this id
      // that is not a MaxRecyclerView throws ClassCastException here rather than reaching the null
      // check.
      MaxRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlList";
      RelativeLayout rlList = rootView.findViewById(R.id.rl_list);
      if (rlList == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "storeTvVrName";
      TextView storeTvVrName = rootView.findViewById(R.id.store_tv_vr_name);
      if (storeTvVrName == null) {
        break missingId;
      }

      missingId = "storeVr";
      View storeVr = rootView.findViewById(R.id.store_vr);
      if (storeVr == null) {
        break missingId;
      }

      missingId = "tvLiveStoreImg";
      TextView tvLiveStoreImg = rootView.findViewById(R.id.tv_live_store_img);
      if (tvLiveStoreImg == null) {
        break missingId;
      }

      missingId = "viewpager";
      // Both pagers are declared as NoScrollViewPager, so the same type check applies to viewpager
      // and viewpagerlist.
      NoScrollViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      missingId = "viewpagerlist";
      NoScrollViewPager viewpagerlist = rootView.findViewById(R.id.viewpagerlist);
      if (viewpagerlist == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null; the RelativeLayout cast throws
      // ClassCastException if the inflated root has another type.
      return new LivestoreAllVideoViewNewBinding((RelativeLayout) rootView, adCenterText, imgList,
          ivLeftScroll, liveImgAd, liveImgAdCharge, liveRlAd, liveRlAdCharge, liveTvAd,
          llLeftScroll, llTitle, lsdpLlLoadProgress, lsdpPbLoadProgress, lsdpTvLoadProgress,
          recyclerView, rlList, rlRoot, storeTvVrName, storeVr, tvLiveStoreImg, viewpager,
          viewpagerlist);
    }
    // The message carries the field name set just before the failing lookup, e.g. "Missing
    // required view with ID: liveRlAd" when live_rl_ad is absent and every earlier id was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
