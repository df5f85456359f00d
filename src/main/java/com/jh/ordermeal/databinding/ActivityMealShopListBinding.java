/*
 * Bundles the activity_meal_shop_list layout with direct references to its RelativeLayout root and
 * twelve child views, among them a RecyclerView, a SlideExpandListview, a JHTitleBar, three
 * LinearLayouts, a nested RelativeLayout and four TextViews. Both inflate overloads build the
 * hierarchy and hand it to bind, which can also be called alone on a view that is already
 * inflated. bind resolves each child by resource id once, in declaration order, and stops at the
 * first miss. Only a fully resolved set reaches the private constructor, so every public field is
 * non-null and never reassigned.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.view.SlideExpandListview;

public final class ActivityMealShopListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it received to RelativeLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final JHTitleBar jhHeader;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A second RelativeLayout below the root; findViewById searches the whole tree, so nesting depth
   * does not matter to bind.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvShopDishes;

  /**
   * The element with this id must be a SlideExpandListview or a subclass; bind assigns the lookup
   * result to this type, so any other class throws ClassCastException.
   */
  @NonNull
  public final SlideExpandListview seplvCatalog;

  @NonNull
  public final TextView tvBadgeNum;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipAndPrice;

  /**
   * Private so that objects are built only by bind, after every argument has been checked for
   * null.
   */
  private ActivityMealShopListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShopCart, @NonNull JHTitleBar jhHeader, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llLay1, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvShopDishes,
      @NonNull SlideExpandListview seplvCatalog, @NonNull TextView tvBadgeNum,
      @NonNull TextView tvMyOrder, @NonNull TextView tvSure, @NonNull TextView tvTipAndPrice) {
    this.rootView = rootView;
    this.ivShopCart = ivShopCart;
    this.jhHeader = jhHeader;
    this.llEmpty = llEmpty;
    this.llLay1 = llLay1;
    this.llSearch = llSearch;
    this.rlContent = rlContent;
    this.rvShopDishes = rvShopDishes;
    this.seplvCatalog = seplvCatalog;
    this.tvBadgeNum = tvBadgeNum;
    this.tvMyOrder = tvMyOrder;
    this.tvSure = tvSure;
    this.tvTipAndPrice = tvTipAndPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached; the caller
    // must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only shapes the layout params and the inflater
    // returns the layout's own root; the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_meal_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealShopListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // The labeled block turns each failed lookup into a jump past the constructor to the throw;
    // missingName is updated before every lookup so it names the view being checked when the break
    // happens.
    missingId: {
      id = R.id.iv_shop_cart;
      missingName = "ivShopCart";
      // findViewById also considers rootView itself and returns the first match, so if the layout
      // repeats an id, the first element found in the tree is bound.
      ImageView ivShopCart = rootView.findViewById(id);
      if (ivShopCart == null) {
        break missingId;
      }

      id = R.id.jh_header;
      missingName = "jhHeader";
      JHTitleBar jhHeader = rootView.findViewById(id);
      if (jhHeader == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      missingName = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_lay1;
      missingName = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      missingName = "llSearch";
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingName = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_shop_dishes;
      missingName = "rvShopDishes";
      RecyclerView rvShopDishes = rootView.findViewById(id);
      if (rvShopDishes == null) {
        break missingId;
      }

      id = R.id.seplv_catalog;
      missingName = "seplvCatalog";
      SlideExpandListview seplvCatalog = rootView.findViewById(id);
      if (seplvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_badge_num;
      missingName = "tvBadgeNum";
      TextView tvBadgeNum = rootView.findViewById(id);
      if (tvBadgeNum == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      missingName = "tvMyOrder";
      TextView tvMyOrder = rootView.findViewById(id);
      if (tvMyOrder == null) {
        break missingId;
      }

      // Example: if tv_sure is absent but all earlier ids exist, nine lookups succeed, the break
      // leaves missingName as "tvSure", and tv_tip_and_price is never searched.
      id = R.id.tv_sure;
      missingName = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip_and_price;
      missingName = "tvTipAndPrice";
      TextView tvTipAndPrice = rootView.findViewById(id);
      if (tvTipAndPrice == null) {
        break missingId;
      }

      // The lookups do not check the root's class; a top element other than RelativeLayout makes
      // this cast throw ClassCastException after all twelve children were found.
      return new ActivityMealShopListBinding((RelativeLayout) rootView, ivShopCart, jhHeader,
          llEmpty, llLay1, llSearch, rlContent, rvShopDishes, seplvCatalog, tvBadgeNum, tvMyOrder,
          tvSure, tvTipAndPrice);
    }
    // Reached only through a break, so no binding with a null field is ever returned; the message
    // ends with the field name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
