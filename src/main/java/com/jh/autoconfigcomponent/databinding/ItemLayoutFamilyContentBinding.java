/*
 * Wraps one inflated item_layout_family_content view tree and exposes its ten child views as
 * typed, non-null fields. Callers either pass an existing root to bind or call an inflate
 * overload, which inflates the layout and then goes through bind. The constructor is private, so
 * bind is the only way to build an instance. bind looks up every child by id in a fixed order and
 * stops at the first one it can't find, throwing instead of returning a half-filled binding; once
 * built, the fields never change.
 */
package com.jh.autoconfigcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.autoconfigcomponent.R;

public final class ItemLayoutFamilyContentBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class so getRoot can return it without a cast;
   * bind fills it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ConstraintLayout found under R.id.img_family_dynamics_item_content, despite the img
   * prefix in its name; findViewById searches the root and all its descendants.
   */
  @NonNull
  public final ConstraintLayout imgFamilyDynamicsItemContent;

  @NonNull
  public final TextView imgFamilyDynamicsItemContent1;

  @NonNull
  public final ImageView imgFamilyDynamicsItemIcon;

  @NonNull
  public final TextView imgFamilyDynamicsItemTitle;

  @NonNull
  public final ImageView imgFamilyDynamicsTimeLine;

  @NonNull
  public final RelativeLayout rlExpandCollapse;

  /**
   * The nested list of each item; this class only locates it and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvFamilyDynamicsItemContent;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvStartOrClose;

  @NonNull
  public final TextView tvStartOrCloseShadow;

  /**
   * Only reached from bind after every lookup has succeeded, so each argument is already non-null
   * here.
   */
  private ItemLayoutFamilyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imgFamilyDynamicsItemContent,
      @NonNull TextView imgFamilyDynamicsItemContent1, @NonNull ImageView imgFamilyDynamicsItemIcon,
      @NonNull TextView imgFamilyDynamicsItemTitle, @NonNull ImageView imgFamilyDynamicsTimeLine,
      @NonNull RelativeLayout rlExpandCollapse,
      @NonNull RecyclerView rvFamilyDynamicsItemContent, @NonNull TextView tvExpandCollapse,
      @NonNull TextView tvStartOrClose, @NonNull TextView tvStartOrCloseShadow) {
    this.rootView = rootView;
    this.imgFamilyDynamicsItemContent = imgFamilyDynamicsItemContent;
    this.imgFamilyDynamicsItemContent1 = imgFamilyDynamicsItemContent1;
    this.imgFamilyDynamicsItemIcon = imgFamilyDynamicsItemIcon;
    this.imgFamilyDynamicsItemTitle = imgFamilyDynamicsItemTitle;
    this.imgFamilyDynamicsTimeLine = imgFamilyDynamicsTimeLine;
    this.rlExpandCollapse = rlExpandCollapse;
    this.rvFamilyDynamicsItemContent = rvFamilyDynamicsItemContent;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvStartOrClose = tvStartOrClose;
    this.tvStartOrCloseShadow = tvStartOrCloseShadow;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater cannot build LayoutParams from the root tag's layout
   * attributes, so the returned root carries none until it is added to a parent.
   */
  @NonNull
  public static ItemLayoutFamilyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is then
   * called directly.
   */
  @NonNull
  public static ItemLayoutFamilyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies LayoutParams for
    // the root and the inflater returns the item view itself.
    View root = inflater.inflate(R.layout.item_layout_family_content, parent, false);
    // Attaching after inflation keeps the returned root pointing at the item view; inflating with
    // attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten children in declaration order; for example, if tv_expand_collapse is absent,
   * the first seven lookups succeed, the eighth sets missingId to tvExpandCollapse,
   * tv_start_or_close is never searched, and the call throws.
   */
  @NonNull
  public static ItemLayoutFamilyContentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    // The labeled block lets a failed lookup jump straight to the throw below, while the
    // successful path returns from inside it, so missingId is always assigned before it is read.
    missingId: {
      id = R.id.img_family_dynamics_item_content;
      ConstraintLayout imgFamilyDynamicsItemContent = rootView.findViewById(id);
      if (imgFamilyDynamicsItemContent == null) {
        missingId = "imgFamilyDynamicsItemContent";
        break missingId;
      }

      id = R.id.img_family_dynamics_item_content1;
      TextView imgFamilyDynamicsItemContent1 = rootView.findViewById(id);
      if (imgFamilyDynamicsItemContent1 == null) {
        missingId = "imgFamilyDynamicsItemContent1";
        break missingId;
      }

      id = R.id.img_family_dynamics_item_icon;
      ImageView imgFamilyDynamicsItemIcon = rootView.findViewById(id);
      if (imgFamilyDynamicsItemIcon == null) {
        missingId = "imgFamilyDynamicsItemIcon";
        break missingId;
      }

      id = R.id.img_family_dynamics_item_title;
      TextView imgFamilyDynamicsItemTitle = rootView.findViewById(id);
      if (imgFamilyDynamicsItemTitle == null) {
        missingId = "imgFamilyDynamicsItemTitle";
        break missingId;
      }

      id = R.id.img_family_dynamics_time_line;
      ImageView imgFamilyDynamicsTimeLine = rootView.findViewById(id);
      if (imgFamilyDynamicsTimeLine == null) {
        missingId = "imgFamilyDynamicsTimeLine";
        break missingId;
      }

      id = R.id.rl_expand_collapse;
      RelativeLayout rlExpandCollapse = rootView.findViewById(id);
      if (rlExpandCollapse == null) {
        missingId = "rlExpandCollapse";
        break missingId;
      }

      id = R.id.rv_family_dynamics_item_content;
      RecyclerView rvFamilyDynamicsItemContent = rootView.findViewById(id);
      if (rvFamilyDynamicsItemContent == null) {
        missingId = "rvFamilyDynamicsItemContent";
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = rootView.findViewById(id);
      if (tvExpandCollapse == null) {
        missingId = "tvExpandCollapse";
        break missingId;
      }

      id = R.id.tv_start_or_close;
      TextView tvStartOrClose = rootView.findViewById(id);
      if (tvStartOrClose == null) {
        missingId = "tvStartOrClose";
        break missingId;
      }

      id = R.id.tv_start_or_close_shadow;
      TextView tvStartOrCloseShadow = rootView.findViewById(id);
      if (tvStartOrCloseShadow == null) {
        missingId = "tvStartOrCloseShadow";
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root class fails
      // here with ClassCastException even though every child was found.
      return new ItemLayoutFamilyContentBinding((ConstraintLayout) rootView,
          imgFamilyDynamicsItemContent, imgFamilyDynamicsItemContent1, imgFamilyDynamicsItemIcon,
          imgFamilyDynamicsItemTitle, imgFamilyDynamicsTimeLine, rlExpandCollapse,
          rvFamilyDynamicsItemContent, tvExpandCollapse, tvStartOrClose, tvStartOrCloseShadow);
    }
    // The message names the binding field, such as rvFamilyDynamicsItemContent, not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
