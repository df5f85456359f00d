/*
 * Holds direct references to the arrow image, the store-name text and the divider line of the
 * item_reform_search_store layout, so callers never repeat the lookups. Both inflate overloads
 * build the layout and pass its root to bind. bind finds each child by ID and creates the holder
 * only when all three are present. bind can also wrap a view that was inflated elsewhere. getRoot
 * returns the LinearLayout root for placing in a list or container.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemReformSearchStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreNameArrow;

  @NonNull
  public final TextView tvSearchStoreName;

  @NonNull
  public final View viewSearchLine;

  private ItemReformSearchStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreNameArrow, @NonNull TextView tvSearchStoreName,
      @NonNull View viewSearchLine) {
    this.rootView = rootView;
    this.ivStoreNameArrow = ivStoreNameArrow;
    this.tvSearchStoreName = tvSearchStoreName;
    this.viewSearchLine = viewSearchLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReformSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReformSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from the parent's type.
    // Passing false keeps inflate returning the root itself rather than the parent, so the binding
    // wraps the right view, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_reform_search_store, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReformSearchStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "ivStoreNameArrow";
      ImageView ivStoreNameArrow = rootView.findViewById(R.id.iv_store_name_arrow);
      if (ivStoreNameArrow == null) {
        break missingId;
      }

      missingId = "tvSearchStoreName";
      TextView tvSearchStoreName = rootView.findViewById(R.id.tv_search_store_name);
      if (tvSearchStoreName == null) {
        break missingId;
      }

      missingId = "viewSearchLine";
      View viewSearchLine = rootView.findViewById(R.id.view_search_line);
      if (viewSearchLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type passes every
      // lookup and then fails here with ClassCastException.
      return new ItemReformSearchStoreBinding((LinearLayout) rootView, ivStoreNameArrow,
          tvSearchStoreName, viewSearchLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
