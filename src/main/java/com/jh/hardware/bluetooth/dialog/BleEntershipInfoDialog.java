/*
 * Shows a bottom-anchored, full-width card of enterprise figures without dimming the screen behind
 * it, and it can be closed by a back press or an outside tap. onCreate inflates the layout and
 * caches the five text views. setData then fills those views from a GetCarWarningStatisResponse.
 * Because the views are looked up only in onCreate, setData must run after the dialog has first
 * been shown; before that, the fields are still null.
 */
package com.jh.hardware.bluetooth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.model.GetCarWarningStatisResponse;

/**
 * 企业信息弹窗
 */
public class BleEntershipInfoDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;

    private TextView enterpriseName;

    private TextView enterprisePhone;

    private TextView enterpriseForkliftTotalNumber;

    private TextView enterpriseFindProblemsNumber;

    private TextView enterpriseRecentAMonthProblem;

    public BleEntershipInfoDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enterprise_info);
        // Cancelable, unlike most dialogs in this package, so back presses and outside taps
        // dismiss it.
        setCancelable(true);
        Window window = getWindow();
        // The null check covers only the window settings; the view lookups below run either way.
        if (window != null) {
            window.setDimAmount(0f);//取消背景变暗
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        enterpriseName = findViewById(R.id.enterprise_name);
        enterprisePhone = findViewById(R.id.enterprise_phone);
        enterpriseForkliftTotalNumber = findViewById(R.id.enterprise_forklift_total_number);
        enterpriseFindProblemsNumber = findViewById(R.id.enterprise_find_problems_number);
        enterpriseRecentAMonthProblem = findViewById(R.id.enterprise_recent_a_month_problem);

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Requires response and response.getContent() to be non-null. A null or empty store name shows
     * the fallback text "企业名字未知". The phone number is set as given. The three counts go through
     * String.valueOf, so a count of 12 shows as "12".
     */
    public void setData(GetCarWarningStatisResponse response) {
        enterpriseName.setText(TextUtils.isEmpty(response.getContent().getStoreName()) ? "企业名字未知" : response.getContent().getStoreName());
        enterprisePhone.setText(response.getContent().getLinkTel());
        enterpriseForkliftTotalNumber.setText(String.valueOf(response.getContent().getTotalCount()));
        enterpriseFindProblemsNumber.setText(String.valueOf(response.getContent().getWarningCount()));
        enterpriseRecentAMonthProblem.setText(String.valueOf(response.getContent().getWarningCountInMonth()));
    }

    public OnDialogClickListener onDialogClickListener;


    public interface OnDialogClickListener {
        void onBtnRetryClick();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
