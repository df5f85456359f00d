/*
 * Binds layout_tab_indicator: a root LinearLayout with an ImageView and a TextView, each found
 * once by bind and exposed as final fields. Both inflate overloads inflate the layout without
 * attaching it during inflation, then call bind, which either returns all three views or throws.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class LayoutTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabName;

  private LayoutTabIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImage,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout attributes, so the returned root
    // carries no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "tabImage";
      // tab_image is checked before tab_name, so when both are absent the message names tabImage.
      ImageView tabImage = (ImageView) rootView.findViewById(R.id.tab_image);
      if (tabImage == null) {
        break missingId;
      }

      missingId = "tabName";
      TextView tabName = (TextView) rootView.findViewById(R.id.tab_name);
      if (tabName == null) {
        break missingId;
      }

      // rootView is cast last; a root that is not a LinearLayout throws ClassCastException here
      // even with both children present.
      return new LayoutTabIndicatorBinding((LinearLayout) rootView, tabImage, tabName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
