/*
 * Gives code that works with the combo_select_area_view layout one object holding twenty-four of
 * its views, rooted at a LinearLayout. The fields cover one EditText plus ImageViews,
 * RelativeLayouts, TextViews and plain Views. Creation goes through bind, either directly on an
 * existing tree or via inflate, which builds the layout and may add it to a parent first. Bind
 * looks the views up by id one after another and passes them to the private constructor only when
 * all are found. It throws at the first absent one, so no half-built object reaches callers.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ComboSelectAreaViewBinding implements ViewBinding {
  /**
   * Bind casts the root it gets to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one EditText among the fields; the view with R.id.et_store_baseinfo_location_real must be
   * an EditText or subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etStoreBaseinfoLocationReal;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivDistrict;

  @NonNull
  public final ImageView ivStoreBaseinfoLocation;

  @NonNull
  public final ImageView ivStreet;

  @NonNull
  public final RelativeLayout rlCommunity;

  @NonNull
  public final RelativeLayout rlDetailLocation;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView storeBaseinfoLocationRealTv;

  /**
   * Typed RelativeLayout, so the view with R.id.store_district_name_ll must be a RelativeLayout
   * for bind to succeed; the same holds for storeStreetNameLl.
   */
  @NonNull
  public final RelativeLayout storeDistrictNameLl;

  @NonNull
  public final TextView storeDistrictNameTv;

  @NonNull
  public final RelativeLayout storeStreetNameLl;

  @NonNull
  public final TextView storeStreetNameTv;

  @NonNull
  public final TextView tvStoreBaseinfoAddress;

  @NonNull
  public final TextView tvStoreBaseinfoAddressTip;

  @NonNull
  public final TextView tvStoreBaseinfoCommunity;

  @NonNull
  public final TextView tvStoreCommunityTip;

  @NonNull
  public final TextView tvStoreDistrictName;

  @NonNull
  public final TextView tvStoreStreetName;

  /**
   * This field and the four viewLineArea fields are typed as plain View, so bind only checks that
   * a view with each id exists, never its class.
   */
  @NonNull
  public final View viewAreaLine;

  @NonNull
  public final View viewLineArea1;

  @NonNull
  public final View viewLineArea2;

  @NonNull
  public final View viewLineArea3;

  @NonNull
  public final View viewLineArea4;

  /**
   * Takes the views in the same order as the field declarations. It is private and called only
   * from bind after every lookup has returned non-null.
   */
  private ComboSelectAreaViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStoreBaseinfoLocationReal, @NonNull ImageView ivCommunity,
      @NonNull ImageView ivDistrict, @NonNull ImageView ivStoreBaseinfoLocation,
      @NonNull ImageView ivStreet, @NonNull RelativeLayout rlCommunity,
      @NonNull RelativeLayout rlDetailLocation, @NonNull RelativeLayout rlLocation,
      @NonNull TextView storeBaseinfoLocationRealTv, @NonNull RelativeLayout storeDistrictNameLl,
      @NonNull TextView storeDistrictNameTv, @NonNull RelativeLayout storeStreetNameLl,
      @NonNull TextView storeStreetNameTv, @NonNull TextView tvStoreBaseinfoAddress,
      @NonNull TextView tvStoreBaseinfoAddressTip, @NonNull TextView tvStoreBaseinfoCommunity,
      @NonNull TextView tvStoreCommunityTip, @NonNull TextView tvStoreDistrictName,
      @NonNull TextView tvStoreStreetName, @NonNull View viewAreaLine, @NonNull View viewLineArea1,
      @NonNull View viewLineArea2, @NonNull View viewLineArea3, @NonNull View viewLineArea4) {
    this.rootView = rootView;
    this.etStoreBaseinfoLocationReal = etStoreBaseinfoLocationReal;
    this.ivCommunity = ivCommunity;
    this.ivDistrict = ivDistrict;
    this.ivStoreBaseinfoLocation = ivStoreBaseinfoLocation;
    this.ivStreet = ivStreet;
    this.rlCommunity = rlCommunity;
    this.rlDetailLocation = rlDetailLocation;
    this.rlLocation = rlLocation;
    this.storeBaseinfoLocationRealTv = storeBaseinfoLocationRealTv;
    this.storeDistrictNameLl = storeDistrictNameLl;
    this.storeDistrictNameTv = storeDistrictNameTv;
    this.storeStreetNameLl = storeStreetNameLl;
    this.storeStreetNameTv = storeStreetNameTv;
    this.tvStoreBaseinfoAddress = tvStoreBaseinfoAddress;
    this.tvStoreBaseinfoAddressTip = tvStoreBaseinfoAddressTip;
    this.tvStoreBaseinfoCommunity = tvStoreBaseinfoCommunity;
    this.tvStoreCommunityTip = tvStoreCommunityTip;
    this.tvStoreDistrictName = tvStoreDistrictName;
    this.tvStoreStreetName = tvStoreStreetName;
    this.viewAreaLine = viewAreaLine;
    this.viewLineArea1 = viewLineArea1;
    this.viewLineArea2 = viewLineArea2;
    this.viewLineArea3 = viewLineArea3;
    this.viewLineArea4 = viewLineArea4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; after inflate with attachToParent true it already
    // has a parent, and Android's addView rejects a view that has one.
    return rootView;
  }

  @NonNull
  public static ComboSelectAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboSelectAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // while still returning the new root, not the parent.
    View root = inflater.inflate(R.layout.combo_select_area_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboSelectAreaViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // A failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw, with missingId holding that field's name.
    missingId: {
      // Lookups run in field-declaration order, so the reported name is the first absent view in
      // that order, not its position in the layout.
      missingId = "etStoreBaseinfoLocationReal";
      EditText etStoreBaseinfoLocationReal = rootView.findViewById(R.id.et_store_baseinfo_location_real);
      if (etStoreBaseinfoLocationReal == null) {
        break missingId;
      }

      missingId = "ivCommunity";
      ImageView ivCommunity = rootView.findViewById(R.id.iv_community);
      if (ivCommunity == null) {
        break missingId;
      }

      missingId = "ivDistrict";
      // Example: if both iv_district and view_line_area4 are absent, the break here leaves
      // missingId as "ivDistrict"; the later lookups never run, so only ivDistrict is reported.
      ImageView ivDistrict = rootView.findViewById(R.id.iv_district);
      if (ivDistrict == null) {
        break missingId;
      }

      missingId = "ivStoreBaseinfoLocation";
      ImageView ivStoreBaseinfoLocation = rootView.findViewById(R.id.iv_store_baseinfo_location);
      if (ivStoreBaseinfoLocation == null) {
        break missingId;
      }

      missingId = "ivStreet";
      ImageView ivStreet = rootView.findViewById(R.id.iv_street);
      if (ivStreet == null) {
        break missingId;
      }

      missingId = "rlCommunity";
      RelativeLayout rlCommunity = rootView.findViewById(R.id.rl_community);
      if (rlCommunity == null) {
        break missingId;
      }

      missingId = "rlDetailLocation";
      RelativeLayout rlDetailLocation = rootView.findViewById(R.id.rl_detail_location);
      if (rlDetailLocation == null) {
        break missingId;
      }

      missingId = "rlLocation";
      RelativeLayout rlLocation = rootView.findViewById(R.id.rl_location);
      if (rlLocation == null) {
        break missingId;
      }

      missingId = "storeBaseinfoLocationRealTv";
      TextView storeBaseinfoLocationRealTv = rootView.findViewById(R.id.store_baseinfo_location_real_tv);
      if (storeBaseinfoLocationRealTv == null) {
        break missingId;
      }

      missingId = "storeDistrictNameLl";
      RelativeLayout storeDistrictNameLl = rootView.findViewById(R.id.store_district_name_ll);
      if (storeDistrictNameLl == null) {
        break missingId;
      }

      missingId = "storeDistrictNameTv";
      TextView storeDistrictNameTv = rootView.findViewById(R.id.store_district_name_tv);
      if (storeDistrictNameTv == null) {
        break missingId;
      }

      missingId = "storeStreetNameLl";
      RelativeLayout storeStreetNameLl = rootView.findViewById(R.id.store_street_name_ll);
      if (storeStreetNameLl == null) {
        break missingId;
      }

      missingId = "storeStreetNameTv";
      TextView storeStreetNameTv = rootView.findViewById(R.id.store_street_name_tv);
      if (storeStreetNameTv == null) {
        break missingId;
      }

      missingId = "tvStoreBaseinfoAddress";
      TextView tvStoreBaseinfoAddress = rootView.findViewById(R.id.tv_store_baseinfo_address);
      if (tvStoreBaseinfoAddress == null) {
        break missingId;
      }

      missingId = "tvStoreBaseinfoAddressTip";
      TextView tvStoreBaseinfoAddressTip = rootView.findViewById(R.id.tv_store_baseinfo_address_tip);
      if (tvStoreBaseinfoAddressTip == null) {
        break missingId;
      }

      missingId = "tvStoreBaseinfoCommunity";
      TextView tvStoreBaseinfoCommunity = rootView.findViewById(R.id.tv_store_baseinfo_community);
      if (tvStoreBaseinfoCommunity == null) {
        break missingId;
      }

      missingId = "tvStoreCommunityTip";
      TextView tvStoreCommunityTip = rootView.findViewById(R.id.tv_store_community_tip);
      if (tvStoreCommunityTip == null) {
        break missingId;
      }

      missingId = "tvStoreDistrictName";
      TextView tvStoreDistrictName = rootView.findViewById(R.id.tv_store_district_name);
      if (tvStoreDistrictName == null) {
        break missingId;
      }

      missingId = "tvStoreStreetName";
      TextView tvStoreStreetName = rootView.findViewById(R.id.tv_store_street_name);
      if (tvStoreStreetName == null) {
        break missingId;
      }

      missingId = "viewAreaLine";
      View viewAreaLine = rootView.findViewById(R.id.view_area_line);
      if (viewAreaLine == null) {
        break missingId;
      }

      missingId = "viewLineArea1";
      View viewLineArea1 = rootView.findViewById(R.id.view_line_area1);
      if (viewLineArea1 == null) {
        break missingId;
      }

      missingId = "viewLineArea2";
      View viewLineArea2 = rootView.findViewById(R.id.view_line_area2);
      if (viewLineArea2 == null) {
        break missingId;
      }

      missingId = "viewLineArea3";
      View viewLineArea3 = rootView.findViewById(R.id.view_line_area3);
      if (viewLineArea3 == null) {
        break missingId;
      }

      missingId = "viewLineArea4";
      View viewLineArea4 = rootView.findViewById(R.id.view_line_area4);
      if (viewLineArea4 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. A root that is not a
      // LinearLayout still fails at this cast with ClassCastException.
      return new ComboSelectAreaViewBinding((LinearLayout) rootView, etStoreBaseinfoLocationReal,
          ivCommunity, ivDistrict, ivStoreBaseinfoLocation, ivStreet, rlCommunity, rlDetailLocation,
          rlLocation, storeBaseinfoLocationRealTv, storeDistrictNameLl, storeDistrictNameTv,
          storeStreetNameLl, storeStreetNameTv, tvStoreBaseinfoAddress, tvStoreBaseinfoAddressTip,
          tvStoreBaseinfoCommunity, tvStoreCommunityTip, tvStoreDistrictName, tvStoreStreetName,
          viewAreaLine, viewLineArea1, viewLineArea2, viewLineArea3, viewLineArea4);
    }
    // The message carries the Java field name, such as "ivDistrict", not the resource id name
    // "iv_district". It is thrown as NullPointerException rather than a checked exception, so
    // callers need no catch clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
