/*
 * Binds the store container layout: a title bar, a container LinearLayout, and a frame holding the
 * save button. Both inflate methods end in bind, which resolves the four ids in order and throws
 * on the first missing one, naming its field.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.einfo.R;

public final class ActivityStoreContainerBinding implements ViewBinding {
  /**
   * Layout root exposed by getRoot. bind casts the view it is given to LinearLayout, so that view
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final LinearLayout llStoreContainer;

  @NonNull
  public final FrameLayout flSaveBnGroup;

  @NonNull
  public final Button bnSave;

  private ActivityStoreContainerBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar, @NonNull LinearLayout llStoreContainer, @NonNull FrameLayout flSaveBnGroup, @NonNull Button bnSave) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.llStoreContainer = llStoreContainer;
    this.flSaveBnGroup = flSaveBnGroup;
    this.bnSave = bnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent set to true the view is added below,
    // which needs a non-null parent; the parent also supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_store_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreContainerBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so a break leaves the name of the view that was not
    // found.
    missingId: {
      missingId = "titlebar";
      TitleBar titlebar = rootView.findViewById(R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      missingId = "llStoreContainer";
      LinearLayout llStoreContainer = rootView.findViewById(R.id.ll_store_container);
      if (llStoreContainer == null) {
        break missingId;
      }

      missingId = "flSaveBnGroup";
      FrameLayout flSaveBnGroup = rootView.findViewById(R.id.fl_save_bn_group);
      if (flSaveBnGroup == null) {
        break missingId;
      }

      missingId = "bnSave";
      Button bnSave = rootView.findViewById(R.id.bn_save);
      if (bnSave == null) {
        break missingId;
      }

      return new ActivityStoreContainerBinding((LinearLayout) rootView, titlebar, llStoreContainer, flSaveBnGroup, bnSave);
    }
    // For example, a layout with every view except bn_save fails with "Missing required view with
    // ID: bnSave".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
