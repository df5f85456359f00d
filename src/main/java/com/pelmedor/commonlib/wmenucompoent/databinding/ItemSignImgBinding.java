/*
 * Binds the item_sign_img layout, a FrameLayout root holding one ImageView and one TextView.
 * inflate creates the tree and passes its root to bind. bind resolves both children by ID and
 * returns the binding, or throws naming whichever was absent first.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * Binding of {@link com.pelmedor.commonlib.wmenucompoent.R.layout#item_sign_img R.layout.item_sign_img}.
 *
 * @see com.pelmedor.commonlib.wmenucompoent.R.layout#item_sign_img
 */
public final class ItemSignImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final TextView tvSignTime;

  /**
   * Private, so bind is the only way to get an instance, and by then both child references are
   * non-null.
   */
  private ItemSignImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView signImg,
                             @NonNull TextView tvSignTime) {
    this.rootView = rootView;
    this.signImg = signImg;
    this.tvSignTime = tvSignTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, for callers that add the root themselves
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignImgBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignImgBinding bind(@NonNull View rootView) {
    String missingId;
    // sign_img is checked before tv_sign_time, so when both are absent the message says signImg.
    ImageView signImg = (ImageView)rootView.findViewById(R.id.sign_img);
    if (signImg == null) {
      missingId = "signImg";
    }
    else {
      TextView tvSignTime = (TextView)rootView.findViewById(R.id.tv_sign_time);
      if (tvSignTime == null) {
        missingId = "tvSignTime";
      }
      else {
        // Casting the root to FrameLayout means bind accepts only a view tree whose top view is a
        // FrameLayout.
        return new ItemSignImgBinding((FrameLayout) rootView, signImg, tvSignTime);
      }
    }
    // For example, when tv_sign_time is the absent one, the message reads "Missing required view
    // with ID: tvSignTimeTime" without the doubling, that is, it ends in tvSignTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
