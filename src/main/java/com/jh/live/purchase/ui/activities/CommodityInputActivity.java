/*
 * Takes a goods name, count and optional supplier, and posts them with the app id, the logged-in
 * user id and the record extras from the starting intent to HttpUtils.addPurchaseInfo(). The
 * answer is read as raw JSON text, not a typed object. A true IsSuccess shows a toast, sets
 * RESULT_OK and closes the screen. A false result, an unreadable answer or a request failure all
 * end in the callback's fail, which shows the server's Message or a generic failure text.
 */
package com.jh.live.purchase.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The goods of a purchase record, entered and sent as the store's purchase record (for the record
 * purId, where a check notice names it); the opener gets RESULT_OK once the server took it.
 */
public class CommodityInputActivity extends JHFragmentActivity {
    /**
     * The three input fields, bound in onCreate; submit reads them, so it must not run before
     * onCreate.
     */
    private EditText etName;
    private EditText etCount;
    private EditText etSupplier;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_input);
        JHTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("商品录入");
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
        etName = findViewById(R.id.et_commodity_name);
        etCount = findViewById(R.id.et_commodity_count);
        etSupplier = findViewById(R.id.et_commodity_supplier);
        findViewById(R.id.btn_commodity_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String count = etCount.getText().toString().trim();
        // Name and count are both required after trimming; with either one blank, nothing is sent
        // and the user gets a prompt instead.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(count)) {
            BaseToast.getInstance(this, "请填写商品名称和数量").show();
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("appId", AppSystem.getInstance().getAppId());
        body.put("userId", ILoginService.getIntance().getLoginUserId());
        // A missing "type" extra is sent as 0; the missing string extras below are sent as null.
        body.put("type", getIntent().getIntExtra("type", 0));
        body.put("purId", getIntent().getStringExtra("purId"));
        body.put("isAKH", getIntent().getStringExtra("isAKH"));
        body.put("shopId", getIntent().getStringExtra("shopId"));
        body.put("orgId", getIntent().getStringExtra("orgId"));
        body.put("storeId", getIntent().getStringExtra("storeId"));
        body.put("commodityName", name);
        // The count goes out as the trimmed text, not as a parsed number, so non-numeric input is
        // passed to the server unchecked.
        body.put("count", count);
        // The supplier is optional and may go out as an empty string.
        body.put("supplierName", etSupplier.getText().toString().trim());
        showLoading();
        HttpRequestUtils.postHttpData(body, HttpUtils.addPurchaseInfo(), new ICallBack<String>() {
            @Override
            public void success(String answer) {
                // The loading indicator is hidden before the answer is parsed, so every outcome
                // below leaves it hidden.
                hideLoading();
                JsonObject root;
                try {
                    root = JsonParser.parseString(answer).getAsJsonObject();
                } catch (RuntimeException e) {
                    fail(null, false);
                    return;
                }
                // Success needs IsSuccess to be present, non-null and true. An answer with no
                // IsSuccess key counts as a failure.
                if (root.has("IsSuccess") && !root.get("IsSuccess").isJsonNull() && root.get("IsSuccess").getAsBoolean()) {
                    BaseToast.getInstance(CommodityInputActivity.this, "提交成功").show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // For example, {"IsSuccess":false,"Message":"重复"} toasts "重复". A null or
                    // absent Message falls back to the generic text in fail.
                    fail(root.has("Message") && !root.get("Message").isJsonNull() ? root.get("Message").getAsString() : null, false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                hideLoading();
                // An empty or null message is replaced by "提交失败", so the user always sees some
                // text.
                BaseToast.getInstance(CommodityInputActivity.this, TextUtils.isEmpty(errorMsg) ? "提交失败" : errorMsg).show();
            }
        }, String.class);
    }
}
