/*
 * Binds the item_select_handler layout under a ConstraintLayout root to two image views and three
 * text views. inflate creates the tree from that layout and passes it to bind, which must find all
 * five by id before it constructs the object; otherwise it throws and no binding exists. getRoot
 * hands back the root for adding to a parent or list.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemSelectHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHandlerTel;

  /**
   * Declared as ImageView, so the view with id rb_check in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView rbCheck;

  @NonNull
  public final TextView tvHandlerOrg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReportContent;

  private ItemSelectHandlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHandlerTel, @NonNull ImageView rbCheck,
      @NonNull TextView tvHandlerOrg, @NonNull TextView tvName,
      @NonNull TextView tvReportContent) {
    this.rootView = rootView;
    this.ivHandlerTel = ivHandlerTel;
    this.rbCheck = rbCheck;
    this.tvHandlerOrg = tvHandlerOrg;
    this.tvName = tvName;
    this.tvReportContent = tvReportContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater apply the root's layout_ attributes
    // using the parent's layout parameter type.
    View root = inflater.inflate(R.layout.item_select_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHandlerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Lookups run in field order, so with tv_name and tv_report_content both absent the error
    // names tvName.
    missingId: {
      id = R.id.iv_handler_tel;
      missingId = "ivHandlerTel";
      ImageView ivHandlerTel = rootView.findViewById(id);
      if (ivHandlerTel == null) {
        break missingId;
      }

      id = R.id.rb_check;
      missingId = "rbCheck";
      ImageView rbCheck = rootView.findViewById(id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_handler_org;
      missingId = "tvHandlerOrg";
      TextView tvHandlerOrg = rootView.findViewById(id);
      if (tvHandlerOrg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      missingId = "tvReportContent";
      TextView tvReportContent = rootView.findViewById(id);
      if (tvReportContent == null) {
        break missingId;
      }

      return new ItemSelectHandlerBinding((ConstraintLayout) rootView, ivHandlerTel, rbCheck,
          tvHandlerOrg, tvName, tvReportContent);
    }
    // Thrown rather than returning null, so a caller either receives a binding with every field
    // set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
