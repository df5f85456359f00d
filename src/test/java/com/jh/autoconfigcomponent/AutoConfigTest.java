/*
 * Robolectric tests of the auto-config screens: workbench setting and section adding, common
 * stores, store management, TV pairing, family dynamics, a foreground service notification and a
 * filter popup. Before each test a StubServer answers from src/test/resources/autoconfig and the
 * active network is set to connected Wi-Fi; the server's log is searched for the requests the
 * screens sent. await polls the main looper until a screen's asynchronous work shows, and layOut
 * gives a RecyclerView a size so its rows exist to click. Stores and user info pass through intent
 * extras and the user_info shared preference.
 */
package com.jh.autoconfigcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jh.autoconfigcomponent.activity.AcMostCommonUsedActivity;
import com.jh.autoconfigcomponent.activity.ConnectTvActivity;
import com.jh.autoconfigcomponent.activity.MineFamilyDynamicsActivity;
import com.jh.autoconfigcomponent.activity.StoreManagerActivity;
import com.jh.autoconfigcomponent.activity.WorkBeachAddSectionActivity;
import com.jh.autoconfigcomponent.activity.WorkBeachSettingActivity;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.bean.WorkBeachSettingResponse;
import com.jh.autoconfigcomponent.popu.MineScreenPopu;
import com.jh.autoconfigcomponent.service.MyForegroundService;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AutoConfigTest {
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void serve() throws Exception {
        // One data folder, with the server's log going to log for the request checks.
        server = new StubServer(new File("src/test/resources/autoconfig"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // The screens are given a connected Wi-Fi network; the test that clears it shows a bench
        // page that opens with no network loads no sections.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls every 50 ms, idling the main looper, and fails with "timed out" after 30 seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * A RecyclerView makes no child views until measured and laid out, so getChildAt would return
     * null; width is exactly 1080 and height at most 1920.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void workbenchSettingSavesTheSectionsInTheirNewOrder() throws Exception {
        WorkBeachSettingActivity activity = Robolectric.buildActivity(WorkBeachSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_work_beach_setting);
        // The adapter is set only once the bench data has come back from the stub server.
        await(() -> list.getAdapter() != null);
        // The lowest-ordered section stays fixed and out of the list.
        assertEquals(3, list.getAdapter().getItemCount());

        // Nothing changed yet: "完成" saves nothing.
        activity.findViewById(R.id.iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was requested because nothing changed.
        assertTrue(!log.toString().contains("InsertFormWorkRelat"));

        // Deleting the first listed row leaves 2 of 3.
        layOut(list).getChildAt(0).findViewById(R.id.img_bench_setting_delete).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        activity.findViewById(R.id.iv_right).performClick();
        await(() -> log.toString().contains("InsertFormWorkRelat"));
        // The page finishes after the save.
        await(activity::isFinishing);
        // The fixed section keeps sort 0 and the two left after the deletion are renumbered 1 and
        // 2; sec-1 is absent.
        assertTrue(log.toString(), log.toString().contains("\"benchList\":[{\"fwSId\":\"s-0\",\"fwId\":\"fw-1\",\"sId\":\"sec-0\",\"sort\":0},"
                + "{\"fwSId\":\"s-2\",\"fwId\":\"fw-1\",\"sId\":\"sec-2\",\"sort\":1},{\"fwSId\":\"s-3\",\"fwId\":\"fw-1\",\"sId\":\"sec-3\",\"sort\":2}]"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSectionAddedOnItsBenchPageJoinsTheSettingList() throws Exception {
        WorkBeachSettingActivity setting = Robolectric.buildActivity(WorkBeachSettingActivity.class).setup().get();
        RecyclerView list = setting.findViewById(R.id.rv_work_beach_setting);
        await(() -> list.getAdapter() != null);
        // The role names stored here end up in the add page's request as roleList, checked below.
        SharedPreferencesUtil.getInstance().putString("user_info", "{\"mRoleBean\":[{\"name\":\"监管员\"}]}");
        setting.findViewById(R.id.img_beach_setting_add).performClick();
        WorkBeachAddSectionActivity add = Robolectric.buildActivity(WorkBeachAddSectionActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        View root = add.getWindow().getDecorView();
        // The bench's page lists the sections that can be added, less the first, and knows those already added.
        await(() -> {
            // Measured and laid out on every poll because the list and its adapter appear only
            // after the page's request returns.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView sections = add.findViewById(R.id.rv_add_or_delete_item);
            return sections != null && sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2;
        });
        // The request carries the roles from user_info and, in codeList, the bench's sections
        // starting with s-1.
        assertTrue(log.toString(), log.toString().contains("\"roleList\":[\"监管员\"],\"codeList\":[{\"fwSId\":\"s-1\""));
        TextView action = layOut(add.findViewById(R.id.rv_add_or_delete_item)).getChildAt(0).findViewById(R.id.tv_work_station_section_action);
        assertEquals("添加", action.getText().toString());
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Adding on the bench page also adds to the still-open setting list: 3 rows become 4.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** Without the bench's sections (no network as the page opened), a section added on the bench page is not saved by 完成. */
    @Test
    public void aBenchThatDidNotLoadSavesNoAddedSection() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        // No active network while the setting page opens, so its bench sections are not loaded.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WorkBeachSettingActivity setting = Robolectric.buildActivity(WorkBeachSettingActivity.class).setup().get();
        // Waits until the latest dialog is no longer showing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The network is restored before the add page opens, so that page can load its sections.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        SharedPreferencesUtil.getInstance().putString("user_info", "{\"mRoleBean\":[{\"name\":\"监管员\"}]}");
        setting.findViewById(R.id.img_beach_setting_add).performClick();
        WorkBeachAddSectionActivity add = Robolectric.buildActivity(WorkBeachAddSectionActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        View root = add.getWindow().getDecorView();
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView sections = add.findViewById(R.id.rv_add_or_delete_item);
            return sections != null && sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0;
        });
        layOut(add.findViewById(R.id.rv_add_or_delete_item)).getChildAt(0).findViewById(R.id.tv_work_station_section_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the added section is in the setting list.
        assertEquals(1, setting.getWorkBeachSettingAdapter().getItemCount());
        setting.findViewById(R.id.iv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log.toString(), !log.toString().contains("InsertFormWorkRelat"));
        // No save request was sent and the page stays open.
        assertTrue(!setting.isFinishing());
    }

    @Test
    public void aBenchSettingWithSectionsCanBeSerialized() throws Exception {
        // A response with one section, then a round trip through Java serialization; this fails
        // unless the response and its nested section type are Serializable.
        WorkBeachSettingResponse bench = new Gson().fromJson("{\"Data\":[{\"sName\":\"巡检\"}],\"IsSuccess\":true}", WorkBeachSettingResponse.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(bench);
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("巡检", ((WorkBeachSettingResponse) copy).getData().get(0).getSName());
    }

    @Test
    public void theForegroundServiceShowsANotificationThatOpensTheMainTabs() {
        // create() is expected to put the service in the foreground with the notification read
        // next.
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class).create().get();
        Notification note = shadowOf(service).getLastForegroundNotification();
        assertTrue(note.extras.getCharSequence(Notification.EXTRA_TITLE).toString().endsWith("守护企业安全"));
        // Tapping the notification opens MainActivity.
        assertEquals("com.jh.placerTemplate.activity.MainActivity", shadowOf(note.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Builds a store from JSON with its id, name and whether it is marked useful.
     */
    private static ResChangeStore.DataBean store(String id, String name, boolean useful) {
        return new Gson().fromJson("{\"appUserStoreId\":\"" + id + "\",\"storeName\":\"" + name
                + "\",\"appUserIsUseful\":" + useful + "}", ResChangeStore.DataBean.class);
    }

    /**
     * Passes the stores as a parcelable list extra named mStores.
     */
    private AcMostCommonUsedActivity commonStores(ResChangeStore.DataBean... stores) {
        ArrayList<ResChangeStore.DataBean> list = new ArrayList<>();
        for (ResChangeStore.DataBean store : stores) {
            list.add(store);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcMostCommonUsedActivity.class);
        intent.putParcelableArrayListExtra("mStores", list);
        return Robolectric.buildActivity(AcMostCommonUsedActivity.class, intent).setup().get();
    }

    @Test
    public void aStoreSetAsCommonMovesToTheCommonListOnceTheServerAgrees() throws Exception {
        AcMostCommonUsedActivity activity = commonStores(store("a", "一号店", true), store("b", "二号店", true), store("c", "三号店", false));
        RecyclerView used = layOut(activity.findViewById(R.id.ac_most_common_rv));
        RecyclerView other = layOut(activity.findViewById(R.id.ac_most_common_not_rv));
        // The two useful stores are in the common list; the third is in the other list.
        assertEquals(2, used.getAdapter().getItemCount());
        TextView operate = other.getChildAt(0).findViewById(R.id.item_ac_most_common_enterprise_operate);
        assertEquals("设为常用", operate.getText().toString());

        operate.performClick();
        // The store moves only after the server answers, so the test waits for 3 rows.
        await(() -> used.getAdapter().getItemCount() == 3);
        assertEquals(0, other.getAdapter().getItemCount());
        // The request marks store c useful.
        assertTrue(log.toString(), log.toString().contains("{\"AppUserStoreId\":\"c\",\"IsUseful\":true}"));
    }

    @Test
    public void theLastTwoCommonStoresCannotBeRemoved() throws Exception {
        AcMostCommonUsedActivity activity = commonStores(store("a", "一号店", true), store("b", "二号店", true));
        RecyclerView used = layOut(activity.findViewById(R.id.ac_most_common_rv));
        // Removing either of only two common stores is refused with a toast; no ChangeUseful
        // request is sent and both rows stay.
        used.getChildAt(1).findViewById(R.id.item_ac_most_common_enterprise_operate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("至少保留两个常用门店噢", ShadowToast.getTextOfLatestToast());
        assertEquals(2, used.getAdapter().getItemCount());
        assertTrue(!log.toString().contains("ChangeUseful"));
    }

    @Test
    public void leavingTheCommonStoresTwiceSavesEachStoreOnce() {
        // user_info starts with one default store, g.
        SharedPreferencesUtil.getInstance().putString("user_info",
                "{\"mDefStore\":[{\"appUserStoreId\":\"g\",\"storeName\":\"监管\",\"status\":3}]}");
        ArrayList<ResChangeStore.DataBean> list = new ArrayList<>();
        list.add(store("a", "一号店", true));
        list.add(store("b", "二号店", true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcMostCommonUsedActivity.class);
        intent.putParcelableArrayListExtra("mStores", list);
        // Pausing twice runs the save twice; the saved list must hold g plus a and b once each, 3
        // entries and not 5.
        Robolectric.buildActivity(AcMostCommonUsedActivity.class, intent).setup().pause().resume().pause();
        UserInfoBean saved = new Gson().fromJson(SharedPreferencesUtil.getInstance().getString("user_info"), UserInfoBean.class);
        assertEquals(3, saved.getmDefStore().size());
    }

    /**
     * Opens the TV pairing page with the given scanned code and returns its status text.
     */
    private TextView connectTv(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectTvActivity.class).putExtra("code", code);
        return Robolectric.buildActivity(ConnectTvActivity.class, intent).setup().get().findViewById(R.id.tv_status_content);
    }

    @Test
    public void aScannedTvCodeConnectsTheTv() throws Exception {
        // {"jhQrCode":"tv-0042"}, encrypted as the TV shows it.
        TextView status = connectTv("Uyvgi1zl5yjRasi2hZipsOngEZKF8YzT");
        await(() -> "电视连接成功".equals(status.getText().toString()));
        // The decrypted code's jhQrCode value is sent as tvCode.
        assertTrue(log.toString(), log.toString().contains("POST /TVDeviceAddress/LargeTv/AddStoreTvConfig") && log.toString().contains("\"tvCode\":\"tv-0042\""));
    }

    @Test
    public void aCodeThatDoesNotDecryptFailsWithoutAsking() throws Exception {
        TextView status = connectTv("not-a-tv-code");
        // The failure text is there straight after setup, without waiting, and no pairing request
        // was sent.
        assertEquals("电视连接失败，请重新扫码", status.getText().toString());
        assertTrue(!log.toString().contains("AddStoreTvConfig"));
    }

    @Test
    public void storeManagementMovesAStoreBetweenTheLists() {
        ArrayList<ResChangeStore.DataBean> stores = new ArrayList<>();
        stores.add(store("a", "一号店", true));
        stores.add(store("b", "二号店", true));
        // The store management page gets its stores under the extra "data".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreManagerActivity.class).putParcelableArrayListExtra("data", stores);
        StoreManagerActivity activity = Robolectric.buildActivity(StoreManagerActivity.class, intent).setup().get();
        RecyclerView common = layOut(activity.findViewById(R.id.visi_recy));
        RecyclerView other = layOut(activity.findViewById(R.id.unvisi_recy));
        // The second common row is 二号店; cancelling moves it to the other list straight away, with
        // no server request awaited.
        TextView cancel = common.getChildAt(1).findViewById(R.id.store_bt_visi);
        assertEquals("取消常用", cancel.getText().toString());
        cancel.performClick();
        // Laid out again so the moved row exists as a child view.
        layOut(other);
        assertEquals(1, common.getAdapter().getItemCount());
        assertEquals("二号店", ((TextView) other.getChildAt(0).findViewById(R.id.stroe_name_item)).getText().toString());
        assertEquals("设为常用", ((TextView) other.getChildAt(0).findViewById(R.id.store_bt_visi)).getText().toString());
    }

    @Test
    public void familyDynamicsDisarmsTheDoorAndReloads() throws Exception {
        // The chosen day comes back as subTime in the reload request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineFamilyDynamicsActivity.class).putExtra("chooseTime", "2024-05-20");
        MineFamilyDynamicsActivity activity = Robolectric.buildActivity(MineFamilyDynamicsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_family_dynamics_title_messages);
        await(() -> list.getAdapter() != null);
        // Three entries; only the first shows the disarm button, the second hides it.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView disarm = layOut(list).getChildAt(0).findViewById(R.id.tv_start_or_close);
        assertEquals("关闭布防", disarm.getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_start_or_close).getVisibility());

        // The log is cleared so the checks below only see requests sent after the click.
        log.reset();
        disarm.performClick();
        // Waits for the messages reload, then checks that the arming request with armingType=2 and
        // the chosen day are in the log.
        await(() -> log.toString().contains("/watchdog/api/messages?"));
        assertTrue(log.toString(), log.toString().contains("doorSensorArmingSetting?") && log.toString().contains("&armingType=2"));
        assertTrue(log.toString().contains("subTime=2024-05-20"));
    }

    /** The filter popup, closed once and shown again, shows its content again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFilterPopupShownAgainShowsItsContent() {
        // Real draw traversals with native graphics, so the popup's views are really drawn when
        // shown.
        ShadowView.setUseRealDrawTraversals(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The second constructor argument is null here.
        MineScreenPopu popu = new MineScreenPopu(activity, null);
        popu.show();
        popu.dismiss();
        // Lets any delayed work from the dismissal run before the popup is shown again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(popu.isShowing());
        popu.show();
        assertEquals(View.VISIBLE, popu.getContentView().findViewById(R.id.layout_content).getVisibility());
    }
}
