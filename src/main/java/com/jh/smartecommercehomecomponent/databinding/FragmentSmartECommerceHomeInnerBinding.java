/*
 * Binds the fragment_smart_e_commerce_home_inner layout, whose top element must be a
 * ConsecutiveScrollerLayout, to its single required child, rvProduct. inflate builds the tree and
 * passes its root to bind, and bind throws at once if the list is absent.
 */
package com.jh.smartecommercehomecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.qgp.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.jh.smartecommercehomecomponent.R;

public final class FragmentSmartECommerceHomeInnerBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  private FragmentSmartECommerceHomeInnerBinding(
      @NonNull ConsecutiveScrollerLayout rootView, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartECommerceHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartECommerceHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_e_commerce_home_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartECommerceHomeInnerBinding bind(@NonNull View rootView) {
    // With only one required view there is no name to track, so the missing field name is written
    // straight into the message instead of using a labeled block.
    RecyclerView rvProduct = rootView.findViewById(R.id.rv_product);
    if (rvProduct == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvProduct"));
    }
    // rvProduct is non-null here; the cast throws ClassCastException if rootView is not a
    // ConsecutiveScrollerLayout.
    return new FragmentSmartECommerceHomeInnerBinding((ConsecutiveScrollerLayout) rootView,
        rvProduct);
  }
}
