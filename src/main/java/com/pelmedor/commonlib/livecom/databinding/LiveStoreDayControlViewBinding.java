/*
 * Binds the day-control layout by looking up its title, list and placeholder views once and
 * keeping them as final fields. inflate builds the view tree and hands its top view to bind, which
 * checks the three ids in turn and throws on the first that is absent, so a constructed instance
 * never holds a null.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class LiveStoreDayControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveStoreDetailBaseTitle ltDayControlTitle;

  @NonNull
  public final RecyclerView rcyStoreDayControl;

  @NonNull
  public final View viewPlaceholder;

  private LiveStoreDayControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveStoreDetailBaseTitle ltDayControlTitle,
      @NonNull RecyclerView rcyStoreDayControl, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ltDayControlTitle = ltDayControlTitle;
    this.rcyStoreDayControl = rcyStoreDayControl;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStoreDayControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStoreDayControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not parent;
    // attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.live_store_day_control_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate passes false, so this line is never
      // reached from it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStoreDayControlViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in the order title, list, placeholder, and the first null one decides the
    // message: a layout lacking both the list and the placeholder reports "rcyStoreDayControl".
    missingId: {
      id = R.id.lt_day_control_title;
      missingId = "ltDayControlTitle";
      LiveStoreDetailBaseTitle ltDayControlTitle = rootView.findViewById(id);
      if (ltDayControlTitle == null) {
        break missingId;
      }

      id = R.id.rcy_store_day_control;
      missingId = "rcyStoreDayControl";
      RecyclerView rcyStoreDayControl = rootView.findViewById(id);
      if (rcyStoreDayControl == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      missingId = "viewPlaceholder";
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new LiveStoreDayControlViewBinding((ConstraintLayout) rootView, ltDayControlTitle,
          rcyStoreDayControl, viewPlaceholder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
