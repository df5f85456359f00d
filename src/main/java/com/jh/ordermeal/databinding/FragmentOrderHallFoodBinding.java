/*
 * Binds the fragment_order_hall_food layout, a TabLayout and a ViewPager under a LinearLayout
 * root. inflate creates the tree, optionally attaches it, and then bind looks up both views,
 * throwing if either id is absent. The binding does not link the tabs to the pager.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jh.ordermeal.R;

public final class FragmentOrderHallFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlOrderStatus;

  @NonNull
  public final ViewPager vpOrderContent;

  private FragmentOrderHallFoodBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlOrderStatus, @NonNull ViewPager vpOrderContent) {
    this.rootView = rootView;
    this.tlOrderStatus = tlOrderStatus;
    this.vpOrderContent = vpOrderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHallFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when there is no container yet; the root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHallFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_hall_food, parent, false);
    // attachToParent true adds the root to parent at once, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHallFoodBinding bind(@NonNull View rootView) {
    String missingId;
    // tlOrderStatus is checked before vpOrderContent, so a layout missing both reports
    // tlOrderStatus.
    missingId: {
      TabLayout tlOrderStatus = rootView.findViewById(R.id.tl_order_status);
      if (tlOrderStatus == null) {
        missingId = "tlOrderStatus";
        break missingId;
      }

      ViewPager vpOrderContent = rootView.findViewById(R.id.vp_order_content);
      if (vpOrderContent == null) {
        missingId = "vpOrderContent";
        break missingId;
      }

      return new FragmentOrderHallFoodBinding((LinearLayout) rootView, tlOrderStatus,
          vpOrderContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
