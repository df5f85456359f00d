package com.jaltatia.smbcloudbizcommon.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera cloud SDK's tip dialog: a title, a message and up to two buttons,
 * each of which reports its id to the listener.
 */
public class TipsDialog extends DialogFragment {

    public interface TipsDialogOnClickListener {
        void onButtonClickListener(int id, TipsDialog tipsDialog);
    }

    private String title;
    private String message;
    private final List<Integer> buttonIds = new ArrayList<>();
    private final List<String> buttonTexts = new ArrayList<>();
    private TipsDialogOnClickListener listener;

    public static TipsDialog newInstance(String title, String message, boolean cancelable, boolean cancelableOutside) {
        TipsDialog dialog = new TipsDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public TipsDialog addButton(int id, String text) {
        buttonIds.add(id);
        buttonTexts.add(text);
        return this;
    }

    public TipsDialog setOnClickListener(TipsDialogOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "TipsDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title);
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        for (int i = 0; i < buttonIds.size() && i < 2; i++) {
            final int id = buttonIds.get(i);
            DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (listener != null) {
                        listener.onButtonClickListener(id, TipsDialog.this);
                    }
                }
            };
            if (i == buttonIds.size() - 1) {
                builder.setPositiveButton(buttonTexts.get(i), click);
            } else {
                builder.setNegativeButton(buttonTexts.get(i), click);
            }
        }
        return builder.create();
    }
}
