/*
 * Drives the elevator and IoT-device screens through Robolectric against the server that
 * HardwareTestSupport.serve starts from src/test/resources/hardware/data. Each request the server
 * prints is collected in support.log and searched for request names and bodies. Each test builds
 * an activity and waits with await, which drains the main looper, until the answers are on screen.
 * It then checks views, toasts, dialogs or the logged requests. Tests that need a signed-in user
 * call login after serve, and the @After stop shuts the server so every test starts with its own.
 */
package com.jh.hardware;

import static com.jh.hardware.HardwareTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.device.activity.DeviceAddActivity;
import com.jh.device.activity.DeviceListActivity;
import com.jh.device.activity.LotSharePreviewActivity;
import com.jh.elevator.activity.ElevatorAddActivity;
import com.jh.elevator.activity.IntelligentElevatorActivity;
import com.jh.elevator.activity.IntelligentElevatorListActivity;
import com.jh.elevator.activity.IntelligentLotListActivity;
import com.jh.elevator.bean.ElevatorBindRequestBean;
import com.jh.elevator.bean.GetScenceResponseBean;
import com.jh.elevator.interfaces.ElevatorAddInterface;
import com.jh.elevator.presenter.ElevatorAddPresenter;
import com.jh.liveinterface.businterface.ILiveView;
import com.pelmedor.commonlib.intelligentdevice.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class ElevatorTest {
    /**
     * JUnit creates a fresh test object for each method, so this log only ever holds the current
     * test's requests.
     */
    private final HardwareTestSupport support = new HardwareTestSupport();

    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void theStoresElevatorsAndTheirViolationsAreShown() throws Exception {
        support.serve();
        ActivityController<IntelligentElevatorActivity> controller = Robolectric.buildActivity(IntelligentElevatorActivity.class).setup();
        IntelligentElevatorActivity page = controller.get();
        ViewPager elevators = page.findViewById(R.id.vp_elevator);
        RecyclerView violations = page.findViewById(R.id.rv_intelligent_against_pic_list);
        // Waits until the pager's adapter exists and holds both served elevators and the violation
        // list has its single row; the null check covers the time before the first answer arrives.
        await(() -> elevators.getAdapter() != null && elevators.getAdapter().getCount() == 2 && violations.getChildCount() == 1);
        assertEquals("1号客梯", ((TextView) elevators.getChildAt(0).findViewById(R.id.elevator_img_code)).getText().toString());
        assertEquals("2024-06-01 09:12", ((TextView) violations.getChildAt(0).findViewById(R.id.tv_elevator_pic_time)).getText().toString());

        // The play button asks for the camera's address and plays it in the player component's
        // view; the player stand-in fails to connect, so the button comes back.
        View play = elevators.getChildAt(0).findViewById(R.id.elevator_play_control);
        play.performClick();
        await(() -> ShadowToast.showedToast("no player on this device"));
        // The logged request body carries the first elevator's id e-001, which shows the click
        // used the id of the page it sits on.
        assertTrue(support.log.toString().contains("GetCameraAddress {\"eId\":\"e-001\"}"));
        // The player view is placed as the first child of rl_root even though playing then fails.
        assertTrue(((ViewGroup) elevators.getChildAt(0).findViewById(R.id.rl_root)).getChildAt(0) instanceof ILiveView);
        assertEquals(View.VISIBLE, play.getVisibility());
        // Runs the rest of the lifecycle so teardown code also executes while the failed player is
        // attached.
        controller.pause().stop().destroy();
    }

    @Test
    public void anIotDeviceOpensFilledFromTheServerAndIsSaved() throws Exception {
        support.serve();
        support.login();
        IntelligentLotListActivity list = Robolectric.buildActivity(IntelligentLotListActivity.class).setup().get();
        RecyclerView devices = list.findViewById(R.id.rv_intelligent_lot_list);
        // Two devices come back, and the second is offline in the served data, which its state
        // label shows.
        await(() -> devices.getChildCount() == 2);
        assertEquals("离线", ((TextView) devices.getChildAt(1).findViewById(R.id.img_intelligent_lot_state)).getText().toString());
        // The first row's settings icon starts the edit form; the captured Intent is reused below
        // so the form gets the same extras the list put in.
        devices.getChildAt(0).findViewById(R.id.img_intelligent_lot_setting).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();

        ElevatorAddActivity form = Robolectric.buildActivity(ElevatorAddActivity.class, edit).setup().get();
        // The SN field is filled from the server's answer, so the save is triggered only once the
        // loaded record is on screen.
        await(() -> "TH-20240601".equals(((TextView) form.findViewById(R.id.device_sn)).getText().toString()));
        // onRightClick triggers the api/SmartDevice/Save request that the log is checked for
        // below.
        form.onRightClick();
        await(() -> support.log.toString().contains("api/SmartDevice/Save"));
        // The saved body keeps the loaded Id and ConfigId next to the device name, so the edit is
        // sent for the existing record.
        assertTrue(support.log.toString().contains("\"Id\":\"d-001\",\"ConfigId\":\"c1\",\"DeviceName\":\"冷库温湿度计\""));
        await(() -> ShadowToast.showedToast("保存成功"));
    }

    @Test
    public void anElevatorsSceneTypeIsChosenAgainForANewSn() throws Exception {
        support.serve();
        support.login();
        ElevatorAddActivity form = Robolectric.buildActivity(ElevatorAddActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.device_sn)).setText("TH-20240601");
        GetScenceResponseBean.ContentDTO.DeviceTypesDTO type = new GetScenceResponseBean.ContentDTO.DeviceTypesDTO();
        type.DeviceTypeId = "dt1";
        type.DeviceTypeName = "温湿度传感器";
        type.ScenceType = 2;
        // Chooses scene type 2 for the first SN through the form's own type callback.
        form.powClickBack(type, 1);
        ((EditText) form.findViewById(R.id.device_sn)).setText("MC-20240602");
        ((EditText) form.findViewById(R.id.device_name)).setText("仓库门磁");
        form.findViewById(R.id.device_save).performClick();
        assertTrue(ShadowToast.showedToast("请先选择设备场景类型"));
        assertFalse(support.log.toString().contains("api/SmartDevice/Bind"));
    }

    @Test
    public void aNewDeviceIsBoundOnTheServersAnswerWithItsDetailAndTheFormCloses() throws Exception {
        support.serve();
        support.login();
        ElevatorAddActivity form = Robolectric.buildActivity(ElevatorAddActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.device_sn)).setText("MC-20240602");
        GetScenceResponseBean.ContentDTO.DeviceTypesDTO type = new GetScenceResponseBean.ContentDTO.DeviceTypesDTO();
        // Only the type name is set; this bind goes through without a type id or scene type.
        type.DeviceTypeName = "门磁";
        form.powClickBack(type, 1);
        form.findViewById(R.id.device_save).performClick();
        // Waits for any toast, then checks that it is the bind-success text, after which the form
        // is finishing.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aBindAnsweredAfterItsScreenIsGoneIsDropped() throws Exception {
        support.serve();
        // A dynamic proxy answers getContext with the application and null for every other method,
        // so the presenter gets no real screen behind the interface.
        ElevatorAddInterface view = (ElevatorAddInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ElevatorAddInterface.class}, (p, m, a) -> m.getName().equals("getContext") ? RuntimeEnvironment.getApplication() : null);
        // Starts the bind request; the view must be collectable while the request is in flight.
        new ElevatorAddPresenter(view).bindDevice(new ElevatorBindRequestBean());
        WeakReference<Object> gone = new WeakReference<>(view);
        view = null;
        // Drops the only strong reference and runs the collector at most 50 times until the weak
        // reference clears; assertNull then proves nothing in flight holds the view strongly.
        for (int i = 0; i < 50 && gone.get() != null; i++) {
            System.gc();
        }
        assertNull(gone.get());
        // Once the Bind request has reached the server, the main looper is drained ten times, 100
        // ms apart, for about a second, so the answer is delivered with no view left; the test
        // passes if that delivery throws nothing.
        await(() -> support.log.toString().contains("SmartDevice/Bind"));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test
    public void aStoreDeviceIsDeletedAfterConfirmingAndTheListReloads() throws Exception {
        support.serve();
        // storeId s1 selects the store whose two devices are served.
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class).putExtra("storeId", "s1")).setup().get();
        LinearLayout devices = list.findViewById(R.id.device_content);
        await(() -> devices.getChildCount() == 2);
        devices.getChildAt(0).findViewById(R.id.device_item_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ShadowToast.showedToast("删除成功"));
        assertTrue(support.log.toString().contains("DeleteIntelligentDevice {\"Id\":\"dv-001\"}"));
        // Splitting the log on the request name gives more than two pieces only if the name occurs
        // at least twice: once for the first load and once for the reload after the delete.
        await(() -> support.log.toString().split("GetIntelligentDeviceLegendData").length > 2);
    }

    @Test
    public void anIotDevicesInvitationCarriesItsSnAndIsSharedOnceLoaded() throws Exception {
        support.serve();
        support.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotSharePreviewActivity.class)
                .putExtra("storeId", "s1").putExtra("deviceId", "dv-001");
        LotSharePreviewActivity page = Robolectric.buildActivity(LotSharePreviewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.tb_lot_share_preview_wb);
        // The WebView gets its URL only once the page has built it, so the test waits for a last
        // loaded URL before checking that it ends with the invitation route carrying the device's
        // SN TP-0001, the store and the user's id.
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("ui/moblie/#/InviterShare?appId=ebe984af-9aee-4d5f-a8d9-8d2149d79128&sn=TP-0001&storeId=s1&userId=6f1c2a44-0b7e-4f4e-9d8a-2f5e3c1b7a10"));

        page.findViewById(R.id.img_lot_send_share).performClick();
        // While the page has not finished loading, the share button only shows the please-wait
        // toast.
        assertEquals("正在加载中，请稍后...", ShadowToast.getTextOfLatestToast());
        // Calls the WebViewClient's onPageFinished by hand, because Robolectric's WebView never
        // really loads a page.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.img_lot_send_share).performClick();
        // Once loading has finished, the same button opens the share dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void allTheStoresElevatorsAreListed() throws Exception {
        support.serve();
        IntelligentElevatorListActivity list = Robolectric.buildActivity(IntelligentElevatorListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_elevator_list);
        // Two elevators are served; the second row shows the freight elevator's code.
        await(() -> rows.getChildCount() == 2);
        assertEquals("2号货梯", ((TextView) rows.getChildAt(1).findViewById(R.id.elevator_img_code)).getText().toString());
    }

    @Test
    public void aDeviceIsNotBoundWithoutItsSnOrItsSceneType() throws Exception {
        support.serve();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class).putExtra("storeId", "s1");
        DeviceAddActivity form = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
        // With an empty SN the save is refused first, before the scene type is looked at.
        form.findViewById(R.id.device_save).performClick();
        assertTrue(ShadowToast.showedToast("请先输入设备SN号"));
        ((EditText) form.findViewById(R.id.device_sn)).setText("SN20240601");
        Thread.sleep(1100);
        form.findViewById(R.id.device_save).performClick();
        assertTrue(ShadowToast.showedToast("请先选择设备场景类型"));
        // Neither refused click sends a SaveIntelligentDeviceInfo request.
        assertFalse(support.log.toString().contains("SaveIntelligentDeviceInfo"));
    }

    @Test
    public void aDeviceWhoseSceneIsChosenIsSavedForTheStore() throws Exception {
        support.serve();
        support.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class).putExtra("storeId", "s1");
        DeviceAddActivity form = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.device_sn)).setText("SN20240601");
        // Tapping the type field loads the scene types into a dialog list; the wait covers both
        // the dialog and its list view being present.
        form.findViewById(R.id.device_type).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.patrol_pow_list) != null);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.patrol_pow_list)).performItemClick(null, 1, 1);
        assertEquals("仓库门磁监测", ((TextView) form.findViewById(R.id.device_type)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_go_in_setting).getVisibility());
        ((EditText) form.findViewById(R.id.device_name)).setText("仓库门磁1");
        form.findViewById(R.id.device_save).performClick();
        await(() -> support.log.toString().contains("SaveIntelligentDeviceInfo"));
        // The save body carries the SN typed before the type was chosen.
        assertTrue(support.log.toString().contains("\"SN\":\"SN20240601\""));
    }

    @Test
    public void anEditedBadgeShowsOnlyItsTypesExtraSettings() throws Exception {
        support.serve();
        support.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class)
                .putExtra("storeId", "s1").putExtra("deviceId", "dv-001");
        DeviceAddActivity form = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
        // For device dv-001 the loaded type shows the electric-fence and both breastpiece setting
        // rows, while the temperature-humidity, radar and AI-voice rows stay gone.
        await(() -> form.findViewById(R.id.rl_setting_electric_fence).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_setting_intelligent_breastpiece).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_setting_intelligent_breastpiece2).getVisibility());
        for (int other : new int[]{R.id.rl_setting_temperature_humidity, R.id.rl_setting_radar, R.id.rl_setting_ai_voice}) {
            assertEquals(View.GONE, form.findViewById(other).getVisibility());
        }
    }

    @Test
    public void anEditedDeviceIsSavedWithItsPlace() throws Exception {
        support.serve();
        support.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class)
                .putExtra("storeId", "s1").putExtra("deviceId", "dv-001");
        DeviceAddActivity form = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
        // The place name arrives with the device's details; saving after editing only the name
        // must still send the place's id p1 next to its name.
        await(() -> "后厨".equals(((TextView) form.findViewById(R.id.device_address)).getText().toString()));
        ((EditText) form.findViewById(R.id.device_name)).setText("店员胸牌1");
        form.findViewById(R.id.device_save).performClick();
        await(() -> support.log.toString().contains("SaveIntelligentDeviceInfo"));
        assertTrue(support.log.toString().contains("\"PlaceId\":\"p1\",\"Place\":\"后厨\""));
    }
}
