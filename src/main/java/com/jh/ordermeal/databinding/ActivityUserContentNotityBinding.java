/*
 * Binds the activity_user_content_notity layout, whose root is a LinearLayout, to a list view, a
 * PbStateView and a JHTopTitle. The inflate overloads create the tree without letting the inflater
 * attach it and then delegate to bind. bind searches the root's subtree for each ID and either
 * constructs the binding or throws NullPointerException naming the first missing field.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.ordermeal.R;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.ui.JHTopTitle;

/**
 * <p>说明：消息内容页面</p>
 */
public final class ActivityUserContentNotityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotityContent;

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
    // Passing false keeps the returned view the layout's own root. With attachToParent true, the
    // manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_content_notity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserContentNotityBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name and leaves the block.
    int id;
    String missingId;
    missingId: {
      // The three lookups run in field order, and only the first failure is reported even if later
      // IDs are also absent.
      id = R.id.rv_notity_content;
      RecyclerView rvNotityContent = rootView.findViewById(id);
      if (rvNotityContent == null) {
        missingId = "rvNotityContent";
        break missingId;
      }

      id = R.id.stateview;
      PbStateView stateview = rootView.findViewById(id);
      if (stateview == null) {
        missingId = "stateview";
        break missingId;
      }

      id = R.id.topzone;
      JHTopTitle topzone = rootView.findViewById(id);
      if (topzone == null) {
        missingId = "topzone";
        break missingId;
      }

      // The root is cast to LinearLayout after all lookups succeed, so a changed root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ActivityUserContentNotityBinding((LinearLayout) rootView, rvNotityContent,
          stateview, topzone);
    }
    // missingId is set before every break, so the message always names a field, such as
    // "stateview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
