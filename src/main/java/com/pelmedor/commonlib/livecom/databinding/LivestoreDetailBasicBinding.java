/*
 * Holds typed references to the views of the livestore_detail_basic layout, so callers reach each
 * widget without repeated lookups. inflate builds the view tree from that layout, optionally adds
 * it to a parent, and hands the root to bind. bind finds all thirty-three child views by ID in a
 * fixed order and passes them, with the root, to the private constructor. Every reference is final
 * and set once, so a binding always reflects the one tree it was built from. If any child is
 * missing or the root is not a RelativeLayout, bind throws and no binding is produced.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jh.live.views.MaxRecyclerView;
import com.jh.live.views.StarBarNew;
import com.pelmedor.commonlib.livecom.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot satisfies ViewBinding
 * and returns the top view of the bound tree.
 */
public final class LivestoreDetailBasicBinding implements ViewBinding {
  /**
   * The top of the inflated tree is kept private and is exposed only through getRoot, whose return
   * type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRaise;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llTitleAndSource;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWatch;

  @NonNull
  public final ImageView lsdIvAddress;

  @NonNull
  public final ImageView lsdIvLevelGov;

  @NonNull
  public final ImageView lsdIvLevelGovTwo;

  @NonNull
  public final ImageView lsdIvNavigation;

  @NonNull
  public final ImageView lsdIvPhone;

  @NonNull
  public final LottieAnimationView lsdIvPraise;

  @NonNull
  public final ImageView lsdIvWatch;

  @NonNull
  public final RelativeLayout lsdRltitle;

  @NonNull
  public final TextView lsdTvAddress;

  @NonNull
  public final TextView lsdTvPraise;

  @NonNull
  public final TextView lsdTvTitle;

  @NonNull
  public final TextView lsdTvWatch;

  /**
   * Bound to R.id.recyclerView as a MaxRecyclerView. The goods binding maps the same ID name to a
   * plain RecyclerView, so the element in each layout decides which class the cast in bind
   * expects.
   */
  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlStoreBasicBg;

  @NonNull
  public final RelativeLayout rltAddress;

  @NonNull
  public final RelativeLayout rvLivestoreNavigation;

  @NonNull
  public final StarBarNew sbLiveStoreDetailSource;

  @NonNull
  public final HorizontalScrollView slPrice;

  @NonNull
  public final TextView textMenu;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDrugRisk;

  @NonNull
  public final TextView tvDrugType;

  @NonNull
  public final TextView tvLiveStoreSource;

  @NonNull
  public final TextView tvSourceLeft;

  @NonNull
  public final TextView tvStoreStatus;

