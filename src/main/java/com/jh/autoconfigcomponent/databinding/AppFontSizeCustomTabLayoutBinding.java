/*
 * Binds the app_font_size_custom_tab_layout layout, whose LinearLayout root holds a single
 * TextView. Both inflate overloads end in bind, which requires that view.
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

/**
 * function：Tablayout的自定义布局
 */
public final class AppFontSizeCustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  private AppFontSizeCustomTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFontSizeCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is inflated unattached and added
   * afterwards, so the returned view is the layout root.
   */
  @NonNull
  public static AppFontSizeCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_font_size_custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFontSizeCustomTabLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, a direct check replaces the labeled block the other bindings
    // use; a missing ID gives "Missing required view with ID: tabTitle".
    TextView tabTitle = (TextView) rootView.findViewById(R.id.tab_title);
    if (tabTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tabTitle"));
    }

    // Fails with ClassCastException if the layout's root is not a LinearLayout.
    return new AppFontSizeCustomTabLayoutBinding((LinearLayout) rootView, tabTitle);
  }
}
