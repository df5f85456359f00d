/*
 * Binds five child views of a layout whose root is a RelativeLayout: a plain View, a RecyclerView,
 * a title bar, a TextView and a StoreStateView. Because of that root type, getRoot and the cast in
 * bind both use RelativeLayout. inflate builds the tree from the layout resource and calls bind.
 * bind resolves each child by id and returns a binding only if all five are found.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.views.StoreStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivitySmartCommentlistBinding implements ViewBinding {
  /**
   * Root cast to RelativeLayout in bind; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView lsdcRecyclerview;

  @NonNull
  public final JHTitleBar lsdcTitle;

  @NonNull
  public final TextView lsdcTitleGoPublish;

  @NonNull
  public final StoreStateView svState;

  /**
   * Private, so instances come only from bind after all five views have passed their null checks.
   */
  private ActivitySmartCommentlistBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RecyclerView lsdcRecyclerview, @NonNull JHTitleBar lsdcTitle,
      @NonNull TextView lsdcTitleGoPublish, @NonNull StoreStateView svState) {
    this.rootView = rootView;
    this.line = line;
    this.lsdcRecyclerview = lsdcRecyclerview;
    this.lsdcTitle = lsdcTitle;
    this.lsdcTitleGoPublish = lsdcTitleGoPublish;
    this.svState = svState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params because false stops the inflater from attaching, so
    // the addView below does the attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_commentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCommentlistBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by field name.
    int id;
    String name;
    // Example: if line and lsdc_recyclerview resolve but lsdc_title is missing, the message ends
    // with "lsdcTitle", and lsdc_title_go_publish and sv_state are never looked up.
    missingId: {
      id = R.id.line;
      name = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lsdc_recyclerview;
      name = "lsdcRecyclerview";
      RecyclerView lsdcRecyclerview = rootView.findViewById(id);
      if (lsdcRecyclerview == null) {
        break missingId;
      }

      id = R.id.lsdc_title;
      name = "lsdcTitle";
      JHTitleBar lsdcTitle = rootView.findViewById(id);
      if (lsdcTitle == null) {
        break missingId;
      }

      id = R.id.lsdc_title_go_publish;
      name = "lsdcTitleGoPublish";
      TextView lsdcTitleGoPublish = rootView.findViewById(id);
      if (lsdcTitleGoPublish == null) {
        break missingId;
      }

      id = R.id.sv_state;
      name = "svState";
      StoreStateView svState = rootView.findViewById(id);
      if (svState == null) {
        break missingId;
      }

      // The cast runs only after all five checks pass; a root of any type other than
      // RelativeLayout throws ClassCastException here.
      return new ActivitySmartCommentlistBinding((RelativeLayout) rootView, line, lsdcRecyclerview,
          lsdcTitle, lsdcTitleGoPublish, svState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
