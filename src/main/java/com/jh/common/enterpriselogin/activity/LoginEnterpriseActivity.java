/*
 * Reuses LoginPasswordActivity's whole screen and flow and changes only the title text.
 * startActivity takes the parent's intent, with its extras, and retargets it to this class.
 */
package com.jh.common.enterpriselogin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jh.common.login.activity.LoginPasswordActivity;
import com.pelmedor.commonlib.publiccomponent.R;

/**
 * The login of an enterprise's account: account and password, as LoginPasswordActivity.
 */
public class LoginEnterpriseActivity extends LoginPasswordActivity {

    public static void startActivity(Context context, String businessMsg, int businessType) {
        Intent intent = getIntent(context, businessMsg, businessType);
        intent.setClass(context, LoginEnterpriseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title is set after super.onCreate, so it replaces whatever text the parent's setup
        // gave it.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.login_password_title)).setText(R.string.enterprise_login);
    }
}
