/*
 * Builds a vertical form in code with two text fields and confirm and cancel buttons. Both buttons
 * only forward to the OnIdentityClick set by the caller, passing this dialog. The dialog never
 * checks the input and never closes itself on a click.
 */
package com.jh.live.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks the store's owner for the business licence number and the ID number to claim the store.
 */
public class IdentitiyConfirmationDialog extends Dialog {
    private final EditText licenceCode;
    private final EditText idNumber;
    private OnIdentityClick onIdentityClick;

    public IdentitiyConfirmationDialog(Context context) {
        super(context);
        setTitle("身份确认");
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        licenceCode = new EditText(context);
        licenceCode.setHint("营业执照编号");
        idNumber = new EditText(context);
        idNumber.setHint("身份证号");
        Button sure = new Button(context);
        sure.setText("确定");
        // A listener must be set before either button is tapped, since it is called without a null
        // check.
        sure.setOnClickListener(v -> onIdentityClick.onSure(this));
        Button exit = new Button(context);
        exit.setText("取消");
        exit.setOnClickListener(v -> onIdentityClick.onExit(this));
        content.addView(licenceCode);
        content.addView(idNumber);
        content.addView(sure);
        content.addView(exit);
        setContentView(content);
    }

    public void showIdentity() {
        show();
    }

    public void setOnIdentityClick(OnIdentityClick click) {
        onIdentityClick = click;
    }

    public String getLicenceCode() {
        // The text is only trimmed, so an empty field gives an empty string.
        return licenceCode.getText().toString().trim();
    }

    public String getIDNumber() {
        return idNumber.getText().toString().trim();
    }

    public interface OnIdentityClick {
        void onSure(IdentitiyConfirmationDialog dialog);

        void onExit(IdentitiyConfirmationDialog dialog);
    }
}
