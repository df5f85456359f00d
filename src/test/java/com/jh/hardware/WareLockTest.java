/*
 * Drives the warehouse lock flow over Robolectric's Bluetooth shadows. ScanActivity takes a
 * scanned LEDevice and shows a checklist dialog that starts WareLockActivity only once all three
 * checks are ticked. WareLockActivity opens a GATT link to the lock's address and shows the
 * outcome in its status image. Each test enables the adapter, finds that link, gives it one
 * writable service, reports the connection and drains the main looper before reading which
 * drawable the status image uses. Only the write result set on the link differs between the open
 * and the refused outcome.
 */
package com.jh.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.dh.bluelock.object.LEDevice;
import com.jh.warelockcomponent.R;
import com.jh.warelockcomponent.activities.ScanActivity;
import com.jh.warelockcomponent.activities.WareLockActivity;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WareLockTest {
    /**
     * Handed to both screens under the extra_leDevice_obj key; its address is how the remote
     * device and its GATT link are found again.
     */
    private static final LEDevice LOCK = new LEDevice("lock-1", "仓库门锁", "AA:BB:CC:DD:EE:01", -60);

    @Test
    public void theLockOpensOnlyAfterEveryCheckIsAnsweredAndReportsTheDoorOpen() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The right-hand title icon starts the scanning screen, whose result is then faked with
        // LOCK as if a scan had returned it.
        scan.findViewById(R.id.iv_right).performClick();
        Intent scanning = shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(scanning, Activity.RESULT_OK, new Intent().putExtra("extra_leDevice_obj", LOCK));
        Dialog hint = ShadowDialog.getLatestDialog();
        // Committing with nothing ticked only shows a toast and starts no activity.
        hint.findViewById(R.id.tv_commint).performClick();
        assertTrue(ShadowToast.showedToast("请您勾选检查内容"));
        assertNull(shadowOf(scan).getNextStartedActivity());
        for (int id : new int[]{R.id.rb_content_sure1, R.id.rb_content_sure2, R.id.rb_content_sure3}) {
            ((RadioButton) hint.findViewById(id)).setChecked(true);
        }
        hint.findViewById(R.id.tv_commint).performClick();
        Intent open = shadowOf(scan).getNextStartedActivity();
        // The lock screen's Intent passes the same LEDevice on under the same extra key.
        assertEquals("AA:BB:CC:DD:EE:01", ((LEDevice) open.getParcelableExtra("extra_leDevice_obj")).getDeviceAddr());

        WareLockActivity lock = Robolectric.buildActivity(WareLockActivity.class, open).setup().get();
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        // Takes the newest GATT link to the lock, the one WareLockActivity opened during setup.
        List<BluetoothGatt> links = shadowOf(device).getBluetoothGatts();
        BluetoothGatt link = links.get(links.size() - 1);
        // One primary service with a single writable characteristic gives the activity something
        // to write to once services are discovered.
        shadowOf(link).addDiscoverableService(service);
        // Reports the link as connected; the idle below then runs the resulting callbacks on the
        // main thread.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView state = lock.findViewById(R.id.iv_lock_status);
        // getCreatedFromResId tells which drawable the status background was built from: the
        // open-success one here.
        assertEquals(R.drawable.ic_lock_open_success, shadowOf(state.getBackground()).getCreatedFromResId());
    }

    /** A lock that refuses the open command (a key out of its window) leaves the door shown failed at once. */
    @Test
    public void aRefusedKeyShowsTheLockFailed() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        WareLockActivity lock = Robolectric.buildActivity(WareLockActivity.class,
                new Intent().putExtra("extra_leDevice_obj", LOCK)).setup().get();
        BluetoothDevice device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        List<BluetoothGatt> links = shadowOf(device).getBluetoothGatts();
        BluetoothGatt link = links.get(links.size() - 1);
        shadowOf(link).addDiscoverableService(service);
        // Makes the characteristic write answer ERROR_GATT_WRITE_NOT_ALLOWED, so the lock refuses
        // the command.
        shadowOf(link).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_NOT_ALLOWED);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView state = lock.findViewById(R.id.iv_lock_status);
        // The failed drawable is already set right after one idle, with no further waiting.
        assertEquals(R.drawable.ic_lock_fail, shadowOf(state.getBackground()).getCreatedFromResId());
    }
}
