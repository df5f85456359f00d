/*
 * Binds the layout_img_show layout: a FrameLayout root with two TextViews, a RoundAngleImageView
 * and a LinearLayout, each found by id. inflate creates the tree and passes it to bind, which
 * fails with a NullPointerException naming the first field whose view is absent.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.wmenucompoent.views.RoundAngleImageView;
import com.pelmedor.commonlib.wmenucompoent.R;

//图片展示  binding 布局
public final class LayoutImgShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnRestart and btnSure are typed TextView, so the layout may place a Button or any other
   * TextView subclass at their ids.
   */
  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RoundAngleImageView image;

  @NonNull
  public final LinearLayout llayoutImg;

  private LayoutImgShowBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRestart,
      @NonNull TextView btnSure, @NonNull RoundAngleImageView image,
      @NonNull LinearLayout llayoutImg) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.btnSure = btnSure;
    this.image = image;
    this.llayoutImg = llayoutImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params and returns the root rather than the parent. It
   * adds the root with addView only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static LayoutImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_img_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgShowBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "btnRestart";
      TextView btnRestart = rootView.findViewById(R.id.btn_restart);
      if (btnRestart == null) {
        break missingId;
      }

      missingId = "btnSure";
      TextView btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      missingId = "image";
      RoundAngleImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "llayoutImg";
      LinearLayout llayoutImg = rootView.findViewById(R.id.llayout_img);
      if (llayoutImg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all four children were found, so a root of
      // another class fails with ClassCastException only at this step.
      return new LayoutImgShowBinding((FrameLayout) rootView, btnRestart, btnSure, image,
          llayoutImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
