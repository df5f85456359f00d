/*
 * Typed holder for the activity_esplanade_home layout, which exposes no child views: inflate
 * builds the layout and passes its root to bind, which only wraps that root as a LinearLayout for
 * getRoot.
 */
package com.jh.commonlib.esplanadecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.commonlib.esplanadecomponet.R;

public final class ActivityEsplanadeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEsplanadeHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsplanadeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsplanadeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view; attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_esplanade_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsplanadeHomeBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself, and the cast below requires it
    // to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEsplanadeHomeBinding((LinearLayout) rootView);
  }
}
