/*
 * Binds the activity_write_off_record layout, whose root is a LinearLayout, to a title bar, a
 * RecyclerView, a SmartRefreshLayout and three TextViews. The inflate overloads produce the tree
 * and then call bind. bind looks up the six children by ID in the order the fields are declared.
 * It builds the binding only when every lookup succeeds, so each instance holds six non-null
 * references plus the root.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;

/**
 * <p>说明：核销记录</p>
 */
public final class ActivityWriteOffRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as SmartRefreshLayout, so the view at srl_lay must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlLay;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvExport;

  private ActivityWriteOffRecordBinding(@NonNull LinearLayout rootView,
      @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlLay, @NonNull TextView tvAllNum, @NonNull TextView tvAllPrice,
      @NonNull TextView tvExport) {
    this.rootView = rootView;
    this.jhTitleBar = jhTitleBar;
    this.rvList = rvList;
    this.srlLay = srlLay;
    this.tvAllNum = tvAllNum;
    this.tvAllPrice = tvAllPrice;
    this.tvExport = tvExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the root instead
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_write_off_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffRecordBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name and leaves the block.
    int id;
    String missingId;
    missingId: {
      // Order matters only for the error message. With jh_title_bar and tv_export both absent,
      // "jhTitleBar" is reported and tv_export is never looked up.
      id = R.id.jh_title_bar;
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        missingId = "jhTitleBar";
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      id = R.id.srl_lay;
      SmartRefreshLayout srlLay = rootView.findViewById(id);
      if (srlLay == null) {
        missingId = "srlLay";
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        missingId = "tvAllNum";
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        missingId = "tvAllPrice";
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        missingId = "tvExport";
        break missingId;
      }

      // Only reachable after all six lookups passed. The cast to LinearLayout requires the layout
      // root to be of that type.
      return new ActivityWriteOffRecordBinding((LinearLayout) rootView, jhTitleBar, rvList, srlLay,
          tvAllNum, tvAllPrice, tvExport);
    }
    // Every path to this line has set missingId, for example to "tvAllPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
