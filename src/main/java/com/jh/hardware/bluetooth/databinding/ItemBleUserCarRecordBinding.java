/*
 * Gives typed access to the fifteen child views of the item_ble_user_car_record layout under a
 * ConstraintLayout root: eleven TextViews and four views bound only as plain View. Both inflate
 * overloads inflate that layout and pass its root to bind, which is also the entry point for a
 * root inflated by other means. bind runs fifteen findViewById searches in field order and calls
 * the private constructor only when all of them return a view, so the public final fields hold no
 * null. The first search that returns null ends the method with a NullPointerException naming that
 * field, and the remaining IDs are not searched.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

/**
 * View binding for the item_ble_user_car_record layout.
 */
public final class ItemBleUserCarRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the incoming root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to tv_item_car_return_record_car_person_return_time_, an ID ending in an underscore,
   * while its reminder partner reads the same name with reminder appended after that underscore.
   */
  @NonNull
  public final TextView tvItemCarReturnRecordCarPersonReturnTime;

  @NonNull
  public final TextView tvItemCarReturnRecordCarPersonReturnTimeReminder;

  /**
   * Typed as View rather than TextView, like the three line fields after it, so text cannot be set
   * through it without a cast.
   */
  @NonNull
  public final View tvItemCarUseRecordCar1;

  @NonNull
  public final View tvItemCarUseRecordCarLine2;

  @NonNull
  public final View tvItemCarUseRecordCarLine3;

  @NonNull
  public final View tvItemCarUseRecordCarLine4;

  @NonNull
  public final TextView tvItemCarUseRecordCarNum;

  /**
   * Its ID is tv_item_car_use_record_car_num_, not one ending in _1; tvItemCarUseRecordCarNum
   * reads tv_item_car_use_record_car_num, so the two IDs differ only by the trailing underscore.
   */
  @NonNull
  public final TextView tvItemCarUseRecordCarNum1;

  @NonNull
  public final TextView tvItemCarUseRecordCarPerson;

  @NonNull
  public final TextView tvItemCarUseRecordCarPersonReminder;

  @NonNull
  public final TextView tvItemCarUseRecordCarPersonUseTime;

  @NonNull
  public final TextView tvItemCarUseRecordCarPersonUseTimeReminder;

  @NonNull
  public final TextView tvItemCarUseRecordCarPersonWorkNum;

  @NonNull
  public final TextView tvItemCarUseRecordCarPersonWorkNumReminder;

  @NonNull
  public final TextView tvItemCarUseState;

  private ItemBleUserCarRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemCarReturnRecordCarPersonReturnTime,
      @NonNull TextView tvItemCarReturnRecordCarPersonReturnTimeReminder,
      @NonNull View tvItemCarUseRecordCar1, @NonNull View tvItemCarUseRecordCarLine2,
      @NonNull View tvItemCarUseRecordCarLine3, @NonNull View tvItemCarUseRecordCarLine4,
      @NonNull TextView tvItemCarUseRecordCarNum, @NonNull TextView tvItemCarUseRecordCarNum1,
      @NonNull TextView tvItemCarUseRecordCarPerson,
      @NonNull TextView tvItemCarUseRecordCarPersonReminder,
      @NonNull TextView tvItemCarUseRecordCarPersonUseTime,
      @NonNull TextView tvItemCarUseRecordCarPersonUseTimeReminder,
      @NonNull TextView tvItemCarUseRecordCarPersonWorkNum,
      @NonNull TextView tvItemCarUseRecordCarPersonWorkNumReminder,
      @NonNull TextView tvItemCarUseState) {
    // Assignments only; the non-null guarantee comes from bind, the sole caller of this private
    // constructor.
    this.rootView = rootView;
    this.tvItemCarReturnRecordCarPersonReturnTime = tvItemCarReturnRecordCarPersonReturnTime;
    this.tvItemCarReturnRecordCarPersonReturnTimeReminder = tvItemCarReturnRecordCarPersonReturnTimeReminder;
    this.tvItemCarUseRecordCar1 = tvItemCarUseRecordCar1;
    this.tvItemCarUseRecordCarLine2 = tvItemCarUseRecordCarLine2;
    this.tvItemCarUseRecordCarLine3 = tvItemCarUseRecordCarLine3;
    this.tvItemCarUseRecordCarLine4 = tvItemCarUseRecordCarLine4;
    this.tvItemCarUseRecordCarNum = tvItemCarUseRecordCarNum;
    this.tvItemCarUseRecordCarNum1 = tvItemCarUseRecordCarNum1;
    this.tvItemCarUseRecordCarPerson = tvItemCarUseRecordCarPerson;
    this.tvItemCarUseRecordCarPersonReminder = tvItemCarUseRecordCarPersonReminder;
    this.tvItemCarUseRecordCarPersonUseTime = tvItemCarUseRecordCarPersonUseTime;
    this.tvItemCarUseRecordCarPersonUseTimeReminder = tvItemCarUseRecordCarPersonUseTimeReminder;
    this.tvItemCarUseRecordCarPersonWorkNum = tvItemCarUseRecordCarPersonWorkNum;
    this.tvItemCarUseRecordCarPersonWorkNumReminder = tvItemCarUseRecordCarPersonWorkNumReminder;
    this.tvItemCarUseState = tvItemCarUseState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleUserCarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleUserCarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is done by the addView below when asked. attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_ble_user_car_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleUserCarRecordBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingId;
    // Every step first stores its field name in missingId, then searches; a null result breaks out
    // of this labelled block to the throw. For example, if the two return-time views and
    // tv_item_car_use_record_car_1 are found but tv_item_car_use_record_car_line_2 is not, the
    // exception message ends in tvItemCarUseRecordCarLine2 and the eleven later IDs are not
    // searched.
    missingView: {
      missingId = "tvItemCarReturnRecordCarPersonReturnTime";
      TextView tvItemCarReturnRecordCarPersonReturnTime = rootView.findViewById(R.id.tv_item_car_return_record_car_person_return_time_);
      if (tvItemCarReturnRecordCarPersonReturnTime == null) {
        break missingView;
      }

      missingId = "tvItemCarReturnRecordCarPersonReturnTimeReminder";
      TextView tvItemCarReturnRecordCarPersonReturnTimeReminder = rootView.findViewById(R.id.tv_item_car_return_record_car_person_return_time_reminder);
      if (tvItemCarReturnRecordCarPersonReturnTimeReminder == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCar1";
      View tvItemCarUseRecordCar1 = rootView.findViewById(R.id.tv_item_car_use_record_car_1);
      if (tvItemCarUseRecordCar1 == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarLine2";
      View tvItemCarUseRecordCarLine2 = rootView.findViewById(R.id.tv_item_car_use_record_car_line_2);
      if (tvItemCarUseRecordCarLine2 == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarLine3";
      View tvItemCarUseRecordCarLine3 = rootView.findViewById(R.id.tv_item_car_use_record_car_line_3);
      if (tvItemCarUseRecordCarLine3 == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarLine4";
      View tvItemCarUseRecordCarLine4 = rootView.findViewById(R.id.tv_item_car_use_record_car_line_4);
      if (tvItemCarUseRecordCarLine4 == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarNum";
      TextView tvItemCarUseRecordCarNum = rootView.findViewById(R.id.tv_item_car_use_record_car_num);
      if (tvItemCarUseRecordCarNum == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarNum1";
      // This lookup uses the underscore-terminated ID; pointing it at the ID used just above would
      // bind both number fields to the same TextView.
      TextView tvItemCarUseRecordCarNum1 = rootView.findViewById(R.id.tv_item_car_use_record_car_num_);
      if (tvItemCarUseRecordCarNum1 == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarPerson";
      // Like the use-time lookup further down, this reads an ID ending in an underscore, while the
      // matching reminder IDs end in reminder.
      TextView tvItemCarUseRecordCarPerson = rootView.findViewById(R.id.tv_item_car_use_record_car_person_);
      if (tvItemCarUseRecordCarPerson == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarPersonReminder";
      TextView tvItemCarUseRecordCarPersonReminder = rootView.findViewById(R.id.tv_item_car_use_record_car_person_reminder);
      if (tvItemCarUseRecordCarPersonReminder == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarPersonUseTime";
      TextView tvItemCarUseRecordCarPersonUseTime = rootView.findViewById(R.id.tv_item_car_use_record_car_person_use_time_);
      if (tvItemCarUseRecordCarPersonUseTime == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarPersonUseTimeReminder";
      TextView tvItemCarUseRecordCarPersonUseTimeReminder = rootView.findViewById(R.id.tv_item_car_use_record_car_person_use_time_reminder);
      if (tvItemCarUseRecordCarPersonUseTimeReminder == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarPersonWorkNum";
      TextView tvItemCarUseRecordCarPersonWorkNum = rootView.findViewById(R.id.tv_item_car_use_record_car_person_work_num);
      if (tvItemCarUseRecordCarPersonWorkNum == null) {
        break missingView;
      }

      missingId = "tvItemCarUseRecordCarPersonWorkNumReminder";
      TextView tvItemCarUseRecordCarPersonWorkNumReminder = rootView.findViewById(R.id.tv_item_car_use_record_car_person_work_num_reminder);
      if (tvItemCarUseRecordCarPersonWorkNumReminder == null) {
        break missingView;
      }

      missingId = "tvItemCarUseState";
      TextView tvItemCarUseState = rootView.findViewById(R.id.tv_item_car_use_state);
      if (tvItemCarUseState == null) {
        break missingView;
      }

      // Reached only when all fifteen searches succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemBleUserCarRecordBinding((ConstraintLayout) rootView,
          tvItemCarReturnRecordCarPersonReturnTime, tvItemCarReturnRecordCarPersonReturnTimeReminder,
          tvItemCarUseRecordCar1, tvItemCarUseRecordCarLine2, tvItemCarUseRecordCarLine3,
          tvItemCarUseRecordCarLine4, tvItemCarUseRecordCarNum, tvItemCarUseRecordCarNum1,
          tvItemCarUseRecordCarPerson, tvItemCarUseRecordCarPersonReminder,
          tvItemCarUseRecordCarPersonUseTime, tvItemCarUseRecordCarPersonUseTimeReminder,
          tvItemCarUseRecordCarPersonWorkNum, tvItemCarUseRecordCarPersonWorkNumReminder,
          tvItemCarUseState);
    }
    // Reachable only by a break, so missingId holds the name of the first child that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