  /**
   * Declared as a plain View, so any widget class under R.id.view_center satisfies bind; only View
   * methods are available on it without a further cast.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is set exactly once to a live view of the same tree.
   */
  private LivestoreDetailBasicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRaise,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSource,
      @NonNull LinearLayout llTitleAndSource, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWatch, @NonNull ImageView lsdIvAddress,
      @NonNull ImageView lsdIvLevelGov, @NonNull ImageView lsdIvLevelGovTwo,
      @NonNull ImageView lsdIvNavigation, @NonNull ImageView lsdIvPhone,
      @NonNull LottieAnimationView lsdIvPraise, @NonNull ImageView lsdIvWatch,
      @NonNull RelativeLayout lsdRltitle, @NonNull TextView lsdTvAddress,
      @NonNull TextView lsdTvPraise, @NonNull TextView lsdTvTitle, @NonNull TextView lsdTvWatch,
      @NonNull MaxRecyclerView recyclerView, @NonNull RelativeLayout rlStoreBasicBg,
      @NonNull RelativeLayout rltAddress, @NonNull RelativeLayout rvLivestoreNavigation,
      @NonNull StarBarNew sbLiveStoreDetailSource, @NonNull HorizontalScrollView slPrice,
      @NonNull TextView textMenu, @NonNull TextView textPrice, @NonNull TextView tvCommentCount,
      @NonNull TextView tvDrugRisk, @NonNull TextView tvDrugType,
      @NonNull TextView tvLiveStoreSource, @NonNull TextView tvSourceLeft,
      @NonNull TextView tvStoreStatus, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.imgRaise = imgRaise;
    this.llPrice = llPrice;
    this.llSource = llSource;
    this.llTitleAndSource = llTitleAndSource;
    this.llTop = llTop;
    this.llWatch = llWatch;
    this.lsdIvAddress = lsdIvAddress;
    this.lsdIvLevelGov = lsdIvLevelGov;
    this.lsdIvLevelGovTwo = lsdIvLevelGovTwo;
    this.lsdIvNavigation = lsdIvNavigation;
    this.lsdIvPhone = lsdIvPhone;
    this.lsdIvPraise = lsdIvPraise;
    this.lsdIvWatch = lsdIvWatch;
    this.lsdRltitle = lsdRltitle;
    this.lsdTvAddress = lsdTvAddress;
    this.lsdTvPraise = lsdTvPraise;
    this.lsdTvTitle = lsdTvTitle;
    this.lsdTvWatch = lsdTvWatch;
    this.recyclerView = recyclerView;
    this.rlStoreBasicBg = rlStoreBasicBg;
    this.rltAddress = rltAddress;
    this.rvLivestoreNavigation = rvLivestoreNavigation;
    this.sbLiveStoreDetailSource = sbLiveStoreDetailSource;
    this.slPrice = slPrice;
    this.textMenu = textMenu;
    this.textPrice = textPrice;
    this.tvCommentCount = tvCommentCount;
    this.tvDrugRisk = tvDrugRisk;
    this.tvDrugType = tvDrugType;
    this.tvLiveStoreSource = tvLiveStoreSource;
    this.tvSourceLeft = tvSourceLeft;
    this.tvStoreStatus = tvStoreStatus;
    this.viewCenter = viewCenter;
  }

  /**
   * Returns the same root instance on every call. Callers who used the one-argument inflate must
   * attach this view to a container themselves before it can be shown.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LivestoreDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static LivestoreDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.livestore_detail_basic, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
    // later needs to cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after root may already have been added to parent, so the
    // view stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's IDs, not only on a root made by inflate;
   * each findViewById search covers rootView itself and all of its descendants.
   */
  @NonNull
  public static LivestoreDetailBasicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below; reaching the
    // return inside it means all thirty-three lookups succeeded.
    missingId: {
      // missingId is assigned before each lookup, so at any break it names the view just searched
      // for. For example, if img_raise is found but ll_price is not, the block exits with
      // missingId set to "llPrice".
      missingId = "imgRaise";
      // The generic findViewById result is cast to the declared type at this assignment, so a view
      // of the wrong class under this ID throws ClassCastException instead of yielding null.
      ImageView imgRaise = rootView.findViewById(R.id.img_raise);
      if (imgRaise == null) {
        break missingId;
      }

      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "llSource";
      LinearLayout llSource = rootView.findViewById(R.id.ll_source);
      if (llSource == null) {
        break missingId;
      }

      missingId = "llTitleAndSource";
      LinearLayout llTitleAndSource = rootView.findViewById(R.id.ll_title_and_source);
      if (llTitleAndSource == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "llWatch";
      LinearLayout llWatch = rootView.findViewById(R.id.ll_watch);
      if (llWatch == null) {
        break missingId;
      }

      missingId = "lsdIvAddress";
      ImageView lsdIvAddress = rootView.findViewById(R.id.lsd_iv_address);
      if (lsdIvAddress == null) {
        break missingId;
      }

      missingId = "lsdIvLevelGov";
      ImageView lsdIvLevelGov = rootView.findViewById(R.id.lsd_iv_level_gov);
      if (lsdIvLevelGov == null) {
        break missingId;
      }

      missingId = "lsdIvLevelGovTwo";
      ImageView lsdIvLevelGovTwo = rootView.findViewById(R.id.lsd_iv_level_gov_two);
      if (lsdIvLevelGovTwo == null) {
        break missingId;
      }

      missingId = "lsdIvNavigation";
      ImageView lsdIvNavigation = rootView.findViewById(R.id.lsd_iv_navigation);
      if (lsdIvNavigation == null) {
        break missingId;
      }

      missingId = "lsdIvPhone";
      ImageView lsdIvPhone = rootView.findViewById(R.id.lsd_iv_phone);
      if (lsdIvPhone == null) {
        break missingId;
      }

      missingId = "lsdIvPraise";
      LottieAnimationView lsdIvPraise = rootView.findViewById(R.id.lsd_iv_praise);
      if (lsdIvPraise == null) {
        break missingId;
      }

      missingId = "lsdIvWatch";
      ImageView lsdIvWatch = rootView.findViewById(R.id.lsd_iv_watch);
      if (lsdIvWatch == null) {
        break missingId;
      }

      missingId = "lsdRltitle";
      RelativeLayout lsdRltitle = rootView.findViewById(R.id.lsd_rltitle);
      if (lsdRltitle == null) {
        break missingId;
      }

      missingId = "lsdTvAddress";
      TextView lsdTvAddress = rootView.findViewById(R.id.lsd_tv_address);
      if (lsdTvAddress == null) {
        break missingId;
      }

      missingId = "lsdTvPraise";
      TextView lsdTvPraise = rootView.findViewById(R.id.lsd_tv_praise);
      if (lsdTvPraise == null) {
        break missingId;
      }

      missingId = "lsdTvTitle";
      TextView lsdTvTitle = rootView.findViewById(R.id.lsd_tv_title);
      if (lsdTvTitle == null) {
        break missingId;
      }

      missingId = "lsdTvWatch";
      TextView lsdTvWatch = rootView.findViewById(R.id.lsd_tv_watch);
      if (lsdTvWatch == null) {
        break missingId;
      }

      missingId = "recyclerView";
      MaxRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlStoreBasicBg";
      RelativeLayout rlStoreBasicBg = rootView.findViewById(R.id.rl_store_basic_bg);
      if (rlStoreBasicBg == null) {
        break missingId;
      }

      missingId = "rltAddress";
      RelativeLayout rltAddress = rootView.findViewById(R.id.rlt_address);
      if (rltAddress == null) {
        break missingId;
      }

      missingId = "rvLivestoreNavigation";
      RelativeLayout rvLivestoreNavigation = rootView.findViewById(R.id.rv_livestore_navigation);
      if (rvLivestoreNavigation == null) {
        break missingId;
      }

      // StarBarNew and MaxRecyclerView come from com.jh.live.views, so those classes must be on
      // the classpath both for inflating the layout and for these typed assignments.
      missingId = "sbLiveStoreDetailSource";
      StarBarNew sbLiveStoreDetailSource = rootView.findViewById(R.id.sb_live_store_detail_source);
      if (sbLiveStoreDetailSource == null) {
        break missingId;
      }

      missingId = "slPrice";
      HorizontalScrollView slPrice = rootView.findViewById(R.id.sl_price);
      if (slPrice == null) {
        break missingId;
      }

      missingId = "textMenu";
      TextView textMenu = rootView.findViewById(R.id.text_menu);
      if (textMenu == null) {
        break missingId;
      }

      missingId = "textPrice";
      TextView textPrice = rootView.findViewById(R.id.text_price);
      if (textPrice == null) {
        break missingId;
      }

      missingId = "tvCommentCount";
      TextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
      if (tvCommentCount == null) {
        break missingId;
      }

      missingId = "tvDrugRisk";
      TextView tvDrugRisk = rootView.findViewById(R.id.tv_drug_risk);
      if (tvDrugRisk == null) {
        break missingId;
      }

      missingId = "tvDrugType";
      TextView tvDrugType = rootView.findViewById(R.id.tv_drug_type);
      if (tvDrugType == null) {
        break missingId;
      }

      missingId = "tvLiveStoreSource";
      TextView tvLiveStoreSource = rootView.findViewById(R.id.tv_live_store_source);
      if (tvLiveStoreSource == null) {
        break missingId;
      }

      missingId = "tvSourceLeft";
      TextView tvSourceLeft = rootView.findViewById(R.id.tv_source_left);
      if (tvSourceLeft == null) {
        break missingId;
      }

      missingId = "tvStoreStatus";
      TextView tvStoreStatus = rootView.findViewById(R.id.tv_store_status);
      if (tvStoreStatus == null) {
        break missingId;
      }

      missingId = "viewCenter";
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; bind on a root of any other
      // class throws ClassCastException even when every child is present.
      return new LivestoreDetailBasicBinding((RelativeLayout) rootView, imgRaise, llPrice, llSource,
          llTitleAndSource, llTop, llWatch, lsdIvAddress, lsdIvLevelGov, lsdIvLevelGovTwo,
          lsdIvNavigation, lsdIvPhone, lsdIvPraise, lsdIvWatch, lsdRltitle, lsdTvAddress,
          lsdTvPraise, lsdTvTitle, lsdTvWatch, recyclerView, rlStoreBasicBg, rltAddress,
          rvLivestoreNavigation, sbLiveStoreDetailSource, slPrice, textMenu, textPrice,
          tvCommentCount, tvDrugRisk, tvDrugType, tvLiveStoreSource, tvSourceLeft, tvStoreStatus,
          viewCenter);
    }
    // Only a break reaches this throw, so the named lookup was the first to fail and later IDs
    // were never checked; fixing it may expose another missing view on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
