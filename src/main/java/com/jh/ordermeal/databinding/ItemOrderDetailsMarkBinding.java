/*
 * Binds the item_order_details_mark layout, a LinearLayout root with one required text child,
 * tvMark. Either inflate overload inflates the layout and then calls bind, which finds tv_mark
 * once and keeps it for the binding's lifetime.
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

public final class ItemOrderDetailsMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMark;

  private ItemOrderDetailsMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are built, so the root's layout_ attributes
    // from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, even when attaching is asked for, so the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.item_order_details_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsMarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        missingId = "tvMark";
        break missingId;
      }

      return new ItemOrderDetailsMarkBinding((LinearLayout) rootView, tvMark);
    }
    // Reached only through a break: with tv_mark absent, the message reads "Missing required view
    // with ID: tvMark", naming the field rather than the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
