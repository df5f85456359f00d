/*
 * Binds the combo_tag_list layout: a tip text, a hint text, an image to choose labels, a holder
 * LinearLayout, a flowing tag container and a divider. bind resolves the six views by id in
 * declaration order and stops at the first one not found. A layout whose root is a LinearLayout
 * and holds all six yields a holder whose public fields stay fixed for its lifetime. The tag
 * container is typed as this module's FlowLinearLayout, not as a plain view group.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.displayInfo.livegroup.views.FlowLinearLayout;
import com.jh.einfo.R;

public final class ComboTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagLabelTip;

  @NonNull
  public final TextView tvTagLabelHint;

  @NonNull
  public final ImageView ivTagToChooseLabels;

  @NonNull
  public final LinearLayout tagViewHolder;

  /**
   * Declared as the einfo FlowLinearLayout subclass, so the layout must use that class or a
   * subclass of it for this id.
   */
  @NonNull
  public final FlowLinearLayout flowTagLabel;

  @NonNull
  public final View viewTagLine;

  private ComboTagListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagLabelTip, @NonNull TextView tvTagLabelHint, @NonNull ImageView ivTagToChooseLabels, @NonNull LinearLayout tagViewHolder, @NonNull FlowLinearLayout flowTagLabel, @NonNull View viewTagLine) {
    this.rootView = rootView;
    this.tvTagLabelTip = tvTagLabelTip;
    this.tvTagLabelHint = tvTagLabelHint;
    this.ivTagToChooseLabels = ivTagToChooseLabels;
    this.tagViewHolder = tagViewHolder;
    this.flowTagLabel = flowTagLabel;
    this.viewTagLine = viewTagLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the return value is the inflated root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.combo_tag_list, parent, false);
    if (attachToParent) {
      // Only on this branch is parent dereferenced, so a null parent is accepted when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboTagListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each assignment to missingId comes right before the matching lookup, so after a break it
    // names exactly the view that failed.
    missingId: {
      missingId = "tvTagLabelTip";
      TextView tvTagLabelTip = rootView.findViewById(R.id.tv_tag_label_tip);
      if (tvTagLabelTip == null) {
        break missingId;
      }

      missingId = "tvTagLabelHint";
      TextView tvTagLabelHint = rootView.findViewById(R.id.tv_tag_label_hint);
      if (tvTagLabelHint == null) {
        break missingId;
      }

      missingId = "ivTagToChooseLabels";
      ImageView ivTagToChooseLabels = rootView.findViewById(R.id.iv_tag_to_choose_labels);
      if (ivTagToChooseLabels == null) {
        break missingId;
      }

      missingId = "tagViewHolder";
      LinearLayout tagViewHolder = rootView.findViewById(R.id.tag_view_holder);
      if (tagViewHolder == null) {
        break missingId;
      }

      missingId = "flowTagLabel";
      // findViewById is generic, so the result is cast to FlowLinearLayout at this assignment; a
      // different view class under this id throws ClassCastException here, not the missing-id
      // exception.
      FlowLinearLayout flowTagLabel = rootView.findViewById(R.id.flow_tag_label);
      if (flowTagLabel == null) {
        break missingId;
      }

      missingId = "viewTagLine";
      View viewTagLine = rootView.findViewById(R.id.view_tag_line);
      if (viewTagLine == null) {
        break missingId;
      }

      return new ComboTagListBinding((LinearLayout) rootView, tvTagLabelTip, tvTagLabelHint, ivTagToChooseLabels, tagViewHolder, flowTagLabel, viewTagLine);
    }
    // Only a missing id leads here. For example, a layout lacking view_tag_line passes five checks
    // and reports viewTagLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
