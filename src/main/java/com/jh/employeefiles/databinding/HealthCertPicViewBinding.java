/*
 * Holds typed references to the image, six LinearLayouts and seven text views of one layout whose
 * root is a RelativeLayout. inflate creates the view tree and always finishes in bind, and bind
 * can also be called on a root inflated elsewhere. bind looks the children up one at a time in a
 * fixed order and stops at the first absent one, so an instance exists only when all fourteen
 * children were found.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class HealthCertPicViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserDate;

  @NonNull
  public final TextView tvUserIdCard;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvUserOrg;

  @NonNull
  public final TextView tvUserSex;

  private HealthCertPicViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserPic,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull TextView tvUserAge, @NonNull TextView tvUserDate, @NonNull TextView tvUserIdCard,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNum, @NonNull TextView tvUserOrg,
      @NonNull TextView tvUserSex) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.tvUserAge = tvUserAge;
    this.tvUserDate = tvUserDate;
    this.tvUserIdCard = tvUserIdCard;
    this.tvUserName = tvUserName;
    this.tvUserNum = tvUserNum;
    this.tvUserOrg = tvUserOrg;
    this.tvUserSex = tvUserSex;
  }

  /**
   * Returns RelativeLayout rather than the plain View that ViewBinding declares, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCertPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached and without layout params derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCertPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent; the parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.health_cert_pic_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCertPicViewBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set just before each search; breaking out of this labeled block skips
    // construction and carries that name to the throw.
    missingId: {
      missingId = "ivUserPic";
      // findViewById also matches the root itself and searches all its descendants, so the nesting
      // depth of a child does not matter.
      ImageView ivUserPic = (ImageView) rootView.findViewById(R.id.iv_user_pic);
      if (ivUserPic == null) {
        break missingId;
      }

      // The six LinearLayouts are checked in order from ll1 to ll6, so when several are absent the
      // lowest-numbered one is reported.
      missingId = "ll1";
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      missingId = "ll2";
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      missingId = "ll3";
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(R.id.ll3);
      if (ll3 == null) {
        break missingId;
      }

      missingId = "ll4";
      LinearLayout ll4 = (LinearLayout) rootView.findViewById(R.id.ll4);
      if (ll4 == null) {
        break missingId;
      }

      missingId = "ll5";
      LinearLayout ll5 = (LinearLayout) rootView.findViewById(R.id.ll5);
      if (ll5 == null) {
        break missingId;
      }

      missingId = "ll6";
      LinearLayout ll6 = (LinearLayout) rootView.findViewById(R.id.ll6);
      if (ll6 == null) {
        break missingId;
      }

      missingId = "tvUserAge";
      TextView tvUserAge = (TextView) rootView.findViewById(R.id.tv_user_age);
      if (tvUserAge == null) {
        break missingId;
      }

      missingId = "tvUserDate";
      TextView tvUserDate = (TextView) rootView.findViewById(R.id.tv_user_date);
      if (tvUserDate == null) {
        break missingId;
      }

      missingId = "tvUserIdCard";
      TextView tvUserIdCard = (TextView) rootView.findViewById(R.id.tv_user_id_card);
      if (tvUserIdCard == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUserNum";
      TextView tvUserNum = (TextView) rootView.findViewById(R.id.tv_user_num);
      if (tvUserNum == null) {
        break missingId;
      }

      missingId = "tvUserOrg";
      TextView tvUserOrg = (TextView) rootView.findViewById(R.id.tv_user_org);
      if (tvUserOrg == null) {
        break missingId;
      }

      missingId = "tvUserSex";
      TextView tvUserSex = (TextView) rootView.findViewById(R.id.tv_user_sex);
      if (tvUserSex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new HealthCertPicViewBinding((RelativeLayout) rootView, ivUserPic, ll1, ll2, ll3, ll4,
          ll5, ll6, tvUserAge, tvUserDate, tvUserIdCard, tvUserName, tvUserNum, tvUserOrg,
          tvUserSex);
    }
    // Only a break reaches here; for example, a root without tv_user_age reports tvUserAge, after
    // the image and all six LinearLayouts were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
