/*
 * Binds the views of the activity_org_add_emp layout to typed final fields so callers can reach
 * each view without repeated lookups. A caller either calls one of the two inflate methods, which
 * build the view tree from the layout resource and pass its root to bind, or calls bind directly
 * on a tree it already holds. bind searches that tree for every required id in a fixed order. It
 * stops at the first id it cannot find and throws with that view's field name. Only when every
 * lookup succeeds does it build an instance through the private constructor, whose fields then
 * refer into that one tree, with getRoot giving back its top view.
 */
package com.pelmedor.commonlib.orgmanagecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.orgManage.ui.view.TagLayout;
import com.pelmedor.commonlib.orgmanagecomponent.R;

/**
 * activity_org_add_emp 布局的视图绑定
 */
public final class ActivityOrgAddEmpBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private because ViewBinding callers reach it through
   * getRoot, and it is typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, so a constructed binding never holds null. Because the fields are
   * final, they keep pointing at the tree that was bound even if the caller later inflates a new
   * one.
   */
  @NonNull
  public final TextView areaCode;

  @NonNull
  public final LinearLayout clCert;

  @NonNull
  public final TextView employeeHealthCertificationUploadTvDate2Middle;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references. Toggling it can therefore override visibility that was set directly on those
   * member views.
   */
  @NonNull
  public final Group groupBaseInfo;

  /**
   * Which views this Group and groupBaseInfo reference is declared in the layout resource. Nothing
   * in this class sets it, so changing membership means editing the XML.
   */
  @NonNull
  public final Group groupCert;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as plain View, as are lineEmpLeader, lineEmpNumber and orgPersonInfoLine1, so bind
   * accepts any view class under these ids and fails only when the id is absent.
   */
  @NonNull
  public final View lineEmpDep;

  @NonNull
  public final View lineEmpLeader;

  @NonNull
  public final View lineEmpNumber;

  @NonNull
  public final LinearLayout llEmpDep;

  @NonNull
  public final LinearLayout llEmpNumber;

  @NonNull
  public final RelativeLayout orgAddEmpAddCerOperate;

  @NonNull
  public final ImageView orgAddEmpAddCerPic;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are attached. This binding
   * only finds the view and sets neither.
   */
  @NonNull
  public final RecyclerView orgAddEmpCerList;

  @NonNull
  public final RelativeLayout orgAddEmpHeadIcon;

  @NonNull
  public final TextView orgAddEmpHealthCheckDate;

  @NonNull
  public final TextView orgAddEmpHealthCheckDateTip;

  @NonNull
  public final LinearLayout orgAddEmpHealthCheckItems;

  @NonNull
  public final RelativeLayout orgAddEmpHealthCheckItemsDate;

  @NonNull
  public final LinearLayout orgAddEmpHealthCheckItemsHealthCerCompany;

  @NonNull
  public final LinearLayout orgAddEmpHealthCheckItemsHealthCerIdCardNum;

  @NonNull
  public final LinearLayout orgAddEmpHealthCheckItemsHealthCerNum;

  @NonNull
  public final EditText orgAddEmpHealthCheckItemsHealthTvCerIdCardNum;

  @NonNull
  public final ImageView orgAddEmpHealthCheckItemsImgPic;

  @NonNull
  public final CheckBox orgAddEmpHealthCheckItemsIsNeedHealthCer;

  @NonNull
  public final RelativeLayout orgAddEmpHealthCheckItemsPic;

  @NonNull
  public final EditText orgAddEmpHealthCheckItemsTvHealthCerCompany;

  @NonNull
  public final ImageView orgAddEmpHealthCheckItemsUploadHealthCerImgPic;

  @NonNull
  public final RelativeLayout orgAddEmpHealthCheckItemsUploadHealthCerPic;

  @NonNull
  public final ImageView orgAddEmpImgHeadIcon;

  @NonNull
  public final LinearLayout orgAddEmpItems;

  /**
   * TagLayout here and JHTitleBar below come from other packages. The layout must declare those
   * classes, or subclasses of them, under these ids, or the typed lookups in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TagLayout orgAddEmpRoleList;

  @NonNull
  public final LinearLayout orgAddEmpRoles;

  @NonNull
  public final LinearLayout orgAddEmpStates;

  @NonNull
  public final TextView orgAddEmpStatesBeOn;

  @NonNull
  public final TextView orgAddEmpStatesLeave;

  @NonNull
  public final LinearLayout orgAddEmpSubmit;

  @NonNull
  public final JHTitleBar orgAddEmpTitle;

  @NonNull
  public final TextView orgAddEmpTvCertificationList;

  @NonNull
  public final TextView orgAddEmpTvSubmit;

  @NonNull
  public final LinearLayout orgAddHealthCerContent;

  @NonNull
  public final EditText orgAddInfoHelCerNum;

  @NonNull
  public final ConstraintLayout orgHealthCertificationUploadClDate;

  @NonNull
  public final ImageView orgHealthCertificationUploadDateGoIn;

  @NonNull
  public final TextView orgHealthCertificationUploadTvDate1;

  @NonNull
  public final TextView orgHealthCertificationUploadTvDate2;

  @NonNull
  public final TextView orgHealthCertificationUploadTvDateTip;

  @NonNull
  public final LinearLayout orgPersonInfoItem1;

  @NonNull
  public final TextView orgPersonInfoItemDepartName;

  @NonNull
  public final CheckBox orgPersonInfoItemIsLeader;

  /**
   * The EditText fields give live access to the input. The binding copies no text, so values must
   * be read from these views at the moment they are needed.
   */
  @NonNull
  public final EditText orgPersonInfoItemName;

  @NonNull
  public final EditText orgPersonInfoItemPersonAccount;

  @NonNull
  public final EditText orgPersonInfoItemWorkNum;

  @NonNull
  public final View orgPersonInfoLine1;

  @NonNull
  public final RelativeLayout rlEmpLeader;

  @NonNull
  public final RelativeLayout rlHealthCert;

  @NonNull
  public final TextView tvHealthCertAdd;

  /**
   * Private so that instances come only from bind, which has already ensured every argument is
   * non-null; the constructor does no checks of its own. Many parameters share a type, so the
   * argument order in bind must match this parameter list exactly: a swapped pair of TextViews
   * would still compile and would point two fields at each other's views.
   */
  private ActivityOrgAddEmpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaCode,
      @NonNull LinearLayout clCert, @NonNull TextView employeeHealthCertificationUploadTvDate2Middle,
      @NonNull Group groupBaseInfo, @NonNull Group groupCert, @NonNull ImageView ivArrow,
      @NonNull View lineEmpDep, @NonNull View lineEmpLeader, @NonNull View lineEmpNumber,
      @NonNull LinearLayout llEmpDep, @NonNull LinearLayout llEmpNumber,
      @NonNull RelativeLayout orgAddEmpAddCerOperate, @NonNull ImageView orgAddEmpAddCerPic,
      @NonNull RecyclerView orgAddEmpCerList, @NonNull RelativeLayout orgAddEmpHeadIcon,
      @NonNull TextView orgAddEmpHealthCheckDate, @NonNull TextView orgAddEmpHealthCheckDateTip,
      @NonNull LinearLayout orgAddEmpHealthCheckItems,
      @NonNull RelativeLayout orgAddEmpHealthCheckItemsDate,
      @NonNull LinearLayout orgAddEmpHealthCheckItemsHealthCerCompany,
      @NonNull LinearLayout orgAddEmpHealthCheckItemsHealthCerIdCardNum,
      @NonNull LinearLayout orgAddEmpHealthCheckItemsHealthCerNum,
      @NonNull EditText orgAddEmpHealthCheckItemsHealthTvCerIdCardNum,
      @NonNull ImageView orgAddEmpHealthCheckItemsImgPic,
      @NonNull CheckBox orgAddEmpHealthCheckItemsIsNeedHealthCer,
      @NonNull RelativeLayout orgAddEmpHealthCheckItemsPic,
      @NonNull EditText orgAddEmpHealthCheckItemsTvHealthCerCompany,
      @NonNull ImageView orgAddEmpHealthCheckItemsUploadHealthCerImgPic,
      @NonNull RelativeLayout orgAddEmpHealthCheckItemsUploadHealthCerPic,
      @NonNull ImageView orgAddEmpImgHeadIcon, @NonNull LinearLayout orgAddEmpItems,
      @NonNull TagLayout orgAddEmpRoleList, @NonNull LinearLayout orgAddEmpRoles,
      @NonNull LinearLayout orgAddEmpStates, @NonNull TextView orgAddEmpStatesBeOn,
      @NonNull TextView orgAddEmpStatesLeave, @NonNull LinearLayout orgAddEmpSubmit,
      @NonNull JHTitleBar orgAddEmpTitle, @NonNull TextView orgAddEmpTvCertificationList,
      @NonNull TextView orgAddEmpTvSubmit, @NonNull LinearLayout orgAddHealthCerContent,
      @NonNull EditText orgAddInfoHelCerNum,
      @NonNull ConstraintLayout orgHealthCertificationUploadClDate,
      @NonNull ImageView orgHealthCertificationUploadDateGoIn,
      @NonNull TextView orgHealthCertificationUploadTvDate1,
      @NonNull TextView orgHealthCertificationUploadTvDate2,
      @NonNull TextView orgHealthCertificationUploadTvDateTip,
      @NonNull LinearLayout orgPersonInfoItem1, @NonNull TextView orgPersonInfoItemDepartName,
      @NonNull CheckBox orgPersonInfoItemIsLeader, @NonNull EditText orgPersonInfoItemName,
      @NonNull EditText orgPersonInfoItemPersonAccount, @NonNull EditText orgPersonInfoItemWorkNum,
      @NonNull View orgPersonInfoLine1, @NonNull RelativeLayout rlEmpLeader,
      @NonNull RelativeLayout rlHealthCert, @NonNull TextView tvHealthCertAdd) {
    // Each assignment stores a reference only; the views remain owned by the tree under rootView.
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.clCert = clCert;
    this.employeeHealthCertificationUploadTvDate2Middle = employeeHealthCertificationUploadTvDate2Middle;
    this.groupBaseInfo = groupBaseInfo;
    this.groupCert = groupCert;
    this.ivArrow = ivArrow;
    this.lineEmpDep = lineEmpDep;
    this.lineEmpLeader = lineEmpLeader;
    this.lineEmpNumber = lineEmpNumber;
    this.llEmpDep = llEmpDep;
    this.llEmpNumber = llEmpNumber;
    this.orgAddEmpAddCerOperate = orgAddEmpAddCerOperate;
    this.orgAddEmpAddCerPic = orgAddEmpAddCerPic;
    this.orgAddEmpCerList = orgAddEmpCerList;
    this.orgAddEmpHeadIcon = orgAddEmpHeadIcon;
    this.orgAddEmpHealthCheckDate = orgAddEmpHealthCheckDate;
    this.orgAddEmpHealthCheckDateTip = orgAddEmpHealthCheckDateTip;
    this.orgAddEmpHealthCheckItems = orgAddEmpHealthCheckItems;
    this.orgAddEmpHealthCheckItemsDate = orgAddEmpHealthCheckItemsDate;
    this.orgAddEmpHealthCheckItemsHealthCerCompany = orgAddEmpHealthCheckItemsHealthCerCompany;
    this.orgAddEmpHealthCheckItemsHealthCerIdCardNum = orgAddEmpHealthCheckItemsHealthCerIdCardNum;
    this.orgAddEmpHealthCheckItemsHealthCerNum = orgAddEmpHealthCheckItemsHealthCerNum;
    this.orgAddEmpHealthCheckItemsHealthTvCerIdCardNum = orgAddEmpHealthCheckItemsHealthTvCerIdCardNum;
    this.orgAddEmpHealthCheckItemsImgPic = orgAddEmpHealthCheckItemsImgPic;
    this.orgAddEmpHealthCheckItemsIsNeedHealthCer = orgAddEmpHealthCheckItemsIsNeedHealthCer;
    this.orgAddEmpHealthCheckItemsPic = orgAddEmpHealthCheckItemsPic;
    this.orgAddEmpHealthCheckItemsTvHealthCerCompany = orgAddEmpHealthCheckItemsTvHealthCerCompany;
    this.orgAddEmpHealthCheckItemsUploadHealthCerImgPic = orgAddEmpHealthCheckItemsUploadHealthCerImgPic;
    this.orgAddEmpHealthCheckItemsUploadHealthCerPic = orgAddEmpHealthCheckItemsUploadHealthCerPic;
    this.orgAddEmpImgHeadIcon = orgAddEmpImgHeadIcon;
    this.orgAddEmpItems = orgAddEmpItems;
    this.orgAddEmpRoleList = orgAddEmpRoleList;
    this.orgAddEmpRoles = orgAddEmpRoles;
    this.orgAddEmpStates = orgAddEmpStates;
    this.orgAddEmpStatesBeOn = orgAddEmpStatesBeOn;
    this.orgAddEmpStatesLeave = orgAddEmpStatesLeave;
    this.orgAddEmpSubmit = orgAddEmpSubmit;
    this.orgAddEmpTitle = orgAddEmpTitle;
    this.orgAddEmpTvCertificationList = orgAddEmpTvCertificationList;
    this.orgAddEmpTvSubmit = orgAddEmpTvSubmit;
    this.orgAddHealthCerContent = orgAddHealthCerContent;
    this.orgAddInfoHelCerNum = orgAddInfoHelCerNum;
    this.orgHealthCertificationUploadClDate = orgHealthCertificationUploadClDate;
    this.orgHealthCertificationUploadDateGoIn = orgHealthCertificationUploadDateGoIn;
    this.orgHealthCertificationUploadTvDate1 = orgHealthCertificationUploadTvDate1;
    this.orgHealthCertificationUploadTvDate2 = orgHealthCertificationUploadTvDate2;
    this.orgHealthCertificationUploadTvDateTip = orgHealthCertificationUploadTvDateTip;
    this.orgPersonInfoItem1 = orgPersonInfoItem1;
    this.orgPersonInfoItemDepartName = orgPersonInfoItemDepartName;
    this.orgPersonInfoItemIsLeader = orgPersonInfoItemIsLeader;
    this.orgPersonInfoItemName = orgPersonInfoItemName;
    this.orgPersonInfoItemPersonAccount = orgPersonInfoItemPersonAccount;
    this.orgPersonInfoItemWorkNum = orgPersonInfoItemWorkNum;
    this.orgPersonInfoLine1 = orgPersonInfoLine1;
    this.rlEmpLeader = rlEmpLeader;
    this.rlHealthCert = rlHealthCert;
    this.tvHealthCertAdd = tvHealthCertAdd;
  }

  /**
   * Satisfies ViewBinding by returning the exact view that was passed to bind, narrowed to
   * ConstraintLayout. This is the object to attach to a window or a parent, since every field
   * refers to views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers that have no parent view; it delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityOrgAddEmpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent type from which to build layout params, so
    // the layout_ attributes on the root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityOrgAddEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. With true, LayoutInflater would return
    // the parent instead of the inflated root, and bind needs the layout's own root. Passing
    // parent still lets the inflater build layout params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_org_add_emp, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as inflating with attach set, while root still
      // refers to the layout's top view. The view is added after the parent's existing children.
      parent.addView(root);
    }
    // Binding runs after addView. If bind throws for a missing view, the inflated root has already
    // been added to parent and stays there.
    return bind(root);
  }

  /**
   * Builds a binding from a tree the caller already holds. findViewById searches rootView itself
   * and then its descendants. rootView must also be a ConstraintLayout, because the final cast
   * otherwise throws ClassCastException, and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityOrgAddEmpBinding bind(@NonNull View rootView) {
    // 依次查找所有必需的视图，缺失时以字段名抛出异常
    int id;
    // id and missingName are both reassigned before each lookup. When the block is left through
    // break, they still describe the lookup that failed, and the thrown message uses only
    // missingName.
    String missingName;
    // The labeled block replaces 57 nested ifs: each failed lookup breaks to the statement after
    // the block. Only a run in which every lookup succeeds reaches the return inside it, so
    // leaving the block always means a view was missing.
    missingId: {
      // Lookups run in alphabetical order of field name, not in layout order. If several ids are
      // absent, the exception names the alphabetically first one, and fixing it may expose the
      // next.
      id = R.id.area_code;
      missingName = "areaCode";
      // findViewById is generic, so assigning its result to TextView inserts a cast. A view with
      // this id but of an unrelated class throws ClassCastException here instead of reaching the
      // null check, and the same holds for every typed lookup below.
      TextView areaCode = rootView.findViewById(id);
      // For example, if the tree has no area_code view, findViewById returns null and the break
      // skips all later lookups. The method then throws NullPointerException with the message
      // "Missing required view with ID: areaCode".
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.cl_cert;
      missingName = "clCert";
      LinearLayout clCert = rootView.findViewById(id);
      if (clCert == null) {
        break missingId;
      }

      id = R.id.employee_health_certification_upload_tv_date2_middle;
      missingName = "employeeHealthCertificationUploadTvDate2Middle";
      TextView employeeHealthCertificationUploadTvDate2Middle = rootView.findViewById(id);
      if (employeeHealthCertificationUploadTvDate2Middle == null) {
        break missingId;
      }

      id = R.id.group_base_info;
      missingName = "groupBaseInfo";
      // Group is itself a View in the ConstraintLayout library, so it is found by id like any
      // other child and must be present in the tree.
      Group groupBaseInfo = rootView.findViewById(id);
      if (groupBaseInfo == null) {
        break missingId;
      }

      id = R.id.group_cert;
      missingName = "groupCert";
      Group groupCert = rootView.findViewById(id);
      if (groupCert == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      missingName = "ivArrow";
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line_emp_dep;
      missingName = "lineEmpDep";
      View lineEmpDep = rootView.findViewById(id);
      if (lineEmpDep == null) {
        break missingId;
      }

      id = R.id.line_emp_leader;
      missingName = "lineEmpLeader";
      View lineEmpLeader = rootView.findViewById(id);
      if (lineEmpLeader == null) {
        break missingId;
      }

      id = R.id.line_emp_number;
      missingName = "lineEmpNumber";
      View lineEmpNumber = rootView.findViewById(id);
      if (lineEmpNumber == null) {
        break missingId;
      }

      id = R.id.ll_emp_dep;
      missingName = "llEmpDep";
      LinearLayout llEmpDep = rootView.findViewById(id);
      if (llEmpDep == null) {
        break missingId;
      }

      id = R.id.ll_emp_number;
      missingName = "llEmpNumber";
      LinearLayout llEmpNumber = rootView.findViewById(id);
      if (llEmpNumber == null) {
        break missingId;
      }

      id = R.id.org_add_emp_add_cer_operate;
      missingName = "orgAddEmpAddCerOperate";
      RelativeLayout orgAddEmpAddCerOperate = rootView.findViewById(id);
      if (orgAddEmpAddCerOperate == null) {
        break missingId;
      }

      id = R.id.org_add_emp_add_cer_pic;
      missingName = "orgAddEmpAddCerPic";
      ImageView orgAddEmpAddCerPic = rootView.findViewById(id);
      if (orgAddEmpAddCerPic == null) {
        break missingId;
      }

      id = R.id.org_add_emp_cer_list;
      missingName = "orgAddEmpCerList";
      RecyclerView orgAddEmpCerList = rootView.findViewById(id);
      if (orgAddEmpCerList == null) {
        break missingId;
      }

      id = R.id.org_add_emp_head_icon;
      missingName = "orgAddEmpHeadIcon";
      RelativeLayout orgAddEmpHeadIcon = rootView.findViewById(id);
      if (orgAddEmpHeadIcon == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_date;
      missingName = "orgAddEmpHealthCheckDate";
      TextView orgAddEmpHealthCheckDate = rootView.findViewById(id);
      if (orgAddEmpHealthCheckDate == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_date_tip;
      missingName = "orgAddEmpHealthCheckDateTip";
      TextView orgAddEmpHealthCheckDateTip = rootView.findViewById(id);
      if (orgAddEmpHealthCheckDateTip == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items;
      missingName = "orgAddEmpHealthCheckItems";
      LinearLayout orgAddEmpHealthCheckItems = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItems == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_date;
      missingName = "orgAddEmpHealthCheckItemsDate";
      RelativeLayout orgAddEmpHealthCheckItemsDate = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsDate == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_health_cer_company;
      missingName = "orgAddEmpHealthCheckItemsHealthCerCompany";
      LinearLayout orgAddEmpHealthCheckItemsHealthCerCompany = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsHealthCerCompany == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_health_cer_id_card_num;
      missingName = "orgAddEmpHealthCheckItemsHealthCerIdCardNum";
      LinearLayout orgAddEmpHealthCheckItemsHealthCerIdCardNum = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsHealthCerIdCardNum == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_health_cer_num;
      missingName = "orgAddEmpHealthCheckItemsHealthCerNum";
      LinearLayout orgAddEmpHealthCheckItemsHealthCerNum = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsHealthCerNum == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_health_tv_cer_id_card_num;
      missingName = "orgAddEmpHealthCheckItemsHealthTvCerIdCardNum";
      EditText orgAddEmpHealthCheckItemsHealthTvCerIdCardNum = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsHealthTvCerIdCardNum == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_img_pic;
      missingName = "orgAddEmpHealthCheckItemsImgPic";
      ImageView orgAddEmpHealthCheckItemsImgPic = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsImgPic == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_is_need_health_cer;
      missingName = "orgAddEmpHealthCheckItemsIsNeedHealthCer";
      CheckBox orgAddEmpHealthCheckItemsIsNeedHealthCer = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsIsNeedHealthCer == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_pic;
      missingName = "orgAddEmpHealthCheckItemsPic";
      RelativeLayout orgAddEmpHealthCheckItemsPic = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsPic == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_tv_health_cer_company;
      missingName = "orgAddEmpHealthCheckItemsTvHealthCerCompany";
      EditText orgAddEmpHealthCheckItemsTvHealthCerCompany = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsTvHealthCerCompany == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_upload_health_cer_img_pic;
      missingName = "orgAddEmpHealthCheckItemsUploadHealthCerImgPic";
      ImageView orgAddEmpHealthCheckItemsUploadHealthCerImgPic = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsUploadHealthCerImgPic == null) {
        break missingId;
      }

      id = R.id.org_add_emp_health_check_items_upload_health_cer_pic;
      missingName = "orgAddEmpHealthCheckItemsUploadHealthCerPic";
      RelativeLayout orgAddEmpHealthCheckItemsUploadHealthCerPic = rootView.findViewById(id);
      if (orgAddEmpHealthCheckItemsUploadHealthCerPic == null) {
        break missingId;
      }

      id = R.id.org_add_emp_img_head_icon;
      missingName = "orgAddEmpImgHeadIcon";
      ImageView orgAddEmpImgHeadIcon = rootView.findViewById(id);
      if (orgAddEmpImgHeadIcon == null) {
        break missingId;
      }

      id = R.id.org_add_emp_items;
      missingName = "orgAddEmpItems";
      LinearLayout orgAddEmpItems = rootView.findViewById(id);
      if (orgAddEmpItems == null) {
        break missingId;
      }

      id = R.id.org_add_emp_role_list;
      missingName = "orgAddEmpRoleList";
      TagLayout orgAddEmpRoleList = rootView.findViewById(id);
      if (orgAddEmpRoleList == null) {
        break missingId;
      }

      id = R.id.org_add_emp_roles;
      missingName = "orgAddEmpRoles";
      LinearLayout orgAddEmpRoles = rootView.findViewById(id);
      if (orgAddEmpRoles == null) {
        break missingId;
      }

      id = R.id.org_add_emp_states;
      missingName = "orgAddEmpStates";
      LinearLayout orgAddEmpStates = rootView.findViewById(id);
      if (orgAddEmpStates == null) {
        break missingId;
      }

      id = R.id.org_add_emp_states_be_on;
      missingName = "orgAddEmpStatesBeOn";
      TextView orgAddEmpStatesBeOn = rootView.findViewById(id);
      if (orgAddEmpStatesBeOn == null) {
        break missingId;
      }

      id = R.id.org_add_emp_states_leave;
      missingName = "orgAddEmpStatesLeave";
      TextView orgAddEmpStatesLeave = rootView.findViewById(id);
      if (orgAddEmpStatesLeave == null) {
        break missingId;
      }

      id = R.id.org_add_emp_submit;
      missingName = "orgAddEmpSubmit";
      LinearLayout orgAddEmpSubmit = rootView.findViewById(id);
      if (orgAddEmpSubmit == null) {
        break missingId;
      }

      id = R.id.org_add_emp_title;
      missingName = "orgAddEmpTitle";
      JHTitleBar orgAddEmpTitle = rootView.findViewById(id);
      if (orgAddEmpTitle == null) {
        break missingId;
      }

      id = R.id.org_add_emp_tv_certification_list;
      missingName = "orgAddEmpTvCertificationList";
      TextView orgAddEmpTvCertificationList = rootView.findViewById(id);
      if (orgAddEmpTvCertificationList == null) {
        break missingId;
      }

      id = R.id.org_add_emp_tv_submit;
      missingName = "orgAddEmpTvSubmit";
      TextView orgAddEmpTvSubmit = rootView.findViewById(id);
      if (orgAddEmpTvSubmit == null) {
        break missingId;
      }

      id = R.id.org_add_health_cer_content;
      missingName = "orgAddHealthCerContent";
      LinearLayout orgAddHealthCerContent = rootView.findViewById(id);
      if (orgAddHealthCerContent == null) {
        break missingId;
      }

      id = R.id.org_add_info_hel_cer_num;
      missingName = "orgAddInfoHelCerNum";
      EditText orgAddInfoHelCerNum = rootView.findViewById(id);
      if (orgAddInfoHelCerNum == null) {
        break missingId;
      }

      id = R.id.org_health_certification_upload_cl_date;
      missingName = "orgHealthCertificationUploadClDate";
      // A nested ConstraintLayout, separate from the root. If any id appeared more than once in
      // the tree, findViewById would return the first match of its search starting at rootView, so
      // only that one view would be bound.
      ConstraintLayout orgHealthCertificationUploadClDate = rootView.findViewById(id);
      if (orgHealthCertificationUploadClDate == null) {
        break missingId;
      }

      id = R.id.org_health_certification_upload_date_go_in;
      missingName = "orgHealthCertificationUploadDateGoIn";
      ImageView orgHealthCertificationUploadDateGoIn = rootView.findViewById(id);
      if (orgHealthCertificationUploadDateGoIn == null) {
        break missingId;
      }

      // The resource id here is tv_date_1 while the next lookup uses tv_date2. Both field names
      // end in a bare digit, so match the XML ids exactly when editing either lookup.
      id = R.id.org_health_certification_upload_tv_date_1;
      missingName = "orgHealthCertificationUploadTvDate1";
      TextView orgHealthCertificationUploadTvDate1 = rootView.findViewById(id);
      if (orgHealthCertificationUploadTvDate1 == null) {
        break missingId;
      }

      id = R.id.org_health_certification_upload_tv_date2;
      missingName = "orgHealthCertificationUploadTvDate2";
      TextView orgHealthCertificationUploadTvDate2 = rootView.findViewById(id);
      if (orgHealthCertificationUploadTvDate2 == null) {
        break missingId;
      }

      id = R.id.org_health_certification_upload_tv_date_tip;
      missingName = "orgHealthCertificationUploadTvDateTip";
      TextView orgHealthCertificationUploadTvDateTip = rootView.findViewById(id);
      if (orgHealthCertificationUploadTvDateTip == null) {
        break missingId;
      }

      id = R.id.org_person_info_item_1;
      missingName = "orgPersonInfoItem1";
      LinearLayout orgPersonInfoItem1 = rootView.findViewById(id);
      if (orgPersonInfoItem1 == null) {
        break missingId;
      }

      id = R.id.org_person_info_item_depart_name;
      missingName = "orgPersonInfoItemDepartName";
      TextView orgPersonInfoItemDepartName = rootView.findViewById(id);
      if (orgPersonInfoItemDepartName == null) {
        break missingId;
      }

      id = R.id.org_person_info_item_is_leader;
      missingName = "orgPersonInfoItemIsLeader";
      CheckBox orgPersonInfoItemIsLeader = rootView.findViewById(id);
      if (orgPersonInfoItemIsLeader == null) {
        break missingId;
      }

      id = R.id.org_person_info_item_name;
      missingName = "orgPersonInfoItemName";
      EditText orgPersonInfoItemName = rootView.findViewById(id);
      if (orgPersonInfoItemName == null) {
        break missingId;
      }

      id = R.id.org_person_info_item_person_account;
      missingName = "orgPersonInfoItemPersonAccount";
      EditText orgPersonInfoItemPersonAccount = rootView.findViewById(id);
      if (orgPersonInfoItemPersonAccount == null) {
        break missingId;
      }

      id = R.id.org_person_info_item_work_num;
      missingName = "orgPersonInfoItemWorkNum";
      EditText orgPersonInfoItemWorkNum = rootView.findViewById(id);
      if (orgPersonInfoItemWorkNum == null) {
        break missingId;
      }

      id = R.id.org_person_info_line_1;
      missingName = "orgPersonInfoLine1";
      View orgPersonInfoLine1 = rootView.findViewById(id);
      if (orgPersonInfoLine1 == null) {
        break missingId;
      }

      id = R.id.rl_emp_leader;
      missingName = "rlEmpLeader";
      RelativeLayout rlEmpLeader = rootView.findViewById(id);
      if (rlEmpLeader == null) {
        break missingId;
      }

      id = R.id.rl_health_cert;
      missingName = "rlHealthCert";
      RelativeLayout rlHealthCert = rootView.findViewById(id);
      if (rlHealthCert == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required view exists, and the return below runs.
      id = R.id.tv_health_cert_add;
      missingName = "tvHealthCertAdd";
      TextView tvHealthCertAdd = rootView.findViewById(id);
      if (tvHealthCertAdd == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all 57 lookups. A root of the wrong
      // type is therefore reported as ClassCastException, not as a missing view. The arguments
      // follow the constructor's parameter order one for one.
      return new ActivityOrgAddEmpBinding((ConstraintLayout) rootView, areaCode, clCert,
          employeeHealthCertificationUploadTvDate2Middle, groupBaseInfo, groupCert, ivArrow,
          lineEmpDep, lineEmpLeader, lineEmpNumber, llEmpDep, llEmpNumber, orgAddEmpAddCerOperate,
          orgAddEmpAddCerPic, orgAddEmpCerList, orgAddEmpHeadIcon, orgAddEmpHealthCheckDate,
          orgAddEmpHealthCheckDateTip, orgAddEmpHealthCheckItems, orgAddEmpHealthCheckItemsDate,
          orgAddEmpHealthCheckItemsHealthCerCompany, orgAddEmpHealthCheckItemsHealthCerIdCardNum,
          orgAddEmpHealthCheckItemsHealthCerNum, orgAddEmpHealthCheckItemsHealthTvCerIdCardNum,
          orgAddEmpHealthCheckItemsImgPic, orgAddEmpHealthCheckItemsIsNeedHealthCer,
          orgAddEmpHealthCheckItemsPic, orgAddEmpHealthCheckItemsTvHealthCerCompany,
          orgAddEmpHealthCheckItemsUploadHealthCerImgPic,
          orgAddEmpHealthCheckItemsUploadHealthCerPic, orgAddEmpImgHeadIcon, orgAddEmpItems,
          orgAddEmpRoleList, orgAddEmpRoles, orgAddEmpStates, orgAddEmpStatesBeOn,
          orgAddEmpStatesLeave, orgAddEmpSubmit, orgAddEmpTitle, orgAddEmpTvCertificationList,
          orgAddEmpTvSubmit, orgAddHealthCerContent, orgAddInfoHelCerNum,
          orgHealthCertificationUploadClDate, orgHealthCertificationUploadDateGoIn,
          orgHealthCertificationUploadTvDate1, orgHealthCertificationUploadTvDate2,
          orgHealthCertificationUploadTvDateTip, orgPersonInfoItem1, orgPersonInfoItemDepartName,
          orgPersonInfoItemIsLeader, orgPersonInfoItemName, orgPersonInfoItemPersonAccount,
          orgPersonInfoItemWorkNum, orgPersonInfoLine1, rlEmpLeader, rlHealthCert, tvHealthCertAdd);
    }
    // Reached only through a break, when missingName holds the field name of the first absent
    // view. The exception type is NullPointerException even though nothing was dereferenced, so
    // code that handles missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
