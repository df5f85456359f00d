/*
 * Gives typed access to the activity_inte_user_letter_list layout, a LinearLayout root with an
 * included title bar and a FrameLayout. Both inflate overloads end in bind, which finds the two
 * views under the root and builds the binding only when both exist.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ActivityInteUserLetterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperviseTitleBarBinding bossTitle;

  @NonNull
  public final FrameLayout frameUserletter;

  private ActivityInteUserLetterListBinding(@NonNull LinearLayout rootView,
      @NonNull SuperviseTitleBarBinding bossTitle, @NonNull FrameLayout frameUserletter) {
    this.rootView = rootView;
    this.bossTitle = bossTitle;
    this.frameUserletter = frameUserletter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteUserLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteUserLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inte_user_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteUserLetterListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "bossTitle";
      View bossTitle = rootView.findViewById(R.id.boss_title);
      if (bossTitle == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding as soon as it is found, before the FrameLayout
      // is looked up.
      SuperviseTitleBarBinding binding_bossTitle = SuperviseTitleBarBinding.bind(bossTitle);

      missingId = "frameUserletter";
      FrameLayout frameUserletter = rootView.findViewById(R.id.frame_userletter);
      if (frameUserletter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a view whose root is another type
      // throws ClassCastException.
      return new ActivityInteUserLetterListBinding((LinearLayout) rootView, binding_bossTitle,
          frameUserletter);
    }
    // For a root lacking R.id.frame_userletter, the title lookup succeeds and the message ends in
    // frameUserletter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
