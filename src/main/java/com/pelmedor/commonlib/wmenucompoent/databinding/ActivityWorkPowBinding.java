/*
 * Binds the activity_work_pow layout, whose root is a LinearLayout, to five typed child views.
 * Both inflate methods inflate the layout without attaching it, add it to the parent when asked,
 * and then call bind. bind looks the children up in order and either builds the binding or throws,
 * naming the first absent view.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityWorkPowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choiceBottom;

  @NonNull
  public final TextView choiceBottomCancle;

  @NonNull
  public final TextView choiceBottomSure;

  @NonNull
  public final TextView choicePerson;

  @NonNull
  public final LinearLayout choiceScrollview;

  /**
   * Private, so instances come only from bind with all five views already checked non-null. Three
   * TextView parameters sit side by side, so argument order matters.
   */
  private ActivityWorkPowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choiceBottom, @NonNull TextView choiceBottomCancle,
      @NonNull TextView choiceBottomSure, @NonNull TextView choicePerson,
      @NonNull LinearLayout choiceScrollview) {
    this.rootView = rootView;
    this.choiceBottom = choiceBottom;
    this.choiceBottomCancle = choiceBottomCancle;
    this.choiceBottomSure = choiceBottomSure;
    this.choicePerson = choicePerson;
    this.choiceScrollview = choiceScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkPowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkPowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the view, so root stays the
    // inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_work_pow, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkPowBinding bind(@NonNull View rootView) {
    String missing;
    // missing is set before each lookup, so leaving the block early leaves it naming the view that
    // findViewById did not find in rootView or its descendants.
    missingId: {
      missing = "choiceBottom";
      LinearLayout choiceBottom = rootView.findViewById(R.id.choice_bottom);
      if (choiceBottom == null) {
        break missingId;
      }

      missing = "choiceBottomCancle";
      TextView choiceBottomCancle = rootView.findViewById(R.id.choice_bottom_cancle);
      if (choiceBottomCancle == null) {
        break missingId;
      }

      missing = "choiceBottomSure";
      TextView choiceBottomSure = rootView.findViewById(R.id.choice_bottom_sure);
      if (choiceBottomSure == null) {
        break missingId;
      }

      missing = "choicePerson";
      TextView choicePerson = rootView.findViewById(R.id.choice_person);
      if (choicePerson == null) {
        break missingId;
      }

      missing = "choiceScrollview";
      LinearLayout choiceScrollview = rootView.findViewById(R.id.choice_scrollview);
      if (choiceScrollview == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityWorkPowBinding((LinearLayout) rootView, choiceBottom, choiceBottomCancle,
          choiceBottomSure, choicePerson, choiceScrollview);
    }
    // For example, if choice_bottom and choice_bottom_cancle are found but choice_bottom_sure is
    // not, the message ends in choiceBottomSure.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
