/*
 * Shows the G-side list of task-engine notifications. It follows the same flow as the B-side
 * screen, but gets its data from NotityTaskEngineGPresenter, which reports through refreshData and
 * setNetState. The list is stacked from the bottom, and it scrolls to the last row when a flag-2
 * refresh event arrives through EventControler. Tapping a row opens its URL unchanged in the
 * web-view component.
 */
package com.jh.precisecontrolcom.message.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.commonlib.precisecontrolcom.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.precisecontrolcom.message.adapters.TaskEngineAdapter;
import com.jh.precisecontrolcom.message.interfaces.INotiyTaskEngineView;
import com.jh.precisecontrolcom.message.message.TaskEngineDTO;
import com.jh.precisecontrolcom.message.modle.OnTaskEngineRefreshEvent;
import com.jh.precisecontrolcom.message.presenter.NotityTaskEngineGPresenter;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.ArrayList;
import java.util.List;

public class NotityTaskEntineToGActivity extends JHFragmentActivity implements INotiyTaskEngineView, TaskEngineAdapter.OnItemClickListener {

    private TitleBar titleBar;
    private RecyclerView rvNotityContent;
    private PbStateView placeHoder;
    private NotityTaskEngineGPresenter mNotityPresenter;
    private List<TaskEngineDTO> mDatas;
    private TaskEngineAdapter mNotityContentAdapter;
    private LinearLayoutManager linearLayoutManager;

    public static void toStartAcitvity(Context context) {
        Intent intent = new Intent(context, NotityTaskEntineToGActivity.class);
        // SINGLE_TOP is set first, then NEW_TASK is added so a context that is not an activity can
        // launch it. The "messageNotify" extra triggers the unread clear in initData.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flag", "messageNotify");
        context.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_notity);
        titleBar = (TitleBar) findViewById(R.id.title_bar_view);
        rvNotityContent = (RecyclerView) findViewById(R.id.rv_notity_content);
        placeHoder = (PbStateView) findViewById(R.id.stateview);

        // The presenter reports back into mDatas and the adapter, so initAdapter must run before
        // initData requests data.
        mNotityPresenter = new NotityTaskEngineGPresenter(this, this);

        initAdapter();
        initListener();
        initData();
        EventControler.getDefault().register(this);
    }

    private void initData() {
        titleBar.setTitle(getString(R.string.precise_notity_content));
        mNotityPresenter.getDataBaseData();

        // Clears the same "msg_pricese_self_id" unread count as the B-side screen, and only for
        // launches carrying "messageNotify".
        String comeFlag = getIntent().getStringExtra("flag");
        if (comeFlag != null) {
            if (comeFlag.equalsIgnoreCase("messageNotify")) {
                IMessageCenterInterface iPopWindInterface = (IMessageCenterInterface) ImplerControl.getInstance().getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
                if (iPopWindInterface != null) {
                    iPopWindInterface.ClearUnReadNum(this, "msg_pricese_self_id");
                }
            }
        }
    }

    private void initAdapter() {
        mDatas = new ArrayList<>();
        rvNotityContent.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.self_inspect_EEEEEE)));
        mNotityContentAdapter = new TaskEngineAdapter(this, mDatas, this);
        linearLayoutManager = new LinearLayoutManager(this);
        // Anchors the rows to the bottom of the view, so a short list sits at the bottom and the
        // first layout shows the last row.
        linearLayoutManager.setStackFromEnd(true);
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

    @Override
    public void refreshData(List<TaskEngineDTO> notityDTOs) {
        // A null or empty result keeps the current rows. Otherwise the list shared with the
        // adapter is cleared, refilled in place and then notified.
        if (notityDTOs != null && notityDTOs.size() > 0) {
            if (mDatas != null) {
                mDatas.removeAll(mDatas);
            }
            mDatas.addAll(notityDTOs);
            mNotityContentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setNetState(boolean isNoData, boolean isNoNetWork) {
        // With no data, the list is hidden and the placeholder shown, in its no-network state if
        // isNoNetWork is set; with data, the list is shown and the placeholder hidden.
        if (isNoData) {
            rvNotityContent.setVisibility(View.GONE);
            placeHoder.setVisibility(View.VISIBLE);
            if (isNoNetWork) {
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
    public void onItemClick(TaskEngineDTO taskEngineDTO) {
        Log.e("TaskEngine", "onItemClick:11111 ");
        JHWebViewData jhWebViewData = new JHWebViewData();
        // The URL is used exactly as the row holds it, with no businessWorker parameter added.
        jhWebViewData.setUrl(taskEngineDTO.getUrl());
        IStartJHWebViewActivity istartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
        if (istartJHWebViewActivity != null) {
            istartJHWebViewActivity.startJHWebViewActivity(this, jhWebViewData, false);
        }
    }

    public void onEventMainThread(OnTaskEngineRefreshEvent event) {
        // Only flag 2 triggers a reload. The scroll target is the last position the adapter counts
        // at the moment of the call, and the count check skips scrolling when there are no rows,
        // since position -1 would be requested otherwise.
        if (2 == event.flag) {
            mNotityPresenter.getDataBaseData();
            if (mNotityContentAdapter.getItemCount() > 0) {
                rvNotityContent.smoothScrollToPosition(mNotityContentAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the finished activity stops receiving refresh
        // events.
        EventControler.getDefault().unregister(this);
    }
}
