/*
 * Drives the camera add, live view, playback, discovery and audio screens under Robolectric
 * against the SMBCloudSDKContext singleton, whose bindings and LAN camera entries are read by
 * later screens in the same test. Most tests bind a camera first, through the add screen or
 * directly with reqBindDeviceByQrCode, then open a screen with an intent carrying an
 * SMBCloudSDKDeviceBean for that code. After each click or request the main looper is idled so
 * posted callbacks and toasts run before the asserts. Most tests append their own letter to QR so
 * their cameras have distinct codes.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaltatia.smbcloudbizcommon.dialog.CommonWithPicEditTextDialog;
import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext;
import com.jaltatia.smbdeveplatsdk.bean.DeviceBeanFromOnvif;
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppAndParam;
import com.jaltatia.smbdeveplatsdk.bean.GetDeviceInProAppOrParam;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceBean;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceCapabilityBean;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.businterface.IDeleteTPDeviceCallBack;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * The camera's network setup and adding (SmartConfigActivity), its live view (TPLinkLiveActivity) and records
 * (TPPlaybackActivity) on the camera cloud stand-in; a camera on the phone's network found and added with its password
 * (AutoDiscoverDeviceActivity), its pan-tilt panel (PTZMotorFragment), talk (DeviceTalkFragment) and volumes
 * (DeviceAudioVolumeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class TPLinkCameraTest {
    /**
     * Base code that tests extend with a letter; the setup test shows the screen rejects the
     * shorter TP-short and accepts QR plus one more character.
     */
    private static final String QR = "TP1A2B3C4D5E6F7G8H9J0";

    /**
     * Builds the setup screen with the code extra empty and the mode in extra_type; tests pair
     * mode 2 with the add button and mode 0 with the Wi-Fi start button.
     */
    private static SmartConfigActivity smartConfig(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartConfigActivity.class)
                .putExtra("extra_qr_code", "").putExtra("extra_type", type);
        return Robolectric.buildActivity(SmartConfigActivity.class, intent).setup().get();
    }

    @Test
    public void aCameraIsAddedOnceAndASecondAddSaysItIsBound() {
        // The first add of QR succeeds and the screen finishes; a second screen adding the same
        // code gets the already-bound toast, so the binding outlives the first screen.
        SmartConfigActivity first = smartConfig(2);
        ((EditText) first.findViewById(R.id.smart_config_qrcode_edt)).setText(QR);
        first.findViewById(R.id.smart_config_add_device_tv).performClick();
        // Idling lets the bind result posted to the main looper run before the screen state is
        // checked.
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
        // Checks come in order: empty Wi-Fi fields are reported first, then a bad code, and only
        // when both are valid does the hint show the connecting text.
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

    /**
     * Binds qr with an empty password.
     */
    private static Intent boundCamera(Class<?> screen, String qr) {
        return boundCamera(screen, qr, "");
    }

    /**
     * Binds qr as user admin with the given password, idles so the bind completes, then returns an
     * intent for screen with a device bean for the same code, a fixed name, the SURVEILLANCECAMERA
     * type and the title extra. The bind result code is ignored, so callers judge the outcome from
     * the opened screen; the lifecycle scope comes from a setup screen built only for this call.
     */
    private static Intent boundCamera(Class<?> screen, String qr, String password) {
        SMBCloudSDKContext.INSTANCE.reqBindDeviceByQrCode(SMBCloudSDKContext.INSTANCE.getLifecycleScope(
                Robolectric.buildActivity(SmartConfigActivity.class).setup().get()), qr, "admin", password, code -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("extra_device_bean", new SMBCloudSDKDeviceBean(qr, "门店摄像机", "SURVEILLANCECAMERA")).putExtra("extra_title", "门店摄像机");
    }

    @Test
    public void theRecordsOfABoundCameraAreEmpty() {
        // The freshly bound camera has no records, so playback ends on the 无录像 text.
        TPPlaybackActivity activity = Robolectric.buildActivity(TPPlaybackActivity.class, boundCamera(TPPlaybackActivity.class, QR + "P")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无录像", ((TextView) activity.findViewById(R.id.playback_playerStatus_failTips_tv)).getText().toString());
    }

    @Test
    public void theLiveViewOfABoundCameraReportsTheFailedConnection() {
        // Unlike the pan-tilt test, no lanCamera entry is registered for this code; the live
        // screen ends on its retry layout with the connection-failed text.
        TPLinkLiveActivity activity = Robolectric.buildActivity(TPLinkLiveActivity.class, boundCamera(TPLinkLiveActivity.class, QR + "L")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_playerStatus_retry_layout).getVisibility());
        assertEquals("连接设备失败，请重试", ((TextView) activity.findViewById(R.id.preview_playerStatus_failTips_tv)).getText().toString());
    }

    /**
     * Capability JSON given to LAN cameras: pan-tilt support plus volume control on both
     * microphone and speaker, parsed by Gson into SMBCloudSDKDeviceCapabilityBean.
     */
    private static final String LAN_CAMERA = "{\"moduleSpec\":{\"ptz\":true},\"talkCapability\":{\"microphoneCapability\":"
            + "{\"supportVolume\":true},\"speakerCapability\":{\"supportVolume\":true}}}";

    /**
     * Registers a camera on the local network with a fixed IP, the given MAC and code, cam-8899 as
     * the password that later screens accept, and the capabilities above.
     */
    private static void lanCamera(String qr, String mac) {
        SMBCloudSDKContext.INSTANCE.putLanCamera(new DeviceBeanFromOnvif(0, "192.168.1.64", mac, qr, false), "cam-8899",
                new Gson().fromJson(LAN_CAMERA, SMBCloudSDKDeviceCapabilityBean.class));
    }

    @Test
    public void aCameraOnTheNetworkIsAddedWithItsOwnPassword() {
        lanCamera(QR + "D", "50-D4-F7-00-00-0D");
        // The discovery screen lists registered LAN cameras; the list is measured and laid out at
        // 540 by 1600 so RecyclerView creates row views that can be searched.
        AutoDiscoverDeviceActivity activity = Robolectric.buildActivity(AutoDiscoverDeviceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.auto_discover_device_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 1600);
        // Rows are matched by MAC text so the intended camera is clicked even when several LAN
        // cameras are listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView mac = list.getChildAt(i).findViewById(R.id.discover_device_mac_tv);
            if ("50-D4-F7-00-00-0D".equals(mac.getText().toString())) {
                list.getChildAt(i).findViewById(R.id.discover_device_add_tv).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Adding a camera that has a password opens a CommonWithPicEditTextDialog fragment; its
        // AlertDialog exposes the message and the edit field by android ids.
        AlertDialog dialog = (AlertDialog) ((CommonWithPicEditTextDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("CommonWithPicEditTextDialog")).getDialog();
        assertEquals("设备已有密码，请输入密码验证", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("cam-8899");
        // Confirming with the registered password makes the add succeed, shows 添加成功 and closes the
        // screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPanTiltCameraOpensItsPanelAndItsTalkTheVolumes() {
        lanCamera(QR + "T", "50-D4-F7-00-00-0T");
        // The talk step records audio, so the permission is granted before the live screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // This camera is both on the LAN list and bound with the matching password; the live
        // screen shows the video holder and the pan-tilt button.
        TPLinkLiveActivity live = Robolectric.buildActivity(TPLinkLiveActivity.class, boundCamera(TPLinkLiveActivity.class, QR + "T", "cam-8899")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, live.findViewById(R.id.preview_video_viewHolder).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.preview_ptzMotor_btn).getVisibility());
        // Opening the pan-tilt panel hides the operation bar; the panel's back control shows it
        // again.
        live.findViewById(R.id.preview_ptzMotor_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, live.findViewById(R.id.preview_operation_layout).getVisibility());
        live.findViewById(R.id.preview_cloud_back).performClick();
        assertEquals(View.VISIBLE, live.findViewById(R.id.preview_operation_layout).getVisibility());

        // The voice button opens talk, which shows 请说话; its volume link starts
        // DeviceAudioVolumeActivity, captured as an intent and built here.
        live.findViewById(R.id.preview_voice_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请说话", ((TextView) live.findViewById(R.id.talk_audio_notice_tv)).getText().toString());
        live.findViewById(R.id.nvr_audio_setVolume_tv).performClick();
        Intent volumes = shadowOf(live).getNextStartedActivity();
        DeviceAudioVolumeActivity first = Robolectric.buildActivity(DeviceAudioVolumeActivity.class, volumes).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The speaker starts at 50%. Setting 70 and firing onStopTrackingTouch, which setProgress
        // alone does not call, saves the level; a second screen built from the same intent then
        // reads 70%, so the value is kept beyond the first screen.
        assertEquals("50%", ((TextView) first.findViewById(R.id.device_control_speaker_percent_tv)).getText().toString());
        SeekBar speaker = first.findViewById(R.id.device_control_speaker_volume_seekbar);
        speaker.setProgress(70);
        shadowOf(speaker).getOnSeekBarChangeListener().onStopTrackingTouch(speaker);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceAudioVolumeActivity again = Robolectric.buildActivity(DeviceAudioVolumeActivity.class, volumes).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("70%", ((TextView) again.findViewById(R.id.device_control_speaker_percent_tv)).getText().toString());
    }

    @Test
    public void aCameraWhoseNameHoldsTP1IsTheOneDeleted() {
        // Two cameras get names that both contain TP1 and share the DEFGHJKLMNP part; deleting by
        // the name XYZTP1DEFGHJKLMNP must remove only that camera.
        SmartConfigActivity screen = Robolectric.buildActivity(SmartConfigActivity.class).setup().get();
        String[][] cameras = {{QR + "Y", "TP1DEFGHJKLMNPQRS"}, {QR + "X", "XYZTP1DEFGHJKLMNP"}};
        for (String[] camera : cameras) {
            // Bind and rename are issued for both cameras before one idle runs their replies; each
            // result code is ignored.
            SMBCloudSDKContext.INSTANCE.reqBindDeviceByQrCode(screen.getLifecycle(), camera[0], "admin", "", code -> Unit.INSTANCE);
            SMBCloudSDKContext.INSTANCE.reqModifyDeviceName(screen.getLifecycle(), camera[0], "", 1, "", camera[1], code -> Unit.INSTANCE);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ((IDeleteTPDeviceCallBack) ImplerControl.getInstance().getImpl("LiveCom", IDeleteTPDeviceCallBack.InterfaceName, null))
                .toDeleteDevice(screen, "XYZTP1DEFGHJKLMNP");
        // The delete goes through the IDeleteTPDeviceCallBack implementation registered under
        // LiveCom, given the full device name.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> left = new ArrayList<>();
        // Lists up to 50 devices filtered by DEFGHJKLMNP and collects their names; only
        // TP1DEFGHJKLMNPQRS should remain.
        SMBCloudSDKContext.INSTANCE.reqGetDeviceListInProjectApplication(screen.getLifecycle(), 0, 50, new GetDeviceInProAppAndParam(),
                new GetDeviceInProAppOrParam("DEFGHJKLMNP"), new HashMap<>(), (code, total, devices) -> {
                    for (SMBCloudSDKDeviceBean device : devices) {
                        left.add(device.getDeviceName());
                    }
                    return Unit.INSTANCE;
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[TP1DEFGHJKLMNPQRS]", left.toString());
    }
}
