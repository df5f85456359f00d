/*
 * Binds the activity_store_size_level layout to typed fields. Each inflate overload inflates that
 * resource and passes the root to bind. bind looks up every listed child id under the root and
 * hands the results to the private constructor. Every child here is required, so an instance
 * either holds a non-null reference in every field or is never created, because bind throws
 * instead. The fields are final and set once, so they keep pointing at the views found at bind
 * time.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this concrete type.
 */
public final class ActivityStoreSizeLevelBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * root to ConstraintLayout before storing it, so it always has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  /**
   * Group fields are ConstraintLayout helpers. Setting visibility on one applies it to every view
   * the group references, so toggling a single group shows or hides all of those views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupCustomer;

  @NonNull
  public final Group groupEmployee;

  @NonNull
  public final Group groupLL;

  @NonNull
  public final Group groupRevenue;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivEmployeeNum;

  @NonNull
  public final ImageView ivRevenue;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llCustomerNum;

  @NonNull
  public final RelativeLayout llEmployeeNumber;

  @NonNull
  public final RelativeLayout llRevenue;

  /**
   * Typed as the library title bar class. If the titlebar id refers to a view of another type, the
   * assignment in bind fails with ClassCastException rather than producing a binding.
   */
  @NonNull
  public final JHTitleBar titlebar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCus;

  @NonNull
  public final TextView tvCustomerNum;

  @NonNull
  public final TextView tvCustomerNumTips;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvEmploySize;

  @NonNull
  public final TextView tvEmployeeNumber;

  @NonNull
  public final TextView tvEmployeeNumberTips;

  @NonNull
  public final TextView tvRe;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvScaleRate;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipConnect;

  @NonNull
  public final TextView tvTipsRevenue;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the references without checking them again.
   */
  private ActivityStoreSizeLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull Group group, @NonNull Group groupCustomer,
      @NonNull Group groupEmployee, @NonNull Group groupLL, @NonNull Group groupRevenue,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivEmployeeNum, @NonNull ImageView ivRevenue,
      @NonNull LinearLayout ll, @NonNull RelativeLayout llCustomerNum,
      @NonNull RelativeLayout llEmployeeNumber, @NonNull RelativeLayout llRevenue,
      @NonNull JHTitleBar titlebar, @NonNull TextView tvConfirm, @NonNull TextView tvCus,
      @NonNull TextView tvCustomerNum, @NonNull TextView tvCustomerNumTips, @NonNull TextView tvE,
      @NonNull TextView tvEmploySize, @NonNull TextView tvEmployeeNumber,
      @NonNull TextView tvEmployeeNumberTips, @NonNull TextView tvRe, @NonNull TextView tvRevenue,
      @NonNull TextView tvScaleRate, @NonNull TextView tvTip, @NonNull TextView tvTipConnect,
      @NonNull TextView tvTipsRevenue, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.group = group;
    this.groupCustomer = groupCustomer;
    this.groupEmployee = groupEmployee;
    this.groupLL = groupLL;
    this.groupRevenue = groupRevenue;
    this.ivCustomer = ivCustomer;
    this.ivEmployeeNum = ivEmployeeNum;
    this.ivRevenue = ivRevenue;
    this.ll = ll;
    this.llCustomerNum = llCustomerNum;
    this.llEmployeeNumber = llEmployeeNumber;
    this.llRevenue = llRevenue;
    this.titlebar = titlebar;
    this.tvConfirm = tvConfirm;
    this.tvCus = tvCus;
    this.tvCustomerNum = tvCustomerNum;
    this.tvCustomerNumTips = tvCustomerNumTips;
    this.tvE = tvE;
    this.tvEmploySize = tvEmploySize;
    this.tvEmployeeNumber = tvEmployeeNumber;
    this.tvEmployeeNumberTips = tvEmployeeNumberTips;
    this.tvRe = tvRe;
    this.tvRevenue = tvRevenue;
    this.tvScaleRate = tvScaleRate;
    this.tvTip = tvTip;
    this.tvTipConnect = tvTipConnect;
    this.tvTipsRevenue = tvTipsRevenue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. Passing null and false means the root gets no
   * parent-derived layout params and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityStoreSizeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it directly.
   */
  @NonNull
  public static ActivityStoreSizeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater then uses parent only
    // to build layout params and returns this layout's own root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_store_size_level, parent, false);
    // The root is added before bind runs. If a required view is missing, the exception is thrown
    // after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that was already inflated, so it also works for views inflated elsewhere.
   * rootView must be a ConstraintLayout containing every id below. Otherwise this throws
   * NullPointerException for a missing child, or ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityStoreSizeLevelBinding bind(@NonNull View rootView) {
    // Holds the field name of the required view being looked up, reported if it is missing.
    String missingId;
    // This labeled block acts as a forward jump: each failed lookup breaks past the return
    // straight to the throw. Lookups therefore run in field order and the first missing one is
    // reported. Example: if both tv_e and view_line3 are absent, the block stops at the tvE check,
    // the message ends with tvE, and view_line3 is never searched.
    missingId: {
      // The recorded string is the Java field name, not the resource id name, so a missing
      // cl_content is reported as clContent.
      missingId = "clContent";
      // findViewById searches rootView and all of its descendants, so a matching id at any depth
      // satisfies the check.
      LinearLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      missingId = "group";
      Group group = rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      missingId = "groupCustomer";
      Group groupCustomer = rootView.findViewById(R.id.group_customer);
      if (groupCustomer == null) {
        break missingId;
      }

      missingId = "groupEmployee";
      Group groupEmployee = rootView.findViewById(R.id.group_employee);
      if (groupEmployee == null) {
        break missingId;
      }

      missingId = "groupLL";
      Group groupLL = rootView.findViewById(R.id.groupLL);
      if (groupLL == null) {
        break missingId;
      }

      missingId = "groupRevenue";
      Group groupRevenue = rootView.findViewById(R.id.group_revenue);
      if (groupRevenue == null) {
        break missingId;
      }

      missingId = "ivCustomer";
      ImageView ivCustomer = rootView.findViewById(R.id.iv_customer);
      if (ivCustomer == null) {
        break missingId;
      }

      missingId = "ivEmployeeNum";
      ImageView ivEmployeeNum = rootView.findViewById(R.id.iv_employee_num);
      if (ivEmployeeNum == null) {
        break missingId;
      }

      missingId = "ivRevenue";
      ImageView ivRevenue = rootView.findViewById(R.id.iv_revenue);
      if (ivRevenue == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llCustomerNum";
      RelativeLayout llCustomerNum = rootView.findViewById(R.id.ll_customer_num);
      if (llCustomerNum == null) {
        break missingId;
      }

      missingId = "llEmployeeNumber";
      RelativeLayout llEmployeeNumber = rootView.findViewById(R.id.ll_employee_number);
      if (llEmployeeNumber == null) {
        break missingId;
      }

      missingId = "llRevenue";
      RelativeLayout llRevenue = rootView.findViewById(R.id.ll_revenue);
      if (llRevenue == null) {
        break missingId;
      }

      missingId = "titlebar";
      JHTitleBar titlebar = rootView.findViewById(R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvCus";
      TextView tvCus = rootView.findViewById(R.id.tv_cus);
      if (tvCus == null) {
        break missingId;
      }

      missingId = "tvCustomerNum";
      TextView tvCustomerNum = rootView.findViewById(R.id.tv_customer_num);
      if (tvCustomerNum == null) {
        break missingId;
      }

      missingId = "tvCustomerNumTips";
      TextView tvCustomerNumTips = rootView.findViewById(R.id.tv_customer_num_tips);
      if (tvCustomerNumTips == null) {
        break missingId;
      }

      missingId = "tvE";
      TextView tvE = rootView.findViewById(R.id.tv_e);
      if (tvE == null) {
        break missingId;
      }

      missingId = "tvEmploySize";
      TextView tvEmploySize = rootView.findViewById(R.id.tv_employ_size);
      if (tvEmploySize == null) {
        break missingId;
      }

      missingId = "tvEmployeeNumber";
      TextView tvEmployeeNumber = rootView.findViewById(R.id.tv_employee_number);
      if (tvEmployeeNumber == null) {
        break missingId;
      }

      missingId = "tvEmployeeNumberTips";
      TextView tvEmployeeNumberTips = rootView.findViewById(R.id.tv_employee_number_tips);
      if (tvEmployeeNumberTips == null) {
        break missingId;
      }

      missingId = "tvRe";
      TextView tvRe = rootView.findViewById(R.id.tv_re);
      if (tvRe == null) {
        break missingId;
      }

      missingId = "tvRevenue";
      TextView tvRevenue = rootView.findViewById(R.id.tv_revenue);
      if (tvRevenue == null) {
        break missingId;
      }

      missingId = "tvScaleRate";
      TextView tvScaleRate = rootView.findViewById(R.id.tv_scale_rate);
      if (tvScaleRate == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTipConnect";
      TextView tvTipConnect = rootView.findViewById(R.id.tv_tip_connect);
      if (tvTipConnect == null) {
        break missingId;
      }

      missingId = "tvTipsRevenue";
      TextView tvTipsRevenue = rootView.findViewById(R.id.tv_tips_revenue);
      if (tvTipsRevenue == null) {
        break missingId;
      }

      missingId = "viewLine1";
      View viewLine1 = rootView.findViewById(R.id.view_line1);
      if (viewLine1 == null) {
        break missingId;
      }

      missingId = "viewLine2";
      View viewLine2 = rootView.findViewById(R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      missingId = "viewLine3";
      View viewLine3 = rootView.findViewById(R.id.view_line3);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have succeeded. The root's type is not checked until this
      // cast, so a root of another type fails with ClassCastException even though every child was
      // found.
      return new ActivityStoreSizeLevelBinding((ConstraintLayout) rootView, clContent, group,
          groupCustomer, groupEmployee, groupLL, groupRevenue, ivCustomer, ivEmployeeNum,
          ivRevenue, ll, llCustomerNum, llEmployeeNumber, llRevenue, titlebar, tvConfirm, tvCus,
          tvCustomerNum, tvCustomerNumTips, tvE, tvEmploySize, tvEmployeeNumber,
          tvEmployeeNumberTips, tvRe, tvRevenue, tvScaleRate, tvTip, tvTipConnect, tvTipsRevenue,
          viewLine1, viewLine2, viewLine3);
    }
    // Reached only through a break. Each break directly follows an assignment to missingId, so the
    // message names the field of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
