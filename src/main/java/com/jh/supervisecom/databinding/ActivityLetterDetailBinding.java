/*
 * Gives typed, non-null access to the views of the activity_letter_detail layout so callers do not
 * repeat findViewById. Both inflate methods build the view tree and pass its root to bind, which
 * looks up each child by resource id in a fixed order, wraps the title-bar view in its own
 * binding, and passes the results to the private constructor. The first lookup that finds nothing
 * stops the rest and throws a NullPointerException naming that field, so a returned instance has
 * every field set. bind casts the root to RelativeLayout without a check, so the layout's top
 * element must be one.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.supervisecom.R;
import com.jh.supervisecom.view.FocusEditText;
import com.jh.supervisecom.view.MaxRecyclerView;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and is set once from a lookup that was checked for null.
 */
public final class ActivityLetterDetailBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot; kept private so callers reach
   * it only through the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxRecyclerView bossRvProblem;

  @NonNull
  public final MaxRecyclerView bossRvProblemVideo;

  @NonNull
  public final FrameLayout flLetterAnswer;

  @NonNull
  public final FrameLayout flLetterDetail;

  @NonNull
  public final ImageView ivLetterAnswer;

  @NonNull
  public final ImageView ivLetterDetail;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReplyPlay;

  /**
   * Typed as the app's own FocusEditText rather than a plain EditText, so the layout element with
   * this id must be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final FocusEditText letterDetailEtReply;

  @NonNull
  public final ImageView letterDetailIvReportLocation;

  @NonNull
  public final LinearLayout letterDetailLlOperate;

  @NonNull
  public final LinearLayout letterDetailLlReplied;

  @NonNull
  public final LinearLayout letterDetailLlReply;

  /**
   * Declared as a RelativeLayout even though its name contains Ll; the type, not the name, decides
   * what the layout element must be.
   */
  @NonNull
  public final RelativeLayout letterDetailLlReportLocation;

  @NonNull
  public final RelativeLayout letterDetailRlReport;

  @NonNull
  public final MaxRecyclerView letterDetailRvReplied;

  @NonNull
  public final MaxRecyclerView letterDetailRvRepliedVideo;

  @NonNull
  public final MaxRecyclerView letterDetailRvReply;

  /**
   * Holds a nested binding for the title bar rather than the raw View, so callers reach the title
   * bar's children through this object.
   */
  @NonNull
  public final SuperviseTitleBarBinding letterDetailTitle;

  @NonNull
  public final TextView letterDetailTvAppealStatus;

  @NonNull
  public final TextView letterDetailTvOperate;

  @NonNull
  public final TextView letterDetailTvOperateAppeal;

  @NonNull
  public final TextView letterDetailTvOperateReply;

  @NonNull
  public final TextView letterDetailTvProblemTime;

  @NonNull
  public final TextView letterDetailTvReply;

  @NonNull
  public final TextView letterDetailTvReplyPeople;

  @NonNull
  public final TextView letterDetailTvReplyTime;

  @NonNull
  public final TextView letterDetailTvReplyTitle;

  @NonNull
  public final TextView letterDetailTvReportContent;

  @NonNull
  public final TextView letterDetailTvReportFrom;

  @NonNull
  public final TextView letterDetailTvReportLocation;

  @NonNull
  public final TextView letterDetailTvReportStatus;

  @NonNull
  public final TextView letterDetailTvReportTime;

  @NonNull
  public final TextView letterDetailTvReportTitle;

  @NonNull
  public final LinearLayout llImgGroup;

  @NonNull
  public final LinearLayout llLetterDetail;

  @NonNull
  public final LinearLayout llLetterDetailReportLocation;

  @NonNull
  public final LinearLayout llLetterDetailTvOperate;

  @NonNull
  public final LinearLayout llLetterDetailTvReportFrom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llReplyImgGroup;

  @NonNull
  public final LinearLayout llStoreName;

  /**
   * Also a RelativeLayout despite the ll prefix in its name.
   */
  @NonNull
  public final RelativeLayout llTitleContent;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final ScrollView svLetterDetail;

  @NonNull
  public final TextView tvEttextLength;

  @NonNull
  public final TextView tvReplySize;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStorename;

  /**
   * Parameters are positional and many neighbours share a type (runs of TextView and
   * LinearLayout), so a reordered argument list still compiles but wires views to the wrong
   * fields; keep it in step with the call in bind.
   */
  private ActivityLetterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxRecyclerView bossRvProblem, @NonNull MaxRecyclerView bossRvProblemVideo,
      @NonNull FrameLayout flLetterAnswer, @NonNull FrameLayout flLetterDetail,
      @NonNull ImageView ivLetterAnswer, @NonNull ImageView ivLetterDetail,
      @NonNull ImageView ivPlay, @NonNull ImageView ivReplyPlay,
      @NonNull FocusEditText letterDetailEtReply, @NonNull ImageView letterDetailIvReportLocation,
      @NonNull LinearLayout letterDetailLlOperate, @NonNull LinearLayout letterDetailLlReplied,
      @NonNull LinearLayout letterDetailLlReply,
      @NonNull RelativeLayout letterDetailLlReportLocation,
      @NonNull RelativeLayout letterDetailRlReport, @NonNull MaxRecyclerView letterDetailRvReplied,
      @NonNull MaxRecyclerView letterDetailRvRepliedVideo, @NonNull MaxRecyclerView letterDetailRvReply,
      @NonNull SuperviseTitleBarBinding letterDetailTitle,
      @NonNull TextView letterDetailTvAppealStatus, @NonNull TextView letterDetailTvOperate,
      @NonNull TextView letterDetailTvOperateAppeal, @NonNull TextView letterDetailTvOperateReply,
      @NonNull TextView letterDetailTvProblemTime, @NonNull TextView letterDetailTvReply,
      @NonNull TextView letterDetailTvReplyPeople, @NonNull TextView letterDetailTvReplyTime,
      @NonNull TextView letterDetailTvReplyTitle, @NonNull TextView letterDetailTvReportContent,
      @NonNull TextView letterDetailTvReportFrom, @NonNull TextView letterDetailTvReportLocation,
      @NonNull TextView letterDetailTvReportStatus, @NonNull TextView letterDetailTvReportTime,
      @NonNull TextView letterDetailTvReportTitle, @NonNull LinearLayout llImgGroup,
      @NonNull LinearLayout llLetterDetail, @NonNull LinearLayout llLetterDetailReportLocation,
      @NonNull LinearLayout llLetterDetailTvOperate,
      @NonNull LinearLayout llLetterDetailTvReportFrom, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llReplyImgGroup, @NonNull LinearLayout llStoreName,
      @NonNull RelativeLayout llTitleContent, @NonNull RelativeLayout rlReply,
      @NonNull ScrollView svLetterDetail, @NonNull TextView tvEttextLength,
      @NonNull TextView tvReplySize, @NonNull TextView tvSize, @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.bossRvProblem = bossRvProblem;
    this.bossRvProblemVideo = bossRvProblemVideo;
    this.flLetterAnswer = flLetterAnswer;
    this.flLetterDetail = flLetterDetail;
    this.ivLetterAnswer = ivLetterAnswer;
    this.ivLetterDetail = ivLetterDetail;
    this.ivPlay = ivPlay;
    this.ivReplyPlay = ivReplyPlay;
    this.letterDetailEtReply = letterDetailEtReply;
    this.letterDetailIvReportLocation = letterDetailIvReportLocation;
    this.letterDetailLlOperate = letterDetailLlOperate;
    this.letterDetailLlReplied = letterDetailLlReplied;
    this.letterDetailLlReply = letterDetailLlReply;
    this.letterDetailLlReportLocation = letterDetailLlReportLocation;
    this.letterDetailRlReport = letterDetailRlReport;
    this.letterDetailRvReplied = letterDetailRvReplied;
    this.letterDetailRvRepliedVideo = letterDetailRvRepliedVideo;
    this.letterDetailRvReply = letterDetailRvReply;
    this.letterDetailTitle = letterDetailTitle;
    this.letterDetailTvAppealStatus = letterDetailTvAppealStatus;
    this.letterDetailTvOperate = letterDetailTvOperate;
    this.letterDetailTvOperateAppeal = letterDetailTvOperateAppeal;
    this.letterDetailTvOperateReply = letterDetailTvOperateReply;
    this.letterDetailTvProblemTime = letterDetailTvProblemTime;
    this.letterDetailTvReply = letterDetailTvReply;
    this.letterDetailTvReplyPeople = letterDetailTvReplyPeople;
    this.letterDetailTvReplyTime = letterDetailTvReplyTime;
    this.letterDetailTvReplyTitle = letterDetailTvReplyTitle;
    this.letterDetailTvReportContent = letterDetailTvReportContent;
    this.letterDetailTvReportFrom = letterDetailTvReportFrom;
    this.letterDetailTvReportLocation = letterDetailTvReportLocation;
    this.letterDetailTvReportStatus = letterDetailTvReportStatus;
    this.letterDetailTvReportTime = letterDetailTvReportTime;
    this.letterDetailTvReportTitle = letterDetailTvReportTitle;
    this.llImgGroup = llImgGroup;
    this.llLetterDetail = llLetterDetail;
    this.llLetterDetailReportLocation = llLetterDetailReportLocation;
    this.llLetterDetailTvOperate = llLetterDetailTvOperate;
    this.llLetterDetailTvReportFrom = llLetterDetailTvReportFrom;
    this.llNoData = llNoData;
    this.llReplyImgGroup = llReplyImgGroup;
    this.llStoreName = llStoreName;
    this.llTitleContent = llTitleContent;
    this.rlReply = rlReply;
    this.svLetterDetail = svLetterDetail;
    this.tvEttextLength = tvEttextLength;
    this.tvReplySize = tvReplySize;
    this.tvSize = tvSize;
    this.tvStorename = tvStorename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that bind received, now typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLetterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached anywhere and its layout params
    // come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, is used only so the inflater can
    // build layout params for the root, and attaching is done by hand below so that bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_letter_detail, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here throws a
    // NullPointerException from addView before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported even when the tree has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLetterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String id;
    // A break out of this labeled block skips the return and falls through to the throw, carrying
    // whichever name was last stored in id.
    missingId: {
      id = "bossRvProblem";
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type on assignment, so a view of another class with this id throws ClassCastException
      // instead of being treated as missing.
      MaxRecyclerView bossRvProblem = rootView.findViewById(R.id.boss_rv_problem);
      // Example: if the layout had no boss_rv_problem, id would still be "bossRvProblem", the
      // block would end here, and bind would throw "Missing required view with ID: bossRvProblem"
      // without trying any later id.
      if (bossRvProblem == null) {
        break missingId;
      }

      // id is overwritten just before each lookup, so at a break it always names the view that
      // failed, not one that was found earlier.
      id = "bossRvProblemVideo";
      MaxRecyclerView bossRvProblemVideo = rootView.findViewById(R.id.boss_rv_problem_video);
      if (bossRvProblemVideo == null) {
        break missingId;
      }

      id = "flLetterAnswer";
      FrameLayout flLetterAnswer = rootView.findViewById(R.id.fl_letter_answer);
      if (flLetterAnswer == null) {
        break missingId;
      }

      id = "flLetterDetail";
      FrameLayout flLetterDetail = rootView.findViewById(R.id.fl_letter_detail);
      if (flLetterDetail == null) {
        break missingId;
      }

      id = "ivLetterAnswer";
      ImageView ivLetterAnswer = rootView.findViewById(R.id.iv_letter_answer);
      if (ivLetterAnswer == null) {
        break missingId;
      }

      id = "ivLetterDetail";
      ImageView ivLetterDetail = rootView.findViewById(R.id.iv_letter_detail);
      if (ivLetterDetail == null) {
        break missingId;
      }

      id = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = "ivReplyPlay";
      ImageView ivReplyPlay = rootView.findViewById(R.id.iv_reply_play);
      if (ivReplyPlay == null) {
        break missingId;
      }

      id = "letterDetailEtReply";
      // The generic lookup is cast to FocusEditText here, which is where a layout element of
      // another type would be caught.
      FocusEditText letterDetailEtReply = rootView.findViewById(R.id.letter_detail_et_reply);
      if (letterDetailEtReply == null) {
        break missingId;
      }

      id = "letterDetailIvReportLocation";
      ImageView letterDetailIvReportLocation = rootView.findViewById(R.id.letter_detail_iv_report_location);
      if (letterDetailIvReportLocation == null) {
        break missingId;
      }

      id = "letterDetailLlOperate";
      LinearLayout letterDetailLlOperate = rootView.findViewById(R.id.letter_detail_ll_operate);
      if (letterDetailLlOperate == null) {
        break missingId;
      }

      id = "letterDetailLlReplied";
      LinearLayout letterDetailLlReplied = rootView.findViewById(R.id.letter_detail_ll_replied);
      if (letterDetailLlReplied == null) {
        break missingId;
      }

      id = "letterDetailLlReply";
      LinearLayout letterDetailLlReply = rootView.findViewById(R.id.letter_detail_ll_reply);
      if (letterDetailLlReply == null) {
        break missingId;
      }

      id = "letterDetailLlReportLocation";
      RelativeLayout letterDetailLlReportLocation = rootView.findViewById(R.id.letter_detail_ll_report_location);
      if (letterDetailLlReportLocation == null) {
        break missingId;
      }

      id = "letterDetailRlReport";
      RelativeLayout letterDetailRlReport = rootView.findViewById(R.id.letter_detail_rl_report);
      if (letterDetailRlReport == null) {
        break missingId;
      }

      id = "letterDetailRvReplied";
      MaxRecyclerView letterDetailRvReplied = rootView.findViewById(R.id.letter_detail_rv_replied);
      if (letterDetailRvReplied == null) {
        break missingId;
      }

      id = "letterDetailRvRepliedVideo";
      MaxRecyclerView letterDetailRvRepliedVideo = rootView.findViewById(R.id.letter_detail_rv_replied_video);
      if (letterDetailRvRepliedVideo == null) {
        break missingId;
      }

      id = "letterDetailRvReply";
      MaxRecyclerView letterDetailRvReply = rootView.findViewById(R.id.letter_detail_rv_reply);
      if (letterDetailRvReply == null) {
        break missingId;
      }

      id = "letterDetailTitle";
      // Fetched as a plain View because it is the root of the included title bar; it is checked
      // for null like the others before being wrapped.
      View letterDetailTitle = rootView.findViewById(R.id.letter_detail_title);
      if (letterDetailTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so SuperviseTitleBarBinding.bind never
      // receives null; whatever it does with its own children runs here, before the remaining
      // lookups.
      SuperviseTitleBarBinding binding_letterDetailTitle = SuperviseTitleBarBinding.bind(letterDetailTitle);

      id = "letterDetailTvAppealStatus";
      TextView letterDetailTvAppealStatus = rootView.findViewById(R.id.letter_detail_tv_appeal_status);
      if (letterDetailTvAppealStatus == null) {
        break missingId;
      }

      id = "letterDetailTvOperate";
      TextView letterDetailTvOperate = rootView.findViewById(R.id.letter_detail_tv_operate);
      if (letterDetailTvOperate == null) {
        break missingId;
      }

      id = "letterDetailTvOperateAppeal";
      TextView letterDetailTvOperateAppeal = rootView.findViewById(R.id.letter_detail_tv_operate_appeal);
      if (letterDetailTvOperateAppeal == null) {
        break missingId;
      }

      id = "letterDetailTvOperateReply";
      TextView letterDetailTvOperateReply = rootView.findViewById(R.id.letter_detail_tv_operate_reply);
      if (letterDetailTvOperateReply == null) {
        break missingId;
      }

      id = "letterDetailTvProblemTime";
      TextView letterDetailTvProblemTime = rootView.findViewById(R.id.letter_detail_tv_problem_time);
      if (letterDetailTvProblemTime == null) {
        break missingId;
      }

      id = "letterDetailTvReply";
      TextView letterDetailTvReply = rootView.findViewById(R.id.letter_detail_tv_reply);
      if (letterDetailTvReply == null) {
        break missingId;
      }

      id = "letterDetailTvReplyPeople";
      TextView letterDetailTvReplyPeople = rootView.findViewById(R.id.letter_detail_tv_reply_people);
      if (letterDetailTvReplyPeople == null) {
        break missingId;
      }

      id = "letterDetailTvReplyTime";
      TextView letterDetailTvReplyTime = rootView.findViewById(R.id.letter_detail_tv_reply_time);
      if (letterDetailTvReplyTime == null) {
        break missingId;
      }

      id = "letterDetailTvReplyTitle";
      TextView letterDetailTvReplyTitle = rootView.findViewById(R.id.letter_detail_tv_reply_title);
      if (letterDetailTvReplyTitle == null) {
        break missingId;
      }

      id = "letterDetailTvReportContent";
      TextView letterDetailTvReportContent = rootView.findViewById(R.id.letter_detail_tv_report_content);
      if (letterDetailTvReportContent == null) {
        break missingId;
      }

      id = "letterDetailTvReportFrom";
      TextView letterDetailTvReportFrom = rootView.findViewById(R.id.letter_detail_tv_report_from);
      if (letterDetailTvReportFrom == null) {
        break missingId;
      }

      id = "letterDetailTvReportLocation";
      TextView letterDetailTvReportLocation = rootView.findViewById(R.id.letter_detail_tv_report_location);
      if (letterDetailTvReportLocation == null) {
        break missingId;
      }

      id = "letterDetailTvReportStatus";
      TextView letterDetailTvReportStatus = rootView.findViewById(R.id.letter_detail_tv_report_status);
      if (letterDetailTvReportStatus == null) {
        break missingId;
      }

      id = "letterDetailTvReportTime";
      TextView letterDetailTvReportTime = rootView.findViewById(R.id.letter_detail_tv_report_time);
      if (letterDetailTvReportTime == null) {
        break missingId;
      }

      id = "letterDetailTvReportTitle";
      TextView letterDetailTvReportTitle = rootView.findViewById(R.id.letter_detail_tv_report_title);
      if (letterDetailTvReportTitle == null) {
        break missingId;
      }

      id = "llImgGroup";
      LinearLayout llImgGroup = rootView.findViewById(R.id.ll_img_group);
      if (llImgGroup == null) {
        break missingId;
      }

      id = "llLetterDetail";
      LinearLayout llLetterDetail = rootView.findViewById(R.id.ll_letter_detail);
      if (llLetterDetail == null) {
        break missingId;
      }

      id = "llLetterDetailReportLocation";
      LinearLayout llLetterDetailReportLocation = rootView.findViewById(R.id.ll_letter_detail_report_location);
      if (llLetterDetailReportLocation == null) {
        break missingId;
      }

      id = "llLetterDetailTvOperate";
      LinearLayout llLetterDetailTvOperate = rootView.findViewById(R.id.ll_letter_detail_tv_operate);
      if (llLetterDetailTvOperate == null) {
        break missingId;
      }

      id = "llLetterDetailTvReportFrom";
      LinearLayout llLetterDetailTvReportFrom = rootView.findViewById(R.id.ll_letter_detail_tv_report_from);
      if (llLetterDetailTvReportFrom == null) {
        break missingId;
      }

      id = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      id = "llReplyImgGroup";
      LinearLayout llReplyImgGroup = rootView.findViewById(R.id.ll_reply_img_group);
      if (llReplyImgGroup == null) {
        break missingId;
      }

      id = "llStoreName";
      LinearLayout llStoreName = rootView.findViewById(R.id.ll_store_name);
      if (llStoreName == null) {
        break missingId;
      }

      id = "llTitleContent";
      // Assigned as a RelativeLayout, matching the field type declared above despite the ll
      // prefix.
      RelativeLayout llTitleContent = rootView.findViewById(R.id.ll_title_content);
      if (llTitleContent == null) {
        break missingId;
      }

      id = "rlReply";
      RelativeLayout rlReply = rootView.findViewById(R.id.rl_reply);
      if (rlReply == null) {
        break missingId;
      }

      id = "svLetterDetail";
      // The scroll container for the detail content; like every other lookup, a missing one aborts
      // bind with its field name.
      ScrollView svLetterDetail = rootView.findViewById(R.id.sv_letter_detail);
      if (svLetterDetail == null) {
        break missingId;
      }

      id = "tvEttextLength";
      TextView tvEttextLength = rootView.findViewById(R.id.tv_ettext_length);
      if (tvEttextLength == null) {
        break missingId;
      }

      id = "tvReplySize";
      TextView tvReplySize = rootView.findViewById(R.id.tv_reply_size);
      if (tvReplySize == null) {
        break missingId;
      }

      id = "tvSize";
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      id = "tvStorename";
      // Last lookup; reaching the line after it means every id resolved to a non-null view.
      TextView tvStorename = rootView.findViewById(R.id.tv_storename);
      if (tvStorename == null) {
        break missingId;
      }

      // The unchecked cast to RelativeLayout throws ClassCastException if the layout's top element
      // is another type, even though all child lookups succeeded.
      return new ActivityLetterDetailBinding((RelativeLayout) rootView, bossRvProblem,
          bossRvProblemVideo, flLetterAnswer, flLetterDetail, ivLetterAnswer, ivLetterDetail,
          ivPlay, ivReplyPlay, letterDetailEtReply, letterDetailIvReportLocation,
          letterDetailLlOperate, letterDetailLlReplied, letterDetailLlReply,
          letterDetailLlReportLocation, letterDetailRlReport, letterDetailRvReplied,
          letterDetailRvRepliedVideo, letterDetailRvReply, binding_letterDetailTitle,
          letterDetailTvAppealStatus, letterDetailTvOperate, letterDetailTvOperateAppeal,
          letterDetailTvOperateReply, letterDetailTvProblemTime, letterDetailTvReply,
          letterDetailTvReplyPeople, letterDetailTvReplyTime, letterDetailTvReplyTitle,
          letterDetailTvReportContent, letterDetailTvReportFrom, letterDetailTvReportLocation,
          letterDetailTvReportStatus, letterDetailTvReportTime, letterDetailTvReportTitle,
          llImgGroup, llLetterDetail, llLetterDetailReportLocation, llLetterDetailTvOperate,
          llLetterDetailTvReportFrom, llNoData, llReplyImgGroup, llStoreName, llTitleContent,
          rlReply, svLetterDetail, tvEttextLength, tvReplySize, tvSize, tvStorename);
    }
    // Reached only by a break; the message uses the Java field name, not the resource name, so a
    // missing tv_storename is reported as tvStorename.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
