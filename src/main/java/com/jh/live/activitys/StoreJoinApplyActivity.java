/*
 * Shows a cooperation-apply screen with a back button and an apply button. Applying requires the
 * user to be logged in; it then shows a loading indicator and asks StoreJoinApplyPresenter for the
 * user's reply stores. The presenter reports back through successed or failed, and both dismiss
 * the loading indicator. The recruitment detail screen opens only when the result is unsuccessful
 * or holds no entries.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.live.fragments.callbacks.IStoreJoinApplyViewCallback;
import com.jh.live.personals.StoreJoinApplyPresenter;
import com.jh.live.tasks.dtos.results.ResBusinessReplyLists;
import com.pelmedor.commonlib.livecom.R;

public class StoreJoinApplyActivity extends StroreApplyBaseActivity implements View.OnClickListener, IStoreJoinApplyViewCallback {
    private static int REQUEST_CODE_LOGIN = 0x97;

    private TextView store_apply_btn;
    private ImageView iv_return;
    private TextView tv_title;

    private StoreJoinApplyPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_joinapply);
        mPresenter = new StoreJoinApplyPresenter(this, this);
        initView();
        initListener();
        setViews();
    }

    private void initView() {
        store_apply_btn = (TextView) findViewById(R.id.store_apply_btn);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_return = (ImageView) findViewById(R.id.iv_return);
    }

    private void initListener() {
        store_apply_btn.setOnClickListener(this);
        iv_return.setOnClickListener(this);
    }

    private void setViews() {
        tv_title.setText("餐厅合作申请");
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a non-Activity context.
     */
    public static void startActiviy(Context context) {
        Intent intent = new Intent(context, StoreJoinApplyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        if (R.id.iv_return == v.getId()) {
            finish();
        } else if (R.id.store_apply_btn == v.getId()) {
            //提交申请
            if (!ILoginService.getIntance().isUserLogin()) {
                // When the user is not logged in, no request is sent; the user must tap apply
                // again after logging in.
                LoginManagerUtil.getInstance().startLogin(this);
                return;
            }
            showLoading();
            mPresenter.getReplyStores();
        }
    }

    @Override
    public void successed(ResBusinessReplyLists resBusinessReplyLists) {
        dismissLoading();
        // Opens the recruitment screen when the request is unsuccessful, or when the list is null
        // or empty; a successful non-empty result leaves the user on this screen. The response
        // itself must be non-null.
        if (!resBusinessReplyLists.isIsSuccess() || null == resBusinessReplyLists.getBusReplyListsRes() || resBusinessReplyLists.getBusReplyListsRes().size() <= 0) {
            RecruitmentDetailActivity.startActiviy(this);
        }
    }

    @Override
    public void failed(String msg, boolean timeOut) {
        dismissLoading();
        // A failure only shows the message; the user stays on this screen and can tap apply again.
        BaseToastV.getInstance(this).showToastShort(msg);
    }
}
