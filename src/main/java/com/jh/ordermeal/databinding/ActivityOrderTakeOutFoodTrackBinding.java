/*
 * Binds the activity_order_take_out_food_track layout, whose root must be a LinearLayout, to a
 * jhTitle field and an rvList field. inflate parses the layout and passes the root to bind. bind
 * looks up both ids in order and throws, naming the first one not found; otherwise it returns an
 * instance whose getRoot yields that root.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivityOrderTakeOutFoodTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHTitleBar jhTitle;

  @NonNull
  public final RecyclerView rvList;

  private ActivityOrderTakeOutFoodTrackBinding(@NonNull LinearLayout rootView,
      @NonNull JHTitleBar jhTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.jhTitle = jhTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTakeOutFoodTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTakeOutFoodTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout itself for bind; attaching,
    // which needs a non-null parent, happens on the next line.
    View root = inflater.inflate(R.layout.activity_order_take_out_food_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTakeOutFoodTrackBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "jhTitle";
      JHTitleBar jhTitle = rootView.findViewById(R.id.jh_title);
      if (jhTitle == null) {
        break missingId;
      }

      // Example: if rv_list is absent, jhTitle is found first, missingId becomes "rvList", and the
      // throw reports Missing required view with ID: rvList.
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root is any other class.
      return new ActivityOrderTakeOutFoodTrackBinding((LinearLayout) rootView, jhTitle, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
