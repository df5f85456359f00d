/*
 * Looks up the views of the fragment_smart_e_commerce_home layout once and keeps them as typed,
 * non-null fields, so callers read views through this object instead of calling findViewById
 * again. Either inflate overload builds the view tree from that layout, optionally adds it to a
 * parent, then hands the root to bind. bind finds each child by ID in a fixed order, stops at the
 * first one that is absent, and throws naming it. Only when every lookup succeeds does it build
 * the object through the private constructor. getRoot returns the same root view that bind
 * received.
 */
package com.jh.smartecommercehomecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.qgp.view.VerticalTextview;
import com.jh.qgp.view.bgabanner.BGABanner;
import com.jh.qgp.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.jh.qgp.view.consecutivescroller.ConsecutiveViewPager;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.smartecommercehomecomponent.R;

/**
 * Instances exist only after a successful bind, so holding one means every field points to a view
 * that was found in the root's tree when bind ran.
 */
public final class FragmentSmartECommerceHomeBinding implements ViewBinding {
  /**
   * Private and read through getRoot. It is the very View passed to bind, cast to RelativeLayout
   * there, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the private constructor. bind calls that
   * constructor only after every lookup returned non-null, so callers may use these fields without
   * null checks.
   */
  @NonNull
  public final BGABanner bgaGuideBanner;

  @NonNull
  public final FrameLayout flSelectCard;

  @NonNull
  public final ImageView imgChaPing;

  @NonNull
  public final ImageView imgChaPingClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivNetIcon;

  @NonNull
  public final ImageView ivNewsHead;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPointCouponBack;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llCartNum;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPointCouponBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlChaPing;

  @NonNull
  public final RelativeLayout rlPointCouponBack;

  @NonNull
  public final RelativeLayout rlSetNet;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final RecyclerView rvClassList1;

  @NonNull
  public final RecyclerView rvVajraDistrict;

