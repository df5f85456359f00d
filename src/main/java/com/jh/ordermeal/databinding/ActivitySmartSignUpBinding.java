/*
 * Binds the activity_smart_sign_up layout's views to typed fields, with a LinearLayout as root.
 * inflate creates the view tree and passes its root to bind. bind looks up fourteen child ids in a
 * fixed order and builds the binding only if every one is present. If any is absent, it throws a
 * NullPointerException naming the first missing field. All public fields are therefore non-null on
 * any instance, and getRoot returns the same root object bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivitySmartSignUpBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLay1;

  /**
   * Typed as EditText, so callers can read or change its text without a cast; the element with id
   * edt_discount must be an EditText.
   */
  @NonNull
  public final EditText edtDiscount;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final TextView tvAgreeTip;

  @NonNull
  public final TextView tvDiscountOffTitle;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopModel;

  @NonNull
  public final TextView tvShopModelInfo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; every argument has already passed bind's null checks, and the constructor only stores
   * them.
   */
  private ActivitySmartSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLay1, @NonNull EditText edtDiscount, @NonNull ImageView ivAgree,
      @NonNull ImageView ivSelect, @NonNull ImageView ivShopIcon, @NonNull JHTitleBar jhTitleBar,
      @NonNull LinearLayout llLay1, @NonNull TextView tvAgreeTip,
      @NonNull TextView tvDiscountOffTitle, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopModel, @NonNull TextView tvShopModelInfo,
      @NonNull TextView tvShopName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.clLay1 = clLay1;
    this.edtDiscount = edtDiscount;
    this.ivAgree = ivAgree;
    this.ivSelect = ivSelect;
    this.ivShopIcon = ivShopIcon;
    this.jhTitleBar = jhTitleBar;
    this.llLay1 = llLay1;
    this.tvAgreeTip = tvAgreeTip;
    this.tvDiscountOffTitle = tvDiscountOffTitle;
    this.tvShopAddress = tvShopAddress;
    this.tvShopModel = tvShopModel;
    this.tvShopModelInfo = tvShopModelInfo;
    this.tvShopName = tvShopName;
    this.tvSure = tvSure;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no LayoutParams are derived from a container and nothing is attached.
   */
  @NonNull
  public static ActivitySmartSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false yields params for that parent's type without
   * attaching. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySmartSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smart_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, never the parent, whichever mode was used.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the fourteen ids, searching the view itself and its
   * descendants for each.
   */
  @NonNull
  public static ActivitySmartSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
    // Each failed lookup breaks to the throw; only a pass that finds all fourteen views reaches
    // the return.
    missingId: {
      missingId = "clLay1";
      ConstraintLayout clLay1 = rootView.findViewById(R.id.cl_lay1);
      if (clLay1 == null) {
        break missingId;
      }

      missingId = "edtDiscount";
      // The generic findViewById result is cast on assignment, so a non-EditText with id
      // edt_discount throws ClassCastException here rather than the missing-view error.
      EditText edtDiscount = rootView.findViewById(R.id.edt_discount);
      if (edtDiscount == null) {
        break missingId;
      }

      missingId = "ivAgree";
      ImageView ivAgree = rootView.findViewById(R.id.iv_agree);
      if (ivAgree == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "ivShopIcon";
      ImageView ivShopIcon = rootView.findViewById(R.id.iv_shop_icon);
      if (ivShopIcon == null) {
        break missingId;
      }

      missingId = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
      if (jhTitleBar == null) {
        break missingId;
      }

      missingId = "llLay1";
      LinearLayout llLay1 = rootView.findViewById(R.id.ll_lay1);
      if (llLay1 == null) {
        break missingId;
      }

      missingId = "tvAgreeTip";
      TextView tvAgreeTip = rootView.findViewById(R.id.tv_agree_tip);
      if (tvAgreeTip == null) {
        break missingId;
      }

      missingId = "tvDiscountOffTitle";
      TextView tvDiscountOffTitle = rootView.findViewById(R.id.tv_discount_off_title);
      if (tvDiscountOffTitle == null) {
        break missingId;
      }

      missingId = "tvShopAddress";
      TextView tvShopAddress = rootView.findViewById(R.id.tv_shop_address);
      if (tvShopAddress == null) {
        break missingId;
      }

      missingId = "tvShopModel";
      TextView tvShopModel = rootView.findViewById(R.id.tv_shop_model);
      if (tvShopModel == null) {
        break missingId;
      }

      missingId = "tvShopModelInfo";
      TextView tvShopModelInfo = rootView.findViewById(R.id.tv_shop_model_info);
      if (tvShopModelInfo == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new ActivitySmartSignUpBinding((LinearLayout) rootView, clLay1, edtDiscount, ivAgree,
          ivSelect, ivShopIcon, jhTitleBar, llLay1, tvAgreeTip, tvDiscountOffTitle, tvShopAddress,
          tvShopModel, tvShopModelInfo, tvShopName, tvSure);
    }
    // missingId still holds the name set just before the failed lookup; if only tv_shop_name is
    // absent, the message ends with tvShopName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
