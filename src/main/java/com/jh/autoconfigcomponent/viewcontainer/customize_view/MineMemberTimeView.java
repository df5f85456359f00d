/*
 * Shows a member validity card. initData posts a request for a function's open state. On a 200
 * response with data, the callback fills the title, the validity description, the renew button's
 * visibility and the background image, writing into the views found in initView. A failed or
 * non-200 response leaves the layout's defaults in place.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.network.requestbody.MemberRenewRequest;
import com.jh.autoconfigcomponent.network.responsebody.MemberRenewResponse;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.common.bean.ContextDTO;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.system.application.AppSystem;

/**
 * @description: 会员有效期模块
 **/
public class MineMemberTimeView extends BaseView implements View.OnClickListener {


    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvRenew;
    private ConstraintLayout clRoot;

    public MineMemberTimeView(Context context) {
        super(context);
    }

    public static MineMemberTimeView getInstance(Context context) {
        return new MineMemberTimeView(context);
    }

    @Override
    public void initView() {
        // Inflates straight into this view, so the ids below are looked up on it.
        inflate(mContext, R.layout.mine_member_time_view, this);

        tvTitle = findViewById(R.id.tv_member_title);
        tvTime = findViewById(R.id.tv_member_time);
        tvRenew = findViewById(R.id.tv_renew_now);
        clRoot = findViewById(R.id.cl_member_renew_root);


        tvRenew.setOnClickListener(this);
    }

    @Override
    public void initData() {
        MemberRenewRequest memberRenewRequest = new MemberRenewRequest();
        // The store id comes from the "PageStoreId" shared preference and is sent alongside the
        // app id and the user id.
        memberRenewRequest.setStoreId(JHSharedPreferencesUtils.init(getContext()).getString("PageStoreId"));
        memberRenewRequest.setAppId(AppSystem.getInstance().getAppId());
        memberRenewRequest.setUserId(ContextDTO.getUserId());


        // The function code is picked from a fixed table keyed by the configured app id; any id
        // not listed falls back to the default code.
        if ("66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppConfigAppId())) {
            memberRenewRequest.setFunctionCode("UYj9ghiemr");
        } else if ("820bf1a5-ec1e-455b-b669-15d0a7c74b21".equals(AppSystem.getInstance().getAppConfigAppId())) {
            memberRenewRequest.setFunctionCode("xKgbka3jDD");
        } else if ("630ab900-a933-4dd8-ac19-4c93617fdbbe".equals(AppSystem.getInstance().getAppConfigAppId())) {
            memberRenewRequest.setFunctionCode("8pfTYo8dIp");
        } else if ("91cb34e4-e399-497b-89bc-878893987321".equals(AppSystem.getInstance().getAppConfigAppId())) {
            memberRenewRequest.setFunctionCode("qaoyb8ngO2");
        } else {
            //默认
            memberRenewRequest.setFunctionCode("1puPIyb4ZK");
        }


        // The response is parsed as MemberRenewResponse; the fail callback is empty, so errors
        // leave the view unchanged.
        HttpRequestUtils.postHttpData(memberRenewRequest, HttpUrls.functionOpenState(), new ICallBack<MemberRenewResponse>() {
            @Override
            public void success(MemberRenewResponse o) {
                if (o == null) {
                    return;
                }
                if (o.getCode() == 200 && o.getData() != null) {
                    // The title keeps its layout text when the returned name is empty, while the
                    // description is set even when it is empty.
                    if (!TextUtils.isEmpty(o.getData().getName())) {
                        tvTitle.setText(o.getData().getName());
                    }
                    tvTime.setText(o.getData().getDesc());
                    // The renew button is shown only when the response's isShowBuy is true.
                    tvRenew.setVisibility(o.getData().isShowBuy() ? VISIBLE : GONE);

                    // The background image is loaded into the root layout only when a URL is
                    // given.
                    if (!TextUtils.isEmpty(o.getData().getBackgroundImg())) {
                        JHImageLoader.with(mContext).url(o.getData().getBackgroundImg()).into(clRoot);
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, MemberRenewResponse.class);
    }


    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_renew_now:

                break;
        }
    }
}
