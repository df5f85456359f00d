/*
 * Binds a layout with a LinearLayout root to typed fields: a radio group with three radio buttons,
 * a frame container, a PbStateView, a second LinearLayout, a JHTitleBar, a NoScrollViewPager and a
 * plain View. inflate builds the tree from the layout resource and passes the root to bind. bind
 * looks up all ten children by id in field order and throws, naming the first one that is absent.
 * The group and its buttons are bound as separate fields, so callers reach each button directly
 * rather than through the group.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.wmenucompoent.views.NoScrollViewPager;
import com.pelmedor.commonlib.wmenucompoent.R;

public final class ActivityWorkMenuBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View backHalfView;

  @NonNull
  public final FrameLayout flMenuGroup;

  @NonNull
  public final RadioButton rbAttentionSubordinate;

  @NonNull
  public final RadioButton rbWorkMine;

  @NonNull
  public final RadioButton rbWorkSubordinate;

  @NonNull
  public final RadioGroup rgMenuGroup;

  @NonNull
  public final PbStateView stateview;

  @NonNull
  public final LinearLayout storeChoiceLayout;

  @NonNull
  public final JHTitleBar titlebar;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private; instances come only from bind, which passes views already checked for null.
   */
  private ActivityWorkMenuBinding(@NonNull LinearLayout rootView, @NonNull View backHalfView,
      @NonNull FrameLayout flMenuGroup, @NonNull RadioButton rbAttentionSubordinate,
      @NonNull RadioButton rbWorkMine, @NonNull RadioButton rbWorkSubordinate,
      @NonNull RadioGroup rgMenuGroup, @NonNull PbStateView stateview,
      @NonNull LinearLayout storeChoiceLayout, @NonNull JHTitleBar titlebar,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.backHalfView = backHalfView;
    this.flMenuGroup = flMenuGroup;
    this.rbAttentionSubordinate = rbAttentionSubordinate;
    this.rbWorkMine = rbWorkMine;
    this.rbWorkSubordinate = rbWorkSubordinate;
    this.rgMenuGroup = rgMenuGroup;
    this.stateview = stateview;
    this.storeChoiceLayout = storeChoiceLayout;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form with no parent; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityWorkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params still suit it. The root is
    // added only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_work_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkMenuBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The ten lookups run in field order, and a null result breaks out of this block to the throw,
    // so the constructor sees only views that were found. For example, a tree lacking rb_work_mine
    // reports "rbWorkMine" after finding three views, without searching the rest.
    missingId: {
      id = R.id.back_half_view;
      View backHalfView = rootView.findViewById(id);
      if (backHalfView == null) {
        missingId = "backHalfView";
        break missingId;
      }

      id = R.id.fl_menu_group;
      FrameLayout flMenuGroup = rootView.findViewById(id);
      if (flMenuGroup == null) {
        missingId = "flMenuGroup";
        break missingId;
      }

      id = R.id.rb_attention_subordinate;
      RadioButton rbAttentionSubordinate = rootView.findViewById(id);
      if (rbAttentionSubordinate == null) {
        missingId = "rbAttentionSubordinate";
        break missingId;
      }

      id = R.id.rb_work_mine;
      RadioButton rbWorkMine = rootView.findViewById(id);
      if (rbWorkMine == null) {
        missingId = "rbWorkMine";
        break missingId;
      }

      id = R.id.rb_work_subordinate;
      RadioButton rbWorkSubordinate = rootView.findViewById(id);
      if (rbWorkSubordinate == null) {
        missingId = "rbWorkSubordinate";
        break missingId;
      }

      id = R.id.rg_menu_group;
      RadioGroup rgMenuGroup = rootView.findViewById(id);
      if (rgMenuGroup == null) {
        missingId = "rgMenuGroup";
        break missingId;
      }

      id = R.id.stateview;
      PbStateView stateview = rootView.findViewById(id);
      if (stateview == null) {
        missingId = "stateview";
        break missingId;
      }

      id = R.id.store_choice_layout;
      LinearLayout storeChoiceLayout = rootView.findViewById(id);
      if (storeChoiceLayout == null) {
        missingId = "storeChoiceLayout";
        break missingId;
      }

      id = R.id.titlebar;
      JHTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        missingId = "titlebar";
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast requires the root view to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityWorkMenuBinding((LinearLayout) rootView, backHalfView, flMenuGroup,
          rbAttentionSubordinate, rbWorkMine, rbWorkSubordinate, rgMenuGroup, stateview,
          storeChoiceLayout, titlebar, viewpager);
    }
    // The message carries the field name, not the resource name, e.g. "storeChoiceLayout" for
    // store_choice_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
