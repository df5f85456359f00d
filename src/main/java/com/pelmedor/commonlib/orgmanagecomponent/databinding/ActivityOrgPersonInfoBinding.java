/*
 * Holds typed references to 54 views from the activity_org_person_info layout plus its root, so
 * calling code reads fields instead of searching the tree itself. Creation runs one way: an
 * inflate overload builds the view tree from the layout resource, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required id under that root, stops at the first
 * id that finds nothing and throws NullPointerException naming that field, and otherwise passes
 * every found view to the private constructor. All fields are final and set once, so an instance
 * describes exactly one inflated tree and a new binding is needed if that tree is replaced.
 */
package com.pelmedor.commonlib.orgmanagecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.orgmanagecomponent.R;

/**
 * Meets the ViewBinding contract by returning the layout's top-level view from getRoot. Instances
 * come only from the static inflate and bind factories, because the constructor is private.
 */
public final class ActivityOrgPersonInfoBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, typed as ConstraintLayout because bind casts its argument to
   * that type; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a view found under the root by its R.id in bind. None can be null
   * after construction, because bind throws before constructing if any lookup fails, so callers
   * can dereference them without checks.
   */
  @NonNull
  public final ConstraintLayout clExamInfo;

  @NonNull
  public final ConstraintLayout clTrainInfo;

  @NonNull
  public final ConstraintLayout itemOrgPersonInfoTop;

  @NonNull
  public final TextView itemOrgPersonInfoTvCertificationName;

  @NonNull
  public final TextView itemOrgPersonInfoTvCertificationState;

  @NonNull
  public final TextView itemOrgPersonInfoTvCertificationStateTip;

  @NonNull
  public final TextView itemOrgPersonInfoTvPersonName;

  @NonNull
  public final TextView itemOrgPersonInfoTvPersonNameTip;

  @NonNull
  public final LinearLayout llExamTrainInfo;

  @NonNull
  public final LinearLayout llSelfCheckInfo;

  /**
   * Only located by bind; nothing in this class sets an adapter or layout manager on this
   * RecyclerView, so that setup is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView orPersonInfoCertificationPicRecycle;

  @NonNull
  public final TextView orPersonInfoTvCertificationList;

  @NonNull
  public final ConstraintLayout orgPersonClHealthyCheck;

  @NonNull
  public final ConstraintLayout orgPersonInfoClDepartment;

  @NonNull
  public final ConstraintLayout orgPersonInfoClPersonNumber;

  @NonNull
  public final ConstraintLayout orgPersonInfoClPhone;

  @NonNull
  public final ConstraintLayout orgPersonInfoClRole;

  @NonNull
  public final ConstraintLayout orgPersonInfoClState;

  @NonNull
  public final ImageView orgPersonInfoHeadIcon;

  @NonNull
  public final ImageView orgPersonInfoImgGoIn;

  @NonNull
  public final ImageView orgPersonInfoImgPhone;

  /**
   * The seven line fields are typed only as View, so any view class placed under ids
   * org_person_info_line_1 through org_person_info_line_7 satisfies its lookup.
   */
  @NonNull
  public final View orgPersonInfoLine1;

  @NonNull
  public final View orgPersonInfoLine2;

  @NonNull
  public final View orgPersonInfoLine3;

  @NonNull
  public final View orgPersonInfoLine4;

  @NonNull
  public final View orgPersonInfoLine5;

  @NonNull
  public final View orgPersonInfoLine6;

  @NonNull
  public final View orgPersonInfoLine7;

  @NonNull
  public final TextView orgPersonInfoName;

  /**
   * orgPersonInfoPhoneTip and orgPersonInfoPhoneTips are separate views bound to different ids,
   * org_person_info_phone_tip and org_person_info_phone_tips. Changing one leaves the other
   * untouched, and the one-letter difference makes them easy to confuse when editing.
   */
  @NonNull
  public final TextView orgPersonInfoPhoneTip;

  @NonNull
  public final TextView orgPersonInfoPhoneTips;

  @NonNull
  public final TextView orgPersonInfoStatus;

  /**
   * Declared with its concrete title bar class rather than View, so bind requires the view under
   * org_person_info_title to be that class or a subclass.
   */
  @NonNull
  public final JHTitleBar orgPersonInfoTitle;

  @NonNull
  public final TextView orgPersonInfoTvDepartment;

  @NonNull
  public final TextView orgPersonInfoTvDepartmentTip;

  @NonNull
  public final TextView orgPersonInfoTvPersonNumber;

  @NonNull
  public final TextView orgPersonInfoTvPersonNumberTip;

  @NonNull
  public final TextView orgPersonInfoTvRole;

  @NonNull
  public final TextView orgPersonInfoTvRoleTip;

  @NonNull
  public final TextView orgPersonInfoTvState;

  @NonNull
  public final TextView orgPersonInfoTvStateTip;

  @NonNull
  public final TextView orgPersonTvHealthyCheck;

  @NonNull
  public final TextView orgPersonTvHealthyCheckDate;

  @NonNull
  public final TextView orgPersonTvHealthyCheckDateTip;

  /**
   * Declared as ImageView despite the Tv in its name, and bind looks it up as ImageView, so the
   * layout must hold an image view under org_person_tv_healthy_check_pic.
   */
  @NonNull
  public final ImageView orgPersonTvHealthyCheckPic;

  /**
   * The tv-prefixed TextView fields from here on are the last group looked up in bind, in the same
   * order they are declared.
   */
  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvExamScores;

  @NonNull
  public final TextView tvRecentExams;

  @NonNull
  public final TextView tvSelfCheck;

  @NonNull
  public final TextView tvStudyAvgRate;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvStudyCourseCount;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTodayCount;

  /**
   * Takes the root and then the 54 views positionally. Many neighbouring parameters share the
   * TextView or ConstraintLayout type, so a reordered argument list in bind would still compile
   * while wiring fields to the wrong views; keep the parameter order, the field assignments and
   * the call in bind aligned.
   */
  private ActivityOrgPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExamInfo, @NonNull ConstraintLayout clTrainInfo,
      @NonNull ConstraintLayout itemOrgPersonInfoTop,
      @NonNull TextView itemOrgPersonInfoTvCertificationName,
      @NonNull TextView itemOrgPersonInfoTvCertificationState,
      @NonNull TextView itemOrgPersonInfoTvCertificationStateTip,
      @NonNull TextView itemOrgPersonInfoTvPersonName,
      @NonNull TextView itemOrgPersonInfoTvPersonNameTip, @NonNull LinearLayout llExamTrainInfo,
      @NonNull LinearLayout llSelfCheckInfo,
      @NonNull RecyclerView orPersonInfoCertificationPicRecycle,
      @NonNull TextView orPersonInfoTvCertificationList,
      @NonNull ConstraintLayout orgPersonClHealthyCheck,
      @NonNull ConstraintLayout orgPersonInfoClDepartment,
      @NonNull ConstraintLayout orgPersonInfoClPersonNumber,
      @NonNull ConstraintLayout orgPersonInfoClPhone, @NonNull ConstraintLayout orgPersonInfoClRole,
      @NonNull ConstraintLayout orgPersonInfoClState, @NonNull ImageView orgPersonInfoHeadIcon,
      @NonNull ImageView orgPersonInfoImgGoIn, @NonNull ImageView orgPersonInfoImgPhone,
      @NonNull View orgPersonInfoLine1, @NonNull View orgPersonInfoLine2,
      @NonNull View orgPersonInfoLine3, @NonNull View orgPersonInfoLine4,
      @NonNull View orgPersonInfoLine5, @NonNull View orgPersonInfoLine6,
      @NonNull View orgPersonInfoLine7, @NonNull TextView orgPersonInfoName,
      @NonNull TextView orgPersonInfoPhoneTip, @NonNull TextView orgPersonInfoPhoneTips,
      @NonNull TextView orgPersonInfoStatus, @NonNull JHTitleBar orgPersonInfoTitle,
      @NonNull TextView orgPersonInfoTvDepartment,
      @NonNull TextView orgPersonInfoTvDepartmentTip,
      @NonNull TextView orgPersonInfoTvPersonNumber,
      @NonNull TextView orgPersonInfoTvPersonNumberTip, @NonNull TextView orgPersonInfoTvRole,
      @NonNull TextView orgPersonInfoTvRoleTip, @NonNull TextView orgPersonInfoTvState,
      @NonNull TextView orgPersonInfoTvStateTip, @NonNull TextView orgPersonTvHealthyCheck,
      @NonNull TextView orgPersonTvHealthyCheckDate,
      @NonNull TextView orgPersonTvHealthyCheckDateTip,
      @NonNull ImageView orgPersonTvHealthyCheckPic, @NonNull TextView tvAllCount,
      @NonNull TextView tvExamScores, @NonNull TextView tvRecentExams,
      @NonNull TextView tvSelfCheck, @NonNull TextView tvStudyAvgRate,
      @NonNull TextView tvStudyCount, @NonNull TextView tvStudyCourseCount,
      @NonNull TextView tvStudyTime, @NonNull TextView tvTodayCount) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind, the only
    // caller in this class.
    this.rootView = rootView;
    this.clExamInfo = clExamInfo;
    this.clTrainInfo = clTrainInfo;
    this.itemOrgPersonInfoTop = itemOrgPersonInfoTop;
    this.itemOrgPersonInfoTvCertificationName = itemOrgPersonInfoTvCertificationName;
    this.itemOrgPersonInfoTvCertificationState = itemOrgPersonInfoTvCertificationState;
    this.itemOrgPersonInfoTvCertificationStateTip = itemOrgPersonInfoTvCertificationStateTip;
    this.itemOrgPersonInfoTvPersonName = itemOrgPersonInfoTvPersonName;
    this.itemOrgPersonInfoTvPersonNameTip = itemOrgPersonInfoTvPersonNameTip;
    this.llExamTrainInfo = llExamTrainInfo;
    this.llSelfCheckInfo = llSelfCheckInfo;
    this.orPersonInfoCertificationPicRecycle = orPersonInfoCertificationPicRecycle;
    this.orPersonInfoTvCertificationList = orPersonInfoTvCertificationList;
    this.orgPersonClHealthyCheck = orgPersonClHealthyCheck;
    this.orgPersonInfoClDepartment = orgPersonInfoClDepartment;
    this.orgPersonInfoClPersonNumber = orgPersonInfoClPersonNumber;
    this.orgPersonInfoClPhone = orgPersonInfoClPhone;
    this.orgPersonInfoClRole = orgPersonInfoClRole;
    this.orgPersonInfoClState = orgPersonInfoClState;
    this.orgPersonInfoHeadIcon = orgPersonInfoHeadIcon;
    this.orgPersonInfoImgGoIn = orgPersonInfoImgGoIn;
    this.orgPersonInfoImgPhone = orgPersonInfoImgPhone;
    this.orgPersonInfoLine1 = orgPersonInfoLine1;
    this.orgPersonInfoLine2 = orgPersonInfoLine2;
    this.orgPersonInfoLine3 = orgPersonInfoLine3;
    this.orgPersonInfoLine4 = orgPersonInfoLine4;
    this.orgPersonInfoLine5 = orgPersonInfoLine5;
    this.orgPersonInfoLine6 = orgPersonInfoLine6;
    this.orgPersonInfoLine7 = orgPersonInfoLine7;
    this.orgPersonInfoName = orgPersonInfoName;
    this.orgPersonInfoPhoneTip = orgPersonInfoPhoneTip;
    this.orgPersonInfoPhoneTips = orgPersonInfoPhoneTips;
    this.orgPersonInfoStatus = orgPersonInfoStatus;
    this.orgPersonInfoTitle = orgPersonInfoTitle;
    this.orgPersonInfoTvDepartment = orgPersonInfoTvDepartment;
    this.orgPersonInfoTvDepartmentTip = orgPersonInfoTvDepartmentTip;
    this.orgPersonInfoTvPersonNumber = orgPersonInfoTvPersonNumber;
    this.orgPersonInfoTvPersonNumberTip = orgPersonInfoTvPersonNumberTip;
    this.orgPersonInfoTvRole = orgPersonInfoTvRole;
    this.orgPersonInfoTvRoleTip = orgPersonInfoTvRoleTip;
    this.orgPersonInfoTvState = orgPersonInfoTvState;
    this.orgPersonInfoTvStateTip = orgPersonInfoTvStateTip;
    this.orgPersonTvHealthyCheck = orgPersonTvHealthyCheck;
    this.orgPersonTvHealthyCheckDate = orgPersonTvHealthyCheckDate;
    this.orgPersonTvHealthyCheckDateTip = orgPersonTvHealthyCheckDateTip;
    this.orgPersonTvHealthyCheckPic = orgPersonTvHealthyCheckPic;
    this.tvAllCount = tvAllCount;
    this.tvExamScores = tvExamScores;
    this.tvRecentExams = tvRecentExams;
    this.tvSelfCheck = tvSelfCheck;
    this.tvStudyAvgRate = tvStudyAvgRate;
    this.tvStudyCount = tvStudyCount;
    this.tvStudyCourseCount = tvStudyCourseCount;
    this.tvStudyTime = tvStudyTime;
    this.tvTodayCount = tvTodayCount;
  }

  /**
   * Returns the same root instance on every call, since the value is fixed at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone tree with no parent and nothing attached. Because no parent is
   * given, the layout root gets no layout params generated from a parent.
   */
  @NonNull
  public static ActivityOrgPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false means the addView branch in the three-argument overload is skipped, so the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true the method
   * calls parent.addView, so a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityOrgPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attaching is requested. The parent, if given, is
    // used only to build the root's layout params, and attaching is done explicitly below, because
    // with attachToRoot true LayoutInflater returns the parent, not the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_org_person_info, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share the same lookups and the same failure
    // behaviour as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an already inflated view, as long as all 54 ids occur
   * somewhere in its subtree (findViewById searches the view and its descendants) and the root
   * itself is a ConstraintLayout, otherwise the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityOrgPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block on the first missing view, remembering its field name.
    int id;
    // Assigned on every break path before the block is left; the compiler accepts its read in the
    // throw because the only other way out of the block is the return, so it is definitely
    // assigned there.
    String missingName;
    // The labeled block stands in for deeply nested ifs: each successful lookup falls through to
    // the next, and the block's normal end is the return statement, so reaching the line after the
    // block always means some lookup failed.
    missingId: {
      // id holds the resource being searched before each lookup. Lookups run in field-declaration
      // order, so when several views are missing only the first one in that order is reported.
      id = R.id.cl_exam_info;
      // findViewById returns null when no view in the subtree has this id. It is generic, so the
      // assignment also casts: a view of an incompatible class under this id throws
      // ClassCastException here instead of reaching the missing-view path.
      ConstraintLayout clExamInfo = rootView.findViewById(id);
      // Worked case: if cl_exam_info is absent, the block is left at once with missingName set to
      // "clExamInfo", no further ids are searched, and the thrown message reads "Missing required
      // view with ID: clExamInfo".
      if (clExamInfo == null) {
        missingName = "clExamInfo";
        break missingId;
      }

      // Worked case: if cl_exam_info exists but cl_train_info does not, clExamInfo is found and
      // then discarded, id now holds R.id.cl_train_info, and the exception names clTrainInfo.
      id = R.id.cl_train_info;
      ConstraintLayout clTrainInfo = rootView.findViewById(id);
      if (clTrainInfo == null) {
        missingName = "clTrainInfo";
        break missingId;
      }

      id = R.id.item_org_person_info_top;
      ConstraintLayout itemOrgPersonInfoTop = rootView.findViewById(id);
      if (itemOrgPersonInfoTop == null) {
        missingName = "itemOrgPersonInfoTop";
        break missingId;
      }

      id = R.id.item_org_person_info_tv_certification_name;
      TextView itemOrgPersonInfoTvCertificationName = rootView.findViewById(id);
      if (itemOrgPersonInfoTvCertificationName == null) {
        missingName = "itemOrgPersonInfoTvCertificationName";
        break missingId;
      }

      id = R.id.item_org_person_info_tv_certification_state;
      TextView itemOrgPersonInfoTvCertificationState = rootView.findViewById(id);
      if (itemOrgPersonInfoTvCertificationState == null) {
        missingName = "itemOrgPersonInfoTvCertificationState";
        break missingId;
      }

      id = R.id.item_org_person_info_tv_certification_state_tip;
      TextView itemOrgPersonInfoTvCertificationStateTip = rootView.findViewById(id);
      if (itemOrgPersonInfoTvCertificationStateTip == null) {
        missingName = "itemOrgPersonInfoTvCertificationStateTip";
        break missingId;
      }

      id = R.id.item_org_person_info_tv_person_name;
      TextView itemOrgPersonInfoTvPersonName = rootView.findViewById(id);
      if (itemOrgPersonInfoTvPersonName == null) {
        missingName = "itemOrgPersonInfoTvPersonName";
        break missingId;
      }

      id = R.id.item_org_person_info_tv_person_name_tip;
      TextView itemOrgPersonInfoTvPersonNameTip = rootView.findViewById(id);
      if (itemOrgPersonInfoTvPersonNameTip == null) {
        missingName = "itemOrgPersonInfoTvPersonNameTip";
        break missingId;
      }

      id = R.id.ll_exam_train_info;
      LinearLayout llExamTrainInfo = rootView.findViewById(id);
      if (llExamTrainInfo == null) {
        missingName = "llExamTrainInfo";
        break missingId;
      }

      id = R.id.ll_self_check_info;
      LinearLayout llSelfCheckInfo = rootView.findViewById(id);
      if (llSelfCheckInfo == null) {
        missingName = "llSelfCheckInfo";
        break missingId;
      }

      // The RecyclerView lookup follows the same rule as the plain views: absence of this id
      // aborts the whole bind even though the list may be empty at runtime.
      id = R.id.or_person_info_certification_pic_recycle;
      RecyclerView orPersonInfoCertificationPicRecycle = rootView.findViewById(id);
      if (orPersonInfoCertificationPicRecycle == null) {
        missingName = "orPersonInfoCertificationPicRecycle";
        break missingId;
      }

      id = R.id.or_person_info_tv_certification_list;
      TextView orPersonInfoTvCertificationList = rootView.findViewById(id);
      if (orPersonInfoTvCertificationList == null) {
        missingName = "orPersonInfoTvCertificationList";
        break missingId;
      }

      id = R.id.org_person_cl_healthy_check;
      ConstraintLayout orgPersonClHealthyCheck = rootView.findViewById(id);
      if (orgPersonClHealthyCheck == null) {
        missingName = "orgPersonClHealthyCheck";
        break missingId;
      }

      id = R.id.org_person_info_cl_department;
      ConstraintLayout orgPersonInfoClDepartment = rootView.findViewById(id);
      if (orgPersonInfoClDepartment == null) {
        missingName = "orgPersonInfoClDepartment";
        break missingId;
      }

      id = R.id.org_person_info_cl_person_number;
      ConstraintLayout orgPersonInfoClPersonNumber = rootView.findViewById(id);
      if (orgPersonInfoClPersonNumber == null) {
        missingName = "orgPersonInfoClPersonNumber";
        break missingId;
      }

      id = R.id.org_person_info_cl_phone;
      ConstraintLayout orgPersonInfoClPhone = rootView.findViewById(id);
      if (orgPersonInfoClPhone == null) {
        missingName = "orgPersonInfoClPhone";
        break missingId;
      }

      id = R.id.org_person_info_cl_role;
      ConstraintLayout orgPersonInfoClRole = rootView.findViewById(id);
      if (orgPersonInfoClRole == null) {
        missingName = "orgPersonInfoClRole";
        break missingId;
      }

      id = R.id.org_person_info_cl_state;
      ConstraintLayout orgPersonInfoClState = rootView.findViewById(id);
      if (orgPersonInfoClState == null) {
        missingName = "orgPersonInfoClState";
        break missingId;
      }

      id = R.id.org_person_info_head_icon;
      ImageView orgPersonInfoHeadIcon = rootView.findViewById(id);
      if (orgPersonInfoHeadIcon == null) {
        missingName = "orgPersonInfoHeadIcon";
        break missingId;
      }

      id = R.id.org_person_info_img_go_in;
      ImageView orgPersonInfoImgGoIn = rootView.findViewById(id);
      if (orgPersonInfoImgGoIn == null) {
        missingName = "orgPersonInfoImgGoIn";
        break missingId;
      }

      id = R.id.org_person_info_img_phone;
      ImageView orgPersonInfoImgPhone = rootView.findViewById(id);
      if (orgPersonInfoImgPhone == null) {
        missingName = "orgPersonInfoImgPhone";
        break missingId;
      }

      // Each of the seven line ids is required on its own; removing any one of them from the
      // layout makes bind fail even though these fields are only plain View.
      id = R.id.org_person_info_line_1;
      View orgPersonInfoLine1 = rootView.findViewById(id);
      if (orgPersonInfoLine1 == null) {
        missingName = "orgPersonInfoLine1";
        break missingId;
      }

      id = R.id.org_person_info_line_2;
      View orgPersonInfoLine2 = rootView.findViewById(id);
      if (orgPersonInfoLine2 == null) {
        missingName = "orgPersonInfoLine2";
        break missingId;
      }

      id = R.id.org_person_info_line_3;
      View orgPersonInfoLine3 = rootView.findViewById(id);
      if (orgPersonInfoLine3 == null) {
        missingName = "orgPersonInfoLine3";
        break missingId;
      }

      id = R.id.org_person_info_line_4;
      View orgPersonInfoLine4 = rootView.findViewById(id);
      if (orgPersonInfoLine4 == null) {
        missingName = "orgPersonInfoLine4";
        break missingId;
      }

      id = R.id.org_person_info_line_5;
      View orgPersonInfoLine5 = rootView.findViewById(id);
      if (orgPersonInfoLine5 == null) {
        missingName = "orgPersonInfoLine5";
        break missingId;
      }

      id = R.id.org_person_info_line_6;
      View orgPersonInfoLine6 = rootView.findViewById(id);
      if (orgPersonInfoLine6 == null) {
        missingName = "orgPersonInfoLine6";
        break missingId;
      }

      id = R.id.org_person_info_line_7;
      View orgPersonInfoLine7 = rootView.findViewById(id);
      if (orgPersonInfoLine7 == null) {
        missingName = "orgPersonInfoLine7";
        break missingId;
      }

      id = R.id.org_person_info_name;
      TextView orgPersonInfoName = rootView.findViewById(id);
      if (orgPersonInfoName == null) {
        missingName = "orgPersonInfoName";
        break missingId;
      }

      id = R.id.org_person_info_phone_tip;
      TextView orgPersonInfoPhoneTip = rootView.findViewById(id);
      if (orgPersonInfoPhoneTip == null) {
        missingName = "orgPersonInfoPhoneTip";
        break missingId;
      }

      // Looked up separately from org_person_info_phone_tip just above; both ids must exist, and a
      // failure here reports orgPersonInfoPhoneTips with the trailing s.
      id = R.id.org_person_info_phone_tips;
      TextView orgPersonInfoPhoneTips = rootView.findViewById(id);
      if (orgPersonInfoPhoneTips == null) {
        missingName = "orgPersonInfoPhoneTips";
        break missingId;
      }

      id = R.id.org_person_info_status;
      TextView orgPersonInfoStatus = rootView.findViewById(id);
      if (orgPersonInfoStatus == null) {
        missingName = "orgPersonInfoStatus";
        break missingId;
      }

      // Requires the concrete title bar class under org_person_info_title; a plain TextView or
      // other view there fails with ClassCastException at this assignment, not with the
      // missing-view exception.
      id = R.id.org_person_info_title;
      JHTitleBar orgPersonInfoTitle = rootView.findViewById(id);
      if (orgPersonInfoTitle == null) {
        missingName = "orgPersonInfoTitle";
        break missingId;
      }

      id = R.id.org_person_info_tv_department;
      TextView orgPersonInfoTvDepartment = rootView.findViewById(id);
      if (orgPersonInfoTvDepartment == null) {
        missingName = "orgPersonInfoTvDepartment";
        break missingId;
      }

      id = R.id.org_person_info_tv_department_tip;
      TextView orgPersonInfoTvDepartmentTip = rootView.findViewById(id);
      if (orgPersonInfoTvDepartmentTip == null) {
        missingName = "orgPersonInfoTvDepartmentTip";
        break missingId;
      }

      id = R.id.org_person_info_tv_person_number;
      TextView orgPersonInfoTvPersonNumber = rootView.findViewById(id);
      if (orgPersonInfoTvPersonNumber == null) {
        missingName = "orgPersonInfoTvPersonNumber";
        break missingId;
      }

      id = R.id.org_person_info_tv_person_number_tip;
      TextView orgPersonInfoTvPersonNumberTip = rootView.findViewById(id);
      if (orgPersonInfoTvPersonNumberTip == null) {
        missingName = "orgPersonInfoTvPersonNumberTip";
        break missingId;
      }

      id = R.id.org_person_info_tv_role;
      TextView orgPersonInfoTvRole = rootView.findViewById(id);
      if (orgPersonInfoTvRole == null) {
        missingName = "orgPersonInfoTvRole";
        break missingId;
      }

      id = R.id.org_person_info_tv_role_tip;
      TextView orgPersonInfoTvRoleTip = rootView.findViewById(id);
      if (orgPersonInfoTvRoleTip == null) {
        missingName = "orgPersonInfoTvRoleTip";
        break missingId;
      }

      id = R.id.org_person_info_tv_state;
      TextView orgPersonInfoTvState = rootView.findViewById(id);
      if (orgPersonInfoTvState == null) {
        missingName = "orgPersonInfoTvState";
        break missingId;
      }

      id = R.id.org_person_info_tv_state_tip;
      TextView orgPersonInfoTvStateTip = rootView.findViewById(id);
      if (orgPersonInfoTvStateTip == null) {
        missingName = "orgPersonInfoTvStateTip";
        break missingId;
      }

      id = R.id.org_person_tv_healthy_check;
      TextView orgPersonTvHealthyCheck = rootView.findViewById(id);
      if (orgPersonTvHealthyCheck == null) {
        missingName = "orgPersonTvHealthyCheck";
        break missingId;
      }

      id = R.id.org_person_tv_healthy_check_date;
      TextView orgPersonTvHealthyCheckDate = rootView.findViewById(id);
      if (orgPersonTvHealthyCheckDate == null) {
        missingName = "orgPersonTvHealthyCheckDate";
        break missingId;
      }

      id = R.id.org_person_tv_healthy_check_date_tip;
      TextView orgPersonTvHealthyCheckDateTip = rootView.findViewById(id);
      if (orgPersonTvHealthyCheckDateTip == null) {
        missingName = "orgPersonTvHealthyCheckDateTip";
        break missingId;
      }

      // Looked up as ImageView, matching its field type; an image under this id satisfies the
      // lookup even though neighbouring ids of the same prefix are TextViews.
      id = R.id.org_person_tv_healthy_check_pic;
      ImageView orgPersonTvHealthyCheckPic = rootView.findViewById(id);
      if (orgPersonTvHealthyCheckPic == null) {
        missingName = "orgPersonTvHealthyCheckPic";
        break missingId;
      }

      // Start of the tv-prefixed group; by this point all earlier 45 lookups have succeeded, so a
      // failure here means only views from this group onward are absent.
      id = R.id.tv_all_count;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        missingName = "tvAllCount";
        break missingId;
      }

      id = R.id.tv_exam_scores;
      TextView tvExamScores = rootView.findViewById(id);
      if (tvExamScores == null) {
        missingName = "tvExamScores";
        break missingId;
      }

      id = R.id.tv_recent_exams;
      TextView tvRecentExams = rootView.findViewById(id);
      if (tvRecentExams == null) {
        missingName = "tvRecentExams";
        break missingId;
      }

      id = R.id.tv_self_check;
      TextView tvSelfCheck = rootView.findViewById(id);
      if (tvSelfCheck == null) {
        missingName = "tvSelfCheck";
        break missingId;
      }

      id = R.id.tv_study_avg_rate;
      TextView tvStudyAvgRate = rootView.findViewById(id);
      if (tvStudyAvgRate == null) {
        missingName = "tvStudyAvgRate";
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = rootView.findViewById(id);
      if (tvStudyCount == null) {
        missingName = "tvStudyCount";
        break missingId;
      }

      id = R.id.tv_study_course_count;
      TextView tvStudyCourseCount = rootView.findViewById(id);
      if (tvStudyCourseCount == null) {
        missingName = "tvStudyCourseCount";
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = rootView.findViewById(id);
      if (tvStudyTime == null) {
        missingName = "tvStudyTime";
        break missingId;
      }

      // Last lookup: once tv_today_count is found, all 54 locals are non-null and control reaches
      // the constructor call below.
      id = R.id.tv_today_count;
      TextView tvTodayCount = rootView.findViewById(id);
      if (tvTodayCount == null) {
        missingName = "tvTodayCount";
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported as
      // NullPointerException even when the root is also of the wrong class. Argument order must
      // match the constructor's parameter order exactly.
      return new ActivityOrgPersonInfoBinding((ConstraintLayout) rootView, clExamInfo, clTrainInfo,
          itemOrgPersonInfoTop, itemOrgPersonInfoTvCertificationName,
          itemOrgPersonInfoTvCertificationState, itemOrgPersonInfoTvCertificationStateTip,
          itemOrgPersonInfoTvPersonName, itemOrgPersonInfoTvPersonNameTip, llExamTrainInfo,
          llSelfCheckInfo, orPersonInfoCertificationPicRecycle, orPersonInfoTvCertificationList,
          orgPersonClHealthyCheck, orgPersonInfoClDepartment, orgPersonInfoClPersonNumber,
          orgPersonInfoClPhone, orgPersonInfoClRole, orgPersonInfoClState, orgPersonInfoHeadIcon,
          orgPersonInfoImgGoIn, orgPersonInfoImgPhone, orgPersonInfoLine1, orgPersonInfoLine2,
          orgPersonInfoLine3, orgPersonInfoLine4, orgPersonInfoLine5, orgPersonInfoLine6,
          orgPersonInfoLine7, orgPersonInfoName, orgPersonInfoPhoneTip, orgPersonInfoPhoneTips,
          orgPersonInfoStatus, orgPersonInfoTitle, orgPersonInfoTvDepartment,
          orgPersonInfoTvDepartmentTip, orgPersonInfoTvPersonNumber,
          orgPersonInfoTvPersonNumberTip, orgPersonInfoTvRole, orgPersonInfoTvRoleTip,
          orgPersonInfoTvState, orgPersonInfoTvStateTip, orgPersonTvHealthyCheck,
          orgPersonTvHealthyCheckDate, orgPersonTvHealthyCheckDateTip, orgPersonTvHealthyCheckPic,
          tvAllCount, tvExamScores, tvRecentExams, tvSelfCheck, tvStudyAvgRate, tvStudyCount,
          tvStudyCourseCount, tvStudyTime, tvTodayCount);
    }
    // Reached only through a break. The message carries the Java field name held in missingName
    // rather than the resource name, for example "tvStudyTime" for R.id.tv_study_time, so search
    // the layout for the snake_case form of the reported name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
