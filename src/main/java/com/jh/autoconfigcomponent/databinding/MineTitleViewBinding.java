/*
 * Binds the mine_title_view layout: seven child views (a RelativeLayout container, three
 * TextViews, two ImageViews and a plain View) are looked up by resource ID and held in final
 * fields with a LinearLayout root. Both inflate overloads hand the inflated root to bind, the only
 * caller of the private constructor, so each instance has all seven views.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class MineTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView findView;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvSign;

  /**
   * Held as a plain View, so any view type may sit under view_update without a cast failure in
   * bind.
   */
  @NonNull
  public final View viewUpdate;

  private MineTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView findView,
      @NonNull ImageView settingView, @NonNull ImageView shareView,
      @NonNull TextView titleView, @NonNull TextView tvSign, @NonNull View viewUpdate) {
    this.rootView = rootView;
    this.container = container;
    this.findView = findView;
    this.settingView = settingView;
    this.shareView = shareView;
    this.titleView = titleView;
    this.tvSign = tvSign;
    this.viewUpdate = viewUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and ignores its declared layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root for bind. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mine_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTitleViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // For example, a layout without setting_view breaks at the third lookup, and the message ends
    // in settingView; later views are not checked.
    missingId: {
      missingId = "container";
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "findView";
      TextView findView = rootView.findViewById(R.id.find_view);
      if (findView == null) {
        break missingId;
      }

      missingId = "settingView";
      ImageView settingView = rootView.findViewById(R.id.setting_view);
      if (settingView == null) {
        break missingId;
      }

      missingId = "shareView";
      ImageView shareView = rootView.findViewById(R.id.share_view);
      if (shareView == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvSign";
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      missingId = "viewUpdate";
      View viewUpdate = rootView.findViewById(R.id.view_update);
      if (viewUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MineTitleViewBinding((LinearLayout) rootView, container, findView, settingView,
          shareView, titleView, tvSign, viewUpdate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
