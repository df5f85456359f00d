/*
 * Holds typed references to the views that bind finds in the health_cert_check_screen_community111
 * layout. There are ten numbered sets, each of one FilterGridView, one ImageView, one
 * RelativeLayout and one TextView, plus one LinearLayout and one extra TextView, all under a
 * RelativeLayout root. Callers either use one of the two inflate methods, which both end in bind,
 * or pass a view they inflated themselves straight to bind. bind looks up each view by id in a
 * fixed order and stops at the first one it cannot find, throwing with that view's field name.
 * Otherwise it passes all 42 views and the root to the private constructor, and the final fields
 * never change after that.
 */
package com.jh.employeefiles.databinding;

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

import com.jh.employeefiles.R;
import com.jh.employeefiles.views.FilterGridView;

/**
 * Implements ViewBinding so the root can be fetched through getRoot by code that knows only that
 * interface. The class is final and its constructor is private, so bind is the one path that
 * creates an instance.
 */
public final class HealthCertCheckScreenCommunity111Binding implements ViewBinding {
  /**
   * The exact view passed to bind, kept as a RelativeLayout. The cast in bind means the layout's
   * top-level element must be a RelativeLayout, or binding fails with ClassCastException before
   * the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ten FilterGridView fields follow, numbered 1 to 10 but declared in string order of their names
   * (1, 10, 2 … 9). Each is filled from the matching gv_card_community_contentN id.
   */
  @NonNull
  public final FilterGridView gvCardCommunityContent1;

  @NonNull
  public final FilterGridView gvCardCommunityContent10;

  @NonNull
  public final FilterGridView gvCardCommunityContent2;

  @NonNull
  public final FilterGridView gvCardCommunityContent3;

  @NonNull
  public final FilterGridView gvCardCommunityContent4;

  @NonNull
  public final FilterGridView gvCardCommunityContent5;

  @NonNull
  public final FilterGridView gvCardCommunityContent6;

  @NonNull
  public final FilterGridView gvCardCommunityContent7;

  @NonNull
  public final FilterGridView gvCardCommunityContent8;

  @NonNull
  public final FilterGridView gvCardCommunityContent9;

  /**
   * Ten ImageView fields, in the same 1, 10, 2 … 9 order, filled from the iv_card_community_stateN
   * ids.
   */
  @NonNull
  public final ImageView ivCardCommunityState1;

  @NonNull
  public final ImageView ivCardCommunityState10;

  @NonNull
  public final ImageView ivCardCommunityState2;

  @NonNull
  public final ImageView ivCardCommunityState3;

  @NonNull
  public final ImageView ivCardCommunityState4;

  @NonNull
  public final ImageView ivCardCommunityState5;

  @NonNull
  public final ImageView ivCardCommunityState6;

  @NonNull
  public final ImageView ivCardCommunityState7;

  @NonNull
  public final ImageView ivCardCommunityState8;

  @NonNull
  public final ImageView ivCardCommunityState9;

  /**
   * The one LinearLayout field, filled from ll_store_community_card; it is separate from the
   * numbered sets.
   */
  @NonNull
  public final LinearLayout llStoreCommunityCard;

  /**
   * A TextView outside the numbered sets, filled from patrol_community_card.
   */
  @NonNull
  public final TextView patrolCommunityCard;

  /**
   * Ten RelativeLayout fields filled from rl_card_community1 to rl_card_community10. They are
   * separate fields from rootView even though they share its type.
   */
  @NonNull
  public final RelativeLayout rlCardCommunity1;

  @NonNull
  public final RelativeLayout rlCardCommunity10;

  @NonNull
  public final RelativeLayout rlCardCommunity2;

  @NonNull
  public final RelativeLayout rlCardCommunity3;

  @NonNull
  public final RelativeLayout rlCardCommunity4;

  @NonNull
  public final RelativeLayout rlCardCommunity5;

  @NonNull
  public final RelativeLayout rlCardCommunity6;

  @NonNull
  public final RelativeLayout rlCardCommunity7;

