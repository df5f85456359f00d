/*
 * Holds typed references to the views of the activity_easy_settle_property_input layout that it
 * names, so a screen can reach them without doing its own lookups. A caller gets an instance
 * either from inflate, which inflates the layout and hands the root to bind, or from bind directly
 * with a root that is already inflated. bind looks up each view by its R.id in a fixed order and
 * throws at the first one that is absent. If all are found, it passes them to the private
 * constructor, which stores them in final public fields. getRoot then returns the FrameLayout that
 * was passed to bind.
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

public final class ActivityEasySettlePropertyInputBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot. It is typed
   * FrameLayout because bind casts its argument to that class, so a root of any other class fails
   * with ClassCastException before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below names one view found by its matching R.id, for example
   * addressContainer for R.id.address_container. The declared type must be the class of that view
   * or a superclass of it, or the cast made when bind assigns the lookup result throws
   * ClassCastException.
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

  /**
   * The spelling Fileds is tied to R.id.ll_top_option_fileds in bind, so renaming the id in the
   * layout without changing that reference stops compilation, because the R.id constant would no
   * longer exist.
   */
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
   * Typed TextView, unlike logoAddView just above, which is an ImageView, so each must stay in
   * step with its own element class in the layout.
   */
  @NonNull
  public final TextView logoAddViewAgain;

  @NonNull
  public final TextView logoRemindView;

  @NonNull
  public final ImageView logoView;

  /**
   * Declared EditText, although the other fields ending in View here are TextView or ImageView, so
   * the layout entry for R.id.name_view has to be an EditText or a subclass of it.
   */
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
   * Typed JHTitleBar from the com.jh.jhstyle.view package, so the element under R.id.titlebar must
   * be that class or a subclass, or bind fails on the cast.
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

  /**
   * The prefix Compy stands as written, and this field name is also the text bind puts into the
   * exception message when the view is missing, so that message uses the same spelling.
   */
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
   * Typed with EasySettleAreaView from the widgets package, so the layout must declare that class,
   * or a subclass of it, under R.id.view_easy_settle_area.
   */
  @NonNull
  public final EasySettleAreaView viewEasySettleArea;

  /**
   * Like viewTypeLine below, declared as plain View, so any view class under this id passes the
   * lookup, and only the methods of View are reachable through the field without a cast.
   */
  @NonNull
  public final View viewLineCompanyNameSimple;

  @NonNull
  public final View viewTypeLine;

  /**
   * Private, so an instance can only be obtained through bind or the inflate methods that call it.
   * The parameters follow the same order as the fields and as the arguments built in bind. Because
   * many parameters share a type, swapping two of the same type would still compile and would wire
   * the wrong view to a field.
   */
  private ActivityEasySettlePropertyInputBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull TextView addressView,
      @NonNull ImageView agreementSelectView, @NonNull TextView agreementView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView commitView,
      @NonNull ScrollView contentContainer, @NonNull EditText etAddress,
      @NonNull EditText etCompanyName, @NonNull EditText etCompanyPhone,
      @NonNull EditText etCorporateRepresentativeAddress, @NonNull EditText etCreditCode,
      @NonNull EditText etIssuingAuthority, @NonNull EditText etLicense,
      @NonNull ImageView ivAddressArrow, @NonNull ImageView ivLicenseOcr,
      @NonNull ImageView ivOcr, @NonNull ImageView ivSelectBusinessScope,
      @NonNull ImageView ivSelectLabel, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBusinessScope, @NonNull LinearLayout llCompanyAddress,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llCompanyNameSimple,
      @NonNull LinearLayout llCompanyPhone, @NonNull LinearLayout llCorporateRepresentativeAddress,
      @NonNull LinearLayout llCreditCode, @NonNull LinearLayout llIssuingAuthority,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llLicense,
      @NonNull LinearLayout llTopOptionFileds, @NonNull LinearLayout llType,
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
      @NonNull TextView tvSelectLabel, @NonNull TextView tvSelectLabelCount, @NonNull TextView tvType,
      @NonNull ImageView typeArrow, @NonNull LinearLayout typeContainer, @NonNull TextView typeView,
      @NonNull EasySettleAreaView viewEasySettleArea, @NonNull View viewLineCompanyNameSimple,
      @NonNull View viewTypeLine) {
    // Plain assignments with no checks; the values are non-null only because bind has already
    // tested each lookup before calling here.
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
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, which holds because the
   * field was set from the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with a null parent and no attaching. With a null
   * parent, LayoutInflater builds no LayoutParams for the root, so the root element's layout_
   * attributes are not applied at inflation time.
   */
  @NonNull
  public static ActivityEasySettlePropertyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityEasySettlePropertyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested. LayoutInflater still uses a
    // non-null parent to build LayoutParams from the root's layout_ attributes, and with false it
    // returns the inflated root itself. With true it would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_easy_settle_property_input, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the layout's own top view for bind.
      // Example: inflate(inflater, container, true) adds the new FrameLayout as the last child of
      // container and still returns a binding whose getRoot is that FrameLayout.
      parent.addView(root);
    }
    // bind behaves the same on an attached or a detached root, since findViewById searches only
    // the root and its descendants.
    return bind(root);
  }

  /**
   * The argument must be a FrameLayout, and every listed id must resolve within it. The first
   * failing lookup ends the method with a NullPointerException, and no binding is built, so a
   * caller never receives a partly filled instance.
   */
  @NonNull
  public static ActivityEasySettlePropertyInputBinding bind(@NonNull View rootView) {
    // Each missing view records its field name, which is reported in the exception.
    int id;
    // This is only read after a break, and every break is preceded by an assignment to it, so
    // Java's definite assignment rules accept its use in the final throw without an initial value.
    String missingField;
    // The labeled block lets each failed check jump straight past the return to the throw that
    // follows it. The block itself ends in a return, so the throw is reached only through one of
    // the breaks.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, and the first null stops the
      // search. Example: if both R.id.et_license and R.id.tv_type were missing, et_license is
      // reached first, so the message names etLicense and tv_type is never looked up.
      id = R.id.address_container;
      // findViewById is generic, so its result is cast to LinearLayout at this assignment. A view
      // of another class under this id throws ClassCastException here instead of yielding null,
      // and that failure does not produce the missing-view message.
      LinearLayout addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        missingField = "addressContainer";
        break missingId;
      }

      id = R.id.address_view;
      TextView addressView = rootView.findViewById(id);
      if (addressView == null) {
        missingField = "addressView";
        break missingId;
      }

      id = R.id.agreement_select_view;
      ImageView agreementSelectView = rootView.findViewById(id);
      if (agreementSelectView == null) {
        missingField = "agreementSelectView";
        break missingId;
      }

      id = R.id.agreement_view;
      TextView agreementView = rootView.findViewById(id);
      if (agreementView == null) {
        missingField = "agreementView";
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        missingField = "bottomContainer";
        break missingId;
      }

      id = R.id.commit_view;
      TextView commitView = rootView.findViewById(id);
      if (commitView == null) {
        missingField = "commitView";
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        missingField = "contentContainer";
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        missingField = "etAddress";
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        missingField = "etCompanyName";
        break missingId;
      }

      id = R.id.et_company_phone;
      EditText etCompanyPhone = rootView.findViewById(id);
      if (etCompanyPhone == null) {
        missingField = "etCompanyPhone";
        break missingId;
      }

      id = R.id.et_corporate_representative_address;
      EditText etCorporateRepresentativeAddress = rootView.findViewById(id);
      if (etCorporateRepresentativeAddress == null) {
        missingField = "etCorporateRepresentativeAddress";
        break missingId;
      }

      id = R.id.et_credit_code;
      EditText etCreditCode = rootView.findViewById(id);
      if (etCreditCode == null) {
        missingField = "etCreditCode";
        break missingId;
      }

      id = R.id.et_issuing_authority;
      EditText etIssuingAuthority = rootView.findViewById(id);
      if (etIssuingAuthority == null) {
        missingField = "etIssuingAuthority";
        break missingId;
      }

      id = R.id.et_license;
      EditText etLicense = rootView.findViewById(id);
      if (etLicense == null) {
        missingField = "etLicense";
        break missingId;
      }

      id = R.id.iv_address_arrow;
      ImageView ivAddressArrow = rootView.findViewById(id);
      if (ivAddressArrow == null) {
        missingField = "ivAddressArrow";
        break missingId;
      }

      id = R.id.iv_license_ocr;
      ImageView ivLicenseOcr = rootView.findViewById(id);
      if (ivLicenseOcr == null) {
        missingField = "ivLicenseOcr";
        break missingId;
      }

      id = R.id.iv_ocr;
      ImageView ivOcr = rootView.findViewById(id);
      if (ivOcr == null) {
        missingField = "ivOcr";
        break missingId;
      }

      id = R.id.iv_select_business_scope;
      ImageView ivSelectBusinessScope = rootView.findViewById(id);
      if (ivSelectBusinessScope == null) {
        missingField = "ivSelectBusinessScope";
        break missingId;
      }

      id = R.id.iv_select_label;
      ImageView ivSelectLabel = rootView.findViewById(id);
      if (ivSelectLabel == null) {
        missingField = "ivSelectLabel";
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        missingField = "llAddress";
        break missingId;
      }

      id = R.id.ll_business_scope;
      LinearLayout llBusinessScope = rootView.findViewById(id);
      if (llBusinessScope == null) {
        missingField = "llBusinessScope";
        break missingId;
      }

      id = R.id.ll_company_address;
      LinearLayout llCompanyAddress = rootView.findViewById(id);
      if (llCompanyAddress == null) {
        missingField = "llCompanyAddress";
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = rootView.findViewById(id);
      if (llCompanyName == null) {
        missingField = "llCompanyName";
        break missingId;
      }

      id = R.id.ll_company_name_simple;
      LinearLayout llCompanyNameSimple = rootView.findViewById(id);
      if (llCompanyNameSimple == null) {
        missingField = "llCompanyNameSimple";
        break missingId;
      }

      id = R.id.ll_company_phone;
      LinearLayout llCompanyPhone = rootView.findViewById(id);
      if (llCompanyPhone == null) {
        missingField = "llCompanyPhone";
        break missingId;
      }

      id = R.id.ll_corporate_representative_address;
      LinearLayout llCorporateRepresentativeAddress = rootView.findViewById(id);
      if (llCorporateRepresentativeAddress == null) {
        missingField = "llCorporateRepresentativeAddress";
        break missingId;
      }

      id = R.id.ll_credit_code;
      LinearLayout llCreditCode = rootView.findViewById(id);
      if (llCreditCode == null) {
        missingField = "llCreditCode";
        break missingId;
      }

      id = R.id.ll_issuing_authority;
      LinearLayout llIssuingAuthority = rootView.findViewById(id);
      if (llIssuingAuthority == null) {
        missingField = "llIssuingAuthority";
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        missingField = "llLabel";
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        missingField = "llLicense";
        break missingId;
      }

      id = R.id.ll_top_option_fileds;
      LinearLayout llTopOptionFileds = rootView.findViewById(id);
      if (llTopOptionFileds == null) {
        missingField = "llTopOptionFileds";
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        missingField = "llType";
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        missingField = "locationContainer";
        break missingId;
      }

      id = R.id.location_view;
      TextView locationView = rootView.findViewById(id);
      if (locationView == null) {
        missingField = "locationView";
        break missingId;
      }

      id = R.id.logo_add_view;
      ImageView logoAddView = rootView.findViewById(id);
      if (logoAddView == null) {
        missingField = "logoAddView";
        break missingId;
      }

      id = R.id.logo_add_view_again;
      TextView logoAddViewAgain = rootView.findViewById(id);
      if (logoAddViewAgain == null) {
        missingField = "logoAddViewAgain";
        break missingId;
      }

      id = R.id.logo_remind_view;
      TextView logoRemindView = rootView.findViewById(id);
      if (logoRemindView == null) {
        missingField = "logoRemindView";
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        missingField = "logoView";
        break missingId;
      }

      // name_view is bound as an EditText, so a plain TextView under this id fails the cast,
      // because TextView is the parent class of EditText and not the other way round.
      id = R.id.name_view;
      EditText nameView = rootView.findViewById(id);
      if (nameView == null) {
        missingField = "nameView";
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        missingField = "phoneContainer";
        break missingId;
      }

      id = R.id.rl_select_business_scope;
      RelativeLayout rlSelectBusinessScope = rootView.findViewById(id);
      if (rlSelectBusinessScope == null) {
        missingField = "rlSelectBusinessScope";
        break missingId;
      }

      id = R.id.rl_select_label;
      RelativeLayout rlSelectLabel = rootView.findViewById(id);
      if (rlSelectLabel == null) {
        missingField = "rlSelectLabel";
        break missingId;
      }

      // root_layout is searched for under rootView like every other id. Because FrameLayout and
      // LinearLayout are unrelated classes, this lookup and the FrameLayout cast at the end can
      // both pass only if this view is a different one from rootView.
      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        missingField = "rootLayout";
        break missingId;
      }

      id = R.id.titlebar;
      JHTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        missingField = "titlebar";
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        missingField = "tvAddress";
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        missingField = "tvArea";
        break missingId;
      }

      id = R.id.tv_business_scope;
      TextView tvBusinessScope = rootView.findViewById(id);
      if (tvBusinessScope == null) {
        missingField = "tvBusinessScope";
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        missingField = "tvCompanyName";
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextView tvCompanyPhone = rootView.findViewById(id);
      if (tvCompanyPhone == null) {
        missingField = "tvCompanyPhone";
        break missingId;
      }

      id = R.id.tv_compy_name_simple_prompt;
      TextView tvCompyNameSimplePrompt = rootView.findViewById(id);
      if (tvCompyNameSimplePrompt == null) {
        missingField = "tvCompyNameSimplePrompt";
        break missingId;
      }

      id = R.id.tv_corporate_representative_address;
      TextView tvCorporateRepresentativeAddress = rootView.findViewById(id);
      if (tvCorporateRepresentativeAddress == null) {
        missingField = "tvCorporateRepresentativeAddress";
        break missingId;
      }

      id = R.id.tv_credit_code;
      TextView tvCreditCode = rootView.findViewById(id);
      if (tvCreditCode == null) {
        missingField = "tvCreditCode";
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        missingField = "tvDetailAddress";
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        missingField = "tvImage";
        break missingId;
      }

      id = R.id.tv_issuing_authority;
      TextView tvIssuingAuthority = rootView.findViewById(id);
      if (tvIssuingAuthority == null) {
        missingField = "tvIssuingAuthority";
        break missingId;
      }

      id = R.id.tv_label_text;
      TextView tvLabelText = rootView.findViewById(id);
      if (tvLabelText == null) {
        missingField = "tvLabelText";
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        missingField = "tvLicense";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingField = "tvPhone";
        break missingId;
      }

      id = R.id.tv_select_business_scope;
      TextView tvSelectBusinessScope = rootView.findViewById(id);
      if (tvSelectBusinessScope == null) {
        missingField = "tvSelectBusinessScope";
        break missingId;
      }

      id = R.id.tv_select_business_scope_count;
      TextView tvSelectBusinessScopeCount = rootView.findViewById(id);
      if (tvSelectBusinessScopeCount == null) {
        missingField = "tvSelectBusinessScopeCount";
        break missingId;
      }

      id = R.id.tv_select_label;
      TextView tvSelectLabel = rootView.findViewById(id);
      if (tvSelectLabel == null) {
        missingField = "tvSelectLabel";
        break missingId;
      }

      id = R.id.tv_select_label_count;
      TextView tvSelectLabelCount = rootView.findViewById(id);
      if (tvSelectLabelCount == null) {
        missingField = "tvSelectLabelCount";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingField = "tvType";
        break missingId;
      }

      id = R.id.type_arrow;
      ImageView typeArrow = rootView.findViewById(id);
      if (typeArrow == null) {
        missingField = "typeArrow";
        break missingId;
      }

      id = R.id.type_container;
      LinearLayout typeContainer = rootView.findViewById(id);
      if (typeContainer == null) {
        missingField = "typeContainer";
        break missingId;
      }

      id = R.id.type_view;
      TextView typeView = rootView.findViewById(id);
      if (typeView == null) {
        missingField = "typeView";
        break missingId;
      }

      id = R.id.view_easy_settle_area;
      EasySettleAreaView viewEasySettleArea = rootView.findViewById(id);
      if (viewEasySettleArea == null) {
        missingField = "viewEasySettleArea";
        break missingId;
      }

      // The last two lookups ask only for View, so they fail only when the id is absent, never
      // because of a type mismatch.
      id = R.id.view_line_company_name_simple;
      View viewLineCompanyNameSimple = rootView.findViewById(id);
      if (viewLineCompanyNameSimple == null) {
        missingField = "viewLineCompanyNameSimple";
        break missingId;
      }

      id = R.id.view_type_line;
      View viewTypeLine = rootView.findViewById(id);
      if (viewTypeLine == null) {
        missingField = "viewTypeLine";
        break missingId;
      }

      // Reached only when every lookup has succeeded. The (FrameLayout) cast is applied to the
      // method argument here, after all the id checks, so a root of another class still goes
      // through the whole search before failing with ClassCastException rather than with the
      // missing-view message.
      return new ActivityEasySettlePropertyInputBinding((FrameLayout) rootView, addressContainer,
          addressView, agreementSelectView, agreementView, bottomContainer, commitView,
          contentContainer, etAddress, etCompanyName, etCompanyPhone, etCorporateRepresentativeAddress,
          etCreditCode, etIssuingAuthority, etLicense, ivAddressArrow, ivLicenseOcr, ivOcr,
          ivSelectBusinessScope, ivSelectLabel, llAddress, llBusinessScope, llCompanyAddress,
          llCompanyName, llCompanyNameSimple, llCompanyPhone, llCorporateRepresentativeAddress,
          llCreditCode, llIssuingAuthority, llLabel, llLicense, llTopOptionFileds, llType,
          locationContainer, locationView, logoAddView, logoAddViewAgain, logoRemindView, logoView,
          nameView, phoneContainer, rlSelectBusinessScope, rlSelectLabel, rootLayout, titlebar,
          tvAddress, tvArea, tvBusinessScope, tvCompanyName, tvCompanyPhone, tvCompyNameSimplePrompt,
          tvCorporateRepresentativeAddress, tvCreditCode, tvDetailAddress, tvImage,
          tvIssuingAuthority, tvLabelText, tvLicense, tvPhone, tvSelectBusinessScope,
          tvSelectBusinessScopeCount, tvSelectLabel, tvSelectLabelCount, tvType, typeArrow,
          typeContainer, typeView, viewEasySettleArea, viewLineCompanyNameSimple, viewTypeLine);
    }
    // Example: a layout that has every view before commit_view but lacks that one stops at its
    // check with missingField set to "commitView". The thrown message then reads "Missing required
    // view with ID: commitView", giving the field name rather than the resource name commit_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
