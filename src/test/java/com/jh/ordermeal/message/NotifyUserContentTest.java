package com.jh.ordermeal.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponentinterface.event.MessageNotifyEvent;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.ordermeal.R;
import com.jh.ordermeal.message.aitivities.NotifyMedicineContentActivity;
import com.jh.ordermeal.message.aitivities.NotifyUserContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NotifyUserContentTest {

    /** Posts a notice as the message center does; the receiver that the AppInit registered keeps it. */
    private static void arrive(String code, String title) {
        BusinessMessageDTO business = new BusinessMessageDTO();
        business.setMessageId(title);
        business.setMessageName(title);
        business.setMessageContent("桌号A03已下单，请及时处理");
        business.setMessageTime(0L);
        business.setBusinessJson("{\"linkUrl\":\"\",\"itemId\":\"o-1001\"}");
        MessageNotifyEvent event = new MessageNotifyEvent("s-1", 0);
        event.setMsgCode(code);
        event.setBusinessMessages(Collections.singletonList(business));
        EventControler.getDefault().post(event);
    }

    @Test
    public void theRestaurantListShowsTheRestaurantNoticesOnly() {
        arrive(MessageCenterConstants.IQ_ORDER_MEAL_MSG_CODE, "新订单");
        arrive(MessageCenterConstants.MSG_WISDOM_MEDICINE_CODE, "药品到货");
        NotifyUserContentActivity activity = Robolectric.buildActivity(NotifyUserContentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_notity_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Every Application of the test run registered a receiver on the one event bus, so the
        // notice may be kept more than once; only the restaurant's shows.
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("新订单", ((TextView) list.getChildAt(i).findViewById(R.id.tv_notity_nick)).getText().toString());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.stateview).getVisibility());
    }

    @Test
    public void theMedicineListShowsTheMedicineNoticesOnly() {
        arrive(MessageCenterConstants.IQ_ORDER_MEAL_MSG_CODE, "新订单");
        arrive(MessageCenterConstants.MSG_WISDOM_MEDICINE_CODE, "药品到货");
        NotifyMedicineContentActivity activity = Robolectric.buildActivity(NotifyMedicineContentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_notity_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("药品到货", ((TextView) list.getChildAt(i).findViewById(R.id.tv_notity_nick)).getText().toString());
        }
    }
}
