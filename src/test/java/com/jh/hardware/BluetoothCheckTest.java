/*
 * Tests the Bluetooth checker screen under Robolectric. A scan result is handed in through the
 * activity's private highScanCallback field, and the screen lists the device with its remaining
 * openings. Opening a device runs over the GATT of the bound BluetoothLeCheckService. The first
 * test binds the real service, simulates the connection and the checker's notification, and
 * expects the success dialog and the error-count report. The second test only lists a differently
 * named checker and reads its count.
 */
package com.jh.hardware;

import static com.jh.hardware.HardwareTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.activity.BluetoothCheckActivity;
import com.jh.hardware.bluetooth.ble.BleUtil;
import com.jh.hardware.bluetooth.ble.BluetoothLeCheckService;
import com.jh.hardware.bluetooth.dialog.OpenSuccessDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BluetoothCheckTest {
    private final HardwareTestSupport support = new HardwareTestSupport();

    @After
    public void stop() {
        support.stop();
    }

    /** The scan's result for a device found nearby. */
    private static ScanResult found(BluetoothDevice device) {
        // Builds the result through the four-argument constructor: the device, a null scan record,
        // RSSI -55 and timestamp 0.
        return ReflectionHelpers.callConstructor(ScanResult.class,
                ReflectionHelpers.ClassParameter.from(BluetoothDevice.class, device),
                ReflectionHelpers.ClassParameter.from(android.bluetooth.le.ScanRecord.class, null),
                ReflectionHelpers.ClassParameter.from(int.class, -55),
                ReflectionHelpers.ClassParameter.from(long.class, 0L));
    }

    @Test
    public void theCheckerFoundNearbyOpensWithItsPasswordAndReportsTheOpening() throws Exception {
        support.serve();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice checker = adapter.getRemoteDevice("AA:BB:CC:DD:EE:02");
        shadowOf(checker).setName("YX_0001");
        // The real check service's binder is registered, so the screen's bind reaches this
        // instance and the test can read its GATT.
        ServiceController<BluetoothLeCheckService> service = Robolectric.buildService(BluetoothLeCheckService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLeCheckService.class), service.get().onBind(null));

        BluetoothCheckActivity screen = Robolectric.buildActivity(BluetoothCheckActivity.class).setup().get();
        // The screen's scan callback is read by reflection, so results can be delivered without a
        // real scan.
        ScanCallback scan = ReflectionHelpers.getField(screen, "highScanCallback");
        scan.onScanResult(0, found(checker));
        RecyclerView devices = screen.findViewById(R.id.bluetooth_check_recycleView);
        // The row and its count are filled asynchronously, and the count text must mention 3.
        await(() -> devices.getChildCount() == 1 && ((TextView) devices.getChildAt(0).findViewById(R.id.tv_device_remainingCount))
                .getText().toString().contains("3"));

        BluetoothGattService uart = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        uart.addCharacteristic(write);
        uart.addCharacteristic(notify);
        // Tapping open starts the connection; the GATT is read from the service only after the
        // looper drains.
        devices.getChildAt(0).findViewById(R.id.tv_device_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothGatt gatt = service.get().getBluetoothGatt();
        // The service is made discoverable before the connection change, and two seconds of looper
        // time run the delayed steps up to the write.
        shadowOf(gatt).addDiscoverableService(uart);
        shadowOf(checker).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The last write must be exactly these bytes.
        assertArrayEquals(BleUtil.stringToBytes("AA09E101010203040506FF"), shadowOf(gatt).getLatestWrittenBytes());

        notify.setValue(BleUtil.stringToBytes("E001E1FF0000"));
        // The notification goes straight to the GATT callback; after idling, an OpenSuccessDialog
        // must be showing.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenSuccessDialog && ShadowDialog.getLatestDialog().isShowing());
        // The error-count report arrives asynchronously and names the checker by its SN code
        // YX_0001.
        await(() -> support.log.toString().contains("GetUserCarPasswordErrorCount"));
        assertTrue(support.log.toString().contains("\"SNCode\":\"YX_0001\""));
    }

    @Test
    public void aCheckerWhosePasswordsComeUnderDataShowsItsRemainingCount() throws Exception {
        support.serve();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice checker = adapter.getRemoteDevice("AA:BB:CC:DD:EE:03");
        shadowOf(checker).setName("YX_0002");

        // No service is bound in this test; only the listed row is read.
        BluetoothCheckActivity screen = Robolectric.buildActivity(BluetoothCheckActivity.class).setup().get();
        ScanCallback scan = ReflectionHelpers.getField(screen, "highScanCallback");
        scan.onScanResult(0, found(checker));
        RecyclerView devices = screen.findViewById(R.id.bluetooth_check_recycleView);
        await(() -> devices.getChildCount() == 1 && ((TextView) devices.getChildAt(0).findViewById(R.id.tv_device_remainingCount))
                .getText().length() > 0);
        assertEquals("剩余开启次数：2次", ((TextView) devices.getChildAt(0).findViewById(R.id.tv_device_remainingCount)).getText().toString());
    }
}
