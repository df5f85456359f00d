/*
 * Binds the views of the layout R.layout.activity_employee_health_cert_edit_list to typed, final
 * fields so callers can reach each one without their own findViewById calls. A caller either
 * inflates the layout through one of the two inflate methods or hands an already inflated root to
 * bind. Both paths end in bind, which looks up each required view by its id and then calls the
 * private constructor. If any view is absent, bind throws a NullPointerException naming that view,
 * so a binding object exists only when all of its views were found. The fields are assigned once
 * in the constructor and hold no other state.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;
import com.jh.employeefiles.views.HealthCertPicView;

/**
 * Immutable holder of references into one inflated view tree; every instance comes from bind, so
 * each field refers to a view that sits inside the tree returned by getRoot.
 */
public final class ActivityEmployeeHealthCertEditListBinding implements ViewBinding {
    /**
     * Top of the tree that bind received; kept private and exposed only through getRoot, typed as
     * RelativeLayout because bind casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up in bind by R.id.cb_use_medical_report; like every field here it is final and
     * non-null for the life of the binding.
     */
    @NonNull
    public final CheckBox cbUseMedicalReport;

    @NonNull
    public final ConstraintLayout clCertEditNum;

    /**
     * Typed only as View, so a caller must cast it to use any subclass method; bind accepts
     * whatever view class the layout holds under this id.
     */
    @NonNull
    public final View empCertificationEnterLine1;

    @NonNull
    public final View empCertificationEnterLine2;

    @NonNull
    public final View empCertificationEnterLine3;

    @NonNull
    public final View empCertificationEnterLine4;

    /**
     * The ConstraintLayout fields require the layout to declare these ids on ConstraintLayout
     * elements; any other class fails the implicit cast in bind.
     */
    @NonNull
    public final ConstraintLayout employeeHealthCertificationUploadClDate;

    @NonNull
    public final ConstraintLayout employeeHealthCertificationUploadClIdNum;

    @NonNull
    public final ConstraintLayout employeeHealthCertificationUploadClName;

    @NonNull
    public final ConstraintLayout employeeHealthCertificationUploadClOrg;

    /**
     * ImageView fields accept any ImageView subclass found under their ids, because the cast in
     * bind checks assignability rather than the exact class.
     */
    @NonNull
    public final ImageView employeeHealthCertificationUploadDateGoIn;

    @NonNull
    public final ImageView employeeHealthCertificationUploadIdNumGoIn;

    @NonNull
    public final ImageView employeeHealthCertificationUploadNameGoIn;

    @NonNull
    public final ImageView employeeHealthCertificationUploadNumGoIn;

    @NonNull
    public final ImageView employeeHealthCertificationUploadOrgGoIn;

    @NonNull
    public final TextView employeeHealthCertificationUploadTvDateTip;

    @NonNull
    public final TextView employeeHealthCertificationUploadTvIdNumTip;

    @NonNull
    public final TextView employeeHealthCertificationUploadTvNameTip;

    @NonNull
    public final TextView employeeHealthCertificationUploadTvNumTip;

    @NonNull
    public final TextView employeeHealthCertificationUploadTvOrgTip;

    /**
     * The EditText fields give direct access to the text entered in the layout's input views;
     * nothing in this class reads or writes that text.
     */
    @NonNull
    public final EditText etCertEditNum;

    @NonNull
    public final EditText etCertEditUploadIdNum;

    @NonNull
    public final EditText etCertEditUploadName;

    @NonNull
    public final EditText etCertEditUploadOrg;

    @NonNull
    public final ImageView ivAdd;

    /**
     * Typed as the app's own HealthCertPicView, so bind throws ClassCastException instead of
     * failing the null check if the layout puts a different view class under R.id.iv_bg.
     */
    @NonNull
    public final HealthCertPicView ivBg;

    @NonNull
    public final ImageView ivCertEditUploadPic;

    @NonNull
    public final ImageView ivReturn;

    /**
     * RelativeLayout fields are containers inside the root; the root itself is held separately in
     * rootView and is not one of these fields.
     */
    @NonNull
    public final RelativeLayout rlCheckReport;

