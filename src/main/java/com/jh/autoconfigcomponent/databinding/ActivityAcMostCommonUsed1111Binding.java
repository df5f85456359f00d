/*
 * Binds the layout activity_ac_most_common_used1111, a LinearLayout root with two RecyclerViews
 * and a JHTitleBar. Both inflate overloads end in bind, which looks up the three children by ID.
 * It builds the binding only when all three are found, and otherwise throws a NullPointerException
 * naming the first absent one.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;
import com.jh.jhstyle.view.JHTitleBar;

public final class ActivityAcMostCommonUsed1111Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView acMostCommonNotRv;

  @NonNull
  public final RecyclerView acMostCommonRv;

  @NonNull
  public final JHTitleBar acMostCommonUseTitle;

  private ActivityAcMostCommonUsed1111Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView acMostCommonNotRv, @NonNull RecyclerView acMostCommonRv,
      @NonNull JHTitleBar acMostCommonUseTitle) {
    this.rootView = rootView;
    this.acMostCommonNotRv = acMostCommonNotRv;
    this.acMostCommonRv = acMostCommonRv;
    this.acMostCommonUseTitle = acMostCommonUseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcMostCommonUsed1111Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcMostCommonUsed1111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand afterwards, so bind receives the
    // root itself rather than the parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_most_common_used1111, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcMostCommonUsed1111Binding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId before its lookup, so a break keeps the name of the first view not
    // found. For example, a layout lacking ac_most_common_rv stops at the second step with
    // missingId "acMostCommonRv".
    missingId: {
      missingId = "acMostCommonNotRv";
      RecyclerView acMostCommonNotRv = (RecyclerView) rootView.findViewById(R.id.ac_most_common_not_rv);
      if (acMostCommonNotRv == null) {
        break missingId;
      }

      missingId = "acMostCommonRv";
      RecyclerView acMostCommonRv = (RecyclerView) rootView.findViewById(R.id.ac_most_common_rv);
      if (acMostCommonRv == null) {
        break missingId;
      }

      missingId = "acMostCommonUseTitle";
      JHTitleBar acMostCommonUseTitle = (JHTitleBar) rootView.findViewById(R.id.ac_most_common_use_title);
      if (acMostCommonUseTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityAcMostCommonUsed1111Binding((LinearLayout) rootView, acMostCommonNotRv,
          acMostCommonRv, acMostCommonUseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
