/*
 * Binds lay_mealshoplist_catalog_item, whose RelativeLayout root holds a nested RelativeLayout
 * rlLay, two TextViews and a plain View vLine. inflate produces the tree and delegates to bind,
 * which resolves those four children by id in order and throws NullPointerException naming the
 * first one not found. A binding exists only when every child was found, so its public fields can
 * be used without null checks.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayMealshoplistCatalogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlLay is found by id anywhere under the root, and findViewById also checks the root itself. So
   * it is a separate view from rootView unless the root carries the rl_lay id.
   */
  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvBadgeNum;

  @NonNull
  public final TextView tvCatalogName;

  @NonNull
  public final View vLine;

  private LayMealshoplistCatalogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLay, @NonNull TextView tvBadgeNum, @NonNull TextView tvCatalogName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rlLay = rlLay;
    this.tvBadgeNum = tvBadgeNum;
    this.tvCatalogName = tvCatalogName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMealshoplistCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMealshoplistCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens via addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_mealshoplist_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMealshoplistCatalogItemBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "tvBadgeNum";
      TextView tvBadgeNum = rootView.findViewById(R.id.tv_badge_num);
      if (tvBadgeNum == null) {
        break missingId;
      }

      missingId = "tvCatalogName";
      TextView tvCatalogName = rootView.findViewById(R.id.tv_catalog_name);
      if (tvCatalogName == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      return new LayMealshoplistCatalogItemBinding((RelativeLayout) rootView, rlLay, tvBadgeNum,
          tvCatalogName, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
