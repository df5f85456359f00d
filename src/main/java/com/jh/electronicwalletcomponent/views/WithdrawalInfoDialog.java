/*
 * Shows a centered, full-width dialog with a scrollable text message, an optional title and one
 * confirm button. Each constructor fills a different mix of title, button text and callback, and
 * initView chooses what to show based on which fields are set. The button dismisses the dialog and
 * then runs SureCallBack when one was given.
 */
package com.jh.electronicwalletcomponent.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jh.electronicwalletcomponent.R;

/**
 * 提现说明的弹窗
 *
 */
public class WithdrawalInfoDialog extends Dialog {

    private TextView tv_info;
    private Button btn_sure;
    /**
     * Defaults to true, so the title-taking constructor, which does not set this flag, always
     * shows the title.
     */
    private boolean isShowTitle = true;
    private Context mContext;
    private String info;
    private String title;
    private String confirmText;
    private TextView tv_title;
    private String btnText;

    private SureCallBack mSureCallBack;

    /**
     * Sets no button text or callback, so the button keeps the layout's own text and only
     * dismisses.
     */
    public WithdrawalInfoDialog(Context context,String info,boolean isShowTitle) {
        super(context, R.style.TipDialogStyle);
        this.info = info;
        this.mContext = context;
        this.isShowTitle = isShowTitle;
    }


    public WithdrawalInfoDialog(Context context,String info,boolean isShowTitle,String btnText,SureCallBack mSureCallBack) {
        super(context, R.style.TipDialogStyle);
        this.info = info;
        this.mContext = context;
        this.isShowTitle = isShowTitle;
        this.btnText = btnText;
        this.mSureCallBack = mSureCallBack;
    }

    /**
     * Leaves btnText null, so confirmText becomes the button label.
     */
    public WithdrawalInfoDialog(Context context, String title, String info, String confirmText) {
        super(context, R.style.TipDialogStyle);
        this.info = info;
        this.mContext = context;
        this.confirmText = confirmText;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_withdrawal_info);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initView();
    }

    private void initView() {
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_info.setText(info);

        // Lets a long message scroll inside the TextView itself.
        tv_info.setMovementMethod(ScrollingMovementMethod.getInstance());

        btn_sure = (Button) findViewById(R.id.btn_sure);
        // btnText takes priority over confirmText; when both are empty the layout's default label
        // stays.
        if (!TextUtils.isEmpty(btnText)) {
            btn_sure.setText(btnText);
        }else if (!TextUtils.isEmpty(confirmText)){
            btn_sure.setText(confirmText);
        }
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before the callback, so the callback runs with the dialog already
                // closing.
                dismiss();
                if (mSureCallBack != null){
                    mSureCallBack.callBack();
                }
            }
        });

        if (isShowTitle){
            tv_title.setVisibility(View.VISIBLE);
            // An empty title keeps the layout's default title text visible.
            if (!TextUtils.isEmpty(title)){
                tv_title.setText(title);
            }
        }else{
            tv_title.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps an HTML body fragment in a page with a device-width viewport and an img rule of
     * max-width 100%, so images scale down to fit the width.
     */
    private String getHtmlData(String bodyHTML) {
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
        return html;
    }

    /**
     * Called after the confirm button dismisses the dialog.
     */
    public interface SureCallBack{
        void callBack();
    }
}
