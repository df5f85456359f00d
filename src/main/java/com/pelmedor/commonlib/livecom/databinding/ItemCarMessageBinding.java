/*
 * Binds the item_car_message layout, rooted at a ConstraintLayout, to four TextView references.
 * inflate creates the tree and bind fills each field by id, returning a binding only when all four
 * are found and otherwise throwing with the missing field's name.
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

public final class ItemCarMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarMsgDate;

  @NonNull
  public final TextView tvCarMsgStatus;

  @NonNull
  public final TextView tvCarNameMsg;

  @NonNull
  public final TextView tvCarNumberMsg;

  private ItemCarMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCarMsgDate, @NonNull TextView tvCarMsgStatus,
      @NonNull TextView tvCarNameMsg, @NonNull TextView tvCarNumberMsg) {
    this.rootView = rootView;
    this.tvCarMsgDate = tvCarMsgDate;
    this.tvCarMsgStatus = tvCarMsgStatus;
    this.tvCarNameMsg = tvCarNameMsg;
    this.tvCarNumberMsg = tvCarNumberMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching it, then attaches by hand; attachToParent true with
   * a null parent throws at addView.
   */
  @NonNull
  public static ItemCarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in field order and stops at the first one that is absent. A found view
   * that is not a TextView, or a root that is not a ConstraintLayout, throws ClassCastException
   * instead.
   */
  @NonNull
  public static ItemCarMessageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvCarMsgDate";
      TextView tvCarMsgDate = (TextView) rootView.findViewById(R.id.tv_car_msg_date);
      if (tvCarMsgDate == null) {
        break missingId;
      }

      missingId = "tvCarMsgStatus";
      TextView tvCarMsgStatus = (TextView) rootView.findViewById(R.id.tv_car_msg_status);
      if (tvCarMsgStatus == null) {
        break missingId;
      }

      missingId = "tvCarNameMsg";
      TextView tvCarNameMsg = (TextView) rootView.findViewById(R.id.tv_car_name_msg);
      if (tvCarNameMsg == null) {
        break missingId;
      }

      missingId = "tvCarNumberMsg";
      TextView tvCarNumberMsg = (TextView) rootView.findViewById(R.id.tv_car_number_msg);
      if (tvCarNumberMsg == null) {
        break missingId;
      }

      // All four arguments are TextViews, so this order must match the constructor's parameters
      // exactly; the compiler would accept any permutation.
      return new ItemCarMessageBinding((ConstraintLayout) rootView, tvCarMsgDate, tvCarMsgStatus,
          tvCarNameMsg, tvCarNumberMsg);
    }
    // For instance, a layout without tv_car_msg_status gives the message Missing required view
    // with ID: tvCarMsgStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
