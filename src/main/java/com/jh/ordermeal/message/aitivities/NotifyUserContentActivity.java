/*
 * Screen that lists stored messages for category 1 and acts as the view for NotityOrganPresenter.
 * onCreate prepares the list and adapter first, so the presenter's first refreshData call has
 * something to fill. It then registers with EventControler so that an OnUserRefreshEvent with flag
 * 1 reloads the list, and onDestroy unregisters. If the intent's flag extra is
 * restaurant_messageNotify, it clears the unread count for iq_order_mealmsg_id. Each open also
 * cancels notifications through the MessageRemind component. Row taps pass the message's link
 * fields to the presenter.
 */
package com.jh.ordermeal.message.aitivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.ordermeal.R;
import com.jh.ordermeal.message.adapters.NotifyUserContentAdapter;
import com.jh.ordermeal.message.message.MessageDTO;
import com.jh.ordermeal.message.modle.OnUserRefreshEvent;
import com.jh.ordermeal.message.presenter.INotiyOrganView;
import com.jh.ordermeal.message.presenter.NotityOrganPresenter;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.ui.JHTopTitle;
import com.jh.ui.interfaces.IWidget;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.IMessageNotify;

import java.util.ArrayList;
import java.util.List;

public class NotifyUserContentActivity extends JHFragmentActivity implements INotiyOrganView,
        NotifyUserContentAdapter.OnItemClickListener {
    private JHTopTitle jhTopTitle;
    private RecyclerView rvNotityContent;
    private NotifyUserContentAdapter mNotityContentAdapter;
    private List<MessageDTO> mDatas;
    private PbStateView placeHoder;
    private TextView titleBar;
    /**
     * Built with category 1, matching the load calls and the refresh flag below.
     */
    private NotityOrganPresenter mNotityPresenter;

    /**
     * Starts the screen with no extras, so initData will not clear any unread count.
     */
    public static void toStartActivity(Context mContext) {
        Intent intent = new Intent(mContext, NotifyUserContentActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_content_notity);
        jhTopTitle = findViewById(R.id.topzone);
        rvNotityContent = findViewById(R.id.rv_notity_content);
        placeHoder=(PbStateView)findViewById(R.id.stateview);
        // Must exist before initData runs, because the first load goes through this presenter.
        mNotityPresenter = new NotityOrganPresenter(this,this,1);
        initAdapter();
        initListener();
        initData();
        // Registered only after the first load, so refresh events sent earlier are not received.
        EventControler.getDefault().register(this);
    }

    /**
     * Acts only on flag 1 and ignores any other flag. The adapter and presenter checks guard
     * against an event arriving before onCreate finishes.
     */
    public void onEventMainThread(OnUserRefreshEvent communicateRefreshEvent) {
        LogUtil.println("OnCommunicateRefreshEvent-----");
        if(mNotityContentAdapter!=null && mNotityPresenter!=null) {
            if(communicateRefreshEvent.flag==1){
                mNotityPresenter.getDataBaseData(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further event delivery to this finished screen.
        EventControler.getDefault().unregister(this);
    }

    private void initData() {
        jhTopTitle.setText(0, getString(R.string.user_notity_content));
        // Widget 1 is shown and acts as a back control that finishes the activity.
        final IWidget iWidget = jhTopTitle.getWidget(1);
        iWidget.setVisible(View.VISIBLE);
        iWidget.setOnJHClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iWidget.setOnDefaultClickListener(0);
        // Widget -1 is kept hidden on this screen.
        IWidget iWidget1 = jhTopTitle.getWidget(-1);
        iWidget1.setVisible(View.GONE);
        mNotityPresenter.getDataBaseData(1);
        String eventName = getIntent().getStringExtra("flag");
        // Unread clearing happens only for this exact flag value, compared case-insensitively.
        if (eventName != null && eventName.equalsIgnoreCase("restaurant_messageNotify")) {
            IMessageCenterInterface messageCenterInterface = (IMessageCenterInterface) ImplerControl.getInstance().getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
            if (messageCenterInterface != null) {
                messageCenterInterface.ClearUnReadNum(this, "iq_order_mealmsg_id");
            }
        }
        // If the MessageRemind component cannot be resolved, notification cancelling is skipped.
        IMessageNotify inter = (IMessageNotify) ImplerControl.getInstance().getImpl("MessageRemind", "IMessageNotify", null);
        if (inter != null) {
            inter.cancelNotify();
        }

    }



    /**
     * Left empty; click handling comes through the adapter listener.
     */
    private void initListener() {

    }

    private void initAdapter() {
        // The adapter holds this same list, so it must be changed in place, never reassigned.
        mDatas = new ArrayList<MessageDTO>();
        rvNotityContent.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.user_group_EEEEEE)));
        mNotityContentAdapter = new NotifyUserContentAdapter(this,mDatas,this);
        rvNotityContent.setLayoutManager(new LinearLayoutManager(this));
        rvNotityContent.setAdapter(mNotityContentAdapter);
    }

    @Override
    public void refreshData(List<MessageDTO> list) {
        // Refilling the existing list keeps the adapter bound to it. A null or empty input yields
        // an empty list.
        mDatas.clear();
        if(list!=null && list.size()>0){
            mDatas.addAll(list);
        }
        mNotityContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNetState(boolean isNoData,boolean isNoNet) {
        // With no data, the list is hidden and the placeholder shows either the no-network or the
        // no-data state.
        if(isNoData){
            rvNotityContent.setVisibility(View.GONE);
            placeHoder.setVisibility(View.VISIBLE);
            if(isNoNet){
                placeHoder.setNoNetWorkShow(true);
            }else{
                placeHoder.setNoDataShow(false);
            }
        }else {
            // When data exists, the list becomes visible and the placeholder is hidden.
            rvNotityContent.setVisibility(View.VISIBLE);
            placeHoder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(String urlType, String itemId, String linkUrl, String shopId) {
        // The presenter decides the destination from the link fields, using this activity as the
        // context.
        mNotityPresenter.goToExamp(this,urlType,itemId,linkUrl,shopId);
    }
}
