/*
 * Holds typed references to the two ImageViews of the item_item_image_container layout, whose root
 * is a ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up both images by ID and throws on the first one that is absent. Otherwise it creates the
 * binding through the private constructor, so imgContainer and imgContainerPlay are never null.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemItemImageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final ImageView imgContainerPlay;

  private ItemItemImageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContainer, @NonNull ImageView imgContainerPlay) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.imgContainerPlay = imgContainerPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not a copy. On the inflate path this is the layout's
    // outermost view.
    return rootView;
  }

  @NonNull
  public static ItemItemImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied. Use the three-argument form
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. If attachToParent is true, the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_item_image_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemImageContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Lookups run in field order. If img_container is missing, the message ends in "imgContainer",
    // and the second lookup is never attempted.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemItemImageContainerBinding((ConstraintLayout) rootView, imgContainer,
          imgContainerPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
