/*
 * Shows whether a TV was linked from a scanned code. A caller starts it with toStartActivity,
 * passing the encrypted code as the "code" extra. onCreate decrypts that extra into JSON, reads
 * the QR code field, and posts a ReqTv built from the app id, the stored page store, shop and org
 * ids, and the logged-in user. Every outcome, whether a decode error, a network failure or a
 * server reply, ends in setPageStatu, which fills the status text and icon and reveals the close
 * button.
 */
package com.jh.autoconfigcomponent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.bean.ResTvBean;
import com.jh.autoconfigcomponent.bean.TVCodeBean;
import com.jh.autoconfigcomponent.network.requestbody.ReqTv;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.common.bean.ContextDTO;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.encryption.DES3Utils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.system.application.AppSystem;
import com.jh.util.GsonUtil;

public class ConnectTvActivity extends JHFragmentActivity {
    private String mtvCode;
    private TextView tvStatusContent;
    private ImageView ivStatusImg;
    private Button bnCommit;

    /**
     * The code must be the encrypted string, because onCreate decrypts it before use.
     */
    public static void toStartActivity(Context context, String code) {
        Intent intent = new Intent(context, ConnectTvActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_tv);
        tvStatusContent=(TextView) findViewById(R.id.tv_status_content);
        ivStatusImg=(ImageView) findViewById(R.id.iv_status_img);
        bnCommit=(Button) findViewById(R.id.bn_commit);
        mtvCode = getIntent().getStringExtra("code");
        try {
            // Any exception from decryption or JSON parsing is caught below and shown as a failed
            // connection, so no request is sent.
            String s= DES3Utils.decryptThreeDESECB(mtvCode,"PLACEHOLDER_3DES_KEY_24B");
            // trim removes padding or whitespace around the decrypted text before Gson parses it.
            TVCodeBean tvCodeBean=GsonUtil.fromJson(s.trim(),TVCodeBean.class);
            mtvCode=tvCodeBean.getJhQrCode();
            toConnectTv();
        } catch (Exception e) {
            e.printStackTrace();
            setPageStatu(false);
        }
        // The button's listener is set on every path, including the failure path, so it is ready
        // once setPageStatu makes it visible.
        toCommit();
    }

    private void toConnectTv() {
        ReqTv reqTv = new ReqTv();
        reqTv.setAppId(AppSystem.getInstance().getAppId());
        reqTv.setStoreId(JHSharedPreferencesUtils.init(this).getString("PageStoreId"));
        reqTv.setShopId(JHSharedPreferencesUtils.init(this).getString("PageAppgId"));
        reqTv.setOrgId(JHSharedPreferencesUtils.init(this).getString("PageOrgId"));
        reqTv.setAccount(ContextDTO.getUserName());
        reqTv.setUserId(ContextDTO.getUserId());
        reqTv.setSessionId(ContextDTO.getCurrentSessionId());
        reqTv.setTvCode(mtvCode);
        reqTv.setTvIdenty("");
        String url;
        // The endpoint is picked by substring: a code containing "warmcity" anywhere goes to the
        // warm-city endpoint, and any other code, or null, goes to the default one.
        if (mtvCode!=null&&mtvCode.contains("warmcity")) {
            url = HttpUrls.getRequestTvDeviceWarmCity;
        } else {
            url = HttpUrls.requestTvDevice;
        }
        HttpRequestUtils.postHttpData(reqTv, url, new ICallBack<ResTvBean>() {
            @Override
            public void success(ResTvBean tvBean) {
                // getSuccess is a nullable Boolean; a null body or a null flag counts as failure
                // rather than being unboxed.
                if (tvBean != null && tvBean.getSuccess() != null) {
                    setPageStatu(tvBean.getSuccess());
                } else {
                    setPageStatu(false);
                }
            }

            @Override
            public void fail(String error, boolean isNetworkError) {
                setPageStatu(false);
            }
        }, ResTvBean.class);
    }

    /**
     * The commit button is made visible only here, so the user can close the page only after a
     * result, success or failure, has been shown.
     */
    private void setPageStatu(boolean isSuccess) {
        if (isSuccess) {
            tvStatusContent.setText(getText(R.string.tv_connect_success));
            ivStatusImg.setImageResource(R.drawable.ic_tv_connect_success);
        } else {
            tvStatusContent.setText(getText(R.string.tv_connect_fail));
            ivStatusImg.setImageResource(R.drawable.ic_tv_connect_fail);
        }
        bnCommit.setVisibility(View.VISIBLE);

    }

    private void toCommit(){
        bnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
