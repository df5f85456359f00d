/*
 * Holds typed references to the views of the item_kitchen_list_shadow_layout_banner layout so
 * callers reach them without repeated lookups. The constructor is private, so instances come only
 * from inflate or bind, and both inflate overloads end in bind. bind looks up each of the fourteen
 * child views by ID, casts it, and hands them with the root to the constructor. The root must be a
 * RelativeLayout and every listed ID must resolve, or bind throws. Beyond these final references,
 * fixed at construction, the binding keeps no state.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

/**
 * Provides direct access to all the views for item_kitchen_list_shadow_layout_banner.xml.
 * <br><br>
 * Each field is a View with an ID defined in the XML layout file.
 */
public final class ItemKitchenListShadowLayoutBannerBinding implements ViewBinding {
  /**
   * The view passed to bind, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView giveSomebodyACall;

  /**
   * Only referenced here; nothing in this class sets an adapter or layout manager on it, so
   * whoever holds the binding has to.
   */
  @NonNull
  public final RecyclerView itemRange;

  @NonNull
  public final ImageView ivKitchenIcon;

  @NonNull
  public final LinearLayout llKitchenTitle;

  @NonNull
  public final LinearLayout rlItem;

  /**
   * Typed as ImageView, as are tvKitchenStatus and tvKitchenStatus2, to match the casts in bind,
   * so callers get ImageView methods on these despite the tv prefix.
   */
  @NonNull
  public final ImageView tvKitchenIndex;

  @NonNull
  public final ImageView tvKitchenStatus;

  @NonNull
  public final ImageView tvKitchenStatus2;

  @NonNull
  public final TextView tvKitchenStatusText;

  /**
   * 温度
   */
  @NonNull
  public final TextView tvKitchenTemp;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvKitchenTime;

  @NonNull
  public final TextView tvKitchenTitle;

  @NonNull
  public final TextView tvSumTimes;

  @NonNull
  public final TextView tvUnnormalTips;

  /**
   * Private, so it runs only from bind, after every reference has been checked non-null; it just
   * stores them.
   */
  private ItemKitchenListShadowLayoutBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giveSomebodyACall, @NonNull RecyclerView itemRange,
      @NonNull ImageView ivKitchenIcon, @NonNull LinearLayout llKitchenTitle,
      @NonNull LinearLayout rlItem, @NonNull ImageView tvKitchenIndex,
      @NonNull ImageView tvKitchenStatus, @NonNull ImageView tvKitchenStatus2,
      @NonNull TextView tvKitchenStatusText, @NonNull TextView tvKitchenTemp,
      @NonNull TextView tvKitchenTime, @NonNull TextView tvKitchenTitle,
      @NonNull TextView tvSumTimes, @NonNull TextView tvUnnormalTips) {
    this.rootView = rootView;
    this.giveSomebodyACall = giveSomebodyACall;
    this.itemRange = itemRange;
    this.ivKitchenIcon = ivKitchenIcon;
    this.llKitchenTitle = llKitchenTitle;
    this.rlItem = rlItem;
    this.tvKitchenIndex = tvKitchenIndex;
    this.tvKitchenStatus = tvKitchenStatus;
    this.tvKitchenStatus2 = tvKitchenStatus2;
    this.tvKitchenStatusText = tvKitchenStatusText;
    this.tvKitchenTemp = tvKitchenTemp;
    this.tvKitchenTime = tvKitchenTime;
    this.tvKitchenTitle = tvKitchenTitle;
    this.tvSumTimes = tvSumTimes;
    this.tvUnnormalTips = tvUnnormalTips;
  }

  /**
   * Narrows the ViewGroup-free View return of ViewBinding to RelativeLayout, which holds because
   * bind cast the root before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams for the layout's
   * root, and the root comes back detached for the caller to add.
   */
  @NonNull
  public static ItemKitchenListShadowLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attach set to false, so parent only supplies
   * LayoutParams for the root; attaching, when asked, happens afterwards through addView.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemKitchenListShadowLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kitchen_list_shadow_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child inside one labeled block. Before every lookup it stores the field
   * name in missingId, so a null result breaks out and the throw below names that view. Lookups
   * run in field order, so if both itemRange and rlItem are absent the message names itemRange and
   * the later IDs are never searched. A view found under an ID but of another class fails its cast
   * with ClassCastException.
   */
  @NonNull
  public static ItemKitchenListShadowLayoutBannerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.give_somebody_a_call;
      missingId = "giveSomebodyACall";
      ImageView giveSomebodyACall = (ImageView) rootView.findViewById(id);
      if (giveSomebodyACall == null) {
        break missingId;
      }

      id = R.id.item_range;
      missingId = "itemRange";
      RecyclerView itemRange = (RecyclerView) rootView.findViewById(id);
      if (itemRange == null) {
        break missingId;
      }

      id = R.id.iv_kitchen_icon;
      missingId = "ivKitchenIcon";
      ImageView ivKitchenIcon = (ImageView) rootView.findViewById(id);
      if (ivKitchenIcon == null) {
        break missingId;
      }

      id = R.id.ll_kitchen_title;
      missingId = "llKitchenTitle";
      LinearLayout llKitchenTitle = (LinearLayout) rootView.findViewById(id);
      if (llKitchenTitle == null) {
        break missingId;
      }

      id = R.id.rl_item;
      missingId = "rlItem";
      LinearLayout rlItem = (LinearLayout) rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_index;
      missingId = "tvKitchenIndex";
      ImageView tvKitchenIndex = (ImageView) rootView.findViewById(id);
      if (tvKitchenIndex == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_status;
      missingId = "tvKitchenStatus";
      ImageView tvKitchenStatus = (ImageView) rootView.findViewById(id);
      if (tvKitchenStatus == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_status2;
      missingId = "tvKitchenStatus2";
      ImageView tvKitchenStatus2 = (ImageView) rootView.findViewById(id);
      if (tvKitchenStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_status_text;
      missingId = "tvKitchenStatusText";
      TextView tvKitchenStatusText = (TextView) rootView.findViewById(id);
      if (tvKitchenStatusText == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_temp;
      missingId = "tvKitchenTemp";
      TextView tvKitchenTemp = (TextView) rootView.findViewById(id);
      if (tvKitchenTemp == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_time;
      missingId = "tvKitchenTime";
      TextView tvKitchenTime = (TextView) rootView.findViewById(id);
      if (tvKitchenTime == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_title;
      missingId = "tvKitchenTitle";
      TextView tvKitchenTitle = (TextView) rootView.findViewById(id);
      if (tvKitchenTitle == null) {
        break missingId;
      }

      id = R.id.tv_sum_times;
      missingId = "tvSumTimes";
      TextView tvSumTimes = (TextView) rootView.findViewById(id);
      if (tvSumTimes == null) {
        break missingId;
      }

      id = R.id.tv_unnormal_tips;
      missingId = "tvUnnormalTips";
      TextView tvUnnormalTips = (TextView) rootView.findViewById(id);
      if (tvUnnormalTips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast of the root happens here, so a
      // root that is not a RelativeLayout fails only after the children were found.
      return new ItemKitchenListShadowLayoutBannerBinding((RelativeLayout) rootView, giveSomebodyACall,
          itemRange, ivKitchenIcon, llKitchenTitle, rlItem, tvKitchenIndex, tvKitchenStatus,
          tvKitchenStatus2, tvKitchenStatusText, tvKitchenTemp, tvKitchenTime, tvKitchenTitle,
          tvSumTimes, tvUnnormalTips);
    }
    // Reached only through a break, when missingId holds the name set just before the lookup that
    // came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
