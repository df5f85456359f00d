/*
 * Inflates dialog_enterprise_info, or binds an existing view, and exposes its LinearLayout root
 * with five TextViews. Both inflate overloads route through bind, which finds each TextView by id
 * in a fixed order and only then calls the private constructor, so a returned binding has all five
 * fields set from one root. getRoot returns that root unchanged.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogEnterpriseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterpriseFindProblemsNumber;

  @NonNull
  public final TextView enterpriseForkliftTotalNumber;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final TextView enterprisePhone;

  @NonNull
  public final TextView enterpriseRecentAMonthProblem;

  private DialogEnterpriseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterpriseFindProblemsNumber,
      @NonNull TextView enterpriseForkliftTotalNumber, @NonNull TextView enterpriseName,
      @NonNull TextView enterprisePhone, @NonNull TextView enterpriseRecentAMonthProblem) {
    this.rootView = rootView;
    this.enterpriseFindProblemsNumber = enterpriseFindProblemsNumber;
    this.enterpriseForkliftTotalNumber = enterpriseForkliftTotalNumber;
    this.enterpriseName = enterpriseName;
    this.enterprisePhone = enterprisePhone;
    this.enterpriseRecentAMonthProblem = enterpriseRecentAMonthProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, and the parent is used only for layout params; addView then attaches the
    // root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_enterprise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the exception names the first one that is missing.
    int id;
    String missingName;
    // Lookups run in the order of the fields: if enterprise_find_problems_number and
    // enterprise_forklift_total_number resolve but enterprise_name does not, missingName holds
    // "enterpriseName" at the break, and the phone and recent-month views are never searched.
    missingId: {
      id = R.id.enterprise_find_problems_number;
      missingName = "enterpriseFindProblemsNumber";
      TextView enterpriseFindProblemsNumber = rootView.findViewById(id);
      if (enterpriseFindProblemsNumber == null) {
        break missingId;
      }

      id = R.id.enterprise_forklift_total_number;
      missingName = "enterpriseForkliftTotalNumber";
      TextView enterpriseForkliftTotalNumber = rootView.findViewById(id);
      if (enterpriseForkliftTotalNumber == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      missingName = "enterpriseName";
      TextView enterpriseName = rootView.findViewById(id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.enterprise_phone;
      missingName = "enterprisePhone";
      TextView enterprisePhone = rootView.findViewById(id);
      if (enterprisePhone == null) {
        break missingId;
      }

      id = R.id.enterprise_recent_a_month_problem;
      missingName = "enterpriseRecentAMonthProblem";
      TextView enterpriseRecentAMonthProblem = rootView.findViewById(id);
      if (enterpriseRecentAMonthProblem == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new DialogEnterpriseInfoBinding((LinearLayout) rootView, enterpriseFindProblemsNumber,
          enterpriseForkliftTotalNumber, enterpriseName, enterprisePhone,
          enterpriseRecentAMonthProblem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
