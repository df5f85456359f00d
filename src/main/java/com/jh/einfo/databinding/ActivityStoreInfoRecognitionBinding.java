/*
 * Holds typed references to eleven views of the activity_store_info_recognition layout, rooted at
 * a ConstraintLayout. Both inflate overloads build the layout without attaching it, optionally add
 * it to a parent, and pass the root to bind. Bind can also be called on a tree that already
 * exists. Bind resolves the views by id in field order and either returns an object with every
 * field non-null or throws, naming the first view it could not find.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ActivityStoreInfoRecognitionBinding implements ViewBinding {
  /**
   * Bind casts the root it receives to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final RelativeLayout rlOneLevel;

  @NonNull
  public final RelativeLayout rlTwoLevel;

  /**
   * Declared as ImageView, so the view carrying R.id.title_bar must be an ImageView or subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvOneLevel;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsLevel;

  @NonNull
  public final TextView tvTwoLevel;

  /**
   * Private, so instances come only from bind; no argument is checked here because bind has
   * already rejected null lookups.
   */
  private ActivityStoreInfoRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSuccess, @NonNull RelativeLayout rlOneLevel,
      @NonNull RelativeLayout rlTwoLevel, @NonNull ImageView titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvOneLevel, @NonNull TextView tvSuccess,
      @NonNull TextView tvTips, @NonNull TextView tvTipsLevel, @NonNull TextView tvTwoLevel) {
    this.rootView = rootView;
    this.imageSuccess = imageSuccess;
    this.rlOneLevel = rlOneLevel;
    this.rlTwoLevel = rlTwoLevel;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvOneLevel = tvOneLevel;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
    this.tvTipsLevel = tvTipsLevel;
    this.tvTwoLevel = tvTwoLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInfoRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attach stays false so the call returns the new root rather than the parent, and attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_store_info_recognition, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoRecognitionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // A break from any lookup leaves this block past the return, so control falls to the throw
    // with missingId naming the field being looked up.
    missingId: {
      missingId = "imageSuccess";
      ImageView imageSuccess = rootView.findViewById(R.id.image_success);
      if (imageSuccess == null) {
        break missingId;
      }

      missingId = "rlOneLevel";
      RelativeLayout rlOneLevel = rootView.findViewById(R.id.rl_one_level);
      if (rlOneLevel == null) {
        break missingId;
      }

      missingId = "rlTwoLevel";
      RelativeLayout rlTwoLevel = rootView.findViewById(R.id.rl_two_level);
      if (rlTwoLevel == null) {
        break missingId;
      }

      missingId = "titleBar";
      ImageView titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // Example: if all views up to titleBar are found but tv_cancel is not, the break leaves
      // missingId as "tvCancel", and the lookups for tvCommit onward never run.
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvOneLevel";
      TextView tvOneLevel = rootView.findViewById(R.id.tv_one_level);
      if (tvOneLevel == null) {
        break missingId;
      }

      missingId = "tvSuccess";
      TextView tvSuccess = rootView.findViewById(R.id.tv_success);
      if (tvSuccess == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "tvTipsLevel";
      TextView tvTipsLevel = rootView.findViewById(R.id.tv_tips_level);
      if (tvTipsLevel == null) {
        break missingId;
      }

      missingId = "tvTwoLevel";
      TextView tvTwoLevel = rootView.findViewById(R.id.tv_two_level);
      if (tvTwoLevel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; a root that is not a
      // ConstraintLayout still fails at this cast.
      return new ActivityStoreInfoRecognitionBinding((ConstraintLayout) rootView, imageSuccess,
          rlOneLevel, rlTwoLevel, titleBar, tvCancel, tvCommit, tvOneLevel, tvSuccess, tvTips,
          tvTipsLevel, tvTwoLevel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
