/*
 * Fetches the state of one withdrawal, identified by the "id" extra, and lists its tips. initData
 * shows a progress dialog, gets a token through RefreshTokenHelper, then requests
 * Conf.getWithdrawalInfo, and each outcome dismisses the dialog. A successful response also posts
 * a ResultNotifyEventBean with code 1 through EventControler, whatever the withdrawal state. The
 * adapter is created on the first response that has tips and is reused afterwards.
 */
package com.jh.electronicwalletcomponent.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToast;
import com.jh.common.dialog.ProgressDialog;
import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.adapter.WithdrawalResultAdapter;
import com.jh.electronicwalletcomponent.bean.WithdrawalResultBean;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;

/**
 * 提现结果
 */
public class WithdrawalResultActivity extends JHBaseActivity {

//    标题栏
    private JHTitleBar jh_title_bar;

//    列表
    private RecyclerView rv_list;

//    提现结果Adapter
    private WithdrawalResultAdapter mAdapter;

//    提现状态
    private CommonHttpGetTask mWithdrawalInfoTask;

//    进度条
    private ProgressDialog mProgressDialog;

//    提现单ID
    private String withdrawalId;

//    路径
    private int path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_result);

        withdrawalId=getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is absent.
        path=getIntent().getIntExtra("path",0);

        initView();

        handleView();

        initData();
    }

    private void initView() {
        jh_title_bar=findViewById(R.id.jh_title_bar);
        rv_list=findViewById(R.id.rv_list);
    }

    private void handleView() {
        jh_title_bar.setTitleText("提现结果");

        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
    }

    private void initData() {
        // Shows the dialog before the token refresh so that it covers both steps; every success
        // and failure callback below calls hideProgress.
        showProgress();
//        获取提现状态
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String tokenStr) {
                mWithdrawalInfoTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(tokenStr)
                        , Conf.getWithdrawalInfo(withdrawalId), new ICallBack<WithdrawalResultBean>() {
                            @Override
                            public void success(WithdrawalResultBean bean) {
                                ResultNotifyEventBean eventBean=new ResultNotifyEventBean();
                                // Posts before the response is checked, so subscribers hear of
                                // every successful call, including calls that return no data.
                                eventBean.setCode(1);
                                EventControler.getDefault().post(eventBean);

                                hideProgress();
                                // Only withdrawState 1 counts as success; a null bean, null data
                                // or any other state passes false to the adapter.
                                boolean resultSuccess=bean!=null&&bean.getData()!=null&&bean.getData().getWithdrawState()==1;
                                // With no tips, the list stays as it was and no adapter is
                                // created.
                                if (bean != null && bean.getData()!=null&&bean.getData().getTips()!=null
                                        && bean.getData().getTips().size() > 0) {
                                    // The first response with tips builds the layout manager and
                                    // the adapter; later responses reuse the adapter through
                                    // handleNewData.
                                    if (mAdapter==null) {
                                        rv_list.setLayoutManager(new LinearLayoutManager(WithdrawalResultActivity.this));
                                        mAdapter=new WithdrawalResultAdapter(
                                                bean.getData().getTips(),resultSuccess);
                                        rv_list.setAdapter(mAdapter);
                                    }else {
                                        mAdapter.handleNewData(bean.getData().getTips(),resultSuccess);
                                    }
                                }
                            }

                            @Override
                            public void fail(String failMsgForLog, boolean isNetworkFail) {
                                // Hands the failed task to RefreshTokenHelper, then dismisses the
                                // dialog and shows the message.
                                RefreshTokenHelper.refreshToken(mWithdrawalInfoTask);
                                hideProgress();
                                BaseToast.getInstance(WithdrawalResultActivity.this,failMsgForLog).show();
                            }
                        }, WithdrawalResultBean.class);
            }

            @Override
            public void fail(String failMsgForLog, boolean isNetworkFail) {
                hideProgress();
                BaseToast.getInstance(WithdrawalResultActivity.this,failMsgForLog).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The task stays null until a token refresh succeeds.
        if (mWithdrawalInfoTask!=null) {
            mWithdrawalInfoTask.cancleTask();
        }
    }

    private void showProgress() {
        // The dialog is created once, on first use, and reused for later shows.
        if (mProgressDialog==null) {
            mProgressDialog=new ProgressDialog(WithdrawalResultActivity.this);
        }
        mProgressDialog.show();
    }

    private void hideProgress() {
        // The isShowing check makes a second call, or a call before showProgress, do nothing.
        if (mProgressDialog!=null&&mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
