/*
 * Binds the lay_combos_item_dialog layout, whose LinearLayout root holds a LinearLayout and a
 * TextView, to final typed fields. inflate hands the new tree to bind, and bind checks both
 * children before calling the private constructor.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;

public final class LayCombosItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under ll_add_good must be a LinearLayout or bind throws a
   * ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout llAddGood;

  @NonNull
  public final TextView tvClassify;

  private LayCombosItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddGood, @NonNull TextView tvClassify) {
    this.rootView = rootView;
    this.llAddGood = llAddGood;
    this.tvClassify = tvClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCombosItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only sets layout parameters, then attaches through addView;
   * attachToParent true with a null parent throws there.
   */
  @NonNull
  public static LayCombosItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_combos_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both ids may sit at any depth, since findViewById searches all descendants of rootView.
   */
  @NonNull
  public static LayCombosItemDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // ll_add_good is checked first; if it is missing, tv_classify is never looked up and the
    // message names "llAddGood".
    missingId: {
      id = R.id.ll_add_good;
      LinearLayout llAddGood = rootView.findViewById(id);
      if (llAddGood == null) {
        missingId = "llAddGood";
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        missingId = "tvClassify";
        break missingId;
      }

      return new LayCombosItemDialogBinding((LinearLayout) rootView, llAddGood, tvClassify);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
