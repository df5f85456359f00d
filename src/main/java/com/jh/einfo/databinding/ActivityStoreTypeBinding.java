/*
 * Binds the title bar and type list of the store type layout to typed fields. bind checks both ids
 * in order and throws, naming the first missing field, so a returned binding holds both views.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.einfo.R;

public final class ActivityStoreTypeBinding implements ViewBinding {
  /**
   * Root from getRoot. bind casts the view it gets to LinearLayout, so a root of another type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final RecyclerView rvStoreTypeList;

  private ActivityStoreTypeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar title, @NonNull RecyclerView rvStoreTypeList) {
    this.rootView = rootView;
    this.title = title;
    this.rvStoreTypeList = rvStoreTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent only shapes layout parameters, and attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_store_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreTypeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "rvStoreTypeList";
      // findViewById searches the whole subtree, so the list does not have to be a direct child of
      // the root.
      RecyclerView rvStoreTypeList = rootView.findViewById(R.id.rv_store_type_list);
      if (rvStoreTypeList == null) {
        break missingId;
      }

      return new ActivityStoreTypeBinding((LinearLayout) rootView, title, rvStoreTypeList);
    }
    // Reached only through break. If the layout has no rv_store_type_list, the message ends with
    // rvStoreTypeList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
