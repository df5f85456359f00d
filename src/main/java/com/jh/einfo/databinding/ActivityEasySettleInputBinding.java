/*
 * Holds typed references to the views of the activity_easy_settle_input layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up every required view by id, stops at the first
 * one that is absent, and throws with that field's name; otherwise it hands all of them to the
 * private constructor. Each inflate or bind call returns a new object whose fields are final, so
 * nothing is shared between instances. getRoot gives back the outer FrameLayout, which a caller
 * attaches or sets as content.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;
import com.jh.einfo.widgets.EasySettleAreaView;
import com.jh.jhstyle.view.JHTitleBar;

/**
 * Public construction goes only through inflate or bind, because the constructor is private. The
 * references are set once and never change, so a binding stays tied to the one view tree it was
 * built from; inflating again gives a separate binding with separate views.
 */
public final class ActivityEasySettleInputBinding implements ViewBinding {
  /**
   * The top-level FrameLayout of the inflated layout, kept private and exposed through getRoot. It
   * is the view passed into bind and cast there, not one found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are final, so callers cannot swap a reference, but they can still change each
   * view's state (text, visibility, listeners) directly through it.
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
  public final TextView commitView;

  /**
   * Looked up as a ScrollView, so the layout must declare this id with ScrollView or a subclass;
   * any other class fails the cast in bind.
   */
  @NonNull
  public final ScrollView contentContainer;

  /**
   * EditText fields give direct access to the user's typed text through getText, with no extra
   * lookup or cast in calling code.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etCorporateRepresentativeAddress;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etIssuingAuthority;

  @NonNull
  public final EditText etLicense;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivLicenseOcr;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final ImageView ivSelectBusinessScope;

  @NonNull
  public final ImageView ivSelectLabel;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBusinessScope;

  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llCompanyNameSimple;

  @NonNull
  public final LinearLayout llCompanyPhone;

  @NonNull
  public final LinearLayout llCorporateRepresentativeAddress;

  @NonNull
  public final LinearLayout llCreditCode;

  @NonNull
  public final LinearLayout llIssuingAuthority;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llTopOptionFileds;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final ImageView logoAddView;

  /**
   * Typed as TextView, not ImageView, because bind looks this id up as a TextView; code that
   * treats it as an image would need the layout and this type to change together.
   */
  @NonNull
  public final TextView logoAddViewAgain;

  @NonNull
  public final TextView logoRemindView;

  @NonNull
  public final ImageView logoView;

  /**
   * An EditText, so its content is editable input, unlike the TextView fields around it.
   */
  @NonNull
  public final EditText nameView;

  @NonNull
  public final LinearLayout phoneContainer;

  /**
   * The two rl fields are RelativeLayout while most containers here are LinearLayout; the type has
   * to match the layout element for the lookup in bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlSelectBusinessScope;

  @NonNull
  public final RelativeLayout rlSelectLabel;

  /**
   * A LinearLayout found by id under the root; it is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed with the JHTitleBar class, so the layout element at this id must be that class or a
   * subclass.
   */
  @NonNull
  public final JHTitleBar titlebar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvCompyNameSimplePrompt;

  @NonNull
  public final TextView tvCorporateRepresentativeAddress;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvIssuingAuthority;

  @NonNull
  public final TextView tvLabelText;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectBusinessScope;

  @NonNull
  public final TextView tvSelectBusinessScopeCount;

  @NonNull
  public final TextView tvSelectLabel;

  @NonNull
  public final TextView tvSelectLabelCount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeView;

  /**
   * A custom EasySettleAreaView; bind requires the layout to place that class at this id.
   */
  @NonNull
  public final EasySettleAreaView viewEasySettleArea;

  /**
   * Declared as plain View, so the lookup accepts any view class at this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewLineCompanyNameSimple;

  /**
   * Also plain View, with the same loose typing as the field above.
   */
  @NonNull
  public final View viewTypeLine;

