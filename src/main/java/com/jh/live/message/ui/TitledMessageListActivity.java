/*
 * A base screen that lists one kind of stored message, with a subclass giving the title, the
 * message center code and the loading of the stored list. onCreate builds the views and adapter,
 * loads the list, clears the kind's unread count when started through start, then registers for
 * refresh events. Each refresh event with flag 2 reloads the list into mDatas, which the adapter
 * shares, and switches between the list and the empty placeholder. onDestroy unregisters.
 */
package com.jh.live.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.live.message.model.TitledMessage;
import com.jh.live.message.model.OnDeviceMessageRefreshEvent;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored messages of one kind of the logged-in user, newest first; opened from the message
 * center, whose unread count of the kind it clears.
 */
public abstract class TitledMessageListActivity extends JHFragmentActivity {

    private RecyclerView rvNotityContent;
    private PbStateView placeHoder;
    /**
     * Shared with the adapter and never replaced, only cleared and refilled, so one notify call
     * updates the list on screen.
     */
    private final List<TitledMessage> mDatas = new ArrayList<>();
    private TitledMessageAdapter adapter;

    /**
     * NEW_TASK lets this start from a context that is not an Activity; with SINGLE_TOP, a copy
     * already on top is reused and gets no onCreate, so that start neither reloads nor clears the
     * unread count.
     */
    protected static void start(Context context, Class<? extends TitledMessageListActivity> screen) {
        Intent intent = new Intent(context, screen);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This extra is what onCreate checks before clearing the unread count.
        intent.putExtra("flag", "messageNotify");
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_message);
        TitleBar titleBar = findViewById(R.id.title_bar_view);
        rvNotityContent = findViewById(R.id.rv_notity_content);
        placeHoder = findViewById(R.id.stateview);
        titleBar.setTitle(title());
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
        // The adapter must exist before getDataBaseData, which notifies it.
        adapter = new TitledMessageAdapter(mDatas);
        rvNotityContent.setLayoutManager(new LinearLayoutManager(this));
        rvNotityContent.setAdapter(adapter);
        getDataBaseData();
        // equalsIgnoreCase returns false for a null extra, so a start that skips start leaves the
        // unread count as it is.
        if ("messageNotify".equalsIgnoreCase(getIntent().getStringExtra("flag"))) {
            IMessageCenterInterface iMessageCenterInterface = (IMessageCenterInterface) ImplerControl.getInstance().getImpl(
                    MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
            // The message center may be absent, in which case the count is left alone.
            if (null != iMessageCenterInterface) {
                iMessageCenterInterface.ClearUnReadNum(this, messageCode());
            }
        }
        // Registered last so the views and adapter exist before any refresh event can arrive.
        EventControler.getDefault().register(this);
    }

    public void onEventMainThread(OnDeviceMessageRefreshEvent event) {
        // Only flag 2 reloads this list; events with any other flag are ignored.
        if (event.flag == 2) {
            getDataBaseData();
        }
    }

    /**
     * Reloads the stored messages: a null result is treated as empty, so the list is hidden and
     * the placeholder shows the no-data state.
     */
    private void getDataBaseData() {
        List<? extends TitledMessage> list = loadMessages();
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Exactly one of the list and the placeholder is visible: an empty list gives the list
        // GONE and the placeholder VISIBLE.
        rvNotityContent.setVisibility(mDatas.isEmpty() ? View.GONE : View.VISIBLE);
        placeHoder.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
        if (mDatas.isEmpty()) {
            placeHoder.setNoDataShow(false);
        }
    }

    protected abstract String title();

    /** The message center's code of the kind. */
    protected abstract String messageCode();

    protected abstract List<? extends TitledMessage> loadMessages();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here to match the register in onCreate, so the finished screen gets no
        // further events.
        EventControler.getDefault().unregister(this);
    }
}
