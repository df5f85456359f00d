/*
 * Maps the item_record_reform_task_list_layout, under a LinearLayout root, into one object with 26
 * child views: four Buttons, seven LinearLayouts, fourteen TextViews and one plain View. The
 * inflate overloads create that root and pass it to bind. bind searches for each child by ID in
 * the order the fields are declared and aborts with a NullPointerException at the first absent
 * one. Otherwise it passes all 26 references positionally to the private constructor. Holding the
 * returned instance means the 26 subtree searches run once per inflated view instead of on every
 * access, and every field is non-null.
 */
package com.pelmedor.commonlib.livecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.livecom.R;

public final class ItemRecordReformTaskListLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the view bind received, which must be a LinearLayout for the
     * cast in bind to pass.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four Buttons come first in both the field list and bind's lookup order, so a missing
     * button is reported before any missing row or label.
     */
    @NonNull
    public final Button btnAppealExamine;

    @NonNull
    public final Button btnCheckRecord;

    @NonNull
    public final Button btnCheckTask;

    @NonNull
    public final Button btnTaskSupervise;

    /**
     * Seven LinearLayout fields follow; any of them being absent from the layout stops binding,
     * whether or not a caller ever touches it.
     */
    @NonNull
    public final LinearLayout llExamineTime;

    @NonNull
    public final LinearLayout llReformIndate;

    @NonNull
    public final LinearLayout llReformLabel;

    @NonNull
    public final LinearLayout llReformNum;

    @NonNull
    public final LinearLayout llReformOpinion;

    @NonNull
    public final LinearLayout llReformType;

    @NonNull
    public final LinearLayout llReformUser;

    /**
     * Fourteen TextViews, looked up only after every Button and LinearLayout has been found.
     */
    @NonNull
    public final TextView tvAppealRefuse;

    @NonNull
    public final TextView tvCheckTaskIndate;

    @NonNull
    public final TextView tvCheckUserTip;

    @NonNull
    public final TextView tvExamineTime;

    @NonNull
    public final TextView tvExamineTimeTip;

    @NonNull
    public final TextView tvOuverdue;

    @NonNull
    public final TextView tvReformNumTip;

    @NonNull
    public final TextView tvReformTaskName;

    @NonNull
    public final TextView tvReformTaskNum;

    @NonNull
    public final TextView tvReformTaskOpinion;

    @NonNull
    public final TextView tvReformTaskType;

    @NonNull
    public final TextView tvReformTaskUser;

    @NonNull
    public final TextView tvTaskStoreCheckNum;

    @NonNull
    public final TextView tvTaskStoreType;

    /**
     * Typed as View, so bind accepts any view class under view_placeholder; it is the last lookup,
     * reached only if all 25 earlier ones succeed.
     */
    @NonNull
    public final View viewPlaceholder;

    /**
     * Takes the root plus 26 views by position. Most share a type (14 TextViews, 7 LinearLayouts,
     * 4 Buttons), so an argument moved in bind's call still compiles but binds the wrong view; the
     * two lists must stay aligned.
     */
    private ItemRecordReformTaskListLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAppealExamine,
                                                  @NonNull Button btnCheckRecord, @NonNull Button btnCheckTask,
                                                  @NonNull Button btnTaskSupervise,
                                                  @NonNull LinearLayout llExamineTime,
                                                  @NonNull LinearLayout llReformIndate,
                                                  @NonNull LinearLayout llReformLabel,
                                                  @NonNull LinearLayout llReformNum,
                                                  @NonNull LinearLayout llReformOpinion,
                                                  @NonNull LinearLayout llReformType,
                                                  @NonNull LinearLayout llReformUser, @NonNull TextView tvAppealRefuse,
                                                  @NonNull TextView tvCheckTaskIndate,
                                                  @NonNull TextView tvCheckUserTip, @NonNull TextView tvExamineTime,
                                                  @NonNull TextView tvExamineTimeTip, @NonNull TextView tvOuverdue,
                                                  @NonNull TextView tvReformNumTip,
                                                  @NonNull TextView tvReformTaskName,
                                                  @NonNull TextView tvReformTaskNum,
                                                  @NonNull TextView tvReformTaskOpinion,
                                                  @NonNull TextView tvReformTaskType,
                                                  @NonNull TextView tvReformTaskUser,
                                                  @NonNull TextView tvTaskStoreCheckNum,
                                                  @NonNull TextView tvTaskStoreType, @NonNull View viewPlaceholder) {
        // Fields are assigned once here and are final, so the binding cannot be pointed at another
        // tree; binding a different tree means calling bind again.
        this.rootView = rootView;
        this.btnAppealExamine = btnAppealExamine;
        this.btnCheckRecord = btnCheckRecord;
        this.btnCheckTask = btnCheckTask;
        this.btnTaskSupervise = btnTaskSupervise;
        this.llExamineTime = llExamineTime;
        this.llReformIndate = llReformIndate;
        this.llReformLabel = llReformLabel;
        this.llReformNum = llReformNum;
        this.llReformOpinion = llReformOpinion;
        this.llReformType = llReformType;
        this.llReformUser = llReformUser;
        this.tvAppealRefuse = tvAppealRefuse;
        this.tvCheckTaskIndate = tvCheckTaskIndate;
        this.tvCheckUserTip = tvCheckUserTip;
        this.tvExamineTime = tvExamineTime;
        this.tvExamineTimeTip = tvExamineTimeTip;
        this.tvOuverdue = tvOuverdue;
        this.tvReformNumTip = tvReformNumTip;
        this.tvReformTaskName = tvReformTaskName;
        this.tvReformTaskNum = tvReformTaskNum;
        this.tvReformTaskOpinion = tvReformTaskOpinion;
        this.tvReformTaskType = tvReformTaskType;
        this.tvReformTaskUser = tvReformTaskUser;
        this.tvTaskStoreCheckNum = tvTaskStoreCheckNum;
        this.tvTaskStoreType = tvTaskStoreType;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordReformTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are built for the root, so its XML layout_ attributes
        // are ignored until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordReformTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the root gets parent-based layout params
        // while inflate still returns the root itself. With true, inflate would return parent, and
        // bind would receive and cast parent instead of the item root.
        View root = inflater.inflate(R.layout.item_record_reform_task_list_layout, parent, false);
        // Requires a non-null parent when true; addView on null throws NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call may run up to 26 searches, since every findViewById starts over from rootView.
     * findViewById also matches rootView itself if its ID equals a sought one.
     */
    @NonNull
    public static ItemRecordReformTaskListLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the name of the first missing one goes into the exception.
        String missingId;
        missingView:
        {
            // A view with this ID that is not a Button throws ClassCastException on assignment
            // rather than reaching the missing-view error.
            missingId = "btnAppealExamine";
            Button btnAppealExamine = rootView.findViewById(R.id.btn_appeal_examine);
            if (btnAppealExamine == null) {
                break missingView;
            }

            missingId = "btnCheckRecord";
            Button btnCheckRecord = rootView.findViewById(R.id.btn_check_record);
            if (btnCheckRecord == null) {
                break missingView;
            }

            missingId = "btnCheckTask";
            Button btnCheckTask = rootView.findViewById(R.id.btn_check_task);
            if (btnCheckTask == null) {
                break missingView;
            }

            missingId = "btnTaskSupervise";
            Button btnTaskSupervise = rootView.findViewById(R.id.btn_task_supervise);
            if (btnTaskSupervise == null) {
                break missingView;
            }

            // LinearLayout rows start here; by this point all four Buttons have been found.
            missingId = "llExamineTime";
            LinearLayout llExamineTime = rootView.findViewById(R.id.ll_examine_time);
            if (llExamineTime == null) {
                break missingView;
            }

            missingId = "llReformIndate";
            LinearLayout llReformIndate = rootView.findViewById(R.id.ll_reform_indate);
            if (llReformIndate == null) {
                break missingView;
            }

            missingId = "llReformLabel";
            LinearLayout llReformLabel = rootView.findViewById(R.id.ll_reform_label);
            if (llReformLabel == null) {
                break missingView;
            }

            // Worked case: if ll_reform_num is absent, the seven lookups before it succeed, the
            // break skips the remaining 18, and the message names llReformNum.
            missingId = "llReformNum";
            LinearLayout llReformNum = rootView.findViewById(R.id.ll_reform_num);
            if (llReformNum == null) {
                break missingView;
            }

            missingId = "llReformOpinion";
            LinearLayout llReformOpinion = rootView.findViewById(R.id.ll_reform_opinion);
            if (llReformOpinion == null) {
                break missingView;
            }

            missingId = "llReformType";
            LinearLayout llReformType = rootView.findViewById(R.id.ll_reform_type);
            if (llReformType == null) {
                break missingView;
            }

            missingId = "llReformUser";
            LinearLayout llReformUser = rootView.findViewById(R.id.ll_reform_user);
            if (llReformUser == null) {
                break missingView;
            }

            // TextView lookups begin; eleven views are already held in locals at this point.
            missingId = "tvAppealRefuse";
            TextView tvAppealRefuse = rootView.findViewById(R.id.tv_appeal_refuse);
            if (tvAppealRefuse == null) {
                break missingView;
            }

            missingId = "tvCheckTaskIndate";
            TextView tvCheckTaskIndate = rootView.findViewById(R.id.tv_check_task_indate);
            if (tvCheckTaskIndate == null) {
                break missingView;
            }

            missingId = "tvCheckUserTip";
            TextView tvCheckUserTip = rootView.findViewById(R.id.tv_check_user_tip);
            if (tvCheckUserTip == null) {
                break missingView;
            }

            missingId = "tvExamineTime";
            TextView tvExamineTime = rootView.findViewById(R.id.tv_examine_time);
            if (tvExamineTime == null) {
                break missingView;
            }

            missingId = "tvExamineTimeTip";
            TextView tvExamineTimeTip = rootView.findViewById(R.id.tv_examine_time_tip);
            if (tvExamineTimeTip == null) {
                break missingView;
            }

            // missingId is overwritten before every lookup, so it names the view being searched
            // when a break fires; tvOuverdue is the exact text reported if tv_ouverdue is absent.
            missingId = "tvOuverdue";
            TextView tvOuverdue = rootView.findViewById(R.id.tv_ouverdue);
            if (tvOuverdue == null) {
                break missingView;
            }

            missingId = "tvReformNumTip";
            TextView tvReformNumTip = rootView.findViewById(R.id.tv_reform_num_tip);
            if (tvReformNumTip == null) {
                break missingView;
            }

            missingId = "tvReformTaskName";
            TextView tvReformTaskName = rootView.findViewById(R.id.tv_reform_task_name);
            if (tvReformTaskName == null) {
                break missingView;
            }

            missingId = "tvReformTaskNum";
            TextView tvReformTaskNum = rootView.findViewById(R.id.tv_reform_task_num);
            if (tvReformTaskNum == null) {
                break missingView;
            }

            missingId = "tvReformTaskOpinion";
            TextView tvReformTaskOpinion = rootView.findViewById(R.id.tv_reform_task_opinion);
            if (tvReformTaskOpinion == null) {
                break missingView;
            }

            missingId = "tvReformTaskType";
            TextView tvReformTaskType = rootView.findViewById(R.id.tv_reform_task_type);
            if (tvReformTaskType == null) {
                break missingView;
            }

            missingId = "tvReformTaskUser";
            TextView tvReformTaskUser = rootView.findViewById(R.id.tv_reform_task_user);
            if (tvReformTaskUser == null) {
                break missingView;
            }

            missingId = "tvTaskStoreCheckNum";
            TextView tvTaskStoreCheckNum = rootView.findViewById(R.id.tv_task_store_check_num);
            if (tvTaskStoreCheckNum == null) {
                break missingView;
            }

            missingId = "tvTaskStoreType";
            TextView tvTaskStoreType = rootView.findViewById(R.id.tv_task_store_type);
            if (tvTaskStoreType == null) {
                break missingView;
            }

            // Final lookup; if it succeeds, control falls through to the return and the throw
            // below is not reached.
            missingId = "viewPlaceholder";
            View viewPlaceholder = rootView.findViewById(R.id.view_placeholder);
            if (viewPlaceholder == null) {
                break missingView;
            }

            // The LinearLayout cast is the last check, so a wrong root class is reported only when
            // all 26 children exist.
            return new ItemRecordReformTaskListLayoutBinding((LinearLayout) rootView, btnAppealExamine, btnCheckRecord,
                    btnCheckTask, btnTaskSupervise, llExamineTime, llReformIndate, llReformLabel, llReformNum,
                    llReformOpinion, llReformType, llReformUser, tvAppealRefuse, tvCheckTaskIndate, tvCheckUserTip,
                    tvExamineTime, tvExamineTimeTip, tvOuverdue, tvReformNumTip, tvReformTaskName, tvReformTaskNum,
                    tvReformTaskOpinion, tvReformTaskType, tvReformTaskUser, tvTaskStoreCheckNum, tvTaskStoreType,
                    viewPlaceholder);
        }
        // Every break into this line is preceded by an assignment to missingId, so it holds a
        // field name here; the message is the fixed prefix plus that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
