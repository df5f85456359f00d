/*
 * Binds the item_item_image_container layout, a ConstraintLayout root with two ImageViews, and
 * holds them in final fields. Each inflate overload inflates the layout and passes the root to
 * bind. bind looks up img_container and then img_container_play and builds the holder only when
 * both are present.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class ItemItemImageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final ImageView imgContainerPlay;

  /**
   * Private, so instances come only through bind after both lookups succeed.
   */
  private ItemItemImageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContainer, @NonNull ImageView imgContainerPlay) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.imgContainerPlay = imgContainerPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the caller must attach getRoot() somewhere and supply layout
    // params through that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent. The optional
    // addView attaches it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_item_image_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemImageContainerBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, so a tree lacking both ids reports only "imgContainer". A view
    // with either id that is not an ImageView fails the cast with ClassCastException.
    missingId: {
      missingId = "imgContainer";
      ImageView imgContainer = (ImageView) rootView.findViewById(R.id.img_container);
      if (imgContainer == null) {
        break missingId;
      }

      missingId = "imgContainerPlay";
      ImageView imgContainerPlay = (ImageView) rootView.findViewById(R.id.img_container_play);
      if (imgContainerPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemItemImageContainerBinding((ConstraintLayout) rootView, imgContainer,
          imgContainerPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
