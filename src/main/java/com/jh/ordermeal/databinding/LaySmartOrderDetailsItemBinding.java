/*
 * Gives typed access to the lay_smart_order_details_item layout, which has a RelativeLayout root,
 * one LinearLayout, three text views and vLine. inflate creates the tree and passes it to bind.
 * bind checks five IDs in order and returns a populated binding, or throws naming the first one
 * not found. getRoot returns the bound root.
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
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LaySmartOrderDetailsItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLay1;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final View vLine;

  /**
   * Called only from bind, with arguments in lookup order.
   */
  private LaySmartOrderDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLay1, @NonNull TextView tvCopy, @NonNull TextView tvShowContent,
      @NonNull TextView tvShowName, @NonNull View vLine) {
    this.rootView = rootView;
    this.llLay1 = llLay1;
    this.tvCopy = tvCopy;
    this.tvShowContent = tvShowContent;
    this.tvShowName = tvShowName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root's layout_ attributes have no parent to apply to, and the caller
    // must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.lay_smart_order_details_item, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartOrderDetailsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // The name is assigned before each lookup. If ll_lay1 exists but tv_copy does not, the
      // thrown message ends with tvCopy.
      id = R.id.ll_lay1;
      missingName = "llLay1";
      LinearLayout llLay1 = (LinearLayout) rootView.findViewById(id);
      if (llLay1 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      missingName = "tvCopy";
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_show_content;
      missingName = "tvShowContent";
      TextView tvShowContent = (TextView) rootView.findViewById(id);
      if (tvShowContent == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      missingName = "tvShowName";
      TextView tvShowName = (TextView) rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.v_line;
      missingName = "vLine";
      // No cast, so vLine accepts a view of any type with this ID.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout,
      // even though every ID was found.
      return new LaySmartOrderDetailsItemBinding((RelativeLayout) rootView, llLay1, tvCopy,
          tvShowContent, tvShowName, vLine);
    }
    // Only reachable by break, so missingName names the failed view, not the last one checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
