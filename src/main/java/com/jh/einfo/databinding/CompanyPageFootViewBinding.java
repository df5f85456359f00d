/*
 * Binds the company_page_foot_view layout: a manage text view and a RecyclerView under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which resolves the text view
 * first, then the list. The holder is built only if both are found.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class CompanyPageFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyPageManage;

  @NonNull
  public final RecyclerView rcyCompanyManage;

  private CompanyPageFootViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompanyPageManage, @NonNull RecyclerView rcyCompanyManage) {
    this.rootView = rootView;
    this.tvCompanyPageManage = tvCompanyPageManage;
    this.rcyCompanyManage = rcyCompanyManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyPageFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyPageFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so the optional attach below can add it exactly once.
    View root = inflater.inflate(R.layout.company_page_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyPageFootViewBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, so after a break it names the view that could
    // not be found.
    missingId: {
      missingId = "tvCompanyPageManage";
      TextView tvCompanyPageManage = rootView.findViewById(R.id.tv_company_page_manage);
      if (tvCompanyPageManage == null) {
        break missingId;
      }

      missingId = "rcyCompanyManage";
      RecyclerView rcyCompanyManage = rootView.findViewById(R.id.rcy_company_manage);
      if (rcyCompanyManage == null) {
        break missingId;
      }

      return new CompanyPageFootViewBinding((LinearLayout) rootView, tvCompanyPageManage, rcyCompanyManage);
    }
    // For example, if only rcy_company_manage is absent, the first check passes and the message
    // ends in rcyCompanyManage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
