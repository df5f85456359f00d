/*
 * Binds the comment-publishing layout, whose root is a RelativeLayout, to eleven typed views. Both
 * inflate overloads build the tree and call bind. bind looks up each view by id in a fixed order
 * and stops at the first one that is missing, throwing a NullPointerException that names that
 * field. All eleven views are required, so a returned binding contains no null views and callers
 * need no null checks. The fields are final, so the binding keeps pointing at the views found when
 * bind ran.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.views.GridViewShowAll;
import com.pelmedor.commonlib.livecom.R;

/**
 * 发表评论页面
 */
public final class ActivityPublishCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final GridViewShowAll gvsaPic;

  @NonNull
  public final JHTitleBar jhTitleBar;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llScoreParent;

  @NonNull
  public final ImageView rivStoreImg;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvCommentLength;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only from bind, after every lookup has passed. The four TextView parameters sit next
   * to each other, so swapping two of them would compile but bind the wrong views.
   */
  private ActivityPublishCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etComment, @NonNull GridViewShowAll gvsaPic,
      @NonNull JHTitleBar jhTitleBar, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llScoreParent, @NonNull ImageView rivStoreImg,
      @NonNull NestedScrollView svContent, @NonNull TextView tvAddPic,
      @NonNull TextView tvCommentLength, @NonNull TextView tvStoreName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.gvsaPic = gvsaPic;
    this.jhTitleBar = jhTitleBar;
    this.llPhoto = llPhoto;
    this.llScoreParent = llScoreParent;
    this.rivStoreImg = rivStoreImg;
    this.svContent = svContent;
    this.tvAddPic = tvAddPic;
    this.tvCommentLength = tvCommentLength;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it without a
   * check. With false, parent only supplies layout params for the root.
   */
  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order, and the first failure ends the lookups. Example: if
   * tv_comment_length is missing, the checks from etComment through tvAddPic pass. The method then
   * throws "Missing required view with ID: tvCommentLength", and tv_store_name and tv_submit are
   * never looked up.
   */
  @NonNull
  public static ActivityPublishCommentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        missingId = "etComment";
        break missingId;
      }

      id = R.id.gvsa_pic;
      GridViewShowAll gvsaPic = rootView.findViewById(id);
      if (gvsaPic == null) {
        missingId = "gvsaPic";
        break missingId;
      }

      id = R.id.jhTitleBar;
      JHTitleBar jhTitleBar = rootView.findViewById(id);
      if (jhTitleBar == null) {
        missingId = "jhTitleBar";
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        missingId = "llPhoto";
        break missingId;
      }

      id = R.id.ll_score_parent;
      LinearLayout llScoreParent = rootView.findViewById(id);
      if (llScoreParent == null) {
        missingId = "llScoreParent";
        break missingId;
      }

      id = R.id.riv_store_img;
      ImageView rivStoreImg = rootView.findViewById(id);
      if (rivStoreImg == null) {
        missingId = "rivStoreImg";
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        missingId = "svContent";
        break missingId;
      }

      id = R.id.tv_add_pic;
      TextView tvAddPic = rootView.findViewById(id);
      if (tvAddPic == null) {
        missingId = "tvAddPic";
        break missingId;
      }

      id = R.id.tv_comment_length;
      TextView tvCommentLength = rootView.findViewById(id);
      if (tvCommentLength == null) {
        missingId = "tvCommentLength";
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        missingId = "tvStoreName";
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityPublishCommentBinding((RelativeLayout) rootView, etComment, gvsaPic,
          jhTitleBar, llPhoto, llScoreParent, rivStoreImg, svContent, tvAddPic, tvCommentLength,
          tvStoreName, tvSubmit);
    }
    // Reached only through a break, which always sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
