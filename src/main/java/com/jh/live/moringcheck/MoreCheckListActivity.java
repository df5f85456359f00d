package com.jh.live.moringcheck;

import android.content.Context;

import com.jh.live.message.database.CheJianMessageOperate;
import com.jh.live.message.model.ChejianDTO;
import com.jh.live.message.ui.TitledMessageListActivity;

import java.util.List;

/**
 * The stored morning check results of the logged-in user, newest first; opened from the message center.
 */
public class MoreCheckListActivity extends TitledMessageListActivity {

    public static void toStartActivity(Context context) {
        start(context, MoreCheckListActivity.class);
    }

    @Override
    protected String title() {
        return "晨检消息";
    }

    @Override
    protected String messageCode() {
        return "msg_chenjianji_id";
    }

    @Override
    protected List<ChejianDTO> loadMessages() {
        return CheJianMessageOperate.getInstance(this).getMsgAllDTO();
    }
}
