package com.jh.live.message.ui;

import android.content.Context;

import com.jh.live.message.database.SettledMessageOperate;
import com.jh.live.message.model.SettleMessageDTO;

import java.util.List;

/**
 * The stored settle-in messages of the logged-in user, newest first; opened from the message center.
 */
public class SettledMessageListActivity extends TitledMessageListActivity {

    public static void toStartAcitvity(Context context) {
        start(context, SettledMessageListActivity.class);
    }

    @Override
    protected String title() {
        return "入驻消息";
    }

    @Override
    protected String messageCode() {
        return "settled_message_id";
    }

    @Override
    protected List<SettleMessageDTO> loadMessages() {
        return SettledMessageOperate.getInstance(this).getMsgAllDTO();
    }
}