  @NonNull
  public final RelativeLayout rlCardCommunity8;

  @NonNull
  public final RelativeLayout rlCardCommunity9;

  /**
   * Ten TextView fields filled from tv_card_community_title1 to tv_card_community_title10, again
   * declared in the 1, 10, 2 … 9 order.
   */
  @NonNull
  public final TextView tvCardCommunityTitle1;

  @NonNull
  public final TextView tvCardCommunityTitle10;

  @NonNull
  public final TextView tvCardCommunityTitle2;

  @NonNull
  public final TextView tvCardCommunityTitle3;

  @NonNull
  public final TextView tvCardCommunityTitle4;

  @NonNull
  public final TextView tvCardCommunityTitle5;

  @NonNull
  public final TextView tvCardCommunityTitle6;

  @NonNull
  public final TextView tvCardCommunityTitle7;

  @NonNull
  public final TextView tvCardCommunityTitle8;

  @NonNull
  public final TextView tvCardCommunityTitle9;

  /**
   * Only bind calls this, and each argument is stored unchanged, so every field refers to a view
   * that bind has already checked is non-null. Argument order must match the call in bind exactly:
   * many parameters share a type, so a swapped pair would still compile and silently point two
   * fields at each other's views.
   */
  private HealthCertCheckScreenCommunity111Binding(@NonNull RelativeLayout rootView,
      @NonNull FilterGridView gvCardCommunityContent1,
      @NonNull FilterGridView gvCardCommunityContent10,
      @NonNull FilterGridView gvCardCommunityContent2,
      @NonNull FilterGridView gvCardCommunityContent3,
      @NonNull FilterGridView gvCardCommunityContent4,
      @NonNull FilterGridView gvCardCommunityContent5,
      @NonNull FilterGridView gvCardCommunityContent6,
      @NonNull FilterGridView gvCardCommunityContent7,
      @NonNull FilterGridView gvCardCommunityContent8,
      @NonNull FilterGridView gvCardCommunityContent9, @NonNull ImageView ivCardCommunityState1,
      @NonNull ImageView ivCardCommunityState10, @NonNull ImageView ivCardCommunityState2,
      @NonNull ImageView ivCardCommunityState3, @NonNull ImageView ivCardCommunityState4,
      @NonNull ImageView ivCardCommunityState5, @NonNull ImageView ivCardCommunityState6,
      @NonNull ImageView ivCardCommunityState7, @NonNull ImageView ivCardCommunityState8,
      @NonNull ImageView ivCardCommunityState9, @NonNull LinearLayout llStoreCommunityCard,
      @NonNull TextView patrolCommunityCard, @NonNull RelativeLayout rlCardCommunity1,
      @NonNull RelativeLayout rlCardCommunity10, @NonNull RelativeLayout rlCardCommunity2,
      @NonNull RelativeLayout rlCardCommunity3, @NonNull RelativeLayout rlCardCommunity4,
      @NonNull RelativeLayout rlCardCommunity5, @NonNull RelativeLayout rlCardCommunity6,
      @NonNull RelativeLayout rlCardCommunity7, @NonNull RelativeLayout rlCardCommunity8,
      @NonNull RelativeLayout rlCardCommunity9, @NonNull TextView tvCardCommunityTitle1,
      @NonNull TextView tvCardCommunityTitle10, @NonNull TextView tvCardCommunityTitle2,
      @NonNull TextView tvCardCommunityTitle3, @NonNull TextView tvCardCommunityTitle4,
      @NonNull TextView tvCardCommunityTitle5, @NonNull TextView tvCardCommunityTitle6,
      @NonNull TextView tvCardCommunityTitle7, @NonNull TextView tvCardCommunityTitle8,
      @NonNull TextView tvCardCommunityTitle9) {
    this.rootView = rootView;
    this.gvCardCommunityContent1 = gvCardCommunityContent1;
    this.gvCardCommunityContent10 = gvCardCommunityContent10;
    this.gvCardCommunityContent2 = gvCardCommunityContent2;
    this.gvCardCommunityContent3 = gvCardCommunityContent3;
    this.gvCardCommunityContent4 = gvCardCommunityContent4;
    this.gvCardCommunityContent5 = gvCardCommunityContent5;
    this.gvCardCommunityContent6 = gvCardCommunityContent6;
    this.gvCardCommunityContent7 = gvCardCommunityContent7;
    this.gvCardCommunityContent8 = gvCardCommunityContent8;
    this.gvCardCommunityContent9 = gvCardCommunityContent9;
    this.ivCardCommunityState1 = ivCardCommunityState1;
    this.ivCardCommunityState10 = ivCardCommunityState10;
    this.ivCardCommunityState2 = ivCardCommunityState2;
    this.ivCardCommunityState3 = ivCardCommunityState3;
    this.ivCardCommunityState4 = ivCardCommunityState4;
    this.ivCardCommunityState5 = ivCardCommunityState5;
    this.ivCardCommunityState6 = ivCardCommunityState6;
    this.ivCardCommunityState7 = ivCardCommunityState7;
    this.ivCardCommunityState8 = ivCardCommunityState8;
    this.ivCardCommunityState9 = ivCardCommunityState9;
    this.llStoreCommunityCard = llStoreCommunityCard;
    this.patrolCommunityCard = patrolCommunityCard;
    this.rlCardCommunity1 = rlCardCommunity1;
    this.rlCardCommunity10 = rlCardCommunity10;
    this.rlCardCommunity2 = rlCardCommunity2;
    this.rlCardCommunity3 = rlCardCommunity3;
    this.rlCardCommunity4 = rlCardCommunity4;
    this.rlCardCommunity5 = rlCardCommunity5;
    this.rlCardCommunity6 = rlCardCommunity6;
    this.rlCardCommunity7 = rlCardCommunity7;
    this.rlCardCommunity8 = rlCardCommunity8;
    this.rlCardCommunity9 = rlCardCommunity9;
    this.tvCardCommunityTitle1 = tvCardCommunityTitle1;
    this.tvCardCommunityTitle10 = tvCardCommunityTitle10;
    this.tvCardCommunityTitle2 = tvCardCommunityTitle2;
    this.tvCardCommunityTitle3 = tvCardCommunityTitle3;
    this.tvCardCommunityTitle4 = tvCardCommunityTitle4;
    this.tvCardCommunityTitle5 = tvCardCommunityTitle5;
    this.tvCardCommunityTitle6 = tvCardCommunityTitle6;
    this.tvCardCommunityTitle7 = tvCardCommunityTitle7;
    this.tvCardCommunityTitle8 = tvCardCommunityTitle8;
    this.tvCardCommunityTitle9 = tvCardCommunityTitle9;
  }

