/*
 * Binds item_work_beach_self_define, holding its delete ImageView and section-name TextView next
 * to the ConstraintLayout root. inflate creates the view and passes it to bind, which finds both
 * children by id and either builds the binding or throws naming the first missing field.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class ItemWorkBeachSelfDefineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBenchSettingDelete;

  /**
   * A TextView despite the img prefix, so callers must treat it as text, not an image.
   */
  @NonNull
  public final TextView imgBenchSettingSectionName;

  private ItemWorkBeachSelfDefineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBenchSettingDelete,
      @NonNull TextView imgBenchSettingSectionName) {
    this.rootView = rootView;
    this.imgBenchSettingDelete = imgBenchSettingDelete;
    this.imgBenchSettingSectionName = imgBenchSettingSectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBeachSelfDefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBeachSelfDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here; attaching, if requested, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_beach_self_define, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBeachSelfDefineBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // The delete icon is checked first, so if both ids are absent the error names
      // imgBenchSettingDelete.
      id = R.id.img_bench_setting_delete;
      ImageView imgBenchSettingDelete = rootView.findViewById(id);
      if (imgBenchSettingDelete == null) {
        missingId = "imgBenchSettingDelete";
        break missingId;
      }

      id = R.id.img_bench_setting_section_name;
      TextView imgBenchSettingSectionName = rootView.findViewById(id);
      if (imgBenchSettingSectionName == null) {
        missingId = "imgBenchSettingSectionName";
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemWorkBeachSelfDefineBinding((ConstraintLayout) rootView, imgBenchSettingDelete,
          imgBenchSettingSectionName);
    }
    // The message carries the field name, not the resource id it was searched under.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
