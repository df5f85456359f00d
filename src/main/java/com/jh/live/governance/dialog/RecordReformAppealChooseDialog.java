/*
 * Shows a bottom-anchored dialog where the user picks whether an appeal passes or is refused, then
 * sends that choice to the appeal-audit endpoint. onCreate binds four views to onClick. The two
 * option rows switch auditResult between -1, 1 and 0, and restyle both rows and the submit button
 * to match. Submit builds the request from taskDetailId, the current user and an org id, and shows
 * a progress dialog while it posts. On either outcome the dialog closes, and only success posts a
 * refresh event.
 */
package com.jh.live.governance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.utils.ProgressDialogUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.governance.model.EventRefreshEvent;
import com.jh.live.governance.net.AppealAuditRequest;
import com.jh.live.governance.net.AppealAuditResponse;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

/**
 * 记录整改申诉
 */
public class RecordReformAppealChooseDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout rlAppealPass;
    private RelativeLayout rlAppealRefuse;
    private TextView tvAppealPass;
    private TextView tvAppealRefuse;
    private ImageView imgAppealPass;
    private ImageView imgAppealRefuse;
    private TextView tvCommitChooseResult;
    /**
     * Only one option can be selected at a time, because each branch of onClick resets the other
     * row. Tapping the selected row again returns the value to -1.
     */
    private int auditResult = -1;   // 申诉审核结果 0 审核不通过 1 审核通过 -1 未选择
    private ImageView imgAppealCloseDialog;
    private String taskDetailId;
    private ProgressDialog progressDialog;

    /**
     * taskDetailId becomes the request's task detail id when the user submits; setTaskDetailId
     * lets a caller point an existing dialog at another record first.
     */
    public RecordReformAppealChooseDialog(Context context, String taskDetailId) {
        super(context, R.style.commonDialogStyle);
        this.taskDetailId = taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_record_appeal_choose);
        // The window is configured after setContentView, so the inflated content spans the full
        // screen width, wraps its height and sits at the bottom.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置宽度为屏幕宽度
        rlAppealPass = findViewById(R.id.rl_appeal_pass);
        rlAppealRefuse = findViewById(R.id.rl_appeal_refuse);
        tvAppealPass = findViewById(R.id.tv_appeal_pass);
        tvAppealRefuse = findViewById(R.id.tv_appeal_refuse);
        imgAppealPass = findViewById(R.id.img_appeal_pass);
        imgAppealRefuse = findViewById(R.id.img_appeal_refuse);
        tvCommitChooseResult = findViewById(R.id.tv_commit_choose_result);
        imgAppealCloseDialog = findViewById(R.id.img_appeal_close_dialog);
        // All four listeners go to this class's onClick, which dispatches on the clicked view's
        // id.
        rlAppealPass.setOnClickListener(this);
        rlAppealRefuse.setOnClickListener(this);
        imgAppealCloseDialog.setOnClickListener(this);
        tvCommitChooseResult.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_appeal_close_dialog) {
            // 关闭弹窗
            dismiss();
        } else if (view.getId() == R.id.rl_appeal_pass) {
            // 申诉选择通过
            if (auditResult == 1) {
                // A second tap on the already selected pass row clears the choice. Both rows
                // return to the default text color and hide their check icons, and the submit
                // button becomes unclickable with the gray background.
                auditResult = -1;
                tvAppealPass.setTextColor(Color.parseColor("#FF2D2F32"));
                imgAppealPass.setVisibility(View.GONE);
                tvAppealRefuse.setTextColor(Color.parseColor("#FF2D2F32"));
                imgAppealRefuse.setVisibility(View.GONE);
                tvCommitChooseResult.setClickable(false);
                tvCommitChooseResult.setBackground(getContext().getResources().getDrawable(R.drawable.appeal_examine_corner_ensure_gray));
            } else {
                // Selecting pass highlights its row, clears the refuse row and enables submit with
                // the active background.
                auditResult = 1;
                tvAppealPass.setTextColor(Color.parseColor("#FF1377E3"));
                imgAppealPass.setVisibility(View.VISIBLE);
                tvAppealRefuse.setTextColor(Color.parseColor("#FF2D2F32"));
                imgAppealRefuse.setVisibility(View.GONE);
                tvCommitChooseResult.setClickable(true);
                tvCommitChooseResult.setBackground(getContext().getResources().getDrawable(R.drawable.appeal_examine_corner_ensure));
            }

        } else if (view.getId() == R.id.rl_appeal_refuse) {
            // 申诉拒绝通过
            if (auditResult == 0) {
                // Mirrors the pass row: a second tap on refuse clears the choice and disables
                // submit.
                auditResult = -1;
                tvAppealPass.setTextColor(Color.parseColor("#FF2D2F32"));
                imgAppealPass.setVisibility(View.GONE);
                tvAppealRefuse.setTextColor(Color.parseColor("#FF2D2F32"));
                imgAppealRefuse.setVisibility(View.GONE);
                tvCommitChooseResult.setClickable(false);
                tvCommitChooseResult.setBackground(getContext().getResources().getDrawable(R.drawable.appeal_examine_corner_ensure_gray));
            } else {
                // Selecting refuse stores 0, highlights the refuse row, clears the pass row and
                // enables submit.
                auditResult = 0;
                tvAppealPass.setTextColor(Color.parseColor("#FF2D2F32"));
                imgAppealPass.setVisibility(View.GONE);
                tvAppealRefuse.setTextColor(Color.parseColor("#FF1377E3"));
                imgAppealRefuse.setVisibility(View.VISIBLE);
                tvCommitChooseResult.setClickable(true);
                tvCommitChooseResult.setBackground(getContext().getResources().getDrawable(R.drawable.appeal_examine_corner_ensure));
            }

        } else if (view.getId() == R.id.tv_commit_choose_result) {
            // 提交申诉审核结果
            if (auditResult != -1) {
                /**
                 *
                 * @Description: 申诉审核接口参数
                 */
                AppealAuditRequest appealAuditRequest = new AppealAuditRequest();
                // The request is built only when a choice exists. The -1 guard stops a submit
                // before any row was tapped, whatever clickable state the layout gives the button
                // at first.
                appealAuditRequest.taskDetailId = taskDetailId;
                appealAuditRequest.auditId = ContextDTO.getCurrentUserId();
                appealAuditRequest.auditName = ContextDTO.getUserName();
                appealAuditRequest.auditResult = auditResult;
                // The org id comes from shared preferences under "PageOrgId". When it is null or
                // empty, the orgId entry of the assets file appId.xml is used instead.
                String orgId = JHSharedPreferencesUtils.init(getContext()).getString("PageOrgId");
                if (orgId == null || orgId.length() <= 0) {
                    orgId = AppSystem.getInstance().readXMLFromAssets("appId.xml", "orgId");
                }
                appealAuditRequest.orgId = orgId;
                // The progress dialog is kept in a field so that both network callbacks can
                // dismiss it.
                progressDialog = ProgressDialogUtils.getDialog(getContext(), "审批处理中...");
                progressDialog.show();
                HttpRequestUtils.postHttpData(appealAuditRequest, HttpUtils.AppealAudit(), new ICallBack<AppealAuditResponse>() {
                    @Override
                    public void success(AppealAuditResponse response) {
                        // On success the progress dialog closes, a toast shows, and an
                        // EventRefreshEvent is posted so subscribers can reload before this dialog
                        // closes.
                        progressDialog.dismiss();
                        JHToastUtils.showShortToast("审批成功");
                        // 提交成功后发送申诉刷新
                        EventControler.getDefault().post(new EventRefreshEvent());
                        dismiss();
                    }

                    @Override
                    public void fail(String errorMessage, boolean isNetWorkError) {
                        // On failure the progress dialog and this dialog both close without
                        // posting the refresh event, so retrying means opening the dialog again.
                        progressDialog.dismiss();
                        JHToastUtils.showShortToast("审批失败");
                        dismiss();
                    }
                }, AppealAuditResponse.class);
            }
        }
    }
}
