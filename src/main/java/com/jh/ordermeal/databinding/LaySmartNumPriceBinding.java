/*
 * Exposes the views of the lay_smart_num_price layout, whose root is a LinearLayout, holding a
 * price EditText, a cancel image, a RecyclerView and three text views. Both inflate overloads
 * delegate to bind. bind resolves each ID under the root in a fixed order and either constructs
 * the binding or throws on the first absent view. The fields are final and set once, so each
 * binding stays tied to the view tree it was built from.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySmartNumPriceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot callers get that class without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only caller, after every lookup has returned non-null.
   */
  private LaySmartNumPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPrice,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rvList, @NonNull TextView tvPriceDes,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtPrice = edtPrice;
    this.ivCancel = ivCancel;
    this.rvList = rvList;
    this.tvPriceDes = tvPriceDes;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartNumPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so the root's layout_ attributes are dropped and the
    // view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartNumPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root proper layout params while still returning
    // the root itself, which bind needs.
    View root = inflater.inflate(R.layout.lay_smart_num_price, parent, false);
    // Requires a non-null parent when true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartNumPriceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // Each lookup sets the name first so a break reports it. For example, with tv_sure and
      // tv_title both missing, the error names tvSure, the earlier of the two in this sequence.
      id = R.id.edt_price;
      missingName = "edtPrice";
      EditText edtPrice = (EditText) rootView.findViewById(id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      missingName = "ivCancel";
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingName = "rvList";
      // The cast is to the androidx RecyclerView. A layout element of the platform-free class with
      // the same ID but another type fails here with ClassCastException.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      missingName = "tvPriceDes";
      TextView tvPriceDes = (TextView) rootView.findViewById(id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingName = "tvSure";
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist. The root must be a LinearLayout or the cast throws.
      return new LaySmartNumPriceBinding((LinearLayout) rootView, edtPrice, ivCancel, rvList,
          tvPriceDes, tvSure, tvTitle);
    }
    // The exception text ends with the field name, for example "Missing required view with ID:
    // edtPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