  /**
   * Only bind calls this constructor. Arguments are matched by position, and many parameters share
   * a type (dozens of TextView, LinearLayout and EditText values), so swapping two same-typed
   * arguments at the call site would still compile but wire a field to the wrong view.
   */
  private ActivityEasySettleInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull TextView addressView,
      @NonNull ImageView agreementSelectView, @NonNull TextView agreementView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView commitView,
      @NonNull ScrollView contentContainer, @NonNull EditText etAddress,
      @NonNull EditText etCompanyName, @NonNull EditText etCompanyPhone,
      @NonNull EditText etCorporateRepresentativeAddress, @NonNull EditText etCreditCode,
      @NonNull EditText etIssuingAuthority, @NonNull EditText etLicense,
      @NonNull ImageView ivAddressArrow, @NonNull ImageView ivLicenseOcr, @NonNull ImageView ivOcr,
      @NonNull ImageView ivSelectBusinessScope, @NonNull ImageView ivSelectLabel,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBusinessScope,
      @NonNull LinearLayout llCompanyAddress, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llCompanyNameSimple, @NonNull LinearLayout llCompanyPhone,
      @NonNull LinearLayout llCorporateRepresentativeAddress, @NonNull LinearLayout llCreditCode,
      @NonNull LinearLayout llIssuingAuthority, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llLicense, @NonNull LinearLayout llTopOptionFileds,
      @NonNull LinearLayout llType, @NonNull LinearLayout locationContainer,
      @NonNull TextView locationView, @NonNull ImageView logoAddView,
      @NonNull TextView logoAddViewAgain, @NonNull TextView logoRemindView,
      @NonNull ImageView logoView, @NonNull EditText nameView,
      @NonNull LinearLayout phoneContainer, @NonNull RelativeLayout rlSelectBusinessScope,
      @NonNull RelativeLayout rlSelectLabel, @NonNull LinearLayout rootLayout,
      @NonNull JHTitleBar titlebar, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvBusinessScope, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyPhone, @NonNull TextView tvCompyNameSimplePrompt,
      @NonNull TextView tvCorporateRepresentativeAddress, @NonNull TextView tvCreditCode,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvImage,
      @NonNull TextView tvIssuingAuthority, @NonNull TextView tvLabelText,
      @NonNull TextView tvLicense, @NonNull TextView tvPhone,
      @NonNull TextView tvSelectBusinessScope, @NonNull TextView tvSelectBusinessScopeCount,
      @NonNull TextView tvSelectLabel, @NonNull TextView tvSelectLabelCount,
      @NonNull TextView tvType, @NonNull ImageView typeArrow, @NonNull LinearLayout typeContainer,
      @NonNull TextView typeView, @NonNull EasySettleAreaView viewEasySettleArea,
      @NonNull View viewLineCompanyNameSimple, @NonNull View viewTypeLine) {
    // Each parameter is copied into the field of the same name; the final fields must all be
    // assigned here exactly once for the class to compile.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressView = addressView;
    this.agreementSelectView = agreementSelectView;
    this.agreementView = agreementView;
    this.bottomContainer = bottomContainer;
    this.commitView = commitView;
    this.contentContainer = contentContainer;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanyPhone = etCompanyPhone;
    this.etCorporateRepresentativeAddress = etCorporateRepresentativeAddress;
    this.etCreditCode = etCreditCode;
    this.etIssuingAuthority = etIssuingAuthority;
    this.etLicense = etLicense;
    this.ivAddressArrow = ivAddressArrow;
    this.ivLicenseOcr = ivLicenseOcr;
    this.ivOcr = ivOcr;
    this.ivSelectBusinessScope = ivSelectBusinessScope;
    this.ivSelectLabel = ivSelectLabel;
    this.llAddress = llAddress;
    this.llBusinessScope = llBusinessScope;
    this.llCompanyAddress = llCompanyAddress;
    this.llCompanyName = llCompanyName;
    this.llCompanyNameSimple = llCompanyNameSimple;
    this.llCompanyPhone = llCompanyPhone;
    this.llCorporateRepresentativeAddress = llCorporateRepresentativeAddress;
    this.llCreditCode = llCreditCode;
    this.llIssuingAuthority = llIssuingAuthority;
    this.llLabel = llLabel;
    this.llLicense = llLicense;
    this.llTopOptionFileds = llTopOptionFileds;
    this.llType = llType;
    this.locationContainer = locationContainer;
    this.locationView = locationView;
    this.logoAddView = logoAddView;
    this.logoAddViewAgain = logoAddViewAgain;
    this.logoRemindView = logoRemindView;
    this.logoView = logoView;
    this.nameView = nameView;
    this.phoneContainer = phoneContainer;
    this.rlSelectBusinessScope = rlSelectBusinessScope;
    this.rlSelectLabel = rlSelectLabel;
    this.rootLayout = rootLayout;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvBusinessScope = tvBusinessScope;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvCompyNameSimplePrompt = tvCompyNameSimplePrompt;
    this.tvCorporateRepresentativeAddress = tvCorporateRepresentativeAddress;
    this.tvCreditCode = tvCreditCode;
    this.tvDetailAddress = tvDetailAddress;
    this.tvImage = tvImage;
    this.tvIssuingAuthority = tvIssuingAuthority;
    this.tvLabelText = tvLabelText;
    this.tvLicense = tvLicense;
    this.tvPhone = tvPhone;
    this.tvSelectBusinessScope = tvSelectBusinessScope;
    this.tvSelectBusinessScopeCount = tvSelectBusinessScopeCount;
    this.tvSelectLabel = tvSelectLabel;
    this.tvSelectLabelCount = tvSelectLabelCount;
    this.tvType = tvType;
    this.typeArrow = typeArrow;
    this.typeContainer = typeContainer;
    this.typeView = typeView;
    this.viewEasySettleArea = viewEasySettleArea;
    this.viewLineCompanyNameSimple = viewLineCompanyNameSimple;
    this.viewTypeLine = viewTypeLine;
  }

  /**
   * Returns FrameLayout rather than View. This narrows the interface's return type, so callers get
   * the concrete root type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Always the same object passed to bind; it never becomes null because the constructor only
    // receives it after the cast in bind succeeds.
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent, as when the result is used as an activity's
   * whole content.
   */
  @NonNull
  public static ActivityEasySettleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_* attributes against a
    // container, so they are dropped; attachToParent is false because there is nothing to attach
    // to.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When parent is given, it is used to
   * build the root's layout parameters even if the root is not attached.
   */
  @NonNull
  public static ActivityEasySettleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater returns the parent instead of the
    // new root when asked to attach, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_easy_settle_input, parent, false);
    // Attaching is done here by hand, after inflation, so root stays the FrameLayout. If
    // attachToParent is true while parent is null, the addView call on the next line throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      // Adds root as the last child of parent, using the layout parameters produced during
      // inflation.
      parent.addView(root);
    }
    // The lookups happen after any attach, so if one fails here, the root has already been added
    // to parent when the exception propagates.
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout. findViewById searches rootView and its
   * descendants, so passing a view from another layout usually fails at the first lookup with the
   * name addressContainer.
   */
  @NonNull
  public static ActivityEasySettleInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    // Holds the field name of the view currently being looked up. It is set before each lookup so
    // that a break carries the name of the view that failed.
    String missingId;
    // Leaving this block by break is the only way to reach the throw at its end; the normal path
    // leaves by the return inside it. Lookups run in alphabetical order of field name, not layout
    // order. For example, if et_license were absent, the thirteen lookups from addressContainer
    // through etIssuingAuthority would succeed, missingId would become etLicense, and the message
    // would end with that name.
    missingId: {
      // id is reused for every lookup and only ever holds the id currently being searched.
      id = R.id.address_container;
      missingId = "addressContainer";
      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // of an unrelated class at this id throws ClassCastException here rather than returning
      // null.
      LinearLayout addressContainer = rootView.findViewById(id);
      // null means no view with this id exists under rootView, including rootView itself.
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_view;
      missingId = "addressView";
      TextView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.agreement_select_view;
      missingId = "agreementSelectView";
      ImageView agreementSelectView = rootView.findViewById(id);
      if (agreementSelectView == null) {
        break missingId;
      }

      id = R.id.agreement_view;
      missingId = "agreementView";
      TextView agreementView = rootView.findViewById(id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      missingId = "bottomContainer";
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.commit_view;
      missingId = "commitView";
      TextView commitView = rootView.findViewById(id);
      if (commitView == null) {
        break missingId;
      }

      id = R.id.content_container;
      missingId = "contentContainer";
      // Fails with ClassCastException if the element at content_container is not a ScrollView.
      ScrollView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.et_address;
      missingId = "etAddress";
      // The first EditText lookup; the same cast rule applies, so a plain TextView at this id
      // fails the assignment.
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      missingId = "etCompanyName";
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_phone;
      missingId = "etCompanyPhone";
      EditText etCompanyPhone = rootView.findViewById(id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_corporate_representative_address;
      missingId = "etCorporateRepresentativeAddress";
      EditText etCorporateRepresentativeAddress = rootView.findViewById(id);
      if (etCorporateRepresentativeAddress == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      missingId = "etCreditCode";
      EditText etCreditCode = rootView.findViewById(id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_issuing_authority;
      missingId = "etIssuingAuthority";
      EditText etIssuingAuthority = rootView.findViewById(id);
      if (etIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.et_license;
      missingId = "etLicense";
      EditText etLicense = rootView.findViewById(id);
      if (etLicense == null) {
        break missingId;
      }

      id = R.id.iv_address_arrow;
      missingId = "ivAddressArrow";
      ImageView ivAddressArrow = rootView.findViewById(id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.iv_license_ocr;
      missingId = "ivLicenseOcr";
      ImageView ivLicenseOcr = rootView.findViewById(id);
      if (ivLicenseOcr == null) {
        break missingId;
      }

      id = R.id.iv_ocr;
      missingId = "ivOcr";
      ImageView ivOcr = rootView.findViewById(id);
      if (ivOcr == null) {
        break missingId;
      }

      id = R.id.iv_select_business_scope;
      missingId = "ivSelectBusinessScope";
      ImageView ivSelectBusinessScope = rootView.findViewById(id);
      if (ivSelectBusinessScope == null) {
        break missingId;
      }

      id = R.id.iv_select_label;
      missingId = "ivSelectLabel";
      ImageView ivSelectLabel = rootView.findViewById(id);
      if (ivSelectLabel == null) {
        break missingId;
      }

      id = R.id.ll_address;
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_business_scope;
      missingId = "llBusinessScope";
      LinearLayout llBusinessScope = rootView.findViewById(id);
      if (llBusinessScope == null) {
        break missingId;
      }

      id = R.id.ll_company_address;
      missingId = "llCompanyAddress";
      LinearLayout llCompanyAddress = rootView.findViewById(id);
      if (llCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      missingId = "llCompanyName";
      LinearLayout llCompanyName = rootView.findViewById(id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_company_name_simple;
      missingId = "llCompanyNameSimple";
      LinearLayout llCompanyNameSimple = rootView.findViewById(id);
      if (llCompanyNameSimple == null) {
        break missingId;
      }

      id = R.id.ll_company_phone;
      missingId = "llCompanyPhone";
      LinearLayout llCompanyPhone = rootView.findViewById(id);
      if (llCompanyPhone == null) {
        break missingId;
      }

      id = R.id.ll_corporate_representative_address;
      missingId = "llCorporateRepresentativeAddress";
      LinearLayout llCorporateRepresentativeAddress = rootView.findViewById(id);
      if (llCorporateRepresentativeAddress == null) {
        break missingId;
      }

      id = R.id.ll_credit_code;
      missingId = "llCreditCode";
      LinearLayout llCreditCode = rootView.findViewById(id);
      if (llCreditCode == null) {
        break missingId;
      }

      id = R.id.ll_issuing_authority;
      missingId = "llIssuingAuthority";
      LinearLayout llIssuingAuthority = rootView.findViewById(id);
      if (llIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.ll_label;
      missingId = "llLabel";
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_license;
      missingId = "llLicense";
      LinearLayout llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }

      // missingId is the field name, not the resource name, so the message and the field always
      // use the same spelling.
      id = R.id.ll_top_option_fileds;
      missingId = "llTopOptionFileds";
      LinearLayout llTopOptionFileds = rootView.findViewById(id);
      if (llTopOptionFileds == null) {
        break missingId;
      }

      id = R.id.ll_type;
      missingId = "llType";
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.location_container;
      missingId = "locationContainer";
      LinearLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_view;
      missingId = "locationView";
      TextView locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.logo_add_view;
      missingId = "logoAddView";
      ImageView logoAddView = rootView.findViewById(id);
      if (logoAddView == null) {
        break missingId;
      }

      // The logo_add_view_again id must hold a TextView or subclass; an ImageView here would throw
      // on assignment.
      id = R.id.logo_add_view_again;
      missingId = "logoAddViewAgain";
      TextView logoAddViewAgain = rootView.findViewById(id);
      if (logoAddViewAgain == null) {
        break missingId;
      }

      id = R.id.logo_remind_view;
      missingId = "logoRemindView";
      TextView logoRemindView = rootView.findViewById(id);
      if (logoRemindView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      missingId = "logoView";
      ImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.name_view;
      missingId = "nameView";
      EditText nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phone_container;
      missingId = "phoneContainer";
      LinearLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.rl_select_business_scope;
      missingId = "rlSelectBusinessScope";
      // RelativeLayout lookups follow the same rule; a LinearLayout at this id would throw on
      // assignment.
      RelativeLayout rlSelectBusinessScope = rootView.findViewById(id);
      if (rlSelectBusinessScope == null) {
        break missingId;
      }

      id = R.id.rl_select_label;
      missingId = "rlSelectLabel";
      RelativeLayout rlSelectLabel = rootView.findViewById(id);
      if (rlSelectLabel == null) {
        break missingId;
      }

      // This finds a descendant with id root_layout; it does not return rootView unless rootView
      // itself carries that id.
      id = R.id.root_layout;
      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      missingId = "titlebar";
      // Looked up with the JHTitleBar type from another package; any other class at this id throws
      // ClassCastException.
      JHTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_business_scope;
      missingId = "tvBusinessScope";
      TextView tvBusinessScope = rootView.findViewById(id);
      if (tvBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      missingId = "tvCompanyPhone";
      TextView tvCompanyPhone = rootView.findViewById(id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      // The field name is used as it stands; the id and missingId use the same spelling as the
      // field.
      id = R.id.tv_compy_name_simple_prompt;
      missingId = "tvCompyNameSimplePrompt";
      TextView tvCompyNameSimplePrompt = rootView.findViewById(id);
      if (tvCompyNameSimplePrompt == null) {
        break missingId;
      }

      id = R.id.tv_corporate_representative_address;
      missingId = "tvCorporateRepresentativeAddress";
      TextView tvCorporateRepresentativeAddress = rootView.findViewById(id);
      if (tvCorporateRepresentativeAddress == null) {
        break missingId;
      }

      id = R.id.tv_credit_code;
      missingId = "tvCreditCode";
      TextView tvCreditCode = rootView.findViewById(id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      missingId = "tvDetailAddress";
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_image;
      missingId = "tvImage";
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_issuing_authority;
      missingId = "tvIssuingAuthority";
      TextView tvIssuingAuthority = rootView.findViewById(id);
      if (tvIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.tv_label_text;
      missingId = "tvLabelText";
      TextView tvLabelText = rootView.findViewById(id);
      if (tvLabelText == null) {
        break missingId;
      }

      id = R.id.tv_license;
      missingId = "tvLicense";
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_business_scope;
      missingId = "tvSelectBusinessScope";
      TextView tvSelectBusinessScope = rootView.findViewById(id);
      if (tvSelectBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_select_business_scope_count;
      missingId = "tvSelectBusinessScopeCount";
      TextView tvSelectBusinessScopeCount = rootView.findViewById(id);
      if (tvSelectBusinessScopeCount == null) {
        break missingId;
      }

      id = R.id.tv_select_label;
      missingId = "tvSelectLabel";
      TextView tvSelectLabel = rootView.findViewById(id);
      if (tvSelectLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_label_count;
      missingId = "tvSelectLabelCount";
      TextView tvSelectLabelCount = rootView.findViewById(id);
      if (tvSelectLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_arrow;
      missingId = "typeArrow";
      ImageView typeArrow = rootView.findViewById(id);
      if (typeArrow == null) {
        break missingId;
      }

      id = R.id.type_container;
      missingId = "typeContainer";
      LinearLayout typeContainer = rootView.findViewById(id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.type_view;
      missingId = "typeView";
      TextView typeView = rootView.findViewById(id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.view_easy_settle_area;
      missingId = "viewEasySettleArea";
      // A custom view class; the layout must use EasySettleAreaView or a subclass at this id.
      EasySettleAreaView viewEasySettleArea = rootView.findViewById(id);
      if (viewEasySettleArea == null) {
        break missingId;
      }

      id = R.id.view_line_company_name_simple;
      missingId = "viewLineCompanyNameSimple";
      // Typed as View, so any view class at this id passes; only its absence stops the binding.
      View viewLineCompanyNameSimple = rootView.findViewById(id);
      if (viewLineCompanyNameSimple == null) {
        break missingId;
      }

      id = R.id.view_type_line;
      missingId = "viewTypeLine";
      // The last lookup. Once it succeeds, every required view has been found and control falls
      // through to build the binding.
      View viewTypeLine = rootView.findViewById(id);
      if (viewTypeLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded, so a root of another
      // class passes all lookups and then throws ClassCastException here. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityEasySettleInputBinding((FrameLayout) rootView, addressContainer,
          addressView, agreementSelectView, agreementView, bottomContainer, commitView,
          contentContainer, etAddress, etCompanyName, etCompanyPhone,
          etCorporateRepresentativeAddress, etCreditCode, etIssuingAuthority, etLicense,
          ivAddressArrow, ivLicenseOcr, ivOcr, ivSelectBusinessScope, ivSelectLabel, llAddress,
          llBusinessScope, llCompanyAddress, llCompanyName, llCompanyNameSimple, llCompanyPhone,
          llCorporateRepresentativeAddress, llCreditCode, llIssuingAuthority, llLabel, llLicense,
          llTopOptionFileds, llType, locationContainer, locationView, logoAddView, logoAddViewAgain,
          logoRemindView, logoView, nameView, phoneContainer, rlSelectBusinessScope, rlSelectLabel,
          rootLayout, titlebar, tvAddress, tvArea, tvBusinessScope, tvCompanyName, tvCompanyPhone,
          tvCompyNameSimplePrompt, tvCorporateRepresentativeAddress, tvCreditCode, tvDetailAddress,
          tvImage, tvIssuingAuthority, tvLabelText, tvLicense, tvPhone, tvSelectBusinessScope,
          tvSelectBusinessScopeCount, tvSelectLabel, tvSelectLabelCount, tvType, typeArrow,
          typeContainer, typeView, viewEasySettleArea, viewLineCompanyNameSimple, viewTypeLine);
    }
    // Reached only through a break, so missingId always holds the name of the first view that was
    // not found. The exception type is NullPointerException, so a catch for other exception types
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
