/*
 * Bottom dialog that offers two choices, personal or company settlement, reports the choice
 * through OnSettleStatusClick and then closes. onCreate inflates the layout, anchors the window to
 * the bottom at full width and routes both option clicks to onClick.
 */
package com.jh.einfo.settledIn.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jh.einfo.R;

public class SettleStatusDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnSettleStatusClick mOnClick;

    /**
     * Only this constructor applies the commonDialogStyle theme and stores the context.
     */
    public SettleStatusDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        mContext = context;
    }

    public SettleStatusDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SettleStatusDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settle_status_window_view);

        setCancelable(true);
        Window dialogwindow = getWindow();
        dialogwindow.setGravity(Gravity.BOTTOM);
        // Full width, with a height that wraps the two options.
        dialogwindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView mPersonageSettle = (TextView) findViewById(R.id.tv_personage_settle);
        TextView mCompanySettle = (TextView) findViewById(R.id.tv_company_settle);
        mPersonageSettle.setOnClickListener(this);
        mCompanySettle.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // The listener is optional and may be set any time before the tap. Without it, a tap only
        // closes the dialog.
        if(view.getId() == R.id.tv_personage_settle) {
            if(mOnClick != null) {
                mOnClick.onClickPersonage();
            }
            dismiss();

        }else if(view.getId() == R.id.tv_company_settle) {
            if(mOnClick != null) {
                mOnClick.onClickCompany();
            }
            dismiss();

        }
    }

    public void setOnSettleStatusClick(OnSettleStatusClick onClick) {
        mOnClick = onClick;
    }

    /**
     * Callback for the two options. A tap fires exactly one of them, just before the dialog is
     * dismissed.
     */
    public interface OnSettleStatusClick {
        void onClickPersonage();
        void onClickCompany();
    }
}
