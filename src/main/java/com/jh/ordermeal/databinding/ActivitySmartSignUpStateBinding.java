/*
 * Binds the activity_smart_sign_up_state layout to four typed fields under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind checks four ids in order, then either
 * builds the binding or throws, naming the first id it could not find. Fields on any instance are
 * therefore all non-null.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivitySmartSignUpStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOperation;

  /**
   * Declared as plain View, so any view type carrying id v_line1 satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private; reachable only from bind once all four lookups are non-null.
   */
  private ActivitySmartSignUpStateBinding(@NonNull LinearLayout rootView,
      @NonNull JHTitleBar jhTitleBar, @NonNull RecyclerView rvList, @NonNull TextView tvOperation,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.jhTitleBar = jhTitleBar;
    this.rvList = rvList;
    this.tvOperation = tvOperation;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartSignUpStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSignUpStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching, if requested, follows, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_smart_sign_up_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartSignUpStateBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    String missingId;
    // A null lookup breaks to the throw; all four must succeed to reach the return.
    missingId: {
      missingId = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
      if (jhTitleBar == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvOperation";
      TextView tvOperation = rootView.findViewById(R.id.tv_operation);
      if (tvOperation == null) {
        break missingId;
      }

      missingId = "vLine1";
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySmartSignUpStateBinding((LinearLayout) rootView, jhTitleBar, rvList,
          tvOperation, vLine1);
    }
    // Reports the earliest absent id in lookup order; with both rv_list and v_line1 missing, the
    // message names rvList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
