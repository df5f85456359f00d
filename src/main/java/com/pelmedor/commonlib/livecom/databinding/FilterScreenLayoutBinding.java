/*
 * Wraps the views of the filter_screen_layout layout so callers use typed fields instead of
 * calling findViewById themselves. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up 35 children in a fixed order and passes them with the root to the private
 * constructor. One child is the root of an included layout. bind does not store that view
 * directly: it wraps it in a HealthCertCheckScreenCommunityBinding, and the outer binding keeps
 * that nested binding as a field. Every field is final, so the object is fully populated at
 * construction or not created at all.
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
 * Created only by bind, since the constructor is private. Callers get instances through the
 * inflate overloads or by calling bind on a root they inflated themselves.
 */
public final class FilterScreenLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is a RelativeLayout because bind casts the given view to that
   * type.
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
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llAreaContent;

  @NonNull
  public final LinearLayout llBussLay;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llSelectWarnType;

  /**
   * Holds a nested binding rather than a view. The views of the included layout are reached
   * through this object, and its root is not kept as a separate field here.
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
  public final TextView tvLine;

  @NonNull
  public final TextView tvSelectBreakIn;

  @NonNull
  public final TextView tvSelectBreakOut;

  @NonNull
  public final TextView tvSelectEndTime;

  @NonNull
  public final TextView tvSelectStartTime;

  @NonNull
  public final TextView tvSelectTimeTip;

  @NonNull
  public final TextView tvSelectWarnTypeTip;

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

  /**
   * Stores the 35 children and the root exactly as bind passes them. The argument order must match
   * the call in bind, because many parameters share a type and a swap would compile without error.
   */
  private FilterScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choiceBottom, @NonNull FilterGridView gvContent1,
      @NonNull FilterGridView gvContent2, @NonNull FilterGridView gvContent3,
      @NonNull FilterGridView gvContent4, @NonNull FilterGridView gvContent5,
      @NonNull FilterGridView gvYetai1, @NonNull FilterGridView gvYetai2,
      @NonNull ImageView ivYetaiState1, @NonNull ImageView ivYetaiState2,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llAreaContent,
      @NonNull LinearLayout llBussLay, @NonNull LinearLayout llSelectTime,
      @NonNull LinearLayout llSelectWarnType,
      @NonNull HealthCertCheckScreenCommunityBinding rlHealthCertChoiceCommunity,
      @NonNull RelativeLayout rlYetai1, @NonNull RelativeLayout rlYetai12,
      @NonNull TextView tvAllYetai2, @NonNull TextView tvArea, @NonNull TextView tvBottomReset,
      @NonNull TextView tvBottomSure, @NonNull TextView tvLine, @NonNull TextView tvSelectBreakIn,
      @NonNull TextView tvSelectBreakOut, @NonNull TextView tvSelectEndTime,
      @NonNull TextView tvSelectStartTime, @NonNull TextView tvSelectTimeTip,
      @NonNull TextView tvSelectWarnTypeTip, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvYetai2) {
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
    this.llArea = llArea;
    this.llAreaContent = llAreaContent;
    this.llBussLay = llBussLay;
    this.llSelectTime = llSelectTime;
    this.llSelectWarnType = llSelectWarnType;
    this.rlHealthCertChoiceCommunity = rlHealthCertChoiceCommunity;
    this.rlYetai1 = rlYetai1;
    this.rlYetai12 = rlYetai12;
    this.tvAllYetai2 = tvAllYetai2;
    this.tvArea = tvArea;
    this.tvBottomReset = tvBottomReset;
    this.tvBottomSure = tvBottomSure;
    this.tvLine = tvLine;
    this.tvSelectBreakIn = tvSelectBreakIn;
    this.tvSelectBreakOut = tvSelectBreakOut;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvSelectTimeTip = tvSelectTimeTip;
    this.tvSelectWarnTypeTip = tvSelectWarnTypeTip;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvYetai2 = tvYetai2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attaching. The inflated root therefore receives
   * no layout params from any container.
   */
  @NonNull
  public static FilterScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned root
    // is the layout's own root. The parent argument still lets the inflater create layout params
    // for it. A true attachToParent with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.filter_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills id and idName before each lookup, so they always describe the lookup in progress when a
   * break leaves the block.
   */
  @NonNull
  public static FilterScreenLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; idName then names its field.
    int id;
    String idName;
    missingId: {
      id = R.id.choice_bottom;
      idName = "choiceBottom";
      LinearLayout choiceBottom = rootView.findViewById(id);
      if (choiceBottom == null) {
        break missingId;
      }

      // The five gvContent lookups run in order 1 to 5. For example, if gv_content3 is missing,
      // gvContent1 and gvContent2 are found, the block exits naming gvContent3, and gvContent4 and
      // gvContent5 are never searched.
      id = R.id.gv_content1;
      idName = "gvContent1";
      FilterGridView gvContent1 = rootView.findViewById(id);
      if (gvContent1 == null) {
        break missingId;
      }

      id = R.id.gv_content2;
      idName = "gvContent2";
      FilterGridView gvContent2 = rootView.findViewById(id);
      if (gvContent2 == null) {
        break missingId;
      }

      id = R.id.gv_content3;
      idName = "gvContent3";
      FilterGridView gvContent3 = rootView.findViewById(id);
      if (gvContent3 == null) {
        break missingId;
      }

      id = R.id.gv_content4;
      idName = "gvContent4";
      FilterGridView gvContent4 = rootView.findViewById(id);
      if (gvContent4 == null) {
        break missingId;
      }

      id = R.id.gv_content5;
      idName = "gvContent5";
      FilterGridView gvContent5 = rootView.findViewById(id);
      if (gvContent5 == null) {
        break missingId;
      }

      id = R.id.gv_yetai1;
      idName = "gvYetai1";
      FilterGridView gvYetai1 = rootView.findViewById(id);
      if (gvYetai1 == null) {
        break missingId;
      }

      id = R.id.gv_yetai2;
      idName = "gvYetai2";
      FilterGridView gvYetai2 = rootView.findViewById(id);
      if (gvYetai2 == null) {
        break missingId;
      }

      id = R.id.iv_yetai_state1;
      idName = "ivYetaiState1";
      ImageView ivYetaiState1 = rootView.findViewById(id);
      if (ivYetaiState1 == null) {
        break missingId;
      }

      id = R.id.iv_yetai_state2;
      idName = "ivYetaiState2";
      ImageView ivYetaiState2 = rootView.findViewById(id);
      if (ivYetaiState2 == null) {
        break missingId;
      }

      // The LinearLayout checks start only after all seven grids and both ImageViews are found. A
      // missing grid is therefore reported even when a LinearLayout is missing as well.
      id = R.id.ll_area;
      idName = "llArea";
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_area_content;
      idName = "llAreaContent";
      LinearLayout llAreaContent = rootView.findViewById(id);
      if (llAreaContent == null) {
        break missingId;
      }

      id = R.id.ll_buss_lay;
      idName = "llBussLay";
      LinearLayout llBussLay = rootView.findViewById(id);
      if (llBussLay == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      idName = "llSelectTime";
      LinearLayout llSelectTime = rootView.findViewById(id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.ll_select_warn_type;
      idName = "llSelectWarnType";
      LinearLayout llSelectWarnType = rootView.findViewById(id);
      if (llSelectWarnType == null) {
        break missingId;
      }

      id = R.id.rl_health_cert_choice_community;
      idName = "rlHealthCertChoiceCommunity";
      // Fetched as a plain View because the code only needs it to exist and to pass it on to the
      // nested bind call below.
      View rlHealthCertChoiceCommunity = rootView.findViewById(id);
      if (rlHealthCertChoiceCommunity == null) {
        break missingId;
      }
      // The found view is wrapped by the included layout's own bind, and the resulting binding
      // object is what goes to the constructor. This runs right after the root check and before
      // any of the later lookups.
      HealthCertCheckScreenCommunityBinding binding_rlHealthCertChoiceCommunity = HealthCertCheckScreenCommunityBinding.bind(rlHealthCertChoiceCommunity);

      id = R.id.rl_yetai1;
      idName = "rlYetai1";
      RelativeLayout rlYetai1 = rootView.findViewById(id);
      if (rlYetai1 == null) {
        break missingId;
      }

      // The two rl containers are checked before any TextView. If rl_yetai12 is missing, none of
      // the 17 TextView lookups that follow run.
      id = R.id.rl_yetai12;
      idName = "rlYetai12";
      RelativeLayout rlYetai12 = rootView.findViewById(id);
      if (rlYetai12 == null) {
        break missingId;
      }

      id = R.id.tv_all_yetai2;
      idName = "tvAllYetai2";
      TextView tvAllYetai2 = rootView.findViewById(id);
      if (tvAllYetai2 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      idName = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bottom_reset;
      idName = "tvBottomReset";
      TextView tvBottomReset = rootView.findViewById(id);
      if (tvBottomReset == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sure;
      idName = "tvBottomSure";
      TextView tvBottomSure = rootView.findViewById(id);
      if (tvBottomSure == null) {
        break missingId;
      }

      // tv_line is required like every other ID here. A layout variant without it makes bind
      // throw, even though the other views exist.
      id = R.id.tv_line;
      idName = "tvLine";
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_select_break_in;
      idName = "tvSelectBreakIn";
      TextView tvSelectBreakIn = rootView.findViewById(id);
      if (tvSelectBreakIn == null) {
        break missingId;
      }

      id = R.id.tv_select_break_out;
      idName = "tvSelectBreakOut";
      TextView tvSelectBreakOut = rootView.findViewById(id);
      if (tvSelectBreakOut == null) {
        break missingId;
      }

      id = R.id.tv_select_end_time;
      idName = "tvSelectEndTime";
      TextView tvSelectEndTime = rootView.findViewById(id);
      if (tvSelectEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_start_time;
      idName = "tvSelectStartTime";
      TextView tvSelectStartTime = rootView.findViewById(id);
      if (tvSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time_tip;
      idName = "tvSelectTimeTip";
      TextView tvSelectTimeTip = rootView.findViewById(id);
      if (tvSelectTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_select_warn_type_tip;
      idName = "tvSelectWarnTypeTip";
      TextView tvSelectWarnTypeTip = rootView.findViewById(id);
      if (tvSelectWarnTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      idName = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      idName = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      idName = "tvTitle3";
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      idName = "tvTitle4";
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      idName = "tvTitle5";
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // This is the last check. Passing it means all 35 lookups, including the included layout's
      // root, found a view.
      id = R.id.tv_yetai2;
      idName = "tvYetai2";
      TextView tvYetai2 = rootView.findViewById(id);
      if (tvYetai2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout. bind therefore
      // rejects roots of any other type, even when they contain every required child.
      return new FilterScreenLayoutBinding((RelativeLayout) rootView, choiceBottom, gvContent1,
          gvContent2, gvContent3, gvContent4, gvContent5, gvYetai1, gvYetai2, ivYetaiState1,
          ivYetaiState2, llArea, llAreaContent, llBussLay, llSelectTime, llSelectWarnType,
          binding_rlHealthCertChoiceCommunity, rlYetai1, rlYetai12, tvAllYetai2, tvArea,
          tvBottomReset, tvBottomSure, tvLine, tvSelectBreakIn, tvSelectBreakOut, tvSelectEndTime,
          tvSelectStartTime, tvSelectTimeTip, tvSelectWarnTypeTip, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, tvTitle5, tvYetai2);
    }
    // Only a break reaches this line, so the message ends with the field name of the first missing
    // view, for example tvBottomSure when tv_bottom_sure is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
