/*
 * Collects twelve views of the lay_escalation_manage_item layout under a LinearLayout root into
 * one holder: a HorizontalScrollView, two LinearLayout containers, eight TextViews and a plain
 * View. The inflate overloads create the tree and defer to bind. bind resolves every id in a fixed
 * sequence and throws at the first gap. The twelve references are final and set once by the
 * private constructor, so the holder never changes after bind returns. Renaming or removing any of
 * these ids in the layout makes bind fail for every caller.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class LayEscalationManageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as its own id; the code shows nothing about which views it contains.
   */
  @NonNull
  public final HorizontalScrollView hsvGoods;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvArchivesName;

  @NonNull
  public final TextView tvCheckAddress;

  @NonNull
  public final TextView tvCheckInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDinnerName;

  @NonNull
  public final TextView tvGpsAddress;

  @NonNull
  public final TextView tvGpsId;

  @NonNull
  public final TextView tvSubTime;

  /**
   * Declared as View, so any widget type under v_img satisfies the lookup.
   */
  @NonNull
  public final View vImg;

  private LayEscalationManageItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvGoods, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llImg, @NonNull TextView tvArchivesName,
      @NonNull TextView tvCheckAddress, @NonNull TextView tvCheckInfo,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDinnerName,
      @NonNull TextView tvGpsAddress, @NonNull TextView tvGpsId, @NonNull TextView tvSubTime,
      @NonNull View vImg) {
    this.rootView = rootView;
    this.hsvGoods = hsvGoods;
    this.llGoods = llGoods;
    this.llImg = llImg;
    this.tvArchivesName = tvArchivesName;
    this.tvCheckAddress = tvCheckAddress;
    this.tvCheckInfo = tvCheckInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvDinnerName = tvDinnerName;
    this.tvGpsAddress = tvGpsAddress;
    this.tvGpsId = tvGpsId;
    this.tvSubTime = tvSubTime;
    this.vImg = vImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEscalationManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload; the root is returned detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayEscalationManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false: its layout params are applied, and the inflater
    // returns the layout root instead of the parent, which bind then searches.
    View root = inflater.inflate(R.layout.lay_escalation_manage_item, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEscalationManageItemBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing one breaks out to the throw.
    String missingId;
    missingId: {
      // The twelve lookups run in the same order as the fields; that order decides which name
      // appears in the exception.
      missingId = "hsvGoods";
      // A view under hsv_goods that is not a HorizontalScrollView causes a ClassCastException
      // here, before any null check.
      HorizontalScrollView hsvGoods = rootView.findViewById(R.id.hsv_goods);
      if (hsvGoods == null) {
        break missingId;
      }

      missingId = "llGoods";
      // ll_goods and ll_img must both be LinearLayouts; another ViewGroup type fails the
      // assignment.
      LinearLayout llGoods = rootView.findViewById(R.id.ll_goods);
      if (llGoods == null) {
        break missingId;
      }

      missingId = "llImg";
      LinearLayout llImg = rootView.findViewById(R.id.ll_img);
      if (llImg == null) {
        break missingId;
      }

      missingId = "tvArchivesName";
      TextView tvArchivesName = rootView.findViewById(R.id.tv_archives_name);
      if (tvArchivesName == null) {
        break missingId;
      }

      missingId = "tvCheckAddress";
      TextView tvCheckAddress = rootView.findViewById(R.id.tv_check_address);
      if (tvCheckAddress == null) {
        break missingId;
      }

      missingId = "tvCheckInfo";
      TextView tvCheckInfo = rootView.findViewById(R.id.tv_check_info);
      if (tvCheckInfo == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvDinnerName";
      TextView tvDinnerName = rootView.findViewById(R.id.tv_dinner_name);
      if (tvDinnerName == null) {
        break missingId;
      }

      missingId = "tvGpsAddress";
      TextView tvGpsAddress = rootView.findViewById(R.id.tv_gps_address);
      if (tvGpsAddress == null) {
        break missingId;
      }

      // tv_gps_id is checked only after tv_gps_address has resolved.
      missingId = "tvGpsId";
      TextView tvGpsId = rootView.findViewById(R.id.tv_gps_id);
      if (tvGpsId == null) {
        break missingId;
      }

      missingId = "tvSubTime";
      TextView tvSubTime = rootView.findViewById(R.id.tv_sub_time);
      if (tvSubTime == null) {
        break missingId;
      }

      missingId = "vImg";
      View vImg = rootView.findViewById(R.id.v_img);
      if (vImg == null) {
        break missingId;
      }

      // The root cast comes after all twelve ids are found and throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayEscalationManageItemBinding((LinearLayout) rootView, hsvGoods, llGoods, llImg,
          tvArchivesName, tvCheckAddress, tvCheckInfo, tvCompanyName, tvDinnerName, tvGpsAddress,
          tvGpsId, tvSubTime, vImg);
    }
    // For example, with ll_img and v_img both missing, the message ends in llImg, since the search
    // stops at the third lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
