/*
 * Binds the activity_ai_title_list layout, whose five required views are a title bar, a scroll
 * view, a list, an add-title text and a state view. inflate builds the tree and hands it to bind,
 * which looks up each view in turn. The first missing view ends the lookup with a
 * NullPointerException that names its field. On success the views and the LinearLayout root go
 * into final fields, so callers can use them without null checks.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityAiTitleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHTitleBar titleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final PbStateView svAi;

  private ActivityAiTitleListBinding(@NonNull LinearLayout rootView, @NonNull JHTitleBar titleBar, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull TextView tvAddTitle, @NonNull PbStateView svAi) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.tvAddTitle = tvAddTitle;
    this.svAi = svAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout's root and not the parent; it is added
    // just below when asked.
    View root = inflater.inflate(R.layout.activity_ai_title_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiTitleListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; after a failure it is the name that the
    // exception reports.
    String missingId;
    // A labelled block: breaking out of it skips the constructor and goes straight to the throw
    // below it.
    missingId: {
      // The name is set before each lookup, so a break always reports the view that was just
      // missing; for example, a missing recycler_view gives "recyclerView".
      missingId = "titleBar";
      JHTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvAddTitle";
      TextView tvAddTitle = rootView.findViewById(R.id.tv_add_title);
      if (tvAddTitle == null) {
        break missingId;
      }

      missingId = "svAi";
      PbStateView svAi = rootView.findViewById(R.id.sv_ai);
      if (svAi == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast assumes that the root is a
      // LinearLayout.
      return new ActivityAiTitleListBinding((LinearLayout) rootView, titleBar, scrollView, recyclerView, tvAddTitle, svAi);
    }
    // Reached only by a break, naming the first view that was missing, even if later views are
    // missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
