/*
 * Wraps the lay_map_recommend_shop layout so callers reach its root LinearLayout and its single
 * BottomListAdapterView as typed fields instead of repeated lookups. Both inflate overloads funnel
 * into bind, which looks up bl_shop_list under the root and builds the instance through the
 * private constructor, so every instance holds a non-null list view.
 */
package com.jh.smartecommercehomecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.view.BottomListAdapterView;

public final class LayMapRecommendShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomListAdapterView blShopList;

  private LayMapRecommendShopBinding(@NonNull LinearLayout rootView,
      @NonNull BottomListAdapterView blShopList) {
    this.rootView = rootView;
    this.blShopList = blShopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMapRecommendShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMapRecommendShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root's layout parameters be resolved against
    // parent, and the attach happens separately below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.lay_map_recommend_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMapRecommendShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its field name for the error message.
    String missingId;
    missingId: {
      missingId = "blShopList";
      BottomListAdapterView blShopList = rootView.findViewById(R.id.bl_shop_list);
      if (blShopList == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other root type throws
      // ClassCastException even when bl_shop_list is found.
      return new LayMapRecommendShopBinding((LinearLayout) rootView, blShopList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
