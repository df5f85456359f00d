/*
 * Holds typed references to the views of the activity_easy_settle_company layout, so callers reach
 * them through fields instead of repeated id lookups. Control runs one way: inflate() expands the
 * layout, optionally attaches it to a parent, and hands the root to bind(). bind() looks up each
 * id under that root and passes the results to the private constructor. bind() can also be called
 * directly with a root inflated elsewhere. Once built, an instance only stores references and
 * never looks views up again, so its fields stay tied to that one view tree.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;
import com.jh.einfo.widgets.EasySettleAreaView;
import com.jh.jhstyle.view.JHTitleBar;

/**
 * Instances come only from bind(), directly or through inflate(). Every public field is final and
 * non-null once construction succeeds, so callers need no null checks on them.
 */
public final class ActivityEasySettleCompanyBinding implements ViewBinding {
  /**
   * The layout's top view, typed as FrameLayout because bind() casts the root to that class. It is
   * kept private and exposed through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.address_container. findViewById is generic, so if that id sits on something
   * that is not a LinearLayout, the assignment in bind() throws ClassCastException rather than
   * storing it.
   */
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView agreementSelectView;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView businessLicenseAddViewAgain;

  @NonNull
  public final TextView commitView;

  /**
   * The ScrollView bound from R.id.content_container. The same type rule applies: the layout must
   * put that id on a ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView contentContainer;

  /**
   * One of four EditText fields bound from the et_company_* ids. As with every field, the
   * reference belongs to this inflated tree, so a second inflate gives a different set of views.
   */
  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyCode;

  @NonNull
  public final EditText etCompanyLicence;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivBusinessLicenseAddView;

  @NonNull
  public final ImageView ivBusinessLicenseView;

  @NonNull
  public final ImageView ivLicenceAddView;

  @NonNull
  public final ImageView ivLicenceView;

  @NonNull
  public final LinearLayout llAgreementView;

  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llCompanyCode;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final ImageView logoAddView;

  @NonNull
  public final TextView logoAddViewAgain;

  @NonNull
  public final TextView logoRemindView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout phoneContainer;

  /**
   * Bound from R.id.tb_company_settle and typed as the library's JHTitleBar, so the layout must
   * use that class, or a subclass, for this id.
   */
  @NonNull
  public final JHTitleBar tbCompanySettle;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessLicenseRemindView;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyArea;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvCompanyLicence;

  @NonNull
  public final TextView tvCompanyLicenceKey;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPic;

  @NonNull
  public final TextView tvLicenceAddViewAgain;

  @NonNull
  public final TextView tvLicenceRemindView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeView;

  /**
   * Declared as plain View, so this id may sit on any view class without causing a cast failure in
   * bind().
   */
  @NonNull
  public final View viewLinePersonagePic;

  /**
   * Bound from R.id.view_personage_settle_area as the app's own EasySettleAreaView widget.
   */
  @NonNull
  public final EasySettleAreaView viewPersonageSettleArea;

