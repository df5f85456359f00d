package com.jh.publicintelligentsupersion.utils;

import android.app.Activity;

import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog;

/**
 * Opens the day picker.
 */
public class SelectDateUtil {

    /**
     * Shows a PbDateSelectorDialog on today. Confirming reports the day (month counted from 1)
     * and leaves closing to the listener; cancelling closes it.
     */
    public static PbDateSelectorDialog showDateSelectorDialog(Activity activity, String title,
                                                              final OnSelectDateLisenter lisenter) {
        final PbDateSelectorDialog dialog = new PbDateSelectorDialog(activity);
        dialog.setTitle(title);
        dialog.tvConfirm.setOnClickListener(v -> {
            if (lisenter != null) {
                lisenter.onConfirmed(dialog.getYear(), dialog.getMonth(), dialog.getDay());
            }
        });
        dialog.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (lisenter != null) {
                lisenter.onCanceled();
            }
        });
        dialog.show();
        return dialog;
    }

    public interface OnSelectDateLisenter {
        void onConfirmed(int year, int month, int day);

        void onCanceled();
    }
}
