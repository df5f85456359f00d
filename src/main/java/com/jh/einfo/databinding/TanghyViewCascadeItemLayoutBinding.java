/*
 * Binds the cascade item layout, a ConstraintLayout root holding an ImageView with id image and a
 * TextView with id label. Both inflate overloads load the layout and hand its root to bind. bind
 * resolves the two children in order and returns a binding holding them, or throws an exception
 * naming the first one that is missing.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class TanghyViewCascadeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private TanghyViewCascadeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TanghyViewCascadeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanghyViewCascadeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does that instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tanghy_view_cascade_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanghyViewCascadeItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // missingId is set before each lookup, so when both image and label are absent the exception
    // names image, the first one checked.
    missingId: {
      missingId = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "label";
      TextView label = (TextView) rootView.findViewById(R.id.label);
      if (label == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new TanghyViewCascadeItemLayoutBinding((ConstraintLayout) rootView, image, label);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
