package com.jh.immediatelocation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.dialog.ProgressDialog;
import com.jh.commonlib.immediatelocation.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.immediatelocation.interfaceview.LocationImmedIatePresenter;
import com.jh.immediatelocation.interfaceview.LocationImmedlateView;
import com.jh.immediatelocationinterface.model.LocationImmedlateRefreshEvent;
import com.jh.immediatelocationinterface.model.LocationMessage;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.List;

/**
 * Message reminder screen. The presenter loads stored messages and reports back through the
 * LocationImmedlateView callbacks.
 */
public class LocationImmedIateMessageActivity extends JHFragmentActivity implements LocationImmedlateView,LocationImmedIateAdapter.OnItemClickListener {
    private TitleBar mTitleBar;
    private RecyclerView mRvNotice;
    private LocationImmedIateAdapter mAdapter;
    private PbStateView placeHoder;
    private LocationImmedIatePresenter mPresenter;
    private ProgressDialog progressDialog;

    public static void toStartActivity(Context context){
        Intent intent = new Intent(context, LocationImmedIateMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * pageNum 0 with pageSize 1000 loads up to 1000 rows as a single page. The query offset is
     * pageNum*pageSize, which is 0 here.
     */
    private int pageNum = 0;
    private int pageSize = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_notice);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_view);
        mRvNotice = (RecyclerView)findViewById(R.id.rv_notice);
        placeHoder = (PbStateView) findViewById(R.id.stateview);
        mTitleBar.setTitle("消息提醒");
        mPresenter = new LocationImmedIatePresenter(LocationImmedIateMessageActivity.this,this);
        initAdapter();
        // Opening the screen resets the unread count for "location_immediate_message". This is
        // skipped when the message center component is not available.
        clearNotice();
        // The dialog must exist before initData, which shows it.
        progressDialog = ProgressDialogUtils.getDialog(this, "正在加载...");
        initData();

        // Registered after mPresenter is built, because refresh events call into it. It is paired
        // with unregister in onDestroy.
        EventControler.getDefault().register(this);

        mTitleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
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

    private void clearNotice() {
        IMessageCenterInterface messageCenterInterface = (IMessageCenterInterface) ImplerControl.getInstance().
                getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
        if (null != messageCenterInterface){
            messageCenterInterface.ClearUnReadNum(this ,"location_immediate_message");
        }
    }

    private void initData() {
        progressDialog.show();
        mPresenter.loadData(pageNum,pageSize);
    }

    private void initAdapter() {
        mAdapter = new LocationImmedIateAdapter(LocationImmedIateMessageActivity.this,this);
        mRvNotice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvNotice.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.rgbeeeeee)));
        mRvNotice.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // position is an index into the adapter's live list. A message with an empty URL, or a
        // missing web view component, makes the click do nothing.
        LocationMessage locationMessage = mAdapter.getList().get(position);
        if (!TextUtils.isEmpty(locationMessage.getUrl())){
            JHWebViewData jHWebViewData = new JHWebViewData();
            jHWebViewData.setUrl(locationMessage.getUrl());
            jHWebViewData.setTitle(locationMessage.getTitle());
            IStartJHWebViewActivity webViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
            if (null != webViewActivity){
                webViewActivity.startJHWebViewActivity(this, jHWebViewData, false);
            }
        }
    }
    @Override
    public void loadData(List<LocationMessage> messages) {
        // Posted to the UI thread because this callback may arrive off the main thread. It appends
        // to the current list and never clears it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.getList().addAll(messages);
                mAdapter.notifyDataSetChanged();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void refreshData(LocationMessage locationMessage) {
        // The newest message goes to the top, matching the id desc order of loaded pages. This
        // touches the adapter directly, so it must run on the main thread.
        mAdapter.getList().add(0,locationMessage);
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void setNetState(boolean showState, boolean isNoNet) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showState true hides the list and shows the placeholder; isNoNet picks which
                // state it displays.
                if (showState) {
                    mRvNotice.setVisibility(View.GONE);
                    placeHoder.setVisibility(View.VISIBLE);
                    if (isNoNet) {
                        placeHoder.setNoNetWorkShow(true);
                    } else {
                        placeHoder.setNoDataShow(false);
                    }
                } else {
                    mRvNotice.setVisibility(View.VISIBLE);
                    placeHoder.setVisibility(View.GONE);
                }

                // Dismissed in both branches, so the loading dialog closes whether or not the list
                // is shown.
                progressDialog.dismiss();
            }
        });
    }
    /**
     * 收到即时消息刷新事件时调用
     */
    public void onEventMainThread(LocationImmedlateRefreshEvent locationImmedlateRefreshEvent) {
        //flag：1-刷新消息页面
        if(locationImmedlateRefreshEvent.flag == 1) {
            // Only flag 1 triggers a refresh; other flags are ignored.
            mPresenter.refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }
}
