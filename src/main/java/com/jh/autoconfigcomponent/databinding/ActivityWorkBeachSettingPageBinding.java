/*
 * Binds the activity_work_beach_setting_page layout: it inflates the layout, then finds four
 * children by ID and keeps them with the ConstraintLayout root. bind checks the views in field
 * order and throws a NullPointerException naming the first one absent; otherwise it builds the
 * instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;
import com.jh.jhstyle.view.JHTitleBar;

/**
 * function：工作台配置
 */
public final class ActivityWorkBeachSettingPageBinding implements ViewBinding {
  /**
   * Root cast from the view passed to bind, so the layout must have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBeachSettingAdd;

  @NonNull
  public final RecyclerView rvWorkBeachSetting;

  @NonNull
  public final TextView selfDefineSectionReminder;

  /**
   * Typed as the jhstyle JHTitleBar; a view of any other class under R.id.title_work_beach_setting
   * fails the cast in bind.
   */
  @NonNull
  public final JHTitleBar titleWorkBeachSetting;

  /**
   * Private; only bind creates instances, with every view already null-checked.
   */
  private ActivityWorkBeachSettingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBeachSettingAdd, @NonNull RecyclerView rvWorkBeachSetting,
      @NonNull TextView selfDefineSectionReminder, @NonNull JHTitleBar titleWorkBeachSetting) {
    this.rootView = rootView;
    this.imgBeachSettingAdd = imgBeachSettingAdd;
    this.rvWorkBeachSetting = rvWorkBeachSetting;
    this.selfDefineSectionReminder = selfDefineSectionReminder;
    this.titleWorkBeachSetting = titleWorkBeachSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBeachSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityWorkBeachSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself; the parent, if any, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_work_beach_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBeachSettingPageBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks to the throw; reaching the return means all four views exist.
    missingId: {
      // For example, if R.id.img_beach_setting_add is absent, the message reads "Missing required
      // view with ID: imgBeachSettingAdd" and the later lookups never run.
      missingId = "imgBeachSettingAdd";
      ImageView imgBeachSettingAdd = (ImageView) rootView.findViewById(R.id.img_beach_setting_add);
      if (imgBeachSettingAdd == null) {
        break missingId;
      }

      missingId = "rvWorkBeachSetting";
      RecyclerView rvWorkBeachSetting = (RecyclerView) rootView.findViewById(R.id.rv_work_beach_setting);
      if (rvWorkBeachSetting == null) {
        break missingId;
      }

      missingId = "selfDefineSectionReminder";
      TextView selfDefineSectionReminder =
          (TextView) rootView.findViewById(R.id.self_define_section_reminder);
      if (selfDefineSectionReminder == null) {
        break missingId;
      }

      missingId = "titleWorkBeachSetting";
      JHTitleBar titleWorkBeachSetting = (JHTitleBar) rootView.findViewById(R.id.title_work_beach_setting);
      if (titleWorkBeachSetting == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed.
      return new ActivityWorkBeachSettingPageBinding((ConstraintLayout) rootView,
          imgBeachSettingAdd, rvWorkBeachSetting, selfDefineSectionReminder, titleWorkBeachSetting);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
