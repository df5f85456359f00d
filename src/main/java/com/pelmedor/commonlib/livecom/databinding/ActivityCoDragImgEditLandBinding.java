/*
 * Binds the activity_co_drag_img_edit_land layout to sixteen typed view fields plus its
 * RelativeLayout root. inflate builds the tree and passes the root to bind. bind looks up each
 * required id in turn and calls the private constructor only when all sixteen are found, so an
 * instance never holds a null field. DragView and FlowLinearLayout from other packages are found
 * and cast like the platform widgets. A missing id stops the lookups and raises
 * NullPointerException naming the field.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.governance.drag.DragView;
import com.jh.live.views.FlowLinearLayout;
import com.pelmedor.commonlib.livecom.R;

public final class ActivityCoDragImgEditLandBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomCommit;

  @NonNull
  public final DragView dragview;

  @NonNull
  public final EditText edMark;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FlowLinearLayout flMark;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final LinearLayout llMarkadd;

  /**
   * The field and the id share the same camelCase name mainLayout, unlike the snake_case ids of
   * the other fields.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView rcyMarketLabel;

  @NonNull
  public final RelativeLayout rlLabel;

  /**
   * Found by an id search from the root, which also matches the root itself if it carries rl_root.
   * So this may be the same object as rootView, or a descendant of it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout topimg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final View viewLine;

  /**
   * Takes all seventeen views in field order. It is private, so only bind can supply them.
   */
  private ActivityCoDragImgEditLandBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomCommit, @NonNull DragView dragview, @NonNull EditText edMark,
      @NonNull View emptyView, @NonNull FlowLinearLayout flMark, @NonNull ImageView imgDrag,
      @NonNull LinearLayout llMark, @NonNull LinearLayout llMarkadd,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView rcyMarketLabel,
      @NonNull RelativeLayout rlLabel, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout topimg, @NonNull TextView tvAdd, @NonNull TextView tvDes,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomCommit = bottomCommit;
    this.dragview = dragview;
    this.edMark = edMark;
    this.emptyView = emptyView;
    this.flMark = flMark;
    this.imgDrag = imgDrag;
    this.llMark = llMark;
    this.llMarkadd = llMarkadd;
    this.mainLayout = mainLayout;
    this.rcyMarketLabel = rcyMarketLabel;
    this.rlLabel = rlLabel;
    this.rlRoot = rlRoot;
    this.topimg = topimg;
    this.tvAdd = tvAdd;
    this.tvDes = tvDes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoDragImgEditLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root stays detached, with no parent layout
    // parameters, until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoDragImgEditLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the layout's top view for bind.
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_co_drag_img_edit_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoDragImgEditLandBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    String missingId;
    missingId: {
      // Of sixteen sequential lookups, only the first failure in this order is reported:
      // bottomCommit is checked first and viewLine last.
      missingId = "bottomCommit";
      TextView bottomCommit = rootView.findViewById(R.id.bottom_commit);
      if (bottomCommit == null) {
        break missingId;
      }

      missingId = "dragview";
      // The assignment casts the result to DragView, so a view with this id but of a different
      // class throws ClassCastException instead of taking the missing-view path.
      DragView dragview = rootView.findViewById(R.id.dragview);
      if (dragview == null) {
        break missingId;
      }

      missingId = "edMark";
      EditText edMark = rootView.findViewById(R.id.ed_mark);
      if (edMark == null) {
        break missingId;
      }

      missingId = "emptyView";
      View emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "flMark";
      FlowLinearLayout flMark = rootView.findViewById(R.id.fl_mark);
      if (flMark == null) {
        break missingId;
      }

      missingId = "imgDrag";
      ImageView imgDrag = rootView.findViewById(R.id.img_drag);
      if (imgDrag == null) {
        break missingId;
      }

      missingId = "llMark";
      LinearLayout llMark = rootView.findViewById(R.id.ll_mark);
      if (llMark == null) {
        break missingId;
      }

      missingId = "llMarkadd";
      LinearLayout llMarkadd = rootView.findViewById(R.id.ll_markadd);
      if (llMarkadd == null) {
        break missingId;
      }

      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "rcyMarketLabel";
      RecyclerView rcyMarketLabel = rootView.findViewById(R.id.rcy_market_label);
      if (rcyMarketLabel == null) {
        break missingId;
      }

      missingId = "rlLabel";
      RelativeLayout rlLabel = rootView.findViewById(R.id.rl_label);
      if (rlLabel == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "topimg";
      RelativeLayout topimg = rootView.findViewById(R.id.topimg);
      if (topimg == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The root cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityCoDragImgEditLandBinding((RelativeLayout) rootView, bottomCommit, dragview,
          edMark, emptyView, flMark, imgDrag, llMark, llMarkadd, mainLayout, rcyMarketLabel,
          rlLabel, rlRoot, topimg, tvAdd, tvDes, viewLine);
    }
    // missingId holds the field name set just before the failing lookup, for example "tvAdd" when
    // tv_add is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
