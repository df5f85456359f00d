/*
 * Dialog that tells the user which certificate to photograph. setType picks the title, and the
 * take button hands control to the caller's listener.
 */
package com.jh.einfo.settledIn.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jh.einfo.R;

/**
 * 证照识别的说明：要拍摄的证照（0x01 营业执照，0x02 许可证），“去拍摄”交给调用方
 */
public class EasySettleInputOcrDialogFragment extends Dialog {
    private final TextView tvTitle;

    public EasySettleInputOcrDialogFragment(Context context, final View.OnClickListener onTakePhoto) {
        super(context, R.style.commonDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_easy_settle_ocr, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_ocr_title);
        view.findViewById(R.id.tv_ocr_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_ocr_take).setOnClickListener(v -> {
            // Dismisses first, so the dialog is closed whatever the listener then does or throws.
            dismiss();
            onTakePhoto.onClick(v);
        });
    }

    public void setType(int type) {
        // Only 0x02 selects the licence text, and every other value falls back to the
        // business-licence text. Until this runs, the title keeps the layout's own text.
        tvTitle.setText(type == 0x02 ? "请拍摄许可证，自动识别许可证号" : "请拍摄营业执照，自动识别统一社会信用代码");
    }
}
