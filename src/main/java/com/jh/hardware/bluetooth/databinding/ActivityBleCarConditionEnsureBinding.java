/*
 * Binds the car condition layout to ten typed fields over a ConstraintLayout root: a guideline,
 * four image views, a title bar, three text views and a button. inflate creates the tree and
 * always passes its root to bind. bind checks every required view in declaration order and builds
 * the holder only when none is missing. A layout that drops any one of these IDs, even the
 * guideline, fails at bind time with a NullPointerException naming that field.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;

public final class ActivityBleCarConditionEnsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout guide rather than a visible view, but still required: bind throws if it is absent.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgTakePhotoCar1;

  @NonNull
  public final ImageView imgTakePhotoCar2;

  @NonNull
  public final ImageView imgTakePhotoCar3;

  @NonNull
  public final ImageView imgTakePhotoCar4;

  @NonNull
  public final JHTitleBar jhCarConditionTitle;

  @NonNull
  public final TextView tvCarCheckReminder;

  /**
   * Declared as Button, so the view with this ID must be a Button or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvCarConditionComplete;

  @NonNull
  public final TextView tvCarConditionReminder;

  @NonNull
  public final TextView tvHowManyUpload;

  private ActivityBleCarConditionEnsureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull ImageView imgTakePhotoCar1,
      @NonNull ImageView imgTakePhotoCar2, @NonNull ImageView imgTakePhotoCar3,
      @NonNull ImageView imgTakePhotoCar4, @NonNull JHTitleBar jhCarConditionTitle,
      @NonNull TextView tvCarCheckReminder, @NonNull Button tvCarConditionComplete,
      @NonNull TextView tvCarConditionReminder, @NonNull TextView tvHowManyUpload) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.imgTakePhotoCar1 = imgTakePhotoCar1;
    this.imgTakePhotoCar2 = imgTakePhotoCar2;
    this.imgTakePhotoCar3 = imgTakePhotoCar3;
    this.imgTakePhotoCar4 = imgTakePhotoCar4;
    this.jhCarConditionTitle = jhCarConditionTitle;
    this.tvCarCheckReminder = tvCarCheckReminder;
    this.tvCarConditionComplete = tvCarConditionComplete;
    this.tvCarConditionReminder = tvCarConditionReminder;
    this.tvHowManyUpload = tvHowManyUpload;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which inflate also created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleCarConditionEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleCarConditionEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, it only provides layout params here; attaching is done below. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.activity_ble_car_condition_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleCarConditionEnsureBinding bind(@NonNull View rootView) {
    // id and missingId track the current lookup so the exception after the block can name it.
    int id;
    String missingId;
    missingId: {
      id = R.id.guideline7;
      missingId = "guideline7";
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      // The four photo slots are checked in order 1 to 4. For example, if slot 3 is absent, slots
      // 1 and 2 pass and the error names imgTakePhotoCar3.
      id = R.id.img_take_photo_car_1;
      missingId = "imgTakePhotoCar1";
      ImageView imgTakePhotoCar1 = rootView.findViewById(id);
      if (imgTakePhotoCar1 == null) {
        break missingId;
      }

      id = R.id.img_take_photo_car_2;
      missingId = "imgTakePhotoCar2";
      ImageView imgTakePhotoCar2 = rootView.findViewById(id);
      if (imgTakePhotoCar2 == null) {
        break missingId;
      }

      id = R.id.img_take_photo_car_3;
      missingId = "imgTakePhotoCar3";
      ImageView imgTakePhotoCar3 = rootView.findViewById(id);
      if (imgTakePhotoCar3 == null) {
        break missingId;
      }

      id = R.id.img_take_photo_car_4;
      missingId = "imgTakePhotoCar4";
      ImageView imgTakePhotoCar4 = rootView.findViewById(id);
      if (imgTakePhotoCar4 == null) {
        break missingId;
      }

      id = R.id.jh_car_condition_title;
      missingId = "jhCarConditionTitle";
      JHTitleBar jhCarConditionTitle = rootView.findViewById(id);
      if (jhCarConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_check_reminder;
      missingId = "tvCarCheckReminder";
      TextView tvCarCheckReminder = rootView.findViewById(id);
      if (tvCarCheckReminder == null) {
        break missingId;
      }

      id = R.id.tv_car_condition_complete;
      missingId = "tvCarConditionComplete";
      Button tvCarConditionComplete = rootView.findViewById(id);
      if (tvCarConditionComplete == null) {
        break missingId;
      }

      id = R.id.tv_car_condition_reminder;
      missingId = "tvCarConditionReminder";
      TextView tvCarConditionReminder = rootView.findViewById(id);
      if (tvCarConditionReminder == null) {
        break missingId;
      }

      id = R.id.tv_how_many_upload;
      missingId = "tvHowManyUpload";
      TextView tvHowManyUpload = rootView.findViewById(id);
      if (tvHowManyUpload == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the root to be a ConstraintLayout.
      return new ActivityBleCarConditionEnsureBinding((ConstraintLayout) rootView, guideline7,
          imgTakePhotoCar1, imgTakePhotoCar2, imgTakePhotoCar3, imgTakePhotoCar4,
          jhCarConditionTitle, tvCarCheckReminder, tvCarConditionComplete, tvCarConditionReminder,
          tvHowManyUpload);
    }
    // Only reachable by break, so missingId is always set. The message carries the field name, not
    // the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
