/*
 * Binds the item_family_safe_media layout, a LinearLayout root holding a single TextView with id
 * tv_safe_name. Both inflate overloads pass the inflated root to bind, which checks that view and
 * wraps it.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class ItemFamilySafeMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSafeName;

  private ItemFamilySafeMediaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSafeName) {
    this.rootView = rootView;
    this.tvSafeName = tvSafeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilySafeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilySafeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root itself reaches bind. When attachToParent is true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_family_safe_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilySafeMediaBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // With one lookup the label only sends a missing tv_safe_name to the exception, which
      // reports "tvSafeName".
      missingId = "tvSafeName";
      TextView tvSafeName = (TextView) rootView.findViewById(R.id.tv_safe_name);
      if (tvSafeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemFamilySafeMediaBinding((LinearLayout) rootView, tvSafeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