  /**
   * Takes each view in the same order as the fields are declared. Because many parameters share a
   * type, swapping two TextView arguments would still compile but would bind the wrong views, so
   * the call in bind() must keep this order.
   */
  private ActivityEasySettleCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull TextView addressView,
      @NonNull ImageView agreementSelectView, @NonNull TextView agreementView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView businessLicenseAddViewAgain,
      @NonNull TextView commitView, @NonNull ScrollView contentContainer,
      @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyCode,
      @NonNull EditText etCompanyLicence, @NonNull EditText etCompanyName,
      @NonNull ImageView ivAddressArrow, @NonNull ImageView ivBusinessLicenseAddView,
      @NonNull ImageView ivBusinessLicenseView, @NonNull ImageView ivLicenceAddView,
      @NonNull ImageView ivLicenceView, @NonNull LinearLayout llAgreementView,
      @NonNull LinearLayout llCompanyAddress, @NonNull LinearLayout llCompanyCode,
      @NonNull LinearLayout llCompanyName, @NonNull ImageView logoAddView,
      @NonNull TextView logoAddViewAgain, @NonNull TextView logoRemindView,
      @NonNull ImageView logoView, @NonNull LinearLayout phoneContainer,
      @NonNull JHTitleBar tbCompanySettle, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvBusinessLicenseRemindView, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyArea, @NonNull TextView tvCompanyCode,
      @NonNull TextView tvCompanyLicence, @NonNull TextView tvCompanyLicenceKey,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyPic,
      @NonNull TextView tvLicenceAddViewAgain, @NonNull TextView tvLicenceRemindView,
      @NonNull TextView tvPhone, @NonNull TextView tvType, @NonNull ImageView typeArrow,
      @NonNull LinearLayout typeContainer, @NonNull TextView typeView,
      @NonNull View viewLinePersonagePic, @NonNull EasySettleAreaView viewPersonageSettleArea) {
    // Plain stores with no checks. Non-null values are guaranteed only because bind() rejects any
    // missing view before it calls the constructor.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressView = addressView;
    this.agreementSelectView = agreementSelectView;
    this.agreementView = agreementView;
    this.bottomContainer = bottomContainer;
    this.businessLicenseAddViewAgain = businessLicenseAddViewAgain;
    this.commitView = commitView;
    this.contentContainer = contentContainer;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyLicence = etCompanyLicence;
    this.etCompanyName = etCompanyName;
    this.ivAddressArrow = ivAddressArrow;
    this.ivBusinessLicenseAddView = ivBusinessLicenseAddView;
    this.ivBusinessLicenseView = ivBusinessLicenseView;
    this.ivLicenceAddView = ivLicenceAddView;
    this.ivLicenceView = ivLicenceView;
    this.llAgreementView = llAgreementView;
    this.llCompanyAddress = llCompanyAddress;
    this.llCompanyCode = llCompanyCode;
    this.llCompanyName = llCompanyName;
    this.logoAddView = logoAddView;
    this.logoAddViewAgain = logoAddViewAgain;
    this.logoRemindView = logoRemindView;
    this.logoView = logoView;
    this.phoneContainer = phoneContainer;
    this.tbCompanySettle = tbCompanySettle;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicenseRemindView = tvBusinessLicenseRemindView;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyArea = tvCompanyArea;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyLicence = tvCompanyLicence;
    this.tvCompanyLicenceKey = tvCompanyLicenceKey;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPic = tvCompanyPic;
    this.tvLicenceAddViewAgain = tvLicenceAddViewAgain;
    this.tvLicenceRemindView = tvLicenceRemindView;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
    this.typeArrow = typeArrow;
    this.typeContainer = typeContainer;
    this.typeView = typeView;
    this.viewLinePersonagePic = viewLinePersonagePic;
    this.viewPersonageSettleArea = viewPersonageSettleArea;
  }

  /**
   * Returns the same FrameLayout on every call. That instance is what an activity would pass to
   * setContentView or what a parent holds after attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasySettleCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no LayoutParams from a parent. Layout
    // attributes on the root element are therefore not applied until the view is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. When it is false, parent may be null.
   */
  @NonNull
  public static ActivityEasySettleCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when a parent is given. The parent is used here
    // only so the inflater can create matching LayoutParams, and inflate() then returns the
    // layout's own root rather than the parent, which is what bind() expects.
    View root = inflater.inflate(R.layout.activity_easy_settle_company, parent, false);
    if (attachToParent) {
      // Attaching happens here, before binding, and adds the view with the LayoutParams the
      // inflater built from the parent.
      parent.addView(root);
    }
    // Any missing view makes bind() throw, so this method either returns a complete binding or
    // fails.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Lookups therefore succeed whether the
   * ids are direct children or deeply nested. The views must already be in the tree when this
   * runs.
   */
  @NonNull
  public static ActivityEasySettleCompanyBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its field name.
    int id;
    // Assigned only on a break path. Java's definite-assignment rules accept the later concat
    // because the throw is reachable only after one of those assignments.
    String missingId;
    // The labeled block ends in a return, so it can only be left by a break. Each break skips the
    // constructor call and lands on the throw that follows the block.
    missingId: {
      // The lookups run in alphabetical order of the field names. When several views are absent,
      // the message names the first one in that order. For example, if both logo_view and tv_phone
      // are missing, the error reports "logoView".
      id = R.id.address_container;
      // A view that is present but of the wrong class does not reach the null check below. The
      // implicit cast in this assignment throws ClassCastException instead.
      LinearLayout addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        missingId = "addressContainer";
        break missingId;
      }

      id = R.id.address_view;
      TextView addressView = rootView.findViewById(id);
      if (addressView == null) {
        missingId = "addressView";
        break missingId;
      }

      id = R.id.agreement_select_view;
      ImageView agreementSelectView = rootView.findViewById(id);
      if (agreementSelectView == null) {
        missingId = "agreementSelectView";
        break missingId;
      }

      id = R.id.agreement_view;
      TextView agreementView = rootView.findViewById(id);
      if (agreementView == null) {
        missingId = "agreementView";
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        missingId = "bottomContainer";
        break missingId;
      }

      id = R.id.business_license_add_view_again;
      TextView businessLicenseAddViewAgain = rootView.findViewById(id);
      if (businessLicenseAddViewAgain == null) {
        missingId = "businessLicenseAddViewAgain";
        break missingId;
      }

      id = R.id.commit_view;
      TextView commitView = rootView.findViewById(id);
      if (commitView == null) {
        missingId = "commitView";
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        missingId = "contentContainer";
        break missingId;
      }

      id = R.id.et_company_address;
      EditText etCompanyAddress = rootView.findViewById(id);
      if (etCompanyAddress == null) {
        missingId = "etCompanyAddress";
        break missingId;
      }

      id = R.id.et_company_code;
      EditText etCompanyCode = rootView.findViewById(id);
      if (etCompanyCode == null) {
        missingId = "etCompanyCode";
        break missingId;
      }

      id = R.id.et_company_licence;
      EditText etCompanyLicence = rootView.findViewById(id);
      if (etCompanyLicence == null) {
        missingId = "etCompanyLicence";
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        missingId = "etCompanyName";
        break missingId;
      }

      id = R.id.iv_address_arrow;
      ImageView ivAddressArrow = rootView.findViewById(id);
      if (ivAddressArrow == null) {
        missingId = "ivAddressArrow";
        break missingId;
      }

      id = R.id.iv_business_license_add_view;
      ImageView ivBusinessLicenseAddView = rootView.findViewById(id);
      if (ivBusinessLicenseAddView == null) {
        missingId = "ivBusinessLicenseAddView";
        break missingId;
      }

      id = R.id.iv_business_license_view;
      ImageView ivBusinessLicenseView = rootView.findViewById(id);
      if (ivBusinessLicenseView == null) {
        missingId = "ivBusinessLicenseView";
        break missingId;
      }

      id = R.id.iv_licence_add_view;
      ImageView ivLicenceAddView = rootView.findViewById(id);
      if (ivLicenceAddView == null) {
        missingId = "ivLicenceAddView";
        break missingId;
      }

      id = R.id.iv_licence_view;
      ImageView ivLicenceView = rootView.findViewById(id);
      if (ivLicenceView == null) {
        missingId = "ivLicenceView";
        break missingId;
      }

      id = R.id.ll_agreement_view;
      LinearLayout llAgreementView = rootView.findViewById(id);
      if (llAgreementView == null) {
        missingId = "llAgreementView";
        break missingId;
      }

      id = R.id.ll_company_address;
      LinearLayout llCompanyAddress = rootView.findViewById(id);
      if (llCompanyAddress == null) {
        missingId = "llCompanyAddress";
        break missingId;
      }

      id = R.id.ll_company_code;
      LinearLayout llCompanyCode = rootView.findViewById(id);
      if (llCompanyCode == null) {
        missingId = "llCompanyCode";
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = rootView.findViewById(id);
      if (llCompanyName == null) {
        missingId = "llCompanyName";
        break missingId;
      }

      id = R.id.logo_add_view;
      ImageView logoAddView = rootView.findViewById(id);
      if (logoAddView == null) {
        missingId = "logoAddView";
        break missingId;
      }

      id = R.id.logo_add_view_again;
      TextView logoAddViewAgain = rootView.findViewById(id);
      if (logoAddViewAgain == null) {
        missingId = "logoAddViewAgain";
        break missingId;
      }

      id = R.id.logo_remind_view;
      TextView logoRemindView = rootView.findViewById(id);
      if (logoRemindView == null) {
        missingId = "logoRemindView";
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        missingId = "logoView";
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        missingId = "phoneContainer";
        break missingId;
      }

      // A missing title bar is reported as "tbCompanySettle", the field name rather than the
      // resource name tb_company_settle.
      id = R.id.tb_company_settle;
      JHTitleBar tbCompanySettle = rootView.findViewById(id);
      if (tbCompanySettle == null) {
        missingId = "tbCompanySettle";
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = rootView.findViewById(id);
      if (tvBusinessLicense == null) {
        missingId = "tvBusinessLicense";
        break missingId;
      }

      id = R.id.tv_business_license_remind_view;
      TextView tvBusinessLicenseRemindView = rootView.findViewById(id);
      if (tvBusinessLicenseRemindView == null) {
        missingId = "tvBusinessLicenseRemindView";
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        missingId = "tvCompanyAddress";
        break missingId;
      }

      id = R.id.tv_company_area;
      TextView tvCompanyArea = rootView.findViewById(id);
      if (tvCompanyArea == null) {
        missingId = "tvCompanyArea";
        break missingId;
      }

      id = R.id.tv_company_code;
      TextView tvCompanyCode = rootView.findViewById(id);
      if (tvCompanyCode == null) {
        missingId = "tvCompanyCode";
        break missingId;
      }

      id = R.id.tv_company_licence;
      TextView tvCompanyLicence = rootView.findViewById(id);
      if (tvCompanyLicence == null) {
        missingId = "tvCompanyLicence";
        break missingId;
      }

      id = R.id.tv_company_licence_key;
      TextView tvCompanyLicenceKey = rootView.findViewById(id);
      if (tvCompanyLicenceKey == null) {
        missingId = "tvCompanyLicenceKey";
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        missingId = "tvCompanyName";
        break missingId;
      }

      id = R.id.tv_company_pic;
      TextView tvCompanyPic = rootView.findViewById(id);
      if (tvCompanyPic == null) {
        missingId = "tvCompanyPic";
        break missingId;
      }

      id = R.id.tv_licence_add_view_again;
      TextView tvLicenceAddViewAgain = rootView.findViewById(id);
      if (tvLicenceAddViewAgain == null) {
        missingId = "tvLicenceAddViewAgain";
        break missingId;
      }

      id = R.id.tv_licence_remind_view;
      TextView tvLicenceRemindView = rootView.findViewById(id);
      if (tvLicenceRemindView == null) {
        missingId = "tvLicenceRemindView";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      id = R.id.type_arrow;
      ImageView typeArrow = rootView.findViewById(id);
      if (typeArrow == null) {
        missingId = "typeArrow";
        break missingId;
      }

      id = R.id.type_container;
      LinearLayout typeContainer = rootView.findViewById(id);
      if (typeContainer == null) {
        missingId = "typeContainer";
        break missingId;
      }

      id = R.id.type_view;
      TextView typeView = rootView.findViewById(id);
      if (typeView == null) {
        missingId = "typeView";
        break missingId;
      }

      id = R.id.view_line_personage_pic;
      // The only lookup stored as plain View, so this check fails only when the id is absent,
      // never on type.
      View viewLinePersonagePic = rootView.findViewById(id);
      if (viewLinePersonagePic == null) {
        missingId = "viewLinePersonagePic";
        break missingId;
      }

      id = R.id.view_personage_settle_area;
      // The last lookup. Reaching the constructor call below means that every id listed above was
      // found under rootView.
      EasySettleAreaView viewPersonageSettleArea = rootView.findViewById(id);
      if (viewPersonageSettleArea == null) {
        missingId = "viewPersonageSettleArea";
        break missingId;
      }

      // The cast of rootView to FrameLayout runs only after all lookups succeed. A root of another
      // class therefore fails with ClassCastException here, and only when no view is missing,
      // since a missing view is reported first.
      return new ActivityEasySettleCompanyBinding((FrameLayout) rootView, addressContainer,
          addressView, agreementSelectView, agreementView, bottomContainer,
          businessLicenseAddViewAgain, commitView, contentContainer, etCompanyAddress,
          etCompanyCode, etCompanyLicence, etCompanyName, ivAddressArrow,
          ivBusinessLicenseAddView, ivBusinessLicenseView, ivLicenceAddView, ivLicenceView,
          llAgreementView, llCompanyAddress, llCompanyCode, llCompanyName, logoAddView,
          logoAddViewAgain, logoRemindView, logoView, phoneContainer, tbCompanySettle,
          tvBusinessLicense, tvBusinessLicenseRemindView, tvCompanyAddress, tvCompanyArea,
          tvCompanyCode, tvCompanyLicence, tvCompanyLicenceKey, tvCompanyName, tvCompanyPic,
          tvLicenceAddViewAgain, tvLicenceRemindView, tvPhone, tvType, typeArrow, typeContainer,
          typeView, viewLinePersonagePic, viewPersonageSettleArea);
    }
    // Thrown as NullPointerException with the field name appended. For a missing R.id.tv_phone the
    // message reads "Missing required view with ID: tvPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
