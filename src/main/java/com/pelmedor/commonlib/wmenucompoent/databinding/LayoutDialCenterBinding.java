/*
 * Binds the layout_dial_center layout, a RelativeLayout root holding two TextViews found by the
 * ids timer1 and timer2; inflate creates the tree, and bind checks both ids before building the
 * binding.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

//表盘中心  binding 布局
public final class LayoutDialCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timer1;

  @NonNull
  public final TextView timer2;

  private LayoutDialCenterBinding(@NonNull RelativeLayout rootView, @NonNull TextView timer1,
      @NonNull TextView timer2) {
    this.rootView = rootView;
    this.timer1 = timer1;
    this.timer2 = timer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater is always told not to attach, so it
   * returns the root that bind then wraps.
   */
  @NonNull
  public static LayoutDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dial_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialCenterBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is set before each lookup, so the break carries the name of the view that came
    // back null.
    missingId: {
      missingId = "timer1";
      TextView timer1 = rootView.findViewById(R.id.timer1);
      if (timer1 == null) {
        break missingId;
      }

      missingId = "timer2";
      TextView timer2 = rootView.findViewById(R.id.timer2);
      if (timer2 == null) {
        break missingId;
      }

      return new LayoutDialCenterBinding((RelativeLayout) rootView, timer1, timer2);
    }
    // Example: if timer1 is found but timer2 is not, the message is "Missing required view with
    // ID: timer2", and the root cast to RelativeLayout is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
