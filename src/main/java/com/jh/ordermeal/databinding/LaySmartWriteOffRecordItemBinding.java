/*
 * Gives typed access to the views of the lay_smart_write_off_record_item layout, so callers look
 * each view up once. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the ten child views by ID, stops at the first one that is missing, and otherwise hands
 * them all, with the root, to the private constructor. The resulting object keeps only final
 * references and does no further lookups.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;

/**
 * Instances are created only by bind, so every public field is non-null once an object exists.
 */
public final class LaySmartWriteOffRecordItemBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so a
   * layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llExchangeAmount;

  @NonNull
  public final LinearLayout llGiftInfo;

  /**
   * findViewById's generic result is assigned to a SmartTagFlowLayout variable, so a view with
   * this ID of another type throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final SmartTagFlowLayout stfCode;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExchangeAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  private LaySmartWriteOffRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llExchangeAmount,
      @NonNull LinearLayout llGiftInfo, @NonNull SmartTagFlowLayout stfCode,
      @NonNull TextView tvAmount, @NonNull TextView tvCancel, @NonNull TextView tvExchangeAmount,
      @NonNull TextView tvName, @NonNull TextView tvPeople, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.llExchangeAmount = llExchangeAmount;
    this.llGiftInfo = llGiftInfo;
    this.stfCode = stfCode;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvExchangeAmount = tvExchangeAmount;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartWriteOffRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartWriteOffRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build suitable layout params, and false postpones attaching to
    // the next step; with attachToParent true the parent must be non-null, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.lay_smart_write_off_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static LaySmartWriteOffRecordItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String id;
    // Each failed check breaks out of this labeled block, which skips the constructor and leaves
    // id holding the name of the first missing view; the order of the checks decides which name is
    // reported when several are absent.
    missingId: {
      id = "llAmount";
      LinearLayout llAmount = rootView.findViewById(R.id.ll_amount);
      if (llAmount == null) {
        break missingId;
      }

      id = "llExchangeAmount";
      LinearLayout llExchangeAmount = rootView.findViewById(R.id.ll_exchange_amount);
      if (llExchangeAmount == null) {
        break missingId;
      }

      id = "llGiftInfo";
      LinearLayout llGiftInfo = rootView.findViewById(R.id.ll_gift_info);
      if (llGiftInfo == null) {
        break missingId;
      }

      id = "stfCode";
      SmartTagFlowLayout stfCode = rootView.findViewById(R.id.stf_code);
      if (stfCode == null) {
        break missingId;
      }

      id = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = "tvExchangeAmount";
      TextView tvExchangeAmount = rootView.findViewById(R.id.tv_exchange_amount);
      if (tvExchangeAmount == null) {
        break missingId;
      }

      id = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = "tvPeople";
      TextView tvPeople = rootView.findViewById(R.id.tv_people);
      if (tvPeople == null) {
        break missingId;
      }

      id = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view.
      return new LaySmartWriteOffRecordItemBinding((LinearLayout) rootView, llAmount,
          llExchangeAmount, llGiftInfo, stfCode, tvAmount, tvCancel, tvExchangeAmount, tvName,
          tvPeople, tvTime);
    }
    // The message uses the field name, not the resource name: if only tv_cancel were absent, it
    // would read "Missing required view with ID: tvCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
