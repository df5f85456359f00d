/*
 * Wraps the inflated mine_triplet_ad_item_view layout and keeps direct references to its three
 * image views, so callers do not repeat lookups. Both inflate overloads inflate the layout,
 * optionally add it to a parent, then pass the root to bind. bind resolves each view by ID and
 * builds the instance. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class MineTripletAdItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  private MineTripletAdItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTripletAdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTripletAdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params, while attaching happens separately
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mine_triplet_ad_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTripletAdItemViewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw, carrying the name of
    // the first missing view. Views are checked in the order ivImg1, ivImg2, ivImg3, so if both
    // img2 and img3 are absent the message names only ivImg2.
    missingId: {
      ImageView ivImg1 = rootView.findViewById(R.id.iv_img1);
      if (ivImg1 == null) {
        missingId = "ivImg1";
        break missingId;
      }

      ImageView ivImg2 = rootView.findViewById(R.id.iv_img2);
      if (ivImg2 == null) {
        missingId = "ivImg2";
        break missingId;
      }

      ImageView ivImg3 = rootView.findViewById(R.id.iv_img3);
      if (ivImg3 == null) {
        missingId = "ivImg3";
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new MineTripletAdItemViewBinding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
