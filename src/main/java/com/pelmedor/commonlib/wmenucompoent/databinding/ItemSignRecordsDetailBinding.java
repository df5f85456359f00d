/*
 * Gives typed access to the nineteen child views of the item_sign_records_detail layout and to its
 * LinearLayout root, so callers avoid repeated findViewById calls. Both inflate overloads build
 * the view tree from that layout and pass it to bind, and bind can also wrap a tree that was
 * inflated some other way. bind looks up every child by id in a fixed order and constructs the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing field, so a layout that drifts from this class fails at bind time instead of at first
 * use.
 */
package com.pelmedor.commonlib.wmenucompoent.databinding;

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

import com.jh.wmenucompoent.signrecords.view.CreRoundCView;
import com.pelmedor.commonlib.wmenucompoent.R;

/**
 * 功能描述：签到历史详情 item  binding 布局
 */
public final class ItemSignRecordsDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts its argument to LinearLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignListShow;

  @NonNull
  public final CreRoundCView ivSignNoteDimg;

  @NonNull
  public final RecyclerView ivSignNoteList;

  @NonNull
  public final CreRoundCView ivSignRecordsPic;

  @NonNull
  public final ImageView ivSignRecordsVideo;

  @NonNull
  public final ImageView ivSignTimeLine;

  @NonNull
  public final LinearLayout llSignDetail;

  @NonNull
  public final TextView noteNrtitle;

  /**
   * findViewById's generic result is cast to this declared type when bind assigns it, so the view
   * with id rl_history_root must be a LinearLayout, or bind throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout rlHistoryRoot;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlNoteimgs;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvSignRecordsAddress;

  @NonNull
  public final TextView tvSignRecordsState;

  @NonNull
  public final TextView tvSignRecordsTime;

  @NonNull
  public final TextView tvSignTimeLine;

  @NonNull
  public final View viewSignLingDown;

  @NonNull
  public final View viewSignLingUp;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null; it only stores references and performs no lookups.
   */
  private ItemSignRecordsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignListShow,
      @NonNull CreRoundCView ivSignNoteDimg, @NonNull RecyclerView ivSignNoteList,
      @NonNull CreRoundCView ivSignRecordsPic, @NonNull ImageView ivSignRecordsVideo,
      @NonNull ImageView ivSignTimeLine, @NonNull LinearLayout llSignDetail,
      @NonNull TextView noteNrtitle, @NonNull LinearLayout rlHistoryRoot,
      @NonNull RelativeLayout rlNote, @NonNull RelativeLayout rlNoteimgs,
      @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvSignRecordsAddress, @NonNull TextView tvSignRecordsState,
      @NonNull TextView tvSignRecordsTime, @NonNull TextView tvSignTimeLine,
      @NonNull View viewSignLingDown, @NonNull View viewSignLingUp) {
    this.rootView = rootView;
    this.ivSignListShow = ivSignListShow;
    this.ivSignNoteDimg = ivSignNoteDimg;
    this.ivSignNoteList = ivSignNoteList;
    this.ivSignRecordsPic = ivSignRecordsPic;
    this.ivSignRecordsVideo = ivSignRecordsVideo;
    this.ivSignTimeLine = ivSignTimeLine;
    this.llSignDetail = llSignDetail;
    this.noteNrtitle = noteNrtitle;
    this.rlHistoryRoot = rlHistoryRoot;
    this.rlNote = rlNote;
    this.rlNoteimgs = rlNoteimgs;
    this.rlPic = rlPic;
    this.rlTop = rlTop;
    this.tvSignRecordsAddress = tvSignRecordsAddress;
    this.tvSignRecordsState = tvSignRecordsState;
    this.tvSignRecordsTime = tvSignRecordsTime;
    this.tvSignTimeLine = tvSignTimeLine;
    this.viewSignLingDown = viewSignLingDown;
    this.viewSignLingUp = viewSignLingUp;
  }

  /**
   * Returns the exact view given to bind, which for the inflate paths is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one, and its layout_width and
   * layout_height attributes take no effect until it is added to a parent.
   */
  @NonNull
  public static ItemSignRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root receives layout params generated by that parent, yet
   * always passes false for attaching so the inflater returns the root rather than the parent;
   * attaching is then done with addView. When attachToParent is true, parent must not be null,
   * since addView is called on it.
   */
  @NonNull
  public static ItemSignRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_records_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the layout against the fields in their declaration order; a caller that already holds
   * an inflated item view can call this directly instead of inflate.
   */
  @NonNull
  public static ItemSignRecordsDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw after it, while full
    // success returns from inside, so the throw runs only when a view is missing; missingId is
    // reassigned before every lookup and so names the view just tried.
    missingId: {
      missingId = "ivSignListShow";
      ImageView ivSignListShow = rootView.findViewById(R.id.iv_sign_list_show);
      if (ivSignListShow == null) {
        break missingId;
      }

      missingId = "ivSignNoteDimg";
      CreRoundCView ivSignNoteDimg = rootView.findViewById(R.id.iv_sign_note_dimg);
      if (ivSignNoteDimg == null) {
        break missingId;
      }

      missingId = "ivSignNoteList";
      RecyclerView ivSignNoteList = rootView.findViewById(R.id.iv_sign_note_list);
      if (ivSignNoteList == null) {
        break missingId;
      }

      missingId = "ivSignRecordsPic";
      CreRoundCView ivSignRecordsPic = rootView.findViewById(R.id.iv_sign_records_pic);
      if (ivSignRecordsPic == null) {
        break missingId;
      }

      missingId = "ivSignRecordsVideo";
      ImageView ivSignRecordsVideo = rootView.findViewById(R.id.iv_sign_records_video);
      if (ivSignRecordsVideo == null) {
        break missingId;
      }

      missingId = "ivSignTimeLine";
      ImageView ivSignTimeLine = rootView.findViewById(R.id.iv_sign_time_line);
      if (ivSignTimeLine == null) {
        break missingId;
      }

      missingId = "llSignDetail";
      LinearLayout llSignDetail = rootView.findViewById(R.id.ll_sign_detail);
      if (llSignDetail == null) {
        break missingId;
      }

      missingId = "noteNrtitle";
      TextView noteNrtitle = rootView.findViewById(R.id.note_nrtitle);
      if (noteNrtitle == null) {
        break missingId;
      }

      missingId = "rlHistoryRoot";
      LinearLayout rlHistoryRoot = rootView.findViewById(R.id.rl_history_root);
      if (rlHistoryRoot == null) {
        break missingId;
      }

      missingId = "rlNote";
      RelativeLayout rlNote = rootView.findViewById(R.id.rl_note);
      if (rlNote == null) {
        break missingId;
      }

      missingId = "rlNoteimgs";
      RelativeLayout rlNoteimgs = rootView.findViewById(R.id.rl_noteimgs);
      if (rlNoteimgs == null) {
        break missingId;
      }

      missingId = "rlPic";
      RelativeLayout rlPic = rootView.findViewById(R.id.rl_pic);
      if (rlPic == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "tvSignRecordsAddress";
      TextView tvSignRecordsAddress = rootView.findViewById(R.id.tv_sign_records_address);
      if (tvSignRecordsAddress == null) {
        break missingId;
      }

      missingId = "tvSignRecordsState";
      TextView tvSignRecordsState = rootView.findViewById(R.id.tv_sign_records_state);
      if (tvSignRecordsState == null) {
        break missingId;
      }

      missingId = "tvSignRecordsTime";
      TextView tvSignRecordsTime = rootView.findViewById(R.id.tv_sign_records_time);
      if (tvSignRecordsTime == null) {
        break missingId;
      }

      missingId = "tvSignTimeLine";
      TextView tvSignTimeLine = rootView.findViewById(R.id.tv_sign_time_line);
      if (tvSignTimeLine == null) {
        break missingId;
      }

      missingId = "viewSignLingDown";
      View viewSignLingDown = rootView.findViewById(R.id.view_sign_ling_down);
      if (viewSignLingDown == null) {
        break missingId;
      }

      missingId = "viewSignLingUp";
      View viewSignLingUp = rootView.findViewById(R.id.view_sign_ling_up);
      if (viewSignLingUp == null) {
        break missingId;
      }

      return new ItemSignRecordsDetailBinding((LinearLayout) rootView, ivSignListShow,
          ivSignNoteDimg, ivSignNoteList, ivSignRecordsPic, ivSignRecordsVideo, ivSignTimeLine,
          llSignDetail, noteNrtitle, rlHistoryRoot, rlNote, rlNoteimgs, rlPic, rlTop,
          tvSignRecordsAddress, tvSignRecordsState, tvSignRecordsTime, tvSignTimeLine,
          viewSignLingDown, viewSignLingUp);
    }
    // Example: if tv_sign_records_state is absent, the fourteen earlier lookups succeed, missingId
    // is "tvSignRecordsState" at the break, and the message reads "Missing required view with ID:
    // tvSignRecordsState". The four later views are never looked up, so only the first gap is
    // reported, and by field name rather than resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
