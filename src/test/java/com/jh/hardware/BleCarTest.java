/*
 * Robolectric tests of the bluetooth car screens: the store's car list, the add and edit form, and
 * the usage records. A HardwareTestSupport instance starts the server for each test with serve(),
 * logs in where needed, and exposes the request log that the tests check. The @After method stops
 * it. The tests drive clicks, dialogs and a camera result through the albums component, then wait
 * for requests, toasts and view changes.
 */
package com.jh.hardware;

import static com.jh.hardware.HardwareTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.albums.AlbumsActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.activity.BleAddCarInfoEditActivity;
import com.jh.hardware.bluetooth.activity.BleCarListActivity;
import com.jh.hardware.bluetooth.activity.BleCarUsageRecordDetailActivity;
import com.jh.hardware.bluetooth.activity.BleCarUseRecordActivity;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BleCarTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own support object and
     * log.
     */
    private final HardwareTestSupport support = new HardwareTestSupport();

    @After
    public void stop() {
        support.stop();
    }

    /**
     * Opens the form with the isAlterInfo and Id extras. With true and an id, the form edits that
     * car; with false and an empty id, it starts a new car.
     */
    private BleAddCarInfoEditActivity form(boolean alter, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BleAddCarInfoEditActivity.class)
                .putExtra("isAlterInfo", alter).putExtra("Id", id);
        return Robolectric.buildActivity(BleAddCarInfoEditActivity.class, intent).setup().get();
    }

    @Test
    public void theStoresCarsAreListedAndAnEditedCarIsSavedAfterConfirming() throws Exception {
        support.serve();
        BleCarListActivity list = Robolectric.buildActivity(BleCarListActivity.class).setup().get();
        RecyclerView cars = list.findViewById(R.id.ble_add_car_list_rv);
        // Waiting for two laid-out children, not just adapter items, makes getChildAt(1) valid.
        await(() -> cars.getAdapter() != null && cars.getChildCount() == 2);
        assertTrue(((TextView) cars.getChildAt(1).findViewById(R.id.ble_add_car_list_car_type)).getText().toString().equals("电动搬运车"));

        BleAddCarInfoEditActivity form = form(true, "car-001");
        // The car number field is filled only after the car's data loads, so "CC-001" marks the
        // edit form as ready.
        await(() -> ((TextView) form.activityBinding.bleTwsCarNumber.findViewById(R.id.ble_three_word_input)).getText().toString().equals("CC-001"));
        // A photo through the albums component: the camera's picture is uploaded and saved with the car.
        int photos = form.getImagesList().size();
        form.activityBinding.bleAddCarTakePic.performClick();
        // The first option of the photo dialog starts AlbumsActivity, which is built next from the
        // intent the form started.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        AlbumsActivity albums = Robolectric.buildActivity(AlbumsActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // Answers the albums' own request with a 40 by 30 bitmap in the "data" extra, as a camera
        // result would arrive.
        shadowOf(albums).receiveResult(shadowOf(albums).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // The uploaded photo is appended, so it sits at the old size as its index and ends with
        // the file URL the upload returned.
        await(() -> form.getImagesList().size() == photos + 1);
        assertTrue(form.getImagesList().get(photos).endsWith("GetFile?fileURL=speedtest.png"));
        form.activityBinding.bleAddCarBtnComplete.performClick();
        // Saving goes through a confirmation dialog, and only its confirm button sends
        // api/Car/SaveCar.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ble_dialog_car_add_car_ensure).performClick();
        await(() -> support.log.toString().contains("api/Car/SaveCar"));
        assertTrue(support.log.toString().contains("\"Id\":\"car-001\""));
        assertTrue(support.log.toString().contains("GetFile?fileURL\\u003dspeedtest.png\"]"));
        await(() -> ShadowToast.showedToast("保存成功"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aRefreshThatFindsNoCarsEmptiesTheListAndSaysSo() throws Exception {
        support.serve();
        BleCarListActivity list = Robolectric.buildActivity(BleCarListActivity.class).setup().get();
        RecyclerView cars = list.findViewById(R.id.ble_add_car_list_rv);
        await(() -> cars.getAdapter() != null && cars.getChildCount() == 2);
        // The store's cars were removed elsewhere, so a pull to refresh finds none.
        JHSharedPreferencesUtils.init(list).put("PageStoreId", "s-empty");
        // The refresh reads the store id just stored, which the log check below confirms by
        // looking for "s-empty".
        TwinklingRefreshLayout refresh = list.findViewById(R.id.ble_add_car_list_fresh);
        refresh.startRefresh();
        // Waiting for both the request and the end of the refresh ensures the list and error view
        // are in their final state.
        await(() -> support.log.toString().contains("\"StoreId\":\"s-empty\"") && !refresh.isRefreshing());
        assertEquals(0, cars.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ble_add_car_list_error).getVisibility());
    }

    @Test
    public void aNewCarWithoutItsNumberIsRefused() throws Exception {
        support.serve();
        BleAddCarInfoEditActivity form = form(false, "");
        form.activityBinding.bleAddCarBtnComplete.performClick();
        // Running the looper lets the toast appear. The car number is the first field checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请输入车辆编号"));
        ((TextView) form.activityBinding.bleTwsCarNumber.findViewById(R.id.ble_three_word_input)).setText("CC-009");
        ((TextView) form.activityBinding.bleTwsCarName.findViewById(R.id.ble_three_word_input)).setText("新叉车");
        // With the number and name filled, the car type is the next missing field. No SaveCar
        // request is logged because the checks stop before saving.
        form.activityBinding.bleAddCarBtnComplete.performClick();
        assertTrue(ShadowToast.showedToast("请选择车辆类型"));
        assertFalse(support.log.toString().contains("SaveCar"));
    }

    @Test
    public void theUsageRecordsShowTheCarsInUseAndReturnedAndOpenTheirDetails() throws Exception {
        support.serve();
        // The usage records are loaded after login.
        support.login();
        BleCarUseRecordActivity list = Robolectric.buildActivity(BleCarUseRecordActivity.class).setup().get();
        RecyclerView records = list.findViewById(R.id.rv_user_car_record);
        await(() -> records.getAdapter() != null && records.getChildCount() == 2);
        // The first row is a car still in use and the second a returned one. Clicking a row opens
        // its detail screen, which shows the car number.
        assertEquals("使用中", ((TextView) records.getChildAt(0).findViewById(R.id.tv_item_car_use_state)).getText().toString());
        assertEquals("已还", ((TextView) records.getChildAt(1).findViewById(R.id.tv_item_car_use_state)).getText().toString());
        records.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BleCarUsageRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        BleCarUsageRecordDetailActivity page = Robolectric.buildActivity(BleCarUsageRecordDetailActivity.class, detail).setup().get();
        assertEquals("CC-001", ((TextView) page.findViewById(R.id.tv_car_use_record_detail_use_car_num)).getText().toString());
    }
}
