package com.jaltatia.smbcloudbizcommon.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Stand-in for the camera cloud SDK's dialog with a picture and an input (here a password
 * field): the confirm button hands the dialog to the listener, which reads the input.
 */
public class CommonWithPicEditTextDialog extends SafeStateDialogFragment {

    public interface ConfirmOnClickListener {
        void onConfirmButtonClickListener(CommonWithPicEditTextDialog dialog);
    }

    /** The input; its text is a plain String. */
    public static class Input extends FrameLayout {
        private final EditText edit;

        public Input(Context context) {
            super(context);
            edit = new EditText(context);
            edit.setId(android.R.id.edit);
            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            addView(edit);
        }

        public String getText() {
            return edit.getText().toString();
        }
    }

    private String title;
    private String hint;
    private String message;
    private ConfirmOnClickListener listener;
    private Input editText;

    public static CommonWithPicEditTextDialog newInstance(String title, boolean cancelable, boolean showPic, int picType,
                                                          String hint, String message, boolean showCancel, Context context) {
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        dialog.title = title;
        dialog.hint = hint;
        dialog.message = message;
        dialog.editText = new Input(context);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public void setOnClickListener(ConfirmOnClickListener listener) {
        this.listener = listener;
    }

    public Input getEditText() {
        return editText;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        editText.edit.setHint(hint);
        return new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setView(editText)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onConfirmButtonClickListener(this);
                    }
                }).create();
    }
}
