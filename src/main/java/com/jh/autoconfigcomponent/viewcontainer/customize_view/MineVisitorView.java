/*
 * Builds a block of a title view above an inflated layout with a login button, both set to the
 * screen width. A tap on the button opens one of two login screens depending on
 * BusinessUtil.isZSHPro. initView registers this view with EventControler and onViewDestory
 * unregisters it, so those two calls must come in pairs; while registered, each IsClickUpdateEvent
 * refreshes the title.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.login.ZSHVerificationLoginActivity;
import com.jh.event.IsClickUpdateEvent;
import com.jh.eventControler.EventControler;
import com.jh.utils.BusinessUtil;

public class MineVisitorView extends BaseView implements View.OnClickListener {

    private LinearLayout llRoot;//根布局
    private TextView loginView;//登录按钮
    private MineTitleView titleView;
    public static MineVisitorView getInstance(Context mContext) {
        return new MineVisitorView(mContext);
    }


    public MineVisitorView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
      View  view = LayoutInflater.from(getContext()).inflate(R.layout.mine_visitor_view, null);
        llRoot = view.findViewById(R.id.llroot);
        loginView = view.findViewById(R.id.login_view);
        loginView.setOnClickListener(this);
        // The title view is added before the inflated layout so it appears above it.
        titleView = MineTitleView.getInstance(mContext);
        titleView.setUpdate();
        addView(titleView);
        // The cast requires this view to give its children LinearLayout params once added; they
        // exist only after addView.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenWidth(mContext);
        titleView.setLayoutParams(layoutParams);
        // The same params object, carrying the screen width, is set on both the title view and the
        // inflated root.
        llRoot.setLayoutParams(layoutParams);
        addView(view);
        EventControler.getDefault().register(this);
    }
    @Override
    public void initData() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestory() {
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.login_view) {
            // The isZSHPro flag chooses the verification login screen; otherwise the shared login
            // manager starts its login.
            if (BusinessUtil.isZSHPro()) {
                ZSHVerificationLoginActivity.startLogin(mContext);
            } else {
                LoginManagerUtil.getInstance().startLogin(mContext);
            }

        }
    }

    /**
     * 更新界面事件
     */
    public void onEventMainThread(IsClickUpdateEvent event) {
        // Refreshes the title view each time an update event arrives while the view is registered.
        titleView.setUpdate();
    }
}
