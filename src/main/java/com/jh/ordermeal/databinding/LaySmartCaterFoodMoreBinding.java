/*
 * Binds lay_smart_cater_food_more, a RelativeLayout root with an ImageView ivImg, a RelativeLayout
 * rlLay1 and a TextView tvNum. inflate loads the layout and optionally attaches it to parent. bind
 * finds the three children in order and returns a binding whose fields never change, or throws
 * NullPointerException naming the first missing child.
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

public final class LaySmartCaterFoodMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Found by ID from rootView; it is the root itself only if the root carries rl_lay1, because
   * findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rlLay1;

  @NonNull
  public final TextView tvNum;

  private LaySmartCaterFoodMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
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
  public static LaySmartCaterFoodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCaterFoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.lay_smart_cater_food_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCaterFoodMoreBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_img;
      missingName = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_lay1;
      missingName = "rlLay1";
      RelativeLayout rlLay1 = rootView.findViewById(id);
      if (rlLay1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LaySmartCaterFoodMoreBinding((RelativeLayout) rootView, ivImg, rlLay1, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
