/*
 * Screen for changing a store's enterprise-platform password. The store id arrives in the intent
 * extra that startActivity writes. The submit click checks that the password has at least six
 * characters and matches the second field. It then posts a PasswordReq (store id, current user id,
 * password) to the endpoint under the configured TVDeviceAddress base. The screen closes with
 * RESULT_OK only when the server reports IsSuccess; otherwise the message is shown and the user
 * can retry.
 */
package com.jh.common.enterpriselogin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.jh.app.util.BaseToastV;
import com.jh.bjygcy_01.R;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * Sets the password of a store's enterprise-platform account: the new password twice.
 */
public class ChangeEnterprisePasswordActivity extends JHBaseSkinActivity {
    private String storeId;

    public static void startActivity(Context context, String storeId) {
        Intent intent = new Intent(context, ChangeEnterprisePasswordActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_enterprise_password);
        // The key must match the one startActivity writes; if the screen is started any other way,
        // storeId is null.
        storeId = getIntent().getStringExtra("storeId");
        findViewById(R.id.iv_enterprise_pwd_return).setOnClickListener(v -> finish());
        final EditText password = findViewById(R.id.et_enterprise_pwd);
        final EditText again = findViewById(R.id.et_enterprise_pwd_again);
        findViewById(R.id.tv_enterprise_pwd_submit).setOnClickListener(v -> {
            String pwd = password.getText().toString();
            // The length check runs first: "12345" is rejected here, and "123456" goes on to the
            // match check. An empty field fails here as well.
            if (pwd.length() < 6) {
                BaseToastV.getInstance(this).showToastShort("密码至少6位");
            } else if (!TextUtils.equals(pwd, again.getText().toString())) {
                BaseToastV.getInstance(this).showToastShort("两次输入的密码不一致");
            } else {
                submit(pwd);
            }
        });
    }

    private void submit(String password) {
        String url = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "BusinessEnter/changeEnterprisePassword";
        HttpRequestUtils.postHttpData(new PasswordReq(storeId, password), url, new ICallBack<PasswordRes>() {
            @Override
            public void success(PasswordRes result) {
                // The server's message is shown whether or not the change succeeded; only a
                // success closes the screen.
                BaseToastV.getInstance(ChangeEnterprisePasswordActivity.this).showToastShort(result.Message);
                if (result.IsSuccess) {
                    // The result is set before finish so that it reaches a caller that started
                    // this screen for a result.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                BaseToastV.getInstance(ChangeEnterprisePasswordActivity.this).showToastShort(errorMsg);
            }
        }, PasswordRes.class);
    }

    /**
     * No Java code reads these fields; they carry the request body's content under these exact
     * names.
     */
    private static class PasswordReq {
        private final String StoreId;
        /**
         * The initializer runs when submit builds the request, so it takes the user who is current
         * at that moment.
         */
        private final String UserId = ContextDTO.getCurrentUserId();
        private final String Password;

        PasswordReq(String storeId, String password) {
            StoreId = storeId;
            Password = password;
        }
    }

    /**
     * HttpRequestUtils fills this from the response, using the class passed as its last argument.
     */
    private static class PasswordRes {
        private boolean IsSuccess;
        private String Message;
    }
}
