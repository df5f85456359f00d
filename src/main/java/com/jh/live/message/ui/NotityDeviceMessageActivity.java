/*
 * Shows locally stored device notification messages in a list and routes a tapped message to a
 * device screen, an image viewer or a web view. onCreate binds the views, wires the adapter to the
 * shared mDatas list, loads rows from DeviceMessageOperate and then registers with EventControler,
 * which onDestroy undoes. Each load goes through getDataBaseData, which either refills mDatas in
 * place and shows the list or hides the list behind the PbStateView placeholder. An
 * OnDeviceMessageRefreshEvent with flag 2 reloads the database rows and scrolls to the last one.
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
import com.jh.live.message.database.DeviceMessageOperate;
import com.jh.live.message.model.DeviceMessageDTO;
import com.jh.live.message.model.OnDeviceMessageRefreshEvent;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.publicintelligentsupersion.activity.BrowseImgActivity;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class NotityDeviceMessageActivity extends JHFragmentActivity implements DeviceMessageAdapter.OnItemClickListener {

    private TitleBar titleBar;
    private RecyclerView rvNotityContent;
    private DeviceMessageAdapter mNotityContentAdapter;
    private LinearLayoutManager linearLayoutManager;
    DeviceMessageOperate mPreciseMesOperate;
    private List<DeviceMessageDTO> mDatas;
    private PbStateView placeHoder;

    /**
     * Holds the result of the most recent database read in getDataBaseData; the adapter reads
     * mDatas, not this list.
     */
    List<DeviceMessageDTO> list = null;

    public NotityDeviceMessageActivity() {
        // Fetched once per instance, so the first load and every event reload use the same
        // operator.
        mPreciseMesOperate = DeviceMessageOperate.getInstance(this);
    }

    /**
     * Starts the screen with flag "messageNotify", which makes initData clear the unread counter;
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it, and SINGLE_TOP reuses an
     * instance already on top.
     */
    public static void toStartAcitvity(Context context) {
        Intent intent = new Intent(context, NotityDeviceMessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flag", "messageNotify");
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_message_notity);
        titleBar = findViewById(R.id.title_bar_view);
        rvNotityContent = findViewById(R.id.rv_notity_content);
        placeHoder = findViewById(R.id.stateview);
        // Order matters: the views must be found first, and initAdapter must create mDatas and the
        // adapter before initData loads rows into them.
        initAdapter();
        initListener();
        initData();
        // Registered only after the first load, so onEventMainThread never runs before the adapter
        // exists; paired with unregister in onDestroy.
        EventControler.getDefault().register(this);
    }

    private void initData() {
        titleBar.setTitle("通知内容");
        getDataBaseData();
        String activityName = getIntent().getStringExtra("flag");
        // Only launches carrying the "messageNotify" extra, compared ignoring case, reset the
        // unread count; a missing extra skips the reset.
        if (activityName != null && activityName.equalsIgnoreCase("messageNotify")) {
            IMessageCenterInterface iMessageCenterInterface = (IMessageCenterInterface) ImplerControl.getInstance().getImpl(
                    MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
            // The message-center component may be absent, in which case the unread count is left
            // unchanged.
            if (null != iMessageCenterInterface) {
                iMessageCenterInterface.ClearUnReadNum(this, "msg_device_intelligence_id");
            }
        }
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        rvNotityContent.addItemDecoration(new RecycleViewDivider(this, 1,
                2, getResources().getColor(R.color.color_EEEEEE)));
        // The adapter receives the same mDatas instance that refreshData clears and refills, so
        // notifyDataSetChanged is enough to show new rows.
        mNotityContentAdapter = new DeviceMessageAdapter(this, mDatas, this);
        linearLayoutManager = new LinearLayoutManager(this);
        rvNotityContent.setLayoutManager(linearLayoutManager);
        rvNotityContent.setAdapter(mNotityContentAdapter);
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
    public void refreshData(List<DeviceMessageDTO> res) {
        // A null or empty result leaves the current rows untouched; for example, 3 shown rows and
        // a 5-row result end as those 5 rows, while a 0-row result keeps the 3.
        if (res != null && res.size() > 0) {
            if (mDatas != null) {
                // Empties the list in place rather than replacing it, so the adapter's reference
                // stays the live list.
                mDatas.removeAll(mDatas);
            }
            mDatas.addAll(res);
            mNotityContentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置网络状态
     *
     * @param isShow 是否显示空白页
     * @param isReq  是否显示无网络状态
     */
    public void setNetState(boolean isShow, boolean isReq) {
        // With isShow true the list is hidden; isReq then picks the no-network state over the
        // no-data state. Callers in this class always pass isReq false.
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

    @Override
    public void onItemClick(DeviceMessageDTO dto) {
        // A message opens the device screen only when it has a serial number, iottype "44" and
        // plattype "41"; the target class is looked up by name, so if it is absent the
        // ClassNotFoundException is rethrown unchecked out of the click handler.
        if (!TextUtils.isEmpty(dto.getSn()) && "44".equals(dto.getIottype()) && "41".equals(dto.getPlattype())) {
            String sn = dto.getSn();
            Intent intent = new Intent();
            try {
                intent.setClass(this, Class.forName("com.jh.amapcomponent.lot.BreastPieceActivity"));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            intent.putExtra("sn", sn);
            startActivity(intent);
        } else if (dto.getUrl().endsWith(".jpg") || dto.getUrl().endsWith(".png")) {//图片
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(dto.getUrl());
            BrowseImgActivity.toStartAcitivity(this, 0, imgList);
        } else {
            JHWebViewData jhWebViewData = new JHWebViewData();// data是webview实现所需数据
            jhWebViewData.setUrl(dto.getUrl());
            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance()
                    .getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
            // Without a registered web view component the tap does nothing.
            if (iStartJHWebViewActivity != null) {
                iStartJHWebViewActivity.startJHWebViewActivity(this, jhWebViewData,false);
            }
        }
    }

    public void onEventMainThread(OnDeviceMessageRefreshEvent event) {
        if (event.flag == 2) {
            //获取库里的消息通知
            getDataBaseData();
            // After reloading, scrolls to the last row, e.g. position 4 when 5 rows are shown; the
            // size check avoids asking for position -1 on an empty list.
            if (mNotityContentAdapter.getItemCount() > 0) {
                rvNotityContent.smoothScrollToPosition(mNotityContentAdapter.getItemCount() - 1);
            }
        }
    }

    public void getDataBaseData() {
        //获取库里的消息通知
        list = mPreciseMesOperate.getMsgAllDTO();
        // When the database returns nothing the placeholder covers the list, but refreshData is
        // not called, so any earlier rows stay in mDatas behind it.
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
        // Unregistering stops refresh events from reaching this destroyed activity.
        EventControler.getDefault().unregister(this);
    }
}
