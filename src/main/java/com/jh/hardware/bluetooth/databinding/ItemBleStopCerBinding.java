/*
 * Gives typed access to the seven child views of the item_ble_stop_cer layout under a
 * ConstraintLayout root: three are bound only as plain View and four as TextView. Either inflate
 * overload inflates that layout and hands the root to bind, and bind can also wrap a root inflated
 * elsewhere. bind searches for the children in field order and builds the instance only if all
 * seven are present; otherwise it throws a NullPointerException carrying the name of the first
 * absent field.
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
 * View binding for the item_ble_stop_cer layout.
 */
public final class ItemBleStopCerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, not TextView, so callers get only View methods from it; the same holds for
   * the other two line fields.
   */
  @NonNull
  public final View tvItemStoopCertificationLine1;

  @NonNull
  public final View tvItemStoopCertificationLine3;

  @NonNull
  public final TextView tvItemStopCertificationHowManHour;

  @NonNull
  public final TextView tvItemStopCertificationHowManHourInFact;

  @NonNull
  public final View tvItemStopCertificationLine2;

  @NonNull
  public final TextView tvItemStopCertificationPerson;

  @NonNull
  public final TextView tvItemStopCertificationTime;

  private ItemBleStopCerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvItemStoopCertificationLine1, @NonNull View tvItemStoopCertificationLine3,
      @NonNull TextView tvItemStopCertificationHowManHour,
      @NonNull TextView tvItemStopCertificationHowManHourInFact,
      @NonNull View tvItemStopCertificationLine2, @NonNull TextView tvItemStopCertificationPerson,
      @NonNull TextView tvItemStopCertificationTime) {
    // Only bind calls this private constructor, and only with seven non-null views it has just
    // found.
    this.rootView = rootView;
    this.tvItemStoopCertificationLine1 = tvItemStoopCertificationLine1;
    this.tvItemStoopCertificationLine3 = tvItemStoopCertificationLine3;
    this.tvItemStopCertificationHowManHour = tvItemStopCertificationHowManHour;
    this.tvItemStopCertificationHowManHourInFact = tvItemStopCertificationHowManHourInFact;
    this.tvItemStopCertificationLine2 = tvItemStopCertificationLine2;
    this.tvItemStopCertificationPerson = tvItemStopCertificationPerson;
    this.tvItemStopCertificationTime = tvItemStopCertificationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleStopCerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleStopCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params; attaching
    // waits for the check below. Calling with attachToParent true and a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_ble_stop_cer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleStopCerBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingId;
    // Lookups run in the same order as the fields, and missingId is updated before each one. A
    // null result jumps past the constructor to the throw; for example, if both stoop line views
    // and the two hour views are found but tv_item_stop_certification_line_2 is not, the message
    // ends in tvItemStopCertificationLine2 and the person and time views are not searched.
    missingView: {
      missingId = "tvItemStoopCertificationLine1";
      View tvItemStoopCertificationLine1 = rootView.findViewById(R.id.tv_item_stoop_certification_line_1);
      if (tvItemStoopCertificationLine1 == null) {
        break missingView;
      }

      missingId = "tvItemStoopCertificationLine3";
      View tvItemStoopCertificationLine3 = rootView.findViewById(R.id.tv_item_stoop_certification_line_3);
      if (tvItemStoopCertificationLine3 == null) {
        break missingView;
      }

      missingId = "tvItemStopCertificationHowManHour";
      TextView tvItemStopCertificationHowManHour = rootView.findViewById(R.id.tv_item_stop_certification_how_man_hour);
      if (tvItemStopCertificationHowManHour == null) {
        break missingView;
      }

      missingId = "tvItemStopCertificationHowManHourInFact";
      TextView tvItemStopCertificationHowManHourInFact = rootView.findViewById(R.id.tv_item_stop_certification_how_man_hour_in_fact);
      if (tvItemStopCertificationHowManHourInFact == null) {
        break missingView;
      }

      missingId = "tvItemStopCertificationLine2";
      View tvItemStopCertificationLine2 = rootView.findViewById(R.id.tv_item_stop_certification_line_2);
      if (tvItemStopCertificationLine2 == null) {
        break missingView;
      }

      missingId = "tvItemStopCertificationPerson";
      TextView tvItemStopCertificationPerson = rootView.findViewById(R.id.tv_item_stop_certification_person);
      if (tvItemStopCertificationPerson == null) {
        break missingView;
      }

      missingId = "tvItemStopCertificationTime";
      TextView tvItemStopCertificationTime = rootView.findViewById(R.id.tv_item_stop_certification_time);
      if (tvItemStopCertificationTime == null) {
        break missingView;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root fails here with
      // ClassCastException even though all children were found.
      return new ItemBleStopCerBinding((ConstraintLayout) rootView,
          tvItemStoopCertificationLine1, tvItemStoopCertificationLine3,
          tvItemStopCertificationHowManHour, tvItemStopCertificationHowManHourInFact,
          tvItemStopCertificationLine2, tvItemStopCertificationPerson, tvItemStopCertificationTime);
    }
    // Only a break reaches this line, so missingId names the first missing child, not one that was
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
