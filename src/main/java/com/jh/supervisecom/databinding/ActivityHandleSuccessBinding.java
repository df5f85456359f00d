/*
 * Gives typed access to the children of the activity_handle_success layout: a scroll container, a
 * list, a title bar and three text views. inflate creates the view hierarchy, adds it to a parent
 * only when asked, and hands the root to bind. bind checks six ids in a fixed order. It either
 * returns a binding whose fields are all non-null or throws, naming the first field whose view was
 * not found. The constructor is private, so bind is the only way to get an instance.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.supervisecom.R;

public final class ActivityHandleSuccessBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout file must use that as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * The id looked up here is recyclerView in camel case, unlike the snake-case ids of the other
   * fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHTitleBar titleBar;

  @NonNull
  public final TextView tvReportFinish;

  @NonNull
  public final TextView tvTextTips;

  @NonNull
  public final TextView tvTips;

  private ActivityHandleSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView recyclerView,
      @NonNull JHTitleBar titleBar, @NonNull TextView tvReportFinish, @NonNull TextView tvTextTips,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.nsView = nsView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvReportFinish = tvReportFinish;
    this.tvTextTips = tvTextTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps its layout params without adding the view.
    // Adding happens next, and only if asked; a null parent then throws.
    View root = inflater.inflate(R.layout.activity_handle_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break carries out the name of the view that failed. If
    // tv_text_tips is absent, the message ends in "tvTextTips" and the later tv_tips lookup is
    // never made.
    String missingId;
    missingId: {
      missingId = "nsView";
      NestedScrollView nsView = rootView.findViewById(R.id.ns_view);
      if (nsView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "titleBar";
      JHTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvReportFinish";
      TextView tvReportFinish = rootView.findViewById(R.id.tv_report_finish);
      if (tvReportFinish == null) {
        break missingId;
      }

      missingId = "tvTextTips";
      TextView tvTextTips = rootView.findViewById(R.id.tv_text_tips);
      if (tvTextTips == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException here, after all
      // six lookups passed.
      return new ActivityHandleSuccessBinding((ConstraintLayout) rootView, nsView, recyclerView,
          titleBar, tvReportFinish, tvTextTips, tvTips);
    }
    // Only a break reaches this point, so missingId is always one of the six names set above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
