/*
 * Lists locally stored purchase messages and, on tap, opens the message URL in a web view or, when
 * it has no URL, the live component's commodity input screen for that purchase. onCreate obtains
 * the PurchaseMessageOperate instance, binds the views, wires the adapter to the shared mDatas
 * list, performs the first database load and registers with EventControler, which onDestroy
 * undoes. getDataBaseData either refills mDatas in place or shows the no-data placeholder. An
 * OnDeviceMessageRefreshEvent with flag 2 repeats that load without scrolling.
 */
package com.jh.live.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.live.message.database.PurchaseMessageOperate;
import com.jh.live.message.model.OnDeviceMessageRefreshEvent;
import com.jh.live.message.model.PurchaseMessageDTO;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class PurchaseMessageListActivity extends JHFragmentActivity {

    private TitleBar titleBar;
    private RecyclerView rvNotityContent;
    private PurchaseMsgListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private PurchaseMessageOperate gameMessageOperate;
    private List<PurchaseMessageDTO> mDatas;
    private PbStateView placeHoder;

    /**
     * Result of the latest getMsgAllDTO call; the adapter reads mDatas instead.
     */
    private List<PurchaseMessageDTO> list = null;


    /**
     * The "messageNotify" extra makes initData clear the purchase unread counter; NEW_TASK allows
     * starting from a non-Activity context and SINGLE_TOP reuses a top instance.
     */
    public static void toStartAcitvity(Context context) {
        Intent intent = new Intent(context, PurchaseMessageListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flag", "messageNotify");
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_message);
        // Obtained after super.onCreate and before initData, which reads from it through
        // getDataBaseData.
        gameMessageOperate = PurchaseMessageOperate.getInstance(this);
        titleBar = findViewById(R.id.title_bar_view);
        rvNotityContent = findViewById(R.id.rv_notity_content);
        placeHoder = findViewById(R.id.stateview);
        // initAdapter must run before initData so mDatas and the adapter exist when the first rows
        // arrive.
        initAdapter();
        initListener();
        initData();
        // Registering after the first load means refresh events only arrive once the list is
        // ready.
        EventControler.getDefault().register(this);
    }

    private void initData() {
        titleBar.setTitle("消息");
        getDataBaseData();
        String activityName = getIntent().getStringExtra("flag");
        // The unread reset for "msg_purchase_id" happens only for launches carrying the
        // "messageNotify" extra; a missing message-center component skips it.
        if (activityName != null && activityName.equalsIgnoreCase("messageNotify")) {
            IMessageCenterInterface iMessageCenterInterface = (IMessageCenterInterface) ImplerControl.getInstance().getImpl(
                    MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
            if (null != iMessageCenterInterface) {
                iMessageCenterInterface.ClearUnReadNum(this, "msg_purchase_id");
            }
        }
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        // The adapter shares mDatas with refreshData, which refills it in place.
        adapter = new PurchaseMsgListAdapter(this, mDatas, new PurchaseMsgListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PurchaseMessageDTO dto) {

                // A non-empty URL wins: the message opens in the web view component, if one is
                // registered.
                if (dto != null && !TextUtils.isEmpty(dto.getUrl())) {
                    JHWebViewData jhWebViewData = new JHWebViewData();
                    jhWebViewData.setUrl(dto.getUrl());
                    IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance()
                            .getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                    if (iStartJHWebViewActivity != null) {
                        iStartJHWebViewActivity.startJHWebViewActivity(PurchaseMessageListActivity.this, jhWebViewData, false);
                    }
                } else {
                    // Otherwise the purchase, shop, org and store ids from the message are passed
                    // to the live component's commodity input screen; nothing happens if that
                    // component is absent.
                    IStartLiveInterface iStartLiveInterface = (IStartLiveInterface) ImplerControl.getInstance()
                            .getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                    if (iStartLiveInterface != null) {
                        iStartLiveInterface.toStartCommodityInputActivity(PurchaseMessageListActivity.this,
                                2, dto.getPurId(), dto.getShopId(), dto.getOrgId(), dto.getStoreId(), "0");
                    }
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        rvNotityContent.setLayoutManager(linearLayoutManager);
        rvNotityContent.setAdapter(adapter);
    }

    private void initListener() {
        titleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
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

    /**
     * 刷新数据
     */
    public void refreshData(List<PurchaseMessageDTO> res) {
        // Null or empty input is ignored, so the previous rows remain; otherwise, for example, 2
        // old rows and 4 new ones end as just the 4.
        if (res != null && res.size() > 0) {
            if (mDatas != null) {
                // Clearing in place keeps the list object the adapter was built with.
                mDatas.removeAll(mDatas);
            }
            mDatas.addAll(res);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置网络状态
     *
     * @param isShow 是否显示空白页
     * @param isReq  是否显示无网络状态
     */
    public void setNetState(boolean isShow, boolean isReq) {
        // isShow hides the list behind the placeholder and isReq chooses no-network over no-data;
        // this class only passes isReq false.
        if (isShow) {
            rvNotityContent.setVisibility(View.GONE);
            placeHoder.setVisibility(View.VISIBLE);
            //需要显示无网络状态，否则显示无数据的状态
            if (isReq) {
                placeHoder.setNoNetWorkShow(true);
            } else {
                placeHoder.setNoDataShow(false);
            }
        } else {
            rvNotityContent.setVisibility(View.VISIBLE);
            placeHoder.setVisibility(View.GONE);
        }
    }


    /**
     * Listens for the same refresh event type as the device message list; any flag other than 2 is
     * ignored.
     */
    public void onEventMainThread(OnDeviceMessageRefreshEvent event) {
        if (event.flag == 2) {
            //获取库里的消息通知
            getDataBaseData();
        }
    }

    public void getDataBaseData() {
        //获取库里的消息通知
        list = gameMessageOperate.getMsgAllDTO();
        // An empty read shows the placeholder without clearing mDatas, so older rows stay hidden
        // behind it.
        if (list != null && list.size() > 0) {
            setNetState(false, false);
            refreshData(list);
        } else {//显示缺省页
            setNetState(true, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventControler from delivering refresh events to the destroyed activity.
        EventControler.getDefault().unregister(this);
    }
}
