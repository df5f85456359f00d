/*
 * Lists the current user's stores and draws a store's QR code when its row is tapped. onCreate
 * posts the app and user ids to the QR code service. The answer's stores are kept in order in
 * stores, while only their names are shown as rows, so a row position indexes the same store.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.live.bases.BaseRowsActivity;
import com.jh.live.utils.HttpUtils;
import com.jh.zxing.encoding.EncodingHandler;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's stores with their QR codes (TVDeviceAddress StoreQuery/GetStoreQRCode); a store shows
 * its code.
 */
public class StoreQRCodeListActivity extends BaseRowsActivity {

    public static void startActivity(String appId) {
        Context context = AppSystem.getInstance().getContext();
        Intent intent = new Intent(context, StoreQRCodeListActivity.class);
        intent.putExtra("appId", appId);
        // The context is the application's, not an activity, so the new-task flag is needed to
        // start a screen from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static class StoreCode {
        String StoreId;
        String StoreName;
        String QRCode;
    }

    static class StoreCodes extends Res<StoreCode> {
    }

    static class CodeReq {
        String AppId;
        String UserId;
    }

    private final List<StoreCode> stores = new ArrayList<>();

    @Override
    protected String title() {
        return "门店二维码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CodeReq req = new CodeReq();
        req.AppId = getIntent().getStringExtra("appId");
        req.UserId = ContextDTO.getCurrentUserId();
        load(req, HttpUtils.getStoreQRcodeUrl(), StoreCodes.class, items -> {
            // Clearing first makes a repeated load replace the stores rather than append to them,
            // which keeps positions aligned with the rows.
            stores.clear();
            stores.addAll(items);
            List<String> list = new ArrayList<>();
            for (StoreCode store : items) {
                list.add(store.StoreName);
            }
            showRows(list);
        });
    }

    @Override
    protected void onRowClick(int position) {
        StoreCode store = stores.get(position);
        ImageView code = findViewById(R.id.iv_live_rows_code);
        try {
            // 200 dp converted to pixels and truncated: at a density of 3 this is 600.
            int size = (int) (200 * getResources().getDisplayMetrics().density);
            code.setImageBitmap(EncodingHandler.createQRCode(store.QRCode, size, true, store.StoreName));
            code.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            showMessage("二维码生成失败");
        }
    }
}
