/*
 * Binds the lay_smart_refund_food layout, a LinearLayout root with a reason EditText, a close
 * image, a SmartTagFlowLayout and three text views, to typed fields. inflate builds the tree,
 * optionally attaches it, and hands it to bind. bind finds the six IDs in a set order and either
 * returns the binding or throws with the first missing field's name.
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
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;

public final class LaySmartRefundFoodBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the SmartTagFlowLayout class imported from another package. bind casts to that exact
   * class.
   */
  @NonNull
  public final SmartTagFlowLayout smartReston;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, once every view is confirmed non-null.
   */
  private LaySmartRefundFoodBinding(@NonNull LinearLayout rootView, @NonNull EditText edtReason,
      @NonNull ImageView ivClose, @NonNull SmartTagFlowLayout smartReston, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtReason = edtReason;
    this.ivClose = ivClose;
    this.smartReston = smartReston;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartRefundFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartRefundFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The call returns the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.lay_smart_refund_food, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartRefundFoodBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // The order is edt_reason, iv_close, smart_reston, tv_name, tv_num, tv_sure. If iv_close is
      // present but smart_reston is absent, the error names smartReston.
      id = R.id.edt_reason;
      missingName = "edtReason";
      EditText edtReason = (EditText) rootView.findViewById(id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.smart_reston;
      missingName = "smartReston";
      // If the layout puts another view class at smart_reston, this cast throws ClassCastException
      // instead of reporting a missing view.
      SmartTagFlowLayout smartReston = (SmartTagFlowLayout) rootView.findViewById(id);
      if (smartReston == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingName = "tvSure";
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // All six lookups passed. A root that is not a LinearLayout still fails this cast.
      return new LaySmartRefundFoodBinding((LinearLayout) rootView, edtReason, ivClose,
          smartReston, tvName, tvNum, tvSure);
    }
    // The message ends with the field name, for example "Missing required view with ID:
    // edtReason".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
