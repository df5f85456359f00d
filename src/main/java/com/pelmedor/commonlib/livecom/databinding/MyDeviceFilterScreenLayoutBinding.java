/*
 * Holds typed references to the views of the my_device_filter_screen_layout resource, whose root
 * is a RelativeLayout. Either inflate overload parses the layout and passes its root to bind. bind
 * looks up each child by ID in a fixed order, stops at the first one that is absent, and only then
 * calls the private constructor, so an instance exists only when every view was found. One child
 * is wrapped in its own HealthCertCheckScreenCommunityBinding rather than kept as a plain view.
 * All fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.governance.view.FilterGridView;
import com.pelmedor.commonlib.livecom.R;

public final class MyDeviceFilterScreenLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout choiceBottom;

  @NonNull
  public final FilterGridView gvContent1;

  @NonNull
  public final FilterGridView gvContent2;

  @NonNull
  public final FilterGridView gvContent3;

  @NonNull
  public final FilterGridView gvContent4;

  @NonNull
  public final FilterGridView gvContent5;

  @NonNull
  public final FilterGridView gvYetai1;

  @NonNull
  public final FilterGridView gvYetai2;

  @NonNull
  public final ImageView ivYetaiState1;

  @NonNull
  public final ImageView ivYetaiState2;

  @NonNull
  public final LinearLayout llAreaContent;

  /**
   * Holds a binding built over the view under R.id.rl_health_cert_choice_community, not that View
   * itself.
   */
  @NonNull
  public final HealthCertCheckScreenCommunityBinding rlHealthCertChoiceCommunity;

  @NonNull
  public final RelativeLayout rlYetai1;

  @NonNull
  public final RelativeLayout rlYetai12;

  @NonNull
  public final TextView tvAllYetai2;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBottomReset;

  @NonNull
  public final TextView tvBottomSure;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvYetai2;

  @NonNull
  public final View viewScreenBg;

  /**
   * Private so that instances come only from bind, which checks each argument for null before
   * passing it; that is what keeps the NonNull annotations on the fields true.
   */
  private MyDeviceFilterScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choiceBottom, @NonNull FilterGridView gvContent1,
      @NonNull FilterGridView gvContent2, @NonNull FilterGridView gvContent3,
      @NonNull FilterGridView gvContent4, @NonNull FilterGridView gvContent5,
      @NonNull FilterGridView gvYetai1, @NonNull FilterGridView gvYetai2,
      @NonNull ImageView ivYetaiState1, @NonNull ImageView ivYetaiState2,
      @NonNull LinearLayout llAreaContent,
      @NonNull HealthCertCheckScreenCommunityBinding rlHealthCertChoiceCommunity,
      @NonNull RelativeLayout rlYetai1, @NonNull RelativeLayout rlYetai12,
      @NonNull TextView tvAllYetai2, @NonNull TextView tvArea, @NonNull TextView tvBottomReset,
      @NonNull TextView tvBottomSure, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvYetai2, @NonNull View viewScreenBg) {
    this.rootView = rootView;
    this.choiceBottom = choiceBottom;
    this.gvContent1 = gvContent1;
    this.gvContent2 = gvContent2;
    this.gvContent3 = gvContent3;
    this.gvContent4 = gvContent4;
    this.gvContent5 = gvContent5;
    this.gvYetai1 = gvYetai1;
    this.gvYetai2 = gvYetai2;
    this.ivYetaiState1 = ivYetaiState1;
    this.ivYetaiState2 = ivYetaiState2;
    this.llAreaContent = llAreaContent;
    this.rlHealthCertChoiceCommunity = rlHealthCertChoiceCommunity;
    this.rlYetai1 = rlYetai1;
    this.rlYetai12 = rlYetai12;
    this.tvAllYetai2 = tvAllYetai2;
    this.tvArea = tvArea;
    this.tvBottomReset = tvBottomReset;
    this.tvBottomSure = tvBottomSure;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvYetai2 = tvYetai2;
    this.viewScreenBg = viewScreenBg;
  }

  /**
   * Returns the view that bind received, already cast to RelativeLayout there, so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no parent layout params and is not attached
   * anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static MyDeviceFilterScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDeviceFilterScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // params; attaching here would make inflate return parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.my_device_filter_screen_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing: rootView must already be an instance of this layout, and a root of any class
   * other than RelativeLayout fails at the cast below even when every ID is found.
   */
  @NonNull
  public static MyDeviceFilterScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // The labelled block is the single failure exit: a failed lookup breaks out with missingId
    // still naming that lookup and falls through to the throw, while success returns from inside.
    // For example, if gv_content3 is absent, the three earlier lookups succeed, missingId becomes
    // gvContent3, the message reads "Missing required view with ID: gvContent3", and the later
    // views are never looked up.
    missingId: {
      missingId = "choiceBottom";
      LinearLayout choiceBottom = rootView.findViewById(R.id.choice_bottom);
      if (choiceBottom == null) {
        break missingId;
      }

      missingId = "gvContent1";
      FilterGridView gvContent1 = rootView.findViewById(R.id.gv_content1);
      if (gvContent1 == null) {
        break missingId;
      }

      missingId = "gvContent2";
      FilterGridView gvContent2 = rootView.findViewById(R.id.gv_content2);
      if (gvContent2 == null) {
        break missingId;
      }

      missingId = "gvContent3";
      FilterGridView gvContent3 = rootView.findViewById(R.id.gv_content3);
      if (gvContent3 == null) {
        break missingId;
      }

      missingId = "gvContent4";
      FilterGridView gvContent4 = rootView.findViewById(R.id.gv_content4);
      if (gvContent4 == null) {
        break missingId;
      }

      missingId = "gvContent5";
      FilterGridView gvContent5 = rootView.findViewById(R.id.gv_content5);
      if (gvContent5 == null) {
        break missingId;
      }

      missingId = "gvYetai1";
      FilterGridView gvYetai1 = rootView.findViewById(R.id.gv_yetai1);
      if (gvYetai1 == null) {
        break missingId;
      }

      missingId = "gvYetai2";
      FilterGridView gvYetai2 = rootView.findViewById(R.id.gv_yetai2);
      if (gvYetai2 == null) {
        break missingId;
      }

      missingId = "ivYetaiState1";
      ImageView ivYetaiState1 = rootView.findViewById(R.id.iv_yetai_state1);
      if (ivYetaiState1 == null) {
        break missingId;
      }

      missingId = "ivYetaiState2";
      ImageView ivYetaiState2 = rootView.findViewById(R.id.iv_yetai_state2);
      if (ivYetaiState2 == null) {
        break missingId;
      }

      missingId = "llAreaContent";
      LinearLayout llAreaContent = rootView.findViewById(R.id.ll_area_content);
      if (llAreaContent == null) {
        break missingId;
      }

      missingId = "rlHealthCertChoiceCommunity";
      View rlHealthCertChoiceCommunity = rootView.findViewById(R.id.rl_health_cert_choice_community);
      if (rlHealthCertChoiceCommunity == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the lookups that
      // follow; any exception from its bind leaves this method at once and is not reported through
      // missingId.
      HealthCertCheckScreenCommunityBinding binding_rlHealthCertChoiceCommunity = HealthCertCheckScreenCommunityBinding.bind(rlHealthCertChoiceCommunity);

      missingId = "rlYetai1";
      RelativeLayout rlYetai1 = rootView.findViewById(R.id.rl_yetai1);
      if (rlYetai1 == null) {
        break missingId;
      }

      missingId = "rlYetai12";
      RelativeLayout rlYetai12 = rootView.findViewById(R.id.rl_yetai12);
      if (rlYetai12 == null) {
        break missingId;
      }

      missingId = "tvAllYetai2";
      TextView tvAllYetai2 = rootView.findViewById(R.id.tv_all_yetai2);
      if (tvAllYetai2 == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvBottomReset";
      TextView tvBottomReset = rootView.findViewById(R.id.tv_bottom_reset);
      if (tvBottomReset == null) {
        break missingId;
      }

      missingId = "tvBottomSure";
      TextView tvBottomSure = rootView.findViewById(R.id.tv_bottom_sure);
      if (tvBottomSure == null) {
        break missingId;
      }

      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      missingId = "tvTitle3";
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      missingId = "tvTitle4";
      TextView tvTitle4 = rootView.findViewById(R.id.tv_title4);
      if (tvTitle4 == null) {
        break missingId;
      }

      missingId = "tvTitle5";
      TextView tvTitle5 = rootView.findViewById(R.id.tv_title5);
      if (tvTitle5 == null) {
        break missingId;
      }

      missingId = "tvYetai2";
      TextView tvYetai2 = rootView.findViewById(R.id.tv_yetai2);
      if (tvYetai2 == null) {
        break missingId;
      }

      missingId = "viewScreenBg";
      View viewScreenBg = rootView.findViewById(R.id.view_screen_bg);
      if (viewScreenBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new MyDeviceFilterScreenLayoutBinding((RelativeLayout) rootView, choiceBottom,
          gvContent1, gvContent2, gvContent3, gvContent4, gvContent5, gvYetai1, gvYetai2,
          ivYetaiState1, ivYetaiState2, llAreaContent, binding_rlHealthCertChoiceCommunity,
          rlYetai1, rlYetai12, tvAllYetai2, tvArea, tvBottomReset, tvBottomSure, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvYetai2, viewScreenBg);
    }
    // The message carries the field name, not the resource name. Only the first missing view in
    // lookup order is named, so fixing it may reveal another on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
