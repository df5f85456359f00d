/*
 * Binds the activity_recommended_dishes layout, whose root must be a RelativeLayout, to an ivBack
 * field and a vpContent field. inflate parses the layout and calls bind, which finds both ids in
 * order. bind throws for the first id that is missing; otherwise it returns an instance whose
 * getRoot is that root.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jh.ordermeal.R;

public final class ActivityRecommendedDishesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager vpContent;

  private ActivityRecommendedDishesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedDishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedDishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here; it is attached on the next line, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommended_dishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedDishesBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "vpContent";
      // vpContent needs a ViewPager or a subclass at vp_content; this class sets no adapter on it.
      ViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityRecommendedDishesBinding((RelativeLayout) rootView, ivBack, vpContent);
    }
    // Reached only through a break, with missingId naming the first absent field, such as "ivBack"
    // when iv_back is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
