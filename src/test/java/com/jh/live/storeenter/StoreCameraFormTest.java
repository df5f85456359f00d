/*
 * Robolectric tests for the camera screens. In AddLiveCameraActivity a live type and a title are
 * picked and the form is confirmed; EZiveDeviceListActivity lists channels that can be added. Each
 * test starts a StubServer over the camera folder, and some restart it over two folders with the
 * more specific one first. await here only waits and never fails, so the assertions after it catch
 * a missed state, and request bodies are checked in the shared log.
 */
package com.jh.live.storeenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext;
import com.jaltatia.smbdeveplatsdk.bean.DeviceBeanFromOnvif;
import com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceCapabilityBean;
import com.jh.live.activitys.EZiveDeviceListActivity;
import com.jh.live.storeenter.activity.AddLiveCameraActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * A store's camera form: an EZ cloud account is checked, then its token opens the channel list, where a channel
 * is added under a chosen live title.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCameraFormTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        server = new StubServer(new File("src/test/resources/live-screens/camera"), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns quietly after 20 s instead of failing, so the assertions that follow must catch a
     * timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void anEZAccountNeedsItsKeyAndItsTokenOpensTheChannelList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLiveCameraActivity.class).putExtra("storeId", "store-001")
                .putExtra("storeType", 0).putExtra("moduleId", "m-1").putExtra("cooperlayOutId", "c-1").putExtra("placeId", "app-1");
        AddLiveCameraActivity activity = Robolectric.buildActivity(AddLiveCameraActivity.class, intent).setup().get();
        // Waits until the title request has gone out before the pickers are used.
        await(() -> log.toString().contains("getLiveTitleInfo"));
        activity.findViewById(R.id.tv_live_type_content).performClick();
        // Confirming the selector without moving it picks the first type, which the asserted label
        // then shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.selector_confirm).performClick();
        assertEquals("萤石云直播", ((TextView) activity.findViewById(R.id.tv_live_type_content)).getText().toString());
        // With the key empty, confirming stops at the appKey prompt toast.
        activity.findViewById(R.id.tv_confim).performClick();
        assertEquals("请输入appKey！", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.et_appkey)).setText("ez-key-1");
        ((TextView) activity.findViewById(R.id.et_appsecret)).setText("ez-secret-1");
        // With key and secret filled in, confirming must start EZiveDeviceListActivity for a
        // result, carrying the served token and level id.
        activity.findViewById(R.id.tv_confim).performClick();
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent list = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EZiveDeviceListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("at.ez-token-1", list.getStringExtra("token"));
        assertEquals("op-canteen", list.getStringExtra("levelId"));
    }

    @Test
    public void aChannelIsAddedUnderTheChosenTitle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EZiveDeviceListActivity.class).putExtra("storeId", "store-001")
                .putExtra("storeStatus", 0).putExtra("appKey", "ez-key-1").putExtra("appSecret", "ez-secret-1")
                .putExtra("token", "at.ez-token-1").putExtra("levelId", "op-canteen");
        EZiveDeviceListActivity activity = Robolectric.buildActivity(EZiveDeviceListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_device);
        // Waits for both channels to appear as ListView children and for the channel request that
        // sends the passed level id as operTypeId.
        await(() -> list.getChildCount() == 2 && log.toString().contains("\"operTypeId\":\"op-canteen\""));
        TextView add = list.getChildAt(0).findViewById(R.id.tv_ezive_add);
        // Tapping add on the first channel and confirming the title picker must send that
        // channel's serial with the chosen title name and a uId. After the success toast, the
        // row's button reads as added.
        add.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selector_confirm).performClick();
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(log.toString(), log.toString().contains("\"deviceSerial\":\"D12345678\",\"name\":\"后厨直播间\""));
        assertTrue(log.toString().contains("\"uId\":\"abc123\""));
        assertEquals("已添加", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ezive_add)).getText().toString());
        // After finish() the shadow must report RESULT_OK for the add.
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aCameraThatTakesNeitherPasswordIsToldOnce() throws Exception {
        String qr = "TP1A2B3C4D5E6F7G8H9K0";
        // Registers a LAN camera under the same QR string that is typed into the serial field.
        // Confirming must then show the SDK's message for code -40401.
        SMBCloudSDKContext.INSTANCE.putLanCamera(new DeviceBeanFromOnvif(0, "192.168.1.65", "50-D4-F7-00-00-0E", qr, false), "cam-8899",
                new SMBCloudSDKDeviceCapabilityBean());
        AddLiveCameraActivity activity = openTplinkFormWithTypeAndTitle();
        assertEquals("后厨直播间", ((TextView) activity.findViewById(R.id.tv_live_title_content)).getText().toString());
        ((TextView) activity.findViewById(R.id.et_device_sn)).setText(qr);
        activity.findViewById(R.id.tv_confim).performClick();
        // Runs main-looper tasks one at a time until idle, capped at 200, so tasks that keep
        // posting new ones cannot loop forever.
        for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(SMBCloudSDKContext.INSTANCE.getErrorCodeMessage(-40401), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTplinkSnThatIsNoQrCodeIsToldAndTheFormStaysFree() throws Exception {
        AddLiveCameraActivity activity = openTplinkFormWithTypeAndTitle();
        ((TextView) activity.findViewById(R.id.et_device_sn)).setText("12345");
        // A serial that is not a QR string is refused with the device-info toast, and no dialog is
        // left showing.
        activity.findViewById(R.id.tv_confim).performClick();
        assertEquals("设备信息错误，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEditedCameraTellsItsOpenerItWasSaved() throws Exception {
        // Restarted over camera-edit first and camera second.
        server.stop();
        server = new StubServer(new File[] {new File("src/test/resources/live-screens/camera-edit"), new File("src/test/resources/live-screens/camera")},
                StubServer.appPort(), new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLiveCameraActivity.class).putExtra("storeId", "store-001")
                .putExtra("storeType", 0).putExtra("moduleId", "m-1").putExtra("cooperlayOutId", "c-1").putExtra("placeId", "app-1")
                .putExtra("isEdit", true).putExtra("liveId", "live-7");
        AddLiveCameraActivity activity = Robolectric.buildActivity(AddLiveCameraActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_live_title_content);
        // Edit mode loads the saved live entry, and waiting for its title shows the form is filled
        // before it is confirmed.
        await(() -> "后厨直播间".equals(title.getText().toString()));
        activity.findViewById(R.id.tv_confim).performClick();
        // Confirming saves and finishes. The save request must name live-7, and the result must be
        // RESULT_OK.
        await(activity::isFinishing);
        assertTrue(log.toString(), log.toString().contains("\"liveId\":\"live-7\""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Opens a new camera's form over the TPLINK answers, its first type and title chosen. */
    private AddLiveCameraActivity openTplinkFormWithTypeAndTitle() throws Exception {
        // Stops the server from start() before a new one is started on the app port.
        server.stop();
        server = new StubServer(new File[] {new File("src/test/resources/live-screens/camera-tplink"), new File("src/test/resources/live-screens/camera")},
                StubServer.appPort(), new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLiveCameraActivity.class).putExtra("storeId", "store-001")
                .putExtra("storeType", 0).putExtra("moduleId", "m-1").putExtra("cooperlayOutId", "c-1").putExtra("placeId", "app-1");
        AddLiveCameraActivity activity = Robolectric.buildActivity(AddLiveCameraActivity.class, intent).setup().get();
        await(() -> log.toString().contains("getLiveTitleInfo") && log.toString().contains("GetEquipmentModuleInfo"));
        // After both requests have been logged, waits a further second so their answers are
        // applied before the pickers open.
        long answered = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > answered);
        // Each picker is confirmed at its first entry, the type and then the title.
        activity.findViewById(R.id.tv_live_type_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selector_confirm).performClick();
        activity.findViewById(R.id.tv_live_title_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selector_confirm).performClick();
        return activity;
    }
}
