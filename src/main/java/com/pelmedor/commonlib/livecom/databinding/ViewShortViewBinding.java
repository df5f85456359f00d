/*
 * Wraps the view_short_view layout in an object that holds twelve child views in public final
 * fields, plus the RelativeLayout root. The two inflate overloads create the view tree and pass it
 * to bind. bind can also be called directly on a tree that is already inflated, and it is the only
 * path to the private constructor. bind looks up each ID in field order and returns an instance
 * only when all twelve are found. Otherwise it throws a NullPointerException naming the first
 * field whose view was absent.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.GridViewShowAll;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class ViewShortViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyVideoContainer;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivShortVideoUnaccess;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout lltitle;

  @NonNull
  public final LiveStoreDetailBaseTitle ltShortViewTitle;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final LinearLayout nineplaceContent;

  @NonNull
  public final GridViewShowAll nineplaceGrid;

  @NonNull
  public final LinearLayout publishVideoContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvMore;

  /**
   * The constructor is private and only bind calls it. It keeps the exact view references bind
   * found, so changes made through these fields act on the displayed tree.
   */
  private ViewShortViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyVideoContainer, @NonNull ImageView imgMore,
      @NonNull ImageView ivShortVideoUnaccess, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout lltitle, @NonNull LiveStoreDetailBaseTitle ltShortViewTitle,
      @NonNull LinearLayout moreContainer, @NonNull LinearLayout nineplaceContent,
      @NonNull GridViewShowAll nineplaceGrid, @NonNull LinearLayout publishVideoContainer,
      @NonNull TextView titleView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.emptyVideoContainer = emptyVideoContainer;
    this.imgMore = imgMore;
    this.ivShortVideoUnaccess = ivShortVideoUnaccess;
    this.llRoot = llRoot;
    this.lltitle = lltitle;
    this.ltShortViewTitle = ltShortViewTitle;
    this.moreContainer = moreContainer;
    this.nineplaceContent = nineplaceContent;
    this.nineplaceGrid = nineplaceGrid;
    this.publishVideoContainer = publishVideoContainer;
    this.titleView = titleView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. When attachToParent is true, the root is added
    // afterwards with addView, which needs parent to be non-null. A non-null parent also provides
    // layout params even when nothing is attached.
    View root = inflater.inflate(R.layout.view_short_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortViewBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingName;
    // Each failed lookup breaks out of this block to the throw below. For example, if the first
    // five IDs resolve but lt_short_view_title does not, the exception message ends in
    // "ltShortViewTitle" and the remaining six lookups are skipped.
    missingId: {
      missingName = "emptyVideoContainer";
      LinearLayout emptyVideoContainer = rootView.findViewById(R.id.empty_video_container);
      if (emptyVideoContainer == null) {
        break missingId;
      }

      missingName = "imgMore";
      ImageView imgMore = rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      missingName = "ivShortVideoUnaccess";
      ImageView ivShortVideoUnaccess = rootView.findViewById(R.id.iv_short_video_unaccess);
      if (ivShortVideoUnaccess == null) {
        break missingId;
      }

      missingName = "llRoot";
      // findViewById also tests rootView itself, so llRoot is the root object whenever the root
      // carries the ll_root ID. A child RelativeLayout is found only if the root does not match
      // first.
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingName = "lltitle";
      LinearLayout lltitle = rootView.findViewById(R.id.lltitle);
      if (lltitle == null) {
        break missingId;
      }

      missingName = "ltShortViewTitle";
      LiveStoreDetailBaseTitle ltShortViewTitle = rootView.findViewById(R.id.lt_short_view_title);
      if (ltShortViewTitle == null) {
        break missingId;
      }

      missingName = "moreContainer";
      LinearLayout moreContainer = rootView.findViewById(R.id.more_container);
      if (moreContainer == null) {
        break missingId;
      }

      missingName = "nineplaceContent";
      LinearLayout nineplaceContent = rootView.findViewById(R.id.nineplace_content);
      if (nineplaceContent == null) {
        break missingId;
      }

      missingName = "nineplaceGrid";
      // The value is cast to GridViewShowAll on assignment. If the layout has a different view
      // type under nineplace_grid, this throws ClassCastException rather than being reported
      // through missingName.
      GridViewShowAll nineplaceGrid = rootView.findViewById(R.id.nineplace_grid);
      if (nineplaceGrid == null) {
        break missingId;
      }

      missingName = "publishVideoContainer";
      LinearLayout publishVideoContainer = rootView.findViewById(R.id.publish_video_container);
      if (publishVideoContainer == null) {
        break missingId;
      }

      missingName = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingName = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The cast runs only after every
      // lookup has passed.
      return new ViewShortViewBinding((RelativeLayout) rootView, emptyVideoContainer, imgMore,
          ivShortVideoUnaccess, llRoot, lltitle, ltShortViewTitle, moreContainer, nineplaceContent,
          nineplaceGrid, publishVideoContainer, titleView, tvMore);
    }
    // This is reached only through a break. missingName then holds the field name assigned just
    // before the failed lookup, not a resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
