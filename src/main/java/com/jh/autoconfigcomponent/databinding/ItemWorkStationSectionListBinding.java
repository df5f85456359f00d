/*
 * Binds item_work_station_section_list, a ConstraintLayout root with an action TextView and a
 * section-name TextView. Instances come only from inflate or bind, and bind checks both children
 * before the private constructor runs, so neither field is ever null.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class ItemWorkStationSectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWorkStationSectionAction;

  /**
   * The only field without a type prefix; it is filled from the id work_station_section_name.
   */
  @NonNull
  public final TextView workStationSectionName;

  private ItemWorkStationSectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWorkStationSectionAction, @NonNull TextView workStationSectionName) {
    this.rootView = rootView;
    this.tvWorkStationSectionAction = tvWorkStationSectionAction;
    this.workStationSectionName = workStationSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkStationSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root tag's layout attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkStationSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, the next line adds the view and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_work_station_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkStationSectionListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // The action text is looked up before the name, so a layout lacking both reports
      // tvWorkStationSectionAction.
      id = R.id.tv_work_station_section_action;
      TextView tvWorkStationSectionAction = rootView.findViewById(id);
      if (tvWorkStationSectionAction == null) {
        missingId = "tvWorkStationSectionAction";
        break missingId;
      }

      id = R.id.work_station_section_name;
      TextView workStationSectionName = rootView.findViewById(id);
      if (workStationSectionName == null) {
        missingId = "workStationSectionName";
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups but fails this cast with
      // ClassCastException.
      return new ItemWorkStationSectionListBinding((ConstraintLayout) rootView,
          tvWorkStationSectionAction, workStationSectionName);
    }
    // The message names the field, such as workStationSectionName, not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
