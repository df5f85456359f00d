/*
 * Exposes six child views of the item_entity_storeenter_entrances_new layout, two icons, one
 * label, a nested LinearLayout and two line views, as final fields. inflate builds the tree and
 * passes its root to bind. bind checks each id in turn and throws on the first one it cannot find.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

/**
 * Instances are only created by bind, after all six lookups have returned non-null views.
 */
public final class ItemEntityStoreenterEntrancesNewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is distinct from the root unless the root itself carries the container id.
   * View.findViewById tests the view it is called on before searching its children.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View longLineView;

  @NonNull
  public final ImageView seEntranceIcon;

  @NonNull
  public final TextView seEntranceName;

  @NonNull
  public final View shortLineView;

  private ItemEntityStoreenterEntrancesNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivRightArrow,
      @NonNull View longLineView, @NonNull ImageView seEntranceIcon,
      @NonNull TextView seEntranceName, @NonNull View shortLineView) {
    this.rootView = rootView;
    this.container = container;
    this.ivRightArrow = ivRightArrow;
    this.longLineView = longLineView;
    this.seEntranceIcon = seEntranceIcon;
    this.seEntranceName = seEntranceName;
    this.shortLineView = shortLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntityStoreenterEntrancesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntityStoreenterEntrancesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the item view and not the
    // parent it may later join.
    View root = inflater.inflate(R.layout.item_entity_storeenter_entrances_new, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntityStoreenterEntrancesNewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed check breaks to the throw below after naming the field. If se_entrance_name is
    // missing, the message ends in "seEntranceName".
    missingId: {
      missingId = "container";
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "ivRightArrow";
      ImageView ivRightArrow = rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      missingId = "longLineView";
      View longLineView = rootView.findViewById(R.id.long_line_view);
      if (longLineView == null) {
        break missingId;
      }

      missingId = "seEntranceIcon";
      ImageView seEntranceIcon = rootView.findViewById(R.id.se_entrance_icon);
      if (seEntranceIcon == null) {
        break missingId;
      }

      missingId = "seEntranceName";
      TextView seEntranceName = rootView.findViewById(R.id.se_entrance_name);
      if (seEntranceName == null) {
        break missingId;
      }

      missingId = "shortLineView";
      View shortLineView = rootView.findViewById(R.id.short_line_view);
      if (shortLineView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw.
      return new ItemEntityStoreenterEntrancesNewBinding((LinearLayout) rootView, container,
          ivRightArrow, longLineView, seEntranceIcon, seEntranceName, shortLineView);
    }
    // A NullPointerException is raised here instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
