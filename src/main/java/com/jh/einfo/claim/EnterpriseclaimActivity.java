/*
 * Screen where the user claims an enterprise by entering its credit code, their name and their
 * phone number; the code can be prefilled at launch. Submitting checks the three fields in order,
 * then posts a claim request and shows the server's message. The screen closes only when the
 * server reports success.
 */
package com.jh.einfo.claim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.einfo.R;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * 认领企业：统一社会信用代码、认领人与联系电话
 */
public class EnterpriseclaimActivity extends JHBaseSkinActivity {
    private EditText etCreditCode;
    private EditText etName;
    private EditText etPhone;

    public static void start(Activity activity) {
        // Launches with no prefilled code, so the extra is null.
        start(activity, null);
    }

    public static void start(Activity activity, String creditCode) {
        Intent intent = new Intent(activity, EnterpriseclaimActivity.class);
        intent.putExtra("creditCode", creditCode);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_claim);
        findViewById(R.id.iv_claim_return).setOnClickListener(v -> finish());
        etCreditCode = findViewById(R.id.et_claim_credit_code);
        etName = findViewById(R.id.et_claim_name);
        etPhone = findViewById(R.id.et_claim_phone);
        // Reads the extra set by start; when no code was passed it is null and the field starts
        // with no text.
        etCreditCode.setText(getIntent().getStringExtra("creditCode"));
        findViewById(R.id.tv_claim_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Inputs are trimmed, so spaces alone count as empty. For example, a credit code of "  "
        // shows the credit-code prompt and nothing is sent.
        String creditCode = etCreditCode.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Only the first missing field is reported per tap, checked in the order code, name,
        // phone.
        if (TextUtils.isEmpty(creditCode)) {
            BaseToastV.getInstance(this).showToastShort("请输入统一社会信用代码");
        } else if (TextUtils.isEmpty(name)) {
            BaseToastV.getInstance(this).showToastShort("请输入认领人姓名");
        } else if (TextUtils.isEmpty(phone)) {
            BaseToastV.getInstance(this).showToastShort("请输入联系电话");
        } else {
            HttpRequestUtils.postHttpData(new ClaimReq(creditCode, name, phone), ConstantUrl.ClaimCompany,
                    new ICallBack<ClaimRes>() {
                        @Override
                        public void success(ClaimRes result) {
                            BaseToastV.getInstance(EnterpriseclaimActivity.this).showToastShort(result.Message);
                            // On failure the page stays open with the inputs kept, so the user can
                            // correct them and send again.
                            if (result.IsSuccess) {
                                finish();
                            }
                        }

                        @Override
                        public void fail(String errorMsg, boolean isNoNetWork) {
                            BaseToastV.getInstance(EnterpriseclaimActivity.this).showToastShort(errorMsg);
                        }
                    }, ClaimRes.class);
        }
    }

    private static class ClaimReq {
        /**
         * Field initialisers run when the request is built, so the app id and user id are the ones
         * current at submit time.
         */
        private final String AppId = AppSystem.getInstance().getAppId();
        private final String UserId = ContextDTO.getCurrentUserId();
        private final String CreditCode;
        private final String Name;
        private final String Phone;

        ClaimReq(String creditCode, String name, String phone) {
            CreditCode = creditCode;
            Name = name;
            Phone = phone;
        }
    }

    private static class ClaimRes {
        private boolean IsSuccess;
        private String Message;
    }
}
