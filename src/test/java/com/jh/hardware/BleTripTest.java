/*
 * Walks one car trip through its screens under Robolectric: the start page, the car-condition
 * photos, the Bluetooth trip check, returning a car over its lock, a car the server cannot find,
 * and the driver's face photo. Tests share static state: BleCarConfig.CHECK_WAY is filled by the
 * start page or written directly by tests that skip it, and BleRecoverConfig records the last page
 * left. Bluetooth tests enable BLE, GPS and the adapter and bind the real BluetoothLeService
 * through the shadow application. They then hand in scan results, GATT services and notifications
 * themselves. Assertions read the support log for request paths and bodies.
 */
package com.jh.hardware;

import static com.jh.hardware.HardwareTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.jh.albums.AlbumsActivity;
import com.jh.hardware.bluetooth.R;
import com.google.android.cameraview.CameraView;
import com.jh.hardware.bluetooth.activity.BleBlueToothCheckActivity;
import com.jh.hardware.bluetooth.activity.BleCameraPopActivity;
import com.jh.hardware.bluetooth.activity.BleCameraPreActivity;
import com.jh.hardware.bluetooth.activity.BleCarConditionEnsureActivity;
import com.jh.hardware.bluetooth.activity.BleUseCarStartUpPageActivity;
import com.jh.hardware.bluetooth.activity.BleVisitCarDetailActivity;
import com.jh.hardware.bluetooth.ble.BleUtil;
import com.jh.hardware.bluetooth.ble.BluetoothLeService;
import com.jh.hardware.bluetooth.common.BleCarConfig;
import com.jh.hardware.bluetooth.common.BleRecoverConfig;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.zxing.activity.QRcodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.UUID;

