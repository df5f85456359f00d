/*
 * Binds the item_inte_direct_boss layout, a LinearLayout root with one TextView, problemSuggest.
 * Inflate builds the view and passes it to bind. Bind finds the TextView by ID and either returns
 * a binding holding it or throws, naming the field.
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

public final class ItemInteDirectBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView problemSuggest;

  private ItemInteDirectBossBinding(@NonNull LinearLayout rootView,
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
  public static ItemInteDirectBossBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attachment; the root then carries no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteDirectBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added afterwards by
    // addView, so a null parent in that case fails at that call.
    View root = inflater.inflate(R.layout.item_inte_direct_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteDirectBossBinding bind(@NonNull View rootView) {
    // On a missing view, break out with the field name of the first one not found.
    String missingId;
    missingId: {
      missingId = "problemSuggest";
      TextView problemSuggest = rootView.findViewById(R.id.problem_suggest);
      if (problemSuggest == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemInteDirectBossBinding((LinearLayout) rootView, problemSuggest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
