/*
 * Binds the layout mine_type_default, whose LinearLayout root has no child views looked up;
 * inflate produces the view and bind wraps it.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class MineTypeDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MineTypeDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind gets the root; attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_type_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTypeDefaultBinding bind(@NonNull View rootView) {
    // The root is the only thing checked; a root that is not a LinearLayout fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MineTypeDefaultBinding((LinearLayout) rootView);
  }
}
