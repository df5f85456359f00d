/*
 * Checks that a pushed car-warning message shows up in the car-warning list while a message of
 * another product type does not. The packet helper builds a packet holding one message, and the
 * hardware part's DefaultMessageHandler takes each packet through handleMessage.
 * GameMessageListActivity is built only after both packets are handled, so its list shows whatever
 * the handler kept. The test logs in before handing over any packet.
 */
package com.jh.hardware;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.message.GameMessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarWarningTest {

    /**
     * Builds a packet with one JSON message whose title is spliced in as given. The secondary
     * product type is always "1", so only productType differs between calls. The title must
     * contain no quote or backslash, or the content is no longer valid JSON.
     */
    private static MessagePacket packet(String productType, String title) {
        MessagePacket packet = new MessagePacket();
        packet.setProductType(productType);
        packet.setProductSecondType("1");
        JHMessage message = new JHMessage();
        message.setContent("{\"title\":\"" + title + "\",\"content\":\"叉车一号在仓库A区超速行驶\","
                + "\"dateTime\":\"2024-06-05 10:20\",\"isBroadcast\":false}");
        packet.getMessages().add(message);
        return packet;
    }

    @Test
    public void aCarWarningPushedToTheUserIsListedInTheCarWarnings() throws Exception {
        new HardwareTestSupport().login();
        DefaultMessageHandler handler = (DefaultMessageHandler) ImplerControl.getInstance()
                .getImpl("BluetoothHardware", "DefaultMessageHandler", null);
        // Product type 136 is the one the list is expected to show; the customerService packet
        // below is the control, and the count of 1 proves it was left out.
        handler.handleMessage(packet("136", "叉车一号超速报警"));
        handler.handleMessage(packet("customerService", "不是车辆报警"));

        GameMessageListActivity list = Robolectric.buildActivity(GameMessageListActivity.class).setup().get();
        // Drains posted main-thread work so the RecyclerView has bound and laid out its rows
        // before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView messages = list.findViewById(R.id.rv_notity_content);
        assertEquals(1, messages.getChildCount());
        assertEquals("叉车一号超速报警", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_notity_title)).getText().toString());
        assertEquals("2024-06-05 10:20", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_notity_time)).getText().toString());
    }
}
