/*
 * Wraps the activity_chain_inital layout, rooted in a LinearLayout, in typed references to a
 * FrameLayout, two RadioButtons and a JHTitleBar. Inflating goes through one path: inflate builds
 * the tree and optionally adds it to a parent, then bind resolves the four IDs in a fixed order.
 * When several are absent, the error reports the first one checked, with flChain checked before
 * rbMyDown, rbMyTop and tbChainInital.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;
import com.jh.jhstyle.view.JHTitleBar;

public final class ActivityChainInitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChain;

  @NonNull
  public final RadioButton rbMyDown;

  @NonNull
  public final RadioButton rbMyTop;

  @NonNull
  public final JHTitleBar tbChainInital;

  private ActivityChainInitalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChain, @NonNull RadioButton rbMyDown, @NonNull RadioButton rbMyTop,
      @NonNull JHTitleBar tbChainInital) {
    this.rootView = rootView;
    this.flChain = flChain;
    this.rbMyDown = rbMyDown;
    this.rbMyTop = rbMyTop;
    this.tbChainInital = tbChainInital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChainInitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChainInitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the parent only supplies layout params, and attachment
    // happens in the next step if requested.
    View root = inflater.inflate(R.layout.activity_chain_inital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChainInitalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one names the error.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return.
    missingId: {
      missingId = "flChain";
      FrameLayout flChain = rootView.findViewById(R.id.fl_chain);
      if (flChain == null) {
        break missingId;
      }

      missingId = "rbMyDown";
      RadioButton rbMyDown = rootView.findViewById(R.id.rb_my_down);
      if (rbMyDown == null) {
        break missingId;
      }

      missingId = "rbMyTop";
      RadioButton rbMyTop = rootView.findViewById(R.id.rb_my_top);
      if (rbMyTop == null) {
        break missingId;
      }

      missingId = "tbChainInital";
      JHTitleBar tbChainInital = rootView.findViewById(R.id.tb_chain_inital);
      if (tbChainInital == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new ActivityChainInitalBinding((LinearLayout) rootView, flChain, rbMyDown, rbMyTop,
          tbChainInital);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
