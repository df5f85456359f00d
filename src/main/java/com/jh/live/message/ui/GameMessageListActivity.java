package com.jh.live.message.ui;

import android.content.Context;

import com.jh.live.message.database.GameMessageOperate;
import com.jh.live.message.model.GameMessageDTO;

import java.util.List;

/**
 * The stored game messages of the logged-in user, newest first; opened from the message center.
 */
public class GameMessageListActivity extends TitledMessageListActivity {

    public static void toStartAcitvity(Context context) {
        start(context, GameMessageListActivity.class);
    }

    @Override
    protected String title() {
        return "游戏消息";
    }

    @Override
    protected String messageCode() {
        return "msg_game_id";
    }

    @Override
    protected List<GameMessageDTO> loadMessages() {
        return GameMessageOperate.getInstance(this).getMsgAllDTO();
    }
}
