/*
 * Bundles the activity_hang_account_info layout with direct references to its root and 22 child
 * views: two ConstraintLayout containers, two EditText inputs, a JHTitleBar, thirteen TextViews
 * and four plain Views. Both inflate overloads build the hierarchy and end in bind, which can also
 * be called alone on a view that is already inflated. bind resolves every child by resource id
 * exactly once, in declaration order, and stops at the first one it cannot find. Only when all 22
 * are found does the private constructor store them, so every public field is non-null and fixed
 * for the life of the binding.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivityHangAccountInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is both the view searched by bind and the object getRoot
   * returns, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLay1;

  @NonNull
  public final EditText edtHangAccountAmount;

  @NonNull
  public final EditText edtHangAccountPassword;

  /**
   * Must be a JHTitleBar in the layout; bind assigns the lookup result to this type, so any other
   * class at this id throws ClassCastException.
   */
  @NonNull
  public final JHTitleBar jhTitleBar;

  /**
   * Declared as ConstraintLayout despite the ll prefix; the layout element with this id has to be
   * a ConstraintLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llLay1;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvHangAccountAmountName;

  @NonNull
  public final TextView tvHangAccountPasswordName;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonName1;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountName;

  @NonNull
  public final TextView tvUsedAmount;

  @NonNull
  public final TextView tvUsedAmountName;

  /**
   * The four line fields are typed as plain View, so any element class satisfies their lookups.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Private so that instances come only from bind, which passes each argument only after checking
   * it is non-null.
   */
  private ActivityHangAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLay1, @NonNull EditText edtHangAccountAmount,
      @NonNull EditText edtHangAccountPassword, @NonNull JHTitleBar jhTitleBar,
      @NonNull ConstraintLayout llLay1, @NonNull TextView tvCompanyName,
      @NonNull TextView tvHangAccountAmountName, @NonNull TextView tvHangAccountPasswordName,
      @NonNull TextView tvPersonName, @NonNull TextView tvPersonName1, @NonNull TextView tvReplace,
      @NonNull TextView tvRmb, @NonNull TextView tvSure, @NonNull TextView tvTip,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountName,
      @NonNull TextView tvUsedAmount, @NonNull TextView tvUsedAmountName, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.clLay1 = clLay1;
    this.edtHangAccountAmount = edtHangAccountAmount;
    this.edtHangAccountPassword = edtHangAccountPassword;
    this.jhTitleBar = jhTitleBar;
    this.llLay1 = llLay1;
    this.tvCompanyName = tvCompanyName;
    this.tvHangAccountAmountName = tvHangAccountAmountName;
    this.tvHangAccountPasswordName = tvHangAccountPasswordName;
    this.tvPersonName = tvPersonName;
    this.tvPersonName1 = tvPersonName1;
    this.tvReplace = tvReplace;
    this.tvRmb = tvRmb;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountName = tvTotalAmountName;
    this.tvUsedAmount = tvUsedAmount;
    this.tvUsedAmountName = tvUsedAmountName;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached; the caller
    // must place getRoot() in the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the inflater uses parent only to create fitting layout
    // params and returns the layout's own root, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_hang_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangAccountInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // The labeled block lets any failed lookup jump past the constructor straight to the throw;
    // missingName is overwritten before each lookup, so when a break fires it names the view just
    // checked.
    missingId: {
      id = R.id.cl_lay1;
      missingName = "clLay1";
      // findViewById also considers rootView itself and returns the first match in the tree, so a
      // repeated id binds the first element found.
      ConstraintLayout clLay1 = rootView.findViewById(id);
      if (clLay1 == null) {
        break missingId;
      }

      id = R.id.edt_hang_account_amount;
      missingName = "edtHangAccountAmount";
      EditText edtHangAccountAmount = rootView.findViewById(id);
      if (edtHangAccountAmount == null) {
        break missingId;
      }

      id = R.id.edt_hang_account_password;
      missingName = "edtHangAccountPassword";
      EditText edtHangAccountPassword = rootView.findViewById(id);
      if (edtHangAccountPassword == null) {
        break missingId;
      }

      id = R.id.jh_title_bar;
      missingName = "jhTitleBar";
      // The generic findViewById casts to the variable's type here, so a wrong element class at
      // this id fails at this line rather than in the null check.
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_lay1;
      missingName = "llLay1";
      ConstraintLayout llLay1 = rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      missingName = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_hang_account_amount_name;
      missingName = "tvHangAccountAmountName";
      TextView tvHangAccountAmountName = rootView.findViewById(id);
      if (tvHangAccountAmountName == null) {
        break missingId;
      }

      id = R.id.tv_hang_account_password_name;
      missingName = "tvHangAccountPasswordName";
      TextView tvHangAccountPasswordName = rootView.findViewById(id);
      if (tvHangAccountPasswordName == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      missingName = "tvPersonName";
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_name1;
      missingName = "tvPersonName1";
      TextView tvPersonName1 = rootView.findViewById(id);
      if (tvPersonName1 == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      missingName = "tvReplace";
      TextView tvReplace = rootView.findViewById(id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      missingName = "tvRmb";
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      missingName = "tvSure";
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Example: if tv_tip is missing but everything before it exists, the 13 earlier lookups
      // succeed, missingName is "tvTip" at the break, and the eight views after it are never
      // looked up.
      id = R.id.tv_tip;
      missingName = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      missingName = "tvTotalAmount";
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_name;
      missingName = "tvTotalAmountName";
      TextView tvTotalAmountName = rootView.findViewById(id);
      if (tvTotalAmountName == null) {
        break missingId;
      }

      id = R.id.tv_used_amount;
      missingName = "tvUsedAmount";
      TextView tvUsedAmount = rootView.findViewById(id);
      if (tvUsedAmount == null) {
        break missingId;
      }

      id = R.id.tv_used_amount_name;
      missingName = "tvUsedAmountName";
      TextView tvUsedAmountName = rootView.findViewById(id);
      if (tvUsedAmountName == null) {
        break missingId;
      }

      id = R.id.v_line1;
      missingName = "vLine1";
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      missingName = "vLine2";
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      missingName = "vLine3";
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      missingName = "vLine4";
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      // The cast checks only the root's class, not its children; a root other than
      // ConstraintLayout throws ClassCastException after all 22 lookups have succeeded.
      return new ActivityHangAccountInfoBinding((ConstraintLayout) rootView, clLay1,
          edtHangAccountAmount, edtHangAccountPassword, jhTitleBar, llLay1, tvCompanyName,
          tvHangAccountAmountName, tvHangAccountPasswordName, tvPersonName, tvPersonName1,
          tvReplace, tvRmb, tvSure, tvTip, tvTotalAmount, tvTotalAmountName, tvUsedAmount,
          tvUsedAmountName, vLine1, vLine2, vLine3, vLine4);
    }
    // Reached only through a break, so the method never returns a binding with a null field; the
    // thrown message ends with the field name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
