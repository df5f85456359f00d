/*
 * Binds the lay_bottom_cart layout, a LinearLayout root holding two MaxHeightRecycleView lists
 * with matching tvDel text views, two plain views, a LinearLayout and a RelativeLayout. Both
 * inflate overloads inflate without letting the inflater attach, then call bind. bind looks up all
 * eight children in declaration order and fails on the first missing one; the instance afterwards
 * only stores and returns those references.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.qgp.view.MaxHeightRecycleView;

public final class LayBottomCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final RelativeLayout rlLay2;

  /**
   * Declared as MaxHeightRecycleView, so bind's cast requires that class or a subclass at
   * rv_effective.
   */
  @NonNull
  public final MaxHeightRecycleView rvEffective;

  @NonNull
  public final MaxHeightRecycleView rvInvalid;

  @NonNull
  public final TextView tvDelEffective;

  @NonNull
  public final TextView tvDelInvalid;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Private: only bind calls it, after all eight lookups have returned non-null views.
   */
  private LayBottomCartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLay,
      @NonNull RelativeLayout rlLay2, @NonNull MaxHeightRecycleView rvEffective,
      @NonNull MaxHeightRecycleView rvInvalid, @NonNull TextView tvDelEffective,
      @NonNull TextView tvDelInvalid, @NonNull View vLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.llLay = llLay;
    this.rlLay2 = rlLay2;
    this.rvEffective = rvEffective;
    this.rvInvalid = rvInvalid;
    this.tvDelEffective = tvDelEffective;
    this.tvDelInvalid = tvDelInvalid;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayBottomCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayBottomCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root; with true it would
    // return the parent, and bind would cast that instead.
    View root = inflater.inflate(R.layout.lay_bottom_cart, parent, false);
    // Attaching happens here only when the flag is set; true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayBottomCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_lay;
      LinearLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        missingId = "llLay";
        break missingId;
      }

      id = R.id.rl_lay2;
      RelativeLayout rlLay2 = rootView.findViewById(id);
      if (rlLay2 == null) {
        missingId = "rlLay2";
        break missingId;
      }

      // The effective list is checked before the invalid one, and both lists before their text
      // views, so this order decides which name a failure reports.
      id = R.id.rv_effective;
      MaxHeightRecycleView rvEffective = rootView.findViewById(id);
      if (rvEffective == null) {
        missingId = "rvEffective";
        break missingId;
      }

      id = R.id.rv_invalid;
      MaxHeightRecycleView rvInvalid = rootView.findViewById(id);
      if (rvInvalid == null) {
        missingId = "rvInvalid";
        break missingId;
      }

      id = R.id.tv_del_effective;
      TextView tvDelEffective = rootView.findViewById(id);
      if (tvDelEffective == null) {
        missingId = "tvDelEffective";
        break missingId;
      }

      id = R.id.tv_del_invalid;
      TextView tvDelInvalid = rootView.findViewById(id);
      if (tvDelInvalid == null) {
        missingId = "tvDelInvalid";
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        missingId = "vLine1";
        break missingId;
      }

      // Positional arguments come in same-typed pairs (rvEffective and rvInvalid, tvDelEffective
      // and tvDelInvalid, vLine and vLine1); swapping a pair compiles but binds each field to the
      // other view.
      return new LayBottomCartBinding((LinearLayout) rootView, llLay, rlLay2, rvEffective,
          rvInvalid, tvDelEffective, tvDelInvalid, vLine, vLine1);
    }
    // Example: with only v_line1 missing, seven lookups succeed and the message is "Missing
    // required view with ID: vLine1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
