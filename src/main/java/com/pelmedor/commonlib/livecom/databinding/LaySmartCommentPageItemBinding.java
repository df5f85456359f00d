/*
 * Binds the lay_smart_comment_page_item layout, exposing its fourteen named views as final fields,
 * among them two RecyclerViews, a FlowLinearLayout and a StarBarNew. inflate creates the tree from
 * the layout resource and passes its root to bind. bind resolves each view by id in a fixed order
 * and builds the binding only once all are present. The binding keeps no state beyond these
 * references, so repeated field access costs no further lookups. Any absent id aborts bind with an
 * exception naming the first missing field.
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

public final class LaySmartCommentPageItemBinding implements ViewBinding {
  /**
   * Set from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is the descendant bind found under the id spelled as the snake_case of its
   * name, such as ivCommentReplay from R.id.iv_comment_replay; all are non-null.
   */
  @NonNull
  public final ImageView ivCommentReplay;

  @NonNull
  public final FlowLinearLayout liveStoreCommentLabel;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llStoreReplyList;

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
  public final StarBarNew lsdcStarbar;

  @NonNull
  public final RecyclerView rlvCommentPic;

  @NonNull
  public final RecyclerView rlvStoreReply;

  @NonNull
  public final TextView tvDelComment;

  /**
   * Private so that only bind, after checking each view, can create an instance.
   */
  private LaySmartCommentPageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentReplay, @NonNull FlowLinearLayout liveStoreCommentLabel,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llStoreReplyList,
      @NonNull ImageView lscCivHead, @NonNull TextView lscGotoReplyAll,
      @NonNull LinearLayout lscLlCommentContent, @NonNull TextView lscTvCommentContent,
      @NonNull TextView lscTvDate, @NonNull TextView lscTvName, @NonNull StarBarNew lsdcStarbar,
      @NonNull RecyclerView rlvCommentPic, @NonNull RecyclerView rlvStoreReply,
      @NonNull TextView tvDelComment) {
    this.rootView = rootView;
    this.ivCommentReplay = ivCommentReplay;
    this.liveStoreCommentLabel = liveStoreCommentLabel;
    this.llComment = llComment;
    this.llStoreReplyList = llStoreReplyList;
    this.lscCivHead = lscCivHead;
    this.lscGotoReplyAll = lscGotoReplyAll;
    this.lscLlCommentContent = lscLlCommentContent;
    this.lscTvCommentContent = lscTvCommentContent;
    this.lscTvDate = lscTvDate;
    this.lscTvName = lscTvName;
    this.lsdcStarbar = lsdcStarbar;
    this.rlvCommentPic = rlvCommentPic;
    this.rlvStoreReply = rlvStoreReply;
    this.tvDelComment = tvDelComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySmartCommentPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySmartCommentPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent; parent is used only
    // for layout params here.
    View root = inflater.inflate(R.layout.lay_smart_comment_page_item, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySmartCommentPageItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order; if both lscTvDate and tvDelComment were missing, only
      // lscTvDate would be reported.
      id = R.id.iv_comment_replay;
      missingId = "ivCommentReplay";
      ImageView ivCommentReplay = rootView.findViewById(id);
      if (ivCommentReplay == null) {
        break missingId;
      }

      id = R.id.live_store_comment_label;
      missingId = "liveStoreCommentLabel";
      // findViewById covers rootView and its descendants; a view under this id whose class is not
      // FlowLinearLayout causes ClassCastException on assignment.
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

      id = R.id.ll_store_reply_list;
      missingId = "llStoreReplyList";
      LinearLayout llStoreReplyList = rootView.findViewById(id);
      if (llStoreReplyList == null) {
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

      id = R.id.lsdc_starbar;
      missingId = "lsdcStarbar";
      StarBarNew lsdcStarbar = rootView.findViewById(id);
      if (lsdcStarbar == null) {
        break missingId;
      }

      id = R.id.rlv_comment_pic;
      missingId = "rlvCommentPic";
      // rlv_comment_pic and rlv_store_reply are distinct ids, so the two RecyclerView fields refer
      // to different views whenever both lookups succeed.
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

      id = R.id.tv_del_comment;
      missingId = "tvDelComment";
      TextView tvDelComment = rootView.findViewById(id);
      if (tvDelComment == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout for this cast to succeed.
      return new LaySmartCommentPageItemBinding((LinearLayout) rootView, ivCommentReplay,
          liveStoreCommentLabel, llComment, llStoreReplyList, lscCivHead, lscGotoReplyAll,
          lscLlCommentContent, lscTvCommentContent, lscTvDate, lscTvName, lsdcStarbar,
          rlvCommentPic, rlvStoreReply, tvDelComment);
    }
    // Reached only through a break; for a missing lsdc_starbar view the message is "Missing
    // required view with ID: lsdcStarbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
