/*
 * Binds the company_home_page_head_view layout: seven text views for name, state, two types,
 * phone, address and code, plus a RecyclerView for users. inflate builds the tree and passes it to
 * bind, which resolves the eight children by id in a fixed order. The holder is created only when
 * every lookup succeeds; otherwise bind throws a NullPointerException naming the first absent
 * field. All fields are final and set once in the private constructor, so instances come only from
 * bind or inflate.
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

public final class CompanyHomePageHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyPageName;

  @NonNull
  public final TextView tvCompanyPageState;

  @NonNull
  public final TextView tvCompanyPageType1;

  @NonNull
  public final TextView tvCompanyPageType2;

  @NonNull
  public final TextView tvCompanyPageTel;

  @NonNull
  public final TextView tvCompanyPageAddress;

  @NonNull
  public final TextView tvCompanyPageCode;

  /**
   * The RecyclerView is only found here; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rcyCompanyPageUser;

  private CompanyHomePageHeadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompanyPageName, @NonNull TextView tvCompanyPageState, @NonNull TextView tvCompanyPageType1, @NonNull TextView tvCompanyPageType2, @NonNull TextView tvCompanyPageTel, @NonNull TextView tvCompanyPageAddress, @NonNull TextView tvCompanyPageCode, @NonNull RecyclerView rcyCompanyPageUser) {
    this.rootView = rootView;
    this.tvCompanyPageName = tvCompanyPageName;
    this.tvCompanyPageState = tvCompanyPageState;
    this.tvCompanyPageType1 = tvCompanyPageType1;
    this.tvCompanyPageType2 = tvCompanyPageType2;
    this.tvCompanyPageTel = tvCompanyPageTel;
    this.tvCompanyPageAddress = tvCompanyPageAddress;
    this.tvCompanyPageCode = tvCompanyPageCode;
    this.rcyCompanyPageUser = rcyCompanyPageUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHomePageHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHomePageHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, even when a parent is given for its
    // layout params.
    View root = inflater.inflate(R.layout.company_home_page_head_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the root is added as parent's last child; parent must not
      // be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHomePageHeadViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: a break skips the constructor call and falls through to the throw below,
    // carrying the last name written to missingId.
    missingId: {
      missingId = "tvCompanyPageName";
      TextView tvCompanyPageName = rootView.findViewById(R.id.tv_company_page_name);
      if (tvCompanyPageName == null) {
        break missingId;
      }

      missingId = "tvCompanyPageState";
      TextView tvCompanyPageState = rootView.findViewById(R.id.tv_company_page_state);
      if (tvCompanyPageState == null) {
        break missingId;
      }

      missingId = "tvCompanyPageType1";
      // The digit in the id becomes part of the field name: tv_company_page_type_1 maps to
      // tvCompanyPageType1, which is also the name reported if it is absent.
      TextView tvCompanyPageType1 = rootView.findViewById(R.id.tv_company_page_type_1);
      if (tvCompanyPageType1 == null) {
        break missingId;
      }

      missingId = "tvCompanyPageType2";
      TextView tvCompanyPageType2 = rootView.findViewById(R.id.tv_company_page_type_2);
      if (tvCompanyPageType2 == null) {
        break missingId;
      }

      missingId = "tvCompanyPageTel";
      TextView tvCompanyPageTel = rootView.findViewById(R.id.tv_company_page_tel);
      if (tvCompanyPageTel == null) {
        break missingId;
      }

      missingId = "tvCompanyPageAddress";
      TextView tvCompanyPageAddress = rootView.findViewById(R.id.tv_company_page_address);
      if (tvCompanyPageAddress == null) {
        break missingId;
      }

      missingId = "tvCompanyPageCode";
      TextView tvCompanyPageCode = rootView.findViewById(R.id.tv_company_page_code);
      if (tvCompanyPageCode == null) {
        break missingId;
      }

      missingId = "rcyCompanyPageUser";
      // Checked last, so a layout missing both this list and one of the text views reports the
      // text view.
      RecyclerView rcyCompanyPageUser = rootView.findViewById(R.id.rcy_company_page_user);
      if (rcyCompanyPageUser == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked by the lookups above and fails with
      // ClassCastException if the layout's top element is another type.
      return new CompanyHomePageHeadViewBinding((LinearLayout) rootView, tvCompanyPageName, tvCompanyPageState, tvCompanyPageType1, tvCompanyPageType2, tvCompanyPageTel, tvCompanyPageAddress, tvCompanyPageCode, rcyCompanyPageUser);
    }
    // The message is the fixed prefix plus the field name, for example one ending in
    // rcyCompanyPageUser when only the user list is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
