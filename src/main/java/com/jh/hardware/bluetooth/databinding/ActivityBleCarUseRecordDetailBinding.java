/*
 * Wraps the inflated activity_ble_car_use_record_detail layout in an object whose final fields
 * hold its RelativeLayout root and twenty named child views, so callers reach them without
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves every child by resource ID and only then calls the private constructor, so a
 * binding instance exists only when all twenty views were found. A missing view aborts with a
 * NullPointerException naming that field, never a partly filled object. The fields are set once
 * and point at the same view objects that live in the hierarchy.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;
import com.jh.jhstyle.view.JHTitleBar;

public final class ActivityBleCarUseRecordDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view; private and reached only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView bleCarUseRecordDetailPic;

  @NonNull
  public final TextView bleCarUseRecordDetailPicReminder;

  @NonNull
  public final JHTitleBar jhTitleBar;

  /**
   * Declared as plain View, so bind accepts any widget class under this ID and callers get only
   * View methods such as setVisibility.
   */
  @NonNull
  public final View llCarUseRecordDetailUseCarCloseLine;

  @NonNull
  public final LinearLayout llCarUseRecordDetailUseCarCloseTime;

  @NonNull
  public final LinearLayout llCarUseRecordDetailUseCarUseHowLong;

  @NonNull
  public final View llCarUseRecordDetailUseCarUseHowLongLine;

  @NonNull
  public final RelativeLayout rlCarUseRecordReturn;

  @NonNull
  public final TextView tvCarUseRecordDetailUseCar;

  @NonNull
  public final TextView tvCarUseRecordDetailUseCarCloseTime;

  @NonNull
  public final TextView tvCarUseRecordDetailUseCarCondition;

  @NonNull
  public final TextView tvCarUseRecordDetailUseCarNum;

  /**
   * Typed as LinearLayout rather than TextView, so text setters are not available on it; a view of
   * another class under this ID fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvCarUseRecordDetailUseCarPic;

  @NonNull
  public final TextView tvCarUseRecordDetailUseCarTime;

  @NonNull
  public final View tvCarUseRecordDetailUseCarTimeLine;

  @NonNull
  public final TextView tvCarUseRecordDetailUseCarType;

  @NonNull
  public final TextView tvCarUseRecordDetailUseCarUseHowLong;

  @NonNull
  public final TextView tvCarUseRecordDetailUseCarUsePerson;

  @NonNull
  public final TextView tvCarUseRecordDetailUseCarWorkNum;

  /**
   * A Button, separate from the RelativeLayout rlCarUseRecordReturn whose field name is similar;
   * each is looked up under its own ID.
   */
  @NonNull
  public final Button tvCarUseRecordReturn;

  /**
   * Private, so instances come only from bind after every argument was checked for null; the
   * constructor itself only stores references and checks nothing.
   */
  private ActivityBleCarUseRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView bleCarUseRecordDetailPic,
      @NonNull TextView bleCarUseRecordDetailPicReminder, @NonNull JHTitleBar jhTitleBar,
      @NonNull View llCarUseRecordDetailUseCarCloseLine,
      @NonNull LinearLayout llCarUseRecordDetailUseCarCloseTime,
      @NonNull LinearLayout llCarUseRecordDetailUseCarUseHowLong,
      @NonNull View llCarUseRecordDetailUseCarUseHowLongLine,
      @NonNull RelativeLayout rlCarUseRecordReturn, @NonNull TextView tvCarUseRecordDetailUseCar,
      @NonNull TextView tvCarUseRecordDetailUseCarCloseTime,
      @NonNull TextView tvCarUseRecordDetailUseCarCondition,
      @NonNull TextView tvCarUseRecordDetailUseCarNum,
      @NonNull LinearLayout tvCarUseRecordDetailUseCarPic,
      @NonNull TextView tvCarUseRecordDetailUseCarTime,
      @NonNull View tvCarUseRecordDetailUseCarTimeLine,
      @NonNull TextView tvCarUseRecordDetailUseCarType,
      @NonNull TextView tvCarUseRecordDetailUseCarUseHowLong,
      @NonNull TextView tvCarUseRecordDetailUseCarUsePerson,
      @NonNull TextView tvCarUseRecordDetailUseCarWorkNum, @NonNull Button tvCarUseRecordReturn) {
    this.rootView = rootView;
    this.bleCarUseRecordDetailPic = bleCarUseRecordDetailPic;
    this.bleCarUseRecordDetailPicReminder = bleCarUseRecordDetailPicReminder;
    this.jhTitleBar = jhTitleBar;
    this.llCarUseRecordDetailUseCarCloseLine = llCarUseRecordDetailUseCarCloseLine;
    this.llCarUseRecordDetailUseCarCloseTime = llCarUseRecordDetailUseCarCloseTime;
    this.llCarUseRecordDetailUseCarUseHowLong = llCarUseRecordDetailUseCarUseHowLong;
    this.llCarUseRecordDetailUseCarUseHowLongLine = llCarUseRecordDetailUseCarUseHowLongLine;
    this.rlCarUseRecordReturn = rlCarUseRecordReturn;
    this.tvCarUseRecordDetailUseCar = tvCarUseRecordDetailUseCar;
    this.tvCarUseRecordDetailUseCarCloseTime = tvCarUseRecordDetailUseCarCloseTime;
    this.tvCarUseRecordDetailUseCarCondition = tvCarUseRecordDetailUseCarCondition;
    this.tvCarUseRecordDetailUseCarNum = tvCarUseRecordDetailUseCarNum;
    this.tvCarUseRecordDetailUseCarPic = tvCarUseRecordDetailUseCarPic;
    this.tvCarUseRecordDetailUseCarTime = tvCarUseRecordDetailUseCarTime;
    this.tvCarUseRecordDetailUseCarTimeLine = tvCarUseRecordDetailUseCarTimeLine;
    this.tvCarUseRecordDetailUseCarType = tvCarUseRecordDetailUseCarType;
    this.tvCarUseRecordDetailUseCarUseHowLong = tvCarUseRecordDetailUseCarUseHowLong;
    this.tvCarUseRecordDetailUseCarUsePerson = tvCarUseRecordDetailUseCarUsePerson;
    this.tvCarUseRecordDetailUseCarWorkNum = tvCarUseRecordDetailUseCarWorkNum;
    this.tvCarUseRecordReturn = tvCarUseRecordReturn;
  }

  /**
   * Returns the exact view bind received, the same reference, so changes made through it show in
   * the displayed hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root have no parent to resolve
   * against until the view is attached somewhere.
   */
  @NonNull
  public static ActivityBleCarUseRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleCarUseRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root; with true it
    // would return parent, and bind would search the wrong view. parent, when given, still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_ble_car_use_record_detail, parent, false);
    // A true attachToParent needs a non-null parent despite @Nullable; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleCarUseRecordDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its field name recorded for the error message.
    int id;
    // Set only on a break path; the success path returns from inside the labelled block, so the
    // throw after it always sees an assigned value.
    String missingId;
    missingId: {
      // The lookup order fixes which name is reported when several views are missing: if both
      // jh_title_bar and tv_car_use_record_return are absent, only jhTitleBar appears in the
      // message.
      id = R.id.ble_car_use_record_detail_pic;
      // findViewById searches the root and its descendants; the result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException instead of being
      // reported as missing.
      HorizontalScrollView bleCarUseRecordDetailPic = rootView.findViewById(id);
      if (bleCarUseRecordDetailPic == null) {
        missingId = "bleCarUseRecordDetailPic";
        break missingId;
      }

      id = R.id.ble_car_use_record_detail_pic_reminder;
      TextView bleCarUseRecordDetailPicReminder = rootView.findViewById(id);
      if (bleCarUseRecordDetailPicReminder == null) {
        missingId = "bleCarUseRecordDetailPicReminder";
        break missingId;
      }

      id = R.id.jh_title_bar;
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        missingId = "jhTitleBar";
        break missingId;
      }

      id = R.id.ll_car_use_record_detail_use_car_close_line;
      View llCarUseRecordDetailUseCarCloseLine = rootView.findViewById(id);
      if (llCarUseRecordDetailUseCarCloseLine == null) {
        missingId = "llCarUseRecordDetailUseCarCloseLine";
        break missingId;
      }

      id = R.id.ll_car_use_record_detail_use_car_close_time;
      LinearLayout llCarUseRecordDetailUseCarCloseTime = rootView.findViewById(id);
      if (llCarUseRecordDetailUseCarCloseTime == null) {
        missingId = "llCarUseRecordDetailUseCarCloseTime";
        break missingId;
      }

      id = R.id.ll_car_use_record_detail_use_car_use_how_long;
      LinearLayout llCarUseRecordDetailUseCarUseHowLong = rootView.findViewById(id);
      if (llCarUseRecordDetailUseCarUseHowLong == null) {
        missingId = "llCarUseRecordDetailUseCarUseHowLong";
        break missingId;
      }

      id = R.id.ll_car_use_record_detail_use_car_use_how_long_line;
      View llCarUseRecordDetailUseCarUseHowLongLine = rootView.findViewById(id);
      if (llCarUseRecordDetailUseCarUseHowLongLine == null) {
        missingId = "llCarUseRecordDetailUseCarUseHowLongLine";
        break missingId;
      }

      id = R.id.rl_car_use_record_return;
      RelativeLayout rlCarUseRecordReturn = rootView.findViewById(id);
      if (rlCarUseRecordReturn == null) {
        missingId = "rlCarUseRecordReturn";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car;
      TextView tvCarUseRecordDetailUseCar = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCar == null) {
        missingId = "tvCarUseRecordDetailUseCar";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_close_time;
      TextView tvCarUseRecordDetailUseCarCloseTime = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarCloseTime == null) {
        missingId = "tvCarUseRecordDetailUseCarCloseTime";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_condition;
      TextView tvCarUseRecordDetailUseCarCondition = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarCondition == null) {
        missingId = "tvCarUseRecordDetailUseCarCondition";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_num;
      TextView tvCarUseRecordDetailUseCarNum = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarNum == null) {
        missingId = "tvCarUseRecordDetailUseCarNum";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_pic;
      LinearLayout tvCarUseRecordDetailUseCarPic = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarPic == null) {
        missingId = "tvCarUseRecordDetailUseCarPic";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_time;
      TextView tvCarUseRecordDetailUseCarTime = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarTime == null) {
        missingId = "tvCarUseRecordDetailUseCarTime";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_time_line;
      View tvCarUseRecordDetailUseCarTimeLine = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarTimeLine == null) {
        missingId = "tvCarUseRecordDetailUseCarTimeLine";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_type;
      TextView tvCarUseRecordDetailUseCarType = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarType == null) {
        missingId = "tvCarUseRecordDetailUseCarType";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_use_how_long;
      TextView tvCarUseRecordDetailUseCarUseHowLong = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarUseHowLong == null) {
        missingId = "tvCarUseRecordDetailUseCarUseHowLong";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_use_person;
      TextView tvCarUseRecordDetailUseCarUsePerson = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarUsePerson == null) {
        missingId = "tvCarUseRecordDetailUseCarUsePerson";
        break missingId;
      }

      id = R.id.tv_car_use_record_detail_use_car_work_num;
      TextView tvCarUseRecordDetailUseCarWorkNum = rootView.findViewById(id);
      if (tvCarUseRecordDetailUseCarWorkNum == null) {
        missingId = "tvCarUseRecordDetailUseCarWorkNum";
        break missingId;
      }

      // Last lookup; passing it means all twenty children exist.
      id = R.id.tv_car_use_record_return;
      Button tvCarUseRecordReturn = rootView.findViewById(id);
      if (tvCarUseRecordReturn == null) {
        missingId = "tvCarUseRecordReturn";
        break missingId;
      }

      // The cast requires the view handed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all child lookups succeeded.
      return new ActivityBleCarUseRecordDetailBinding((RelativeLayout) rootView,
          bleCarUseRecordDetailPic, bleCarUseRecordDetailPicReminder, jhTitleBar,
          llCarUseRecordDetailUseCarCloseLine, llCarUseRecordDetailUseCarCloseTime,
          llCarUseRecordDetailUseCarUseHowLong, llCarUseRecordDetailUseCarUseHowLongLine,
          rlCarUseRecordReturn, tvCarUseRecordDetailUseCar, tvCarUseRecordDetailUseCarCloseTime,
          tvCarUseRecordDetailUseCarCondition, tvCarUseRecordDetailUseCarNum,
          tvCarUseRecordDetailUseCarPic, tvCarUseRecordDetailUseCarTime,
          tvCarUseRecordDetailUseCarTimeLine, tvCarUseRecordDetailUseCarType,
          tvCarUseRecordDetailUseCarUseHowLong, tvCarUseRecordDetailUseCarUsePerson,
          tvCarUseRecordDetailUseCarWorkNum, tvCarUseRecordReturn);
    }
    // Reached only through a break. The message carries the field name, not the resource name: a
    // missing jh_title_bar gives "Missing required view with ID: jhTitleBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
