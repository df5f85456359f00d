/*
 * Inflates dialog_bottom_sheet_new_2, or binds an existing view, and exposes its NestedScrollView
 * root with an ImageView, two RecyclerViews and five TextViews. Both inflate overloads funnel into
 * bind, which looks up all eight children by id and throws before construction if any is absent,
 * so every public field holds a view from this one root. The ids tvCarName and tvCarStatus are
 * also looked up by other bindings here, but each lookup searches only the root it is given.
 */
package com.jh.hardware.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.hardware.bluetooth.R;

public final class DialogBottomSheetNew2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgCarAgainstInfoNoData;

  /**
   * Only the RecyclerView instances are bound here; this class sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView rvAgainstRulePicList1;

  @NonNull
  public final RecyclerView rvAgainstRulePicList2;

  @NonNull
  public final TextView tvAgainstRuleLastTime;

  @NonNull
  public final TextView tvAgainstRuleLastTime2;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvLastAgainstInfo;

  private DialogBottomSheetNew2Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgCarAgainstInfoNoData, @NonNull RecyclerView rvAgainstRulePicList1,
      @NonNull RecyclerView rvAgainstRulePicList2, @NonNull TextView tvAgainstRuleLastTime,
      @NonNull TextView tvAgainstRuleLastTime2, @NonNull TextView tvCarName,
      @NonNull TextView tvCarStatus, @NonNull TextView tvLastAgainstInfo) {
    this.rootView = rootView;
    this.imgCarAgainstInfoNoData = imgCarAgainstInfoNoData;
    this.rvAgainstRulePicList1 = rvAgainstRulePicList1;
    this.rvAgainstRulePicList2 = rvAgainstRulePicList2;
    this.tvAgainstRuleLastTime = tvAgainstRuleLastTime;
    this.tvAgainstRuleLastTime2 = tvAgainstRuleLastTime2;
    this.tvCarName = tvCarName;
    this.tvCarStatus = tvCarStatus;
    this.tvLastAgainstInfo = tvLastAgainstInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_new_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetNew2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the exception names the first one that is missing.
    int id;
    String missingName;
    // missingName is assigned before each search so that a break carries the name of the absent
    // view: with the two RecyclerViews present but tv_against_rule_last_time missing, the
    // exception names tvAgainstRuleLastTime and the remaining four ids are not looked up.
    missingId: {
      id = R.id.img_car_against_info_no_data;
      missingName = "imgCarAgainstInfoNoData";
      ImageView imgCarAgainstInfoNoData = rootView.findViewById(id);
      if (imgCarAgainstInfoNoData == null) {
        break missingId;
      }

      id = R.id.rv_against_rule_pic_list_1;
      missingName = "rvAgainstRulePicList1";
      RecyclerView rvAgainstRulePicList1 = rootView.findViewById(id);
      if (rvAgainstRulePicList1 == null) {
        break missingId;
      }

      id = R.id.rv_against_rule_pic_list_2;
      missingName = "rvAgainstRulePicList2";
      RecyclerView rvAgainstRulePicList2 = rootView.findViewById(id);
      if (rvAgainstRulePicList2 == null) {
        break missingId;
      }

      id = R.id.tv_against_rule_last_time;
      missingName = "tvAgainstRuleLastTime";
      TextView tvAgainstRuleLastTime = rootView.findViewById(id);
      if (tvAgainstRuleLastTime == null) {
        break missingId;
      }

      id = R.id.tv_against_rule_last_time_2;
      missingName = "tvAgainstRuleLastTime2";
      TextView tvAgainstRuleLastTime2 = rootView.findViewById(id);
      if (tvAgainstRuleLastTime2 == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      missingName = "tvCarName";
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarStatus;
      missingName = "tvCarStatus";
      TextView tvCarStatus = rootView.findViewById(id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_last_against_info;
      missingName = "tvLastAgainstInfo";
      TextView tvLastAgainstInfo = rootView.findViewById(id);
      if (tvLastAgainstInfo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast to NestedScrollView throws
      // ClassCastException if the root has another type.
      return new DialogBottomSheetNew2Binding((NestedScrollView) rootView, imgCarAgainstInfoNoData,
          rvAgainstRulePicList1, rvAgainstRulePicList2, tvAgainstRuleLastTime,
          tvAgainstRuleLastTime2, tvCarName, tvCarStatus, tvLastAgainstInfo);
    }
    // A NullPointerException is thrown rather than null being returned, so callers of bind and
    // inflate can rely on the @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
