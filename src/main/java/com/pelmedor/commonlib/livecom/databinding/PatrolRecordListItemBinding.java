/*
 * Binds the patrol_record_list_item layout, whose root is a LinearLayout; it exposes four
 * LinearLayouts and eight TextViews found beneath it. inflate parses the resource and passes the
 * root to bind. bind resolves the twelve children one by one in field order, leaves for a single
 * throw at the first absent ID, and constructs the binding only when all are present.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class PatrolRecordListItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; patrolRecondItemLayout is a separate lookup by ID and
   * not this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessStatusName;

  @NonNull
  public final TextView operateName;

  @NonNull
  public final LinearLayout patrolRecondItemLayout;

  @NonNull
  public final LinearLayout storeAddressLayout;

  @NonNull
  public final LinearLayout storeCheckLayout;

  @NonNull
  public final TextView storeItemAddress;

  @NonNull
  public final TextView storeItemName;

  @NonNull
  public final LinearLayout storeStausLayout;

  @NonNull
  public final TextView tvQualifiedTip;

  @NonNull
  public final TextView tvStoreItemCheck;

  @NonNull
  public final TextView tvStoreItemSelfCheck;

  @NonNull
  public final TextView tvUnqualifiedTip;

  /**
   * Only bind calls this, after checking all twelve views. The argument order must match the field
   * list exactly, since swapping two TextView arguments would still compile but wire the wrong
   * views.
   */
  private PatrolRecordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessStatusName, @NonNull TextView operateName,
      @NonNull LinearLayout patrolRecondItemLayout, @NonNull LinearLayout storeAddressLayout,
      @NonNull LinearLayout storeCheckLayout, @NonNull TextView storeItemAddress,
      @NonNull TextView storeItemName, @NonNull LinearLayout storeStausLayout,
      @NonNull TextView tvQualifiedTip, @NonNull TextView tvStoreItemCheck,
      @NonNull TextView tvStoreItemSelfCheck, @NonNull TextView tvUnqualifiedTip) {
    this.rootView = rootView;
    this.businessStatusName = businessStatusName;
    this.operateName = operateName;
    this.patrolRecondItemLayout = patrolRecondItemLayout;
    this.storeAddressLayout = storeAddressLayout;
    this.storeCheckLayout = storeCheckLayout;
    this.storeItemAddress = storeItemAddress;
    this.storeItemName = storeItemName;
    this.storeStausLayout = storeStausLayout;
    this.tvQualifiedTip = tvQualifiedTip;
    this.tvStoreItemCheck = tvStoreItemCheck;
    this.tvStoreItemSelfCheck = tvStoreItemSelfCheck;
    this.tvUnqualifiedTip = tvUnqualifiedTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, parent only supplies layout params and the
   * caller adds the view later.
   */
  @NonNull
  public static PatrolRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_record_list_item, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolRecordListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // Lookups run in field order and stop at the first null. For example, with only
    // store_item_name absent, six views are found, missingId is storeItemName, and the throw names
    // it.
    missingId: {
      missingId = "businessStatusName";
      TextView businessStatusName = rootView.findViewById(R.id.business_status_name);
      if (businessStatusName == null) {
        break missingId;
      }

      missingId = "operateName";
      TextView operateName = rootView.findViewById(R.id.operate_name);
      if (operateName == null) {
        break missingId;
      }

      missingId = "patrolRecondItemLayout";
      LinearLayout patrolRecondItemLayout = rootView.findViewById(R.id.patrol_recond_item_layout);
      if (patrolRecondItemLayout == null) {
        break missingId;
      }

      missingId = "storeAddressLayout";
      LinearLayout storeAddressLayout = rootView.findViewById(R.id.store_address_layout);
      if (storeAddressLayout == null) {
        break missingId;
      }

      missingId = "storeCheckLayout";
      LinearLayout storeCheckLayout = rootView.findViewById(R.id.store_check_layout);
      if (storeCheckLayout == null) {
        break missingId;
      }

      missingId = "storeItemAddress";
      TextView storeItemAddress = rootView.findViewById(R.id.store_item_address);
      if (storeItemAddress == null) {
        break missingId;
      }

      missingId = "storeItemName";
      TextView storeItemName = rootView.findViewById(R.id.store_item_name);
      if (storeItemName == null) {
        break missingId;
      }

      missingId = "storeStausLayout";
      LinearLayout storeStausLayout = rootView.findViewById(R.id.store_staus_layout);
      if (storeStausLayout == null) {
        break missingId;
      }

      missingId = "tvQualifiedTip";
      TextView tvQualifiedTip = rootView.findViewById(R.id.tv_qualified_tip);
      if (tvQualifiedTip == null) {
        break missingId;
      }

      missingId = "tvStoreItemCheck";
      TextView tvStoreItemCheck = rootView.findViewById(R.id.tv_store_item_check);
      if (tvStoreItemCheck == null) {
        break missingId;
      }

      missingId = "tvStoreItemSelfCheck";
      TextView tvStoreItemSelfCheck = rootView.findViewById(R.id.tv_store_item_self_check);
      if (tvStoreItemSelfCheck == null) {
        break missingId;
      }

      missingId = "tvUnqualifiedTip";
      TextView tvUnqualifiedTip = rootView.findViewById(R.id.tv_unqualified_tip);
      if (tvUnqualifiedTip == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, the type getRoot returns.
      return new PatrolRecordListItemBinding((LinearLayout) rootView, businessStatusName,
          operateName, patrolRecondItemLayout, storeAddressLayout, storeCheckLayout,
          storeItemAddress, storeItemName, storeStausLayout, tvQualifiedTip, tvStoreItemCheck,
          tvStoreItemSelfCheck, tvUnqualifiedTip);
    }
    // Reached only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
