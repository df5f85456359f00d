/*
 * Binds the lay_order_addfood_info_item layout, whose LinearLayout root holds twelve required
 * children: a LinearLayout, a RelativeLayout, two RecyclerViews, four TextViews and four plain
 * Views. inflate builds the tree from the resource and passes it to bind. bind finds each child by
 * ID in declared order and constructs the binding only when all twelve are present. The binding
 * holds references only; it sets no adapters, text or visibility, so callers configure the two
 * RecyclerViews and the text fields themselves.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayOrderAddfoodInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomState;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final RecyclerView rvAddfoodDishes;

  @NonNull
  public final RecyclerView rvAddfoodRemark;

  @NonNull
  public final TextView tvAddfoodClassname;

  @NonNull
  public final TextView tvAddfoodClassstate;

  @NonNull
  public final TextView tvAddfoodPrintInfo;

  @NonNull
  public final TextView tvAddfoodPrintTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLinePrint;

  @NonNull
  public final View vLineRemark;

  @NonNull
  public final View vLineSelect;

  private LayOrderAddfoodInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomState, @NonNull RelativeLayout rlPrint,
      @NonNull RecyclerView rvAddfoodDishes, @NonNull RecyclerView rvAddfoodRemark,
      @NonNull TextView tvAddfoodClassname, @NonNull TextView tvAddfoodClassstate,
      @NonNull TextView tvAddfoodPrintInfo, @NonNull TextView tvAddfoodPrintTime,
      @NonNull View vLine, @NonNull View vLinePrint, @NonNull View vLineRemark,
      @NonNull View vLineSelect) {
    this.rootView = rootView;
    this.llBottomState = llBottomState;
    this.rlPrint = rlPrint;
    this.rvAddfoodDishes = rvAddfoodDishes;
    this.rvAddfoodRemark = rvAddfoodRemark;
    this.tvAddfoodClassname = tvAddfoodClassname;
    this.tvAddfoodClassstate = tvAddfoodClassstate;
    this.tvAddfoodPrintInfo = tvAddfoodPrintInfo;
    this.tvAddfoodPrintTime = tvAddfoodPrintTime;
    this.vLine = vLine;
    this.vLinePrint = vLinePrint;
    this.vLineRemark = vLineRemark;
    this.vLineSelect = vLineSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayOrderAddfoodInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): without a parent, the inflated root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayOrderAddfoodInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is this layout's own
    // root, which bind casts to LinearLayout; a non-null parent is used only for layout params.
    View root = inflater.inflate(R.layout.lay_order_addfood_info_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayOrderAddfoodInfoItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Twelve lookups, each preceded by storing its field name; the first null result breaks out
    // and the last stored name is reported. For example, with R.id.rv_addfood_remark absent,
    // llBottomState, rlPrint and rvAddfoodDishes resolve, then the break reports rvAddfoodRemark.
    missingId: {
      missingId = "llBottomState";
      LinearLayout llBottomState = (LinearLayout) rootView.findViewById(R.id.ll_bottom_state);
      if (llBottomState == null) {
        break missingId;
      }

      missingId = "rlPrint";
      RelativeLayout rlPrint = (RelativeLayout) rootView.findViewById(R.id.rl_print);
      if (rlPrint == null) {
        break missingId;
      }

      missingId = "rvAddfoodDishes";
      // findViewById searches rootView and its descendants, so this RecyclerView may be nested at
      // any depth; the cast fails if the view with this ID is not a RecyclerView.
      RecyclerView rvAddfoodDishes = (RecyclerView) rootView.findViewById(R.id.rv_addfood_dishes);
      if (rvAddfoodDishes == null) {
        break missingId;
      }

      missingId = "rvAddfoodRemark";
      RecyclerView rvAddfoodRemark = (RecyclerView) rootView.findViewById(R.id.rv_addfood_remark);
      if (rvAddfoodRemark == null) {
        break missingId;
      }

      missingId = "tvAddfoodClassname";
      TextView tvAddfoodClassname = (TextView) rootView.findViewById(R.id.tv_addfood_classname);
      if (tvAddfoodClassname == null) {
        break missingId;
      }

      missingId = "tvAddfoodClassstate";
      TextView tvAddfoodClassstate = (TextView) rootView.findViewById(R.id.tv_addfood_classstate);
      if (tvAddfoodClassstate == null) {
        break missingId;
      }

      missingId = "tvAddfoodPrintInfo";
      TextView tvAddfoodPrintInfo = (TextView) rootView.findViewById(R.id.tv_addfood_print_info);
      if (tvAddfoodPrintInfo == null) {
        break missingId;
      }

      missingId = "tvAddfoodPrintTime";
      TextView tvAddfoodPrintTime = (TextView) rootView.findViewById(R.id.tv_addfood_print_time);
      if (tvAddfoodPrintTime == null) {
        break missingId;
      }

      missingId = "vLine";
      // The four trailing lookups keep the result as View, so no type is checked for these IDs.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      missingId = "vLinePrint";
      View vLinePrint = rootView.findViewById(R.id.v_line_print);
      if (vLinePrint == null) {
        break missingId;
      }

      missingId = "vLineRemark";
      View vLineRemark = rootView.findViewById(R.id.v_line_remark);
      if (vLineRemark == null) {
        break missingId;
      }

      missingId = "vLineSelect";
      View vLineSelect = rootView.findViewById(R.id.v_line_select);
      if (vLineSelect == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new LayOrderAddfoodInfoItemBinding((LinearLayout) rootView, llBottomState, rlPrint,
          rvAddfoodDishes, rvAddfoodRemark, tvAddfoodClassname, tvAddfoodClassstate,
          tvAddfoodPrintInfo, tvAddfoodPrintTime, vLine, vLinePrint, vLineRemark, vLineSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
