/*
 * Holds references to the nine named views of the lay_scene_escalation_item layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every view by id once and hands them to the
 * private constructor. An instance therefore exists only when all views were found, and it keeps
 * no state beyond these final references. A layout lacking any id makes bind throw rather than
 * return a partial binding.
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

public final class LaySceneEscalationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant bind found under the matching id, for example hsvGoods
   * from R.id.hsv_goods; none is null once an instance exists.
   */
  @NonNull
  public final HorizontalScrollView hsvGoods;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvCheckAddress;

  @NonNull
  public final TextView tvCheckInfo;

  @NonNull
  public final TextView tvDinnerName;

  @NonNull
  public final TextView tvGpsAddress;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final View vImg;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null.
   */
  private LaySceneEscalationItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvGoods, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llImg, @NonNull TextView tvCheckAddress, @NonNull TextView tvCheckInfo,
      @NonNull TextView tvDinnerName, @NonNull TextView tvGpsAddress, @NonNull TextView tvSubTime,
      @NonNull View vImg) {
    this.rootView = rootView;
    this.hsvGoods = hsvGoods;
    this.llGoods = llGoods;
    this.llImg = llImg;
    this.tvCheckAddress = tvCheckAddress;
    this.tvCheckInfo = tvCheckInfo;
    this.tvDinnerName = tvDinnerName;
    this.tvGpsAddress = tvGpsAddress;
    this.tvSubTime = tvSubTime;
    this.vImg = vImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySceneEscalationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySceneEscalationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for the root's layout params, but returns the
    // inflated root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.lay_scene_escalation_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySceneEscalationItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups follow field order, so if several ids are absent the message names the first; with
      // tvCheckInfo and vImg both missing it reports tvCheckInfo.
      id = R.id.hsv_goods;
      missingId = "hsvGoods";
      // findViewById searches rootView and all its descendants; a view under this id that is not a
      // HorizontalScrollView makes this assignment throw ClassCastException.
      HorizontalScrollView hsvGoods = rootView.findViewById(id);
      if (hsvGoods == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      missingId = "llGoods";
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_img;
      missingId = "llImg";
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_check_address;
      missingId = "tvCheckAddress";
      TextView tvCheckAddress = rootView.findViewById(id);
      if (tvCheckAddress == null) {
        break missingId;
      }

      id = R.id.tv_check_info;
      missingId = "tvCheckInfo";
      TextView tvCheckInfo = rootView.findViewById(id);
      if (tvCheckInfo == null) {
        break missingId;
      }

      id = R.id.tv_dinner_name;
      missingId = "tvDinnerName";
      TextView tvDinnerName = rootView.findViewById(id);
      if (tvDinnerName == null) {
        break missingId;
      }

      id = R.id.tv_gps_address;
      missingId = "tvGpsAddress";
      TextView tvGpsAddress = rootView.findViewById(id);
      if (tvGpsAddress == null) {
        break missingId;
      }

      id = R.id.tv_sub_time;
      missingId = "tvSubTime";
      TextView tvSubTime = rootView.findViewById(id);
      if (tvSubTime == null) {
        break missingId;
      }

      id = R.id.v_img;
      missingId = "vImg";
      // Declared as plain View, so any view under v_img passes; only its absence can fail this
      // step.
      View vImg = rootView.findViewById(id);
      if (vImg == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new LaySceneEscalationItemBinding((LinearLayout) rootView, hsvGoods, llGoods, llImg,
          tvCheckAddress, tvCheckInfo, tvDinnerName, tvGpsAddress, tvSubTime, vImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
