/*
 * Binds the item_direct_boss layout: a LinearLayout root holding one TextView. Either inflate
 * overload inflates the layout and hands it to bind. bind finds the text view or throws a
 * NullPointerException naming problemSuggest.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;

public final class ItemDirectBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView problemSuggest;

  /**
   * Private: the only caller is bind, after the text view has been found.
   */
  private ItemDirectBossBinding(@NonNull LinearLayout rootView,
      @NonNull TextView problemSuggest) {
    this.rootView = rootView;
    this.problemSuggest = problemSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_direct_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectBossBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "problemSuggest";
      TextView problemSuggest = rootView.findViewById(R.id.problem_suggest);
      if (problemSuggest == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another type throws ClassCastException
      // even though the text view was found.
      return new ItemDirectBossBinding((LinearLayout) rootView, problemSuggest);
    }
    // With a single lookup, this message can only ever name problemSuggest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
