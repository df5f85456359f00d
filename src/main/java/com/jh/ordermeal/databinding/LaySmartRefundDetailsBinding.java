/*
 * Binds the lay_smart_refund_details layout to typed fields: a cancel image, four LinearLayouts
 * and seven text views under a LinearLayout root. inflate creates the view tree and always
 * finishes in bind. bind performs twelve lookups in a fixed order and only builds the instance
 * once all twelve succeed; the first failure ends the search and throws with that field's name.
 * The fields are final and public, so callers read them directly, and getRoot returns the bound
 * root.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySmartRefundDetailsBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot needs no cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * This LinearLayout and the three after it are looked up right after ivCancel and before any of
   * the text views.
   */
  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llRefundDetailed;

  @NonNull
  public final LinearLayout llRefundMode;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRefundDetailed;

  @NonNull
  public final TextView tvRefundMode;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes thirteen arguments: the root, then the twelve views in the same order bind finds them.
   * Only bind calls it.
   */
  private LaySmartRefundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llAllPrice,
      @NonNull LinearLayout llRefundDetailed, @NonNull LinearLayout llRefundMode,
      @NonNull LinearLayout llRefundTime, @NonNull TextView tvAllPrice, @NonNull TextView tvHint,
      @NonNull TextView tvRefundDetailed, @NonNull TextView tvRefundMode,
      @NonNull TextView tvRefundTime, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llAllPrice = llAllPrice;
    this.llRefundDetailed = llRefundDetailed;
    this.llRefundMode = llRefundMode;
    this.llRefundTime = llRefundTime;
    this.tvAllPrice = tvAllPrice;
    this.tvHint = tvHint;
    this.tvRefundDetailed = tvRefundDetailed;
    this.tvRefundMode = tvRefundMode;
    this.tvRefundTime = tvRefundTime;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root's layout_ attributes are dropped, and the caller must add
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The inflater returns the layout root because
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.lay_smart_refund_details, parent, false);
    // A true flag needs a non-null parent; addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartRefundDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups go ivCancel, then llAllPrice, llRefundDetailed, llRefundMode, llRefundTime, then
      // the seven text views ending with tvTitle. The name is set before each lookup, so if
      // ll_refund_mode and tv_hint are both missing, the error names llRefundMode.
      id = R.id.iv_cancel;
      missingName = "ivCancel";
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      missingName = "llAllPrice";
      // A view with this ID that is not a LinearLayout throws ClassCastException here rather than
      // being reported as missing.
      LinearLayout llAllPrice = (LinearLayout) rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_refund_detailed;
      missingName = "llRefundDetailed";
      LinearLayout llRefundDetailed = (LinearLayout) rootView.findViewById(id);
      if (llRefundDetailed == null) {
        break missingId;
      }

      id = R.id.ll_refund_mode;
      missingName = "llRefundMode";
      LinearLayout llRefundMode = (LinearLayout) rootView.findViewById(id);
      if (llRefundMode == null) {
        break missingId;
      }

      id = R.id.ll_refund_time;
      missingName = "llRefundTime";
      LinearLayout llRefundTime = (LinearLayout) rootView.findViewById(id);
      if (llRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      missingName = "tvAllPrice";
      // From here on, each lookup is cast to TextView, which also accepts subclasses such as
      // Button or EditText.
      TextView tvAllPrice = (TextView) rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      missingName = "tvHint";
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_refund_detailed;
      missingName = "tvRefundDetailed";
      TextView tvRefundDetailed = (TextView) rootView.findViewById(id);
      if (tvRefundDetailed == null) {
        break missingId;
      }

      id = R.id.tv_refund_mode;
      missingName = "tvRefundMode";
      TextView tvRefundMode = (TextView) rootView.findViewById(id);
      if (tvRefundMode == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      missingName = "tvRefundTime";
      TextView tvRefundTime = (TextView) rootView.findViewById(id);
      if (tvRefundTime == null) {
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
      // tv_title is the last check, so reaching the next statement means all twelve views were
      // found.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new LaySmartRefundDetailsBinding((LinearLayout) rootView, ivCancel, llAllPrice,
          llRefundDetailed, llRefundMode, llRefundTime, tvAllPrice, tvHint, tvRefundDetailed,
          tvRefundMode, tvRefundTime, tvSure, tvTitle);
    }
    // Reached only via break. The message ends with the field name of the first absent view, for
    // example "Missing required view with ID: tvHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
