/*
 * Shows a non-cancelable, centered, full-width dialog built from a risk-check result. onCreate
 * fills the title from the response when one is present and keeps the layout's default text
 * otherwise. The cancel view only dismisses. The confirm view dismisses, then opens the response's
 * link in the app web view, or shows a toast when the link is empty.
 */
package com.jh.autoconfigcomponent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.event.ZPCRiskCheckResultResponse;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.qgp.refelect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

public class QualityOrNotDialog extends Dialog implements android.view.View.OnClickListener{

    private  final Context context;
    /**
     * Read in both onCreate and onClick without any null check. A null response, or a null result
     * from getData, fails with NullPointerException when the dialog is created.
     */
    private final ZPCRiskCheckResultResponse response;
    TextView alreadyUseIKnow,tvQualityTitleContent;
    public QualityOrNotDialog(@NonNull Context context,ZPCRiskCheckResultResponse response) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
       this.response= response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_quality_or_not);
        alreadyUseIKnow = findViewById(R.id.already_use_i_know);
        tvQualityTitleContent = findViewById(R.id.tv_quality_title_content);

        // With cancelable set to false, back presses and outside taps do not close the dialog.
        // That leaves the cancel and confirm views as the ways to close it from the UI.
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        alreadyUseIKnow.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        if (!TextUtils.isEmpty(response.getData().getTitle())){
            tvQualityTitleContent.setText(response.getData().getTitle());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel){
            this.dismiss();
        }else if (view.getId() == R.id.already_use_i_know){
            // Dismissing first means the dialog closes even when there is no link and the failure
            // toast appears. A non-empty link is opened with an empty title string.
            this.dismiss();
            if (!TextUtils.isEmpty(response.getData().getLink())){
                String  link =response.getData().getLink();
                JHWebViewData webViewData = new JHWebViewData(link, "");
                JHWebReflection.startJHWebview(getContext(), webViewData);
            }else {
                JHToastUtils.showLongToast("跳转失败" );
            }
        }
    }
}
