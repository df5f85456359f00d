/*
 * Shows a non-cancelable checklist dialog of three yes/no questions and reports whether every
 * answer was yes. Radio changes record answers in mStatus, keyed 1 to 3. The commit button refuses
 * until all three are answered, then calls onSure or onfail on the listener and dismisses. Cancel
 * closes the dialog without any callback. createAlertDialog must run before any click so that the
 * dialog field is set.
 */
package com.jh.warelockcomponent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.warelockcomponent.R;

import java.util.HashMap;
import java.util.Map;

public class HintDialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private Context mContext;
    private Dialog dialog;
    /**
     * Holds one answer per question number; re-selecting overwrites it, so the size counts
     * distinct questions answered, from 0 to 3.
     */
    private Map<Integer, Boolean> mStatus;
    private OnStateClickListener mListener;

    public HintDialog(Context context, OnStateClickListener listener) {
        mContext = context;
        mStatus = new HashMap<>();
        mListener = listener;
    }

    /**
     * Each call builds and shows a fresh dialog and replaces the dialog field, while answers in
     * mStatus carry over between calls.
     */
    public Dialog createAlertDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvCommint = (TextView) contentView.findViewById(R.id.tv_commint);

        RadioGroup rgContent1 = (RadioGroup) contentView.findViewById(R.id.rg_content1);
        RadioGroup rgContent2 = (RadioGroup) contentView.findViewById(R.id.rg_content2);
        RadioGroup rgContent3 = (RadioGroup) contentView.findViewById(R.id.rg_content3);

        rgContent1.setOnCheckedChangeListener(this);
        rgContent2.setOnCheckedChangeListener(this);
        rgContent3.setOnCheckedChangeListener(this);
        tvCancel.setOnClickListener(this);
        tvCommint.setOnClickListener(this);
        dialog = builder.create();
        // Back presses and outside taps do not close it; only the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        mContext.getResources().getDisplayMetrics();
        // Width and height come from dimension resources instead of wrapping the content.
        lp.width = (int) mContext.getResources().getDimension(R.dimen.lock_hint_dialog_width);
        lp.height = (int) mContext.getResources().getDimension(R.dimen.lock_hint_dialog_height);
        dialogWindow.setAttributes(lp);
        // The inflated layout goes straight into the window's content rather than through the
        // builder.
        dialog.getWindow().setContentView(contentView);
        dialog.show();
        return dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as the -1 a cleared group reports, leaves the map unchanged.
        if (checkedId == R.id.rb_content_sure1) {
            mStatus.put(1, true);
        } else if (checkedId == R.id.rb_content_no1) {
            mStatus.put(1, false);
        } else if (checkedId == R.id.rb_content_sure2) {
            mStatus.put(2, true);
        } else if (checkedId == R.id.rb_content_no2) {
            mStatus.put(2, false);
        } else if (checkedId == R.id.rb_content_sure3) {
            mStatus.put(3, true);
        } else if (checkedId == R.id.rb_content_no3) {
            mStatus.put(3, false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (v.getId() == R.id.tv_commint) {
            // Example: with only questions 1 and 3 answered the size is 2, so a toast asks for
            // every item and the dialog stays open.
            if (mStatus.size() < 3) {
                BaseToastV.getInstance(mContext).showToastShort("请您勾选检查内容");
                return;
            }
            if (isSure()) {
                if (mListener != null) {
                    mListener.onSure();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                if (mListener != null) {
                    mListener.onfail();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        }
    }

    /**
     * Walks keys 1 up to the size, which the commit check has fixed at 3; answers yes, no, yes
     * fail at key 2 and lead to onfail.
     */
    private boolean isSure() {
        for (int i = 1; i <= mStatus.size(); i++) {
            if (!mStatus.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Receives the commit outcome; the dialog is dismissed right after either call.
     */
    public interface OnStateClickListener {
        void onSure();

        void onfail();
    }
}