  /**
   * Returns the same object that bind received, typed as RelativeLayout rather than plain View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and no attachment. With no parent the inflater has no
   * container from which to build layout params for the root, so the caller must supply them when
   * adding the view somewhere.
   */
  @NonNull
  public static HealthCertCheckScreenCommunity111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must not be
   * null, because the method calls parent.addView itself.
   */
  @NonNull
  public static HealthCertCheckScreenCommunity111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the parent only supplies layout params here.
    // Passing true would make inflate return the parent instead of the layout's own top view, and
    // bind would then be searching and casting the wrong view.
    View root = inflater.inflate(R.layout.health_cert_check_screen_community111, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a lookup in bind fails, the exception is thrown
      // while the view is already attached to the parent.
      parent.addView(root);
    }
    // Both inflate paths finish here, so inflated and directly bound views go through the same
    // checks.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, whether it came from inflate or from
   * elsewhere. findViewById searches the given view and its descendants, and the result takes its
   * type from the variable it is assigned to. An id attached to a different view class therefore
   * fails with ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static HealthCertCheckScreenCommunity111Binding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported by name.
    String missingId;
    // The labeled block gives every failure one exit: any break lands just after the block at the
    // throw, while success returns from inside it. The throw is therefore reached only when a view
    // is missing.
    missingId: {
      missingId = "gvCardCommunityContent1";
      FilterGridView gvCardCommunityContent1 = rootView.findViewById(R.id.gv_card_community_content1);
      if (gvCardCommunityContent1 == null) {
        break missingId;
      }

      // Checks follow the sorted field names, so content10 is looked up right after content1. When
      // several views are missing, only the first one in this order is reported.
      missingId = "gvCardCommunityContent10";
      FilterGridView gvCardCommunityContent10 = rootView.findViewById(R.id.gv_card_community_content10);
      if (gvCardCommunityContent10 == null) {
        break missingId;
      }

      missingId = "gvCardCommunityContent2";
      FilterGridView gvCardCommunityContent2 = rootView.findViewById(R.id.gv_card_community_content2);
      if (gvCardCommunityContent2 == null) {
        break missingId;
      }

      missingId = "gvCardCommunityContent3";
      FilterGridView gvCardCommunityContent3 = rootView.findViewById(R.id.gv_card_community_content3);
      if (gvCardCommunityContent3 == null) {
        break missingId;
      }

      missingId = "gvCardCommunityContent4";
      FilterGridView gvCardCommunityContent4 = rootView.findViewById(R.id.gv_card_community_content4);
      if (gvCardCommunityContent4 == null) {
        break missingId;
      }

      missingId = "gvCardCommunityContent5";
      FilterGridView gvCardCommunityContent5 = rootView.findViewById(R.id.gv_card_community_content5);
      if (gvCardCommunityContent5 == null) {
        break missingId;
      }

      missingId = "gvCardCommunityContent6";
      FilterGridView gvCardCommunityContent6 = rootView.findViewById(R.id.gv_card_community_content6);
      if (gvCardCommunityContent6 == null) {
        break missingId;
      }

      missingId = "gvCardCommunityContent7";
      FilterGridView gvCardCommunityContent7 = rootView.findViewById(R.id.gv_card_community_content7);
      if (gvCardCommunityContent7 == null) {
        break missingId;
      }

      missingId = "gvCardCommunityContent8";
      FilterGridView gvCardCommunityContent8 = rootView.findViewById(R.id.gv_card_community_content8);
      if (gvCardCommunityContent8 == null) {
        break missingId;
      }

      missingId = "gvCardCommunityContent9";
      FilterGridView gvCardCommunityContent9 = rootView.findViewById(R.id.gv_card_community_content9);
      if (gvCardCommunityContent9 == null) {
        break missingId;
      }

      // The ImageView lookups start only after all ten FilterGridView ids have resolved.
      missingId = "ivCardCommunityState1";
      ImageView ivCardCommunityState1 = rootView.findViewById(R.id.iv_card_community_state1);
      if (ivCardCommunityState1 == null) {
        break missingId;
      }

      missingId = "ivCardCommunityState10";
      ImageView ivCardCommunityState10 = rootView.findViewById(R.id.iv_card_community_state10);
      if (ivCardCommunityState10 == null) {
        break missingId;
      }

      missingId = "ivCardCommunityState2";
      ImageView ivCardCommunityState2 = rootView.findViewById(R.id.iv_card_community_state2);
      if (ivCardCommunityState2 == null) {
        break missingId;
      }

      missingId = "ivCardCommunityState3";
      ImageView ivCardCommunityState3 = rootView.findViewById(R.id.iv_card_community_state3);
      if (ivCardCommunityState3 == null) {
        break missingId;
      }

      missingId = "ivCardCommunityState4";
      ImageView ivCardCommunityState4 = rootView.findViewById(R.id.iv_card_community_state4);
      if (ivCardCommunityState4 == null) {
        break missingId;
      }

      missingId = "ivCardCommunityState5";
      ImageView ivCardCommunityState5 = rootView.findViewById(R.id.iv_card_community_state5);
      if (ivCardCommunityState5 == null) {
        break missingId;
      }

      missingId = "ivCardCommunityState6";
      ImageView ivCardCommunityState6 = rootView.findViewById(R.id.iv_card_community_state6);
      if (ivCardCommunityState6 == null) {
        break missingId;
      }

      missingId = "ivCardCommunityState7";
      ImageView ivCardCommunityState7 = rootView.findViewById(R.id.iv_card_community_state7);
      if (ivCardCommunityState7 == null) {
        break missingId;
      }

      missingId = "ivCardCommunityState8";
      ImageView ivCardCommunityState8 = rootView.findViewById(R.id.iv_card_community_state8);
      if (ivCardCommunityState8 == null) {
        break missingId;
      }

      missingId = "ivCardCommunityState9";
      ImageView ivCardCommunityState9 = rootView.findViewById(R.id.iv_card_community_state9);
      if (ivCardCommunityState9 == null) {
        break missingId;
      }

      // These two lookups fall between the ImageView and RelativeLayout groups because of their
      // names' sort position, not their place in the layout.
      missingId = "llStoreCommunityCard";
      LinearLayout llStoreCommunityCard = rootView.findViewById(R.id.ll_store_community_card);
      if (llStoreCommunityCard == null) {
        break missingId;
      }

      missingId = "patrolCommunityCard";
      TextView patrolCommunityCard = rootView.findViewById(R.id.patrol_community_card);
      if (patrolCommunityCard == null) {
        break missingId;
      }

      // The RelativeLayout lookups search beneath the root, so they are unaffected by the root
      // itself also being a RelativeLayout.
      missingId = "rlCardCommunity1";
      RelativeLayout rlCardCommunity1 = rootView.findViewById(R.id.rl_card_community1);
      if (rlCardCommunity1 == null) {
        break missingId;
      }

      missingId = "rlCardCommunity10";
      RelativeLayout rlCardCommunity10 = rootView.findViewById(R.id.rl_card_community10);
      if (rlCardCommunity10 == null) {
        break missingId;
      }

      missingId = "rlCardCommunity2";
      RelativeLayout rlCardCommunity2 = rootView.findViewById(R.id.rl_card_community2);
      if (rlCardCommunity2 == null) {
        break missingId;
      }

      missingId = "rlCardCommunity3";
      RelativeLayout rlCardCommunity3 = rootView.findViewById(R.id.rl_card_community3);
      if (rlCardCommunity3 == null) {
        break missingId;
      }

      // Example: if rl_card_community4 were absent, missingId would hold "rlCardCommunity4" at
      // this break, and the exception would read "Missing required view with ID:
      // rlCardCommunity4".
      missingId = "rlCardCommunity4";
      RelativeLayout rlCardCommunity4 = rootView.findViewById(R.id.rl_card_community4);
      if (rlCardCommunity4 == null) {
        break missingId;
      }

      missingId = "rlCardCommunity5";
      RelativeLayout rlCardCommunity5 = rootView.findViewById(R.id.rl_card_community5);
      if (rlCardCommunity5 == null) {
        break missingId;
      }

      missingId = "rlCardCommunity6";
      RelativeLayout rlCardCommunity6 = rootView.findViewById(R.id.rl_card_community6);
      if (rlCardCommunity6 == null) {
        break missingId;
      }

      missingId = "rlCardCommunity7";
      RelativeLayout rlCardCommunity7 = rootView.findViewById(R.id.rl_card_community7);
      if (rlCardCommunity7 == null) {
        break missingId;
      }

      missingId = "rlCardCommunity8";
      RelativeLayout rlCardCommunity8 = rootView.findViewById(R.id.rl_card_community8);
      if (rlCardCommunity8 == null) {
        break missingId;
      }

      missingId = "rlCardCommunity9";
      RelativeLayout rlCardCommunity9 = rootView.findViewById(R.id.rl_card_community9);
      if (rlCardCommunity9 == null) {
        break missingId;
      }

      // The TextView titles are checked last; a failure here means every earlier lookup already
      // succeeded.
      missingId = "tvCardCommunityTitle1";
      TextView tvCardCommunityTitle1 = rootView.findViewById(R.id.tv_card_community_title1);
      if (tvCardCommunityTitle1 == null) {
        break missingId;
      }

      missingId = "tvCardCommunityTitle10";
      TextView tvCardCommunityTitle10 = rootView.findViewById(R.id.tv_card_community_title10);
      if (tvCardCommunityTitle10 == null) {
        break missingId;
      }

      missingId = "tvCardCommunityTitle2";
      TextView tvCardCommunityTitle2 = rootView.findViewById(R.id.tv_card_community_title2);
      if (tvCardCommunityTitle2 == null) {
        break missingId;
      }

      missingId = "tvCardCommunityTitle3";
      TextView tvCardCommunityTitle3 = rootView.findViewById(R.id.tv_card_community_title3);
      if (tvCardCommunityTitle3 == null) {
        break missingId;
      }

      missingId = "tvCardCommunityTitle4";
      TextView tvCardCommunityTitle4 = rootView.findViewById(R.id.tv_card_community_title4);
      if (tvCardCommunityTitle4 == null) {
        break missingId;
      }

      missingId = "tvCardCommunityTitle5";
      TextView tvCardCommunityTitle5 = rootView.findViewById(R.id.tv_card_community_title5);
      if (tvCardCommunityTitle5 == null) {
        break missingId;
      }

      missingId = "tvCardCommunityTitle6";
      TextView tvCardCommunityTitle6 = rootView.findViewById(R.id.tv_card_community_title6);
      if (tvCardCommunityTitle6 == null) {
        break missingId;
      }

      missingId = "tvCardCommunityTitle7";
      TextView tvCardCommunityTitle7 = rootView.findViewById(R.id.tv_card_community_title7);
      if (tvCardCommunityTitle7 == null) {
        break missingId;
      }

      missingId = "tvCardCommunityTitle8";
      TextView tvCardCommunityTitle8 = rootView.findViewById(R.id.tv_card_community_title8);
      if (tvCardCommunityTitle8 == null) {
        break missingId;
      }

      // Final lookup; passing it means all 42 ids resolved to non-null views.
      missingId = "tvCardCommunityTitle9";
      TextView tvCardCommunityTitle9 = rootView.findViewById(R.id.tv_card_community_title9);
      if (tvCardCommunityTitle9 == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root of the wrong type is
      // detected only once all ids have resolved.
      return new HealthCertCheckScreenCommunity111Binding((RelativeLayout) rootView,
          gvCardCommunityContent1, gvCardCommunityContent10, gvCardCommunityContent2,
          gvCardCommunityContent3, gvCardCommunityContent4, gvCardCommunityContent5,
          gvCardCommunityContent6, gvCardCommunityContent7, gvCardCommunityContent8,
          gvCardCommunityContent9, ivCardCommunityState1, ivCardCommunityState10,
          ivCardCommunityState2, ivCardCommunityState3, ivCardCommunityState4, ivCardCommunityState5,
          ivCardCommunityState6, ivCardCommunityState7, ivCardCommunityState8, ivCardCommunityState9,
          llStoreCommunityCard, patrolCommunityCard, rlCardCommunity1, rlCardCommunity10,
          rlCardCommunity2, rlCardCommunity3, rlCardCommunity4, rlCardCommunity5, rlCardCommunity6,
          rlCardCommunity7, rlCardCommunity8, rlCardCommunity9, tvCardCommunityTitle1,
          tvCardCommunityTitle10, tvCardCommunityTitle2, tvCardCommunityTitle3, tvCardCommunityTitle4,
          tvCardCommunityTitle5, tvCardCommunityTitle6, tvCardCommunityTitle7, tvCardCommunityTitle8,
          tvCardCommunityTitle9);
    }
    // missingId is assigned before every break, so it is never null here and concat cannot fail on
    // it. The message names the field as written in this class, for example ivCardCommunityState7,
    // rather than the resource id iv_card_community_state7.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
