/*
 * Lets the user fill in their chef archive for one store. The store, org and shop app ids arrive
 * as Intent extras set by startActivity, and request() combines them with the current user id.
 * onCreate posts that request to fetch any existing archive and prefill the form. submit posts the
 * same ids plus the trimmed form text, and a successful submit closes the screen.
 */
package com.jh.live.chefin.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ContextDTO;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.chefin.net.res.ResChefInfo;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

/**
 * The user's chef archive in a store: the archive the server holds (api/Archives/GetArchivesByUserIdAndStoreId)
 * is shown for editing; name, position and introduction are sent to settle in (api/Archives/SubArchives).
 */
public class ChefInfoEditActivity extends JHFragmentActivity {

    public static void startActivity(Context context, String storeId, String orgId, String shopAppId) {
        Intent intent = new Intent(context, ChefInfoEditActivity.class);
        // These keys must match the getStringExtra calls in request().
        intent.putExtra("storeId", storeId);
        intent.putExtra("orgId", orgId);
        intent.putExtra("shopAppId", shopAppId);
        context.startActivity(intent);
    }

    /**
     * Request body for both calls: the lookup leaves the three text fields null, while submit
     * fills them.
     */
    static class ArchiveReq {
        String UserId;
        String StoreId;
        String OrgId;
        String ShopAppId;
        String UserName;
        String PositionName;
        String Abstract;
    }

    private EditText etName, etPosition, etAbstract;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chef_edit);
        findViewById(R.id.tv_chef_edit_back).setOnClickListener(v -> finish());
        etName = findViewById(R.id.et_chef_edit_name);
        etPosition = findViewById(R.id.et_chef_edit_position);
        etAbstract = findViewById(R.id.et_chef_edit_abstract);
        findViewById(R.id.btn_chef_edit_submit).setOnClickListener(v -> submit());
        HttpRequestUtils.postHttpData(request(), HttpUtils.GetArchivesByUserIdAndStoreId(), new ICallBack<ResChefInfo>() {
            @Override
            public void success(ResChefInfo res) {
                // A successful answer with no Data leaves the form blank for a fresh entry.
                if (res != null && res.isIsSuccess() && res.getData() != null) {
                    etName.setText(res.getData().getUserName());
                    etPosition.setText(res.getData().getPositionName());
                    etAbstract.setText(res.getData().getAbstract());
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                // A failed lookup closes the screen, so no one edits before the stored archive has
                // been read.
                BaseToastV.getInstance(ChefInfoEditActivity.this).showToastShort(errorMsg);
                finish();
            }
        }, ResChefInfo.class);
    }

    private ArchiveReq request() {
        ArchiveReq req = new ArchiveReq();
        // The user id is read fresh on every call, so the lookup and the submit each use whoever
        // is current at that moment.
        req.UserId = ContextDTO.getCurrentUserId();
        req.StoreId = getIntent().getStringExtra("storeId");
        req.OrgId = getIntent().getStringExtra("orgId");
        req.ShopAppId = getIntent().getStringExtra("shopAppId");
        return req;
    }

    private void submit() {
        ArchiveReq req = request();
        req.UserName = etName.getText().toString().trim();
        req.PositionName = etPosition.getText().toString().trim();
        req.Abstract = etAbstract.getText().toString().trim();
        // Name and position are required after trimming, while the introduction may be empty. For
        // example, a name of only spaces trims to empty and is refused here.
        if (TextUtils.isEmpty(req.UserName) || TextUtils.isEmpty(req.PositionName)) {
            BaseToastV.getInstance(this).showToastShort("请填写姓名和职位");
            return;
        }
        HttpRequestUtils.postHttpData(req, HttpUtils.SubArchives(), new ICallBack<ResChefInfo>() {
            @Override
            public void success(ResChefInfo res) {
                if (res != null && res.isIsSuccess()) {
                    BaseToastV.getInstance(ChefInfoEditActivity.this).showToastShort("提交成功");
                    // A submit closes the screen only once the server confirms it.
                    finish();
                } else {
                    // Server refusals reuse fail, so they too only show a toast and keep the form
                    // open for another try.
                    fail(res == null ? "提交失败" : res.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                BaseToastV.getInstance(ChefInfoEditActivity.this).showToastShort(errorMsg);
            }
        }, ResChefInfo.class);
    }
}
