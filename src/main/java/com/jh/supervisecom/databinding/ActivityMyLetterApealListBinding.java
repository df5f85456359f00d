/*
 * Binds the letter appeal list screen, a LinearLayout holding a title bar and a FrameLayout
 * content container, into one holder. Inflating goes through bind, which first resolves the title
 * bar and wraps it in its own SuperviseTitleBarBinding, then finds the container. Callers then
 * reach title bar children through bossTitle and place content into superviseFlContent.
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

public final class ActivityMyLetterApealListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperviseTitleBarBinding bossTitle;

  @NonNull
  public final FrameLayout superviseFlContent;

  private ActivityMyLetterApealListBinding(@NonNull LinearLayout rootView,
      @NonNull SuperviseTitleBarBinding bossTitle, @NonNull FrameLayout superviseFlContent) {
    this.rootView = rootView;
    this.bossTitle = bossTitle;
    this.superviseFlContent = superviseFlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLetterApealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLetterApealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.activity_my_letter_apeal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLetterApealListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    missingId: {
      View bossTitle = rootView.findViewById(R.id.boss_title);
      if (bossTitle == null) {
        missingId = "bossTitle";
        break missingId;
      }
      // The title bar is wrapped before the container lookup, and the bossTitle field keeps this
      // wrapper rather than the raw view.
      SuperviseTitleBarBinding binding_bossTitle = SuperviseTitleBarBinding.bind(bossTitle);

      FrameLayout superviseFlContent = rootView.findViewById(R.id.supervise_fl_content);
      if (superviseFlContent == null) {
        missingId = "superviseFlContent";
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyLetterApealListBinding((LinearLayout) rootView, binding_bossTitle,
          superviseFlContent);
    }
    // Example: a tree without boss_title ends here with "bossTitle" even if supervise_fl_content
    // is also absent, because lookups stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
