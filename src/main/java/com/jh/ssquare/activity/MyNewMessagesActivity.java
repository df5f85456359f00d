/*
 * Shows the current user's notice messages from the local MyMessagesDAO cache. initData first
 * marks that user's unread messages as read and then loads the list into the adapter. Tapping a
 * row opens NoticeDetailsActivity for that message's id. The network check only shows a warning,
 * since the list comes from the cache.
 */
package com.jh.ssquare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.view.MenuItem;
import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ContextDTO;
import com.jh.net.NetworkUtils;
import com.jh.ssquare.adapter.MyNewsMessageAdapter;
import com.jh.ssquare.cache.MyMessagesDAO;
import com.jh.ssquare.common.FileUtils;
import com.jh.ssquare.dto.NoticeMessage;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.List;

/**
 * 消息列表
 */
public class MyNewMessagesActivity extends SquareBaseActivity {

    private ListView mListView;
    private List<NoticeMessage> messageList;
    private MyMessagesDAO messagesDAO;
    private MyNewsMessageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.setTitle(getString(R.string.square_str_message_list));
        setContentView(R.layout.ssquare_activity_notice_message);
        mListView = (ListView) this.findViewById(R.id.lv_notice_message);
        initData();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyNewMessagesActivity.class));
    }

    private void initData() {
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            BaseToastV.getInstance(getApplicationContext()).showToastShort("网络未连接");
        }

        messagesDAO = new MyMessagesDAO(this);
        messagesDAO.updateNoticeMessageStatus(ContextDTO.getCurrentUserId()); // 修改未读消息为已读

        FileUtils.setNoDataView(this, mListView, null);
        // The list is loaded after the status update. The same list instance goes to the adapter,
        // which the handler redraws.
        messageList = messagesDAO.getNoitceMessage(ContextDTO.getCurrentUserId());
        adapter = new MyNewsMessageAdapter(MyNewMessagesActivity.this, messageList);
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click whose position equals the list size has no message behind it and is
                // ignored. -1 is passed as the second argument to NoticeDetailsActivity.
                if (position != messageList.size()) {
                    NoticeDetailsActivity.startActivity(
                            MyNewMessagesActivity.this, messageList.get(position).getNoticeid(), -1);
                }
            }
        });
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only message code 4 redraws the list; other codes are ignored.
            switch (msg.what) {
                case 4:
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home item closes the screen, and the base class still receives the event.
        if(item.getItemId() == android.R.id.home){
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
