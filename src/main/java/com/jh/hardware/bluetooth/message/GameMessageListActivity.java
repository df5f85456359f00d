package com.jh.hardware.bluetooth.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.message.database.GameMessageOperate;
import com.jh.hardware.bluetooth.message.model.GameMessageDTO;
import com.jh.hardware.bluetooth.message.model.OnDeviceMessageCarWarningEvent;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the car-warning messages stored through GameMessageOperate. After the first load, it
 * refreshes only when an OnDeviceMessageCarWarningEvent with flag 2 arrives.
 */
public class GameMessageListActivity extends JHFragmentActivity {
    private TitleBar titleBar;
    private RecyclerView rvNotityContent;
    private PbStateView placeHoder;
    private List<GameMessageDTO> list;
    private GameMsgListAdapter adapter;
    private List<GameMessageDTO> mDatas;
    private LinearLayoutManager linearLayoutManager;
    private GameMessageOperate gameMessageOperate;


    /**
     * NEW_TASK allows this to start from a non-Activity context. The "flag" extra "messageNotify"
     * is what makes initData clear the message center unread count.
     */
    public static void toStartAcitvity(Context context) {
        Intent intent = new Intent(context, GameMessageListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flag", "messageNotify");
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_message);
        gameMessageOperate = GameMessageOperate.getInstance(this);
        titleBar = (TitleBar) this.findViewById(R.id.title_bar_view);
        rvNotityContent = (RecyclerView) this.findViewById(R.id.rv_notity_content);
        placeHoder = (PbStateView) this.findViewById(R.id.stateview);
        initAdapter();
        initListener();
        initData();
        // Registration comes after the first database read, so events posted before this line are
        // covered only by that read.
        EventControler.getDefault().register(this);
    }

    private void initData() {
        titleBar.setTitle("车辆报警通知");
        getDataBaseData();
        String flag = getIntent().getStringExtra("flag");
        // Intents from the alert notification carry flag "JhGameMessage", so they skip this
        // clearing. "136" matches JhCarWarningMessageHandler.MESSAGE_CAR_WARNING_ID.
        if (flag != null && flag.equalsIgnoreCase("messageNotify")) {
            //清除消息中心的未读数
            IMessageCenterInterface msgCenter = (IMessageCenterInterface) ImplerControl.getInstance().getImpl(
                    MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
            if (null != msgCenter) {
                msgCenter.ClearUnReadNum(GameMessageListActivity.this, "136");
            }

        }

    }

    private void initAdapter() {
        // The adapter keeps this same list instance. refreshData therefore has to change its
        // contents rather than assign a new list.
        mDatas = new ArrayList<>();
        adapter = new GameMsgListAdapter(this, mDatas, null);
        linearLayoutManager = new LinearLayoutManager(this);
        rvNotityContent.setLayoutManager(linearLayoutManager);
        rvNotityContent.setAdapter(adapter);
    }

    private void initListener() {
        titleBar.setOnViewClick(new TitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                GameMessageListActivity.this.finish();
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
     *
     * @param result
     */
    public void refreshData(List<GameMessageDTO> result) {
        // A null or empty result leaves the rows already shown untouched.
        if (result != null && result.size() > 0) {
            if (mDatas != null) {
                // Empties the list in place, so the adapter's reference stays valid.
                this.mDatas.removeAll(mDatas);
            }
            this.mDatas.addAll(result);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * state true hides the list and shows the placeholder. isNoNetWork then picks the no-network
     * view.
     */
    public void setNetState(boolean state, boolean isNoNetWork) {
        if (state) {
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

    public void onEventMainThread(OnDeviceMessageCarWarningEvent deviceMessageCarWarningEvent) {
        // JhCarWarningHandler posts flag 2 after inserting a new row, and only while this activity
        // is on top.
        if (deviceMessageCarWarningEvent.flag == 2) {
            getDataBaseData();
        }
    }

    public void getDataBaseData() {
        // Reads every stored message on each call. An empty store shows the placeholder instead of
        // the list.
        list = gameMessageOperate.getMsgAllDTO();
        if (null != list && list.size() > 0) {
            setNetState(false, false);
            refreshData(list);
        } else {
            setNetState(true, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so a destroyed activity stops receiving events.
        EventControler.getDefault().unregister(this);
    }

}
