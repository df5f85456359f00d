/*
 * Wraps the mine_manage_view layout, a management menu with a ViewPager and an indicator
 * container. It inflates the layout, or takes an existing root, and bind resolves ten children by
 * ID. One of these, mine_type_default, is wrapped in a nested MineTypeDefaultBinding rather than
 * stored as a raw view. All results go to the private constructor with the root cast to
 * LinearLayout. Lookups stop at the first missing ID and throw a NullPointerException naming its
 * field.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jh.autoconfigcomponent.R;

/**
 * 我的新界面~我的~管理
 */
public final class MineManageViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout cslManageMenu;

  @NonNull
  public final ImageView imgNiceRectManager;

  @NonNull
  public final LinearLayout inditorContainer;

  /**
   * Holds the nested binding built from the view under R.id.mine_type_default, not that view
   * itself; its children are reached through this object.
   */
  @NonNull
  public final MineTypeDefaultBinding mineTypeDefault;

  @NonNull
  public final RelativeLayout rlClickAddFunction;

  @NonNull
  public final TextView tvNiceRectManager;

  @NonNull
  public final TextView tvNiceRectName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and three are TextViews, so the constructor call in bind must keep
   * this order or the text views get swapped silently.
   */
  private MineManageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ConstraintLayout cslManageMenu,
      @NonNull ImageView imgNiceRectManager, @NonNull LinearLayout inditorContainer,
      @NonNull MineTypeDefaultBinding mineTypeDefault, @NonNull RelativeLayout rlClickAddFunction,
      @NonNull TextView tvNiceRectManager, @NonNull TextView tvNiceRectName, @NonNull TextView tvNick,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.cslManageMenu = cslManageMenu;
    this.imgNiceRectManager = imgNiceRectManager;
    this.inditorContainer = inditorContainer;
    this.mineTypeDefault = mineTypeDefault;
    this.rlClickAddFunction = rlClickAddFunction;
    this.tvNiceRectManager = tvNiceRectManager;
    this.tvNiceRectName = tvNiceRectName;
    this.tvNick = tvNick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.mine_manage_view, parent, false);
    // Attaching is done by hand with addView, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineManageViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block sends each failed lookup to the throw after it; the return inside runs
    // only when all lookups succeed.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        missingId = "contentContainer";
        break missingId;
      }

      id = R.id.csl_manage_menu;
      ConstraintLayout cslManageMenu = rootView.findViewById(id);
      if (cslManageMenu == null) {
        missingId = "cslManageMenu";
        break missingId;
      }

      id = R.id.img_nice_rect_manager;
      ImageView imgNiceRectManager = rootView.findViewById(id);
      if (imgNiceRectManager == null) {
        missingId = "imgNiceRectManager";
        break missingId;
      }

      id = R.id.inditor_container;
      LinearLayout inditorContainer = rootView.findViewById(id);
      if (inditorContainer == null) {
        missingId = "inditorContainer";
        break missingId;
      }

      // The raw view is null-checked first, so a missing mine_type_default is reported as
      // mineTypeDefault before any nested binding is tried.
      id = R.id.mine_type_default;
      View mineTypeDefault = rootView.findViewById(id);
      if (mineTypeDefault == null) {
        missingId = "mineTypeDefault";
        break missingId;
      }
      // The found view is handed to MineTypeDefaultBinding.bind, which runs before the later
      // lookups, from rl_click_add_function onward, are checked.
      MineTypeDefaultBinding binding_mineTypeDefault = MineTypeDefaultBinding.bind(mineTypeDefault);

      id = R.id.rl_click_add_function;
      RelativeLayout rlClickAddFunction = rootView.findViewById(id);
      if (rlClickAddFunction == null) {
        missingId = "rlClickAddFunction";
        break missingId;
      }

      id = R.id.tv_nice_rect_manager;
      TextView tvNiceRectManager = rootView.findViewById(id);
      if (tvNiceRectManager == null) {
        missingId = "tvNiceRectManager";
        break missingId;
      }

      id = R.id.tv_nice_rect_name;
      TextView tvNiceRectName = rootView.findViewById(id);
      if (tvNiceRectName == null) {
        missingId = "tvNiceRectName";
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        missingId = "tvNick";
        break missingId;
      }

      // This resource ID is camelCase (R.id.viewPager) unlike the others, and the field keeps that
      // name.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type shows up only after every child,
      // the nested binding included, has been resolved.
      return new MineManageViewBinding((LinearLayout) rootView, contentContainer, cslManageMenu,
          imgNiceRectManager, inditorContainer, binding_mineTypeDefault, rlClickAddFunction,
          tvNiceRectManager, tvNiceRectName, tvNick, viewPager);
    }
    // For example, a layout lacking R.id.tv_nick yields "Missing required view with ID: tvNick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
