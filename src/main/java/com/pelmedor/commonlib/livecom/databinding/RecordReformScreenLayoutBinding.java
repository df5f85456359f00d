/*
 * Binds the views of the record_reform_screen_layout resource to typed, final fields so callers
 * can use them without doing their own lookups. Either inflate overload turns the layout into a
 * view tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind finds 31 views by id in a fixed order and builds the object through a private constructor.
 * Construction is all or nothing: the first id that is not found ends bind with a
 * NullPointerException, so a returned instance never holds a null field, and getRoot gives back
 * the tree's top RelativeLayout.
 */
package com.pelmedor.commonlib.livecom.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.jh.live.governance.view.FilterGridView;
import com.pelmedor.commonlib.livecom.R;

public final class RecordReformScreenLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot; its type is
   * RelativeLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a view found under the root by its own id; all are final, set once in
   * the constructor, and never null after bind returns.
   */
  @NonNull
  public final LinearLayout choiceBottom;

  @NonNull
  public final FrameLayout flChooseArea;

  @NonNull
  public final FilterGridView gvYetai1;

  @NonNull
  public final FilterGridView gvYetai2;

  @NonNull
  public final ImageView ivAreaSelect;

  @NonNull
  public final ImageView ivScreenAppeal;

  @NonNull
  public final ImageView ivScreenDateRange;

  @NonNull
  public final ImageView ivScreenDateline;

  @NonNull
  public final ImageView ivYetaiState1;

  @NonNull
  public final ImageView ivYetaiState2;

  @NonNull
  public final RelativeLayout rlAppeal;

  @NonNull
  public final RelativeLayout rlDateRange;

  @NonNull
  public final RelativeLayout rlDateline;

  @NonNull
  public final RelativeLayout rlScreenArea;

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
  public final TextView tvChooseArea;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvReformAppeal;

  @NonNull
  public final TextView tvReformDate;

  @NonNull
  public final TextView tvReformRange;

  @NonNull
  public final TextView tvScreenArea;

  @NonNull
  public final TextView tvScreenDateTip;

  @NonNull
  public final TextView tvScreenEndDate;

  @NonNull
  public final TextView tvScreenStartDate;

  @NonNull
  public final TextView tvYetai2;

  /**
   * Declared as plain View, so callers need a cast to use any subclass method on it.
   */
  @NonNull
  public final View viewScreenBg;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, so swapping two TextViews in bind's call would still compile but leave fields pointing
   * at the wrong views.
   */
  private RecordReformScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choiceBottom, @NonNull FrameLayout flChooseArea,
      @NonNull FilterGridView gvYetai1, @NonNull FilterGridView gvYetai2,
      @NonNull ImageView ivAreaSelect, @NonNull ImageView ivScreenAppeal,
      @NonNull ImageView ivScreenDateRange, @NonNull ImageView ivScreenDateline,
      @NonNull ImageView ivYetaiState1, @NonNull ImageView ivYetaiState2,
      @NonNull RelativeLayout rlAppeal, @NonNull RelativeLayout rlDateRange,
      @NonNull RelativeLayout rlDateline, @NonNull RelativeLayout rlScreenArea,
      @NonNull RelativeLayout rlYetai1, @NonNull RelativeLayout rlYetai12,
      @NonNull TextView tvAllYetai2, @NonNull TextView tvArea, @NonNull TextView tvBottomReset,
      @NonNull TextView tvBottomSure, @NonNull TextView tvChooseArea, @NonNull TextView tvLine,
      @NonNull TextView tvReformAppeal, @NonNull TextView tvReformDate,
      @NonNull TextView tvReformRange, @NonNull TextView tvScreenArea,
      @NonNull TextView tvScreenDateTip, @NonNull TextView tvScreenEndDate,
      @NonNull TextView tvScreenStartDate, @NonNull TextView tvYetai2, @NonNull View viewScreenBg) {
    this.rootView = rootView;
    this.choiceBottom = choiceBottom;
    this.flChooseArea = flChooseArea;
    this.gvYetai1 = gvYetai1;
    this.gvYetai2 = gvYetai2;
    this.ivAreaSelect = ivAreaSelect;
    this.ivScreenAppeal = ivScreenAppeal;
    this.ivScreenDateRange = ivScreenDateRange;
    this.ivScreenDateline = ivScreenDateline;
    this.ivYetaiState1 = ivYetaiState1;
    this.ivYetaiState2 = ivYetaiState2;
    this.rlAppeal = rlAppeal;
    this.rlDateRange = rlDateRange;
    this.rlDateline = rlDateline;
    this.rlScreenArea = rlScreenArea;
    this.rlYetai1 = rlYetai1;
    this.rlYetai12 = rlYetai12;
    this.tvAllYetai2 = tvAllYetai2;
    this.tvArea = tvArea;
    this.tvBottomReset = tvBottomReset;
    this.tvBottomSure = tvBottomSure;
    this.tvChooseArea = tvChooseArea;
    this.tvLine = tvLine;
    this.tvReformAppeal = tvReformAppeal;
    this.tvReformDate = tvReformDate;
    this.tvReformRange = tvReformRange;
    this.tvScreenArea = tvScreenArea;
    this.tvScreenDateTip = tvScreenDateTip;
    this.tvScreenEndDate = tvScreenEndDate;
    this.tvScreenStartDate = tvScreenStartDate;
    this.tvYetai2 = tvYetai2;
    this.viewScreenBg = viewScreenBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, which after inflate is the top view of the
    // inflated layout rather than any parent.
    return rootView;
  }

  @NonNull
  public static RecordReformScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, so whoever
    // later adds the root to a container must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordReformScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so correct layout params are built. Attaching stays false because
    // inflating with attach true returns the parent, not the layout's own root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.record_reform_screen_layout, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException; the root is added once, after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already contains these ids, since findViewById searches rootView and
   * all its descendants. rootView must be a RelativeLayout, or the cast in the final constructor
   * call throws ClassCastException, and that cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static RecordReformScreenLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    // missingId is set before each lookup, so when a lookup returns null the break carries that
    // field's name to the throw below; views later in the order are not looked up at all.
    missingId: {
      missingId = "choiceBottom";
      // findViewById takes its return type from the variable, so a view with this id but of
      // another class throws ClassCastException here instead of being reported as missing.
      LinearLayout choiceBottom = rootView.findViewById(R.id.choice_bottom);
      if (choiceBottom == null) {
        break missingId;
      }

      missingId = "flChooseArea";
      FrameLayout flChooseArea = rootView.findViewById(R.id.fl_choose_area);
      if (flChooseArea == null) {
        break missingId;
      }

      missingId = "gvYetai1";
      // The two grid views come from distinct ids, gv_yetai1 and gv_yetai2, and are checked in
      // that order.
      FilterGridView gvYetai1 = rootView.findViewById(R.id.gv_yetai1);
      if (gvYetai1 == null) {
        break missingId;
      }

      missingId = "gvYetai2";
      FilterGridView gvYetai2 = rootView.findViewById(R.id.gv_yetai2);
      if (gvYetai2 == null) {
        break missingId;
      }

      missingId = "ivAreaSelect";
      ImageView ivAreaSelect = rootView.findViewById(R.id.iv_area_select);
      if (ivAreaSelect == null) {
        break missingId;
      }

      missingId = "ivScreenAppeal";
      ImageView ivScreenAppeal = rootView.findViewById(R.id.iv_screen_appeal);
      if (ivScreenAppeal == null) {
        break missingId;
      }

      missingId = "ivScreenDateRange";
      ImageView ivScreenDateRange = rootView.findViewById(R.id.iv_screen_date_range);
      if (ivScreenDateRange == null) {
        break missingId;
      }

      missingId = "ivScreenDateline";
      ImageView ivScreenDateline = rootView.findViewById(R.id.iv_screen_dateline);
      if (ivScreenDateline == null) {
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

      missingId = "rlAppeal";
      RelativeLayout rlAppeal = rootView.findViewById(R.id.rl_appeal);
      if (rlAppeal == null) {
        break missingId;
      }

      missingId = "rlDateRange";
      RelativeLayout rlDateRange = rootView.findViewById(R.id.rl_date_range);
      if (rlDateRange == null) {
        break missingId;
      }

      missingId = "rlDateline";
      RelativeLayout rlDateline = rootView.findViewById(R.id.rl_dateline);
      if (rlDateline == null) {
        break missingId;
      }

      missingId = "rlScreenArea";
      RelativeLayout rlScreenArea = rootView.findViewById(R.id.rl_screen_area);
      if (rlScreenArea == null) {
        break missingId;
      }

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

      missingId = "tvChooseArea";
      TextView tvChooseArea = rootView.findViewById(R.id.tv_choose_area);
      if (tvChooseArea == null) {
        break missingId;
      }

      missingId = "tvLine";
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      missingId = "tvReformAppeal";
      TextView tvReformAppeal = rootView.findViewById(R.id.tv_reform_appeal);
      if (tvReformAppeal == null) {
        break missingId;
      }

      missingId = "tvReformDate";
      TextView tvReformDate = rootView.findViewById(R.id.tv_reform_date);
      if (tvReformDate == null) {
        break missingId;
      }

      missingId = "tvReformRange";
      TextView tvReformRange = rootView.findViewById(R.id.tv_reform_range);
      if (tvReformRange == null) {
        break missingId;
      }

      missingId = "tvScreenArea";
      TextView tvScreenArea = rootView.findViewById(R.id.tv_screen_area);
      if (tvScreenArea == null) {
        break missingId;
      }

      missingId = "tvScreenDateTip";
      TextView tvScreenDateTip = rootView.findViewById(R.id.tv_screen_date_tip);
      if (tvScreenDateTip == null) {
        break missingId;
      }

      missingId = "tvScreenEndDate";
      TextView tvScreenEndDate = rootView.findViewById(R.id.tv_screen_end_date);
      if (tvScreenEndDate == null) {
        break missingId;
      }

      missingId = "tvScreenStartDate";
      TextView tvScreenStartDate = rootView.findViewById(R.id.tv_screen_start_date);
      if (tvScreenStartDate == null) {
        break missingId;
      }

      missingId = "tvYetai2";
      TextView tvYetai2 = rootView.findViewById(R.id.tv_yetai2);
      if (tvYetai2 == null) {
        break missingId;
      }

      missingId = "viewScreenBg";
      // The last of the 31 lookups; typed as View, it accepts a view of any class that has this
      // id.
      View viewScreenBg = rootView.findViewById(R.id.view_screen_bg);
      if (viewScreenBg == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view; the arguments follow the constructor's
      // parameter order exactly.
      return new RecordReformScreenLayoutBinding((RelativeLayout) rootView, choiceBottom,
          flChooseArea, gvYetai1, gvYetai2, ivAreaSelect, ivScreenAppeal, ivScreenDateRange,
          ivScreenDateline, ivYetaiState1, ivYetaiState2, rlAppeal, rlDateRange, rlDateline,
          rlScreenArea, rlYetai1, rlYetai12, tvAllYetai2, tvArea, tvBottomReset, tvBottomSure,
          tvChooseArea, tvLine, tvReformAppeal, tvReformDate, tvReformRange, tvScreenArea,
          tvScreenDateTip, tvScreenEndDate, tvScreenStartDate, tvYetai2, viewScreenBg);
    }
    // Reached only through a break, so no binding is returned. The message names the field, not
    // the resource id: if R.id.tv_area were absent, the text would end in tvArea.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
