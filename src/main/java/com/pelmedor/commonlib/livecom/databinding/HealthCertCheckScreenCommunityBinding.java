/*
 * Wraps the view tree of the health_cert_check_screen_community layout so callers reach its child
 * views through typed fields instead of repeated lookups. Either inflate overload creates the tree
 * and hands it to bind. bind finds every required child by id, stops at the first one that is
 * absent and throws with that child's field name; otherwise it passes all the views to the private
 * constructor. The result holds only final references, so it stays tied to one tree, and getRoot
 * returns the outer RelativeLayout. The children form ten numbered sets of a container, a title, a
 * state image and a grid, plus one LinearLayout and one extra TextView.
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

/**
 * Implements the androidx ViewBinding contract; the constructor is private, so instances come only
 * from bind, either directly or through inflate.
 */
public final class HealthCertCheckScreenCommunityBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed through getRoot; bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ten grid views numbered 1 to 10, each read from gv_community_contentN with the same N. The 10
   * entry sits right after the 1 entry because fields, constructor parameters and lookups all
   * follow the string order of the names, not numeric order.
   */
  @NonNull
  public final FilterGridView gvCommunityContent1;

  @NonNull
  public final FilterGridView gvCommunityContent10;

  @NonNull
  public final FilterGridView gvCommunityContent2;

  @NonNull
  public final FilterGridView gvCommunityContent3;

  @NonNull
  public final FilterGridView gvCommunityContent4;

  @NonNull
  public final FilterGridView gvCommunityContent5;

  @NonNull
  public final FilterGridView gvCommunityContent6;

  @NonNull
  public final FilterGridView gvCommunityContent7;

  @NonNull
  public final FilterGridView gvCommunityContent8;

  @NonNull
  public final FilterGridView gvCommunityContent9;

  /**
   * State images for the ten sets, matched by suffix to iv_community_stateN.
   */
  @NonNull
  public final ImageView ivCommunityState1;

  @NonNull
  public final ImageView ivCommunityState10;

  @NonNull
  public final ImageView ivCommunityState2;

  @NonNull
  public final ImageView ivCommunityState3;

  @NonNull
  public final ImageView ivCommunityState4;

  @NonNull
  public final ImageView ivCommunityState5;

  @NonNull
  public final ImageView ivCommunityState6;

  @NonNull
  public final ImageView ivCommunityState7;

  @NonNull
  public final ImageView ivCommunityState8;

  @NonNull
  public final ImageView ivCommunityState9;

  /**
   * Bound from ll_store_community; it is the only LinearLayout held here.
   */
  @NonNull
  public final LinearLayout llStoreCommunity;

  /**
   * Bound from patrol_community; it is a TextView outside the ten numbered sets.
   */
  @NonNull
  public final TextView patrolCommunity;

  /**
   * Ten RelativeLayout containers, each found under rl_communityN.
   */
  @NonNull
  public final RelativeLayout rlCommunity1;

  @NonNull
  public final RelativeLayout rlCommunity10;

  @NonNull
  public final RelativeLayout rlCommunity2;

  @NonNull
  public final RelativeLayout rlCommunity3;

  @NonNull
  public final RelativeLayout rlCommunity4;

  @NonNull
  public final RelativeLayout rlCommunity5;

  @NonNull
  public final RelativeLayout rlCommunity6;

  @NonNull
  public final RelativeLayout rlCommunity7;

  @NonNull
  public final RelativeLayout rlCommunity8;

  @NonNull
  public final RelativeLayout rlCommunity9;

  /**
   * Title text views, matched by suffix to tv_community_titleN.
   */
  @NonNull
  public final TextView tvCommunityTitle1;

  @NonNull
  public final TextView tvCommunityTitle10;

  @NonNull
  public final TextView tvCommunityTitle2;

  @NonNull
  public final TextView tvCommunityTitle3;

  @NonNull
  public final TextView tvCommunityTitle4;

  @NonNull
  public final TextView tvCommunityTitle5;

  @NonNull
  public final TextView tvCommunityTitle6;

  @NonNull
  public final TextView tvCommunityTitle7;

  @NonNull
  public final TextView tvCommunityTitle8;

  @NonNull
  public final TextView tvCommunityTitle9;

  /**
   * Takes one argument per field, in the same order as the field declarations, and bind's call
   * passes them in that order too. Many parameters share a type, so the compiler will not catch a
   * swap: exchanging gvCommunityContent2 and gvCommunityContent3 in either list would wire each
   * field to the other's grid without any error.
   */
  private HealthCertCheckScreenCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterGridView gvCommunityContent1, @NonNull FilterGridView gvCommunityContent10,
      @NonNull FilterGridView gvCommunityContent2, @NonNull FilterGridView gvCommunityContent3,
      @NonNull FilterGridView gvCommunityContent4, @NonNull FilterGridView gvCommunityContent5,
      @NonNull FilterGridView gvCommunityContent6, @NonNull FilterGridView gvCommunityContent7,
      @NonNull FilterGridView gvCommunityContent8, @NonNull FilterGridView gvCommunityContent9,
      @NonNull ImageView ivCommunityState1, @NonNull ImageView ivCommunityState10,
      @NonNull ImageView ivCommunityState2, @NonNull ImageView ivCommunityState3,
      @NonNull ImageView ivCommunityState4, @NonNull ImageView ivCommunityState5,
      @NonNull ImageView ivCommunityState6, @NonNull ImageView ivCommunityState7,
      @NonNull ImageView ivCommunityState8, @NonNull ImageView ivCommunityState9,
      @NonNull LinearLayout llStoreCommunity, @NonNull TextView patrolCommunity,
      @NonNull RelativeLayout rlCommunity1, @NonNull RelativeLayout rlCommunity10,
      @NonNull RelativeLayout rlCommunity2, @NonNull RelativeLayout rlCommunity3,
      @NonNull RelativeLayout rlCommunity4, @NonNull RelativeLayout rlCommunity5,
      @NonNull RelativeLayout rlCommunity6, @NonNull RelativeLayout rlCommunity7,
      @NonNull RelativeLayout rlCommunity8, @NonNull RelativeLayout rlCommunity9,
      @NonNull TextView tvCommunityTitle1, @NonNull TextView tvCommunityTitle10,
      @NonNull TextView tvCommunityTitle2, @NonNull TextView tvCommunityTitle3,
      @NonNull TextView tvCommunityTitle4, @NonNull TextView tvCommunityTitle5,
      @NonNull TextView tvCommunityTitle6, @NonNull TextView tvCommunityTitle7,
      @NonNull TextView tvCommunityTitle8, @NonNull TextView tvCommunityTitle9) {
    // Every field is final and assigned once here, so a binding always describes the tree it was
    // built from; a new tree needs a new call to bind.
    this.rootView = rootView;
    this.gvCommunityContent1 = gvCommunityContent1;
    this.gvCommunityContent10 = gvCommunityContent10;
    this.gvCommunityContent2 = gvCommunityContent2;
    this.gvCommunityContent3 = gvCommunityContent3;
    this.gvCommunityContent4 = gvCommunityContent4;
    this.gvCommunityContent5 = gvCommunityContent5;
    this.gvCommunityContent6 = gvCommunityContent6;
    this.gvCommunityContent7 = gvCommunityContent7;
    this.gvCommunityContent8 = gvCommunityContent8;
    this.gvCommunityContent9 = gvCommunityContent9;
    this.ivCommunityState1 = ivCommunityState1;
    this.ivCommunityState10 = ivCommunityState10;
    this.ivCommunityState2 = ivCommunityState2;
    this.ivCommunityState3 = ivCommunityState3;
    this.ivCommunityState4 = ivCommunityState4;
    this.ivCommunityState5 = ivCommunityState5;
    this.ivCommunityState6 = ivCommunityState6;
    this.ivCommunityState7 = ivCommunityState7;
    this.ivCommunityState8 = ivCommunityState8;
    this.ivCommunityState9 = ivCommunityState9;
    this.llStoreCommunity = llStoreCommunity;
    this.patrolCommunity = patrolCommunity;
    this.rlCommunity1 = rlCommunity1;
    this.rlCommunity10 = rlCommunity10;
    this.rlCommunity2 = rlCommunity2;
    this.rlCommunity3 = rlCommunity3;
    this.rlCommunity4 = rlCommunity4;
    this.rlCommunity5 = rlCommunity5;
    this.rlCommunity6 = rlCommunity6;
    this.rlCommunity7 = rlCommunity7;
    this.rlCommunity8 = rlCommunity8;
    this.rlCommunity9 = rlCommunity9;
    this.tvCommunityTitle1 = tvCommunityTitle1;
    this.tvCommunityTitle10 = tvCommunityTitle10;
    this.tvCommunityTitle2 = tvCommunityTitle2;
    this.tvCommunityTitle3 = tvCommunityTitle3;
    this.tvCommunityTitle4 = tvCommunityTitle4;
    this.tvCommunityTitle5 = tvCommunityTitle5;
    this.tvCommunityTitle6 = tvCommunityTitle6;
    this.tvCommunityTitle7 = tvCommunityTitle7;
    this.tvCommunityTitle8 = tvCommunityTitle8;
    this.tvCommunityTitle9 = tvCommunityTitle9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater has nothing to build
   * the root's LayoutParams from, and the tree is left unattached for the caller to place.
   */
  @NonNull
  public static HealthCertCheckScreenCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root gets LayoutParams suited to it;
   * attachment is done separately below. A null parent with attachToParent true fails at addView
   * with a NullPointerException, so true must always come with a real parent.
   */
  @NonNull
  public static HealthCertCheckScreenCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // bind needs in order to search children and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.health_cert_check_screen_community, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, bind throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up all 42 child views by id under rootView, in the order the constructor takes them, and
   * builds a binding only when every one is present. findViewById checks rootView itself and its
   * whole subtree, so the ids need not belong to direct children. rootView must be a
   * RelativeLayout; any other type fails with ClassCastException at the final cast, after all
   * lookups have succeeded.
   */
  @NonNull
  public static HealthCertCheckScreenCommunityBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. Each step writes it before calling
    // findViewById, so when a break leaves the block it names the view that was not found.
    String missingId;
    // Labeled block used as the single exit for failure: any null result breaks to the throw
    // below, while success returns from inside. Lookups stop at the first missing id. For example,
    // if both gv_community_content2 and tv_community_title5 are absent, only gvCommunityContent2
    // is reported, and the next one surfaces only after that is resolved.
    missingId: {
      missingId = "gvCommunityContent1";
      // The cast is checked only when the view exists; a view with this id that is not a
      // FilterGridView throws ClassCastException here rather than the missing-view error.
      FilterGridView gvCommunityContent1 = (FilterGridView) rootView.findViewById(R.id.gv_community_content1);
      if (gvCommunityContent1 == null) {
        break missingId;
      }

      missingId = "gvCommunityContent10";
      FilterGridView gvCommunityContent10 = (FilterGridView) rootView.findViewById(R.id.gv_community_content10);
      if (gvCommunityContent10 == null) {
        break missingId;
      }

      missingId = "gvCommunityContent2";
      FilterGridView gvCommunityContent2 = (FilterGridView) rootView.findViewById(R.id.gv_community_content2);
      if (gvCommunityContent2 == null) {
        break missingId;
      }

      missingId = "gvCommunityContent3";
      FilterGridView gvCommunityContent3 = (FilterGridView) rootView.findViewById(R.id.gv_community_content3);
      if (gvCommunityContent3 == null) {
        break missingId;
      }

      missingId = "gvCommunityContent4";
      FilterGridView gvCommunityContent4 = (FilterGridView) rootView.findViewById(R.id.gv_community_content4);
      if (gvCommunityContent4 == null) {
        break missingId;
      }

      missingId = "gvCommunityContent5";
      FilterGridView gvCommunityContent5 = (FilterGridView) rootView.findViewById(R.id.gv_community_content5);
      if (gvCommunityContent5 == null) {
        break missingId;
      }

      missingId = "gvCommunityContent6";
      FilterGridView gvCommunityContent6 = (FilterGridView) rootView.findViewById(R.id.gv_community_content6);
      if (gvCommunityContent6 == null) {
        break missingId;
      }

      missingId = "gvCommunityContent7";
      FilterGridView gvCommunityContent7 = (FilterGridView) rootView.findViewById(R.id.gv_community_content7);
      if (gvCommunityContent7 == null) {
        break missingId;
      }

      missingId = "gvCommunityContent8";
      FilterGridView gvCommunityContent8 = (FilterGridView) rootView.findViewById(R.id.gv_community_content8);
      if (gvCommunityContent8 == null) {
        break missingId;
      }

      missingId = "gvCommunityContent9";
      FilterGridView gvCommunityContent9 = (FilterGridView) rootView.findViewById(R.id.gv_community_content9);
      if (gvCommunityContent9 == null) {
        break missingId;
      }

      missingId = "ivCommunityState1";
      ImageView ivCommunityState1 = (ImageView) rootView.findViewById(R.id.iv_community_state1);
      if (ivCommunityState1 == null) {
        break missingId;
      }

      missingId = "ivCommunityState10";
      ImageView ivCommunityState10 = (ImageView) rootView.findViewById(R.id.iv_community_state10);
      if (ivCommunityState10 == null) {
        break missingId;
      }

      missingId = "ivCommunityState2";
      ImageView ivCommunityState2 = (ImageView) rootView.findViewById(R.id.iv_community_state2);
      if (ivCommunityState2 == null) {
        break missingId;
      }

      missingId = "ivCommunityState3";
      ImageView ivCommunityState3 = (ImageView) rootView.findViewById(R.id.iv_community_state3);
      if (ivCommunityState3 == null) {
        break missingId;
      }

      missingId = "ivCommunityState4";
      ImageView ivCommunityState4 = (ImageView) rootView.findViewById(R.id.iv_community_state4);
      if (ivCommunityState4 == null) {
        break missingId;
      }

      missingId = "ivCommunityState5";
      ImageView ivCommunityState5 = (ImageView) rootView.findViewById(R.id.iv_community_state5);
      if (ivCommunityState5 == null) {
        break missingId;
      }

      missingId = "ivCommunityState6";
      ImageView ivCommunityState6 = (ImageView) rootView.findViewById(R.id.iv_community_state6);
      if (ivCommunityState6 == null) {
        break missingId;
      }

      missingId = "ivCommunityState7";
      ImageView ivCommunityState7 = (ImageView) rootView.findViewById(R.id.iv_community_state7);
      if (ivCommunityState7 == null) {
        break missingId;
      }

      missingId = "ivCommunityState8";
      ImageView ivCommunityState8 = (ImageView) rootView.findViewById(R.id.iv_community_state8);
      if (ivCommunityState8 == null) {
        break missingId;
      }

      missingId = "ivCommunityState9";
      ImageView ivCommunityState9 = (ImageView) rootView.findViewById(R.id.iv_community_state9);
      if (ivCommunityState9 == null) {
        break missingId;
      }

      // The two unnumbered views are looked up between the state images and the containers, again
      // following name order.
      missingId = "llStoreCommunity";
      LinearLayout llStoreCommunity = (LinearLayout) rootView.findViewById(R.id.ll_store_community);
      if (llStoreCommunity == null) {
        break missingId;
      }

      missingId = "patrolCommunity";
      TextView patrolCommunity = (TextView) rootView.findViewById(R.id.patrol_community);
      if (patrolCommunity == null) {
        break missingId;
      }

      missingId = "rlCommunity1";
      RelativeLayout rlCommunity1 = (RelativeLayout) rootView.findViewById(R.id.rl_community1);
      if (rlCommunity1 == null) {
        break missingId;
      }

      missingId = "rlCommunity10";
      RelativeLayout rlCommunity10 = (RelativeLayout) rootView.findViewById(R.id.rl_community10);
      if (rlCommunity10 == null) {
        break missingId;
      }

      missingId = "rlCommunity2";
      RelativeLayout rlCommunity2 = (RelativeLayout) rootView.findViewById(R.id.rl_community2);
      if (rlCommunity2 == null) {
        break missingId;
      }

      missingId = "rlCommunity3";
      RelativeLayout rlCommunity3 = (RelativeLayout) rootView.findViewById(R.id.rl_community3);
      if (rlCommunity3 == null) {
        break missingId;
      }

      missingId = "rlCommunity4";
      RelativeLayout rlCommunity4 = (RelativeLayout) rootView.findViewById(R.id.rl_community4);
      if (rlCommunity4 == null) {
        break missingId;
      }

      missingId = "rlCommunity5";
      RelativeLayout rlCommunity5 = (RelativeLayout) rootView.findViewById(R.id.rl_community5);
      if (rlCommunity5 == null) {
        break missingId;
      }

      missingId = "rlCommunity6";
      RelativeLayout rlCommunity6 = (RelativeLayout) rootView.findViewById(R.id.rl_community6);
      if (rlCommunity6 == null) {
        break missingId;
      }

      missingId = "rlCommunity7";
      RelativeLayout rlCommunity7 = (RelativeLayout) rootView.findViewById(R.id.rl_community7);
      if (rlCommunity7 == null) {
        break missingId;
      }

      missingId = "rlCommunity8";
      RelativeLayout rlCommunity8 = (RelativeLayout) rootView.findViewById(R.id.rl_community8);
      if (rlCommunity8 == null) {
        break missingId;
      }

      missingId = "rlCommunity9";
      RelativeLayout rlCommunity9 = (RelativeLayout) rootView.findViewById(R.id.rl_community9);
      if (rlCommunity9 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle1";
      TextView tvCommunityTitle1 = (TextView) rootView.findViewById(R.id.tv_community_title1);
      if (tvCommunityTitle1 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle10";
      TextView tvCommunityTitle10 = (TextView) rootView.findViewById(R.id.tv_community_title10);
      if (tvCommunityTitle10 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle2";
      TextView tvCommunityTitle2 = (TextView) rootView.findViewById(R.id.tv_community_title2);
      if (tvCommunityTitle2 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle3";
      TextView tvCommunityTitle3 = (TextView) rootView.findViewById(R.id.tv_community_title3);
      if (tvCommunityTitle3 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle4";
      TextView tvCommunityTitle4 = (TextView) rootView.findViewById(R.id.tv_community_title4);
      if (tvCommunityTitle4 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle5";
      TextView tvCommunityTitle5 = (TextView) rootView.findViewById(R.id.tv_community_title5);
      if (tvCommunityTitle5 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle6";
      TextView tvCommunityTitle6 = (TextView) rootView.findViewById(R.id.tv_community_title6);
      if (tvCommunityTitle6 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle7";
      TextView tvCommunityTitle7 = (TextView) rootView.findViewById(R.id.tv_community_title7);
      if (tvCommunityTitle7 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle8";
      TextView tvCommunityTitle8 = (TextView) rootView.findViewById(R.id.tv_community_title8);
      if (tvCommunityTitle8 == null) {
        break missingId;
      }

      missingId = "tvCommunityTitle9";
      TextView tvCommunityTitle9 = (TextView) rootView.findViewById(R.id.tv_community_title9);
      if (tvCommunityTitle9 == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null, so every argument meets the NonNull
      // annotations; the argument order must stay aligned with the constructor's parameter list.
      return new HealthCertCheckScreenCommunityBinding((RelativeLayout) rootView,
          gvCommunityContent1, gvCommunityContent10, gvCommunityContent2, gvCommunityContent3,
          gvCommunityContent4, gvCommunityContent5, gvCommunityContent6, gvCommunityContent7,
          gvCommunityContent8, gvCommunityContent9, ivCommunityState1, ivCommunityState10,
          ivCommunityState2, ivCommunityState3, ivCommunityState4, ivCommunityState5,
          ivCommunityState6, ivCommunityState7, ivCommunityState8, ivCommunityState9,
          llStoreCommunity, patrolCommunity, rlCommunity1, rlCommunity10, rlCommunity2,
          rlCommunity3, rlCommunity4, rlCommunity5, rlCommunity6, rlCommunity7, rlCommunity8,
          rlCommunity9, tvCommunityTitle1, tvCommunityTitle10, tvCommunityTitle2, tvCommunityTitle3,
          tvCommunityTitle4, tvCommunityTitle5, tvCommunityTitle6, tvCommunityTitle7,
          tvCommunityTitle8, tvCommunityTitle9);
    }
    // Reached only through a break, and every break is preceded by an assignment, so missingId is
    // always set. For example, a layout lacking rl_community7 gives the message Missing required
    // view with ID: rlCommunity7, which carries the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
