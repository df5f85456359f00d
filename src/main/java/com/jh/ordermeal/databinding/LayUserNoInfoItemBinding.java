/*
 * Gives typed access to the single search view of the lay_user_no_info_item layout, whose root is
 * a RelativeLayout. inflate inflates the layout, optionally adds it to a parent, and calls bind.
 * bind either returns the binding or throws a NullPointerException naming tvSearchUser when that
 * view is missing.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayUserNoInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSearchUser;

  private LayUserNoInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSearchUser) {
    this.rootView = rootView;
    this.tvSearchUser = tvSearchUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayUserNoInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayUserNoInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so attaching is done only by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_user_no_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayUserNoInfoItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The block ends in a return, so the throw after it runs only when tv_search_user is not found
    // and the break fires.
    missingId: {
      id = R.id.tv_search_user;
      missingId = "tvSearchUser";
      TextView tvSearchUser = rootView.findViewById(id);
      if (tvSearchUser == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another view type fails this cast with
      // ClassCastException.
      return new LayUserNoInfoItemBinding((RelativeLayout) rootView, tvSearchUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