/** A trip: its start page, the car condition, the Bluetooth trip check and the car's lock. */
@RunWith(RobolectricTestRunner.class)
public class BleTripTest {
    private final HardwareTestSupport support = new HardwareTestSupport();
    /**
     * The Robolectric application, used for intents, permissions, preferences and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void theStartPageTakesTheCheckWayFromTheServerAndOpensTheScan() throws Exception {
        support.serve();
        support.login();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BleUseCarStartUpPageActivity page = Robolectric.buildActivity(BleUseCarStartUpPageActivity.class).setup().get();
        // The scan is started asynchronously, so the test waits for an activity started for a
        // result; peek leaves it queued for the get below.
        await(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        // CHECK_WAY is a static field the page fills from the served answer, and it stays set for
        // the rest of the process.
        assertEquals("2", BleCarConfig.CHECK_WAY);
        assertTrue(support.log.toString().contains("GetFaceInfoExist"));
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(QRcodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The request code must be QR_REQUEST_QRCODE so the scan's result comes back under that
        // code.
        assertEquals(BleUseCarStartUpPageActivity.QR_REQUEST_QRCODE, scan.requestCode);
    }

    @Test
    public void theCarConditionWantsFourPhotosAndSkippingStartsTheBluetoothCheck() {
        // This test calls no serve(), so the static check way is set by hand; otherwise it would
        // hold whatever an earlier test left.
        BleCarConfig.CHECK_WAY = "2";
        Intent intent = new Intent(app, BleCarConditionEnsureActivity.class).putExtra("carId", "car-001");
        BleCarConditionEnsureActivity page = Robolectric.buildActivity(BleCarConditionEnsureActivity.class, intent).setup().get();
        // Completing with no photos is refused with a toast asking for car photos.
        page.findViewById(R.id.tv_car_condition_complete).performClick();
        assertTrue(ShadowToast.showedToast("请拍摄车辆照片"));
        // iv_right skips the photos; the next page gets the car id under "CarId", although this
        // page took it in as "carId".
        page.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BleBlueToothCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("car-001", next.getStringExtra("CarId"));
        // The condition page finishes itself once it hands over to the check.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCarsFourPhotosAreUploadedSentAndStartTheBluetoothCheck() throws Exception {
        support.serve();
        BleCarConfig.CHECK_WAY = "2";
        Intent intent = new Intent(app, BleCarConditionEnsureActivity.class).putExtra("carId", "car-001");
        BleCarConditionEnsureActivity page = Robolectric.buildActivity(BleCarConditionEnsureActivity.class, intent).setup().get();
        // The slots are filled in order, so the counter after slot i reads (i + 1)/4, for example
        // 3/4 after the third.
        int[] slots = {R.id.img_take_photo_car_1, R.id.img_take_photo_car_2, R.id.img_take_photo_car_3, R.id.img_take_photo_car_4};
        for (int i = 0; i < slots.length; i++) {
            // Each slot takes its photo through the albums component, which uploads it.
            page.findViewById(slots[i]).performClick();
            // Each click opens an AlertDialog; choosing item 0 leads to the albums activity
            // started next.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
            // The albums activity is built from the intent the page started, so its result goes
            // back to the page.
            AlbumsActivity albums = Robolectric.buildActivity(AlbumsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
            // The albums activity starts its own capture for a result; answering with RESULT_OK
            // and a 40x30 bitmap under "data" completes the photo.
            shadowOf(albums).receiveResult(shadowOf(albums).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
            String count = (i + 1) + "/4";
            // count is an effectively final copy so the lambda can use it; the wait also covers
            // the upload.
            await(() -> count.equals(((TextView) page.findViewById(R.id.tv_how_many_upload)).getText().toString()));
        }
        page.findViewById(R.id.tv_car_condition_complete).performClick();
        // The CarLockImage request and the dialog with tv_use_car_ok are awaited together, because
        // either may come last.
        await(() -> support.log.toString().contains("api/Car/CarLockImage") && ShadowDialog.getLatestDialog().findViewById(R.id.tv_use_car_ok) != null);
        // The body's images are the uploaded addresses, so the first starts with http.
        assertTrue(support.log.toString().contains("\"CarId\":\"car-001\",\"Images\":[\"http"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_use_car_ok).performClick();
        // Confirming the dialog moves on to the Bluetooth check.
        assertEquals(BleBlueToothCheckActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTripCheckReportsItsPauseAndEndsOnlyAfterConfirming() throws Exception {
        support.serve();
        support.login();
        Intent intent = new Intent(app, BleBlueToothCheckActivity.class).putExtra("CarId", "car-001");
        BleBlueToothCheckActivity page = Robolectric.buildActivity(BleBlueToothCheckActivity.class, intent).setup().get();
        TextView pause = page.findViewById(R.id.tvPause);
        // Pausing sends a report; afterwards the button reads 开始检测 (start checking).
        pause.performClick();
        await(() -> "开始检测".equals(pause.getText().toString()));
        // The pause report carries Type 0, a null image and the car id.
        assertTrue(support.log.toString().contains("\"Type\":0,\"Image\":null,\"CarId\":\"car-001\""));

        // Back must not leave the check directly; it opens a dialog that asks to confirm.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ble_dialog_car_add_car_ensure).performClick();
        // Only the dialog's ensure button ends the check, and it records "end" as the last page
        // left.
        assertTrue(page.isFinishing());
        assertEquals("end", BleRecoverConfig.getLastLeavePage());
    }

    @Test
    public void returningACarClosesItsLockWithThePasswordAndAsksForItsCondition() throws Exception {
        support.serve();
        support.login();
        // BLE support, an enabled GPS provider and an enabled adapter are all set before the page
        // is built.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The lock's name equals the SN carried in the scanned address below.
        BluetoothDevice lock = adapter.getRemoteDevice("AA:BB:CC:DD:EE:03");
        shadowOf(lock).setName("YX_0001");
        // The real service is created and its binder registered, so the page's bindService reaches
        // this instance and the test can read its GATT later.
        ServiceController<BluetoothLeService> service = Robolectric.buildService(BluetoothLeService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.get().onBind(null));

        Intent intent = new Intent(app, BleVisitCarDetailActivity.class)
                .putExtra("info_scan_result", "http://localhost/ui/moblie/#/VehicleGuid?SN=YX_0001").putExtra("isReturn", true);
        BleVisitCarDetailActivity page = Robolectric.buildActivity(BleVisitCarDetailActivity.class, intent).setup().get();
        // Waits until the page has registered an LE scan callback; by then the QRCodeCarPassWord
        // request must have been sent.
        await(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty());
        assertTrue(support.log.toString().contains("QRCodeCarPassWord"));
        // The lock is reported to the first registered callback with RSSI -50 and an empty scan
        // record; draining the looper lets the page act on it.
        shadowOf(adapter).getLeScanCallbacks().iterator().next().onLeScan(lock, -50, new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // The UUIDs are random on each run; the test fixes only one writable and one notifying
        // characteristic.
        BluetoothGattService uart = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        uart.addCharacteristic(write);
        uart.addCharacteristic(notify);
        // Read after the scan result was handled, by which point the service holds a GATT for the
        // lock.
        BluetoothGatt gatt = service.get().getBluetoothGatt();
        shadowOf(gatt).addDiscoverableService(uart);
        // The service is made discoverable before the connection change; one second of main-looper
        // time then runs the posted discovery and write steps.
        shadowOf(lock).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The last write to the lock must be exactly these bytes.
        assertArrayEquals(BleUtil.stringToBytes("AA09E10101020304050600"), shadowOf(gatt).getLatestWrittenBytes());

        // The lock's answer is put on the notify characteristic and delivered straight to the GATT
        // callback.
        notify.setValue(BleUtil.stringToBytes("E001E1000000"));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        await(page::isFinishing);
        // The answer makes the page send CarShut for car-001 and finish.
        assertTrue(support.log.toString().contains("CarShut {\"Id\":\"car-001\""));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BleCarConditionEnsureActivity.class.getName(), next.getComponent().getClassName());
        // isReturn is passed on to the condition page.
        assertTrue(next.getBooleanExtra("isReturn", false));
    }

    @Test
    public void aCarTheServerDoesNotFindIsStillLookedForByItsScannedCode() throws Exception {
        support.serve();
        support.login();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The server answers this store's request for the car with a failure and no content.
        JHSharedPreferencesUtils.init(app).put("PageStoreId", "s-unknown");

        // The same scanned address is used, without isReturn.
        Intent intent = new Intent(app, BleVisitCarDetailActivity.class)
                .putExtra("info_scan_result", "http://localhost/ui/moblie/#/VehicleGuid?SN=YX_0001");
        Robolectric.buildActivity(BleVisitCarDetailActivity.class, intent).setup();
        await(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty());
        // The car request carried the unknown store id, and the wait above shows the scan still
        // started after the failed answer.
        assertTrue(support.log.toString().contains("\"StoreId\":\"s-unknown\""));
    }

    @Test
    public void theFaceCheckTakesTheDriversPictureAndSendsItOnceUploaded() throws Exception {
        support.serve();
        support.login();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The picture bytes come from the test resource and are set on CameraView before any
        // screen takes a shot.
        CameraView.setPicture(Files.readAllBytes(Paths.get("src/test/resources/hardware/driver.png")));
        Intent intent = new Intent(app, BleCameraPreActivity.class).putExtra("CarId", "car-001");
        BleCameraPreActivity page = Robolectric.buildActivity(BleCameraPreActivity.class, intent).setup().get();
        // Five seconds of main-looper time let the page's delayed steps run until it starts the
        // picture screen for a result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(BleCameraPopActivity.class.getName(), camera.intent.getComponent().getClassName());

        // The picture screen is built from the started intent; three more seconds cover its
        // delayed capture before it finishes.
        BleCameraPopActivity shot = Robolectric.buildActivity(BleCameraPopActivity.class, camera.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(shot::isFinishing);
        // The shot's result code and intent go back to the face-check page under the original
        // request.
        shadowOf(page).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        await(() -> support.log.toString().contains("CarWarning/Photograph"));
        // Taking only the text from the first Photograph entry on keeps the checks on that
        // request, whose body must hold a GetFile?fileURL address and the car id.
        String sent = support.log.toString().substring(support.log.toString().indexOf("CarWarning/Photograph"));
        assertTrue(sent.contains("GetFile?fileURL") && sent.contains("\"CarId\":\"car-001\""));
    }

    @Test
    public void aShotAfterThePictureScreenIsPausedAndResumedIsUploadedOnce() throws Exception {
        support.serve();
        support.login();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraView.setPicture(Files.readAllBytes(Paths.get("src/test/resources/hardware/driver.png")));
        // pause() then resume() runs the screen's lifecycle once more before the shot.
        BleCameraPopActivity shot = Robolectric.buildActivity(BleCameraPopActivity.class).setup().pause().resume().get();
        ((CameraView) shot.findViewById(R.id.cameraView)).takePicture();
        await(shot::isFinishing);
        // Twenty rounds of idling and 100 ms sleeps, about two seconds, give any second upload
        // time to reach the log.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // split returns one more piece than there are matches when text follows the last one, so 2
        // pieces means exactly one UploadFile request.
        assertEquals(2, support.log.toString().split("FileManage/UploadFile").length);
    }

    @Test
    public void aPictureThatCannotBeSavedClosesThePictureScreenWithoutAnAddress() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraView.setPicture(Files.readAllBytes(Paths.get("src/test/resources/hardware/driver.png")));
        // A folder where the picture's file goes: writing the picture fails.
        new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg").mkdirs();
        BleCameraPopActivity shot = Robolectric.buildActivity(BleCameraPopActivity.class).setup().get();
        ((CameraView) shot.findViewById(R.id.cameraView)).takePicture();
        await(shot::isFinishing);
        // When the save fails, the screen finishes without a result intent.
        assertNull(shadowOf(shot).getResultIntent());
    }
}
