/*
 * Binds the lay_smart_common_list_item layout by holding its thirteen named views in final fields,
 * including a FlowLinearLayout, a StarBarNew and two RecyclerViews. Either inflate overload
 * creates the tree and passes its root to bind. bind finds each view by id in field order and
 * calls the private constructor only once all were found. An instance thus never has a null field,
 * and getRoot hands back the LinearLayout bind was given. If any id is absent, bind throws with
 * the name of the first missing field instead of returning.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.live.views.FlowLinearLayout;
import com.jh.live.views.StarBarNew;
import com.pelmedor.commonlib.livecom.R;

public final class LaySmartCommonListItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields each hold the descendant found under the id matching the field name, for example
   * tvCommentReplay from R.id.tv_comment_replay.
   */
  @NonNull
  public final FlowLinearLayout liveStoreCommentLabel;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ImageView lscCivHead;

  @NonNull
  public final TextView lscGotoReplyAll;

  @NonNull
  public final LinearLayout lscLlCommentContent;

  @NonNull
  public final TextView lscTvCommentContent;

  @NonNull
  public final TextView lscTvDate;

  @NonNull
  public final TextView lscTvName;

  @NonNull
  public final View lscVLine;

  @NonNull
  public final StarBarNew lsdcStarbar;

  @NonNull
  public final RecyclerView rlvCommentPic;

  @NonNull
  public final RecyclerView rlvStoreReply;

  @NonNull
  public final TextView tvCommentReplay;

  /**
   * Reachable only from bind, which has already rejected null for every argument.
   */
  private LaySmartCommonListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLinearLayout liveStoreCommentLabel, @NonNull LinearLayout llComment,
      @NonNull ImageView lscCivHead, @NonNull TextView lscGotoReplyAll,
      @NonNull LinearLayout lscLlCommentContent, @NonNull TextView lscTvCommentContent,
      @NonNull TextView lscTvDate, @NonNull TextView lscTvName, @NonNull View lscVLine,
      @NonNull StarBarNew lsdcStarbar, @NonNull RecyclerView rlvCommentPic,
      @NonNull RecyclerView rlvStoreReply, @NonNull TextView tvCommentReplay) {
    this.rootView = rootView;
    this.liveStoreCommentLabel = liveStoreCommentLabel;
    this.llComment = llComment;
    this.lscCivHead = lscCivHead;
    this.lscGotoReplyAll = lscGotoReplyAll;
    this.lscLlCommentContent = lscLlCommentContent;
    this.lscTvCommentContent = lscTvCommentContent;
    this.lscTvDate = lscTvDate;
    this.lscTvName = lscTvName;
    this.lscVLine = lscVLine;
    this.lsdcStarbar = lsdcStarbar;
    this.rlvCommentPic = rlvCommentPic;
    this.rlvStoreReply = rlvStoreReply;
    this.tvCommentReplay = tvCommentReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCommonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the inflated root rather than parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.lay_smart_common_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCommonListItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Ids are checked in this order, so with both llComment and rlvStoreReply absent the
      // reported name is llComment.
      id = R.id.live_store_comment_label;
      missingId = "liveStoreCommentLabel";
      FlowLinearLayout liveStoreCommentLabel = rootView.findViewById(id);
      if (liveStoreCommentLabel == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.lsc_civ_head;
      missingId = "lscCivHead";
      ImageView lscCivHead = rootView.findViewById(id);
      if (lscCivHead == null) {
        break missingId;
      }

      id = R.id.lsc_goto_reply_all;
      missingId = "lscGotoReplyAll";
      TextView lscGotoReplyAll = rootView.findViewById(id);
      if (lscGotoReplyAll == null) {
        break missingId;
      }

      id = R.id.lsc_ll_comment_content;
      missingId = "lscLlCommentContent";
      LinearLayout lscLlCommentContent = rootView.findViewById(id);
      if (lscLlCommentContent == null) {
        break missingId;
      }

      id = R.id.lsc_tv_comment_content;
      missingId = "lscTvCommentContent";
      TextView lscTvCommentContent = rootView.findViewById(id);
      if (lscTvCommentContent == null) {
        break missingId;
      }

      id = R.id.lsc_tv_date;
      missingId = "lscTvDate";
      TextView lscTvDate = rootView.findViewById(id);
      if (lscTvDate == null) {
        break missingId;
      }

      id = R.id.lsc_tv_name;
      missingId = "lscTvName";
      TextView lscTvName = rootView.findViewById(id);
      if (lscTvName == null) {
        break missingId;
      }

      id = R.id.lsc_v_line;
      missingId = "lscVLine";
      // Typed as plain View, so any view under lsc_v_line is accepted; only its absence can fail
      // this step.
      View lscVLine = rootView.findViewById(id);
      if (lscVLine == null) {
        break missingId;
      }

      id = R.id.lsdc_starbar;
      missingId = "lsdcStarbar";
      // A view under lsdc_starbar that is not a StarBarNew makes this assignment throw
      // ClassCastException.
      StarBarNew lsdcStarbar = rootView.findViewById(id);
      if (lsdcStarbar == null) {
        break missingId;
      }

      id = R.id.rlv_comment_pic;
      missingId = "rlvCommentPic";
      RecyclerView rlvCommentPic = rootView.findViewById(id);
      if (rlvCommentPic == null) {
        break missingId;
      }

      id = R.id.rlv_store_reply;
      missingId = "rlvStoreReply";
      RecyclerView rlvStoreReply = rootView.findViewById(id);
      if (rlvStoreReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_replay;
      missingId = "tvCommentReplay";
      TextView tvCommentReplay = rootView.findViewById(id);
      if (tvCommentReplay == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new LaySmartCommonListItemBinding((LinearLayout) rootView, liveStoreCommentLabel,
          llComment, lscCivHead, lscGotoReplyAll, lscLlCommentContent, lscTvCommentContent,
          lscTvDate, lscTvName, lscVLine, lsdcStarbar, rlvCommentPic, rlvStoreReply,
          tvCommentReplay);
    }
    // Only a break gets here; a missing tvCommentReplay gives "Missing required view with ID:
    // tvCommentReplay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
