/*
 * Binds the views of one activity layout to typed, non-null fields so callers use direct
 * references instead of repeated lookups. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind, or through bind directly when the view tree
 * already exists. bind looks up each required view by id under the root and casts it to its
 * declared type. It then passes all of them together to the private constructor, which stores them
 * in final fields. The first missing id stops the lookups and raises a NullPointerException naming
 * the field, so no binding object ever holds a null view; getRoot returns the FrameLayout that
 * bind received.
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
 * Implements the ViewBinding contract by returning the stored root from getRoot. The constructor
 * is private and bind is its only caller, so every instance has already passed the full set of
 * null checks and casts in bind.
 */
public final class ActivityEasySettleInputFamilyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed FrameLayout because bind casts the root
   * it receives to that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final, assigned once in the constructor, and non-null because bind
   * rejects a null lookup before construction. Callers can read these fields without null checks,
   * but the views themselves are live parts of the view tree, so changes made through them show on
   * screen.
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

  @NonNull
  public final ScrollView contentContainer;

  /**
   * The fields with the et prefix are typed EditText, so bind requires the views under their ids
   * to be EditText or a subclass; a plain TextView under one of those ids would fail the cast in
   * bind.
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
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final ImageView logoAddView;

  @NonNull
  public final TextView logoAddViewAgain;

  @NonNull
  public final TextView logoRemindView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final EditText nameView;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final RelativeLayout rlSelectBusinessScope;

  @NonNull
  public final RelativeLayout rlSelectLabel;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Declared with the title bar class imported above rather than a platform widget, so the layout
   * must use that class or a subclass under the titlebar id for the cast in bind to succeed.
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
   * Typed with the custom area view from the widgets package; as with titlebar, the cast in bind
   * ties this id to that class or a subclass.
   */
  @NonNull
  public final EasySettleAreaView viewEasySettleArea;

  /**
   * The only field typed as plain View, so callers get just the View methods on it unless they
   * cast it themselves.
   */
  @NonNull
  public final View viewLineCompanyNameSimple;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order is the order bind
   * passes its locals in the final return, so adding, removing or reordering a view means changing
   * the field, this parameter list, the assignment below, and the lookup and call in bind
   * together. Swapping two parameters of the same type would still compile and bind the wrong view
   * to a field.
   */
  private ActivityEasySettleInputFamilyBinding(@NonNull FrameLayout rootView,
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
      @NonNull LinearLayout locationContainer, @NonNull TextView locationView,
      @NonNull ImageView logoAddView, @NonNull TextView logoAddViewAgain,
      @NonNull TextView logoRemindView, @NonNull ImageView logoView, @NonNull EditText nameView,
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
      @NonNull TextView tvType, @NonNull ImageView typeArrow,
      @NonNull LinearLayout typeContainer, @NonNull TextView typeView,
      @NonNull EasySettleAreaView viewEasySettleArea,
      @NonNull View viewLineCompanyNameSimple) {
    // Plain one-to-one assignments with no checks; the non-null guarantee on every field comes
    // entirely from the lookups in bind.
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
  }

  /**
   * Returns the same FrameLayout on every call: the view that was passed to bind, whether it came
   * from inflate or from the caller.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment. With a null parent
   * the inflater builds no layout params for the root, so layout_ attributes on the root element
   * are dropped until the caller adds the view to a container that assigns params.
   */
  @NonNull
  public static ActivityEasySettleInputFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from its XML attributes;
   * attachToParent separately decides whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityEasySettleInputFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this step, even when attachToParent is true, because attaching
    // during inflation makes inflate return the parent rather than the inflated root, and bind
    // needs the root. The view is added to the parent by hand below instead.
    View root = inflater.inflate(R.layout.activity_easy_settle_input_family, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is invoked
    // on it directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so with attachToParent true a missing view throws only after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as the root is a FrameLayout and
   * every required id is found at or beneath it; findViewById also matches the root view itself.
   * An absent id ends in the NullPointerException thrown at the end of the method.
   */
  @NonNull
  public static ActivityEasySettleInputFamilyBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name first, so a missing view is reported by that name.
    String missingId;
    // A labeled block: each failed check breaks out of it, skipping the final return and falling
    // through to the throw. The block ends in a return, so the throw is reached only through a
    // break, and missingId then holds the name set just before the failing lookup.
    missingId: {
      // Lookups run in the order of the field declarations and stop at the first absence, so only
      // one missing view is reported per call. For example, if the views under et_address and
      // tv_type were both absent, checks would pass addressContainer through contentContainer,
      // stop at etAddress, and the message would name etAddress; tvType would never be looked up.
      missingId = "addressContainer";
      // The cast is checked only at runtime. Here and in every later lookup, a view of another
      // class under the id throws ClassCastException instead of the named NullPointerException.
      LinearLayout addressContainer = (LinearLayout) rootView.findViewById(R.id.address_container);
      if (addressContainer == null) {
        break missingId;
      }

      missingId = "addressView";
      TextView addressView = (TextView) rootView.findViewById(R.id.address_view);
      if (addressView == null) {
        break missingId;
      }

      missingId = "agreementSelectView";
      ImageView agreementSelectView = (ImageView) rootView.findViewById(R.id.agreement_select_view);
      if (agreementSelectView == null) {
        break missingId;
      }

      missingId = "agreementView";
      TextView agreementView = (TextView) rootView.findViewById(R.id.agreement_view);
      if (agreementView == null) {
        break missingId;
      }

      missingId = "bottomContainer";
      LinearLayout bottomContainer = (LinearLayout) rootView.findViewById(R.id.bottom_container);
      if (bottomContainer == null) {
        break missingId;
      }

      missingId = "commitView";
      TextView commitView = (TextView) rootView.findViewById(R.id.commit_view);
      if (commitView == null) {
        break missingId;
      }

      missingId = "contentContainer";
      ScrollView contentContainer = (ScrollView) rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      missingId = "etAddress";
      EditText etAddress = (EditText) rootView.findViewById(R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      missingId = "etCompanyName";
      EditText etCompanyName = (EditText) rootView.findViewById(R.id.et_company_name);
      if (etCompanyName == null) {
        break missingId;
      }

      missingId = "etCompanyPhone";
      EditText etCompanyPhone = (EditText) rootView.findViewById(R.id.et_company_phone);
      if (etCompanyPhone == null) {
        break missingId;
      }

      missingId = "etCorporateRepresentativeAddress";
      EditText etCorporateRepresentativeAddress = (EditText) rootView.findViewById(R.id.et_corporate_representative_address);
      if (etCorporateRepresentativeAddress == null) {
        break missingId;
      }

      missingId = "etCreditCode";
      EditText etCreditCode = (EditText) rootView.findViewById(R.id.et_credit_code);
      if (etCreditCode == null) {
        break missingId;
      }

      missingId = "etIssuingAuthority";
      EditText etIssuingAuthority = (EditText) rootView.findViewById(R.id.et_issuing_authority);
      if (etIssuingAuthority == null) {
        break missingId;
      }

      missingId = "etLicense";
      EditText etLicense = (EditText) rootView.findViewById(R.id.et_license);
      if (etLicense == null) {
        break missingId;
      }

      missingId = "ivAddressArrow";
      ImageView ivAddressArrow = (ImageView) rootView.findViewById(R.id.iv_address_arrow);
      if (ivAddressArrow == null) {
        break missingId;
      }

      missingId = "ivLicenseOcr";
      ImageView ivLicenseOcr = (ImageView) rootView.findViewById(R.id.iv_license_ocr);
      if (ivLicenseOcr == null) {
        break missingId;
      }

      missingId = "ivOcr";
      ImageView ivOcr = (ImageView) rootView.findViewById(R.id.iv_ocr);
      if (ivOcr == null) {
        break missingId;
      }

      missingId = "ivSelectBusinessScope";
      ImageView ivSelectBusinessScope = (ImageView) rootView.findViewById(R.id.iv_select_business_scope);
      if (ivSelectBusinessScope == null) {
        break missingId;
      }

      missingId = "ivSelectLabel";
      ImageView ivSelectLabel = (ImageView) rootView.findViewById(R.id.iv_select_label);
      if (ivSelectLabel == null) {
        break missingId;
      }

      missingId = "llAddress";
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      missingId = "llBusinessScope";
      LinearLayout llBusinessScope = (LinearLayout) rootView.findViewById(R.id.ll_business_scope);
      if (llBusinessScope == null) {
        break missingId;
      }

      missingId = "llCompanyAddress";
      LinearLayout llCompanyAddress = (LinearLayout) rootView.findViewById(R.id.ll_company_address);
      if (llCompanyAddress == null) {
        break missingId;
      }

      missingId = "llCompanyName";
      LinearLayout llCompanyName = (LinearLayout) rootView.findViewById(R.id.ll_company_name);
      if (llCompanyName == null) {
        break missingId;
      }

      missingId = "llCompanyNameSimple";
      LinearLayout llCompanyNameSimple = (LinearLayout) rootView.findViewById(R.id.ll_company_name_simple);
      if (llCompanyNameSimple == null) {
        break missingId;
      }

      missingId = "llCompanyPhone";
      LinearLayout llCompanyPhone = (LinearLayout) rootView.findViewById(R.id.ll_company_phone);
      if (llCompanyPhone == null) {
        break missingId;
      }

      missingId = "llCorporateRepresentativeAddress";
      LinearLayout llCorporateRepresentativeAddress = (LinearLayout) rootView.findViewById(R.id.ll_corporate_representative_address);
      if (llCorporateRepresentativeAddress == null) {
        break missingId;
      }

      missingId = "llCreditCode";
      LinearLayout llCreditCode = (LinearLayout) rootView.findViewById(R.id.ll_credit_code);
      if (llCreditCode == null) {
        break missingId;
      }

      missingId = "llIssuingAuthority";
      LinearLayout llIssuingAuthority = (LinearLayout) rootView.findViewById(R.id.ll_issuing_authority);
      if (llIssuingAuthority == null) {
        break missingId;
      }

      missingId = "llLabel";
      LinearLayout llLabel = (LinearLayout) rootView.findViewById(R.id.ll_label);
      if (llLabel == null) {
        break missingId;
      }

      missingId = "llLicense";
      LinearLayout llLicense = (LinearLayout) rootView.findViewById(R.id.ll_license);
      if (llLicense == null) {
        break missingId;
      }

      missingId = "llTopOptionFileds";
      // The field name and the id keep the spelling fileds. Matching is done only on the id, so if
      // the id in the layout no longer matches, bind stops here with llTopOptionFileds in the
      // message.
      LinearLayout llTopOptionFileds = (LinearLayout) rootView.findViewById(R.id.ll_top_option_fileds);
      if (llTopOptionFileds == null) {
        break missingId;
      }

      missingId = "locationContainer";
      LinearLayout locationContainer = (LinearLayout) rootView.findViewById(R.id.location_container);
      if (locationContainer == null) {
        break missingId;
      }

      missingId = "locationView";
      TextView locationView = (TextView) rootView.findViewById(R.id.location_view);
      if (locationView == null) {
        break missingId;
      }

      missingId = "logoAddView";
      ImageView logoAddView = (ImageView) rootView.findViewById(R.id.logo_add_view);
      if (logoAddView == null) {
        break missingId;
      }

      missingId = "logoAddViewAgain";
      // Cast to TextView while logoAddView above is an ImageView; each lookup's cast is
      // independent, so neighbouring views may be of different classes.
      TextView logoAddViewAgain = (TextView) rootView.findViewById(R.id.logo_add_view_again);
      if (logoAddViewAgain == null) {
        break missingId;
      }

      missingId = "logoRemindView";
      TextView logoRemindView = (TextView) rootView.findViewById(R.id.logo_remind_view);
      if (logoRemindView == null) {
        break missingId;
      }

      missingId = "logoView";
      ImageView logoView = (ImageView) rootView.findViewById(R.id.logo_view);
      if (logoView == null) {
        break missingId;
      }

      missingId = "nameView";
      // Cast to EditText even though the field lacks the et prefix used by the other EditText
      // fields.
      EditText nameView = (EditText) rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      missingId = "phoneContainer";
      LinearLayout phoneContainer = (LinearLayout) rootView.findViewById(R.id.phone_container);
      if (phoneContainer == null) {
        break missingId;
      }

      missingId = "rlSelectBusinessScope";
      RelativeLayout rlSelectBusinessScope = (RelativeLayout) rootView.findViewById(R.id.rl_select_business_scope);
      if (rlSelectBusinessScope == null) {
        break missingId;
      }

      missingId = "rlSelectLabel";
      RelativeLayout rlSelectLabel = (RelativeLayout) rootView.findViewById(R.id.rl_select_label);
      if (rlSelectLabel == null) {
        break missingId;
      }

      missingId = "rootLayout";
      // Looked up beneath rootView like the others. Because a FrameLayout cannot pass a
      // LinearLayout cast, a successful lookup here is always a different view from the root
      // returned by getRoot.
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "titlebar";
      // The cast to the title bar class fails with ClassCastException if the layout puts a
      // different widget under this id.
      JHTitleBar titlebar = (JHTitleBar) rootView.findViewById(R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = (TextView) rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvBusinessScope";
      TextView tvBusinessScope = (TextView) rootView.findViewById(R.id.tv_business_scope);
      if (tvBusinessScope == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = (TextView) rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvCompanyPhone";
      TextView tvCompanyPhone = (TextView) rootView.findViewById(R.id.tv_company_phone);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      missingId = "tvCompyNameSimplePrompt";
      TextView tvCompyNameSimplePrompt = (TextView) rootView.findViewById(R.id.tv_compy_name_simple_prompt);
      if (tvCompyNameSimplePrompt == null) {
        break missingId;
      }

      missingId = "tvCorporateRepresentativeAddress";
      TextView tvCorporateRepresentativeAddress = (TextView) rootView.findViewById(R.id.tv_corporate_representative_address);
      if (tvCorporateRepresentativeAddress == null) {
        break missingId;
      }

      missingId = "tvCreditCode";
      TextView tvCreditCode = (TextView) rootView.findViewById(R.id.tv_credit_code);
      if (tvCreditCode == null) {
        break missingId;
      }

      missingId = "tvDetailAddress";
      TextView tvDetailAddress = (TextView) rootView.findViewById(R.id.tv_detail_address);
      if (tvDetailAddress == null) {
        break missingId;
      }

      missingId = "tvImage";
      TextView tvImage = (TextView) rootView.findViewById(R.id.tv_image);
      if (tvImage == null) {
        break missingId;
      }

      missingId = "tvIssuingAuthority";
      TextView tvIssuingAuthority = (TextView) rootView.findViewById(R.id.tv_issuing_authority);
      if (tvIssuingAuthority == null) {
        break missingId;
      }

      missingId = "tvLabelText";
      TextView tvLabelText = (TextView) rootView.findViewById(R.id.tv_label_text);
      if (tvLabelText == null) {
        break missingId;
      }

      missingId = "tvLicense";
      TextView tvLicense = (TextView) rootView.findViewById(R.id.tv_license);
      if (tvLicense == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvSelectBusinessScope";
      TextView tvSelectBusinessScope = (TextView) rootView.findViewById(R.id.tv_select_business_scope);
      if (tvSelectBusinessScope == null) {
        break missingId;
      }

      missingId = "tvSelectBusinessScopeCount";
      TextView tvSelectBusinessScopeCount = (TextView) rootView.findViewById(R.id.tv_select_business_scope_count);
      if (tvSelectBusinessScopeCount == null) {
        break missingId;
      }

      missingId = "tvSelectLabel";
      TextView tvSelectLabel = (TextView) rootView.findViewById(R.id.tv_select_label);
      if (tvSelectLabel == null) {
        break missingId;
      }

      missingId = "tvSelectLabelCount";
      TextView tvSelectLabelCount = (TextView) rootView.findViewById(R.id.tv_select_label_count);
      if (tvSelectLabelCount == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "typeArrow";
      ImageView typeArrow = (ImageView) rootView.findViewById(R.id.type_arrow);
      if (typeArrow == null) {
        break missingId;
      }

      missingId = "typeContainer";
      LinearLayout typeContainer = (LinearLayout) rootView.findViewById(R.id.type_container);
      if (typeContainer == null) {
        break missingId;
      }

      missingId = "typeView";
      TextView typeView = (TextView) rootView.findViewById(R.id.type_view);
      if (typeView == null) {
        break missingId;
      }

      missingId = "viewEasySettleArea";
      // Same rule as titlebar: the custom class or a subclass must sit under this id, or the cast
      // throws.
      EasySettleAreaView viewEasySettleArea = (EasySettleAreaView) rootView.findViewById(R.id.view_easy_settle_area);
      if (viewEasySettleArea == null) {
        break missingId;
      }

      missingId = "viewLineCompanyNameSimple";
      // No cast here because the field is typed View; this check only proves that some view with
      // the id exists under rootView.
      View viewLineCompanyNameSimple = rootView.findViewById(R.id.view_line_company_name_simple);
      if (viewLineCompanyNameSimple == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded, so a root of
      // another class passes all the id checks and then throws ClassCastException. The arguments
      // follow the constructor's parameter order one for one.
      return new ActivityEasySettleInputFamilyBinding((FrameLayout) rootView, addressContainer,
          addressView, agreementSelectView, agreementView, bottomContainer, commitView,
          contentContainer, etAddress, etCompanyName, etCompanyPhone,
          etCorporateRepresentativeAddress, etCreditCode, etIssuingAuthority, etLicense,
          ivAddressArrow, ivLicenseOcr, ivOcr, ivSelectBusinessScope, ivSelectLabel, llAddress,
          llBusinessScope, llCompanyAddress, llCompanyName, llCompanyNameSimple, llCompanyPhone,
          llCorporateRepresentativeAddress, llCreditCode, llIssuingAuthority, llLabel, llLicense,
          llTopOptionFileds, locationContainer, locationView, logoAddView, logoAddViewAgain,
          logoRemindView, logoView, nameView, phoneContainer, rlSelectBusinessScope, rlSelectLabel,
          rootLayout, titlebar, tvAddress, tvArea, tvBusinessScope, tvCompanyName, tvCompanyPhone,
          tvCompyNameSimplePrompt, tvCorporateRepresentativeAddress, tvCreditCode, tvDetailAddress,
          tvImage, tvIssuingAuthority, tvLabelText, tvLicense, tvPhone, tvSelectBusinessScope,
          tvSelectBusinessScopeCount, tvSelectLabel, tvSelectLabelCount, tvType, typeArrow,
          typeContainer, typeView, viewEasySettleArea, viewLineCompanyNameSimple);
    }
    // missingId is set before every break, so the message always names a field. For example, if
    // the lookup of tv_area returns null, the message reads Missing required view with ID: tvArea.
    // The name is the field name, not the snake_case id, so map it back, tvArea to tv_area, before
    // searching the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
