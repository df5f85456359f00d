/*
 * Wraps the view_short_view_new layout in an object that holds ten child views in public final
 * fields, plus the RelativeLayout root. The inflate overloads build the view tree and pass it to
 * bind, which can also be used alone on an existing tree. bind is the only path to the private
 * constructor. It looks up the IDs in field order and either returns a fully populated instance or
 * throws a NullPointerException naming the first field it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

public final class ViewShortViewNewBinding implements ViewBinding {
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
  public final LiveStoreDetailBaseTitle ltShortVideoTitle;

  @NonNull
  public final LinearLayout nineplaceContent;

  @NonNull
  public final LinearLayout publishVideoContainer;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor is private and reached only from bind, which has already checked every
   * argument for null. It stores the references as they are.
   */
  private ViewShortViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyVideoContainer, @NonNull ImageView imgMore,
      @NonNull ImageView ivShortVideoUnaccess, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout lltitle, @NonNull LiveStoreDetailBaseTitle ltShortVideoTitle,
      @NonNull LinearLayout nineplaceContent, @NonNull LinearLayout publishVideoContainer,
      @NonNull RecyclerView rlvContent, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.emptyVideoContainer = emptyVideoContainer;
    this.imgMore = imgMore;
    this.ivShortVideoUnaccess = ivShortVideoUnaccess;
    this.llRoot = llRoot;
    this.lltitle = lltitle;
    this.ltShortVideoTitle = ltShortVideoTitle;
    this.nineplaceContent = nineplaceContent;
    this.publishVideoContainer = publishVideoContainer;
    this.rlvContent = rlvContent;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView if asked, so bind always sees the layout root.
    // attachToParent being true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_short_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortViewNewBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingName;
    // A missing view breaks out of this block with missingName set to that view's field. For
    // example, if rlv_content is absent but every earlier ID resolves, the message ends in
    // "rltContent"'s field name "rlvContent" and title_view is never looked up.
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
      RelativeLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingName = "lltitle";
      LinearLayout lltitle = rootView.findViewById(R.id.lltitle);
      if (lltitle == null) {
        break missingId;
      }

      missingName = "ltShortVideoTitle";
      // The ID lt_short_video_title and the field ltShortVideoTitle are what this layout uses. A
      // layout that defines the title under another ID fails here with "ltShortVideoTitle".
      LiveStoreDetailBaseTitle ltShortVideoTitle = rootView.findViewById(R.id.lt_short_video_title);
      if (ltShortVideoTitle == null) {
        break missingId;
      }

      missingName = "nineplaceContent";
      LinearLayout nineplaceContent = rootView.findViewById(R.id.nineplace_content);
      if (nineplaceContent == null) {
        break missingId;
      }

      missingName = "publishVideoContainer";
      LinearLayout publishVideoContainer = rootView.findViewById(R.id.publish_video_container);
      if (publishVideoContainer == null) {
        break missingId;
      }

      missingName = "rlvContent";
      // The result is cast to RecyclerView on assignment. A view of another type under rlv_content
      // throws ClassCastException instead of taking the missing-view path.
      RecyclerView rlvContent = rootView.findViewById(R.id.rlv_content);
      if (rlvContent == null) {
        break missingId;
      }

      missingName = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. It runs only
      // after all ten lookups have returned non-null.
      return new ViewShortViewNewBinding((RelativeLayout) rootView, emptyVideoContainer, imgMore,
          ivShortVideoUnaccess, llRoot, lltitle, ltShortVideoTitle, nineplaceContent,
          publishVideoContainer, rlvContent, titleView);
    }
    // Reached only through a break. The message carries the field name held in missingName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
