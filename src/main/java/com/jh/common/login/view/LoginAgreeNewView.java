/*
 * Inflates the agreement layout into this row and forwards every change of its switch to one
 * listener. The screen can hide the switch and learns the user's choice through onAgreeClick.
 */
package com.jh.common.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.pelmedor.commonlib.publiccomponent.R;

/**
 * The agreement that the user must accept before logging in: a switch and its text.
 */
public class LoginAgreeNewView extends LinearLayout {
    private final CheckBox agreeSwitch;
    private OnAgreeClickListener listener;

    public interface OnAgreeClickListener {
        void onAgreeClick(boolean isCheck);
    }

    public LoginAgreeNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.login_agree_view, this, true);
        agreeSwitch = findViewById(R.id.login_agree_switch);
        // This fires on every change of the checked state, including one made with setChecked in
        // code.
        agreeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no listener set, changes are dropped and only the switch keeps the state.
                if (listener != null) {
                    listener.onAgreeClick(isChecked);
                }
            }
        });
    }

    /**
     * Hiding the switch does not change whether it is checked.
     */
    public void setSwitchViewVisible(int visibility) {
        agreeSwitch.setVisibility(visibility);
    }

    /**
     * Setting a new listener replaces the old one, and null stops the reports.
     */
    public void setOnAgreeClickListener(OnAgreeClickListener listener) {
        this.listener = listener;
    }
}
