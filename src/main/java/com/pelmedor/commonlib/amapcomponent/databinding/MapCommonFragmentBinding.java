/*
 * Binds the views of the map_common_fragment layout, which has a DrawerLayout at its root, to one
 * final field per required view. Callers inflate the layout through either inflate overload or
 * pass an existing tree to bind. Either way, bind checks 43 ids in a fixed order and builds the
 * instance only when every one is found. Missing any of them throws a NullPointerException naming
 * the first absent field. All fields are assigned once in the private constructor and not
 * reassigned, so a binding mirrors the tree as it stood when bind ran.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.amapcomponent.supermap.ui.layout.MapViewPagerComLayout;
import com.jh.amapcomponent.supermap.widget.AMapTopTitleView;
import com.jh.amapcomponent.supermap.widget.DragImageView;
import com.jh.amapcomponent.supermap.widget.MapLooperMessageView;
import com.jh.amapcomponent.supermap.widget.RadarView;
import com.pelmedor.commonlib.amapcomponent.R;

/**
 * Each public field is named from its layout id by dropping underscores and capitalizing the next
 * letter. Existing capitals stay, so img_chaPing_close becomes imgChaPingClose and
 * mapBottomComLayout stays as it is.
 */
public final class MapCommonFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to DrawerLayout and exposed only through getRoot. It is held
   * apart from the drawerLayout field, which bind finds separately by id.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Declared as plain View, so bind accepts any view type carrying cover_view. Every other field
   * demands the matching subclass.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flCheckCenter;

  @NonNull
  public final FrameLayout flTitleBottom;

  @NonNull
  public final FrameLayout frameFilter;

  @NonNull
  public final FrameLayout frameStoreList;

  @NonNull
  public final ImageView imgAmapChange;

  @NonNull
  public final ImageView imgChaPing;

  @NonNull
  public final ImageView imgChaPingClose;

  @NonNull
  public final ImageView imgComeIn;

  @NonNull
  public final ImageView imgJian;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Typed with DragImageView, so an img_quan view of a different class makes the assignment in
   * bind throw ClassCastException. That failure bypasses the missing-view message.
   */
  @NonNull
  public final DragImageView imgQuan;

  /**
   * Bound as a RelativeLayout despite the iv prefix shared with image fields, so ImageView methods
   * cannot be called on it. ivAmapJifen below is typed the same way.
   */
  @NonNull
  public final RelativeLayout ivAmapChange;

  @NonNull
  public final RelativeLayout ivAmapJifen;

  @NonNull
  public final ImageView ivHideStoreList;

  @NonNull
  public final ImageView ivUpMsgTip;

  @NonNull
  public final ImageView ivWarnImg;

  @NonNull
  public final LinearLayout listAction;

  @NonNull
  public final LinearLayout llLeftBottomButton;

  @NonNull
  public final LinearLayout llLeftCenterButton;

  @NonNull
  public final LinearLayout llRightBottomButton;

  @NonNull
  public final LinearLayout llRightCenterButton;

  @NonNull
  public final LinearLayout llRightCenterList;

  @NonNull
  public final MapViewPagerComLayout mapBottomComLayout;

  @NonNull
  public final MapLooperMessageView mvMapMsg;

  @NonNull
  public final FrameLayout ocrScanSearchFragmentContext;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final RelativeLayout rlAdView;

  @NonNull
  public final RelativeLayout rlChaPing;

  /**
   * Bound as a LinearLayout even though its neighbours with the rl prefix are RelativeLayouts.
   * Code that treats it as a RelativeLayout will not compile.
   */
  @NonNull
  public final LinearLayout rlDecorateRoot;

  @NonNull
  public final RelativeLayout rlDecorateRootLeft;

  @NonNull
  public final RelativeLayout rlDecorateRootRight;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final FrameLayout searchFragmentContext;

  @NonNull
  public final TextView storeInfoMessageview;

  @NonNull
  public final AMapTopTitleView title;

  @NonNull
  public final RelativeLayout viewDemon;

  @NonNull
  public final RelativeLayout viewFineRecommend;

  @NonNull
  public final RelativeLayout viewNear;

  @NonNull
  public final RelativeLayout viewpagerContainer;

  /**
   * Arguments arrive in the same order as the fields and as the lookups in bind. Many share a
   * type, such as the RelativeLayouts and FrameLayouts. Swapping two of those still compiles but
   * stores views in the wrong fields, so keep the orders aligned when adding a view.
   */
  private MapCommonFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentView, @NonNull View coverView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flCheckCenter,
      @NonNull FrameLayout flTitleBottom, @NonNull FrameLayout frameFilter,
      @NonNull FrameLayout frameStoreList, @NonNull ImageView imgAmapChange,
      @NonNull ImageView imgChaPing, @NonNull ImageView imgChaPingClose,
      @NonNull ImageView imgComeIn, @NonNull ImageView imgJian, @NonNull ImageView imgLocation,
      @NonNull DragImageView imgQuan, @NonNull RelativeLayout ivAmapChange,
      @NonNull RelativeLayout ivAmapJifen, @NonNull ImageView ivHideStoreList,
      @NonNull ImageView ivUpMsgTip, @NonNull ImageView ivWarnImg, @NonNull LinearLayout listAction,
      @NonNull LinearLayout llLeftBottomButton, @NonNull LinearLayout llLeftCenterButton,
      @NonNull LinearLayout llRightBottomButton, @NonNull LinearLayout llRightCenterButton,
      @NonNull LinearLayout llRightCenterList, @NonNull MapViewPagerComLayout mapBottomComLayout,
      @NonNull MapLooperMessageView mvMapMsg, @NonNull FrameLayout ocrScanSearchFragmentContext,
      @NonNull RadarView radarView, @NonNull RelativeLayout rlAdView,
      @NonNull RelativeLayout rlChaPing, @NonNull LinearLayout rlDecorateRoot,
      @NonNull RelativeLayout rlDecorateRootLeft, @NonNull RelativeLayout rlDecorateRootRight,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlVideo,
      @NonNull FrameLayout searchFragmentContext, @NonNull TextView storeInfoMessageview,
      @NonNull AMapTopTitleView title, @NonNull RelativeLayout viewDemon,
      @NonNull RelativeLayout viewFineRecommend, @NonNull RelativeLayout viewNear,
      @NonNull RelativeLayout viewpagerContainer) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.coverView = coverView;
    this.drawerLayout = drawerLayout;
    this.flCheckCenter = flCheckCenter;
    this.flTitleBottom = flTitleBottom;
    this.frameFilter = frameFilter;
    this.frameStoreList = frameStoreList;
    this.imgAmapChange = imgAmapChange;
    this.imgChaPing = imgChaPing;
    this.imgChaPingClose = imgChaPingClose;
    this.imgComeIn = imgComeIn;
    this.imgJian = imgJian;
    this.imgLocation = imgLocation;
    this.imgQuan = imgQuan;
    this.ivAmapChange = ivAmapChange;
    this.ivAmapJifen = ivAmapJifen;
    this.ivHideStoreList = ivHideStoreList;
    this.ivUpMsgTip = ivUpMsgTip;
    this.ivWarnImg = ivWarnImg;
    this.listAction = listAction;
    this.llLeftBottomButton = llLeftBottomButton;
    this.llLeftCenterButton = llLeftCenterButton;
    this.llRightBottomButton = llRightBottomButton;
    this.llRightCenterButton = llRightCenterButton;
    this.llRightCenterList = llRightCenterList;
    this.mapBottomComLayout = mapBottomComLayout;
    this.mvMapMsg = mvMapMsg;
    this.ocrScanSearchFragmentContext = ocrScanSearchFragmentContext;
    this.radarView = radarView;
    this.rlAdView = rlAdView;
    this.rlChaPing = rlChaPing;
    this.rlDecorateRoot = rlDecorateRoot;
    this.rlDecorateRootLeft = rlDecorateRootLeft;
    this.rlDecorateRootRight = rlDecorateRootRight;
    this.rlImg = rlImg;
    this.rlVideo = rlVideo;
    this.searchFragmentContext = searchFragmentContext;
    this.storeInfoMessageview = storeInfoMessageview;
    this.title = title;
    this.viewDemon = viewDemon;
    this.viewFineRecommend = viewFineRecommend;
    this.viewNear = viewNear;
    this.viewpagerContainer = viewpagerContainer;
  }

  /**
   * Returns the root handed to bind, already typed as DrawerLayout, so drawer methods need no cast
   * at the call site.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The root therefore gets layout params only as
   * inflation without a container allows, and the caller adds it to any container.
   */
  @NonNull
  public static MapCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params, but never attached by the
    // inflater itself. When attachToParent is true the root is added by hand, which requires
    // parent to be non-null. bind then returns a binding over the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.map_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a tree from inflate or one obtained elsewhere, as long as it holds all 43 ids
   * somewhere within it.
   */
  @NonNull
  public static MapCommonFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported by name.
    int id;
    String missingName;
    // Each failed lookup breaks out of this block to the throw after it, so reaching the return
    // means every lookup succeeded. Only the first absent view is reported. If both img_jian and
    // title are missing, the message names imgJian because its lookup runs earlier.
    missingId: {
      id = R.id.content_view;
      missingName = "contentView";
      FrameLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // Any view class is accepted here, so this check can only fail when no view carries the id
      // at all.
      id = R.id.cover_view;
      missingName = "coverView";
      View coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      // findViewById also tests the view it is called on. This lookup therefore succeeds whether
      // the drawerLayout id sits on the root DrawerLayout or on a descendant, and either way the
      // result is stored separately from rootView.
      id = R.id.drawerLayout;
      missingName = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_check_center;
      missingName = "flCheckCenter";
      FrameLayout flCheckCenter = rootView.findViewById(id);
      if (flCheckCenter == null) {
        break missingId;
      }

      id = R.id.fl_title_bottom;
      missingName = "flTitleBottom";
      FrameLayout flTitleBottom = rootView.findViewById(id);
      if (flTitleBottom == null) {
        break missingId;
      }

      id = R.id.frame_filter;
      missingName = "frameFilter";
      FrameLayout frameFilter = rootView.findViewById(id);
      if (frameFilter == null) {
        break missingId;
      }

      id = R.id.frame_store_list;
      missingName = "frameStoreList";
      FrameLayout frameStoreList = rootView.findViewById(id);
      if (frameStoreList == null) {
        break missingId;
      }

      id = R.id.img_amap_change;
      missingName = "imgAmapChange";
      ImageView imgAmapChange = rootView.findViewById(id);
      if (imgAmapChange == null) {
        break missingId;
      }

      // The id keeps its mixed case, img_chaPing, and conversion capitalizes only after
      // underscores, giving the field name imgChaPing.
      id = R.id.img_chaPing;
      missingName = "imgChaPing";
      ImageView imgChaPing = rootView.findViewById(id);
      if (imgChaPing == null) {
        break missingId;
      }

      id = R.id.img_chaPing_close;
      missingName = "imgChaPingClose";
      ImageView imgChaPingClose = rootView.findViewById(id);
      if (imgChaPingClose == null) {
        break missingId;
      }

      id = R.id.img_come_in;
      missingName = "imgComeIn";
      ImageView imgComeIn = rootView.findViewById(id);
      if (imgComeIn == null) {
        break missingId;
      }

      id = R.id.img_jian;
      missingName = "imgJian";
      ImageView imgJian = rootView.findViewById(id);
      if (imgJian == null) {
        break missingId;
      }

      id = R.id.img_location;
      missingName = "imgLocation";
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      // The generic findViewById result is cast to DragImageView on assignment. A view of another
      // class under this id throws ClassCastException here, before the null check runs.
      id = R.id.img_quan;
      missingName = "imgQuan";
      DragImageView imgQuan = rootView.findViewById(id);
      if (imgQuan == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout to match the field type, not as an ImageView.
      id = R.id.iv_amap_change;
      missingName = "ivAmapChange";
      RelativeLayout ivAmapChange = rootView.findViewById(id);
      if (ivAmapChange == null) {
        break missingId;
      }

      id = R.id.iv_amap_jifen;
      missingName = "ivAmapJifen";
      RelativeLayout ivAmapJifen = rootView.findViewById(id);
      if (ivAmapJifen == null) {
        break missingId;
      }

      id = R.id.iv_hide_store_list;
      missingName = "ivHideStoreList";
      ImageView ivHideStoreList = rootView.findViewById(id);
      if (ivHideStoreList == null) {
        break missingId;
      }

      id = R.id.iv_up_msg_tip;
      missingName = "ivUpMsgTip";
      ImageView ivUpMsgTip = rootView.findViewById(id);
      if (ivUpMsgTip == null) {
        break missingId;
      }

      id = R.id.iv_warn_img;
      missingName = "ivWarnImg";
      ImageView ivWarnImg = rootView.findViewById(id);
      if (ivWarnImg == null) {
        break missingId;
      }

      id = R.id.list_action;
      missingName = "listAction";
      LinearLayout listAction = rootView.findViewById(id);
      if (listAction == null) {
        break missingId;
      }

      id = R.id.ll_left_bottom_button;
      missingName = "llLeftBottomButton";
      LinearLayout llLeftBottomButton = rootView.findViewById(id);
      if (llLeftBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_left_center_button;
      missingName = "llLeftCenterButton";
      LinearLayout llLeftCenterButton = rootView.findViewById(id);
      if (llLeftCenterButton == null) {
        break missingId;
      }

      id = R.id.ll_right_bottom_button;
      missingName = "llRightBottomButton";
      LinearLayout llRightBottomButton = rootView.findViewById(id);
      if (llRightBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_right_center_button;
      missingName = "llRightCenterButton";
      LinearLayout llRightCenterButton = rootView.findViewById(id);
      if (llRightCenterButton == null) {
        break missingId;
      }

      id = R.id.ll_right_center_list;
      missingName = "llRightCenterList";
      LinearLayout llRightCenterList = rootView.findViewById(id);
      if (llRightCenterList == null) {
        break missingId;
      }

      // The id itself is camel case, so the field name equals it unchanged. The custom types used
      // here and for mvMapMsg, radarView and title each force a ClassCastException if the layout
      // holds a different class.
      id = R.id.mapBottomComLayout;
      missingName = "mapBottomComLayout";
      MapViewPagerComLayout mapBottomComLayout = rootView.findViewById(id);
      if (mapBottomComLayout == null) {
        break missingId;
      }

      id = R.id.mv_map_msg;
      missingName = "mvMapMsg";
      MapLooperMessageView mvMapMsg = rootView.findViewById(id);
      if (mvMapMsg == null) {
        break missingId;
      }

      id = R.id.ocr_scan_search_fragment_context;
      missingName = "ocrScanSearchFragmentContext";
      FrameLayout ocrScanSearchFragmentContext = rootView.findViewById(id);
      if (ocrScanSearchFragmentContext == null) {
        break missingId;
      }

      id = R.id.radar_view;
      missingName = "radarView";
      RadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rl_ad_view;
      missingName = "rlAdView";
      RelativeLayout rlAdView = rootView.findViewById(id);
      if (rlAdView == null) {
        break missingId;
      }

      id = R.id.rl_chaPing;
      missingName = "rlChaPing";
      RelativeLayout rlChaPing = rootView.findViewById(id);
      if (rlChaPing == null) {
        break missingId;
      }

      // Looked up as a LinearLayout. Changing the layout element to a RelativeLayout would throw
      // ClassCastException at this assignment.
      id = R.id.rl_decorate_root;
      missingName = "rlDecorateRoot";
      LinearLayout rlDecorateRoot = rootView.findViewById(id);
      if (rlDecorateRoot == null) {
        break missingId;
      }

      id = R.id.rl_decorate_root_left;
      missingName = "rlDecorateRootLeft";
      RelativeLayout rlDecorateRootLeft = rootView.findViewById(id);
      if (rlDecorateRootLeft == null) {
        break missingId;
      }

      id = R.id.rl_decorate_root_right;
      missingName = "rlDecorateRootRight";
      RelativeLayout rlDecorateRootRight = rootView.findViewById(id);
      if (rlDecorateRootRight == null) {
        break missingId;
      }

      id = R.id.rl_img;
      missingName = "rlImg";
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_video;
      missingName = "rlVideo";
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.search_fragment_context;
      missingName = "searchFragmentContext";
      FrameLayout searchFragmentContext = rootView.findViewById(id);
      if (searchFragmentContext == null) {
        break missingId;
      }

      id = R.id.store_info_messageview;
      missingName = "storeInfoMessageview";
      TextView storeInfoMessageview = rootView.findViewById(id);
      if (storeInfoMessageview == null) {
        break missingId;
      }

      // The id is a single word, so the field name is the id unchanged.
      id = R.id.title;
      missingName = "title";
      AMapTopTitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_demon;
      missingName = "viewDemon";
      RelativeLayout viewDemon = rootView.findViewById(id);
      if (viewDemon == null) {
        break missingId;
      }

      id = R.id.view_fine_recommend;
      missingName = "viewFineRecommend";
      RelativeLayout viewFineRecommend = rootView.findViewById(id);
      if (viewFineRecommend == null) {
        break missingId;
      }

      id = R.id.view_near;
      missingName = "viewNear";
      RelativeLayout viewNear = rootView.findViewById(id);
      if (viewNear == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 43 views exist with the expected types.
      id = R.id.viewpager_container;
      missingName = "viewpagerContainer";
      RelativeLayout viewpagerContainer = rootView.findViewById(id);
      if (viewpagerContainer == null) {
        break missingId;
      }

      // Each lookup has already passed, and the root cast still throws ClassCastException if the
      // layout's top view is not a DrawerLayout.
      return new MapCommonFragmentBinding((DrawerLayout) rootView, contentView, coverView,
          drawerLayout, flCheckCenter, flTitleBottom, frameFilter, frameStoreList, imgAmapChange,
          imgChaPing, imgChaPingClose, imgComeIn, imgJian, imgLocation, imgQuan, ivAmapChange,
          ivAmapJifen, ivHideStoreList, ivUpMsgTip, ivWarnImg, listAction, llLeftBottomButton,
          llLeftCenterButton, llRightBottomButton, llRightCenterButton, llRightCenterList,
          mapBottomComLayout, mvMapMsg, ocrScanSearchFragmentContext, radarView, rlAdView,
          rlChaPing, rlDecorateRoot, rlDecorateRootLeft, rlDecorateRootRight, rlImg, rlVideo,
          searchFragmentContext, storeInfoMessageview, title, viewDemon, viewFineRecommend,
          viewNear, viewpagerContainer);
    }
    // Reached only through a break, so missingName holds the field whose lookup returned null. A
    // missing list_action, for example, gives a message ending in listAction. Callers get this
    // exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
