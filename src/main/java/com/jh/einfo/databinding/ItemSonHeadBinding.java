/*
 * Binds the item_son_head layout: its root LinearLayout, two nested LinearLayouts and four
 * TextViews are located once and held as final fields. Both inflate overloads delegate to bind,
 * which checks the six children in a fixed order and throws on the first missing one, so a
 * returned instance always has every field set.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ItemSonHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNumStore;

  @NonNull
  public final LinearLayout llStoreSon;

  @NonNull
  public final TextView tvNormalNum;

  @NonNull
  public final TextView tvStopNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUnusualNum;

  private ItemSonHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNumStore,
      @NonNull LinearLayout llStoreSon, @NonNull TextView tvNormalNum, @NonNull TextView tvStopNum,
      @NonNull TextView tvTotalNum, @NonNull TextView tvUnusualNum) {
    this.rootView = rootView;
    this.llNumStore = llNumStore;
    this.llStoreSon = llStoreSon;
    this.tvNormalNum = tvNormalNum;
    this.tvStopNum = tvStopNum;
    this.tvTotalNum = tvTotalNum;
    this.tvUnusualNum = tvUnusualNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_son_head, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException; inflation
    // has already happened by then, and bind runs only once attachment succeeds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "llNumStore";
      LinearLayout llNumStore = (LinearLayout) rootView.findViewById(R.id.ll_num_store);
      if (llNumStore == null) {
        break missingId;
      }

      missingId = "llStoreSon";
      LinearLayout llStoreSon = (LinearLayout) rootView.findViewById(R.id.ll_store_son);
      if (llStoreSon == null) {
        break missingId;
      }

      missingId = "tvNormalNum";
      // The resource ID mixes cases (tv_normalNum) while the name recorded for errors is the field
      // name tvNormalNum; tv_stopNum and tv_unusualNum differ from their field names the same way.
      TextView tvNormalNum = (TextView) rootView.findViewById(R.id.tv_normalNum);
      if (tvNormalNum == null) {
        break missingId;
      }

      missingId = "tvStopNum";
      TextView tvStopNum = (TextView) rootView.findViewById(R.id.tv_stopNum);
      if (tvStopNum == null) {
        break missingId;
      }

      missingId = "tvTotalNum";
      TextView tvTotalNum = (TextView) rootView.findViewById(R.id.tv_total_num);
      if (tvTotalNum == null) {
        break missingId;
      }

      missingId = "tvUnusualNum";
      TextView tvUnusualNum = (TextView) rootView.findViewById(R.id.tv_unusualNum);
      if (tvUnusualNum == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all six children were found.
      return new ItemSonHeadBinding((LinearLayout) rootView, llNumStore, llStoreSon, tvNormalNum,
          tvStopNum, tvTotalNum, tvUnusualNum);
    }
    // Example: without tv_total_num, the first four lookups pass, the fifth breaks, the message
    // ends in tvTotalNum, and tvUnusualNum is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
