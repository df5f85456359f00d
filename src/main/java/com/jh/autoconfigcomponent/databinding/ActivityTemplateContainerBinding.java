/*
 * Binds the activity_template_container layout. Both inflate overloads inflate the view tree and
 * delegate to bind. bind performs twenty-seven ID lookups in a fixed order and stops at the first
 * null, reporting that field's name in a NullPointerException. One of the found views is not
 * stored directly: it is wrapped in a MineFreshManGuidBinding, so this binding nests another. When
 * every lookup passes, the root is cast to RelativeLayout and all results go into final public
 * fields.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.weight.MarqueeTextView;
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * function：模板容器
 */
public final class ActivityTemplateContainerBinding implements ViewBinding {
  /**
   * Root of the layout. It is cast from the view given to bind, so the layout's top element must
   * be a RelativeLayout or construction fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleNick;

  @NonNull
  public final ConstraintLayout cosWorkBench;

  @NonNull
  public final FrameLayout flPlacehoder;

  /**
   * Holds a nested binding rather than a view; it is built in bind from the view found under
   * R.id.fresh_man_guid_step.
   */
  @NonNull
  public final MineFreshManGuidBinding freshManGuidStep;

  @NonNull
  public final ImageView imgSettingWorkBeach;

  @NonNull
  public final ImageView ivPh;

  /**
   * Plain View because bind looks it up without a cast; vDivide below is handled the same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The field name matches its resource ID R.id.mRefresh exactly, unlike the other fields, whose
   * IDs are snake_case.
   */
  @NonNull
  public final TwinklingRefreshLayout mRefresh;

  @NonNull
  public final LinearLayout myTitleViewNewContainer;

  @NonNull
  public final RelativeLayout rlExamineProceed;

  @NonNull
  public final RelativeLayout rlExamineSuccess;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Two scroll containers of different classes are kept: this NestedScrollView under
   * R.id.scrollview, and the framework ScrollView svPh under R.id.sv_ph.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView storeChangeView;

  /**
   * Cast to the project's MarqueeTextView, so a plain TextView under R.id.store_name_view would
   * fail the cast in bind.
   */
  @NonNull
  public final MarqueeTextView storeNameView;

  @NonNull
  public final ScrollView svPh;

  /**
   * Material Components TabLayout found under R.id.tab_home_work_beach_list.
   */
  @NonNull
  public final TabLayout tabHomeWorkBeachList;

  @NonNull
  public final TextView tvExamineProceed;

  @NonNull
  public final TextView tvExamineProceedNum;

  @NonNull
  public final TextView tvExamineSuccess;

  @NonNull
  public final TextView tvExamineSyccessNum;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvWorkStationReminder;

  @NonNull
  public final View vDivide;

  @NonNull
  public final LinearLayout xuanfuXiding;

