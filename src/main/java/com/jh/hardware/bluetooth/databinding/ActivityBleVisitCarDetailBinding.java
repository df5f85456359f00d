/*
 * Inflates or binds the activity_ble_visit_car_detail layout and exposes seventeen of its child
 * views as final public fields: an image, a Lottie animation, two JHTitleBar views, nine text
 * views and four plain views. Both inflate overloads end in bind, which looks each view up by
 * resource id under the root. It then either builds the binding or throws, naming the first view
 * it could not find. A binding holds only these references and no other state.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;

/**
 * Instances exist only through bind, since the constructor is private; every field is set once
 * there and never changes.
 */
public final class ActivityBleVisitCarDetailBinding implements ViewBinding {
  /**
   * The root the lookups were run against, returned by getRoot; its type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVisitCarPic;

  @NonNull
  public final LottieAnimationView ltBle;

  @NonNull
  public final JHTitleBar tbBleTitle;

  @NonNull
  public final JHTitleBar titleBar;

  @NonNull
  public final TextView tvVisitCarCondition;

  @NonNull
  public final TextView tvVisitCarConditionReminder;

  @NonNull
  public final TextView tvVisitCarConditionUseCarPerson;

  @NonNull
  public final TextView tvVisitCarConditionUseCarPersonReminder;

  @NonNull
  public final TextView tvVisitCarConditionUseCarTime;

  @NonNull
  public final TextView tvVisitCarConditionUseCarTimeReminder;

  @NonNull
  public final TextView tvVisitCarNum;

  @NonNull
  public final TextView tvVisitCarType;

  @NonNull
  public final TextView tvVisitCarTypeReminder;

  /**
   * The four vBleCarDetailLine fields are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View vBleCarDetailLine1;

  @NonNull
  public final View vBleCarDetailLine2;

  @NonNull
  public final View vBleCarDetailLine3;

  @NonNull
  public final View vBleCarDetailLine4;

  /**
   * Takes the views in the same order as the lookups in bind, and bind calls it only after
   * checking each one for null.
   */
  private ActivityBleVisitCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVisitCarPic, @NonNull LottieAnimationView ltBle,
      @NonNull JHTitleBar tbBleTitle, @NonNull JHTitleBar titleBar,
      @NonNull TextView tvVisitCarCondition, @NonNull TextView tvVisitCarConditionReminder,
      @NonNull TextView tvVisitCarConditionUseCarPerson,
      @NonNull TextView tvVisitCarConditionUseCarPersonReminder,
      @NonNull TextView tvVisitCarConditionUseCarTime,
      @NonNull TextView tvVisitCarConditionUseCarTimeReminder, @NonNull TextView tvVisitCarNum,
      @NonNull TextView tvVisitCarType, @NonNull TextView tvVisitCarTypeReminder,
      @NonNull View vBleCarDetailLine1, @NonNull View vBleCarDetailLine2,
      @NonNull View vBleCarDetailLine3, @NonNull View vBleCarDetailLine4) {
    this.rootView = rootView;
    this.imgVisitCarPic = imgVisitCarPic;
    this.ltBle = ltBle;
    this.tbBleTitle = tbBleTitle;
    this.titleBar = titleBar;
    this.tvVisitCarCondition = tvVisitCarCondition;
    this.tvVisitCarConditionReminder = tvVisitCarConditionReminder;
    this.tvVisitCarConditionUseCarPerson = tvVisitCarConditionUseCarPerson;
    this.tvVisitCarConditionUseCarPersonReminder = tvVisitCarConditionUseCarPersonReminder;
    this.tvVisitCarConditionUseCarTime = tvVisitCarConditionUseCarTime;
    this.tvVisitCarConditionUseCarTimeReminder = tvVisitCarConditionUseCarTimeReminder;
    this.tvVisitCarNum = tvVisitCarNum;
    this.tvVisitCarType = tvVisitCarType;
    this.tvVisitCarTypeReminder = tvVisitCarTypeReminder;
    this.vBleCarDetailLine1 = vBleCarDetailLine1;
    this.vBleCarDetailLine2 = vBleCarDetailLine2;
    this.vBleCarDetailLine3 = vBleCarDetailLine3;
    this.vBleCarDetailLine4 = vBleCarDetailLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleVisitCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleVisitCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it; attachment is left to
    // the explicit addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_ble_visit_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * A null rootView is not checked explicitly and fails with a NullPointerException at the first
   * findViewById call.
   */
  @NonNull
  public static ActivityBleVisitCarDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // missingId is set before each lookup so that, when a break leaves the labeled block, it
      // still holds the name of the view that failed; if only tv_visit_car_num is absent, the ten
      // lookups before it succeed and the message ends with tvVisitCarNum.
      missingId = "imgVisitCarPic";
      ImageView imgVisitCarPic = rootView.findViewById(R.id.img_visit_car_pic);
      if (imgVisitCarPic == null) {
        break missingId;
      }

      missingId = "ltBle";
      LottieAnimationView ltBle = rootView.findViewById(R.id.lt_ble);
      if (ltBle == null) {
        break missingId;
      }

      missingId = "tbBleTitle";
      JHTitleBar tbBleTitle = rootView.findViewById(R.id.tb_ble_title);
      if (tbBleTitle == null) {
        break missingId;
      }

      missingId = "titleBar";
      JHTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvVisitCarCondition";
      TextView tvVisitCarCondition = rootView.findViewById(R.id.tv_visit_car_condition);
      if (tvVisitCarCondition == null) {
        break missingId;
      }

      missingId = "tvVisitCarConditionReminder";
      TextView tvVisitCarConditionReminder =
          rootView.findViewById(R.id.tv_visit_car_condition_reminder);
      if (tvVisitCarConditionReminder == null) {
        break missingId;
      }

      missingId = "tvVisitCarConditionUseCarPerson";
      TextView tvVisitCarConditionUseCarPerson =
          rootView.findViewById(R.id.tv_visit_car_condition_use_car_person);
      if (tvVisitCarConditionUseCarPerson == null) {
        break missingId;
      }

      missingId = "tvVisitCarConditionUseCarPersonReminder";
      TextView tvVisitCarConditionUseCarPersonReminder =
          rootView.findViewById(R.id.tv_visit_car_condition_use_car_person_reminder);
      if (tvVisitCarConditionUseCarPersonReminder == null) {
        break missingId;
      }

      missingId = "tvVisitCarConditionUseCarTime";
      // The reported name is the field name, not the resource name, so a missing
      // tv_visit_car_condition__use_car_time is reported as tvVisitCarConditionUseCarTime.
      TextView tvVisitCarConditionUseCarTime =
          rootView.findViewById(R.id.tv_visit_car_condition__use_car_time);
      if (tvVisitCarConditionUseCarTime == null) {
        break missingId;
      }

      missingId = "tvVisitCarConditionUseCarTimeReminder";
      TextView tvVisitCarConditionUseCarTimeReminder =
          rootView.findViewById(R.id.tv_visit_car_condition__use_car_time_reminder);
      if (tvVisitCarConditionUseCarTimeReminder == null) {
        break missingId;
      }

      missingId = "tvVisitCarNum";
      TextView tvVisitCarNum = rootView.findViewById(R.id.tv_visit_car_num);
      if (tvVisitCarNum == null) {
        break missingId;
      }

      missingId = "tvVisitCarType";
      TextView tvVisitCarType = rootView.findViewById(R.id.tv_visit_car_type);
      if (tvVisitCarType == null) {
        break missingId;
      }

      missingId = "tvVisitCarTypeReminder";
      TextView tvVisitCarTypeReminder = rootView.findViewById(R.id.tv_visit_car_type_reminder);
      if (tvVisitCarTypeReminder == null) {
        break missingId;
      }

      missingId = "vBleCarDetailLine1";
      View vBleCarDetailLine1 = rootView.findViewById(R.id.v_ble_car_detail_line_1);
      if (vBleCarDetailLine1 == null) {
        break missingId;
      }

      missingId = "vBleCarDetailLine2";
      View vBleCarDetailLine2 = rootView.findViewById(R.id.v_ble_car_detail_line_2);
      if (vBleCarDetailLine2 == null) {
        break missingId;
      }

      missingId = "vBleCarDetailLine3";
      View vBleCarDetailLine3 = rootView.findViewById(R.id.v_ble_car_detail_line_3);
      if (vBleCarDetailLine3 == null) {
        break missingId;
      }

      missingId = "vBleCarDetailLine4";
      View vBleCarDetailLine4 = rootView.findViewById(R.id.v_ble_car_detail_line_4);
      if (vBleCarDetailLine4 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast needs the layout's
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityBleVisitCarDetailBinding((ConstraintLayout) rootView, imgVisitCarPic,
          ltBle, tbBleTitle, titleBar, tvVisitCarCondition, tvVisitCarConditionReminder,
          tvVisitCarConditionUseCarPerson, tvVisitCarConditionUseCarPersonReminder,
          tvVisitCarConditionUseCarTime, tvVisitCarConditionUseCarTimeReminder, tvVisitCarNum,
          tvVisitCarType, tvVisitCarTypeReminder, vBleCarDetailLine1, vBleCarDetailLine2,
          vBleCarDetailLine3, vBleCarDetailLine4);
    }
    // Reached only through a break; the lookups after the failed one never run, so later missing
    // views surface only once this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
