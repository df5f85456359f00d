/*
 * Stores pushed notice messages in the local CommunicateMsg table and reads them back, always
 * scoped to the last logged-in user's id from ILoginService. insertMessage parses a JSON message
 * and keeps one row per release and user by deleting any earlier row first. Nested lists
 * (attachments, addresses, links) are saved as JSON text and turned back into lists by
 * parseMessage. All methods share one database obtained from CommunicateDBHelper, and most of them
 * swallow SQL errors rather than throwing.
 */
package com.jh.intelligentcommunicate.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jh.common.login.ILoginService;
import com.jh.intelligentcommunicate.message.MessageDTO;
import com.jh.util.LogUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息列表操作
 */

public class CommunicateMesOperate {
    /**
     * Lazily created singleton; the context from the first getInstance call is kept for every
     * later database access.
     */
    private static CommunicateMesOperate instance;
    private Context context;

    private CommunicateMesOperate(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation: the outer null check skips locking once the instance exists, and
     * the inner check stops two threads from both creating one. Later calls ignore their context
     * argument.
     */
    public static CommunicateMesOperate getInstance(Context context) {
        if (instance == null) {
            synchronized (CommunicateMesOperate.class) {
                if (instance == null) {
                    instance = new CommunicateMesOperate(context);
                }
            }
        }
        return instance;
    }

    /**
     * 插入消息
     *
     * @param message
     * @param mesTime
     */
    public void insertMessage(String message, String mesTime) {
        // The message is parsed from JSON first because its releaseId drives the
        // replace-before-insert step. A message with the same releaseId for the current user is
        // deleted, then inserted fresh, so the newest copy wins.
        SQLiteDatabase db = CommunicateDBHelper.getInstance(context).getDb();
        LogUtil.println("---insert---start");
        Gson gson = new Gson();
        MessageDTO messageDTO = gson.fromJson(message, MessageDTO.class);
        //已存在则先删除旧记录
        if (isHaveRelease(messageDTO.getReleaseId())) {
            deleateRelease(messageDTO.getReleaseId());
        }
        ContentValues values = new ContentValues();
        values.put("mesTime", mesTime);
        values.put("releaseId", messageDTO.getReleaseId());
        values.put("senduserId", messageDTO.getUserId());
        // userId is the receiving, logged-in user, while senduserId holds the sender taken from
        // the message.
        values.put("userId", ILoginService.getIntance().getLastUserId());
        values.put("tip", messageDTO.getTip());
        values.put("title", messageDTO.getTitle());
        values.put("nickName", messageDTO.getNickName());
        values.put("userImg", messageDTO.getUserImg());
        // subDate records the local time of storage in a "2024-05-01 13:45:00"-style pattern, not
        // a time from the message.
        values.put("subDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        values.put("content", messageDTO.getContent());
        // Lists are stored as JSON text; a null list is written as the text "null", which
        // parseMessage reads back as null.
        values.put("attachList", new Gson().toJson(messageDTO.getAttachList()));
        values.put("isBtn", messageDTO.getIsBtn());
        values.put("totalCount", messageDTO.getTotalCount());
        values.put("btnState", messageDTO.getBtnState());
        values.put("roleName", messageDTO.getRoleName());
        values.put("storeId", messageDTO.getStoreId());
        values.put("storeSecTypeId", messageDTO.getOperateTypeId());
        //地址
        values.put("addressInfo", new Gson().toJson(messageDTO.getAddressInfo()));
        values.put("linkUrlInfo", new Gson().toJson(messageDTO.getLinkUrlInfo()));
        // insert returns the new row id, or -1 on failure, which is only logged.
        long inset = db.insert("CommunicateMsg", null, values);
        LogUtil.println("---insert---" + inset);
    }


    /**
     * 更新按钮状态，id为空时批量更新状态为0的消息
     */
    public void updateMessageStatus(int status, String id) {
        // With an empty or null id, every row of the current user whose btnState is "0" gets the
        // new status. Otherwise, only rows with that releaseId do. For example,
        // updateMessageStatus(1, "") changes all rows in state 0 to state 1. Any SQL error is
        // caught and ignored.
        boolean isAll = TextUtils.isEmpty(id);
        String sql = isAll ? "update CommunicateMsg set btnState=" + status + " where btnState=? and  userId=?"
                : "update CommunicateMsg set btnState=" + status + " where releaseId=? and  userId=?";
        SQLiteDatabase db = CommunicateDBHelper.getInstance(context).getDb();
        try {
            db.execSQL(sql, isAll ? new String[]{"0", ILoginService.getIntance().getLastUserId()}
                    : new String[]{id, ILoginService.getIntance().getLastUserId()});
        } catch (Exception e) {

        }
    }


    /**
     * 删除全部消息
     */
    public void deleteAll() {
        SQLiteDatabase db = CommunicateDBHelper.getInstance(context).getDb();
        try {
            // Null where-clause deletes rows of every user, not just the current one.
            db.delete("CommunicateMsg", null, null);
        } catch (Exception e) {
        }
    }

    /**
     * 是否存在
     */
    public boolean isHaveRelease(String customerorgid) {
        SQLiteDatabase db = CommunicateDBHelper.getInstance(context).getDb();
        boolean is = false;
        Cursor cursor = null;
        try {
            // moveToFirst is true only when at least one row matches the release for the current
            // user. An exception leaves the result false.
            cursor = db.rawQuery("select * from CommunicateMsg where releaseId=? and userId=?", new String[]{customerorgid, ILoginService.getIntance().getLastUserId()});
            if (cursor != null) {
                is = cursor.moveToFirst();
            }

        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return is;
    }

    /**
     * 删除
     */
    public void deleateRelease(String customerorgid) {
        SQLiteDatabase db = CommunicateDBHelper.getInstance(context).getDb();
        try {
            // Removes only the current user's rows for this release; rows of other users with the
            // same releaseId remain.
            db.delete("CommunicateMsg", "releaseId=? and userId=?", new String[]{customerorgid, ILoginService.getIntance().getLastUserId()});
        } catch (Exception e) {
        }
    }


    /**
     * 查询所有消息
     *
     * @return
     */
    public List<MessageDTO> getMsgAllDTO() {
        List<MessageDTO> alllist = new ArrayList<MessageDTO>();
        SQLiteDatabase db = CommunicateDBHelper.getInstance(context).getDb();
        // rawQuery sits outside the try, so a failure there propagates to the caller. A failure
        // while parsing stops the loop and returns the rows read so far.
        Cursor cursor = db.rawQuery("select * from CommunicateMsg where userId=?", new String[]{ILoginService.getIntance().getLastUserId()});
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    alllist.add(parseMessage(cursor));
                    LogUtil.println("--11111");
                }
            }
        } catch (Exception e) {
            LogUtil.println("--Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return alllist;
    }


    /**
     * 查询最新的1条消息
     *
     * @return
     */
    public MessageDTO getMsgLastDto() {
        MessageDTO liMsgDto = null;
        SQLiteDatabase db = CommunicateDBHelper.getInstance(context).getDb();
        Cursor cursor = db.rawQuery("select * from CommunicateMsg where userId=?", new String[]{ILoginService.getIntance().getLastUserId()});
        try {
            if (cursor != null) {
                // Takes the final row of the query's result order; no ORDER BY is given, so this
                // is the last row SQLite returns, not one chosen by time. Returns null when the
                // user has no rows.
                if (cursor.moveToLast()) {
                    liMsgDto = parseMessage(cursor);
                    LogUtil.println("--" + liMsgDto);
                }
            }
        } catch (Exception e) {
            LogUtil.println("--Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return liMsgDto;
    }

    private MessageDTO parseMessage(Cursor cursor) {
        MessageDTO dto = null;
        String releaseId = cursor.getString(cursor.getColumnIndex("releaseId"));
        // The stored senduserId is put back into the DTO's userId, reversing the mapping used on
        // insert.
        String userId = cursor.getString(cursor.getColumnIndex("senduserId"));
        String tip = cursor.getString(cursor.getColumnIndex("tip"));
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String nickname = cursor.getString(cursor.getColumnIndex("nickName"));
        String userimg = cursor.getString(cursor.getColumnIndex("userImg"));
        String subdate = cursor.getString(cursor.getColumnIndex("subDate"));
        String content = cursor.getString(cursor.getColumnIndex("content"));
        String attach = cursor.getString(cursor.getColumnIndex("attachList"));
        String isbtn = cursor.getString(cursor.getColumnIndex("isBtn"));
        String totalcount = cursor.getString(cursor.getColumnIndex("totalCount"));
        String btnstate = cursor.getString(cursor.getColumnIndex("btnState"));
        String mestime = cursor.getString(cursor.getColumnIndex("mesTime"));
        String linkinfo = cursor.getString(cursor.getColumnIndex("linkUrlInfo"));
        String addressinfo = cursor.getString(cursor.getColumnIndex("addressInfo"));
        String roleName = cursor.getString(cursor.getColumnIndex("roleName"));
        String storeId = cursor.getString(cursor.getColumnIndex("storeId"));
        String operateTypeId = cursor.getString(cursor.getColumnIndex("storeSecTypeId"));

        dto = new MessageDTO();
        dto.setReleaseId(releaseId);
        dto.setUserId(userId);
        dto.setTip(tip);
        dto.setTitle(title);
        dto.setNickName(nickname);
        dto.setUserImg(userimg);
        dto.setSubDate(subdate);
        dto.setContent(content);
        dto.setMesTime(mestime);
        dto.setRoleName(roleName);
        dto.setStoreId(storeId);
        dto.setOperateTypeId(operateTypeId);
        // TypeToken keeps the generic element type, so Gson builds lists of AttachList,
        // AddressInfo and String instead of untyped maps. A null column gives a null list.
        Type listType = new TypeToken<List<MessageDTO.AttachList>>() {
        }.getType();
        Gson gson = new Gson();
        List<MessageDTO.AttachList> attachlist = gson.fromJson(attach, listType);
        Type listType2 = new TypeToken<List<MessageDTO.AddressInfo>>() {
        }.getType();
        List<MessageDTO.AddressInfo> addrsslist = gson.fromJson(addressinfo, listType2);
        Type listType3 = new TypeToken<List<String>>() {
        }.getType();
        List<String> linktext = gson.fromJson(linkinfo, listType3);
        dto.setLinkUrlInfo(linktext);
        dto.setAddressInfo(addrsslist);
        dto.setAttachList(attachlist);
        dto.setIsBtn(isbtn);
        dto.setTotalCount(totalcount);
        dto.setBtnState(btnstate);
        LogUtil.println("--2222");
        return dto;
    }
}
