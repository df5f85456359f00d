/*
 * Binds the livestore_recommended_dishes_view layout, a LinearLayout root with five views looked
 * up by id. Both inflate overloads end in bind, which checks each lookup in a fixed order and
 * calls the private constructor only after all succeed. A missing id gives a NullPointerException
 * naming the field, so callers never receive a binding with a null view.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

/**
 * A view binding for a layout file, which can be used to directly interact
 * with Android views in code.
 */
public final class LivestoreRecommendedDishesViewBinding implements ViewBinding {
  /**
   * The view passed to bind, held as LinearLayout after the cast there; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, set once by bind after a non-null check.
   */
  @NonNull
  public final ImageView ivNoShowGoodAllow;

  @NonNull
  public final LiveStoreDetailBaseTitle ltDishesTitle;

  @NonNull
  public final RecyclerView rlvRecommendedDishes;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind and every argument has been checked first.
   */
  private LivestoreRecommendedDishesViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoShowGoodAllow, @NonNull LiveStoreDetailBaseTitle ltDishesTitle,
      @NonNull RecyclerView rlvRecommendedDishes, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoShowGoodAllow = ivNoShowGoodAllow;
    this.ltDishesTitle = ltDishesTitle;
    this.rlvRecommendedDishes = rlvRecommendedDishes;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestoreRecommendedDishesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestoreRecommendedDishesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build the root's layout params; attachment happens
    // below, and only with a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.livestore_recommended_dishes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds five ids in field order and throws at the first one missing. A tree lacking
   * R.id.lt_dishes_title passes only the first lookup and throws with ltDishesTitle in the
   * message. An id held by a view of a different class fails its cast with ClassCastException.
   */
  @NonNull
  public static LivestoreRecommendedDishesViewBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so the exception names the missing one.
    String missingId;
    missingId: {
      missingId = "ivNoShowGoodAllow";
      ImageView ivNoShowGoodAllow = (ImageView) rootView.findViewById(R.id.iv_no_show_good_allow);
      if (ivNoShowGoodAllow == null) {
        break missingId;
      }

      missingId = "ltDishesTitle";
      LiveStoreDetailBaseTitle ltDishesTitle = (LiveStoreDetailBaseTitle) rootView.findViewById(R.id.lt_dishes_title);
      if (ltDishesTitle == null) {
        break missingId;
      }

      missingId = "rlvRecommendedDishes";
      RecyclerView rlvRecommendedDishes = (RecyclerView) rootView.findViewById(R.id.rlv_recommended_dishes);
      if (rlvRecommendedDishes == null) {
        break missingId;
      }

      missingId = "tvNoData";
      TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all five lookups; rootView must be a LinearLayout or this cast throws.
      return new LivestoreRecommendedDishesViewBinding((LinearLayout) rootView, ivNoShowGoodAllow,
          ltDishesTitle, rlvRecommendedDishes, tvNoData, tvTitle);
    }
    // missingId holds the field name set just before the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