    @NonNull
    public final RelativeLayout rlSubmit;

    @NonNull
    public final RelativeLayout rlUploadBg;

    @NonNull
    public final RelativeLayout tbCertEdit;

    @NonNull
    public final TextView tvCertEditAgainUpload;

    @NonNull
    public final TextView tvCertEditUploadDate;

    @NonNull
    public final TextView tvCertEditUploadSubmit;

    @NonNull
    public final TextView tvCertEditUploadTip;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleRight;

    /**
     * The remaining plain View fields are bound the same way as the line views above: only the id
     * has to exist, with no class requirement beyond View.
     */
    @NonNull
    public final View viewLine0;

    @NonNull
    public final View viewPicBg;

    @NonNull
    public final View viewShadow;

    @NonNull
    public final View viewShowPicBg;

    /**
     * Private, so the only way to obtain an instance is through bind; it performs no null checks
     * of its own and relies on bind having confirmed that every argument was found.
     */
    private ActivityEmployeeHealthCertEditListBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbUseMedicalReport, @NonNull ConstraintLayout clCertEditNum,
            @NonNull View empCertificationEnterLine1, @NonNull View empCertificationEnterLine2,
            @NonNull View empCertificationEnterLine3, @NonNull View empCertificationEnterLine4,
            @NonNull ConstraintLayout employeeHealthCertificationUploadClDate,
            @NonNull ConstraintLayout employeeHealthCertificationUploadClIdNum,
            @NonNull ConstraintLayout employeeHealthCertificationUploadClName,
            @NonNull ConstraintLayout employeeHealthCertificationUploadClOrg,
            @NonNull ImageView employeeHealthCertificationUploadDateGoIn,
            @NonNull ImageView employeeHealthCertificationUploadIdNumGoIn,
            @NonNull ImageView employeeHealthCertificationUploadNameGoIn,
            @NonNull ImageView employeeHealthCertificationUploadNumGoIn,
            @NonNull ImageView employeeHealthCertificationUploadOrgGoIn,
            @NonNull TextView employeeHealthCertificationUploadTvDateTip,
            @NonNull TextView employeeHealthCertificationUploadTvIdNumTip,
            @NonNull TextView employeeHealthCertificationUploadTvNameTip,
            @NonNull TextView employeeHealthCertificationUploadTvNumTip,
            @NonNull TextView employeeHealthCertificationUploadTvOrgTip, @NonNull EditText etCertEditNum,
            @NonNull EditText etCertEditUploadIdNum, @NonNull EditText etCertEditUploadName,
            @NonNull EditText etCertEditUploadOrg, @NonNull ImageView ivAdd,
            @NonNull HealthCertPicView ivBg, @NonNull ImageView ivCertEditUploadPic,
            @NonNull ImageView ivReturn, @NonNull RelativeLayout rlCheckReport,
            @NonNull RelativeLayout rlSubmit, @NonNull RelativeLayout rlUploadBg,
            @NonNull RelativeLayout tbCertEdit, @NonNull TextView tvCertEditAgainUpload,
            @NonNull TextView tvCertEditUploadDate, @NonNull TextView tvCertEditUploadSubmit,
            @NonNull TextView tvCertEditUploadTip, @NonNull TextView tvDownload,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleRight, @NonNull View viewLine0,
            @NonNull View viewPicBg, @NonNull View viewShadow, @NonNull View viewShowPicBg) {
        // Each parameter is copied to the field of the same name; with many parameters sharing a
        // type, the order here and in the call in bind must stay aligned.
        this.rootView = rootView;
        this.cbUseMedicalReport = cbUseMedicalReport;
        this.clCertEditNum = clCertEditNum;
        this.empCertificationEnterLine1 = empCertificationEnterLine1;
        this.empCertificationEnterLine2 = empCertificationEnterLine2;
        this.empCertificationEnterLine3 = empCertificationEnterLine3;
        this.empCertificationEnterLine4 = empCertificationEnterLine4;
        this.employeeHealthCertificationUploadClDate = employeeHealthCertificationUploadClDate;
        this.employeeHealthCertificationUploadClIdNum = employeeHealthCertificationUploadClIdNum;
        this.employeeHealthCertificationUploadClName = employeeHealthCertificationUploadClName;
        this.employeeHealthCertificationUploadClOrg = employeeHealthCertificationUploadClOrg;
        this.employeeHealthCertificationUploadDateGoIn = employeeHealthCertificationUploadDateGoIn;
        this.employeeHealthCertificationUploadIdNumGoIn = employeeHealthCertificationUploadIdNumGoIn;
        this.employeeHealthCertificationUploadNameGoIn = employeeHealthCertificationUploadNameGoIn;
        this.employeeHealthCertificationUploadNumGoIn = employeeHealthCertificationUploadNumGoIn;
        this.employeeHealthCertificationUploadOrgGoIn = employeeHealthCertificationUploadOrgGoIn;
        this.employeeHealthCertificationUploadTvDateTip = employeeHealthCertificationUploadTvDateTip;
        this.employeeHealthCertificationUploadTvIdNumTip = employeeHealthCertificationUploadTvIdNumTip;
        this.employeeHealthCertificationUploadTvNameTip = employeeHealthCertificationUploadTvNameTip;
        this.employeeHealthCertificationUploadTvNumTip = employeeHealthCertificationUploadTvNumTip;
        this.employeeHealthCertificationUploadTvOrgTip = employeeHealthCertificationUploadTvOrgTip;
        this.etCertEditNum = etCertEditNum;
        this.etCertEditUploadIdNum = etCertEditUploadIdNum;
        this.etCertEditUploadName = etCertEditUploadName;
        this.etCertEditUploadOrg = etCertEditUploadOrg;
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.ivCertEditUploadPic = ivCertEditUploadPic;
        this.ivReturn = ivReturn;
        this.rlCheckReport = rlCheckReport;
        this.rlSubmit = rlSubmit;
        this.rlUploadBg = rlUploadBg;
        this.tbCertEdit = tbCertEdit;
        this.tvCertEditAgainUpload = tvCertEditAgainUpload;
        this.tvCertEditUploadDate = tvCertEditUploadDate;
        this.tvCertEditUploadSubmit = tvCertEditUploadSubmit;
        this.tvCertEditUploadTip = tvCertEditUploadTip;
        this.tvDownload = tvDownload;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
        this.viewLine0 = viewLine0;
        this.viewPicBg = viewPicBg;
        this.viewShadow = viewShadow;
        this.viewShowPicBg = viewShowPicBg;
    }

    /**
     * Returns the same root view that was passed to bind, narrowed to RelativeLayout so callers
     * can add it to a window or parent without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment, so the root gets no layout
     * parameters from a parent container and is returned detached.
     */
    @NonNull
    public static ActivityEmployeeHealthCertEditListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with false is the only valid pairing here, because the three-argument
        // version calls addView on the parent whenever attachToParent is true.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
     * throws NullPointerException; parent may be null when attachToParent is false.
     */
    @NonNull
    public static ActivityEmployeeHealthCertEditListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // instead of the parent, which bind needs, while a non-null parent still lets the root's
        // layout parameters be resolved against it.
        View root = inflater.inflate(R.layout.activity_employee_health_cert_edit_list, parent, false);
        // Attachment is done here by hand rather than by the inflater so the returned view is
        // always the layout root, whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // while the root is already attached to the parent.
        return bind(root);
    }

    /**
     * Can be used on a view inflated elsewhere; findViewById searches the root and all its
     * descendants, so the order of views in the layout does not matter, only that each id occurs
     * somewhere beneath the root.
     */
    @NonNull
    public static ActivityEmployeeHealthCertEditListBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is named in the exception.
        int id;
        // Assigned just before every break, so the compiler can prove it is set when control
        // reaches the throw below the block.
        String missingView;
        // The labeled block has two exits: break on the first missing view, which skips to the
        // throw, or the return at its end once every lookup has succeeded.
        missingId: {
            // Each step follows the same pattern: set id, look it up under rootView, and on null
            // record the field name and leave the block at once.
            id = R.id.cb_use_medical_report;
            // findViewById is generic, so the assignment casts the result; a view with this id but
            // of an unrelated class throws ClassCastException before the null check is reached.
            CheckBox cbUseMedicalReport = rootView.findViewById(id);
            if (cbUseMedicalReport == null) {
                missingView = "cbUseMedicalReport";
                break missingId;
            }

            id = R.id.cl_cert_edit_num;
            ConstraintLayout clCertEditNum = rootView.findViewById(id);
            if (clCertEditNum == null) {
                missingView = "clCertEditNum";
                break missingId;
            }

            // The four line views are bound as plain View, so any view class under these ids
            // passes.
            id = R.id.emp_certification_enter_line_1;
            View empCertificationEnterLine1 = rootView.findViewById(id);
            if (empCertificationEnterLine1 == null) {
                missingView = "empCertificationEnterLine1";
                break missingId;
            }

            id = R.id.emp_certification_enter_line_2;
            View empCertificationEnterLine2 = rootView.findViewById(id);
            if (empCertificationEnterLine2 == null) {
                missingView = "empCertificationEnterLine2";
                break missingId;
            }

            id = R.id.emp_certification_enter_line_3;
            View empCertificationEnterLine3 = rootView.findViewById(id);
            if (empCertificationEnterLine3 == null) {
                missingView = "empCertificationEnterLine3";
                break missingId;
            }

            id = R.id.emp_certification_enter_line_4;
            View empCertificationEnterLine4 = rootView.findViewById(id);
            if (empCertificationEnterLine4 == null) {
                missingView = "empCertificationEnterLine4";
                break missingId;
            }

            // From here the ConstraintLayout lookups run; a missing one stops the scan, and the
            // views after it are never looked up.
            id = R.id.employee_health_certification_upload_cl_date;
            ConstraintLayout employeeHealthCertificationUploadClDate = rootView.findViewById(id);
            if (employeeHealthCertificationUploadClDate == null) {
                missingView = "employeeHealthCertificationUploadClDate";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_cl_id_num;
            ConstraintLayout employeeHealthCertificationUploadClIdNum = rootView.findViewById(id);
            if (employeeHealthCertificationUploadClIdNum == null) {
                missingView = "employeeHealthCertificationUploadClIdNum";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_cl_name;
            ConstraintLayout employeeHealthCertificationUploadClName = rootView.findViewById(id);
            if (employeeHealthCertificationUploadClName == null) {
                missingView = "employeeHealthCertificationUploadClName";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_cl_org;
            ConstraintLayout employeeHealthCertificationUploadClOrg = rootView.findViewById(id);
            if (employeeHealthCertificationUploadClOrg == null) {
                missingView = "employeeHealthCertificationUploadClOrg";
                break missingId;
            }

            // The five ImageView lookups that follow all use the same typed-cast and null-check
            // pattern as above.
            id = R.id.employee_health_certification_upload_date_go_in;
            ImageView employeeHealthCertificationUploadDateGoIn = rootView.findViewById(id);
            if (employeeHealthCertificationUploadDateGoIn == null) {
                missingView = "employeeHealthCertificationUploadDateGoIn";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_id_num_go_in;
            ImageView employeeHealthCertificationUploadIdNumGoIn = rootView.findViewById(id);
            if (employeeHealthCertificationUploadIdNumGoIn == null) {
                missingView = "employeeHealthCertificationUploadIdNumGoIn";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_name_go_in;
            ImageView employeeHealthCertificationUploadNameGoIn = rootView.findViewById(id);
            if (employeeHealthCertificationUploadNameGoIn == null) {
                missingView = "employeeHealthCertificationUploadNameGoIn";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_num_go_in;
            ImageView employeeHealthCertificationUploadNumGoIn = rootView.findViewById(id);
            if (employeeHealthCertificationUploadNumGoIn == null) {
                missingView = "employeeHealthCertificationUploadNumGoIn";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_org_go_in;
            ImageView employeeHealthCertificationUploadOrgGoIn = rootView.findViewById(id);
            if (employeeHealthCertificationUploadOrgGoIn == null) {
                missingView = "employeeHealthCertificationUploadOrgGoIn";
                break missingId;
            }

            // The tip TextViews follow; TextView also covers subclasses such as EditText, so a
            // layout could satisfy these ids with an input view.
            id = R.id.employee_health_certification_upload_tv_date_tip;
            TextView employeeHealthCertificationUploadTvDateTip = rootView.findViewById(id);
            if (employeeHealthCertificationUploadTvDateTip == null) {
                missingView = "employeeHealthCertificationUploadTvDateTip";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_tv_id_num_tip;
            TextView employeeHealthCertificationUploadTvIdNumTip = rootView.findViewById(id);
            if (employeeHealthCertificationUploadTvIdNumTip == null) {
                missingView = "employeeHealthCertificationUploadTvIdNumTip";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_tv_name_tip;
            TextView employeeHealthCertificationUploadTvNameTip = rootView.findViewById(id);
            if (employeeHealthCertificationUploadTvNameTip == null) {
                missingView = "employeeHealthCertificationUploadTvNameTip";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_tv_num_tip;
            TextView employeeHealthCertificationUploadTvNumTip = rootView.findViewById(id);
            if (employeeHealthCertificationUploadTvNumTip == null) {
                missingView = "employeeHealthCertificationUploadTvNumTip";
                break missingId;
            }

            id = R.id.employee_health_certification_upload_tv_org_tip;
            TextView employeeHealthCertificationUploadTvOrgTip = rootView.findViewById(id);
            if (employeeHealthCertificationUploadTvOrgTip == null) {
                missingView = "employeeHealthCertificationUploadTvOrgTip";
                break missingId;
            }

            // Each EditText lookup must resolve to an EditText or a subclass, so a plain TextView
            // under this id fails with ClassCastException.
            id = R.id.et_cert_edit_num;
            EditText etCertEditNum = rootView.findViewById(id);
            if (etCertEditNum == null) {
                missingView = "etCertEditNum";
                break missingId;
            }

            id = R.id.et_cert_edit_upload_id_num;
            EditText etCertEditUploadIdNum = rootView.findViewById(id);
            if (etCertEditUploadIdNum == null) {
                missingView = "etCertEditUploadIdNum";
                break missingId;
            }

            id = R.id.et_cert_edit_upload_name;
            EditText etCertEditUploadName = rootView.findViewById(id);
            if (etCertEditUploadName == null) {
                missingView = "etCertEditUploadName";
                break missingId;
            }

            id = R.id.et_cert_edit_upload_org;
            EditText etCertEditUploadOrg = rootView.findViewById(id);
            if (etCertEditUploadOrg == null) {
                missingView = "etCertEditUploadOrg";
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                missingView = "ivAdd";
                break missingId;
            }

            // The custom view class is resolved from the layout like any other; a missing iv_bg id
            // stops binding here with the message naming ivBg.
            id = R.id.iv_bg;
            HealthCertPicView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                missingView = "ivBg";
                break missingId;
            }

            id = R.id.iv_cert_edit_upload_pic;
            ImageView ivCertEditUploadPic = rootView.findViewById(id);
            if (ivCertEditUploadPic == null) {
                missingView = "ivCertEditUploadPic";
                break missingId;
            }

            id = R.id.iv_return;
            ImageView ivReturn = rootView.findViewById(id);
            if (ivReturn == null) {
                missingView = "ivReturn";
                break missingId;
            }

            // The RelativeLayout lookups that follow are for containers inside the root, not for
            // the root itself, which is cast only at the return.
            id = R.id.rl_check_report;
            RelativeLayout rlCheckReport = rootView.findViewById(id);
            if (rlCheckReport == null) {
                missingView = "rlCheckReport";
                break missingId;
            }

            id = R.id.rl_submit;
            RelativeLayout rlSubmit = rootView.findViewById(id);
            if (rlSubmit == null) {
                missingView = "rlSubmit";
                break missingId;
            }

            id = R.id.rl_upload_bg;
            RelativeLayout rlUploadBg = rootView.findViewById(id);
            if (rlUploadBg == null) {
                missingView = "rlUploadBg";
                break missingId;
            }

            id = R.id.tb_cert_edit;
            RelativeLayout tbCertEdit = rootView.findViewById(id);
            if (tbCertEdit == null) {
                missingView = "tbCertEdit";
                break missingId;
            }

            // The run of TextView lookups that follows applies the same rule: the first absent id
            // ends the scan.
            id = R.id.tv_cert_edit_again_upload;
            TextView tvCertEditAgainUpload = rootView.findViewById(id);
            if (tvCertEditAgainUpload == null) {
                missingView = "tvCertEditAgainUpload";
                break missingId;
            }

            id = R.id.tv_cert_edit_upload_date;
            TextView tvCertEditUploadDate = rootView.findViewById(id);
            if (tvCertEditUploadDate == null) {
                missingView = "tvCertEditUploadDate";
                break missingId;
            }

            id = R.id.tv_cert_edit_upload_submit;
            TextView tvCertEditUploadSubmit = rootView.findViewById(id);
            if (tvCertEditUploadSubmit == null) {
                missingView = "tvCertEditUploadSubmit";
                break missingId;
            }

            id = R.id.tv_cert_edit_upload_tip;
            TextView tvCertEditUploadTip = rootView.findViewById(id);
            if (tvCertEditUploadTip == null) {
                missingView = "tvCertEditUploadTip";
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                missingView = "tvDownload";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingView = "tvTitle";
                break missingId;
            }

            id = R.id.tv_title_right;
            TextView tvTitleRight = rootView.findViewById(id);
            if (tvTitleRight == null) {
                missingView = "tvTitleRight";
                break missingId;
            }

            // The last four lookups are plain Views, so only the presence of each id is checked.
            id = R.id.view_line_0;
            View viewLine0 = rootView.findViewById(id);
            if (viewLine0 == null) {
                missingView = "viewLine0";
                break missingId;
            }

            id = R.id.view_pic_bg;
            View viewPicBg = rootView.findViewById(id);
            if (viewPicBg == null) {
                missingView = "viewPicBg";
                break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = rootView.findViewById(id);
            if (viewShadow == null) {
                missingView = "viewShadow";
                break missingId;
            }

            // Last lookup; if it succeeds control falls through to the return and the throw below
            // is never reached.
            id = R.id.view_show_pic_bg;
            View viewShowPicBg = rootView.findViewById(id);
            if (viewShowPicBg == null) {
                missingView = "viewShowPicBg";
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast throws ClassCastException
            // if the root passed in is not a RelativeLayout, and the argument order must match the
            // constructor's, since swapping two views of the same type would compile but bind them
            // to the wrong fields.
            return new ActivityEmployeeHealthCertEditListBinding((RelativeLayout) rootView,
                    cbUseMedicalReport, clCertEditNum, empCertificationEnterLine1,
                    empCertificationEnterLine2, empCertificationEnterLine3, empCertificationEnterLine4,
                    employeeHealthCertificationUploadClDate, employeeHealthCertificationUploadClIdNum,
                    employeeHealthCertificationUploadClName, employeeHealthCertificationUploadClOrg,
                    employeeHealthCertificationUploadDateGoIn, employeeHealthCertificationUploadIdNumGoIn,
                    employeeHealthCertificationUploadNameGoIn, employeeHealthCertificationUploadNumGoIn,
                    employeeHealthCertificationUploadOrgGoIn, employeeHealthCertificationUploadTvDateTip,
                    employeeHealthCertificationUploadTvIdNumTip, employeeHealthCertificationUploadTvNameTip,
                    employeeHealthCertificationUploadTvNumTip, employeeHealthCertificationUploadTvOrgTip,
                    etCertEditNum, etCertEditUploadIdNum, etCertEditUploadName, etCertEditUploadOrg,
                    ivAdd, ivBg, ivCertEditUploadPic, ivReturn, rlCheckReport, rlSubmit, rlUploadBg,
                    tbCertEdit, tvCertEditAgainUpload, tvCertEditUploadDate, tvCertEditUploadSubmit,
                    tvCertEditUploadTip, tvDownload, tvTitle, tvTitleRight, viewLine0, viewPicBg,
                    viewShadow, viewShowPicBg);
        }
        // Reached only via break. For example, if every view up to iv_return is found but
        // R.id.rl_check_report is absent, the message reads "Missing required view with ID:
        // rlCheckReport", naming the field rather than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