  /**
   * Private; only bind calls it, after every argument has passed its null check. The nested
   * binding arrives already built.
   */
  private ActivityTemplateContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitleNick, @NonNull ConstraintLayout cosWorkBench,
      @NonNull FrameLayout flPlacehoder, @NonNull MineFreshManGuidBinding freshManGuidStep,
      @NonNull ImageView imgSettingWorkBeach, @NonNull ImageView ivPh, @NonNull View line,
      @NonNull LinearLayout llRoot, @NonNull TwinklingRefreshLayout mRefresh,
      @NonNull LinearLayout myTitleViewNewContainer, @NonNull RelativeLayout rlExamineProceed,
      @NonNull RelativeLayout rlExamineSuccess, @NonNull RelativeLayout rlMine,
      @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scrollview,
      @NonNull TextView storeChangeView, @NonNull MarqueeTextView storeNameView,
      @NonNull ScrollView svPh, @NonNull TabLayout tabHomeWorkBeachList,
      @NonNull TextView tvExamineProceed, @NonNull TextView tvExamineProceedNum,
      @NonNull TextView tvExamineSuccess, @NonNull TextView tvExamineSyccessNum,
      @NonNull TextView tvRefresh, @NonNull TextView tvWorkStationReminder, @NonNull View vDivide,
      @NonNull LinearLayout xuanfuXiding) {
    this.rootView = rootView;
    this.clTitleNick = clTitleNick;
    this.cosWorkBench = cosWorkBench;
    this.flPlacehoder = flPlacehoder;
    this.freshManGuidStep = freshManGuidStep;
    this.imgSettingWorkBeach = imgSettingWorkBeach;
    this.ivPh = ivPh;
    this.line = line;
    this.llRoot = llRoot;
    this.mRefresh = mRefresh;
    this.myTitleViewNewContainer = myTitleViewNewContainer;
    this.rlExamineProceed = rlExamineProceed;
    this.rlExamineSuccess = rlExamineSuccess;
    this.rlMine = rlMine;
    this.rlTop = rlTop;
    this.scrollview = scrollview;
    this.storeChangeView = storeChangeView;
    this.storeNameView = storeNameView;
    this.svPh = svPh;
    this.tabHomeWorkBeachList = tabHomeWorkBeachList;
    this.tvExamineProceed = tvExamineProceed;
    this.tvExamineProceedNum = tvExamineProceedNum;
    this.tvExamineSuccess = tvExamineSuccess;
    this.tvExamineSyccessNum = tvExamineSyccessNum;
    this.tvRefresh = tvRefresh;
    this.tvWorkStationReminder = tvWorkStationReminder;
    this.vDivide = vDivide;
    this.xuanfuXiding = xuanfuXiding;
  }

  /**
   * Returns the RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityTemplateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ActivityTemplateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root while the parent still
    // provides layout params; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_template_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any inflated tree with these IDs. findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityTemplateContainerBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every failed check breaks out of this block to the throw below; only full success reaches
    // the return inside it.
    missingId: {
      missingId = "clTitleNick";
      // First of the lookups. If R.id.cl_title_nick is missing, none of the others run and the
      // message reads "Missing required view with ID: clTitleNick".
      ConstraintLayout clTitleNick = (ConstraintLayout) rootView.findViewById(R.id.cl_title_nick);
      if (clTitleNick == null) {
        break missingId;
      }

      missingId = "cosWorkBench";
      ConstraintLayout cosWorkBench = (ConstraintLayout) rootView.findViewById(R.id.cos_work_bench);
      if (cosWorkBench == null) {
        break missingId;
      }

      missingId = "flPlacehoder";
      FrameLayout flPlacehoder = (FrameLayout) rootView.findViewById(R.id.fl_placehoder);
      if (flPlacehoder == null) {
        break missingId;
      }

      missingId = "freshManGuidStep";
      // Found as a plain View with no cast, because it is passed on to the nested binding instead
      // of being stored.
      View freshManGuidStep = rootView.findViewById(R.id.fresh_man_guid_step);
      if (freshManGuidStep == null) {
        break missingId;
      }
      // Wraps the view found just above; the field freshManGuidStep holds this result, not the raw
      // view.
      MineFreshManGuidBinding binding_freshManGuidStep = MineFreshManGuidBinding.bind(freshManGuidStep);

      missingId = "imgSettingWorkBeach";
      ImageView imgSettingWorkBeach = (ImageView) rootView.findViewById(R.id.img_setting_work_beach);
      if (imgSettingWorkBeach == null) {
        break missingId;
      }

      missingId = "ivPh";
      ImageView ivPh = (ImageView) rootView.findViewById(R.id.iv_ph);
      if (ivPh == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "mRefresh";
      // The resource ID here is camelCase, matching the field name.
      TwinklingRefreshLayout mRefresh = (TwinklingRefreshLayout) rootView.findViewById(R.id.mRefresh);
      if (mRefresh == null) {
        break missingId;
      }

      missingId = "myTitleViewNewContainer";
      LinearLayout myTitleViewNewContainer =
          (LinearLayout) rootView.findViewById(R.id.my_title_view_new_container);
      if (myTitleViewNewContainer == null) {
        break missingId;
      }

      missingId = "rlExamineProceed";
      RelativeLayout rlExamineProceed = (RelativeLayout) rootView.findViewById(R.id.rl_examine_proceed);
      if (rlExamineProceed == null) {
        break missingId;
      }

      missingId = "rlExamineSuccess";
      RelativeLayout rlExamineSuccess = (RelativeLayout) rootView.findViewById(R.id.rl_examine_success);
      if (rlExamineSuccess == null) {
        break missingId;
      }

      missingId = "rlMine";
      RelativeLayout rlMine = (RelativeLayout) rootView.findViewById(R.id.rl_mine);
      if (rlMine == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "scrollview";
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      missingId = "storeChangeView";
      TextView storeChangeView = (TextView) rootView.findViewById(R.id.store_change_view);
      if (storeChangeView == null) {
        break missingId;
      }

      missingId = "storeNameView";
      // The cast to MarqueeTextView fails with ClassCastException if the view under this ID is of
      // another class.
      MarqueeTextView storeNameView = (MarqueeTextView) rootView.findViewById(R.id.store_name_view);
      if (storeNameView == null) {
        break missingId;
      }

      missingId = "svPh";
      ScrollView svPh = (ScrollView) rootView.findViewById(R.id.sv_ph);
      if (svPh == null) {
        break missingId;
      }

      missingId = "tabHomeWorkBeachList";
      TabLayout tabHomeWorkBeachList = (TabLayout) rootView.findViewById(R.id.tab_home_work_beach_list);
      if (tabHomeWorkBeachList == null) {
        break missingId;
      }

      missingId = "tvExamineProceed";
      TextView tvExamineProceed = (TextView) rootView.findViewById(R.id.tv_examine_proceed);
      if (tvExamineProceed == null) {
        break missingId;
      }

      missingId = "tvExamineProceedNum";
      TextView tvExamineProceedNum = (TextView) rootView.findViewById(R.id.tv_examine_proceed_num);
      if (tvExamineProceedNum == null) {
        break missingId;
      }

      missingId = "tvExamineSuccess";
      TextView tvExamineSuccess = (TextView) rootView.findViewById(R.id.tv_examine_success);
      if (tvExamineSuccess == null) {
        break missingId;
      }

      missingId = "tvExamineSyccessNum";
      TextView tvExamineSyccessNum = (TextView) rootView.findViewById(R.id.tv_examine_syccess_num);
      if (tvExamineSyccessNum == null) {
        break missingId;
      }

      missingId = "tvRefresh";
      TextView tvRefresh = (TextView) rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      missingId = "tvWorkStationReminder";
      TextView tvWorkStationReminder = (TextView) rootView.findViewById(R.id.tv_work_station_reminder);
      if (tvWorkStationReminder == null) {
        break missingId;
      }

      missingId = "vDivide";
      View vDivide = rootView.findViewById(R.id.v_divide);
      if (vDivide == null) {
        break missingId;
      }

      missingId = "xuanfuXiding";
      LinearLayout xuanfuXiding = (LinearLayout) rootView.findViewById(R.id.xuanfu_xiding);
      if (xuanfuXiding == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The root cast happens here, so it is
      // the last possible failure.
      return new ActivityTemplateContainerBinding((RelativeLayout) rootView, clTitleNick,
          cosWorkBench, flPlacehoder, binding_freshManGuidStep, imgSettingWorkBeach, ivPh, line,
          llRoot, mRefresh, myTitleViewNewContainer, rlExamineProceed, rlExamineSuccess, rlMine,
          rlTop, scrollview, storeChangeView, storeNameView, svPh, tabHomeWorkBeachList,
          tvExamineProceed, tvExamineProceedNum, tvExamineSuccess, tvExamineSyccessNum, tvRefresh,
          tvWorkStationReminder, vDivide, xuanfuXiding);
    }
    // missingId names the field whose lookup failed, because each name is assigned immediately
    // before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
