/*
 * Gives typed access to the child views of the activity_meal_shop_list_search layout. Either
 * inflate overload parses the layout and passes its root to bind. bind looks up eighteen views by
 * ID in a fixed order and throws at the first one it cannot find; otherwise it hands the root and
 * all eighteen views to the private constructor. The resulting object exposes those views as
 * public final fields and the root through getRoot, and none of these references change after
 * construction.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;

public final class ActivityMealShopListSearchBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final LinearLayout llPrLoad;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartTagFlowLayout stfHistory;

  @NonNull
  public final TextView tvBadgeNum;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipAndPrice;

  /**
   * Private, so every instance comes from bind, which has already rejected null for every view;
   * the constructor only stores the references.
   */
  private ActivityMealShopListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDel,
      @NonNull ImageView ivShopCart, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHistory, @NonNull LinearLayout llLay1,
      @NonNull LinearLayout llPrLoad, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvList,
      @NonNull SmartTagFlowLayout stfHistory, @NonNull TextView tvBadgeNum,
      @NonNull TextView tvMyOrder, @NonNull TextView tvSearch, @NonNull TextView tvSure,
      @NonNull TextView tvTipAndPrice) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivShopCart = ivShopCart;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.llLay1 = llLay1;
    this.llPrLoad = llPrLoad;
    this.llSearch = llSearch;
    this.rlSearch = rlSearch;
    this.rvList = rvList;
    this.stfHistory = stfHistory;
    this.tvBadgeNum = tvBadgeNum;
    this.tvMyOrder = tvMyOrder;
    this.tvSearch = tvSearch;
    this.tvSure = tvSure;
    this.tvTipAndPrice = tvTipAndPrice;
  }

  /**
   * Returns the very object passed to bind, typed as ConstraintLayout instead of the plain View
   * the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so no parent supplies layout params for the root;
   * the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivityMealShopListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealShopListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attachToParent is true. The parent only shapes the
    // root's layout params, and inflate then returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_meal_shop_list_search, parent, false);
    // A null parent is allowed only when attachToParent is false, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants and returns null when no view
   * carries the ID. Any view whose subtree holds the expected IDs can be bound, not only one
   * produced by inflate.
   */
  @NonNull
  public static ActivityMealShopListSearchBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block straight to the throw below. Reaching
    // the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.edt_search;
      missingId = "edtSearch";
      // The assignment casts the result to EditText, so a view with this ID but another type
      // throws ClassCastException here instead of being reported as missing.
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_shop_cart;
      missingId = "ivShopCart";
      ImageView ivShopCart = rootView.findViewById(id);
      if (ivShopCart == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_history;
      missingId = "llHistory";
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_lay1;
      missingId = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.ll_pr_load;
      missingId = "llPrLoad";
      LinearLayout llPrLoad = rootView.findViewById(id);
      if (llPrLoad == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stf_history;
      missingId = "stfHistory";
      SmartTagFlowLayout stfHistory = rootView.findViewById(id);
      if (stfHistory == null) {
        break missingId;
      }

      id = R.id.tv_badge_num;
      missingId = "tvBadgeNum";
      TextView tvBadgeNum = rootView.findViewById(id);
      if (tvBadgeNum == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      missingId = "tvMyOrder";
      TextView tvMyOrder = rootView.findViewById(id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip_and_price;
      missingId = "tvTipAndPrice";
      TextView tvTipAndPrice = rootView.findViewById(id);
      if (tvTipAndPrice == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has passed, so a wrong root type
      // surfaces last.
      return new ActivityMealShopListSearchBinding((ConstraintLayout) rootView, edtSearch, ivBack,
          ivDel, ivShopCart, llBottom, llEmpty, llHistory, llLay1, llPrLoad, llSearch, rlSearch,
          rvList, stfHistory, tvBadgeNum, tvMyOrder, tvSearch, tvSure, tvTipAndPrice);
    }
    // Example: if edt_search and iv_back exist but iv_del does not, the message ends with ivDel.
    // The field name is reported rather than the resource name, and no later view is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
