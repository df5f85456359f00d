/*
 * Binds the fragment_work_content layout, a FrameLayout root holding a TwinklingRefreshLayout, a
 * RecyclerView and a PbStateView; inflate builds the tree, and bind checks and stores the three
 * children, failing on the first one it cannot find.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class FragmentWorkContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final PbStateView stateview;

  private FragmentWorkContentBinding(@NonNull FrameLayout rootView,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView rvMenu,
      @NonNull PbStateView stateview) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvMenu = rvMenu;
    this.stateview = stateview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the layout root rather than the parent; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkContentBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Lookups run refresh, rvMenu, then stateview; the first null breaks out with missingId naming
    // it, so a missing rv_menu gives "Missing required view with ID: rvMenu" and stateview is
    // never searched.
    missingId: {
      id = R.id.refresh;
      missingId = "refresh";
      TwinklingRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      missingId = "rvMenu";
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.stateview;
      missingId = "stateview";
      PbStateView stateview = rootView.findViewById(id);
      if (stateview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found.
      return new FragmentWorkContentBinding((FrameLayout) rootView, refresh, rvMenu, stateview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
