/*
 * Feeds message packets to the order-meal component's message handler and checks that the
 * restaurant and medicine notice screens each list only their own kind. arrive builds a packet
 * with one message for a given product code and title and hands it to the registered handler. Each
 * test sends one notice of each kind, opens one screen, lays out its list, and compares every
 * row's title.
 */
package com.jh.ordermeal.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.ordermeal.R;
import com.jh.ordermeal.message.aitivities.NotifyMedicineContentActivity;
import com.jh.ordermeal.message.aitivities.NotifyUserContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifyUserContentTest {

    /** Hands a notice's packet to the component's message handler, as the message connection does. */
    private static void arrive(String code, String title) {
        // The product type carries the code that decides which kind of notice this packet is.
        MessagePacket packet = new MessagePacket();
        packet.setProductType(code);
        JHMessage message = new JHMessage();
        // The title is placed into the JSON unescaped, so a title holding a quote or backslash
        // would make the content invalid.
        message.setContent("{\"title\":\"" + title + "\",\"content\":\"桌号A03已下单，请及时处理\",\"linkUrl\":\"\",\"itemId\":\"o-1001\"}");
        packet.getMessages().add(message);
        ((DefaultMessageHandler) ImplerControl.getInstance().getImpl("OrderMeal", "DefaultMessageHandler", null))
                .handleMessage(packet);
    }

    @Test
    public void theRestaurantListShowsTheRestaurantNoticesOnly() {
        // One notice of each kind, so a screen that fails to filter would list a row with the
        // other title.
        arrive(MessageCenterConstants.IQ_ORDER_MEAL_MSG_CODE, "新订单");
        arrive(MessageCenterConstants.MSG_WISDOM_MEDICINE_CODE, "药品到货");
        NotifyUserContentActivity activity = Robolectric.buildActivity(NotifyUserContentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_notity_content);
        // The list alone is measured and laid out, which is enough for its rows to become child
        // views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only the restaurant's notice shows.
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("新订单", ((TextView) list.getChildAt(i).findViewById(R.id.tv_notity_nick)).getText().toString());
        }
        // The empty-state view must be hidden once notices are present.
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
        // Without at least one row, the loop below would pass without checking anything.
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("药品到货", ((TextView) list.getChildAt(i).findViewById(R.id.tv_notity_nick)).getText().toString());
        }
    }
}
