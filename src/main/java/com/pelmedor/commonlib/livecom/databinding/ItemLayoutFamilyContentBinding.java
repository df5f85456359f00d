/*
 * Gives typed access to the ten child views of the item_layout_family_content layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind,
 * which finds each child by ID in a fixed order and builds the binding through the private
 * constructor. A missing ID ends bind with a NullPointerException naming the field; a view of the
 * wrong class under an ID ends it with ClassCastException. All references are final and set once.
 */
package com.pelmedor.commonlib.livecom.databinding;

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

import com.pelmedor.commonlib.livecom.R;

/**
 * Provides direct access to all the views for item_layout_family_content.xml.
 * <br><br>
 * Each field is a View with an ID defined in the XML layout file.
 */
public final class ItemLayoutFamilyContentBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout despite the img prefix, while imgFamilyDynamicsItemContent1 below is a
   * TextView; bind casts each to exactly these classes.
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
   * Only held here; its adapter and layout manager are left to the code that uses the binding.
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
   * Private, so reached only from bind once every child is known to be non-null.
   */
  private ItemLayoutFamilyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imgFamilyDynamicsItemContent,
      @NonNull TextView imgFamilyDynamicsItemContent1,
      @NonNull ImageView imgFamilyDynamicsItemIcon, @NonNull TextView imgFamilyDynamicsItemTitle,
      @NonNull ImageView imgFamilyDynamicsTimeLine, @NonNull RelativeLayout rlExpandCollapse,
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
   * Returns the root cast to ConstraintLayout in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no LayoutParams from a parent and stays detached.
   */
  @NonNull
  public static ItemLayoutFamilyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and attaches by addView only when attachToParent is true, so
   * parent only supplies LayoutParams otherwise; a null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemLayoutFamilyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_family_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step first records the field name in missingId, then searches by ID; a null result breaks
   * out of the labeled block. If tvExpandCollapse were absent, missingId would hold
   * tvExpandCollapse at the break, and tvStartOrClose and tvStartOrCloseShadow would never be
   * searched. findViewById also matches the view it is called on, so the root itself can satisfy a
   * lookup if it carries that ID.
   */
  @NonNull
  public static ItemLayoutFamilyContentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.img_family_dynamics_item_content;
      missingId = "imgFamilyDynamicsItemContent";
      ConstraintLayout imgFamilyDynamicsItemContent = (ConstraintLayout) rootView.findViewById(id);
      if (imgFamilyDynamicsItemContent == null) {
        break missingId;
      }

      id = R.id.img_family_dynamics_item_content1;
      missingId = "imgFamilyDynamicsItemContent1";
      TextView imgFamilyDynamicsItemContent1 = (TextView) rootView.findViewById(id);
      if (imgFamilyDynamicsItemContent1 == null) {
        break missingId;
      }

      id = R.id.img_family_dynamics_item_icon;
      missingId = "imgFamilyDynamicsItemIcon";
      ImageView imgFamilyDynamicsItemIcon = (ImageView) rootView.findViewById(id);
      if (imgFamilyDynamicsItemIcon == null) {
        break missingId;
      }

      id = R.id.img_family_dynamics_item_title;
      missingId = "imgFamilyDynamicsItemTitle";
      TextView imgFamilyDynamicsItemTitle = (TextView) rootView.findViewById(id);
      if (imgFamilyDynamicsItemTitle == null) {
        break missingId;
      }

      id = R.id.img_family_dynamics_time_line;
      missingId = "imgFamilyDynamicsTimeLine";
      ImageView imgFamilyDynamicsTimeLine = (ImageView) rootView.findViewById(id);
      if (imgFamilyDynamicsTimeLine == null) {
        break missingId;
      }

      id = R.id.rl_expand_collapse;
      missingId = "rlExpandCollapse";
      RelativeLayout rlExpandCollapse = (RelativeLayout) rootView.findViewById(id);
      if (rlExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rv_family_dynamics_item_content;
      missingId = "rvFamilyDynamicsItemContent";
      RecyclerView rvFamilyDynamicsItemContent = (RecyclerView) rootView.findViewById(id);
      if (rvFamilyDynamicsItemContent == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      missingId = "tvExpandCollapse";
      TextView tvExpandCollapse = (TextView) rootView.findViewById(id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_start_or_close;
      missingId = "tvStartOrClose";
      TextView tvStartOrClose = (TextView) rootView.findViewById(id);
      if (tvStartOrClose == null) {
        break missingId;
      }

      id = R.id.tv_start_or_close_shadow;
      missingId = "tvStartOrCloseShadow";
      TextView tvStartOrCloseShadow = (TextView) rootView.findViewById(id);
      if (tvStartOrCloseShadow == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast here, so a root of another
      // class fails with ClassCastException.
      return new ItemLayoutFamilyContentBinding((ConstraintLayout) rootView,
          imgFamilyDynamicsItemContent, imgFamilyDynamicsItemContent1, imgFamilyDynamicsItemIcon,
          imgFamilyDynamicsItemTitle, imgFamilyDynamicsTimeLine, rlExpandCollapse,
          rvFamilyDynamicsItemContent, tvExpandCollapse, tvStartOrClose, tvStartOrCloseShadow);
    }
    // Reached only via a break, so missingId always names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
