/*
 * Binds the fragment_my_letter_appeal_list layout: a RelativeLayout root holding a PbStateView, a
 * RecyclerView and a TwinklingRefreshLayout. Both inflate overloads lead into bind. bind resolves
 * the three children by ID in the order they are declared and wraps them, with the root, in a
 * holder whose fields are all final. getRoot returns the same root view that bind received.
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

public final class FragmentMyLetterAppealListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PbStateView stateview;

  @NonNull
  public final RecyclerView userLetterRecycleView;

  @NonNull
  public final TwinklingRefreshLayout userLetterRefresh;

  /**
   * Private, so a holder exists only after bind has confirmed that all three children are present.
   */
  private FragmentMyLetterAppealListBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMyLetterAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against a container; use the
    // three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLetterAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching is done explicitly below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_letter_appeal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLetterAppealListBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "stateview";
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

      // The cast requires the given view itself to be a RelativeLayout; any other root type throws
      // ClassCastException even when all three children were found.
      return new FragmentMyLetterAppealListBinding((RelativeLayout) rootView, stateview,
          userLetterRecycleView, userLetterRefresh);
    }
    // A failed lookup jumps here, so only the first missing view is named. For example, when
    // userLetterRecycleView is absent the message ends with that name and userLetterRefresh is not
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
