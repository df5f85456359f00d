/*
 * Binds the three views of the activity_smart_collection_code layout, an ImageView, a JHTitleBar
 * and a TextView, to typed fields under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind returns a binding only if every view is found; otherwise it throws, naming the
 * first missing one in the order ivImg, jhTitleBar, tvDes.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

public final class ActivitySmartCollectionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final TextView tvDes;

  private ActivitySmartCollectionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull JHTitleBar jhTitleBar, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.jhTitleBar = jhTitleBar;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCollectionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCollectionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_smart_collection_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCollectionCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingName;
    // If iv_img and tv_des are both absent, the break at the first lookup leaves missingName as
    // ivImg, so the message names only that view.
    missingId: {
      id = R.id.iv_img;
      missingName = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.jh_title_bar;
      missingName = "jhTitleBar";
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      missingName = "tvDes";
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivitySmartCollectionCodeBinding((LinearLayout) rootView, ivImg, jhTitleBar,
          tvDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
