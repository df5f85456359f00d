package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A camera's details (设备信息): without a camera id, or without the camera component that reads the camera,
 * the screen says why it shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceMessageTest {

    @Test
    public void theScreenSaysWhyItHasNoDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDeviceMessageActivity.class);
        Robolectric.buildActivity(MineDeviceMessageActivity.class, intent).setup();
        assertEquals("参数为空", ShadowToast.getTextOfLatestToast());

        intent.putExtra("mine_device_uid", "UID-0001").putExtra("mine_device_sn", "01A2B3C4");
        Robolectric.buildActivity(MineDeviceMessageActivity.class, intent).setup();
        assertEquals("未集成金和摄像机组件", ShadowToast.getTextOfLatestToast());
    }
}
