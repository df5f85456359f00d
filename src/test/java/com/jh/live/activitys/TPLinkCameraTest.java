package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;

/**
 * The camera's network setup and adding (SmartConfigActivity), its live view (TPLinkLiveActivity) and records
 * (TPPlaybackActivity) on the camera cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TPLinkCameraTest {
    private static final String QR = "TP1A2B3C4D5E6F7G8H9J0";

    private static SmartConfigActivity smartConfig(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartConfigActivity.class)
                .putExtra("extra_qr_code", "").putExtra("extra_type", type);
        return Robolectric.buildActivity(SmartConfigActivity.class, intent).setup().get();
    }

    @Test
    public void aCameraIsAddedOnceAndASecondAddSaysItIsBound() {
        SmartConfigActivity first = smartConfig(2);
        ((EditText) first.findViewById(R.id.smart_config_qrcode_edt)).setText(QR);
        first.findViewById(R.id.smart_config_add_device_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());

        SmartConfigActivity second = smartConfig(2);
        ((EditText) second.findViewById(R.id.smart_config_qrcode_edt)).setText(QR);
        second.findViewById(R.id.smart_config_add_device_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设备已被绑定", ShadowToast.getTextOfLatestToast());
        assertTrue(second.isFinishing());
    }

    @Test
    public void theSetupWantsTheWifiAndAValidCode() {
        SmartConfigActivity activity = smartConfig(0);
        activity.findViewById(R.id.smart_config_start_config_tv).performClick();
        assertEquals("WIFI信息不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.smart_config_ssid_edt)).setText("shop-wifi");
        ((EditText) activity.findViewById(R.id.smart_config_pwd_edt)).setText("12345678");
        ((EditText) activity.findViewById(R.id.smart_config_qrcode_edt)).setText("TP-short");
        activity.findViewById(R.id.smart_config_start_config_tv).performClick();
        assertEquals("二维码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.smart_config_qrcode_edt)).setText(QR + "X");
        activity.findViewById(R.id.smart_config_start_config_tv).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(activity.getString(R.string.add_tp_device_wifi_connecting), ((TextView) activity.findViewById(R.id.tv_hint)).getText().toString());
    }

    private static Intent boundCamera(Class<?> screen, String qr) {
        SMBCloudSDKContext.INSTANCE.reqBindDeviceByQrCode(SMBCloudSDKContext.INSTANCE.getLifecycleScope(
                Robolectric.buildActivity(SmartConfigActivity.class).setup().get()), qr, "admin", "", code -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("extra_device_bean", new SMBCloudSDKDeviceBean(qr, "门店摄像机", "SURVEILLANCECAMERA")).putExtra("extra_title", "门店摄像机");
    }

    @Test
    public void theRecordsOfABoundCameraAreEmpty() {
        TPPlaybackActivity activity = Robolectric.buildActivity(TPPlaybackActivity.class, boundCamera(TPPlaybackActivity.class, QR + "P")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无录像", ((TextView) activity.findViewById(R.id.playback_playerStatus_failTips_tv)).getText().toString());
    }

    @Test
    public void theLiveViewOfABoundCameraReportsTheFailedConnection() {
        TPLinkLiveActivity activity = Robolectric.buildActivity(TPLinkLiveActivity.class, boundCamera(TPLinkLiveActivity.class, QR + "L")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_playerStatus_retry_layout).getVisibility());
        assertEquals("连接设备失败，请重试", ((TextView) activity.findViewById(R.id.preview_playerStatus_failTips_tv)).getText().toString());
    }
}
