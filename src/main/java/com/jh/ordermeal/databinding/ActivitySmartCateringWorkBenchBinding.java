/*
 * Binds the six child views of the activity_smart_catering_work_bench layout, under a LinearLayout
 * root, to typed fields. inflate builds the tree and passes its root to bind. bind looks up each
 * view by ID and returns a binding only when all are present; otherwise it throws, naming the
 * first absent one. The private constructor sets the references once and they never change.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivitySmartCateringWorkBenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvStoreName;

  private ActivitySmartCateringWorkBenchBinding(@NonNull LinearLayout rootView,
      @NonNull JHTitleBar jhTitleBar, @NonNull LinearLayout llAllPrice,
      @NonNull RecyclerView rvList, @NonNull TextView tvAllNum, @NonNull TextView tvAllPrice,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.jhTitleBar = jhTitleBar;
    this.llAllPrice = llAllPrice;
    this.rvList = rvList;
    this.tvAllNum = tvAllNum;
    this.tvAllPrice = tvAllPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCateringWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCateringWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only to shape the root's layout params. Attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_catering_work_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. When several views are missing, only the first in
   * lookup order is reported; for example, tvStoreName is named only when the other five are all
   * found.
   */
  @NonNull
  public static ActivitySmartCateringWorkBenchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.jh_title_bar;
      missingName = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      missingName = "llAllPrice";
      LinearLayout llAllPrice = rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingName = "rvList";
      // A view with this ID that is not a RecyclerView throws ClassCastException on assignment
      // instead of reaching the null check.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      missingName = "tvAllNum";
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      missingName = "tvAllPrice";
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      missingName = "tvStoreName";
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivitySmartCateringWorkBenchBinding((LinearLayout) rootView, jhTitleBar,
          llAllPrice, rvList, tvAllNum, tvAllPrice, tvStoreName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
