/*
 * Binds the fragment_my_letter_list layout, whose RelativeLayout root holds a state view, a
 * RecyclerView and a TwinklingRefreshLayout. Inflating through either overload, or passing an
 * existing view, ends in bind. bind checks each child in turn and builds the holder only when none
 * is missing.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.supervisecom.R;

public final class FragmentMyLetterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PbStateView stateview;

  @NonNull
  public final RecyclerView userLetterRecycleView;

  @NonNull
  public final TwinklingRefreshLayout userLetterRefresh;

  private FragmentMyLetterListBinding(@NonNull RelativeLayout rootView,
      @NonNull PbStateView stateview, @NonNull RecyclerView userLetterRecycleView,
      @NonNull TwinklingRefreshLayout userLetterRefresh) {
    this.rootView = rootView;
    this.stateview = stateview;
    this.userLetterRecycleView = userLetterRecycleView;
    this.userLetterRefresh = userLetterRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens afterwards
    // through addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLetterListBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "stateview";
      // findViewById searches rootView and its descendants and returns the first view with this
      // ID; a view of another class under the same ID throws ClassCastException on assignment.
      PbStateView stateview = rootView.findViewById(R.id.stateview);
      if (stateview == null) {
        break missingId;
      }

      missingName = "userLetterRecycleView";
      RecyclerView userLetterRecycleView = rootView.findViewById(R.id.userLetterRecycleView);
      if (userLetterRecycleView == null) {
        break missingId;
      }

      missingName = "userLetterRefresh";
      TwinklingRefreshLayout userLetterRefresh = rootView.findViewById(R.id.userLetterRefresh);
      if (userLetterRefresh == null) {
        break missingId;
      }

      // The cast requires bind's argument to be the RelativeLayout root itself, not a view nested
      // inside it.
      return new FragmentMyLetterListBinding((RelativeLayout) rootView, stateview,
          userLetterRecycleView, userLetterRefresh);
    }
    // Only the first absent child is reported. If stateview is missing, the two later IDs are
    // never searched and the message names stateview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
