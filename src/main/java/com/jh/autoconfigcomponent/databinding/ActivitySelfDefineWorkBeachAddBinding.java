/*
 * View binding for activity_self_define_work_beach_add with four required views under a
 * ConstraintLayout root: a TextView, a JHTitleBar, a TabLayout and a ViewPager2. inflate always
 * routes through bind, which checks them in that order and builds the holder or throws on the
 * first absent one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jh.autoconfigcomponent.R;
import com.jh.jhstyle.view.JHTitleBar;

public final class ActivitySelfDefineWorkBeachAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selfDefineSectionReminder;

  @NonNull
  public final JHTitleBar titleWorkBeachSettingAddSection;

  @NonNull
  public final TabLayout tlAddSection;

  @NonNull
  public final ViewPager2 vpAddSection;

  /**
   * Private constructor; bind is the only path in, and it passes views already checked non-null.
   */
  private ActivitySelfDefineWorkBeachAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selfDefineSectionReminder,
      @NonNull JHTitleBar titleWorkBeachSettingAddSection, @NonNull TabLayout tlAddSection,
      @NonNull ViewPager2 vpAddSection) {
    this.rootView = rootView;
    this.selfDefineSectionReminder = selfDefineSectionReminder;
    this.titleWorkBeachSettingAddSection = titleWorkBeachSettingAddSection;
    this.tlAddSection = tlAddSection;
    this.vpAddSection = vpAddSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfDefineWorkBeachAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfDefineWorkBeachAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so a null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_self_define_work_beach_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfDefineWorkBeachAddBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingId;
    // Four checks in sequence; missingId always holds the name of the view being looked up, so the
    // throw after the block names the one that came back null.
    missingId: {
      missingId = "selfDefineSectionReminder";
      TextView selfDefineSectionReminder = rootView.findViewById(R.id.self_define_section_reminder);
      if (selfDefineSectionReminder == null) {
        break missingId;
      }

      missingId = "titleWorkBeachSettingAddSection";
      JHTitleBar titleWorkBeachSettingAddSection = rootView.findViewById(R.id.title_work_beach_setting_add_section);
      if (titleWorkBeachSettingAddSection == null) {
        break missingId;
      }

      missingId = "tlAddSection";
      TabLayout tlAddSection = rootView.findViewById(R.id.tl_add_section);
      if (tlAddSection == null) {
        break missingId;
      }

      missingId = "vpAddSection";
      // Example: with the TabLayout present but vp_add_section absent, missingId is vpAddSection
      // when the break fires.
      ViewPager2 vpAddSection = rootView.findViewById(R.id.vp_add_section);
      if (vpAddSection == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root element type fails here with
      // ClassCastException.
      return new ActivitySelfDefineWorkBeachAddBinding((ConstraintLayout) rootView,
          selfDefineSectionReminder, titleWorkBeachSettingAddSection, tlAddSection, vpAddSection);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
