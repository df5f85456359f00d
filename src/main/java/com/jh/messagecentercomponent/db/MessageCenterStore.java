package com.jh.messagecentercomponent.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.event.CommunicateEvent;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The message center's entries: for each user one entry a message id, holding the newest message
 * that the components posted under it (MessageNotifyEvent) and how many of them are unread.
 * After each change it posts the user's unread total (CommunicateEvent).
 */
public class MessageCenterStore {
    private static final String TABLE = "MessageItem";
    private static MessageCenterStore instance;

    private final SQLiteOpenHelper helper;

    private MessageCenterStore(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "MessageCenter.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table " + TABLE + " (userId text, messageId text, businessCode text, businessJson text,"
                        + " name text, content text, time integer, head text, bitmapHead text, defaultId integer,"
                        + " unread integer, primary key (userId, messageId))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized MessageCenterStore getInstance(Context context) {
        if (instance == null) {
            instance = new MessageCenterStore(context);
        }
        return instance;
    }

    /** A component's new messages; with readState 1 its own list shows them, so they count as read. */
    public void onEvent(MessageNotifyEvent event) {
        if (event.getBusinessMessages() == null) {
            return;
        }
        String userId = null;
        for (BusinessMessageDTO dto : event.getBusinessMessages()) {
            if (TextUtils.isEmpty(dto.getLoginUserId()) || TextUtils.isEmpty(dto.getMessageId())) {
                continue;
            }
            userId = dto.getLoginUserId();
            ContentValues values = new ContentValues();
            values.put("userId", userId);
            values.put("messageId", dto.getMessageId());
            values.put("businessCode", TextUtils.isEmpty(dto.getBusinessCode()) ? event.getMsgCode() : dto.getBusinessCode());
            values.put("businessJson", dto.getBusinessJson());
            values.put("name", dto.getMessageName());
            values.put("content", dto.getMessageContent());
            values.put("time", dto.getMessageTime());
            values.put("head", dto.getMessageHead());
            values.put("bitmapHead", dto.getMessageBitmapHead());
            values.put("defaultId", dto.getDefaultId());
            values.put("unread", getUnread(userId, dto.getMessageId()) + (event.getReadState() == 1 ? 0 : 1));
            helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
        if (userId != null) {
            EventControler.getDefault().post(new CommunicateEvent(getUnread(userId, null)));
        }
    }

    /** The user's entries of that business code (any where empty), newest first, at most count. */
    public List<BusinessMessageDTO> getMessages(String userId, String businessCode, int count) {
        List<BusinessMessageDTO> list = new ArrayList<>();
        boolean anyCode = TextUtils.isEmpty(businessCode);
        Cursor cursor = helper.getReadableDatabase().query(TABLE, null,
                anyCode ? "userId = ?" : "userId = ? and businessCode = ?",
                anyCode ? new String[]{userId} : new String[]{userId, businessCode}, null, null, "time desc",
                count > 0 ? String.valueOf(count) : null);
        try {
            while (cursor.moveToNext()) {
                BusinessMessageDTO dto = new BusinessMessageDTO();
                dto.setLoginUserId(userId);
                dto.setMessageId(cursor.getString(cursor.getColumnIndexOrThrow("messageId")));
                dto.setBusinessCode(cursor.getString(cursor.getColumnIndexOrThrow("businessCode")));
                dto.setBusinessJson(cursor.getString(cursor.getColumnIndexOrThrow("businessJson")));
                dto.setMessageName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                dto.setMessageContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                dto.setMessageTime(cursor.getLong(cursor.getColumnIndexOrThrow("time")));
                dto.setMessageHead(cursor.getString(cursor.getColumnIndexOrThrow("head")));
                dto.setMessageBitmapHead(cursor.getString(cursor.getColumnIndexOrThrow("bitmapHead")));
                dto.setDefaultId(cursor.getInt(cursor.getColumnIndexOrThrow("defaultId")));
                list.add(dto);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The unread messages of the user's entry of that message id, or of all the user's entries where it is null. */
    public int getUnread(String userId, String messageId) {
        Cursor cursor = helper.getReadableDatabase().rawQuery("select sum(unread) from " + TABLE
                        + (messageId == null ? " where userId = ?" : " where userId = ? and messageId = ?"),
                messageId == null ? new String[]{userId} : new String[]{userId, messageId});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void markRead(String userId, String messageId) {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        helper.getWritableDatabase().update(TABLE, values, "userId = ? and messageId = ?", new String[]{userId, messageId});
        EventControler.getDefault().post(new CommunicateEvent(getUnread(userId, null)));
    }
}
