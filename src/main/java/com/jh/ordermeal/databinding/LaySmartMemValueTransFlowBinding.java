/*
 * Binds the views of the lay_smart_mem_value_trans_flow layout to typed fields, so callers reach
 * the user image, the four text views and vLine without doing their own lookups. Both inflate
 * overloads end in bind. bind looks up every required ID under the root in a fixed order and
 * builds an instance only if all of them are found; otherwise it throws. getRoot returns the same
 * ConstraintLayout that bind was given.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySmartMemValueTransFlowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the bound root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LaySmartMemValueTransFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserImg, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvUserName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvSubmitTime = tvSubmitTime;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartMemValueTransFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartMemValueTransFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Keeping attach
    // false makes the call return the layout root; an attaching inflate would return the parent,
    // which bind could not use.
    View root = inflater.inflate(R.layout.lay_smart_mem_value_trans_flow, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartMemValueTransFlowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // Each step records the name before the lookup, so a break leaves missingName naming the
      // view that failed. For example, if iv_user_img is found but tv_amount is not, the block
      // exits with missingName set to tvAmount.
      id = R.id.iv_user_img;
      missingName = "ivUserImg";
      // findViewById searches the root and its descendants. A view with this ID but of another
      // type fails the cast with ClassCastException instead of reaching the null check.
      ImageView ivUserImg = (ImageView) rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      missingName = "tvAmount";
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      missingName = "tvSubmitTime";
      TextView tvSubmitTime = (TextView) rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingName = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingName = "vLine";
      // vLine stays a plain View with no cast, so any widget type carrying this ID is accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here, after all six IDs were found.
      return new LaySmartMemValueTransFlowBinding((ConstraintLayout) rootView, ivUserImg, tvAmount,
          tvName, tvSubmitTime, tvUserName, vLine);
    }
    // Reached only through a break. The message ends with the field name, not the numeric ID, for
    // example "Missing required view with ID: tvAmount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
