/*
 * Gives typed access to the four child views of the lay_take_out_food_state_item layout. An
 * inflate overload inflates that layout and passes the root to bind. bind finds rlLay1,
 * tvStateName, tvStateNum and vLine in that order, and throws a NullPointerException naming the
 * first one it cannot find. On success, the root, cast to LinearLayout, and the four views go to
 * the private constructor, and the fields never change afterward.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayTakeOutFoodStateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLay1;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvStateNum;

  @NonNull
  public final View vLine;

  private LayTakeOutFoodStateItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLay1, @NonNull TextView tvStateName, @NonNull TextView tvStateNum,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rlLay1 = rlLay1;
    this.tvStateName = tvStateName;
    this.tvStateNum = tvStateNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTakeOutFoodStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTakeOutFoodStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so attaching is done only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_take_out_food_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tv_state_num is missing, rlLay1 and tvStateName are found, the block exits
   * with missingId set to "tvStateNum", and the exception message ends in that name.
   */
  @NonNull
  public static LayTakeOutFoodStateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_lay1;
      missingId = "rlLay1";
      RelativeLayout rlLay1 = rootView.findViewById(id);
      if (rlLay1 == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      missingId = "tvStateName";
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tv_state_num;
      missingId = "tvStateNum";
      TextView tvStateNum = rootView.findViewById(id);
      if (tvStateNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingId = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All four views were found. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new LayTakeOutFoodStateItemBinding((LinearLayout) rootView, rlLay1, tvStateName,
          tvStateNum, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
