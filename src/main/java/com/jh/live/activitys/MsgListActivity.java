/*
 * Feeds the stored violation messages into the inherited titled-message list. This class supplies
 * the title, the message code and loadMessages. loadMessages reads every row from DBHelper and
 * wraps each JSONObject as a TitledMessage.
 */
package com.jh.live.activitys;

import android.content.Context;

import com.jh.live.db.DBHelper;
import com.jh.live.message.model.TitledMessage;
import com.jh.live.message.ui.TitledMessageListActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored AI warning messages of the logged-in user, newest first; opened from the message center.
 */
public class MsgListActivity extends TitledMessageListActivity {

    public static void StartMsgListActivity(Context context) {
        start(context, MsgListActivity.class);
    }

    @Override
    protected String title() {
        return "AI智能通知";
    }

    @Override
    protected String messageCode() {
        return "msg_store_violaiton_self_id";
    }

    @Override
    protected List<TitledMessage> loadMessages() {
        List<TitledMessage> list = new ArrayList<>();
        // Each wrapper reads its JSON only when asked. optString returns an empty string for a
        // missing key, so absent fields show as blank instead of failing.
        for (final JSONObject message : new DBHelper(this).getAllViolationMsg()) {
            list.add(new TitledMessage() {
                @Override
                public String getTitle() {
                    return message.optString("title");
                }

                @Override
                public String getDateTime() {
                    return message.optString("subDate");
                }

                @Override
                public String getContent() {
                    return message.optString("content");
                }
            });
        }
        return list;
    }
}
