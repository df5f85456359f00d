/*
 * Wraps the fragment_head_switch layout, whose only bound view is its root RelativeLayout; no
 * child views are looked up. inflate behaves as in the other bindings, but bind only checks the
 * root for null and casts it.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

public final class FragmentHeadSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentHeadSwitchBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_head_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadSwitchBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else dereferences rootView. Without this check, a null root
    // would be stored silently and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FragmentHeadSwitchBinding((RelativeLayout) rootView);
  }
}
