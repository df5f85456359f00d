/*
 * Logs in as user u-1, posts a message-center click event and opens the list activity from the
 * intent that the event starts. The list is built once with no stored messages and once after
 * messages are stored through AmapMessageOperate. It expects just one row: the entries for another
 * user and the one inserted with true are left out.
 */
package com.jh.amapcomponent.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.pelmedor.commonlib.amapcomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmapMsgListTest {

    /**
     * A tap on the map's messages in the message center opens the list of the user's stored
     * notices (not the alarms, not another user's); with none the placeholder shows.
     */
    @Test
    public void listsTheUsersNoticesFromTheMessageCenter() {
        // The login answer's LoginUserID u-1 is the id the stored messages are matched against.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", "{\"IsSuccess\":true,"
                + "\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        Activity center = Robolectric.buildActivity(Activity.class).setup().get();
        // postPro returns true when the event is handled; the handler starts an activity from
        // center, read on the next line.
        assertTrue(EventControler.getDefault().postPro(new BusinessMessageClickEvent(center, "msg_communicate_id")));
        Intent started = shadowOf(center).getNextStartedActivity();
        // The same started intent is used for both list activities; this first one has nothing
        // stored, so the state view shows.
        AmapMsgListActivity empty = Robolectric.buildActivity(AmapMsgListActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.stateview).getVisibility());

        AmapMessageOperate operate = AmapMessageOperate.getInstance(RuntimeEnvironment.getApplication());
        // Of the three entries, only this one has both user u-1 and false, and it is the only row
        // expected.
        operate.insertMsg(message("u-1", "设备离线", "天坛烤鸭店的摄像头已离线"), false);
        operate.insertMsg(message("u-1", "违规告警", "后厨未戴帽"), true);
        operate.insertMsg(message("u-2", "设备上线", "别人的通知"), false);
        // A new activity is built so the list reads the store again after the inserts.
        AmapMsgListActivity activity = Robolectric.buildActivity(AmapMsgListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_msg);
        assertEquals(1, list.getAdapter().getItemCount());
        // Child 0 exists because setup lays the list out; its title and content come from the
        // first DTO.
        assertEquals("设备离线", ((TextView) list.getChildAt(0).findViewById(R.id.tv_notity_nick)).getText().toString());
        assertEquals("天坛烤鸭店的摄像头已离线", ((TextView) list.getChildAt(0).findViewById(R.id.tv_notity_content)).getText().toString());
    }

    /**
     * Builds a message with a fixed store id and time; only the user, title and content vary
     * between entries.
     */
    private static AmapMessageDTO message(String userId, String title, String content) {
        AmapMessageDTO dto = new AmapMessageDTO();
        dto.setUserId(userId);
        dto.setStoreId("s1");
        dto.setTitle(title);
        dto.setContent(content);
        dto.setDateTime("2024-05-20 10:00");
        return dto;
    }
}
