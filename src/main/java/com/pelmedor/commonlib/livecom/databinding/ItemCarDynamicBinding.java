/*
 * Binds the item_car_dynamic layout, whose root is a ConstraintLayout, to typed references for its
 * seven TextViews and one plain View. inflate builds the tree and passes it to bind. bind looks up
 * each child by id in turn and either returns a binding or throws, naming the first child it could
 * not find.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemCarDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarDynamic;

  @NonNull
  public final TextView tvCarHistoryDynamic;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarTel;

  @NonNull
  public final TextView tvCarTelTip;

  @NonNull
  public final TextView tvLastDate;

  /**
   * Held as a plain View, so bind applies no cast to it and any view class with id view_car_line
   * is accepted.
   */
  @NonNull
  public final View viewCarLine;

  /**
   * Arguments arrive in field order; seven of them are TextViews, so swapping two in bind's call
   * would still compile and wire the wrong views.
   */
  private ItemCarDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCarDynamic, @NonNull TextView tvCarHistoryDynamic,
      @NonNull TextView tvCarName, @NonNull TextView tvCarNumber, @NonNull TextView tvCarTel,
      @NonNull TextView tvCarTelTip, @NonNull TextView tvLastDate, @NonNull View viewCarLine) {
    this.rootView = rootView;
    this.tvCarDynamic = tvCarDynamic;
    this.tvCarHistoryDynamic = tvCarHistoryDynamic;
    this.tvCarName = tvCarName;
    this.tvCarNumber = tvCarNumber;
    this.tvCarTel = tvCarTel;
    this.tvCarTelTip = tvCarTelTip;
    this.tvLastDate = tvLastDate;
    this.viewCarLine = viewCarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation and is joined afterwards by addView;
   * attachToParent true with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ItemCarDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null breaks out of the labeled block with missingId
   * set to that field's name. The root must be a ConstraintLayout, or the final cast throws
   * ClassCastException; a found view of the wrong class fails at its own cast.
   */
  @NonNull
  public static ItemCarDynamicBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvCarDynamic";
      TextView tvCarDynamic = (TextView) rootView.findViewById(R.id.tv_car_dynamic);
      if (tvCarDynamic == null) {
        break missingId;
      }

      missingId = "tvCarHistoryDynamic";
      TextView tvCarHistoryDynamic = (TextView) rootView.findViewById(R.id.tv_car_history_dynamic);
      if (tvCarHistoryDynamic == null) {
        break missingId;
      }

      missingId = "tvCarName";
      TextView tvCarName = (TextView) rootView.findViewById(R.id.tv_car_name);
      if (tvCarName == null) {
        break missingId;
      }

      missingId = "tvCarNumber";
      TextView tvCarNumber = (TextView) rootView.findViewById(R.id.tv_car_number);
      if (tvCarNumber == null) {
        break missingId;
      }

      missingId = "tvCarTel";
      TextView tvCarTel = (TextView) rootView.findViewById(R.id.tv_car_tel);
      if (tvCarTel == null) {
        break missingId;
      }

      missingId = "tvCarTelTip";
      TextView tvCarTelTip = (TextView) rootView.findViewById(R.id.tv_car_tel_tip);
      if (tvCarTelTip == null) {
        break missingId;
      }

      missingId = "tvLastDate";
      TextView tvLastDate = (TextView) rootView.findViewById(R.id.tv_last_date);
      if (tvLastDate == null) {
        break missingId;
      }

      missingId = "viewCarLine";
      View viewCarLine = rootView.findViewById(R.id.view_car_line);
      if (viewCarLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ItemCarDynamicBinding((ConstraintLayout) rootView, tvCarDynamic,
          tvCarHistoryDynamic, tvCarName, tvCarNumber, tvCarTel, tvCarTelTip, tvLastDate,
          viewCarLine);
    }
    // For example, a layout without tv_car_tel_tip ends here with the message Missing required
    // view with ID: tvCarTelTip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
