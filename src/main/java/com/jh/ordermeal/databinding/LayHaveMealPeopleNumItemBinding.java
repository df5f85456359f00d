/*
 * Binds lay_have_meal_people_num_item, a LinearLayout root holding one TextView, tvPeopleNum.
 * inflate builds the view tree and passes it to bind, which looks the text view up and throws
 * NullPointerException naming tvPeopleNum if it is absent. Otherwise bind casts the root to
 * LinearLayout and stores both references.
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

public final class LayHaveMealPeopleNumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPeopleNum;

  private LayHaveMealPeopleNumItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHaveMealPeopleNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHaveMealPeopleNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The root joins the parent through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_have_meal_people_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHaveMealPeopleNumItemBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "tvPeopleNum";
      TextView tvPeopleNum = rootView.findViewById(R.id.tv_people_num);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // lookup has already succeeded.
      return new LayHaveMealPeopleNumItemBinding((LinearLayout) rootView, tvPeopleNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
