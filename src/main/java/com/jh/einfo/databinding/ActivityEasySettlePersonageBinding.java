/*
 * Binds the view tree of layout activity_easy_settle_personage to typed fields, so callers reach
 * each child view without calling findViewById themselves. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up every child by resource ID in a fixed order and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * field whose view was absent. The only constructor is private and is reached only from bind, so
 * every instance holds non-null references that all sit under the FrameLayout root returned by
 * getRoot. The object keeps no other state and never queries the tree again after it is created.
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
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole lifetime, even if those views are later detached from or
 * replaced in the hierarchy.
 */
public final class ActivityEasySettlePersonageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout. bind
   * gets this type by casting its argument, so a layout whose root is another class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Like every typed lookup in bind, these EditText fields are cast from the findViewById result.
   * A view with a matching ID but a different class raises a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final EditText etPersonageAddress;

  @NonNull
  public final EditText etPersonageCarNum;

  @NonNull
  public final EditText etPersonageId;

  @NonNull
  public final EditText etPersonageName;

  @NonNull
  public final EditText etPersonageShopAddress;

  @NonNull
  public final EditText etPersonageTel;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final LinearLayout llAgreementView;

  @NonNull
  public final LinearLayout llPersonageAddress;

  @NonNull
  public final LinearLayout llPersonageCarNum;

  @NonNull
  public final LinearLayout llPersonageId;

  @NonNull
  public final LinearLayout llPersonageName;

  @NonNull
  public final LinearLayout llPersonageShopAddress;

  @NonNull
  public final LinearLayout llPersonageTel;

  @NonNull
  public final ImageView logoAddView;

  @NonNull
  public final TextView logoAddViewAgain;

  @NonNull
  public final TextView logoRemindView;

  @NonNull
  public final ImageView logoView;

  /**
   * Typed as JHTitleBar from the com.jh.jhstyle.view package, so the view with this ID must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final JHTitleBar tbPersonageSettle;

  @NonNull
  public final TextView tvPersonageAddress;

  @NonNull
  public final TextView tvPersonageArea;

  @NonNull
  public final TextView tvPersonageCarNum;

  @NonNull
  public final TextView tvPersonageId;

  @NonNull
  public final TextView tvPersonageName;

  @NonNull
  public final TextView tvPersonagePic;

  @NonNull
  public final TextView tvPersonageShopAddress;

  @NonNull
  public final TextView tvPersonageTel;

  /**
   * The viewLine fields are held as plain View, so their lookups in bind skip the cast and accept
   * any view class that carries the matching ID.
   */
  @NonNull
  public final View viewLinePersonageArea;

  @NonNull
  public final View viewLinePersonageId;

  @NonNull
  public final View viewLinePersonageName;

  @NonNull
  public final View viewLinePersonagePic;

  @NonNull
  public final View viewLinePersonageTel;

  /**
   * EasySettleAreaView comes from this app's widgets package; bind checks only that the view is
   * present and has this type, not anything about its contents.
   */
  @NonNull
  public final EasySettleAreaView viewPersonageSettleArea;

  /**
   * Takes the root first and then each child in the same alphabetical order the fields are
   * declared. bind must match that order argument by argument, because many parameters share a
   * type and a swapped pair would still compile.
   */
  private ActivityEasySettlePersonageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull TextView addressView,
      @NonNull ImageView agreementSelectView, @NonNull TextView agreementView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView commitView,
      @NonNull ScrollView contentContainer, @NonNull EditText etPersonageAddress,
      @NonNull EditText etPersonageCarNum, @NonNull EditText etPersonageId,
      @NonNull EditText etPersonageName, @NonNull EditText etPersonageShopAddress,
      @NonNull EditText etPersonageTel, @NonNull ImageView ivAddressArrow,
      @NonNull LinearLayout llAgreementView, @NonNull LinearLayout llPersonageAddress,
      @NonNull LinearLayout llPersonageCarNum, @NonNull LinearLayout llPersonageId,
      @NonNull LinearLayout llPersonageName, @NonNull LinearLayout llPersonageShopAddress,
      @NonNull LinearLayout llPersonageTel, @NonNull ImageView logoAddView,
      @NonNull TextView logoAddViewAgain, @NonNull TextView logoRemindView,
      @NonNull ImageView logoView, @NonNull JHTitleBar tbPersonageSettle,
      @NonNull TextView tvPersonageAddress, @NonNull TextView tvPersonageArea,
      @NonNull TextView tvPersonageCarNum, @NonNull TextView tvPersonageId,
      @NonNull TextView tvPersonageName, @NonNull TextView tvPersonagePic,
      @NonNull TextView tvPersonageShopAddress, @NonNull TextView tvPersonageTel,
      @NonNull View viewLinePersonageArea, @NonNull View viewLinePersonageId,
      @NonNull View viewLinePersonageName, @NonNull View viewLinePersonagePic,
      @NonNull View viewLinePersonageTel, @NonNull EasySettleAreaView viewPersonageSettleArea) {
    // These are plain copies with no checks of their own; the non-null guarantee comes entirely
    // from the lookups bind performs before this call.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressView = addressView;
    this.agreementSelectView = agreementSelectView;
    this.agreementView = agreementView;
    this.bottomContainer = bottomContainer;
    this.commitView = commitView;
    this.contentContainer = contentContainer;
    this.etPersonageAddress = etPersonageAddress;
    this.etPersonageCarNum = etPersonageCarNum;
    this.etPersonageId = etPersonageId;
    this.etPersonageName = etPersonageName;
    this.etPersonageShopAddress = etPersonageShopAddress;
    this.etPersonageTel = etPersonageTel;
    this.ivAddressArrow = ivAddressArrow;
    this.llAgreementView = llAgreementView;
    this.llPersonageAddress = llPersonageAddress;
    this.llPersonageCarNum = llPersonageCarNum;
    this.llPersonageId = llPersonageId;
    this.llPersonageName = llPersonageName;
    this.llPersonageShopAddress = llPersonageShopAddress;
    this.llPersonageTel = llPersonageTel;
    this.logoAddView = logoAddView;
    this.logoAddViewAgain = logoAddViewAgain;
    this.logoRemindView = logoRemindView;
    this.logoView = logoView;
    this.tbPersonageSettle = tbPersonageSettle;
    this.tvPersonageAddress = tvPersonageAddress;
    this.tvPersonageArea = tvPersonageArea;
    this.tvPersonageCarNum = tvPersonageCarNum;
    this.tvPersonageId = tvPersonageId;
    this.tvPersonageName = tvPersonageName;
    this.tvPersonagePic = tvPersonagePic;
    this.tvPersonageShopAddress = tvPersonageShopAddress;
    this.tvPersonageTel = tvPersonageTel;
    this.viewLinePersonageArea = viewLinePersonageArea;
    this.viewLinePersonageId = viewLinePersonageId;
    this.viewLinePersonageName = viewLinePersonageName;
    this.viewLinePersonagePic = viewLinePersonagePic;
    this.viewLinePersonageTel = viewLinePersonageTel;
    this.viewPersonageSettleArea = viewPersonageSettleArea;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return, so callers can pass the root to
   * setContentView or add it to a container without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have no
   * parent to build LayoutParams from, and the caller must attach the returned root itself, e.g.
   * via setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityEasySettlePersonageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasySettlePersonageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than
    // parent. parent is still supplied so the root gets LayoutParams generated from it.
    View root = inflater.inflate(R.layout.activity_easy_settle_personage, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly. Adding the view here, after inflation, attaches it while keeping the
    // returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, not only a root produced by inflate.
   * findViewById searches rootView itself and all its descendants, so an ID can sit at any depth.
   * Each of the 40 lookups runs once, and no binding is allocated unless all of them succeed.
   */
  @NonNull
  public static ActivityEasySettlePersonageBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block acts as a forward jump. Each lookup records its field name in missingId
    // before searching, and any break leaves the block with that name still set, skipping the
    // return and landing on the throw.
    missingId: {
      // Lookups run in alphabetical field order, and the first absent view ends the search, so
      // only one name is ever reported. For example, if both address_view and commit_view were
      // absent, the message would name addressView only.
      missingId = "addressContainer";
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

      missingId = "etPersonageAddress";
      EditText etPersonageAddress = (EditText) rootView.findViewById(R.id.et_personage_address);
      if (etPersonageAddress == null) {
        break missingId;
      }

      missingId = "etPersonageCarNum";
      EditText etPersonageCarNum = (EditText) rootView.findViewById(R.id.et_personage_car_num);
      if (etPersonageCarNum == null) {
        break missingId;
      }

      missingId = "etPersonageId";
      EditText etPersonageId = (EditText) rootView.findViewById(R.id.et_personage_id);
      if (etPersonageId == null) {
        break missingId;
      }

      missingId = "etPersonageName";
      EditText etPersonageName = (EditText) rootView.findViewById(R.id.et_personage_name);
      if (etPersonageName == null) {
        break missingId;
      }

      missingId = "etPersonageShopAddress";
      EditText etPersonageShopAddress = (EditText) rootView.findViewById(R.id.et_personage_shop_address);
      if (etPersonageShopAddress == null) {
        break missingId;
      }

      missingId = "etPersonageTel";
      EditText etPersonageTel = (EditText) rootView.findViewById(R.id.et_personage_tel);
      if (etPersonageTel == null) {
        break missingId;
      }

      missingId = "ivAddressArrow";
      ImageView ivAddressArrow = (ImageView) rootView.findViewById(R.id.iv_address_arrow);
      if (ivAddressArrow == null) {
        break missingId;
      }

      missingId = "llAgreementView";
      LinearLayout llAgreementView = (LinearLayout) rootView.findViewById(R.id.ll_agreement_view);
      if (llAgreementView == null) {
        break missingId;
      }

      missingId = "llPersonageAddress";
      LinearLayout llPersonageAddress = (LinearLayout) rootView.findViewById(R.id.ll_personage_address);
      if (llPersonageAddress == null) {
        break missingId;
      }

      missingId = "llPersonageCarNum";
      LinearLayout llPersonageCarNum = (LinearLayout) rootView.findViewById(R.id.ll_personage_car_num);
      if (llPersonageCarNum == null) {
        break missingId;
      }

      missingId = "llPersonageId";
      LinearLayout llPersonageId = (LinearLayout) rootView.findViewById(R.id.ll_personage_id);
      if (llPersonageId == null) {
        break missingId;
      }

      missingId = "llPersonageName";
      LinearLayout llPersonageName = (LinearLayout) rootView.findViewById(R.id.ll_personage_name);
      if (llPersonageName == null) {
        break missingId;
      }

      missingId = "llPersonageShopAddress";
      LinearLayout llPersonageShopAddress = (LinearLayout) rootView.findViewById(R.id.ll_personage_shop_address);
      if (llPersonageShopAddress == null) {
        break missingId;
      }

      missingId = "llPersonageTel";
      LinearLayout llPersonageTel = (LinearLayout) rootView.findViewById(R.id.ll_personage_tel);
      if (llPersonageTel == null) {
        break missingId;
      }

      missingId = "logoAddView";
      ImageView logoAddView = (ImageView) rootView.findViewById(R.id.logo_add_view);
      if (logoAddView == null) {
        break missingId;
      }

      missingId = "logoAddViewAgain";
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

      missingId = "tbPersonageSettle";
      JHTitleBar tbPersonageSettle = (JHTitleBar) rootView.findViewById(R.id.tb_personage_settle);
      if (tbPersonageSettle == null) {
        break missingId;
      }

      missingId = "tvPersonageAddress";
      TextView tvPersonageAddress = (TextView) rootView.findViewById(R.id.tv_personage_address);
      if (tvPersonageAddress == null) {
        break missingId;
      }

      missingId = "tvPersonageArea";
      TextView tvPersonageArea = (TextView) rootView.findViewById(R.id.tv_personage_area);
      if (tvPersonageArea == null) {
        break missingId;
      }

      missingId = "tvPersonageCarNum";
      TextView tvPersonageCarNum = (TextView) rootView.findViewById(R.id.tv_personage_car_num);
      if (tvPersonageCarNum == null) {
        break missingId;
      }

      missingId = "tvPersonageId";
      TextView tvPersonageId = (TextView) rootView.findViewById(R.id.tv_personage_id);
      if (tvPersonageId == null) {
        break missingId;
      }

      missingId = "tvPersonageName";
      TextView tvPersonageName = (TextView) rootView.findViewById(R.id.tv_personage_name);
      if (tvPersonageName == null) {
        break missingId;
      }

      missingId = "tvPersonagePic";
      TextView tvPersonagePic = (TextView) rootView.findViewById(R.id.tv_personage_pic);
      if (tvPersonagePic == null) {
        break missingId;
      }

      missingId = "tvPersonageShopAddress";
      TextView tvPersonageShopAddress = (TextView) rootView.findViewById(R.id.tv_personage_shop_address);
      if (tvPersonageShopAddress == null) {
        break missingId;
      }

      missingId = "tvPersonageTel";
      TextView tvPersonageTel = (TextView) rootView.findViewById(R.id.tv_personage_tel);
      if (tvPersonageTel == null) {
        break missingId;
      }

      missingId = "viewLinePersonageArea";
      // This findViewById result is used as a plain View, so no cast is needed and only the null
      // check applies.
      View viewLinePersonageArea = rootView.findViewById(R.id.view_line_personage_area);
      if (viewLinePersonageArea == null) {
        break missingId;
      }

      missingId = "viewLinePersonageId";
      View viewLinePersonageId = rootView.findViewById(R.id.view_line_personage_id);
      if (viewLinePersonageId == null) {
        break missingId;
      }

      missingId = "viewLinePersonageName";
      View viewLinePersonageName = rootView.findViewById(R.id.view_line_personage_name);
      if (viewLinePersonageName == null) {
        break missingId;
      }

      missingId = "viewLinePersonagePic";
      View viewLinePersonagePic = rootView.findViewById(R.id.view_line_personage_pic);
      if (viewLinePersonagePic == null) {
        break missingId;
      }

      missingId = "viewLinePersonageTel";
      View viewLinePersonageTel = rootView.findViewById(R.id.view_line_personage_tel);
      if (viewLinePersonageTel == null) {
        break missingId;
      }

      missingId = "viewPersonageSettleArea";
      // This is the last lookup; reaching the return below means every earlier null check passed.
      EasySettleAreaView viewPersonageSettleArea = (EasySettleAreaView) rootView.findViewById(R.id.view_personage_settle_area);
      if (viewPersonageSettleArea == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a root that is not
      // a FrameLayout surfaces only once all children were found.
      return new ActivityEasySettlePersonageBinding((FrameLayout) rootView, addressContainer,
          addressView, agreementSelectView, agreementView, bottomContainer, commitView,
          contentContainer, etPersonageAddress, etPersonageCarNum, etPersonageId, etPersonageName,
          etPersonageShopAddress, etPersonageTel, ivAddressArrow, llAgreementView,
          llPersonageAddress, llPersonageCarNum, llPersonageId, llPersonageName,
          llPersonageShopAddress, llPersonageTel, logoAddView, logoAddViewAgain, logoRemindView,
          logoView, tbPersonageSettle, tvPersonageAddress, tvPersonageArea, tvPersonageCarNum,
          tvPersonageId, tvPersonageName, tvPersonagePic, tvPersonageShopAddress, tvPersonageTel,
          viewLinePersonageArea, viewLinePersonageId, viewLinePersonageName, viewLinePersonagePic,
          viewLinePersonageTel, viewPersonageSettleArea);
    }
    // Reached only through a break, so missingId holds the field name set just before the failing
    // lookup. The message names that Java field, e.g. "Missing required view with ID:
    // etPersonageTel", not the resource name et_personage_tel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
