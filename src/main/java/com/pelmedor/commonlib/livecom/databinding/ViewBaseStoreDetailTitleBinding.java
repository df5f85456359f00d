/*
 * Binds the view_base_store_detail_title layout: a RelativeLayout root plus two ImageViews, two
 * TextViews, a nested RelativeLayout and three plain Views, all held in final public fields. Both
 * inflate overloads inflate the layout without attaching it, add the root to the given parent when
 * asked, and pass it to bind. bind looks up the eight views in declaration order and builds the
 * binding only when all are present. The first absent id ends bind with a NullPointerException
 * naming that field.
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
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ViewBaseStoreDetailTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBaseTitleLeftIcon;

  @NonNull
  public final ImageView ivBaseTitleRightIcon;

  /**
   * Found by findViewById, which also matches the root itself, so if the root carries
   * rl_base_title_root this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlBaseTitleRoot;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvBaseTitleRightText;

  @NonNull
  public final View viewBaseTitleBottom;

  @NonNull
  public final View viewBaseTitleBottomLine;

  @NonNull
  public final View viewBaseTitleRight;

  /**
   * Only bind calls this. Several parameters are plain View, so their order must match bind's call
   * or fields would silently swap.
   */
  private ViewBaseStoreDetailTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBaseTitleLeftIcon, @NonNull ImageView ivBaseTitleRightIcon,
      @NonNull RelativeLayout rlBaseTitleRoot, @NonNull TextView tvBaseTitle,
      @NonNull TextView tvBaseTitleRightText, @NonNull View viewBaseTitleBottom,
      @NonNull View viewBaseTitleBottomLine, @NonNull View viewBaseTitleRight) {
    this.rootView = rootView;
    this.ivBaseTitleLeftIcon = ivBaseTitleLeftIcon;
    this.ivBaseTitleRightIcon = ivBaseTitleRightIcon;
    this.rlBaseTitleRoot = rlBaseTitleRoot;
    this.tvBaseTitle = tvBaseTitle;
    this.tvBaseTitleRightText = tvBaseTitleRightText;
    this.viewBaseTitleBottom = viewBaseTitleBottom;
    this.viewBaseTitleBottomLine = viewBaseTitleBottomLine;
    this.viewBaseTitleRight = viewBaseTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseStoreDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied until a container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseStoreDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so inflate returns the layout's root, which bind needs; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.view_base_store_detail_title, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseStoreDetailTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    String missingId;
    missingId: {
      missingId = "ivBaseTitleLeftIcon";
      ImageView ivBaseTitleLeftIcon = rootView.findViewById(R.id.iv_base_title_left_icon);
      if (ivBaseTitleLeftIcon == null) {
        break missingId;
      }

      missingId = "ivBaseTitleRightIcon";
      ImageView ivBaseTitleRightIcon = rootView.findViewById(R.id.iv_base_title_right_icon);
      if (ivBaseTitleRightIcon == null) {
        break missingId;
      }

      missingId = "rlBaseTitleRoot";
      RelativeLayout rlBaseTitleRoot = rootView.findViewById(R.id.rl_base_title_root);
      if (rlBaseTitleRoot == null) {
        break missingId;
      }

      missingId = "tvBaseTitle";
      TextView tvBaseTitle = rootView.findViewById(R.id.tv_base_title);
      if (tvBaseTitle == null) {
        break missingId;
      }

      missingId = "tvBaseTitleRightText";
      TextView tvBaseTitleRightText = rootView.findViewById(R.id.tv_base_title_right_text);
      if (tvBaseTitleRightText == null) {
        break missingId;
      }

      missingId = "viewBaseTitleBottom";
      // The three View fields accept a view of any class with their id; the typed fields above
      // throw ClassCastException if their id names a view of another class.
      View viewBaseTitleBottom = rootView.findViewById(R.id.view_base_title_bottom);
      if (viewBaseTitleBottom == null) {
        break missingId;
      }

      missingId = "viewBaseTitleBottomLine";
      View viewBaseTitleBottomLine = rootView.findViewById(R.id.view_base_title_bottom_line);
      if (viewBaseTitleBottomLine == null) {
        break missingId;
      }

      missingId = "viewBaseTitleRight";
      View viewBaseTitleRight = rootView.findViewById(R.id.view_base_title_right);
      if (viewBaseTitleRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the bound root to be a
      // RelativeLayout.
      return new ViewBaseStoreDetailTitleBinding((RelativeLayout) rootView, ivBaseTitleLeftIcon,
          ivBaseTitleRightIcon, rlBaseTitleRoot, tvBaseTitle, tvBaseTitleRightText,
          viewBaseTitleBottom, viewBaseTitleBottomLine, viewBaseTitleRight);
    }
    // Reached only by a break; for an absent R.id.tv_base_title the message ends in tvBaseTitle,
    // the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
