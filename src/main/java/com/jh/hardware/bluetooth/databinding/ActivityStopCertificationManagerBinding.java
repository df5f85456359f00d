/*
 * Holds typed references to the views of the activity_stop_certification_manager layout, so
 * callers read fields instead of calling findViewById themselves. Instances come only from the
 * static methods. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind accepts an already inflated root, looks up each required id in a fixed order and
 * passes the results to the private constructor. A binding therefore exists only when every view
 * was found; otherwise bind throws on the first id it cannot find.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;

/**
 * Every field is final and assigned once, so the references never change after construction; to
 * point at another view tree, make a new binding with bind or inflate.
 */
public final class ActivityStopCertificationManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); its type is ConstraintLayout because bind
   * casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five csl fields come from ids csl_stop_cer_manager_1 to csl_stop_cer_manager_5; each may
   * sit at any depth under rootView and is never null once the binding exists.
   */
  @NonNull
  public final ConstraintLayout cslStopCerManager1;

  @NonNull
  public final ConstraintLayout cslStopCerManager2;

  @NonNull
  public final ConstraintLayout cslStopCerManager3;

  @NonNull
  public final ConstraintLayout cslStopCerManager4;

  @NonNull
  public final ConstraintLayout cslStopCerManager5;

  /**
   * Like the csl fields, these are ConstraintLayout containers; the binding only holds them and
   * never changes their visibility or contents.
   */
  @NonNull
  public final ConstraintLayout ctlBleStopCertificationNoData;

  @NonNull
  public final ConstraintLayout ctlBleStopCertificationWhiteShow;

  /**
   * A Guideline only positions other constrained views and draws nothing, yet it is bound like any
   * other view, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgBleStopCertificationNoData;

  @NonNull
  public final JHTitleBar jhStopCerManagerTitle;

  /**
   * Typed as LinearLayout, so the layout elements with these ids must be LinearLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout llStopCerManagerHour;

  @NonNull
  public final LinearLayout llStopCerStudyHour;

  /**
   * The TextView fields from here on are plain references; text and visibility are set by whatever
   * holds the binding, which stores no displayed value of its own.
   */
  @NonNull
  public final TextView tvAgainstRulesOfStopCar;

  @NonNull
  public final TextView tvStopCerAgainstRulesTimes;

  @NonNull
  public final TextView tvStopCerAgainstRulesTimesReminder;

  @NonNull
  public final TextView tvStopCerManagerAgainstRules;

  @NonNull
  public final TextView tvStopCerManagerAlreadyStudyHour;

  @NonNull
  public final TextView tvStopCerManagerAlreadyStudyTime;

  @NonNull
  public final TextView tvStopCerManagerHour;

  @NonNull
  public final TextView tvStopCerManagerInfo1;

  @NonNull
  public final TextView tvStopCerManagerInfo2;

  @NonNull
  public final TextView tvStopCerManagerInfo3;

  @NonNull
  public final TextView tvStopCerManagerInfoReminder1;

  @NonNull
  public final TextView tvStopCerManagerInfoReminder2;

  @NonNull
  public final TextView tvStopCerManagerInfoReminder3;

  @NonNull
  public final TextView tvStopCerManagerNeedStudyTime;

  @NonNull
  public final TextView tvStopCerManagerRecoverOperate;

  @NonNull
  public final TextView tvStopCerStudyRightNow;

  @NonNull
  public final TextView tvStopCerTestRightNow;

  /**
   * The four line fields are typed as plain View, so a view of any class with these ids satisfies
   * bind.
   */
  @NonNull
  public final View vStopCerManagerLine1;

  @NonNull
  public final View vStopCerManagerLine2;

  @NonNull
  public final View vStopCerManagerLine3;

  @NonNull
  public final View vStopCerManagerLine4;

  /**
   * Private so that only bind can call it, after every argument has been found; it checks nothing
   * itself. The argument order must match the call in bind, and because many parameters share the
   * type TextView, swapping two of them would still compile and bind the wrong views.
   */
  private ActivityStopCertificationManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslStopCerManager1, @NonNull ConstraintLayout cslStopCerManager2,
      @NonNull ConstraintLayout cslStopCerManager3, @NonNull ConstraintLayout cslStopCerManager4,
      @NonNull ConstraintLayout cslStopCerManager5,
      @NonNull ConstraintLayout ctlBleStopCertificationNoData,
      @NonNull ConstraintLayout ctlBleStopCertificationWhiteShow, @NonNull Guideline guideline2,
      @NonNull ImageView imgBleStopCertificationNoData,
      @NonNull JHTitleBar jhStopCerManagerTitle, @NonNull LinearLayout llStopCerManagerHour,
      @NonNull LinearLayout llStopCerStudyHour, @NonNull TextView tvAgainstRulesOfStopCar,
      @NonNull TextView tvStopCerAgainstRulesTimes,
      @NonNull TextView tvStopCerAgainstRulesTimesReminder,
      @NonNull TextView tvStopCerManagerAgainstRules,
      @NonNull TextView tvStopCerManagerAlreadyStudyHour,
      @NonNull TextView tvStopCerManagerAlreadyStudyTime, @NonNull TextView tvStopCerManagerHour,
      @NonNull TextView tvStopCerManagerInfo1, @NonNull TextView tvStopCerManagerInfo2,
      @NonNull TextView tvStopCerManagerInfo3, @NonNull TextView tvStopCerManagerInfoReminder1,
      @NonNull TextView tvStopCerManagerInfoReminder2,
      @NonNull TextView tvStopCerManagerInfoReminder3,
      @NonNull TextView tvStopCerManagerNeedStudyTime,
      @NonNull TextView tvStopCerManagerRecoverOperate, @NonNull TextView tvStopCerStudyRightNow,
      @NonNull TextView tvStopCerTestRightNow, @NonNull View vStopCerManagerLine1,
      @NonNull View vStopCerManagerLine2, @NonNull View vStopCerManagerLine3,
      @NonNull View vStopCerManagerLine4) {
    this.rootView = rootView;
    this.cslStopCerManager1 = cslStopCerManager1;
    this.cslStopCerManager2 = cslStopCerManager2;
    this.cslStopCerManager3 = cslStopCerManager3;
    this.cslStopCerManager4 = cslStopCerManager4;
    this.cslStopCerManager5 = cslStopCerManager5;
    this.ctlBleStopCertificationNoData = ctlBleStopCertificationNoData;
    this.ctlBleStopCertificationWhiteShow = ctlBleStopCertificationWhiteShow;
    this.guideline2 = guideline2;
    this.imgBleStopCertificationNoData = imgBleStopCertificationNoData;
    this.jhStopCerManagerTitle = jhStopCerManagerTitle;
    this.llStopCerManagerHour = llStopCerManagerHour;
    this.llStopCerStudyHour = llStopCerStudyHour;
    this.tvAgainstRulesOfStopCar = tvAgainstRulesOfStopCar;
    this.tvStopCerAgainstRulesTimes = tvStopCerAgainstRulesTimes;
    this.tvStopCerAgainstRulesTimesReminder = tvStopCerAgainstRulesTimesReminder;
    this.tvStopCerManagerAgainstRules = tvStopCerManagerAgainstRules;
    this.tvStopCerManagerAlreadyStudyHour = tvStopCerManagerAlreadyStudyHour;
    this.tvStopCerManagerAlreadyStudyTime = tvStopCerManagerAlreadyStudyTime;
    this.tvStopCerManagerHour = tvStopCerManagerHour;
    this.tvStopCerManagerInfo1 = tvStopCerManagerInfo1;
    this.tvStopCerManagerInfo2 = tvStopCerManagerInfo2;
    this.tvStopCerManagerInfo3 = tvStopCerManagerInfo3;
    this.tvStopCerManagerInfoReminder1 = tvStopCerManagerInfoReminder1;
    this.tvStopCerManagerInfoReminder2 = tvStopCerManagerInfoReminder2;
    this.tvStopCerManagerInfoReminder3 = tvStopCerManagerInfoReminder3;
    this.tvStopCerManagerNeedStudyTime = tvStopCerManagerNeedStudyTime;
    this.tvStopCerManagerRecoverOperate = tvStopCerManagerRecoverOperate;
    this.tvStopCerStudyRightNow = tvStopCerStudyRightNow;
    this.tvStopCerTestRightNow = tvStopCerTestRightNow;
    this.vStopCerManagerLine1 = vStopCerManagerLine1;
    this.vStopCerManagerLine2 = vStopCerManagerLine2;
    this.vStopCerManagerLine3 = vStopCerManagerLine3;
    this.vStopCerManagerLine4 = vStopCerManagerLine4;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot so callers get the ConstraintLayout without a
   * cast; it is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams; the caller or the container it is later added to supplies them.
   */
  @NonNull
  public static ActivityStopCertificationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the attach branch from calling addView on a missing parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it with
   * addView. If it is false, parent may be null and is used only to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityStopCertificationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so LayoutInflater returns the inflated
    // root itself rather than the parent. The attach is then done by hand below. A non-null parent
    // still turns the root's layout_ attributes into LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_stop_certification_manager, parent, false);
    if (attachToParent) {
      // The root becomes the parent's last child before bind runs, so if bind then throws, the
      // root stays attached to parent.
      parent.addView(root);
    }
    // Reuses the lookups in bind, so both inflate overloads fail exactly as bind does on a layout
    // that lacks an id.
    return bind(root);
  }

  /**
   * Each lookup sets missingView first, then calls findViewById, then checks for null. The first
   * null breaks out of the labelled block, skipping the constructor and reaching the throw.
   * findViewById also matches rootView itself and searches all of its descendants. Because R.id
   * values are shared across a module, an id can compile here yet be missing from this particular
   * layout, and that case only shows up at run time.
   */
  @NonNull
  public static ActivityStopCertificationManagerBinding bind(@NonNull View rootView) {
    // Set before every break, so it is definitely assigned when the throw after the block reads
    // it.
    String missingView;
    // This labelled block works as a forward jump. break missingId leaves it early, and the
    // success path returns from inside it, so code after the block runs only when a view is
    // missing.
    missingId: {
      missingView = "cslStopCerManager1";
      ConstraintLayout cslStopCerManager1 = rootView.findViewById(R.id.csl_stop_cer_manager_1);
      if (cslStopCerManager1 == null) {
        break missingId;
      }

      // Example: if csl_stop_cer_manager_1 is found but csl_stop_cer_manager_2 is not, missingView
      // holds "cslStopCerManager2" at the break, and the exception reads "Missing required view
      // with ID: cslStopCerManager2". Lookups after this one never run.
      missingView = "cslStopCerManager2";
      ConstraintLayout cslStopCerManager2 = rootView.findViewById(R.id.csl_stop_cer_manager_2);
      if (cslStopCerManager2 == null) {
        break missingId;
      }

      missingView = "cslStopCerManager3";
      ConstraintLayout cslStopCerManager3 = rootView.findViewById(R.id.csl_stop_cer_manager_3);
      if (cslStopCerManager3 == null) {
        break missingId;
      }

      missingView = "cslStopCerManager4";
      ConstraintLayout cslStopCerManager4 = rootView.findViewById(R.id.csl_stop_cer_manager_4);
      if (cslStopCerManager4 == null) {
        break missingId;
      }

      missingView = "cslStopCerManager5";
      ConstraintLayout cslStopCerManager5 = rootView.findViewById(R.id.csl_stop_cer_manager_5);
      if (cslStopCerManager5 == null) {
        break missingId;
      }

      missingView = "ctlBleStopCertificationNoData";
      ConstraintLayout ctlBleStopCertificationNoData =
          rootView.findViewById(R.id.ctl_ble_stop_certification_no_data);
      if (ctlBleStopCertificationNoData == null) {
        break missingId;
      }

      missingView = "ctlBleStopCertificationWhiteShow";
      ConstraintLayout ctlBleStopCertificationWhiteShow =
          rootView.findViewById(R.id.ctl_ble_stop_certification_white_show);
      if (ctlBleStopCertificationWhiteShow == null) {
        break missingId;
      }

      missingView = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingView = "imgBleStopCertificationNoData";
      ImageView imgBleStopCertificationNoData =
          rootView.findViewById(R.id.img_ble_stop_certification_no_data);
      if (imgBleStopCertificationNoData == null) {
        break missingId;
      }

      missingView = "jhStopCerManagerTitle";
      // findViewById is generic, so the cast to JHTitleBar happens at this assignment; an element
      // of another class with this id raises ClassCastException here rather than a missing-view
      // error.
      JHTitleBar jhStopCerManagerTitle = rootView.findViewById(R.id.jh_stop_cer_manager_title);
      if (jhStopCerManagerTitle == null) {
        break missingId;
      }

      missingView = "llStopCerManagerHour";
      LinearLayout llStopCerManagerHour = rootView.findViewById(R.id.ll_stop_cer_manager_hour);
      if (llStopCerManagerHour == null) {
        break missingId;
      }

      missingView = "llStopCerStudyHour";
      LinearLayout llStopCerStudyHour = rootView.findViewById(R.id.ll_stop_cer_study_hour);
      if (llStopCerStudyHour == null) {
        break missingId;
      }

      missingView = "tvAgainstRulesOfStopCar";
      TextView tvAgainstRulesOfStopCar = rootView.findViewById(R.id.tv_against_rules_of_stop_car);
      if (tvAgainstRulesOfStopCar == null) {
        break missingId;
      }

      missingView = "tvStopCerAgainstRulesTimes";
      TextView tvStopCerAgainstRulesTimes =
          rootView.findViewById(R.id.tv_stop_cer_against_rules_times);
      if (tvStopCerAgainstRulesTimes == null) {
        break missingId;
      }

      missingView = "tvStopCerAgainstRulesTimesReminder";
      TextView tvStopCerAgainstRulesTimesReminder =
          rootView.findViewById(R.id.tv_stop_cer_against_rules_times_reminder);
      if (tvStopCerAgainstRulesTimesReminder == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerAgainstRules";
      TextView tvStopCerManagerAgainstRules =
          rootView.findViewById(R.id.tv_stop_cer_manager_against_rules);
      if (tvStopCerManagerAgainstRules == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerAlreadyStudyHour";
      TextView tvStopCerManagerAlreadyStudyHour =
          rootView.findViewById(R.id.tv_stop_cer_manager_already_study_hour);
      if (tvStopCerManagerAlreadyStudyHour == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerAlreadyStudyTime";
      TextView tvStopCerManagerAlreadyStudyTime =
          rootView.findViewById(R.id.tv_stop_cer_manager_already_study_time);
      if (tvStopCerManagerAlreadyStudyTime == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerHour";
      TextView tvStopCerManagerHour = rootView.findViewById(R.id.tv_stop_cer_manager_hour);
      if (tvStopCerManagerHour == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerInfo1";
      TextView tvStopCerManagerInfo1 = rootView.findViewById(R.id.tv_stop_cer_manager_info_1);
      if (tvStopCerManagerInfo1 == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerInfo2";
      TextView tvStopCerManagerInfo2 = rootView.findViewById(R.id.tv_stop_cer_manager_info_2);
      if (tvStopCerManagerInfo2 == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerInfo3";
      TextView tvStopCerManagerInfo3 = rootView.findViewById(R.id.tv_stop_cer_manager_info_3);
      if (tvStopCerManagerInfo3 == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerInfoReminder1";
      TextView tvStopCerManagerInfoReminder1 =
          rootView.findViewById(R.id.tv_stop_cer_manager_info_reminder_1);
      if (tvStopCerManagerInfoReminder1 == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerInfoReminder2";
      TextView tvStopCerManagerInfoReminder2 =
          rootView.findViewById(R.id.tv_stop_cer_manager_info_reminder_2);
      if (tvStopCerManagerInfoReminder2 == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerInfoReminder3";
      TextView tvStopCerManagerInfoReminder3 =
          rootView.findViewById(R.id.tv_stop_cer_manager_info_reminder_3);
      if (tvStopCerManagerInfoReminder3 == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerNeedStudyTime";
      TextView tvStopCerManagerNeedStudyTime =
          rootView.findViewById(R.id.tv_stop_cer_manager_need_study_time);
      if (tvStopCerManagerNeedStudyTime == null) {
        break missingId;
      }

      missingView = "tvStopCerManagerRecoverOperate";
      TextView tvStopCerManagerRecoverOperate =
          rootView.findViewById(R.id.tv_stop_cer_manager_recover_operate);
      if (tvStopCerManagerRecoverOperate == null) {
        break missingId;
      }

      missingView = "tvStopCerStudyRightNow";
      TextView tvStopCerStudyRightNow = rootView.findViewById(R.id.tv_stop_cer_study_right_now);
      if (tvStopCerStudyRightNow == null) {
        break missingId;
      }

      missingView = "tvStopCerTestRightNow";
      TextView tvStopCerTestRightNow = rootView.findViewById(R.id.tv_stop_cer_test_right_now);
      if (tvStopCerTestRightNow == null) {
        break missingId;
      }

      missingView = "vStopCerManagerLine1";
      View vStopCerManagerLine1 = rootView.findViewById(R.id.v_stop_cer_manager_line_1);
      if (vStopCerManagerLine1 == null) {
        break missingId;
      }

      missingView = "vStopCerManagerLine2";
      View vStopCerManagerLine2 = rootView.findViewById(R.id.v_stop_cer_manager_line_2);
      if (vStopCerManagerLine2 == null) {
        break missingId;
      }

      missingView = "vStopCerManagerLine3";
      View vStopCerManagerLine3 = rootView.findViewById(R.id.v_stop_cer_manager_line_3);
      if (vStopCerManagerLine3 == null) {
        break missingId;
      }

      missingView = "vStopCerManagerLine4";
      // Last lookup; once it passes, all 33 views the constructor needs are known to be non-null.
      View vStopCerManagerLine4 = rootView.findViewById(R.id.v_stop_cer_manager_line_4);
      if (vStopCerManagerLine4 == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root class raises
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityStopCertificationManagerBinding((ConstraintLayout) rootView,
          cslStopCerManager1, cslStopCerManager2, cslStopCerManager3, cslStopCerManager4,
          cslStopCerManager5, ctlBleStopCertificationNoData, ctlBleStopCertificationWhiteShow,
          guideline2, imgBleStopCertificationNoData, jhStopCerManagerTitle, llStopCerManagerHour,
          llStopCerStudyHour, tvAgainstRulesOfStopCar, tvStopCerAgainstRulesTimes,
          tvStopCerAgainstRulesTimesReminder, tvStopCerManagerAgainstRules,
          tvStopCerManagerAlreadyStudyHour, tvStopCerManagerAlreadyStudyTime, tvStopCerManagerHour,
          tvStopCerManagerInfo1, tvStopCerManagerInfo2, tvStopCerManagerInfo3,
          tvStopCerManagerInfoReminder1, tvStopCerManagerInfoReminder2,
          tvStopCerManagerInfoReminder3, tvStopCerManagerNeedStudyTime,
          tvStopCerManagerRecoverOperate, tvStopCerStudyRightNow, tvStopCerTestRightNow,
          vStopCerManagerLine1, vStopCerManagerLine2, vStopCerManagerLine3, vStopCerManagerLine4);
    }
    // Reached only through a break. The message names the Java field, such as
    // tvStopCerManagerHour, not the resource id tv_stop_cer_manager_hour, so map it back through
    // the field name when searching the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
