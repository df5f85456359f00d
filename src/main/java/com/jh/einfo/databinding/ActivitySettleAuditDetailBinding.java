/*
 * Binds the views of the settle audit detail layout to typed, final fields, so callers reach each
 * one without their own findViewById calls. Either inflate overload turns
 * R.layout.activity_settle_audit_detail into a view tree and passes its root to bind, and bind can
 * also be called on a tree that was inflated elsewhere. bind looks up every listed id under that
 * root and calls the private constructor, which stores each view, only when all of them are found.
 * The first absent id stops the lookups with a NullPointerException. The root itself must be a
 * FrameLayout, because bind casts it to one before building the binding.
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
import com.jh.einfo.widgets.CommentReplayView;
import com.jh.einfo.widgets.EasySettleAreaView;
import com.jh.jhstyle.view.JHTitleBar;

/**
 * The constructor is private, so instances come only from bind, and every field is final, so a
 * binding stays tied to the one view tree it was built from for its whole life.
 */
public final class ActivitySettleAuditDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires; it is
   * typed FrameLayout because bind casts the given root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once in the constructor, and bind only reaches the constructor after
   * checking every lookup for null, so none of these fields is null on a built binding.
   */
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etLicense;

  @NonNull
  public final ImageView ivAreaArrow;

  @NonNull
  public final ImageView ivLicenseOcr;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final ImageView ivSelectLabel;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llCompanyNameSimple;

  @NonNull
  public final LinearLayout llCreditCode;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLicense;

  /**
   * Declared as CommentReplayView even though the ll prefix suggests a layout; callers get that
   * widget's own methods with no cast, and bind requires the view under this id to be of that
   * class.
   */
  @NonNull
  public final CommentReplayView llPublishReplay;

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
  public final ImageView oneTypeArrow;

  @NonNull
  public final TextView oneTypeView;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final RelativeLayout rlSelectLabel;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final JHTitleBar titlebar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompyNameSimplePrompt;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLabelText;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvOneType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectLabel;

  @NonNull
  public final TextView tvSelectLabelCount;

  @NonNull
  public final TextView tvSettleAuditDetailPass;

  @NonNull
  public final TextView tvSettleAuditDetailUnpass;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final LinearLayout typeOneTypeContainer;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final EasySettleAreaView viewEasySettleArea;

  /**
   * Held as a plain View, so only the View API is available on it without a cast, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View viewLineCompanyNameSimple;

  /**
   * Does no checks of its own; it trusts bind to pass non-null views in exactly this parameter
   * order, so adding or removing a view means changing the fields, this list and the call in bind
   * together.
   */
  private ActivitySettleAuditDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull TextView addressView,
      @NonNull LinearLayout bottomContainer, @NonNull ScrollView contentContainer,
      @NonNull EditText etCompanyName, @NonNull EditText etCreditCode, @NonNull EditText etLicense,
      @NonNull ImageView ivAreaArrow, @NonNull ImageView ivLicenseOcr,
      @NonNull ImageView ivLocation, @NonNull ImageView ivOcr, @NonNull ImageView ivSelectLabel,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llCompanyNameSimple,
      @NonNull LinearLayout llCreditCode, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llLicense, @NonNull CommentReplayView llPublishReplay,
      @NonNull LinearLayout llTopOptionFileds, @NonNull LinearLayout locationContainer,
      @NonNull TextView locationView, @NonNull ImageView logoAddView,
      @NonNull TextView logoAddViewAgain, @NonNull TextView logoRemindView,
      @NonNull ImageView logoView, @NonNull EditText nameView, @NonNull ImageView oneTypeArrow,
      @NonNull TextView oneTypeView, @NonNull LinearLayout phoneContainer,
      @NonNull RelativeLayout rlSelectLabel, @NonNull LinearLayout rootLayout,
      @NonNull JHTitleBar titlebar, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompyNameSimplePrompt,
      @NonNull TextView tvCreditCode, @NonNull TextView tvImage, @NonNull TextView tvLabelText,
      @NonNull TextView tvLicense, @NonNull TextView tvOneType, @NonNull TextView tvPhone,
      @NonNull TextView tvSelectLabel, @NonNull TextView tvSelectLabelCount,
      @NonNull TextView tvSettleAuditDetailPass, @NonNull TextView tvSettleAuditDetailUnpass,
      @NonNull TextView tvType, @NonNull ImageView typeArrow, @NonNull LinearLayout typeContainer,
      @NonNull LinearLayout typeOneTypeContainer, @NonNull TextView typeView,
      @NonNull EasySettleAreaView viewEasySettleArea, @NonNull View viewLineCompanyNameSimple) {
    // Each argument is stored as given; the binding holds references to the live views, so changes
    // made through a field show on screen.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressView = addressView;
    this.bottomContainer = bottomContainer;
    this.contentContainer = contentContainer;
    this.etCompanyName = etCompanyName;
    this.etCreditCode = etCreditCode;
    this.etLicense = etLicense;
    this.ivAreaArrow = ivAreaArrow;
    this.ivLicenseOcr = ivLicenseOcr;
    this.ivLocation = ivLocation;
    this.ivOcr = ivOcr;
    this.ivSelectLabel = ivSelectLabel;
    this.llCompanyName = llCompanyName;
    this.llCompanyNameSimple = llCompanyNameSimple;
    this.llCreditCode = llCreditCode;
    this.llLabel = llLabel;
    this.llLicense = llLicense;
    this.llPublishReplay = llPublishReplay;
    this.llTopOptionFileds = llTopOptionFileds;
    this.locationContainer = locationContainer;
    this.locationView = locationView;
    this.logoAddView = logoAddView;
    this.logoAddViewAgain = logoAddViewAgain;
    this.logoRemindView = logoRemindView;
    this.logoView = logoView;
    this.nameView = nameView;
    this.oneTypeArrow = oneTypeArrow;
    this.oneTypeView = oneTypeView;
    this.phoneContainer = phoneContainer;
    this.rlSelectLabel = rlSelectLabel;
    this.rootLayout = rootLayout;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCompanyName = tvCompanyName;
    this.tvCompyNameSimplePrompt = tvCompyNameSimplePrompt;
    this.tvCreditCode = tvCreditCode;
    this.tvImage = tvImage;
    this.tvLabelText = tvLabelText;
    this.tvLicense = tvLicense;
    this.tvOneType = tvOneType;
    this.tvPhone = tvPhone;
    this.tvSelectLabel = tvSelectLabel;
    this.tvSelectLabelCount = tvSelectLabelCount;
    this.tvSettleAuditDetailPass = tvSettleAuditDetailPass;
    this.tvSettleAuditDetailUnpass = tvSettleAuditDetailUnpass;
    this.tvType = tvType;
    this.typeArrow = typeArrow;
    this.typeContainer = typeContainer;
    this.typeOneTypeContainer = typeOneTypeContainer;
    this.typeView = typeView;
    this.viewEasySettleArea = viewEasySettleArea;
    this.viewLineCompanyNameSimple = viewLineCompanyNameSimple;
  }

  /**
   * Returns the top of the bound tree; every other field is this view or one below it, since the
   * lookups in bind only search from here down.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must place it, for example through setContentView.
   */
  @NonNull
  public static ActivitySettleAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always passes false here, even when attachToRoot is true: the parent is still used to build
    // layout params that fit it, but attaching is done below so that root stays the layout's own
    // top view instead of the parent the inflater would return with true.
    View root = inflater.inflate(R.layout.activity_settle_audit_detail, parent, false);
    // When attachToRoot is true, parent must be non-null, or addView throws a
    // NullPointerException; with a null parent and false, the root is returned detached.
    if (attachToRoot) {
      // Adds root as the last child of parent, keeping the layout params the inflater built from
      // that parent.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required id is missing the root is already in
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and which holds every listed id. Lookups run in
   * field order, and each result is assigned to a typed local, so a view of another class under a
   * listed id throws ClassCastException at that assignment rather than being reported as missing.
   */
  @NonNull
  public static ActivitySettleAuditDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    // Updated just before each lookup, so on a break it names the field whose view was absent; id
    // is kept in step with it.
    String name;
    // Labeled block: any break jumps past the constructor call straight to the throw after the
    // block, so a binding is built only when every lookup in it has found a view.
    missingId: {
      id = R.id.address_container;
      name = "addressContainer";
      // findViewById checks the root and all of its descendants and returns the first view with a
      // matching id, or null when there is none.
      LinearLayout addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_view;
      name = "addressView";
      TextView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      name = "bottomContainer";
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      name = "contentContainer";
      ScrollView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      name = "etCompanyName";
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_credit_code;
      name = "etCreditCode";
      EditText etCreditCode = rootView.findViewById(id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.et_license;
      name = "etLicense";
      EditText etLicense = rootView.findViewById(id);
      if (etLicense == null) {
        break missingId;
      }

      id = R.id.iv_area_arrow;
      name = "ivAreaArrow";
      ImageView ivAreaArrow = rootView.findViewById(id);
      if (ivAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_license_ocr;
      name = "ivLicenseOcr";
      ImageView ivLicenseOcr = rootView.findViewById(id);
      if (ivLicenseOcr == null) {
        break missingId;
      }

      id = R.id.iv_location;
      name = "ivLocation";
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_ocr;
      name = "ivOcr";
      ImageView ivOcr = rootView.findViewById(id);
      if (ivOcr == null) {
        break missingId;
      }

      id = R.id.iv_select_label;
      name = "ivSelectLabel";
      ImageView ivSelectLabel = rootView.findViewById(id);
      if (ivSelectLabel == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      name = "llCompanyName";
      LinearLayout llCompanyName = rootView.findViewById(id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_company_name_simple;
      name = "llCompanyNameSimple";
      LinearLayout llCompanyNameSimple = rootView.findViewById(id);
      if (llCompanyNameSimple == null) {
        break missingId;
      }

      id = R.id.ll_credit_code;
      name = "llCreditCode";
      LinearLayout llCreditCode = rootView.findViewById(id);
      if (llCreditCode == null) {
        break missingId;
      }

      id = R.id.ll_label;
      name = "llLabel";
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_license;
      name = "llLicense";
      LinearLayout llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_publish_replay;
      name = "llPublishReplay";
      // The view under ll_publish_replay must be a CommentReplayView or a subclass of it, or this
      // assignment throws ClassCastException.
      CommentReplayView llPublishReplay = rootView.findViewById(id);
      if (llPublishReplay == null) {
        break missingId;
      }

      id = R.id.ll_top_option_fileds;
      name = "llTopOptionFileds";
      LinearLayout llTopOptionFileds = rootView.findViewById(id);
      if (llTopOptionFileds == null) {
        break missingId;
      }

      id = R.id.location_container;
      name = "locationContainer";
      LinearLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_view;
      name = "locationView";
      TextView locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.logo_add_view;
      name = "logoAddView";
      ImageView logoAddView = rootView.findViewById(id);
      if (logoAddView == null) {
        break missingId;
      }

      id = R.id.logo_add_view_again;
      name = "logoAddViewAgain";
      TextView logoAddViewAgain = rootView.findViewById(id);
      if (logoAddViewAgain == null) {
        break missingId;
      }

      id = R.id.logo_remind_view;
      name = "logoRemindView";
      TextView logoRemindView = rootView.findViewById(id);
      if (logoRemindView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      name = "logoView";
      ImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.name_view;
      name = "nameView";
      EditText nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.one_type_arrow;
      name = "oneTypeArrow";
      ImageView oneTypeArrow = rootView.findViewById(id);
      if (oneTypeArrow == null) {
        break missingId;
      }

      id = R.id.one_type_view;
      name = "oneTypeView";
      TextView oneTypeView = rootView.findViewById(id);
      if (oneTypeView == null) {
        break missingId;
      }

      id = R.id.phone_container;
      name = "phoneContainer";
      LinearLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.rl_select_label;
      name = "rlSelectLabel";
      RelativeLayout rlSelectLabel = rootView.findViewById(id);
      if (rlSelectLabel == null) {
        break missingId;
      }

      id = R.id.root_layout;
      name = "rootLayout";
      // rootLayout is a LinearLayout found under the root, so it can never be the same view as the
      // FrameLayout kept in rootView.
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      name = "titlebar";
      // Same rule as the other typed lookups: a view under titlebar of any class other than
      // JHTitleBar fails here with ClassCastException, not with the missing-view message.
      JHTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      name = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      name = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      name = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_compy_name_simple_prompt;
      name = "tvCompyNameSimplePrompt";
      TextView tvCompyNameSimplePrompt = rootView.findViewById(id);
      if (tvCompyNameSimplePrompt == null) {
        break missingId;
      }

      id = R.id.tv_credit_code;
      name = "tvCreditCode";
      TextView tvCreditCode = rootView.findViewById(id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_image;
      name = "tvImage";
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_label_text;
      name = "tvLabelText";
      TextView tvLabelText = rootView.findViewById(id);
      if (tvLabelText == null) {
        break missingId;
      }

      id = R.id.tv_license;
      name = "tvLicense";
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_one_type;
      name = "tvOneType";
      TextView tvOneType = rootView.findViewById(id);
      if (tvOneType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      name = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_label;
      name = "tvSelectLabel";
      TextView tvSelectLabel = rootView.findViewById(id);
      if (tvSelectLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_label_count;
      name = "tvSelectLabelCount";
      TextView tvSelectLabelCount = rootView.findViewById(id);
      if (tvSelectLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_settle_audit_detail_pass;
      name = "tvSettleAuditDetailPass";
      TextView tvSettleAuditDetailPass = rootView.findViewById(id);
      if (tvSettleAuditDetailPass == null) {
        break missingId;
      }

      id = R.id.tv_settle_audit_detail_unpass;
      name = "tvSettleAuditDetailUnpass";
      TextView tvSettleAuditDetailUnpass = rootView.findViewById(id);
      if (tvSettleAuditDetailUnpass == null) {
        break missingId;
      }

      id = R.id.tv_type;
      name = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_arrow;
      name = "typeArrow";
      ImageView typeArrow = rootView.findViewById(id);
      if (typeArrow == null) {
        break missingId;
      }

      id = R.id.type_container;
      name = "typeContainer";
      LinearLayout typeContainer = rootView.findViewById(id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.type_one_type_container;
      name = "typeOneTypeContainer";
      LinearLayout typeOneTypeContainer = rootView.findViewById(id);
      if (typeOneTypeContainer == null) {
        break missingId;
      }

      id = R.id.type_view;
      name = "typeView";
      TextView typeView = rootView.findViewById(id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.view_easy_settle_area;
      name = "viewEasySettleArea";
      // Any view under view_easy_settle_area that is not an EasySettleAreaView throws
      // ClassCastException at this assignment instead of breaking out.
      EasySettleAreaView viewEasySettleArea = rootView.findViewById(id);
      if (viewEasySettleArea == null) {
        break missingId;
      }

      id = R.id.view_line_company_name_simple;
      name = "viewLineCompanyNameSimple";
      // Typed as View, so this lookup can fail only when the id is absent, never because of the
      // view's class.
      View viewLineCompanyNameSimple = rootView.findViewById(id);
      if (viewLineCompanyNameSimple == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast to FrameLayout runs after all
      // lookups, so a root of another class throws ClassCastException, which carries no field
      // name.
      return new ActivitySettleAuditDetailBinding((FrameLayout) rootView, addressContainer,
          addressView, bottomContainer, contentContainer, etCompanyName, etCreditCode, etLicense,
          ivAreaArrow, ivLicenseOcr, ivLocation, ivOcr, ivSelectLabel, llCompanyName,
          llCompanyNameSimple, llCreditCode, llLabel, llLicense, llPublishReplay, llTopOptionFileds,
          locationContainer, locationView, logoAddView, logoAddViewAgain, logoRemindView, logoView,
          nameView, oneTypeArrow, oneTypeView, phoneContainer, rlSelectLabel, rootLayout, titlebar,
          tvAddress, tvArea, tvCompanyName, tvCompyNameSimplePrompt, tvCreditCode, tvImage,
          tvLabelText, tvLicense, tvOneType, tvPhone, tvSelectLabel, tvSelectLabelCount,
          tvSettleAuditDetailPass, tvSettleAuditDetailUnpass, tvType, typeArrow, typeContainer,
          typeOneTypeContainer, typeView, viewEasySettleArea, viewLineCompanyNameSimple);
    }
    // Reached only through a break, with name holding the first absent field. For example, if
    // et_credit_code is missing while the five earlier ids are present, the message ends in
    // etCreditCode; the numeric id is not included.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
