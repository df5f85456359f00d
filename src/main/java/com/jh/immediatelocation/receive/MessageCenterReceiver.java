/*
 * Answers message-center events for the "JHMsgRemindMessage" code. A click opens the location
 * message screen. A query returns one summary entry built from the newest stored message. A delete
 * clears every stored message. Each handler returns true or a map only when it acted on that code,
 * and false or null otherwise.
 */
package com.jh.immediatelocation.receive;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.commonlib.immediatelocation.R;
import com.jh.immediatelocation.activity.LocationImmedIateMessageActivity;
import com.jh.immediatelocation.database.LocationImmediateOperate;
import com.jh.immediatelocationinterface.model.LocationMessage;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.jh.messagecentercomponentinterface.event.MessageCenterDeleteEvent;
import com.jh.messagecentercomponentinterface.event.MessageCenterQueryDataEvent;
import com.jh.messagecentercomponentinterface.model.BusinessGroupDTO;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCenterReceiver {


    /**
     * The code is matched ignoring case. Any exception while starting the screen is printed and
     * reported as false.
     */
    public boolean onEventPostPro(BusinessMessageClickEvent event) {
        try {
            if ("JHMsgRemindMessage".equalsIgnoreCase(event.getJson())) {
                LocationImmedIateMessageActivity.toStartActivity(event.getContext());
                return true;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }




    /**
     * Returns null when the group map is null, lacks the code or holds a null group, or when no
     * message is stored. For example, a group with session id s and a newest message titled t give
     * {JHMsgRemindMessage: [entry with parentId s, content t]}.
     */
    public Map<String, List<BusinessMessageDTO>> onEventSync(MessageCenterQueryDataEvent event) {
        LogUtil.println("----"+event.getCode_Group());
        Map<String, BusinessGroupDTO> code_Group = event.getCode_Group();
        if(code_Group==null) {
            return null;
        }
        Map<String, List<BusinessMessageDTO>> map = new HashMap<>();

        if(code_Group.containsKey("JHMsgRemindMessage")){
            List<BusinessMessageDTO> list = new ArrayList<>();

            LocationImmediateOperate messageOperate = LocationImmediateOperate.getInstance(AppSystem.getInstance().getContext());

            // Only the newest message is used, so the single entry stands for the whole table.
            LocationMessage lastOne = messageOperate.getMsgLastDto();
            if(lastOne != null) {
                BusinessGroupDTO businessGroupDTO = code_Group.get("JHMsgRemindMessage");
                if(businessGroupDTO != null){
                    String groupId = businessGroupDTO.getSessionId();
                    BusinessMessageDTO dto = new BusinessMessageDTO();
                    dto.setMessageId("location_immediate_message");
                    //跟前面的分组ID一致
                    dto.setParentId(groupId);
                    dto.setLoginUserId(ContextDTO.getCurrentUserId());
                    dto.setBusinessJson("JHMsgRemindMessage");
                    dto.setMessageContent(lastOne.getTitle());
                    dto.setMessageName("消息提醒");
                    dto.setBusinessCode("JHMsgRemindMessage");
                    long time = 0;
                    try {
                        time =  Long.parseLong("");
                    } catch (Exception e) {
                        time = System.currentTimeMillis();
                    }

                    dto.setMessageTime(time);
                    dto.setMessageHead("");
                    dto.setMessageType(1);
                    dto.setDefaultId(R.drawable.icon_communicate);
                    dto.setMessageBitmapHead(getResourcesUri(AppSystem.getInstance().getContext(), R.drawable.icon_communicate));
                    list.add(dto);
                    map.put("JHMsgRemindMessage", list);
                }

            }
        }
        // An empty map becomes null, so callers get one result meaning nothing to add.
        if(!map.isEmpty()) {
            return map;
        }
        return null;
    }
    private static String getResourcesUri(Context context, int id) {
        Resources resources = context.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);
        return uriPath;
    }


    /**
     * Clears the whole table, not just the shown entry. A null json throws inside the try and is
     * reported as false.
     */
    public boolean onEventPostPro(MessageCenterDeleteEvent event) {
        try {
            LogUtil.println("--MessageCenterDeleteEvent--"+event.getJson());
            if(event.getJson().equalsIgnoreCase("JHMsgRemindMessage")){
                LocationImmediateOperate messageOperate = LocationImmediateOperate.getInstance(AppSystem.getInstance().getContext());
                messageOperate.deleteAll();
                return true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
