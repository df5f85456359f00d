/*
 * Binds the activity_channels_list layout: a title bar, a RecyclerView field named lvDevice and a
 * state view. inflate builds the tree and passes its root to bind, which finds the three views in
 * order, and the first one missing throws a NullPointerException that names its field. Once found,
 * they are kept in final fields, beside the LinearLayout root.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityChannelsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHTitleBar titleBar;

  @NonNull
  public final RecyclerView lvDevice;

  @NonNull
  public final PbStateView svAi;

  private ActivityChannelsListBinding(@NonNull LinearLayout rootView, @NonNull JHTitleBar titleBar, @NonNull RecyclerView lvDevice, @NonNull PbStateView svAi) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.lvDevice = lvDevice;
    this.svAi = svAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root that bind needs; any
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_channels_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelsListBinding bind(@NonNull View rootView) {
    String missingId;
    // Leaving this labelled block by a break goes to the throw; only a full run reaches the
    // return.
    missingId: {
      missingId = "titleBar";
      JHTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Reported as the field name, lvDevice, although the resource id it looks up is lv_device.
      missingId = "lvDevice";
      RecyclerView lvDevice = rootView.findViewById(R.id.lv_device);
      if (lvDevice == null) {
        break missingId;
      }

      missingId = "svAi";
      PbStateView svAi = rootView.findViewById(R.id.sv_ai);
      if (svAi == null) {
        break missingId;
      }

      // Runs only once all three lookups have succeeded; a root that is not a LinearLayout throws
      // a ClassCastException here.
      return new ActivityChannelsListBinding((LinearLayout) rootView, titleBar, lvDevice, svAi);
    }
    // Names only the first missing view, in the order title bar, list, state view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
