/*
 * Binds the activity_user_content_notity layout, a LinearLayout root with a RecyclerView, a
 * PbStateView and a JHTopTitle, to typed final fields. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then call bind. bind resolves the three
 * views in order and throws a NullPointerException naming the first one missing.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.supervisecom.R;
import com.jh.ui.JHTopTitle;

public final class ActivityUserContentNotityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotityContent;

  /**
   * bind only checks that a view of this type exists under the ID stateview; topzone is checked
   * the same way for its own type.
   */
  @NonNull
  public final PbStateView stateview;

  @NonNull
  public final JHTopTitle topzone;

  private ActivityUserContentNotityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotityContent, @NonNull PbStateView stateview,
      @NonNull JHTopTitle topzone) {
    this.rootView = rootView;
    this.rvNotityContent = rvNotityContent;
    this.stateview = stateview;
    this.topzone = topzone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserContentNotityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserContentNotityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the parent, when given, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_user_content_notity, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserContentNotityBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is reassigned before each lookup, so a break carries out the name of the view that
    // was just not found.
    missingId: {
      missingId = "rvNotityContent";
      RecyclerView rvNotityContent = rootView.findViewById(R.id.rv_notity_content);
      if (rvNotityContent == null) {
        break missingId;
      }

      missingId = "stateview";
      PbStateView stateview = rootView.findViewById(R.id.stateview);
      if (stateview == null) {
        break missingId;
      }

      missingId = "topzone";
      JHTopTitle topzone = rootView.findViewById(R.id.topzone);
      if (topzone == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityUserContentNotityBinding((LinearLayout) rootView, rvNotityContent,
          stateview, topzone);
    }
    // Example: a layout missing only stateview produces "Missing required view with ID:
    // stateview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
