/*
 * Binds the title bar, flow layout and save button of the scope-choice layout to typed fields.
 * bind resolves the three ids in order and throws a NullPointerException naming the first missing
 * field, so callers get either all three views or none.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.displayInfo.livegroup.views.FlowLinearLayout;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.einfo.R;

public final class ActivityInformationChooseScopeBinding implements ViewBinding {
  /**
   * Holds the root that getRoot returns; it must be a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final FlowLinearLayout flowScope;

  @NonNull
  public final Button bnSave;

  private ActivityInformationChooseScopeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar title, @NonNull FlowLinearLayout flowScope, @NonNull Button bnSave) {
    this.rootView = rootView;
    this.title = title;
    this.flowScope = flowScope;
    this.bnSave = bnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationChooseScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationChooseScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_information_choose_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationChooseScopeBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, so after a break it holds the name of the view
    // just searched.
    missingId: {
      missingId = "title";
      TitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "flowScope";
      FlowLinearLayout flowScope = rootView.findViewById(R.id.flow_scope);
      if (flowScope == null) {
        break missingId;
      }

      missingId = "bnSave";
      Button bnSave = rootView.findViewById(R.id.bn_save);
      if (bnSave == null) {
        break missingId;
      }

      return new ActivityInformationChooseScopeBinding((LinearLayout) rootView, title, flowScope, bnSave);
    }
    // For example, a layout without bn_save throws "Missing required view with ID: bnSave".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
