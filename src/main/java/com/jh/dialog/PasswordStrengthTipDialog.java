/*
 * Shows a title-less dialog built from its layout binding. The sure button closes the dialog and
 * then calls onSureClick, which each subclass fills in.
 */
package com.jh.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.pelmedor.commonlib.accountmanager.databinding.LayPasswordStrengthTipDialogBinding;

/**
 * Tells the user that the password is weak; the button (onSureClick) leads to setting a new one.
 */
public abstract class PasswordStrengthTipDialog extends Dialog {

    public PasswordStrengthTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window does not allow this request after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayPasswordStrengthTipDialogBinding binding = LayPasswordStrengthTipDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the dialog is already gone when the subclass's action runs.
                dismiss();
                onSureClick();
            }
        });
    }

    public abstract void onSureClick();
}
