/*
 * Gives typed access to the five child views of the item_live_store_view_order layout, whose root
 * is a ConstraintLayout. Callers get an instance from inflate, which inflates the layout and
 * passes its root on, or from bind directly on an existing view. bind searches the IDs in field
 * order and fails with a NullPointerException naming the first absent one; the references are
 * final once built.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

/**
 * Provides direct access to all the views for item_live_store_view_order.xml.
 * <br><br>
 * Each field is a View with an ID defined in the XML layout file.
 */
public final class ItemLiveStoreViewOrderBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderPic;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Private; bind calls it only after all five views were found non-null.
   */
  private ItemLiveStoreViewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderPic, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOrderDiscount, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.ivOrderPic = ivOrderPic;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderName = tvOrderName;
    this.tvOrderPrice = tvOrderPrice;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent LayoutParams and comes back detached.
   */
  @NonNull
  public static ItemLiveStoreViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so parent only supplies LayoutParams; the root is added
   * with addView only if attachToParent is true, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static ItemLiveStoreViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_store_view_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets missingId before each lookup so the name is current when a null result breaks out. With
   * tvOrderDiscount absent, for example, ivOrderPic and tvDiscountPrice are found, the break fires
   * with missingId set to tvOrderDiscount, and tvOrderName and tvOrderPrice are never searched.
   */
  @NonNull
  public static ItemLiveStoreViewOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_order_pic;
      missingId = "ivOrderPic";
      ImageView ivOrderPic = (ImageView) rootView.findViewById(id);
      if (ivOrderPic == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      missingId = "tvDiscountPrice";
      TextView tvDiscountPrice = (TextView) rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_discount;
      missingId = "tvOrderDiscount";
      TextView tvOrderDiscount = (TextView) rootView.findViewById(id);
      if (tvOrderDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      missingId = "tvOrderName";
      TextView tvOrderName = (TextView) rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      missingId = "tvOrderPrice";
      TextView tvOrderPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new ItemLiveStoreViewOrderBinding((ConstraintLayout) rootView, ivOrderPic,
          tvDiscountPrice, tvOrderDiscount, tvOrderName, tvOrderPrice);
    }
    // Reached only via a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