  /**
   * Its ID is R.id.scrollerLayout, the one lookup here whose resource name is in camel case rather
   * than underscores, so the field name and the ID name coincide.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConsecutiveViewPager vpAddFragment;

  @NonNull
  public final VerticalTextview vtvNewsItem;

  /**
   * Private so that bind is the only way to create a binding, which keeps the non-null guarantee
   * on the fields; the argument order must match the order in which bind passes its locals.
   */
  private FragmentSmartECommerceHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bgaGuideBanner, @NonNull FrameLayout flSelectCard,
      @NonNull ImageView imgChaPing, @NonNull ImageView imgChaPingClose, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivCart, @NonNull ImageView ivInfo,
      @NonNull ImageView ivNavigation, @NonNull ImageView ivNetIcon, @NonNull ImageView ivNewsHead,
      @NonNull ImageView ivNotice, @NonNull ImageView ivPointCouponBack, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llCartNum, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llNews, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llPointCouponBack, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlChaPing,
      @NonNull RelativeLayout rlPointCouponBack, @NonNull RelativeLayout rlSetNet,
      @NonNull RecyclerView rvAd, @NonNull RecyclerView rvClassList,
      @NonNull RecyclerView rvClassList1, @NonNull RecyclerView rvVajraDistrict,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvConsumption, @NonNull TextView tvExchange, @NonNull TextView tvInfo,
      @NonNull TextView tvLocation, @NonNull TextView tvNotice, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle, @NonNull ConsecutiveViewPager vpAddFragment,
      @NonNull VerticalTextview vtvNewsItem) {
    this.rootView = rootView;
    this.bgaGuideBanner = bgaGuideBanner;
    this.flSelectCard = flSelectCard;
    this.imgChaPing = imgChaPing;
    this.imgChaPingClose = imgChaPingClose;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.ivCart = ivCart;
    this.ivInfo = ivInfo;
    this.ivNavigation = ivNavigation;
    this.ivNetIcon = ivNetIcon;
    this.ivNewsHead = ivNewsHead;
    this.ivNotice = ivNotice;
    this.ivPointCouponBack = ivPointCouponBack;
    this.llAd = llAd;
    this.llCartNum = llCartNum;
    this.llInfo = llInfo;
    this.llMessage = llMessage;
    this.llNews = llNews;
    this.llNotice = llNotice;
    this.llPointCouponBack = llPointCouponBack;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.rlChaPing = rlChaPing;
    this.rlPointCouponBack = rlPointCouponBack;
    this.rlSetNet = rlSetNet;
    this.rvAd = rvAd;
    this.rvClassList = rvClassList;
    this.rvClassList1 = rvClassList1;
    this.rvVajraDistrict = rvVajraDistrict;
    this.scrollerLayout = scrollerLayout;
    this.srlRefresh = srlRefresh;
    this.tvConsumption = tvConsumption;
    this.tvExchange = tvExchange;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
    this.tvNotice = tvNotice;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vpAddFragment = vpAddFragment;
    this.vtvNewsItem = vtvNewsItem;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * layout's top element without casting; this is the view to attach or return as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container,
   * and the caller must add it somewhere before it can show.
   */
  @NonNull
  public static FragmentSmartECommerceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it shapes the root's layout params. attachToParent true also adds the
   * root to parent before binding, and then parent must not be null because addView is called on
   * it.
   */
  @NonNull
  public static FragmentSmartECommerceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attaching on it would return parent instead
    // of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_smart_e_commerce_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so with attachToParent true the returned fields refer to
    // views already inside parent's tree.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as rootView is a
   * RelativeLayout whose tree holds every required ID; otherwise it throws rather than returning a
   * partial binding.
   */
  @NonNull
  public static FragmentSmartECommerceHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported by name.
    String missingId;
    // Labeled block used as a forward jump: any break skips the return at the end and lands on the
    // throw below, with missingId still holding the name assigned just before the failed lookup.
    // For example, if every view up to tv_location exists but tv_location does not, missingId is
    // "tvLocation" when the break runs and the later lookups never execute.
    missingId: {
      missingId = "bgaGuideBanner";
      // findViewById checks rootView itself and its descendants and returns null when none has the
      // ID. The result is cast to the local's type on assignment, so a view of another class
      // carrying this ID throws ClassCastException instead of breaking out.
      BGABanner bgaGuideBanner = rootView.findViewById(R.id.bga_guide_banner);
      if (bgaGuideBanner == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are missing only the first of
      // them in the sequence is reported.
      missingId = "flSelectCard";
      FrameLayout flSelectCard = rootView.findViewById(R.id.fl_select_card);
      if (flSelectCard == null) {
        break missingId;
      }

      missingId = "imgChaPing";
      ImageView imgChaPing = rootView.findViewById(R.id.img_cha_ping);
      if (imgChaPing == null) {
        break missingId;
      }

      missingId = "imgChaPingClose";
      ImageView imgChaPingClose = rootView.findViewById(R.id.img_cha_ping_close);
      if (imgChaPingClose == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBackTop";
      ImageView ivBackTop = rootView.findViewById(R.id.iv_back_top);
      if (ivBackTop == null) {
        break missingId;
      }

      missingId = "ivCart";
      ImageView ivCart = rootView.findViewById(R.id.iv_cart);
      if (ivCart == null) {
        break missingId;
      }

      missingId = "ivInfo";
      ImageView ivInfo = rootView.findViewById(R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      missingId = "ivNavigation";
      ImageView ivNavigation = rootView.findViewById(R.id.iv_navigation);
      if (ivNavigation == null) {
        break missingId;
      }

      missingId = "ivNetIcon";
      ImageView ivNetIcon = rootView.findViewById(R.id.iv_net_icon);
      if (ivNetIcon == null) {
        break missingId;
      }

      missingId = "ivNewsHead";
      ImageView ivNewsHead = rootView.findViewById(R.id.iv_news_head);
      if (ivNewsHead == null) {
        break missingId;
      }

      missingId = "ivNotice";
      ImageView ivNotice = rootView.findViewById(R.id.iv_notice);
      if (ivNotice == null) {
        break missingId;
      }

      missingId = "ivPointCouponBack";
      ImageView ivPointCouponBack = rootView.findViewById(R.id.iv_point_coupon_back);
      if (ivPointCouponBack == null) {
        break missingId;
      }

      missingId = "llAd";
      LinearLayout llAd = rootView.findViewById(R.id.ll_ad);
      if (llAd == null) {
        break missingId;
      }

      missingId = "llCartNum";
      LinearLayout llCartNum = rootView.findViewById(R.id.ll_cart_num);
      if (llCartNum == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      missingId = "llMessage";
      LinearLayout llMessage = rootView.findViewById(R.id.ll_message);
      if (llMessage == null) {
        break missingId;
      }

      missingId = "llNews";
      LinearLayout llNews = rootView.findViewById(R.id.ll_news);
      if (llNews == null) {
        break missingId;
      }

      missingId = "llNotice";
      LinearLayout llNotice = rootView.findViewById(R.id.ll_notice);
      if (llNotice == null) {
        break missingId;
      }

      missingId = "llPointCouponBack";
      LinearLayout llPointCouponBack = rootView.findViewById(R.id.ll_point_coupon_back);
      if (llPointCouponBack == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "rlChaPing";
      RelativeLayout rlChaPing = rootView.findViewById(R.id.rl_cha_ping);
      if (rlChaPing == null) {
        break missingId;
      }

      missingId = "rlPointCouponBack";
      RelativeLayout rlPointCouponBack = rootView.findViewById(R.id.rl_point_coupon_back);
      if (rlPointCouponBack == null) {
        break missingId;
      }

      missingId = "rlSetNet";
      RelativeLayout rlSetNet = rootView.findViewById(R.id.rl_set_net);
      if (rlSetNet == null) {
        break missingId;
      }

      missingId = "rvAd";
      RecyclerView rvAd = rootView.findViewById(R.id.rv_ad);
      if (rvAd == null) {
        break missingId;
      }

      missingId = "rvClassList";
      RecyclerView rvClassList = rootView.findViewById(R.id.rv_class_list);
      if (rvClassList == null) {
        break missingId;
      }

      missingId = "rvClassList1";
      RecyclerView rvClassList1 = rootView.findViewById(R.id.rv_class_list1);
      if (rvClassList1 == null) {
        break missingId;
      }

      missingId = "rvVajraDistrict";
      RecyclerView rvVajraDistrict = rootView.findViewById(R.id.rv_vajra_district);
      if (rvVajraDistrict == null) {
        break missingId;
      }

      missingId = "scrollerLayout";
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(R.id.scrollerLayout);
      if (scrollerLayout == null) {
        break missingId;
      }

      missingId = "srlRefresh";
      SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingId = "tvConsumption";
      TextView tvConsumption = rootView.findViewById(R.id.tv_consumption);
      if (tvConsumption == null) {
        break missingId;
      }

      missingId = "tvExchange";
      TextView tvExchange = rootView.findViewById(R.id.tv_exchange);
      if (tvExchange == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvNotice";
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vpAddFragment";
      ConsecutiveViewPager vpAddFragment = rootView.findViewById(R.id.vp_add_fragment);
      if (vpAddFragment == null) {
        break missingId;
      }

      missingId = "vtvNewsItem";
      VerticalTextview vtvNewsItem = rootView.findViewById(R.id.vtv_news_item);
      if (vtvNewsItem == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast throws
      // ClassCastException if the top element is not a RelativeLayout, since bind does not check
      // its type beforehand.
      return new FragmentSmartECommerceHomeBinding((RelativeLayout) rootView, bgaGuideBanner,
          flSelectCard, imgChaPing, imgChaPingClose, ivBack, ivBackTop, ivCart, ivInfo,
          ivNavigation, ivNetIcon, ivNewsHead, ivNotice, ivPointCouponBack, llAd, llCartNum,
          llInfo, llMessage, llNews, llNotice, llPointCouponBack, llSearch, llTop, rlChaPing,
          rlPointCouponBack, rlSetNet, rvAd, rvClassList, rvClassList1, rvVajraDistrict,
          scrollerLayout, srlRefresh, tvConsumption, tvExchange, tvInfo, tvLocation, tvNotice,
          tvSearch, tvTitle, vpAddFragment, vtvNewsItem);
    }
    // Reached only through a break. The message carries the field name rather than the resource
    // name, for instance "Missing required view with ID: rvVajraDistrict" when
    // R.id.rv_vajra_district is not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
