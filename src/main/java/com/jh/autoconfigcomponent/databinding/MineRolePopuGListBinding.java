/*
 * Binds the mine_role_popu_g_list layout, whose one required child is a RecyclerView under
 * R.id.listview, held next to a ConstraintLayout root. The inflate overloads pass the inflated
 * root to bind, which throws if the list is absent.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class MineRolePopuGListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listview;

  private MineRolePopuGListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRolePopuGListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRolePopuGListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_role_popu_g_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRolePopuGListBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; a missing listview throws at once, with
    // listview named in the message.
    int id = R.id.listview;
    RecyclerView listview = rootView.findViewById(id);
    if (listview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("listview"));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new MineRolePopuGListBinding((ConstraintLayout) rootView, listview);
  }
}
