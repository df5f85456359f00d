/*
 * Binds a compact food row layout on a RelativeLayout root: an image, a nested RelativeLayout and
 * a number text view, held as final fields after one lookup each. Both inflate overloads feed
 * bind. bind throws on the first absent child instead of returning a partial binding.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayPicHallFoodMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * A nested RelativeLayout distinct from the root. The lookup casts to RelativeLayout, so rl_lay1
   * must be of that type.
   */
  @NonNull
  public final RelativeLayout rlLay1;

  @NonNull
  public final TextView tvNum;

  private LayPicHallFoodMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlLay1, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlLay1 = rlLay1;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPicHallFoodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPicHallFoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The root is added to parent below only on request,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_pic_hall_food_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPicHallFoodMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_img;
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_lay1;
      missingId = "rlLay1";
      // rl_lay1 is checked only after iv_img was found, so with both missing the message names
      // ivImg.
      RelativeLayout rlLay1 = rootView.findViewById(id);
      if (rlLay1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayPicHallFoodMoreBinding((RelativeLayout) rootView, ivImg, rlLay1, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
